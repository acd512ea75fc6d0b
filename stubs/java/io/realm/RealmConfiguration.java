// Stand-in for io.realm.RealmConfiguration. The Realm stand-in keeps one in-memory store; the
// encryption key and schema version are taken only so callers can pass them; nothing is written to disk.
package io.realm;

public class RealmConfiguration {

    public static class Builder {

        public Builder encryptionKey(byte[] key) {
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
