/*
 * Shows a compatibility comparison between two profiles, either as one summary table of per-planet
 * scores or as one detailed kuta table per planet, depending on the "Show" extra. onCreate reads
 * the extras and falls back to the master profile when any id or name is missing, then makes one
 * Retrofit request. The callback fills the two profile headers and builds rows into layContainer.
 * The selectedOption field picks between the kuta and dasa point sets in both table branches, and
 * it is read only from the launching intent. Back navigation restarts DashBoard in a cleared task
 * when the screen was opened by a VIEW intent.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCompatiablityOtherAndSummaryTableBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CompatablityUpdatedModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompatiablityOtherAndSummaryTableActivity : BaseActivity() {
    private lateinit var binding: ActivityCompatiablityOtherAndSummaryTableBinding
    /**
     * Set only when the launch intent is ACTION_VIEW and carries data; onBackPressed then restarts
     * DashBoard instead of only finishing.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * The ids are sent to the compatibility request and the names are shown in the headers; if any
     * one of the four is empty, all four are replaced together.
     */
    private var profileId1: String = ""
    private var profileId2: String = ""
    private var profileName1: String = ""
    private var profileName2: String = ""
    /**
     * Compared exactly against "asta", which selects kuta points; any other value, including the
     * empty default, selects dasa points.
     */
    private var selectedOption: String = ""
    /**
     * Only the exact value "Summary" selects the summary layout in the response callback; any
     * other value, or a missing extra, builds the per-planet tables.
     */
    private var Show: String = "Other"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated; any exception is only printed and startup
            // continues.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding = ActivityCompatiablityOtherAndSummaryTableBinding.inflate(layoutInflater)
        setContentView(binding.root)


        Show = intent.getStringExtra("Show") ?: "Other"

        if (Show.equals("Summary", true)) {
            binding.tvCompatiablity.text = getString(R.string.str_summary_table)
        } else {
            binding.tvCompatiablity.text = getString(R.string.str_other_planets)
        }

        if (intent != null) {
            // The null-safe check on action keeps a data-only intent from being treated as opened
            // from push.
            if (intent.data != null && intent.action != null && intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    true
                )
            ) {
                isOpenedFromPush = true
            }

            // Each extra is read through extras.get and cast to String?, so a missing key or a
            // null value both become an empty string.
            profileId1 = if (intent != null && intent.hasExtra("ProfileId1"))
                intent.extras?.get("ProfileId1") as String? ?: ""
            else
                ""

            profileId2 = if (intent != null && intent.hasExtra("ProfileId2"))
                intent.extras?.get("ProfileId2") as String? ?: ""
            else
                ""

            profileName1 = if (intent != null && intent.hasExtra("ProfileName1"))
                intent.extras?.get("ProfileName1") as String? ?: ""
            else
                ""

            profileName2 = if (intent != null && intent.hasExtra("ProfileName2"))
                intent.extras?.get("ProfileName2") as String? ?: ""
            else
                ""

            selectedOption = if (intent != null && intent.hasExtra("selectedOption"))
                intent.extras?.get("selectedOption") as String? ?: ""
            else
                ""

            // A partial set of extras is discarded as a whole. For example, if only ProfileName2
            // is missing, both ids become masterProfileId, so the master profile is compared with
            // itself.
            if (profileId1.isEmpty() || profileId2.isEmpty() || profileName1.isEmpty() || profileName2.isEmpty()) {
                profileId1 = prefs.masterProfileId
                profileId2 = prefs.masterProfileId
                profileName1 = prefs.masterProfileName
                profileName2 = prefs.masterProfileName
            }
        }


        binding.imageBack.setOnClickListener(View.OnClickListener { onBackPressed() })

        // Runs after the extras and the fallback are resolved, because the request sends
        // profileId1 and profileId2.
        getDataAllPLanet()



        val relativeLayout = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(relativeLayout)

    }

    /**
     * Sends the two ids with two "Y" flags and builds the tables inside the callback. The HUD is
     * dismissed on both failure and response. An unsuccessful response or null details leaves the
     * container empty without a message. With no network, no request is made and only the
     * str_make_sure_device message is shown through L.t.
     */
    private fun getDataAllPLanet() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callCompatabilityAllPlanet(
                profileId1, profileId2, "Y", "Y"
            ).enqueue(object : Callback<BaseModel<CompatablityUpdatedModel>> {
                override fun onFailure(
                    call: Call<BaseModel<CompatablityUpdatedModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CompatablityUpdatedModel>>,
                    response: Response<BaseModel<CompatablityUpdatedModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()

                        // The header is filled only when details are present; otherwise the screen
                        // keeps its layout defaults.
                        if (model?.details != null) {
                            val details = model.details!!

                            // Sign names that getSignImage does not recognise still load an image,
                            // because it falls back to the Aries icon.
                            binding.imageProfile1.load(getSignImage(details.profile1ZodiacSign))
                            binding.tvNameProfile1.text = profileName1
                            binding.tvRasiProfile1.text = details.profile1ZodiacSign

                            binding.imageProfile2.load(getSignImage(details.profile2ZodiacSign))
                            binding.tvNameProfile2.text = profileName2
                            binding.tvRasiProfile2.text = details.profile2ZodiacSign


                            // Summary mode builds a single item_summary_list card, with one row
                            // per summary item inside its layoutContainer.
                            if (Show == "Summary") {
                                val view = binding.layContainer.inflate(R.layout.item_summary_list)
                                val tv_planet = view.findViewById<AppCompatTextView>(R.id.tv_planet)
                                val tv_score = view.findViewById<AppCompatTextView>(R.id.tv_score)
                                val tv_average_Point =
                                    view.findViewById<AppCompatTextView>(R.id.tv_average_Point)
                                val tv_average =
                                    view.findViewById<AppCompatTextView>(R.id.tv_average)
                                val layoutContainer =
                                    view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                                // The average shown follows the same option as the rows: kuta
                                // totals for "asta", dasa totals otherwise.
                                if (selectedOption == "asta") {
                                    tv_average_Point.text = details.averageTotalKutaPoints
                                } else {
                                    tv_average_Point.text = details.averageTotalDasaPoints
                                }

                                // The index is passed so that the rows alternate backgrounds.
                                // tv_planet gets the same string on each pass, so with an empty
                                // list it keeps its layout text.
                                for (i in 0 until details.summaryItemsModel.size) {
                                    tv_planet.text = prefs.languagePrefs.str_planets
                                    addSubViewsSummary(
                                        details.summaryItemsModel[i],
                                        layoutContainer,
                                        i
                                    )
                                }
                                // The card is attached only once, after all of its rows are in
                                // place.
                                binding.layContainer.addView(view)
                            } else {
                                // Other mode builds one item_koota_list card per planet. For
                                // example, three otherItemsModel entries produce three stacked
                                // cards, each with its own layoutContainer.
                                for (i in 0 until details.otherItemsModel.size) {
                                    val view =
                                        binding.layContainer.inflate(R.layout.item_koota_list)
                                    val tv_kuta =
                                        view.findViewById<AppCompatTextView>(R.id.tv_kuta)
                                    val tv_man =
                                        view.findViewById<AppCompatTextView>(R.id.tv_man)
                                    val tv_woman =
                                        view.findViewById<AppCompatTextView>(R.id.tv_woman)
                                    val tv_points =
                                        view.findViewById<AppCompatTextView>(R.id.tv_points)
                                    val tv_total_points =
                                        view.findViewById<AppCompatTextView>(R.id.tv_total_points)
                                    val tvTotalPoints =
                                        view.findViewById<AppCompatTextView>(R.id.tvTotalPoints)
                                    val layoutContainer =
                                        view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                                    val tv_h_1 = view.findViewById<AppCompatTextView>(R.id.tv_h_1)

                                    tv_h_1.text = details.otherItemsModel[i].planet
                                    tv_kuta.text =
                                        prefs.languagePrefs.str_kuta
                                    tv_man.text =
                                        prefs.languagePrefs.str_man
                                    tv_woman.text =
                                        prefs.languagePrefs.str_woman
                                    tv_points.text =
                                        prefs.languagePrefs.str_points
                                    tv_total_points.text =
                                        prefs.languagePrefs.str_total_points

                                    // "asta" fills the rows from kutaPoints and the total from
                                    // totalKutaPoints; any other option uses dasaKutaPoints and
                                    // totalDasaPoints.
                                    if (selectedOption == "asta") {
                                        addSubViewsOthers(
                                            details.otherItemsModel[i].kutaPoints,
                                            layoutContainer
                                        )
                                        // The total is prefixed with a single space before being
                                        // shown.
                                        tvTotalPoints.text =
                                            " " + details.otherItemsModel[i].totalKutaPoints
                                    } else {
                                        addSubViewsOthers(
                                            details.otherItemsModel[i].dasaKutaPoints,
                                            layoutContainer
                                        )
                                        tvTotalPoints.text =
                                            " " + details.otherItemsModel[i].totalDasaPoints
                                    }


                                    binding.layContainer.addView(view)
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
     * Matches exact, case-sensitive English sign names. Any other string, including an empty one
     * or a different spelling, returns the Aries icon.
     */
    private fun getSignImage(sign: String): Int {
        return when (sign) {
            "Aries" -> R.drawable.aries_com_icon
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
            else -> {
                R.drawable.aries_com_icon
            }
        }
    }

    /**
     * Appends one planet-and-score row to the summary card. An even position gets
     * white_5_opacity_with_no_corner and an odd one gets white_10_opacity_with_no_corner, so
     * positions 0, 1 and 2 get the 5, 10 and 5 drawables. The score comes from the kuta or dasa
     * total according to selectedOption.
     */
    private fun addSubViewsSummary(
        models: CompatablityUpdatedModel.SummaryItemsModel,
        layoutContainer: LinearLayoutCompat, position: Int
    ) {
        val view = layoutContainer.inflate(R.layout.item_summary)
        if (position % 2 == 0) {
            view.background =
                resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)

        } else {
            view.background =
                resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
        }


        val planet: AppCompatTextView = view.findViewById(R.id.planet)
        val score: AppCompatTextView = view.findViewById(R.id.score)

        planet.text = models.planet
        if (selectedOption == "asta") {
            score.text = models.totalKutaPoints
        } else {
            score.text = models.totalDasaPoints
        }

        layoutContainer.addView(view)
    }

    /**
     * Fills one planet card with a row per point model, using the same even/odd background
     * alternation by index as the summary rows.
     */
    private fun addSubViewsOthers(
        models: List<CompatablityUpdatedModel.ItemsModel.PointModel>,
        layoutContainer: LinearLayoutCompat
    ) {
        // Clearing first means a repeated call replaces the rows instead of appending duplicates.
        layoutContainer.removeAllViews()
        for ((i, model) in models.withIndex()) {
            val view = layoutContainer.inflate(R.layout.item_compatibility)
            if (i % 2 == 0) {
                view.background =
                    resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)

            } else {
                view.background =
                    resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
            }


            val kuta: AppCompatTextView = view.findViewById(R.id.kuta)
            val man: AppCompatTextView = view.findViewById(R.id.man)
            val women: AppCompatTextView = view.findViewById(R.id.women)
            val points: AppCompatTextView = view.findViewById(R.id.points)

            kuta.text = model.kuta
            man.text = model.boy
            women.text = model.girl

            // The points column shows a fraction only when a total exists. For example, finalPoint
            // "3" with totalPoints "7" shows "3/7", and an empty totalPoints shows just "3".
            if (model.totalPoints.isNotEmpty()) {
                points.text = model.finalPoint + "/" + model.totalPoints
            } else {
                points.text = model.finalPoint
            }

            layoutContainer.addView(view)

        }
    }


    /**
     * Handles back navigation, including when the screen was opened from outside the app.
     */
    override fun onBackPressed() {
        try {

            // The three flags start DashBoard as the root of a fresh task; super.onBackPressed
            // still runs afterward to finish this screen. Any exception thrown during this is
            // logged through L.error and swallowed.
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
}
