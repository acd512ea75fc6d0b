/*
 * Shows a purchase item list in a RecyclerView and appends one footer row whose view is supplied
 * by the owning fragment. setItems replaces the list and refreshes the rows. getItemCount,
 * getItemViewType and isFooterPosition all treat the index equal to items.size() as the footer,
 * type 1, and every smaller index as an item row, type 0. The footer's state is switched through
 * showFooterLoading, showFooterError and hideFooterStatus, each of which forwards to the Footer
 * view.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarang2Fragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class BelanjaListBarang2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public View footerView;
    public BelanjaListBarang2Fragment fragment;
    /**
     * Holds PurchaseListMsgResp entries and stays null until setItems is called; the reference is
     * stored as given, not copied.
     */
    public List items;

    /**
     * Only footerView is checked here; fragment is stored even when it is null.
     */
    public BelanjaListBarang2Adapter(BelanjaListBarang2Fragment fragment, View footerView){

        if(footerView == null)
            throw new IllegalArgumentException("header and footer may not be null");

        this.fragment = fragment;
        this.footerView = footerView;
    }

    public void showFooterLoading() {
        // footerView must be a Footer or this cast throws ClassCastException. The same holds for
        // showFooterError and hideFooterStatus.
        Footer viewFooter = (Footer) footerView;
        viewFooter.showLoading();
    }


    @Override
    public int getItemCount() {
        // One extra row for the footer
        if (items != null && items.size() != 0){
            // With 3 items this returns 4: positions 0 to 2 are item rows and position 3 is the
            // footer.
            return items.size() + 1;
        }
        else {
            // A null or empty list yields no rows at all, so the footer is hidden too; it also
            // means getItemViewType and isFooterPosition, which read items.size(), are only
            // reached once items is non-null.
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {
        return (position == items.size()) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The footer view belongs to the adapter and carries no per-position data, so there is
        // nothing to bind.
        if (isFooterPosition(position)) {
            return;
        }


            final PurchaseListMsgResp msgResp = (PurchaseListMsgResp) items.get(position);
            final ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // The tag holds the bound PurchaseListMsgResp for any code that reads the row's view.
            viewHolder.itemView.setTag(msgResp);

            viewHolder.tvStoreName.setText(msgResp.getItemName());

            if (String.valueOf(msgResp.getQtyPerPack()) != null){
                viewHolder.tvTotal.setText(msgResp.getQtyPerPack() + " " + msgResp.getUnit());
            }else{
                viewHolder.tvTotal.setVisibility(View.GONE);
            }





    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == 1) {
            // Every footer holder wraps the same footerView instance.
            return new FooterViewHolder(footerView);
        } else {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.item_list_barang_belanja_new, parent, false);
            return new ItemViewHolder(view);
        }
    }

    public boolean isFooterPosition(int position) {
        return position == items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtJudul)
        TextView tvStoreName;

        @BindView(R.id.txtTotal)
        TextView tvTotal;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public View footerView;


        public FooterViewHolder(View itemView) {
            super(itemView);
            this.footerView = itemView;
        }

    }

    public void setItems (List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void showFooterError() {
        Footer footer = (Footer) footerView;
        footer.showError();
    }
    public void hideFooterStatus() {
        Footer footer = (Footer) footerView;
        footer.hideStatus();
    }
}
