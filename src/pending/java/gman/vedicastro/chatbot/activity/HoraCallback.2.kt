/*
 * Retrofit callback that fills a hora card from a ChatHoraModel response. Both paths dismiss the
 * progress HUD. A successful reply with successFlag "Y" and at least one item shows the first
 * item's title and caption, reveals the link and detail layout, and hides the progress view. Any
 * other outcome leaves every view as it was.
 */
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

class HoraCallback(val txtTitle: Ref.ObjectRef<AppCompatTextView>,
                   val txtDesc: Ref.ObjectRef<AppCompatTextView>,
                   val tvOpenLink: Ref.ObjectRef<AppCompatTextView>,
                   val layDetail: Ref.ObjectRef<LinearLayoutCompat>,
                   val progressBar: Ref.ObjectRef<AppCompatTextView>) : Callback<Models.ChatHoraModel> {
    override fun onFailure(call: Call<Models.ChatHoraModel>, t: Throwable) {
        // Network or parsing failure: the HUD is closed so it does not stay on screen, and the
        // error is only logged.
        ProgressHUD.dismissHUD()
        L.error(t)

    }

    override fun onResponse(call: Call<Models.ChatHoraModel>,
                            response: Response<Models.ChatHoraModel>
    ) {
        try {
            // Dismissed first inside the try, so the HUD closes even if a later step throws.
            ProgressHUD.dismissHUD()

            response.apply {
                // Non-2xx responses fall through with no view change, so progressBar stays
                // visible.
                if (isSuccessful) {
                    body()?.apply {
                        println(":// getsearch result ${this.details}")
                        // The flag must equal "Y" exactly, and the size check keeps items[0] from
                        // going out of range on an empty list.
                        if (this.details.successFlag == "Y"
                            && this.details.items.size > 0
                        ) {

                            // Only the first item is shown, and any further items are ignored.
                            val models: Models.ChatHoraModel.DetailsModel.ItemModel =
                                this.details.items[0] as Models.ChatHoraModel.DetailsModel.ItemModel
                            txtTitle.element!!.text = "Current Hora is: " + models.title
                            txtDesc.element!!.text = models.caption

                            // Visibility changes only after both texts are set, so the detail
                            // layout is never revealed empty.
                            visible(tvOpenLink.element!!)
                            visible(layDetail.element!!)
                            gone(progressBar.element!!)


                        }
                    }

                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
