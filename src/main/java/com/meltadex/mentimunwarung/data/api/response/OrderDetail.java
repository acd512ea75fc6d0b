/*
 * Holds one order's detail as Gson decodes it from a JSON response. Each field is filled from the
 * JSON key named in its @SerializedName, and any fields declared in GenericResponse2 are filled
 * from the same JSON object in the same pass. A key that is missing leaves its field at the Java
 * default: 0 for numbers, false for booleans, and null for strings, dates, the list and the two
 * Object fields. The getters and setters read and write those fields directly, with no checks or
 * conversions. No method depends on another, so calls can come in any order.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, which Gson calls before
 * it sets any fields. If a constructor with parameters were added and no no-argument one kept,
 * Gson would allocate the object without running a constructor. Gson reads fields from the whole
 * class hierarchy, so a field here whose JSON key repeats one in GenericResponse2 makes Gson
 * reject the class with an IllegalArgumentException.
 */
public class OrderDetail extends GenericResponse2 {
    @SerializedName("amountDanaTalangan")
    @Expose
    private double amountDanaTalangan;
    /**
     * The bsbd amounts and the two isBsbd flags further down are separate keys. Nothing in this
     * class ties them together, so a paid amount, an outstanding balance and a paid flag each hold
     * exactly what the server sent, even if they disagree.
     */
    @SerializedName("bsbdFirstPaymentAmount")
    @Expose
    private double bsbdFirstPaymentAmount;
    @SerializedName("bsbdOutstandingBalanceAmount")
    @Expose
    private double bsbdOutstandingBalanceAmount;
    @SerializedName("bsbdTotalPaidAmount")
    @Expose
    private double bsbdTotalPaidAmount;
    /**
     * This field is read through isCanBeRepeat, following the bean rule for boolean getters. For a
     * primitive field, Gson skips a JSON null, so this stays false instead of failing.
     */
    @SerializedName("canBeRepeat")
    @Expose
    private boolean canBeRepeat;
    @SerializedName("canBeRepeatFalseNotificationForWarung")
    @Expose
    private String canBeRepeatFalseNotificationForWarung;
    @SerializedName("canBeSynchronize")
    @Expose
    private boolean canBeSynchronize;
    @SerializedName("cashAdminFee")
    @Expose
    private double cashAdminFee;
    @SerializedName("cashProductMarkupPercentage")
    @Expose
    private double cashProductMarkupPercentage;
    @SerializedName("changeStatusInstallment")
    @Expose
    private String changeStatusInstallment;
    /**
     * Gson reads int fields with JsonReader.nextInt. A value such as 3.5, or one above 2147483647,
     * fails the whole decode with a JsonSyntaxException rather than being rounded or clamped. A
     * value of 3.0 is accepted as 3.
     */
    @SerializedName("countLateDanaTalanganDays")
    @Expose
    private int countLateDanaTalanganDays;
    /**
     * The customer address parts arrive as separate strings, and each is null when its key is
     * absent. Code that joins them into one line therefore meets null parts. Because
     * customerZipCode is a String, a value sent as the JSON string "01234" keeps its leading zero.
     */
    @SerializedName("customerCity")
    @Expose
    private String customerCity;
    @SerializedName("customerCountry")
    @Expose
    private String customerCountry;
    @SerializedName("customerCurrentAddress")
    @Expose
    private String customerCurrentAddress;
    @SerializedName("customerDistrict")
    @Expose
    private String customerDistrict;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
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
    @SerializedName("danaTalanganType")
    @Expose
    private String danaTalanganType;
    @SerializedName("discountFirstPayment")
    @Expose
    private double discountFirstPayment;
    @SerializedName("discountTotal")
    @Expose
    private double discountTotal;
    @SerializedName("downPaymentAmount")
    @Expose
    private double downPaymentAmount;
    /**
     * Gson builds this Date using the date format set on its builder, or its defaults if none is
     * set. A string that matches no accepted format fails the decode with a JsonSyntaxException. A
     * missing key or a JSON null leaves the field null.
     */
    @SerializedName("dueDateDanaTalangan")
    @Expose
    private Date dueDateDanaTalangan;
    @SerializedName("fifMembershipStatus")
    @Expose
    private String fifMembershipStatus;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    @SerializedName("fineDanaTalanganAmount")
    @Expose
    private double fineDanaTalanganAmount;
    @SerializedName("firstInstallmentAmount")
    @Expose
    private double firstInstallmentAmount;
    @SerializedName("firstPayment")
    @Expose
    private double firstPayment;
    @SerializedName("flagFifCredit")
    @Expose
    private boolean flagFifCredit;
    @SerializedName("flagRepeatOrderNotificationForWarung")
    @Expose
    private boolean flagRepeatOrderNotificationForWarung;
    @SerializedName("giftCertificateAppliesType")
    @Expose
    private String giftCertificateAppliesType;
    @SerializedName("installmentAdminFee")
    @Expose
    private double installmentAdminFee;
    @SerializedName("installmentAmount")
    @Expose
    private double installmentAmount;
    @SerializedName("installmentFlag")
    @Expose
    private boolean installmentFlag;
    /**
     * This is an int like the other counts, so a fractional period such as 12.5 makes Gson throw
     * instead of truncating to 12.
     */
    @SerializedName("installmentPeriod")
    @Expose
    private int installmentPeriod;
    /**
     * The JSON key keeps the "is" prefix. The accessors drop it once, as isBsbdFirstPaymentPaid()
     * and setBsbdFirstPaymentPaid(), so renaming the field does not change either the key or the
     * accessor names.
     */
    @SerializedName("isBsbdFirstPaymentPaid")
    @Expose
    private boolean isBsbdFirstPaymentPaid;
    @SerializedName("isBsbdOutstandingAmountPaid")
    @Expose
    private boolean isBsbdOutstandingAmountPaid;
    /**
     * The key is used exactly as written. Its getter is isIsaddm(), formed by adding the boolean
     * "is" prefix to the field name.
     */
    @SerializedName("isaddm")
    @Expose
    private boolean isaddm;
    /**
     * Gson takes the element type from this field's generic declaration and decodes each array
     * entry as a ListOrderDetailPerSeller. When the key is missing, the field is null, not an
     * empty list, so loops over the getter's result meet null first.
     */
    @SerializedName("listOrderDetailPerSeller")
    @Expose
    private List<ListOrderDetailPerSeller> listOrderDetailPerSeller;
    /**
     * Declared as Object, so Gson's default object adapter decides the runtime type. A JSON object
     * becomes a Map, an array becomes a List, a number becomes a Double, and a string or boolean
     * keeps its Java counterpart. Callers have to check the type with instanceof before using it.
     */
    @SerializedName("listOrderItemUmroh")
    @Expose
    private Object listOrderItemUmroh;
    @SerializedName("orderDate")
    @Expose
    private Date orderDate;
    @SerializedName("orderFifPendingNotes")
    @Expose
    private String orderFifPendingNotes;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    /**
     * The order number is an int, so a server value of 3000000000, being above 2147483647, makes
     * the decode throw a JsonSyntaxException rather than wrap to a negative number.
     */
    @SerializedName("orderNumber")
    @Expose
    private int orderNumber;
    @SerializedName("orderPraOrApproveDate")
    @Expose
    private Date orderPraOrApproveDate;
    @SerializedName("orderUmroh")
    @Expose
    private boolean orderUmroh;
    /**
     * This is also a plain Object, with the same Map, List, Double, String or Boolean outcomes as
     * listOrderItemUmroh.
     */
    @SerializedName("overviewChangeinstallmentType")
    @Expose
    private Object overviewChangeinstallmentType;
    @SerializedName("paymentChannel")
    @Expose
    private String paymentChannel;
    @SerializedName("paymentChargeFeeAmount")
    @Expose
    private double paymentChargeFeeAmount;
    /**
     * This key is all lowercase, unlike its camelCase neighbours. Gson matches keys
     * case-sensitively, so "platformFee" in the JSON would leave this field at 0.
     */
    @SerializedName("platformfee")
    @Expose
    private double platformfee;
    @SerializedName("rateDanaTalangan")
    @Expose
    private double rateDanaTalangan;
    /**
     * This rate is an int while rateDanaTalangan is a double. A fine rate of 2.5 in the JSON fails
     * the decode, whereas the same value for rateDanaTalangan is stored as 2.5.
     */
    @SerializedName("rateFineDanaTalangan")
    @Expose
    private int rateFineDanaTalangan;
    /**
     * The URL is kept as a raw String with no parsing or validation. Whatever the server sends,
     * including null, reaches the caller unchanged.
     */
    @SerializedName("sfkOrderPaymentURL")
    @Expose
    private String sfkOrderPaymentURL;
    @SerializedName("shippingCostTotal")
    @Expose
    private double shippingCostTotal;
    @SerializedName("spektraAdminFee")
    @Expose
    private double spektraAdminFee;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Money fields are doubles, so arithmetic on them carries binary rounding: 0.1 + 0.2 evaluates
     * to 0.30000000000000004. Comparing a computed sum of these fields with another field using ==
     * can therefore miss by a tiny amount.
     */
    @SerializedName("subTotal")
    @Expose
    private double subTotal;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("timestampDanaTalanganPaid")
    @Expose
    private Date timestampDanaTalanganPaid;
    @SerializedName("timestampOrderDelivered")
    @Expose
    private Date timestampOrderDelivered;
    /**
     * topDanaTalangan and topFineDanaTalangan are ints. A fractional or out-of-range value fails
     * the decode under the same rule as the other int fields.
     */
    @SerializedName("topDanaTalangan")
    @Expose
    private int topDanaTalangan;
    @SerializedName("topFineDanaTalangan")
    @Expose
    private int topFineDanaTalangan;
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
    @SerializedName("totalProductPriceWithTaxAndMarkupBeforeDiscount")
    @Expose
    private double totalProductPriceWithTaxAndMarkupBeforeDiscount;
    @SerializedName("totalWithoutFineDanaTalanganAmount")
    @Expose
    private double totalWithoutFineDanaTalanganAmount;
    @SerializedName("usingDanaTalangan")
    @Expose
    private boolean usingDanaTalangan;
    /**
     * Kept as a String, so a value sent as the JSON string "0081" stays "0081", where a numeric
     * field would turn it into 81.
     */
    @SerializedName("virtualAccount")
    @Expose
    private String virtualAccount;

    /**
     * Every getter returns its field as stored, with no computation. The results are exactly what
     * Gson decoded or a setter last assigned, including 0, false or null for keys that were
     * missing.
     */
    public double getAmountDanaTalangan() {
        return amountDanaTalangan;
    }

    public double getBsbdFirstPaymentAmount() {
        return bsbdFirstPaymentAmount;
    }

    public double getBsbdOutstandingBalanceAmount() {
        return bsbdOutstandingBalanceAmount;
    }

    public double getBsbdTotalPaidAmount() {
        return bsbdTotalPaidAmount;
    }

    public String getCanBeRepeatFalseNotificationForWarung() {
        return canBeRepeatFalseNotificationForWarung;
    }

    public double getCashAdminFee() {
        return cashAdminFee;
    }

    public double getCashProductMarkupPercentage() {
        return cashProductMarkupPercentage;
    }

    public String getChangeStatusInstallment() {
        return changeStatusInstallment;
    }

    public int getCountLateDanaTalanganDays() {
        return countLateDanaTalanganDays;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public String getCustomerCurrentAddress() {
        return customerCurrentAddress;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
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

    public String getDanaTalanganType() {
        return danaTalanganType;
    }

    public double getDiscountFirstPayment() {
        return discountFirstPayment;
    }

    public double getDiscountTotal() {
        return discountTotal;
    }

    public double getDownPaymentAmount() {
        return downPaymentAmount;
    }

    /**
     * This returns the stored Date object itself, not a copy. Calling setTime on the result
     * changes this order's due date too.
     */
    public Date getDueDateDanaTalangan() {
        return dueDateDanaTalangan;
    }

    public String getFifMembershipStatus() {
        return fifMembershipStatus;
    }

    public int getFinancingEcosystemId() {
        return financingEcosystemId;
    }

    public double getFineDanaTalanganAmount() {
        return fineDanaTalanganAmount;
    }

    public double getFirstInstallmentAmount() {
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

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public int getInstallmentPeriod() {
        return installmentPeriod;
    }

    /**
     * This returns the stored list itself, which may be null. Adding or removing elements through
     * the result changes this object's contents.
     */
    public List<ListOrderDetailPerSeller> getListOrderDetailPerSeller() {
        return listOrderDetailPerSeller;
    }

    /**
     * The result may be a Map, List, Double, String, Boolean or null, depending on what the JSON
     * held. Casts need an instanceof check first.
     */
    public Object getListOrderItemUmroh() {
        return listOrderItemUmroh;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public String getOrderFifPendingNotes() {
        return orderFifPendingNotes;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public Date getOrderPraOrApproveDate() {
        return orderPraOrApproveDate;
    }

    public Object getOverviewChangeinstallmentType() {
        return overviewChangeinstallmentType;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public double getPaymentChargeFeeAmount() {
        return paymentChargeFeeAmount;
    }

    public double getPlatformfee() {
        return platformfee;
    }

    public double getRateDanaTalangan() {
        return rateDanaTalangan;
    }

    public int getRateFineDanaTalangan() {
        return rateFineDanaTalangan;
    }

    public String getSfkOrderPaymentURL() {
        return sfkOrderPaymentURL;
    }

    public double getShippingCostTotal() {
        return shippingCostTotal;
    }

    public double getSpektraAdminFee() {
        return spektraAdminFee;
    }

    public String getStatus() {
        return status;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getTax() {
        return tax;
    }

    public Date getTimestampDanaTalanganPaid() {
        return timestampDanaTalanganPaid;
    }

    public Date getTimestampOrderDelivered() {
        return timestampOrderDelivered;
    }

    public int getTopDanaTalangan() {
        return topDanaTalangan;
    }

    public int getTopFineDanaTalangan() {
        return topFineDanaTalangan;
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

    public double getTotalProductPriceWithTaxAndMarkupBeforeDiscount() {
        return totalProductPriceWithTaxAndMarkupBeforeDiscount;
    }

    public double getTotalWithoutFineDanaTalanganAmount() {
        return totalWithoutFineDanaTalanganAmount;
    }

    public String getVirtualAccount() {
        return virtualAccount;
    }

    /**
     * The boolean getters use the "is" prefix. For fields whose names already start with "is", the
     * prefix is not doubled, except for isaddm.
     */
    public boolean isBsbdFirstPaymentPaid() {
        return isBsbdFirstPaymentPaid;
    }

    public boolean isBsbdOutstandingAmountPaid() {
        return isBsbdOutstandingAmountPaid;
    }

    public boolean isCanBeRepeat() {
        return canBeRepeat;
    }

    public boolean isCanBeSynchronize() {
        return canBeSynchronize;
    }

    public boolean isFlagFifCredit() {
        return flagFifCredit;
    }

    public boolean isFlagRepeatOrderNotificationForWarung() {
        return flagRepeatOrderNotificationForWarung;
    }

    public boolean isInstallmentFlag() {
        return installmentFlag;
    }

    /**
     * The field is named isaddm, so the bean rule turns its getter into isIsaddm().
     */
    public boolean isIsaddm() {
        return isaddm;
    }

    public boolean isOrderUmroh() {
        return orderUmroh;
    }

    public boolean isUsingDanaTalangan() {
        return usingDanaTalangan;
    }

    /**
     * Every setter assigns its argument as given. Negative amounts, NaN, null strings and null
     * dates are all accepted, and none of them updates any related field.
     */
    public void setAmountDanaTalangan(double amountDanaTalangan) {
        this.amountDanaTalangan = amountDanaTalangan;
    }

    public void setBsbdFirstPaymentAmount(double bsbdFirstPaymentAmount) {
        this.bsbdFirstPaymentAmount = bsbdFirstPaymentAmount;
    }

    /**
     * The setter drops the "is" prefix of the field name, so tools that match setters to field
     * names by the bean convention link it to bsbdFirstPaymentPaid rather than to
     * isBsbdFirstPaymentPaid.
     */
    public void setBsbdFirstPaymentPaid(boolean bsbdFirstPaymentPaid) {
        isBsbdFirstPaymentPaid = bsbdFirstPaymentPaid;
    }

    public void setBsbdOutstandingAmountPaid(boolean bsbdOutstandingAmountPaid) {
        isBsbdOutstandingAmountPaid = bsbdOutstandingAmountPaid;
    }

    public void setBsbdOutstandingBalanceAmount(double bsbdOutstandingBalanceAmount) {
        this.bsbdOutstandingBalanceAmount = bsbdOutstandingBalanceAmount;
    }

    public void setBsbdTotalPaidAmount(double bsbdTotalPaidAmount) {
        this.bsbdTotalPaidAmount = bsbdTotalPaidAmount;
    }

    public void setCanBeRepeat(boolean canBeRepeat) {
        this.canBeRepeat = canBeRepeat;
    }

    public void setCanBeRepeatFalseNotificationForWarung(String canBeRepeatFalseNotificationForWarung) {
        this.canBeRepeatFalseNotificationForWarung = canBeRepeatFalseNotificationForWarung;
    }

    public void setCanBeSynchronize(boolean canBeSynchronize) {
        this.canBeSynchronize = canBeSynchronize;
    }

    public void setCashAdminFee(double cashAdminFee) {
        this.cashAdminFee = cashAdminFee;
    }

    public void setCashProductMarkupPercentage(double cashProductMarkupPercentage) {
        this.cashProductMarkupPercentage = cashProductMarkupPercentage;
    }

    public void setChangeStatusInstallment(String changeStatusInstallment) {
        this.changeStatusInstallment = changeStatusInstallment;
    }

    public void setCountLateDanaTalanganDays(int countLateDanaTalanganDays) {
        this.countLateDanaTalanganDays = countLateDanaTalanganDays;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public void setCustomerCurrentAddress(String customerCurrentAddress) {
        this.customerCurrentAddress = customerCurrentAddress;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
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

    public void setDanaTalanganType(String danaTalanganType) {
        this.danaTalanganType = danaTalanganType;
    }

    public void setDiscountFirstPayment(double discountFirstPayment) {
        this.discountFirstPayment = discountFirstPayment;
    }

    public void setDiscountTotal(double discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setDownPaymentAmount(double downPaymentAmount) {
        this.downPaymentAmount = downPaymentAmount;
    }

    /**
     * This stores the caller's Date object by reference. Changing that object later also changes
     * this order's due date.
     */
    public void setDueDateDanaTalangan(Date dueDateDanaTalangan) {
        this.dueDateDanaTalangan = dueDateDanaTalangan;
    }

    public void setFifMembershipStatus(String fifMembershipStatus) {
        this.fifMembershipStatus = fifMembershipStatus;
    }

    public void setFinancingEcosystemId(int financingEcosystemId) {
        this.financingEcosystemId = financingEcosystemId;
    }

    public void setFineDanaTalanganAmount(double fineDanaTalanganAmount) {
        this.fineDanaTalanganAmount = fineDanaTalanganAmount;
    }

    public void setFirstInstallmentAmount(double firstInstallmentAmount) {
        this.firstInstallmentAmount = firstInstallmentAmount;
    }

    public void setFirstPayment(double firstPayment) {
        this.firstPayment = firstPayment;
    }

    public void setFlagFifCredit(boolean flagFifCredit) {
        this.flagFifCredit = flagFifCredit;
    }

    public void setFlagRepeatOrderNotificationForWarung(boolean flagRepeatOrderNotificationForWarung) {
        this.flagRepeatOrderNotificationForWarung = flagRepeatOrderNotificationForWarung;
    }

    public void setGiftCertificateAppliesType(String giftCertificateAppliesType) {
        this.giftCertificateAppliesType = giftCertificateAppliesType;
    }

    public void setInstallmentAdminFee(double installmentAdminFee) {
        this.installmentAdminFee = installmentAdminFee;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public void setInstallmentFlag(boolean installmentFlag) {
        this.installmentFlag = installmentFlag;
    }

    public void setInstallmentPeriod(int installmentPeriod) {
        this.installmentPeriod = installmentPeriod;
    }

    public void setIsaddm(boolean isaddm) {
        this.isaddm = isaddm;
    }

    /**
     * This stores the caller's list itself, and null is allowed. Later changes to the passed list
     * show through getListOrderDetailPerSeller.
     */
    public void setListOrderDetailPerSeller(List<ListOrderDetailPerSeller> listOrderDetailPerSeller) {
        this.listOrderDetailPerSeller = listOrderDetailPerSeller;
    }

    /**
     * Any object, or null, is accepted. If this instance is written back to JSON, Gson serializes
     * whatever runtime type was stored here.
     */
    public void setListOrderItemUmroh(Object listOrderItemUmroh) {
        this.listOrderItemUmroh = listOrderItemUmroh;
    }

    public void setOrderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderFifPendingNotes(String orderFifPendingNotes) {
        this.orderFifPendingNotes = orderFifPendingNotes;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Only this field changes. orderId is a separate field and is left as it was.
     */
    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPraOrApproveDate(Date orderPraOrApproveDate) {
        this.orderPraOrApproveDate = orderPraOrApproveDate;
    }

    public void setOrderUmroh(boolean orderUmroh) {
        this.orderUmroh = orderUmroh;
    }

    public void setOverviewChangeinstallmentType(Object overviewChangeinstallmentType) {
        this.overviewChangeinstallmentType = overviewChangeinstallmentType;
    }

    public void setPaymentChannel(String paymentChannel) {
        this.paymentChannel = paymentChannel;
    }

    public void setPaymentChargeFeeAmount(double paymentChargeFeeAmount) {
        this.paymentChargeFeeAmount = paymentChargeFeeAmount;
    }

    public void setPlatformfee(double platformfee) {
        this.platformfee = platformfee;
    }

    public void setRateDanaTalangan(double rateDanaTalangan) {
        this.rateDanaTalangan = rateDanaTalangan;
    }

    public void setRateFineDanaTalangan(int rateFineDanaTalangan) {
        this.rateFineDanaTalangan = rateFineDanaTalangan;
    }

    public void setSfkOrderPaymentURL(String sfkOrderPaymentURL) {
        this.sfkOrderPaymentURL = sfkOrderPaymentURL;
    }

    public void setShippingCostTotal(double shippingCostTotal) {
        this.shippingCostTotal = shippingCostTotal;
    }

    public void setSpektraAdminFee(double spektraAdminFee) {
        this.spektraAdminFee = spektraAdminFee;
    }

    /**
     * The status text is stored with no check against any set of allowed values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTimestampDanaTalanganPaid(Date timestampDanaTalanganPaid) {
        this.timestampDanaTalanganPaid = timestampDanaTalanganPaid;
    }

    public void setTimestampOrderDelivered(Date timestampOrderDelivered) {
        this.timestampOrderDelivered = timestampOrderDelivered;
    }

    public void setTopDanaTalangan(int topDanaTalangan) {
        this.topDanaTalangan = topDanaTalangan;
    }

    public void setTopFineDanaTalangan(int topFineDanaTalangan) {
        this.topFineDanaTalangan = topFineDanaTalangan;
    }

    /**
     * Only this field changes. subTotal, tax, discountTotal and the other amounts keep their own
     * values, so they are not recomputed from the new total.
     */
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

    public void setTotalProductPriceWithTaxAndMarkupBeforeDiscount(double totalProductPriceWithTaxAndMarkupBeforeDiscount) {
        this.totalProductPriceWithTaxAndMarkupBeforeDiscount = totalProductPriceWithTaxAndMarkupBeforeDiscount;
    }

    public void setTotalWithoutFineDanaTalanganAmount(double totalWithoutFineDanaTalanganAmount) {
        this.totalWithoutFineDanaTalanganAmount = totalWithoutFineDanaTalanganAmount;
    }

    public void setUsingDanaTalangan(boolean usingDanaTalangan) {
        this.usingDanaTalangan = usingDanaTalangan;
    }

    /**
     * This is stored as given, so a value with leading zeros keeps them when this object is
     * serialized again.
     */
    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }
}
