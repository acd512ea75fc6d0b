/*
 * Stores a debtorId and a debtorName as a Realm object that also implements Serializable, so it
 * can be passed whole between components. Both values are plain strings that no setter checks.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

public class DebtorOffline extends RealmObject implements Serializable  {
    private String debtorId;
    private String debtorName;

    public DebtorOffline(){}

    public String getDebtorId() {
        return debtorId;
    }

    public String getDebtorName() {
        return debtorName;
    }

    public void setDebtorId(String debtorId) {
        this.debtorId = debtorId;
    }

    public void setDebtorName(String debtorName) {
        this.debtorName = debtorName;
    }
}
