/*
 * Declares an activity whose state is held in fields: a view binding, a layout inflater, a mutable
 * list of Module entries, a list of string maps, two date formatters with a target format string,
 * nullable dasha type labels and a box size. An inner RecyclerView adapter type is nested in the
 * class. The lateinit fields stay unassigned until set, and Kotlin throws
 * UninitializedPropertyAccessException if one is read first.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.models.AdditionalDashaModel
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.ArudhaLagnaModel
import gman.vedicastro.models.AshtakavargaModel
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.CanvasBirthPanchangModel
import gman.vedicastro.models.CharaDashaModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.EclipseListModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.HouseDetailModel
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.KeyPointsModel
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.MuddaDashaModel
import gman.vedicastro.models.NakshatraModel
import gman.vedicastro.models.PatyayiniDashaModel
import gman.vedicastro.models.PlanetDetailModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.PlanetsInDivisionalChartsModel
import gman.vedicastro.models.SpecialLagnasModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.models.TithiOfGrahasModel
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.DateFormat
import java.util.Calendar
import java.util.HashMap

class NewCanvasDetailActivity : BaseActivity() {
    /**
     * Lateinit, so it must be assigned before any code reads it.
     */
    private lateinit var binding: ActivityCanvasDetailBinding
    private lateinit var inflater: LayoutInflater
    /**
     * Public and mutable, so code outside the class can change it; it starts as false.
     */
    var isLoadAntarDaha: Boolean = false
    /**
     * Lateinit java.util.ArrayList of strings, unset until assigned.
     */
    private lateinit var list: java.util.ArrayList<String>
    /**
     * A val, so the reference never changes, but entries can be added or removed; it starts empty.
     */
    private val modules = mutableListOf<Module>()
    /**
     * Public lateinit list in which each entry is a HashMap of String keys to String values.
     */
    lateinit var dashaSandhi_PlanetList: java.util.ArrayList<HashMap<String, String>>
    private lateinit var targetFormat: String
    /**
     * java.text.DateFormat is not synchronized, so each formatter here must not be shared between
     * threads without locking.
     */
    private lateinit var dashaDateOriginalFormat: DateFormat
    private lateinit var dashaDateTargetFormat: DateFormat
    /**
     * Nullable and null at start, so any reader must handle the case where it has not been set.
     */
    private var titleDashaType: String? = null
    private var dashaType: String? = null
    /**
     * Starts at 0 until a value is assigned.
     */
    private var boxSize: Int = 0

    /**
     * Declared inner, so each adapter keeps a reference to its activity and can read fields such
     * as modules directly.
     */
    inner class ModulesAdapter : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

    }

}
