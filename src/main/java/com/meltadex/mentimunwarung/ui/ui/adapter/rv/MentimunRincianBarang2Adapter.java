/*
 * Shows a read-only list of order lines, each as its product name with quantity and a price. The
 * list comes in through the constructor and is never replaced, so there is no setter or notify
 * call.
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
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBarang2Activity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class MentimunRincianBarang2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are cast to ListOrderItem. The list must be non-null, since getItemCount uses it
     * directly.
     */
    public List items;
    public MentimunRincianBarang2Activity activity;

    public MentimunRincianBarang2Adapter(MentimunRincianBarang2Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // No null guard is used here, unlike the cart adapter, so a null list fails on the first
        // layout pass.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListOrderItem orderItems = ((ListOrderItem) items.get(position));

        final MentimunRincianBarang2Adapter.ItemViewHolder viewHolder = (MentimunRincianBarang2Adapter.ItemViewHolder) holder;
        // The name and quantity are joined into one label, for example "Cucumber x 2".
        viewHolder.tv_nama_barang.setText(orderItems.getProductName() + " x " + orderItems.getQuantity());
        // The discounted price is formatted as it comes back, without multiplying by the quantity.
        viewHolder.tv_harga_barang.setText(PriceFormatter.formatWithRpPrefix(orderItems.getDiscountedPrice()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same row layout as MentimunRincianBarangAdapter, so both share the same view
        // ids.
        View viewRoot = inflater.inflate(R.layout.item_rincian_barang, parent, false);

        return new MentimunRincianBarang2Adapter.ItemViewHolder(viewRoot);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nama_barang)
        TextView tv_nama_barang;
        @BindView(R.id.tv_harga_barang)
        TextView tv_harga_barang;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
