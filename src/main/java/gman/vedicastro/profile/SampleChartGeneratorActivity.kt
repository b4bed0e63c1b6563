/*
 * Lets the user pick a zodiac sign for each of ten chart points (Ascendant, the seven planets,
 * Rahu and Ketu), posts those picks to a chart service and draws the returned chart in North,
 * South or East style. Every sign field opens the same popup list, and the tapped field's name is
 * kept in selectPlanet so the list's click handler knows which field to fill. Save turns each
 * field's text into a sign number, collects the numbers in chartListModel and sends them as JSON
 * through saveData. The response is kept in sampleChartModel, and the North/South/East tabs redraw
 * from it without another request, but only once it has been set. When the screen was opened from
 * a push, going back first starts the dashboard in a cleared task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivitySampleChartGeneratorBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SampleChartGeneratorActivity : BaseActivity() {

    private lateinit var binding: ActivitySampleChartGeneratorBinding

    /**
     * Set from the "IsFromPush" extra and read only in onBackPressed to decide whether to relaunch
     * the dashboard.
     */
    private var isOpenedFromPush = false
    private var profileId: String? = ""
    private var profileName: String? = ""
    /**
     * Zero-based house index, derived from the one-based house number the North chart reports when
     * its ascendant is selected.
     */
    private var SelectedPosition = 0

    /**
     * Last response from the chart service; it is lateinit, so the style tabs check isInitialized
     * before reading it.
     */
    private lateinit var sampleChartModel: BaseModel<SampleChartModel>

    private var signPopup: SignsPopup? = null
    /**
     * Inflated once and reused by every showPopup call, so one ListView and one item listener
     * serve all ten sign fields.
     */
    private lateinit var morePopup_view: View
    private var lay_inflater: LayoutInflater? = null
    /**
     * Popup currently shown; showPopup replaces it and the list's item click dismisses it.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Name of the field whose popup is open, matched against the planet names in the list's item
     * click.
     */
    private var selectPlanet = ""
    private lateinit var signList: ArrayList<String>
    /**
     * Recreated on every Save, so each request carries exactly the ten current picks.
     */
    private lateinit var chartListModel : MutableList<SampleChartModel.SaveChart?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySampleChartGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        setupNavigationBar(
            getPrefs().languagePrefs.str_sample_chart_generator,
            "samplechartgenerator"
        )
        // The order sets the sign numbers, because getSignValue returns index + 1: Aries is 1 and
        // Pisces is 12.
        signList = ArrayList()
        signList.add("Aries")
        signList.add("Taurus")
        signList.add("Gemini")
        signList.add("Cancer")
        signList.add("Leo")
        signList.add("Virgo")
        signList.add("Libra")
        signList.add("Scorpio")
        signList.add("Sagittarius")
        signList.add("Capricorn")
        signList.add("Aquarius")
        signList.add("Pisces")

        if (this.intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // With no "ProfileId" extra, or with a null value under it, the master profile id from
        // preferences is used instead.
        profileId = (if (this.intent != null && this.intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        }) ?: getPrefs().getMasterProfileId()

        val li = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This inflater is what SignsPopup.getView uses for its rows.
        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        morePopup_view = li.inflate(R.layout.profile_nak_charts_popup, null)
        val lstView = morePopup_view.findViewById<ListView>(R.id.lst)

        // The chart style tabs stay hidden until the first Save.
        gone(binding.includeChart.layChartSelectLayout)

        // The adapter is attached only when there are signs to show; otherwise a toast is shown
        // and the screen is closed.
        if (signList.size != 0) {
            signPopup = SignsPopup()
            lstView.adapter = signPopup
        } else {
            L.t(getPrefs().languagePrefs.str_something_went_wrong)
            onBackPressed()
        }

        binding.tvSave.text = getPrefs().languagePrefs.str_save
        binding.tvHeaderAscendant.text = getPrefs().languagePrefs.str_planet_ascendant
        binding.tvHeaderSun.text = getPrefs().languagePrefs.str_planet_sun
        binding.tvHeaderMars.text = getPrefs().languagePrefs.str_planet_mars
        binding.tvHeaderMercury.text = getPrefs().languagePrefs.str_planet_mercury
        binding.tvHeaderMoon.text = getPrefs().languagePrefs.str_planet_moon
        binding.tvHeaderJupiter.text = getPrefs().languagePrefs.str_planet_jupiter
        binding.tvHeaderSaturn.text = getPrefs().languagePrefs.str_planet_saturn
        binding.tvHeaderVenus.text = getPrefs().languagePrefs.str_planet_venus
        binding.tvHeaderRahu.text = getPrefs().languagePrefs.str_planet_rahu
        binding.tvHeaderKetu.text = getPrefs().languagePrefs.str_planet_ketu

        // Each field passes its own planet name, which the list's click handler later matches to
        // write the chosen sign back into that field.
        binding.ascendantSign.setOnClickListener { view: View -> showPopup("Ascendant", view) }
        binding.sunSign.setOnClickListener { view: View -> showPopup("Sun", view) }
        binding.moonSign.setOnClickListener { view: View -> showPopup("Moon", view) }
        binding.marsSign.setOnClickListener { view: View -> showPopup("Mars", view) }
        binding.mercurySign.setOnClickListener { view: View -> showPopup("Mercury", view) }
        binding.jupiterSign.setOnClickListener { view: View -> showPopup("Jupiter", view) }
        binding.venusSign.setOnClickListener { view: View -> showPopup("Venus", view) }
        binding.saturnSign.setOnClickListener { view: View -> showPopup("Saturn", view) }
        binding.rahuSign.setOnClickListener { view: View -> showPopup("Rahu", view) }
        binding.ketuSign.setOnClickListener { view: View -> showPopup("Ketu", view) }

        // Position i indexes signList directly, because the adapter shows signList in the same
        // order.
        lstView.onItemClickListener = OnItemClickListener { _, _, i, _ ->
            when (selectPlanet) {
                "Sun" -> {
                    binding.sunSign.text = signList[i]
                }

                "Moon" -> {
                    binding.moonSign.text = signList[i]
                }

                "Mars" -> {
                    binding.marsSign.text = signList[i]
                }

                "Mercury" -> {
                    binding.mercurySign.text = signList[i]
                }

                "Jupiter" -> {
                    binding.jupiterSign.text = signList[i]
                }

                "Venus" -> {
                    binding.venusSign.text = signList[i]
                }

                "Saturn" -> {
                    binding.saturnSign.text = signList[i]
                }

                "Rahu" -> {
                    binding.rahuSign.text = signList[i]
                }

                "Ketu" -> {
                    binding.ketuSign.text = signList[i]
                }

                "Ascendant" -> {
                    binding.ascendantSign.text = signList[i]
                }
            }

            // This listener only fires from a popup opened by showPopup, so my_popup has been set
            // by then.
            my_popup!!.dismiss()
        }

        binding.tvSave.setOnClickListener {
            // The list is rebuilt from scratch so earlier saves do not pile up; the order of the
            // addPlanetsToSign calls is the order of entries in the JSON. A field whose text
            // matches no sign name is sent with sign 0.
            chartListModel = ArrayList()
            addPlanetsToSign("Ascendant", getSignValue(binding.ascendantSign.text.toString()))
            addPlanetsToSign("Sun", getSignValue(binding.sunSign.text.toString()))
            addPlanetsToSign("Venus", getSignValue(binding.venusSign.text.toString()))
            addPlanetsToSign("Rahu", getSignValue(binding.rahuSign.text.toString()))
            addPlanetsToSign("Mars", getSignValue(binding.marsSign.text.toString()))
            addPlanetsToSign("Jupiter", getSignValue(binding.jupiterSign.text.toString()))
            addPlanetsToSign("Moon", getSignValue(binding.moonSign.text.toString()))
            addPlanetsToSign("Saturn", getSignValue(binding.saturnSign.text.toString()))
            addPlanetsToSign("Ketu", getSignValue(binding.ketuSign.text.toString()))
            addPlanetsToSign("Mercury", getSignValue(binding.mercurySign.text.toString()))

            visible(binding.includeChart.layChartSelectLayout)

            saveData(chartListModel)
        }

        binding.includeChart.tvNorth.text = getPrefs().languagePrefs.str_north
        binding.includeChart.tvSouth.text = getPrefs().languagePrefs.str_south
        binding.includeChart.tvEast.text = getPrefs().languagePrefs.str_east
        // Until a response is stored these tabs do nothing; after that they redraw the stored
        // charts with no new request.
        binding.includeChart.tvNorth.setOnClickListener { v: View ->
            if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadNorthChart(it) }
        }
        binding.includeChart.tvSouth.setOnClickListener { v: View ->
            if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadSouthChart(it) }
        }

        binding.includeChart.tvEast.setOnClickListener { v: View? -> if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadEastChart(it) } }
    }

    /**
     * Linear, case-sensitive, exact search: "Leo" sits at index 4, so it returns 5, while any text
     * not in signList returns 0.
     */
    private fun getSignValue(sign: String): Int {
        for (i in 0 until signList!!.size) {
            if (signList!![i].equals(sign)) {
                return i + 1
            }
        }
        return 0
    }

    /**
     * The planet name is recorded before showing, and any popup already open is dismissed so at
     * most one is visible; exceptions are logged, not thrown.
     */
    private fun showPopup(type: String, view: View) {
        try {
            selectPlanet = type
            my_popup?.dismiss()
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Lists signList in order for the shared popup, reusing row views through a ViewHolder stored
     * in each view's tag.
     */
    inner class SignsPopup : BaseAdapter() {

        override fun getCount(): Int {
            return signList!!.size
        }

        override fun getItem(position: Int): Any {
            return signList!![position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * A row is inflated only when no recycled view is given; otherwise its holder is taken
         * from the tag. The tick is always hidden, so no row is marked as chosen.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value = convertView.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = signList!![position]
            holder.tick!!.setVisibility(View.GONE)

            return convertView!!
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }
    }

    /**
     * Appends to chartListModel, which must already exist; the Save handler creates it before the
     * first call.
     */
    private fun addPlanetsToSign(planet: String, i: Int) {
        val saveChart = SampleChartModel().SaveChart()
        saveChart.sign = i
        saveChart.planet = planet
        chartListModel.add(saveChart)
    }


    /**
     * When offline, only a toast is shown and no request is made. Otherwise the list is sent as a
     * JSON array under the field "JsonInput", and the progress HUD is dismissed on both failure
     * and response.
     */
    private fun saveData(chartListModel : List<SampleChartModel.SaveChart?>) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val gson = Gson().toJson(chartListModel)
            val fields = HashMap<String, String>()
            fields["JsonInput"] = gson
            PostRetrofit.getService().getSampleChart(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object : Callback<BaseModel<SampleChartModel>?> {
                    override fun onFailure(call: Call<BaseModel<SampleChartModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<SampleChartModel>?>, response: Response<BaseModel<SampleChartModel>?>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // Stored as soon as the HTTP call succeeds, before the success flag is
                            // checked, so the tabs read whatever charts this body carries.
                            sampleChartModel = response.body()!!
                            if (sampleChartModel.details != null && sampleChartModel.details?.successFlag.equals("Y",true)) {
                                // The first style drawn follows NativeUtils.getNorthOrSouth(),
                                // compared without case: "north" and "south" pick those charts,
                                // and any other value draws East.
                                if (NativeUtils.getNorthOrSouth().equals("north",true)) {
                                    loadNorthChart(sampleChartModel.details!!.charts!!)
                                } else if (NativeUtils.getNorthOrSouth().equals("south",true)) {
                                    loadSouthChart(sampleChartModel.details!!.charts!!)
                                } else {
                                    loadEastChart(sampleChartModel.details!!.charts!!)
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }


    /**
     * Highlights the North tab, clears the container and builds a fresh NorthChartView, then sends
     * one update per house in list order.
     */
    private fun loadNorthChart(chartData: List<SampleChartModel.Chart?>) {
        setNorthUpdated(binding.includeChart.tvNorth, binding.includeChart.tvSouth, binding.includeChart.tvEast)
        binding.layoutChart.removeAllViews()

        val northChartView = gman.vedicastro.chartUtils.NorthChartView(
            this,
            binding.layoutChart,
            object : gman.vedicastro.chartUtils.NorthChartView.IChartItemSelector {
                override fun selectAsc(name: String, signNumber: String, number: Int) {
                    // number is one-based, so house 1 maps to index 0 of chartData; the ticks then
                    // show whether that house carries the ascendant flag.
                    SelectedPosition = number - 1
                    binding.ascdentHolder.setVisibility(View.VISIBLE)

                    if (chartData[SelectedPosition]!!.lagnaFlag == "Y") {
                        binding.ascendentTick.setVisibility(View.VISIBLE)
                        binding.defaultTick.setVisibility(View.GONE)
                    } else {

                        binding.ascendentTick.setVisibility(View.GONE)
                        binding.defaultTick.setVisibility(View.VISIBLE)

                    }


                }
            })
        for (i in chartData.indices) {
            val rasiNumber = chartData[i]!!.signNumber
            val planetType: Int

            // 3 = ascendant house, 2 = house with planets, 0 = empty house
            if (chartData[i]!!.lagnaFlag == "Y") {
                planetType = 3
            } else {
                if (chartData[i]!!.planets!!.size > 0) {
                    planetType = 2
                } else {
                    planetType = 0
                }
            }

            val shorts = chartData[i]!!.planets
            // Joins non-empty planet names with ":", placing a separator after each name that is
            // not last by index; for example ["Su", "", "Ma"] gives "Su:Ma".
            val sb = StringBuilder()
            for (j in shorts!!.indices) {
                if (shorts!![j].isNotEmpty()) {
                    sb.append(shorts!![j])
                    if (j != shorts.size - 1) {
                        sb.append(":")
                    }
                }

            }
            // i + 1 passes the one-based position of the house within the list.
            northChartView.update(rasiNumber!!, sb.toString(), planetType, i + 1)

        }
    }

    /**
     * Same house encoding and name joining as the North chart, but it also passes the ascendant
     * flag to the view and registers no selection callback.
     */
    private fun loadSouthChart(chartData: List<SampleChartModel.Chart?>) {
        setSouthUpdated(binding.includeChart.tvNorth, binding.includeChart.tvSouth, binding.includeChart.tvEast)
        binding.layoutChart.removeAllViews()

        val southChartView = SouthChartView(this, binding.layoutChart)
        for (i in chartData.indices) {
            val rasiNumber = chartData[i]!!.signNumber
            val planetType: Int

            if (chartData[i]!!.lagnaFlag == "Y") {
                planetType = 3
            } else {
                if (chartData[i]!!.planets!!.size > 0) {
                    planetType = 2
                } else {
                    planetType = 0
                }
            }
            val shorts = chartData[i]!!.planets
            val sb = StringBuilder()
            for (j in shorts!!.indices) {
                if (shorts!![j].isNotEmpty()) {
                    sb.append(shorts!![j])
                    if (j != shorts.size - 1) {
                        sb.append(":")
                    }
                }
            }
            southChartView.update(rasiNumber!!, sb.toString(), planetType, i + 1, chartData[i]?.lagnaFlag)
        }
    }

    private fun loadEastChart(chartData: List<SampleChartModel.Chart?>) {
        setEast(binding.includeChart.tvNorth, binding.includeChart.tvSouth, binding.includeChart.tvEast)
        binding.layoutChart.removeAllViews()
        // Hides the ascendant holder, which a North chart selection may have made visible.
        binding.ascdentHolder.setVisibility(View.GONE)

        // Built the same way as the South chart, with the flag passed through on each update.
        val eastChartView = EastChartView(this, binding.layoutChart)
        for (i in chartData.indices) {
            val rasiNumber = chartData[i]!!.signNumber
            val planetType: Int

            if (chartData[i]!!.lagnaFlag == "Y") {
                planetType = 3
            } else {
                if (chartData[i]!!.planets!!.size > 0) {
                    planetType = 2
                } else {
                    planetType = 0
                }
            }
            val shorts = chartData[i]!!.planets
            val sb = StringBuilder()
            for (j in shorts!!.indices) {
                if (shorts!![j].isNotEmpty()) {
                    sb.append(shorts!![j])
                    if (j != shorts.size - 1) {
                        sb.append(":")
                    }
                }
            }
            eastChartView.update(rasiNumber!!, sb.toString(), planetType, i + 1, chartData[i]?.lagnaFlag)
        }
    }


    override fun onBackPressed() {
        try {
            // Launching the dashboard with CLEAR_TASK and NEW_TASK makes it the base of a fresh
            // task before this screen finishes; any exception is logged.
            if (isOpenedFromPush) {
                val intent1 = Intent(this, DashBoard::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent1)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
