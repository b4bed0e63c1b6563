/*
 * Static helpers: one loads the regular font from resources, and two write string values into one
 * private shared-preferences file.
 */
package gman.vedicastro.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import gman.vedicastro.R;

/**
 * Small shared helpers: the regular app font and the saved Sarvatobhadra chakra filter and menu.
 */
public class Common {

    /**
     * Both setters write to this single file, so a filter key and a menu key with the same name
     * overwrite each other.
     */
    private static final String SARVATOBHADRA_PREFS = "Sarvatobhadra";

    public static Typeface regularFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.hel_regular);
    }

    public static void setSarvatobhadra_Filter_Pref(Context context, String key, String value) {
        // apply queues the write and returns without waiting for the disk.
        context.getSharedPreferences(SARVATOBHADRA_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void setSarvatobhadra_Menu_Pref(Context context, String key, String value) {
        context.getSharedPreferences(SARVATOBHADRA_PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
