/*
 * Declares no fields, so Gson fills nothing from the JSON body.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class PINBaruResponse {
}
