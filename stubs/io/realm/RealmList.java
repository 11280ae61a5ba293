// Stand-in for Realm's io.realm.RealmList, written from its callers in this project: an ordinary
// growable list (the callers create, fill, iterate and copy it). A RealmList field of an object is
// copied when the object is inserted into a Realm.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    public RealmList() {
        super();
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }
}
