/*
 * Lists wholesalers for PilihTokoFragment, showing a null list entry as a progress row.
 * getItemViewType maps non-null entries to typeItem and null to typeProgress, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills the store name or starts an
 * indeterminate spinner. A scroll listener registered in the constructor sets loading once the
 * last visible position nears the item count, and setLoading lets the caller reset it.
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
import com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko.PilihTokoFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class TokoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int typeItem = 1;
    public final int typeProgress = 0;

    public List wholesalers;
    public PilihTokoFragment fragment;
    public boolean loading;

    /**
     * Number of rows from the end at which scrolling sets loading.
     */
    public int visibleThreshold = 5;
    public int lastVisibleItem, firstVisibleItem;

    public TokoAdapter(PilihTokoFragment fragment, List wholesalers, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.wholesalers = wholesalers;
        // The scroll check needs findLastVisibleItemPosition, so it is registered only for a
        // LinearLayoutManager; with any other layout manager, loading changes only through
        // setLoading.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // firstVisibleItem receives the layout manager's total item count, which the
                    // check below compares with the last visible position. With 20 items and last
                    // visible position 15, 20 <= 15 + 5 holds and loading becomes true; at
                    // position 14 it does not.
                    firstVisibleItem = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // mark as loading once the end of the list comes within the threshold
                    if (!loading && (firstVisibleItem <= lastVisibleItem + visibleThreshold)) {
                        // Once true, later scrolls change nothing until setLoading(false) is
                        // called.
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
        return wholesalers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list [a, b, null] shows two store rows followed by a spinner as the third
        // row.
        if (wholesalers.get(position) != null)
            return typeItem;
        return typeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BelanjaDetailHolder) {
            WholesalerListMsgResp wholesaler = (WholesalerListMsgResp) wholesalers.get(position);
            ((BelanjaDetailHolder) holder).itemView.setTag(wholesaler);

            ((BelanjaDetailHolder) holder).tvStoreName.setText(wholesaler.getWholesalerName());
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;

        if (viewType == typeItem) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_toko, parent, false);
            vh = new BelanjaDetailHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    public static class BelanjaDetailHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nama_toko)
        TextView tvStoreName;

        public BelanjaDetailHolder(View view) {
            super(view);
            // ButterKnife.bind uses itemView, which super(view) has just set to the same view.
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OneLoadMoreListener {

    }
}
