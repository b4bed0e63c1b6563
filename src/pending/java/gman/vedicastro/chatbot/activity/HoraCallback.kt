package gman.vedicastro.chatbot.activity

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fills the hora card from the first returned item. The Ref holders let the card views be set once
 * the request completes.
 */
class HoraCallback(
    val txtTitle: Ref.ObjectRef<AppCompatTextView>,
    val txtDesc: Ref.ObjectRef<AppCompatTextView>,
    val tvOpenLink: Ref.ObjectRef<AppCompatTextView>,
    val layDetail: Ref.ObjectRef<LinearLayoutCompat>,
    val progressBar: Ref.ObjectRef<AppCompatTextView>
) : Callback<Models.ChatHoraModel> {

    override fun onFailure(call: Call<Models.ChatHoraModel>, t: Throwable) {
        // Also dismissed on failure, otherwise the HUD stays on screen; the card is left
        // unchanged.
        ProgressHUD.dismissHUD()
        L.error(t)
    }

    override fun onResponse(call: Call<Models.ChatHoraModel>, response: Response<Models.ChatHoraModel>) {
        try {
            // Dismissed before parsing, so the HUD closes even if the code below throws.
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    val s = ":// getsearch result " + body.details
                    println(s)
                    // Only a "Y" flag with at least one item updates the card. Otherwise the
                    // progress view stays visible.
                    if (body.details.successFlag == "Y" && body.details.items.size > 0) {
                        val model = body.details.items[0]
                        txtTitle.element.text = "Current Hora is: " + model.title
                        txtDesc.element.text = model.caption
                        tvOpenLink.element.visible()
                        layDetail.element.visible()
                        progressBar.element.gone()
                    }
                }
            }
        } catch (e: Exception) {
            // Errors while filling views are logged and not rethrown.
            L.error(e)
        }
    }
}
