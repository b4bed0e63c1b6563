/*
 * Fetches the product list from the Shopify Admin REST API and returns the raw JSON body as a
 * String, sending the access token as a header.
 */
package gman.vedicastro.utils

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

class ShopifyApi {
    private var client: OkHttpClient? = OkHttpClient()
    private val SHOPIFY_STORE_URL = "https://your-store-name.myshopify.com/admin/api/2023-01/"
    private val ACCESS_TOKEN = "your-access-token"

    @Throws(IOException::class)
    fun getProducts(): String {
        val request = Request.Builder()
            .url("${SHOPIFY_STORE_URL}products.json")
            .addHeader("X-Shopify-Access-Token", ACCESS_TOKEN)
            .build()

        // execute() blocks the calling thread, so it must run off the main thread; use closes the
        // response, and any non-2xx status throws IOException.
        client!!.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Unexpected code $response")
            return response.body!!.string()
        }
    }
}
