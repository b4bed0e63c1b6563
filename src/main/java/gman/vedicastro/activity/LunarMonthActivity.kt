/*
 * Shows a year's table of lunar months fetched from the server, in either the Amanta or the
 * Purnimanta reckoning. onCreate wires up a year picker and the two reckoning tabs, and notes
 * whether the screen came from a push or a view intent. It then loads the table. Each picker
 * choice or tab tap changes shared state (the calendar year or isAmanta) and calls
 * getLunarMonthTable again. That method posts the year and clears both containers on a successful
 * reply. It then moves the picker's year range to the bounds in the reply and rebuilds a title, a
 * header row whose equal neighbouring headers merge into one wider cell, and one row per data
 * item. onBackPressed reopens the dashboard as a fresh task when the screen was reached from a
 * push.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityLunarMonthBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.HashMap
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rebuilds its whole table view on every load; all drawing happens inside the success callback of
 * getLunarMonthTable.
 */
class LunarMonthActivity : BaseActivity() {
    lateinit var binding: ActivityLunarMonthBinding
    var lst: ListView? = null


    private var lay_inflater: LayoutInflater? = null

    /**
     * Set true once any header text seen in a load is non-empty. Nothing in this class sets it
     * back to false, so after one load with header text, the header row is kept on every later
     * load.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    /**
     * The same one-way flag, but for subheading text.
     */
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Screen width in pixels, read once in onCreate. When a table has three or fewer columns,
     * header and data cells are sized as equal shares of it.
     */
    private var width = 0
    /**
     * True when the screen was started with the IsFromPush extra set, or by an ACTION_VIEW intent
     * that carries data; it makes back open the dashboard.
     */
    private var isOpenedFromPush = false
    private var subHeadingJson: JSONArray? = null
    /**
     * Range offered by the year picker. These defaults hold until the first successful reply
     * overwrites them with StartYear and EndYear.
     */
    private var startYear = 1800
    private var endYear = 2100

    /**
     * Text of the last header cell placed. A later header equal to it, past the first column, is
     * merged into that cell instead of being added as a new one.
     */
    private var prevHeader = ""
    /**
     * Number of consecutive equal headers in the current merged cell, used as its width
     * multiplier; it is reset to 1 whenever a different header starts a new cell.
     */
    private var prevCount = 1
    /**
     * Last subheading whose text was written into a cell; a repeat of it leaves its own cell's
     * text unset.
     */
    private var prevSubHeader = ""
    /**
     * Chooses which of the two reply items is drawn: true picks the first (Amanta), false the
     * second (Purnimanta).
     */
    private var isAmanta = true

    /**
     * This screen changes only its year. It seeds the picker and supplies both the year label and
     * the Year request field.
     */
    var calendar: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Language setup failures are printed and ignored, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityLunarMonthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val parentLay: FrameLayout = binding.parentLay
        edgeToEdgeSupportTop(parentLay)
        setupNavigationBar(
            prefs.languagePrefs.str_upcoming_lunar_month,
            "upcominglunarmonth"
        )

        val tv1: AppCompatTextView = findViewById<AppCompatTextView>(R.id.tv1)
        val tv2: AppCompatTextView = findViewById<AppCompatTextView>(R.id.tv2)
        val rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut as RelativeLayout)
        tv1.text = prefs.languagePrefs.str_amanta
        tv2.text = prefs.languagePrefs.str_purnimanta
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        // The label shows the four-digit year being viewed, starting with the current year.
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        val activity = this@LunarMonthActivity
        binding.updatedTimeChange.setOnClickListener {
            // The picker opens at the viewed year and is bounded by startYear and endYear, which
            // reflect the last successful reply.
            DateDialog(activity).DisplayYearDialog(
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
                            // Only the year field changes; day and month keep today's values,
                            // which the "yyyy" format ignores. The year must be set before the
                            // reload, because getLunarMonthTable reads it from calendar to build
                            // the request.
                            calendar[Calendar.YEAR] = iYear
                            binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            getLunarMonthTable()
                        } catch (e: Exception) {
                            // Errors from the reload started here are logged rather than thrown.
                            L.error(e)
                        }
                    }
                })
        }
        tv1.setOnClickListener {
            // Taps are ignored while offline, so isAmanta stays in step with the table last
            // requested.
            if (NativeUtils.isDeveiceConnected()) {
                // Must be set before the reload, because the success callback reads isAmanta when
                // the reply arrives to choose which item to draw.
                isAmanta = true
                setNorth(tv1, tv2)
                getLunarMonthTable()
            }
        }
        tv2.setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                isAmanta = false
                setSouth(tv1, tv2)
                getLunarMonthTable()
            }
        }
        NativeUtils.eventnew("upcoming_lunar_month", Pricing.hasSubscription(), true)
        CIOPurchaseEvent(
            "", "", false, false,
            true, true, "upcoming_lunar_month_view"
        )
        if (intent != null) {
            // Two checks feed the same flag: an explicit IsFromPush extra, or a view intent
            // carrying data, as when the screen is opened from a link.
            if (intent!!.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent!!.getBooleanExtra("IsFromPush", false)
            }
            if (intent!!.data != null) {
                if (intent!!.action != null) {
                    val appBar_TitleTV = intent!!.action
                    if (appBar_TitleTV.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }
        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The first load uses the current year and the Amanta tab.
        getLunarMonthTable()
    }


    /**
     * Requests the lunar month list for the viewed year and redraws the table from the reply.
     * Offline, it only shows a message and leaves the current table alone. The progress indicator
     * shown here is dismissed in both callbacks; an unsuccessful HTTP status just dismisses it and
     * keeps the old table.
     */
    internal fun getLunarMonthTable() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            // The only field set here; the map is passed through
            // PostRetrofit.fieldsWithPrimaryLocation before the call is made.
            params["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)

            PostRetrofit.getService().callLunarMonthList(
                PostRetrofit.fieldsWithPrimaryLocation(params)
            ).enqueue(object : Callback<Models.LunarMonthModel?> {
                override fun onResponse(
                    call: Call<Models.LunarMonthModel?>,
                    response: Response<Models.LunarMonthModel?>
                ) {
                    // Dismissed before any parsing, so an exception in the drawing code below
                    // cannot leave the indicator on screen.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val apiresponse: Models.LunarMonthModel? = response.body()
                        try {
                            // Clearing happens before the body is read. A null body or a malformed
                            // reply, caught below, therefore leaves an empty table rather than the
                            // previous one.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layMainLordContainer.removeAllViews()
                            println(":// check vedhas response " + apiresponse!!.Details.Items.size)
                            // These bounds feed the next year picker. A non-numeric value throws,
                            // is caught below and leaves the table empty; if StartYear parses but
                            // EndYear does not, only startYear changes.
                            startYear = apiresponse.Details.StartYear.toInt()
                            endYear = apiresponse.Details.EndYear.toInt()
                            // The table is drawn only when the reply holds exactly two items; any
                            // other count leaves the cleared containers empty.
                            if (apiresponse.Details.Items.size == 2) {
                                val mainlord = apiresponse.Details.Items[0]
                                val sarvatobadraVedahs =
                                    if (isAmanta) apiresponse.Details.Items[0] else apiresponse.Details.Items[1]
                                val innerItem = sarvatobadraVedahs.InnerItems
                                val headers = sarvatobadraVedahs.Header

                                // Only the inner horizontal container of each inflated layout is
                                // used: the first receives the header cells, the second the
                                // subheading cells.
                                val inflater =
                                    inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    )
                                val layHorizontalHeader =
                                    inflater.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                val inflater2 =
                                    inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    )
                                val layVerticalSubHeader =
                                    inflater2.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                val layoutheaders =
                                    inflate(
                                        binding.layVerticalContainer,
                                        R.layout.item_vedic_table_title
                                    )
                                // The title goes in first, above the header row that is added
                                // after the loop.
                                binding.layVerticalContainer.addView(layoutheaders)
                                val txtTitle =
                                    layoutheaders.findViewById<AppCompatTextView>(R.id.txtTitle)
                                txtTitle.text = sarvatobadraVedahs.Title
                                // A null or empty title hides the title view instead of showing a
                                // blank line.
                                if (sarvatobadraVedahs.Title == null || sarvatobadraVedahs.Title!!.isEmpty()) {
                                    txtTitle.gone()
                                }

                                // Builds the header row left to right; a header equal to the one
                                // before it is merged into the previous cell rather than added
                                // beside it.
                                for (i in headers.indices) {
                                    val innerItemView = inflate(
                                        layHorizontalHeader,
                                        R.layout.item_shadbala_list_header
                                    )
                                    val txt_title =
                                        innerItemView.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val txtItem =
                                        innerItemView.findViewById<AppCompatTextView>(R.id.txt_item)

                                    // With a single header the cell spans the full screen width;
                                    // the branch below then sets the same value, width / 1.
                                    if (headers.size == 1) {
                                        val mPararms =
                                            txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                        mPararms.width = width
                                        txtItem.layoutParams = mPararms
                                    }

                                    if (!allHeaderIsNotEmpty) {
                                        if (headers[i].toString().isNotEmpty()) {
                                            allHeaderIsNotEmpty = true
                                        }
                                    }
                                    // The i > 0 guard matters because prevHeader survives from the
                                    // previous load. Without it, a first header equal to the last
                                    // header of the previous table would be merged into a cell
                                    // that was already cleared away.
                                    if (prevHeader == headers[i].toString() && i > 0) {
                                        prevCount++


                                        val count = layHorizontalHeader.childCount
                                        // Scans the placed cells from the right-hand end, so the
                                        // cell found is the most recent one with this text.
                                        outer@ for (j in count - 1 downTo 0) {
                                            val subView = layHorizontalHeader.getChildAt(j)
                                            // Each child of the header row is cast to
                                            // LinearLayoutCompat; a child of any other type
                                            // throws, and the outer handler catches it.
                                            val subView2 = subView as LinearLayoutCompat
                                            val count2 = subView2.childCount
                                            for (k in 0 until count2) {
                                                val subView22 =
                                                    subView2.getChildAt(k)
                                                if (subView22 is AppCompatTextView) {
                                                    L.m(
                                                        "ELEMENTS " +
                                                                "EditText" +
                                                                " getId=>" +
                                                                subView22.id +
                                                                " getTag=>" +
                                                                subView22.tag +
                                                                " getText=>" +
                                                                subView22.text, ""
                                                    )
                                                    if (subView22.text == headers[i].toString()) {
                                                        // The old cell is removed and the new, wider cell is
                                                        // inserted at the same index j, so the merged header
                                                        // keeps its column position.
                                                        layHorizontalHeader.removeViewInLayout(
                                                            subView
                                                        )
                                                        // Example with width 1080 and headers A, B, B: A and
                                                        // the first B get 1080 / 3 = 360 each. The second B
                                                        // makes prevCount 2, so the B cell is replaced by
                                                        // one 360 * 2 = 720 wide. The division happens
                                                        // first, so 1000 / 3 * 2 gives 666, not 667.
                                                        if (headers.size <= 3) {
                                                            val lp =
                                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                            lp.width = width / headers.size * prevCount
                                                            txtItem.layoutParams = lp
                                                        } else {
                                                            val lp =
                                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                            // With more than three headers, cells have a fixed
                                                            // 300 px and the row can be wider than the screen.
                                                            // Two merged headers give 600, matching two 300 px
                                                            // data cells below.
                                                            lp.width = 300 * prevCount
                                                            txtItem.layoutParams = lp
                                                        }
                                                        txtItem.text = headers[i]
                                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        txtItem.setTextColor(
                                                            getAttributeColor(
                                                                this@LunarMonthActivity,
                                                                R.attr.appThemeTextColor
                                                            )
                                                        )
                                                        layHorizontalHeader.addView(
                                                            innerItemView,
                                                            j
                                                        )
                                                        // Stops after the nearest matching cell. No other
                                                        // cells are visited.
                                                        break@outer
                                                    }
                                                }
                                            }
                                        }
                                        // Keeps the run going, so a third equal header merges
                                        // again with prevCount 3.
                                        prevHeader = headers[i].toString()
                                    } else {
                                        // A new header text starts a new run of one.
                                        prevCount = 1
                                        // Uses the same width rule as the data cells built later,
                                        // so each header lines up with its column. For example,
                                        // four headers give 300 px cells, and two headers on a
                                        // 1080 px screen give 540 px cells.
                                        if (headers.size <= 3) {
                                            val lp =
                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            lp.width = width / headers.size
                                            txtItem.layoutParams = lp
                                        } else {
                                            val lp =
                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            lp.width = 300
                                            txtItem.layoutParams = lp
                                        }
                                        txtItem.text = headers[i].toString()
                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        txtItem.setTextColor(
                                            getAttributeColor(
                                                this@LunarMonthActivity,
                                                R.attr.appThemeTextColor
                                            )
                                        )
                                        prevHeader = headers[i].toString()
                                        layHorizontalHeader.addView(innerItemView)
                                    }

                                    // Only the txt_item view of each header cell is shown.
                                    txt_title.visibility = View.GONE

                                    println(":// MultiHeaderListItem  4 " + subHeadingJson)
                                }

                                // Added once all cells are placed. If no load so far has produced
                                // non-empty header text, its cells are then removed, leaving an
                                // empty row.
                                binding.layVerticalContainer.addView(layHorizontalHeader)
                                if (!allHeaderIsNotEmpty) {
                                    layHorizontalHeader.removeAllViews()
                                }
                                // When subheadings are present, each data row gets one cell per
                                // subheading; otherwise each row gets one cell per header, with
                                // alternating backgrounds.
                                if (subHeadingJson != null) {
                                    for (i in 0 until subHeadingJson!!.length()) {
                                        val layHorizontalsubline =
                                            inflate(
                                                layVerticalSubHeader,
                                                R.layout.item_jyothish_list_detail
                                            )
                                        val txt_info =
                                            layHorizontalsubline.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txtTitle =
                                            layHorizontalsubline.findViewById<AppCompatTextView>(R.id.txt_title)
                                        if (!allSubHeaderIsNotEmpty) {
                                            if (subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                                allSubHeaderIsNotEmpty = true
                                            }
                                        }
                                        if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                            txt_info.text = subHeadingJson!!.get(i).toString()
                                            txt_info.setBackgroundColor(
                                                getAttributeColor(
                                                    this@LunarMonthActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            txt_info.setTextColor(
                                                getAttributeColor(
                                                    this@LunarMonthActivity,
                                                    R.attr.appThemeTextColor
                                                )
                                            )
                                            prevSubHeader = subHeadingJson!!.get(i).toString()
                                        }
                                        txtTitle.visibility = View.GONE

                                        layVerticalSubHeader.addView(
                                            layHorizontalsubline
                                        )
                                    }
                                    binding.layVerticalContainer.addView(layVerticalSubHeader)
                                    if (!allSubHeaderIsNotEmpty) {
                                        layHorizontalHeader.removeAllViews()
                                    }
                                    for (i in innerItem.indices) {
                                        val layHorizontalView =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            )
                                        val fragment_innerview =
                                            layHorizontalView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        for (j in 0 until subHeadingJson!!.length()) {
                                            val innerItemView = inflate(
                                                fragment_innerview,
                                                R.layout.item_jyothish_list_detail
                                            )
                                            val txtItem =
                                                innerItemView.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txtTitle =
                                                innerItemView.findViewById<AppCompatTextView>(R.id.txt_title)
                                            txtItem.setBackgroundColor(
                                                Color.TRANSPARENT
                                            )
                                            txtItem.setTextColor(
                                                getAttributeColor(
                                                    this@LunarMonthActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                            txtItem.text = innerItem[i][j]

                                            fragment_innerview.addView(
                                                innerItemView
                                            )
                                            txtTitle.visibility = View.GONE
                                        }
                                        binding.layVerticalContainer.addView(layHorizontalView)
                                    }

                                } else {
                                    // One horizontal row per inner item, each with one cell per
                                    // header. innerItem[i][j] must exist for every header index;
                                    // otherwise the index error is caught below and the table
                                    // stops after the rows already added.
                                    for (i in innerItem.indices) {
                                        val layHorizontalView = inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        )
                                        val fragment_innerview =
                                            layHorizontalView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        for (j in headers.indices) {
                                            val innerItemView = inflate(
                                                fragment_innerview,
                                                R.layout.item_shadbala_list_header
                                            )
                                            val txtItem =
                                                innerItemView.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txtTitle =
                                                innerItemView.findViewById<AppCompatTextView>(R.id.txt_title)
                                            // Even rows (0, 2, ...) get the tinted background and
                                            // odd rows the cornered one, which gives striped rows.
                                            if (i % 2 == 0) {
                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }
                                            // Same width rule as the unmerged header cells. A
                                            // header merged over n columns therefore spans exactly
                                            // n data cells in both cases: width / headers.size *
                                            // n, or 300 * n.
                                            if (headers.size <= 3) {
                                                val lp =
                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                lp.width = width / headers.size
                                                txtItem.layoutParams = lp
                                            } else {
                                                val lp =
                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                lp.width = 300
                                                txtItem.layoutParams = lp
                                            }
                                            txtItem.setTextColor(
                                                getAttributeColor(
                                                    this@LunarMonthActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                            txtItem.text = innerItem[i][j]

                                            fragment_innerview.addView(
                                                innerItemView
                                            )
                                            txtTitle.visibility = View.GONE
                                        }
                                        // Each finished row is appended below the previous one in
                                        // the vertical container.
                                        binding.layVerticalContainer.addView(layHorizontalView)
                                        println(":// MultiHeaderListItem  5 " + subHeadingJson)
                                    }
                                }
                            }


                        } catch (e: Exception) {
                            // Any error while parsing or drawing is only printed; views added
                            // before the error stay on screen.
                            e.printStackTrace()
                        }
                    }
                }

                // On a network failure the previous table is left as it is, and only the error is
                // logged.
                override fun onFailure(call: Call<Models.LunarMonthModel?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // Shown when there is no network; no request is made and the progress indicator is not
            // shown.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * When the screen was opened from a push, back first starts the dashboard as the root of a
     * new, cleared task and then finishes this screen through the normal back handling. Otherwise
     * it simply goes back.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent =
                    Intent(this@LunarMonthActivity, DashBoard::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, which is why both flags are
                // added alongside CLEAR_TOP.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this activity finishes; errors from either step are logged
            // instead of thrown.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
