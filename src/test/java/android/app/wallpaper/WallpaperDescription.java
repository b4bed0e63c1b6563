package android.app.wallpaper;

/**
 * The API 36 class that Robolectric's WallpaperManager shadow names in its methods; the API 35 android-all jar the
 * tests run on lacks it, so WallpaperManager could not load without it (NowWidget asks it for the wallpaper's size).
 */
public final class WallpaperDescription {
}
