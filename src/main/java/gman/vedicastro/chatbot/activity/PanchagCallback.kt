/*
 * Retrofit callback that fills the chat-bot panchang card with four labels: lunar month, solar
 * day, tithi and nakshatra. It acts only on a successful reply whose SuccessFlag is "Y" and whose
 * item list is not empty. After writing the labels it shows the link and detail views and hides
 * the progress view. Both outcomes first dismiss the shared ProgressHUD.
 */
package gman.vedicastro.chatbot.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.chatbot.model.ChatBotPanchangModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PanchagCallback(val txtLunar: AppCompatTextView,
                       val txtDina: AppCompatTextView,
                       val txtTithi: AppCompatTextView,
                       val txtNakshatra: AppCompatTextView,
                       val tvOpenLink: AppCompatTextView,
                       val layDetail: View,
                       val progressBar: View) : Callback<ChatBotPanchangModel> {
    /**
     * Only the HUD is dismissed and the error logged; the labels, link, detail and progress views
     * keep whatever state they had.
     */
    override fun onFailure(call: Call<ChatBotPanchangModel>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)

    }

    override fun onResponse(call: Call<ChatBotPanchangModel>,
                            response: Response<ChatBotPanchangModel>
    ) {
        try {
            ProgressHUD.dismissHUD()

            response.apply {
                if (isSuccessful) {
                    body()?.apply {
                        println(":// getsearch result ${this.details}")
                        // A flag other than "Y" or an empty item list leaves every view as it was.
                        if (this.details.successFlag == "Y"
                            && this.details.items.size > 0
                        ) {

                            val models: ChatBotPanchangModel.DetailsModel.Item =
                                this.details.items[0] as ChatBotPanchangModel.DetailsModel.Item
/* order
1 masam
2- dina
3- thithi
4- nakshari
*/

                            txtLunar.text = "Lunar Month: " + (this.details.items[0] as ChatBotPanchangModel.DetailsModel.Item).details[0].description
                            // Items are read by position in the order masam, dina, tithi,
                            // nakshatra, using only the first detail of each: the first two show
                            // its description, the last two its title. Fewer than four items throw
                            // here, and the catch below logs it before the visibility calls run.
                            txtDina.text = "Solar Day: " + (this.details.items[1] as ChatBotPanchangModel.DetailsModel.Item).details[0].description
                            txtTithi.text = "Tithi: " + (this.details.items[2] as ChatBotPanchangModel.DetailsModel.Item).details[0].title
                            txtNakshatra.text = "Nakshatra: " + (this.details.items[3] as ChatBotPanchangModel.DetailsModel.Item).details[0].title

                            visible(tvOpenLink)
                            visible(layDetail)
                            gone(progressBar)


                        }
                    }

                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
