package gman.vedicastro.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * Store prices as the billing library last reported them, keyed by product id: the display
 * string, the amount as a number and the currency code. Nothing here grants a purchase.
 */
class PricingPref(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("CosmicInsightsPricingPrefs", Context.MODE_PRIVATE)

    fun getStringValue(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    fun setStringValue(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getLongValue(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    fun setLongValue(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /** Without a code, the currency the app's own price strings use (USD). */
    fun setCurrencyType(key: String, value: String? = "USD") = prefs.edit().putString(key, value).apply()

    fun getCurrency(key: String): String? = prefs.getString(key, null)

    fun setPriceForProductId(productId: String, price: Float) =
        prefs.edit().putFloat("price_$productId", price).apply()

    fun getPriceForProductId(productId: String, defaultValue: Float): Float =
        prefs.getFloat("price_$productId", defaultValue)
}
