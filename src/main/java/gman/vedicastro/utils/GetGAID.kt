/*
 * Gets the Google advertising ID off the main thread as soon as an instance is constructed, and
 * nothing else needs to be called. The background step returns the ID, or an empty string on the
 * caught Play services or IO errors. The main-thread step then stores that value in
 * NativeUtils.GOOGLE_ADID and starts an App Set ID request, whose success listener writes the ID
 * to prefs.appSetId.
 */
package gman.vedicastro.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.AsyncTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import gman.vedicastro.App
import gman.vedicastro.logging.L
import java.io.IOException

class GetGAID @SuppressLint("StaticFieldLeak") constructor(activity: Activity?) {
    /**
     * Written from the background thread, so reading it right after construction gives the initial
     * empty string.
     */
    var adId: String? = ""

    init {

        object : AsyncTask<Void?, Void?, String?>() {
            override fun doInBackground(vararg params: Void?): String? {
                try {
                    // The activity must be non-null here. A null activity throws from the !!
                    // operator, and that exception is not among the three caught below.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity!!)
                    adId = adInfo.id

                    return adId
                } catch (e: IOException) {
                } catch (e: GooglePlayServicesRepairableException) {
                } catch (e: GooglePlayServicesNotAvailableException) {
                }
                // This is the fallback for the caught errors, so GOOGLE_ADID ends up as an empty
                // string rather than null.
                return ""
            }

            override fun onPostExecute(advertId: String?) {
                L.m("GAID", advertId)
                NativeUtils.GOOGLE_ADID = advertId

                val context = App.appContext!!

                //  appsetid starts

                val client = AppSet.getClient(context)
                val task = client.appSetIdInfo

                // Only success is handled. If the request fails, prefs.appSetId keeps its earlier
                // value.
                task.addOnSuccessListener {
                    val scope = it.scope
                    val id = it.id
                    prefs.appSetId = id
                    println(":// appsetid onPostExecute $scope")
                    println(":// appsetid onPostExecute $id")
                }

                //  appsetid ends
            }
        }.execute()
    }
}
