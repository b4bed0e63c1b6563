/*
 * Shows a Vimshottari dasha remedies report for one profile and lets the user narrow it to one
 * planet or switch to another profile. onCreate reads the profile and push flags from the intent,
 * builds a planet popup whose entries set Planet and ShowPlanet and start a ReferenceListItem, and
 * falls back to the master profile when none was passed. ReferenceListItem posts the profile, user
 * token and Planet filter in the background, then on the main thread rebuilds layVerticalContainer
 * from the returned sections and fills the articles list. Planet and ShowPlanet hold the pending
 * choice, while loadedPlanet and loadedShowPlanet keep the last choice that loaded, so a failed
 * request can roll back.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVimshottariDashaRemediesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.HashMap

import org.json.JSONObject

/**
 * Screen state lives in fields shared by the click handlers and ReferenceListItem, which reads
 * profileId and Planet on its background thread and writes the planet fields back in
 * onPostExecute.
 */
class VimshottariDashaRemediesActivity : BaseActivity() {
    /**
     * Created afresh on every tap of binding.bt; the planet handlers dismiss it after a choice.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    /**
     * True when the intent carried IsFromPush or was an ACTION_VIEW link with data; it gates the
     * purchase check before the first load and the back behaviour.
     */
    private var isOpenedFromPush = false
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    /**
     * Inflated once in onCreate and reused as the content of every popup, so the planet views and
     * their colours persist between openings.
     */
    private lateinit var morePopup_view: View
    /**
     * Planet name sent as FilterPlanet; an empty string asks the server for its default and is
     * replaced by CurrentPlanet after the first successful load.
     */
    private var Planet: String? = null
    /**
     * Label shown on binding.bt, taken from string resources on a click or from CurrentShowPlanet
     * in the response; it may stay null.
     */
    private var ShowPlanet: String? = null
    /**
     * Planet of the last response that had SuccessFlag Y, restored into Planet when a request
     * fails or returns an empty body.
     */
    private var loadedPlanet: String? = ""
    private var loadedShowPlanet: String? = null
    private lateinit var ascendant: AppCompatTextView
    /**
     * Filled from the intent, else from the master profile, and replaced whenever a profile is
     * picked in the dialog.
     */
    var profileId = ""
    var profileName = ""
    lateinit var binding: ActivityVimshottariDashaRemediesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen still opens.
        try {
            languageSet(
                baseContext
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityVimshottariDashaRemediesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        //setting custom language texts
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).setText(prefs.languagePrefs.str_change)
        setupNavigationBar(
            prefs.languagePrefs.str_vimshottari_dasha_remedies,
            "vimshottaridasharemedies"
        )

        binding.layoutProfilePicker.updatedNameChange.setText(prefs.languagePrefs.str_change)

        // The analytics and purchase events fire only when the feature is unlocked for this user.
        if (Pricing.getVimshottariDashaRemedies()) {
            NativeUtils.eventnew(
                "vimshottari_dasha_remedies",
                Pricing.getVimshottariDashaRemedies(),
                true
            )
            CIOPurchaseEvent(
                "", "", false,
                false,
                true,
                true,
                "vimshottari_dasha_remedies_view"
            )
        }
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // An ACTION_VIEW intent with data counts as opened from push, whatever IsFromPush
            // said.
            if (intent.data != null && intent.action != null && intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                isOpenedFromPush = true
            }
        }
        if (intent != null && intent.hasExtra("ProfileId")) {
            // The extra is cast to String?, so a missing value becomes an empty string, while an
            // extra of another type would make the cast throw.
            profileId = intent.extras?.get("ProfileId") as String? ?: ""
        }
        if (intent != null && intent.hasExtra("ProfileName")) {
            profileName = intent.extras?.get("ProfileName") as String? ?: ""
        }
        // The planet options are found in this popup layout, not in the activity layout, which is
        // why they need their own view lookups.
        morePopup_view = View.inflate(this, R.layout.nadi_planets_popup, null)

        //Planet Selection
        ascendant = morePopup_view.findViewById(R.id.ascendant)
        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)
        venus = morePopup_view.findViewById(R.id.venus)
        mars = morePopup_view.findViewById(R.id.mars)
        jup = morePopup_view.findViewById(R.id.jup)
        saturn = morePopup_view.findViewById(R.id.saturn)
        mercury = morePopup_view.findViewById(R.id.mercury)
        rahu = morePopup_view.findViewById(R.id.rahu)
        ketu = morePopup_view.findViewById(R.id.ketu)


        //String Api Integration
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun
        venus.text = prefs.languagePrefs.str_planet_venus
        mars.text = prefs.languagePrefs.str_planet_mars
        jup.text = prefs.languagePrefs.str_planet_jupiter
        saturn.text = prefs.languagePrefs.str_planet_saturn
        mercury.text = prefs.languagePrefs.str_planet_mercury
        rahu.text = prefs.languagePrefs.str_planet_rahu
        ketu.text = prefs.languagePrefs.str_planet_ketu
        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        // The ascendant entry is hidden and gets no click listener, so only the nine planets can
        // be picked.
        ascendant.gone()
        // Starting with an empty filter makes the first request let the server choose the planet.
        Planet = ""
        // All options begin in the unselected colour; none is highlighted until the user picks
        // one.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        // Each tap anchors a new popup on the tapped button and shows the same shared
        // morePopup_view in it.
        binding.bt.setOnClickListener(View.OnClickListener { view ->
            my_popup = PopupBelowAnchorWithWrap_Ht(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        })
        // Every planet handler follows the same steps: skip if that planet is already the pending
        // choice, store the planet name for the request and the localized label for display,
        // highlight only this entry, close the popup and start a new load. These entries live
        // inside the popup, which is shown only through binding.bt, so my_popup is already set
        // when they are tapped.
        moon.setOnClickListener(View.OnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                setUnselectViews()
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        sun.setOnClickListener(View.OnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                setUnselectViews()
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        venus.setOnClickListener(View.OnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
                setUnselectViews()
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        mars.setOnClickListener(View.OnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
                setUnselectViews()
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        jup.setOnClickListener(View.OnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
                setUnselectViews()
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        saturn.setOnClickListener(View.OnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
                setUnselectViews()
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        mercury.setOnClickListener(View.OnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
                setUnselectViews()
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        rahu.setOnClickListener(View.OnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                setUnselectViews()
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })
        // Ketu resets the other eight colours inline instead of calling setUnselectViews, then
        // highlights itself, which has the same visible result.
        ketu.setOnClickListener(View.OnClickListener {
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
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                ReferenceListItem().execute()
            }
        })

        // Without a ProfileId extra the master profile is used; masterProfileName must not be null
        // here, since the !! throws otherwise.
        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId.toString()
        }
        if (profileName.isEmpty()) {
            profileName = prefs.masterProfileName!!
        }
        binding.layoutProfilePicker.updatedName.text = profileName
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener { view ->
            ProfileSelectDialog.show(
                this@VimshottariDashaRemediesActivity,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Changing profile keeps the current Planet filter, so the new profile's
                    // report loads for the same planet.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        ReferenceListItem().execute()
                    }
                }
            )
        }

        // From a push, the report loads only if the feature is unlocked; otherwise the purchase
        // popup opens with the push flag and no request is made. A normal launch always loads.
        if (isOpenedFromPush) {
            if (Pricing.getVimshottariDashaRemedies())
                ReferenceListItem().execute()
            else {
                val subIntent = Intent(this@VimshottariDashaRemediesActivity, NewInAppPopUp::class.java)
                subIntent.putExtra("productId", "1298")
                subIntent.putExtra("Goto", "1298")
                subIntent.putExtra("IsFromPush", true)
                startActivity(subIntent)
            }
        } else
            ReferenceListItem().execute()
        //If Opened From Push End
    }

    //UnSelect View Colour
    private fun setUnselectViews() {
        // Puts all nine planet entries back to the unselected colour; it does not touch the hidden
        // ascendant entry.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {
            // From a push there may be no screen behind this one, so the dashboard is started as a
            // fresh task before the activity finishes.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Each load needs a new instance, because an AsyncTask can run only once; onPreExecute and
     * onPostExecute run on the main thread, doInBackground does not.
     */
    private inner class ReferenceListItem : AsyncTask<Void?, Void?, Boolean>() {
        /**
         * Stays empty when the call throws, which onPostExecute treats the same as a failed
         * request.
         */
        private var regResponse: String = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // The progress indicator shown here is dismissed at the start of onPostExecute on
            // every path.
            ProgressHUD.show(this@VimshottariDashaRemediesActivity)
        }

        override fun doInBackground(vararg strings: Void?): Boolean {
            try {
                // UpdatedVersionFlag and ModuleArticlesFlag are fixed; only ProfileId, UserToken
                // and FilterPlanet vary between calls.
                val parameters: HashMap<String, String> = HashMap()
                parameters["ProfileId"] = profileId
                parameters["UserToken"] = NativeUtils.getUserToken()
                parameters["UpdatedVersionFlag"] = "P"
                // Planet is set to a non-null value in onCreate and only ever replaced with
                // strings, so the filter is either empty or a planet name.
                parameters["FilterPlanet"] = "$Planet"
                parameters["ModuleArticlesFlag"] = "Y"

                regResponse = PostHelper().performPostCall(
                    "https://api.example/v5/public/reports/getvimsottaridasaremediesreport",
                    parameters,
                    applicationContext
                )
                // A cancelled task reports false even when the response arrived, so its result is
                // treated as a failure.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            // On failure the pending choice rolls back: if Moon had loaded and Mars was tapped but
            // the call failed, Planet returns to Moon and every option shows unselected.
            if (!result || regResponse.isEmpty()) {
                Planet = loadedPlanet
                ShowPlanet = loadedShowPlanet
                setUnselectViews()
            }
            if (result) {
                if (regResponse.isNotEmpty()) {
                    try {
                        val response = JSONObject(regResponse)
                        // When SuccessFlag is not Y the old sections stay on screen and
                        // loadedPlanet is not updated, but the articles block below still runs.
                        if (response.getString("SuccessFlag") == "Y") {
                            val itemsArray = response.getJSONArray("Items")
                            // Only the first load has an empty Planet; if both keys come back,
                            // CurrentShowPlanet overwrites the button text set from CurrentPlanet,
                            // while Planet keeps the CurrentPlanet value. Tapping that same planet
                            // later is skipped by its handler's guard.
                            if (Planet == "") {
                                if (response.has("CurrentPlanet")) {
                                    binding.bt.text = response.getString("CurrentPlanet")
                                    Planet = response.getString("CurrentPlanet")
                                }
                                if (response.has("CurrentShowPlanet")) {
                                    binding.bt.text = response.getString("CurrentShowPlanet")
                                    ShowPlanet = response.getString("CurrentShowPlanet")
                                }
                            } else if (ShowPlanet != null && ShowPlanet!!.isNotEmpty()) {
                                // A stored label is preferred for the button; the raw planet name
                                // is used only when no label exists.
                                binding.bt.text = ShowPlanet
                            } else {
                                binding.bt.text = Planet
                            }
                            // Recording the choice only after SuccessFlag Y makes it the rollback
                            // target for later failures.
                            loadedPlanet = Planet
                            loadedShowPlanet = ShowPlanet

                            // Clearing first keeps sections from a previous planet or profile from
                            // stacking up under the new ones.
                            binding.layVerticalContainer.removeAllViews()
                            // Items holds objects, each with a Table array of rows; every row
                            // becomes one section, so two Items with three rows each give six
                            // sections.
                            for (i in 0 until itemsArray.length()) {
                                val itemArray = itemsArray.getJSONObject(i).getJSONArray("Table")
                                for (t in 0 until itemArray.length()) {
                                    val tempView = binding.layVerticalContainer.inflate(R.layout.layout_vimshottari_dasha_remedies)

                                    val itemRow = itemArray.getJSONObject(t)
                                    val title = itemRow.getString("Title")
                                    val desc = itemRow.getString("Description")
                                    // Title, Description and InnerItems are read with strict
                                    // getters, so a row lacking any of them throws, the outer
                                    // catch ends the loop, and the sections already added stay.
                                    val values = itemRow.getJSONArray("InnerItems")

                                    val headerTitle = tempView.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val headerSubText = tempView.findViewById<AppCompatTextView>(R.id.txt_desc)
                                    val headerContent = tempView.findViewById<AppCompatTextView>(R.id.tv_content)
                                    val layoutContent = tempView.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)

                                    //Title and content
                                    headerTitle.text = title
                                    headerSubText.text = desc
                                    // Sections always use the bullet list; the plain content view
                                    // is hidden.
                                    layoutContent.visible()
                                    headerContent.gone()

                                    //Array
                                    for (a in 0 until values.length()) {
                                        val arrayContent = binding.layVerticalContainer.inflate(R.layout.item_bullet_content)
                                        val textCon = arrayContent.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                        // Each InnerItems entry is parsed as HTML, and the link
                                        // movement method makes any links in it tappable.
                                        textCon.text = HtmlCompat.fromHtml(values[a].toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                        textCon.movementMethod = LinkMovementMethod.getInstance()
                                        layoutContent.addView(arrayContent)
                                    }

                                    binding.layVerticalContainer.addView(tempView)
                                }
                            }
                        }

                        // Articles have their own try, so a bad ModuleArticles value cannot undo
                        // the sections already drawn; a missing or empty array hides the articles
                        // block.
                        try {
                            if (response.has("ModuleArticles")) {
                                val modArticles = response.getJSONArray("ModuleArticles")
                                if (modArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility = View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@VimshottariDashaRemediesActivity, modArticles)
                                } else
                                    binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                            } else
                                binding.layoutIncludeArticles.layArticles.visibility = View.GONE
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    } catch (e: java.lang.Exception) {
                        // Reached when the body is not valid JSON or lacks SuccessFlag or Items;
                        // whatever was shown before stays in place.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
