package com.meltadex.mentimunwarung.data.model;

public class Dealer {
    private String name;

    public String getName() {
        return name;
    }
}
