/*
 * Fetches a KP astrology table of planets with their star lord and sub lord for one profile and
 * shows it as rows. onCreateView inflates the screen, takes the profile from the arguments or from
 * the stored master profile, adjusts the layout for canvas embedding, and calls getData. Choosing
 * another profile in the dialog rewrites profileId and profileName and calls getData again.
 * getData checks the KP access flag and connectivity, then sends the profile id. On a successful
 * reply it rebuilds the container with one striped row per item and sets the column titles from
 * the header. The progress HUD shown before the request is dismissed in both callbacks.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KPAstrologyPlanetsSignificationNadiModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKPAstrologyPlanetSignification_NakshtraNadi : BaseFragment() {
    /**
     * Assigned in onCreateView and read by getData and its callbacks, so getData must only run
     * after onCreateView has inflated the screen.
     */
    lateinit var inflateView: View
    /**
     * Set from the host activity just before the first getData call; getData inflates every row
     * layout through it, not through the inflater passed to onCreateView.
     */
    private var infalter1: LayoutInflater? = null
    /**
     * Sent as the request's ProfileId; it starts empty, is filled in onCreateView and is replaced
     * whenever a profile is picked in the dialog.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_planet_signification_nadi, container, false)
        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.getLanguagePrefs().str_change
        val bundle = arguments
        mBaseActivity!!.setupNavigationBar(bundle?.getString("title").toString(), "", true, inflateView)
        // A missing argument falls back to the stored master profile, so there is always an id to
        // request; the name below follows the same rule.
        profileId = bundle?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = bundle?.getString("ProfileName") ?: prefs.getMasterProfileName()

        // The selector's visibility only changes when the IsFromCanvas key is present; without the
        // key, the visibility set in the layout stays.
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {
            // In canvas mode the screen gets a transparent background and the selector is hidden,
            // so the profile shown cannot be changed from here.
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
            }
        }

        infalter1 = LayoutInflater.from(activity)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // A pick updates the id, the name and the shown name before refetching, so the new request
        // carries the newly chosen id.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                })
        }

        getData()

        return inflateView
    }

    fun getData() {
        // Without KP access no request is made and the user is sent to purchase instead; with
        // access but no connection, only the localized connection notice is passed on.
        if(Pricing.getKP_Astrology()){
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)

                val hashMap = HashMap<String?, String?>()
                hashMap["ProfileId"] = profileId


                val hitApi = GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetSignificationNadi(hashMap)
                // The callbacks run after the request completes, so they read inflateView and
                // infalter1 as they are at that moment, not as they were when the request was
                // queued.
                hitApi.enqueue(object : Callback<BaseModel<KPAstrologyPlanetsSignificationNadiModel?>?> {
                    override fun onResponse(call: Call<BaseModel<KPAstrologyPlanetsSignificationNadiModel?>?>, response: Response<BaseModel<KPAstrologyPlanetsSignificationNadiModel?>?>) {
                        try {
                            // The HUD is dismissed first so that it closes even when the parsing
                            // below throws and control lands in the catch.
                            ProgressHUD.dismissHUD()

                            if (response.isSuccessful) {
                                val response = response.body()
                                // The flag is compared ignoring case, so "Y" and "y" both count as
                                // success; a null body or any other flag leaves the current rows
                                // untouched.
                                if (response != null && response.successFlag.equals("Y", true)) {
                                    val details = response.details
                                    if (details != null) {
                                        val container = inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                        // Clearing first makes a refetch after a profile change
                                        // replace the old rows instead of adding to them.
                                        container.removeAllViews()

                                        // These variables first hold the screen-level column
                                        // titles; the loop below reuses them for each row's own
                                        // cells.
                                        var tvTitle1: AppCompatTextView = inflateView.findViewById(R.id.tvTitle1)
                                        var tvTitle2: AppCompatTextView = inflateView.findViewById(R.id.tvTitle2)
                                        var tvTitle3: AppCompatTextView = inflateView.findViewById(R.id.tvTitle3)

                                        // All three titles are set only when the header has at
                                        // least three entries; with a two-entry header, none of
                                        // the titles change.
                                        if (details.header != null && details.header.size >= 3) {
                                            tvTitle1.text = details.header[0]
                                            tvTitle2.text = details.header[1]
                                            tvTitle3.text = details.header[2]
                                        }

                                        for (i in details.items.indices) {
                                            val item: KPAstrologyPlanetsSignificationNadiModel.Item = details.items[i]
                                            val item_kp_nadi_nakshatra = infalter1!!.inflate(R.layout.item_kp_nadi_nakshatra, null)
                                            val rl = item_kp_nadi_nakshatra.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                                            // Even indexes get the tinted background and odd
                                            // indexes stay transparent, so rows 0, 2 and 4 are
                                            // shaded while rows 1 and 3 are not.
                                            if (i % 2 == 0) {
                                                rl.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                rl.setBackgroundColor(Color.TRANSPARENT)
                                            }

                                            tvTitle1 = item_kp_nadi_nakshatra.findViewById(R.id.tvTitle1)
                                            tvTitle2 = item_kp_nadi_nakshatra.findViewById(R.id.tvTitle2)
                                            tvTitle3 = item_kp_nadi_nakshatra.findViewById(R.id.tvTitle3)

                                            tvTitle1.text = item.planet
                                            tvTitle2.text = item.starLord
                                            tvTitle3.text = item.subLord

                                            container.addView(item_kp_nadi_nakshatra)
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // A network or conversion failure only closes the HUD and passes the error on;
                    // the rows already shown stay as they are.
                    override fun onFailure(call: Call<BaseModel<KPAstrologyPlanetsSignificationNadiModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
            }
        } else {
            activity!!.gotoPurchaseActivity("1262", true, true)
        }

    }
}
