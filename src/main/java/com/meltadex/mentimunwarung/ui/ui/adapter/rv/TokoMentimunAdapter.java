/*
 * Shows a list of merchants followed by one extra footer row, which displays loading, status or
 * retry state through the Footer view handed in at construction. setItems replaces the list and
 * redraws everything. Each merchant row gets its picture loaded by Fresco, or a placeholder, plus
 * its name, distance and shipping cost as text. The footer always sits at index items.size(), so
 * getItemCount, getItemViewType and isFooterPosition must agree on that position.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.response.ListMerchantResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunBelanjaActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class TokoMentimunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List items;
    public View footer;
    public MentimunBelanjaActivity activity;

    public TokoMentimunAdapter(MentimunBelanjaActivity activity, View footer) {

        // Only the footer is checked, because the same View object serves as the single footer row
        // whenever one is created.
        if (footer == null) {
            throw new IllegalArgumentException("header and footer may not be null");
        }
        this.activity = activity;
        this.footer = footer;

    }

    /**
     * Casts to Footer, so the view given to the constructor must be a Footer for this method and
     * the other footer methods to work.
     */
    public void refreshFooter() {
        ((Footer) footer).showLoading();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows at all, not even the footer; otherwise the footer
        // adds one, e.g. 3 merchants give 4 rows.
        return items == null ? 0 : items.size() == 0 ? 0 : (items.size() + 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 is the footer and 0 a merchant row; with 3 merchants, position 3 is the footer.
        if (position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            return; // don't even need to bother, since there is no data for the footer
        }
        // Only logs load failures with their request id; nothing else in the row reacts to them.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(TokoMentimunAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        ListMerchantResponse item = (ListMerchantResponse) items.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Tags the row with its merchant so code holding only the view can read the item back.
        itemHolder.itemView.setTag(item);

        String imageUri = item.getImage();
        if (imageUri != null && !imageUri.equalsIgnoreCase("")) {
            Uri uri = Uri.parse(imageUri);
            // Passing the old controller lets Fresco reuse it when a recycled row is rebound;
            // animated images start on their own.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .setOldController(itemHolder.imgToko.getController())
                    .setControllerListener(controllerListener)
                    .build();
            itemHolder.imgToko.setController(controller);
        } else {
            // A null or empty image string falls back to the placeholder, replacing any picture
            // left from the row's earlier merchant.
            itemHolder.imgToko.setImageResource(R.drawable.ic_placeholder);
        }

        itemHolder.tvStoreName.setText(item.getSellerName());
        itemHolder.tvJarak.setText(item.getDistanceString());
       itemHolder.tvOngkir.setText(item.getShippingCostString());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new FooterViewHolder(footer);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pilih_toko_mentimun, parent, false);
            return new ItemViewHolder(root);
        }
    }

    /**
     * Needs items to be set; the footer index equals the list size.
     */
    public boolean isFooterPosition(int position) {
        return position == items.size();
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void hideFooterLoading() {
        ((Footer) footer).hideStatus();
    }

    public void showFooterRetry() {
        ((Footer) footer).showError();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public FooterViewHolder(View v) {
            super(v);
            view = v;
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_toko_mentimun)
        SimpleDraweeView imgToko;
        @BindView(R.id.tv_item_nama_toko_mentimun)
        TextView tvStoreName;
        @BindView(R.id.tv_item_jarak_toko_mentimun)
        TextView tvJarak;
        @BindView(R.id.tv_item_biaya_toko_mentimun)
        TextView tvOngkir;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
