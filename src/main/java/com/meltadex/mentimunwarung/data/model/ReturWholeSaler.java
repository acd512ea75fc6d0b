/*
 * Realm-persisted record of a wholesaler's id and name for a return, plus an initDataTemp string.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class ReturWholeSaler extends RealmObject {
    private String wholesalerId;
    private String wholesalerName;
    /**
     * Same-named field as in ReturQty; nothing here requires the two to match.
     */
    private String initDataTemp;

    public String getWholesalerId() {
        return wholesalerId;
    }

    public void setWholesalerId(String wholesalerId) {
        this.wholesalerId = wholesalerId;
    }

    public String getWholesalerName() {
        return wholesalerName;
    }

    public void setWholesalerName(String wholesalerName) {
        this.wholesalerName = wholesalerName;
    }

    public String getInitDataTemp() {
        return initDataTemp;
    }

    public void setInitDataTemp(String initDataTemp) {
        this.initDataTemp = initDataTemp;
    }
}
