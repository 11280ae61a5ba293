/*
 * Merges two set sources: it returns one input unchanged when the other is empty and wraps both in
 * a SetCombined otherwise.
 */
package unnamed;

public final class Combiner {
    public static final SetSource combine(final SetSource firstSet, final SetSource secondSet) {
        Intrinsics.checkNotNullParameter(firstSet, "first");
        Intrinsics.checkNotNullParameter(secondSet, "second");
        if (!firstSet.isEmpty()) {
            if (secondSet.isEmpty()) return firstSet;
            return new SetCombined(firstSet, secondSet);
        }
        return secondSet;
    }
}
