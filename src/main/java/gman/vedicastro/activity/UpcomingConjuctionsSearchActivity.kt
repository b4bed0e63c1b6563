/*
 * Builds the search screen for upcoming conjunctions and hands the choices back with setResult.
 * Planet rows fill planetList, and the mode radios set FilterData. The time radios write the
 * static UpcomingConjuctionsActivity.listType, and the date texts open DateDialog with the start
 * and end listeners. getData fetches the filter sections for the chosen filter kind and shows the
 * first planet's row through SectionAdapter and SectionInnerAdapter. Checkbox taps in those
 * adapters keep the picks as JSON strings in planet, signs, nakshatralist, nakshatranamelist and
 * pada. On Search those strings become jsonInputArray and are returned with the other values
 * before finish().
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpcomingConjuctionsSearchBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Search screen of the upcoming conjunctions list (UpcomingConjuctionsActivity): the planets, an
 * orbit or match mode, extra filters, a time range and whether aspects are included. Search returns
 * them to the caller via setResult and finishes.
 */
class UpcomingConjuctionsSearchActivity : BaseActivity() {

    /**
     * View binding inflated in onCreate. Every listener and adapter reads it, so it must be set
     * before any of them runs.
     */
    lateinit var binding: ActivityUpcomingConjuctionsSearchBinding
    /**
     * Kept so that a checkbox tap in SectionInnerAdapter can refresh the highlighted filter-kind
     * row through notifyItemChanged(selectedIntex).
     */
    private var planetsAdapter: PlanetsAdapter? = null
    /**
     * Position of the highlighted row in PlanetsAdapter. It starts at 0, which matches the first
     * getData call in onCreate for filterType[0].
     */
    private var selectedIntex: Int = 0
    /**
     * Rows built by getData, one per planet in the response, each holding its sections and items.
     * Only adapterData[0] is shown, and checkbox taps flip isSelected on items inside it.
     */
    private var adapterData: MutableList<ProfileFilterActivity.AdaperDataModel> = ArrayList()
    /**
     * When non-empty, getData discards the rows it just built and uses this JSON, decoded by Gson
     * into a list of AdaperDataModel.
     */
    private var OriginalFilterData: String = ""
    private var JsonInputCondition: String = ""
    private var IncludeCelebrityProfile: String = ""
    /**
     * These are public so code outside this class can set them. They are returned unchanged as
     * "ListStartDate" and "ListEndDate" on Search, and are empty strings if never set.
     */
    var ListStartDate: String = ""
    var ListEndDate: String = ""
    private var dateformatted = ""
    /**
     * Seed date for DateDialog. onCreate overwrites it with today, and tapping a date text
     * overwrites it with the date shown there. month is 0-based, as Calendar gives it.
     */
    var year = 2018
    var month = 1
    var day = 1
    val calendar: Calendar = Calendar.getInstance()
    /**
     * The five mode radios, in the order 3 degree, exact, 5 degree, sign, nakshatra.
     */
    var radioList= ArrayList<RadioButton>()
    /**
     * Mode returned as "FilterData". It is one of 3degree_orbit, exact_conjunction, 5degree_orbit,
     * SIGN or NAKSHATRA. It starts at 3degree_orbit, which is why radio3Degree is the one checked
     * at start.
     */
    var FilterData="3degree_orbit"
    /**
     * The objects collected on Search are appended to this field rather than to a fresh array, so
     * every entry added during the activity's life stays in it.
     */
    var jsonInputArray=JSONArray()

    /**
     * Selections are held as JSON text of the form {"FilterType":kind,"Value":"a,b,c"}, and an
     * empty string means nothing was picked. SectionInnerAdapter taps rewrite planet, signs,
     * nakshatralist, nakshatranamelist and pada. Search reads all six.
     */
    var nakshatraPada=""
    var pada=""
    var planet=""
    var nakshatralist=""
    var nakshatranamelist=""
    var signs=""


    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup is inside one try, so an exception is printed and the screen keeps
        // whatever was set up before it.
        try {

            super.onCreate(savedInstanceState)
            try {
                // A failure while applying the language is printed, and setup carries on.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityUpcomingConjuctionsSearchBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Only the upcoming-conjunctions list asks for the aspects switch ("ShowAspects" "Y").
            if (intent?.getStringExtra("ShowAspects") == "Y") visible(binding.layAspects) else gone(binding.layAspects)
            binding.tvIncludeAspects.text = getPrefs().languagePrefs.str_include_aspects

            val calendar: Calendar = Calendar.getInstance()
            val default_calendar: Calendar = Calendar.getInstance()

            radioList.add(binding.radio3Degree)
            radioList.add(binding.radioExact)
            radioList.add(binding.radio5Degree)
            radioList.add(binding.radioBySign)
            radioList.add(binding.radioByNakshtra)

            // All mode radios start hidden. The loop over UpcomingConjuctionsActivity.filterData
            // below shows and relabels only those whose key it lists.
            gone(binding.radio3Degree)
            gone(binding.radioExact)
            gone(binding.radio5Degree)
            gone(binding.radioBySign)
            gone(binding.radioByNakshtra)

            // Getting the Current Year
            year = calendar[Calendar.YEAR]
            // Getting the Current Month
            month = calendar[Calendar.MONTH]
            // Getting the Current Day
            day = calendar[Calendar.DAY_OF_MONTH]

            // Planet names ticked in the Sun to Ketu rows, in tap order, returned as "PLANETS".
            // Ticking adds a name and unticking removes it, so a name is never listed twice.
            val planetList: ArrayList<String> = ArrayList()

            // Sent as "LIST_TYPE" and never reassigned here. The time-range radios write
            // UpcomingConjuctionsActivity.listType instead.
            var listType = "FUTURE"


            binding.back.setOnClickListener {
                this.onBackPressed()
            }

            // The floating shortcut container from this layout is handed to floatingViewListener.
            val rlMain = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

            this.floatingViewListener(rlMain);

            // Clears all five radios and then checks the 3 degree radio, so the checked radio
            // matches FilterData's starting value.
            radioSetCheckedFalse()

            binding.radio3Degree.isChecked=true

            // Each mode radio acts only when its mode isn't already current. It stores the mode,
            // unchecks all five and checks itself, so exactly one radio stays checked because they
            // are managed by hand here.
            binding.radioBySign.setOnClickListener {
                if(FilterData!="SIGN"){
                    FilterData="SIGN"
                    radioSetCheckedFalse()
                    binding.radioBySign.isChecked=true
                }
            }

            binding.radioByNakshtra.setOnClickListener {
                if(FilterData!="NAKSHATRA"){
                    FilterData="NAKSHATRA"
                    radioSetCheckedFalse()
                    binding.radioByNakshtra.isChecked=true

                }
            }

            binding.radio3Degree.setOnClickListener {
                if(FilterData!="3degree_orbit"){
                    FilterData="3degree_orbit"
                    radioSetCheckedFalse()
                    binding.radio3Degree.isChecked=true

                }
            }

            binding.radioExact.setOnClickListener {
                if(FilterData!="exact_conjunction"){
                    FilterData="exact_conjunction"
                    radioSetCheckedFalse()
                    binding.radioExact.isChecked=true

                }
            }


            binding.radio5Degree.setOnClickListener {
                if(FilterData!="5degree_orbit"){
                    FilterData="5degree_orbit"
                    radioSetCheckedFalse()
                    binding.radio5Degree.isChecked=true

                }
            }


            binding.radioFullYear.text = getPrefs().languagePrefs.whole_year

            // The time range goes to the static UpcomingConjuctionsActivity.listType, not to the
            // result intent. Only CUSTOM shows the custom date layer, and the other three hide it.
            binding.radioGroupTime.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.radioCsutom -> {
                        UpcomingConjuctionsActivity.listType = "CUSTOM"
                        visible(binding.llCustomTimeLayer)
                    }
                    R.id.radioFullYear -> {
                        UpcomingConjuctionsActivity.listType = "THIS_WHOLE_YEAR"
                        gone(binding.llCustomTimeLayer)
                    }
                    R.id.radioThisYear -> {
                        UpcomingConjuctionsActivity.listType = "THIS_YEAR"
                        gone(binding.llCustomTimeLayer)
                    }
                    R.id.radioThismont -> {
                        UpcomingConjuctionsActivity.listType = "THIS_MONTH"
                        gone(binding.llCustomTimeLayer)
                    }

                }
            }

            binding.txtChangeStartDate.setOnClickListener {
                // The date is read from the text only when it isn't the dd-mm-yyyy placeholder and
                // isn't empty. Otherwise the dialog opens on the last day, month and year held,
                // which is today right after onCreate.
                if (!binding.txtChangeStartDate.text.equals(getString(R.string.str_dd_mm_yyyy))) {
                    if (binding.txtChangeStartDate.text.length > 0) {
                        // For example, "15-08-2024" gives Day 15, Month 7 (0-based, as the
                        // dialog takes it) and Year 2024. toInt throws if a part is not digits.
                        val singledate = binding.txtChangeStartDate.text.split("-")
                        if (singledate.size == 3) {
                            day = singledate[0].toInt()
                            month = singledate[1].toInt() - 1
                            year = singledate[2].toInt()
                        }
                    }
                }
                // Start and end pickers share day, month and year. Opening one therefore changes
                // where the other opens next if its own text is still the placeholder.
                DateDialog(this).DisplayDialog(
                    "",
                    day,
                    month,
                    year,
                    UpcomingConjuctionsSearchStartDateListener(this)
                )
            }

            binding.txtChangeEndDate.setOnClickListener {
                // Same parsing as the start picker, but from the end-date text. A text without
                // exactly three dash-separated parts leaves the shared fields unchanged.
                if (!binding.txtChangeEndDate.text.equals(getString(R.string.str_dd_mm_yyyy))) {
                    if (binding.txtChangeEndDate.text.length > 0) {
                        val singledate = binding.txtChangeEndDate.text.split("-")
                        if (singledate.size == 3) {
                            day = singledate[0].toInt()
                            month = singledate[1].toInt() - 1
                            year = singledate[2].toInt()
                        }
                    }
                }
                DateDialog(this).DisplayDialog(
                    "",
                    day,
                    month,
                    year,
                    UpcomingConjuctionsSearchEndDateListener(this)
                )
            }

            // PlanetsAdapter lists the filter kinds from UpcomingConjuctionsActivity.filterType
            // and drives getData when one is tapped.
            planetsAdapter = PlanetsAdapter()
            binding.planetsRecyclerView.setHasFixedSize(true)
            binding.planetsRecyclerView.layoutManager = LinearLayoutManager(
                binding.planetsRecyclerView.context, LinearLayoutManager.VERTICAL, false
            )
            binding.planetsRecyclerView.isNestedScrollingEnabled = false
            binding.planetsRecyclerView.adapter = planetsAdapter

            // A filterData key matching one of the five modes, ignoring case, gives that radio the
            // entry's title and shows it. Other keys are ignored. A mode that is never listed
            // stays hidden, even though FilterData may still hold its value as the default.
            for(i in UpcomingConjuctionsActivity.filterData.indices){
                val key = UpcomingConjuctionsActivity.filterData[i].key
                val tittle = UpcomingConjuctionsActivity.filterData[i].title
                println(":// check filter data "+UpcomingConjuctionsActivity.filterData[i].title)

                if (key.equals("SIGN",true)) {
                    binding.radioBySign.text = tittle
                    visible(binding.radioBySign)
                }

                if (key.equals("NAKSHATRA",true)) {
                    binding.radioByNakshtra.text = tittle
                    visible(binding.radioByNakshtra)
                }

                if (key.equals("3degree_orbit",true)) {
                    binding.radio3Degree.text = tittle
                    visible(binding.radio3Degree)
                }

                if (key.equals("exact_conjunction",true)) {
                    binding.radioExact.text = tittle
                    visible(binding.radioExact)
                }

                if (key.equals("5degree_orbit",true)) {
                    binding.radio5Degree.text = tittle
                    visible(binding.radio5Degree)
                }
            }

            // Visible labels are taken from the language prefs rather than the layout.
            binding.back.text = getPrefs().languagePrefs.str_back
            binding.tvSearchConjuctions.text = getPrefs().languagePrefs.str_searc_conjunctions
            binding.tvChoosePlanet.text = getPrefs().languagePrefs.str_choose_planet
            binding.tvFutureDates.text = getPrefs().languagePrefs.str_future_dates
            binding.tvPastDates.text = getPrefs().languagePrefs.str_past_dates1
            binding.tvTimeRange.text = getPrefs().languagePrefs.str_time_range
            binding.txtStartDate.text = getPrefs().languagePrefs.str_from_date
            binding.txtEndDate.text = getPrefs().languagePrefs.str_to_date

            // This sets the same back action again, and it replaces the listener set earlier in
            // onCreate.
            binding.back.setOnClickListener {
                this.onBackPressed()
            }

            binding.tvHeaderSun.text = getPrefs().languagePrefs.str_planet_sun
            binding.tvHeaderMoon.text = getPrefs().languagePrefs.str_planet_moon
            binding.tvHeaderMercury.text = getPrefs().languagePrefs.str_planet_mercury
            binding.tvHeaderMars.text = getPrefs().languagePrefs.str_planet_mars
            binding.tvHeaderJupiter.text = getPrefs().languagePrefs.str_planet_jupiter
            binding.tvHeaderVenus.text = getPrefs().languagePrefs.str_planet_venus
            binding.tvHeaderSaturn.text = getPrefs().languagePrefs.str_planet_saturn
            binding.tvHeaderRahu.text = getPrefs().languagePrefs.str_planet_rahu
            binding.tvHeaderKetu.text = getPrefs().languagePrefs.str_planet_ketu

            // Each planet row toggles its fixed English name in planetList and swaps its check
            // icon. The icon is the only visible sign of the state.
            binding.layoutSun.setOnClickListener {
                if (planetList.contains("Sun")) {
                    planetList.remove("Sun")
                    binding.imageSun.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Sun")
                    binding.imageSun.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutMoon.setOnClickListener {
                if (planetList.contains("Moon")) {
                    planetList.remove("Moon")
                    binding.imageMoon.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Moon")
                    binding.imageMoon.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutMars.setOnClickListener {
                if (planetList.contains("Mars")) {
                    planetList.remove("Mars")
                    binding.imageMars.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Mars")
                    binding.imageMars.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutMercury.setOnClickListener {
                if (planetList.contains("Mercury")) {
                    planetList.remove("Mercury")
                    binding.imageMercury.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Mercury")
                    binding.imageMercury.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutJupiter.setOnClickListener {
                if (planetList.contains("Jupiter")) {
                    planetList.remove("Jupiter")
                    binding.imageJupiter.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Jupiter")
                    binding.imageJupiter.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutVenus.setOnClickListener {
                if (planetList.contains("Venus")) {
                    planetList.remove("Venus")
                    binding.imageVenus.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Venus")
                    binding.imageVenus.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutSaturn.setOnClickListener {
                if (planetList.contains("Saturn")) {
                    planetList.remove("Saturn")
                    binding.imageSaturn.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Saturn")
                    binding.imageSaturn.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutRahu.setOnClickListener {
                if (planetList.contains("Rahu")) {
                    planetList.remove("Rahu")
                    binding.imageRahu.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Rahu")
                    binding.imageRahu.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.layoutKetu.setOnClickListener {
                if (planetList.contains("Ketu")) {
                    planetList.remove("Ketu")
                    binding.imageKetu.setImageResource(R.drawable.ic_chk_inactive)
                } else {
                    planetList.add("Ketu")
                    binding.imageKetu.setImageResource(R.drawable.ic_chk_active)
                }
            }

            binding.search.text = getPrefs().languagePrefs.str_search
            // On Search, each non-empty selection string is parsed and appended only when its
            // Value is non-empty. A filter that was ticked and then unticked, which leaves Value
            // as "", is therefore skipped. For example, signs {"FilterType":"Sign","Value":"A,B"}
            // is appended unchanged. A string that is not valid JSON throws here, which stops the
            // result from being sent.
            binding.search.setOnClickListener {
                    println(":// planets "+planet)

                    var json1 = JSONObject()
                    if(planet.isNotEmpty()){
                        json1 =JSONObject(planet)
                        if(json1.getString("Value").length>0){
                            jsonInputArray.put(json1)
                        }
                    }

                    if(nakshatralist.isNotEmpty()){
                        json1 =JSONObject(nakshatralist)
                        if(json1.getString("Value").length>0){
                            jsonInputArray.put(json1)
                        }
                    }

                    if(nakshatranamelist.isNotEmpty()){
                        json1 =JSONObject(nakshatranamelist)
                        if(json1.getString("Value").length>0){
                            jsonInputArray.put(json1)
                        }
                    }

                    if(signs.isNotEmpty()){
                        json1 =JSONObject(signs)
                        if(json1.getString("Value").length>0){
                            jsonInputArray.put(json1)
                        }
                    }

                    // Nakshatra and pada are merged into one NakshatraPada object whose Value
                    // comes from pada alone. It is "0" when pada is empty. For example, pada Value
                    // "1,3" gives {"FilterType":"NakshatraPada","Value":"1,3"}. Unlike the objects
                    // above, this one is appended even when the Value is empty.
                    if(nakshatraPada.isNotEmpty() || pada.isNotEmpty()){
                        var nakshatraFilterType = "0"
                        var padaFilterType = "0"
                        if(nakshatraPada.isNotEmpty()){
                            var data =JSONObject(nakshatraPada)
                            nakshatraFilterType = data.getString("Value")
                        }

                        if(pada.isNotEmpty()){
                            var data =JSONObject(pada)
                            padaFilterType = data.getString("Value")
                        }

                        json1 =JSONObject()
                        json1.put("FilterType","NakshatraPada")
                        json1.put("Value",padaFilterType.toString())
                        jsonInputArray.put(json1)
                    }

                // The result carries planets, the local listType, the mode, the JSON filters, both
                // dates, and "Y" or "N" from the aspects toggle. finish() returns it to whichever
                // activity started this one for a result.
                val intent = Intent()
                intent.putStringArrayListExtra("PLANETS", planetList)
                intent.putExtra("LIST_TYPE", listType)
                intent.putExtra("FilterData", FilterData)
                intent.putExtra("JsonInput", jsonInputArray.toString())
                intent.putExtra("ListStartDate", ListStartDate)
                intent.putExtra("ListEndDate", ListEndDate)
                intent.putExtra("IncludeAspects", if (binding.toggleIncludeAspects.isChecked) "Y" else "N")
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            // Loads sections for the first filter kind, matching selectedIntex 0. An empty
            // filterType list throws here, and the outer catch prints it.
            getData(UpcomingConjuctionsActivity.filterType[0].key)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unchecks all five mode radios. Each caller checks its own radio right after, so exactly one
     * stays checked.
     */
    private fun radioSetCheckedFalse(){
        binding.radioBySign.isChecked=false
        binding.radioByNakshtra.isChecked=false
        binding.radio3Degree.isChecked=false
        binding.radioExact.isChecked=false
        binding.radio5Degree.isChecked=false
    }

    /**
     * Fetches the filter types from the server and rebuilds adapterData for filterType, then shows
     * adapterData[0] in filtersRecyclerView. Each call refetches, since nothing is cached. Without
     * a network only the "make sure device" message is shown and the current lists stay.
     */
    private fun getData(filterType: String) {
        println(":// getdata key "+filterType)

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val hashMap = HashMap<String, String>()
            // Type "All" and ProfileFilters "Y" are fixed. filterType itself is not sent and only
            // picks which list of the response becomes the section.
            hashMap["Type"] = "All"
            hashMap["ProfileFilters"] = "Y"
            PostRetrofit.getService().callTransitFinderFilterTypes(
                PostRetrofit.fieldsWithCutomLocation(hashMap)
            )
                .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<TransitFinderFiltersModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<TransitFinderFiltersModel>>,
                        response: Response<BaseModel<TransitFinderFiltersModel>>
                    ) {
                        // The HUD is closed before the response is checked, so it goes away on
                        // both success and an unsuccessful code.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model: BaseModel<TransitFinderFiltersModel>? = response.body()
                            if (null != model) {

                                val mainModel = model.details
                                if (mainModel != null) {
                                    binding.tvMustContains.text = mainModel.condition.title
                                    binding.tvToggleCelebrity.text = mainModel.celebrityTitle

                                    // An empty celebrity title hides the celebrity row and its
                                    // divider. A non-empty one leaves them as the layout had them.
                                    if (mainModel.celebrityTitle.length == 0) {
                                        gone(binding.divider)
                                        gone(binding.layoutIncludeCelebrity)
                                    }

                                    visible(binding.layoutToggleButtons)

                                    val filterModels = mainModel.items
                                    adapterData.clear()

                                    // The kind name passed to SectionInnerAdapter, which compares
                                    // it exactly to "Sign", "Nakshatralist", "NakshatraPada" or
                                    // "Planet". It starts as "SIGN" and "house" sets it to "".
                                    // Neither matches those four, so for those cases no checks are
                                    // restored and taps change no selection string.
                                    var topModelsEnabled = "SIGN"
                                    var i = 0
                                    // One row per planet in the response. Each row gets the same
                                    // filter-kind section, and i makes only the first row carry
                                    // the str_planets title.
                                    for (filterModel in filterModels.planet) {
                                        var title = ""
                                        if (i == 0) title =
                                            getPrefs().languagePrefs.str_planets
                                        val sections =
                                            ArrayList<ProfileFilterActivity.SectionModel>()

                                        // filterType is matched ignoring case against house, sign,
                                        // nakshatralist, nakshatrapada and planet. Any other key
                                        // adds no kind section, leaving only a possible retrograde
                                        // section.
                                        if (filterType.equals("house", true)) {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            for (houseModel in filterModels.house) {
                                                models.add(
                                                    ProfileFilterActivity.ItemModels(
                                                        houseModel.key, houseModel.value, false
                                                    )
                                                )
                                            }
                                            topModelsEnabled = ""
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    filterModel.houseTitle, "HOUSE", models
                                                )
                                            )
                                        }
                                        else if (filterType.equals("sign", true)) {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            for (houseModel in filterModels.sign) {
                                                models.add(
                                                    ProfileFilterActivity.ItemModels(
                                                        houseModel.key, houseModel.value, false
                                                    )
                                                )
                                            }
                                            topModelsEnabled = "Sign"
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    getPrefs().languagePrefs.str_signs,
                                                    "SIGN",
                                                    models
                                                )
                                            )
                                        } else if (filterType.equals("nakshatralist", true)) {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            // Nakshatra items keep the server key as Key and its
                                            // label as Value. SectionInnerAdapter restores and
                                            // toggles nakshatralist by Key and nakshatranamelist
                                            // by Value.
                                            for (houseModel in filterModels.nakshatra) {
                                                models.add(
                                                    ProfileFilterActivity.ItemModels(
                                                        houseModel.key, houseModel.value, false
                                                    )
                                                )
                                            }
                                            topModelsEnabled = "Nakshatralist"
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    getPrefs().languagePrefs.str_nakshatra,
                                                    "NAKSHATRA",
                                                    models
                                                )
                                            )
                                        } else if (filterType.equals(
                                                "nakshatrapada",
                                                true
                                            )
                                        ) {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            // 1..<5 runs from 1 to 4. That gives four pada items
                                            // whose Key and Value are both "1" to "4", so the
                                            // stored pada list looks like "1,3".
                                            for (houseModel in 1..<5) {
                                                models.add(
                                                    ProfileFilterActivity.ItemModels(
                                                        houseModel.toString(),
                                                        houseModel.toString(),
                                                        false
                                                    )
                                                )
                                            }
                                            topModelsEnabled = "NakshatraPada"
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    getPrefs().languagePrefs.str_pada,
                                                    "PADA",
                                                    models
                                                )
                                            )
                                        } else if (filterType.equals("planet", true)) {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            for (houseModel in filterModels.planetOnly) {
                                                models.add(
                                                    ProfileFilterActivity.ItemModels(
                                                        houseModel.key, houseModel.value, false
                                                    )
                                                )
                                            }
                                            topModelsEnabled = "Planet"
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    getPrefs().languagePrefs.str_planet,
                                                    "PLANET",
                                                    models
                                                )
                                            )
                                        }

                                        // Only these five planets get a retrograde section,
                                        // holding a single item keyed "true" and labelled with
                                        // str_retrograde. Sun, Moon, Rahu and Ketu rows get no
                                        // such section.
                                        if (filterModel.key == "Mars" || filterModel.key == "Mercury" || filterModel.key == "Jupiter" || filterModel.key == "Venus" || filterModel.key == "Saturn") {
                                            val models = ArrayList<ProfileFilterActivity.ItemModels>()
                                            models.add(
                                                ProfileFilterActivity.ItemModels(
                                                    "true",
                                                    getPrefs().languagePrefs.str_retrograde,
                                                    false
                                                )
                                            )
                                            sections.add(
                                                ProfileFilterActivity.SectionModel(
                                                    filterModel.retrogradeTitle,
                                                    "RETROGRADE",
                                                    models
                                                )
                                            )
                                        }
                                        adapterData.add(
                                            ProfileFilterActivity.AdaperDataModel(
                                                title,
                                                filterModel.key,
                                                filterModel.value,
                                                false,
                                                sections
                                            )
                                        )
                                        i++
                                    }

                                    // A non-empty OriginalFilterData replaces the rows just built
                                    // with its decoded list. A decoding error is logged and the
                                    // freshly built rows are kept.
                                    try {
                                        if (OriginalFilterData.isNotEmpty() && OriginalFilterData.length > 0) {
                                            val gson = Gson()
                                            val type = object :
                                                TypeToken<MutableList<ProfileFilterActivity.AdaperDataModel>>() {

                                            }.type

                                            val list = gson.fromJson<MutableList<ProfileFilterActivity.AdaperDataModel>>(
                                                OriginalFilterData, type
                                            )

                                            adapterData.clear()
                                            adapterData.addAll(list)
                                            println(":// adapter data clear "+adapterData.size)
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                    println(":// adapterdata "+adapterData[0].Sections.size)
                                    println(":// adapterdata "+adapterData[0].Title)
                                    println(":// adapterdata "+topModelsEnabled)
                                    // Only the first row is shown. Its Value is passed as
                                    // selectedPlanet so that checkbox taps can find this same row
                                    // again in adapterData.
                                    binding.filtersRecyclerView.adapter =
                                        SectionAdapter(
                                            adapterData[0].Value,
                                            adapterData[0],
                                            topModelsEnabled
                                        )
                                    binding.filtersRecyclerView.setHasFixedSize(true)
                                    // The filters list uses a fresh vertical LinearLayoutManager
                                    // on every fetch, with nested scrolling off like the planets
                                    // list.
                                    binding.filtersRecyclerView.layoutManager = LinearLayoutManager(
                                        binding.planetsRecyclerView.context,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                    binding.filtersRecyclerView.isNestedScrollingEnabled = false
                                    binding.filtersRecyclerView.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Lists the filter kinds from UpcomingConjuctionsActivity.filterType. Tapping one highlights it
     * and refetches sections for its key.
     */
    private inner class PlanetsAdapter : RecyclerView.Adapter<PlanetsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_filter_type_conjuctions, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Rows come straight from the static UpcomingConjuctionsActivity.filterType, so
                // the list shows whatever that holds at bind time.
                val model: Models.UpcomingConjuctionsModel.Details.FilterType =
                    UpcomingConjuctionsActivity.filterType[position]

                var selectedSectionCount=0

                // Only the row at selectedIntex gets the tinted appBackgroundColor_10, and all
                // others are transparent.
                if (selectedIntex == position) holder.layoutItem.setBackgroundColor(
                    getAttributeStyleColor(R.attr.appBackgroundColor_10)
                )
                else holder.layoutItem.setBackgroundColor(Color.TRANSPARENT)

                if (model.title.isNotEmpty()) visible(holder.tvTitle) else gone(holder.tvTitle)
                holder.tvTitle.text = model.title
                holder.tvCount.text = selectedSectionCount.toString()
                // The count badge is hidden for every row.
                gone(holder.tvCount)

                // A tap redraws the previously highlighted row, moves selectedIntex to this
                // position, redraws it and refetches sections for this kind's key. position is the
                // value captured when the row was bound.
                holder.tvTitle.setOnClickListener {
                    if (selectedIntex != -1) notifyItemChanged(selectedIntex)
                    selectedIntex = position
                    notifyItemChanged(selectedIntex)
                    getData(model.key)
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return UpcomingConjuctionsActivity.filterType.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var layoutItem: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.layoutItem)
            var checkboxPlanet: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.checkboxPlanet)
            var tvCount: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvCount)
        }
    }

    /**
     * Shows a row's sections, the filter-kind section and an optional retrograde one, as titled
     * two-column grids. It passes the row's Value, the kind name and each section's Type on to
     * SectionInnerAdapter.
     */
    private inner class SectionAdapter(
        val selectedPlanet: String,
        val data: ProfileFilterActivity.AdaperDataModel,
        val filterType: String
    ) :
        RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_filter_section, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model: ProfileFilterActivity.SectionModel = data.Sections[position]

                println(":// sectionadapter "+model.Type)
                // Sections with an empty Title hide the heading and show only their grid.
                if (model.Title.isNotEmpty()) visible(holder.tvTitle) else gone(holder.tvTitle)
                holder.tvTitle.text = model.Title

                holder.recyclerViewSection.setHasFixedSize(true)
                holder.recyclerViewSection.layoutManager =
                    GridLayoutManager(holder.recyclerViewSection.context, 2)
                holder.recyclerViewSection.isNestedScrollingEnabled = false
                // model.Type is passed twice. As selectedSectionType it is used to find the
                // section in adapterData, and as itemType it lets the pada branch tell pada items
                // from retrograde items.
                holder.recyclerViewSection.adapter =
                    SectionInnerAdapter(selectedPlanet, model.Type, model,filterType,model.Type)

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return data.Sections.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView =
                v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var recyclerViewSection: RecyclerView =
                v.findViewById<RecyclerView>(R.id.recyclerViewSection)
        }
    }

    /**
     * Checkbox grid for one section. On bind it restores each box from the JSON string of the
     * current kind. On tap it toggles the item in that string's comma list, flips isSelected for
     * the same item in adapterData, and rebinds the item so the box matches the string.
     */
    private inner class SectionInnerAdapter(
        val selectedPlanet: String,
        val selectedSectionType: String,
        val sectionModel: ProfileFilterActivity.SectionModel,
        val filterType: String,
        val itemType: String
    ) :
        RecyclerView.Adapter<SectionInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_filter_section_inner, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model: ProfileFilterActivity.ItemModels = sectionModel.Models[position]

                // The Ascendant item's checkbox is hidden, so it can't be ticked.
                if (model.Key.equals("Ascendant", true)) {
                    gone(holder.checkboxPlanet)
                } else {
                    visible(holder.checkboxPlanet)
                }

                holder.checkboxPlanet.text = model.Value

                // The check is restored only when signs is non-empty, and an empty string leaves
                // the box as the view had it. With several stored values, the box is checked if
                // one part equals the item's Value. The loop sets the same result on every pass.
                // With a single stored value the test is a substring match instead.
                if(filterType=="Sign"){
                    if(signs.isNotEmpty()) {
                        var data = JSONObject(signs)
                        var values = data.getString("Value").toString()

                        if(values.contains(",")){
                            var arr = values.split(",")
                            for(i in arr.indices){
                                if(arr.contains(model.Value)){
                                    holder.checkboxPlanet.isChecked=true
                                }else{
                                    holder.checkboxPlanet.isChecked=false
                                }
                            }
                        }else if(values.contains(model.Value)){
                            holder.checkboxPlanet.isChecked=true
                        }else{
                            holder.checkboxPlanet.isChecked=false
                        }
                    }
                }else if(filterType=="NakshatraPada"){

                    // Pada checks are restored only for PADA items, so the retrograde item under
                    // this kind is never restored from pada.
                    if(itemType == "PADA"){
                        if(pada.isNotEmpty()) {
                            var data = JSONObject(pada)
                            var values = data.getString("Value").toString()

                            if(values.contains(",")){
                                var arr = values.split(",")
                                for(i in arr.indices){
                                    if(arr.contains(model.Value)){
                                        holder.checkboxPlanet.isChecked=true
                                    }else{
                                        holder.checkboxPlanet.isChecked=false
                                    }
                                }
                            }else if(values.contains(model.Value)){
                                holder.checkboxPlanet.isChecked=true
                            }else{
                                holder.checkboxPlanet.isChecked=false
                            }
                        }
                    }
                }else if(filterType=="Nakshatralist"){
                    // Nakshatra checks compare Key, the server id, rather than the shown Value.
                    // This matches how taps store nakshatralist.
                    if(nakshatralist.isNotEmpty()) {
                        var data = JSONObject(nakshatralist)
                        var values = data.getString("Value").toString()

                        if(values.contains(",")){
                            var arr = values.split(",")
                            for(i in arr.indices){
                                if(arr.contains(model.Key)){
                                    holder.checkboxPlanet.isChecked=true
                                }else{
                                    holder.checkboxPlanet.isChecked=false
                                }
                            }
                        }else if(values.contains(model.Key)){
                            holder.checkboxPlanet.isChecked=true
                        }else{
                            holder.checkboxPlanet.isChecked=false
                        }
                    }
                }else if(filterType=="Planet"){
                    // Planet checks follow the same rule as Sign, comparing the item's Value with
                    // the stored comma list.
                    if(planet.isNotEmpty()) {
                        var data = JSONObject(planet)
                        var values = data.getString("Value").toString()

                        if(values.contains(",")){
                            var arr = values.split(",")
                            for(i in arr.indices){
                                if(arr.contains(model.Value)){
                                    holder.checkboxPlanet.isChecked=true
                                }else{
                                    holder.checkboxPlanet.isChecked=false
                                }
                            }
                        }else if(values.contains(model.Value)){
                            holder.checkboxPlanet.isChecked=true
                        }else{
                            holder.checkboxPlanet.isChecked=false
                        }
                    }
                }


                holder.checkboxPlanet.setOnClickListener {
                    try {

                        // The tap branch is chosen by the kind name. Only the pada branch also
                        // checks itemType. The Sign, Nakshatralist and Planet branches update
                        // their string for any item in the grid.
                        if(filterType=="NakshatraPada"){
                            if(itemType == "PADA"){
                                var jsonInput = JSONObject()

                                if(pada.isNotEmpty()){
                                    jsonInput = JSONObject(pada)
                                }

                                var commaSeparatedValues = StringBuilder()

                                if(jsonInput.has("Value")){
                                    var values = jsonInput.getString("Value").toString()
                                    commaSeparatedValues= StringBuilder(values)
                                }

                                // Toggle in a comma list. If the value occurs, it is removed with
                                // the comma before it, or, when it is first, with the comma after
                                // it. Otherwise it is appended. For "1,3", tapping 3 finds index 2
                                // and removes range 1 to 3, giving "1". Tapping 1 removes range 0
                                // to 2, giving "3". Tapping 2 gives "1,3,2". contains and indexOf
                                // are substring searches, so the first occurrence is the one
                                // removed.
                                if(commaSeparatedValues.contains(model.Value)){
                                    var index = commaSeparatedValues.indexOf(model.Value)
                                    if(index!=0){
                                        commaSeparatedValues.replace(index - 1, index + model.Value.length, "")
                                    }else{
                                        if(commaSeparatedValues.length>model.Value.length){
                                            commaSeparatedValues.replace(index, model.Value.length + 1, "")
                                        }else{
                                            commaSeparatedValues.replace(index, model.Value.length, "")                                        }
                                    }
                                }else{
                                    if(commaSeparatedValues.length>0){
                                        commaSeparatedValues.append("," +model.Value)
                                    }else{
                                        commaSeparatedValues.append(model.Value)
                                    }
                                }

                                // FilterType is the kind name, so pada ends up as
                                // {"FilterType":"NakshatraPada","Value":"1,3"}. Search later reads
                                // only its Value.
                                jsonInput.put("FilterType", filterType)
                                jsonInput.put("Value", commaSeparatedValues.toString())

                                pada = jsonInput.toString()
                            }

                            // The item's isSelected in adapterData is also flipped. The chain
                            // finds the row whose Value is selectedPlanet, then the section of
                            // this Type, then the item with this Key. If any step finds nothing,
                            // the read gives false and the write is skipped.
                            var checkBoxValue = adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected ?: false

                            adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected = !checkBoxValue

                            // Refreshes the highlighted filter-kind row and rebinds this checkbox,
                            // which sets it again from the updated string.
                            planetsAdapter?.notifyItemChanged(selectedIntex)
                            notifyItemChanged(position)
                        }
                        else if(filterType=="Sign"){
                            var jsonInput = JSONObject()

                            if(signs.isNotEmpty()){
                                jsonInput = JSONObject(signs)
                            }

                            var commaSeparatedValues = StringBuilder()

                            if(jsonInput.has("Value")){
                                var values = jsonInput.getString("Value").toString()
                                commaSeparatedValues= StringBuilder(values)
                            }

                            // Signs are toggled by the item's Value with the same comma-list rule
                            // as pada. For example, "A,B" with B tapped becomes "A".
                            if(commaSeparatedValues.contains(model.Value)){
                                var index = commaSeparatedValues.indexOf(model.Value)
                                if(index!=0){
                                    commaSeparatedValues.replace(index - 1, index + model.Value.length, "")
                                }else{
                                    if(commaSeparatedValues.length>model.Value.length){
                                        commaSeparatedValues.replace(index, model.Value.length + 1, "")
                                    }else {
                                        commaSeparatedValues.replace(index, model.Value.length, "")
                                    }
                                }
                            }else{
                                if(commaSeparatedValues.length>0){
                                    commaSeparatedValues.append("," +model.Value)
                                }else{
                                    commaSeparatedValues.append(model.Value)
                                }
                            }

                            jsonInput.put("FilterType", filterType)
                            jsonInput.put("Value", commaSeparatedValues.toString())

                            signs = jsonInput.toString()

                            var checkBoxValue = adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected ?: false

                            adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected = !checkBoxValue

                            planetsAdapter?.notifyItemChanged(selectedIntex)
                            notifyItemChanged(position)
                        }else if(filterType=="Nakshatralist"){
                            var jsonInput = JSONObject()

                            // Nakshatra picks are kept in two parallel lists, both toggled on the
                            // same tap. Server keys go to nakshatralist with FilterType
                            // Nakshatralist, and labels go to nakshatranamelist with FilterType
                            // nakshatraname_list. Search sends both when their Values are
                            // non-empty.
                            var jsonInput1= JSONObject()

                            if(nakshatralist.isNotEmpty()){
                                jsonInput = JSONObject(nakshatralist)
                            }

                            if(nakshatranamelist.isNotEmpty()){
                                jsonInput1 = JSONObject(nakshatranamelist)
                            }

                            var commaSeparatedValues = StringBuilder()

                            if(jsonInput.has("Value")){
                                var values = jsonInput.getString("Value").toString()
                                commaSeparatedValues= StringBuilder(values)
                            }

                            // The key list is toggled by model.Key. If removing one list by
                            // substring search lands on a different item than the label list, the
                            // two lists stop matching position for position.
                            if(commaSeparatedValues.contains(model.Key)){
                                var index = commaSeparatedValues.indexOf(model.Key)
                                if(index!=0){
                                    commaSeparatedValues.replace(index - 1, index + model.Key.length, "")
                                }else{
                                    if(commaSeparatedValues.length>model.Key.length) {
                                        commaSeparatedValues.replace(index, model.Key.length + 1, "")
                                    }else{
                                        commaSeparatedValues.replace(index, model.Key.length, "")
                                    }
                                }
                            }else{
                                if(commaSeparatedValues.length>0){
                                    commaSeparatedValues.append("," +model.Key)
                                }else{
                                    commaSeparatedValues.append(model.Key)
                                }
                            }

                            var commaSeparatedValues1 = StringBuilder()
                            if(jsonInput1.has("Value")){
                                var values = jsonInput1.getString("Value").toString()
                                commaSeparatedValues1= StringBuilder(values)
                            }

                            // The label list is toggled by model.Value with the same rule. For
                            // example, "X,Y" with X tapped removes range 0 to 2 and leaves "Y".
                            if(commaSeparatedValues1.contains(model.Value)){
                                var index = commaSeparatedValues1.indexOf(model.Value)
                                if(index!=0){
                                    commaSeparatedValues1.replace(index - 1, index + model.Value.length, "")
                                }else{
                                    if(commaSeparatedValues1.length>model.Value.length) {
                                        commaSeparatedValues1.replace(index, model.Value.length + 1, "")
                                    }else{
                                        commaSeparatedValues1.replace(index,model.Value.length,"")
                                    }
                                }
                            }else{
                                if(commaSeparatedValues1.length>0){
                                    commaSeparatedValues1.append("," +model.Value)
                                }else{
                                    commaSeparatedValues1.append(model.Value)
                                }
                            }

                            jsonInput.put("FilterType", filterType)
                            jsonInput.put("Value", commaSeparatedValues.toString())

                            jsonInput1.put("FilterType", "nakshatraname_list")
                            jsonInput1.put("Value", commaSeparatedValues1.toString())

                            nakshatralist = jsonInput.toString()
                            nakshatranamelist = jsonInput1.toString()

                            var checkBoxValue = adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected ?: false

                            adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected = !checkBoxValue

                            planetsAdapter?.notifyItemChanged(selectedIntex)
                            notifyItemChanged(position)
                        }else if(filterType=="Planet"){
                            var jsonInput = JSONObject()

                            if(planet.isNotEmpty()){
                                jsonInput = JSONObject(planet)
                            }

                            var commaSeparatedValues = StringBuilder()

                            if(jsonInput.has("Value")){
                                var values = jsonInput.getString("Value").toString()
                                commaSeparatedValues= StringBuilder(values)
                            }

                            // Planet picks are toggled by the item's Value and stored as
                            // {"FilterType":"Planet","Value":"a,b"}. Search sends this as its own
                            // object, apart from the PLANETS list built by the planet rows.
                            if(commaSeparatedValues.contains(model.Value)){
                                var index = commaSeparatedValues.indexOf(model.Value)
                                if(index!=0){
                                    commaSeparatedValues.replace(index - 1, index + model.Value.length, "")
                                }else{
                                    if(commaSeparatedValues.length>model.Value.length) {
                                        commaSeparatedValues.replace(index, model.Value.length + 1, "")
                                    }else{
                                        commaSeparatedValues.replace(index, model.Value.length, "")
                                    }
                                }
                            }else{
                                if(commaSeparatedValues.length>0){
                                    commaSeparatedValues.append("," +model.Value)
                                }else{
                                    commaSeparatedValues.append(model.Value)
                                }
                            }

                            jsonInput.put("FilterType", filterType)
                            jsonInput.put("Value", commaSeparatedValues.toString())

                            planet = jsonInput.toString()

                            var checkBoxValue = adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected ?: false

                            adapterData.find { item ->
                                item.Value == selectedPlanet
                            }?.Sections?.find { section ->
                                section.Type == selectedSectionType
                            }?.Models?.find { modil->
                                modil.Key == model.Key
                            }?.isSelected = !checkBoxValue

                            planetsAdapter?.notifyItemChanged(selectedIntex)
                            notifyItemChanged(position)
                        }
                    }catch (e:Exception){
                        L.error(e)
                    }
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return sectionModel.Models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * An AppCompatCheckBox flips isChecked itself before the click listener runs. The
             * listener then rebinds the item, so the shown state follows the stored string.
             */
            var checkboxPlanet: AppCompatCheckBox =
                v.findViewById<AppCompatCheckBox>(R.id.checkboxPlanet)
        }
    }

}
