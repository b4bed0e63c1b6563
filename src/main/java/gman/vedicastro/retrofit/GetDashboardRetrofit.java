package gman.vedicastro.retrofit;

import android.content.Context;
import android.os.Build;

import gman.vedicastro.App;
import gman.vedicastro.logging.L;
import gman.vedicastro.utils.NativeUtils;
import gman.vedicastro.utils.Pricing;
import gman.vedicastro.utils.UtilsKt;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RestAPIWithLocation services for the dashboard and the profile lists, built like
 * GetRetrofit.getServiceWithoutLocation() (same common query parameters). A service asked for
 * with a tag keeps an HTTP cache in the app's cache folder under that name ("profileList",
 * "reportprofileList", "dashboard", ...), so deleteFileCache(cacheDir, tag) drops exactly it.
 */
public class GetDashboardRetrofit {

    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /** Without a tag: no cache. */
    public RestAPIWithLocation getServiceWithoutLocation() {
        return getServiceWithoutLocation(null);
    }

    public RestAPIWithLocation getServiceWithoutLocation(String tag) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        Context context = App.Companion.getAppContext();
        if (tag != null && context != null) {
            httpClient.cache(new Cache(new File(context.getCacheDir(), tag), CACHE_SIZE));
        }
        httpClient.addInterceptor(chain -> {
            Request original = chain.request();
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
            Response response = chain.proceed(original.newBuilder().url(url).build());
            // the user token is masked so it does not end up in the log
            L.m("url", "RETROFIT_URL " + response.request().url().newBuilder()
                    .setQueryParameter("UserToken", "***").build());
            if (!response.isSuccessful()) {
                L.error(new Exception("Oops! Something went wrong. Please try again later."));
            }
            return GlobalResponseHandler.handle(response);
        });
        return new Retrofit.Builder()
                .baseUrl("https://api.service.example/v5/public/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()
                .create(RestAPIWithLocation.class);
    }
}
