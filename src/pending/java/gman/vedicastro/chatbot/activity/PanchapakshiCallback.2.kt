/*
 * Retrofit callback that fills a Pancha pakshi card from the same ChatHoraModel response shape
 * used for hora. The HUD is dismissed on both success and failure. When the reply is successful,
 * flagged "Y" and has at least one item, the first item's title, prefixed with "Current Pancha
 * pakshi is: ", and its caption are shown. The link and detail layout are then revealed and the
 * progress view hidden.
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

class PanchapakshiCallback(val txtTitle: Ref.ObjectRef<AppCompatTextView>,
                           val txtDesc: Ref.ObjectRef<AppCompatTextView>,
                           val tvOpenLink: Ref.ObjectRef<AppCompatTextView>,
                           val layDetail: Ref.ObjectRef<LinearLayoutCompat>,
                           val progressBar: Ref.ObjectRef<AppCompatTextView>) : Callback<Models.ChatHoraModel> {
    override fun onFailure(call: Call<Models.ChatHoraModel>, t: Throwable) {
        // Failure only closes the HUD and logs, and the card views are unchanged.
        ProgressHUD.dismissHUD()
        L.error(t)

    }

    override fun onResponse(call: Call<Models.ChatHoraModel>,
                            response: Response<Models.ChatHoraModel>
    ) {
        try {
            // Runs before any body handling, so the HUD closes even when later steps throw.
            ProgressHUD.dismissHUD()

            response.apply {
                // Unsuccessful HTTP codes leave the progress view showing.
                if (isSuccessful) {
                    body()?.apply {
                        println(":// getsearch result ${this.details}")
                        // The non-empty check guards the items[0] access below.
                        if (this.details.successFlag == "Y"
                            && this.details.items.size > 0
                        ) {

                            // Only the first item is displayed.
                            val models: Models.ChatHoraModel.DetailsModel.ItemModel =
                                this.details.items[0] as Models.ChatHoraModel.DetailsModel.ItemModel
                            txtTitle.element!!.text = "Current Pancha pakshi is: " + models.title
                            txtDesc.element!!.text = models.caption

                            // Shown only after both texts are filled.
                            visible(tvOpenLink.element!!)
                            visible(layDetail.element!!)
                            gone(progressBar.element!!)

                        }
                    }

                }
            }
        } catch (e: Exception) {
            // A null view Ref or any other error here is logged and swallowed.
            L.error(e)
        }
    }

}
