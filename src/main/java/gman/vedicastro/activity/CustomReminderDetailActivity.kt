/*
 * Builds the screen that creates or edits a reminder in one of two modes, chosen by the "Type"
 * extra. In "General" mode the user ticks Nakshatra, Tithi, Karana, Yoga and Dina values in
 * multi-choice dialogs. In "Personalize" mode a transit planet is paired with either a natal
 * planet or a natal house. In edit mode the "SelectedJson" extra prefills that state once in
 * onCreate. getData fetches the options into filterTypesModel, choices live in requestModel's six
 * slots and the planet and house fields, and Save serialises them with Gson and posts them.
 */
package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomReminderDetailBinding
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import org.json.JSONArray
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.Gson
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

/**
 * One activity instance holds all editing state in plain fields. onCreate wires every listener
 * against those fields, so the popups, dialogs and Save all read and write the same variables
 * rather than passing values between them.
 */
class CustomReminderDetailActivity : BaseActivity() {


    /**
     * Assigned only by a successful getData response. Each of its nakshatra, tithi, karana, yoga
     * and dina lists is read by position: an item's key is what gets stored and sent, and its
     * value is the label shown in the dialog and the summary.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    private lateinit var binding: ActivityCustomReminderDetailBinding

    /**
     * Filled from the "Type" extra. "General" and "Personalize" pick the visible layout and the
     * Save path. The layout switch in onCreate compares case-sensitively, while the prefill parse
     * and Save ignore case. Any other value leaves Save doing nothing.
     */
    var callReminder:String=""
    /**
     * Set to "TransitPlanet" or "NatalPlanet" when a planet popup opens. Each planet item handler
     * acts only when this matches its own popup's role, so a click in one popup cannot change the
     * other field.
     */
    var callPlanet:String=""
    /**
     * Empty when creating a reminder. When non-empty it is added as "MasterId" to both save
     * requests. The "SelectedJson" extra is read only when this extra is present.
     */
    var MasterId:String=""
    var SelectedJson:String=""
    /**
     * Recreated on every anchor click. Every item handler dismisses whichever popup was created
     * last, which is always the one holding the clicked item, because item views are reachable
     * only through a shown popup.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Inflated once in onCreate and reused for every transit-planet popup, so the highlight
     * colours set on its items persist between openings until repainted.
     */
    private lateinit var morePopup_view: View
    /**
     * A second, independent inflation of the same planet layout, used for the natal-planet popup
     * so its items have their own listeners and colours.
     */
    private lateinit var more_N_Popup_view: View
    /**
     * Reused house popup whose twelve labels are looked up once into the tv_house_ fields.
     */
    private lateinit var moreHousePopup_view: View
    /**
     * Planet names are stored as fixed English strings, whatever the UI language. These are the
     * exact strings sent to the server and compared by the click handlers. Both planet fields
     * default to "Moon".
     */
    var TransitPlanet:String="Moon"
    var NatalPlanet:String="Moon"
    /**
     * House is the display label "House N" and HousePos is the bare number as a string, "1" to
     * "12". Every house handler updates both together, and only HousePos is sent and used for
     * highlighting.
     */
    var House:String="House 1"
    var HousePos:String="1"
    private lateinit var tv_house_1: AppCompatTextView
    private lateinit var tv_house_2: AppCompatTextView
    private lateinit var tv_house_3: AppCompatTextView
    private lateinit var tv_house_4: AppCompatTextView
    private lateinit var tv_house_5: AppCompatTextView
    private lateinit var tv_house_6: AppCompatTextView
    private lateinit var tv_house_7: AppCompatTextView
    private lateinit var tv_house_8: AppCompatTextView
    private lateinit var tv_house_9: AppCompatTextView
    private lateinit var tv_house_10: AppCompatTextView
    private lateinit var tv_house_11: AppCompatTextView
    private lateinit var tv_house_12: AppCompatTextView

    /**
     * Items of the transit popup. ascendant is hidden in onCreate, so nine planets remain
     * selectable.
     */
    private lateinit var ascendant: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView

    /**
     * Items of the natal popup. They mirror the transit set one for one, and n_ascendant is
     * likewise hidden.
     */
    private lateinit var n_ascendant: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView


    /**
     * initialize fills this in a fixed order: 0 Nakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4
     * Yoga, 5 Dina. The prefill, every dialog and updateSelectedValues address slots by these
     * indexes, so reordering the list would break all of them at once.
     */
    private var requestModel: MutableList<GeneralTransitRequestModel> = mutableListOf()
    /**
     * Rebuilt with exactly one entry on every Personalize save, then serialised by
     * setPersonalizedTransit.
     */
    private var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> = mutableListOf()

    /**
     * True means planet-to-planet mode and false means planet-to-house mode. It is changed by the
     * radio group and the prefill, and read only by Save to choose which request entry to build.
     */
    private var isPlanetConjuction:Boolean=true


    /**
     * One slot of the General request, serialised as part of a JSON array. selectValues holds item
     * keys and displayValues their labels, kept in step by the dialogs. values is the comma-joined
     * key string. displayDetails takes precedence over displayValues in the summary.
     */
    data class GeneralTransitRequestModel(
        var type : String="",
        var selectValues: MutableList<String> = mutableListOf(),
        var values: String="",
        var displayValues: MutableList<String>  = mutableListOf(),
        var displayTitle : String="",
        var displayDetails: MutableList<DetailModel> = mutableListOf(),
    ) {
        /**
         * One planet/sign pair, rendered in the summary as "Planet, Sign" under its slot's title.
         */
        data class DetailModel(var Planet: String = "", var Sign: String = "")
    }

    /**
     * Gson uses these property names as the JSON keys. Save leaves NatalHouse empty for
     * "PLANET_CONJUNCT" and NatalPlanet empty for "HOUSE_CONJUNCT".
     */
    data class PersonalizedTransitRequestModel(
        val TransitPlanet: String,
        val NatalPlanet : String,
        val NatalHouse : String,
        val SectionType : String,
    )

    /**
     * The order matters here. Binding comes first, then initialize, then the popups, the extras,
     * the prefill, the listeners and finally the option fetch. Each step reads state that the
     * earlier steps set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A language-setup failure is only printed, so the screen still opens in whatever
            // locale is already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityCustomReminderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        /**
         * Must run before the prefill below, because both prefill branches write into
         * requestModel's six slots by index.
         */
        initialize()
        setupNavigationBar("","")

        /**
         * findViewById is called on the inflated popup view, not the activity, because these items
         * are not part of the activity layout.
         */
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)
        venus = morePopup_view.findViewById(R.id.venus)
        mars = morePopup_view.findViewById(R.id.mars)
        jup = morePopup_view.findViewById(R.id.jup)
        saturn = morePopup_view.findViewById(R.id.saturn)
        mercury = morePopup_view.findViewById(R.id.mercury)
        rahu = morePopup_view.findViewById(R.id.rahu)
        ketu = morePopup_view.findViewById(R.id.ketu)
        ascendant = morePopup_view.findViewById(R.id.ascendant)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))


        more_N_Popup_view = View.inflate(this, R.layout.nadi_planets_popup, null)
        n_moon = more_N_Popup_view.findViewById(R.id.moon)
        n_sun = more_N_Popup_view.findViewById(R.id.sun)
        n_venus = more_N_Popup_view.findViewById(R.id.venus)
        n_mars = more_N_Popup_view.findViewById(R.id.mars)
        n_jup = more_N_Popup_view.findViewById(R.id.jup)
        n_saturn = more_N_Popup_view.findViewById(R.id.saturn)
        n_mercury = more_N_Popup_view.findViewById(R.id.mercury)
        n_rahu = more_N_Popup_view.findViewById(R.id.rahu)
        n_ketu = more_N_Popup_view.findViewById(R.id.ketu)
        n_ascendant = more_N_Popup_view.findViewById(R.id.ascendant)
        /**
         * The ascendant entry exists in the shared popup layout but is hidden in both copies, so
         * it can never be picked.
         */
        ascendant.gone()
        n_ascendant.gone()

        moreHousePopup_view = View.inflate(this, R.layout.layout_house_popup, null)
        tv_house_1 = moreHousePopup_view.findViewById(R.id.tv_house_1)
        tv_house_2 = moreHousePopup_view.findViewById(R.id.tv_house_2)
        tv_house_3 = moreHousePopup_view.findViewById(R.id.tv_house_3)
        tv_house_4 = moreHousePopup_view.findViewById(R.id.tv_house_4)
        tv_house_5 = moreHousePopup_view.findViewById(R.id.tv_house_5)
        tv_house_6 = moreHousePopup_view.findViewById(R.id.tv_house_6)
        tv_house_7 = moreHousePopup_view.findViewById(R.id.tv_house_7)
        tv_house_8 = moreHousePopup_view.findViewById(R.id.tv_house_8)
        tv_house_9 = moreHousePopup_view.findViewById(R.id.tv_house_9)
        tv_house_10 = moreHousePopup_view.findViewById(R.id.tv_house_10)
        tv_house_11 = moreHousePopup_view.findViewById(R.id.tv_house_11)
        tv_house_12 = moreHousePopup_view.findViewById(R.id.tv_house_12)

        if(intent.hasExtra("Type")){
            callReminder = intent.getStringExtra("Type").toString()
        }
        /**
         * SelectedJson is read only inside this check, so a prefill happens only when an existing
         * reminder's MasterId is supplied.
         */
        if(intent.hasExtra("MasterId")){
            MasterId = intent.getStringExtra("MasterId").toString()
            if(intent.hasExtra("SelectedJson")){
                SelectedJson = intent.getStringExtra("SelectedJson").toString()
            }
        }

        /**
         * Only one of the two layouts is made visible. Personalize mode starts in planet-conjunct
         * form with the house row hidden; the prefill may switch this.
         */
        if (callReminder.equals("General")){
            binding.tvTitle.text = prefs.str_general_transit
            binding.layGenralTransit.visible()
            binding.layPersonalizeTransit.gone()
        }else if(callReminder.equals("Personalize")){
            binding.tvTitle.text = prefs.str_personal_transit
            binding.layPersonalizeTransit.visible()
            binding.layGenralTransit.gone()
            binding.tvTransitplanet.visible()
            binding.tvNatalplanet.visible()
            binding.tvNatalplanet.visible()
            binding.tvHouseBased.gone()
            binding.house.gone()
            isPlanetConjuction = true
        }

        /**
         * With no SelectedJson, the screen keeps the defaults: Moon/Moon/House 1, and six empty
         * General slots.
         */
        if(SelectedJson.isNotEmpty()){

            // Each array element overwrites the same fields and views, so with several entries the
            // last one decides what is shown and later saved.
            if(callReminder.equals("Personalize",true)){
                try {
                    val jsonArray = JSONArray(SelectedJson)
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                         // A missing key makes getString throw. The catch below only logs it, so
                         // fields assigned earlier in the same pass keep their new values and the
                         // rest keep their defaults.
                         TransitPlanet = item.getString("TransitPlanet") ?: "Moon"
                         NatalPlanet = item.getString("NatalPlanet") ?: "Moon"
                        // An empty NatalHouse falls back to "House 1" and position "1". A value
                        // of "5" becomes "House 5".
                        House = if (item.getString("NatalHouse").isNotEmpty()) "House "+ item.getString("NatalHouse") else "House 1"
                        HousePos = item.getString("NatalHouse").ifEmpty { "1" }

                        binding.tvTransitplanet.setText(TransitPlanet)
                        binding.tvNatalplanet.setText(NatalPlanet)
                        binding.house.setText(House)

                        // "HOUSE_CONJUNCT" switches to house mode. Any other SectionType gives
                        // planet mode. The radio group listener is attached only after this block,
                        // so these isChecked changes do not run it, and it cannot reset the
                        // prefilled NatalPlanet to "Moon".
                        if(item.getString("SectionType").equals("HOUSE_CONJUNCT")){
                            binding.tvTransitplanet.visible()
                            binding.tvNatalplanetBased.gone()
                            binding.tvNatalplanet.gone()
                            binding.tvHouseBased.visible()
                            binding.house.visible()
                            isPlanetConjuction = false
                            binding.radioPlanetConjuct.isChecked = false
                            binding.radioHouseConjuct.isChecked = true
                            // Repaints the house popup so the saved house is already highlighted
                            // when it first opens.
                            setUnselectHouseViews()
                            setselectHouseViews(HousePos)
                        }else{
                            binding.tvTransitplanet.visible()
                            binding.tvNatalplanetBased.visible()
                            binding.tvNatalplanet.visible()
                            binding.tvHouseBased.gone()
                            binding.house.gone()
                            isPlanetConjuction = true
                            binding.radioPlanetConjuct.isChecked = true
                            binding.radioHouseConjuct.isChecked = false
                        }
                    }
                }catch (e: Exception) {
                    L.error(e)
                }
            }else {

                        // General prefill: each item's "Type" selects a slot, and its SelectValues
                        // and DisplayValues are appended there in order. A "Planet" item lands in
                        // slot 3 and replaces that slot's initial "PlanetSigns" type with its own.
                        // Items with any other Type are skipped.
                        val jsonArray = JSONArray(SelectedJson)
                        for (i in 0 until jsonArray.length()) {
                            val item = jsonArray.getJSONObject(i)
                            val displayValues = mutableListOf<String>()
                            val selectValues = mutableListOf<String>()

                            val data = item.getJSONArray("DisplayValues")
                            val data1 = item.getJSONArray("SelectValues")
                            for (j in 0 until data.length()) {
                                displayValues.add(data.get(j).toString())
                            }
                            for (j in 0 until data1.length()) {
                                selectValues.add(data1.get(j).toString())
                            }

                            if (item.getString("Type").equals("Nakshatra")) {
                                // addAll appends rather than replaces, so two items with the same
                                // Type merge into one slot.
                                requestModel[0].selectValues.addAll(selectValues)
                                requestModel[0].displayValues.addAll(displayValues)
                                requestModel[0].displayTitle = item.getString("DisplayTitle")
                                requestModel[0].type = item.getString("Type")
                            } else if (item.getString("Type").equals("Tithi")) {
                                requestModel[1].selectValues.addAll(selectValues)
                                requestModel[1].displayValues.addAll(displayValues)
                                requestModel[1].displayTitle = item.getString("DisplayTitle")
                                requestModel[1].type = item.getString("Type")
                            } else if (item.getString("Type").equals("Karana")) {
                                requestModel[2].selectValues.addAll(selectValues)
                                requestModel[2].displayValues.addAll(displayValues)
                                requestModel[2].displayTitle = item.getString("DisplayTitle")
                                requestModel[2].type = item.getString("Type")
                            } else if (item.getString("Type").equals("Planet")) {
                                requestModel[3].selectValues.addAll(selectValues)
                                requestModel[3].displayValues.addAll(displayValues)
                                requestModel[3].displayTitle = item.getString("DisplayTitle")
                                requestModel[3].type = item.getString("Type")
                            } else if (item.getString("Type").equals("Yoga")) {
                                requestModel[4].selectValues.addAll(selectValues)
                                requestModel[4].displayValues.addAll(displayValues)
                                requestModel[4].displayTitle = item.getString("DisplayTitle")
                                requestModel[4].type = item.getString("Type")
                            } else if (item.getString("Type").equals("Dina")) {
                                requestModel[5].selectValues.addAll(selectValues)
                                requestModel[5].displayValues.addAll(displayValues)
                                requestModel[5].displayTitle = item.getString("DisplayTitle")
                                requestModel[5].type = item.getString("Type")
                            }
                        }
                        // Ticks each checkbox whose slot now has keys and renders the summary of
                        // the prefilled values.
                        updateSelectedValues()
                    }
        }


        /**
         * Switching to planet mode always resets NatalPlanet to "Moon", even if another planet was
         * chosen earlier. Switching to house mode keeps HousePos and TransitPlanet. Neither branch
         * repaints the popups, because they are repainted each time one opens.
         */
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioPlanetConjuct -> {
                    binding.tvTransitplanet.visible()
                    binding.tvNatalplanetBased.visible()
                    binding.tvNatalplanet.visible()
                    binding.tvHouseBased.gone()
                    binding.house.gone()
                    NatalPlanet = "Moon"
                    binding.tvNatalplanet.setText(NatalPlanet)
                    isPlanetConjuction = true
                }
                R.id.radioHouseConjuct -> {
                    binding.tvTransitplanet.visible()
                    binding.tvNatalplanetBased.gone()
                    binding.tvNatalplanet.gone()
                    binding.tvHouseBased.visible()
                    binding.house.visible()
                    isPlanetConjuction = false
                }
            }
        }



        /**
         * In General mode a save is sent only when at least one of the five checkboxes is ticked.
         * updateSelectedValues ticks a box exactly when its slot has keys, so an empty selection
         * is silently ignored. Slot 3 has no checkbox and cannot enable saving on its own.
         * Personalize mode always sends.
         */
        binding.tvSave.setOnClickListener {
            if (callReminder.equals("General",true)){
                if (binding.checkboxNakshatra.isChecked || binding.checkboxTithi.isChecked
                    || binding.checkboxKarana.isChecked || binding.checkboxYoga.isChecked
                    || binding.checkboxDina.isChecked
                ){
                    setGeneralTransit()
                }
            }else if(callReminder.equals("Personalize",true)) {
                // Planet mode sends the natal planet with an empty house. House mode sends the
                // house number with an empty natal planet.
                if (isPlanetConjuction){
                    personalied_requestModel = mutableListOf()
                    personalied_requestModel.add(PersonalizedTransitRequestModel(TransitPlanet,NatalPlanet,"","PLANET_CONJUNCT"))
                }else{
                    personalied_requestModel = mutableListOf()
                    personalied_requestModel.add(PersonalizedTransitRequestModel(TransitPlanet,"",HousePos,"HOUSE_CONJUNCT"))

                }
                setPersonalizedTransit()
            }
        }

        binding.checkboxNakshatra.text = prefs.languagePrefs.str_nakshatra
        /**
         * The dialog is built afresh on every click. The first tap on the checkbox toggles it, and
         * updateSelectedValues later sets it back from the slot's data, so the tick always
         * reflects whether any keys are stored.
         */
        binding.checkboxNakshatra.setOnClickListener {
            // filterTypesModel is assigned only when the filter-types request succeeds. Until
            // then, the click only restores the checkbox state and no dialog opens.
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setTitle("${prefs.languagePrefs.str_choose} ${prefs.languagePrefs.str_nakshatra}")
            builder.setCancelable(false)
            // checkedItems and titleList are filled in the list's own order, so the dialog's
            // position `which` maps back to the same nakshatra item. A key already in slot 0
            // appears pre-ticked on reopening.
            val checkedItems = BooleanArray(filterTypesModel.nakshatra.size)
            val titleList = mutableListOf<CharSequence>()
            var count = 0
            for (i in filterTypesModel.nakshatra) {
                checkedItems[count] = requestModel[0].selectValues.contains(i.key)
                titleList.add(i.value)
                count++
            }

            // Every toggle edits slot 0 immediately, not on "Set". The dialog cannot be cancelled,
            // so "Set" is the only way out, and changes made before it are already kept.
            builder.setMultiChoiceItems(titleList.toTypedArray(), checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    requestModel[0].selectValues.add(filterTypesModel.nakshatra[which].key)
                    requestModel[0].displayValues.add(filterTypesModel.nakshatra[which].value)
                } else {
                    // The key and the label are removed by value, and remove drops the first equal
                    // element of each list.
                    requestModel[0].selectValues.remove(filterTypesModel.nakshatra[which].key)
                    requestModel[0].displayValues.remove(filterTypesModel.nakshatra[which].value)
                }
                // The list's toString brackets and comma-space separators are turned into a plain
                // comma list. For example, keys ["3","7"] give "[3, 7]", then "3, 7", then "3,7".
                // An empty list gives "[]", which becomes "".
                requestModel[0].values = requestModel[0].selectValues.toString().substring(1, requestModel[0].selectValues.toString().length - 1).replace(", ",",")
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { dialog, which ->
                dialog.dismiss()
                updateSelectedValues()
            }
            builder.create().show()

        }//nakshatra
        binding.checkboxTithi.text = prefs.languagePrefs.str_tithi
        /**
         * Same flow as the Nakshatra dialog, bound to filterTypesModel.tithi and slot 1.
         */
        binding.checkboxTithi.setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setTitle("${prefs.languagePrefs.str_choose} ${prefs.languagePrefs.str_tithi}")
            builder.setCancelable(false)
            val checkedItems = BooleanArray(filterTypesModel.tithi.size)
            val titleList = mutableListOf<CharSequence>()

            var count = 0
            for (i in filterTypesModel.tithi) {
                checkedItems[count] = requestModel[1].selectValues.contains(i.key)
                titleList.add(i.value)
                count++
            }

            builder.setMultiChoiceItems(titleList.toTypedArray(), checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    requestModel[1].selectValues.add(filterTypesModel.tithi[which].key)
                    requestModel[1].displayValues.add(filterTypesModel.tithi[which].value)
                } else {
                    requestModel[1].selectValues.remove(filterTypesModel.tithi[which].key)
                    requestModel[1].displayValues.remove(filterTypesModel.tithi[which].value)
                }
                requestModel[1].values = requestModel[1].selectValues.toString().substring(1, requestModel[1].selectValues.toString().length - 1).replace(", ",",")
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { dialog, which ->
                dialog.dismiss()
                updateSelectedValues()
            }
            builder.create().show()
        }//tithi
        /**
         * Same flow bound to filterTypesModel.karana and slot 2. Its checkbox label is set further
         * down, together with Dina's.
         */
        binding.checkboxKarana.setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setTitle("${prefs.languagePrefs.str_choose} ${prefs.languagePrefs.str_karana}")
            builder.setCancelable(false)
            val checkedItems = BooleanArray(filterTypesModel.karana.size)
            val titleList = mutableListOf<CharSequence>()

            var count = 0
            for (i in filterTypesModel.karana) {
                checkedItems[count] = requestModel[2].selectValues.contains(i.key)
                titleList.add(i.value)
                count++
            }

            builder.setMultiChoiceItems(titleList.toTypedArray(), checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    requestModel[2].selectValues.add(filterTypesModel.karana[which].key)
                    requestModel[2].displayValues.add(filterTypesModel.karana[which].value)
                } else {
                    requestModel[2].selectValues.remove(filterTypesModel.karana[which].key)
                    requestModel[2].displayValues.remove(filterTypesModel.karana[which].value)
                }
                requestModel[2].values = requestModel[2].selectValues.toString().substring(1, requestModel[2].selectValues.toString().length - 1).replace(", ",",")
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { dialog, which ->
                dialog.dismiss()
                updateSelectedValues()
            }
            builder.create().show()
        }//karna
        binding.checkboxYoga.text = prefs.languagePrefs.str_yoga
        /**
         * Same flow bound to filterTypesModel.yoga and slot 4. Slot 3 is skipped because
         * PlanetSigns has no dialog on this screen.
         */
        binding.checkboxYoga.setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setTitle("${prefs.languagePrefs.str_choose} ${prefs.languagePrefs.str_yoga}")
            builder.setCancelable(false)
            val checkedItems = BooleanArray(filterTypesModel.yoga.size)
            val titleList = mutableListOf<CharSequence>()
            var count = 0
            for (i in filterTypesModel.yoga) {
                checkedItems[count] = requestModel[4].selectValues.contains(i.key)
                titleList.add(i.value)
                count++
            }

            builder.setMultiChoiceItems(titleList.toTypedArray(), checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    requestModel[4].selectValues.add(filterTypesModel.yoga[which].key)
                    requestModel[4].displayValues.add(filterTypesModel.yoga[which].value)
                } else {
                    requestModel[4].selectValues.remove(filterTypesModel.yoga[which].key)
                    requestModel[4].displayValues.remove(filterTypesModel.yoga[which].value)
                }
                requestModel[4].values = requestModel[4].selectValues.toString().substring(1, requestModel[4].selectValues.toString().length - 1).replace(", ",",")
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { dialog, which ->
                dialog.dismiss()
                updateSelectedValues()
            }
            builder.create().show()
        }//yoga
        binding.checkboxDina.text = prefs.languagePrefs.str_dina
        binding.checkboxKarana.text = prefs.languagePrefs.str_karana
        /**
         * Same flow bound to filterTypesModel.dina and slot 5.
         */
        binding.checkboxDina.setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setTitle("${prefs.languagePrefs.str_choose} ${prefs.languagePrefs.str_dina}")
            builder.setCancelable(false)
            val checkedItems = BooleanArray(filterTypesModel.dina.size)
            val titleList = mutableListOf<CharSequence>()
            var count = 0
            for (i in filterTypesModel.dina) {
                checkedItems[count] = requestModel[5].selectValues.contains(i.key)
                titleList.add(i.value)
                count++
            }

            builder.setMultiChoiceItems(titleList.toTypedArray(), checkedItems) { dialog, which, isChecked ->
                if (isChecked) {
                    requestModel[5].selectValues.add(filterTypesModel.dina[which].key)
                    requestModel[5].displayValues.add(filterTypesModel.dina[which].value)
                } else {
                    requestModel[5].selectValues.remove(filterTypesModel.dina[which].key)
                    requestModel[5].displayValues.remove(filterTypesModel.dina[which].value)
                }
                requestModel[5].values = requestModel[5].selectValues.toString().substring(1, requestModel[5].selectValues.toString().length - 1).replace(", ",",")
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { dialog, which ->
                dialog.dismiss()
                updateSelectedValues()
            }
            builder.create().show()
        }//dina

        /**
         * The request is asynchronous, so onCreate carries on and the user can interact before
         * filterTypesModel exists.
         */
        getData()

        /**
         * Only the labels are localised. The click handlers below still assign fixed English
         * names, so saved reminders do not depend on the UI language.
         */
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun
        venus.text = prefs.languagePrefs.str_planet_venus
        mars.text = prefs.languagePrefs.str_planet_mars
        jup.text = prefs.languagePrefs.str_planet_jupiter
        saturn.text = prefs.languagePrefs.str_planet_saturn
        mercury.text = prefs.languagePrefs.str_planet_mercury
        rahu.text = prefs.languagePrefs.str_planet_rahu
        ketu.text = prefs.languagePrefs.str_planet_ketu
        n_moon.text = prefs.languagePrefs.str_planet_moon
        n_sun.text = prefs.languagePrefs.str_planet_sun
        n_venus.text = prefs.languagePrefs.str_planet_venus
        n_mars.text = prefs.languagePrefs.str_planet_mars
        n_jup.text = prefs.languagePrefs.str_planet_jupiter
        n_saturn.text = prefs.languagePrefs.str_planet_saturn
        n_mercury.text = prefs.languagePrefs.str_planet_mercury
        n_rahu.text = prefs.languagePrefs.str_planet_rahu
        n_ketu.text = prefs.languagePrefs.str_planet_ketu


        /**
         * Every planet item starts in the unselected colour. Opening a popup then highlights the
         * current choice.
         */
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        /**
         * callPlanet is set before showing, so only the transit-side handlers respond. The repaint
         * clears both popups and highlights TransitPlanet.
         */
        binding.tvTransitplanet.setOnClickListener {
            callPlanet = "TransitPlanet"
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.setContentView(morePopup_view)
            setUnselectViews()
            setselectViews(TransitPlanet)
            my_popup.showAt()
        }
        /**
         * Natal counterpart: it routes clicks to the n_ handlers and highlights NatalPlanet.
         */
        binding.tvNatalplanet.setOnClickListener {
            callPlanet = "NatalPlanet"
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.setContentView(more_N_Popup_view)
            setUnselectViews()
            setselectViews(NatalPlanet)
            my_popup.showAt()
        }

        /**
         * The house popup needs no role flag because its handlers only ever change House and
         * HousePos.
         */
        binding.house.setOnClickListener {
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.setContentView(moreHousePopup_view)
            setUnselectHouseViews()
            setselectHouseViews(HousePos)
            my_popup.showAt()
        }

        /**
         * Clicking the planet that is already selected does nothing, and the popup stays open.
         * Otherwise the new name is stored, the label is updated, every item is greyed, only the
         * clicked item is highlighted, and the popup closes.
         */
        moon.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Moon"){
                TransitPlanet = "Moon"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_moon.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Moon"){
                NatalPlanet = "Moon"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        sun.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Sun"){
                TransitPlanet = "Sun"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_sun.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Sun"){
                NatalPlanet = "Sun"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        venus.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Venus"){
                TransitPlanet = "Venus"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_venus.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Venus"){
                NatalPlanet = "Venus"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        mars.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Mars"){
                TransitPlanet = "Mars"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_mars.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Mars"){
                NatalPlanet = "Mars"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        /**
         * Jupiter is stored as lowercase "jupiter". setselectViews matches it by containing "jup",
         * ignoring case, so the highlight still finds it.
         */
        jup.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "jupiter"){
                TransitPlanet = "jupiter"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_jup.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "jupiter"){
                NatalPlanet = "jupiter"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        saturn.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Saturn"){
                TransitPlanet = "Saturn"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_saturn.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Saturn"){
                NatalPlanet = "Saturn"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        mercury.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Mercury"){
                TransitPlanet = "Mercury"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_mercury.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Mercury"){
                NatalPlanet = "Mercury"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        rahu.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "Rahu"){
                TransitPlanet = "Rahu"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_rahu.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "Rahu"){
                NatalPlanet = "Rahu"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        /**
         * Ketu is also stored in lowercase, as "ketu". setselectViews compares ignoring case, so
         * it still matches when highlighting.
         */
        ketu.setOnClickListener {
            if (callPlanet.equals("TransitPlanet") && TransitPlanet != "ketu"){
                TransitPlanet = "ketu"
                setUnselectViews()
                binding.tvTransitplanet.text = TransitPlanet
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        n_ketu.setOnClickListener {
            if (callPlanet.equals("NatalPlanet") && NatalPlanet != "ketu"){
                NatalPlanet = "ketu"
                setUnselectViews()
                binding.tvNatalplanet.text = NatalPlanet
                n_ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }

        /**
         * House handlers follow the planet pattern. Reselecting the current house does nothing;
         * otherwise both House and HousePos are updated and the clicked label is highlighted.
         */
        tv_house_1.setOnClickListener {
            if (House != "House 1"){
                House = "House 1"
                HousePos = "1"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_1.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_2.setOnClickListener {
            if (House != "House 2"){
                House = "House 2"
                HousePos = "2"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_2.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_3.setOnClickListener {
            if (House != "House 3"){
                House = "House 3"
                HousePos = "3"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_3.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_4.setOnClickListener {
            if (House != "House 4"){
                House = "House 4"
                HousePos = "4"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_4.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_5.setOnClickListener {
            if (House != "House 5"){
                House = "House 5"
                HousePos = "5"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_5.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_6.setOnClickListener {
            if (House != "House 6"){
                House = "House 6"
                HousePos = "6"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_6.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_7.setOnClickListener {
            if (House != "House 7"){
                House = "House 7"
                HousePos = "7"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_7.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_8.setOnClickListener {
            if (House != "House 8"){
                House = "House 8"
                HousePos = "8"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_8.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_9.setOnClickListener {
            if (House != "House 9"){
                House = "House 9"
                HousePos = "9"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_9.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_10.setOnClickListener {
            if (House != "House 10"){
                House = "House 10"
                HousePos = "10"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_10.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_11.setOnClickListener {
            if (House != "House 11"){
                House = "House 11"
                HousePos = "11"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_11.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }
        tv_house_12.setOnClickListener {
            if (House != "House 12"){
                House = "House 12"
                HousePos = "12"
                setUnselectHouseViews()
                binding.house.text = House
                tv_house_12.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
            }
        }

    }

    /**
     * Greys all twelve house labels. Callers run this before setselectHouseViews so that only one
     * label stays highlighted.
     */
    private fun setUnselectHouseViews() {
        tv_house_1.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_2.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_3.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_4.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_5.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_6.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_7.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_8.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_9.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_10.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_11.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_12.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    /**
     * Highlights by exact string match on "1" to "12". Any other value, such as "0", "13" or " 5",
     * leaves every label grey.
     */
    private fun setselectHouseViews(housePos : String){
        if(housePos == "1"){
            tv_house_1.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "2"){
            tv_house_2.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "3"){
            tv_house_3.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "4"){
            tv_house_4.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "5"){
            tv_house_5.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "6"){
            tv_house_6.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "7"){
            tv_house_7.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "8"){
            tv_house_8.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "9"){
            tv_house_9.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "10"){
            tv_house_10.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "11"){
            tv_house_11.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "12"){
            tv_house_12.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
    }

    /**
     * Creates the six slots in the order that every index in this class relies on, with an empty
     * selection and a localised title each. It then ticks nothing and hides the summary, because
     * all slots are empty.
     */
    fun initialize() {
        requestModel = arrayListOf()
        requestModel.add(GeneralTransitRequestModel("Nakshatra", displayTitle = prefs.languagePrefs.str_nakshatra))
        requestModel.add(GeneralTransitRequestModel("Tithi", displayTitle = prefs.languagePrefs.str_tithi))
        requestModel.add(GeneralTransitRequestModel("Karana", displayTitle = prefs.languagePrefs.str_karana))
        requestModel.add(GeneralTransitRequestModel("PlanetSigns", displayTitle = prefs.languagePrefs.str_planet))
        requestModel.add(GeneralTransitRequestModel("Yoga", displayTitle = prefs.languagePrefs.str_yoga))
        requestModel.add(GeneralTransitRequestModel("Dina", displayTitle = prefs.languagePrefs.str_dina))

        updateSelectedValues()
    }

    /**
     * Derives the checkbox ticks and the summary text from requestModel alone, so any code that
     * edits a slot must call this afterwards to keep the screen in step.
     */
    private fun updateSelectedValues() {

        binding.checkboxNakshatra.isChecked = requestModel[0].selectValues.isNotEmpty()
        binding.checkboxTithi.isChecked = requestModel[1].selectValues.isNotEmpty()
        binding.checkboxKarana.isChecked = requestModel[2].selectValues.isNotEmpty()
        binding.checkboxYoga.isChecked = requestModel[4].selectValues.isNotEmpty()
        binding.checkboxDina.isChecked = requestModel[5].selectValues.isNotEmpty()

        if(requestModel.isEmpty())
            binding.tvSelectedValues.gone()
        else{
            var selectedValues = ""
            var showSelectedContainer = false
            // Each entry adds at most one group. A non-empty displayDetails wins over
            // displayValues, so an entry with both shows only its planet/sign pairs.
            requestModel.forEach {
                if (it.displayDetails.isNotEmpty()) {
                    if (selectedValues.isNotEmpty())
                        selectedValues += "<br>"

                    selectedValues += "<b>${it.displayTitle}</b><br>"
                    it.displayDetails.forEach {
                        // Each line starts with an em space and a hollow bullet entity, which
                        // fromHtml renders as an indented bullet.
                        selectedValues += "&emsp;&#9702; ${it.Planet}, ${it.Sign}" + "<br>"
                    }
                    showSelectedContainer = true
                } else if (it.displayValues.isNotEmpty()) {
                    if (selectedValues.isNotEmpty())
                        selectedValues += "<br>"

                    selectedValues += "<b>${it.displayTitle}</b><br>"
                    it.displayValues.forEach {
                        selectedValues += "&emsp;&#9702; $it" + "<br>"
                    }
                    showSelectedContainer = true
                }
            }

            // The header is always prepended, but it reaches the screen only when at least one
            // group was added.
            selectedValues = "<b>${prefs.languagePrefs.str_selected_values}</b><br><br>" + selectedValues



            if (showSelectedContainer) {
                binding.tvSelectedValues.text = fromHtml(selectedValues)
                binding.tvSelectedValues.visible()
            } else
                binding.tvSelectedValues.gone()
        }
    }

    /**
     * Requests every filter type in one call, using "Type" "All". On failure, a non-success status
     * or a missing body, filterTypesModel stays unassigned and the checkbox dialogs remain inert.
     */
    private fun getData() {
        if (isNetworkAvailable(this)){
            ProgressHUD.show(this)

            val fields = hashMapOf<String, String>()

            fields["Type"] = "All"
            PostRetrofit.getService().callTransitFinderFilterTypes(
                PostRetrofit.fieldsWithCutomLocation(fields)
            ).enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD();
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<TransitFinderFiltersModel>>,
                    response: Response<BaseModel<TransitFinderFiltersModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.details?.let { details ->
                            filterTypesModel = details.items
                            // Refreshes the ticks and summary once the options have arrived.
                            updateSelectedValues()
                        }
                    }
                }
            })
        }else
            L.t(prefs.languagePrefs.str_make_sure_device)
    }

     /************************************************************************************
     *********************************   Network calls  ********************************
     ************************************************************************************/
    //if edit or create general or personalied mode, this method is using
    private fun setGeneralTransit() {
        // Sends all six slots, including empty ones, as one JSON array under "ProcessPlanets". The
        // profile id, user token and saved location are added alongside. Adding MasterId turns the
        // request into an edit of that reminder.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // Gson takes the JSON keys from the property names: type, selectValues, values,
            // displayValues, displayTitle and displayDetails.
            val jsonString = Gson().toJson(requestModel)
            val parameters = HashMap<String, String>()
            parameters["ProcessPlanets"] = jsonString
            parameters["ProfileId"] = prefs.masterProfileId
            parameters["UserToken"] = NativeUtils.getUserToken()
            parameters["Longitude"] = prefs.masterProfileLongitude
            parameters["Latitude"] = prefs.masterProfileLatitude
            parameters["LocationOffset"] = prefs.masterProfileLocationOffset

            if (MasterId.isNotEmpty()) {
                parameters["MasterId"] = MasterId
            }

            PostRetrofit.getService(180).setGeneralAlert(PostRetrofit.fieldsWithCutomLocation(parameters))
                .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                    override fun onResponse(
                        call: Call<Models.CustomReminderCreateModel>,
                        response: Response<Models.CustomReminderCreateModel>
                    ) {
                        // On success the server's message is shown, the screen closes, and the
                        // list screen's refresh flag is set. A success with no body throws at the
                        // !! and lands in the catch, which only dismisses the progress overlay. A
                        // non-success status closes the overlay and keeps the screen open with no
                        // message.
                        try {
                            ProgressHUD.dismissHUD()
                            val model = response.body()
                            if (response.isSuccessful) {
                                L.t(model!!.details.message)
                                finish()
                                CustomReminderListActivity.isNeedRefresh = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }

                    }

                    // A transport failure is logged and a generic error toast is shown, and the
                    // screen stays open so the user can retry.
                    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                        L.t(prefs.languagePrefs.str_something_went_wrong)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    //if edit or create personalied  mode, this method is using
    private fun setPersonalizedTransit() {
        // Uses the same parameters as the General save, but "ProcessPlanets" carries the one-entry
        // personalised list built by the Save handler.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val parameters = HashMap<String, String>()
            val jsonString = Gson().toJson(personalied_requestModel)

            parameters["ProcessPlanets"] = jsonString
            parameters["ProfileId"] = prefs.masterProfileId
            parameters["UserToken"] = NativeUtils.getUserToken()
            parameters["Longitude"] = prefs.masterProfileLongitude
            parameters["Latitude"] = prefs.masterProfileLatitude
            parameters["LocationOffset"] = prefs.masterProfileLocationOffset

            if (MasterId.isNotEmpty()) {
                parameters["MasterId"] = MasterId
            }

            PostRetrofit.getService().setPersonalizedAlert(PostRetrofit.fieldsWithCutomLocation(parameters))
                .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                    // Here a transport failure is only logged, with no toast, and the screen stays
                    // open.
                    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.CustomReminderCreateModel>,
                        response: Response<Models.CustomReminderCreateModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // The screen closes and the refresh flag is set only when the response is
                        // successful and has a body. Otherwise only the progress overlay is
                        // dismissed.
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                L.t(model.details.message)
                                CustomReminderListActivity.isNeedRefresh = true
                                finish()
                            }
                        }
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    // if edit or create mode, this method is using to deselect the planet in keypad
    private fun setUnselectViews() {
        // Greys the items of both the transit and the natal popup, so one call clears whichever
        // popup is about to be shown.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    //this method for selected planet in key pad
    private fun setselectViews(selectPlanet: String) {
        // Highlights the matching item in both popups, ignoring case; only the popup being shown
        // is seen. The first matching branch wins. Jupiter is found by containing "jup", the rest
        // by equality. A name that matches none of them leaves everything grey.
        if (selectPlanet.equals("mercury", ignoreCase = true)) {
            mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("moon", ignoreCase = true)) {
            moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("sun", ignoreCase = true)) {
            sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("venus", ignoreCase = true)) {
            venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("mars", ignoreCase = true)) {
            mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.contains("jup", ignoreCase = true)) {
            jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("saturn", ignoreCase = true)) {
            saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("rahu", ignoreCase = true)) {
            rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("ketu", ignoreCase = true)) {
            ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
    }
}
