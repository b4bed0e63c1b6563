/*
 * Displays three twelve-cell charts for one profile, filled from the ascendantChart, moonChart and
 * sunChart lists of a server response, plus an optional list of related articles from the same
 * response. onCreate reads the launch intent, resolves profileId and profileName, wires the info
 * button and the profile picker, and then either loads data or, when Pricing.getSudarshanChakra()
 * is false, opens the purchase popup and finishes. getData empties every cell, shows a progress
 * HUD and sends an asynchronous request, and its callback fills the article list and the cells by
 * list position. The picker changes profileId and profileName and then calls getData again, so
 * both fields are shared between onCreate, the picker callback and each request. onBackPressed
 * sends the user to DashBoard in a fresh task when the screen was opened from a push or a view
 * link.
 */
package gman.vedicastro.chakras

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySudarshanChakraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SudarshanChakraModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the screen state between the initial load and later reloads triggered from the profile
 * picker.
 */
class SudarshanChakraActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or request exists, so getData, clearAll and the
     * network callback can read it without a null check.
     */
    private lateinit var binding: ActivitySudarshanChakraBinding
    /**
     * Set from the IsFromPush extra or from an ACTION_VIEW intent that carries data; read only in
     * onBackPressed to decide whether DashBoard must be started first.
     */
    private var isOpenedFromPush = false

    /**
     * Sent as the first argument of the chart request; stays empty only until onCreate falls back
     * to prefs.masterProfileId.
     */
    private var profileId: String = ""
    /**
     * Assigned in onCreate before the picker label is set, so the lateinit is initialised before
     * any listener can read it; replaced when the user picks another profile.
     */
    lateinit var profileName: String

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // A failure to apply the language setting is only printed, so the screen still opens with
        // whatever locale is active.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Inflation and setContentView must come before findViewById and the binding lookups
        // below, which would otherwise find no views.
        binding = ActivitySudarshanChakraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)


        // The article list is set up once here with a vertical LinearLayoutManager; its adapter is
        // attached later, only after a response with at least one article arrives.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this@SudarshanChakraActivity, RecyclerView.VERTICAL, false)

        // Analytics events are sent only when the feature is unlocked; the locked path further
        // down leaves before any chart request is made.
        if (Pricing.getSudarshanChakra()) {
            NativeUtils.eventnew(
                "sudarshan_chakra", Pricing.getSudarshanChakra(), true
            )
            CIOPurchaseEvent(
                "", "", isPopup = false,
                isPurhcase = false,
                pageView = true,
                trackScreenView = true,
                "sudarshan_chakra_view"
            )
        }

        // These views are looked up by id instead of through the binding, so the ids must still
        // exist in the inflated layout or findViewById returns null and the assignment throws.
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.languagePrefs.str_what_is_sudarshan_chakra

        // Sets the bar title from the language preferences; the second argument is passed as the
        // fixed key "sudarshanchakra".
        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_sudarshan_chakra,
            "sudarshanchakra"
        )


        // Intent extras decide where back navigation leads and which profile is loaded.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // An ACTION_VIEW intent with a data URI (a link) is treated like a push launch, even
            // when the IsFromPush extra is absent or false.
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

            // A ProfileId extra whose value is null gives an empty id, which the check below then
            // replaces with the master profile id.
            profileId = if (intent.hasExtra("ProfileId"))
                intent.extras?.get("ProfileId") as String?
                    ?: "" else ""

        }
        // Any launch without a usable profile id falls back to the master profile, so the request
        // below never goes out with an empty id.
        if (profileId.isEmpty()) {
            profileId = prefs.masterProfileId
        }

        // The name falls back to the master profile name when the extra is absent or null, even if
        // ProfileId came from the intent, so the label may then show the master name beside
        // another profile's id.
        profileName = if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        else prefs.masterProfileName


        // Opens the shared detail screen with the type key SUDARSHAN_CHAKRA to explain this
        // feature.
        binding.whatisthis.setOnClickListener {
            val detailIntent = Intent(this, InfoDetail_v1::class.java).apply {
                putExtra("Type", "SUDARSHAN_CHAKRA")
            }
            startActivity(detailIntent)
        }
        binding.layProfilePicker.updatedName.text = profileName
        // The picker updates both profile fields and the label before calling getData, because
        // getData reads profileId when it builds the request.
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@SudarshanChakraActivity,
                binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        getData()
                    }
                },
            )
        }

        // Gating: when the feature is locked, no request is made; the purchase popup opens for
        // product id 1216 with IsFromPush true, and this screen finishes at once, so pressing back
        // from the popup does not return here.
        if (Pricing.getSudarshanChakra()) {
            getData()
        } else {
            startActivity(
                Intent(this, NewInAppPopUp::class.java)
                    .putExtra("productId", "1216")
                    .putExtra("IsFromPush", true)
            )
            finish()
        }
    }

    /**
     * Empties all 72 cells (3 charts, each with 12 slots holding a planet text P and a sign text
     * S) so values from an earlier profile do not stay visible when the next response is shorter,
     * fails or never arrives. Prefix c1 is the ascendant chart, c2 the moon chart and c3 the sun
     * chart, matching the loops in getData.
     */
    private fun clearAll() {
        binding.c1P1.text = ""
        binding.c1S1.text = ""
        binding.c1P2.text = ""
        binding.c1S2.text = ""
        binding.c1P3.text = ""
        binding.c1S3.text = ""
        binding.c1P4.text = ""
        binding.c1S4.text = ""
        binding.c1P5.text = ""
        binding.c1S5.text = ""
        binding.c1P6.text = ""
        binding.c1S6.text = ""
        binding.c1P7.text = ""
        binding.c1S7.text = ""
        binding.c1P8.text = ""
        binding.c1S8.text = ""
        binding.c1P9.text = ""
        binding.c1S9.text = ""
        binding.c1P10.text = ""
        binding.c1S10.text = ""
        binding.c1P11.text = ""
        binding.c1S11.text = ""
        binding.c1P12.text = ""
        binding.c1S12.text = ""

        binding.c2P1.text = ""
        binding.c2S1.text = ""
        binding.c2P2.text = ""
        binding.c2S2.text = ""
        binding.c2P3.text = ""
        binding.c2S3.text = ""
        binding.c2P4.text = ""
        binding.c2S4.text = ""
        binding.c2P5.text = ""
        binding.c2S5.text = ""
        binding.c2P6.text = ""
        binding.c2S6.text = ""
        binding.c2P7.text = ""
        binding.c2S7.text = ""
        binding.c2P8.text = ""
        binding.c2S8.text = ""
        binding.c2P9.text = ""
        binding.c2S9.text = ""
        binding.c2P10.text = ""
        binding.c2S10.text = ""
        binding.c2P11.text = ""
        binding.c2S11.text = ""
        binding.c2P12.text = ""
        binding.c2S12.text = ""

        binding.c3P1.text = ""
        binding.c3S1.text = ""
        binding.c3P2.text = ""
        binding.c3S2.text = ""
        binding.c3P3.text = ""
        binding.c3S3.text = ""
        binding.c3P4.text = ""
        binding.c3S4.text = ""
        binding.c3P5.text = ""
        binding.c3S5.text = ""
        binding.c3P6.text = ""
        binding.c3S6.text = ""
        binding.c3P7.text = ""
        binding.c3S7.text = ""
        binding.c3P8.text = ""
        binding.c3S8.text = ""
        binding.c3P9.text = ""
        binding.c3S9.text = ""
        binding.c3P10.text = ""
        binding.c3S10.text = ""
        binding.c3P11.text = ""
        binding.c3S11.text = ""
        binding.c3P12.text = ""
        binding.c3S12.text = ""

    }

    /**
     * Loads charts and articles for the current profileId; on the main thread it only clears the
     * cells and starts the request, and the views are filled later in the Retrofit callback.
     */
    private fun getData() {
        // Without a network the cells are left as they were and only a toast is shown.
        if (isNetworkAvailable()) {
            // Cells are cleared before the request, so on a failed request the user sees empty
            // charts rather than the previous profile's charts.
            clearAll()
            ProgressHUD.show(this@SudarshanChakraActivity)
            // Uses the service variant that includes location, passing the profile id and the
            // fixed flag "Y".
            val callGet = GetRetrofit.getServiceWithLocation().callSudarshanChakra(
                profileId, "Y"
            )
            // Retrofit runs these callbacks on the main thread on Android, which is why they can
            // touch views directly.
            callGet.enqueue(object : Callback<BaseModel<SudarshanChakraModel>> {
                // Failure only closes the HUD and logs, leaving the charts empty from clearAll and
                // giving the user no message.
                override fun onFailure(call: Call<BaseModel<SudarshanChakraModel>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<SudarshanChakraModel>?>,
                    response: Response<BaseModel<SudarshanChakraModel>?>,
                ) {
                    // The HUD is closed before any checks, so it disappears for unsuccessful HTTP
                    // codes and empty bodies as well.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val t = response.body()
                        // An unsuccessful response or a null body leaves the cleared charts empty
                        // and the article section as it was.
                        if (t != null) {
                            val sudarshanChakraModel = t.details
                            // Errors in building the article list are caught here, so a bad
                            // article payload does not stop the charts below from being filled.
                            try {
                                val module_article_items: List<ModuleArticleItemModel> =
                                    t.details.moduleArticles
                                // The articles are converted to a JSON array because that is the
                                // form the shared article adapter takes.
                                val jsonArray = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> ${jsonArray.length()}")
                                // Example: two articles give length 2, so the section is shown
                                // with a new adapter; zero articles hide the whole section.
                                if (jsonArray.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@SudarshanChakraActivity,
                                            jsonArray
                                        )
                                } else {
                                    // Hiding the section also covers a reload whose response has
                                    // no articles after an earlier one had some.
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Each chart list is mapped by position: entry 0 goes to cell 1, entry
                            // 11 to cell 12, and entries after the twelfth match no branch and are
                            // skipped.
                            if (sudarshanChakraModel != null) {
                                // If a list has fewer than 12 entries, the remaining cells stay
                                // empty from clearAll; an empty list leaves the whole chart blank.
                                var index = 0
                                for (chart in sudarshanChakraModel.ascendantChart) {
                                    when (index) {
                                        0 -> {
                                            // Planet names are joined with one trailing space each
                                            // and then trimmed; for example, planets printing as
                                            // Su and Ma give "Su Ma ", shown as "Su Ma", and an
                                            // empty planet list gives an empty cell.
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P1.text = text.trim()
                                            // The sign name goes into the S cell of the same slot,
                                            // next to the planet text.
                                            binding.c1S1.text = chart.signName
                                        }
                                        1 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P2.text = text.trim()
                                            binding.c1S2.text = chart.signName
                                        }
                                        2 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P3.text = text.trim()
                                            binding.c1S3.text = chart.signName
                                        }
                                        3 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P4.text = text.trim()
                                            binding.c1S4.text = chart.signName
                                        }
                                        4 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P5.text = text.trim()
                                            binding.c1S5.text = chart.signName
                                        }
                                        5 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P6.text = text.trim()
                                            binding.c1S6.text = chart.signName
                                        }
                                        6 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P7.text = text.trim()
                                            binding.c1S7.text = chart.signName
                                        }
                                        7 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P8.text = text.trim()
                                            binding.c1S8.text = chart.signName
                                        }
                                        8 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P9.text = text.trim()
                                            binding.c1S9.text = chart.signName
                                        }
                                        9 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P10.text = text.trim()
                                            binding.c1S10.text = chart.signName
                                        }
                                        10 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P11.text = text.trim()
                                            binding.c1S11.text = chart.signName
                                        }
                                        11 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c1P12.text = text.trim()
                                            binding.c1S12.text = chart.signName
                                        }
                                    }
                                    index++
                                }
                                // The counter must be reset before each chart; otherwise the moon
                                // chart would start at position 12 and match no branch, so nothing
                                // would be shown.
                                index = 0
                                // Same mapping as above, into the c2 cells.
                                for (chart in sudarshanChakraModel.moonChart) {
                                    when (index) {
                                        0 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P1.text = text.trim()
                                            binding.c2S1.text = chart.signName
                                        }
                                        1 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P2.text = text.trim()
                                            binding.c2S2.text = chart.signName
                                        }
                                        2 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P3.text = text.trim()
                                            binding.c2S3.text = chart.signName
                                        }
                                        3 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P4.text = text.trim()
                                            binding.c2S4.text = chart.signName
                                        }
                                        4 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P5.text = text.trim()
                                            binding.c2S5.text = chart.signName
                                        }
                                        5 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P6.text = text.trim()
                                            binding.c2S6.text = chart.signName
                                        }
                                        6 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P7.text = text.trim()
                                            binding.c2S7.text = chart.signName
                                        }
                                        7 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P8.text = text.trim()
                                            binding.c2S8.text = chart.signName
                                        }
                                        8 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P9.text = text.trim()
                                            binding.c2S9.text = chart.signName
                                        }
                                        9 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P10.text = text.trim()
                                            binding.c2S10.text = chart.signName
                                        }
                                        10 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P11.text = text.trim()
                                            binding.c2S11.text = chart.signName
                                        }
                                        11 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c2P12.text = text.trim()
                                            binding.c2S12.text = chart.signName
                                        }
                                    }
                                    index++
                                }
                                // Reset again so the sun chart also starts at cell 1.
                                index = 0
                                // Same mapping as above, into the c3 cells.
                                for (chart in sudarshanChakraModel.sunChart) {
                                    when (index) {
                                        0 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P1.text = text.trim()
                                            binding.c3S1.text = chart.signName
                                        }
                                        1 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P2.text = text.trim()
                                            binding.c3S2.text = chart.signName
                                        }
                                        2 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P3.text = text.trim()
                                            binding.c3S3.text = chart.signName
                                        }
                                        3 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P4.text = text.trim()
                                            binding.c3S4.text = chart.signName
                                        }
                                        4 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P5.text = text.trim()
                                            binding.c3S5.text = chart.signName
                                        }
                                        5 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P6.text = text.trim()
                                            binding.c3S6.text = chart.signName
                                        }
                                        6 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P7.text = text.trim()
                                            binding.c3S7.text = chart.signName
                                        }
                                        7 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P8.text = text.trim()
                                            binding.c3S8.text = chart.signName
                                        }
                                        8 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P9.text = text.trim()
                                            binding.c3S9.text = chart.signName
                                        }
                                        9 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P10.text = text.trim()
                                            binding.c3S10.text = chart.signName
                                        }
                                        10 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P11.text = text.trim()
                                            binding.c3S11.text = chart.signName
                                        }
                                        11 -> {
                                            var text = ""
                                            for (planet in chart.innerPlanets) {
                                                text += "${planet} "
                                            }
                                            binding.c3P12.text = text.trim()
                                            binding.c3S12.text = chart.signName
                                        }
                                    }
                                    index++
                                }
                            }
                        }
                    }
                }
            })
        } else {
            // Shown when no network is available; no request is made and the HUD is never opened.
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * When launched from a push or a link, DashBoard is started in a new task that replaces the
     * current one before this screen closes, so back leads to the app's main screen instead of
     * leaving the app. Otherwise it is an ordinary back press.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@SudarshanChakraActivity, DashBoard::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so all three flags are needed to drop the old task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // super.onBackPressed runs in both branches, so this screen always closes; any
            // exception is logged and the screen stays open.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
