/*
 * Base for responses whose status lives in a nested abstractResponse object rather than in flat
 * fields. Subclasses add their payload fields beside it, and the field is null when its key is
 * missing.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.meltadex.mentimunwarung.data.api.beans.AbstractResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenericResponse {
    @SerializedName("abstractResponse")
    @Expose
    private AbstractResponse abstractResponse;

    public AbstractResponse getAbstractResponse() {
        return abstractResponse;
    }

    public void setAbstractResponse(AbstractResponse abstractResponse) {
        this.abstractResponse = abstractResponse;
    }

}
