/*
 * Shows a kuta compatibility comparison between two profiles. onCreate reads profile ids, names
 * and an option from the launching intent, then getDataAllPLanet fetches the all-planet
 * compatibility data through Retrofit. For each planet item it inflates a row whose point
 * breakdown addSubViews fills, and selectedOption decides whether the kuta or the dasa point set
 * is shown. Two tiles forward the same profile data to CompatiablityOtherAndSummaryTableActivity.
 * When launched by an ACTION_VIEW intent that carries data, back navigation restarts DashBoard in
 * a fresh task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCompatiabilityKoodaSystemUpdatedBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CompatablityUpdatedModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All state lives in the fields below; they are set once in onCreate and then read by the click
 * listeners and the network callback.
 */
class CompatiabilityKoodaSystemUpdatedActivity: BaseActivity() {

    /**
     * Profile ids go to the compatibility request and are forwarded to the detail screen; they
     * start empty and are filled from the intent or from prefs.
     */
    private var profileId1 = ""
    private var profileId2 = ""
    private var profileName1 = ""
    private var profileName2 = ""
    /**
     * Only the exact value "asta" selects kutaPoints and totalKutaPoints; any other value,
     * including empty, selects the dasa point fields.
     */
    private var selectedOption = ""
    /**
     * Set only by the ACTION_VIEW check in onCreate and read in onBackPressed to choose the back
     * behaviour.
     */
    private var isOpenedFromPush: Boolean = false

    private lateinit var binding: ActivityCompatiabilityKoodaSystemUpdatedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while applying the language is printed and ignored, so the layout still
        // inflates.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityCompatiabilityKoodaSystemUpdatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The articles list is laid out vertically, and nested scrolling is turned off on it.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        if (intent != null) {
            // Both data and action must be non-null, and the action is compared to ACTION_VIEW
            // ignoring case.
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = true
                }
            }

            // A missing key or a null extra gives an empty string for each of these five values.
            profileId1 = if(intent.hasExtra("ProfileId1")) { intent.extras?.get("ProfileId1") as String? ?: "" } else ""
            profileId2 = if(intent.hasExtra("ProfileId2")) { intent.extras?.get("ProfileId2") as String? ?: "" } else ""
            profileName1 = if(intent.hasExtra("ProfileName1")) { intent.extras?.get("ProfileName1") as String? ?: "" } else ""
            profileName2 = if(intent.hasExtra("ProfileName2")) { intent.extras?.get("ProfileName2") as String? ?: "" } else ""
            selectedOption = if(intent.hasExtra("selectedOption")) { intent.extras?.get("selectedOption") as String? ?: "" } else ""

            // If any one of the four values is empty, all four are replaced. For example,
            // ProfileId1="a" with ProfileId2="" makes both ids masterProfileId, so the master
            // profile is compared with itself.
            if(profileId1.isEmpty() || profileId2.isEmpty() || profileName1.isEmpty() || profileName2.isEmpty()) {
                profileId1 = prefs.masterProfileId
                profileId2 = prefs.masterProfileId
                profileName1 = prefs.masterProfileName
                profileName2 = prefs.masterProfileName
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_compatiablity).text= prefs.languagePrefs.str_add_on_title_cosmic_compatiblity
        binding.imageBack.setOnClickListener { onBackPressed() }
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // The listener reads the fields when it is clicked, so it forwards the values after the
        // prefs fallback, with Show set to "Summary".
        binding.laySummaryTable.setOnClickListener {
            startActivity(Intent(this, CompatiablityOtherAndSummaryTableActivity::class.java)
                .putExtra("ProfileId1", profileId1)
                .putExtra("ProfileId2", profileId2)
                .putExtra("ProfileName1", profileName1)
                .putExtra("ProfileName2", profileName2)
                .putExtra("Show", "Summary")
                .putExtra("selectedOption", selectedOption)
            )
        }

        // Same extras as the summary tile, but Show is "Others".
        binding.layOtherPlanets.setOnClickListener {
            startActivity(Intent(this, CompatiablityOtherAndSummaryTableActivity::class.java)
                .putExtra("ProfileId1", profileId1)
                .putExtra("ProfileId2", profileId2)
                .putExtra("ProfileName1", profileName1)
                .putExtra("ProfileName2", profileName2)
                .putExtra("Show", "Others")
                .putExtra("selectedOption", selectedOption)
            )
        }

        // Runs after the listeners are attached; onCreate issues exactly one request.
        getDataAllPLanet()
    }

    /**
     * With no network, it shows a toast and sends no request. Otherwise the HUD is shown before
     * the call and dismissed in both onFailure and onResponse.
     */
    private fun getDataAllPLanet() {
        if (isNetworkAvailable(this@CompatiabilityKoodaSystemUpdatedActivity)) {
            ProgressHUD.show(this@CompatiabilityKoodaSystemUpdatedActivity)
            // The two ids are sent as-is, and both "Y" flags are constant for this screen.
            GetRetrofit.getServiceWithLocation().callCompatabilityAllPlanet(
                profileId1, profileId2, "Y", "Y"
            ).enqueue(object : Callback<BaseModel<CompatablityUpdatedModel>> {
                override fun onFailure(
                    call: Call<BaseModel<CompatablityUpdatedModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    // A failed call is only logged; the planet container and the articles section
                    // stay as inflated.
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CompatablityUpdatedModel>>,
                    response: Response<BaseModel<CompatablityUpdatedModel>>,
                ) {
                    ProgressHUD.dismissHUD()
                    // A non-2xx status or a null body draws nothing.
                    if (response.isSuccessful) {
                        response.body()?.let {

                                val details = it.details
                            // The articles are handled in their own try block, so an exception
                            // there does not stop the profile and planet rows below.
                            try {
                                it.details.let { data ->
                                    val articles  = data.moduleArticles
                                    val module_article_items = convertListToJsonArray(articles)
                                    println("module_article_items Size ==> "+module_article_items.length())
                                    // An empty article array hides the section. Otherwise the
                                    // title turns white, and the adapter receives "FFFFFF" as its
                                    // colour argument.
                                    if (module_article_items.length() > 0) {
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.tvTitleArticle.setTextColor(Color.parseColor("#FFFFFF"))
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@CompatiabilityKoodaSystemUpdatedActivity, module_article_items,"FFFFFF")
                                    } else {
                                        binding.layoutIncludeArticles.layArticles.gone()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // When details is null, neither the profile headers nor the planet
                            // rows are filled.
                            details?.let { data ->
                                with(binding) {
                                    imageProfile1.load(getSignImage(data.profile1ZodiacSign))
                                    tvNameProfile1.text = profileName1
                                    tvRasiProfile1.text = data.profile1ZodiacSign

                                    imageProfile2.load(getSignImage(data.profile2ZodiacSign))
                                    tvNameProfile2.text = profileName2
                                    tvRasiProfile2.text = data.profile2ZodiacSign

                                    // Each itemsModel entry inflates one item_koota_list view,
                                    // which is appended to layContainer. The container is not
                                    // cleared here, so rows accumulate with each call.
                                    for(i in 0 until details.itemsModel.size) {
                                        val view = layContainer.inflate(R.layout.item_koota_list)
                                        val planetName = view.findViewById<AppCompatTextView>(R.id.tv_h_1)
                                        val tvKuta = view.findViewById<AppCompatTextView>(R.id.tv_kuta)
                                        val tvMan = view.findViewById<AppCompatTextView>(R.id.tv_man)
                                        val tvWoman = view.findViewById<AppCompatTextView>(R.id.tv_woman)
                                        val tvPoints = view.findViewById<AppCompatTextView>(R.id.tv_points)
                                        val tvTotalPoints = view.findViewById<AppCompatTextView>(R.id.tv_total_points)
                                        val tvTotalPoint = view.findViewById<AppCompatTextView>(R.id.tvTotalPoints)
                                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                                        // Only the planet name comes from the response; the column
                                        // labels are localized strings from languagePrefs.
                                        planetName.text = details.itemsModel[i].planet
                                        tvKuta.text     = prefs.languagePrefs.str_kuta
                                        tvMan.text      = prefs.languagePrefs.str_man
                                        tvWoman.text    = prefs.languagePrefs.str_woman
                                        tvPoints.text   = prefs.languagePrefs.str_points
                                        tvTotalPoints.text   = prefs.languagePrefs.str_total_points

                                        // For example, "asta" gives the kutaPoints rows and a
                                        // total like " 18", while "" or any other option gives
                                        // dasaKutaPoints and totalDasaPoints.
                                        if(selectedOption == "asta") {
                                            addSubViews(data.itemsModel[i].kutaPoints, layoutContainer)
                                            // The total is written with a leading space.
                                            tvTotalPoint.text = " ${details.itemsModel[i].totalKutaPoints}"
                                        } else {
                                            addSubViews(data.itemsModel[i].dasaKutaPoints, layoutContainer)
                                            tvTotalPoint.text = " ${details.itemsModel[i].totalDasaPoints}"
                                        }
                                        binding.layContainer.addView(view)
                                    }
                                }
                            }

                        }
                    }
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Matching is exact and case-sensitive on English sign names. "Aries", an unknown name or a
     * differently cased name all fall through to the aries icon.
     */
    private fun getSignImage(sign: String): Int {
        return when (sign) {
            "Aquarius" -> R.drawable.aquarius_com_icon
            "Pisces" -> R.drawable.pices_com_icon
            "Taurus" -> R.drawable.tarus_com_icon
            "Scorpio" -> R.drawable.scorpio_com_icon
            "Sagittarius" -> R.drawable.sagitarrus_com_icon
            "Leo" -> R.drawable.leo_com_icon
            "Libra" -> R.drawable.libra_com_icon
            "Virgo" -> R.drawable.virgo_com_icon
            "Capricorn" -> R.drawable.capricorn_com_icon
            "Cancer" -> R.drawable.cancer_com_icon
            "Gemini" -> R.drawable.gemini_com_icon
            else -> R.drawable.aries_com_icon
        }
    }

    /** Fills layoutContainer with one R.layout.item_compatibility row per point, alternating backgrounds. */
    private fun addSubViews(models: List<CompatablityUpdatedModel.ItemsModel.PointModel>, layoutContainer: LinearLayoutCompat) {
        // Clearing first lets the same item container be refilled without stacking old point rows.
        layoutContainer.removeAllViews()
        models.forEachIndexed { index, model ->
            val view = layoutContainer.inflate(R.layout.item_compatibility)

            // The backgrounds alternate by position: index 0 and even indexes get the 5% opacity
            // drawable, and odd indexes get the 10% one.
            if (index % 2 == 0) {
                view.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
            } else {
                view.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
            }

            val kuta = view.findViewById<AppCompatTextView>(R.id.kuta)
            val man = view.findViewById<AppCompatTextView>(R.id.man)
            val women = view.findViewById<AppCompatTextView>(R.id.women)
            val points = view.findViewById<AppCompatTextView>(R.id.points)

            kuta.text      = model.kuta
            man.text       = model.boy
            women.text     = model.girl
            // With finalPoint "3" and totalPoints "7", the cell shows "3/7". With an empty
            // totalPoints it shows just "3".
            if(model.totalPoints.isNotEmpty())
                points.text    = "${model.finalPoint}/${model.totalPoints}"
            else
                points.text    = model.finalPoint
            layoutContainer.addView(view)
        }
    }

    /**
     * When isOpenedFromPush is true, DashBoard is started with CLEAR_TASK and NEW_TASK, so it
     * becomes the root of a new task instead of returning to whatever launched this screen.
     * Exceptions are logged and swallowed.
     */
    override fun onBackPressed() {
        try {
            if(isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Called in both branches, so this activity always goes through the default back
            // handling after the optional DashBoard launch.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
