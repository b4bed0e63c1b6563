package gman.vedicastro.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet

class BhinnaAshtakavargaReductionActivity : BaseActivity() {
    var profileId = ""
    var profileName = ""
    internal lateinit var lay_container: LinearLayoutCompat
    lateinit var inflateView: View
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()
    private var NorthFlag: String? = null
    private var ChartType: String? = null

    private var divisionaChartPopupView: View? = null
    private var layout_Inflater: LayoutInflater? = null

    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    /**
     * Empty means the default ascendant. Otherwise it holds the sign number, as text, of the
     * planet chosen as ascendant.
     */
    private var Ascendant: String = ""
    /**
     * Index into the first chart's chartDetails that is read when a planet is made the ascendant.
     */
    private var SelectedPosition = 0

    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat

    private lateinit var ascdent_holder: LinearLayoutCompat

    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView

    internal lateinit var txt_planet_name: AppCompatTextView

    private val chartlist = ArrayList<HashMap<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // If language setup fails, the error is printed and the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        setContentView(R.layout.activity_bhinna_ashtakavarga_reduction)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        layout_Inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        tvDivisionalChartSelection = findViewById(R.id.chartflag)

        // init divisional charts
        divisionalChartTypes = NativeUtils.getChartTypes(true)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(true)
        divisionaChartPopupView = getLayoutInflater().inflate(R.layout.profile_nak_charts_popup, null)
        var divsionalChartListView = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)

        ascdent_holder = findViewById<LinearLayoutCompat>(R.id.ascdent_holder)
        make_ascdent = findViewById<AppCompatTextView>(R.id.make_ascdent)
        make_default = findViewById<AppCompatTextView>(R.id.make_default)
        default_tick = findViewById<AppCompatImageView>(R.id.default_tick)
        ascendent_tick = findViewById<AppCompatImageView>(R.id.ascendent_tick)

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_bhinna_ashtakavarga).text = getPrefs().languagePrefs.str_bhinna_ashtakavarga_reduction

        findViewById<View>(R.id.close_asc).setOnClickListener {
            ascdent_holder.visibility = View.GONE
        }

        make_default.text = getPrefs().languagePrefs.str_default
        make_ascdent.text = getPrefs().languagePrefs.str_make_planet_as_a_ascendent
        make_default.setOnClickListener {
            try {
                // Clearing Ascendant puts the request back on the default ascendant before the
                // reload.
                Ascendant = ""
                ascendent_tick.visibility = View.GONE
                default_tick.visibility = View.VISIBLE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        make_ascdent.setOnClickListener {
            try {
                // The sign comes from the first chart at SelectedPosition. If details are missing
                // or the index is out of range, the exception is logged and the ticks, panel and
                // data stay unchanged.
                Ascendant = baseModel?.details!!.charts[0].chartDetails[SelectedPosition].signNumber.toString()
                ascendent_tick.visibility = View.VISIBLE
                default_tick.visibility = View.GONE
                ascdent_holder.visibility = View.GONE
                getData()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        // Builds one popup row per chart type. Only row 0 starts as "Y", and ChartType and the
        // label start on the first type. The descriptions list must have at least as many entries
        // as the types list.
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size != 0) {
                chartlist.clear()
                var r = 0
                while (r < divisionalChartTypes!!.size) {
                    if (r == 0) {
                        ChartType = divisionalChartTypes!![0]
                        tvDivisionalChartSelection!!.text = divisionalChartTypes!![r]
                    }
                    val map = HashMap<String, String>()
                    map["ChartType"] = divisionalChartTypesDescriptions!![r]
                    if (r == 0) {
                        map["Selected"] = "Y"
                    } else {
                        map["Selected"] = "N"
                    }
                    chartlist.add(map)
                    r++
                }
                divsionalChartListView.adapter = DivisionalChartAdapter(chartlist, layoutInflater)
            } else {
                L.t(getPrefs().languagePrefs.str_something_went_wrong)
                // onBackPressed does not return from onCreate, so the rest of setup still runs.
                onBackPressed()
            }
        } else {
            L.t(getPrefs().languagePrefs.str_something_went_wrong)
            onBackPressed()
        }
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                // The same inflated popup view is reused for every popup, so any earlier popup is
                // dismissed before a new one is anchored to the tapped view.
                if (divisionalChartPopup != null) {
                    divisionalChartPopup!!.dismiss()
                }
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView)
                divisionalChartPopup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        divsionalChartListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
            divisionalChartPopup!!.dismiss()
            ChartType = divisionalChartTypes!![position]
            // Exactly one row is marked "Y" (the tapped one), and the data is then fetched again
            // for the new ChartType.
            for (i in divisionalChartTypesDescriptions!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            getData()
        }
        if (divisionalChartTypes != null) {
            if (divisionalChartTypes!!.size > 0) {
                ChartType = divisionalChartTypes!![0]
            }
        }
        // ChartType stays null if there are no chart types, which leaves the label blank.
        tvDivisionalChartSelection!!.text = ChartType
        robotoBold = NativeUtils.helvaticaBold()

        // Concatenating with "" turns a missing extra into the text "null", not an empty string.
        profileId = "" + intent.getStringExtra("ProfileId")
        lay_container = findViewById(R.id.layoutContainer)
        if (intent.hasExtra("ProfileName")) {
            profileName = "" + intent.getStringExtra("ProfileName")
        }
        // The master profile name is used when no name was passed. An extra that is present but
        // null gives "null", so this fallback does not apply in that case.
        if (profileName.isEmpty()) {
            profileName = getPrefs().masterProfileName
        }
        // Case-insensitive mapping: "North" gives "Y", "East" gives "E", and anything else gives
        // "N".
        NorthFlag = if (NativeUtils.getNorthOrSouth().equals("North", ignoreCase = true)) {
            "Y"
        } else {
            if (NativeUtils.getNorthOrSouth().equals("East", ignoreCase = true)) {
                "E"
            } else {
                "N"
            }
        }
        findViewById<AppCompatTextView>(R.id.back).text = getPrefs().languagePrefs.str_back
        findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }

        getData()
        update_profile_name = findViewById(R.id.updated_name)
        update_profile_change = findViewById(R.id.updated_name_change)
        update_profile_select = findViewById(R.id.updated_profile_select)

        update_profile_name.text = profileName

        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(this@BhinnaAshtakavargaReductionActivity, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelected(selectedText: CharSequence, selectProfileId: String) {
                    // Only the id changes here. profileName and the name label keep their earlier
                    // values.
                    profileId = selectProfileId
                    getData()
                }
            })
        }
    }
}
