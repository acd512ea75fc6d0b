/*
 * Binds a list of retail stock rows to a RecyclerView using two view types chosen per position. A
 * non-null entry becomes an EceranHolder filled with name, stock and price, and its model is
 * stored as the row's tag. A null entry becomes a spinning progress row. The list is the caller's
 * own reference, so the caller must notify the adapter after changing it.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltadex.mentimunwarung.data.api.beans.EceranListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

/**
 * Shows the retail stock rows (EceranListMsgResp); a null entry is drawn as a progress row.
 */
public class EceranListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for subclasses, which receive their fragment through this constructor.
     */
    public BaseFragment fragment;
    public List items;

    public EceranListAdapter(BaseFragment fragment, List dList, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = dList;
    }

    /**
     * The view type is derived from whether an entry is null, not from its class. Subclasses
     * therefore reuse the same two holders.
     */
    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_PROGRESS = 0;

    public boolean isLoading;

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Callers show a loading footer by appending null to the list and remove it by taking the
        // null out.
        return items.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_PROGRESS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EceranHolder) {
            // Every non-null entry must be an EceranListMsgResp here; any other class throws
            // ClassCastException. EceranItemListAdapter overrides this binding for its own model.
            EceranListMsgResp m = (EceranListMsgResp) items.get(position);
            EceranHolder vh = (EceranHolder) holder;

            // The model is kept on the row view so a click handler can read it back without a
            // position lookup.
            vh.itemView.setTag(m);
            vh.tvName.setText(m.getItemName());
            // Stock and unit join with a space, e.g. 12 and "pcs" give "12 pcs".
            vh.tvQty.setText(m.getStock() + " " + m.getUnit());
            vh.tvPrice.setText(StringUtility.formatRupiah(m.getPrice()));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item rows reuse the return list row layout: name, quantity and total fields show name,
        // stock and price.
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_retur_new, parent, false);
            return new EceranHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
        return new ProgressViewHolder(v);
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Looks up its three TextViews once so binding does not repeat the findViewById calls.
     */
    public static class EceranHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvQty;
        TextView tvPrice;

        public EceranHolder(View v) {
            super(v);
            tvName = (TextView) v.findViewById(R.id.txtJudul);
            tvQty = (TextView) v.findViewById(R.id.txtQty);
            tvPrice = (TextView) v.findViewById(R.id.txtTotal);
        }
    }
}
