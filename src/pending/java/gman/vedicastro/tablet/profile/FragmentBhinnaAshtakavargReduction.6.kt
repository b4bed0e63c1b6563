package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

/**
 * Shows the Bhinna Ashtakavarga reduction for one profile. Data comes from the server when online,
 * or is computed on the device from birth details passed in the arguments when offline.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    private var profileId = ""
    private var profileName = ""

    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()

    private val chartlist = ArrayList<HashMap<String, String>>()
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private var divisionaChartPopupView: View? = null
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var chartType: String? = null
    private lateinit var layout_Inflater: LayoutInflater
    private var tvDivisionalChartSelection: AppCompatTextView? = null

    private var SelectedPosition = 0
    private var NorthFlag: String? = null

    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace = ""

    private val birthCalendar = Calendar.getInstance()

    private lateinit var default_tick:AppCompatImageView
    private lateinit var ascendent_tick:AppCompatImageView
    private lateinit var ascdent_holder:LinearLayoutCompat
    private lateinit var make_default:AppCompatTextView
    private lateinit var make_ascdent:AppCompatTextView
    private var Ascendant:String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_bhinna_ashtakavarga_reduction, container, false)

        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_bhinna_ashtakavarga).setText(prefs.languagePrefs.str_bhinna_ashtakavarga_reduction)

        val bundle = arguments
        // A missing argument falls back to the master profile, so the screen always has a profile
        // to load.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        if (prefs.isAppInOfflineMode && bundle != null) {
            // Kotlin's toString() on a null String gives the text "null", so a missing key is
            // stored as "null", not as an empty string.
            birthLat = bundle.getString("birthlat").toString()
            birthLon = bundle.getString("birthlon").toString()
            birthLocationOffset = bundle.getString("birthlocationOffset").toString()
            profileName = bundle.getString("ProfileName").toString()
            birthPlace = bundle.getString("birthPlace").toString()
            try {
                // If parsing fails, the error is logged and birthCalendar keeps the current time
                // it was created with.
                if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val parsedDate = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(bundle.getString("formatedDate").toString())
                    birthCalendar.time = parsedDate
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        make_default = inflateView.findViewById(R.id.make_default)
        make_ascdent = inflateView.findViewById(R.id.make_ascdent)

        ascendent_tick = inflateView.findViewById(R.id.ascendent_tick)
        default_tick = inflateView.findViewById(R.id.default_tick)

        ascdent_holder = inflateView.findViewById(R.id.ascdent_holder)
        inflateView.findViewById<View>(R.id.close_asc).setOnClickListener { ascdent_holder.visibility = View.GONE }

        make_default.text = prefs.languagePrefs.str_default
        make_ascdent.text = prefs.languagePrefs.str_make_planet_as_a_ascendent



        make_default.setOnClickListener {

            try {
                // An empty Ascendant means the default chart; this value is sent to the server
                // unchanged.
                Ascendant = ""
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        make_ascdent.setOnClickListener {
            try {
                // This throws if no chart has been loaded or the position is out of range. The
                // catch then logs it before any tick changes, so the UI stays as it was and
                // nothing reloads.
                Ascendant = (baseModel!!.details.charts[0].chartDetails[SelectedPosition]).signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                if (prefs.isAppInOfflineMode) {
                    getOfflineData()
                } else {
                    getData()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onSelectedProfile(selectedProfileId: String, selectedProfileName: String) {
                    // Reload the reduction for the newly chosen profile
                    profileId = selectedProfileId
                    profileName = selectedProfileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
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
        // The popup view is inflated once and reused, so the list and its selection marks persist
        // between openings.
        divisionaChartPopupView = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lstChartType = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        // The first chart type starts selected. The descriptions list is indexed by the same
        // positions, so it must be at least as long as the types list.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size != 0) {
                chartlist.clear()
                for (i in divisionalChartTypes!!.indices) {
                    if (i == 0) {
                        chartType = divisionalChartTypes!![0]
                        tvDivisionalChartSelection!!.text = divisionalChartTypes!![i]
                    }
                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["ChartType"] = divisionalChartTypesDescriptions!![i]
                    if (i == 0) {
                        hashMap["Selected"] = "Y"
                    } else {
                        hashMap["Selected"] = "N"
                    }

                    chartlist.add(hashMap)

                }
                lstChartType.adapter = DivisionalChartAdapter(chartlist, layoutInflater)

            } else {
                L.t(prefs.languagePrefs.str_something_went_wrong)
            }
        } else {
            L.t(prefs.languagePrefs.str_something_went_wrong)
        }

        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                // Any earlier popup is dismissed before a new one is made, so only one is shown.
                divisionalChartPopup?.dismiss()
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.contentView = divisionaChartPopupView
                divisionalChartPopup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        lstChartType.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()

            chartType = divisionalChartTypes!![position]

            // Exactly one entry is marked "Y", matching the tapped position.
            for (i in divisionalChartTypesDescriptions!!.indices) {

                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }

            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }

        }


        // If the types list is null or empty, chartType stays null and the label below shows no
        // text.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0)
                chartType = divisionalChartTypes!![0]
        }

        tvDivisionalChartSelection!!.text = chartType

        robotoBold = NativeUtils.helvaticaBold()
        lay_container = inflateView.findViewById(R.id.layoutContainer)

        // NorthFlag takes one of three values: "Y" (North), "E" (East) or "N" (anything else).
        NorthFlag = when {
            NativeUtils.getNorthOrSouth().equals("North", true) -> "Y"
            NativeUtils.getNorthOrSouth().equals("East", true) -> "E"
            else -> "N"
        }
        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back

        inflateView.findViewById<AppCompatTextView>(R.id.back).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else {
            getData()
        }


        return inflateView
    }

    /**
     * Method for get bhinna ashtakvarga data  from server
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            // Only "Y" is passed through; "E" is sent to the server as "N".
            GetRetrofit.getServiceWithLocation().callBhinaAshtakavargaReduction(profileId, chartType, if (NorthFlag != "Y")"N" else "Y"
                    ,Ascendant)
                    .enqueue(object : Callback<BaseModel<BhinnaAshtakavargaModel>> {
                        override fun onResponse(call: Call<BaseModel<BhinnaAshtakavargaModel>>, response: Response<BaseModel<BhinnaAshtakavargaModel>>) {
                            // The progress HUD is dismissed on both success and failure, so it
                            // can't stay on screen.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                baseModel = response.body()
                                if (baseModel != null) {
                                    if (baseModel!!.successFlag.equals("Y", true)) {
                                        // Old charts are cleared only on a "Y" success flag. Any
                                        // other response leaves the previous charts on screen.
                                        lay_container.removeAllViews()
                                        bindData(baseModel!!.details.charts)
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<BhinnaAshtakavargaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }

    }

    /**
     * Method for get bhinna ashtakvarga data from offline
     */
    private fun getOfflineData() {
        // This local chartType shadows the field. "E" maps to SOUTH here, the same as any other
        // non-"Y" value.
        val chartType = when {
            NorthFlag == "Y" -> SyreRel.ChartType.NORTH
            NorthFlag == "E" -> SyreRel.ChartType.SOUTH
            else -> SyreRel.ChartType.SOUTH
        }
        val ashtakavargaHelper = AshtakavargaHelper()
        // The offline path always computes "D1". The chart type picked in the popup and the
        // Ascendant value do not reach this call.
        val getVargaData = ashtakavargaHelper.getBinnaAshtakavarga("D1",
            chartType, NativeUtils.getOuterPlanets(),
            NativeUtils.getTrueNode(), birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        // This local baseModel shadows the field, so the field keeps whatever value the last
        // online response gave it.
        val baseModel = getVargaData.component1()
        val chartlist = ArrayList<BhinnaAshtakavargaModel.Chart>()
        for (i in baseModel.indices) {
            val chartModel = BhinnaAshtakavargaModel().Chart()
            chartModel.planet = baseModel[i].planet
            for (j in 0..baseModel[i].chartDetails.size - 1) {
                val chartDetailModel = BhinnaAshtakavargaModel().ChartDetail()
                // The cast assumes every detail is a ChartModel.Chart; any other type throws
                // ClassCastException.
                val chart = (baseModel[i].chartDetails[j]) as Models.BinnaAshtakavargaModel.ChartModel.Chart

                chartDetailModel.planets = chart.planets
                chartDetailModel.innerPlanets = chart.innerPlanets
                chartDetailModel.lagnaFlag = chart.lagnaFlag
                chartDetailModel.retroFlag = chart.retroFlag
                chartDetailModel.signNumber = chart.signNumber

                chartModel.chartDetails.add(chartDetailModel)
            }
            baseModel[i].chartDetails

            chartlist.add(chartModel)
        }
        bindData(chartlist)

    }

}
