/*
 * Shows a table of KP ruling planets for one profile, fetched from the server and rebuilt whenever
 * the profile changes. onCreateView inflates the layout and takes the profile from the fragment
 * arguments, falling back to the master profile in prefs. It applies canvas-mode styling and wires
 * the profile picker, whose callback updates profileId, profileName and the name label and then
 * calls getData. getData checks the KP purchase and connectivity, posts the ProfileId, and on a
 * "Y" response replaces the container's rows with one striped row per item. infalter1 and
 * inflateView must be set in onCreateView before the first getData, because the response handler
 * uses both.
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
import gman.vedicastro.models.KPAstrologyRulingPlanetModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKpAstrologyRulingPlanet : BaseFragment() {

    /**
     * Kept as a field so the asynchronous response handler can still find the container after
     * onCreateView has returned.
     */
    lateinit var inflateView: View

    /**
     * Assigned in onCreateView before the first getData call; each result row is inflated with it
     * when a response arrives.
     */
    private lateinit var infalter1: LayoutInflater
    /**
     * Sent as ProfileId on every request; the picker callback overwrites it, so later loads use
     * the latest choice.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_ruling_planet, container, false)
        val actionBarView = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        gone(actionBarView)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        val bundle = arguments
        // The title comes from the "title" argument; with no bundle or key, Kotlin's toString on
        // null passes the text "null".
        mBaseActivity!!.setupNavigationBar(
            bundle?.getString("title").toString(),
            "",
            true,
            inflateView
        )
        // An argument value wins; a missing bundle or key falls back to the master profile stored
        // in prefs.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        // Picker visibility changes only when the IsFromCanvas key is present; otherwise the
        // layout's default visibility stays.
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {
            // In canvas mode the background is cleared and the picker hidden, so the table shows
            // embedded in its host.
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.GONE
            }else{
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.VISIBLE
            }
        }
        infalter1 = LayoutInflater.from(activity)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // A choice here updates the stored id, the shown name and the table together, so the rows
        // always match the label.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                            profileName
                        getData()
                    }
                }
            )
        }
        // The first load uses the profile resolved above.
        getData()
        return inflateView
    }

    fun getData() {
        // Without the KP entitlement this opens the purchase screen and sends no request.
        if (!Pricing.getKP_Astrology()) {
            activity!!.gotoPurchaseActivity("1262", true, true)
            return
        }
        // When offline only a message is shown; the spinner is never started, so there is nothing
        // to dismiss.
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }

        // Dismissed in both onResponse and onFailure, so every request that starts also clears the
        // spinner.
        ProgressHUD.show(activity)

        val params: MutableMap<String, String> = HashMap()
        params["ProfileId"] = profileId

        GetRetrofit.getServiceWithoutLocation()
            .callKPAstrologyRulingPlanet(params).enqueue(object :
                Callback<BaseModel<KPAstrologyRulingPlanetModel>> {

                override fun onResponse(
                    call: Call<BaseModel<KPAstrologyRulingPlanetModel>>,
                    response: Response<BaseModel<KPAstrologyRulingPlanetModel>>
                ) {
                    try {
                        // Dismissing first removes the spinner even if building the rows below
                        // throws.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val body = response.body()
                            // Rows are rebuilt only when the body's successFlag equals "Y",
                            // ignoring case. An error code, null body or other flag leaves the
                            // previous rows in place.
                            if (body != null && "Y".equals(body.successFlag, ignoreCase = true)) {
                                val details = body.details
                                if (details != null) {

                                    val llHolderView =
                                        inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                    // Clearing first makes a profile change replace the rows
                                    // instead of appending to them.
                                    llHolderView.removeAllViews()

                                    for (i in 0 until details.items.size) {
                                        val item = details.items[i]

                                        val view = infalter1.inflate(R.layout.item_kp_ruling_planet, null)
                                        // Rows are striped by index. Rows 0 and 2 get the themed
                                        // tint, while rows 1 and 3 stay transparent.
                                        view.findViewById<LinearLayoutCompat>(R.id.layout_parent).setBackgroundColor(
                                            if (i % 2 == 0) getAttributeStyleColor(R.attr.appBackgroundColor_10)
                                            else Color.TRANSPARENT
                                        )
                                        val text1: AppCompatTextView = view.findViewById(R.id.tvTitle1)
                                        val text2: AppCompatTextView = view.findViewById(R.id.tvTitle2)
                                        text1.text= item.key
                                        text2.text= item.items

                                        llHolderView.addView(view)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // An exception stops the loop; rows already added stay visible.
                        L.error(e)
                    }
                }

                override fun onFailure(
                    call: Call<BaseModel<KPAstrologyRulingPlanetModel>>,
                    t: Throwable
                ) {
                    // On network failure the spinner is removed and the table keeps whatever it
                    // showed before.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
    }
}
