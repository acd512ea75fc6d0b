/*
 * Shows a cart grouped by vendor: each RecyclerView row is one vendor, and on every bind it
 * inflates a fresh view per cart item and one per bonus offer into that row's two LinearLayouts.
 * Item rows copy their check state into RealmHelper and into checkedPreorder, and
 * recountOrderTypes turns that map into checkedCount, preorderCount and regularCount, which go to
 * the activity through setPreOrderOptions. Clicks leave through MentimunCartListener and
 * MentimunCheckBoxListener, so both must be set before the user can tap. Setters such as
 * setVendors, setSelectedProductIds, resetCartState and clearCartState change shared flags and
 * then rebind every row through notifyDataSetChanged.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.graphics.Paint;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.data.api.beans.ListCartItemsPerVendor;
import com.meltadex.mentimunwarung.data.api.beans.ListProductMinimumQuantitySold;
import com.meltadex.mentimunwarung.data.api.beans.OrderDiscountBundleNotificationWarung;
import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.meltadex.mentimunwarung.data.model.ListBarangChecked;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TokoMentimunAdapter;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MentimunCart3Adapter extends RecyclerView.Adapter<MentimunCart3Adapter.HeaderViewHolder> {

    /**
     * Count of checked items in the bound rows, taken from checkedPreorder whenever the order
     * types are recounted, and passed to checkBoxListener.
     */
    public int checkedCount;
    /**
     * One entry per row; getItemCount gives 0 while this is null.
     */
    public List<ListCartItemsPerVendor> vendors;
    public List<ListCartItemResponse> allItems;
    public MentimunCheckBoxListener checkBoxListener;
    public MentimunCartListener cartListener;
    public MentimunCart2Activity activity;
    public RecyclerView.RecycledViewPool recycledPool;
    /**
     * Overwritten with the list of each vendor as its row is bound, so between binds it holds the
     * list of the last bound row.
     */
    public List<ListCartItemResponse> cartItems;
    /**
     * Every holder made by onCreateViewHolder is appended here.
     */
    public List<HeaderViewHolder> holders = new ArrayList<>();

    public List<ListProductMinimumQuantitySold> minQuantityList;
    /**
     * Reassigned on each item bind to that item's stock note, so it points at the last bound
     * item's view.
     */
    public TextView stockErrorView;

    /**
     * loadAll is the check state every item gets on bind: true at start and after resetCartState,
     * false after clearCartState. keepSelection false lets selectedProductIds uncheck items on
     * bind.
     */
    public Boolean loadAll = true, keepSelection = false;

    public boolean enableBonus = false, visible = true;

    /**
     * Filled by a bonus click with the bonus index within its vendor list and that bonus's vendor
     * id.
     */
    public Integer selectedBonusId = null, selectedVendorId = null;

    /**
     * Product ids that bind unchecks and removes from the stored checked items, unless
     * keepSelection is true.
     */
    public ArrayList<Integer> selectedProductIds = null;
    public RealmHelper realmHelper;
    /**
     * When true, each bound item writes its quantity and price, cast to int, through
     * updateMentimunItem.
     */
    public boolean syncEnabled;

    // vendor id -> bonus position -> whether a bonus was chosen
    public Map<Integer, Map<Integer, Boolean>> bonusSelections = new HashMap<>();

    public int preorderCount = 0;

    public int regularCount = 0;

    // product id -> whether it is a preorder, for each checked item
    private Map<Integer, Boolean> checkedPreorder = new HashMap<>();

    public MentimunCart3Adapter(MentimunCart2Activity activity, boolean visible, boolean syncEnabled, RealmHelper realmHelper) {
        this.activity = activity;
        this.syncEnabled = syncEnabled;
        this.realmHelper = realmHelper;
        recycledPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same header layout; viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(view);


        holders.add(holder);

        return holder;
    }

    /**
     * Rebuilds the row from scratch: old inner views and holders are dropped, then one
     * ItemViewHolder is made per cart item and one BonusViewHolder per bonus, each bound before
     * its view is added.
     */
    @Override
    public void onBindViewHolder(final HeaderViewHolder holder, final int position) {
        Log.d("TAG", "#3.ItemViewHolder: MentimunCart3Adapter ");
        final ListCartItemsPerVendor vendor = vendors.get(position);
        holder.itemView.setTag(vendor);
        // Both positions take the adapter position of this bind and are handed to the inner holder
        // constructors.
        holder.itemPosition = holder.getAdapterPosition();
        holder.bonusPosition = holder.getAdapterPosition();

        // A recycled row still holds the previous vendor's views; without this the new ones would
        // be added after them.
        if (holder.ll_item_cart.getChildCount() > 0) {
            holder.ll_item_cart.removeAllViews();
        }
        if (holder.ll_bonus_cart.getChildCount() > 0) {
            holder.ll_bonus_cart.removeAllViews();
        }
        holder.itemHolders.clear();
        holder.bonusHolders.clear();
        cartItems = vendor.getListCartItems();
        List<OrderDiscountBundleNotificationWarung> bonuses = vendor.getOrderDiscountBundleNotificationWarung();

        // Bonuses, vendor name and error note are filled only when the vendor has an item list.
        if (cartItems != null) {
            int i = 0;
            for (ListCartItemResponse cartItem : cartItems) {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_keranjang_belanja, null);
                final ItemViewHolder itemViewHolder = new ItemViewHolder(itemView, cartItem, holder.itemPosition);

                // i restarts at 0 for each vendor and becomes the item's view id and the position
                // sent to the listeners.
                itemViewHolder.bind(cartItem, i, holder, loadAll, selectedProductIds);

                holder.ll_item_cart.addView(itemView);
                holder.itemHolders.add(itemViewHolder);
                i++;
            }

            if (bonuses != null) {
                int j = 0;
                for (OrderDiscountBundleNotificationWarung bonus : bonuses) {
                    View bonusView = LayoutInflater.from(activity).inflate(R.layout.item_bonus_belanja, null);
                    final BonusViewHolder bonusViewHolder = new BonusViewHolder(bonusView, bonus, holder.bonusPosition);

                    // j is the bonus index that BonusViewHolder.bind compares with
                    // selectedBonusId.
                    bonusViewHolder.bind(bonus, j, selectedBonusId, selectedVendorId, holder);

                    holder.ll_bonus_cart.addView(bonusView);
                    holder.bonusHolders.add(bonusViewHolder);
                    j++;
                }
            }

            holder.tv_item_header.setText(vendor.getVendorName());

            if (StringUtility.isNotBlank(vendor.getErrorMessage())) {
                holder.tv_note_error.setVisibility(View.VISIBLE);
                // The vendor error message is rendered as HTML.
                holder.tv_note_error.setText(Html.fromHtml(vendor.getErrorMessage()));
            } else {
                holder.tv_note_error.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return vendors == null || vendors.size() == 0 ? 0 : vendors.size();
    }

    public void setVendors(List<ListCartItemsPerVendor> vendors) {
        this.vendors = vendors;
        // The rows bound from the new list count their checked items again; a removed item is
        // not counted any more.
        checkedPreorder.clear();

        notifyDataSetChanged();
    }

    public void setAllItems(List<ListCartItemResponse> allItems) {
        this.allItems = allItems;

        notifyDataSetChanged();
    }

    public void setCheckBoxListener(MentimunCheckBoxListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }

    public void setCartListener(MentimunCartListener cartListener) {
        this.cartListener = cartListener;
    }


    /**
     * The activity refreshes totals first; keepSelection is then cleared so the rebind unchecks
     * the listed products.
     */
    public void setSelectedProductIds(ArrayList<Integer> selectedProductIds) {
        this.selectedProductIds = selectedProductIds;
        activity.updateTotalFromResponse();
        keepSelection = false;
        notifyDataSetChanged();
    }

    /**
     * Puts every item back to checked on the next bind and sets keepSelection so
     * selectedProductIds is ignored. checkedCount is not zeroed here; the bind recomputes it from
     * checkedPreorder.
     */
    public void resetCartState() {
        keepSelection = loadAll = true;
        preorderCount = 0;
        regularCount = 0;
        checkedPreorder.clear();
        realmHelper.resetSelection();
        notifyDataSetChanged();
    }

    /**
     * With loadAll false, every item binds unchecked and is removed from the stored checked items.
     */
    public void clearCartState() {
        loadAll = false;
        checkedCount = 0;
        checkedPreorder.clear();
        preorderCount = 0;
        regularCount = 0;
        realmHelper.clearSelection();
        notifyDataSetChanged();
    }

    /**
     * Derives all three counts from checkedPreorder, e.g. {10: true, 11: false, 12: false} gives
     * checkedCount 3, preorderCount 1 and regularCount 2; duplicate product ids collapse into one
     * map key.
     */
    private void recountOrderTypes() {
        checkedCount = checkedPreorder.size();
        preorderCount = 0;
        regularCount = 0;
        for (Boolean preorder : checkedPreorder.values()) {
            if (preorder) {
                preorderCount++;
            } else {
                regularCount++;
            }
        }
    }

    /**
     * One vendor row. itemHolders and bonusHolders hold the inner holders from the latest bind.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set to the same adapter position as bonusPosition on each bind.
         */
        public int itemPosition;
        public int bonusPosition;
        public List<ItemViewHolder> itemHolders;
        public List<BonusViewHolder> bonusHolders;

        @BindView(R.id.tv_item_header)
        TextView tv_item_header;
        @BindView(R.id.ll_item_cart)
        LinearLayout ll_item_cart;
        @BindView(R.id.ll_bonus_cart)
        LinearLayout ll_bonus_cart;
        @BindView(R.id.tv_note_error)
        TextView tv_note_error;
        @BindView(R.id.sdv_vendor_icon)
        SimpleDraweeView sdv_vendor_icon;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemHolders = new ArrayList<>();
            bonusHolders = new ArrayList<>();
            Log.d("TAG", "#3.ItemViewHolder: MentimunCart3Adapter ");
        }

    }

    /**
     * Holder for one cart item view; as a non-static inner class it reads and changes the
     * adapter's counters, flags and checkedPreorder directly.
     */
    public class ItemViewHolder {
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.img_keranjang_mentimun)
        SimpleDraweeView imgBarang;
        @BindView(R.id.tv_nama_barang_keranjang)
        TextView tvBarang;
        @BindView(R.id.tv_harga_keranjang)
        TextView tvHarga;
        @BindView(R.id.tv_subtotal)
        TextView tvSubTotal;
        @BindView(R.id.quantity_btn_minus)
        ImageView btnMinus;
        @BindView(R.id.quantity_btn_plus)
        ImageView btnPlus;
        @BindView(R.id.et_qty)
        EditText etQty;
        @BindView(R.id.tv_preorder)
        TextView tvPreorder;
        @BindView(R.id.cb_keranjang)
        CheckBox cbKeranjang;
        public View itemView;
        /**
         * Stored checked record found for this product during bind; set to null when the user
         * unchecks the item.
         */
        public ListBarangChecked checkedItem;

        /**
         * item and position are not kept; all data arrives through bind.
         */
        public ItemViewHolder(View itemView, ListCartItemResponse item, int position) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;

        }

        /**
         * Fills the item view, syncs its check state into RealmHelper and checkedPreorder, reports
         * the counts to the activity, then attaches the check listener and finally applies the
         * uncheck selection. Listener order matters because later setChecked calls run that
         * listener.
         */
        @SuppressWarnings("deprecation")
        public void bind(final ListCartItemResponse response, final int position, final HeaderViewHolder holder, boolean checked, final ArrayList<Integer> selectedIds) {
            // The id is the index within this vendor, so items in different vendor rows can share
            // the same id.
            itemView.setId(position);
            itemView.setTag(response);
            Log.d("TAG", "#3.ItemViewHolder: MentimunCart3Adapter ");

            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    GlobalLog.logDebug(TokoMentimunAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
                }
            };
            String link = response.getImage();
            if (link != null && !link.equalsIgnoreCase("")) {
                Uri uri = Uri.parse(link);
                // setOldController lets Fresco reuse the image view's previous controller.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(uri)
                        .setAutoPlayAnimations(true)
                        .setOldController(imgBarang.getController())
                        .setControllerListener(listener)
                        .build();
                imgBarang.setController(controller);
            } else {
                imgBarang.setImageResource(R.drawable.ic_placeholder);
            }

            // The check box is freshly inflated and its listener is only attached further down, so
            // this call triggers no callback.
            cbKeranjang.setChecked(checked);
            final TextView tvErrorMinQty;
            tvErrorMinQty = (TextView) itemView.findViewById(R.id.tv_note_error_min_qty);
            stockErrorView = (TextView) itemView.findViewById(R.id.tv_error_stok);

            // A product with a matching entry shows that entry's message; otherwise the note keeps
            // the visibility from its layout.
            if (minQuantityList != null && minQuantityList.size() > 0) {

                for (ListProductMinimumQuantitySold productMinimumQuantitySold : minQuantityList) {
                    if (response.getProductId() == productMinimumQuantitySold.getProductId()) {
                        tvErrorMinQty.setVisibility(View.VISIBLE);
                        tvErrorMinQty.setText(productMinimumQuantitySold.getMessage());
                    } else if (minQuantityList == null) {
                        tvErrorMinQty.setVisibility(View.GONE);
                    }
                }
            }

            double hargaItem = response.getDiscountedPrice();
            double qtyItem = response.getQuantity();

            // Price times quantity, e.g. 2500 × 4 = 10000, formatted below and passed to the check
            // listener.
            final double subTotal = hargaItem * qtyItem;
            // Captured now because cartItems is overwritten when the next vendor row is bound.
            final List<ListCartItemResponse> rowItems = cartItems;

            // Only checked items are counted, through checkedPreorder below.
            if (response.isPreorder()) {
                tvPreorder.setVisibility(View.VISIBLE);
                activity.showPreorderNotification();
            }

            // E.g. quantity 5 with inventory 3 shows "Stok Tersedia : 3" and reports the product
            // to the activity.
            if (response.getQuantity() > response.getInventoryLevel()) {
                stockErrorView.setVisibility(View.VISIBLE);
                stockErrorView.setText("Stok Tersedia : " + response.getInventoryLevel());
                activity.markUnavailableProduct(response.getProductName(), response.getInventoryLevel());
            }

            tvBarang.setText(response.getProductName());
            tvHarga.setText("@ " + PriceFormatter.formatWithRpPrefix(response.getDiscountedPrice()));
            etQty.setText(response.getQuantity() + "");
            // Without a key listener the field cannot be typed into; quantity changes only through
            // the listener callbacks.
            etQty.setKeyListener(null);
            tvSubTotal.setText("= " + PriceFormatter.formatWithRpPrefix(subTotal));

            if (syncEnabled) {
                realmHelper.updateMentimunItem(
                        response.getProductId(),
                        response.getQuantity(),
                        (int) response.getDiscountedPrice()
                );
            }

            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cartListener.onDeleteClick(position, response);
                }
            });

            btnMinus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cartListener.onMinusClick(etQty, position, response);
                }
            });

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cartListener.onPlusClick(etQty, position, response);
                }
            });

            etQty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cartListener.onQuantityClick(etQty, position, response);
                }
            });

            // Brings the stored checked items and checkedPreorder in line with the check state
            // this item was bound with.
            if (!checked) {

                realmHelper.removeCheckedItemByResponse(response);
                checkedPreorder.remove(response.getProductId());

            } else {
                checkedPreorder.put(response.getProductId(), response.isPreorder());
                checkedItem = realmHelper.findCheckedItem(response.getProductId());
                if (checkedItem == null) {
                    realmHelper.saveCheckedItem(response);
                } else {
                    realmHelper.updateCheckedItem(
                            response.getProductId(),
                            response.getQuantity(),
                            (int) response.getDiscountedPrice()
                    );
                }
            }

            // Recounting after every item bind lets the activity receive running totals while rows
            // are bound.
            recountOrderTypes();
            activity.setPreOrderOptions(preorderCount, regularCount);

            cbKeranjang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // recountOrderTypes below replaces this value with the map size.
                        checkedCount++;

                        checkedPreorder.put(response.getProductId(), response.isPreorder());

                        // The record is updated only if it is still stored and no id list was given.
                        // Otherwise it is saved again.
                        if (checkedItem != null && selectedIds == null) {
                            realmHelper.updateCheckedItem(
                                    response.getProductId(),
                                    response.getQuantity(),
                                    (int) response.getDiscountedPrice()
                            );
                        } else {
                            realmHelper.saveCheckedItem(response);
                        }

                        // The unchecked list is touched only when it holds entries.
                        if (realmHelper.getUncheckedItems().size() != 0) {
                            realmHelper.removeUncheckedItem(response);
                        }

                    } else {
                        checkedCount--;

                        checkedPreorder.remove(response.getProductId());

                        realmHelper.removeCheckedItemByResponse(response);
                        checkedItem = null;
                        // Recording the item as unchecked lets the bind loop further down uncheck
                        // it again on later rebinds.
                        realmHelper.saveUncheckedItem(response);

                    }
                    recountOrderTypes();
                    // The listener gets the recounted checkedCount, this vendor's list and this
                    // item's subtotal.
                    checkBoxListener.onCheckChanged(isChecked, position, response, rowItems, checkedCount, subTotal);
                    activity.setPreOrderOptions(preorderCount, regularCount);
                }
            });

            // Runs after the check listener is attached, so each setChecked(false) that changes
            // state also updates RealmHelper and checkedPreorder, recounts and notifies
            // checkBoxListener.
            if (selectedIds != null && !keepSelection) {
                for (int i = 0; i < selectedIds.size(); i++) {
                    int productId = response.getProductId();
                    if (productId == selectedIds.get(i)) {
                        cbKeranjang.setChecked(false);
                        realmHelper.removeCheckedItemById(selectedIds.get(i));
                    }
                }

                // Any product stored as unchecked is also unchecked here; the list is fetched
                // again on each pass.
                for (int i = 0; i < realmHelper.getUncheckedItems().size(); i++) {
                    int productId = response.getProductId();
                    if (productId == realmHelper.getUncheckedItems().get(i).getProductId()) {
                        cbKeranjang.setChecked(false);
                    }
                }

            }
        }
    }

    // BONUS PRODUCT
    public class BonusViewHolder {
        @BindView(R.id.tv_nama_barang_bonus)
        TextView tvNamaDiscount;
        @BindView(R.id.tv_nama_qty_bonus)
        TextView tvQtyBonus;
        @BindView(R.id.ll_cart)
        LinearLayout llCart;
        @BindView(R.id.ll_pilih)
        LinearLayout llPilih;
        @BindView(R.id.tv_pilih_bonus)
        TextView tvPilihBonus;
        @BindView(R.id.ll_ganti)
        LinearLayout llGanti;
        @BindView(R.id.tv_nama_barang_bonus_ganti)
        TextView tvNamaDiscountGanti;
        @BindView(R.id.tv_nama_qty_bonus_ganti)
        TextView tvQtyBonusGanti;
        @BindView(R.id.tv_ganti_bonus)
        TextView tvGantiBonus;

        public View itemView;

        /**
         * response and position are not kept; bind supplies them.
         */
        public BonusViewHolder(View itemView, OrderDiscountBundleNotificationWarung response, int position) {
            ButterKnife.bind(this, itemView);

            this.itemView = itemView;
            Log.d("TAG", "#3.ItemViewHolder: MentimunCart3Adapter ");
        }

        /**
         * Fills the bonus texts and shows either the "Pilih" choose view or the "Ganti" view
         * holding the chosen bonus text, using the pending click selection and the choices
         * remembered in bonusSelections.
         */
        @SuppressWarnings("deprecation")
        public void bind(final OrderDiscountBundleNotificationWarung response, final int position, final Integer selectedBonusId, final Integer selectedVendorId, final HeaderViewHolder holder) {
            itemView.setId(position);
            itemView.setTag(response);

            BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFailure(String id, Throwable throwable) {
                    GlobalLog.logDebug(TokoMentimunAdapter.class.getSimpleName(), "Id=" + id + " -> " + throwable);
                }
            };

            tvNamaDiscount.setText(response.getDiscountName());
            tvQtyBonus.setText("Bonus sebanyak " + response.getBundleRewardQuantity() + " barang\n");
            tvPilihBonus.setPaintFlags(tvPilihBonus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvPilihBonus.setText("Pilih Bonus");

            String discount = "";
            // For the "[quantityEach]" reward type only details marked chosen are listed,
            // otherwise every detail with quantity above 0; e.g. (2, "Sabun") and (0, "Sikat")
            // give "2 Sabun\n".
            if (response.getBundleRewardType().equalsIgnoreCase("[quantityEach]")) {
                for (DiscountBundleDetail item : response.getDiscountBundleDetail()) {
                    if (item.getChoosen()) {
                        discount += item.getQuantity() + " " + item.getDescription() + "\n";
                    }
                }
            } else {
                for (DiscountBundleDetail item : response.getDiscountBundleDetail()) {
                    if (item.getQuantity() > 0) {
                        discount += item.getQuantity() + " " + item.getDescription() + "\n";
                    }
                }
            }

            tvNamaDiscountGanti.setText(response.getDiscountName());
            tvQtyBonusGanti.setText(discount);
            tvGantiBonus.setPaintFlags(tvGantiBonus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvGantiBonus.setText("Ganti Bonus");

            // The clicked bonus shows as chosen only while enableBonus is on and both its vendor
            // id and its index match the last click.
            if (enableBonus && selectedVendorId != null && response.getVendorId().intValue() == selectedVendorId.intValue() && selectedBonusId != null && position == selectedBonusId) {
                llGanti.setVisibility(View.VISIBLE);
                llPilih.setVisibility(View.GONE);
                // Recording the choice keeps this bonus shown as chosen on later binds; the vendor
                // id looked up and the one stored are equal here by the check above.
                if (bonusSelections.get(selectedVendorId) == null) {
                    Map<Integer, Boolean> mapBonus = new HashMap<>();
                    mapBonus.put(selectedBonusId, true);
                    bonusSelections.put(response.getVendorId(), mapBonus);
                } else {
                    if (bonusSelections.get(selectedVendorId).get(selectedBonusId) == null) {
                        bonusSelections.get(selectedVendorId).put(selectedBonusId, true);
                    }
                }
            } else {

                // Any other bonus shows as chosen only if bonusSelections has true for its vendor
                // and index.
                if (bonusSelections.get(response.getVendorId()) != null && bonusSelections.get(response.getVendorId()).get(position) != null && bonusSelections.get(response.getVendorId()).get(position)) {
                    llGanti.setVisibility(View.VISIBLE);
                    llPilih.setVisibility(View.GONE);
                } else {
                    llGanti.setVisibility(View.GONE);
                    llPilih.setVisibility(View.VISIBLE);
                }
            }

            llCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bind parameters hide these fields, so the adapter is named explicitly;
                    // the new choice shows only after the next rebind.
                    MentimunCart3Adapter.this.selectedBonusId = position;
                    MentimunCart3Adapter.this.selectedVendorId = response.getVendorId();
                    cartListener.onBonusClick(position, response);
                }
            });
        }
    }

    public interface MentimunCheckBoxListener {
        /**
         * size receives checkedCount, items the item list of the vendor row, and subTotal price
         * times quantity of the toggled item.
         */
        void onCheckChanged(boolean value, int position, ListCartItemResponse item, List<ListCartItemResponse> items, int size, double subTotal);
    }

    public interface MentimunCartListener {
        /**
         * Quantity callbacks get the item's quantity field so they can update the shown number
         * directly.
         */
        void onMinusClick(EditText qty, int position, ListCartItemResponse item);

        void onPlusClick(EditText qty, int position, ListCartItemResponse item);

        void onDeleteClick(int position, ListCartItemResponse item);

        void onQuantityClick(EditText qty, int position, ListCartItemResponse item);

        void onBonusClick(int position, OrderDiscountBundleNotificationWarung item);

    }

    /**
     * Each message becomes empty, yet entries still match their products, so on rebind their notes
     * stay visible with blank text.
     */
    public void clearMinQuantityMessages() {
        if (this.minQuantityList == null)
            return;
        for (ListProductMinimumQuantitySold listProductMinimumQuantitySold : this.minQuantityList) {
            listProductMinimumQuantitySold.setMessage("");
        }
        notifyDataSetChanged();
    }

    public void setMinQuantityList(List<ListProductMinimumQuantitySold> minQuantityList) {
        this.minQuantityList = minQuantityList;
        notifyDataSetChanged();
    }

    public void setEnableBonus(boolean enableBonus) {
        this.enableBonus = enableBonus;
        notifyDataSetChanged();
    }

    /**
     * Acts only on the stock note of the last bound item, so at least one item must have been
     * bound first.
     */
    public void disableStockErrorFocus() {
        stockErrorView.setFocusable(false);
        stockErrorView.setFocusableInTouchMode(false);
    }
}
