/*
 * Shows a sade sati report for one profile. On create it logs view events and builds the layout.
 * It takes the profile id and name from intent extras, falling back to the stored master profile,
 * and then fetches the report. getData posts the current profileId; when the reply's SuccessFlag
 * is "Y" it fills the recycler view with the Items array, and otherwise passes the server Message
 * to L.t. Choosing another profile in the dialog overwrites profileId and profileName and calls
 * getData again, so each request uses the profile set last.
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
import gman.vedicastro.databinding.ActivitySadesatiBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.jArray
import gman.vedicastro.utils.jObject
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.string
import gman.vedicastro.models.ProfileListModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class SadesatiActivity : BaseActivity() {
    lateinit var binding: ActivitySadesatiBinding
    /**
     * Set to true by a true IsFromPush extra or by a VIEW intent carrying data. Only onBackPressed
     * reads it.
     */
    private var isOpenedFromPush = false
    /**
     * Empty until onCreate resolves it. It is written by onCreate and the picker callback, and
     * read by getData when it builds the request.
     */
    var profileId = ""
    var profileName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Language setup has its own catch so that a failure here does not stop the rest of
            // the screen from being built.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NativeUtils.eventnew("sadesati_analysis", false, true)
            CIOPurchaseEvent("", "", false, false, true, true,"sadesati_analysis_view")
            binding = ActivitySadesatiBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

            setupNavigationBar(prefs.languagePrefs.str_sadesati, "sadesati")
            if (intent != null) {
                if (intent.hasExtra("IsFromPush")) {
                    this.isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                }
                val data = intent.data
                // A deep link needs both a data URI and a VIEW action. A VIEW intent without data
                // leaves the flag as the IsFromPush extra set it.
                if (data != null && intent.action != null && intent.action!!
                        .equals("android.intent.action.VIEW", ignoreCase = true)
                ) {
                    this.isOpenedFromPush = true
                    NativeUtils.event("Direct_SadeSatiReport", true)
                }
            }

            // If the extra is missing, or present but null, the master profile id is used. For
            // example, an intent without profileId loads prefs.masterProfileId.
            profileId =
                if (intent != null && intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
            profileName =
                if (intent != null && intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName

            binding.includeProfilePicker.updatedName.text = profileName
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                ProfileSelectDialog.show(this,binding.includeProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect{
                    // The fields are updated before getData runs, so the new request carries the
                    // newly picked id and the name label matches it.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        getData()
                    }
                })
            }
            // The first fetch uses the id resolved above.
            getData()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun getData() {
        try {
            // When offline, no request is sent and the list already shown stays unchanged.
            if (isNetworkAvailable(this@SadesatiActivity)) {
                ProgressHUD.show(this@SadesatiActivity)
                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                PostRetrofit.getService().callSadesati(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<ResponseBody?> {
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                            try {
                                // The HUD is dismissed first in both callbacks, so it closes even
                                // if logging or parsing later throws.
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                            try {
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    // The body is read once here. A non-successful response or a
                                    // null body does nothing beyond closing the HUD.
                                    val responseString = response.body()?.string()
                                    responseString?.let {
                                        val jsonObject = JSONObject(responseString)
                                        val details = jObject(jsonObject, "Details")
                                        // Only the exact value "Y" counts as success. Any other
                                        // value shows the Message text instead of updating the
                                        // list.
                                        if (string(details, "SuccessFlag") == "Y") {
                                            val jsonArray = jArray(details, "Items")
                                            // The layout manager and adapter are rebuilt on each
                                            // successful reply, replacing the previous profile's
                                            // rows.
                                            binding.recyclerView.setHasFixedSize(true)
                                            val mLayoutManager = LinearLayoutManager(this@SadesatiActivity, LinearLayoutManager.VERTICAL, false)
                                            binding.recyclerView.layoutManager = mLayoutManager
                                            binding.recyclerView.isNestedScrollingEnabled = false
                                            binding.recyclerView.adapter = SadeSatiAdapter(this@SadesatiActivity, jsonArray)

                                        } else {
                                            L.t(string(details, "Message"))
                                        }
                                    }
                                }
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

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {
            // When opened from a push or deep link, DashBoard is started with CLEAR_TASK and
            // NEW_TASK so that it becomes the root of a fresh task instead of leaving the user
            // with no screen behind.
            if (isOpenedFromPush) {
                val intent = Intent(this@SadesatiActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // super runs in both cases, so this activity always finishes after any DashBoard
            // launch.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
