/*
 * Lists ListBarangResponse products in a RecyclerView. Each row shows an image, a unit icon, a
 * name, the price, wholesale and out-of-stock labels, quantity controls and a buy button. Six
 * listener fields are set through setters and handed to each KategoriHolder in onCreateViewHolder,
 * where they are wired to the row views once; onBindViewHolder only fills views and tags. Callers
 * must therefore set every listener before the RecyclerView creates rows. Each callback gets the
 * clicked view and getAdapterPosition(), and the quantity callbacks also get the row's EditText
 * and price views so the caller can update them in place.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class KategoriAdapterUrutkan extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every element must be a ListBarangResponse, since onBindViewHolder casts each one without
     * checking.
     */
    public List items;
    public Context context;
    /**
     * These six fields are read only in onCreateViewHolder. A setter called after rows exist
     * reaches only holders created later.
     */
    public ClickListener clickListener;
    public BuyClickListener buyClickListener;
    public ClickPlusListener clickPlusListener;
    public ClickMinusListener clickMinusListener;
    public ClickNameProductListener clickNameProductListener;
    public ClickEtQtyListener clickEtQtyListener;

    public KategoriAdapterUrutkan(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setClickNameProductListener(ClickNameProductListener clickNameProductListener) {
        this.clickNameProductListener = clickNameProductListener;
    }

    public void setClickPlusListener(ClickPlusListener clickPlusListener) {
        this.clickPlusListener = clickPlusListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rebuilt on every bind; it only logs failed image loads with the request id and the
        // error.
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable t) {
                GlobalLog.logDebug(KategoriAdapterUrutkan.class.getSimpleName(), "Id=" + id + " -> " + t);
            }
        };
        if (holder instanceof KategoriHolder) {
            ListBarangResponse model = (ListBarangResponse) items.get(position);
            KategoriHolder myHolder = (KategoriHolder) holder;
            // Every clickable view gets the model as its tag, so a listener can take the product
            // from the view it receives instead of looking it up by position.
            myHolder.itemView.setTag(model);
            myHolder.tv_grosir.setTag(model);
            myHolder.tv_beli.setTag(model);
            myHolder.btnPlus.setTag(model);
            myHolder.btnMinus.setTag(model);
            myHolder.etQty.setTag(model);
            myHolder.tv_name_kategori_rekomendasi.setTag(model);
            myHolder.sdv_kategori_rekomendasi.setTag(model);
            myHolder.sdv_info_produk_pilihan.setTag(model);
            // Unlike in KategoriAdapterNew, the image value is parsed as a full URI with no
            // prefix.
            String imageUrl = model.getImage();
            if (imageUrl == null || imageUrl.equalsIgnoreCase("")) {
                myHolder.sdv_kategori_rekomendasi.setImageResource(R.drawable.ic_placeholder);
            } else {
                Uri uri = Uri.parse(imageUrl);
                // Passing the current controller lets Fresco reuse it for the recycled row.
                AbstractDraweeController draweeController =
                        Fresco.newDraweeControllerBuilder()
                                .setUri(uri).setAutoPlayAnimations(true)
                                .setOldController(myHolder.sdv_kategori_rekomendasi.getController())
                                .setControllerListener(listener)
                                .build();
                myHolder.sdv_kategori_rekomendasi.setController(draweeController);

            }

            // Set on every bind. This icon and the product image both open the product through
            // clickNameProductListener.
            myHolder.sdv_info_produk_pilihan.setImageResource(R.drawable.ic_info_outline_black);
            String typeofunit = model.getTypeOfUnit();
            if (StringUtility.isNotBlank(typeofunit)) {
                // Matching is case-sensitive, and a non-blank value outside these cases clears the
                // icon.
                switch (typeofunit) {
                    case "kaleng": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.kalengbiru);
                        break;
                    }
                    case "bag": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.bagbiru);
                        break;
                    }
                    case "box": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.boxbiru);
                        break;
                    }
                    case "pcs": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.satuanbiru);
                        break;
                    }
                    case "karton": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.kartonbiru);
                        break;
                    }
                    case "slop": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.slopbiru);
                        break;
                    }
                    case "pouch": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.pouchbiru);
                        break;
                    }
                    case "renceng": {
                        myHolder.sdv_typeofunit.setImageResource(R.drawable.rencengbiru);
                        break;
                    }
                    default: {
                        myHolder.sdv_typeofunit.setImageURI((Uri) null);
                        break;
                    }
                }
            } else {
                // A null or blank unit clears the icon just as the switch default does, so a
                // recycled row never keeps the previous product's unit icon.
                myHolder.sdv_typeofunit.setImageURI((Uri) null);

            }

            myHolder.tv_name_kategori_rekomendasi.setText(model.getProductName());

            // Equal prices show one line: tv_harga holds the discounted price, and
            // tv_harga_discount is hidden but keeps its space. Example: a price of 10000 with a
            // discounted price of 8000 shows 10000 struck through in tv_harga_discount and 8000 in
            // tv_harga, both formatted by formatWithRpPrefix.
            if (model.getProductPrice() == model.getDiscountedPrice()) {
                myHolder.tv_harga.setVisibility(View.VISIBLE);
                myHolder.tv_harga_discount.setVisibility(View.INVISIBLE);
                myHolder.tv_harga.setText(PriceFormatter.formatWithRpPrefix(model.getDiscountedPrice()));
            } else {
                myHolder.tv_harga.setVisibility(View.VISIBLE);
                myHolder.tv_harga_discount.setVisibility(View.VISIBLE);
                // The strike-through is added to the flags read from tv_harga. The equal-price
                // branch never clears it; it hides this view instead.
                myHolder.tv_harga_discount.setPaintFlags(myHolder.tv_harga.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                myHolder.tv_harga_discount.setText(PriceFormatter.formatWithRpPrefix(model.getProductPrice()));
                myHolder.tv_harga.setText(PriceFormatter.formatWithRpPrefix(model.getDiscountedPrice()));
            }

            if (model.getProductPriceChanges() != null) {
                model.getProductPriceChanges();
            }

            // First pass at the wholesale label; the two blocks below can override it.
            if (model.isWholesaler()) {
                myHolder.tv_grosir.setVisibility(View.VISIBLE);
            } else {
                myHolder.tv_grosir.setVisibility(View.GONE);
            }

            // An out-of-stock item shows the empty label, resets the quantity to "0" and disables
            // plus and buy. The wholesale label is hidden even for wholesale items. An available
            // item starts with an empty quantity.
            if (!model.isAvailable()) {
                myHolder.tv_kosong.setVisibility(View.VISIBLE);
                myHolder.tv_grosir.setVisibility(View.GONE);
                myHolder.etQty.setText("0");
                myHolder.btnPlus.setEnabled(false);
                myHolder.tv_beli.setEnabled(false);
            } else {
                myHolder.tv_kosong.setVisibility(View.GONE);
                // recycled rows may still carry the quantity and disabled state of another product
                myHolder.etQty.setText("");
                myHolder.btnPlus.setEnabled(true);
                myHolder.tv_beli.setEnabled(true);
            }

            // Final pass for available non-wholesale items: both labels become INVISIBLE rather
            // than GONE, so they keep their layout space. The resulting states are as follows. An
            // available wholesale item shows only grosir, and any unavailable item shows only
            // kosong. An available non-wholesale item shows neither label but reserves their
            // space.
            if (!model.isWholesaler()) {
                if (model.isAvailable()) {
                    myHolder.tv_grosir.setVisibility(View.INVISIBLE);
                    myHolder.tv_kosong.setVisibility(View.INVISIBLE);
                }
            }

            // Reset on every bind, so any text a handler sets on this view lasts only until the
            // row is rebound.
            myHolder.tv_beli.setText("BELI");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_kategori_urutkan, parent, false);

        // The listener values held at this moment are what the new row keeps for its whole life.
        return new KategoriHolder(view, clickListener, buyClickListener, clickPlusListener, clickMinusListener, clickNameProductListener, clickEtQtyListener);
    }

    public interface ClickListener {
        void onItemClick(View v, int pos);
    }

    public interface BuyClickListener {
        void onBuyClick(View v, int pos, EditText etQty);
    }

    /**
     * Plus and minus handlers get etQty, tv_harga_discount (original price) and tv_harga (current
     * price), so they can change the quantity and prices directly in the row.
     */
    public interface ClickPlusListener {
        void onPlusClick(View v, int pos, EditText etQty, TextView textViewOriPrice, TextView textViewPrice);
    }

    /**
     * Called on every focus change of etQty, both gain and loss; the focus flag is not passed on.
     */
    public interface ClickEtQtyListener {
        void onEtQtyChange(View v, int pos);
    }

    public interface ClickMinusListener {
        void onMinusClick(View v, int pos, EditText etQty, TextView textViewOriPrice, TextView textViewPrice);
    }

    public interface ClickNameProductListener {
        void onNameProductClick(View v, int pos);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public void setClickMinusListener(ClickMinusListener clickMinusListener) {
        this.clickMinusListener = clickMinusListener;
    }

    public void setClickEtQtyListener(ClickEtQtyListener clickEtQtyListener) {
        this.clickEtQtyListener = clickEtQtyListener;
    }

    /**
     * Views for one product row. All listeners are attached once in the constructor and read
     * getAdapterPosition() at click time. That value can be RecyclerView.NO_POSITION (-1) while
     * adapter changes are still pending.
     */
    public static class KategoriHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_kategori_rekomendasi)
        SimpleDraweeView sdv_kategori_rekomendasi;
        @BindView(R.id.sdv_typeofunitprodukpilihan)
        SimpleDraweeView sdv_typeofunit;
        @BindView(R.id.sdv_info_produk_pilihan)
        SimpleDraweeView sdv_info_produk_pilihan;
        @BindView(R.id.tv_name_kategori_rekomendasi)
        TextView tv_name_kategori_rekomendasi;
        @BindView(R.id.tv_grosir)
        TextView tv_grosir;
        @BindView(R.id.tv_kosong)
        TextView tv_kosong;
        @BindView(R.id.tv_harga_discount)
        TextView tv_harga_discount;
        @BindView(R.id.tv_harga)
        TextView tv_harga;
        @BindView(R.id.tv_beli)
        TextView tv_beli;
        @BindView(R.id.quantity_btn_plus)
        ImageView btnPlus;
        @BindView(R.id.quantity_btn_minus)
        ImageView btnMinus;
        @BindView(R.id.et_d_jumlah_qty_mentimun)
        EditText etQty;

        public KategoriHolder(View itemView,
                              ClickListener clickListener,
                              BuyClickListener buyClickListener,
                              ClickPlusListener clickPlusListener,
                              ClickMinusListener clickMinusListener,
                              ClickNameProductListener clickNameProductListener,
                              ClickEtQtyListener clickEtQtyListener) {
            super(itemView);
            // Must run before the listener setup below, which dereferences the bound fields.
            ButterKnife.bind(this, itemView);

            // onItemClick is reported by the wholesale label, not by the whole row. Each listener
            // passed in must be non-null if its view can be clicked.
            tv_grosir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(view, getAdapterPosition());
                }
            });

            btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickMinusListener.onMinusClick(view, getAdapterPosition(), etQty, tv_harga_discount, tv_harga);
                }
            });

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPlusListener.onPlusClick(view, getAdapterPosition(), etQty, tv_harga_discount, tv_harga);
                }
            });

            tv_beli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    buyClickListener.onBuyClick(view, getAdapterPosition(), etQty);
                }
            });

            // The name, the info icon and the image all route to onNameProductClick with the same
            // arguments.
            tv_name_kategori_rekomendasi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            sdv_info_produk_pilihan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            sdv_kategori_rekomendasi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            etQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    clickEtQtyListener.onEtQtyChange(view, getAdapterPosition());
                }
            });
        }
    }
}
