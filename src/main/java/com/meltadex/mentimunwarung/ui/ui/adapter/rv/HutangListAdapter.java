/*
 * Lists debts in a RecyclerView as rows of debtor name, amount, date and hour, with a spinner row
 * for each null entry. getItemViewType chooses the row kind from the null test, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills item rows from HutangListDetailResp. A
 * scroll listener set up in the constructor raises the shared loading flag near the end of the
 * list, and setLoading clears it.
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

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang.BukuHutangFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class HutangListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BukuHutangFragment fragment;
    /**
     * Kept by reference. Non-null entries must be HutangListDetailResp, and null stands for a
     * progress row.
     */
    public List items;
    public final int itemType = 1, progressType = 0;

    public boolean loading;
    /**
     * Count of rows from the end that triggers loading.
     */
    public int visibleThreshold = 5;
    public int firstVisibleItem, lastVisibleItem;

    public HutangListAdapter(BukuHutangFragment fragment, List items, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.items = items;

        // The scroll check needs findLastVisibleItemPosition, so it is wired only for a
        // LinearLayoutManager.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Holds the total item count, not the first visible position.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Mark as loading once the threshold near the end of the list is reached
                    if (!loading
                            && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                        // For 12 rows, last visible position 7 gives 12 <= 12 and sets loading;
                        // position 6 gives 12 <= 11 and leaves it. The flag stays true until
                        // setLoading(false).
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoading(boolean loading) { this.loading = loading; }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * Null gives progressType (0); any other entry gives itemType (1).
     */
    @Override
    public int getItemViewType(int position) { return items.get(position) != null ? itemType : progressType; }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder) {
            // The cast throws for a non-null entry of another type. The amount gets
            // PriceFormatter's dot grouping with "Rp. " put in front, and the data is tagged on
            // itemView.
            HutangListDetailResp data = (HutangListDetailResp) items.get(position);

            // This one raw string feeds both the date and the hour text. The hour is characters 11
            // to 15 of it, so a string shorter than 16 characters makes substring throw
            // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
            String dateRes = data.getLastDebtDate();

            // The raw string and the two pattern strings are passed to
            // DateFormatterHelper.reformatDate, and its result is what tvDate shows.
            String date = DateFormatterHelper.reformatDate(dateRes, "dd/mm/yyyy", "yyyy-mm-dd");

            ((com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder)holder).itemView.setTag(data);
            ((com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder)holder).tvStoreName.setText(data.getDebtorName());
            ((com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder)holder).tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getDebtAmount()));
            ((com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder)holder).tvDate.setText(date);
            ((com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder)holder).tvHour.setText(dateRes.substring(11, 16));
        } else {
            ((ProgressViewHolder)holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        // Any viewType other than itemType gets the progress layout.
        if (viewType == itemType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hutang_new, parent, false);
            vh = new com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.HistoryPurchaseDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter.ProgressViewHolder(v);
        }

        return vh;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTotal)
        TextView tvTotal;

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtDate)
        TextView tvDate;

        @BindView(R.id.txtHour)
        TextView tvHour;

        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields through the matching _ViewBinding class.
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
}
