/*
 * Holds two mutable, nullable values of one type that compare and hash by element value, so a
 * holder can be checked against an androidx Pair.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Mutable pair of two values of the same type; equal to an androidx {@link Pair} with equal elements.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class PairHolder<T> {

    @Nullable
    public T first;

    @Nullable
    public T second;

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void set(@Nullable T first, @Nullable T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return objectsEqual(p.first, first)
                && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // XORs the element hashes, with null counting as 0, so (a, b) and (b, a) hash alike; for
        // example, hashes 6 and 3 give 5.
        return (first == null ? 0 : first.hashCode())
               ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
