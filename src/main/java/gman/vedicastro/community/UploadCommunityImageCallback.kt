/*
 * Retrofit callback for an image upload. It dismisses the progress HUD, parses the raw body as
 * JSON, and hands Details.Image to listener only when both the top-level and the Details
 * SuccessFlag are "Y". Otherwise it passes the Details message to L.t, or a generic localized
 * string for non-2xx responses. Parsing errors, missing keys or a null body are caught and passed
 * to L.error.
 */
package gman.vedicastro.community

import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UploadCommunityImageCallback(private val listener: (String) -> Unit) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            // Dismissed first so the HUD closes even if parsing below throws.
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                // string() reads the whole body once and closes it; a null body throws here and is
                // caught below.
                val result = response.body()!!.string()
                val jsonObject = JSONObject(result)
                val details = jsonObject.getJSONObject("Details")
                // Example: {"SuccessFlag":"Y","Details":{"SuccessFlag":"N"}} fails the check and
                // takes the message branch.
                if (jsonObject.getString("SuccessFlag") == "Y" && details.getString("SuccessFlag") == "Y") {
                    val imageUrl = details.getString("Image")
                    listener(imageUrl)
                } else {
                    L.t(details.string("Message"))
                }
            } else {
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * On a transport failure, the listener is never called, so the caller gets no image URL.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        try {
            ProgressHUD.dismissHUD()
            L.error(t)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
