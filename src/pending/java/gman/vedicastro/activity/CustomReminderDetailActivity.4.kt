package gman.vedicastro.activity

import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for a custom reminder's transit selections. It sends either the general or the
 * personalized list and, on success, closes and flags the list screen to refresh.
 */
@Suppress("SpellCheckingInspection")
class CustomReminderDetailActivity : BaseActivity() {

    // planet keypad views
    private lateinit var jup: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView

    private var MasterId = ""

    // request model construction
    private var requestModel = mutableListOf<GeneralTransitRequestModel>()
    /**
     * Serialized by setPersonalizedTransit, while requestModel is serialized by setGeneralTransit.
     * The two lists are never sent together.
     */
    private var personalied_requestModel = mutableListOf<PersonalizedTransitRequestModel>()


     /************************************************************************************
     *********************************   Network calls  ********************************
     ************************************************************************************/
    //if edit or create general or personalied mode, this method is using
    private fun setGeneralTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // The whole list goes out as one JSON array string in the ProcessPlanets field, so an
            // empty list sends "[]".
            val jsonString = Gson().toJson(requestModel)
            val parameters = HashMap<String, String>()
            parameters["ProcessPlanets"] = jsonString
            parameters["ProfileId"] = prefs.masterProfileId
            parameters["UserToken"] = NativeUtils.getUserToken()
            parameters["Longitude"] = prefs.masterProfileLongitude
            parameters["Latitude"] = prefs.masterProfileLatitude
            parameters["LocationOffset"] = prefs.masterProfileLocationOffset

            // An empty MasterId leaves the key out of the request rather than sending an empty
            // value.
            if (MasterId.isNotEmpty()) {
                parameters["MasterId"] = MasterId
            }

            PostRetrofit.getService(180).setGeneralAlert(PostRetrofit.fieldsWithCutomLocation(parameters))
                .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                    override fun onResponse(
                        call: Call<Models.CustomReminderCreateModel>,
                        response: Response<Models.CustomReminderCreateModel>
                    ) {
                        // Any exception while handling the response is caught here, so the HUD is
                        // dismissed and the screen stays open.
                        try {
                            ProgressHUD.dismissHUD()
                            val model = response.body()
                            if (response.isSuccessful) {
                                L.t(model!!.details.message)
                                finish()
                                // finish() only schedules the close, so the flag set after it is
                                // still in place before the list screen resumes.
                                CustomReminderListActivity.needRefresh = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ProgressHUD.dismissHUD()
                        }

                    }

                    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                        L.t(prefs.languagePrefs.str_something_went_wrong)
                    }
                })
        } else {
            // When offline, only a message is shown. No request is made and the screen stays open.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }


    //if edit or create personalied  mode, this method is using
    private fun setPersonalizedTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val parameters = HashMap<String, String>()
            val jsonString = Gson().toJson(personalied_requestModel)

            parameters["ProcessPlanets"] = jsonString
            parameters["ProfileId"] = prefs.masterProfileId
            parameters["UserToken"] = NativeUtils.getUserToken()
            parameters["Longitude"] = prefs.masterProfileLongitude
            parameters["Latitude"] = prefs.masterProfileLatitude
            parameters["LocationOffset"] = prefs.masterProfileLocationOffset

            if (MasterId.isNotEmpty()) {
                parameters["MasterId"] = MasterId
            }

            PostRetrofit.getService().setPersonalizedAlert(PostRetrofit.fieldsWithCutomLocation(parameters))
                .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                    // Unlike the general call, a failure here is only logged and no message is
                    // shown to the user.
                    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.CustomReminderCreateModel>,
                        response: Response<Models.CustomReminderCreateModel>
                    ) {
                        // An unsuccessful response or a null body only dismisses the progress HUD.
                        // No message is shown and the screen stays open.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                L.t(model.details.message)
                                CustomReminderListActivity.needRefresh = true
                                finish()
                            }
                        }
                    }
                })
        } else {
            // When offline, only a message is shown. No request is made and the screen stays open.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }


    // if edit or create mode, this method is using to deselect the planet in keypad
    private fun setUnselectViews() {
        // Resets every view in both rows, so calling it before setselectViews leaves at most one
        // pair highlighted.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        n_ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    //this method for selected planet in key pad
    private fun setselectViews(selectPlanet: String) {
        // Each planet has two views that are recolored together. A name outside the listed ones
        // changes nothing, and this method never clears an earlier highlight.
        if (selectPlanet.equals("mercury", ignoreCase = true)) {
            mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("moon", ignoreCase = true)) {
            moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("sun", ignoreCase = true)) {
            sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("venus", ignoreCase = true)) {
            venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("mars", ignoreCase = true)) {
            mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.contains("jup")) {
            jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("saturn", ignoreCase = true)) {
            saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("rahu", ignoreCase = true)) {
            rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        } else if (selectPlanet.equals("ketu", ignoreCase = true)) {
            ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
    }
}
