package com.meltadex.mentimunwarung.data.model;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;

/**
 * Offline copy of the cashier's selling list, stored by RealmHelper.saveKasirItems. It has the
 * fields of SellingListMsgResp, so the cashier adapters show both kinds alike.
 */
public class ListBarangKasir extends SellingListMsgResp {
}
