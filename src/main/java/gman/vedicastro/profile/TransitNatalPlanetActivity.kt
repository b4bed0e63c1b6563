/*
 * Shows when transiting planets come together with a profile's natal planets, as a two-part table:
 * natal planet labels stack in a vertical container, and transit planet and date cells fill a
 * horizontal scroll area row by row. Every setting lives in a field: profile, place with its
 * offset, period, orb type, the two planet selections and the custom dates. Changing any setting
 * clears LoadMore and calls getTransitNatalPlanets, which sends all of them as query parameters
 * and rebuilds the table. A page cursor returned by the server drives the Load more button, and a
 * repeat call sends that cursor back so new rows are appended. The planet choice dialogs stay
 * inert until transitFinderFilter has stored the filter model, and that request is only made when
 * Pricing.getNatalPlanets() is true.
 */
package gman.vedicastro.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.TransitFinderFilterActivity
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitNatalPlanetBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import gman.vedicastro.models.ProfileListModel
import java.util.GregorianCalendar

/**
 * Screen state is kept in plain fields and read fresh by each request. Listeners write a field,
 * set LoadMore to false and reload, so the server response always reflects the latest combination
 * of settings.
 */
class TransitNatalPlanetActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any view is touched; every listener and response handler reads
     * views through it.
     */
    lateinit var binding: ActivityTransitNatalPlanetBinding

    /**
     * Stays null until the filter types request succeeds. Both planet selection buttons return
     * early while it is null, so without access to natal planets those dialogs never open.
     */
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null

    /**
     * True when the screen came from a push extra or a VIEW intent with data. Back then opens
     * DashBoard as a fresh task instead of returning to whatever was below.
     */
    private var isOpenedFromPush = false

    /**
     * Set from the "ProfileId" extra or the master profile in initViews, and replaced when a
     * profile is picked. It is sent as ProfileId on every request.
     */
    var ProfileId = ""
    var ProfileName: String? = null
    /**
     * Taken once at creation. Its date seeds Year, Month and Day, and its time is what GetUTC uses
     * to work out the place offset.
     */
    val calendar = Calendar.getInstance()
    /**
     * The place name is shown in updatedPlace. It is passed to GetUTC along with lat and lon when
     * a new place is chosen.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    /**
     * Sent as LocationOffset. It is replaced only by the GetUTC callback, so choosing a place
     * while offline leaves the old offset in use.
     */
    private var locationOffset = ""
    /**
     * These starting values are overwritten in initViews with today's date. Month then holds
     * Calendar.MONTH, which counts from zero, so March is stored as 2. The three values are only
     * used as defaults for the date dialogs.
     */
    var Year = 2022
    var Month = 1
    var Day = 1
    /**
     * False means a fresh load: the page cursor is cleared, both table containers are emptied and
     * the header row is added. True means the next page is appended under the existing rows.
     */
    var LoadMore = false
    /**
     * Both dates are "yyyy-MM-dd" strings set by the date dialogs. They are sent only when
     * listType is "CUSTOM".
     */
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Holds one of THIS_YEAR, THIS_WHOLE_YEAR, THIS_MONTH or CUSTOM, as set by the radio group. It
     * is sent as ListType.
     */
    var listType = "THIS_YEAR"
    /**
     * Holds one of SAME_DEGREE, SAME_PADA, SAME_NAKSHATRA or SAME_SIGN, as picked in the orb
     * dialog. The default matches the initial txtOrbs label.
     */
    var filterType = "SAME_SIGN"
    /**
     * These hold the selected display labels joined by commas, not the keys in requestModel. They
     * are sent as Planet and NatalPlanet, and an empty string is sent when nothing is picked.
     */
    var selectedPlanet = ""
    var selectedNatalPlanet = ""
    /**
     * Holds the server's paginationDateTime and is sent back as DateTime. It is cleared on every
     * fresh load and whenever a response has no cursor.
     */
    var paginationTime = ""


    /**
     * This starts empty and is replaced by initRequestModels with two entries. The dialogs index
     * it as 0 for transit planets and 1 for natal planets, so both entries must exist before
     * either button is tapped.
     */
    private var requestModel: MutableList<TransitFinderFilterActivity.TransitFinderRequestModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated. A failure is only printed, and setup carries on.
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding =
            ActivityTransitNatalPlanetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The article list sits inside the page's own scrolling layout. Turning off nested
        // scrolling lets the outer container do the scrolling.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        setupNavigationBar(prefs.languagePrefs.str_transit_natal_planet, "natalplanets")
        // The analytics and purchase events are recorded only when natal planet access is granted;
        // the screen is built either way.
        if (Pricing.getNatalPlanets()) {
            NativeUtils.eventnew("transit_over_natal", Pricing.getNatalPlanets(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "transit_planets_over_natal_planets_view"
            )
        }
        // initViews already starts the first data load and the filter types request. It runs
        // before requestModel is filled, which works because requestModel is only read inside
        // click handlers.
        initViews()
        val rl_FloatingShortCut: RelativeLayout = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(rl_FloatingShortCut)
        // The extra is read only when present, so an intent without it keeps the false default.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        initRequestModels(this)
        val action: String? = intent.action
        val data: Uri? = intent.data
        // A VIEW intent carrying a URI is treated like a push launch, so back goes to DashBoard.
        if (action != null && data != null&& intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)){
                isOpenedFromPush = true

        }
    }

    // Index 0 holds the transit planet selection, index 1 the natal planet selection
    private fun initRequestModels(activity: TransitNatalPlanetActivity) {
        // The list is replaced rather than cleared, so calling this again drops both planet
        // selections. The two entries have the same type and title and are told apart only by
        // their position.
        activity.requestModel = mutableListOf()
        activity.requestModel.add(
            TransitFinderFilterActivity.TransitFinderRequestModel(
                "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet
            )
        )
        activity.requestModel.add(
            TransitFinderFilterActivity.TransitFinderRequestModel(
                "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet
            )
        )

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * For a push launch, CLEAR_TASK with NEW_TASK starts DashBoard as the root of a fresh task,
     * and super then finishes this screen. Any exception is logged and the back press is dropped.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()

        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Request code 1 is the location search launched from updatedPlaceChange. Other codes and
     * cancelled results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == 1) {
                    if (data != null) {
                        // The place, latitude and longitude are replaced only when the result
                        // carries PLACE. Otherwise the label is rewritten with the old name and
                        // the offset lookup runs on the old coordinates.
                        if (data.hasExtra("PLACE")) {
                            placeName = data.getStringExtra("PLACE").toString()
                            lat = data.getStringExtra("LATITUDE").toString()
                            lon = data.getStringExtra("LONGITUDE").toString()
                        }
                    }
                    binding.updatedPlace.text = placeName
                    // The list is not reloaded here. The reload happens inside the GetUTC
                    // callback, once the new offset is known.
                    updateLocationOffset()
                }
            }

        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    private fun initViews() {

        try {

            // The zero-based Calendar.MONTH is kept as it is. The date dialogs receive these
            // values as their starting date.
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            Day = calendar[Calendar.DAY_OF_MONTH]


            // Each extra falls back on its own. An intent with only "lat" keeps the default
            // longitude, offset and place name. A non-String extra throws on the cast, and the
            // outer catch then skips the rest of the setup.
            ProfileId = (intent.extras?.get("ProfileId") as String?) ?: prefs.masterProfileId
            ProfileName = (intent.extras?.get("ProfileName") as String?) ?: prefs.masterProfileName

            lat = (intent.extras?.get("lat") as String?) ?: zLatitude
            lon = (intent.extras?.get("lon") as String?) ?: zLongitude
            locationOffset = (intent.extras?.get("locationOffset") as String?)
                ?: zLocationOffset
            placeName =
                (intent.extras?.get("placename") as String?) ?: zLocationName


            binding.txtPlanetTitle.text = prefs.languagePrefs.str_transit_planets
            binding.txtNatalPlanetTitle.text = prefs.languagePrefs.str_natal_planets

            binding.layProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
            binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
            binding.txtSelectPlanet.text = prefs.languagePrefs.str_change
            binding.txtSelectNatalPlanet.text = prefs.languagePrefs.str_change
            binding.txtChangeOrbs.text = prefs.languagePrefs.str_change
            binding.txtLoadmore.text = prefs.languagePrefs.str_load_more


            binding.updatedPlace.text = placeName

            binding.layProfilePicker.updatedName.text = ProfileName

            binding.radioFullYear.text = prefs.languagePrefs.whole_year

            // THIS_YEAR, the whole year and THIS_MONTH reload at once and hide the custom date
            // row. CUSTOM only shows the date row, and the reload waits until an end date is
            // chosen.
            binding.radioGroup.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(
                    group: RadioGridGroup?,
                    checkedId: Int
                ) {
                    when (checkedId) {
                        R.id.radioThisYear -> {
                            listType = "THIS_YEAR"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            getTransitNatalPlanets()
                        }
                        R.id.radioFullYear -> {
                            listType = "THIS_WHOLE_YEAR"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            getTransitNatalPlanets()
                        }
                        R.id.radioThismont -> {
                            listType = "THIS_MONTH"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            getTransitNatalPlanets()
                        }
                        R.id.radioCsutom -> {
                            listType = "CUSTOM"
                            LoadMore = false
                            visible(binding.llCustomTimeLayer)
                        }
                    }
                }
            })

            // A new profile keeps the current place, period and planet filters. Paging restarts
            // from the first page.
            binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this,
                    binding.layProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                            ProfileId = profileId
                            ProfileName = profileName
                            binding.layProfilePicker.updatedName.text = profileName
                            LoadMore = false
                            getTransitNatalPlanets()
                        }
                    }
                )
            }

            // Tapping does nothing until transitFinderFilter has stored the filter model.
            binding.txtSelectPlanet.setOnClickListener {
                if (filterTypesModel == null) {
                    return@setOnClickListener
                }
                val builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                builder.setCancelable(false)
                // The model is copied into a local so one null check covers the whole dialog. The
                // item listener and the Set handler also read this copy.
                val chachedModel = filterTypesModel
                // Boxes are pre-checked from the keys already in requestModel[0].Values, so
                // reopening the dialog shows the earlier choices.
                val checkedItems = BooleanArray(chachedModel!!.planetOnly.size)
                val itemList = arrayOfNulls<CharSequence>(chachedModel.planetOnly.size)

                for ((i, value) in chachedModel.planetOnly.withIndex()) {
                    if (i < chachedModel.planetOnly.size) {
                        println(":// index $i")

                        checkedItems[i] = requestModel[0].Values.contains(value.key)
                        itemList[i] = value.value
                    }
                }
                // Each tap updates requestModel at once. The dialog cannot be cancelled and has
                // only the Set button, so every toggle is kept. Labels go into DisplayValues in
                // tap order: checking Moon and then Sun gives "Moon, Sun".
                builder.setMultiChoiceItems(itemList, checkedItems) { dialogInterface, which, isChecked ->
                    if (isChecked) {
                        println(":// selected key ${chachedModel.planetOnly[which].key}")
                        println(":// selected value ${chachedModel.planetOnly[which].value}")

                        requestModel[0].Values.add(chachedModel.planetOnly[which].key)
                        requestModel[0].DisplayValues.add(
                            chachedModel.planetOnly[which].value
                        )
                    } else {

                        // remove deletes the first entry equal to the key or label, which keeps
                        // Values and DisplayValues in step as long as labels are unique.
                        requestModel[0].Values.remove(
                            chachedModel.planetOnly[which].key
                        )
                        requestModel[0].DisplayValues.remove(
                            chachedModel.planetOnly[which].value
                        )
                    }
                }

                // Only the joined display labels reach the request, as Planet. The keys in Values
                // are used only to pre-check the dialog next time.
                builder.setPositiveButton(prefs.languagePrefs.str_set
                ) { di, which ->
                    di?.dismiss()
                    try {
                        val items = StringBuilder()
                        for (item in requestModel[0].DisplayValues) {
                            println(":// selected item name $item")
                            items.append(item + ", ")
                        }
                        // Each name was appended with ", ", so trim drops the final space and the
                        // substring drops the final comma. For example, "Sun, Moon, " becomes
                        // "Sun, Moon," and then "Sun, Moon". If nothing is checked the field ends
                        // up empty and the list is reloaded without a planet filter.
                        selectedPlanet = items.toString().trim { it <= ' ' }
                        if (selectedPlanet.isNotEmpty()) {
                            selectedPlanet = selectedPlanet
                                .substring(0, selectedPlanet.length - 1)
                        }
                        binding.txtSelectedPlanets.text = selectedPlanet
                        LoadMore = false
                        getTransitNatalPlanets()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                val dialog = builder.create()
                dialog.show()


            }
            // This mirrors the transit planet dialog but reads and writes requestModel[1]. Its
            // result goes into selectedNatalPlanet, which is sent as NatalPlanet.
            binding.txtSelectNatalPlanet.setOnClickListener {
                println("Clicked ==> natal planet")
                if (filterTypesModel == null) {
                    return@setOnClickListener
                }
                val builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                builder.setCancelable(false)
                val chachedModel = filterTypesModel
                val checkedItems = BooleanArray(chachedModel!!.planetOnly.size)
                val itemList = arrayOfNulls<CharSequence>(chachedModel.planetOnly.size)

                for ((i, value) in chachedModel.planetOnly.withIndex()) {
                    if (i < chachedModel.planetOnly.size) {
                        println(":// index $i")

                        // Pre-checks come from the natal entry's keys, so the two dialogs keep
                        // separate selections even though they list the same planets.
                        checkedItems[i] = requestModel[1].Values.contains(value.key)
                        itemList[i] = value.value
                    }
                }
                builder.setMultiChoiceItems(itemList, checkedItems) { dialogInterface, which, isChecked ->
                    if (isChecked) {
                        println(":// selected key ${chachedModel.planetOnly[which].key}")
                        println(":// selected value ${chachedModel.planetOnly[which].value}")

                        requestModel[1].Values.add(chachedModel.planetOnly[which].key)
                        requestModel[1].DisplayValues.add(
                            chachedModel.planetOnly[which].value
                        )
                    } else {

                        requestModel[1].Values.remove(
                            chachedModel.planetOnly[which].key
                        )
                        requestModel[1].DisplayValues.remove(
                            chachedModel.planetOnly[which].value
                        )
                    }
                }

                builder.setPositiveButton(prefs.languagePrefs.str_set
                ) { di, which ->
                    di?.dismiss()
                    try {
                        val items = StringBuilder()
                        for (item in requestModel[1].DisplayValues) {
                            println(":// selected item name $item")
                            items.append(item + ",")
                        }
                        // The natal list is joined with "," and no space, so trim leaves the
                        // trailing comma and the substring removes it. For example, "Sun,Moon,"
                        // becomes "Sun,Moon". When nothing is checked the list is reloaded
                        // without a natal planet filter.
                        selectedNatalPlanet = items.toString().trim { it <= ' ' }
                        if (selectedNatalPlanet.isNotEmpty()) {
                            selectedNatalPlanet = selectedNatalPlanet
                                .substring(0, selectedNatalPlanet.length - 1)
                        }
                        binding.txtSelectedNatalPlanets.text = selectedNatalPlanet
                        LoadMore = false
                        getTransitNatalPlanets()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                val dialog = builder.create()
                dialog.show()


            }

            // The initial label shows same sign, which matches the SAME_SIGN default of
            // filterType.
            binding.txtOrbs.text = prefs.languagePrefs.str_same_sign

            // The keys list and the labels list are built in the same order. For example, choosing
            // the str_same_nakshatra label finds index 2, which maps to SAME_NAKSHATRA.
            binding.txtChangeOrbs.setOnClickListener {
                val charSemester: ArrayList<String?> = ArrayList()
                charSemester.add("SAME_DEGREE")
                charSemester.add("SAME_PADA")
                charSemester.add("SAME_NAKSHATRA")
                charSemester.add("SAME_SIGN")

                val semesterList: ArrayList<String> = ArrayList()
                semesterList.add(prefs.languagePrefs.str_exact_conjuction)
                semesterList.add(prefs.languagePrefs.str_degree_orb)
                semesterList.add(prefs.languagePrefs.str_same_nakshatra)
                semesterList.add(prefs.languagePrefs.str_same_sign)
                PickerDialog.show(
                    this,
                    binding.layProfilePicker.updatedNameChange, semesterList,
                    object : PickerDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(value: String) {
                            // Display labels and filter keys share the same index
                            val index = semesterList.indexOf(value)
                            // If the picked value is not one of the labels, the index is -1 and
                            // nothing changes, so there is no reload.
                            if (index != -1) {
                                filterType = charSemester[index] ?: return
                                binding.txtOrbs.text = value
                                LoadMore = false
                                getTransitNatalPlanets()
                            }
                        }
                    }
                )
            }
            // Picking a start date only stores it. The list is reloaded when the end date is
            // picked.
            binding.txtChangeStartDate.setOnClickListener {
                DateDialog(this).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, month: Int, year: Int) {
                        // The dialog's month is treated as one-based. GregorianCalendar counts
                        // months from zero, so month 3 becomes index 2 and the date formats as
                        // March.
                        val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(GregorianCalendar(year, month - 1, day).time)
                        listStartDate = date
                    }
                });
            }
            // Picking an end date stores it and reloads from the first page. With CUSTOM selected,
            // both stored dates are then sent.
            binding.txtChangeEndDate.setOnClickListener {
                DateDialog(this).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, day: Int, month: Int, year: Int) {
                        val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(GregorianCalendar(year, month - 1, day).time)
                        listEndDate = date
                        LoadMore = false
                        getTransitNatalPlanets()
                    }
                });
            }
            // LoadMore is cleared now, so the reload started later by the GetUTC callback is a
            // fresh load.
            binding.updatedPlaceChange.setOnClickListener {
                try {
                    LoadMore =false
                    startActivityForResult(
                        Intent(this, LocationSearchActivity::class.java),
                        1
                    )
                } catch (e: Exception) {
                    L.error(e)
                }

            }
            // The request sends the stored paginationTime, and the new rows are appended below the
            // current ones.
            binding.txtLoadmore.setOnClickListener {
                LoadMore = true
                getTransitNatalPlanets()
            }
            // The first load starts before the filter types are known. transitFinderFilter's
            // response then loads the list again.
            getTransitNatalPlanets()
            transitFinderFilter()

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GetUTC works out the offset for the current time at lat and lon, and its callback stores it
     * and reloads. When the device is offline or lat is empty, no reload happens and only the
     * place label changes.
     */
    private fun updateLocationOffset() {

        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this,
                calendar.time,
                lat,
                lon,
                placeName
            ) { _, _, _, locationOffset, _ ->
                this.locationOffset = locationOffset
                getTransitNatalPlanets()

            }.execute()
        }
    }

    /**
     * Builds the query from the current fields, shows a progress HUD and renders the response. A
     * fresh load rebuilds the table, while LoadMore appends rows, and the page cursor decides
     * whether Load more stays visible.
     */
    fun getTransitNatalPlanets() {

        try {
            // Without a network the user gets a toast and nothing else happens; the HUD is not
            // shown.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // Clearing the cursor before the map is built makes a fresh load send an empty
                // DateTime, so the server starts from its first page.
                if (!LoadMore) {
                    paginationTime = ""
                }
                // Empty fields are sent as empty strings rather than left out. For example, no
                // planet selection sends Planet as "".
                val map = HashMap<String, String>()
                map.put("ProfileId", ProfileId)
                map.put("LocationOffset", locationOffset)
                map.put("ListType", listType)
                map.put("FilterType", filterType)
                map.put("DateTime", paginationTime)
                map.put("Latitude", lat)
                map.put("Longitude", lon)
                map.put("Planet", selectedPlanet)
                map.put("NatalPlanet", selectedNatalPlanet)
                map.put("UpdatedVersionFlag", "F")
                map.put("ModuleArticlesFlag", "Y")
                // The date parameters are sent only for CUSTOM, so the other periods never send
                // leftover custom dates.
                if (listType.equals("CUSTOM")) {
                    map.put("ListStartDate", listStartDate)
                    map.put("ListEndDate", listEndDate)
                }
                // The location is already in the map as Latitude, Longitude and LocationOffset,
                // taken from this screen's own place.
                GetRetrofit.getServiceWithoutLocation().getTransitModulesOverNataPlanets(map)
                    .enqueue(object : Callback<Models.TransitNatalPlanetModel> {
                        // The HUD is dismissed and the error is logged. The table keeps what it
                        // showed before.
                        override fun onFailure(
                            call: Call<Models.TransitNatalPlanetModel>,
                            t: Throwable
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                                t.printStackTrace()
                                println(":// retro request-2 $Unit")
                            } catch (e: Exception) {
                                L.error(e)
                                e.printStackTrace()
                                println(":// retro request-3 $Unit")
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.TransitNatalPlanetModel>,
                            response: Response<Models.TransitNatalPlanetModel>
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                // On an error status the HUD is already gone and the previous
                                // table stays as it was.
                                if (!response.isSuccessful) {
                                    return
                                }
                                // A missing body throws here. The outer catch logs it and the
                                // table is left unchanged.
                                val details = response.body()?.details!!
                                try {
                                    // The article block is shown only when the server sent
                                    // articles and their JSON conversion is non-empty. A failure
                                    // in this part is caught on its own, so the table is still
                                    // built.
                                    if (details.moduleArticles != null && details.moduleArticles.size > 0) {
                                        val moduleJsonArray =
                                            convertListToJsonArray(details.moduleArticles)
                                        if (moduleJsonArray.length() > 0) {
                                            visible(binding.layoutIncludeArticles.layArticles)
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(this@TransitNatalPlanetActivity, moduleJsonArray)
                                        } else {
                                            gone(binding.layoutIncludeArticles.layArticles)
                                        }

                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                try {
                                    val paginationDateData =
                                        details.paginationDateTime
                                    // A non-empty cursor means more pages exist and shows Load
                                    // more. An empty or missing one hides the button and clears
                                    // the stored cursor.
                                    if (paginationDateData != null && paginationDateData.length != 0) {
                                        paginationTime = paginationDateData
                                        visible(binding.txtLoadmore)
                                    } else {
                                        gone(binding.txtLoadmore)
                                        paginationTime = ""
                                    }
                                    // A fresh load empties both containers before adding rows. The
                                    // empty message is shown only when a fresh load returns no
                                    // items, and an empty extra page just adds nothing.
                                    if (!LoadMore) {
                                        binding.verticalScrollArea.removeAllViews()
                                        binding.horizontalScrollArea.removeAllViews()

                                        if (details.items.size == 0) {
                                            binding.txtNoData
                                                .text = details.emptyMessage
                                            visible(binding.txtNoData)
                                        } else {
                                            gone(binding.txtNoData)
                                        }
                                    } else {
                                        gone(binding.txtNoData)
                                    }

                                    // These are the two column headers for the horizontal area.
                                    // Their text is also used further down to decide what each
                                    // cell shows.
                                    val hourArray = arrayOf(
                                        prefs.languagePrefs.str_transit_planets,
                                        prefs.languagePrefs.str_date
                                    )

                                    // This header is built on every response but added only above
                                    // the first row of a fresh load.
                                    val headerNatal = AppCompatTextView(this@TransitNatalPlanetActivity)
                                    headerNatal.typeface = NativeUtils.helvaticaBold()
                                    headerNatal.setTextSize(13f)
                                    headerNatal.setPadding(16, 8, 16, 8)
                                    headerNatal.gravity = Gravity.CENTER

                                    headerNatal.text = prefs.languagePrefs.str_natal_planet
                                    headerNatal.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        150
                                    )
                                    headerNatal.setTextColor(
                                        getAttributeColor(
                                                this@TransitNatalPlanetActivity,
                                            R.attr.appThemeTextColor
                                        )
                                    )

                                    // Each item adds one natal label to the vertical container and
                                    // one row of cells to the horizontal area. Every view is 150
                                    // px tall so the two containers stay lined up row for row.
                                    for (natalItem in 0 until details.items.size) {
                                        val item = details.items[natalItem]
                                        val natal = AppCompatTextView(this@TransitNatalPlanetActivity)
                                        natal.typeface = NativeUtils.helvaticaBold()
                                        natal.setTextSize(13f)
                                        natal.setPadding(16, 8, 16, 8)
                                        natal.gravity = Gravity.CENTER
                                        natal.text = item.natalPlanets
                                        natal.layoutParams = LinearLayoutCompat.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            150
                                        )
                                        // Striping uses the index within the current response, so
                                        // it restarts on each page. In a page of three items, rows
                                        // 0 and 2 are tinted.
                                        if (natalItem % 2 == 0) {
                                            natal.setBackgroundColor(
                                                getAttributeColor(
                                                        this@TransitNatalPlanetActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            natal.setTextColor(
                                                getAttributeColor(
                                                        this@TransitNatalPlanetActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        } else {
                                            natal.setBackgroundColor(Color.TRANSPARENT)
                                            natal.setTextColor(
                                                getAttributeColor(
                                                        this@TransitNatalPlanetActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }
                                        // On a fresh load the header goes in before the first
                                        // natal label. Appended pages add labels only.
                                        if (natalItem == 0 && !LoadMore) {
                                            binding.verticalScrollArea.addView(headerNatal)
                                            binding.verticalScrollArea.addView(natal)
                                        } else {
                                            binding.verticalScrollArea.addView(natal)
                                        }
                                        val rowLayout =
                                            LinearLayoutCompat(this@TransitNatalPlanetActivity)
                                        rowLayout.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            )
                                        rowLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                        val headerLayout =
                                            LinearLayoutCompat(this@TransitNatalPlanetActivity)
                                        headerLayout.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            )
                                        headerLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                        // The first column is 350 px wide and the last one wraps
                                        // its content. Header and data cells share the same width,
                                        // so the headers line up with the data.
                                        for (index in hourArray.indices) {
                                            val width =
                                            if (hourArray.size - 1 == index) {
                                                LinearLayout.LayoutParams.WRAP_CONTENT
                                            } else {
                                                350
                                            }
                                            // This is the data cell for this row and column. The
                                            // next view built is the header cell, which is used
                                            // only for the first row of a fresh load.
                                            val textView1 = AppCompatTextView(this@TransitNatalPlanetActivity)
                                            textView1.typeface = NativeUtils.helvaticaMedium()
                                            textView1.setTextSize(13f)
                                            textView1.setPadding(24, 0, 24, 0)
                                            textView1.gravity = Gravity.CENTER
                                            val layoutParams1 = LinearLayoutCompat.LayoutParams(
                                                width,
                                                150
                                            )
                                            layoutParams1.setMargins(0, 0, 4, 0)
                                            textView1.layoutParams = layoutParams1


                                            val textView = AppCompatTextView(this@TransitNatalPlanetActivity)
                                            textView.typeface = NativeUtils.helvaticaBold()
                                            textView.setTextSize(13f)
                                            textView.setPadding(24, 24, 16, 24)
                                            textView.gravity = Gravity.CENTER
                                            val layoutParams = LinearLayoutCompat.LayoutParams(
                                                width,
                                                150
                                            )
                                            layoutParams.setMargins(0, 0, 4, 0)
                                            textView.layoutParams = layoutParams
                                            textView.setTextColor(
                                                getAttributeColor(
                                                            this@TransitNatalPlanetActivity,
                                                    R.attr.appThemeTextColor
                                                )
                                            )


                                            // The column is picked by comparing the header text
                                            // with the localized strings, ignoring case. The
                                            // transit planet goes in the first column and
                                            // item.displayText in the date column.
                                            if (hourArray[index]
                                                    .equals(
                                                            prefs.languagePrefs.str_transit_planets,
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                textView1.text = "${item.transitPlanet}"


                                                textView.text = hourArray[index]
                                            } else if (hourArray[index]
                                                    .equals(
                                                            prefs.languagePrefs.str_date,
                                                        ignoreCase = true
                                                    )
                                            ) {
                                                textView1.text = item.displayText

                                                textView.text = hourArray[index]

                                            }

                                            // Data cells get the same striping as the natal label
                                            // in this row, so a row looks the same across both
                                            // containers.
                                            if (natalItem % 2 == 0) {
                                                textView1.setBackgroundColor(
                                                    getAttributeColor(
                                                                this@TransitNatalPlanetActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                                textView1.setTextColor(
                                                    getAttributeColor(
                                                                this@TransitNatalPlanetActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            } else {
                                                textView1.setBackgroundColor(Color.TRANSPARENT)
                                                textView1.setTextColor(
                                                    getAttributeColor(
                                                                this@TransitNatalPlanetActivity,
                                                        R.attr.appDarkTextColor
                                                    )
                                                )
                                            }
                                            // A header cell is built for every column of every
                                            // row, but it is added only for the first row of a
                                            // fresh load.
                                            if (natalItem == 0 && !LoadMore) {
                                                headerLayout.addView(textView)
                                                rowLayout.addView(textView1)
                                            } else {
                                                rowLayout.addView(textView1)
                                            }
                                        }
                                        // The header row is added before the first data row, so it
                                        // sits at the top of the horizontal area.
                                        if (natalItem == 0 && !LoadMore) {
                                            binding.horizontalScrollArea.addView(headerLayout)
                                            binding.horizontalScrollArea.addView(rowLayout)
                                        } else {
                                            binding.horizontalScrollArea.addView(rowLayout)
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }

                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Loads the planet lists used by both selection dialogs. Without natal planet access it opens
     * the purchase screen instead, and by then the first list request has already been sent from
     * initViews.
     */
    private fun transitFinderFilter() {
        if (Pricing.getNatalPlanets()) {
            if (isNetworkAvailable(this)) {
                val hashMap: HashMap<String, String> = HashMap<String, String>()
                hashMap["Type"] = "All"
                // Only Type "All" is set here. The other fields come from fieldsWithCutomLocation.
                PostRetrofit.getService()
                    .callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(hashMap))
                    .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                        override fun onFailure(
                            call: Call<BaseModel<TransitFinderFiltersModel>>,
                            t: Throwable
                        ) {
                            // On failure filterTypesModel stays null, so both planet buttons keep
                            // doing nothing.
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<BaseModel<TransitFinderFiltersModel>>,
                            response: Response<BaseModel<TransitFinderFiltersModel>>
                        ) {
                            try {
                                // The list is reloaded before the success check, so any HTTP
                                // response causes a second load.
                                getTransitNatalPlanets()
                                if (response.isSuccessful) {
                                    val details = response.body()?.details
                                    if (details != null) {
                                        // When details is present its items are stored for the
                                        // dialogs. Each dialog reads the model afresh every time
                                        // it is opened.
                                        filterTypesModel = details.items
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            gotoPurchaseActivity("1271", true, true)
        }
    }

    /**
     * Holds one filter type with its keys in Values and their labels in DisplayValues, in parallel
     * lists. All fields are mutable and default to empty.
     */
    data class TransitFinderRequestModel(
        var Type: String = "",
        var Values: MutableList<String> = mutableListOf(),
        var Details: MutableList<DetailModel> = mutableListOf(),
        var DisplayTitle: String = "",
        var DisplayValues: MutableList<String> = mutableListOf(),
        var DisplayDetails: MutableList<DetailModel> = mutableListOf()
    ) {
        /**
         * Pairs a Planet string with a Sign string, and both default to empty.
         */
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        )
    }
}
