/*
 * Keyframe animation with no keyframes, whose value always comes from its value callback, given
 * the stored value as both start and end.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SingleValueAnimation<K, A> extends KeyframeAnimation<K, A> {

  public final A value;

  public SingleValueAnimation(ValueCallback<A> valueCallback) {
    this(valueCallback, null);
  }

  public SingleValueAnimation(ValueCallback<A> valueCallback, @Nullable A value) {
    super(Collections.<Keyframe2<K>>emptyList());
    setValueCallback(valueCallback);
    this.value = value;
  }

  @Override
  public A getValue(Keyframe2<K> keyframe, float keyframeProgress) {
    return getValueInternal();
  }

  @Override public void notifyListeners() {
    if (valueCallback != null) {
      super.notifyListeners();
    }
  }

  @Override public A getValueInternal() {
    // Passes frame 0 and the current progress for all three progress arguments, so the callback
    // sees no interpolation between keyframes.
    return valueCallback.getValue(0f, 0f, value, value, getProgress(), getProgress(), getProgress());
  }

  @Override public float getMaxProgress() {
    return 1f;
  }

  /**
   * Stores progress as given, with no clamping to getMaxProgress and no listener call here.
   */
  @Override public void setProgress(float progress) {
    this.progress = progress;
  }
}
