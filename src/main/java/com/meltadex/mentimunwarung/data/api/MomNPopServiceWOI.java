/*
 * Builds a third MomNPopApi client for an orders host, following the same steps as the other
 * service classes. The constructor makes a Gson that sends five response types through
 * ResponsDeserializer and an OkHttpClient with shared timeouts and a JSON Content-Type header,
 * then binds both to the base URL. The proxy it creates is the only state kept, and getApi exposes
 * it.
 */
package com.meltadex.mentimunwarung.data.api;

import com.meltadex.mentimunwarung.data.api.response.CustomerDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.ListOrderDetailPerSeller;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail2Response;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailResponse;
import com.meltadex.mentimunwarung.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MomNPopServiceWOI {

    /**
     * Retrofit rejects a base URL without a trailing slash, and endpoint paths resolve relative to
     * this root after Constants.hostUrl processes it.
     */
    private static final String BASE_URL = "https://orders-service.example/";
    /**
     * Set only by the constructor; all calls made through getApi use the same Gson and
     * OkHttpClient.
     */
    private MomNPopApi api;

    public MomNPopServiceWOI() {
        Gson gson = getGson();
        OkHttpClient client = getCustomClient();
        this.api = new Retrofit.Builder()
                .baseUrl(Constants.hostUrl(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(MomNPopApi.class);
    }

    /**
     * The order of interceptors matters: the header is added first, so the logging interceptor
     * after it sees the final request.
     */
    private OkHttpClient getCustomClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        // With level NONE nothing is logged, although the interceptor is still part of the chain.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Connect and read waits both use Constants.httpTimeoutSeconds, and the write timeout is
        // left at OkHttp's default.
        return new OkHttpClient.Builder()
                .readTimeout(Constants.httpTimeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(Constants.httpTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder ongoing = chain.request().newBuilder();
                        // Replaces any existing Content-Type, so each request leaves with
                        // application/json as its only content type.
                        ongoing.header("Content-Type", "application/json");
                        return chain.proceed(ongoing.build());
                    }
                })
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Registers the same five types as MomNPopServiceMentimun; each is parsed through
     * ResponsDeserializer so that date fields use ddMMyyyyHHmmss.
     */
    private static Gson getGson() {
        return new GsonBuilder()
                .registerTypeAdapter(OrderDetailResponse.class, new ResponsDeserializer<OrderDetailResponse>())
                .registerTypeAdapter(CustomerDetailResponse.class, new ResponsDeserializer<CustomerDetailResponse>())
                .registerTypeAdapter(ListOrderDetailPerSeller.class, new ResponsDeserializer<ListOrderDetailPerSeller>())
                .registerTypeAdapter(OrderDetail2Response.class, new ResponsDeserializer<OrderDetail2Response>())
                .registerTypeAdapter(OrderDetail.class, new ResponsDeserializer<OrderDetail>())
                .create();
    }

    public MomNPopApi getApi() {
        return api;
    }
}
