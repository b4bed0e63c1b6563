package gman.vedicastro.stickers.WhatsAppBasedCode;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack as the messaging app expects it: identifier, name, publisher, tray image, links
 * and the stickers themselves. URIs are kept as strings so the pack can be saved as JSON.
 */
public class StickerPack {

    private final String identifier;
    private final String name;
    private final String publisher;
    private final String trayImageUri;
    private final String publisherEmail;
    private final String publisherWebsite;
    private final String privacyPolicyWebsite;
    private final String licenseAgreementWebsite;
    private String iosAppStoreLink;
    private String androidPlayStoreLink;
    private final List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String publisher, Uri trayImageUri, String publisherEmail,
                       String publisherWebsite, String privacyPolicyWebsite, String licenseAgreementWebsite,
                       String iosAppStoreLink, String androidPlayStoreLink, Context context) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageUri = trayImageUri.toString();
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.iosAppStoreLink = iosAppStoreLink;
        this.androidPlayStoreLink = androidPlayStoreLink;
    }

    /** Adds the image at uri as the pack's next sticker, named by the URI's last path segment. */
    public void addSticker(Uri uri, Context context) {
        stickers.add(new Sticker(uri.getLastPathSegment(), uri));
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public Uri getTrayImageUri() {
        return Uri.parse(trayImageUri);
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public String getIosAppStoreLink() {
        return iosAppStoreLink;
    }

    public void setIosAppStoreLink(String iosAppStoreLink) {
        this.iosAppStoreLink = iosAppStoreLink;
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    public void setAndroidPlayStoreLink(String androidPlayStoreLink) {
        this.androidPlayStoreLink = androidPlayStoreLink;
    }
}
