/*
 * Shows a day's panchang timing table for a chosen date and place, fetched from a web endpoint and
 * drawn as inflated rows. onCreate sets the date in calendar and fills the place fields from
 * intent extras or from the z-prefixed location values, then calls fetchData. A change of date or
 * place goes through updateLocationOffset, which looks up a new offset with GetUTC and only then
 * fetches again, so lat, lon, placeName and locationOffset are all current when LoadData reads
 * them. fetchData either runs LoadData or, without the advanced panchang entitlement, opens the
 * purchase popup. LoadData posts on a background thread, then rebuilds the container with header
 * rows, each filled by addSubView, plus an optional articles list.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAdvancedPanchangBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.io.Serializable
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject

class AdvancedPanchangActivity : BaseActivity() {
    lateinit var binding: ActivityAdvancedPanchangBinding
    /**
     * Set only when the activity is started by a VIEW intent that carries data; onBackPressed then
     * starts DashBoard as a fresh task before finishing.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Holds the selected date and starts as the current moment. It is the one source for the date
     * text, the request's Date and DeviceTime, and the date passed to the Choghadiya screen.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Year, Month and Day copy calendar's fields in onCreate and after each pick, and they seed
     * the date dialog. Month is zero-based as in Calendar.MONTH, so March is 2. The 2018/1/1
     * starting values are overwritten in onCreate before the dialog can be opened.
     */
    var Year = 2018
    var Month = 1
    var Day = 1

    /**
     * The place fields start empty. If lat is still empty after the extras are read, onCreate
     * falls back to the z-prefixed location values.
     */
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var firstDate: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        try {
            super.onCreate(savedInstanceState)

            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            binding = ActivityAdvancedPanchangBinding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            // Pricing.getAdvancedPanchang() gates this event and also, in fetchData, whether any
            // data loads. The !! throws if it returns null; the outer catch then logs it and skips
            // the rest of setup.
            if (Pricing.getAdvancedPanchang()!!) {
                NativeUtils.eventnew("advanced_panchang", Pricing.getAdvancedPanchang()!!, true)
            }

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            setupNavigationBar(prefs?.languagePrefs?.str_advanced_panchang!!, "advancedpanchang")
            val i = intent

            // A VIEW action with a data Uri marks an outside launch. The action is compared
            // ignoring case.
            if (i != null && i.data != null && i.action != null) {

                val action = i.action
                if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    isOpenedFromPush = true
                }

            }

            // Place extras are read only when firstDate is present. An intent that has lat but no
            // firstDate keeps the defaults below.
            if (i != null) {
                if (i.hasExtra("firstDate")) {
                    firstDate = i.getStringExtra("firstDate") ?: ""
                    if (i.hasExtra("place")) {
                        placeName = i.getStringExtra("place") ?: ""
                    }
                    if (i.hasExtra("lat")) {
                        lat = i.getStringExtra("lat") ?: ""
                    }
                    if (i.hasExtra("lon")) {
                        lon = i.getStringExtra("lon") ?: ""
                    }
                    if (i.hasExtra("locationOffset")) {
                        locationOffset = i.getStringExtra("locationOffset") ?: ""
                    }
                }
            }

            // Falls back to the z-prefixed location when no latitude came in, for example on a
            // plain launch with no extras.
            if (lat.isEmpty()) {
                placeName = zLocationName
                lat = zLatitude
                lon = zLongitude
                locationOffset = zLocationOffset

            }

            // The length check skips empty or short values before parsing; a yyyy-MM-dd value such
            // as 2024-03-05 has 10 characters. If parsing fails, or returns null and is replaced
            // by now, calendar keeps the current date.
            if (firstDate.length > 7) {
                try {
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(firstDate) ?: Date()
                    calendar.time = date
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // Month comes out zero-based, which is the form DisplayDialog receives below.
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            Day = calendar[Calendar.DAY_OF_MONTH]

            binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)

            binding.updatedDateChange.text = HtmlCompat.fromHtml(prefs?.languagePrefs?.str_change_underline!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.updatedPlaceChange.text = HtmlCompat.fromHtml(prefs?.languagePrefs?.str_change_underline!!, HtmlCompat.FROM_HTML_MODE_LEGACY)

            binding.updatedDateChange.setOnClickListener {

                // The dialog gets the zero-based Month, but onDateSet stores iMonth - 1, so iMonth
                // arrives one-based. For example, picking 5 March 2024 gives iMonth 3 and Month 2,
                // and the text 5-3-2024 parses as dd-MM-yyyy to that date.
                DateDialog(this@AdvancedPanchangActivity).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        try {

                            Day = iDay
                            Month = iMonth - 1
                            Year = iYear

                            val date = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            calendar!!.time = date
                            binding.updatedDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar!!.time)
                            // The new date can change the location's offset, so the reload waits
                            // for updateLocationOffset's lookup instead of calling fetchData here.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                })

            }
            binding.updatedPlaceChange.setOnClickListener {
                val intent = Intent(this@AdvancedPanchangActivity, LocationSearchActivity::class.java)
                // Request code 1 is the code that onActivityResult matches.
                startActivityForResult(intent, 1)
            }

            binding.updatedPlace.text = placeName
            fetchData()

        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            // Only a successful result for request 1 that carries a PLACE extra changes the place;
            // cancelling the search leaves every field as it was.
            if (resultCode == RESULT_OK && requestCode == 1 && data != null) {

                if (data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                    binding.updatedPlace.text = placeName
                    // locationOffset still holds the old place's value at this point. It is
                    // replaced in the GetUTC callback before the refetch.
                    updateLocationOffset()
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Looks up the offset for the current calendar time and place, then reloads. When the device
     * is offline, or lat, lon or placeName is empty, no lookup runs and no fetch follows, so the
     * screen keeps the previous data.
     */
    fun updateLocationOffset() {

        try {
            if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty() && lon.isNotEmpty() && placeName.isNotEmpty()) {
                GetUTC(this@AdvancedPanchangActivity, calendar!!.time, lat, lon, placeName) { timeStamp, offset, DST, location, area_code ->
                    try {
                        // Only the callback's location value is kept, and LoadData sends it as
                        // LocationOffset; the other callback values are ignored.
                        locationOffset = location
                        fetchData()
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }.execute()
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    /**
     * Sends the date as yyyy-MM-dd and the time as 24-hour HH:mm:ss, both read from calendar when
     * called. For example, 5 March 2024 at 14:07:30 gives 2024-03-05 and 14:07:30. Without the
     * entitlement no request is made and the purchase popup opens instead.
     */
    private fun fetchData() {
        try {
            if (Pricing.getAdvancedPanchang()!!) {

                val currentDate = DateFormat.format("yyyy-MM-dd", calendar.time) as String
                val timeFormat = DateFormat.format("HH:mm:ss", calendar.time) as String

                LoadData().execute(currentDate, timeFormat)
            } else {
                val intent = Intent(this@AdvancedPanchangActivity, NewInAppPopUp::class.java)
                // The product id and Goto value are passed as given. IsFromPush is set true here
                // no matter how this screen was opened.
                intent.putExtra("productId", "1257")
                intent.putExtra("Goto", "1257")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }

        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    /**
     * Each fetchData call starts a new instance. dataregResponse carries the response body from
     * doInBackground to onPostExecute.
     */
    private inner class LoadData : AsyncTask<String, Void, Boolean>() {

        internal var dataregResponse = ""

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@AdvancedPanchangActivity)
        }

        /**
         * params[0] is the date and params[1] the time, in the order fetchData passes them. lat,
         * lon and locationOffset are read on the background thread when the request is built.
         */
        override fun doInBackground(vararg params: String): Boolean? {
            try {
                val parameters = HashMap<String, String>()
                parameters["UserToken"] = NativeUtils.getUserToken()
                parameters["UpdatedVersionFlag"] = "Y"
                parameters["LocationOffset"] = locationOffset
                parameters["Latitude"] = lat
                parameters["Longitude"] = lon
                parameters["Date"] = params[0]
                parameters["DeviceTime"] = params[1]
                parameters["ModuleArticlesFlag"] = "Y"

                val postHelper = PostHelper()
                dataregResponse = postHelper.performPostCall("https://api.example/v5/public/me/getvariousmuhurat", parameters, this@AdvancedPanchangActivity)

                // True only when the task was not cancelled and the body is non-empty. An
                // exception from the post returns false, so onPostExecute only dismisses the
                // progress indicator.
                return !isCancelled && dataregResponse != null && !dataregResponse.isEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return false

        }

        /**
         * The progress indicator is dismissed first, so it closes on failure too. The response is
         * parsed only after GetPurchasedItems calls back, and that callback's own values are not
         * used.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                ProgressHUD.dismissHUD()
                if (result!!) {
                    GetPurchasedItems(this@AdvancedPanchangActivity as Activity) { SuccessFlag, PURCHASINGCURRENCY, TOTALPRICE, ErrorMsg ->
                        try {
                            val jsonObject = JSONObject(dataregResponse)
                            // Any SuccessFlag other than Y leaves the previous rows in place. A
                            // missing key throws and is caught below.
                            if (jsonObject.getString("SuccessFlag") == "Y") {
                                val details = jsonObject.getJSONObject("Details")
                                val items = details.getJSONArray("Items")

                                // Clearing first makes each successful load replace the rows
                                // rather than add to them.
                                binding.container.removeAllViews()

                                for (i in 0 until items.length()) {
                                    val header = items.getJSONObject(i)

                                    val view = View.inflate(this@AdvancedPanchangActivity, R.layout.item_panchang_header, null)

                                    val layoutParent = view.findViewById<LinearLayoutCompat>(R.id.layoutParent)
                                    val title = view.findViewById<AppCompatTextView>(R.id.mainTitle)
                                    val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)


                                    // Even rows get the tinted background and odd rows none; for
                                    // example, rows 0 and 2 are tinted and row 1 is clear.
                                    layoutParent.setBackgroundColor(if (i % 2 == 0) {
                                        getAttributeColor(this@AdvancedPanchangActivity, R.attr.appBackgroundColor_10)
                                    } else {
                                        Color.TRANSPARENT
                                    })
                                    // Every header row gets a click listener, but only a
                                    // CHOGHADIYA row, matched ignoring case, opens anything.
                                    layoutParent.setOnClickListener {

                                        try {
                                            if (header.has("SubType") && header.getString("SubType").equals("CHOGHADIYA", ignoreCase = true)) {
                                                NativeUtils.event("ChoghadiyaMuhurat", false)
                                                val intent = Intent(this@AdvancedPanchangActivity, ChoghadiyaMuhuratActivity::class.java)

                                                // The date passed on is the currently selected
                                                // date held by the calendar, as yyyy-MM-dd text.
                                                val formatedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                                                intent.putExtra("formatedDate", formatedDate as Serializable)
                                                // The time text comes from calendar in the user's
                                                // selected time format. The place fields are read as
                                                // they stand at click time.
                                                intent.putExtra("timeformatted", NativeUtils.dateTimeFormatConversionFromCalendar(prefs!!.selectedTimeFormat, calendar))
                                                intent.putExtra("lat", lat)
                                                intent.putExtra("lon", lon)
                                                intent.putExtra("locationOffset", locationOffset)
                                                intent.putExtra("lName", placeName)
                                                startActivity(intent)
                                            }
                                        } catch (ex: Exception) {
                                            L.error(ex)
                                        }

                                    }


                                    // A missing or empty Title hides the header text.
                                    if (header.has("Title")) {
                                        if (header.getString("Title").isNotEmpty()) {
                                            title.text = header.getString("Title")
                                            title.visibility = View.VISIBLE
                                        } else {
                                            title.text = ""
                                            title.visibility = View.GONE
                                        }

                                    } else {
                                        title.text = ""
                                        title.visibility = View.GONE
                                    }

                                    // Details is read only for a non-empty SubType. If it is
                                    // missing, getJSONArray throws, and the outer catch stops the
                                    // remaining rows and the articles.
                                    if (header.has("SubType")) {
                                        if (header.getString("SubType").isNotEmpty()) {
                                            layoutContainer.visibility = View.VISIBLE
                                            val subType = header.getString("SubType")
                                            val subDetails = header.getJSONArray("Details")

                                            // TITHIYOGA entries are added only with the TithiYoga
                                            // entitlement; without it the container stays visible
                                            // but empty. Other subtypes, compared with exact case,
                                            // always add their entries.
                                            if (subType == "TITHIYOGA") {
                                                if (Pricing.getTithiYoga()!!) {
                                                    addSubView(layoutContainer, subDetails)
                                                }
                                            } else {
                                                addSubView(layoutContainer, subDetails)
                                            }

                                        } else {
                                            layoutContainer.visibility = View.GONE
                                        }
                                    } else {
                                        layoutContainer.visibility = View.GONE
                                    }


                                    binding.container.addView(view)
                                }

                                // The articles step has its own catch, so a bad ModuleArticles
                                // value leaves the rows already added in place.
                                try {
                                    if (details.has("ModuleArticles")) {
                                        val articlesList = details.getJSONArray("ModuleArticles")

                                        // Articles show only when the list is non-empty. An empty
                                        // list or a missing ModuleArticles key hides the section.
                                        if (articlesList.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE

                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(this@AdvancedPanchangActivity, articlesList)
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                        }
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Appends one inflated row to parent for each element of item, in array order. One catch wraps
     * the whole loop, so an element that is not an object stops the rows after it and keeps those
     * already added.
     */
    private fun addSubView(parent: ViewGroup, item: JSONArray) {
        try {
            for (j in 0 until item.length()) {

                val details = item.getJSONObject(j)

                val view = View.inflate(this@AdvancedPanchangActivity, R.layout.item_panchang_calendar, null)

                val title = view.findViewById<AppCompatTextView>(R.id.title)
                val subTitle = view.findViewById<AppCompatTextView>(R.id.subTitle)
                val description = view.findViewById<AppCompatTextView>(R.id.description)
                val divider = view.findViewById<AppCompatTextView>(R.id.tvDivider)


                // Hides the divider only on the last row; with three entries, rows 0 and 1 show it
                // and row 2 does not.
                if (j == item.length() - 1) {
                    divider.gone()
                } else {
                    divider.visible()
                }


                if (details.has("Title")) {
                    if (details.getString("Title").isNotEmpty()) {
                        title.text = details.getString("Title")
                        title.visibility = View.VISIBLE
                    } else {
                        title.text = ""
                        title.visibility = View.GONE
                    }
                } else {
                    title.text = ""
                    title.visibility = View.GONE
                }


                if (details.has("SubTitle")) {
                    if (details.getString("SubTitle").isNotEmpty()) {
                        subTitle.text = details.getString("SubTitle")

                        subTitle.visibility = View.VISIBLE
                    } else {
                        subTitle.text = ""
                        subTitle.visibility = View.GONE
                    }
                } else {
                    subTitle.text = ""
                    subTitle.visibility = View.GONE
                }

                if (details.has("Description")) {
                    if (details.getString("Description").isNotEmpty()) {
                        description.text = details.getString("Description")
                        description.visibility = View.VISIBLE

                        // With a non-empty NakshatraId, the text becomes NakshatraTxt in bold and
                        // underline, followed by Description with every occurrence of NakshatraTxt
                        // removed. For example, Rohini with Rohini till 10:20 shows an underlined
                        // Rohini, then till 10:20. A missing NakshatraTxt throws here and ends the
                        // loop.
                        if (details.has("NakshatraId")) {
                            if (details.getString("NakshatraId").isNotEmpty()) {
                                val naksTxt = details.getString("NakshatraTxt")
                                val naksDes = details.getString("Description")
                                description.text = Html.fromHtml("<u><b>" + naksTxt + "</b></u>" + naksDes.replace(naksTxt, ""))
                                // Tapping the description opens details for that NakshatraId,
                                // which is read again from the same object at tap time.
                                description.setOnClickListener {
                                    try {
                                        val nakshId = details.getString("NakshatraId")
                                        openNakshatraDetails(nakshId)

                                    } catch (ex: Exception) {
                                        L.error(ex)
                                    }
                                }
                            }
                        }
                    } else {
                        description.text = ""
                        description.visibility = View.GONE
                    }
                } else {
                    description.text = ""
                    description.visibility = View.GONE
                }

                parent.addView(view)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * For a VIEW launch, DashBoard starts as a new cleared task before the normal back handling
     * finishes this screen; otherwise back works as usual.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val dashboard = Intent(this@AdvancedPanchangActivity, DashBoard::class.java)
                dashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboard)

            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }


    }


}
