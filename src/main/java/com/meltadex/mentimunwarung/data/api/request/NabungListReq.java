package com.meltadex.mentimunwarung.data.api.request;

/**
 * Merchant and store ids, as in UserInfoReq.
 */
public class NabungListReq extends UserInfoReq {
}
