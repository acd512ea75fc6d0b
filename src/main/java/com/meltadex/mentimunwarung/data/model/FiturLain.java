/*
 * Immutable feature tile: a name and an int image (a drawable id, as used by ProdukBillerWOI). The
 * constructor sets both once.
 */
package com.meltadex.mentimunwarung.data.model;

public class FiturLain {
    private String name;
    private int image;

    public FiturLain(String name, int image) {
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
