package gman.vedicastro.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import com.syrerel.SyreRelApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.db.DatabaseBuilder
import gman.vedicastro.db.DatabaseHelperImpl
import gman.vedicastro.db.Profile
import gman.vedicastro.logging.L
import gman.vedicastro.products.Product
import gman.vedicastro.retrofit.PostRetrofit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun addProfile(context: Context, hashMap: HashMap<String, String>) {
    GlobalScope.launch {
        var databaseHelperImpl = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))
        // WidgetPinnedFlag is read but not stored on the profile
        if (hashMap.containsKey("WidgetPinnedFlag")) hashMap["WidgetPinnedFlag"]!!.toString()
        // Required keys use !!, so a missing one throws inside the coroutine and no profile is
        // inserted. The transit fields and PinnedFlag are optional and default to "".
        var profile = Profile(
            hashMap["UserToken"]!!,
            hashMap["ProfileId"]!!,
            hashMap["ProfileName"]!!,
            hashMap["DateOfBirth"]!!,
            hashMap["Latitude"]!!,
            hashMap["Longitude"]!!,
            hashMap["LocationOffset"]!!,
            hashMap["Place"]!!,
            if (hashMap.containsKey("TransitPlace")) hashMap["TransitPlace"].toString() else "",
            if (hashMap.containsKey("TransitLatitude")) hashMap["TransitLatitude"]!! as String else "",
            if (hashMap.containsKey("TransitLongitude")) hashMap["TransitLongitude"].toString() else "",
            if (hashMap.containsKey("TransitLocationOffset")) hashMap["TransitLocationOffset"]
                .toString() else "",

            hashMap["MoonSign"]!!,
            hashMap["TimezoneId"]!!,
            hashMap["Gender"]!!,
            hashMap["Relationship"]!!,
            hashMap["FolderId"]!!,
            hashMap["MasterFlag"]!!,
            if (hashMap.containsKey("PinnedFlag")) hashMap["PinnedFlag"].toString() else "",
            hashMap["DstOffset"]!!,
            hashMap["RawOffset"]!!,
            hashMap["Country"]!!
        )
        // The cached profile JSON is reloaded only after the insert, so it includes the new
        // profile.
        databaseHelperImpl.insertPrfoile(profile)
        getProfile(context)
        Handler(Looper.getMainLooper()).post {

        }
    }

}


fun getProfile(context: Context) {
    var looper: Looper = Looper.getMainLooper()
    var listProfile = ArrayList<Profile>()

    GlobalScope.launch {
        var databaseHelperImpl = DatabaseHelperImpl(DatabaseBuilder.getInstance(context))

        // The local list is replaced by the database result, so the main-thread post logs the
        // loaded profiles, not the empty initial list.
        listProfile = databaseHelperImpl!!.getAllProfiles() as ArrayList<Profile>
        // The TypeToken keeps the element type, so the JSON can be read back as
        // ArrayList<Profile>.
        var listProfileString = Gson().toJson(listProfile, object : TypeToken<ArrayList<Profile>>() {}.type)
        ChartsFragment.jsonProfileList = listProfileString
        Handler(looper).post {
            println(":// listProfile " + listProfile.size)
            println(":// listProfile " + listProfile)
        }

    }
}

/**
 * Matching ignores case. Ids run 1 to 27 in list order, and both spellings of the 24th name map to
 * 24.
 */
fun getNakshtraIdFromName(nakshatraName: String): Int {
    if (nakshatraName.equals("Ashwini", true)) return 1
    else if (nakshatraName.equals("Bharani", true)) return 2
    else if (nakshatraName.equals("Krittika", true)) return 3
    else if (nakshatraName.equals("Rohini", true)) return 4
    else if (nakshatraName.equals("Mrigashira", true)) return 5
    else if (nakshatraName.equals("Ardra", true)) return 6
    else if (nakshatraName.equals("Punarvasu", true)) return 7
    else if (nakshatraName.equals("Pushya", true)) return 8
    else if (nakshatraName.equals("Ashlesha", true)) return 9
    else if (nakshatraName.equals("Magha", true)) return 10
    else if (nakshatraName.equals("Purva Phalguni", true)) return 11
    else if (nakshatraName.equals("Uttara Phalguni", true)) return 12
    else if (nakshatraName.equals("Hasta", true)) return 13
    else if (nakshatraName.equals("Chitra", true)) return 14
    else if (nakshatraName.equals("Swati", true)) return 15
    else if (nakshatraName.equals("Vishakha", true)) return 16
    else if (nakshatraName.equals("Anuradha", true)) return 17
    else if (nakshatraName.equals("Jyeshta", true)) return 18
    else if (nakshatraName.equals("Mula", true)) return 19
    else if (nakshatraName.equals("Purva Ashadha", true)) return 20
    else if (nakshatraName.equals("Uttara Ashada", true)) return 21
    else if (nakshatraName.equals("Shravana", true)) return 22
    else if (nakshatraName.equals("Dhanishtha", true)) return 23
    else if (nakshatraName.equals("Shatabhisha", true)) return 24
    else if (nakshatraName.equals("Shatabhishak", true)) return 24
    else if (nakshatraName.equals("Purva Bhadrapada", true)) return 25
    else if (nakshatraName.equals("Uttara Bhadrapada", true)) return 26
    else if (nakshatraName.equals("Revati", true)) return 27
    // Any name not listed, including an empty string, gives 0.
    return 0
}

fun setWallpaper(context: Context) {
    try {
        // Nothing is fetched or scheduled while the device is offline.
        if (NativeUtils.isDeveiceConnected()) {
            val date = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val currentTime: String = dateFormat.format(date.time)
            println(":// wallpaper Date" + currentTime)
            // The current time is formatted to the second, so this check only skips a fetch when
            // the stored value is that same string.
            if (getPrefs().fetchWallpaperDate != currentTime) {
                val fields = HashMap<String, String>()
                fields.put("ProfileId", getPrefs().masterProfileId)
                fields.put("DateTime", currentTime)
                fields.put("IsFromWallpaper", "Y")
                val wallpaperManager: WallpaperManager =
                    WallpaperManager.getInstance(App.appContext)
                PostRetrofit.getService().getWallpaperData(PostRetrofit.fieldsWithCutomLocation(fields))
                    .enqueue(object :
                        Callback<Models.WallpaperDataModel> {
                        override fun onFailure(
                            call: Call<Models.WallpaperDataModel>,
                            t: Throwable
                        ) {
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<Models.WallpaperDataModel>,
                            response: Response<Models.WallpaperDataModel>
                        ) {
                            try {
                                println(":// entered")
                                // A null body throws here and is caught by the generic handler
                                // below, so no alarm is set.
                                var model = response.body()!!
                                if (model != null) {
                                    val alarmManager =
                                        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                                    val alarmIntent =
                                        Intent(context, WallpaperAlarmReceiver::class.java)

                                    val mFirstCall = Calendar.getInstance(Locale.US)
                                    // A non-numeric id throws NumberFormatException, which is
                                    // caught below.
                                    var nakechatraId = model.details.items.nakshatraId.toInt()
                                    var nakechatraName = model.details.items.nakshatraName
                                    var dreamID = model.details.items.imageUrl
                                    val dateFormat =
                                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                                    // The text is parsed in the device's default time zone.
                                    // Locale.US only fixes the digits and pattern.
                                    val date = dateFormat.parse(model.details.nextFetchDateTime)
                                    mFirstCall.time = date!!
                                    // The alarm fires one minute after the next fetch time. For
                                    // example, 06:30:00 becomes 06:31:00.
                                    mFirstCall.add(Calendar.MINUTE, 1)
                                    println(":// SetWallpaper " + nakechatraName)
                                    var desiredWidth = 1080
                                    var desiredHeight = 1920
                                    // The 1080x1920 fallback is used only while the stored width
                                    // is 0. The height is read from prefs only when a width is
                                    // stored.
                                    if (getPrefs().displayWidth!! != 0) {
                                        desiredWidth = getPrefs().displayWidth!!
                                        desiredHeight = getPrefs().displayHeight!!
                                    }
                                    // The image is set on an IO coroutine that is not awaited, so
                                    // the alarm below is scheduled even if the image update fails.
                                    CoroutineScope(Job() + Dispatchers.IO).launch {
                                        updateWallpaperImage(
                                            dreamID,
                                            desiredWidth,
                                            desiredHeight,
                                            wallpaperManager
                                        )
                                    }
                                    getPrefs().setWallpaper = nakechatraName
                                    alarmIntent.putExtra("text", nakechatraName)
                                    // The id is sent as a String extra, even though the request
                                    // code itself is an Int.
                                    alarmIntent.putExtra("requestCode", "" + nakechatraId)

                                    println("alarm Time ==> " + mFirstCall.timeInMillis)

                                    // The request code is the nakshatra id, so each id has its own
                                    // PendingIntent, and FLAG_UPDATE_CURRENT replaces the extras
                                    // of an existing one. Exact alarms can raise
                                    // SecurityException, which is caught below.
                                    alarmManager.setExactAndAllowWhileIdle(
                                        AlarmManager.RTC_WAKEUP, mFirstCall.timeInMillis,
                                        PendingIntent.getBroadcast(
                                            context,
                                            nakechatraId,
                                            alarmIntent,
                                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                        )
                                    )
                                    val calendar2 = java.util.Calendar.getInstance(Locale.US)
                                    // Stores the moment this response was handled, as epoch
                                    // milliseconds in text.
                                    getPrefs().fetchWallpaperDate = calendar2.timeInMillis.toString()
                                }
                            } catch (se: SecurityException) {
                                L.error(se)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            }
        }
        println(":// checklog wallpaper");

    } catch (e: Exception) {
    }
}


fun setLanguageChange(
    context: Context, reqactivity: Activity, lang_code: String, navigation: Boolean
) {
    // The chosen code is saved before the resources change.
    getPrefs().language = lang_code

    val res: Resources = reqactivity.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration
    // The JVM default locale and the resource configuration are both set, so code that formats
    // with the default locale matches the resources.
    Locale.setDefault(Locale(lang_code.toLowerCase(Locale.getDefault())))
    conf.setLocale(
        Locale(lang_code.toLowerCase(Locale.getDefault())))  // API 17+ only.    // Use conf.locale = new Locale(...) if targeting lower versions
    res.updateConfiguration(conf, dm)

    // LanguagePrefs is rebuilt after updateConfiguration so it reads strings in the new locale.
    App.languagePrefs = LanguagePrefs(reqactivity)

    Product()
    // Product() and SyreRelApp.init are run again after the switch so they pick up the new locale.
    SyreRelApp.init(context)

    println("Selct Lang ==> " + java.util.Locale.getDefault())
    println("Selct Lang prefs ==> " + App.prefs.languagePrefs.str_add_on_title_atmakaraka)
    println("Selct Lang string ==> " + reqactivity.getString(R.string.str_add_on_title_atmakaraka))

    try {
        setLanguageValues(context, reqactivity, navigation)
        // Notifications are reset only when a user token exists. The timestamp is cleared before
        // they are scheduled again.
        if (NativeUtils.getUserToken().isNotEmpty()) {
            getPrefs().localNotificationLastUpdateTimeStamp = 0
            NativeUtils.setLocalNotifications()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun languageSet(baseContext: Context) {
    val language = App.prefs.selectlanguagecode
    val locale = Locale(language)
    Locale.setDefault(locale)
    // This is a new Configuration carrying only the locale, not a copy of the current one.
    val config = Configuration()
    config.locale = locale
    baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
}


/**
 * This follows setLanguageChange but skips Product(), setLanguageValues and the notification
 * reset.
 */
fun setLanguageChangeFromLogin(
    context: Context, reqactivity: Activity, lang_code: String
) {
    getPrefs().language = lang_code

    val res: Resources = reqactivity.resources
    val dm: DisplayMetrics = res.displayMetrics
    val conf: Configuration = res.configuration

    Locale.setDefault(Locale(lang_code.toLowerCase(Locale.getDefault())))

    conf.setLocale(
        Locale(lang_code.toLowerCase(Locale.getDefault())))  // API 17+ only.    // Use conf.locale = new Locale(...) if targeting lower versions


    res.updateConfiguration(conf, dm)
    App.languagePrefs = LanguagePrefs(reqactivity)

    SyreRelApp.init(context)

    println("Selct Lang ==> " + java.util.Locale.getDefault())
    println("Selct Lang prefs ==> " + App.prefs.languagePrefs.str_add_on_title_atmakaraka)
    println("Selct Lang string ==> " + reqactivity.getString(R.string.str_add_on_title_atmakaraka))


}
