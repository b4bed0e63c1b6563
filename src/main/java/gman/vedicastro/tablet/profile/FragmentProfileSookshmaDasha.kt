/*
 * Shows the sookshma dasha sub-periods inside one parent period, with one inflated row for each
 * sub-period; the parent's planet, start and end come from the fragment arguments. In offline
 * mode, onCreateView computes the rows on the main thread with the MahaDashaHelper held by
 * OfflineProfileMahadashaList. Otherwise it starts LoadData, which posts the period to the
 * calculation service and builds rows from the Details.Items array of the JSON reply. The argument
 * fields are filled first and are then read by both paths and by the row click handlers. Tapping a
 * row hands a PRANA_DASHA Bundle for that sub-period to a detail screen's communi_cator callback,
 * and online rows also open CurrentTransitChart from their start or end time.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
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
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.offline.mahadasha.OfflineProfileMahadashaList
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone

import java.text.DateFormat
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps the incoming arguments in fields so the background task and every row listener can reuse
 * them after onCreateView has returned.
 */
class FragmentProfileSookshmaDasha : BaseFragment() {
    internal lateinit var linearLayout: LinearLayoutCompat
    /**
     * Parses the StartTime and EndTime arguments in doInBackground, so those arguments must match
     * this pattern; a value that fails to parse makes the request step return false.
     */
    var originalFormat: DateFormat =
        NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var targetFormat: DateFormat =
        NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
    lateinit var inflateView: View
    internal lateinit var back_with_title: AppCompatTextView
    /**
     * Planet of the parent period, sent as the Planet request field; a missing argument is stored
     * as the text null because it is read through a string template.
     */
    var Title: String = ""
    /**
     * Bounds of the parent period as received; online mode cuts them to their date part before
     * posting, while offline mode passes them unchanged to the helper.
     */
    var StartTime: String = ""
    var EndTime: String = ""
    private var ProfileName: String? = null
    private var ProfileId: String? = null
    /**
     * Empty by default; after the arguments are read it holds the literal text null when the key
     * was absent, which is why later checks compare it with null as a string.
     */
    private var CustomPlanet: String = ""
    /**
     * Forwarded unchanged in the request and in every drill-down bundle.
     */
    private var ChartType: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.layout_sookshama_dasha, container, false)

        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        (inflateView.findViewById<AppCompatTextView>(R.id.title)).text =
            prefs.getLanguagePrefs().str_title_sookshama_dasha
        (inflateView.findViewById<AppCompatTextView>(R.id.title)).setOnClickListener {
            // Tapping the title acts as back navigation by popping the back stack synchronously.
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }

        // Logs the add-on event only when the mahadasha add-on is active.
        if (Pricing.getMahadasha()) {
            NativeUtils.eventnew("mahadasha_addon", Pricing.getMahadasha(), true)
        }

        // The double-bang makes arguments mandatory; without them onCreateView throws before any
        // view is returned.
        arguments!!.apply {
            // Falls back to the master profile when no ProfileId argument was given.
            ProfileId = getString("ProfileId") ?: prefs.getMasterProfileId()
            Title = "${getString("Title")}"
            StartTime = "${getString("StartTime")}"
            EndTime = "${getString("EndTime")}"
            try {
                // Wrapping the read in a template means a missing key yields the text null rather
                // than an empty string.
                CustomPlanet = "${getString("CustomPlanet")}" ?: ""
            } catch (e: Exception) {
                L.error(e)
            }
            try {
                ChartType = "${getString("ChartType")}" ?: ""
            } catch (e: Exception) {
                L.error(e)
            }
        }


        // Rows from both the offline and the online path are appended to this container.
        linearLayout = inflateView.findViewById(R.id.layoutSookshamaDashaContainer)
        // Offline mode builds the list here on the main thread, while online mode defers to
        // LoadData, which reads the fields set above, so they must be assigned before execute is
        // called.
        if (prefs.isAppInOfflineMode) {
            try {
                // Asks the helper for the sookshma level inside the parent period, using the
                // calendar time and location offset currently held by OfflineProfileMahadashaList,
                // so the result depends on that shared state at this moment.
                val sookshamaDasha = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(
                    MahaDashaHelper.MahaDashaLevels.SookshamaDasha,
                    Title,
                    StartTime,
                    EndTime,
                    OfflineProfileMahadashaList.calendar.time,
                    OfflineProfileMahadashaList.locationOffset
                )
                val originalFormat: DateFormat =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                val targetFormat: DateFormat =
                    NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
                // An empty result gives the range 0..-1, which runs zero times and leaves the
                // container empty.
                for (i in 0..sookshamaDasha.size - 1) {
                    val vi = requireActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    // Inflating with a null parent drops the row root's XML layout parameters, so
                    // addView applies the container's defaults.
                    val v = vi.inflate(R.layout.item_additional_dasha, null)
                    val tvPlantName =
                        v.findViewById<AppCompatTextView>(R.id.name)
                    val tvStDt =
                        v.findViewById<AppCompatTextView>(R.id.start_time)
                    val tvEntDt =
                        v.findViewById<AppCompatTextView>(R.id.end_time)
                    v.findViewById<AppCompatTextView>(R.id.tvAge).visibility=View.GONE
                    tvPlantName.text = sookshamaDasha[i].planet
                    // Converts each bound from the helper's yyyy-MM-dd HH:mm:ss text into the
                    // display pattern, whose time part follows the user's selected time format.
                    tvStDt.text =
                        NativeUtils.dateTimeFormatConversion(
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                            sookshamaDasha[i].startTime
                        )
                    tvEntDt.text =
                        NativeUtils.dateTimeFormatConversion(
                            "yyyy-MM-dd HH:mm:ss",
                            "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                            sookshamaDasha[i].endTime
                        )

                    // The model is stored on the row so the listener reads the tapped row's period
                    // from the view instead of relying on the loop index.
                    v.tag = sookshamaDasha[i]
                    v.setOnClickListener { view: View ->
                        try {
                            // The add-on check runs at tap time, so a purchase made after the list
                            // was drawn takes effect without rebuilding it; without the add-on the
                            // tap opens the purchase popup.
                            if (Pricing.getMahadasha()) {
                                try {
                                    // Destructures the model's first, third and fourth components
                                    // as the title, start and end for the next level.
                                    val (name, _, startTime, endTime) = view.tag as Models.MahadashaModel
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "Type",
                                        "PRANA_DASHA"
                                    )
                                    bundle.putString(
                                        "Title",
                                        name
                                    )
                                    bundle.putString(
                                        "StartTime",
                                        startTime
                                    )
                                    bundle.putString("EndTime", endTime)
                                    bundle.putString("ChartType", ChartType)
                                    bundle.putString("ProfileId", ProfileId)
                                    // CustomPlanet is forwarded only when non-empty.
                                    if (CustomPlanet.isNotEmpty()) {
                                        bundle.putString("CustomPlanet", CustomPlanet)
                                    }
                                    // Hands the bundle to the static communi_cator on the offline
                                    // detail screen; this fragment performs no navigation itself.
                                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(
                                        bundle
                                    )
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            } else {
                                val intent = Intent(
                                    activity as Context,
                                    NewInAppPopUp::class.java
                                )
                                // The popup is told which product to offer through the productId
                                // extra.
                                intent.putExtra("productId", "1020")
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                    linearLayout.addView(v)
                }
            } catch (e: Exception) {
                // A failure in the helper or in inflation stops the loop, but rows already added
                // stay on screen.
                L.error(e)
            }
        } else {
            // Runs the request off the main thread; because the task is an inner class, it reads
            // this fragment's fields directly.
            LoadData().execute()
        }
        return inflateView
    }


    /**
     * Posts the parent period in the background and turns the JSON reply into rows on the main
     * thread; a false result means the request failed or the task was cancelled.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw reply written in doInBackground and parsed in onPostExecute; the task framework
         * orders these two calls.
         */
        internal var dataregResponse: String? = ""
        override fun onPreExecute() {
            // The overlay is dismissed as the first step of onPostExecute, so it closes on success
            // and on failure.
            ProgressHUD.show(activity as Activity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val data = HashMap<String, String>()
                data["UserToken"] = NativeUtils.getUserToken()
                // A null ProfileId would be sent as the text null, since toString on a null
                // reference yields that string.
                data["ProfileId"] = ProfileId.toString()
                data["Planet"] = Title
                // The bounds are parsed with the full date-time pattern and reformatted to date
                // only, so the service receives just year, month and day; a parse failure lands in
                // the catch and the task returns false.
                data["StartTime"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(StartTime))
                data["EndTime"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(EndTime))
                // Fixed request flags sent with every call from this screen.
                data["SpecialReportType"] = "Sookshamadasha"
                data["PranaDasha"] = "Y"
                data["ChartType"] = ChartType
                // Three cases: an empty CustomPlanet omits the key, the text null sends an empty
                // value, and anything else is sent as is.
                if (CustomPlanet.isNotEmpty()) {
                    if (CustomPlanet == "null") {
                        data["CustomPlanet"] = ""
                    } else {
                        data["CustomPlanet"] = CustomPlanet
                    }
                }
                val url = "https://api.example/v5/public/profile/getmahadashacalculation"
                // Casting activity to Context throws when the fragment is detached, and the catch
                // turns that into a false result.
                val responseStr = PostHelper().performPostCall(url, data, activity as Context)
                dataregResponse = responseStr
                // The double-bang in this log also throws on a null reply, so a null response
                // reaches return false through the catch.
                L.m(
                    "res",
                    "res wogsign res ${responseStr!!}"
                )
                // Success requires that the task was not cancelled and that a reply was stored.
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // A false result shows the device-check message, while a reply whose SuccessFlag
                // is not Y adds no rows and shows nothing.
                if (result!!) {
                    val jsonobj = JSONObject(dataregResponse)
                    if (jsonobj.getString("SuccessFlag") == "Y") {
                        // A missing Details or Items key throws a JSONException that the outer
                        // catch logs, leaving the list empty.
                        val finaljsonarray =
                            jsonobj.getJSONObject("Details").getJSONArray("Items")
                        // An empty items array runs the loop zero times.
                        for (i in 0 until finaljsonarray.length()) {
                            // activity!! throws if the fragment was detached while the request
                            // ran; the outer catch logs it and stops adding rows.
                            var vi = activity!!.getSystemService(
                                Context.LAYOUT_INFLATER_SERVICE
                            ) as LayoutInflater
                            var v = vi.inflate(R.layout.item_additional_dasha_new, null)

                            // Picks the row layout: a CustomPlanet that is non-empty and not the
                            // text null in any letter case uses the old layout, and anything else
                            // uses the new one.
                            if(!CustomPlanet.equals("null",true) && CustomPlanet.isNotEmpty()){
                                 vi = activity!!.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater
                                 v = vi.inflate(R.layout.item_additional_dasha_old, null)
                            }else{
                                vi = activity!!.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE
                                ) as LayoutInflater
                                v = vi.inflate(R.layout.item_additional_dasha_new, null)
                            }

                            // get widgets reference
                            val tvPlantName =
                                v.findViewById<AppCompatTextView>(R.id.name)
                            val tvStDt =
                                v.findViewById<AppCompatTextView>(R.id.start_time)
                            val tvEntDt =
                                v.findViewById<AppCompatTextView>(R.id.end_time)

                            val tvlay =
                                v.findViewById<RelativeLayout>(R.id.lay_top)

                            var status = ""
                            // The age note is added only when AgeText is longer than one
                            // character: AgeText 12 gives PlanetDtDisplay followed by the
                            // localized age label and 12 in brackets, while an empty or
                            // one-character value shows PlanetDtDisplay alone.
                            if (finaljsonarray.getJSONObject(i)
                                    .getString("AgeText").length > 1
                            ) status = finaljsonarray.getJSONObject(i).getString(
                                "PlanetDtDisplay"
                            ) + " (" + prefs.getLanguagePrefs().str_dasha_age + " " +
                                    finaljsonarray.getJSONObject(i).getString(
                                        "AgeText"
                                    ) + ")" else finaljsonarray.getJSONObject(i).getString(
                                "PlanetDtDisplay"
                            )
                            tvPlantName.text = status
                            val startdate = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                                finaljsonarray.getJSONObject(i)
                                    .getString("StartTime")
                            )
                            val endDate = NativeUtils.dateTimeFormatConversion(
                                "yyyy-MM-dd HH:mm:ss",
                                "dd MMM yyyy - " + prefs.getSelectedTimeFormat(),
                                finaljsonarray.getJSONObject(i)
                                    .getString("EndTime")
                            )
                            // The start cell shows the date, a line break and the localized
                            // view-chart label, and only the label is underlined.
                            val s =
                                SpannableString(
                                    startdate + " \n" + requireContext().getString(R.string.str_view_Chart)
                                )
                            val textToBeHighlighted = startdate + " \n" +
                                    requireContext().getString(R.string.str_view_Chart)
                            val viewChart = requireContext().getString(R.string.str_view_Chart)
                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    try {
                                        val jsonobj = v.tag as JSONObject
                                        val butiIntent =
                                            Intent(requireContext(), CurrentTransitChart::class.java)
                                        butiIntent.putExtra(
                                            "formatedDate",
                                            jsonobj.getString("StartTime")
                                        )
                                        startActivity(butiIntent)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color =
                                        getAttributeStyleColor(R.attr.appDarkTextColor)
                                    ds.isUnderlineText = true
                                }
                            }
                            // The listener reads v.tag at tap time; the tag is assigned later in
                            // this iteration, before any tap can happen, so it holds this row's
                            // JSON object.
                            tvStDt.setOnClickListener {
                                try {
                                    val jsonobj = v.tag as JSONObject
                                    val butiIntent =
                                        Intent(requireContext(), CurrentTransitChart::class.java)
                                    butiIntent.putExtra(
                                        "formatedDate",
                                        jsonobj.getString("StartTime")
                                    )
                                    startActivity(butiIntent)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // The underline starts at the full length minus the label length, so
                            // it covers exactly the label even though the date part's length
                            // varies with the selected time format.
                            s.setSpan(
                                UnderlineSpan(),
                                textToBeHighlighted.length - viewChart.length,
                                textToBeHighlighted.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvStDt.movementMethod = LinkMovementMethod.getInstance()
                            tvStDt.text = s

                            // The end cell uses a fixed English suffix instead of the string
                            // resource, and the underline below counts its length as 10, so
                            // changing this text means changing that count.
                            val s1 =
                                SpannableString("$endDate - View Chart")
                            val textToBeHighlighted1 = "$endDate - View Chart"

                            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    try {
                                        val jsonobj = v.tag as JSONObject
                                        val butiIntent =
                                            Intent(requireContext(), CurrentTransitChart::class.java)
                                        butiIntent.putExtra(
                                            "formatedDate",
                                            jsonobj.getString("EndTime")
                                        )
                                        startActivity(butiIntent)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color =
                                        getAttributeStyleColor(R.attr.appDarkTextColor)
                                    ds.isUnderlineText = true
                                }
                            }


                            // Same pattern as the start cell, but passes the row's EndTime to the
                            // chart screen.
                            tvEntDt.setOnClickListener {
                                try {
                                    val jsonobj = v.tag as JSONObject
                                    val butiIntent =
                                        Intent(requireContext(), CurrentTransitChart::class.java)
                                    butiIntent.putExtra(
                                        "formatedDate",
                                        jsonobj.getString("EndTime")
                                    )
                                    startActivity(butiIntent)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // underline the trailing "View Chart" (10 characters)
                            s1.setSpan(
                                UnderlineSpan(),
                                textToBeHighlighted1.length - 10,
                                textToBeHighlighted1.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvEntDt.movementMethod = LinkMovementMethod.getInstance()
                            tvEntDt.text = s1
                            // The age view is hidden in every online row as well.
                            v.findViewById<AppCompatTextView>(R.id.tvAge).visibility=View.GONE
                            // Every click handler in this row reads back the tag set here.
                            v.tag = finaljsonarray.getJSONObject(i)


                            // The handler reads the period fields from items at this index and
                            // AgeText from the tag; both refer to the same item.
                            val finalJj = i
                            tvlay.setOnClickListener {
                                try {
                                    val jsonobj = v.tag as JSONObject


                                    val bundle = Bundle()
                                    bundle.putString(
                                        "Type",
                                        "PRANA_DASHA"
                                    )
                                    // The next level's title is PlanetDt, not the PlanetDtDisplay
                                    // text shown in the row, and the bounds are the service's
                                    // strings unchanged.
                                    bundle.putString(
                                        "Title",
                                        finaljsonarray.getJSONObject(finalJj).getString("PlanetDt")
                                    )
                                    bundle.putString(
                                        "StartTime",
                                        finaljsonarray.getJSONObject(finalJj).getString(
                                            "StartTime"
                                        )
                                    )
                                    bundle.putString(
                                        "EndTime",
                                        finaljsonarray.getJSONObject(finalJj).getString(
                                            "EndTime"
                                        )
                                    )
                                    bundle.putString("ProfileId", ProfileId)
                                    bundle.putString("ChartType", ChartType)
                                    if (CustomPlanet.isNotEmpty()) {
                                        bundle.putString("CustomPlanet", CustomPlanet)
                                    }
                                    // AgeText is forwarded only when the item has that key.
                                    if (jsonobj.has("AgeText")) {
                                        bundle.putString("AgeText", jsonobj.getString("AgeText"));
                                    }
                                    // Online rows report to the static communi_cator on
                                    // FragmentProfileDetail_v4, whereas offline rows use the
                                    // offline detail screen.
                                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                                        bundle
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            linearLayout.addView(v)
                        }
                    }
                } else {
                    // Reached when doInBackground returned false.
                    L.t(prefs.getLanguagePrefs().str_make_sure_device)
                }
            } catch (e: Exception) {
                // Any JSON or view error stops the loop, and rows already added remain.
                L.error(e)
            }
        }
    }
}
