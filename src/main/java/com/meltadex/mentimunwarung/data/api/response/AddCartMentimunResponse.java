/*
 * Gson fills this class from a cart reply, reading each field from the JSON key in its
 * @SerializedName on top of whatever GenericResponse2 carries. The type of a field decides what a
 * missing key yields. Primitive int and boolean fields fall back to 0 and false, while boxed
 * Boolean, object and list fields fall back to null. Some fields are public and also have getters
 * and setters, so they can be read or written either way with the same effect. Fields typed Object
 * take whatever JSON shape arrives, as Gson's generic values.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.FinancingEcosystemAsLoginTypeForCash;
import com.meltadex.mentimunwarung.data.api.beans.ListCartItemsPerVendor;
import com.meltadex.mentimunwarung.data.api.beans.MerchantErrorResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCartMentimunResponse extends GenericResponse2 {

    /**
     * This is a plain int, so a reply without cartId reads as 0, which cannot be told apart from a
     * real id of 0.
     */
    @SerializedName("cartId")
    @Expose
    private int cartId;
    /**
     * This is a boxed Boolean rather than a boolean, so an absent key leaves it null. Unboxing
     * that null, for example in an if condition, throws NullPointerException.
     */
    @SerializedName("containWarungAndNonWarungProduct")
    @Expose
    public Boolean containWarungAndNonWarungProduct;
    /**
     * Typed Object, so Gson builds it from whatever JSON appears. A string stays a String, a
     * number becomes a Double (5 arrives as 5.0), an object becomes a map and an array becomes a
     * list.
     */
    @SerializedName("containWarungAndNonWarungProductMessage")
    @Expose
    public Object containWarungAndNonWarungProductMessage;
    /**
     * This field is private and typed FinancingEcosystemAsLoginTypeResponse, while its ForCash
     * counterpart below is public and typed from the beans package.
     */
    @SerializedName("financingEcosystemAsLoginType")
    @Expose
    private FinancingEcosystemAsLoginTypeResponse financingEcosystemAsLoginType;
    /**
     * This field is public, so code may assign it directly instead of calling
     * setFinancingEcosystemAsLoginTypeForCash. Both paths store to the same field.
     */
    @SerializedName("financingEcosystemAsLoginTypeForCash")
    @Expose
    public FinancingEcosystemAsLoginTypeForCash financingEcosystemAsLoginTypeForCash;
    /**
     * One of three agent-side fields (id, visible flag and not-visible message), which three
     * customer-side fields mirror. This class keeps all six independent and ties none of them to
     * another.
     */
    @SerializedName("financingEcosystemIdAsAgent")
    @Expose
    private int financingEcosystemIdAsAgent;
    @SerializedName("financingEcosystemIdAsAgentNotVisibleMessage")
    @Expose
    private Object financingEcosystemIdAsAgentNotVisibleMessage;
    /**
     * A primitive boolean, so a missing key reads as false, the same as an explicit false in the
     * reply.
     */
    @SerializedName("financingEcosystemIdAsAgentVisible")
    @Expose
    private boolean financingEcosystemIdAsAgentVisible;
    @SerializedName("financingEcosystemIdAsCustomer")
    @Expose
    private int financingEcosystemIdAsCustomer;
    @SerializedName("financingEcosystemIdAsCustomerNotVisibleMessage")
    @Expose
    private Object financingEcosystemIdAsCustomerNotVisibleMessage;
    @SerializedName("financingEcosystemIdAsCustomerVisible")
    @Expose
    private boolean financingEcosystemIdAsCustomerVisible;
    /**
     * Holds cart lines grouped per vendor, next to the flat listCartItems below. Gson fills each
     * list from its own key, and neither is derived from the other here.
     */
    @SerializedName("listCartItemsPerVendor")
    @Expose
    private List<ListCartItemsPerVendor> listCartItemsPerVendor;
    /**
     * The explicit null initializer equals the default value, so a reply without listCartItems
     * leaves null, not an empty list.
     */
    @SerializedName("listCartItems")
    @Expose
    private List<ListCartItemResponse> listCartItems = null;
    /**
     * The element type is Object, so each entry comes out as a generic Gson value, such as a map
     * for a JSON object, rather than a typed bean.
     */
    @SerializedName("listFinancingEcosystemAsLoginType")
    @Expose
    public List<Object> listFinancingEcosystemAsLoginType = null;
    @SerializedName("listOrderDiscounts")
    @Expose
    private Object listOrderDiscounts;
    /**
     * Entries are parsed into MerchantErrorResponse. The list is null when the key is absent and
     * empty when the reply sends [].
     */
    @SerializedName("merchantErrorResponse")
    @Expose
    private List<MerchantErrorResponse> merchantErrorResponse;
    @SerializedName("notesOnBottomCheckoutStep1")
    @Expose
    private Object notesOnBottomCheckoutStep1;
    @SerializedName("orderDiscountBundleNotificationAsAgent")
    @Expose
    private Object orderDiscountBundleNotificationAsAgent;
    /**
     * This customer-side field is declared as a list, unlike
     * orderDiscountBundleNotificationAsAgent, which is a single Object, so the two must be read
     * differently.
     */
    @SerializedName("orderDiscountBundleNotificationAsCustomer")
    @Expose
    private List<Object> orderDiscountBundleNotificationAsCustomer = null;
    /**
     * A plain String, unlike the Object-typed message fields. A JSON object or array under this
     * key makes Gson fail the parse instead of keeping a generic value.
     */
    @SerializedName("reviewScheduleMessage")
    @Expose
    public String reviewScheduleMessage;
    /**
     * A nested object parsed into ShippingDiscountNotificationResponse, and null if the reply
     * omits it.
     */
    @SerializedName("shippingDiscountNotification")
    @Expose
    private ShippingDiscountNotificationResponse shippingDiscountNotification;
    /**
     * The two primitive showMenuDanaTalangan flags read as false when absent.
     * showMenuDanaTalanganWithoutRateFine below is a boxed Boolean and reads as null instead.
     */
    @SerializedName("showMenuDanaTalangan")
    @Expose
    private boolean showMenuDanaTalangan;
    @SerializedName("showMenuDanaTalanganSecondary")
    @Expose
    private boolean showMenuDanaTalanganSecondary;
    @SerializedName("showMenuDanaTalanganWithoutRateFine")
    @Expose
    public Boolean showMenuDanaTalanganWithoutRateFine;
    @SerializedName("unitPriceDifferenceNotes")
    @Expose
    private Object unitPriceDifferenceNotes;

    public int getCartId() {
        return cartId;
    }

    public Boolean getContainWarungAndNonWarungProduct() {
        return containWarungAndNonWarungProduct;
    }

    public Object getContainWarungAndNonWarungProductMessage() {
        return containWarungAndNonWarungProductMessage;
    }

    public FinancingEcosystemAsLoginTypeResponse getFinancingEcosystemAsLoginType() {
        return financingEcosystemAsLoginType;
    }

    public FinancingEcosystemAsLoginTypeForCash getFinancingEcosystemAsLoginTypeForCash() {
        return financingEcosystemAsLoginTypeForCash;
    }

    public int getFinancingEcosystemIdAsAgent() {
        return financingEcosystemIdAsAgent;
    }

    public Object getFinancingEcosystemIdAsAgentNotVisibleMessage() {
        return financingEcosystemIdAsAgentNotVisibleMessage;
    }

    public int getFinancingEcosystemIdAsCustomer() {
        return financingEcosystemIdAsCustomer;
    }

    public Object getFinancingEcosystemIdAsCustomerNotVisibleMessage() {
        return financingEcosystemIdAsCustomerNotVisibleMessage;
    }

    public List<ListCartItemResponse> getListCartItems() {
        return listCartItems;
    }

    public List<ListCartItemsPerVendor> getListCartItemsPerVendor() {
        return listCartItemsPerVendor;
    }

    /**
     * Returns the stored list itself, so adding to it or removing from it changes this response.
     */
    public List<Object> getListFinancingEcosystemAsLoginType() {
        return listFinancingEcosystemAsLoginType;
    }

    public Object getListOrderDiscounts() {
        return listOrderDiscounts;
    }

    public List<MerchantErrorResponse> getMerchantErrorResponse() {
        return merchantErrorResponse;
    }

    public Object getNotesOnBottomCheckoutStep1() {
        return notesOnBottomCheckoutStep1;
    }

    public Object getOrderDiscountBundleNotificationAsAgent() {
        return orderDiscountBundleNotificationAsAgent;
    }

    public List<Object> getOrderDiscountBundleNotificationAsCustomer() {
        return orderDiscountBundleNotificationAsCustomer;
    }

    public String getReviewScheduleMessage() {
        return reviewScheduleMessage;
    }

    public ShippingDiscountNotificationResponse getShippingDiscountNotification() {
        return shippingDiscountNotification;
    }

    public Boolean getShowMenuDanaTalanganWithoutRateFine() {
        return showMenuDanaTalanganWithoutRateFine;
    }

    public Object getUnitPriceDifferenceNotes() {
        return unitPriceDifferenceNotes;
    }

    /**
     * Primitive boolean fields use an is prefix, while the boxed Boolean fields above keep get, as
     * in getShowMenuDanaTalanganWithoutRateFine.
     */
    public boolean isFinancingEcosystemIdAsAgentVisible() {
        return financingEcosystemIdAsAgentVisible;
    }

    public boolean isFinancingEcosystemIdAsCustomerVisible() {
        return financingEcosystemIdAsCustomerVisible;
    }

    public boolean isShowMenuDanaTalangan() {
        return showMenuDanaTalangan;
    }

    public boolean isShowMenuDanaTalanganSecondary() {
        return showMenuDanaTalanganSecondary;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setContainWarungAndNonWarungProduct(Boolean containWarungAndNonWarungProduct) {
        this.containWarungAndNonWarungProduct = containWarungAndNonWarungProduct;
    }

    public void setContainWarungAndNonWarungProductMessage(Object containWarungAndNonWarungProductMessage) {
        this.containWarungAndNonWarungProductMessage = containWarungAndNonWarungProductMessage;
    }

    public void setFinancingEcosystemAsLoginType(FinancingEcosystemAsLoginTypeResponse financingEcosystemAsLoginType) {
        this.financingEcosystemAsLoginType = financingEcosystemAsLoginType;
    }

    public void setFinancingEcosystemAsLoginTypeForCash(FinancingEcosystemAsLoginTypeForCash financingEcosystemAsLoginTypeForCash) {
        this.financingEcosystemAsLoginTypeForCash = financingEcosystemAsLoginTypeForCash;
    }

    public void setFinancingEcosystemIdAsAgent(int financingEcosystemIdAsAgent) {
        this.financingEcosystemIdAsAgent = financingEcosystemIdAsAgent;
    }

    public void setFinancingEcosystemIdAsAgentNotVisibleMessage(Object financingEcosystemIdAsAgentNotVisibleMessage) {
        this.financingEcosystemIdAsAgentNotVisibleMessage = financingEcosystemIdAsAgentNotVisibleMessage;
    }

    public void setFinancingEcosystemIdAsAgentVisible(boolean financingEcosystemIdAsAgentVisible) {
        this.financingEcosystemIdAsAgentVisible = financingEcosystemIdAsAgentVisible;
    }

    public void setFinancingEcosystemIdAsCustomer(int financingEcosystemIdAsCustomer) {
        this.financingEcosystemIdAsCustomer = financingEcosystemIdAsCustomer;
    }

    public void setFinancingEcosystemIdAsCustomerNotVisibleMessage(Object financingEcosystemIdAsCustomerNotVisibleMessage) {
        this.financingEcosystemIdAsCustomerNotVisibleMessage = financingEcosystemIdAsCustomerNotVisibleMessage;
    }

    public void setFinancingEcosystemIdAsCustomerVisible(boolean financingEcosystemIdAsCustomerVisible) {
        this.financingEcosystemIdAsCustomerVisible = financingEcosystemIdAsCustomerVisible;
    }

    public void setListCartItems(List<ListCartItemResponse> listCartItems) {
        this.listCartItems = listCartItems;
    }

    public void setListCartItemsPerVendor(List<ListCartItemsPerVendor> listCartItemsPerVendor) {
        this.listCartItemsPerVendor = listCartItemsPerVendor;
    }

    public void setListFinancingEcosystemAsLoginType(List<Object> listFinancingEcosystemAsLoginType) {
        this.listFinancingEcosystemAsLoginType = listFinancingEcosystemAsLoginType;
    }

    public void setListOrderDiscounts(Object listOrderDiscounts) {
        this.listOrderDiscounts = listOrderDiscounts;
    }

    public void setMerchantErrorResponse(List<MerchantErrorResponse> merchantErrorResponse) {
        this.merchantErrorResponse = merchantErrorResponse;
    }

    public void setNotesOnBottomCheckoutStep1(Object notesOnBottomCheckoutStep1) {
        this.notesOnBottomCheckoutStep1 = notesOnBottomCheckoutStep1;
    }

    public void setOrderDiscountBundleNotificationAsAgent(Object orderDiscountBundleNotificationAsAgent) {
        this.orderDiscountBundleNotificationAsAgent = orderDiscountBundleNotificationAsAgent;
    }

    public void setOrderDiscountBundleNotificationAsCustomer(List<Object> orderDiscountBundleNotificationAsCustomer) {
        this.orderDiscountBundleNotificationAsCustomer = orderDiscountBundleNotificationAsCustomer;
    }

    public void setReviewScheduleMessage(String reviewScheduleMessage) {
        this.reviewScheduleMessage = reviewScheduleMessage;
    }

    public void setShippingDiscountNotification(ShippingDiscountNotificationResponse shippingDiscountNotification) {
        this.shippingDiscountNotification = shippingDiscountNotification;
    }

    public void setShowMenuDanaTalangan(boolean showMenuDanaTalangan) {
        this.showMenuDanaTalangan = showMenuDanaTalangan;
    }

    public void setShowMenuDanaTalanganSecondary(boolean showMenuDanaTalanganSecondary) {
        this.showMenuDanaTalanganSecondary = showMenuDanaTalanganSecondary;
    }

    public void setShowMenuDanaTalanganWithoutRateFine(Boolean showMenuDanaTalanganWithoutRateFine) {
        this.showMenuDanaTalanganWithoutRateFine = showMenuDanaTalanganWithoutRateFine;
    }

    public void setUnitPriceDifferenceNotes(Object unitPriceDifferenceNotes) {
        this.unitPriceDifferenceNotes = unitPriceDifferenceNotes;
    }
}
