/*
 * Shows a paged table of auspicious time ranges for one planet at one place, fetched from a server
 * and built view by view into a vertical container. onCreate reads the place from the launching
 * intent and wires the place-change button, the planet popup and the load-more control. It then
 * calls getData, and each later change of planet, filter tab or place clears the container,
 * empties paginationDateTime and calls getData again. getData posts the planet, place, offset,
 * filter and cursor, and fills the tabs and planet list only while they are still empty. It draws
 * the header row only for the first page, appends one row per item and keeps the returned cursor
 * for the next load. The two inner adapters read and write the activity's shared filter fields
 * directly.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAuspiciousDaysForPlanetsBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.AuspiciousDaysModel
import gman.vedicastro.utils.Models.AuspiciousDaysModel.DetailsModel.FilterPlanetModel
import gman.vedicastro.utils.Models.AuspiciousDaysModel.DetailsModel.FilterTabModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class AuspiciousDaysForPlanetsActivity : BaseActivity() {
    /**
     * Created when the first response fills filterPlanetList; notified after a planet tap moves
     * the "Y" flag so the popup ticks redraw.
     */
    private var adpop: AdapterPopUp? = null
    /**
     * Set to true once any header has non-empty text, and nothing in this class sets it back to
     * false. While it is false, getData removes the header cells it has just built.
     */
    private var allHeaderIsNotEmpty: Boolean = false

    private lateinit var binding: ActivityAuspiciousDaysForPlanetsBinding

    /**
     * True only when the activity is launched with ACTION_VIEW and a data URI. It decides whether
     * a purchase screen may replace this one and where the back button leads.
     */
    private var isOpenedFromPush: Boolean = false
    private lateinit var latitude: String
    /**
     * Inflates the planet popup content once in onCreate, and every popup row in AdapterPopUp.
     */
    private var lay_inflater: LayoutInflater? = null
    private lateinit var locationName: String
    private lateinit var location_name: AppCompatTextView
    private lateinit var longitude: String
    /**
     * The ListView inside the popup content. It gets its adapter only after a response first fills
     * filterPlanetList, so until then the popup shows no rows.
     */
    lateinit var lst: ListView
    private var morePopup_view: View? = null
    /**
     * Replaced by a new popup on each tap of the planet selector, after the previous one is
     * dismissed.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Screen width in pixels. Tables with at most three columns split this width evenly among
     * them.
     */
    private var width: Int = 0
    private var locationOffset: String = ""

    /**
     * Its time is passed to GetUTC when the location offset is recomputed for a new place.
     */
    var calendar = Calendar.getInstance()


    /**
     * Cursor returned as PaginationDateTime and sent back as DateTime. When it is empty, the next
     * getData fetches the first page and rebuilds the title and header rows. When it is set, the
     * next page's rows are appended below the existing ones.
     */
    var paginationDateTime: String = ""

    /**
     * Key of the tapped filter tab. It stays empty until a tab is tapped, and while empty
     * TabAdapter draws the first tab as selected.
     */
    var filterType: String = ""

    /**
     * Taken from the first response that has tabs. Later responses do not replace it, so the tabs
     * stay fixed for the life of the screen.
     */
    var filterTab: ArrayList<FilterTabModel> = ArrayList()

    /**
     * Taken once from the server, like filterTab. Selection lives in each entry's SelectedFlag
     * ("Y" or "N"), which the popup adapter reads to place the tick.
     */
    var filterPlanetList: ArrayList<FilterPlanetModel> = ArrayList()

    /**
     * Planet value of the chosen entry, sent as PlanetName. It starts empty, so the first request
     * sends an empty name and the first list's "Y" flag marks which planet the label shows.
     */
    var PlanetName: String = ""
    var ShowPlanetName: String = ""

    /**
     * prevHeader holds the text of the header cell built last, and prevCount holds how many
     * consecutive cells in a row share that text. Both survive across getData calls, and prevCount
     * drops back to 1 whenever a header text differs from the one before it.
     */
    private var prevHeader: String = ""
    private var prevCount: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityAuspiciousDaysForPlanetsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar("", "auspiciousdays")

        // The articles list does not scroll on its own, and its height is not tied to its content
        // changes.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        // The usage event and purchase-view event are sent only when
        // Pricing.getAuspiciousPlanets() returns true.
        if (Pricing.getAuspiciousPlanets()) {
            NativeUtils.eventnew("auspicious_days_planets", Pricing.getAuspiciousPlanets(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "auspicious_days_planets_view")
        }
        val intent = intent
        // Each place value uses the intent extra when it is present and non-null, and falls back
        // to the matching z-prefixed value otherwise. For example, with no "latitude" extra,
        // latitude becomes zLatitude.
        latitude = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? else null) ?: zLatitude
        val intent2 = intent
        longitude = (if (intent2 != null && intent2.hasExtra("longitude")) intent2.extras?.get("longitude") as String? else null) ?: zLongitude
        val intent3 = intent
        locationOffset =
            (if (intent3 != null && intent3.hasExtra("locationOffset")) intent3.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        val intent4 = intent
        locationName = (if (intent4 != null && intent4.hasExtra("placeName")) intent4.extras?.get("placeName") as String? else null) ?: zLocationName
        location_name = findViewById(R.id.updated_place)
        location_name.setText(locationName)
        binding.updatedPlaceChange.setText(getPrefs().languagePrefs.str_change)
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        val intent5 = intent
        // Opened from a push only if the intent has both data and an action, and the action equals
        // ACTION_VIEW ignoring case. If any of these is missing, the flag stays false.
        if (!(intent5 == null || intent5.data == null || intent5.action == null || !intent5.action.equals(
                    Intent.ACTION_VIEW, ignoreCase = true
                ))
        ) {
            isOpenedFromPush = true
        }
        // Request code 1 is the only code that onActivityResult handles.
        findViewById<View>(R.id.updated_place_change).setOnClickListener { v ->
            try {
                startActivityForResult(
                    Intent(
                        this@AuspiciousDaysForPlanetsActivity, LocationSearchActivity::class.java
                    ), 1
                )
            } catch (e3: Exception) {
                L.m("Error", e3.message)
            }
        }
        lay_inflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)
        // The !! throws if the popup layout has no view with id lst, which would stop onCreate.
        lst = morePopup_view?.findViewById<ListView>(R.id.lst)!!
        // Each tap dismisses any open popup and builds a new one anchored to the tapped view,
        // reusing the same content view and list.
        binding.planetSelect.setOnClickListener { v ->
            println(":// planet_select clicked ")
            try {
                if (this.my_popup != null) {
                    this.my_popup!!.dismiss()
                }
                this.my_popup = CustomPopupAchorDown(v)
                this.my_popup!!.setContentView(this.morePopup_view)
                if (this.my_popup != null) {
                    this.my_popup!!.showAt()
                }
            } catch (e4: Exception) {
                L.error(e4)
            }
        }
        // Tapping the planet that is already chosen only closes the popup. Tapping another one
        // clears the cursor, moves the "Y" flag to the tapped row, empties the table and fetches
        // page one for that planet.
        lst.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                my_popup?.dismiss()


                if (PlanetName != filterPlanetList[position].Planet) {
                    paginationDateTime = ""
                    PlanetName = filterPlanetList[position].Planet

                    binding.planetName.setText(
                        filterPlanetList[position].ShowPlanet
                    )

                    //UPDATING SELECTED PLANET
                    for (i in filterPlanetList.indices) {
                        if (i == position) {
                            filterPlanetList[i].SelectedFlag = "Y"
                        } else {
                            filterPlanetList[i].SelectedFlag = "N"
                        }
                    }

                    adpop?.notifyDataSetChanged()

                    binding.layVerticalContainer.removeAllViews()
                    getData()
                }
            }


        // Reuses the stored cursor without clearing the container, so the server's next page is
        // appended under the rows already shown.
        binding.LayLoadMore.setOnClickListener { getData() }

        // From a push, if Pricing.getAuspiciousPlanets() is false, the screen opens NewInAppPopUp
        // with push extras and finishes instead of loading data. Otherwise, like a normal launch,
        // it clears the table and loads page one.
        if (isOpenedFromPush) {
            if (Pricing.getAuspiciousPlanets()) {
                binding.layVerticalContainer.removeAllViews()
                getData()
            } else {
                val intent6 = Intent(this, NewInAppPopUp::class.java)
                intent6.putExtra("IsFromPush", true)
                intent6.putExtra("productId", "1362")
                intent6.putExtra("deeplink", "auspiciousdays")
                startActivity(intent6)
                finish()
            }
        } else {
            binding.layVerticalContainer.removeAllViews()
            getData()
        }
    }

    /**
     * Acts only on request code 1 with RESULT_OK and a PLACE extra. The offset is not taken from
     * the result. updateLocationOffset recomputes it and reloads the table.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                locationName = data.getStringExtra("PLACE").toString()
                latitude = data.getStringExtra("LATITUDE").toString()
                longitude = data.getStringExtra("LONGITUDE").toString()
                location_name.text = locationName
                updateLocationOffset()
            }
        }
    }

    /**
     * A screen opened from a push goes back to a fresh DashBoard in a new, cleared task instead of
     * to the previous activity.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Does nothing when the device reports no connection or latitude is empty. Otherwise GetUTC
     * runs with calendar.time and the new place. Its completion uses only the fourth value, the
     * offset, then clears the cursor and table and reloads page one. The !! throws if that value
     * is null.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                GetUTC(this@AuspiciousDaysForPlanetsActivity,
                    calendar.time,
                    latitude,
                    longitude,
                    locationName,
                    GetUTC.CompletionHandler { _, _, _, setLocationOffset, _ ->
                        locationOffset = setLocationOffset!!
                        binding.layVerticalContainer.removeAllViews()
                        paginationDateTime = ""
                        getData()
                    }).execute(*arrayOfNulls<Void>(0))
            }
        }
    }

    /**
     * When offline, it only reports the message through L.t. Otherwise it shows the progress HUD
     * and posts the current filter fields. On a successful response it updates articles, tabs, the
     * planet list, the table rows and the cursor, in that order.
     */
    private fun getData() {
        if (isNetworkAvailable(this@AuspiciousDaysForPlanetsActivity)) {
            ProgressHUD.show(this@AuspiciousDaysForPlanetsActivity)

            // DateTime carries the pagination cursor, and an empty cursor asks for the first page.
            // FilterType is empty until a tab is tapped. ModuleArticlesFlag is always sent as "Y".
            val map = HashMap<String, String>()
            map["PlanetName"] = PlanetName
            map["Latitude"] = latitude
            map["Longitude"] = longitude
            map["LocationOffset"] = locationOffset
            map["DateTime"] = paginationDateTime
            map["FilterType"] = filterType
            map["ModuleArticlesFlag"] = "Y"

            val call = PostRetrofit.getService().callAuspiciousDays(PostRetrofit.fieldsWithCutomLocation(map))
            call.enqueue(object : Callback<AuspiciousDaysModel?> {
                override fun onResponse(call: Call<AuspiciousDaysModel?>, response: Response<AuspiciousDaysModel?>) {
                    // The HUD closes before the status check. An unsuccessful response leaves the
                    // table, the tabs and the cursor exactly as they were.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        try {

                            //setting articles
                            try {
                                // Articles are turned into a JSON array and shown in the list only
                                // when it has at least one entry; otherwise the section is hidden.
                                // Any exception here is only printed, and the table is still
                                // built.
                                val vedicTableItemModel =
                                    convertListToJsonArray(model.Details.ModuleArticles)
                                println("module_article_items Size ==> " + vedicTableItemModel.length())
                                if (vedicTableItemModel.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@AuspiciousDaysForPlanetsActivity, vedicTableItemModel)
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e22: Exception) {
                                e22.printStackTrace()
                            }

                        } catch (e222: Exception) {
                            e222.printStackTrace()
                        }
                        // Tabs are built only while filterTab is empty. The grid gets one column
                        // per tab, up to four: for example, six tabs use four columns and wrap
                        // into two rows, four and two.
                        if (filterTab.size == 0) {
                            filterTab = model.Details.FilterTab
                            var filterTabsize = model.Details.FilterTab.size
                            if (filterTabsize > 4) {
                                filterTabsize = 4
                            }

                            binding.recyclerTypes.setHasFixedSize(true)
                            binding.recyclerTypes.layoutManager = GridLayoutManager(
                                this@AuspiciousDaysForPlanetsActivity, filterTabsize
                            )
                            binding.recyclerTypes.isNestedScrollingEnabled = false

                            binding.recyclerTypes.adapter = TabAdapter()
                        }

                        //setting PlanetList filter
                        if (filterPlanetList.size == 0) {
                            filterPlanetList = model.Details.FilterPlanetList
                            for (i in filterPlanetList.indices) {
                                if (filterPlanetList[i].SelectedFlag == "Y") {
                                    binding.planetName.text = filterPlanetList[i].ShowPlanet
                                    break
                                }
                            }
                            adpop = AdapterPopUp()
                            lst.adapter = adpop
                        }

                        try {
                            println(":// check vedhas response " + model.Details.Items.size)
                            try {
                                // Each entry of Items is a row of strings indexed by column, and
                                // there is one Header per column. RawDateTime is matched to Items
                                // by row index for the chart links. DateTimeSetIndex decides
                                // whether columns 0 and 1 offer a link.
                                val details = model.Details
                                val items = details.Items
                                val headers = details.Header

                                val dateTimeList = details.RawDateTime

                                val dateTimeSetIndex = details.DateTimeSetIndex

                                //setting headers
                                val layVedicHeader =
                                    inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs)
                                val layHorizontalHeaders =
                                    layVedicHeader.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                gone(inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs))
                                // Only the first page (empty cursor) clears the container, adds
                                // the title row and builds the header cells. Later pages add rows
                                // only.
                                if (paginationDateTime.isEmpty()) {
                                    binding.layVerticalContainer.removeAllViews()
                                    binding.layVerticalContainer.addView(
                                        inflate(
                                            binding.layVerticalContainer, R.layout.item_vedic_table_title
                                        )
                                    )
                                    val headerCount = headers.size
                                    for (i in 0 until headerCount) {
                                        val layHeader =
                                            inflate(layHorizontalHeaders, R.layout.item_shadbala_list_header)

                                        val tvTitle =
                                            layHeader.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val tvItem =
                                            layHeader.findViewById<AppCompatTextView>(R.id.txt_item)

                                        //Changing width if total header size is 1.
                                        if (headers.size == 1) {
                                            var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width
                                            tvItem.layoutParams = params
                                        }
                                        if (!allHeaderIsNotEmpty && headers[i].toString().length > 0) {
                                            allHeaderIsNotEmpty = true
                                        }
                                        // Consecutive equal headers merge into one wider cell. The
                                        // loop searches existing cells from the right for a text
                                        // view with the same text, removes that cell and inserts
                                        // the new one at the same index. For example, with width
                                        // 1080 and headers [A, A, B]: the first A is 1080/3 = 360
                                        // px, the second A gives prevCount 2 and a cell 360*2 =
                                        // 720 px that replaces the first, and B resets to 360. The
                                        // i > 0 check stops a prevHeader left over from an earlier
                                        // call from merging the first cell.
                                        if (prevHeader.equals(headers[i].toString()) && i > 0) {
                                            prevCount++

                                            // Replaces the existing header cell that carries the same text
                                            outer@ for (k in layHorizontalHeaders.childCount - 1 downTo 0) {
                                                val layItemList =
                                                    layHorizontalHeaders.getChildAt(k) as LinearLayoutCompat
                                                for (l in 0 until layItemList.childCount) {
                                                    val view = layItemList.getChildAt(l)
                                                    if (view is AppCompatTextView) {

                                                        val elementIdEditText = view.id
                                                        val elementTagEditText = view.tag
                                                        val elementTextEditText = view.text
                                                        L.m(
                                                            "ELEMENTS EditText " + "getId=>" + elementIdEditText + " getTag=>" + elementTagEditText + " getText=>" + elementTextEditText,
                                                            ""
                                                        )

                                                        if (view.text == headers[i].toString()) {

                                                            // removeViewInLayout takes the old cell out without
                                                            // asking for a layout pass; addView below then
                                                            // inserts the new cell at the same index k.
                                                            layHorizontalHeaders.removeViewInLayout(layItemList)

                                                            // With more than three columns, a merged cell is 300
                                                            // px per merged header. For example, two equal
                                                            // headers make one 600 px cell.
                                                            if (headers.size <= 3) {
                                                                var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                                params.width =
                                                                    width / headers.size * prevCount
                                                                tvItem.layoutParams = params
                                                            } else {
                                                                var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                                params.width = 300 * prevCount
                                                                tvItem.layoutParams = params
                                                            }

                                                            tvItem.text = headers[i]
                                                            tvItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                            tvItem.setTextColor(
                                                                getAttributeColor(
                                                                    this@AuspiciousDaysForPlanetsActivity,
                                                                    R.attr.appThemeTextColor
                                                                )
                                                            )

                                                            layHorizontalHeaders.addView(
                                                                layHeader, k
                                                            )

                                                            break@outer
                                                        }
                                                    }
                                                }
                                            }

                                            prevHeader = headers[i].toString()
                                        } else {

                                            prevCount = 1

                                            // Up to three columns share the screen width evenly,
                                            // using integer division (for example 1080/3 = 360).
                                            // With more columns, each cell is a fixed 300 px
                                            // regardless of screen width.
                                            if (headers.size <= 3) {
                                                var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                params.width = width / headers.size
                                                tvItem.layoutParams = params
                                            } else {
                                                var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                params.width = 300
                                                tvItem.layoutParams = params
                                            }

                                            tvItem.text = headers[i].toString()
                                            tvItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            tvItem.setTextColor(
                                                getAttributeColor(
                                                    this@AuspiciousDaysForPlanetsActivity, R.attr.appThemeTextColor
                                                )
                                            )

                                            prevHeader = headers[i].toString()
                                            layHorizontalHeaders.addView(layHeader)
                                        }

                                        // Only txt_item shows in header cells; the title text view
                                        // stays hidden.
                                        tvTitle.visibility = View.GONE
                                    }
                                    binding.layVerticalContainer.addView(layHorizontalHeaders)

                                } else {
                                    gone(layVedicHeader)
                                }


                                // If no header with text has been seen, the header cells are
                                // removed, leaving an empty header row in the container.
                                if (!allHeaderIsNotEmpty) {
                                    layHorizontalHeaders.removeAllViews()
                                }

                                //setting items
                                val itemCount = items.size
                                // Each item becomes one row with one cell per header, so items[i]
                                // needs at least headers.size entries. A shorter row throws at
                                // items[i][j], and the catch below stops the remaining rows of
                                // this page.
                                for (i in 0 until itemCount) {
                                    val layItems =
                                        inflate(binding.layVerticalContainer, R.layout.layout_sarvatobadra_vedahs)
                                    val layItemList =
                                        layItems.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val subItemCount = headers.size
                                    for (j in 0 until subItemCount) {
                                        val layItem = inflate(layItemList, R.layout.item_moon_and_purnima_list)

                                        val tvItem =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val tvTitle =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val txtViewChart =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_view_chart)
                                        val layTItem =
                                            layItem.findViewById<LinearLayoutCompat>(R.id.lay_main)

                                        // The same width rule as the unmerged header cells is used
                                        // here, so unmerged header columns and data cells line up.
                                        if (headers.size <= 3) {
                                            var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width / headers.size
                                            tvItem.layoutParams = params
                                        } else {
                                            var params = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = 300
                                            tvItem.layoutParams = params
                                        }

                                        txtViewChart.text = getPrefs().languagePrefs.str_view_Chart

                                        // Column 0 shows the "view chart" link only when startDate
                                        // is non-empty, and column 1 only when endDate is
                                        // non-empty. The link copies tvItem's paint flags and adds
                                        // an underline.
                                        if (j == 0) {
                                            if (dateTimeSetIndex.startDate.isNotEmpty()) {
                                                visible(txtViewChart)
                                                txtViewChart.paintFlags =
                                                    tvItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            } else {
                                                gone(txtViewChart)
                                            }
                                        }

                                        if (j == 1) {
                                            if (dateTimeSetIndex.endDate.isNotEmpty()) {
                                                visible(txtViewChart)
                                                txtViewChart.paintFlags =
                                                    tvItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            } else {
                                                gone(txtViewChart)
                                            }
                                        }


                                        tvItem.setTextColor(
                                            getAttributeColor(
                                                this@AuspiciousDaysForPlanetsActivity, R.attr.appDarkTextColor
                                            )
                                        )

                                        txtViewChart.setTextColor(
                                            getAttributeColor(
                                                this@AuspiciousDaysForPlanetsActivity, R.attr.appThemeImageColor
                                            )
                                        )



                                        tvItem.text = items[i][j]

                                        layItemList.addView(layItem)

                                        // Row and column are copied into vals so each listener
                                        // keeps its own cell's indices. A click on column 0 sends
                                        // that row's StartDate, and a click on any other column
                                        // sends its EndDate. Place and offset are read from the
                                        // fields when the click happens, not when the row is
                                        // built.
                                        val view_position = j
                                        val view_pos = i
                                        txtViewChart.setOnClickListener { v ->
                                            val intent = Intent(
                                                this@AuspiciousDaysForPlanetsActivity,
                                                CurrentTransitChart::class.java
                                            )
                                            if (view_position == 0) {
                                                intent.putExtra(
                                                    "formatedDate", dateTimeList[view_pos].StartDate
                                                )
                                            } else {
                                                intent.putExtra("formatedDate",
                                                    dateTimeList[view_pos].EndDate)
                                            }
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", (longitude))
                                            intent.putExtra("placename", (locationName))
                                            intent.putExtra("locationOffset", locationOffset)

                                            startActivity(intent)
                                        }

                                        tvTitle.visibility = View.GONE
                                    }
                                    // The inner horizontal container is added to the table, not
                                    // the inflated wrapper layItems.
                                    binding.layVerticalContainer.addView(layItemList)
                                }
                            } catch (e22: Exception) {
                                e22.printStackTrace()
                            }

                        } catch (e22: Exception) {
                            e22.printStackTrace()
                        }


                        // The cursor is replaced by the server's value even if building the table
                        // threw. An empty value hides Load more, and a non-empty one shows it.
                        paginationDateTime = model.Details.PaginationDateTime

                        if (paginationDateTime.isEmpty()) {
                            gone(binding.LayLoadMore)
                        } else {
                            visible(binding.LayLoadMore)
                        }
                    }
                }

                // A network failure only closes the HUD and logs the error. The cursor and the
                // table stay as they were.
                override fun onFailure(call: Call<AuspiciousDaysModel?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Fills the planet popup from filterPlanetList. It reuses recycled rows through a ViewHolder
     * stored in the view's tag.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return filterPlanetList.size
        }

        override fun getItem(position: Int): Any {
            return filterPlanetList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A tick is shown only for the entry whose SelectedFlag is "Y". While PlanetName is still
         * empty, binding the flagged row also writes its name to the planet label.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val view: View?
            if (convertView == null) {
                holder = ViewHolder()
                // Inflated with a null parent, so any layout params set on the row's root view in
                // XML are not applied.
                view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup_row, null as ViewGroup?)
                holder.value = view?.findViewById<View>(R.id.value) as AppCompatTextView?
                holder.tick = view?.findViewById<View>(R.id.tick) as AppCompatImageView?
                view?.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ViewHolder
            }


            if (holder.value != null) {
                holder.value!!.text = filterPlanetList[position].ShowPlanet
            }
            if (PlanetName.isEmpty()) {
                if (filterPlanetList[position].SelectedFlag == "Y") {
                    binding.planetName.setText(
                        filterPlanetList[position].ShowPlanet
                    )
                }
            }


            if (filterPlanetList[position].SelectedFlag == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return view!!
        }

        inner class ViewHolder {
            var tick: AppCompatImageView? = null
            var value: AppCompatTextView? = null
        }
    }

    //    === TABS ===
    //    Tab Adapter
    inner class TabAdapter : RecyclerView.Adapter<TabAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_tab, parent, false)
            return  ViewHolder(v!!)
        }

        override fun onBindViewHolder(holder: TabAdapter.ViewHolder, position: Int) {
            try {
                val layoutModel: FilterTabModel = filterTab[position]

                holder.tv_title.text = layoutModel.Value

                // The first tab counts as selected when filterType is empty or equals its key; all
                // other tabs count as selected only on an exact key match. The drawable set
                // depends on position: north for the first tab, east for the last, south for the
                // ones between. With a single tab, the first-tab branch applies. For example, with
                // keys [X, Y, Z] and an empty filterType, X is drawn selected and Y and Z
                // unselected.
                if (position == 0) {
                    if (filterType != "" && filterType != layoutModel.Key) {
                        //UnSelected
                        holder.lay_item.setBackgroundResource(R.drawable.chart_north_unselected)
                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabUnSelectedTextColor))
                    } else {
                        //Selected

                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabSelectedTextColor))
                        holder.lay_item.setBackgroundResource(R.drawable.chart_north_selected)
                    }

                } else if (position == filterTab.size - 1) {
                    if (filterType == layoutModel.Key) {
                        //Selected

                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabSelectedTextColor))

                        holder.lay_item.setBackgroundResource(R.drawable.chart_east_selected)
                    } else {
                        // UnSelected

                        holder.lay_item.setBackgroundResource(R.drawable.chart_east_unselected)

                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabUnSelectedTextColor))
                    }
                } else {

                    if (filterType == layoutModel.Key) {
                        //Selected

                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabSelectedTextColor));


                        holder.lay_item.setBackgroundResource(R.drawable.chart_south_selected)
                    } else {
                        // UnSelected

                        holder.lay_item.setBackgroundResource(R.drawable.chart_south_unselected);

                        holder.tv_title.setTextColor(getAttributeColor(this@AuspiciousDaysForPlanetsActivity, R.attr.appTabUnSelectedTextColor));
                    }
                }



                // A tap stores the key, clears the cursor, redraws every tab, empties the table
                // and fetches page one. Tapping the tab that is already selected also fetches
                // again.
                holder.lay_item.setOnClickListener {
                    filterType = layoutModel.Key
                    paginationDateTime = ""
                    notifyDataSetChanged()
                    binding.layVerticalContainer.removeAllViews()
                    getData()
                }
            } catch (e2: Exception) {
                L.error(e2)
            }
        }

        override fun getItemCount(): Int {
            return filterTab.size
        }

        /**
         * Looks up the tab's title and background container once per holder; onBindViewHolder
         * reuses them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var tv_title: AppCompatTextView
            var lay_item: LinearLayoutCompat

            init {
                tv_title = v.findViewById(R.id.tv_title)
                lay_item = v.findViewById(R.id.lay_item)
            }
        }
    }
}
