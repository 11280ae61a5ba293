package unnamed;

import androidx.annotation.Nullable;

import java.util.Objects;

/** It is either a value or an error */
public final class Result<V> {
  @Nullable public final V value;
  @Nullable public final Throwable error;

  /**
   * Error is always null here; value itself may be null.
   */
  public Result(V value) {
    this.value = value;
    this.error = null;
  }

  @Nullable
  public V getValue() {
    return value;
  }

  @Nullable
  public Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    // Results match if values are equal and non-null, or if both errors give the same toString().
    if (!(obj instanceof Result)) return false;

    Result another = (Result) obj;

    if (getValue() != null && getValue().equals(another.getValue())) {
      return true;
    }

    if (getError() != null && another.getError() != null) {
      return getError().toString().equals(another.getError().toString());
    }

    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(getValue(), getError() == null ? null : getError().toString());
  }

  public Result(Throwable error) {
    this.error = error;
    this.value = null;
  }
}
