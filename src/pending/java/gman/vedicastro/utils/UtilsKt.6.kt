package gman.vedicastro.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import com.google.android.gms.maps.model.LatLng
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.additional_dasha.AshottariDasha
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.nakashtra.NakshatraDetail
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.service.CustomReminderReceiver

import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    private fun sendDeepLinkKeyIntent(activity: Activity, deeplKey: String) {
    val intent = Intent( activity, DashBoard::class.java)
    intent.putExtra("DeepLinkKey", deeplKey)
    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
    activity.startActivity(intent)
}

private fun dashaListScreen(
    activity: Activity,
    title: String,
    type: String,
    antaraDashaFlag: String?
) {

    // Without this entitlement, the user is sent to the purchase screen instead.
    if (Pricing.additionalDasha) {
        val intent = Intent( activity, AshottariDasha::class.java)
        intent.putExtra("ProfileId", getPrefs().getMasterProfileId())
        intent.putExtra("ProfileName", getPrefs().getMasterProfileName())
        intent.putExtra("Title", title)
        intent.putExtra("Type", type)
        intent.putExtra("AntardasaFlag", antaraDashaFlag)
        activity.startActivity(intent)
    } else {
        gotoPurchaseActivity(activity, "1244")
    }

}

fun openNakshatraDetails(activity: Activity, nakshatraId: String) {
    try {
        // Without this entitlement, the in-app purchase popup is opened with the product id
        // instead.
        if (Pricing.nakshatraExplorer)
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
    fun getScreenShot(view: View): Bitmap? {
        return try {
            val screenView = view
            val bitmap: Bitmap
            // A view that was never laid out has height 0, so it is measured and laid out at its
            // own size first. createBitmap throws for a zero size, which yields null.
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
                bitmap = Bitmap.createBitmap(screenView.width, screenView.height, Bitmap.Config.ARGB_8888)
                val c = Canvas(bitmap)
                // Without a background the bitmap is filled white, so transparent areas do not
                // stay transparent in the saved image.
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
            // Saves into the shared image store under title. Any failure is only logged.
            MediaStore.Images.Media.insertImage(contentResolver, bitmap, title, null)
        }

    } catch (e: java.lang.Exception) {
        L.error(e)
    }
}

/**
 * Scales by display density and the user's font size. For example, 14sp at density 2 with font
 * scale 1 gives 28px.
 */
fun convertSpToPixels(sp: Float, context: Context): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        context.resources.displayMetrics
    )
}


fun getVersionName(context: Context): String {
    val manager: PackageManager = context.getPackageManager()
    var name = ""
    try {
        val info: PackageInfo = manager.getPackageInfo(
            context.getPackageName(), 0
        )
        // String.valueOf turns a null versionName into "null". A missing package returns "".
        name = java.lang.String.valueOf(info.versionName)
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return name
}

fun getDeviceName(): String? {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker when the model already starts with it. For example, maker "abc"
    // with model "abc X1" gives "Abc X1", while model "X1" gives "Abc X1".
    return if (model.lowercase(Locale.ROOT).startsWith(manufacturer.lowercase(Locale.ROOT))) {
        capitalize(model)
    } else capitalize(manufacturer) + " " + model
}

/**
 * Null or empty input returns "", so the result is never null.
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

fun deleteCache(context: Context) {
    try {
        val dir: File = context.getCacheDir()
        deleteDir(dir)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun deleteDir(dir: File?): Boolean {
    if (dir != null && dir.isDirectory()) {
        for (child in dir.list()!!) {
            // Depth-first: children must go before their directory, and the first failure stops
            // the walk with false.
            if (!deleteDir(File(dir, child))) return false
        }
        return dir.delete()
    } else if (dir != null && dir.isFile()) {
        return dir.delete()
    }
    // A null or nonexistent path returns false.
    return false
}

/**
 * Only entries whose names contain fileName are removed. The result is that of deleting dir
 * itself, so it is true only when nothing else was left inside.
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


@RequiresApi(Build.VERSION_CODES.N)
fun Context.createAlarm(context: Context, title: String, message: String, time: String) {

    println(":// createAlarm $time")
    try {

        val intent: Intent = Intent( context, CustomReminderReceiver::class.java)
        intent.putExtra("Title", "")
        intent.putExtra("Message", "")

        // Request code 0 and the same intent give the same PendingIntent each time.
        // FLAG_UPDATE_CURRENT then makes each call replace the previously scheduled alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val calendar: Calendar = Calendar.getInstance()
        val alarmManager = (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // The time is read in the device's default zone. A string not matching this pattern throws
        // ParseException, which is caught, and no alarm is set.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = sdf.parse(time)
        // Fires even in Doze. Where exact alarms need permission, this throws SecurityException,
        // which is logged below.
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

fun setSettingsHouseAndDegree(activity:Activity,showHouseNumber:String,showExactDegree:String)
{
    try
    {
        if (NativeUtils.isDeveiceConnected()) {
            val map = HashMap<String, String>()
            // Any value other than "Y", including "", counts as false.
            if (showHouseNumber=="Y")
            {
                getPrefs().setShowHouseNumber(true)
            }
            else
            {
                getPrefs().setShowHouseNumber(false)
            }
            // An empty flag leaves the stored preference unchanged.
            if (showExactDegree.isEmpty())
            {
                getPrefs().isShowExactDegree
            }
            else
            {
                if (showExactDegree=="Y")
                {
                    getPrefs().setShowExactDegree(true)
                }
                else
                {
                    getPrefs().setShowExactDegree(false)
                }
            }

            map["ShowHouseNumber"] = showHouseNumber

            val call = PostRetrofit.getService().callSetSettings(
                PostRetrofit.fieldsWithPrimaryLocation(
                    map
                )
            )
            // The preference was already stored locally above, whatever the server answers. The
            // progress HUD is dismissed on both success and failure.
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
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }
    catch (e: Exception) {
        L.error(e)
    }
}


fun setSettingsDegree(activity:Activity,showExactDegree:String)
{
    try
    {
        if (NativeUtils.isDeveiceConnected()) {
            val map = HashMap<String, String>()

            // An empty flag leaves the stored preference unchanged, but the empty value is still
            // sent in the map.
            if (showExactDegree.isEmpty())
            {
                getPrefs().isShowExactDegree
            }
            else
            {
                if (showExactDegree=="Y")
                {
                    getPrefs().setShowExactDegree(true)
                }
                else
                {
                    getPrefs().setShowExactDegree(false)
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
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }
    catch (e: Exception) {
        L.error(e)
    }
}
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
            // The caller's calendar is switched to the location's zone, and that change outlives
            // this call.
            calendar.setTimeZone(TimeZone.getTimeZone(timezone))
            // ZONE_OFFSET is the standard offset in milliseconds without daylight saving. For
            // example, 19800000 becomes "19800" seconds.
            val rawOffset0 = calendar[Calendar.ZONE_OFFSET]
            rawOffset = (rawOffset0 / 1000).toString()
            L.m("rawOffset",rawOffset)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return rawOffset
}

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
            val year:Int = calendar[Calendar.YEAR]
            val month:Int = calendar[Calendar.MONTH]
            val dayOfMonth:Int = calendar[Calendar.DAY_OF_MONTH]
            val hour:Int = calendar[Calendar.HOUR]
            val minute:Int = calendar[Calendar.MINUTE]
            L.m("date",year.toString() + " - " + month + "- " + dayOfMonth)
            L.m("time",hour.toString() + " - " + minute)
            // Calendar.MONTH is zero-based and LocalDateTime months run 1 to 12, hence month+1. In
            // a DST gap atZone shifts the time forward, and in an overlap it takes the earlier
            // offset.
            val offsetIn: ZoneOffset = LocalDateTime.of(
                year,
                month+1,
                dayOfMonth,
                hour,
                minute
            ).atZone(timezone).offset
            // This mutates the caller's calendar, which keeps the location's zone after the call.
            calendar.setTimeZone(TimeZone.getTimeZone(timezone))
            L.m("dstOffset",(calendar.get(Calendar.DST_OFFSET) / 1000).toString())
            L.m("offsetIn",offsetIn.toString())

            val rawOffset0 = offsetIn.toString()
            val rawOffsetarr = rawOffset0.split(":")
              var offsetInSeconds = 0
            // ZoneOffset prints "Z" for zero and "+hh:mm:ss" when seconds are set, so neither
            // splits into two parts and the result stays 0.
            if (rawOffsetarr.size == 2) {
                // minutes take the sign of the hours part, e.g. "-03:30"
                val minutesInSeconds = rawOffsetarr[1].toInt() * 60
                // Worked example: "+05:30" gives 5*3600 + 30*60 = 19800 and "-03:30" gives -10800
                // - 1800 = -12600.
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
            // DST_OFFSET is in milliseconds and is 0 outside daylight time. For example, 3600000
            // becomes "3600".
            val dstOffset0 = calendar[Calendar.DST_OFFSET]
            dstOffset = (dstOffset0 / 1000).toString()
            L.m("dstOffset",dstOffset)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return dstOffset
}

 fun getLocationFromAddress(context: Context?, strAddress: String?): LatLng? {
    val coder = Geocoder(context!!)
    var latLng: LatLng? = null
    try {
        // Up to 5 matches are asked for, and only the first is used. A lookup failure such as
        // IOException is caught and returns null.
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
