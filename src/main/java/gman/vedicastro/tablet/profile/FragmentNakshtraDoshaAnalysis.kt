/*
 * Loads a profile's dosha analysis from a remote endpoint and draws it as a pie chart, three
 * progress rings and a table of planet rows. onCreateView works out the profile id, name and user
 * token from the fragment arguments, with stored fallbacks. It then binds the views and starts
 * LoadData if the device is connected. Choosing another profile in the selector runs LoadData
 * again. LoadData clears the content area and shows a progress overlay, posts the request off the
 * main thread, then parses the "Details" object on the main thread: "Percentage" feeds the chart
 * and rings, and "Items" builds headers and rows in add_content.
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

/**
 * Its fields are shared with the inner LoadData task, so the view fields must be bound in
 * onCreateView before any load runs, or the !! accesses in the task throw.
 */
class FragmentNakshtraDoshaAnalysis : BaseFragment() {

    private var kapa_per: AppCompatTextView? = null
    private var pita_per: AppCompatTextView? = null
    private var vata_per: AppCompatTextView? = null
    private var kapa_pro: CircleProgressBar? = null
    private var pita_pro: CircleProgressBar? = null
    private var vita_pro: CircleProgressBar? = null
    private var add_content: LinearLayoutCompat? = null
    private var robotoMedium: Typeface? = null
    /**
     * These three strings are only assigned when a response is parsed and are never reset, so a
     * value missing from a later response keeps the previous profile's number.
     */
    private var KaphaPercentage: String? = null
    private var PitaPercentage: String? = null
    private var VataPercetage: String? = null
    /**
     * Overwritten when a profile is picked in the selector, so the next LoadData posts the newly
     * chosen id.
     */
    var profileId = ""
    var profileName = ""
    private var DefaultUserId = ""

    lateinit var inflateView: View


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        inflateView = inflater.inflate(R.layout.fragment_nakshtra_dosha_analysis, container, false)

        // A missing argument falls back to the stored master profile, so the screen opens on the
        // master profile when no arguments are passed.
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()

        // The argument is used only when present and non-empty; for example an argument of ""
        // falls through to NativeUtils.getUserToken().
        DefaultUserId = if (arguments?.getString("DefaultUserId") != null && arguments?.getString("DefaultUserId").toString().length > 0) arguments?.getString("DefaultUserId").toString() else NativeUtils.getUserToken()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.getLanguagePrefs().str_what_is_nakshatra_dosha
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text = prefs.getLanguagePrefs().str_your_dosha_percentage

        // Picking a profile updates the name label at once and starts a fresh LoadData; its
        // onPreExecute clears the old rows first.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {

            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    LoadData().execute()

                }
            })
        }

        robotoMedium = NativeUtils.helvaticaMedium()
        add_content = inflateView.findViewById<LinearLayoutCompat>(R.id.add_content)

        vita_pro = inflateView.findViewById<CircleProgressBar>(R.id.vita_pro)
        pita_pro = inflateView.findViewById<CircleProgressBar>(R.id.pita_pro)
        kapa_pro = inflateView.findViewById<CircleProgressBar>(R.id.kapa_pro)
        vata_per = inflateView.findViewById<AppCompatTextView>(R.id.vata_per)
        pita_per = inflateView.findViewById<AppCompatTextView>(R.id.pita_per)
        kapa_per = inflateView.findViewById<AppCompatTextView>(R.id.kapa_per)
        // The info screen is told which topic to show through the "Type" extra, here "DOSHA".
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "DOSHA")
            startActivity(intent)
        }


        // With no connection nothing is requested and no message is shown; the failure toast only
        // appears after a request that was attempted fails.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }


        return inflateView
    }




    /**
     * Inner class so it can read profileId and DefaultUserId and write the fragment's views; a new
     * instance is created for every load because an AsyncTask can only be executed once.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        private var dataregResponse: String = ""
        /**
         * Runs on the main thread before the request, so clearing add_content keeps rows from a
         * previous load from piling up under the new ones.
         */
        override fun onPreExecute() {
            //show loading layout
            add_content!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Sends ProfileId, AnalysisType "DOSHA" and UserToken; it returns true when the call
         * completes without throwing, and false when it throws.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            return try {
                val httpPost = PostHelper()
                val kids = HashMap<String, String>()
                kids["ProfileId"] = profileId
                kids["AnalysisType"] = "DOSHA"
                if (DefaultUserId != null) {
                    kids["UserToken"] = DefaultUserId
                } else {
                    kids["UserToken"] = NativeUtils.getUserToken()
                }
                dataregResponse = httpPost.performPostCall("https://astro-api.example/v5/public/nakshatra/nakshataraanalysis", kids, getmActivity())
                // A cancelled task reports false instead of handing its response on.
                if (isCancelled) return false
                dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
                false
            }
        }

        /**
         * The progress overlay is dismissed before any parsing, so it goes away even when the JSON
         * is malformed; a SuccessFlag other than "Y" leaves the cleared screen empty.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    try {
                        val jo = JSONObject(dataregResponse)
                        if (jo.getString("SuccessFlag") == "Y") {

                            ////Percentage Array
                            val jsonObject = jo.getJSONObject("Details")
                            val jsonArray = jsonObject.optJSONArray("Percentage")
                            val count = jsonArray.length()
                            for (i in 0 until count) {
                                // Entries are matched by TitleDisplay: "Vata" and "Pita" fill
                                // their own fields and any other title lands in KaphaPercentage.
                                // For example, a title "Pitta" would overwrite the Kapha value,
                                // and a repeated title keeps the last one.
                                if (jsonArray.getJSONObject(i).getString("TitleDisplay") == "Vata") VataPercetage = jsonArray.getJSONObject(i).getString("Percentage") else if (jsonArray.getJSONObject(i).getString("TitleDisplay") == "Pita") PitaPercentage = jsonArray.getJSONObject(i).getString("Percentage") else KaphaPercentage = jsonArray.getJSONObject(i).getString("Percentage")
                            }
                            val entries = ArrayList<PieEntry>()
                            // A percentage that was never set turns into the text "null" here,
                            // whose toFloat() throws; the catch further down logs it and the rings
                            // and table are not drawn. Entry order must match the colour list
                            // below, position by position.
                            entries.add(PieEntry(VataPercetage.toString().toFloat(), requireContext().getString(R.string.str_vata) + " "))
                            entries.add(PieEntry(PitaPercentage.toString().toFloat(), requireContext().getString(R.string.str_pitta) + " "))
                            entries.add(PieEntry(KaphaPercentage.toString().toFloat(), requireContext().getString(R.string.str_kapha) + " "))

                            // Each ring below reuses the colour of the same position here, so the
                            // chart slices and the rings stay matched.
                            val colors = java.util.ArrayList<Int?>()
                            colors.add(Color.parseColor("#0EB1FD"))
                            colors.add(Color.parseColor("#F6A20D"))
                            colors.add(Color.parseColor("#4DEF64"))
                            NativeUtils.setPieChart(inflateView.findViewById<PieChart>(R.id.pie_chart), entries, colors)
                            // With max 100, the rounded percentage fills the ring in proportion.
                            vita_pro!!.max = 100
                            // The rings take the value rounded to a whole number, so "33.5" gives 34.
                            vita_pro!!.progress = Math.round(VataPercetage.toString().toFloat())
                            vita_pro!!.setColor(Color.parseColor("#0EB1FD"))
                            // The label uses the raw string rather than the rounded value, so
                            // "33.5" shows as "Vata 33.5%" while the ring holds 34.
                            vata_per!!.text = requireContext().getString(R.string.str_vata) + " " + VataPercetage + "%"
                            kapa_pro!!.max = 100
                            kapa_pro!!.progress = Math.round(KaphaPercentage.toString().toFloat())
                            kapa_pro!!.setColor(Color.parseColor("#4DEF64"))
                            kapa_per!!.text =  requireContext().getString(R.string.str_kapha) + " " + KaphaPercentage + "%"
                            pita_pro!!.max = 100
                            pita_pro!!.progress = Math.round(PitaPercentage.toString().toFloat())
                            pita_pro!!.setColor(Color.parseColor("#F6A20D"))
                            pita_per!!.text = requireContext().getString(R.string.str_pitta) + " " + PitaPercentage + "%"

                            ////Item Array

                            val itemArray = jsonObject.optJSONArray("Items")
                            // Converts dp to pixels with rounding; at density 2.0, 25dp gives 25 *
                            // 2 + 0.5 = 50.5, truncated to 50 px.
                            val scale = resources.displayMetrics.density


                            val pixels25 = (25 * scale + 0.5f).toInt()
                            val pixels15 = (15 * scale + 0.5f).toInt()
                            val pixels5 = (5 * scale + 0.5f).toInt()
                            // Each item adds one header with its "Planet" text, then one row per
                            // entry of its "Details" array, all appended in order to add_content.
                            for (p in 0 until itemArray!!.length()) {
                                val headerTextView = AppCompatTextView(getmActivity())
                                headerTextView.text = itemArray.getJSONObject(p).getString("Planet")
                                headerTextView.setTextColor(getAttributeColor(getmActivity(), R.attr.appDarkTextColor))
                                headerTextView.typeface = robotoMedium
                                headerTextView.setPadding(pixels25, pixels25, pixels25, pixels15)
                                headerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                                val headlp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                headlp.setMargins(0, pixels5, 0, 0)
                                add_content!!.addView(headerTextView, headlp)
                                if (itemArray != null) {
                                    val linflater = LayoutInflater.from(getmActivity())
                                    val jsonArray1 = itemArray.getJSONObject(p).getJSONArray("Details")
                                    // Each row has its own try, so a row with a missing key is
                                    // logged and skipped while the remaining rows and items still
                                    // render.
                                    for (i in 0 until jsonArray1.length()) {
                                        try {
                                            val dialogDetailRow = linflater.inflate(R.layout.item_nakshatra_analysis_table_row, null)
                                            val textViewTitle = dialogDetailRow.findViewById<AppCompatTextView>(R.id.txt_l)
                                            val textViewDetail = dialogDetailRow.findViewById<AppCompatTextView>(R.id.txt_r)
                                            // Stripes restart for every item: row 0 of each planet
                                            // is tinted, row 1 transparent, and so on.
                                            if (i % 2 == 0) {
                                                dialogDetailRow.findViewById<LinearLayoutCompat>(R.id.parent).setBackgroundColor(getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10))
                                            } else {
                                                dialogDetailRow.findViewById<LinearLayoutCompat>(R.id.parent).setBackgroundColor(Color.TRANSPARENT)
                                            }
                                            textViewTitle.text = jsonArray1.getJSONObject(i).getString("Title")
                                            textViewDetail.text = jsonArray1.getJSONObject(i).getString("Value")
                                            try {
                                                // Only rows carrying a non-empty NakshatraId are
                                                // underlined and made tappable. A tap opens the
                                                // nakshatra details through the base activity, and a
                                                // failure there is only logged.
                                                if (jsonArray1.getJSONObject(i).has("NakshatraId")) {
                                                    val PlanetId = jsonArray1.getJSONObject(i).getString("NakshatraId")
                                                    if (PlanetId.isNotEmpty()) {
                                                        textViewDetail.text = Html.fromHtml("<u>" + jsonArray1.getJSONObject(i).getString("Value") + "</u>")
                                                        textViewDetail.setOnClickListener {
                                                            try {
                                                                mBaseActivity!!.openNakshatraDetails(jsonArray1.getJSONObject(i).getString("NakshatraId"))
                                                            } catch (e: java.lang.Exception) {
                                                                L.error(e)
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (e: java.lang.Exception) {
                                                L.error(e)
                                            }
                                            // Values "Pita", "Pitta", "Kapha" and "Vata" all get
                                            // the theme text colour; any other value keeps the
                                            // colour from the row layout.
                                            if (jsonArray1.getJSONObject(i).getString("Value") == "Pita" || jsonArray1.getJSONObject(i).getString("Value") == "Pitta") textViewDetail.setTextColor(getAttributeColor(getmActivity(), R.attr.appThemeTextColor)) else if (jsonArray1.getJSONObject(i).getString("Value") == "Kapha") textViewDetail.setTextColor(getAttributeColor(getmActivity(), R.attr.appThemeTextColor)) else if (jsonArray1.getJSONObject(i).getString("Value") == "Vata") textViewDetail.setTextColor(getAttributeColor(getmActivity(), R.attr.appThemeTextColor))
                                            add_content!!.addView(dialogDetailRow)
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            L.m("res", "Error " + e.message)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        L.error(e)
                    }
                } else {
                    // Shown when the background request threw or was cancelled.
                    L.t(prefs.getLanguagePrefs().str_make_sure_device)
                }
            } catch (e: java.lang.Exception) {
                // Catches anything thrown outside the inner blocks, such as the HUD dismissal or
                // the null check on result, so the callback never crashes the app.
                L.error(e)
            }
        }
    }

}
