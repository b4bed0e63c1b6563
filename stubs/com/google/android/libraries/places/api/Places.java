// Stand-in for Google Places SDK's com.google.android.libraries.places.api.Places, old API (served 6.x dropped it): remembers the key and locale it was initialized with.
package com.google.android.libraries.places.api;

import android.content.Context;

import java.util.Locale;

public final class Places {
    private static volatile String apiKey;
    private static volatile Locale locale;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) { initialize(context, apiKey, null); }

    public static void initialize(Context context, String apiKey, Locale locale) {
        Places.locale = locale;
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() { return apiKey != null; }

    /** The locale given to initialize, or null; the stand-in picker searches in it. */
    public static Locale getLocale() { return locale; }
}
