/*
 * Shows a two-part table of planets and their signification levels for one chosen profile, loaded
 * from the server. onCreateView resolves which profile to show from the fragment arguments or the
 * master profile in prefs, sets up the profile picker, and then calls getData. getData checks
 * access and connectivity, posts the profile id, and on a successful reply rebuilds the table from
 * scratch. The fixed left column holds planet names, and the right area holds one horizontal row
 * of detail cells per planet. A header row is built from the first item. profileId, profileName
 * and inflateView are shared between view setup, the picker callback and the response callback.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KPAstrologyPlanetsSignificationByLevelModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gotoPurchaseActivity

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * getData reads inflateView and profileId, so it only works after onCreateView has assigned both;
 * onCreateView makes the first call itself.
 */
class FragmentKPAstrologyPlanetSignificationByLevel : BaseFragment() {

    /**
     * Root view of the inflated layout; the response callback finds both table containers through
     * it, so it must stay assigned while a request is in flight.
     */
    lateinit var inflateView: View
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Starts empty and is filled in onCreateView; getData sends it as the ProfileId request field,
     * and a profile picked in the dialog replaces it.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView =
            inflater.inflate(R.layout.activity_kp_astrology_planets_signification_by_level, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        // Copies the Fragment's arguments once; they may be null, so every read below goes through
        // a safe call or a null check.
        val arguments = arguments
        mBaseActivity!!.setupNavigationBar(
            arguments?.getString("title").toString(),
            "", true, inflateView
        )
        // The Elvis fallback means a fragment opened without arguments, or without these keys,
        // shows the master profile stored in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        // Picker visibility is only changed when the IsFromCanvas key is present; otherwise the
        // layout's own default stands. A true value also makes the background transparent and
        // hides the picker, so the profile cannot be changed from this screen.
        if (arguments != null && arguments.containsKey("IsFromCanvas")) {
            if (arguments.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(
                    Color.TRANSPARENT
                )
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.GONE
            } else
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
        }

        layoutInflater = LayoutInflater.from(activity)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Choosing a profile updates both fields and the name label, then reloads; getData clears
        // the old rows before adding new ones, so switching profiles replaces the table instead of
        // appending to it.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                }
            )
        }

        // Initial load for the resolved profile; the reply arrives asynchronously, after this
        // method has already returned the view.
        getData()
        return inflateView
    }


    /**
     * Loads and renders the table in three gated steps. Without the KP access from Pricing it
     * opens the purchase screen. When offline it shows a message. Otherwise it shows the progress
     * HUD and enqueues the request; both callbacks dismiss the HUD, and in those two cases no
     * request is made.
     */
    fun getData() {
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)
                // The request body carries a single entry, the current profileId.
                val connectionRequest: MutableMap<String, String> = HashMap()
                connectionRequest["ProfileId"] = profileId
                GetRetrofit.getServiceWithoutLocation()
                    .callKPAstrologyPlanetsSignificationByLevels(connectionRequest)
                    .enqueue(object :
                        Callback<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>> {
                        // On a network failure the HUD is closed and the error is logged; the
                        // table keeps whatever it showed before.
                        override fun onFailure(
                            call: Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>>,
                            t: Throwable,
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }

                        override fun onResponse(
                            call: Call<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>>,
                            response: Response<BaseModel<KPAstrologyPlanetsSignificationByLevelModel>>,
                        ) {
                            // The whole handler is wrapped so that any exception while reading the
                            // reply or building views is logged instead of crashing. The HUD is
                            // dismissed first, so it closes even if building the table throws.
                            try {
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val result = response.body()
                                    // Only a non-null body whose successFlag equals "Y", in any
                                    // case, is rendered. A non-2xx response, a null body or any
                                    // other flag leaves the table unchanged, with nothing shown to
                                    // the user.
                                    if (result != null && result.successFlag.equals("Y", ignoreCase = true)) {

                                        val data = result.details
                                        // Null details skip rendering entirely, including the
                                        // clearing step, so the previous rows stay visible.
                                        data?.let { detailData ->
                                            val verticalScrollArea = inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                            val horizontalScrollArea = inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                                            // Both containers are cleared together, so that child
                                            // i of the left column keeps lining up with child i of
                                            // the right area.
                                            verticalScrollArea.removeAllViews()
                                            horizontalScrollArea.removeAllViews()
                                            
                                            // Each item adds one planet cell on the left and one
                                            // horizontal row on the right. Every cell is 150 px
                                            // tall so the two sides stay level. An empty items
                                            // list leaves both containers empty, with no header.
                                            for (i in 0 until detailData.items.size) {
                                                val rowItem = detailData.items[i]
                                                
                                                // Add header row if this is the first item
                                                if (i == 0) {
                                                    // The header is built only on the first pass, from
                                                    // the first item. Its column titles come from that
                                                    // item's detail keys, and later items' keys are
                                                    // never read.
                                                    val headerPlanetView = AppCompatTextView(requireActivity())
                                                    headerPlanetView.typeface = NativeUtils.helvaticaMedium()
                                                    headerPlanetView.textSize = 15f
                                                    headerPlanetView.setPadding(24, 24, 24, 24)
                                                    // header[0] becomes the title of the planet column;
                                                    // a null or empty header list leaves this cell
                                                    // without text.
                                                    detailData.header?.let { header ->
                                                        if (header.size > 0) {
                                                            headerPlanetView.text = header[0]
                                                        }
                                                    }
                                                    // Full width and the same 150 px height as the data
                                                    // rows, so the header lines up with the first header
                                                    // row on the right.
                                                    val planetHeaderLayoutParams = LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                        150
                                                    )
                                                    planetHeaderLayoutParams.setMargins(0, 0, 4, 0)
                                                    headerPlanetView.layoutParams = planetHeaderLayoutParams
                                                    headerPlanetView.setTextColor(getAttributeColor(activity!!, R.attr.appThemeTextColor))
                                                    headerPlanetView.setBackgroundColor(Color.TRANSPARENT)
                                                    verticalScrollArea.addView(headerPlanetView)
                                                    
                                                    // Create header horizontal layout
                                                    val headerHorizontalLayout = LinearLayoutCompat(requireActivity())
                                                    headerHorizontalLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                    )
                                                    headerHorizontalLayout.orientation = LinearLayoutCompat.HORIZONTAL
                                                    
                                                    for (j in 0 until rowItem.details.size) {
                                                        val details = rowItem.details[j]
                                                        val keyHeaderView = AppCompatTextView(requireActivity())
                                                        keyHeaderView.typeface = NativeUtils.helvaticaMedium()
                                                        keyHeaderView.textSize = 15f
                                                        keyHeaderView.setPadding(24, 24, 24, 24)
                                                        keyHeaderView.text = details.key
                                                        // Sizes in LayoutParams are pixels. Header cells and
                                                        // data cells share the same 260 by 150 size and 4 px
                                                        // right margin, so each title sits exactly above its
                                                        // column.
                                                        val keyHeaderLayoutParams = LinearLayoutCompat.LayoutParams(
                                                            260,
                                                            150
                                                        )
                                                        keyHeaderLayoutParams.setMargins(0, 0, 4, 0)
                                                        keyHeaderView.layoutParams = keyHeaderLayoutParams
                                                        keyHeaderView.setTextColor(getAttributeColor(activity!!, R.attr.appThemeTextColor))
                                                        keyHeaderView.setBackgroundColor(Color.TRANSPARENT)
                                                        headerHorizontalLayout.addView(keyHeaderView)
                                                    }
                                                    horizontalScrollArea.addView(headerHorizontalLayout)
                                                }
                                                
                                                // Add vertical item
                                                val planetTextView = AppCompatTextView(requireActivity())
                                                // Data cells use 13sp text against 15sp in the
                                                // header, with the same 24 px padding on every side.
                                                planetTextView.typeface = NativeUtils.helvaticaMedium()
                                                planetTextView.textSize = 13f
                                                planetTextView.setPadding(24, 24, 24, 24)
                                                // The planet name goes on the left side; the detail
                                                // values for the same item go into the matching row
                                                // on the right.
                                                planetTextView.text = rowItem.planet
                                                val verticalLayoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                    150
                                                )
                                                planetTextView.layoutParams = verticalLayoutParams
                                                planetTextView.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor))
                                                // Rows are striped by index. Even rows (i = 0, 2, 4)
                                                // get appBackgroundColor_10 and odd rows are
                                                // transparent, so the first data row is shaded. The
                                                // detail cells below use the same rule, so each
                                                // stripe runs across both sides.
                                                if (i % 2 == 0) {
                                                    planetTextView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_10))
                                                } else {
                                                    planetTextView.setBackgroundColor(Color.TRANSPARENT)
                                                }
                                                verticalScrollArea.addView(planetTextView)
                                                
                                                // Create horizontal layout for this item
                                                val horizontalLayout = LinearLayoutCompat(requireActivity())
                                                horizontalLayout.layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                )
                                                horizontalLayout.orientation = LinearLayoutCompat.HORIZONTAL
                                                
                                                for (j in 0 until rowItem.details.size) {
                                                    val details = rowItem.details[j]
                                                    val detailTextView = AppCompatTextView(requireActivity())
                                                    detailTextView.typeface = NativeUtils.helvaticaMedium()
                                                    detailTextView.textSize = 13f
                                                    detailTextView.setPadding(24, 24, 24, 24)
                                                    // Each cell shows the detail's items text, while its
                                                    // key appears only in the header.
                                                    detailTextView.text = details.items
                                                    val detailLayoutParams = LinearLayoutCompat.LayoutParams(
                                                        260,
                                                        150
                                                    )
                                                    detailLayoutParams.setMargins(0, 0, 4, 0)
                                                    detailTextView.layoutParams = detailLayoutParams
                                                    detailTextView.setTextColor(getAttributeColor(activity!!, R.attr.appDarkTextColor))
                                                    if (i % 2 == 0) {
                                                        detailTextView.setBackgroundColor(getAttributeColor(activity!!, R.attr.appBackgroundColor_10))
                                                    } else {
                                                        detailTextView.setBackgroundColor(Color.TRANSPARENT)
                                                    }
                                                    horizontalLayout.addView(detailTextView)
                                                }
                                                // Each row is appended in the same order as its
                                                // planet cell, keeping index i aligned between the
                                                // two containers.
                                                horizontalScrollArea.addView(horizontalLayout)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                // When offline, only this message is shown; no request is sent and the table is
                // left as it was.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } else {
            // Without access the user is sent to the purchase screen and no data is requested.
            activity!!.gotoPurchaseActivity("1262", true, true)
        }
    }
}
