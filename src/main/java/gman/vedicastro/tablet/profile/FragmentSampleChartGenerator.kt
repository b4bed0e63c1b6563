/*
 * Lets the user pick a zodiac sign for the ascendant and nine planets from one shared popup list,
 * sends the picks to a server, and draws the returned chart in North, South or East style. Tapping
 * a sign field stores which body is being edited in selectPlanet and opens the popup under that
 * field; choosing a row writes the sign name into that field. Save turns each field's text into a
 * 1-based sign number, builds chartListModel and posts it as JSON. The response is kept in
 * sampleChartModel, which the three style switches reuse. Each chart loader clears layoutChart and
 * gives the chosen chart view every house's sign number, its colon-joined planets and a type code.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentSampleChartGenerator : BaseFragment() {
    lateinit var inflateView: View
    private lateinit var lay_chart_select_layout: LinearLayoutCompat
    private lateinit var layoutChart: LinearLayoutCompat

    //txt Values
    private lateinit var ascendant_sign: AppCompatTextView
    private lateinit var sun_sign: AppCompatTextView
    private lateinit var moon_sign: AppCompatTextView
    private lateinit var mars_sign: AppCompatTextView
    private lateinit var jupiter_sign: AppCompatTextView
    private lateinit var mercury_sign: AppCompatTextView
    private lateinit var saturn_sign: AppCompatTextView
    private lateinit var venus_sign: AppCompatTextView
    private lateinit var rahu_sign: AppCompatTextView
    private lateinit var ketu_sign: AppCompatTextView
    private lateinit var tv_save: AppCompatTextView
    private lateinit var tvNorth: AppCompatTextView
    private lateinit var tvSouth: AppCompatTextView
    private lateinit var tvEast: AppCompatTextView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    /**
     * The order of this list defines the sign numbering: getSignValue returns index plus one, and
     * popup row positions index it directly, so reordering it changes both what is sent and what a
     * row click writes.
     */
    private lateinit var signList: ArrayList<String>
    private var lay_inflater: LayoutInflater? = null
    /**
     * At most one popup is kept here; showPopup dismisses the previous one before creating a new
     * one.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * One inflated list view is reused as the content of every popup, so all ten sign fields share
     * a single adapter and a single item click listener.
     */
    private var morePopup_view: View? = null
    private var signPopup: SignsPopup? = null
    /**
     * Rebuilt from scratch on every save, so earlier picks never pile up across saves.
     */
    private lateinit var chartListModel: MutableList<SampleChartModel.SaveChart>
    /**
     * Assigned only in a successful onResponse, so the switches guard it with isInitialized.
     */
    private lateinit var sampleChartModel: BaseModel<SampleChartModel>
    /**
     * Zero-based index into charts, set from the North chart's selector callback.
     */
    private var SelectedPosition = 0
    /**
     * Name of the body whose field opened the popup; the item click listener reads it to pick
     * which field to update.
     */
    private var selectPlanet = ""

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_sample_chart_generator, container, false)

        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_sample_chart_generator, "samplechartgenerator", true, inflateView)
        signList = arrayListOf()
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
        lay_chart_select_layout = inflateView.findViewById(R.id.lay_chart_select_layout)
        layoutChart = inflateView.findViewById(R.id.layoutChart)
        ascendant_sign = inflateView.findViewById(R.id.ascendant_sign)
        sun_sign = inflateView.findViewById(R.id.sun_sign)
        moon_sign = inflateView.findViewById(R.id.moon_sign)
        mars_sign = inflateView.findViewById(R.id.mars_sign)
        jupiter_sign = inflateView.findViewById(R.id.jupiter_sign)
        mercury_sign = inflateView.findViewById(R.id.mercury_sign)
        saturn_sign = inflateView.findViewById(R.id.saturn_sign)
        venus_sign = inflateView.findViewById(R.id.venus_sign)
        rahu_sign = inflateView.findViewById(R.id.rahu_sign)
        ketu_sign = inflateView.findViewById(R.id.ketu_sign)
        tv_save = inflateView.findViewById(R.id.tv_save)
        tvNorth = inflateView.findViewById(R.id.tvNorth)
        tvSouth = inflateView.findViewById(R.id.tvSouth)
        tvEast = inflateView.findViewById(R.id.tvEast)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        // This local inflater shadows the method parameter and is used only for the popup view;
        // lay_inflater is kept for SignsPopup rows.
        val inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        lay_inflater = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val list = morePopup_view!!.findViewById<ListView>(R.id.lst)
        // Kept hidden until a save is tapped, when the save handler makes it visible.
        lay_chart_select_layout.gone()
        // With twelve names just added, the adapter branch is the one taken here.
        if (signList.size != 0) {
            signPopup = SignsPopup()
            list.adapter = signPopup
        } else {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }
        // These body names must match the strings in the item click handler exactly, or a row
        // click updates no field.
        ascendant_sign.setOnClickListener { v -> showPopup("Ascendant", v) }
        sun_sign.setOnClickListener { v -> showPopup("Sun", v) }
        moon_sign.setOnClickListener { v -> showPopup("Moon", v) }
        mars_sign.setOnClickListener { v -> showPopup("Mars", v) }
        mercury_sign.setOnClickListener { v -> showPopup("Mercury", v) }
        jupiter_sign.setOnClickListener { v -> showPopup("Jupiter", v) }
        venus_sign.setOnClickListener { v -> showPopup("Venus", v) }
        saturn_sign.setOnClickListener { v -> showPopup("Saturn", v) }
        rahu_sign.setOnClickListener { v -> showPopup("Rahu", v) }
        ketu_sign.setOnClickListener { v -> showPopup("Ketu", v) }

        // Row position maps straight to signList because the adapter lists signList in order; for
        // example position 4 writes "Leo". The list is only reachable through a popup created by
        // showPopup, which is why my_popup is non-null when the popup is dismissed here.
        list.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            when {
                selectPlanet == "Sun" -> sun_sign.text = signList[position]
                selectPlanet == "Moon" -> moon_sign.text = signList[position]
                selectPlanet == "Mars" -> mars_sign.text = signList[position]
                selectPlanet == "Mercury" -> mercury_sign.text = signList[position]
                selectPlanet == "Jupiter" -> jupiter_sign.text = signList[position]
                selectPlanet == "Venus" -> venus_sign.text = signList[position]
                selectPlanet == "Saturn" -> saturn_sign.text = signList[position]
                selectPlanet == "Rahu" -> rahu_sign.text = signList[position]
                selectPlanet == "Ketu" -> ketu_sign.text = signList[position]
                selectPlanet == "Ascendant" -> ascendant_sign.text = signList[position]
            }
            my_popup!!.dismiss()
        }

        // The order of these calls sets the order of entries in the JSON array. A field whose text
        // is not one of the twelve names is sent as sign 0.
        tv_save.setOnClickListener { v ->
            chartListModel = arrayListOf()
            addPlanetsToSign("Ascendant", getSignValue(ascendant_sign.text.toString()))
            addPlanetsToSign("Sun", getSignValue(sun_sign.text.toString()))
            addPlanetsToSign("Venus", getSignValue(venus_sign.text.toString()))
            addPlanetsToSign("Rahu", getSignValue(rahu_sign.text.toString()))
            addPlanetsToSign("Mars", getSignValue(mars_sign.text.toString()))
            addPlanetsToSign("Jupiter", getSignValue(jupiter_sign.text.toString()))
            addPlanetsToSign("Moon", getSignValue(moon_sign.text.toString()))
            addPlanetsToSign("Saturn", getSignValue(saturn_sign.text.toString()))
            addPlanetsToSign("Ketu", getSignValue(ketu_sign.text.toString()))
            addPlanetsToSign("Mercury", getSignValue(mercury_sign.text.toString()))

            // The style switcher is shown as soon as save is tapped, before the request has
            // finished and whether or not it succeeds.
            lay_chart_select_layout.visible()
            saveData(chartListModel)
        }

        // Reads sampleChartModel, which is assigned only in the successful response of saveData,
        // so these three switches do nothing until a save has completed.
        tvNorth.setOnClickListener {v ->
            if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadNorthChart(it) }
        }

        tvSouth.setOnClickListener {v ->
            if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadSouthChart(it) }
        }

        tvEast.setOnClickListener {v ->
            if (::sampleChartModel.isInitialized) sampleChartModel.details?.charts?.let { loadEastChart(it) }
        }
        return inflateView
    }

    /**
     * Linear, case-sensitive scan that returns a 1-based number: "Aries" gives 1 and "Leo" (index
     * 4) gives 5. Any other text, including a different case, falls through to 0.
     */
    private fun getSignValue(sign: String): Int {
        for (i in signList.indices) {
            if (signList[i] == sign) {
                return i + 1
            }

        }
        return 0
    }

    /**
     * selectPlanet is set before the popup is shown so that the later row click knows which field
     * to fill. Dismissing the old popup first keeps only one popup holding the shared content
     * view. Any exception is passed to L.error rather than thrown.
     */
    private fun showPopup(planet: String, anchor: View) {
        try {
            selectPlanet = planet
            if (my_popup != null) {
                my_popup?.dismiss()
            }
            my_popup = CustomPopupAchorDown(anchor)
            my_popup?.setContentView(morePopup_view)
            my_popup?.showAt()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Appends to chartListModel, so the list must already be assigned; the save handler reassigns
     * it before its first call, and calling this earlier would throw
     * UninitializedPropertyAccessException.
     */
    private fun addPlanetsToSign(planet: String, i: Int) {
        val saveChart = SampleChartModel().SaveChart()
        saveChart.sign = i
        saveChart.planet = planet
        chartListModel.add(saveChart)
    }

    /**
     * Adapter over signList for the shared popup list; its row positions match signList indices,
     * which the item click handler relies on.
     */
    inner class SignsPopup : BaseAdapter() {
        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null
        }

        override fun getCount(): Int {
            return signList.size
        }

        override fun getItem(position: Int): Any {
            return signList.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            // Row views are recycled: a new row is inflated only when none is passed in, and its
            // looked-up views are cached in the tag so reuse skips findViewById.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView!!.findViewById(R.id.value)
                holder.tick = convertView.findViewById(R.id.tick)
                convertView!!.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = signList[position]
            // The tick is hidden on every row, so the popup never marks a current choice.
            holder.tick!!.visibility = View.GONE
            return convertView!!
        }
    }

    /**
     * Makes no request when the device is offline. Online, the progress indicator is dismissed in
     * both callbacks, and the list is serialised with Gson and sent as the single JsonInput field.
     */
    private fun saveData(chartListModel: List<SampleChartModel.SaveChart>?) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            val jsonTxt = Gson().toJson(chartListModel)
            val params = HashMap<String, String>()
            params["JsonInput"] = jsonTxt
            val call = PostRetrofit.getService().getSampleChart(PostRetrofit.fieldsWithCutomLocation(params))
            call.enqueue(object : Callback<BaseModel<SampleChartModel>> {
                override fun onFailure(call: Call<BaseModel<SampleChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<SampleChartModel>>, response: Response<BaseModel<SampleChartModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // Stored before the flag check, so the style switches can redraw from this
                        // response even when no chart is drawn here.
                        sampleChartModel = response.body()!!
                        // A chart is drawn only when details is present and successFlag equals "Y"
                        // in any case; otherwise the response leaves the chart area as it was.
                        if (sampleChartModel.details != null && sampleChartModel.details.successFlag.equals("Y", ignoreCase = true)) {
                            // The style comes from NativeUtils.getNorthOrSouth(): "north" or
                            // "south", compared without case, pick those views, and any other
                            // value draws the East chart.
                            if (NativeUtils.getNorthOrSouth().equals("north", ignoreCase = true)) {
                                val sChartDetails = sampleChartModel.details
                                val charts = sChartDetails.charts
                                loadNorthChart(charts);
                            } else if (NativeUtils.getNorthOrSouth().equals("south", ignoreCase = true)) {
                                val sChartDetails = sampleChartModel.details
                                val charts = sChartDetails.charts
                                loadSouthChart(charts);
                            } else {
                                val sChartDetails = sampleChartModel.details
                                val charts = sChartDetails.charts
                                loadEastChart(charts);
                            }
                        }
                    }
                }
            })
        } else {
            // Offline, the device message string is passed to L.t and nothing is sent.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Redraws the North chart and wires its selector, which shows ascdent_holder and toggles the
     * two ticks by the chosen house's lagnaFlag.
     */
    private fun loadNorthChart(charts: MutableList<SampleChartModel.Chart>) {
        mBaseActivity!!.setNorthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val northChartView = NorthChartView(mBaseActivity, layoutChart!!, object : NorthChartView.IChartItemSelector {
            override fun selectAsc(name: String?, signNumber: String?, position: Int) {
                ascdent_holder.visibility = View.VISIBLE
                // The callback position is turned into a zero-based index, so a position of 1
                // reads charts[0].
                SelectedPosition = position - 1
                if (charts[SelectedPosition].lagnaFlag == "Y") {
                    ascendent_tick.visibility = View.VISIBLE
                    default_tick.visibility = View.GONE
                } else {
                    ascendent_tick.visibility = View.GONE
                    default_tick.visibility = View.VISIBLE
                }
            }
        })
        for (i in charts.indices) {
            val sign = charts[i].signNumber
            val signType: Int
            // 3 = ascendant house, 2 = house with planets, 0 = empty house
            signType = if (charts[i].lagnaFlag == "Y") {
                3
            } else if (charts[i].planets!!.isEmpty()) {
                0
            } else {
                2
            }
            val planets = charts[i].planets

            // Joins non-empty planet names with ":", skipping blanks: ["Su", "", "Mo"] gives "Su:"
            // after index 0, skips index 1, then "Su:Mo". A separator is added after every
            // non-empty entry except the last index.
            val s = StringBuilder()
            for (index in planets.indices) {
                if (planets[index].isNotEmpty()) {
                    s.append(planets[index])
                    if (index != planets.size - 1) {
                        s.append(":")
                    }
                }
            }
            // The position passed is 1-based, so twelve entries give positions 1 to 12.
            northChartView.update(sign, s.toString(), signType, i + 1)
        }
    }

    /**
     * Redraws the South chart. It registers no house selector, so the ascendant tick row is
     * hidden.
     */
    private fun loadSouthChart(charts: MutableList<SampleChartModel.Chart>) {
        mBaseActivity!!.setSouthUpdated(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        val southChartView = SouthChartView(mBaseActivity, layoutChart)
        ascdent_holder.visibility = View.GONE
        for (i in charts.indices) {
            val sign = charts[i].signNumber
            val signType: Int
            // 3 = ascendant house, 2 = house with planets, 0 = empty house
            signType = if (charts[i].lagnaFlag == "Y") {
                3
            } else if (charts[i].planets!!.isEmpty()) {
                0
            } else {
                2
            }
            val planets = charts[i].planets

            val s = StringBuilder()
            for (index in planets.indices) {
                if (planets[index].isNotEmpty()) {
                    s.append(planets[index])
                    if (index != planets.size - 1) {
                        s.append(":")
                    }
                }
            }
            // Unlike the North view, the South view also receives the raw lagnaFlag alongside the
            // type code.
            southChartView.update(sign, s.toString(), signType, i + 1, charts[i].lagnaFlag)
        }
    }

    /**
     * Redraws the East chart using the same type codes and planet joining as the other two
     * loaders, and hides the ascendant tick row.
     */
    private fun loadEastChart(charts: MutableList<SampleChartModel.Chart>) {
        mBaseActivity!!.setEast(tvNorth, tvSouth, tvEast)
        layoutChart.removeAllViews()
        ascdent_holder.visibility = View.GONE
        val eastChart = EastChartView(mBaseActivity, layoutChart!!)
        for (i in charts.indices) {
            val sign = charts[i].signNumber
            val signType: Int
            // 3 = ascendant house, 2 = house with planets, 0 = empty house
            signType = if (charts[i].lagnaFlag == "Y") {
                3
            } else if (charts[i].planets!!.isEmpty()) {
                0
            } else {
                2
            }
            val planets = charts[i].planets

            val s = StringBuilder()
            for (index in planets.indices) {
                if (planets[index].isNotEmpty()) {
                    s.append(planets[index])
                    if (index != planets.size - 1) {
                        s.append(":")
                    }
                }
            }
            // The East view takes an Int sign, so signNumber is converted here; a null value
            // throws NullPointerException and non-numeric text throws NumberFormatException.
            eastChart.update(sign!!.toInt(), s.toString(), signType, i + 1, charts[i].lagnaFlag)
        }
    }
}
