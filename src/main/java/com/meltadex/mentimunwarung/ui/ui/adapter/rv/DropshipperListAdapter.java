/*
 * Lists dropshipper records from a plain list of response models, showing name, total amount and
 * date for each. A null entry in the list stands for a loading row, shown as an indeterminate
 * progress bar. When the RecyclerView already has a LinearLayoutManager at construction, a scroll
 * listener sets the loading flag once the last visible row comes within five rows of the end.
 * Callers reset that flag through setLoading.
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

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperListFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class DropshipperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public DropshipperListFragment fragment;

    /**
     * The view-type codes shared by getItemViewType and onCreateViewHolder.
     */
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    public boolean loading;
    public int visibleThreshold = 5;
    /**
     * These are written only by the scroll listener. firstVisibleItem receives the total item
     * count.
     */
    public int lastVisibleItem, firstVisibleItem;

    public DropshipperListAdapter(DropshipperListFragment fragment, List items, RecyclerView recyclerView){
        this.fragment = fragment;
        this.items = items;
        // The layout manager is checked only once, here, so a manager set later gets no scroll
        // listener.
        if(recyclerView.getLayoutManager() instanceof LinearLayoutManager){
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    firstVisibleItem = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // flag loading once the scroll nears the end of the list
                    if(!loading && firstVisibleItem <= lastVisibleItem + visibleThreshold){
                        loading = true;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading row, and any non-null element is treated as a data row.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HistoryPurchaseDetailHolder) {
            DropshipperListMsgResp model = (DropshipperListMsgResp) items.get(i);
            final HistoryPurchaseDetailHolder holder = (HistoryPurchaseDetailHolder) viewHolder;
            // The model is kept in the row's tag so that handlers holding only the view can get it
            // back.
            holder.itemView.setTag(model);
            holder.tvStoreName.setText(model.getDropshipperName());
            // The total amount is shown with an "Rp. " prefix and dot-grouped digits.
            holder.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(model.getTotalAmount()));
            holder.tvTime.setText(model.getDropshipDate());

        }else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view;
        // Types other than the item type inflate the progress layout.
        if (i == viewTypeItem) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dropshipper_list, viewGroup, false);
            holder = new HistoryPurchaseDetailHolder(view);
        }else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar_item, viewGroup, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtJudul) TextView tvStoreName;
        @BindView(R.id.txtTotal) TextView tvTotal;
        @BindView(R.id.txtTime) TextView tvTime;
        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The progress holder finds its bar by id directly, with no ButterKnife binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;
        public ProgressViewHolder(View itemView){
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
