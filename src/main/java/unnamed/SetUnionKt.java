package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the items of every source into one new HashSet. An empty iterable gives an empty set,
 * not null.
 */
public final class SetUnionKt {
    // Returns null as soon as one of the sources has no item set.
    public static final Set<SetItem> unionAll(Iterable<? extends SetSource> iterable) {
        ParameterChecks.requireParameter(iterable, "<this>");
        HashSet hashSet = new HashSet<>();
        for (SetSource source : iterable) {
            Set items = source.getItems();
            if (items == null) {
                hashSet = null;
                break;
            }
            CollectionUtilsKt.addAllFromIterable(hashSet, items);
        }
        return hashSet;
    }
}
