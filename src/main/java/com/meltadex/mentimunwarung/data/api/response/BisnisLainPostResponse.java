/*
 * Carries a single BisnisLainPostResp under the JSON key "otherBussinessResponse", next to the
 * inherited GenericResponse fields.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.BisnisLainPostResp;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BisnisLainPostResponse extends GenericResponse {

    /**
     * The key string must match the server's spelling exactly. Renaming the Java field is harmless
     * because this annotation fixes the key.
     */
    @SerializedName("otherBussinessResponse")
    @Expose
    private BisnisLainPostResp otherBussinessResponse;

    public BisnisLainPostResp getOtherBussinessResponse() {
        return otherBussinessResponse;
    }

    public void setOtherBussinessResponse(BisnisLainPostResp otherBussinessResponse) {
        this.otherBussinessResponse = otherBussinessResponse;
    }

}
