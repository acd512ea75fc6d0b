/*
 * Declares Retrofit POST calls for grouped promo banners and content pages. Each call sends a
 * request object as the body and takes its Content-Type header from the caller.
 */
package com.meltadex.mentimunwarung.data.api;

import com.meltadex.mentimunwarung.data.api.beans.ContentPage;
import com.meltadex.mentimunwarung.data.api.beans.ListGroupPromo;
import com.meltadex.mentimunwarung.data.api.request.ContentPageReq;
import com.meltadex.mentimunwarung.data.api.request.PromoBannerReq;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PromoBannerApi {
	/**
	 * The path is relative, so it resolves against the base URL of whichever Retrofit instance
	 * created this interface.
	 */
	@POST("guest/category/groupPromo")
	Call<ListGroupPromo> promoBanner(@Header("Content-Type") String content_type,
									 @Body PromoBannerReq data);

	@POST
	Call<ListGroupPromo> promoBanner(@Header("Content-Type") String content_type,
									 @Body PromoBannerReq data,
									 @Url String url);

	/**
	 * There is no fixed path, so every call must supply the url argument.
	 */
	@POST
	Call<ContentPage> contentPage(@Header("Content-Type") String content_type,
								  @Body ContentPageReq data,
								  @Url String url);

}
