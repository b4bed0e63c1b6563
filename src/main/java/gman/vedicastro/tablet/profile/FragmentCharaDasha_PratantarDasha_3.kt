/*
 * Lists the deepest Chara Dasha sub-periods for the single period passed in the arguments.
 * onCreateView stores the arguments and starts LoadData. LoadData posts them with
 * SpecialReportType "Pratantardasha" and fills the container with one row per item from
 * Details.Items. Unlike the antardasha screen, rows here have their forward image hidden and get
 * no tag or click listener, so the list is display-only.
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

class FragmentCharaDasha_PratantarDasha_3 : BaseFragment() {

    lateinit var inflateView: View
    private var profileId: String? = null
    private var profileName: String? = null
    internal lateinit var linearLayout: LinearLayoutCompat
    /**
     * Server timestamps are read with the yyyy-MM-dd HH:mm:ss pattern and displayed through
     * targetFormat as day, abbreviated month, year and 12-hour time.
     */
    internal var originalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var targetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
    /**
     * These three values come straight from the arguments. They become the Zodiac, StartTime and
     * EndTime request fields.
     */
    var title: String = ""
    var startTime: String = ""
    var endTime: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.layout_pratantardasha, container, false)
        val titleTv = inflateView.findViewById<AppCompatTextView>(R.id.title)
        titleTv.text = prefs.languagePrefs.str_add_on_title_chara_dasha
        titleTv.setOnClickListener {
            // Popping immediately returns to the antardasha list that opened this screen.
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        // A missing ProfileId falls back to the master profile. A missing Title, StartTime or
        // EndTime becomes the text "null".
        profileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        title = arguments!!.getString("Title").toString()
        startTime = arguments!!.getString("StartTime").toString()
        endTime = arguments!!.getString("EndTime").toString()
        linearLayout = inflateView.findViewById(R.id.layoutPratantardashaContainer)
        // The request fires every time the view is created, because it starts in onCreateView.
        LoadData().execute()
        return inflateView
    }

    private inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Filled on the worker thread and read on the main thread after doInBackground returns.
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
                reqestParams["SpecialReportType"] = "Pratantardasha"

                val post = PostHelper()
                val res = post.performPostCall("https://api.astro-sample.example/v5/public/profile/getcharadasha", reqestParams, activity)
                dataregResponse = res
                L.m("res", "res wogsign res $res")
                // Returns false on cancellation, a null body or any exception thrown while
                // building or sending the request.
                return if (!this.isCancelled && dataregResponse != null) true else false

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // A false result shows only the device-check message. A true result still needs
                // SuccessFlag equal to "Y" before any rows appear.
                if (result!!) {
                    val obj = JSONObject(dataregResponse!!)
                    if (obj.getString("SuccessFlag") == "Y") {
                        val respArray = obj.getJSONObject("Details").getJSONArray("Items")
                        for (i in 0 until respArray.length()) {
                            // A detached fragment makes activity!! throw, which the outer catch
                            // swallows.
                            val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view = inflater.inflate(R.layout.item_additional_dasha, null)
                            val name = view.findViewById<AppCompatTextView>(R.id.name)
                            val startTime = view.findViewById<AppCompatTextView>(R.id.start_time)
                            val endTime = view.findViewById<AppCompatTextView>(R.id.end_time)
                            endTime.visibility = View.GONE
                            // img_forward is hidden because these rows open nothing further.
                            view.findViewById<AppCompatImageView>(R.id.img_forward).visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_l).visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_o).visibility = View.GONE
                            view.findViewById<AppCompatImageView>(R.id.c_s).visibility = View.GONE
                            name.text = respArray.getJSONObject(i).getString("ZodiacDt")
                            // One StartTime that does not match originalFormat aborts the loop,
                            // leaving only the rows built before it.
                            startTime.text = targetFormat.format(originalFormat.parse(respArray.getJSONObject(i).getString("StartTime")))
                            val tvAge = view.findViewById<AppCompatTextView>(R.id.tvAge)
                            // The age line shows only for items that carry AgeText.
                            if (respArray.getJSONObject(i).has("AgeText")) {
                                tvAge.visibility = View.VISIBLE
                                tvAge.text = prefs.languagePrefs.str_dasha_age + respArray.getJSONObject(i).getString("AgeText")
                            } else {
                                tvAge.visibility = View.GONE
                            }
                            // Rows are appended in the order of the server's Items array.
                            linearLayout.addView(view)
                        }
                    }
                } else {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                // Any JSON, date or view error is reduced to a logged message, and the user sees
                // the list as far as it was built.
                L.m("Error", e.message)
            }
        }
    }
}
