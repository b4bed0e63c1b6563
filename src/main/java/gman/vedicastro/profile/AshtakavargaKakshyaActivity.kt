/*
 * Shows a twelve-column table with one row per server item, plus twelve column headers, for one
 * planet, one chart type and one profile. onCreate builds three selectors: a chart-type popup, a
 * planet popup and a profile dialog. Each selector writes its own field (ChartType, Planet, or
 * profileId and profileName) and then calls getData. getData reads those three fields when it is
 * called and sends them in one request. A successful reply fills the header slots by index and
 * replaces the RecyclerView adapter with a PrastarakaAdapter over the reply, so a selector must
 * set its field before it calls getData.
 */
package gman.vedicastro.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import gman.vedicastro.models.ProfileListModel

/**
 * Holds the current selection as mutable fields. Every callback runs on the main thread and reads
 * or writes these fields directly.
 */
class AshtakavargaKakshyaActivity : BaseActivity() {

    /**
     * Content view for the planet popup. It is inflated once in onCreate and handed to each new
     * planet popup, so the ListView and adpop stay the same between openings.
     */
    internal lateinit var  morePopup_view : View
    internal lateinit var  lay_inflater : LayoutInflater
    /**
     * A new instance is built on each tap of planetView. The planet list's click handler dismisses
     * whichever instance was stored last.
     */
    private var my_popup: CustomPopupAchorDown? = null
    internal lateinit var planetView: AppCompatTextView
    /**
     * Adapter for the planet list. It reads Planet each time a row is drawn, so the tick appears
     * on the row for the current planet.
     */
    internal lateinit var adpop: AdapterPopUp

    /**
     * Chart code sent as the second request argument. onCreate sets it to the first code, and a
     * pick in the chart list replaces it.
     */
    private var ChartType : String? = null
    var inflater: LayoutInflater? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * Matches divisionalChartTypes index by index: entry i is the text shown for code i in the
     * chart list.
     */
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionaChartPopupView: View? = null
    /**
     * English planet key taken from planets, never the localized label, and sent as the first
     * request argument.
     */
    private var Planet :String? = null
    /**
     * Starts as the ProfileId extra or the master profile id. The profile dialog callback replaces
     * it.
     */
    var profileId = "";
    var profileName: String? = ""
    private lateinit var recyclerView: RecyclerView
    internal lateinit var update_profile_name : AppCompatTextView
    internal lateinit var update_profile_change : AppCompatTextView
    internal lateinit var update_profile_select : LinearLayoutCompat

    /**
     * Body of the last successful response. It is reassigned on every successful HTTP reply, and
     * can become null when the body is null.
     */
    private var baseModel: gman.vedicastro.models.BaseModel<PrastarakaModel>? =  gman.vedicastro.models.BaseModel()
    /**
     * Request keys for the planet popup. Index i here must name the same planet as index i in
     * showPlanets, so both lists must be reordered together.
     */
    internal var planets = arrayOf(
        "Ascendant",
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn"
    )

    /**
     * Localized labels, filled in onCreate in the same order as planets. The popup rows and
     * planetView show these, while requests use planets.
     */
    var showPlanets = ArrayList<String>()
    /**
     * One map per chart type, with "ChartType" holding the description text and "Selected" holding
     * "Y" or "N". DivisionalChartAdapter receives this list itself, so changing the flags here
     * changes what it reads.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        // A failure in languageSet is printed and the rest of setup still runs.
        try {
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        setContentView(R.layout.activity_ashtakavarga_kakshya)
        edgeToEdgeSupportTop(findViewById(R.id.layMain))

        // Added in the same order as planets, so one index from the popup selects both the key and
        // the label.
        showPlanets.add(getString(R.string.str_planet_ascendant))
        showPlanets.add(getString(R.string.str_planet_sun))
        showPlanets.add(getString(R.string.str_planet_moon))
        showPlanets.add(getString(R.string.str_planet_mars))
        showPlanets.add(getString(R.string.str_planet_mercury))
        showPlanets.add(getString(R.string.str_planet_jupiter))
        showPlanets.add(getString(R.string.str_planet_venus))
        showPlanets.add(getString(R.string.str_planet_saturn))


        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.getLanguagePrefs().str_ashtakavarga_kakshya_table, "ashtakavargakakshya")
        tv_total = findViewById(R.id.tv_total)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        tv_total.setText(prefs.getLanguagePrefs().str_total)
        // This local inflater shadows the inflater field. It serves only the chart popup and its
        // adapter.
        val inflater = this@AshtakavargaKakshyaActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        findViewById<AppCompatTextView>(R.id.back).setOnClickListener { activity.onBackPressed() }

       tvDivisionalChartSelection = findViewById(R.id.chartflag)
        // Codes and descriptions are fetched with the same argument so that they line up. The loop
        // below reads descriptions at every index of the codes, so the descriptions list must be
        // at least as long.
        divisionalChartTypes = NativeUtils.getChartTypes(false)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(false)
        this.divisionaChartPopupView = inflater.inflate(R.layout.profile_nak_charts_popup, null)
        val lst = this.divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)
            // Must be assigned before any planet row is drawn, because AdapterPopUp.getView
            // inflates with it.
            this.lay_inflater = this@AshtakavargaKakshyaActivity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A null or empty code list shows the generic error and calls onBackPressed. onCreate
            // still runs to its end after that, and ChartType stays null.
            if (this@AshtakavargaKakshyaActivity.divisionalChartTypes != null) {
                if (this@AshtakavargaKakshyaActivity.divisionalChartTypes!!.size != 0) {
                    this.chartlist.clear()
                    val length = this@AshtakavargaKakshyaActivity.divisionalChartTypes!!.size
                    for (i in 0 until length) {
                        // Index 0 is the default: its code becomes ChartType and the label, and
                        // its map is the only one marked "Y". For example, three codes give
                        // Selected flags Y, N, N.
                        if (i == 0) {
                            ChartType = this@AshtakavargaKakshyaActivity.divisionalChartTypes!![i]
                            this@AshtakavargaKakshyaActivity.tvDivisionalChartSelection!!.text = this@AshtakavargaKakshyaActivity.divisionalChartTypes!![i]

                        }
                        val hm = HashMap<String, String>()
                        hm["ChartType"] = this@AshtakavargaKakshyaActivity.divisionalChartTypesDescriptions!![i]
                        hm["Selected"] = if (i == 0) "Y" else "N"
                        this@AshtakavargaKakshyaActivity.chartlist.add(hm)
                    }

                    lst.adapter = DivisionalChartAdapter(this@AshtakavargaKakshyaActivity.chartlist, inflater)
                } else {
                    L.t(prefs.getLanguagePrefs().str_something_went_wrong)
                    this@AshtakavargaKakshyaActivity.onBackPressed()
                }
            } else {
                L.t(prefs.getLanguagePrefs().str_something_went_wrong)
                this@AshtakavargaKakshyaActivity.onBackPressed()
            }

        // Each tap dismisses any popup still open, then builds a new one around the same
        // divisionaChartPopupView. The list and its adapter therefore carry over between openings.
        // Errors are logged and the tap does nothing.
        this@AshtakavargaKakshyaActivity.tvDivisionalChartSelection!!.setOnClickListener {
            try {
                if (this@AshtakavargaKakshyaActivity.divisionalChartPopup != null) {
                    this@AshtakavargaKakshyaActivity.divisionalChartPopup!!.dismiss()
                }
                this@AshtakavargaKakshyaActivity.divisionalChartPopup = CustomPopupAchorDown(it)
                this@AshtakavargaKakshyaActivity.divisionalChartPopup!!.setContentView(this@AshtakavargaKakshyaActivity.divisionaChartPopupView)
                this@AshtakavargaKakshyaActivity.divisionalChartPopup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Sets the label and ChartType from the code at the tapped position, then marks only that
        // entry "Y". Picking position 2 of four entries gives N, N, Y, N. The loop runs up to the
        // size of the descriptions list while indexing chartlist. The handler then requests new
        // data for the new chart type.
        lst.setOnItemClickListener { parent, view, position, id ->
            this@AshtakavargaKakshyaActivity.tvDivisionalChartSelection!!.text = this@AshtakavargaKakshyaActivity.divisionalChartTypes!![position]
            this@AshtakavargaKakshyaActivity.divisionalChartPopup!!.dismiss()
            this@AshtakavargaKakshyaActivity.ChartType = this@AshtakavargaKakshyaActivity.divisionalChartTypes!![position]
            val length = this@AshtakavargaKakshyaActivity.divisionalChartTypesDescriptions!!.size
            for (i in 0 until length) {
                if (i == position) {
                    this@AshtakavargaKakshyaActivity.chartlist[i]["Selected"] = "Y"
                } else {
                    this@AshtakavargaKakshyaActivity.chartlist[i]["Selected"] = "N"
                }
            }
            getData()
        }

        // Sets ChartType to the first code again, the same value the loop above already set. The
        // label then shows ChartType, which is null when there is no code list.
        if (this@AshtakavargaKakshyaActivity.divisionalChartTypes != null) {
            if (this@AshtakavargaKakshyaActivity.divisionalChartTypes!!.size > 0) {
                ChartType = this@AshtakavargaKakshyaActivity.divisionalChartTypes!![0]

            }
        }
        this@AshtakavargaKakshyaActivity.tvDivisionalChartSelection!!.text = ChartType



        // Looks up the twelve header slots. Each slot has a title, a sub-title and a planet-list
        // view, and getData fills them by index 0 to 11.
        layout_container= findViewById(R.id.layoutContainer)
        recyclerView= findViewById(R.id.recylerView)
        planetView = findViewById(R.id.mtv_planet)
        tv_one  = findViewById(R.id.tv_one)
        tv_two  = findViewById(R.id.tv_two)
        tv_three  = findViewById(R.id.tv_three)
        tv_four  = findViewById(R.id.tv_four)
        tv_five  = findViewById(R.id.tv_five)
        tv_six  = findViewById(R.id.tv_six)
        tv_seven  = findViewById(R.id.tv_seven)
        tv_eight  =findViewById(R.id.tv_eight)
        tv_nine  = findViewById(R.id.tv_nine)
        tv_ten  = findViewById(R.id.tv_ten)
        tv_eleven  = findViewById(R.id.tv_eleven)
        tv_twelve  = findViewById(R.id.tv_twelve)

        tv_sub_title_one  = findViewById(R.id.tv_sub_title_one)
        tv_sub_title_two  = findViewById(R.id.tv_sub_title_two)
        tv_sub_title_three  = findViewById(R.id.tv_sub_title_three)
        tv_sub_title_four  = findViewById(R.id.tv_sub_title_four)
        tv_sub_title_five  = findViewById(R.id.tv_sub_title_five)
        tv_sub_title_six  = findViewById(R.id.tv_sub_title_six)
        tv_sub_title_seven  = findViewById(R.id.tv_sub_title_seven)
        tv_sub_title_eight  =findViewById(R.id.tv_sub_title_eight)
        tv_sub_title_nine  = findViewById(R.id.tv_sub_title_nine)
        tv_sub_title_ten  = findViewById(R.id.tv_sub_title_ten)
        tv_sub_title_eleven  = findViewById(R.id.tv_sub_title_eleven)
        tv_sub_title_twelve  = findViewById(R.id.tv_sub_title_twelve)

        tv_planets_one  = findViewById(R.id.tv_planets_one)
        tv_planets_two  = findViewById(R.id.tv_planets_two)
        tv_planets_three  = findViewById(R.id.tv_planets_three)
        tv_planets_four  = findViewById(R.id.tv_planets_four)
        tv_planets_five  = findViewById(R.id.tv_planets_five)
        tv_planets_six  = findViewById(R.id.tv_planets_six)
        tv_planets_seven  = findViewById(R.id.tv_planets_seven)
        tv_planets_eight  =findViewById(R.id.tv_planets_eight)
        tv_planets_nine  = findViewById(R.id.tv_planets_nine)
        tv_planets_ten  = findViewById(R.id.tv_planets_ten)
        tv_planets_eleven  = findViewById(R.id.tv_planets_eleven)
        tv_planets_twelve  = findViewById(R.id.tv_planets_twelve)
        // Inflates a second copy of the same popup layout, so the planet popup has its own
        // ListView, separate from the chart popup's list.
        morePopup_view     =(this@AshtakavargaKakshyaActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.profile_nak_charts_popup, null)
        val lst_popup = morePopup_view.findViewById<ListView>(R.id.lst)
        this.inflater =(this@AshtakavargaKakshyaActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this@AshtakavargaKakshyaActivity, LinearLayoutManager.VERTICAL, false)
        // Reads the ProfileId extra as a String. When the extra is missing or null, the master
        // profile id is used.
        val profileIdExtra = if (this.intent!=null && this.intent.hasExtra("ProfileId")) this.intent.extras?.get("ProfileId") as String? else null
        profileId = profileIdExtra ?: prefs.getMasterProfileId()

        // profileName falls back to the master name only when the extra is absent or null after
        // being read.
        if (this.intent!=null && this.intent.hasExtra("ProfileName")) profileName =this.intent.extras?.get("ProfileName") as String?
        if (profileName==null)
            profileName=prefs.getMasterProfileName()


         // Must follow the lay_inflater assignment above, since drawing rows depends on it.
         adpop = AdapterPopUp()
        lst_popup.adapter = adpop

        val spinnerArrayAdapter = ArrayAdapter(
            this@AshtakavargaKakshyaActivity, android.R.layout.simple_spinner_dropdown_item, planets
        )


        // The default planet is set before the first request. The planetView text is not changed
        // here.
        Planet = "Moon"
        // The table area stays hidden until a successful reply with flag "Y" makes it visible. A
        // failed first request leaves it hidden.
        layout_container!!.visibility = View.GONE
        getData()
         // Each tap builds a popup anchored on planetView and stores it in my_popup, so the list
         // handler can dismiss it.
         planetView.setOnClickListener {
                my_popup = CustomPopupAchorDown(it)
                my_popup!!.setContentView(this  .morePopup_view)
                my_popup!!.showAt()
        }


        // Maps one index to both lists. For example, i = 3 sends "Mars" to the server and shows
        // the localized Mars label. The handler then dismisses the popup and requests new data.
        lst_popup.setOnItemClickListener() { adapterView, view, i, l ->

            this@AshtakavargaKakshyaActivity.Planet = planets[i]
            planetView.setText(showPlanets[i])
             my_popup!!.dismiss()
            getData() }

        update_profile_name=findViewById(R.id.updated_name)
        update_profile_change=findViewById(R.id.updated_name_change)
        update_profile_select=findViewById(R.id.updated_profile_select)
        update_profile_name.text=profileName

        // The dialog callback replaces profileId, profileName and the shown name, then requests
        // new data. ChartType and Planet keep their current values.
        update_profile_select?.setOnClickListener {

            ProfileSelectDialog.show(this,
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                        this@AshtakavargaKakshyaActivity.profileId = profileId
                        this@AshtakavargaKakshyaActivity.profileName = profileName
                        update_profile_name.text = profileName
                        getData()
                    }
                }
            )

        }

    }

    /**
     * Requests the table for the current Planet, ChartType and profileId. With no connection it
     * returns at once: no progress HUD is shown and the current table stays. Each call enqueues
     * its own request, and the callbacks apply replies in the order they arrive.
     */
    fun getData(){
        if(NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callAshtakavargaKakshya(
                Planet, ChartType, profileId
            ).enqueue(object : Callback<BaseModel<PrastarakaModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PrastarakaModel>>,
                    response: Response<BaseModel<PrastarakaModel>>
                ) {
                    // Dismissed first in both callbacks, so the HUD closes whatever the outcome.
                    ProgressHUD.dismissHUD()
                    // A non-2xx reply, a null body or a flag other than "Y" (compared ignoring
                    // case) changes nothing on screen. The previous headers and rows stay.
                    if (response.isSuccessful) {
                        baseModel = response.body()
                        if (baseModel != null && baseModel!!.getSuccessFlag().equals("Y", ignoreCase = true)) {
                            layout_container!!.visibility = View.VISIBLE

                            // Index i fills header slot i. Indexes above 11 match no branch and
                            // are skipped. A shorter array leaves the later slots with their
                            // previous text, and an empty array changes no slot.
                            for (i  in 0..baseModel!!.getDetails().getHouseHeadingArray().size-1){
                                // Planet names are joined with newlines. For example, ["Sun",
                                // "Moon"] becomes "Sun\nMoon", and an empty list gives an empty
                                // string.
                                var planet_names = ""
                                if (baseModel!!.getDetails().getHouseHeadingArray().get(i).planets.size>0)
                                for (j in 0..baseModel!!.getDetails().getHouseHeadingArray().get(i).planets.size-1){
                                    val item= baseModel!!.getDetails().getHouseHeadingArray().get(i).planets.get(j)
                                    if (planet_names.length==0)planet_names= item else planet_names += "\n" + item

                                }
                                when(i){

                                    0->{
                                        // The trim predicate removes leading and trailing
                                        // characters whose code is at or below a space, which
                                        // includes control characters.
                                        tv_one.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_one.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_one.text=planet_names
                                    }
                                    1->{
                                        tv_two.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_two.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_two.text=planet_names
                                    }
                                    2->{
                                        tv_three.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_three.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_three.text=planet_names
                                    }
                                    3->{
                                        tv_four.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_four.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_four.text=planet_names
                                    }
                                    4->{
                                        tv_five.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_five.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_five.text=planet_names
                                    }
                                    5->{
                                        tv_six.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_six.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_six.text=planet_names
                                    }
                                    6->{
                                        tv_seven.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' }.trim { it <= ' ' })
                                        tv_sub_title_seven.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_seven.text=planet_names
                                    }
                                    7->{
                                        tv_eight.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' }.trim { it <= ' ' })
                                        tv_sub_title_eight.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_eight.text=planet_names
                                    }
                                    8->{
                                        tv_nine.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_nine.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_nine.text=planet_names
                                    }
                                    9->{
                                        tv_ten.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_ten.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_ten.text=planet_names
                                    }
                                    10->{
                                        tv_eleven.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_eleven.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_eleven.text=planet_names
                                    }
                                    11->{
                                        tv_twelve.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).title.trim { it <= ' ' })
                                        tv_sub_title_twelve.setText(baseModel!!.getDetails().getHouseHeadingArray().get(i).subText)
                                        tv_planets_twelve.text=planet_names
                                    }

                                }
                            }

                            // A new adapter is created per reply and bound to the model received
                            // at that moment. Later replies replace it instead of updating it.
                            recyclerView.adapter = PrastarakaAdapter(baseModel!!)


                        }



                    }
                }

                // Network or parsing failures are only logged. No message is shown, and the table
                // and headers keep their previous content.
                override fun onFailure(call: Call<BaseModel<PrastarakaModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        }
    }


    /**
     * Header views found in onCreate and written only by getData. tv_total is the shared total
     * header, and the rows of PrastarakaAdapter show or hide it.
     */
    internal lateinit var tv_one   :AppCompatTextView
    internal lateinit   var tv_two   :AppCompatTextView
    internal lateinit   var tv_three   :AppCompatTextView
    internal lateinit   var tv_four   :AppCompatTextView
    internal lateinit   var tv_five   :AppCompatTextView
    internal lateinit   var tv_six   :AppCompatTextView
    internal lateinit   var tv_seven   :AppCompatTextView
    internal lateinit   var tv_eight   :AppCompatTextView
    internal lateinit   var tv_nine   :AppCompatTextView
    internal lateinit   var tv_ten   :AppCompatTextView
    internal lateinit   var tv_eleven :AppCompatTextView
    internal lateinit   var tv_total :AppCompatTextView
    internal lateinit   var tv_twelve  :AppCompatTextView


    internal lateinit var tv_sub_title_one   :AppCompatTextView
    internal lateinit   var tv_sub_title_two   :AppCompatTextView
    internal lateinit   var tv_sub_title_three   :AppCompatTextView
    internal lateinit   var tv_sub_title_four   :AppCompatTextView
    internal lateinit   var tv_sub_title_five   :AppCompatTextView
    internal lateinit   var tv_sub_title_six   :AppCompatTextView
    internal lateinit   var tv_sub_title_seven   :AppCompatTextView
    internal lateinit   var tv_sub_title_eight   :AppCompatTextView
    internal lateinit   var tv_sub_title_nine   :AppCompatTextView
    internal lateinit   var tv_sub_title_ten   :AppCompatTextView
    internal lateinit   var tv_sub_title_eleven :AppCompatTextView
    internal lateinit   var tv_sub_title_twelve  :AppCompatTextView

    internal lateinit var tv_planets_one   :AppCompatTextView
    internal lateinit   var tv_planets_two   :AppCompatTextView
    internal lateinit   var tv_planets_three   :AppCompatTextView
    internal lateinit   var tv_planets_four   :AppCompatTextView
    internal lateinit   var tv_planets_five   :AppCompatTextView
    internal lateinit   var tv_planets_six   :AppCompatTextView
    internal lateinit   var tv_planets_seven   :AppCompatTextView
    internal lateinit   var tv_planets_eight   :AppCompatTextView
    internal lateinit   var tv_planets_nine   :AppCompatTextView
    internal lateinit   var tv_planets_ten   :AppCompatTextView
    internal lateinit   var tv_planets_eleven :AppCompatTextView
    internal lateinit   var tv_planets_twelve  :AppCompatTextView
    /**
     * Container for the table. It is hidden in onCreate and made visible by the first successful
     * reply.
     */
    private var layout_container: LinearLayoutCompat? = null


    /**
     * Planet list rows: the count comes from planets, the label from showPlanets at the same
     * index, and the tick marks the row whose key equals Planet.
     */
    inner class AdapterPopUp : BaseAdapter() {


        override fun getCount(): Int {
            return planets.size
        }


        /**
         * Returns the English key rather than the shown label.
         */
        override fun getItem(po: Int): Any {
            return planets!![po]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses a recycled row through the ViewHolder kept in its tag. The tick visibility is set
         * on every call, because a reused row keeps the state from its last position.
         */
        override fun getView(po: Int, cv: View?, arg2: ViewGroup): View {
            val holder: ViewHolder
            val view: View
            if (cv == null) {
                holder = ViewHolder()
                view = this@AshtakavargaKakshyaActivity.lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                holder = cv.tag as ViewHolder
                view = cv
            }
            holder.value!!.text = this@AshtakavargaKakshyaActivity.showPlanets[po]
            if (this@AshtakavargaKakshyaActivity.Planet == this@AshtakavargaKakshyaActivity.planets[po]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }

            return view
        }

        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null

        }
    }


     /**
      * One row per item in the model passed in. The model is fixed for the life of this adapter.
      */
     inner class PrastarakaAdapter(private val prastarakaItem: gman.vedicastro.models.BaseModel<PrastarakaModel>) :
        RecyclerView.Adapter<PrastarakaAdapter.ViewHolder>() {

        /**
         * Each row's own label is set once, when the row view is created.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kaksya_table, parent, false)
            val tv_sign_start_from_aries: AppCompatTextView =  view.findViewById(R.id.tv_sign_start_from_aries)
            tv_sign_start_from_aries.text =  prefs.getLanguagePrefs().str_sign_start_from_aries
            return ViewHolder(view)
        }

        /**
         * Any exception while binding is logged, and the row keeps whatever fields were already
         * set before the failure.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // The row position indexes the same items list whose size getItemCount returns.
                val item = prastarakaItem.getDetails().getItems()[position]
                holder.tv_planet_name.text=item.getPlanet()


                // A non-empty total shows this row's total cell and also the screen-level total
                // header. An empty total hides the row's cell, and the shared header stays
                // visible while any row in the model has a total.
                if (item.getTotal().length>0){
                    holder.tv_tot.visible()
                    this@AshtakavargaKakshyaActivity.tv_total.visible()
                    holder.tv_tot.text=item.getTotal()
                }  else{
                    holder.tv_tot.gone()
                    if (prastarakaItem.getDetails().getItems().none { it.getTotal().length > 0 })
                        this@AshtakavargaKakshyaActivity.tv_total.gone()
                }

                // A house value of exactly "Y" shows the mark image in place of text. Any other
                // value is shown as text, so an empty value shows an empty text cell.
                if (item.getHouse1() == "Y"){
                    holder.img_sele_1.visibility=View.VISIBLE
                    holder.tv_sele_1.visibility=View.GONE
                }else {
                    // Both views are set in each branch because a reused holder keeps the previous
                    // row's visibility. Setting only one view would leave a stale mark or a stale
                    // text cell.
                    holder.img_sele_1.visibility=View.GONE
                    holder.tv_sele_1.visibility=View.VISIBLE
                    holder.tv_sele_1.text=item.getHouse1()
                }

                if (item.getHouse2() == "Y"){
                    holder.img_sele_2.visibility=View.VISIBLE
                    holder.tv_sele_2.visibility=View.GONE
                }else {
                    holder.img_sele_2.visibility=View.GONE
                    holder.tv_sele_2.visibility=View.VISIBLE
                    holder.tv_sele_2.text=item.getHouse2()
                }


                if (item.getHouse3() == "Y"){
                    holder.img_sele_3.visibility=View.VISIBLE
                    holder.tv_sele_3.visibility=View.GONE
                }else {
                    holder.img_sele_3.visibility=View.GONE
                    holder.tv_sele_3.visibility=View.VISIBLE
                    holder.tv_sele_3.text=item.getHouse3()
                }

                if (item.getHouse4() == "Y"){
                    holder.img_sele_4.visibility=View.VISIBLE
                    holder.tv_sele_4.visibility=View.GONE
                }else {
                    holder.img_sele_4.visibility=View.GONE
                    holder.tv_sele_4.visibility=View.VISIBLE
                    holder.tv_sele_4.text=item.getHouse4()
                }

                if (item.getHouse5() == "Y"){
                    holder.img_sele_5.visibility=View.VISIBLE
                    holder.tv_sele_5.visibility=View.GONE
                }else {
                    holder.img_sele_5.visibility=View.GONE
                    holder.tv_sele_5.visibility=View.VISIBLE
                    holder.tv_sele_5.text=item.getHouse5()
                }


                if (item.getHouse6() == "Y"){
                    holder.img_sele_6.visibility=View.VISIBLE
                    holder.tv_sele_6.visibility=View.GONE
                }else {
                    holder.img_sele_6.visibility=View.GONE
                    holder.tv_sele_6.visibility=View.VISIBLE
                    holder.tv_sele_6.text=item.getHouse6()
                }


                if (item.getHouse7() == "Y"){
                    holder.img_sele_7.visibility=View.VISIBLE
                    holder.tv_sele_7.visibility=View.GONE
                }else {
                    holder.img_sele_7.visibility=View.GONE
                    holder.tv_sele_7.visibility=View.VISIBLE
                    holder.tv_sele_7.text=item.getHouse7()
                }


                if (item.getHouse8() == "Y"){
                    holder.img_sele_8.visibility=View.VISIBLE
                    holder.tv_sele_8.visibility=View.GONE
                }else {
                    holder.img_sele_8.visibility=View.GONE
                    holder.tv_sele_8.visibility=View.VISIBLE
                    holder.tv_sele_8.text=item.getHouse8()
                }


                if (item.getHouse9() == "Y"){
                    holder.img_sele_9.visibility=View.VISIBLE
                    holder.tv_sele_9.visibility=View.GONE
                }else {
                    holder.img_sele_9.visibility=View.GONE
                    holder.tv_sele_9.visibility=View.VISIBLE
                    holder.tv_sele_9.text=item.getHouse9()
                }

                if (item.getHouse10() == "Y"){
                    holder.img_sele_10.visibility=View.VISIBLE
                    holder.tv_sele_10.visibility=View.GONE
                }else {
                    holder.img_sele_10.visibility=View.GONE
                    holder.tv_sele_10.visibility=View.VISIBLE
                    holder.tv_sele_10.text=item.getHouse10()
                }


                if (item.getHouse11() == "Y"){
                    holder.img_sele_11.visibility=View.VISIBLE
                    holder.tv_sele_11.visibility=View.GONE
                }else {
                    holder.img_sele_11.visibility=View.GONE
                    holder.tv_sele_11.visibility=View.VISIBLE
                    holder.tv_sele_11.text=item.getHouse11()
                }

                if (item.getHouse12() == "Y"){
                    holder.img_sele_12.visibility=View.VISIBLE
                    holder.tv_sele_12.visibility=View.GONE
                }else {
                    holder.img_sele_12.visibility=View.GONE
                    holder.tv_sele_12.visibility=View.VISIBLE
                    holder.tv_sele_12.text=item.getHouse12()
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * The row count follows the items list of the model held by this adapter.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.getDetails().getItems().size
        }

        /**
         * Looks up the planet name, the total cell and twelve text-and-image pairs once per row
         * view. onBindViewHolder switches between each pair by house index.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            lateinit var tv_planet_name : AppCompatTextView
        lateinit var tv_sele_1 : AppCompatTextView
        lateinit var tv_sele_2 : AppCompatTextView
        lateinit var tv_sele_3 : AppCompatTextView
        lateinit var tv_sele_4 : AppCompatTextView
        lateinit var tv_sele_5 : AppCompatTextView
        lateinit var tv_sele_6 : AppCompatTextView
        lateinit var tv_sele_7 : AppCompatTextView
        lateinit var tv_sele_8 : AppCompatTextView
        lateinit var tv_sele_9 : AppCompatTextView
        lateinit var tv_sele_10 : AppCompatTextView
        lateinit var tv_sele_11 : AppCompatTextView
        lateinit var tv_sele_12 : AppCompatTextView
        lateinit var tv_tot : AppCompatTextView

        lateinit var img_sele_1 : AppCompatImageView
        lateinit var img_sele_2 : AppCompatImageView
        lateinit var img_sele_3 : AppCompatImageView
        lateinit var img_sele_4 : AppCompatImageView
        lateinit var img_sele_5 : AppCompatImageView
        lateinit var img_sele_6 : AppCompatImageView
        lateinit var img_sele_7 : AppCompatImageView
        lateinit var img_sele_8 : AppCompatImageView
        lateinit var img_sele_9 : AppCompatImageView
        lateinit var img_sele_10 : AppCompatImageView
        lateinit var img_sele_11 : AppCompatImageView
        lateinit var img_sele_12 : AppCompatImageView


            init {

                tv_planet_name=v.findViewById(R.id.tv_planet_name)
                tv_sele_1=v.findViewById(R.id.tv_sele_1)
                tv_sele_2=v.findViewById(R.id.tv_sele_2)
                tv_sele_3=v.findViewById(R.id.tv_sele_3)
                tv_sele_4=v.findViewById(R.id.tv_sele_4)
                tv_sele_5=v.findViewById(R.id.tv_sele_5)
                tv_sele_6=v.findViewById(R.id.tv_sele_6)
                tv_sele_7=v.findViewById(R.id.tv_sele_7)
                tv_sele_8=v.findViewById(R.id.tv_sele_8)
                tv_sele_9=v.findViewById(R.id.tv_sele_9)
                tv_sele_10=v.findViewById(R.id.tv_sele_10)
                tv_sele_11=v.findViewById(R.id.tv_sele_11)
                tv_sele_12=v.findViewById(R.id.tv_sele_12)
                tv_tot=v.findViewById(R.id.tv_tot)
                img_sele_12=v.findViewById(R.id.img_sele_12)
                img_sele_11=v.findViewById(R.id.img_sele_11)
                img_sele_10=v.findViewById(R.id.img_sele_10)
                img_sele_9=v.findViewById(R.id.img_sele_9)
                img_sele_8=v.findViewById(R.id.img_sele_8)
                img_sele_7=v.findViewById(R.id.img_sele_7)
                img_sele_6=v.findViewById(R.id.img_sele_6)
                img_sele_5=v.findViewById(R.id.img_sele_5)
                img_sele_4=v.findViewById(R.id.img_sele_4)
                img_sele_3=v.findViewById(R.id.img_sele_3)
                img_sele_2=v.findViewById(R.id.img_sele_2)
                img_sele_1=v.findViewById(R.id.img_sele_1)
            }
        }
    }
}
