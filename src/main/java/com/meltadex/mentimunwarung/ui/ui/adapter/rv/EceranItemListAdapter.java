package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.data.api.beans.EceranListItemMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.eceran.EceranItemFragment;

import java.util.List;

/**
 * Shows the pack items that can be split into retail units (EceranListItemMsgResp); each row's tag
 * is its item, read by EceranItemFragment on click. A null entry is drawn as a progress row.
 */
public class EceranItemListAdapter extends EceranListAdapter {

    public EceranItemListAdapter(EceranItemFragment fragment, List dList, RecyclerView recyclerView) {
        super(fragment, dList, recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EceranHolder) {
            EceranListItemMsgResp m = (EceranListItemMsgResp) items.get(position);
            EceranHolder vh = (EceranHolder) holder;

            vh.itemView.setTag(m);
            vh.tvName.setText(m.getItemName());
            vh.tvQty.setText(m.getUnit());
            vh.tvPrice.setText(m.getQtyPerPack() + " /" + m.getUnit());
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
