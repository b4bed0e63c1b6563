/*
 * Shows a profile's nakshatra temperament split into three shares (Deva, Manushya, Rakshasa), plus
 * a set of detail tables. onCreateView resolves the profile and user token from the fragment
 * arguments or the saved preferences, binds the views and starts LoadData. LoadData posts the
 * profile to the analysis endpoint off the main thread, then parses the JSON on the main thread.
 * It fills a pie chart and three circular bars from the percentages, then adds one heading and a
 * table of rows for each entry in Items. Choosing another profile in the selector updates the
 * shared profileId and profileName and runs LoadData again, which clears and rebuilds the content.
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
 * Fragment whose fields are shared between onCreateView and the inner LoadData task, so any change
 * to them is visible to the next load.
 */
class FragmentNakshtraTemperament : BaseFragment() {

    lateinit var inflateView: View
    private var robotoMedium: Typeface? = null
    /**
     * Despite its name, this holds the percentage string of the "Deva" entry; the Pita field below
     * holds "Manushya" and the Kapha field holds every other title.
     */
    private var VataPercetage: String? = null
    private var PitaPercentage: String? = null
    private var KaphaPercentage: String? = null
    /**
     * Container that LoadData empties and refills with headings and table rows on each load.
     */
    private var add_content: LinearLayoutCompat? = null
    private var vita_pro: CircleProgressBar? = null
    private var pita_pro: CircleProgressBar? = null
    private var kapa_pro: CircleProgressBar? = null
    private var vata_per: AppCompatTextView? = null
    private var pita_per: AppCompatTextView? = null
    private var kapa_per: AppCompatTextView? = null

    /**
     * Profile currently shown; the selector dialog overwrites it before reloading.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Token sent as UserToken; taken from the arguments only when it is present and non-empty,
     * otherwise from NativeUtils.
     */
    private var DefaultUserId = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView = inflater.inflate(R.layout.fragment_nakshtra_dosha_analysis, container, false)

        // Sets the header title text, which the later assignment after the views are bound
        // replaces.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text =
            prefs.languagePrefs.str_your_dosha_percentage

        val arg = arguments
        // A missing argument falls back to the master profile stored in preferences, so the
        // fragment works with no arguments at all.
        profileId = arg?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arg?.getString("ProfileName") ?: prefs.masterProfileName
        // An empty-string argument counts as missing, so a blank DefaultUserId still yields the
        // user token.
        DefaultUserId =
            if (arg?.getString("DefaultUserId") != null && arg.getString("DefaultUserId").toString().length > 0) {
                arg.getString("DefaultUserId").toString()
            } else {
                NativeUtils.getUserToken()
            }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_title)
            .setText(R.string.str_title_nakshatra_temperament)

        (inflateView.findViewById<AppCompatTextView>(R.id.updated_name)).text = profileName

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        // Updates the shared fields first, because LoadData reads profileId in the
                        // background when it posts.
                        override fun onProfileSelect(item: ProfileListModel.Item) {

                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            // A fresh AsyncTask instance is needed for each load, since a task can
                            // be executed only once.
                            LoadData().execute()
                        }
                    }
                )
            }

        robotoMedium = NativeUtils.helvaticaMedium()

        add_content = inflateView.findViewById(R.id.add_content)
        vita_pro = inflateView.findViewById(R.id.vita_pro)
        pita_pro = inflateView.findViewById(R.id.pita_pro)
        kapa_pro = inflateView.findViewById(R.id.kapa_pro)
        vata_per = inflateView.findViewById(R.id.vata_per);
        pita_per = inflateView.findViewById(R.id.pita_per)
        kapa_per = inflateView.findViewById(R.id.kapa_per)

        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text =
            prefs.languagePrefs.str_tempermant_percent
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.languagePrefs.str_nakshatra_tempermant
        // Opens the info screen with Type "TEMPERMENT", matching the AnalysisType sent to the
        // server.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val i = Intent(getmActivity(), InfoDetail_v1::class.java)
            i.putExtra("Type", "TEMPERMENT")
            startActivity(i)
        }

        // The first load runs only when a connection is present; otherwise the screen stays empty
        // until a profile is chosen from the selector.
        if (NativeUtils.isDeveiceConnected())
            LoadData().execute()

        return inflateView
    }

    /**
     * Inner class so it can read profileId and the view fields of the enclosing fragment. The raw
     * response is kept in dataregResponse between the background and main-thread phases.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse: String = ""

        override fun onPreExecute() {
            // Clears rows from a previous load so that reloading for another profile does not
            // append duplicate tables.
            add_content!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Builds the form fields and performs a blocking POST. It returns true when the call
         * finished and the task was not cancelled. Any exception is logged and yields false, which
         * onPostExecute reports as a connectivity message.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val mparms = HashMap<String, String>()
                mparms["AnalysisType"] = "TEMPERMENT"
                mparms["ProfileId"] = profileId
                mparms["UserToken"] = DefaultUserId ?: NativeUtils.getUserToken()
                // Runs on the background thread, so only the string result is stored here; all
                // view work waits for onPostExecute.
                dataregResponse = PostHelper().performPostCall(
                    "https://astro-api.example/v5/public/nakshatra/nakshataraanalysis",
                    mparms,
                    getmActivity()
                )
                return !this.isCancelled && dataregResponse != null
            } catch (exception: java.lang.Exception) {
                L.error(exception)
            }
            return false
        }

        /**
         * Runs on the main thread. The whole body is wrapped in one try, so a malformed response,
         * a missing key or an unparsable percentage is logged and leaves the screen partly built.
         * The progress HUD is always dismissed first.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (!result!!) {
                    L.t(prefs.languagePrefs.str_make_sure_device)
                    return
                }
                val jresult = JSONObject(dataregResponse)
                // Anything other than "Y" skips rendering silently, leaving the content cleared by
                // onPreExecute.
                if (jresult.getString("SuccessFlag") == "Y") {
                    val Details = jresult.getJSONObject("Details")
                    val Percentage = Details.optJSONArray("Percentage")
                    // Each Percentage entry is routed by its TitleDisplay. If a title never
                    // appears, its field keeps its earlier value; on a first load that is null,
                    // whose string "null" then fails toFloat below.
                    for (i in 0 until Percentage.length()) {
                        val titleDisplay = Percentage.getJSONObject(i).getString("TitleDisplay")
                        if (titleDisplay == "Deva") {
                            VataPercetage = Percentage.getJSONObject(i).getString("Percentage")

                        } else if (titleDisplay == "Manushya") {
                            PitaPercentage = Percentage.getJSONObject(i).getString("Percentage")

                        } else {
                            KaphaPercentage = Percentage.getJSONObject(i).getString("Percentage")

                        }
                    }
                    // Entry order here must match the order of the colors list, since the chart
                    // pairs them by index.
                    val entries = ArrayList<PieEntry>()
                    entries.add(
                        PieEntry(
                            VataPercetage.toString().toFloat(),
                            requireContext().getString(R.string.str_deva) + " "
                        )
                    )
                    entries.add(
                        PieEntry(
                            PitaPercentage.toString().toFloat(),
                            requireContext().getString(R.string.str_manushya) + " "
                        )
                    )
                    entries.add(
                        PieEntry(
                            KaphaPercentage.toString().toFloat(),
                            requireContext().getString(R.string.str_rakshasa) + " "
                        )
                    )
                    // Slice colors in the same order as the entries; the bars below reuse the same
                    // three values so each bar matches its slice.
                    val colors = ArrayList<Int>()
                    colors.add(Color.parseColor("#E8E8E8"))
                    colors.add(Color.parseColor("#CCFF00"))
                    colors.add(Color.parseColor("#FF5B5A"))
                    val mChart = inflateView.findViewById<PieChart>(R.id.pie_chart)
                    NativeUtils.setPieChart(mChart, entries, colors)
                    // Bars are scaled from 0 to 100; a value such as "33.5" is rounded to a whole
                    // number.
                    vita_pro!!.max = 100
                    L.m("fff", "Vata" + VataPercetage)
                    // Math.round on a Float returns an Int, so "33.4" shows as 33 on the bar while
                    // the label keeps the exact string.
                    vita_pro!!.progress = Math.round(VataPercetage.toString().toFloat())
                    vita_pro!!.setColor(Color.parseColor("#E8E8E8"))
                    // Label shows the server string unchanged with a percent sign, e.g. "Deva
                    // 33.4%".
                    vata_per!!.text =
                        requireContext().getString(R.string.str_deva) + " " + VataPercetage + "%"


                    pita_pro!!.max = 100
                    pita_pro!!.progress = Math.round(PitaPercentage.toString().toFloat())
                    pita_pro!!.setColor(Color.parseColor("#CCFF00"))
                    pita_per!!.text =
                        requireContext().getString(R.string.str_manushya) + " " + PitaPercentage + "%"


                    kapa_pro!!.max = 100
                    kapa_pro!!.progress = Math.round(KaphaPercentage.toString().toFloat())
                    kapa_pro!!.setColor(Color.parseColor("#FF5B5A"))
                    kapa_per!!.text =
                        requireContext().getString(R.string.str_rakshasa) + " " + KaphaPercentage + "%"




                    val Items = Details.optJSONArray("Items")
                    // Converts dp to pixels with rounding. At density 2.0, D15 is 25*2+0.5 = 50.5,
                    // truncated to 50 px; D48 is 15 dp (30 px) and D5 is 5 dp (10 px).
                    val d = resources.displayMetrics.density
                    val D15 = (25 * d + 0.5f).toInt()
                    val D48 = (15 * d + 0.5f).toInt()
                    val D5 = (5 * d + 0.5f).toInt()
                    // Each Items entry adds a heading with its Planet text, followed by one
                    // inflated row per element of its own Details array.
                    for (i in 0 until Items.length()) {
                        val tv = AppCompatTextView(getmActivity())
                        val name = Items.getJSONObject(i).getString("Planet")
                        tv.text = name
                        tv.setTextColor(
                            getAttributeColor(
                                getmActivity(),
                                R.attr.appDarkTextColor
                            )
                        )
                        tv.typeface = robotoMedium
                        // Padding of 25 dp on the left, top and right and 15 dp below separates
                        // each heading from the table that follows it.
                        tv.setPadding(D15, D15, D15, D48)
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                        val params = LinearLayoutCompat.LayoutParams(
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                        )
                        params.setMargins(0, D5, 0, 0)
                        add_content!!.addView(tv, params)
                        if (Items != null) {
                            // The row layout is inflated with a null parent, so it gets default
                            // layout params when it is added.
                            val inflater = LayoutInflater.from(getmActivity())
                            val tableRow = Items.getJSONObject(i).getJSONArray("Details")
                            for (j in 0 until tableRow.length()) {
                                // A failure in one row is caught here, so only that row is skipped
                                // and the rest of the table still renders.
                                try {
                                    val itemview: View =
                                        inflater.inflate(
                                            R.layout.item_nakshatra_analysis_table_row,
                                            null
                                        )
                                    val txt_l = itemview.findViewById<AppCompatTextView>(R.id.txt_l)
                                    val txt_r = itemview.findViewById<AppCompatTextView>(R.id.txt_r)
                                    val parent =
                                        itemview.findViewById<LinearLayoutCompat>(R.id.parent)

                                    // alternate row shading
                                    if (j % 2 == 0)
                                        // Even rows (0, 2, 4, …) get the shaded background and odd
                                        // rows stay transparent, giving striped tables.
                                        parent.setBackgroundColor(
                                            getAttributeColor(
                                                getmActivity(),
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                    else
                                        parent.setBackgroundColor(Color.TRANSPARENT)

                                    txt_l.text = tableRow.getJSONObject(j).getString("Title")
                                    txt_r.text = tableRow.getJSONObject(j).getString("Value")


                                    try {
                                        // Rows with a non-empty NakshatraId become tappable: the
                                        // value is underlined and a tap opens that nakshatra's
                                        // details.
                                        if (tableRow.getJSONObject(j).has("NakshatraId")) {
                                            if (tableRow.getJSONObject(j)
                                                    .getString("NakshatraId").isNotEmpty()
                                            ) {
                                                val htmlString = tableRow.getJSONObject(j)
                                                    .getString("Value")
                                                txt_r.text =
                                                    Html.fromHtml("<u>$htmlString</u>")

                                                // The listener reads NakshatraId from the row again
                                                // when tapped, using the captured tableRow and index
                                                // j.
                                                txt_r.setOnClickListener {
                                                    try {
                                                        mBaseActivity!!.openNakshatraDetails(
                                                            tableRow.getJSONObject(j)
                                                                .getString("NakshatraId")
                                                        )
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }

                                    // Values containing "Deva", "Manushya" or "Rakshasha" get the
                                    // theme text color; other values keep the layout's default
                                    // color.
                                    if (tableRow.getJSONObject(j).getString("Value").contains("Deva"))
                                        txt_r.setTextColor(
                                            getAttributeColor(
                                                getmActivity(),
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                    else if (tableRow.getJSONObject(j).getString("Value")
                                            .contains("Manushya")
                                    )
                                        txt_r.setTextColor(
                                            getAttributeColor(
                                                getmActivity(),
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                    else if (tableRow.getJSONObject(j).getString("Value")
                                            .contains("Rakshasha")
                                    )
                                        txt_r.setTextColor(
                                            getAttributeColor(
                                                getmActivity(),
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                    // Rows are appended after their heading, so the container ends
                                    // up ordered by heading, then by row.
                                    add_content!!.addView(itemview)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    L.m("res", "Error " + e.message)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches parsing and rendering failures for the whole response; nothing is shown
                // to the user beyond what was already added.
                L.error(e)
            }
        }

    }
}
