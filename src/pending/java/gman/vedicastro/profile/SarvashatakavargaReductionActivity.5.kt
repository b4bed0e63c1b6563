package gman.vedicastro.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SarvashatakavargaReductionActivity : BaseActivity() {
    /**
     * A non-null, non-empty value makes the charts use "DisplayPlanets" text in place of the plain
     * "Planets" text.
     */
    var Identity: String? = null
    private var container: LinearLayoutCompat? = null

    private var south_chart_holder: RelativeLayout? = null
    private var north_chart_holder: RelativeLayout? = null

    private var lay_inflater: LayoutInflater? = null
    private var lay_fields: LinearLayoutCompat? = null

    /**
     * Selects the column set of the table: Rahu, Ketu and Ascendant when true, the seven planets
     * otherwise.
     */
    private var RAHU_KETU_ASC: Boolean = false

    private var one_image: AppCompatImageView? = null
    private var two_image: AppCompatImageView? = null
    private var three_image: AppCompatImageView? = null
    private var four_image: AppCompatImageView? = null
    private var five_image: AppCompatImageView? = null
    private var six_image: AppCompatImageView? = null
    private var seven_image: AppCompatImageView? = null
    private var eight_image: AppCompatImageView? = null
    private var nine_image: AppCompatImageView? = null
    private var ten_image: AppCompatImageView? = null
    private var elven_image: AppCompatImageView? = null
    private var twele_image: AppCompatImageView? = null

    private var s_one_image: AppCompatImageView? = null
    private var s_two_image: AppCompatImageView? = null
    private var s_three_image: AppCompatImageView? = null
    private var s_four_image: AppCompatImageView? = null
    private var s_five_image: AppCompatImageView? = null
    private var s_six_image: AppCompatImageView? = null
    private var s_seven_image: AppCompatImageView? = null
    private var s_eight_image: AppCompatImageView? = null
    private var s_nine_image: AppCompatImageView? = null
    private var s_ten_image: AppCompatImageView? = null
    private var s_elven_image: AppCompatImageView? = null
    private var s_twele_image: AppCompatImageView? = null


    private var one_txt: LinearLayoutCompat? = null
    private var two_txt: LinearLayoutCompat? = null
    private var three_txt: LinearLayoutCompat? = null
    private var four_txt: LinearLayoutCompat? = null
    private var five_txt: LinearLayoutCompat? = null
    private var six_txt: LinearLayoutCompat? = null
    private var seven_txt: LinearLayoutCompat? = null
    private var eight_txt: LinearLayoutCompat? = null
    private var nine_txt: LinearLayoutCompat? = null
    private var ten_txt: LinearLayoutCompat? = null
    private var elven_txt: LinearLayoutCompat? = null
    private var twele_txt: LinearLayoutCompat? = null

    /**
     * Unlike the nullable fields above, these are lateinit; touching one before it is assigned
     * throws UninitializedPropertyAccessException rather than needing a null check.
     */
    lateinit var e_one_image: AppCompatImageView
    lateinit var e_two_image: AppCompatImageView
    lateinit var e_three_image: AppCompatImageView
    lateinit var e_four_image: AppCompatImageView
    lateinit var e_five_image: AppCompatImageView
    lateinit var e_six_image: AppCompatImageView
    lateinit var e_seven_image: AppCompatImageView
    lateinit var e_eight_image: AppCompatImageView
    lateinit var e_nine_image: AppCompatImageView
    lateinit var e_ten_image: AppCompatImageView
    lateinit var e_elven_image: AppCompatImageView
    lateinit var e_twele_image: AppCompatImageView


    private var s_one_txt: LinearLayoutCompat? = null
    private var s_two_txt: LinearLayoutCompat? = null
    private var s_three_txt: LinearLayoutCompat? = null
    private var s_four_txt: LinearLayoutCompat? = null
    private var s_five_txt: LinearLayoutCompat? = null
    private var s_six_txt: LinearLayoutCompat? = null
    private var s_seven_txt: LinearLayoutCompat? = null
    private var s_eight_txt: LinearLayoutCompat? = null
    private var s_nine_txt: LinearLayoutCompat? = null
    private var s_ten_txt: LinearLayoutCompat? = null
    private var s_elven_txt: LinearLayoutCompat? = null
    private var s_twele_txt: LinearLayoutCompat? = null


    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat
    lateinit var e_elven_txt: LinearLayoutCompat
    lateinit var e_twele_txt: LinearLayoutCompat


    /**
     * Sign labels for the chart cells: sig_1 to sig_12 take the SignNumber of Charts entries 0 to
     * 11 in order.
     */
    private var sig_1: AppCompatTextView? = null;
    private var sig_2: AppCompatTextView? = null;
    private var sig_3: AppCompatTextView? = null;
    private var sig_4: AppCompatTextView? = null;
    private var sig_5: AppCompatTextView? = null;
    private var sig_6: AppCompatTextView? = null;
    private var sig_7: AppCompatTextView? = null;
    private var sig_8: AppCompatTextView? = null;
    private var sig_9: AppCompatTextView? = null;
    private var sig_10: AppCompatTextView? = null;
    private var sig_11: AppCompatTextView? = null;
    private var sig_12: AppCompatTextView? = null;

    // Fills the Ashtakavarga table rows and the planet, sign and chart views from the server response.
    @SuppressLint("SetTextI18n")
    private fun assignAdapter(dataregResponse: String) {
        try {
            // Clearing before parsing means each call rebuilds the table from scratch, so repeated
            // responses never stack rows; a response that fails to parse leaves the table empty
            // rather than showing the previous data.
            container!!.removeAllViews()
            val mainObj = JSONObject(dataregResponse)
            // getString throws when "SuccessFlag" is absent; any value other than "Y" skips
            // everything, leaving the container cleared and the chart views untouched.
            val SuccessFlag = mainObj.getString("SuccessFlag")
            if (SuccessFlag == "Y") {
                val details = mainObj.getJSONObject("Details")
                var items = JSONArray()
                // A missing "Items" key leaves an empty array, which takes the branch that hides
                // the container, so header and footer are still added but not shown.
                if(details.has("Items"))  items = details.getJSONArray("Items")
                // Unlike "Items", "Charts" is required: getJSONArray throws JSONException when the
                // key is missing, which skips all chart and table-footer work below.
                var Charts = details.getJSONArray("Charts")
                //<editor-fold desc="table header">
                if (lay_inflater != null) {
                    // Inflating with a null parent drops the layout_* attributes on the row's
                    // root, so the row takes default layout params when added to the container.
                    var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    itemView?.apply {
                        var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                        var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                        var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                        var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                        var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                        var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                        var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                        var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                        var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                        tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        // The first column holds the house number in data rows and the total label
                        // in the footer, so it is left blank in the header.
                        tv_1.setText("")
                        // RAHU_KETU_ASC switches to a three-column layout: tv_5 to tv_8 are hidden
                        // and tv_9 still holds the total. Header, rows and footer must use the
                        // same split or the columns misalign.
                        if (RAHU_KETU_ASC) {
                            tv_2.setText(R.string.str_ra)
                            tv_3.setText(R.string.str_ke)
                            tv_4.setText(prefs.languagePrefs.str_asc)
                            tv_5.visibility = View.GONE
                            tv_6.visibility = View.GONE
                            tv_7.visibility = View.GONE
                            tv_8.visibility = View.GONE
                            tv_9.setText(prefs.languagePrefs.str_tot)
                        } else {
                            tv_2.setText(prefs.languagePrefs.str_su)
                            tv_3.setText(prefs.languagePrefs.str_mo)
                            tv_4.setText(prefs.languagePrefs.str_ma)
                            tv_5.setText(prefs.languagePrefs.str_me)
                            tv_6.setText(prefs.languagePrefs.str_ju)
                            tv_7.setText(prefs.languagePrefs.str_ve)
                            tv_8.setText(prefs.languagePrefs.str_sa)
                            tv_9.setText(prefs.languagePrefs.str_tot)
                        }
                        // Added first so the header is the container's top child, ahead of the
                        // data rows and the footer.
                        container!!.addView(this)
                    }
                }
                //</editor-fold>
                var Allsun = 0
                var Allmoon = 0
                var Allmars = 0
                var Allmercury = 0
                var Allrahu = 0
                var Allketu = 0
                var Alljupiter = 0
                var Allvenus = 0
                var Allsaturn = 0
                var Allasc = 0
                var AllTotalPoints = 0
                // The container is shown only when there is at least one item; an empty list hides
                // it even though the header and footer are added.
                if (items.length() > 0) {
                    visible(container!!)
                    for (i in 0 until items.length()) {
                        //<editor-fold desc="table build">
                        if (lay_inflater != null) {
                            var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                            itemView?.apply {
                                // Even rows, starting with the first data row at i = 0, get the
                                // tinted background and odd rows stay transparent; the footer uses
                                // the same tint as even rows.
                                if (i % 2 == 0)
                                    setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                else
                                    setBackgroundColor(Color.TRANSPARENT)
                                var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                                var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                                var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                                var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                                var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                                var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                                var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                                var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                                var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                                tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                                tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                                // House numbers are shown as received, without parsing or
                                // checking.
                                tv_1.setText(items.getJSONObject(i).getString("HouseNumber"))

                                if (RAHU_KETU_ASC) {
                                    // Counts arrive as JSON strings and are parsed with toInt(),
                                    // so each must be a plain integer such as "4". Anything else
                                    // throws NumberFormatException, which is not a JSONException
                                    // and is not caught here.
                                    Allrahu += items.getJSONObject(i).getString("Rahu").toInt()
                                    tv_2.setText(items.getJSONObject(i).getString("Rahu"))
                                    Allketu += items.getJSONObject(i).getString("Ketu").toInt()
                                    tv_3.setText(items.getJSONObject(i).getString("Ketu"))
                                    Allasc += items.getJSONObject(i).getString("Ascendant").toInt()
                                    tv_4.setText(items.getJSONObject(i).getString("Ascendant"))
                                    tv_5.visibility = View.GONE
                                    tv_6.visibility = View.GONE
                                    tv_7.visibility = View.GONE
                                    tv_8.visibility = View.GONE
                                    // The total column adds up the server's own TotalPoints per
                                    // row rather than recomputing it from the planet columns, so
                                    // the footer total matches the column shown, not the planet
                                    // sums.
                                    AllTotalPoints += items.getJSONObject(i).getString("TotalPoints")
                                        .toInt()
                                    tv_9.setText(items.getJSONObject(i).getString("TotalPoints"))
                                } else {
                                    Allsun += items.getJSONObject(i).getString("Sun").toInt()
                                    tv_2.setText(items.getJSONObject(i).getString("Sun"))
                                    Allmoon += items.getJSONObject(i).getString("Moon").toInt()
                                    tv_3.setText(items.getJSONObject(i).getString("Moon"))
                                    Allmars += items.getJSONObject(i).getString("Mars").toInt()
                                    tv_4.setText(items.getJSONObject(i).getString("Mars"))
                                    Allmercury += items.getJSONObject(i).getString("Mercury")
                                        .toInt()
                                    tv_5.setText(items.getJSONObject(i).getString("Mercury"))
                                    Alljupiter += items.getJSONObject(i).getString("Jupiter")
                                        .toInt()
                                    tv_6.setText(items.getJSONObject(i).getString("Jupiter"))
                                    Allvenus += items.getJSONObject(i).getString("Venus").toInt()
                                    tv_7.setText(items.getJSONObject(i).getString("Venus"))
                                    Allsaturn += items.getJSONObject(i).getString("Saturn").toInt()
                                    tv_8.setText(items.getJSONObject(i).getString("Saturn"))
                                    AllTotalPoints += items.getJSONObject(i).getString("TotalPoints")
                                        .toInt()
                                    tv_9.setText(items.getJSONObject(i).getString("TotalPoints"))
                                }
                                // Rows are appended in item order, so the table follows the order
                                // of "Items" in the response.
                                container!!.addView(this)
                            }
                        }
                        //</editor-fold>
                    }
                } else {
                    gone(container!!)
                }
                //<editor-fold desc="table footer">
                if (lay_inflater != null) {
                    var itemView = lay_inflater!!.inflate(R.layout.item_ashtakavarga, null)
                    itemView?.apply {
                        setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        var tv_1: AppCompatTextView = findViewById(R.id.tv_1)
                        var tv_2: AppCompatTextView = findViewById(R.id.tv_2)
                        var tv_3: AppCompatTextView = findViewById(R.id.tv_3)
                        var tv_4: AppCompatTextView = findViewById(R.id.tv_4)
                        var tv_5: AppCompatTextView = findViewById(R.id.tv_5)
                        var tv_6: AppCompatTextView = findViewById(R.id.tv_6)
                        var tv_7: AppCompatTextView = findViewById(R.id.tv_7)
                        var tv_8: AppCompatTextView = findViewById(R.id.tv_8)
                        var tv_9: AppCompatTextView = findViewById(R.id.tv_9)
                        tv_1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_2.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_3.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_4.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_5.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_6.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_7.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_8.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_9.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        if (RAHU_KETU_ASC) {
                            tv_1.setText(prefs.languagePrefs.str_tot)
                            tv_2.setText("$Allrahu")
                            tv_3.setText("$Allketu")
                            tv_4.setText("$Allasc")
                            tv_5.visibility = View.GONE
                            tv_6.visibility = View.GONE
                            tv_7.visibility = View.GONE
                            tv_8.visibility = View.GONE
                            tv_9.setText("$AllTotalPoints")
                        } else {
                            tv_1.setText(prefs.languagePrefs.str_tot)
                            tv_2.setText("$Allsun")
                            tv_3.setText("$Allmoon")
                            tv_4.setText("$Allmars")
                            tv_5.setText("$Allmercury")
                            tv_6.setText("$Alljupiter")
                            tv_7.setText("$Allvenus")
                            tv_8.setText("$Allsaturn")
                            tv_9.setText("$AllTotalPoints")
                        }
                        // Added last so the totals row sits below all data rows; its sums are
                        // complete only because the loop above has finished.
                        container!!.addView(this)
                    }
                }
                //</editor-fold>

                txt_planet_name.visibility = View.GONE // hide planets name text
                // The chart style is matched case-insensitively. "North" and "East" select their
                // holders, and any other value, including an unknown one, falls through to the
                // south holder.
                if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
                    north_chart_holder!!.visibility = View.VISIBLE
                    south_chart_holder!!.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                } else if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                    north_chart_holder!!.visibility = View.GONE
                    south_chart_holder!!.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                } else {
                    north_chart_holder!!.visibility = View.GONE
                    south_chart_holder!!.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                }
                // Runs after the holder switch and before any chart cell is filled, so the cell
                // text set below is not undone by it.
                clearAllViews()
                // Charts is read by fixed index from 0 to 11, and entry i feeds the i-th cell,
                // sign label and image in every chart style.
                if(Charts.length() >= 11) {
                    // Only the first element of each "Planets" array is used as that cell's text;
                    // further elements are ignored.
                    s_one_acs.setText(Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    s_two_acs.setText(Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    s_three_acs.setText(Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    s_four_acs.setText(Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    s_five_acs.setText(Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    s_six_acs.setText(Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    s_seven_acs.setText(Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    s_eight_acs.setText(Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    s_nine_acs.setText(Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    s_ten_acs.setText(Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    s_eleven_acs.setText(Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    s_twele_acs.setText(Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // Cells for every chart style are filled whichever holder is visible, so each
                    // style is populated from the same data.
                    setTextSizeAndText(s_one_txt!!, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_two_txt!!, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_three_txt!!, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_four_txt!!, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_five_txt!!, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_six_txt!!, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_seven_txt!!, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_eight_txt!!, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_nine_txt!!, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_ten_txt!!, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_elven_txt!!, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(s_twele_txt!!, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())



                    setTextSizeAndText(e_one_txt, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_two_txt, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_three_txt, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_four_txt, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_five_txt, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_six_txt, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_seven_txt, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_eight_txt, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_nine_txt, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_ten_txt, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_elven_txt, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(e_twele_txt, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // A non-empty Identity switches on the "DisplayPlanets" text. This runs after
                    // the "Planets" text for the same cells, so whatever it sets comes last. A
                    // chart entry without "DisplayPlanets" throws here.
                    if(Identity != null && Identity!!.length > 0) {
                        setTextSizeAndDisplayText(s_one_txt!!,  getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_two_txt!!, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_three_txt!!, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_four_txt!!, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_five_txt!!, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_six_txt!!, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_seven_txt!!, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_eight_txt!!, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_nine_txt!!, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_ten_txt!!, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_elven_txt!!, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(s_twele_txt!!, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))

                        setTextSizeAndDisplayText(e_one_txt, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_two_txt, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_three_txt, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_four_txt, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_five_txt, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_six_txt, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_seven_txt, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_eight_txt, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_nine_txt, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_ten_txt, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_elven_txt, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(e_twele_txt, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))
                    }

                    // SignNumber is shown as text here and parsed to Int for the images below, so
                    // it must be an integer string in both places.
                    sig_1!!.setText(Charts.getJSONObject(0).getString("SignNumber"))
                    sig_2!!.setText(Charts.getJSONObject(1).getString("SignNumber"))
                    sig_3!!.setText(Charts.getJSONObject(2).getString("SignNumber"))
                    sig_4!!.setText(Charts.getJSONObject(3).getString("SignNumber"))
                    sig_5!!.setText(Charts.getJSONObject(4).getString("SignNumber"))
                    sig_6!!.setText(Charts.getJSONObject(5).getString("SignNumber"))
                    sig_7!!.setText(Charts.getJSONObject(6).getString("SignNumber"))
                    sig_8!!.setText(Charts.getJSONObject(7).getString("SignNumber"))
                    sig_9!!.setText(Charts.getJSONObject(8).getString("SignNumber"))
                    sig_10!!.setText(Charts.getJSONObject(9).getString("SignNumber"))
                    sig_11!!.setText(Charts.getJSONObject(10).getString("SignNumber"))
                    sig_12!!.setText(Charts.getJSONObject(11).getString("SignNumber"))

                    setTextSizeAndText(one_txt!!, Charts.getJSONObject(0).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(two_txt!!, Charts.getJSONObject(1).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(three_txt!!, Charts.getJSONObject(2).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(four_txt!!, Charts.getJSONObject(3).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(five_txt!!, Charts.getJSONObject(4).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(six_txt!!, Charts.getJSONObject(5).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(seven_txt!!, Charts.getJSONObject(6).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(eight_txt!!, Charts.getJSONObject(7).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(nine_txt!!, Charts.getJSONObject(8).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(ten_txt!!, Charts.getJSONObject(9).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(elven_txt!!, Charts.getJSONObject(10).getJSONArray("Planets").get(0).toString())
                    setTextSizeAndText(twele_txt!!, Charts.getJSONObject(11).getJSONArray("Planets").get(0).toString())

                    // Same ordering rule as above: the display text must follow the plain
                    // "Planets" text for these cells.
                    if(Identity != null && Identity!!.length > 0) {
                        setTextSizeAndDisplayText(one_txt!!, getDisplayString(Charts.getJSONObject(0).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(two_txt!!, getDisplayString(Charts.getJSONObject(1).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(three_txt!!, getDisplayString(Charts.getJSONObject(2).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(four_txt!!, getDisplayString(Charts.getJSONObject(3).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(five_txt!!, getDisplayString(Charts.getJSONObject(4).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(six_txt!!, getDisplayString(Charts.getJSONObject(5).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(seven_txt!!, getDisplayString(Charts.getJSONObject(6).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(eight_txt!!, getDisplayString(Charts.getJSONObject(7).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(nine_txt!!, getDisplayString(Charts.getJSONObject(8).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(ten_txt!!, getDisplayString(Charts.getJSONObject(9).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(elven_txt!!, getDisplayString(Charts.getJSONObject(10).getJSONArray("DisplayPlanets")))
                        setTextSizeAndDisplayText(twele_txt!!, getDisplayString(Charts.getJSONObject(11).getJSONArray("DisplayPlanets")))
                    }


                    // The sign image for each cell comes from its SignNumber. A non-integer value
                    // throws NumberFormatException before lay_fields is made visible.
                    setPlanetsImage(one_image!!, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(two_image!!, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(three_image!!, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(four_image!!, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(five_image!!, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(six_image!!, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(seven_image!!, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(eight_image!!, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(nine_image!!, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(ten_image!!, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(elven_image!!, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(twele_image!!, Charts.getJSONObject(11).getString("SignNumber").toInt())


                    setPlanetsImage(s_one_image!!, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(s_two_image!!, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(s_three_image!!, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(s_four_image!!, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(s_five_image!!, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(s_six_image!!, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(s_seven_image!!, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(s_eight_image!!, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(s_nine_image!!, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(s_ten_image!!, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(s_elven_image!!, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(s_twele_image!!, Charts.getJSONObject(11).getString("SignNumber").toInt())


                    setPlanetsImage(e_one_image, Charts.getJSONObject(0).getString("SignNumber").toInt())
                    setPlanetsImage(e_two_image, Charts.getJSONObject(1).getString("SignNumber").toInt())
                    setPlanetsImage(e_three_image, Charts.getJSONObject(2).getString("SignNumber").toInt())
                    setPlanetsImage(e_four_image, Charts.getJSONObject(3).getString("SignNumber").toInt())
                    setPlanetsImage(e_five_image, Charts.getJSONObject(4).getString("SignNumber").toInt())
                    setPlanetsImage(e_six_image, Charts.getJSONObject(5).getString("SignNumber").toInt())
                    setPlanetsImage(e_seven_image, Charts.getJSONObject(6).getString("SignNumber").toInt())
                    setPlanetsImage(e_eight_image, Charts.getJSONObject(7).getString("SignNumber").toInt())
                    setPlanetsImage(e_nine_image, Charts.getJSONObject(8).getString("SignNumber").toInt())
                    setPlanetsImage(e_ten_image, Charts.getJSONObject(9).getString("SignNumber").toInt())
                    setPlanetsImage(e_elven_image, Charts.getJSONObject(10).getString("SignNumber").toInt())
                    setPlanetsImage(e_twele_image, Charts.getJSONObject(11).getString("SignNumber").toInt())

                    // The fields layout is revealed only after every chart cell, label and image
                    // has been filled, so any throw above leaves it as it was.
                    lay_fields!!.visibility = View.VISIBLE
                }
            }
        } catch (e: JSONException) {
            // Only JSONException is caught, and it is just printed. Views already changed before
            // the throw stay changed, so the screen can be left half updated, with the table
            // rebuilt and the charts not.
            e.printStackTrace()
        }
    }

}
