/*
 * Shows QR payment history rows with customer name, date, time and amount. Null entries in the
 * list stand for loading rows, drawn with an indeterminate progress bar. getItemViewType picks the
 * row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A
 * scroll listener added in the constructor sets isLoading once the end of the list comes within
 * visibleThreshold rows, and the caller clears it again through setLoading.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrListResponse;
import com.meltadex.mentimunwarung.ui.ui.fragments.historyPayByQr.HistoryPayByQrFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HistoryPayByQrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public HistoryPayByQrFragment fragment;
    /**
     * Raw list of HistoryPayByQrListResponse items, in which a null element is a progress row. It
     * must not be null, since getItemCount calls size on it.
     */
    public List items;

    //pagination
    public final int typeProgress = 0;
    public final int typeItem = 1;

    public boolean isLoading;
    /**
     * Number of rows from the end at which the scroll listener marks the adapter as loading.
     */
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public HistoryPayByQrAdapter(HistoryPayByQrFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;
        // The listener is attached only for a LinearLayoutManager or one of its subclasses. With
        // any other layout manager, isLoading changes only through setLoading.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // firstVisibleItem holds the total item count here. With 20 items and last
                    // visible position 15, 20 <= 15 + 5, so isLoading turns true; at position 14
                    // it stays false. Once true, it stays true until setLoading(false).
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    if (!isLoading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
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
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to typeProgress and every other entry maps to typeItem.
        return items.get(position) != null ? typeItem : typeProgress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recyclerView = null;
        if (viewType == typeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_qr, parent, false);
            recyclerView = new HistoryPayByQrHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);
            recyclerView = new ProgressViewHolder(view);
        }
        return recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryPayByQrHolder) {
            // purchaseDate must be at least 16 characters, because positions 11-15 are shown as
            // the time. The amount is dot-grouped and shown after an "Rp. " prefix.
            final HistoryPayByQrListResponse histQr = (HistoryPayByQrListResponse) items.get(position);

            String date = histQr.getPurchaseDate();
            String tanggal = DateFormatterHelper.reformatDate(date,"dd/mm/yyyy", "yyyy-mm-dd");
            ((HistoryPayByQrHolder) holder).itemView.setTag(histQr);
            ((HistoryPayByQrHolder) holder).tvName.setText(histQr.getCustomerName());
            ((HistoryPayByQrHolder) holder).tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(histQr.getAmount()));
            ((HistoryPayByQrHolder) holder).tvDate.setText(tanggal);
            ((HistoryPayByQrHolder) holder).tvHour.setText(date.substring(11,16));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    public static class HistoryPayByQrHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama)
        TextView tvName;
        @BindView(R.id.txtDate)
        TextView tvDate;
        @BindView(R.id.txtHour)
        TextView tvHour;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.btn_detil_qr)
        Button btnDetilQr;

        public HistoryPayByQrHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The bar comes from the progressBar id in progressbar_item, and onBindViewHolder only
            // switches it to indeterminate mode.
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }

    }
}
