/*
 * Shows a table of dates on which transit planets line up with the chosen profile's natal planets,
 * fetched page by page from a server, with controls for planets, orb, period, filter, moon
 * exclusion and place above it. onCreate builds the views and listeners in initViews, whose last
 * step, transitFinderFilter, checks the purchase flag, loads the filter options and, when that
 * call answers, makes the first getTransitNatalPlanets call. Each control writes its choice into
 * activity fields and then calls getTransitNatalPlanets, which copies those fields into one
 * request map, so the fields are the state shared between listeners and the network call. LoadMore
 * decides whether a response replaces the table or is appended to it, and paginationTime carries
 * the server's cursor from one page to the next.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPersonalLuckBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.TimezoneMapper
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.PersonalLuckModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All query state lives in mutable fields. Listeners set a field, set LoadMore to false for a
 * fresh list and call getTransitNatalPlanets, so a new control should follow the same pattern to
 * keep paging and the table headers consistent.
 */
class PersonalLuckActivity : BaseActivity() {
    /**
     * The profile whose chart is queried. initViews sets it from the ProfileId extra or the master
     * profile, and the profile dialog replaces it.
     */
    var ProfileId = ""
    /**
     * Captured once when the screen is created. Its date seeds both date pickers, and its instant
     * is the moment passed to GetUTC and used for the timezone offset.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Place label shown under the place picker. It is changed by the place search result and by
     * choosing a profile that has a place.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    /**
     * Sent as LocationOffset. When the profile dialog computes it, it has the form "+05:30".
     */
    private var locationOffset = ""
    /**
     * Either "Y" or "N", sent as ExcludeTransitMoon and flipped by tgExcludeMoon.
     */
    private var ExcludeTransitMoon = "N"
    /**
     * Key of the chosen spinner entry, sent as FilterList. It stays empty until the spinner
     * reports a selection.
     */
    private var s_filter_key = ""
    /**
     * Planet list from transitFinderFilter. Both planet dialogs return early while it is
     * uninitialised.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item

    /**
     * When true, back navigation reopens DashBoard as a fresh task before this screen finishes.
     */
    private var isOpenedFromPush: Boolean = false

    /**
     * initViews overwrites these with today's year, zero-based month and day. Only the date
     * pickers read them.
     */
    var Year = 2023
    var Month = 1
    var Day = 1
    /**
     * Text returned by the two date pickers. These are sent only while listType is CUSTOM.
     */
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Period sent as ListType. The default matches the this-year radio button.
     */
    var listType = "THIS_YEAR"
    /**
     * Orb key sent as FilterType. The default agrees with the str_same_sign label that initViews
     * places in txtOrbs.
     */
    var filterType = "SAME_SIGN"
    /**
     * Comma-joined display names of the chosen transit planets, sent as Planet. An empty string
     * means none are chosen.
     */
    var selectedPlanet = ""
    var selectedNatalPlanet = ""
    /**
     * Server cursor for the next page. It is cleared whenever a fetch starts with LoadMore false
     * and replaced by each response.
     */
    var paginationTime = ""
    /**
     * False for a query that rebuilds the table from scratch. Only the Load more button sets it to
     * true, so the next response is appended below the existing rows.
     */
    var LoadMore = false
    lateinit var binding: ActivityPersonalLuckBinding
    var ProfileName: String? = null
    /**
     * Starts empty and gets two entries from initRequestModels. The dialogs read indexes 0 and 1
     * only after filterTypesModel arrives in an asynchronous callback, which cannot run before
     * onCreate has filled this list.
     */
    private var requestModel: MutableList<PersonalLuckRequestModel> = arrayListOf()
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The language is applied before the layout is inflated, so views are built with it. A
            // failure here is printed and the screen goes on.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPersonalLuckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar(prefs.languagePrefs.str_personal_luck, "luckytimes")

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this@PersonalLuckActivity, LinearLayoutManager.VERTICAL, false)
        // The article list sits inside a scrolling page, so its own nested scrolling is turned off
        // and the parent handles scrolling.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false


        // The view event is reported only when the feature is unlocked. transitFinderFilter makes
        // the same check and sends locked users to the purchase screen.
        if (Pricing.getPersonalLuck()) {
            NativeUtils.eventnew("lucky_times", Pricing.getPersonalLuck(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "lucky_times_view"
            )
        }

        // initViews also starts transitFinderFilter, whose response arrives after onCreate
        // returns. That ordering is why initRequestModels can run after initViews and still be
        // ready before any dialog reads requestModel.
        initViews()
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        // Either this extra or a VIEW action on the launching intent marks the screen as opened
        // from outside the normal flow, which changes what back navigation does.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        initRequestModels()
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals("android.intent.action.VIEW", true)) {
            isOpenedFromPush = true
        }
    }
    /**
     * Builds a fresh list, so earlier selections are dropped. Both entries share the same Type and
     * title and differ only in which dialog writes to them.
     */
    private fun initRequestModels() {
        // [0] holds the transit planet selection, [1] the natal planet selection
        requestModel = arrayListOf()
        requestModel.add(
            PersonalLuckRequestModel(
                Type = "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet
            )
        )
        requestModel.add(
            PersonalLuckRequestModel(
                Type = "PlanetSigns",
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
     * With isOpenedFromPush set, DashBoard is started with CLEAR_TASK and NEW_TASK so it becomes
     * the base of a new task, and super then finishes this screen. Otherwise only the normal back
     * behaviour runs. Any exception goes to L.error.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }
    /**
     * Handles the place search that updatedPlaceChange starts with request code 1. Other codes and
     * cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null) {
                    // Without a PLACE extra, the previous place and coordinates stay, and the
                    // label update and offset refresh below still run with them.
                    if (data.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE").toString()
                        lat = data.getStringExtra("LATITUDE").toString()
                        lon = data.getStringExtra("LONGITUDE").toString()
                    }
                }
                binding.updatedPlace.text = placeName
                // Asks for the offset of the new coordinates. The refetch happens in that method's
                // callback, not here; LoadMore was already cleared when the search was opened.
                updateLocationOffset()
            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }
    /**
     * Reads the starting state from intent extras with fallbacks, writes the localized labels and
     * attaches every listener. Listeners only record choices and refetch; the transitFinderFilter
     * call at the end starts the first load. Any exception stops the remaining setup and is
     * printed.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        try {
            // Month comes from Calendar.MONTH and is zero-based, for example 0 for January. It is
            // passed to DateDialog unchanged.
            Year = calendar.get(Calendar.YEAR)
            Month = calendar.get(Calendar.MONTH)
            Day = calendar.get(Calendar.DAY_OF_MONTH)
            // Each value prefers its intent extra and falls back when the extra is absent or null.
            // For example, with no ProfileId extra the value comes from prefs.masterProfileId.
            ProfileId =
                (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                    ?: prefs.masterProfileId
            ProfileName =
                (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                    ?: prefs.masterProfileName
            // Coordinates, offset and place name fall back to zLatitude, zLongitude,
            // zLocationOffset and zLocationName when their extras are missing.
            lat =
                (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
            lon =
                (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
            locationOffset =
                (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null)
                    ?: zLocationOffset
            placeName =
                (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null)
                    ?: zLocationName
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
            // Each period button sets listType and starts a fresh list. CUSTOM only shows the date
            // row; the range is sent by the next fetch that any other control makes.
            binding.radioGroup.setOnCheckedChangeListener(object :
                RadioGridGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.radioThisYear -> {
                            listType = "THIS_YEAR"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            println("Called From This Year")
                            getTransitNatalPlanets()
                        }

                        R.id.radioThismont -> {
                            listType = "THIS_MONTH"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            getTransitNatalPlanets()
                            println("Called From Month")
                        }

                        R.id.radioFullYear -> {
                            listType = "THIS_WHOLE_YEAR"
                            LoadMore = false
                            gone(binding.llCustomTimeLayer)
                            getTransitNatalPlanets()
                            println("Called From Full Year")
                        }

                        // No fetch runs here. listStartDate and listEndDate are read only when a
                        // later trigger calls getTransitNatalPlanets.
                        R.id.radioCsutom -> {
                            listType = "CUSTOM"
                            LoadMore = false
                            visible(binding.llCustomTimeLayer)
                            println("Called From Custom")
                        }
                    }
                }

            })
            // Spinner positions index key_Filter. That list is filled in step with value_Filter,
            // the adapter's labels, so position i is the key of the label shown at i.
            binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View, position: Int, id: Long
                ) {
                    val key = key_Filter[position]
                    // Comparing with s_filter_key skips a refetch when the same key is reported
                    // again. Because s_filter_key starts empty, the first reported selection with
                    // a non-empty key triggers a fetch.
                    if (!s_filter_key.equals(key, true)) {
                        L.m("Load from  ==>", "Filter")
                        s_filter_key = key
                        LoadMore = false
                        getTransitNatalPlanets()
                        println("Called From Filter")
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            // Both states refetch from scratch. They differ only in the "Y" or "N" sent as
            // ExcludeTransitMoon.
            binding.tgExcludeMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    ExcludeTransitMoon = "Y"
                    LoadMore = false
                    getTransitNatalPlanets()
                    println("Called From tgExcludeMoon if")
                } else {
                    ExcludeTransitMoon = "N"
                    LoadMore = false
                    getTransitNatalPlanets()
                    println("Called From tgExcludeMoon else ")
                }
            }
            // Choosing a profile replaces ProfileId and, when the profile has a place, its
            // coordinates and label. It then recomputes the offset and refetches from scratch.
            binding.layProfilePicker.updatedProfileSelect.setOnClickListener { v: View? ->
                ProfileSelectDialog.show(this@PersonalLuckActivity, binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    @SuppressLint("SetTextI18n")
                    override fun onProfileSelect(modelProfile: ProfileListModel.Item) {
                        binding.layProfilePicker.updatedName.text = modelProfile.profileName
                        ProfileId = modelProfile.profileId
                        LoadMore = false
                        val ApndPlace: String
                        // A profile with an empty place keeps the current coordinates, label and
                        // offset source. Only ProfileId and the shown name change.
                        if (modelProfile.place.length > 0) {
                            val spltArr = modelProfile.place.split("<br/>".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // The label comes from the second piece when a "<br/>" splits the
                            // place, otherwise from the whole text. Any later pieces are ignored,
                            // and dropLastWhile removes empty trailing pieces.
                            ApndPlace = if (spltArr.size > 1) {
                                spltArr[1]
                            } else {
                                spltArr[0]
                            }
                            // Latitude and longitude are read from the text after the last "(" in
                            // place, which is expected to end in "(lat, lon)". For example,
                            // "A<br/>B, C (13.08, 80.27)" yields lat "13.08" and lon "80.27". The
                            // place label is built from the part after "<br/>", with
                            // non-printable-ASCII characters stripped.
                            val spltText = modelProfile!!.place.split("\\(".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()
                            // The character class keeps only printable ASCII, from space (0x20)
                            // through tilde (0x7E), so other characters are removed from the label
                            // text.
                            val s = Regex("[^\\x20-\\x7E]").replace(ApndPlace, "")
                            lat =
                                spltText[spltText.size - 1].replace(")", "").split(",".toRegex())
                                    .toTypedArray()[0].trim { it <= ' ' }
                            lon =
                                spltText[spltText.size - 1].replace(")", "").split(",".toRegex())
                                    .toTypedArray()[1].trim { it <= ' ' }
                            placeName = s.replace(",<br/>()".toRegex(), "").trim { it <= ' ' }
                            binding.updatedPlace.text = placeName
                        }
                        try {
                            // The zone comes from the new coordinates. A lat or lon that is not
                            // numeric throws here, and the catch below then skips both fetches.
                            val tz = TimeZone
                                .getTimeZone(TimezoneMapper.latLngToTimezoneString(lat.toDouble(), lon.toDouble()))

                            // Inside the callback the offset is formatted from tz at calendar's
                            // instant rather than taken from the callback's locationoffset
                            // argument. The callback then fetches with the new offset.
                            GetUTC(this@PersonalLuckActivity, calendar.time, lat, lon, placeName) { isSuccess, message, ad, locationoffset, placename ->
                                locationOffset = try {
                                    val offset = tz
                                        .getOffset(calendar.timeInMillis)
                                    // Example: +5:30 is 19800000 ms, so hours "5" becomes "+05"
                                    // and minutes 330 % 60 = 30 gives "30", making "+05:30". For
                                    // -3:30, hours "-3" becomes "-03" and abs(-30) gives "30",
                                    // making "-03:30". A value of -10 hours keeps "-10". Any
                                    // exception yields an empty offset.
                                    var hours = ((offset / (1000 * 60 * 60)) % 24).toString() + ""
                                    var minutes = abs((offset / (1000 * 60)) % 60).toString() + ""
                                    hours = if (hours.startsWith("-")) hours.replace(
                                        "-", if (hours.length == 2) "-0" else "-"
                                    ) else if (hours.length == 1) "+0$hours" else "+$hours"
                                    minutes = if (minutes.length == 1) {
                                        "0$minutes"
                                    } else {
                                        minutes
                                    }
                                    "$hours:$minutes"
                                } catch (e: Exception) {
                                    ""
                                }
                                getTransitNatalPlanets()
                                println("Called From ProfileSelect ")
                            }.execute()
                            // This fetch runs right after execute, using whatever locationOffset
                            // held before the GetUTC callback replaces it.
                            getTransitNatalPlanets()
                            println("Called From ProfileSelect ")
                        } catch (e: Exception) {
                            L.error(e)
                            println("ProfileSelect ==>" + e.message)
                        }
                    }
                })
            }
            // Builds a multi-choice list from filterTypesModel.getPlanetOnly(). Each item's
            // checked state comes from whether its key is already in requestModel[0].Values, so
            // choices persist between openings of the dialog.
            binding.txtSelectPlanet.setOnClickListener {
                println("Clicked ==> planet")
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                println("filterTypesModel ==> " + filterTypesModel.getPlanetOnly().size)
                val builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                builder.setCancelable(false)
                var zindex = 0
                var selectedPlanets =
                    BooleanArray(filterTypesModel.getPlanetOnly().size)
                var planets =
                    arrayOfNulls<CharSequence>(filterTypesModel.getPlanetOnly().size)
                for (zodiac in filterTypesModel.getPlanetOnly()) {
                    if (zindex < filterTypesModel.getPlanetOnly().size) {
                        println(":// index $zindex")
                        selectedPlanets[zindex] = requestModel[0].Values.contains(zodiac.key)
                        planets[zindex] = zodiac.value
                    }
                    zindex++
                }
                // Each toggle updates requestModel[0] immediately, adding or removing the key and
                // display name at the tapped index. The dialog cannot be cancelled; Set only turns
                // the current DisplayValues into selectedPlanet and refetches.
                builder.setMultiChoiceItems(
                    planets,
                    selectedPlanets
                ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->

                    if (isChecked) {
                        println(":// selected key " + filterTypesModel.getPlanetOnly()[which].key)
                        println(":// selected value " + filterTypesModel.getPlanetOnly()[which].value)
                        requestModel[0].Values.add(filterTypesModel.getPlanetOnly()[which].key)
                        requestModel[0].DisplayValues.add(filterTypesModel.getPlanetOnly()[which].value)
                    } else {
                        requestModel[0].Values.remove(filterTypesModel.getPlanetOnly()[which].key)
                        requestModel[0].DisplayValues.remove(
                            filterTypesModel.getPlanetOnly()[which].value
                        )

                    }
                }
                // Example: DisplayValues [Sun, Moon] builds "Sun, Moon, ", trim gives "Sun, Moon,"
                // and dropping the last character gives "Sun, Moon". With nothing checked,
                // selectedPlanet becomes empty, the label keeps its last text and no fetch runs.
                builder.setPositiveButton(
                    prefs.languagePrefs.str_set
                ) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    try {
                        var item = ""
                        for (i in requestModel[0].DisplayValues) {
                            println(":// selected item name $i")
                            item = item + i + ", "
                        }
                        selectedPlanet = item
                        selectedPlanet = selectedPlanet.trim()
                        if (selectedPlanet.isNotEmpty()) {
                            selectedPlanet = selectedPlanet.substring(0, selectedPlanet.length - 1)
                            binding.txtSelectedPlanets.text = selectedPlanet
                            LoadMore = false
                            getTransitNatalPlanets()
                            println("Called From Planet Select ")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val alertDialog = builder.create()
                alertDialog.show()
            }
            // Same flow as the transit planet dialog, but it works on requestModel[1] and
            // selectedNatalPlanet, which is sent as NatalPlanet.
            binding.txtSelectNatalPlanet.setOnClickListener {
                println("Clicked ==> natal planet")
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                println("filterTypesModel ==> " + filterTypesModel.getPlanetOnly().size)
                val builder = AlertDialog.Builder(this, alertDialogTheme)
                builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                builder.setCancelable(false)
                var zindex = 0
                val selectedPlanets =
                    BooleanArray(filterTypesModel.getPlanetOnly().size)
                val planets =
                    arrayOfNulls<CharSequence>(filterTypesModel.getPlanetOnly().size)
                for (zodiac in filterTypesModel.getPlanetOnly()) {
                    if (zindex < filterTypesModel.getPlanetOnly().size) {
                        println(":// index $zindex")
                        selectedPlanets[zindex] = requestModel[1].Values.contains(zodiac.key)
                        planets[zindex] = zodiac.value
                    }
                    zindex++
                }
                builder.setMultiChoiceItems(
                    planets,
                    selectedPlanets
                ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->

                    if (isChecked) {
                        println(":// selected key " + filterTypesModel.getPlanetOnly()[which].key)
                        println(":// selected value " + filterTypesModel.getPlanetOnly()[which].value)
                        requestModel[1].Values.add(filterTypesModel.getPlanetOnly()[which].key)
                        requestModel[1].DisplayValues.add(filterTypesModel.getPlanetOnly()[which].value)
                    } else {
                        requestModel[1].Values.remove(filterTypesModel.getPlanetOnly()[which].key)
                        requestModel[1].DisplayValues.remove(
                            filterTypesModel.getPlanetOnly()[which].value
                        )

                    }
                }
                // Names are joined with "," and no space, so [Sun, Moon] gives "Sun,Moon," and
                // then "Sun,Moon". Here trim has nothing to strip, and the substring removes the
                // trailing comma.
                builder.setPositiveButton(
                    prefs.languagePrefs.str_set
                ) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    try {
                        var item = ""
                        for (i in requestModel[1].DisplayValues) {
                            println(":// selected item name $i")
                            item = "$item$i,"
                        }
                        selectedNatalPlanet = item
                        selectedNatalPlanet = selectedNatalPlanet.trim()
                        if (selectedNatalPlanet.isNotEmpty()) {
                            selectedNatalPlanet = selectedNatalPlanet.substring(
                                0, selectedNatalPlanet.length -
                                        1
                            )
                            binding.txtSelectedNatalPlanets.text = selectedNatalPlanet
                            LoadMore = false
                            getTransitNatalPlanets()
                            println("Called From Natal Planet Select ")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val alertDialog = builder.create()
                alertDialog.show()
            }
            binding.txtOrbs.text = prefs.languagePrefs.str_same_sign
            // selectedTextOrbs and orbs are parallel lists. The picker returns the chosen index as
            // text, which picks both the label and the FilterType key; for example, "3" gives
            // str_same_sign and SAME_SIGN.
            binding.txtChangeOrbs.setOnClickListener { v: View? ->

                val selectedTextOrbs = ArrayList<String>()
                selectedTextOrbs.add("SAME_DEGREE")
                selectedTextOrbs.add("SAME_PADA")
                selectedTextOrbs.add("SAME_NAKSHATRA")
                selectedTextOrbs.add("SAME_SIGN")
                val orbs = java.util.ArrayList<String>()
                orbs.add(prefs.languagePrefs.str_exact_conjuction)
                orbs.add(prefs.languagePrefs.str_degree_orb)
                orbs.add(prefs.languagePrefs.str_same_nakshatra)
                orbs.add(prefs.languagePrefs.str_same_sign)
                PickerDialog.show(
                    this@PersonalLuckActivity,
                    binding.layProfilePicker.updatedNameChange,
                    orbs,
                    object : PickerDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: String) { val position = item.toInt(); val selectedText = orbs[position]
                            binding.txtOrbs.text = selectedText
                            filterType = selectedTextOrbs[position]
                            LoadMore = false
                            getTransitNatalPlanets()
                            println("Called From Orbs")
                        }
                    })
            }
            // Picking a date stores the dialog's text and updates the label but does not refetch.
            // The picker opens on the creation date each time, not on the last pick.
            binding.txtChangeStartDate.setOnClickListener { v: View? ->
                DateDialog(this@PersonalLuckActivity).DisplayDialog(
                    "", Day,
                    Month, Year, object : DateDialog.DateListener() {
                        override fun onDateSet(selectedText: String?, sMonth: String?, sYear: String?, day: Int, month: Int, year: Int) {
                            listStartDate = selectedText!!
                            binding.txtStartDate.text = selectedText

                        }
                    })
            }
            // Same as the start date, for listEndDate. Neither picker checks that the end date
            // falls after the start date.
            binding.txtChangeEndDate.setOnClickListener { v: View? ->
                DateDialog(this@PersonalLuckActivity).DisplayDialog(
                    "", Day,
                    Month, Year, object : DateDialog.DateListener() {
                        override fun onDateSet(selectedText: String?, sMonth: String?, sYear: String?, day: Int, month: Int, year: Int) {
                            listEndDate = selectedText!!
                            binding.txtEndDate.text = selectedText

                        }
                    })
            }
            // LoadMore is cleared before the search opens, so the refetch after the result
            // rebuilds the table. The result comes back through onActivityResult with request code
            // 1.
            binding.updatedPlaceChange.setOnClickListener { v: View? ->
                try {
                    LoadMore = false
                    val intent = Intent(
                        this@PersonalLuckActivity, LocationSearchActivity::class.java
                    )

                    startActivityForResult(intent, 1)
                } catch (e: java.lang.Exception) {
                    L.error(e)
                }
            }
            // This is the only place LoadMore becomes true. The next request then sends
            // paginationTime, and the response is appended under the existing rows.
            binding.txtLoadmore.setOnClickListener { v: View? ->
                LoadMore = true
                getTransitNatalPlanets()
                println("Called From Load more ")
            }
            // Loads the filter options; the table's first fetch happens when this call answers.
            transitFinderFilter()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing without a connection or without a latitude. Otherwise the GetUTC callback
     * stores the offset it returns and only then refetches.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length > 0) {

            GetUTC(this@PersonalLuckActivity, calendar.time, lat, lon, placeName) { _, _, _, locationoffset, _ ->
                run {
                    locationOffset = locationoffset
                    getTransitNatalPlanets()
                    println("Called From location Offset ")
                }
            }.execute()
        }
    }

    @SuppressLint("SetTextI18n")
    fun getTransitNatalPlanets() {
        try {
            if (isNetworkAvailable(this@PersonalLuckActivity)) {
                // Shown before the call. Both callbacks dismiss it, including on failure.
                ProgressHUD.show(this@PersonalLuckActivity)
                if (!LoadMore) {
                    paginationTime = ""
                }
                val request: MutableMap<String, String> = HashMap()
                request["ProfileId"] = ProfileId
                request["LocationOffset"] = locationOffset
                request["Latitude"] = lat
                request["Longitude"] = lon
                request["DateTime"] = paginationTime
                request["ListType"] = listType
                request["FilterType"] = filterType
                request["Planet"] = selectedPlanet
                request["NatalPlanet"] = selectedNatalPlanet
                request["ExcludeTransitMoon"] = ExcludeTransitMoon
                request["FilterList"] = s_filter_key
                request["ModuleArticlesFlag"] = "Y"
                // The range keys are added only for CUSTOM, so other periods never send the picker
                // dates.
                if (listType == "CUSTOM") {
                    request["ListStartDate"] = listStartDate
                    request["ListEndDate"] = listEndDate
                }
                GetRetrofit.getServiceWithoutLocation()
                    .getPersonlaLuckData(
                        request
                    ).enqueue(object : Callback<PersonalLuckModel> {
                        override fun onFailure(call: Call<PersonalLuckModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                                t.printStackTrace()
                                println(":// retro request-2 " + Unit)
                            } catch (e: Exception) {
                                L.error(e)
                                e.printStackTrace()
                                println(":// retro request-3 " + Unit)
                            }
                        }

                        @SuppressLint("ResourceType")
                        override fun onResponse(
                            call: Call<PersonalLuckModel>, response: Response<PersonalLuckModel>
                        ) {
                            // A response that is not successful returns after the progress is
                            // hidden. A successful one with no body or details throws at !! and
                            // also returns, so nothing below runs.
                            var details : PersonalLuckModel.Details? = null
                            try {
                                ProgressHUD.dismissHUD()

                                if (response.isSuccessful) {
                                    details = response.body()?.details!!
                                } else {
                                    return
                                }
                            } catch (e: Exception) {
                                L.error(e)
                                return
                            }
                            try {
                                // Articles are refreshed on every response, including Load more
                                // pages. An empty list hides the article section.
                                val module_article_items = convertListToJsonArray(details!!.moduleArticles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                if (module_article_items.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@PersonalLuckActivity,
                                            module_article_items
                                        )
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                try {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    L.error(e)
                                    return
                                }
                            }
                            try {
                                // A non-empty paginationDateTime means more pages exist: it is
                                // kept for the next Load more and the button is shown. Otherwise
                                // the button is hidden and the cursor cleared.
                                if (!details!!.paginationDateTime.isNullOrEmpty()) {
                                    paginationTime = details.paginationDateTime
                                    visible(binding.txtLoadmore)
                                } else {
                                    gone(binding.txtLoadmore)
                                    paginationTime = ""
                                }
                                // The spinner is filled only from the first response that reaches
                                // this point, since key_Filter stays non-empty afterwards. Keys
                                // and labels are added in the same order so that spinner positions
                                // line up with both lists.
                                if (key_Filter.size == 0) {
                                    for (s in details.filterList) {
                                        key_Filter.add(s.key)
                                        value_Filter.add(s.value)
                                    }
                                    L.m(
                                        "Filter Size ==> ", value_Filter.size.toString() + ""
                                    )
                                    val adapter = ArrayAdapter(
                                        this@PersonalLuckActivity,
                                        R.layout.spinner_text_1,
                                        value_Filter
                                    )
                                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)

                                    binding.spinnerFilter.adapter = adapter
                                    binding.spinnerFilter.setSelection(0)
                                }
                                // A fresh list clears both containers and shows emptyMessage when
                                // there are no items. Appended pages always hide the no-data text.
                                if (!LoadMore) {
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()
                                    if (details.items.size == 0) {
                                        binding.txtNoData.text = details.emptyMessage
                                        visible(binding.txtNoData)

                                    } else {
                                        gone(binding.txtNoData)
                                    }
                                } else {
                                    gone(binding.txtNoData)
                                }
                                // Titles of the two row columns. The branch below picks each
                                // cell's content by comparing the title with these same language
                                // strings.
                                val colTitle = arrayOf(
                                    prefs.languagePrefs.str_transit_planets,
                                    prefs.languagePrefs.str_date
                                )
                                // Header of the natal column. It is added only above the first row
                                // of a fresh list.
                                val tv1 =
                                    AppCompatTextView(
                                        this@PersonalLuckActivity
                                    )
                                tv1.typeface = NativeUtils.helvaticaBold()
                                tv1.textSize = 13f
                                tv1.setPadding(16, 8, 16, 8)
                                tv1.gravity = Gravity.CENTER
                                tv1.text = prefs.languagePrefs.str_natal_planet
                                tv1.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    150
                                )
                                tv1.setTextColor(
                                    getAttributeColor(
                                        this@PersonalLuckActivity, R.attr.appThemeTextColor
                                    )
                                )
                                // Each item adds one natal cell to the vertical container and one
                                // row of two cells to the horizontal one. Every cell is 150 tall,
                                // so rows in the two containers line up.
                                for (z in 0 until details.items.size) {
                                    val item = details.items[z]
                                    val tv =
                                        AppCompatTextView(
                                            this@PersonalLuckActivity
                                        )
                                    tv.typeface = NativeUtils.helvaticaBold()
                                    tv.textSize = 13f
                                    tv.setPadding(16, 8, 16, 8)
                                    tv.gravity = Gravity.CENTER
                                    tv.text = item.natalPlanets
                                    tv.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        150
                                    )
                                    // Stripes alternate by z, which restarts at 0 for each
                                    // response, so every appended page begins with a shaded row.
                                    if (z % 2 == 0) {
                                        tv.setBackgroundColor(
                                            getAttributeColor(
                                                this@PersonalLuckActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        tv.setTextColor(
                                            getAttributeColor(
                                                this@PersonalLuckActivity, R.attr.appDarkTextColor
                                            )
                                        )
                                    } else {
                                        tv.setBackgroundColor(Color.TRANSPARENT)
                                        tv.setTextColor(
                                            getAttributeColor(
                                                this@PersonalLuckActivity, R.attr.appDarkTextColor
                                            )
                                        )
                                    }
                                    // The header is added only before item 0 of a fresh list.
                                    // Appended pages add data cells only.
                                    if (z == 0 && !LoadMore) {
                                        binding.verticalScrollArea.addView(
                                            tv1
                                        )
                                        binding.verticalScrollArea.addView(
                                            tv
                                        )
                                    } else {
                                        binding.verticalScrollArea.addView(
                                            tv
                                        )
                                    }
                                    val col = LinearLayoutCompat(
                                        this@PersonalLuckActivity
                                    )
                                    col.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    col.orientation = LinearLayoutCompat.HORIZONTAL
                                    val col1 = LinearLayoutCompat(
                                        this@PersonalLuckActivity
                                    )
                                    col1.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    col1.orientation = LinearLayoutCompat.HORIZONTAL
                                    // When i = 0 this builds the transit planet cell, 350 wide;
                                    // when i = 1 it builds the date cell, as wide as its text.
                                    // Headers get the same width and margin so they sit over their
                                    // columns.
                                    for (i in 0..1) {
                                        val childWidth: Int
                                        childWidth =
                                            if (1 == i) LinearLayoutCompat.LayoutParams.WRAP_CONTENT else 350
                                        val tvCol =
                                            AppCompatTextView(
                                                this@PersonalLuckActivity
                                            )
                                        tvCol.typeface = NativeUtils.helvaticaMedium()
                                        tvCol.textSize = 13f
                                        tvCol.setPadding(24, 0, 24, 0)
                                        tvCol.gravity = Gravity.CENTER
                                        tvCol.layoutParams = LinearLayoutCompat.LayoutParams(
                                            childWidth,
                                            150
                                        ).apply {
                                            setMargins(0, 0, 4, 0)
                                        }
                                        val tvHeader =
                                            AppCompatTextView(
                                                this@PersonalLuckActivity
                                            )
                                        tvHeader.typeface = NativeUtils.helvaticaBold()
                                        tvHeader.textSize = 13f
                                        tvHeader.setPadding(24, 24, 16, 24)
                                        tvHeader.gravity = Gravity.CENTER
                                        tvHeader.layoutParams = LinearLayoutCompat.LayoutParams(
                                            childWidth,
                                            150
                                        ).apply {
                                            setMargins(0, 0, 4, 0)
                                        }
                                        tvHeader.setTextColor(
                                            getAttributeColor(
                                                this@PersonalLuckActivity, R.attr.appThemeTextColor
                                            )
                                        )
                                        if (colTitle[i].equals(
                                                prefs.languagePrefs.str_transit_planets, true
                                            )
                                        ) {
                                            tvCol.text = item.transitPlanet.toString() + ""
                                            tvHeader.text = colTitle[i]
                                        } else if (colTitle[i].equals(
                                                prefs.languagePrefs.str_date, true
                                            )
                                        ) {
                                            tvCol.text = item.displayText
                                            tvHeader.text = colTitle[i]
                                        }
                                        if (z % 2 == 0) {
                                            tvCol.setBackgroundColor(
                                                getAttributeColor(
                                                    this@PersonalLuckActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            tvCol.setTextColor(
                                                getAttributeColor(
                                                    this@PersonalLuckActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        } else {
                                            tvCol.setBackgroundColor(Color.TRANSPARENT)
                                            tvCol.setTextColor(
                                                getAttributeColor(
                                                    this@PersonalLuckActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }
                                        if (z == 0 && !LoadMore) {
                                            col1.addView(tvHeader)
                                            col.addView(tvCol)
                                        } else {
                                            col.addView(tvCol)
                                        }
                                    }
                                    // col1 is the header row. It is added once per fresh list,
                                    // ahead of the first data row.
                                    if (z == 0 && !LoadMore) {
                                        binding.horizontalScrollArea.addView(col1)
                                        binding.horizontalScrollArea.addView(col)
                                    } else {
                                        binding.horizontalScrollArea.addView(col)
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {

                // Offline, nothing is sent and str_make_sure_device is passed to L.t.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Locked users are sent to the purchase screen with the given code instead. Unlocked users who
     * are online request the filter types; the response both starts the first table fetch and
     * supplies filterTypesModel.
     */
    private fun transitFinderFilter() {
        if (Pricing.getPersonalLuck()) {
            if (isNetworkAvailable(this@PersonalLuckActivity)) {
                val request = HashMap<String, String>()
                request["Type"] = "All"
                PostRetrofit.getService()
                    .callTransitFinderFilterTypes(
                        PostRetrofit.fieldsWithCutomLocation(
                            request
                        )
                    ).enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                        override fun onFailure(
                            call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable
                        ) {
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<BaseModel<TransitFinderFiltersModel>>,
                            response: Response<BaseModel<TransitFinderFiltersModel>>
                        ) {
                            // The fetch runs before the success check, so an unsuccessful or empty
                            // response still loads the table. Only onFailure skips the first load.
                            try {
                                getTransitNatalPlanets()
                                println("Called From transitFinderFilter ")

                                if (response.isSuccessful) {
                                    val details = response.body()?.details
                                    if (details != null) {
                                        // Until this assignment runs, the two planet dialogs
                                        // return without opening.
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
            gotoPurchaseActivity("1389", true, true)
        }
    }
    /**
     * One planet selection. Values holds the keys that decide which dialog items start checked,
     * and DisplayValues holds the names that are joined into the request string.
     */
    data class PersonalLuckRequestModel(
        var Type: String = "",
        var Values: MutableList<String> = mutableListOf(),
        var Details: MutableList<DetailModel> = mutableListOf(),
        var DisplayTitle: String = "",
        var DisplayValues: MutableList<String> = mutableListOf(),
        var DisplayDetails: MutableList<DetailModel> = mutableListOf()
    ) {
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        )
    }
    /**
     * Filter keys and their labels, parallel by spinner position. Both are filled together from
     * the first table response and never cleared.
     */
    var key_Filter = java.util.ArrayList<String>()
    var value_Filter = java.util.ArrayList<String>()
}
