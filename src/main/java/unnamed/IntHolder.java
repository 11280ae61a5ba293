/*
 * Holds one mutable, serializable public int whose string form is its decimal value.
 */
package unnamed;

import java.io.Serializable;

/**
 * Saves an integer.
 */
public final class IntHolder implements Serializable {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
