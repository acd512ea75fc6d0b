/*
 * Realm-persisted object holding a single password string, stored exactly as passed to
 * setPassword.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

/**
 * Realm Object for Profile
 */
public class Profile extends RealmObject {

    private String password;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}
