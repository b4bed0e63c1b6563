/*
 * Shows a mantra report for one profile and lets the user change the date, the month or the
 * profile, fetching the report again after each change. On creation it reads the profile, title
 * and report type from the intent, sets up the views and the LiveData observer, and calls getData.
 * getData sends location, profile, report type, month and an optional date to
 * MantraReportViewModel. Each response fills the item list, month strip and title, and stores the
 * year bounds for the date picker and the purchase details as JSON. Picking a profile switches to
 * it directly, opens the purchase screen when the selection exceeds the maximum, or first
 * registers it with the server and switches after a successful reply.
 */
package gman.vedicastro.mantrareport.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPersonalizedMantraReportBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TransitProfileDialog
import gman.vedicastro.logging.L
import gman.vedicastro.mantrareport.adapter.MantraReportBaseAdapter
import gman.vedicastro.mantrareport.adapter.MantraReportMonthAdapter
import gman.vedicastro.mantrareport.data.MantraReportModel
import gman.vedicastro.mantrareport.listener.MantraReportListener
import gman.vedicastro.mantrareport.viewmodel.MantraReportViewModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.NewTransitRemediesPurchaseActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Also serves as the view model's and month adapter's MantraReportListener, so progress, month
 * taps and other callbacks come back here.
 */
class PersonalizedMantraReportActivity : BaseActivity(), MantraReportListener {
    lateinit var binding: ActivityPersonalizedMantraReportBinding
    private var model: MantraReportModel.DetailsModel.Item? = null
    private val viewModel : MantraReportViewModel by viewModels()
    /**
     * Read from the master profile preferences when the activity is constructed; getData sends
     * these four values with every request.
     */
    private var latitude: String? = prefs.masterProfileLatitude
    private var longitude: String? = prefs.masterProfileLongitude
    private var locationOffset: String? = prefs.masterProfileLocationOffset
    private var locationName: String? = prefs.masterProfileLocationName
    /**
     * Starts as the master profile, but getIntentData replaces it with the ProfileId extra or with
     * an empty string when that extra is absent.
     */
    var profileId: String = prefs.masterProfileId
    var profileName: String = prefs.masterProfileName
    private var profileLat: String = ""
    private var profileLon: String = ""
    private var profileLocOffset: String = ""
    private var profileDate: String = ""
    private var reportType: String = ""
    /**
     * Year bounds from the latest response, parsed with the pattern yyyy-MM-dd HH:mm:ss; empty
     * until the first response, so until then the date picker has no limits.
     */
    var yearStartDate : String = ""
    var yearEndDate : String = ""
    /**
     * Shared date state: it seeds the picker, is formatted into the date label and selectedDate,
     * and itemSelected moves it to the first day of the tapped month.
     */
    val calendar = Calendar.getInstance()
    val adapter = MantraReportBaseAdapter()
    /**
     * JSON copy of the purchase details from the latest response, read only when the profile
     * dialog asks for the purchase screen; until a response arrives it is an empty object.
     */
    var PurchaseDetails = JSONObject()
    /**
     * Month sent as SelectedMonth: two digits from the calendar at start, then whatever string the
     * month adapter passes to itemSelected.
     */
    private var selectedMonth: String = ""
    /**
     * yyyy-MM-dd date sent as Date; when empty, getData leaves the Date key out.
     */
    private var selectedDate: String? = ""
    val gson = Gson()

    /**
     * Intent data must be read before initViews, because initViews shows profileName and ends with
     * getData, which sends profileId and reportType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPersonalizedMantraReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getIntentData()
        initViews()
        setAction()
    }

    private fun showDatePickerDialog() {
        NativeUtils.eventnew("${reportType.lowercase()}_date_picker", true, false)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The constructor's date callback does nothing; the OK button's own click listener, set
        // when the dialog shows, reads the picker and applies the date.
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.SpinnerDatePicker,
            { _, _, _, _ -> },
            year,
            month,
            day
        )

        val datePicker = datePickerDialog.datePicker
        // Only month and day can be picked; hide the spinner's year column
        val yearId = resources.getIdentifier("year", "id", "android")
        if (yearId != 0) {
            val yearField = datePicker.findViewById<View>(yearId)
            yearField?.visibility = View.GONE
        }
        val activity = this
        // Dialog buttons can only be fetched once the dialog is showing, so their text, colour and
        // click handling are set in the show listener.
        datePickerDialog.setOnShowListener {
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).apply {
                text = activity.getString(R.string.str_ok)
                setTextColor(ContextCompat.getColor(activity, R.color.black))
                // Copies the picked values into calendar, formats selectedDate and refetches.
                // selectedMonth is left as it was, so the request carries the new date with the
                // old month value.
                setOnClickListener {
                    val datePicker: DatePicker = datePickerDialog.datePicker
                    val day: Int = datePicker.dayOfMonth
                    val month: Int = datePicker.month
                    val year = datePicker.year
                    activity.calendar.set(Calendar.YEAR, year)
                    activity.calendar.set(Calendar.DAY_OF_MONTH, day)
                    activity.calendar.set(Calendar.MONTH, month)
                    // DatePicker months are zero-based, so month 2 with day 5 is formatted with
                    // the parts 03-05.
                    activity.selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.time)
                    activity.updateDate()
                    activity.getData()
                    datePickerDialog.dismiss()
                    // The label is set after dismiss, using the same MMM, dd pattern as at start.
                    activity.binding.txtDatePicker.text = NativeUtils.dateFormatter("MMM, dd").format(activity.calendar.time)
                }
            }
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).apply {
                text = activity.getString(R.string.places_cancel)
                setTextColor(ContextCompat.getColor(activity, R.color.black))
                setOnClickListener {
                    datePickerDialog.dismiss()
                }
            }
        }

        // Bounds come from the last response; parse uses the US locale so the digits and pattern
        // match the server string.
        if (yearStartDate.isNotEmpty())
            datePickerDialog.datePicker.minDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(yearStartDate).time
        if (yearEndDate.isNotEmpty())
            datePickerDialog.datePicker.maxDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(yearEndDate).time
        datePickerDialog.setTitle(getString(R.string.str_choose_date))
        datePickerDialog.show()
    }

    /**
     * Each extra falls back to an empty string when it is missing or null; Title is assigned to
     * the activity's own title.
     */
    private fun getIntentData() {
        profileId =
            if (this.intent != null && this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String?
                ?: "" else ""

        profileName =
            if (this.intent != null && this.intent.hasExtra("ProfileName")) this.intent.extras?.get("ProfileName") as String?
                ?: "" else ""

        title =
            if (this.intent != null && this.intent.hasExtra("Title")) this.intent.extras?.get("Title") as CharSequence?
                ?: "" else ""

        reportType =
            if (this.intent != null && this.intent.hasExtra("ReportType")) this.intent.extras?.get("ReportType") as String?
                ?: "" else ""

        // The analytics event name is the report type in lower case, the same prefix used for the
        // picker events.
        NativeUtils.eventnew(reportType.lowercase(), true, true)
    }

    private fun initViews() {
        viewModel.listener = this
        binding.txtProfilePicker.text = profileName
        // Both the label and selectedDate start from the calendar's current time, so the first
        // request asks for today.
        binding.txtDatePicker.text = NativeUtils.dateFormatter("MMM, dd").format(calendar.time)

        selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        updateDate()

        selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)

        // Toolbar
        setupNavigationBar(prefs.languagePrefs.str_back, "")

        val view = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(view)

        // Report item list
        val chatbotLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Fixed size and no nested scrolling suit a list that only changes when the adapter data
        // is replaced.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = chatbotLayoutManager
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.adapter = adapter

        // Every response replaces the title, list, year bounds, month strip and purchase details.
        // An exception is only printed, so the steps before the failing one stay applied.
        viewModel.mantraReportLiveData.observe(this) { model ->
            try {
                visible(binding.llContentLayer)
                binding.txtPageTitle.text = model.details.title
                adapter.updateData(model.details.items, this)
                yearStartDate = model.details.yearStartDate
                yearEndDate = model.details.yearEndDate

                // Posted so scrolling runs after the new items are laid out. Every item flagged Y
                // is scrolled to in turn, so the last flagged item ends at the top.
                binding.recyclerView.post {
                    model.details.items.forEachIndexed { index, item ->
                        if (item.highlightFlag == "Y") {
                            println(":// hightlight came $index")
                            binding.recyclerView.scrollToPosition(index)
                            chatbotLayoutManager.scrollToPositionWithOffset(index, 0)
                        }
                    }

                }

                // A new month adapter is built on each response with this activity as listener; a
                // month tap returns through itemSelected.
                binding.recylerViewMonth.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@PersonalizedMantraReportActivity, LinearLayoutManager.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    adapter = MantraReportMonthAdapter(this@PersonalizedMantraReportActivity, model.details.options, this@PersonalizedMantraReportActivity)
                }


                // Smooth-scrolls to each option flagged Y, ignoring case, so the last such option
                // ends in view.
                binding.recylerViewMonth.post {
                    model.details.options.forEachIndexed { index, options ->
                        if (options.selectedFlag.equals("Y", true)) {
                            binding.recylerViewMonth.smoothScrollToPosition(index)
                        }
                    }
                }

                // Serialised with Gson and parsed back so the profile dialog can read the fields
                // by name with JSONObject getters.
                PurchaseDetails = JSONObject(this.gson.toJson(model.details.purchaseDetails))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // First fetch; the result arrives through the observer registered above.
        getData()
    }

    /**
     * Builds the request map and hands it to the view model; the reply reaches the UI only through
     * mantraReportLiveData.
     */
    fun getData() {
        val objects: HashMap<String, String> = HashMap()
        objects["Latitude"] = latitude!!
        objects["Longitude"] = longitude!!
        objects["LocationOffset"] = locationOffset!!
        objects["UserToken"] = NativeUtils.getUserToken()
        objects["ProfileId"] = profileId
        objects["ReportType"] = reportType
        objects["SelectedMonth"] = selectedMonth
        // After a month tap selectedDate is empty, so the request carries only SelectedMonth and
        // no Date.
        if (!selectedDate.isNullOrEmpty())
            objects["Date"] = selectedDate!!
        viewModel.getChatBotOptionsList(objects)
    }

    private fun setAction() {
        binding.llDatePicker.setOnClickListener { showDatePickerDialog() }
        val activity = this
        binding.llPofilePicker.setOnClickListener {
            NativeUtils.eventnew("${reportType.lowercase()}_profile_picker", true, false)
            // The callback has three outcomes: an already selected profile is switched to at once,
            // a selection above the maximum opens the purchase screen, and any other profile is
            // registered with the server first.
            TransitProfileDialog.show(
                this,
                binding.txtDatePicker,
                reportType,
                object : TransitProfileDialog.Companion.OnProfileSelectNew {
                    override fun onProfileSelect_New(
                        s_profileId: String,
                        s_profileName: String,
                        s_selectedFlag: String,
                        selectedProfileSize: Int,
                        maxProfileCount: Int
                    ) {
                        // A profile the dialog marks as already selected needs no server call; the
                        // activity switches and refetches straight away.
                        if (s_selectedFlag.equals("Y", true)) {
                            activity.profileId = s_profileId
                            activity.profileName = s_profileName
                            activity.binding.txtProfilePicker.text = s_profileName
                            getData()
                        } else if (selectedProfileSize > maxProfileCount) {
                            val items = HashMap<String, String>()
                            items["ModelJSON"] = activity.PurchaseDetails.toString()
                            try {
                                items["Title"] = activity.PurchaseDetails.getString("Name")
                                items["Image"] = activity.PurchaseDetails.getString("ImagePath")
                                items["Type"] = activity.PurchaseDetails.getString("Type")
                                items["ProductId_limted"] = activity.PurchaseDetails.getString("AndroidProfileProductId")
                                items["ProductId_Unlimted"] = activity.PurchaseDetails.getString("AndroidUnlimitedProductId")
                                items["Description"] = activity.PurchaseDetails.getString("Description")
                                items["SubscriptionText"] = activity.PurchaseDetails.getString("SubscriptionText")
                                items["Purchase_Limted"] = activity.PurchaseDetails.getString("ThreePack")
                                items["Purchase_Unlimted"] = activity.PurchaseDetails.getString("Unlimited")
                                items["Purchase_Limted_Price"] = activity.PurchaseDetails.getString("ThreePackPrice")
                                items["Purchase_Unlimted_Price"] = activity.PurchaseDetails.getString("UnlimitedPrice")
                                items["BackgroundImage"] = activity.PurchaseDetails.getString("BackgroundImage")
                                items["BackgroundColor"] = activity.PurchaseDetails.getString("BackgroundColor")
                                items["ButtonStartColor"] = activity.PurchaseDetails.getString("ButtonStartColor")
                                items["ButtonEndColor"] = activity.PurchaseDetails.getString("ButtonEndColor")
                                items["PackName"] = activity.PurchaseDetails.getString("PackName")
                                items["DemoVideoLink"] = activity.PurchaseDetails.getString("DemoVideoLink")
                                items["DemoVideoId"] = activity.PurchaseDetails.getString("DemoVideoId")
                                items["ButtonTxt"] = activity.PurchaseDetails.getString("ButtonTxt")
                                // EventName is optional, so it is checked with has before reading.
                                if(activity.PurchaseDetails.has("EventName"))
                                    items["EventName"] = activity.PurchaseDetails.getString("EventName")
                                var stringBuilder = ""
                                for (i in 0 until activity.PurchaseDetails.getJSONArray("ProfileId").length()) {
                                    stringBuilder = if (i > 0) {
                                        activity.profileId[i].toString()
                                    } else {
                                        "," + activity.profileId[i]
                                    }
                                }
                                items["ProfileIdList"] = stringBuilder
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // isJustPurchase is set whenever the dialog reports at least one
                            // selected profile.
                            if (selectedProfileSize > 0)
                                items["isJustPurchase"] = "Y"
                            activity.gotoActivity(NewTransitRemediesPurchaseActivity::class,items,false)
                        } else {
                            // Choosing the current profile again does nothing here.
                            if (activity.profileId != s_profileId) {
                                TransitRemediesListActivity.selectProfileList.add(s_profileId)
                                // Passing the shared static list through a HashSet removes a
                                // duplicate id but does not keep the list's order.
                                var hs = HashSet<String>()
                                hs.addAll(TransitRemediesListActivity.selectProfileList)
                                TransitRemediesListActivity.selectProfileList.clear()
                                TransitRemediesListActivity.selectProfileList.addAll(hs)
                                activity.addProfileCall(s_profileId, s_profileName)
                            }
                        }
                    }

                })
        }
    }

    /**
     * Sends the whole shared profile list, not just the new id, as a JSON array. Two ids a and b
     * become [{"ProfileId":"a"},{"ProfileId":"b"}]. The displayed profile changes only after a
     * successful reply.
     */
    fun addProfileCall(sel_profileId: String, sel_profileName: String) {
        try {
            // With a non-empty list but no connection, neither branch runs and nothing is shown.
            if (NativeUtils.isDeveiceConnected() && TransitRemediesListActivity.selectProfileList.size > 0) {
                val items: MutableMap<String, String> = HashMap()
                val jsonArray = JSONArray()
                for (i in 0 until TransitRemediesListActivity.selectProfileList.size) {
                    println(":// selected value " + TransitRemediesListActivity.selectProfileList[i].toString())
                    // Each entry is cast to String before it becomes a ProfileId value.
                    val profile = TransitRemediesListActivity.selectProfileList[i] as String
                    println(":// selected type $profile")
                    val jsonObject = JSONObject()
                    jsonObject.put("ProfileId", profile)
                    jsonArray.put(jsonObject)
                }
                items["UserToken"] = NativeUtils.getUserToken().toString()
                items["JsonData"] = jsonArray.toString()
                items["ReportType"] = reportType
                // The HUD shown here is dismissed in both response branches, in the exception
                // handler and in onFailure.
                ProgressHUD.show(this@PersonalizedMantraReportActivity)
                val call3: Call<Models.CommonModel> = PostRetrofit.getService().saveRemediesProfile(items)
                call3.enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                        try {
                            // A non-2xx reply leaves profileId, profileName and the label
                            // unchanged.
                            if (response.isSuccessful) {
                                profileId = sel_profileId
                                profileName = sel_profileName
                                binding.txtProfilePicker.text = sel_profileName
                                getData()
                            }
                            ProgressHUD.dismissHUD()
                        } catch (e: java.lang.Exception) {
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
                L.t("select any one profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Progress callbacks from the view model; onFailure only hides the HUD and ignores the
     * message.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    override fun guideClicked(scrollPos: Int) {

    }

    override fun itemSelected(item: String) {
        // Only the month changes; the year is kept and the day moves to the first of the month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar months are zero-based, so the item string 4 sets MONTH to 3, while
        // selectedMonth keeps the string as given.
        calendar.set(Calendar.MONTH, item.toInt() - 1)
        selectedMonth = item
        selectedDate = ""
        // The date label returns to the prompt text because no specific day is chosen after a
        // month tap.
        binding.txtDatePicker.text = getString(R.string.str_choose_date)
        getData()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun profileSelected(view: View) {

    }

    override fun prevMonthSelected() {
        TODO("Not yet implemented")
    }

    override fun nextMonthSelected() {
        TODO("Not yet implemented")
    }

    override fun monthPickerSelected() {
        TODO("Not yet implemented")
    }

    override fun dateSelected(selectDate: String?) {
        TODO("Not yet implemented")
    }

    override fun onShowToast(message: String) {

    }

    private fun updateDate(){

    }

    companion object {
        var isNeedRefresh = false
    }
}
