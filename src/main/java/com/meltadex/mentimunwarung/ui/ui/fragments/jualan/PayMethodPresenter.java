/*
 * Builds request bodies for the payment screen from stored preferences and the fragment's cart. It
 * sends them through the fragment's API with the stored auth token and unique id, and writes the
 * results back into PayMethodFragment's public fields and UI methods. Every call is asynchronous
 * via Retrofit enqueue, so results arrive in callbacks after the method has returned. A sale goes
 * either straight to submitPayment, or first through registerDebtor, which on success builds a
 * SalesReq with the new debtor id and submits it. For payment methods other than 1 and 2, a
 * successful sale opens a QR dialog and stores the order number that checkPaymentStatus later
 * queries.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.meltadex.mentimunwarung.data.api.beans.CartListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.CheckStatusOrderReq;
import com.meltadex.mentimunwarung.data.api.request.DebtorListReq;
import com.meltadex.mentimunwarung.data.api.request.DebtorRegisReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReq;
import com.meltadex.mentimunwarung.data.api.request.UserInfoReq;
import com.meltadex.mentimunwarung.data.api.response.CheckStatusOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.DebtorListResponse;
import com.meltadex.mentimunwarung.data.api.response.DebtorRegisResp;
import com.meltadex.mentimunwarung.data.api.response.SalesResponse;
import com.meltadex.mentimunwarung.data.api.response.UserInfoResp;
import com.meltadex.mentimunwarung.data.model.CartItem;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayMethodPresenter {

    /**
     * The fragment supplies the cart, the selected debtor and the API, and it receives every
     * result; the presenter keeps no other state of its own.
     */
    public PayMethodFragment fragment;

    public PayMethodPresenter(PayMethodFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The payable cycle is fixed at 1. Merchant and store ids come from the USER_DATA preference
     * file, the same source the other build methods read.
     */
    public DebtorRegisReq buildDebtorRegisReq(String debtorName) {
        DebtorRegisReq msgReq = new DebtorRegisReq();
        msgReq.setDebtorName(debtorName);
        msgReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        msgReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        msgReq.setPayableCycle(1);
        return msgReq;
    }

    public DebtorListReq buildDebtorListReq() {
        DebtorListReq msgReq = new DebtorListReq();
        msgReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        msgReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return msgReq;
    }

    /**
     * An empty debtorID falls back to fragment.selectedDebtorId; registerDebtor passes the id of the
     * debtor it has just created. debtorID must not be null, since equals is called on it.
     */
    public SalesReq buildSalesReq(String debtorID) {
        SalesReq salesReq = new SalesReq();
        // The sales date is the current device date, formatted as a zero-padded year-month-day
        // string in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        salesReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        salesReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        salesReq.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        // The payment type is read from the default preferences, not from USER_DATA. submitPayment
        // reads the same key to pick its success path, so the request and the UI branch agree.
        salesReq.setPaymentType(PrefHelper.getInt(PrefKey.PAYMETHOD));
        salesReq.setVaNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY));
        if (debtorID.equals(""))
            salesReq.setDebtorId(fragment.selectedDebtorId);
        else
            salesReq.setDebtorId(debtorID);
        salesReq.setSalesDate(format.format(new Date()));

        // Each row of the fragment's Realm results is copied into a new CartListMsgResp, so the
        // request holds plain objects and no Realm rows.
        RealmResults<CartItem> items = fragment.cartItems;
        List<CartListMsgResp> list = new ArrayList<>();
        for (CartItem item : items) {
            Log.d("OKHTTP",""+item);
            CartListMsgResp listMsgResp = new CartListMsgResp();
            listMsgResp.setItemId(item.getItemId());
            listMsgResp.setVarianId(item.getVarianId());
            listMsgResp.setSku(item.getSku());
            listMsgResp.setQuantity(item.getQuantity());
            // Only the price is turned into text with String.valueOf; item id, variant id, sku and
            // quantity keep their own types.
            listMsgResp.setPrice(String.valueOf(item.getPrice()));
            list.add(listMsgResp);
        }
        salesReq.setItem(list);

        return salesReq;
    }

    public UserInfoReq buildUserInfoReq() {
        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.setMerchantId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        userInfoReq.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        return userInfoReq;
    }

    /**
     * Sets customerName, customerEmail and customerPhone on the fragment only when the code is
     * 200, a body is present, the status is AUTH001 and userInfo is non-null. Any other outcome,
     * including a network failure, leaves those fields unchanged and shows nothing.
     */
    public void fetchUserInfo(final UserInfoReq userInfoReq) {
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        fragment.getApi().doGetUserInfo("application/json", uniqueId, authToken, userInfoReq).enqueue(new Callback<UserInfoResp>() {
            @Override
            public void onResponse(Call<UserInfoResp> call, Response<UserInfoResp> response) {
                UserInfoResp userInfoResp = response.body();
                if (response.code() == 200) {
                    if (userInfoResp != null) {
                        if (userInfoResp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                            if (userInfoResp.getUserInfo() != null) {
                                fragment.customerName = userInfoResp.getUserInfo().getName();
                                fragment.customerEmail = userInfoResp.getUserInfo().getEmail();
                                fragment.customerPhone = userInfoResp.getUserInfo().getTelephone();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoResp> call, Throwable t) {
            }
        });
    }

    /**
     * Checks the order status once per call. Only on AUTH001 is fragment.statusChecker
     * removed from pollingHandler. Any other result leaves it posted, so whatever scheduled it
     * decides whether to check again.
     */
    public void checkPaymentStatus(final String orderNumber, final Dialog dialog, final Handler pollingHandler, final String paytag) {
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        CheckStatusOrderReq orderReq = new CheckStatusOrderReq();
        orderReq.setOrderNumber(orderNumber);
        Call<CheckStatusOrderResponse> call = fragment.getApi().checkStatusOrder("application/json", uniqueId, authToken, orderReq);
        call.enqueue(new Callback<CheckStatusOrderResponse>() {
            @Override
            public void onResponse(Call<CheckStatusOrderResponse> call, Response<CheckStatusOrderResponse> response) {
                CheckStatusOrderResponse orderResponse = response.body();
                // A 200 response with a missing body or a status other than AUTH001 falls through
                // without logging or touching the dialog.
                if (response.code() == 200) {
                    if (orderResponse != null)
                        if (orderResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                            // paid: stop polling the order status
                            pollingHandler.removeCallbacks(fragment.statusChecker);
                            fragment.paymentDone = true;
                            dialog.dismiss();
                            fragment.clearCartItems();
                            fragment.showPaymentSuccessDialog(paytag);
                            Log.d("ISPAID", orderResponse.getAbstractResponse().getResponseMessage());
                        }
                } else if (response.code() == 403) {
                    // A 403 shows the invalid-token toast and logs out. If the fragment is no
                    // longer attached, getActivity returns null and nothing happens.
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else
                    Log.d("ISPAID", " --> PAY BY MPAY FAILED....");
            }

            @Override
            public void onFailure(Call<CheckStatusOrderResponse> call, Throwable t) {
                Log.d("ISPAID", " --> PAY BY MPAY FAILED, PLEASE CHECK INTERNET CONNECTION....");
            }
        });
    }

    /**
     * After AUTH001 this chains straight into submitPayment with the new debtor id. hideProgress
     * runs first and submitPayment shows LOADING again. The name passed is null, so under payment
     * method 3 the sale goes out with a null customer name.
     */
    public void registerDebtor(DebtorRegisReq debtorRegisReq, final Dialog dialog) {
        fragment.showMessage(fragment.LOADING);
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<DebtorRegisResp> call = fragment.getApi().debtRegis("application/json", uniqueId, authToken, debtorRegisReq);
        call.enqueue(new Callback<DebtorRegisResp>() {
            @Override
            public void onResponse(Call<DebtorRegisResp> call, Response<DebtorRegisResp> response) {
                DebtorRegisResp resp = response.body();
                fragment.hideProgress();
                if (response.code() == 200) {
                    if (resp.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        SalesReq salesReq = buildSalesReq(resp.getRegisterDebtorResponse().getDebtorId());
                        submitPayment(salesReq, dialog, null);
                    } else {
                        fragment.showSnackbar(resp.getAbstractResponse().getResponseMessage());
                    }
                } else {
                    // On a non-200 code, the server's message is shown when a body was parsed;
                    // otherwise the generic connection error is shown.
                    fragment.showSnackbar(resp != null ? resp.getAbstractResponse().getResponseMessage() : fragment.CONNECTION_ERROR);
                }
            }

            @Override
            public void onFailure(Call<DebtorRegisResp> call, Throwable t) {
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
                fragment.hideProgress();
            }
        });
    }

    /**
     * Replaces the contents of the fragment's debtor list in place and notifies the adapter, but
     * only when the server returns a non-empty list. An empty list keeps the previous entries on
     * screen. Clearing and refilling the same list object keeps the adapter pointing at it.
     */
    public void fetchDebtorList(DebtorListReq debtorListReq) {
        String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);
        Call<DebtorListResponse> call = fragment.getApi().getDebtorList("application/json", uniqueId, authToken, debtorListReq);
        call.enqueue(new Callback<DebtorListResponse>() {
            @Override
            public void onResponse(Call<DebtorListResponse> call, Response<DebtorListResponse> response) {
                DebtorListResponse resp = response.body();
                if (response.code() == 200) {
                    if (!resp.getDebtorListResponse().isEmpty()) {
                        fragment.debtors.clear();
                        fragment.debtors.addAll(resp.getDebtorListResponse());
                        fragment.debtorAdapter.notifyDataSetChanged();
                    }
                } else
                    fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }

            @Override
            public void onFailure(Call<DebtorListResponse> call, Throwable t) {
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
            }
        });
    }

    /**
     * payMethod and totalAmount are captured before the request. The branch taken and the amount
     * shown in the QR dialog therefore reflect the moment of sending, not any change made while
     * the call is in flight.
     */
    public void submitPayment(final SalesReq salesReq, final Dialog dialog, String name) {
        final int payMethod = PrefHelper.getInt(PrefKey.PAYMETHOD);
        final String totalAmount = "Rp " + PriceFormatter.formatDotGrouped(fragment.realmHelper.getTotalAmount());

        fragment.showMessage(fragment.LOADING);
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        // Only payment method 3 sets a customer name. For any other method, the request keeps
        // whatever name it already carried.
        if(payMethod == 3) {
            salesReq.setCustomerName(name);
        }
        Call<SalesResponse> salesRespCall = fragment.getApi().doPay("application/json", uniqueId, authToken, salesReq);
        salesRespCall.enqueue(new Callback<SalesResponse>() {
            @Override
            public void onResponse(Call<SalesResponse> call, Response<SalesResponse> response) {
                SalesResponse salesResponse = response.body();
                if (response.code() == 200) {
                    if (salesResponse.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        // The total is read from realmHelper and stored before clearCartItems runs
                        // in the branches below.
                        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.TOTALAMOUNT, fragment.realmHelper.getTotalAmount());
                        // Methods 1 and 2 finish here: success dialog, close the payment dialog,
                        // clear the cart. Any other value keeps the cart and opens the QR dialog
                        // with the transaction id. paymentId keeps the order number for
                        // checkPaymentStatus.
                        if (payMethod == 1) {
                            fragment.showSuccessDialog();
                            dialog.dismiss();
                            fragment.clearCartItems();
                        } else if (payMethod == 2) {
                            fragment.showSuccessDialog();
                            dialog.dismiss();
                            fragment.clearCartItems();
                        } else {
                            fragment.paymentId = salesResponse.getSalesResponse().getOrderNumber();
                            fragment.storeName = salesResponse.getSalesResponse().getStoreName();
                            fragment.showQrDialog(salesResponse.getSalesResponse().getTransactionId(), totalAmount);
                        }
                    } else {
                        fragment.showSnackbar("Koneksi Gagal");
                    }
                } else if (response.code() == 403) {
                    BaseActivity activity = (BaseActivity) fragment.getActivity();
                    if (activity != null) {
                        activity.showToast(activity.getString(R.string.message_invalid_token));
                        activity.logout();
                    }
                } else
                    fragment.showSnackbar("Koneksi Gagal");
                // hideProgress runs after every response branch, including 403 and the failure
                // snackbars.
                fragment.hideProgress();
            }

            @Override
            public void onFailure(Call<SalesResponse> call, Throwable t) {
                fragment.hideProgress();
                fragment.showSnackbar(fragment.CONNECTION_ERROR);
                t.printStackTrace();
            }
        });
    }
}
