/*
 * Shows a KP astrology table for one profile, with each planet and the houses it signifies,
 * fetched from a server and drawn as inflated rows. onCreateView inflates the layout, takes the
 * profile id and name from the arguments or from the master profile in prefs, wires the profile
 * selector and starts the first load. getData checks the KP purchase and connectivity, posts the
 * ProfileId, and on a reply whose successFlag is Y fills two header titles and rebuilds the row
 * container. Picking another profile updates profileId and profileName before calling getData
 * again, so each request carries the latest selection.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KPAstrologyPlanetSignificationModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class FragmentKPAstrologyPlanetSignification : BaseFragment() {
    lateinit var inflateView: View
    private var mRecyclerViewMuhurtha: RecyclerView? = null
    /**
     * Set in onCreateView from the activity and dereferenced with !! when rows are built, so
     * getData must not run before onCreateView.
     */
    private var infalter1: LayoutInflater? = null
    /**
     * The only request parameter. It is empty until onCreateView or a profile selection assigns
     * it.
     */
    var profileId = ""
    var profileName = ""

    /**
     * These three views are lateinit and assigned after the canvas check. The selection callback
     * writes to update_profile_name, so that view must be bound before any click can happen.
     */
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateView =
            inflater.inflate(R.layout.activity_kp_astrology_planet_signification, container, false)
        val lb = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        // The change label takes its text from the language prefs, not from the layout.
        lb.text = prefs.languagePrefs.str_change

        val args = arguments
        mBaseActivity!!.setupNavigationBar(
            args?.getString("title").toString(),
            "kpastrology",
            true, inflateView
        )

        infalter1 = LayoutInflater.from(activity)

        // The Elvis fallback covers both null arguments and a missing key, so profileId and
        // profileName are never null here.
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName

        // When shown inside the canvas, drop the background and hide the profile selector
        if (args != null && args.containsKey("IsFromCanvas")) {
            if (args.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.GONE
            } else {
                // This branch runs only when IsFromCanvas is present and false. When the key is
                // absent, neither branch runs and the selector keeps the visibility set in the
                // layout.
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility =
                    View.VISIBLE
            }
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        update_profile_name.text = profileName

        // Tapping the selector opens the profile dialog. update_profile_change is passed in as the
        // view the dialog is shown against.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                activity,
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        update_profile_name.text = profileName
                        // Called after profileId is reassigned, so the new request is sent for the
                        // chosen profile.
                        getData()
                    }
                })
        }

        // Starts the first load with the profile resolved above.
        getData()

        return inflateView
    }


    /**
     * Fetches and renders the table for the current profileId. It can run many times, and each
     * successful reply replaces the previous rows.
     */
    fun getData() {

        // Without the KP purchase, no request is made and the purchase screen opens instead.
        if (Pricing.getKP_Astrology()) {

            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is shown before enqueueing and dismissed in both onResponse and
                // onFailure.
                ProgressHUD.show(activity)
                val param: MutableMap<String, String> = HashMap()
                param["ProfileId"] = profileId

                val callPost = GetRetrofit.getServiceWithoutLocation()
                    .callKPAstrologyPlanetSignification(param)
                callPost.enqueue(object :
                    Callback<BaseModel<KPAstrologyPlanetSignificationModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KPAstrologyPlanetSignificationModel>>,
                        response: Response<BaseModel<KPAstrologyPlanetSignificationModel>>
                    ) {
                        try {
                            // The HUD is dismissed first, inside the try, so it closes even if
                            // parsing the reply later throws.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val model = response.body()
                                if (model != null &&
                                    model.successFlag.equals("Y", ignoreCase = true)
                                ) {
                                    val resultModel = model.details
                                    if (resultModel != null) {
                                        val container =
                                            inflateView.findViewById<LinearLayoutCompat>(R.id.container)
                                        // Clearing the container stops repeated loads, such as
                                        // after a profile change, from appending a second set of
                                        // rows.
                                        container.removeAllViews()

                                        val header = resultModel.header
                                        // Both titles are set only when the header has at least
                                        // two entries. With fewer, the titles keep whatever text
                                        // they already had.
                                        if (header != null && header.size >= 2) {
                                            val tvTitle1 =
                                                inflateView.findViewById<AppCompatTextView>(R.id.tvTitle1)
                                            val tvTitle2 =
                                                inflateView.findViewById<AppCompatTextView>(R.id.tvTitle2)
                                            tvTitle1.text = header[0]
                                            tvTitle2.text = header[1]
                                        }

                                        val items = resultModel.items
                                        for (i in items.indices) {
                                            val item = items[i]

                                            // Each item gets its own row, inflated with no parent.
                                            // The container's addView call then attaches it.
                                            val row =
                                                infalter1!!.inflate(
                                                    R.layout.item_kp_planet_signification,
                                                    null
                                                )
                                            // Alternate row shading
                                            val layoutParent =
                                                row.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                                            // Even indices are shaded. For example, rows 0, 2 and
                                            // 4 get appBackgroundColor_10, while rows 1 and 3 stay
                                            // transparent.
                                            layoutParent.setBackgroundColor(if (i % 2 == 0) getAttributeStyleColor(
                                                R.attr.appBackgroundColor_10
                                            ) else Color.TRANSPARENT)

                                            val tvPlanet =
                                                row.findViewById<AppCompatTextView>(R.id.tvPlanet)
                                            val tvHouses =
                                                row.findViewById<AppCompatTextView>(R.id.tvHouses)

                                            tvPlanet.text = item.planet
                                            tvHouses.text = item.planetSignifiedHouse

                                            container.addView(row)
                                        }
                                    }
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Any exception while building the table is only logged. Rows already
                            // added stay on screen.
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<KPAstrologyPlanetSignificationModel>>,
                        t: Throwable
                    ) {
                        // A network failure closes the HUD and logs the error, and leaves the
                        // previous table unchanged.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)

        } else {
            // activity!! throws if the fragment is no longer attached when this branch runs.
            activity!!.gotoPurchaseActivity("1262", true, true)
        }

    }
}
