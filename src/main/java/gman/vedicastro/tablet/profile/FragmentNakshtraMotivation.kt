/*
 * Fetches a "GOAL" nakshatra analysis for one profile and renders it as a four-slice pie chart,
 * four labelled progress rings and a list of planet headings, each followed by title/value rows.
 * onCreateView reads the profile and user token from the arguments, falling back to stored master
 * values, then binds views, wires the profile picker and info link, and starts LoadData when a
 * connection is reported. LoadData clears the container and shows a progress overlay, posts the
 * request on a worker thread, and parses the JSON back on the main thread. The p4–p7 fields carry
 * percentages from the parse loop to both the chart and the rings.
 */
package gman.vedicastro.tablet.profile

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

class FragmentNakshtraMotivation : BaseFragment() {
    /**
     * Labels under the rings; onPostExecute sets each to a localized name plus the raw percentage
     * string and a "%" sign.
     */
    private var t4: AppCompatTextView ?= null
    private var t5: AppCompatTextView ?= null
    private var t6: AppCompatTextView ?= null
    private var t7: AppCompatTextView ?= null

    /**
     * Progress rings; each gets a maximum of 100 and the rounded percentage on every successful
     * load.
     */
    private var c4: CircleProgressBar ?= null
    private var c5: CircleProgressBar ?= null
    private var c6: CircleProgressBar ?= null
    private var c7: CircleProgressBar ?= null

    /**
     * Raw percentage strings taken from the response's "Percentage" array. Because they are
     * fields, a value from an earlier load stays in place if a later response has no matching
     * title.
     */
    private var p4: String?= null
    private var p5: String?= null
    private var p6: String?= null
    private var p7: String?= null

    /**
     * Assigned at the start of onCreateView; LoadData and the profile-select callback read it, so
     * they must only run after that assignment.
     */
    lateinit var inflateView: View
    /**
     * Sent as "ProfileId" with every request; replaced when the user picks another profile.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Sent as "UserToken"; it comes from the arguments when non-empty, otherwise from
     * NativeUtils.getUserToken().
     */
    private var DefaultUserId = ""
    /**
     * Holds the planet headings and rows; onPreExecute empties it so repeated loads do not stack
     * rows from earlier profiles.
     */
    private var add_content : LinearLayoutCompat?=null
    private var typeface: Typeface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_motivation, container, false)
        // All three static texts come from the language preferences, not from string resources.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.descTitle).text = prefs.languagePrefs.str_what_is_nakshatra_motivation
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text = prefs.languagePrefs.str_your_motivation_percentage


        // The arguments may be null, in which case every ?: fallback applies: the master profile
        // id and name, and the stored user token.
        arguments.let {
            profileId = it?.getString("ProfileId") ?: prefs.masterProfileId
            profileName = it?.getString("ProfileName") ?: prefs.masterProfileName
            // An empty string counts as absent, so a DefaultUserId argument of "" still falls back
            // to the stored user token.
            if (it?.getString("DefaultUserId") != null && it?.getString("DefaultUserId").toString().isNotEmpty()) {
                DefaultUserId = it?.getString("DefaultUserId").toString()
            }else{
                DefaultUserId = NativeUtils.getUserToken()
            }
            inflateView.findViewById<AppCompatTextView>(R.id.txt_profile).text = profileName
        }

        // Choosing a profile updates the id, the name and the header text, then starts a fresh
        // LoadData; a new instance is needed because an AsyncTask can be executed only once.
        inflateView.findViewById<LinearLayoutCompat>(R.id.cl_profileSelect).setOnClickListener {
            getmActivity().let { it1 ->
                ProfileSelectDialog.show(it1,inflateView.findViewById(R.id.updated_name_change),object : ProfileSelectDialog.Companion.OnProfileSelect{
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.txt_profile).text = profileName
                        LoadData().execute()
                    }
                })
            }
        }


        // Cached once here so every planet heading built in onPostExecute shares the same
        // typeface.
        typeface = NativeUtils.helvaticaMedium()

        add_content = inflateView.findViewById(R.id.ll_add)

        c4 = inflateView.findViewById(R.id.c4)
        c5 = inflateView.findViewById(R.id.c5)
        c6 = inflateView.findViewById(R.id.c6)
        c7 = inflateView.findViewById(R.id.c7)

        t4 = inflateView.findViewById(R.id.t4)
        t5 = inflateView.findViewById(R.id.t5)
        t6 = inflateView.findViewById(R.id.t6)
        t7 = inflateView.findViewById(R.id.t7)


        // Opens the info screen with Type "GOAL", the same value sent as AnalysisType in the
        // request.
        inflateView.findViewById<View>(R.id.descTitle).setOnClickListener {
            val intent = Intent(getmActivity(),InfoDetail_v1::class.java)
            intent.putExtra("Type","GOAL")
            startActivity(intent)
        }

        inflateView.findViewById<View>(R.id.descTitle).setOnClickListener {
            val intent = Intent(getmActivity(),InfoDetail_v1::class.java)
            intent.putExtra("Type","GOAL")
            startActivity(intent)
        }


        // Without a connection, no request is made and the layout keeps its inflated default
        // content.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }
        return inflateView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class, so it reads and writes the fragment's fields directly. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs on a worker thread.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body, handed from doInBackground to onPostExecute.
         */
        var dataregResponse = ""
        override fun onPreExecute() {
            //show progress
            add_content!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }
        @Suppress("DEPRECATION")
        override fun doInBackground(vararg params: String): Boolean {
            return try {
                // Do the long-running work in here
                val postDataParams = HashMap<String, String>()
                // Request body: the profile id, the fixed analysis type "GOAL" and the user token.
                postDataParams["ProfileId"] = profileId
                postDataParams["AnalysisType"] = "GOAL"
                if (DefaultUserId != null) {
                    postDataParams["UserToken"] = DefaultUserId
                } else {
                    postDataParams["UserToken"] = NativeUtils.getUserToken()
                }

                dataregResponse = PostHelper().performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", postDataParams, getmActivity())

                // Returns false when the task was cancelled. Any exception is logged and also
                // yields false, which onPostExecute turns into the device-connection toast.
                !this.isCancelled && dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // The overlay is dismissed first, so a parse failure further down cannot leave it
                // on screen. Any exception below, such as a missing key or a non-numeric
                // percentage, goes to the outer catch and leaves the screen partly filled.
                if (!result!!) {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                } else {
                    val jObject = JSONObject(dataregResponse)
                    // Content is only drawn when SuccessFlag is "Y"; otherwise the container
                    // simply stays empty.
                    if (jObject.getString("SuccessFlag") == "Y") {
                        val details = jObject.getJSONObject("Details")

                        //Charts
                        val percentages = details.optJSONArray("Percentage")
                        // tot is the last index, so 0..tot visits each entry. An empty array gives
                        // -1 and the loop body never runs, which leaves p4–p7 as they were.
                        val tot = percentages  .length()-  1
                        for (i in 0..tot){
                            // Titles are matched by substring in this order, and any title
                            // containing none of the three words lands in p7. Example: titles
                            // Dharma, Artha, Kama, Moksha fill p4, p5, p6 and p7 in turn.
                            if (percentages.getJSONObject(i).getString("Title").contains("Dharma")){
                                p4 = percentages.getJSONObject(i).getString("Percentage")
                            }else if (percentages.getJSONObject(i).getString("Title").contains("Artha")){
                                p5 = percentages.getJSONObject(i).getString("Percentage")
                            }else if (percentages.getJSONObject(i).getString("Title").contains("Kama")){
                                p6 = percentages.getJSONObject(i).getString("Percentage")
                            }else{
                                p7 = percentages.getJSONObject(i).getString("Percentage")
                            }
                        }

                        val pieChart = inflateView.findViewById<PieChart>(R.id.pie_chart)
                        val pieEntryColors = java.util.ArrayList<PieEntry>()
                        // Slices are added in a fixed order (dharma, artha, kama, moksha), each
                        // with a trailing space in its label; a null percentage throws here and
                        // skips the rest of the rendering.
                        var obj = p4!!.toFloat()
                        var strTitle = requireContext().getString(R.string.str_dharma)+" "
                        pieEntryColors.add(PieEntry(obj, strTitle))
                        obj = p5!!.toFloat()
                        strTitle = requireContext().getString(R.string.str_artha)+" "
                        pieEntryColors.add(PieEntry(obj, strTitle))
                        obj = p6!!.toFloat()
                        strTitle = requireContext().getString(R.string.str_kama)+" "
                        pieEntryColors.add(PieEntry(obj, strTitle))
                        obj = p7!!.toFloat()
                        strTitle = requireContext().getString(R.string.str_moksha)+" "
                        pieEntryColors.add(PieEntry(obj, strTitle))
                        // The colors follow the same order as the entries, so slice i gets color
                        // i; the rings below reuse the same color for the same category.
                        val colors = java.util.ArrayList<Int>()
                        colors.add(Color.parseColor("#00e4ff"))
                        colors.add(Color.parseColor("#dedede"))
                        colors.add(Color.parseColor("#ff5b5b"))
                        colors.add(Color.parseColor("#00baff"))
                        NativeUtils.setPieChart(pieChart,pieEntryColors,colors)


                        //For Title
                        c4!!.setMax(100)
                        // A value like "42.5" is rounded to a whole number for the ring.
                        c4!!.setProgress(Math.round(p4!!.toFloat()))
                        c4!!.setColor(Color.parseColor("#00e4ff"))
                        // The label keeps the raw string while the ring is rounded, so "42.5"
                        // shows as the localized dharma name followed by "42.5%" on a ring at 43.
                        t4!!.text = requireContext().getString(R.string.str_dharma)+" "+p4+"%"
                        c5!!.setMax(100)
                        c5!!.setProgress(Math.round(p5!!.toFloat()))
                        c5!!.setColor(Color.parseColor("#dedede"))
                        t5!!.text = requireContext().getString(R.string.str_artha)+" "+p5+"%"
                        c6!!.setMax(100)
                        c6!!.setProgress(Math.round(p6!!.toFloat()))
                        c6!!.setColor(Color.parseColor("#ff5b5b"))
                        t6!!.text = requireContext().getString(R.string.str_kama) +" " +p6+"%"
                        c7!!.setMax(100)
                        c7!!.setProgress(Math.round(p7!!.toFloat()))
                        c7!!.setColor(Color.parseColor("#00baff"))
                        t7!!.text = requireContext().getString(R.string.str_moksha)+" "+p7+"%"




                        // Dimension values are converted from dp to pixels with +0.5 rounding. At
                        // density 2.0, 25 becomes 50.5, truncated to 50; 15 becomes 30 and 5
                        // becomes 10.
                        val items =  details.optJSONArray("Items")
                        // Layout paramaeters
                            val scale: Float = resources.displayMetrics.density
                            val paddingDp = (25 * scale + 0.5f).toInt()
                            val paddingDp1 = (15 * scale + 0.5f).toInt()
                            val paddingDp2 = (5 * scale + 0.5f).toInt()
                            val count = items.length()
                            // Each item adds one heading view followed by its own detail rows, so
                            // the container alternates heading and row groups in response order.
                            for ((index, rowIndex) in (0 until count).withIndex()) {
                                val planetView = AppCompatTextView(getmActivity())
                                planetView.text = items.getJSONObject(rowIndex).getString("Planet")
                                planetView.setTextColor(getAttributeColor(getmActivity() ,R.attr.appDarkTextColor))
                                planetView.typeface = typeface
                                // The larger padding on the top and sides with the smaller bottom
                                // padding keeps the heading close to the rows that follow it.
                                planetView.setPadding(paddingDp,paddingDp,paddingDp,paddingDp1)
                                planetView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
                                val layoutParams1 = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                                // The small top margin separates each heading from the previous
                                // group's last row.
                                layoutParams1.setMargins(0,paddingDp2,0,0)

                                add_content!!.addView(planetView, layoutParams1)

                                val mInflater = LayoutInflater.from(getmActivity())
                                // getJSONArray throws if "Details" is missing; that lands in the
                                // outer catch and stops every remaining item, not just this one.
                                val rc = items.getJSONObject(rowIndex).getJSONArray("Details")
                                val r_count = rc.length()

                                // Each row has its own try, so one malformed row is logged and
                                // skipped while later rows still appear.
                                for (r_index in 0 until r_count) {
                                    try {
                                        // Inflated without a parent, so the row's root layout
                                        // params are replaced by the defaults that addView
                                        // supplies.
                                        val row =  mInflater.inflate(R.layout.item_nakshatra_analysis_table_row, null) as View
                                        val txt_l = row.findViewById(R.id.txt_l) as AppCompatTextView
                                        val txt_r = row.findViewById(R.id.txt_r) as AppCompatTextView
                                        val parent = row.findViewById(io.customer.messaginginapp.R.id.parent) as LinearLayoutCompat


                                        // Set background color based on row parity (even/odd)
                                        if (r_index % 2 == 0) {
                                            // r_index restarts at 0 for each planet, so rows 0, 2,
                                            // 4… of every group are shaded and the first row under
                                            // each heading is always shaded.
                                            parent.setBackgroundColor(getAttributeColor(getmActivity() ,R.attr.appBackgroundColor_10))
                                        } else {
                                            parent.setBackgroundColor(Color.TRANSPARENT)
                                        }

                                        txt_l.text = rc.getJSONObject(r_index).getString("Title")
                                        val rowObject = rc.getJSONObject(r_index)
                                        txt_r.text = rowObject.getString("Value")

                                        // A non-empty NakshatraId turns the value into an
                                        // underlined, clickable link. This inner try means a
                                        // failure here leaves the row shown as plain text.
                                        try {
                                            // For Nakshatra Navigation
                                            if (rc.getJSONObject(r_index).has("NakshatraId")){
                                                val nakshatraId = rc.getJSONObject(r_index).getString("NakshatraId")
                                                if (nakshatraId.isNotEmpty()){
                                                    txt_r.setText(Html.fromHtml("<u>"+rc.getJSONObject(r_index).getString("Value")+"</u>"))
                                                    txt_r.setOnClickListener {
                                                        try {
                                                            // The id is read again from rc when tapped, using
                                                            // the r_index captured for this row.
                                                            mBaseActivity!!.openNakshatraDetails(rc.getJSONObject(r_index).getString("NakshatraId"))
                                                        }catch (e : Exception){
                                                            L.error(e)
                                                        }
                                                    }
                                                }
                                            }
                                        }catch (e:Exception){
                                            L.error(e)
                                        }


                                        // The first matching substring wins, and every branch
                                        // applies the same theme text color; values matching none
                                        // keep the row layout's default color.
                                        val value = rc.getJSONObject(r_index).getString("Value")
                                        when {
                                            value.contains("Ugra") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Dhruva") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Chara") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Laghu and Kshpira") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Tikshna") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Mridu") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                            value.contains("Misra") -> {
                                                txt_r.setTextColor(getAttributeColor(getmActivity() ,R.attr.appThemeTextColor))
                                            }
                                        }
                                        // The row is added after its heading, so it appears under
                                        // the planet it belongs to.
                                        add_content!!.addView(row)
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }
                    }
                }
            } catch (e: Exception) {
                // Logged only; views already added by this point stay on screen.
                L.error(e)
            }

        }
    }
}
