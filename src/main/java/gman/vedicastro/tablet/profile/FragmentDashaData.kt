/*
 * Shows a list of time periods for one profile, fetched from a remote service, and lets the user
 * move one level deeper into any period. onCreateView reads the fragment arguments and starts one
 * of two AsyncTasks. If Planet, StartTime and EndTime are all non-empty it runs AntarDashaData and
 * hides the profile picker; otherwise it runs LoadData. Both tasks show a progress HUD, POST form
 * parameters, parse the JSON reply on the main thread and rebuild the row container. Tapping a row
 * while IsAntarDashaFlag is set sends a new argument bundle to
 * FragmentProfileDetail_v4.communi_cator, which opens the next level.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the profile, period range and drill-down flag that onCreateView writes and the two inner
 * tasks read.
 */
class FragmentDashaData : BaseFragment() {

    private var tv_title: AppCompatTextView? = null
    private var linearLayout: LinearLayoutCompat? = null
    /**
     * Comes from the "ProfileId" argument or the master profile, and is replaced when the user
     * picks another profile. Both requests send it, and row taps forward it.
     */
    var profileId = ""
    var profileName = ""
    private var Url: String? = null
    private var Type: String? = null
    /**
     * Decides whether rows show the forward arrow and react to taps. LoadData uses the value from
     * the arguments, while AntarDashaData overwrites it from the server reply.
     */
    private var IsAntarDashaFlag: Boolean = false
    /**
     * Planet, StartTime and EndTime are set only when all three arguments are non-empty. They are
     * sent only by AntarDashaData.
     */
    var Planet = ""
    var StartTime = ""
    var EndTime = ""
    private val targetFormat = NativeUtils.dateFormatter("dd MMM yyyy")

    lateinit var inflateView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_dasha_data, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        val bundle = arguments
        // A missing argument falls back to the master profile, so the screen always has a profile
        // to request.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.back).setText(prefs.languagePrefs.str_back)

        // Matched case-insensitively, so "y" also turns drill-down on. If the argument is absent
        // the flag stays false.
        bundle?.getString("AntardasaFlag")?.let { IsAntarDashaFlag = it.equals("Y", ignoreCase = true) }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // A missing "Title" argument leaves the layout's default title text in place.
        val title = bundle?.getString("Title")

        val view = inflateView.findViewById<AppCompatTextView>(R.id.title)
        if (title != null) {
            view.text = title
        }
        // Picking a profile reloads the data. Its mode is chosen again from the original
        // arguments, using the same three-field test as the first load below.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        // Every one of the three arguments must be present and non-empty. If any
                        // is missing or blank, the full list is reloaded instead.
                        if (bundle?.getString("Planet") != null && bundle.getString("Planet").toString().isNotEmpty() && bundle.getString(
                                "StartTime"
                            ) != null && bundle.getString("StartTime").toString().isNotEmpty() && bundle.getString(
                                "EndTime"
                            ) != null && bundle.getString("EndTime").toString().isNotEmpty()
                        ) {

                            Planet = bundle.getString("Planet").toString()
                            StartTime = bundle.getString("StartTime").toString()
                            EndTime = bundle.getString("EndTime").toString()
                            view.text = prefs.languagePrefs.str_antar_dasha
                            // The picker is hidden in period mode, so the same range stays tied to
                            // the profile it came from.
                            inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
                            AntarDashaData().execute()
                        } else {
                            LoadData().execute()
                        }
                    }
                })
        }


        // Must be assigned before either task is executed, because doInBackground reads Type on a
        // background thread right away.
        Type = bundle?.getString("D_Type")
        // The container and caption view are looked up before returning the view. onPostExecute
        // assumes both are set and dereferences them with !!.
        linearLayout = inflateView.findViewById(R.id.layoutAntarDashaContainer)
        tv_title = inflateView.findViewById(R.id.tv_title)

        // Example: Planet and StartTime are given but EndTime is blank. The test fails, so
        // LoadData fetches the full list.
        if (bundle?.getString("Planet") != null && bundle.getString("Planet").toString().isNotEmpty() && bundle.getString(
                "StartTime"
            ) != null && bundle.getString("StartTime").toString().isNotEmpty() && bundle.getString("EndTime") != null && bundle.getString(
                "EndTime"
            ).toString().isNotEmpty()
        ) {
            Planet = bundle.getString("Planet").toString()
            StartTime = bundle.getString("StartTime").toString()
            EndTime = bundle.getString("EndTime").toString()
            view.text = prefs.languagePrefs.str_antar_dasha
            inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
            AntarDashaData().execute()

        } else {
            LoadData().execute()
        }
        return inflateView
    }


    /**
     * Fetches the top-level period list for profileId, optionally filtered by Type, and renders
     * one row per item.
     */
    inner class LoadData : AsyncTask<String, Void?, Boolean>() {

        /**
         * Written on the background thread and read in onPostExecute once that thread finishes.
         */
        internal var dataregResponse = ""

        /**
         * Paired with dismissHUD at the start of onPostExecute, so the HUD closes whatever the
         * outcome.
         */
        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        /**
         * Any exception while building the parameters or posting returns false. onPostExecute then
         * shows the connectivity message.
         */
        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postparam = HashMap<String, String>()
                postparam["UserToken"] = NativeUtils.getUserToken()
                postparam["ProfileId"] = profileId
                // "DasaType" is sent only when a D_Type argument was given. Otherwise the server's
                // default applies.
                if (Type != null) postparam["DasaType"] = Type.toString()

                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall(
                    "https://api.example/v5/public/dasa/getdashadetails", postparam, getmActivity()
                )
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Runs on the main thread. If SuccessFlag is not "Y", nothing is drawn and the old rows
         * stay. Any parse error is logged at the end.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (result) {
                    val response = JSONObject(dataregResponse)
                    if (response.getString("SuccessFlag") == "Y") {
                        val details = response.getJSONObject("Details")
                        val jsonArray = details.getJSONArray("Items")

                        try {
                            // The caption shows only when it is present and non-empty. Its own try
                            // keeps a caption error from stopping the rows being drawn.
                            if (details.has("Caption") && details.getString("Caption").isNotEmpty()) {
                                tv_title!!.text = details.getString("Caption")
                                tv_title!!.visibility = View.VISIBLE
                            } else {
                                tv_title!!.visibility = View.GONE
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Clearing first makes a reload, for example after a profile change,
                        // replace the rows rather than append to them.
                        linearLayout!!.removeAllViews()

                        // An empty Items array leaves the container empty, with no placeholder
                        // row.
                        for (i in 0 until jsonArray.length()) {
                            val mInflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view = mInflater.inflate(R.layout.item_additional_dasha, null)


                            val imgForward = view.findViewById<AppCompatImageView>(R.id.img_forward)

                            // The arrow only signals that a tap will open a deeper level. The
                            // click handler checks the flag again.
                            if (IsAntarDashaFlag) {
                                imgForward.visibility = View.VISIBLE
                            } else {
                                imgForward.visibility = View.GONE
                            }

                            val lay_antardasa = view.findViewById<RelativeLayout>(R.id.lay_antardasa)
                            val name = view.findViewById<AppCompatTextView>(R.id.name)
                            val start = view.findViewById<AppCompatTextView>(R.id.start_time)
                            val end = view.findViewById<AppCompatTextView>(R.id.end_time)
                            val tvAge = view.findViewById<AppCompatTextView>(R.id.tvAge)

                            name.text = jsonArray.getJSONObject(i).getString("DisplayDasha")
                            // Converts the server's year-month-day string to day, short month name
                            // and year, matching the pattern of targetFormat.
                            start.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd MMM yyyy", jsonArray.getJSONObject(i).getString("StartTime"))
                            end.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd MMM yyyy", jsonArray.getJSONObject(i).getString("EndTime"))

                            // AgeText is optional per item. When present, it is shown after the
                            // localized age label.
                            if (jsonArray.getJSONObject(i).has("AgeText")) {
                                tvAge.visibility = View.VISIBLE
                                tvAge.text = prefs.languagePrefs.str_dasha_age + jsonArray.getJSONObject(i).getString("AgeText")
                            } else {
                                tvAge.visibility = View.GONE
                            }
                            // The lambda captures jsonArray and i, and reads IsAntarDashaFlag when
                            // tapped, not when the row was built.
                            lay_antardasa.setOnClickListener {
                                if (IsAntarDashaFlag) {
                                    val data = Bundle()
                                    data.putString("Type", "DASHA_DATA")
                                    data.putString("ProfileName", profileName)
                                    data.putString("ProfileId", profileId)
                                    data.putString("D_Type", Type)
                                    try {
                                        // Forwards the raw "Dasha" value and the unconverted
                                        // StartTime/EndTime rather than the display strings. In
                                        // the next fragment these become the three arguments that
                                        // trigger AntarDashaData.
                                        data.putString("Planet", jsonArray.getJSONObject(i).getString("Dasha"))
                                        data.putString("StartTime", jsonArray.getJSONObject(i).getString("StartTime"))
                                        data.putString("EndTime", jsonArray.getJSONObject(i).getString("EndTime"))
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    // The bundle is passed to the parent screen's callback, which
                                    // is expected to show a new instance of this fragment with
                                    // these arguments.
                                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(data)
                                }
                            }
                            linearLayout!!.addView(view)
                        }
                    }
                } else L.t(prefs.languagePrefs.str_make_sure_device)
            } catch (ex: Exception) {
                L.m("Error", ex.message)
            }
        }
    }

    /**
     * Fetches the sub-periods inside one period, given by Planet, StartTime and EndTime, and
     * renders them the same way as LoadData.
     */
    inner class AntarDashaData : AsyncTask<String, Void?, Boolean>() {

        internal var dataregResponse = ""

        override fun onPreExecute() {
            ProgressHUD.show(getmActivity())
        }

        /**
         * Sends the same base parameters as LoadData, plus the period range taken from the
         * arguments.
         */
        override fun doInBackground(vararg params: String): Boolean {
            try {
                val postparam = HashMap<String, String>()
                postparam["UserToken"] = NativeUtils.getUserToken()
                postparam["ProfileId"] = profileId
                postparam["Planet"] = Planet
                postparam["StartTime"] = StartTime
                postparam["EndTime"] = EndTime
                if (Type != null) postparam["DasaType"] = Type.toString()

                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall(
                    "https://api.example/v5/public/dasa/getantardashaconditional", postparam, getmActivity()
                )
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        /**
         * Like LoadData's handler, except that this reply also decides whether its rows can be
         * drilled into further.
         */
        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                if (result) {
                    val response = JSONObject(dataregResponse)
                    if (response.getString("SuccessFlag") == "Y") {
                        val details = response.getJSONObject("Details")
                        val jsonArray = details.getJSONArray("Items")
                        // The flag is reset first, so a reply without AntardasaFlag turns
                        // drill-down off. Unlike the argument, the reply is compared
                        // case-sensitively: only "Y" turns it on.
                        IsAntarDashaFlag = false
                        if (details.has("AntardasaFlag")) {
                            val flag = details.getString("AntardasaFlag")
                            IsAntarDashaFlag = flag == "Y"
                        }

                        try {
                            if (details.has("Caption") && details.getString("Caption").isNotEmpty()) {
                                tv_title!!.text = details.getString("Caption")
                                tv_title!!.visibility = View.VISIBLE
                            } else {
                                tv_title!!.visibility = View.GONE
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                        // Clears rows from an earlier load before adding the new ones.
                        linearLayout!!.removeAllViews()

                        for (i in 0 until jsonArray.length()) {
                            val mInflater = getmActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view = mInflater.inflate(R.layout.item_additional_dasha, null)

                            val imgForward = view.findViewById<AppCompatImageView>(R.id.img_forward)

                            // The flag was just set from this reply, so the arrows reflect whether
                            // the server allows another level.
                            if (IsAntarDashaFlag) {
                                imgForward.visibility = View.VISIBLE
                            } else {
                                imgForward.visibility = View.GONE
                            }

                            val lay_antardasa = view.findViewById<RelativeLayout>(R.id.lay_antardasa)
                            val name = view.findViewById<AppCompatTextView>(R.id.name)
                            val start = view.findViewById<AppCompatTextView>(R.id.start_time)
                            val end = view.findViewById<AppCompatTextView>(R.id.end_time)
                            val tvAge = view.findViewById<AppCompatTextView>(R.id.tvAge)
                            name.text = jsonArray.getJSONObject(i).getString("DisplayDasha")
                            // Same year-month-day to display conversion as in LoadData.
                            start.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd MMM yyyy", jsonArray.getJSONObject(i).getString("StartTime"))
                            end.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd", "dd MMM yyyy", jsonArray.getJSONObject(i).getString("EndTime"))

                            if (jsonArray.getJSONObject(i).has("AgeText")) {
                                tvAge.visibility = View.VISIBLE
                                tvAge.text = prefs.languagePrefs.str_dasha_age + jsonArray.getJSONObject(i).getString("AgeText")
                            } else {
                                tvAge.visibility = View.GONE
                            }

                            // Tapping with the flag set opens a further level. It passes the
                            // tapped sub-period's own range, so each level narrows the one before
                            // it.
                            lay_antardasa.setOnClickListener {
                                if (IsAntarDashaFlag) {
                                    val data = Bundle()
                                    data.putString("Type", "DASHA_DATA")
                                    data.putString("ProfileName", profileName)
                                    data.putString("ProfileId", profileId)
                                    data.putString("D_Type", Type)
                                    try {
                                        data.putString("Planet", jsonArray.getJSONObject(i).getString("Dasha"))
                                        data.putString("StartTime", jsonArray.getJSONObject(i).getString("StartTime"))
                                        data.putString("EndTime", jsonArray.getJSONObject(i).getString("EndTime"))
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(data)
                                }
                            }
                            // Rows are added in the order the server returns them. No sorting is
                            // done here.
                            linearLayout!!.addView(view)
                        }
                    }
                } else L.t(prefs.languagePrefs.str_make_sure_device)
            } catch (ex: Exception) {
                L.m("Error", ex.message)
            }
        }
    }


}
