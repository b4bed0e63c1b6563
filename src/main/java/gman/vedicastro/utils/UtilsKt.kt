/*
 * Gathers the app's shared top-level helpers; @file:JvmMultifileClass folds them into one JVM
 * class named UtilsKt, which other files with the same JvmName also feed. The preference
 * singletons are read lazily from App's static fields, so those fields must be set before any
 * helper first touches prefs, pricingPref, locationPref or localprice. View, keyboard and image
 * helpers wrap Android views and the Picasso and Glide loaders, while the navigation helpers build
 * Intents; the gotoPurchaseActivity overloads and checkModule open purchase screens when a Pricing
 * check fails. The shortcut helpers form a chain: a fetch function compares a version value to
 * decide whether to clear cached files, then calls the shortcut request, which saves the returned
 * Items JSON into prefs.shortcuts and reports through a callback. The rest converts dates and
 * relative times, sends chart display settings to the server, works out time zone offsets from
 * coordinates and deletes cache files.
 */
@file:JvmName("UtilsKt")
@file:JvmMultifileClass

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
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.SetPrimaryLocationHelper
import gman.vedicastro.communicator.IShortCutListener
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.RestAPIWithLocation
import java.util.HashMap
import kotlin.math.abs
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.LatLng
import gman.vedicastro.models.DummyModel
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.service.CustomReminderReceiver
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Locale

/**
 * Resolved on first read and cached for the rest of the process. App.prefs must already be set at
 * that point or the !! throws a NullPointerException, and a later change to App.prefs is not seen
 * here. The default lazy mode is synchronized, so concurrent first reads from different threads
 * get the same instance.
 */
val prefs: Prefs by lazy { App.prefs!! }
// Kotlin callers also reach it as getPrefs(); the JVM name keeps it apart from the getter of prefs.
@JvmName("getPrefsFun")
fun getPrefs(): Prefs = prefs
/**
 * Same one-time lazy pattern as prefs: App.pricing_pref must be non-null on first read, and the
 * captured instance is reused after that.
 */
val pricingPref: PricingPref by lazy { App.pricing_pref!! }

/**
 * Holds the stored primary location; userValidation treats an empty latitude, longitude or
 * locationOffset here as a missing location.
 */
val locationPref: LocationPref by lazy { App.locationPref!! }
/**
 * Lazily taken from App.localPrice under the same !! rule as the other preference fields.
 */
val localprice: LocalPrice by lazy { App.localPrice!! }

// Device time zone offset from UTC, in seconds
val deviceOffset: Int by lazy { TimeZone.getDefault().getOffset(Date().time) / 1000 }


/**
 * Settings.Secure.getString can return null, so the elvis turns that into an empty string and
 * callers always get a non-null value.
 */
fun Context.getAndroidID(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * INVISIBLE hides the view but keeps its space in the layout, unlike gone(), which also drops it
 * from measurement.
 */
fun View.hidden() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}





/**
 * translationY is an absolute target in pixels, so repeated calls leave the view at -50 rather
 * than moving it further each time. The animation starts by itself on the next frame without
 * start().
 */
fun View.slideUp() {
     this.animate().translationY((-50f)).setDuration(1000)
}

/**
 * Mirror of slideUp: animates to 50 pixels below the layout position over one second, again as an
 * absolute target.
 */
fun View.slideDown() {
    this.animate().translationY(50f).setDuration(1000)
}

/**
 * Acts only when the view is at rest at translation 0 and moves it up by its full height, so it
 * slides out above its slot. A second call while it is already moved does nothing.
 */
fun View.slideExit() {
    if (translationY == 0f)
        animate().translationY(-height.toFloat())
}

/**
 * Only undoes a negative translation, such as the one slideExit leaves. A view moved down by
 * slideDown has a positive translation and stays where it is.
 */
fun View.slideEnter() {
    if (translationY < 0f)
        animate().translationY(0f)
}


fun EditText.showKeyboard() {
    try {
        // A null context makes the as cast throw, and the catch below logs it, so this method
        // never passes an exception to its caller.
        val imm= context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard attaches to the focused view, so focus is requested before
        // showSoftInput; without it the request can be ignored.
        requestFocus()
        imm.showSoftInput(this, 0)
    }catch (e:Exception){
        L.error(e)
    }
}

fun EditText.hideKeyboard() {
    try {
        val imm= context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only for the window this EditText is attached to; any failure is
        // logged, not thrown.
        imm.hideSoftInputFromWindow(windowToken,0)
    }catch (e:Exception){
        L.error(e)
    }
}

fun toast(context: Context?, message: CharSequence?) {
    // A null context or a null message shows nothing; otherwise a long toast is built, styled
    // where possible and shown.
    if (message != null && context != null) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // Custom toast styling only works where the toast view is still accessible
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below Android R, makeText still supplies its default view, so the !! holds there.
            // android.R.id.message is the platform id of the text view inside that default layout,
            // which gets white text over the custom_toast background.
            val view = toast.view!!
            view.setBackgroundResource(R.drawable.custom_toast)
            view.findViewById<TextView>(android.R.id.message).setTextColor(Color.WHITE)
        }
        toast.show()
    }
}

fun ImageView.load(url: String?) {
    // A null or empty url leaves the ImageView with whatever image it had before, which matters
    // when views are recycled in lists.
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

fun ImageView.loadGif(url: String?) {
    if (url != null && url.isNotEmpty()) {
        // Glide.with(this) ties the request to the lifecycle of the view's host, so the load is
        // dropped when that host is destroyed.
        Glide.with(this).load(url).into(this)
    }
}

fun ImageView.loadWithCache(url: String?) {
    if (url != null && url.isNotEmpty()) {
        // fit() makes Picasso resize the image to the view's measured bounds, waiting for layout
        // if the view has no size yet.
        Picasso.get().load(url).fit().into(this)
    }
}

fun AppCompatImageView.loadCircle(file: File) {
    // Loads the local file through CircleTransform; this overload sets no placeholder or error
    // image.
    Picasso.get().load(file).transform(CircleTransform()).into(this)
}

fun AppCompatImageView.loadCircle(url: String?) {
    try {
        // trim() sends a whitespace-only url to the placeholder path, where the placeholder is
        // loaded without CircleTransform. A real url shows that placeholder while loading and
        // again on error.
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

/**
 * radius and margin go straight to RoundedCornersTransformation. Both branches apply that
 * transformation, so even the placeholder shown for a blank url gets rounded corners. Failures
 * while building the request are logged rather than thrown.
 */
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

/**
 * Same corner treatment for a drawable resource id; there is no blank check because an id is
 * always present.
 */
fun AppCompatImageView.loadWithCorners(resource: Int, radius: Int = 24, margin: Int = 0) {
    try {
        Picasso.get().load(resource).transform(RoundedCornersTransformation(radius, margin))
            .into(this)
    } catch (e: Exception) {
        L.error(e)
    }
}

fun ImageView.loadImage(url: String?) {
    // Behaves like ImageView.load: null or empty urls are skipped and the view is left as it was.
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

/**
 * For AppCompatImageView receivers, Kotlin resolves extensions by the most specific static type,
 * so this overload is picked over the ImageView one; both behave the same.
 */
fun AppCompatImageView.load(url: String?) {
    if (url != null && url.isNotEmpty()) {
        Picasso.get().load(url).into(this)
    }
}

fun AppCompatImageView.load(resource: Int) {
    // The resource id goes through Picasso's request pipeline instead of setImageResource, with no
    // placeholder or transformation.
    Picasso.get().load(resource).into(this)
}

fun ViewGroup.inflate(layoutRes: Int): View {
    // attachToRoot is false, so the parent only supplies LayoutParams. The returned view is not
    // added, and the caller, for example an adapter, must add it.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun Activity.gotoPurchaseActivity(productId: String) {
    // Simplest purchase entry: only productId and IsFromPush=false are passed, and the current
    // activity stays open.
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", false)
    startActivity(intent)
}

fun Activity.gotoPurchaseActivity(productId: String, deeplinkKey: String) {
    // Delegates to the four-argument overload with isFromPush and finish both false, which adds
    // the deeplink extra.
    gotoPurchaseActivity(productId, false, false, deeplinkKey)
}

fun <I, O> Activity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    // The cast throws ClassCastException for an Activity that is not a ComponentActivity. As with
    // the library method, registration has to happen before the activity reaches STARTED, or it
    // throws IllegalStateException.
    return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

fun Activity.gotoPurchaseActivity(productId: String,isFromPush:Boolean,	finish: Boolean) {
    var intent = Intent(this, NewInAppPopUp::class.java)
    intent.putExtra("productId", productId)
    intent.putExtra("IsFromPush", isFromPush)
    startActivity(intent)
    // finish() runs after startActivity, so the purchase screen is already launched from this
    // activity before it closes.
    if (finish){
        finish()
    }
}

/**
 * Like the three-argument overload plus the deeplink extra. The overloads differ only in which of
 * the type and deeplink extras they add, and those keys must match the ones NewInAppPopUp reads.
 */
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
    // type is added as a string extra next to productId; this overload adds no deeplink.
    intent.putExtra("type", type)
    startActivity(intent)
    if (finish) {
        finish()
    }
}

/**
 * Most complete variant: sets productId, IsFromPush, type and deeplink before it optionally
 * finishes the current activity.
 */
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


/**
 * Each map entry goes through Intent.addExtra, so values of unsupported types are dropped without
 * error. finish defaults to false and is applied after the new activity is started.
 */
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
    // finishAffinity closes this activity and those below it in the task that share its affinity
    // before the target starts, so pressing back on the new screen does not return to them.
    finishAffinity()
    startActivity(intent)
}

fun Intent.addExtra(key: String, value: Any?) {
    // Dispatches on the runtime type to the matching typed putExtra. The types are disjoint, and
    // anything else, including null, a List or a plain Serializable, falls through with nothing
    // added. For example, mapOf("Id" to 5) stores an Int extra, while a Short value would be lost.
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
    // Returns null when there is no intent or the key is absent. Because R is reified, the cast is
    // checked: a stored value of another type throws ClassCastException, and a null stored value
    // with a non-null R also throws.
    return if (intent != null && intent?.hasExtra(extra) == true) intent?.extras?.get(extra) as R else null
}



fun Int.twoDigit(): String {
    // Pads only values below 10: 7 gives "07", 12 gives "12" and 100 gives "100".
    return if (this < 10) "0$this" else this.toString()
}

fun Drawable.overrideColor(colorInt: Int): Drawable {
    // Works on the instance passed in and returns it for chaining; drawables other than gradient,
    // shape or color drawables come back unchanged.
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
    // Counts CONNECTING as available, as well as CONNECTED. With no active network,
    // activeNetworkInfo is null and the result is false. It reports only the link state, not
    // whether the server can be reached.
    return cm.activeNetworkInfo != null && cm.activeNetworkInfo?.state != null && (
            cm.activeNetworkInfo?.state == NetworkInfo.State.CONNECTED || cm.activeNetworkInfo?.state == NetworkInfo.State.CONNECTING)
}


// Builds the list of PDF report modules, each with its title and identifier.
fun getPDFModules(): ArrayList<PDFModule> {
    // Titles come from languagePrefs or string resources on each call, so a language change shows
    // up on the next call. Some entries share a title string; the subType identifier, not the
    // title, tells them apart, and checkModule switches on that identifier.
    return arrayListOf(

        PDFModule(prefs.languagePrefs.str_d1_chart, "BIRTH_CHART"),
        PDFModule(
            prefs.languagePrefs.str_planet_details,
            "PLANET_DETAILS"
        ),
        PDFModule(prefs.languagePrefs.str_house_details, "HOUSE_DETAILS"),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_details,
            "NAKSHATRA"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_jaimini_karakas) + " (7)",
            "KARAKA7"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_jaimini_karakas) + " (8)",
            "KARAKA8"
        ),
        PDFModule(
            prefs.languagePrefs.str_destiny_point,
            "DESTINY_POINT"
        ),
        PDFModule(prefs.languagePrefs.str_fortuna_point, "FORTUNE_POINT"),
        PDFModule(prefs.languagePrefs.str_birth_panchang, "BIRTH_PANCHANG"),
        PDFModule(prefs.languagePrefs.str_divisional_charts, "CHART"),
        PDFModule(App.string(R.string.str_add_on_title_mahadasha), "MAHADASHA"),
        PDFModule(
            App.string(R.string.str_add_on_title_arudha_lagna),
            "ARUDHA_LAGNAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_special_lagnas_points,
            "SPECIAL_LAGNAS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_drekkanas), "DREKKANAS"),

        PDFModule(
            prefs.languagePrefs.str_badhaka_details,
            "BADHAKA_DETAILS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_ashtakavarga), "ASHTAKAVARGA"),
        PDFModule(
            App.string(R.string.str_add_on_title_advance_ashtagavarga),
            "ADVANCED_ASHTAKAVARGA"
        ),
        PDFModule(App.string(R.string.str_add_on_title_shadbala), "SHADBALA"),
        PDFModule(App.string(R.string.str_add_on_title_bhava_bala), "BHAVABALA"),
        PDFModule(
            App.string(R.string.str_add_on_title_bhava_chalit_chart),
            "BHAVA_CHART"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_detailed_tarabala_table),
            "DETAILED_TARABALA"
        ),

        PDFModule(App.string(R.string.str_add_on_title_yogas), "YOGAS"),
        PDFModule(
            App.string(R.string.str_add_on_title_aspect_tables),
            "PLANET_ASPECTS_TABLE"
        ),
        PDFModule(
            App.string(R.string.str_add_on_title_planet_dignities),
            "PLANET_DIGNITIES"
        ),
        PDFModule(App.string(R.string.str_add_on_title_aprakash_grahas), "APRAKASH"),
        PDFModule(App.string(R.string.str_add_on_title_upa_grahas), "UPAGRAHAS"),
        PDFModule(
            prefs.languagePrefs.str_planets_close_to_yogataras,
            "YOGATARAS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_karma_stored), "KARMA_CHAKRA"),
        PDFModule(
            prefs.languagePrefs.str_nadi_nakshatras,
            "NADI_NAKSHATRA"
        ),
        PDFModule(prefs.languagePrefs.str_navatara, "NAVATARA"),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_analysis,
            "NAKSHATRA_ANALYSIS"
        ),
        PDFModule(
            prefs.languagePrefs.str_navagraha_mantras,
            "NAKSHATRA_MANTRAS"
        ),
        PDFModule(
            App.string(R.string.str_add_on_title_nakshtra_remedies),
            "NAKSHATRA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_vishnu_sahasranama_shloka,
            "VISHNU_REPORT"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart,
            "DIVISIONAL_NAKSHATRAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_ganesha,
            "NAKSHATRA_GANESHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_jyotirlingam,
            "NAKSHATRA_LINGA"
        ),

        PDFModule(
            App.string(R.string.str_add_on_title_additional_dasha),
            "ADDITIONAL_DASHA"
        ),

        PDFModule(App.string(R.string.str_add_on_title_avasthas), "AVASTHAS"),

        PDFModule(
            App.string(R.string.str_add_on_title_tithi_details),
            "TITHI_DETAILS"
        ),

        PDFModule(App.string(R.string.str_add_on_title_sprituality), "SPIRITUALITY"),
        PDFModule(App.string(R.string.str_add_on_title_argala), "ARGALA"),
        PDFModule(
            App.string(R.string.str_add_on_title_arabic_parts),
            "ARABIC_PARTS"
        ),
        PDFModule(App.string(R.string.str_add_on_title_house_cusp), "HOUSE_CUSP"),
        PDFModule(
            prefs.languagePrefs.str_vimshottari_dasha_remedies,
            "VIMSHOTTARI_DASHA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_planetary_speed,
            "PLANETARY_SPEEDS"
        ),
        PDFModule(prefs.languagePrefs.str_tarabala, "TARABALA"),
        PDFModule(prefs.languagePrefs.str_chandrabala, "CHANDRABALA"),

        PDFModule(
            prefs.languagePrefs.str_addon_title_tithi_grahas,
            "TITHI_GRAHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_addon_title_trisamsha_remedies,
            "TRISAMSHA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_addon_title_dasha_sandhi,
            "DASA_SANDHI_ANTAR_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_privitriya_drekkana,
            "PRIVITRIYA_DREKKANA"
        ),
        PDFModule(prefs.languagePrefs.str_dig_bala, "DIG_BALA"),
        PDFModule(
            prefs.languagePrefs.str_parivartana_yoga,
            "PARIVARTANA_YOGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_marana_karaka_sthana_list,
            "MARANA_KARAKA_STHANA_LIST"
        ),
        PDFModule(
            prefs.languagePrefs.str_devata_of_planets,
            "DEVATA_OF_PLANETS"
        ),
        PDFModule(
            prefs.languagePrefs.str_chart_explanations,
            "CHART_EXPLANATIONS"
        ),
        PDFModule(prefs.languagePrefs.str_graha_arudhas, "GRAHA_ARUDHAS"),
        PDFModule(prefs.languagePrefs.str_vargottama, "VARGOTTAMA"),
        PDFModule(
            prefs.languagePrefs.str_astronomical_data,
            "ASTRONOMICAL_DATA"
        ),
        PDFModule(
            prefs.languagePrefs.str_sarvatobhadra_chakra,
            "SARVATOBHADRA_CHAKRA"
        ),
        PDFModule(prefs.languagePrefs.str_body_parts, "BODY_PARTS"),
        PDFModule(
            prefs.languagePrefs.str_dinam_tarbala_for_all_grahas,
            "DINAM_TARABAL_ALL_GRAHAS"
        ),
        PDFModule(prefs.languagePrefs.str_mrtyu_bhaga, "MRTYU_BHAGA"),
        PDFModule(
            prefs.languagePrefs.str_debilitation_neechabhanga,
            "DEBILITY_AND_NEECHABHANGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_friendshipbetweenplanet,
            "PLANETARY_FRIENDSHIPS"
        ),
        PDFModule(
            prefs.languagePrefs.str_amasa,
            "AMASA"
        ),
        PDFModule(
            prefs.languagePrefs.str_chandra_kriya_vela,
            "CHANDRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_surya_and_chandra_arudhas,
            "SURYA_ARUDHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_chandra,
            "CHANDRA_ARUDHAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_senstive_points,
            "SENSITIVE_POINT"
        ),
        PDFModule(
            prefs.languagePrefs.str_ovrlap_charts,
            "OVERLAPCHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatra_aspects_latta,
            "NAKSHATRA_ASPECTS_LATTA"
        ),
        PDFModule(
            prefs.languagePrefs.str_adithya_of_houses,
            "DEITIES_HOUSE_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_distance_mrithyu_bhaga,
            "DISTANCE_FROM_MRTYU_BHAGA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_shoolachakra,
            "SHOOLA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_choose_arudha_padas,
            "ARUDHA_PADAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_amsa_tithi_table,
            "AMSHA_TITHI_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_varnada_chart,
            "VARNADA_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_moorti_nirnaya,
            "MOORTI_NIRNAYA"
        ),
        PDFModule(
            prefs.languagePrefs.str_privitriya_drekkana,
            "PATYAYINI_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_narachakra,
            "NARA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_somnath_drekkana,
            "SOMNATH_DREKKANA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_jagannath_drekkana,
            "JAGANNATH_DREKKANA"
        ),
        PDFModule(
            prefs.languagePrefs.str_title_unequal_nakshatras,
            "UNEQUAL_NAKSHATRAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_mantra_remedies,
            "MANTRA_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_kp_astrology,
            "KP_ASTROLOGY"
        ),
        PDFModule(
            prefs.languagePrefs.str_all_aspects_table,
            "ASPECTS_TABLE_LIST"
        ),
        PDFModule(
            prefs.languagePrefs.str_bhavamadya,
            "BAVA_MADHYA"
        ),
        PDFModule(
            prefs.languagePrefs.str_title_tithi_pravesha,
            "TITHI_PRAVESHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_solar_return_chart,
            "SOLAR_RETURN_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_muddadasha,
            "MUDDA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_chara_dasha,
            "CHARA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts,
            "PLANETS_IN_DIVISIONAL_CHARTS"
        ),
        PDFModule(
            prefs.languagePrefs.str_sadesati,
            "SADE_SATI_REPORT"
        ),
        PDFModule(
            prefs.languagePrefs.str_planets_close_to_yogataras,
            "PLANETS_CLOSE_TO_YOGATARAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_rahu_ketu_analysis,
            "RAHU_KETU_ANALYSIS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_deites_of_divisional_chart,
            "DEITIES_OF_DIVISIONAL_CHART"
        ),
        PDFModule(
            prefs.languagePrefs.str_what_is_atma_karaka,
            "ATMA_KARAKA"
        ),
        PDFModule(
            prefs.languagePrefs.str_nakshatras_of_houses,
            "NAKSHATRA_OF_HOUSES"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_sudarshan_chakra,
            "SUDARSHAN_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_custom_vimshottari_dasha,
            "VIMSHOTTARI_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart,
            "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_kalachakra,
            "KALA_CHAKRA"
        ),
        PDFModule(
            prefs.languagePrefs.str_shad_bala_table,
            "SHADBALA_TABLE"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_doshas_remedies,
            "DOSHAS_REMEDIES"
        ),
        PDFModule(
            prefs.languagePrefs.str_varnada_dasha,
            "VARNADA_DASHA"
        ),
        PDFModule(
            prefs.languagePrefs.str_birth_chart_interpretation,
            "BIRTH_CHART_INTERPRETATION"
        ),
        PDFModule(
            prefs.languagePrefs.str_transit_dasha_nadi_nakshatra,
            "DASHA_NADI_NAKSHATRA_NAVA_TARAS"
        ),
        PDFModule(
            prefs.languagePrefs.str_add_on_title_bhava_bala_table,
            "BHAVA_BALA_TABLE"
        )

    )
}


/**
 * Gatekeeper for a selected PDF module: an unlocked module comes back as a new PDFModule with the
 * same title and subType, while a locked one launches a purchase screen and returns null. Each
 * branch either accepts at once or consults one Pricing check. Purchase intents carry productId
 * and Goto=CANVAS_MODULE, and some also add a deeplink. Each identifier that getPDFModules builds
 * has a branch, and a few extra identifiers are accepted as well.
 */
fun checkModule(activity: Activity, item: PDFModule) : PDFModule? {
    val title = item.title
    // Stays null on every path that opens a purchase screen or reaches the else toast, so a null
    // result does not tell the caller which of those happened.
    var retObj : PDFModule? = null

    // Matches on the exact subType string, so renaming an identifier in getPDFModules without
    // updating its branch here sends it to the else toast.
    when (item.subType) {
        "SPECIAL_LAGNAS" -> {
            // Free modules like this one are accepted with no Pricing check.
            retObj = PDFModule(title, item.subType)
        }
        "PLANET_DETAILS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "CHART" -> {
            retObj = PDFModule(title, item.subType)
        }
        "CHART_EXPLANATIONS" -> {
            // Locked modules follow this pattern: the Pricing check decides, and on false a
            // purchase intent is started instead of returning a module.
            if (Pricing.getChartExplanation()) {
                retObj = PDFModule(title, item.subType)
            } else {
                // The locked path only starts the purchase screen and does not wait for the
                // purchase. The caller receives null now and has to call again after the user
                // returns.
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1312")
                // This extra is set on each purchase intent built in this function, including the
                // ones for the subscription screen and the Ashtakavarga screen.
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BIRTH_CHART" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PRIVITRIYA_DREKKANA" -> {
            if (Pricing.getPrivitriyaDrekkana()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1286")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BODY_PARTS" -> {
            if (Pricing.getBodyPartsTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1305")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SADE_SATI_REPORT" -> {
            retObj = PDFModule(title, item.subType)
        }
        "VIMSHOTTARI_DASHA_REMEDIES" -> {
            if (Pricing.getVimshottariDashaRemedies()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1298")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEITIES_OF_DIVISIONAL_CHART" -> {
            if (Pricing.getDeitiesDivisional()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1218")
                // Some locked branches add a deeplink key next to productId; others, like
                // BODY_PARTS above, pass only productId and Goto.
                intent.putExtra("deeplink", "deitiesofdivisional")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIG_BALA" -> {
            if (Pricing.getDigBala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1287")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MOORTI_NIRNAYA" -> {
            if (Pricing.getMoortiNirnaya()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1265")
                intent.putExtra("deeplink", "moortinirnaya")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TRISAMSHA_REMEDIES" -> {
            if (Pricing.getTrimsamsa()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1285")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARABIC_PARTS" -> {
            if (Pricing.getArabicParts()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1251")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHADBALA_TABLE" -> {
            if (Pricing.getShadbalaTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1328")
                intent.putExtra("deeplink", "shadbalatable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MAHADASHA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANET_ASPECTS_TABLE" -> {
            if (Pricing.getAspectingTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1233")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "HOUSE_DETAILS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "YOGATARAS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "MRTYU_BHAGA" -> {
            if (Pricing.getMrtyubhaga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1332")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_ANALYSIS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_LINGA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "TITHI_DETAILS" -> {
            if (Pricing.getTithiDetails()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1238")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_GANESHA" -> {
            retObj = PDFModule(title, item.subType)
        }
        "MARANA_KARAKA_STHANA_LIST" -> {
            if (Pricing.getMaranaKaraga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1292")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KARMA_CHAKRA" -> {
            if (Pricing.getKarmaStoredInChakras()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1081")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASHTAKAVARGA" -> {
            if (Pricing.getAshtakavarga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                // Ashtakavarga goes to its own purchase activity, which gets no productId extra;
                // ADVANCED_ASHTAKAVARGA further down uses the same screen.
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "AVASTHAS" -> {
            if (Pricing.getAvasthas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1241")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_REMEDIES" -> {
            if (Pricing.getNakshatraRemedies()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1082")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "HOUSE_CUSP" -> {
            if (Pricing.getHouseCusp()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1253")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MUDDA_DASHA" -> {
            if (Pricing.getMuddaDasha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1027")
                intent.putExtra("deeplink", "muddadasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SIGN_INGRESS" -> {
            if (Pricing.getSignIngress()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1279")
                intent.putExtra("deeplink", "signingress")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASPECTS_TABLE_LIST" -> {
            if (Pricing.getAllAspectsTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1272")
                intent.putExtra("deeplink", "allaspectstable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PATYAYINI_DASHA" -> {
            // PATYAYINI_DASHA uses the same Pricing check and productId as PRIVITRIYA_DREKKANA, so
            // one unlock opens both here.
            if (Pricing.getPrivitriyaDrekkana()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1286")
                intent.putExtra("deeplink", "privitriyadrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHADBALA" -> {
            if (Pricing.getShadbala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1211")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ECLIPSE" -> {
            if (Pricing.getEclipses()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1252")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TARABALA" -> {
            // TARABALA and CHANDRABALA share one Pricing check and one productId.
            if (Pricing.getTarabalaAndChandrabala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1093")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRABALA" -> {
            if (Pricing.getTarabalaAndChandrabala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1093")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVA_BALA_TABLE" -> {
            // BHAVA_BALA_TABLE and BHAVABALA both depend on getBhavaBala; only this branch adds a
            // deeplink.
            if (Pricing.getBhavaBala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1219")
                intent.putExtra("deeplink", "bhavabalatable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SHOOLA_CHAKRA" -> {
            if (Pricing.getShoolachakra()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1268")
                intent.putExtra("deeplink", "shoolachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "COMPATIBILITY" -> {
            if (Pricing.getCompatibility()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1215")
                intent.putExtra("deeplink", "compatibility")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BADHAKA_DETAILS" -> {
            if (Pricing.getBadhaka()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1222")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "GRAHA_ARUDHAS" -> {
            if (Pricing.getGrahaArudhas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1313")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SENSITIVE_POINT" -> {
            if (Pricing.getSensitivePoints()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1344")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DETAILED_TARABALA" -> {
            if (Pricing.getDetailedTaraBalaTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1220")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DASHA_NADI_NAKSHATRA_NAVA_TARAS" -> {
            if (Pricing.getTransitDasha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1361")
                intent.putExtra("deeplink", "transitsdashas")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRA" -> {
            if (Pricing.getChandraKriyaVelaAvastha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1341")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BAVA_MADHYA" -> {
            if (Pricing.getBavamadhya()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1270")
                intent.putExtra("deeplink", "bavamadhya")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "MANTRA_REMEDIES" -> {
            if (Pricing.getMantraRemedies()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1083")
                intent.putExtra("deeplink", "mantraremedies")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SURYA_ARUDHAS" -> {
            if (Pricing.getSuryaArudhas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1343")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VIMSHOTTARI_DASHA" -> {
            if (Pricing.getCustomVimshoattariDasha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1278")
                intent.putExtra("deeplink", "vimshottaridasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BIRTH_CHART_INTERPRETATION" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANETARY_FRIENDSHIPS" -> {
            if (Pricing.getFriendshipBetweenPlanet()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1337")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KP_ASTROLOGY" -> {
            if (Pricing.getKP_Astrology()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1262")
                intent.putExtra("deeplink", "kpastrology")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BIRTH_PANCHANG" -> {
            retObj = PDFModule(title, item.subType)
        }
        "AMSHA_TITHI_TABLE" -> {
            if (Pricing.getAmshaAndTithiTable()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1356")
                intent.putExtra("deeplink", "amshatithitable")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DOSHAS_REMEDIES" -> {
            if (Pricing.getDoshasRemdeies()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1250")
                intent.putExtra("deeplink", "doshasremedies")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SOMNATH_DREKKANA" -> {
            if (Pricing.getSomnathDrekkana()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1226")
                intent.putExtra("deeplink", "somanathdrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DESTINY_POINT" -> {
            if (Pricing.getDestinyPoint()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1087")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DINAM_TARABAL_ALL_GRAHAS" -> {
            if (Pricing.getDinamTarabalaAllGrahas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1306")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVA_CHART" -> {
            if (Pricing.getBhavaChalitChart()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1214")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEITIES_HOUSE_TABLE" -> {
            retObj = PDFModule(title, item.subType)
        }
        "OVERLAPCHART" -> {
            if (Pricing.getSuperImposeCharts()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1096")
                intent.putExtra("deeplink", "overlapcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SARVATOBHADRA_CHAKRA" -> {
            if (Pricing.getSarvatoBhadraChakra()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1307")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DISTANCE_FROM_MRTYU_BHAGA" -> {
            if (Pricing.getDistanceOfMrtyuBaga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1354")
                intent.putExtra("deeplink", "distancemrityubhaga")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARNADA_DASHA" -> {
            if (Pricing.getVarnada()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1360")
                intent.putExtra("deeplink", "varnadadetails")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NADI_NAKSHATRA" -> {
            // This module needs an active subscription rather than a single product. A toast says
            // so, and the subscription purchase screen opens without a productId.
            if (Pricing.hasSubscription()) {
                retObj = PDFModule(title, item.subType)
            } else {
                L.t(R.string.str_need_active_subscription)

                val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARNADA_CHART" -> {
            // VARNADA_CHART reuses the check, productId and deeplink of VARNADA_DASHA.
            if (Pricing.getVarnada()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1360")
                intent.putExtra("deeplink", "varnadadetails")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ADDITIONAL_DASHA" -> {
            if (Pricing.getAdditionalDasha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1244")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ADVANCED_ASHTAKAVARGA" -> {
            if (Pricing.getAdvanceAshtagavarga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, AshtagavargaNewPurchaseActivity::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TITHI_PRAVESHA" -> {
            if (Pricing.getTithiPraveshaChart()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1202")
                intent.putExtra("deeplink", "tithipraveshachart")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "IMPORTANT_DAYS_2021" -> {
            retObj = PDFModule(title, item.subType)
        }
        "PLANETARY_SPEEDS" -> {
            if (Pricing.getPlanetarySpeed()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1277")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "TITHI_GRAHAS" -> {
            if (Pricing.getTithiOfGrahas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1284")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "UPAGRAHAS" -> {
            if (Pricing.getUpaGrahas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1224")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANET_DIGNITIES" -> {
            if (Pricing.getPlanetaryDignities()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1234")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ASTRONOMICAL_DATA" -> {
            if (Pricing.getAstronomicalData()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1304")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "BHAVABALA" -> {
            if (Pricing.getBhavaBala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1219")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "YOGAS" -> {
            if (Pricing.getYogas()) {
                retObj = PDFModule(title, item.subType)
            } else {

                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1217")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "APRAKASH" -> {
            if (Pricing.getAprakashGrahas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1223")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "GOCHARA_FROM_MOON" -> {
            retObj = PDFModule(title, item.subType)
        }
        "DREKKANAS" -> {
            if (Pricing.getDrekkanas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1221")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEVATA_OF_PLANETS" -> {
            if (Pricing.getDevataOfPlanets()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1293")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANETS_IN_DIVISIONAL_CHARTS" -> {
            if (Pricing.getPlanetInDivisionalCharts()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1266")
                intent.putExtra("deeplink", "planetsindivisionalcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VARGOTTAMA" -> {
            if (Pricing.getVargottama()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1208")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ATMA_KARAKA" -> {
            if (Pricing.getAtmaKaraka()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1086")
                intent.putExtra("deeplink", "atmakaraka")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NARA_CHAKRA" -> {
            if (Pricing.getNaraChakra()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1207")
                intent.putExtra("deeplink", "narachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_OF_HOUSES" -> {
            retObj = PDFModule(title, item.subType)
        }
        "NAKSHATRA_PRAVESH" -> {
            if (Pricing.getNakshatraPravesha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1345")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_MANTRAS" -> {
            // NAKSHATRA_MANTRAS is unlocked by the mantra remedies check and shares its productId,
            // but leaves out the deeplink that MANTRA_REMEDIES adds.
            if (Pricing.getMantraRemedies()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1083")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIGITAL_CALENDAR_2021" -> {
            retObj = PDFModule(title, item.subType)
        }
        "DASA_SANDHI_ANTAR_DASHA" -> {
            if (Pricing.getDashaSandhi()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1283")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PARIVARTANA_YOGA" -> {
            if (Pricing.getParivartanaYoga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1290")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SOLAR_RETURN_CHART" -> {
            if (Pricing.getSolarReturnChart()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1026")
                intent.putExtra("deeplink", "solarreturnchart")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SPIRITUALITY" -> {
            if (Pricing.getSpirituality()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1240")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "PLANETS_CLOSE_TO_YOGATARAS" -> {
            retObj = PDFModule(title, item.subType)
        }
        "JAGANNATH_DREKKANA" -> {
            if (Pricing.getJagannathDrekkana()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1225")
                intent.putExtra("deeplink", "jagannathdrekkana")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS" -> {
            if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1094")
                intent.putExtra("deeplink", "nakshatraofalldivisionalcharts")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DIVISIONAL_NAKSHATRAS" -> {
            // DIVISIONAL_NAKSHATRAS and NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS share a Pricing check
            // and a productId.
            if (Pricing.getNakshatrasOfAllDivisionalCharts()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1094")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAKSHATRA_ASPECTS_LATTA" -> {
            if (Pricing.getNakshatraAspectsLatta()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1347")
                intent.putExtra("deeplink", "nakshatraaspectlatta")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARGALA" -> {
            if (Pricing.getArgala()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1245")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARUDHA_LAGNAS" -> {
            if (Pricing.getArudhaLagna()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1029")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "ARUDHA_PADAS" -> {
            // ARUDHA_PADAS is unlocked by the same check as ARUDHA_LAGNAS and differs only by
            // adding a deeplink.
            if (Pricing.getArudhaLagna()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1029")
                intent.putExtra("deeplink", "arudhalagna")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHARA_DASHA" -> {
            if (Pricing.getCharaDasha()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1032")
                intent.putExtra("deeplink", "charadasha")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "UNEQUAL_NAKSHATRAS" -> {
            if (Pricing.getUnequalNakshatras()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1206")
                intent.putExtra("deeplink", "unequalnakshatras")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "NAVATARA" -> {
            // Same subscription-only rule as NADI_NAKSHATRA: a toast, then the subscription
            // screen.
            if (Pricing.hasSubscription()) {
                retObj = PDFModule(title, item.subType)
            } else {
                L.t(R.string.str_need_active_subscription)
                val intent = Intent(activity, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "SUDARSHAN_CHAKRA" -> {
            if (Pricing.getSudarshanChakra()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1216")
                intent.putExtra("deeplink", "sudarshanchakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "VISHNU_REPORT" -> {
            if (Pricing.getVishnuShloka()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1089")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }

        }
        "RAHU_KETU_ANALYSIS" -> {
            if (Pricing.getRahuKetuAnalysis()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1088")
                intent.putExtra("deeplink", "rahuketuanalysis")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KALA_CHAKRA" -> {
            if (Pricing.getKalachakra()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1242")
                intent.putExtra("deeplink", "kalachakra")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "KARAKA7", "KARAKA8" -> {
            if (Pricing.getJaiminiKarakas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1227")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "FORTUNE_POINT" -> {
            if (Pricing.getFortune()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1010")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "CHANDRA_ARUDHAS" -> {
            if (Pricing.getChandraArudhas()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1342")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "AMASA" -> {
            if (Pricing.getAmasa()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1339")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        "DEBILITY_AND_NEECHABHANGA" -> {
            if (Pricing.getDebilitationAndNeechaBhanga()) {
                retObj = PDFModule(title, item.subType)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1333")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }
        else -> {
            // An unknown identifier only shows a toast and yields null; no purchase screen opens.
            L.t(prefs.languagePrefs.str_system_cant_identify)
        }
    }
    return retObj
}


/**
 * Converts a date [String] from one format to another, with parsing and formatting performed in the specified [TimeZone].
 *
 * This function parses the receiver String using the [from] format in the given [timeZone],
 * then formats the resulting [Date] using the [to] format in the default system TimeZone.
 *
 * Example:
 * ```
 * val result = "2025-09-29 00:32:00".dateFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", TimeZone.getTimeZone("MST"))
 * // result might be "29 Sep 2025" depending on system timezone
 * ```
 * @receiver The date String to be parsed. Should conform to the [from] format pattern.
 * @param from The input date format pattern in SimpleDateFormat syntax.
 * @param to The output date format pattern in SimpleDateFormat syntax.
 * @param timeZone The TimeZone to use while parsing the input date.
 * @return The formatted date String according to [to] and converted to the device default timezone; returns an empty string if parsing fails.
 */
fun String.dateFormat(from: String, to: String, timeZone: TimeZone): String {
    return try {
        val sourceFormat = NativeUtils.dateFormatter(from)
        sourceFormat.timeZone = timeZone
        val outputFormat = NativeUtils.dateFormatter(to)
        outputFormat.timeZone = TimeZone.getDefault()
        outputFormat.format(sourceFormat.parse(this))
    } catch (e: Exception) {
        L.error(e)
        ""
    }
}

/**
 * Same conversion as the overload above, with the source pattern fixed to yyyy-MM-dd HH:mm:ss and
 * the zone given by ID. TimeZone.getTimeZone falls back to GMT for an ID it does not know, so a
 * misspelt ID parses in GMT. Any parse failure returns an empty string.
 */
fun String.dateFormat(to: String, timeZone: String): String {
    return try {
        val sourceFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
        sourceFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val outputFormat = NativeUtils.dateFormatter(to)
        outputFormat.timeZone = TimeZone.getDefault()
        outputFormat.format(sourceFormat.parse(this))
    } catch (e: Exception) {
        L.error(e)
        ""
    }
}

/**
 * Builds a relative-time label for a server timestamp written as yyyy-MM-dd HH:mm:ss and read in
 * serverTimeZone, which defaults to MST.
 */
fun String.getAgoText(serverTimeZone:String="MST"): String {
    try {
        // Re-expresses the timestamp in the device zone as dd-MM-yyyy HH:mm:ss. If the receiver
        // does not parse, this is an empty string and the parse on the next line throws.
        val f = dateFormat("dd-MM-yyyy HH:mm:ss",serverTimeZone)
        // Parses that text back to epoch milliseconds. The round trip assumes the formatter from
        // NativeUtils.dateFormatter reads in the same device zone that dateFormat wrote in.
        val startTime = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss").parse(f).time

        val currentTime = System.currentTimeMillis()

        // Because of abs, a timestamp in the future reads the same as one equally far in the past.
        val difference = abs(currentTime - startTime)

        // Convert milliseconds to seconds
        val diffInSeconds = difference / 1000.0

        // Calculate minutes, hours, and days
        val diffInMinutes = diffInSeconds / 60.0
        // Worked example: a gap of 150 minutes fails the 120-minute check and gives diffInHours
        // 2.5, which is below 24. roundToInt rounds half up to 3, so the label is "3 hours ago". A
        // gap of 90 minutes gives "an hour ago".
        val diffInHours = diffInMinutes / 60.0
        // Days also round: 5.6 days gives "6 days ago", while anything from 7 days up to 14 days
        // is "a week ago".
        val diffInDays = diffInHours / 24.0

        // Output based on time elapsed
        return when {
            // Just Now (less than 60 seconds)
            diffInSeconds < 60 -> "just now"
            // 1 Minute (Note: 2m is 120 seconds, so the check should be strict)
            diffInSeconds < 2 * 60 -> "minute ago"
            // X Minutes (between 2m and 60m)
            diffInMinutes < 60 -> "${diffInMinutes.roundToInt()} minutes ago"
            // 1 Hour (Note: 2h is 120 minutes)
            diffInMinutes < 2 * 60 -> "an hour ago"
            // X Hours (between 2h and 24h)
            diffInHours < 24 -> "${diffInHours.roundToInt()} hours ago"
            // 1 Day (less than 42 hours)
            diffInHours < 42 -> "day ago"
            // X Days (less than 7d)
            diffInDays < 7 -> "${diffInDays.roundToInt()} days ago"
            // 1 Week (Note: 7 days)
            diffInDays < 14 -> "a week ago"
            // > 14 days, display date using format: Sep 21 2025, 02:15 PM
            else -> {
                // Past 14 days the absolute time is shown in the device zone; the elvis on the
                // parse result falls back to the current time.
                val outputFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a")
                outputFormat.format(NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                    .parse(f) ?: Date())
            }
        }
    } catch (e: Exception) {
        L.error(e)
        // On any failure the receiver is returned unchanged, so callers show the raw server text.
        return this
    }
}

/**
 * Sends the user away from the current screen when setup is incomplete. With no token the user
 * goes to SplashActivity_V1; with a token but an incomplete stored location the user goes to
 * SetPrimaryLocationHelper; both paths clear the task with finishAffinity. A null or finishing
 * activity, or a token with a complete location, leaves everything as it is.
 */
fun userValidation(activity: Activity?) {
    try {
        if (activity != null && !activity.isFinishing) {
            // The checks run on the UI thread because they start activities. runOnUiThread may
            // post the block to run later, outside the outer try, so the inner catch logs errors
            // raised inside it.
            activity.runOnUiThread {
                //for user token validation
                try {
                    // An empty token string is the logged-out case here.
                    if (NativeUtils.getUserToken().length > 0) {
                        println(":// userValidation " + locationPref.longitude)
                        // All three location fields must be non-empty; a missing offset alone is
                        // enough to redirect.
                        if (locationPref.latitude.length == 0 || locationPref.longitude.length == 0 || locationPref.locationOffset.length == 0
                        ) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SetPrimaryLocationHelper::class.java
                                )
                            )
                            activity.finishAffinity()
                        }
                    } else {
                        //move to login screen
                        activity.startActivity(
                            Intent(
                                activity,
                                SplashActivity_V1::class.java
                            )
                        )
                        activity.finishAffinity()
                    }
                } catch (error: Exception) {
                    L.error(error)
                }
            }
        }
    } catch (e: java.lang.Exception) {
        L.error(e)
    }
}

/**
 * Requests the shortcut list with the user token and deviceOffset. The call is enqueued, so this
 * returns at once, and Retrofit delivers the callbacks on the main thread on Android.
 */
fun shortCutApiCall(shortcuts: CallBackShortcuts? = null) {
    val map: HashMap<String, String> = HashMap()
    map["UserToken"] = NativeUtils.getUserToken()
    map["DeviceOffset"] = deviceOffset.toString()
    // The "shortcut" argument is the same string that fetchShortCuts passes to deleteFileCache
    // when the shortcut version changes.
    val service: RestAPIWithLocation = GetDashboardRetrofit().getServiceWithoutLocation("shortcut")!!
    val call: Call<ResponseBody> = service.callShortcutList(map)
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            L.error(t)
            shortcuts?.onCancel()
        }

        // Success means an HTTP 2xx response whose Details.SuccessFlag equals "Y". Only then is
        // the Items array saved as JSON text in prefs.shortcuts and onDone called. Another flag,
        // an HTTP error, a network failure or a parse exception calls onCancel.
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                if (response.isSuccessful) {
                    // body()!! and the JSON lookups throw on unexpected content; the catch turns
                    // that into onCancel.
                    val getResponse = response.body()!!.string()
                    val jsonObject =
                        JSONObject(getResponse).getJSONObject("Details")
                    val suc = jsonObject.getString("SuccessFlag")
                    if (suc == "Y") {
                        val aray = jsonObject.jArray("Items")
                        println(":// shortcuts $aray")
                        // The array is stored as a string, so readers of prefs.shortcuts must
                        // parse it back.
                        prefs.shortcuts = aray.toString()
                        shortcuts?.onDone()
                    } else {
                        println(":// shortcuts  empty")
                        shortcuts?.onCancel()
                    }
                } else {
                    shortcuts?.onCancel()
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
                shortcuts?.onCancel()
            }
        }
    })
}
/**
 * Same request and success rule as shortCutApiCall, but it reports to an IShortCutListener and
 * also keeps the full response.
 */
fun shortCutApiCallBase(listener: IShortCutListener?=null) {
    val map: HashMap<String, String> = HashMap()
    map["UserToken"] = NativeUtils.getUserToken()
    map["DeviceOffset"] = deviceOffset.toString()
    val service: RestAPIWithLocation = GetDashboardRetrofit().getServiceWithoutLocation("shortcut")!!
    val call: Call<ResponseBody> = service.callShortcutList(map)
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            L.error(t)
            listener?.onCancel()
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                if (response.isSuccessful) {
                    val getResponse = response.body()!!.string()
                    val jsonObject = JSONObject(getResponse)
                    val data = jsonObject.getJSONObject("Details")
                    val suc = data.getString("SuccessFlag")
                    if (suc == "Y") {
                        val aray = data.jArray("Items")
                        println(":// shortcuts $aray")
                        prefs.shortcuts = aray.toString()
                        listener?.onDone()
                    } else {
                        listener?.onCancel()

                    }
                    // Saves the whole response JSON even when SuccessFlag is not "Y", as long as
                    // the HTTP call succeeded and Details and SuccessFlag were present.
                    prefs.shortCut = jsonObject.toString()
                } else {
                    listener?.onCancel()
                }
            } catch (e: java.lang.Exception) {
                L.error(e)
                listener?.onCancel()
            }
        }
    })
}

/**
 * Asks the cache-flag endpoint for the current shortcut version before fetching the list. Without
 * a network nothing is sent and the callback is never called. A non-2xx response or a transport
 * failure also ends without a callback; the failure path only dismisses ProgressHUD and logs.
 */
fun Context.fetchShortCuts(shortcuts: CallBackShortcuts? = null) {
    try {
        if (isNetworkAvailable()) {
            val map = HashMap<String, String>()
            map["UpdatedVersionFlag"] = "Y"
            GetRetrofit.getServiceWithoutLocation().getCacheFlag(map)
                .enqueue(object : Callback<BaseModel<CacheModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<CacheModel>>,
                        response: Response<BaseModel<CacheModel>>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()!!

                            // On a changed version, the new value is stored first, then cache-dir
                            // entries whose names contain "shortcut" are deleted, and then the
                            // list is requested.
                            if (data.details.items.shortcutVersion != prefs.prefsShortcutVersion) {
                                try {
                                    prefs.prefsShortcutVersion =
                                        data.details.items.shortcutVersion

                                    deleteFileCache(
                                        this@fetchShortCuts.cacheDir,
                                        "shortcut"
                                    )
                                    shortCutApiCall(shortcuts)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            } else {
                                // With an unchanged version the list is still requested; only the
                                // file deletion is skipped.
                                shortCutApiCall(shortcuts)
                            }
                        }
                    }


                    override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    } catch (e: Exception) {
        L.error(e)
    }
}
/**
 * Variant that compares against HomeFragment.shortcutCacheVersion instead of calling the
 * cache-flag endpoint, so that value must be set before this runs.
 */
fun Context.fetchShortCutsNew(listener: CallBackShortcuts? = null) {
    try {
        if (isNetworkAvailable()) {

            // On a version change, the new value is stored, matching cache files are removed and
            // the list is fetched again.
            if (HomeFragment.shortcutCacheVersion != prefs.prefsShortcutVersion) {
                try {
                    prefs.prefsShortcutVersion =
                        HomeFragment.shortcutCacheVersion

                    deleteFileCache(
                        this@fetchShortCutsNew.cacheDir,
                        "shortcut"
                    )
                    shortCutApiCall(listener)
                } catch (e: Exception) {
                    L.error(e)
                }

            } else {
                // With an unchanged version and shortcuts already saved, onDone is called at once
                // without a request. listener!! throws for a null listener, and the outer catch
                // logs it.
                if(prefs.shortcuts.isEmpty()){
                    shortCutApiCall(listener)
                }else{
                    listener!!.onDone()
                }
            }

        }
    } catch (e: Exception) {
        L.error(e)
    }
}


/**
 * Counterpart of fetchShortCuts that ends in shortCutApiCallBase, so the full response is also
 * kept in prefs.shortCut. The same no-network, non-2xx and failure paths end without a callback.
 */
fun Context.fetchShortCutsBase(listener: IShortCutListener? = null) {
    try {
        if (isNetworkAvailable()) {
            val map = HashMap<String, String>()
            map["UpdatedVersionFlag"] = "Y"
            GetRetrofit.getServiceWithoutLocation().getCacheFlag(map)
                .enqueue(object : Callback<BaseModel<CacheModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<CacheModel>>,
                        response: Response<BaseModel<CacheModel>>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()!!

                            // Same version rule as fetchShortCuts: a changed version is stored and
                            // matching cache files are removed before the request, and an
                            // unchanged one requests without deleting.
                            if (data.details.items.shortcutVersion != prefs.prefsShortcutVersion) {
                                try {
                                    prefs.prefsShortcutVersion =
                                        data.details.items.shortcutVersion

                                    deleteFileCache(
                                        this@fetchShortCutsBase.cacheDir,
                                        "shortcut"
                                    )
                                    shortCutApiCallBase(listener)
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            } else {
                                shortCutApiCallBase(listener)
                            }
                        }
                    }


                    override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    } catch (e: Exception) {
        L.error(e)
    }
}


@ColorInt
fun Context.getAttributeColor(@AttrRes id: Int): Int {
    // resolveAttribute with resolveRefs set to true follows references down to the final value. If
    // the theme does not define the attribute, it returns false and typedValue.data stays 0, a
    // transparent color. Black is used only when an exception is thrown.
    return try {
        val typedValue = TypedValue()
        theme.resolveAttribute(
            id,
            typedValue,
            true
        )
        typedValue.data
    } catch (e: Exception) {
        L.error(e)
        ContextCompat.getColor(this, R.color.black)
    }
}

fun ImageView.loadOriginal(url: String?) {
    // Unlike load, a whitespace-only url is skipped as well.
    if (url != null && url.trim() != "") Picasso.get().load(url)
        .into(this)
}
fun loadSignImage(imageView: ImageView, path: String) {
    // Matches the sign by the file name at the end of the path, so ".../aries.png" gives the aries
    // icon. A path that matches no sign gets ic_nakshatra_start.
    when {
        path.endsWith("capricorn.png")-> imageView.setImageResource(R.drawable.ic_zsc_capricorn)
        path.endsWith("aquarius.png") -> imageView.setImageResource(R.drawable.ic_zsc_aquarius)
        path.endsWith("pisces.png") -> imageView.setImageResource(R.drawable.ic_zsc_pisces)
        path.endsWith("aries.png") -> imageView.setImageResource(R.drawable.ic_zsc_aries)
        path.endsWith("taurus.png") -> imageView.setImageResource(R.drawable.ic_zsc_taurus)
        path.endsWith("gemini.png")    -> imageView.setImageResource(R.drawable.ic_zsc_gemini)
        path.endsWith("cancer.png")      -> imageView.setImageResource(R.drawable.ic_zsc_cancer)
        path.endsWith("leo.png")    -> imageView.setImageResource(R.drawable.ic_zsc_leo)
        path.endsWith("virgo.png") -> imageView.setImageResource(R.drawable.ic_zsc_virgo)
        path.endsWith("libra.png")  -> imageView.setImageResource(R.drawable.ic_zsc_libra)
        path.endsWith("scorpio.png") ->  imageView.setImageResource(R.drawable.ic_zsc_scorpio)
        path.endsWith("sagittarius.png") -> imageView.setImageResource(R.drawable.ic_zsc_sagittarius)

        else->imageView.setImageResource(R.drawable.ic_nakshatra_start)
    }
}
fun loadNewSignImage(imageView: ImageView, path: String) {
    // Expects a bare sign name rather than a path, compared case-insensitively, so "ARIES" and
    // "aries" both match.
    when {
        path.equals("capricorn", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_capricorn_unselected)
        path.equals("aquarius", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_aquarius_unseleccted)
        path.equals("pisces", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_pisces_unselected)
        path.equals("aries", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_aries_unselected)
        path.equals("taurus", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_tarus_unselected)
        path.equals("gemini", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_gemini_unselected)
        path.equals("cancer", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_cancer_unselected)
        path.equals("leo", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_leo_unselected)
        path.equals("virgo", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_virgo_unselected)
        path.equals("libra", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_libra_unselected)
        path.equals("scorpio", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_scorpio_unselected)
        path.equals("Sagittarius", ignoreCase = true) -> imageView.setImageResource(R.drawable.ic_chart_sign_saggittarius_unselected)
        else-> imageView.setImageResource(R.drawable.ic_nakshatra_start)
    }
}


fun loadNakshatraImage(imageView: ImageView, path: String) {
    // Order matters: the numbers run from 27 down to 1 because endsWith("7.png") would also match
    // "17.png" and "27.png", and checking the two-digit names first keeps each on its own icon. A
    // bare number such as "7" is matched exactly.
    when {
        path.endsWith("27.png") || path == "27" -> imageView.setImageResource(R.drawable.ic_dash_nak_revati)
        path.endsWith("26.png") || path == "26" -> imageView.setImageResource(R.drawable.ic_dash_nak_u_bhadrapada)
        path.endsWith("25.png") || path == "25" -> imageView.setImageResource(R.drawable.ic_dash_nak_p_bhadrapada)
        path.endsWith("24.png") || path == "24" -> imageView.setImageResource(R.drawable.ic_dash_nak_shatabhishak)
        path.endsWith("23.png") || path == "23" -> imageView.setImageResource(R.drawable.ic_dash_nak_dhanistha)
        path.endsWith("22.png") || path == "22" -> imageView.setImageResource(R.drawable.ic_dash_nak_shravana)
        path.endsWith("21.png") || path == "21" -> imageView.setImageResource(R.drawable.ic_dash_nak_u_ashada)
        path.endsWith("20.png") || path == "20" -> imageView.setImageResource(R.drawable.ic_dash_nak_p_ashada)
        path.endsWith("19.png") || path == "19" -> imageView.setImageResource(R.drawable.ic_dash_nak_mula)
        path.endsWith("18.png") || path == "18" -> imageView.setImageResource(R.drawable.ic_dash_nak_jyeshtha)
        path.endsWith("17.png") || path == "17" -> imageView.setImageResource(R.drawable.ic_dash_nak_anuradha)
        path.endsWith("16.png") || path == "16" -> imageView.setImageResource(R.drawable.ic_dash_nak_vishakha)
        path.endsWith("15.png") || path == "15" -> imageView.setImageResource(R.drawable.ic_dash_nak_swati)
        path.endsWith("14.png") || path == "14" -> imageView.setImageResource(R.drawable.ic_dash_nak_chitra)
        path.endsWith("13.png") || path == "13" -> imageView.setImageResource(R.drawable.ic_dash_nak_hasta)
        path.endsWith("12.png") || path == "12" -> imageView.setImageResource(R.drawable.ic_dash_nak_u_phalguni)
        path.endsWith("11.png") || path == "11" -> imageView.setImageResource(R.drawable.ic_dash_nak_p_phalguni)
        path.endsWith("10.png") || path == "10" -> imageView.setImageResource(R.drawable.ic_dash_nak_magha)
        path.endsWith("9.png") || path == "9" -> imageView.setImageResource(R.drawable.ic_dash_nak_ashlesha)
        path.endsWith("8.png") || path == "8" -> imageView.setImageResource(R.drawable.ic_dash_nak_pushya)
        path.endsWith("7.png") || path == "7" -> imageView.setImageResource(R.drawable.ic_dash_nak_punarvasu)
        path.endsWith("6.png") || path == "6" -> imageView.setImageResource(R.drawable.ic_dash_nak_ardra)
        path.endsWith("5.png") || path == "5" -> imageView.setImageResource(R.drawable.ic_dash_nak_mrigashira)
        path.endsWith("4.png") || path == "4" -> imageView.setImageResource(R.drawable.ic_dash_nak_rohini)
        path.endsWith("3.png") || path == "3" -> imageView.setImageResource(R.drawable.ic_dash_nak_krithika)
        path.endsWith("2.png") || path == "2" -> imageView.setImageResource(R.drawable.ic_dash_nak_bharani)
        path.endsWith("1.png") || path == "1" -> imageView.setImageResource(R.drawable.ic_dash_nak_ashwini)
        else -> imageView.setImageResource(R.drawable.ic_nakshatra_start)
    }
}

/**
 * A custom-scheme link opens only when the package checked for that scheme is installed; otherwise
 * appInstalledOrNot opens its store listing instead. Any other link, such as http, goes straight
 * to ACTION_VIEW. A link that nothing can handle throws ActivityNotFoundException, which the catch
 * logs.
 */
fun Activity.canOpenUrl(eventLink: String) {
    try {
        when {
            eventLink.startsWith("sattva://") -> {
                if (appInstalledOrNot("com.meditation.tracker.android")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("cosmicinsight://") -> {
                if (appInstalledOrNot("gman.vedicastro")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("align27://") -> {
                if (appInstalledOrNot("com.talledor")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("japa108://") -> {
                if (appInstalledOrNot("com.gman.japa")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("seven://") -> {
                if (appInstalledOrNot("aol.meditation.tracker.android")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("prajnayoga://") -> {
                if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            else -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(eventLink)
                startActivity(i)
            }
        }
    } catch (e: Exception) {
        Log.e("crispy-utils error", e.message ?: "error")
    }
}

/**
 * Same routing as the one-argument version, except the branch that checks the gman.vedicastro
 * package first closes this task's activities with finishAffinity before it opens the link.
 */
fun Activity.canOpenUrl(eventLink: String, isLoad: Boolean) {
    try {
        when {
            eventLink.startsWith("sattva://") -> {
                if (appInstalledOrNot("com.meditation.tracker.android")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("cosmicinsight://") -> {
                if (appInstalledOrNot("gman.vedicastro")) {
                    finishAffinity()
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("align27://") -> {
                if (appInstalledOrNot("com.talledor")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("japa108://") -> {
                if (appInstalledOrNot("com.gman.japa")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("seven://") -> {
                if (appInstalledOrNot("aol.meditation.tracker.android")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            eventLink.startsWith("prajnayoga://") -> {
                if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(eventLink)
                    startActivity(i)
                }
            }
            else -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(eventLink)
                startActivity(i)
            }
        }
    } catch (e: Exception) {
        Log.e("crispy-utils error", e.message ?: "error")
    }
}

// When the package is missing, the store listing for it is opened instead.
fun Activity.appInstalledOrNot(uri: String): Boolean {
    // The PackageInfo itself is discarded; only whether getPackageInfo throws
    // NameNotFoundException decides the answer. On Android 11 and later, a package outside the
    // app's declared package visibility raises it too.
    val pm: PackageManager = packageManager
    var appInstalled: Boolean
    try {
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        appInstalled = true
    } catch (e: PackageManager.NameNotFoundException) {
        appInstalled = false
        try {
            // Opening the store listing is a side effect of this check, so any caller that only
            // wants a yes or no answer also sends the user to the store.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (e1: Exception) {
            Log.e("crispy-utils error", e1.message ?: "error")
        }
    }
    return appInstalled
}


/**
 * An entitled user triggers the NakshatraExplorer event and opens NakshatraDetail with the id in
 * the Id extra. Otherwise the purchase popup opens with only a productId, without the Goto extra
 * that checkModule sets.
 */
fun openNakshatraDetails(activity: Activity, nakshatraId: String) {
    try {
        if (Pricing.getNakshatraExplorer())
        {
            NativeUtils.event("NakshatraExplorer", false)
             val intent = Intent( activity, NakshatraDetail::class.java)
            intent.putExtra("Id", nakshatraId)
            activity.startActivity(intent)
        }
        else
        {
            val intent = Intent( activity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1236")
            activity.startActivity(intent)
        }
    } catch (e: java.lang.Exception) {
        L.error(e)
    }
}

fun Context.store(view: View, title: String,text:String) {
    // Renders view into an ARGB_8888 bitmap. A view that has never been measured is measured, laid
    // out at its measured size and drawn. A measured view is drawn at its current size on top of
    // its background, or on white when it has none. Returns null on any failure.
    fun getScreenShot(view: View): Bitmap? {
        return try {
            val screenView = view
            val bitmap: Bitmap
            // measuredHeight is 0 for a view that has not been through a layout pass, such as one
            // inflated off-screen.
            if (screenView.measuredHeight <= 0) {
                screenView.measure(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bitmap =
                    Bitmap.createBitmap(screenView.measuredWidth, screenView.measuredHeight, Bitmap.Config.ARGB_8888)
                val c = Canvas(bitmap)
                screenView.layout(0, 0, screenView.measuredWidth, screenView.measuredHeight)
                screenView.draw(c)
            } else {
                // createBitmap throws for a zero width or height, which ends in the catch and a
                // null result.
                bitmap = Bitmap.createBitmap(screenView.width, screenView.height, Bitmap.Config.ARGB_8888)
                val c = Canvas(bitmap)
                if (screenView.background != null) {
                    screenView.background.draw(c)
                } else {
                    c.drawColor(Color.WHITE)
                }
                screenView.draw(c)
            }
            bitmap
        } catch (e: Exception) {
            L.error(e)
            null
        }
    }

    try {
        var bitmap:Bitmap? = getScreenShot(view)

        if (bitmap != null)
        {
            // insertImage writes the bitmap into the shared MediaStore images, with title as its
            // name and no description.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, null)
        }

    } catch (e: java.lang.Exception) {
        L.error(e)
    }
}

/**
 * applyDimension multiplies by the display's text scaling: with density 2 and font scale 1, 14sp
 * becomes 28 pixels.
 */
fun convertSpToPixels(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        context.resources.displayMetrics
    )
}


/**
 * Returns this app's versionName. If the lookup fails the result is an empty string, and a null
 * versionName becomes the text "null" through String.valueOf.
 */
fun getVersionName(context: Context): String {
    val manager: PackageManager = context.getPackageManager()
    var name = ""
    try {
        val info: PackageInfo = manager.getPackageInfo(
            context.getPackageName(), 0
        )
        name = java.lang.String.valueOf(info.versionName)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return name
}

/**
 * Computed on each read. When the model already starts with the manufacturer, ignoring case, only
 * the model is shown: manufacturer "maker" with model "maker X1" gives "Maker X1", while model
 * "X1" gives "Maker X1" too.
 */
val deviceName: String? get() {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    return if (model.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT))) {
        capitalize(model)
    } else capitalize(manufacturer) + " " + model
}

/**
 * Null or empty input gives an empty string. Only the first character is upper-cased, so "maker"
 * becomes "Maker" and "MAKER" stays as it is.
 */
fun capitalize(s: String?): String? {
    if (s == null || s.length == 0) {
        return ""
    }
    val first = s[0]
    return if (Character.isUpperCase(first)) {
        s
    } else {
        (Character.toUpperCase(first))
            .toString() + s.substring(1)
    }
}

/**
 * Removes the whole cache directory tree, the directory itself included; failures are printed, not
 * thrown.
 */
fun deleteCache(context: Context) {
    try {
        val dir: File = context.getCacheDir()
        deleteDir(dir)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Depth-first: children are removed before their directory, because File.delete cannot remove a
 * non-empty directory. The first failed deletion stops the walk and returns false, and a null or
 * missing path also returns false.
 */
fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory()) {
        // list() returns null on an I/O error, which the !! turns into an exception for the
        // caller.
        for (child in dir.list()!!) {
            if (!deleteDir(File(dir, child))) return false
        }
        return dir.delete()
    } else if (dir != null && dir.isFile()) {
        return dir.delete()
    }
    return false
}

/**
 * Deletes the entries of dir whose names contain fileName as a substring, so "shortcut" matches
 * both "shortcut.json" and "old_shortcut_list". If deleting a match fails, it returns false at
 * once; after the loop, the result is that of deleting dir itself. A plain file passed as dir is
 * deleted outright, and null or a missing path returns false.
 */
fun deleteFileCache(dir: File?, fileName: String): Boolean {
    var isSucess:Boolean = true
    if (dir != null && dir.isDirectory()) {
        for (child in dir.list()!!) {
            if (child.contains(fileName)) {
                isSucess = deleteDir(File(dir, child))
                L.m("file delete","success")
                if (!isSucess)
                    return isSucess
            }
        }
        return dir.delete()
    } else if (dir != null && dir.isFile()) {
        return dir.delete()
    }
    return false
}


/**
 * Schedules one exact wake-up alarm that broadcasts to CustomReminderReceiver at the given time.
 */
@RequiresApi(Build.VERSION_CODES.N)
fun Context.createAlarm(context: Context, title: String, message: String, time: String) {

    println(":// createAlarm $time")
    try {

        val intent: Intent = Intent( context, CustomReminderReceiver::class.java)
        intent.putExtra("Title", "")
        intent.putExtra("Message", "")

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse the same PendingIntent,
        // so setting a new alarm replaces the one scheduled before.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val calendar: Calendar = Calendar.getInstance()
        val alarmManager = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The time is read as yyyy-MM-dd HH:mm:ss in the device's default zone. Text in another
        // shape throws ParseException, which is logged, and no alarm is set.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = sdf.parse(time)
        // setExactAndAllowWhileIdle fires even in Doze. Where exact alarms need a permission that
        // has not been granted, it throws SecurityException, which is caught separately and
        // logged.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            date.time,
            pendingIntent
        )

    } catch (se: SecurityException) {
        L.error(se)

    } catch (e: Exception) {
        L.error(e)

    }


}

/**
 * Stores both display flags locally and then sends only ShowHouseNumber to the server. Offline, a
 * toast is shown and neither the prefs nor the server change.
 */
fun setSettingsHouseAndDegree(activity:Activity,showHouseNumber:String,showExactDegree:String)
{
    try
    {
        if (NativeUtils.isDeveiceConnected()) {
            val map = HashMap<String, String>()
            // Only an exact "Y" turns the flag on; any other value, including an empty string,
            // turns it off.
            if (showHouseNumber=="Y")
            {
                getPrefs().isShowHouseNumber = true
            }
            else
            {
                getPrefs().isShowHouseNumber = false
            }
            // An empty showExactDegree leaves isShowExactDegree as it was; otherwise "Y" turns it
            // on and any other value turns it off.
            if (showExactDegree.isEmpty())
            {
                getPrefs().isShowExactDegree
            }
            else
            {
                if (showExactDegree=="Y")
                {
                    getPrefs().isShowExactDegree = true
                }
                else
                {
                    getPrefs().isShowExactDegree = false
                }
            }

            map["ShowHouseNumber"] = showHouseNumber

            // The prefs are updated before the request is sent, so the local choice stands even if
            // the server call fails.
            val call = PostRetrofit.getService().callSetSettings(
                PostRetrofit.fieldsWithPrimaryLocation(
                    map
                )
            )
            call.enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DummyModel>?>,
                    response: Response<BaseModel<DummyModel>?>
                ) {
                    // Both outcomes dismiss any ProgressHUD; a success is only logged and changes
                    // nothing else.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val baseModel = response.body()!!
                        if (baseModel.successFlag == "Y") {
                            L.m("Save Settings","success")
                        }
                    }

                }

                override fun onFailure(call: Call<BaseModel<DummyModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }
    catch (e: Exception) {
        L.error(e)
    }
}


/**
 * Same flow as setSettingsHouseAndDegree for the exact-degree flag alone. The raw showExactDegree
 * is sent as ShowExactDegree, even when it is empty.
 */
fun setSettingsDegree(activity:Activity,showExactDegree:String)
{
    try
    {
        if (NativeUtils.isDeveiceConnected()) {
            val map = HashMap<String, String>()

            if (showExactDegree.isEmpty())
            {
                getPrefs().isShowExactDegree
            }
            else
            {
                if (showExactDegree=="Y")
                {
                    getPrefs().isShowExactDegree = true
                }
                else
                {
                    getPrefs().isShowExactDegree = false
                }
            }

            map["ShowExactDegree"] = showExactDegree

            val call = PostRetrofit.getService().callSetSettings(
                PostRetrofit.fieldsWithPrimaryLocation(
                    map
                )
            )
            call.enqueue(object : Callback<BaseModel<DummyModel>> {
                override fun onResponse(
                    call: Call<BaseModel<DummyModel>?>,
                    response: Response<BaseModel<DummyModel>?>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val baseModel = response.body()!!
                        if (baseModel.successFlag == "Y") {
                            L.m("Save Settings","success")
                        }
                    }

                }

                override fun onFailure(call: Call<BaseModel<DummyModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }
    catch (e: Exception) {
        L.error(e)
    }
}
/**
 * Maps the coordinates to a time zone ID through TimezoneMapper and checks it with ZoneId.of.
 * Unparsable coordinates or an unknown ID print the exception and return an empty string.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun timezoneId( latitude: String,  longitude: String,  calendar: Calendar): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timezoneString: String = TimezoneMapper.latLngToTimezoneString(
                latitude.toDouble(),
                longitude.toDouble()
            )
            L.m("Timezone",timezoneString)
            val timezone: ZoneId = ZoneId.of(timezoneString)
            return timezone.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
/**
 * Returns the standard offset in seconds for the zone at the coordinates, without daylight saving,
 * so a zone at UTC+05:30 gives "19800". The passed calendar is switched to that zone as a side
 * effect, and a failure returns an empty string.
 */
@RequiresApi(Build.VERSION_CODES.O)
fun calcRawOffset( latitude: String,  longitude: String,  calendar: Calendar): String {
    var rawOffset = ""
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timezoneString: String = TimezoneMapper.latLngToTimezoneString(
                latitude.toDouble(),
                longitude.toDouble()
            )
            L.m("Timezone",timezoneString)
            val timezone: ZoneId = ZoneId.of(timezoneString)
            calendar.setTimeZone(TimeZone.getTimeZone(timezone))
            // ZONE_OFFSET is in milliseconds; integer division by 1000 gives whole seconds.
            val rawOffset0 = calendar[Calendar.ZONE_OFFSET]
            rawOffset = (rawOffset0 / 1000).toString()
            L.m("rawOffset",rawOffset)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return rawOffset
}

  /**
   * Returns the full UTC offset in seconds, daylight saving included, for the wall-clock time held
   * in calendar as seen in the zone at the coordinates. The calendar fields are read before its
   * zone is changed, so they keep the caller's local reading; the calendar is left in the new zone
   * afterwards.
   */
  @RequiresApi(Build.VERSION_CODES.O)
 fun calcLocationOffset(latitude: String,  longitude: String,  calendar: Calendar): String {
    var locationOffset = ""
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// java.time needs Android 8 (API 26)
            val timezoneString: String = TimezoneMapper.latLngToTimezoneString(
                latitude.toDouble(),
                longitude.toDouble()
            )
            L.m("Timezone",timezoneString)
            val timezone: ZoneId = ZoneId.of(timezoneString)
            // Calendar months start at 0 while LocalDateTime months start at 1, hence the month+1
            // below.
            val year:Int = calendar[Calendar.YEAR]
            val month:Int = calendar[Calendar.MONTH]
            val dayOfMonth:Int = calendar[Calendar.DAY_OF_MONTH]
            val hour:Int = calendar[Calendar.HOUR_OF_DAY]
            val minute:Int = calendar[Calendar.MINUTE]
            L.m("date",year.toString() + " - " + month + "- " + dayOfMonth)
            L.m("time",hour.toString() + " - " + minute)
            // atZone resolves the wall-clock time in the target zone, so the offset reflects
            // daylight saving on that date rather than only the standard offset.
            val offsetIn: ZoneOffset = LocalDateTime.of(
                year,
                month+1,
                dayOfMonth,
                hour,
                minute
            ).atZone(timezone).offset
            calendar.setTimeZone(TimeZone.getTimeZone(timezone))
            L.m("dstOffset",(calendar.get(Calendar.DST_OFFSET) / 1000).toString())
            L.m("offsetIn",offsetIn.toString())

            // ZoneOffset text is "+HH:MM", or "Z" for zero. Worked example: "+05:30" splits into
            // "+05" and "30", giving 5*3600 + 30*60 = 19800, and "-03:30" gives -10800 - 1800 =
            // -12600. "Z" splits into a single part, so the offset stays 0.
            val rawOffset0 = offsetIn.toString()
            val rawOffsetarr = rawOffset0.split(":")
              var offsetInSeconds = 0
            if (rawOffsetarr.size == 2) {
                // minutes take the sign of the hours part, e.g. "-03:30"
                val minutesInSeconds = rawOffsetarr[1].toInt() * 60
                offsetInSeconds = rawOffsetarr[0].toInt() * 3600 + if (rawOffsetarr[0].startsWith("-")) -minutesInSeconds else minutesInSeconds
            }
            L.m("offset",offsetInSeconds.toString())
            locationOffset = offsetInSeconds.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return locationOffset
}

/**
 * Returns the daylight-saving part of the offset in seconds for the calendar's instant in the zone
 * at the coordinates, for example "3600" during a one-hour daylight period and "0" outside it. The
 * calendar is left in the new zone, and a failure returns an empty string.
 */
@RequiresApi(Build.VERSION_CODES.O)
 fun calcDstOffset( latitude: String,  longitude: String,  calendar: Calendar): String {
    var dstOffset:String = ""
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// java.time needs Android 8 (API 26)
            val timezoneString: String = TimezoneMapper.latLngToTimezoneString(
                latitude.toDouble(),
                longitude.toDouble()
            )
            L.m("Timezone",timezoneString)
            val timezone: ZoneId = ZoneId.of(timezoneString)
            val year:Int = calendar[Calendar.YEAR]
            val month:Int = calendar[Calendar.MONTH]
            val dayOfMonth:Int = calendar[Calendar.DAY_OF_MONTH]
            val hour:Int = calendar[Calendar.HOUR]
            val minute:Int = calendar[Calendar.MINUTE]
            L.m("date",year.toString() + " - " + month + "- " + dayOfMonth)
            L.m("time",hour.toString() + " - " + minute)
            val offsetIn: ZoneOffset = LocalDateTime.of(
                year,
                month+1,
                dayOfMonth,
                hour,
                minute
            ).atZone(timezone).offset
            calendar.setTimeZone(TimeZone.getTimeZone(timezone))
            // DST_OFFSET is recomputed for the calendar's unchanged instant once its zone is set
            // on the line above.
            val dstOffset0 = calendar[Calendar.DST_OFFSET]
            dstOffset = (dstOffset0 / 1000).toString()
            L.m("dstOffset",dstOffset)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dstOffset
}

 /**
  * Forward-geocodes the address and returns the coordinates of the first of at most five matches.
  * getFromLocationName runs synchronously and blocks the calling thread. A null context throws
  * before the try block; a null address, a null or empty result list, or a lookup exception gives
  * a null return.
  */
 fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
    val coder = Geocoder(context!!)
    var latLng: LatLng? = null
    try {
        val address: List<Address>? = coder.getFromLocationName(strAddress!!, 5)
        if (address == null) {
            return null
        }
        val location: Address = address[0]
        location.latitude
        location.longitude

        val lat: Double = location.getLatitude()
        val lng: Double = location.getLongitude()

        latLng = LatLng(lat, lng)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return latLng
}
