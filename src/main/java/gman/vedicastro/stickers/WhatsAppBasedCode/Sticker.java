package gman.vedicastro.stickers.WhatsAppBasedCode;

import android.net.Uri;

/**
 * One sticker image of a pack, kept as its file name and content URI.
 */
public class Sticker {

    private final String imageFileName;
    private final String uri;

    public Sticker(String imageFileName, Uri uri) {
        this.imageFileName = imageFileName;
        this.uri = uri.toString();
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }
}
