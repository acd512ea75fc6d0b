/*
 * Lists the line items of one dropshipper record, taken from a plain list of response models. A
 * null entry in that list stands for a loading row, which shows an indeterminate progress bar.
 * When the RecyclerView already has a LinearLayoutManager at construction, a scroll listener sets
 * the loading flag once the last visible row comes within five rows of the end. Callers clear the
 * flag again through setLoading.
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

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListDetailMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper.DropshipperListDetailFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class DropshipperDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public DropshipperListDetailFragment fragment;

    /**
     * The view-type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    public final int viewTypeItem = 1;
    public final int viewTypeProgress = 0;
    public boolean loading;
    public int visibleThreshold = 5;
    /**
     * Only the scroll listener writes these two fields. firstVisibleItem actually receives the
     * total item count, not the first visible position.
     */
    public int lastVisibleItem, firstVisibleItem;

    public DropshipperDetailAdapter(DropshipperListDetailFragment fragment, List items, RecyclerView recyclerView){
        this.fragment = fragment;
        this.items = items;
        // The layout manager is checked once, so a manager set after construction gets no scroll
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
        // Rows are told apart by nulls in the list, so a loading row is added by appending null.
        return items.get(position) != null ? viewTypeItem : viewTypeProgress;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HistoryPurchaseDetailHolder) {
            DropshipperListDetailMsgResp model = (DropshipperListDetailMsgResp) items.get(i);
            final HistoryPurchaseDetailHolder holder = (HistoryPurchaseDetailHolder) viewHolder;
            // The model is stored as the row's tag so code holding only the view can get it back.
            holder.itemView.setTag(model);
            holder.tvStoreName.setText(model.getItemName());
            // The quantity shown is base minus stock quantity. For example, base 10 and stock 4
            // gives "6 " followed by the unit name.
            holder.tvQty.setText((model.getBaseQuantity() - model.getStockQuantity()) + " " + model.getUnitName());
            holder.tvBasePrice.setText("Rp. " + PriceFormatter.formatDotGrouped(model.getBasePrice()));
            // The total is that quantity times the base price. Quantity 6 at price 5000 shows "Rp.
            // " followed by 30000 with dot grouping.
            holder.tvTotal.setText("Rp. " + PriceFormatter.formatDotGrouped(((model.getBaseQuantity() - model.getStockQuantity()) * model.getBasePrice())));
            holder.tvSisa.setText("Sisa " + model.getStockQuantity() + " " + model.getUnitName());

        }else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        View view;
        // Any type other than the item type gets the progress layout.
        if (i == viewTypeItem) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dropshipper_detail, viewGroup, false);
            holder = new HistoryPurchaseDetailHolder(view);
        }else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar_item, viewGroup, false);
            holder = new ProgressViewHolder(view);
        }

        return holder;
    }

    public static class HistoryPurchaseDetailHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtJudul) TextView tvStoreName;
        @BindView(R.id.txtQty) TextView tvQty;
        @BindView(R.id.txtBasePrice) TextView tvBasePrice;
        @BindView(R.id.txtTotal) TextView tvTotal;
        @BindView(R.id.txtSisa) TextView tvSisa;
        public HistoryPurchaseDetailHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * The progress bar is found by id directly, with no ButterKnife binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;
        public ProgressViewHolder(View itemView){
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
