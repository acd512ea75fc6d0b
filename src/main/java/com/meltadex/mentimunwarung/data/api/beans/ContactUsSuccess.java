/*
 * Two list holders: ContactUs is the Gson target read from the contactUses key, while
 * ContactUsSuccess wraps a list that is already built.
 */
package com.meltadex.mentimunwarung.data.api.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The contacts of the contact-us page. The page description is a JSON text of ContactUs, parsed by
 * ContactUsPresenter.
 */
public class ContactUsSuccess {

    private List<Contact> contactUses;

    /**
     * Keeps the given list reference as it is; a null list stays null.
     */
    public ContactUsSuccess(List<Contact> contactUses) {
        this.contactUses = contactUses;
    }

    public List<Contact> getContactUses() {
        return contactUses;
    }

    /**
     * Gson sets contactUses by reflection, and the list is null when the JSON lacks that key.
     */
    public static class ContactUs {
        @SerializedName("contactUses")
        private List<Contact> contactUses;

        public List<Contact> getContactUses() {
            return contactUses;
        }
    }

    public static class Contact {
        @SerializedName("title")
        private String title;
        @SerializedName("value")
        private String value;

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }
    }
}
