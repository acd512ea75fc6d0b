/*
 * Stores a single keyword string in Realm. The empty constructor lets Realm create an instance
 * before the setter fills it.
 */
package com.meltadex.mentimunwarung.data.model;

import io.realm.RealmObject;

public class KeywordSuggestion extends RealmObject  {
    private String keyword;

    public KeywordSuggestion() {
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
