/*
 * Shows cash-in report rows for a LaporanFragment. Each row shows sales, debt payment and retur
 * amounts. A null list entry stands for a spinner row. The list is used as passed, without a copy.
 * A scroll listener, attached only when the RecyclerView has a LinearLayoutManager, sets the
 * loading flag once the last visible row nears the end. setLoading resets it. The flag is the only
 * thing the listener changes.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.LaporanCashInResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanCashInAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LaporanFragment fragment;
    public List items;

    /**
     * The scroll check only ever sets this to true. Resetting it is left to setLoading.
     */
    public boolean loading;
    /**
     * firstVisibleItem is filled with the layout manager's total item count, not with a visible
     * position.
     */
    public int lastVisibleItem, firstVisibleItem;
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    /**
     * This is how many rows short of the end the flag is raised.
     */
    public int visibleThreshold = 5;

    public LaporanCashInAdapter(final LaporanFragment fragment, List items, final RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The layout manager must already be set when the constructor runs, because
                    // the listener is attached only then.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // flag loading once the scroll position is within the threshold
                    if (!loading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry gives the progress type, and any other entry gives an item row.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LaporanCashInAdapter.HistoryPurchaseDetailHolder) {
            // Non-null entries must be LaporanCashInResp, or this cast throws ClassCastException.
            LaporanCashInResp category = (LaporanCashInResp) items.get(position);
            LaporanCashInAdapter.HistoryPurchaseDetailHolder vh = (LaporanCashInAdapter.HistoryPurchaseDetailHolder) holder;
            vh.itemView.setTag(category);

            // All three amounts use the same "Rp. " prefix and dot-grouped format.
            vh.txtTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(category.getSales()));
            vh.txtTotal2.setText("Rp. " + PriceFormatter.formatDotGrouped(category.getDebtPayment()));
            vh.txtTotal3.setText("Rp. " + PriceFormatter.formatDotGrouped(category.getRetur()));

        } else {
            // Holders that are not item holders can only be a ProgressViewHolder, because
            // onCreateViewHolder creates no other kind.
            LaporanCashInAdapter.ProgressViewHolder progressViewHolder = (LaporanCashInAdapter.ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan_cashin, parent, false);
            vh = new LaporanCashInAdapter.HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new LaporanCashInAdapter.ProgressViewHolder(v);
        }
        return vh;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTotal)
        TextView txtTotal;
        @BindView(R.id.txtTotal2)
        TextView txtTotal2;
        @BindView(R.id.txtTotal3)
        TextView txtTotal3;

        public HistoryPurchaseDetailHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // This is a plain lookup rather than a ButterKnife binding, so a missing progressBar
            // id leaves the field null.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
