/*
 * Shows a Kalachakra table and a separate hours table for one profile, with the table computed for
 * Moon, Sun or Ascendant. onCreateView builds the screen. It wires a popup menu and a radio group
 * that both set the shared fields planet and showplanet and then call getData, and a profile
 * picker that replaces profileId before refetching. getData and getHoursData post ProfileId and
 * Planet through PostRetrofit, then inflate one row per returned item into layout_items or
 * layout_hour_items with alternating backgrounds. The first fetches run only when
 * Pricing.getKalachakra() is true; otherwise a purchase popup activity is started instead.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KalaChakraHourModel
import gman.vedicastro.models.KalaChakraModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.setNakshatraClick

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment whose fields carry the current selection between the view listeners and the two network
 * callbacks, so a selection must be written to the fields before getData reads them.
 */
class FragmentKalachakra : BaseFragment() {

    /**
     * Root view kept after onCreateView so the profile-select callback can look up views again
     * later.
     */
    lateinit var inflateView: View
    /**
     * Empty until onCreateView fills it from arguments or the master profile; replaced when
     * another profile is picked.
     */
    var profileId = ""
    var profileName = ""
    lateinit var bt: AppCompatTextView
    lateinit var layout_items: LinearLayoutCompat
    lateinit var layout_hour_items: LinearLayoutCompat
    /**
     * Stays null until bt is tapped; each tap replaces it with a new popup anchored to the button.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht? = null
    /**
     * Exact value sent as the "Planet" request field, one of "Moon", "Sun" or "Ascendant"; the
     * default matches the Moon highlight applied in onCreateView.
     */
    private var planet = "Moon"

    lateinit var tv_title_1: AppCompatTextView
    lateinit var tv_title_2: AppCompatTextView
    /**
     * Localized label copied onto bt by getData, kept separate from planet, which must stay the
     * untranslated request value.
     */
    private var showplanet = ""

    private var isOpenedFromPush = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_kalachakra, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        // Set here because getString needs the fragment attached, so it cannot be a field
        // initializer.
        showplanet = getString(R.string.str_planet_moon)

        // mBaseActivity is force-unwrapped, so the fragment must be attached to its base activity
        // before this runs.
        mBaseActivity!!.setupNavigationBar(
            title = prefs.getLanguagePrefs().str_add_on_title_kalachakra, shareLink = "kalachakra",
            isTAB = true, inflateView = inflateView
        )
        // The view events are logged only for entitled users, the same check that gates the
        // fetches below.
        if (Pricing.getKalachakra()) {
            NativeUtils.eventnew("kalachakra", Pricing.getKalachakra(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "kalachakra_view")
        }

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_planets).text =
            prefs.getLanguagePrefs().str_planets
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatras).text =
            prefs.getLanguagePrefs().str_nakshatras
        // A missing arguments bundle or a missing key both fall back to the master profile, so
        // profileId is never null.
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()

        // The popup content is inflated once, and every popup instance created from bt reuses this
        // same view and its three listeners.
        val layout_popup = View.inflate(getmActivity(), R.layout.kalachakra_planets_popup, null)
        val moon: AppCompatTextView = layout_popup.findViewById(R.id.moon)
        val sun: AppCompatTextView = layout_popup.findViewById(R.id.sun)
        val ascendant: AppCompatTextView = layout_popup.findViewById(R.id.ascendant)

        ascendant.text = prefs.getLanguagePrefs().str_planet_ascendant
        moon.text = prefs.getLanguagePrefs().str_planet_moon
        sun.text = prefs.getLanguagePrefs().str_planet_sun
        // Tapping the already selected entry does nothing: no refetch, and the popup is not
        // dismissed. my_popup is set by then because these views are only reachable through a
        // shown popup.
        moon.setOnClickListener {
            if (planet != "Moon") {
                planet = "Moon"
                showplanet = getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup!!.dismiss()
                getData()
            }
        }

        // Same pattern as Moon: update both fields, move the highlight, close the popup, refetch.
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

        // Same pattern for Ascendant, whose request value is the literal "Ascendant".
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

        // Initial highlight mirrors the default planet value "Moon".
        moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

        bt = inflateView.findViewById(R.id.bt)
        layout_items = inflateView.findViewById(R.id.layout_items)
        layout_hour_items = inflateView.findViewById(R.id.layout_hour_items)

        //intialize hour view
        tv_title_1 = inflateView.findViewById(R.id.tv_title_1)
        tv_title_2 = inflateView.findViewById(R.id.tv_title_2)

        val radioGroup =
            inflateView.findViewById<RadioGroup>(R.id.radioGroup)
        // A fresh popup is built on every tap, with the tapped view as its anchor, and shows the
        // shared layout_popup.
        bt.setOnClickListener {
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup!!.setContentView(layout_popup)

            my_popup!!.showAt()
        }

        // Radio changes set the request planet, showplanet and the popup highlight, then refetch.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // These branches have no current-planet check. Choices made through the popup do
                // not update the radio group's checked state, so the two controls can show
                // different selections.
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

                R.id.radio_asc -> {
                    planet = "Ascendant"
                    showplanet = getString(R.string.str_planet_ascendant)
                    moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                    sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                    ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                    getData()
                }
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // The dialog is anchored on the change label; choosing a profile refetches only the main
        // table.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // getHoursData is not called here; the hours table is loaded only from
                        // onCreateView.
                        profileId = item.getProfileId()
                        profileName = item.getProfileName()
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                })

        }

        // Without the Kalachakra entitlement neither table is requested and the purchase screen is
        // opened.
        if (Pricing.getKalachakra()) {
            getData()
            getHoursData()
        } else {
            // The product id and the IsFromPush flag travel as extras for NewInAppPopUp to read.
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("productId", "1242")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }

        return inflateView

    }



    /**
     * Reloads the main table for the current profileId and planet; called on creation, on every
     * planet change and on profile change.
     */
    fun getData() {
        try {
            // When offline, only a toast is shown; the previous rows and button label stay as they
            // were.
            if (NativeUtils.isDeveiceConnected()) {
                // The label is updated before the request, so it shows the new choice even if the
                // call fails.
                bt.text = showplanet
                // Old rows are cleared first, so a failed or unsuccessful response leaves the
                // table empty rather than stale.
                layout_items.removeAllViews()
                ProgressHUD.show(getmActivity())
                val requestParams = HashMap<String, String>()
                requestParams["ProfileId"] = profileId
                requestParams["Planet"] = planet

                // The request map is passed through fieldsWithPrimaryLocation before being sent;
                // Retrofit runs the call asynchronously and delivers the result to the callback
                // below.
                val responseCall = PostRetrofit.getService().callKalaChakra(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        requestParams
                    )
                )
                responseCall.enqueue(object : Callback<BaseModel<KalaChakraModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KalaChakraModel>>,
                        response: Response<BaseModel<KalaChakraModel>>
                    ) {
                        // Dismissed before parsing so the HUD goes away even when parsing throws.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                // A null body or a flag other than "Y" adds no rows, silently.
                                response.body()?.let { baseResponse ->
                                    if (baseResponse.getSuccessFlag() == "Y") {
                                        // getDetails() is force-unwrapped; a null details object
                                        // throws, and the catch below logs it.
                                        for (i in 0 until baseResponse.getDetails()!!.getItems().size) {
                                            val rowView = View.inflate(
                                                getmActivity(),
                                                R.layout.item_kala_and_shoola_chakras, null
                                            )
                                            // Even indexes get the tinted background, so rows 0,
                                            // 2, 4 are shaded and rows 1, 3, 5 stay transparent.
                                            if (i % 2 == 0) {
                                                rowView.setBackgroundColor(
                                                    getmActivity().getAttributeColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else {
                                                rowView.setBackgroundColor(
                                                    Color.TRANSPARENT
                                                )
                                            }
                                            // The row number is 1-based: index 0 shows "1".
                                            val item: KalaChakraModel.ItemModel =
                                                baseResponse.getDetails()!!.getItems()[i]
                                            (rowView.findViewById(R.id.number) as AppCompatTextView).text =
                                                (i + 1).toString()

                                            val tvPlanets =
                                                rowView.findViewById<AppCompatTextView>(R.id.planets)
                                            val tvNakshatra =
                                                rowView.findViewById<AppCompatTextView>(R.id.nakshatra)
                                            // The extension fills the nakshatra text and attaches
                                            // its click handling using the item's nakshatra id.
                                            mBaseActivity!!.setNakshatraClick(
                                                tvNakshatra, item.getNakshatraId(),
                                                item.getNakshatra(), ""
                                            )

                                            // Joins with ", " and no trailing separator:
                                            // ["Sun","Mars"] gives "Sun, Mars", one planet gives
                                            // just its name, an empty list gives empty text.
                                            var plannets = StringBuilder()
                                            item.getPlanets().forEachIndexed { index, s ->
                                                plannets.append(s)
                                                if (index != item.getPlanets().size - 1) {
                                                    plannets.append(", ")
                                                }
                                            }
                                            tvPlanets.text = plannets.toString()
                                            // Rows are appended in response order, so the table
                                            // follows the server's item order.
                                            layout_items.addView(rowView)
                                        }
                                    }
                                }
                            }

                        } catch (e: Exception) {
                            // Errors during row building are logged, and rows added before the
                            // failure remain visible.
                            L.error(e)
                        }
                    }

                    // On transport failure the HUD is closed and the already cleared table stays
                    // empty.
                    override fun onFailure(call: Call<BaseModel<KalaChakraModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // Toast asking the user to check the connection; no request is made.
                L.t(R.string.str_make_sure_device)

            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Loads the hours table; uses activity rather than getmActivity, and activity!! below throws
     * if the fragment is detached, which the catch logs.
     */
    private fun getHoursData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Cleared before the request, so an unsuccessful reply leaves the table empty.
                layout_hour_items.removeAllViews()
                ProgressHUD.show(activity)
                val requestParams = HashMap<String, String>()
                requestParams["ProfileId"] = profileId
                // Only onCreateView calls this, before any listener can run, so planet still holds
                // its initial value.
                requestParams["Planet"] = planet

                val responseCall = PostRetrofit.getService().callKalaChakraHours(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        requestParams
                    )
                )
                responseCall.enqueue(object : Callback<BaseModel<KalaChakraHourModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KalaChakraHourModel>>,
                        response: Response<BaseModel<KalaChakraHourModel>>
                    ) {
                        // Closed before parsing, matching getData, so a parsing error cannot leave
                        // the HUD up.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let { baseResponse ->
                                    if (baseResponse.getSuccessFlag() == "Y") {
                                        // Same alternating background rule as the main table: even
                                        // indexes tinted.
                                        for (i in 0 until baseResponse.getDetails()!!.getItems().size) {
                                            val rowView = View.inflate(
                                                activity,
                                                R.layout.item_kalachakra_hours, null
                                            )
                                            if (i % 2 == 0) {
                                                rowView.setBackgroundColor(
                                                    activity!!.getAttributeColor(
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else {
                                                rowView.setBackgroundColor(
                                                    Color.TRANSPARENT
                                                )
                                            }

                                         // Each hour row shows the item's planet-sign text and its
                                         // display time.
                                         val   item = baseResponse.getDetails()!!.getItems()[i]
                                            (rowView.findViewById(R.id.planetSigns) as AppCompatTextView).text =
                                                item.getPlanetSigns()

                                            (rowView.findViewById(R.id.timeDisplay) as AppCompatTextView).text =
                                                item.getDisplayTimeText()

                                            layout_hour_items.addView(rowView)
                                        }

                                        // When header items are present, the first two entries
                                        // become the two column titles.
                                        if (baseResponse.getDetails()!!.getHeaderItems().size > 0) {
                                            tv_title_1.text =
                                                baseResponse.getDetails()!!.getHeaderItems().get(0)
                                            tv_title_2.text =
                                                baseResponse.getDetails()!!.getHeaderItems().get(1)
                                        }

                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On transport failure the HUD is closed and the error logged; the hours table
                    // stays empty.
                    override fun onFailure(call: Call<BaseModel<KalaChakraHourModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // Offline: toast only, no request and no view change beyond the earlier clearing
                // being skipped.
                L.t(R.string.str_make_sure_device)
            }

        } catch (e: Exception) {
            L.error(e)
        }

    }
}
