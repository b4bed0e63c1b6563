package gman.vedicastro.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivity : BaseActivity() {
    private lateinit var binding : ActivityNewCustomReminderCreateBinding
    private val REQUEST_WRITE_CALENDAR = 0
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var mercury:AppCompatTextView
    private lateinit var venus:AppCompatTextView
    private lateinit var mars:AppCompatTextView
    private lateinit var jup:AppCompatTextView
    private lateinit var saturn:AppCompatTextView
    private lateinit var rahu:AppCompatTextView
    private lateinit var ketu:AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_mercury:AppCompatTextView
    private lateinit var n_venus:AppCompatTextView
    private lateinit var n_mars:AppCompatTextView
    private lateinit var n_jup:AppCompatTextView
    private lateinit var n_saturn:AppCompatTextView
    private lateinit var n_rahu:AppCompatTextView
    private lateinit var n_ketu:AppCompatTextView
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht

    var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = arrayListOf()
    var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> = arrayListOf()

    private var TransitPlanet: String = "Moon"
    private var NatalPlanet: String = "Moon"

    /**
     * The Show* values feed only the result text. TransitPlanet and NatalPlanet are the values
     * sent in the request.
     */
    private var ShowTransitPlanet: String = "Moon"
    private var ShowNatalPlanet: String = "Moon"

    /**
     * Type is compared ignoring case. Any value other than Personalize takes the general-transit
     * path.
     */
    private var Type: String = "Personalize"
    private var SelectedCondition: String = "And"

    private var filterTypesModel: TransitFinderFiltersModel.Item? = null

    private fun showPermission()
    {
        try {
            // A missing grant for either calendar permission requests both together. Saving
            // proceeds from here only when both are already granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
            )
            {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR))
                {
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)
                }
                // The grant result comes back under REQUEST_WRITE_CALENDAR (0), not from this
                // call.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ),
                    REQUEST_WRITE_CALENDAR)
            }
            else
            {
                callSaveFunc()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun permissionAlert() {
        try {
            val builder = AlertDialog.Builder(this, alertDialogTheme)
            builder.setCancelable(true)
            builder.setMessage(prefs.languagePrefs.str_calendar_permission_des)
            // Yes runs showPermission again, which saves at once if both grants now exist.
            builder.setPositiveButton(
                android.R.string.yes
            ) { dialog, which -> showPermission() }
            builder.setNegativeButton(
                android.R.string.no
            ) { dialog, which -> builder.create().dismiss() }
            val dialog = builder.create()
            dialog.show()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Personalize rebuilds its list, so each save sends exactly one transit/natal pair. The other
     * branch appends to requestModel, so that list grows with every call.
     */
    private fun callSaveFunc() {
        if(Type.equals("Personalize", ignoreCase = true)) {
            personalied_requestModel = arrayListOf()
            personalied_requestModel.add(
                PersonalizedTransitRequestModel(
                    TransitPlanet,
                    NatalPlanet,
                    "",
                    "PLANET_CONJUNCT"
                )
            )
            setPersonalizedTransit()
        }
        else
        {
            requestModel.add(
                CustomReminderDetailActivity.GeneralTransitRequestModel(
                    Type = "Condition",
                    TransitNatalConditionValue=SelectedCondition))
            setGeneralTransit()

        }
    }

    private fun setTxtResult()
    {
        // With the defaults this reads "Transit Moon conjoins Natal Moon".
        binding.tvAlertResult.setText("Transit "+ShowTransitPlanet+" conjoins Natal "+ShowNatalPlanet)
    }

    /**
     * Every transit and natal planet view goes back to the unselected colour.
     */
    private fun setUnselectViews() {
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

    /**
     * This only highlights the matching planet in both rows and never clears the others.
     * setUnselectViews resets all eighteen views.
     */
    private fun setselectViews(selectPlanet : String)
    {
        if(selectPlanet.equals("mercury",true))
        {
            mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("moon",true))
        {
            moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("sun",true))
        {
            sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

        }
        else if(selectPlanet.equals("venus",true))
        {
            venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("mars",true))
        {
            mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.contains("jup"))
        {
            jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("saturn",true))
        {
            saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("rahu",true))
        {
            rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
        else if(selectPlanet.equals("ketu",true))
        {
            ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
            n_ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }

        // The result text is refreshed only when a popup selection is being closed.
        if(my_popup.isShowing)
        {
            my_popup.dismiss()
            setTxtResult()
        }
    }
    private fun setPersonalizedTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this as Activity)
            var isCalenderEnable = "N"
            var isPushEnable = "N"

            // The switches map to the "Y"/"N" flags the request sends.
            if (binding.calendarSwitch.isChecked) {
                isCalenderEnable = "Y"
            } else {
                isCalenderEnable = "N"
            }
            if (binding.notificationSwitch.isChecked) {
                isPushEnable = "Y"
            } else {
                isPushEnable = "N"
            }

            val jsonParams = HashMap<String, String?>()

            // ProcessPlanets goes to the server as a JSON array string. It holds the single
            // PLANET_CONJUNCT entry built in callSaveFunc.
            var requestModelJsonArray = Gson().toJson(personalied_requestModel)

            jsonParams["ProcessPlanets"] = requestModelJsonArray
            jsonParams["ProfileId"] = prefs.masterProfileId
            jsonParams["UserToken"] = NativeUtils.getUserToken()
            jsonParams["Longitude"] = prefs.masterProfileLongitude
            jsonParams["Latitude"] = prefs.masterProfileLatitude
            jsonParams["LocationOffset"] = prefs.masterProfileLocationOffset
            jsonParams["CalendarEnableFlag"] = isCalenderEnable
            jsonParams["PushNotificationEnableFlag"] = isPushEnable


            PostRetrofit.getService()
                .setPersonalizedAlert(PostRetrofit.fieldsWithCutomLocation(jsonParams))
                .enqueue(object : Callback<Void?> {
                    // Retrofit calls onResponse for any HTTP status, so this alert follows every
                    // completed request, whatever its status code.
                    override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                        showAlert("Personalized Alerts set. We recheck hourly and will notify with updates upon the trigger of the conditions!")
                        ProgressHUD.dismissHUD()

                    }

                    // On failure the HUD closes and the error is logged, but the screen stays open
                    // and nothing is shown to the user.
                    override fun onFailure(call: Call<Void?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    internal fun showAlert(message: String) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(message)
            builder.setPositiveButton(
                "Ok"
            ) { dialog, which ->
                CustomReminderListActivity.needRefresh = (true)
                builder.create().cancel()
                finish()
            }
            // The dialog cannot be cancelled, so Ok is the only way out. Ok flags the list screen
            // for refresh and then finishes this activity.
            builder.setCancelable(false)
            builder.show()
        } catch (e: Exception) {

            L.error(e)
        }
    }

    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this as Activity)
            val jsonParams = HashMap<String, String?>()
            // "All" asks for every filter type in a single call.
            jsonParams["Type"] = "All"

            PostRetrofit.getService().callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(jsonParams))
                .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel?>?> {
                    override fun onResponse(
                        call: Call<BaseModel<TransitFinderFiltersModel?>?>,
                        response: Response<BaseModel<TransitFinderFiltersModel?>?>
                    ) {
                        // The HUD is dismissed before any checks, so every response path closes
                        // it.
                        ProgressHUD.dismissHUD();
                        if (response.isSuccessful) {
                            val categoriesData = response.body()
                            // filterTypesModel and updateSelectedValues change only when both the
                            // body and its details are non-null. Otherwise the previous selection
                            // stays as it was.
                            if (categoriesData != null) {
                                val categories: TransitFinderFiltersModel? = categoriesData.details;
                                if (categories != null) {
                                    filterTypesModel = categories.items
                                    updateSelectedValues()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }


}
