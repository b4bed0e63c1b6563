/*
 * Shows a Kota Chakra chart for one profile. On creation it reads the profile id and name from the
 * launching intent, or falls back to the master profile in prefs, and then calls getData. getData
 * posts that id and writes nakshatra and planet names into four rings of text views. The profile
 * picker overwrites profileId and profileName and calls getData again, so those two fields are
 * state shared by the picker and the request. isOpenedFromPush is set once during creation and
 * read only by onBackPressed.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKotaChakraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KotaChakraModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KotaChakraActivity : BaseActivity() {
    lateinit var binding: ActivityKotaChakraBinding
    /**
     * Becomes true when the intent carries IsFromPush set to true, or when it is an ACTION_VIEW
     * intent with data; otherwise it keeps its default of false.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Profile whose chart is requested: read each time getData runs and replaced by the picker
     * callback.
     */
    var profileId: String = ""
    var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Applies the saved language before any view is inflated; a failure is only printed,
            // so the screen still opens.
            languageSet(baseContext)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // binding is lateinit, so it must be assigned here, before the listener setup and getData
        // touch it, or those accesses would throw UninitializedPropertyAccessException.
        binding = ActivityKotaChakraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Floating ShortCut Popup
        val floatingLyt = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(floatingLyt)


        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_kota_chakra, "kotachakra")


        // The extra is read only when present, so a missing IsFromPush leaves the flag at false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // A view intent that carries a data URI is handled like a push launch, so leaving the
        // screen later rebuilds the dashboard task.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(
                    Intent.ACTION_VIEW, ignoreCase = true
                )
            ) {
                isOpenedFromPush = true
            }
        }

        // Fall back to the master profile when no profile was passed in
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
            ?: prefs.masterProfileId
        // Same fallback as profileId: a missing extra, or a null value under ProfileName, yields
        // prefs.masterProfileName; a non-String value makes the cast throw ClassCastException.
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: prefs.masterProfileName

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    // The shared fields are updated before getData runs, because getData reads
                    // profileId when it builds the request.
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.includeProfilePicker.updatedName.text = profileName
                    getData()
                }

            })
        }
        // Shows the starting profile name and then loads its chart once; later loads happen only
        // through the picker.
        binding.includeProfilePicker.updatedName.text = profileName
        getData()

    }

    /**
     * Builds a form map holding ProfileId, passes it through PostRetrofit.fieldsWithCutomLocation
     * and enqueues the call asynchronously; the views change only later, inside onResponse. With
     * no network it sends nothing and only shows a message.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            // The progress HUD is dismissed in both onFailure and onResponse, so each request that
            // is started closes it exactly once.
            ProgressHUD.show(this)
            val hashmap = HashMap<String, String?>()
            hashmap["ProfileId"] = profileId

            val call: Call<BaseModel<KotaChakraModel>> = PostRetrofit.getService().getKotaChakra(
                PostRetrofit.fieldsWithCutomLocation(hashmap)
            )
            call.enqueue(object : Callback<BaseModel<KotaChakraModel>> {
                override fun onFailure(call: Call<BaseModel<KotaChakraModel>>, t: Throwable) {
                    // On a transport failure the error is only logged; the views keep whatever
                    // values they held before.
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<KotaChakraModel>>,
                    response: Response<BaseModel<KotaChakraModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // A non-2xx status, a null body, null details or a successFlag other than Y
                    // all fall through silently, with the views left unchanged.
                    if (response.isSuccessful) {
                        val baseModel = response.body()

                        val details = baseModel?.details
                        if (details != null) {
                            // The comparison ignores case, so both "Y" and "y" count as success.
                            if (details.successFlag.equals("Y", ignoreCase = true)) {

                                getSharedPreferences("NEW_PRODUCTS_PREF", MODE_PRIVATE)

                                val items = details.items

                                // Each ring is filled only when its list has exactly the expected
                                // count, which keeps indexes 0..7 in range. For example, a level1
                                // list of 7 items leaves all sixteen level-1 views untouched
                                // rather than partly filled.
                                var size = items.level1.size
                                if (size > 0 && items.level1.size == 8) {
                                    // List index i goes to the view pair numbered i+1, so index 0
                                    // fills tvLevel11 and index 7 fills tvLevel18.
                                    binding.tvLevel11Nakshtra.text = items.level1[0].nakshatraName
                                    binding.tvLevel11Planet.text = items.level1[0].planet
                                    binding.tvLevel12Nakshtra.text = items.level1[1].nakshatraName
                                    binding.tvLevel12Planet.text = items.level1[1].planet
                                    binding.tvLevel13Nakshtra.text = items.level1[2].nakshatraName
                                    binding.tvLevel13Planet.text = items.level1[2].planet
                                    binding.tvLevel14Nakshtra.text = items.level1[3].nakshatraName
                                    binding.tvLevel14Planet.text = items.level1[3].planet
                                    binding.tvLevel15Nakshtra.text = items.level1[4].nakshatraName
                                    binding.tvLevel15Planet.text = items.level1[4].planet
                                    binding.tvLevel16Nakshtra.text = items.level1[5].nakshatraName
                                    binding.tvLevel16Planet.text = items.level1[5].planet
                                    binding.tvLevel17Nakshtra.text = items.level1[6].nakshatraName
                                    binding.tvLevel17Planet.text = items.level1[6].planet
                                    binding.tvLevel18Nakshtra.text = items.level1[7].nakshatraName
                                    binding.tvLevel18Planet.text = items.level1[7].planet

                                }

                                // The second ring follows the same rule: exactly 8 items, with
                                // index i filling tvLevel2(i+1).
                                size = items.level2.size
                                if (size > 0 && items.level2.size == 8) {
                                    binding.tvLevel21Nakshtra.text = items.level2[0].nakshatraName
                                    binding.tvLevel21Planet.text = items.level2[0].planet
                                    binding.tvLevel22Nakshtra.text = items.level2[1].nakshatraName
                                    binding.tvLevel22Planet.text = items.level2[1].planet
                                    binding.tvLevel23Nakshtra.text = items.level2[2].nakshatraName
                                    binding.tvLevel23Planet.text = items.level2[2].planet
                                    binding.tvLevel24Nakshtra.text = items.level2[3].nakshatraName
                                    binding.tvLevel24Planet.text = items.level2[3].planet
                                    binding.tvLevel25Nakshtra.text = items.level2[4].nakshatraName
                                    binding.tvLevel25Planet.text = items.level2[4].planet
                                    binding.tvLevel26Nakshtra.text = items.level2[5].nakshatraName
                                    binding.tvLevel26Planet.text = items.level2[5].planet
                                    binding.tvLevel27Nakshtra.text = items.level2[6].nakshatraName
                                    binding.tvLevel27Planet.text = items.level2[6].planet
                                    binding.tvLevel28Nakshtra.text = items.level2[7].nakshatraName
                                    binding.tvLevel28Planet.text = items.level2[7].planet
                                }
                                // The third ring also needs exactly 8 items; any other count skips
                                // the whole ring.
                                size = items.level3.size
                                if (size > 0 && items.level3.size == 8) {
                                    binding.tvLevel31Nakshtra.text = items.level3[0].nakshatraName
                                    binding.tvLevel31Planet.text = items.level3[0].planet
                                    binding.tvLevel32Nakshtra.text = items.level3[1].nakshatraName
                                    binding.tvLevel32Planet.text = items.level3[1].planet
                                    binding.tvLevel33Nakshtra.text = items.level3[2].nakshatraName
                                    binding.tvLevel33Planet.text = items.level3[2].planet
                                    binding.tvLevel34Nakshtra.text = items.level3[3].nakshatraName
                                    binding.tvLevel34Planet.text = items.level3[3].planet
                                    binding.tvLevel35Nakshtra.text = items.level3[4].nakshatraName
                                    binding.tvLevel35Planet.text = items.level3[4].planet
                                    binding.tvLevel36Nakshtra.text = items.level3[5].nakshatraName
                                    binding.tvLevel36Planet.text = items.level3[5].planet
                                    binding.tvLevel37Nakshtra.text = items.level3[6].nakshatraName
                                    binding.tvLevel37Planet.text = items.level3[6].planet
                                    binding.tvLevel38Nakshtra.text = items.level3[7].nakshatraName
                                    binding.tvLevel38Planet.text = items.level3[7].planet

                                }

                                size = items.level4.size
                                // The innermost ring holds only 4 pairs, so it needs exactly 4
                                // items, which fill tvLevel41 through tvLevel44.
                                if (size > 0 && items.level4.size == 4) {
                                    binding.tvLevel41Nakshtra.text = items.level4[0].nakshatraName
                                    binding.tvLevel41Planet.text = items.level4[0].planet
                                    binding.tvLevel42Nakshtra.text = items.level4[1].nakshatraName
                                    binding.tvLevel42Planet.text = items.level4[1].planet
                                    binding.tvLevel43Nakshtra.text = items.level4[2].nakshatraName
                                    binding.tvLevel43Planet.text = items.level4[2].planet
                                    binding.tvLevel44Nakshtra.text = items.level4[3].nakshatraName
                                    binding.tvLevel44Planet.text = items.level4[3].planet

                                }


                            }
                        }

                    }
                }
            })

        } else {
            // Offline path: no HUD is shown and no request is sent; the user sees only the
            // localized message.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }

    }

    /**
     * The super call handles the normal back action first. Only a push or deep-link launch then
     * goes on to start the dashboard.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (isOpenedFromPush) {
            val intent = Intent(this@KotaChakraActivity, DashBoard::class.java)
            // CLEAR_TASK together with NEW_TASK makes DashBoard the root of a fresh task, so an
            // app opened straight into this screen lands on the dashboard instead of closing.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }
}
