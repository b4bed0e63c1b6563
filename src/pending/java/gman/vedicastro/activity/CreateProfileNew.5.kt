/*
 * Declares the profile screen's fields for the profile id, gender, folder and relationship choice,
 * and birth place coordinates and offsets. It also holds the c-prefixed place values and two
 * pinned-flag strings; most fields start empty or null.
 */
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
    /**
     * This is the only lateinit field here, so reading it before a value is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gender_st: String
    private var isFromPush: Boolean = false
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null
    private var timeZoneId: String? = null
    /**
     * Captures the current date and time when the activity instance is created.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Sent as-is with every online save. It starts as "Closest".
     */
    private var locationPreference: String? = "Closest"

    private var name: String = ""
    private var lat: String? = ""
    private var lon: String? = ""
    private var country: String? = ""
    /**
     * This is non-null here, while rawOffset and dstOffset beside it accept null.
     */
    private var locationOffset = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""
    private var pob_st: String? = ""

    // Transit location, sent only when all four values are set
    private var clat: String = ""
    private var clon = ""
    private var clocationOffset = ""
    private var cpob_st = ""
    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    /**
     * These are nullable but start as an empty string, so a check for empty alone does not also
     * cover null.
     */
    private var FromDashboardPinnedFlag:String?=""
    private var FromWidgetPinnedFlag:String?=""

}
