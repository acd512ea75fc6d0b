/*
 * Category passed between Android components as a Parcelable: the category fields of
 * ListCategories plus a position. The protected constructor reads back what writeToParcel writes,
 * field by field in the same order. CREATOR exposes that constructor to the framework.
 */
package com.meltadex.mentimunwarung.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ListKategoriStokMurah implements Parcelable {
    private String categoryCode;
    private int categoryId;
    private String categoryName;
    private String image;
    private int merchantId;
    private int parentCategory;
    private String sellerName;
    /**
     * position has no counterpart in ListCategories and travels in the parcel like the other
     * fields.
     */
    private int position;

    public ListKategoriStokMurah() {
    }

    /**
     * Reads in the exact order writeToParcel writes: four strings and four ints, interleaved.
     * Reordering one side without the other shifts every later value into the wrong field.
     */
    protected ListKategoriStokMurah(Parcel in) {
        categoryCode = in.readString();
        categoryId = in.readInt();
        categoryName = in.readString();
        image = in.readString();
        merchantId = in.readInt();
        parentCategory = in.readInt();
        sellerName = in.readString();
        position = in.readInt();
    }

    /**
     * The framework calls createFromParcel to rebuild one instance and newArray to make typed
     * arrays. The field must stay public, static and named CREATOR.
     */
    public static final Creator<ListKategoriStokMurah> CREATOR = new Creator<ListKategoriStokMurah>() {
        @Override
        public ListKategoriStokMurah createFromParcel(Parcel in) {
            return new ListKategoriStokMurah(in);
        }

        @Override
        public ListKategoriStokMurah[] newArray(int size) {
            return new ListKategoriStokMurah[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, since no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both carry null, so an unset code, name or image comes back
        // as null after the round trip.
        dest.writeString(categoryCode);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(image);
        dest.writeInt(merchantId);
        dest.writeInt(parentCategory);
        dest.writeString(sellerName);
        dest.writeInt(position);
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getImage() {
        return image;
    }

    public int getPosition() {
        return position;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setParentCategory(int parentCategory) {
        this.parentCategory = parentCategory;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
