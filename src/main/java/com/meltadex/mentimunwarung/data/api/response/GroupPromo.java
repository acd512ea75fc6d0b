/*
 * Holds one promotion group read from JSON by Gson, with each field filled from the key named in
 * its @SerializedName and the nested "listProduct" array turned into a list of ListBarangResponse.
 * Getters and setters only store and return the fields, with no checks and no copying.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GroupPromo implements Serializable {

    @Expose
    @SerializedName("listProduct")
    private List<ListBarangResponse> listBarangResponses = null;

    @SerializedName("bannerImage")
    private String bannerImage;
    @SerializedName("bannerLink")
    private String bannerLink;
    @SerializedName("categoryId")
    private int categoryId;
    @SerializedName("code")
    private String code;
    @SerializedName("groupPromoId")
    private int groupPromoId;
    @SerializedName("name")
    private String name;
    @SerializedName("promoType")
    private String promoType;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public int getGroupPromoId() {
        return groupPromoId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<ListBarangResponse> getListBarangResponses() {
        return listBarangResponses;
    }

    public String getName() {
        return name;
    }

    public String getPromoType() {
        return promoType;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupPromoId(int groupPromoId) {
        this.groupPromoId = groupPromoId;
    }

    public void setListBarangResponses(List<ListBarangResponse> listBarangResponses) {
        this.listBarangResponses = listBarangResponses;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }
}
