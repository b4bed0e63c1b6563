/*
 * Shows the Jaimini karakas of one profile, fetched from the server under scheme "7" or "8", as a
 * list of title and description rows with a related articles list below. onCreate reads the push
 * or deep-link flag and the profile from the intent, falling back to the master profile. It then
 * wires the two scheme buttons and the profile picker, each of which calls getData again. The
 * first load uses scheme "8", except after a push or deep link, where the purchase state is
 * checked first. A back press after a push or deep link opens DashBoard in a fresh task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityJaiminiKarakasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JaiminiKarakasActivity : BaseActivity() {
    private lateinit var binding: ActivityJaiminiKarakasBinding
    /**
     * Records the scheme last picked with the buttons, so a profile change refetches that scheme;
     * false matches the initial "8" load.
     */
    private var isNorthSelected = false
    /**
     * Decides whether the purchase check runs before the first load and whether back opens
     * DashBoard.
     */
    private var isOpenedFromPush = false
    lateinit var profileName: String
    /**
     * Sent as ProfileId in every request and replaced when another profile is picked.
     */
    private var profileId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityJaiminiKarakasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The view events are logged only when Pricing.getJaiminiKarakas() returns true at
        // creation.
        if (Pricing.getJaiminiKarakas()) {
            NativeUtils.eventnew("jaimini_karakas", Pricing.getJaiminiKarakas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "jaimini_karakas_view")
        }

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // Turns off the articles list's own nested scrolling; with setHasFixedSize above it only
        // sets up display, not data.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this@JaiminiKarakasActivity, RecyclerView.VERTICAL, false)

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        (findViewById<View>(R.id.tvNorth) as AppCompatTextView).text = prefs.languagePrefs.str_jaimini_karaka_7
        (findViewById<View>(R.id.tvSouth) as AppCompatTextView).text = prefs.languagePrefs.str_jaimini_karaka_8

        setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_jaimini_karakas,
            "jaiminikarakas"
        )

        // Opened from a notification or a deep link
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                // The caller's "IsFromPush" extra is read with a default of false.
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // Any ACTION_VIEW intent with data also counts as a push, even if the extra above was
            // false.
            if (intent.data != null) {
                if (intent.action != null && intent.action!!.equals(
                        Intent.ACTION_VIEW, ignoreCase = true
                    )
                ) {
                    isOpenedFromPush = true
                }
            }
        }

        // An extra whose value is null falls back to the master profile, as does a missing extra;
        // the name below follows the same rule.
        profileId =
            if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
            else prefs.masterProfileId
        profileName =
            if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
            else prefs.masterProfileName

        // North loads scheme "7" and South loads scheme "8"; the flag is set before the fetch so a
        // later profile change uses the same scheme.
        binding.tvNorth.setOnClickListener {
            setNorth(binding.tvNorth, binding.tvSouth)
            isNorthSelected = true
            getData("7")
        }

        binding.tvSouth.setOnClickListener {
            setSouth(binding.tvNorth, binding.tvSouth)
            isNorthSelected = false
            getData("8")
        }

        if (isOpenedFromPush) {
            // The callback ignores its four arguments and reads Pricing.getJaiminiKarakas() again
            // once purchases are fetched.
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getJaiminiKarakas()) {
                    getData("8")
                } else {
                    // Without the purchase, no data loads here; the purchase popup opens for
                    // product "1227" and is told it came from a push.
                    val newInAppIntent = Intent(
                        this@JaiminiKarakasActivity,
                        NewInAppPopUp::class.java
                    )
                    newInAppIntent.putExtra(
                        "productId",
                        "1227"
                    )
                    newInAppIntent.putExtra("IsFromPush", true)
                    startActivity(newInAppIntent)
                }
            }
        } else {
            // A normal open loads scheme "8" with no purchase check in this activity.
            getData("8")
        }

        binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
        binding.tvHeaderKarakaName.text = prefs.languagePrefs.str_karaka_name

        binding.layProfilePicker.updatedName.text = profileName
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@JaiminiKarakasActivity,
                binding.layProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Picking a profile updates the shown name, then refetches under the scheme
                    // from isNorthSelected.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        if (isNorthSelected) {
                            getData("7")
                        } else {
                            getData("8")
                        }
                    }
                }
            )
        }

    }

    /**
     * Posts ProfileId, the given scheme and ModuleArticlesFlag, then redraws the rows and articles
     * from the reply. Offline, it only shows a toast and sends nothing. The progress HUD shown
     * before the request is dismissed in both callbacks.
     */
    fun getData(karakaScheme: String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(this@JaiminiKarakasActivity)
                val map = HashMap<String, String>()
                map["ProfileId"] = profileId
                map["KarakaScheme"] = karakaScheme
                map["ModuleArticlesFlag"] = "Y"

                PostRetrofit.getService().callKaraka(PostRetrofit.fieldsWithPrimaryLocation(map))
                    .enqueue(object : Callback<BaseModel<KarakaModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<KarakaModel>>,
                            response: Response<BaseModel<KarakaModel>>
                        ) {
                            ProgressHUD.dismissHUD()
                            try {
                                // A failed status, a missing body, a flag other than "Y" or
                                // missing details each return silently, leaving the previous rows
                                // on screen.
                                if (!response.isSuccessful) return
                                val body = response.body() ?: return
                                if (body.successFlag != "Y") return
                                val details = body.details ?: return
                                // Rows are cleared only after every check passes, so each
                                // successful reply replaces the whole list instead of adding to
                                // it.
                                binding.layoutContainer.removeAllViews()
                                for (p in details.items.withIndex()) {
                                    val inflater = binding.layoutContainer.inflate(R.layout.item_cardview_karaka_inner)
                                    val cardlayout = inflater
                                    // Rows alternate background by index: indices 0, 2, 4 get the
                                    // tinted appBackgroundColor_10 and 1, 3, 5 are transparent.
                                    if (p.index % 2 == 0) {
                                        cardlayout.setBackgroundColor(
                                            getAttributeColor(
                                                this@JaiminiKarakasActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                    } else {
                                        cardlayout.setBackgroundColor(Color.TRANSPARENT)
                                    }
                                    val tvTitle = cardlayout.findViewById<AppCompatTextView>(R.id.tvTitle)
                                    val tvDescription = cardlayout.findViewById<AppCompatTextView>(R.id.tvDescription)

                                    tvTitle.text = p.value.title
                                    tvDescription.text = p.value.description

                                    binding.layoutContainer.addView(cardlayout)
                                }

                                // Reads moduleArticles through body.details again, which is the
                                // same object as details above.
                                val module_article_items =
                                    body.details.moduleArticles

                                try {
                                    val articlesArray: JSONArray = convertListToJsonArray(module_article_items)

                                    println("module_article_items Size ==> ${articlesArray.length()}")
                                    // An empty array hides the articles section, so a profile
                                    // without articles also hides articles shown for an earlier
                                    // one.
                                    if (articlesArray.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@JaiminiKarakasActivity, articlesArray)
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        // A network failure only dismisses the HUD and logs the error; the user
                        // sees no message and the old rows stay.
                        override fun onFailure(call: Call<BaseModel<KarakaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onBackPressed() {
        try {
            // After a push or deep link there may be no screen beneath this one, so DashBoard is
            // started with clear-task and new-task flags to become the root of a fresh task.
            if (isOpenedFromPush) {
                val intent = Intent()
                intent.setClass(this@JaiminiKarakasActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this activity always finishes; after a push, DashBoard is
            // already started.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
