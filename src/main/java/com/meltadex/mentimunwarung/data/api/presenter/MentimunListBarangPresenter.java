/*
 * Connects the product-list screen to the secondary API. Each method enqueues one Retrofit call
 * and sends the outcome to a callback on the owning activity, so nothing is returned to the
 * caller. The responses are handled the same way throughout: an HTTP success with responseStatus 1
 * delivers the body, and status -11 goes to handleInvalidToken with the server's message. Anything
 * else ends in an empty view, an error toast or a bad-connection message. Five of the methods send
 * the same product-detail request and differ only in which activity method receives the result and
 * which row data travels with it. The presenter keeps no state beyond the activity reference.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.request.SearchBarangMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.SearchBarangMentimunResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MentimunListBarangPresenter {

    /**
     * Owning activity. Every request gets its API client through getSecondaryApi(), every callback
     * reports back to it, and it is the Context passed to Toast.makeText.
     */
    MentimunListBarangActivity mActivity;

    public MentimunListBarangPresenter(MentimunListBarangActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Loads the product list. Only status 1 with a non-null list reaches onSearchResult. Status
     * 1 with a null list, any status other than 1 and -11, and any non-403 HTTP error all end in
     * the empty view. No progress is shown here; onFailure still dismisses one the caller may have
     * shown.
     */
    public void getProduct(SearchBarangMentimunReq param) {
        // enqueue returns at once. On Android, Retrofit runs both callbacks on the main thread,
        // which is why they can touch the activity's views and show toasts directly.
        mActivity.getSecondaryApi().getBarangMentimun(param).enqueue(
                new Callback<SearchBarangMentimunResponse>() {
                    @Override
                    public void onFailure(Call<SearchBarangMentimunResponse> call, Throwable t) {
                        // Progress is dismissed before the failure view so that an indicator
                        // opened by the caller does not stay on screen over it.
                        mActivity.dismissProgress();
                        mActivity.showNetworkFailure();
                    }

                    @Override
                    public void onResponse(Call<SearchBarangMentimunResponse> call, Response<SearchBarangMentimunResponse> response) {
                        // isSuccessful is true for HTTP codes 200 to 299. Any other code goes to
                        // the else branch at the bottom, where only 403 is singled out.
                        if(response.isSuccessful()){
                            // Only null is tested, not size. For example, status 1 with an empty
                            // but non-null list still goes to onSearchResult and not to the empty
                            // state.
                            if(response.body().getResponseStatus()==1){
                                if(response.body().getListBarangResponses()!=null){
                                    mActivity.onSearchResult(response.body());
                                }else{
                                    mActivity.showEmptyState();
                                }
                            }else if(response.body().getResponseStatus()==-11){
                                // Status -11 is passed to handleInvalidToken with the body's
                                // message. The HTTP 403 path below instead toasts a fixed string
                                // and calls logout itself.
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                mActivity.showEmptyState();
                            }
                        }else{
                            // For a 403, a short invalid-token toast is shown and the activity
                            // logs out; the empty state is not shown in this case.
                            if (response.code()==403){
                                Toast.makeText(mActivity, R.string.message_invalid_token, Toast.LENGTH_SHORT).show();
                                mActivity.logout();
                            }else {
                                mActivity.showEmptyState();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Adds an item to the cart. Success needs status 1 and a cart list with at least one item; a
     * null or empty list with status 1 goes to handleAddCartSuccess. A null body is also passed on as
     * null, so handleAddCartSuccess must accept null.
     */
    public void addCart(AddCartMentimunRequest param){
        // onResponse never calls dismissProgress; only onFailure does. Any progress the caller
        // opened stays up after a normal reply unless the activity closes it.
        mActivity.getSecondaryApi().addCartMentimun(param).enqueue(new Callback<AddCartMentimunResponse>() {
            @Override
            public void onFailure(Call<AddCartMentimunResponse> call, Throwable throwable) {
                mActivity.dismissProgress();
                // Network failure here uses showNetworkFailureIfEmpty, whereas getProduct calls
                // showNetworkFailure.
                mActivity.showNetworkFailureIfEmpty();
            }

            @Override
            public void onResponse(Call<AddCartMentimunResponse> call, Response<AddCartMentimunResponse> response) {
                if(response.isSuccessful()){
                    // The body is read once into a local for the null check. The branches below
                    // call response.body() again, which returns the same parsed object.
                    AddCartMentimunResponse addCartResponse = response.body();
                    if(addCartResponse==null) {
                        mActivity.handleAddCartSuccess(null);
                    }else {
                        int responseStatus = addCartResponse.getResponseStatus();
                        if(responseStatus==1) {
                            if (response.body().getListCartItems() != null && response.body().getListCartItems().size()>0) {
                                mActivity.onCartTotalLoaded(response.body());
                            }else{
                                mActivity.handleAddCartSuccess(response.body());
                            }
                        }else if(responseStatus==-11){
                            mActivity.handleInvalidToken(addCartResponse.getResponseMessage());
                        }else{
                            // For any status other than 1 and -11, a non-null list, even an empty
                            // one, still goes to handleAddCartSuccess. Only a null list shows the
                            // bad-connection message. For example, status 0 with [] reaches
                            // handleAddCartSuccess.
                            if(addCartResponse.getListCartItems()!=null) {
                                mActivity.handleAddCartSuccess(response.body());
                            }else{
                                mActivity.showBadConnectionIfEmpty();
                            }
                        }
                    }
                }else{
                    // The 403 handling matches getProduct: an invalid-token toast, then logout.
                    if (response.code()==403){
                        Toast.makeText(mActivity, R.string.message_invalid_token, Toast.LENGTH_SHORT).show();
                        mActivity.logout();
                    }else {
                        // Other HTTP errors show the bad-connection message rather than the empty
                        // state that getProduct uses.
                        mActivity.showBadConnectionIfEmpty();
                    }
                }
            }
        });
    }

    /**
     * Fetches one product's detail and hands it, with the list item and its position, to
     * onWholesaleClicked so the activity can update that row. Loading progress is shown first, and
     * both callbacks dismiss it.
     */
    public void getProductDetail(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int pos) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().getProductDetail(productDetailReq).enqueue(
                new Callback<ProductDetailResponse>() {
                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        Toast.makeText(mActivity, R.string.error_network_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        // Progress is dismissed before any branch, so every outcome below,
                        // including the toasts, leaves no progress on screen.
                        mActivity.dismissProgress();
                        // A null body is handled the same as an HTTP error. Both show the
                        // bad-connection toast, and a 403 gets no logout here, unlike in
                        // getProduct and addCart.
                        if(response.isSuccessful() && response.body() != null){
                            if (response.body().getResponseStatus()==1){
                                // listBarangResponse and pos are captured by the anonymous
                                // callback when the request starts and are handed back as they
                                // were; nothing here looks the row up again.
                                mActivity.onWholesaleClicked(response.body(), listBarangResponse, pos);
                            }else if(response.body().getResponseStatus()==-11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                // Any status other than 1 and -11 shows the same toast as a failed
                                // HTTP response, so the user sees no difference between the two.
                                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Same detail request as getProductDetail, used when raising a quantity. The three views pass
     * through unchanged to onPlusQtyClicked, so the activity updates the row that was tapped. No
     * progress is shown here, though both callbacks still call dismissProgress.
     */
    public void getPlusQty(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int pos, EditText editText, TextView strikePriceView, TextView priceView) {
        mActivity.getSecondaryApi().getProductDetail(productDetailReq).enqueue(
                new Callback<ProductDetailResponse>() {
                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        // A failure shows only a toast; the row views passed in are not touched.
                        Toast.makeText(mActivity, R.string.error_network_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        mActivity.dismissProgress();
                        if(response.isSuccessful() && response.body() != null){
                            if (response.body().getResponseStatus()==1){
                                // The callback holds references to the row's views, not copies of
                                // their contents, so the activity sees whatever the views hold
                                // when the reply arrives.
                                mActivity.onPlusQtyClicked(response.body(), listBarangResponse, pos, editText,strikePriceView, priceView);
                            }else if(response.body().getResponseStatus()==-11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            // A null body or any non-2xx code, 403 included, shows the
                            // bad-connection toast without logging out.
                            Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Mirror of getPlusQty for lowering a quantity. The result goes to onMinusQtyLoaded with the
     * same views.
     */
    public void getMinusQty(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int pos, EditText editText, TextView strikePriceView, TextView priceView) {
        // The request and every error branch match getPlusQty; only the success target differs.
        mActivity.getSecondaryApi().getProductDetail(productDetailReq).enqueue(
                new Callback<ProductDetailResponse>() {
                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        Toast.makeText(mActivity, R.string.error_network_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        // Progress is dismissed before branching even though this method never
                        // opened any.
                        mActivity.dismissProgress();
                        if(response.isSuccessful() && response.body() != null){
                            if (response.body().getResponseStatus()==1){
                                mActivity.onMinusQtyLoaded(response.body(), listBarangResponse, pos, editText,strikePriceView,priceView);
                            }else if(response.body().getResponseStatus()==-11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Detail request made before a purchase. The EditText is the row's quantity field and passes
     * through to onBuyProductLoaded.
     */
    public void getBuyProduct(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int pos, EditText editText) {
        // Unlike getPlusQty and getMinusQty, this method opens progress itself, so the dismiss
        // calls in both callbacks close one it started.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().getProductDetail(productDetailReq).enqueue(
                new Callback<ProductDetailResponse>() {
                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        Toast.makeText(mActivity, R.string.error_network_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        mActivity.dismissProgress();
                        if(response.isSuccessful() && response.body() != null){
                            if (response.body().getResponseStatus()==1){
                                // The presenter never reads the quantity field; it only hands it
                                // back with pos, so what the field holds is left to
                                // onBuyProductLoaded.
                                mActivity.onBuyProductLoaded(response.body(), listBarangResponse, pos, editText);
                            }else if(response.body().getResponseStatus()==-11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    /**
     * Same flow as getProductDetail, with progress shown, but the result goes to
     * showProductNameDialog.
     */
    public void getNameProductDetail(ProductDetailReq productDetailReq, ListBarangResponse listBarangResponse, int pos) {
        // Progress is opened before the request so the dialog path shows loading; both callbacks
        // close it before doing anything else.
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getSecondaryApi().getProductDetail(productDetailReq).enqueue(
                new Callback<ProductDetailResponse>() {
                    @Override
                    public void onFailure(Call<ProductDetailResponse> call, Throwable t) {
                        mActivity.dismissProgress();
                        Toast.makeText(mActivity, R.string.error_network_failure, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Call<ProductDetailResponse> call, Response<ProductDetailResponse> response) {
                        mActivity.dismissProgress();
                        if(response.isSuccessful() && response.body() != null){
                            if (response.body().getResponseStatus()==1){
                                // Only the success target differs from getProductDetail: the same
                                // detail body, list item and pos reach showProductNameDialog.
                                mActivity.showProductNameDialog(response.body(), listBarangResponse, pos);
                            }else if(response.body().getResponseStatus()==-11){
                                mActivity.handleInvalidToken(response.body().getResponseMessage());
                            }else{
                                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                            }
                        }else{
                            Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }
}
