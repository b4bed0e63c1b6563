/*
 * Retrofit callback for chart creation. It closes the HUD in both paths. On a successful reply
 * flagged "Y", it stores the returned profile id in the activity's makeProfileList entry at
 * locationSelectPos. It then hides the username field and the field layout and shows the link.
 * Other replies change nothing.
 */
package gman.vedicastro.chatbot.activity

import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.chatbot.model.MakeChartModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakeChartCallback(val activity: ChatbotActivity,
                        val txtUsername: Ref.ObjectRef<EditText>,
                        val layFields: Ref.ObjectRef<LinearLayoutCompat>,
                        val tvOpenLink: Ref.ObjectRef<AppCompatTextView>) : Callback<MakeChartModel> {
    override fun onFailure(call: Call<MakeChartModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)

    }

    override fun onResponse(call: Call<MakeChartModel>,
                            response: Response<MakeChartModel>
    ) {
        try {
            ProgressHUD.dismissHUD()

            response.apply {
                if (isSuccessful) {
                    body()?.apply {
                        println(":// getsearch result ${this.details}")
                        if (this.details.successFlag == "Y"
                        ) {
                            // The index is read from the activity when the response arrives, not
                            // when the request was sent. An out-of-range index throws and is
                            // caught below, so the views keep their state.
                            activity.makeProfileList[activity.locationSelectPos].profileID = this.details.data.profileId

                            // The fields are hidden only after the id is stored, so a failed store
                            // leaves the form visible.
                            gone(txtUsername.element!!)
                            gone(layFields.element!!)
                            visible(tvOpenLink.element!!)


                        }
                    }

                }
            }
        } catch (e: Exception) {
            // Errors, including a null view Ref, are only logged.
            L.error(e)
        }
    }

}
