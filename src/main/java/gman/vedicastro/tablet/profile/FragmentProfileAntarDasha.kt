/*
 * Shows the antar dasha periods that fall inside one maha dasha period of a profile, as a list of
 * rows in a container layout. onCreateView reads the parent period's planet, start and end times,
 * profile id, optional custom planet and chart type from the fragment arguments. It then fills the
 * list in one of two ways: offline, from OfflineProfileMahadashaList's helper, or online, through
 * the LoadData task, which posts to a calculation endpoint and builds rows from the JSON reply.
 * Tapping a row sends a "PRATANTARA_DASHA" bundle to a communi_cator callback so the next level of
 * periods can open. Online rows also let the start or end time open CurrentTransitChart.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.MahaDashaHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

import java.text.DateFormat
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Both paths depend on the argument fields, so the arguments are read before either path starts.
 */
class FragmentProfileAntarDasha : BaseFragment() {

    /**
     * Row container, assigned before the offline/online branch so that LoadData.onPostExecute can
     * add rows to it later.
     */
    internal lateinit var linearLayout: LinearLayoutCompat

    val originalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")

    /**
     * onCreateView appends the user's selected time format to this prefix each time it runs.
     */
    internal var targetFormat = "dd MMM yyyy - "

    /**
     * Parent period planet, sent as "Planet" online and passed as the period name to getMahaDasha
     * offline.
     */
    var title: String = ""

    /**
     * Parent period bounds in the server's "yyyy-MM-dd HH:mm:ss" text form, sent unchanged in the
     * request and to the offline helper.
     */
    var startTime: String = ""

    var endTime: String = ""

    /**
     * Falls back to prefs.masterProfileId when no "ProfileId" argument is given, and is forwarded
     * in every next-level bundle.
     */
    private var profileId: String? = null

    lateinit var inflateView: View

    private var profileName: String? = null
    /**
     * Calling toString on a missing argument yields the text "null", so later checks treat "null"
     * the same as no custom planet.
     */
    private var customPlanet: String = ""
    /**
     * The "D1" default is replaced by whatever the "ChartType" argument converts to in
     * onCreateView.
     */
    private var chartType: String = "D1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        targetFormat += prefs.selectedTimeFormat
        inflateView = inflater.inflate(R.layout.layout_antardasha, container, false)
        // The floating shortcut is hidden on this screen.
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        inflateView.findViewById<AppCompatTextView>(R.id.title).apply {
            text = prefs.languagePrefs.str_antar_dasha
            // The title doubles as a back control by popping the back stack at once.
            setOnClickListener {
                requireActivity().supportFragmentManager.popBackStackImmediate()
            }
        }

        // arguments!! throws if the fragment was created without a Bundle.
        arguments!!.let { args ->
            profileId = args.getString("ProfileId") ?: prefs.masterProfileId
            title = args.getString("Title").toString()
            startTime = args.getString("StartTime").toString()
            endTime = args.getString("EndTime").toString()
            try {
                customPlanet = args.getString("CustomPlanet").toString()
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                chartType = args.getString("ChartType").toString()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Assigned before branching because the online path only reaches the container through
        // this field.
        linearLayout = inflateView.findViewById(R.id.layoutAntarDashaContainer)
        // Offline mode computes the periods locally and synchronously, with no progress dialog.
        if (prefs.isAppInOfflineMode) {
            try {
                inflateView.findViewById<LinearLayoutCompat>(R.id.layoutAntarDashaContainer)
                    .apply {
                        // Asks for the AntarDasha level inside the parent period, using the
                        // reference time and location offset held as shared state in
                        // OfflineProfileMahadashaList.
                        val retrieveAntarDasha =
                            OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(
                                MahaDashaHelper.MahaDashaLevels.AntarDasha,
                                title,
                                startTime,
                                endTime,
                                OfflineProfileMahadashaList.calendar.time,
                                OfflineProfileMahadashaList.locationOffset
                            )
                        // One row per period returned; an empty result leaves the container empty.
                        for (i in retrieveAntarDasha.indices) {
                            val layoutInflater =
                                requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            // This local inflateView shadows the fragment's root view field inside
                            // the loop; inflating with a null parent drops the row root's layout
                            // params.
                            @SuppressLint("InflateParams") val inflateView =
                                layoutInflater.inflate(R.layout.item_additional_dasha, null)
                            val name = inflateView.findViewById<AppCompatTextView>(R.id.name)
                            val start_time =
                                inflateView.findViewById<AppCompatTextView>(R.id.start_time)
                            val end_time =
                                inflateView.findViewById<AppCompatTextView>(R.id.end_time)
                            // Offline rows carry no age, so the age label is hidden.
                            inflateView.findViewById<AppCompatTextView>(R.id.tvAge)
                                .visibility = View.GONE

                            name.text = retrieveAntarDasha[i].planet
                            start_time.text = retrieveAntarDasha[i].startTime
                            end_time.text = retrieveAntarDasha[i].endTime
                            // The model is stored on the row so the click handler reads its period
                            // from the view that was tapped.
                            inflateView.tag = retrieveAntarDasha[i]
                            inflateView.setOnClickListener { view ->
                                try {
                                    // Destructuring takes the first, third and fourth components
                                    // of MahadashaModel; the local startTime and endTime shadow
                                    // the fragment fields.
                                    val (displayPlanet, _, startTime, endTime, _, _, _) = view.tag as Models.MahadashaModel
                                    val bundle = Bundle().apply {
                                        putString("Type", "PRATANTARA_DASHA")
                                        putString("Title", displayPlanet)
                                        putString("StartTime", startTime)
                                        putString("EndTime", endTime)
                                        putString("ProfileId", profileId)
                                        putString("ChartType", chartType)
                                    }
                                    // Offline rows report to FragmentOfflineProfileDetail's
                                    // callback, while online rows use FragmentProfileDetail_v4's.
                                    FragmentOfflineProfileDetail.communi_cator
                                        .centerFragmentCallback(bundle)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            addView(inflateView)
                        }
                    }
            } catch (e: Exception) {
                L.error(e)
            }
        } else {
            // Online mode runs the request off the main thread; rows appear after the reply
            // arrives.
            LoadData().execute()
        }

        return inflateView
    }

    /**
     * Inner class so it can read the fragment's argument fields and container; the progress dialog
     * shows in onPreExecute, the request runs in doInBackground and the rows are built in
     * onPostExecute on the main thread.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw reply body handed from doInBackground to onPostExecute.
         */
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val post_dict = HashMap<String, String>()

                post_dict["UserToken"] = NativeUtils.getUserToken()
                post_dict["ProfileId"] = profileId.toString()
                post_dict["Planet"] = title
                post_dict.put("StartTime", startTime)
                post_dict.put("EndTime", endTime)
                post_dict["SpecialReportType"] = "Antardasha"
                post_dict["ChartType"] = chartType
                // CustomPlanet is sent only when the field is non-empty, and the text "null" is
                // sent as an empty value.
                if (customPlanet.isNotEmpty()) {
                    if (customPlanet == "null")
                        post_dict["CustomPlanet"] = ""
                    else
                        post_dict["CustomPlanet"] = customPlanet
                }
                val url = "https://api.astro.example/v5/public/profile/getmahadashacalculation"
                // The reply is kept as text and parsed later on the main thread.
                val response = PostHelper().performPostCall(url, post_dict, activity)

                dataregResponse = response
                // A null reply throws here via !!, which the catch turns into a false result.
                L.m("res", "res wogsign res ${response!!}")

                // True only when the task was not cancelled and a body came back.
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // Dismissed first so the dialog goes away on every outcome, including parse errors
                // caught below.
                ProgressHUD.dismissHUD()

                if (result!!) {
                    val json_main = JSONObject(dataregResponse)
                    // Only a "Y" flag builds rows; any other flag leaves the list empty without a
                    // message.
                    if (json_main.getString("SuccessFlag") == "Y") {
                        val details = json_main.getJSONObject("Details")
                        val jsonarraymaha = details.getJSONArray("Items")
                        // Walks indices 0 to length minus 1, so an empty "Items" array adds
                        // nothing.
                        for (i in 0..<jsonarraymaha.length()) {
                            var inflateView: View =
                                (activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                                    .inflate(R.layout.item_additional_dasha_new, null)
                            // A real custom planet (non-empty and not "null" in any case) selects
                            // the old row layout, otherwise the new one; both must provide the
                            // name, start_time, end_time, lay_top and tvAge ids.
                            inflateView =
                                if (!customPlanet.equals("null", ignoreCase = true) && customPlanet.isNotEmpty()) {
                                    val layoutInflater =
                                        activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    layoutInflater.inflate(R.layout.item_additional_dasha_old, null)
                                } else {
                                    val layoutInflater =
                                        activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    layoutInflater.inflate(R.layout.item_additional_dasha_new, null)
                                }
                            val name1 = inflateView.findViewById<AppCompatTextView>(R.id.name)
                            val start_time1 =
                                inflateView.findViewById<AppCompatTextView>(R.id.start_time)
                            val end_time1 =
                                inflateView.findViewById<AppCompatTextView>(R.id.end_time)
                            val lay_top = inflateView.findViewById<RelativeLayout>(R.id.lay_top)

                            // AgeText longer than one character is appended in brackets: planet
                            // "Mars" with AgeText "34" shows "Mars (" + age label + " 34)"; an
                            // AgeText of one character or none shows the planet alone.
                            if (jsonarraymaha.getJSONObject(i).getString("AgeText").length > 1) {
                                name1.text = jsonarraymaha.getJSONObject(i)
                                    .getString("DisplayPlanet") + " (" + prefs.languagePrefs.str_dasha_age + " " + jsonarraymaha.getJSONObject(
                                    i
                                ).getString("AgeText") + ")"
                            } else {
                                name1.text =
                                    jsonarraymaha.getJSONObject(i).getString("DisplayPlanet")
                            }

                            // Converts the server timestamp into the day-month-year pattern plus
                            // the user's time format.
                            val startTime273 = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                jsonarraymaha.getJSONObject(i).getString("StartTime")
                            )

                            val spannableString2: Spannable = SpannableString(
                                "$startTime273 \n" + requireContext().getString(R.string.str_view_Chart)
                            )
                            // The same text is built again as a plain string so the label's
                            // offsets can be measured.
                            val txt2 = "$startTime273 \n" + requireContext().getString(
                                R.string.str_view_Chart
                            )
                            val viewChartText2 = requireContext().getString(R.string.str_view_Chart)
                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    try {
                                        val jsonObject = inflateView.tag as JSONObject
                                        val intent = Intent(
                                            requireContext(), CurrentTransitChart::class.java
                                        )
                                        intent.putExtra(
                                            "formatedDate", jsonObject.getString("StartTime")
                                        )
                                        startActivity(intent)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color =
                                        getAttributeStyleColor(R.attr.appDarkTextColor) //set text color
                                    ds.isUnderlineText =
                                        true // set to false to remove underline
                                }
                            }
                            // Tapping the start time opens the transit chart at the row's raw
                            // StartTime. The tag is read at click time and has already been set to
                            // the row's JSONObject further down.
                            start_time1.setOnClickListener {
                                try {
                                    val jsonObject = inflateView.tag as JSONObject
                                    val intent = Intent(
                                        requireContext(), CurrentTransitChart::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate", jsonObject.getString("StartTime")
                                    )
                                    startActivity(intent)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }

                            // The label starts where the time part ends. For example, a
                            // 19-character time plus " \n" gives 21; with a 10-character label the
                            // total is 31 and start2 is 31 − 10 = 21, so only the label is
                            // underlined.
                            val start2 = txt2.length - viewChartText2.length

                            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                            // underline.
                            spannableString2.setSpan(
                                UnderlineSpan(),
                                start2,
                                txt2.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            start_time1.movementMethod = LinkMovementMethod.getInstance()
                            start_time1.text = spannableString2

                            // The end time uses the same conversion as the start time, applied to
                            // the row's "EndTime".
                            val endTime273 = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                jsonarraymaha.getJSONObject(i).getString("EndTime")
                            )

                            val spannableString1: Spannable = SpannableString(
                                "$endTime273 \n" + requireContext().getString(R.string.str_view_Chart)
                            )
                            val txt1 = "$endTime273 \n" + requireContext().getString(
                                R.string.str_view_Chart
                            )
                            val viewChartText1 = requireContext().getString(R.string.str_view_Chart)
                            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    try {
                                        val jsonObject = inflateView.tag as JSONObject
                                        val intent = Intent(
                                            requireContext(), CurrentTransitChart::class.java
                                        )
                                        intent.putExtra(
                                            "formatedDate", jsonObject.getString("EndTime")
                                        )
                                        startActivity(intent)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color =
                                        getAttributeStyleColor(R.attr.appDarkTextColor) //set text color
                                    ds.isUnderlineText =
                                        true // set to false to remove underline
                                }
                            }
                            // Same as the start time handler but passes the row's raw EndTime to
                            // the chart.
                            end_time1.setOnClickListener {
                                try {
                                    val jsonObject = inflateView.tag as JSONObject
                                    val intent = Intent(
                                        requireContext(), CurrentTransitChart::class.java
                                    )
                                    intent.putExtra(
                                        "formatedDate", jsonObject.getString("EndTime")
                                    )
                                    startActivity(intent)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // Same offset arithmetic as start2, applied to the end-time text.
                            val start1 = txt1.length - viewChartText1.length

                            spannableString1.setSpan(
                                UnderlineSpan(),
                                start1,
                                txt1.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            end_time1.movementMethod = LinkMovementMethod.getInstance()
                            end_time1.text = spannableString1

                            inflateView.findViewById<AppCompatTextView>(R.id.tvAge).visibility =
                                View.GONE
                            // Set after the listeners are attached, yet before any click can fire,
                            // so every handler finds the JSONObject here.
                            inflateView.tag = jsonarraymaha.getJSONObject(i)
                            // Tapping the header opens the pratantara level for this row. Title
                            // takes the row's "Planet" field, while the row label shows
                            // "DisplayPlanet".
                            lay_top.setOnClickListener {
                                try {
                                    val jsonObject = inflateView.tag as JSONObject
                                    val bundle = Bundle()
                                    bundle.putString("Type", "PRATANTARA_DASHA")
                                    bundle.putString(
                                        "Title",
                                        jsonarraymaha.getJSONObject(i).getString("Planet")
                                    )
                                    bundle.putString(
                                        "StartTime",
                                        jsonarraymaha.getJSONObject(i).getString("StartTime")
                                    )
                                    bundle.putString(
                                        "EndTime",
                                        jsonarraymaha.getJSONObject(i).getString("EndTime")
                                    )
                                    bundle.putString("ProfileId", profileId)
                                    bundle.putString("ChartType", chartType)
                                    // Forwarded whenever non-empty, so the text "null" is passed
                                    // on unchanged and handled again by the next screen's checks.
                                    if (customPlanet.isNotEmpty())
                                        bundle.putString("CustomPlanet", customPlanet)
                                    FragmentProfileDetail_v4.communi_cator
                                        .centerFragmentCallback(bundle)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                            // Rows are appended in the order the server listed them.
                            linearLayout.addView(inflateView)
                        }
                    }
                } else {
                    // Shown when the request failed, threw or was cancelled.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                // A parse error stops the loop, but rows already added stay on screen.
                L.m("Error", e.message)
            }
        }
    }
}
