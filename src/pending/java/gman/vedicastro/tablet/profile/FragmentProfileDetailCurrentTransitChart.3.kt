/*
 * Builds the rows of the transit chart in one of two ways: from a server response in bindData, or
 * by computing the chart on the device in LoadOfflineData. Both paths turn each sign into a map
 * with the same keys. Both compute ChartValue through FormulaHelper using the destiny point,
 * Jaimini karaka, arudha pada and badhaka overlays. Both call updateChartViews once all signs are
 * added. LoadOfflineData reads the shared fields ChartFlag, Planet, timeforservice, lat, lon,
 * locationOffset and chartType on a worker thread, so they must be set before the task is
 * executed. Its progress indicator is shown in onPreExecute and dismissed in onPostExecute.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.syrerel.helpers.ArudhaPadasHelper
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.BadhakaPlanetsHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.helpers.DestinyPointHelper
import com.syrerel.helpers.FortunePointHelper
import com.syrerel.helpers.JaiminiKarakasHelper
import com.syrerel.models.Models
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CurrentTransitChartModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.UtilsKt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class FragmentProfileDetailCurrentTransitChart : BaseFragment() {

    private var lat: String? = null
    private var lon: String? = null
    private val calendar = Calendar.getInstance()
    private var AshtakavarhaOnOffFlag: String? = null
    var ProfileId: String? = null
    /**
     * These overlay models are passed to updateChartValue for every sign and are null until
     * loaded.
     */
    private var destinyPointModel: Models.DestinyPointModel? = null
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    /**
     * This is lateinit. If the offline task reads it before it is assigned, the exception is
     * caught and the run returns null.
     */
    lateinit var locationOffset: String
    var placeName: String? = null
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var dpPosition: Int = 0
    private var fpPosition: Int = 0
    /**
     * The value "east" selects the (E.C) suffix. Both "south" and "east" turn off the north
     * layout. Every other value, null included, gives (L.C) and the north layout.
     */
    var ChartFlag: String? = null

    /**
     * One map per sign, keyed by strings such as "SignNumber", "LagnaFlag" and "ChartValue". The
     * offline path clears it before refilling, so each successful local run replaces the whole
     * chart.
     */
    private val charts = ArrayList<HashMap<String, String?>>()

    val changeCalender = Calendar.getInstance()

    /**
     * This date-time string is given to getLagnaSignNumber, DateFormat and SyreRel. The offline
     * run needs it non-null because of the !! in the SyreRel call.
     */
    var timeforservice: String? = null

    private var dateNorthChart: AppCompatTextView? = null
    private var dateSouthChart: AppCompatTextView? = null
    private var dateEastChart: AppCompatTextView? = null


    private var BirthPlanetsFlag: String? = null

    private var toggleArudhalagnas: SwitchCompat? = null
    private var toggleJaiminiKarakas: SwitchCompat? = null
    private var toggleSpecialLagnas: SwitchCompat? = null
    private var toggleDestinyPoint: SwitchCompat? = null

    private var asc_name: AppCompatTextView? = null
    private var location_name: AppCompatTextView? = null
    private var list: ArrayList<String>? = null
    private var formatedDate: String? = null


    /**
     * The offline task dereferences this with !!, so a null Planet makes that run return null.
     */
    private var Planet: String? = null
    private var Ascendant: String? = null

    private val appendJsonInputs = ArrayList<AppendJsonInput>()


    /**
     * This is passed to calculateChart and must be assigned before the offline task runs.
     */
    lateinit var chartType: SyreRel.ChartType

    var ChartType_3: String? = null


    private var robotoBold: Typeface? = null


    /**
     * The first planetData entry supplies the lagna label, so an empty list throws here. The label
     * has the form name:house:, for example "X:3:". Its trailing colon is dropped by the split in
     * setTextSizeAndText.
     */
    private fun bindData(detailsModel: CurrentTransitChartModel) {
        // charts!! throws if the response has no chart list. Rows are appended here without
        // clearing charts first.
        for (item in detailsModel.charts!!) {
            val chart = item
            val hashMap = HashMap<String, String?>()
            hashMap["SignNumber"] = chart.signNumber.toString()
            hashMap["OriginalSignNumber"] = chart.OriginalSignNumber
            // Any casing of y becomes "Y", and every other value becomes "N".
            hashMap["LagnaFlag"] = if (chart.lagnaFlag.equals("Y", true)) "Y" else "N"
            hashMap["LagnaDegrees"] = chart.lagnaDegrees.toString()
            hashMap["OriginalLagnaDegrees"] = chart.OriginalLagnaDegrees.toString()
            // The house number goes through toInt before it is joined, so the label holds a whole
            // number.
            val houseNumber: Int = chart.planetData[0].houseNumber.toInt()
            hashMap["LagnaName"] = chart.planetData[0].planetName + ":" + houseNumber + ":"
            hashMap["LagnaFullDegreesValue"] = chart.lagnaDegreesValue.toString()
            hashMap["ShowRedBg"] = chart.showRedBg
            hashMap["RedBgDescription"] = chart.redBgDescription
            // Each sign's value combines the chart with the four overlay models. Overlays that are
            // still null are passed as they are.
            hashMap["ChartValue"] =
                FormulaHelper().updateChartValue(
                    chart,
                    destinyPointModel,
                    jaiminiKarakas,
                    arudapadas,
                    badhakaPlanetsModel
                )
            charts.add(hashMap)

        }
        // The views redraw once, after every sign is in charts.
        updateChartViews()
    }

    private inner class AppendJsonInput {

        /**
         * Gson serializes these two fields under the names ModuleName and Data.
         */
        @SerializedName("ModuleName")
        @Expose
        var moduleName: String? = null

        @SerializedName("Data")
        @Expose
        var data: String? = null

    }

    /**
     * Builds the chart on the device instead of calling the server. On any exception
     * doInBackground returns null, and onPostExecute then leaves charts untouched.
     */
    inner class LoadOfflineData : AsyncTask<Void?, Void?, Models.DetailsModel?>() {

        /**
         * This runs on the main thread before doInBackground starts.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            // Avoids showing a second progress indicator while the base progress bar is already
            // visible.
            if (!getProgressBar()!!.isVisible) {
                ProgressHUD.show(getmActivity())
            }
        }

        override fun doInBackground(vararg voids: Void?): Models.DetailsModel? {
            try {
                // This is the lagna sign number for the chosen style, time and place. It is passed
                // on to calculateChart as lagnaId.
                val ascendant = getLagnaSignNumber(
                    ChartFlag,
                    timeforservice,
                    lat,
                    lon,
                    locationOffset,
                    NativeUtils.getTrueNode(),
                )
                // This builds the house-number text that follows Planet in the label.
                var houseNumberString =
                    DateFormat(
                        Planet!!,
                        lat,
                        lon,
                        timeforservice,
                        locationOffset, NativeUtils.getTrueNode()
                    ).execute()
                // When house numbers are turned off, the number is blanked but the "(E.C)" or
                // "(L.C)" suffix is still appended.
                if (!UtilsKt.getPrefs().isShowHouseNumber())
                    houseNumberString = ""
                // For example, Planet "X", house text "3" and ChartFlag "east" give "X3\n(E.C) ".
                // With house numbers turned off, the same input gives "X\n(E.C) ".
                val custom = (Planet + houseNumberString) + if (ChartFlag == "east") {
                    "\n(E.C) "
                } else {
                    "\n(L.C) "
                }
                val asc_name_data = custom

                // The north layout follows the same rule as NorthFlag: anything except "south" or
                // "east", including null. lagnaId comes from getLagnaSignNumber above.
                val result = SyreRel(
                    date = timeforservice!!,
                    lat = lat!!.toDouble(),
                    lon = lon!!.toDouble(),
                    planets = NativeUtils.getOuterPlanets(),
                    ayanamsa = NativeUtils.getTrueNode(),
                    isGeoCentric = true,
                    distanceInAu = false,
                    meanNode = NativeUtils.getTrueNode(),
                    meanApogee = false,
                    shadows = false,
                    timeZone = locationOffset
                ).calculateChart(
                    northChart = ChartFlag != "south" && ChartFlag != "east",
                    lagnaId = ascendant,
                    chartType = chartType
                )


                // Prefixing "" turns the position summary into a String before it goes to
                // convertTodetailsData. The exact-degree and house-number preferences shape that
                // summary.
                return result.convertTodetailsData(
                    "" + getRasiBasedPlanetsPosition(
                        result,
                        UtilsKt.getPrefs().isShowExactDegree(), UtilsKt.getPrefs().isShowHouseNumber(), true
                    )
                )
            } catch (exc: Exception) {
                // The error is logged, and null tells onPostExecute that the run failed.
                L.error(exc)
                return null
            }

        }

        /**
         * This runs on the main thread. The HUD is dismissed for every result, null included.
         */
        public override fun onPostExecute(result: Models.DetailsModel?) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result != null) {

                // Cleared only after a non-null result, so a failed run keeps the previous chart.
                charts.clear()
                // Each positional entry becomes one row with the same keys that bindData writes.
                for (i in result.positionalData!!.indices) {
                    val chart = result.positionalData!![i]
                    val hashMap: HashMap<String, String?> = HashMap<String, String?>()
                    hashMap["SignNumber"] = chart.signnumber.toString()
                    // Offline data has no separate original sign, so the original fields repeat
                    // the current ones.
                    hashMap["OriginalSignNumber"] = chart.signnumber.toString()
                    hashMap["LagnaFlag"] = if (chart.lagnaFlag.equals("Y", true)) "Y" else "N"
                    hashMap["LagnaDegrees"] = chart.lagnadegrees
                    hashMap["OriginalLagnaDegrees"] = chart.lagnadegrees
                    // The first data entry supplies the lagna label, in the same name:house: form
                    // that bindData uses.
                    val houseNumber: Int = chart.data!!.get(0).houseNumber.toInt()
                    hashMap["LagnaName"] = chart.data!![0].planetName + ":" + houseNumber + ":"
                    hashMap["LagnaFullDegreesValue"] = chart.lagnadegreesvalue
                    // The red background is never set by the local computation.
                    hashMap["ShowRedBg"] = "N"
                    // The description is still copied even though ShowRedBg is fixed to "N".
                    hashMap["RedBgDescription"] = chart.redMarkingDescription
                    hashMap["ChartValue"] =
                        FormulaHelper().updateChartValue(
                            chart,
                            destinyPointModel,
                            jaiminiKarakas,
                            arudapadas,
                            badhakaPlanetsModel
                        )
                    charts.add(hashMap)
                }
                updateChartViews()
            }
        }
    }
}
