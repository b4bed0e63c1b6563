/*
 * Shows a KP four-step significator table for one profile. onCreateView takes the profile from the
 * fragment arguments or from the stored master profile, sets up the header bar and the profile
 * picker, then calls getData. Choosing another profile in ProfileSelectDialog overwrites profileId
 * and profileName and calls getData again. getData checks the KP purchase flag and connectivity,
 * then posts the profile id to the server. The response callback rebuilds the container as one
 * card for each outer list in details.items, with one key/value row for each inner entry.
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
import gman.vedicastro.models.KPAstrologyFourStepSignificatorModel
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
import java.util.HashMap

class FragmentKPAstrologyFourStepSignification : BaseFragment() {
    lateinit var inflateView: View
    var profileId: String = ""
    var profileName: String = ""
    /**
     * Created in onCreateView before the first getData call, which dereferences it with !!. It is
     * used to inflate every card and row.
     */
    private var infalter1: LayoutInflater? = null
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_kp_astrology_four_step_significator, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs!!.languagePrefs.str_change

        val bundle = arguments
        // The title comes from the "title" argument and is passed straight through to the base
        // activity's navigation bar.
        mBaseActivity!!.setupNavigationBar(bundle?.getString("title").toString(), "", true, inflateView)
        // An explicit ProfileId argument wins. When there are no arguments or no such key, the
        // stored master profile is shown. The same rule applies to the name on the next line.
        profileId = bundle?.getString("ProfileId") ?: prefs!!.masterProfileId

        profileName = bundle?.getString("ProfileName") ?: prefs!!.masterProfileName

        // The picker's visibility is only changed when IsFromCanvas is present. If the key is
        // absent, the layout's own visibility and background stay as they are.
        if (bundle != null) {
            if (bundle.containsKey("IsFromCanvas")) {
                if (bundle.getBoolean("IsFromCanvas", false)) {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
                }
            }

        }
        // This must run before the getData call below; otherwise the row inflation in the callback
        // would hit a null inflater.
        infalter1 = LayoutInflater.from(activity!!)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Selecting a profile updates both fields and the visible name first, so the following
        // getData sends the newly chosen profileId.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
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

    /**
     * Called once from onCreateView and again after each profile selection. Each call starts an
     * independent request, and whichever response arrives rebuilds the container.
     */
    fun getData() {
        // When Pricing.getKP_Astrology() returns false, no request is made. The purchase screen is
        // opened with code "1262" and finish = true instead.
        if (Pricing.getKP_Astrology()) {
            // When offline, only the str_make_sure_device message is shown through L.t, and the
            // existing rows stay on screen.
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)
                val maps = HashMap<String, String>()
                maps["ProfileId"] = profileId
                // The only request parameter is ProfileId. The call is asynchronous, so the views
                // are filled later in onResponse.
                GetRetrofit.getServiceWithoutLocation().callKPAstrologyFourStepSignificator(maps).enqueue(object : Callback<BaseModel<KPAstrologyFourStepSignificatorModel>> {
                    override fun onResponse(call: Call<BaseModel<KPAstrologyFourStepSignificatorModel>>, response: Response<BaseModel<KPAstrologyFourStepSignificatorModel>>) {
                        try {
                            // The HUD is dismissed before any check, so it closes for error
                            // responses too. onFailure dismisses it on the other path.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val responceData = response.body()
                                if (responceData != null) {
                                    // The flag is compared ignoring case, so "y" also counts. Any
                                    // other flag, a null body or a null details object leaves the
                                    // previous rows untouched.
                                    if (responceData.successFlag.equals("Y", true)) {
                                        val details = responceData.details
                                        if (details != null) {
                                            val container = inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                            // Old rows are cleared only once a usable response has
                                            // arrived, so repeated loads replace the table instead
                                            // of appending to it.
                                            container.removeAllViews()
                                            // details.items is a list of lists. For example, 3
                                            // groups of 4 entries give 3 cards with 4 rows each.
                                            for (i in 0 until details.items.size) {
                                                val parentItem = details.items[i]
                                                // The card is inflated with a null parent, so its
                                                // root layout_* attributes are not applied, and
                                                // addView gives it the container's default layout
                                                // params.
                                                val inflate = infalter1!!.inflate(R.layout.item_kp_four_step_significator, null)
                                                val layoutContainer = inflate.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                                for (j in 0 until parentItem.size) {
                                                    val item = parentItem[j]
                                                    val innerInflater = infalter1!!.inflate(R.layout.item_kp_four_step_significator_inner, null)
                                                    val tvTitle1 = innerInflater.findViewById<AppCompatTextView>(R.id.tvTitle1)
                                                    val tvTitle2 = innerInflater.findViewById<AppCompatTextView>(R.id.tvTitle2)
                                                    tvTitle1.text = item.key
                                                    // Each row pairs an entry's key with its innerItems
                                                    // text in the two title views.
                                                    tvTitle2.text = item.innerItems
                                                    layoutContainer.addView(innerInflater)
                                                }
                                                // Each card is added only after all of its rows are
                                                // filled. If an exception stops a later card, the
                                                // cards already added stay visible.
                                                container.addView(inflate)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while reading or rendering the response is only
                            // logged; the user sees no message.
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<KPAstrologyFourStepSignificatorModel>>, t: Throwable) {
                        // On a network failure the HUD is closed and the error logged, and the
                        // existing table is left as it was.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
            } else L.t(prefs!!.languagePrefs.str_make_sure_device)
        } else activity!!.gotoPurchaseActivity("1262", true, finish = true)
    }


}
