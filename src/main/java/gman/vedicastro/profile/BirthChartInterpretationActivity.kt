/*
 * Shows a birth chart interpretation for one profile, plus an optional list of related articles.
 * onCreate sets up both lists and takes the profile id and name from intent extras, falling back
 * to the master profile in preferences. It then wires the profile picker and calls getData.
 * getData posts the profile id and fills the articles section and, when the success flag is "Y", a
 * heading and a list of content rows. RecyclerAdapter draws those rows, and the companion lookup
 * maps each row's image name to a drawable. A launch from a push or a VIEW link changes back
 * navigation so that it restarts the dashboard as a new task.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBirthChartInterpretationBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BirthChartInterpretationActivity : BaseActivity() {

    lateinit var binding: ActivityBirthChartInterpretationBinding
    /**
     * Set in onCreate from the IsFromPush extra or a VIEW intent carrying data, and read only by
     * onBackPressed.
     */
    private var isOpenedFromPush = false

    /**
     * The profile on screen: seeded from extras or preferences in onCreate and replaced by the
     * picker, and profileId is what getData sends.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBirthChartInterpretationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.layMain)

        // The articles list has nested scrolling turned off and a fixed size, so it is not set up
        // to scroll on its own inside the page.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // These two view events are recorded on every creation of the screen, before any data is
        // requested.
        NativeUtils.eventnew("birth_chart_interpretation", false, true)
        CIOPurchaseEvent("", "", false, false, true, true, "birth_chart_interpretation_view")

        val floatingShortcut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingShortcut)
        setupNavigationBar(getPrefs().languagePrefs.str_birth_chart_interpretation, "birthchartinterpretation")
        val updated_name_change = findViewById<AppCompatTextView>(R.id.updated_name_change)
        updated_name_change.text = getPrefs().languagePrefs.str_change
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The VIEW check runs after the extra is read, so a VIEW intent with data sets the flag to
        // true even when IsFromPush was passed as false.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals("android.intent.action.VIEW", true)) {
                    isOpenedFromPush = true
                }
            }
        }

        // A null ProfileId extra falls back to the master profile id, the same as when the extra
        // is absent, and ProfileName is handled the same way below.
        if (intent != null && intent.hasExtra("ProfileId")) {
            profileId = intent.extras?.get("ProfileId") as String?
                ?: getPrefs().masterProfileId

        } else {
            profileId = getPrefs().masterProfileId
        }

        if (intent != null && intent.hasExtra("ProfileName")) {
            profileName = intent.extras?.get("ProfileName") as String?
                ?: getPrefs().masterProfileName
        } else {
            profileName = getPrefs().masterProfileName
        }

        // The name is shown at once from the resolved value, before the server responds.
        binding.layoutProfilePicker.updatedName.text = profileName
        // Choosing another profile updates the fields and the label, then refetches, and the
        // response replaces both adapters.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@BirthChartInterpretationActivity, binding.layoutProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layoutProfilePicker.updatedName.text = profileName
                        getData()
                    }
                }
            )
        }

        // The first load runs once all views and listeners are in place.
        getData()
    }

    /**
     * When no network is available, this does nothing: no HUD, no message, and the current lists
     * stay as they are.
     */
    fun getData() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            ProgressHUD.show(this)
            // ModuleArticlesFlag "Y" asks for the articles along with the interpretation, and the
            // map passes through fieldsWithPrimaryLocation before it is sent.
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService()
                .callBirthChartInterpretation(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<BaseModel<BirthChartInterpretationModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        response: Response<BaseModel<BirthChartInterpretationModel>>
                    ) {
                        // The HUD is dismissed first, so it closes on every response path,
                        // including the early returns below.
                        ProgressHUD.dismissHUD()
                        try {
                            // A non-successful status or an empty body returns early and leaves
                            // the screen unchanged.
                            if (!response.isSuccessful) return
                            val model = response.body() ?: return
                            try {
                                // The articles have their own try, so an error here is printed and
                                // the main content below is still applied; the catch returns only
                                // if printing the trace itself throws.
                                val module_article_items: List<ModuleArticleItemModel> =
                                    model.details.moduleArticles
                                val jsonArr = convertListToJsonArray(module_article_items)
                                println("module_article_items Size ==> ${jsonArr.length()}")
                                // For example, three article items make the section visible with a
                                // new adapter, and zero items hide it.
                                if (jsonArr.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@BirthChartInterpretationActivity,
                                            jsonArr
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                try {
                                    e.printStackTrace()
                                } catch (ex: Exception) {
                                    L.error(ex)
                                    return
                                }
                            }

                            // The heading and rows are set only when successFlag is "Y". A missing
                            // inner details value throws at the !!, is logged, and leaves the
                            // previous heading and rows in place.
                            try {
                                if (model.successFlag == "Y") {
                                    binding.txtProfileName.text =
                                        model.details?.details!!.headingTxt
                                    binding.recyclerView.adapter =
                                        RecyclerAdapter(model.details?.details!!.content)
                                }
                            } catch (ex: Exception) {
                                L.error(ex)
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // On a network failure, the HUD is closed and the trace printed, with no
                    // message to the user.
                    override fun onFailure(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        t.printStackTrace()
                    }
                })
        }
    }

    /**
     * Holds one row per content item of the response, each drawn with the item_profile_detail_list
     * layout.
     */
    private inner class RecyclerAdapter(val items: List<BirthChartInterpretationModel.Content>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                parent.inflate(
                    R.layout.item_profile_detail_list
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.txt_title_naksha.text = item.title
            holder.txt_desc_naksha.text = item.description
            // An image name that the companion lookup does not know, or a null one, yields 0 as
            // the resource id.
            holder.image_naksha.setImageResource(getImageForBirthChartInterpretation(item.image))

        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The three views are found once per holder, so binding only sets text and the image.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txt_title_naksha: AppCompatTextView
            var txt_desc_naksha: AppCompatTextView
            var image_naksha: AppCompatImageView

            init {
                txt_title_naksha = itemView.findViewById(R.id.txt_title_naksha) as AppCompatTextView
                txt_desc_naksha = itemView.findViewById(R.id.txt_desc_naksha) as AppCompatTextView
                image_naksha = itemView.findViewById<AppCompatImageView>(R.id.image_naksha)
            }
        }
    }
    companion object {
        /**
         * The match is exact and case-sensitive: the nine planet names map to retrograde icons and
         * the twelve sign names to zodiac icons. For example, "Mars" gives ic_retrograde_mars,
         * while "mars", null or any other value gives 0. It sits in the companion so that it can
         * be called without an instance.
         */
        fun getImageForBirthChartInterpretation(nak: String?): Int {
            when (nak) {
                "Ketu" -> return R.drawable.ic_retrograde_ketu
                "Rahu" -> return R.drawable.ic_retrograde_rahu
                "Sun" -> return R.drawable.ic_retrograde_sun
                "Moon" -> return R.drawable.ic_retrograde_moon
                "Saturn" -> return R.drawable.ic_retrograde_saturn
                "Jupiter" -> return R.drawable.ic_retrograde_jupiter
                "Mars" -> return R.drawable.ic_retrograde_mars
                "Mercury" -> return R.drawable.ic_retrograde_mercury
                "Venus" -> return R.drawable.ic_retrograde_venus
                "Cancer" -> return R.drawable.ic_zsc_cancer
                "Capricorn" -> return R.drawable.ic_zsc_capricorn
                "Aries" -> return R.drawable.ic_zsc_aries
                "Aquarius" -> return R.drawable.ic_zsc_aquarius
                "Pisces" -> return R.drawable.ic_zsc_pisces
                "Libra" -> return R.drawable.ic_zsc_libra
                "Virgo" -> return R.drawable.ic_zsc_virgo
                "Scorpio" -> return R.drawable.ic_zsc_scorpio
                "Sagittarius" -> return R.drawable.ic_zsc_sagittarius
                "Gemini" -> return R.drawable.ic_zsc_gemini
                "Taurus" -> return R.drawable.ic_zsc_taurus
                "Leo" -> return R.drawable.ic_zsc_leo
                else -> return 0
            }
        }
    }

    /**
     * When opened from a push or link, this first starts DashBoard with CLEAR_TASK and NEW_TASK,
     * and then always calls super; any exception is logged instead of thrown.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
