/*
 * Mutable holder for one payment: an order id, two amounts, a product type string, four boolean
 * flags and a financing ecosystem id. It has only the implicit no-argument constructor, so every
 * field starts at its Java default (0, 0.0, false or null) and is filled through its setter.
 * Unlike Barang it does not implement Serializable.
 */
package com.meltadex.mentimunwarung.data.model;

public class BayarMentimun {

    private int orderId;
    /**
     * Both totals are doubles, so fractional amounts are held as binary floating point rather than
     * exact decimals.
     */
    private double totalBayar;
    private double totalBelanja;
    private String productType;

    /**
     * isAddm and isInstallment are read through isAddm() and isInstallment() but written through
     * setAddm and setInstallment, following the bean naming for boolean flags.
     */
    private boolean isAddm;
    private boolean isInstallment;
    private boolean flagFifCredit;
    private boolean preOrder;

    private int financingEcosystemId;

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getProductType() {
        return productType;
    }

    public double getTotalBayar() {
        return totalBayar;
    }

    public double getTotalBelanja() {
        return totalBelanja;
    }

    public boolean isAddm() {
        return isAddm;
    }

    public boolean isFlagFifCredit() {
        return flagFifCredit;
    }

    public boolean isInstallment() {
        return isInstallment;
    }

    public boolean isPreOrder() {
        return preOrder;
    }

    public void setAddm(boolean addm) {
        isAddm = addm;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFlagFifCredit(boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public void setInstallment(boolean installment) {
        isInstallment = installment;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPreOrder(boolean preOrder) {
        this.preOrder = preOrder;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setTotalBayar(double totalBayar) {
        this.totalBayar = totalBayar;
    }

    public void setTotalBelanja(double totalBelanja) {
        this.totalBelanja = totalBelanja;
    }
}
