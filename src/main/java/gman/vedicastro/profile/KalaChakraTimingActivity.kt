/*
 * Shows a list of timed rows for one profile, fetched from the server and rebuilt each time the
 * profile changes. The profile id and name come from intent extras and fall back to the saved
 * master profile. On create, and again whenever the user picks another profile in the dialog,
 * getHoursData clears the row container, sends the request and inflates one row per returned item.
 * The isOpenedFromPush flag is set from the launching intent and only changes where the back press
 * leads.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKalaChakraTimingBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KalaChakraHourModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KalaChakraTimingActivity: BaseActivity() {

    lateinit var binding: ActivityKalaChakraTimingBinding
    /**
     * Becomes true from the "IsFromPush" extra or from a VIEW intent carrying data; only
     * onBackPressed reads it.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Sent as the "ProfileId" request field; replaced whenever the user selects a profile in the
     * dialog.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure in languageSet is caught and printed, so the layout still inflates.
        try {
           languageSet(this.baseContext);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        binding = ActivityKalaChakraTimingBinding.inflate(layoutInflater);
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        println("Enter Kalachakra")
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        binding.includeProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_kalachakra_timing,"kalachakratiming")

        if(intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush",false)
        }

        // Any VIEW action with a URI, compared ignoring case, is treated like a push launch, so
        // back leads to the dashboard too.
        if (intent != null && intent.getData() != null && intent.getAction() != null) {
            val action: String = intent.getAction()
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) isOpenedFromPush = true
        }

        // The extra is used when present and non-null, otherwise the master profile from prefs.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras
                ?.get("ProfileId") as String? else null) ?: prefs.masterProfileId

        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras
                ?.get("ProfileName") as String? else null) ?: prefs.masterProfileName


        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras
            ?.get("ProfileId") as String? else null) ?: prefs.masterProfileId


        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras
            ?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            // A selection updates both fields and the name label, then reloads the rows for the
            // new id.
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.includeProfilePicker.updatedName.setText(profileName)
                    getHoursData()
                }
            })
        }
        binding.includeProfilePicker.updatedName.setText(profileName)
        getHoursData()

    }

    /**
     * When offline, shows a toast and leaves the current rows untouched. Otherwise it removes the
     * old rows before the call, so a reload replaces the list instead of appending to it.
     */
    private fun getHoursData(){

        try {
            if (NativeUtils.isDeveiceConnected()) {

                binding.layoutHourItems.removeAllViews()

                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                params["ProfileId"] = profileId
                // The map holding only ProfileId goes through fieldsWithPrimaryLocation, and the
                // result is what gets sent.
                val call = PostRetrofit.getService().callKalaChakraHours(PostRetrofit.fieldsWithPrimaryLocation(params))
                call.enqueue(object : Callback<BaseModel<KalaChakraHourModel>> {
                    override fun onResponse(call: Call<BaseModel<KalaChakraHourModel>>, response: Response<BaseModel<KalaChakraHourModel>>) {
                        // The progress indicator is dismissed before parsing, so it closes even if
                        // building the rows throws.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val body = response.body()
                                // Rows are drawn only when successFlag is "Y"; any other reply
                                // leaves the container empty with no message.
                                if (body != null && body.successFlag == "Y") {
                                    getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
                                    // Rows follow the server order, and their backgrounds
                                    // alternate: index 0 is tinted, 1 is transparent, 2 is tinted
                                    // again.
                                    for (i in 0 until body.details.items.size){
                                        val mainVw =   View.inflate(this@KalaChakraTimingActivity, R.layout.item_kalachakra_hours, null)
                                        // Alternate row backgrounds
                                        if(i % 2 == 0)
                                            mainVw.setBackgroundColor(getAttributeColor(this@KalaChakraTimingActivity, R.attr.appBackgroundColor_10))
                                        else
                                            mainVw.setBackgroundColor(Color.TRANSPARENT)

                                        val item = body.details.items[i]
                                        mainVw.findViewById<AppCompatTextView>(R.id.planetSigns).setText(item.planetSigns)
                                        mainVw.findViewById<AppCompatTextView>(R.id.timeDisplay).setText(item.displayTimeText)

                                        binding.layoutHourItems.addView(mainVw)

                                    }
                                    // The titles are set only when the list is non-empty, with the
                                    // first two entries going to the two title views.
                                    if(body.details.headerItems.size > 0){
                                        binding.tvTitle1.setText(body.details.headerItems[0])
                                        binding.tvTitle2.setText(body.details.headerItems[1])
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // An exception here is only logged, and any rows already added stay on
                            // screen.
                            L.error(e)
                        }
                    }

                    // On a network failure the container stays empty, because it was cleared
                    // before the request.
                    override fun onFailure(call: Call<BaseModel<KalaChakraHourModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                L.t(R.string.str_make_sure_device)
            }
        }catch (e:Exception){
            L.error(e)
        }
    }

    /**
     * A push launch may have no screen behind it, so the dashboard is started in a fresh task that
     * clears the old stack.
     */
    override fun onBackPressed() {
        try{
            if (isOpenedFromPush){
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }

            // Runs in both cases, so this screen always closes after the optional dashboard
            // launch.
            super.onBackPressed()

        }
        catch (e:Exception){
            L.error(e)
        }
    }
}
