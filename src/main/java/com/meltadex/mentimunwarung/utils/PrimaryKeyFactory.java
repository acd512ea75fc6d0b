package com.meltadex.mentimunwarung.utils;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Hands out the next free "id" of a Realm class: the largest stored id plus one, 1 for an empty
 * table.
 */
public class PrimaryKeyFactory {

    private static PrimaryKeyFactory instance;

    public static synchronized PrimaryKeyFactory getInstance() {
        if (instance == null) {
            instance = new PrimaryKeyFactory();
        }
        return instance;
    }

    public synchronized long nextKey(Class<? extends RealmObject> clazz) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Number max = realm.where(clazz).max("id");
            return max == null ? 1 : max.longValue() + 1;
        } finally {
            realm.close();
        }
    }
}
