/*
 * Handles the server reply to creating a transit-finder reminder. On success it may start the
 * calendar service to add the event, then shows the server's message through the activity. The
 * shared Ref holder is read only when the reply arrives, so the activity can set the calendar
 * choice before the call completes. Unsuccessful replies, thrown errors and network failures all
 * dismiss the progress overlay and show a generic error toast.
 */
package gman.vedicastro.activity

import android.content.Intent
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.prefs
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivitySetGeneralTransitCallback(
    private val calendarFlag: Ref.ObjectRef<String>,
    private val activity: NewCustomReminderCreateActivity
) : Callback<Models.CustomReminderCreateModel> {
    override fun onResponse(
        call: Call<Models.CustomReminderCreateModel>,
        response: Response<Models.CustomReminderCreateModel>
    ) {
        try {
            // Dismissed first so the overlay closes on every path; the catch block dismisses it
            // again in case something threw.
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val masterModel = response.body()!!
                // The comparison ignores case, so "y" or "Y" starts the calendar service and any
                // other value skips it.
                if (calendarFlag.element.equals("Y", true)) {
                    val serviceIntent = Intent(activity, CreateCalendarEventService::class.java)
                    serviceIntent.putExtra(
                        "masterId",
                        masterModel.details.masterId
                    )
                    serviceIntent.putExtra(
                        "type",
                        "TRANSITFINDER"
                    )
                    // The flag is forwarded as it stands, so the service receives "Y" in whatever
                    // letter case it was set.
                    serviceIntent.putExtra("isCreate", calendarFlag.element)
                    activity.startService(serviceIntent)
                }
                activity.showAlert(masterModel.details?.message!!)
            } else {
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.dismissHUD()
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }
    }

    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
        L.t(prefs.languagePrefs.str_something_went_wrong)
    }
}
