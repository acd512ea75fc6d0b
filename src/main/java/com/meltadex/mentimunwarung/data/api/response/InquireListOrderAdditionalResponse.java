/*
 * Declares no fields, so Gson fills nothing here from any JSON.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class InquireListOrderAdditionalResponse {
}
