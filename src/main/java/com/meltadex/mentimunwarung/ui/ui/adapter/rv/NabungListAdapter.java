/*
 * Feeds a list of savings records to a RecyclerView. A null entry in the list stands for a loading
 * row with a spinner, and any other entry is shown as a record with its description, amount, date
 * and time. The view type chosen for each position decides which layout and holder
 * onCreateViewHolder builds, and onBindViewHolder tells them apart by holder class. When the
 * layout manager is linear, the constructor attaches a scroll listener that sets the shared
 * loading flag near the end of the list; setLoading lets the owner change that flag.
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

import com.meltadex.mentimunwarung.data.api.beans.NabungListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.nabung.NabungListFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class NabungListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public NabungListFragment fragment;
    public boolean loading;
    public final int viewTypeItem = 1, viewTypeProgress = 0;
    /**
     * This is the number of items the last visible position may stay short of the item count
     * before loading is set.
     */
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public NabungListAdapter(final NabungListFragment fragment, List items, RecyclerView rv) {
        this.fragment = fragment;
        this.items = items;

        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // firstVisibleItem receives the adapter's total item count here, not a
                    // position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Example: with 20 items and last visible position 15, 20 <= 15 + 5, so
                    // loading becomes true; at position 14 it stays false. The listener never sets
                    // the flag back to false, so only setLoading can clear it.
                    if (!loading && firstVisibleItem <= lastVisibleItem + visibleThreshold) {
                        // End has been reached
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
        // A null entry yields viewTypeProgress (0) and any other entry yields viewTypeItem (1).
        // onCreateViewHolder uses this value to pick the layout.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryPurchaseDetailHolder) {

            final NabungListMsgResp nabungListMsgResp = (NabungListMsgResp) items.get(position);

            String date_before = nabungListMsgResp.getSavingDate();
            // The saving date string is passed through DateFormatterHelper.reformatDate with two
            // patterns for display. The raw string is kept for the time shown below.
            String dateSelected = DateFormatterHelper.reformatDate(date_before, "dd/mm/yyyy", "yyyy-mm-dd");

            HistoryPurchaseDetailHolder nabungHolder = (HistoryPurchaseDetailHolder) holder;

            nabungHolder.itemView.setTag(nabungListMsgResp);
            nabungHolder.tvStoreName.setText(nabungListMsgResp.getDescription());
            // The amount goes through Double.valueOf and is then shown with an "Rp. " prefix and
            // dot-grouped digits from PriceFormatter.
            nabungHolder.tvTotal.setText("Rp. "+PriceFormatter.formatDotGrouped(Double.valueOf(nabungListMsgResp.getSavingAmount()).doubleValue()));
            nabungHolder.tvDate.setText(dateSelected);
            // Characters 11 to 15 of the raw date string are shown as the time. A date shorter
            // than 16 characters makes substring throw StringIndexOutOfBoundsException.
            nabungHolder.tvHour.setText(date_before.substring(11,16));

        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any view type other than viewTypeItem gets the progress layout and ProgressViewHolder.
        if (viewType == viewTypeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bisnis_lain_new, parent, false);
            vh = new HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }

        return vh;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTotal)
        TextView tvTotal;

        @BindView(R.id.txtDate)
        TextView tvDate;

        @BindView(R.id.txtHour)
        TextView tvHour;

        public HistoryPurchaseDetailHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

}
