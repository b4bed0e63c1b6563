/*
 * Shows a Kala Chakra table for one profile and one reference point (Moon, Sun or Ascendant), but
 * only when Pricing.getKalachakra() grants access; otherwise it opens a purchase screen instead of
 * loading. The reference can be chosen from a popup list under the bt button or from a radio
 * group. The profile can be chosen from a profile dialog. Every choice updates the shared fields
 * planet, showplanet, profileId and profileName, then calls getData. getData posts those values
 * and rebuilds the rows and the articles section from the reply. Back navigation returns to the
 * dashboard when the screen was opened from a push or a VIEW intent.
 */
package gman.vedicastro.chakras

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKalaChakraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KalaChakraModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.CIOPurchaseEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KalaChakraActivity : BaseActivity() {

    lateinit var binding: ActivityKalaChakraBinding
    /**
     * Set from the IsFromPush extra or from a VIEW intent that carries data. Only onBackPressed
     * reads it, to decide whether to launch the dashboard first.
     */
    private var isOpenedFromPush = false
    /**
     * A new popup is built on each bt tap. The item listeners dereference it with !!, which holds
     * because the items sit only inside the popup content and are reachable only after a tap has
     * assigned this field.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null

    /**
     * Starts from intent extras or the master profile and is replaced when the user picks a
     * profile. It is sent as ProfileId on each fetch.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Raw value sent as the Planet parameter; the code only ever assigns "Moon", "Sun" or
     * "Ascendant". showplanet holds the matching localized label, which getData copies onto bt.
     */
    private var planet = "Moon"
    private var showplanet = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still inflates and opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityKalaChakraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)



        // The analytics events fire only when access is granted. The same check further down
        // chooses between fetching data and opening the purchase screen.
        if (Pricing.getKalachakra()) {
            NativeUtils.eventnew("kalachakra", Pricing.getKalachakra(), true)

            CIOPurchaseEvent("", "", false, false, true, true, "kalachakra_view")
        }

        // Starts with the Moon label to match the default planet value "Moon".
        showplanet = getString(R.string.str_planet_moon)

        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_kalachakra, "kalachakra")

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this@KalaChakraActivity, LinearLayoutManager.VERTICAL, false)


        binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
        binding.tvHeaderNakshatras.text = prefs.languagePrefs.str_nakshatras

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // A VIEW intent with data also counts as opened from a push. For example, a link that
        // opens this screen with IsFromPush absent still sends Back to the dashboard.
        if (intent != null && intent.data != null && intent.action != null) {
            val action: String = intent.action!!
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // If the extra is missing or holds null, the elvis operator falls back to the master
        // profile. The name is resolved the same way just below.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else null) ?: prefs.masterProfileId

        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else null) ?: prefs.masterProfileName


        // The popup content is inflated once and reused as the content of every new popup. Its
        // three text views act as a single-choice list: the chosen one gets the selected colour
        // and the others the dark colour.
        val view = View.inflate(this@KalaChakraActivity, R.layout.kalachakra_planets_popup, null)
        val moon = view.findViewById<View>(R.id.moon) as AppCompatTextView
        val sun = view.findViewById<View>(R.id.sun) as AppCompatTextView
        val ascendant = view.findViewById<View>(R.id.ascendant) as AppCompatTextView
        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun



        // Tapping the entry that is already selected does nothing: the popup stays open and no
        // fetch runs. Any other entry updates the planet, the label and the colours, closes the
        // popup and refetches. The Sun and Ascendant listeners below follow the same pattern.
        moon.setOnClickListener {
            if (planet != "Moon") {
                planet = "Moon"
                showplanet = getString(R.string.str_planet_moon)

                moon.setTextColor(
                    getAttributeStyleColor(
                        R.attr.appBottomTabSelectedTextColor
                    )
                )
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

                sun.setTextColor(
                    getAttributeStyleColor(
                        R.attr.appBottomTabSelectedTextColor
                    )
                )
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
                ascendant.setTextColor(
                    getAttributeStyleColor(
                        R.attr.appBottomTabSelectedTextColor
                    )
                )
                my_popup!!.dismiss()

                getData()
            }
        }
        // Initial colouring marks Moon as chosen, in step with the default planet.
        moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


        // Each tap anchors a fresh popup to the tapped view and shows the shared content view in
        // it.
        binding.bt.setOnClickListener { anchor ->
            my_popup = PopupBelowAnchorWithWrap_Ht(anchor)
            my_popup!!.contentView = view
            my_popup!!.showAt()
        }


        // Radio changes perform the same update as the popup entries but without the same-planet
        // guard and without dismissing anything. Each check change therefore triggers a fetch. The
        // popup colours are updated too, so the two pickers show the same choice.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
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

                else -> {}
            }

        }
        binding.layoutProfilePicker.updatedName.text = profileName

        // A picked profile replaces both the id and the shown name, then data is refetched for the
        // current planet.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object: ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }

        // Without access no fetch runs, and the purchase screen opens with a product id and
        // IsFromPush set to true. This screen stays underneath with an empty table.
        if (Pricing.getKalachakra()) {
            getData()
        } else {
            val intent = Intent(this, NewInAppPopUp::class.java)
            intent.putExtra(
                "productId",
                "1242"
            )
            intent.putExtra(
                "IsFromPush",
                true
            )
            startActivity(intent)
        }
    }

    /**
     * Returns nothing; it fills the screen through the async callback. Offline, it only shows a
     * toast and leaves the current rows and label as they were. Online, it clears the table first,
     * so a failed or unsuccessful reply leaves the table empty.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                binding.bt.text = showplanet
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this@KalaChakraActivity)
                // The three parameters pass through PostRetrofit.fieldsWithPrimaryLocation before
                // the call is built. ModuleArticlesFlag "Y" asks for the articles shown above the
                // table.
                val params: HashMap<String, String> = HashMap()
                params["ProfileId"] = profileId
                params["Planet"] = planet
                params["ModuleArticlesFlag"] = "Y"
                val call = PostRetrofit.getService().callKalaChakra(PostRetrofit.fieldsWithPrimaryLocation(params))
                call!!.enqueue(object : Callback<BaseModel<KalaChakraModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<KalaChakraModel?>?>,
                        response: Response<BaseModel<KalaChakraModel?>?>
                    ) {
                        // The HUD is closed before any parsing, and onFailure does the same, so it
                        // closes whatever the outcome.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val body: BaseModel<KalaChakraModel?>? = response.body()
                                if (body != null) {
                                    // Only a successFlag of "Y" renders anything. Any other flag,
                                    // an unsuccessful response or a null body leaves the cleared
                                    // table empty.
                                    if (body.successFlag == "Y") {
                                        //////////////////////Articles Module/////////////////
                                        try {
                                            // The articles run in their own try block, so an error
                                            // here is printed and the table rows are still built.
                                            // An empty list hides the whole articles section.
                                            val module_article_items =
                                                convertListToJsonArray(body.details!!.moduleArticles)
                                            println("module_article_items Size ==> " + module_article_items.length())
                                            if (module_article_items.length() > 0) {
                                                visible(binding.layoutIncludeArticles.layArticles)

                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(
                                                        this@KalaChakraActivity, module_article_items
                                                    )
                                            } else {
                                                gone(binding.layoutIncludeArticles.layArticles)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        //////////////////////Articles Module/////////////////
                                        val size: Int = body.details!!.items.size
                                        for (i in 0 until size) {
                                            val view = View.inflate(
                                                this@KalaChakraActivity,
                                                R.layout.item_kala_and_shoola_chakras,
                                                null
                                            )
                                            // Rows alternate backgrounds by index: i = 0 and i = 2
                                            // get the tinted colour, while i = 1 and i = 3 stay
                                            // transparent.
                                            val bg =
                                                if (i % 2 == 0) getAttributeColor(this@KalaChakraActivity, R.attr.appBackgroundColor_10)
                                                else Color.TRANSPARENT
                                            view.setBackgroundColor(bg)
                                            val item: KalaChakraModel.ItemModel =
                                                body.details!!.items[i]
                                            (view.findViewById<View>(R.id.number) as AppCompatTextView).text =
                                                "${i + 1}"

                                            val tvNakshatra =
                                                view.findViewById<View>(R.id.nakshatra) as AppCompatTextView

                                            // The nakshatra text view receives its content and tap
                                            // behaviour from this helper, using the item's id and
                                            // name.
                                            this@KalaChakraActivity.setNakshatraClick(
                                                tvNakshatra,
                                                item.nakshatraId,
                                                item.nakshatra,
                                                ""
                                            ) // clickable nakshatra dialog

                                            // Joins the display names with ", " and no trailing
                                            // separator. For example, ["Sun", "Mars"] gives "Sun,
                                            // Mars", one entry gives just that entry, and an empty
                                            // list gives an empty string.
                                            val sb=StringBuilder()
                                            item.planetsDisplay.forEachIndexed {indx:Int,comp:String->
                                                sb.append(comp)
                                                if(indx!= (item.planetsDisplay.size-1)){
                                                    sb.append(", ")
                                                }
                                            }
                                            (view.findViewById<View>(R.id.planets) as AppCompatTextView).text = sb.toString()


                                            // Rows are appended in the order the server returned
                                            // the items.
                                            binding.layoutItems.addView(view)
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // A network failure is only logged. The table was already cleared, so it stays
                    // empty.
                    override fun onFailure(
                        call: Call<BaseModel<KalaChakraModel?>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }


    /**
     * When the screen was opened from a push or a link, the dashboard starts first.
     * super.onBackPressed then finishes this screen in either case.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@KalaChakraActivity, DashBoard::class.java)
                // CLEAR_TASK together with NEW_TASK clears the current task, so the dashboard
                // becomes its root instead of landing on top of the old back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
