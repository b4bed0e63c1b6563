/*
 * Callers pass their parameters through one of the fields* helpers and hand the resulting map to a
 * ServiceCalls method obtained from getService. The common device, app, language and token values
 * are therefore sent with the call's own fields. Each response passes through
 * GlobalResponseHandler, as in GetRetrofit.
 */
package gman.vedicastro.retrofit;

import gman.vedicastro.utils.ApiHostKt;
import android.os.Build;

import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one cached client per timeout, whose interceptor only logs. Common values are added by
 * the fields* helpers below, not by the interceptor.
 */
public class PostRetrofit {

    /**
     * Holds only the service that service(int) returned last. The per-timeout cache is the map
     * below.
     */
    private static ServiceCalls service;

    /**
     * Keyed by timeout in seconds. Entries are never removed, so each distinct timeout keeps its
     * own client for the life of the process.
     */
    private static final Map<Integer, ServiceCalls> services = new HashMap<>();

    /**
     * Uses the 30-second client, the same timeout as the GetRetrofit clients.
     */
    public static ServiceCalls getService() {
        return service(30);
    }

    public static ServiceCalls getService(int seconds) {
        return service(seconds);
    }

    /**
     * Each timeout gets its own cached service, built on the first call with that timeout. For
     * example, getService() followed by getService(120) uses 30 seconds and then 120 seconds.
     */
    private static synchronized ServiceCalls service(int seconds) {
        // The method is synchronized, so the lookup and put are atomic and two threads asking for
        // the same new timeout build only one client.
        service = services.get(seconds);
        if (service == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(seconds, TimeUnit.SECONDS);
            httpClient.readTimeout(seconds, TimeUnit.SECONDS);

            httpClient.addInterceptor(chain -> {
                Request original = chain.request();
                // Rebuilds the URL unchanged, so the request is sent exactly as the caller made
                // it.
                HttpUrl url = original.url().newBuilder()
                        .build();
                Request.Builder requestBuilder = original.newBuilder()
                        .url(url);
                Request request = requestBuilder.build();
                // These prints bypass L and go straight to standard output.
                System.out.println(":// retro request " + request.toString());
                System.out.println(":// retro request-1 " + request.body());

                Response response = chain.proceed(request);

                L.m("url", "RETROFIT_URL " + response.request().url());

                if (response.isSuccessful()) {
                    L.m("url", "!!! loaded successfully-1 !!! " + url);
                } else {
                    L.error(new Exception("Oops! Something went wrong. Please try again later."));
                }
                return GlobalResponseHandler.handle(response);
            });

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiHostKt.apiUrl("https://api.service.example/v5/public/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build();
            service = retrofit.create(ServiceCalls.class);
            services.put(seconds, service);
        }
        return service;
    }

    /**
     * Copies params first and then puts the common values, so a caller key with the same name,
     * such as Language, is overwritten. It adds no Latitude, Longitude or LocationOffset, so
     * location fields the caller supplies pass through unchanged. params must not be null, or
     * entrySet throws.
     */
    public static Map<String, String> fieldsWithCutomLocation(HashMap<String, String> params) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            map.put(param.getKey(), param.getValue());
        }
        map.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        map.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        map.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        map.put("Platform", "Android");
        map.put("AppVersion", "7.9.9.9.3");
        map.put("Language", UtilsKt.getPrefs().getSelectlanguagecode());
        map.put("SelectLanguage", UtilsKt.getPrefs().getSelectlanguage());
        map.put("SelectLanguageCode", UtilsKt.getPrefs().getSelectlanguagecode());
        map.put("DeviceId", NativeUtils.getAndroidID());
        map.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        map.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        map.put("DeviceOffset", NativeUtils.getDeviceOffset());
        map.put("UserToken", NativeUtils.getUserToken());
        map.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        map.put("AndroidDeviceInfo", UtilsKt.getDeviceName());
        // Logs a copy with the token masked. Any failure here, such as a null value that
        // URLEncoder cannot encode, is logged and the map is still returned.
        try {
            // the user token is masked so it does not end up in the log
            HashMap<String, String> logged = new HashMap<>(map);
            logged.put("UserToken", "***");
            L.m("url query params", "?" + appendQueryParams(logged));
        } catch (Exception e) {
            L.error(e);
        }
        return map;
    }

    /**
     * Adds the stored location from the location prefs, replacing any Latitude, Longitude or
     * LocationOffset the caller put. Language is the selected language code, without the
     * SelectLanguage pair.
     */
    public static Map<String, String> fieldsWithPrimaryLocation(HashMap<String, String> params) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            map.put(param.getKey(), param.getValue());
        }
        map.put("Latitude", UtilsKt.getLocationPref().getLatitude());
        map.put("Longitude", UtilsKt.getLocationPref().getLongitude());
        map.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
        map.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        map.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        map.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        map.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        map.put("Platform", "Android");
        map.put("AppVersion", "7.9.9.9.3");
        map.put("Language", UtilsKt.getPrefs().getSelectlanguagecode());
        map.put("DeviceId", NativeUtils.getAndroidID());
        map.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        map.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        map.put("DeviceOffset", NativeUtils.getDeviceOffset());
        map.put("UserToken", NativeUtils.getUserToken());
        map.put("AndroidDeviceInfo", UtilsKt.getDeviceName());
        try {
            // the user token is masked so it does not end up in the log
            HashMap<String, String> logged = new HashMap<>(map);
            logged.put("UserToken", "***");
            L.m("url query params", "?" + appendQueryParams(logged));
        } catch (Exception e) {
            L.error(e);
        }
        return map;
    }

    /**
     * Same as fieldsWithPrimaryLocation except that Language is fixed to "en". For example, params
     * {"Language": "hi"} come back with Language "en".
     */
    public static Map<String, String> fieldsWithPrimaryLocationLang(HashMap<String, String> params) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            map.put(param.getKey(), param.getValue());
        }
        map.put("Latitude", UtilsKt.getLocationPref().getLatitude());
        map.put("Longitude", UtilsKt.getLocationPref().getLongitude());
        map.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
        map.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        map.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        map.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        map.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        map.put("Platform", "Android");
        map.put("AppVersion", "7.9.9.9.3");
        map.put("Language", "en");
        map.put("DeviceId", NativeUtils.getAndroidID());
        map.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        map.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        map.put("DeviceOffset", NativeUtils.getDeviceOffset());
        map.put("UserToken", NativeUtils.getUserToken());
        map.put("AndroidDeviceInfo", UtilsKt.getDeviceName());
        try {
            // the user token is masked so it does not end up in the log
            HashMap<String, String> logged = new HashMap<>(map);
            logged.put("UserToken", "***");
            L.m("url query params", "?" + appendQueryParams(logged));
        } catch (Exception e) {
            L.error(e);
        }
        return map;
    }

    /**
     * URL-encodes each key and value as UTF-8 and joins the pairs with &, in HashMap order, which
     * is unspecified. For example, key "a b" with value "x&y" gives "a+b=x%26y". Used only to
     * build the log line.
     */
    private static String appendQueryParams(HashMap<String, String> params) throws UnsupportedEncodingException {
        boolean first = true;
        StringBuilder queryStr = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // first skips the separator before the first pair, so no leading & appears. An empty
            // map gives an empty string.
            if (first)
                first = false;
            else
                queryStr.append("&");

            queryStr.append(URLEncoder.encode(param.getKey(), "UTF-8"));
            queryStr.append("=");
            queryStr.append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        return queryStr.toString();
    }
}
