/*
 * Posts the chosen language code to the settings endpoint and saves the AndroidLanguageVersion
 * found under "Details" into prefs.selectlangversion. Call execute() with no arguments, because
 * the varargs are ignored. onPreExecute can show a progress HUD, doInBackground keeps the raw
 * response in a field, and onPostExecute dismisses the HUD and parses that field on the main
 * thread.
 */
package gman.vedicastro.utils

import android.app.Activity
import android.os.AsyncTask
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class GetLanguageValues constructor(
    private var activity: Activity,
    private var isShowLoad: Boolean,
    private var languageCode: String
) :
    AsyncTask<String?, Void?, Boolean>() {


    /**
     * Shared between doInBackground, which writes it, and onPostExecute, which reads it.
     */
    private var dataregResponse: String? = ""

    /**
     * Despite its name, this is an ordinary method. It only reassigns the three fields and does
     * not start the task.
     */
    fun GetLanguageValues(
        get_activity: Activity,
        isLoader: Boolean,
        lang_code: String
    ) {
        activity = get_activity
        isShowLoad = isLoader
        languageCode = lang_code
    }

    override fun onPreExecute() {
        if (isShowLoad) {
            ProgressHUD.show(activity)
        }
    }

    override fun doInBackground(vararg sUrl: String?): Boolean {
        return try {
            val map: HashMap<String, String> = HashMap()
            map["language"] = languageCode
            val webserviceProxy = PostHelper()
            dataregResponse =
                webserviceProxy.performPostCall(
                    "https://api.astro-app.example/v3/public/settings/getlanguage",
                    map,
                    activity
                )
            L.m("res", "res language data:  " + dataregResponse!!)
            // A null response already throws from the !! operator above and becomes false in the
            // catch. So this check only sees non-null responses, and it gives false when the task
            // was cancelled.
            if (isCancelled) false else dataregResponse != null
        } catch (e: Exception) {
            false
        }
    }


    override fun onPostExecute(result: Boolean?) {
        try {

            // Runs even when no HUD was shown.
            ProgressHUD.dismissHUD()
            if (result!!) {
                // converting response to json object
                val jObj1 = JSONObject(dataregResponse).getJSONObject("Details")
                try {
                    // If SuccessFlag is missing, this throws JSONException before the version is
                    // saved.
                    jObj1.getString("SuccessFlag")
                    val selected_lang_version = jObj1.getString("AndroidLanguageVersion")
                    prefs.selectlangversion = selected_lang_version
                    // The result is discarded, but a missing "Items" key still throws and gets
                    // logged. The version has already been saved by that point.
                    jObj1.getJSONObject("Items")

                } catch (e: JSONException) {
                    L.m("error", e.toString())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns "" when the key is absent. Otherwise it turns a backslash followed by a newline, and
     * also the two characters backslash-n, into a real newline. For example, a\nb typed literally
     * becomes two lines.
     */
    @Throws(JSONException::class)
    fun returnJsonString(json: JSONObject, key: String): String {
        var stValue = ""
        if (json.has(key)) {
            stValue = json.getString(key)
            stValue = stValue.replace("\\" + "\n", "\n")
            stValue = stValue.replace("\\n", "\n")
        }
        return stValue
    }
}
