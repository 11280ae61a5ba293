/*
 * Immutable description of a shape, holding a name, an animatable position, a keyframe animation
 * stored as the shape type, and hidden and reversed flags. toContent turns it into a ShapeContent
 * bound to the given content and animation contexts, ignoring the layer argument. The getters only
 * return the stored fields.
 */
package unnamed;

import android.graphics.PointF;

public class ShapeData implements ContentModel {
    public final String name;
    public final AnimatableValue3<PointF, PointF> position;
    public final PointFKeyframeAnimation shapeType;
    public final boolean hidden;
    public final boolean reversed;

    public ShapeData(String name, AnimatableValue3<PointF, PointF> position, PointFKeyframeAnimation shapeType, boolean hidden, boolean reversed) {
        this.name = name;
        this.position = position;
        this.shapeType = shapeType;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    public boolean isHidden() {
        return hidden;
    }

    public String getName() {
        return name;
    }

    @Override
    public NamedNode toContent(ContentContext contentContext, BaseLayer baseLayer, AnimationContext animationContext) {
        return new ShapeContent(contentContext, animationContext, this);
    }

    public boolean isReversed() {
        return reversed;
    }

    public PointFKeyframeAnimation getShapeType() {
        return shapeType;
    }

    public AnimatableValue3<PointF, PointF> getPosition() {
        return position;
    }
}
