/*
 * One FAQ entry, mapped by Gson from the keys "header" and "content". These fields have no
 * @Expose, so a Gson instance built to take only exposed fields skips them.
 */
package com.meltadex.mentimunwarung.data.api.response;

import com.google.gson.annotations.SerializedName;

public class BankFAQ {

    @SerializedName("header")
    private String header;

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public String getHeader() {
        return header;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
