/*
 * Shows an explained birth chart for one profile. It takes the profile id, name, birth date and
 * place from intent extras, falling back to the stored master profile for any that are missing,
 * then posts the id to the chart explanation service and builds the page from the reply. getData
 * runs once during onCreate and again whenever a profile is picked in ProfileSelectDialog. The
 * four profile fields are shared state: getData reads them, and so does the view-chart click,
 * which hands them to ProfileChart. Each reply item becomes a title and subtitle block holding one
 * row per inner detail; a row shows a sign or planet icon or a bullet, plus an underlined,
 * tappable nakshatra name when a nakshatra id is present.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChartExplanationBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.HashMap

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The profile fields below are lateinit and are assigned in onCreate before the first getData
 * call, so reading them any earlier throws.
 */
class ChartExplanationActivity : BaseActivity() {

    lateinit var ProfileName: String
    lateinit var ProfileId: String
    private lateinit var binding: ActivityChartExplanationBinding
    /**
     * Holds the birth date already converted for display ("MMM dd yyyy, hh:mm:ss a"), not the
     * server's "yyyy-MM-dd HH:mm:ss" form; it is sent to ProfileChart as the "Date" extra.
     */
    lateinit var profileDOB: String
    lateinit var profileLocationName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // The outer try catches anything thrown during setup and only prints it, so a failure
        // partway through leaves the screen partly set up with no data request made.
        try {
            super.onCreate(savedInstanceState)
            try {
                // A failure while applying the language is printed and ignored, so the layout is
                // still inflated.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityChartExplanationBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.root)

            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            // With nested scrolling off, the articles list moves with its enclosing layout instead
            // of scrolling on its own.
            binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
            binding.layoutIncludeArticles.recyclerArticles.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            setupNavigationBar("", "chartexplanations")

            // The view events are sent only when Pricing.getChartExplanation() is true.
            if (Pricing.getChartExplanation()) {
                NativeUtils.eventnew("chart_explanations", Pricing.getChartExplanation(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "chart_explanations_view")
            }

            // Each extra is cast with "as String?", so an absent or null extra becomes null and
            // the elvis picks the master profile value; an extra of another type throws
            // ClassCastException, which the outer try catches.
            ProfileId =
                if (intent != null && intent.hasExtra("ProfileId")) {
                    intent.extras?.get("ProfileId") as String?
                } else {
                    null
                } ?: prefs.masterProfileId

            ProfileName =
                if (intent != null && intent.hasExtra("ProfileName")) {
                    intent.extras?.get("ProfileName") as String?
                } else {
                    null
                } ?: prefs.masterProfileName

            // The birth date falls back to an empty string instead of a prefs value, which sends
            // it into the conversion below.
            profileDOB =
                if (intent != null && intent.hasExtra("ProfileDOB")) {
                    intent.extras?.get("ProfileDOB") as String?
                } else {
                    null
                } ?: ""

            profileLocationName =
                if (intent != null && intent.hasExtra("ProfileLocationName")) {
                    intent.extras?.get("ProfileLocationName") as String?
                } else {
                    null
                } ?: prefs.masterProfileLocationName

            // Converts the master profile's "yyyy-MM-dd HH:mm:ss" date into the display pattern,
            // so "2001-03-05 14:30:00" becomes "Mar 05 2001, 02:30:00 PM" in an English locale. If
            // parsing fails, the error is logged and profileDOB stays empty.
            if (profileDOB == "") {
                try {
                    val spf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                    val date = spf1.parse(prefs.masterProfileDOB)
                    val spf2 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                    val newPlanetsDateStr = spf2.format(date)
                    profileDOB = newPlanetsDateStr
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            binding.txtPageTitle.text = prefs.languagePrefs.str_chart_explanations

            binding.layProfilePicker.updatedName.text = ProfileName
            // A picked profile overwrites all four fields and the shown name, then getData reloads
            // the page for the new id.
            binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(
                    this,
                    binding.layProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {

                            ProfileId = item.profileId
                            ProfileName = item.profileName

                            // Uses the same date conversion as onCreate. On a parse failure the
                            // error is logged and profileDOB keeps the value it already had.
                            try {
                                val spf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                val date = spf1.parse(item.dateOfBirth)
                                val spf2 = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                                val newPlanetsDateStr = spf2.format(date)
                                profileDOB = newPlanetsDateStr
                            } catch (e: Exception) {
                                L.error(e)
                            }
                            profileLocationName = item.place
                            binding.layProfilePicker.updatedName.text = ProfileName
                            getData()
                        }
                    })
            }
            // The chart screen gets whatever the four fields hold at tap time, so after a profile
            // change it opens the newly picked profile.
            binding.txtViewChart.setOnClickListener {
                val intentProfile =
                    Intent(this, ProfileChart::class.java)
                intentProfile.putExtra("ProfileId", ProfileId)
                try {
                    intentProfile.putExtra("Date", profileDOB)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intentProfile.putExtra("Address", profileLocationName)
                intentProfile.putExtra("Name", ProfileName)
                startActivity(intentProfile)
            }
            getData()
        } catch (e2: java.lang.Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Sends ProfileId with ModuleArticlesFlag "Y" through fieldsWithPrimaryLocation and renders
     * the reply. The request runs only when isNetworkAvailable passes; otherwise the
     * str_make_sure_device message goes to L.t and nothing is sent.
     */
    fun getData() {
        if (isNetworkAvailable(this@ChartExplanationActivity)) {
            // The progress HUD shown here is dismissed at the start of both onResponse and
            // onFailure, so it comes down whatever the outcome.
            ProgressHUD.show(this@ChartExplanationActivity)
            val formData = HashMap<String, String>()
            formData["ProfileId"] = ProfileId
            formData["ModuleArticlesFlag"] = "Y"

            val call: Call<Models.ChartExplanationModel> =
                PostRetrofit.getService().chartExplantion(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        formData
                    )
                )
            // Retrofit runs these callbacks after the request finishes, and they touch the views
            // directly.
            call.enqueue(object : Callback<Models.ChartExplanationModel?> {
                override fun onResponse(
                    call: Call<Models.ChartExplanationModel?>,
                    response: Response<Models.ChartExplanationModel?>
                ) {
                    try {
                        // Dismissing first keeps the HUD from staying up on a non-successful
                        // status or on the early returns below.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // A null body or null details returns without touching the views, so
                            // the previous profile's content stays on screen.
                            val model: Models.ChartExplanationModel =
                                response.body() ?: return
                            val details: Models.ChartExplanationModel.Details = model.details ?: return


                            try {
                                // The articles block has its own try, so a failure here does not
                                // stop the header and item rows below from being built.
                                val moduleArticles: JSONArray = convertListToJsonArray(details.moduleArticles)
                                println("module_article_items Size ==> " + moduleArticles.length())
                                // The articles section is shown and given a fresh adapter only
                                // when the converted array has at least one entry; an empty list
                                // hides the section.
                                if (moduleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@ChartExplanationActivity, moduleArticles)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The top layer is made visible before the date is parsed. If
                            // DateOfBirth fails to parse, the header texts and item rows are not
                            // updated, and the old rows remain.
                            try {
                                binding.llTopLayer.visible()
                                val spf1 = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                // The header uses a different pattern from profileDOB, with a
                                // comma after the day and no seconds; "2001-03-05 14:30:00"
                                // becomes "Mar 05, 2001, 02:30 PM".
                                val spf2 = NativeUtils.dateFormatter("MMM dd, yyyy, hh:mm a")
                                val birthDate = spf2.format(spf1.parse(details.profileDetails.DateOfBirth))

                                binding.txtProfilName.text = details.profileDetails.ProfileName
                                binding.txtDobAndTime.text = birthDate
                                binding.txtLocation.text = details.profileDetails.Place
                                binding.txtViewChart.text = details.ButtonText

                                // Clearing first makes a reload after a profile change replace the
                                // old rows instead of appending to them.
                                binding.layVerticalContainer.removeAllViews()
                                details.Items.forEach { item ->

                                    // Parent Items
                                    val parentView =
                                        binding.layVerticalContainer.inflate(R.layout.item_chart_explanation)

                                    val tvTitle = parentView.findViewById<AppCompatTextView>(R.id.tv_title)
                                    val tvSubTitle = parentView.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                    val layVerticalContainerChild = parentView.findViewById<LinearLayoutCompat>(
                                        R.id.lay_vertical_container_child
                                    )


                                    // Each text view is made visible and then hidden when its text
                                    // is empty, so its state comes from the data and not from the
                                    // layout default.
                                    tvTitle.visible()
                                    if (item.Title.isNotEmpty()) {
                                        tvTitle.text = item.Title
                                    } else {
                                        tvTitle.gone()
                                    }

                                    tvSubTitle.visible()
                                    if (item.SubTitle.isNotEmpty()) {
                                        tvSubTitle.text = item.SubTitle
                                    } else {
                                        tvSubTitle.gone()
                                    }

                                    // Every inner detail gets a freshly inflated row, added to
                                    // this block's child container rather than to the outer
                                    // container.
                                    item.InnerDetails.forEach { data ->
                                        val itemView =
                                            binding.layVerticalContainer.inflate(R.layout.item_planets_explanation)
                                        val imgPlanets = itemView.findViewById<AppCompatImageView>(R.id.imgPlanets)
                                        val imgBullet = itemView.findViewById<AppCompatImageView>(R.id.img_bullet)
                                        val txtPlanetsDes = itemView.findViewById<AppCompatTextView>(R.id.txtPlanetsDes)

                                        txtPlanetsDes.text = data.Details



                                        // A non-empty planet value selects a drawable from
                                        // getImageForBirthChartInterpretation and hides the
                                        // bullet; a null or empty value shows only the bullet.
                                        if (data.planet != null && data.planet.isNotEmpty()) {
                                            imgBullet.gone()
                                            imgPlanets.visible()
                                            imgPlanets.setImageResource(getImageForBirthChartInterpretation(data.planet))
                                        } else {
                                            imgPlanets.gone()
                                            imgBullet.visible()
                                        }


                                        // Only rows with a non-empty nakshatra id get a link; all
                                        // other rows keep the plain text set above. A tap passes
                                        // the id to openNakshatraDetails.
                                        if (data.nakshatraId != null && data.nakshatraId.isNotEmpty()) {
                                            val ss = SpannableString(data.Details)
                                            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                                                override fun onClick(widget: View) {
                                                    openNakshatraDetails(data.nakshatraId)
                                                }

                                                override fun updateDrawState(ds: TextPaint) {
                                                    super.updateDrawState(ds)
                                                    ds.isUnderlineText = true
                                                }
                                            }

                                            // start of the nakshatra name within the text
                                            val lenght = data.Details.indexOf(data.NakshatraName, 0, true)
                                            // The span covers the first case-insensitive match of
                                            // nakshatraName inside details, and is left out when
                                            // there is no match. For example, details
                                            // "Moon in Rohini" with nakshatraName "Rohini" gives
                                            // start 8 and end 14.
                                            if (lenght >= 0) {
                                                ss.setSpan(clickableSpan, lenght, lenght + data.NakshatraName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            }
                                            // The plain text set earlier is replaced with the
                                            // spannable, which still has the same characters when
                                            // no match was found.
                                            txtPlanetsDes.setText(ss)
                                            // Without LinkMovementMethod the text view does not
                                            // pass taps to the ClickableSpan, so the link would
                                            // not respond.
                                            txtPlanetsDes.movementMethod = LinkMovementMethod.getInstance()
                                            // Sets the colour used to highlight the link while it
                                            // is pressed, taken from the theme's appDarkTextColor
                                            // attribute.
                                            txtPlanetsDes.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
                                        }

                                        layVerticalContainerChild.addView(itemView)

                                    }
                                    binding.layVerticalContainer.addView(parentView)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A network or conversion failure only dismisses the HUD and logs; whatever
                // content is on screen stays as it was.
                override fun onFailure(call: Call<Models.ChartExplanationModel?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    companion object {

        /**
         * Maps a name to a drawable by exact, case-sensitive match: the twelve sign names return
         * ic_zsc_ icons, and "Ascendant", the seven planets, Rahu and Ketu return ic_retrograde_
         * icons. For example, "Moon" gives ic_retrograde_moon, but "moon" falls through.
         */
        fun getImageForBirthChartInterpretation(nak: String?): Int {
            when (nak) {
                "Aquarius" -> {
                    return R.drawable.ic_zsc_aquarius
                }
                "Pisces" -> {
                    return R.drawable.ic_zsc_pisces
                }
                "Taurus" -> {
                    return R.drawable.ic_zsc_taurus
                }
                "Scorpio" -> {
                    return R.drawable.ic_zsc_scorpio
                }
                "Capricorn" -> {
                    return R.drawable.ic_zsc_capricorn
                }
                "Sagittarius" -> {
                    return R.drawable.ic_zsc_sagittarius
                }
                "Leo" -> {
                    return R.drawable.ic_zsc_leo
                }
                "Libra" -> {
                    return R.drawable.ic_zsc_libra
                }
                "Virgo" -> {
                    return R.drawable.ic_zsc_virgo
                }
                "Aries" -> {
                    return R.drawable.ic_zsc_aries
                }
                "Cancer" -> {
                    return R.drawable.ic_zsc_cancer
                }
                "Ascendant" -> {
                    return R.drawable.ic_retrograde_asc
                }
                "Gemini" -> {
                    return R.drawable.ic_zsc_gemini
                }
                "Sun" -> {
                    return R.drawable.ic_retrograde_sun
                }
                "Moon" -> {
                    return R.drawable.ic_retrograde_moon
                }
                "Mercury" -> {
                    return R.drawable.ic_retrograde_mercury
                }
                "Jupiter" -> {
                    return R.drawable.ic_retrograde_jupiter
                }
                "Venus" -> {
                    return R.drawable.ic_retrograde_venus
                }
                "Mars" -> {
                    return R.drawable.ic_retrograde_mars
                }
                "Saturn" -> {
                    return R.drawable.ic_retrograde_saturn
                }
                "Rahu" -> {
                    return R.drawable.ic_retrograde_rahu
                }
                "Ketu" -> {
                    return R.drawable.ic_retrograde_ketu
                }
            }
            // A null argument or any name not listed above gives 0.
            return 0
        }
    }
}
