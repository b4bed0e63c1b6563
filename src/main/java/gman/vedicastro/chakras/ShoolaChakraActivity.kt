/*
 * Shows a Shoola Chakra reading for one profile and one reference point (Moon, Sun or Ascendant)
 * by posting a request and building the screen from the reply. onCreate picks the profile from
 * intent extras or the master profile, wires a popup, a radio group and a profile picker, then
 * calls getData once. Every control does the same thing: it changes planet/showplanet or
 * profileId/profileName and calls getData again. getData clears the old rows, sends the request
 * and, in the callback, fills the articles list, four text labels and one row per item. The fields
 * planet, showplanet, profileId and profileName are the shared state read at request time.
 */
package gman.vedicastro.chakras

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityShoolaChakraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ShoolaChakraModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShoolaChakraActivity : BaseActivity() {

    lateinit var binding: ActivityShoolaChakraBinding
    /**
     * True when the screen was started from a push extra or a VIEW deep link; onBackPressed then
     * opens DashBoard instead of just returning.
     */
    private var isOpenedFromPush = false
    /**
     * Created again on every tap of binding.bt. The planet listeners dismiss it with !!, which
     * holds because their views are only visible inside this popup.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    var profileId = ""
    var profileName = ""
    /**
     * Raw value sent as the "Planet" request field; only "Moon", "Sun" and "Ascendant" are ever
     * assigned.
     */
    private var planet: String = "Moon"
    /**
     * Localized label for planet, copied onto binding.bt each time getData runs, so it must be
     * updated together with planet.
     */
    private var showplanet: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityShoolaChakraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each response replaces the adapter whole, and nested scrolling is off, so the list does
        // not scroll by itself.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )


        // Fires the view events only for users who have access; users without access are sent to
        // purchase by getData instead.
        if (Pricing.getShoolachakra()) {
            NativeUtils.eventnew(
                "shoola_chakra", Pricing.getShoolachakra(), true
            )
            CIOPurchaseEvent(
                "", "", false,
                false, true, true,
                "shoola_chakra_view"
            )
        }

        // Matches the default planet "Moon" so the first getData labels the button correctly.
        showplanet = getString(R.string.str_planet_moon)


        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)

        floatingViewListener(rlFloatingShortCut)

        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_shoolachakra,"shoolachakra")

        binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
        binding.tvHeaderNakshatras.text = prefs.languagePrefs.str_nakshatras

        // Either an explicit push extra or an ACTION_VIEW intent with data marks the launch as
        // external; the second check can only set the flag, never clear it.
        if (intent.hasExtra("IsFromPush")) {
            this.isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        if (intent != null && intent.data != null && intent.action != null) {
            val action = intent.action
            if (action.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                this.isOpenedFromPush = true
            }
        }
        // The extra is used when it is present and non-null; a missing or null extra falls back to
        // the master profile. profileName follows the same rule.
        profileId =
            if (this.intent != null && this.intent
                    .hasExtra("ProfileId")
            ) this.intent
                .extras?.get("ProfileId") as String?
                ?: prefs.masterProfileId else prefs.masterProfileId

        profileName =
            if (this.intent != null && this.intent
                    .hasExtra("ProfileName")
            ) this.intent
                .extras?.get("ProfileName") as String?
                ?: prefs.masterProfileName else prefs.masterProfileName

        binding.layProfilePicker.updatedName.text = profileName


        // popup for choosing the reference planet
        val nDialogView= View.inflate(this@ShoolaChakraActivity,
            R.layout.kalachakra_planets_popup, null)
        val moon = nDialogView.findViewById<AppCompatTextView>(R.id.moon)
        val sun = nDialogView.findViewById<AppCompatTextView>(R.id.sun)
        val ascendant = nDialogView.findViewById<AppCompatTextView>(R.id.ascendant)

        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun

        // Choosing the planet that is already selected does nothing, so no duplicate request is
        // sent. Otherwise the listener updates the state, moves the highlight, closes the popup
        // and reloads.
        moon.setOnClickListener {
            if (planet != "Moon") {
                planet = "Moon"
                showplanet = getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }

        sun.setOnClickListener {
            if (planet != "Sun") {
                planet = "Sun"
                showplanet = getString(R.string.str_planet_sun)
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }

        ascendant.setOnClickListener {
            if (planet != "Ascendant") {
                planet = "Ascendant"
                showplanet = getString(R.string.str_planet_ascendant)
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                getData()
            }
        }


        // The starting highlight must match the default planet "Moon".
        moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        // Every tap wraps the same nDialogView in a new popup, so the highlight colours set
        // earlier stay in place between openings.
        binding.bt.setOnClickListener { anchorView ->
            my_popup = PopupBelowAnchorWithWrap_Ht(anchorView)
            my_popup!!.setContentView(nDialogView)

            my_popup!!.showAt()

        }
        // The radio buttons switch the request value, the button label and the popup highlight,
        // then reload.
        binding.radioGroup.setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                when (checkedId) {

                    // Unlike the popup listeners, these branches do not check for an unchanged
                    // planet and do not dismiss the popup; they always reload.
                    R.id.radio_asc -> {
                        planet = "Ascendant"
                        showplanet = getString(R.string.str_planet_ascendant)
                        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                        getData()
                    }

                    R.id.radio_moon -> {
                        planet = "Moon"
                        showplanet = getString(R.string.str_planet_moon)
                        moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        getData()
                    }

                    R.id.radio_sun -> {
                        planet = "Sun"
                        showplanet = getString(R.string.str_planet_sun)
                        sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                        getData()
                    }

                }
            })

        // A chosen profile replaces both id and name, then reloads with the current planet still
        // in place.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {

            ProfileSelectDialog.show(this@ShoolaChakraActivity, binding.layProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    binding.layProfilePicker.updatedName.text = profileName

                    getData()

                }
            })
        }

        // The first load uses the intent or master profile with planet "Moon".
        getData()

    }

    /**
     * Loads the chart for the current profileId and planet. Offline users get a toast, and users
     * without access are sent to purchase. Otherwise it clears the old rows and the button label,
     * shows the HUD and enqueues the POST. The reply is handled on the main thread by the callback
     * below.
     */
    fun getData() {

        try {
            if (NativeUtils.isDeveiceConnected()) {
                if (Pricing.getShoolachakra()){
                    NativeUtils.eventnew(
                        "shoola_chakra", true, true
                    )
                    binding.bt.text = showplanet
                    // Old rows are cleared before the request is sent. After a failed or rejected
                    // reply the table therefore stays empty, not stale.
                    binding.layoutItems.removeAllViews()
                    ProgressHUD.show(this)
                    val obj_params = HashMap<String, String>()

                    obj_params["ProfileId"] = profileId
                    obj_params["Planet"] = planet
                    // Asks the server to include related articles as well, which fill the articles
                    // section below.
                    obj_params["ModuleArticlesFlag"] = "Y"

                    PostRetrofit.getService().callShoolaChakra(
                        PostRetrofit.fieldsWithPrimaryLocation(obj_params)
                    ).enqueue(object : Callback<BaseModel<ShoolaChakraModel>> {
                        override fun onFailure(
                            call: Call<BaseModel<ShoolaChakraModel>>,
                            t: Throwable
                        ) {
                            // The HUD is dismissed first in both callbacks, so it never stays up
                            // whatever the outcome.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<BaseModel<ShoolaChakraModel>>,
                            response: Response<BaseModel<ShoolaChakraModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                // HTTP errors, an empty body or a successFlag other than "Y" all
                                // end quietly, leaving the screen cleared.
                                if (!response.isSuccessful) return
                                val mResult = response.body() ?: return

                                if (mResult.successFlag != "Y") return


                                // Each section has its own try, so a failure while parsing
                                // articles does not stop the labels and rows from being filled.
                                try { /* Parsing the contents */


                                    val articles_array =
                                        convertListToJsonArray(mResult.details!!.moduleArticles)
                                    println("module_article_items Size ==> " + articles_array.length())
                                    // An empty article list hides the whole articles section, so
                                    // no empty header is shown.
                                    if (articles_array.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)

                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@ShoolaChakraActivity,
                                                articles_array
                                            )

                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                try {
                                    try {
                                        // Only these four keys are matched; any other key is
                                        // skipped. If a key is missing from the reply, its label
                                        // keeps the text from the previous load.
                                        for (item in mResult.details!!.shoolaChakraElements) {
                                            when (item.key) {
                                                "TRIANGLE" ->
                                                    binding.tvDeath.text = item.text

                                                "SUN_POSITION" ->
                                                    binding.tvPosSun.text = item.text

                                                "WHITE_CIRCLE" ->
                                                    binding.tvSafe.text = item.text

                                                "BLANK_CIRCLE" ->
                                                    binding.tvDangerous.text = item.text
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                    // With no items the table stays empty, because layoutItems was
                                    // already cleared before the request.
                                    if (mResult.details!!.items.size > 0) {

                                        val planetsResultObj = mResult.details!!.items
                                        val planetsResult_len = planetsResultObj.size
                                        var i = 0
                                        while (i < planetsResult_len) {

                                            val row = View.inflate(
                                                this@ShoolaChakraActivity,
                                                R.layout.item_kala_and_shoola_chakras,
                                                null
                                            )

                                            // Rows alternate: even indexes (0, 2, 4…) get the
                                            // tinted theme background and odd ones are
                                            // transparent, giving striped rows.
                                            if (i % 2 == 0) {
                                                row.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@ShoolaChakraActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else {
                                                row.setBackgroundColor(
                                                    Color.TRANSPARENT
                                                )
                                            }

                                            val planetsObj = planetsResultObj[i]
                                            val textset1 = row.findViewById<View>(R.id.number) as AppCompatTextView
                                            // The row number starts at one, so item index 0 is
                                            // shown as "1".
                                            textset1.text = (i + 1).toString()

                                            val numberx = row.findViewById<View>(R.id.nakshatra) as AppCompatTextView
                                            // The nakshatra cell gets its text and tap handling
                                            // from setNakshatraClick, using the item's id and
                                            // name.
                                            this@ShoolaChakraActivity.setNakshatraClick(
                                                numberx,
                                                planetsObj.nakshatraId,
                                                planetsObj.nakshatra,""
                                            )


                                            val textset3 = row.findViewById<View>(R.id.planets) as AppCompatTextView

                                            val planetsList = StringBuilder()
                                            var j = 0
                                            val len_planetsObj = planetsObj.planets.size
                                            // Joins the planet names with ", " and no comma after
                                            // the last one. For example ["Sun", "Mars"] gives
                                            // "Sun, Mars", one name gives just that name, and an
                                            // empty list gives an empty cell.
                                            while (j < len_planetsObj) {
                                                planetsList.append(planetsObj.planets[j])
                                                if (j != planetsObj.planets.size - 1) planetsList.append(
                                                    ", "
                                                )
                                                j++
                                            }
                                            textset3.text = planetsList.toString()


                                            // Rows are added in the order the server sends them,
                                            // under the headers set in onCreate.
                                            binding.layoutItems.addView(row)
                                            i++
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
                }else{
                    // Users without access go to the purchase screen and no request is made.
                    gotoPurchaseActivity(this, "1268", true, true)
                }
            } else {
                // Without a connection nothing is cleared, so the previous result stays on screen.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    override fun onBackPressed() {
        try {
            // A screen opened from outside may have no app screens behind it. The flags start
            // DashBoard as a fresh task, clearing any existing one, before this activity closes.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this activity always finishes after DashBoard is started.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }

    }

}
