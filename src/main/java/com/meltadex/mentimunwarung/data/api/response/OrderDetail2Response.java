/*
 * Holds one order's detail as decoded from JSON by Gson, with each field filled from the key named
 * in its SerializedName annotation. The getters and setters only read and write those fields, with
 * no checks, rounding or derived values. Amounts, fees and most rates are doubles, counts and ids
 * are ints, flags are booleans, address and status parts are strings, and timestamps are Date. A
 * key missing from the payload leaves the Java default: 0 for numbers, false for flags, null for
 * objects. Per-seller lines sit in a nested list, and two fields typed Object hold whatever
 * generic shape Gson builds for them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Gson also fills any fields declared in GenericResponse2 from the same JSON object. No
 * constructor is declared, so Gson can use the implicit no-arg one, and field initializers run
 * before the keys are applied.
 */
public class OrderDetail2Response extends GenericResponse2 {

    /**
     * Each SerializedName string must match its JSON key exactly, case included. Renaming a Java
     * field is harmless, but editing an annotation string makes Gson skip the old key and leave
     * the default. Expose matters only if the Gson instance was built to exclude fields that lack
     * it.
     */
    @SerializedName("bsbdFirstPaymentAmount")
    @Expose
    private double bsbdFirstPaymentAmount;
    @SerializedName("bsbdTotalPaidAmount")
    @Expose
    private double bsbdTotalPaidAmount;
    /**
     * A missing key, or a JSON null, for a primitive double leaves 0.0, so a caller cannot tell an
     * absent balance from a real zero.
     */
    @SerializedName("bsbdOutstandingBalanceAmount")
    @Expose
    private double bsbdOutstandingBalanceAmount;
    /**
     * The field keeps the is prefix to match the key isBsbdFirstPaymentPaid, while its setter
     * drops it (setBsbdFirstPaymentPaid). Gson writes the field directly, so accessor names do not
     * affect decoding.
     */
    @SerializedName("isBsbdFirstPaymentPaid")
    @Expose
    private boolean isBsbdFirstPaymentPaid;
    @SerializedName("isBsbdOutstandingAmountPaid")
    @Expose
    private boolean isBsbdOutstandingAmountPaid;
    /**
     * Each address and contact string may be null on its own when its key is absent, so code that
     * joins them into one line has to handle every part separately.
     */
    @SerializedName("customerCurrentAddress")
    @Expose
    private String customerCurrentAddress;
    @SerializedName("customerSubDistrict")
    @Expose
    private String customerSubDistrict;
    @SerializedName("customerDistrict")
    @Expose
    private String customerDistrict;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerRw")
    @Expose
    private String customerRw;
    @SerializedName("customerCountry")
    @Expose
    private String customerCountry;
    /**
     * Gson's string reader also accepts a JSON number or boolean here and stores its text. A code
     * sent as the string "001" keeps its leading zeros, which an int field would turn into 1.
     */
    @SerializedName("customerZipCode")
    @Expose
    private String customerZipCode;
    @SerializedName("customerRt")
    @Expose
    private String customerRt;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    /**
     * The class sets no date format; how the key's text becomes a Date depends on the Gson
     * instance doing the decoding.
     */
    @SerializedName("orderDate")
    @Expose
    private Date orderDate;
    @SerializedName("orderFifPendingNotes")
    @Expose
    private String orderFifPendingNotes;
    @SerializedName("paymentChannel")
    @Expose
    private String paymentChannel;
    @SerializedName("shippingCostTotal")
    @Expose
    private double shippingCostTotal;
    @SerializedName("spektraAdminFee")
    @Expose
    private double spektraAdminFee;
    @SerializedName("customerState")
    @Expose
    private String customerState;
    /**
     * Read as an int, so 12.0 is accepted as 12. A number with a nonzero fraction, such as 12.5,
     * or one outside int range fails the parse with a syntax error instead of being rounded.
     */
    @SerializedName("installmentPeriod")
    @Expose
    private int installmentPeriod;
    @SerializedName("changeStatusInstallment")
    @Expose
    private String changeStatusInstallment;
    /**
     * Only carried here; nothing in this class applies the percentage to a price.
     */
    @SerializedName("cashProductMarkupPercentage")
    @Expose
    private double cashProductMarkupPercentage;
    /**
     * orderNumber and orderId are separate keys with no link kept between them. A missing key
     * leaves 0, so 0 means either absent or a literal zero.
     */
    @SerializedName("orderNumber")
    @Expose
    private int orderNumber;
    /**
     * Readable through two getters, isIsaddm and isaddm, which both return this same field.
     */
    @SerializedName("isaddm")
    @Expose
    private boolean isaddm;
    @SerializedName("orderPraOrApproveDate")
    @Expose
    private Date orderPraOrApproveDate;
    /**
     * Stored as sent and never recomputed from subTotal, tax, shippingCostTotal, the fees or the
     * discounts. For example, calling setTax(10) after decoding leaves getTotal() unchanged, so
     * totals shown to a user come straight from the payload.
     */
    @SerializedName("total")
    @Expose
    private double total;
    @SerializedName("totalProductPriceWithTaxAndMarkupBeforeDiscount")
    @Expose
    private double totalProductPriceWithTaxAndMarkupBeforeDiscount;
    @SerializedName("installmentAmount")
    @Expose
    private double installmentAmount;
    @SerializedName("totalMarginAmount")
    @Expose
    private double totalMarginAmount;
    @SerializedName("totalPriceFromDealerBeforeTaxedAmount")
    @Expose
    private double totalPriceFromDealerBeforeTaxedAmount;
    @SerializedName("paymentChargeFeeAmount")
    @Expose
    private double paymentChargeFeeAmount;
    @SerializedName("firstInstallmentAmount")
    @Expose
    private double firstInstallmentAmount;
    @SerializedName("discountFirstPayment")
    @Expose
    private double discountFirstPayment;
    @SerializedName("discountTotal")
    @Expose
    private double discountTotal;
    @SerializedName("countLateDanaTalanganDays")
    @Expose
    private int countLateDanaTalanganDays;
    @SerializedName("orderUmroh")
    @Expose
    private boolean orderUmroh;
    @SerializedName("usingDanaTalangan")
    @Expose
    private boolean usingDanaTalangan;
    @SerializedName("fifMembershipStatus")
    @Expose
    private String fifMembershipStatus;
    @SerializedName("canBeSynchronize")
    @Expose
    private boolean canBeSynchronize;
    @SerializedName("customerCity")
    @Expose
    private String customerCity;
    @SerializedName("flagRepeatOrderNotificationForWarung")
    @Expose
    private boolean flagRepeatOrderNotificationForWarung;
    @SerializedName("subTotal")
    @Expose
    private double subTotal;
    @SerializedName("tax")
    @Expose
    private double tax;
    @SerializedName("rateDanaTalangan")
    @Expose
    private double rateDanaTalangan;
    @SerializedName("financingEcosystemId")
    @Expose
    private int financingEcosystemId;
    /**
     * Null when the key is absent or null, as are the other Date fields, so a caller formatting it
     * must check first.
     */
    @SerializedName("dueDateDanaTalangan")
    @Expose
    private Date dueDateDanaTalangan;
    @SerializedName("topFineDanaTalangan")
    @Expose
    private int topFineDanaTalangan;
    /**
     * rateFineDanaTalangan and topFineDanaTalangan are ints while rateDanaTalangan is a double. A
     * fine rate sent as 2.5 therefore fails the whole decode rather than being truncated to 2.
     */
    @SerializedName("rateFineDanaTalangan")
    @Expose
    private int rateFineDanaTalangan;
    @SerializedName("fineDanaTalanganAmount")
    @Expose
    private double fineDanaTalanganAmount;
    @SerializedName("timestampDanaTalanganPaid")
    @Expose
    private Date timestampDanaTalanganPaid;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    /**
     * Declared as Object, so Gson builds a generic value: a map for a JSON object, a list for an
     * array, a Double for any number, a String, a Boolean, or null. Callers must check the runtime
     * type before casting.
     */
    @SerializedName("overviewChangeinstallmentType")
    @Expose
    private Object overviewChangeinstallmentType;
    @SerializedName("flagFifCredit")
    @Expose
    private boolean flagFifCredit;
    @SerializedName("totalFirstPayment")
    @Expose
    private double totalFirstPayment;
    /**
     * Typed like overviewChangeinstallmentType. An array arrives as a List of generic maps rather
     * than of a typed item class, and numbers inside become Double, so 3 reads back as 3.0.
     */
    @SerializedName("listOrderItemUmroh")
    @Expose
    private Object listOrderItemUmroh;
    @SerializedName("installmentFlag")
    @Expose
    private boolean installmentFlag;
    @SerializedName("downPaymentAmount")
    @Expose
    private double downPaymentAmount;
    /**
     * Kept as plain text; nothing here parses it or checks that it forms a URL.
     */
    @SerializedName("sfkOrderPaymentURL")
    @Expose
    private String sfkOrderPaymentURL;
    /**
     * The explicit null matches the default. An order whose JSON lacks this key yields a null list
     * rather than an empty one, while an empty JSON array yields an empty list.
     */
    @SerializedName("listOrderDetailPerSeller")
    @Expose
    private List<ListOrderDetailPerSeller> listOrderDetailPerSeller = null;
    @SerializedName("topDanaTalangan")
    @Expose
    private int topDanaTalangan;
    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("amountDanaTalangan")
    @Expose
    private double amountDanaTalangan;
    @SerializedName("giftCertificateAppliesType")
    @Expose
    private String giftCertificateAppliesType;
    /**
     * Free text with no set of allowed values enforced in this class.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * total and this field are independent values. The class does not check that their difference
     * equals fineDanaTalanganAmount.
     */
    @SerializedName("totalWithoutFineDanaTalanganAmount")
    @Expose
    private double totalWithoutFineDanaTalanganAmount;
    @SerializedName("timestampOrderDelivered")
    @Expose
    private Date timestampOrderDelivered;
    /**
     * Read as a string while canBeRepeat is a boolean, so a JSON true here arrives as the text
     * "true".
     */
    @SerializedName("canBeRepeatFalseNotificationForWarung")
    @Expose
    private String canBeRepeatFalseNotificationForWarung;
    @SerializedName("danaTalanganType")
    @Expose
    private String danaTalanganType;
    /**
     * Kept as a string, so leading zeros and digit runs longer than a long can hold survive
     * unchanged.
     */
    @SerializedName("virtualAccount")
    @Expose
    private String virtualAccount;
    /**
     * Gson's boolean reader also takes a JSON string: "true" in any case gives true, any other
     * text gives false, and a missing key gives false.
     */
    @SerializedName("canBeRepeat")
    @Expose
    private boolean canBeRepeat;
    @SerializedName("cashAdminFee")
    @Expose
    private double cashAdminFee;
    /**
     * cashAdminFee and installmentAdminFee are both kept. Nothing here picks one by
     * installmentFlag, so code that needs the applicable fee makes that choice itself.
     */
    @SerializedName("installmentAdminFee")
    @Expose
    private double installmentAdminFee;
    /**
     * firstPayment, totalFirstPayment, discountFirstPayment, firstInstallmentAmount and
     * downPaymentAmount are separate payload values; none is derived from another in this class.
     */
    @SerializedName("firstPayment")
    @Expose
    private double firstPayment;

    /**
     * Every getter returns its field as stored, with no formatting or rounding of the double
     * amounts.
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

    /**
     * Same plain read as the other getters, only written on one line.
     */
    public double getDiscountTotal() {return discountTotal;}

    public double getDownPaymentAmount() {
        return downPaymentAmount;
    }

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
     * Returns the stored list itself, not a copy. Adding or removing items through it changes this
     * response's data, and the result is null when the key was absent.
     */
    public List<ListOrderDetailPerSeller> getListOrderDetailPerSeller() {
        return listOrderDetailPerSeller;
    }

    /**
     * Returns the generic value Gson built, so the caller decides how to read it.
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
     * Named with a single is prefix, so it reads the field isBsbdFirstPaymentPaid.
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
     * Same result as isIsaddm, since both read the isaddm field.
     */
    public boolean isaddm() {
        return isaddm;
    }

    public void setAmountDanaTalangan(double amountDanaTalangan) {
        this.amountDanaTalangan = amountDanaTalangan;
    }

    public void setBsbdFirstPaymentAmount(double bsbdFirstPaymentAmount) {
        this.bsbdFirstPaymentAmount = bsbdFirstPaymentAmount;
    }

    /**
     * Assigns without this because the parameter name differs from the field name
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
     * Stores the caller's list reference, so later changes to that list show through
     * getListOrderDetailPerSeller.
     */
    public void setListOrderDetailPerSeller(List<ListOrderDetailPerSeller> listOrderDetailPerSeller) {
        this.listOrderDetailPerSeller = listOrderDetailPerSeller;
    }

    /**
     * Accepts any Object, so a value of an unexpected type set here only fails when a reader later
     * casts it.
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
     * Overwrites total alone; the component amounts and totalWithoutFineDanaTalanganAmount keep
     * their previous values.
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

    public void setVirtualAccount(String virtualAccount) {
        this.virtualAccount = virtualAccount;
    }
}
