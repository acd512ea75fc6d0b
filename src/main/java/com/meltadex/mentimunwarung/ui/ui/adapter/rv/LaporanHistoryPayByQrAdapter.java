/*
 * Fills a RecyclerView with pay-by-QR history rows, each giving a customer name and an amount in
 * rupiah, and uses null entries as progress-bar rows. It has no progress holder class of its own;
 * it reuses LaporanDebtAdapter.ProgressViewHolder for that row type. The row type comes from
 * getItemViewType, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 * A scroll listener, attached only when a LinearLayoutManager is already set, raises the loading
 * flag near the end, and setLoading clears it.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrListResponse;
import com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class LaporanHistoryPayByQrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int viewTypeItem = 1;
    private final int viewTypeProgress = 0;

    private LaporanFragment fragment;
    /**
     * The caller's list is stored by reference. It may hold only HistoryPayByQrListResponse
     * entries or null.
     */
    private List items;

    /**
     * Set by the scroll listener and cleared only by setLoading.
     */
    private boolean loading;
    private int visibleThreshold = 5;
    private int lastVisibleItem, firstVisibleItem;



    public LaporanHistoryPayByQrAdapter(LaporanFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // firstVisibleItem is the total item count. For example, with 10 items and
                    // last visible position 5, 10 <= 5 + 5, so loading becomes true. With 11
                    // items, it stays false.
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
        // Null gives type 0 (progress row), and non-null gives type 1 (history row).
        return items.get(position) == null ? viewTypeProgress : viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The else branch casts to LaporanDebtAdapter.ProgressViewHolder, since that is the only
        // other holder type onCreateViewHolder creates.
        if (holder instanceof HistoryPayByQrHolder) {
            HistoryPayByQrListResponse item = (HistoryPayByQrListResponse) items.get(position);
            HistoryPayByQrHolder view = (HistoryPayByQrHolder) holder;
            // The row view's tag holds its HistoryPayByQrListResponse for later reads through
            // getTag.
            view.itemView.setTag(item);
            view.tvName.setText(item.getCustomerName());
            // The total is "Rp. " followed by the formatDotGrouped result for getAmount.
            view.tvTotal.setText("Rp. "+ PriceFormatter.formatDotGrouped(item.getAmount()));

        } else {
            ((LaporanDebtAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_laporan, parent, false);
            holder = new HistoryPayByQrHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            // The progress row reuses the debt adapter's holder class, which looks up progressBar
            // in progressbar_item.
            holder = new LaporanDebtAdapter.ProgressViewHolder(v);
        }
        return holder;
    }

    public static class HistoryPayByQrHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;


        public HistoryPayByQrHolder(View view) {
            super(view);
            // bind fills tvName and tvTotal before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }



}
