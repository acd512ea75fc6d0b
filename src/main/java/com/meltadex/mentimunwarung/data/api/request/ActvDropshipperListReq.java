package com.meltadex.mentimunwarung.data.api.request;

/**
 * Merchant and store ids, as in UserInfoReq.
 */
public class ActvDropshipperListReq extends UserInfoReq {
}
