/*
 * Lists best-selling products for TopSalesItemFragment, where each list entry is either a product
 * row or a null placeholder drawn as a spinning progress row. When the RecyclerView uses a
 * LinearLayoutManager, the constructor attaches a scroll listener. That listener raises the
 * loading flag once the last visible row comes within visibleThreshold of the end, and setLoading
 * lets the caller lower it again. The list reference is kept rather than copied, so entries the
 * caller adds or removes show up after a notify call.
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

import com.meltadex.mentimunwarung.data.api.beans.TopSalesItemListResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.TopSalesItemFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class TopSalesItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType: 1 for a product, 0 for a null entry that becomes a
     * progress row.
     */
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    public int lastVisibleItem;
    /**
     * How many rows from the end the last visible row may be before loading is flagged.
     */
    public int visibleThreshold = 5;
    public boolean loading;
    public TopSalesItemFragment fragment;
    public List items;
    public int totalItemCount;

    public TopSalesItemAdapter(TopSalesItemFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Example: 20 rows with row 15 last visible gives 20 <= 15 + 5, so loading
                    // becomes true; with row 14 last visible it stays false.
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The !loading check skips entries while the flag is already up; only
                    // setLoading lowers it.
                    if (!loading && (totalItemCount <= lastVisibleItem + visibleThreshold)) {
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoading(boolean statis) {
        loading = statis;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is how the list marks a progress row.
        if (items.get(position) != null) {
            return viewTypeItem;
        } else {
            return viewTypeProgress;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopSalesItemHolder) {
            TopSalesItemListResp responseTopSalesItemHolder = (TopSalesItemListResp) items.get(position);
            TopSalesItemHolder itemHolder = (TopSalesItemHolder) holder;
            itemHolder.itemView.setTag(responseTopSalesItemHolder);
            itemHolder.tvItemName.setText(responseTopSalesItemHolder.getProductName());
            // Quantity sold and unit are joined by a space, e.g. 12 and pcs give "12 pcs".
            itemHolder.tvQty.setText(responseTopSalesItemHolder.getJmlTerjual() + " " + responseTopSalesItemHolder.getUnitType());

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_sales_item, parent, false);
            viewHolder = new TopSalesItemHolder(v);
        } else {
            // Any type other than viewTypeItem inflates the progress layout.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    public static class TopSalesItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtItemName)
        TextView tvItemName;
        @BindView(R.id.txtQty)
        TextView tvQty;

        public TopSalesItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
