/*
 * Describes one biller payment option, which Gson parses and Android components pass between them
 * as a Parcelable. Gson fills the fields through the no-argument constructor. The Parcel
 * constructor and writeToParcel copy the same nine fields in one fixed order. The class extends
 * GenericResponse2, but writeToParcel writes only the fields declared here.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerPaymentResp extends GenericResponse2 implements Parcelable{
    @SerializedName("billerSettingId")
    @Expose
    private int billerSettingId;
    @SerializedName("sourceType")
    @Expose
    private int sourceType;
    @SerializedName("billerSettingOrder")
    @Expose
    private int billerSettingOrder;
    @SerializedName("activeStatus")
    @Expose
    private boolean activeStatus;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("urlRedirectWeb")
    @Expose
    private String urlRedirectWeb;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("noContract")
    @Expose
    private String noContract;

    /**
     * Reads must match writeToParcel field for field and type for type; reordering either side
     * shifts every later value.
     */
    public BillerPaymentResp(Parcel in) {
        billerSettingId = in.readInt();
        sourceType = in.readInt();
        billerSettingOrder = in.readInt();
        // activeStatus travels as a byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        activeStatus = in.readByte() != 0;
        code = in.readString();
        name = in.readString();
        urlRedirectWeb = in.readString();
        imageUrl = in.readString();
        noContract = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<BillerPaymentResp> CREATOR = new Creator<BillerPaymentResp>() {
        @Override
        public BillerPaymentResp createFromParcel(Parcel in) {
            return new BillerPaymentResp(in);
        }

        @Override
        public BillerPaymentResp[] newArray(int size) {
            return new BillerPaymentResp[size];
        }
    };

    /**
     * A static accessor that returns the same CREATOR instance.
     */
    public static Creator<BillerPaymentResp> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gson uses this constructor to create instances before setting fields from JSON.
     */
    public BillerPaymentResp() {
    }

    public int getBillerSettingId() {
        return billerSettingId;
    }

    public void setBillerSettingId(int billerSettingId) {
        this.billerSettingId = billerSettingId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getBillerSettingOrder() {
        return billerSettingOrder;
    }

    public void setBillerSettingOrder(int billerSettingOrder) {
        this.billerSettingOrder = billerSettingOrder;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrlRedirectWeb() {
        return urlRedirectWeb;
    }

    public void setUrlRedirectWeb(String urlRedirectWeb) {
        this.urlRedirectWeb = urlRedirectWeb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNoContract() {
        return noContract;
    }

    public void setNoContract(String noContract) {
        this.noContract = noContract;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(billerSettingId);
        parcel.writeInt(sourceType);
        parcel.writeInt(billerSettingOrder);
        parcel.writeByte((byte) (activeStatus ? 1 : 0));
        parcel.writeString(code);
        parcel.writeString(name);
        parcel.writeString(urlRedirectWeb);
        parcel.writeString(imageUrl);
        parcel.writeString(noContract);
    }
}
