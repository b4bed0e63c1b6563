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
    private var destinyPointModel: Models.DestinyPointModel? = null
    private var jaiminiKarakas: Models.JaiminiKarakasModel? = null
    private var arudapadas: List<Models.ArudhaPadasModel.Chart>? = null
    private var badhakaPlanetsModel: Models.BadhakaPlanetsModel? = null
    lateinit var locationOffset: String
    var placeName: String? = null
    private var astagavarga: List<Models.SarvashtakavargaModel.Chart>? = null
    private var dpPosition: Int = 0
    private var fpPosition: Int = 0
    var ChartFlag: String? = null

    /**
     * One map per sign, keyed by strings such as "SignNumber", "LagnaFlag" and "ChartValue". The
     * offline path clears it before refilling, so each successful local run replaces the whole
     * chart.
     */
    private val charts = ArrayList<HashMap<String, String?>>()

    val changeCalender = Calendar.getInstance()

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


    private var Planet: String? = null
    private var Ascendant: String? = null

    private val appendJsonInputs = ArrayList<AppendJsonInput>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AshtakavarhaOnOffFlag = UtilsKt.getPrefs().getAshtakavarhaOnOffFlag()
        val toggleAshtakavarga = inflateView.findViewById<SwitchCompat?>(R.id.toggle_ashtakavarga)
        // Only the exact value "Y" checks the switch. Null or any other value leaves it unchecked.
        // This runs before the listener below is attached, so restoring the saved state does not
        // trigger a recompute.
        if (AshtakavarhaOnOffFlag == "Y") {
            if (toggleAshtakavarga != null) {
                toggleAshtakavarga.setChecked(true)
            }
        } else {
            if (toggleAshtakavarga != null) {
                toggleAshtakavarga.setChecked(false)
            }
        }

        // Each overlay switch follows one pattern. Checking it computes and stores its model, and
        // unchecking it sets the model to null. Both then rebuild the chart locally, because
        // FormulaHelper reads these fields on every rebuild.
        toggleAshtakavarga?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Needs ChartType_3, lat, lon, chartType and locationOffset to be set already.
                // Otherwise the !! or lateinit access throws inside the listener.
                astagavarga = AshtakavargaHelper(UtilsKt.getPrefs().getSarvaAshtakavargaAscInclude()).getSarvashtakavarga(
                    ChartType_3!!,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset
                ).charts
                LoadOfflineData().execute()
            } else {
                astagavarga = null
                LoadOfflineData().execute()
            }
        }
        toggleArudhalagnas?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // getArudhapadas swallows its own exceptions. On failure arudapadas keeps whatever
                // it held before, which is null or an earlier result.
                getArudhapadas()
                LoadOfflineData().execute()
            } else {
                arudapadas = null
                LoadOfflineData().execute()
            }
        }

        toggleJaiminiKarakas?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                jaiminiKarakas()
                LoadOfflineData().execute()
            } else {
                jaiminiKarakas = null
                LoadOfflineData().execute()
            }
        }

        // This switch stores no model. It only triggers a rebuild, so its state must be read
        // during that rebuild.
        toggleSpecialLagnas?.setOnCheckedChangeListener { _, _ ->
            LoadOfflineData().execute()

        }
        toggleDestinyPoint?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                badhakaPlanetsModel = BadhakaPlanetsHelper().getData(
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset, NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(), ChartType_3!!
                )
                destinyPointModel = DestinyPointHelper().getData(
                    ChartType_3!!,
                    chartType,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset,
                    UtilsKt.getPrefs().isShowExactDegree(), UtilsKt.getPrefs().isShowHouseNumber()
                )
                println(":// badhakaPlanetsModel " + destinyPointModel.toString())
                // If several charts carry destinyFlag "Y", the last one wins. If none do,
                // dpPosition keeps its previous value, which starts at 0.
                if (destinyPointModel != null && destinyPointModel!!.charts != null)
                    for (item in destinyPointModel!!.charts!!) {
                        if (item.destinyFlag.equals("Y", true)) {
                            dpPosition = item.signNumber
                        }
                    }
                // Always computed with the NORTH chart type, whatever chartType is selected.
                val destiny = FortunePointHelper().getData(
                    ChartType_3!!,
                    SyreRel.ChartType.NORTH,
                    NativeUtils.getOuterPlanets(),
                    NativeUtils.getTrueNode(),
                    calendar.time,
                    lat!!,
                    lon!!,
                    locationOffset
                )
                // Items with signId -1 are skipped, and the last remaining item sets fpPosition.
                // If every item is -1, the earlier value stays.
                for (chart in destiny.items) {
                    if (chart.signId != -1) {
                        fpPosition = chart.signId
                    }
                }
                LoadOfflineData().execute()
            } else {
                badhakaPlanetsModel = null
                destinyPointModel = null
                LoadOfflineData().execute()
            }
        }

    }

    private fun jaiminiKarakas() {
        try {
            jaiminiKarakas = JaiminiKarakasHelper().getKarakas(
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                NativeUtils.getTrueNode(), true, ChartType_3!!
            )
        } catch (e: Exception) {
            L.error(e)
        }
    }

    lateinit var chartType: SyreRel.ChartType
    private fun getArudhapadas() {
        try {
            arudapadas = ArudhaPadasHelper(
                chartType,
                ChartType_3!!,
                calendar.time,
                lat!!,
                lon!!,
                locationOffset,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                UtilsKt.getPrefs().isShowExactDegree(), UtilsKt.getPrefs().isShowHouseNumber()
            ).data.charts
        } catch (e: Exception) {
            L.error(e)
        }
    }

    var ChartType_3: String? = null

    fun setNorthChartSelected() {
        ChartFlag = "north"
        // Without the entitlement, no chart is loaded and only the purchase popup opens. With it,
        // offline mode computes locally. Online mode calls the server only when a connection
        // exists, so offline-off with no connection does nothing.
        if (Pricing.getProfileCurrentTransit()) {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    fun setSouthChartSelected() {
        ChartFlag = "south"
        if (Pricing.getProfileCurrentTransit()) {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    fun setEastChartSelected() {
        ChartFlag = "east"
        if (Pricing.getProfileCurrentTransit()) {
            if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                LoadOfflineData().execute()
            } else {
                if (NativeUtils.isDeveiceConnected())
                    callCurrentTransitChart()
            }
        } else {
            val iNewInAppPopUp = Intent(getmActivity(), NewInAppPopUp::class.java)
            iNewInAppPopUp.putExtra("productId", "1092")
            iNewInAppPopUp.putExtra("IsFromPush", true)
            startActivity(iNewInAppPopUp)
        }

    }

    /**
     * Request code 1 carries a picked place. placeName is reset to "" first, so a result without
     * "PLACE" blanks the shown name but keeps the old lat and lon.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            placeName = ""
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                lat = data.getStringExtra("LATITUDE")
                lon = data.getStringExtra("LONGITUDE")
            }
            location_name!!.text = placeName
            dateNorthChart?.text = "$formatedDate, $placeName"
            dateSouthChart?.text = "$formatedDate, $placeName"
            dateEastChart?.text = "$formatedDate, $placeName"
            // lat!! throws if no latitude was ever set. An empty latitude skips the offset lookup
            // and the reload.
            if (NativeUtils.isDeveiceConnected() && this.lat!!.isNotEmpty()) {
                // The offset is looked up for changeCalender's time, not calendar's.
                // locationOffset is assigned before the reload so the new offset is used.
                GetUTC(
                    getmActivity(),
                    changeCalender.time,
                    this.lat,
                    this.lon,
                    placeName
                ) { _, _, _, s3, _ ->
                    locationOffset = s3

                    if (UtilsKt.getPrefs().isAppInOfflineMode()) {
                        LoadOfflineData().execute()
                    } else {
                        if (NativeUtils.isDeveiceConnected())
                            callCurrentTransitChart()
                    }
                }.execute()
            }

        }
    }

    /**
     * Splits on ':' and drops only trailing empty pieces. For example, "X:3:" becomes ["X", "3"],
     * while an empty middle piece like "X::3" still produces an empty view.
     */
    private fun setTextSizeAndText(
        txtView: LinearLayout?,
        txt: String

    ) {
        var planetSize = ""
        val list = txt.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (chartValue in list) {
            val tv = AppCompatTextView(getmActivity() as Context)
            tv.text = chartValue
            getMBaseActivity()!!.setChartTextSize(tv, UtilsKt.getPrefs().getTempFontSize())
            tv.typeface = robotoBold
            planetSize = chartValue
            // The "R" suffix test comes first, so a value like "AscR" is drawn red, not cyan.
            if (planetSize.endsWith("R")) {
                tv.setTextColor(Color.parseColor("#ff5151"))
            } else if (planetSize.startsWith("Asc")) {
                tv.setTextColor(Color.parseColor("#00deff"))
            } else {
                tv.setTextColor(Color.WHITE)
            }
            txtView!!.addView(tv)
        }
    }

    private var robotoBold: Typeface? = null

    private fun updateChartViews() {
        try {
            // Only reads the chart entries; no view is updated here.
            for (i in charts.indices) {
                charts[i]["SignNumber"]!!.toInt()
                if (charts[i]["LagnaFlag"] == "Y") {
                } else if (charts[i]["ShowRedBg"] == "Y") {
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * The whole body is skipped when there is no connection, and no error is shown.
     */
    fun callCurrentTransitChart() {
        if (NativeUtils.isDeveiceConnected()) {
            asc_name!!.text = Planet
            ProgressHUD.show(getmActivity())
            val requestBody = HashMap<String, String?>()
            // toString() on a null String? gives the text "null", so a missing time, lat or lon is
            // sent as "null" rather than omitted.
            requestBody["DateTime"] = timeforservice.toString()
            ProfileId?.let { requestBody["ProfileId"] =  it.toString()}
            // A null ChartFlag counts as north. Only "south" and "east" send "N".
            if (ChartFlag != "south" && ChartFlag != "east") {
                requestBody["NorthFlag"] = "Y"
            } else {
                requestBody["NorthFlag"] = "N"
            }
            requestBody["Ascendant"] = Planet.toString()
            requestBody["Latitude"] = lat.toString()
            requestBody["Longitude"] = lon.toString()
            requestBody["ChartType"] = ChartType_3.toString()
            // locationOffset is lateinit, so this throws if no offset has been set yet.
            requestBody["LocationOffset"] = locationOffset
            requestBody["BirthPlanetsFlag"] = BirthPlanetsFlag
            requestBody["AshtakavargaFlag"] = AshtakavarhaOnOffFlag
            requestBody["UpdatedVersionFlag"] = "D"
            requestBody["ShowHouseNumber"] = "ShowHouseNumber"
            // Sent as a JSON array string. An empty list sends "[]".
            requestBody["AppendJsonInput"] = Gson().toJson(appendJsonInputs)

            // A non-empty Ascendant replaces the Planet value written above, so Ascendant takes
            // priority.
            if (Ascendant != null && Ascendant!!.isNotEmpty()) {
                requestBody["Ascendant"] = Ascendant!!
            }
            GetRetrofit.getServiceWithoutLocation().callTransitChart(requestBody)
                .enqueue(object : Callback<BaseModel<CurrentTransitChartModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<CurrentTransitChartModel>>,
                        response: Response<BaseModel<CurrentTransitChartModel>>
                    ) {
                        // The HUD is dismissed before the body is checked, so every response hides
                        // it. Only a successFlag of "Y", in any case, binds data.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful && response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                if (res.successFlag.equals("Y", true)) {
                                    val details = res.details
                                    bindData(details!!)
                                }
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<CurrentTransitChartModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * The first planetData entry supplies the lagna label, so an empty list throws here. The label
     * has the form name:house:, for example "X:3:". Its trailing colon is dropped by the split in
     * setTextSizeAndText.
     */
    private fun bindData(detailsModel: CurrentTransitChartModel) {
        for (item in detailsModel.charts!!) {
            val chart = item
            val hashMap = HashMap<String, String?>()
            hashMap["SignNumber"] = chart.signNumber.toString()
            hashMap["OriginalSignNumber"] = chart.OriginalSignNumber
            hashMap["LagnaFlag"] = if (chart.lagnaFlag.equals("Y", true)) "Y" else "N"
            hashMap["LagnaDegrees"] = chart.lagnaDegrees.toString()
            hashMap["OriginalLagnaDegrees"] = chart.OriginalLagnaDegrees.toString()
            val houseNumber: Int = chart.planetData[0].houseNumber.toInt()
            hashMap["LagnaName"] = chart.planetData[0].planetName + ":" + houseNumber + ":"
            hashMap["LagnaFullDegreesValue"] = chart.lagnaDegreesValue.toString()
            hashMap["ShowRedBg"] = chart.showRedBg
            hashMap["RedBgDescription"] = chart.redBgDescription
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

    private inner class AppendJsonInput {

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
                val ascendant = getLagnaSignNumber(
                    ChartFlag,
                    timeforservice,
                    lat,
                    lon,
                    locationOffset,
                    NativeUtils.getTrueNode(),
                )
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


                return result.convertTodetailsData(
                    "" + getRasiBasedPlanetsPosition(
                        result,
                        UtilsKt.getPrefs().isShowExactDegree(), UtilsKt.getPrefs().isShowHouseNumber(), true
                    )
                )
            } catch (exc: Exception) {
                L.error(exc)
                return null
            }

        }

        public override fun onPostExecute(result: Models.DetailsModel?) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result != null) {

                // Cleared only after a non-null result, so a failed run keeps the previous chart.
                charts.clear()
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
                    val houseNumber: Int = chart.data!!.get(0).houseNumber.toInt()
                    hashMap["LagnaName"] = chart.data!![0].planetName + ":" + houseNumber + ":"
                    hashMap["LagnaFullDegreesValue"] = chart.lagnadegreesvalue
                    // The red background is never set by the local computation.
                    hashMap["ShowRedBg"] = "N"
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
