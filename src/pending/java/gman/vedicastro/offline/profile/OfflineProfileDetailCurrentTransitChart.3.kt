package gman.vedicastro.offline.profile

import android.content.Intent
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.models.DashboardModel
import com.syrerel.models.Models
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityOfflineProfileDetailTransitChartBinding
import gman.vedicastro.logging.L
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

// This file is an excerpt: one part of the activity OfflineProfileDetailCurrentTransitChart.
// This part covers saving and sharing chart images, refreshing the place and offset,
// drawing the north, south and east charts, and computing Jaimini and Arudha data.
// Members used here but declared in other parts:
//   fun getChartType(): SyreRel.ChartType
//   private inner class LoadData : AsyncTask<Void, Void, Models.DetailsModel>
//   class Panchapakshi
//   private inner class SaveChart : AsyncTask<String, Void, Models.DetailsModel>
//   private inner class SaveChartLocal : AsyncTask<String, Void, Models.DetailsModel>
class OfflineProfileDetailCurrentTransitChart : BaseActivity() {
    private var layoutChart: LinearLayoutCompat? = null
    private var tvNorth: AppCompatTextView? = null
    private var tvSouth: AppCompatTextView? = null
    private var tvEast: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    lateinit var binding: ActivityOfflineProfileDetailTransitChartBinding
    val calendar: Calendar = Calendar.getInstance()
    private val charts = java.util.ArrayList<HashMap<String, String>>()
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    private var lat: String = ""
    private var lon: String = ""


    private var arudapadas: List<Models.ArudhaPadasModel.Chart?>? = null
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var placeName: String? = null
    private var ChartType = "D1"
    private var locationOffset: String = ""

    private var isOpenedFromPush: Boolean = false


    /**
     * Routes to SaveChart when not sharing and to SaveChartLocal when sharing; both receive
     * northFlag and chartsTypes as their two string arguments.
     */
    fun LoadData(forShareImage: Boolean, northFlag: String, chartsTypes: String) {
        if (!forShareImage) {
            SaveChart().execute(northFlag, chartsTypes)
        } else {
            SaveChartLocal().execute(northFlag, chartsTypes)
        }
    }



    private fun shareChart(chartsTypes: String) {
        try {
            // "NSE" stores all three chart images and the single letters store one each; any other
            // value stores nothing and shows no toast.
            when (chartsTypes) {
                "NSE" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapNorthChart,
                        "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    store(this, binding.includeScreenShot.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    store(this, binding.includeScreenShot.layoutScreenSnapEastChart,
                        "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.getLanguagePrefs().getStr_chart_saved())
                }

                "S" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART", "Cosmic Insights - Birth - South Chart")
                    L.t(prefs.getLanguagePrefs().getStr_chart_saved())
                }

                "N" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapNorthChart,
                        "CI_NORTH_CHART", "Cosmic Insights - Birth - North Chart")
                    L.t(prefs.getLanguagePrefs().getStr_chart_saved())
                }

                "E" -> {
                    store(this, binding.includeScreenShot.layoutScreenSnapEastChart,
                        "CI_EAST_CHART", "Cosmic Insights - Birth - East Chart")
                    L.t(prefs.getLanguagePrefs().getStr_chart_saved())
                }
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request code 1 carries a picked place. Only a result that includes PLACE updates the
            // location.
            if (requestCode == 1 && data != null) {
                try {
                    if (data.hasExtra("PLACE")) {
                        this.placeName = data.getStringExtra("PLACE")
                        // LATITUDE and LONGITUDE are expected alongside PLACE. If either is
                        // missing, !! throws, the catch logs it, and updateLocationOffset does not
                        // run.
                        lat = data.getStringExtra("LATITUDE")!!
                        lon = data.getStringExtra("LONGITUDE")!!

                        location_name?.setText(placeName)

                        updateLocationOffset()
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
    }





    fun updateLocationOffset() {

        // When connected, LoadData starts only inside the GetUTC callback, so it sees the offset
        // fetched for calendar.time at the chosen place. When offline, it runs with whatever
        // locationOffset already holds.
        if (NativeUtils.isDeveiceConnected()) {
            GetUTC(this@OfflineProfileDetailCurrentTransitChart, calendar.time, lat, lon,
                placeName, GetUTC.Callback { timeStamp, sunRise, sunSet,
                                             locationOffset, localTime ->
                    this@OfflineProfileDetailCurrentTransitChart.locationOffset =
                        locationOffset
                    LoadData().execute()
                }).execute()

        } else {
            LoadData().execute()
        }


    }


    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        setNorthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        // Clearing the container first makes a redraw replace the previous chart instead of
        // stacking on it.
        layoutChart?.removeAllViews()
        val customView1 = NorthChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            // A missing SignNumber fails at the !! below, and a non-numeric one throws
            // NumberFormatException.
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            // Cell style: LagnaFlag wins over ShowRedBg, so a row with both flags gets 3, one with
            // only ShowRedBg gets 2, and all others get 0.
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]
            // The house number is the list position plus one, so the first entry is drawn as house
            // 1.
            customView1.update(sigNum!!, planets, ct, i+1, prefs.chartFontSizeCustomize
            )
        }
    }




    override fun onBackPressed() {
        // When opened from a push, back starts DashBoard in a new task with the existing stack
        // cleared.
        if (isOpenedFromPush) {
            val mainActivity = Intent(this, DashBoard::class.java)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainActivity)
            finish()
        }
        super.onBackPressed()
    }

    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        setSouthUpdated(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart?.removeAllViews()
        val customView1 = SouthChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]


            // The south view also receives the raw LagnaFlag string alongside the style code.
            customView1.update_Asc(sigNum!!, planets, ct, i+1, charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }


    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        setEast(tvNorth!!, tvSouth!!, tvEast!!)
        layoutChart?.removeAllViews()
        val customView1 = EastChartView(this, layoutChart)
        val s = charts.size
        for (i in 0 until s) {
            val sigNum = charts[i]["SignNumber"]?.toInt()
            var ct = 0
            if (charts[i]["LagnaFlag"] == "Y") {
                ct = 3
            } else if (charts[i]["ShowRedBg"] == "Y") {
                ct = 2
            }
            val planets: String? = charts[i]["Planets"]
            customView1.update_Asc(sigNum!!, planets, ct, i+1, charts[i]["LagnaFlag"],
                prefs.chartFontSizeCustomize
            )
        }
    }

    private fun jaiminiKarakas() {
        try {
            // Karakas use the current lat, lon and locationOffset. On failure the error is logged
            // and the field keeps its previous value, which is null until a call succeeds.
            jaiminiKarakas = JaiminiKarakasHelper().getKarakas(
                calendar.time, lat, lon, locationOffset,
                NativeUtils.getTrueNode(), true, ChartType
            )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun getArudhapadas() {
        try {
            // Arudha padas use the birth coordinates and birth offset with the current
            // calendar.time. On failure the field keeps its previous value.
            arudapadas = ArudhaPadasHelper(
                this.chartType, ChartType, calendar.time,
                birthLat, birthLon,
                birthLocationOffset,
                NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(),
                prefs.isShowExactDegree(), prefs.isShowHouseNumber()
            ).getData().charts
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun getSignName(sign: Int): String {
        // Maps 1..12 to sign names in zodiac order. Any other number gives an empty string.
        return when (sign) {
            1 -> "Aries"
            2 -> "Taurus"
            3 -> "Gemini"
            4 -> "Cancer"
            5 -> "Leo"
            6 -> "Virgo"
            7 -> "Libra"
            8 -> "Scorpio"
            9 -> "Sagittarus"
            10 -> "Capricorn"
            11 -> "Aquarius"
            12 -> "Pisces"
            else -> ""
        }
    }

    val result: DashboardModel = DashboardModel()
    val panchapakshiList = ArrayList<Panchapakshi>()

}
