/*
 * Keeps a Paint's shadow layer in step with five animated values: color, opacity, angle, distance
 * and blur. The constructor creates each animation from the item set, listens to it and registers
 * it with the animation context. Any update marks the shadow dirty and notifies the outer
 * listener, and applyTo later rebuilds the shadow layer once per batch of changes. Each setter
 * swaps the value callback of one animation.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

/**
 * Helper class to manipulate a Paint object's shadow layer.
 */
public class DropShadowProperties implements AnimatableValue.Listener {
    public final AnimatableValue.Listener callback;
    /**
     * Dirty flag: starts true so the first applyTo sets the shadow, is cleared by applyTo and set
     * again by onUpdate.
     */
    public boolean needsUpdate = true;

    public final AnimatableValue<Integer, Integer> colorAnimation;
    public final AnimatableValue<Float, Float> opacityAnimation;
    public final AnimatableValue<Float, Float> angleAnimation;
    public final AnimatableValue<Float, Float> distanceAnimation;
    public final AnimatableValue<Float, Float> blurAnimation;

    public DropShadowProperties(AnimatableValue.Listener listener, AnimationContext animationContext, ItemSet shadowProperties) {
        this.callback = listener;
        colorAnimation = shadowProperties.getOwner().createAnimation();
        colorAnimation.addUpdateListener(this);
        animationContext.addAnimation(colorAnimation);

        opacityAnimation = shadowProperties.getFirst().createAnimation();
        opacityAnimation.addUpdateListener(this);
        animationContext.addAnimation(opacityAnimation);

        angleAnimation = shadowProperties.getSecond().createAnimation();
        angleAnimation.addUpdateListener(this);
        animationContext.addAnimation(angleAnimation);

        distanceAnimation = shadowProperties.getThird().createAnimation();
        distanceAnimation.addUpdateListener(this);
        animationContext.addAnimation(distanceAnimation);

        blurAnimation = shadowProperties.getFourth().createAnimation();
        blurAnimation.addUpdateListener(this);
        animationContext.addAnimation(blurAnimation);
    }

    public void setOpacity(@Nullable final ValueCallback<Float> opacity) {
        if (opacity == null) {
            opacityAnimation.setValueCallback(null);
        } else {
            opacityAnimation.setValueCallback(new ValueCallback<Float>() {
                @Override
                public
                @Nullable
                Float getValue(FrameInfo<Float> frameInfo) {
                    Float opacityValue = opacity.getValue(frameInfo);
                    if (opacityValue == null) {
                        return null;
                    }
                    // Scales the callback's value by 2.55, so 0 to 100 maps to 0 to 255; 50
                    // becomes 127.5, which applyTo rounds to alpha 128.
                    return opacityValue * 2.55f;
                }
            });
        }
    }

    public void setBlurRadius(@Nullable ValueCallback<Float> blurRadius) {
        blurAnimation.setValueCallback(blurRadius);
    }

    /**
     * Applies the drop shadow to the given paint if any value changed since the last call.
     */
    public void applyTo(Paint paint) {
        if (!needsUpdate) {
            return;
        }
        needsUpdate = false;

        // Converts degrees to radians with the factor pi/180. With angle 0 and distance 10, dx is
        // 0 and dy is -10, so the shadow sits above; angle 90 gives dx 10 and dy about 0.
        double radians = angleAnimation.getValue() * 0.017453292519943295;
        float distance = distanceAnimation.getValue();
        float dx = (float) Math.sin(radians) * distance;
        float dy = (float) Math.cos(radians + Math.PI) * distance;

        int color = colorAnimation.getValue();
        // Only the red, green and blue channels of the animated color are kept; alpha comes from
        // the rounded opacity value.
        int shadowColor = Color.argb(Math.round(opacityAnimation.getValue()), Color.red(color), Color.green(color), Color.blue(color));

        paint.setShadowLayer(blurAnimation.getValue(), dx, dy, shadowColor);
    }

    public void setDistance(@Nullable ValueCallback<Float> distance) {
        distanceAnimation.setValueCallback(distance);
    }

    @Override
    public void onUpdate() {
        // The flag is set before notifying, so a redraw started by the callback finds the change
        // when it calls applyTo.
        needsUpdate = true;
        callback.onUpdate();
    }

    public void setAngle(@Nullable ValueCallback<Float> angle) {
        angleAnimation.setValueCallback(angle);
    }

    public void setColor(@Nullable ValueCallback<Integer> color) {
        colorAnimation.setValueCallback(color);
    }
}
