/*
 * Immutable trim-path model holding start, end and offset animatable values together with a name
 * and a hidden flag. toContent hands this whole object to a new TrimPathContent.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ShapeTrimPath implements ContentModel {
  public final AnimatableFloatValue start;
  public final AnimatableFloatValue end;
  public final AnimatableOffsetValue offset;

  public final String name;
  public final boolean hidden;

  public ShapeTrimPath(
      String name,
      AnimatableFloatValue start,
      AnimatableFloatValue end,
      AnimatableOffsetValue offset,
      boolean hidden) {
    this.name = name;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  public boolean isHidden() {
    return hidden;
  }

  public AnimatableFloatValue getStart() {
    return start;
  }

  public AnimatableOffsetValue getOffset() {
    return offset;
  }

  @Nullable
  @Override
  public NamedNode toContent(
      ContentContext contentContext, BaseLayer layer, AnimationContext animationContext) {
    return new TrimPathContent(contentContext, animationContext, this);
  }

  public AnimatableFloatValue getEnd() {
    return end;
  }

  public String getName() {
    return name;
  }

}
