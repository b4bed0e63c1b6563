/*
 * Shows a profile's five-element breakdown (water, earth, fire, air and ether) as a pie chart,
 * five circular indicators with percentage labels, and a table grouped by planet, all built from
 * one server response. onCreateView binds the views and picks the profile and user token from the
 * arguments or from stored defaults. If the device reports a connection, it then starts LoadData.
 * LoadData sends the request off the main thread, and onPostExecute parses the JSON and fills the
 * chart, circles and table. Picking another profile in the selection dialog updates profileId and
 * profileName and runs LoadData again. That run clears the table first, so rows from the previous
 * profile do not pile up.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CircleProgressBar
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import org.json.JSONObject

/**
 * Holds the profile, token, view references and last parsed percentages, all of which the inner
 * LoadData task reads and writes directly, so the task depends on being an inner class of this
 * fragment.
 */
class FragmentNakshtraElement: BaseFragment() {
    private var add_content: LinearLayoutCompat? = null
    lateinit var inflateView: View
    /**
     * Set in onCreateView and overwritten by the profile dialog. doInBackground reads it when the
     * request is built, so each load sends whichever profile was selected last.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Sent as UserToken. An argument value is used only when it is non-null and non-empty;
     * otherwise NativeUtils.getUserToken() supplies it.
     */
    private var DefaultUserId: String? = ""

    private var waterCircle: CircleProgressBar? = null
    private var earthCircle: CircleProgressBar? = null
    private var fireCircle: CircleProgressBar? = null
    private var airCircle: CircleProgressBar? = null
    private var etherCircle: CircleProgressBar? = null
    private var waterLabel: AppCompatTextView? = null
    private var earthLabel: AppCompatTextView? = null
    private var fireLabel: AppCompatTextView? = null
    private var airLabel: AppCompatTextView? = null
    private var etherLabel: AppCompatTextView? = null
    /**
     * The raw strings from the response, so labels show them exactly as sent (for example "12.5"),
     * while the circles use a rounded value. Because they live on the fragment, a value from an
     * earlier load remains if a later response omits that element.
     */
    private var waterPercentage: String? = null
    private var earthPercentage: String? = null
    private var firePercentage: String? = null
    private var airPercentage: String? = null
    private var etherPercentage: String? = null
    private var robotoMedium: Typeface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_element, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_nakshatra_elements
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text = prefs.languagePrefs.str_your_elements_percentage

        // Each argument falls back on its own, so a caller passing only ProfileId gets the master
        // profile's name shown beside it.
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()
        // Null and empty both count as absent here, so an empty argument never becomes the token.
        if (arguments?.getString("DefaultUserId") == null || arguments?.getString("DefaultUserId")!!.isEmpty())
        {
            DefaultUserId = NativeUtils.getUserToken()
        }
        else
        {
            DefaultUserId = arguments?.getString("DefaultUserId")
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Tapping the profile area opens the selection dialog anchored to the change label; a
        // selection swaps the profile and reloads.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName;
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        // A fresh task instance is created each time because an AsyncTask can be
                        // executed only once. This path has no connectivity check, unlike the
                        // initial load.
                        LoadData().execute()
                    }
                })
        }

        add_content = inflateView.findViewById(R.id.add_content)
        waterCircle = inflateView.findViewById(R.id.c1)
        earthCircle = inflateView.findViewById(R.id.c2)
        fireCircle = inflateView.findViewById(R.id.c3)
        airCircle = inflateView.findViewById(R.id.c4)
        etherCircle = inflateView.findViewById(R.id.c5)
        waterLabel = inflateView.findViewById(R.id.t1)
        earthLabel = inflateView.findViewById(R.id.t2)
        fireLabel = inflateView.findViewById(R.id.t3)
        airLabel = inflateView.findViewById(R.id.t4)
        etherLabel = inflateView.findViewById(R.id.t5)

        // Opens the info screen with Type "ELEMENTS" to explain what the percentages mean.
        inflateView.findViewById<View>(R.id.whatisthis)
            .setOnClickListener {
                val intent = Intent(mActivity, InfoDetail_v1::class.java)
                intent.putExtra("Type", "ELEMENTS")
                startActivity(intent)
            }

        // With no connection nothing is requested, and the chart, circles and table keep whatever
        // the layout defines.
        if (NativeUtils.isDeveiceConnected())
        {
            LoadData().execute()
        }

        return inflateView
    }

    inner class LoadData() :
        AsyncTask<String?, Void?, Boolean>() {
        private var dataregResponse =""
        override fun onPreExecute() {
            // Clearing on the main thread before the request keeps each load's table from stacking
            // under the previous one's rows.
            add_content!!.removeAllViews()
            ProgressHUD.show(mActivity)
        }

        /**
         * Runs off the main thread and only builds and sends the request; all view work is left to
         * onPostExecute.
         */
        protected override fun doInBackground(vararg params: String?): Boolean {
            try {
                val map: HashMap<String, String> = HashMap()
                map["ProfileId"] = profileId
                map["AnalysisType"] = "ELEMENTS"
                // The token chosen in onCreateView takes priority; NativeUtils.getUserToken() is
                // used only when that field is null.
                if(DefaultUserId!=null){
                    map["UserToken"] = DefaultUserId.toString()
                }
                else{
                    map["UserToken"] = NativeUtils.getUserToken()
                }
                dataregResponse = PostHelper().performPostCall(
                    "https://api.astroservice.example/v5/public/nakshatra/nakshataraanalysis",
                    map,
                        mActivity as Context

                )
                // A cancelled task reports false even if the call returned, so onPostExecute shows
                // the connectivity message instead of parsing.
                if (isCancelled) return false
                return if (dataregResponse != null) true else false
            } catch (e: Exception) {
                // Any network or helper exception ends here, and the task returns false from the
                // line below.
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            try {
                ProgressHUD.dismissHUD()
                // Every false result, whether from an exception or a cancellation, shows the same
                // connectivity message and skips parsing.
                if (!result!!) {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                    return
                }
                val obj = JSONObject(dataregResponse)
                // Anything other than "Y" returns quietly, with the HUD already dismissed and the
                // table already cleared.
                if (obj.getString("SuccessFlag") != "Y")return
                val jsonObject = obj.getJSONObject("Details")
                val makingArray = jsonObject.optJSONArray("Percentage")

                // Titles must match exactly. Any title other than the four named ones is stored as
                // ether, and a later entry with the same title overwrites an earlier one.
                for (i in 0 until makingArray.length()) {
                    when (makingArray.getJSONObject(i).getString("Title")) {
                        "Water" -> waterPercentage = makingArray.getJSONObject(i).getString("Percentage")
                        "Earth" -> earthPercentage = makingArray.getJSONObject(i).getString("Percentage")
                        "Fire" -> firePercentage = makingArray.getJSONObject(i).getString("Percentage")
                        "Air" -> airPercentage = makingArray.getJSONObject(i).getString("Percentage")
                        else -> etherPercentage = makingArray.getJSONObject(i).getString("Percentage")
                    }
                }

                // Entry order must match the colors list below by index: water, earth, fire, air,
                // ether. A percentage that was never set becomes the string "null", whose toFloat
                // throws, so the outer catch abandons the chart, circles and table for that load.
                val pieEntries = ArrayList<PieEntry>()
                pieEntries.add(PieEntry(waterPercentage.toString().toFloat(), requireContext().getString(R.string.str_water) + " "));
                pieEntries.add(PieEntry(earthPercentage.toString().toFloat(), requireContext().getString(R.string.str_earth) + " "));
                pieEntries.add(PieEntry(firePercentage.toString().toFloat(), requireContext().getString(R.string.str_fire) + " "));
                pieEntries.add(PieEntry(airPercentage.toString().toFloat(), requireContext().getString(R.string.str_air) + " "));
                pieEntries.add(PieEntry(etherPercentage.toString().toFloat(), requireContext().getString(R.string.str_ether) + " "));

                // The same five colors are reused for the circles below, keeping each element's
                // chart slice and circle visually paired.
                val colors = ArrayList<Int>()
                colors.add(Color.parseColor("#00a2ff"))
                colors.add(Color.parseColor("#4bec57"))
                colors.add(Color.parseColor("#ff5b5b"))
                colors.add(Color.parseColor("#00e4ff"))
                colors.add(Color.parseColor("#dedede"))
                NativeUtils.setPieChart(inflateView.findViewById<PieChart>(R.id.pie_chart), pieEntries, colors)

                // Every circle uses a 0 to 100 scale, so a percentage maps straight onto progress
                // without scaling.
                waterCircle!!.max = 100
                // A value like "12.5" is rounded to a whole number for the circle.
                waterCircle!!.progress = Math.round(waterPercentage!!.toFloat())
                waterCircle!!.setColor(Color.parseColor("#00a2ff"))
                // The label is the localized element name, a space, the raw percentage string and
                // a percent sign, for example "Water 12.5%" while the circle shows 13.
                waterLabel!!.text =requireContext().getString(R.string.str_water) + " " + waterPercentage + "%"

                earthCircle!!.max = 100
                earthCircle!!.progress = Math.round(earthPercentage!!.toFloat())
                earthCircle!!.setColor(Color.parseColor("#4bec57"))
                earthLabel!!.text = requireContext().getString(R.string.str_earth) + " " + earthPercentage + "%"

                fireCircle!!.max = 100
                fireCircle!!.progress = Math.round(firePercentage!!.toFloat())
                fireCircle!!.setColor(Color.parseColor("#ff5b5b"))
                fireLabel!!.text = requireContext().getString(R.string.str_fire) + " " + firePercentage + "%"

                airCircle!!.max = 100
                airCircle!!.progress = Math.round(airPercentage!!.toFloat())
                airCircle!!.setColor(Color.parseColor("#00e4ff"))
                airLabel!!.text = requireContext().getString(R.string.str_air) + " " + airPercentage + "%"

                etherCircle!!.max = 100
                etherCircle!!.progress = Math.round(etherPercentage!!.toFloat())
                etherCircle!!.setColor(Color.parseColor("#dedede"))
                etherLabel!!.text = requireContext().getString(R.string.str_ether) + " " + etherPercentage + "%"

                // Each Items entry holds a Planet name and a Details array of Title/Value pairs,
                // which become a header followed by rows.
                val tableDetail = jsonObject.optJSONArray("Items")
                val scale = resources.displayMetrics.density
                // Converts dp to pixels with rounding. At density 2.0, 25dp gives 25 * 2 + 0.5 =
                // 50.5, which truncates to 50 px; the added 0.5 makes the cast round to the
                // nearest pixel instead of always down.
                val dpAsPixels = (25 * scale + 0.5f).toInt()
                val dpAsPixels1 = (15 * scale + 0.5f).toInt()
                val dpAsPixels2 = (5 * scale + 0.5f).toInt()
                // A missing Items array throws at the !! and is caught by the outer handler. By
                // then the chart and circles are already filled, so only the table stays empty.
                for (i in 0 until tableDetail!!.length()) {
                    val textView = AppCompatTextView(mActivity as Context)
                    textView.text = tableDetail.getJSONObject(i).getString("Planet")
                    textView.setTextColor(getAttributeColor(mActivity as Context,R.attr.appDarkTextColor))
                    textView.typeface = robotoMedium
                    textView.setPadding(dpAsPixels, dpAsPixels, dpAsPixels, dpAsPixels1)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    val headerParam = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    // The small top margin separates each planet's header from the previous
                    // planet's last row.
                    headerParam.setMargins(0, dpAsPixels2, 0, 0)
                    add_content!!.addView(
                        textView,
                        headerParam
                    )
                    if (tableDetail != null) {
                        val inflater = LayoutInflater.from(mActivity as Context)
                        for (j in 0 until tableDetail.getJSONObject(i).getJSONArray("Details").length()) {
                            // Each row has its own try, so a malformed entry is logged and skipped
                            // while the remaining rows and planets still render.
                            try {
                                val viewCount = inflater.inflate(
                                    R.layout.item_nakshatra_analysis_table_row,
                                    null
                                )
                                val txt1 = viewCount.findViewById<AppCompatTextView>(R.id.txt_l)
                                val txt2 = viewCount.findViewById<AppCompatTextView>(R.id.txt_r)
                                val parent = viewCount.findViewById<LinearLayoutCompat>(R.id.parent)
                                // j restarts at zero for each planet, so every planet's first row
                                // is tinted and rows alternate from there.
                                if (j % 2 == 0)
                                    parent.setBackgroundColor(getAttributeColor(mActivity as Context,R.attr.appBackgroundColor_10))
                                else {
                                    parent.setBackgroundColor(Color.TRANSPARENT)
                                }
                                txt1.text =
                                    tableDetail.getJSONObject(i).getJSONArray("Details")
                                        .getJSONObject(j).getString("Title")
                                txt2.text =
                                    tableDetail.getJSONObject(i).getJSONArray("Details")
                                        .getJSONObject(j).getString("Value")
                                // Only a present, non-empty NakshatraId makes the value underlined
                                // and tappable. A failure in this block is logged, and the row is
                                // still added with its plain text.
                                try {
                                    if(tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).has("NakshatraId")) {
                                        val id = tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("NakshatraId")
                                        if (id.isNotEmpty()) {
                                            txt2.text = Html.fromHtml("<u>" + tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value") + "</u>")
                                            txt2.setOnClickListener {
                                                    try {
                                                        // The id is read from the JSON again at tap time
                                                        // rather than captured earlier. An exception while
                                                        // opening the details is logged instead of escaping
                                                        // the click handler.
                                                        mBaseActivity!!.openNakshatraDetails(tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("NakshatraId"))
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                            }
                                        }
                                    }
                                } catch (ex: Exception) {
                                    L.error(ex)
                                }
                                // Every branch applies the same theme color, so the order of the
                                // checks does not change the result. Values naming no element keep
                                // the row layout's text color.
                                if (tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value").contains("Water")) {
                                    txt2.setTextColor(getAttributeColor(mActivity as Context,R.attr.appThemeTextColor))
                                } else if (tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value").contains("Earth")) {
                                    txt2.setTextColor(getAttributeColor(mActivity as Context,R.attr.appThemeTextColor))
                                } else if (tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value").contains("Fire")) {
                                    txt2.setTextColor(getAttributeColor(mActivity as Context,R.attr.appThemeTextColor))
                                } else if (tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value").contains("Air")) {
                                    txt2.setTextColor(getAttributeColor(mActivity as Context,R.attr.appThemeTextColor))
                                } else if (tableDetail.getJSONObject(i).getJSONArray("Details").getJSONObject(j).getString("Value").contains("Ether")) {
                                    txt2.setTextColor(getAttributeColor(mActivity as Context,R.attr.appThemeTextColor))
                                }
                                // A row is added only after all of its setup succeeded; a failure
                                // anywhere above skips this call for that row.
                                add_content!!.addView(viewCount)
                            } catch (ee: Exception) {
                                ee.printStackTrace()
                                L.m("res", "Error " + ee.message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches parse and view errors for the whole load. Whatever was already drawn
                // stays on screen, and the rest is left unfilled.
                L.error(e)
            }

        }
    }
}
