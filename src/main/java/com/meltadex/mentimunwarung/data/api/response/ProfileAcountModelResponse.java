/*
 * Maps a profile JSON payload, including a nested PlafondWarungResponse, onto fields read through
 * getters, in addition to what GenericResponse2 declares. Most fields are completion or visibility
 * flags, and the identifiers are split between boxed Integers and Strings. No method computes
 * anything or keeps one field consistent with another. Every flag is a primitive boolean, so an
 * absent key reads as false, the same as an explicit false.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileAcountModelResponse extends GenericResponse2 {

    /**
     * These flags keep the is prefix in both the Java name and the JSON key. Gson matches on the
     * annotation value, not on accessor names, so isBankDataComplete is read from the key of the
     * same name.
     */
    @SerializedName("isBankDataComplete")
    @Expose
    private boolean isBankDataComplete;

    /**
     * The Occupation, Domicilie and PrivateId flags exist once for the agent side and once for the
     * finance side. The class keeps each one independent, so setting one never changes its
     * counterpart.
     */
    @SerializedName("isOccupationDataAgentComplete")
    @Expose
    private boolean isOccupationDataAgentComplete;

    @SerializedName("isDomicilieAgentComplete")
    @Expose
    private boolean isDomicilieAgentComplete;

    @SerializedName("isPrivateIdAgentComplete")
    @Expose
    private boolean isPrivateIdAgentComplete;

    @SerializedName("isOccupationDataFinanceComplete")
    @Expose
    private boolean isOccupationDataFinanceComplete;

    @SerializedName("isContactDataFinanceComplete")
    @Expose
    private boolean isContactDataFinanceComplete;

    @SerializedName("isFifDataFinanceComplete")
    @Expose
    private boolean isFifDataFinanceComplete;

    @SerializedName("isDomicilieFinanceComplete")
    @Expose
    private boolean isDomicilieFinanceComplete;

    @SerializedName("isPrivateIdFinanceComplete")
    @Expose
    private boolean isPrivateIdFinanceComplete;

    /**
     * The Addres spelling is part of the JSON key, so correcting it in the annotation would stop
     * the value being read from current payloads.
     */
    @SerializedName("isDeliverAddresComplete")
    @Expose
    private boolean isDeliverAddresComplete;

    @SerializedName("isCustomerEverLogin")
    @Expose
    private boolean isCustomerEverLogin;

    /**
     * agentId, customerId and userId are Integer rather than int, so an absent or null key leaves
     * them null instead of 0. Unboxing one into an int without a check throws
     * NullPointerException.
     */
    @SerializedName("agentId")
    @Expose
    private Integer agentId;

    /**
     * agentNumber and customerNumber are Strings kept apart from the numeric ids. They are
     * returned exactly as sent, so a value such as "00123" keeps its leading zeros.
     */
    @SerializedName("agentNumber")
    @Expose
    private String agentNumber;

    @SerializedName("customerId")
    @Expose
    private Integer customerId;

    @SerializedName("customerNumber")
    @Expose
    private String customerNumber;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * From here on, flags such as emailValid and financingVerified have no is prefix in either the
     * key or the field, so their getters add it (isEmailValid) and their setters use the plain
     * name.
     */
    @SerializedName("emailValid")
    @Expose
    private boolean emailValid;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("handphoneNumber")
    @Expose
    private String handphoneNumber;

    @SerializedName("userId")
    @Expose
    private Integer userId;

    @SerializedName("isDeletedAgent")

    @Expose
    private boolean isDeletedAgent;

    @SerializedName("financingVerified")
    @Expose
    private boolean financingVerified;

    /**
     * Parsed as a nested object. If the payload omits it or sends null, the getter returns null,
     * so reading an amount from it needs a check first.
     */
    @SerializedName("plafondWarungResponse")
    @Expose
    private PlafondWarungResponse plafondWarungResponse;

    @SerializedName("historyDanaTalanganVisible")
    @Expose
    private boolean historyDanaTalanganVisible;

    /**
     * The level is a String and the two order counts are ints, with no relation between them
     * enforced here.
     */
    @SerializedName("levelTransactionAgent")
    @Expose
    private String levelTransactionAgent;

    @SerializedName("orderForLevelTransactionAgent")
    @Expose
    private int orderForLevelTransactionAgent;

    @SerializedName("orderForNextLevelTransactionAgent")
    @Expose
    private int orderForNextLevelTransactionAgent;

    @SerializedName("sfkMenuShown")
    @Expose
    private boolean sfkMenuShown;

    @SerializedName("umrohDataVisible")
    @Expose
    private boolean umrohDataVisible;

    @SerializedName("agentWarung")
    @Expose
    private boolean agentWarung;

    @SerializedName("showNewStyleInstallmentData")
    @Expose
    private boolean showNewStyleInstallmentData;

    /**
     * Integer values from -128 to 127 are cached, so == on two returned ids can appear to work for
     * small ids and then fail for larger ones; equals compares the values.
     */
    public Integer getAgentId() {
        return agentId;
    }

    public String getAgentNumber() {
        return agentNumber;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHandphoneNumber() {
        return handphoneNumber;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean isAgentWarung() {
        return agentWarung;
    }

    public boolean isBankDataComplete() {
        return isBankDataComplete;
    }

    public boolean isContactDataFinanceComplete() {
        return isContactDataFinanceComplete;
    }

    public boolean isCustomerEverLogin() {
        return isCustomerEverLogin;
    }

    public boolean isDeletedAgent() {
        return isDeletedAgent;
    }

    public boolean isDeliverAddresComplete() {
        return isDeliverAddresComplete;
    }

    public boolean isDomicilieAgentComplete() {
        return isDomicilieAgentComplete;
    }

    public boolean isDomicilieFinanceComplete() {
        return isDomicilieFinanceComplete;
    }

    public boolean isEmailValid() {
        return emailValid;
    }

    public boolean isFifDataFinanceComplete() {
        return isFifDataFinanceComplete;
    }

    public boolean isFinancingVerified() {
        return financingVerified;
    }

    public boolean isHistoryDanaTalanganVisible() {
        return historyDanaTalanganVisible;
    }

    public boolean isOccupationDataAgentComplete() {
        return isOccupationDataAgentComplete;
    }

    public boolean isOccupationDataFinanceComplete() {
        return isOccupationDataFinanceComplete;
    }

    public boolean isPrivateIdAgentComplete() {
        return isPrivateIdAgentComplete;
    }

    public boolean isPrivateIdFinanceComplete() {
        return isPrivateIdFinanceComplete;
    }

    public boolean isSfkMenuShown() {
        return sfkMenuShown;
    }

    public boolean isShowNewStyleInstallmentData() {
        return showNewStyleInstallmentData;
    }

    public boolean isUmrohDataVisible() {
        return umrohDataVisible;
    }

    /**
     * Setters store values without validation, so a null passed to setAgentId is kept and later
     * returned by getAgentId.
     */
    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public void setAgentWarung(boolean agentWarung) {
        this.agentWarung = agentWarung;
    }

    /**
     * Setters for is-prefixed fields drop the prefix from their own name, as in
     * setBankDataComplete. They assign the field without this because the parameter name differs
     * from the field name.
     */
    public void setBankDataComplete(boolean bankDataComplete) {
        isBankDataComplete = bankDataComplete;
    }

    public void setContactDataFinanceComplete(boolean contactDataFinanceComplete) {
        isContactDataFinanceComplete = contactDataFinanceComplete;
    }

    public void setCustomerEverLogin(boolean customerEverLogin) {
        isCustomerEverLogin = customerEverLogin;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDeletedAgent(boolean deletedAgent) {
        isDeletedAgent = deletedAgent;
    }

    public void setDeliverAddresComplete(boolean deliverAddresComplete) {
        isDeliverAddresComplete = deliverAddresComplete;
    }

    public void setDomicilieAgentComplete(boolean domicilieAgentComplete) {
        isDomicilieAgentComplete = domicilieAgentComplete;
    }

    public void setDomicilieFinanceComplete(boolean domicilieFinanceComplete) {
        isDomicilieFinanceComplete = domicilieFinanceComplete;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailValid(boolean emailValid) {
        this.emailValid = emailValid;
    }

    public void setFifDataFinanceComplete(boolean fifDataFinanceComplete) {
        isFifDataFinanceComplete = fifDataFinanceComplete;
    }

    public void setFinancingVerified(boolean financingVerified) {
        this.financingVerified = financingVerified;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHandphoneNumber(String handphoneNumber) {
        this.handphoneNumber = handphoneNumber;
    }

    public void setHistoryDanaTalanganVisible(boolean historyDanaTalanganVisible) {
        this.historyDanaTalanganVisible = historyDanaTalanganVisible;
    }

    public void setOccupationDataAgentComplete(boolean occupationDataAgentComplete) {
        isOccupationDataAgentComplete = occupationDataAgentComplete;
    }

    public void setOccupationDataFinanceComplete(boolean occupationDataFinanceComplete) {
        isOccupationDataFinanceComplete = occupationDataFinanceComplete;
    }

    public void setPrivateIdAgentComplete(boolean privateIdAgentComplete) {
        isPrivateIdAgentComplete = privateIdAgentComplete;
    }

    public void setPrivateIdFinanceComplete(boolean privateIdFinanceComplete) {
        isPrivateIdFinanceComplete = privateIdFinanceComplete;
    }

    public void setSfkMenuShown(boolean sfkMenuShown) {
        this.sfkMenuShown = sfkMenuShown;
    }

    public void setShowNewStyleInstallmentData(boolean showNewStyleInstallmentData) {
        this.showNewStyleInstallmentData = showNewStyleInstallmentData;
    }

    public void setUmrohDataVisible(boolean umrohDataVisible) {
        this.umrohDataVisible = umrohDataVisible;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored PlafondWarungResponse instance, so setters called on it also change the
     * value this profile holds.
     */
    public PlafondWarungResponse getPlafondWarungResponse() {
        return plafondWarungResponse;
    }

    public void setPlafondWarungResponse(PlafondWarungResponse plafondWarungResponse) {
        this.plafondWarungResponse = plafondWarungResponse;
    }

    public String getLevelTransactionAgent() {
        return levelTransactionAgent;
    }

    public void setLevelTransactionAgent(String levelTransactionAgent) {
        this.levelTransactionAgent = levelTransactionAgent;
    }

    /**
     * Returns 0 when the key is absent, which a caller cannot tell apart from a real count of 0.
     */
    public int getOrderForLevelTransactionAgent() {
        return orderForLevelTransactionAgent;
    }

    public void setOrderForLevelTransactionAgent(int orderForLevelTransactionAgent) {
        this.orderForLevelTransactionAgent = orderForLevelTransactionAgent;
    }

    public int getOrderForNextLevelTransactionAgent() {
        return orderForNextLevelTransactionAgent;
    }

    public void setOrderForNextLevelTransactionAgent(int orderForNextLevelTransactionAgent) {
        this.orderForNextLevelTransactionAgent = orderForNextLevelTransactionAgent;
    }

}
