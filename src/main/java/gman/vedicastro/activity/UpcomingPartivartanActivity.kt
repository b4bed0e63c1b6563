/*
 * Shows a paged table of upcoming transit rows fetched from a server for a chosen place and
 * filter, along with a list of related articles. onCreate resolves the place from intent extras or
 * from fallback getters. It then either calls getData or, for a deep-link launch without access,
 * hands off to a purchase popup and finishes. getData posts the place, offset, page cursor and
 * filter; on success it appends a header row (first page only) and one row of cells per item to
 * layVerticalContainer. Changing the filter through FilterTypeAdapter, or the place through the
 * location screen, clears the container, resets the cursor and fetches again.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpcomingPartivartanBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fields below are shared by getData, the filter adapter and the location callbacks;
 * paginationDateTime and filterType together decide which page of which list the next request
 * returns.
 */
class UpcomingPartivartanActivity : BaseActivity() {
    private lateinit var binding: ActivityUpcomingPartivartanBinding
    /**
     * Becomes true at the first non-empty header label seen on a first page and is never reset
     * afterwards; while it is false, the header row is emptied after being built.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Set in onCreate for ACTION_VIEW intents that carry data; it decides both the access check at
     * launch and where back navigation goes.
     */
    private var isOpenedFromPush = false

    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    /**
     * Sent as LocationOffset with every request; after a place change it is replaced by the UTC
     * value from updateLocationOffset.
     */
    private var locationOffset=""
    /**
     * Screen width in pixels, read again on each response; column widths are derived from it when
     * there are at most three columns.
     */
    private var width:Int=0

    /**
     * Created with the activity, so updateLocationOffset asks for the offset at that moment, not
     * at the time of the place change.
     */
    var calendar = Calendar.getInstance()
    /**
     * An empty value means the first page. getData sends it as DateTime and replaces it with the
     * cursor from the response, and an empty cursor after a response hides Load More.
     */
    var paginationDateTime: String = ""
    /**
     * Empty until the adapter binds its first tab, so the very first request goes out with an
     * empty FilterType. Afterwards it holds the key of the checked tab and also picks which detail
     * screen a sign or nakshatra cell opens.
     */
    var filterType: String = ""
    /**
     * Filled once, from the first response that arrives while it is empty; it backs
     * FilterTypeAdapter.
     */
    var filterTab =
        arrayListOf<Models.UpcomingPartivartanModel.DetailsModel.FilterTabModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Failures in language setup are only printed, so the screen still opens.
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpcomingPartivartanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The articles list gets a vertical linear layout with nested scrolling off here; its
        // adapter is set later, in getData.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar("", "upcomingparivartantransits")

        // Each location value prefers an intent extra and falls back to the matching getZ getter
        // when the extra is missing or null; the cast expects a String extra. For example, a
        // launch with latitude but no placeName uses the passed latitude and the fallback name.
        latitude = (if (intent != null && intent.hasExtra("latitude")) {
            intent.extras?.get("latitude") as String?
        } else null) ?: getZLatitude()

        longitude = (if (intent != null && intent.hasExtra("longitude")) {
            intent.extras?.get("longitude") as String?
        } else null) ?: getZLongitude()

        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else null) ?: getZLocationOffset()

        locationName = (if (intent != null && intent.hasExtra("placeName")) {
            intent.extras?.get("placeName") as String?
        } else null) ?: getZLocationName()



        // Analytics events are sent only when getParivartanaYoga is true; this check is separate
        // from the getUpcomingPartivartan check used for deep links below.
        if (Pricing.getParivartanaYoga()) {
            NativeUtils.eventnew("upcoming_parivartan_transits", Pricing.getParivartanaYoga(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "upcoming_parivartan_transits_view"
            )
        }

        binding.updatedPlace.text = locationName
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change
        binding.tvTitle.text = getPrefs().languagePrefs.str_upcoming_partivartan


        // Load More calls getData with the current cursor and filter. Because the container is not
        // cleared, the next rows are appended below the existing ones. After a failed request the
        // same button acts as a retry.
        binding.LayLoadMore.setOnClickListener { getData() }

        // A launch counts as coming from a push or deep link only when the intent has data and its
        // action equals ACTION_VIEW, compared ignoring case.
        if (intent != null && intent.data != null && intent.action != null) if (intent.action.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) isOpenedFromPush = true

        // Deep-link launches without access open the popup with a product id, a push flag and a
        // deeplink name, then finish without loading anything. Normal launches always load
        // directly.
        if (isOpenedFromPush) {
            if (Pricing.getUpcomingPartivartan()) {
                binding.layVerticalContainer.removeAllViews()
                getData()
            } else {
                val intent = Intent(this,NewInAppPopUp::class.java)
                intent.putExtra("IsFromPush", true)
                intent.putExtra("productId", "1363")
                intent.putExtra("deeplink", "upcomingparivartantransits")
                startActivity(intent)
                finish()
            }
        } else {
            binding.layVerticalContainer.removeAllViews()
            getData()
        }

        // Request code 1 links the search result to onActivityResult; if the activity fails to
        // start, the error is only logged.
        binding.updatedPlaceChange.setOnClickListener {
            try {
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (Ex: Exception) {
                    L.m("Error", Ex.message)
            }
        }
    }


    /**
     * Fetches one page. Without a network connection it only shows a message and changes no state.
     * Otherwise it shows the progress HUD, which each callback dismisses. Results are appended to
     * layVerticalContainer, so callers that want a fresh list clear the container and
     * paginationDateTime first.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()

            hashMap["Latitude"] = latitude
            hashMap["Longitude"] = longitude
            hashMap["LocationOffset"] = locationOffset
            // DateTime is empty for the first page; after that it is the cursor from the previous
            // response.
            hashMap["DateTime"] = paginationDateTime

            hashMap["FilterType"] = filterType

            // Sent with every request; the moduleArticles in the response feed the articles list
            // below.
            hashMap["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService().callUpcomingPartivartan(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<Models.UpcomingPartivartanModel> {
                    // On failure, Load More is shown, so a tap calls getData again with the same
                    // cursor and filter.
                    override fun onFailure(call: Call<Models.UpcomingPartivartanModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()

                        L.error(t)
                        L.t(R.string.str_make_sure_device)
                        binding.LayLoadMore.visible()
                    }

                    override fun onResponse(
                        call: Call<Models.UpcomingPartivartanModel>,
                        response: Response<Models.UpcomingPartivartanModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful response only dismisses the HUD; the cursor and Load
                        // More stay as they were.
                        if (response.isSuccessful) {
                            // The !! requires a successful response to carry a body.
                            val upcomingPartivartanModel = response.body()!!
                            try {
                                // The articles list is rebuilt from each page's moduleArticles,
                                // and the adapter is replaced rather than added to. Any error here
                                // is only printed and does not stop the table below.
                                val module_article_items = convertListToJsonArray(
                                    upcomingPartivartanModel.details
                                            .moduleArticles
                                )
                                println("module_article_items Size ==> " + module_article_items!!.length())
                                if (module_article_items?.length()!! > 0) {

                                    binding.layoutIncludeArticles.layArticles .visible()
                                    val articlesListAdapater =
                                        ArticlesListCommonAdapater(
                                            this@UpcomingPartivartanActivity,
                                            module_article_items
                                        )
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = articlesListAdapater
                                } else binding.layoutIncludeArticles.layArticles .gone()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Tabs are taken only from the first response that arrives while
                            // filterTab is empty, so later pages and filter changes keep the same
                            // tabs and adapter, laid out in a two-column grid.
                            if (filterTab.isEmpty()) {
                                filterTab = upcomingPartivartanModel.details.filterTab
                                upcomingPartivartanModel.details.filterTab.size
                                binding.recyclerType.setHasFixedSize(true)
                                binding.recyclerType
                                    .setLayoutManager(
                                        GridLayoutManager(
                                            this@UpcomingPartivartanActivity,
                                            2
                                        )
                                    )
                                binding.recyclerType.setNestedScrollingEnabled(false)
                                binding.recyclerType.setAdapter(FilterTypeAdapter())

                            }

                            try {
                                println(
                                    ":// check vedhas response "
                                            + upcomingPartivartanModel.details.items!!.size
                                )
                                val details =
                                    upcomingPartivartanModel.details

                                // Screen width is read from the default display on every response,
                                // before any cells are sized.
                                val dm = DisplayMetrics()
                                windowManager.defaultDisplay.getMetrics(dm)
                                 width = dm.widthPixels

                                val items = details.items
                                val header = details.header
                                // rawDateTime is indexed by row when a chart link is clicked,
                                // while the start and end strings of dateTimeSetIndex only decide
                                // whether those links show.
                                val rawDateTime = details.rawDateTime
                                val dateTimeSetIndex =
                                    details.dateTimeSetIndex

                                /* ================= Parivartan Header ================= */

                                val lay_table_header_parivartan =
                                    inflate(binding.layVerticalContainer,R.layout.layout_sarvatobadra_vedahs)

                                // Header cells are added to this horizontal container, and the
                                // container itself is later added to layVerticalContainer.
                                val layHorizontalTableHeaderParivartan = lay_table_header_parivartan.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                inflate(binding.layVerticalContainer,R.layout.layout_sarvatobadra_vedahs)

                                /* ================= header kendra data ================= */
                                if(paginationDateTime.isEmpty()) {
                                    // The title and header row are built only on the first page
                                    // (empty cursor); later pages add data rows only and hide the
                                    // inflated header layout.
                                    val layVedicTableTitle = inflate(binding.layVerticalContainer,R.layout.item_vedic_table_title)
                                    binding.layVerticalContainer.addView(layVedicTableTitle)
                                    // Each header label becomes one cell, and consecutive equal
                                    // labels merge into one wider cell: prevCount counts the run,
                                    // and the earlier cell is replaced by one that spans it. For
                                    // example, labels A, B, B on a 1080 px screen give A a width
                                    // of 360 and one B cell a width of 360*2 = 720.
                                    for (i in header.indices) {
                                        val layoutHeaderKendra =inflate(layHorizontalTableHeaderParivartan,R.layout.item_shadbala_list_header)
                                        val tvHeaderKendra = layoutHeaderKendra.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val tv1 = layoutHeaderKendra.findViewById<AppCompatTextView>(R.id.txt_item)
                                        // With a single column, the cell spans the full screen
                                        // width.
                                        if (header.size == 1) {
                                            val layoutParams =
                                                tv1.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = width
                                            tv1.layoutParams = layoutParams
                                        }
                                        // Flips the flag on the first non-empty label; it is never
                                        // set back to false here.
                                        if (!allHeaderIsNotEmpty && header[i].toString().isNotEmpty()) allHeaderIsNotEmpty =
                                            true

                                        // The i > 0 guard keeps column 0 from merging with the
                                        // prevHeader left over from an earlier call, since
                                        // prevHeader is a field.
                                        if (prevHeader == header[i].toString() && i > 0) {
                                            prevCount++
                                            outer@ for (a in layHorizontalTableHeaderParivartan.childCount - 1 downTo 0) {
                                                // Scans header cells from last to first and stops at
                                                // the first text view whose text equals the label,
                                                // so the most recently added cell of the run is the
                                                // one replaced.
                                                val nextChild1 =
                                                    layHorizontalTableHeaderParivartan.getChildAt(a) as LinearLayoutCompat
                                                for (b in 0 until nextChild1.childCount) {
                                                    val nextChild3 = nextChild1.getChildAt(b)
                                                    if (nextChild3 is AppCompatTextView) {
                                                        val aId = nextChild3.id
                                                        val aTag = nextChild3.tag
                                                        val aText = nextChild3.text
                                                        // Logs every text view inspected during the scan.
                                                        L.m(
                                                            "ELEMENTS EditText getId=>" + aId + " getTag=>" + aTag + " getText=>" + aText,
                                                            ""
                                                        )

                                                        // The new cell is inserted at index a, the scan
                                                        // position of the matched child, so the merged cell
                                                        // keeps its column order.
                                                        if (nextChild3.text.equals(header[i].toString())) {

                                                            /** remove the existing title */
                                                            layHorizontalTableHeaderParivartan.removeViewInLayout(nextChild1)

                                                            /** Add the value at the same position */
                                                            if (header.size <= 3) {
                                                                // Width is width / header.size * prevCount, with the
                                                                // integer division done first: 1000 px, 3 columns
                                                                // and a run of 2 give 333*2 = 666.
                                                                val layoutParams =
                                                                    tv1.layoutParams as LinearLayoutCompat.LayoutParams
                                                                layoutParams.width =
                                                                    width / header.size * prevCount
                                                                tv1.layoutParams = layoutParams
                                                            } else {
                                                                // With more than three columns, a merged cell gets
                                                                // 300 px for each label in the run.
                                                                val layoutParams =
                                                                    tv1.layoutParams as LinearLayoutCompat.LayoutParams
                                                                layoutParams.width = 300 * prevCount
                                                                tv1.layoutParams = layoutParams
                                                            }
                                                            tv1.text = header[i]
                                                            tv1.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                            tv1.setTextColor(
                                                                getAttributeColor(
                                                                    this@UpcomingPartivartanActivity,
                                                                    R.attr.appThemeTextColor
                                                                )
                                                            )
                                                            layHorizontalTableHeaderParivartan.addView(
                                                                layoutHeaderKendra, a
                                                            )
                                                            break@outer
                                                        }
                                                    }
                                                }
                                            }
                                            // Keeps the label for the next comparison, so a run of
                                            // three equal labels grows to prevCount 3.
                                            prevHeader = header[i].toString()
                                        } else {
                                            // A new label resets the run to 1; its cell is
                                            // appended at the end of the row.
                                            prevCount = 1

                                            /** Add the value to the header row */
                                            if (header.size <= 3) {
                                                val layoutParams =
                                                    tv1.layoutParams as LinearLayoutCompat.LayoutParams
                                                layoutParams.width = width / header.size
                                                tv1.layoutParams = layoutParams
                                            } else {
                                                val layoutParams =
                                                    tv1.layoutParams as LinearLayoutCompat.LayoutParams
                                                layoutParams.width = 300
                                                tv1.layoutParams = layoutParams
                                            }
                                            tv1.text = header[i].toString()
                                            tv1.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            tv1.setTextColor(
                                                getAttributeColor(
                                                    this@UpcomingPartivartanActivity,
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                            prevHeader = header[i].toString()
                                            /** new header: append it    */
                                            layHorizontalTableHeaderParivartan.addView(layoutHeaderKendra)
                                        }
                                        // The title view in each header cell is hidden, so only
                                        // txt_item shows the label.
                                        tvHeaderKendra.visibility  = View.GONE
                                    }

                                    // The header row goes in after the title view added above.
                                    binding.layVerticalContainer.addView(layHorizontalTableHeaderParivartan)
                                } else {
                                    // On later pages the inflated header layout is hidden.
                                    lay_table_header_parivartan.gone()
                                }

                                /* ================= Parivartan items ================= */

                                if(!allHeaderIsNotEmpty) {
                                    // If no non-empty label has ever been seen, the header cells
                                    // are removed, leaving an empty row; the flag persists across
                                    // calls.
                                    layHorizontalTableHeaderParivartan.removeAllViews()
                                }
                                // One row per item and one cell per header column. header.size
                                // sets the column count, so each items[i] needs at least that many
                                // entries. A shorter row throws inside the try, and the catch
                                // skips the rest of that page while the cursor below still
                                // updates.
                                for (i in items.indices){
                                    val lay_table_data_parivartan = inflate(binding.layVerticalContainer,R.layout.layout_sarvatobadra_vedahs).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    for (j in header.indices) {
                                        val lay_main = inflate(lay_table_data_parivartan,R.layout.item_moon_and_purnima_list)
                                        val tvItem = lay_main.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val tvHeaderKendra = lay_main.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val tvViewChart = lay_main.findViewById<AppCompatTextView>(R.id.txt_view_chart)
                                        val layMainContainer = lay_main.findViewById<LinearLayoutCompat>(R.id.lay_main)
                                        // Cells use the same width rule as unmerged header cells,
                                        // so the columns line up: screen width divided by the
                                        // column count for up to three columns, otherwise a fixed
                                        // 300 px. The chart link shares the same layoutParams
                                        // object.
                                        if (header.size <= 3) {
                                            var layoutParams = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = width / header.size
                                            tvItem.layoutParams = layoutParams
                                            tvViewChart.layoutParams = layoutParams
                                        } else {
                                            var layoutParams = tvItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            layoutParams.width = 300
                                            tvItem.layoutParams = layoutParams
                                            tvViewChart.layoutParams = layoutParams
                                        }
                                        tvViewChart.text =
                                            getPrefs().languagePrefs.str_view_Chart
                                        // The link starts hidden for every column; only columns 1
                                        // and 2 can show it.
                                        tvViewChart.gone()

                                        /** Show the view-chart link for the start and end date columns */
                                        if (j == 1) {
                                            // The check reads the details-level startDate and
                                            // endDate, so every row makes the same choice for a
                                            // given column.
                                            if(dateTimeSetIndex.startDate.isNotEmpty()) {
                                                tvViewChart.visible()
                                                tvViewChart.paintFlags = tvItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            } else tvViewChart.gone()
                                        }
                                        if (j == 2) {
                                            if(dateTimeSetIndex.endDate.isNotEmpty()) {
                                                tvViewChart.visible()
                                                tvViewChart.paintFlags = tvViewChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            } else tvViewChart.gone()
                                        }

                                        /** Underline the sign/nakshatra column and open its details on click */
                                        if (details.nakshatra_Sign_Index
                                                .isNotEmpty() && j == details.nakshatra_Sign_Index
                                                .toInt()
                                        ) {
                                            // Reached only for the column whose number equals
                                            // nakshatra_Sign_Index, parsed with toInt for each
                                            // cell. A non-numeric value throws, and the
                                            // surrounding catch handles it.
                                            tvItem.setPaintFlags(
                                                tvItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            )
                                            // filterType is read at tap time: SIGN opens
                                            // SignDetailActivity with the cell text, NAKSHATRA
                                            // maps the text to an id for openNakshatraDetails, and
                                            // any other filter does nothing.
                                            tvItem.setOnClickListener { v: View? ->
                                                if (this@UpcomingPartivartanActivity.filterType == "SIGN") this@UpcomingPartivartanActivity.startActivity(
                                                    Intent(
                                                        this@UpcomingPartivartanActivity,
                                                        SignDetailActivity::class.java
                                                    ).putExtra("SignName", tvItem.text.toString())
                                                ) else if (this@UpcomingPartivartanActivity.filterType == "NAKSHATRA") openNakshatraDetails(
                                                    getNakshtraIdFromName(tvItem.text.toString()).toString()
                                                )
                                            }
                                        }
                                        tvItem.setTextColor(
                                            getAttributeColor(
                                                this@UpcomingPartivartanActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                        tvViewChart.setTextColor(
                                            getAttributeColor(
                                                this@UpcomingPartivartanActivity,
                                                R.attr.appThemeImageColor
                                            )
                                        )

                                        // The cell text comes from items[i][j] after widths,
                                        // colours and links have been set.
                                        tvItem.text = items[i][j]
                                        lay_table_data_parivartan.addView(lay_main)
                                        val finalJ: Int = j
                                        val finalI: Int = i
                                        // Opens CurrentTransitChart for this row: column 1 passes
                                        // rawDateTime[i].startDate, and any other column with a
                                        // visible link (column 2) passes endDate. rawDateTime must
                                        // have an entry for each item row. Place and offset are
                                        // read when the link is clicked.
                                        tvViewChart.setOnClickListener { v: View? ->
                                            val intent =
                                                Intent(
                                                    this@UpcomingPartivartanActivity,
                                                    CurrentTransitChart::class.java
                                                )
                                            if (finalJ == 1) {
                                                intent.putExtra(
                                                    "formatedDate",
                                                    (rawDateTime[finalI] as Models.UpcomingPartivartanModel.DetailsModel.DateItemModel).startDate
                                                )
                                            } else {
                                                intent.putExtra(
                                                    "formatedDate",
                                                    (rawDateTime[finalI] as Models.UpcomingPartivartanModel.DetailsModel.DateItemModel).endDate
                                                )
                                            }
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", longitude)
                                            intent.putExtra("placename", locationName)
                                            intent.putExtra("locationOffset", locationOffset)
                                            this@UpcomingPartivartanActivity.startActivity(
                                                intent
                                            )
                                        }
                                        // Hides the title view in each data cell, as in the header
                                        // cells.
                                        tvHeaderKendra.visibility= View.GONE
                                    }
                                    binding.layVerticalContainer.addView(lay_table_data_parivartan)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The cursor is updated even if building the table threw; an empty
                            // cursor ends paging and hides Load More.
                            paginationDateTime = upcomingPartivartanModel.details.paginationDateTime
                            if (paginationDateTime.isEmpty()) {
                                binding.LayLoadMore .gone()
                            } else {
                                binding.LayLoadMore .visible()
                            }
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)

        }
    }

    /**
     * These are fields rather than locals, so they keep their values between getData calls:
     * prevHeader holds the last label placed and prevCount the length of the current run of equal
     * labels.
     */
    private var prevHeader = ""
    private var prevCount = 1
    /**
     * Runs only with a connection and a non-empty latitude. It fetches the UTC offset for the
     * current time at the chosen place, then reloads the table from the first page. A null UTC
     * value only shows a message.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                // GetUTC runs when execute is called and reports back through the lambda; a null
                // UTC leaves the old offset and the current table in place.
                GetUTC(
                    this,
                    calendar.time,
                    latitude,
                    longitude,
                    locationName
                ) { timezone: String?, offset: String?, currentTime: String?, UTC: String?, error: String? ->
                    if (UTC != null) {
                        // On success, the new offset is stored, the cursor is reset and the
                        // container is cleared, so the reload starts at page one with the current
                        // filterType kept.
                        this@UpcomingPartivartanActivity.locationOffset = UTC
                        paginationDateTime = ""
                        binding.layVerticalContainer.removeAllViews()
                        getData()
                    } else {
                        L.m("Error", error)
                        L.t(R.string.str_make_sure_device)
                    }
                }.execute()
            }
        }
    }


    /**
     * Radio list of filter tabs backed by filterTab. The checked state is derived from filterType
     * on each bind rather than stored in the views.
     */
    inner class FilterTypeAdapter : RecyclerView.Adapter<FilterTypeAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_radio_button, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val Model = filterTab[position]
                holder.rdo_select.text = Model.value
                // The listener is cleared before isChecked is set, so setting the state in code on
                // a recycled holder does not fire the previous binding's listener.
                holder.rdo_select.setOnCheckedChangeListener(null)
                // While no filter is chosen, the first tab is checked and its key stored without a
                // fetch; the next request uses that key. The key must be non-null.
                if (filterType.isEmpty()) {
                    if (position == 0) {
                        holder.rdo_select.isChecked = true
                        filterType = Model.key!!
                    } else holder.rdo_select.isChecked = false
                } else {
                    if (Model.key == filterType) {
                        holder.rdo_select.isChecked = true
                    } else {
                        holder.rdo_select.isChecked = false
                    }
                }
                // Only a check on a tab with a different key acts: it stores the key, rebinds
                // every row so the previous radio unchecks, clears the table, resets the cursor
                // and fetches page one.
                holder.rdo_select.setOnCheckedChangeListener { buttonView: CompoundButton?, b: Boolean ->
                    if (b) {
                        if (filterType != Model.key) {
                            filterType = Model.key!!
                            notifyDataSetChanged()
                            binding.layVerticalContainer.removeAllViews()
                            paginationDateTime = ""
                            getData()
                        }
                    }
                }
            } catch (Ex: java.lang.Exception) {
                L.error(Ex)
            }
        }

        /**
         * The count follows filterTab, which getData fills once.
         */
        override fun getItemCount(): Int {
            return filterTab.size
        }


        /**
         * Holds the radio button of one tab.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            var rdo_select: AppCompatRadioButton
            init {
                rdo_select =
                    v.findViewById(R.id.rdo_select)
            }
        }
    }

    /**
     * Acts only on RESULT_OK for request code 1 when the result has a PLACE extra; in that case
     * data must be non-null. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data!!.hasExtra("PLACE")) {
                    // Concatenating with an empty string gives non-null Strings for the lateinit
                    // fields.
                    locationName = "" + data.getStringExtra("PLACE")
                    latitude = "" + data.getStringExtra("LATITUDE")
                    longitude = "" + data.getStringExtra("LONGITUDE")
                    binding.updatedPlace.text = locationName
                    // The place label changes at once, but the table reloads only when
                    // updateLocationOffset obtains an offset.
                    updateLocationOffset()
                }
            }
        }
    }

    /**
     * When the screen was opened from a push, back starts DashBoard in a fresh task that clears
     * the existing one, then finishes this screen; otherwise the default back behaviour applies.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent =
                Intent(this@UpcomingPartivartanActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }


}
