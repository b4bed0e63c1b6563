/*
 * Shows transit-finder search results, reading the filter list, date range, condition and summary
 * text from the launching intent. onCreate reshapes the filters into a compact JSON list, then
 * getData posts it with the range fields and renders the reply. Each reply sets an articles list
 * and appends result rows to layoutItems. A pagination date from each reply is kept in
 * dateformatted and sent by the next "load more" request, so onCreate must build jsonString before
 * the first getData call.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitFinderResultBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransitFinderResultActivity : BaseActivity() {
    /**
     * One entry of the ProcessPlanets payload: onCreate fills either Values, as a comma-joined
     * string, or Details, and leaves the other null, which Gson's default settings omit from the
     * JSON.
     */
    data class RequestModel(
        var Type: String = "",
        var Values: String? = null,
        var Details: List<TransitFinderFilterActivity.TransitFinderRequestModel.DetailModel>? = null,
    )

    private lateinit var binding: ActivityTransitFinderResultBinding
    /**
     * Raw filter list taken from the "JSON" extra, parsed once in onCreate.
     */
    private var mainJsonString = ""
    /**
     * Reshaped filter list sent as ProcessPlanets; it is built once and reused unchanged by every
     * load-more request.
     */
    private var jsonString = ""
    private var dashboardDate = ""
    /**
     * Pagination cursor: empty on the first request, then replaced by each reply's
     * paginationDateTime so the next getData continues after the last batch.
     */
    private var dateformatted = ""
    var listStartDate = ""
    var listEndDate = ""
    /**
     * The default is overwritten in onCreate, becoming "" when the ListType extra is absent.
     */
    var listType = "THIS_YEAR"
    /**
     * Sent as ConditionValue on every request.
     */
    var chkedCondition = ""
    /**
     * HTML summary of the chosen filters, shown above the results.
     */
    var showValue = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure here is only printed, so the screen still opens.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityTransitFinderResultBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The articles list is given a fixed size and no nested scrolling of its own.
            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.apply {
                back.text = prefs.languagePrefs.str_back
                tvHeaderTitle.text = prefs.languagePrefs.str_transit
                tvHeaderDate.text = prefs.languagePrefs.str_date
                tvLoadDate.text = prefs.languagePrefs.str_load_more
                tvTransitFinder.text = prefs.languagePrefs.str_transit_finder
                back.setOnClickListener {
                    onBackPressed()
                }
            }
            // Each extra is read only when present; a missing extra or a null value becomes "".
            mainJsonString = intent?.takeIf {
                it.hasExtra("JSON")
            }?.extras?.get("JSON") as String? ?: ""
            listStartDate = intent?.takeIf {
                it.hasExtra("ListStartDate")
            }?.extras?.get("ListStartDate") as String? ?: ""
            listEndDate = intent?.takeIf {
                it.hasExtra("ListEndDate")
            }?.extras?.get("ListEndDate") as String? ?: ""
            listType = intent?.takeIf {
                it.hasExtra("ListType")
            }?.extras?.get("ListType") as String? ?: ""
            chkedCondition = intent?.takeIf {
                it.hasExtra("condition")
            }?.extras?.get("condition") as String? ?: ""
            showValue = intent?.takeIf {
                it.hasExtra("ShowValue")
            }?.extras?.get("ShowValue") as String? ?: ""
            if (chkedCondition.isNotEmpty()) {
            }
            // showValue is parsed as HTML, so markup in the summary renders as styling.
            binding.tvSelectedValues.text = fromHtml(showValue)
            // The TypeToken keeps the generic element type so Gson builds typed
            // TransitFinderRequestModel objects rather than plain maps.
            val requestModel = object : TypeToken<List<TransitFinderFilterActivity.TransitFinderRequestModel>>() {}.type
            val data: List<TransitFinderFilterActivity.TransitFinderRequestModel> =
                Gson().fromJson(mainJsonString, requestModel)
            val list = arrayListOf<RequestModel>()
            // Values take priority over Details; for example, Values ["A","B"] gives Values "A,B"
            // with no Details, empty Values with Details keeps the Details, and an item with both
            // empty is dropped.
            for (item in data) {
                val stringList = item.Values.joinToString(separator = ",")

                if (item.Values.isNotEmpty()) {
                    list.add(RequestModel(Type = item.Type, Values = stringList))
                } else if (item.Details.isNotEmpty()) {
                    list.add(RequestModel(Type = item.Type, Details = item.Details))
                }
            }
            jsonString = Gson().toJson(list)
            // Falls back to the current time, formatted as yyyy-MM-dd HH:mm:ss, when no Date extra
            // is passed.
            dashboardDate =
                intent?.takeIf {
                    it.hasExtra("Date")
                }?.extras?.get("Date") as String?
                    ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .format(Date())
            // The search button just closes this screen.
            binding.search.setOnClickListener {
                finish()
            }
            // Load more repeats the request with the stored cursor; new rows are appended, not
            // replacing earlier ones.
            binding.tvLoadMore.setOnClickListener {
                getData()
            }

            getData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when the transit-finder feature is available and the device is online; otherwise
     * it shows the purchase screen or a toast without sending anything.
     */
    private fun getData() {
        if (Pricing.getTransitFinder()) {
            if (isNetworkAvailable(this@TransitFinderResultActivity)) {
                ProgressHUD.show(this)
                val map = hashMapOf<String, String>()
                map["ProcessPlanets"] = jsonString
                map["UpdatedVersionFlag"] = "P"
                // Empty on the first call; after that it carries the cursor from the previous
                // reply.
                map["DateTime"] = dateformatted
                map["ListType"] = listType
                map["ConditionValue"] = chkedCondition
                // Explicit start and end dates are sent only for the CUSTOM range.
                if (listType == "CUSTOM") {
                    map["ListStartDate"] = listStartDate
                    map["ListEndDate"] = listEndDate
                }
                map["ModuleArticlesFlag"] = "Y"
                println(":// ProcessPlanets $jsonString")
                println(":// ProcessPlanets listType $listType")
                println(":// ProcessPlanets chkedCondition $chkedCondition")
                PostRetrofit.getService(180)
                    .callTransitFinderUpdatedResult(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<Models.TransitFinderUpdatedModel> {
                        @SuppressLint("InflateParams")
                        override fun onResponse(
                            call: Call<Models.TransitFinderUpdatedModel>,
                            response: Response<Models.TransitFinderUpdatedModel>,
                        ) {
                            try {
                                // The progress dialog is dismissed first so every reply path hides
                                // it; an unsuccessful response does nothing beyond that.
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val responseObj = response.body()
                                    binding.header.visible()
                                    binding.tvNoData.gone()

                                    // The articles block and the rows block each have their own
                                    // catch, so a failure building articles does not stop result
                                    // rows from being added.
                                    try {
                                        val module_article_items = convertListToJsonArray(responseObj!!.moduleArticles)
                                        println("module_article_items Size ==> ${module_article_items.length()}")
                                        if (module_article_items.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()

                                            // A new adapter is set on every page, so the articles
                                            // list shows only the latest reply's articles.
                                            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(
                                                this@TransitFinderResultActivity,
                                                module_article_items,
                                            )
                                        } else {
                                            binding.apply {
                                                layoutIncludeArticles.layArticles.gone()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    try {

                                        // With no new items, emptyMessage is shown only if no rows
                                        // were added by earlier pages; otherwise existing rows
                                        // stay and load more is hidden. The no-records toast
                                        // appears in both cases.
                                        if (responseObj!!.items.isEmpty()) {
                                            if (binding.layoutItems.childCount == 0) {
                                                binding.tvNoData.visible()
                                                binding.header.gone()
                                                binding.tvNoData.text = responseObj.emptyMessage
                                                binding.tvLoadMore.gone()
                                            } else {
                                                binding.tvNoData.gone()
                                                binding.header.visible()
                                                binding.tvLoadMore.gone()
                                            }
                                            L.t(prefs.languagePrefs.str_no_records_found)
                                        } else {
                                            // This is provisional; the paginationDateTime check
                                            // below decides the final visibility.
                                            binding.tvLoadMore.visible()
                                            for ((index, item) in responseObj.items.withIndex()) {
                                                val view =
                                                    View.inflate(this@TransitFinderResultActivity, R.layout.item_transit_finder, null)
                                                // Shading alternates by index within this batch, so
                                                // it restarts with every page; for example, after a
                                                // batch of 3, the 4th row is shaded like the 1st.
                                                if (index % 2 == 0) {
                                                    view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                                } else {
                                                    view.setBackgroundColor(Color.TRANSPARENT)
                                                }

                                                val title = view.findViewById<AppCompatTextView>(R.id.title)
                                                val header = view.findViewById<AppCompatTextView>(R.id.date)
                                                title.text = item.displayText
                                                header.text = item.dateDisplayText
                                                val viewChart = view.findViewById<AppCompatTextView>(R.id.viewChart)
                                                viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                                // The link shows only when dateTime is non-empty,
                                                // yet the chart opens at startDateTime with the
                                                // location values held by this activity.
                                                if (item.dateTime.isNotEmpty()) {
                                                    viewChart.visible()
                                                    viewChart.setOnClickListener {
                                                        startActivity(
                                                            Intent(
                                                                this@TransitFinderResultActivity,
                                                                CurrentTransitChart::class.java
                                                            ).also {
                                                                it.putExtra("formatedDate", item.startDateTime)
                                                                it.putExtra("lat", zLatitude)
                                                                it.putExtra("lon", zLongitude)
                                                                it.putExtra("placename", zLocationName)
                                                                it.putExtra("locationOffset", zLocationOffset)
                                                            }
                                                        )
                                                    }
                                                } else {
                                                    viewChart.gone()
                                                }
                                                // Rows accumulate in layoutItems across pages, and
                                                // its childCount is what the empty-items check above
                                                // relies on.
                                                binding.layoutItems.addView(view)
                                            }
                                        }
                                        // A non-empty cursor keeps load more available; an empty
                                        // one ends pagination.
                                        if (responseObj.paginationDateTime.isNotEmpty()) {
                                            binding.tvLoadMore.visible()
                                            dateformatted = responseObj.paginationDateTime
                                        } else {
                                            binding.tvLoadMore.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        ProgressHUD.dismissHUD()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        // On a transport failure the cursor is unchanged, so pressing load more
                        // retries the same page.
                        override fun onFailure(call: Call<Models.TransitFinderUpdatedModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                            L.t(prefs.languagePrefs.str_something_went_wrong)
                        }
                    })
            } else {
                // Offline: only a toast is shown, and no progress dialog is started.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            gotoPurchaseActivity("1264", true, true)
        }
    }
}
