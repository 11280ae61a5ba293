package unnamed;

import java.io.Serializable;

/**
 * A serializable wrapper around a single value.
 */
public final class SerialHolder<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        // String.valueOf gives the text null when no value is set, so this never throws.
        return String.valueOf(value);
    }
}
