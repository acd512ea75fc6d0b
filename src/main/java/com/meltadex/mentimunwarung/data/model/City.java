/*
 * Holds a city record as a Realm object with three string fields, cityCode, cityName and
 * stateCode, each read and written through its paired getter and setter. No setter checks its
 * value, so any field may be null or empty.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class City extends RealmObject  {
    private String cityCode;
    private String cityName;
    private String stateCode;


    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
