/*
 * Shows a profile's chart and a planet table for one of two server datasets, chosen by isSurya,
 * and redraws them when the user changes the profile, chart style, house-number display or font
 * size. onCreateView binds the views, resolves the profile id and name from the arguments or the
 * stored master profile, attaches the listeners and starts the first load through getData. getData
 * and getChandraData post ProfileId and NorthFlag. On success they turn the response items into
 * the shared charts list, draw it with the loader that matches ChartFlag and rebuild the table
 * under layoutContainer. Every listener that changes a request input or ShowHouseNumber refetches,
 * while the font-size seek bar only redraws the chart from the cached charts list.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.setSettingsHouseAndDegree
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSuryaChart : BaseFragment() {
    /**
     * Profile sent as the ProfileId request field. It is set in onCreateView from the "ProfileId"
     * argument or prefs.masterProfileId, and replaced when a profile is picked in
     * ProfileSelectDialog.
     */
    var ProfileId: String? = null
    var ProfileName: String? = null
    private var SelectedPosition = 0
    lateinit var inflateView: View
    private var isOpenedFromPush = false
    lateinit var layoutChart: LinearLayoutCompat
    lateinit var seekBar: SeekBar
    lateinit var tvNorth: AppCompatTextView
    lateinit var tvSouth: AppCompatTextView
    lateinit var tvEast: AppCompatTextView
    lateinit var tv_title: AppCompatTextView
    /**
     * Chart style key: "north", "east" or anything else, which every branch treats as south. Only
     * "north" sends NorthFlag "Y", so switching between south and east still refetches, but with
     * the same request fields.
     */
    var ChartFlag: String = ""
    /**
     * Holds the last successful response body. Each successful callback overwrites it, so it
     * reflects whichever dataset answered last.
     */
    private var baseModel = Models.ChandraChartModel()
    /**
     * Cache of the drawn chart, with one map per response item keyed SignNumber, Planets,
     * ShowRedBg and LagnaFlag. Each successful response clears and refills it before drawing, and
     * the seek bar redraws from it without a network call.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    private var Ascendant = ""
    lateinit var layoutContainer: LinearLayoutCompat
    /**
     * Holds "Y" or "N". It is only read while planet text is built from a response, so a change
     * needs a refetch before it shows.
     */
    private var ShowHouseNumber = "Y"
    lateinit var tvChandra: AppCompatTextView
    lateinit var tvSurya: AppCompatTextView
    /**
     * Picks the dataset that refreshes load: true for getData, false for getChandraData. It starts
     * true, so the first load in onCreateView always goes through getData.
     */
    var isSurya = true


    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat

    lateinit var rlFloatingShortCut: RelativeLayout
    lateinit var robotoBold: Typeface

    /**
     * Views and listeners are all set up before the closing getData call, so every lateinit field
     * the callbacks read is assigned by the time a response can arrive.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_surya_chart, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).setVisibility(View.GONE)
        inflateView.findViewById<LinearLayoutCompat>(R.id.lay_zoom).setVisibility(View.VISIBLE)
        seekBar = inflateView.findViewById(R.id.seekBar)
        tv_title = inflateView.findViewById(R.id.tv_title)
        // The seek bar holds the font size minus 10 and the listener adds 10 back, so a stored
        // size of 14 shows as progress 4. The progress is set before the listener is attached, so
        // this call does not trigger a chart draw.
        seekBar.setProgress(prefs.chartFontSizeCustomize - 10)
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_back, "suryaarudhas", true, inflateView)
        // Both analytics events fire only when Pricing.getSuryaArudhas() is true, so the boolean
        // passed to eventnew is always true here.
        if (Pricing.getSuryaArudhas()) {
            NativeUtils.eventnew("surya_chandra_arudhas", Pricing.getSuryaArudhas(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "surya_chandra_arudhas_view")
        }

        tv_title.setText(prefs.languagePrefs.str_surya_and_chandra_arudhas)
        robotoBold = NativeUtils.helvaticaBold()
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        tvSurya = inflateView.findViewById(R.id.tvSurya)
        tvChandra = inflateView.findViewById(R.id.tvChandra)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        layoutContainer = inflateView.findViewById(R.id.layoutContainer)
        // Switching dataset sets isSurya first, so later refreshes from the tabs, the toggle and
        // the picker keep using the same endpoint. mBaseActivity.setNorth and setSouth receive the
        // tab pair.
        tvSurya.setOnClickListener(View.OnClickListener {
            isSurya = true
            mBaseActivity!!.setNorth(tvSurya,tvChandra)
            getData()
        })
        tvChandra.setOnClickListener(View.OnClickListener {
            isSurya = false
            mBaseActivity!!.setSouth(tvSurya,tvChandra)
            getChandraData()
        })



        // When "IsFromCanvas" is true, the navigation bar and profile picker are hidden and the
        // root background is cleared. When it is false, both are shown. Without the key, the
        // layout's own visibility stays.
        if (arguments != null && requireArguments().containsKey("IsFromCanvas")) {
            if (requireArguments().getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<RelativeLayout>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).setVisibility(View.GONE)
                inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setVisibility(View.GONE)
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).setVisibility(View.VISIBLE)
                inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setVisibility(View.VISIBLE)
            }
        }

        // A missing or empty "ProfileId" argument falls back to prefs.masterProfileId, so only a
        // non-empty value is kept. For example, "" becomes the master id.
        ProfileId = arguments?.getString("ProfileId")
        if (ProfileId != null){
            if (ProfileId!!.isNotEmpty()) {
            } else ProfileId = prefs.masterProfileId
        }
        else {
            ProfileId = prefs.masterProfileId
        }


        // Maps NativeUtils.getNorthOrSouth() case-insensitively: "North" gives "north", "EAST"
        // gives "east", and any other value, including an unknown one, gives "south".
        ChartFlag = if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) "north" else if (NativeUtils.getNorthOrSouth().equals("east", ignoreCase = true)) "east" else "south"
        // Each progress change stores progress + 10 as the shared font size and redraws only the
        // chart, from the cached charts list, in the current style. The table is not rebuilt.
        // Before the first response charts is empty, so an empty chart is drawn. Any exception
        // from drawing, such as a non-numeric SignNumber, is logged rather than thrown.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    if (ChartFlag.equals("north", ignoreCase = true)) {
                        loadNorthChart(charts)
                    } else if (ChartFlag.equals("east", ignoreCase = true)) {
                        loadEastChart(charts)
                    } else {
                        loadSouthChart(charts)
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })


        // The switch is set from prefs before its listener exists, so this first setChecked cannot
        // start a fetch.
        val toggle = inflateView.findViewById<SwitchCompat>(R.id.toggleHouseNumber)
        // Initialize the toggle based on Prefs value
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            toggle.setChecked(true)
        } else {
            ShowHouseNumber = "N"
            toggle.setChecked(false)
        }
        // Set OnCheckedChangeListener
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) ShowHouseNumber = "Y" else ShowHouseNumber = "N"


            // The new flag goes to setSettingsHouseAndDegree with an empty second argument. The
            // active dataset is then refetched, because ShowHouseNumber only takes effect when
            // planet text is rebuilt from a response.
            setSettingsHouseAndDegree(requireActivity(), ShowHouseNumber, "")


            if (isSurya) getData() else getChandraData()
        }


        //Check Toggle Settings
        if (prefs.isShowHouseNumber) {
            // The listener is attached by now. Setting the same prefs value again leaves the
            // checked state unchanged, so CompoundButton does not call the listener and no fetch
            // starts.
            ShowHouseNumber = "Y"
            toggle.setChecked(true)
        } else {
            ShowHouseNumber = "N"
            toggle.setChecked(false)
        }


        // Same fallback as ProfileId: a missing or empty "ProfileName" argument becomes
        // prefs.masterProfileName before it is shown in the picker label.
        ProfileName = arguments?.getString("ProfileName")
        if (ProfileName != null){
        if (ProfileName!!.isNotEmpty()) {
        } else ProfileName = prefs.masterProfileName
        }
        else {
            ProfileName = prefs.masterProfileName
        }


        // Tab clicks only set ChartFlag and refetch, because the NorthFlag request field depends
        // on ChartFlag. Drawing happens in the response, where the loader for ChartFlag also
        // passes the three tabs to mBaseActivity.
        tvNorth.setOnClickListener(View.OnClickListener {
            ChartFlag = "north"
            if (isSurya)
                getData()
            else
                getChandraData()
        })
        tvSouth.setOnClickListener(View.OnClickListener {
            ChartFlag = "south"
            if (isSurya)
                getData()
            else
                getChandraData()
        })
        tvEast.setOnClickListener(View.OnClickListener {
            ChartFlag = "east"
            if (isSurya)
                getData()
            else
                getChandraData()
        })


        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.layProfilePicker)

        update_profile_name.text = ProfileName
        // Picking a profile updates ProfileId, ProfileName and the label at once, but refetches
        // only when NativeUtils.isDeveiceConnected() is true. Offline, the old chart and table
        // stay under the new name until the next refresh.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    update_profile_name.text = ProfileName
                    if (NativeUtils.isDeveiceConnected()) {
                        if (isSurya) getData() else getChandraData()
                    }
                }
            })
        }

        // The first load always uses getData, since isSurya starts true.
        getData()
        return inflateView
    }

    /**
     * Does nothing when NativeUtils.isDeveiceConnected() is false: no progress HUD appears and no
     * view changes. Otherwise it posts ProfileId and NorthFlag through
     * PostRetrofit.fieldsWithCutomLocation, and the callback rebuilds both the chart and the table
     * from the response.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())

            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = ProfileId.toString()
            if (ChartFlag.equals("north", ignoreCase = true))
                hashMap["NorthFlag"] = "Y"
            else
                hashMap["NorthFlag"] = "N"

            // Only the screen width is used, to size table columns when there are fewer than four
            // headers.
            val metrics = DisplayMetrics()
            this.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            val width = metrics.widthPixels

            // Retrofit on Android runs enqueue callbacks on the main thread, so onResponse can
            // modify views directly.
            PostRetrofit
                .getService()
                .getsuryaArudhasData(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<Models.ChandraChartModel> {
                    override fun onResponse(call: Call<Models.ChandraChartModel>, response: Response<Models.ChandraChartModel>) {
                        ProgressHUD.dismissHUD()
                        // The HUD is dismissed before the isAdded check, so it closes even when
                        // the fragment has been detached. After detach, no view is touched.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            // A successful response must carry a body, since body()!! throws on
                            // null. When successFlag is not "Y", nothing below runs, and the
                            // previous chart and table stay on screen.
                            baseModel = response.body()!!
                            if (baseModel.successFlag.equals("Y", ignoreCase = true)) {
                                val items = baseModel.details.items
                                charts.clear()
                                // Each item becomes one chart cell text: the house number and ":"
                                // when ShowHouseNumber is "Y", the non-empty planets separated by
                                // ":", then the sub-element suffix. With house 5, planets ["P",
                                // "Q"] and sub-elements ["A", "B"], the text is "5:P:Q:A B". A ":"
                                // follows every non-empty planet except the one at the last index.
                                for (i in items.indices) {
                                    val planets = items[i]!!.planets
                                    val stringBuilder = StringBuilder()
                                    if (ShowHouseNumber == "Y") stringBuilder.append(items[i]!!.houseNumber)
                                        .append(":")
                                    for (j in planets.indices) {
                                        if (!planets[j]!!.isEmpty()) {
                                            stringBuilder.append(planets[j])
                                            if (j != planets.size - 1) stringBuilder.append(":")
                                        }
                                    }
                                    val subElements = items[i]!!.subElements
                                    val subElementBuilder = StringBuilder()
                                    // Sub-elements are joined with spaces and get a leading ":"
                                    // before the first non-empty entry. So ["A", "B"]
                                    // appends ":A B" to the planet text.
                                    for (j in subElements.indices) {
                                        if (!subElements[j].isEmpty()) {
                                            if (subElementBuilder.isEmpty()) subElementBuilder.append(":")
                                            subElementBuilder.append(subElements[j])
                                            if (j != subElements.size - 1) subElementBuilder.append(" ")
                                        }
                                    }
                                    stringBuilder.append(subElementBuilder.toString())
                                    val map = HashMap<String, String>()
                                    // The sign number is stored as text and parsed back with
                                    // toInt() by the chart loaders. A null signNumber throws here
                                    // through !!.
                                    map["SignNumber"] = items[i]!!.signNumber!! + ""
                                    map["Planets"] = stringBuilder.toString()
                                    // These two flags choose the cell style in the loaders, where
                                    // LagnaFlag "Y" takes precedence over ShowRedBg "Y".
                                    map["ShowRedBg"] = items[i]!!.retroFlag
                                    map["LagnaFlag"] = items[i]!!.lagnaFlag
                                    charts.add(map)
                                }


                                // Same style dispatch as the seek bar: "north", "east", otherwise
                                // south.
                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                    loadNorthChart(charts)
                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                    loadEastChart(charts)
                                } else {
                                    loadSouthChart(charts)
                                }


                                // The table is rebuilt from scratch on each success. Clearing
                                // first keeps repeated refreshes from stacking cards.
                                layoutContainer.removeAllViews()

                                // header supplies the column titles, and planetDivisionalData
                                // supplies one list of cell texts per row.
                                // innerDetailsplanetDivisionalData is read by row index when a
                                // Nakshatra cell is tapped, so it needs an entry for every row
                                // that can be tapped.
                                val header = baseModel.details.header
                                val planetDivisionalData = baseModel.details.planetDivisionalData
                                val innerDetailsplanetDivisionalData = baseModel.details.innerDetailsplanetDivisionalData

                                val cardParent = inflate(layoutContainer, R.layout.layout_chandra_surya)

                                val hor_scroll = cardParent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val layoutChild = cardParent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = cardParent.findViewById<View>(R.id.view_line)



                                // Child of Main Parent
                                val containerHeader = inflate(layoutChild, R.layout.layout_jyotish_list_horizontal)
                                val layoutParentHeader = containerHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                // Header
                                for (i in header.indices) {
                                    // Column width rule: with fewer than four headers, each column
                                    // gets an equal share of the screen width, so 1080 px over 3
                                    // headers gives 360 px. With four or more, each column is a
                                    // fixed 300 px, so a row of 5 needs 1500 px. Both branches
                                    // otherwise style the header cell the same way.
                                    val view: View
                                    if (header.size < 4) {
                                        view = inflate(layoutParentHeader, R.layout.item_vargottama)
                                        val textViewHeader = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val lay_split = view.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        textViewHeader.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        textViewHeader.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor_30))
                                        textViewHeader.text = header[i].toString()
                                        textViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewHeader.gravity = Gravity.LEFT
                                        // Blank or whitespace-only titles show "-". For example, "
                                        // " is empty after trim.
                                        if (textViewHeader.text.toString().trim().length == 0) textViewHeader.text = "-"
                                        val layoutParams = textViewHeader.layoutParams as LinearLayoutCompat.LayoutParams

                                        layoutParams.width = (width / header.size)
                                        textViewHeader.layoutParams = layoutParams
                                        layoutParentHeader.addView(view)

                                    } else {
                                        view = inflate(layoutParentHeader, R.layout.item_vargottama)
                                        val textViewHeader = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val lay_split = view.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        textViewHeader.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        textViewHeader.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor_30))
                                        textViewHeader.text = header[i].toString()
                                        textViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewHeader.gravity = Gravity.LEFT
                                        if (textViewHeader.text.toString().trim().length == 0) textViewHeader.text = "-"
                                        val layoutParams = textViewHeader.layoutParams as LinearLayoutCompat.LayoutParams
                                        layoutParams.width = 300
                                        textViewHeader.layoutParams = layoutParams
                                        layoutParentHeader.addView(view)
                                    }
                                }

                                layoutChild.addView(layoutParentHeader)
                                // Adds one row per entry, with the background alternating by
                                // index: appBackgroundColor_15 for even rows and
                                // appBackgroundColor_5 for odd ones. Each cell's column title is
                                // looked up in header at the same position, so a row longer than
                                // header throws IndexOutOfBoundsException.
                                for (i in 0 until planetDivisionalData.size) {
                                    val containerData = inflate(layoutChild, R.layout.layout_jyotish_list_horizontal)
                                    val layoutDataParent = containerData.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    var view: View
                                    val contentHeaders = planetDivisionalData[i]
                                    L.m("content size",contentHeaders.size.toString())

                                    for (_position in 0 until contentHeaders.size) {
                                        view = inflate(layoutDataParent, R.layout.item_vargottama)
                                        val textViewData = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        if (i % 2 == 0) {
                                            textViewData.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_15))
                                        } else {
                                            textViewData.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_5))
                                        }
                                        L.m("_position_", _position.toString())
                                        textViewData.text = contentHeaders[_position]
                                        textViewData.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewData.gravity = Gravity.LEFT
                                        if (textViewData.text.toString().trim().length == 0) textViewData.text = "-"

                                        // Sign and Nakshatra cells are underlined and open their details on tap
                                        if (header[_position].equals("Sign", ignoreCase = true)
                                                || header[_position].equals("Nakshatra", ignoreCase = true)) {
                                            textViewData.paintFlags = textViewData.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        }
                                        // Every cell gets a listener, but only the Sign and
                                        // Nakshatra columns react. A Sign tap opens
                                        // SignDetailActivity with the row's raw value as
                                        // "SignName", not the "-" placeholder. A Nakshatra tap
                                        // passes the cell, the row's nakshatraNumber and its text
                                        // to setNakshatraClick.
                                        textViewData.setOnClickListener {
                                            if (header[_position].equals("Sign", ignoreCase = true)) {
                                                startActivity(Intent(requireContext(), SignDetailActivity::class.java)
                                                        .putExtra("SignName", contentHeaders[_position]))
                                            } else if (header[_position].equals("Nakshatra", ignoreCase = true)) {
                                                mBaseActivity!!.setNakshatraClick(textViewData,
                                                        innerDetailsplanetDivisionalData[i].nakshatraNumber,
                                                        contentHeaders[_position], "")
                                            }
                                        }

                                        // Adjust size based on header count
                                        if (header.size < 4) {
                                            // Data cells follow the same width rule as the header
                                            // cells, so the columns line up.
                                            val layoutParams = textViewData.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = (width / header.size)
                                            textViewData.layoutParams = layoutParams
                                        } else {
                                            val layoutParams = textViewData.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = 300
                                            textViewData.layoutParams = layoutParams
                                        }
                                        layoutDataParent.addView(view)
                                    }
                                    layoutChild.addView(layoutDataParent)
                                }
                                view_line.gone()

                                // The card is attached to layoutContainer only after its header
                                // and all rows are filled.
                                layoutContainer.addView(cardParent)
                            }
                        }
                    }

                    // On failure, only the HUD is closed and the error logged. The current chart
                    // and table stay, and no retry is made. This branch touches no views, so it
                    // needs no isAdded check.
                    override fun onFailure(call: Call<Models.ChandraChartModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Runs the same request, chart and table pipeline as getData, against getchandraArudhasData.
     * It differs only in column widths: with four or more headers, header and data cells keep the
     * width from item_vargottama rather than a fixed 300 px.
     */
    private fun getChandraData() {

        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())
            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = ProfileId.toString()
            if (ChartFlag.equals("north", ignoreCase = true))
                hashMap["NorthFlag"] = "Y"
            else
                hashMap["NorthFlag"] = "N"

            val metrics = DisplayMetrics()
            this.requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            val width = metrics.widthPixels

            PostRetrofit
                .getService()
                .getchandraArudhasData(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<Models.ChandraChartModel> {
                    override fun onResponse(call: Call<Models.ChandraChartModel>, response: Response<Models.ChandraChartModel>) {
                        ProgressHUD.dismissHUD()
                        // Same order as in getData: the HUD is dismissed first, then nothing is
                        // touched once the fragment is detached.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            baseModel = response.body()!!
                            if (baseModel.successFlag.equals("Y", ignoreCase = true)) {
                                val items = baseModel.details.items
                                charts.clear()
                                for (i in items.indices) {
                                    val planets = items[i]!!.planets
                                    val stringBuilder = StringBuilder()
                                    // Builds the same house, planets and sub-elements text as
                                    // getData, so both datasets feed the chart loaders in one
                                    // format.
                                    if (ShowHouseNumber == "Y") stringBuilder.append(items[i]!!.houseNumber)
                                        .append(":")
                                    for (j in planets.indices) {
                                        if (!planets[j]!!.isEmpty()) {
                                            stringBuilder.append(planets[j])
                                            if (j != planets.size - 1) stringBuilder.append(":")
                                        }
                                    }
                                    val subElements = items[i]!!.subElements
                                    val subElementBuilder = StringBuilder()
                                    for (j in subElements.indices) {
                                        if (!subElements[j].isEmpty()) {
                                            if (subElementBuilder.isEmpty()) subElementBuilder.append(":")
                                            subElementBuilder.append(subElements[j])
                                            if (j != subElements.size - 1) subElementBuilder.append(" ")
                                        }
                                    }
                                    stringBuilder.append(subElementBuilder.toString())
                                    val map = HashMap<String, String>()
                                    map["SignNumber"] = items[i]!!.signNumber!! + ""
                                    map["Planets"] = stringBuilder.toString()
                                    map["ShowRedBg"] = items[i]!!.retroFlag
                                    map["LagnaFlag"] = items[i]!!.lagnaFlag
                                    charts.add(map)
                                }


                                if (ChartFlag.equals("north", ignoreCase = true)) {
                                    loadNorthChart(charts)
                                } else if (ChartFlag.equals("east", ignoreCase = true)) {
                                    loadEastChart(charts)
                                } else {
                                    loadSouthChart(charts)
                                }


                                layoutContainer.removeAllViews()

                                val header = baseModel.details.header
                                val planetDivisionalData = baseModel.details.planetDivisionalData
                                val innerDetailsplanetDivisionalData = baseModel.details.innerDetailsplanetDivisionalData

                                val cardParent = inflate(layoutContainer, R.layout.layout_chandra_surya)

                                val hor_scroll = cardParent.findViewById<HorizontalScrollView>(R.id.hor_scroll)
                                val layoutChild = cardParent.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)
                                val view_line = cardParent.findViewById<View>(R.id.view_line)




                                // Child of Main Parent
                                val containerHeader = inflate(layoutChild, R.layout.layout_jyotish_list_horizontal)
                                val layoutParentHeader = containerHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                // Header
                                for (i in header.indices) {
                                    val view: View
                                    // With fewer than four headers, the columns split the screen
                                    // width evenly, as in getData.
                                    if (header.size < 4) {
                                        view = inflate(layoutParentHeader, R.layout.item_vargottama)
                                        val textViewHeader = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val lay_split = view.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        textViewHeader.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        textViewHeader.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor_30))
                                        textViewHeader.text = header[i].toString()
                                        textViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewHeader.gravity = Gravity.LEFT
                                        if (textViewHeader.text.toString().trim().length == 0) textViewHeader.text = "-"
                                        val layoutParams = textViewHeader.layoutParams as LinearLayoutCompat.LayoutParams

                                        layoutParams.width = (width / header.size)
                                        textViewHeader.layoutParams = layoutParams
                                        layoutParentHeader.addView(view)

                                    } else {
                                        view = inflate(layoutParentHeader, R.layout.item_vargottama)
                                        val textViewHeader = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val lay_split = view.findViewById<LinearLayoutCompat>(R.id.llSplit)
                                        textViewHeader.setBackgroundResource(R.drawable.tv_trans_opacity_without_stroke)
                                        textViewHeader.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor_30))
                                        textViewHeader.text = header[i].toString()
                                        textViewHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewHeader.gravity = Gravity.LEFT
                                        if (textViewHeader.text.toString().trim().length == 0) textViewHeader.text = "-"
                                        layoutParentHeader.addView(view)
                                    }
                                }

                                layoutChild.addView(layoutParentHeader)
                                for (i in 0 until planetDivisionalData.size) {
                                    val containerData = inflate(layoutChild, R.layout.layout_jyotish_list_horizontal)
                                    val layoutDataParent = containerData.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    var view: View
                                    val contentHeaders = planetDivisionalData[i]
                                    L.m("content size",contentHeaders.size.toString())

                                    for (_position in 0 until contentHeaders.size) {
                                        view = inflate(layoutDataParent, R.layout.item_vargottama)
                                        val textViewData = view.findViewById<AppCompatTextView>(R.id.txt_item)
                                        if (i % 2 == 0) {
                                            textViewData.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_15))
                                        } else {
                                            textViewData.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_5))
                                        }
                                        L.m("_position_", _position.toString())
                                        textViewData.text = contentHeaders[_position]
                                        textViewData.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_small))
                                        textViewData.gravity = Gravity.LEFT
                                        if (textViewData.text.toString().trim().length == 0) textViewData.text = "-"

                                        // Sign and Nakshatra cells are underlined and open their details on tap
                                        if (header[_position].equals("Sign", ignoreCase = true)
                                                || header[_position].equals("Nakshatra", ignoreCase = true)) {
                                            textViewData.paintFlags = textViewData.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                        }
                                        textViewData.setOnClickListener {
                                            if (header[_position].equals("Sign", ignoreCase = true)) {
                                                startActivity(Intent(requireContext(), SignDetailActivity::class.java)
                                                        .putExtra("SignName", contentHeaders[_position]))
                                            } else if (header[_position].equals("Nakshatra", ignoreCase = true)) {
                                                mBaseActivity!!.setNakshatraClick(textViewData,
                                                        innerDetailsplanetDivisionalData[i].nakshatraNumber,
                                                        contentHeaders[_position], "")
                                            }
                                        }

                                        // Adjust size based on header count
                                        if (header.size < 4) {
                                            // Only the narrow case sets a width here. With four or
                                            // more headers, each cell keeps the width it was
                                            // inflated with.
                                            val layoutParams = textViewData.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = (width / header.size)
                                            textViewData.layoutParams = layoutParams
                                        }
                                        layoutDataParent.addView(view)
                                    }
                                    layoutChild.addView(layoutDataParent)
                                }
                                view_line.gone()

                                layoutContainer.addView(cardParent)
                            }
                        }
                    }

                    // Same failure handling as getData: the HUD closes, the error is logged and
                    // the views stay unchanged.
                    override fun onFailure(call: Call<Models.ChandraChartModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * Each loader clears layoutChart and builds a fresh chart view on every call, so seek-bar
     * redraws never stack charts. Item i goes in with its parsed sign number, its planet text, a
     * style code, the 1-based index i + 1 and the current font size from prefs.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val northChartView = NorthChartView(mBaseActivity, layoutChart)

        // Style code: 3 when LagnaFlag is "Y", else 2 when ShowRedBg is "Y", else 0, so an item
        // with both flags "Y" gets 3. A non-numeric SignNumber makes toInt() throw
        // NumberFormatException.
        for (i in charts.indices) northChartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0,
                i + 1,
                prefs.chartFontSizeCustomize)
    }

    /**
     * Same as loadNorthChart, except that SouthChartView.update also receives the raw LagnaFlag
     * string after the index.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) southChartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0,
                i + 1,charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize)
    }

    /**
     * Same arguments as loadSouthChart, passed to EastChartView. The three tabs go to
     * mBaseActivity.setEast.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()

        val eastChartView = EastChartView(mBaseActivity, layoutChart)
        for (i in charts.indices) eastChartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") 3 else if (charts[i]["ShowRedBg"] == "Y") 2 else 0,
                i + 1,charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize)
    }
}
