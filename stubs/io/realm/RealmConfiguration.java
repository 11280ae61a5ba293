// Stand-in for Realm's io.realm.RealmConfiguration, written from its callers in this project:
// a file name and whether the Realm lives only in memory.
package io.realm;

import androidx.annotation.NonNull;

public final class RealmConfiguration {

    final String name;
    final boolean inMemory;

    RealmConfiguration(String name, boolean inMemory) {
        this.name = name;
        this.inMemory = inMemory;
    }

    public static final class Builder {
        private String name = "default.realm";
        private boolean inMemory;

        public Builder() {
        }

        /** The Realm's file name (also the key under which in-memory Realms are shared). */
        public Builder name(@NonNull String name) {
            if (name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        /** Keeps the data in memory only, for as long as the process lives. */
        public Builder inMemory() {
            this.inMemory = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, inMemory);
        }
    }
}
