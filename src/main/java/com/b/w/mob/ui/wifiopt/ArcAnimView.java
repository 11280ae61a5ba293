/*
 * Draws a filled half-circle wedge that grows clockwise from the left edge over the top once
 * start() is called. onSizeChanged sizes the oval, and onDraw draws the current sweep and
 * schedules advanceSweep, which grows the angle, caps it at 180 and requests another draw, forming
 * a frame loop. The loop ends when onDraw sees exactly 180. Each new angle goes to the optional
 * listener.
 */
package com.b.w.mob.ui.wifiopt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ArcAnimView extends View {
  public Paint paint;
  public RectF arcBounds;
  public int width;
  public int height;
  public float sweepAngle;

  public float angleStep = 1.0F;

  public boolean started;

  public ArcAnimView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArcAnimView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initPaint();
  }

  public final void initPaint() {
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(788529151);
  }

  public void start() {
    started = true;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Skipping until onSizeChanged records a nonzero size ensures arcBounds is set before drawArc
    // uses it.
    if (width == 0 || height == 0) {
      return;
    }

    if (!started) {
      canvas.drawColor(0);
      return;
    }

    canvas.drawArc(arcBounds, -180.0f, sweepAngle, true, paint);
    // Exact comparison works because advanceSweep caps the angle at 180.
    if (sweepAngle == 180.0F) {
      return;
    }
    // Advance the sweep roughly once per frame until the half circle is complete
    postDelayed(this::advanceSweep, 16L);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    if (w == 0 || h == 0) {
      return;
    }

    width = w;
    height = h;
    // Bounds twice the view's height put the oval's center on the bottom edge, so only its upper
    // half shows.
    arcBounds = new RectF(0,0, width, height * 2);
  }

  private void advanceSweep() {
    sweepAngle += angleStep;
    sweepAngle = sweepAngle > 180.0f ? 180.0f : sweepAngle;
    postInvalidate();
    if (angleListener != null) {
      angleListener.onAngleChanged(sweepAngle);
    }
  }

  public void setDuration(long duration) {
    // Zero duration gives an infinite step, so the next advance jumps straight to the 180 cap.
    float durationInSec = duration / 1000.0f;
    // One step per 16 ms frame: 3000 ms gives 180 / 3 * 16 / 1000 = 0.96 degrees per step.
    float angleStepTheory = 180.0f / durationInSec * 16 / 1000;
    angleStep = angleStepTheory;
  }

  public AngleListener angleListener;

  public interface AngleListener {

    void onAngleChanged(float angle);
  }

  public void setOnAngleChangedListener(AngleListener angleListener) {
    this.angleListener = angleListener;
  }
}
