/*
 * Draws a stroke-configured layer whose paint color comes from an animated color value and whose
 * optional color filter can be swapped at runtime through value callbacks. The constructor passes
 * the stroke's cap, join, miter limit, opacity, width and dash settings to the base class. It then
 * registers the color animation both with this layer, as update listener, and with the layer
 * model, so each frame's value reaches draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ColorLayer extends BaseLayer2 {

    @Nullable
    public AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;

    public final AnimatableValue<Integer, Integer> opacityAnimation;
    public final AnimationContext layerModel;
    public final String layerName;
    public final boolean hidden;

    public ColorLayer(ContentContext contentContext, AnimationContext layerModel, ShapeStroke stroke) {
        super(contentContext, layerModel, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
                stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(),
                        stroke.getLineDashPattern(), stroke.getDashOffset());

        this.layerModel = layerModel;
        layerName = stroke.getName();
        hidden = stroke.isHidden();

        // Despite its name, this field holds the stroke's color animation; draw casts it to
        // IntegerKeyframeAnimation, so createAnimation must return that type.
        opacityAnimation = stroke.getColor().createAnimation();
        opacityAnimation.addUpdateListener(this);
        layerModel.addAnimation(opacityAnimation);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        if (property == LayerProperty.COLOR) {
            opacityAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == LayerProperty.COLOR_FILTER) {
            // The previous filter animation is detached from the layer model before being
            // replaced, so the model stops driving the old one; a null callback only clears the
            // field.
            if (colorFilterAnimation != null) {
                layerModel.removeAnimation(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new SingleValueAnimation<>(callback);
                colorFilterAnimation.addUpdateListener(this);
                layerModel.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        paint.setColor(((IntegerKeyframeAnimation) opacityAnimation).getIntValue());
        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, parentAlpha);
    }

    @Override
    public String getName() {
        return layerName;
    }

}
