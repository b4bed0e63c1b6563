/*
 * Builds the western chart screen in one pass. onCreate reads the push flag and the location
 * extras, then getData posts the current time and place to the chart service. On a usable answer,
 * showChart draws the wheel, fills the nakshatra table and shows or hides the articles block. A
 * progress indicator covers the single request, and nothing is drawn when the device is offline or
 * the response is rejected. Back from a push launch restarts DashBoard as a fresh task.
 */
package gman.vedicastro.westernchart

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.WesternChartActivityBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The western (circular) chart for the place handed in ("latitude", "longitude", "locationOffset",
 * "placeName") at the present moment, drawn by DrawChartView, with the planets' signs and
 * nakshatras below it. Without location extras the device's current location is used.
 */
class WesternChartActivity : BaseActivity() {

    private lateinit var binding: WesternChartActivityBinding
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = WesternChartActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        binding.back.text = prefs.languagePrefs.str_western_astrology_chart
        binding.back.setOnClickListener { onBackPressed() }

        // Read once here; onBackPressed uses it to decide whether to open DashBoard before
        // closing.
        isOpenedFromPush = intent?.getBooleanExtra("IsFromPush", false) ?: false
        // Each missing extra falls back on its own to zLatitude, zLongitude, zLocationOffset or
        // zLocationName. A caller that passes only some extras therefore gets a mix of passed and
        // fallback values.
        latitude = intent?.getStringExtra("latitude") ?: zLatitude
        longitude = intent?.getStringExtra("longitude") ?: zLongitude
        locationOffset = intent?.getStringExtra("locationOffset") ?: zLocationOffset
        placeName = intent?.getStringExtra("placeName") ?: zLocationName
        binding.name.text = placeName
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        getData()
    }

    private fun getData() {
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        // The same instant feeds both the displayed date and the DateTime input, so the label
        // matches the moment the server charts.
        val now = Calendar.getInstance().time
        binding.date.text = NativeUtils.dateFormatter("MMM dd, yyyy hh:mm a").format(now)
        val inputs = HashMap<String, String>()
        inputs["ProfileId"] = prefs.masterProfileId
        inputs["DateTime"] = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(now)
        inputs["Latitude"] = latitude
        inputs["Longitude"] = longitude
        inputs["LocationOffset"] = locationOffset
        inputs["UpdatedVersionFlag"] = "D"
        inputs["ModuleArticlesFlag"] = "Y"
        // Both callbacks dismiss the HUD first, so it goes away whichever way the request ends.
        ProgressHUD.show(this)
        PostRetrofit.getService().getWesternChart(PostRetrofit.fieldsWithCutomLocation(inputs))
            .enqueue(object : Callback<BaseModel<ChartModel>> {
                override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<ChartModel>>, response: Response<BaseModel<ChartModel>>) {
                    ProgressHUD.dismissHUD()
                    val model = response.body()
                    // An HTTP error, an empty body, a successFlag other than "Y" or missing
                    // details each leave the screen without a chart and without a message.
                    if (response.isSuccessful && model != null && model.successFlag == "Y" && model.details != null) {
                        try {
                            showChart(model.details)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                }
            })
    }

    /**
     * The ascendant's sign is the chart box flagged as lagna; its "As" entry gives the degree the
     * wheel is turned by.
     */
    private fun showChart(chartModel: ChartModel) {
        // Sign 1 and degree 0 apply when no chart box is flagged as lagna. If several boxes are
        // flagged, the last one's values stand.
        var ascendantSign = 1
        var ascendantDegree = 0
        for (chart in chartModel.charts) {
            if (chart.lagnaFlag == "Y") {
                ascendantSign = chart.signNumber ?: 1
                for (planet in chart.planets) {
                    val parts = planet.trim().split(" ")
                    // An entry such as "As 15" splits into "As" and "15", giving degree 15. A
                    // non-integer such as "As 15.4", or a doubled space that leaves an empty
                    // second part, gives degree 0.
                    if (parts.size >= 2 && parts[0].startsWith("As")) ascendantDegree = parts[1].trim().toIntOrNull() ?: 0
                }
            }
        }
        // Both containers are cleared before views are added, so a repeated showChart replaces the
        // chart and table rows instead of stacking them.
        binding.layoutChart.removeAllViews()
        // The chart is a square as wide as the screen in pixels.
        val size = resources.displayMetrics.widthPixels
        val chartView = DrawChartView(this, ascendantSign, ascendantDegree, chartModel,
            getAttributeColor(R.attr.appDarkTextColor_30), getAttributeColor(R.attr.appDarkTextColor))
        binding.layoutChart.addView(chartView, LinearLayoutCompat.LayoutParams(size, size))

        binding.nakContainer.removeAllViews()
        for (item in chartModel.divisionalNakshatra) {
            val row = binding.nakContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
            // Each row has four cells of zero width and equal weight, so the planet, sign,
            // nakshatra and pada columns share the row evenly and line up across rows.
            for (text in listOf(item.planet, item.sign, item.nakshatra, item.pada)) {
                val cell = row.inflate(R.layout.item_body_parts)
                val tv = cell.findViewById<AppCompatTextView>(R.id.txt_item)
                tv.text = text
                tv.layoutParams = LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f)
                row.addView(cell)
            }
            binding.nakContainer.addView(row)
        }

        val articles = chartModel.moduleArticles
        // A missing or empty article list hides the whole articles block instead of showing an
        // empty list.
        if (articles != null && articles.isNotEmpty()) {
            visible(binding.layoutIncludeArticles.layArticles)
            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this, convertListToJsonArray(articles))
        } else {
            gone(binding.layoutIncludeArticles.layArticles)
        }
    }

    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // CLEAR_TASK together with NEW_TASK starts DashBoard in a freshly cleared task, so
                // Back from a push launch lands there instead of leaving the app.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
