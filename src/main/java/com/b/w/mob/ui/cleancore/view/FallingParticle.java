/*
 * Animates a single sprite that drifts up or down across a view while swaying sideways and
 * spinning. The nested builder turns a Drawable into a Bitmap and collects the speed, sway, scale
 * and direction settings. The three-argument constructor copies those settings and picks a random
 * start point, alpha, speed, size and sway angle. Each draw call runs update, which moves the
 * particle by sway and then by fall, and resets it to its start edge once it leaves the view. The
 * call then paints the particle rotated and advances the rotation.
 */
package com.b.w.mob.ui.cleancore.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class FallingParticle {
  /**
   * Static, so every particle shares it, and each newly constructed particle overwrites it with 0
   * or a fresh 1 or 2 degrees per frame.
   */
  public static int rotationSpeed;
  public Paint paint;
  public Bitmap bitmap;
  public int startX;
  public int startY;
  public float posX;
  public float posY;
  public int width;
  public int height;
  public float fallSpeed;

  /**
   * Current rotation in degrees, advanced by rotationSpeed after each draw and wrapped to 0 at
   * 360.
   */
  public int rotation;
  public float bitmapWidth;
  public float bitmapHeight;
  public int baseSpeed;
  /**
   * Angle in radians fed to sin in updateSway; updateAngle keeps it within plus or minus pi/2.
   */
  public float swayAngle;
  public int swing;
  public Random random;
  public boolean scaled;
  public boolean randomSpeed;
  public boolean reverse;
  public boolean staticRotation;
  public boolean randomSway;
  public boolean randomRotation;
  public FallingParticleBuilder config;

  /**
   * Copies only the speed, bitmap and flag settings; it sets no position, paint, Random or view
   * size.
   */
  public FallingParticle(FallingParticleBuilder builder) {
    config = builder;

    baseSpeed = builder.baseSpeed;
    bitmap = builder.bitmap;
    randomSpeed = builder.randomSpeed;
    scaled = builder.scaled;
    randomSway = builder.randomSway;
    randomRotation = builder.randomRotation;
  }

  /**
   * viewWidth must be positive and viewHeight at least 2, since each feeds nextInt below.
   */
  public FallingParticle(FallingParticleBuilder builder, int viewWidth, int viewHeight) {
    random = new Random();

    reverse = builder.reverse;
    width = viewWidth;
    height = viewHeight;
    startX = random.nextInt(viewWidth);
    // Reverse particles start above the view, so a height of 1000 gives startY in -1000..-1. The
    // others start low in the view: 1000 minus nextInt(800) gives 201..1000 before the height
    // shift further down.
    if (reverse) {
      startY = random.nextInt(viewHeight) - viewHeight;
    } else {
      startY = (int) (viewHeight - bitmapHeight - random.nextInt((int)(viewHeight * 0.8)));
    }
    posX = startX;
    posY = startY;

    config = builder;
    randomSpeed = builder.randomSpeed;
    scaled = builder.scaled;
    randomSway = builder.randomSway;
    randomRotation = builder.randomRotation;
    staticRotation = builder.staticRotation;

    baseSpeed = builder.baseSpeed;
    swing = builder.swayAmount;

    // Alpha is 100..199 out of 255, so every particle is partly transparent.
    int alpha = random.nextInt(100) + 100;
        paint = new Paint();
    paint.setAlpha(alpha);
    paint.setFilterBitmap(true);
    paint.setDither(true);

    rotationSpeed = staticRotation ? 0 : random.nextInt(2) + 1;

    // Order matters: speed and bitmap need random and config set above, and the shift below needs
    // the size that updateBitmap picks.
    updateSpeed();
    updateBitmap();
    // Lifts non-reverse particles by their own height, so a 50 px sprite at startY 600 starts at
    // 550.
    if (!reverse) {
      startY -= (int) bitmapHeight;
      posY = startY;
    }
    updateAngle();
  }

  /**
   * Scales by independent x and y factors, with filtering on; 200x100 to 50x50 uses 0.25 and 0.5.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    Matrix matrix = new Matrix();
    matrix.postScale((float) newWidth / width, (float) newHeight / height);
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
  }

  /**
   * Renders the drawable at its intrinsic size. Opaque drawables get RGB_565 and all others
   * ARGB_8888, which keeps alpha.
   */
  public static Bitmap drawableToBitmap(Drawable drawable) {
    Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    return bitmap;
  }

  public final void updateSpeed() {
    // With randomSpeed the factor is 1.1, 1.2 or 1.3, so a baseSpeed of 10 gives 11, 12 or 13
    // pixels per frame.
    fallSpeed = randomSpeed ? (float) ((random.nextInt(3) + 1) * 0.1 + 1.0) * baseSpeed : baseSpeed;
  }

  public final void updateSway() {
    // Horizontal drift per frame is 10*sin(swayAngle), so 0.5 rad moves about 4.8 px. With
    // randomRotation the angle then wanders by up to 0.0025 rad either way.
    posX += 10 * Math.sin(swayAngle);
    if (randomRotation) {
      swayAngle += (random.nextBoolean() ? -1 : 1) * Math.random() * 0.0025;
    }
  }

  public final void reset() {
    // posY returns to the start edge and posX to its starting column.
    posY = reverse ? -bitmapHeight : height - bitmapHeight;
    posX = startX;
    // Speed and sway angle are drawn again on each pass; the bitmap size is kept.
    updateSpeed();
    updateAngle();
  }

  public final void updateBitmap() {
    if (scaled) {
      // Random scale from 0.5 to 1.4 in steps of 0.1, applied to the builder's bitmap, so 100 px
      // becomes 50 to 140 px. The builder's own bitmap is left as it is.
      float tempBitmapScale = (random.nextInt(10) + 5) * 0.1f;
      float tempBitmapWidth = FallingParticleBuilder.getBitmap(config).getWidth() * tempBitmapScale;
      float tempBitmapHeight = FallingParticleBuilder.getBitmap(config).getHeight() * tempBitmapScale;
      bitmap = scaleBitmap(FallingParticleBuilder.getBitmap(config), (int) tempBitmapWidth, (int) tempBitmapHeight);

    } else {
      bitmap = FallingParticleBuilder.getBitmap(config);
    }

    // These cached sizes set the start shift and the reset edge.
    bitmapWidth = bitmap.getWidth();
    bitmapHeight = bitmap.getHeight();
  }

  public final void updateFall() {
    // Reverse increases posY, which moves down the screen; the default moves up.
    if (reverse) {
      posY += fallSpeed;
    } else {
      posY -= fallSpeed;
    }
  }

  public void draw(Canvas canvas) {
    // Moves before painting, so the first frame already shows one step of motion.
    update();

    drawRotated(canvas, paint, bitmap, rotation, posX, posY);

    rotation += rotationSpeed;
    // Wraps to 0, so 359 plus 2 becomes 0, not 1.
    if (rotation >= 360) rotation = 0;
  }

  public final void update() {
    updateSway();
    updateFall();

    // Resets when the particle passes the bottom edge (reverse) or the top edge, or drifts more
    // than one bitmap width past either side.
    if ((reverse && posY > height) || (!reverse && posY <= 0) || (posX < -bitmap.getWidth() || posX > width + bitmap.getWidth())) {
      reset();
    }
  }

  public final void updateAngle() {
    // The angle is swayAmount/50 in radians, so 25 gives 0.5, and randomSway picks any value in
    // that range with either sign. The clamp holds large amounts such as 100 (2 rad) at pi/2.
    swayAngle = randomSway ? (float) ((random.nextBoolean() ? -1 : 1) * Math.random() * swing / 50.0) : swing / 50f;

    if (swayAngle > Math.PI / 2) {
      swayAngle = (float) Math.PI / 2;
    } else if (swayAngle < -Math.PI / 2) {
      swayAngle = -(float) Math.PI / 2;
    }
  }

  public final void drawRotated(Canvas canvas, Paint paint, Bitmap b, float degrees, float x, float y) {
    Matrix matrix = new Matrix();
    // Rotates about the bitmap centre: move the centre to the origin, rotate, then move it to
    // where the centre sits when the top-left is at (x, y). Integer division drops half a pixel on
    // odd sizes.
    matrix.postTranslate(-b.getWidth() / 2, -b.getHeight() / 2);
    matrix.postRotate(degrees);
    matrix.postTranslate(x + b.getWidth() / 2, y + b.getHeight() / 2);
    canvas.drawBitmap(b, matrix, paint);
  }

  /**
   * Particles keep a reference to this builder and read its bitmap whenever they resize.
   */
  public final static class FallingParticleBuilder {
    public boolean staticRotation;
    public boolean reverse;
    /**
     * Defaults are 10 px per frame, no sway and every random option off.
     */
    public int baseSpeed = 10;
    public int swayAmount = 0;
    public Bitmap bitmap;

    public boolean randomSpeed;
    public boolean scaled;
    public boolean randomSway;
    public boolean randomRotation;

    public FallingParticleBuilder(Drawable drawable) {
      this.bitmap = drawableToBitmap(drawable);

      randomSpeed = false;
      scaled = false;
      randomSway = false;
      randomRotation = false;
    }

    public static boolean getRandomSpeed(FallingParticleBuilder builder) {
      return builder.randomSpeed;
    }

    public static boolean getRandomSway(FallingParticleBuilder builder) {
      return builder.randomSway;
    }

    public static boolean getRandomRotation(FallingParticleBuilder builder) {
      return builder.randomRotation;
    }

    public static boolean getStaticRotation(FallingParticleBuilder builder) {
      return builder.staticRotation;
    }

    public static boolean getScaled(FallingParticleBuilder builder) {
      return builder.scaled;
    }

    public static Bitmap getBitmap(FallingParticleBuilder builder) {
      return builder.bitmap;
    }

    public static boolean getReverse(FallingParticleBuilder builder) {
      return builder.reverse;
    }

    public static int getBaseSpeed(FallingParticleBuilder builder) {
      return builder.baseSpeed;
    }

    /**
     * Uses the one-argument constructor, so the result has no position, paint or Random set.
     */
    public FallingParticle build() {
      return new FallingParticle(this);
    }

    public FallingParticleBuilder setReverse(boolean reverse) {
      this.reverse = reverse;
      return this;
    }

    public FallingParticleBuilder setSway(int swayAmount, boolean randomSway, boolean randomRotation) {
      this.swayAmount = swayAmount;
      this.randomSway = randomSway;
      this.randomRotation = randomRotation;
      return this;
    }

    public FallingParticleBuilder setStaticRotation(boolean staticRotation) {
      this.staticRotation = staticRotation;
      return this;
    }

    public FallingParticleBuilder setScaled(int width, int height, boolean randomScaled) {
      // Rescales the stored bitmap to width by height at once. randomScaled only decides whether
      // each particle then applies its own 0.5 to 1.4 factor on top.
      this.bitmap = scaleBitmap(this.bitmap, width, height);
      this.scaled = randomScaled;
      return this;
    }

    public FallingParticleBuilder setBaseSpeed(int baseSpeed, boolean randomSpeed) {
      this.baseSpeed = baseSpeed;
      this.randomSpeed = randomSpeed;
      return this;
    }
  }
}
