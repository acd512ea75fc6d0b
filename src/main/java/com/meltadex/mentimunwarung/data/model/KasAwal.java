/*
 * Records in Realm a nominalKas amount against a userId and a date. The date is kept as a string,
 * so this class neither parses it nor checks its format. nominalKas defaults to 0 until it is set.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class KasAwal extends RealmObject {
    private String date;
    private String userId;
    private int nominalKas;


    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public int getNominalKas() {
        return nominalKas;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNominalKas(int nominalKas) {
        this.nominalKas = nominalKas;
    }
}
