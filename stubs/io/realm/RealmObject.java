// Stand-in for Realm's io.realm.RealmObject, written from its callers in this project: the base
// class of stored model classes. An object returned by a query is "managed": it is the copy the
// Realm holds, so changes made to it inside a transaction are the stored data.
package io.realm;

import java.io.Serializable;

public abstract class RealmObject implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The store holding this object, or null while the object is unmanaged or deleted. */
    transient RealmStore realm$store;

    /** Removes this managed object from its Realm; must run inside a write transaction. */
    public final void deleteFromRealm() {
        RealmStore store = realm$store;
        if (store == null) {
            throw new IllegalStateException("Object is not managed by a Realm, or was already deleted");
        }
        store.delete(this);
    }
}
