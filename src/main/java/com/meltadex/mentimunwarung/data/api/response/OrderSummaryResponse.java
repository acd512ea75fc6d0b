/*
 * Carries an order summary that Gson decodes from a JSON body. Each field is filled from the key
 * named in its @SerializedName, and the accessors below only read or write those fields, with no
 * checks and no derived values. Every amount is a separate stored number, so nothing in this class
 * ties total to subTotal, tax, shipping or the fees; any such relation holds only if the sender
 * keeps it. Keys absent from the JSON leave numbers at 0, flags at false and references at null.
 * The order's line items arrive as a list of ListOrderDetailResponse objects.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson's reflective adapter also reads the fields a superclass declares, so whatever
 * GenericResponse2 declares is filled from the same JSON object as the fields below.
 */
public class OrderSummaryResponse extends GenericResponse2 {

    @SerializedName("amountDanaTalangan")
    @Expose
    private double amountDanaTalangan;
    @SerializedName("amountDanaTalanganBeforeTax")
    @Expose
    private double amountDanaTalanganBeforeTax;
    @SerializedName("cashAdminFee")
    @Expose
    private double cashAdminFee;
    /**
     * Declared int, so the JSON value must be whole: Gson accepts 10 or 10.0 but fails the entire
     * parse with a JsonSyntaxException on 10.5.
     */
    @SerializedName("cashProductMarkupPercentage")
    @Expose
    private int cashProductMarkupPercentage;
    /**
     * The customer address parts are plain strings kept exactly as received; a missing key gives
     * null rather than an empty string, so display code has to check for null.
     */
    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;
    @SerializedName("customerCity")
    @Expose
    private String customerCity;
    @SerializedName("customerDistrict")
    @Expose
    private String customerDistrict;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerHandphoneNumber")
    @Expose
    private String customerHandphoneNumber;
    /**
     * A missing or JSON null key leaves this at 0, because Gson does not assign null to a
     * primitive field, so 0 cannot be told apart from an absent id.
     */
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerRt")
    @Expose
    private String customerRt;
    @SerializedName("customerRw")
    @Expose
    private String customerRw;
    @SerializedName("customerState")
    @Expose
    private String customerState;
    @SerializedName("customerSubDistrict")
    @Expose
    private String customerSubDistrict;
    @SerializedName("customerZipCode")
    @Expose
    private String customerZipCode;
    @SerializedName("discountFirstPayment")
    @Expose
    private double discountFirstPayment;
    /**
     * Typed Object, so Gson chooses the runtime type from the JSON token: a number becomes a
     * Double under its default number policy, a string a String, an object a map and an array a
     * list, and null stays null; callers must check the type before casting.
     */
    @SerializedName("discountTotal")
    @Expose
    private Object discountTotal;
    @SerializedName("downPaymentAmount")
    @Expose
    private double downPaymentAmount;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    /**
     * Unlike firstPayment and the other amounts, this field and installmentAmount are int, so a
     * value such as 150000.0 is accepted as 150000 while 150000.5 makes Gson reject the whole
     * response.
     */
    @SerializedName("firstInstallmentAmount")
    @Expose
    private int firstInstallmentAmount;
    @SerializedName("firstPayment")
    @Expose
    private double firstPayment;
    @SerializedName("flagFifCredit")
    @Expose
    private boolean flagFifCredit;
    @SerializedName("giftCertificateAppliesType")
    @Expose
    private String giftCertificateAppliesType;
    @SerializedName("installmentAdminFee")
    @Expose
    private double installmentAdminFee;
    @SerializedName("installmentAmount")
    @Expose
    private int installmentAmount;
    @SerializedName("installmentFlag")
    @Expose
    private boolean installmentFlag;
    /**
     * installmentPeriod and installmentFlag are stored independently; nothing here keeps a period
     * of 0 from arriving with a true flag, and 0 is also what a missing key produces.
     */
    @SerializedName("installmentPeriod")
    @Expose
    private int installmentPeriod;
    /**
     * Gson maps by field, not by accessor, so the JSON key stays "isAddm" even though the
     * accessors are named isAddm() and setAddm().
     */
    @SerializedName("isAddm")
    @Expose
    private boolean isAddm;
    @SerializedName("listOrderDetails")
    @Expose
    private List<ListOrderDetailResponse> listOrderDetails = null;
    @SerializedName("orderUmroh")
    @Expose
    private boolean orderUmroh;
    @SerializedName("paymentChargeFeeAmount")
    @Expose
    private double paymentChargeFeeAmount;
    /**
     * Same Object typing as discountTotal: a JSON number arrives as a Double, not an int or a
     * BigDecimal.
     */
    @SerializedName("rateDanaTalangan")
    @Expose
    private Object rateDanaTalangan;
    @SerializedName("shippingCostTotal")
    @Expose
    private double shippingCostTotal;
    @SerializedName("spektraAdminFee")
    @Expose
    private double spektraAdminFee;
    @SerializedName("subTotal")
    @Expose
    private double subTotal;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("topDanaTalangan")
    @Expose
    private int topDanaTalangan;
    /**
     * Stored as a double like the other money fields, so sums rebuilt from them can differ by
     * floating point rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("total")
    @Expose
    private double total;
    @SerializedName("totalFirstPayment")
    @Expose
    private double totalFirstPayment;
    @SerializedName("totalMarginAmount")
    @Expose
    private double totalMarginAmount;
    @SerializedName("totalPriceFromDealerBeforeTaxedAmount")
    @Expose
    private double totalPriceFromDealerBeforeTaxedAmount;
    /**
     * Like the other flags, this is read independently of amountDanaTalangan and the related
     * amounts; a false flag does not zero them.
     */
    @SerializedName("usingDanaTalangan")
    @Expose
    private boolean usingDanaTalangan;

    public double getAmountDanaTalangan() {
        return amountDanaTalangan;
    }

    public double getAmountDanaTalanganBeforeTax() {
        return amountDanaTalanganBeforeTax;
    }

    public double getCashAdminFee() {
        return cashAdminFee;
    }

    public int getCashProductMarkupPercentage() {
        return cashProductMarkupPercentage;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerHandphoneNumber() {
        return customerHandphoneNumber;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerRt() {
        return customerRt;
    }

    public String getCustomerRw() {
        return customerRw;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getCustomerSubDistrict() {
        return customerSubDistrict;
    }

    public String getCustomerZipCode() {
        return customerZipCode;
    }

    public double getDiscountFirstPayment() {
        return discountFirstPayment;
    }

    public Object getDiscountTotal() {
        return discountTotal;
    }

    public double getDownPaymentAmount() {
        return downPaymentAmount;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public int getFirstInstallmentAmount() {
        return firstInstallmentAmount;
    }

    public double getFirstPayment() {
        return firstPayment;
    }

    public String getGiftCertificateAppliesType() {
        return giftCertificateAppliesType;
    }

    public double getInstallmentAdminFee() {
        return installmentAdminFee;
    }

    public int getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallmentPeriod() {
        return installmentPeriod;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through it are seen by
     * every later reader of this response.
     */
    public List<ListOrderDetailResponse> getListOrderDetails() {
        return listOrderDetails;
    }

    public double getPaymentChargeFeeAmount() {
        return paymentChargeFeeAmount;
    }

    public Object getRateDanaTalangan() {
        return rateDanaTalangan;
    }

    public double getShippingCostTotal() {
        return shippingCostTotal;
    }

    public double getSpektraAdminFee() {
        return spektraAdminFee;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getTax() {
        return tax;
    }

    public int getTopDanaTalangan() {
        return topDanaTalangan;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalFirstPayment() {
        return totalFirstPayment;
    }

    public double getTotalMarginAmount() {
        return totalMarginAmount;
    }

    public double getTotalPriceFromDealerBeforeTaxedAmount() {
        return totalPriceFromDealerBeforeTaxedAmount;
    }

    public boolean isAddm() {
        return isAddm;
    }

    public boolean isFlagFifCredit() {
        return flagFifCredit;
    }

    public boolean isInstallmentFlag() {
        return installmentFlag;
    }

    public boolean isOrderUmroh() {
        return orderUmroh;
    }

    public boolean isUsingDanaTalangan() {
        return usingDanaTalangan;
    }

    /**
     * Writes the isAddm field; if this object is later serialized by Gson, the value goes out
     * under the "isAddm" key.
     */
    public void setAddm(boolean addm) {
        isAddm = addm;
    }

    /**
     * Setters store values as given with no validation, so negative amounts, zero periods or null
     * strings are kept unchanged.
     */
    public void setAmountDanaTalangan(double amountDanaTalangan) {
        this.amountDanaTalangan = amountDanaTalangan;
    }

    public void setAmountDanaTalanganBeforeTax(double amountDanaTalanganBeforeTax) {
        this.amountDanaTalanganBeforeTax = amountDanaTalanganBeforeTax;
    }

    public void setCashAdminFee(double cashAdminFee) {
        this.cashAdminFee = cashAdminFee;
    }

    public void setCashProductMarkupPercentage(int cashProductMarkupPercentage) {
        this.cashProductMarkupPercentage = cashProductMarkupPercentage;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerHandphoneNumber(String customerHandphoneNumber) {
        this.customerHandphoneNumber = customerHandphoneNumber;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerRt(String customerRt) {
        this.customerRt = customerRt;
    }

    public void setCustomerRw(String customerRw) {
        this.customerRw = customerRw;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomerSubDistrict(String customerSubDistrict) {
        this.customerSubDistrict = customerSubDistrict;
    }

    public void setCustomerZipCode(String customerZipCode) {
        this.customerZipCode = customerZipCode;
    }

    public void setDiscountFirstPayment(double discountFirstPayment) {
        this.discountFirstPayment = discountFirstPayment;
    }

    /**
     * Accepts any object, and getDiscountTotal returns exactly that object, so code that casts the
     * result to Double fails with a ClassCastException if another type was set.
     */
    public void setDiscountTotal(Object discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setDownPaymentAmount(double downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFirstInstallmentAmount(int firstInstallmentAmount) {
        this.firstInstallmentAmount = firstInstallmentAmount;
    }

    public void setFirstPayment(double firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setFlagFifCredit(boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public void setGiftCertificateAppliesType(String giftCertificateAppliesType) {
        this.giftCertificateAppliesType = giftCertificateAppliesType;
    }

    public void setInstallmentAdminFee(double installmentAdminFee) {
        this.installmentAdminFee = installmentAdminFee;
    }

    public void setInstallmentAmount(int installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentFlag(boolean installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    public void setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getListOrderDetails.
     */
    public void setListOrderDetails(List<ListOrderDetailResponse> listOrderDetails) {
        this.listOrderDetails = listOrderDetails;
    }

    public void setOrderUmroh(boolean orderUmroh) {
        this.orderUmroh = orderUmroh;
    }

    public void setPaymentChargeFeeAmount(double paymentChargeFeeAmount) {
        this.paymentChargeFeeAmount = paymentChargeFeeAmount;
    }

    public void setRateDanaTalangan(Object rateDanaTalangan) {
        this.rateDanaTalangan = rateDanaTalangan;
    }

    public void setShippingCostTotal(double shippingCostTotal) {
        this.shippingCostTotal = shippingCostTotal;
    }

    public void setSpektraAdminFee(double spektraAdminFee) {
        this.spektraAdminFee = spektraAdminFee;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTopDanaTalangan(int topDanaTalangan) {
        this.topDanaTalangan = topDanaTalangan;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalFirstPayment(double totalFirstPayment) {
        this.totalFirstPayment = totalFirstPayment;
    }

    public void setTotalMarginAmount(double totalMarginAmount) {
        this.totalMarginAmount = totalMarginAmount;
    }

    public void setTotalPriceFromDealerBeforeTaxedAmount(double totalPriceFromDealerBeforeTaxedAmount) {
        this.totalPriceFromDealerBeforeTaxedAmount = totalPriceFromDealerBeforeTaxedAmount;
    }

    public void setUsingDanaTalangan(boolean usingDanaTalangan) {
        this.usingDanaTalangan = usingDanaTalangan;
    }
}
