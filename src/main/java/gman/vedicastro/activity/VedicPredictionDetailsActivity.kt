/*
 * Shows the detail rows of one prediction for a chosen profile. onCreate reads the prediction id,
 * title and profile from the launching intent, falling back to the master profile in prefs, then
 * sets up the toolbar and profile picker and calls getData. getData sends ProfileId and
 * PredictionId to the service and rebuilds the container from the reply. Picking a profile in the
 * dialog replaces profileId and profileName and calls getData again. When started by a VIEW
 * intent, going back opens the dashboard as a new task.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityVedicPredictionDetailsBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.VedicPredictionDetailsModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VedicPredictionDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityVedicPredictionDetailsBinding
    /**
     * Set only in onCreate and read only by onBackPressed.
     */
    private var isOpenedFromPush = false
    private var predictionId = ""
    private var predictionTitle = ""

    /**
     * getData sends whatever profileId holds when it is called, so the profile picker must update
     * it before reloading.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityVedicPredictionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        //////////////////////////language change//////////////////////////////

        findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        // The flag is set only when the intent carries both data and an action equal to VIEW,
        // ignoring case; other launches leave it false.
        if (intent != null) if (intent.data != null && intent.action != null) if (intent.action!!.equals(
                "android.intent.action.VIEW",
                ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }

        // A missing Id extra becomes "-", and that value is still sent as PredictionId; a missing
        // title becomes an empty string.
        predictionId =
            (if (intent != null && intent.hasExtra("Id")) intent.extras?.get("Id") as String? else null) ?: "-"
        predictionTitle =
            (if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? else null) ?: ""

        // Without profile extras, the master profile stored in prefs is used.
        profileId =
            (if (intent != null && intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
                ?: prefs.masterProfileName


        setupNavigationBar(predictionTitle)

        binding.includeProfilePicker.updatedName.text = profileName
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@VedicPredictionDetailsActivity, binding.includeProfilePicker.updatedNameChange, object :
                    ProfileSelectDialog.Companion.OnProfileSelect {

                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName

                        binding.includeProfilePicker.updatedName.text = profileName
                        getData()
                    }

                })
        }

        // The first load runs only after profileId and predictionId have been filled in above.
        getData()
    }

    fun getData() {
        // Offline, no request is made and the container keeps whatever it already shows.
        if (isNetworkAvailable(this)) {
            // Both onResponse and onFailure dismiss this HUD, so it closes whatever the outcome.
            ProgressHUD.show(this)
            val queryData = HashMap<String, String>()
            queryData["ProfileId"] = profileId
            queryData["PredictionId"] = predictionId

            val call = GetRetrofit.getServiceWithLocation().callVedicPredictionDetails(queryData)
            call.enqueue(object : Callback<BaseModel<VedicPredictionDetailsModel?>?> {
                override fun onResponse(
                    call: Call<BaseModel<VedicPredictionDetailsModel?>?>,
                    response: Response<BaseModel<VedicPredictionDetailsModel?>?>
                ) {
                    ProgressHUD.dismissHUD()
                    // An unsuccessful status or a null body leaves the current rows in place.
                    if (response.isSuccessful) {
                        val mainModel = response.body()
                        if (mainModel != null) {
                            // Null details return early, before the old rows are removed.
                            val data = mainModel.details ?: return

                            // Clearing first stops rows from piling up when a profile change
                            // reloads the data.
                            binding.container.removeAllViews()
                            // items is a list of lists: each inner list becomes one row, and each
                            // pair in it becomes a caption/value column. For example, lists of 3
                            // and 1 pairs give 2 rows, holding 3 and 1 columns.
                            for (details in data!!.items) {
                                val row = binding.container.inflate(R.layout.item_vedic_prediction_detail)
                                val innerColumn = row.findViewById<LinearLayoutCompat>(R.id.innerContainer)
                                for (item in details) {
                                    val col = innerColumn.inflate(R.layout.item_vedic_prediction_detail_inner)
                                    col.findViewById<AppCompatTextView>(R.id.tvTextKey).text = item.caption
                                    col.findViewById<AppCompatTextView>(R.id.tvTextValue).text = item.value
                                    innerColumn.addView(col)
                                }
                                binding.container.addView(row)
                            }

                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<VedicPredictionDetailsModel?>?>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    public override fun onBackPressed() {
        // When opened from a link, go back to the dashboard as a fresh task
        try {
            // CLEAR_TASK with NEW_TASK starts the dashboard in a fresh task; super.onBackPressed
            // still finishes this screen afterwards.
            if (isOpenedFromPush) {
                val i = Intent(this, DashBoard::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            // Any exception while going back is logged and not rethrown.
            L.error(e)
        }
    }
}
