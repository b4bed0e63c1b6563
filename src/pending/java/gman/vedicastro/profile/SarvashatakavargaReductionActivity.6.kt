/*
 * Holds the request inputs and drawing state of a chart screen as fields only. Request inputs are
 * nullable strings: flags, token, date, coordinates, offset and profile id. Beside them sits the
 * RAHU_KETU_ASC column switch. Drawing state covers two twelve-member sets of cell containers, an
 * inflater, a font size and two typefaces, a response string and a list of string maps.
 */
package gman.vedicastro.profile

import android.graphics.Color
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.DisplayMetrics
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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.utils.PostHelper
import org.json.JSONArray
import org.json.JSONException

class SarvashatakavargaReductionActivity : BaseActivity() {

    /**
     * Eight of the nine fields in this group are nullable strings that start null. RAHU_KETU_ASC
     * is the one Boolean and starts false.
     */
    private var BirthChartFlag: String? = null
    private var ChartType: String? = null
    private var NorthFlag: String? = null
    private var RAHU_KETU_ASC = false
    private var UserToken: String? = null
    private var formattedDate: String? = null
    /**
     * Coordinates and offset are stored as text, so any arithmetic on them needs a parse that can
     * fail on malformed input.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null

    /**
     * These are declared out of numeric order, but that order has no effect on which cell each
     * field refers to.
     */
    private var six_txt: LinearLayoutCompat? = null
    private var seven_txt: LinearLayoutCompat? = null
    private var eight_txt: LinearLayoutCompat? = null
    private var nine_txt: LinearLayoutCompat? = null
    private var five_txt: LinearLayoutCompat? = null
    private var ten_txt: LinearLayoutCompat? = null
    private var four_txt: LinearLayoutCompat? = null
    private var elven_txt: LinearLayoutCompat? = null
    private var three_txt: LinearLayoutCompat? = null
    private var two_txt: LinearLayoutCompat? = null
    private var one_txt: LinearLayoutCompat? = null
    private var twele_txt: LinearLayoutCompat? = null
    private var lay_inflater: LayoutInflater? = null
    /**
     * Text size in sp for every chart entry except circled ones.
     */
    private var fontSize = 10

    private var typefaceBold: Typeface? = null
    private var typeface: Typeface? = null

    var dataregResponse: String? = ""
    /**
     * A val, so the list reference never changes, but its contents can be added to or cleared.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()

    private var s_six_txt: LinearLayoutCompat? = null
    private var s_seven_txt: LinearLayoutCompat? = null
    private var s_eight_txt: LinearLayoutCompat? = null
    private var s_nine_txt: LinearLayoutCompat? = null
    private var s_five_txt: LinearLayoutCompat? = null
    private var s_ten_txt: LinearLayoutCompat? = null
    private var s_four_txt: LinearLayoutCompat? = null
    private var s_elven_txt: LinearLayoutCompat? = null
    private var s_three_txt: LinearLayoutCompat? = null
    private var s_two_txt: LinearLayoutCompat? = null
    private var s_one_txt: LinearLayoutCompat? = null
    private var s_twele_txt: LinearLayoutCompat? = null
    /**
     * Because it is internal, any code in the same module can read or set it.
     */
    internal var ProfileId: String? = null


}
