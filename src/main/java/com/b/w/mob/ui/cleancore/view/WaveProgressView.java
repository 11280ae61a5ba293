/*
 * Draws two translucent white sine-wave layers that scroll sideways at different speeds above a
 * water level that can rise from 40 to 60 percent of the view height. onSizeChanged builds one
 * sine period per view width, and onDraw rotates it into two phase-shifted copies. onDraw paints
 * those copies column by column and reschedules itself about every 30 ms. onSizeChanged must run
 * before onDraw, since it allocates the arrays.
 */
package com.b.w.mob.ui.cleancore.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.ScreenUtils;

public class WaveProgressView extends View {

    public Paint paint;
    /**
     * Fraction of the view height the water covers; it stays 0 until startAnimation runs.
     */
    public float waterLevel;
    public float angleStep;
    public boolean isAnimating;

    //view宽高
    public int viewWidth;
    public int viewHeight;
    //底层波形
    public float[] baseWave;
    public float[] wave1;
    public float[] wave2;
    //波形移动的速度
    public int phaseSpeed1 = ScreenUtils.dp2px(2.0F);
    public int phaseSpeed2 = ScreenUtils.dp2px(1.0F);
    //波形移动距离
    public int wavePhase1;
    public int wavePhase2;

    public PaintFlagsDrawFilter drawFilter;

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0x4DFFFFFF);
        // The filter turns on anti-aliasing and bitmap filtering for each draw on the canvas.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    private void updateWaterLevel(ValueAnimator animation) {
        waterLevel = (float) animation.getAnimatedValue();
    }

    public void startAnimation() {
        // Animates the level once from 0.4 to 0.6 over 6 seconds. The value is picked up on the
        // next scheduled redraw rather than forcing one.
        ValueAnimator animator = ValueAnimator.ofFloat(0.4f, 0.6f);
        animator.setDuration(6000);
        animator.addUpdateListener(this::updateWaterLevel);
        animator.start();
        isAnimating = true;
    }

    public final void updateWaves() {

        // Circular shift: with width 4 and phase 1, wave1 becomes base[1], base[2], base[3],
        // base[0]. Phases stay below the array length because onDraw wraps them.
        System.arraycopy(baseWave, wavePhase1, wave1, 0, baseWave.length - wavePhase1);
        System.arraycopy(baseWave, 0, wave1, baseWave.length - wavePhase1, wavePhase1);

        System.arraycopy(baseWave, wavePhase2, wave2, 0, baseWave.length - wavePhase2);
        System.arraycopy(baseWave, 0, wave2, baseWave.length - wavePhase2, wavePhase2);

    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        updateWaves();
        for (int i = 0; i < viewWidth; i++) {
            // Each column is a vertical line from the wave crest down to the bottom, so height
            // 500, level 0.5 and wave value 10 start it at y 240. Where both layers cover, the
            // overlap looks denser.
            canvas.drawLine(i, viewHeight - wave1[i] - waterLevel * viewHeight, i, viewHeight, paint);
            canvas.drawLine(i, viewHeight - wave2[i] - waterLevel * viewHeight, i, viewHeight, paint);
        }
        wavePhase1 += phaseSpeed1;
        wavePhase2 += phaseSpeed2;
        // Wraps at the view width, which equals the array length, so the shift keeps valid
        // indexes.
        if (wavePhase1 >= viewWidth) {
            wavePhase1 = 0;
        }
        if (wavePhase2 >= viewWidth) {
            wavePhase2 = 0;
        }
        // Keeps the animation running by scheduling the next frame.
        postInvalidateDelayed(30);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        float baseWaveY = 0;
        baseWave = new float[viewWidth];
        wave1 = new float[viewWidth];
        wave2 = new float[viewWidth];
        // One full sine period across the width with a 20 px amplitude, so the shifted copies join
        // without a seam.
        angleStep = (float) (2 * Math.PI / w);
        for (int i = 0; i < w; i++) {
            baseWave[i] = (float) (baseWaveY + 20 * Math.sin(angleStep * i));
        }
    }
}
