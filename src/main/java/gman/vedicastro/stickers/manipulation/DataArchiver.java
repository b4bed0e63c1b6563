package gman.vedicastro.stickers.manipulation;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import gman.vedicastro.stickers.WhatsAppBasedCode.StickerPack;

/**
 * Saves the sticker book as JSON in the app's preferences and reads it back.
 */
public class DataArchiver {

    private static final String PREFS = "StickerBook";
    private static final String KEY = "stickerPacks";

    public static void writeStickerBookJSON(List<StickerPack> packs, Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(packs)).apply();
    }

    /** The saved packs, or an empty list when none were saved. */
    static ArrayList<StickerPack> readStickerPackJSON(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        ArrayList<StickerPack> packs = json == null ? null
                : new Gson().fromJson(json, new TypeToken<ArrayList<StickerPack>>() { }.getType());
        return packs == null ? new ArrayList<>() : packs;
    }
}
