/*
 * Shipping-method step of checkout. On view creation it asks the presenter for the order priced
 * under the MENTIMUN_POINT category. The "other shipping" radio button either fetches the OTHER
 * category or, once that list is expanded, shows and hides it. Row holders in shippingList and
 * otherShippingList carry per-option fulfillment, crate, insurance and selection flags, which the
 * reset helpers clear and updateTotalPrice reads together with selectedIndex and pickupOption to
 * pick a price. Totals are shown through the host PengirimanActivity, whose bayarMentimun decides
 * between the first-payment and full totals, so the fragment must be hosted by that activity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.MentimunLogisticPriceResp;
import com.meltadex.mentimunwarung.data.api.beans.OrderSellerResp;
import com.meltadex.mentimunwarung.data.api.beans.ShippingPriceResp;
import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.MentimunLogisticsPickupOptionEnum;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.List;

public class JasaPengirimanFragment2 extends BaseFragment {
    @BindView(R.id.rb_fulfillment_dope)
    AppCompatRadioButton rb_fulfillment_dope;

    @BindView(R.id.rb_fulfillment_nope)
    AppCompatRadioButton rb_fulfillment_nope;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.ll_partial_fulfillment)
    LinearLayout ll_partial_fulfillment;

    @BindView(R.id.ll_list_shipping)
    LinearLayout ll_list_shipping;

    @BindView(R.id.ll_list_shipping_lain)
    LinearLayout ll_list_shipping_lain;

    @BindView(R.id.ll_total_discount)
    LinearLayout ll_total_discount;

    @BindView(R.id.ll_discounted_price)
    LinearLayout ll_discounted_price;

    @BindView(R.id.tv_shipping_price)
    TextView tv_shipping_price;

    @BindView(R.id.tv_total_discount)
    TextView tv_total_discount;

    @BindView(R.id.tv_discounted_price)
    TextView tv_discounted_price;

    @BindView(R.id.tv_estimasi_pengiriman)
    TextView tv_estimasi_pengiriman;

    @BindView(R.id.rb_pengiriman_lain)
    RadioButton rb_pengiriman_lain;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    /**
     * Elements are cast to TextRadioButtonCellViewHolder wherever they are read. selectedIndex
     * indexes this list and also the JNE price list in updateTotalPrice, so the two must line up.
     */
    public List shippingList;
    /**
     * Elements are cast to TextRadioButtonCellMPointViewHolder wherever they are read.
     */
    public List otherShippingList;
    /**
     * -1 means no option is chosen; updateTotalPrice does nothing while it is -1, and
     * pengirimanLain puts it back to -1.
     */
    public int selectedIndex = -1;
    public int selectedSubIndex = -1;
    /**
     * updateTotalPrice compares this with the PICKUPBYCUSTOMER and DELIVERBYAGENT keys. Any other
     * value, including this NOTUSED default, prices a fulfillment row from the JNE list.
     */
    public int pickupOption = MentimunLogisticsPickupOptionEnum.NOTUSED.getKey();
    public int selectedVendorIndex = -1;
    /**
     * Category sent by the first fetch and by the error-retry click; fetchOrder shows the
     * full-screen loading state only for this value.
     */
    public String defaultShippingMethod = "MENTIMUN_POINT";
    public String otherShippingMethod = "OTHER";
    /**
     * While true, fetchOrder drops requests for other categories, and pengirimanLain only shows or
     * hides ll_list_shipping_lain instead of fetching.
     */
    public boolean isOtherListExpanded = false;
    public String currentShippingCategory = "";

    public OrderForShippingResponse orderResponse;
    /**
     * pengirimanLain takes its starting total from this response before checking whether the other
     * list is expanded.
     */
    public OrderForShippingResponse lastOrderResponse;
    public JasaPengirimanPresenter2 presenter;

    public EmptyLinearLayout emptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_pengiriman2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // emptyLayout and presenter must exist before fetchOrder runs, because fetchOrder calls
        // both; that is why they are created before the first fetch.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_main);
        // Tapping the error view always refetches the MENTIMUN_POINT category.
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchOrder(defaultShippingMethod);
            }
        });
        presenter = new JasaPengirimanPresenter2(this);
        fetchOrder(defaultShippingMethod);
    }

    /**
     * Row holder for a standard shipping option. In the price lookups, a crateFlag or
     * insuranceFlag of 0 means the add-on is included. Int fields start at 0, so a new holder is
     * priced with crate and insurance until clearSelections sets both flags to 1.
     */
    public abstract static class TextRadioButtonCellViewHolder implements View.OnClickListener {
        @BindView(R.id.rb_shipping)
        AppCompatRadioButton rb_shipping;
        public boolean fulfillmentEnabled;
        public int crateFlag;
        public int insuranceFlag;
        /**
         * When true, resetShippingMethod leaves this row checked.
         */
        public boolean selectionLocked;

        public static boolean isFulfillmentEnabled(TextRadioButtonCellViewHolder holder) {
            return holder.fulfillmentEnabled;
        }

        public static int getCrateFlag(TextRadioButtonCellViewHolder holder) {
            return holder.crateFlag;
        }

        public static int getInsuranceFlag(TextRadioButtonCellViewHolder holder) {
            return holder.insuranceFlag;
        }

        public static boolean isSelectionLocked(TextRadioButtonCellViewHolder holder) {
            return holder.selectionLocked;
        }
    }

    /**
     * Row holder for the other-shipping list; mentimunPointSelected decides whether
     * resetShippingMethod leaves the row checked.
     */
    public abstract static class TextRadioButtonCellMPointViewHolder implements View.OnClickListener {
        @BindView(R.id.rb_shipping)
        AppCompatRadioButton rb_shipping;
        public boolean mentimunPointSelected;

        public static boolean isMentimunPointSelected(TextRadioButtonCellMPointViewHolder holder) {
            return holder.mentimunPointSelected;
        }
    }

    /**
     * The button is unchecked at once, so it works as a tap target rather than a held choice. Each
     * tap clears row selections and the price fields, then expands, collapses or loads the other
     * list.
     */
    @OnClick(R.id.rb_pengiriman_lain)
    public void pengirimanLain() {
        rb_pengiriman_lain.setChecked(false);
        // Order matters here. resetShippingMethod re-checks rows from their flags before
        // clearFulfillmentSelection and clearSelections run. As a result, rows marked
        // mentimunPointSelected stay checked even though clearSelections then clears that flag.
        if (shippingList != null || otherShippingList != null) {
            resetSelections();
            resetShippingMethod("");
            clearFulfillmentSelection();
            clearSelections();
        }

        selectedIndex = -1;
        selectedSubIndex = -1;
        selectedVendorIndex = -1;

        tv_estimasi_pengiriman.setText("-");
        tv_discounted_price.setText("-", TextView.BufferType.SPANNABLE);
        tv_shipping_price.setText("-", TextView.BufferType.SPANNABLE);
        tv_total_discount.setText("-", TextView.BufferType.SPANNABLE);

        ll_total_discount.setVisibility(View.GONE);
        ll_discounted_price.setVisibility(View.GONE);

        // The total starts from lastOrderResponse, using getTotalFirstPayment when isFlagFifCredit
        // is set. It stays 0 if there is no earlier response.
        long total = 0;
        if (lastOrderResponse != null) {
            if (((PengirimanActivity) getActivity()).bayarMentimun.isFlagFifCredit()) {
                total = lastOrderResponse.getTotalFirstPayment();
            } else {
                total = lastOrderResponse.getTotal();
            }
        }

        // Once the other list has been loaded, the total comes from the current orderResponse
        // instead. The tap then only flips ll_list_shipping_lain between visible and gone, turning
        // the arrow a further 180 degrees each time.
        if (isOtherListExpanded) {
            if (((PengirimanActivity)getActivity()).bayarMentimun.isFlagFifCredit()) {
                total = orderResponse.getTotalFirstPayment();
            } else {
                total = orderResponse.getTotal();
            }


            if (ll_list_shipping_lain.getVisibility() == View.GONE) {
                ll_list_shipping_lain.setVisibility(View.VISIBLE);
                iv_arrow.setRotation(iv_arrow.getRotation() + 180);
            } else {
                ll_list_shipping_lain.setVisibility(View.GONE);
                iv_arrow.setRotation(iv_arrow.getRotation() + 180);
            }
        } else {
            fetchOrder(otherShippingMethod);
        }

        // A zero total, as when no response is held yet, leaves the activity's total display
        // untouched.
        if (total != 0)
            ((PengirimanActivity) getActivity()).showTotalOnly(total);
    }

    /**
     * Unchecks every row in both lists; both lists must be non-null.
     */
    public final void resetSelections() {
        for (int i = 0; i < shippingList.size(); i++) {
            ((TextRadioButtonCellViewHolder) shippingList.get(i)).rb_shipping.setChecked(false);
        }

        for (int i = 0; i < otherShippingList.size(); i++) {
            ((TextRadioButtonCellMPointViewHolder) otherShippingList.get(i)).rb_shipping.setChecked(false);
        }
    }

    /**
     * Checks only main rows whose holder is locked and other-list rows marked
     * mentimunPointSelected, and unchecks every other row.
     */
    public final void resetShippingMethod(String category) {
        for (int i = 0; i < shippingList.size(); i++) {
            TextRadioButtonCellViewHolder holder = (TextRadioButtonCellViewHolder) shippingList.get(i);
            if (TextRadioButtonCellViewHolder.isSelectionLocked(holder)) {
                holder.rb_shipping.setChecked(true);
            } else {
                holder.rb_shipping.setChecked(false);
            }
        }

        for (int i = 0; i < otherShippingList.size(); i++) {
            TextRadioButtonCellMPointViewHolder holder = (TextRadioButtonCellMPointViewHolder) otherShippingList.get(i);
            if (TextRadioButtonCellMPointViewHolder.isMentimunPointSelected(holder)) {
                holder.rb_shipping.setChecked(true);
            } else {
                holder.rb_shipping.setChecked(false);
            }
        }
    }

    /**
     * For the default category the empty layout shows loading; any other category is skipped once
     * the other list is expanded. The request always carries a null shipping method, seller order
     * 0 and vendor 0.
     */
    public final void fetchOrder(final String category) {
        if (category.equals(defaultShippingMethod)) {
            emptyLayout.showLoading();
        } else if (isOtherListExpanded) {
            return;
        }
        showMessage(LOADING);
        OrderForShippingRequest request = buildShippingRequest(null, 0, 0, category);
        presenter.requestOrderForShipping(request, 0, -1);
    }

    /**
     * Token and user, customer and agent ids come from the USER_DATA preference file. Order and
     * financing ids come from the activity's bayarMentimun, so the host must be PengirimanActivity
     * or the cast throws.
     */
    public final OrderForShippingRequest buildShippingRequest(final String shippingMethod, final int orderIdSeller, final int vendorId, final String shippingMethodCategory) {
        BayarMentimun bayarMentimun = ((PengirimanActivity) getActivity()).bayarMentimun;

        OrderForShippingRequest request = new OrderForShippingRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        request.setOrderId(bayarMentimun.getOrderId());
        request.setOrderIdSeller(orderIdSeller);
        request.setVendorId(vendorId);
        request.setShippingMethod(shippingMethod);
        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(getActivity()));
        request.setShippingMethodCategory(shippingMethodCategory);

        return request;
    }

    /**
     * Setting both flags to 1 makes addLogisticPrice and addJnePrice fall through to the plain
     * discounted price. All MentimunPoint marks are cleared as well.
     */
    public final void clearSelections() {
        for (int i = 0; i < shippingList.size(); i++) {
            ((TextRadioButtonCellViewHolder) shippingList.get(i)).crateFlag = 1;
            ((TextRadioButtonCellViewHolder) shippingList.get(i)).insuranceFlag = 1;
        }

        for (int i = 0; i < otherShippingList.size(); i++) {
            ((TextRadioButtonCellMPointViewHolder) otherShippingList.get(i)).mentimunPointSelected = false;
        }
    }

    /**
     * Turns fulfillment off on every main row, so updateTotalPrice then prices any selection from
     * the JNE list.
     */
    public final void clearFulfillmentSelection() {
        for (int i = 0; i < shippingList.size(); i++) {
            ((TextRadioButtonCellViewHolder) shippingList.get(i)).fulfillmentEnabled = false;
        }
    }

    /**
     * Picks one of four discounted prices by the flags, where 0 means the add-on is included. Both
     * 0 gives crate plus insurance, only crate 0 gives crate, only insurance 0 gives insurance,
     * and otherwise the base price. Example: crateFlag 0, insuranceFlag 1 and total 0 returns
     * getDiscountedPriceWithCrate().
     */
    public final long addLogisticPrice(MentimunLogisticPriceResp logisticPrice, long total, int optionSelected, int crateFlag, int insuranceFlag) {
        long price = 0;

        if (crateFlag == 0 && insuranceFlag == 0) {
            price = logisticPrice.getDiscountedPriceWithCrateAndInsurance();
        } else if (crateFlag == 0) {
            price = logisticPrice.getDiscountedPriceWithCrate();
        } else if (insuranceFlag == 0) {
            price = logisticPrice.getDiscountedPriceWithInsurance();
        } else {
            price = logisticPrice.getDiscountedPrice();
        }

        return total + price;
    }

    /**
     * Uses the same flag table as addLogisticPrice, applied to the JNE price at position
     * optionSelected. That position must be a valid index of getJnePrice(), or get throws.
     */
    public final long addJnePrice(OrderSellerResp orderSellerResp, long total, int optionSelected, int crateFlag, int insuranceFlag) {
        long price = 0;

        if (crateFlag == 0 && insuranceFlag == 0) {
            price = orderSellerResp.getJnePrice().get(optionSelected).getDiscountedPriceWithCrateAndInsurance();
        } else if (crateFlag == 0) {
            price = orderSellerResp.getJnePrice().get(optionSelected).getDiscountedPriceWithCrate();
        } else if (insuranceFlag == 0) {
            price = orderSellerResp.getJnePrice().get(optionSelected).getDiscountedPriceWithInsurance();
        } else {
            price = orderSellerResp.getJnePrice().get(optionSelected).getDiscountedPrice();
        }

        return total + price;
    }

    /**
     * Recomputes the amount the activity shows from orderResponse, the row at selectedIndex and
     * pickupOption. Example: a base total of 100000, insurance cost 5000 and a JNE base price of
     * 15000 with both flags at 1 shows 120000.
     */
    public void updateTotalPrice() {
        if (orderResponse == null || selectedIndex == -1) {
            return;
        }
        long logisticPrice = 0;

        long total = 0;

        if (((PengirimanActivity) getActivity()).bayarMentimun.isFlagFifCredit()) {
            total = orderResponse.getTotalFirstPayment();
        } else {
            total = orderResponse.getTotal();
        }

        // Only the first seller order is priced, and its insurance cost is added to the base total
        // before shipping.
        OrderSellerResp orderSellerResp = orderResponse.getListShippingOrder().get(0);

        total = total + orderSellerResp.getInsuranceCost();

        // A fulfillment row uses the first Mentimun logistics entry whose option matches
        // pickupOption. Without fulfillment, or for any other pickup option, the row is priced
        // from the JNE entry at the row's own index.
        if (TextRadioButtonCellViewHolder.isFulfillmentEnabled((TextRadioButtonCellViewHolder) shippingList.get(selectedIndex))) {
            if (pickupOption == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER.getKey()) {
                MentimunLogisticPriceResp mentimunlogisticPrice = null;
                for (MentimunLogisticPriceResp logisticsDetails : orderSellerResp.getListShippingOrderMentimunLogisticsDetails()) {
                    if (logisticsDetails.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER) {
                        mentimunlogisticPrice = logisticsDetails;
                        break;
                    }
                }
                // without a matching pickup option no logistic price is added
                if (mentimunlogisticPrice != null) {
                    int optionSelected = selectedIndex;
                    int crateFlag = TextRadioButtonCellViewHolder.getCrateFlag((TextRadioButtonCellViewHolder) shippingList.get(optionSelected));
                    logisticPrice = addLogisticPrice(mentimunlogisticPrice, 0, optionSelected, crateFlag, TextRadioButtonCellViewHolder.getInsuranceFlag((TextRadioButtonCellViewHolder) shippingList.get(selectedIndex)));
                }
            } else if (pickupOption == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT.getKey()) {
                MentimunLogisticPriceResp mentimunlogisticPrice = null;
                for (MentimunLogisticPriceResp logisticsDetails : orderSellerResp.getListShippingOrderMentimunLogisticsDetails()) {
                    if (logisticsDetails.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT) {
                        mentimunlogisticPrice = logisticsDetails;
                        break;
                    }
                }
                if (mentimunlogisticPrice != null) {
                    int optionSelected = selectedIndex;
                    int crateFlag = TextRadioButtonCellViewHolder.getCrateFlag((TextRadioButtonCellViewHolder) shippingList.get(optionSelected));
                    logisticPrice = addLogisticPrice(mentimunlogisticPrice, 0, optionSelected, crateFlag, TextRadioButtonCellViewHolder.getInsuranceFlag((TextRadioButtonCellViewHolder) shippingList.get(selectedIndex)));
                }
            } else {
                int optionSelected = selectedIndex;
                int crateFlag = TextRadioButtonCellViewHolder.getCrateFlag((TextRadioButtonCellViewHolder) shippingList.get(optionSelected));
                logisticPrice = addJnePrice(orderSellerResp, 0, optionSelected, crateFlag, TextRadioButtonCellViewHolder.getInsuranceFlag((TextRadioButtonCellViewHolder) shippingList.get(selectedIndex)));
            }
        } else {
            int optionSelected = selectedIndex;
            int crateFlag = TextRadioButtonCellViewHolder.getCrateFlag((TextRadioButtonCellViewHolder) shippingList.get(optionSelected));
            logisticPrice = addJnePrice(orderSellerResp, 0, optionSelected, crateFlag, TextRadioButtonCellViewHolder.getInsuranceFlag((TextRadioButtonCellViewHolder) shippingList.get(selectedIndex)));
        }

        ((PengirimanActivity) getActivity()).showTotalOnly(total + logisticPrice);
    }

    /**
     * Each request-outcome handler shows an error dialog with its matching string resource.
     */
    public void onRequestFailure() {
        showErrorDialog(getString(R.string.error_network_failure));
    }

    public void showConnectionError() {
        showErrorDialog(getString(R.string.error_bad_connection));
    }

    public void showResponseNullError() {
        showErrorDialog(getString(R.string.error_response_null));
    }

    /**
     * No dialog here: the total is recomputed and reshown from the current state.
     */
    public void showNetworkError() {
        updateTotalPrice();
    }
}
