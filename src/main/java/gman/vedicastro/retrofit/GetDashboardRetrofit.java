package gman.vedicastro.retrofit;

import android.content.Context;

import gman.vedicastro.App;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Cache;

/**
 * RestAPIWithLocation services for the dashboard and the profile lists: GetRetrofit's connector
 * without location (same common query parameters). A service asked for with a tag keeps an HTTP
 * cache in the app's cache folder under that name ("profileList", "reportprofileList",
 * "dashboard", ...), so deleteFileCache(cacheDir, tag) drops exactly it.
 */
public class GetDashboardRetrofit {

    private static final long CACHE_SIZE = 10L * 1024 * 1024;

    /** One open cache per tag, shared by every service asked for with that tag. */
    private static final Map<String, Cache> CACHES = new HashMap<>();

    /** Without a tag: no cache. */
    public RestAPIWithLocation getServiceWithoutLocation() {
        return GetRetrofit.getServiceWithoutLocation();
    }

    public RestAPIWithLocation getServiceWithoutLocation(String tag) {
        Context context = App.Companion.getAppContext();
        Cache cache = null;
        if (tag != null && context != null) {
            synchronized (CACHES) {
                cache = CACHES.get(tag);
                if (cache == null) {
                    cache = new Cache(new File(context.getCacheDir(), tag), CACHE_SIZE);
                    CACHES.put(tag, cache);
                }
            }
        }
        return GetRetrofit.getConnectorWithoutLocationParams(cache).create(RestAPIWithLocation.class);
    }
}
