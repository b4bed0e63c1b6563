package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.models.DashboardModel
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.PanchangCalendarDetailActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.logging.L
import gman.vedicastro.offline.dashboard.OfflinePanchangCalendarActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class ProfileDetailCurrentTransitChart : BaseActivity() {

    private var location_name: AppCompatTextView? = null
    private var ChartFlag: String? = null
    var updated_date: AppCompatTextView? = null
    var updated_time: AppCompatTextView? = null
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var placeName: String? = null
    private var charts: ArrayList<HashMap<String?, String?>> = ArrayList()
    private var ChartType: String? = null
    private var isOpenedFromPush: Boolean = false
    var ProfileId: String? = null
    private var SelectedPosition: Int = 0
    private var ascdent_holder: LinearLayoutCompat? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var default_tick: AppCompatImageView? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var layoutChart: LinearLayoutCompat? = null
    private var layoutScreenSnapNorthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapSouthChart: LinearLayoutCompat? = null
    private var layoutScreenSnapEastChart: LinearLayoutCompat? = null
    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null
    var timeforservice: String? = null
    val changeCalender: Calendar = Calendar.getInstance()
    private var BirthPlanetsFlag = "N"
    private var AshtakavarhaOnOffFlag = "N"
    private var formatedDate = ""

    private fun setNorthChartSelected() {
        try {
            ChartFlag = "north"
            // ChartFlag is set before the entitlement check, so the chosen style is kept even when
            // the purchase popup is shown instead. When the user is entitled but offline, nothing
            // is loaded.
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setSouthChartSelected() {
        try {
            ChartFlag = "south"
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEastChartSelected() {
        try {
            ChartFlag = "east"
            if (Pricing.getProfileCurrentTransit()) {
                if (NativeUtils.isDeveiceConnected())
                    LoadData().execute()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1092")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 1 carrying "PLACE" changes the location; with
        // RESULT_OK, data is assumed to be non-null.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
                location_name!!.text = placeName
                // The snapshot captions are updated to the new place before the reload, so saved
                // images match the chart.
                dateNorthChart?.text = "$formatedDate, $placeName"
                dateSouthChart?.text = "$formatedDate, $placeName"
                dateEastChart?.text = "$formatedDate, $placeName"
                updateLocationOffset()
            }
        }
    }


    /* Update LocationOffset For Changed Location or Date*/
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            // lat must be non-null by this point or the !! throws. When the device is offline,
            // nothing happens and the previous offset stays in use.
            if (!lat!!.isEmpty())
                // The chart reloads only inside the callback, so it is drawn with the offset for
                // the new place and changeCalender time, not the old one.
                GetUTC(this, changeCalender.time, lat, lon, placeName) { date, formattedDate, timePrefUTC, utCoffSets, utc ->
                    locationOffset = utCoffSets
                    LoadData().execute()
                }.execute()
        }
    }


    private fun setSettings() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                val body: HashMap<String?, String?> = HashMap()
                body["TransitBirthChartFlag"] = BirthPlanetsFlag
                body["AshtakavarhaOnOffFlag"] = AshtakavarhaOnOffFlag
                // The local prefs are written before the request and whatever its outcome; the
                // callbacks are empty, so a failed call leaves the device and the server with
                // different flags.
                prefs.transitBirthChartFlag = BirthPlanetsFlag
                prefs.ashtakavarhaOnOffFlag = AshtakavarhaOnOffFlag
                PostRetrofit.getService().callSetSettings(PostRetrofit.fieldsWithPrimaryLocation(body))
                        .enqueue(object : Callback<String> {
                            override fun onFailure(call: Call<String>, t: Throwable) {
                            }

                            override fun onResponse(call: Call<String>, response: Response<String>) {
                            }
                        })
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onBackPressed() {
        // super runs first and finishes this screen. When the screen was opened from a push,
        // DashBoard is then started as the root of a fresh task, with the existing task cleared.
        super.onBackPressed()
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    private fun loadNorthChart(charts: ArrayList<HashMap<String?, String?>>) {
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        // The old view is removed before the new one is built, so layoutChart only ever holds one
        // chart.
        layoutChart!!.removeAllViews()
        val _northChartView = NorthChartView(this@ProfileDetailCurrentTransitChart, layoutChart) { _, _, pos ->
            ascdent_holder!!.visibility = View.VISIBLE
            // The chart views number houses from 1 (each is registered with i + 1 below), so
            // subtracting one maps a tapped house back to its index in charts.
            SelectedPosition = pos - 1
            if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                ascendent_tick!!.visibility = View.VISIBLE
                default_tick!!.visibility = View.GONE
            } else {
                ascendent_tick!!.visibility = View.GONE
                default_tick!!.visibility = View.VISIBLE
            }
        }
        for (i in charts.indices) {
            // SignNumber must be present and numeric in every entry; a missing value throws a
            // NullPointerException and a non-number throws a NumberFormatException, and nothing in
            // this method catches either.
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            // The ascendant house wins over the red background: a house with LagnaFlag "Y" and
            // ShowRedBg "Y" gets 3, not 2; a house with neither gets 0.
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val _profileID = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            // Passing i + 1 is what lets the long-press callback's pos - 1 index charts correctly.
            _northChartView.updateLongPress("Transit", houseNumber, chartType, _profileID, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, prefs.chartFontSizeCustomize)
        }
    }

    private fun loadSouthChart(charts: ArrayList<HashMap<String?, String?>>) {
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val _southChartView = SouthChartView(this@ProfileDetailCurrentTransitChart, layoutChart)
        for (i in charts.indices) {
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val uniqueId = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            _southChartView.update_AscLongPress("Transit", houseNumber, chartType, uniqueId, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    private fun loadEastChart(charts: ArrayList<HashMap<String?, String?>>) {
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart!!.removeAllViews()
        val _eastChartView = EastChartView(this@ProfileDetailCurrentTransitChart, layoutChart)
        for (i in charts.indices) {
            val houseSign = charts[i]["SignNumber"]!!.toInt()
            val houseNumber = charts[i]["HouseNumber"]
            val houseType =
                    if (charts[i]["LagnaFlag"] == "Y") 3
                    else {
                        if (charts[i]["ShowRedBg"] == "Y") 2
                        else 0
                    }
            val chartType = ChartType
            val _profileID = ProfileId
            val latitude = lat
            val longitude = lon
            val utcOffsets = locationOffset
            val timeZone = timeforservice
            val planets = charts[i]["Planets"]
            _eastChartView.update_AscLongpress("Transit", houseNumber, chartType, _profileID, latitude, longitude, utcOffsets, timeZone, houseSign, planets, houseType, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)
        }
    }

    private fun shareChart(chartsTypes: String) {
        try {
            when (chartsTypes) {

                "NSE" -> {
                    // For "NSE", all three captions are rewritten with the date and time now on
                    // screen before saving, so the three images carry identical captions.
                    val date1 = updated_date!!.text.toString() + ", " + updated_time!!.text.toString()
                    dateNorthChart!!.text = "$date1, $placeName"
                    dateSouthChart!!.text = "$date1, $placeName"
                    dateEastChart!!.text = "$date1, $placeName"

                    store(this, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    store(this, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    store(this, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }

                "S" -> {
                    store(this, layoutScreenSnapSouthChart!!, "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                "N" -> {
                    store(this, layoutScreenSnapNorthChart!!, "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
                "E" -> {
                    store(this, layoutScreenSnapEastChart!!, "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.languagePrefs.str_chart_saved)
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }

    }


    private fun setSpan2(
            Str: String,
            models: JSONArray
    ): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ssb.append(Str)
        for (i in 0 until models.length()) {
            try {
                val model = models.getJSONObject(i)

                // Empty texts are skipped because indexOf("") returns 0, which would add a
                // zero-length span.
                if (model.getString("Text").isNotEmpty()) {
                    // Only the first occurrence of each highlight text is bolded. For example,
                    // with "Moon in Leo" and the text "Leo", start is 8 and end is 11. A text not
                    // found gives start -1, so it is skipped.
                    val start: Int = Str.indexOf(model.getString("Text"))
                    val end: Int = model.getString("Text").length + start
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(
                                StyleSpan(Typeface.BOLD), start, end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        return ssb
    }



    /*
    * Load Panchang Calendar Detail Activity
    * */
    private fun openPanchangCalendarActivity() {
        try {
            // Offline mode takes priority over connectivity: the offline calendar opens even when
            // a network is available.
            if (prefs.isAppInOfflineMode) {
                NativeUtils.event("OfflinePanchangCalender", false)
                val intent = Intent(this, OfflinePanchangCalendarActivity::class.java)
                // The date comes from changeCalender, so the calendar opens on the date currently
                // being viewed rather than today.
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                intent.putExtra("place", placeName)
                intent.putExtra("lat", lon)
                intent.putExtra("lon", lat)
                intent.putExtra("locationOffset", locationOffset)
                startActivity(intent)
            } else if (NativeUtils.isDeveiceConnected()) {
                NativeUtils.event("PanchangDetail", false)
                val intent = Intent(this, PanchangCalendarDetailActivity::class.java)
                intent.putExtra("firstDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(changeCalender.time))
                intent.putExtra("place", placeName)
                intent.putExtra("lat", lon)
                intent.putExtra("lon", lat)
                intent.putExtra("locationOffset", locationOffset)
                startActivity(intent)
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    fun setSpan2(string: String, models: List<DashboardModel.DetailsModel.ItemModel.DetailModel.HighlightModel?>): SpannableStringBuilder? {
        val ssb = SpannableStringBuilder()
        ssb.append(string)
        return ssb
    }



}
