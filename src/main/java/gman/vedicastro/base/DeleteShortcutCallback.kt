/*
 * Handles the server reply to a shortcut-removal request. It dismisses the progress HUD, checks
 * Details.SuccessFlag in the JSON body, and on "Y" removes the matching entry from the shortcut
 * list kept in prefs. It also sets the flag that tells HomeFragment to refresh its shortcuts.
 */
package gman.vedicastro.base

import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteShortcutCallback(private val id: String) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        try {
            ProgressHUD.dismissHUD()
            if (response.isSuccessful) {
                val stringObj = response.body()!!.string()
                val jObj = JSONObject(stringObj)
                val flag = jObj.getJSONObject("Details").getString("SuccessFlag")
                // The comparison is exact and case-sensitive, so any other value leaves the stored
                // list untouched.
                if (flag == "Y") {
                    L.t(prefs.languagePrefs.str_removed_from_shortcut)
                    try {
                        if (prefs.shortcuts.isNotEmpty()) {
                            val array = JSONArray(prefs.shortcuts)
                            // This is set whenever the stored list is non-empty, even if no entry
                            // matches the id.
                            HomeFragment.shortcutRefresh = true
                            // The range is fixed when the loop starts, so the break after a
                            // removal keeps the loop from indexing past the shortened array. For
                            // example, with ids a and b, removing b at index 1 leaves
                            // [{"Id":"a"}].
                            for (x in 0 until  array.length()) {
                                val shortcut = jObject(array, x)
                                if (string(
                                        shortcut,
                                        "Id"
                                    ) == id
                                ) {
                                    array.remove(x)
                                    prefs.shortcuts = ""
                                    prefs.shortcuts = array.toString()
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        ProgressHUD.dismissHUD()
        L.error(t)
    }
}
