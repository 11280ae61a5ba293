/*
 * A center-gravity button that routes every touch event, draw pass and click through a
 * RippleHelper built on this view. The helper sees each touch before normal dispatch and draws
 * before the button's own text. When the helper claims a click, the ripple starts instead of the
 * regular click handling.
 */
package com.b.w.mob.ui.cleancore.view.ripplelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.RippleHelper;

public class CommonRippleButton extends AppCompatButton {

  public final RippleHelper rippleHelper;

  public CommonRippleButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommonRippleButton(Context context, AttributeSet attrs, int attr) {
    super(context, attrs, attr);
    setGravity(Gravity.CENTER);
    rippleHelper = new RippleHelper(this);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    rippleHelper.handleTouchEvent(ev);

    return super.dispatchTouchEvent(ev);
  }

  @Override public void onDraw(Canvas canvas) {
    rippleHelper.drawRipple(canvas);
    super.onDraw(canvas);
  }

  @Override public boolean performClick() {
    if (rippleHelper.consumeClick()) {
      rippleHelper.startRipple();
      return true;
    }
    return super.performClick();
  }

  /**
   * Passes the corner radius straight to the helper; the button keeps no radius of its own.
   */
  public void setRoundRadius(float radius) {
    rippleHelper.setRadius(radius);
  }
}
