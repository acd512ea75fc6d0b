/*
 * Attaches a customer, a delivery address and several order flags to an order id, along with the
 * agent, user, device, token and version that identify the caller, in a bean that Gson serializes
 * with the @SerializedName keys. The setters only store values, so which flags belong together,
 * and whether an address is required, is left to the caller.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateOrderCustomerIdRequest {

    @Expose
    @SerializedName("agentId")
    private int agentId;

    @Expose
    @SerializedName("customerId")
    private int customerId;

    /**
     * A null deliveryAddress is left out of the JSON under Gson's default settings; a set one
     * becomes a nested JSON object built from WarungAddress's own fields.
     */
    @Expose
    @SerializedName("deliveryAddress")
    private WarungAddress deliveryAddress;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("financingEcosystemId")
    private int financingEcosystemId;

    /**
     * The three flags are primitive booleans, so each appears in every request, as false unless
     * its setter was called with true.
     */
    @Expose
    @SerializedName("flagFifCredit")
    private boolean flagFifCredit;

    /**
     * Gson reads fields, not accessors, so these keys stay "isAddm" and "isInstallment" even
     * though the accessors are named isAddm()/setAddm and isInstallment()/setInstallment.
     */
    @Expose
    @SerializedName("isAddm")
    private boolean isAddm;

    @Expose
    @SerializedName("isInstallment")
    private boolean isInstallment;

    /**
     * orderId is a long here, so an id such as 3000000000 fits.
     */
    @Expose
    @SerializedName("orderId")
    private long orderId;

    @Expose
    @SerializedName("productType")
    private String productType;

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("userId")
    private int userId;

    @Expose
    @SerializedName("version")
    private int version;

    public int getAgentId() {
        return agentId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public WarungAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getProductType() {
        return productType;
    }

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

    public int getVersion() {
        return version;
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

    /**
     * The parameter drops the is prefix, so it does not shadow the field and the assignment needs
     * no this qualifier.
     */
    public void setAddm(boolean addm) {
        isAddm = addm;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeliveryAddress(WarungAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
