/*
 * Builds and caches the Retrofit services whose common request values travel as URL query
 * parameters. The two lazily created services differ only in the OkHttp client behind them. One
 * client adds the stored latitude, longitude and location offset to every URL. The other adds the
 * selected language fields instead and can take a response cache. Both use 30-second timeouts, log
 * each URL with the user token masked, and pass every response through GlobalResponseHandler
 * before Gson converts it.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.utils.ApiHostKt;
import android.os.Build;

import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GetRetrofit {

    /**
     * Holds the RestAPI built on the client that adds location parameters. It stays null until
     * getServiceWithLocation first runs.
     */
    private static RestAPI service;
    /**
     * Holds the RestAPIWithLocation built on the client without location parameters, and is filled
     * by getServiceWithoutLocation.
     */
    private static RestAPIWithLocation serviceWithLocation;

    public static RestAPI getServiceWithLocation() {
        // The service is created once and reused. Interceptor values such as the token or language
        // are still read on each request, not fixed when the service is created.
        if (service == null) {
            service = getConnectorWithLocationParam().create(RestAPI.class);
        }
        return service;
    }

    public static RestAPIWithLocation getServiceWithoutLocation() {
        if (serviceWithLocation == null) {
            serviceWithLocation = getConnectorWithoutLocationParams().create(RestAPIWithLocation.class);
        }

        return serviceWithLocation;
    }

    private static Retrofit getConnectorWithLocationParam() {
        // Declared outside the try. If only a later step fails, the builder made so far is still
        // used. If the builder constructor itself fails, the method returns null.
        OkHttpClient.Builder httpClient = null;
        try {
            httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            // Runs for every request. Values come from prefs and NativeUtils at send time, so a
            // changed language or location applies to the next call.
            httpClient.addInterceptor(chain -> {
                Request original = chain.request();

                // Request customization: add common query parameters
                HttpUrl url = original.url().newBuilder()
                        .addQueryParameter("AppVersion", "7.9.9.9.3")
                        .addQueryParameter("OSVersion", String.valueOf(Build.VERSION.SDK_INT))
                        .addQueryParameter("DeviceId", NativeUtils.getAndroidID())
                        .addQueryParameter("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N")
                        .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                        .addQueryParameter("Language", UtilsKt.getPrefs().getLanguage())
                        .addQueryParameter("DeviceOffset", NativeUtils.getDeviceOffset())
                        .addQueryParameter("Latitude", UtilsKt.getLocationPref().getLatitude())
                        .addQueryParameter("Longitude", UtilsKt.getLocationPref().getLongitude())
                        .addQueryParameter("LocationOffset", UtilsKt.getLocationPref().getLocationOffset())
                        .addQueryParameter("Platform", "Android")
                        .addQueryParameter("UserToken", NativeUtils.getUserToken())
                        .addQueryParameter("DeviceType", UtilsKt.getPrefs().getDeviceType())
                        .addQueryParameter("FCMToken", UtilsKt.getPrefs().getFcmToken())
                        .addQueryParameter("AppTheme", UtilsKt.getPrefs().getSelectedTheme())
                        .addQueryParameter("AppSetId", UtilsKt.getPrefs().getAppSetId())
                        .addQueryParameter("AndroidDeviceInfo", UtilsKt.getDeviceName())
                        .build();

                // addQueryParameter appends rather than replaces, so a name already in the
                // endpoint's URL, for example UserToken, would be sent twice.
                Request.Builder requestBuilder = original.newBuilder()
                        .url(url);

                Request request = requestBuilder.build();
                // proceed blocks until a response arrives. A connect or read timeout throws an
                // IOException out of the interceptor to the caller's Call.
                Response response = chain.proceed(request);

                // the user token is masked so it does not end up in the log
                L.m("url", "RETROFIT_URL " + response.request().url().newBuilder()
                        .setQueryParameter("UserToken", "***").build());

                // A non-2xx status is only logged. The response still goes to the handler and on
                // to Retrofit, which reports it as an unsuccessful response rather than a failure.
                if (response.isSuccessful()) {
                    L.m("url", "!!! loaded successfully !!!");
                } else {
                    L.error(new Exception("Oops! Something went wrong. Please try again later."));
                }
                // The handler buffers the body so it can look for a forced-logout flag and still
                // hand an unread body to Gson.
                return GlobalResponseHandler.handle(response);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpClient != null ? retrofit(httpClient) : null;

    }

    /**
     * Builds without a cache. Each call makes a new client, so callers keep the result, as
     * getServiceWithoutLocation does.
     */
    private static Retrofit getConnectorWithoutLocationParams() {
        return getConnectorWithoutLocationParams(null);
    }

    /** With a cache, responses are kept in it (GetDashboardRetrofit's tagged services). */
    static Retrofit getConnectorWithoutLocationParams(Cache cache) {
        try {
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            // A null cache leaves the client without response caching.
            if (cache != null) httpClient.cache(cache);
            httpClient.addInterceptor(chain -> {
                // Unlike the location client, this sends Language as the selected language code,
                // repeats it as SelectLanguageCode beside SelectLanguage, and adds no latitude,
                // longitude or offset.
                Request original = chain.request();

                // Request customization: add common query parameters
                HttpUrl url = original.url().newBuilder()
                        .addQueryParameter("AppVersion", "7.9.9.9.3")
                        .addQueryParameter("OSVersion", String.valueOf(Build.VERSION.SDK_INT))
                        .addQueryParameter("DeviceId", NativeUtils.getAndroidID())
                        .addQueryParameter("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N")
                        .addQueryParameter("AdvertiserId", NativeUtils.GOOGLE_ADID)
                        .addQueryParameter("Language", UtilsKt.getPrefs().getSelectlanguagecode())
                        .addQueryParameter("SelectLanguage", UtilsKt.getPrefs().getSelectlanguage())
                        .addQueryParameter("SelectLanguageCode", UtilsKt.getPrefs().getSelectlanguagecode())
                        .addQueryParameter("DeviceOffset", NativeUtils.getDeviceOffset())
                        .addQueryParameter("Platform", "Android")
                        .addQueryParameter("UserToken", NativeUtils.getUserToken())
                        .addQueryParameter("DeviceType", UtilsKt.getPrefs().getDeviceType())
                        .addQueryParameter("FCMToken", UtilsKt.getPrefs().getFcmToken())
                        .addQueryParameter("AppTheme", UtilsKt.getPrefs().getSelectedTheme())
                        .addQueryParameter("AppSetId", UtilsKt.getPrefs().getAppSetId())
                        .addQueryParameter("AndroidDeviceInfo", UtilsKt.getDeviceName())
                        .build();

                Request.Builder requestBuilder = original.newBuilder()
                        .url(url);

                Request request = requestBuilder.build();
                Response response = chain.proceed(request);

                // the user token is masked so it does not end up in the log
                L.m("url", "RETROFIT_URL " + response.request().url().newBuilder()
                        .setQueryParameter("UserToken", "***").build());

                if (response.isSuccessful()) {
                    L.m("url", "!!! loaded successfully !!!");
                } else {
                    L.error(new Exception("Oops! Something went wrong. Please try again later."));
                }
                return GlobalResponseHandler.handle(response);
            });

            return retrofit(httpClient);

        } catch (Exception e) {
            // throw null raises a NullPointerException, so any build failure reaches the caller as
            // that exception instead of a null return.
            throw null;
        }
    }

    /**
     * Both connectors share this base URL and Gson converter, so only the client differs between
     * services, and with it the interceptor and cache.
     */
    private static Retrofit retrofit(OkHttpClient.Builder httpClient) {
        try {
            return new Retrofit.Builder()
                    .baseUrl(ApiHostKt.apiUrl("https://api.service.example/v5/public/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
        } catch (Exception e) {
            throw null;
        }
    }

}
