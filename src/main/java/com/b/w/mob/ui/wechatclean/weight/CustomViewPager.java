/*
 * Provides a ViewPager whose swiping can be turned off through setCanScroll. When canScroll is
 * false, touch handling is skipped and the one-argument setCurrentItem jumps to the page without
 * animating.
 */
package com.b.w.mob.ui.wechatclean.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动翻页的ViewPager
 */
public class CustomViewPager extends ViewPager {
    /**
     * Starts as true, so the pager behaves like a plain ViewPager until setCanScroll(false) is
     * called.
     */
    public boolean canScroll = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 禁止滑动时不拦截触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling the superclass means swipes never turn the page, and
        // events pass on to other views.
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    // 禁止滑动时不处理触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    // 仅在允许滑动时平滑切换
    @Override
    public void setCurrentItem(int item) {
        // For example, with canScroll false, setCurrentItem(1) shows page 1 immediately, with no
        // smooth scroll.
        super.setCurrentItem(item, canScroll);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
