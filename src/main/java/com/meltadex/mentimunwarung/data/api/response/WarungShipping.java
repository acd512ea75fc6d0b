/*
 * Gson-mapped holder for one seller's shipping data: a seller name plus four nested option
 * objects, each read from its own JSON key. Gson fills the private fields by reflection through
 * the @SerializedName keys, and callers read them back through the getters. The setters let code
 * build or change an instance directly. A key absent from the JSON leaves its field null, so
 * callers must check each option before using it.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WarungShipping {

    @SerializedName("ambilDiToko")
    @Expose
    private AmbilDiTokoResponse ambilDiTokoResponse;

    @SerializedName("mentimunDropPoint")
    @Expose
    private MentimunDropPointResponse mentimunDropPointResponse;

    @SerializedName("pengirimanInstant")
    @Expose
    private PengirimanInstantResponse pengirimanInstantResponse;

    @SerializedName("sellerName")
    @Expose
    private String sellerName;

    @SerializedName("warungDealerShipping")
    @Expose
    private WarungDealerShippingResponse warungDealerShippingResponse;

    public AmbilDiTokoResponse getAmbilDiTokoResponse() {
        return ambilDiTokoResponse;
    }

    public MentimunDropPointResponse getMentimunDropPointResponse() {
        return mentimunDropPointResponse;
    }

    public PengirimanInstantResponse getPengirimanInstantResponse() {
        return pengirimanInstantResponse;
    }

    public String getSellerName() {
        return sellerName;
    }

    public WarungDealerShippingResponse getWarungDealerShippingResponse() {
        return warungDealerShippingResponse;
    }

    public void setAmbilDiTokoResponse(AmbilDiTokoResponse ambilDiTokoResponse) {
        this.ambilDiTokoResponse = ambilDiTokoResponse;
    }

    public void setMentimunDropPointResponse(MentimunDropPointResponse mentimunDropPointResponse) {
        this.mentimunDropPointResponse = mentimunDropPointResponse;
    }

    public void setPengirimanInstantResponse(PengirimanInstantResponse pengirimanInstantResponse) {
        this.pengirimanInstantResponse = pengirimanInstantResponse;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setWarungDealerShippingResponse(WarungDealerShippingResponse warungDealerShippingResponse) {
        this.warungDealerShippingResponse = warungDealerShippingResponse;
    }
}
