/*
 * Shows a list of orders grouped by vendor. Each RecyclerView row is a HeaderViewHolder that
 * displays the vendor name and a LinearLayout, and one inflated line per ordered item is added
 * into that layout by hand. onBindViewHolder casts each entry of items to ListOrderDetailResponse
 * and rebuilds the nested lines from its checkout item list. It hands each line to an inner
 * ItemViewHolder, whose bind computes the marked-up unit price and the line total. The markupRate
 * given to the constructor applies to every line the adapter binds.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListCheckoutOrderItemResponse;
import com.meltadex.mentimunwarung.data.api.response.ListOrderDetailResponse;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListPesananAdapter extends RecyclerView.Adapter<ListPesananAdapter.HeaderViewHolder>{

    private List items;
    private Context context;
    /**
     * Fraction added on top of each item's selling price; 0 leaves prices unchanged.
     */
    private double markupRate = 0;

    private List holders = new ArrayList<HeaderViewHolder>();

    public ListPesananAdapter(List items, Context context, double markupRate){
        this.items = items;
        this.context = context;
        this.markupRate = markupRate;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an exception.
        return items == null || items.size() == 0 ? 0 : items.size();
    }


    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's XML layout parameters apply while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daftar_pesanan,parent,false);
        HeaderViewHolder listPesananVH = new HeaderViewHolder(view);
        holders.add(listPesananVH);

        return listPesananVH;
    }

    @Override
    public void onBindViewHolder(final ListPesananAdapter.HeaderViewHolder holder, int position) {
        Log.d("TAG", "#3.ItemViewHolder: " + ListPesananAdapter.class.getSimpleName() + " ");

        ListOrderDetailResponse listOrderDetailResponse = ((ListOrderDetailResponse)items.get(position));
        holder.itemView.setTag(listOrderDetailResponse);
        holder.position = holder.getAdapterPosition();

        // A rebound holder still holds the previous order's lines, so both the layout and the
        // holder's list are emptied before new lines are added.
        if (holder.ll_item_daftar_pesanan.getChildCount() > 0) {
            holder.ll_item_daftar_pesanan.removeAllViews();
        }
        holder.items.clear();

        List<ListCheckoutOrderItemResponse> checkoutOrderItemResponseList = listOrderDetailResponse.getListCheckoutOrderItems();
        holder.tv_vendor_name.setText(listOrderDetailResponse.getVendorName());
        // With no item list, the row shows only the vendor name.
        if (checkoutOrderItemResponseList != null){
            int index = 0;

            Iterator listCheckoutOrderItemIterator = checkoutOrderItemResponseList.iterator();
            while(listCheckoutOrderItemIterator.hasNext()){
                ListCheckoutOrderItemResponse item = (ListCheckoutOrderItemResponse)listCheckoutOrderItemIterator.next();
                // Inflated with no parent, so the root layout attributes of the line's XML are
                // dropped and addView below gives it the LinearLayout's default parameters.
                View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_pesanan_per_vendor, null);
                ItemViewHolder itemViewHolder = new ItemViewHolder(itemLayout, item, holder.position);
                // index, counting from 0 within this vendor, becomes the line's view id.
                itemViewHolder.bind(item, index, holder);
                holder.ll_item_daftar_pesanan.addView(itemLayout);
                holder.items.add(itemViewHolder);
                index++;
            }
        }

    }



    /**
     * An inner, non-static class, so bind can read the adapter's markupRate.
     */
    public class ItemViewHolder {
        @BindView(R.id.tv_list_product_name)
        TextView tv_list_product;
        @BindView(R.id.tv_list_unit_price)
        TextView tv_list_unit_price;
        @BindView(R.id.tv_list_price_product_total)
        TextView tv_list_price_product_total;

        View itemView;

        public ItemViewHolder(View view, ListCheckoutOrderItemResponse listCheckoutOrderItemResponse, int position){
            ButterKnife.bind(this, view);

            itemView = view;
        }

        public void bind(final ListCheckoutOrderItemResponse listCheckoutOrderItemResponse, int index, HeaderViewHolder parentViewHolder){
            itemView.setId(index);
            itemView.setTag(listCheckoutOrderItemResponse);

            Log.d("TAG", "#3.ItemViewHolder: " + ListPesananAdapter.class.getSimpleName() + " ");

            // Marked-up unit price: with a selling price of 10000, markupRate 0.1 and quantity 3,
            // unitPrice is 11000. The total label is the formatted 33000, and the unit label reads
            // "3 x " followed by the formatted 11000.
            double unitPrice = listCheckoutOrderItemResponse.getWarungSellingPrice();
            unitPrice += (markupRate * listCheckoutOrderItemResponse.getWarungSellingPrice());
            String lbl_TotalPrice = PriceFormatter.formatWithRpPrefix(unitPrice * listCheckoutOrderItemResponse.getQuantity());
            String lbl_UnitPrice = listCheckoutOrderItemResponse.getQuantity() + " x " + PriceFormatter.formatWithRpPrefix(unitPrice);

            tv_list_product.setText(listCheckoutOrderItemResponse.getProductName());
            tv_list_unit_price.setText(lbl_UnitPrice);
            tv_list_price_product_total.setText(lbl_TotalPrice);
        }
    }

    public static class HeaderViewHolder extends  RecyclerView.ViewHolder{
        @BindView(R.id.ll_item_daftar_pesanan) LinearLayout ll_item_daftar_pesanan;
        @BindView(R.id.tv_vendor_name) TextView tv_vendor_name;
        int position;
        private List items;

        public HeaderViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);

            items = new ArrayList<ItemViewHolder>();

            Log.d("TAG", "#3.ItemViewHolder: " + ListPesananAdapter.class.getSimpleName() + " ");
        }
    }
}
