/*
 * Shows a kuta compatibility table for two profiles, filled by two calls to the same compatibility
 * endpoint: one reckoned from the Moon and one from the Ascendant. onCreate reads the profile ids,
 * names and selected option from the intent extras, then calls getData. getData fills the header
 * and the Moon table, and its response handler then calls getDataFromAscendant, which fills the
 * second table and dismisses the progress HUD. When selectedOption is "asta", the kutaPoints list
 * and totalKutaPoints are used; any other value uses the dasa list and total. Pressing back
 * restarts DashBoard in a cleared task if the activity was started by an ACTION_VIEW intent
 * carrying data.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCompatibilityKoodaSystemBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CompatabilityNewModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompatibilityKoodaSystemActivity : BaseActivity() {

    private lateinit var binding: ActivityCompatibilityKoodaSystemBinding
    /**
     * This is set in onCreate only when the intent has both data and the ACTION_VIEW action, and
     * it is read in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false


    private var profileId1: String = ""
    private var profileId2: String = ""
    private var profileName1: String = ""
    private var profileName2: String = ""
    /**
     * Both response handlers compare this with "asta". An empty or missing extra therefore shows
     * the dasa points.
     */
    private var selectedOption: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If applying the language fails, the error is printed and ignored so that the layout is
        // still inflated.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityCompatibilityKoodaSystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        if (intent != null) {
            if (intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            // Each extra is cast to String?. A missing key gives "", but an extra holding a
            // non-String value would throw ClassCastException here.
            profileId1 = if (intent.hasExtra("ProfileId1")) intent.extras?.get("ProfileId1") as String? ?: "" else ""
            profileId2 = if (intent.hasExtra("ProfileId2")) intent.extras?.get("ProfileId2") as String? ?: "" else ""
            profileName1 = if (intent.hasExtra("ProfileName1")) intent.extras?.get("ProfileName1") as String? ?: "" else ""
            profileName2 = if (intent.hasExtra("ProfileName2")) intent.extras?.get("ProfileName2") as String? ?: "" else ""
            selectedOption = if (intent.hasExtra("selectedOption")) intent.extras?.get("selectedOption") as String? ?: "" else ""
            // If any one of the four values is empty, all four are replaced together. For example,
            // a missing ProfileId2 makes both sides the master profile, so the request compares
            // that profile with itself.
            if (profileId1.isEmpty() || profileId2.isEmpty() || profileName1.isEmpty() || profileName2.isEmpty()) {
                profileId1 = prefs.masterProfileId
                profileId2 = prefs.masterProfileId
                profileName1 = prefs.masterProfileName
                profileName2 = prefs.masterProfileName
            }


        }

        val tv_compatiablity = findViewById<AppCompatTextView>(R.id.tv_compatiablity)
        tv_compatiablity.text = prefs.languagePrefs.str_add_on_title_cosmic_compatiblity
        binding.tvKuta.text = prefs.languagePrefs.str_kuta
        binding.tvMan.text = prefs.languagePrefs.str_man
        binding.tvWoman.text = prefs.languagePrefs.str_woman
        binding.tvPoints.text = prefs.languagePrefs.str_points
        binding.tvTotalPoints.text = prefs.languagePrefs.str_total_points
        binding.tvH1.text = prefs.languagePrefs.str_from_moon
        binding.tvH2.text = prefs.languagePrefs.str_from_ascendant


        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // This starts the request chain. The Ascendant table loads only after the Moon request has
        // returned a response.
        getData()
    }




    private fun getData() {
        if (isNetworkAvailable(this)) {
            // This response handler never dismisses the HUD. It stays up until the Ascendant
            // request finishes, or it is dismissed here on failure.
            ProgressHUD.show(this)
            val apiInterface = GetRetrofit.getServiceWithLocation()
            // The third argument "Moon" selects the reference point. The profile images, names and
            // signs in the header come only from this response.
            val call = apiInterface.callCompatabilityNew(profileId1, profileId2, "Moon")
            call.enqueue(object : Callback<BaseModel<CompatabilityNewModel?>?> {
                override fun onFailure(
                    call: Call<BaseModel<CompatabilityNewModel?>?>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CompatabilityNewModel?>?>,
                    response: Response<BaseModel<CompatabilityNewModel?>?>
                ) {

                    if (response.isSuccessful) {
                        // A null body or null details leaves the header and Moon table unchanged,
                        // but the Ascendant request is still made below.
                        response.body()?.details?.let {

                            binding.apply {
                                imageProfile1.load(getSignImage(it.profile1ZodiacSign))
                                tvNameProfile1.text = profileName1
                                tvRasiProfile1.text = it.profile1ZodiacSign

                                imageProfile2.load(getSignImage(it.profile2ZodiacSign))
                                tvNameProfile2.text = profileName2
                                tvRasiProfile2.text = it.profile2ZodiacSign

                                if(selectedOption=="asta") {
                                    addSubViews(it.kutaPoints)

                                    tvTotalPoints.text = it.totalKutaPoints
                                }else{
                                    addSubViews(it.dasaKutaPoints)
                                    tvTotalPoints.text = it.totalDasaPoints

                                }
                            }



                        }
                    }
                    // This runs for every response, including non-2xx ones. It is not reached from
                    // onFailure, so after a network failure the Ascendant table stays empty.
                    getDataFromAscendant()
                }
            })
        } else {
            // No HUD was shown on this path, so only the toast appears and neither table is
            // loaded.
            L.t(R.string.str_make_sure_device)
        }
    }


    private fun getDataFromAscendant() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val apiInterface = GetRetrofit.getServiceWithLocation()
            val call = apiInterface.callCompatabilityNew(profileId1, profileId2, "Ascendant")
            call.enqueue(object : Callback<BaseModel<CompatabilityNewModel?>?> {
                override fun onFailure(
                    call: Call<BaseModel<CompatabilityNewModel?>?>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CompatabilityNewModel?>?>,
                    response: Response<BaseModel<CompatabilityNewModel?>?>
                ) {
                    // The HUD is dismissed before the success check, so it closes for error
                    // responses too. This is the normal point where the HUD shown by both requests
                    // is closed.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.details?.let {

                            binding.apply {

                                if(selectedOption=="asta") {
                                    addSubViewsAsc(it.kutaPoints)

                                    tvAscTotalPoints.text = it.totalKutaPoints
                                }else{
                                    addSubViewsAsc(it.dasaKutaPoints)
                                    tvAscTotalPoints.text = it.totalDasaPoints

                                }
                            }



                        }
                    }


                }
            })
        } else {
            // Reached only after the Moon response. The HUD from that request is still showing, so
            // it must be closed here.
            ProgressHUD.dismissHUD()
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * The lookup matches exact English sign names. Any other value, such as "leo" in lower case or
     * an empty string, falls back to the Aries icon set at the start.
     */
    private fun getSignImage(sign: String): Int {
        var array: Int = R.drawable.aries_com_icon
        when (sign) {
            "Pisces" -> array = R.drawable.pices_com_icon
            "Aries" -> array = R.drawable.aries_com_icon
            "Taurus" -> array = R.drawable.tarus_com_icon
            "Gemini" -> array = R.drawable.gemini_com_icon
            "Cancer" -> array = R.drawable.cancer_com_icon
            "Leo" -> array = R.drawable.leo_com_icon
            "Virgo" -> array = R.drawable.virgo_com_icon
            "Libra" -> array = R.drawable.libra_com_icon
            "Scorpio" -> array = R.drawable.scorpio_com_icon
            "Sagittarius" -> array = R.drawable.sagitarrus_com_icon
            "Capricorn" -> array = R.drawable.capricorn_com_icon
            "Aquarius" -> array = R.drawable.aquarius_com_icon
        }
        return array
    }

    /**
     * The container is cleared first so that a second call replaces the rows instead of adding to
     * them. One row is inflated for each model, in list order.
     */
    private fun addSubViews(pointsModels: List<CompatabilityNewModel.PointModel>) {
        binding.layoutContainer.removeAllViews()
        pointsModels.forEachIndexed { index, it ->
            val sub: View =
                binding.layoutContainer.inflate(R.layout.item_compatibility)

            // Alternate row backgrounds
            if (index % 2 == 0) {
                // Even indexes get the 5% background and odd indexes get the 10% one. For example,
                // the row at index 3 gets white_10_opacity_with_no_corner.
                sub.background =
                    resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
            } else {
                sub.background =
                    resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
            }

            val tvKuta = sub.findViewById<AppCompatTextView>(R.id.kuta)
            val tvMan = sub.findViewById<AppCompatTextView>(R.id.man)
            val tvWoman = sub.findViewById<AppCompatTextView>(R.id.women)
            val tvPoints = sub.findViewById<AppCompatTextView>(R.id.points)

            tvKuta.text = it.kuta
            tvMan.text = it.boy
            tvWoman.text = it.girl
            // A null totalPoints throws NullPointerException here. When it is non-empty,
            // finalPoint "3" and totalPoints "7" show as "3/7"; when it is empty, only "3" is
            // shown.
            if (it.totalPoints!!.isNotEmpty()) {
                tvPoints.text = it.finalPoint + "/" + it.totalPoints
            } else {
                tvPoints.text = it.finalPoint
            }


            // Rows are added to the container one at a time inside the loop, so the table is built
            // incrementally.
            binding.layoutContainer.addView(sub)


        }
    }

    /**
     * This works the same way as addSubViews but fills layoutAscContainer, so the Moon and
     * Ascendant tables are built independently.
     */
    private fun addSubViewsAsc(pointsModels: List<CompatabilityNewModel.PointModel>) {
        binding.layoutAscContainer.removeAllViews()
        pointsModels.forEachIndexed { index, it ->
            val sub: View =
                binding.layoutAscContainer.inflate(R.layout.item_compatibility)

            // Alternate row backgrounds
            if (index % 2 == 0) {
                sub.background =
                    resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
            } else {
                sub.background =
                    resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
            }

            val tvKuta = sub.findViewById<AppCompatTextView>(R.id.kuta)
            val tvMan = sub.findViewById<AppCompatTextView>(R.id.man)
            val tvWoman = sub.findViewById<AppCompatTextView>(R.id.women)
            val tvPoints = sub.findViewById<AppCompatTextView>(R.id.points)

            tvKuta.text = it.kuta
            tvMan.text = it.boy
            tvWoman.text = it.girl
            // The same rule applies as in the Moon table: a null totalPoints throws, and an empty
            // one shows finalPoint alone.
            if (it.totalPoints!!.isNotEmpty()) {
                tvPoints.text = it.finalPoint + "/" + it.totalPoints
            } else {
                tvPoints.text = it.finalPoint
            }


            binding.layoutAscContainer.addView(sub)


        }
    }

    /**
     * When started by an ACTION_VIEW intent, DashBoard is launched with NEW_TASK and CLEAR_TASK so
     * it replaces the existing task. super.onBackPressed then finishes this activity. Any
     * exception is logged rather than thrown.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // This runs in both cases, so this activity always finishes, whether or not DashBoard
            // was started.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
