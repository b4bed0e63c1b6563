/*
 * Shows a table of drekkana rows fetched from the server for one profile, measured from either the
 * Ascendant or the Moon. onCreate localizes the labels and resolves profileId and profileName from
 * intent extras, falling back to the master profile in prefs. It then wires the radio group and
 * the profile picker; each one updates its state and calls getData. getData clears the row
 * container, requests data for the current profileId and planet, and then fills the article list
 * and one table row per returned item. Launches from a push or a VIEW intent recheck purchases
 * before the first load, and Back then goes to DashBoard in a fresh task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDrekkanasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DrekkanasActivity : BaseActivity() {

    lateinit var binding: ActivityDrekkanasBinding
    /**
     * Set when the launch came from the "IsFromPush" extra or from an ACTION_VIEW intent with
     * data. It decides whether purchases are rechecked before the first load and whether Back
     * opens DashBoard.
     */
    private var isOpenedFromPush = false
    lateinit var profileName: String
    /**
     * Filled in onCreate from the "ProfileId" extra or prefs.masterProfileId, and replaced when
     * the user picks a profile. It is sent as the first argument of callDrekkanas.
     */
    var profileId = ""
    /**
     * Sent as the planet argument of callDrekkanas. It starts as "Ascendant" so the first load
     * uses that until a radio change sets "Moon".
     */
    private var planet = "Ascendant"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDrekkanasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        // The view is logged to both event helpers only when Pricing.getDrekkanas() reports
        // access.
        if (Pricing.getDrekkanas()) {
            NativeUtils.eventnew("drekkanas", Pricing.getDrekkanas(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "drekkanas_view")
        }
        //Floating shortcut
        val floatButton = findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(floatButton)

        (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        (findViewById<View>(R.id.tv_header_drekkana_nukmber) as AppCompatTextView).text = prefs.languagePrefs.str_drekkana_number
        (findViewById<View>(R.id.radio_asc) as RadioButton).text = prefs.languagePrefs.str_planet_ascendant
        (findViewById<View>(R.id.radio_moon) as RadioButton).text = prefs.languagePrefs.str_planet_moon
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_drekkanas, "drekkanas")
        binding.tvHeaderLord.text = prefs.languagePrefs.str_lord
        binding.tvHeaderPlanets.text = prefs.languagePrefs.str_planets
        binding.tvHeaderDegree.text = prefs.languagePrefs.str_degree

        //recycleview articles
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // This check comes after the extra, so any VIEW intent that carries data sets the flag
            // to true. That holds even when "IsFromPush" was false, and the action match ignores
            // case.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // A missing extra gives "", which makes the empty check below fall back to the master
            // profile id.
            profileId = (if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") else null) as String? ?: ""
        }
        if (profileId.isEmpty()) {
            // Current User ProfileId Set if Empty
            profileId = prefs.masterProfileId
        }

        // The name uses the same extra-or-default pattern, but it falls back straight to
        // prefs.masterProfileName.
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") else null) as String? ?: prefs.masterProfileName

        // Each branch sets planet before calling getData, so the request uses the newly checked
        // option.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_asc -> {
                    planet = "Ascendant"
                    getData()
                }

                R.id.radio_moon -> {
                    planet = "Moon"
                    getData()
                }
            }
        }

        // After a push launch, the first load waits for the purchase refresh. If access is still
        // missing, NewInAppPopUp opens with "1221" as both productId and Goto, and no data is
        // fetched here.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { _, _, _, _ ->
                if (Pricing.getDrekkanas()) {
                    getData()
                } else {
                    val intent = Intent(this@DrekkanasActivity, NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1221")
                    intent.putExtra("Goto", "1221")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        } else {
            // On a normal launch, data loads at once without rechecking purchases.
            getData()
        }

        binding.layoutProfilePicker.updatedName.text = profileName
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // Id and name are both replaced before getData, so the reload and the header
                    // show the chosen profile.
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layoutProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
    }

    /**
     * Rebuilds the table for the current profileId and planet. Every radio change, profile pick
     * and initial load comes through here.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing the old rows first makes a reload replace them rather than append. It
                // happens only when connected, so the rows stay empty while the request runs.
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this)
                GetRetrofit.getServiceWithLocation().callDrekkanas(profileId, planet, "Y").enqueue(object : Callback<BaseModel<DrekkanasModel>> {
                    override fun onResponse(call: Call<BaseModel<DrekkanasModel>>, response: Response<BaseModel<DrekkanasModel>>) {
                        // The HUD is dismissed before any response check, so it closes even when
                        // the body is rejected below.
                        ProgressHUD.dismissHUD()
                        try {
                            // A non-2xx status, a null body or a successFlag other than "Y"
                            // returns without changes. layoutItems then stays empty from the
                            // earlier clear.
                            if (!response.isSuccessful) return
                            response.body()?.takeIf { it.successFlag == "Y" } ?: return
                            val details = response.body()!!.details
                            try {
                                val module_article_items = details.moduleArticles
                                // The articles are converted to a JSONArray for the adapter. An
                                // empty array hides the whole article section instead of showing
                                // an empty list.
                                val module_article_items_array = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> " + module_article_items_array.length())
                                if (module_article_items_array.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@DrekkanasActivity, module_article_items_array)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // This sits in its own try block, so a failure while filling articles
                            // does not stop the rows from being built, and the reverse also holds.
                            try {
                                // Each item adds a divider and then its row. For example, 12 items
                                // give layoutItems 24 children, starting with a divider.
                                for (i in 0 until details.items.size) {
                                    val itemView = View.inflate(this@DrekkanasActivity, R.layout.item_drekkanas, null)
                                    val item = details.items[i]
                                    val number = itemView.findViewById<AppCompatTextView>(R.id.number)
                                    number.text = item.drekkanaNumber
                                    val lord = itemView.findViewById<AppCompatTextView>(R.id.lord)
                                    lord.text = item.lord
                                    val planets = itemView.findViewById<AppCompatTextView>(R.id.planets)
                                    planets.text = item.planets
                                    val degree = itemView.findViewById<AppCompatTextView>(R.id.degree)
                                    degree.text = item.degreeDetails

                                    // Only the value "Y" restyles the four cells, all with the
                                    // same background and dark text. Other rows keep the colors
                                    // from item_drekkanas.
                                    if (item.highlightFlag == "Y") {
                                        number.setBackgroundColor(getAttributeColor(this@DrekkanasActivity, R.attr.appBackgroundColor_30))
                                        number.setTextColor(getAttributeColor(this@DrekkanasActivity, R.attr.appDarkTextColor))
                                        lord.setBackgroundColor(getAttributeColor(this@DrekkanasActivity, R.attr.appBackgroundColor_30))
                                        lord.setTextColor(getAttributeColor(this@DrekkanasActivity, R.attr.appDarkTextColor))
                                        planets.setBackgroundColor(getAttributeColor(this@DrekkanasActivity, R.attr.appBackgroundColor_30))
                                        planets.setTextColor(getAttributeColor(this@DrekkanasActivity, R.attr.appDarkTextColor))
                                        degree.setBackgroundColor(getAttributeColor(this@DrekkanasActivity, R.attr.appBackgroundColor_30))
                                        degree.setTextColor(getAttributeColor(this@DrekkanasActivity, R.attr.appDarkTextColor))
                                    }

                                    val itemView1 = View.inflate(this@DrekkanasActivity, R.layout.item_divider_line, null)
                                    binding.layoutItems.addView(itemView1)
                                    binding.layoutItems.addView(itemView)
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a transport failure the HUD closes and the error is logged. The user sees
                    // no message and the table stays cleared.
                    override fun onFailure(call: Call<BaseModel<DrekkanasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // When offline, a toast is shown and the existing rows remain, because
                // removeAllViews runs only in the connected branch.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * After a push launch, DashBoard starts with CLEAR_TASK and NEW_TASK so the back stack is
     * replaced, and super.onBackPressed then closes this screen. Otherwise Back behaves normally.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@DrekkanasActivity, DashBoard::class.java)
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
}
