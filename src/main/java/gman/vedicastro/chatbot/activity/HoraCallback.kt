/*
 * Handles the reply to a hora request. Both callbacks dismiss the shared progress HUD first. A
 * successful, non-null reply flagged "Y" with at least one item has its first item written into
 * the card, which then swaps the progress bar for the link and detail views. Failures and
 * exceptions are only logged, so the card keeps whatever it showed before.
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

/**
 * Fills the hora card from the first returned item. The card views are set once
 * the request completes.
 */
class HoraCallback(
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
                    // Both checks are needed before indexing. A reply flagged "Y" with an empty
                    // item list leaves the progress bar visible and the details hidden.
                    if (body.details.successFlag == "Y" && body.details.items.size > 0) {
                        val model = body.details.items[0]
                        txtTitle.text = "Current Hora is: " + model.title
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
