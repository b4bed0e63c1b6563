package gman.vedicastro.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import android.widget.ImageView
import gman.vedicastro.R

fun loadNakshatraImage(imageView: ImageView, path: String) {
    when {
        // Two-digit names must be tested before one-digit ones because "17.png" also ends with
        // "7.png"; with 7 first, 17 would show Punarvasu. Bare numbers are matched exactly, so
        // "07" or "28" reach the fallback image.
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
 * Failures, including a link with no handling activity, are logged and not rethrown, so callers
 * never see an error.
 */
fun Activity.canOpenUrl(eventLink: String) {
    try {
        when {
            // Each known scheme opens only when its app is installed. Otherwise appInstalledOrNot
            // has already sent the user to that app's store listing, and nothing more happens
            // here.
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
                // Links with any other scheme, such as https, go straight to the system. If no app
                // handles them, startActivity throws and the catch below logs it.
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(eventLink)
                startActivity(i)
            }
        }
    } catch (e: Exception) {
        Log.e("crispy-utils error", e.message ?: "error")
    }
}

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
                    // This finishes this activity and the ones below it in the same task before
                    // the link is launched. The start call below still works on a finishing
                    // activity.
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
    val pm: PackageManager = packageManager
    var appInstalled: Boolean
    try {
        // A missing package throws NameNotFoundException. On Android 11 and later, a package
        // hidden from this app by package visibility rules throws the same way and counts as
        // missing too.
        pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        appInstalled = true
    } catch (e: PackageManager.NameNotFoundException) {
        // This opens the store page as a side effect, so a false result already means the user has
        // been sent elsewhere.
        appInstalled = false
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$uri")))
        } catch (e1: Exception) {
            Log.e("crispy-utils error", e1.message ?: "error")
        }
    }
    return appInstalled
}
