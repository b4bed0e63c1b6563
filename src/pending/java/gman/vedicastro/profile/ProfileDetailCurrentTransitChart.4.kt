/*
 * Declares the request values and chart state for loading the current transit chart. These include
 * the location, time, chart type, ascendant and chart flag strings, the share layouts for the
 * north, south and east charts, and the birth chart view. The flags and the model hold values from
 * construction, while most other fields start null.
 */
package gman.vedicastro.profile

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.BirthChartView
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityProfileDetailCurrentTransitChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import kotlin.text.equals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class ProfileDetailCurrentTransitChart : BaseActivity() {

    /**
     * It is lateinit, so the binding must be assigned before any read, or the read throws.
     */
    private lateinit var binding: ActivityProfileDetailCurrentTransitChartBinding
    private var ChartType: String? = null
    /**
     * lat, lon, locationOffset and timeforservice are public and nullable. They start null and can
     * be set from outside the class.
     */
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var timeforservice: String? = null
    private var Ascendant: String? = null
    private var add_content: LinearLayoutCompat? = null
    var ProfileId: String? = null
    private var DefaultUserId: String? = null
    private var ChartFlag: String? = null
    private var inflater: LayoutInflater? = null
    private var nak_container: LinearLayoutCompat? = null
    private var list: ArrayList<String>? = null
    private var layoutShareChartSouth: LinearLayoutCompat? = null
    private var layoutShareChartEast: LinearLayoutCompat? = null
    private var layoutShareChartNorth: LinearLayoutCompat? = null
    private var birthChartView: BirthChartView? = null

    /**
     * Boxes of the latest on-screen chart, rebuilt on every non-share load.
     */
    private var charts = ArrayList<HashMap<String, String>>()
    /**
     * These defaults are sent with every request: birth planets and ashtakavarga off, house
     * numbers shown.
     */
    private var BirthPlanetsFlag: String? = "N"
    private var AshtakavarhaOnOffFlag: String? = "N"
    /**
     * It is typed as a read-only List and held in a val, so no entry can be added through this
     * property without a cast. As declared, it stays empty.
     */
    private val appendJsonInputs: List<AppendJsonInput> = ArrayList()
    /**
     * This also controls whether each box string starts with "house:".
     */
    private var ShowHouseNumber: String? = "Y"
    /**
     * It is created eagerly and held in a var, so it is never null and can be replaced by a newer
     * model.
     */
    private var chartModel = ChartModel()


}
