/*
 * Shows one RecyclerView row per ShippingMethod and inflates, inside each row, one radio cell per
 * ShippingPriceResp for choosing a courier service, packing and insurance add-ons, a drop point, a
 * pickup option and partial fulfilment. State lives on the ShippingMethod objects: position holds
 * the chosen option's idShipping, its index in getShippingPrices, or -1, and packaging and
 * insurance status use 0 for on and 1 for off. Cell clicks go to selectShippingOption, which fills
 * the row's prices, may open a drop point or pickup dialog, and has the hosting
 * JasaPengirimanFragment recompute the total. The context must be a PengirimanActivity holding
 * that fragment under its simple class name.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.DropPointList;
import com.meltadex.mentimunwarung.data.api.beans.MentimunLogisticPriceResp;
import com.meltadex.mentimunwarung.data.api.beans.ShippingPriceResp;
import com.meltadex.mentimunwarung.data.model.BooleanWithOptional;
import com.meltadex.mentimunwarung.data.model.MentimunLogisticsPickupOptionEnum;
import com.meltadex.mentimunwarung.data.model.ShippingMethod;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public getter takes a row index and uses it directly on shippingMethods or on holders. No
 * bounds check is made, so an index outside the list throws IndexOutOfBoundsException.
 */
public class JasaPengirimanAdapter extends RecyclerView.Adapter<JasaPengirimanAdapter.JasaPengirimanHolder> {
    /**
     * Shared with the caller and changed in place. The constructor, the cells and the click
     * handlers all write selection, add-on status, drop point and courier name into these objects,
     * and getShippingMethodList hands them back.
     */
    public List<ShippingMethod> shippingMethods;
    /**
     * Holders are appended in creation order by onCreateViewHolder. getPickupOptionName,
     * getPickupOptionKey and isPickupAt index this list by position,
     * so each position must match a holder created earlier, or get throws
     * IndexOutOfBoundsException.
     */
    public List holders;
    /**
     * Used for inflation and resources, and cast to PengirimanActivity and BaseActivity in click
     * handlers and dialogs, so any other Context would throw ClassCastException there.
     */
    public Context context;
    /**
     * Receives the service display of each bound row's first option, and the display of the drop
     * point service after a point is picked.
     */
    public JasaPengirimanAdapterCallback callback;
    public List logisticPrices;
    public String deliveryType;
    /**
     * Last service display picked through the drop point dialog. It is written only there, just
     * before it is passed to callback.
     */
    public String selectedServiceDisplay;
    /**
     * When true, the row's price layout, its info card and each cell's price text are hidden. A
     * non-zero discount still shows the info card; see selectShippingOption.
     */
    public boolean hidePrice;

    /**
     * shippingMethods must not be null here, since the loop below dereferences it.
     */
    public JasaPengirimanAdapter(Context context, JasaPengirimanAdapterCallback callback, List<ShippingMethod>
            shippingMethods, List logisticPrices, String deliveryType, boolean hidePrice) {
        holders = new ArrayList();
        this.callback = callback;
        // Every method starts unselected (-1), so isAllShippingSelected stays false until a bind
        // or a click chooses an option for each row.
        for (ShippingMethod shippingMethod : shippingMethods) {
            shippingMethod.setPosition(-1);
        }
        this.context = context;
        this.shippingMethods = shippingMethods;
        this.logisticPrices = logisticPrices;
        this.deliveryType = deliveryType;
        this.hidePrice = hidePrice;
    }

    public String getCourierName(int position) {
        return shippingMethods.get(position).getCourierName();
    }

    /**
     * Returns the chosen option's idShipping for that row, or -1 when nothing is chosen, including
     * while a drop point dialog is still open.
     */
    public int getSelectedPosition(int position) {
        return shippingMethods.get(position).getPosition();
    }

    /**
     * The id is written by bind for a pre-selected point service, by the drop point dialog, and
     * for MTM_MESSENGER options.
     */
    public int getDropPointId(int position) {
        return shippingMethods.get(position).getDropPointId();
    }

    /**
     * 0 means insurance is added, 1 means it is not, and -1 means unset.
     */
    public int getInsuranceStatus(int position) {
        return shippingMethods.get(position).getInsuranceStatus();
    }

    /**
     * Returns a pickup option name only for a row whose chosen service is the logistics one; other
     * rows give null. It relies on the holder index matching the row, as described for holders.
     */
    public String getPickupOptionName(int position) {
        if (((JasaPengirimanHolder) holders.get(position)).isMentimunLogistic)
            return MentimunLogisticsPickupOptionEnum.getMentimunLogisticsPickupOptionName(
                    ((JasaPengirimanHolder) holders.get(position)).pickUpOptionKey);
        else
            return null;
    }

    /**
     * Gives the key of NOTUSED until a pickup radio in the logistics dialog is clicked for that
     * row.
     */
    public int getPickupOptionKey(int position) {
        return ((JasaPengirimanHolder) holders.get(position)).pickUpOptionKey;
    }

    /**
     * 0 means packing is added. The cell constructor and the crafting checkbox write this value.
     */
    public int getPackagingStatus(int position) {
        return shippingMethods.get(position).getPackagingStatus();
    }

    /**
     * Returns the live field, so changes made through the list are seen by the adapter.
     */
    public List<ShippingMethod> getShippingMethodList() {
        return shippingMethods;
    }

    /**
     * Hides the drop point block and the address in every cell of one row. It runs before a new
     * option is chosen and when the row is reset.
     */
    public final void hideDropPoints(List<TextRadioButtonCellViewHolder> shippingOptionHolders) {
        for (int i = 0; i < shippingOptionHolders.size(); i++) {
            shippingOptionHolders.get(i).ll_drop_point.setVisibility(View.GONE);
            shippingOptionHolders.get(i).tv_drop_point_address.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return shippingMethods == null ? 0 : shippingMethods.size();
    }

    /**
     * Lets the screen learn which service display label belongs to the current choice.
     */
    public interface JasaPengirimanAdapterCallback {
        void onShippingServiceChanged(String selectedServiceDisplay);
    }


    /**
     * Holds one courier row. Besides the views, it keeps per-row selection state that
     * selectShippingOption sets and the adapter's getters read: whether the chosen service is the
     * logistics one, whether it is a drop point service, the chosen pickup option key and the
     * composed courier name.
     */
    public class JasaPengirimanHolder extends RecyclerView.ViewHolder {

        /**
         * Adapter position captured at bind time and handed to each cell as its index into
         * shippingMethods. Click handlers on the row itself use getAdapterPosition at click time
         * instead.
         */
        public int slotPosition;
        public CardView additionalInfoCard;
        public LinearLayout partialFulfillmentLayout;
        public LinearLayout totalDiscountLayout;
        public LinearLayout discountedPriceLayout;
        public LinearLayout shippingListLayout;
        public LinearLayout mentimunShippingListLayout;
        public LinearLayout shippingPriceLayout;
        public RadioButton otherShippingRadio;
        public RadioButton noFulfillmentRadio;
        public RadioButton fullFulfillmentRadio;
        public ImageView arrowIcon;
        public TextView shippingPriceText;
        public TextView totalDiscountText;
        public TextView discountedPriceText;
        public TextView estimationText;
        public TextView vendorNameText;
        /**
         * True when the chosen service's name equals Constants.logisticsFolderName, ignoring case.
         * It selects the pickup dialog path and is what isPickupAt reports.
         */
        public boolean isMentimunLogistic = false;
        /**
         * True when the chosen service code starts with Constants.pointFolderName. It selects the
         * drop point dialog path.
         */
        public boolean isDropPoint = false;
        /**
         * Stays NOTUSED until the logistics dialog sets PICKUPBYCUSTOMER or DELIVERBYAGENT.
         */
        public int pickUpOptionKey = MentimunLogisticsPickupOptionEnum.NOTUSED.getKey();
        /**
         * Standard name plus add-on suffixes, also copied onto the ShippingMethod; see
         * selectShippingOption.
         */
        public String courierName;


        /**
         * Cells of the current bind in shippingPrices order, so index viewId in onBindViewHolder
         * finds the cell for that option.
         */
        public List<TextRadioButtonCellViewHolder> optionHolders;

        /**
         * bindViews must run first, because everything below uses the views it looks up.
         */
        public JasaPengirimanHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            // The arrow is turned once when the row is created. Taps on the other-shipping radio
            // toggle it from there.
            arrowIcon.setRotation(arrowIcon.getRotation() + 180);
            // Emptied and refilled on every bind; see onBindViewHolder.
            optionHolders = new ArrayList<>();
            // The price layout and the info card start hidden when prices are hidden. A later
            // selection may show the card again.
            shippingPriceLayout.setVisibility(hidePrice ? View.GONE : View.VISIBLE);
            additionalInfoCard.setVisibility(hidePrice ? View.GONE : View.VISIBLE);

            // Each fulfilment label is a large head and a small tail, built from four string
            // resources.
            String fullfillmentOption1Head = ((JasaPengirimanAdapter.this.context.getResources().getString(R.string
                    .fullfillment_option1_head)));
            String fullfillmentOption1Tail = ((JasaPengirimanAdapter.this.context.getResources().getString(R.string
                    .fullfillment_option1_tail)));
            String fullfillmentOption2Head = ((JasaPengirimanAdapter.this.context.getResources().getString(R.string
                    .fullfillment_option2_head)));
            String fullfillmentOption2Tail = ((JasaPengirimanAdapter.this.context.getResources().getString(R.string
                    .fullfillment_option2_tail)));

            SpannableString ss1 = new SpannableString(fullfillmentOption1Head);
            SpannableString ss2 = new SpannableString(fullfillmentOption1Tail);
            SpannableString ss3 = new SpannableString(fullfillmentOption2Head);
            SpannableString ss4 = new SpannableString(fullfillmentOption2Tail);

            // Heads get the 13ssp size and tails the 9ssp size, and each span covers its whole
            // string.
            ss1.setSpan(new AbsoluteSizeSpan(JasaPengirimanAdapter.this.context.getResources().getDimensionPixelSize
                    (R.dimen._13ssp)), 0, fullfillmentOption1Head.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss2.setSpan(new AbsoluteSizeSpan(JasaPengirimanAdapter.this.context.getResources().getDimensionPixelSize
                    (R.dimen._9ssp)), 0, fullfillmentOption1Tail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss3.setSpan(new AbsoluteSizeSpan(JasaPengirimanAdapter.this.context.getResources().getDimensionPixelSize
                    (R.dimen._13ssp)), 0, fullfillmentOption2Head.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ss4.setSpan(new AbsoluteSizeSpan(JasaPengirimanAdapter.this.context.getResources().getDimensionPixelSize
                    (R.dimen._9ssp)), 0, fullfillmentOption2Tail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            // TextUtils.concat keeps the spans, so each radio shows both sizes in one label.
            CharSequence option1 = TextUtils.concat(ss1, ss2);
            CharSequence option2 = TextUtils.concat(ss3, ss4);

            noFulfillmentRadio.setText(option1);
            fullFulfillmentRadio.setText(option2);
        }

        /**
         * Plain findViewById lookups with casts. An id missing from item_jasa_pengiriman leaves
         * its field null, and the constructor's first use of arrowIcon would then throw
         * NullPointerException.
         */
        public final void bindViews(View itemView) {
            additionalInfoCard = (CardView) itemView.findViewById(R.id.cv_courier_additional_info);
            partialFulfillmentLayout = (LinearLayout) itemView.findViewById(R.id.ll_partial_fulfillment);
            totalDiscountLayout = (LinearLayout) itemView.findViewById(R.id.ll_total_discount);
            discountedPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_discounted_price);
            shippingListLayout = (LinearLayout) itemView.findViewById(R.id.ll_list_shipping);
            mentimunShippingListLayout = (LinearLayout) itemView.findViewById(R.id.ll_list_shipping_mpoint);
            shippingPriceLayout = (LinearLayout) itemView.findViewById(R.id.ll_shipping_price);
            otherShippingRadio = (RadioButton) itemView.findViewById(R.id.rb_pengiriman_lain);
            noFulfillmentRadio = (RadioButton) itemView.findViewById(R.id.rb_fulfillment_nope);
            fullFulfillmentRadio = (RadioButton) itemView.findViewById(R.id.rb_fulfillment_dope);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
            shippingPriceText = (TextView) itemView.findViewById(R.id.tv_shipping_price);
            totalDiscountText = (TextView) itemView.findViewById(R.id.tv_total_discount);
            discountedPriceText = (TextView) itemView.findViewById(R.id.tv_discounted_price);
            estimationText = (TextView) itemView.findViewById(R.id.tv_estimasi_pengiriman);
            vendorNameText = (TextView) itemView.findViewById(R.id.tv_nama_vendor);
        }

    }

    /**
     * Picks the discounted price variant that matches the add-ons, where status 0 means on. Both 0
     * gives the crate-and-insurance price, packaging 0 alone gives the crate price, insurance 0
     * alone gives the insurance price, and anything else, including -1, gives the plain price.
     * Example: packaging 1 and insurance 0 return getDiscountedPriceWithInsurance().
     */
    public final long discountedPrice(ShippingPriceResp shippingPriceResp, int packagingStatus, int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return shippingPriceResp.getDiscountedPriceWithCrateAndInsurance();
        else if (packagingStatus == 0)
            return shippingPriceResp.getDiscountedPriceWithCrate();
        else if (insuranceStatus == 0)
            return shippingPriceResp.getDiscountedPriceWithInsurance();
        else
            return shippingPriceResp.getDiscountedPrice();
    }

    /**
     * Makes the same choice as discountedPrice, read from a logistics price entry for one pickup
     * option.
     */
    public final long mentimunDiscountedPrice(MentimunLogisticPriceResp mentimunLogisticPriceResp, int packagingStatus,
                                              int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return mentimunLogisticPriceResp.getDiscountedPriceWithCrateAndInsurance();
        else if (packagingStatus == 0)
            return mentimunLogisticPriceResp.getDiscountedPriceWithCrate();
        else if (insuranceStatus == 0)
            return mentimunLogisticPriceResp.getDiscountedPriceWithInsurance();
        else
            return mentimunLogisticPriceResp.getDiscountedPrice();
    }

    /**
     * Adds price to the list price variant chosen by the same rule as discountedPrice. Every
     * caller here passes 0, so the result is the variant itself. For example, packaging 0 and
     * insurance 0 give 0 + getPriceWithCrateAndInsurance().
     */
    public final long priceWithAddOn(ShippingPriceResp shippingPriceResp, long price, int packagingStatus, int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return price + shippingPriceResp.getPriceWithCrateAndInsurance();
        else if (packagingStatus == 0)
            return price + shippingPriceResp.getPriceWithCrate();
        else if (insuranceStatus == 0)
            return price + shippingPriceResp.getPriceWithInsurance();
        else
            return price + shippingPriceResp.getPrice();
    }

    /**
     * Logistics counterpart of priceWithAddOn, without the added base amount.
     */
    public final long mentimunPrice(MentimunLogisticPriceResp mentimunLogisticPriceResp, int packagingStatus,
                                    int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return mentimunLogisticPriceResp.getPriceWithCrateAndInsurance();
        else if (packagingStatus == 0)
            return mentimunLogisticPriceResp.getPriceWithCrate();
        else if (insuranceStatus == 0)
            return mentimunLogisticPriceResp.getPriceWithInsurance();
        else
            return mentimunLogisticPriceResp.getPrice();

    }

    /**
     * Chooses the discount amount by the same add-on rule. A result of 0 is what hides the
     * discount rows in selectShippingOption and updatePriceViews.
     */
    public final long totalDiscount(ShippingPriceResp shippingPriceResp, int packagingStatus, int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return shippingPriceResp.getTotalDiscountCrateAndInsurance();
        else if (packagingStatus == 0)
            return shippingPriceResp.getTotalDiscountWithCrate();
        else if (insuranceStatus == 0)
            return shippingPriceResp.getTotalDiscountWithInsurance();
        else
            return shippingPriceResp.getTotalDiscount();
    }

    /**
     * Same rule, applied to a logistics price entry.
     */
    public final long mentimunTotalDiscount(MentimunLogisticPriceResp mentimunLogisticPriceResp, int packagingStatus,
                                            int insuranceStatus) {
        if (packagingStatus == 0 && insuranceStatus == 0)
            return mentimunLogisticPriceResp.getTotalDiscountCrateAndInsurance();
        else if (packagingStatus == 0)
            return mentimunLogisticPriceResp.getTotalDiscountWithCrate();
        else if (insuranceStatus == 0)
            return mentimunLogisticPriceResp.getTotalDiscountWithInsurance();
        else
            return mentimunLogisticPriceResp.getTotalDiscount();
    }

    /**
     * Clears the radio of every cell in one row. Callers then check only the new choice, so at
     * most one radio per row stays checked.
     */
    public final void uncheckRadioButtons(List<TextRadioButtonCellViewHolder> shippingOptionHolders) {
        for (int i = 0; i < shippingOptionHolders.size(); i++) {
            shippingOptionHolders.get(i).rb_shipping.setChecked(false);
        }

    }

    /**
     * Returns each cell's note area to its default: notes stay visible only in cells whose notes
     * are always shown, and every logistics description is hidden. This undoes what an earlier
     * selection opened.
     */
    public final void updateNotesVisibility(List<TextRadioButtonCellViewHolder> shippingOptionHolders) {
        for (int i = 0; i < shippingOptionHolders.size(); i++) {
            if (shippingOptionHolders.get(i).alwaysShowNotes) {
                shippingOptionHolders.get(i).ll_shipping_notes.setVisibility(View.VISIBLE);
                shippingOptionHolders.get(i).ll_mentimun_logistics_description.setVisibility(View.GONE);
            } else {
                shippingOptionHolders.get(i).ll_shipping_notes.setVisibility(View.GONE);
                shippingOptionHolders.get(i).ll_mentimun_logistics_description.setVisibility(View.GONE);
            }

        }
    }


    /**
     * True only when no method has position -1. An empty list yields true.
     */
    public boolean isAllShippingSelected() {
        boolean flag = true;
        for (ShippingMethod model : shippingMethods) {
            if (model.getPosition() == -1) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Same test for add-ons, where -1 marks a status nobody has set. The cell constructor sets 1
     * when a service forbids an add-on, and the checkboxes write 0 or 1.
     */
    public boolean isAllPackagingAndInsuranceSet() {
        boolean flag = true;
        for (ShippingMethod model : shippingMethods) {
            if (model.getPackagingStatus() == -1 || model.getInsuranceStatus() == -1) {
                flag = false;
            }
        }
        return flag;
    }

    /**
     * Reads the holder list, not shippingMethods, so it depends on the index rule given for
     * holders.
     */
    public boolean isPickupAt(int anInt) {
        return ((JasaPengirimanHolder) holders.get(anInt)).isMentimunLogistic;
    }

    /**
     * Rebuilds a row from scratch on every bind. Old cells are removed, one cell per price is
     * inflated and wired, some options may be selected on the spot, and the row's own radios get
     * listeners. A bind can therefore call the callback and fragment methods and open dialogs, not
     * only set views.
     */
    @Override
    public void onBindViewHolder(final JasaPengirimanHolder holder, int position) {
        final ShippingMethod shippingMethod = shippingMethods.get(position);
        holder.itemView.setTag(shippingMethod);
        // Captured once here. The cells created below keep this value as their index into
        // shippingMethods.
        holder.slotPosition = holder.getAdapterPosition();

        // A recycled holder still has the previous row's cells, so both lists and optionHolders
        // are emptied before new cells are added.
        if (holder.shippingListLayout.getChildCount() > 0)
            holder.shippingListLayout.removeAllViews();
        if (holder.mentimunShippingListLayout.getChildCount() > 0)
            holder.mentimunShippingListLayout.removeAllViews();
        holder.optionHolders.clear();

        // Collects option labels. Only its size is used, to detect a row with no options at the
        // end.
        List<String> shippingMethodsLog = new ArrayList<>();

        List<ShippingPriceResp> shippingPricesList = shippingMethod.getShippingPrices();
        // With no price list the row gets no cells and no vendor name, and the empty courier
        // dialog is shown below.
        if (shippingPricesList != null) {
            int viewId = 0;
            for (final ShippingPriceResp shippingPriceResp : shippingPricesList) {
                // The running index becomes idShipping, so a stored position is also an index into
                // getShippingPrices, which refreshCourierName relies on.
                shippingPriceResp.setIdShipping(viewId);
                // The cell is inflated without a parent, so the layout_ attributes of its root are
                // not applied. The view is attached with addView below.
                View optionView = LayoutInflater.from(context).inflate(R.layout.item_text_radio_cell, null);
                // The constructor may already set packaging and insurance status on the row's
                // method from the service's add-on rules.
                final TextRadioButtonCellViewHolder shippingOptionHolder = new TextRadioButtonCellViewHolder(optionView,
                        shippingPriceResp, holder.slotPosition);
                shippingOptionHolder.parentHolder = holder;
                // bind may mark the option as selected and store its idShipping as the row's
                // position.
                shippingOptionHolder.bind(shippingPriceResp, viewId);
                // Service codes starting with "Mentimun" go to their own list, and the rest go to
                // the general list.
                if (shippingPriceResp.getServiceCode().startsWith("Mentimun")) {
                    holder.mentimunShippingListLayout.addView(optionView);
                } else {
                    holder.shippingListLayout.addView(optionView);
                }
                holder.optionHolders.add(shippingOptionHolder);
                if (shippingPriceResp.getServiceCode().startsWith("Mentimun")) {
                    // optionHolders.get(viewId) is the cell just added, since the list was emptied
                    // and is filled in the same order.
                    holder.optionHolders.get(viewId).ll_shipping_notes.setBackgroundColor
                            (ContextCompat.getColor(this.context, R.color
                                    .pale_grey_three));
                    holder.optionHolders.get(viewId).vl_note.setVisibility(View.GONE);
                } else {
                    holder.optionHolders.get(viewId).ll_shipping_notes.setBackgroundColor
                            (ContextCompat.getColor(this.context, R.color
                                    .white));
                    holder.optionHolders.get(viewId).vl_note.setVisibility(View.VISIBLE);
                }

                // This service is selected during the bind itself, running the full selection
                // path, including any dialog and total update.
                if (shippingPriceResp.getServiceCode().equals("MentimunDistributor")) {
                    selectShippingOption(shippingPriceResp, shippingOptionHolder, holder, shippingMethod);
                }
                // Only the first option's display is reported, once per bind. A later bind of
                // another row reports that row's first option.
                if (viewId == 0) {
                    callback.onShippingServiceChanged(shippingPriceResp.getServiceDisplay());
                }

                shippingMethodsLog.add(shippingPriceResp.getServiceDisplay());

                // One listener serves the cell, its radio and its change-drop-point button, so
                // pressing the button reruns the selection and reopens the drop point picker.
                View.OnClickListener selectOptionListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectShippingOption(shippingPriceResp, shippingOptionHolder, holder, shippingMethod);
                    }
                };

                optionView.setOnClickListener(selectOptionListener);
                shippingOptionHolder.rb_shipping.setOnClickListener(selectOptionListener);
                shippingOptionHolder.btn_change_drop_point.setOnClickListener(selectOptionListener);

                viewId++;
            }
            holder.vendorNameText.setText(shippingMethod.getDealer().getName());
        }

        // The two fulfilment radios store true and false, respectively, as the method's partial
        // fulfilment choice.
        holder.fullFulfillmentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shippingMethod.setOrderPartialFulfillmentChoice(true);
            }
        });
        holder.noFulfillmentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shippingMethod.setOrderPartialFulfillmentChoice(false);
            }
        });
        // Clears this row's choice. It then either toggles the courier list, when the fragment
        // reports a pending request, or asks the fragment to switch the pickup option to OTHER and
        // reload prices.
        holder.otherShippingRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio acts as a button: it is unchecked right away and never stays checked.
                holder.otherShippingRadio.setChecked(false);
                // The pending flag is read before resetTotalPrice runs, and it decides the branch
                // below.
                boolean isPengirimanFragmentHasPendingRequest = ((JasaPengirimanFragment) ((PengirimanActivity) context)
                        .getSupportFragmentManager().findFragmentByTag(JasaPengirimanFragment.class.getSimpleName())).isPendingRequest();
                ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                        (JasaPengirimanFragment.class.getSimpleName())).resetTotalPrice();
                // Uses the position at click time, so the row's current model is cleared even if
                // items moved after the bind.
                shippingMethods.get(holder.getAdapterPosition()).setPosition(-1);
                holder.estimationText.setText("-");
                // Dashes replace the amounts until a new option is chosen.
                holder.discountedPriceText.setText("-", TextView.BufferType.SPANNABLE);
                holder.shippingPriceText.setText("-", TextView.BufferType.SPANNABLE);
                holder.totalDiscountText.setText("-", TextView.BufferType.SPANNABLE);

                holder.additionalInfoCard.setVisibility(View.GONE);
                holder.totalDiscountLayout.setVisibility(View.GONE);
                holder.discountedPriceLayout.setVisibility(View.GONE);

                // Resets every cell in the row the same way selectShippingOption does before a new
                // choice.
                uncheckRadioButtons(holder.optionHolders);
                updateNotesVisibility(holder.optionHolders);
                hideDropPoints(holder.optionHolders);

                // Each toggle flips the list's visibility and turns the arrow another 180 degrees,
                // so the arrow and the list stay in step.
                if (isPengirimanFragmentHasPendingRequest) {
                    if (holder.shippingListLayout.getVisibility() == View.GONE) {
                        holder.shippingListLayout.setVisibility(View.VISIBLE);
                        holder.arrowIcon
                                .setRotation(holder.arrowIcon
                                        .getRotation() + 180);

                    } else {
                        holder.shippingListLayout.setVisibility(View.GONE);
                        holder.arrowIcon
                                .setRotation(holder.arrowIcon
                                        .getRotation() + 180);
                    }
                } else {
                    ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                            (JasaPengirimanFragment.class.getSimpleName())).setPickupOption("OTHER");
                    ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                            (JasaPengirimanFragment.class.getSimpleName())).loadShippingPrices();
                }
            }
        });
        // performClick runs the full-fulfilment radio's listener, so a partial-fulfilment row sets
        // the method's choice to true by default and shows that radio checked.
        if (shippingMethod.isOrderPartialFulfillment()) {
            holder.partialFulfillmentLayout.setVisibility(View.VISIBLE);
            holder.fullFulfillmentRadio.performClick();
        } else {
            holder.partialFulfillmentLayout.setVisibility(View.GONE);
        }
        // Fires on each bind of a row without options, so rebinding such a row shows the dialog
        // again.
        if (shippingMethodsLog.size() < 1) {
            ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                    (JasaPengirimanFragment.class.getSimpleName())).showEmptyCourierDialog();
        }
    }

    @Override
    public JasaPengirimanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jasa_pengiriman, parent, false);
        JasaPengirimanHolder jasaPengirimanHolder = new JasaPengirimanHolder(view);
        holders.add(jasaPengirimanHolder);
        return jasaPengirimanHolder;
    }

    /**
     * Applies a user's choice of one option within a row. It resets all cells in the row, checks
     * this one, stores its idShipping, derives price, discount and estimate from the current
     * add-on status, and composes the courier name. A logistics service then opens the pickup
     * dialog, a drop point service clears the selection and opens a point picker, and any other
     * service just shows its notes. The fragment's total is updated at the end unless the pickup
     * dialog will do it.
     */
    public final void selectShippingOption(final ShippingPriceResp shippingPriceResp, final TextRadioButtonCellViewHolder
            holder, final JasaPengirimanHolder parentHolder, final ShippingMethod shippingMethod) {
        // Resetting the whole row first leaves at most one checked radio and one open note area
        // per row.
        uncheckRadioButtons(parentHolder.optionHolders);
        updateNotesVisibility(parentHolder.optionHolders);
        hideDropPoints(parentHolder.optionHolders);
        holder.rb_shipping.setChecked(true);
        // Uses getAdapterPosition, not slotPosition. The two agree unless the row moved after its
        // bind.
        shippingMethods.get(parentHolder.getAdapterPosition()).setPosition(shippingPriceResp
                .getIdShipping());
        parentHolder.isMentimunLogistic = Constants.logisticsFolderName
                .equalsIgnoreCase(shippingPriceResp.getServiceName());
        if (shippingPriceResp.getServiceCode().startsWith(Constants.pointFolderName)) {
            parentHolder.isDropPoint = true;
        } else {
            parentHolder.isDropPoint = false;
        }
        // All three amounts use the same add-on status, read from the method. Example: packaging 0
        // and insurance 1 use the crate variants for the discount, the list price and the
        // discounted price.
        final long totalDiscount = totalDiscount(shippingPriceResp, shippingMethods.get(parentHolder.getAdapterPosition())
                .getPackagingStatus(), shippingMethods.get(parentHolder.getAdapterPosition()).getInsuranceStatus());
        final long priceWithAddOn = priceWithAddOn(shippingPriceResp, 0, shippingMethods.get(parentHolder.getAdapterPosition())
                .getPackagingStatus(), shippingMethods.get(parentHolder.getAdapterPosition()).getInsuranceStatus());
        final long discountedPrice = discountedPrice(shippingPriceResp, shippingMethods.get(parentHolder.getAdapterPosition()).
                getPackagingStatus(), shippingMethods.get(parentHolder.getAdapterPosition()).getInsuranceStatus());
        parentHolder.discountedPriceText.setText(StringUtility.formatRupiah(discountedPrice),
                TextView.BufferType.SPANNABLE);
        parentHolder.shippingPriceText.setText(StringUtility.formatRupiah
                (priceWithAddOn), TextView.BufferType.SPANNABLE);
        parentHolder.totalDiscountText.setText("- " + StringUtility.formatRupiah(totalDiscount),
                TextView.BufferType.SPANNABLE);
        // With no discount, the discount rows hide and the info card follows hidePrice. Any
        // discount shows the card and both rows, even when prices are hidden.
        if (totalDiscount == 0) {
            parentHolder.additionalInfoCard.setVisibility((hidePrice ? View.GONE : View.VISIBLE));
            parentHolder.totalDiscountLayout.setVisibility(View.GONE);
            parentHolder.discountedPriceLayout.setVisibility(View.GONE);
        } else {
            parentHolder.additionalInfoCard.setVisibility(View.VISIBLE);
            parentHolder.totalDiscountLayout.setVisibility(View.VISIBLE);
            parentHolder.discountedPriceLayout.setVisibility(View.VISIBLE);
        }
        // This cell's drop point block starts hidden. The drop point dialog shows it again after a
        // pick.
        holder.ll_drop_point.setVisibility(View.GONE);
        // Estimate text: a non-blank explicit estimate wins; otherwise equal bounds give one
        // number and different bounds give a range. Example: from "2" and thru "4" give "2 - 4
        // Hari", and both "3" give "3 Hari". Null bounds become empty, so two nulls give " Hari".
        String dateStart = shippingPriceResp.getEtd_from() == null ? "" : shippingPriceResp.getEtd_from();
        String dateEnd = shippingPriceResp.getEtd_thru() == null ? "" : shippingPriceResp.getEtd_thru();
        String date;
        if (StringUtility.isNotBlank(shippingPriceResp.getShippingDateEstimation()))
            date = shippingPriceResp.getShippingDateEstimation();
        else if (dateStart.equalsIgnoreCase(dateEnd))
            date = dateEnd + " Hari";
        else
            date = dateStart + " - " + dateEnd + " Hari";
        parentHolder.estimationText.setText(date);

        final ShippingMethod selectedMethod = shippingMethods.get(parentHolder.getAdapterPosition());
        // Add-on names follow the standard name in the order crating, then insurance. Example:
        // packaging 1 and insurance 0 give the standard name, a space and the insurance renaming.
        if (selectedMethod.getPackagingStatus() == 0 && selectedMethod.getInsuranceStatus() == 0)
            parentHolder.courierName = shippingPriceResp.getStandardName() + " "
                    + shippingPriceResp.getRenamingCrating() + " " + shippingPriceResp.getRenamingInsurance();
        else if (selectedMethod.getPackagingStatus() == 0)
            parentHolder.courierName = shippingPriceResp.getStandardName() + " " +
                    shippingPriceResp.getRenamingCrating();
        else if (selectedMethod.getInsuranceStatus() == 0)
            parentHolder.courierName = shippingPriceResp.getStandardName() + " " + shippingPriceResp
                    .getRenamingInsurance();
        else
            parentHolder.courierName = shippingPriceResp.getStandardName();

        selectedMethod.setCourierName(parentHolder.courierName);
        GlobalLog.logInfo("RadioButton", parentHolder.courierName);
        // The notes list must hold the pickup-by-customer note at index 0 and the deliver-by-agent
        // note at index 1, matching what the dialog reads.
        if (parentHolder.isMentimunLogistic) {
            holder.ll_shipping_notes.setVisibility(View.GONE);

            List<String> notes = new ArrayList<>();
            notes.add(shippingPriceResp.getShippingNotesPickupByCustomer());
            notes.add(shippingPriceResp.getShippingNotesDeliverByAgent());

            // The dialog refines the row's prices only when the method has more than one logistics
            // price.
            showMentimunLogisticDialog(notes, selectedMethod.getMentimunLogisticPrices(), date, parentHolder.getAdapterPosition(),
                    discountedPrice, shippingPriceResp, parentHolder, holder, parentHolder.discountedPriceText,
                    parentHolder.shippingPriceText, parentHolder.totalDiscountText);


        } else if (parentHolder.isDropPoint) {
            // Drop point path: the choice is undone until a point is picked. The total is reset,
            // prices show dashes, the radio is cleared and position goes back to -1 while the
            // dialog is open.
            List<String> notes = new ArrayList<>();
            ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                    (JasaPengirimanFragment.class.getSimpleName())).resetTotalPrice();
            parentHolder.discountedPriceText.setText("-", TextView.BufferType.SPANNABLE);
            parentHolder.shippingPriceText.setText("-", TextView.BufferType.SPANNABLE);
            parentHolder.estimationText.setText("-");
            parentHolder.totalDiscountText.setText("-", TextView.BufferType.SPANNABLE);

            parentHolder.totalDiscountLayout.setVisibility(View.GONE);
            parentHolder.discountedPriceLayout.setVisibility(View.GONE);

            holder.tv_drop_point_address.setVisibility(View.GONE);
            holder.rb_shipping.setChecked(false);

            // Dialog items follow getDropPointList order, so the picked index can be used on that
            // list directly. A null list would throw here.
            for (DropPointList dropPoint : shippingPriceResp.getDropPointList()) {
                notes.add(dropPoint.getShippingNotes());
            }
            shippingMethods.get(parentHolder.getAdapterPosition()).setPosition(-1);
            // The dialog cannot be cancelled or dismissed by an outside touch, and the single
            // choice starts on the first point.
            new MaterialDialog.Builder(context)
                    .title(((BaseActivity) context).getString(R.string.title_dialog_pilih_drop_point))
                    .items(notes)
                    .theme(Theme.LIGHT)
                    .typeface(FontCache.getTypeface(Constants.fontMediumPath, context), FontCache.getTypeface
                            (Constants.fontRegularPath, context))
                    .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, View itemView,
                                                   int which, CharSequence text) {
                            // -1 means no item was chosen. The user is told to pick one, and
                            // nothing is stored.
                            if (which == -1) {
                                ((BaseActivity) context).showMessageDialog(((BaseActivity) context).getResources
                                        ().getString(R.string.error_no_choose_mentimun_point_list));
                                return false;
                            }
                            // A pick restores what was cleared above: the address and the radio,
                            // the service display for the callback, the drop point id, the prices
                            // and position. Then the total is recomputed.
                            holder.ll_drop_point.setVisibility(View.VISIBLE);
                            holder.tv_drop_point_address.setVisibility(View.VISIBLE);
                            holder.tv_drop_point_address.setText(shippingPriceResp.getDropPointList().get(which)
                                    .getShippingNotes());
                            holder.rb_shipping.setChecked(true);

                            selectedServiceDisplay = shippingPriceResp.getServiceDisplay();
                            callback.onShippingServiceChanged(selectedServiceDisplay);

                            shippingMethods.get(parentHolder.getAdapterPosition()).setDropPointId((shippingPriceResp.getDropPointList
                                    ().get(which).getDropPointId()));

                            // Passes the values computed before the dialog opened, so add-on
                            // changes made after that are not shown here.
                            updatePriceViews(discountedPrice, priceWithAddOn, totalDiscount, date, parentHolder);

                            // position is restored only after a pick, so a row whose dialog is
                            // still open counts as unselected.
                            shippingMethods.get(parentHolder.getAdapterPosition()).setPosition(shippingPriceResp
                                    .getIdShipping());
                            ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                                    (JasaPengirimanFragment.class.getSimpleName())).updateTotalPriceAll();
                            return false;
                        }
                    })
                    .positiveText(R.string.text_pilih)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            // For any other service, notes show only when they are non-blank.
            holder.ll_mentimun_logistics_description.setVisibility(View.GONE);
            if (StringUtility.isNotBlank(shippingPriceResp.getShippingNotes())) {
                holder.ll_shipping_notes.setVisibility(View.VISIBLE);
                holder.sdv_info_icon.setImageResource(R.drawable.ic_info);
                holder.tv_shipping_notes.setText(shippingPriceResp.getShippingNotes());
            } else {
                holder.ll_shipping_notes.setVisibility(View.GONE);
            }
            // An MTM_MESSENGER option takes its first drop point's id, so its drop point list must
            // be non-null and non-empty.
            if (shippingPriceResp.getShippingMethod().equals("MTM_MESSENGER"))
                shippingMethods.get(parentHolder.getAdapterPosition()).setDropPointId((shippingPriceResp.getDropPointList
                        ().get(0).getDropPointId()));

        }

        // This cell's crafting and insurance box is hidden when the service has no add-on rules or
        // forbids both add-ons, and shown otherwise.
        if (shippingPriceResp.getCustomerRequestPerShippingService() == null) {
            holder.ll_crafting_and_insurance.setVisibility(View.GONE);
        } else {
            if (shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalCrafting()
                    == BooleanWithOptional.FALSE &&
                    shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalInsurance()
                            ==
                            BooleanWithOptional.FALSE) {
                holder.ll_crafting_and_insurance.setVisibility(View.GONE);
            } else {
                holder.ll_crafting_and_insurance.setVisibility(View.VISIBLE);
            }
        }

        // For the logistics service, the total is recomputed instead after a pickup option is
        // clicked in the dialog.
        if (!parentHolder.isMentimunLogistic) {
            ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                    (JasaPengirimanFragment.class.getSimpleName())).updateTotalPriceAll();
        }
    }

    /**
     * Writes the given amounts and estimate into a row and shows the discount rows only for a
     * non-zero discount. Unlike selectShippingOption, it leaves the info card as it is.
     */
    public final void updatePriceViews(long discountedPrice, long priceWithAddOn, long totalDiscount, String date, JasaPengirimanHolder
            parentHolder) {
        parentHolder.discountedPriceText.setText(StringUtility.formatRupiah(discountedPrice),
                TextView.BufferType.SPANNABLE);
        parentHolder.shippingPriceText.setText(StringUtility.formatRupiah
                (priceWithAddOn), TextView.BufferType.SPANNABLE);
        parentHolder.totalDiscountText.setText("- " + StringUtility.formatRupiah(totalDiscount),
                TextView.BufferType.SPANNABLE);
        if (totalDiscount == 0) {
            parentHolder.totalDiscountLayout.setVisibility(View.GONE);
            parentHolder.discountedPriceLayout.setVisibility(View.GONE);
        } else {
            parentHolder.totalDiscountLayout.setVisibility(View.VISIBLE);
            parentHolder.discountedPriceLayout.setVisibility(View.VISIBLE);
        }
        parentHolder.estimationText.setText(date);
    }

    /**
     * Opens a dialog that cannot be cancelled and offers two pickup options for the logistics
     * service. Each option click stores its key on the row, shows its title and note in the cell,
     * may replace the row prices with that option's logistics prices, recomputes the fragment
     * total and closes the dialog. position is the row index into shippingMethods.
     */
    public final void showMentimunLogisticDialog(List<String> notes, List<MentimunLogisticPriceResp> mentimunLogisticPrices, final String
            estimation, final int position, final long discountedPrice, final ShippingPriceResp shippingPriceResp, final
                     JasaPengirimanHolder parentHolder, final TextRadioButtonCellViewHolder holder, final TextView
                             discountedPriceText, final TextView shippingPriceText, final TextView totalDicountTextView) {
        final MaterialDialog dialogMentimunLogistic = new MaterialDialog.Builder(context)
                .customView(R.layout.view_popup_mentimun_logistic, false)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, context), FontCache.getTypeface
                        (Constants.fontRegularPath, context))
                .cancelable(false)
                .build();

        final View dialogView = dialogMentimunLogistic.getCustomView();

        // Without a custom view the method returns before showing anything, so no pickup key is
        // stored and the total is not recomputed for this choice.
        if (dialogView == null) {
            return;
        }

        TextView shippingNameTextView = (TextView) dialogView.findViewById(R.id.tv_shipping_name);
        TextView shippingEstimationTextView = (TextView) dialogView.findViewById(R.id.tv_shipping_estimation);
        TextView shippingPriceTextView = (TextView) dialogView.findViewById(R.id.tv_shipping_price);
        final AppCompatRadioButton rb_mentimun_logistic_option_1 = (AppCompatRadioButton) dialogView.findViewById(R.id
                .rb_mentimun_logistic_option_1);
        final AppCompatRadioButton rb_mentimun_logistic_option_2 = (AppCompatRadioButton) dialogView.findViewById(R.id
                .rb_mentimun_logistic_option_2);

        // The dialog shows the service name, the estimate and the discounted price computed by the
        // caller.
        shippingNameTextView.setText(shippingPriceResp.getStandardName());
        shippingEstimationTextView.setText(estimation);
        shippingPriceTextView.setText(StringUtility.formatRupiah(discountedPrice),
                TextView.BufferType.SPANNABLE);

        final String option1 = context.getResources().getString(R.string.mentimun_logistics_option_option1);
        // A missing note becomes empty; a present one goes on its own line after the option title.
        final String notesPickupByCustomer = (notes.get(0) == null ? "" : "\n" + notes.get(0));
        final String option2 = context.getResources().getString(R.string.mentimun_logistics_option_option2);
        final String notesDeliverByAgent = (notes.get(1) == null ? "" : "\n" + notes.get(1));


        SpannableString fullfillmentOption1Head = new SpannableString(option1);
        SpannableString fullfillmentOption1Tail = new SpannableString(notesPickupByCustomer);
        SpannableString fullfillmentOption2Head = new SpannableString(option2);
        SpannableString fullfillmentOption2Tail = new SpannableString(notesDeliverByAgent);

        // These are the same two-size labels as the fulfilment radios: a 13ssp title and a 9ssp
        // note.
        fullfillmentOption1Head.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize
                (R.dimen._13ssp)), 0, option1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        fullfillmentOption1Tail.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize
                (R.dimen._9ssp)), 0, notesPickupByCustomer.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        fullfillmentOption2Head.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize
                (R.dimen._13ssp)), 0, option2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        fullfillmentOption2Tail.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize
                (R.dimen._9ssp)), 0, notesDeliverByAgent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        CharSequence txt1 = TextUtils.concat(fullfillmentOption1Head, fullfillmentOption1Tail);
        CharSequence txt2 = TextUtils.concat(fullfillmentOption2Head, fullfillmentOption2Tail);

        rb_mentimun_logistic_option_1.setText(txt1);
        rb_mentimun_logistic_option_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the row's pickup key to PICKUPBYCUSTOMER, which getPickupOptionKey and
                // getPickupOptionName report later.
                int mentimunLogisticsPickupOptionKey = MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER.getKey();
                parentHolder.pickUpOptionKey = mentimunLogisticsPickupOptionKey;
                holder.tv_mentimun_logistic_option_title.setText(option1);
                holder.tv_mentimun_logistic_option_description.setText(notesPickupByCustomer);
                holder.ll_mentimun_logistics_description.setVisibility(View.VISIBLE);
                holder.sdv_info_icon_mentimun_logistics.setImageResource(R.drawable.ic_info);
                // Prices are switched only when more than one logistics price exists. With none or
                // one, the row keeps the amounts from selectShippingOption.
                if (mentimunLogisticPrices != null && mentimunLogisticPrices.size() > 1) {
                    for (MentimunLogisticPriceResp mentimunLogisticPriceResp : mentimunLogisticPrices) {
                        // The first entry with the matching pickup option supplies the discount,
                        // the list price and the discounted price, using the row's current add-on
                        // status.
                        if (mentimunLogisticPriceResp.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER) {
                            long totalDiscount = mentimunTotalDiscount(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            long priceWithAddOn = mentimunPrice(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            long discountedPrice = mentimunDiscountedPrice(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            totalDicountTextView.setText("- " + StringUtility.formatRupiah(totalDiscount),
                                    TextView.BufferType.SPANNABLE);
                            shippingPriceText.setText(StringUtility.formatRupiah
                                    (priceWithAddOn), TextView.BufferType.SPANNABLE);
                            discountedPriceText.setText(StringUtility.formatRupiah(discountedPrice),
                                    TextView.BufferType.SPANNABLE);
                            break;
                        }
                    }
                }
                ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                        (JasaPengirimanFragment.class.getSimpleName())).updateTotalPriceAll();
                dialogMentimunLogistic.dismiss();
            }
        });
        rb_mentimun_logistic_option_2.setText(txt2);
        rb_mentimun_logistic_option_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the first option for DELIVERBYAGENT, using the second note and the
                // matching logistics price.
                int mentimunLogisticsPickupOptionKey = MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT.getKey();
                parentHolder.pickUpOptionKey = mentimunLogisticsPickupOptionKey;
                holder.tv_mentimun_logistic_option_title.setText(option2);
                holder.tv_mentimun_logistic_option_description.setText(notesDeliverByAgent);
                holder.ll_mentimun_logistics_description.setVisibility(View.VISIBLE);
                holder.sdv_info_icon_mentimun_logistics.setImageResource(R.drawable.ic_info);
                if (mentimunLogisticPrices != null && mentimunLogisticPrices.size() > 1) {
                    for (MentimunLogisticPriceResp mentimunLogisticPriceResp : mentimunLogisticPrices) {
                        if (mentimunLogisticPriceResp.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT) {
                            long totalDiscount = mentimunTotalDiscount(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            long priceWithAddOn = mentimunPrice(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            long discountedPrice = mentimunDiscountedPrice(mentimunLogisticPriceResp,
                                    shippingMethods.get(position).getPackagingStatus(),
                                    shippingMethods.get(position).getInsuranceStatus());
                            totalDicountTextView.setText("- " + StringUtility.formatRupiah(totalDiscount),
                                    TextView.BufferType.SPANNABLE);
                            shippingPriceText.setText(StringUtility.formatRupiah
                                    (priceWithAddOn), TextView.BufferType.SPANNABLE);
                            discountedPriceText.setText(StringUtility.formatRupiah(discountedPrice),
                                    TextView.BufferType.SPANNABLE);
                            break;
                        }
                    }
                }
                ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                        (JasaPengirimanFragment.class.getSimpleName())).updateTotalPriceAll();
                dialogMentimunLogistic.dismiss();
            }
        });
        // Every exit from the dialog goes through one of the two option clicks, since the dialog
        // cannot be cancelled.
        dialogMentimunLogistic.show();
    }

    /**
     * Holds the views of one option cell. It is not a RecyclerView holder: onBindViewHolder builds
     * the cells, binds them through ButterKnife and keeps them in the row's optionHolders. It
     * reads and writes the ShippingMethod at index position.
     */
    public class TextRadioButtonCellViewHolder {
        /**
         * Row index into shippingMethods, taken from the row's slotPosition at creation.
         */
        public int position;
        /**
         * Courier name composed by refreshCourierName after an add-on change.
         */
        public String courierName;
        /**
         * The fields below are filled by ButterKnife.bind in the constructor. Package-private
         * access lets the generated binding class assign them.
         */
        @BindView(R.id.rb_shipping)
        AppCompatRadioButton rb_shipping;
        @BindView(R.id.cb_crafting)
        AppCompatCheckBox cb_crafting;
        @BindView(R.id.cb_insurance)
        AppCompatCheckBox cb_insurance;
        @BindView(R.id.ll_shipping_notes)
        LinearLayout ll_shipping_notes;
        @BindView(R.id.ll_mentimun_logistics_description)
        LinearLayout ll_mentimun_logistics_description;
        @BindView(R.id.ll_crafting_and_insurance)
        LinearLayout ll_crafting_and_insurance;
        @BindView(R.id.ll_drop_point)
        LinearLayout ll_drop_point;
        @BindView(R.id.sdv_info_icon)
        SimpleDraweeView sdv_info_icon;
        @BindView(R.id.sdv_info_icon_mentimun_logistics)
        SimpleDraweeView sdv_info_icon_mentimun_logistics;
        @BindView(R.id.sdv_shipping_reload)
        SimpleDraweeView sdv_shipping_reload;
        @BindView(R.id.tv_shipping_name)
        TextView tv_shipping_name;
        @BindView(R.id.tv_shipping_estimation)
        TextView tv_shipping_estimation;
        @BindView(R.id.tv_shipping_price)
        TextView tv_shipping_price;
        @BindView(R.id.tv_shipping_notes)
        TextView tv_shipping_notes;
        @BindView(R.id.tv_drop_point_address)
        TextView tv_drop_point_address;
        @BindView(R.id.tv_mentimun_logistic_option_title)
        TextView tv_mentimun_logistic_option_title;
        @BindView(R.id.tv_mentimun_logistic_option_description)
        TextView tv_mentimun_logistic_option_description;
        @BindView(R.id.btn_change_drop_point)
        Button btn_change_drop_point;
        @BindView(R.id.vl_note)
        View vl_note;
        /**
         * Copied from the price entry in bind. updateNotesVisibility uses it to keep such notes
         * open during resets.
         */
        public boolean alwaysShowNotes;
        public View itemView;
        /**
         * Set by onBindViewHolder right after construction. updatePriceViews writes into this row,
         * so it must not run before that.
         */
        public JasaPengirimanHolder parentHolder;

        /**
         * Applies the service's add-on rules to the two checkboxes and to the method's status.
         * When rules exist, TRUE checks and locks a box, FALSE unchecks and locks it and sets
         * status 1, and any other value enables it. When both are FALSE, only the two statuses are
         * set to 1. Listeners are added last, so these first setChecked calls do not trigger
         * status writes or messages.
         */
        public TextRadioButtonCellViewHolder(View itemView, ShippingPriceResp shippingPriceResp, int position) {
            alwaysShowNotes = false;
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            this.position = position;
            // Both blocks start hidden. selectShippingOption later decides whether the add-on box
            // is shown.
            ll_crafting_and_insurance.setVisibility(View.GONE);
            ll_drop_point.setVisibility(View.GONE);
            if (shippingPriceResp.getCustomerRequestPerShippingService() != null
                    && shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalCrafting()
                    == BooleanWithOptional.FALSE && shippingPriceResp.getCustomerRequestPerShippingService()
                    .getBooleanWithOptionalInsurance() == BooleanWithOptional.FALSE) {
                // Status lives on the method, not on the cell, so every cell of the row writes the
                // same fields and a later cell can overwrite what an earlier one set.
                shippingMethods.get(this.position).setPackagingStatus(1);
                shippingMethods.get(this.position).setInsuranceStatus(1);
            } else if (shippingPriceResp.getCustomerRequestPerShippingService() != null) {
                if (shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalCrafting()
                        == BooleanWithOptional.TRUE) {
                    cb_crafting.setChecked(true);
                    cb_crafting.setEnabled(false);
                } else if (shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalCrafting()
                        == BooleanWithOptional.FALSE) {
                    cb_crafting.setChecked(false);
                    cb_crafting.setEnabled(false);
                    shippingMethods.get(this.position).setPackagingStatus(1);
                } else {
                    cb_crafting.setEnabled(true);
                }

                if (shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalInsurance()
                        == BooleanWithOptional.TRUE) {
                    cb_insurance.setChecked(true);
                    cb_insurance.setEnabled(false);
                } else if (shippingPriceResp.getCustomerRequestPerShippingService().getBooleanWithOptionalInsurance()
                        == BooleanWithOptional.FALSE) {
                    cb_insurance.setChecked(false);
                    cb_insurance.setEnabled(false);
                    shippingMethods.get(this.position).setInsuranceStatus(1);
                } else {
                    cb_insurance.setEnabled(true);
                }
            }

            // Checked means the add-on is on (0); unchecked means off (1) and shows a message from
            // the fragment. Either way, refreshCourierName then updates the name, the row prices
            // and the total.
            cb_crafting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        shippingMethods.get(position).setPackagingStatus(0);
                    } else {
                        shippingMethods.get(position).setPackagingStatus(1);
                        ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                                (JasaPengirimanFragment.class.getSimpleName()))
                                .showMessageDialog(context.getString(R.string.packing_kayu_no_message));
                    }
                    refreshCourierName();
                }
            });
            cb_insurance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        shippingMethods.get(position).setInsuranceStatus(0);
                    } else {
                        shippingMethods.get(position).setInsuranceStatus(1);
                        ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                                (JasaPengirimanFragment.class.getSimpleName()))
                                .showMessageDialog(context.getString(R.string.insurance_no_message));
                    }
                    refreshCourierName();
                }
            });
        }

        /**
         * Fills the cell from one price entry; id is the option's index and also becomes the view
         * id. A pre-selected entry becomes the row's selection here, and for a point service its
         * first drop point is stored.
         */
        public void bind(ShippingPriceResp shippingPriceResp, int id) {
            itemView.setId(id);
            itemView.setTag(shippingPriceResp);
            alwaysShowNotes = shippingPriceResp.isShippingNotesAlwaysShown();
            // The price shown is the plain discounted price, with no add-on variant.
            long discountedPrice = shippingPriceResp.getDiscountedPrice();
            // resetViews runs before anything is set, so the isSelected check below decides the
            // radio's final state.
            resetViews();
            tv_shipping_name.setText((shippingPriceResp.getStandardName() != null ? shippingPriceResp
                    .getStandardName() : ""));
            tv_shipping_price.setText(StringUtility.formatRupiah(discountedPrice));
            String dateStart = shippingPriceResp.getEtd_from() == null ? "" : shippingPriceResp.getEtd_from();
            String dateEnd = shippingPriceResp.getEtd_thru() == null ? "" : shippingPriceResp.getEtd_thru();
            if (shippingPriceResp.isSelected()) {
                rb_shipping.setChecked(true);
                shippingMethods.get(position).setPosition(shippingPriceResp
                        .getIdShipping());
                // The point service's first drop point is taken only when the list exists. An
                // empty list would throw on get(0).
                if (shippingPriceResp.getServiceCode().startsWith(Constants.pointFolderName)
                        && shippingPriceResp.getDropPointList() != null) {
                    shippingMethods.get(position).setDropPointId(shippingPriceResp.getDropPointList().get(0)
                            .getDropPointId());
                }
            }
            String date;
            // Uses the same estimate rule as selectShippingOption.
            if (StringUtility.isNotBlank(shippingPriceResp.getShippingDateEstimation()))
                date = shippingPriceResp.getShippingDateEstimation();
            else if (dateStart.equalsIgnoreCase(dateEnd))
                date = dateEnd + " Hari";
            else
                date = dateStart + " - " + dateEnd + " Hari";
            tv_shipping_estimation.setText(date);
            // At bind time, notes appear only for entries that always show them and have non-blank
            // text.
            if (shippingPriceResp.isShippingNotesAlwaysShown()
                    && StringUtility.isNotBlank(shippingPriceResp.getShippingNotes())) {
                sdv_info_icon.setVisibility(View.GONE);
                ll_shipping_notes.setVisibility(View.VISIBLE);
                sdv_info_icon.setImageResource(R.drawable.ic_info);
                tv_shipping_notes.setText(shippingPriceResp.getShippingNotes());
            } else {
                ll_shipping_notes.setVisibility(View.GONE);
            }

            // A selected entry with drop points shows the first point's notes as its address.
            if (shippingPriceResp.isSelected() && shippingPriceResp.getDropPointList() != null) {
                tv_drop_point_address.setVisibility(View.VISIBLE);
                tv_drop_point_address.setText(shippingPriceResp.getDropPointList().get(0).getShippingNotes());
            }

            ll_mentimun_logistics_description.setVisibility(View.GONE);
        }

        /**
         * Rebuilds the courier name after an add-on checkbox changes, using the row's currently
         * selected option, which need not be this cell. It returns early when nothing is selected.
         * After that it writes the row prices and asks the fragment for a new total.
         */
        public final void refreshCourierName() {
            ShippingMethod currentShippingMethod = shippingMethods.get(position);
            int spinnerSelectedPosition = currentShippingMethod.getPosition();
            if (spinnerSelectedPosition == -1) return;
            // The stored position is used as a list index. This works because onBindViewHolder
            // sets idShipping to each entry's index.
            ShippingPriceResp currentShippingPriceResp = currentShippingMethod.getShippingPrices().get
                    (spinnerSelectedPosition);
            // Uses the same naming rule as selectShippingOption. Example: packaging 0 and
            // insurance 0 give the standard name, the crating renaming and the insurance renaming,
            // separated by spaces.
            if (currentShippingMethod.getPackagingStatus() == 0 && currentShippingMethod.getInsuranceStatus() == 0)
                courierName = currentShippingPriceResp.getStandardName() + " " + currentShippingPriceResp
                        .getRenamingCrating() + " " + currentShippingPriceResp.getRenamingInsurance();
            else if (currentShippingMethod.getPackagingStatus() == 0)
                courierName = currentShippingPriceResp.getStandardName() + " " + currentShippingPriceResp
                        .getRenamingCrating();
            else if (currentShippingMethod.getInsuranceStatus() == 0)
                courierName = currentShippingPriceResp.getStandardName() + " " + currentShippingPriceResp
                        .getRenamingInsurance();
            else
                courierName = currentShippingPriceResp.getStandardName();
            currentShippingMethod.setCourierName(courierName);
            GlobalLog.logInfo("RadioButton", courierName);
            updatePriceViews(currentShippingPriceResp);
            ((JasaPengirimanFragment) ((PengirimanActivity) context).getSupportFragmentManager().findFragmentByTag
                    (JasaPengirimanFragment.class.getSimpleName())).updateTotalPriceAll();
        }

        /**
         * Recomputes the row's three amounts for the given entry from the current add-on status.
         * Unlike the adapter's updatePriceViews, it changes neither the visibility of the discount
         * rows nor the estimate.
         */
        public final void updatePriceViews(ShippingPriceResp shippingPriceResp) {
            long discountedPriceValue = discountedPrice(shippingPriceResp,
                    shippingMethods.get(position).getPackagingStatus(),
                    shippingMethods.get(position).getInsuranceStatus());
            // The base of 0 makes this the list price variant alone.
            long priceValue = priceWithAddOn(shippingPriceResp, 0,
                    shippingMethods.get(position).getPackagingStatus(),
                    shippingMethods.get(position).getInsuranceStatus());
            long totalDiscountValue = totalDiscount(shippingPriceResp,
                    shippingMethods.get(position).getPackagingStatus(),
                    shippingMethods.get(position).getInsuranceStatus());
            parentHolder.discountedPriceText.setText(StringUtility
                    .formatRupiah(discountedPriceValue), TextView
                    .BufferType.SPANNABLE);
            parentHolder.shippingPriceText.setText(StringUtility
                    .formatRupiah(priceValue), TextView
                    .BufferType
                    .SPANNABLE);
            parentHolder.totalDiscountText.setText("- " +
                    StringUtility.formatRupiah(totalDiscountValue), TextView
                    .BufferType.SPANNABLE);
        }

        /**
         * Sets the cell's default state: clickable, radio visible and unchecked, reload icon
         * hidden, price shown unless hidePrice is set, and estimate shown.
         */
        public final void resetViews() {
            itemView.setClickable(true);
            rb_shipping.setChecked(false);
            sdv_shipping_reload.setVisibility(View.GONE);
            rb_shipping.setVisibility(View.VISIBLE);
            tv_shipping_price.setVisibility(hidePrice ? View.GONE : View.VISIBLE);
            tv_shipping_estimation.setVisibility(View.VISIBLE);
        }
    }

}
