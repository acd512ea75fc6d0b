/*
 * Declares no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.meltadex.mentimunwarung.data.api.request;

public class PINBaruRequest {
}
