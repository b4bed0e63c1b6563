/*
 * Shows transit-finder results for filters passed in through intent extras. onCreate reads the
 * extras, reshapes the filter JSON into RequestModel entries, picks a start/end window from
 * ListType, and computes rows on the device with TransitFinderHelper using the stored location.
 * getTransitData appends each result as a row to layoutItems. Paging relies on shared state:
 * getTransitData moves startTime to the last row's endDateTime, and the Load More button
 * recomputes from there up to the same endTime. getData is a server-backed path that posts the
 * reshaped JSON and keeps the response's paginationDateTime in dateformatted as its cursor.
 */
package gman.vedicastro.offline.dashboard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.syrerel.helpers.TransitFinderHelper
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.activity.TransitFinderFilterActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineTransitFinderResultBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.TransitFinderUpdatedModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.lang.reflect.Type
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OfflineTransitFinderResultActivity : BaseActivity() {
    private lateinit var binding: ActivityOfflineTransitFinderResultBinding
    /**
     * Raw JSON list of TransitFinderRequestModel from the JSON extra; it is parsed once in
     * onCreate.
     */
    private var mainJsonString: String = ""
    /**
     * The reshaped RequestModel list as JSON; only getData reads it, sending it as ProcessPlanets.
     */
    private var jsonString: String = ""
    private var dashboardDate: String = ""
    /**
     * Pagination cursor for getData: empty on the first request, then replaced by each response's
     * paginationDateTime.
     */
    private var dateformatted: String = ""
    var listStartDate: String = ""
    var listEndDate: String = ""
    /**
     * Defaults to THIS_YEAR, but onCreate sets it to an empty string when the ListType extra is
     * absent, and then no branch of the date-window when block matches.
     */
    var listType: String = "THIS_YEAR"
    var chkedCondition: String = ""
    var showValue: String = ""
    var SelectedNakshatra: String = ""
    var SelectedSign: String = ""
    var SelectedOther: String = ""
    /**
     * Y shows the Load More button; onCreate falls back to N for this and KaranaValueSelected when
     * the extra is absent.
     */
    var PanchangSelected: String = ""
    var KaranaValueSelected: String = ""

    var SelectedDegree: String = ""

    var Sign: String = ""
    /**
     * One mutable calendar shared by the window computation; onCreate moves its fields in place,
     * so after setup it no longer holds the current time.
     */
    var calendar = Calendar.getInstance()
    /**
     * Both bounds start as the instant the calendar was created; startTime later advances as rows
     * are appended.
     */
    var startTime = calendar.time
    var endTime = calendar.time
    /**
     * Overwritten in onCreate from prefs.timeFormat before the first calculation.
     */
    var timeFormat: String = "hh:mm a"
    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityOfflineTransitFinderResultBinding.inflate(
                layoutInflater
            )
            setContentView(binding.root)
            binding.back.setText(prefs.languagePrefs.str_back)

            binding.tvHeaderTitle.setText(prefs.languagePrefs.str_transit)
            binding.tvHeaderDate.setText(prefs.languagePrefs.str_date)
            binding.tvLoadDate.setText(prefs.languagePrefs.str_load_more)
            binding.tvTransitFinder.setText(prefs.languagePrefs.str_transit_finder)
            binding.back.setOnClickListener { onBackPressed() }
            // Each extra is cast to String?, so a missing extra becomes the elvis fallback, while
            // a present extra of another type throws ClassCastException, which the catch at the
            // end of onCreate absorbs.
            mainJsonString = intent
                ?.takeIf { it.hasExtra("JSON") }
                ?.extras?.get("JSON")
                .let { it as String? } ?: ""

            listStartDate = intent
                ?.takeIf { it.hasExtra("ListStartDate") }
                ?.extras?.get("ListStartDate")
                .let { it as String? } ?: ""

            listEndDate = intent
                ?.takeIf { it.hasExtra("ListEndDate") }
                ?.extras?.get("ListEndDate")
                .let { it as String? } ?: ""

            listType = intent
                ?.takeIf { it.hasExtra("ListType") }
                ?.extras?.get("ListType")
                .let { it as String? } ?: ""

            chkedCondition = intent
                ?.takeIf { it.hasExtra("condition") }
                ?.extras?.get("condition")
                .let { it as String? } ?: ""

            showValue = intent
                ?.takeIf { it.hasExtra("ShowValue") }
                ?.extras?.get("ShowValue")
                .let { it as String? } ?: ""

            SelectedNakshatra = intent
                ?.takeIf { it.hasExtra("SelectedNakshatra") }
                ?.extras?.get("SelectedNakshatra")
                .let { it as String? } ?: ""

            SelectedSign = intent
                ?.takeIf { it.hasExtra("SelectedSign") }
                ?.extras?.get("SelectedSign")
                .let { it as String? } ?: ""

            SelectedOther = intent
                ?.takeIf { it.hasExtra("SelectedOther") }
                ?.extras?.get("SelectedOther")
                .let { it as String? } ?: ""

            PanchangSelected = intent
                ?.takeIf { it.hasExtra("PanchangSelected") }
                ?.extras?.get("PanchangSelected")
                .let { it as String? }?:"N"

            KaranaValueSelected = intent
                ?.takeIf { it.hasExtra("KaranaValueSelected") }
                ?.extras?.get("KaranaValueSelected")
                .let { it as String? } ?:"N"

            SelectedDegree = intent
                ?.takeIf { it.hasExtra("SelectedDegree") }
                ?.extras?.get("SelectedDegree")
                .let { it as String? } ?: ""

            Sign = intent
                ?.takeIf { it.hasExtra("Sign") }
                ?.extras?.get("Sign")
                .let { it as String? } ?: ""

            println(":// PanchangSelected $PanchangSelected")
            println(":// SelectedOther $SelectedOther")
            println(":// showValue $showValue")
            println(":// chkedCondition $chkedCondition")
            println(":// SelectedNakshatra $SelectedNakshatra")
            println(":// SelectedSign $SelectedSign")
            println(":// mainJsonString $mainJsonString")
            println(":// SelectedDegree $SelectedDegree")
            println(":// Sign $Sign")


            binding.tvSelectedValues.text = showValue
            // TypeToken keeps the generic List element type so Gson can build
            // TransitFinderRequestModel items. Gson returns null for an empty string, so with no
            // JSON extra the loop below throws and the catch skips the rest of setup.
            val type: Type = object : TypeToken<List<TransitFinderFilterActivity.TransitFinderRequestModel?>>() {}.type
            val objList = Gson().fromJson<List<TransitFinderFilterActivity.TransitFinderRequestModel>>(mainJsonString, type)
            val requestModel: MutableList<RequestModel> = ArrayList()
            for (sub in objList) {
                // Joins Values with commas and no trailing separator, e.g. ["A","B","C"] gives
                // "A,B,C"; i tracks the position so the comma is skipped after the last element.
                var i = 0
                var vaueList=""
                for (value in sub.Values) {
                    vaueList +=value
                    if (i != sub.Values.size - 1) {
                        vaueList +=","
                    }
                    i++
                }
                // Values takes precedence over Details, and an entry with both empty is dropped.
                // Gson's default toJson omits null fields, so each serialized entry carries only
                // one of Values or Details.
                if (sub.Values.isNotEmpty()){
                    requestModel.add(RequestModel(sub.Type,vaueList,null))
                }
                else if (sub.Details.isNotEmpty()){
                    requestModel.add(RequestModel(sub.Type,null,sub.Details))
                }
            }

            jsonString = Gson().toJson(requestModel)
            // Falls back to the current time formatted as yyyy-MM-dd HH:mm:ss when no Date extra
            // is present.
            dashboardDate =
                intent?.takeIf { it.hasExtra("Date") }?.extras?.get("Date").let { it as String? }
                    ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
            // Closing this screen is how a new search is started.
            binding.search.setOnClickListener {
                finish()
            }
            // Initial visibility only; getTransitData sets it again after each batch.
            if(PanchangSelected=="Y"){
                binding.tvLoadMore.visible()
            }
            else{
                binding.tvLoadMore.gone()
            }
            binding.tvLoadMore.setOnClickListener {
                // Computes the next batch from startTime, which getTransitData has moved to the
                // last shown row's endDateTime, up to the unchanged endTime. The result is
                // appended below the existing rows. The final argument is true here and false on
                // the first load. timeFormat and the selections are read when the button is
                // clicked.
                getTransitData(TransitFinderHelper(
                    startTime,
                    endTime,
                    locationPref.latitude!!,
                    locationPref.longitude!!,
                    locationPref.locationOffset!!,
                    timeFormat,
                    NativeUtils.getTrueNode(),SelectedOther!!,SelectedNakshatra!!,SelectedSign!!,PanchangSelected!!,KaranaValueSelected!!,SelectedDegree!!,Sign!!,"",true
                ).calculateData().transitFinderData)
            }
            when  {
                // Sets Jan 1, 00:01 of the current year; seconds and milliseconds keep their
                // current values. Setting HOUR to 0 together with AM yields hour 0 of the day.
                listType.equals("THIS_YEAR",true) -> {
                    calendar[Calendar.MONTH] = 0
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    calendar[Calendar.MINUTE] = 1
                    calendar[Calendar.HOUR] = 0
                    calendar[Calendar.AM_PM] = Calendar.AM

                    startTime = calendar.time
                    calendar.set(Calendar.MONTH, 11)

                    // From Dec 1, adding December's 31 days lands on Jan 1 of the next year, e.g.
                    // window Jan 1 2024 00:01 to Jan 1 2025 00:01.
                    calendar.add(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    endTime = calendar.time


                }
                // Month window from the 1st at 00:01 to the 1st of the next month, e.g. February
                // of a leap year: Feb 1 plus 29 days is Mar 1.
                listType.equals("THIS_MONTH",true) -> {
                    calendar[Calendar.DAY_OF_MONTH] = 1
                    calendar[Calendar.HOUR] = 0
                    calendar[Calendar.MINUTE] = 1
                    calendar[Calendar.AM_PM] = Calendar.AM
                    startTime = calendar.time
                    calendar.add(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    endTime = calendar.time
                }
                // The calendar is untouched, so the window runs from the current moment to the
                // same day and time in December of this year; in December the two bounds are
                // equal. The ListStartDate and ListEndDate extras are not used here; only getData
                // sends them.
                listType.equals("CUSTOM",true) -> {

                    startTime = calendar.time
                    calendar.set(Calendar.MONTH, 11)
                    endTime = calendar.time
                }
            }

            // Resolved before the first calculation, so both the initial call and later Load More
            // clicks use the user's 12- or 24-hour preference.
            timeFormat = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

            println(":// list start stdate $startTime")
            println(":// list start enddate $endTime")
            println(":// list start date $listType")
            println(":// list start date $showValue")
            println(":// list start date $mainJsonString")
            println(":// list start date $chkedCondition")
            // First batch, appended to the still-empty layoutItems; its rows set startTime for
            // Load More.
            getTransitData(TransitFinderHelper(
                startTime,
                endTime,
                locationPref.latitude!!,
                locationPref.longitude!!,
                locationPref.locationOffset!!,
                timeFormat,
                NativeUtils.getTrueNode(),SelectedOther!!,SelectedNakshatra!!,SelectedSign!!,PanchangSelected!!,KaranaValueSelected!!,SelectedDegree!!,Sign!!,"",false
            ).calculateData().transitFinderData)
        } catch (e: Exception) {
            // Any failure during setup, including non-null assertions on the location preferences,
            // is printed, and the screen stays partly initialized.
            e.printStackTrace()
        }
    }

    /**
     * Appends one row per item to layoutItems and never clears earlier rows. A null list adds
     * nothing.
     */
    private fun getTransitData(transitList: ArrayList<Models.TransitFinderModel.Item>?) {

        try {
            // The HUD is dismissed first, so a loader shown elsewhere is hidden even when the list
            // is null.
            ProgressHUD.dismissHUD()
            if (transitList != null) {
                binding.header.visible()
                binding.tvNoData.gone()
                // An empty batch shows the no-data text only when no rows exist yet; after earlier
                // batches it keeps the rows and hides Load More, ending paging. The toast appears
                // in both cases.
                if (transitList.isEmpty()) {
                    if (binding.layoutItems.childCount == 0) {
                        binding.tvNoData.visible()
                        binding.header.gone()
                        binding.tvNoData.text = "Empty message"
                        binding.tvLoadMore.gone()

                    } else {
                        binding.tvNoData.gone()
                        binding.header.visible()
                        binding.tvLoadMore.gone()
                    }
                    L.t(prefs.languagePrefs.str_no_records_found)
                } else {
                    // A non-empty batch keeps Load More available only when PanchangSelected is Y.
                    if(PanchangSelected=="Y"){
                        binding.tvLoadMore.visible()
                    }
                    else{
                        binding.tvLoadMore.gone()
                    }
                    for (i in 0 until transitList.size) {
                        val item = transitList[i]

                        val view = View.inflate(this, R.layout.item_transit_finder, null)
                        // Row shading restarts at index 0 for each batch, alternating the themed
                        // colour and transparent within the batch.
                        if (i % 2 == 0) {
                            view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        } else view.setBackgroundColor(Color.TRANSPARENT)
                        val planet = view.findViewById<AppCompatTextView>(R.id.title)
                        val date = view.findViewById<AppCompatTextView>(R.id.date)

                        planet.text = item.displayText
                        date.text = item.dateDisplayText
                        // Overwritten for every row, so after the loop startTime holds the last
                        // row's endDateTime, the start of the next Load More calculation.
                        startTime = item.endDateTime
                        binding.layoutItems.addView(view)


                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
            ProgressHUD.dismissHUD()
        }
    }


    /**
     * Runs only when Pricing.getTransitFinder() allows it and the device has a network; otherwise
     * it opens the purchase screen or shows a connectivity toast.
     */
    private fun getData() {
        if (Pricing.getTransitFinder()) {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // Form fields for the request. DateTime is the pagination cursor and is empty on
                // the first call.
                val map = HashMap<String, String>()
                map["ProcessPlanets"] = jsonString
                map["UpdatedVersionFlag"] = "P"
                map["DateTime"] = dateformatted
                map["ListType"] = listType
                map["ConditionValue"] = chkedCondition
                // Compares case-sensitively, unlike the equals(..., true) checks in onCreate, so
                // only the exact value CUSTOM sends the custom bounds.
                if (listType == "CUSTOM") {
                    map["ListStartDate"] = listStartDate
                    map["ListEndDate"] = listEndDate
                }
                PostRetrofit.getService(180).callTransitFinderUpdatedResult(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        map
                    )
                )
                    .enqueue(object : Callback<TransitFinderUpdatedModel> {
                        override fun onResponse(
                            call: Call<TransitFinderUpdatedModel>,
                            response: Response<TransitFinderUpdatedModel>
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A non-successful response only dismisses the HUD and leaves the
                                // views as they were.
                                if (response.isSuccessful) {
                                    val data = response.body()
                                    binding.header.visible()
                                    binding.tvNoData.gone()
                                    // A null body makes data!! throw; the catch below prints it
                                    // and dismisses the HUD.
                                    if (data!!.items.isEmpty()) {
                                        if (binding.layoutItems.childCount == 0) {
                                            binding.tvNoData.visible()
                                            binding.header.gone()
                                            // Unlike the on-device path, the server supplies the
                                            // empty-state text.
                                            binding.tvNoData.text = data.emptyMessage
                                            binding.tvLoadMore.gone()

                                        } else {
                                            binding.tvNoData.gone()
                                            binding.header.visible()
                                            binding.tvLoadMore.gone()
                                        }
                                        L.t(prefs.languagePrefs.str_no_records_found)
                                    } else {
                                        // Set here but overridden by the paginationDateTime check
                                        // after the loop.
                                        binding.tvLoadMore.visible()
                                        for (i in 0 until data.items.size) {
                                            val item: TransitFinderUpdatedModel.Item = data.items[i]

                                            val view = View.inflate(
                                                this@OfflineTransitFinderResultActivity,
                                                R.layout.item_transit_finder,
                                                null
                                            )
                                            if (i % 2 == 0) {
                                                view.setBackgroundColor(
                                                    getAttributeStyleColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else view.setBackgroundColor(
                                                Color.TRANSPARENT
                                            )
                                            val planet =
                                                view.findViewById<AppCompatTextView>(R.id.title)
                                            val date = view.findViewById<AppCompatTextView>(R.id.date)

                                            planet.text = item.displayText
                                            date.text = item.dateDisplayText

                                            val viewChart =
                                                view.findViewById<AppCompatTextView>(R.id.viewChart)
                                            viewChart.text =
                                                Html.fromHtml(prefs.languagePrefs.str_viewChart)

                                            // The chart link is shown only for items with a
                                            // dateTime. It opens CurrentTransitChart at the item's
                                            // startDateTime, with the activity's zLatitude,
                                            // zLongitude, zLocationName and zLocationOffset
                                            // values.
                                            if (item.dateTime.isNotEmpty()) {
                                                viewChart.visible()
                                                viewChart.setOnClickListener {
                                                    startActivity(
                                                        Intent(
                                                            this@OfflineTransitFinderResultActivity,
                                                            CurrentTransitChart::class.java
                                                        )
                                                            .putExtra(
                                                                "formatedDate",
                                                                item.startDateTime
                                                            )
                                                            .putExtra("lat", zLatitude)
                                                            .putExtra("lon", zLongitude)
                                                            .putExtra(
                                                                "placename",
                                                                zLocationName
                                                            )
                                                            .putExtra(
                                                                "locationOffset",
                                                                zLocationOffset
                                                            )
                                                    )
                                                }

                                            } else viewChart.gone()


                                            binding.layoutItems.addView(view)

                                        }
                                    }

                                    // Decides Load More visibility for every successful response,
                                    // including empty ones, and stores the cursor that the next
                                    // getData call sends as DateTime.
                                    if (data.paginationDateTime.isNotEmpty()) {
                                        binding.tvLoadMore.visible()
                                        dateformatted = data.paginationDateTime

                                    } else {
                                        binding.tvLoadMore.gone()
                                    }

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        // Network or conversion failures dismiss the HUD, log the throwable and
                        // show a generic error toast.
                        override fun onFailure(call: Call<TransitFinderUpdatedModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    })
            } else L.t(prefs.languagePrefs.str_make_sure_device)
        } else {
            // Reached when Pricing.getTransitFinder() returns false.
            gotoPurchaseActivity("1264", true, true)
        }
    }

    /**
     * One serialized filter entry: Type with either comma-joined Values or structured Details.
     * onCreate sets exactly one of the two, and null fields are left out of the JSON.
     */
    data class RequestModel(
        var Type: String = "",
        var Values: String? =null,
        var Details: List<TransitFinderFilterActivity.TransitFinderRequestModel.DetailModel>? =null
    )


}
