package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySarvatobhadraChakraNewUpdateBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.SarvatobhadraChakraModel
import gman.vedicastro.offline.profile.SarvatobhadraChakraVedhasActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import java.util.ArrayList
import org.json.JSONArray

class SarvatobhadraChakraActivity : BaseActivity() {

    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    private  var isOpenedFromPush:Boolean=false
    private var width = 0
  var profileId: String = ""
  lateinit var profileName: String
    private var subHeadingJson: JSONArray? = null
    private lateinit var ascendant: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var ShowPlanet: String
    private lateinit var Planet: String
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var lay_inflater: LayoutInflater
    private lateinit var morePopup_view: View


    /**
     * FilterBy is the key that pairs with the filter label in Filter. Both are replaced together
     * when a filter row is chosen.
     */
    private var FilterBy: String = "TB"
    private lateinit var tv_planet: AppCompatTextView
    private lateinit var tv_filter: AppCompatTextView
   private  var Filter: String = "Prosperity"
    private lateinit var filterPopup_view: View
    var lst: ListView? = null
    private var filter_popup: CustomPopupAchorDown? = null
    private var filters: ArrayList<SarvatobhadraChakraModel.FilterItem> = ArrayList()
    private var adpop: AdapterPopUp? = null
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    private var prevHeader: String = ""
    private var prevCount: Int = 1
    private var prevSubHeader: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, and the layout still inflates.
        try {
            languageSet(baseContext)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySarvatobhadraChakraNewUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root )
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        var rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout

        floatingViewListener(rlFloatingShortCut)
        // The purchase event is sent only when Pricing.sarvatoBhadraChakra is true.
        if(Pricing.sarvatoBhadraChakra) CIOPurchaseEvent("", "", false, false, true, true, "sarvatobhadra_chakra_view")

        setupNavigationBar(getPrefs().languagePrefs.str_sarvatobhadra_chakra, "sarvatobhadrachakra")

        if (intent != null) {

            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A VIEW intent that carries data counts as opened from push, whatever the IsFromPush
            // extra said.
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }

            }
            }

        // A missing or null ProfileId extra falls back to the master profile, so profileId always
        // ends up holding a profile id.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent!!.extras?.get("ProfileId") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileId

        // Same fallback as profileId, but using the master profile name.
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent!!.extras?.get("ProfileName") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileName

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        filterPopup_view =
            (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.profile_nak_charts_popup, null
            )
        lst = filterPopup_view.findViewById<View>(R.id.lst) as ListView
        // Each filter row supplies two values: userArray is the label shown in tv_filter, and key
        // goes into FilterBy. The popup closes before the data reloads for the new pair.
        lst!!.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                Filter = filters[position].userArray
                FilterBy = filters[position].key
                tv_filter.setText(Filter)
                filter_popup!!.dismiss()
                getData()
            }
        binding.rlVedhasTable.setOnClickListener {

            // The vedhas screen gets the same profile that this screen resolved, including the
            // master-profile fallback.
            val intent = Intent(
                this@SarvatobhadraChakraActivity, SarvatobhadraChakraVedhasActivity::class.java
            )
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("ProfileName", profileName)
            startActivity(intent)
        }
        morePopup_view = View.inflate(this, R.layout.kalachakra_planets_popup, null)
        ascendant = morePopup_view.findViewById<View>(R.id.ascendant) as AppCompatTextView
        moon = morePopup_view.findViewById<View>(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById<View>(R.id.sun) as AppCompatTextView
       ascendant!!.text = getPrefs().languagePrefs.str_planet_ascendant
        Planet = "Ascendant"
        ShowPlanet = getString(R.string.str_planet_ascendant)
        // The localized label replaces the hard-coded default before it is shown in tv_filter.
        Filter = getString(R.string.str_prosperity)


        // All three planet labels are reset to the unselected colour, then only the current one is
        // highlighted. This must run after moon, sun and ascendant are looked up above.
        setClearSelectPlanet()
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        tv_planet = findViewById<View>(R.id.updated_planet_change) as AppCompatTextView
        tv_filter = findViewById<View>(R.id.updated_filter_change) as AppCompatTextView
        tv_planet.text = ShowPlanet
        tv_filter.text = Filter
        findViewById<View>(R.id.updated_planet_change).setOnClickListener { v1 ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v1)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }


        findViewById<View>(R.id.updated_filter_change).setOnClickListener { v1 ->
            try {
                // Any earlier popup is dismissed first, so only one is ever shown. This matters
                // because every popup reuses the same filterPopup_view instance.
                if (filter_popup != null) filter_popup!!.dismiss()
                filter_popup = CustomPopupAchorDown(v1)
                filter_popup!!.contentView = filterPopup_view
                filter_popup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        moon.setOnClickListener {
            // Picking the planet that is already selected does nothing, so there is no reload and
            // the popup stays open.
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                setClearSelectPlanet()
                tv_planet.text = ShowPlanet
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                // my_popup is lateinit, but these labels are only reachable inside it, so it has
                // already been created by the tap on updated_planet_change.
                my_popup.dismiss()


                getData()
            }
        }
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                setClearSelectPlanet()
                tv_planet.text = ShowPlanet
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()

                getData()
            }
        }
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                ShowPlanet = getString(R.string.str_planet_ascendant)
                setClearSelectPlanet()
                tv_planet.text = ShowPlanet
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                getData()
            }
        }
        // The first load uses Ascendant and the default filter, both set just above.
        getData()


        binding.updatedNameChange.text=getPrefs().languagePrefs.str_change
        binding.updatedName.text= profileName!!
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@SarvatobhadraChakraActivity,binding.updatedNameChange, ProfileSelectHandler(this@SarvatobhadraChakraActivity))

        }

    }

    /**
     * Gives all three planet labels the unselected text colour, so the caller can then highlight
     * exactly one.
     */
    private fun setClearSelectPlanet() {
        var mColor: Int = getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)

        moon.setTextColor(mColor)
        sun.setTextColor(mColor)
        ascendant!!.setTextColor(mColor)
    }
}
