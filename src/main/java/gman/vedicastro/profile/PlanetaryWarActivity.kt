/*
 * Shows the planetary war table for one profile, with one row per planet listing a winner and a
 * loser, plus an optional list of related articles, all loaded from the server. onCreate sets up
 * the views and localized labels and reads the profile from the intent, falling back to the master
 * profile, then calls getData. Picking another profile in the dialog updates profileId and
 * profileName and calls getData again. getData sends a request only when Pricing.getPlanetaryWar()
 * is true and otherwise opens the purchase flow. isOpenedFromPush decides whether pressing back
 * first opens DashBoard.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPlanetaryWarBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlanetaryWarActivity : BaseActivity() {
    /**
     * Set true by an IsFromPush extra of true, or by an ACTION_VIEW intent that carries data;
     * onBackPressed then restarts DashBoard in a fresh task.
     */
    private var isOpenedFromPush = false
    lateinit var profileName: String
    /**
     * Sent as ProfileId in every getData request and replaced whenever a profile is picked in the
     * dialog.
     */
    var profileId = ""
    lateinit var binding: ActivityPlanetaryWarBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure here is only printed, so the screen still opens with whatever language is
            // already active.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPlanetaryWarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        // The articles list sits in a non-scrolling nested layout, so nested scrolling is turned
        // off and the outer view does the scrolling.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The analytics and purchase events are sent only when the feature is unlocked; locked
        // users are sent to the purchase flow from getData.
        if (Pricing.getPlanetaryWar()) {
            NativeUtils.eventnew("planetary_war", Pricing.getPlanetaryWar(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "planetary_war")
        }
        this.floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        findViewById<AppCompatTextView>(R.id.winner).text = prefs.languagePrefs.str_winner
        findViewById<AppCompatTextView>(R.id.loser).text = prefs.languagePrefs.str_loser

        setupNavigationBar(prefs.languagePrefs.str_add_on_title_planetary_war, "planetarywar")
        binding.planets.text = prefs.languagePrefs.str_planet
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A deep link (ACTION_VIEW with data) is treated like a push launch, so back
            // navigation leads to DashBoard.
            if (intent.data != null) {
                val action = intent.action
                if (action != null) {
                    if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }
        // Uses the ProfileId extra when present; when the extra is missing the value is null and
        // the elvis operator falls back to the master profile id.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras!!["ProfileId"] else null) as String? ?: prefs.masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras!!["ProfileName"] else null) as String? ?: prefs.masterProfileName
        binding.layProfilePicker.updatedName.text = profileName
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            // After a profile is chosen, the name label is refreshed and the data is loaded again
            // for the new profileId.
            ProfileSelectDialog.show(this@PlanetaryWarActivity, binding.layProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layProfilePicker.updatedName.text = profileName
                    getData()
                }
            })
        }
        getData()
    }

    private fun getData() {
        // When the feature is locked, no request is made and the user is sent to the purchase
        // screen instead.
        if (Pricing.getPlanetaryWar()) {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this@PlanetaryWarActivity)
                val map = HashMap<String, String>()
                map["ProfileId"] = profileId
                // Y asks the server to include moduleArticles in the response, which fills the
                // articles section below.
                map["ModuleArticlesFlag"] = "Y"
                PostRetrofit.getService().callPlanetaryWar(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<PlanetayWarModel>> {
                    override fun onResponse(call: Call<BaseModel<PlanetayWarModel>>, response: Response<BaseModel<PlanetayWarModel>>) {
                        // The HUD is dismissed first in both callbacks, so it is closed on
                        // success, on an error status and on failure.
                        ProgressHUD.dismissHUD()
                        // Non-success responses and null bodies leave the views unchanged and show
                        // no message.
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                val details: PlanetayWarModel? = model.details
                                // If details is null, the !! throws and the exception is caught,
                                // so only the articles section is skipped; the table block below
                                // does nothing because of the safe call.
                                try {
                                    val moduleArticles = details!!.moduleArticles
                                    val module_article_items = convertListToJsonArray(moduleArticles)
                                    println("module_article_items Size ==> " + module_article_items.length())
                                    // The articles section is shown only when at least one article
                                    // came back; otherwise it is hidden, which also clears a
                                    // section left over from an earlier profile.
                                    if (module_article_items.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@PlanetaryWarActivity, module_article_items)
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                details?.let {
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.layoutManager = LinearLayoutManager(this@PlanetaryWarActivity, RecyclerView.VERTICAL, false)
                                    binding.recyclerView.isNestedScrollingEnabled = false
                                    // A new adapter is set on every response, so switching
                                    // profiles replaces the rows instead of adding to them.
                                    binding.recyclerView.adapter = RecyclerViewAdapter(details.items)
                                    // The server message is always set, but it is shown only when
                                    // the item list is empty; then the header is hidden.
                                    binding.tvNoData.text = details.message
                                    if (details.items.size > 0) {
                                        gone(binding.tvNoData)
                                        visible(binding.layHeader)
                                    } else {
                                        gone(binding.layHeader)
                                        visible(binding.tvNoData)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<PlanetayWarModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // Offline: only a toast is shown, and the current contents stay on screen.
                L.t(R.string.str_make_sure_device)
            }
        } else {
            gotoPurchaseActivity("1260",
                true,
                true)
        }
    }

    override fun onBackPressed() {
        try {
            // DashBoard is started with clear-task flags before super.onBackPressed finishes this
            // screen, so a push or deep-link launch does not close the app.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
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

    /**
     * Binds each PlanetayWarModel.Item to an item_planetary_war row showing its planet, winner and
     * loser.
     */
    private inner class RecyclerViewAdapter(val models: List<PlanetayWarModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.item_planetary_war, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows alternate: positions 0, 2, 4 get the tinted background and odd ones are
            // transparent. Both branches set a color because recycled views keep their old
            // background.
            if (position % 2 == 0) {
                holder.itemView.setBackgroundColor(getAttributeColor(this@PlanetaryWarActivity, R.attr.appBackgroundColor_10))
            } else {
                holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            holder.planets.text = models[position].planet
            holder.winner.text = models[position].winner
            holder.loser.text = models[position].loser
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the three text views once per inflated row, so binding does not search the view
         * tree again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var planets: AppCompatTextView = v.findViewById(R.id.planets)
            var winner: AppCompatTextView = v.findViewById(R.id.winner)
            var loser: AppCompatTextView = v.findViewById(R.id.loser)
        }
    }
}
