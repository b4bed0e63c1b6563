/*
 * Fetches a profile's orientation analysis from a remote endpoint and draws it as a three-slice
 * pie chart, three circular progress bars with percentage labels, and a list of headed tables of
 * title and value rows. onCreateView resolves the profile id, name and user token from the
 * arguments or from prefs. It also wires the profile picker and the info link, then starts
 * LoadData when the device is connected. LoadData clears the content container and shows a
 * progress HUD, posts the request in the background, and builds every view on the main thread in
 * onPostExecute. Picking another profile rewrites profileId and profileName and starts a fresh
 * LoadData, so these fields are shared between the UI callbacks and the task.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent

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

class FragmentNakshtraOrientation : BaseFragment() {
    /**
     * Container that onPreExecute empties and onPostExecute fills with heading text views and
     * table rows; it is assigned in onCreateView, which must run before any LoadData.
     */
    private var add_content: LinearLayoutCompat? = null
    lateinit var inflateView: View
    private var vita_pro: CircleProgressBar? = null
    private var pita_pro: CircleProgressBar? = null
    private var kapa_pro: CircleProgressBar? = null
    private var vata_per: AppCompatTextView? = null
    private var pita_per: AppCompatTextView? = null
    private var kapa_per: AppCompatTextView? = null
    /**
     * Raw percentage strings taken from the response's Percentage array; they are parsed to floats
     * for the chart and bars, and shown unparsed in the labels.
     */
    private var VataPercetage: String? = null
    private var PitaPercentage: String? = null
    private var KaphaPercentage: String? = null
    private var robotoMedium: Typeface? = null

    /**
     * Read by LoadData when it builds the request; the profile picker overwrites both fields
     * before starting a new load.
     */
    var profileId = ""
    var profileName = ""
    /**
     * User token sent with every request; it is set once in onCreateView and a profile selection
     * does not change it.
     */
    private var DefaultUserId = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView =
            inflater.inflate(R.layout.fragment_nakshtra_orientation, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        // A missing argument falls back to the master profile stored in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        // The argument is used only when it is present and non-empty; otherwise the token comes
        // from NativeUtils.getUserToken().
        DefaultUserId = if (arguments?.getString("DefaultUserId") != null && arguments?.getString("DefaultUserId")
                .toString().length > 0
        ) arguments?.getString("DefaultUserId").toString() else NativeUtils.getUserToken()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Opens the profile picker anchored on the change label; choosing a profile updates the
        // name shown and reloads the analysis for the new id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        // An AsyncTask instance can execute only once, so each selection creates a
                        // new LoadData.
                        LoadData().execute()
                    }
                })
        }

        // Typeface applied to each heading title built in onPostExecute.
        robotoMedium = NativeUtils.helvaticaMedium()

        add_content = inflateView.findViewById(R.id.add_content)

        vita_pro = inflateView.findViewById(R.id.vita_pro)
        pita_pro = inflateView.findViewById(R.id.pita_pro)
        kapa_pro = inflateView.findViewById(R.id.kapa_pro)

        vata_per = inflateView.findViewById(R.id.vata_per)
        pita_per = inflateView.findViewById(R.id.pita_per)
        kapa_per = inflateView.findViewById(R.id.kapa_per)

        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text =
            prefs.languagePrefs.str_orientation_percent
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.languagePrefs.str_nakshatra_orientation
        // Opens the info screen, telling it which topic to show through the ORIENTATION Type
        // extra.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val readmore = Intent(getmActivity(), InfoDetail_v1::class.java)
            readmore.putExtra("Type", "ORIENTATION")
            startActivity(readmore)
        }

        // With no connection nothing is fetched and the chart, bars and container keep their
        // layout defaults; a later profile selection still starts LoadData without this check.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        }
        return inflateView
    }

    /**
     * Inner class, so the task holds a reference to the fragment and reads its fields and views
     * directly.
     */
    @SuppressLint("StaticFieldLeak")
    internal inner class LoadData() : AsyncTask<String, Void, Boolean>() {
        /**
         * Written in doInBackground and parsed in onPostExecute; it stays empty if the call
         * throws.
         */
        internal var dataregResponse = ""

        override fun onPreExecute() {
            // Clearing first keeps a reload from appending a second copy of the previous profile's
            // headings and rows.
            add_content!!.removeAllViews()
            ProgressHUD.show(getmActivity())
        }

        /**
         * Posts the profile id, the fixed ORIENTATION analysis type and the user token, and
         * reports whether a response came back.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {

                val postDataParams: HashMap<String, String> = HashMap<String, String>()
                postDataParams["ProfileId"] = profileId
                postDataParams["AnalysisType"] = "ORIENTATION"
                if (DefaultUserId != null) {
                    postDataParams["UserToken"] = DefaultUserId
                } else {
                    postDataParams["UserToken"] = NativeUtils.getUserToken()
                }

                dataregResponse =
                    PostHelper().performPostCall(
                        "https://api.example/v5/public/nakshatra/nakshataraanalysis",
                        postDataParams,
                getmActivity()
                    )
                // A cancelled task reports false; otherwise a returned response reports true, and
                // any exception is logged and falls through to false.
                return if (isCancelled) false else dataregResponse != null
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        /**
         * Runs on the main thread; it dismisses the HUD first, so the HUD is gone even when
         * parsing fails.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // A false result only shows the device-connection message and leaves the container
                // empty.
                if (result!!) {
                    val jsonObject = JSONObject(dataregResponse)
                    // Any SuccessFlag other than Y leaves the container empty, since onPreExecute
                    // already cleared it, and shows no message.
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val jsonObject_details = jsonObject.getJSONObject("Details")
                        val percentage = jsonObject_details.optJSONArray("Percentage")
                        // Titles map to slots: Adho Mukha goes to VataPercetage, Urdhwa Mukha to
                        // PitaPercentage, and any other title to KaphaPercentage, so with several
                        // unmatched titles the last one wins. For example, entries of 40, 35 and
                        // 25 in that order fill the slots 40, 35 and 25.
                        for (r in 0 until percentage.length()) {
                            if (percentage.getJSONObject(r).getString("Title") == "Adho Mukha") {
                                VataPercetage =
                                    percentage.getJSONObject(r).getString("Percentage")
                            } else if (percentage.getJSONObject(r)
                                    .getString("Title") == "Urdhwa Mukha"
                            ) {
                                PitaPercentage =
                                    percentage.getJSONObject(r).getString("Percentage")
                            } else {
                                KaphaPercentage =
                                    percentage.getJSONObject(r).getString("Percentage")
                            }
                        }

                        // Slice order is Adho, Urdhwa, Tiryagana and must match the colour list
                        // below. A slot that was never filled turns into the text null, whose
                        // toFloat throws, and the outer catch then stops the rest of the
                        // rendering.
                        val chartValues: ArrayList<PieEntry> = ArrayList<PieEntry>()
                        chartValues.add(
                            PieEntry(
                                VataPercetage.toString().toFloat(),
                                requireContext().getString(R.string.str_adho_mukha) + " "
                            )
                        )
                        chartValues.add(
                            PieEntry(
                                PitaPercentage.toString().toFloat(),
                                requireContext().getString(R.string.str_urdhwa_mukha) + " "
                            )
                        )
                        chartValues.add(
                            PieEntry(
                                KaphaPercentage.toString().toFloat(),
                                requireContext().getString(R.string.str_tiryagana_mukha) + " "
                            )
                        )

                        // The same three colour strings are reused for the progress bars, in the
                        // same order, so each bar matches its pie slice.
                        val colorStatus: ArrayList<Int> = ArrayList<Int>()
                        colorStatus.add(
                            Color.parseColor(
                                "#00A2FF"
                            )
                        )
                        colorStatus.add(
                            Color.parseColor(
                                "#00E4FF"
                            )
                        )
                        colorStatus.add(
                            Color.parseColor(
                                "#00FFEA"
                            )
                        )
                        NativeUtils.setPieChart(
                            inflateView.findViewById<PieChart>(R.id.pie_chart),
                            chartValues,
                            colorStatus
                        )

                        //Setting To View
                        vita_pro!!.setMax(100)
                        // The percentage is rounded to a whole number here; "42.5" gives 43.
                        vita_pro!!.setProgress(Math.round(VataPercetage.toString().toFloat()))
                        vita_pro!!.setColor(Color.parseColor("#00A2FF"))
                        // The label shows the unrounded string, so 42.5 draws a bar of 43 but
                        // reads 42.5%.
                        vata_per!!.text = requireContext().getString(R.string.str_adho_mukha) + " " +
                                VataPercetage + "%"

                        pita_pro!!.setMax(100)
                        pita_pro!!.setProgress(Math.round(PitaPercentage.toString().toFloat()))
                        pita_pro!!.setColor(Color.parseColor("#00E4FF"))
                        pita_per!!.text = requireContext().getString(R.string.str_urdhwa_mukha) + " " +
                                PitaPercentage + "%"

                        kapa_pro!!.setMax(100)
                        kapa_pro!!.setProgress(Math.round(KaphaPercentage.toString().toFloat()))
                        kapa_pro!!.setColor(Color.parseColor("#00FFEA"))
                        kapa_per!!.text = requireContext().getString(R.string.str_tiryagana_mukha) + " " +
                                KaphaPercentage + "%"

                        // optJSONArray gives null when Items is missing; data!! then throws into
                        // the outer catch, after the chart and bars have already been drawn.
                        val data = jsonObject_details.optJSONArray("Items")

                        //TRANSFORM dp TO pixels
                        val density = resources.displayMetrics.density

                        // Converts dp to pixels, adding 0.5 before truncating so the result rounds
                        // to the nearest pixel; at density 2.0, 25dp gives 50.5, which becomes
                        // 50px, and 15dp and 5dp give 30px and 10px.
                        val pixelPadding1 = (25 * density + 0.5f).toInt()
                        val pixelMargin = (15 * density + 0.5f).toInt()
                        val pixelMargin1 = (5 * density + 0.5f).toInt()

                        // Each item adds one heading view with its Planet text, followed by one
                        // inflated row per entry in its Details array.
                        for (p in 0 until data!!.length()) {
                            //INFLATE HEADING LAYOUT
                            val title = AppCompatTextView(getmActivity())
                            title.text = data.getJSONObject(p).getString("Planet")
                            title.setTextColor(
                                getmActivity().getAttributeColor(R.attr.appDarkTextColor)
                            )
                            title.typeface = robotoMedium
                            // Padding is 25dp on the left, top and right and 15dp at the bottom,
                            // which separates the heading from its first row.
                            title.setPadding(
                                pixelPadding1,
                                pixelPadding1,
                                pixelPadding1,
                                pixelMargin
                            )
                            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)

                            val params = LinearLayoutCompat.LayoutParams(
                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                            )
                            // A 5dp top margin separates this heading from the previous item's
                            // last row.
                            params.setMargins(0, pixelMargin1, 0, 0)

                            add_content!!.addView(title, params)


                            //FOR EACH HEADING,PUT TABLE'S ROWS
                            val inflater = LayoutInflater.from(getmActivity())
                            // getJSONArray throws when Details is missing; this lies outside the
                            // per-row try, so the outer catch stops every remaining item.
                            val jsonArray = data.getJSONObject(p).getJSONArray("Details")
                            for (tableRow in 0 until jsonArray.length()) {
                                // Per-row guard: a malformed row is logged and skipped while the
                                // rest of this item's rows are still added.
                                try {
                                    //INLFATES TABLE'S ROWS
                                    val mainLayout: View = inflater
                                        .inflate(
                                            R.layout.item_nakshatra_analysis_table_row,
                                            null
                                        )

                                    val txt_l = mainLayout.findViewById<AppCompatTextView>(R.id.txt_l)
                                    val txt_r = mainLayout.findViewById<AppCompatTextView>(R.id.txt_r)
                                    val parent = mainLayout.findViewById<LinearLayoutCompat>(R.id.parent)

                                    //USES ALTERNATE BACKGROUND COLOR FOR TABLE'S ROWS
                                    if (tableRow % 2 != 0) {
                                        // Odd rows are transparent and even rows, including the
                                        // first, get the tinted background, giving alternating
                                        // stripes.
                                        parent.setBackgroundColor(Color.TRANSPARENT)
                                    } else {
                                        parent.setBackgroundColor(
                                            getmActivity().getAttributeColor(R.attr.appBackgroundColor_10)
                                        )
                                    }

                                    //SETS RESPECTIVE ROW'S TEXT
                                    txt_l.text =
                                        jsonArray.getJSONObject(tableRow).getString("Title")
                                    txt_r.text =
                                        jsonArray.getJSONObject(tableRow).getString("Value")

                                    // The value becomes a link only when the row has a non-empty
                                    // NakshatraId; an error here is logged without dropping the
                                    // row.
                                    try {
                                        if (jsonArray.getJSONObject(tableRow).has("NakshatraId")) {
                                            val nakshatraId = jsonArray.getJSONObject(tableRow).getString("NakshatraId")
                                            if (nakshatraId.isNotEmpty()) {
                                                // Underlines the value text to mark it as tappable.
                                                txt_r.text = Html.fromHtml("<u>" + jsonArray.getJSONObject(tableRow).getString("Value") + "</u>")
                                                txt_r.setOnClickListener {
                                                    try {
                                                        // Reads the id again at click time from the same
                                                        // row; tableRow is a fresh value each iteration, so
                                                        // each listener opens its own row's details.
                                                        val nakId = jsonArray.getJSONObject(tableRow).getString("NakshatraId")
                                                        mBaseActivity!!.openNakshatraDetails(nakId)
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }

                                    // All three matches apply the same theme text colour; any
                                    // other value keeps the colour set by the row layout.
                                    val content = jsonArray.getJSONObject(tableRow).getString("Value")
                                    if (content.contains("Adho Mukha")) {
                                        txt_r.setTextColor(getmActivity().getAttributeColor(R.attr.appThemeTextColor))
                                    } else if (content.contains("Urdhwa Mukha")) {
                                        txt_r.setTextColor(getmActivity().getAttributeColor(R.attr.appThemeTextColor))
                                    } else if (content.contains("Tiryanga Mukha")) {
                                        txt_r.setTextColor(getmActivity().getAttributeColor(R.attr.appThemeTextColor))
                                    }

                                    //FINALLY ADDS TABLE'S ROW TO THE TABLE
                                    add_content!!.addView(mainLayout)
                                } catch (e: Exception) {
                                    // Both logs receive the failure; the row is not added and the
                                    // loop moves on to the next one.
                                    e.printStackTrace()
                                    L.m("res", "Error " + e.message)
                                }
                            }
                        }
                    }
                } else {
                    // Shown for a cancelled task, a thrown exception or a failed call, since every
                    // one of these returns false.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } catch (e: Exception) {
                // Any parse or view error ends up here; views already added stay on screen while
                // the rest are not built.
                L.error(e)
            }

        }
    }
}
