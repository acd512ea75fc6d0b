package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.content.Context;

import com.meltadex.mentimunwarung.data.api.beans.ActvBarangDropshipMsgResp;

import java.util.List;

/**
 * Autocomplete adapter for the items a dropshipper consigns, filtered by item name.
 */
public class DropshipperBarangActvAdapter extends DropshipperActvAdapter<ActvBarangDropshipMsgResp> {

    public DropshipperBarangActvAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public String getName(ActvBarangDropshipMsgResp item) {
        return item.getItemName();
    }
}
