/*
 * Holds the state of an Ashtakavarga fragment: a chart list, the views for choosing an ascendant,
 * two typefaces, a selected index and request parameters kept as nullable strings. No methods
 * appear here, so these fields set only types and starting values.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.getPrefs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FragmentAshtakavarga : BaseFragment() {
    /**
     * Text size is in sp for every token view except the "CIRCLE" ones.
     */
    private var fontSize = 10
    /**
     * A val, so the list reference never changes and only its contents can. It starts empty.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Reading any of these three lateinit views before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    /**
     * Nullable but starts as an empty string, so code reading it has to handle both null and
     * empty.
     */
    private var dataregResponse: String? = ""
    private var RAHU_KETU_ASC = false
    private var typeface: Typeface? = null
    private var typefaceBold: Typeface? = null
    private var profileId = ""
    private var Ascendant = ""
    /**
     * Starts at 0, so index 0 is the selection until something changes it.
     */
    private var SelectedPosition = 0
    /**
     * These request strings all start as null, so each use needs a null check or a safe call.
     */
    private var NorthFlag: String? = null
    private var ChartType_3: String? = null
    private var UserToken: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var formattedDate: String? = null
    private var locationOffset: String? = null
    private var BirthChartFlag: String? = null
    private var list: ArrayList<String>? = null
    private var lay_inflater: LayoutInflater? = null
}
