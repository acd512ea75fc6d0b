/*
 * Declares, as a Retrofit interface, the client's HTTP calls to its backend. Each method binds one
 * route to a request body type and a response type, and returns a Call that does nothing until the
 * caller runs it with execute() or enqueue(). The methods use three styles of authentication. Many
 * pass Content-Type, deviceUniqueid and authToken headers together, many send only a body, and one
 * group sends an X-Application-Token header. Paths without a leading slash resolve under the base
 * URL's path, while the /rest-api/ routes resolve from the host root. The interface keeps no
 * state, and nothing in it enforces an order between calls.
 */
package com.meltadex.mentimunwarung.data.api;

import com.meltadex.mentimunwarung.data.api.request.ActvBarangDropshipReq;
import com.meltadex.mentimunwarung.data.api.request.ActvDropshipperListReq;
import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.AddOrderMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.BelanjaLainListReq;
import com.meltadex.mentimunwarung.data.api.request.BelanjaLainReq;
import com.meltadex.mentimunwarung.data.api.request.BisnisLainListReq;
import com.meltadex.mentimunwarung.data.api.request.BisnisLainPostReq;
import com.meltadex.mentimunwarung.data.api.request.CheckBeforeGetDetailReq;
import com.meltadex.mentimunwarung.data.api.request.CheckStatusOrderReq;
import com.meltadex.mentimunwarung.data.api.request.CustomerDetailRequest;
import com.meltadex.mentimunwarung.data.api.request.DebtorListReq;
import com.meltadex.mentimunwarung.data.api.request.DebtorRegisReq;
import com.meltadex.mentimunwarung.data.api.request.DiscountCouponReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipRegisterReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipSettleReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipperListDetailReq;
import com.meltadex.mentimunwarung.data.api.request.DropshipperListReq;
import com.meltadex.mentimunwarung.data.api.request.EceranListItemReq;
import com.meltadex.mentimunwarung.data.api.request.EceranListReq;
import com.meltadex.mentimunwarung.data.api.request.EceranSplitItemReq;
import com.meltadex.mentimunwarung.data.api.request.GenerateOrderNumberRequest;
import com.meltadex.mentimunwarung.data.api.request.GudangListReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryPayByQrReq;
import com.meltadex.mentimunwarung.data.api.request.HutangBayarReq;
import com.meltadex.mentimunwarung.data.api.request.HutangListReq;
import com.meltadex.mentimunwarung.data.api.request.InquireListOrderAdditionalReq;
import com.meltadex.mentimunwarung.data.api.request.InquireUnpaidDanaTalanganOrderReq;
import com.meltadex.mentimunwarung.data.api.request.InquireVoucherListMainMenuRequest;
import com.meltadex.mentimunwarung.data.api.request.InquireVoucherListRequest;
import com.meltadex.mentimunwarung.data.api.request.InvitationInqueryReq;
import com.meltadex.mentimunwarung.data.api.request.JumlahModalReq;
import com.meltadex.mentimunwarung.data.api.request.LandingPageWarungReq;
import com.meltadex.mentimunwarung.data.api.request.LaporanBelanjaReq;
import com.meltadex.mentimunwarung.data.api.request.LaporanListReq;
import com.meltadex.mentimunwarung.data.api.request.LaporanPenjualanReq;
import com.meltadex.mentimunwarung.data.api.request.ListCategoryWithBillerSettingsRequest;
import com.meltadex.mentimunwarung.data.api.request.LoginReq;
import com.meltadex.mentimunwarung.data.api.request.LoginWOIRequest;
import com.meltadex.mentimunwarung.data.api.request.LogoutReq;
import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.api.request.MerchantPayInquiryRequest;
import com.meltadex.mentimunwarung.data.api.request.NabungListReq;
import com.meltadex.mentimunwarung.data.api.request.NabungReq;
import com.meltadex.mentimunwarung.data.api.request.OTKReq;
import com.meltadex.mentimunwarung.data.api.request.OrderDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.request.PaymentBillerWOIRequest;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.request.PurchaseHistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.request.PurchaseHistoryReq;
import com.meltadex.mentimunwarung.data.api.request.PurchaseListReq;
import com.meltadex.mentimunwarung.data.api.request.PurchaseReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterOTPFinancingReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterWOIRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterWarungRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterWholesalerReq;
import com.meltadex.mentimunwarung.data.api.request.ReturListReq;
import com.meltadex.mentimunwarung.data.api.request.ReturPostReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReportTodayReq;
import com.meltadex.mentimunwarung.data.api.request.SalesReq;
import com.meltadex.mentimunwarung.data.api.request.SearchBarangMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.SearchTokoMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.SellingListReq;
import com.meltadex.mentimunwarung.data.api.request.SetKasAwalReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleLoginReq;
import com.meltadex.mentimunwarung.data.api.request.SimpleRegisterReq;
import com.meltadex.mentimunwarung.data.api.request.SubmitPINBaruRequest;
import com.meltadex.mentimunwarung.data.api.request.SummaryAndPaymentReq;
import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.request.TambahBarangReq;
import com.meltadex.mentimunwarung.data.api.request.TopSalesItemReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderCustomerIdRequest;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderStatusToPendingReq;
import com.meltadex.mentimunwarung.data.api.request.UpdateShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.request.UserInfoReq;
import com.meltadex.mentimunwarung.data.api.request.VerifyPasswordRequest;
import com.meltadex.mentimunwarung.data.api.request.WalletHistoryReq;
import com.meltadex.mentimunwarung.data.api.request.WholesalerListReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyChangePasswordReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberLoginReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberRegistrationReq;
import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyPointInquiryAfterOrderReq;
import com.meltadex.mentimunwarung.data.api.response.ActvBarangDropshipResponse;
import com.meltadex.mentimunwarung.data.api.response.ActvDropshipperListResponse;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.AddOrderMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.BankFAQWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.BelanjaLainListResponse;
import com.meltadex.mentimunwarung.data.api.response.BelanjaLainResponse;
import com.meltadex.mentimunwarung.data.api.response.BisnisLainPostResponse;
import com.meltadex.mentimunwarung.data.api.response.BisnisLainResponse;
import com.meltadex.mentimunwarung.data.api.response.CheckStatusOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.CheckoutAddressResponse;
import com.meltadex.mentimunwarung.data.api.response.CustomerDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.DebtorListResponse;
import com.meltadex.mentimunwarung.data.api.response.DebtorRegisResp;
import com.meltadex.mentimunwarung.data.api.response.DiscountCouponResponse;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipRegisterResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipSettlementResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipperListDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.DropshipperListResponse;
import com.meltadex.mentimunwarung.data.api.response.EceranListItemResponse;
import com.meltadex.mentimunwarung.data.api.response.EceranListResponse;
import com.meltadex.mentimunwarung.data.api.response.EceranSplitItemResponse;
import com.meltadex.mentimunwarung.data.api.response.EcoSystemResponse;
import com.meltadex.mentimunwarung.data.api.response.EffRateAndTopDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.GenerateOrderNumberResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.GudangListResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrResponse;
import com.meltadex.mentimunwarung.data.api.response.HutangBayarResponse;
import com.meltadex.mentimunwarung.data.api.response.HutangListResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireAmountDanaTalanganResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireListOrderAdditionalResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireMPMCustomerDataResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireUnpaidDanaTalanganOrderResponse;
import com.meltadex.mentimunwarung.data.api.response.InquireVoucherListResponse;
import com.meltadex.mentimunwarung.data.api.response.InquiryBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.JumlahModalResponse;
import com.meltadex.mentimunwarung.data.api.response.LandingPageWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanBelanjaResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanListResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanPenjualanResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBankWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.ListCategoryWithBillerSettingsResponse;
import com.meltadex.mentimunwarung.data.api.response.LoginResp;
import com.meltadex.mentimunwarung.data.api.response.LoginWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.LogoutResponse;
import com.meltadex.mentimunwarung.data.api.response.LogoutWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.LupaPINOTPResponse;
import com.meltadex.mentimunwarung.data.api.response.MemberBalanceWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.MerchantPayInquiryResponse;
import com.meltadex.mentimunwarung.data.api.response.NabungListResponse;
import com.meltadex.mentimunwarung.data.api.response.NabungResponse;
import com.meltadex.mentimunwarung.data.api.response.OTK;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderSummaryAndPaymentResponse;
import com.meltadex.mentimunwarung.data.api.response.OtpValidation;
import com.meltadex.mentimunwarung.data.api.response.PaymentBillerWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.PaymentMethodCheckBillerProductWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.PlatformFeeResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.ProfileAcountModelResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseHistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseHistoryListResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseListResponse;
import com.meltadex.mentimunwarung.data.api.response.PurchaseResponse;
import com.meltadex.mentimunwarung.data.api.response.RegisterWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.RegisterWholesalerResponse;
import com.meltadex.mentimunwarung.data.api.response.RegistrationResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.ReturListResponse;
import com.meltadex.mentimunwarung.data.api.response.ReturPostResponse;
import com.meltadex.mentimunwarung.data.api.response.SalesReportTodayResponse;
import com.meltadex.mentimunwarung.data.api.response.SalesResponse;
import com.meltadex.mentimunwarung.data.api.response.SearchBarangMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.SearchTokoMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.SellingListResponse;
import com.meltadex.mentimunwarung.data.api.response.SetKasAwalResponse;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.response.StockStatusResponse;
import com.meltadex.mentimunwarung.data.api.response.SubmitPINBaruResponse;
import com.meltadex.mentimunwarung.data.api.response.SynchroniseResponse;
import com.meltadex.mentimunwarung.data.api.response.TambahBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.TopSalesItemResponse;
import com.meltadex.mentimunwarung.data.api.response.UnitListResponse;
import com.meltadex.mentimunwarung.data.api.response.UserInfoResp;
import com.meltadex.mentimunwarung.data.api.response.UsernameValidationResponse;
import com.meltadex.mentimunwarung.data.api.response.VerifyPasswordResponse;
import com.meltadex.mentimunwarung.data.api.response.WalletHistoryResponse;
import com.meltadex.mentimunwarung.data.api.response.WarungDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.WholesalerListResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberLoginResp;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberRegistrationResp;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyPointInquiryAfterOrderResp;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.KurResponse;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the verb, path string
 * and parameter annotations are each method's whole contract. Renaming a Java method changes
 * nothing on the wire, while editing a path string silently points the call at a different server
 * route. A returned Call can be executed only once, so a retry needs clone().
 */
public interface MomNPopApi {

    /**
     * Sends only a Content-Type header and the body, with no device or token header, so it can be
     * called before any session exists. Retrofit applies a Content-Type header argument as the
     * body's media type, and a malformed value makes building the request throw
     * IllegalArgumentException.
     */
    @POST("registration/post")
    Call<RegistrationResponse> registration(
            @Header("Content-Type") String contentType,
            @Body RegisterReq req);

    /**
     * Like registration, this takes no deviceUniqueid or authToken. It is one of the few calls
     * that can succeed with nothing but credentials in the body.
     */
    @POST("user/login")
    Call<LoginResp> doLogin(
            @Header("Content-Type") String contentType,
            @Body LoginReq req);

    /**
     * This is the first call in the authenticated style. Content-Type, deviceUniqueid and
     * authToken are passed as arguments on every call rather than set once, so each caller must
     * supply all three. Retrofit leaves out a header whose argument is null instead of sending it
     * empty.
     */
    @POST("user/info")
    Call<UserInfoResp> doGetUserInfo(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body UserInfoReq req);

    /**
     * A GET with no parameters and no headers declared. Whatever JSON comes back is parsed into
     * the generic Respons type.
     */
    @GET("testInquireBNIEncryptedData")
    Call<Respons> testInquireBNIEncryptedData();

    @POST("simpleLoginBNI")
    Call<SimpleLoginResponse> simpleLoginBNI(
            @Header("EncryptedData") String EncryptedData);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL. The other /rest-api/ routes below resolve the same way. The body is
     * the only input, since no header is declared.
     */
    @POST("/rest-api/requestOTKForLogin")
    Call<OTK> requestToken(@Body OTKReq otkReq);

    /**
     * Root-relative like requestToken, and also declares no auth header. The customer is
     * identified only through fields of the request body.
     */
    @POST("/rest-api/customer/detail")
    Call<CustomerDetailResponse> getCustomerDetailPayNgob(@Body CustomerDetailRequest customerDetailRequest);

    /**
     * Root-relative as well. It takes a typed request and returns a typed category list, with no
     * header arguments.
     */
    @POST("/rest-api/category/frontPageCategory")
    Call<ListCategoryWithBillerSettingsResponse> getFrontPageCategory(@Body ListCategoryWithBillerSettingsRequest request);


    /**
     * This begins the long run of authenticated item, sales, purchase and debt calls. Each one
     * takes the same three header arguments in the same order (Content-Type, deviceUniqueid,
     * authToken) before its body, so a swapped argument still compiles but sends the wrong header.
     */
    @POST("item/otherBussiness")
    Call<BisnisLainResponse> getOtherList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body BisnisLainListReq req);

    /**
     * Creates a record through otherBussiness/post. The route spelling, with a double s, must
     * match the server exactly and is kept as written.
     */
    @POST("otherBussiness/post")
    Call<BisnisLainPostResponse> newBisnis(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body BisnisLainPostReq req);


    /**
     * Posts a new item to item/addItemSave. The typed request and response fix the JSON field
     * names through the converter.
     */
    @POST("item/addItemSave")
    Call<TambahBarangResponse> addItem(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body TambahBarangReq req);

    /**
     * Lists sales through sales/list. Its result type differs from the SalesResponse returned by
     * the posting call below.
     */
    @POST("sales/list")
    Call<LaporanPenjualanResponse> getPenjualanList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body LaporanPenjualanReq req);


    /**
     * Posts a sale through sales/post, and checkStatusOrder queries an order status with the same
     * three headers. Each call is independent, and the interface does not link one to the other.
     */
    @POST("sales/post")
    Call<SalesResponse> doPay(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SalesReq req);

    /**
     * Checks an order's status. It uses its own request and response types and is not shared with
     * the order-detail routes further down.
     */
    @POST("sales/cekStatusOrder")
    Call<CheckStatusOrderResponse> checkStatusOrder(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body CheckStatusOrderReq req);

    /**
     * Fetches a report summary. The result type is named for a report list even though the route
     * is report/summary.
     */
    @POST("report/summary")
    Call<LaporanListResponse> getLaporanList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body LaporanListReq req);

    /**
     * Shares SellingListReq and SellingListResponse with getSearchListSaleItem. Only the route
     * differs (item/sale against item/saleSearch), so callers can feed either result into the same
     * handling.
     */
    @POST("item/sale")
    Call<SellingListResponse> getSaleList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SellingListReq req);

    /**
     * The spelling matters here. getPuchaseList goes to item/purchase and returns
     * PurchaseListResponse, while getPurchaseList below goes to purchase/list and returns
     * LaporanBelanjaResponse. These are different endpoints with different result shapes.
     */
    @POST("item/purchase")
    Call<PurchaseListResponse> getPuchaseList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseListReq req);


    /**
     * Lists purchase records, as opposed to the item catalogue that getPuchaseList returns.
     */
    @POST("purchase/list")
    Call<LaporanBelanjaResponse> getPurchaseList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body LaporanBelanjaReq req);

    /**
     * Lists debts through debt/list. Note the distinction from debtor/list just below, which
     * returns debtors rather than debt entries.
     */
    @POST("debt/list")
    Call<HutangListResponse> getDebtList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HutangListReq req);

    /**
     * Lists debtors. debtRegis registers a new one through debtor/register using the same header
     * set.
     */
    @POST("debtor/list")
    Call<DebtorListResponse> getDebtorList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DebtorListReq req);


    /**
     * Posts a purchase. It is separate from the purchase history and detail routes further down,
     * which only read.
     */
    @POST("purchase/post")
    Call<PurchaseResponse> doPurchase(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseReq req);


    /**
     * Posts a debt payment to debt/payment, with the same header triple as the debt list.
     */
    @POST("debt/payment")
    Call<HutangBayarResponse> doPayDebt(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HutangBayarReq req);

    @POST("debtor/register")
    Call<DebtorRegisResp> debtRegis(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DebtorRegisReq req);



    /**
     * Uses the same request and response types as getSaleList, so the search term must travel
     * inside SellingListReq, because this method has no other parameter.
     */
    @POST("item/saleSearch")
    Call<SellingListResponse> getSearchListSaleItem(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SellingListReq req);


    /**
     * Mirrors getPuchaseList with the same PurchaseListReq and PurchaseListResponse types, but
     * hits item/search.
     */
    @POST("item/search")
    Call<PurchaseListResponse> getSearchListPurchase(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseListReq req);


    /**
     * Shares WholesalerListReq and WholesalerListResponse with searchWholesaler. Only the route
     * separates a plain list from a search.
     */
    @POST("wholesaler/list")
    Call<WholesalerListResponse> getWholesalerList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body WholesalerListReq req);

    /**
     * Lists expense records through expense/list. The posting counterpart is postBelanjaLain.
     */
    @POST("expense/list")
    Call<BelanjaLainListResponse> getListBelanjaLain(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body BelanjaLainListReq req);

    /**
     * getHistoryPayByQrList and getHistoryPayByQrDetail take and return the same types. The route
     * alone decides whether the server answers with a list or a single detail, so both fill the
     * same response class.
     */
    @POST("historyPayByQr/list")
    Call<HistoryPayByQrResponse> getHistoryPayByQrList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HistoryPayByQrReq req);

    @POST("historyPayByQr/detail")
    Call<HistoryPayByQrResponse> getHistoryPayByQrDetail(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HistoryPayByQrReq req);


    /**
     * Posts an expense and returns BelanjaLainResponse, distinct from the list response above.
     */
    @POST("expense/post")
    Call<BelanjaLainResponse> postBelanjaLain(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body BelanjaLainReq req);


    /**
     * Registers a wholesaler. A successful call can be followed by getWholesalerList to see it,
     * but nothing here requires that.
     */
    @POST("wholesaler/register")
    Call<RegisterWholesalerResponse> wholesalerRegis(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body RegisterWholesalerReq req);


    /**
     * getPuchaseHistoryList and getPuchaseHistoryLastWeek share PurchaseHistoryReq and
     * PurchaseHistoryListResponse. The time window comes from the route, not from any extra
     * parameter.
     */
    @POST("purchase/history")
    Call<PurchaseHistoryListResponse> getPuchaseHistoryList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseHistoryReq req);

    @POST("purchase/historyLastWeek")
    Call<PurchaseHistoryListResponse> getPuchaseHistoryLastWeek(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseHistoryReq req);

    /**
     * Fetches one purchase's detail with its own request type, unlike the two history calls above.
     */
    @POST("purchase/detail")
    Call<PurchaseHistoryDetailResponse> getPuchaseHistoryDetail(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body PurchaseHistoryDetailReq req);


    /**
     * GudangListReq is reused by getStockStatus, so one request shape serves both the warehouse
     * item list and the stock status route.
     */
    @POST("item/warehouse")
    Call<GudangListResponse> getListGudang(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body GudangListReq req);

    /**
     * Lists retail items through item/retail. openEceranItem then posts a split through
     * retail/split, and getEceranList lists retail records.
     */
    @POST("item/retail")
    Call<EceranListItemResponse> showEceranItemList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body EceranListItemReq req);

    /**
     * Posts through retail/split. Its request and response types are not shared with the two
     * retail list calls.
     */
    @POST("retail/split")
    Call<EceranSplitItemResponse> openEceranItem(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body EceranSplitItemReq req);

    @POST("retail/list")
    Call<EceranListResponse> getEceranList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body EceranListReq req);


    /**
     * Lists items eligible for returns through item/retur. postRetur submits a return through
     * retur/post.
     */
    @POST("item/retur")
    Call<ReturListResponse> getListRetur(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body ReturListReq req);

    /**
     * Lists savings records. postSaving adds one through saving/post with the same headers.
     */
    @POST("saving/list")
    Call<NabungListResponse> getListSaving(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body NabungListReq req);

    /**
     * Takes the same GudangListReq as getListGudang but parses into StockStatusResponse. A change
     * to that request class affects both calls.
     */
    @POST("item/getWarehouseStockStatus")
    Call<StockStatusResponse> getStockStatus(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body GudangListReq req);



    @POST("saving/post")
    Call<NabungResponse> postSaving(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body NabungReq req);

    @POST("retur/post")
    Call<ReturPostResponse> postRetur(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body ReturPostReq req);


    /**
     * Posts a starting cash balance to balance/post. The route name and the method name differ,
     * and only the route matters to the server.
     */
    @POST("balance/post")
    Call<SetKasAwalResponse> setKasAwal(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SetKasAwalReq req);


    /**
     * The search counterpart of getWholesalerList. Both parse into WholesalerListResponse.
     */
    @POST("wholesaler/search")
    Call<WholesalerListResponse> searchWholesaler(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body WholesalerListReq req);

    /**
     * This begins the dropship calls. They list open dropshippers, register one, list active items
     * and dropshippers, list settlement detail through item/settlement, and post a settlement. All
     * of them take the authenticated header triple.
     */
    @POST("dropship/openList")
    Call<DropshipperListResponse> getDropshiperList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DropshipperListReq req);


    @POST("dropship/post")
    Call<DropshipRegisterResponse> registerDropshipper(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DropshipRegisterReq req);

    @POST("item/dropshipper")
    Call<ActvBarangDropshipResponse> getBarangDropshiperActvList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body ActvBarangDropshipReq req);


    @POST("dropship/dropshipper")
    Call<ActvDropshipperListResponse> getDropshiperActvList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body ActvDropshipperListReq req);

    /**
     * The route is item/settlement even though the types are named for dropshipper detail. It
     * feeds the data that settleDropship later posts through dropship/settlementPost.
     */
    @POST("item/settlement")
    Call<DropshipperListDetailResponse> getDropshiperDetailList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DropshipperListDetailReq req);

    @POST("dropship/settlementPost")
    Call<DropshipSettlementResponse> settleDropship(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body DropshipSettleReq req);



    /**
     * Fetches today's sales report. The day is chosen by the server route, not by a date argument.
     */
    @POST("report/salesReportToday")
    Call<SalesReportTodayResponse> getSalesReportToday(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SalesReportTodayReq req);


    /**
     * Fetches top-selling items through sales/topSalesItem with its own request type.
     */
    @POST("sales/topSalesItem")
    Call<TopSalesItemResponse> getTopSalesItem(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body TopSalesItemReq req);


    @POST("unit/list")
    Call<UnitListResponse> getUnitList(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken
            );


    /**
     * Logs out through user/logout with the authenticated headers. It is a different route from
     * the root-relative logout and logoutWOI further down, each with its own response type.
     */
    @POST("user/logout")
    Call<LogoutResponse> doLogout(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body LogoutReq req);

    /**
     * The method name says add, but the route updates cart price and discount. No headers are
     * declared, so any identity travels inside AddCartMentimunRequest.
     */
    @POST("warung/order/updateCartPriceAndDiscount")
    Call<AddCartMentimunResponse> addCartMentimun(

            @Body AddCartMentimunRequest addCartMentimunRequest);

    /**
     * Adds an order using only a body. This is the style used by most warung/ routes below.
     */
    @POST("warung/order/addOrder")
    Call<AddOrderMentimunResponse> addOrderMentimun(
           @Body AddOrderMentimunRequest addOrderMentimunRequest);

    /**
     * Searches products through warung/product/searchProduct with no headers. getProductDetail
     * fetches a single product by its request body.
     */
    @POST("warung/product/searchProduct")
    Call<SearchBarangMentimunResponse> getBarangMentimun(
            @Body SearchBarangMentimunReq req);

    @POST("warung/product/detail")
    Call<ProductDetailResponse> getProductDetail(
            @Body ProductDetailReq req);

    /**
     * Searches merchants through warung/merchant/searchMerchant, again with the body as the only
     * input.
     */
    @POST("warung/merchant/searchMerchant")
    Call<SearchTokoMentimunResponse> getTokoMentimun(

            @Body SearchTokoMentimunReq req);

   /**
    * getHistoryDetailMentimun is overloaded. This version takes the three headers and hits
    * mentimun/orderDetail, while the next one takes only a body and hits warung/order/orderDetail.
    * Java picks the overload by argument list, so each call site's arguments decide the route.
    */
   @POST("mentimun/orderDetail")
    Call<HistoryDetailMentimunResponse> getHistoryDetailMentimun(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HistoryDetailMentimunReq req);

    /**
     * The body-only overload returns HistoryDetailResponse rather than
     * HistoryDetailMentimunResponse, so the two overloads need different result handling.
     */
    @POST("warung/order/orderDetail")
    Call<HistoryDetailResponse> getHistoryDetailMentimun(
            @Body HistoryDetailReq req);

    /**
     * Lists orders through mentimun/listOrder with the authenticated headers.
     */
    @POST("mentimun/listOrder")
    Call<HistoryMentimunResponse> getHistoryMentimun(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body HistoryMentimunReq req);

    /**
     * Uses the same mentimun/orderDetail route as the first getHistoryDetailMentimun overload but
     * parses into OrderDetailMentimunResponse. The same server reply is read through two different
     * classes, and fields missing from either class are simply dropped.
     */
    @POST("mentimun/orderDetail")
    Call<OrderDetailMentimunResponse> getHistoryDetail(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body OrderDetailMentimunReq req);

    /**
     * Takes a raw Gson JsonObject. The compiler checks none of its field names, and each caller
     * must build the exact keys the server expects. setGCM below does the same against a different
     * route.
     */
    @POST("customer/setGCM")
    Call<Respons> setCustomerGCM(

            @Body JsonObject json);

    /**
     * Posts a synchronisation request with the authenticated headers. Its request and response
     * types are used nowhere else in this interface.
     */
    @POST("mentimun/synchroniseOrder")
    Call<SynchroniseResponse> postSynchronise(
            @Header("Content-Type") String contentType,
            @Header("deviceUniqueid") String deviceId,
            @Header("authToken") String authToken,
            @Body SynchroniseReq req);

    /**
     * From here many account routes take a JsonObject body and return Respons. The shape of each
     * request lives entirely in the code that builds the object.
     */
    @POST("changeSimplePassword")
    Call<Respons> changeSimplePassword(
            @Body JsonObject json);

    /**
     * doSimpleLogin and doSimpleRegister both parse into SimpleLoginResponse, so a registration
     * reply is read with the login response class.
     */
    @POST("simpleLogin")
    Call<SimpleLoginResponse> doSimpleLogin(
            @Header("Content-Type") String contentType,
            @Body SimpleLoginReq req);

    @POST("registerSimpleCustomerWarung")
    Call<SimpleLoginResponse> doSimpleRegister(
            @Header("Content-Type") String contentType,
            @Body SimpleRegisterReq req);

    /**
     * Three OTP routes follow. sendOTP and sendOTPUsingNoHp return Respons.
     * validateOTPForgotPassword returns OtpValidation, which is the only one of them with its own
     * result type.
     */
    @POST("otp/send")
    Call<Respons> sendOTP(
            @Body JsonObject json);

    @POST("otp/sendOTPUsingHandphoneNumber")
    Call<Respons> sendOTPUsingNoHp(
            @Body JsonObject json);

    /**
     * Version check with a JsonObject body. The platform is fixed in the route string, not passed
     * as a parameter.
     */
    @POST("version/mentimunWarung/android")
    Call<Respons> checkVersion(
            @Body JsonObject json);

    @POST("warung/integration/setGCM")
    Call<Respons> setGCM(
            @Body JsonObject json);

    @POST("otp/sendOTPForgotPassword")
    Call<Respons> sendOTPForgotPassword(
            @Body JsonObject json);

    /**
     * Validates a forgot-password OTP. It is a separate route from sendOTPForgotPassword, and the
     * interface does not tie the two together.
     */
    @POST("otp/validateOTPForgotPassword")
    Call<OtpValidation> validateOTPForgotPassword(
            @Body JsonObject json);

    /**
     * A GET whose bankId is substituted into the URL path. Because the parameter is a primitive
     * int it can never be null. For example, bankId 7 produces member/bankfaq/7.
     */
    @GET("member/bankfaq/{bankId}")
    Call<BankFAQWOIResponse> getBankFAQ(
            @Path("bankId") int bankId);

    /**
     * Validates a user name. It returns a dedicated UsernameValidationResponse rather than the
     * generic Respons.
     */
    @POST("validateUserName")
    Call<UsernameValidationResponse>validateUserName(
            @Body JsonObject json);

    /**
     * Takes a typed CheckBeforeGetDetailReq and returns a profile model, with no headers declared.
     */
    @POST("customer/checkBeforeGetDetail")
    Call<ProfileAcountModelResponse> checkBeforeGetDetail(
            @Body CheckBeforeGetDetailReq req);

    /**
     * inquireKurData parses into KurResponse from the model package rather than the api response
     * package. registerKurData returns GenericResponse2.
     */
    @POST("warung/finance/inquireKurData")
    Call<KurResponse> inquireKurData(
            @Body JsonObject jsObject);

    @POST("warung/finance/registerKurData")
    Call<GenericResponse2> registerKurData(
            @Body JsonObject jsObject);

    /**
     * Updates a capital request with a typed body and returns JumlahModalResponse.
     */
    @POST("warung/finance/updatePengajuanModal")
    Call<JumlahModalResponse> updatePengajuanModal(
            @Body JumlahModalReq req);

    /**
     * OTP verification for financing, with a typed request and the generic Respons result.
     */
    @POST("warung/order/financingOTPVerification")
    Call<Respons> financingOTPVerification(
            @Body RegisterOTPFinancingReq req);

    @POST("verifyPassword")
    Call<VerifyPasswordResponse> verifyPassword(
            @Body VerifyPasswordRequest request);

    /**
     * requestLupaPINOTP and submitLupaPINOTP share LupaPINOTPRequest and LupaPINOTPResponse. Only
     * the route differs, and submitPINBaru uses its own types.
     */
    @POST("member/forgotpassword-otp")
    Call<LupaPINOTPResponse> requestLupaPINOTP(@Body LupaPINOTPRequest request);

    @POST("member/forgotpassword")
    Call<LupaPINOTPResponse> submitLupaPINOTP(@Body LupaPINOTPRequest request);

    @POST("member/forgotpassword-newPin")
    Call<SubmitPINBaruResponse> submitPINBaru(@Body SubmitPINBaruRequest request);

    /**
     * Fetches landing page data with a typed request.
     */
    @POST("warung/frontPage/page1")
    Call<LandingPageWarungResponse>  getLandingPage(@Body LandingPageWarungReq request);

    /**
     * Enrolls a user and a warung in one call, returning the generic Respons.
     */
    @POST("warung/warung/enrollUserAndWarung")
    Call<Respons> registerUserAndWarung(@Body RegisterUserAndWarungReq request);

    /**
     * The response type is a bare ArrayList, so the server must answer with a top-level JSON
     * array. An object-shaped reply fails at parsing. getState below works the same way.
     */
    @POST("address/city")
    Call<ArrayList<City>> getCity(@Body JsonObject request);

    /**
     * getDistrict, getSubDistrict and getZipCode all parse into DisctrictResponse, with the class
     * name spelled as it stands. Only the route picks which address level is returned.
     */
    @POST("address/district")
    Call<DisctrictResponse> getDistrict(@Body JsonObject request);

    @POST("address/subDistrict")
    Call<DisctrictResponse> getSubDistrict(@Body JsonObject request);

    @POST("address/state")
    Call<ArrayList<State>> getState(@Body JsonObject request);

    @POST("address/zipCode")
    Call<DisctrictResponse> getZipCode(@Body JsonObject request);

    /**
     * inquireWarung and checkWarungDetailCompleted both return WarungRegisterModel from the model
     * package, so one class carries both the inquiry data and the completeness check result.
     */
    @POST("agent/inquireWarung")
    Call<WarungRegisterModel> inquireWarung(@Body JsonObject request);

    @POST("agent/checkWarungDetailCompleted")
    Call<WarungRegisterModel> checkWarungDetailCompleted(@Body JsonObject request);

    /**
     * Three agent routes modify warung data by JsonObject. modifyWarungImageByUserId returns
     * GenericResponse2, while the other two return Respons.
     */
    @POST("agent/modifyWarung")
    Call<Respons> modifyAgentWarung(@Body JsonObject request);

    @POST("agent/modifyWarungImageByUserId")
    Call<GenericResponse2> modifyWarungImageByUserId(@Body JsonObject request);

    /**
     * Registers an agent warung with the typed RegisterWarungRequest rather than a JsonObject.
     */
    @POST("agent/registerWarung")
    Call<Respons> registerAgentWarung(@Body RegisterWarungRequest request);

    @POST("agent/modifyWarungLocationDetailByUserId")
    Call<Respons> modifyWarungLocationDetailByUserId(@Body JsonObject request);

    /**
     * Wallet history takes a typed request. The detail call that follows takes a JsonObject and
     * parses into WarungDetailResponse.
     */
    @POST("warung/wallet/history")
    Call<WalletHistoryResponse> getWalletHistory(@Body WalletHistoryReq request);

    @POST("warung/wallet/detail")
    Call<WarungDetailResponse> getWalletHistoryDetail(@Body JsonObject request);

    /**
     * getOrderForShipping and getOrderForShippingWarung take the same OrderForShippingRequest but
     * parse into different response classes.
     */
    @POST("warung/order/getOrderForShipping")
    Call<OrderForShippingResponse> getOrderForShipping(@Body OrderForShippingRequest request);

    @POST("warung/order/getOrderForShippingWarung")
    Call<OrderForShippingWarungResponse> getOrderForShippingWarung(@Body OrderForShippingRequest request);

    /**
     * Fetches an order summary and payment information with a typed SummaryAndPaymentReq.
     */
    @POST("warung/order/getOrderSummaryAndPayment")
    Call<OrderSummaryAndPaymentResponse> getOrderSummaryAndPayment(@Body SummaryAndPaymentReq request);

    /**
     * Generates an order number. The three update calls that follow all return GenericResponse2,
     * and none of them depends on another within this interface.
     */
    @POST("warung/order/generateOrderNumber")
    Call<GenerateOrderNumberResponse> generateOrderNumber(@Body GenerateOrderNumberRequest request);

    @POST("warung/order/updateShippingOrder")
    Call<GenericResponse2> updateShippingOrder(@Body UpdateShippingOrderRequest request);

    @POST("warung/order/updateOrderStatusToPending")
    Call<GenericResponse2> updateOrderStatusToPending(@Body UpdateOrderStatusToPendingReq request);

    @POST("warung/order/updateOrderCustomerId")
    Call<GenericResponse2> updateOrderCustomerId(@Body UpdateOrderCustomerIdRequest request);

    /**
     * Loyalty registration sends a Content-Type header and a typed body. The other loyalty routes
     * below use the same pattern.
     */
    @POST("warung/loyalty-point/member/registration")
    Call<LoyaltyMemberRegistrationResp> doLoyaltyRegistration(
            @Header("Content-Type") String contentType,
            @Body LoyaltyMemberRegistrationReq req);

    /**
     * Two calls about dana talangan take JsonObject bodies and each parse into their own response
     * type.
     */
    @POST("warung/order/listEffRateAndTopDanaTalangan")
    Call<EffRateAndTopDanaTalanganResponse> getEffRateAndTopDanaTalangan(@Body JsonObject request);

    @POST("warung/order/inquireAmountDanaTalangan")
    Call<InquireAmountDanaTalanganResponse> getInquireAmounDataTalangan(@Body JsonObject request);

    /**
     * Root-relative like the other /rest-api/ routes. It is one of three logout calls in this
     * interface, each on a different route and returning a different type.
     */
    @POST("/rest-api/logout")
    Call<GenericResponse2> logout(@Body JsonObject request);

    /**
     * Loyalty login takes Content-Type and a typed body, and returns its own response class from
     * the responseloyalty package.
     */
    @POST("warung/loyalty-point/member/login")
    Call<LoyaltyMemberLoginResp> doLoyaltyLogin(
            @Header("Content-Type") String contentType,
            @Body LoyaltyMemberLoginReq req);

    /**
     * Queries loyalty points after an order through the promotion inquiry route.
     */
    @POST("warung/loyalty-point/promotion/inquiry")
    Call<LoyaltyPointInquiryAfterOrderResp> doLoyaltyInquiryPointAfterOrder(
            @Header("Content-Type") String contentType,
            @Body LoyaltyPointInquiryAfterOrderReq req);

    /**
     * Changes the loyalty password. Content-Type is passed the same way as in the other loyalty
     * calls.
     */
    @POST("warung/loyalty-point/changePassword")
    Call<Respons> doLoyaltyChangePassword(
            @Header("Content-Type") String contentType,
            @Body LoyaltyChangePasswordReq req);


    /**
     * Queries customer data from the distributor route with a raw JsonObject.
     */
    @POST("warung/distributor/inquireMPMCustomerData")
    Call<InquireMPMCustomerDataResponse> inquireMPMCustomerData(@Body JsonObject json);

    /**
     * This begins the group that passes an X-Application-Token header instead of deviceUniqueid
     * and authToken. Each call takes the token as its first argument, and a null token is left out
     * of the request rather than sent empty.
     */
    @POST("member/getbalance")
    Call<MemberBalanceWOIResponse> getBalanceWOI(
            @Header("X-Application-Token") String appToken ,
            @Body JsonObject json);

    /**
     * Lists banks using the same X-Application-Token style as getBalanceWOI.
     */
    @POST("member/valist")
    Call<ListBankWOIResponse> getListBank(
            @Header("X-Application-Token") String appToken ,
            @Body JsonObject json);

    @GET("integration/platformfee?code=WARUNG")
    Call<PlatformFeeResponse> inquirePlatformFee(@Query("userid") int userid);

    /**
     * logoutWOI sends only a JsonObject, with no application token header, unlike the member
     * balance and bank list calls.
     */
    @POST("member/logout/mobile")
    Call<LogoutWOIResponse> logoutWOI(
            @Body JsonObject json);

    /**
     * loginWOI and registerWOI take typed bodies with no header.
     */
    @POST("auth/loginLoyalty")
    Call<LoginWOIResponse> loginWOI(@Body LoginWOIRequest request);

    /**
     * The biller routes all take X-Application-Token. Payment-method check, inquiry, denomination
     * list and history use JsonObject bodies.
     */
    @POST("biller/payment-method-check")
    Call<PaymentMethodCheckBillerProductWOIResponse> getPaymentMethodCheckBillerProductWOI(
            @Header("X-Application-Token") String appToken,
            @Body JsonObject json);

    @POST("biller/inquiry")
    Call<InquiryBillerProductWOIResponse> getInquiryBillerPulsaWOI(
            @Header("X-Application-Token") String appToken,
            @Body JsonObject json);

    @POST("biller/listMobileBillerProduct")
    Call<ListBillerProductWOIResponse> getDenomBiller(
            @Header("X-Application-Token") String appToken,
            @Body JsonObject json);

    @POST("transaction/gethistory-new-multiple")
    Call<HistoryBillerWOIResponse> getHistoryBillerWOI(
            @Header("X-Application-Token") String appToken,
            @Body JsonObject json);

    /**
     * The multiple-payment biller call uses a typed PaymentBillerWOIRequest, unlike the JsonObject
     * biller calls before it.
     */
    @POST("biller/new-payment-multiple")
    Call<PaymentBillerWOIResponse> getPaymentBillerWOIMultiple(
            @Header("X-Application-Token") String appToken,
            @Body PaymentBillerWOIRequest request);

    /**
     * Merchant pay inquiry sends X-Application-Token and the typed MerchantPayInquiryRequest.
     */
    @POST("merchant/merchantpay/inquiry/new")
    Call<MerchantPayInquiryResponse> getInquiryMerchantPay(
            @Header("X-Application-Token") String appToken,
            @Body MerchantPayInquiryRequest request);

    @POST("member/registerLoyalty")
    Call<RegisterWOIResponse> registerWOI(@Body RegisterWOIRequest request);

    /**
     * postGiftCouponValidation and postGiftCouponValidationWithJO hit the same route and parse
     * into the same response. One builds the body from DiscountCouponReq and the other from a
     * hand-built JsonObject, so their JSON must agree for the server to treat them alike.
     */
    @POST("warung/order/giftCouponValidation")
    Call<DiscountCouponResponse> postGiftCouponValidation(@Body DiscountCouponReq req);

    @POST("warung/order/giftCouponValidation")
    Call<DiscountCouponResponse> postGiftCouponValidationWithJO(@Body JsonObject json);

    /**
     * The agent/ invitation calls take a Content-Type header and a typed InvitationInqueryReq.
     * Their guest/ counterparts take only a JsonObject, and all four return EcoSystemResponse.
     */
    @POST("agent/inquireEcosystemByEcosystemInvitationCode")
    Call<EcoSystemResponse> postInqueryInvitation(@Header("Content-Type") String contentType,
                                             @Body InvitationInqueryReq req);

    @POST("guest/inquireEcosystemByEcosystemInvitationCode")
    Call<EcoSystemResponse> postInqueryInvitationNewRegister(@Body JsonObject json);

    /**
     * The agent unlock call mirrors the agent inquiry above, with the same request type and the
     * same header.
     */
    @POST("agent/unlockEcosystemByEcosystemInvitationCode")
    Call<EcoSystemResponse> postUnlockInvitation(@Header("Content-Type") String contentType,
                                                  @Body InvitationInqueryReq req);

    @POST("guest/unlockEcosystemByEcosystemInvitationCode")
    Call<EcoSystemResponse> postUnlockInvitationNewRegister(@Body JsonObject json);

    /**
     * inquireVoucherList and inquireVoucherListMainMenu use different request types but share
     * InquireVoucherListResponse.
     */
    @POST("warung/voucher/inquireVoucherList")
    Call<InquireVoucherListResponse> inquireVoucherList(@Body InquireVoucherListRequest req);

    @POST("warung/voucher/inquireVoucherListForMainMenu")
    Call<InquireVoucherListResponse> inquireVoucherListMainMenu(@Body InquireVoucherListMainMenuRequest req);

    /**
     * Sends only Content-Type and a typed body. This is the same pattern as the loyalty calls,
     * without device or token headers.
     */
    @POST("warung/order/inquireListOrderAdditional")
    Call<InquireListOrderAdditionalResponse> getInquireListOrderAdditional(
            @Header("Content-Type") String contentType,
            @Body InquireListOrderAdditionalReq request
    );

    /**
     * Inquires unpaid dana talangan orders with a typed request and returns its own response type.
     */
    @POST("warung/order/inquireUnpaidDanaTalanganOrder")
    Call<InquireUnpaidDanaTalanganOrderResponse> inquireUnpaidDanaTalanganOrder(@Body InquireUnpaidDanaTalanganOrderReq request);

    /**
     * The last route in the interface. It queries a checkout address with a JsonObject body and
     * parses into CheckoutAddressResponse.
     */
    @POST("warung/order/inquireAddress")
    Call<CheckoutAddressResponse> inquireAddress(@Body JsonObject request);
}
