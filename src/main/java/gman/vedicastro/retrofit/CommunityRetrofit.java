/*
 * Builds one shared Retrofit service for community calls when the class loads, with 30-second
 * connect and read timeouts. An interceptor logs each request URL and logs an error for any
 * non-success code. It then hands GlobalResponseHandler.handle's result back to Retrofit. Callers
 * take the instance from service or getService.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.utils.ApiHostKt;
import gman.vedicastro.logging.L;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The community service, built like PostRetrofit: the client only logs, and the common fields go
 * in through fieldsWithPrimaryLocation.
 */
public class CommunityRetrofit {

    /**
     * Created once at class load, so every caller shares this client and its connection pool.
     */
    public static final CommunityCalls service = create();

    public static CommunityCalls getService() {
        return service;
    }

    /** The same common fields and stored location that PostRetrofit adds. */
    public static Map<String, String> fieldsWithPrimaryLocation(HashMap<String, String> params) {
        return PostRetrofit.fieldsWithPrimaryLocation(params);
    }

    private static CommunityCalls create() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            L.m("url", "RETROFIT_URL " + response.request().url());
            // A non-success code is logged but not thrown; the response still continues on.
            if (!response.isSuccessful()) {
                L.error(new Exception("Oops! Something went wrong. Please try again later."));
            }
            // Retrofit receives whatever this handler returns in place of the original response.
            return GlobalResponseHandler.handle(response);
        });
        return new Retrofit.Builder()
                .baseUrl(ApiHostKt.apiUrl("https://api.service.example/v5/public/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(CommunityCalls.class);
    }
}
