// Stand-in for Realm's io.realm.RealmQuery, written from its callers in this project: filters the
// objects of one model class by exact field values.
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class RealmQuery<E> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    /** Keeps the objects whose field (by Java field name) equals value exactly. */
    @NonNull
    public RealmQuery<E> equalTo(@NonNull String fieldName, @Nullable String value) {
        List<E> kept = new ArrayList<>();
        for (E e : candidates) {
            if (Objects.equals(RealmStore.fieldValue(e, fieldName), value)) {
                kept.add(e);
            }
        }
        return new RealmQuery<>(kept);
    }

    @NonNull
    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    @Nullable
    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
