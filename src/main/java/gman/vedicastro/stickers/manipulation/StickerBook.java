/*
 * Holds the packs in one static list. init replaces that list with what DataArchiver reads back,
 * and add or delete change only the list, so nothing persists until writeStickerBookJSON is given
 * it.
 */
package gman.vedicastro.stickers.manipulation;

import android.content.Context;

import java.util.ArrayList;

import gman.vedicastro.stickers.WhatsAppBasedCode.StickerPack;

/**
 * The app's sticker packs, loaded from what DataArchiver saved. Packs are found by identifier.
 */
public class StickerBook {

    private static ArrayList<StickerPack> allStickerPacks = new ArrayList<>();

    public static void init(Context context) {
        allStickerPacks = DataArchiver.readStickerPackJSON(context);
    }

    public static void addStickerPackExisting(StickerPack stickerPack) {
        allStickerPacks.add(stickerPack);
    }

    /**
     * Returns the live list, so any change made through it shows in every later lookup.
     */
    public static ArrayList<StickerPack> getAllStickerPacks() {
        return allStickerPacks;
    }

    /**
     * The first match wins, so with duplicate identifiers a delete removes only the first pack.
     */
    public static StickerPack getStickerPackById(String identifier) {
        for (StickerPack pack : allStickerPacks) {
            if (pack.getIdentifier().equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    public static void deleteStickerPackById(String identifier) {
        StickerPack pack = getStickerPackById(identifier);
        if (pack != null) {
            allStickerPacks.remove(pack);
        }
    }
}
