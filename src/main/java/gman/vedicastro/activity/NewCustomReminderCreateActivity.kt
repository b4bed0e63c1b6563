/*
 * Creates a custom reminder in one of two modes chosen by the "Type" intent extra: a personalized
 * transit/natal planet pair, or a general set of criteria (nakshatra, tithi, karana, yoga, dina)
 * joined by AND or OR. In personalized mode, two popup lists of planets set TransitPlanet and
 * NatalPlanet, and saving posts one PLANET_CONJUNCT entry. In general mode, getData loads the
 * filter choices. The recycler rows then open multi-choice dialogs that write keys and labels into
 * the fixed six-entry requestModel, and saving posts that list with a Condition entry appended.
 * Saving in either mode first needs both calendar permissions, which are obtained through
 * permissionAlert, showPermission and onRequestPermissionsResult. Both posts carry the calendar
 * and push switch states as "Y"/"N" flags.
 */
package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import gman.vedicastro.logging.L
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.prefs
import android.app.Activity
import com.google.gson.Gson
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import gman.vedicastro.models.BaseModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import kotlin.jvm.internal.Ref
import android.content.DialogInterface
import androidx.appcompat.widget.LinearLayoutCompat

class NewCustomReminderCreateActivity : BaseActivity() {

    /**
     * Criteria entries sent in general mode. initialize fills it with six entries in a fixed
     * order: 0 Nakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4 Yoga, 5 Dina. updateSelectedValues
     * and the adapter's dialogs address these entries by index. callSaveFunc appends one Condition
     * entry after them.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> =
        ArrayList<CustomReminderDetailActivity.GeneralTransitRequestModel>()
    /**
     * Serialized by Gson into the ProcessPlanets field of setPersonalizedTransit. callSaveFunc
     * replaces its contents before each post, so nothing from an earlier save is sent again.
     */
    private var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> =
        ArrayList<PersonalizedTransitRequestModel>()
    /**
     * Rows of the general-mode recycler. A row's type is either "ADD", a placeholder that offers
     * the criteria popup, or a lowercase criterion key such as "tithi". Its values hold the
     * readable text built by that criterion's dialog. onCreate seeds one ADD row. The dialogs,
     * view_add and onCriteriaClick then replace or remove rows in place.
     */
    private var general_add_Model: MutableList<GeneralTransitAddModel> =
        ArrayList<GeneralTransitAddModel>()

    /**
     * Request code passed to requestPermissions in showPermission and matched in
     * onRequestPermissionsResult. Results arriving under any other code are ignored there.
     */
    private val REQUEST_WRITE_CALENDAR = 3021

    /**
     * Entries of the transit planet list. They are bound in onCreate from morePopup_view, so no
     * method may touch them before onCreate has reached that point.
     */
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView

    /**
     * Natal list entries, bound from a second inflation of the same layout (more_N_Popup_view).
     * Each id therefore exists once per list, and each list can be attached to its own popup.
     */
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_ascendant: AppCompatTextView

    /**
     * Options inside the criteria popup. The Set handlers hide an option once its criterion has
     * selections and show it again when all of them are cleared, so the popup offers only criteria
     * that no row uses yet.
     */
    private lateinit var tithi: AppCompatTextView
    private lateinit var nakshatra: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    /**
     * Popup currently or last shown. Each opening replaces it with a new instance anchored to the
     * tapped view. It is lateinit, and setselectViews and the dialogs' Set handlers read isShowing
     * on it, so they rely on an earlier opening having assigned it.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Each content view is inflated once in onCreate and reused by every popup instance, so text
     * colors and hidden options carry over from one opening to the next.
     */
    private lateinit var more_N_Popup_view: View
    private lateinit var morePopup_view: View
    private lateinit var more_criteria_Popup_view: View
    private lateinit var binding: ActivityNewCustomReminderCreateBinding

    /**
     * Filter choices loaded by getData. It stays uninitialized until the response arrives. The
     * criterion rows' click listener checks isInitialized and returns early, so the dialogs open
     * only after the choices are loaded.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item

    /**
     * TransitPlanet and NatalPlanet hold the fixed English names that go into the request and that
     * setselectViews matches against. The Show* pair holds the localized labels used on the
     * buttons and in the summary. Every planet listener updates the two fields of a pair together.
     * Both pairs start at Moon.
     */
    var TransitPlanet = "Moon"
    var NatalPlanet = "Moon"
    var ShowTransitPlanet = "Moon"
    var ShowNatalPlanet = "Moon"
    /**
     * Records which popup is open: "TransitPlanet" or "NatalPlanet". The list listeners check it,
     * so a tap counts only for the list the user opened. It stays empty until the first popup
     * opens.
     */
    var callPlanet = ""
    /**
     * Screen mode. "Personalize", matched ignoring case, selects the planet-pair flow, and any
     * other value selects the general criteria flow. onCreate overwrites the default from the
     * intent before anything reads it.
     */
    var Type = "Personalize"

    /**
     * A single condition shared by every criterion in general mode. It starts as "And", and the
     * toggles set it to "AND" or "OR". All comparisons ignore case. It is sent both as the
     * Condition entry in requestModel and as the separate Condition parameter.
     */
    var SelectedCondition = "And"

    /**
     * Builds both popups, wires every listener and then branches on Type. All popup views must be
     * bound before any listener can fire, because the listeners and setUnselectViews touch every
     * entry. initialize must run before getData, so requestModel already has its six entries when
     * the filter response calls updateSelectedValues.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNewCustomReminderCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // A missing extra or a null value falls back to "Personalize". A value that is not a
        // String would fail the cast with a ClassCastException.
        Type = if (intent != null && intent.hasExtra("Type")) {
            intent.extras?.get("Type") as String?
        } else {
            null
        } ?: "Personalize"
        // The display labels start localized, while the request keys above stay "Moon".
        ShowTransitPlanet = getString(R.string.str_planet_moon)
        ShowNatalPlanet = getString(R.string.str_planet_moon)

        // Runs in both modes, so requestModel holds its six criteria entries before anything
        // indexes into it.
        initialize()

        // Inflated once here and reused by onCriteriaClick for every ADD row that opens the
        // criteria popup.
        more_criteria_Popup_view = View.inflate(this, R.layout.criteria_popup, null)
        nakshatra = more_criteria_Popup_view.findViewById(R.id.nakshtra)
        tithi = more_criteria_Popup_view.findViewById(R.id.tithi)
        karana = more_criteria_Popup_view.findViewById(R.id.karana)
        yoga = more_criteria_Popup_view.findViewById(R.id.yoga)
        dina = more_criteria_Popup_view.findViewById(R.id.dina)

        // Separate planet lists for the transit picker and the natal picker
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
        // Ascendant is hidden in both lists. It gets no click listener and has no branch in
        // setUnselectViews or setselectViews, so it cannot be chosen.
        ascendant.gone()
        n_ascendant.gone()

        // Both buttons show the localized default, so the screen matches the starting "Moon" keys.
        binding.tvTransitplanet.text = ShowTransitPlanet
        binding.tvTransitNatalPlanet.text = ShowNatalPlanet

        binding.navigationBarBack.setOnClickListener {
            onBackPressed()
        }

        // Personalized mode shows the planet-pair row and fills the summary at once. General mode
        // hides the title, summary and save button until a criterion row exists, starts loading
        // the filter choices, and seeds the list with one ADD row.
        if (Type.equals("Personalize", true)) {
            binding.layTransitWithNatalPlanet.visible()
            setTxtResult()
        } else {
            binding.tvAlertTitle.gone()
            binding.tvAlertResult.gone()
            binding.layReminderSave.gone()
            getData()
            binding.layTransitWithNatalPlanet.gone()
            // The single ADD row is the adapter's empty state: while row 0 is ADD,
            // onBindViewHolder keeps the save button, title and summary hidden.
            general_add_Model = ArrayList()
            general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
            binding.recylerView.setHasFixedSize(true)

            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recylerView.layoutManager = layoutManager
            // The adapter reads general_add_Model directly, so every later change to that list
            // needs notifyDataSetChanged before it appears.
            binding.recylerView.adapter = GeneralRecyclerAdapter()
        }

        // Sets callPlanet before showing, so only the transit list's listeners respond. The
        // highlight is reset and reapplied before showAt, while the new popup is not yet showing.
        // The isShowing check inside setselectViews therefore does not dismiss it straight away.
        binding.tvTransitplanet.setOnClickListener {
            callPlanet = "TransitPlanet"
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = morePopup_view
            setUnselectViews()
            setselectViews(TransitPlanet)
            my_popup.showAt()
        }

        // Same sequence for the natal list. callPlanet switches to "NatalPlanet" and the highlight
        // follows NatalPlanet, which disables the transit listeners until the transit button is
        // tapped again.
        binding.tvTransitNatalPlanet.setOnClickListener {
            callPlanet = "NatalPlanet"
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = more_N_Popup_view
            setUnselectViews()
            setselectViews(NatalPlanet)
            my_popup.showAt()
        }

        // Every planet listener follows one pattern. It acts only when its own list is open and
        // the planet differs from the current choice. It sets the key and the localized label and
        // updates the button. setselectViews then highlights the entry, closes the popup and
        // rewrites the summary. Tapping the planet already chosen changes nothing and leaves the
        // popup open.
        moon.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Moon") {
                ShowTransitPlanet = getString(R.string.str_planet_moon)
                TransitPlanet = "Moon"
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        // Natal counterpart of the Moon listener; it writes NatalPlanet, ShowNatalPlanet and the
        // natal button. Example: with NatalPlanet at "Sun", tapping Moon sets the key to "Moon",
        // and the summary becomes Transit <transit label> conjoins Natal <Moon label>.
        n_moon.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Moon") {
                NatalPlanet = "Moon"
                ShowNatalPlanet = getString(R.string.str_planet_moon)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        sun.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Sun") {
                TransitPlanet = "Sun"
                ShowTransitPlanet = getString(R.string.str_planet_sun)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_sun.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Sun") {
                NatalPlanet = "Sun"
                ShowNatalPlanet = getString(R.string.str_planet_sun)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        venus.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Venus") {
                TransitPlanet = "Venus"
                ShowTransitPlanet = getString(R.string.str_planet_venus)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_venus.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Venus") {
                NatalPlanet = "Venus"
                ShowNatalPlanet = getString(R.string.str_planet_venus)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        mars.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Mars") {
                TransitPlanet = "Mars"
                ShowTransitPlanet = getString(R.string.str_planet_mars)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_mars.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Mars") {
                NatalPlanet = "Mars"
                ShowNatalPlanet = getString(R.string.str_planet_mars)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        // The key is "Jupiter", while setselectViews matches it with contains("jup") rather than
        // equality. Any key holding that substring would light up this entry.
        jup.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Jupiter") {
                TransitPlanet = "Jupiter"
                ShowTransitPlanet = getString(R.string.str_planet_jupiter)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_jup.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Jupiter") {
                NatalPlanet = "Jupiter"
                ShowNatalPlanet = getString(R.string.str_planet_jupiter)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        saturn.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Saturn") {
                TransitPlanet = "Saturn"
                ShowTransitPlanet = getString(R.string.str_planet_saturn)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_saturn.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Saturn") {
                NatalPlanet = "Saturn"
                ShowNatalPlanet = getString(R.string.str_planet_saturn)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        mercury.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Mercury") {
                TransitPlanet = "Mercury"
                ShowTransitPlanet = getString(R.string.str_planet_mercury)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_mercury.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Mercury") {
                NatalPlanet = "Mercury"
                ShowNatalPlanet = getString(R.string.str_planet_mercury)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        // Rahu and Ketu follow the same pattern, and their keys "Rahu" and "Ketu" are matched by
        // setselectViews with case-insensitive equality.
        rahu.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Rahu") {
                TransitPlanet = "Rahu"
                ShowTransitPlanet = getString(R.string.str_planet_rahu)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
        n_rahu.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Rahu") {
                NatalPlanet = "Rahu"
                ShowNatalPlanet = getString(R.string.str_planet_rahu)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        ketu.setOnClickListener {
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Ketu") {
                TransitPlanet = "Ketu"
                ShowTransitPlanet = getString(R.string.str_planet_ketu)
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }

        n_ketu.setOnClickListener {
            if (callPlanet == "NatalPlanet" && NatalPlanet != "Ketu") {
                NatalPlanet = "Ketu"
                ShowNatalPlanet = getString(R.string.str_planet_ketu)
                setUnselectViews()
                binding.tvTransitNatalPlanet.text = ShowNatalPlanet
                setselectViews(NatalPlanet)
            }
        }

        // Saving requires both calendar permissions, even when the calendar switch is off. With
        // both granted, it saves at once. Otherwise the user is asked first, and a grant reaches
        // callSaveFunc through onRequestPermissionsResult.
        binding.layReminderSave.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                callSaveFunc()
            } else {
                permissionAlert()
            }
        }
    }

    /**
     * Requests READ_CALENDAR and WRITE_CALENDAR under REQUEST_WRITE_CALENDAR when either is
     * missing, and saves directly when both are already granted. The outcome of a request arrives
     * in onRequestPermissionsResult, which checks both again before saving. Any exception is
     * caught and passed to L.error, and nothing is saved.
     */
    private fun showPermission()
    {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
            )
            {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR))
                {
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)
                }
                // Both permissions go in one request, so a single result callback covers them.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    REQUEST_WRITE_CALENDAR)
            }
            else
            {
                callSaveFunc()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Explains the need for calendar access using text from prefs.languagePrefs. Yes continues to
     * showPermission and the system prompt. No or a cancel closes the dialog and leaves the
     * reminder unsaved.
     */
    private fun permissionAlert() {
        try {
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setCancelable(true)
            builder.setMessage(prefs.languagePrefs.str_calendar_permission_des)
            builder.setPositiveButton(
                android.R.string.yes
            ) { dialog, which -> showPermission() }
            builder.setNegativeButton(
                android.R.string.no
            ) { dialog, which -> builder.create().dismiss() }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Personalize rebuilds its list, so each save sends exactly one transit/natal pair. The other
     * branch replaces its Condition entry in requestModel, so each save sends exactly one.
     */
    private fun callSaveFunc() {
        if(Type.equals("Personalize", ignoreCase = true)) {
            personalied_requestModel = arrayListOf()
            // Example: with TransitPlanet "Sun" and NatalPlanet "Moon", the only entry is (Sun,
            // Moon, "", PLANET_CONJUNCT).
            personalied_requestModel.add(
                PersonalizedTransitRequestModel(
                    TransitPlanet,
                    NatalPlanet,
                    "",
                    "PLANET_CONJUNCT"
                )
            )
            setPersonalizedTransit()
        }
        else
        {
            // removeAll matches only the Condition type, so the six criteria entries and their
            // selections are left as they are.
            requestModel.removeAll { it.type == "Condition" }
            requestModel.add(
                CustomReminderDetailActivity.GeneralTransitRequestModel(
                    type = "Condition",
                    values=SelectedCondition))
            setGeneralTransit()

        }
    }

    /**
     * Uses the display labels. With Sun chosen as transit and Moon as natal, it reads "Transit
     * <Sun label> conjoins Natal <Moon label>", and the words around the labels are fixed text.
     * setselectViews calls it after a popup choice, and onCreate calls it once in personalized
     * mode.
     */
    private fun setTxtResult()
    {
        binding.tvAlertResult.setText("Transit "+ShowTransitPlanet+" conjoins Natal "+ShowNatalPlanet)
    }

    /**
     * Paints every planet entry of both lists in the unselected color and leaves the hidden
     * ascendant alone. Callers run it before setselectViews, so only the one planet passed there
     * ends up highlighted.
     */
    private fun setUnselectViews() {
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

    /**
     * Highlights the entry named by selectPlanet in both lists at once. Names are matched
     * case-insensitively, and Jupiter by the substring "jup"; a name with no branch highlights
     * nothing. If the popup is open, it then closes it and refreshes the summary, which is how a
     * planet choice completes. When called before showAt, the popup is not showing and stays
     * untouched.
     */
    private fun setselectViews(selectPlanet : String)
    {
        if(selectPlanet.equals("mercury",true))
        {
            mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("moon",true))
        {
            moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("sun",true))
        {
            sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        }
        else if(selectPlanet.equals("venus",true))
        {
            venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("mars",true))
        {
            mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.contains("jup", true))
        {
            jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("saturn",true))
        {
            saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("rahu",true))
        {
            rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("ketu",true))
        {
            ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }

        if(my_popup.isShowing)
        {
            my_popup.dismiss()
            setTxtResult()
        }
    }

    /**
     * Posts the personalized reminder. The two switches become "Y"/"N" flags, the single-entry
     * list is serialized by Gson under ProcessPlanets, and the master profile's id, coordinates
     * and offset come from prefs. The calendar flag is wrapped in a Ref and passed, with the
     * activity, to the callback. The HUD is shown before the call. Without a network, nothing is
     * sent and no HUD appears.
     */
    private fun setPersonalizedTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this as Activity)
            // The initial "N" values are overwritten by the switch checks below, so only the
            // switch states decide the flags.
            var isCalenderEnable = "N"
            var isPushEnable = "N"

            if (binding.calendarSwitch.isChecked) {
                isCalenderEnable = "Y"
            } else {
                isCalenderEnable = "N"
            }
            if (binding.notificationSwitch.isChecked) {
                isPushEnable = "Y"
            } else {
                isPushEnable = "N"
            }

            val jsonParams = HashMap<String, String?>()

            // With Gson's default field naming, Sun over Moon serializes to
            // [{"TransitPlanet":"Sun","NatalPlanet":"Moon","NatalHouse":"","SectionType":"PLANET_CONJUNCT"}].
            var requestModelJsonArray = Gson().toJson(personalied_requestModel)

            jsonParams["ProcessPlanets"] = requestModelJsonArray
            jsonParams["ProfileId"] = prefs.masterProfileId
            jsonParams["UserToken"] = NativeUtils.getUserToken()
            jsonParams["Longitude"] = prefs.masterProfileLongitude
            jsonParams["Latitude"] = prefs.masterProfileLatitude
            jsonParams["LocationOffset"] = prefs.masterProfileLocationOffset
            jsonParams["CalendarEnableFlag"] = isCalenderEnable
            jsonParams["PushNotificationEnableFlag"] = isPushEnable


            PostRetrofit.getService()
                .setPersonalizedAlert(PostRetrofit.fieldsWithCutomLocation(jsonParams))
                .enqueue(NewCustomReminderCreateActivitySetPersonalizedTransitCallback(Ref.ObjectRef<String>().apply { element = isCalenderEnable }, this))
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Shows a message that can only be closed with Ok, because cancel is turned off. Ok sets
     * CustomReminderListActivity.isNeedRefresh and finishes this screen. The method is internal,
     * so other code in the same module, such as the callbacks that receive this activity, may call
     * it.
     */
    internal fun showAlert(message: String) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(message)
            builder.setPositiveButton(
                "Ok"
            ) { dialog, which ->
                CustomReminderListActivity.isNeedRefresh = (true)
                builder.create().cancel()
                finish()
            }
            builder.setCancelable(false)
            builder.show()
        } catch (e: Exception) {

            L.error(e)
        }
    }

    /**
     * Loads every filter type ("Type" = "All") for the general criteria dialogs. On a successful
     * response with details, it stores the items in filterTypesModel, which unlocks the criterion
     * rows, and refreshes the summary. An unsuccessful code, an empty body or missing details
     * leave filterTypesModel unset, so the rows stay inert. Failures are logged, and the HUD is
     * dismissed in both callbacks.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this as Activity)
            val jsonParams = HashMap<String, String?>()
            jsonParams["Type"] = "All"

            PostRetrofit.getService().callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(jsonParams))
                .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<TransitFinderFiltersModel?>?>,
                        response: Response<BaseModel<TransitFinderFiltersModel?>?>
                    ) {
                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful) {
                            val categoriesData = response.body()
                            if (categoriesData != null) {
                                val categories: TransitFinderFiltersModel? = categoriesData.details;
                                if (categories != null) {
                                    filterTypesModel = categories.items
                                    updateSelectedValues()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Resets requestModel to the six criteria in the fixed order that every index in this class
     * relies on. A new entry has to go at the end, or the dialogs' requestModel[0..5] lookups
     * would shift. Each entry gets only its type and localized display title, so selections start
     * empty.
     */
    fun initialize() {

        requestModel = mutableListOf()

        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Nakshatra", displayTitle = prefs.languagePrefs.str_nakshatra))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Tithi", displayTitle = prefs.languagePrefs.str_tithi))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Karana", displayTitle = prefs.languagePrefs.str_karana))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("PlanetSigns", displayTitle = prefs.languagePrefs.str_planet))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Yoga", displayTitle = prefs.languagePrefs.str_yoga))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Dina", displayTitle = prefs.languagePrefs.str_dina))

        // Works here only because all six entries now exist; updateSelectedValues indexes up to
        // requestModel[5].
        updateSelectedValues()

    }

    /**
     * Builds an HTML summary of the selections. For each entry, displayDetails wins over
     * displayValues, and entries with neither are skipped. Tithi with values a and b gives
     * "<b>Tithi</b><br>&emsp;&#9702; a<br>&emsp;&#9702; b<br>".
     */
    private fun updateSelectedValues() {
        var hasAnySelection = false
        var selectedValuesHtml = ""

        // Indices 0, 1, 2, 4 and 5 are read directly, so requestModel needs at least six entries.
        // initialize ensures that before any call.
        val nakshatraValues =
            if (requestModel[0].selectValues.isEmpty()) emptyList() else requestModel[0].selectValues
        val tithiValues =
            if (requestModel[1].selectValues.isEmpty()) emptyList() else requestModel[1].selectValues
        val karanaValues =
            if (requestModel[2].selectValues.isEmpty()) emptyList() else requestModel[2].selectValues
        val yogaValues =
            if (requestModel[4].selectValues.isEmpty()) emptyList() else requestModel[4].selectValues
        val dinaValues =
            if (requestModel[5].selectValues.isEmpty()) emptyList() else requestModel[5].selectValues

        if (requestModel.isEmpty().not()) {
            for (item in requestModel) {
                // Entries that carry planet details are listed as "Planet, Sign" lines under their
                // title, and their plain values are not shown.
                if (item.displayDetails.isNotEmpty()) {
                    if (selectedValuesHtml.isNotEmpty()) {
                        selectedValuesHtml += "<br>"
                    }
                    selectedValuesHtml += "<b>${item.displayTitle}</b><br>"
                    for (detail in item.displayDetails) {
                        selectedValuesHtml += "&emsp;&#9702; ${detail.Planet}, ${detail.Sign}<br>"
                    }
                    hasAnySelection = true
                } else if (item.displayValues.isNotEmpty()) {
                    if (selectedValuesHtml.isNotEmpty()) {
                        selectedValuesHtml += "<br>"
                    }
                    selectedValuesHtml += "<b>${item.displayTitle}</b><br>"
                    for (value in item.displayValues) {
                        selectedValuesHtml += "&emsp;&#9702; $value<br>"
                    }
                    hasAnySelection = true
                }
            }
        }
        if (hasAnySelection) {
            val selectedValuesFinal =
                "<b>${prefs.languagePrefs.str_selected_values}</b><br><br>$selectedValuesHtml"

        }
    }

    /**
     * Posts the general reminder. The whole requestModel is serialized to ProcessPlanets, meaning
     * the criteria with their selections plus the Condition entry, and the same profile fields as
     * the personalized post are added. Entries with no selection are still included, because the
     * list is sent whole. SelectedCondition also goes out on its own as the Condition parameter.
     */
    private fun setGeneralTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // The flag sits in a Ref so the same instance is handed to the callback along with the
            // request, which adds the calendar events when it is "Y".
            val addCalendar = Ref.ObjectRef<String>()
            if (binding.calendarSwitch.isChecked) {
                addCalendar.element = "Y"
            } else {
                addCalendar.element = "N"
            }

            // The push flag needs no Ref, because only the request reads it.
            val addPushNotification = if (binding.notificationSwitch.isChecked) {
                "Y"
            } else {
                "N"
            }
            val processPlanets = Gson().toJson(requestModel)
            val param = HashMap<String, String?>()
            param["ProcessPlanets"] = processPlanets
            param["ProfileId"] = prefs.masterProfileId
            param["UserToken"] = NativeUtils.getUserToken()
            param["Longitude"] = prefs.masterProfileLongitude
            param["Latitude"] = prefs.masterProfileLatitude
            param["LocationOffset"] = prefs.masterProfileLocationOffset
            param["Condition"] = SelectedCondition
            param["CalendarEnableFlag"] = addCalendar.element
            param["PushNotificationEnableFlag"] = addPushNotification

            PostRetrofit.getService(180)
                .setGeneralAlert(PostRetrofit.fieldsWithCutomLocation(param))
                .enqueue(NewCustomReminderCreateActivitySetGeneralTransitCallback(addCalendar, this))
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Ignores other request codes. Instead of reading grantResults, it checks both permissions
     * again, so the save runs only when both are granted. A denial ends the flow without a
     * message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            if (requestCode == REQUEST_WRITE_CALENDAR) {
                if ((ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    callSaveFunc()
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Renders general_add_Model rows and edits the activity's own state (general_add_Model,
     * requestModel, SelectedCondition, filterTypesModel) from its listeners. Every change it makes
     * is followed by notifyDataSetChanged, which rebinds all rows.
     */
    private inner class GeneralRecyclerAdapter() :
        RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_general_transit, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return general_add_Model.size
        }

        /**
         * Binds one row and, as a side effect, the screen-level save button, title and summary.
         * The bind work sits inside a try, so an error while binding is logged. The listeners
         * capture this bind's position, which view_add and the dialogs later use to replace the
         * row.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val model = general_add_Model[position]
                // Row 0 decides the screen state. While it is ADD, the save button, summary and
                // title are hidden; otherwise the save button is shown.
                if (general_add_Model[0].type.equals(("ADD"))){
                    gone(binding.layReminderSave)
                    gone(binding.tvAlertResult)
                    gone(binding.tvAlertTitle)
                }else visible(binding.layReminderSave)
                // Only the first row keeps its header, dot and spacer. Later rows make the header
                // invisible rather than gone, so its space stays and the rows line up.
                if (position > 0) {
                    gone(holder.viewEmpty)
                    holder.tv_header.visibility = View.INVISIBLE
                    gone(holder.view_dot)
                }
                if (model.type.equals("ADD", ignoreCase = true)) {
                    visible(holder.view_add)
                    gone(holder.tv_choose_items)
                    gone(holder.lay_choose_condition)
                    if (model.showOptions) {
                        visible(holder.tv_choose_criteria)
                    } else {
                        gone(holder.tv_choose_criteria)
                    }
                    // The first ADD row always offers the criteria chooser, whatever its
                    // showOptions says.
                    if (position == 0) {
                        visible(holder.tv_choose_criteria)
                    }
                    // Replaces this row with a fresh ADD row whose chooser is shown, then rebinds
                    // every row.
                    holder.view_add.setOnClickListener { view: View? ->
                        general_add_Model.removeAt(position)
                        general_add_Model.add(
                            position,
                            GeneralTransitAddModel("ADD", "", true,"")
                        )
                        notifyDataSetChanged()
                    }
                    // Opens the criteria popup under this row; picking an option there turns the
                    // row into that criterion.
                    holder.tv_choose_criteria.setOnClickListener { view ->
                        onCriteriaClick(this@NewCustomReminderCreateActivity, holder, position, this@GeneralRecyclerAdapter, view)
                    }
                } else {
                    visible(holder.lay_choose_condition)
                    gone(holder.tv_choose_criteria)
                    visible(holder.tv_choose_items)
                    // The row's type becomes the tag that the click listener below compares to
                    // choose the dialog. The keys are lowercase, matching the strings used when
                    // the rows are created.
                    holder.tv_choose_items.tag = model.type
                    holder.tv_choose_items.text = model.values
                    gone(holder.view_add)
                    if (position > 0) {
                        // SelectedCondition is one value for the whole list, not per row. Later
                        // rows show only the chosen word as a fixed label. Row 0 shows both words
                        // as a toggle, with the selected one highlighted.
                        if (SelectedCondition.equals("AND", ignoreCase = true)) {
                            visible(holder.tv_cond_and)
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_selected_condition_bg)
                            gone(holder.tv_cond_or)
                        } else {
                            visible(holder.tv_cond_or)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_selected_condition_bg)
                            gone(holder.tv_cond_and)
                        }
                    } else {
                        visible(holder.tv_cond_and)
                        visible(holder.tv_cond_or)
                        if (SelectedCondition.equals("And", ignoreCase = true)) {
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_and_select_condition_bg)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_or_unselect_condition_bg)
                        } else {
                            holder.tv_cond_and.setBackgroundResource(R.drawable.tv_and_unselect_condition_bg)
                            holder.tv_cond_or.setBackgroundResource(R.drawable.tv_or_select_condition_bg)
                        }
                    }
                    // Opens the multi-choice dialog for this row's criterion. Taps that arrive
                    // before getData has stored filterTypesModel are ignored. Only the tag check
                    // that equals this row's key opens a dialog.
                    holder.tv_choose_items.setOnClickListener { view: View? ->
                        L.m("getTag", holder.tv_choose_items.tag.toString())
                        if (!this@NewCustomReminderCreateActivity::filterTypesModel.isInitialized) return@setOnClickListener
                        // Nakshatra uses requestModel[0]. selectValues holds the filter keys that
                        // are sent, and displayValues holds the matching labels shown to the user;
                        // each toggle updates both.
                        if (holder.tv_choose_items.tag == "nakshatra") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_nakshatra)
                            dialogBuilder.setCancelable(false)
                            // Parallel arrays in filter order: itemsi carries the labels, and ds
                            // pre-checks the keys already selected, so reopening the dialog shows
                            // earlier choices.
                            val ds = BooleanArray(filterTypesModel.nakshatra.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.nakshatra.size)
                            var i = 0
                            for (keyValue in filterTypesModel.nakshatra) {
                                ds[i] = requestModel[0].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            // Each toggle changes requestModel at once. The dialog cannot be
                            // cancelled and has no negative button, so choices are never rolled
                            // back, and Set is the only way out.
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[0].selectValues.add(filterTypesModel.nakshatra[which].key)
                                    requestModel[0].displayValues.add(filterTypesModel.nakshatra[which].value)
                                } else {
                                    requestModel[0].selectValues.remove(filterTypesModel.nakshatra[which].key)
                                    requestModel[0].displayValues.remove(filterTypesModel.nakshatra[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[0].displayValues.toString()
                                // Example: displayValues [A, B, C] gives the text "[A, B, C]",
                                // which becomes "A,B,C". After the label prefix is added, the
                                // split gives ["Nakshatra - A", "B", "C"], and the loop joins that
                                // as "Nakshatra - A, B or C". With nothing selected, the text is
                                // "Nakshatra - " alone. A label that itself contains a comma is
                                // split at that comma too.
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_nakshatra) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[0].values = text
                                updateSelectedValues()
                            }
                            // Set commits the dialog. It refreshes the summary and closes the
                            // criteria popup if it is open. With at least one key, the row becomes
                            // a nakshatra row carrying the joined text, and the popup option is
                            // hidden. With none, the row is removed and the option returns, and an
                            // empty list gets a single ADD row back, so a chooser always remains.
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                if (requestModel[0].selectValues.size > 0) {
                                    general_add_Model.removeAt(position)
                                    gone(nakshatra)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "nakshatra",
                                            requestModel[0].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "nakshatra"
                                } else {
                                    visible(nakshatra)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                // The save button is shown in every case here; when row 0 is ADD,
                                // the rebind requested just above hides it again.
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        // Tithi repeats the nakshatra flow on requestModel[1], using the tithi
                        // labels, the "tithi" key and the tithi popup option.
                        if (holder.tv_choose_items.tag == "tithi") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_tithi)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.tithi.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.tithi.size)
                            var i = 0
                            for (keyValue in filterTypesModel.tithi) {
                                ds[i] = requestModel[1].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[1].selectValues.add(filterTypesModel.tithi[which].key)
                                    requestModel[1].displayValues.add(filterTypesModel.tithi[which].value)
                                } else {
                                    requestModel[1].selectValues.remove(filterTypesModel.tithi[which].key)
                                    requestModel[1].displayValues.remove(filterTypesModel.tithi[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[1].displayValues.toString()
                                // Example: labels X and Y give "<tithi label> - X or Y", and a
                                // single label gives "<tithi label> - X".
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_tithi) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[1].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                // Keeps or drops the row exactly as the nakshatra Set handler
                                // does, but checks requestModel[1].
                                if (requestModel[1].selectValues.size > 0) {
                                    general_add_Model.removeAt(position)
                                    gone(tithi)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "tithi",
                                            requestModel[1].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "tithi"
                                } else {
                                    visible(tithi)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        // Karana repeats the same flow on requestModel[2], with the "karana" key
                        // and the karana popup option.
                        if (holder.tv_choose_items.tag == "karana") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_karana)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.karana.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.karana.size)
                            var i = 0
                            for (keyValue in filterTypesModel.karana) {
                                ds[i] = requestModel[2].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[2].selectValues.add(filterTypesModel.karana[which].key)
                                    requestModel[2].displayValues.add(filterTypesModel.karana[which].value)
                                } else {
                                    requestModel[2].selectValues.remove(filterTypesModel.karana[which].key)
                                    requestModel[2].displayValues.remove(filterTypesModel.karana[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[2].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_karana) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[2].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                // Hides the karana option before the row swap; the order does not
                                // matter, because both take effect on the next rebind.
                                if (requestModel[2].selectValues.size > 0) {
                                    gone(karana)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "karana",
                                            requestModel[2].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "karana"
                                } else {
                                    visible(karana)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,
                                                ""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        // Yoga uses requestModel[4]. Index 3 (PlanetSigns) is skipped, because no
                        // row in this screen edits it.
                        if (holder.tv_choose_items.tag == "yoga") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_yoga)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.yoga.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.yoga.size)
                            var i = 0
                            for (keyValue in filterTypesModel.yoga) {
                                ds[i] = requestModel[4].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                ++i
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[4].selectValues.add(filterTypesModel.yoga[which].key)
                                    requestModel[4].displayValues.add(filterTypesModel.yoga[which].value)
                                } else {
                                    requestModel[4].selectValues.remove(filterTypesModel.yoga[which].key)
                                    requestModel[4].displayValues.remove(filterTypesModel.yoga[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[4].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_yoga) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + getString(R.string.str_or) + " " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[4].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                // Keeps or drops the yoga row as in the other Set handlers,
                                // checking requestModel[4] and toggling the yoga popup option.
                                if (requestModel[4].selectValues.size > 0) {
                                    gone(yoga)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "yoga",
                                            requestModel[4].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "yoga"
                                } else {
                                    visible(yoga)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                        // Dina repeats the flow on requestModel[5], the last fixed entry, with the
                        // "dina" key and the dina popup option.
                        if (holder.tv_choose_items.tag == "dina") {
                            val dialogBuilder =
                                AlertDialog.Builder(this@NewCustomReminderCreateActivity, alertDialogTheme)
                            dialogBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_dina)
                            dialogBuilder.setCancelable(false)
                            val ds = BooleanArray(filterTypesModel.dina.size)
                            val itemsi = arrayOfNulls<CharSequence>(filterTypesModel.dina.size)
                            var i = 0
                            for (keyValue in filterTypesModel.dina) {
                                ds[i] = requestModel[5].selectValues.contains(keyValue.key)
                                itemsi[i] = keyValue.value
                                i++
                            }
                            dialogBuilder.setMultiChoiceItems(
                                itemsi,
                                ds
                            ) { dialog: DialogInterface?, which: Int, isSelected: Boolean ->
                                if (isSelected) {
                                    requestModel[5].selectValues.add(filterTypesModel.dina[which].key)
                                    requestModel[5].displayValues.add(filterTypesModel.dina[which].value)
                                } else {
                                    requestModel[5].selectValues.remove(filterTypesModel.dina[which].key)
                                    requestModel[5].displayValues.remove(filterTypesModel.dina[which].value)
                                }
                                // Builds "Label - a, b or c" from the chosen display values
                                var str = requestModel[5].displayValues.toString()
                                str = str.substring(1, str.length - 1)
                                    .replace(", ", ",")
                                val strArray =
                                    (getString(R.string.str_dina) + " - " + str).split(",")
                                        .toTypedArray()
                                var text = ""
                                for (i1 in strArray.indices) {
                                    text =
                                        if (i1 == strArray.size - 1) {
                                            if (i1 != 0) text + " or " + strArray[i1] else strArray[i1]
                                        } else {
                                            if (text.isNotEmpty()) "$text, " + strArray[i1] else strArray[i1]
                                        }
                                }
                                requestModel[5].values = text
                                updateSelectedValues()
                            }
                            dialogBuilder.setPositiveButton(
                                prefs.languagePrefs.str_set
                            ) { dialog: DialogInterface, which: Int ->
                                dialog.dismiss()
                                updateSelectedValues()
                                if (my_popup.isShowing) {
                                    my_popup.dismiss()
                                }
                                // Keeps or drops the dina row as in the other Set handlers,
                                // checking requestModel[5].
                                if (requestModel[5].selectValues.size > 0) {
                                    gone(dina)
                                    general_add_Model.removeAt(position)
                                    general_add_Model.add(
                                        position,
                                        GeneralTransitAddModel(
                                            "dina",
                                            requestModel[5].values,
                                            false,
                                            ""
                                        )
                                    )
                                    holder.tv_choose_items.tag = "dina"
                                } else {
                                    visible(dina)
                                    general_add_Model.removeAt(position)
                                    if (general_add_Model.size == 0) {
                                        general_add_Model.add(
                                            GeneralTransitAddModel(
                                                "ADD",
                                                "",
                                                true,""
                                            )
                                        )
                                    }
                                }
                                notifyDataSetChanged()
                                visible(binding.layReminderSave)
                            }
                            val alertDialog: AlertDialog = dialogBuilder.create()
                            alertDialog.show()
                        }
                    }
                    // A criterion row always shows the title, summary and save button, overriding
                    // the hidden state set while row 0 was ADD.
                    visible(binding.tvAlertTitle)
                    visible(binding.tvAlertResult)
                    visible(binding.layReminderSave)
                    // Joins all chosen criteria with the selected condition for the summary text
                    var fullText = ""
                    for (i in general_add_Model.indices) {
                        // Row 0 is always included, with its commas read as " or". Later rows join
                        // only when they are criteria, each on its own line after the lowercase
                        // condition. Example: row 0 "Tithi - a, b or c" gives "Tithi - a or b or
                        // c", and a further row "Yoga - x" under AND would add "\nand\nYoga - x".
                        if (i == 0) {
                            fullText =
                                general_add_Model[i].values.replace(",", " or")
                        } else if (general_add_Model[i].type != "ADD") {
                            val values =
                                general_add_Model[i].values.replace(",", " or")
                            fullText += ("\n"+SelectedCondition.lowercase() + "\n" + values)
                        }
                    }
                    binding.tvAlertResult.text = fullText
                    visible(binding.layReminderSave)
                    // The toggles write the shared condition and rebind all rows. That redraws
                    // both toggle styles and rebuilds the summary with the new word, and the new
                    // value is sent on the next save.
                    holder.tv_cond_and.setOnClickListener { view: View? ->
                        SelectedCondition = "AND"
                        notifyDataSetChanged()
                    }
                    holder.tv_cond_or.setOnClickListener { view: View? ->
                        SelectedCondition = "OR"
                        notifyDataSetChanged()
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        /**
         * Holds the views of item_general_transit. onBindViewHolder switches between the ADD
         * layout (view_add, tv_choose_criteria) and the criterion layout (tv_choose_items and
         * lay_choose_condition with the AND/OR toggles).
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_choose_criteria: AppCompatTextView = v.findViewById(R.id.tv_choose_criteria)
            var tv_header: AppCompatTextView = v.findViewById(R.id.tv_header)
            var tv_choose_items: AppCompatTextView = v.findViewById(R.id.tv_choose_items)
            var view_add: View = v.findViewById(R.id.view_add)
            var view_dot: View = v.findViewById(R.id.view_dot)
            var viewEmpty: View = v.findViewById(R.id.viewEmpty)
            var lay_choose_condition: LinearLayoutCompat = v.findViewById(R.id.lay_choose_condition)
            var tv_cond_and: AppCompatTextView = v.findViewById(R.id.tv_cond_and)
            var tv_cond_or: AppCompatTextView = v.findViewById(R.id.tv_cond_or)


        }
    }

    /**
     * Opens the criteria popup under an ADD row. Picking a criterion turns the row into that
     * criterion's row and opens its dialog, whose Set button closes the popup.
     */
    private fun onCriteriaClick(activity: NewCustomReminderCreateActivity, holder: GeneralRecyclerAdapter.ViewHolder, position: Int, adapter: GeneralRecyclerAdapter, view: View) {
        // A new popup is anchored to the tapped chooser each time. The content view is shared, so
        // options hidden by earlier Set handlers stay hidden.
        my_popup = PopupBelowAnchorWithWrap_Ht(view)
        my_popup.contentView = more_criteria_Popup_view
        my_popup.showAt()
        // The shared option views get new listeners on each opening, so a tap acts on the row that
        // opened the popup most recently.
        for ((option, type) in listOf(nakshatra to "nakshatra", tithi to "tithi", karana to "karana", yoga to "yoga", dina to "dina")) {
            option.setOnClickListener {
                // The new row has empty values until its dialog's Set handler stores the joined
                // text.
                general_add_Model[position] = GeneralTransitAddModel(type, "", false, "")
                // Rebinding synchronously switches the holder to the criterion layout and sets the
                // tag to the chosen key before performClick, so that click opens the matching
                // dialog. A notifyDataSetChanged rebind happens only on a later layout pass, which
                // would be too late for this click.
                adapter.onBindViewHolder(holder, position)
                holder.tv_choose_items.performClick()
            }
        }
    }

    /**
     * One recycler row. type is "ADD" or a criterion key. values holds the text from that
     * criterion's dialog and is empty for ADD rows and for a row just picked from the popup.
     * showOptions decides whether an ADD row after the first shows the criteria chooser.
     */
    data class GeneralTransitAddModel(
        val type: String,
        val values: String,
        val showOptions: Boolean,
        val extra: String
    )

    data class GeneralTransitRequestModel(
        var Type: String = "",
        var SelectValues: MutableList<String> = mutableListOf(),
        var Details: MutableList<DetailModel> = mutableListOf(),
        var Values: String = "",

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
     * Entry of the personalized ProcessPlanets array. callSaveFunc fills the planet keys from
     * TransitPlanet and NatalPlanet, leaves NatalHouse empty and sets SectionType to
     * "PLANET_CONJUNCT".
     */
    data class PersonalizedTransitRequestModel(
        var TransitPlanet: String = "",
        var NatalPlanet: String = "",
        var NatalHouse: String = "",
        var SectionType: String = ""
    )
}
