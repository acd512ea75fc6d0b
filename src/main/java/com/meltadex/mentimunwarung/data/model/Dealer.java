/*
 * Plain holder of a dealer name, with no JSON or Realm mapping.
 */
package com.meltadex.mentimunwarung.data.model;

public class Dealer {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
