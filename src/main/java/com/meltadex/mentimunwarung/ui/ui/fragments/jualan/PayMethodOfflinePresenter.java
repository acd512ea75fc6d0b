/*
 * Builds and sends the offline payment screen's sale, then confirms QR payments by checking order
 * status. buildSalesRequest turns the fragment's Realm cart and the stored merchant, store, user
 * and payment-type preferences into a SalesReq. submitPayment posts that request; payment types 1
 * and 2 finish at once, while any other type stores the order number and opens the QR dialog.
 * checkPaymentStatus takes that dialog and a polling handler and, on AUTH001, stops polling, marks
 * the payment completed and syncs offline data. fetchUserInfo separately fills the fragment's
 * customer name, email and phone.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.beans.CartListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.CheckStatusOrderReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReq;
import com.meltadex.mentimunwarung.data.api.request.UserInfoReq;
import com.meltadex.mentimunwarung.data.api.response.CheckStatusOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.SalesResponse;
import com.meltadex.mentimunwarung.data.api.response.UserInfoResp;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayMethodOfflinePresenter {

    public PayMethodOfflineFragment fragment;

    public PayMethodOfflinePresenter(PayMethodOfflineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * debtor must be non-null because equals is called on it; an empty string falls back to
     * fragment.selectedDebtorId. The payment type comes from the plain preferences via getInt,
     * unlike the ids, which are read from the user-data file.
     */
    public SalesReq buildSalesRequest(String debtor) {
        SalesReq req = new SalesReq();
        // Only the date part of the current time, in the device's default time zone, goes into
        // salesDate.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        req.setPaymentType(PrefHelper.getInt(PrefKey.PAYMETHOD));
        req.setVaNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY));
        if (debtor.equals(""))
            req.setDebtorId(fragment.selectedDebtorId);
        else req.setDebtorId(debtor);
        req.setSalesDate(format.format(new Date()));
        // cartItems is a live Realm result, so the loop reads the cart as it stands when the
        // request is built.
        RealmResults<CartItem> cartItems = fragment.cartItems;
        List<CartListMsgResp> items = new ArrayList<CartListMsgResp>();
        for (CartItem cartItem : cartItems) {
            Log.d("OKHTTP", "" + cartItem);
            CartListMsgResp item = new CartListMsgResp();
            item.setItemId(cartItem.getItemId());
            item.setVarianId(cartItem.getVarianId());
            item.setSku(cartItem.getSku());
            item.setQuantity(cartItem.getQuantity());
            // The price is sent as its String.valueOf text; for example, an int price of 15000
            // becomes "15000".
            item.setPrice(String.valueOf(cartItem.getPrice()));
            items.add(item);
        }
        req.setItem(items);
        return req;
    }

    public UserInfoReq buildUserInfoRequest() {
        UserInfoReq req = new UserInfoReq();
        // Carries only the merchant and store ids from the user-data file.
        req.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return req;
    }

    //    ----------------------------------------------------------------      mPAY CHECK PAYMENT STATUS --------------------------------------------------------------------------
    public void checkPaymentStatus(String orderNumber, Dialog dialog, Handler pollingHandler, String trxId) {

        // Each call sends a single status check. On a 200 with AUTH001 it removes
        // fragment.pollRunnable from pollingHandler before dismissing the dialog, so no queued
        // poll of that runnable fires after success. It then syncs offline data and shows the
        // success dialog with trxId. A 200 with another status, an unexpected code or a failure
        // only logs, and pending callbacks stay in place; a 403 logs the user out.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        CheckStatusOrderReq checkStatusOrderReq = new CheckStatusOrderReq();
        checkStatusOrderReq.setOrderNumber(orderNumber);

        MomNPopApi api = fragment.getApi();
        Call<CheckStatusOrderResponse> call = api.checkStatusOrder("application/json", uniId, token, checkStatusOrderReq);
        call.enqueue(new Callback<CheckStatusOrderResponse>() {
            @Override
            public void onResponse(Call call, Response response) {
                CheckStatusOrderResponse orderResponse = (CheckStatusOrderResponse) response.body();

                if (response.code() == 200) {
                    if (orderResponse != null && orderResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        pollingHandler.removeCallbacks(fragment.pollRunnable);
                        fragment.paymentCompleted = true;

                        dialog.dismiss();
                        fragment.syncOfflineData();
                        fragment.showQrSuccessDialog(trxId);
                        Log.d("ISPAID", orderResponse.getAbstractResponse().getResponseMessage());

                    }
                } else if (response.code() == 403) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else {
                    Log.d("ISPAID", " --> PAY BY MPAY FAILED....");
                }

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                Log.d("ISPAID", " --> PAY BY MPAY FAILED, PLEASE CHECK INTERNET CONNECTION....");
            }

        });
    }


    public void fetchUserInfo(UserInfoReq request) {

        // Only a 200 with AUTH001 and non-null user info changes the three customer fields. Any
        // other status or a failure keeps their earlier values and shows nothing to the user.
        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        Call<UserInfoResp> call = fragment.getApi().doGetUserInfo("application/json", uniId, token, request);
        call.enqueue(new Callback<UserInfoResp>() {
            @Override
            public void onResponse(Call call, Response response) {
                UserInfoResp resp = (UserInfoResp) response.body();
                if (response.code() == 200) {
                    if (resp != null && resp.getAbstractResponse().getResponseStatus().equals("AUTH001") && resp.getUserInfo() != null) {
                        fragment.customerName = resp.getUserInfo().getName();
                        fragment.customerEmail = resp.getUserInfo().getEmail();
                        fragment.customerPhone = resp.getUserInfo().getTelephone();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

        });


    }

    // submit Payment-------------------------------------------------------------
    public void submitPayment(SalesReq salesReq, Dialog dialog, String customerName) {
        int paymentType = PrefHelper.getInt(PrefKey.PAYMETHOD);
        // Captured at call time and reused by the callback's showQrDialog; the formatted total is
        // prefixed with "Rp ".
        String totalAmount = "Rp " + PriceFormatter.formatDotGrouped(fragment.realmHelper.getTotalAmount());

        // The loading message pairs with hideProgress, which runs in onFailure and at the end of
        // every onResponse path.
        fragment.showMessage(fragment.LOADING);

        String token = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);


        // Only type 3 sends the customerName argument; other types leave it unset on the request.
        if (paymentType == 3) {
            salesReq.setCustomerName(customerName);
        }

        MomNPopApi api = fragment.getApi();
        Call<SalesResponse> call = api.doPay("application/json", uniId, token, salesReq);
        call.enqueue(new Callback<SalesResponse>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }

            @Override
            public void onResponse(Call call, retrofit2.Response response) {
                SalesResponse res = (SalesResponse) response.body();
                if (response.code() == 200) {
                    if (res.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        // Stored for every successful type, before syncOfflineData clears the cart.
                        PrefHelper.putIntInFile(PrefKey.USER_DATA,PrefKey.TOTALAMOUNT,fragment.realmHelper.getTotalAmount());
                        // Types 1 and 2 take identical steps: show the success dialog, close the
                        // payment dialog and sync offline data.
                        if (paymentType == 1) {
                            fragment.showSaleSuccessDialog();
                            dialog.dismiss();
                            fragment.syncOfflineData();
                        } else if (paymentType == 2) {
                            fragment.showSaleSuccessDialog();
                            dialog.dismiss();
                            fragment.syncOfflineData();
                        } else {
                            // Any other type, e.g. 3, is not finished here. The order number and
                            // store name are kept on the fragment and the QR dialog opens. The
                            // sale completes later in checkPaymentStatus once the order reports
                            // AUTH001.
                            fragment.orderId = res.getSalesResponse().getOrderNumber();
                            fragment.storeName = res.getSalesResponse().getStoreName();
                            fragment.showQrDialog(res.getSalesResponse().getTransactionId(), totalAmount);
                        }
                    } else {
                        // A 200 whose status is not AUTH001 shows the same snackbar as a code
                        // other than 200 or 403.
                        fragment.showSnackbar("Koneksi Gagal");
                    }

                } else if (response.code() == 403) {
                    // A 403 logs the user out through the hosting BaseActivity, but only while
                    // getActivity still returns it.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else {
                    fragment.showSnackbar("Koneksi Gagal");
                }

                // Runs for every response code, including after the logout on 403.
                fragment.hideProgress();

            }
        });

    }

}
