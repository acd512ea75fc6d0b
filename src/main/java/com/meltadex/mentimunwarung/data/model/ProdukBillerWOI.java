package com.meltadex.mentimunwarung.data.model;

/**
 * One tile of the biller product grid: its title and icon drawable.
 */
public class ProdukBillerWOI {
    private String name;
    private int image;

    public ProdukBillerWOI(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
