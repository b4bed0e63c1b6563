/*
 * Shows the next level of Chara Dasha periods inside one period chosen on the previous screen.
 * onCreateView reads Title, StartTime, EndTime and ProfileId from the arguments and starts
 * LoadData. LoadData posts those values with SpecialReportType "Antardasha" on a background
 * thread, then on the main thread inflates one row per entry in Details.Items. Each tapped row
 * passes a CHARA_DASHA_PRATA bundle to
 * FragmentProfileDetail_v4.communi_cator.centerFragmentCallback, so the deeper level is opened by
 * that callback and not here. The fields must be filled before LoadData starts, because
 * doInBackground reads them from the worker thread.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs
import java.text.DateFormat
import org.json.JSONObject

class FragmentCharaDasha_AntarDasha_2 : BaseFragment() {

    lateinit var inflateView: View
    private var profileId: String? = null
    private var profileName: String? = null
    internal lateinit var linearLayout: LinearLayoutCompat
    /**
     * originalFormat parses the server's StartTime strings in the pattern yyyy-MM-dd HH:mm:ss.
     * targetFormat re-renders them with a month abbreviation and a 12-hour clock plus an AM/PM
     * marker.
     */
    internal var originalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var targetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
    /**
     * title, startTime and endTime hold the raw argument values that LoadData sends. They are
     * written in onCreateView just before the task is executed.
     */
    var title = ""
    var startTime = ""
    var endTime = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.layout_antardasha, container, false)
        val titleTv = inflateView.findViewById<AppCompatTextView>(R.id.title)
        titleTv.text = prefs.languagePrefs.str_add_on_title_chara_dasha
        // Tapping the title pops the back stack at once, returning to the previous dasha level.
        titleTv.setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        // arguments!! throws if the fragment was created without a Bundle. A missing ProfileId
        // falls back to prefs.masterProfileId.
        profileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        // For a missing key, getString returns null, and toString() turns that into the
        // four-letter text "null", which is then posted as is.
        title = arguments!!.getString("Title").toString()
        startTime = arguments!!.getString("StartTime").toString()
        endTime = arguments!!.getString("EndTime").toString()
        linearLayout = inflateView.findViewById(R.id.layoutAntarDashaContainer)
        // The task is executed with no parameters, and doInBackground ignores its vararg.
        LoadData().execute()
        return inflateView
    }

    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Carries the response body from doInBackground to onPostExecute. It stays null when the
         * post call returns nothing.
         */
        private var dataregResponse: String? = ""

        override fun onPreExecute() {
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val reqestParams = HashMap<String, String>()
                reqestParams["UserToken"] = NativeUtils.getUserToken()
                reqestParams["ProfileId"] = profileId.toString()
                reqestParams["Zodiac"] = title.toString()
                reqestParams["StartTime"] = startTime.toString()
                reqestParams["EndTime"] = endTime.toString()
                reqestParams["SpecialReportType"] = "Antardasha"

                val post = PostHelper()
                val res = post.performPostCall("https://api.astro-sample.example/v5/public/profile/getcharadasha", reqestParams, activity)
                dataregResponse = res
                L.m("res", "res wogsign res $res")
                // Succeeds only if the task was not cancelled and a body came back. A body that is
                // not valid JSON still counts as success here and fails later when JSONObject
                // parses it.
                return if (!this.isCancelled && dataregResponse != null) true else false

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // doInBackground always returns a Boolean, so result is never null here. On false,
                // only the localized str_make_sure_device text is passed to L.t.
                if (result!!) {
                    val obj = JSONObject(dataregResponse!!)
                    // Any SuccessFlag other than "Y" leaves the container empty and shows nothing.
                    if (obj.getString("SuccessFlag") == "Y") {
                        val respArray = obj.getJSONObject("Details").getJSONArray("Items")
                        for (i in 0 until respArray.length()) {
                            // activity!! throws if the fragment has been detached by the time the
                            // response arrives. The outer catch then stops adding further rows.
                            val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view = inflater.inflate(R.layout.item_additional_dasha, null)
                            val name = view.findViewById<AppCompatTextView>(R.id.name)
                            val startTime = view.findViewById<AppCompatTextView>(R.id.start_time)
                            val endTime = view.findViewById<AppCompatTextView>(R.id.end_time)
                            // The row hides its end time and three images, so it shows only the
                            // name, the formatted start time and an optional age.
                            endTime.visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_l).visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_o).visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_s).visibility = View.GONE
                            name.text = respArray.getJSONObject(i).getString("ZodiacDt")
                            // If a StartTime fails to parse, the exception skips this row and
                            // every later one. Rows already added stay visible.
                            startTime.text = targetFormat.format(originalFormat.parse(respArray.getJSONObject(i).getString("StartTime")))
                            val tvAge = view.findViewById<AppCompatTextView>(R.id.tvAge)
                            if (respArray.getJSONObject(i).has("AgeText")) {
                                tvAge.visibility = View.VISIBLE
                                // The age line appears only when the item has AgeText, prefixed by
                                // the localized str_dasha_age label.
                                tvAge.text = prefs.languagePrefs.str_dasha_age + respArray.getJSONObject(i).getString("AgeText")
                            } else {
                                tvAge.visibility = View.GONE
                            }
                            // Storing the item's JSONObject as the view tag lets the click
                            // listener read that row's own data from v instead of depending on the
                            // loop variable.
                            view.tag = respArray.getJSONObject(i)
                            view.setOnClickListener { v ->
                                try {
                                    val jsonObject: JSONObject = v.tag as JSONObject
                                    val bundle = Bundle()
                                    // EndTime is passed along even though the row hides it,
                                    // because the next level needs both bounds for its own
                                    // request.
                                    bundle.putString("Type", "CHARA_DASHA_PRATA")
                                    bundle.putString("Title", jsonObject.getString("ZodiacDt"))
                                    bundle.putString("StartTime", jsonObject.getString("StartTime"))
                                    bundle.putString("EndTime", jsonObject.getString("EndTime"))

                                    bundle.putString("ProfileId", profileId)
                                    bundle.putString("ProfileName", profileName)
                                    // Navigation is delegated to a static communicator. Any
                                    // missing key or callback error is caught and only printed, so
                                    // the tap does nothing.
                                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            linearLayout.addView(view)
                        }
                    }
                } else {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                // Parse, format and view errors end up here and are only logged by message,
                // leaving a partial or empty list.
                L.m("Error", e.message)
            }
        }
    }
}
