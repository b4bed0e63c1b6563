/*
 * Declares the module-list state of the profile detail fragment: a JSON object of module details,
 * two separate mutable lists of Modules, single-row and list containers, a list of string maps,
 * chart and nakshatra name lists, profile identity fields and the selected module key. The
 * collections that are vals keep one object each and change only in content.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.mahadasha.ProfileMahadashaList
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SharedProfileDetailModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.canOpenUrl
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetail_v4 : BaseFragment() {


    /**
     * Stays null until a JSONObject is assigned, so readers must check for null.
     */
    private var modulesDetail: JSONObject? = null

    /**
     * Two independent lists that start empty. Assigning a new list to either var replaces it
     * rather than clearing the old one.
     */
    private var modules1: MutableList<Modules> = mutableListOf()
        private var modules2: MutableList<Modules> = mutableListOf()



    private var add_single_holder: LinearLayoutCompat? = null

    private var add_single_holder2: LinearLayoutCompat? = null

    /**
     * A val holding string-keyed HashMaps. The list object is fixed and only its entries change.
     */
    private val list: java.util.ArrayList<HashMap<String, String>> =
        java.util.ArrayList<HashMap<String, String>>()
    var DefaultUserId: String? = null
    var ProfileId: String? = null
    var profileName: String? = null
    var chartlist: java.util.ArrayList<String>? = null
    var chartlistdesc: java.util.ArrayList<String>? = null
    private var naklist: java.util.ArrayList<String>? = null
    private var naklistdes: java.util.ArrayList<String>? = null
    private var add_list: LinearLayoutCompat? = null
    private var add_content: LinearLayoutCompat? = null

    private var playstore: AppCompatImageView? = null
    private var canvas: AppCompatTextView? = null

    /**
     * Starts as an empty string rather than null, so it can be compared without a null check.
     */
    private var selectModuleType = ""


}
