/*
 * Fetches Kala Chakra hour entries for one profile from the server and shows them as rows in a
 * vertical container, with two header titles above them. onCreateView inflates the layout and
 * takes the profile from the fragment arguments or the stored master profile. It then wires the
 * profile picker and calls getHoursData. Choosing a profile in the picker overwrites the shared
 * profileId and profileName fields and calls getHoursData again. That method clears the old rows,
 * posts the current profileId and, on a "Y" success flag, adds one row per item.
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
import gman.vedicastro.models.KalaChakraHourModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentKalaChakraTiming : BaseFragment() {
    /**
     * profileId is read by getHoursData each time it runs, so a profile chosen in the picker takes
     * effect on the next request.
     */
    var profileId = ""
    var profileName = ""
    lateinit var tv_title_1: AppCompatTextView
    lateinit var tv_title_2: AppCompatTextView
    lateinit var layout_hour_items: LinearLayoutCompat
    private var isOpenedFromPush = false
    /**
     * Assigned at the start of onCreateView; the picker listener and its callback read it later,
     * so it must be set before they fire.
     */
    lateinit var inflateView :View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_kala_chakra_timing, container, false)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_kalachakra_timing, "kalachakratiming",
            true, inflateView)

        // When arguments exist but a key is missing, the getString default takes that value from
        // the master profile; when there are no arguments, both values come from prefs.
        arguments?.let {
            profileId = it.getString("ProfileId", prefs.masterProfileId)
            profileName = it.getString("ProfileName", prefs.masterProfileName)
        } ?: run {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }

        layout_hour_items = inflateView.findViewById(R.id.layout_hour_items)
        tv_title_1 = inflateView.findViewById(R.id.tv_title_1)
        tv_title_2 = inflateView.findViewById(R.id.tv_title_2)


        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Picking a profile updates the fields and the shown name, then reloads the rows for the
        // new profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById<View>(R.id.updated_name_change), object :
                ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName

                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getHoursData()
                }
            })
        }

        // The first load runs only after layout_hour_items and both title views are found, because
        // getHoursData writes into them.
        getHoursData()
        return inflateView
    }

    fun getHoursData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing before each request makes a reload replace the rows instead of
                // appending to them; when the device is offline, the old rows stay and only the
                // L.t message is shown.
                layout_hour_items.removeAllViews()
                // The HUD is dismissed in both onResponse and onFailure, so it closes whether the
                // call succeeds or fails.
                ProgressHUD.show(activity)
                val param: HashMap<String, String> = HashMap()
                param["ProfileId"] = profileId
                // The parameter map with ProfileId is passed through
                // PostRetrofit.fieldsWithPrimaryLocation before being sent.
                val call = PostRetrofit.getService().callKalaChakraHours(PostRetrofit.fieldsWithPrimaryLocation(param))
                call.enqueue(object : Callback<BaseModel<KalaChakraHourModel>> {
                    override fun onResponse(call: Call<BaseModel<KalaChakraHourModel>>, response: Response<BaseModel<KalaChakraHourModel>>) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val responseBody = response.body()

                                // An unsuccessful HTTP status, a null body or any flag other than
                                // "Y" leaves the list empty with no message.
                                if (responseBody != null && responseBody.successFlag == "Y") {
                                    for (i in 0 until responseBody.details.items.size) {
                                        val item = View.inflate(activity, R.layout.item_kalachakra_hours, null)

                                        // Even rows get a tinted background, odd rows stay transparent
                                        if (i % 2 == 0)
                                            item.setBackgroundColor(activity!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        else
                                            item.setBackgroundColor(Color.TRANSPARENT)

                                        val planet = responseBody.details.items[i]

                                        (item.findViewById<AppCompatTextView>(R.id.planetSigns)).setText(planet.planetSigns)
                                        (item.findViewById<AppCompatTextView>(R.id.timeDisplay)).setText(planet.displayTimeText)
                                        layout_hour_items.addView(item)
                                    }

                                    // When headerItems is empty, the two titles keep whatever text
                                    // they already show.
                                    if (responseBody.details.headerItems.size > 0) {
                                        tv_title_1.text = responseBody.details.headerItems[0]
                                        tv_title_2.text = responseBody.details.headerItems[1]
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            // An exception while building rows is only logged; rows added before
                            // it stay on screen.
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<KalaChakraHourModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else
                L.t(R.string.str_make_sure_device)
        } catch (e: Exception) {
            // This catch covers only building and enqueuing the request; the asynchronous callback
            // has its own catch.
            L.error(e)
        }

    }

}
