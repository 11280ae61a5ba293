/*
 * Builds a fixed-height title bar entirely in code. It has a back button on the left, a
 * single-line title centred in the bar, and two icon slots on the right, with the second slot
 * placed left of the first. init creates and positions these children, then applies the title and
 * icons read from the common_title_bar_attr styled attributes. The back button and the title both
 * use the bar as their click listener, which calls onBackPressed on a hosting Activity. The mode
 * methods switch the title colour, background and back icon together.
 */
package com.tencent.mm.ui.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.tencent.mm.ui.core.R;
import com.tencent.mm.ui.core.utils.UIUtilsKt;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    private TextView mTitle;
    private ImageView mBack;
    private TitleIcon mRightIcon1;
    private TitleIcon mRightIcon2;

    /**
     * One right-hand icon slot: a frame whose width onMeasure fixes, holding a square container
     * that centres the ImageView and darkens only while pressed.
     */
    public static class TitleIcon extends FrameLayout {
        ImageView icon;

        public TitleIcon(Context context) {
            super(context);
            init();
        }

        private void init() {
            FrameLayout container = new FrameLayout(getContext());
            // Both sides are toPx(40) truncated by intValue, so a result of 60.75 becomes 60
            // pixels. LayoutParams here is FrameLayout's, which is why gravity is available.
            LayoutParams containerLayoutParams = new LayoutParams(Float.valueOf(UIUtilsKt.toPx(40, getContext())).intValue(), Float.valueOf(UIUtilsKt.toPx(40, getContext())).intValue());
            containerLayoutParams.gravity = Gravity.CENTER;
            icon = new ImageView(getContext());
            LayoutParams iconLayoutParams = new LayoutParams(-2, -2);
            iconLayoutParams.gravity = Gravity.CENTER;

            container.addView(icon, iconLayoutParams);


            ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
            // 0x33000000 is black at alpha 0x33, which is 51 of 255 or about 20%, drawn as an oval
            // behind the icon.
            shapeDrawable.getPaint().setColor(0x33000000);

            StateListDrawable pressDrawable = new StateListDrawable();
            // Only a pressed entry exists, so in every other state nothing matches and the
            // container shows no background.
            pressDrawable.addState(new int[]{android.R.attr.state_pressed}, shapeDrawable);
            container.setBackgroundDrawable(pressDrawable);
            addView(container, containerLayoutParams);
        }

        //设置点击热区的点居中
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Width is forced to exactly toPx(48) whatever the parent offers, while height keeps
            // the parent's spec. The 40-unit container is centred inside this width.
            super.onMeasure(MeasureSpec.makeMeasureSpec(Float.valueOf(UIUtilsKt.toPx(48, getContext())).intValue(), MeasureSpec.EXACTLY), heightMeasureSpec);
        }

        public void setImageDrawable(Drawable drawable) {
            icon.setImageDrawable(drawable);
        }

        public void setIconDescription(CharSequence charSequence) {
            icon.setContentDescription(charSequence);
        }
    }

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private LayoutParams getIconLayoutParams() {
        return new LayoutParams(-2, LayoutParams.MATCH_PARENT);
    }

    private void init(AttributeSet attrs) {
        setGravity(Gravity.CENTER_VERTICAL);

        mBack = new ImageView(getContext());
        mBack.setContentDescription(getResources().getString(R.string.back));
        mBack.setPadding(Float.valueOf(UIUtilsKt.toPx(15, getContext())).intValue(), 0, Float.valueOf(UIUtilsKt.toPx(2, getContext())).intValue(), 0);
        Drawable d1 = getResources().getDrawable(R.drawable.ic_return_white);
        Drawable d2 = getResources().getDrawable(R.drawable.ic_return_white);
        if (d1 != null && d2 != null) {
            // mutate gives d2 its own state, so setAlpha(127) (0.5 × 255 = 127.5, truncated) dims
            // only the pressed copy and leaves d1 at full opacity.
            Drawable drawablePressed = d2.mutate();
            drawablePressed.setAlpha((int) (0.5f * 255));
            StateListDrawable drawable = new StateListDrawable();
            // Entries are matched in the order added, so the pressed entry must come before the
            // catch-all entry that holds d1.
            drawable.addState(new int[]{android.R.attr.state_pressed}, drawablePressed);
            drawable.addState(new int[]{0}, d1);
            mBack.setImageDrawable(drawable);
        }
        mBack.setOnClickListener(this);
        mBack.setId(R.id.common_ll_left);
        LayoutParams layoutParams = getIconLayoutParams();
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        layoutParams.addRule(CENTER_VERTICAL);
        addView(mBack, layoutParams);

        mTitle = new TextView(getContext());
        mTitle.setId(R.id.common_ll_middle);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dp_17));
        mTitle.setSingleLine();
        mTitle.setIncludeFontPadding(false);
        // The title shares onClick with the back button, so tapping it also goes back.
        mTitle.setOnClickListener(this);
        try {
            // Uses the hosting Activity's title as a default. If the context is not an Activity or
            // the title is null, the exception is swallowed and the title stays empty. A title
            // attribute read below replaces it.
            CharSequence cs = ((Activity) getContext()).getTitle();
            if (cs.length() > 0) {
                mTitle.setText(cs);
            }
        } catch (Exception e) {
        }
        LayoutParams titleLayoutParams = new LayoutParams(-2, -2);
        titleLayoutParams.addRule(CENTER_IN_PARENT, -1);
        addView(mTitle, titleLayoutParams);

        mRightIcon1 = new TitleIcon(getContext());
        mRightIcon2 = new TitleIcon(getContext());
        // Icon 1 needs an id before icon 2's LEFT_OF rule can reference it, so the id is assigned
        // before the params are built.
        mRightIcon1.setId(View.generateViewId());
        mRightIcon2.setId(R.id.common_ll_right);
        LayoutParams rightIcon1Params = getIconLayoutParams();
        rightIcon1Params.addRule(ALIGN_PARENT_RIGHT);
        rightIcon1Params.addRule(CENTER_VERTICAL);

        LayoutParams rightIcon2Params = getIconLayoutParams();
        rightIcon2Params.addRule(LEFT_OF, mRightIcon1.getId());
        rightIcon2Params.addRule(CENTER_VERTICAL);
        addView(mRightIcon1, rightIcon1Params);
        addView(mRightIcon2, rightIcon2Params);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.common_title_bar_attr);

        Drawable icon1 = a.getDrawable(R.styleable.common_title_bar_attr_right_icon1);
        Drawable icon2 = a.getDrawable(R.styleable.common_title_bar_attr_right_icon2);

        String title = a.getString(R.styleable.common_title_bar_attr_title);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Both setters run even when an attribute is absent, so both icon slots become VISIBLE,
        // possibly with a null drawable.
        setIcon1Drawable(icon1);
        setIcon2Drawable(icon2);

        a.recycle();
    }

    public void disableBack() {
        mBack.setVisibility(View.INVISIBLE);
        mBack.setEnabled(false);
    }

    public void enableBack() {
        mBack.setVisibility(View.VISIBLE);
        mBack.setEnabled(true);
    }

    public View getIcon1View() {
        return mRightIcon1;
    }

    public View getIcon2View() {
        return mRightIcon2;
    }

    public int getTitlebarHeight() {
        return getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    public void hideBack() {
        // GONE frees the left slot, and the title takes the same 15 and 2 horizontal padding that
        // the back button had.
        mBack.setVisibility(View.GONE);
        mTitle.setPadding(Float.valueOf(UIUtilsKt.toPx(15, getContext())).intValue(), 0, Float.valueOf(UIUtilsKt.toPx(2, getContext())).intValue(), 0);
    }

    public void hideTitle() {
        mTitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        Context c = getContext();
        if (c instanceof Activity) {
            ((Activity) c).onBackPressed();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly title_bar_height whatever the parent's spec, the same value
        // that getTitlebarHeight returns. Width follows the parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(getResources().getDimensionPixelSize(R.dimen.title_bar_height), MeasureSpec.EXACTLY));
    }

    /**
     * 设置左侧返回按钮的图标
     */
    public void setBackImg(@DrawableRes int resid) {
        // This replaces the pressed-state drawable built in init, so afterwards the back icon no
        // longer dims when pressed.
        mBack.setImageResource(resid);
    }

    /**
     * 设置左侧返回按钮的点击事件
     */
    public void setBackOnClickListener(OnClickListener l) {
        mBack.setOnClickListener(l);
    }

    /**
     * 设置titlebar 背景透明
     */
    public void setBackgroundTransparent() {
        setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * 设置背景图片
     */
    public void setBgColor(int id) {
        // The argument is a resource id passed to setBackgroundResource, not a colour value.
        setBackgroundResource(id);
    }

    /**
     * 重置为默认模式
     */
    public void setDefMode() {
        // Goes through setBackImg, so the pressed dimming from init is lost here as well.
        mTitle.setTextColor(Color.WHITE);
        setBackgroundResource(R.color.common_title_bar_bg);
        setBackImg(R.drawable.ic_return_white);
    }

    public void setIcon1DesCription(CharSequence cs) {
        // Setting a description also makes the slot VISIBLE, undoing an earlier
        // setRightIcon1Visible(false).
        mRightIcon1.setVisibility(View.VISIBLE);
        mRightIcon1.setIconDescription(cs);
    }

    public void setIcon1Drawable(Drawable d) {
        mRightIcon1.setVisibility(View.VISIBLE);
        mRightIcon1.setImageDrawable(d);
    }

    public void setIcon1OnClickListener(OnClickListener l) {
        // The listener is set on the whole TitleIcon frame, so the full slot width is the tap
        // area, not just the icon.
        mRightIcon1.setOnClickListener(l);
    }

    public void setIcon2DesCription(CharSequence cs) {
        mRightIcon2.setVisibility(View.VISIBLE);
        mRightIcon2.setIconDescription(cs);
    }

    public void setIcon2Drawable(Drawable d) {
        mRightIcon2.setVisibility(View.VISIBLE);
        mRightIcon2.setImageDrawable(d);
    }

    public void setIcon2OnClickListener(OnClickListener l) {
        mRightIcon2.setOnClickListener(l);
    }

    /**
     * 设置是否显示右侧第1个按钮
     */
    public void setRightIcon1Visible(boolean visible) {
        // INVISIBLE rather than GONE keeps icon 1's width, so icon 2, placed LEFT_OF it, stays
        // where it is.
        mRightIcon1.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置是否显示右侧第2个按钮
     */
    public void setRightIcon2Visible(boolean visible) {
        mRightIcon2.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(int resid) {
        mTitle.setText(resid);
        // The description is resolved from the same resource, so it matches the displayed text.
        mTitle.setContentDescription(getContext().getResources().getString(resid));
    }

    public void setTitle(CharSequence cs) {
        mTitle.setText(cs);
        mTitle.setContentDescription(cs);
    }

    public void setTitleTextColor(@ColorInt int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleViewCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        mTitle.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * 设置为白色模式 实际上是切换了背景和左侧返回按钮
     */
    public void setWhiteMode() {
        // Dark grey title on a white background with the black back icon. As in setDefMode,
        // setBackImg drops the pressed dimming.
        mTitle.setTextColor(Color.parseColor("#222222"));
        setBackgroundColor(Color.WHITE);
        setBackImg(R.drawable.ic_return_black);
    }
}
