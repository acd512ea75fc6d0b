/*
 * Shows the lines of one purchase in a RecyclerView, with a spinner row wherever the list holds
 * null. getItemViewType picks the row kind from whether the entry is null, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills an item row from a
 * PurchaseHistoryDetailMsgresp. A scroll listener added in the constructor sets the shared loading
 * flag when the view nears the end of the list, and setLoading is the way to clear it.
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

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryDetailMsgresp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaDetailFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HistoryPurchaseDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BelanjaDetailFragment fragment;
    /**
     * Kept by reference, so the caller's later changes show once RecyclerView is notified. Null
     * entries become progress rows and every other entry must be a PurchaseHistoryDetailMsgresp.
     */
    public List items;
    public final int itemType = 1, progressType = 0;

    public boolean loading;
    /**
     * Number of rows before the end that still count as near the end in the loading check.
     */
    public int visibleThreshold = 5;
    public int firstVisibleItem, lastVisibleItem;

    public HistoryPurchaseDetailAdapter(BelanjaDetailFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        // The listener is added only for a LinearLayoutManager, because it needs
        // findLastVisibleItemPosition. With any other manager, scrolling never changes loading.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Despite its name, this holds the total item count, not a position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Mark as loading once the threshold near the end of the list is reached
                    if (!loading
                            && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                        // With 20 rows, last visible position 15 gives 20 <= 20, so loading turns
                        // true. Position 14 gives 20 <= 19, so nothing changes. Once true, the
                        // flag stays set until setLoading(false).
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
        if (holder instanceof HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder) {
            // The cast throws if a non-null entry has another type. The row's data goes on
            // itemView as its tag so code holding only the view can read it back. The quantity is
            // joined with "" so that setText gets a String and cannot read the value as a resource
            // id.
            PurchaseHistoryDetailMsgresp data = (PurchaseHistoryDetailMsgresp) items.get(position);
            ((HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder)holder).itemView.setTag(data);
            ((HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder)holder).tvStoreName.setText(data.getItemName());
            ((HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder)holder).tvTotal.setText(data.getQuantity() + "");
            // A null time still sets empty text, so a recycled holder does not keep the previous
            // row's time.
            if (data.getPurchaseTime() == null) {
                ((HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder)holder).tvTime.setText("");
            } else {
                ((HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder)holder).tvTime.setText(data.getPurchaseTime());
            }
        } else {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any viewType other than itemType gets the progress layout.
        if (viewType == itemType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_belanja_detail, parent, false);
            vh = new HistoryPurchaseDetailAdapter.HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new HistoryPurchaseDetailAdapter.ProgressViewHolder(v);
        }

        return vh;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTotal)
        TextView tvTotal;

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTime)
        TextView tvTime;

        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the matching _ViewBinding class.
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
