/*
 * Shows a year's Purnima and Amavasya dates for one place, fetched from the server and drawn as a
 * table, along with a list of related articles. onCreate takes the location from the intent extras
 * or stored defaults, wires the year picker, place search and the two tabs, and then makes the
 * first fetch. A change of year or place goes through updateLocationOffset, which gets a new
 * offset and only then calls getMoonData again. Each response clears the table container and
 * rebuilds it from one of the two returned items. Header merging relies on fields (prevHeader,
 * prevCount, the all-not-empty flags) that persist across loads.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMoonAmashaAndPurnimaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoonAmashaAndPurnimaActivity : BaseActivity() {

    /**
     * Screen width in pixels, read once in onCreate; it is the width budget for table cells when
     * there are three or fewer columns.
     */
    private var width = 0
    /**
     * Lower bound for the year picker; starts at 1800 and is replaced by StartYear from every
     * successful response.
     */
    private var startYear = 1800
    /**
     * Upper bound for the year picker; starts at 2100 and is replaced by EndYear from every
     * successful response.
     */
    private var endYear = 2100
    /**
     * Text of the last header cell placed; consecutive equal headers are merged into one wider
     * cell by comparing against this value.
     */
    private var prevHeader = ""
    /**
     * Number of consecutive columns the current merged header spans; it multiplies the
     * single-column width when a merged cell is rebuilt.
     */
    private var prevCount = 1
    /**
     * Last sub-heading text written; a sub-heading equal to it does not get its text set again.
     */
    private var prevSubHeader = ""
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    /**
     * Chooses which response item is drawn: true selects Items[0] (Purnima), false selects
     * Items[1] (Amavasya).
     */
    private var isPurnima = true
    /**
     * Sent as LocationOffset in every request; updateLocationOffset replaces it before each
     * refetch that follows a year or place change.
     */
    private var locationOffset = ""

    private lateinit var layInflater: LayoutInflater
    lateinit var binding: ActivityMoonAmashaAndPurnimaBinding

    /**
     * Only the YEAR field is changed, by the picker; the year formatted as "yyyy" is what the
     * request sends.
     */
    var calendar: Calendar = Calendar.getInstance()

    var lst: ListView? = null

    /**
     * Set to true once any header cell has non-empty text; nothing here sets it back to false, so
     * it stays true for later loads in the same activity.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Set to true once any sub-heading has non-empty text; like the header flag, it stays true
     * after that.
     */
    private var allSubHeaderIsNotEmpty = false
    /**
     * When this is non-null, the table is drawn from these sub-headings instead of the
     * header-based rows with chart links.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * True when the screen was opened from a push extra or from an ACTION_VIEW intent with data;
     * onBackPressed then rebuilds the dashboard task.
     */
    private var isOpenedFromPush = false

    /**
     * Sets up the views and listeners, resolves the location and starts the first fetch with the
     * Purnima item selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated, so the language setting applies to the views
        // created from here on.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityMoonAmashaAndPurnimaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)

        // CIO Purchase Event
        CIOPurchaseEvent(
            "", "", false, false,
            true, true, "purnima_and_amavasaya_view"
        )

        setupNavigationBar(prefs.languagePrefs.str_purnima_and_amavasya, "upcomingpurnima")
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        // Each intent extra falls back to the stored default. The keys match the extras this
        // activity itself sends to CurrentTransitChart, so the same location can be passed along
        // between screens.
        try {
            latitude = intent.getStringExtra("lat") ?: getZLatitude()
            longitude = intent.getStringExtra("lon") ?: getZLongitude()

            locationName = intent.getStringExtra("placename") ?: getZLocationName()

            locationOffset = intent.getStringExtra("locationOffset") ?: getZLocationOffset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

        val tvPurnima = findViewById<AppCompatTextView>(R.id.tv1)
        val tvAmavasya = findViewById<AppCompatTextView>(R.id.tv2)

        tvPurnima.setText(prefs.languagePrefs.str_purnima)
        tvAmavasya.setText(prefs.languagePrefs.str_amavasya)

        // The full display width in pixels; at 1080 px with three columns, each cell gets 360 px.
        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        width = displaymetrics.widthPixels

        binding.updatedPlaceChange.setText(prefs.languagePrefs.str_change)
        // The label starts at the year of the current date, which is also the year sent in the
        // first request.
        binding.updatedTime.setText(NativeUtils.dateFormatter("yyyy").format(calendar.time))

        binding.updatedTimeChange.setOnClickListener {
            val dateDialog = DateDialog(this@MoonAmashaAndPurnimaActivity)
            // The picker opens on the current calendar year and is limited to startYear..endYear,
            // which come from the last successful response or from 1800–2100 before any response.
            dateDialog.DisplayYearDialog(
                calendar[Calendar.YEAR],
                startYear,
                endYear,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String?,
                        sMonth: String?,
                        sYear: String?,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // Only the year changes; month and day keep the launch date. The label
                            // is updated at once, but the data reloads only after the offset
                            // lookup in updateLocationOffset succeeds.
                            calendar[Calendar.YEAR] = iYear
                            binding.updatedTime.setText(
                                NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            )

                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
        }

        binding.updatedPlace.setText(locationName)
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val detail = Intent(
                    this@MoonAmashaAndPurnimaActivity,
                    LocationSearchActivity::class.java
                )
                // Request code 1 is the one onActivityResult checks for before it reads the chosen
                // place.
                startActivityForResult(detail, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // Tapping a tab does nothing while offline. When online it switches the selected item and
        // refetches the whole response, even though both items come back in every reply.
        tvPurnima.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                isPurnima = true
                setNorth(tvPurnima, tvAmavasya)
                getMoonData()
            }
        }

        tvAmavasya.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                isPurnima = false
                setSouth(tvPurnima, tvAmavasya)
                getMoonData()
            }
        }

        // A push extra sets the flag directly. An ACTION_VIEW intent that carries data is treated
        // the same way, so a deep-link launch also returns to the dashboard on back.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }

        layInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The first load uses isPurnima's default of true, so the Purnima item is shown first.
        getMoonData()
    }

    /**
     * Posts year, latitude, longitude and offset with ModuleArticlesFlag "Y", then rebuilds the
     * screen from the reply. When there is no network it only shows a toast and leaves the current
     * table as it is.
     */
    private fun getMoonData() {
        if (isNetworkAvailable(this@MoonAmashaAndPurnimaActivity)) {
            ProgressHUD.show(this@MoonAmashaAndPurnimaActivity)

            // All values are strings; Year comes from the calendar as four digits, for example
            // "2024".
            val jsonObject = HashMap<String, String>()
            jsonObject["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            jsonObject["Latitude"] = latitude
            jsonObject["Longitude"] = longitude
            jsonObject["LocationOffset"] = locationOffset
            jsonObject["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService().callMoonDatesList(PostRetrofit.fieldsWithCutomLocation(jsonObject))
                .enqueue(object : Callback<Models.LunarMonthModel> {
                    // On a transport failure the progress view is dismissed and the error logged;
                    // the table from the previous load stays on screen because the container is
                    // not cleared.
                    override fun onFailure(call: Call<Models.LunarMonthModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.LunarMonthModel>,
                        response: Response<Models.LunarMonthModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // A non-successful HTTP reply only dismisses the progress view; the screen
                        // is not changed.
                        if (response.isSuccessful) {
                            val model = response.body()
                            try {
                                // The container is cleared first so repeated loads do not stack
                                // tables. A null body then throws at the next line, and the outer
                                // catch leaves the screen empty.
                                binding.layVerticalContainer.removeAllViews()
                                println(":// check vedhas response " + model!!.Details.Items.size)
                                // Articles are handled in their own try, so a failure here does
                                // not stop the table from being built. The article section is
                                // hidden when the list is empty.
                                try {
                                    val jsonArr =
                                        convertListToJsonArray(model.Details.ModuleArticles) as JSONArray
                                    println("module_article_items Size ==> " + jsonArr.length())
                                    if (jsonArr.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.setAdapter(
                                            ArticlesListCommonAdapater(
                                                this@MoonAmashaAndPurnimaActivity,
                                                jsonArr
                                            )
                                        )
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // These become the picker bounds for the next year change. A
                                // non-numeric value throws, and the outer catch skips the rest of
                                // the rendering.
                                startYear = model.Details.StartYear.toInt()
                                endYear = model.Details.EndYear.toInt()

                                val item = model.Details.Items[0]
                                var purnimaAmavasyaItem = item

                                // Items[0] holds the Purnima data and Items[1] the Amavasya data.
                                // If Amavasya is selected and only one item arrives, the index
                                // throws and the outer catch stops the rendering after the clear.
                                if (isPurnima)
                                    purnimaAmavasyaItem = model.Details.Items[0]
                                else
                                    purnimaAmavasyaItem = model.Details.Items[1]

                                // The list adapter is set no matter how many items arrived, while
                                // the hand-built table below needs exactly two items.
                                binding.recyclerView.setAdapter(
                                    MoonAdapter(
                                        isPurnima,purnimaAmavasyaItem
                                    )
                                )


                                // The inline table is built only when the reply has exactly two
                                // items; with any other count, only the list adapter and the
                                // articles are updated.
                                if (model.Details.Items.size == 2) {
                                    val item = model.Details.Items[0]
                                    val purnimaAmavasyaItem: Models.LunarMonthModel.DetailsModel.Item =
                                        if (isPurnima) model.Details.Items[0] else model.Details.Items[1]
                                    val mainItemValues = purnimaAmavasyaItem.InnerItems
                                    val itemValues = purnimaAmavasyaItem.DateItems
                                    val mainHeaderValues = purnimaAmavasyaItem.Header

                                    // Two horizontal rows are inflated from the same layout:
                                    // mainTableLayout holds the header cells and bodyTableLayout
                                    // holds the sub-headings.
                                    val inflaterTitleTable: View = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    )
                                    val mainTableLayout =
                                        inflaterTitleTable.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    val inflaterBodyTable: View = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    )
                                    val bodyTableLayout =
                                        inflaterBodyTable.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    // The title view is added to the container first, so it sits
                                    // above the header row.
                                    val inflaterTitleView: View = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.item_vedic_table_title
                                    )
                                    binding.layVerticalContainer.addView(inflaterTitleView)
                                    val txtTitle =
                                        inflaterTitleView.findViewById<AppCompatTextView>(R.id.txtTitle)
                                    txtTitle.setText(purnimaAmavasyaItem.Title)

                                    // The title is hidden when it is null or empty, so an empty
                                    // header band is not shown.
                                    if (purnimaAmavasyaItem.Title == null || purnimaAmavasyaItem.Title?.length == 0
                                    )
                                        gone(txtTitle)


                                    // Builds the header row. A run of equal consecutive header
                                    // texts collapses into one cell whose width is the
                                    // single-column width times the run length.
                                    for (h in mainHeaderValues.indices) {
                                        val inflaterTableChild: View = inflate(
                                            mainTableLayout,
                                            R.layout.item_shadbala_list_header
                                        )
                                        val txtTitle =
                                            inflaterTableChild.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val txtItem =
                                            inflaterTableChild.findViewById<AppCompatTextView>(R.id.txt_item)

                                        // With one column the cell takes the full screen width;
                                        // the width rule below gives the same result, since width
                                        // / 1 is width.
                                        if (mainHeaderValues.size == 1) {
                                            val layoutParams =
                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = width
                                            txtItem.setLayoutParams(layoutParams)
                                        }



                                        // This flag only changes from false to true, so a single
                                        // non-empty header anywhere keeps the header row.
                                        if (!allHeaderIsNotEmpty) {
                                            if (mainHeaderValues[h].toString().isNotEmpty())
                                                allHeaderIsNotEmpty = true
                                        }
                                        // A new cell starts when the text differs from the
                                        // previous header, or at the first column. The h <= 0 test
                                        // is needed because prevHeader still holds the last header
                                        // of the previous load; without it, a first column equal
                                        // to that value would try to merge into a row that has no
                                        // cells yet.
                                        if ((prevHeader != mainHeaderValues[h].toString() || h <= 0)) {
                                            prevCount = 1
                                            // Up to three columns share the screen width evenly,
                                            // for example 1080 / 3 = 360 px each. With more
                                            // columns each cell is a fixed 300 px and the row is
                                            // wider than the screen.
                                            if (mainHeaderValues.size <= 3) {
                                                val layoutParams =
                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                layoutParams.width = width / mainHeaderValues.size
                                                txtItem.setLayoutParams(layoutParams)
                                            } else {
                                                val layoutParams =
                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                layoutParams.width = 300
                                                txtItem.setLayoutParams(layoutParams)
                                            }

                                            txtItem.text = mainHeaderValues[h].toString()
                                            txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            txtItem.setTextColor(getAttributeColor(this@MoonAmashaAndPurnimaActivity, R.attr.appThemeTextColor))
                                            prevHeader = mainHeaderValues[h].toString()
                                            mainTableLayout.addView(inflaterTableChild)
                                        } else {
                                            // A repeated header: the run grows by one, and the
                                            // existing cell with the same text is searched from
                                            // the right end of the row, so the most recent cell of
                                            // the run is the one found.
                                            prevCount++
                                            outer@ for (i in mainTableLayout.childCount - 1 downTo 0) {
                                                val container: LinearLayoutCompat =
                                                    mainTableLayout.getChildAt(i) as LinearLayoutCompat
                                                for (e in 0 until container.childCount) {
                                                    val editTextChild: View =
                                                        container.getChildAt(e)
                                                    if (editTextChild is AppCompatTextView) {
                                                        val childId: Int =
                                                            editTextChild.getId()
                                                        val childTag: Any? =
                                                            editTextChild.getTag()
                                                        val childText: String =
                                                            editTextChild.getText().toString()
                                                        L.m(
                                                            "ELEMENTS EditText getId=>"
                                                                    + childId + " getTag=>"
                                                                    + childTag + " getText=>"
                                                                    + childText, ""
                                                        )
                                                        if (editTextChild.getText()
                                                                .equals(mainHeaderValues.get(h).toString())
                                                        ) {
                                                            // The old cell is removed and the new, wider cell is
                                                            // inserted at the same index i, so the column order
                                                            // stays the same. Trace for headers A, A, B at 1080
                                                            // px: A gets 360 px; the second A finds the first
                                                            // one, replaces it with a cell of 360 * 2 = 720 px;
                                                            // then B gets a new 360 px cell.
                                                            mainTableLayout.removeViewInLayout(
                                                                container
                                                            )
                                                            // The division happens before the multiplication, so
                                                            // with width 1000 and three columns a two-column
                                                            // merge is 333 * 2 = 666 px, not 666.67.
                                                            if (mainHeaderValues.size <= 3) {
                                                                val layoutParams =
                                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                                layoutParams.width =
                                                                    width / mainHeaderValues.size * prevCount
                                                                txtItem.setLayoutParams(
                                                                    layoutParams
                                                                )
                                                            } else {
                                                                val layoutParams =
                                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                                // Beyond three columns a merged cell is 300 px per
                                                                // column it spans, for example 600 px for two.
                                                                layoutParams.width = 300 * prevCount
                                                                txtItem.setLayoutParams(
                                                                    layoutParams
                                                                )
                                                            }
                                                            txtItem.text =
                                                                mainHeaderValues.get(h)
                                                            txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                            txtItem.setTextColor(getAttributeColor(this@MoonAmashaAndPurnimaActivity, R.attr.appThemeTextColor))
                                                            mainTableLayout.addView(
                                                                inflaterTableChild,
                                                                i
                                                            )
                                                            // Stops after the last matching cell. No other
                                                            // cells are visited.
                                                            break@outer
                                                        }


                                                    }
                                                }
                                            }
                                            // The run's text is recorded again so that a third
                                            // equal header extends the same merged cell.
                                            prevHeader = mainHeaderValues[h].toString()
                                        }
                                        // Only txt_item is shown in header cells; the title view
                                        // of each cell is hidden.
                                        txtTitle.setVisibility(View.GONE)
                                        println(":// MultiHeaderListItem  4 $subHeadingJson")
                                    }

                                    binding.layVerticalContainer.addView(mainTableLayout)
                                    // If no header has been non-empty in any load so far, the
                                    // header row is emptied rather than showing blank cells.
                                    if (!allHeaderIsNotEmpty)
                                        mainTableLayout.removeAllViews()
                                    // Sub-heading layout: one row of sub-headings, then one row
                                    // per InnerItems entry, with as many cells as there are
                                    // sub-headings. No chart links are added in this layout.
                                    if (subHeadingJson != null) {
                                        for (s in 0 until subHeadingJson!!.length()) {

                                            val inflaterTableChild: View = inflate(
                                                bodyTableLayout,
                                                R.layout.item_jyothish_list_detail
                                            )
                                            val txtItem =
                                                inflaterTableChild.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txtTitle =
                                                inflaterTableChild.findViewById<AppCompatTextView>(R.id.txt_title)

                                            if (!allSubHeaderIsNotEmpty) {
                                                if (subHeadingJson!!.get(s).toString()
                                                        .isNotEmpty()
                                                )
                                                    allSubHeaderIsNotEmpty = true
                                            }
                                            // The text is set only when the sub-heading differs
                                            // from the previous one, so a run of equal
                                            // sub-headings shows its text once and the repeated
                                            // cells keep whatever text the layout gives them.
                                            if (prevSubHeader != subHeadingJson!!.get(s)
                                                    .toString()
                                            ) {
                                                txtItem.setText(
                                                    subHeadingJson!!.get(s)
                                                        .toString()
                                                )
                                                txtItem.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@MoonAmashaAndPurnimaActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                                txtItem.setTextColor(
                                                    getAttributeColor(
                                                        this@MoonAmashaAndPurnimaActivity,
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                prevSubHeader = subHeadingJson!!.get(s)
                                                    .toString()
                                            }

                                            txtTitle.visibility = View.GONE
                                            bodyTableLayout.addView(inflaterTableChild)
                                        }
                                        binding.layVerticalContainer.addView(bodyTableLayout)
                                        if (!allSubHeaderIsNotEmpty)
                                            mainTableLayout.removeAllViews()

                                        // Each row reads mainItemValues[i][j] for every
                                        // sub-heading index j, so each row must have at least that
                                        // many entries; a shorter row throws, and the outer catch
                                        // stops the rendering.
                                        for (i in mainItemValues.indices) {
                                            val inflaterRawTable: View = inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            )
                                            val rawTableLayout =
                                                inflaterRawTable.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                            for (j in 0 until subHeadingJson!!.length()) {

                                                val inflaterTableChild: View = inflate(
                                                    rawTableLayout,
                                                    R.layout.item_jyothish_list_detail
                                                )
                                                val txtItem =
                                                    inflaterTableChild.findViewById<AppCompatTextView>(
                                                        R.id.txt_item
                                                    )
                                                val txtTitle =
                                                    inflaterTableChild.findViewById<AppCompatTextView>(
                                                        R.id.txt_title
                                                    )
                                                txtItem.setBackgroundColor(Color.TRANSPARENT)
                                                txtItem.setTextColor(
                                                    getAttributeColor(
                                                        this@MoonAmashaAndPurnimaActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                                txtItem.setText(
                                                    mainItemValues[i][j]
                                                )

                                                rawTableLayout.addView(inflaterTableChild)
                                                txtTitle.visibility = View.GONE
                                            }

                                            binding.layVerticalContainer.addView(rawTableLayout)
                                        }
                                    } else {
                                        // Header layout: one row per InnerItems entry and one cell
                                        // per header. InnerItems and DateItems are read at the
                                        // same index, so DateItems must have at least as many
                                        // entries as InnerItems, and each row must have at least
                                        // Header.size values.
                                        for (i1 in mainItemValues.indices) {
                                            val inflaterRawTable: View = inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            )
                                            val rawTableLayout =
                                                inflaterRawTable.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                            for (j in mainHeaderValues.indices) {

                                                val inflaterTableChild: View = inflate(
                                                    rawTableLayout,
                                                    R.layout.item_moon_and_purnima_list
                                                )
                                                val txtItem =
                                                    inflaterTableChild.findViewById<AppCompatTextView>(
                                                        R.id.txt_item
                                                    )
                                                val txtTitle =
                                                    inflaterTableChild.findViewById<AppCompatTextView>(
                                                        R.id.txt_title
                                                    )
                                                val viewChart =
                                                    inflaterTableChild.findViewById<AppCompatTextView>(
                                                        R.id.txt_view_chart
                                                    )
                                                val layMain =
                                                    inflaterTableChild.findViewById<LinearLayoutCompat>(
                                                        R.id.lay_main
                                                    )

                                                // The row whose date entry has CurrentFlag "Y" gets
                                                // the themed background; every other row gets the
                                                // plain cornered one.
                                                if (itemValues[i1].CurrentFlag.equals("Y")) {
                                                    layMain.setBackgroundResource(R.drawable.tv_bg_with_theme_20)
                                                } else {
                                                    layMain.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }


                                                // Cell widths use the same rule as the header row,
                                                // so body columns line up under their headers: 360
                                                // px each for three columns at 1080 px, or 300 px
                                                // each for more than three.
                                                if (mainHeaderValues.size <= 3) {
                                                    val layoutParams =
                                                        txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                    layoutParams.width = width / mainHeaderValues.size
                                                    txtItem.setLayoutParams(layoutParams)
                                                } else {
                                                    val layoutParams =
                                                        txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                    layoutParams.width = 300
                                                    txtItem.setLayoutParams(layoutParams)
                                                }
                                                viewChart.setText(prefs.languagePrefs.str_view_Chart)
                                                // The underline flag is added to txtItem's paint
                                                // flags and the result is applied to the chart link.
                                                viewChart.setPaintFlags(txtItem.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                                                txtItem.setTextColor(
                                                    getAttributeColor(
                                                        this@MoonAmashaAndPurnimaActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                                viewChart.setTextColor(
                                                    getAttributeColor(
                                                        this@MoonAmashaAndPurnimaActivity,
                                                        R.attr.appThemeImageColor
                                                    )
                                                )

                                                txtItem.setText(
                                                    mainItemValues[i1][j]
                                                )
                                                rawTableLayout.addView(inflaterTableChild)
                                                // The column and row indices are kept in vals so
                                                // that each click uses the indices of the cell it
                                                // belongs to.
                                                val position = j
                                                val rPosition = i1
                                                viewChart.setOnClickListener {
                                                    val intent =
                                                        Intent(
                                                            this@MoonAmashaAndPurnimaActivity,
                                                            CurrentTransitChart::class.java
                                                        )
                                                    // The first column opens the chart at the entry's
                                                    // StartDate; every other column uses EndDate. The
                                                    // location extras are passed along under the same
                                                    // keys this activity reads in onCreate.
                                                    if (position == 0)
                                                        intent.putExtra(
                                                            "formatedDate",
                                                            itemValues[rPosition].StartDate
                                                        )
                                                    else
                                                        intent.putExtra(
                                                            "formatedDate",
                                                            itemValues[rPosition].EndDate
                                                        )
                                                    intent.putExtra(
                                                        "lat",
                                                        latitude
                                                    )
                                                    intent.putExtra(
                                                        "lon",
                                                        longitude
                                                    )
                                                    intent.putExtra(
                                                        "placename",
                                                        locationName
                                                    )
                                                    intent.putExtra(
                                                        "locationOffset",
                                                        locationOffset
                                                    )
                                                    startActivity(intent)
                                                }
                                                txtTitle.visibility = View.GONE
                                            }

                                            binding.layVerticalContainer.addView(rawTableLayout)
                                            println(":// MultiHeaderListItem  5 $subHeadingJson")
                                        }
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * When the screen was opened from a push or a deep link, DashBoard is started in a new,
     * cleared task before the normal back handling finishes this activity. Otherwise back behaves
     * as usual.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Handles only a successful result for request code 1. The result must carry LATITUDE and
     * LONGITUDE whenever it carries PLACE, because both are read with non-null assertions.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                locationName = data.getStringExtra("PLACE")!!
                latitude = data.getStringExtra("LATITUDE")!!
                longitude = data.getStringExtra("LONGITUDE")!!
                // The place label is updated at once, while the table reloads only after the new
                // offset arrives.
                binding.updatedPlace.setText(locationName)
                updateLocationOffset()
            }
        }
    }

    /**
     * Year and place changes both come through here. The offset is looked up for the calendar's
     * current time and location, and getMoonData runs only in the Success callback. When the
     * device is offline or the latitude is empty, nothing is fetched, even though the labels
     * already show the new values.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                GetUTC(this, calendar.time,
                    latitude, longitude, locationName,
                    object : GetUTC.CompletionHandler {
                        override fun Success(
                            Latitude: String?, Longitude: String?, PlaceName: String?,
                            LocationOffset: String, _timeZoneID: String?,
                        ) {
                            this@MoonAmashaAndPurnimaActivity.locationOffset = LocationOffset
                            getMoonData()
                        }
                    }).execute()
            }
        }
    }

    /**
     * Lists the selected item in the RecyclerView, with one row per InnerItems entry. A row's
     * header label comes from Header at the same index.
     */
    private inner class MoonAdapter(
        val r_position: Boolean,
        var myModel: Models.LunarMonthModel.DetailsModel.Item
    ) :
        RecyclerView.Adapter<MoonAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoonAdapter.ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_moon_and_purnima, parent, false)
            return ViewHolder(v)

        }

        /**
         * The value is read before the bounds check, but the views are set only for positions
         * below Header.size. Rows at or past that index are left as inflated or as last bound.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val s = myModel.InnerItems[position].toString()
            if (position < myModel.Header.size) {
                holder.tv_header.setText(myModel.Header[position])
                holder.tv_value.setText(s)
                holder.tv_view_chart.setText(myModel.Header[position])
            }
        }

        /**
         * The row count follows InnerItems, not Header, so the two lists may differ in length.
         */
        override fun getItemCount(): Int {
            return myModel.InnerItems.size
        }

        /**
         * Each holder looks up its three text views once, when it is created, so binding does not
         * search the view tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val tv_header: AppCompatTextView = itemView.findViewById<View>(R.id.tv_header) as AppCompatTextView
            val tv_value: AppCompatTextView = itemView.findViewById<View>(R.id.tv_value) as AppCompatTextView
            val tv_view_chart: AppCompatTextView = itemView.findViewById<View>(R.id.txt_viewchart) as AppCompatTextView

        }
    }

}
