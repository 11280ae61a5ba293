package unnamed;

/**
 * Immutable int-keyed store whose updates return a new instance only when the underlying map changes.
 */
public final class IntKeyedStore<V> {

    /**
     * One instance serves every value type through the unchecked cast in empty().
     */
    public static final IntKeyedStore<Object> EMPTY = new IntKeyedStore<>(PersistentIntMap.EMPTY);

    /**
     * Returns the shared empty store.
     */
    @SuppressWarnings("unchecked")
    public static <V> IntKeyedStore<V> empty() {
        // Unchecked cast; the same empty instance is returned for any V.
        return (IntKeyedStore<V>) EMPTY;
    }

    public final PersistentIntMap<V> store;

    public IntKeyedStore(PersistentIntMap<V> store) {
        this.store = store;
    }

    /**
     * Returns the value stored for the key.
     */
    public V get(int key) {
        return store.get(key);
    }

    /**
     * Stores the provided value under the specified key.
     *
     * @param key   An integer key
     * @param value A value of type V
     * @return A store with the provided value. If the underlying map remains unchanged it will return the same
     * instance.
     */
    public IntKeyedStore<V> put(int key, V value) {
        return withStore(store.put(key, value));
    }

    public final IntKeyedStore<V> withStore(PersistentIntMap<V> newStore) {
        // An unchanged map keeps this instance, so callers can detect a no-op put with ==.
        if (newStore == store) {
            return this;
        }
        return new IntKeyedStore<>(newStore);
    }
}
