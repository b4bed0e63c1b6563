package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one Bhinna Ashtakavarga chart per planet. Data comes from the service online or from
 * AshtakavargaHelper offline, and the result is re-fetched whenever the profile, chart type or
 * ascendant changes.
 */
class FragmentBhinnaAshtakavarga : BaseFragment() {
    internal lateinit var robotoBold: Typeface
    internal lateinit var lay_container: LinearLayoutCompat
    lateinit var inflateView: View

    //////divisional chart variables
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var layout_Inflater: LayoutInflater? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    private var ChartType_3: String? = null
    private var divisionaChartPopupView: View? = null
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    ////divisional chart variables

    private var NorthFlag: String? = null

    var profileId = ""
    var profileName = ""
    /**
     * Starts as an empty model so the ascendant handler has something to read before the first
     * response.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace: String = ""

    private val birthCalendar = Calendar.getInstance()

    private var Ascendant = ""

    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView

    /**
     * Index into chartDetails of chart 0 used by the make-ascendant action.
     */
    private var SelectedPosition: Int = 0

    /**
     * Inflates one item per chart into lay_container and fills its 12 houses. Callers must clear
     * the container first if old charts should go.
     */
    private fun bindData(charts: List<BhinnaAshtakavargaModel.Chart>) {
        try {
            //Instance Of Layout Inflater
            val layout_Inflater2 =
                getmActivity().getSystemService("layout_inflater") as LayoutInflater?
            val h = getmActivity().resources.displayMetrics.heightPixels

            for (chartPosition in charts.indices) {

                val view =
                    layout_Inflater2!!.inflate(R.layout.fragment_bhinna_ashtagavarga_item, null)
                val imgBg = view.findViewById<AppCompatImageView>(R.id.img_bg)
                val imgLayout: RelativeLayout = view.findViewById(R.id.img_bg_layout)
                var lp2 = imgLayout.layoutParams
                // Sizes follow screen height. For h = 1200 the image layout becomes 1100 high and
                // 800 wide.
                lp2.height = h - 100
                lp2.width = h - 400
                imgLayout.layoutParams = lp2
                val texts: ArrayList<AppCompatTextView?> = ArrayList()
                texts.add(view.findViewById(R.id.t1))
                texts.add(view.findViewById(R.id.t2))
                texts.add(view.findViewById(R.id.t3))
                texts.add(view.findViewById(R.id.t4))
                texts.add(view.findViewById(R.id.t5))
                texts.add(view.findViewById(R.id.t6))
                texts.add(view.findViewById(R.id.t7))
                texts.add(view.findViewById(R.id.t8))
                texts.add(view.findViewById(R.id.t9))
                texts.add(view.findViewById(R.id.t10))
                texts.add(view.findViewById(R.id.t11))
                texts.add(view.findViewById(R.id.t12))
                // Twelve placeholder views fill the array so it is non-null. The loop below
                // replaces each one with t1..t12 from the inflated item.
                val starPosition = Array(12) {
                    AppCompatTextView(
                        getmActivity()
                    )
                }

                //Loop Through Star Position
                for (i in texts.indices) {
                    // texts and starPosition must both hold 12 entries. A thirteenth id would
                    // overflow the array, and a missing id fails the !! here.
                    starPosition[i] = texts[i]!!
                    starPosition[i].textSize = 20f
                    starPosition[i].gravity = Gravity.CENTER

                    //Assign Font Family to TextView
                    starPosition[i].typeface = robotoBold

                    //Assign Padding to TextView
                    starPosition[i].setPadding(0, 15, 0, 15)
                }
                val binnaAshtakavargaChart =
                    BinnaAshtakavargaChart(getmActivity(), lay_container, view, object : ClickListener {
                        override fun onECListener(ec: IntArray) {
                        }
                    })
                // Receives the raw "Y", "E" or "N" flag.
                binnaAshtakavargaChart.setChartType(NorthFlag)
                val textsBhinaAshtaka: ArrayList<BhinnaAshtakavargaHouseModel> = ArrayList()

                //Loop through House
                for (i in 0..11) {
                    //Set TextColor
                    starPosition[i].setTextColor(getmActivity().getResources().getColor(R.color.blue))
                    var model: BhinnaAshtakavargaModel.ChartDetail? = null
                    var planetPosition = 0
                    //Create Planet House House Model Class to Store house Number
                    var planetHouseModel: BhinnaAshtakavargaHouseModel? = null

                    //Create House Model Class
                    val houseModel: BhinnaAshtakavargaHouseModel? =
                        BhinnaAshtakavargaHouseModel(starPosition[i])

                    //Check For number
                    when (i) {
                        // Branch i reads chartDetails[i], so every chart needs at least 12
                        // details. Fewer throws IndexOutOfBounds, which the outer catch turns into
                        // a toast. Charts already added to lay_container stay on screen.
                        0 -> {
                            //Create Planet House House Model to fetch Star Position
                            model = charts[chartPosition].chartDetails[0]

                            //Get Plantet Position
                            planetPosition = model.signNumber

                            //Assign House Model
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(
                                    starPosition[i],
                                    planetPosition
                                )

                            //Add model to search in List
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        1 -> {
                            model = charts[chartPosition].chartDetails[1]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        2 -> {
                            model = charts[chartPosition].chartDetails[2]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        3 -> {
                            model = charts[chartPosition].chartDetails[3]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        4 -> {
                            model = charts[chartPosition].chartDetails[4]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        5 -> {
                            model = charts[chartPosition].chartDetails[5]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        6 -> {
                            model = charts[chartPosition].chartDetails[6]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        7 -> {
                            model = charts[chartPosition].chartDetails[7]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        8 -> {
                            model = charts[chartPosition].chartDetails[8]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        9 -> {
                            model = charts[chartPosition].chartDetails[9]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        10 -> {
                            model = charts[chartPosition].chartDetails[10]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        11 -> {
                            model = charts[chartPosition].chartDetails[11]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }
                    }

                    //Check Ascdent Lagna Flag
                    if (model != null && model.lagnaFlag == "Y") {
                        //Set Text As Lagna
                        starPosition[i].setText("AS")
                        starPosition[i].setTextColor(getmActivity().getResources().getColor(R.color.red))
                    }

                    //Add TextView to List
                    textsBhinaAshtaka.add(houseModel)
                }
                val chartImageView = binnaAshtakavargaChart.chartImageView
                chartImageView.setChartType(binnaAshtakavargaChart.chartType)
                chartImageView.setHousePositions(textsBhinaAshtaka)


                //Calculate Padding for Image
                val calculatedPadding = h - 230

                //Set Image Padding
                imgBg.setPadding(calculatedPadding, calculatedPadding, calculatedPadding, 0)
                val tvplanetName: AppCompatTextView = view.findViewById(R.id.tvplanetName)
                tvplanetName.setTypeface(NativeUtils.helvaticaBold())
                tvplanetName.setText("" + charts[chartPosition].planet)
                var chartNumber = starPosition.size

                //Set Constellation Position
                while (--chartNumber >= 0) {
                    starPosition[chartNumber].setOnClickListener {
                        // The tag read here is assigned just below, after the listener is
                        // attached. Every star view therefore has its tag before any click can
                        // fire.
                        SelectedPosition = starPosition[0].getTag().toString().toInt()
                        make_ascdent.setText(
                            String.format(
                                prefs.languagePrefs.str_make_as_ascendent,
                                starPosition[starPosition[0].getTag().toString().toInt()].getText()
                            )
                        )
                        make_default.setText(
                            String.format(
                                prefs.languagePrefs.str_make,
                                starPosition[0].getTag().toString().toInt() + 1
                            )
                        )
                        // Tapping a house replaces the make_default and make_ascdent handlers set
                        // in onCreateView. Both versions do the same work, so the two copies must
                        // be kept in step.
                        make_default.setOnClickListener { view ->
                            try {
                                Ascendant = ""
                                ascendent_tick.visibility = View.GONE
                                default_tick.visibility = View.VISIBLE
                                ascdent_holder.visibility = View.GONE
                                if (prefs.isAppInOfflineMode) {
                                    getOfflineData()
                                } else {
                                    getData()
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                        make_ascdent.setOnClickListener { view ->
                            try {
                                // Reads the sign number from chart 0 of the last network response
                                // at SelectedPosition. An index outside chartDetails throws, and
                                // the catch only logs it.
                                val model =
                                    baseModel!!.details.charts[0].chartDetails[SelectedPosition]
                                // Ascendant is sent as the fourth argument of
                                // callBhinaAshtakavarga. An empty string, as set by make_default,
                                // requests the default chart.
                                Ascendant = model.signNumber.toString()
                                ascendent_tick.visibility = View.VISIBLE
                                default_tick.visibility = View.GONE
                                ascdent_holder.visibility = View.GONE
                                if (prefs.isAppInOfflineMode) {
                                    getOfflineData()
                                } else {
                                    getData()
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                        // Tapping any house reveals the ascendant choice panel.
                        if (ascdent_holder.visibility != View.VISIBLE) ascdent_holder.visibility =
                            View.VISIBLE
                    }
                    starPosition[chartNumber].tag = chartNumber
                }
                lay_container.addView(view)

                texts.clear()
                textsBhinaAshtaka.clear()
                imgBg.setImageResource(21)
                binnaAshtakavargaChart.setFlipView()
            }
        } catch (ex: java.lang.Exception) {
            Toast.makeText(getmActivity(), "Something went wrong !!!", Toast.LENGTH_SHORT).show()
            L.error(ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(
            R.layout.fragment_bhinna_ashtagavarga,
            container, false
        )
        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text =
            prefs.languagePrefs.str_change
        val bundle = this.arguments
        // Without arguments the fragment falls back to the master profile. With arguments but no
        // "ProfileId", the elvis operator also falls back.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName

        // Birth details come from the bundle only in offline mode. A missing key gives the text
        // "null", because toString() on a null String? returns "null".
        if (prefs.isAppInOfflineMode && bundle != null) {
            birthLat = bundle.getString("birthlat").toString()
            birthLon = bundle.getString("birthlon").toString()
            birthLocationOffset = bundle.getString("birthlocationOffset").toString()
            // This overwrites the profileName resolved above, and becomes "null" if the bundle
            // lacks "ProfileName".
            profileName = bundle.getString("ProfileName").toString()
            birthPlace = bundle.getString("birthPlace").toString()
            // If the date is absent or fails to parse, birthCalendar keeps the creation time from
            // Calendar.getInstance(), and offline charts are computed for that moment.
            try {
                if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val df = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                    val date = df.parse(bundle.getString("formatedDate").toString())
                    birthCalendar.time = date
                }
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)
        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)
        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        make_default.setText(prefs.languagePrefs.str_default)
        make_ascdent.setText(prefs.languagePrefs.str_make_planet_as_a_ascendent)
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { view ->
            ascdent_holder.visibility = View.GONE
        }
        make_default.setOnClickListener { view ->
            try {
                Ascendant = ""
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }
        make_ascdent.setOnClickListener { view ->
            try {
                // Same lookup as the handler installed from bindData. baseModel comes only from
                // getData, so before any successful response it holds the initial empty model.
                val model = baseModel!!.details.charts[0].chartDetails[SelectedPosition]
                Ascendant = model.signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }
        ((inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView)).setText(
            profileName
        )
        (inflateView.findViewById<View>(R.id.tv_header_bhinna_ashtakavarga) as AppCompatTextView).text =
            prefs.languagePrefs.str_bhinna_ashtakavarga
        (inflateView.findViewById<View>(R.id.updated_profile_select) as LinearLayoutCompat).setOnClickListener { view ->
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Choosing a profile reloads its charts. Offline, the birth details still come
                    // from the original bundle.
                    override fun onProfileSelected(profileId: String, profileName: String) {
                        this@FragmentBhinnaAshtakavarga.profileId = profileId
                        this@FragmentBhinnaAshtakavarga.profileName = profileName
                        (inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView).text =
                            profileName
                        if (prefs.isAppInOfflineMode) {
                            getOfflineData()
                        } else {
                            getData()
                        }
                    }
                })
        }
        layout_Inflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        tvDivisionalChartSelection = inflateView.findViewById(R.id.chartflag)
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)

        // One popup view is inflated once and reused for every CustomPopupAchorDown created on
        // tap.
        divisionaChartPopupView = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)

        val popup: ListView = divisionaChartPopupView!!.findViewById(R.id.lst)

        //***************initiallly setting the selected position
        if (divisionalChartTypes == null) {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        } else if (divisionalChartTypes!!.size == 0) L.t(prefs.languagePrefs.str_something_went_wrong) else {
            chartlist.clear()
            for (i in divisionalChartTypes!!.indices) {
                if (i == 0) {
                    ChartType_3 = divisionalChartTypes!![0]
                    tvDivisionalChartSelection!!.text = divisionalChartTypes!![i]
                }
                val maps = hashMapOf<String, String>()
                // divisionalChartTypesDescriptions must be at least as long as
                // divisionalChartTypes, or this index throws.
                maps["ChartType"] = divisionalChartTypesDescriptions!![i]
                // Exactly one row is marked "Y": the first one initially, and later the tapped
                // one.
                if (i == 0) maps["Selected"] = "Y" else maps["Selected"] = "N"
                chartlist.add(maps)
            }
            val adapter = DivisionalChartAdapter(chartlist, layoutInflater)
            popup.adapter = adapter
        }
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                // Any open popup is dismissed before a new one is built on the tapped view, so
                // only one is shown at a time.
                if (divisionalChartPopup != null) divisionalChartPopup!!.dismiss()
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.contentView = divisionaChartPopupView
                divisionalChartPopup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        popup.setOnItemClickListener { parent, view, position, id ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()
            ChartType_3 = divisionalChartTypes!![position]
            for (index in divisionalChartTypesDescriptions!!.indices) {
                // Only the flags in chartlist change here. The adapter reads them from the same
                // list.
                if (index == position) chartlist[index]["Selected"] =
                    "Y" else chartlist[index]["Selected"] = "N"
            }

            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        }
        // ChartType_3 is reset to the first type whatever happened above. If the list is null, the
        // selector text below is set to null.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0) {
                ChartType_3 = divisionalChartTypes!![0]
            }
        }

        tvDivisionalChartSelection!!.text = ChartType_3

        robotoBold = NativeUtils.helvaticaBold()
        lay_container = inflateView.findViewById(R.id.layoutContainer)

        // NorthFlag becomes "Y" for North, "E" for East, and "N" for anything else. The same value
        // drives BinnaAshtakavargaChart.setChartType and both data paths.
        if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) NorthFlag =
            "Y" else if (NativeUtils.getNorthOrSouth()
                .equals("East", ignoreCase = true)
        ) NorthFlag = "E" else NorthFlag = "N"
        (inflateView.findViewById<View>(R.id.back) as AppCompatTextView).text =
            prefs.languagePrefs.str_back
        inflateView.findViewById<View>(R.id.back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // activity!! throws if the fragment is no longer attached when back is tapped.
                activity!!.supportFragmentManager.popBackStackImmediate()
            }
        })
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else {
            getData()
        }
        return inflateView
    }

    /**
     * Requests charts for profileId, ChartType_3, the north flag and Ascendant, then rebuilds the
     * container on success.
     */
    fun getData() {
        // With no connection only a message is shown. No request is made and existing charts stay.
        if (NativeUtils.isDeveiceConnected) {
            ProgressHUD.show(activity)
            var Flag = "N"
            // The service receives only "Y" or "N", so an "E" (East) preference is sent as "N".
            if (NorthFlag == "Y") Flag = "Y"
            val at = GetRetrofit.getServiceWithLocation()
                .callBhinaAshtakavarga(profileId, ChartType_3, Flag, Ascendant)
            at.enqueue(object : Callback<BaseModel<BhinnaAshtakavargaModel>?> {
                override fun onResponse(
                    call: Call<BaseModel<BhinnaAshtakavargaModel>?>,
                    response: Response<BaseModel<BhinnaAshtakavargaModel>?>,
                ) {
                    // The HUD is dismissed before the response is checked, so it closes on every
                    // outcome, including failure and an unsuccessful response.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // response.body() may be null, which replaces the initial empty model with
                        // null.
                        baseModel = response.body()
                        if (baseModel != null) {
                            if (baseModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                // Old charts are removed only when successFlag is "Y". Any other
                                // result leaves the previous charts showing.
                                lay_container.removeAllViews()
                                val charts = baseModel!!.details.charts
                                bindData(charts)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<BhinnaAshtakavargaModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Computes charts locally from the birth fields, maps them to the network model and renders
     * them without clearing lay_container.
     */
    fun getOfflineData() {
        // Only NorthFlag "Y" gives a NORTH chart offline. "E" and every other value fall through
        // to SOUTH.
        var natveChartType = SyreRel.ChartType.SOUTH
        if (NorthFlag.equals("Y")) {
            natveChartType = SyreRel.ChartType.NORTH
        } else if (NorthFlag.equals("E")) {
            natveChartType = SyreRel.ChartType.SOUTH
        } else {
            natveChartType = SyreRel.ChartType.SOUTH
        }

        var ashtakavargaHelper = AshtakavargaHelper();
        // Offline computation always asks for "D1", whatever is in ChartType_3, and never passes
        // Ascendant. The popup selection and the ascendant choice change only the network request.
        val ashtaka =
            ashtakavargaHelper.getBinnaAshtakavarga(
                "D1",
                natveChartType,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            ).component1()
        val charts: MutableList<BhinnaAshtakavargaModel.Chart> = ArrayList()
        for (i in ashtaka.indices) {
            // Each offline chart is copied into the same model type the network path uses, so
            // bindData handles both paths alike.
            val chart = BhinnaAshtakavargaModel().Chart()
            chart.planet = ashtaka[i].planet
            for (j in ashtaka[i].chartDetails.indices) {
                val chartDetail =
                    ashtaka[i].chartDetails[j] as Models.BinnaAshtakavargaModel.ChartModel.Chart
                val detail = BhinnaAshtakavargaModel().ChartDetail()
                detail.planets = chartDetail.planets
                detail.innerPlanets = chartDetail.innerPlanets
                detail.lagnaFlag = chartDetail.lagnaFlag
                detail.retroFlag = chartDetail.retroFlag
                detail.signNumber = chartDetail.signNumber
                chart.chartDetails.add(detail)
            }
            ashtaka[i].chartDetails
            charts.add(chart)
        }
        bindData(charts)
    }
}
