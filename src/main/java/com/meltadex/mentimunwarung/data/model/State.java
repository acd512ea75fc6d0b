/*
 * Realm-stored record pairing a state code with its name, read and written through plain accessors
 * with no validation.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class State extends RealmObject {
    private String stateCode;
    private String stateName;

    public String getStateCode() {
        return stateCode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
