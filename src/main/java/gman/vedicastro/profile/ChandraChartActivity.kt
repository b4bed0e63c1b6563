/*
 * Shows a chandra chart for one profile, taken from the server and drawn in north, south or east
 * style. onCreate works out the profile from intent extras or saved preferences, picks the chart
 * style and wires the controls. The house-number toggle, the style selector and the profile picker
 * each change shared state and call getData again. The font seek bar only redraws from the cached
 * charts list. getData posts the request, shows any module articles, turns each item into a map in
 * charts, and hands that list to loadNorthChart, loadSouthChart or loadEastChart, which rebuild
 * the chart view from scratch.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityChandraChartBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setSettingsHouseAndDegree
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChandraChartActivity : BaseActivity() {

    private lateinit var binding: ActivityChandraChartBinding

    /**
     * Holds one map per chart item, with the keys SignNumber, Planets, ShowRedBg and LagnaFlag.
     * getData refills it, and all three load methods read it, so a font change can redraw without
     * a network call.
     */
    private val charts = ArrayList<HashMap<String, String>>()
    var profileId = ""
    var profileName = ""
    /**
     * Holds "north", "east" or "south" after onCreate. It picks which load method draws the chart
     * and whether the request sends NorthFlag "Y".
     */
    var ChartFlag = ""
    /**
     * When true, back navigation opens DashBoard in a new, cleared task instead of just returning
     * to the previous screen.
     */
    private var isOpenedFromPush: Boolean = false
    private var baseModel = Models.ChandraChartModel()

    /**
     * When "Y", getData prefixes each cell's text with its house number and a colon; any other
     * value leaves the prefix out.
     */
    private var ShowHouseNumber = "Y"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityChandraChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_chandra, "chandraarudhas")

        if (intent.hasExtra("IsFromPush"))
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

        // A VIEW intent that carries data counts as opened from push, even when there is no
        // IsFromPush extra.
        if (intent != null && intent.data != null && intent.action != null) {
            val intentAction = intent.action!!
            if (intentAction.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }
        }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        val mLayoutManagerSearchResult = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // set LayoutManager to RecyclerView
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = mLayoutManagerSearchResult


        // If the extra is missing or null, the master profile id from preferences is used.
        profileId = if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String?
                ?: prefs.masterProfileId
        else
            prefs.masterProfileId

        profileName = if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String?
                ?: prefs.masterProfileName
        else
            prefs.masterProfileName

        binding.layoutProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change

        // A value of "north" or "east", in any case, is kept in lowercase; anything else,
        // including an empty value, falls back to "south".
        val InnerChartFlag = NativeUtils.getNorthOrSouth()
        ChartFlag = if (InnerChartFlag.equals("north", true))
            "north"
        else if (NativeUtils.getNorthOrSouth().equals("east", true))
            "east"
        else
            "south"

        // The checked state is set before the listener below is attached, so this first state does
        // not start an extra request.
        if (prefs.isShowHouseNumber) {
            ShowHouseNumber = "Y"
            binding.layoutToggle.toggleHouseNumber.isChecked = true
        } else {
            ShowHouseNumber = "N"
            binding.layoutToggle.toggleHouseNumber.isChecked = false
        }
        binding.layoutToggle.toggleHouseNumber.setOnCheckedChangeListener { _, isChecked ->
            ShowHouseNumber = if (isChecked) {
                "Y"
            } else {
                "N"
            }
            // The setting is saved and the data fetched again, because the house-number prefix is
            // baked into the Planets strings that getData builds, not added at draw time.
            setSettingsHouseAndDegree(this, ShowHouseNumber, "")
            getData()
        }
        (findViewById<View>(R.id.seekBar) as SeekBar).progress = prefs.chartFontSizeCustomize - 10
        (findViewById<View>(R.id.seekBar) as SeekBar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                try {
                    prefs.chartFontSizeCustomize = progress + 10
                    // Redraws from the cached charts list; before the first response arrives, that
                    // list is empty and an empty chart is drawn.
                    if (ChartFlag.equals("north", true))
                        loadNorthChart(charts)
                    else if (ChartFlag.equals("east", true))
                        loadEastChart(charts)
                    else
                        loadSouthChart(charts)
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Each style button sets ChartFlag and then fetches again, because the NorthFlag sent in
        // the request depends on it. South and east both send "N".
        binding.layoutChartSelector.tvNorth.setOnClickListener {
            ChartFlag = "north"
            getData()
        }
        binding.layoutChartSelector.tvSouth.setOnClickListener {
            ChartFlag = "south"
            getData()
        }
        binding.layoutChartSelector.tvEast.setOnClickListener {
            ChartFlag = "east"
            getData()
        }
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
        binding.layoutProfilePicker.updatedName.text = profileName
        getData()
    }

    /**
     * Does nothing when the device is offline. Otherwise it sends ProfileId, ModuleArticlesFlag
     * "Y" and NorthFlag, with the custom-location fields added by PostRetrofit.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            ProgressHUD.show(this)
            val fields = HashMap<String, String>()
            fields["ProfileId"] = profileId
            fields["ModuleArticlesFlag"] = "Y"
            if (ChartFlag.equals("north", true))
                fields["NorthFlag"] = "Y"
            else
                fields["NorthFlag"] = "N"
            PostRetrofit.getService().getchandraArudhasData(PostRetrofit.fieldsWithCutomLocation(fields)).enqueue(object : Callback<Models.ChandraChartModel> {
                override fun onResponse(call: Call<Models.ChandraChartModel>, response: Response<Models.ChandraChartModel>) {
                    // The progress HUD is dismissed on both the response and the failure path.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        baseModel = response.body()!!
                        // Only a response whose successFlag is "Y" (in any case) is used.
                        // Otherwise charts and the drawn chart stay as they were.
                        if (baseModel != null && baseModel.successFlag.equals("Y", true)) {
                            if (baseModel != null && baseModel.successFlag.equals("Y", true)) {
                                try {
                                    // The articles section is shown only when the converted list
                                    // is non-empty. An exception here is only printed, so chart
                                    // building still runs.
                                    val itemsPre = baseModel.details.moduleArticles
                                    val module_article_items = convertListToJsonArray(itemsPre)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@ChandraChartActivity, module_article_items)
                                    } else
                                        binding.layoutIncludeArticles.layArticles.gone()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                val items = baseModel.details.items
                                // Cleared first, so a new response replaces the previous items
                                // rather than being added to them.
                                charts.clear()
                                var c = 0
                                while (c < items.size) {

                                    val planetsPre = items[c].planets
                                    // Example: with house number 5, planets ["Su", "", "Ma"] and
                                    // ShowHouseNumber "Y", the result is "5:Su:Ma". Empty entries
                                    // are skipped, and no colon follows the last non-empty planet.
                                    // If every planet is empty, only "5:" remains.
                                    val stringBuilder = StringBuilder()
                                    if (ShowHouseNumber == "Y") {
                                        stringBuilder.append(items[c].houseNumber)
                                        stringBuilder.append(":")
                                    }
                                    (0 until planetsPre.size)
                                            .filter { planetsPre[it].isNotEmpty() }
                                            .forEach {
                                                stringBuilder.append(planetsPre[it])
                                                if (it != planetsPre.indexOfLast { p -> p.isNotEmpty() }) {
                                                    stringBuilder.append(":")
                                                }
                                            }

                                    // Non-empty sub-elements are joined by spaces, with a colon
                                    // before the first one. For example, ["A1", "", "A2"] gives
                                    // ":A1 A2", and the full text becomes "5:Su:Ma:A1 A2". The
                                    // space test compares against the list's last index, so when
                                    // the last entry is empty a trailing space is left.
                                    val subElments = items[c].subElements
                                    val stringBuilder1 = StringBuilder()
                                    (0 until subElments.size)
                                            .filter { subElments[it].isNotEmpty() }
                                            .forEach {
                                                if (it == subElments.indexOfFirst { s -> s.isNotEmpty() }) {
                                                    stringBuilder1.append(":")
                                                }
                                                stringBuilder1.append(subElments[it])
                                                if (it != subElments.size - 1) {
                                                    stringBuilder1.append(" ")
                                                }
                                            }
                                    stringBuilder.append(stringBuilder1.toString())
                                    val hashMap = HashMap<String, String>()
                                    // The sign number is stored as text and parsed back with toInt
                                    // in the load methods.
                                    hashMap["SignNumber"] = items[c].signNumber!! + ""
                                    hashMap["Planets"] = stringBuilder.toString()
                                    // The retro flag is stored under ShowRedBg, and the load
                                    // methods turn it into highlight level 2.
                                    hashMap["ShowRedBg"] = items[c].retroFlag
                                    hashMap["LagnaFlag"] = items[c].lagnaFlag
                                    charts.add(hashMap)
                                    c++
                                }
                                // The chart is drawn in whichever style ChartFlag holds once the
                                // whole list has been rebuilt.
                                if (ChartFlag.equals("north", true))
                                    loadNorthChart(charts)
                                else if (ChartFlag.equals("east", true))
                                    loadEastChart(charts)
                                else
                                    loadSouthChart(charts)

                            }
                        }
                    }
                }

                // A failed request is only logged, so the previously drawn chart stays on screen.
                override fun onFailure(call: Call<Models.ChandraChartModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }

    /**
     * When opened from push, this starts DashBoard in a cleared new task and finishes. When Goto
     * is "Home", it starts DashBoard the same way. In every case super.onBackPressed still runs
     * afterwards.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto")) {
            if (intent.getStringExtra("Goto") != null && intent.getStringExtra("Goto").equals("Home", true)) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        super.onBackPressed()
    }

    /**
     * Marks north as selected, removes the old chart view and draws a new NorthChartView. Each
     * item gets highlight 3 when LagnaFlag is "Y", which wins over the retro flag, otherwise 2
     * when ShowRedBg is "Y", otherwise 0. The position passed is 1-based, and the font size comes
     * from preferences.
     */
    private fun loadNorthChart(charts: ArrayList<HashMap<String, String>>) {
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setNorthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chart = NorthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val highLightFlag = when {
                charts[i]["LagnaFlag"] == "Y" -> 3
                charts[i]["ShowRedBg"] == "Y" -> 2
                else -> 0
            }
            chart.update(signNumber, charts[i]["Planets"], highLightFlag, i + 1, prefs.chartFontSizeCustomize)
        }
    }

    /**
     * Works like loadNorthChart but uses SouthChartView, and also passes the raw LagnaFlag to each
     * update after the 1-based position.
     */
    private fun loadSouthChart(charts: ArrayList<HashMap<String, String>>) {
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setSouthUpdated(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chart = SouthChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val highLightFlag = when {
                charts[i]["LagnaFlag"] == "Y" -> 3
                charts[i]["ShowRedBg"] == "Y" -> 2
                else -> 0
            }
            chart.update(signNumber, charts[i]["Planets"], highLightFlag, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)

        }
    }

    /**
     * Works like loadSouthChart but marks east as selected through setEast and draws an
     * EastChartView.
     */
    private fun loadEastChart(charts: ArrayList<HashMap<String, String>>) {
        val tvNorth = binding.layoutChartSelector.tvNorth
        val tvSouth = binding.layoutChartSelector.tvSouth
        val tvEast = binding.layoutChartSelector.tvEast
        setEast(tvNorth, tvSouth, tvEast)
        binding.layoutChart.removeAllViews()
        val chart = EastChartView(this, binding.layoutChart)
        for (i in charts.indices) {
            val signNumber = charts[i]["SignNumber"]!!.toInt()
            val highLightFlag = when {
                charts[i]["LagnaFlag"] == "Y" -> 3
                charts[i]["ShowRedBg"] == "Y" -> 2
                else -> 0
            }
            chart.update(signNumber, charts[i]["Planets"], highLightFlag, i + 1, charts[i]["LagnaFlag"], prefs.chartFontSizeCustomize)

        }
    }
}
