/*
 * Shows the graha arudha chart for one profile, drawn as a north, south or east style chart, with
 * an optional table and an articles list. onCreate wires the style tabs and the profile picker,
 * and each of these only updates ChartFlag or the profile fields and then calls LoadData().
 * LoadData() turns ChartFlag into a NorthFlag and posts the request. On a successful response it
 * rebuilds the shared charts list, one map per house, and hands it to one of the loadXxxChart
 * methods. northCallback later reads that same charts list by position when a house in the north
 * chart is tapped.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityGrahaArudhasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GrahaArudhasActivity : BaseActivity() {

    /**
     * Background codes passed to the chart views' update calls. The loaders test them in a fixed
     * order and the first match wins, so a lagna house that also has retrograde planets still gets
     * BLUE_BG.
     */
    companion object {
        private const val NO_BG = 0
        private const val RED_BG = 1
        private const val OPCITY_BG = 2
        private const val BLUE_BG = 3
    }
    private var Ascendant: String?=null
    lateinit var binding: ActivityGrahaArudhasBinding
    private var birthChartView: BirthChartView? = null
    private var isOpenedFromPush = false
    var lat: String? = null
    var locationOffset: String? = null
    var lon: String? = null
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    lateinit var viewWrongChart: Button


    /**
     * Holds "north", "south" or "east" and is compared case-insensitively. Each tab sets it before
     * calling LoadData(), and the response handler reads it again when drawing.
     */
    private var ChartType = ""
    private var ChartFlag = ""
    private val appendJsonInputs = ArrayList<AppendJsonInput>()
    /**
     * Starts as the master profile id and is replaced when another profile is picked. Comparing it
     * against prefs.masterProfileId decides part of the table gate in the response handler.
     */
    var ProfileId = prefs.masterProfileId
    var profileName = ""
    private var dat = ""
    private var address = ""

    /**
     * One map per house with the keys SignNumber, Planets, ShowBg, InnerPlanets, AscendentFlag and
     * LagnaFlag. It is cleared and refilled on each non-share response, and northCallback indexes
     * into it.
     */
    private val charts = ArrayList<HashMap<String, String>>()

    /**
     * Gson serializes the single Key field under the JSON name "Key".
     */
    private class AppendJsonInput {
        @Expose
        @SerializedName("Key")
        var Key: String? = null
    }
    /**
     * Zero-based index into charts of the house last tapped in the north chart.
     */
    private var SelectedPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is printed and the rest of onCreate is skipped.
        try {
            super.onCreate(savedInstanceState)
            // The language call is made before the binding is inflated. A failure here is printed
            // and setup carries on.
            try {
                languageSet(baseContext)
            }catch (e: Exception){
                e.printStackTrace()
            }
            binding = ActivityGrahaArudhasBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.root)
           // The cast throws if rlFloatingShortCut is not a RelativeLayout, and the outer catch
           // handles that.
           val view = findViewById<View>(R.id.rlFloatingShortCut)
            floatingViewListener(view as RelativeLayout)


            setupNavigationBar("", "grahaarudha")
            // The two analytics events are sent only when Pricing.getGrahaArudhas() returns true.
            if (Pricing.getGrahaArudhas()) {
                NativeUtils.eventnew("graha_arudha", Pricing.getGrahaArudhas(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "graha_arudhas_view" )
            }

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            // With nested scrolling disabled, the articles list scrolls with its parent instead of
            // on its own.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // The "Name" extra wins over the master profile name. This local shadows the property,
            // which is why the next line uses this.
            val profileName = intent.getStringExtra("Name")

            this.profileName = profileName ?: prefs.masterProfileName

            binding.layProfilePicker.updatedName.text = this.profileName

            // North is the default style, so the first request sends NorthFlag "Y".
            ChartFlag = "north"

            // Changing the style does not redraw from cached data. Each tab sets ChartFlag and
            // fetches the chart again from the server.
            binding.layChartSelect.tvNorth.setOnClickListener {
                setNorthChartSelected()

            }

            binding.layChartSelect.tvSouth.setOnClickListener {
                setSouthChartSelected()
            }

            binding.layChartSelect.tvEast.setOnClickListener {
                setEastChartSelected()

            }

            // Picking a profile replaces the id, name, coordinates and offset kept on the
            // activity, rewrites the date line and then reloads.
            binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
                val companion = ProfileSelectDialog
                companion.show(this@GrahaArudhasActivity, binding.layProfilePicker.updatedName, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        this@GrahaArudhasActivity.ProfileId = item.profileId
                        val model = item
                        this@GrahaArudhasActivity.profileName = model.profileName
                        this@GrahaArudhasActivity.binding.layProfilePicker.updatedName.text = this@GrahaArudhasActivity.profileName
                        this@GrahaArudhasActivity.lat = model.latitude
                        this@GrahaArudhasActivity.lon = model.longitude
                        this@GrahaArudhasActivity.locationOffset = model.locationOffset
                        val dob = model.dateOfBirth
                        // dateOfBirth is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted with the
                        // user's time pattern appended. For example, "2000-01-15 10:30:00" with a
                        // pattern of "hh:mm a" becomes "Sat, Jan 15 2000, 10:30 AM - " followed by
                        // the place.
                        this@GrahaArudhasActivity.binding.date.text = "${NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "EEE, MMM dd yyyy, ${prefs.selectedTimeFormat}", dob)} - ${model.place}"
                        this@GrahaArudhasActivity.LoadData()
                    }
                })
            }


            // The first fetch uses the master profile id. The date line is only filled in once a
            // profile is picked.
            this@GrahaArudhasActivity.LoadData()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun setNorthChartSelected() {

        ChartFlag = "north"

        LoadData()

    }

    private fun setSouthChartSelected() {
        ChartFlag = "south"
        LoadData()
    }

    private fun setEastChartSelected() {
        ChartFlag = "east"


        LoadData()
    }

    /**
     * Maps the selected style to the server flag: "south" or "east" send "N", and anything else,
     * including "north", sends "Y". It always requests a normal load, not the share variant.
     */
    fun LoadData() {

        val northFlag = if (ChartFlag.equals("south", true) || ChartFlag.equals("east", true)) {
            "N"
        } else {
            "Y"
        }

        LoadData(false, northFlag, "")

    }

    private fun LoadData(

        forShareImage: Boolean = false,
        northFlag: String,
        chartsTypes: String = ""
    ) {
        // Request fields: the style flag, the profile id as a string, and "Y" asking for module
        // articles. The map is then passed through fieldsWithPrimaryLocation before sending.
        val hashMap = HashMap<String, String>().apply {
            put("NorthFlag", northFlag)
            put("ProfileId", ProfileId.toString())
            put("ModuleArticlesFlag", "Y")

        }
        // With no connection, a message from str_make_sure_device is shown, no request is made,
        // and the current screen stays as it is.
        if (NativeUtils.isDeveiceConnected())
        {
            // The HUD is dismissed first in both onResponse and onFailure, so it closes whatever
            // the outcome.
            ProgressHUD.show(this)

            PostRetrofit.getService().getGrashaArudha(PostRetrofit.fieldsWithPrimaryLocation(hashMap)).enqueue(object : Callback<Models.GrahaArudhasModel> {
                override fun onResponse(call: Call<Models.GrahaArudhasModel>, response: Response<Models.GrahaArudhasModel>) {
                    ProgressHUD.dismissHUD()
                    // A non-2xx status, a null body or a successFlag other than exactly "Y"
                    // changes nothing beyond closing the HUD, and the previous content stays on
                    // screen.
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null && model.successFlag == "Y") {
                            val details = model.details

                            try {
                                // The articles step has its own try, so a failure while converting
                                // or binding the articles is printed and the chart step below
                                // still runs. A non-empty array shows the section, and an empty
                                // one hides it.
                                val converted_module_article_items =
                                    convertListToJsonArray(model.details.moduleArticles)
                                println("module_article_items Size ==> " + converted_module_article_items.length())
                                if (converted_module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@GrahaArudhasActivity,
                                            converted_module_article_items
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The chart, table and chart view updates run only when details is
                            // non-null.
                            details?.let {
                                try {
                                    // chartDisplayFlag only toggles the chart layer's visibility.
                                    // The houses are still built and drawn into it either way.
                                    if (details.chartDisplayFlag.equals(
                                            "Y",
                                            true
                                        )
                                    ) {
                                        binding.llChartLayer.visible()
                                    } else {
                                        binding.llChartLayer.gone()
                                    }

                                    if (forShareImage) {
                                        val modelTemp = ArrayList<HashMap<String, String>>()
                                        for (i in 0 until details.charts.size) {
                                            val map = HashMap<String, String>()
                                            map["SignNumber"] = details.charts[i].signNumber.toString()

                                            val mp = details.charts[i].planets
                                            val sb = StringBuilder()
                                            for (j in mp.indices) {
                                                if (mp[j].isNotEmpty()) {
                                                    sb.append(mp[j])
                                                    if (j != mp.size - 1) sb.append(":")
                                                }
                                            }
                                            map["Planets"] = sb.toString()

                                            if (details.charts[i].retroFlag == "Y") {
                                                map["ShowBg"] = "RED"
                                            } else {
                                                map["ShowBg"] = "OPACITY"
                                            }

                                            val innerplanets = details.charts[i].innerPlanets
                                            if (innerplanets.size > 0) {
                                                map["InnerPlanets"] = innerplanets[0]
                                            } else {
                                                map["InnerPlanets"] = ""
                                            }
                                            if (northFlag == "N") {
                                                if (details.charts[i].lagnaFlag == "Y") {
                                                    map["AscendentFlag"] = "Y"
                                                } else {
                                                    map["AscendentFlag"] = "N"
                                                }

                                            } else {
                                                map["AscendentFlag"] = "N"

                                            }
                                            map["LagnaFlag"] = details.charts[i].lagnaFlag
                                            modelTemp.add(map)
                                        }

                                    } else {

                                        // Clearing first makes a new response replace the old
                                        // houses instead of appending to them.
                                        charts.clear()


                                        for (i in 0 until details.charts.size) {
                                            val map = HashMap<String, String>()
                                            map["SignNumber"] = details.charts[i].signNumber.toString()

                                            // Planet names are joined with ":" and empty entries
                                            // are skipped, with the separator added only between
                                            // non-empty names. ["Su", "", "Mo"] gives "Su:Mo", and
                                            // an all-empty list gives "", which yields NO_BG
                                            // unless the house is lagna or retrograde.
                                            val mp = details.charts[i].planets
                                            val sb = StringBuilder()
                                            for (j in mp.indices) {
                                                if (mp[j].isNotEmpty()) {
                                                    if (sb.isNotEmpty()) sb.append(":")
                                                    sb.append(mp[j])
                                                }
                                            }
                                            map["Planets"] = sb.toString()

                                            // ShowBg is "RED" only for an exact, case-sensitive
                                            // "Y" in retroFlag. The loaders check only for "RED",
                                            // so "OPACITY" acts as "not retrograde".
                                            if (details.charts[i].retroFlag == "Y") {
                                                map["ShowBg"] = "RED"
                                            } else {
                                                map["ShowBg"] = "OPACITY"
                                            }

                                            // Only the first inner planet is kept, and an empty
                                            // list stores "".
                                            val innerplanets = details.charts[i].innerPlanets
                                            if (innerplanets.size > 0) {
                                                map["InnerPlanets"] = innerplanets[0]
                                            } else {
                                                map["InnerPlanets"] = ""
                                            }
                                            // AscendentFlag is "Y" only for the lagna house in a
                                            // south or east request. North requests mark every
                                            // house "N", while LagnaFlag keeps the raw server
                                            // value in both cases.
                                            if (northFlag == "N") {
                                                if (details.charts[i].lagnaFlag == "Y") {
                                                    map["AscendentFlag"] = "Y"
                                                } else {
                                                    map["AscendentFlag"] = "N"
                                                }
                                            }else{
                                                map["AscendentFlag"] = "N"
                                            }
                                            map["LagnaFlag"] = details.charts[i].lagnaFlag
                                            charts.add(map)

                                        }

                                        // The style is taken from ChartFlag when the response
                                        // arrives, not when the request was sent. "north" draws
                                        // the north chart, "east" the east chart, and any other
                                        // value, including "south", the south chart. A drawing
                                        // error is logged without stopping the table step.
                                        try {
                                            if (ChartFlag.equals("north", true)) {
                                                loadNorthChart(charts)
                                            } else if (ChartFlag.equals("east", true)) {
                                                loadEastChart(charts)
                                            } else {
                                                loadSouthChart(charts)
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }

                                            // The table is shown only when it has rows and the
                                            // user has a subscription or the profile is the master
                                            // profile. Otherwise the whole container is hidden.
                                            if (details.table.isNotEmpty() && (Pricing.hasSubscription() || ProfileId.equals(prefs.masterProfileId, ignoreCase = true))) {
                                                binding.nakContainer.visibility = View.VISIBLE
                                                // Old rows are removed first so that reloads do not
                                                // stack duplicate rows.
                                                binding.addContent.removeAllViews()
                                                val inflater = LayoutInflater.from(this@GrahaArudhasActivity)
                                                for (value in details.table.indices) {
                                                    try {
                                                        val item = inflater.inflate(R.layout.item_graha_arudhas_table, null)
                                                        val txtItem1 = item.findViewById<AppCompatTextView>(R.id.planets)
                                                        val txtItem2 = item.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                        val txtItem3 = item.findViewById<AppCompatTextView>(R.id.pada)


                                                        txtItem1.text = details.table[value].column1
                                                        // The second column is underlined to mark it as
                                                        // tappable. A tap opens SignDetailActivity with the
                                                        // shown text as SignName, and only when the network
                                                        // is available; otherwise the tap does nothing.
                                                        txtItem2.paintFlags = txtItem2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                                        txtItem2.text = details.table[value].column2
                                                        txtItem3.text = details.table[value].column3

                                                        txtItem2.setOnClickListener {
                                                            try {
                                                                if (isNetworkAvailable(this@GrahaArudhasActivity)) {
                                                                    startActivity(Intent(this@GrahaArudhasActivity, SignDetailActivity::class.java)
                                                                            .putExtra(
                                                                                "SignName",
                                                                                txtItem2.text.toString()
                                                                            )
                                                                    )
                                                                     }
                                                            } catch (e: Exception) {
                                                                L.error(e)
                                                            }
                                                        }
                                                        binding.addContent.addView(item)

                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }
                                            } else {
                                                binding.nakContainer.visibility = View.GONE
                                            }

                                        try {
                                            birthChartView?.setData(northFlag == "Y", charts)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Any error in the chart section is logged. The articles
                                    // already updated above stay in place.
                                    L.error(e)
                                }

                            }


                        }
                    }
                }

                // Network or parsing failures close the HUD and are only logged, with no message
                // shown to the user.
                override fun onFailure(call: Call<Models.GrahaArudhasModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)

                }
            })
        }
        else
        {
            L.t(R.string.str_make_sure_device)
        }

    }

    /**
     * The getter builds a new listener on every access. Only the north chart receives one, so taps
     * on the south and east charts do not reach this code.
     */
    val northCallback: NorthChartView.IChartItemSelector
        get() = object : NorthChartView.IChartItemSelector {
            override fun selectAsc(planetName: String, signNumber: String, pos: Int) {
                try {
                    binding.ascdentHolder.visibility = View.VISIBLE
                    // pos is treated as 1-based, matching the i + 1 passed to update in
                    // loadNorthChart, so the house drawn from charts[0] gives SelectedPosition 0.
                    // A pos outside the list throws, and the catch below logs it.
                    SelectedPosition = pos - 1
                    // The ascendant tick shows for the lagna house, and the default tick shows for
                    // every other house.
                    if (charts[SelectedPosition]["LagnaFlag"] == "Y") {
                        binding.ascendentTick.visibility = View.VISIBLE
                        binding.defaultTick.visibility = View.GONE
                    } else {
                        binding.ascendentTick.visibility = View.GONE
                        binding.defaultTick.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    L.error(e)
                }

                println(":// callback end ")
            }
        }

    /**
     * Each call removes the previous chart view and builds a new one, feeding it every house in
     * list order. A missing or non-numeric SignNumber throws from toInt() and is caught and logged
     * by the caller.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        println(":// loadNorthChart-1  ")

        val tvNorth = binding.layChartSelect.tvNorth
        val tvSouth = binding.layChartSelect.tvSouth
        val tvEast = binding.layChartSelect.tvEast
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()

        // Passing northCallback here is what connects taps on north chart houses to the ascendant
        // holder.
        val northChartView = NorthChartView(this, binding.layoutChart, northCallback)
        for (i in charts.indices) {
            // Background code: lagna house, retrograde (red), occupied, empty
            northChartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") BLUE_BG
                else if (charts[i]["ShowBg"] == "RED") RED_BG
                else if (charts[i]["Planets"]!!.isNotEmpty()) OPCITY_BG else NO_BG,
                i + 1
            )

        }
    }

    /**
     * Same flow as the north loader, except no tap listener is given and LagnaFlag is passed as an
     * extra argument. For example, LagnaFlag "N", ShowBg "OPACITY" and Planets "Su" give
     * OPCITY_BG.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        val tvNorth = binding.layChartSelect.tvNorth
        val tvSouth = binding.layChartSelect.tvSouth
        val tvEast = binding.layChartSelect.tvEast
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val southChartView = SouthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            southChartView.update(
                charts[i]["SignNumber"]!!.toInt(),
                charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") BLUE_BG
                else if (charts[i]["ShowBg"] == "RED") RED_BG
                else if (charts[i]["Planets"]!!.isNotEmpty()) OPCITY_BG else NO_BG,
                i + 1,charts[i]["LagnaFlag"])
        }
    }

    /**
     * Same flow as the south loader, drawing into a new EastChartView. LagnaFlag "N", ShowBg "RED"
     * and empty Planets give RED_BG.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        val tvNorth = binding.layChartSelect.tvNorth
        val tvSouth = binding.layChartSelect.tvSouth
        val tvEast = binding.layChartSelect.tvEast
        setEast(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val eastChartView = EastChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            eastChartView.update(
                    charts[i]["SignNumber"]!!.toInt(),
                    charts[i]["Planets"],
                if (charts[i]["LagnaFlag"] == "Y") BLUE_BG
                else if (charts[i]["ShowBg"] == "RED") RED_BG
                else if (charts[i]["Planets"]!!.isNotEmpty()) OPCITY_BG else NO_BG,
                i + 1,charts[i]["LagnaFlag"])
        }
    }








}
