/*
 * Lists past purchases in a RecyclerView, one row per wholesaler and total, with null entries
 * shown as spinner rows. The row kind comes from getItemViewType's null test and decides both the
 * inflated layout and how onBindViewHolder fills it. A scroll listener registered in the
 * constructor raises the shared loading flag near the end of the list, and only setLoading lowers
 * it.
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

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HistoryPurchaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BelanjaFragment fragment;
    /**
     * Shared with the caller, not copied. Non-null entries must be PurchaseHistoryListMsgResp, and
     * null marks a progress row.
     */
    public List items;
    public final int itemType = 1, progressType = 0;

    public boolean loading;
    /**
     * Number of rows from the end at which scrolling sets loading.
     */
    public int visibleThreshold = 5;
    public int firstVisibleItem, lastVisibleItem;

    public HistoryPurchaseListAdapter(BelanjaFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        // Only a LinearLayoutManager gets the listener. Other managers leave loading to setLoading
        // alone.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Holds the item count, not a position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Mark as loading once the threshold near the end of the list is reached
                    if (!loading
                            && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                        // For 30 rows, last visible position 25 meets 30 <= 30 and sets loading;
                        // position 24 does not.
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoading(boolean loading) { this.loading = loading; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position) { return items.get(position) != null ? itemType : progressType; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HistoryPurchaseListAdapter.HistoryPurchaseHolder) {
            // The cast throws if a non-null entry has another type. The total goes through
            // Double.valueOf before PriceFormatter adds the Rp prefix. The data is tagged on
            // itemView for code that holds only the view.
            PurchaseHistoryListMsgResp data = (PurchaseHistoryListMsgResp) items.get(position);
            ((HistoryPurchaseHolder)holder).itemView.setTag(data);
            ((HistoryPurchaseHolder)holder).tvStoreName.setText(data.getWholesalerName());
            ((HistoryPurchaseHolder)holder).tvTotal.setText(PriceFormatter.formatWithRpPrefix(Double.valueOf(data.getTotalAmount())));
        } else {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == itemType) {
            // A viewType other than itemType falls through to the progress layout.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_belanja_new, parent, false);
            vh = new HistoryPurchaseHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    public static class HistoryPurchaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_harga_total)
        TextView tvTotal;

        @BindView(R.id.tv_nama_toko)
        TextView tvStoreName;


        public HistoryPurchaseHolder(View itemView) {
            super(itemView);
            // Fills tvTotal and tvStoreName through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    public interface OneLoadMoreListener {
    }
}
