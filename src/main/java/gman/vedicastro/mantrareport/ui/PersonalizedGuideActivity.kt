/*
 * Shows one profile's prosperity days for a report type, month by month, fetched through
 * MantraReportViewModel and listed by ProsperityBaseAdapter. Profile id, name, title and report
 * type come from intent extras. Each change of month, date or profile updates selectedMonth or
 * selectedDate and calls getProsperityData, whose result comes back through the
 * prosperityDaysLiveData observer set up in initViews. The shared calendar field holds the current
 * month: the month arrows, dateSelected and the month picker all move it and then reformat
 * selectedMonth from it.
 */
package gman.vedicastro.mantrareport.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPersonalizedGuideBinding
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.visible
import gman.vedicastro.dialogs.ProgressHUD
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.widget.AppCompatTextView

/**
 * Acts as the MantraReportListener for both the view model (set in initViews) and the adapter
 * (passed to setData), so request progress and list events both come back here.
 */
class PersonalizedGuideActivity : BaseActivity(),MantraReportListener {
    companion object {
        var isNeedRefresh = false
    }
    internal lateinit var binding: ActivityPersonalizedGuideBinding
    private val viewModel: MantraReportViewModel by viewModels()
    internal var profileId = ""
    internal var profileName = ""
    private var reportType = ""
    private var title = ""
    private var selectedMonth = ""
    /**
     * Sent as an empty string when no single day is chosen. Month navigation resets it so a day
     * from an earlier month is not sent with a new month.
     */
    private var selectedDate = ""
    /**
     * Filled from each response and parsed with the pattern "yyyy-MM-dd HH:mm:ss" in
     * showDatePickerDialog to bound the month picker.
     */
    private var yearStartDate = ""
    private var yearEndDate = ""
    private val adapter = ProsperityBaseAdapter()
    /**
     * A JSON copy of the response's purchase details made with Gson, so its keys are Gson's
     * serialized field names. The purchase branch of the profile picker reads it by those keys.
     */
    internal var PurchaseDetails = JSONObject()
    /**
     * Starts at the current time and is handed to the adapter in setData, so the adapter and this
     * activity move the same Calendar instance.
     */
    val calendar: Calendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityPersonalizedGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getIntentData must run before initViews, because initViews shows profileName and its
        // first fetch sends profileId and reportType.
        getIntentData()
        initViews()
        setAction()

    }

    private fun getIntentData() {
        // Each extra falls back to an empty string when the intent lacks that key.
        profileId = intent?.takeIf {
            it.hasExtra("ProfileId")
        }?.extras?.get("ProfileId") as String? ?: ""

        profileName = intent?.takeIf {
            it.hasExtra("ProfileName")
        }?.extras?.get("ProfileName") as String? ?: ""

        title = intent?.takeIf {
            it.hasExtra("Title")
        }?.extras?.get("Title") as String? ?: ""

        reportType = intent?.takeIf {
            it.hasExtra("ReportType")
        }?.extras?.get("ReportType") as String? ?: ""

        // Logs an analytics event named after the lowercased report type.
        NativeUtils.eventnew(reportType.lowercase(Locale.ROOT),true,true)

    }

    private fun initViews() {
        // Any exception during setup is printed and swallowed, so the activity still opens.
        try {
            viewModel.listener = this
            setupNavigationBar(getPrefs().languagePrefs.str_back, "")
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.txtProfilePicker.text = profileName
            // Two-digit month of the calendar; for example, March gives "03". Only the month is
            // sent, not the year.
            selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
            binding.recylerView.setHasFixedSize(true)
            binding.recylerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.recylerView.adapter = adapter

            // Each new emission replaces the purchase details, the year bounds and the adapter's
            // items, and shows the profile picker.
            viewModel.prosperityDaysLiveData.observe(this) {
                PurchaseDetails = JSONObject(Gson().toJson(it.details.purchaseDetails))
                yearStartDate = it.details.yearStartDate
                yearEndDate = it.details.yearEndDate

                println(":// get data $it")

                binding.llPofilePicker.visible()
                displayText(binding.txtPageTitle, it.details.purchaseDetails.name)
                displayText(binding.txtModuleDes, it.details.purchaseDetails.description)
                // The activity is passed as both context and listener, together with the shared
                // calendar, so adapter actions call back into itemSelected, the month arrows and
                // dateSelected.
                adapter.setData(it.details.items,this,this,profileId, profileName,calendar)
            }
            // The first fetch runs only after the observer is registered.
            getProsperityData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hides the view when there is no text to show.
    fun displayText(textView: AppCompatTextView, value: String) {
        if (value.isEmpty()) {
            textView.gone()
        } else {
            textView.visible()
            textView.text = value
        }
    }

    internal fun getProsperityData() {
        // UpcomingYearlyReportFlag is always "Y". For example, profile "p1" in March with no day
        // chosen sends SelectedMonth "03" and SelectedDate "".
        val map = java.util.HashMap<String, String>()
        map["ProfileId"] = profileId
        map["ReportType"] = reportType
        map["UpcomingYearlyReportFlag"] = "Y"
        map["SelectedMonth"] = selectedMonth
        map["SelectedDate"] = selectedDate
        viewModel.getProsperityDays(map)
    }

    private fun setAction() {
        binding.llPofilePicker.setOnClickListener {
            NativeUtils.eventnew(reportType.lowercase(Locale.ROOT)+"_profile_picker",true,false)
            TransitProfileDialog.show(this,binding.txtProfilePicker,reportType, object :
                TransitProfileDialog.Companion.OnProfileSelectNew {
                override fun onProfileSelect_New(
                    s_profileId: String,
                    s_profileName: String,
                    s_selectedFlag: String,
                    selectedProfileSize: Int,
                    maxProfileCount: Int
                ) {
                    // A flag of "Y" switches profile and reloads at once. Otherwise, more selected
                    // profiles than the maximum opens the purchase screen, and a different profile
                    // is first saved on the server. If none of these holds, nothing happens.
                    if (s_selectedFlag.equals("Y",ignoreCase = true)) {
                        profileId = s_profileId
                        profileName = s_profileName
                        binding.txtProfilePicker.text = s_profileName
                        getProsperityData()
                    } else if (selectedProfileSize > maxProfileCount) {

                        val map = HashMap<String, String>()
                        // The whole purchase JSON is passed along as well. A missing key makes
                        // getString throw. The catch keeps the keys set before the failure, and
                        // the purchase screen is still opened.
                        map["ModelJSON"] = PurchaseDetails.toString()

                        try {
                            map["Title"] = PurchaseDetails.getString("Name")
                            map["Image"] = PurchaseDetails.getString("ImagePath")
                            map["Type"] = PurchaseDetails.getString("Type")
                            map["ProductId_limted"] = PurchaseDetails.getString("AndroidProfileProductId")
                            map["ProductId_Unlimted"] = PurchaseDetails.getString("AndroidUnlimitedProductId")
                            map["Description"] = PurchaseDetails.getString("Description")
                            map["SubscriptionText"] = PurchaseDetails.getString("SubscriptionText")
                            map["Purchase_Limted"] = PurchaseDetails.getString("ThreePack")
                            map["Purchase_Unlimted"] = PurchaseDetails.getString("Unlimited")
                            map["Purchase_Limted_Price"] = PurchaseDetails.getString("ThreePackPrice")
                            map["Purchase_Unlimted_Price"] = PurchaseDetails.getString("UnlimitedPrice")
                            map["BackgroundImage"] = PurchaseDetails.getString("BackgroundImage")
                            map["BackgroundColor"] = PurchaseDetails.getString("BackgroundColor")
                            map["ButtonStartColor"] = PurchaseDetails.getString("ButtonStartColor")
                            map["ButtonEndColor"] = PurchaseDetails.getString("ButtonEndColor")
                            map["PackName"] = PurchaseDetails.getString("PackName")
                            map["DemoVideoLink"] = PurchaseDetails.getString("DemoVideoLink")
                            map["DemoVideoId"] = PurchaseDetails.getString("DemoVideoId")
                            map["ButtonTxt"] = PurchaseDetails.getString("ButtonTxt")
                            // EventName is optional, so it is checked with has before reading;
                            // every other key is read unconditionally.
                            if (PurchaseDetails.has("EventName"))
                                map["EventName"] = PurchaseDetails.getString("EventName")
                            var profileIdList = ""
                            for (i in 0..<PurchaseDetails.getJSONArray("ProfileId").length()) {
                                profileIdList = if (i > 0) profileId[i].toString() else  "," + profileId[i]
                            }
                            map["ProfileIdList"] = profileIdList
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (selectedProfileSize > 0)
                            map["isJustPurchase"] = "Y"

                        this@PersonalizedGuideActivity.gotoActivity(NewTransitRemediesPurchaseActivity::class, map)

                    } else if (profileId != s_profileId) {
                        // Adds to the static list owned by TransitRemediesListActivity, then
                        // removes duplicates by going through a HashSet. After this, the list
                        // order is the HashSet's order, not the insertion order.
                        TransitRemediesListActivity.selectProfileList.add(s_profileId)
                        val listWithoutDuplicates: HashSet<String> = HashSet()
                        listWithoutDuplicates.addAll(TransitRemediesListActivity.selectProfileList)
                        TransitRemediesListActivity.selectProfileList.clear()
                        TransitRemediesListActivity.selectProfileList.addAll(listWithoutDuplicates)

                        // profileId and profileName change only after the server accepts the save,
                        // inside addProfileCall.
                        addProfileCall(s_profileId,s_profileName)
                    }
                }

            })
        }
    }

    override fun onShowToast(message: String) {
    }

    /**
     * The progress HUD is shown when a view-model request starts and dismissed on success or
     * failure. The failure message is not shown.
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

    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun profileSelected(view: View) {
    }

    /**
     * Unlike the month arrows, this sets only the month string. It neither moves calendar nor
     * clears selectedDate.
     */
    override fun itemSelected(item: String) {
        selectedMonth = item
        getProsperityData()
    }

    override fun guideClicked(scrollPos: Int) {
    }

    override fun prevMonthSelected() {
        // Calendar.add moves the year as well. January minus one gives December of the previous
        // year, so selectedMonth becomes "12".
        calendar.add(Calendar.MONTH, -1)
        selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
        selectedDate = ""
        getProsperityData()
    }

    override fun nextMonthSelected() {
        calendar.add(Calendar.MONTH, 1)
        selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
        selectedDate = ""
        getProsperityData()
    }

    override fun monthPickerSelected() {
        showDatePickerDialog()
    }

    override fun dateSelected(selectDate: String?) {
        try {
            // Parsing runs before any field is assigned. A null or malformed value is logged and
            // leaves calendar, selectedDate and selectedMonth unchanged. Input must match
            // "yyyy-MM-dd".
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(selectDate)
            selectedDate = selectDate!!
            selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
            getProsperityData()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    internal fun addProfileCall(selectedProfileId: String,selectedProfileName:String) {
        try {
            // Needs a connection and at least one stored profile. With no connection and a
            // non-empty list, it returns silently.
            if (NativeUtils.isDeveiceConnected() && TransitRemediesListActivity.selectProfileList.size > 0) {
                val profileArray = JSONArray()
                // Sends every profile in the shared list, not only the new one, as a JSON array of
                // {"ProfileId": id} objects.
                for (i in 0..<TransitRemediesListActivity.selectProfileList.size) {
                    println(":// selected value ${TransitRemediesListActivity.selectProfileList[i]}")
                    val value = TransitRemediesListActivity.selectProfileList[i]
                    println(":// selected type $value")

                    val obj_profile = JSONObject()
                    obj_profile.put("ProfileId", value)
                    profileArray.put(obj_profile)
                }

                val map = HashMap<String, String>()
                map["UserToken"] = NativeUtils.getUserToken().toString()
                map["JsonData"] = profileArray.toString()
                map["ReportType"] = reportType

                ProgressHUD.show(this)
                PostRetrofit.getService().saveRemediesProfile(map).enqueue(object : Callback<Models.CommonModel> {
                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>,
                    ) {
                        try {
                            // Only the HTTP status is checked, not the body. A failed status
                            // leaves the current profile in place but still dismisses the HUD.
                            if (response.isSuccessful) {
                                profileId = selectedProfileId
                                profileName = selectedProfileName
                                binding.txtProfilePicker.text = selectedProfileName
                                getProsperityData()
                            }
                            ProgressHUD.dismissHUD()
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
                // Shown only when the shared list is empty.
                L.t("select any one profile")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDatePickerDialog() {
        NativeUtils.eventnew(reportType.lowercase(Locale.ROOT)+"_date_picker",true,false)
        // The picker opens on the date currently held by calendar.
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        val dateDialog = DatePickerDialog(
            this,
            R.style.SpinnerDatePicker, { _, _, _, _ ->
            },
            year,
            month,
            day
        )

        val datePicker = dateDialog.datePicker

        // Get the internal views of the DatePicker
        val spinnerYear = resources.getIdentifier("year", "id", "android")
        val spinnerDay = resources.getIdentifier("day", "id", "android")

        if (spinnerYear != 0) {
            val yearPicker = datePicker.findViewById<View>(spinnerYear)
            yearPicker?.visibility = View.GONE
        }

        if (spinnerDay != 0) {
            val dayPicker = datePicker.findViewById<View>(spinnerDay)
            dayPicker?.visibility = View.GONE
        }

        // Dialog buttons exist only once the dialog is shown, so they are restyled and rewired
        // here.
        dateDialog.setOnShowListener { dialogInterface: DialogInterface? ->
            val btnPositive = dateDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            btnPositive.text = getString(R.string.str_ok)
            btnPositive.setTextColor(ContextCompat.getColor(this, R.color.black))
            btnPositive.setOnClickListener { v: View? ->
                val date = dateDialog.datePicker
                // Copies the picked date into calendar, then clears selectedDate so the whole
                // chosen month is requested.
                calendar[Calendar.YEAR] = date.year
                calendar[Calendar.DAY_OF_MONTH] = date.dayOfMonth
                calendar[Calendar.MONTH] = date.month
                selectedDate = ""
                selectedMonth = NativeUtils.dateFormatter("MM").format(calendar.time)
                getProsperityData()
                dateDialog.dismiss()
            }

            val btnNegative = dateDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            btnNegative.text = getString(R.string.places_cancel)
            btnNegative.setTextColor(ContextCompat.getColor(this, R.color.black))
            btnNegative.setOnClickListener { v: View? -> dateDialog.dismiss() }
        }
        // The bounds come from the last response's year start and end. They must be set before
        // show so the picker limits the months that can be chosen.
        dateDialog.datePicker.minDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(yearStartDate).time
        dateDialog.datePicker.maxDate = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(yearEndDate).time
        dateDialog.setTitle(getString(R.string.str_choose_month))
        dateDialog.show()
    }

}
