package gman.vedicastro.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

/**
 * Screen for creating a custom reminder. The "Type" extra picks the mode. "Personalize", the
 * default, shows transit and natal planet pickers and a save button. Any other value hides the
 * alert texts and the save button and shows a list instead.
 */
class NewCustomReminderCreateActivity : BaseActivity() {

    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var morePopup_view: View
    private lateinit var more_N_Popup_view: View
    private lateinit var more_criteria_Popup_view: View
    private var general_add_Model: MutableList<GeneralTransitAddModel> = ArrayList()

    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private lateinit var nakshatra: AppCompatTextView
    private lateinit var tithi: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView

    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_ascendant: AppCompatTextView

    /**
     * TransitPlanet and NatalPlanet hold fixed English keys that the listeners compare and pass to
     * setselectViews. ShowTransitPlanet and ShowNatalPlanet hold the localized label for the same
     * choice, so each pair must be updated together.
     */
    private var TransitPlanet: String = "Moon"
    private var NatalPlanet: String = "Moon"
    private var ShowTransitPlanet: String = "Moon"
    private var ShowNatalPlanet: String = "Moon"
    /**
     * Tells which picker was opened last, "TransitPlanet" or "NatalPlanet". Each planet listener
     * acts only when this matches its own popup.
     */
    private var callPlanet: String = ""
    private var Type: String = "Personalize"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure here is only logged, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNewCustomReminderCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs to come after setContentView, because findViewById searches the content view set
        // there.
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        // A missing extra or a null value both fall back to "Personalize".
        Type = if (intent != null && intent.hasExtra("Type")) {
            intent.extras?.get("Type") as String?
        } else {
            null
        } ?: "Personalize"
        // Replaces the "Moon" defaults with the localized label. The keys in TransitPlanet and
        // NatalPlanet stay "Moon".
        ShowTransitPlanet = getString(R.string.str_planet_moon)
        ShowNatalPlanet = getString(R.string.str_planet_moon)

        initialize()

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

        // Inflated a second time so the natal picker has its own views and its own highlight. A
        // single View can have only one parent, so the two popups cannot share one.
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
        // Ascendant is hidden in both pickers and has no click listener, so it can never be chosen
        // on this screen.
        ascendant.gone()
        n_ascendant.gone()

        // Shows the default Moon choice before the user picks anything.
        binding.tvTransitplanet.text = ShowTransitPlanet
        binding.tvTransitNatalPlanet.text = ShowNatalPlanet

        binding.navigationBarBack.setOnClickListener {
            onBackPressed()
        }

        // The match ignores case, so "personalize" also selects this mode.
        if (Type.equals("Personalize", true)) {
            binding.layTransitWithNatalPlanet.visible()
            setTxtResult()
        } else {
            binding.tvAlertTitle.gone()
            binding.tvAlertResult.gone()
            binding.layReminderSave.gone()
            getData()
            binding.layTransitWithNatalPlanet.gone()
            // The list always starts with exactly one "ADD" entry.
            general_add_Model = ArrayList()
            general_add_Model.add(GeneralTransitAddModel("ADD", "", true, ""))
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // relayout.
            binding.recylerView.setHasFixedSize(true)

            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recylerView.layoutManager = layoutManager
            binding.recylerView.adapter = GeneralRecyclerAdapter()
        }

        binding.tvTransitplanet.setOnClickListener {
            callPlanet = "TransitPlanet"
            // A new popup is built on every tap, anchored to the tapped label. my_popup is
            // assigned only here, so it must not be used before a picker has been opened.
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = morePopup_view
            // The highlight is cleared and then reapplied to the stored key, so a reopened picker
            // shows the current choice.
            setUnselectViews()
            setselectViews(TransitPlanet)
            my_popup.showAt()
        }

        binding.tvTransitNatalPlanet.setOnClickListener {
            callPlanet = "NatalPlanet"
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = more_N_Popup_view
            setUnselectViews()
            setselectViews(NatalPlanet)
            my_popup.showAt()
        }

        moon.setOnClickListener {
            // Tapping the planet that is already chosen does nothing. Otherwise the key, the label
            // text and the highlight all change together.
            if (callPlanet == "TransitPlanet" && TransitPlanet != "Moon") {
                ShowTransitPlanet = getString(R.string.str_planet_moon)
                TransitPlanet = "Moon"
                setUnselectViews()
                binding.tvTransitplanet.text = ShowTransitPlanet
                setselectViews(TransitPlanet)
            }
        }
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

        // Ketu is the last planet that gets a listener; ascendant has none.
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

        // This is reachable only in "Personalize" mode, because the other mode hides
        // layReminderSave.
        binding.layReminderSave.setOnClickListener {
            // Saving needs both WRITE_CALENDAR and READ_CALENDAR. If either is missing, the user
            // sees permissionAlert and nothing is saved.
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
}
