/*
 * Gson data object that gathers four shipping-option responses for a warung order, each held as
 * its own nested object. It extends GenericResponse2 and adds no logic beyond field access. Every
 * option is filled independently, so any subset can be present, and an option missing from the
 * JSON leaves its field null.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderForShippingWarungResponse extends GenericResponse2 {

    /**
     * The JSON key ambilDiToko differs from the field name; the field can be renamed freely, but
     * the key in SerializedName must stay as the server sends it.
     */
    @Expose
    @SerializedName("ambilDiToko")
    private AmbilDiTokoResponse ambilDiTokoResponse;

    /**
     * Maps the key mentimunDropPoint; the field is null when the server omits that option.
     */
    @Expose
    @SerializedName("mentimunDropPoint")
    private MentimunDropPointResponse mentimunDropPointResponse;

    /**
     * Maps the key pengirimanInstant; like the other options, it needs a null-check before use.
     */
    @Expose
    @SerializedName("pengirimanInstant")
    private PengirimanInstantResponse pengirimanInstantResponse;

    /**
     * Maps the key warungDealerShipping onto its nested response type.
     */
    @Expose
    @SerializedName("warungDealerShipping")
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

    public void setWarungDealerShippingResponse(WarungDealerShippingResponse warungDealerShippingResponse) {
        this.warungDealerShippingResponse = warungDealerShippingResponse;
    }
}
