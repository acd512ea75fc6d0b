package com.meltadex.mentimunwarung.data.api.request;

/**
 * Body of user/logout (MomNPopApi.doLogout, which no screen calls); the session travels in the
 * deviceUniqueid and authToken headers.
 */
public class LogoutReq {
}
