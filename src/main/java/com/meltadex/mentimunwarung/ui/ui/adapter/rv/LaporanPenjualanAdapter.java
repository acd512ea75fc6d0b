/*
 * Shows sales report lines in a RecyclerView, where each non-null entry of items is a
 * LaporanPenjualanMsgResp and each null entry stands for a spinner row. getItemViewType picks the
 * row kind from whether the entry is null, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills item rows with name, unit price, quantity and line total. A scroll
 * listener installed by the constructor shares isLoading with setLoading: scrolling near the end
 * sets it, and only setLoading(false) clears it.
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

import com.meltadex.mentimunwarung.data.api.beans.LaporanPenjualanMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanPenjualanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanPenjualanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as passed in, not copied, and read without type checks; item rows cast their entries to
     * LaporanPenjualanMsgResp.
     */
    public List items;
    public LaporanPenjualanFragment fragment;
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;

    /**
     * Once true it stays true until setLoading(false) is called, because the scroll listener never
     * clears it.
     */
    public boolean isLoading;
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public LaporanPenjualanAdapter(final LaporanPenjualanFragment fragment, List items, RecyclerView rv) {
        this.fragment = fragment;
        this.items = items;

        final RecyclerView recyclerView = rv;

        // The listener is added only when the layout manager is a LinearLayoutManager or a
        // subclass; with any other manager, scrolling never sets isLoading.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {


            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            recyclerView.addOnScrollListener(
                    new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // firstVisibleItem receives the total item count, not a position.
                            // Example: with 20 items and last visible position 15, 20 <= 15 + 5
                            // holds and isLoading becomes true; at position 14, 20 <= 19 fails and
                            // it stays false.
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
        @BindView(R.id.txtQty)
        TextView tvQty;
        @BindView(R.id.txtTotal2)
        TextView tvTotal2;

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
        // A list [a, b, null] yields types 1, 1, 0, so the null entry becomes a spinner row at the
        // end.
        return items.get(pos) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
        if (vh instanceof HistoryPurchaseDetailHolder) {
            LaporanPenjualanMsgResp cl = (LaporanPenjualanMsgResp) items.get(pos);
            HistoryPurchaseDetailHolder cd = (HistoryPurchaseDetailHolder) vh;
            // The tag keeps the bound response, so code that holds only the row view can reach its
            // item.
            cd.itemView.setTag(cl);
            cd.tvStoreName.setText(cl.getItemName());
            // The unit price carries an "@Rp. " prefix while the line total below uses plain "Rp.
            // "; both amounts go through PriceFormatter.formatDotGrouped.
            cd.tvTotal.setText("@Rp. " + PriceFormatter.formatDotGrouped(cl.getPrice()));
            cd.tvQty.setText(cl.getQuantity() + " x ");
            cd.tvTotal2.setText("Rp. " + PriceFormatter.formatDotGrouped(cl.getTotalPrice()));

        } else {
            // Only the two holder kinds made by onCreateViewHolder reach here, so anything that is
            // not an item holder is a ProgressViewHolder.
            ProgressViewHolder pvh = (ProgressViewHolder) vh;
            pvh.progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {

            //inflate your layout and pass it to view holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan_detail, parent, false);
            vh = new HistoryPurchaseDetailHolder(v);

        } else {

            //inflate your layout and pass it to view holder
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);

            vh = new ProgressViewHolder(v);
        }

        return vh;
    }


}
