package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.Calendar

/**
 * Every lateinit field here throws UninitializedPropertyAccessException if it is read before it is
 * assigned.
 */
class FragmentPrastaraka : BaseFragment() {

    var profileId: String = ""
    var profileName: String = ""
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Twelve slots, matching the twelve in each of the tv_ and tv_sub_title_ groups below.
     */
    internal lateinit var tv_planets_one: AppCompatTextView
    internal lateinit var tv_planets_two: AppCompatTextView
    internal lateinit var tv_planets_three: AppCompatTextView
    internal lateinit var tv_planets_four: AppCompatTextView
    internal lateinit var tv_planets_five: AppCompatTextView
    internal lateinit var tv_planets_six: AppCompatTextView
    internal lateinit var tv_planets_seven: AppCompatTextView
    internal lateinit var tv_planets_eight: AppCompatTextView
    internal lateinit var tv_planets_nine: AppCompatTextView
    internal lateinit var tv_planets_ten: AppCompatTextView
    internal lateinit var tv_planets_eleven: AppCompatTextView
    internal lateinit var tv_planets_twelve: AppCompatTextView

    internal lateinit var tv_one: AppCompatTextView
    internal lateinit var tv_two: AppCompatTextView
    internal lateinit var tv_three: AppCompatTextView
    internal lateinit var tv_four: AppCompatTextView
    internal lateinit var tv_five: AppCompatTextView
    internal lateinit var tv_six: AppCompatTextView
    internal lateinit var tv_seven: AppCompatTextView
    internal lateinit var tv_eight: AppCompatTextView
    internal lateinit var tv_nine: AppCompatTextView
    internal lateinit var tv_ten: AppCompatTextView
    internal lateinit var tv_eleven: AppCompatTextView
    internal lateinit var tv_twelve: AppCompatTextView
    internal lateinit var tv_sub_title_one: AppCompatTextView
    internal lateinit var tv_sub_title_two: AppCompatTextView
    internal lateinit var tv_sub_title_three: AppCompatTextView
    internal lateinit var tv_sub_title_four: AppCompatTextView
    internal lateinit var tv_sub_title_five: AppCompatTextView
    internal lateinit var tv_sub_title_six: AppCompatTextView
    internal lateinit var tv_sub_title_seven: AppCompatTextView
    internal lateinit var tv_sub_title_eight: AppCompatTextView
    internal lateinit var tv_sub_title_nine: AppCompatTextView
    internal lateinit var tv_sub_title_ten: AppCompatTextView
    internal lateinit var tv_sub_title_eleven: AppCompatTextView
    internal lateinit var tv_sub_title_twelve: AppCompatTextView

    private lateinit var layout_container: LinearLayoutCompat
    internal lateinit var planetView: AppCompatTextView
    internal lateinit var lay_inflater: LayoutInflater
    lateinit var inflateView: View
    internal lateinit var adpop: AdapterPopUp
    lateinit var morePopup_view: View
    /**
     * Starts as an empty model rather than null, so reads need no null check.
     */
    private var baseModel: BaseModel<PrastarakaModel> = BaseModel()
    /**
     * Same empty default as baseModel, for the newer model type.
     */
    private var baseModel_New: BaseModel<PrastarakaModelNew> = BaseModel()

    private lateinit var lay_fields: LinearLayoutCompat
    internal lateinit var Planet: String
    /**
     * Eleven entries. Index 0 is the combined option, so any single body sits at index 1 or
     * higher.
     */
    private var planets = arrayOf<String>("All Planets", "Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
    /**
     * Nullable rather than lateinit, so it must be checked before use.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The list reference is never replaced. It starts empty and can only be changed in place.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private lateinit var my_popup: CustomPopupAchorDown

    var birthLat: String = ""
    var birthLon: String = ""
    var birthPlace: String = ""
    var birthLocationOffset: String = ""
    /**
     * Holds the current time in the default time zone from construction. The reference is fixed,
     * but its fields can still be changed in place.
     */
    val birthCalendar = Calendar.getInstance()

    private lateinit var lay_container: LinearLayoutCompat

    private lateinit var divisionaChartPopupView: View
    private lateinit var divisionalChartPopup: CustomPopupAchorDown
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    private lateinit var ChartType_3: String

}
