/*
 * Handles the reply to a make-chart request for ChatbotActivity. Both callbacks dismiss the
 * progress HUD first. When the reply is successful, non-null and flagged "Y", the returned profile
 * id is stored on the activity's selected profile entry. The name field and input fields are then
 * hidden and the link is shown. In every other case the screen is unchanged apart from the HUD.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.chatbot.model.MakeChartModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakeChartCallback(
    val activity: ChatbotActivity,
    val txtUsername: EditText,
    val layFields: View,
    val tvOpenLink: AppCompatTextView
) : Callback<MakeChartModel> {

    override fun onFailure(call: Call<MakeChartModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }

    override fun onResponse(call: Call<MakeChartModel>, response: Response<MakeChartModel>) {
        try {
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val s = ":// getsearch result " + body.details
                    println(s)
                    // activity.locationSelectPos must still point into makeProfileList when this
                    // reply arrives. An out-of-range index throws and is caught and logged below.
                    if (body.details.successFlag == "Y") {
                        // Store the created profile id on the currently selected profile entry
                        activity.makeProfileList[activity.locationSelectPos].profileID = body.details.data.profileId
                        txtUsername.gone()
                        layFields.gone()
                        tvOpenLink.visible()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
