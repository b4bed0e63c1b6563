/*
 * Shows a Brahma, Vishnu and Shiva percentage breakdown and per-planet detail tables for one
 * profile, fetched by posting the profile id, the analysis type "TRIMURTI" and a user token to a
 * remote analysis service. onCreateView resolves the profile and token, wires up the views, and
 * starts a LoadData task; choosing another profile in the selection dialog starts a new one.
 * LoadData clears the content container and shows a progress HUD before the request, sends the
 * request off the main thread, then on the main thread fills the pie chart, three circular
 * progress bars with their labels, and a header plus striped table for each item in the response.
 * The fragment's fields are the shared state: the profile fields feed the request, and the
 * percentage strings keep the last values parsed.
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

class FragmentNakshtraTrimurti : BaseFragment() {

    /**
     * Exposed as a plain Java field; it starts as the "ProfileId" argument or the master profile
     * id, is replaced when a profile is picked in the dialog, and is read by LoadData when it
     * builds the request.
     */
    @JvmField
    var profileId = ""

    /**
     * Shown in the current_name view and replaced together with profileId when the dialog reports
     * a selection.
     */
    @JvmField
    var profileName = ""
    private var robotoMedium: Typeface? = null
    lateinit var inflateView: View
    /**
     * Token sent as "UserToken"; a missing or empty "DefaultUserId" argument falls back to
     * NativeUtils.getUserToken() in onCreateView.
     */
    private var DefaultUserId: String = ""

    /**
     * Container that LoadData empties before each request and then fills with planet headers and
     * table rows, so a second load replaces the first load's content.
     */
    private var add_content: LinearLayoutCompat? = null
    private var vata_per: AppCompatTextView? = null
    private var pita_per: AppCompatTextView? = null
    private var kapa_per: AppCompatTextView? = null
    /**
     * Percentage strings from the response, kept in fields, so a later response with no matching
     * title still shows the value from an earlier load.
     */
    private var VataPercetage: String? = null
    private var PitaPercentage: String? = null
    private var KaphaPercentage: String? = null
    private lateinit var tv_title: AppCompatTextView
    private var vita_pro: CircleProgressBar? = null
    private var pita_pro: CircleProgressBar? = null
    private var kapa_pro: CircleProgressBar? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        inflateView =
            inflater.inflate(R.layout.fragment_nakshtra_dosha_analysis, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).setText(prefs.languagePrefs.str_your_dosha_percentage)
        // Any argument that is missing, or absent arguments as a whole, falls back to the master
        // profile stored in prefs.
        val bundle = getArguments()
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName


        tv_title = inflateView.findViewById(R.id.tv_title)
        tv_title.setText(R.string.str_title_nakshatra_trimurti)

        val id = bundle?.getString("DefaultUserId")
        // Only a non-empty argument is used; null or "" takes the token from NativeUtils.
        if (id != null && id.length > 0)
            DefaultUserId = id
        else
            DefaultUserId = NativeUtils.getUserToken()
        inflateView.findViewById<AppCompatTextView>(R.id.tv_title_heading).setText(prefs.languagePrefs.str_nakshatra_trimurti)

        (inflateView.findViewById<AppCompatTextView>(R.id.current_name)).text =
            profileName

        // Tapping the profile row opens the selection dialog; the selected item updates both
        // profile fields and the name label before a fresh load starts, so the request uses the
        // new id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.ln_content).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.current_name).text = profileName

                        // This reload does not check connectivity, unlike the first load below.
                        LoadData().execute()
                    }
                })

        }
        robotoMedium = NativeUtils.helvaticaMedium()
        add_content = inflateView.findViewById(R.id.add_content)

        //////// Circles
        vita_pro = inflateView.findViewById(R.id.vita_pro)
        pita_pro = inflateView.findViewById(R.id.pita_pro)
        kapa_pro = inflateView.findViewById(R.id.kapa_pro)

        vata_per = inflateView.findViewById(R.id.vata_per)
        pita_per = inflateView.findViewById(R.id.pita_per)
        kapa_per = inflateView.findViewById(R.id.kapa_per)

        // The heading opens an info screen, with "Type" set to "TRIMURTI" to choose what it shows.
        inflateView.findViewById<View>(R.id.tv_title_heading).setOnClickListener {
            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "TRIMURTI")
            startActivity(intent)

        }

        // Without a connection nothing is requested, and the content stays empty until a profile
        // is picked.
        if (NativeUtils.isDeveiceConnected())
            LoadData().execute()

        return inflateView
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


    /**
     * Inner class, so it reads and writes the fragment's fields directly; a new instance is run
     * for each load.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body, written in the background step and parsed in onPostExecute.
         */
        internal var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Clearing here, on the main thread before the request, keeps a reload from adding
            // rows under the old ones.
            add_content!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Returns true only when the call finished, was not cancelled, and gave a non-null body;
         * any exception is logged and gives false.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {

                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = (profileId)
                hashMap["AnalysisType"] = ("TRIMURTI")
                if (DefaultUserId != null) {
                    hashMap["UserToken"] = (DefaultUserId)
                } else {
                    hashMap["UserToken"] = (NativeUtils.getUserToken())
                }

                val postHelper = PostHelper()
                dataregResponse =
                    postHelper.performPostCall("https://api.example/v5/public/nakshatra/nakshataraanalysis", hashMap, getmActivity())

                // A cancelled task reports false, so onPostExecute shows the connectivity message
                // instead of parsing.
                return if (isCancelled) {
                    false
                } else dataregResponse != null
            } catch (e: java.lang.Exception) {
                L.error(e)
                return false
            }

        }

        /**
         * Runs on the main thread; the HUD is dismissed first so it closes even when parsing
         * fails, and any exception in the body is only logged.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                L.m("ggg", "result for service at Journal " + result!!)
                // False or an empty body shows the device-connection message; a body whose
                // SuccessFlag is not "Y" shows nothing, leaving the container empty.
                if (result && !dataregResponse.isNullOrEmpty()) {
                    val AllObj = JSONObject(dataregResponse)

                    if (AllObj.getString("SuccessFlag") == "Y") {
                        val dashObj = AllObj.getJSONObject("Details")
                        val Percentage = dashObj.optJSONArray("Percentage")

                        // A title of "Brahma" fills VataPercetage and "Vishnu" fills
                        // PitaPercentage; any other title, not only Shiva, fills KaphaPercentage,
                        // so with duplicates the last one wins. A missing "Percentage" array makes
                        // the !! throw, and the outer catch logs it.
                        for (i in 0 until Percentage!!.length()) {
                            if (Percentage.getJSONObject(i).getString("TitleDisplay") == "Brahma")
                                VataPercetage = Percentage.getJSONObject(i).getString("Percentage")

                            else if (Percentage.getJSONObject(i).getString("TitleDisplay") == "Vishnu")
                                PitaPercentage = Percentage.getJSONObject(i).getString("Percentage")

                            else
                                KaphaPercentage = Percentage.getJSONObject(i).getString("Percentage")

                        }

                        // Slices are added in Brahma, Vishnu, Shiva order and colorlist below
                        // follows the same order, so the n-th colour paints the n-th slice; a
                        // percentage that is null or not a number throws before the chart is
                        // drawn.
                        val yValues: MutableList<PieEntry> = ArrayList()
                        yValues.add(
                            PieEntry(
                                VataPercetage!!.toFloat(),
                                requireContext().getString(R.string.str_brahma) + " "
                            )
                        )
                        yValues.add(
                            PieEntry(
                                PitaPercentage!!.toFloat(),
                                requireContext().getString(R.string.str_vishnu) + " "
                            )
                        )
                        yValues.add(
                            PieEntry(
                                KaphaPercentage!!.toFloat(),
                                requireContext().getString(R.string.str_shiva) + " "
                            )
                        )

                        var colorlist: MutableList<Int> = ArrayList()
                        colorlist.add(Color.parseColor("#FCD701"))
                        colorlist.add(Color.parseColor("#F976E8"))
                        colorlist.add(Color.parseColor("#0AE2FE"))


                        // Chart styling is left to NativeUtils.setPieChart, which gets the entries
                        // and the colours.
                        NativeUtils.setPieChart(
                            inflateView.findViewById<PieChart>(R.id.pie_chart),
                            yValues,
                            colorlist
                        )

                        // vata
                        vita_pro!!.setMax(100)
                        L.m("fff", "Vata" + VataPercetage)
                        // The percentage is rounded to a whole number here, so "33.5" gives 34.
                        vita_pro!!.setProgress(Math.round(VataPercetage.toString().toFloat()))
                        vita_pro!!.setColor(Color.parseColor("#FCD701"))
                        vata_per!!.setText(requireContext().getString(R.string.str_brahma) + " " + VataPercetage + "%")
                        // pita
                        pita_pro!!.setMax(100)
                        pita_pro!!.setProgress(Math.round(PitaPercentage.toString().toFloat()))
                        pita_pro!!.setColor(Color.parseColor("#F976E8"))
                        pita_per!!.setText(requireContext().getString(R.string.str_vishnu) + " " + PitaPercentage + "%")
                        // kapa
                        kapa_pro!!.setMax(100)
                        kapa_pro!!.setProgress(Math.round(KaphaPercentage.toString().toFloat()))
                        kapa_pro!!.setColor(Color.parseColor("#0AE2FE"))
                        kapa_per!!.setText(requireContext().getString(R.string.str_shiva) + " " + KaphaPercentage + "%")


                        // Each element of "Items" becomes one header text holding its "Planet"
                        // value, followed by one inflated row per entry of its own "Details"
                        // array.
                        val Details = dashObj.optJSONArray("Items")

                        // Converts dp to pixels with rounding: at density 2.0, p_table is 25*2+0.5
                        // = 50.5, giving 50; p_table1 is 30.5, giving 30; m_top is 10.5, giving
                        // 10; at density 1.5, p_table is 37.5+0.5, giving 38.
                        val scale = resources.displayMetrics.density
                        val p_table = (25 * scale + 0.5f).toInt()

                        val p_table1 = (15 * scale + 0.5f).toInt()
                        val m_top = (5 * scale + 0.5f).toInt()
                        for (i in 0 until Details!!.length()) {
                            val txt_theme = AppCompatTextView(
                                getmActivity()
                            )
                            txt_theme.text = (Details.getJSONObject(i).getString("Planet"))
                            txt_theme.setTextColor(
                                getAttributeColor(
                                    getmActivity(),
                                    R.attr.appDarkTextColor
                                )
                            )
                            txt_theme.setTypeface(robotoMedium)
                            // Left, top and right padding use the 25dp value and bottom padding
                            // uses the 15dp value, which keeps the header close to its table.
                            txt_theme.setPadding(p_table, p_table, p_table, p_table1)
                            txt_theme.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                            val layoutParams = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(0, m_top, 0, 0)
                            add_content!!.addView(txt_theme, layoutParams)

                            if (Details != null) {

                                val tableRowInflater = LayoutInflater.from(getmActivity())
                                val TableDetails =
                                    Details.getJSONObject(i).getJSONArray("Details")
                                // Each row has its own try, so a row with a missing key is logged
                                // and skipped while the remaining rows and items are still added.
                                for (j in 0 until TableDetails.length()) {
                                    try {
                                        // Inflated with a null parent, so addView below applies
                                        // the container's default layout params.
                                        val tableRow = tableRowInflater.inflate(
                                            R.layout.item_nakshatra_analysis_table_row,
                                            null
                                        )

                                        val title = tableRow.findViewById<View>(
                                            R.id.txt_l
                                        ) as AppCompatTextView
                                        val desc = tableRow.findViewById<View>(
                                            R.id.txt_r
                                        ) as AppCompatTextView
                                        val parent = tableRow.findViewById<View>(
                                            R.id.parent
                                        ) as LinearLayoutCompat

                                        // Striping by index: j = 0 shows transparent, j = 1 gets
                                        // the tinted appBackgroundColor_10, j = 2 is transparent
                                        // again, and so on.
                                        if (j % 2 == 1) {
                                            parent.setBackgroundColor(
                                                (getAttributeColor(
                                                    getmActivity(),
                                                    R.attr.appBackgroundColor_10
                                                ))
                                            )
                                        } else {
                                            parent.setBackgroundColor(Color.TRANSPARENT)
                                        }
                                        title.text = (TableDetails.getJSONObject(j)
                                            .getString("Title"))
                                        desc.text = (TableDetails.getJSONObject(j)
                                            .getString("Value"))

                                        // Only an entry with a non-empty "NakshatraId" gets an
                                        // underlined, clickable value; a failure here is logged
                                        // and still leaves the plain value and the row in place.
                                        var nakshatraId = ""
                                        try {
                                            if(TableDetails.getJSONObject(j).has("NakshatraId")) {
                                                nakshatraId = TableDetails.getJSONObject(j).getString("NakshatraId")

                                                if(nakshatraId.isNotEmpty()){
                                                    desc.text = Html.fromHtml("<u>"+TableDetails.getJSONObject(j).getString("Value")+"</u>")
                                                    desc.setOnClickListener {
                                                        try {
                                                            // The listener reads the entry again when it is
                                                            // tapped and passes its id to
                                                            // mBaseActivity.openNakshatraDetails; a failure is
                                                            // logged rather than thrown.
                                                            mBaseActivity!!.openNakshatraDetails(TableDetails.getJSONObject(j).getString("NakshatraId"))
                                                        } catch (e: Exception) {
                                                            L.error(e)
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: java.lang.Exception) {
                                            L.error(e)
                                        }

                                        // The colour check matches text anywhere in "Value"; a
                                        // value naming none of the three keeps the row layout's
                                        // default text colour.
                                        val vata = TableDetails.getJSONObject(j).getString("Value")
                                        // All three branches set the same theme colour.
                                        if (vata.contains("Vishnu")) {
                                            desc.setTextColor(
                                                getAttributeColor(
                                                    getmActivity(),
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                        } else if (vata.contains("Shiva")) {
                                            desc.setTextColor(
                                                getAttributeColor(
                                                    getmActivity(),
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                        } else if (vata.contains("Brahma")) {
                                            desc.setTextColor(
                                                getAttributeColor(
                                                    getmActivity(),
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                        }
                                        add_content!!.addView(tableRow)
                                    } catch (e: Exception) {
                                        // The stack trace is printed and the message logged, then
                                        // the loop carries on with the next row.
                                        e.printStackTrace()
                                        L.m("res", "Error " + e.message)
                                    }
                                }
                            }
                        }


                    }
                } else {
                    // Shown when the task reported failure or the body was empty, which covers a
                    // missing connection, a cancelled task and a request exception alike.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: java.lang.Exception) {
                // Catches JSON errors, a null result reaching result!!, and the !! checks on
                // missing arrays or percentages; the views updated up to that point stay as they
                // are.
                L.error(e)
            }
        }

    }

}
