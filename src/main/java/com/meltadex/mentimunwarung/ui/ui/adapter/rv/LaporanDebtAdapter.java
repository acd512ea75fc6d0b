/*
 * Fills a RecyclerView with debtor report rows, each showing a debtor name and a debt amount in
 * rupiah, and uses null list entries as progress-bar rows. getItemViewType decides each row's type
 * from whether its entry is null, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder writes the text. If the RecyclerView already has a LinearLayoutManager, a
 * scroll listener sets the loading flag near the list end; setLoading is how the caller clears it
 * again.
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

import com.meltadex.mentimunwarung.data.api.beans.LaporanDebtorResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanDebtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeItem = 1;
    private final int viewTypeProgress = 0;

    private LaporanFragment fragment;
    /**
     * The list is held by reference from the caller. Entries must be LaporanDebtorResp or null,
     * otherwise the cast in onBindViewHolder fails.
     */
    private List items;

    /**
     * Becomes true from the scroll listener and false only through setLoading, so the near-end
     * check fires at most once per reset.
     */
    private boolean loading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, firstVisibleItem;


    public LaporanDebtAdapter(LaporanFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        // The listener is added only if a LinearLayoutManager is already attached when this
        // adapter is built.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // firstVisibleItem here is the total item count. For example, with 12 items
                    // and last visible position 8, 12 <= 8 + 5, so loading turns true. With 14
                    // items, 14 <= 13 fails.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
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
        // A null entry means a progress row (type 0), and anything else means a debtor row (type
        // 1).
        return items.get(position) == null ? viewTypeProgress : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders other than the data holder are cast to ProgressViewHolder, which holds because
        // onCreateViewHolder creates only these two types.
        if (holder instanceof HistoryPurchaseDetailHolder) {
            LaporanDebtorResp item = (LaporanDebtorResp) items.get(position);
            HistoryPurchaseDetailHolder view = (HistoryPurchaseDetailHolder) holder;
            // The LaporanDebtorResp is stored as the row's tag so that code holding only the view
            // can get the entry back.
            view.itemView.setTag(item);
            view.tvStoreName.setText(item.getDebtorName());
            // The amount shows as "Rp. " plus the formatDotGrouped output for getDebtAmount.
            view.tvTotal.setText("Rp. "+ PriceFormatter.formatDotGrouped(item.getDebtAmount()));

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every viewType other than 1 produces a progress row.
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan, parent, false);
            holder = new HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(v);
        }
        return holder;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;


        public HistoryPurchaseDetailHolder(View view) {
            super(view);
            // bind fills tvStoreName and tvTotal through the matching _ViewBinding class before
            // the holder is used.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * This holder is also used by LaporanHistoryPayByQrAdapter for its progress rows, so changes
     * to this class affect both adapters.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // progressBar is null if the inflated layout lacks this id.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
