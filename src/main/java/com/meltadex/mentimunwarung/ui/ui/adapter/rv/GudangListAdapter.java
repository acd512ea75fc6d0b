/*
 * Shows a stock list for GudangFragment with two row kinds: a GudangListMsgResp entry becomes a
 * row with the item name, the stock with its unit, and one of three status panels, while a null
 * entry becomes a spinning progress row. The constructor adds a scroll listener when the
 * RecyclerView uses a LinearLayoutManager. That listener sets isLoading once the last visible
 * position comes within visibleThreshold of the end, and setLoading(false) re-arms it. The items
 * list is the caller's own, so the caller inserts or removes the null placeholder and then
 * notifies the adapter.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.GudangListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.gudang.GudangFragment;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class GudangListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Guard that lets the end-of-list check set the flag only once until setLoading(false) clears
     * it.
     */
    public boolean isLoading;
    public List items;
    public final int viewTypeItem = 1;
    /**
     * Given to null entries; onCreateViewHolder also treats any type other than viewTypeItem as
     * this one.
     */
    public final int viewTypeLoading = 0;
    public int totalItemCount;
    public int lastVisibleItem;
    /**
     * Example: with 20 items, last visible position 15 gives 20 <= 15 + 5 and sets isLoading,
     * while position 14 gives 20 <= 19 and does not.
     */
    public int visibleThreshold = 5;
    public GudangFragment fragment;

    public GudangListAdapter(GudangFragment fragment, List items, RecyclerView recyclerView) {


        this.fragment = fragment;
        this.items = items;

        // Only a LinearLayoutManager, or a subclass of it, gets the listener; with any other
        // layout manager isLoading changes only through setLoading.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Both values are read fresh on every scroll event, so the check always uses
                    // the current list size and position.
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
//                      more items  condition
                        isLoading = true;
                    }
                }
            });
        }

    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must exist before the RecyclerView asks for its
        // size.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null slot is how the caller marks the loading row; any non-null entry is cast to
        // GudangListMsgResp when bound.
        if (items.get(position) != null) {
            return viewTypeItem;
        } else {
            return viewTypeLoading;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (holder1 instanceof HistoryPurchaseDetailHolder) {
            final GudangListMsgResp item = (GudangListMsgResp) items.get(position);
            HistoryPurchaseDetailHolder holder = (HistoryPurchaseDetailHolder) holder1;

            holder.itemView.setTag(item);
            // Passing true means every bind rewrites the text and panels, which recycled rows need
            // so they do not keep a previous item's state.
            holder.bind((GudangListMsgResp) items.get(position), true);
        } else {
            ProgressViewHolder viewHolder = (ProgressViewHolder) holder1;
            // Indeterminate mode shows a continuous spinner, since the row has no progress amount
            // to show.
            viewHolder.progressBar.setIndeterminate(true);

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    /**
     * Non-static inner class, so every holder keeps a reference to its adapter.
     */
    public class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvJudul;
        @BindView(R.id.txtQty)
        TextView tvQty;
        @BindView(R.id.ll_add)
        RelativeLayout llAdd;
        @BindView(R.id.ll_empty)
        RelativeLayout llEmpty;
        @BindView(R.id.ll_available)
        RelativeLayout llAvailable;


        public HistoryPurchaseDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * With propertyChanged false nothing is written, so a recycled row would keep the views of
         * the item it showed before.
         */
        public void bind(GudangListMsgResp item, boolean propertyChanged) {
            if (propertyChanged) {
                tvJudul.setText(item.getItemName());
                // Stock and unit are joined with one space; for example, stock 5 and unit "pcs"
                // give "5 pcs".
                tvQty.setText(item.getStock()+" "+(item.getUnit()));

                // Exactly one of the three panels is left visible: critical status shows the empty
                // panel, low status shows the add panel, and any other status shows the available
                // panel.
                if (item.getStockStatus() == GenericConstantValue.stockCriticalStatus) {
                    llAdd.setVisibility(View.GONE);
                    llAvailable.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                } else if (item.getStockStatus() == GenericConstantValue.stockLowStatus) {
                    llAdd.setVisibility(View.VISIBLE);
                    llAvailable.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.GONE);
                } else {
                    llAdd.setVisibility(View.GONE);
                    llAvailable.setVisibility(View.VISIBLE);
                    llEmpty.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than viewTypeItem gets the progress row.
        if (viewType == viewTypeItem) {
            // The item layout is inflated without attaching it, because RecyclerView adds the row
            // itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_gudang_new, parent, false);
            return new HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            return new ProgressViewHolder(v);
        }
    }
}
