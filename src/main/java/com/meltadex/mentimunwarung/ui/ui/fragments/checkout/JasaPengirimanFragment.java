/*
 * A checkout screen that loads shipping options for each seller order, shows them as rows, and
 * recomputes the order total as the user picks a courier service, packaging and insurance.
 * onViewCreated builds the empty layout, adapter and presenter, then loadShippingPrices sends a
 * request built from stored user data and the hosting activity's BayarMentimun. The presenter's
 * answer arrives in showShippingOrders, which refills the two shared ShippingMethod lists and
 * notifies the adapter. Adapter callbacks toggle the master price row and call updateTotalPrice,
 * which pushes the new total to PengirimanActivity. buildShippingOrderRequests later reads the
 * same adapter selections to build one request per seller. The host must be a PengirimanActivity,
 * since several methods cast getActivity() to it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.DividerItemDecoration;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.ListShippingDiscountRequest;
import com.meltadex.mentimunwarung.data.api.beans.MentimunLogisticPriceResp;
import com.meltadex.mentimunwarung.data.api.beans.OrderSellerResp;
import com.meltadex.mentimunwarung.data.api.beans.ShippingDiscountResp;
import com.meltadex.mentimunwarung.data.api.beans.ShippingOrderListRequest;
import com.meltadex.mentimunwarung.data.api.beans.ShippingPriceResp;
import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.Dealer;
import com.meltadex.mentimunwarung.data.model.MentimunLogisticsPickupOptionEnum;
import com.meltadex.mentimunwarung.data.model.ShippingMethod;
import com.meltadex.mentimunwarung.data.model.WeightAndInsurance;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.PengirimanActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.JasaPengirimanAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class JasaPengirimanFragment extends BaseFragment {

    @BindView(R.id.list)
    EmptyRecyclerView mRecyclerView;
    /**
     * Created in onViewCreated around the recycler, and switched between loading, empty and error
     * states by loadShippingPrices and showShippingOrders.
     */
    public EmptyLayout emptyLayout;

    /**
     * Created in onViewCreated before the first load, because loadShippingPrices calls it right
     * away.
     */
    public JasaPengirimanPresenter shippingPresenter;
    public JasaPengirimanAdapter shippingAdapter;

    /**
     * Holds the same ShippingMethod objects in the same order as shippingMethods. It is the list
     * instance passed to the adapter's constructor, and showShippingOrders clears and refills it
     * in place rather than assigning a new list.
     */
    public List sellerOrderList;
    /**
     * Last response from showShippingOrders; the total methods read its base totals and seller
     * count from here.
     */
    public OrderForShippingResponse orderResponse;
    /**
     * Indexed like the adapter rows: entry i is the ShippingMethod for seller i, read together
     * with shippingAdapter.getSelectedPosition(i).
     */
    public List shippingMethods;
    public List initialSelections;
    /**
     * Sent as the shipping method category on every load. onViewCreated overwrites it with
     * defaultPickupOption, so a value set earlier through setPickupOption is lost when the view is
     * rebuilt.
     */
    public String pickupOption = "";
    public String defaultPickupOption = "MENTIMUN_POINT";
    public String defaultCourier = "OTHER";
    public int selectedIndex = -1;
    /**
     * Row showing the single master shipping price; the adapter callback shows or hides it
     * depending on the chosen service.
     */
    @BindView(R.id.ll_shipping_price_order_master)
    LinearLayout ll_shipping_price_order_master;
    @BindView(R.id.tv_shipping_price_master)
    TextView tv_shipping_price_master;

    /**
     * Text forms of the two master prices, made with String.valueOf in showShippingOrders and put
     * into tv_shipping_price_master as is.
     */
    public String mentimunShippingPrice;
    public String mentimunPointDeliveryPrice;
    public String dropPointId;
    /**
     * A boxed Boolean set in showShippingOrders. The callback unboxes it, so it must be set before
     * any service change is reported.
     */
    public Boolean hasMentimunShipping;

    /**
     * Starts false and is only read here, through isPendingRequest.
     */
    public boolean hasPendingRequest = false;

    /**
     * The adapter calls this when a row's service changes. Labels are matched case-insensitively,
     * and the master price row appears only when the response uses the master shipping price.
     */
    public JasaPengirimanAdapter.JasaPengirimanAdapterCallback shippingCallback = new JasaPengirimanAdapter.JasaPengirimanAdapterCallback() {
        @Override
        public void onShippingServiceChanged(String mentimunShipingChoice) {
            if (hasMentimunShipping && mentimunShipingChoice.equalsIgnoreCase("Pengiriman Mentimun")) {
                ll_shipping_price_order_master.setVisibility(View.VISIBLE);
                tv_shipping_price_master.setText(mentimunShippingPrice);
            } else if (hasMentimunShipping && mentimunShipingChoice.equalsIgnoreCase("Mentimun Point - Delivery")) {
                // Compares against the literal text "null", not a null reference. In that case the
                // general master price is shown instead of the point-delivery price.
                if(dropPointId.equals("null")) {
                    ll_shipping_price_order_master.setVisibility(View.VISIBLE);
                    tv_shipping_price_master.setText(mentimunShippingPrice);
                } else {
                    ll_shipping_price_order_master.setVisibility(View.VISIBLE);
                    tv_shipping_price_master.setText(mentimunPointDeliveryPrice);
                }
            } else {
                // Other services hide the row and clear the Mentimun price.
                ll_shipping_price_order_master.setVisibility(View.GONE);
                tv_shipping_price_master.setText("");
            }

            // Runs after the row update on every branch, so the total follows each service change.
            updateTotalPrice();;
        }
    };

    /**
     * Each of these three maps one failure kind to a string resource and shows it through
     * showErrorDialog from BaseFragment.
     */
    public void showNetworkError() {
        showErrorDialog(getString(R.string.error_network_failure));
    }

    public void showNullResponseError() {
        showErrorDialog(getString(R.string.error_response_null));
    }

    public void showBadConnectionError() {
        showErrorDialog(getString(R.string.error_bad_connection));
    }

    public void setPickupOption(String pickupOption) {
        this.pickupOption = pickupOption;
    }

    /**
     * In MaterialDialog, the first typeface is used for the title and buttons and the second for
     * the content. The dialog has a single acknowledge button.
     */
    public void showMessageDialog(String message) {
        new MaterialDialog.Builder(getActivity())
                .content(message)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .positiveText(getResources().getString(R.string.i_got_it))
                .show();
    }

    /**
     * Retry reloads the shipping prices through the same path as the first load. Back leaves the
     * screen through the activity's onBackPressed.
     */
    public void showEmptyCourierDialog() {
        new MaterialDialog.Builder(getActivity())
                .content(getResources().getString(R.string.error_empty_courier))
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()), FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .positiveText(getResources().getString(R.string.retry))
                .negativeText(getResources().getString(R.string.back))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        loadShippingPrices();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        getActivity().onBackPressed();
                    }
                })
                .show();
    }

    /**
     * The base is the first payment when isFlagFifCredit is set, otherwise the full total. Each
     * seller with a selected service adds its insuranceCost to the base, whatever its insurance
     * status, and its discounted shipping price to the shipping sum. For example, total 100000
     * with one seller (insurance 5000, discounted price 12000, packaging and insurance not chosen)
     * gives 117000. If no seller has a selection, the shown total is left unchanged.
     */
    public void updateTotalPrice() {
        if (orderResponse == null) return;

        BayarMentimun bayarMentimun = ((PengirimanActivity)getActivity()).bayarMentimun;
        long totalBeforeShipping = bayarMentimun.isFlagFifCredit() ?
                orderResponse.getTotalFirstPayment() : orderResponse.getTotal();
        long totalClsShipping = 0;
        boolean isAnyShippingSelected = false;
        for (int counter=0; counter < orderResponse.getListShippingOrder().size(); counter++) {
            // This local shadows the field of the same name; only the local is read in the loop.
            int selectedIndex = -1;
            // If the adapter has fewer rows than the response has seller orders, the missing
            // seller counts as unselected instead of aborting the total.
            try {
                selectedIndex = shippingAdapter.getSelectedPosition(counter);
            } catch (IndexOutOfBoundsException ex) {
                // no-op
            }

            if (selectedIndex != -1) {
                ShippingMethod shippingMethod = (ShippingMethod) shippingMethods.get(counter);
                totalBeforeShipping += shippingMethod.getInsuranceCost();

                // For pickup rows, the price comes from the seller's logistics entry matching the
                // pickup option key (customer pickup or agent delivery). Any other key falls back
                // to the courier price list. If no entry matches, the loop ends without a break
                // and nothing is added for that seller.
                if (shippingAdapter.isPickupAt(counter)) {
                    int pickupOptionKey = shippingAdapter.getPickupOptionKey(counter);
                    if (pickupOptionKey == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER.getKey()) {
                        for (MentimunLogisticPriceResp mentimunCost : shippingMethod.getMentimunLogisticPrices()) {
                            if (mentimunCost.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER) {
                                totalClsShipping = addDiscountedLogisticCost(mentimunCost, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                                break;
                            }
                        }
                    } else if (pickupOptionKey == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT.getKey()) {
                        for (MentimunLogisticPriceResp mentimunCost : shippingMethod.getMentimunLogisticPrices()) {
                            if (mentimunCost.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT) {
                                totalClsShipping = addDiscountedLogisticCost(mentimunCost, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                                break;
                            }
                        }
                    } else {
                        totalClsShipping = addDiscountedShippingCost(shippingMethod, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                    }
                } else {
                    totalClsShipping = addDiscountedShippingCost(shippingMethod, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                }
                isAnyShippingSelected = true;
            }
        }

        // Insurance sits in totalBeforeShipping and shipping in totalClsShipping; the two are
        // combined only here.
        long totalCounted = totalBeforeShipping + totalClsShipping;
        if (isAnyShippingSelected) {
            ((PengirimanActivity)getActivity()).showTotalOnly(totalCounted);
        }
    }

    /**
     * Same sum as updateTotalPrice, with two differences: the total is always pushed, showing only
     * the base when nothing is selected, and getSelectedPosition is called without a guard, so the
     * adapter must answer for every seller index.
     */
    public void updateTotalPriceAll() {
        if (orderResponse == null) return;

        BayarMentimun bayarMentimun = ((PengirimanActivity)getActivity()).bayarMentimun;
        long totalBeforeShipping = bayarMentimun.isFlagFifCredit() ?
                orderResponse.getTotalFirstPayment() : orderResponse.getTotal();
        long totalClsShipping = 0;
        for (int counter=0; counter < orderResponse.getListShippingOrder().size(); counter++) {
            int selectedIndex = shippingAdapter.getSelectedPosition(counter);

            if (selectedIndex != -1) {
                ShippingMethod shippingMethod = (ShippingMethod) shippingMethods.get(counter);
                totalBeforeShipping += shippingMethod.getInsuranceCost();

                if (shippingAdapter.isPickupAt(counter)) {
                    int pickupOptionKey = shippingAdapter.getPickupOptionKey(counter);
                    if (pickupOptionKey == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER.getKey()) {
                        for (MentimunLogisticPriceResp mentimunCost : shippingMethod.getMentimunLogisticPrices()) {
                            if (mentimunCost.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.PICKUPBYCUSTOMER) {
                                totalClsShipping = addDiscountedLogisticCost(mentimunCost, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                                break;
                            }
                        }
                    } else if (pickupOptionKey == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT.getKey()) {
                        for (MentimunLogisticPriceResp mentimunCost : shippingMethod.getMentimunLogisticPrices()) {
                            if (mentimunCost.getMentimunLogisticsPickupOptionEnum() == MentimunLogisticsPickupOptionEnum.DELIVERBYAGENT) {
                                totalClsShipping = addDiscountedLogisticCost(mentimunCost, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                                break;
                            }
                        }
                    } else {
                        totalClsShipping = addDiscountedShippingCost(shippingMethod, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                    }
                } else {
                    totalClsShipping = addDiscountedShippingCost(shippingMethod, totalClsShipping, selectedIndex, shippingAdapter.getPackagingStatus(counter), shippingAdapter.getInsuranceStatus(counter));
                }
            }
        }

        long totalCounted = totalBeforeShipping + totalClsShipping;
        ((PengirimanActivity)getActivity()).showTotalOnly(totalCounted);
    }

    /**
     * Shows the base total alone, without insurance or shipping. It reads orderResponse directly,
     * so it needs showShippingOrders to have run first.
     */
    public void resetTotalPrice() {
        BayarMentimun bayarMentimun = ((PengirimanActivity)getActivity()).bayarMentimun;
        long totalBeforeShipping = bayarMentimun.isFlagFifCredit() ?
                orderResponse.getTotalFirstPayment() : orderResponse.getTotal();
        long totalClsShipping = 0;
        ((PengirimanActivity)getActivity()).showTotalOnly(totalBeforeShipping + totalClsShipping);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_pengiriman;
    }

    // A packaging or insurance status of 0 means the crate or insurance is chosen.
    public final long getDiscountedShippingPrice(ShippingMethod shippingMethod, int selectedIndex, int packagingStatus, int insuranceStatus) {
        ShippingPriceResp shippingPrice = shippingMethod.getShippingPrices().get(selectedIndex);
        if (packagingStatus == 0 && insuranceStatus == 0) return shippingPrice.getDiscountedPriceWithCrateAndInsurance();
        if (packagingStatus == 0) return shippingPrice.getDiscountedPriceWithCrate();
        if (insuranceStatus == 0) return shippingPrice.getDiscountedPriceWithInsurance();
        return shippingPrice.getDiscountedPrice();
    }

    /**
     * Same choice of price as getDiscountedShippingPrice, but from the undiscounted prices.
     * buildShippingOrderRequests sends both values side by side.
     */
    public final long getShippingPrice(ShippingMethod shippingMethod, int selectedIndex, int packagingStatus, int insuranceStatus) {
        ShippingPriceResp shippingPrice = shippingMethod.getShippingPrices().get(selectedIndex);
        if (packagingStatus == 0 && insuranceStatus == 0) return shippingPrice.getPriceWithCrateAndInsurance();
        if (packagingStatus == 0) return shippingPrice.getPriceWithCrate();
        if (insuranceStatus == 0) return shippingPrice.getPriceWithInsurance();
        return shippingPrice.getPrice();
    }

    /**
     * The order of steps matters: the lists must exist before the adapter takes them, pickupOption
     * is reset before both the adapter and the first request read it, and the presenter must exist
     * before loadShippingPrices runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sellerOrderList = new ArrayList();
        shippingMethods = new ArrayList();

        emptyLayout = new EmptyLayout(getActivity(), mRecyclerView);
        emptyLayout.setEmptyTextAndImage(getString(R.string.error_empty_shipping_order_or_destination_city), R.drawable.ic_empty_1);
        // The error state's retry button runs the same load as the first request.
        emptyLayout.setErrorConfig(getString(R.string.btn_tidak), R.drawable.ic_error, true, getString(R.string.retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadShippingPrices();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider2));

        pickupOption = defaultPickupOption;

        shippingAdapter = new JasaPengirimanAdapter(getActivity(), shippingCallback, sellerOrderList, initialSelections, pickupOption, false);
        mRecyclerView.setAdapter(shippingAdapter);

        shippingPresenter = new JasaPengirimanPresenter(this);
        loadShippingPrices();
    }

    /**
     * Uses the same priority of crate and insurance prices as getDiscountedShippingPrice and
     * returns the running total plus the chosen price. The caller reassigns the result to its sum.
     */
    public final long addDiscountedShippingCost(ShippingMethod shippingMethod, long total, int selectedIndex, int packagingStatus, int insuranceStatus) {
        ShippingPriceResp shippingPrice = shippingMethod.getShippingPrices().get(selectedIndex);
        long cost;
        if (packagingStatus == 0 && insuranceStatus == 0) {
            cost = shippingPrice.getDiscountedPriceWithCrateAndInsurance();
        } else if (packagingStatus == 0) {
            cost = shippingPrice.getDiscountedPriceWithCrate();
        } else if (insuranceStatus == 0) {
            cost = shippingPrice.getDiscountedPriceWithInsurance();
        } else {
            cost = shippingPrice.getDiscountedPrice();
        }
        return total + cost;
    }

    /**
     * The price comes from the given logistics entry, so selectedIndex does not affect the result.
     * The crate and insurance priority is the same as for courier prices.
     */
    public final long addDiscountedLogisticCost(MentimunLogisticPriceResp mentimunCost, long total, int selectedIndex, int packagingStatus, int insuranceStatus) {
        long cost;
        if (packagingStatus == 0 && insuranceStatus == 0) {
            cost = mentimunCost.getDiscountedPriceWithCrateAndInsurance();
        } else if (packagingStatus == 0) {
            cost = mentimunCost.getDiscountedPriceWithCrate();
        } else if (insuranceStatus == 0) {
            cost = mentimunCost.getDiscountedPriceWithInsurance();
        } else {
            cost = mentimunCost.getDiscountedPrice();
        }
        return total + cost;
    }

    /**
     * Session fields (token, user, customer, agent) come from the stored user data preferences,
     * and the order and financing ids come from the activity's BayarMentimun. loadShippingPrices
     * passes a null shipping method and zero seller ids.
     */
    public final OrderForShippingRequest buildOrderForShippingRequest(String shippingMethod, int checkoutOrderId, int checkoutSellerId, String pickupOption) {
        PengirimanActivity pengirimanActivity = (PengirimanActivity)  getActivity();
        BayarMentimun bayarMentimun = pengirimanActivity.bayarMentimun;

        OrderForShippingRequest request = new OrderForShippingRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));

        request.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        request.setOrderId(bayarMentimun.getOrderId());
        request.setOrderIdSeller(checkoutOrderId);
        request.setVendorId(checkoutSellerId);
        request.setShippingMethod(shippingMethod);
        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(getActivity()));
        request.setShippingMethodCategory(pickupOption);

        return request;
    }

    /**
     * Returns true only if every seller has a non-null, non-empty price list; an empty seller list
     * gives true. If reading the list throws, an error dialog is shown and the value reached so
     * far is returned, which is true when the failure comes before the first seller.
     */
    public boolean hasJnePrices() {
        boolean hasJnePrices = true;
        try {
            for(int i=0; i < orderResponse.getListShippingOrder().size(); i++) {
                OrderSellerResp orderSellerResp = orderResponse.getListShippingOrder().get(i);
                hasJnePrices = hasJnePrices && orderSellerResp.getJnePrice() != null && orderSellerResp.getJnePrice().size() > 0;
            }
        } catch(Exception ex) {
            showErrorDialog(getResources().getString(R.string.error_empty_shipping_order_list));
        }

        return hasJnePrices;
    }

    /**
     * Returns null when the adapter has no rows. Otherwise it returns the per-seller order ids
     * whose rows chose partial fulfillment, which may be an empty list.
     */
    public List getPartialFulfillmentOrderIds() {
        List shippingMethodList = shippingAdapter.getShippingMethodList();
        if (shippingMethodList == null || shippingMethodList.size() == 0) return null;

        List orderIds = new ArrayList();
        for (ShippingMethod shippingMethod : (List<ShippingMethod>) shippingMethodList) {
            if (shippingMethod.isOrderPartialFulfillmentChoice()) {
                orderIds.add(shippingMethod.getOrderIdPerSeller());
            }
        }
        return orderIds;
    }

    /**
     * Builds one request per seller, in row order. It returns null as soon as any seller has no
     * selected service, so a non-null result always covers every seller. It also returns null when
     * shippingMethods is null.
     */
    public List buildShippingOrderRequests() {
        if (shippingMethods == null) return null;

        List requestList = new ArrayList();
        for (int i=0; i < shippingMethods.size(); i++) {
            ShippingOrderListRequest request = new ShippingOrderListRequest();
            int selectedIndex = shippingAdapter.getSelectedPosition(i);

            // Returns null rather than building a partial list.
            if (selectedIndex == -1) return null;

            ShippingMethod shippingMethod = (ShippingMethod) shippingMethods.get(i);
            request.setOrderId(shippingMethod.getOrderIdPerSeller());
            // Both the discounted and the undiscounted price are picked with the same packaging
            // and insurance status, so they describe the same option.
            request.setShippingCost(getDiscountedShippingPrice(shippingMethod, selectedIndex, shippingAdapter.getPackagingStatus(i), shippingAdapter.getInsuranceStatus(i)));
            request.setShippingPrice(getShippingPrice(shippingMethod, selectedIndex, shippingAdapter.getPackagingStatus(i), shippingAdapter.getInsuranceStatus(i)));
            request.setShippingMethod(shippingMethod.getShippingPrices().get(selectedIndex).getServiceDisplay());
            // Only status 0 counts as crated; an unset status of -1 sends false.
            request.setCrated(shippingAdapter.getPackagingStatus(i) == 0);
            request.setServiceCode(shippingMethod.getShippingPrices().get(selectedIndex).getServiceCode());
            request.setInsuranceFeeAmount(shippingMethod.getWeightAndInsurances().get(selectedIndex).getInsuranceCost());
            // VAT is sent as 0.0 when price plus VAT does not exceed the total discount. For
            // example, price 10000, VAT 1100 and discount 12000 give 11100 ≤ 12000, so 0.0 is
            // sent; with a discount of 5000, 1100 is sent.
            request.setValueAddedTax(shippingMethod.getShippingPrices().get(selectedIndex).getPrice() + shippingMethod.getShippingPrices().get(selectedIndex).getValueAddedTax() <= shippingMethod.getShippingPrices().get(selectedIndex).getTotalDiscount() ? 0.0 : shippingMethod.getShippingPrices().get(selectedIndex).getValueAddedTax());
            request.setTotalDiscount(shippingMethod.getShippingPrices().get(selectedIndex).getTotalDiscount());
            request.setDimensionalWeightRPX(shippingMethod.getShippingPrices().get(selectedIndex).isDimensionalWeightRPX());
            request.setWeightPerSellerRPX(shippingMethod.getWeightAndInsurances().get(selectedIndex).getWeightPerSellerRPX());
            request.setWeightPerSellerJNE(shippingMethod.getWeightAndInsurances().get(selectedIndex).getWeightPerSellerJNE());
            request.setStatusDetail(shippingMethod.getShippingPrices().get(selectedIndex).getServiceDisplay());
            request.setEtaMin(shippingMethod.getShippingPrices().get(selectedIndex).getEtd_from());
            request.setEta(shippingMethod.getShippingPrices().get(selectedIndex).getEtd_thru());
            request.setShippingDateEstimation(shippingMethod.getShippingPrices().get(selectedIndex).getShippingDateEstimation());
            request.setCustomerShippingService(shippingAdapter.getCourierName(i));
            request.setMentimunLogisticsPickupOption(shippingAdapter.getPickupOptionName(i));

            // The discount list is copied field by field into request objects only when the chosen
            // price has one; otherwise the request's discount list is not set.
            if (shippingMethod.getShippingPrices().get(selectedIndex).getListShippingDiscount() != null) {
                List<ListShippingDiscountRequest> listShippingDiscountRequests = new ArrayList<>();
                for (ShippingDiscountResp listShippingDiscount: shippingMethod.getShippingPrices().get(selectedIndex).getListShippingDiscount()) {
                    ListShippingDiscountRequest listShippingDiscountRequest = new ListShippingDiscountRequest();
                    listShippingDiscountRequest.setDiscountId(listShippingDiscount.getDiscountId());
                    listShippingDiscountRequest.setCode(listShippingDiscount.getCode());
                    listShippingDiscountRequest.setName(listShippingDiscount.getName());
                    listShippingDiscountRequest.setCouponCode(listShippingDiscount.getCouponCode());
                    listShippingDiscountRequest.setRewardType(listShippingDiscount.getRewardType());
                    listShippingDiscountRequest.setReward(listShippingDiscount.getReward());
                    listShippingDiscountRequests.add(listShippingDiscountRequest);
                }
                request.setListShippingDiscount(listShippingDiscountRequests);
            }
            // The drop point id from the adapter is sent only when the chosen service offers a
            // drop point list.
            if (shippingMethod.getShippingPrices().get(selectedIndex).getDropPointList() != null) {
                request.setDropPointId(shippingAdapter.getDropPointId(i));
            }
            requestList.add(request);
        }

        return requestList;
    }

    /**
     * Delegates to the adapter's isAllShippingSelected, not to a packaging check.
     */
    public boolean isAllCratedSelected() {
        return shippingAdapter.isAllShippingSelected();
    }

    /**
     * Delegates to the adapter's isAllPackagingAndInsuranceSet.
     */
    public boolean isAllInsuranceSelected() { return shippingAdapter.isAllPackagingAndInsuranceSet(); }

    public boolean isPendingRequest() {
        return hasPendingRequest;
    }

    /**
     * One row per seller order with its couriers. Each courier gets a weight and insurance entry
     * at the same index, as buildShippingOrderRequests reads them; packaging and insurance start
     * unset (-1) until the row's services say otherwise.
     */
    public void showShippingOrders(OrderForShippingResponse response) {
        // The master shipping flag and both price texts are stored before the rows are rebuilt, so
        // the callback sees values from this response.
        orderResponse = response;
        hasMentimunShipping = response.isUsingShippingPriceOrderMaster();
        mentimunShippingPrice = String.valueOf(response.getShippingPriceOrderMaster());
        mentimunPointDeliveryPrice = String.valueOf(response.getShippingPriceOrderMaster2());
        // Both lists are emptied first, so a reload replaces the rows instead of appending to
        // them.
        sellerOrderList.clear();
        shippingMethods.clear();
        for (OrderSellerResp seller : response.getListShippingOrder()) {
            ShippingMethod shippingMethod = new ShippingMethod();
            shippingMethod.setOrderIdPerSeller(seller.getOrderIdPerSeller());
            shippingMethod.setVendorId(seller.getVendorId());
            Dealer dealer = new Dealer();
            dealer.setName(seller.getSellerName());
            shippingMethod.setDealer(dealer);
            // The seller's courier price list becomes the row's shipping prices. The
            // getSelectedPosition index used later points into this list.
            shippingMethod.setShippingPrices(seller.getJnePrice());
            shippingMethod.setMentimunLogisticPrices(seller.getListShippingOrderMentimunLogisticsDetails());
            shippingMethod.setInsuranceCost(seller.getInsuranceCost());
            shippingMethod.setOrderPartialFulfillment(seller.isOrderPartialFulfillment());
            shippingMethod.setPosition(-1);
            shippingMethod.setPackagingStatus(-1);
            shippingMethod.setInsuranceStatus(-1);
            List<WeightAndInsurance> weightAndInsurances = new ArrayList<>();
            // A null price list yields an empty weight and insurance list instead of failing. Each
            // entry repeats the same seller weights and insurance cost.
            for (int i = 0; seller.getJnePrice() != null && i < seller.getJnePrice().size(); i++) {
                weightAndInsurances.add(new WeightAndInsurance(seller.getWeightPerSeller(), seller.getWeightPerSellerRPX(),
                        seller.getWeightPerSellerJNE(), seller.getInsuranceCost()));
            }
            shippingMethod.setWeightAndInsurances(weightAndInsurances);
            // The same object goes into both lists, so selections read through either list refer
            // to one row.
            sellerOrderList.add(shippingMethod);
            shippingMethods.add(shippingMethod);
        }
        // the recycler hides the empty layout while it has rows
        emptyLayout.showEmpty();
        // Refreshes the adapter after both lists are filled, since the adapter was given
        // sellerOrderList at construction.
        shippingAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the empty layout into its loading state and shows the loading message before the
     * request. The result or the failure then comes back through the presenter.
     */
    public void loadShippingPrices() {
        emptyLayout.showLoading();
        showMessage(LOADING);
        shippingPresenter.requestOrderForShipping(buildOrderForShippingRequest(null, 0, 0, pickupOption), 0);
    }
}
