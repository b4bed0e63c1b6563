/*
 * Shows one community profile's birth chart in north, south or east style, with tabs to switch
 * style and a dialog to pick another chart type. onCreate reads the request model from the static
 * chartData and builds one item view. It draws from chart lists already on the model, or fetches
 * them through loadChartFromServer, which stores both lists back on the model and draws all three
 * styles. The three load methods each rebuild one container. Tab clicks redraw from the stored
 * lists, and the most recent tab decides which container a late response leaves visible.
 */
package gman.vedicastro.community

import android.os.Bundle
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.wang.avi.AVLoadingIndicatorView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityCommunityChartDetailBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CommunityBirthChartMainModel
import gman.vedicastro.models.CommunityBirthChartModel
import gman.vedicastro.models.CommunityRequestBirthChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommunityChartDetailActivity : BaseActivity() {
    private lateinit var binding: ActivityCommunityChartDetailBinding
    // Layout of the tab picked most recently, or null while no tab has been picked.
    private var selectedFlag: String? = null
    override fun onDestroy() {
        super.onDestroy()
        // The model is static, so it is cleared here when the activity really finishes, to keep it
        // from reaching the next launch.
        if (!isChangingConfigurations) chartData = null
    }

    companion object {
        /**
         * Must be set before the activity starts, because onCreate dereferences it with !!. Server
         * results are written back into this object, so later tab switches reuse them without
         * another request.
         */
        var chartData: CommunityRequestBirthChartModel? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityCommunityChartDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        } catch (e: Exception){
            e.printStackTrace()
            return
        }
        try {
            binding.back.setOnClickListener {
                onBackPressed()
            }
            binding.back.text = prefs.languagePrefs.str_back
            // A null chartData throws here. The catch at the end of onCreate absorbs it, and the
            // item view is then never added to the screen.
            val model = chartData!!
            val viewUserToken = model.userToken
            val profileId = model.profileId
            val profileName = model.profileName
            // chartType is a var because the chart type dialog replaces it. The profile label and
            // later requests use the new value.
            var chartType = model.chartType
            // The model's flag is read but overwritten at once by the style preference below. Tab
            // clicks reassign it afterwards, and the dialog listener reads its current value
            // through the closure.
            var northFlag = model.northFlag
            // Chart style from the preference: N = north, Y = south, E = east
            if (NativeUtils.getNorthOrSouth().equals("north", true))
                northFlag = "N"
            else if (NativeUtils.getNorthOrSouth().equals("south", true))
                northFlag = "Y"
            else
                northFlag = "E"
            // The item view is built here but only attached at the end of onCreate, after every
            // listener is wired.
            val itemLayoutView = inflate(binding.layoutImageContainer, R.layout.item_community_chart)

            val progressBar = itemLayoutView.findViewById<AVLoadingIndicatorView>(R.id.progressView)
            val tvProfileName = itemLayoutView.findViewById<AppCompatTextView>(R.id.tvProfileName)
            val tvNorth = itemLayoutView.findViewById<AppCompatTextView>(R.id.tvNorth)
            val tvEast = itemLayoutView.findViewById<AppCompatTextView>(R.id.tvEast)
            val tvSouth = itemLayoutView.findViewById<AppCompatTextView>(R.id.tvSouth)
            tvProfileName.text = "$profileName - $chartType"
            val containerNorth = itemLayoutView.findViewById<LinearLayoutCompat>(R.id.layoutNorthChartHolder)
            val containerSouth = itemLayoutView.findViewById<LinearLayoutCompat>(R.id.layoutSouthChartHolder)
            val containerEast = itemLayoutView.findViewById<LinearLayoutCompat>(R.id.layoutEastChartHolder)

            // All three containers start empty and hidden, so only the branch below decides what
            // becomes visible.
            containerNorth.removeAllViews()
            containerSouth.removeAllViews()
            containerEast.removeAllViews()
            gone(containerNorth)
            gone(containerSouth)
            gone(containerEast)


            // Each branch highlights its tab first. It then draws from the cached lists when the
            // model already has them, and otherwise fetches them, which also draws them.
            if (northFlag == "N") {
                setNorthUpdated(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                if (model.northChart == null) {
                    loadChartFromServer(progressBar,
                        northFlag,
                        containerNorth,
                        containerSouth,
                        containerEast,
                        model,
                        chartType,
                        profileId!!,
                        viewUserToken!!)
                } else
                    loadNorthChart(containerNorth, model.northChart)
            } else if (northFlag == "E") {
                setEast(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                // East style has no list of its own. It is drawn from southChart by EastChartView,
                // so its cache check tests southChart too.
                if (model.southChart == null) {
                    loadChartFromServer(progressBar,
                        northFlag,
                        containerNorth,
                        containerSouth,
                        containerEast,
                        model,
                        chartType,
                        profileId!!,
                        viewUserToken!!)
                } else
                    loadEastChart(containerEast, model.southChart)
            } else {
                // This branch covers "Y" from the preference and any value other than "N" or "E",
                // including "S" set by the south tab.
                setSouthUpdated(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                gone(containerEast)
                if (model.southChart == null) {
                    loadChartFromServer(progressBar,
                        northFlag,
                        containerNorth,
                        containerSouth,
                        containerEast,
                        model,
                        chartType,
                        profileId!!,
                        viewUserToken!!)
                } else
                    loadSouthChart(containerSouth, model.southChart)
            }
            tvProfileName.setOnClickListener {
                try {
                    val builder = AlertDialog.Builder(this, getAlertDialogTheme())
                    builder.setTitle(prefs.languagePrefs.str_choose_chart_type)
                    val chartTypes = NativeUtils.getChartTypes(false)
                    val des = NativeUtils.getChartTypesDescriptions(false)
                    // The index the user picks is used both to read chartTypes and to show des, so
                    // the two lists are expected to be in the same order and of the same length.
                    builder.setItems(des.toTypedArray()) { dialog, which ->
                        dialog.dismiss()
                        chartType = chartTypes[which]
                        tvProfileName.text = "$profileName - $chartType"
                        gone(containerNorth)
                        gone(containerSouth)
                        gone(containerEast)
                        // A new chart type always goes to the server, even if lists are cached.
                        // The response replaces both lists on the model, so tabs then show the new
                        // type.
                        loadChartFromServer(progressBar,
                            northFlag,
                            containerNorth,
                            containerSouth,
                            containerEast,
                            model,
                            chartType,
                            profileId!!,
                            viewUserToken!!)
                    }
                    val dialog = builder.create()
                    dialog.show()
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // Tab clicks never contact the server. They redraw from the lists stored on the model
            // and record the choice in selectedFlag, so a response still in flight keeps this
            // tab's container visible.
            tvNorth.setOnClickListener {
                northFlag = "N"
                selectedFlag = northFlag
                setNorthUpdated(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                gone(containerEast)
                loadNorthChart(containerNorth, model.northChart)
            }
            tvEast.setOnClickListener {
                northFlag = "E"
                selectedFlag = northFlag
                setEast(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                gone(containerEast)
                loadEastChart(containerEast, model.southChart)
            }
            tvSouth.setOnClickListener {
                northFlag = "S"
                selectedFlag = northFlag
                setSouthUpdated(tvNorth, tvSouth, tvEast)
                gone(containerNorth)
                gone(containerSouth)
                gone(containerEast)
                loadSouthChart(containerSouth, model.southChart)
            }
            binding.layoutImageContainer.addView(itemLayoutView)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Draws the north chart by feeding each list entry to NorthChartView in order. planetCount is
     * the entry's 1-based position, so a 12-entry list passes 1 through 12. The container is made
     * visible and cleared first, so calling this again does not stack charts.
     */
    private fun loadNorthChart(layoutChart: LinearLayoutCompat, northChart: List<CommunityBirthChartModel>) {
        try {
            visible(layoutChart)
            layoutChart.removeAllViews()
            val basicLifeEventNorthChartView = NorthChartView(this, layoutChart)
            var planetCount = 0
            for (cm in northChart) {
                planetCount++
                val signNumber = cm.signNumber
                val hosueStrenghth: Int
                // Strength is 4 when badhakaFlag is "Y", even with no planets. Otherwise it is 2
                // when the entry has any planet, else 0. For example, badhakaFlag "N" with two
                // planets gives 2.
                hosueStrenghth = if (cm.badhakaFlag == "Y") 4 else if (cm.planets.isNotEmpty()) 2 else 0
                var planetsCombo = ""
                var planetCounter = 0
                // Joins the planets with ":" between them but not after the last. For example,
                // planets A and B give "A:B", one planet gives "A", and none gives "".
                for (item in cm.planets) {
                    planetCounter++
                    planetsCombo += item
                    if (planetCounter != cm.planets.size)
                        planetsCombo += ":"
                }
                // A null signNumber throws here. The catch below logs it, the remaining entries
                // are skipped, and cells already drawn stay on screen.
                basicLifeEventNorthChartView.update(signNumber!!,
                    planetsCombo,
                    hosueStrenghth,
                    planetCount)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same loop as the north chart, but it also passes lagnaFlag to SouthChartView, with the same
     * strength rule and ":"-joined planets.
     */
    private fun loadSouthChart(layoutChart: LinearLayoutCompat, southChart: List<CommunityBirthChartModel>) {
        try {
            visible(layoutChart)
            layoutChart.removeAllViews()
            val planetVisibility = SouthChartView(this, layoutChart)
            var planetCount = 0

            for (selectedChartModel in southChart) {
                planetCount++
                val signNumber = selectedChartModel.signNumber
                val hosueStrenghth: Int

                hosueStrenghth = if (selectedChartModel.badhakaFlag == "Y") 4 else if (selectedChartModel.planets.isNotEmpty()) 2 else 0
                var planetsCombo = ""
                var planetCounterInner = 0
                for (item in selectedChartModel.planets) {
                    planetCounterInner++
                    planetsCombo += item
                    if (planetCounterInner != selectedChartModel.planets.size)
                        planetsCombo += ":"
                }
                planetVisibility.update(signNumber!!,
                    planetsCombo,
                    hosueStrenghth,
                    planetCount,
                    selectedChartModel.lagnaFlag)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds the east chart from the list passed in. Callers pass model.southChart. The loop
     * matches the south chart except that it draws through EastChartView.
     */
    private fun loadEastChart(layoutChart: LinearLayoutCompat, southChart: List<CommunityBirthChartModel>) {
        try {
            visible(layoutChart)
            layoutChart.removeAllViews()
            val planetVisibility = EastChartView(this, layoutChart)
            var planetCount = 0

            for (selectedChartModel in southChart) {
                planetCount++
                val signNumber = selectedChartModel.signNumber
                val hosueStrenghth: Int

                hosueStrenghth = if (selectedChartModel.badhakaFlag == "Y") 4 else if (selectedChartModel.planets.isNotEmpty()) 2 else 0
                var planetsCombo = ""
                var planetCounterInner = 0
                for (item in selectedChartModel.planets) {
                    planetCounterInner++
                    planetsCombo += item
                    if (planetCounterInner != selectedChartModel.planets.size)
                        planetsCombo += ":"
                }
                planetVisibility.update(signNumber!!,
                    planetsCombo,
                    hosueStrenghth,
                    planetCount,
                    selectedChartModel.lagnaFlag)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Requests both chart lists for one profile and chart type, stores them on modelClass, and
     * redraws every container that is not null. It then leaves only one container visible.
     * northFlag is the style at call time. selectedFlag overrides it when a tab was clicked since.
     */
    private fun loadChartFromServer(
        progressBar: AVLoadingIndicatorView,
        northFlag: String,
        containerNorth: LinearLayoutCompat?,
        containerSouth: LinearLayoutCompat?,
        containerEast: LinearLayoutCompat?,
        modelClass: CommunityRequestBirthChartModel,
        chartType: String,
        profileId: String,
        viewUserToken: String
    ) {
        // The request sends the viewed profile's token as ViewUserToken and the signed-in user's
        // token as UserToken.
        val params = HashMap<String, String?>()

        params["ChartType"] = chartType
        params["ProfileId"] = profileId
        params["DeviceType"] = prefs.deviceType
        params["Platform"] = "Android"
        params["AppVersion"] = "7.9.9.9.3"
        params["Language"] = prefs.selectlanguagecode
        params["DeviceId"] = NativeUtils.getAndroidID()
        // "Y" only when Pricing reports a subscription, otherwise "N".
        params["SubscriptionFlag"] = if (Pricing.hasSubscription()) "Y" else "N"
        params["AdvertiserId"] = NativeUtils.GOOGLE_ADID
        params["DeviceOffset"] = NativeUtils.getDeviceOffset()
        params["UserToken"] = NativeUtils.getUserToken()
        params["ViewUserToken"] = viewUserToken
        params["UpdatedVersionFlag"] = "Y"
        // Without a connection, no request is made, the progress view is not shown, and the
        // containers keep whatever they held before.
        if (NativeUtils.isDeveiceConnected()) {
            visible(progressBar)

            // enqueue runs the call asynchronously, so onCreate or the dialog listener returns
            // before any chart arrives.
            val call = PostRetrofit.getService().callCommunityBirthChart(params)
            call.enqueue(object : Callback<BaseModel<CommunityBirthChartMainModel>> {
                override fun onResponse(
                    call: Call<BaseModel<CommunityBirthChartMainModel>>,
                    response: Response<BaseModel<CommunityBirthChartMainModel>>
                ) {

                    try {
                        // All view work is posted to the UI thread. The progress view is hidden
                        // first, whatever the outcome.
                        runOnUiThread {
                            gone(progressBar)
                            if (response.isSuccessful) {
                                val model = response.body()
                                // Only a successful HTTP response whose body has successFlag "Y"
                                // and non-null details changes anything. Any other case leaves the
                                // containers hidden as the caller left them.
                                if (model != null && model.successFlag == "Y") {
                                    val details = model.details
                                    if (details != null) {
                                        try {
                                            // Writing into modelClass updates the static chartData
                                            // object, so tab clicks, which read model.northChart
                                            // and model.southChart, see these lists.
                                            modelClass.northChart = details.northCharts
                                            modelClass.southChart = details.southCharts

                                            // Each loader makes its container visible while
                                            // drawing, so all three are visible after this block.
                                            // The flag check below then hides two of them.
                                            if (containerNorth != null) {
                                                containerNorth.removeAllViews()
                                                loadNorthChart(containerNorth, modelClass.northChart)
                                            }

                                            if (containerSouth != null) {
                                                containerSouth.removeAllViews()
                                                loadSouthChart(containerSouth, modelClass.southChart)
                                            }

                                            if (containerEast != null) {
                                                containerEast.removeAllViews()
                                                loadEastChart(containerEast, modelClass.southChart)
                                            }
                                            // The tab picked most recently decides the layout, so
                                            // a tab picked while the call was pending is kept.
                                            val shownFlag = selectedFlag ?: northFlag
                                            if (shownFlag == "N") {
                                                if (containerNorth != null) visible(containerNorth)
                                                if (containerSouth != null) gone(containerSouth)
                                                if (containerEast != null) gone(containerEast)
                                            } else if (shownFlag == "E") {
                                                if (containerEast != null) visible(containerEast)
                                                if (containerSouth != null) gone(containerSouth)
                                                if (containerNorth != null) gone(containerNorth)
                                            } else {
                                                if (containerSouth != null) visible(containerSouth)
                                                if (containerEast != null) gone(containerEast)
                                                if (containerNorth != null) gone(containerNorth)
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // On a network failure, only the progress view is hidden and the error is logged.
                // The cached lists on the model are left untouched.
                override fun onFailure(call: Call<BaseModel<CommunityBirthChartMainModel>>, t: Throwable) {

                    try {
                        runOnUiThread {
                            gone(progressBar)
                        }
                        L.error(t)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

}
