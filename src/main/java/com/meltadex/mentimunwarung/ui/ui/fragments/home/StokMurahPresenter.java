/*
 * Sends cart and catalogue requests for StokMurahFragment through its getApiV2 service and routes
 * each asynchronous result back to a fragment callback. Each method enqueues one Retrofit call.
 * The callback treats responseStatus 1 as success and -11 as an invalid token passed to
 * onInvalidToken. Other statuses, non-2xx replies and transport failures end in a toast or a
 * fragment error method. The five product-detail loaders share this handling and differ only in
 * whether they show LOADING first and which fragment method receives the detail with the caller's
 * item, position and widgets. The fragment given to the constructor is the only state, and every
 * callback uses it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.LandingPageWarungReq;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.LandingPageWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StokMurahPresenter {

    /**
     * Set once by the constructor and never cleared here; loadLandingPage is the only method that
     * checks it for null and isAdded before calling back.
     */
    public StokMurahFragment fragment;

    public StokMurahPresenter(StokMurahFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows no loading state of its own, and hideProgress is called here only on transport
     * failure.
     */
    public void addToCart(AddCartMentimunRequest addCartMentimunRequest){

        // enqueue returns at once; Retrofit on Android runs the callback on the main thread, which
        // is what allows the Toast and view calls inside it.
        fragment.getApiV2().addCartMentimun(addCartMentimunRequest).enqueue(new Callback<AddCartMentimunResponse>() {
            @Override
            public void onResponse(Call<AddCartMentimunResponse> call, Response<AddCartMentimunResponse> response) {
                // Status 1 with at least one cart item goes to onAddCartResponse; status 1 with a
                // null or empty list is reported through onCartEmpty.
                if (response.isSuccessful()){
                    if (response.body() != null){
                        if (response.body().getResponseStatus() == 1){
                            if (response.body().getListCartItems() != null && response.body().getListCartItems().size() >0){
                                fragment.onAddCartResponse(response.body());
                            }else {
                                fragment.onCartEmpty(response.body());
                            }

                        }else if (response.body().getResponseStatus() == -11){
                            fragment.onInvalidToken(response.body().getResponseMessage());
                        }else {
                            // For any other status, a present list counts as an empty cart even if
                            // it is empty. For example, status 0 with [] calls onCartEmpty, while
                            // status 0 with no list at all shows the bad-connection error.
                            if (response.body().getListCartItems() != null){
                                fragment.onCartEmpty(response.body());
                            }else {
                                fragment.showBadConnectionError();
                            }
                        }
                    }else {
                        // A 2xx reply without a body is also treated as an empty cart and passes
                        // null, so onCartEmpty has to accept a null argument.
                        fragment.onCartEmpty(null);
                    }

                }else {
                    // HTTP 403 is handled apart from status -11: the user sees the invalid-token
                    // toast and is logged out directly, without going through onInvalidToken.
                    if (response.code() == 403){
                        Toast.makeText(fragment.getContext(),R.string.message_invalid_token,Toast.LENGTH_SHORT).show();
                        fragment.logout();
                    }else {
                        fragment.showBadConnectionError();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddCartMentimunResponse> call, Throwable t) {
                // A network or conversion failure hides the progress indicator before the network
                // error is shown.
                fragment.hideProgress();
                fragment.showNetworkError();
            }

        });

    }

    /**
     * Shows LOADING before the call, and every outcome, failure included, calls hideProgress
     * first, so the indicator is dismissed whichever branch runs. Status 1 passes the detail, the
     * caller's item, its position and the quantity field to onAddToCart.
     */
    public void loadProductDetailForEdit(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse,
                                         int position, EditText editText){

        fragment.showMessage(fragment.LOADING);

        fragment.getApiV2().getProductDetail(productDetailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                fragment.hideProgress();
                // A non-2xx reply and a 2xx reply with no body end in the same bad-connection
                // toast.
                if (response.isSuccessful() && response.body() != null){

                    if (response.body().getResponseStatus() == 1){
                        fragment.onAddToCart(response.body(), listBarangResponse, position, editText);
                    }else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    }else {
                        // The status is appended straight after the digit 1, so status 0 logs as
                        // "onResponse: 10" and status -5 as "onResponse: 1-5". The tags 1 and 2
                        // tell this branch apart from the one below.
                        Log.d("TAG","onResponse: 1"+response.body().getResponseStatus());
                        Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Log.d("TAG","onResponse: 2");
                    Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                fragment.hideProgress();
                // Transport failures use error_network_failure, while server-side errors use
                // error_bad_connection.
                Toast.makeText(fragment.getContext(), R.string.error_network_failure, Toast.LENGTH_SHORT).show();
            }

        });

    }


    /**
     * Shows no loading state of its own. Status 1 passes the body to onLandingPageLoaded, -11
     * passes the message to onInvalidToken, -3 opens the outdated-app dialog and any other status
     * passes the whole body to handleLandingError.
     */
    public void loadLandingPage(LandingPageWarungReq landingPageWarungReq){
        fragment.getApiV2().getLandingPage(landingPageWarungReq).enqueue(new Callback<LandingPageWarungResponse>() {
            @Override
            public void onResponse(Call<LandingPageWarungResponse> call, Response<LandingPageWarungResponse> response) {
                if (response.isSuccessful()){
                    if (response.body().getResponseStatus() == 1){
                        fragment.onLandingPageLoaded(response.body());

                    }else if (response.body().getResponseStatus() == -11){
                        // These branches call back only while the fragment is non-null and
                        // attached, so a reply that arrives after it is detached is dropped.
                        if (fragment != null && fragment.isAdded()){
                            fragment.onInvalidToken(response.body().getResponseMessage());

                        }
                    }
                    else if (response.body().getResponseStatus() == -3){
                        if (fragment != null && fragment.isAdded()) {
                            fragment.showOutdatedAppDialog();

                        }

                    }
                    else {
                        if (fragment != null && fragment.isAdded()) {
                            fragment.handleLandingError(response.body());

                        }

                    }
                }else {

                    // A non-2xx reply calls dismissLoading, while a transport failure below calls
                    // stopLoading; the two are separate fragment methods.
                    if (fragment != null && fragment.isAdded()) {
                        fragment.dismissLoading();

                    }

                }
            }

            @Override
            public void onFailure(Call<LandingPageWarungResponse> call, Throwable t) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.stopLoading();

                }

            }
        });
    }


    /**
     * Does not show LOADING, yet every outcome calls hideProgress, so any indicator the caller
     * started is closed here. Status 1 passes the detail, item, position, quantity field and the
     * original and final price views to onMinusClicked.
     */
    public void loadProductDetailForFields(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse,
                                           int position, EditText editText, TextView tvOriPrice, TextView tvFinalPrice){

        fragment.getApiV2().getProductDetail(productDetailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful() && response.body() != null){

                    if (response.body().getResponseStatus() == 1){
                        fragment.onMinusClicked(response.body(), listBarangResponse, position, editText, tvOriPrice, tvFinalPrice);
                    }else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    }else {
                        Log.d("TAG","onResponse: 1"+response.body().getResponseStatus());
                        Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Log.d("TAG","onResponse: 2");
                    Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                fragment.hideProgress();
                Toast.makeText(fragment.getContext(), R.string.error_network_failure, Toast.LENGTH_SHORT).show();
            }

        });

    }


    /**
     * Follows the same flow as loadProductDetailForFields, but status 1 goes to onPlusClicked with
     * the quantity field and the unit and total price views.
     */
    public void loadProductDetailForViews(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse,
                                          int position, EditText etQuantity, TextView tvPrice, TextView tvPriceTotal){

        fragment.getApiV2().getProductDetail(productDetailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful() && response.body() != null){

                    if (response.body().getResponseStatus() == 1){
                        fragment.onPlusClicked(response.body(), listBarangResponse, position, etQuantity, tvPrice, tvPriceTotal);
                    }else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    }else {
                        Log.d("TAG","onResponse: 1"+response.body().getResponseStatus());
                        Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Log.d("TAG","onResponse: 2");
                    Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                fragment.hideProgress();
                Toast.makeText(fragment.getContext(), R.string.error_network_failure, Toast.LENGTH_SHORT).show();
            }

        });

    }


    /**
     * Requests product detail without showing loading. Status 1 calls showProductNameDialog with
     * the caller's item and position.
     */
    public void loadProductDetailOnly(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int position){

        fragment.getApiV2().getProductDetail(productDetailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                // hideProgress still runs on every outcome, so an indicator shown by the caller is
                // dismissed here.
                fragment.hideProgress();
                if (response.isSuccessful() && response.body() != null){

                    if (response.body().getResponseStatus() == 1){
                        fragment.showProductNameDialog(response.body(), listBarangResponse, position);
                    }else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    }else {
                        Log.d("TAG","onResponse: 1"+response.body().getResponseStatus());
                        Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Log.d("TAG","onResponse: 2");
                    Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                fragment.hideProgress();
                Toast.makeText(fragment.getContext(), R.string.error_network_failure, Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Shows LOADING like loadProductDetailForEdit, and status 1 passes the detail, item and
     * position to onProductDetailClicked. Errors are handled as in the other loaders: -11 goes to
     * onInvalidToken, other statuses and non-2xx or bodiless replies show error_bad_connection,
     * and a transport failure shows error_network_failure.
     */
    public void loadProductDetailWithProgress(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int position){

        fragment.showMessage(fragment.LOADING);

        fragment.getApiV2().getProductDetail(productDetailReq).enqueue(new Callback<ProductDetailResponse>() {
            @Override
            public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                fragment.hideProgress();
                if (response.isSuccessful() && response.body() != null){

                    if (response.body().getResponseStatus() == 1){
                        fragment.onProductDetailClicked(response.body(), listBarangResponse, position);
                    }else if (response.body().getResponseStatus() == -11){
                        fragment.onInvalidToken(response.body().getResponseMessage());

                    }else {
                        Log.d("TAG","onResponse: 1"+response.body().getResponseStatus());
                        Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Log.d("TAG","onResponse: 2");
                    Toast.makeText(fragment.getContext(), R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                fragment.hideProgress();
                Toast.makeText(fragment.getContext(), R.string.error_network_failure, Toast.LENGTH_SHORT).show();
            }

        });

    }
}
