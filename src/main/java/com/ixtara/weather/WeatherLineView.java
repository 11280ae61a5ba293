/*
 * Draws one column of a temperature chart: a high dot and a low dot at the horizontal centre with
 * degree labels, and segments out to the left and right edges so that views placed side by side
 * join into two lines. setTemperatures takes three-entry arrays, where index 1 is this column and
 * indexes 0 and 2 are its neighbours, and setRange sets the scale used by valueToY. The
 * constructor reads attributes before initPaints, which copies the sizes and colours they set.
 * valueToY and measureDimension both keep one text height plus verticalPadding free above and
 * below the plotted band.
 */
package com.ixtara.weather;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class WeatherLineView extends View {

	public Paint.FontMetrics fontMetrics;

	public Paint linePaint, dotPaint, glowPaint;
	public TextPaint textPaint;
	public int minValue, maxValue;
	public int[] highValues, lowValues;
	/**
	 * These defaults are read as dp and converted by readAttributes. Any not yet read when it
	 * throws stay as raw pixels, and the colours then stay black.
	 */
	public int textSize = 16;
	public int textColor = Color.BLACK, lowColor = Color.BLACK,
			highColor = Color.BLACK;
	public int lineWidth = 1;
	public int dotRadius = 5;
	public int verticalPadding = 5;

	public WeatherLineView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs, defStyleAttr);
		initPaints();
	}

	public WeatherLineView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setTemperatures(int[] high, int[] low) {
		highValues = high;
		lowValues = low;
		invalidate();
	}

	public void setRange(int min, int max) {
		this.minValue = min;
		this.maxValue = max;
		invalidate();
	}

	public final void initPaints() {
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);
		textPaint.setColor(textColor);
		fontMetrics = textPaint.getFontMetrics();

		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint.setStyle(Paint.Style.FILL);

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setColor(lowColor);

		glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		glowPaint.setStyle(Paint.Style.STROKE);
		glowPaint.setStrokeWidth(lineWidth);
		float radiusPixels = 16;
		BlurMaskFilter filter = new BlurMaskFilter(radiusPixels, BlurMaskFilter.Blur.NORMAL);
		glowPaint.setMaskFilter(filter);
	}

	// Height in pixels of a value above the bottom of the chart area
	public final int valueToY(int value) {

		// The math is integer and divides by range, so min and max must differ. For example,
		// height 200, text height 20 and padding 5 leave 150; with range 10..30, value 20 gives
		// 150 * 10 / 20 = 75.
		int range = maxValue - minValue;
		int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
		int height = getHeight() - textHeight * 2 - verticalPadding * 2;

		return height * (value - minValue) / range;
	}

	public final void readAttributes(Context context, AttributeSet attrs,
			int defStyleAttr) {
		try {
			TypedArray typedArray = context.obtainStyledAttributes(attrs,
					R.styleable.WeatherLineView, defStyleAttr, 0);

			textSize = (int) typedArray.getDimension(R.styleable.WeatherLineView_textSize,
					dpToPx(context, textSize));
			textColor = typedArray.getColor(R.styleable.WeatherLineView_textColor,
					Color.WHITE);
			lowColor = typedArray.getColor(R.styleable.WeatherLineView_lowColor, Color.WHITE);
			highColor = typedArray
					.getColor(R.styleable.WeatherLineView_highColor, Color.WHITE);
			lineWidth = (int) typedArray.getDimension(
					R.styleable.WeatherLineView_lineWidth, dpToPx(context, lineWidth));
			dotRadius = (int) typedArray.getDimension(R.styleable.WeatherLineView_dotRadius, dpToPx(context,dotRadius));
			verticalPadding = (int) typedArray.getDimension(R.styleable.WeatherLineView_verticalPadding, dpToPx(context,verticalPadding));

			typedArray.recycle();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cast truncates: 5 dp at density 1.5 is 7.5, which becomes 7.
	 */
	public static int dpToPx(Context context, float dp) {
		Resources r = context.getResources();
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp, r.getDisplayMetrics());
		return px;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Indexes 0 to 2 are read, so each array needs at least three entries.
		if (highValues != null && lowValues != null) {

			int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
			// startY is the bottom of the plotted band, and valueToY's height is subtracted from
			// it because canvas y grows downwards.
			int startY = getHeight() - textHeight - verticalPadding;

			dotPaint.setColor(highColor);

			int chartDotY = (startY - valueToY(highValues[1]));

			canvas.drawCircle(0.5f * getWidth(), chartDotY, dotRadius, dotPaint);

			// The label is centred by shifting it left by half its measured width.
			String highValueText = String.valueOf(highValues[1]) + "°";

			// This baseline lifts the text bottom verticalPadding above the dot, so the high label
			// sits over it, in the text room kept at the top.
			canvas.drawText(
					highValueText,
					(int) (0.5f * getWidth() - 0.5f
							* textPaint.measureText(highValueText)),
					(int) (chartDotY - fontMetrics.bottom) - verticalPadding,
					textPaint);

			linePaint.setColor(highColor);
			glowPaint.setColor(highColor);

			// -100 means no segment on that side
			if (highValues[0] != -100) {
				// The segment meets the left edge at the previous column's height. The glow copy
				// is shifted 12 px down and starts 12 px left of the view, and glowPaint's blur
				// softens it.
				int chartYPrev = (int) (startY - valueToY(highValues[0]));
				canvas.drawLine(0, chartYPrev, 0.5f * getWidth(), chartDotY,
						linePaint);
				canvas.drawLine(-12, chartYPrev + 12, 0.5f * getWidth(),
						chartDotY + 12, glowPaint);
			}

			if (highValues[2] != -100) {
				int chartYFuture = (int) (startY - valueToY(highValues[2]));
				canvas.drawLine(0.5f * getWidth(), chartDotY, getWidth(),
						chartYFuture, linePaint);
				canvas.drawLine(0.5f * getWidth(), chartDotY + 12,
						getWidth() + 12, chartYFuture + 12, glowPaint);
			}

			dotPaint.setColor(lowColor);

			// chartDotY is reused for the low dot, with the same startY and scale.
			chartDotY = (startY - valueToY(lowValues[1]));

			canvas.drawCircle(0.5f * getWidth(), chartDotY, dotRadius, dotPaint);

			String lowValueText = String.valueOf(lowValues[1]) + "°";

			// fontMetrics.top is negative, so this baseline puts the text top verticalPadding
			// below the dot and the low label hangs under it, in the text room kept at the bottom.
			canvas.drawText(
					lowValueText,
					(int) (0.5f * getWidth() - 0.5f
							* textPaint.measureText(lowValueText)),
					(int) (chartDotY - fontMetrics.top) + verticalPadding,
					textPaint);

			linePaint.setColor(lowColor);
			glowPaint.setColor(lowColor);

			// 100 means no segment on that side
			if (lowValues[0] != 100) {
				int chartYPrev = (int) (startY - valueToY(lowValues[0]));
				canvas.drawLine(0, chartYPrev, 0.5f * getWidth(), chartDotY,
						linePaint);
				canvas.drawLine(-12, chartYPrev + 12, 0.5f * getWidth(),
						chartDotY + 12, glowPaint);
			}

			if (lowValues[2] != 100) {
				int chartYFuture = (int) (startY - valueToY(lowValues[2]));
				canvas.drawLine(0.5f * getWidth(), chartDotY, getWidth(),
						chartYFuture, linePaint);
				canvas.drawLine(0.5f * getWidth(), chartDotY + 12,
						getWidth() + 12, chartYFuture + 12, glowPaint);
			}
		}
	}

	public final int measureDimension(int measureSpecMode, int measureSpecSize,
			int dimension) {
		int result;
		// EXACTLY takes the spec size as is. Otherwise width wants 60 dp plus horizontal padding,
		// and height wants a 100 dp band plus two text heights, vertical padding and two
		// verticalPadding. AT_MOST caps the result at the spec size, and UNSPECIFIED keeps it. At
		// density 2 with text height 40, verticalPadding 10 and no padding, height wants 80 + 200
		// + 20 = 300, so AT_MOST 250 gives 250.
		if (measureSpecMode == MeasureSpec.EXACTLY) {
			result = measureSpecSize;
		} else {
			if (dimension == 0) {
				result = dpToPx(getContext(), 60.0f) + getPaddingLeft()
						+ getPaddingRight();
			} else {
				int textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
				result = textHeight * 2 + getPaddingTop() + getPaddingBottom()
						+ dpToPx(getContext(), 100) + verticalPadding * 2;
			}
			if (measureSpecMode == MeasureSpec.AT_MOST) {
				result = Math.min(result, measureSpecSize);
			}
		}
		return result;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		// 0 selects the width rule; any other value selects the height rule.
		int width = measureDimension(widthSpecMode, widthSpecSize, 0);
		int height = measureDimension(heightSpecMode, heightSpecSize, 1);

		setMeasuredDimension(width, height);
	}

}
