/*
 * Shows a year-long report of dated items for one profile, one month at a time, and lets the user
 * change the profile or the month. getUltimateDaysData sends profileId, reportType and the date in
 * the shared calendar to MantraReportViewModel. Its LiveData observer then saves the purchase
 * details and the year bounds and hands the items to ProsperityBaseAdapter. The activity is the
 * MantraReportListener for both the view model and the adapter: view-model callbacks show and hide
 * ProgressHUD, and adapter callbacks move the calendar or change the profile, then fetch again.
 * The month picker depends on yearStartDate and yearEndDate, so it needs a response to have
 * arrived first.
 */
package gman.vedicastro.mantrareport.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityProfileYearReportBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.adapter.ProsperityBaseAdapter
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.mantrareport.viewmodel.MantraReportViewModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gotoActivity
import java.util.Calendar
import java.util.HashSet
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Displays prosperity/ultimate days calendar with month picker support.
 */
class ProfileYearReportActivity : BaseActivity(), MantraReportListener {

    lateinit var binding: ActivityProfileYearReportBinding

    private val viewModel: MantraReportViewModel by viewModels()

    /**
     * These prefs values only last until onCreate, because getIntentData overwrites both with the
     * intent extras, or with an empty string when an extra is absent.
     */
    var profileId: String = getPrefs().masterProfileId
    var profileName: String = getPrefs().masterProfileName
    /**
     * Holds the purchase details of the most recent response as org.json, so the purchase path can
     * read fields by key; it stays empty until the first response.
     */
    var PurchaseDetails: JSONObject = JSONObject()
    /**
     * Sent with every request, and its lowercase form is the prefix of every analytics event name
     * here, e.g. "Abc" gives "abc", "abc_profile_picker" and "abc_date_picker".
     */
    private var reportType = ""
    private var selectedMonth = ""
    private val adapter = ProsperityBaseAdapter()
    /**
     * The one cursor for the shown month: previous/next, dateSelected and the picker all change
     * this instance in place, and the adapter gets the same instance.
     */
    var calendar = Calendar.getInstance()
    var SelectedDate = ""
    /**
     * Both bounds come from the last response and are parsed as "yyyy-MM-dd HH:mm:ss" when the
     * picker opens.
     */
    var yearStartDate = ""
    var yearEndDate = ""

    /**
     * A month entry: key is the three-letter code and Name the full English name, as filled in
     * initViews.
     */
    data class MonthModel(var key: String = "", var Name: String = "")

    /**
     * getIntentData has to run before initViews, because initViews shows profileName and makes the
     * first request with profileId and reportType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileYearReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentData()
        initViews()
        setAction()
        println("Entered ==> Profile Report Screen")
    }

    private fun getIntentData() {
        // Each extra falls back to an empty string when it is missing or null, so a missing
        // ProfileId sends an empty ProfileId in the request.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String? ?: ""
        } else {
            ""
        }
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String? ?: ""
        } else {
            ""
        }
        val title = if (intent != null && intent.hasExtra("Title")) {
            intent.extras?.get("Title") as CharSequence? ?: ""
        } else {
            ""
        }
        setTitle(title)
        reportType = if (intent != null && intent.hasExtra("ReportType")) {
            intent.extras?.get("ReportType") as String? ?: ""
        } else {
            ""
        }

        NativeUtils.eventnew(reportType.lowercase(), true, true)
    }

    fun initViews() {
        // Set before the first fetch so that onStarted/onSuccess/onFailure for that request reach
        // this activity and drive the HUD.
        viewModel.listener = this
        setupNavigationBar(getPrefs().languagePrefs.str_back, "")

        val mMonthList: ArrayList<MonthModel> = ArrayList()
        mMonthList.add(MonthModel("JAN", "January"))
        mMonthList.add(MonthModel("FEB", "February"))
        mMonthList.add(MonthModel("MAR", "March"))
        mMonthList.add(MonthModel("APR", "April"))
        mMonthList.add(MonthModel("MAY", "May"))
        mMonthList.add(MonthModel("JUN", "June"))
        mMonthList.add(MonthModel("JUL", "July"))
        mMonthList.add(MonthModel("AUG", "August"))
        mMonthList.add(MonthModel("SEP", "September"))
        mMonthList.add(MonthModel("OCT", "October"))
        mMonthList.add(MonthModel("NOV", "November"))
        mMonthList.add(MonthModel("DEC", "December"))

        binding.txtProfilePicker.text = profileName

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Every emission replaces PurchaseDetails and both year bounds, then rebuilds the adapter
        // with the current profile and the shared calendar.
        viewModel.prosperityDaysLiveData.observe(this) {
            // The Gson round-trip turns the typed purchase model into a JSONObject whose keys
            // match the JSON field names.
            PurchaseDetails = JSONObject(Gson().toJson(it.details.purchaseDetails))
            yearStartDate = it.details.yearStartDate
            yearEndDate = it.details.yearEndDate
            println(":// get data $it")
            adapter.setData(it.details.items, this, this, profileId, profileName, calendar)
        }

        // First load, for the profile and calendar as they stand after getIntentData.
        getUltimateDaysData()
    }

    fun setAction() {
        binding.llPofilePicker.setOnClickListener {
            NativeUtils.eventnew(reportType.lowercase() + "_profile_picker", true, false)
            // The callback branches in order: flag "Y" (any case) switches the profile at once;
            // otherwise a selection count above the maximum opens the purchase screen; otherwise a
            // different profile is first registered on the server. The same profile with a non-Y
            // flag within the limit does nothing.
            TransitProfileDialog.show(this, binding.llPofilePicker, reportType) { s_profileId: String, s_profileName: String, s_selectedFlag: String, selectedProfileSize: Int, maxProfileCount: Int ->

                if (s_selectedFlag.equals("Y", true)) {
                    profileId = s_profileId
                    profileName = s_profileName
                    binding.txtProfilePicker.text = s_profileName
                    getUltimateDaysData()
                } else if (selectedProfileSize > maxProfileCount) {
                    // Profile limit exceeded: open the purchase page
                    val dataSet = HashMap<String, String>()
                    // getString throws JSONException on the first missing key, and the catch below
                    // then skips every later key, yet navigation still goes ahead with the entries
                    // set so far.
                    dataSet["ModelJSON"] = PurchaseDetails.toString()
                    try {
                        dataSet["Title"] = PurchaseDetails.getString("Name")
                        dataSet["Image"] = PurchaseDetails.getString("ImagePath")
                        dataSet["Type"] = PurchaseDetails.getString("Type")
                        dataSet["ProductId_limted"] = PurchaseDetails.getString("AndroidProfileProductId")
                        dataSet["ProductId_Unlimted"] = PurchaseDetails.getString("AndroidUnlimitedProductId")
                        dataSet["Description"] = PurchaseDetails.getString("Description")
                        dataSet["SubscriptionText"] = PurchaseDetails.getString("SubscriptionText")
                        dataSet["Purchase_Limted"] = PurchaseDetails.getString("ThreePack")
                        dataSet["Purchase_Unlimted"] = PurchaseDetails.getString("Unlimited")
                        dataSet["Purchase_Limted_Price"] = PurchaseDetails.getString("ThreePackPrice")
                        dataSet["Purchase_Unlimted_Price"] = PurchaseDetails.getString("UnlimitedPrice")
                        dataSet["BackgroundImage"] = PurchaseDetails.getString("BackgroundImage")
                        dataSet["BackgroundColor"] = PurchaseDetails.getString("BackgroundColor")
                        dataSet["ButtonStartColor"] = PurchaseDetails.getString("ButtonStartColor")
                        dataSet["ButtonEndColor"] = PurchaseDetails.getString("ButtonEndColor")
                        dataSet["PackName"] = PurchaseDetails.getString("PackName")
                        dataSet["DemoVideoLink"] = PurchaseDetails.getString("DemoVideoLink")
                        dataSet["DemoVideoId"] = PurchaseDetails.getString("DemoVideoId")
                        dataSet["ButtonTxt"] = PurchaseDetails.getString("ButtonTxt")

                        // EventName is optional and is checked with has, so its absence does not
                        // abort the map.
                        if (PurchaseDetails.has("EventName"))
                            dataSet["EventName"] = PurchaseDetails.getString("EventName")

                        var profileIdList = ""
                        for (i in 0 until PurchaseDetails.getJSONArray("ProfileId").length()) {
                            profileIdList = if (i > 0) profileId.toString()[i].toString() else ",${profileId.toString()[i]}"
                        }
                        dataSet["ProfileIdList"] = profileIdList

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // isJustPurchase is added only when at least one profile is already selected.
                    if (selectedProfileSize > 0) {
                        dataSet["isJustPurchase"] = "Y"
                    }

                    gotoActivity(
                        NewTransitRemediesPurchaseActivity::class,
                        dataSet
                    )

                } else if (profileId != s_profileId) {
                    // Appends the id to the shared static list, then rebuilds the list from a
                    // HashSet to drop duplicates; the HashSet does not keep the earlier order.
                    TransitRemediesListActivity.selectProfileList.add(s_profileId)
                    val hashSet: HashSet<String> = HashSet()
                    hashSet.addAll(TransitRemediesListActivity.selectProfileList)
                    TransitRemediesListActivity.selectProfileList.clear()
                    TransitRemediesListActivity.selectProfileList.addAll(hashSet)
                    addProfileCall(s_profileId, s_profileName)
                }
            }
        }
    }

    /**
     * Sends the whole shared selection list, not only the new id, as a JSON array, e.g. ["a","b"]
     * becomes [{"ProfileId":"a"},{"ProfileId":"b"}]. The activity switches to sel_profileId and
     * fetches again only after an HTTP success. On HTTP errors and network failures it only
     * dismisses the HUD and keeps the previous profile.
     */
    fun addProfileCall(sel_profileId: String, sel_profileName: String) {
        try {
            // When the device is offline and the list is not empty, neither branch runs and no
            // message appears.
            if (NativeUtils.isDeveiceConnected() && TransitRemediesListActivity.selectProfileList.size > 0) {
                val jArr = JSONArray()
                for (j in 0 until TransitRemediesListActivity.selectProfileList.size) {
                    println(":// selected value ${TransitRemediesListActivity.selectProfileList[j]}")
                    val selectedValue = TransitRemediesListActivity.selectProfileList[j] as String
                    println(":// selected type $selectedValue")
                    val jsonObject = JSONObject()
                    jsonObject.put("ProfileId", selectedValue)
                    jArr.put(jsonObject)
                }
                val filter = HashMap<String, String>()
                filter["UserToken"] = NativeUtils.getUserToken().toString()
                filter["JsonData"] = jArr.toString()
                filter["UpcomingYearlyReportFlag"] = "Y"
                filter["ReportType"] = reportType

                // The HUD shown here is dismissed in every callback branch, including the
                // exception path.
                ProgressHUD.show(this)
                PostRetrofit.getService()
                    .saveRemediesProfile(filter)
                    .enqueue(object : Callback<Models.CommonModel> {
                        override fun onResponse(
                            call: Call<Models.CommonModel>,
                            response: Response<Models.CommonModel>
                        ) {
                            try {
                                ProgressHUD.dismissHUD()

                                // isSuccessful checks only the HTTP status, and the CommonModel
                                // body is not inspected.
                                if (response.isSuccessful) {
                                    // Switch to the newly added profile
                                    profileId = sel_profileId
                                    profileName = sel_profileName
                                    binding.txtProfilePicker.text = sel_profileName
                                    getUltimateDaysData()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                            L.error(t)
                            ProgressHUD.dismissHUD()
                        }
                    })
            } else if (TransitRemediesListActivity.selectProfileList.size <= 0) {
                // Only reached when the shared list is empty, whatever the connectivity.
                L.t("select any one profile")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Only the date part of the calendar is sent, as four-digit year, two-digit month and
     * two-digit day; the time of day is dropped. Each call goes through the view model, which
     * reports progress back through the listener methods below.
     */
    fun getUltimateDaysData() {
        SelectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
        val map: HashMap<String, String> = HashMap()
        map["ProfileId"] = profileId
        map["ReportType"] = reportType
        map["UpcomingYearlyReportFlag"] = "Y"
        map["SelectedDate"] = SelectedDate
        viewModel.getUltimateDays(map)
    }

    /**
     * Paired with onSuccess and onFailure to show and hide the HUD around each view-model request.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The message is ignored, and the adapter keeps the last data it was given.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun onShowToast(message: String) {
        // TODO: Not yet implemented
    }

    override fun noInternet(isNetAvl: Boolean) {
        // TODO: Not yet implemented
    }

    /**
     * Stores the item and fetches again for the unchanged calendar and profile.
     */
    override fun itemSelected(item: String) {
        selectedMonth = item
        getUltimateDaysData()
    }

    override fun prevMonthSelected() {
        // Calendar.add carries across years and clamps the day: the first month minus one becomes
        // the last month of the previous year, and day 31 moved into a 30-day month becomes day
        // 30.
        calendar.add(Calendar.MONTH, -1)
        getUltimateDaysData()
    }

    override fun nextMonthSelected() {
        calendar.add(Calendar.MONTH, 1)
        getUltimateDaysData()
    }

    override fun monthPickerSelected() {
        showDatePickerDialog()
    }

    /**
     * Replaces the whole calendar time with the parsed "yyyy-MM-dd" value, then fetches for that
     * date.
     */
    override fun dateSelected(selectDate: String?) {
        val date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(selectDate)
        calendar.time = date!!
        getUltimateDaysData()
    }

    /**
     * Same three-way flow as the header picker in setAction, but anchored to the view passed in by
     * the adapter.
     */
    override fun profileSelected(view: View) {
        NativeUtils.eventnew(reportType.lowercase() + "_profile_picker", true, false)
        TransitProfileDialog.show(this, view, reportType) { s_profileId: String, s_profileName: String, s_selectedFlag: String, selectedProfileSize: Int, maxProfileCount: Int ->

            if (s_selectedFlag.equals("Y", true)) {
                profileId = s_profileId
                profileName = s_profileName
                binding.txtProfilePicker.text = s_profileName
                getUltimateDaysData()
            } else if (selectedProfileSize > maxProfileCount) {
                // Profile limit exceeded: open the purchase page
                val dataSet = HashMap<String, String>()
                dataSet["ModelJSON"] = PurchaseDetails.toString()
                try {
                    dataSet["Title"] = PurchaseDetails.getString("Name")
                    dataSet["Image"] = PurchaseDetails.getString("ImagePath")
                    dataSet["Type"] = PurchaseDetails.getString("Type")
                    dataSet["ProductId_limted"] = PurchaseDetails.getString("AndroidProfileProductId")
                    dataSet["ProductId_Unlimted"] = PurchaseDetails.getString("AndroidUnlimitedProductId")
                    dataSet["Description"] = PurchaseDetails.getString("Description")
                    dataSet["SubscriptionText"] = PurchaseDetails.getString("SubscriptionText")
                    dataSet["Purchase_Limted"] = PurchaseDetails.getString("ThreePack")
                    dataSet["Purchase_Unlimted"] = PurchaseDetails.getString("Unlimited")
                    dataSet["Purchase_Limted_Price"] = PurchaseDetails.getString("ThreePackPrice")
                    dataSet["Purchase_Unlimted_Price"] = PurchaseDetails.getString("UnlimitedPrice")
                    dataSet["BackgroundImage"] = PurchaseDetails.getString("BackgroundImage")
                    dataSet["BackgroundColor"] = PurchaseDetails.getString("BackgroundColor")
                    dataSet["ButtonStartColor"] = PurchaseDetails.getString("ButtonStartColor")
                    dataSet["ButtonEndColor"] = PurchaseDetails.getString("ButtonEndColor")
                    dataSet["PackName"] = PurchaseDetails.getString("PackName")
                    dataSet["DemoVideoLink"] = PurchaseDetails.getString("DemoVideoLink")
                    dataSet["DemoVideoId"] = PurchaseDetails.getString("DemoVideoId")
                    dataSet["ButtonTxt"] = PurchaseDetails.getString("ButtonTxt")

                    if (PurchaseDetails.has("EventName"))
                        dataSet["EventName"] = PurchaseDetails.getString("EventName")

                    var profileIdList = ""
                    for (i in 0 until PurchaseDetails.getJSONArray("ProfileId").length()) {
                        profileIdList = if (i > 0) profileId.toString()[i].toString() else ",${profileId.toString()[i]}"
                    }
                    dataSet["ProfileIdList"] = profileIdList

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (selectedProfileSize > 0) {
                    dataSet["isJustPurchase"] = "Y"
                }

                gotoActivity(
                    NewTransitRemediesPurchaseActivity::class,
                    dataSet
                )
            } else if (profileId != s_profileId) {
                // Add the profile to the selection without duplicates
                TransitRemediesListActivity.selectProfileList.add(s_profileId)
                val hashSet: HashSet<String> = HashSet()
                hashSet.addAll(TransitRemediesListActivity.selectProfileList)
                TransitRemediesListActivity.selectProfileList.clear()
                TransitRemediesListActivity.selectProfileList.addAll(hashSet)

                addProfileCall(s_profileId, s_profileName)
            }
        }
    }

    /**
     * SNAP_TO_START lines up the top of the target row with the top of the list, instead of
     * scrolling only until the row is visible.
     */
    override fun guideClicked(scrollPos: Int) {
        println("Guide Clicked ==> $scrollPos")
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = scrollPos
        (binding.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
    }

    /**
     * Opens a spinner picker that shows only the month, limited to the report year from the last
     * response. The choice is applied through the custom OK handler, not the dialog callback.
     */
    private fun showDatePickerDialog() {

        // Logged when the picker opens, before the dialog is built.
        NativeUtils.eventnew(reportType.lowercase() + "_date_picker", true, false)

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this, R.style.SpinnerDatePicker, { _, _, _, _ ->
            }, year, month, day
        )
        // The picker widget is needed here to hide spinners and later to set the min and max
        // dates.
        val datePicker = datePickerDialog.datePicker

        // Hide day and year spinner
        val yearSpinnerId = resources.getIdentifier("year", "id", "android")
        // getIdentifier returns 0 when the framework has no view with that name, so the year and
        // day spinners are hidden only when the ids are found.
        val daySpinnerId = resources.getIdentifier("day", "id", "android")

        if (yearSpinnerId != 0) {
            val yearSpinner = datePicker.findViewById<View>(yearSpinnerId)
            yearSpinner?.visibility = View.GONE
        }

        if (daySpinnerId != 0) {
            val dayPicker = datePicker.findViewById<View>(daySpinnerId)
            dayPicker?.visibility = View.GONE
        }


        // The buttons exist only once the dialog is shown, so their text, colour and handlers are
        // set in this listener. Setting a click listener on the positive button replaces the
        // dialog's own dismiss-and-callback handling, which is why the empty OnDateSetListener
        // above is never relied on.
        datePickerDialog.setOnShowListener {
            //handle the custom color of the positive button
            datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                text = getString(R.string.str_ok)
                setTextColor(ContextCompat.getColor(this@ProfileYearReportActivity, R.color.black))
                setOnClickListener {
                    val dialogSpinnerDatePicker = datePickerDialog.datePicker

                    // Year, day and month are copied from the spinners into the shared calendar,
                    // and the request then uses that date.
                    calendar.set(Calendar.YEAR, dialogSpinnerDatePicker.year)
                    calendar.set(Calendar.DAY_OF_MONTH, dialogSpinnerDatePicker.dayOfMonth)
                    calendar.set(Calendar.MONTH, dialogSpinnerDatePicker.month)

                    // Stored as a two-digit month number, e.g. the fourth month gives "04".
                    selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
                    getUltimateDaysData()
                    datePickerDialog.dismiss()
                }
            }
            datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                text = getString(R.string.places_cancel)
                setTextColor(ContextCompat.getColor(this@ProfileYearReportActivity, R.color.black))
                setOnClickListener {
                    datePickerDialog.dismiss()
                }
            }
        }

        // Set min date
        val minCalendar = Calendar.getInstance()
        // Needs yearStartDate to be filled by a response in exactly "yyyy-MM-dd HH:mm:ss" form.
        minCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(yearStartDate)
        val calendar1 = Calendar.getInstance()
        calendar1.time = minCalendar.time
        // Copies hour, minute and AM/PM from the same instant, so the minimum stays exactly the
        // parsed start time.
        calendar1[Calendar.HOUR] = minCalendar[Calendar.HOUR]
        calendar1[Calendar.MINUTE] = minCalendar[Calendar.MINUTE]
        calendar1[Calendar.AM_PM] = minCalendar[Calendar.AM_PM]
        datePickerDialog.datePicker.minDate = calendar1.timeInMillis

        // Set max date
        val maxCalendar = Calendar.getInstance()
        // Needs yearEndDate to be filled by a response in the same format as the start bound.
        maxCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(yearEndDate)
        val calendar2 = Calendar.getInstance()
        calendar2.time = maxCalendar.time
        // Moves the maximum to 11:59 PM on the end day, so the whole last day stays selectable;
        // e.g. an end time of 00:00:00 becomes 23:59 that day, with seconds unchanged.
        calendar2[Calendar.HOUR] = 11
        calendar2[Calendar.MINUTE] = 59
        calendar2[Calendar.AM_PM] = Calendar.PM
        datePickerDialog.datePicker.maxDate = calendar2.timeInMillis

        // The title is set on the dialog before it is shown.
        datePickerDialog.setTitle(getString(R.string.str_choose_month))
        // Show the dialog
        datePickerDialog.show()
    }
}
