package gman.vedicastro.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivity : BaseActivity() {

    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private var requestModel = mutableListOf<CustomReminderDetailActivity.GeneralTransitRequestModel>()
    /**
     * Sent as the Condition parameter to say how the selected criteria combine.
     */
    private var SelectedCondition = "And"
    private val REQUEST_WRITE_CALENDAR = 0

    fun initialize() {

        // Replaces the list, so any earlier selections are dropped.
        requestModel = mutableListOf()

        // Keep this order: updateSelectedValues reads entries by fixed index (0 Nakshatra, 1
        // Tithi, 2 Karana, 4 Yoga, 5 Dina), so reordering or removing one shifts which selections
        // are read.
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Nakshatra", displayTitle = prefs.languagePrefs.str_nakshatra))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Tithi", displayTitle = prefs.languagePrefs.str_tithi))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Karana", displayTitle = prefs.languagePrefs.str_karana))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("PlanetSigns", displayTitle = prefs.languagePrefs.str_planet))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Yoga", displayTitle = prefs.languagePrefs.str_yoga))
        requestModel.add(CustomReminderDetailActivity.GeneralTransitRequestModel("Dina", displayTitle = prefs.languagePrefs.str_dina))

        updateSelectedValues()

    }


    /**
     * Builds an HTML summary of the selections. For each entry, displayDetails wins over
     * displayValues, and entries with neither are skipped. Tithi with values a and b gives
     * "<b>Tithi</b><br>&emsp;&#9702; a<br>&emsp;&#9702; b<br>".
     */
    private fun updateSelectedValues() {
        var hasAnySelection = false
        var selectedValuesHtml = ""

        // Needs all six entries in requestModel; a shorter list throws IndexOutOfBoundsException
        // here.
        val nakshatraValues =
            if (requestModel[0].selectValues.isEmpty()) emptyList() else requestModel[0].selectValues
        val tithiValues =
            if (requestModel[1].selectValues.isEmpty()) emptyList() else requestModel[1].selectValues
        val karanaValues =
            if (requestModel[2].selectValues.isEmpty()) emptyList() else requestModel[2].selectValues
        val yogaValues =
            if (requestModel[4].selectValues.isEmpty()) emptyList() else requestModel[4].selectValues
        val dinaValues =
            if (requestModel[5].selectValues.isEmpty()) emptyList() else requestModel[5].selectValues

        if (requestModel.isEmpty().not()) {
            for (item in requestModel) {
                if (item.displayDetails.isNotEmpty()) {
                    // The break goes only between sections, so the summary never starts with a
                    // blank line.
                    if (selectedValuesHtml.isNotEmpty()) {
                        selectedValuesHtml += "<br>"
                    }
                    selectedValuesHtml += "<b>${item.displayTitle}</b><br>"
                    for (detail in item.displayDetails) {
                        selectedValuesHtml += "&emsp;&#9702; ${detail.planet}, ${detail.sign}<br>"
                    }
                    hasAnySelection = true
                } else if (item.displayValues.isNotEmpty()) {
                    if (selectedValuesHtml.isNotEmpty()) {
                        selectedValuesHtml += "<br>"
                    }
                    selectedValuesHtml += "<b>${item.displayTitle}</b><br>"
                    for (value in item.displayValues) {
                        selectedValuesHtml += "&emsp;&#9702; $value<br>"
                    }
                    hasAnySelection = true
                }
            }
        }
        if (hasAnySelection) {
            val selectedValuesFinal =
                "<b>${prefs.languagePrefs.str_selected_values}</b><br><br>$selectedValuesHtml"

        }
    }


    private fun setGeneralTransit() {
        // Offline, only a message is shown: no progress HUD and no request.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // The flag sits in an object so the same instance is handed to
            // SetGeneralTransitCallback along with the request.
            val addCalendar = object {
                var value = "N"
            }
            if (binding.calendarSwitch.isChecked) {
                addCalendar.value = "Y"
            } else {
                addCalendar.value = "N"
            }

            val addPushNotification = if (binding.calendarSwitch.isChecked) {
                "Y"
            } else {
                "N"
            }
            // The whole list is serialized, including entries with nothing selected.
            val processPlanets = Gson().toJson(requestModel)
            val param = HashMap<String, Any?>()
            param["ProcessPlanets"] = processPlanets
            param["ProfileId"] = prefs.masterProfileId
            param["UserToken"] = NativeUtils.getUserToken()
            param["Longitude"] = prefs.masterProfileLongitude
            param["Latitude"] = prefs.masterProfileLatitude
            param["LocationOffset"] = prefs.masterProfileLocationOffset
            param["Condition"] = SelectedCondition
            param["CalendarEnableFlag"] = addCalendar.value
            param["PushNotificationEnableFlag"] = addPushNotification

            PostRetrofit.getService(180)
                .setGeneralAlert(PostRetrofit.fieldsWithCutomLocation(param))
                .enqueue(SetGeneralTransitCallback(addCalendar, this))
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Saving goes ahead only when both calendar read and write are granted; otherwise
            // nothing more happens.
            if (requestCode == REQUEST_WRITE_CALENDAR) {
                if ((ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED)
                ) {
                    callSaveFunc()
                }
            }
        } catch (e: Exception) {
            // Failures in the check or the save are logged, not rethrown.
            L.error(e)
        }
    }

    private inner class GeneralRecyclerAdapter() :
        RecyclerView.Adapter<GeneralRecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_general_transit, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Generic in T, so it accepts any response type from the service.
     */
    private class SetGeneralTransitCallback<T>(
        private val addCalendar: Any,
        private val activity: NewCustomReminderCreateActivity,
    ) : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // Dismissed before the success check so the HUD is cleared on every response.
            ProgressHUD.dismiss()
            if (response.isSuccessful) {

            } else {
                // The error body is parsed as a JSON object and its Message field is shown.
                // JSONObject throws if the body is not JSON or has no Message.
                response.errorBody()?.string()?.let { error ->
                    val jsonObj = JSONObject(error)
                    L.t(jsonObj["Message"].toString())
                }
            }
        }

        override fun onFailure(call: Call<T>, throwable: Throwable) {
            ProgressHUD.dismiss()
            L.t(throwable.message.toString())
        }
    }

}
