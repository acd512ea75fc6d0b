/*
 * Shows purchase items in a RecyclerView, where a null list entry is drawn as a progress row
 * instead of an item. getItemViewType maps each entry to viewTypeItem or viewTypeProgress,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills item rows from
 * PurchaseListMsgResp. A scroll listener attached in the constructor tracks how close the user is
 * to the end of the list and raises the loading flag, which the owner resets with setLoading.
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

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarangFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BelanjaListBarangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    /**
     * lastVisibleItem and totalItemCount are refreshed on every scroll; visibleThreshold is how
     * many rows from the end still count as near the end.
     */
    public int  lastVisibleItem, visibleThreshold = 5, totalItemCount;
    /**
     * Once true, the scroll listener leaves it set until setLoading(false) is called.
     */
    public boolean loading;
    public List items;
    public BelanjaListBarangFragment fragment;






    public BelanjaListBarangAdapter(BelanjaListBarangFragment fragment,List item, RecyclerView recyclerView) {

        this.fragment = fragment;
        // The caller's list is stored by reference, so it must be non-null, and later changes to
        // it show up after a notify call.
        items = item;

        // The listener is attached only if a LinearLayoutManager, or a subclass such as
        // GridLayoutManager, is already set on recyclerView. Set the layout manager before
        // constructing the adapter, or no scroll tracking happens.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // Close enough to the end of the list: switch into the loading state
                    if (!loading && totalItemCount <= lastVisibleItem + visibleThreshold) {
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
        // A null entry stands for the progress row
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class decides the branch, not the view type; any holder that is not a
        // HistoryPurchaseDetailHolder is treated as a ProgressViewHolder.
        if (holder instanceof HistoryPurchaseDetailHolder){
            final PurchaseListMsgResp msgResp = (PurchaseListMsgResp) items.get(position);
            final HistoryPurchaseDetailHolder viewHolder = (HistoryPurchaseDetailHolder) holder;
            viewHolder.itemView.setTag(msgResp);

            viewHolder.tvStoreName.setText(msgResp.getItemName());

            if (String.valueOf(msgResp.getQtyPerPack()) != null){
                viewHolder.tvTotal.setText(msgResp.getQtyPerPack() + " " + msgResp.getUnit());
            }else{
                viewHolder.tvTotal.setVisibility(View.GONE);
            }
        }else{
            ((BelanjaListBarangAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // Every type other than viewTypeItem gets a progress row.
        if (viewType == viewTypeItem) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.item_list_barang_belanja_new, parent, false);
            holder = new BelanjaListBarangAdapter.HistoryPurchaseDetailHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            holder = new BelanjaListBarangAdapter.ProgressViewHolder(view);
        }
        return holder;
    }


    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTotal)
        TextView tvTotal;

        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View view) {
            super(view);
            // progressbar_item must contain a view with id progressBar; otherwise progressBar is
            // null and setIndeterminate in onBindViewHolder throws.
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    public interface OneLoadMoreListener {

    }

}
