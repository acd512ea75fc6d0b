/*
 * Shows return items, each row giving the item name, its stock with unit and its quantity per
 * pack, and shows a spinner row for any null entry. getItemViewType picks the row kind from
 * whether the entry is null, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. The constructor also attaches a scroll listener that sets isLoading when the end of
 * the list comes near; setLoading clears it again.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class ReturItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ReturFragment fragment;
    public List items;

    /**
     * recyclerView must already have its layout manager; if it is not a LinearLayoutManager, no
     * scroll listener is added.
     */
    public ReturItemListAdapter(ReturFragment fragment, List dList, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = dList;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // firstVisibleItem receives the total item count, so the check reads count <=
                    // last visible index + visibleThreshold: with 20 items, a last visible row of
                    // 15 gives 20 <= 20 and sets isLoading, while 14 gives 20 <= 19 and does not.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Marks the list as loading once it is scrolled within the threshold
                    if (!isLoading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
                        // Only the flag is raised; while it stays true, later scrolls change
                        // nothing.
                        isLoading = true;
                    }
                }
            });
        }
    }

    /**
     * View types from getItemViewType: 1 for a data row, 0 for the spinner row.
     */
    public final int VIEW_TYPE_ITEM = 1;
    public final int VIEW_TYPE_PROGRESS = 0;

    public boolean isLoading;
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public int getItemCount() {
        // items must not be null here; null entries still count as rows.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry stands for the spinner row; e.g. [a, b, null] gives types 1, 1, 0.
        return items.get(position) != null ? VIEW_TYPE_ITEM : VIEW_TYPE_PROGRESS;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HistoryPurchaseDetailHolder) {
            ReturListMsgResp m = (ReturListMsgResp) items.get(position);
            HistoryPurchaseDetailHolder vh = (HistoryPurchaseDetailHolder) holder;

            vh.itemView.setTag(m);
            vh.tvStoreName.setText(m.getItemName());
            // A stock of 0 hides the quantity; otherwise it shows the stock, a space and the unit.
            if (m.getStock() == 0) {
                vh.tvQty.setVisibility(View.GONE);
            } else {
                vh.tvQty.setVisibility(View.VISIBLE);
                vh.tvQty.setText(m.getStock() + " " + m.getUnit());
            }
            // Same rule for quantity per pack, e.g. 24 with unit box gives "24 /box".
            if (m.getQtyPerPack() == 0) {
                vh.tvTotal.setVisibility(View.GONE);
            } else {
                vh.tvTotal.setVisibility(View.VISIBLE);
                vh.tvTotal.setText(m.getQtyPerPack() + " /" + m.getUnit());
            }


        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any view type other than VIEW_TYPE_ITEM gets the progress layout.
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_retur_new, parent, false);
            vh = new HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);

        }

        return vh;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtQty)
        TextView tvQty;
        @BindView(R.id.txtTotal)
        TextView tvTotal;

        public HistoryPurchaseDetailHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
