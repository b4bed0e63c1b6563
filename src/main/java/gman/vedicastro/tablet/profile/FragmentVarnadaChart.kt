/*
 * Shows a Varnada chart and a nakshatra table for one profile, built from the VarnadaChartsModel
 * that VarnadaChartsViewModel loads for the current profile id. Data is requested in onCreateView
 * and again when another profile is picked, and every LiveData emission goes to populateData.
 * populateData flattens the north or south chart rows into the shared charts list, then draws them
 * with the North, South or East view chosen by ChartFlag. The style tabs rerun populateData on the
 * last model, while the font seek bar redraws straight from the charts list. The listener
 * callbacks only show or dismiss the progress HUD.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.listener.VarnadaChartsListener
import gman.vedicastro.profile.model.VarnadaChartsModel
import gman.vedicastro.profile.viewmodel.VarnadaChartsViewModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

/**
 * Acts as its own VarnadaChartsListener, so the view model's request status comes back through
 * onStarted, onSuccess, onFailure and onShowToast below.
 */
class FragmentVarnadaChart : BaseFragment(), VarnadaChartsListener {

    lateinit var inflateView: View
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    private lateinit var dataModel: VarnadaChartsModel
    private lateinit var seekBar: SeekBar

    lateinit var layoutChart: LinearLayoutCompat
    lateinit var add_content: LinearLayoutCompat
    lateinit var nak_container: LinearLayoutCompat

    var profileId = ""
    var profileName = ""


    lateinit var txtVarnadaDasha: AppCompatTextView
    lateinit var rlVarnadaDasha: LinearLayoutCompat
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var updated_name: AppCompatTextView
    lateinit var updated_name_change: AppCompatTextView
    /**
     * Flattened chart rows with the keys "SignNumber", "Planets", "HouseNumber", "ShowBg",
     * "InnerPlanets", "AscendentFlag" and "LagnaFlag". Only populateData fills it, and the seek
     * bar redraws from it without going back to the model.
     */
    private val charts: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Holds one of "north", "south" or "east". It picks both the drawing method and, in
     * populateData, which chart list of the response is read.
     */
    private var ChartFlag: String = ""
    /**
     * Copied from each successful response. The dasha row tap reads it to decide whether the
     * purchase check applies.
     */
    private var DashaPurchaseCheckFlag: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        inflateView = inflater.inflate(R.layout.activity_varnada_chart, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        txtVarnadaDasha = inflateView.findViewById(R.id.txtVarnadaDasha)
        rlVarnadaDasha = inflateView.findViewById(R.id.rlVarnadaDasha)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        add_content = inflateView.findViewById(R.id.add_content)
        nak_container = inflateView.findViewById(R.id.nak_container)

        // The floating shortcut bar in this layout is hidden on this screen.
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        updated_name_change = inflateView.findViewById(R.id.updated_name_change)
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.layProfilePicker)



        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_varnada_chart,
            "varnadadetails",
            true,
            inflateView
        )
        // Without fragment arguments, the screen falls back to the master profile id and name from
        // prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        updated_name_change.text = prefs.languagePrefs.str_change
        updated_name.text = profileName
        // A newly picked profile updates the shown name and requests fresh data. The answer
        // arrives through the same LiveData observer, so no separate redraw call is needed here.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                requireActivity(),
                updated_name_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        updated_name.text = profileName
                        viewModel.getvarnadaCharts(profileId)

                    }

                })
        }
        txtVarnadaDasha.text = prefs.languagePrefs.str_varnada_dasha

        // Both paths build the same DASHA_DATA bundle and hand it to
        // FragmentProfileDetail_v4.communi_cator. The purchase gate only decides whether that
        // happens or the in-app popup opens instead.
        rlVarnadaDasha.setOnClickListener {
            // Before the first response this flag is empty, so taps open the dasha directly. Only
            // a flag that is set and not "N" makes the Pricing.getAdditionalDasha() check apply.
            if (DashaPurchaseCheckFlag.isNotEmpty() && !DashaPurchaseCheckFlag.equals("N")) {
                if (Pricing.getAdditionalDasha()) {
                    val bundle = Bundle().apply {
                        putString("Type", "DASHA_DATA")
                        putString("ProfileName", profileName)
                        putString("ProfileId", profileId)
                        putString("D_Type", "VARNADA_DASHA")
                        putString(
                            "Title",
                            prefs.languagePrefs.str_varnada_dasha
                        )
                        putString("AntardasaFlag", "N")
                    }
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                } else {
                    // Reached when the flag asks for a purchase check and
                    // Pricing.getAdditionalDasha() is false. The event is sent and the purchase
                    // popup is started, and no dasha screen opens.
                    NativeUtils.event("AddtionalDasha", false)
                    startActivity(
                        Intent(requireContext(), NewInAppPopUp::class.java)
                            .putExtra("productId", "1244")
                    )
                }
            } else {
                val bundle = Bundle().apply {
                    putString("Type", "DASHA_DATA")
                    putString("ProfileName", profileName)
                    putString("ProfileId", profileId)
                    putString("D_Type", "VARNADA_DASHA")
                    putString(
                        "Title",
                        prefs.languagePrefs.str_varnada_dasha
                    )
                    putString("AntardasaFlag", "N")
                }
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
        }
        // The stored preference is compared without regard to case. Any value other than north or
        // south, including an empty one, falls through to the east style.
        if (NativeUtils.getNorthOrSouth()
                .equals("north", true)
        ) {
            ChartFlag = "north"
        } else if (NativeUtils.getNorthOrSouth()
                .equals("south", true)
        ) {
            ChartFlag = "south"
        } else {
            ChartFlag = "east"
        }

        tvNorth.setOnClickListener {
            setNorthChartSelected()
        }
        tvSouth.setOnClickListener {
            setSouthChartSelected()
        }
        tvEast.setOnClickListener {
            setEastChartSelected()
        }
        // The listener is set before the first request so the progress HUD shows for that first
        // call.
        viewModel.listener = this
        viewModel.getvarnadaCharts(profileId)
        // Because it is bound to viewLifecycleOwner, observation stops with this view. A new view
        // gets the latest stored model again on its first observe.
        viewModel.varnadaListLiveData.observe(viewLifecycleOwner) {
            // The chart-style taps re-run populateData on this, so they redraw only after at least
            // one emission.
            dataModel = it
            populateData(dataModel)
        }



        seekBar = inflateView.findViewById(R.id.seekBar)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).visibility =
            View.VISIBLE
        // The seek bar stores font size minus 10, so a saved size of 14 gives progress 4. The
        // listener is attached only after this, so setting the start value triggers no redraw.
        seekBar.progress = prefs.chartFontSizeCustomize - 10

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    // Each change, by the user or in code, saves the size first. The chart is then
                    // redrawn from the cached charts list; before any data has arrived the list is
                    // empty, so the layout is only cleared.
                    prefs.chartFontSizeCustomize = progress + 10 // Minimum value set to 10

                    when {
                        ChartFlag.equals("north", true) -> loadNorthChart(charts)
                        ChartFlag.equals("east", true) -> loadEastChart(charts)
                        else -> loadSouthChart(charts)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Not needed
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Not needed
            }
        })


        return inflateView
    }

    /**
     * Rebuilds the north chart from scratch each call: the old views are removed and a new
     * NorthChartView is filled cell by cell, with i + 1 as the 1-based position. A missing or
     * non-numeric SignNumber throws here, and the caller catches it.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {

        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val chart = NorthChartView(
            mBaseActivity,
            layoutChart
        )
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            // The flag is picked in order: 3 for the lagna cell, 2 for a retro cell, otherwise 2
            // if the cell has planets and 0 if empty. For example, a non-lagna, non-retro cell
            // with Planets "Su:Ma" gets 2, and one with "" gets 0.
            val ascendantFlag: Int = when {

                charts[i]["LagnaFlag"] == "Y" ->
                    //Lagna
                    3

                charts[i]["ShowBg"] == "RED" ->  //Retro
                    2

                else -> {
                    if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                }
            }

            chart.update(
                signNumber,
                charts[i]["Planets"],
                ascendantFlag,
                i + 1,
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same cell loop as loadNorthChart, but SouthChartView.update also receives the raw LagnaFlag
     * string next to the computed flag.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {

        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chart = SouthChartView(
            mBaseActivity!!,
            layoutChart
        )
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val ascendantFlag: Int = when {


                charts[i]["LagnaFlag"] == "Y" ->
                    //Lagna
                    3

                charts[i]["ShowBg"] == "RED" ->  //Retro
                    2

                else -> {
                    if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                }
            }

            chart.update(
                signNumber,
                charts[i]["Planets"],
                ascendantFlag,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Same cell loop as loadSouthChart, drawn with EastChartView and passed the raw LagnaFlag as
     * well.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {

        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val chart = EastChartView(
            mBaseActivity!!,
            layoutChart
        )
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val ascendantFlag: Int = when {


                charts[i]["LagnaFlag"] == "Y" ->
                    //Lagna
                    3

                charts[i]["ShowBg"] == "RED" ->  //Retro
                    2

                else -> {
                    if (charts[i]["Planets"]!!.isEmpty()) 0 else 2
                }
            }

            chart.update(
                signNumber,
                charts[i]["Planets"],
                ascendantFlag,
                i + 1,
                charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    /**
     * Does nothing unless the model is non-null and successFlag is "Y", so a failed response keeps
     * the previous chart, table and dasha flag on screen.
     */
    @SuppressLint("ClickableViewAccessibility", "DefaultLocale")
    private fun populateData(model: VarnadaChartsModel?) {
        if (model != null && model.successFlag == "Y") {
            val result = model.details
            DashaPurchaseCheckFlag = model.details.dashaPurchaseCheckFlag
            txtVarnadaDasha.text = model.details.buttonText
            try {

                // northLagnaFlag is "Y" only in the north style. The south and east styles both
                // read result.southChart.
                val northLagnaFlag = if (ChartFlag.equals("south", true) || ChartFlag.equals(
                        "east",
                        true
                    )
                ) "N" else "Y"
                // Cleared first, so that rerunning this on a style tap or a new profile replaces
                // the rows instead of adding to them.
                charts.clear()
                if (northLagnaFlag == "Y") {
                    for (i in result.northChart.indices) {
                        val chartsInfo = HashMap<String, String>()
                        chartsInfo["SignNumber"] = result.northChart[i].signNumber.toString()
                        val planets = result.northChart[i].planets
                        val stringBuilder = java.lang.StringBuilder()
                        // Empty entries are skipped and a colon separates the kept entries,
                        // e.g. ["Su", "", "Ma"] gives "Su:Ma".
                        for (j in planets.indices) {
                            if (planets[j].isNotEmpty()) {
                                if (stringBuilder.isNotEmpty()) stringBuilder.append(":")
                                stringBuilder.append(planets[j])
                            }
                        }
                        chartsInfo["Planets"] = stringBuilder.toString()
                        chartsInfo["HouseNumber"] = result.northChart[i].houseNumber
                        chartsInfo["ShowBg"] =
                            if (result.northChart[i].retroFlag == "Y") "RED" else "OPACITY"
                        // Only the first inner planet is kept, and a cell with none gets an empty
                        // string.
                        if (result.northChart[i].innerPlanets.isNotEmpty()) chartsInfo["InnerPlanets"] =
                            result.northChart[i].innerPlanets[0] else chartsInfo["InnerPlanets"] =
                            ""
                        // In this branch northLagnaFlag is always "Y", so AscendentFlag ends up
                        // "N" for every north row.
                        if (northLagnaFlag == "N") {
                            if (result.northChart[i].lagnaFlag == "Y") chartsInfo["AscendentFlag"] = "Y" else chartsInfo["AscendentFlag"] =
                                "N"
                        } else {
                            chartsInfo["AscendentFlag"] = "N"
                        }
                        chartsInfo["LagnaFlag"] = result.northChart[i].lagnaFlag
                        charts.add(chartsInfo)
                    }
                } else {
                    for (i in result.southChart.indices) {
                        val chartsInfo = HashMap<String, String>()
                        chartsInfo["SignNumber"] = result.southChart[i].signNumber.toString()
                        val planets: List<String> = result.southChart[i].planets
                        val stringBuilder = java.lang.StringBuilder()
                        for (j in planets.indices) {
                            if (planets[j].isNotEmpty()) {
                                if (stringBuilder.isNotEmpty()) stringBuilder.append(":")
                                stringBuilder.append(planets[j])
                            }
                        }
                        chartsInfo["Planets"] = stringBuilder.toString()
                        chartsInfo["HouseNumber"] = result.southChart[i].houseNumber
                        chartsInfo["ShowBg"] =
                            if (result.southChart[i].retroFlag == "Y") "RED" else "OPACITY"
                        if (result.southChart[i].innerPlanets.isNotEmpty()) chartsInfo["InnerPlanets"] =
                            result.southChart[i].innerPlanets[0] else chartsInfo["InnerPlanets"] =
                            ""
                        // In this branch northLagnaFlag is always "N", so AscendentFlag mirrors
                        // the row's lagnaFlag.
                        if (northLagnaFlag == "N") {
                            if (result.southChart[i].lagnaFlag == "Y") chartsInfo["AscendentFlag"] = "Y" else chartsInfo["AscendentFlag"] =
                                "N"
                        } else {
                            chartsInfo["AscendentFlag"] = "N"
                        }
                        chartsInfo["LagnaFlag"] = result.southChart[i].lagnaFlag
                        charts.add(chartsInfo)
                    }
                }
                // Drawing has its own catch, so a bad cell still lets the nakshatra table below be
                // built.
                try {
                    when {
                        ChartFlag.equals("north", true) -> {
                            loadNorthChart(charts)
                        }

                        ChartFlag.equals("east", true) -> {
                            loadEastChart(charts)
                        }

                        else -> {
                            loadSouthChart(charts)
                        }
                    }

                } catch (e: Exception) {
                    L.error(e)
                }
                val nakshatraArray: List<VarnadaChartsModel.DetailsModel.DetailsTableModel> =
                    result.detailsTable
                // The table shows only when the response has rows and either a subscription is
                // active or the profile is the master profile. The profile id check ignores case.
                // In every other case the whole container is hidden.
                if (nakshatraArray.size > 0 && (Pricing.hasSubscription() || profileId.equals(
                        prefs.masterProfileId,
                        true
                    ))
                ) {

                    nak_container.visibility = View.VISIBLE
                    // Old rows are removed so that repeated calls do not stack copies of the
                    // table.
                    add_content.removeAllViews()
                    val inflater = LayoutInflater.from(requireContext())
                    for (i in nakshatraArray.indices) {
                        // Each row has its own catch, so one row that fails to build is skipped
                        // and the rest are still added.
                        try {
                            val linearLayoutCompat: View = inflater.inflate(
                                R.layout.item_nakshatra_table, null
                            )
                            val planets =
                                linearLayoutCompat.findViewById<AppCompatTextView>(R.id.planets)
                            val nakshatra =
                                linearLayoutCompat.findViewById<AppCompatTextView>(R.id.nakshatra)
                            val pada = linearLayoutCompat.findViewById<AppCompatTextView>(R.id.pada)
                            val rashi = linearLayoutCompat.findViewById<AppCompatTextView>(R.id.rasi)

                            planets.text = nakshatraArray[i].planet
                            nakshatra.text = nakshatraArray[i].nakshatra
                            pada.text = nakshatraArray[i].pada
                            val sign = nakshatraArray[i].sign
                            val zodiacDegree = nakshatraArray[i].zodiacDegree
                            // trimIndent drops the blank first and last lines and the shared
                            // indent, leaving the sign on one line and the zodiac degree on the
                            // next.
                            val realText =
                                """
                                                    $sign
                                                    $zodiacDegree
                                                    """.trimIndent()
                            val spannableString = SpannableString(realText)
                            val signName = nakshatraArray[i].signName
                            // Only the first signName.length characters of that text are
                            // clickable. A tap opens SignDetailActivity with the row's sign as the
                            // "SignName" extra.
                            spannableString.setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        startActivity(
                                            Intent(
                                                requireContext(),
                                                SignDetailActivity::class.java
                                            ).putExtra(
                                                "SignName",
                                                sign
                                            )
                                        )
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = true
                                    }
                                },
                                0,
                                signName.length,
                                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            rashi.setText(spannableString)
                            // LinkMovementMethod is what passes taps to the ClickableSpan; without
                            // it the underlined sign would not react.
                            rashi.setMovementMethod(LinkMovementMethod.getInstance())
                            rashi.setHighlightColor(
                                getAttributeStyleColor(
                                    R.attr.appDarkTextColor
                                )
                            )
                            // Replaces the plain nakshatra text set above with an underlined HTML
                            // version, so it looks like the clickable sign.
                            nakshatra.text =
                                Html.fromHtml("<u>" + nakshatraArray[i].nakshatra + "</u>")
                            nakshatra.setOnClickListener {
                                try {
                                    // The lambda keeps this row's index, so each row opens its own
                                    // nakshatraId.
                                    openNakshatraDetails(nakshatraArray[i].nakshatraId)
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }
                            add_content.addView(linearLayoutCompat)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    nak_container.visibility = View.GONE
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }
    }

    private fun setNorthChartSelected() {
        ChartFlag = "north"
        // Before the first emission the tap only changes ChartFlag, so the first model that
        // arrives is then drawn in the style picked last.
        if (::dataModel.isInitialized) populateData(dataModel)
    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        if (::dataModel.isInitialized) populateData(dataModel)
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"
        if (::dataModel.isInitialized) populateData(dataModel)
    }

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so the
     * profile picker and onCreateView share one instance.
     */
    val viewModel: VarnadaChartsViewModel by lazy {
        ViewModelProvider(this).get(VarnadaChartsViewModel::class.java)
    }

    override fun onStarted() {
        ProgressHUD.show(activity)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The message is not shown; the HUD is only dismissed.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Dismisses the HUD and shows a fixed string resource rather than the message passed in.
     */
    override fun onShowToast(message: String) {
        ProgressHUD.dismissHUD()
        L.t(R.string.str_make_sure_device)
    }

    /**
     * Empty implementations required by VarnadaChartsListener; this screen does not react to any
     * of the three itemClick forms.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(
        value: String,
        enabled: Boolean
    ) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }
}
