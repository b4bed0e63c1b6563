/*
 * Shows the pratyantar dasha sub-periods inside one parent period as a list of rows, and each row
 * can lead to the next level down. onCreateView reads the bundle into the fields (Title as the
 * planet, StartTime, EndTime, ProfileId, CustomPlanet, ChartType). In offline mode it computes the
 * rows locally through the offline mahadasha helper. Otherwise it runs LoadData, which posts those
 * fields from a background thread and builds rows from the JSON Items in onPostExecute. Row taps
 * are gated by Pricing.getMahadasha(): when it allows them, a "SOOKSHAMA_DASHA" bundle goes to a
 * detail screen's callback, and otherwise NewInAppPopUp opens.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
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

import org.json.JSONException
import org.json.JSONObject

class FragmentPratantarDasha : BaseFragment() {


    lateinit var inflateView: View

    /**
     * Falls back to prefs.masterProfileId when the bundle has no ProfileId; it is forwarded
     * unchanged to the server and to the next dasha level.
     */
    private var ProfileId: String? = null
    private var ProfileName: String? = null

    internal lateinit var linearLayout: LinearLayoutCompat
    /**
     * Parser for the incoming StartTime and EndTime strings; LoadData uses it to turn the full
     * timestamp into a date-only value for the request.
     */
    var originalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
    internal var targetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
    var Title: String = ""
    var StartTime: String = ""
    var EndTime: String = ""
    /**
     * Holds the literal text "null" when the argument is absent, because "" + null concatenates to
     * "null"; LoadData and the online row layout choice both test for that text explicitly.
     */
    private var CustomPlanet: String = ""
    /**
     * Sent to the server and passed on to the next level, so the whole drill-down keeps the same
     * chart.
     */
    private var ChartType: String = "D1"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.layout_pratantardasha, container, false)
        val floatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        // The floating shortcut in this layout is hidden unconditionally on this screen.
        gone(floatingShortCut)

        val appbar_head = inflateView.findViewById<AppCompatTextView>(R.id.title)
        appbar_head.text = prefs.languagePrefs.str_title_pratyantar_dasha
        // Tapping the heading acts as back navigation by popping the fragment back stack
        // immediately.
        appbar_head.setOnClickListener { requireActivity().supportFragmentManager.popBackStackImmediate() }

        // The fragment cannot work without arguments; if none were set, the !! throws here before
        // any view is filled.
        val bun = arguments!!

        ProfileId = bun.getString("ProfileId") ?: prefs.masterProfileId
        // Concatenating with "" turns a missing value into the text "null" instead of a Kotlin
        // null, so these fields are never null.
        Title = "" + bun.getString("Title")
        StartTime = "" + bun.getString("StartTime")
        EndTime = "" + bun.getString("EndTime")
        try {
            CustomPlanet = "" + bun.getString("CustomPlanet")
        } catch (e: Exception) {
            L.error((e))
        }

        try {
            // A missing ChartType keeps the "D1" default.
            ChartType = bun.getString("ChartType") ?: "D1"

        } catch (e: Exception) {
            L.error((e))
        }


        linearLayout = inflateView.findViewById(R.id.layoutPratantardashaContainer)

        // The offline branch builds every row synchronously on the main thread, while the online
        // branch defers row creation to LoadData's onPostExecute.
        if (prefs.isAppInOfflineMode) {
            try {
                // Asks the shared offline helper for the PratantarDasha level under the planet in
                // Title between StartTime and EndTime, using the offline list's stored calendar
                // time and location offset.
                val pratayantarDasha = OfflineProfileMahadashaList.mahaDashaHelper.getMahaDasha(MahaDashaHelper.MahaDashaLevels.PratantarDasha, Title,
                        StartTime, EndTime, OfflineProfileMahadashaList.calendar.time,
                        OfflineProfileMahadashaList.locationOffset)
                var originalFormat2: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                var targetFormat2: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy - hh:mm a")
                for (i in pratayantarDasha.indices) {
                    val inflater2 = requireActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val item = inflater2.inflate(R.layout.item_additional_dasha, null)
                    val mahaDashaName = item.findViewById<AppCompatTextView>(R.id.name)
                    val mahaDashaStart = item.findViewById<AppCompatTextView>(R.id.start_time)
                    val mahaDashaEnd = item.findViewById<AppCompatTextView>(R.id.end_time)
                    val mahaDashaAge = item.findViewById<AppCompatTextView>(R.id.tvAge)
                    // The age column is hidden in offline rows; only the online rows can show an
                    // age, and there it is added to the name text.
                    mahaDashaAge.visibility = View.GONE

                    mahaDashaName.text = (pratayantarDasha[i] as Models.MahadashaModel).planet
                    // Converts the model's stored "yyyy-MM-dd HH:mm:ss" time into a day-month-year
                    // display followed by the user's preferred time pattern from
                    // prefs.selectedTimeFormat.
                    mahaDashaStart.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + prefs.selectedTimeFormat, (pratayantarDasha[i] as Models.MahadashaModel).startTime)
                    mahaDashaEnd.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + prefs.selectedTimeFormat, (pratayantarDasha[i] as Models.MahadashaModel).endTime)

                    // The model is stored on the row so the click listener can read the values of
                    // that row when it is tapped, not those of the last loop pass.
                    item.tag = pratayantarDasha[i]

                    item.setOnClickListener { v ->
                        try {
                            // Only when this returns true does the tap drill down; otherwise the
                            // user is sent to NewInAppPopUp with the product id below.
                            if (Pricing.getMahadasha()) {
                                try {
                                    // Destructures the data-class model by position: the first,
                                    // third and fourth components become title, start and end, and
                                    // the second is skipped.
                                    val (title, _, startTime, endTime) = v.tag as Models.MahadashaModel
                                    val bundle = Bundle()
                                    bundle.putString("Type", "SOOKSHAMA_DASHA")
                                    bundle.putString("Title", title)
                                    bundle.putString("StartTime", startTime)
                                    bundle.putString("EndTime", endTime)
                                    bundle.putString("ProfileId", ProfileId)
                                    bundle.putString("ChartType", ChartType)
                                    if (CustomPlanet.isNotEmpty()) {
                                        // Forwarded only when non-empty; after the "" +
                                        // concatenation above this is also true when the value is
                                        // the text "null".
                                        bundle.putString("CustomPlanet", CustomPlanet)
                                    }
                                    // The offline detail screen's communicator receives the bundle
                                    // and decides which fragment shows the next level.
                                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)

                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            } else {
                                val `in` = Intent(this@FragmentPratantarDasha.activity, NewInAppPopUp::class.java)
                                `in`.putExtra("productId", "1020")
                                startActivity(`in`)
                            }

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // Rows are appended in the order the helper returned them, so the list shows
                    // them in that order.
                    linearLayout.addView(item)
                }


            } catch (e: Exception) {
                L.error(e)
            }
        } else {

            // Runs the request asynchronously; the method returns the still-empty container right
            // away and LoadData fills it later.
            LoadData().execute()
        }
        return inflateView
    }

    //region Get Data
    @SuppressLint("StaticFieldLeak")
    internal inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body, carried from doInBackground to onPostExecute; it starts as an empty
         * string and is replaced by whatever the post call returns.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Shown before the request starts; onPostExecute dismisses it first thing, whatever
            // the outcome.
            ProgressHUD.show(activity)
        }

        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val cv = HashMap<String, String>()
                cv["UserToken"] = NativeUtils.getUserToken()
                cv["ProfileId"] = ProfileId.toString()
                cv["Planet"] = Title
                cv["ChartType"] = ChartType
                // Parses the full timestamp and keeps only the yyyy-MM-dd part, so a value like
                // "yyyy-MM-dd HH:mm:ss" is sent as just its date. A parse failure throws into the
                // catch and yields false.
                cv["StartTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(StartTime))
                cv["EndTime"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(originalFormat.parse(EndTime))
                cv["SpecialReportType"] = "Pratantardasha"
                // An absent argument arrives here as the text "null" and is sent as an empty
                // value, while a real planet name is sent as is; a truly empty string sends no
                // CustomPlanet key.
                if (CustomPlanet.isNotEmpty()) {
                    if (CustomPlanet == "null") {
                        cv["CustomPlanet"] = ""
                    } else {
                        cv["CustomPlanet"] = CustomPlanet
                    }
                }
                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall("https://astrology-api.example/v5/public/profile/getmahadashacalculation", cv, activity)
                L.m("res", "res wogsign res ${dataregResponse!!}")
                // The task reports success only when it was not cancelled and a response exists;
                // parsing and validation of the JSON happen later on the main thread.
                return !isCancelled && dataregResponse != null

            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // The Boolean comes from doInBackground. False covers both an exception and a
                // cancelled or missing response, and leads to the message passed to L.t.
                if (result!!) {

                    val jsonO = JSONObject(dataregResponse)
                    // Rows are built only for SuccessFlag "Y"; any other flag leaves the list
                    // empty and shows no message.
                    if (jsonO.getString("SuccessFlag") == "Y") {
                        val jsonArray = jsonO.getJSONObject("Details").getJSONArray("Items")
                        for (i in 0 until jsonArray.length()) {

                            val inflater = activity!!.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            var item: View = inflater.inflate(R.layout.item_additional_dasha_new, null)
                            // The plain layout is used when no custom planet was given, either
                            // missing ("null") or empty, and the alternate "old" layout when one
                            // was.
                            if (CustomPlanet.equals("null", ignoreCase = true) ||
                                    CustomPlanet.isEmpty()) {
                                item = inflater.inflate(R.layout.item_additional_dasha_new, null)
                            } else {
                                item = inflater.inflate(R.layout.item_additional_dasha_old, null)
                            }


                            val mahaDashaName = item.findViewById<AppCompatTextView>(R.id.name)
                            val mahaDashaStart = item.findViewById<AppCompatTextView>(R.id.start_time)
                            val mahaDashaEnd = item.findViewById<AppCompatTextView>(R.id.end_time)
                            val lay_start_time_end_time = item.findViewById<RelativeLayout>(R.id.lay_top)

                            val ageTextResponse = jsonArray.getJSONObject(i).getString("AgeText")
                            // An age is appended only when AgeText is longer than one character.
                            // For example, "12" gives "PlanetDtDisplay (label 12)", while "" or
                            // "5" shows the planet display name alone.
                            if (ageTextResponse.length > 1) {
                                mahaDashaName.text = jsonArray.getJSONObject(i).getString("PlanetDtDisplay") +
                                        " (" + prefs.languagePrefs.str_dasha_age + " " + jsonArray.getJSONObject(i).getString("AgeText") + ")"
                            } else {
                                mahaDashaName.text = jsonArray.getJSONObject(i).getString("PlanetDtDisplay")
                            }

                            val startTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                    jsonArray.getJSONObject(i).getString("StartTime"))

                            val endTime = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy - " + prefs.selectedTimeFormat,
                                    jsonArray.getJSONObject(i).getString("EndTime"))

                            // The text reads "<start> - <view chart label>". Only the trailing
                            // label is underlined, by the span set further down.
                            val ss1 = SpannableString(startTime + " - " + requireContext().getString(R.string.str_view_Chart))
                            val strChartSt = startTime + " - " + requireContext().getString(R.string.str_view_Chart)
                            val strViewChartSt = requireContext().getString(R.string.str_view_Chart)
                            // The underline and color styling are defined here, but this span
                            // object is never attached to the text. The chart opens through the
                            // view's own click listener below.
                            val clickableSpanStart = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    try {
                                        // item.tag is read at click time. It is assigned further
                                        // down in the same loop pass, before any tap can happen,
                                        // so it holds this row's JSON object.
                                        val obj = item.tag as JSONObject
                                        val `in` = Intent(requireContext(), CurrentTransitChart::class.java)
                                        `in`.putExtra("formatedDate", obj.getString("StartTime"))
                                        startActivity(`in`)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                                    ds.isUnderlineText = true
                                }
                            }
                            // A tap anywhere on the start-time text opens the transit chart for
                            // this row's raw StartTime string, which is passed under the
                            // "formatedDate" extra.
                            mahaDashaStart.setOnClickListener {
                                try {
                                    val obj = item.tag as JSONObject
                                    val `in` = Intent(requireContext(), CurrentTransitChart::class.java)
                                    `in`.putExtra("formatedDate", obj.getString("StartTime"))
                                    startActivity(`in`)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // The span covers the last label-length characters. For example, a
                            // 20-character time plus " - " plus a 10-character label gives length
                            // 33, so characters 23 to 33 are underlined.
                            ss1.setSpan(UnderlineSpan(), strChartSt.length - strViewChartSt.length, strChartSt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            mahaDashaStart.movementMethod = LinkMovementMethod.getInstance()
                            mahaDashaStart.text = ss1

                            // The end time uses a line break instead of " - " before the label, so
                            // the chart link sits on its own line under the time.
                            val ss2 = SpannableString(endTime + " \n" + requireContext().getString(R.string.str_view_Chart))
                            val strChartEt = endTime + " \n" + requireContext().getString(R.string.str_view_Chart)
                            val strViewChartEt = requireContext().getString(R.string.str_view_Chart)
                            val clickableSpan = object : ClickableSpan() {
                                override fun onClick(textView: View) {
                                    try {
                                        val obj = item.tag as JSONObject
                                        val `in` = Intent(requireContext(), CurrentTransitChart::class.java)
                                        `in`.putExtra("formatedDate", obj.getString("EndTime"))
                                        startActivity(`in`)

                                    } catch (e: JSONException) {
                                        e.printStackTrace()

                                    }

                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = getAttributeStyleColor(R.attr.appDarkTextColor)
                                    ds.isUnderlineText = true
                                }
                            }

                            // Same as the start-time handler, but it opens the chart for this
                            // row's EndTime.
                            mahaDashaEnd.setOnClickListener {
                                try {
                                    val obj = item.tag as JSONObject
                                    val `in` = Intent(requireContext(), CurrentTransitChart::class.java)
                                    `in`.putExtra("formatedDate", obj.getString("EndTime"))
                                    startActivity(`in`)

                                } catch (e: JSONException) {
                                    e.printStackTrace()

                                }
                            }
                            // The newline counts as one character before the label, so the same
                            // length arithmetic still underlines exactly the label.
                            ss2.setSpan(UnderlineSpan(), strChartEt.length - strViewChartEt.length, strChartEt.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            mahaDashaEnd.movementMethod = LinkMovementMethod.getInstance()
                            mahaDashaEnd.text = ss2

                            val mahaDashaAge = item.findViewById<AppCompatTextView>(R.id.tvAge)
                            mahaDashaAge.visibility = View.GONE

                            // The listeners above read this tag lazily, so setting it after
                            // creating them still works.
                            item.tag = jsonArray.getJSONObject(i)


                            // Tapping the top block opens the next dasha level. It takes the
                            // planet and times of item i from the response array that the closure
                            // captured, rather than from the tag.
                            lay_start_time_end_time.setOnClickListener { v ->
                                if (Pricing.getMahadasha()) {
                                    try {
                                        val obj = item.tag as JSONObject
                                        val bundle = Bundle()
                                        bundle.putString("Type", "SOOKSHAMA_DASHA")
                                        bundle.putString("Title", jsonArray.getJSONObject(i).getString("PlanetDtDisplay"))
                                        bundle.putString("StartTime", jsonArray.getJSONObject(i).getString("StartTime"))
                                        bundle.putString("ChartType", ChartType)
                                        bundle.putString("EndTime", jsonArray.getJSONObject(i).getString("EndTime"))
                                        bundle.putString("ProfileId", ProfileId)
                                        bundle.putString("ProfileId", ProfileId)

                                        if (CustomPlanet.isNotEmpty()) {
                                            bundle.putString("CustomPlanet", CustomPlanet)
                                        }
                                        // The online path hands off to the v4 profile detail
                                        // communicator, while the offline path uses
                                        // FragmentOfflineProfileDetail's.
                                        FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    // Uses the same product id as the offline path, so the paywall
                                    // behaves the same in both modes.
                                    val `in` = Intent(activity, NewInAppPopUp::class.java)
                                    `in`.putExtra("productId", "1020")
                                    startActivity(`in`)
                                }
                            }

                            linearLayout.addView(item)
                        }

                    }
                } else {
                    // Reached when the request failed or returned nothing; a JSON error in the
                    // success branch goes to the catch below instead and shows no message.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
