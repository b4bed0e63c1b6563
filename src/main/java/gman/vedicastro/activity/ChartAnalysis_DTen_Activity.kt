/*
 * Shows a D10 chart-analysis list for one profile. onCreate inflates the binding, sets the
 * navigation bar and takes the profile from intent extras or the stored master profile, then calls
 * getData. getData sends that profile id to the D10 endpoint and binds the returned "Items" array
 * to the RecyclerView through SadeSatiAdapter. The profile picker changes profileId and
 * profileName and then fetches again. When the screen is opened by a VIEW intent with data, Back
 * starts DashBoard in a new cleared task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.SadeSatiAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChartAnalysisDtenBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChartAnalysis_DTen_Activity : BaseActivity() {

    lateinit var binding: ActivityChartAnalysisDtenBinding
    /**
     * Written in onCreate and read in onBackPressed; it stays false unless the launch intent is a
     * VIEW with data.
     */
    private var isOpenedFromPush = false
    /**
     * getData posts this value as "ProfileId"; it is resolved in onCreate before the first call.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // An exception anywhere in setup is logged by the catch at the end, and the remaining
        // steps, including the first fetch, do not run.
        try {
            super.onCreate(savedInstanceState)
            // Wrapped separately so a language-setup failure only prints its trace and does not
            // stop the layout from loading.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityChartAnalysisDtenBinding.inflate(layoutInflater)
            setContentView(binding.root)

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            setupNavigationBar(
                prefs.languagePrefs.str_chart_analysis_d10, "chartanalysisdten"
            )

            // The flag needs both a data URI and the VIEW action, matched ignoring case.
            if (intent != null && intent.data != null) {
                if (intent.action != null && intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    isOpenedFromPush = true
                    NativeUtils.event("Direct_ChartAnalysis", true)
                }
            }


            // A missing or null "profileId" extra falls back to the master profile; for example,
            // an extra "p7" gives "p7".
            profileId = (if (intent != null && intent.hasExtra("profileId")) {
                intent.extras?.get("profileId") as String?
            } else
                null) ?: prefs.masterProfileId

            profileName = (if (intent != null && intent.hasExtra("profileName")) {
                intent.extras?.get("profileName") as String?
            } else
                null) ?: prefs.masterProfileName


            binding.includeProfilePicker.updatedName.text = profileName

            (findViewById<android.view.View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change

            // The new id and name are stored before getData runs, so the reload requests the
            // selected profile.
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
            }

            // Initial request, after the profile fields are set.
            getData()
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Checks the network, shows the HUD and sends the request; results arrive later in the
     * Retrofit callback.
     */
    fun getData() {
        try {

            if (isNetworkAvailable(this)) {

                ProgressHUD.show(this)
                val map = HashMap<String, String>()
                // ProfileId is the only entry before fieldsWithPrimaryLocation builds the posted
                // fields from this map.
                map["ProfileId"] = profileId


                PostRetrofit.getService().callChartAnalysisD10(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        try {
                            // The HUD is dismissed on failure as well, so it does not stay on
                            // screen after a network error.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // With an unsuccessful status or no body the HUD closes silently and
                            // the existing list remains.
                            if (response.isSuccessful && response.body() != null) {
                                val mResponse = response.body()!!.string()
                                val `object` = JSONObject(mResponse)
                                val details = `object`.jObject("Details")
                                // Only the exact string "Y" counts as success; otherwise the
                                // reply's "Message" is passed to L.t.
                                if (details.string("SuccessFlag") == "Y") {
                                    val items = details.jArray("Items")
                                    // The RecyclerView is set up again on every successful reply,
                                    // and the new adapter replaces any earlier list.
                                    binding.recyclerView.setHasFixedSize(true)
                                    binding.recyclerView.layoutManager = LinearLayoutManager(this@ChartAnalysis_DTen_Activity, LinearLayoutManager.VERTICAL, false)
                                    binding.recyclerView.isNestedScrollingEnabled = false
                                    binding.recyclerView.adapter = SadeSatiAdapter(this@ChartAnalysis_DTen_Activity, items)
                                } else {
                                    L.t(details.string("Message"))
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })


            } else {
                // Offline, the request is skipped and only this localized notice is shown.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }


        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onBackPressed() {
        try {
            // DashBoard is started before super.onBackPressed finishes this screen.
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // CLEAR_TASK with NEW_TASK clears the existing task, so DashBoard becomes the only
                // screen on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


}
