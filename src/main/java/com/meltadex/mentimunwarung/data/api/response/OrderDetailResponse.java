/*
 * Gson data object for one order's full detail as the server sends it, holding order identifiers,
 * status, seller, payment and shipping details, money amounts and the list of ordered items. Each
 * field is filled from the JSON key named in its SerializedName annotation, and the Expose
 * annotations only take effect when the Gson instance is built to exclude fields without them. The
 * class has only the implicit no-argument constructor, so every value arrives through Gson or the
 * setters. The getters and setters do nothing but read and write the matching field.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class OrderDetailResponse {

    /**
     * Boolean flag from the JSON key canBeSynchronize; it reads false whenever the key is absent,
     * because a primitive keeps its default.
     */
    @Expose
    @SerializedName("canBeSynchronize")
    private boolean canBeSynchronize;

    /**
     * Money amounts here are doubles, so values such as 0.1 are stored only approximately; sums
     * built from them can pick up tiny rounding errors.
     */
    @Expose
    @SerializedName("discountTotal")
    private double discountTotal;

    @Expose
    @SerializedName("merchantId")
    private int merchantId;

    /**
     * Gson parses this from the JSON string using whatever date format or adapter the Gson
     * instance is given; a string it cannot parse makes deserialization fail.
     */
    @Expose
    @SerializedName("orderDate")
    private Date orderDate;

    /**
     * The order carries three separate integer keys (orderId, orderIdSeller, orderNumber), each
     * mapped on its own; an absent key reads as 0, not null.
     */
    @Expose
    @SerializedName("orderId")
    private int orderId;

    @Expose
    @SerializedName("orderIdSeller")
    private int orderIdSeller;

    @Expose
    @SerializedName("orderNumber")
    private int orderNumber;

    @Expose
    @SerializedName("orderStatus")
    private String orderStatus;

    @Expose
    @SerializedName("paymentChannel")
    private String paymentChannel;

    @Expose
    @SerializedName("paymentChargeFeeAmount")
    private double paymentChargeFeeAmount;

    @Expose
    @SerializedName("sellerName")
    private String sellerName;

    /**
     * Nested object deserialized by Gson into the ShippingAddress type; it stays null when the
     * JSON has no shippingAddress key.
     */
    @Expose
    @SerializedName("shippingAddress")
    private ShippingAddress shippingAddress;

    @Expose
    @SerializedName("shippingCost")
    private double shippingCost;

    @Expose
    @SerializedName("shippingMethod")
    private String shippingMethod;

    @Expose
    @SerializedName("subTotal")
    private double subTotal;

    @Expose
    @SerializedName("tax")
    private double tax;

    @Expose
    @SerializedName("total")
    private double total;

    @Expose
    @SerializedName("virtualAccount")
    private String virtualAccount;

    /**
     * The explicit null initializer matches the default, so a response without listOrderItemWarung
     * leaves this null rather than empty; callers must null-check before iterating.
     */
    @Expose
    @SerializedName("listOrderItemWarung")
    private List<ListOrderItemWarung> listOrderItemWarung = null;


    public double getDiscountTotal() {
        return discountTotal;
    }

    /**
     * Returns the list instance held in the field, so changes made through it are seen by later
     * callers of this getter.
     */
    public List<ListOrderItemWarung> getListOrderItemWarung() {
        return listOrderItemWarung;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderIdSeller() {
        return orderIdSeller;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public double getPaymentChargeFeeAmount() {
        return paymentChargeFeeAmount;
    }

    public String getSellerName() {
        return sellerName;
    }

    public ShippingAddress getShippingAddress() {
        return shippingAddress;
    }

    public double getShippingCost() {
        return shippingCost;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getTax() {
        return tax;
    }

    public double getTotal() {
        return total;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    /**
     * Named with the is-prefix for a boolean; the JSON key stays canBeSynchronize whatever the
     * accessor is called.
     */
    public boolean isCanBeSynchronize() {
        return canBeSynchronize;
    }

    public void setCanBeSynchronize(boolean canBeSynchronize) {
        this.canBeSynchronize = canBeSynchronize;
    }

    public void setDiscountTotal(double discountTotal) {
        this.discountTotal = discountTotal;
    }

    /**
     * Stores the given reference as is, so a null argument puts back the no-items state described
     * at the field.
     */
    public void setListOrderItemWarung(List<ListOrderItemWarung> listOrderItemWarung) {
        this.listOrderItemWarung = listOrderItemWarung;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderIdSeller(int orderIdSeller) {
        this.orderIdSeller = orderIdSeller;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPaymentChargeFeeAmount(double paymentChargeFeeAmount) {
        this.paymentChargeFeeAmount = paymentChargeFeeAmount;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingCost(double shippingCost) {
        this.shippingCost = shippingCost;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }
}
