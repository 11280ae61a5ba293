// Stand-in for Realm's io.realm.RealmResults, written from its callers in this project: the
// managed objects a query matched, in store order. Objects deleted from the Realm afterwards drop
// out of the results, as with Realm's live results.
package io.realm;

import androidx.annotation.NonNull;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> matched;

    RealmResults(List<E> matched) {
        this.matched = new ArrayList<>(matched);
    }

    private List<E> live() {
        List<E> out = new ArrayList<>(matched.size());
        for (E e : matched) {
            if (!(e instanceof RealmObject) || ((RealmObject) e).realm$store != null) {
                out.add(e);
            }
        }
        return out;
    }

    @Override
    public E get(int index) {
        return live().get(index);
    }

    @Override
    public int size() {
        return live().size();
    }

    /** Iterates over the objects present when iteration starts. */
    @NonNull
    @Override
    public Iterator<E> iterator() {
        return live().iterator();
    }

    /** A new result set ordered by the field's value (nulls first when ascending). */
    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(@NonNull String fieldName, @NonNull Sort sortOrder) {
        List<E> sorted = live();
        Comparator<E> byField = (a, b) -> {
            Comparable va = (Comparable) RealmStore.fieldValue(a, fieldName);
            Comparable vb = (Comparable) RealmStore.fieldValue(b, fieldName);
            if (va == null || vb == null) {
                return va == null ? (vb == null ? 0 : -1) : 1;
            }
            return va.compareTo(vb);
        };
        sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        return new RealmResults<>(sorted);
    }
}
