/*
 * Downloads an image from a URL, scales it to the requested size and sets it as the wallpaper. The
 * stored wallpapersetTo preference picks the target, compared ignoring case: "Home", "Lock", or
 * anything else for both screens. IOExceptions from the download or the wallpaper call are
 * swallowed.
 */
package gman.vedicastro.utils

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException
import java.io.InputStream
import java.net.URL

internal fun updateWallpaperImage(imageUrl: String, dWidth: Int, dHeight: Int, myWallpaperManager: WallpaperManager) {
    try {
        // This is a blocking network read, so callers must run it off the main thread.
        val urlConnection = URL(imageUrl).openConnection()
        val inputStream: InputStream? = urlConnection.getInputStream()
        // If the stream is null or the image cannot be decoded, the function returns early and
        // leaves the wallpaper unchanged.
        val bitmap = inputStream?.use { BitmapFactory.decodeStream(it) } ?: return

        // Resize the bitmap to the requested width and height
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, dWidth, dHeight, true)
        println(":// resizedBitmap true")
        println(":// WallpapersetTo ${prefs.wallpapersetTo}")
        if (prefs.wallpapersetTo.equals("Home", true)) {
            myWallpaperManager.setBitmap(resizedBitmap, null, true, WallpaperManager.FLAG_SYSTEM) //home screen

        } else if (prefs.wallpapersetTo.equals("Lock", true)) {
            myWallpaperManager.setBitmap(resizedBitmap, null, true, WallpaperManager.FLAG_LOCK) //lock screen

        } else {
            myWallpaperManager.setBitmap(resizedBitmap) //both screen
        }
    } catch (e: IOException) {
    }
}
