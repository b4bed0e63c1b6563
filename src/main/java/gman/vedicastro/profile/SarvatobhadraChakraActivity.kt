/*
 * Shows a grid of chakra cells for one profile and lets the user pick which planet and which
 * filter the server computes it for. onCreate resolves the profile and whether the screen was
 * opened from a push or a VIEW link, builds a planet popup and a filter popup, and then calls
 * getData. getData posts the profile id with the fields Planet and FilterBy. Its response writes
 * each returned item into a fixed grid cell, replaces the filter list behind the filter popup and
 * shows or hides a list of related articles. Each popup choice updates Planet or FilterBy and
 * calls getData again, so the latest response to arrive decides what the screen shows, while
 * getVedhasTable builds title, header, sub-header, detail and description rows from a second call,
 * keeping header-merge state in fields that outlive a single item.
 */
package gman.vedicastro.profile

import android.content.Context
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
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.graphics.Color
import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import gman.vedicastro.activity.DashBoard

/**
 * Holds all screen state in fields: the request inputs profileId, Planet and FilterBy, the popup
 * views created once in onCreate, the filter list from the last response, and the merge state that
 * getVedhasTable carries from one header cell to the next.
 */
class SarvatobhadraChakraActivity : BaseActivity() {

    /**
     * Assigned in onCreate right after the language step; getData and getVedhasTable reach every
     * grid and table view through it, so neither may run before onCreate has inflated it.
     */
    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    /**
     * Set true when the intent carries IsFromPush as true or is an ACTION_VIEW with data;
     * otherwise it stays false, and only onBackPressed reads it.
     */
    private  var isOpenedFromPush:Boolean=false
    /**
     * Holds the width in pixels of the last merged header cell, prevCount times 394; it is written
     * and read only inside the header merge step of getVedhasTable.
     */
    private var width = 0
  /**
   * Sent as ProfileId in both requests and passed on to the vedhas screen; onCreate fills it from
   * the ProfileId extra or, failing that, from the stored master profile id.
   */
  var profileId: String = ""
  /**
   * Assigned in onCreate from the ProfileName extra or the stored master profile name, before
   * updatedName and the vedhas launch read it.
   */
  lateinit var profileName: String
    /**
     * When non-null, getVedhasTable draws a sub-header row from it and sizes each detail row by
     * its length; while it is null, the detail rows are sized by the header list instead.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * The three planet labels live in morePopup_view; the selected one carries
     * appBottomTabSelectedTextColor and the others appAlwaysDarkTextColor_80, set by calling
     * setClearSelectPlanet and then highlighting one label.
     */
    private lateinit var ascendant: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    /**
     * Localized label shown in tv_planet, kept in step with Planet by every handler that changes
     * the planet.
     */
    private lateinit var ShowPlanet: String
    /**
     * Key sent as Planet in both requests; the handlers only ever set it to Ascendant, Moon or
     * Sun, and each compares against it so that tapping the planet already selected sends no
     * request.
     */
    private lateinit var Planet: String
    /**
     * Created anew from the tapped view on each tap on the planet selector and given
     * morePopup_view as content; the three label handlers dismiss whichever instance was created
     * last.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    /**
     * Fetched in onCreate; the filter adapter inflates its rows with it.
     */
    private lateinit var lay_inflater: LayoutInflater
    /**
     * Inflated once and reused as the content of every planet popup, so the label colors set by
     * the handlers carry over from one showing to the next.
     */
    private lateinit var morePopup_view: View


    /**
     * Sent as FilterType; TB is what the first request sends. Each tap in the filter list replaces
     * it with that row's key, which the adapter also uses to place the tick.
     */
    private var FilterBy: String = "TB"
    private lateinit var tv_planet: AppCompatTextView
    private lateinit var tv_filter: AppCompatTextView
   /**
    * Label shown in tv_filter; onCreate overwrites the Prosperity default with the resource string
    * before it is displayed, and later taps overwrite it with the tapped row's userArray.
    */
   private  var Filter: String = "Prosperity"
    private lateinit var filterPopup_view: View
    /**
     * The list inside filterPopup_view; onCreate sets its click listener, but it gets an adapter
     * only after the first successful response, so it shows no rows before that.
     */
    var lst: ListView? = null
    /**
     * Stays null until the first tap on the filter selector; each later tap dismisses the previous
     * popup before building a new one on the same filterPopup_view.
     */
    private var filter_popup: CustomPopupAchorDown? = null
    /**
     * Each successful getData response replaces it whole; both the adapter and the list click
     * listener index into this field, so a position maps to the filter list of the most recent
     * response.
     */
    private var filters: ArrayList<SarvatobhadraChakraModel.FilterItem> = ArrayList()
    /**
     * Rebuilt on each successful response so the list shows the new filters.
     */
    private var adpop: AdapterPopUp? = null
    /**
     * Latch flags: each is only ever set to true, when a non-empty header or sub-header text is
     * seen. As fields they persist across items and calls, so after the first non-empty text the
     * clearing steps that test them are not taken again for the life of the activity.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    private var allSubHeaderIsNotEmpty: Boolean = false
    /**
     * Merge state for header cells: prevHeader holds the previous header text, prevCount how many
     * equal headers in a row have been seen, and prevSubHeader the last sub-header text written.
     * They carry over between items; only the test for i greater than 0 keeps a first header from
     * merging with the last one of the item before.
     */
    private var prevHeader: String = ""
    private var prevCount: Int = 1
    private var prevSubHeader: String = ""
    /**
     * Order matters here: binding, the filter list, tv_planet and tv_filter must all be assigned
     * before getData is first called, because its response sets the list adapter and the adapter
     * rows write to tv_filter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still loads with whatever
        // locale is in effect.
        try {
            languageSet(baseContext)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySarvatobhadraChakraNewUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root )
        // setHasFixedSize tells the article list that adapter changes do not alter its own size,
        // and turning off nested scrolling keeps it from passing its scrolls to a nested-scrolling
        // parent.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        // The view must exist in this layout and be a RelativeLayout, or the cast throws before
        // any listener below is set.
        var rlFloatingShortCut = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout

        floatingViewListener(rlFloatingShortCut)
        // The purchase event is sent only when Pricing.getSarvatoBhadraChakra() is true.
        if(Pricing.getSarvatoBhadraChakra()) CIOPurchaseEvent("", "", false, false, true, true, "sarvatobhadra_chakra_view")

        setupNavigationBar(getPrefs().languagePrefs.str_sarvatobhadra_chakra, "sarvatobhadrachakra")

        // Push origin is decided in two ways: an explicit IsFromPush extra, or any ACTION_VIEW
        // intent that carries data, which counts as push even without the extra.
        if (intent != null) {

            // The extra is read only if present, so an intent without it leaves the flag false
            // unless the VIEW check below sets it.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            if (intent.data != null && intent.action != null) {
                // Compared with Intent.ACTION_VIEW ignoring case; an intent with data but any
                // other action leaves the flag as the extra set it.
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }

            }
            }

        // The extra must hold a String or the cast throws. A missing extra and one holding null
        // both fall back: for an intent with no ProfileId, profileId becomes
        // getPrefs().masterProfileId.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent!!.extras?.get("ProfileId") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileId

        // Same fallback as profileId, using the ProfileName extra and the master profile name.
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent!!.extras?.get("ProfileName") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileName

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The filter popup content is inflated once here; every popup built later reuses this
        // view, so the list and the click listener set below survive between showings.
        filterPopup_view =
            (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.profile_nak_charts_popup, null
            )
        lst = filterPopup_view.findViewById<View>(R.id.lst) as ListView
        // A tap copies the row's label and key into Filter and FilterBy, updates tv_filter, closes
        // the popup and requests again with the new key; Planet stays as it was.
        lst!!.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                Filter = filters[position].userArray
                FilterBy = filters[position].key
                tv_filter.setText(Filter)
                filter_popup!!.dismiss()
                getData()
            }
        // Starts the vedhas screen with the profile id and name held at the moment of the tap.
        binding.rlVedhasTable.setOnClickListener {

            val intent = Intent(
                this@SarvatobhadraChakraActivity, SarvatobhadraChakraVedhasActivity::class.java
            )
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("ProfileName", profileName)
            startActivity(intent)
        }
        // Inflated once; the planet labels found below keep their listeners and colors for the
        // life of the activity.
        morePopup_view = View.inflate(this, R.layout.kalachakra_planets_popup, null)
        ascendant = morePopup_view.findViewById<View>(R.id.ascendant) as AppCompatTextView
        moon = morePopup_view.findViewById<View>(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById<View>(R.id.sun) as AppCompatTextView
       // Only the ascendant label is set from language prefs here; the moon and sun labels keep
       // whatever text the layout gives them.
       ascendant!!.text = getPrefs().languagePrefs.str_planet_ascendant
        // Initial selection before the first request: Ascendant as the planet key and the
        // prosperity string as the filter label, while FilterBy keeps its TB default.
        Planet = "Ascendant"
        ShowPlanet = getString(R.string.str_planet_ascendant)
        Filter = getString(R.string.str_prosperity)


        // Resets all three labels to the unselected color and then marks ascendant, matching the
        // initial Planet.
        setClearSelectPlanet()
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        tv_planet = findViewById<View>(R.id.updated_planet_change) as AppCompatTextView
        tv_filter = findViewById<View>(R.id.updated_filter_change) as AppCompatTextView
        tv_planet.text = ShowPlanet
        tv_filter.text = Filter
        // Each tap builds a fresh popup below the tapped view, with the shared label view as its
        // content.
        findViewById<View>(R.id.updated_planet_change).setOnClickListener { v1 ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v1)
            my_popup.setContentView(morePopup_view)
            my_popup.showAt()
        }


        // Any open filter popup is dismissed first, so repeated taps do not stack popups; a
        // failure while building or showing one is logged and the tap does nothing else.
        findViewById<View>(R.id.updated_filter_change).setOnClickListener { v1 ->
            try {
                if (filter_popup != null) filter_popup!!.dismiss()
                filter_popup = CustomPopupAchorDown(v1)
                filter_popup!!.setContentView(filterPopup_view)
                filter_popup!!.showAt()
            } catch (ex: Exception) {
                L.error(ex)
            }
        }
        // Runs only when the planet changes: it switches key and label, recolors the labels,
        // closes the popup and requests the grid for the Moon. The Sun and ascendant handlers
        // below follow the same steps.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                setClearSelectPlanet()
                tv_planet.text = ShowPlanet
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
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
        // First request; it is sent with the Ascendant planet key and the TB filter key set above.
        getData()


        binding.updatedNameChange.text=getPrefs().languagePrefs.str_change
        binding.updatedName.text= profileName!!
        // Opens the profile chooser anchored to the change label; what happens on a pick is up to
        // the listener it is given.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@SarvatobhadraChakraActivity,binding.updatedNameChange, SarvatobhadraChakraProfileSelectListener(this@SarvatobhadraChakraActivity))

        }

    }

    /**
     * Gives all three planet labels the unselected color; every caller then colors the newly
     * selected label, so exactly one label ends up highlighted.
     */
    private fun setClearSelectPlanet() {
        var mColor: Int = getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80)

        moon.setTextColor(mColor)
        sun.setTextColor(mColor)
        ascendant!!.setTextColor(mColor)
    }

    // Loads the chakra details for the selected planet and fills the grid cells.
    fun getData() {
        // Offline, a toast is shown and nothing else changes: the grid, filters and articles keep
        // what the last response wrote.
        if (!isNetworkAvailable(this@SarvatobhadraChakraActivity)) {
            L.t(R.string.str_make_sure_device)
        } else {

            // onFailure and onResponse both dismiss this progress HUD as their first step, so
            // every path through the callback hides it.
            ProgressHUD.show(this@SarvatobhadraChakraActivity)
            // The request carries the profile, the filter key and the planet key, plus the
            // constant flags S for UpdatedVersionFlag and Y for ModuleArticlesFlag; the map passes
            // through fieldsWithPrimaryLocation before sending.
            val fieldsWithPrimaryLocation = PostRetrofit.fieldsWithPrimaryLocation(
                hashMapOf(
                    "ProfileId" to profileId,
                    "FilterType" to FilterBy,
                    "Planet" to Planet,
                    "UpdatedVersionFlag" to "S",
                    "ModuleArticlesFlag" to "Y"
                )
            )

            // The call runs asynchronously. If the user changes planet or filter before a response
            // arrives, both responses write the same views, and whichever arrives last is what
            // stays on screen.
            PostRetrofit.getService().callSarvatobhadraChakra(
               fieldsWithPrimaryLocation
            ).enqueue(object : Callback<BaseModel<SarvatobhadraChakraModel>> {

                // On a failed call only the HUD is hidden and the error logged; the screen keeps
                // its previous content.
                override fun onFailure(
                    call: Call<BaseModel<SarvatobhadraChakraModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<SarvatobhadraChakraModel>>,
                    response: Response<BaseModel<SarvatobhadraChakraModel>>
                ) {
                    ProgressHUD.dismissHUD()


                    // A response with an unsuccessful status updates nothing. A successful one
                    // with no body or no details returns early, so filters, articles and grid all
                    // stay as they were.
                    if (response.isSuccessful) {
                        val body = response.body()
                        val model = body?.details ?: return


                        // Article errors are caught separately, so a bad article list does not
                        // stop the filter list and grid below from updating.
                        try {
                            val jsonArray = convertListToJsonArray(model.moduleArticles)
                            println("module_article_items Size ==> ${jsonArray.length()}")
                            // The article block shows only when at least one article came back; an
                            // empty list hides it, which also removes the previous response's
                            // articles from view.
                            if (jsonArray.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visible()
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@SarvatobhadraChakraActivity, jsonArray
                                    )
                            } else {
                                binding.layoutIncludeArticles.layArticles.gone()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)

                        // The cast requires filterType to be an ArrayList at runtime; the list
                        // becomes what the filter popup shows and what its click listener indexes.
                        filters = model.filterType as ArrayList<SarvatobhadraChakraModel.FilterItem>
                        // A new adapter reads filters, Filter and FilterBy at bind time, so its
                        // rows show the new list with the tick on the row matching the current
                        // key.
                        adpop = AdapterPopUp()
                        // lst must be non-null here. Otherwise the !! throws
                        // NullPointerException, and the grid filling below is skipped.
                        lst!!.adapter = adpop


                        // Each item index maps to a fixed pair of views: vTvN for the inner text
                        // with its planet and vTvDN for displayText. The numbers N run in blocks
                        // with gaps: indices 0 to 6 go to 3 to 9, 7 to 15 to 13 to 21, 16 to 92 to
                        // 23 to 99, 93 to 101 to 101 to 109, and 102 to 108 to 113 to 119. No item
                        // writes cells 1, 2, 10 to 12, 22, 100 or 110 to 112.
                        model.let {
                            // Only indices 0 to 108 reach a cell, so items after the 109th are
                            // ignored; when fewer come back, the cells past the last item keep the
                            // text an earlier response gave them.
                            for (i in 0 until it.items.size) {
                                val item = it.items[i]
                                // Block one: index i writes cell i plus 3, so index 0 fills vTv3
                                // and vTvD3 and index 6 fills vTv9 and vTvD9.
                                if (i == 0) {
                                    // showPlanet needs item.planet to be non-null; an empty planet
                                    // shows innerText alone, and any other value shows innerText
                                    // and planet joined with a dash.
                                    binding.vTv3.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD3.text = item.displayText
                                }
                                if (i == 1) {
                                    binding.vTv4.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD4.text = item.displayText
                                }
                                if (i == 2) {
                                    binding.vTv5.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD5.text = item.displayText
                                }
                                if (i == 3) {
                                    binding.vTv6.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD6.text = item.displayText
                                }
                                if (i == 4) {
                                    binding.vTv7.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD7.text = item.displayText
                                }
                                if (i == 5) {
                                    binding.vTv8.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD8.text = item.displayText
                                }
                                if (i == 6) {
                                    binding.vTv9.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD9.text = item.displayText
                                }
                                // Block two starts here with an offset of 6: index 7 fills cell
                                // 13, skipping 10 to 12, and index 15 fills cell 21.
                                if (i == 7) {
                                    binding.vTv13.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD13.text = item.displayText
                                }
                                if (i == 8) {
                                    binding.vTv14.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD14.text = item.displayText
                                }
                                if (i == 9) {
                                    binding.vTv15.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD15.text = item.displayText
                                }
                                if (i == 10) {
                                    binding.vTv16.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD16.text = item.displayText
                                }
                                if (i == 11) {
                                    binding.vTv17.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD17.text = item.displayText
                                }
                                if (i == 12) {
                                    binding.vTv18.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD18.text = item.displayText
                                }
                                if (i == 13) {
                                    binding.vTv19.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD19.text = item.displayText
                                }
                                if (i == 14) {
                                    binding.vTv20.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD20.text = item.displayText
                                }
                                if (i == 15) {
                                    binding.vTv21.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD21.text = item.displayText
                                }
                                // Block three, offset 7: index 16 fills cell 23, skipping 22, and
                                // the block runs to index 92 in cell 99.
                                if (i == 16) {
                                    binding.vTv23.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD23.text = item.displayText
                                }
                                if (i == 17) {
                                    binding.vTv24.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD24.text = item.displayText
                                }
                                if (i == 18) {
                                    binding.vTv25.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD25.text = item.displayText
                                }
                                if (i == 19) {
                                    binding.vTv26.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD26.text = item.displayText
                                }
                                if (i == 20) {
                                    binding.vTv27.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD27.text = item.displayText
                                }
                                if (i == 21) {
                                    binding.vTv28.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD28.text = item.displayText
                                }
                                if (i == 22) {
                                    binding.vTv29.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD29.text = item.displayText
                                }
                                if (i == 23) {
                                    binding.vTv30.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD30.text = item.displayText
                                }
                                if (i == 24) {
                                    binding.vTv31.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD31.text = item.displayText
                                }
                                if (i == 25) {
                                    binding.vTv32.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD32.text = item.displayText
                                }
                                if (i == 26) {
                                    binding.vTv33.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD33.text = item.displayText
                                }
                                if (i == 27) {
                                    binding.vTv34.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD34.text = item.displayText
                                }
                                if (i == 28) {
                                    binding.vTv35.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD35.text = item.displayText
                                }
                                if (i == 29) {
                                    binding.vTv36.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD36.text = item.displayText
                                }
                                if (i == 30) {
                                    binding.vTv37.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD37.text = item.displayText
                                }
                                if (i == 31) {
                                    binding.vTv38.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD38.text = item.displayText
                                }
                                if (i == 32) {
                                    binding.vTv39.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD39.text = item.displayText
                                }
                                if (i == 33) {
                                    binding.vTv40.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD40.text = item.displayText
                                }
                                if (i == 34) {
                                    binding.vTv41.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD41.text = item.displayText
                                }
                                if (i == 35) {
                                    binding.vTv42.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD42.text = item.displayText
                                }
                                if (i == 36) {
                                    binding.vTv43.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD43.text = item.displayText
                                }
                                if (i == 37) {
                                    binding.vTv44.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD44.text = item.displayText
                                }
                                if (i == 38) {
                                    binding.vTv45.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD45.text = item.displayText
                                }
                                if (i == 39) {
                                    binding.vTv46.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD46.text = item.displayText
                                }
                                if (i == 40) {
                                    binding.vTv47.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD47.text = item.displayText
                                }
                                if (i == 41) {
                                    binding.vTv48.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD48.text = item.displayText
                                }
                                if (i == 42) {
                                    binding.vTv49.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD49.text = item.displayText
                                }
                                if (i == 43) {
                                    binding.vTv50.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD50.text = item.displayText
                                }
                                if (i == 44) {
                                    binding.vTv51.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD51.text = item.displayText
                                }
                                if (i == 45) {
                                    binding.vTv52.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD52.text = item.displayText
                                }
                                if (i == 46) {
                                    binding.vTv53.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD53.text = item.displayText
                                }
                                if (i == 47) {
                                    binding.vTv54.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD54.text = item.displayText
                                }
                                if (i == 48) {
                                    binding.vTv55.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD55.text = item.displayText
                                }
                                if (i == 49) {
                                    binding.vTv56.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD56.text = item.displayText
                                }
                                if (i == 50) {
                                    binding.vTv57.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD57.text = item.displayText
                                }
                                if (i == 51) {
                                    binding.vTv58.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD58.text = item.displayText
                                }
                                if (i == 52) {
                                    binding.vTv59.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD59.text = item.displayText
                                }
                                if (i == 53) {
                                    binding.vTv60.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD60.text = item.displayText
                                }
                                if (i == 54) {
                                    binding.vTv61.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD61.text = item.displayText
                                }
                                if (i == 55) {
                                    binding.vTv62.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD62.text = item.displayText
                                }
                                if (i == 56) {
                                    binding.vTv63.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD63.text = item.displayText
                                }
                                if (i == 57) {
                                    binding.vTv64.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD64.text = item.displayText
                                }
                                if (i == 58) {
                                    binding.vTv65.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD65.text = item.displayText
                                }
                                if (i == 59) {
                                    binding.vTv66.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD66.text = item.displayText
                                }
                                if (i == 60) {
                                    binding.vTv67.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD67.text = item.displayText
                                }
                                if (i == 61) {
                                    binding.vTv68.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD68.text = item.displayText
                                }
                                if (i == 62) {
                                    binding.vTv69.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD69.text = item.displayText
                                }
                                if (i == 63) {
                                    binding.vTv70.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD70.text = item.displayText
                                }
                                if (i == 64) {
                                    binding.vTv71.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD71.text = item.displayText
                                }
                                if (i == 65) {
                                    binding.vTv72.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD72.text = item.displayText
                                }
                                if (i == 66) {
                                    binding.vTv73.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD73.text = item.displayText
                                }
                                if (i == 67) {
                                    binding.vTv74.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD74.text = item.displayText
                                }
                                if (i == 68) {
                                    binding.vTv75.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD75.text = item.displayText
                                }
                                if (i == 69) {
                                    binding.vTv76.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD76.text = item.displayText
                                }
                                if (i == 70) {
                                    binding.vTv77.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD77.text = item.displayText
                                }
                                if (i == 71) {
                                    binding.vTv78.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD78.text = item.displayText
                                }
                                if (i == 72) {
                                    binding.vTv79.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD79.text = item.displayText
                                }
                                if (i == 73) {
                                    binding.vTv80.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD80.text = item.displayText
                                }
                                if (i == 74) {
                                    binding.vTv81.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD81.text = item.displayText
                                }
                                if (i == 75) {
                                    binding.vTv82.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD82.text = item.displayText
                                }
                                if (i == 76) {
                                    binding.vTv83.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD83.text = item.displayText
                                }
                                if (i == 77) {
                                    binding.vTv84.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD84.text = item.displayText
                                }
                                if (i == 78) {
                                    binding.vTv85.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD85.text = item.displayText
                                }
                                if (i == 79) {
                                    binding.vTv86.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD86.text = item.displayText
                                }
                                if (i == 80) {
                                    binding.vTv87.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD87.text = item.displayText
                                }
                                if (i == 81) {
                                    binding.vTv88.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD88.text = item.displayText
                                }
                                if (i == 82) {
                                    binding.vTv89.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD89.text = item.displayText
                                }
                                if (i == 83) {
                                    binding.vTv90.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD90.text = item.displayText
                                }
                                if (i == 84) {
                                    binding.vTv91.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD91.text = item.displayText
                                }
                                if (i == 85) {
                                    binding.vTv92.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD92.text = item.displayText
                                }
                                if (i == 86) {
                                    binding.vTv93.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD93.text = item.displayText
                                }
                                if (i == 87) {
                                    binding.vTv94.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD94.text = item.displayText
                                }
                                if (i == 88) {
                                    binding.vTv95.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD95.text = item.displayText
                                }
                                if (i == 89) {
                                    binding.vTv96.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD96.text = item.displayText
                                }
                                if (i == 90) {
                                    binding.vTv97.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD97.text = item.displayText
                                }
                                if (i == 91) {
                                    binding.vTv98.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD98.text = item.displayText
                                }
                                if (i == 92) {
                                    binding.vTv99.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD99.text = item.displayText
                                }
                                // Block four, offset 8: index 93 fills cell 101, skipping 100,
                                // through index 101 in cell 109.
                                if (i == 93) {
                                    binding.vTv101.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD101.text = item.displayText
                                }
                                if (i == 94) {
                                    binding.vTv102.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD102.text = item.displayText
                                }
                                if (i == 95) {
                                    binding.vTv103.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD103.text = item.displayText
                                }
                                if (i == 96) {
                                    binding.vTv104.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD104.text = item.displayText
                                }
                                if (i == 97) {
                                    binding.vTv105.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD105.text = item.displayText
                                }
                                if (i == 98) {
                                    binding.vTv106.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD106.text = item.displayText
                                }
                                if (i == 99) {
                                    binding.vTv107.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD107.text = item.displayText
                                }
                                if (i == 100) {
                                    binding.vTv108.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD108.text = item.displayText
                                }
                                if (i == 101) {
                                    binding.vTv109.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD109.text = item.displayText
                                }
                                // Block five, offset 11: index 102 fills cell 113, skipping 110 to
                                // 112.
                                if (i == 102) {
                                    binding.vTv113.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD113.text = item.displayText
                                }
                                if (i == 103) {
                                    binding.vTv114.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD114.text = item.displayText
                                }
                                if (i == 104) {
                                    binding.vTv115.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD115.text = item.displayText
                                }
                                if (i == 105) {
                                    binding.vTv116.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD116.text = item.displayText
                                }
                                if (i == 106) {
                                    binding.vTv117.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD117.text = item.displayText
                                }
                                if (i == 107) {
                                    binding.vTv118.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD118.text = item.displayText
                                }
                                // Last mapped index: item 108 fills cell 119, and no later index
                                // has a cell.
                                if (i == 108) {
                                    binding.vTv119.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD119.text = item.displayText
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the vedhas tables into layVerticalContainer from a separate call for the same
     * profile, filter key and planet. Each item adds a title row. It then adds either a table (a
     * header row, an optional sub-header row and one row per detail entry) or one text row per
     * description line. Header cells are 394 px per column, and consecutive equal header texts
     * merge into one wider cell.
     */
    private fun getVedhasTable() {
        // Offline shows the same toast as getData and sends nothing.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // Unlike getData, this request sends no version or article flags, only the three
            // request inputs.
            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["FilterType"] = FilterBy
            map["Planet"] = Planet
            val call = PostRetrofit.getService().callSarvatobhadraChakraVedhas(PostRetrofit.fieldsWithPrimaryLocation(map))
            call.enqueue(object : Callback<Models.SarvatobhadraChakraVedhasModel> {
                override fun onFailure(
                    call: Call<Models.SarvatobhadraChakraVedhasModel>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.SarvatobhadraChakraVedhasModel>,
                    response: Response<Models.SarvatobhadraChakraVedhasModel>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        System.out.println(":// check vedhas response ")
                        val model = response.body()
                        try {
                            // Both containers are cleared before the null checks, so a successful
                            // response with no body or no items leaves them empty rather than
                            // showing the previous tables.
                            binding.layVerticalContainer.removeAllViews()
                            binding.layMainLordContainer.removeAllViews()
                            if(model == null) return
                            val items = model.items ?: return
                            // Every item gets a title row first, whatever its section, followed by
                            // at most one of the two branches below.
                            for (item in items) {
                                val viewHeading = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_title)
                                binding.layVerticalContainer.addView(viewHeading)
                                val txtTitle = viewHeading.findViewById<AppCompatTextView>(R.id.txtTitle)
                                txtTitle.text = item?.title


                                // Matching ignores case; an item is drawn as a table if its
                                // section is VEDHAS_NOTE_TABLE or VEDHAS_TABLE, or if its type is
                                // TABLE whatever its section.
                                if (item.section.equals("VEDHAS_NOTE_TABLE", true) || item.section.equals("VEDHAS_TABLE", true) ||item.type.equals("TABLE", true) ) {
                                    // a failing table only skips this item
                                    try {
                                    val details = item.details
                                    val header = item.header
                                    // Two rows are inflated: viewHorizontal receives the header
                                    // cells, and horizontal receives the sub-header cells, if
                                    // there are any.
                                    val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                    val subHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    val horizontal = subHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                                    // Adds one header cell per header entry; the merge branch
                                    // folds each run of equal neighbours into a single wider cell.
                                    for (i in header.indices) {
                                        val singleHeaderView = viewHorizontal.inflate(R.layout.item_shadbala_list_header)
                                        val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                        // A table with a single header spans one column of 394 px,
                                        // the same per-column width the merge step below uses.
                                        if (header.size == 1) {
                                            val param = txtHeader.layoutParams as LinearLayoutCompat.LayoutParams
                                            param.width = 394
                                            txtHeader.layoutParams = param
                                        }




                                        // Sets allHeaderIsNotEmpty on the first non-empty header;
                                        // while every header seen so far is empty it stays false,
                                        // and the header row is emptied after the loop.
                                        if (!allHeaderIsNotEmpty && (header[i].toString().length > 0)) {
                                            allHeaderIsNotEmpty = true
                                        }
                                        // Merge example: for headers A, B, B, B, indices 0 and 1
                                        // add cells A and B with prevCount 1. Index 2 matches
                                        // prevHeader, so prevCount becomes 2 and the B cell is
                                        // replaced by one 788 px wide; index 3 makes prevCount 3
                                        // and a 1182 px cell.
                                        if (prevHeader == header[i].toString() && i > 0) {
                                            //  if two elements has same header let's put them together
                                            prevCount += 1
                                            val childCount = viewHorizontal.childCount
                                            // Scans the header row from its last child backwards,
                                            // so the most recent cell with this text is the one
                                            // replaced; each child must be a LinearLayoutCompat or
                                            // the cast throws, and the per-item catch drops the
                                            // rest of this table.
                                            outer@ for (j in childCount - 1 downTo 0) {
                                                val childSubHeading = viewHorizontal.getChildAt(j)
                                                val childSubHeadingHoriZontal =
                                                    childSubHeading as LinearLayoutCompat
                                                val childCount1 = childSubHeadingHoriZontal.childCount
                                                for (k in 0 until childCount1) {
                                                    val view = childSubHeadingHoriZontal.getChildAt(k)
                                                    if (view is AppCompatTextView) {
                                                        val getId = view.id
                                                        val getTag = view.tag
                                                        val getText = view.text
                                                        L.m(
                                                            "ELEMENTS EditText getId=>$getId getTag=>$getTag getText=>$getText",
                                                            ""
                                                        )
                                                        // Only a cell whose text equals the header is
                                                        // replaced; if none matches, singleHeaderView is
                                                        // never added and this header occurrence leaves no
                                                        // cell.
                                                        if (view.text.equals(header[i].toString())) {
                                                            // The old cell is removed and the wider one is
                                                            // inserted at the same index j, which keeps the
                                                            // header order.
                                                            viewHorizontal.removeViewInLayout(childSubHeadingHoriZontal)
                                                            // Width grows by 394 px for each equal header seen
                                                            // in a row: prevCount 2 gives 788 and prevCount 3
                                                            // gives 1182.
                                                            width = prevCount * 394
                                                            val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                            params.gravity = Gravity.CENTER_HORIZONTAL
                                                            txtHeader.layoutParams = params
                                                            txtHeader.text = header[i].toString()
                                                            txtHeader.setBackgroundResource(
                                                                R.drawable.tv_bg_with_corner
                                                            )
                                                            txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                                            viewHorizontal.addView(singleHeaderView, j)
                                                            break@outer
                                                        }
                                                    }
                                                }
                                            }
                                            prevHeader = header[i].toString()
                                        } else {
                                            // A new header text restarts the count at 1 and
                                            // appends a plain cell at the end of the row.
                                            prevCount = 1
                                            txtHeader.text = header[i].toString()
                                            txtHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                            prevHeader = header[i].toString()
                                            viewHorizontal.addView(singleHeaderView)
                                        }
                                        // The title view in each header cell is hidden, and only
                                        // txt_item shows the header.
                                        txtTitle.visibility = View.GONE


                                        println(":// MultiHeaderListItem  4 $subHeadingJson")
                                    }
                                    binding.layVerticalContainer.addView(viewHorizontal)
                                    // If no non-empty header has been seen yet, the row added
                                    // above is emptied but stays in the container.
                                    if (!allHeaderIsNotEmpty) {
                                        viewHorizontal.removeAllViews()
                                    }

                                    // With sub-headers, the detail rows follow the sub-header
                                    // columns; without them, they follow the header columns.
                                    if(subHeadingJson!=null){
                                        for (i in 0 until  subHeadingJson!!.length()) {
                                            val singleHeaderView = horizontal.inflate(R.layout.item_jyothish_list_detail)
                                            val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)

                                            if (!allSubHeaderIsNotEmpty && subHeadingJson!!.get(i).toString().length > 0) {
                                                allSubHeaderIsNotEmpty = true
                                            }
                                            // Consecutive equal sub-headers write their text only
                                            // once, so for X, X, Y the cells read X, blank, Y.
                                            // prevSubHeader is a field, so the first cell of the
                                            // next table also stays blank if it repeats the last
                                            // text written.
                                            if (!prevSubHeader.equals(subHeadingJson!!.get(i).toString())) {
                                                txtHeader.text=subHeadingJson!!.get(i).toString()
                                                txtHeader.setBackgroundColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appBackgroundColor_10))
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appThemeTextColor))
                                                prevSubHeader = subHeadingJson!!.get(i).toString()
                                            }
                                            txtTitle.visibility = View.GONE
                                            horizontal.addView(singleHeaderView)
                                        }

                                        // Adds the sub-header row; when no non-empty sub-header
                                        // has been seen, it is the header row viewHorizontal that
                                        // gets emptied, not this one.
                                        binding.layVerticalContainer.addView(horizontal)
                                        if (!allSubHeaderIsNotEmpty) {
                                            viewHorizontal.removeAllViews()
                                        }
                                        // One row per detail entry, each with as many cells as
                                        // there are sub-headers; details[i] must hold at least
                                        // that many strings, or the index throws and the per-item
                                        // catch ends this table.
                                        for (i in 0 until  details.size) {
                                            val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                            val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            for (j in 0 until  subHeadingJson!!.length()) {
                                                val singleHeaderView = viewHorizontal.inflate(R.layout.item_jyothish_list_detail)
                                                val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                                txtHeader.setBackgroundColor(Color.TRANSPARENT)
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appDarkTextColor))
                                                txtHeader.text = details[i][j]
                                                viewHorizontal.addView(singleHeaderView)
                                                txtTitle.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(viewHorizontal)

                                        }
                                    }else {
                                        System.out.println(":// checking for loop ${details.size}")
                                        // One row per detail entry with one cell per header; each
                                        // details[i] needs at least header.size strings, or this
                                        // table stops at that row.
                                        for (i in 0 until  details.size) {
                                            val viewSubHeading = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                            val viewHorizontal = viewSubHeading.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            for (j in 0 until  header.size) {
                                                val singleHeaderView = viewHorizontal.inflate(R.layout.item_shadbala_list_header)
                                                val txtHeader = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txtTitle = singleHeaderView.findViewById<AppCompatTextView>(R.id.txt_title)
                                                // Rows alternate background: rows 0, 2 and 4 use
                                                // tv_bg_with_theme_10, and rows 1 and 3 use
                                                // tv_bg_with_corner.
                                                if (i % 2 == 0) {
                                                    txtHeader.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                } else {
                                                    txtHeader.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }
                                                // Every column after the first is pinned to the 394
                                                // px column width of the header cells above with
                                                // TextView.setWidth. The first column keeps its
                                                // layout width.
                                                if (j > 0) {
                                                    txtHeader.width = 394
                                                }
                                                txtHeader.setTextColor(getAttributeColor(this@SarvatobhadraChakraActivity,R.attr.appDarkTextColor))
                                                txtHeader.text = details[i][j]
                                                viewHorizontal.addView(singleHeaderView)
                                                txtTitle.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(viewHorizontal)

                                            println(":// MultiHeaderListItem  5 $subHeadingJson")
                                        }

                                    }
                                    } catch (e: Exception) {
                                        // A failure anywhere in this table is printed and ends
                                        // only this item; the views already added for it stay, and
                                        // the loop moves on to the next item.
                                        e.printStackTrace()
                                    }

                                }else if (item.section.equals("VEDHAS_NOTE", true)|| item.section.equals("DESCRIPTION", true)) {
                                    // Each description string becomes its own text row under the
                                    // item's title, in list order.
                                    for (s in item.description){
                                        val subHeading = binding.layVerticalContainer.inflate(R.layout.item_vedic_table_des)
                                        val des = subHeading.findViewById<AppCompatTextView>(R.id.txtDes)
                                        des.text = s
                                        binding.layVerticalContainer.addView(subHeading)
                                    }
                                }

                            }
                        }catch (e:Exception){
                            // An error outside the per-item table catch, for example in a title or
                            // a description, is printed and stops the remaining items; the rows
                            // already added stay.
                            e.printStackTrace()
                        }

                    }

                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Builds a cell label: an empty planet gives innerText unchanged, and innerText X with planet
     * Moon gives "X - Moon". A null planet makes the ?. call yield null and the !! throw
     * NullPointerException, so callers must pass a non-null planet.
     */
    private fun showPlanet(innerText: String, planet: String?): String {
        return if (planet?.isEmpty()!!){
            innerText
        }else{
            "$innerText - $planet"
        }
    }
    // Writes the text one character per line.
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView){
        // The value must be non-null or the !! throws; an empty string leaves the view's text
        // unchanged.
        if (showTextValue!!.isNotEmpty()){
            // The first character starts the string and each later one is appended after a line
            // break, so "Sun" becomes "S\nu\nn".
            val nameChar = showTextValue.toCharArray()
            var nameStr = ""
            for (index in nameChar.indices) {
                nameStr = if (index == 0){
                    nameChar[index].toString()
                }else{
                    "$nameStr\n${nameChar[index]}"
                }
            }
            view.text = nameStr
        }
    }
    /**
     * Backs the filter popup list and reads the activity's filters, Filter and FilterBy at bind
     * time; getData creates a new instance after replacing filters, so the list shows the new
     * entries.
     */
    inner class AdapterPopUp : BaseAdapter() {

        /**
         * The row count follows filters at bind time; an adapter exists only after the first
         * successful response.
         */
        override fun getCount(): Int {
            return filters.size
        }

        override fun getItem(position: Int): Any {
            return filters[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Recycles rows through a ViewHolder stored in the view tag, so the two findViewById
         * lookups run only when a row is first inflated.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView!!.findViewById<View>(R.id.value) as AppCompatTextView?
                holder.tick = convertView.findViewById<View>(R.id.tick) as AppCompatImageView?
                convertView.tag = holder

            } else {
                holder = convertView.tag as ViewHolder
            }
            // Each row shows the filter's userArray label, the same text a tap copies into Filter.
            holder.value!!.text = filters[position].userArray
            // Sets tv_filter to Filter each time a row is bound; this does not change what the
            // list itself shows.
            tv_filter.text = Filter

            // The tick shows only on the row whose key equals FilterBy; with the TB default, it
            // appears on the row keyed TB, if there is one.
            if (FilterBy != filters[position].key){
                holder.tick!!.visibility = View.GONE
            } else {
                holder.tick!!.visibility = View.VISIBLE
            }

            return convertView
        }

        /**
         * Caches the label and tick views of one row; both are nullable and are filled once, when
         * the row is inflated.
         */
        internal inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * When opened from a push or link, starts DashBoard with the clear-top, clear-task and
     * new-task flags, giving a fresh task rooted at DashBoard, and then still calls super so this
     * screen finishes.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }

            super.onBackPressed()
        } catch (e: Exception) {
            // Any exception during back handling is logged; if it is thrown before
            // super.onBackPressed, the activity stays open.
            L.error(e)
        }
    }
}
