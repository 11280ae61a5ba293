/*
 * Applies the same ripple delegation as the button to a LinearLayout. Touches reach the helper
 * before the children see them, and the helper draws beneath the layout's own content. A click the
 * helper claims starts the ripple rather than the normal click.
 */
package com.b.w.mob.ui.cleancore.view.ripplelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import unnamed.RippleHelper;

public class CommonRippleLinearLayout extends LinearLayout {

  public final RippleHelper rippleHelper;

  public CommonRippleLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A layout skips onDraw by default, so without this the helper's ripple would never be drawn.
    setWillNotDraw(false);
    rippleHelper = new RippleHelper(this);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    rippleHelper.handleTouchEvent(ev);

    return super.dispatchTouchEvent(ev);
  }

  @Override
  public void onDraw(Canvas canvas) {
    rippleHelper.drawRipple(canvas);
    super.onDraw(canvas);
  }

  @Override
  public boolean performClick() {
    if (rippleHelper.consumeClick()) {
      rippleHelper.startRipple();
      return true;
    }
    return super.performClick();
  }
}
