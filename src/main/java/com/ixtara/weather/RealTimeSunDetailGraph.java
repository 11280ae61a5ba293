/*
 * Draws the sun's course as a white arch-shaped cubic curve across the view, a band of fading
 * horizontal lines along its bottom, and a sun icon in a halo placed on the curve. loadResources
 * reads the sizes, the bitmap and the gradients once, at construction. onDraw rebuilds the curve,
 * loads it into the shared PathMeasure and then calls drawSunMarker, which reads that measure, so
 * the marker needs onDraw to have set the path first. Nothing is drawn until progressMode holds
 * one of the three mode constants, and progress then places the sun inside that mode's section of
 * the curve.
 */
package com.ixtara.weather;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

public class RealTimeSunDetailGraph extends View {
	private final static int TOP_PROGRESS = 2;
	private final static int BOTTOM_RIGHT_PROGRESS = 1;
	private final static int BOTTOM_LEFT_PROGRESS = 0;
	public float graphHeight, graphWidth, sunSize, haloSize, stripHeight,
			edgeMargin, controlOffset, curveInset, tickStroke, ringWidth, tickGap;

	public Bitmap sunBitmap;

	public LinearGradient lineShader;
	public LinearGradient maskShader;
	public LinearGradient tickShader;
	public Xfermode srcInXfermode=new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
	
	public RectF clipRect=new RectF();
	/**
	 * -1 matches no mode, so onDraw returns before drawing anything.
	 */
	public int progressMode=-1;
	public float progress=0.0f;

	public float[] position = new float[2];
	public float[] tangent = new float[2];
	public PathMeasure curveMeasure;

	public Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	public Path curvePath=new Path();

	/*
	 * Constructor
	 */
	public RealTimeSunDetailGraph(Context context, AttributeSet attributeSet,
			int style) {
		super(context, attributeSet, style);
		loadResources();
	}

	public RealTimeSunDetailGraph(Context context, AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public final void drawSunMarker(Canvas canvas) {

		float totalLength = curveMeasure.getLength();
		float sunDistance = 0.0f;

		// Each mode covers one section of the curve's length L, with e = edgeMargin: mode 0 maps
		// progress 0..1 to e/2..e, mode 1 to e..L-e, and mode 2 to L-e..L-e/2. With L = 1000 and e
		// = 40, progress 0.5 gives 30, 500 and 970.
		if (progressMode == BOTTOM_LEFT_PROGRESS) {
			sunDistance = (edgeMargin / 2.0f) * (progress + 1.0f);
		} else if (progressMode == BOTTOM_RIGHT_PROGRESS) {
			sunDistance = (totalLength - 2 * edgeMargin) * progress + edgeMargin;
		} else if (progressMode == TOP_PROGRESS) {
			sunDistance = totalLength - (edgeMargin / 2.0f) * (2.0f-progress);
		}

		curveMeasure.getPosTan(sunDistance, position, tangent);

		if (sunBitmap != null) {
			
			// After the translate below, the clip height equals the strip top measured from the
			// icon's top edge, plus ringWidth. For example, strip top 180, sun centre y 170 and
			// sunSize 40 give 180 - 150 + ringWidth = 30 + ringWidth.
			int sunBitmapSize=sunBitmap.getWidth();
			
			// Clip the sun icon so the part below the strip top is hidden
			clipRect.set(0, 0, sunSize,
					sunSize - ( position[1]+sunSize/2.0f-(graphHeight - stripHeight))
							+ ringWidth );			
		

			paint.setColor(getResources().getColor(R.color.sunFill));
			paint.setStyle(Paint.Style.FILL);
			// Taking off half the ring width makes the stroke drawn next, centred on the same
			// circle, end exactly at haloSize / 2.
			canvas.drawCircle(position[0], position[1], (haloSize - ringWidth)
					/ 2.0f, paint);

			paint.setColor(getResources().getColor(R.color.sunStroke));

			paint.setStrokeWidth(ringWidth);
			paint.setStyle(Paint.Style.STROKE);

			canvas.drawCircle(position[0], position[1], (haloSize - ringWidth)
					/ 2.0f, paint);

			canvas.save();

			canvas.translate(position[0] - sunSize / 2.0f, position[1]
					- sunSize / 2.0f );

			// Clipping before the scale keeps the clip in view units; the scale then maps bitmap
			// pixels to sunSize, using the width's factor on both axes.
			canvas.clipRect(clipRect);

			canvas.scale(sunSize / sunBitmapSize, sunSize / sunBitmapSize);

			canvas.drawBitmap(sunBitmap, 0, 0, paint);

			canvas.restore();
		}

	}

	/*
	 * Load resource values
	 */
	public final void loadResources() {
		Resources resources = getResources();
		curveMeasure = new PathMeasure();
		sunBitmap = BitmapFactory
				.decodeResource(resources, R.drawable.sun_icon);			

		graphHeight = resources.getDimension(R.dimen.graphHeight);
		graphWidth = resources.getDimension(R.dimen.graphWidth);
		sunSize = resources.getDimension(R.dimen.sunSize);
		haloSize = resources.getDimension(R.dimen.haloSize);
		stripHeight = resources.getDimension(R.dimen.stripHeight);
		edgeMargin = resources.getDimension(R.dimen.edgeMargin);
		controlOffset = resources.getDimension(R.dimen.controlOffset);
		curveInset = resources.getDimension(R.dimen.curveInset);
		tickStroke = resources.getDimension(R.dimen.tickStroke);
		ringWidth = resources.getDimension(R.dimen.ringWidth);
		tickGap=resources.getDimension(R.dimen.tickGap);
			
		lineShader= new LinearGradient(0,0,0,graphHeight,Color.WHITE,Color.WHITE,Shader.TileMode.CLAMP);
		maskShader= new LinearGradient(0,graphHeight-stripHeight,0,graphHeight-35.0f,0x99FFFFFF,Color.WHITE,Shader.TileMode.CLAMP);
		tickShader= new LinearGradient(0,0,graphWidth,0,0xFFFFFFFF,0x66FFFFFF,Shader.TileMode.CLAMP);
		
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(progressMode<0)return;
		
		curvePath.reset();
		paint.setAlpha(255);
		curvePath.moveTo(0, graphHeight);
		curvePath.cubicTo(curveInset, graphHeight, graphWidth / 2 - controlOffset,
				sunSize / 2, graphWidth / 2, sunSize / 2);
		curvePath.cubicTo(graphWidth / 2 + controlOffset, sunSize / 2, graphWidth
				- curveInset, graphHeight, graphWidth, graphHeight);

		curveMeasure.setPath(curvePath, false);
		
		// The layer lets the SRC_IN rectangle keep only the curve pixels just drawn, so the strip
		// gradient recolours the curve's lower ends and nothing else.
		int layer= canvas.saveLayer(0,0,graphWidth,graphHeight,null);

		paint.setShader(lineShader);
		paint.setStrokeWidth(5f);
		paint.setStyle(Paint.Style.STROKE);
		
		canvas.drawPath(curvePath,paint);
		
		// Recolour the lower strip of the curve through SRC_IN
		paint.setShader(maskShader);
		paint.setStyle(Paint.Style.FILL);
		paint.setXfermode(srcInXfermode);
		
		canvas.drawRect(0,graphHeight-stripHeight,graphWidth,graphHeight,paint);
		// Cleared before the ticks and the marker reuse this paint, or they would draw in SRC_IN
		// too.
		paint.setXfermode(null);
		
		canvas.restoreToCount(layer);
		paint.setShader(tickShader);
		paint.setStrokeWidth(tickStroke);
		
		float topY=graphHeight-stripHeight;
		// Ticks start at the strip top, each tickStroke + tickGap lower than the last, at alpha
		// 255, 197, 139, 81 and 23 on top of tickShader's horizontal fade.
		for(int i=0;i<5;i++){
			paint.setAlpha(0xFF-58*i);
			canvas.drawLine(0,topY+i*(tickStroke+tickGap),graphWidth,topY+i*(tickStroke+tickGap),paint);
		}
		// Alpha and shader are cleared so the marker draws in solid resource colours.
		paint.setAlpha(255);
		paint.setShader(null);
		
		drawSunMarker(canvas);

	}

}
