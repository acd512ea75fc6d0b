/*
 * Empty response type for Gson: it has no fields, so every key in the JSON is skipped and it holds
 * no data.
 */
package com.meltadex.mentimunwarung.data.api.beans;

public class TimelineResp {
}
