/*
 * Immutable holder for two animatable points and two animatable floats, any of which may be null,
 * so callers must check each before use.
 */
package unnamed;

import androidx.annotation.Nullable;

public class NullableQuad {
  @Nullable public final AnimatablePoint first;
  @Nullable public final AnimatablePoint second;
  @Nullable public final AnimatableFloatValue third;
  @Nullable public final AnimatableFloatValue fourth;

  public NullableQuad(
      @Nullable AnimatablePoint first,
      @Nullable AnimatablePoint second,
      @Nullable AnimatableFloatValue third,
      @Nullable AnimatableFloatValue fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }
}
