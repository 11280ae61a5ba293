// Stand-in for Realm's io.realm.Realm, written from its callers in this project: opens the store
// named by a RealmConfiguration (every instance opened with the same name shares the data), runs
// write transactions, inserts copies of model objects and starts queries. See RealmStore for where
// the data lives.
package io.realm;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class Realm {

    /** A block of writes run by executeTransaction. */
    public interface Transaction {
        void execute(@NonNull Realm realm);
    }

    private static Context appContext;
    private static final Map<String, RealmStore> STORES = new HashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Must run once before getInstance. */
    public static synchronized void init(@NonNull Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    @NonNull
    public static synchronized Realm getInstance(@NonNull RealmConfiguration configuration) {
        if (appContext == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a Realm instance");
        }
        String key = (configuration.inMemory ? "mem:" : "file:") + configuration.name;
        RealmStore store = STORES.get(key);
        if (store == null) {
            File file = configuration.inMemory ? null : new File(appContext.getFilesDir(), configuration.name);
            store = new RealmStore(file);
            STORES.put(key, store);
        }
        return new Realm(store);
    }

    @NonNull
    public <E extends RealmObject> RealmQuery<E> where(@NonNull Class<E> clazz) {
        return new RealmQuery<>(store.all(clazz));
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Undoes everything done since beginTransaction. */
    public void cancelTransaction() {
        store.cancel();
    }

    /** Runs the block in a transaction; commits if it returns, rolls back and rethrows if it throws. */
    public void executeTransaction(@NonNull Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores a copy of the object (which itself stays unmanaged). Needs a write transaction. */
    public void insert(@NonNull RealmObject object) {
        store.insert(object);
    }

    /** Stores a copy of each object. Needs a write transaction. */
    public void insert(@NonNull Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            store.insert(object);
        }
    }
}
