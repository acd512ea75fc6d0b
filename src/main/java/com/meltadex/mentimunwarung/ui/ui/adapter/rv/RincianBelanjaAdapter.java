/*
 * Shows an order's line items, one row each, with the name and quantity in one text view and the
 * discounted price with an Rp prefix in the other. Every position uses the same
 * item_rincian_belanja layout, so there is no view-type switch and no progress row.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListOrderItem;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBelanja3Activity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class RincianBelanjaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public MentimunRincianBelanja3Activity activity;

    public RincianBelanjaAdapter(MentimunRincianBelanja3Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rincian_belanja, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every element must be a ListOrderItem; any other type makes the cast throw, and a null
        // element fails at the first getter call.
        final  ListOrderItem listOrderItem = (ListOrderItem) items.get(position);

        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // A product named "Soap" with quantity 2 reads "Soap x 2".
        itemHolder.tv_nama_barang.setText(listOrderItem.getProductName()+" x "+listOrderItem.getQuantity());
        // The discounted price is shown, not a base price, formatted by
        // PriceFormatter.formatWithRpPrefix.
        itemHolder.tv_harga_barang.setText(PriceFormatter.formatWithRpPrefix(listOrderItem.getDiscountedPrice()));
    }

    @Override
    public int getItemCount() {
            return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_nama_barang)
        TextView tv_nama_barang;
        @BindView(R.id.tv_harga_barang)
        TextView tv_harga_barang;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
