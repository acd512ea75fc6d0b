/*
 * Shows a read-only list of order lines from ListOrderItemWarung, each with its product name,
 * quantity and a line total. The list is fixed at construction and bound row by row. There is no
 * click handling and no way to swap the data.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListOrderItemWarung;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunRincianBarangActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.List;

public class MentimunRincianBarangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are cast to ListOrderItemWarung on bind. The list must be non-null from the
     * constructor onward.
     */
    public List items;
    public MentimunRincianBarangActivity activity;

    public MentimunRincianBarangAdapter(MentimunRincianBarangActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The size is returned directly, with no extra rows and no null check.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListOrderItemWarung orderItems = ((ListOrderItemWarung) items.get(position));

        final MentimunRincianBarangAdapter.ItemViewHolder viewHolder = (MentimunRincianBarangAdapter.ItemViewHolder) holder;
        viewHolder.tv_nama_barang.setText(orderItems.getProductName() + " x " + orderItems.getQuantity());
        // The line total is the unit price times the quantity. For example, a price of 2000 with
        // quantity 3 shows 6000 with the Rp prefix.
        viewHolder.tv_harga_barang.setText(PriceFormatter.formatWithRpPrefix(orderItems.getPrice() * orderItems.getQuantity()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Shares its row layout with MentimunRincianBarang2Adapter, so the holder looks up the
        // same two ids.
        View viewRoot = inflater.inflate(R.layout.item_rincian_barang, parent, false);

        return new MentimunRincianBarangAdapter.ItemViewHolder(viewRoot);
    }

    /**
     * The holder is a static nested class, so unlike the other detail adapter's holder it holds no
     * reference to an adapter instance.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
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
