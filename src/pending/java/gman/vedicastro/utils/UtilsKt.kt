package gman.vedicastro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.logging.L
import gman.vedicastro.preferences.LocationPref
import gman.vedicastro.preferences.Prefs
import gman.vedicastro.preferences.PricingPref

import java.io.File
import java.util.Date
import java.util.TimeZone

import kotlin.reflect.KClass

/**
 * Throws on first access if App.prefs is still null. Once it succeeds, the same instance is reused
 * for the life of the process.
 */
val prefs: Prefs by lazy { App.prefs!! }
val pricingPref: PricingPref by lazy { App.pricing_pref!! }

val locationPref: LocationPref by lazy { App.locationPref!! }
val localprice: LocalPrice by lazy { App.localPrice!! }

// Device time zone offset from UTC, in seconds
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }


fun Context.getAndroidID(): String {
    // Returns an empty string when the system has no ANDROID_ID.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.hidden() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}





/**
 * translationY is absolute, so repeated calls do not accumulate. The view always ends 50px above
 * its layout position.
 */
fun View.slideUp() {
     this.animate().translationY((-50f)).setDuration(1000)
}

fun View.slideDown() {
    this.animate().translationY(50f).setDuration(1000)
}

/**
 * Runs only when the view is at rest, and slides it up by its full height. A repeated call while
 * it is already hidden does nothing.
 */
fun View.slideExit() {
    if (translationY == 0f)
        animate().translationY(-height.toFloat())
}

/**
 * Brings the view back only if it is above its rest position, so a view already shown is left
 * alone.
 */
fun View.slideEnter() {
    if (translationY < 0f)
        animate().translationY(0f)
}


fun EditText.showKeyboard() {
    try {
        // If context is null, the cast fails. Like any other failure here, it is logged and not
        // rethrown.
        val imm= context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        requestFocus()
        imm.showSoftInput(this, 0)
    }catch (e:Exception){
        L.error(e)
    }
}

fun EditText.hideKeyboard() {
    try {
        val imm= context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken,0)
    }catch (e:Exception){
        L.error(e)
    }
}

fun toast(context: Context?, message: CharSequence?) {
    if (message != null && context != null) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // Custom toast styling only works where the toast view is still accessible
        if (Build.VERSION.SDK_INT < 30) {
            // Below API 30, makeText supplies a default view, so the assertion holds there.
            val view = toast.view!!
            view.setBackgroundResource(R.drawable.custom_toast)
            view.findViewById<TextView>(android.R.id.message).setTextColor(Color.WHITE)
        }
        toast.show()
    }
}

fun ImageView.load(url: String?) {
    // A null or empty url leaves whatever image is already shown. Recycled views can keep a stale
    // image.
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

fun ImageView.loadGif(url: String?) {
    if (url != null && url.isNotEmpty()) {
        Glide.with(this).load(url).into(this)
    }
}

fun ImageView.loadWithCache(url: String?) {
    if (url != null && url.isNotEmpty()) {
        // fit() scales to the view's bounds, so the load waits until the view has been measured.
        Picasso.get().load(url).fit().into(this)
    }
}

fun AppCompatImageView.loadCircle(file: File) {
    Picasso.get().load(file).transform(CircleTransform()).into(this)
}

fun AppCompatImageView.loadCircle(url: String?) {
    try {
        // A blank or whitespace-only url shows the placeholder instead of leaving the previous
        // image in place.
        if (url != null && url.trim() != "") {
            Picasso.get().load(url).placeholder(R.drawable.circle_image_place_holder)
                .error(R.drawable.circle_image_place_holder)
                .transform(CircleTransform()).into(this)
        } else {
            Picasso.get().load(R.drawable.circle_image_place_holder).into(this)
        }
    } catch (e: Exception) {
        L.error(e)
    }
}

fun AppCompatImageView.loadWithCorners(url: String?, radius: Int = 24, margin: Int = 0) {
    try {
        if (url != null && url.trim() != "") {
            Picasso.get().load(url).error(R.drawable.circle_image_place_holder)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)
        } else {
            Picasso.get().load(R.drawable.circle_image_place_holder)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)
        }
    } catch (e: Exception) {
        L.error(e)
    }
}

fun AppCompatImageView.loadWithCorners(resource: Int, radius: Int = 24, margin: Int = 0) {
    try {
        Picasso.get().load(resource).transform(RoundedCornersTransformation(radius, margin))
            .into(this)
    } catch (e: Exception) {
        L.error(e)
    }
}

fun ImageView.loadImage(url: String?) {
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

fun AppCompatImageView.load(url: String?) {
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

fun AppCompatImageView.load(resource: Int) {
    Picasso.get().load(resource).into(this)
}

fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun Activity.gotoPurchaseActivity(productId: String) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", false)
    startActivity(intent)
}

/**
 * Always passes isFromPush = false and never finishes the caller.
 */
fun Activity.gotoPurchaseActivity(productId: String, deeplinkKey: String) {
    gotoPurchaseActivity(productId, false, false, deeplinkKey)
}

fun <I, O> Activity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // Throws ClassCastException if this Activity is not a ComponentActivity.
    return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

fun Activity.gotoPurchaseActivity(productId: String,isFromPush:Boolean,	finish: Boolean) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", isFromPush)
    startActivity(intent)
    // The caller is finished only after the purchase screen has been started.
    if (finish){
        finish()
    }
}

fun Activity.gotoPurchaseActivity(productId: String, isFromPush: Boolean, finish: Boolean, deeplinkKey: String) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", isFromPush)
    intent.putExtra("deeplink", deeplinkKey)
    startActivity(intent)
    if (finish) {
        finish()
    }
}

fun Activity.gotoPurchaseActivity(productId: String, type: String, isFromPush: Boolean, finish: Boolean) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", isFromPush)
    intent.putExtra("type", type)
    startActivity(intent)
    if (finish) {
        finish()
    }
}

fun Activity.gotoPurchaseActivity(
    productId: String,
    type: String,
    isFromPush: Boolean,
    finish: Boolean,
    deeplinkKey: String
) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", isFromPush)
    intent.putExtra("type", type)
    intent.putExtra("deeplink", deeplinkKey)
    startActivity(intent)
    if (finish) {
        finish()
    }
}


fun Activity.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any>? = null, finish: Boolean = false) {
    var intent = Intent(this, cls.java)
    if (extras != null) {
        for ((key, value) in extras.entries) {
            intent.addExtra(key, value)
        }
    }
    startActivity(intent)
    if (finish)
        finish()
}

fun Activity.gotoActivityClearAll(cls: KClass<out Activity>, extras: Map<String, Any>? = null) {
    var intent = Intent(this, cls.java)
    if (extras != null) {
        for ((key, value) in extras.entries) {
            intent.addExtra(key, value)
        }
    }
    // All activities in this task are finished before the new one starts, so the new activity ends
    // up with an otherwise empty back stack.
    finishAffinity()
    startActivity(intent)
}

/**
 * Values of any other type (Char, arrays, Serializable, lists) are skipped silently, so they never
 * reach the started activity.
 */
fun Intent.addExtra(key: String, value: Any?) {
    when (value) {
        is String -> putExtra(key, value)
        is Int -> putExtra(key, value)
        is Boolean -> putExtra(key, value)
        is Double -> putExtra(key, value)
        is Float -> putExtra(key, value)
        is Long -> putExtra(key, value)
        is Parcelable -> putExtra(key, value)
    }
}

inline fun <reified R> Activity.getExtra(extra: String): R? {
    // The reified cast is checked, so asking for a type different from the stored extra throws
    // ClassCastException. An absent extra gives null.
    return if (intent != null && intent?.hasExtra(extra) == true) intent?.extras?.get(extra) as R else null
}



/**
 * Pads only values below 10: 7 gives "07", 10 gives "10", 123 gives "123".
 */
fun Int.twoDigit(): String {
    return if (this < 10) "0$this" else this.toString()
}

/**
 * Changes this drawable in place and returns it. Drawable types not listed are returned unchanged.
 */
fun Drawable.overrideColor(colorInt: Int): Drawable {
    if (this is GradientDrawable)
        this.setColor(colorInt)
    else if (this is ShapeDrawable)
        this.paint.color = colorInt
    else if (this is ColorDrawable)
        this.color = colorInt

    return this
}

fun Context.isNetworkAvailable(): Boolean {
    var cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A network that is still connecting counts as available. No active network gives false.
    return cm.activeNetworkInfo != null && cm.activeNetworkInfo?.state != null && (
            cm.activeNetworkInfo?.state == NetworkInfo.State.CONNECTED || cm.activeNetworkInfo?.state == NetworkInfo.State.CONNECTING)
}
