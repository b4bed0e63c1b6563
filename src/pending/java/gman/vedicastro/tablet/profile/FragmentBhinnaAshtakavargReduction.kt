package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.Calendar

// Fragment for the Bhinna Ashtakavarga reduction screen: view references for the
// north, south and east chart layouts, chart-type state and birth data.
class FragmentBhinnaAshtakavargReduction : BaseFragment() {
    var profileId: String = ""
    var profileName: String = ""

    /**
     * Must be assigned before the first text view is styled with it, or the access throws.
     */
    internal lateinit var robotoBold: Typeface
    /**
     * Starts as a default-constructed model rather than null, so code reading it before any data
     * arrives gets that default instead of needing a null check.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel> = BaseModel()

    /**
     * Each view field in this class is lateinit, so touching one before it is assigned throws
     * UninitializedPropertyAccessException. The south (s_), north (holder_) and east (e_) groups
     * each keep a full set of twelve.
     */
    lateinit var sig_1: AppCompatTextView
    lateinit var sig_2: AppCompatTextView
    lateinit var sig_3: AppCompatTextView
    lateinit var sig_4: AppCompatTextView
    lateinit var sig_5: AppCompatTextView
    lateinit var sig_6: AppCompatTextView
    lateinit var sig_7: AppCompatTextView
    lateinit var sig_8: AppCompatTextView
    lateinit var sig_9: AppCompatTextView
    lateinit var sig_10: AppCompatTextView
    lateinit var sig_11: AppCompatTextView
    lateinit var sig_12: AppCompatTextView


    internal lateinit var s_one_image: AppCompatImageView
    internal lateinit var s_two_image: AppCompatImageView
    internal lateinit var s_three_image: AppCompatImageView
    internal lateinit var s_four_image: AppCompatImageView
    internal lateinit var s_five_image: AppCompatImageView
    internal lateinit var s_six_image: AppCompatImageView
    internal lateinit var s_seven_image: AppCompatImageView
    internal lateinit var s_eight_image: AppCompatImageView
    internal lateinit var s_nine_image: AppCompatImageView
    internal lateinit var s_ten_image: AppCompatImageView
    internal lateinit var s_elven_image: AppCompatImageView
    internal lateinit var s_twele_image: AppCompatImageView

    internal lateinit var s_one_txt: LinearLayoutCompat
    internal lateinit var s_two_txt: LinearLayoutCompat
    internal lateinit var s_three_txt: LinearLayoutCompat
    internal lateinit var s_four_txt: LinearLayoutCompat
    internal lateinit var s_five_txt: LinearLayoutCompat
    internal lateinit var s_six_txt: LinearLayoutCompat
    internal lateinit var s_seven_txt: LinearLayoutCompat
    internal lateinit var s_eight_txt: LinearLayoutCompat
    internal lateinit var s_nine_txt: LinearLayoutCompat
    internal lateinit var s_ten_txt: LinearLayoutCompat
    internal lateinit var s_elven_txt: LinearLayoutCompat
    internal lateinit var s_twele_txt: LinearLayoutCompat

    lateinit var s_one_acs: AppCompatTextView
    lateinit var s_two_acs: AppCompatTextView
    lateinit var s_three_acs: AppCompatTextView
    lateinit var s_four_acs: AppCompatTextView
    lateinit var s_five_acs: AppCompatTextView
    lateinit var s_six_acs: AppCompatTextView
    lateinit var s_seven_acs: AppCompatTextView
    lateinit var s_eight_acs: AppCompatTextView
    lateinit var s_nine_acs: AppCompatTextView
    lateinit var s_ten_acs: AppCompatTextView
    /**
     * This one is spelled eleven while the matching south image and container use elven; code that
     * picks these views by name has to follow each spelling as it stands.
     */
    lateinit var s_eleven_acs: AppCompatTextView
    lateinit var s_twele_acs: AppCompatTextView

    internal lateinit var south_chart_holder: RelativeLayout

    lateinit var four_image: AppCompatImageView
    lateinit var five_image: AppCompatImageView
    lateinit var six_image: AppCompatImageView
    lateinit var nine_image: AppCompatImageView
    lateinit var ten_image: AppCompatImageView
    lateinit var twele_image: AppCompatImageView
    lateinit var eight_image: AppCompatImageView
    lateinit var three_image: AppCompatImageView
    lateinit var one_image: AppCompatImageView
    lateinit var elven_image: AppCompatImageView
    lateinit var seven_image: AppCompatImageView
    lateinit var two_image: AppCompatImageView
    lateinit var four_txt: LinearLayoutCompat
    lateinit var five_txt: LinearLayoutCompat
    lateinit var six_txt: LinearLayoutCompat
    lateinit var nine_txt: LinearLayoutCompat
    lateinit var ten_txt: LinearLayoutCompat
    lateinit var twele_txt: LinearLayoutCompat
    lateinit var eight_txt: LinearLayoutCompat
    lateinit var three_txt: LinearLayoutCompat
    lateinit var one_txt: LinearLayoutCompat
    lateinit var elven_txt: LinearLayoutCompat
    lateinit var seven_txt: LinearLayoutCompat
    lateinit var two_txt: LinearLayoutCompat


    lateinit var east_chart_holder: RelativeLayout


    lateinit var e_four_image: AppCompatImageView
    lateinit var e_five_image: AppCompatImageView
    lateinit var e_six_image: AppCompatImageView
    lateinit var e_nine_image: AppCompatImageView
    lateinit var e_ten_image: AppCompatImageView
    lateinit var e_twele_image: AppCompatImageView
    lateinit var e_eight_image: AppCompatImageView
    lateinit var e_three_image: AppCompatImageView
    lateinit var e_one_image: AppCompatImageView
    lateinit var e_elven_image: AppCompatImageView
    lateinit var e_seven_image: AppCompatImageView
    lateinit var e_two_image: AppCompatImageView

    lateinit var e_four_acs: AppCompatTextView
    lateinit var e_five_acs: AppCompatTextView
    lateinit var e_six_acs: AppCompatTextView
    lateinit var e_nine_acs: AppCompatTextView
    lateinit var e_ten_acs: AppCompatTextView
    lateinit var e_twele_acs: AppCompatTextView
    lateinit var e_eight_acs: AppCompatTextView
    lateinit var e_three_acs: AppCompatTextView
    lateinit var e_one_acs: AppCompatTextView
    /**
     * Spelled eleven here but elven for the east image, container and holder, so name-based
     * lookups must use both spellings.
     */
    lateinit var e_eleven_acs: AppCompatTextView
    lateinit var e_seven_acs: AppCompatTextView
    lateinit var e_two_acs: AppCompatTextView

    lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat
    lateinit var e_twele_txt: LinearLayoutCompat
    lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_elven_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat

    lateinit var north_chart_holder: RelativeLayout

    lateinit var holder_one: RelativeLayout
    lateinit var holder_two: RelativeLayout
    lateinit var holder_three: RelativeLayout
    lateinit var holder_four: RelativeLayout
    lateinit var holder_five: RelativeLayout
    lateinit var holder_six: RelativeLayout
    lateinit var holder_seven: RelativeLayout
    lateinit var holder_eight: RelativeLayout
    lateinit var holder_nine: RelativeLayout
    lateinit var holder_ten: RelativeLayout
    lateinit var holder_elven: RelativeLayout
    lateinit var holder_twele: RelativeLayout


    lateinit var s_holder_one: RelativeLayout
    /**
     * Internal unlike its sibling south holders, so it is visible across the module rather than to
     * every caller.
     */
    internal lateinit var s_holder_twele: RelativeLayout
    lateinit var s_holder_eight: RelativeLayout
    lateinit var s_holder_nine: RelativeLayout
    lateinit var s_holder_five: RelativeLayout
    lateinit var s_holder_four: RelativeLayout
    lateinit var s_holder_three: RelativeLayout
    lateinit var s_holder_ten: RelativeLayout
    lateinit var s_holder_two: RelativeLayout
    lateinit var s_holder_seven: RelativeLayout
    lateinit var s_holder_six: RelativeLayout
    lateinit var s_holder_elven: RelativeLayout


    lateinit var e_holder_two: RelativeLayout
    lateinit var e_holder_ten: RelativeLayout
    lateinit var e_holder_eight: RelativeLayout
    lateinit var e_holder_nine: RelativeLayout
    lateinit var e_holder_one: RelativeLayout
    lateinit var e_holder_five: RelativeLayout
    lateinit var e_holder_four: RelativeLayout
    lateinit var e_holder_six: RelativeLayout
    lateinit var e_holder_seven: RelativeLayout
    lateinit var e_holder_three: RelativeLayout
    lateinit var e_holder_elven: RelativeLayout
    lateinit var e_holder_twele: RelativeLayout

    lateinit var cholder_eight: AppCompatTextView
    lateinit var cholder_nine: AppCompatTextView
    lateinit var cholder_twele: AppCompatTextView

    lateinit var cholder_one: AppCompatTextView
    lateinit var cholder_five: AppCompatTextView
    lateinit var cholder_two: AppCompatTextView
    lateinit var cholder_three: AppCompatTextView
    lateinit var cholder_four: AppCompatTextView
    lateinit var cholder_elven: AppCompatTextView
    lateinit var cholder_ten: AppCompatTextView
    lateinit var cholder_six: AppCompatTextView
    lateinit var cholder_seven: AppCompatTextView

    /**
     * Reading this lateinit before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var ChartType_3: String
    /**
     * Starts at 0, the first index of a list.
     */
    private var SelectedPosition: Int = 0

    /**
     * Nullable and null until a popup is created, so every use has to go through a null-safe call.
     */
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private lateinit var layout_Inflater: LayoutInflater
    private lateinit var divisionaChartPopupView: View

    //Variable declaration
    private lateinit var divisionalChartTypes: ArrayList<String>
    /**
     * Lateinit, so the list must be created before any item is added or read.
     */
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    /**
     * Declared val, so the list object itself never changes; a refresh has to clear and refill it,
     * and any holder of a reference keeps seeing the same list.
     */
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Lateinit and public, so any caller touching it before assignment gets
     * UninitializedPropertyAccessException.
     */
    lateinit var inflateView: View
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    lateinit var lay_container: LinearLayoutCompat
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var txt_planet_name: AppCompatTextView
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat

    /**
     * Like ChartType_3, this throws UninitializedPropertyAccessException if read before
     * assignment.
     */
    private lateinit var NorthFlag: String


    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var birthPlace: String = ""
    /**
     * Calendar.getInstance() fills this with the current time in the default time zone when the
     * fragment is constructed, and it keeps that value until something sets it.
     */
    private val birthCalendar = Calendar.getInstance()
    private var Ascendant: String = ""

}
