/*
 * Draws a list of falling particles and keeps redrawing them while running is true. spawnParticles
 * waits for a pre-draw pass after onMeasure has stored a nonzero size, adds amount particles built
 * from the template's config and that size, and starts running. onDraw draws every particle and
 * posts invalidateRunnable after 5 ms, which schedules the next frame and forms the loop.
 * stopFalling clears running, so the next draw removes the pending runnable and the loop ends.
 * Each spawn adds to the existing list.
 */
package com.b.w.mob.ui.cleancore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FallingView extends View {
  public int width;
  public int height;
  public List<FallingParticle> particles;
  /**
   * Gates the redraw loop in onDraw.
   */
  public boolean running = false;

  public FallingView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    mAttrs = attrs;
    initParticles();
  }

  public void startFalling() {
    running = true;
    invalidate();
  }

  public void stopFalling() {
    running = false;
    invalidate();
  }

  public final void initParticles() {
    particles = new ArrayList<>();
  }

  public void spawnParticles(final FallingParticle template, final int amount) {
    getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // Width and height stay 0 until the first measure. Until then the listener stays
        // registered and returns true, so the pass is not blocked.
        if (width > 0 && height > 0) {
          getViewTreeObserver().removeOnPreDrawListener(this);
          for (int i = 0; i < amount; i++) {
            // Each particle takes the template's config and the current bounds, for example 600 by
            // 1000 when both specs are unspecified.
            FallingParticle particle = new FallingParticle(template.config, width, height);
            particles.add(particle);
          }
          running = true;
          invalidate();
        }
        return true;
      }
    });
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (running) {
      //粒子依次进行绘制
      if (particles.size() > 0) {
        for (int loop = 0; loop < particles.size(); loop++) {
          particles.get(loop).draw(canvas);
        }
        // Reposting after 5 ms triggers the next onDraw, which keeps the loop going while
        // particles exist.
        getHandler().postDelayed(invalidateRunnable, 5);
      }
    } else {
      canvas.drawColor(Color.TRANSPARENT);
      // Removing the pending runnable stops the loop from scheduling another frame.
      getHandler().removeCallbacks(invalidateRunnable);
    }
  }

  public Runnable invalidateRunnable = new Runnable() {
    @Override
    public void run() {
      FallingView.this.invalidate();
    }
  };

  public Context mContext;
  public AttributeSet mAttrs;

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Defaults are 1000 tall and 600 wide, used when the parent imposes no limit.
    int mHeight = measureSize(1000, heightMeasureSpec);
    int mWidth = measureSize(600, widthMeasureSpec);
    setMeasuredDimension(mWidth, mHeight);
    width = mWidth;
    height = mHeight;
  }

  /**
   * EXACTLY returns the spec size, and AT_MOST caps the default. For example, a default of 1000
   * with AT_MOST 800 gives 800, and with AT_MOST 1200 gives 1000. UNSPECIFIED returns the default.
   */
  public final int measureSize(int defaultSize, int measureSpec) {
    int result = defaultSize;
    int specMode = MeasureSpec.getMode(measureSpec);
    int specSize = MeasureSpec.getSize(measureSpec);
    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;
    } else if (specMode == MeasureSpec.AT_MOST) {
      result = Math.min(defaultSize, specSize);
    }
    return result;
  }
}
