/*
 * Handles the reply to creating a personalized-transit reminder. A reply is accepted only when its
 * body exists and its success flag is exactly "Y". An accepted reply may start the calendar
 * service and then shows the server message as an alert. A rejected body shows its message as a
 * toast instead, and a network failure only dismisses the overlay and logs the error.
 */
package gman.vedicastro.activity

import android.content.Intent
import gman.vedicastro.calendar.CreateCalendarEventService
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivitySetPersonalizedTransitCallback(
    private val calendarFlag: Ref.ObjectRef<String>,
    private val activity: NewCustomReminderCreateActivity
) : Callback<Models.CustomReminderCreateModel> {
    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }

    override fun onResponse(
        call: Call<Models.CustomReminderCreateModel>,
        response: Response<Models.CustomReminderCreateModel>
    ) {
        ProgressHUD.dismissHUD()
        // When the HTTP status is not successful, nothing is shown to the user beyond dismissing
        // the overlay.
        if (response.isSuccessful) {
            val model = response.body()
            L.m("response body", response.body().toString())
            // This check is case-sensitive, unlike the calendar flag check below, which ignores
            // case.
            if (model != null && model.successFlag.equals("Y")) {
                if (calendarFlag.element.equals("Y", true)) {
                    val serviceIntent = Intent(activity, CreateCalendarEventService::class.java)
                    serviceIntent.putExtra(
                        "masterId",
                        model.details.masterId
                    )
                    serviceIntent.putExtra("type", "PERSONALIZEDTRANSIT")
                    serviceIntent.putExtra("isCreate", calendarFlag.element)
                    activity.startService(serviceIntent)
                }
                activity.showAlert(model.details.message)
            } else {
                // A null body shows nothing here.
                if (model != null) L.t(model.details.message)
            }
        }
    }
}
