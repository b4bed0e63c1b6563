package gman.vedicastro.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import gman.vedicastro.R
import gman.vedicastro.SplashActivity_V1
import gman.vedicastro.activity.SetPrimaryLocationHelper
import gman.vedicastro.communicator.IShortCutListener
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CacheModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.RestAPIWithLocation
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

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
        // A string that does not match the pattern throws ParseException, so the result is "".
        outputFormat.format(sourceFormat.parse(this))
    } catch (e: Exception) {
        L.error(e)
        ""
    }
}

fun String.dateFormat(to: String, timeZone: String): String {
    return try {
        val sourceFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
        // The input pattern is fixed to "yyyy-MM-dd HH:mm:ss". An unrecognised zone ID makes
        // TimeZone.getTimeZone fall back to GMT rather than throwing.
        sourceFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val outputFormat = NativeUtils.dateFormatter(to)
        outputFormat.timeZone = TimeZone.getDefault()
        outputFormat.format(sourceFormat.parse(this))
    } catch (e: Exception) {
        L.error(e)
        ""
    }
}

fun String.getAgoText(serverTimeZone:String="MST"): String {
    try {
        val f = dateFormat("dd-MM-yyyy HH:mm:ss",serverTimeZone)
        // The string from dateFormat is already in device time, so parsing it back gives the epoch
        // value to compare with currentTimeMillis(). If dateFormat returned "" this parse throws
        // and the catch returns the receiver unchanged.
        val startTime = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss").parse(f).time

        val currentTime = System.currentTimeMillis()

        // abs() means a timestamp in the future is worded the same as one that far in the past.
        val difference = abs(currentTime - startTime)

        // Convert milliseconds to seconds
        val diffInSeconds = difference / 1000.0

        // Calculate minutes, hours, and days
        val diffInMinutes = diffInSeconds / 60.0
        val diffInHours = diffInMinutes / 60.0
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
                val outputFormat = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm a")
                outputFormat.format(NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                    .parse(f) ?: Date())
            }
        }
    } catch (e: Exception) {
        L.error(e)
        // Any failure returns the original server text, so callers always get something
        // displayable.
        return this
    }
}

fun userValidation(activity: Activity?) {
    try {
        if (activity != null && !activity.isFinishing) {
            // startActivity and finishAffinity run on the UI thread. finishAffinity clears this
            // task so Back cannot return to a screen that needs a user or location.
            activity.runOnUiThread {
                //for user token validation
                try {
                    // An empty token sends the user to the splash screen. A present token
                    // continues only if latitude, longitude and offset are all non-empty;
                    // otherwise the location setup screen opens.
                    if (NativeUtils.getUserToken().length > 0) {
                        println(":// userValidation " + locationPref.longitude)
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

fun shortCutApiCall(shortcuts: CallBackShortcuts? = null) {
    val map: HashMap<String, String> = HashMap()
    map["UserToken"] = NativeUtils.getUserToken()
    map["DeviceOffset"] = deviceOffset.toString()
    val service: RestAPIWithLocation = GetDashboardRetrofit().getServiceWithoutLocation("shortcut")!!
    val call: Call<ResponseBody> = service.callShortcutList(map)
    call.enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            L.error(t)
            shortcuts?.onCancel()
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            try {
                if (response.isSuccessful) {
                    // A null body throws here and ends in the catch, which reports onCancel.
                    val getResponse = response.body()!!.string()
                    val jsonObject =
                        JSONObject(getResponse).getJSONObject("Details")
                    val suc = jsonObject.getString("SuccessFlag")
                    // onDone fires only for SuccessFlag "Y", after the Items array is saved as
                    // JSON text. Every other path, including exceptions, calls onCancel once.
                    if (suc == "Y") {
                        val aray = jsonObject.jArray("Items")
                        println(":// shortcuts $aray")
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
                    // The whole response is stored whenever HTTP succeeds, even when SuccessFlag
                    // is not "Y".
                    prefs.setShortCut(jsonObject.toString())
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

                            // When the version differs, the new version is stored first and the
                            // "shortcut" file cache is deleted before fetching. Both branches
                            // fetch; only the cache purge differs.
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
                                shortCutApiCall(shortcuts)
                            }
                        }
                    }


                    // The caller's listener is not notified here. It is also not notified on a
                    // non-successful cache-flag response or when there is no network.
                    override fun onFailure(call: Call<BaseModel<CacheModel>>, t: Throwable) {
                        // Dismisses a progress HUD the caller may have shown before fetching.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    } catch (e: Exception) {
        L.error(e)
    }
}
fun Context.fetchShortCutsNew(listener: CallBackShortcuts? = null) {
    try {
        if (isNetworkAvailable()) {

            // The version comes from HomeFragment.shortcutCacheVersion rather than a cache-flag
            // request, so no extra network call is made.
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
                // With a matching version and stored shortcuts, the listener completes
                // synchronously without a request.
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
    return try {
        val typedValue = TypedValue()
        // resolveRefs is true, so an attribute pointing at a colour resource resolves to the final
        // value. Black is used only when this throws.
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
    // A null or blank URL leaves whatever image the view already shows.
    if (url != null && url.trim() != "") Picasso.get().load(url)
        .into(this)
}
fun loadSignImage(imageView: ImageView, path: String) {
    // Matching is by filename suffix, so a full URL or path works. Anything unmatched shows
    // ic_nakshatra_start.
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
    // Unlike loadSignImage, this expects the bare sign name (case-insensitive), not a file path.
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
