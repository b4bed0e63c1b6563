/*
 * Builds one shared Retrofit ServiceCalls client for the base URL resolved by ApiHostKt.apiUrl,
 * along with the request field maps sent through it. service creates the client lazily on the
 * first call. Its OkHttp interceptor logs each request and its outcome, then hands the response to
 * GlobalResponseHandler. The three field builders copy the caller's parameters and add device,
 * app, language and subscription values; two of them also add the stored location. Each then logs
 * an encoded query string with the session tokens left out.
 */
package gman.vedicastro.chatbot.api;

import gman.vedicastro.utils.ApiHostKt;
import android.os.Build;

import gman.vedicastro.logging.L;
import gman.vedicastro.retrofit.GlobalResponseHandler;
import gman.vedicastro.retrofit.ServiceCalls;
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

public class ChatGptPostRetrofit {

    /**
     * Cached after the first call and returned for every later one.
     */
    private static ServiceCalls service;

    /**
     * Asks for a 30 second connect and read timeout, which applies only if this call is the one
     * that creates the client.
     */
    public static ServiceCalls getService() {
        int timeoutInSeconds = 30;
        return service(timeoutInSeconds);
    }

    public static ServiceCalls getService(int timeoutInSeconds) {
        return service(timeoutInSeconds);
    }

    /**
     * The timeout takes effect only on the call that builds the client. Once service is set, any
     * later timeoutInSeconds is ignored; for example, getService(120) after getService() still
     * returns the 30 second client.
     */
    private static ServiceCalls service(int timeoutInSeconds) {
        if (service == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
            builder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS);

            builder.addInterceptor(chain -> {
                Request request = chain.request();
                // Rebuilds the request with an unchanged copy of its URL before logging and
                // sending it.
                HttpUrl url = request.url().newBuilder().build();
                Request request1 = request.newBuilder().url(url).build();

                System.out.println(":// retro request " + request1.toString());
                System.out.println(":// retro request-1 " + request1.body());

                Response response = chain.proceed(request1);
                // Taken from the response's request rather than from the local url.
                String RETROFIT_URL = response.request().url().toString();
                L.m("url", "RETROFIT_URL " + RETROFIT_URL);

                // A failed status is logged as an error but not thrown, and the response is still
                // passed on.
                if (response.isSuccessful()) {
                    L.m("url", "!!! loaded successfully-1 !!! " + url);

                } else {
                    L.error(new Exception("Oops! Something went wrong. Please try again later."));

                }

                // Every response, successful or not, goes through GlobalResponseHandler.handle
                // before it reaches Retrofit.
                return GlobalResponseHandler.handle(response);
            });

            service = new Retrofit.Builder()
                    .baseUrl(ApiHostKt.apiUrl("https://chatbot.service.example/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build())
                    .build()
                    .create(ServiceCalls.class);
        }
        return service;
    }

    /**
     * The caller's entries are copied first, so any caller key that matches a field set below,
     * such as UserToken, is overwritten by the value put here. No location fields are added.
     * Language and SelectLanguageCode both carry the selected language code.
     */
    public static Map<String, String> fieldsWithCutomLocation(HashMap<String, String> postServiceParams) {
        HashMap<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : postServiceParams.entrySet()) {
            fields.put(entry.getKey(), entry.getValue());
        }
        fields.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        fields.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        fields.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        fields.put("Platform", "Android");
        fields.put("AppVersion", "7.9.9.9.3");
        fields.put("Language", UtilsKt.getPrefs().getSelectlanguagecode());
        fields.put("SelectLanguage", UtilsKt.getPrefs().getSelectlanguage());
        fields.put("SelectLanguageCode", UtilsKt.getPrefs().getSelectlanguagecode());
        fields.put("DeviceId", NativeUtils.getAndroidID());
        fields.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        fields.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        fields.put("DeviceOffset", NativeUtils.getDeviceOffset());
        fields.put("UserToken", NativeUtils.getUserToken());
        fields.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        fields.put("AndroidDeviceInfo",UtilsKt.getDeviceName());
        // The encoded string is only logged. A failure here, such as a null value that URLEncoder
        // cannot encode, is logged and the full map is still returned.
        try {
            String queryParams = appendQueryParams(fields);
            L.m("url query params", "?" + queryParams);
        }catch (Exception e) {
            L.error(e);
        }
        return fields;
    }

    /**
     * Adds the same device fields as fieldsWithCutomLocation plus the stored latitude, longitude
     * and location offset, but leaves out SelectLanguage and SelectLanguageCode.
     */
    public static Map<String, String> fieldsWithPrimaryLocation(HashMap<String, String> postServiceParams) {
        HashMap<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : postServiceParams.entrySet()) {
            fields.put(entry.getKey(), entry.getValue());
        }
        fields.put("Latitude", UtilsKt.getLocationPref().getLatitude());
        fields.put("Longitude", UtilsKt.getLocationPref().getLongitude());
        fields.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
        fields.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        fields.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        fields.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        fields.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        fields.put("Platform", "Android");
        fields.put("AppVersion", "7.9.9.9.3");
        fields.put("Language", UtilsKt.getPrefs().getSelectlanguagecode());
        fields.put("DeviceId", NativeUtils.getAndroidID());
        fields.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        fields.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        fields.put("DeviceOffset", NativeUtils.getDeviceOffset());
        fields.put("UserToken", NativeUtils.getUserToken());
        fields.put("AndroidDeviceInfo",UtilsKt.getDeviceName());
        try {
            String queryParams = appendQueryParams(fields);
            L.m("url query params", "?" + queryParams);
        }catch (Exception e) {
            L.error(e);

        }
        return fields;
    }


    /**
     * Like fieldsWithPrimaryLocation, except Language is always "en" whatever language the user
     * selected.
     */
    public static Map<String, String> fieldsWithPrimaryLocationLang(HashMap<String, String> postServiceParams) {
        HashMap<String, String> fields = new HashMap<>();
        for (Map.Entry<String, String> entry : postServiceParams.entrySet()) {
            fields.put(entry.getKey(), entry.getValue());
        }
        fields.put("Latitude", UtilsKt.getLocationPref().getLatitude());
        fields.put("Longitude", UtilsKt.getLocationPref().getLongitude());
        fields.put("LocationOffset", UtilsKt.getLocationPref().getLocationOffset());
        fields.put("OSVersion", String.valueOf(Build.VERSION.SDK_INT));
        fields.put("AppTheme", UtilsKt.getPrefs().getSelectedTheme());
        fields.put("FCMToken", UtilsKt.getPrefs().getFcmToken());
        fields.put("DeviceType", UtilsKt.getPrefs().getDeviceType());
        fields.put("Platform", "Android");
        fields.put("AppVersion", "7.9.9.9.3");
        fields.put("Language", "en");
        fields.put("DeviceId", NativeUtils.getAndroidID());
        fields.put("SubscriptionFlag", Pricing.hasSubscription() ? "Y" : "N");
        fields.put("AdvertiserId", NativeUtils.GOOGLE_ADID);
        fields.put("DeviceOffset", NativeUtils.getDeviceOffset());
        fields.put("UserToken", NativeUtils.getUserToken());
        fields.put("AndroidDeviceInfo",UtilsKt.getDeviceName());
        try {
            String queryParams = appendQueryParams(fields);
            L.m("url query params", "?" + queryParams);
        }catch (Exception e) {
            L.error(e);
        }
        return fields;
    }



    /**
     * Joins the entries as URL-encoded key=value pairs separated by "&", in HashMap iteration
     * order rather than insertion order. For example, Platform=Android and OSVersion=34 give
     * "Platform=Android&OSVersion=34" or the reverse.
     */
    private static String appendQueryParams(HashMap<String, String> postServiceParams) throws UnsupportedEncodingException {
        StringBuilder postData = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : postServiceParams.entrySet()) {
            // Session tokens are kept out of the logged query string
            if ("UserToken".equals(entry.getKey()) || "FCMToken".equals(entry.getKey())) {
                continue;
            }
            // The first flag puts "&" only between pairs, so there is no leading separator even
            // when skipped token entries come first.
            if (first) {
                first = false;
            } else {
                postData.append("&");
            }

            postData.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            postData.append("=");
            // URLEncoder turns spaces into "+", so a device name such as "My Phone" is logged as
            // "My+Phone".
            postData.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        String encodedParams = postData.toString();
        return encodedParams;
    }

}
