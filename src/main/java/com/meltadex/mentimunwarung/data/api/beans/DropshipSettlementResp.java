/*
 * Has no fields, so Gson parsing into it discards every JSON key.
 */
package com.meltadex.mentimunwarung.data.api.beans;

public class DropshipSettlementResp {
}
