/*
 * Gathers the parts of the warung landing page reply on top of the GenericResponse2 fields. These
 * are categories, grouped promos, two numbered sections, a recommendation section, merchant ids
 * and a points total, each parsed by Gson from its own JSON key. The getters return the stored
 * references directly, so changes a caller makes to a returned list show up in this object.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.ListGroupPromo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LandingPageWarungResponse extends GenericResponse2 {

    @SerializedName("listCategories")
    @Expose
    private List<ListCategories> listCategories;

    /**
     * Read as one ListGroupPromo object, so the JSON value must be an object rather than an array.
     */
    @SerializedName("listGroupPromo")
    @Expose
    private ListGroupPromo listGroupPromo;

    /**
     * Gson builds an ArrayList and boxes each number into an Integer. A null entry in the JSON
     * array is stored as null, and unboxing it throws.
     */
    @SerializedName("merchantId")
    @Expose
    private ArrayList<Integer> merchantId;

    @SerializedName("section1")
    @Expose
    private Section1Response section1;

    @SerializedName("section2")
    @Expose
    private Section2Response section2;

    @SerializedName("sectionRekomendasi")
    @Expose
    private SectionRekomendasiResp sectionRekomendasi;

    /**
     * Primitive int: a missing key reads as 0, and a value beyond the int range fails the parse.
     */
    @SerializedName("totalPoints")
    @Expose
    private int totalPoints;

    public List<ListCategories> getListCategories() {
        return listCategories;
    }

    public ListGroupPromo getListGroupPromo() {
        return listGroupPromo;
    }

    public ArrayList<Integer> getMerchantId() {
        return merchantId;
    }

    public Section1Response getSection1() {
        return section1;
    }

    public Section2Response getSection2() {
        return section2;
    }

    public SectionRekomendasiResp getSectionRekomendasi() {
        return sectionRekomendasi;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setListCategories(List<ListCategories> listCategories) {
        this.listCategories = listCategories;
    }

    public void setListGroupPromo(ListGroupPromo listGroupPromo) {
        this.listGroupPromo = listGroupPromo;
    }

    public void setMerchantId(ArrayList<Integer> merchantId) {
        this.merchantId = merchantId;
    }

    public void setSection1(Section1Response section1) {
        this.section1 = section1;
    }

    public void setSection2(Section2Response section2) {
        this.section2 = section2;
    }

    public void setSectionRekomendasi(SectionRekomendasiResp sectionRekomendasi) {
        this.sectionRekomendasi = sectionRekomendasi;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }
}
