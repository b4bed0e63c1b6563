/*
 * Shows a profile's nakshatra disposition: a background POST fetches the analysis, then the UI
 * thread fills a pie chart, seven percentage rings with labels, and per-planet tables of
 * title/value rows. onCreateView binds the views, reads the profile from the arguments or from
 * prefs, and starts LoadData if the device is connected. Picking another profile in the select
 * dialog changes profileId and starts a new LoadData. LoadData clears the table container and
 * shows a progress HUD, reads profileId and DefaultUserId on a worker thread, then writes the
 * seven percentage fields that the chart and rings are built from. A failing table row is logged
 * and skipped; other failures in the result step are logged and end that update.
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
 * Fragment whose layout is built once in onCreateView; each LoadData run rebuilds only the
 * data-driven parts: the chart, the seven rings with their labels, and the rows in add_content.
 */
class FragmentNakshatraDisposition : BaseFragment() {
    /**
     * Root of the inflated layout, kept so LoadData and the dialog callback can look up views
     * after onCreateView returns.
     */
    lateinit var inflateView: View
    private lateinit var add_content: LinearLayoutCompat
    /**
     * Labels t1..t7 pair with rings c1..c7 by number, and both follow the group order used for
     * p1..p7.
     */
    private lateinit var t1: AppCompatTextView
    private lateinit var t2: AppCompatTextView
    private lateinit var t3: AppCompatTextView
    private lateinit var t4: AppCompatTextView
    private lateinit var t5: AppCompatTextView
    private lateinit var t6: AppCompatTextView
    private lateinit var t7: AppCompatTextView
    private lateinit var c1: CircleProgressBar
    private lateinit var c2: CircleProgressBar
    private lateinit var c3: CircleProgressBar
    private lateinit var c4: CircleProgressBar
    private lateinit var c5: CircleProgressBar
    private lateinit var c6: CircleProgressBar
    private lateinit var c7: CircleProgressBar
    /**
     * Profile sent with each request; set from the arguments or prefs, then replaced whenever a
     * profile is picked in the dialog.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    /**
     * Sent as UserToken; filled once in onCreateView and not changed when another profile is
     * picked.
     */
    private var DefaultUserId: String? = ""

    /**
     * Percentage strings for the groups, in order Ugra, Dhruva, Chara, Laghu and Kshpira, Tikshna,
     * Mridu, then p7 for any other title. They are fields, so a group absent from a later response
     * keeps the value from an earlier load.
     */
    private var p1: String? = null
    private var p2: String? = null
    private var p3: String? = null
    private var p4: String? = null
    private var p5: String? = null
    private var p6: String? = null
    private var p7: String? = null

    private var robotoMedium: Typeface? = null
    /**
     * Inflates the layout, sets localized captions, resolves which profile and token to use, wires
     * the info and profile-select clicks, binds the ring and label views, and only then may start
     * the first load.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView =
            inflater.inflate(R.layout.fragment_nakshtra_disposition, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(
            prefs.languagePrefs.str_change
        )
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.languagePrefs.str_what_is_nakshatra_dispostion
        inflateView.findViewById<AppCompatTextView>(R.id.ti_txt).text =
            prefs.languagePrefs.str_your_dispostion_percentage

        val bundle = arguments
        // A missing argument falls back to the master profile stored in prefs; an empty string
        // passed as ProfileId is used as it stands.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        // Only a non-empty DefaultUserId argument is used; a missing or empty one falls back to
        // NativeUtils.getUserToken().
        DefaultUserId = if (bundle?.getString("DefaultUserId")?.let { it.isNotEmpty() } == true)
            bundle?.getString("DefaultUserId")
        else
            NativeUtils.getUserToken()

        // Opens the shared info screen and selects this screen's text with the Type extra
        // "DISPOSITION".
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(activity, InfoDetail_v1::class.java)
            intent.putExtra("Type", "DISPOSITION")
            startActivity(intent)
        }
        inflateView.findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.str_title_nakshatra_disposition)
        // profile extra details starts
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // profile select popup
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                // The dialog is anchored to the change label, and its callback runs the reload for
                // the chosen profile.
                ProfileSelectDialog.show(
                    activity, inflateView
                        .findViewById<View>(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            // Only profile id and name change here, so the reload still sends the
                            // DefaultUserId chosen in onCreateView.
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            // A new LoadData is created for each reload because an AsyncTask
                            // instance can be executed only once. No connectivity check is made on
                            // this path.
                            LoadData().execute()
                        }

                    })
            }
        // profile extra details ends
        add_content = inflateView.findViewById(R.id.add_content)
        c1 = inflateView.findViewById(R.id.c1)
        c2 = inflateView.findViewById(R.id.c2)
        c3 = inflateView.findViewById(R.id.c3)
        c4 = inflateView.findViewById(R.id.c4)
        c5 = inflateView.findViewById(R.id.c5)
        c6 = inflateView.findViewById(R.id.c6)
        c7 = inflateView.findViewById(R.id.c7)

        t1 = inflateView.findViewById(R.id.t1)
        t2 = inflateView.findViewById(R.id.t2)
        t3 = inflateView.findViewById(R.id.t3)
        t4 = inflateView.findViewById(R.id.t4)
        t5 = inflateView.findViewById(R.id.t5)
        t6 = inflateView.findViewById(R.id.t6)
        t7 = inflateView.findViewById(R.id.t7)

        // execute() runs onPreExecute at once on this thread, and it uses add_content, so the view
        // lookups above must come first. When offline the screen is left without data until a
        // profile is picked.
        if (NativeUtils.isDeveiceConnected())
            LoadData().execute()

        return inflateView
    }

    /**
     * Inner class so it can read profileId and DefaultUserId and write p1..p7 and the fragment's
     * views. AsyncTask runs onPreExecute and onPostExecute on the UI thread and doInBackground on
     * a worker thread.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response, written on the worker thread and parsed in onPostExecute.
         */
        private var dataregResponse: String? = ""

        override fun onPreExecute() {
            // Clears the rows of the previous load so that a reload after picking a profile does
            // not stack a second set of tables.
            add_content.removeAllViews()
            ProgressHUD.show(mActivity)
        }

        /**
         * Builds the form parameters, posts them, and reports true only when the task was not
         * cancelled and a response string came back.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val urlParameters: HashMap<String, String> = HashMap()
                urlParameters["ProfileId"] = profileId
                // Fixed value; the other fields change only the profile and the token.
                urlParameters["AnalysisType"] = "DISPOSITION"
                // DefaultUserId is set in onCreateView before any load starts; the else branch
                // asks NativeUtils for the token again.
                if (DefaultUserId != null)
                    urlParameters["UserToken"] = DefaultUserId!!
                else
                    urlParameters["UserToken"] = NativeUtils.getUserToken()

                dataregResponse = PostHelper().performPostCall(
                    "https://api.example/v5/public/nakshatra/nakshataraanalysis",
                    urlParameters, mActivity
                )
                // A null response counts as failure, and onPostExecute then shows the connectivity
                // message instead of parsing.
                return !isCancelled && dataregResponse != null
            } catch (e: Exception) {
                // Any exception during the request is logged and turned into false, which leads to
                // the same message.
                L.error(e)
                return false
            }
        }

        /**
         * Dismisses the HUD first so it closes whatever the outcome. Then it parses the response,
         * fills p1..p7, draws the chart and rings, and appends a header plus striped rows for each
         * item.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                // doInBackground returns only true or false here; false shows the localized
                // connectivity message.
                if (result!!) {
                    // Malformed JSON throws here and is logged by the outer catch; add_content
                    // stays empty, as onPreExecute left it.
                    val jsonObject = JSONObject(dataregResponse)
                    // Only "Y" is handled; any other flag leaves the cleared container empty with
                    // nothing else shown.
                    when (jsonObject.getString("SuccessFlag")) {
                        "Y" -> {
                            // Details carries the Percentage array for the chart and rings, and
                            // the Items array for the tables.
                            val widgetResult = jsonObject.getJSONObject("Details")
                            // optJSONArray gives null when the key is missing, so the length()
                            // call then throws and the outer catch ends the update.
                            val percentage = widgetResult.optJSONArray("Percentage")
                            // Matches each title by substring, and the first matching branch wins.
                            // For example, a title "Ugra (Fierce)" fills p1. If two titles land in
                            // one branch, the later one overwrites the earlier.
                            for (i2 in 0 until percentage.length()) {
                                when {
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Ugra") -> {
                                        p1 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Dhruva") -> {
                                        p2 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Chara") -> {
                                        p3 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Laghu and Kshpira") -> {
                                        p4 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Tikshna") -> {
                                        p5 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                    percentage.getJSONObject(i2).getString("Title")
                                        .contains("Mridu") -> {
                                        p6 = percentage.getJSONObject(i2).getString("Percentage")
                                    }

                                    else -> {
                                        // Every title that matches none of the six names above
                                        // goes here, so p7 holds the last such entry.
                                        p7 = percentage.getJSONObject(i2).getString("Percentage")
                                    }
                                }
                            }

                            // draw chart starts
                            val entries: MutableList<PieEntry> =
                                ArrayList()
                            // Entry order fixes each slice's colour: the list built below is
                            // matched by position. A null p value becomes the text "null",
                            // parseFloat throws, and the outer catch stops the chart and the
                            // rings.
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p1.toString()),
                                    requireContext().getString(R.string.str_ugra) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p2.toString()),
                                    requireContext().getString(R.string.str_dhruva) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p3.toString()),
                                    requireContext().getString(R.string.str_chara) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p4.toString()),
                                    requireContext().getString(R.string.str_laghu_kshpira) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p5.toString()),
                                    requireContext().getString(R.string.str_tikshana) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p6.toString()),
                                    requireContext().getString(R.string.str_mridhu) + " "
                                )
                            )
                            entries.add(
                                PieEntry(
                                    java.lang.Float.parseFloat(p7.toString()),
                                    requireContext().getString(R.string.str_mishra) + " "
                                )
                            )
                            // Seven colours in entry order; rings c1..c7 below reuse the same
                            // strings in the same order, so each ring matches its slice.
                            val monthColors =
                                ArrayList<Int>()
                            monthColors.add((Color.parseColor("#00a2ff")))
                            monthColors.add((Color.parseColor("#4bec57")))
                            monthColors.add((Color.parseColor("#ff5b5b")))
                            monthColors.add((Color.parseColor("#00e4ff")))
                            monthColors.add((Color.parseColor("#dedede")))
                            monthColors.add((Color.parseColor("#ff5b5b")))
                            monthColors.add((Color.parseColor("#00baff")))
                            // Hands the entries and colours to the shared chart helper along with
                            // this layout's PieChart.
                            NativeUtils.setPieChart(
                                inflateView.findViewById<PieChart>(R.id.pie_chart),
                                entries,
                                monthColors
                            )
                            // draw chart ends

                            c1.max = 100
                            // Rounded to a whole number: "42" gives 42 of max 100, "42.5" gives 43.
                            c1.progress = Math.round(p1!!.toFloat())
                            c1.setColor(Color.parseColor("#00a2ff"))
                            // Label text is the localized group name, a space, the raw percentage
                            // string and a percent sign. For example, p1 "12.5" gives the name
                            // followed by " 12.5%".
                            t1.text =
                                requireContext().getString(R.string.str_ugra) + " " + p1 + "" + "%"

                            // All rings use max 100 so a percentage maps straight to progress.
                            // Math.round on a float rounds halves up, so "99.5" fills the ring to
                            // 100.
                            c2.max = 100
                            c2.progress = Math.round(p2!!.toFloat())
                            c2.setColor(Color.parseColor("#4bec57"))
                            t2.text =
                                requireContext().getString(R.string.str_dhruva) + " " + p2 + "" + "%"

                            c3.max = 100
                            c3.progress = Math.round(p3!!.toFloat())
                            c3.setColor(Color.parseColor("#ff5b5b"))
                            t3.text =
                                requireContext().getString(R.string.str_chara) + " " + p3 + "" + "%"

                            c4.max = 100
                            c4.progress = Math.round(p4!!.toFloat())
                            c4.setColor(Color.parseColor("#00e4ff"))
                            t4.text =
                                requireContext().getString(R.string.str_laghu_kshpira) + " " + p4 + "" + "%"

                            c5.max = 100
                            c5.progress = Math.round(p5!!.toFloat())
                            c5.setColor(Color.parseColor("#dedede"))
                            t5.text =
                                requireContext().getString(R.string.str_tikshana) + " " + p5 + "" + "%"

                            c6.max = 100
                            c6.progress = Math.round(p6!!.toFloat())
                            c6.setColor(Color.parseColor("#ff5b5b"))
                            t6.text =
                                requireContext().getString(R.string.str_mridhu) + " " + p6 + "" + "%"

                            c7.max = 100
                            // p7 is whatever fell to the else branch above, but it is labelled
                            // with the str_mishra name.
                            c7.progress = Math.round(p7!!.toFloat())
                            c7.setColor(Color.parseColor("#00baff"))
                            t7.text =
                                requireContext().getString(R.string.str_mishra) + " " + p7 + "" + "%"

                            // Each item has a Planet name and a Details array of Title/Value rows,
                            // some with a NakshatraId. A missing Items key makes totItems null,
                            // and the !! below then ends the update through the outer catch.
                            val totItems = widgetResult.optJSONArray("Items")

                            // Converts dp to pixels with +0.5 rounding. At density 2.0, 25dp gives
                            // 50 px, 15dp gives 30 and 5dp gives 10. At density 1.5, 15dp gives
                            // 22.5+0.5=23 px.
                            val scale = resources.displayMetrics.density
                            val padding_header = (25 * scale + 0.5f).toInt()
                            val padding_title = (15 * scale + 0.5f).toInt()
                            val margin_title = (5 * scale + 0.5f).toInt()

                            for (g in 0 until totItems!!.length()) {

                                // Section header per item, padded 25dp on the top and sides and
                                // 15dp below, so the rows that follow sit close under it.
                                val tv = AppCompatTextView(mActivity!!)
                                tv.text = totItems.getJSONObject(g).getString("Planet")
                                tv.setTextColor(
                                    mActivity!!.getAttributeColor(
                                        R.attr.appDarkTextColor
                                    )
                                )
                                tv.typeface = robotoMedium
                                tv.setPadding(
                                    padding_header,
                                    padding_header,
                                    padding_header,
                                    padding_title
                                )
                                // Sized in sp so the header follows the user's font-size setting.
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                                val llp = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                )
                                // A 5dp top margin separates each section from the rows of the
                                // item before it.
                                llp.setMargins(0, margin_title, 0, 0)

                                add_content.addView(tv, llp)

                                val li: LayoutInflater = LayoutInflater.from(mActivity)

                                val data_innerArray =
                                    totItems.getJSONObject(g).getJSONArray("Details")

                                // Rows are appended in order straight after their planet header,
                                // in the same add_content container.
                                for (j in 0 until data_innerArray.length()) {
                                    try {
                                        val viewInnerLO =
                                            li.inflate(R.layout.item_nakshatra_analysis_table_row, null)

                                        val innerTV_l =
                                            viewInnerLO.findViewById<AppCompatTextView>(R.id.txt_l)
                                        val innerTV_r =
                                            viewInnerLO.findViewById<AppCompatTextView>(R.id.txt_r)
                                        val parent =
                                            viewInnerLO.findViewById<LinearLayoutCompat>(R.id.parent)
                                        // Striping by index: rows 0, 2, 4… get the theme's tinted
                                        // background, and odd rows are transparent.
                                        if (j % 2 == 0)
                                            parent.setBackgroundColor(
                                                mActivity!!.getAttributeColor(R.attr.appBackgroundColor_10)
                                            )
                                        else
                                            parent.setBackgroundColor(Color.TRANSPARENT)

                                        innerTV_l.text =
                                            data_innerArray.getJSONObject(j).getString("Title")
                                        innerTV_r.text =
                                            data_innerArray.getJSONObject(j).getString("Value")

                                        // Separate try, so a bad NakshatraId only loses the link
                                        // while the row is still added.
                                        try {
                                            if (data_innerArray.getJSONObject(j)
                                                    .has("NakshatraId")
                                            ) {
                                                if (data_innerArray.getJSONObject(j)
                                                        .getString("NakshatraId").isNotEmpty()
                                                ) {
                                                    // Underlines the value to show it can be tapped;
                                                    // only rows with a non-empty NakshatraId get the
                                                    // underline and the click.
                                                    innerTV_r.setText(Html.fromHtml("<u>" + data_innerArray.getJSONObject(j).getString("Value") + "</u>"))
                                                    // The listener captures j and the array and reads
                                                    // the id again at tap time; a failure there is
                                                    // logged and the tap does nothing.
                                                    innerTV_r.setOnClickListener {
                                                        try {
                                                            mBaseActivity!!.openNakshatraDetails(
                                                                data_innerArray.getJSONObject(j)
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

                                        // Values that name a disposition group get the theme text
                                        // colour. Matching is by substring against these exact
                                        // spellings, including "Misra" rather than the spelling
                                        // used for the label resource.
                                        if (data_innerArray.getJSONObject(j)
                                                .getString("Value")
                                                .contains("Ugra")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value")
                                                .contains("Dhruva")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value")
                                                .contains("Chara")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value").contains("Laghu and Kshpira")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value").contains("Tikshna")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value").contains("Mridu")
                                            || data_innerArray.getJSONObject(j)
                                                .getString("Value").contains("Misra")
                                        ) {
                                            innerTV_r.setTextColor(
                                                mActivity!!.getAttributeColor(
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                        }
                                        // Reached only if nothing above in this row threw, so a
                                        // failing row is not added.
                                        add_content.addView(viewInnerLO)

                                    } catch (e: Exception) {
                                        // A failing row is logged and skipped, and the loop goes
                                        // on. The return, which leaves onPostExecute with the rows
                                        // built so far, is reached only if logging itself throws.
                                        try {
                                            L.error(e)
                                        } catch (e: Exception) {
                                            L.error(e)
                                            return
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } else
                    L.t(prefs.languagePrefs.str_make_sure_device)
            } catch (e: Exception) {
                // Catches parse, null and view errors from any step above; whatever was already
                // drawn stays on screen.
                L.error(e)
            }
        }
    }

}
