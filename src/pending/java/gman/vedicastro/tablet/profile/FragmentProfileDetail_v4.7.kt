package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import java.util.HashMap

// This file shows part 7 of a long class, FragmentProfileDetail_v4. This part holds the
// nested classes Modules, OpenWeb, SendMessage and SetThisAsPrimary.
// Members used here but declared in other parts:
//   Companion: companion object (exposes communi_cator)
class FragmentProfileDetail_v4 : BaseFragment() {
    private lateinit var name: AppCompatTextView

    inner class Modules(val name: String, var type: String, val tag: String) {

        fun name(): String {
            return BaseModel.string(name)
        }


        fun type(): String {
            return BaseModel.string(type)
        }

        fun tag(): String {
            return BaseModel.string(tag)
        }
    }

    /**
     * lk is the page URL; its query also selects which analytics events fire.
     */
    private inner class OpenWeb(internal var lk: String) : View.OnClickListener {

        override fun onClick(view: View) {
            // Tablets show the page in the centre pane through communi_cator; phones open
            // WebPageActivity with the same Url and Title.
            if (resources.getBoolean(R.bool.isTablet)) {
                val b = Bundle()
                b.putString("Type", "WEBVIEW")
                b.putString("Url", lk)
                b.putString("Title", prefs.languagePrefs.str_cosmic_insights)
                communi_cator.centerFragmentCallback(b)
            } else {
                val intent = Intent(getmActivity(), WebPageActivity::class.java)
                intent.putExtra("Url", lk)
                intent.putExtra("Title", prefs.languagePrefs.str_cosmic_insights)
                startActivity(intent)
            }
            // The type is matched by substring, so only GANESH or LINGA links are logged, after
            // the page has opened.
            if (lk.contains("type=GANESH")) {
                NativeUtils.event("PDNakshatraganapati", false)
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "your_nakshatra_ganesha_views"
                )
                NativeUtils.eventnew(
                    "your_nakshatra_ganesha",
                    Pricing.hasSubscription(),
                    false
                )
            } else if (lk.contains("type=LINGA")) {
                NativeUtils.event("PDJyotirlingam", false)
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "your_jyothilingam_view"
                )
                NativeUtils.eventnew(
                    "your_jyothilingam",
                    Pricing.hasSubscription(),
                    false
                )
            }
        }
    }

    private inner class SetThisAsPrimary :
        AsyncTask<String, Void, Boolean>() {

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val nameValuePairs = HashMap<String, String>()

                // A call with no profile id throws here, and the catch turns that, like any
                // network failure, into false.
                nameValuePairs["ProfileId"] = params[0]
                nameValuePairs["UserToken"] = NativeUtils.getUserToken()

                val strResult = PostHelper().performPostCall(
                    "https://api.example/v5/public/profile/changemasterprofile",
                    nameValuePairs,
                    getmActivity()
                )
                // The reply body is not inspected: any non-null response counts as success unless
                // the task was cancelled meanwhile.
                return !isCancelled && strResult != null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false
        }

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }


        override fun onPostExecute(result: Boolean) {
            // The HUD from onPreExecute is dismissed on both outcomes; on false nothing else
            // happens.
            ProgressHUD.dismissHUD()
            if (result) {

                //goto my profile
                val intent = Intent(getmActivity(), DashBoard::class.java)
                intent.putExtra(
                    "SHOW_InDASBOARD",
                    "SHOW_Profile"
                )
                // CLEAR_TASK only works together with NEW_TASK, added below; both clear the
                // current task so DashBoard starts alone, on the profile view.
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
        }
    }

    interface SendMessage {
        fun sendData(message: String)
    }

}
