/*
 * Shows the items of a shopping cart in a RecyclerView: each row has an image, name, unit price,
 * quantity and subtotal, plus delete, minus, plus and quantity controls. The activity supplies the
 * list through setItems, which redraws everything, and registers a MentimunCartListener through
 * setListener. onCreateViewHolder inflates the row, and onBindViewHolder fills it and wires its
 * controls. Every control forwards the row's current position and item to the listener. The
 * adapter never changes quantities or the list itself; that is left to the listener.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class MentimunCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to ListCartItemResponse when bound or clicked. It is null
     * until setItems is called.
     */
    public List items;
    /**
     * Receives all row clicks. It is dereferenced without a null check, so setListener must be
     * called before any row can be clicked.
     */
    public MentimunCartAdapter.MentimunCartListener listener;
    public MentimunCartActivity activity;

    public MentimunCartAdapter(MentimunCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows, so binding is never attempted
        // before setItems.
        if (items != null && items.size() != 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("TAG", "#1.ItemViewHolder: MentimunCartAdapter ");
        // This only logs failed image loads; the view keeps whatever Fresco shows by default on
        // failure.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(TokoMentimunAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };
        ListCartItemResponse data = ((ListCartItemResponse) items.get(position));

        final MentimunCartAdapter.ItemViewHolder viewHolder = (MentimunCartAdapter.ItemViewHolder) holder;
        // Stores the bound item on the row's root view so code holding only the view can read it
        // back.
        viewHolder.itemView.setTag(data);

        PipelineDraweeControllerBuilder builder = null;
        String imgUrl = data.getImage();
        // A null or empty URL skips Fresco and shows the placeholder drawable instead.
        if (imgUrl != null && !imgUrl.equalsIgnoreCase("")) {
            Uri uri = Uri.parse(imgUrl);
            builder = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true);
            // Passing the recycled view's current controller lets Fresco reuse it instead of
            // creating a fresh one on every bind.
            builder.setOldController(viewHolder.imgBarang.getController());
            builder.setControllerListener(controllerListener);
            AbstractDraweeController controller = builder.build();
            viewHolder.imgBarang.setController(controller);
        } else {
            // The else branch must also set an image, or a recycled row would keep showing the
            // previous item's picture.
            viewHolder.imgBarang.setImageResource(R.drawable.ic_placeholder);
        }

        double harga = data.getDiscountedPrice();
        double quantity = data.getQuantity();
        // The subtotal is the discounted unit price times the quantity. For example, a price of
        // 5000 with quantity 3 gives 15000, shown with the Rp prefix.
        double subtotal = harga * quantity;

        viewHolder.tvBarang.setText(data.getProductName());
        viewHolder.tvHarga.setText(PriceFormatter.formatWithRpPrefix(data.getDiscountedPrice()));
        viewHolder.etQty.setText("" + data.getQuantity());
        // Removing the key listener stops keyboard input into the quantity box. It can still be
        // clicked, which routes quantity changes through onQtyClick.
        viewHolder.etQty.setKeyListener(null);
        viewHolder.tvSubTotal.setText("SUB TOTAL " + PriceFormatter.formatWithRpPrefix(subtotal));

        viewHolder.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, because
                // rows shift after insertions or removals. NO_POSITION means the row is being
                // removed or the layout is pending, so the click is ignored.
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onDeleteClick(viewHolder.getAdapterPosition(), (ListCartItemResponse) items.get(viewHolder.getAdapterPosition()));
            }
        });

        viewHolder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The EditText itself is handed over so the listener can write the new quantity
                // straight into the row.
                listener.onMinusClick(viewHolder.etQty, viewHolder.getAdapterPosition(), (ListCartItemResponse) items.get(viewHolder.getAdapterPosition()));
            }
        });

        viewHolder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onPlusClick(viewHolder.etQty, viewHolder.getAdapterPosition(), (ListCartItemResponse) items.get(viewHolder.getAdapterPosition()));
            }
        });

        viewHolder.etQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The quantity box goes through the same stale-position guard as the buttons
                // before asking the listener to handle the tap.
                listener.onQtyClick(viewHolder.etQty, viewHolder.getAdapterPosition(), (ListCartItemResponse) items.get(viewHolder.getAdapterPosition()));
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The row is inflated without being attached, because the RecyclerView attaches it itself.
        View viewRoot = inflater.inflate(R.layout.item_keranjang_belanja, parent, false);

        return new MentimunCartAdapter.ItemViewHolder(viewRoot);
    }

    /**
     * Callbacks fired by a cart row. Each one receives the row's current adapter position and its
     * item, and the quantity callbacks also receive the row's quantity field.
     */
    public interface MentimunCartListener {
        void onDeleteClick(int position, ListCartItemResponse item);

        void onMinusClick(EditText edit, int position, ListCartItemResponse item);

        void onPlusClick(EditText edit, int position, ListCartItemResponse item);

        void onQtyClick(EditText edit, int position, ListCartItemResponse item);
    }

    /**
     * The list is replaced by reference and the whole RecyclerView is refreshed. Later changes to
     * the same list object only show up after another notify call.
     */
    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public void setListener(MentimunCartAdapter.MentimunCartListener listener) {
        this.listener = listener;
    }

    /**
     * ButterKnife fills the annotated fields in the constructor, so every field is set before
     * onBindViewHolder runs.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_delete) LinearLayout llDelete;
        @BindView(R.id.img_keranjang_mentimun) SimpleDraweeView imgBarang;
        @BindView(R.id.tv_nama_barang_keranjang) TextView tvBarang;
        @BindView(R.id.tv_harga_keranjang) TextView tvHarga;
        @BindView(R.id.tv_subtotal) TextView tvSubTotal;
        @BindView(R.id.quantity_btn_minus) ImageView btnMinus;
        @BindView(R.id.quantity_btn_plus) ImageView btnPlus;
        @BindView(R.id.et_qty) EditText etQty;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Log.d("TAG", "#1.ItemViewHolder: MentimunCartAdapter ");
        }
    }
}
