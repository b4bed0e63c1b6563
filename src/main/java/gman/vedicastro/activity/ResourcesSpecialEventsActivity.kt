/*
 * Shows a paged list of special events, grouped under titles, for a location taken from the
 * launching intent or from the base activity's defaults. onCreate resolves the location and flags,
 * wires the buttons and starts the first LoadData request. Each LoadData posts the location and
 * paginationDate, then appends one view per group, with one row per event, to container and stores
 * the next paginationDate for the load-more button. previousTitle and previousDate persist across
 * pages, so a group split between two pages still reads as one group, and picking a date clears
 * both the list and previousTitle.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.SpecialEventsModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar

class ResourcesSpecialEventsActivity : BaseActivity() {
    var container: LinearLayoutCompat? = null
    /**
     * Holds the date last picked in the date dialog and seeds that dialog's initial day, month and
     * year.
     */
    internal val calendar = Calendar.getInstance()
    /**
     * Empty on the first request; after that it is set from each response's paginationDateTime,
     * and an empty value hides the load-more button.
     */
    internal var paginationDate = ""
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""
    /**
     * Set when the screen was opened from a VIEW intent with data or with the IsFromWidget extra,
     * so that back leads to DashBoard instead of an empty task.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Title of the last group rendered, kept across pages so a continued group does not repeat its
     * header.
     */
    private var previousTitle: String = ""
    /**
     * Start time of the last event row rendered; equal strings mark consecutive events at the same
     * time.
     */
    private var previousDate: String = ""
    /**
     * One-shot flag: set to "Y" after a date is picked and cleared by the next request once it has
     * been added to the headers.
     */
    internal var calendarFlag = ""
    private var parentLay: FrameLayout? = null
    /**
     * "Y" adds TabName RESOURCES to the request; any other value leaves that header out.
     */
    private var isFromResources = "N"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_special_events)
        try {
            // A missing extra keeps the default "N", and a failure reading it is only logged, so
            // setup carries on.
            isFromResources = if(intent.hasExtra("isFromResources")){
                intent.getStringExtra("isFromResources")
            }else{
                "N"
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        parentLay = findViewById(R.id.parentLay)
        edgeToEdgeSupportTop(parentLay!!)
        val floatingShortCutLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingShortCutLayout!!)

        var title = ""

        setupNavigationBar("")

        if (intent != null) {
            // Only a VIEW action that carries data counts as an external launch; the action is
            // compared without regard to case.
            if (intent.data != null && intent.action != null && intent.action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
            }
            if (intent.hasExtra("IsFromWidget")) {
                isOpenedFromPush = true
            }
        }

        // All three of latitude, longitude and locationOffset must be present to use the intent's
        // location; otherwise every field, place name included, falls back to the base activity's
        // values.
        if (intent != null && intent.hasExtra("latitude") && intent.hasExtra("longitude") && intent.hasExtra("locationOffset")) {
            latitude = intent.getStringExtra("latitude")
            longitude = intent.getStringExtra("longitude")
            locationOffset = intent.getStringExtra("locationOffset")
            placeName = intent.getStringExtra("placeName") ?: ""
        } else {
            latitude = zLatitude
            longitude = zLongitude
            locationOffset = zLocationOffset
            placeName = zLocationName
        }
        // The screen title comes only from this extra and is blank when it is absent.
        title = intent.getStringExtra("tilte") ?: ""
        (findViewById<View>(R.id.back) as AppCompatTextView).text =  prefs.languagePrefs.str_back
        (findViewById<View>(R.id.tv_title) as AppCompatTextView).text = title
        (findViewById<View>(R.id.imageDate) as AppCompatImageView).gone()
        (findViewById<View>(R.id.tv_title) as AppCompatTextView).visible()
        (findViewById<View>(R.id.layoutTopBar) as RelativeLayout).gone()
        (findViewById<View>(R.id.tv_load_more) as AppCompatTextView).text = prefs.languagePrefs.str_load_more
        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }
        // The date icon is hidden above, so this handler runs only if the icon is shown again.
        findViewById<View>(R.id.imageDate).setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                DateDialog(this).DisplayDialog(prefs.languagePrefs.str_enter_date, calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String,
                                           iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            // Parses the picked values as day-month-year in dd-MM-yyyy form and
                            // stores the result in calendar.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                                .parse(iDay.toString() + "-" + iMonth + "-" + iYear)
                            // Resets paging to the picked date, formatted as yyyy-MM-dd HH:mm:ss,
                            // the form the request sends as Date.
                            paginationDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.time)
                            // Clearing the views and previousTitle starts a fresh list, so the
                            // first group again shows its header.
                            container!!.removeAllViews()
                            previousTitle = ""
                            if (NativeUtils.isDeveiceConnected()) {
                                calendarFlag = "Y"
                                LoadData().execute()
                            } else {
                                L.t(prefs.languagePrefs.str_make_sure_device)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        }
        container = findViewById(R.id.container)
        // Load more sends the paginationDate stored from the last response, so new groups are
        // appended after the existing ones.
        findViewById<View>(R.id.tvLoadMore).setOnClickListener {
            if (NativeUtils.isDeveiceConnected()) {
                LoadData().execute()
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        }
        // First load runs with an empty paginationDate.
        if (NativeUtils.isDeveiceConnected()) {
            LoadData().execute()
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    override fun onBackPressed() {
        if (isOpenedFromPush) {
            // The three flags start DashBoard as the root of a new, cleared task;
            // super.onBackPressed then finishes this screen in both cases.
            val intent = Intent(this@ResourcesSpecialEventsActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Each AsyncTask can execute only once, so every load creates a new LoadData; it reads and
     * writes the activity's paging and grouping fields.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body, filled on the background thread and parsed in onPostExecute.
         */
        var dataregResponse: String? = ""

        override fun onPreExecute() {
            NativeUtils.eventnew("special_events", true, true)
            ProgressHUD.show(this@ResourcesSpecialEventsActivity)
        }

        /**
         * Sends all parameters as headers of one post call, with SectorFlag always "Y".
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val headerParms = HashMap<String, String>()
                headerParms["UserToken"] = NativeUtils.getUserToken()
                headerParms["Date"] = paginationDate
                headerParms["Latitude"] = latitude
                headerParms["Longitude"] = longitude
                headerParms["LocationOffset"] = locationOffset
                headerParms["SectorFlag"] = "Y"
                if(isFromResources == "Y") {
                    headerParms["TabName"] = "RESOURCES"
                }
                // The flag is cleared here, on the background thread, so only the request right
                // after a date pick carries CalendarFlag.
                if (calendarFlag.isNotEmpty()) {
                    headerParms["CalendarFlag"] = calendarFlag
                    calendarFlag = ""
                }
                val post = PostHelper()
                dataregResponse = post.performPostCall("https://api.example/v5/public/me/getspecialeventslist",headerParms,this@ResourcesSpecialEventsActivity)
                // Succeeds only for a response that is not empty and a task that was not
                // cancelled; any exception is logged and yields false.
                return !isCancelled && !dataregResponse.isNullOrEmpty()
            } catch (e: Exception) {
                L.error(e)
            }

            return false
        }

        override fun onPostExecute(result: Boolean?) {
            try {
                // The progress overlay is dismissed first, so it closes on every path, including
                // failures and empty data.
                ProgressHUD.dismissHUD()
                if(result!!) {
                    if(dataregResponse != null) {
                        if (dataregResponse?.isEmpty()!!) {
                            return
                        }
                        val specialEventsModel = Gson().fromJson(dataregResponse, SpecialEventsModel::class.java)

                        // Any successFlag other than "Y" leaves the list and paging unchanged.
                        if (specialEventsModel.successFlag == "Y") {

                            // The next page's start comes from the server; an empty value means no
                            // more pages, and the button is hidden.
                            paginationDate = specialEventsModel.details!!.paginationDateTime!!
                            if (paginationDate.isEmpty())
                                findViewById<View>(R.id.tvLoadMore).visibility = View.GONE
                            else findViewById<View>(R.id.tvLoadMore).visibility = View.VISIBLE

                            // Start times are parsed as yyyy-MM-dd HH:mm:ss and shown as a
                            // two-digit day of month plus a short weekday name.
                            val inputFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            val dateFormat = NativeUtils.dateFormatter("dd")
                            val dayFormat = NativeUtils.dateFormatter("EEE")

                            // One header view is inflated per group, and its event rows go into
                            // that view's own inner container.
                            for (mainModel in specialEventsModel.details!!.items!!) {
                                val rootView = layoutInflater.inflate(R.layout.item_special_events, null)
                                val title = rootView.findViewById<View>(R.id.title) as AppCompatTextView
                                val divider = rootView.findViewById<View>(R.id.divider) as View
                                title.text = mainModel.title
                                // If a page's first group has the same title as the last group of
                                // the page before, say both are "A", this header and divider are
                                // hidden so the rows continue the earlier group.
                                if (previousTitle == mainModel.title) {
                                    title.visibility = View.GONE
                                    divider.visibility = View.GONE
                                } else {
                                    title.visibility = View.VISIBLE
                                    divider.visibility = View.VISIBLE
                                }

                                val containerLay = rootView.findViewById<View>(R.id.container) as LinearLayoutCompat
                                // Each row has its own try, so a row with a bad start time is
                                // logged and skipped while the rest of the group still renders.
                                for (i in mainModel.details!!.indices) {
                                    try {
                                        val model = mainModel.details!![i]

                                        val rootViewInner = layoutInflater.inflate(R.layout.item_resources_special_events_inner, null)
                                        val innerDivider = rootViewInner.findViewById<View>(R.id.itemDivider) as View
                                        val innerDivider2 = rootViewInner.findViewById<View>(R.id.itemDivider2) as View
                                        val innerDate = rootViewInner.findViewById<View>(R.id.date) as AppCompatTextView
                                        innerDate.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                                        val innerDay = rootViewInner.findViewById<View>(R.id.day) as AppCompatTextView
                                        val innerTitle = rootViewInner.findViewById<View>(R.id.title) as AppCompatTextView
                                        val innerDec = rootViewInner.findViewById<View>(R.id.dec) as AppCompatTextView
                                        val forwardImage = rootViewInner.findViewById<View>(R.id.forward_image) as AppCompatImageView
                                        val viewChart = rootViewInner.findViewById<View>(R.id.viewChart) as AppCompatTextView
                                        viewChart.text = (Html.fromHtml(prefs.languagePrefs.str_viewChart))
                                        viewChart.paintFlags = viewChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                                        innerDate.text = dateFormat.format(inputFormat.parse(model.startTime!!))
                                        innerDay.text = dayFormat.format(inputFormat.parse(model.startTime!!))
                                        innerTitle.text = model.description
                                        innerDec.text = model.title
                                        // The first row of a group shows the upper divider only
                                        // when the group continues from the previous page; a fresh
                                        // group's header divider already separates it.
                                        if (i == 0) {
                                            if (previousTitle == mainModel.title) {
                                                innerDivider.visibility = View.VISIBLE
                                                innerDivider2.visibility = View.GONE
                                            } else {
                                                innerDivider.visibility = View.GONE
                                                innerDivider2.visibility = View.GONE
                                            }
                                            // previousTitle changes only at the first row, so a
                                            // group with no event rows leaves it as it was.
                                            previousTitle = mainModel.title!!
                                        } else {
                                            // Compares the full start-time strings: two events on
                                            // the same day at different times count as different
                                            // and get the upper divider with the day label
                                            // showing.
                                            if (previousDate != model.startTime) {
                                                innerDivider.visibility = View.VISIBLE
                                                innerDivider2.visibility = View.GONE
                                            } else {
                                                // Same date as the previous event: hide the repeated day label
                                                innerDay.visibility = View.INVISIBLE
                                                innerDivider.visibility = View.GONE
                                                innerDivider2.visibility = View.VISIBLE
                                            }
                                        }
                                        // Recorded for every row, including a group's first row,
                                        // so the comparison also carries across group and page
                                        // boundaries.
                                        previousDate = model.startTime!!

                                        // Rows with pop-up text show the forward arrow and open
                                        // SpecialEventsPopUp with that text and the description.
                                        if (model.popText.isNotEmpty()) {
                                            forwardImage.visibility = View.VISIBLE
                                            rootViewInner.setOnClickListener {
                                                val intent = Intent(this@ResourcesSpecialEventsActivity, SpecialEventsPopUp::class.java)
                                                intent.putExtra("PopTxt", model.popText)
                                                intent.putExtra("Description", model.description)
                                                startActivity(intent)
                                            }
                                        } else {
                                            forwardImage.visibility = View.GONE
                                            // The listener is cleared explicitly, so rows without
                                            // pop-up text do nothing when tapped.
                                            rootViewInner.setOnClickListener(null)
                                        }
                                        // The chart link opens CurrentTransitChart for the event's
                                        // start time at this screen's location and place name.
                                        viewChart.setOnClickListener {
                                            val intent = Intent(this@ResourcesSpecialEventsActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", model.startTime)
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", longitude)
                                            intent.putExtra("placename", placeName)
                                            intent.putExtra("locationOffset", locationOffset)
                                            startActivity(intent)
                                        }
                                        containerLay.addView(rootViewInner)
                                    }catch (e: Exception) {
                                        L.error(e)
                                    }
                                }

                                // A group view is added only after all of its rows are built; if
                                // the container is null, nothing is shown.
                                container?.addView(rootView)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
    }
}
