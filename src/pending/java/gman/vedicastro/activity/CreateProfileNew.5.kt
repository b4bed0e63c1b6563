package gman.vedicastro.activity

import android.content.Intent
import android.os.AsyncTask
import com.syrerel.helpers.PlanetSignHelper
import com.facebook.appevents.AppEventsLogger
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.offline.profile.OfflineProfileDetail
import gman.vedicastro.profile.ProfileDetail_v4
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.addProfile
import gman.vedicastro.utils.deleteFileCache
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import java.util.Calendar

class CreateProfileNew : BaseActivity() {
    private var ProfileId: String? = null
    private lateinit var gender_st: String
    private var isFromPush: Boolean = false
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    private var timeZoneId: String? = null
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Sent as-is with every online save. It starts as "Closest".
     */
    private var locationPreference: String? = "Closest"
    override fun onBackPressed() {
        // When opened from a push there may be nothing behind this screen, so back starts
        // DashBoard as the root of a new task.
        if(isFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    /**
     * Sends the form fields to the server and, on success, opens the resulting profile.
     */
    inner class CreateProfile : AsyncTask<Void?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: Void?): Boolean {

            try {
                val postDataParams = HashMap<String, String>()
                if (ProfileId != null)
                    postDataParams["ProfileId"] = ProfileId!!

                postDataParams["UserToken"] = NativeUtils.getUserToken()
                postDataParams["ProfileName"] = name
                // For example, a birth time of 14 May 1990 at 6:30 is sent as "1990-05-14
                // 06:30:00".
                postDataParams["DateOfBirth"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                postDataParams["Gender"] = gender_st
                postDataParams["Latitude"] = lat!!
                postDataParams["Longitude"] = lon!!
                postDataParams["LocationOffset"] = locationOffset!!
                postDataParams["RawOffset"] = rawOffset!!
                postDataParams["DstOffset"] = dstOffset!!

                // Country is left out when empty rather than sent blank.
                if (country!!.isNotEmpty())
                    postDataParams["Country"] = country!!

                postDataParams["Place"] = pob_st!!

                postDataParams["LocationPreference"] = locationPreference!!
                // Transit fields go out only as a set of four. If any of them is empty, all are
                // left out. A null among them throws here and ends the task with false.
                if (clat.isNotEmpty() && clon!!.isNotEmpty() && cpob_st!!.isNotEmpty() && clocationOffset!!.isNotEmpty()){
                    postDataParams["TransitLatitude"] = clat
                    postDataParams["TransitLongitude"] = clon!!
                    postDataParams["TransitPlace"] = cpob_st!!
                    postDataParams["TransitLocationOffset"] = clocationOffset!!
                }
                // The pinned flags are sent only when exactly "Y". Otherwise the key is absent.
                if (FromDashboardPinnedFlag!=null&&FromDashboardPinnedFlag=="Y"){
                    postDataParams["PinnedFlag"] = "Y"
                }
                if (FromWidgetPinnedFlag!=null&&FromWidgetPinnedFlag=="Y"){
                    postDataParams["WidgetPinnedFlag"] = "Y"
                }
                // Only the first folder whose value equals selectedFolder is used. With no match,
                // or an empty list, the request carries no FolderId and no Relationship.
                for (s in folders!!) {
                    if (s.value== selectedFolder) {

                        postDataParams["FolderId"] = s.key
                        if(s.key == "Family"){
                            // Relationship is sent only for the "Family" folder. The localized
                            // placeholder str_select is sent as an empty string.
                            postDataParams["Relationship"] = if (selectedRelationship==prefs!!.languagePrefs!!.str_select) "" else selectedRelationship!!
                        }else{
                            postDataParams["Relationship"] =""
                        }
                        break
                    }
                }
                if (timeZoneId!=null){
                    postDataParams["TimezoneId"] = timeZoneId.toString()
                }
                val postHelper = PostHelper()
                // A set ProfileId selects the edit endpoint, otherwise insert. The same map feeds
                // both.
                if (ProfileId != null)
                    regResponse =
                            postHelper.performPostCall(
                                    "https://profiles.example/v5/public/app/editprofile",
                                    postDataParams, applicationContext
                            )
                else
                    regResponse =
                            postHelper.performPostCall(
                                    "https://profiles.example/v5/public/app/insertprofile",
                                    postDataParams, applicationContext
                            )


            } catch (e: Exception) {
                // Any failure, including a null hit by the !! reads above, returns false. Then
                // onPostExecute only hides the progress HUD and the activity stays open.
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            // A cancelled task or a null body counts as failure.
            return !isCancelled && regResponse != null
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            // An empty body is treated as failure, the same as false.
            if (result && regResponse != null && !regResponse!!.isEmpty()) {
                try {
                    // The cache is cleared and the refresh flag set before parsing, so the profile
                    // list reloads even when the response later fails to parse.
                    deleteFileCache(cacheDir,"profileList")

                    ChartsFragment.isRefresh = true


                    // Details is parsed from a string, and its Data is parsed again to reach
                    // ProfileId. A missing key or malformed body jumps to the catch below.
                    val loginObject = JSONObject(regResponse!!)
                    val profileObject = JSONObject(loginObject.getString("Details"))
                    if (profileObject.getString("SuccessFlag")
                                    .equals("Y", ignoreCase = true)
                    ) {
                        val plist = profileObject.getString("Data")
                        val jSon = JSONObject(plist)
                        val profileID = jSon.getString("ProfileId")

                        // An empty ProfileId starts no screen, but the activity still finishes.
                        if (profileID.length >0) {
                            // Tablets close every activity in this task and show the profile
                            // inside DashBoard instead of opening ProfileDetail_v4.
                            if (resources.getBoolean(R.bool.isTablet)){

                                finishAffinity()
                                val intent = Intent(this@CreateProfileNew,DashBoard::class.java).apply {
                                    putExtra("SHOW_InDASBOARD","SHOW_Profile")
                                }
                                startActivity(intent)

                            }else{
                                // On an edit, the screen only marks the detail view for refresh.
                                // Finishing returns to it.
                                if (ProfileId != null) {
                                    AppEventsLogger.newLogger(this@CreateProfileNew).logEvent("ProfileEdit")

                                    ProfileDetail_v4.isNeedToRefresh = true
                                } else {

                                    AppEventsLogger.newLogger(this@CreateProfileNew).logEvent("ProfileCreate")

                                    val intent =
                                            Intent(this@CreateProfileNew, ProfileDetail_v4::class.java)
                                    intent.putExtra("SHOW_Profile", true)
                                    intent.putExtra("ProfileId", profileID)
                                    intent.putExtra("MasterFlag", "N")
                                    intent.putExtra("PinnedFlag", "N")
                                    startActivity(intent)


                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If the response can't be read, the app still goes to the dashboard's profile
                    // view in a fresh task, then the finish() below runs.
                    e.printStackTrace()
                    val intent = Intent(this@CreateProfileNew, DashBoard::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
                    startActivity(intent)
                }


                finish()
            }
        }

    }

    /**
     * Builds the same fields as CreateProfile plus MasterFlag, MoonSign and ProfileImage, and
     * saves them on the device.
     */
    inner class CreateProfileOffline() : AsyncTask<Void?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: Void?): Boolean {

            try {
                val postDataParams = HashMap<String, String>()
                // Offline entries always carry a ProfileId key, empty for a new profile.
                if (ProfileId != null)
                    postDataParams["ProfileId"] = ProfileId.toString()
                else
                    postDataParams["ProfileId"] = ""

                postDataParams["UserToken"] = NativeUtils.getUserToken()
                postDataParams["ProfileName"] = name
                postDataParams["DateOfBirth"] =
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                postDataParams["Gender"] = gender_st
                postDataParams["Latitude"] = lat!!
                postDataParams["Longitude"] = lon!!
                postDataParams["LocationOffset"] = locationOffset!!
                postDataParams["RawOffset"] = rawOffset!!
                postDataParams["DstOffset"] = dstOffset!!

                if (country!!.isNotEmpty())
                    postDataParams["Country"] = country!!

                postDataParams["Place"] = pob_st!!
                if (clat.isNotEmpty() && clon.toString().isNotEmpty() && cpob_st.toString().isNotEmpty() && clocationOffset.toString().isNotEmpty()){
                    postDataParams["TransitLatitude"] = clat
                    postDataParams["TransitLongitude"] = clon!!
                    postDataParams["TransitPlace"] = cpob_st!!
                    postDataParams["TransitLocationOffset"] = clocationOffset!!
                }
                if (FromDashboardPinnedFlag!=null&&FromDashboardPinnedFlag=="Y"){
                    postDataParams["PinnedFlag"] = "Y"
                }
                if (FromWidgetPinnedFlag!=null&&FromWidgetPinnedFlag=="Y"){
                    postDataParams["WidgetPinnedFlag"] = "Y"
                }
                // Profiles saved offline are always stored as non-master.
                postDataParams["MasterFlag"] =  "N"
                val planetSignHelper = PlanetSignHelper()
                // The Moon sign uses the birth moment and the birth location offset, not the
                // transit offset.
                val moonSign = planetSignHelper.getPlanetSign("Moon", calendar.getTime(), locationOffset!!)
                postDataParams["MoonSign"] = moonSign
                // The image name is the lowercased sign plus ".png".
                postDataParams["ProfileImage"] = moonSign.lowercase()+".png"

                // Each non-matching folder writes "Others" and a match overwrites it, so an
                // unmatched selection ends as "Others". An empty folder list leaves FolderId and
                // Relationship out of the map.
                for (s in folders!!) {
                    if (s.value== selectedFolder) {
                        postDataParams["FolderId"] = s.key
                        if(s.key == "Family"){
                            postDataParams["Relationship"] = if (selectedRelationship==prefs!!.languagePrefs!!.str_select) "" else selectedRelationship!!
                        }else{
                            postDataParams["Relationship"] =""
                        }
                        break
                    }else{
                        postDataParams["FolderId"] = "Others"
                        postDataParams["Relationship"] =""
                    }
                }
                if (timeZoneId!=null){
                    postDataParams["TimezoneId"] = timeZoneId.toString()
                }

                // The profile is stored locally and then passed straight to OfflineProfileDetail.
                // No network call is made.
                addProfile(this@CreateProfileNew,postDataParams)
                regResponse = postDataParams.toString()
                L.m("added","true")

                val intent = Intent(this@CreateProfileNew, OfflineProfileDetail::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("PinnedFlag", "N")
                intent.putExtra("ProfileName", name)
                intent.putExtra(
                    "DateOfBirth",
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(calendar.getTime())
                )
                intent.putExtra("Place", pob_st!!)
                intent.putExtra("MoonSign", moonSign)
                intent.putExtra("ProfileImage", moonSign.lowercase()+".png")
                intent.putExtra("lat", lat!!)
                intent.putExtra("lon", lon!!)
                intent.putExtra("locationOffset", locationOffset!!)
                startActivity(intent)

                ChartsFragment.isRefresh = true
                finish()
            } catch (e: Exception) {
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            return false
        }

        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse != null && !regResponse!!.isEmpty()) {

                finish()
            }
        }

    }

    /**
     * Deletes the profile whose id is passed as the first parameter.
     */
    inner class DeleteProfile : AsyncTask<String?, Void?, Boolean>() {

        var regResponse: String? = null
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@CreateProfileNew)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val postDataParams = HashMap<String, String>()
                postDataParams["ProfileId"] = params[0].toString()
                postDataParams["UserToken"] = NativeUtils.getUserToken()

                val postHelper = PostHelper()
                regResponse =
                        postHelper.performPostCall(
                                "https://profiles.example/v5/public/app/deleteprofiles",
                                postDataParams, this@CreateProfileNew
                        )
            } catch (e: Exception) {
                L.error(e)
                return java.lang.Boolean.FALSE
            }

            return !isCancelled && regResponse != null
        }

        /**
         * The dashboard opens in a fresh task whether or not the delete succeeded.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            val i = Intent(this@CreateProfileNew, DashBoard::class.java)
            i.putExtra("SHOW_InDASBOARD", "SHOW_Profile")
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
            finish()
        }

    }

    private var name: String = ""
    private var lat: String? = ""
    private var lon: String? = ""
    private var country: String? = ""
    private var locationOffset: String? = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""
    private var pob_st: String? = ""

    // Transit location, sent only when all four values are set
    private var clat: String = ""
    private var clon: String? = ""
    private var clocationOffset: String? = ""
    private var cpob_st: String? = ""
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var FromDashboardPinnedFlag:String?=""
    private var FromWidgetPinnedFlag:String?=""

}
