/*
 * Shows purchase report rows in a RecyclerView: non-null entries of items are LaporanPurchaseResp
 * values showing wholesaler name and total purchase, and null entries become spinner rows. The row
 * kind comes from getItemViewType, onCreateViewHolder inflates item_laporan or progressbar_item to
 * match, and onBindViewHolder fills the row. The constructor's scroll listener and setLoading
 * share the isLoading flag; the listener only ever sets it, and callers reset it with
 * setLoading(false).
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

import com.meltadex.mentimunwarung.data.api.beans.LaporanPurchaseResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored without copying; item rows cast each non-null entry to LaporanPurchaseResp.
     */
    public List items;
    public LaporanFragment fragment;
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;

    public boolean isLoading;
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public LaporanPurchaseAdapter(final LaporanFragment fragment, List items, RecyclerView rv) {
        this.fragment = fragment;
        this.items = items;

        final RecyclerView recyclerView = rv;

        // Without a LinearLayoutManager or a subclass, no listener is added, so isLoading then
        // changes only through setLoading.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {


            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // This field ends up holding the total item count, which the test
                            // below compares with the last visible position plus the threshold.
                            // Example: with 30 items and last visible position 24, 30 <= 29 is
                            // false; at position 25, 30 <= 30 holds and isLoading is set.
                            firstVisibleItem = layoutManager.getItemCount();
                            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                            // Flag loading once the scroll position comes within the threshold of the end
                            if (!isLoading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                                isLoading = true;
                            }
                        }
                    }
            );
        }
    }


    public void setLoading(boolean val) {
        this.isLoading = val;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;

        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int pos) {
        // Null marks a spinner row: for [x, null] the types are 1 and then 0.
        return items.get(pos) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        if (vh instanceof HistoryPurchaseDetailHolder) {
            LaporanPurchaseResp cl = (LaporanPurchaseResp) items.get(pos);
            HistoryPurchaseDetailHolder cd = (HistoryPurchaseDetailHolder) vh;
            // Stores the response on the row view so it can be retrieved from the view alone.
            cd.itemView.setTag(cl);
            cd.tvStoreName.setText(cl.getWholesalerName());
            // Only the total purchase is formatted; the wholesaler name is shown as returned.
            cd.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(cl.getTotalPurchase()));
        } else {
            // Reached only for the progress type, the one other holder kind that
            // onCreateViewHolder makes.
            ProgressViewHolder pvh = (ProgressViewHolder) vh;
            pvh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {

            //inflate your layout and pass it to view holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan, parent, false);
            vh = new HistoryPurchaseDetailHolder(v);

        } else {

            //inflate your layout and pass it to view holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);

            vh = new ProgressViewHolder(v);
        }

        return vh;
    }


}
