/*
 * Shows a paged list of exaltation and debilitation transit rows, fetched from a remote service
 * for a chosen place, planet, period and grouping (sign, nakshatra or degree). onCreate binds
 * every control and ends with a first fetch. After that, each control only changes shared fields
 * (Planet, listType, filterType, the date bounds, the location and the DateTime cursor) and then
 * calls getData, which reads all of them to build the request. getData(false) clears the list and
 * starts again from an empty cursor, while getData(true) appends the next page using the cursor
 * stored from the last response. Each fetch needs a purchase check and a network connection to
 * pass; without the purchase, an in-app purchase screen opens instead.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityExaliationAndDebitlationBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ExaliationAndDebitlationModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.Objects

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All filter state sits in the mutable fields below, and getData reads them fresh on every fetch,
 * so a new control must update these fields before it calls getData.
 */
class ExaliationAndDebitlationActivity : BaseActivity() {
    /**
     * Set in onCreate before any listener is attached; every handler and the network callback
     * reach the views through it.
     */
    internal lateinit var binding: ActivityExaliationAndDebitlationBinding
    /**
     * Coordinates and the UTC offset are kept as strings and passed to the request unchanged. They
     * come from the launching intent, from the base-class defaults, or from the location search
     * result.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    private var locationOffset: String? = null
    private var locationName: String? = null
    /**
     * Created anew on each tap of the planet button. The planet rows can only be tapped while that
     * popup is showing, so it has been assigned by the time their handlers dismiss it.
     */
    private var my_popup_: PopupBelowAnchor200? = null
    /**
     * All ten planet rows live in one popup layout inflated once in onCreate, so their colours and
     * click handlers survive between popup openings.
     */
    lateinit var moon: AppCompatTextView
    lateinit var sun: AppCompatTextView
    lateinit var venus: AppCompatTextView
    lateinit var mars: AppCompatTextView
    lateinit var jup: AppCompatTextView
    lateinit var saturn: AppCompatTextView
    lateinit var mercury: AppCompatTextView
    lateinit var ascendant: AppCompatTextView
    lateinit var rahu: AppCompatTextView
    lateinit var ketu: AppCompatTextView
    /**
     * Pagination cursor. An empty value means the first page; after each successful response it
     * holds the server's paginationDateTime, which getData(true) sends back to get the following
     * page.
     */
    private var DateTime: String? = ""
    /**
     * English key sent to the server, with "All Planets" sent as an empty string. ShowPlanet holds
     * the localized label shown on the planet button.
     */
    var Planet: String? = null
    var ShowPlanet: String? = null

    var minute = 0

    private var morePopup_view_: View? = null
    private var layout_planet: LinearLayoutCompat? = null
    private var isOpenedFromPush = false

    /**
     * Period sent to the server: THIS_YEAR, THIS_MONTH, THIS_WHOLE_YEAR or CUSTOM. The custom
     * bounds below are filled only by the date pickers and are cleared whenever a preset period is
     * chosen.
     */
    var listType = "THIS_YEAR"
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Grouping sent to the server: SIGNS, NAKSHATRAS or DEGREES. It also decides whether the sign
     * column of each row becomes a link and what the column header says.
     */
    private var filterType = "SIGNS"

    /**
     * Placeholder values that onCreate overwrites from the current time; after that the date
     * pickers keep them at the last picked date. Month is zero-based, like Calendar.MONTH.
     */
    var Year = 2018
    var Month = 1
    var Day = 1
    var hour = 12
    /**
     * Shared by both date pickers and by the offset lookup in updateLocationOffset. After a pick
     * it holds the picked date, no longer the current time.
     */
    val calendar: Calendar =Calendar.getInstance()

    /**
     * Ends with a space, so appending the time pattern gives, for example, "dd MMM yyyy HH:mm".
     */
    private val targetDateFormat = "dd MMM yyyy "

    /**
     * Order matters here: views and fields are set up first, then every listener is attached, and
     * only the last statement starts the first fetch. That fetch uses the defaults THIS_YEAR,
     * SIGNS and All Planets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If applying the language setting fails, the error is printed and the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityExaliationAndDebitlationBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The articles list gets a fixed size and a vertical linear layout, and its own nested
        // scrolling is turned off.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        )


        val floatingOpenClick = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingOpenClick)
        setupNavigationBar("", "exaltationdebilitation")

        // Analytics and purchase events are sent only when the feature check passes; the same
        // check later decides in getData whether any data is fetched.
        if (Pricing.getExaliationAndDebitlation()) {
            NativeUtils.eventnew("exaltation_debilitation_transits", Pricing.getExaliationAndDebitlation(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "exaltation_debilitation_transits_view")
        }
        // The THIS_YEAR button shows the upcoming label and the full-year button shows the
        // whole-year label, both taken from the language preferences.
        binding.radioThisYear.setText(getPrefs().getLanguagePrefs().str_upcoming_)
        binding.radioThismont.setText(getPrefs().getLanguagePrefs().str_this_month)
        binding.radioCsutom.setText(getPrefs().getLanguagePrefs().str_custom)
        binding.radioFullYear.setText(getPrefs().getLanguagePrefs().whole_year)
        // Seeds the picker fields from the current time. Calendar.MONTH is zero-based, which is
        // why the picker handlers subtract one from the one-based month they receive.
        Year= this.calendar.get(Calendar.YEAR);
        Month = this.calendar.get(Calendar.MONTH);
        Day = this.calendar.get(Calendar.DAY_OF_MONTH);
        hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        minute = this.calendar.get(Calendar.MINUTE);

        // The intent location is used only when latitude, longitude and offset are all present;
        // otherwise the base-class defaults are used. placeName is optional and can leave
        // locationName null.
        if (intent != null && intent.hasExtra("latitude") && intent.hasExtra("longitude") && intent.hasExtra("locationOffset")) {
            latitude = intent.getStringExtra("latitude")
            longitude = intent.getStringExtra("longitude")
            locationOffset = intent.getStringExtra("locationOffset")
            locationName = intent.getStringExtra("placeName")
        } else {
            latitude = zLatitude
            longitude = zLongitude
            locationOffset = zLocationOffset
            locationName = zLocationName
        }

        // A VIEW action that carries data marks a deep-link launch, and this changes what the back
        // button does.
        if (intent != null) {
            if (intent.data != null) {
                if (intent.action != null) {
                    val action: String? = intent.action
                    if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }

        // Default selection. The row named ascendant is the one that stands for All Planets, so it
        // is the row labelled and made visible here.
        Planet = "All Planets"
        ShowPlanet =this.getString(R.string.str_all_planets)
        // Inflated without a parent because the view is later handed to each new popup as its
        // content.
        val inflater = this
                .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view_ = inflater.inflate(R.layout.nadi_planets_popup, null)

        moon = morePopup_view_!!.findViewById<View?>(R.id.moon) as AppCompatTextView
        sun = morePopup_view_!!.findViewById<View?>(R.id.sun) as AppCompatTextView
        venus = morePopup_view_!!.findViewById<View?>(R.id.venus) as AppCompatTextView
        mars = morePopup_view_!!.findViewById<View?>(R.id.mars) as AppCompatTextView
        jup = morePopup_view_!!.findViewById<View?>(R.id.jup) as AppCompatTextView
        saturn = morePopup_view_!!.findViewById<View?>(R.id.saturn) as AppCompatTextView
        mercury = morePopup_view_!!.findViewById<View?>(R.id.mercury) as AppCompatTextView
        ascendant = morePopup_view_!!.findViewById<View?>(R.id.ascendant) as AppCompatTextView
        rahu = morePopup_view_!!.findViewById<View?>(R.id.rahu) as AppCompatTextView
        ketu = morePopup_view_!!.findViewById<View?>(R.id.ketu) as AppCompatTextView


        ascendant.setText("All Planets")
        ascendant.setText(getString(R.string.str_all_planets))
        visible(ascendant)
        binding.tvLaberFor.setText(getPrefs().getLanguagePrefs().str_new_for);
        // Every planet row handler follows the same pattern. Tapping the planet that is already
        // selected does nothing and leaves the popup open. Otherwise the handler stores the
        // English key and the localized label, paints its own row in the selected colour and all
        // others in the plain colour, closes the popup and refetches from the first page. Offline,
        // the selection still changes but no fetch runs, so the button label keeps showing the old
        // planet until a later fetch succeeds.
        moon.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Moon")) {
                Planet = "Moon"
                ShowPlanet = this.getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        sun.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Sun")) {
                Planet = "Sun"
                ShowPlanet = this.getString(R.string.str_planet_sun)
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        venus.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Venus")) {
                Planet = "Venus"
                ShowPlanet = this.getString(R.string.str_planet_venus)
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        mars.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Mars")) {
                Planet = "Mars"
                ShowPlanet = this.getString(R.string.str_planet_mars)
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        jup.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Jupiter")) {
                Planet = "Jupiter"
                ShowPlanet = this.getString(R.string.str_planet_jupiter)
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        saturn.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Saturn")) {
                Planet = "Saturn"
                ShowPlanet = this.getString(R.string.str_planet_saturn)
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        mercury.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Mercury")) {
                Planet = "Mercury"
                ShowPlanet = this.getString(R.string.str_planet_mercury)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        // Selecting this row resets the choice to "All Planets", which getData turns into an empty
        // planet parameter.
        ascendant.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "All Planets")) {
                Planet = "All Planets"
                ShowPlanet = this.getString(R.string.str_all_planets)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        rahu.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Rahu")) {
                Planet = "Rahu"
                ShowPlanet = this.getString(R.string.str_planet_rahu)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })
        ketu.setOnClickListener(View.OnClickListener {
            if (!Objects.equals(Planet, "Ketu")) {
                Planet = "Ketu"
                ShowPlanet = this.getString(R.string.str_planet_ketu)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup_!!.dismiss()

                if (NativeUtils.isDeveiceConnected()) {
                    getData(false)
                }
            }
        })

        // Each tap anchors a fresh popup to the tapped button. The row colours are recomputed from
        // Planet, so the current choice is highlighted when the popup opens.
        binding.bt.setOnClickListener(View.OnClickListener { v ->
            my_popup_ = PopupBelowAnchor200(v)
            my_popup_!!.setContentView(morePopup_view_)
            my_popup_!!.showAt()
            moon.setTextColor(planetRowColor("Moon"))
            sun.setTextColor(planetRowColor("Sun"))
            venus.setTextColor(planetRowColor("Venus"))
            mars.setTextColor(planetRowColor("Mars"))
            jup.setTextColor(planetRowColor("Jupiter"))
            saturn.setTextColor(planetRowColor("Saturn"))
            mercury.setTextColor(planetRowColor("Mercury"))
            ascendant.setTextColor(planetRowColor("All Planets"))
            rahu.setTextColor(planetRowColor("Rahu"))
            ketu.setTextColor(planetRowColor("Ketu"))
        })
        // Preset periods clear the custom bounds and the cursor and refetch at once. CUSTOM only
        // reveals the date pickers and waits for a date to be picked, keeping any bounds that were
        // picked earlier.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radioCsutom -> {
                    listType = "CUSTOM"
                    DateTime = ""
                    binding.llCustomTimeLayer.setVisibility(View.VISIBLE)
                    DateTime = ""
                }
                R.id.radioFullYear -> {
                    listType = "THIS_WHOLE_YEAR"
                    binding.llCustomTimeLayer.setVisibility(View.GONE)
                    listStartDate = ""
                    listEndDate = ""
                    DateTime = ""
                    getData(false)
                }
                R.id.radioThisYear -> {
                    listType = "THIS_YEAR"
                    binding.llCustomTimeLayer.setVisibility(View.GONE)
                    listStartDate = ""
                    listEndDate = ""
                    DateTime = ""
                    getData(false)
                }
                R.id.radioThismont -> {
                    listType = "THIS_MONTH"
                    binding.llCustomTimeLayer.setVisibility(View.GONE)
                    listStartDate = ""
                    listEndDate = ""
                    DateTime = ""
                    getData(false)
                }
                else -> {}
            }
        }
        // The only way to request the next page; getData(true) keeps both the cursor and the rows
        // already shown.
        binding.tvLoadMore.setOnClickListener { view -> getData(true) }


        // The three grouping buttons are checked and unchecked by hand, so exactly one of them
        // stays checked. Tapping the active one returns early without a fetch. A change resets the
        // cursor, sets the column header to "<grouping>/\n<type>" and refetches from the first
        // page.
        binding.radioBySign.setOnClickListener(View.OnClickListener {
            if (filterType == "SIGNS") {
                return@OnClickListener
            }
            filterType = "SIGNS"
            DateTime = ""
            binding.tvHeaderNakshtraPada.setText(
                    getString(R.string.str_sign) + "/\n" + getString(R.string.str_type)
            )
            binding.radioBySign.setChecked(true)
            binding.radioByNakshtra.setChecked(false)
            binding.radioByDegree.setChecked(false)
            getData(false)
        })
        binding.radioByNakshtra.setOnClickListener(View.OnClickListener {
            if (filterType == "NAKSHATRAS") {
                return@OnClickListener
            }
            filterType = "NAKSHATRAS"
            DateTime = ""
            binding.tvHeaderNakshtraPada.setText(
                    getString(R.string.str_nakshatra) + "/\n" + getString(R.string.str_type)
            )
            binding.radioBySign.setChecked(false)
            binding.radioByNakshtra.setChecked(true)
            binding.radioByDegree.setChecked(false)
            getData(false)
        })
        binding.radioByDegree.setOnClickListener(View.OnClickListener {
            if (filterType == "DEGREES") {
                return@OnClickListener
            }
            filterType = "DEGREES"
            DateTime = ""
            binding.tvHeaderNakshtraPada.setText(
                    getString(R.string.str_degree) + "/\n" + getString(R.string.str_type)
            )
            binding.radioBySign.setChecked(false)
            binding.radioByNakshtra.setChecked(false)
            binding.radioByDegree.setChecked(true)
            getData(false)

        })

        // The initial header matches the default SIGNS grouping.
        binding.tvHeaderNakshtraPada.setText(
                this.getString(R.string.str_sign) + "/\n" + this.getString(
                        R.string.str_type
                )
        )

        // The picker opens at the last picked date from either picker, because both share Day,
        // Month and Year. The handler receives a one-based month: for example, iMonth 3 for March
        // stores 2 in Month for the next opening, then the day, month and year are joined as
        // "day-month-year" to fill calendar.
        binding.txtChangeStartDate.setOnClickListener(View.OnClickListener {
            DateDialog(this@ExaliationAndDebitlationActivity).DisplayDialog(
                    "",
                    Day,
                    Month,
                    Year,
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                                sDay: String,
                                sMonth: String,
                                sYear: String,
                                iDay: Int,
                                iMonth: Int,
                                iYear: Int
                        ) {
                            try {
                                Day = iDay
                                Month = iMonth - 1
                                Year = iYear

                                // If parsing throws, the ParseException is caught after Day, Month
                                // and Year have already changed. The calendar, the label and the
                                // request bound then stay as they were, and no fetch runs.
                                calendar.setTime(
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                            .parse("$iDay-$iMonth-$iYear")
                                )
                                binding.txtChangeStartDate.setText(
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                            .format(calendar.getTime())
                                )
                                // The display label uses dd-MM-yyyy and the request bound uses
                                // yyyy-MM-dd. Each pick refetches at once, even while the other
                                // bound is still empty, so the request can carry an empty end
                                // date.
                                listStartDate = (NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(calendar.getTime()))

                                getData(false)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
        })
        // Mirrors the start picker but writes the end label and listEndDate, and it shares Day,
        // Month, Year and calendar with the start picker.
        binding.txtChangeEndDate.setOnClickListener(View.OnClickListener {
            DateDialog(this@ExaliationAndDebitlationActivity).DisplayDialog(
                    "",
                    Day,
                    Month,
                    Year,
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                                sDay: String,
                                sMonth: String,
                                sYear: String,
                                iDay: Int,
                                iMonth: Int,
                                iYear: Int
                        ) {
                            try {
                                Day = iDay
                                Month = iMonth - 1
                                Year = iYear

                                calendar.setTime(
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                            .parse("$iDay-$iMonth-$iYear")
                                )

                                binding.txtChangeEndDate.setText(
                                    NativeUtils.dateFormatter("dd-MM-yyyy")
                                            .format(calendar.getTime())
                                )
                                listEndDate = (NativeUtils.dateFormatter("yyyy-MM-dd")
                                        .format(calendar.getTime()))

                                getData(false)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
        })
        binding.updatedPlace.setText(locationName)

        binding.updatedPlaceChange.setText(getPrefs().getLanguagePrefs().str_change)
        // Request code 1 here is the one onActivityResult checks for.
        findViewById<View?>(R.id.updated_place_change).setOnClickListener {
            try {
                this.startActivityForResult(
                        Intent(this, LocationSearchActivity::class.java),
                        1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }
        // First fetch, made once all fields and listeners are ready.
        getData(false)

    }

    /**
     * Handles only the location search result (request code 1 with RESULT_OK). The new place
     * arrives with a name and coordinates but no offset, so updateLocationOffset computes the
     * offset before refetching. Any exception is logged rather than crashing the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null) {
                    // Without the PLACE extra the old location stays, yet the label is still
                    // rewritten and the offset lookup still runs.
                    if (data.hasExtra("PLACE")) {
                        locationName = data.getStringExtra("PLACE").toString()
                        latitude = data.getStringExtra("LATITUDE").toString()
                        longitude = data.getStringExtra("LONGITUDE").toString()
                    }
                }

                // The place label changes here, but the list itself updates only once
                // updateLocationOffset has fetched again.
                binding.updatedPlace.setText(locationName)
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Looks up the UTC offset for the current coordinates at the moment held in calendar, which is
     * now or the last picked date. It stores the offset and then refetches from the first page.
     * Nothing happens when offline or when latitude is empty, so the list keeps the previous
     * location's data.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected()) {
            if (latitude!!.isNotEmpty()) {
                GetUTC(
                        this,
                        this.calendar.getTime(),
                        latitude,
                        longitude,
                        locationName
                ) { sDate, _, _, location, timeZone ->
                    locationOffset = (location)
                    // The callback's fourth argument is stored as the new offset. Fetching inside
                    // the callback makes this automatic refresh use that offset together with the
                    // new coordinates.
                    getData(false)
                }.execute()
            }
        }
    }


    /**
     * Returns the selected colour for the row whose key equals Planet and the plain colour for
     * every other row. For example, with Planet "Rahu" only planetRowColor("Rahu") gives the
     * selected colour.
     */
    private fun planetRowColor(key: String) = getAttributeStyleColor(
            if (Objects.equals(Planet, key)) R.attr.appBottomTabSelectedTextColor else R.attr.appAlwaysDarkTextColor_80
    )

    /**
     * As an inner class, it reads latitude, longitude, the place name and the offset when the row
     * is tapped, not when the row is drawn. Only the row's start time is fixed at creation.
     */
    private inner class ViewChartClick(private val dateTime: String) : View.OnClickListener {
        override fun onClick(view: View) {
            val intent =
                    Intent(
                            this@ExaliationAndDebitlationActivity.getApplicationContext(),
                            CurrentTransitChart::class.java
                    )
            // The start time is passed in the raw server form "yyyy-MM-dd HH:mm:ss", not as the
            // formatted text shown in the row.
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("lat", latitude)
            intent.putExtra("lon", longitude)
            intent.putExtra("placename", locationName)
            intent.putExtra("locationOffset", locationOffset)
            startActivity(intent)
        }
    }

    /**
     * The central fetch that every control uses. With loadMore false it clears the rows and the
     * cursor so the first page is requested; with loadMore true it sends the stored cursor and
     * appends below the existing rows. Rows are built by hand into layoutItems rather than through
     * an adapter, and each one is preceded by a divider.
     */
    internal fun getData(loadMore: Boolean) {

        // Without the purchase nothing is fetched, and the in-app purchase screen opens with the
        // product id given below.
        if (Pricing.getExaliationAndDebitlation()) {
            NativeUtils.eventnew("exaltation_debilitaion_transits", true, true)


            if (NativeUtils.isDeveiceConnected()) {
                // The button label is updated only on this connected path.
                binding.bt.setText(ShowPlanet)

                var planet: String? = Planet
                // The server is sent an empty planet when all planets are wanted.
                if (Objects.equals(planet, "All Planets")) {
                    planet = ""
                }
                // The list is cleared before the request is sent, so a failed first-page request
                // leaves it empty.
                if (!loadMore) {
                    DateTime = ""
                    binding.layoutItems.removeAllViews()
                }

                // The HUD is dismissed first thing in both onResponse and onFailure.
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithoutLocation().callExaliationDebiliationData(
                        DateTime,
                        filterType,
                        latitude,
                        longitude,
                        locationOffset,
                        listType,
                        listStartDate,
                        listEndDate,
                        planet,
                        "Y"
                )
                        .enqueue(object : Callback<BaseModel<ExaliationAndDebitlationModel>> {
                            override fun onResponse(
                                    call: Call<BaseModel<ExaliationAndDebitlationModel>>,
                                    response: Response<BaseModel<ExaliationAndDebitlationModel>>
                            ) {
                                ProgressHUD.dismissHUD()

                                try {
                                    // A response that is not successful, or one with an empty
                                    // body, changes nothing on screen apart from the HUD closing.
                                    if (response.isSuccessful) {
                                        val body = response.body()
                                        if (body != null) {
                                            // Only a body whose successFlag is "Y", in any letter
                                            // case, is used; any other flag leaves the screen as
                                            // it is.
                                            if (body.successFlag.equals("Y", ignoreCase = true)) {
                                                try {
                                                    // Articles are handled in their own try block, so a
                                                    // problem there does not stop the transit rows from
                                                    // being drawn. The list is cast to a mutable list
                                                    // and converted to a JSON array for the adapter.
                                                    val moduleArticles: MutableList<ModuleArticleItemModel> =
                                                            body.details!!.moduleArticles as MutableList<ModuleArticleItemModel>

                                                    val module_article_items: JSONArray =
                                                            convertListToJsonArray(
                                                                    moduleArticles
                                                            )

                                                    println("module_article_items Size ==> " + module_article_items.length())
                                                    // The articles section shows only when the response
                                                    // has at least one article. Every fetch, including
                                                    // load-more, replaces the articles adapter.
                                                    if (module_article_items.length() > 0) {
                                                        visible(binding.layoutIncludeArticles.layArticles)
                                                        binding.layoutIncludeArticles.recyclerArticles
                                                                .setAdapter(
                                                                        ArticlesListCommonAdapater(
                                                                                this@ExaliationAndDebitlationActivity,
                                                                                module_article_items
                                                                        )
                                                                )
                                                    } else {
                                                        gone(binding.layoutIncludeArticles.layArticles)
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }

                                                // Stores the next-page cursor. A null or empty value
                                                // means the last page has been reached, and the
                                                // load-more link is hidden.
                                                DateTime =
                                                        body.details!!.paginationDateTime
                                                if (DateTime != null && DateTime != "") {
                                                    binding.tvLoadMore.setVisibility(View.VISIBLE)
                                                } else {
                                                    binding.tvLoadMore.setVisibility(View.GONE)
                                                }

                                                // An empty page shows a toast and hides load-more,
                                                // even if a cursor came back.
                                                if (body.details!!.items == null || body.details!!.items.size == 0) {
                                                    L.t(
                                                            getPrefs().getLanguagePrefs().str_no_records_found
                                                    )
                                                    binding.tvLoadMore.setVisibility(View.GONE)
                                                }
                                                // i counts within this page only, so the alternating
                                                // tint restarts on each loaded page: rows 0 and 2 of
                                                // a page are tinted and row 1 is transparent.
                                                var i = 0
                                                while (i < body.details!!.items.size) {
                                                    val model =
                                                            body.details!!.items[i]!!
                                                    val view: View = View.inflate(
                                                            this@ExaliationAndDebitlationActivity,
                                                            R.layout.item_exaliation_and_debitaltion,
                                                            null
                                                    )
                                                    if (i % 2 == 0) {
                                                        view.setBackgroundColor(
                                                                getAttributeColor(
                                                                        this@ExaliationAndDebitlationActivity,
                                                                        R.attr.appBackgroundColor_10
                                                                )
                                                        )
                                                    } else {
                                                        view.setBackgroundColor(Color.TRANSPARENT)
                                                    }

                                                    val tvPlanet =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.tvPlanet
                                                            )
                                                    val tvStartDate =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.tvStartDate
                                                            )
                                                    val viewChart =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.viewChart
                                                            )
                                                    val tvEndDate =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.tvEndDate
                                                            )
                                                    val tvSign =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.tvSign
                                                            )
                                                    val tvType =
                                                            view.findViewById<AppCompatTextView>(
                                                                    R.id.tvType
                                                            )


                                                    tvPlanet.setText(model.displayPlanet)
                                                    viewChart.setText(
                                                            Html.fromHtml(
                                                                    getPrefs().getLanguagePrefs().str_viewChart
                                                            )
                                                    )
                                                    viewChart.setPaintFlags(
                                                            viewChart.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
                                                    )

                                                    // The time pattern follows the user's preference.
                                                    // 12_HOUR gives "hh:mm a", so 21:05 shows as "09:05
                                                    // PM"; any other value gives "HH:mm", so it shows as
                                                    // "21:05".
                                                    val dateFormat: String =
                                                            if (getPrefs().getTimeFormat() == "12_HOUR") {
                                                                "hh:mm a"
                                                            } else {
                                                                "HH:mm"
                                                            }

                                                    // Start and end texts are converted from the server
                                                    // form "yyyy-MM-dd HH:mm:ss" to the display form
                                                    // built from targetDateFormat plus the time pattern.
                                                    tvStartDate.setText(
                                                            NativeUtils.dateTimeFormatConversion(
                                                                    "yyyy-MM-dd HH:mm:ss",
                                                                    "$targetDateFormat$dateFormat",
                                                                    model.startDateTime
                                                            )
                                                    )
                                                    // Each row gets its own listener that holds that
                                                    // row's start time.
                                                    viewChart.setOnClickListener(
                                                            ViewChartClick(model.startDateTime)
                                                    )

                                                    tvEndDate.setText(
                                                            NativeUtils.dateTimeFormatConversion(
                                                                    "yyyy-MM-dd HH:mm:ss",
                                                                    "$targetDateFormat$dateFormat",
                                                                    model.endDateTime
                                                            )
                                                    )
                                                    // In 24-hour mode, morning times get the AM marker appended
                                                    if (getPrefs().getTimeFormat() == "24_HOUR") {
                                                        // A holds only the text produced by the "a" pattern
                                                        // for the start time. For example, 09:15 gives a
                                                        // marker containing "AM", so the text ends in "09:15
                                                        // AM", while 21:05 does not match and the text stays
                                                        // "21:05". A preference other than 12_HOUR or
                                                        // 24_HOUR gets neither the marker nor a 12-hour
                                                        // clock.
                                                        var A: String =
                                                                NativeUtils.dateTimeFormatConversion(
                                                                        "yyyy-MM-dd HH:mm:ss",
                                                                        "a",
                                                                        model.startDateTime
                                                                )

                                                        tvStartDate.setText(
                                                                NativeUtils.dateTimeFormatConversion(
                                                                        "yyyy-MM-dd HH:mm:ss",
                                                                        "$targetDateFormat$dateFormat",
                                                                        model.startDateTime
                                                                )
                                                        )

                                                        if (A.contains("AM")) {
                                                            tvStartDate.setText(tvStartDate.getText()
                                                                    .toString() + " " + A)
                                                        }

                                                        // The same marker check is repeated for the end
                                                        // time.
                                                        A =
                                                                NativeUtils.dateTimeFormatConversion(
                                                                        "yyyy-MM-dd HH:mm:ss",
                                                                        "a",
                                                                        model.endDateTime
                                                                )
                                                        tvEndDate.setText(
                                                                NativeUtils.dateTimeFormatConversion(
                                                                        "yyyy-MM-dd HH:mm:ss",
                                                                        "$targetDateFormat$dateFormat",
                                                                        model.endDateTime
                                                                )
                                                        )
                                                        if (A.contains("AM")) {
                                                            tvEndDate.setText(tvEndDate.getText()
                                                                    .toString() + " " + A)
                                                        }
                                                    }
                                                    tvSign.setText(model.displaySign)
                                                    // Only NAKSHATRAS and SIGNS make the sign column a
                                                    // link; in DEGREES mode it stays plain text.
                                                    // Nakshatra rows pass the model's nakshatra id to
                                                    // openNakshatraDetails, while sign rows pass the
                                                    // displayed sign text.
                                                    if (filterType == "NAKSHATRAS") {
                                                        // Unlike the OR used for viewChart, this replaces every
                                                        // other paint flag on the view.
                                                        tvSign.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                                        tvSign.setOnClickListener(View.OnClickListener {
                                                            openNakshatraDetails(
                                                                    model.nakshatraId
                                                            )
                                                        })
                                                    } else if (filterType == "SIGNS") {
                                                        tvSign.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                                        // The sign screen opens only when the device is
                                                        // online. The extra is the text shown in the column,
                                                        // which is model.displaySign.
                                                        tvSign.setOnClickListener(View.OnClickListener {
                                                            if (NativeUtils.isDeveiceConnected()) {
                                                                startActivity(
                                                                        Intent(
                                                                                this@ExaliationAndDebitlationActivity,
                                                                                SignDetailActivity::class.java
                                                                        ).putExtra(
                                                                                "SignName",
                                                                                tvSign.getText().toString()
                                                                        )
                                                                )
                                                            }
                                                        })
                                                    }
                                                    tvType.setText(model.type)
                                                    val viewLine: View = View.inflate(
                                                            this@ExaliationAndDebitlationActivity,
                                                            R.layout.item_divider_line,
                                                            null
                                                    )

                                                    // A divider is added before each row, so the list
                                                    // starts with a divider and none follows the last
                                                    // row.
                                                    binding.layoutItems.addView(viewLine)
                                                    binding.layoutItems.addView(view)
                                                    i++
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }

                            // A failure only closes the HUD and logs the error. Rows already shown
                            // stay in place, while after a first-page request the list stays empty
                            // because it was cleared before the call.
                            override fun onFailure(
                                    call: Call<BaseModel<ExaliationAndDebitlationModel>>,
                                    t: Throwable
                            ) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
            } else {
                // When offline, nothing is cleared or changed apart from the toast.
                L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
            }
        } else {
            // The extras mark the purchase screen as opened from a push and carry the product id
            // as shown.
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1317")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * After a deep-link launch, the back button opens DashBoard as a new task and clears the
     * existing one; otherwise the default back handling runs.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            startActivity(
                    Intent(this, DashBoard::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            super.onBackPressed()
        }
    }
}
