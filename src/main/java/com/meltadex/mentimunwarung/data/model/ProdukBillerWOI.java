package com.meltadex.mentimunwarung.data.model;

/**
 * One tile of the biller product grid: its title and icon drawable, as FiturLain.
 */
public class ProdukBillerWOI extends FiturLain {

    public ProdukBillerWOI(String name, int image) {
        super(name, image);
    }
}
