/*
 * Shows a chakra table for one profile and one reference point (Moon, Sun or Ascendant), fetched
 * from the server and rebuilt on every change. onCreateView binds the views and sets localized
 * labels, then wires three triggers: a profile picker, a popup planet list and a radio group. Each
 * trigger updates the shared fields profileId, profileName, planet and showplanet, then calls
 * getData. getData reads those fields when it is called, posts ProfileId and Planet, fills four
 * summary labels from keyed elements and adds one numbered row per returned item.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.ShoolaChakraModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileShoolaChakracra : BaseFragment() {

    lateinit var inflateView: View
    /**
     * Empty only until onCreateView fills it from the "ProfileId" argument or the master profile;
     * the profile picker replaces it later.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Sent to the server as "Planet"; only "Moon", "Sun" and "Ascendant" are ever assigned, and
     * "Moon" is the default.
     */
    private var planet = "Moon"//Ascendant | Moon | Sun
    /**
     * Localized label for planet, shown on bt by getData; onCreateView sets it to the Moon label
     * before the first load so it matches the default.
     */
    private var showplanet = ""
    private lateinit var bt: AppCompatTextView
    private lateinit var layout_items: androidx.appcompat.widget.LinearLayoutCompat
    private lateinit var tvPosSun: AppCompatTextView
    private lateinit var tvSafe: AppCompatTextView
    private lateinit var tvDangerous: AppCompatTextView
    private lateinit var tvDeath: AppCompatTextView
    private lateinit var radioGroup: RadioGroup
    /**
     * A new popup is built on each bt click; the popup's items can only be tapped once that click
     * has created it, which is why the item handlers dismiss it with !!.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment returns this view and the framework attaches
        // it.
        inflateView = inflater.inflate(R.layout.activity_shoola_chakra, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).setText(
            prefs.languagePrefs.str_change
        )
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_shoolachakra,
            "shoolachakra", true, inflateView
        )

        // The analytics events are sent only when the feature is already unlocked.
        if (Pricing.getShoolachakra()) {
            NativeUtils.eventnew("shoola_chakra", Pricing.getShoolachakra(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "shoola_chakra_view")
        }
        showplanet = getString(R.string.str_planet_moon)
        // A missing argument falls back to the stored master profile, so the screen always has a
        // profile to load.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatras)
            .setText(prefs.languagePrefs.str_nakshatras)

        tvPosSun = inflateView.findViewById(R.id.tvPosSun)
        tvSafe = inflateView.findViewById(R.id.tvSafe)
        tvDangerous = inflateView.findViewById(R.id.tvDangerous)
        tvDeath = inflateView.findViewById(R.id.tvDeath)

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planets)
            .setText(prefs.languagePrefs.str_planets)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Choosing a profile replaces the id and name, updates the header and reloads; the planet
        // choice is kept.
        inflateView.findViewById<androidx.appcompat.widget.LinearLayoutCompat>(R.id.layProfilePicker)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            getData()
                        }
                    })
            }

        layout_items = inflateView.findViewById(R.id.layout_items)
        bt = inflateView.findViewById(R.id.bt)
        radioGroup = inflateView.findViewById(R.id.radioGroup)
        // Inflated once and reused by every popup, so the highlight colors set on its three labels
        // carry over between openings.
        val contentView: View = View.inflate(context, R.layout.kalachakra_planets_popup, null)

        val moon = contentView.findViewById<View>(R.id.moon) as AppCompatTextView
        val sun = contentView.findViewById<View>(R.id.sun) as AppCompatTextView
        val ascendant = contentView.findViewById<View>(R.id.ascendant) as AppCompatTextView

        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun

        moon.setOnClickListener {
            // The guard skips the reload and dismissal when the tapped planet is already selected,
            // so the popup stays open.
            if (planet != "Moon") {
                planet = "Moon"
                showplanet = getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                // The popup is dismissed before getData so the loading indicator is not drawn
                // behind it.
                my_popup!!.dismiss()
                getData()
            }
        }
        sun.setOnClickListener {
            if (planet != "Sun") {
                planet = "Sun"
                showplanet = getString(R.string.str_planet_sun)

                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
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
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup!!.dismiss()
                getData()
            }
        }

        // Initial highlight matches the default planet "Moon".
        moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        bt.setOnClickListener { v ->
            my_popup = PopupBelowAnchorWithWrap_Ht(v)
            my_popup!!.contentView = contentView
            my_popup!!.showAt()
        }

        // The radio buttons change planet, showplanet and the popup highlight together.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Unlike the popup items, the radio branches do not check the current planet;
                // every checked change reloads.
                R.id.radio_asc -> {
                    planet = "Ascendant"
                    showplanet = getString(R.string.str_planet_ascendant)
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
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
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                    sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                    getData()
                }
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // First load, after all listeners and the default planet and profile are in place.
        getData()
        return inflateView
    }

    /**
     * Offline devices get a toast and locked accounts are sent to the purchase screen, with no
     * request in either case. Otherwise the old rows are cleared and bt relabeled before the call,
     * so stale rows never sit under a new planet label. The result is applied asynchronously in
     * the callback, and overlapping calls can each add their rows.
     */
    fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                if (Pricing.getShoolachakra()) {
                    bt.text = showplanet
                    layout_items.removeAllViews()
                    ProgressHUD.show(activity)
                    // PostRetrofit.fieldsWithPrimaryLocation adds its location fields to ProfileId
                    // and Planet before the call.
                    val map = HashMap<String, String>()
                    map["ProfileId"] = profileId
                    map["Planet"] = planet
                    PostRetrofit.getService()
                        .callShoolaChakra(PostRetrofit.fieldsWithPrimaryLocation(map))
                        .enqueue(object : Callback<BaseModel<ShoolaChakraModel>?> {
                            override fun onResponse(
                                call: Call<BaseModel<ShoolaChakraModel>?>,
                                response: Response<BaseModel<ShoolaChakraModel>?>
                            ) {
                                // Dismissed first, so the indicator closes whether or not the body
                                // parses.
                                ProgressHUD.dismissHUD()
                                try {
                                    if (response.isSuccessful) {
                                        val respoObj = response.body()
                                        // A null body or any flag other than "Y" leaves the list
                                        // empty, because it was cleared before the request.
                                        if (respoObj != null && respoObj.successFlag == "Y") {

                                            //region Load Data
                                            try {
                                                for (shoolachakra in respoObj.details.shoolaChakraElements) {
                                                    // Keys other than these four are ignored; if a key
                                                    // repeats, the later element's text wins.
                                                    when (shoolachakra.key) {
                                                        "SUN_POSITION" -> {
                                                            tvPosSun.text = shoolachakra.text
                                                        }
                                                        "WHITE_CIRCLE" -> {
                                                            tvSafe.text = shoolachakra.text
                                                        }
                                                        "BLANK_CIRCLE" -> {
                                                            tvDangerous.text = shoolachakra.text

                                                        }
                                                        "TRIANGLE" -> {
                                                            tvDeath.text = shoolachakra.text

                                                        }
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                            //endregion

                                            //region Load list rows
                                            val max = respoObj.details.items.size
                                            for (i in 0 until max) {
                                                val item: View =
                                                    View.inflate(
                                                        activity,
                                                        R.layout.item_kala_and_shoola_chakras,
                                                        null
                                                    )

                                                // Stripes alternate by index: indexes 0, 2, 4 (shown
                                                // as rows 1, 3, 5) get the tinted background, and
                                                // odd indexes stay transparent.
                                                if (i % 2 == 0) {
                                                    item.setBackgroundColor(
                                                        getAttributeColor(
                                                            activity!!,
                                                            R.attr.appBackgroundColor_10
                                                        )
                                                    )
                                                } else {
                                                    item.setBackgroundColor(Color.TRANSPARENT)
                                                }

                                                val info = respoObj.details.items[i]
                                                val number = item.findViewById<AppCompatTextView>(R.id.number)
                                                val nakshatra = item.findViewById<AppCompatTextView>(R.id.nakshatra)
                                                val planets = item.findViewById<AppCompatTextView>(R.id.planets)
                                                // Numbering is 1-based, so index 0 shows "1".
                                                number.text = (i + 1).toString()

                                                // The nakshatra text becomes clickable and carries
                                                // its id; the last argument is passed empty.
                                                mBaseActivity!!.setNakshatraClick(
                                                    nakshatra,
                                                    info.nakshatraId,
                                                    info.nakshatra,""
                                                )

                                                val planetListSB = StringBuilder()
                                                // Here planet is the list entry and shadows the
                                                // field of the same name, so the selected reference
                                                // planet is not changed. The entries are joined with
                                                // ", " and no trailing comma: ["Sun", "Mars"] gives
                                                // "Sun, Mars", and an empty list gives empty text.
                                                for ((index, planet) in info.planets.withIndex()) {
                                                    planetListSB.append(planet)
                                                    if (index != info.planets.size - 1) {
                                                        planetListSB.append(", ")
                                                    }
                                                }
                                                planets.text = planetListSB.toString()
                                                layout_items.addView(item)
                                            }
                                            //endregion
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.error(e)
                                }
                            }

                            override fun onFailure(
                                call: Call<BaseModel<ShoolaChakraModel>?>,
                                t: Throwable
                            ) {
                                // On a network failure the HUD is closed and the error logged; the
                                // cleared list stays empty.
                                ProgressHUD.dismissHUD()
                                L.error(t)

                            }
                        })
                } else {
                    mBaseActivity!!.gotoPurchaseActivity("1268")
                }
            } else {
                // Offline: only a toast is shown, and the existing rows and labels are left
                // untouched.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }


}
