/*
 * Declares no fields, so Gson binding into it reads no values.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class LogoutWOIResponse {

}
