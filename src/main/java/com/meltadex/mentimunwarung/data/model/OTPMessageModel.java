/*
 * Immutable pair of an OTP text message's sender and body, both fixed by the constructor.
 */
package com.meltadex.mentimunwarung.data.model;

public class OTPMessageModel {

    private String sender;

    private String message;

    public OTPMessageModel(String sender, String message) {
        this.sender = sender;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getSender() {
        return sender;
    }
}
