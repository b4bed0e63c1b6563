/*
 * Lets Picasso load images from "s3" URIs. The object key is taken from the URI, a fresh presigned
 * URL is requested from CreatePreSignedUrl on every load, and that URL is downloaded over
 * HttpURLConnection and decoded into a bitmap reported as a network load.
 */
package gman.vedicastro.utils

import android.graphics.BitmapFactory

import com.squareup.picasso.Picasso
import com.squareup.picasso.Request
import com.squareup.picasso.RequestHandler

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class StableKeyRequestHandler : RequestHandler() {

    override fun canHandleRequest(request: Request): Boolean {
        // Picasso only sends a request to load when this returns true, so only "s3" scheme URIs
        // reach this handler.
        return request.uri?.scheme == "s3"
    }

    override fun load(request: Request, networkPolicy: Int): Result? {
        // For "s3:/photos/a.png" the scheme-specific part "/photos/a.png" becomes the key
        // "photos/a.png"; a request with no URI throws instead.
        val key = request.uri?.schemeSpecificPart?.removePrefix("/") ?: throw IllegalArgumentException("Invalid S3 URI")
// Generate a new presigned URL
        val presignedUrl = CreatePreSignedUrl.gets3Imageurl(key)

// Fetch the bitmap from the presigned URL
        val url = URL(presignedUrl)
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connect()

            // Fetch the bitmap using the signed URL
            val inputStream: InputStream = connection.inputStream
            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

            return Result(bitmap, Picasso.LoadedFrom.NETWORK)
        } finally {
            // Disconnecting in finally releases the connection even if connecting or decoding
            // throws.
            connection.disconnect()
        }
    }

    /**
     * Unlike load, this returns the scheme-specific part with any leading slash kept, and "" when
     * the request has no URI.
     */
    fun getKey(request: Request): String {
        return request.uri?.schemeSpecificPart ?: ""
    }
}
