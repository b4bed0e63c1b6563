package gman.vedicastro.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

import gman.vedicastro.logging.L;

/**
 * Saves a bitmap to the device's image collection.
 */
public class CapturePhotoUtils {

    /**
     * Writes source as a JPEG with the given title and description and returns the new image's
     * content URL, or null when nothing could be stored; a half-written entry is removed.
     */
    public static String insertImage(ContentResolver cr, Bitmap source, String title, String description) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, title);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());

        Uri url = null;
        try {
            url = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (url != null && source != null) {
                try (OutputStream imageOut = cr.openOutputStream(url)) {
                    source.compress(Bitmap.CompressFormat.JPEG, 90, imageOut);
                }
            } else if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        } catch (Exception e) {
            L.error(e);
            if (url != null) {
                cr.delete(url, null, null);
                url = null;
            }
        }
        return url != null ? url.toString() : null;
    }
}
