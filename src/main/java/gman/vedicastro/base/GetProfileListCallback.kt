/*
 * Handles the profile-list reply. It dismisses the HUD and saves the details into
 * prefs.profileListModel. The optional listener is notified only when the body exists, successFlag
 * equals "Y" ignoring case, and details is non-null. On any other outcome the listener is not
 * called.
 */
package gman.vedicastro.base

import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//callback helpers
class GetProfileListCallback(private val responseListener: BaseActivity.ResponseCallback?) : Callback<BaseModel<ProfileListModel>> {
    override fun onResponse(
        call: Call<gman.vedicastro.models.BaseModel<gman.vedicastro.models.ProfileListModel>>,
        response: Response<gman.vedicastro.models.BaseModel<gman.vedicastro.models.ProfileListModel>>
    ) {
        try {
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val baseModel = response.body()
                if (baseModel != null && baseModel.successFlag.equals("Y", true)) {
                    val viewpriceModel = baseModel.details
                    if (viewpriceModel != null) {
                        prefs.profileListModel = viewpriceModel
                        if (responseListener != null) {
                            responseListener.onSuccess()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The HUD is dismissed on failure too, so it does not stay visible.
     */
    override fun onFailure(call: Call<gman.vedicastro.models.BaseModel<gman.vedicastro.models.ProfileListModel>>, t: Throwable) {
        try {
            ProgressHUD.dismissHUD()
            L.error(t)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
