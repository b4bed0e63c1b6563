/*
 * Shows a table of each house's sign, nakshatra and pada for one profile, loaded from the server.
 * onCreate takes the profile id and name from intent extras, or from the stored master profile
 * when they are absent or null, and then calls getData. getData clears the row container, posts
 * the profile id together with the primary location, and inflates one row per returned item.
 * Choosing another profile in the dialog updates profileId and profileName before calling getData
 * again, so the rows are rebuilt rather than appended. isOpenedFromPush is set from the intent and
 * decides whether back navigation also starts the dashboard.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityHouseNakshatrasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.HouseNakshatrasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.setNakshatraClick
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class HouseNakshatrasActivity : BaseActivity() {

    lateinit var binding: ActivityHouseNakshatrasBinding

    /**
     * Set when the intent carries IsFromPush or arrives as an ACTION_VIEW with data; it is read
     * only in onBackPressed.
     */
    private var isOpenedFromPush = false
    lateinit var profileName:String
    /**
     * Stays empty until onCreate resolves it; this is the value sent as ProfileId in every getData
     * request.
     */
    var profileId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // If language setup fails, only the stack trace is printed, so the layout still
            // inflates.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityHouseNakshatrasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        NativeUtils.eventnew("nakshatras_houses", false, true)
        CIOPurchaseEvent("","",false,false,true,true,"nakshatras_houses_view")
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        findViewById<AppCompatTextView>(R.id.updated_name_change).setText(prefs.languagePrefs.str_change)

        setupNavigationBar(prefs.languagePrefs.str_nakshatras_of_houses, "nakshatraofhouses")

        if (intent
                .hasExtra("IsFromPush")
        ) isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        // A link opened with ACTION_VIEW and a data URI is treated like a push open, so back also
        // starts the dashboard.
        if (intent.data != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }

        profileId = if (intent.hasExtra("ProfileId")) {
            // An extra that is present but null casts to null and falls back to the master
            // profile; a non-String value would throw ClassCastException here.
            intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        } else prefs.masterProfileId

        profileName = if(intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        } else
            prefs.masterProfileName

        // The request is asynchronous, so rows appear only after the callback runs, which is after
        // the header labels below are set.
        getData()

        binding.tvTitleNakshtra.text = prefs.languagePrefs.str_nakshatra
        binding.tvHeaderSign.text = prefs.languagePrefs.str_sign
        binding.tvHeaderHouse.text = prefs.languagePrefs.str_house
        binding.tvHeaderPada.text = prefs.languagePrefs.str_pada

        binding.includeProfilePicker.updatedName.text = profileName

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@HouseNakshatrasActivity,
                binding.includeProfilePicker.updatedNameChange,
                listener = object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.includeProfilePicker.updatedName.text = profileName
                        // Reloads for the newly selected profile; getData removes the old rows
                        // before the request.
                        getData()
                    }
                })
        }

    }

    fun getData(){
        try {
            // When offline, nothing is cleared or requested, and only the str_make_sure_device
            // text is passed to L.t.
            if (NativeUtils.isDeveiceConnected()) {

                // Clearing before the request keeps rows from a previous profile from staying next
                // to the new ones.
                binding.layoutItems.removeAllViews()
                ProgressHUD.show(this@HouseNakshatrasActivity)

                val hashMap: HashMap<String?, String?> = HashMap()

                hashMap["ProfileId"] = profileId
                PostRetrofit.getService().callHouseNakshatras(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                    .enqueue(object : Callback<BaseModel<HouseNakshatrasModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<HouseNakshatrasModel>>,
                            response: Response<BaseModel<HouseNakshatrasModel>>
                        ) {
                            // The progress HUD is dismissed for every response, including
                            // unsuccessful ones, which add no rows.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    // Only a body whose success flag is exactly "Y" is rendered;
                                    // otherwise the cleared container stays empty.
                                    if (model != null && model.getSuccessFlag() == "Y") {
                                        for (i in 0 until (model.getDetails() as HouseNakshatrasModel).getItems().size){
                                            val nakshatraView = View.inflate(this@HouseNakshatrasActivity, R.layout.item_nakshatras_of_the_houses, null)
                                            // Even indexes get the tinted background and odd ones
                                            // are transparent, so rows 0, 2 and 4 are tinted and
                                            // the table shows stripes.
                                            if (i % 2 == 0) {
                                                nakshatraView.setBackgroundColor(
                                                        getAttributeColor(this@HouseNakshatrasActivity,R.attr.appBackgroundColor_10)
                                                )
                                            } else {
                                                nakshatraView.setBackgroundColor(Color.TRANSPARENT)
                                            }

                                            val item = (model.getDetails() as HouseNakshatrasModel).getItems()[i]
                                            nakshatraView.findViewById<AppCompatTextView>(R.id.tvHouse).text =  item.getHouse()
                                            nakshatraView.findViewById<AppCompatTextView>(R.id.tvSign).text =  item.getSign()

                                            // The nakshatra cell is filled through
                                            // setNakshatraClick using the item's id and name, with
                                            // an empty string as the last argument, rather than by
                                            // setting its text directly.
                                            setNakshatraClick(nakshatraView.findViewById<AppCompatTextView>(R.id.tvNakshatra),
                                                    item.getNakshatraId(), item.getNakshatra(),"")

                                            nakshatraView.findViewById<AppCompatTextView>(R.id.tvPada).text =  item.getPada()

                                            binding.layoutItems.addView(nakshatraView)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // An exception while building rows is only logged, and rows
                                // already added stay in the container.
                                L.error(e)
                            }
                        }

                        // On a network failure, the HUD is dismissed and the error logged, and the
                        // container stays empty.
                        override fun onFailure(call: Call<BaseModel<HouseNakshatrasModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onBackPressed() {
        try {
            // The flags clear the current task and start DashBoard as the root of a new task;
            // super.onBackPressed runs afterwards in both cases.
            if (isOpenedFromPush) {
                val intent = Intent(this@HouseNakshatrasActivity, DashBoard::class.java)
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
