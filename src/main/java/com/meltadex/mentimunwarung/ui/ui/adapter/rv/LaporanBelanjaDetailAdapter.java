/*
 * Shows the purchased items of a LaporanBelanjaFragment report as rows of item name, unit price,
 * quantity and line total. A null entry in the list stands for a spinner row. The list is used as
 * passed, without a copy. A scroll listener, attached only when the RecyclerView has a
 * LinearLayoutManager, sets the loading flag once the last visible row comes near the end.
 * setLoading clears the flag again. Apart from setting the flag, this class starts no loading of
 * its own.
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

import com.meltadex.mentimunwarung.data.api.beans.ItemPurchasedResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanBelanjaFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanBelanjaDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LaporanBelanjaFragment fragment;
    public List items;
    /**
     * Once true, the scroll check stops changing it, so it stays set until setLoading(false) is
     * called.
     */
    public boolean loading;
    /**
     * firstVisibleItem is filled with the layout manager's total item count, not a visible
     * position.
     */
    public int lastVisibleItem, firstVisibleItem;

    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    /**
     * This is how many rows before the end the loading flag is raised.
     */
    public int visibleThreshold = 5;

    public LaporanBelanjaDetailAdapter(final LaporanBelanjaFragment fragment, List items, final RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The layout manager must already be set when the constructor runs. A manager
                    // set later gets no listener.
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
        // Null entries get the progress type, so callers can append null to show a spinner at the
        // end and remove it when the data arrives.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LaporanBelanjaDetailHolder) {
            // Non-null entries must be ItemPurchasedResp, or this cast throws ClassCastException.
            ItemPurchasedResp category = (ItemPurchasedResp) items.get(position);
            LaporanBelanjaDetailHolder vh = (LaporanBelanjaDetailHolder) holder;
            vh.itemView.setTag(category);

            vh.tvStoreName.setText(category.getItemName());
            // Both prices use the same dot-grouped format. The unit price takes an "@Rp. " prefix
            // and the line total takes "Rp. ".
            vh.tvTotal.setText("@Rp. " + PriceFormatter.formatDotGrouped(category.getPrice()));
            vh.tvQty.setText(category.getQuantity() + " x ");
            vh.tvTotal2.setText("Rp. " + PriceFormatter.formatDotGrouped(category.getTotalPrice()));
        } else {
            // Any holder that is not an item holder must be a ProgressViewHolder, which holds as
            // long as onCreateViewHolder makes only these two kinds.
            LaporanBelanjaDetailAdapter.ProgressViewHolder progressViewHolder = (LaporanBelanjaDetailAdapter.ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan_detail, parent, false);
            vh = new LaporanBelanjaDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public static class LaporanBelanjaDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.txtQty)
        TextView tvQty;
        @BindView(R.id.txtTotal2)
        TextView tvTotal2;

        public LaporanBelanjaDetailHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Uses a plain lookup instead of binding, so a missing progressBar id leaves the field
            // null.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
