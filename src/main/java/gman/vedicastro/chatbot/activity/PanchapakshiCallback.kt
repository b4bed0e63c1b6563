/*
 * Does the same work as HoraCallback for a pancha pakshi request and reads the same response
 * model. The HUD is dismissed in both callbacks. A successful reply flagged "Y" with items fills
 * the card from the first item, shows the link and details, and hides the progress bar.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PanchapakshiCallback(
    val txtTitle: AppCompatTextView,
    val txtDesc: AppCompatTextView,
    val tvOpenLink: AppCompatTextView,
    val layDetail: View,
    val progressBar: View
) : Callback<Models.ChatHoraModel> {

    override fun onFailure(call: Call<Models.ChatHoraModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }

    override fun onResponse(call: Call<Models.ChatHoraModel>, response: Response<Models.ChatHoraModel>) {
        try {
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val s = ":// getsearch result " + body.details
                    println(s)
                    // After a failed response, a null body or an empty item list, the progress bar
                    // stays showing. Any exception in this block is logged rather than rethrown.
                    if (body.details.successFlag == "Y" && body.details.items.size > 0) {
                        val model = body.details.items[0]
                        txtTitle.text = "Current Pancha pakshi is: " + model.title
                        txtDesc.text = model.caption
                        tvOpenLink.visible()
                        layDetail.visible()
                        progressBar.gone()
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
