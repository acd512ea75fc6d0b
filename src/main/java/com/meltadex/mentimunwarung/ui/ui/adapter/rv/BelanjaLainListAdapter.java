/*
 * Shows expense entries (BelanjaLainListMsgResp) for BelanjaLainListFragment, with null list
 * entries drawn as progress rows. getItemViewType maps each entry to an item or a progress type,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills expense rows with
 * name, amount, date, time and a fixed label. When the RecyclerView uses a LinearLayoutManager, a
 * scroll listener sets loading once the last visible row is within visibleThreshold of the end.
 * setLoading lets the owner reset that flag.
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

import com.meltadex.mentimunwarung.data.api.beans.BelanjaLainListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain.BelanjaLainListFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BelanjaLainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for null entries, which become progress rows.
     */
    public final int viewTypeProgress = 0;
    /**
     * View type for real expense entries.
     */
    public final int viewTypeItem = 1;

    public BelanjaLainListFragment fragment;

    public List items;
    public boolean loading;
    /**
     * Rows of margin before the end at which the scroll listener sets loading.
     */
    public int lastVisibleItem, visibleThreshold = 5;
    public int firstVisibleItem;

    public BelanjaLainListAdapter(BelanjaLainListFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;
        // The scroll listener is added only for a LinearLayoutManager; any other layout manager
        // leaves loading unchanged by scrolling.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // firstVisibleItem holds the total item count here, not a position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Example: 20 items with the last visible position at 15 gives 20 <= 15 + 5,
                    // so loading becomes true; it stays true until setLoading(false) is called.
                    if (!loading && (firstVisibleItem <= (lastVisibleItem + visibleThreshold))) {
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
        // items comes from the constructor and must be non-null, since size is called without a
        // guard.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry (for example one appended at the end of the list) is drawn with the
        // progress layout instead of an expense row.
        return (items.get(position) != null) ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        String formatDateDisplay = "dd/mm/yyyy";
        String formatDateServer = "yyyy-mm-dd";
        if (holder instanceof HistoryPurchaseDetailHolder) {
            BelanjaLainListMsgResp item = (BelanjaLainListMsgResp) items.get(position);

            // The raw expense date is passed to DateFormatterHelper.reformatDate together with the
            // two pattern strings above.
            String date = DateFormatterHelper.reformatDate(item.getExpenseDate(), formatDateDisplay, formatDateServer);

            HistoryPurchaseDetailHolder itemHolder = (HistoryPurchaseDetailHolder) holder;
            itemHolder.itemView.setTag(item);
            itemHolder.tvStoreName.setText(item.getExpenseItem());

            // The amount is boxed as a Double and passed to PriceFormatter.formatDotGrouped, and
            // the result is shown after a "Rp. " prefix.
            itemHolder.tvTotal.setText("Rp. "
                    + PriceFormatter.formatDotGrouped(
                    Double.valueOf(item.getExpenseAmount())));
            itemHolder.tvDate.setText(date);
            // Takes characters 11 to 15 of the raw date; for a value laid out as yyyy-MM-dd
            // HH:mm:ss that is the HH:mm part. A string shorter than 16 characters throws
            // StringIndexOutOfBoundsException.
            itemHolder.tvHour.setText(item.getExpenseDate().substring(11, 16));
            // Every expense row gets the same fixed label.
            itemHolder.tvJumlah.setText("UANG KELUAR");
        } else {
            // Any holder that is not an expense holder is taken to be a progress holder, matching
            // the two view types.
            ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
            progressHolder.progressBar.setIndeterminate(true);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Only viewTypeItem gets the expense layout; every other value gets progressbar_item.
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bisnis_lain_new, parent, false);
            holder = new HistoryPurchaseDetailHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * BelanjaLainListAdapter$HistoryPurchaseDetailHolder_ViewBinding.
     */
    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView tvStoreName;
        @BindView(R.id.txtTotal)
        TextView tvTotal;
        @BindView(R.id.txtDate)
        TextView tvDate;
        @BindView(R.id.txtHour)
        TextView tvHour;
        @BindView(R.id.txtJumlah)
        TextView tvJumlah;

        public HistoryPurchaseDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        /**
         * Looks up progressBar with findViewById instead of ButterKnife, so the field is null if
         * progressbar_item has no R.id.progressBar.
         */
        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
