/*
 * Handles the Retrofit reply for a call returning BaseModel<DummyModel>: a successful HTTP
 * response has its body's successFlag checked against "Y", while a transport failure closes the
 * progress HUD and logs the throwable.
 */
package gman.vedicastro.tablet.profile

import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SettingsCallback : Callback<BaseModel<DummyModel>> {
    override fun onResponse(call: Call<BaseModel<DummyModel>>, response: Response<BaseModel<DummyModel>>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body!!.successFlag == "Y") {

            } else {
            }
        }
    }

    /**
     * Dismissing the HUD here keeps a spinner shown before the call from staying on screen when no
     * response arrives.
     */
    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }
}
