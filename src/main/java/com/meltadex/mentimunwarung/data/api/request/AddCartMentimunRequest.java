/*
 * Holds the JSON body with identity and session fields, a version, the order product lines,
 * merchant ids and per-ecosystem checkout choices. Each of the ten fields is marked @Expose and
 * serialized under its @SerializedName key.
 */
package com.meltadex.mentimunwarung.data.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCartMentimunRequest {

    /**
     * The int fields serialize as 0 when never set, so an unset id is sent as 0 rather than
     * omitted.
     */
    @SerializedName("agentId")
    @Expose
    private int agentId;
    /**
     * This is a primitive boolean, so it is sent as false unless it is set.
     */
    @SerializedName("cartPage")
    @Expose
    private boolean cartPage;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("version")
    @Expose
    private int version;
    /**
     * The list fields start null, and Gson leaves null fields out by default. An unset list is
     * therefore omitted instead of sent as an empty array.
     */
    @SerializedName("listOrderProducts")
    @Expose
    private List<ListOrderProductRequest> listOrderProducts = null;
    @SerializedName("merchantId")
    @Expose
    private List<Integer> merchantId;
    @SerializedName("checkoutEcosystems")
    @Expose
    private List<CheckoutEcosystemRequest> checkoutEcosystems = null;

    public int getAgentId() {
        return agentId;
    }

    public List<CheckoutEcosystemRequest> getCheckoutEcosystems() {
        return checkoutEcosystems;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<ListOrderProductRequest> getListOrderProducts() {
        return listOrderProducts;
    }

    public List<Integer> getMerchantId() {
        return merchantId;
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

    public boolean isCartPage() {
        return cartPage;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setCartPage(boolean cartPage) {
        this.cartPage = cartPage;
    }

    public void setCheckoutEcosystems(List<CheckoutEcosystemRequest> checkoutEcosystems) {
        this.checkoutEcosystems = checkoutEcosystems;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setListOrderProducts(List<ListOrderProductRequest> listOrderProducts) {
        this.listOrderProducts = listOrderProducts;
    }

    public void setMerchantId(List<Integer> merchantId) {
        this.merchantId = merchantId;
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
