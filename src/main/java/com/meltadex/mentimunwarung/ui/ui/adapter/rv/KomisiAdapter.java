/*
 * Lists wallet history rows for a KomisiActivity and adds one trailing footer row. The footer uses
 * a view passed in from outside. Rows come from an untyped list of ListWalletResp supplied through
 * setItems. Before the first setItems call the list is null. Each row shows a formatted amount,
 * and then either the note or the approval status, depending on showNote. hideFooterStatus and
 * showFooterLoading act on the footer view directly, not through a rebind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.beans.ListWalletResp;
import com.meltadex.mentimunwarung.ui.ui.activity.KomisiActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class KomisiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public KomisiActivity activity;

    /**
     * Null until setItems is called. getItemCount guards against that, but getItemViewType and
     * isFooterPosition read it without a check.
     */
    public List items;
    public View footer;
    public boolean showNote;

    public KomisiAdapter(KomisiActivity activity, boolean showNote, View footer) {
        this.activity = activity;
        this.showNote = showNote;
        this.footer = footer;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so the footer never appears alone. Otherwise the
        // footer adds one row after the data, so 3 items give 4 rows with the footer at position
        // 3.
        return items == null || items.size() == 0 ? 0 : items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position one past the last item is the footer (type 1). Every other position is
        // a data row (type 0).
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The footer view is shown as supplied and receives no data binding.
        if (isFooterPosition(position)) {
            return;
        }

        final ListWalletResp resp = (ListWalletResp) items.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.tv_amount.setText(PriceFormatter.formatWithRpPrefix(resp.getAmount()));
        // showNote is fixed at construction, so a single adapter shows either notes or approval
        // statuses, never both.
        if (showNote) {
            itemViewHolder.tv_order.setText(resp.getNote());
        } else {
            itemViewHolder.tv_order.setText(resp.getApprovalStatus());
        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            // Every footer holder wraps the same footer instance. This relies on the list showing
            // at most one footer row at a time.
            holder = new FooterViewHolder(this.footer);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_walllet_history, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    public boolean isFooterPosition(int position) {
        return position == items.size();
    }

    /**
     * Replaces the list reference without copying it and redraws every row.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_cell)
        LinearLayout view_cell;
        @BindView(R.id.tv_order)
        TextView tv_order;
        @BindView(R.id.tv_amount)
        TextView tv_amount;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public FooterViewHolder(View view) {
            super(view);
            this.view = view;
        }

    }

    /**
     * The footer given to the constructor must be a Footer, or this cast throws
     * ClassCastException. The same applies to showFooterLoading.
     */
    public void hideFooterStatus() {
       ((Footer) footer).hideStatus();
    }

    public void showFooterLoading() {
       ((Footer) footer).showLoading();
    }

}
