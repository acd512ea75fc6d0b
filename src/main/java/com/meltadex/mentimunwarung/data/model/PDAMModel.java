/*
 * Realm-stored record pairing a PDAM code with its name, read and written through plain accessors
 * with no validation.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class PDAMModel extends RealmObject {
    private String pdamCode;
    private String pdamName;

    public String getPdamCode() {
        return pdamCode;
    }

    public String getPdamName() {
        return pdamName;
    }

    public void setPdamCode(String pdamCode) {
        this.pdamCode = pdamCode;
    }

    public void setPdamName(String pdamName) {
        this.pdamName = pdamName;
    }
}
