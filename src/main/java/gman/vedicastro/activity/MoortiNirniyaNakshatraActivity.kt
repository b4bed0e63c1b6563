/*
 * Shows a list of upcoming entries for the chosen planets, fetched from a server for a month or a
 * year, a place and a profile, and lets the user change each of these. onCreate fills the shared
 * fields from the intent (a deep link's id parameter, extras, or the master profile and
 * zLatitude-style defaults), wires every picker, and then makes the first fetch. Most pickers
 * write into the shared fields (calendar, PlanetNew, Planet, location and profile values) and then
 * call getData, which sends them as one request and, on success, redraws the rows and the article
 * list. Planet and ShowPlanet hold the single choice from the popup, while PlanetNew and
 * ShowPlanetNew hold the comma-separated choice from the multi-select dialog, and only that second
 * pair is sent. When the screen is opened from a push or a deep link, the first fetch waits for a
 * purchase check.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMoortiNirniyaNakshatraBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAlertDialogTheme
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.gone

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoortiNirniyaNakshatraActivity : BaseActivity() {

    /**
     * Assigned in onCreate from the ProfileName extra or prefs.masterProfileName before anything
     * reads it, and replaced when another profile is picked. Because it is lateinit, a read before
     * that assignment would throw.
     */
    lateinit var profileName: String

    /**
     * Set when the activity is started by an ACTION_VIEW intent that carries data, or with an
     * IsFromPush extra. It makes onCreate run a purchase check before the first fetch, and it
     * makes back navigation open DashBoard on a cleared task.
     */
    private var isOpenedFromPush: Boolean = false
    lateinit var binding: ActivityMoortiNirniyaNakshatraBinding
    /**
     * Location sent with every request and passed to the chart screen. onCreate fills it from the
     * lat, lon, locationOffset and placeName extras, or from the zLatitude-style defaults, and the
     * profile and place pickers change it later.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Sent as LocationOffset. After a place pick it is recomputed asynchronously by
     * updateLocationOffset, so until that callback returns it still belongs to the previous place.
     */
    private var locationOffset = ""
    private var locationName = ""
    /**
     * Written by both date dialogs as "yyyy-MM-dd 12:00" text. The request itself is built from
     * calendar, and the load-more button calls getData only once this is non-empty, that is, after
     * a date has been picked.
     */
    private var DateTime = ""
    private var DashBoardDateTime = ""
    /**
     * Single planet picked from the popup, or "" for all planets. It selects the date mode (month
     * and year for "Moon", year only otherwise), appears in the title and the share link, and is
     * handed to ViewChartClick for each row.
     */
    private var Planet = ""
    /**
     * Label getData puts on the bt button whenever Planet is not "".
     */
    private var ShowPlanet = ""
    /**
     * Comma-joined localized names from the multi-select dialog, shown in updatedPlanetChange
     * while PlanetNew is not empty.
     */
    private var ShowPlanetNew = ""
    /**
     * Comma-joined English planet names sent as the Planet request field, or "" when All is
     * ticked. Example: ticking only Sun and Mars gives "Sun,Mars".
     */
    private var PlanetNew = ""
    /**
     * Set from the radio group to BY_NAKSHATRA, BY_NAKSHATRA_PADA or BY_SIGN just before a
     * refetch.
     */
    private var filterCondition = "BY_NAKSHATRA"
    /**
     * Range offered by the year dialog. The month-year dialog gets no range from here.
     */
    private var startYear = 1800
    private var endYear = 2100
    /**
     * Date the request is built from. Its yyyy-MM-dd form is sent as MonthYear, and GetUTC uses
     * its time for the offset. It starts at the current time and is moved by the date extra and by
     * both date dialogs.
     */
    var calendar: Calendar = Calendar.getInstance()
    var Year = 2018
    /**
     * Zero-based month read from Calendar.MONTH, so March is 2. It is passed as is to the
     * month-year dialog, and the iMonth that dialog reports is lowered by one before it is stored
     * here.
     */
    var Month = 1
    private var Day = 1
    private var hour = 12
    private var minute = 0

    /**
     * Localized labels added once in onCreate, in this order: all planets, all except Moon, then
     * the nine planets, eleven entries in total.
     */
    private val planetsFilterList = ArrayList<String>()
    /**
     * English names behind the multi-select dialog's current choice. The Done handler rebuilds it
     * from the boxes, and the next dialog uses its size and contents to pre-tick boxes.
     * clearDuplicateList keeps it free of repeats but does not keep its order.
     */
    private val selectedPlanetsList = ArrayList<String>()

    /**
     * Sent as ProfileId. It starts from the ProfileId extra or prefs.masterProfileId and follows
     * the profile picker.
     */
    var profileId = ""

    /**
     * Entries of the single-planet popup. Each click handler colours its own entry with
     * appBottomTabSelectedTextColor and every other entry with appAlwaysDarkTextColor_80.
     */
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    /**
     * Used as the all-planets entry: onCreate sets its label to str_all_planets, and its click
     * sets Planet to "".
     */
    private lateinit var ascendant: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    /**
     * Inflated once in onCreate and set as the content of every popup shown from bt, so highlight
     * colours carry over from one opening to the next.
     */
    private lateinit var morePopup_view: View
    /**
     * Created only when bt is clicked. The planet entries live inside this popup's content, so
     * their handlers, which call dismiss on it, can run only after it has been assigned.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht

    /**
     * Order matters here. Fields are read from the intent before any listener can read them, the
     * popup views are inflated before their click handlers are attached, and the first fetch runs
     * last, once every field it sends has been set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language is only printed, and setup continues.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityMoortiNirniyaNakshatraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The article list is vertical, with fixed size and nested scrolling turned off. getData
        // sets its adapter later, when a response carries articles.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        setupNavigationBar(prefs.languagePrefs.str_back, "upcomingmoortinirnaya")

        // Deep-link entry: the id query parameter becomes Planet. A link without id gives " " (one
        // space), which is not empty, so the default below is skipped. PlanetNew then falls back
        // because " " is blank, and the date opens in year mode because " " is not "Moon".
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, true
            )
        ) {
            isOpenedFromPush = true
            val data = intent.data
            val mDeeplinkType = data?.getQueryParameter("id") ?: " "
            Planet = mDeeplinkType
        }

        // Defaults only. The extras read further down replace these values whenever they are
        // present.
        latitude = zLatitude
        longitude = zLongitude
        locationOffset = zLocationOffset
        locationName = zLocationName

        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_moorti_nirnaya

        findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
        findViewById<AppCompatTextView>(R.id.updated_place_change).text = prefs.languagePrefs.str_change
        findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
        findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
        findViewById<AppCompatTextView>(R.id.tv_load_more).text = prefs.languagePrefs.str_load_more
        findViewById<AppCompatTextView>(R.id.tv_laber_for).text = prefs.languagePrefs.str_new_for

        // Fallback when no deep-link planet was given: the SelectPlanet extra, else "Moon". An
        // extra holding "" is kept as "", because ?: replaces only null.
        if (Planet.isEmpty()) Planet = (if (intent != null && intent.hasExtra("SelectPlanet")) intent.extras?.get("SelectPlanet") as String? else null) ?: "Moon"

        if (Planet.isNotEmpty()) {
            // PlanetNew follows Planet, and falls back to the SelectPlanet extra or "Moon" when
            // Planet is blank. ShowPlanet always comes from the SelectPlanet extra or "Moon", even
            // when Planet came from a deep link. PlanetNew is the value actually sent to the
            // server.
            PlanetNew = Planet.takeIf { it.isNotBlank() } ?: (if (intent != null && intent.hasExtra("SelectPlanet")) intent.extras?.get("SelectPlanet") as String? else null) ?: "Moon"
            ShowPlanet = (if (intent != null && intent.hasExtra("SelectPlanet")) intent.extras?.get("SelectPlanet") as String? else null) ?: "Moon"
        } else {
            // Reached only when Planet is still empty after the fallback above, which happens only
            // when the SelectPlanet extra is an empty string. All three values are then forced to
            // "Moon".
            Planet = "Moon"
            PlanetNew = "Moon"
            ShowPlanet = "Moon"
        }

        // The title shows Planet exactly as received, so a deep-link id appears verbatim. The
        // subtitle is fixed text.
        binding.tvTitle.text = getString(R.string.str_upcoming_moorti_nirnaya) + " - " + Planet
        binding.tvSubtitle.text = "Rajata (Silver) Moorti - Favourable"

        // Share builds a short link whose deep-link path carries the current Planet as id, and the
        // ACTION_VIEW branch above reads that value back. If link generation reports an error or
        // no url, the sheet shares the message on its own.
        binding.layNavigation.navigationBarShare.setOnClickListener {
            val linkTitle = "Upcoming Nakshatra Details"
            val linkMessage = "Upcoming Nakshatra Details"
            val buo = BranchUniversalObject().setTitle(linkTitle).setContentDescription(linkMessage)

            val lp: LinkProperties = LinkProperties()
                .setCampaign("Upcoming Moorti Nirnaya")
                .setFeature("Upcoming Moorti Nirnaya")
                .addControlParameter("\$deeplink_path", "cosmicinsight://upcomingmoortinirnaya?id=$Planet")

            buo.generateShortUrl(this, lp) { url, error ->
                val dialog = CustomShareSheetDialog("Text", linkTitle, if (error == null && url != null) "$linkMessage\n\n$url" else linkMessage, null, "", false, null)
                dialog.show(supportFragmentManager, "CustomShareSheet")
            }
        }

        // Extras replace the defaults set earlier. A missing extra keeps the zLatitude-style
        // value, and the profile id and name fall back to the master profile stored in prefs.
        latitude = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
        longitude = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        locationName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? else null) ?: zLocationName
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
        binding.updatedName.text = profileName

        // Picking a profile replaces both the profile fields and the place fields with the item's
        // values, then refetches. The local vals shadow the activity fields, which is why every
        // assignment uses this@.
        binding.updatedNameChange.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    val profileId = item.profileId
                    val profileName = item.profileName
                    val latitude = item.latitude
                    val longitude = item.longitude
                    val locationOffset = item.locationOffset
                    val locationName = item.place
                    try {
                        binding.updatedName.text = profileName
                        this@MoortiNirniyaNakshatraActivity.profileId = profileId
                        this@MoortiNirniyaNakshatraActivity.profileName = profileName
                        this@MoortiNirniyaNakshatraActivity.latitude = latitude
                        this@MoortiNirniyaNakshatraActivity.longitude = longitude
                        this@MoortiNirniyaNakshatraActivity.locationOffset = locationOffset
                        this@MoortiNirniyaNakshatraActivity.locationName = locationName
                        binding.updatedPlace.text = locationName
                        // If anything in this block throws, the error is logged, and the fields
                        // already assigned keep their new values.
                        getData(false)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        }

        binding.updatedPlace.text = locationName

        // A date extra in yyyy-MM-dd form moves calendar. A missing or unparsable value leaves
        // calendar at the current time, and the parse error is only logged.
        try {
            if (intent != null && intent.hasExtra("date")) {
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(intent.getStringExtra("date"))
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // Copies calendar into the separate fields that the month-year dialog starts from and
        // compares against. Month is zero-based.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]

        // Every radio change stores the new filterCondition and reloads the list.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioNakshatra -> filterCondition = "BY_NAKSHATRA"
                R.id.radioNakshatraPada -> filterCondition = "BY_NAKSHATRA_PADA"
                R.id.radioNakshatraSign -> filterCondition = "BY_SIGN"
            }
            getData(false)
        }

        // A push launch can also be flagged by this extra, in addition to the deep-link case
        // handled earlier.
        if (intent.hasExtra("IsFromPush")) isOpenedFromPush = true
        // Until a date dialog has been confirmed, DateTime is empty and taps on load more do
        // nothing.
        findViewById<View>(R.id.tvLoadMore).setOnClickListener { if (DateTime != "") getData(true) }
        // Request code 1 is the only one onActivityResult handles, and its result supplies the new
        // place.
        findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // Year or Month View Based on Planet
        try {
            // Moon entries are dated by month and year, and any other Planet value by year only.
            // The same test picks the dialog below, and both branches take Year from calendar.
            if (Planet == "Moon") {
                Year = calendar[Calendar.YEAR]
                binding.updatedDate.setText(NativeUtils.dateFormatter("MMM yyyy").format(calendar.time))
            } else {
                Year = calendar[Calendar.YEAR]
                binding.updatedDate.setText(NativeUtils.dateFormatter("yyyy").format(calendar.time))
            }
        } catch (e: Exception) {
            L.error(e)
        }

        // Change Year or Month
        findViewById<View>(R.id.updated_date_change).setOnClickListener {
            // Moon uses the month-year dialog. The reported iMonth is lowered by one to match
            // Calendar's zero-based months before it is stored and used.
            if (Planet == "Moon") DateDialog(this@MoortiNirniyaNakshatraActivity).DisplayMonthYearDialog("", Month, Year, object : DateDialog.DateListener() {
                override fun onDateSet(strDate: String, strMonth: String, strYear: String, day: Int, iMonth: Int, year: Int) { val month = iMonth - 1
                    try {
                        val prevYear = Year
                        val prevMonth = Month
                        Year = year
                        Month = month as Int
                        // Keeps a two-digit month. For example, iMonth 9 gives month 8, which is
                        // below 9, so the text gets "-09-". iMonth 10 gives month 9, so it gets
                        // "-10-".
                        DateTime = if (month < 9) {
                            "$year-0${month + 1}-01 12:00"
                        } else {
                            "$year-${month + 1}-01 12:00"
                        }
                        // Moves calendar to the first of the chosen month but keeps the time of
                        // day, so the MonthYear value sent afterwards ends in "-01".
                        calendar.set(year, month as Int, 1)
                        binding.updatedDate.setText(NativeUtils.dateFormatter("MMM yyyy").format(calendar.time))
                        // Refetches only when the choice differs from the previous month or year.
                        // Picking the same month again only rewrites the label and DateTime.
                        if (Planet == "Moon") {
                            if (year != prevYear || month != prevMonth) {
                                getData(false)
                            }
                        } else {
                            if (year != prevYear) {
                                getData(false)
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                fun onDismiss() {
                }

            })
            else DateDialog(this@MoortiNirniyaNakshatraActivity).DisplayYearDialog(
                calendar[Calendar.YEAR],
                startYear,
                endYear,
                object : DateDialog.DateListener() {
                    // Year mode offers startYear to endYear, starting at calendar's year. A pick
                    // moves calendar to the first day of that year and refetches even when the
                    // year is unchanged.
                    override fun onDateSet(strDate: String, strMonth: String, strYear: String, day: Int, month: Int, year: Int) {
                        try {
                            Year = year
                            DateTime = "$year-01-01 12:00"
                            calendar.set(year, 0, 1)
                            binding.updatedDate.setText(NativeUtils.dateFormatter("yyyy").format(calendar.time))
                            getData(false)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    fun onDismiss() {
                    }

                })
        }

        // Order here follows the popup and dialog order: the two group labels first, then the
        // planets.
        planetsFilterList.add(prefs.languagePrefs.str_all_planets)
        planetsFilterList.add(prefs.languagePrefs.str_all_planets_except_moon)
        planetsFilterList.add(prefs.languagePrefs.str_planet_sun)
        planetsFilterList.add(prefs.languagePrefs.str_planet_moon)
        planetsFilterList.add(prefs.languagePrefs.str_planet_venus)
        planetsFilterList.add(prefs.languagePrefs.str_planet_mars)
        planetsFilterList.add(prefs.languagePrefs.str_planet_jupiter)
        planetsFilterList.add(prefs.languagePrefs.str_planet_saturn)
        planetsFilterList.add(prefs.languagePrefs.str_planet_mercury)
        planetsFilterList.add(prefs.languagePrefs.str_planet_rahu)
        planetsFilterList.add(prefs.languagePrefs.str_planet_ketu)


        // Planet Filter
        morePopup_view = View.inflate(this@MoortiNirniyaNakshatraActivity, R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById(R.id.sun) as AppCompatTextView
        venus = morePopup_view.findViewById(R.id.venus) as AppCompatTextView
        mars = morePopup_view.findViewById(R.id.mars) as AppCompatTextView
        jup = morePopup_view.findViewById(R.id.jup) as AppCompatTextView
        saturn = morePopup_view.findViewById(R.id.saturn) as AppCompatTextView
        mercury = morePopup_view.findViewById(R.id.mercury) as AppCompatTextView
        ascendant = morePopup_view.findViewById(R.id.ascendant) as AppCompatTextView
        rahu = morePopup_view.findViewById(R.id.rahu) as AppCompatTextView
        ketu = morePopup_view.findViewById(R.id.ketu) as AppCompatTextView
        ascendant.text = prefs.languagePrefs.str_all_planets

        // Initial colours highlight the all-planets entry, whatever Planet holds at start.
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

        // The multi-select dialog is rebuilt on every tap, with fresh boxes. It is not cancelable,
        // so it closes only through Done, and only with at least one planet or All ticked.
        findViewById<View>(R.id.lay_planets).setOnClickListener {
            val builder = AlertDialog.Builder(this@MoortiNirniyaNakshatraActivity, getAlertDialogTheme())
            builder.setCancelable(false)
            builder.setView(R.layout.dialog_multi_select_planet)

            val alertDialog = builder.create()
            val win = alertDialog.window
            // The window exists once create() has returned. It gets a transparent background and
            // full width.
            win!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)
            val lp = alertDialog.window
            lp!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The lookups below come after show(), because that is when the dialog's layout has
            // been inflated.
            alertDialog.show()

            val doneButton = alertDialog.findViewById<View>(R.id.txt_done) as AppCompatTextView
            val checkBoxAll = alertDialog.findViewById<View>(R.id.checkBoxAll) as AppCompatCheckBox
            val checkBoxExceptMoon = alertDialog.findViewById<View>(R.id.checkBoxExceptMoon) as AppCompatCheckBox
            val checkBoxSun = alertDialog.findViewById<View>(R.id.checkBoxSun) as AppCompatCheckBox
            val checkBoxMoon = alertDialog.findViewById<View>(R.id.checkBoxMoon) as AppCompatCheckBox
            val checkBoxMars = alertDialog.findViewById<View>(R.id.checkBoxMars) as AppCompatCheckBox
            val checkBoxJupiter = alertDialog.findViewById<View>(R.id.checkBoxJupiter) as AppCompatCheckBox
            val checkBoxSaturn = alertDialog.findViewById<View>(R.id.checkBoxSaturn) as AppCompatCheckBox
            val checkBoxMercury = alertDialog.findViewById<View>(R.id.checkBoxMercury) as AppCompatCheckBox
            val checkBoxVenus = alertDialog.findViewById<View>(R.id.checkBoxVenus) as AppCompatCheckBox
            val checkBoxRahu = alertDialog.findViewById<View>(R.id.checkBoxRahu) as AppCompatCheckBox
            val checkBoxketu = alertDialog.findViewById<View>(R.id.checkBoxketu) as AppCompatCheckBox
            // Removes repeats before the size checks below, so a repeated name cannot make the
            // count reach 8 or 9.
            clearDuplicateList()

            // Pre-tick rules: nine entries or an empty PlanetNew means all, and eight entries
            // without Moon means all except Moon. Anything else ticks just the listed names, so on
            // first open, with an empty list and PlanetNew "Moon", no box starts ticked. These
            // ticks happen before any listener is attached, so they do not start the cascades
            // below.
            if (selectedPlanetsList.size == 9 || PlanetNew.length == 0) {
                checkBoxAll.isChecked = true
                checkBoxSun.isChecked = true
                checkBoxMoon.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxketu.isChecked = true
                checkBoxExceptMoon.isChecked = false
            } else if (selectedPlanetsList.size == 8 && !selectedPlanetsList.contains("Moon")) {
                checkBoxSun.isChecked = true
                checkBoxMars.isChecked = true
                checkBoxJupiter.isChecked = true
                checkBoxVenus.isChecked = true
                checkBoxSaturn.isChecked = true
                checkBoxMercury.isChecked = true
                checkBoxRahu.isChecked = true
                checkBoxketu.isChecked = true
                checkBoxExceptMoon.isChecked = true

                checkBoxAll.isChecked = false
                checkBoxMoon.isChecked = false

            } else {
                for (i in selectedPlanetsList.indices) {
                    if (selectedPlanetsList[i] == "Sun") checkBoxSun.isChecked = true
                    else if (selectedPlanetsList[i] == "Moon") checkBoxMoon.isChecked = true
                    else if (selectedPlanetsList[i] == "Mars") checkBoxMars.isChecked = true
                    else if (selectedPlanetsList[i] == "Jupiter") checkBoxJupiter.isChecked = true
                    else if (selectedPlanetsList[i] == "Mercury") checkBoxMercury.isChecked = true
                    else if (selectedPlanetsList[i] == "Venus") checkBoxVenus.isChecked = true
                    else if (selectedPlanetsList[i] == "Saturn") checkBoxSaturn.isChecked = true
                    else if (selectedPlanetsList[i] == "Rahu") checkBoxRahu.isChecked = true
                    else if (selectedPlanetsList[i] == "Ketu") checkBoxketu.isChecked = true
                }
            }

            // Done rebuilds selectedPlanetsList, PlanetNew and ShowPlanetNew from the current
            // boxes. Planet and ShowPlanet are left as they are.
            doneButton.setOnClickListener {
                selectedPlanetsList.clear()
                PlanetNew = ""
                ShowPlanetNew = ""

                // With All ticked, PlanetNew stays "", which is both sent and displayed as all
                // planets.
                if (checkBoxAll.isChecked()) {
                    PlanetNew = ""
                    ShowPlanetNew = ""

                    selectedPlanetsList.add("Sun")
                    selectedPlanetsList.add("Moon")
                    selectedPlanetsList.add("Mars")
                    selectedPlanetsList.add("Jupiter")
                    selectedPlanetsList.add("Mercury")
                    selectedPlanetsList.add("Saturn")
                    selectedPlanetsList.add("Venus")
                    selectedPlanetsList.add("Rahu")
                    selectedPlanetsList.add("Ketu")

                } else if (checkBoxExceptMoon.isChecked()) {
                    PlanetNew = "Sun,Mars,Jupiter,Mercury,Saturn,Venus,Rahu,Ketu"
                    ShowPlanetNew =
                        getString(R.string.str_planet_sun) + "," + getString(R.string.str_planet_mars) + "," + getString(R.string.str_planet_jupiter) +
                                ("," + getString(R.string.str_planet_mercury)) + ("," + getString(R.string.str_planet_saturn)) + ("," + getString(R.string.str_planet_venus)) + ("," + getString(R.string.str_planet_rahu)) + ("," + getString(R.string.str_planet_ketu))

                    selectedPlanetsList.add("Sun")
                    selectedPlanetsList.add("Mars")
                    selectedPlanetsList.add("Jupiter")
                    selectedPlanetsList.add("Mercury")
                    selectedPlanetsList.add("Saturn")
                    selectedPlanetsList.add("Venus")
                    selectedPlanetsList.add("Rahu")
                    selectedPlanetsList.add("Ketu")

                    clearDuplicateList()
                } else {
                    // Each ticked box appends its name in the order Sun, Moon, Mars, Jupiter,
                    // Mercury, Venus, Saturn, Rahu, Ketu: the first sets the strings and each
                    // later one adds a comma. Unticked boxes remove their name, which has no
                    // effect because the list was cleared at the start of Done.
                    if (checkBoxSun.isChecked) {
                        selectedPlanetsList.add("Sun")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Sun"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_sun))
                        } else {
                            PlanetNew = "Sun"
                            ShowPlanetNew = getString(R.string.str_planet_sun)
                        }

                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Sun")
                    }
                    if (checkBoxMoon.isChecked) {
                        selectedPlanetsList.add("Moon")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Moon"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_moon))
                        } else {
                            PlanetNew = "Moon"
                            ShowPlanetNew = getString(R.string.str_planet_moon)

                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Moon")
                    }
                    if (checkBoxMars.isChecked) {
                        selectedPlanetsList.add("Mars")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Mars"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_mars))
                        } else {
                            PlanetNew = "Mars"
                            ShowPlanetNew = getString(R.string.str_planet_mars)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mars")
                    }
                    if (checkBoxJupiter.isChecked) {
                        selectedPlanetsList.add("Jupiter")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Jupiter"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_jupiter))
                        } else {
                            PlanetNew = "Jupiter"
                            ShowPlanetNew = getString(R.string.str_planet_jupiter)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Jupiter")
                    }
                    if (checkBoxMercury.isChecked) {
                        selectedPlanetsList.add("Mercury")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Mercury"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_mercury))
                        } else {
                            PlanetNew = "Mercury"
                            ShowPlanetNew = getString(R.string.str_planet_mercury)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Mercury")
                    }
                    if (checkBoxVenus.isChecked) {
                        selectedPlanetsList.add("Venus")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Venus"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_venus))
                        } else {
                            PlanetNew = "Venus"
                            ShowPlanetNew = getString(R.string.str_planet_venus)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Venus")
                    }
                    if (checkBoxSaturn.isChecked) {
                        selectedPlanetsList.add("Saturn")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Saturn"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_saturn))
                        } else {
                            PlanetNew = "Saturn"
                            ShowPlanetNew = getString(R.string.str_planet_saturn)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Saturn")
                    }
                    if (checkBoxRahu.isChecked) {
                        selectedPlanetsList.add("Rahu")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Rahu"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_rahu))
                        } else {
                            PlanetNew = "Rahu"
                            ShowPlanetNew = getString(R.string.str_planet_rahu)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Rahu")
                    }
                    if (checkBoxketu.isChecked) {
                        selectedPlanetsList.add("Ketu")
                        clearDuplicateList()
                        if (PlanetNew.length > 0) {
                            PlanetNew += ",Ketu"
                            ShowPlanetNew += ("," + getString(R.string.str_planet_ketu))
                        } else {
                            PlanetNew = "Ketu"
                            ShowPlanetNew = getString(R.string.str_planet_ketu)
                        }
                    } else {
                        clearDuplicateList()
                        selectedPlanetsList.remove("Ketu")
                    }
                }

                // With nothing ticked, PlanetNew is empty and All is off, so a toast shows and the
                // dialog stays open.
                if (PlanetNew.length > 0) {
                    alertDialog.dismiss()
                    getData(false)
                } else if (checkBoxAll.isChecked()) {
                    alertDialog.dismiss()
                    getData(false)
                } else {
                    L.t("Please select a planet to view their transits!")
                }
            }
            // Ticking All ticks the nine planets and unticks Except Moon. Unticking All clears the
            // nine only if all nine are still ticked, which means the user unticked it directly.
            // When a planet box's listener unticks All, that planet is already off, so the others
            // are kept. While the nine are being ticked, the first box switched on finds the set
            // incomplete and unticks All, and the last one ticks it again. setChecked notifies
            // only on a real change, which stops this from looping.
            checkBoxAll!!.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxExceptMoon.isChecked = false
                    checkBoxSun.isChecked = true
                    checkBoxMoon.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxketu.isChecked = true
                } else if (checkAllViewIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxSun.isChecked = false
                    checkBoxMoon.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxketu.isChecked = false
                }
            }

            // Ticking Except Moon unticks All and ticks the other eight, leaving Moon as it is.
            // Unticking it clears the eight only if the except-Moon pattern still holds, for the
            // same reason as with All.
            checkBoxExceptMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkBoxAll.isChecked = false

                    checkBoxSun.isChecked = true
                    checkBoxMars.isChecked = true
                    checkBoxJupiter.isChecked = true
                    checkBoxSaturn.isChecked = true
                    checkBoxMercury.isChecked = true
                    checkBoxVenus.isChecked = true
                    checkBoxRahu.isChecked = true
                    checkBoxketu.isChecked = true
                } else if (checkExceptMoonIsChecked(checkBoxSun, checkBoxMoon, checkBoxMars, checkBoxJupiter, checkBoxVenus, checkBoxMercury, checkBoxSaturn, checkBoxRahu, checkBoxketu)) {
                    checkBoxSun.isChecked = false
                    checkBoxMars.isChecked = false
                    checkBoxJupiter.isChecked = false
                    checkBoxSaturn.isChecked = false
                    checkBoxMercury.isChecked = false
                    checkBoxVenus.isChecked = false
                    checkBoxRahu.isChecked = false
                    checkBoxketu.isChecked = false
                    checkBoxExceptMoon.isChecked = false
                }

            }

            // Each planet box listener first writes back its own state (the value is unchanged, so
            // no new event fires), then recomputes All and Except Moon from the nine boxes.
            // Example: with all nine ticked, unticking Mars turns All off, and All's own listener
            // then sees Mars off and leaves the rest ticked.
            checkBoxSun.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxSun.isChecked = true else checkBoxSun.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            // Ticking Moon always fails the except-Moon check, so that box is cleared and the
            // other eight stay as they are. Unticking Moon while the other eight are ticked turns
            // Except Moon on.
            checkBoxMoon.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxMoon.isChecked = true else checkBoxMoon.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxMars.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxMars.isChecked = true else checkBoxMars.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxJupiter.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxJupiter.isChecked = true else checkBoxJupiter.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxSaturn.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxSaturn.isChecked = true else checkBoxSaturn.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxVenus.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxVenus.isChecked = true else checkBoxVenus.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxMercury.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxMercury.isChecked = true else checkBoxMercury.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxRahu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxRahu.isChecked = true else checkBoxRahu.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

            checkBoxketu.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) checkBoxketu.isChecked = true else checkBoxketu.isChecked = false
                if (checkAllViewIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxAll.isChecked = true
                } else checkBoxAll.isChecked = false
                if (checkExceptMoonIsChecked(
                        checkBoxSun,
                        checkBoxMoon,
                        checkBoxMars,
                        checkBoxJupiter,
                        checkBoxVenus,
                        checkBoxMercury,
                        checkBoxSaturn,
                        checkBoxRahu,
                        checkBoxketu
                    )
                ) {
                    checkBoxExceptMoon.isChecked = true
                } else checkBoxExceptMoon.isChecked = false
            }

        }
        // OnClick
        findViewById<View>(R.id.bt).setOnClickListener {
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = morePopup_view
            my_popup.showAt()
        }
        // The popup handlers change only Planet and ShowPlanet, then close the popup and refetch.
        // The request's Planet field still comes from PlanetNew, so this choice shows up in the bt
        // label, the date mode and the planet given to View Chart. Tapping the planet already
        // chosen does nothing.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                // Choosing Moon switches the date dialog to month-year mode from its next opening.
                // The date text keeps its current format until a date is picked.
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
                my_popup.dismiss()
                getData(false)
            }
        }

        // Moving away from Moon turns the date dialog into a year picker from its next opening,
        // and the refetch still uses calendar's full date.
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        venus.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        mars.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        jup.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        saturn.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        mercury.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        // Planet "" stands for all planets, and getData then labels bt with str_all_planets from
        // prefs instead of ShowPlanet. The check skips the refetch when all planets is already the
        // choice.
        ascendant.setOnClickListener {
            if (Planet != "") {
                Planet = ""
                ShowPlanet = getString(R.string.str_all_planets)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        rahu.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        ketu.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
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
                my_popup.dismiss()
                getData(false)
            }
        }

        // When opened from a push or a deep link, data loads only if Pricing.getMoortiNirnaya() is
        // true once GetPurchasedItems has reported back. Otherwise NewInAppPopUp is started with
        // fixed productId, Goto and IsFromPush extras, and no fetch is made at that point.
        if (isOpenedFromPush) {
            GetPurchasedItems(this@MoortiNirniyaNakshatraActivity) { _, _, _, _ ->
                if (Pricing.getMoortiNirnaya())
                    getData(false)
                else {
                    val intent = Intent(this@MoortiNirniyaNakshatraActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1265")
                    intent.putExtra("Goto", "1265")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else getData(false)
    }

    /**
     * Removes repeats by passing the list through a HashSet, which does not keep order: for
     * example, [Sun, Mars, Sun] becomes two entries in either order. Callers only count entries or
     * test membership, so the lost order does not affect them.
     */
    private fun clearDuplicateList() {
        val hs = HashSet<String>()
        hs.addAll(selectedPlanetsList)
        selectedPlanetsList.clear()
        selectedPlanetsList.addAll(hs)
    }

    /**
     * This returns true when Sun, Moon, Mars, Jupiter, Mercury, Saturn, Venus, Rahu and Ketu are
     * all checked.
     */
    private fun checkAllViewIsChecked(
        checkBoxSun: AppCompatCheckBox,
        checkBoxMoon: AppCompatCheckBox,
        checkBoxMars: AppCompatCheckBox,
        checkBoxJupiter: AppCompatCheckBox,
        checkBoxVenus: AppCompatCheckBox,
        checkBoxMercury: AppCompatCheckBox,
        checkBoxSaturn: AppCompatCheckBox,
        checkBoxRahu: AppCompatCheckBox,
        checkBoxketu: AppCompatCheckBox
    ): Boolean {
        // All nine parameters share one type, so a call that passed boxes in the wrong positions
        // would still compile. Every call here passes them in the declared order.
        return (checkBoxSun.isChecked && checkBoxMoon.isChecked && checkBoxMars.isChecked
                && checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked
                && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked)
    }

    /**
     * This matches the "except Moon" pattern. Moon must be unchecked, and Sun, Mars, Jupiter,
     * Mercury, Saturn, Venus, Rahu and Ketu must all be checked.
     */
    private fun checkExceptMoonIsChecked(
        checkBoxSun: AppCompatCheckBox,
        checkBoxMoon: AppCompatCheckBox,
        checkBoxMars: AppCompatCheckBox,
        checkBoxJupiter: AppCompatCheckBox,
        checkBoxVenus: AppCompatCheckBox,
        checkBoxMercury: AppCompatCheckBox,
        checkBoxSaturn: AppCompatCheckBox,
        checkBoxRahu: AppCompatCheckBox,
        checkBoxketu: AppCompatCheckBox
    ): Boolean {
        // Differs from the check above only in requiring Moon off, so the two can never both be
        // true, and the per-planet listeners never tick All and Except Moon together.
        return (checkBoxSun.isChecked && !checkBoxMoon.isChecked && checkBoxMars.isChecked
                && checkBoxJupiter.isChecked && checkBoxMercury.isChecked && checkBoxSaturn.isChecked
                && checkBoxVenus.isChecked && checkBoxRahu.isChecked && checkBoxketu.isChecked)
    }

    /**
     * Rebuilds the request from the shared fields and replaces the rows with the response. When
     * offline, only a toast shows and the current rows stay. The HUD shown here is dismissed first
     * thing in both Retrofit callbacks.
     */
    fun getData(loadMore: Boolean) {
        if (NativeUtils.isDeveiceConnected()) {
            NativeUtils.eventnew("upcoming_nakshatra_transits", true, true)
            // The bt label follows the single-planet popup choice, while updatedPlanetChange below
            // follows the multi-select choice.
            if (Planet == "") binding.bt.text = prefs.languagePrefs.str_all_planets
            else binding.bt.text = ShowPlanet

            ProgressHUD.show(this)
            val jsonObject = HashMap<String, String>()
            // MonthYear is calendar's full date, so before any date pick it carries today's day of
            // month. After a dialog pick it is the first of the chosen month or year.
            jsonObject.put("MonthYear", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time))
            // PlanetNew is sent as Planet, with "" for all. ModuleArticlesFlag is always "Y", and
            // the ModuleArticles list in the response is handled further down.
            jsonObject.put("Planet", PlanetNew)
            jsonObject.put("Latitude", latitude)
            jsonObject.put("Longitude", longitude)
            jsonObject.put("LocationOffset", locationOffset)
            jsonObject.put("ProfileId", profileId)
            jsonObject.put("ModuleArticlesFlag", "Y")

            if (PlanetNew.length == 0) {
                binding.updatedPlanetChange.text = prefs.languagePrefs.str_all_planets
            } else binding.updatedPlanetChange.text = ShowPlanetNew

            // The call is queued, so getData returns before any row changes. Each response that
            // arrives clears the list and redraws it.
            GetRetrofit.getServiceWithoutLocation()
                .callMoortiNakshatraUpdate(jsonObject)
                .enqueue(object : Callback<Models.MoortiNirnayaModel> {
                    @SuppressLint("ClickableViewAccessibility")
                    override fun onResponse(call: Call<Models.MoortiNirnayaModel>, response: Response<Models.MoortiNirnayaModel>) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                // Rows are cleared as soon as the HTTP call succeeds, before the
                                // body is checked. A null body, or a SuccessFlag other than Y,
                                // leaves the list empty without the no-data text. An HTTP error
                                // keeps the old rows.
                                binding.layoutItems.removeAllViews()
                                val obj = response.body()
                                if (obj != null && obj.SuccessFlag.equals("Y", true)) {
                                    if (obj.details.Items.size > 0) {
                                        binding.tvNoData.visibility = View.GONE
                                        binding.layData.visibility = View.VISIBLE

                                        // One inflated row per item, added in the order the server
                                        // returned them.
                                        for (item in 0 until obj.details.Items.size) {
                                            val dataItem = obj.details.Items[item]
                                            val view = View.inflate(this@MoortiNirniyaNakshatraActivity, R.layout.item_moorti_nirniya_nakshtra, null)

                                            // Rows alternate in colour: indexes 0, 2, 4 get
                                            // appBackgroundColor_10 and odd indexes stay
                                            // transparent.
                                            if (item % 2 == 0) {
                                                view.setBackgroundColor(getAttributeColor(this@MoortiNirniyaNakshatraActivity, R.attr.appBackgroundColor_10))
                                            } else {
                                                view.setBackgroundColor(Color.TRANSPARENT)
                                            }

                                            val planet = view.findViewById(R.id.planet) as AppCompatTextView
                                            val date = view.findViewById(R.id.date) as AppCompatTextView
                                            val endDate = view.findViewById(R.id.endDate) as AppCompatTextView
                                            val viewChart = view.findViewById(R.id.viewChart) as AppCompatTextView
                                            val nakshatra = view.findViewById(R.id.nakshatra) as AppCompatTextView
                                            viewChart.paintFlags = viewChart.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                                            // Each row's chart link captures the item's StartTime
                                            // and the value Planet has while the row is being
                                            // built. When all planets are shown, that value is "".
                                            viewChart.setOnClickListener(ViewChartClick(dataItem.StartTime, Planet))

                                            planet.text = dataItem.NirnayaText

                                            if (prefs.timeFormat == "12_HOUR") {

                                            }

                                            // The row text prefers DisplaySign when it is
                                            // non-empty, but the detail screen always receives
                                            // Sign.
                                            if (dataItem.DisplaySign.isNotEmpty())
                                                nakshatra.text = dataItem.DisplaySign
                                            else nakshatra.text = dataItem.Sign

                                            nakshatra.paintFlags = nakshatra.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                                            nakshatra.setOnClickListener {
                                                // Connectivity is checked at tap time, and taps made
                                                // while offline are ignored without any message.
                                                if (NativeUtils.isDeveiceConnected()) startActivity(Intent(this@MoortiNirniyaNakshatraActivity, SignDetailActivity::class.java).putExtra("SignName", dataItem.Sign))
                                            }
                                            date.text = dataItem.displayStartDate
                                            endDate.text = dataItem.displayEndDate

                                            // A divider is added before every row, including the
                                            // first, so the list starts with a divider.
                                            val dividerLine = View.inflate(this@MoortiNirniyaNakshatraActivity, R.layout.item_divider_line, null)
                                            runOnUiThread {
                                                binding.layoutItems.addView(dividerLine)
                                                binding.layoutItems.addView(view)
                                            }
                                        }
                                    } else {
                                        // An empty item list shows the server's Message, or "No
                                        // Data Found" when that message is empty, and hides the
                                        // data block.
                                        binding.tvNoData.visibility = View.VISIBLE
                                        if (obj.details.Message.isNotEmpty()) {
                                            binding.tvNoData.text = obj.details.Message
                                        } else binding.tvNoData.text = "No Data Found"

                                        binding.layData.visibility = View.GONE
                                    }

                                    // Articles are handled in their own try block, so an error
                                    // here leaves the rows already built in place. The article
                                    // block is shown or hidden on every successful response,
                                    // whether or not it carried items.
                                    try {
                                        val module_article_items = convertListToJsonArray(obj.details.ModuleArticles)
                                        println("module_article_items Size ==> " + module_article_items.length())

                                        if (module_article_items.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            val adapater = ArticlesListCommonAdapater(
                                                this@MoortiNirniyaNakshatraActivity,
                                                module_article_items
                                            )
                                            binding.layoutIncludeArticles.recyclerArticles.adapter = adapater
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a network failure the HUD is dismissed, the error is logged, and the
                    // previous rows stay.
                    override fun onFailure(call: Call<Models.MoortiNirnayaModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * A push launch, or a Goto extra equal to Home ignoring case, starts DashBoard as a new
     * cleared task and finishes this screen. super.onBackPressed runs afterwards in every case.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this@MoortiNirniyaNakshatraActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", true)) {
            val intent = Intent(this@MoortiNirniyaNakshatraActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent)
            finish()
        }

        super.onBackPressed()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and a PLACE extra is handled. A missing LATITUDE or
        // LONGITUDE extra becomes the text "null" through toString().
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data!!.hasExtra("PLACE")) {
                locationName = data.getStringExtra("PLACE").toString()
                latitude = data.getStringExtra("LATITUDE").toString()
                longitude = data.getStringExtra("LONGITUDE").toString()

                binding.updatedPlace.text = locationName
                // The offset must follow the new coordinates, and updateLocationOffset also makes
                // the refetch once the offset is known.
                updateLocationOffset()
            }
        }
    }

    /**
     * Asks GetUTC for the offset at calendar's time and the current coordinates. Its fourth
     * callback value becomes locationOffset, and getData follows. When offline or with an empty
     * latitude nothing happens, so the new place name shows but the old offset stays and no
     * refetch is made.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this) && latitude.isNotEmpty()) {
            GetUTC(this, calendar.time, latitude, longitude, locationName) { _, _, _, value, _ ->
                locationOffset = value.toString()

                getData(false)
            }.execute()
        }
    }

    /**
     * Click handler for one row's chart link. The start time and planet are fixed when the row is
     * built, while the location fields are read from the activity when the link is tapped.
     */
    private inner class ViewChartClick(
        private val dateTime: String,
        private val planet: String
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Extra keys used by CurrentTransitChart here are formatedDate, planet, lat, lon,
            // placename and locationOffset, and the spellings must match what that screen reads.
            val intent = Intent(this@MoortiNirniyaNakshatraActivity, CurrentTransitChart::class.java)
            intent.putExtra("formatedDate", dateTime)
            intent.putExtra("planet", planet)
            intent.putExtra("lat", this@MoortiNirniyaNakshatraActivity.latitude)
            intent.putExtra("lon", this@MoortiNirniyaNakshatraActivity.longitude)
            intent.putExtra("placename", this@MoortiNirniyaNakshatraActivity.locationName)
            intent.putExtra("locationOffset", this@MoortiNirniyaNakshatraActivity.locationOffset)
            startActivity(intent)
        }
    }

}
