/*
 * Lists BisnisLainMsgResp records from the list the caller passes in, stored by reference and not
 * copied. A null element stands for a progress spinner row. getItemViewType maps each element to a
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills name, price,
 * date and hour or starts the spinner. When the layout manager is linear, a scroll listener sets
 * loading to true once the list end comes within visibleThreshold rows. Only setLoading turns it
 * back to false.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.BisnisLainMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain.BisnisLainListFragment;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BisnisLainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public BisnisLainListFragment fragment;

    /**
     * Non-null elements use this type; null elements use viewTypeProgress (0).
     */
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;

    /**
     * Despite its name, firstVisibleItem receives the layout manager's total item count in the
     * scroll listener.
     */
    public int lastVisibleItem, firstVisibleItem;
    public boolean loading;
    /**
     * Example: 20 items with position 15 last visible gives 20 <= 15 + 5, so loading turns true.
     */
    public int visibleThreshold = 5;

    public BisnisLainAdapter(BisnisLainListFragment fragment, List items, RecyclerView rv) {
        this.fragment = fragment;
        this.items = items;

        // instanceof also admits subclasses of LinearLayoutManager. With any other manager, or
        // none yet, no scroll listener is added and loading changes only through setLoading.
        if (rv.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();

            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The flag latches: while it is true the check is skipped, until the owner
                    // calls setLoading(false).
                    if (!loading && firstVisibleItem <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                    }
                }
            });
        }
    }

    public void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    @Override
    public int getItemCount() {
        // items must be non-null; the constructor does not check it.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element selects the progress layout, and the bind step then casts its holder to
        // ProgressViewHolder.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HistoryPurchaseDetailHolder) {
            String formattedDate;
            BisnisLainMsgResp f = (BisnisLainMsgResp) items.get(position);
            // dt must have at least 16 characters, or substring(11, 16) below throws
            // StringIndexOutOfBoundsException.
            String dt = f.getCreatedDate();

            formattedDate = DateFormatterHelper.reformatDate(dt, "dd/mm/yyyy", "yyyy-mm-dd");
            HistoryPurchaseDetailHolder hld = (HistoryPurchaseDetailHolder) holder;

            hld.itemView.setTag(f);
            hld.tvStoreName.setText(f.getItemName());
            // The price is prefixed with "Rp " before the grouped number.
            hld.tvTotal.setText("Rp " + PriceFormatter.formatDotGrouped(f.getSellPrice()));
            hld.tvDate.setText(formattedDate);
            // Takes the five characters at indices 11 through 15 of the raw date string as the
            // hour label.
            hld.tvHour.setText(dt.substring(11, 16));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Both branches assign the holder, so null is never returned.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeItem) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bisnis_lain_new, parent, false);
            holder = new HistoryPurchaseDetailHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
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
        @BindView(R.id.rlJumlah)
        RelativeLayout tvRL;

        public HistoryPurchaseDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Looks up the spinner with findViewById instead of ButterKnife, so it stays null if the
     * layout lacks that id.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
