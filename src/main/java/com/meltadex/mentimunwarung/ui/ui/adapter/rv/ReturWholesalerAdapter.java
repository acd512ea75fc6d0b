/*
 * Supplies rows for a paged list of wholesalers. Each non-null entry shows a wholesaler's name,
 * and each null entry renders as an indeterminate progress row. A scroll listener sets the loading
 * flag when the end of the list comes near, and setLoading lets the owner clear it after a page
 * arrives. The listener only raises the flag; nothing in this adapter starts a fetch or adds
 * items.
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

import com.meltadex.mentimunwarung.data.api.beans.WholesalerListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturWholesalerList;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class ReturWholesalerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and checked in onCreateViewHolder; a
     * null list element maps to progressViewType.
     */
    public final int itemViewType = 1;
    public final int progressViewType = 0;
    public ReturWholesalerList wholesalerList;
    /**
     * The list is shared with the caller; elements must be WholesalerListMsgResp or null, because
     * onBindViewHolder casts every non-null one.
     */
    public List items;
    public int totalItemCount;
    public int lastVisibleItem;
    /**
     * With 20 items and last visible position 15, the check 20 <= 15 + 5 holds, so loading becomes
     * true; at position 14 it stays false.
     */
    public int visibleThreshold = 5;
    public boolean loading;

    public ReturWholesalerAdapter(ReturWholesalerList fragment, List items, RecyclerView mRecyclerView) {
        this.wholesalerList = fragment;
        this.items = items;

        // The layout manager is checked once, here, so it must already be set before construction;
        // with any other manager no listener is added and loading changes only through setLoading.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = layoutManager.getItemCount();

                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // Flag loading once the end of the list comes within the threshold
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * The owner must reset this to false after loading a page, otherwise the listener never flags
     * loading again.
     */
    public void setLoading(boolean l) {
        loading = l;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) != null ? itemViewType : progressViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        if (viewType == itemViewType) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wholesaler_list, parent, false);
            viewHolder = new HistoryPurchaseDetailHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class, which matches the view type chosen in
        // onCreateViewHolder for this position.
        if (holder instanceof HistoryPurchaseDetailHolder) {
            final WholesalerListMsgResp wholesalerListMsgResp = (WholesalerListMsgResp) items.get(position);

            HistoryPurchaseDetailHolder HistoryPurchaseDetailHolder = (HistoryPurchaseDetailHolder) holder;
            // The bound WholesalerListMsgResp is stored as the row view's tag, where anything
            // holding the view can read it back.
            HistoryPurchaseDetailHolder.itemView.setTag(wholesalerListMsgResp);

            HistoryPurchaseDetailHolder.tvStoreName.setText(wholesalerListMsgResp.getWholesalerName());
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Its text view field is filled by ButterKnife.bind through the generated binding, which
     * requires a txtJudul view in the row layout.
     */
    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        public HistoryPurchaseDetailHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
