package gman.vedicastro.activity

import android.os.AsyncTask
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.prefs
import java.util.Calendar
import org.json.JSONObject

/**
 * Form for a profile's birth and transit details; the fields below hold the values last loaded
 * from the server.
 */
class CreateProfileNew : BaseActivity() {

    internal lateinit var tv_date_of_birth: AppCompatTextView
    internal lateinit var tv_time_of_birth: AppCompatTextView
    val calendar = Calendar.getInstance()
    private var ProfileId: String? = null
    private lateinit var edname: AppCompatEditText
    private var locationPreference: String? = "Closest"
    private lateinit var closest: RadioButton
    private lateinit var precise: RadioButton
    private lateinit var pob_value: AppCompatTextView
    private lateinit var pob_current_value: AppCompatTextView
    private var name: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var rawOffset: String = ""
    private var dstOffset: String = ""
    private var pob_st: String = ""
    private var clat: String = ""
    private var clon: String = ""
    private var clocationOffset: String = ""
    private var cpob_st: String = ""
    private var timeZoneId: String? = null
    private lateinit var gender_st: String

    private lateinit var layoutRelationship: LinearLayoutCompat
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = listOf()

    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null

    // Loads a profile's details from the server and fills the form fields with them.
    inner class ProfileDetailsTask : AsyncTask<Void, Void, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD is dismissed in onPostExecute whatever the result, so each show is paired
            // with one dismiss.
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            // Only a completed, non-empty response is parsed. Any JSON error is caught below,
            // which can leave the form partly filled.
            if (result && regResponse != null && regResponse!!.isNotEmpty()) {
                try {
                    val response = JSONObject(regResponse)
                    // Any flag other than "Y" leaves the form unchanged.
                    if (response.getString("SuccessFlag") == "Y") {
                        val details = response.getJSONObject("Details")
                        val items = details.getJSONArray("Items")

                        // Only the first entry of Items is used.
                        name = items.getJSONObject(0).getString("ProfileName")
                        val dateofbirth = items.getJSONObject(0).getString("DateOfBirth")
                        timeZoneId = items.getJSONObject(0).getString("TimezoneId")
                        val Relationship = items.getJSONObject(0).getString("Relationship")
                        val Folder = items.getJSONObject(0).getString("FolderId")


                        // FolderId is matched against each folder's key, but the folder's value is
                        // what is shown and selected. The first match ends the loop.
                        for (filtertype in folders) {
                            if (Folder != "" && Folder == filtertype.key) {
                                selectedFolder = filtertype.value
                                tvFoler.text = selectedFolder
                                folderAdapter.setSelectedValue(selectedFolder)
                                System.out.println(":// filtertype $filtertype")
                                // The relationship row is shown only for the "Family" folder, in
                                // either language. Any other folder hides it.
                                if (Folder == "Family" || Folder == "परिवार") {
                                    layoutRelationship.visibility = View.VISIBLE
                                    System.out.println(":// selectedFolder-2 $selectedFolder")
                                    for (selc in relationshipOptions) {
                                        System.out.println(":// selc ${selc.key}")
                                        System.out.println(":// selc ${selc.description}")
                                        // Relationship is matched on the option's description, not
                                        // its key, so the stored text must equal the displayed
                                        // text.
                                        if (Relationship != "" && Relationship == selc.description) {
                                            selectedRelationship = selc.description
                                            tv_relationship.text = selectedRelationship
                                            relationshipAdapter.setSelectedValue(selectedRelationship)
                                            break
                                        }
                                    }
                                } else {
                                    layoutRelationship.visibility = View.GONE
                                    System.out.println(":// selectedFolder-3 $selectedFolder")
                                }
                                break
                            }
                        }



                        // This has its own try so an unparseable DateOfBirth leaves the date and
                        // time fields as they were while place, gender and location are still
                        // filled.
                        try {
                            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .parse(items.getJSONObject(0).getString("DateOfBirth"))
                            tv_date_of_birth.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)
                            // The time is shown with the user's chosen time format pattern, while
                            // the date always uses dd-MM-yyyy.
                            tv_time_of_birth.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        pob_st = items.getJSONObject(0).getString("Place")
                        lat = items.getJSONObject(0).getString("Latitude")
                        lon = items.getJSONObject(0).getString("Longitude")
                        locationOffset = items.getJSONObject(0).getString("LocationOffset")

                        rawOffset = items.getJSONObject(0).getString("RawOffset")
                        dstOffset = items.getJSONObject(0).getString("DstOffset")

                        // An empty RawOffset means no manual offset is stored, so the offset is
                        // worked out from the location instead of being shown from the saved
                        // values.
                        if (rawOffset.isEmpty()) {
                            updateLocationOffset()
                        } else {
                            displayManualOffset()
                        }

                        // The transit fields are replaced only when all four keys are present.
                        // Otherwise the earlier values are kept, which are empty strings unless
                        // set before.
                        if (items.getJSONObject(0).has("TransitPlace") &&
                                items.getJSONObject(0).has("TransitLatitude") &&
                                items.getJSONObject(0).has("TransitLongitude") &&
                                items.getJSONObject(0).has("TransitLocationOffset")) {
                            cpob_st = items.getJSONObject(0).getString("TransitPlace")
                            clat = items.getJSONObject(0).getString("TransitLatitude")
                            clon = items.getJSONObject(0).getString("TransitLongitude")
                            clocationOffset = items.getJSONObject(0).getString("TransitLocationOffset")
                        }

                        edname.setTypeface(NativeUtils.helvaticaMedium())
                        // The name field is written only when both the loaded name and ProfileId
                        // are non-empty.
                        if (name.isNotEmpty() && ProfileId!!.isNotEmpty()) {

                            if (prefs.selectlanguagecode.equals("hi", true) ||
                                    prefs.language.equals("hi")) {
                                edname.setText(name)
                            } else {
                                edname.setText(name)
                            }
                        }
                        if (pob_st.isNotEmpty()) {
                            pob_value.text = pob_st
                        }
                        if (cpob_st.isNotEmpty()) {
                            pob_current_value.text = cpob_st
                        }
                        // optString gives "" for a missing Gender, so a missing or unknown value
                        // selects the third option.
                        gender_st = items.getJSONObject(0).optString("Gender")
                        if (gender_st.equals("MALE", true)) {
                            findViewById<RadioButton>(R.id.youmale).isChecked = true
                            findViewById<RadioButton>(R.id.youfemale).isChecked = false
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                        } else if (gender_st.equals("FEMALE", true)) {
                            findViewById<RadioButton>(R.id.youmale).isChecked = false
                            findViewById<RadioButton>(R.id.youfemale).isChecked = true
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = false
                        } else {
                            findViewById<RadioButton>(R.id.thirdhuman).isChecked = true
                            findViewById<RadioButton>(R.id.youfemale).isChecked = false
                            findViewById<RadioButton>(R.id.youmale).isChecked = false
                        }
                        locationPreference = items.getJSONObject(0).optString("LocationPreference")

                        // Anything other than "Closest", including a missing value, selects the
                        // precise option.
                        if (locationPreference != null && locationPreference.equals("Closest", true)) {
                            findViewById<RadioButton>(R.id.closest).isChecked = true
                            findViewById<RadioButton>(R.id.precise).isChecked = false
                        } else {
                            findViewById<RadioButton>(R.id.closest).isChecked = false
                            findViewById<RadioButton>(R.id.precise).isChecked = true
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun doInBackground(vararg params: Void?): Boolean? {
            try {
                val params = HashMap<String, String>()
                params["ProfileId"] = ProfileId.toString()
                params["UserToken"] = NativeUtils.getUserToken()
                regResponse = PostHelper().performPostCall("https://api.astroprofile.example/v5/public/profile/profiledetails", params, applicationContext)
                // A cancelled task reports false even when a response arrived, so onPostExecute
                // skips the form.
                return !isCancelled && regResponse != null
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }
    }
}
