/*
 * Shows per-planet astronomical values for one profile, fetched from a server, with an optional
 * section of related articles above them. onCreate resolves the profile id and name from intent
 * extras, falling back to the stored master profile, and then calls getData. The profile picker
 * dialog overwrites profileId and profileName and calls getData again, so every selection rebuilds
 * both lists from a fresh response. isOpenedFromPush is set from the launch intent and read only
 * in onBackPressed, where it sends the user to DashBoard as a fresh task instead of just closing.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAstronomicalDataBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AstronamicalDataModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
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

class AstronomicalDataActivity : BaseActivity() {
    lateinit var binding: ActivityAstronomicalDataBinding

    /**
     * True when the intent carries a true "IsFromPush" extra, or when it is an ACTION_VIEW intent
     * with data; otherwise stays false.
     */
    private var isOpenedFromPush = false

    /**
     * Assigned in onCreate before any read, so the lateinit is always initialised by the time the
     * picker callback or the views use it.
     */
    lateinit var profileName: String

    /**
     * Sent as "ProfileId" in each request; it stays empty only until onCreate resolves it.
     */
    var profileId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure to apply the language is only printed, so the screen still opens in whatever
        // locale is current.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityAstronomicalDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        // The articles list sits inside a scrolling layout, so its own nested scrolling is turned
        // off.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )

        // The floating shortcut is looked up by id instead of through the binding.
        val floatingButton = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingButton)

        setupNavigationBar(
            prefs.languagePrefs.str_astronomical_data,
            "astronomical"
        )

        // The view events are sent only when Pricing.getAstronomicalData() is set.
        if (Pricing.getAstronomicalData()) {
            // Inside this branch the flag passed as the second argument is always true.
            NativeUtils.eventnew("astronomical_data", Pricing.getAstronomicalData(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "astronomical_data_view"
            )
        }

        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                // getBooleanExtra falls back to false if the extra has no boolean value.
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }

            // A VIEW intent with data counts as opened from push even when no "IsFromPush" extra
            // was sent.
            if (intent.data != null && intent.action != null && intent.action.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                isOpenedFromPush = true
            }
        }

        // A missing extra, or one whose value is null, falls through the elvis to the master
        // profile id; the same rule applies to the name below.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        }) ?: prefs.masterProfileId

        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        }) ?: prefs.masterProfileName

        getData()

        binding.layoutProfilePicker.updatedNameChange.text =
            prefs.languagePrefs.str_change
        binding.layoutProfilePicker.updatedName.text = profileName

        // The dialog reports the chosen profile; the new id and name replace the current ones and
        // a new request is made for them.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        getData()
                    }
                },
            )
        }
    }

    /**
     * Posts ProfileId and ModuleArticlesFlag "Y" and fills the screen asynchronously from the
     * callback; the progress HUD shown here is dismissed in both onResponse and onFailure.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map.put("ProfileId", profileId)
            map.put("ModuleArticlesFlag", "Y")
            val callApi = PostRetrofit.getService()
                .callAstronamical(PostRetrofit.fieldsWithPrimaryLocation(map))
            callApi.enqueue(object : Callback<BaseModel<AstronamicalDataModel>?> {
                override fun onResponse(
                    call: Call<BaseModel<AstronamicalDataModel>?>,
                    response: Response<BaseModel<AstronamicalDataModel>?>
                ) {
                    ProgressHUD.dismissHUD()
                    // An unsuccessful response, a null body or null details only dismisses the
                    // HUD, so whatever lists were shown before stay on screen.
                    if (response.isSuccessful() && response.body() != null && response.body()!!.details != null) {
                        val astronomicalData = response.body()!!.details!!
                        // Only the articles part is wrapped, so a failed conversion still lets the
                        // planet list below be built.
                        try {
                            val articlesList = convertListToJsonArray(astronomicalData.getModuleArticles())
                            println("module_article_items Size ==> " + articlesList.length())

                            // For example, an empty article list gives length 0 and hides the
                            // whole articles section.
                            if (articlesList.length() > 0) {
                                visible(binding.layoutIncludeArticles.layArticles)
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@AstronomicalDataActivity,
                                        articlesList
                                    )
                            } else {
                                gone(binding.layoutIncludeArticles.layArticles)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The planet list's layout manager and adapter are replaced on each
                        // successful response, so a new profile's data replaces the old rows.
                        binding.recyclerView.setHasFixedSize(true)
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(this@AstronomicalDataActivity, LinearLayoutManager.VERTICAL, false)
                        binding.recyclerView.isNestedScrollingEnabled = false
                        binding.recyclerView.adapter =
                            RecyclerViewAdapter(astronomicalData.getItems())
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<AstronamicalDataModel>?>,
                    error: Throwable
                ) {
                    // On a network or parse failure the HUD is dismissed and the error is logged;
                    // the views are left unchanged.
                    ProgressHUD.dismissHUD()
                    L.error(error)
                }
            })
        } else {
            // When offline, no request is made and no HUD is shown; only the message resource is
            // passed to L.t.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Binds one row per returned item, in the order the server sent them; the list is held as
     * given and never changed here.
     */
    private inner class RecyclerViewAdapter(val models: List<AstronamicalDataModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_astronomical_data, parent, false)
            )
        }

        /**
         * The nine text fields are copied directly from the item; note that averageSpeed is shown
         * in tvperc_value and the planet name in tv_title.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvlat_value.text = models[position].latitude
            holder.tvlon_value.text = models[position].longitude
            holder.tvdecl_value.text = models[position].declination
            holder.tvvelvalue.text = models[position].velocity
            holder.tvrises_value.text = models[position].rise
            holder.tvsets_value.text = models[position].set
            holder.tvperc_value.text = models[position].averageSpeed
            holder.tvmgvalue.text = models[position].magnitude
            holder.tv_title.text = models[position].planet
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the row's text views once when the holder is created, so binding only sets
         * their text.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvlat_value: AppCompatTextView
            var tvlon_value: AppCompatTextView
            var tvdecl_value: AppCompatTextView
            var tvvelvalue: AppCompatTextView
            var tvrises_value: AppCompatTextView
            var tvsets_value: AppCompatTextView
            var tvperc_value: AppCompatTextView
            var tvmgvalue: AppCompatTextView
            var tv_title: AppCompatTextView

            init {
                tvlat_value = v.findViewById(R.id.tvlat_value)
                tvlon_value = v.findViewById(R.id.tvlon_value)
                tvdecl_value = v.findViewById(R.id.tvdecl_value)
                tvvelvalue = v.findViewById(R.id.tvvelvalue)
                tvrises_value = v.findViewById(R.id.tvrises_value)
                tvsets_value = v.findViewById(R.id.tvsets_value)
                tvperc_value = v.findViewById(R.id.tvperc_value)
                tvmgvalue = v.findViewById(R.id.tvmgvalue)
                tv_title = v.findViewById(R.id.tv_title)
            }
        }
    }

    @Suppress("deprecation")
    override fun onBackPressed() {
        try {
            // When opened from a push or link, DashBoard is started with clear-task and new-task
            // flags so it becomes the root of a fresh task. super.onBackPressed then finishes this
            // screen.
            if (isOpenedFromPush) {
                val intent1 = Intent(this@AstronomicalDataActivity, DashBoard::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent1)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            // Any exception while navigating back is logged instead of crashing the app.
            L.error(e)
        }
    }

}
