package com.meltadex.mentimunwarung.data.api.beans;

/**
 * "logoutResponse" of LogoutResponse; the app reads none of its fields.
 */
public class LogoutResp {
}
