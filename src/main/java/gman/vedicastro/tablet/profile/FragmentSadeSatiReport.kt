/*
 * Shows a Sade Sati report for one profile. onCreateView takes the profile from the fragment
 * arguments, or the master profile if they lack it, and calls getData. getData posts the profile
 * id and fills the recycler view with a SadeSatiAdapter over the returned Items array. Choosing
 * another profile in the selection dialog replaces profileId and profileName and calls getData
 * again, so profileId must be set before each fetch.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.SadeSatiAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.string

import okhttp3.ResponseBody

import org.json.JSONObject

class FragmentSadeSatiReport : BaseFragment() {
    lateinit var inflateView: View
    var profileId: String = ""
    var profileName: String = ""
    private var isOpenedFromPush: Boolean = false
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_sade_sati, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_sadesati, "sadesati", true, inflateView)
        // arguments!! throws if the fragment was created without a bundle; a missing key falls
        // back to the master profile, so no ProfileName gives prefs.masterProfileName.
        arguments!!.apply {
            profileId = this.getString("ProfileId") ?: prefs.masterProfileId
            profileName = this.getString("ProfileName") ?: prefs.masterProfileName
        }
        recyclerView = inflateView.findViewById(R.id.recyclerView)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            // The anonymous listener writes this fragment's fields directly, then refetches for
            // the new profile.
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }
        // Initial load for the profile resolved above; runs each time the view is created.
        getData()
        return inflateView
    }


    internal fun getData() {
        try {
            // Without a connection no request is sent; only the localized message goes to L.t and
            // the list keeps its current contents.
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD shown here is dismissed as the first step of both onResponse and
                // onFailure.
                ProgressHUD.show(getmActivity())
                val temp = HashMap<String, String>()
                temp["ProfileId"] = profileId
                PostRetrofit.getService().callSadesati(
                        PostRetrofit.fieldsWithCutomLocation(temp)
                ).enqueue(object : retrofit2.Callback<ResponseBody> {
                    override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // An unsuccessful status or empty body falls through silently: the HUD
                            // is gone but the list is unchanged.
                            if (response.isSuccessful && response.body() != null) {
                                val data = JSONObject(response.body()?.string())
                                val parent = data.jObject("Details")
                                // Only an exact "Y" counts as success; any other flag passes the
                                // server's Message to L.t instead.
                                if (parent.string("SuccessFlag") == "Y") {
                                    val array = parent.jArray("Items")
                                    // The layout manager and a new adapter are set on every
                                    // successful response, so a refetch replaces the previous list
                                    // rather than appending to it.
                                    recyclerView.setHasFixedSize(true)
                                    recyclerView.layoutManager = LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, false)
                                    recyclerView.isNestedScrollingEnabled = false
                                    recyclerView.adapter = SadeSatiAdapter(getmActivity(), array)
                                } else {
                                    L.t(parent.string("Message"))
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // Transport failures are only logged after the HUD is hidden; no message is
                    // shown.
                    override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
