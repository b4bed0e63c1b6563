/*
 * Fetches a KP astrology Point of Fortune table for one profile and shows it as two-column key and
 * value rows. onCreateView inflates the screen, takes the profile from the arguments or from the
 * stored master profile, adjusts the layout for canvas embedding, and calls getData. Choosing
 * another profile in the dialog updates profileId and profileName and runs getData again. getData
 * checks the KP access flag and connectivity, then posts the profile id. On a successful reply it
 * rebuilds the container with one striped row per item. Both callbacks dismiss the progress HUD
 * that was shown before the request.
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
import gman.vedicastro.models.KPAstrologyPointOfFortuneModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKPAstrologyPointOfFortune : BaseFragment() {
    /**
     * Assigned in onCreateView and read later by getData and the response callback, so getData
     * must not run before the view exists.
     */
    lateinit var inflateView: View
    /**
     * Created from the host activity before the first getData call; each result row is inflated
     * through it.
     */
    private var infalter1: LayoutInflater? = null
    /**
     * The value posted as ProfileId; it is replaced by the arguments or the master profile in
     * onCreateView, and again by a dialog pick.
     */
    var profileId: String = ""
    var profileName: String = ""
    private var isAspectOnKpCusp = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView =
            inflater.inflate(R.layout.activity_kp_astrology_point_of_fortune, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.getLanguagePrefs().str_change
        val bundle = arguments
        mBaseActivity!!.setupNavigationBar(
            bundle?.getString("title").toString(), "", true, inflateView
        )
        // When the arguments carry no id or name, the stored master profile is used instead, so a
        // request can always be built.
        profileId = bundle?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = bundle?.getString("ProfileName") ?: prefs.getMasterProfileName()

        // Only a present IsFromCanvas key changes the selector; if the key is absent, the layout's
        // own visibility is kept.
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {
            // When embedded in a canvas the background becomes transparent and the profile
            // selector is hidden.
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                    .visibility = View.GONE
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                    .visibility = View.VISIBLE
            }
        }

        infalter1 = LayoutInflater.from(activity)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // The selection handler stores the picked id and name and shows the name before calling
        // getData, so the refetch uses the new profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(), inflateView.findViewById(R.id.updated_name_change),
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

        getData()

        return inflateView
    }

    fun getData() {
        // Without KP access the user is sent to purchase and nothing is fetched; with access but
        // offline, the connection notice is passed on instead.
        if (Pricing.getKP_Astrology()) {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(activity)

                val hashMap = HashMap<String?, String?>()
                hashMap["ProfileId"] = profileId


                val hitApi =
                    GetRetrofit.getServiceWithoutLocation().callKPAstrologyPointOfFortune(hashMap)
                // The callbacks fire once the request completes and build their views from
                // inflateView and infalter1 at that time.
                hitApi.enqueue(object :
                    Callback<BaseModel<KPAstrologyPointOfFortuneModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<KPAstrologyPointOfFortuneModel?>?>,
                        response: Response<BaseModel<KPAstrologyPointOfFortuneModel?>?>
                    ) {
                        try {
                            // Closing the HUD before parsing keeps it from staying open if
                            // anything below throws into the catch.
                            ProgressHUD.dismissHUD()

                            if (response.isSuccessful) {
                                val response = response.body()
                                // The success flag is matched ignoring case, so "y" also passes; a
                                // missing body, other flag or null details leaves the screen as it
                                // was.
                                if (response != null && response.successFlag.equals(
                                        "Y",
                                        true
                                    )
                                ) {
                                    val details = response.details
                                    if (details != null) {
                                        val container =
                                            inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                        // Existing rows are removed first, so loading another
                                        // profile shows only that profile's rows.
                                        container.removeAllViews()
                                        for (i in details.items.indices) {
                                            val item = details.items[i]

                                            val item_kp_point_of_fortune =
                                                infalter1!!.inflate(R.layout.item_kp_point_of_fortune, null)
                                            val rl =
                                                item_kp_point_of_fortune.findViewById<LinearLayoutCompat>(R.id.layout_parent)

                                            // Striping by index parity: items 0 and 2 get the
                                            // tinted background, while items 1 and 3 are
                                            // transparent.
                                            if (i % 2 == 0) {
                                                rl.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                            } else {
                                                rl.setBackgroundColor(Color.TRANSPARENT)
                                            }

                                            var tvTitle1: AppCompatTextView =
                                                item_kp_point_of_fortune.findViewById(R.id.tvTitle1)
                                            var tvTitle2: AppCompatTextView =
                                                item_kp_point_of_fortune.findViewById(R.id.tvTitle2)

                                            // The item's key fills the first column and its items
                                            // value fills the second.
                                            tvTitle1.text = item.key
                                            tvTitle2.text = item.items

                                            container.addView(item_kp_point_of_fortune)
                                        }
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // A failed call closes the HUD and passes the throwable on, without touching
                    // the rows already displayed.
                    override fun onFailure(
                        call: Call<BaseModel<KPAstrologyPointOfFortuneModel?>?>,
                        t: Throwable
                    ) {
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
