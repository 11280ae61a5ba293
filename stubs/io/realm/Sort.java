// Stand-in for Realm's io.realm.Sort (sort order of RealmResults.sort), written from its callers.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
