/*
 * Loads and deletes a stored birth profile for an edit screen, calling the REST client on
 * background AsyncTasks and updating views on the main thread. ProfileDetailsTask fetches the
 * profile for ProfileId and fills the name, birth date and time, place, folder and relationship
 * fields. It also sets the activity's shared state (calendar, lat, lon, pob_st, selectedFolder,
 * selectedRelationship) that the rest of the screen reads. So ProfileId, the view references, both
 * adapters, folders and relationshipOptions must be set before the task runs. DeleteProfile
 * removes a profile by id and, on success, finishes with RESULT_OK.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.TransitionManager
import com.facebook.appevents.AppEventsLogger
import com.transitionseverywhere.ChangeText
import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.dialogs.CreateProfileDateDialog
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.location.LocationSearchCitiesActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.EmojiFilter
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.getProfile
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.showKeyboard
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreateProfileNew : BaseActivity(){
    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    /**
     * Holds the birth date and time; ProfileDetailsTask sets it from the server string and formats
     * both the date and the time labels from this one value.
     */
    internal val calendar: Calendar = Calendar.getInstance()
    /**
     * Starts empty and is replaced from the server result; a null latitude or longitude there
     * throws before this is assigned.
     */
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset = ""
    private var pob_value: AppCompatTextView? = null
    private var pob_current_value: AppCompatTextView? = null
    private var edname: AppCompatEditText? = null
    private var title: AppCompatTextView? = null
    private var tv_create: AppCompatTextView? = null
    private var MasterFlag: String? = null
    private var ProfileId: String? = null
    private var gendergp: RadioGroup? = null
    private var gender_st: String? = null
    var tv_date_of_birth: AppCompatTextView? = null
    var tv_time_of_birth: AppCompatTextView? = null
    private var locationgp: RadioGroup? = null
    private var pob_st = ""
    internal var dob_st = ""
    internal var tob_st = ""
    /**
     * Default location preference until the user picks another option.
     */
    private var locationPreference = "Closest"

    private var precise: RadioButton? = null
    private var closest: RadioButton? = null
    private var layoutTZ1: LinearLayoutCompat? = null

    private var layoutTimeZone: LinearLayoutCompat? = null
    private var layoutRelationship: LinearLayoutCompat? = null

    private var editTextTimeZoneHours: EditText? = null
    private var editTextTimeZoneMinutes: EditText? = null
    private var editTextTimeZoneSeconds: EditText? = null
    private var tvTimeZoneDirection: AppCompatTextView? = null

    private var editTextTimeZoneDstHours: EditText? = null
    private var layoutTZ2: LinearLayoutCompat? = null

    private var layoutCurrentTimeZone: LinearLayoutCompat? = null
    private var editTextCurrentTimeZoneHours: EditText? = null
    private var editTextCurrentTimeZoneMinutes: EditText? = null
    private var editTextCurrentTimeZoneSeconds: EditText? = null
    private var tvCurrentTimeZoneDirection: AppCompatTextView? = null
    private var editTextCurrentTimeZoneDstHours: EditText? = null
    /**
     * Read while a loaded profile is applied; if it is still uninitialized, the exception is
     * caught and logged and the folder is not shown.
     */
    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    private var name = ""

    /**
     * Nullable, so it is read through orEmpty(); a null list simply leaves no folder selected.
     */
    private var folders: List<ProfileListModel.FilterType>? = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = ArrayList()

    private var FromDashboardPinnedFlag = ""
    private var FromWidgetPinnedFlag = ""
    private var isFromPush = false

    private var delete: AppCompatTextView? = null




    /**
     * Fetches the details for ProfileId and copies them into the form, with a wait dialog shown
     * for the length of the call.
     */
    inner class ProfileDetailsTask : AsyncTask<Void, Void, ProfileDetailsModel>() {
        override fun onPreExecute() {
            showWaitDialog()
        }

        /**
         * Any exception becomes null, and onPostExecute then leaves the form unchanged.
         */
        override fun doInBackground(vararg params: Void): ProfileDetailsModel? {
            return try {
                RestClient.getApiInterface().getProfileDetails(ProfileId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        override fun onPostExecute(result: ProfileDetailsModel?) {
            dismissWaitDialog()
            if (result != null) {
                try {
                    // Expects "yyyy-MM-dd HH:mm:ss"; for example "1990-05-21 14:30:00" gives the
                    // date label "21-05-1990". The time label below uses the user's chosen time
                    // pattern.
                    calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(result.dateOfBirth)

                    tv_date_of_birth?.text = NativeUtils.dateFormatter("dd-MM-yyyy").format(calendar.time)

                    tv_time_of_birth?.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)

                    // A null field throws here and is caught below, so the date and time stay
                    // filled but the name, place, folder and relationship do not.
                    name = result.profileName!!
                    lat = result.latitude!!
                    lon = result.longitude!!
                    pob_st = result.place!!


                    if (pob_st != null) {
                        pob_value?.text = pob_st
                    }

                    edname?.setText("नाम")

                    // Hindi applies if either the selected language code or the language
                    // preference is "hi". The resource font then replaces the asset font set
                    // first, and only in this case is the name URL-decoded before it is shown.
                    if ((prefs.selectlanguagecode.equals(
                            "hi",
                            ignoreCase = true
                        )
                                || prefs.language == "hi")
                    ) {

                        edname?.typeface = Typeface.createFromAsset(assets, "fonts/Hindi.ttf")
                        val ultuString = ResourcesCompat.getFont(App.appContext!!, R.font.kruti_dev_hindi)
                        edname?.typeface = ultuString
                        name = URLDecoder.decode(name, "UTF-8")
                        edname?.setText(name)
                    } else {
                        edname?.setText(name)
                    }
                    edname?.filters = EmojiFilter.filter
                    // Runs after lat and lon have taken the loaded values.
                    updateLocationOffset()
                    val savedRelationship = result.relationship
                    val savedFolder = result.folderId

                    // Populate the selected folder and relationship
                    for (folderType in folders.orEmpty()) {
                        if (savedFolder != "" && savedFolder == folderType.key) {
                            selectedFolder = folderType.value
                            tvFoler.text = selectedFolder
                            folderAdapter.setSelectedValue(selectedFolder)

                            // Check if the folder is "Family" or "परिवार"
                            if (savedFolder == "Family" || savedFolder == "परिवार") {
                                println(":// selectedFolder-4 $selectedFolder")
                                layoutRelationship?.visibility = View.VISIBLE

                                // Relationships are matched by description, not by key, and the
                                // first equal entry wins.
                                for (relationshipOption in relationshipOptions) {
                                    if (savedRelationship != "" && savedRelationship == relationshipOption.description) {
                                        selectedRelationship = relationshipOption.description
                                        tv_relationship.text = selectedRelationship

                                        relationshipAdapter.setSelectedValue(selectedRelationship)

                                        break // Exit the loop once the relationship is found
                                    }
                                }
                            } else {
                                // Any other folder hides the relationship picker. If no folder
                                // matches at all, the picker's visibility is left as it was.
                                layoutRelationship?.visibility = View.GONE
                            }

                            break // Exit the folder loop once found
                        }
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }

            }
        }
    }



    /**
     * Deletes the profile whose id is passed as the first argument.
     */
    inner class DeleteProfile : AsyncTask<String, Void, ServerResponse>() {

        override fun onPreExecute() {
            showWaitDialog(true)
        }

        override fun doInBackground(vararg params: String): ServerResponse? {
            return try {
                // Only params[0] is read, so at least one argument must be given; any failure
                // becomes null.
                RestClient.getApiInterface().deleteProfile(params[0])
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

        override fun onPostExecute(result: ServerResponse?) {
            try {
                dismissWaitDialog()
                if (result != null) {
                    // Status "1" means success. The stored profileListModel is cleared and the
                    // screen closes with RESULT_OK and an empty intent.
                    if (result.status == "1") {
                        prefs.profileListModel = null
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        // Shows the server's own message when it rejects the delete.
                        alert(result.message)
                    }
                } else {
                    // A null result means the request itself failed, so a localized generic
                    // failure message is shown instead.
                    alert(prefs.languagePrefs.str_profile_delete_failure)
                }
            } catch (e: IllegalArgumentException) {
                L.error(e)
            } catch (e: Exception) {
                L.error(e)
            }

        }
    }
}
