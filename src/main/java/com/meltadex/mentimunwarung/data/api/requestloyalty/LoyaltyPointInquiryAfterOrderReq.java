package com.meltadex.mentimunwarung.data.api.requestloyalty;

/**
 * Body of doLoyaltyInquiryPointAfterOrder; no caller builds one, so it has no fields yet.
 */
public class LoyaltyPointInquiryAfterOrderReq {
}
