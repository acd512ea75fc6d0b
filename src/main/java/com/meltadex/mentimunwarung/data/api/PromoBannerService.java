/*
 * Builds one Retrofit client for PromoBannerApi with Gson conversion, read and connect timeouts
 * from Constants, and an interceptor that rewrites every request. Each instance owns its own
 * OkHttpClient; callers reach the endpoints through getApi.
 */
package com.meltadex.mentimunwarung.data.api;

import com.meltadex.mentimunwarung.utils.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PromoBannerService {

    private static final String BASE_URL = "https://www.shop.example/rest-api/";
    private PromoBannerApi api;

    public PromoBannerService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(Constants.httpTimeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(Constants.httpTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder ongoing = chain.request().newBuilder();
                        // header replaces any Content-Type already on the request rather than
                        // adding a second one.
                        ongoing.header("Content-Type", "application/json");
                        // The promo and content calls pass whole URLs (@Url).
                        ongoing.url(Constants.hostUrl(chain.request().url().toString()));
                        return chain.proceed(ongoing.build());
                    }
                })
                .build();
        // The base URL goes through the same Constants.hostUrl call the interceptor applies to
        // every request URL.
        this.api = new Retrofit.Builder()
                .baseUrl(Constants.hostUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build().create(PromoBannerApi.class);
    }

    public PromoBannerApi getApi() {
        return api;
    }
}
