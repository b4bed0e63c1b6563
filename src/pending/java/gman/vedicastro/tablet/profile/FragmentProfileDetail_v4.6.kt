/*
 * Declares the state of a profile-detail fragment built on BaseFragment: nullable strings for the
 * profile's identifiers, links and flags, nullable references to text, image and layout views, two
 * typefaces, a JSON object, and string lists for charts and nakshatras. Birth coordinates, offset
 * and date start as empty strings or the current Date, so readers get a value instead of null
 * before anything assigns them. A nested AsyncTask, LoadData, takes string arguments and yields a
 * Boolean, and its background step returns true without reading its arguments or touching the
 * fragment's fields.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson

import gman.vedicastro.App
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.panchapakshi.PanchapakshiActivity
import gman.vedicastro.panchapakshi.PanchapakshiFreeUserActivity
import gman.vedicastro.utils.CustomShareSheetDialog
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.loadSignImage
import gman.vedicastro.utils.prefs

import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

// Result handler of the profile-detail screen's loader task. It reads the server reply, fills the
// header fields, the nakshatra and chart lists and the special-report rows, then opens the chart
// or module screen named by the pending deep link. Members used here and declared elsewhere in
// the class:
//   val inflateView: View
//   private fun filterModules(s: String)
//   fun selectIdentificationModule(selectModuleType: String)
//   companion object
//   private inner class OpenWeb(url: String) : View.OnClickListener
class FragmentProfileDetail_v4 : BaseFragment() {
     /**
      * Public and nullable, so other code can set it; every field of this kind starts as null
      * until something assigns it.
      */
     var ProfileId: String?=null
     var DefaultUserId: String?=null
     private var HelpLink: String?=null
     private var DoshaLink: String?=null
     private var HouseDetailsLink: String?=null
     private var ConsultationLink: String?=null
     private var ExplainVideosLink: String?=null
     private var CelebrityFlag: String?=null
     private var PaiMapUrl: String?=null
     var MasterFlag:String ?=null
     private var canvas:AppCompatTextView ?=null
     var profileName: String?=null
     var profileDOB: String?=null
     var profileLocationName: String?=null
     private var edit: AppCompatTextView?=null
     private var suggest: AppCompatTextView?=null
     private var date: AppCompatTextView?=null
     private var sign: AppCompatTextView?=null
     private var name: AppCompatTextView?=null
     private var add_content: LinearLayoutCompat?=null
     private var add_list: LinearLayoutCompat?=null
     private var nak_image: AppCompatImageView?=null

	var txtGetMoreInfo: AppCompatTextView? = null
	var lay_get_more_info: RelativeLayout? = null

    private var robotoMedium: Typeface? = null
    private var robotoRegular: Typeface? = null

    /**
     * Starts null, so any reader must check it before use.
     */
    private var modulesDetail: JSONObject? = null

    /**
     * The final collections below are created empty with the fragment and can only be changed in
     * place, never replaced; naklist, naklistdes, chartlist and chartlistdesc instead start null
     * and must be assigned before use.
     */
    private val list = ArrayList<HashMap<String, String>>()
    private val chartlistalone = ArrayList<String>()
    private val chartlistdescalone = ArrayList<String>()
    private val chartlistAdditionalalone = ArrayList<String>()
    private var naklist: ArrayList<String>?=null
    private var naklistdes: ArrayList<String>?=null
    var chartlist: ArrayList<String>?=null
    var chartlistdesc: ArrayList<String>?=null
    var birthlat = ""
    var birthlon = ""
    var birthlocationOffset = ""
    private var birthDate = ""
    /**
     * Defaults to the moment the fragment is constructed, not to any birth date.
     */
    private var dob: Date = Date()
    /**
     * Starts false, and selectModuleType starts as an empty string.
     */
    private var editFlag=false
    private var selectModuleType = ""

    /**
     * Inner class, so each instance holds a reference to the enclosing fragment and can reach its
     * fields.
     */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        private var dataregResponse = ""
        /**
         * Accepts any number of string arguments, including none, and always returns true.
         */
        override fun doInBackground(vararg params: String): Boolean {
               return true
        }

    }
}
