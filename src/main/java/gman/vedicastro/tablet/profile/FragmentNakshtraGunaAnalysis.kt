/*
 * Shows a profile's split between the three gunas (rajas, tamas, sattva) as fetched from a server,
 * as a pie chart, three circular progress bars and a table of per-planet rows. onCreateView
 * inflates the layout, fills labels from the language prefs, and takes the profile and user token
 * from the fragment arguments or from fallbacks. It then starts LoadData if the device is
 * connected. LoadData posts the profile id and token on a worker thread and fills all the views on
 * the main thread. Picking another profile in the dialog overwrites the shared profileId and
 * profileName fields and runs a new LoadData, which reads those fields when it runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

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
import gman.vedicastro.utils.getPrefs

import org.json.JSONObject

class FragmentNakshtraGunaAnalysis : BaseFragment() {
    /**
     * Assigned in onCreateView and read by LoadData and the profile dialog callback, so neither
     * may run before onCreateView has set it.
     */
    lateinit var inflateView: View
    private lateinit var rajas_pro: CircleProgressBar
    private lateinit var add_content: LinearLayoutCompat
    private lateinit var tamas_pro: CircleProgressBar
    private lateinit var sattva_pro: CircleProgressBar
    private lateinit var rajas_per: AppCompatTextView
    private lateinit var tamas_per: AppCompatTextView
    private lateinit var sattva_per: AppCompatTextView
    var profileId = ""
    var profileName = ""
    /**
     * These three hold the last parsed percentage strings and keep them between loads; a reply
     * that lacks one title leaves the previous load's value in place.
     */
    private var SattvaPercetage: String? = null
    private var TamasPercentage: String? = null
    private var RajasPercentage: String? = null
    /**
     * Filled in onCreateView from the "DefaultUserId" argument or the native user token, and sent
     * as UserToken by LoadData.
     */
    private var DefaultUserId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_guna_analysis, container, false)

        // All static captions come from getPrefs().languagePrefs, so the text follows the selected
        // app language rather than the layout.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            getPrefs().languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_rajas).text =
            getPrefs().languagePrefs.str_rajas
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_tamas).text =
            getPrefs().languagePrefs.str_tamas
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_sattva).text =
            getPrefs().languagePrefs.str_sattva
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            getPrefs().languagePrefs.str_what_is_nakshatra_gunas
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text =
            getPrefs().languagePrefs.str_your_guna_percentage

        val bundle = arguments
        // Only a missing (null) argument falls back to the master profile; an empty "ProfileId"
        // string is kept as it is.
        profileId = bundle?.getString("ProfileId") ?: getPrefs().masterProfileId
        profileName = bundle?.getString("ProfileName") ?: getPrefs().masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planets).text =
            getPrefs().languagePrefs.str_planets
        val DefaultUserId_ = arguments?.getString("DefaultUserId")
        // Unlike the profile fields, an empty string is treated like a missing one here: both ""
        // and null fall back to NativeUtils.getUserToken().
        DefaultUserId = if (DefaultUserId_ != null && DefaultUserId_.isNotEmpty()) {
            DefaultUserId_
        } else {
            NativeUtils.getUserToken()
        }
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text =
            getPrefs().languagePrefs.str_nakshatra

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // The new id and name are stored in the fields before LoadData starts, because
                    // doInBackground reads profileId when it runs rather than taking it as a
                    // parameter.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        LoadData().execute()
                    }
                })

        }

        add_content = inflateView.findViewById(R.id.add_content)

        sattva_pro = inflateView.findViewById(R.id.sattva_pro)
        tamas_pro = inflateView.findViewById(R.id.tamas_pro)
        rajas_pro = inflateView.findViewById(R.id.rajas_pro)
        rajas_per = inflateView.findViewById(R.id.rajas_per)
        tamas_per = inflateView.findViewById(R.id.tamas_per)
        sattva_per = inflateView.findViewById(R.id.sattva_per)

        // Opens InfoDetail_v1 with Type "GUNA"; that screen decides what explanation to show for
        // that key.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "GUNA")
            startActivity(intent)
        }


        // With no connection nothing is requested, so the chart, bars and rows stay empty until a
        // profile is picked from the dialog.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }


        return inflateView
    }

    /**
     * Declared inner so it can read profileId, DefaultUserId and the bound views of the fragment.
     * As an AsyncTask, onPreExecute and onPostExecute run on the main thread, and only
     * doInBackground runs on a worker thread.
     */
    inner class LoadData : AsyncTask<String?, Void?, Boolean>() {
        private var dataregResponse: String? = ""
        override fun onPreExecute() {
            // Rows from an earlier load are removed before the request, so a reload replaces the
            // table instead of appending to it.
            add_content.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                // The request body holds just two keys, ProfileId and UserToken, both built from
                // fragment state.
                val mRegistrationURL1 =
                    "https://api.astroapp.example/v5/public/nakshatra/nakshataraanalysisguna"
                val map = java.util.HashMap<String, String>()
                map["ProfileId"] = profileId
                if (DefaultUserId != null) {
                    map["UserToken"] = DefaultUserId

                } else {
                    map["UserToken"] = NativeUtils.getUserToken()
                }


                val postHelper = PostHelper()
                // The raw response text is kept in a field so that onPostExecute can parse it on
                // the main thread.
                dataregResponse =
                    postHelper.performPostCall(mRegistrationURL1, map, getmActivity())
            } catch (e: java.lang.Exception) {
                L.error(e)
                return false
            }
            // The result is true only when the call did not throw, the task was not cancelled and
            // a response string came back. Any other case makes onPostExecute take the
            // device-check message branch.
            return !isCancelled && dataregResponse != null
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            try {
                // The HUD is dismissed before any parsing, so it closes even when the JSON
                // handling below throws into the outer catch.
                ProgressHUD.dismissHUD()
                if (result) {
                    val jResponse = JSONObject(dataregResponse)
                    // Any SuccessFlag other than "Y" leaves the screen cleared with nothing drawn
                    // and no message.
                    if (jResponse.getString("SuccessFlag") == "Y") {
                        val Details = jResponse.getJSONObject("Details")
                        val Percentage = Details.optJSONArray("Percentage") ?: null

                        // Matching is exact and case-sensitive. "Rajas" goes to rajas and "Tamas"
                        // to tamas, while any other title, such as "Sattva" or even "rajas", is
                        // stored as sattva. If a title repeats, the later entry wins.
                        for (i in 0 until Percentage!!.length()) {
                            if (Percentage.getJSONObject(i).getString("TitleDisplay").equals("Rajas")) {
                                RajasPercentage =
                                    Percentage.getJSONObject(i).getString("Percentage")
                            } else if (Percentage.getJSONObject(i).getString("TitleDisplay").equals("Tamas")) {
                                TamasPercentage =
                                    Percentage.getJSONObject(i).getString("Percentage")
                            } else {
                                SattvaPercetage =
                                    Percentage.getJSONObject(i).getString("Percentage")
                            }

                        }
                        // The entries are added in the order sattva, tamas, rajas, and the colours
                        // are added in the same order. Each colour is also the one given to that
                        // guna's progress bar below. A string such as "33.3" is parsed to 33.3f.
                        val dataVals: ArrayList<PieEntry> =
                            ArrayList()
                        dataVals.add(PieEntry(SattvaPercetage.toString().toFloat(), "Sattva "))
                        dataVals.add(PieEntry(TamasPercentage.toString().toFloat(), "Tamas "))
                        dataVals.add(PieEntry(RajasPercentage.toString().toFloat(), "Rajas "))
                        val colors = ArrayList<Int>()
                        colors.add(Color.parseColor("#FB5D5A"))
                        colors.add(Color.parseColor("#FA9701"))
                        colors.add(Color.parseColor("#F6D009"))
                        // The chart is looked up on each load rather than kept in a field like the
                        // progress bars.
                        NativeUtils.setPieChart(
                            inflateView.findViewById<PieChart>(R.id.pie_chart),
                            dataVals,
                            colors
                        )

                        sattva_pro.max = 100
                        // Rounded to a whole number: "40" gives 40, "40.5" gives 41.
                        sattva_pro.progress = Math.round(SattvaPercetage.toString().toFloat())
                        sattva_pro.setColor(Color.parseColor("#FB5D5A"))
                        // The label shows the server string unrounded, so "40.5" displays as
                        // "Sattva 40.5%" while the bar gets 41.
                        sattva_per.text =
                            getPrefs().languagePrefs.str_sattva + " " + SattvaPercetage + "%"


                        tamas_pro.max = 100
                        // Tamas uses the same max of 100 and the same rounding as sattva, so a
                        // value of 100 fills the ring.
                        tamas_pro.progress = Math.round(TamasPercentage.toString().toFloat())
                        tamas_pro.setColor(Color.parseColor("#FA9701"))
                        tamas_per.text =
                            getPrefs().languagePrefs.str_tamas + " " + TamasPercentage + "%"

                        rajas_pro.max = 100
                        // Rajas follows the same pattern; its yellow matches the third pie slice.
                        rajas_pro.progress = Math.round(RajasPercentage.toString().toFloat())
                        rajas_pro.setColor(Color.parseColor("#F6D009"))
                        rajas_per.text =
                            getPrefs().languagePrefs.str_rajas + " " + RajasPercentage + "%"


                        // Without an "Items" array the method returns here: the chart and bars are
                        // already filled, and the table stays empty from onPreExecute.
                        val items = Details.optJSONArray("Items") ?: return
                        // The activity's inflater is used and each row is inflated with a null
                        // parent, so no layout params come from add_content.
                        val inflater = LayoutInflater.from(getmActivity())
                        try {
                            for (i in 0 until items.length()) {
                                // a failing row is logged and skipped
                                try {
                                    val itemview = inflater.inflate(R.layout.item_nakshatra_analysis_guna, null)
                                    val planets_val = itemview.findViewById<AppCompatTextView>(R.id.planets_val)
                                    val nakshatra_val = itemview.findViewById<AppCompatTextView>(R.id.nakshatra_val)
                                    val raja_val = itemview.findViewById<AppCompatTextView>(R.id.raja_val)
                                    val sattva_val = itemview.findViewById<AppCompatTextView>(R.id.sattva_val)
                                    val tamas_val = itemview.findViewById<AppCompatTextView>(R.id.tamas_val)
                                    val bg_planet = itemview.findViewById<RelativeLayout>(R.id.bg_planet)
                                    val bg_sattva = itemview.findViewById<RelativeLayout>(R.id.bg_sattva)
                                    val bg_rajas = itemview.findViewById<RelativeLayout>(R.id.bg_rajas)
                                    val bg_tamas = itemview.findViewById<RelativeLayout>(R.id.bg_tamas)
                                    val bg_nak = itemview.findViewById<RelativeLayout>(R.id.bg_nak)

                                    // The rows are striped: indices 0, 2 and 4 get the theme's
                                    // appBackgroundColor_10 in all five cells, and indices 1, 3
                                    // and 5 are transparent.
                                    if (i % 2 == 0) {
                                        bg_planet.setBackgroundColor(
                                            gman.vedicastro.utils.getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        bg_nak.setBackgroundColor(
                                            gman.vedicastro.utils.getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        bg_tamas.setBackgroundColor(
                                            gman.vedicastro.utils.getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        bg_rajas.setBackgroundColor(
                                            gman.vedicastro.utils.getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        bg_sattva.setBackgroundColor(
                                            gman.vedicastro.utils.getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )

                                    } else {
                                        // Clearing to transparent is set explicitly on the odd
                                        // rows.
                                        bg_planet.setBackgroundColor(Color.TRANSPARENT)
                                        bg_nak.setBackgroundColor(Color.TRANSPARENT)
                                        bg_tamas.setBackgroundColor(Color.TRANSPARENT)
                                        bg_rajas.setBackgroundColor(Color.TRANSPARENT)
                                        bg_sattva.setBackgroundColor(Color.TRANSPARENT)

                                    }

                                    // Planet and nakshatra names are shown as plain text first;
                                    // the nakshatra cell may be replaced with a link just below.
                                    planets_val.text = items.getJSONObject(i).getString("Planets")
                                    nakshatra_val.text = items.getJSONObject(i).getString("Nakshatra")

                                    try {
                                        // Only a row with a non-empty NakshatraId becomes a link.
                                        // For example, NakshatraId "5" gives underlined, clickable
                                        // text, while a missing key or "" leaves plain text with
                                        // no listener.
                                        if (items.getJSONObject(i).has("NakshatraId") && items.getJSONObject(i)
                                                .getString("NakshatraId").length != 0
                                        ) {
                                            // The <u> markup is rendered through Html.fromHtml,
                                            // and this is what draws the underline on the link.
                                            nakshatra_val.text = Html.fromHtml(
                                                "<u>" + items.getJSONObject(i)
                                                    .getString("Nakshatra") + "</u>")
                                            nakshatra_val.setOnClickListener {
                                                try {
                                                    // The handler keeps the row index i and reads
                                                    // NakshatraId from items again at click time. It
                                                    // then hands that id to the host activity's
                                                    // openNakshatraDetails.
                                                    mBaseActivity!!.openNakshatraDetails(
                                                        items.getJSONObject(i).getString("NakshatraId")
                                                    )
                                                } catch (e: Exception) {
                                                    L.error(e)
                                                }
                                            }

                                        }
                                    } catch (e: Exception) {
                                        // A failure while building the link is logged and the row
                                        // goes on with plain nakshatra text.
                                        L.error(e)
                                    }

                                    // The three per-row guna values are shown exactly as the
                                    // server sends them, with no rounding or percent sign.
                                    raja_val.text = items.getJSONObject(i).getString("Rajas")
                                    tamas_val.text = items.getJSONObject(i).getString("Tamas")
                                    sattva_val.text = items.getJSONObject(i).getString("Sattva")

                                    // A row is added only after all its fields are set, so a row
                                    // that throws earlier is never shown partly filled. The rows
                                    // appear in the order of the JSON array.
                                    add_content.addView(itemview)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                        } catch (e: Exception) {
                            // This catches a failure in the loop itself, outside any single row,
                            // and stops adding further rows.
                            L.error(e)
                        }
                    }
                } else {
                    // Reached when doInBackground returned false, whether from an exception, a
                    // cancel or a null response. The device-check message is passed to L.t.
                    L.t(getPrefs().languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                // Parse errors anywhere in the reply, such as a missing Details object or a
                // percentage string that is not a number, end the update here. By then the HUD has
                // been dismissed and some views may already be filled.
                L.error(e)
            }
        }
    }
}
