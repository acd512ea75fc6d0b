// Stand-in for io.realm.RealmConfiguration: names the in-memory store of the Realm stand-in. The
// encryption key and schema version are kept only so callers can pass them; nothing is written to disk.
package io.realm;

public class RealmConfiguration {
    private final String name;
    private final byte[] encryptionKey;
    private final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        encryptionKey = builder.encryptionKey;
        schemaVersion = builder.schemaVersion;
    }

    public String getRealmFileName() {
        return name;
    }

    public byte[] getEncryptionKey() {
        return encryptionKey;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {
        private String name = "default.realm";
        private byte[] encryptionKey;
        private long schemaVersion;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            this.encryptionKey = key;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
