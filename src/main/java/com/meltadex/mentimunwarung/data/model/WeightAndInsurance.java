/*
 * Groups a per-seller weight, two further per-seller weights and an insurance cost. All four are
 * set together through the constructor and can be changed afterwards through setters, and no value
 * is checked or derived here.
 */
package com.meltadex.mentimunwarung.data.model;

public class WeightAndInsurance {
    private int weightPerSeller;
    private long weightPerSellerRPX;
    private long weightPerSellerJNE;
    private long insuranceCost;

    /**
     * weightPerSellerRPX and weightPerSellerJNE are both long and adjacent, so swapping them at a
     * call site still compiles and only the argument order tells them apart.
     */
    public WeightAndInsurance(int weightPerSeller,
        long weightPerSellerRPX,
        long weightPerSellerJNE,
        long insuranceCost){
        this.weightPerSeller = weightPerSeller;
        this.weightPerSellerRPX = weightPerSellerRPX;
        this.weightPerSellerJNE = weightPerSellerJNE;
        this.insuranceCost = insuranceCost;
    }

    public long getInsuranceCost() {
        return insuranceCost;
    }

    public int getWeightPerSeller() {
        return weightPerSeller;
    }

    public long getWeightPerSellerJNE() {
        return weightPerSellerJNE;
    }

    public long getWeightPerSellerRPX() {
        return weightPerSellerRPX;
    }

    public void setInsuranceCost(long insuranceCost) {
        this.insuranceCost = insuranceCost;
    }

    public void setWeightPerSeller(int weightPerSeller) {
        this.weightPerSeller = weightPerSeller;
    }

    public void setWeightPerSellerJNE(long weightPerSellerJNE) {
        this.weightPerSellerJNE = weightPerSellerJNE;
    }

    public void setWeightPerSellerRPX(long weightPerSellerRPX) {
        this.weightPerSellerRPX = weightPerSellerRPX;
    }
}
