/*
 * Shows a tithi pravesha table for one profile, place, year and month, fetched from the server and
 * drawn as a tab strip above header and data rows. onCreateView resolves the profile and location
 * from the fragment arguments or from the activity's stored values. It then wires the profile
 * picker and the month and year spinners and makes the first request. A changed month, year or
 * place goes through updateLocationOffset, which recomputes the UTC offset for the selected date
 * and then calls getData; a new profile or tab calls getData directly. getData rebuilds both
 * containers from each reply, and the fields prevHeader, prevCount and allHeaderIsNotEmpty carry
 * header state across its loops and between calls.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Request parameters live in fields: the spinners, the picker and the place result change them,
 * and every reload reads them back, so they must be set before getData or updateLocationOffset
 * runs.
 */
class FragmentMonthlyDailyTihtiPravesha : BaseFragment() {

    /**
     * Root view returned from onCreateView; the profile picker callback looks up the name label
     * through it.
     */
    lateinit var inflateView: View
    private lateinit var spinnerMonths: AppCompatSpinner
    private lateinit var spinnerYear: AppCompatSpinner
    /**
     * Screen width in pixels, read once in onCreateView; columns split it between them when a
     * table has three or fewer headers.
     */
    private var width = 0
    /**
     * Receives a header row container and one row of cells per item on each successful reply; it
     * is cleared at the start of each.
     */
    private lateinit var lay_vertical_container: LinearLayoutCompat
    /**
     * Tab strip, rebuilt from the reply's tab list on every successful load.
     */
    private lateinit var lay_tab_container: LinearLayoutCompat
    /**
     * Sent as ProfileId; filled from the arguments or the master profile, and later replaced by
     * the picker.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Latitude, longitude and place name are set in onCreateView before any request, and
     * onActivityResult replaces them when a place is picked.
     */
    private lateinit var latitude: String
    /**
     * UTC offset sent with every request and passed to the chart screen; refreshed by
     * updateLocationOffset whenever the date or place changes.
     */
    private var locationOffset = ""
    private lateinit var longitude: String
    private lateinit var locationName: String
    /**
     * Holds the selected year and month; updateLocationOffset passes its time to GetUTC, so the
     * offset is computed for that period.
     */
    var calendar = Calendar.getInstance()
    /**
     * Key of the tab the user tapped; while it is empty no Type is sent and the reply decides
     * which tab is selected.
     */
    var selectTab: String = ""
    /**
     * Four-digit year string sent as Year.
     */
    var s_year = ""
    /**
     * English month name sent as Month; it is also compared against new spinner picks to tell a
     * real change from a repeated one.
     */
    var s_month = ""
    /**
     * One-based month number, e.g. January is 1, kept in step with the month spinner.
     */
    var sel_month = ""
    private var isOpenedFromPush = false

    private lateinit var updated_place: AppCompatTextView
    private lateinit var updated_place_change: AppCompatTextView

    /**
     * Shown and hidden together with the month spinner, depending on which tab the reply marks as
     * selected.
     */
    private lateinit var updated_date: AppCompatTextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_monthly_daily_tihti_prevesha, container, false)
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_monthly_daily_tithi_pravesha, "", true, inflateView)

        // The display width comes from the activity's window so that header and cell widths can be
        // split in pixels later.
        val displaymetrics = DisplayMetrics()
        mBaseActivity!!.windowManager.defaultDisplay.getMetrics(displaymetrics)
        width = displaymetrics.widthPixels
        updated_place = inflateView.findViewById(R.id.updated_place)
        updated_place_change = inflateView.findViewById(R.id.updated_place_change)
        spinnerYear = inflateView.findViewById(R.id.spinnerYear)
        spinnerMonths = inflateView.findViewById(R.id.spinnerMonths)
        updated_date = inflateView.findViewById(R.id.updated_date)
        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)
        lay_tab_container = inflateView.findViewById(R.id.lay_tab_container)
        (inflateView.findViewById(R.id.updated_name) as AppCompatTextView).text = profileName
        // Arguments take priority; without them the master profile from preferences is used.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName


        // Each location value falls back to the activity's current location when its argument is
        // absent.
        latitude = arguments?.getString("latitude") ?: mBaseActivity!!.zLatitude
        longitude = arguments?.getString("longitude") ?: mBaseActivity!!.zLongitude
        locationOffset = arguments?.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        locationName = arguments?.getString("placeName") ?: mBaseActivity!!.zLocationName

        updated_place.text = locationName

        updated_place_change.text = prefs.languagePrefs.str_change

        // Set after the arguments are read, so the label shows the resolved profile name.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Optional Year argument; when present it replaces the current year before the spinners
        // are filled.
        val flag = arguments?.getString("Year") ?: ""
        // Picking a profile reloads at once with the same place, date and offset, since none of
        // those has changed.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }

                })
        }

        // The month picker starts hidden; getData shows it once the reply marks a tab other than
        // MONTHLY_TITHI_PRAVESHA as selected.
        spinnerMonths.gone()
        updated_date.gone()

        // Must run before s_year and the year list are derived from calendar below.
        if (flag.isNotEmpty()) calendar[Calendar.YEAR] = flag.toInt()


        // The index in this array is the Calendar month (0 to 11), and the chosen name is what the
        // server receives.
        val months: Array<String> = arrayOf(
            "January",
            "February",
            "March",
            "April",
            "May",
            "June",
            "July",
            "August",
            "September",
            "October",
            "November",
            "December"
        )
        val dataAdapter = ArrayAdapter(requireContext(), R.layout.spinner_text_1, months)
        dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        spinnerMonths.adapter = dataAdapter


        // Derived from calendar after the optional Year override; an argument year Y gives Y here
        // and the list Y-1, Y, Y+1 below.
        s_year = NativeUtils.dateFormatter("yyyy").format(calendar.getTime())
        s_month = months[calendar[Calendar.MONTH]]
        val selectMonth = s_month

        // Calendar months are zero-based, so March at index 2 becomes "3".
        sel_month = (calendar[Calendar.MONTH] + 1).toString()

        // Preselects the current month before the listener is attached; the loop always finds a
        // match because selectMonth came from the same array.
        for (i in months.indices) {
            if (months[i].equals(selectMonth, ignoreCase = true)) {
                L.m("selectMonth Value ==> ", months[i])
                spinnerMonths.setSelection(i)
                calendar[Calendar.MONTH] = i
                break
            }
        }


        /*  STATUS: MONTHLY */

        spinnerMonths.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // A spinner also reports its initial selection; since s_month already equals that
            // name, the guard below keeps this callback from starting a second load next to the
            // getData at the end of onCreateView.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                val sSelect1 = months[position]
                sel_month = (position + 1).toString()
                if (!s_month.equals(sSelect1, ignoreCase = true)) {
                    L.m("Load from  ==>", "Month")
                    s_month = sSelect1
                    calendar[Calendar.MONTH] = position
                    // Goes through updateLocationOffset rather than getData because the offset can
                    // differ for the new month; that call ends in getData.
                    updateLocationOffset()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Only the year before, the selected year and the year after are offered, so the selected
        // year sits at index 1.
        val listYear = arrayOf((s_year.toInt() - 1).toString(),
            s_year.toString(),
            (s_year.toInt() + 1).toString())
        val adapter_year = ArrayAdapter(requireContext(), R.layout.spinner_text_1, listYear)
        adapter_year.setDropDownViewResource(R.layout.simple_spinner_dropdown)

        spinnerYear.adapter = adapter_year

        // Matches at index 1 every time, because the middle entry is s_year itself.
        for (i in listYear.indices) {
            if (listYear[i] == s_year) {
                L.m("selectYear Value ==> ", listYear[i])
                spinnerYear.setSelection(i)
                calendar[Calendar.YEAR] = listYear[i].toInt()
                break
            }
        }


        spinnerYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long,
            ) {
                // Same guard as the month listener: the initial callback for the preselected year
                // finds s_year unchanged and does nothing.
                val sSelect = listYear[position]
                if (s_year != sSelect) {
                    L.m("Load from  ==>", "Year")
                    s_year = sSelect
                    calendar[Calendar.YEAR] = s_year.toInt()
                    updateLocationOffset()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // The first load uses the offset taken from the arguments or the activity, not one freshly
        // computed by GetUTC.
        getData()
        return inflateView
    }

    /**
     * Becomes true once any header title is non-empty; nothing here sets it back to false, so it
     * carries over to later replies in this fragment.
     */
    private var allHeaderIsNotEmpty = false

    /**
     * Posts the current profile, place, offset, year, month name and optional tab key, then
     * rebuilds the tab strip and the table from the reply. Without a connection it only shows a
     * message and makes no request. The progress HUD is dismissed on success and on failure, but
     * nothing is redrawn for an unsuccessful response, so the previous table stays on screen.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected(getmActivity())) {

            ProgressHUD.show(getmActivity())

            val map = HashMap<String, String>()
            map["Latitude"] = latitude
            map["Longitude"] = longitude
            map["LocationOffset"] = locationOffset
            map["ProfileId"] = profileId
            map["Year"] = s_year
            map["Month"] = s_month
            // Type is left out until the user taps a tab.
            if (selectTab.isNotEmpty()) map["Type"] = selectTab


            // The map is passed through fieldsWithCutomLocation before the call, and the reply is
            // handled in the Retrofit callback below.
            PostRetrofit.getService().callMonthlyDailyTithiPravesha(PostRetrofit.fieldsWithCutomLocation(map))
                .enqueue(object : Callback<Models.MDTithiPraveshaModel> {

                    override fun onResponse(
                        call: Call<Models.MDTithiPraveshaModel>,
                        response: Response<Models.MDTithiPraveshaModel>,
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()!!
                            try {
                                // Both containers are cleared first, so a reload replaces the old
                                // content rather than appending to it.
                                lay_vertical_container.removeAllViews()
                                lay_tab_container.removeAllViews()
                                // Local flag that limits the header cells to the first item pass
                                // of this reply.
                                var isHeaderAdded = false
                                val header = model.details?.header
                                val viewChartIndex = model.details?.viewChartIndex
                                // tabList is required; a missing details object throws here, and
                                // the outer catch leaves both containers empty.
                                val tabList = model.details!!.tabList
                                val tabsize = tabList.size

                                // Each tab is built in its own try, so one failing tab does not
                                // stop the rest.
                                for (i in 0..<tabsize) {
                                    try {
                                        val view = View.inflate(requireContext(), R.layout.tab_textview, null)
                                        val tabText = view.findViewById<AppCompatTextView>(R.id.tabText)
                                        tabText.text = tabList[i].tabTitle
                                        tabText.tag = tabList[i].tabKey
                                        // Selection comes from the server's "Y" flag, not from
                                        // selectTab.
                                        if (tabList[i].selectedFlag.equals("Y")) {


                                            // The monthly tab hides the month picker and the date
                                            // label; any other selected tab shows them.
                                            if (tabList[i].tabKey.equals("MONTHLY_TITHI_PRAVESHA")) {
                                                spinnerMonths.gone()
                                                updated_date.gone()
                                            } else {
                                                spinnerMonths.apply {
                                                    visible()
                                                }
                                                updated_date.apply {
                                                    visible()
                                                }
                                            }

                                            // The background depends on position: the first tab
                                            // gets the north shape, the last gets the east shape,
                                            // and any tab between them gets the south shape; with
                                            // a single tab the first rule wins.
                                            if (i == 0) {
                                                tabText.setBackgroundResource(R.drawable.chart_north_selected)
                                            } else if (i != tabList.size - 1) {
                                                tabText.setBackgroundResource(R.drawable.chart_south_selected)
                                            } else {
                                                tabText.setBackgroundResource(R.drawable.chart_east_selected)
                                            }
                                            tabText.setTextColor(getAttributeStyleColor(R.attr.appTabSelectedTextColor))
                                            lay_tab_container.addView(view)
                                        } else {
                                            // Same position rule as above, using the unselected
                                            // shapes.
                                            if (i == 0) {
                                                tabText.setBackgroundResource(R.drawable.chart_north_unselected)
                                            } else if (i != tabList.size - 1) {
                                                tabText.setBackgroundResource(R.drawable.chart_south_unselected)
                                            } else {
                                                tabText.setBackgroundResource(R.drawable.chart_east_unselected)
                                            }
                                            tabText.setTextColor(getAttributeStyleColor(R.attr.appTabUnSelectedTextColor))
                                            lay_tab_container.addView(view)
                                        }


                                        // Tapping the tab already stored in selectTab is ignored;
                                        // any other tab key is stored and sent as Type on the
                                        // reload.
                                        tabText.setOnClickListener {
                                            if (selectTab == tabText.tag.toString()) return@setOnClickListener
                                            selectTab = tabText.tag.toString()
                                            getData()
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }

                                // items must be present; a null size makes the !! below throw,
                                // which ends the table build in the outer catch.
                                val bottomView = model.details?.items?.size
                                for (bt in 0..<bottomView!!) {
                                    // Per-row try: a failing row is printed and skipped while
                                    // later rows still draw.
                                    try {
                                        // Date list for this row; only its first entry is used,
                                        // and only when a chart link is tapped.
                                        val viewChartDateIndex = model.details?.viewChartDateIndex?.get(bt)
                                        val itemInnerView = model.details!!.items[bt]
                                        val smannyLayoutHeader = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                        val llView = smannyLayoutHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        // an extra row container is inflated here but never attached
                                        inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                            .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        // Builds the header cells once per reply, in header order,
                                        // merging runs of equal consecutive titles into one wider
                                        // cell.
                                        if (!isHeaderAdded) {
                                            isHeaderAdded = true
                                            for (hd in header!!.indices) {
                                                val horizontalList = inflate(llView, R.layout.item_shadbala_list_header)
                                                /*-----------title1------------*/
                                                val txt_title = horizontalList.findViewById<AppCompatTextView>(R.id.txt_title)
                                                /*-----------item1------------*/
                                                val txt_item = horizontalList.findViewById<AppCompatTextView>(R.id.txt_item)

                                                // More than three columns get a fixed 300 px each;
                                                // three or fewer share the screen, e.g. a width of
                                                // 1080 with 3 headers gives 360 each.
                                                if (header.size > 3) {
                                                    txt_item.layoutParams = (txt_item.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = 300 }
                                                } else {
                                                    txt_item.layoutParams = (txt_item.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = width / header.size }
                                                }

                                                // A single non-empty title is enough to keep the
                                                // header row visible.
                                                if (!allHeaderIsNotEmpty) {
                                                    if (header?.get(hd).toString().isNotEmpty()) {
                                                        allHeaderIsNotEmpty = true
                                                    }
                                                }

                                                // A title equal to the previous one merges with it.
                                                // The hd > 0 check keeps the first title of a new
                                                // reply from merging with the last title left in
                                                // prevHeader by an earlier call.
                                                if (prevHeader == header?.get(hd).toString() && hd > 0) {
                                                    // prevCount is how many equal titles in a row the
                                                    // merged cell spans.
                                                    prevCount++
                                                    val mergedHeaderCount = llView.childCount
                                                    // Scans the existing cells from the last one
                                                    // backwards, so the most recent cell with that text
                                                    // is the one replaced.
                                                    outer@ for (i in mergedHeaderCount - 1 downTo 0) {
                                                        val linearLayout = llView.getChildAt(i) as LinearLayoutCompat

                                                        val childCount = linearLayout.childCount

                                                        for (j in 0..<childCount) {
                                                            val v = linearLayout.getChildAt(j)

                                                            if (v is AppCompatTextView) {
                                                                val editText = v
                                                                val id = editText.id
                                                                val tag = editText.tag
                                                                val text = editText.text
                                                                L.m("ELEMENTS EditText getId=>$id getTag=>$tag getText=>$text",
                                                                    "")

                                                                // Example with headers A, B, B, C, more than three
                                                                // so 300 px each: at the second B prevCount is 2,
                                                                // the B cell at index 1 is removed, and a 600 px
                                                                // cell is put back at index 1, giving A 300, B 600,
                                                                // C 300.
                                                                if (editText.text.equals(header?.get(hd).toString())) {

                                                                    // removeViewInLayout does not request a relayout
                                                                    // itself; the addView that follows does.
                                                                    llView.removeViewInLayout(linearLayout)
                                                                    // The division happens first: with a width of 1000
                                                                    // and 3 headers, a two-title merge is 1000 / 3 * 2 =
                                                                    // 333 * 2 = 666 px.
                                                                    if (header.size <= 3) {
                                                                        txt_item.layoutParams = (txt_item.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = width / header.size * prevCount }
                                                                    } else {
                                                                        txt_item.layoutParams = (txt_item.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = 300 * prevCount }
                                                                    }
                                                                    txt_item.text = header?.get(hd).toString()
                                                                    txt_item.setTextColor(
                                                                        getAttributeColor(
                                                                            mBaseActivity!!,
                                                                            R.attr.appThemeTextColor
                                                                        )
                                                                    )

                                                                    // Inserted at the removed cell's index, so the
                                                                    // merged cell keeps its place in the row.
                                                                    llView.addView(horizontalList, i)
                                                                    // Stops after the nearest matching cell. No other
                                                                    // cells are visited.
                                                                    break@outer
                                                                }
                                                            }
                                                        }
                                                    }
                                                    prevHeader = header?.get(hd).toString()
                                                } else {
                                                    // A new title resets the span count and is appended
                                                    // at the end of the row.
                                                    prevCount = 1
                                                    txt_item.text = header?.get(hd).toString()
                                                    txt_item.setTextColor(
                                                        getAttributeColor(
                                                            mBaseActivity!!,
                                                            R.attr.appThemeTextColor
                                                        )
                                                    )
                                                    prevHeader = header?.get(hd).toString()
                                                    llView.addView(horizontalList)

                                                }
                                                // Only txt_item carries the title; the title view is
                                                // hidden.
                                                txt_title.visibility = View.GONE
                                            }
                                        }
                                        // If every title so far has been empty, the header row is
                                        // emptied instead of showing blank cells.
                                        if (!allHeaderIsNotEmpty) {
                                            llView.removeAllViews()
                                        }

                                        // Added on every item pass; after the first pass llView
                                        // has no cells, so later passes add an empty container.
                                        lay_vertical_container.addView(llView)

                                        /*-----------------item_starts_here-------------------*/

                                        val smannyLayout = inflate(lay_vertical_container, R.layout.layout_sarvatobadra_vedahs)
                                        // Cell row for this item, one cell per header column, so
                                        // each item needs at least header.size entries; a shorter
                                        // item throws on indexing, and the row is skipped by the
                                        // per-row catch.
                                        val smannyLayout_llView = smannyLayout.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                        for (i in 0..<header!!.size) {
                                            val horizontalList = inflate(smannyLayout_llView, R.layout.item_sankranti_new)

                                            val main = horizontalList.findViewById<LinearLayoutCompat>(R.id.lay_main)

                                            /*-----------title------------*/
                                            val txt_title = horizontalList.findViewById<AppCompatTextView>(R.id.txt_title)
                                            /*-----------item------------*/
                                            val txt_item = horizontalList.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txt_view_chart = horizontalList.findViewById<AppCompatTextView>(R.id.txt_view_chart)

                                            // Backgrounds alternate by item index: even rows (0,
                                            // 2, ...) get the themed shade, and odd rows get the
                                            // cornered one.
                                            if (bt % 2 == 0) {
                                                main.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                main.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            // Same width rule as the header, so the cells line up
                                            // under unmerged titles.
                                            if (header.size <= 3) {
                                                main.layoutParams = (main.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = width / header.size }
                                            } else {
                                                main.layoutParams = (main.layoutParams as LinearLayoutCompat.LayoutParams).also { it.width = 300 }
                                            }
                                            txt_item.setTextColor(getAttributeColor(mBaseActivity!!, R.attr.appDarkTextColor))
                                            txt_item.text = itemInnerView[i]
                                            // viewChartIndex lists column numbers as strings and
                                            // applies to every row; for example, if it contains
                                            // "2", the chart link shows in the third column of
                                            // each row.
                                            if (viewChartIndex!!.contains(i.toString())) {
                                                txt_view_chart.visible()
                                            } else {
                                                txt_view_chart.gone()
                                            }
                                            smannyLayout_llView.addView(horizontalList)
                                            txt_title.visibility = View.GONE
                                            // Opens the transit chart for this row's first date,
                                            // using the place and offset the fragment holds at tap
                                            // time.
                                            txt_view_chart.setOnClickListener {
                                                val intent = Intent(requireContext(), CurrentTransitChart::class.java)
                                                intent.putExtra("formatedDate", viewChartDateIndex!![0])
                                                intent.putExtra("lat",latitude)
                                                intent.putExtra("lon",longitude)
                                                intent.putExtra("placename",locationName)
                                                intent.putExtra("locationOffset",locationOffset)
                                                startActivity(intent)
                                            }

                                            /*view chart ends here*/
                                        }
                                        // Each item adds its header container, which may be empty,
                                        // and then this row of cells.
                                        lay_vertical_container.addView(smannyLayout_llView)


                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }

                    // Network or parsing failure: the HUD is dismissed and the error logged, and
                    // the table on screen is left as it was.
                    override fun onFailure(call: Call<Models.MDTithiPraveshaModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * Title of the last header cell handled; read by the merge check in getData and kept between
     * calls.
     */
    private var prevHeader: String = ""
    /**
     * Span of the current run of equal titles; reset to 1 on each new title.
     */
    private var prevCount = 1


    /**
     * Handles a place pick returned under request code 1 with a PLACE extra. The name, latitude
     * and longitude are replaced, and the offset is recomputed, which then reloads the table. A
     * missing LATITUDE or LONGITUDE extra becomes the text "null", since toString is called on the
     * nullable result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
                if (data.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE").toString()
                    latitude = data.getStringExtra("LATITUDE").toString()
                    longitude = data.getStringExtra("LONGITUDE").toString()
                    updated_place.text = locationName


                    // The offset is recomputed before any reload, because the new place can lie in
                    // a different time zone.
                    updateLocationOffset()


                }
            }
        } catch (e: Exception) {
            L.error((e))
        }
    }


    /**
     * Recomputes locationOffset through GetUTC for the selected calendar date and place, then
     * reloads through getData from its Success callback. When offline, or when the latitude is
     * empty, it returns without loading anything and, unlike getData, shows no message.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(requireContext())) {
            if (latitude.isEmpty()) return
            GetUTC(activity, calendar.getTime(), latitude, longitude, locationName,
                object : GetUTC.CompletionHandler {
                    override fun Success(
                        Latitude: String?,
                        Longitude: String?,
                        PlaceName: String?,
                        offset: String,
                        _timeZoneID: String?,
                    ) {
                        // The new offset is stored before getData reads it for the request.
                        locationOffset = offset
                        getData()
                    }
                }).execute()
        }
    }


}
