package gman.vedicastro.retrofit;

import android.content.Context;

import gman.vedicastro.App;

import java.io.File;

import okhttp3.Cache;

/**
 * RestAPIWithLocation services for the dashboard and the profile lists: GetRetrofit's connector
 * without location (same common query parameters). A service asked for with a tag keeps an HTTP
 * cache in the app's cache folder under that name ("profileList", "reportprofileList",
 * "dashboard", ...), so deleteFileCache(cacheDir, tag) drops exactly it.
 */
public class GetDashboardRetrofit {

    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /** Without a tag: no cache. */
    public RestAPIWithLocation getServiceWithoutLocation() {
        return GetRetrofit.getServiceWithoutLocation();
    }

    public RestAPIWithLocation getServiceWithoutLocation(String tag) {
        Context context = App.Companion.getAppContext();
        Cache cache = tag != null && context != null ? new Cache(new File(context.getCacheDir(), tag), CACHE_SIZE) : null;
        return GetRetrofit.getConnectorWithoutLocationParams(cache).create(RestAPIWithLocation.class);
    }
}
