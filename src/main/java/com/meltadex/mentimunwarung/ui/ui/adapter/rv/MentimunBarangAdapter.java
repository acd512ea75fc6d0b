/*
 * Renders a product list with buying controls in each row, followed by one footer row that can
 * show loading, an error or no status. onBindViewHolder casts each entry of items to
 * ListBarangResponse and fills an ItemViewHolder: the product image through Fresco, a unit icon
 * chosen from the unit text, normal or struck-through prices, and wholesale, out-of-stock and
 * preorder markers. Clicks and focus changes in a row go to the listener objects set on the
 * adapter, together with the row's adapter position. Those listeners are handed to each
 * ItemViewHolder when it is created, so they must be set before rows are created. setItems
 * supplies the data and refreshes the list.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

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

import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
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

/**
 * View type 0 is a product row and view type 1 is the footer, which sits at position items.size(),
 * directly after the last product.
 */
public class MentimunBarangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private MentimunListBarangActivity activity;
    /**
     * Unboxed in onBindViewHolder, so a null value throws NullPointerException as soon as a
     * product row is bound; when true, every row shows the preorder label.
     */
    private Boolean preorder;
    private List items;

    /**
     * Each listener is copied into every ItemViewHolder when the holder is created. A setter
     * called later does not reach holders that already exist, and a listener left null throws
     * NullPointerException when its view is touched.
     */
    private OnClickListener onClickListener;
    private OnBuyClickListener onBuyClickListener;
    private OnClickPlusListener onClickPlusListener;
    private OnClickMinusListener onClickMinusListener;
    private OnClickNameProductListener onClickNameProductListener;
    private OnClickEtQtyListener onClickEtQtyListener;
    /**
     * Never null after construction; the footer methods below also need it to be a Footer, or the
     * cast throws ClassCastException.
     */
    private View footer;

    public MentimunBarangAdapter(MentimunListBarangActivity activity, View footer, Boolean preorder) {
        if (footer == null) {
            throw new IllegalArgumentException("header and footer may not be null");
        }

        this.activity = activity;
        this.footer = footer;
        this.preorder = preorder;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnClickMinusListener(OnClickMinusListener onClickMinusListener) {
        this.onClickMinusListener = onClickMinusListener;
    }

    public void setOnClickNameProductListener(OnClickNameProductListener onClickNameProductListener) {
        this.onClickNameProductListener = onClickNameProductListener;
    }

    public void setOnClickPlusListener(OnClickPlusListener onClickPlusListener) {
        this.onClickPlusListener = onClickPlusListener;
    }

    public void hideFooterStatus() {
        ((Footer) footer).hideStatus();
    }

    public void showFooterError() {
        ((Footer) footer).showError();
    }

    public void showFooterLoading() {
        ((Footer) footer).showLoading();
    }

    /**
     * The footer is counted only when there is at least one product. Five items give six rows
     * (positions 0 to 4 are products, 5 is the footer), while a null or empty list gives 0 rows
     * and hides the footer too.
     */
    @Override
    public int getItemCount() {
        int dataItemCount = 0;
        if (items == null || items.size() == 0) {
            return 0;
        } else {
            dataItemCount = items.size();
        }

        // The constructor rejects a null footer, so this is true for every instance.
        boolean hasFooter = (footer != null);

        int footerCount = hasFooter ? 1 : 0;
        return dataItemCount + footerCount;
    }

    /**
     * The id is just the position, so it follows the slot rather than the product.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override public int getItemViewType(int position) {
        // Must agree with isFooterPosition, which uses the same test.
        if (position == items.size()) return 1;
        return  0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer has no per-position data; its state changes only through the three footer
        // methods.
        if (isFooterPosition(position))
            return;

        // Logs failed image loads with the load id and the error; other controller events are left
        // unhandled.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(TokoMentimunAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        ListBarangResponse listBarangResponse = ((ListBarangResponse) items.get(position));
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Keeps this holder from being recycled for another product. Several branches below set a
        // state in only one direction (preorder label shown, plus and buy buttons disabled,
        // quantity set to 0) and never reset it.
        itemViewHolder.setIsRecyclable(false);
        // Every clickable view carries the product as its tag, so a click listener can read the
        // product from the view it receives as well as from the position.
        itemViewHolder.itemView.setTag(listBarangResponse);
        itemViewHolder.tv_grosir.setTag(listBarangResponse);
        itemViewHolder.tv_beli.setTag(listBarangResponse);
        itemViewHolder.btnMinus.setTag(listBarangResponse);
        itemViewHolder.btnPlus.setTag(listBarangResponse);
        itemViewHolder.etQty.setTag(listBarangResponse);
        itemViewHolder.tvBarang.setTag(listBarangResponse);
        itemViewHolder.sdv_info_barang.setTag(listBarangResponse);
        itemViewHolder.imgToko.setTag(listBarangResponse);



        // Only a non-blank URL starts a Fresco load, and passing the view's current controller as
        // the old one lets Fresco reuse it. Otherwise the placeholder drawable is shown.
        if(StringUtility.isNotBlank(listBarangResponse.getImage())){
            Uri uri = Uri.parse(listBarangResponse.getImage());
            AbstractDraweeController controller =
                    Fresco.newDraweeControllerBuilder()
                            .setUri(uri).setAutoPlayAnimations(true)
                            .setOldController(itemViewHolder.imgToko.getController())
                            .setControllerListener(controllerListener)
                            .build();
            itemViewHolder.imgToko.setController(controller);
        }else{
            itemViewHolder.imgToko.setImageResource(R.drawable.ic_placeholder);
        }

        if (preorder)
            itemViewHolder.tvPreorder.setVisibility(View.VISIBLE);

        //TypeofUnit
        String stringTypeOfUnit  = listBarangResponse.getTypeOfUnit();
        // The info icon is the same for every row.
        itemViewHolder.sdv_info_barang.setImageResource(R.drawable.ic_info_outline_black);
        int picId = 0;

        // Matching is case-sensitive. A unit not listed clears sdv_typeofunit.
        if(StringUtility.isNotBlank(stringTypeOfUnit)){
            switch (stringTypeOfUnit){
                case "pcs":
                    picId = R.drawable.satuanbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "kaleng":
                    picId = R.drawable.kalengbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "karton":
                    picId = R.drawable.kartonbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "bag":
                    picId = R.drawable.bagbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "box":
                    picId = R.drawable.boxbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "pouch":
                    picId = R.drawable.pouchbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "slop":
                    picId = R.drawable.slopbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                case "renceng":
                    picId = R.drawable.rencengbiru;
                    itemViewHolder.sdv_typeofunit.setImageResource(picId);
                    break;
                default:
                    itemViewHolder.sdv_typeofunit.setImageURI((Uri) null);
                    break;
            }
        }else {
            // A blank or missing unit also clears the unit icon.
            itemViewHolder.sdv_typeofunit.setImageURI((Uri) null);
        }

        itemViewHolder.tvBarang.setText(listBarangResponse.getProductName());

        // Equal prices mean no discount, so only tvHarga shows and tvHargaDiscount is kept
        // INVISIBLE to hold its space. With a price of 12000 discounted to 10000, tvHargaDiscount
        // shows the formatted 12000 struck through and tvHarga the formatted 10000.
        if (listBarangResponse.getProductPrice() == listBarangResponse.getDiscountedPrice()) {
            itemViewHolder.tvHarga.setVisibility(View.VISIBLE);
            itemViewHolder.tvHargaDiscount.setVisibility(View.INVISIBLE);
            itemViewHolder.tvHarga.setText(PriceFormatter.formatWithRpPrefix(listBarangResponse.getDiscountedPrice()));
        } else {
            itemViewHolder.tvHarga.setVisibility(View.VISIBLE);
            itemViewHolder.tvHargaDiscount.setVisibility(View.VISIBLE);
            // Copies tvHarga's paint flags and adds strike-through, so the struck view otherwise
            // matches tvHarga's paint flags.
            itemViewHolder.tvHargaDiscount.setPaintFlags(itemViewHolder.tvHarga.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            itemViewHolder.tvHargaDiscount.setText(PriceFormatter.formatWithRpPrefix(listBarangResponse.getProductPrice()));
            itemViewHolder.tvHarga.setText(PriceFormatter.formatWithRpPrefix(listBarangResponse.getDiscountedPrice()));
        }

        if (listBarangResponse.isWholesaler()) {
            itemViewHolder.tv_grosir.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.tv_grosir.setVisibility(View.GONE);
        }


        // An unavailable product shows the empty label and hides the wholesale label, even for a
        // wholesaler. It disables plus and buy and sets the quantity to 0, while btnMinus and the
        // quantity field stay enabled.
        if (!listBarangResponse.isAvailable()) {
            itemViewHolder.tv_kosong.setVisibility(View.VISIBLE);
            itemViewHolder.tv_grosir.setVisibility(View.GONE);
            itemViewHolder.btnPlus.setEnabled(false);
            itemViewHolder.etQty.setText("0");
            itemViewHolder.tv_beli.setEnabled(false);
        } else {
            itemViewHolder.tv_kosong.setVisibility(View.GONE);
        }

        // For an ordinary available product, both labels become INVISIBLE rather than GONE,
        // keeping their space in the layout. An available wholesaler keeps tv_grosir VISIBLE and
        // tv_kosong GONE.
        if (!listBarangResponse.isWholesaler() && listBarangResponse.isAvailable()) {
            itemViewHolder.tv_grosir.setVisibility(View.INVISIBLE);
            itemViewHolder.tv_kosong.setVisibility(View.INVISIBLE);
        }



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 1 wraps the footer view passed to the constructor.
        if (viewType == 1) {
            return new FooterViewHolder(footer);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_barang_mentimun3,parent,false);
        // Listeners are read from the adapter fields at this moment and stay fixed for this
        // holder.
        return new ItemViewHolder(view, onClickListener, onBuyClickListener, onClickPlusListener, onClickMinusListener, onClickNameProductListener, onClickEtQtyListener);
    }

    /**
     * True for the slot just past the last product; items must not be null.
     */
    public boolean isFooterPosition(int position) {
        return position == items.size();
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        private View itemView;

        public FooterViewHolder(View view) {
            super(view);

            itemView = view;
        }

    }

    /**
     * Static, so it gets its listeners as constructor arguments rather than reading the adapter's
     * fields.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_barang_mentimun)
        SimpleDraweeView imgToko;
        @BindView(R.id.tv_item_nama_barang_mentimun)
        TextView tvBarang;
        @BindView(R.id.tv_preorder)
        TextView tvPreorder;
        @BindView(R.id.tv_item_harga_barang_mentimun)
        TextView tvHarga;
        @BindView(R.id.tv_item_discount_harga_barang_mentimun)
        TextView tvHargaDiscount;
        @BindView(R.id.tv_kosong)
        TextView tv_kosong;
        @BindView(R.id.tv_beli)
        TextView tv_beli;
        @BindView(R.id.tv_grosir)
        TextView tv_grosir;
        @BindView(R.id.quantity_btn_minus)
        ImageView btnMinus;
        @BindView(R.id.quantity_btn_plus)
        ImageView btnPlus;
        @BindView(R.id.et_d_jumlah_qty_mentimun)
        EditText etQty;
        @BindView(R.id.sdv_info_barang)
        SimpleDraweeView sdv_info_barang;
        @BindView(R.id.sdv_typeofunit)
        SimpleDraweeView sdv_typeofunit;

        public ItemViewHolder(View view, final OnClickListener onClickListener, final OnBuyClickListener onBuyClickListener
                , final OnClickPlusListener onClickPlusListener, final OnClickMinusListener onClickMinusListener
                , final OnClickNameProductListener onClickNameProductListener, final OnClickEtQtyListener onClickEtQtyListener) {
            super(view);
            ButterKnife.bind(this, view);

            // Every callback receives getAdapterPosition() at click time, which is
            // RecyclerView.NO_POSITION (-1) while the row's position is pending an adapter update.
            tv_grosir.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onItemClick(v, getAdapterPosition());
                }
            });

            tv_beli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBuyClickListener.onBuyClick(view, getAdapterPosition(), etQty);
                }
            });

            btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Minus and plus pass the row's quantity field and both price views so the
                    // listener can edit the row in place; tvHargaDiscount goes to tv_HargaDiscount
                    // and tvHarga to tv_HargaReal.
                    onClickMinusListener.onMinusClick(view, getAdapterPosition(), etQty, tvHargaDiscount, tvHarga);
                }
            });

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickPlusListener.onPlusClick(view, getAdapterPosition(), etQty, tvHargaDiscount, tvHarga);
                }
            });

            // The name, the info icon and the product image all lead to the same
            // onNameProductClick callback.
            tvBarang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            sdv_info_barang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            imgToko.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickNameProductListener.onNameProductClick(view, getAdapterPosition());
                }
            });

            // Runs on both focus gain and focus loss; the boolean is not passed on, so
            // onEtQtyClick cannot tell which happened.
            etQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    onClickEtQtyListener.onEtQtyClick(view, getAdapterPosition());
                }
            });

        }
    }

    /**
     * Receives clicks on the wholesale label tv_grosir.
     */
    public interface OnClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * etQty is the row's quantity field, passed so the listener can read the quantity entered in
     * that row.
     */
    public interface OnBuyClickListener {
        void onBuyClick(View view, int position, EditText etQty);
    }

    public interface OnClickPlusListener {
        void onPlusClick(View view, int position, EditText etQty, TextView tv_HargaDiscount, TextView tv_HargaReal);
    }

    public interface OnClickMinusListener {
        void onMinusClick(View view, int position, EditText etQty, TextView tv_HargaDiscount, TextView tv_HargaReal);
    }

    public interface OnClickNameProductListener {
        void onNameProductClick(View view, int position);
    }

    public interface OnClickEtQtyListener {
        void onEtQtyClick(View view, int position);
    }

    /**
     * Like the other setters, affects only holders created afterwards.
     */
    public void setOnBuyClickListener(OnBuyClickListener onBuyClickListener) {
        this.onBuyClickListener = onBuyClickListener;
    }

    /**
     * Replaces the list without copying it and redraws every row; a null or empty list shows
     * nothing, not even the footer.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnClickEtQtyListener(OnClickEtQtyListener onClickEtQtyListener) {
        this.onClickEtQtyListener = onClickEtQtyListener;
    }



}
