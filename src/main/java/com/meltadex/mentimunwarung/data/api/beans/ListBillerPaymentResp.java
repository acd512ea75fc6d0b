/*
 * Gson-mapped list of biller settings that extends GenericResponse2 and can also be passed through
 * an Android Parcel. Parcelling writes and reads back only the biller list, through
 * BillerPaymentResp's typed-list support.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListBillerPaymentResp extends GenericResponse2 implements Parcelable {

    @Expose
    @SerializedName("frontPageMenuBillerSetting")
    private ArrayList<BillerPaymentResp> billerSettingList;

    /**
     * No-arg constructor Gson can use; the list stays null until set or parsed.
     */
    public ListBillerPaymentResp() {

    }

    public ArrayList<BillerPaymentResp> getBillerSettingList() {
        return billerSettingList;
    }

    public void setBillerSettingList(ArrayList<BillerPaymentResp> billerSettingList) {
        this.billerSettingList = billerSettingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a typed list; the Parcel constructor must read it back with the same CREATOR
        // in the same order.
        dest.writeTypedList(this.billerSettingList);
    }

    public ListBillerPaymentResp(Parcel in) {
        // Reads the list written by writeToParcel; a null list written there comes back as null.
        this.billerSettingList = in.createTypedArrayList(BillerPaymentResp.CREATOR);
    }

    /**
     * Static creator Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ListBillerPaymentResp> CREATOR = new Parcelable.Creator<ListBillerPaymentResp>() {

        @Override
        public ListBillerPaymentResp createFromParcel(Parcel source) {
            return new ListBillerPaymentResp(source);
        }

        @Override
        public ListBillerPaymentResp[] newArray(int size) {
            return new ListBillerPaymentResp[size];
        }

    };

}
