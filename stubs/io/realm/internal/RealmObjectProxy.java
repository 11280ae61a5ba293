// Stand-in for Realm's io.realm.internal.RealmObjectProxy, written from its callers in this
// project. Real Realm generates proxy subclasses implementing it; this stand-in stores plain model
// objects, so no class implements it and the callers' instanceof checks are simply false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
