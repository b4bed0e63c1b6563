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
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class FragmentBhinnaAshtakavarga : BaseFragment() {
    var profileId: String = ""
    var profileName: String = ""

    /**
     * This starts as a non-null empty model, so code can read it before any data arrives without a
     * null check.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel> = BaseModel()
    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if read before it is
     * assigned, so view lookups must finish before any of these are touched.
     */
    internal lateinit var inflateView : View
    internal lateinit var lay_container : LinearLayoutCompat
    /**
     * Being a val, this list is never swapped for a new one; reloading rows means clearing and
     * refilling this same instance.
     */
    private val chartlist : ArrayList<HashMap<String, String>> = arrayListOf()

    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private  var birthPlace: String = ""
    /**
     * This instance is created once with the fragment, at the time and default zone of that
     * moment, and is never replaced because it is a val, so birth data has to be written into it
     * in place.
     */
    private val birthCalendar : Calendar = Calendar.getInstance()


    /**
     * Each chart layout has twelve matching fields per kind (text row, holder, image, and label),
     * named one through twele; a change to one slot usually has to be repeated across the matching
     * slots and sets.
     */
    internal lateinit var one_txt :LinearLayoutCompat
    internal lateinit var two_txt :LinearLayoutCompat
    internal lateinit var three_txt :LinearLayoutCompat
    internal lateinit var four_txt :LinearLayoutCompat
    internal lateinit var five_txt :LinearLayoutCompat
    internal lateinit var six_txt :LinearLayoutCompat
    internal lateinit var seven_txt :LinearLayoutCompat
    internal lateinit var eight_txt :LinearLayoutCompat
    internal lateinit var nine_txt :LinearLayoutCompat
    internal lateinit var ten_txt :LinearLayoutCompat
    internal lateinit var elven_txt :LinearLayoutCompat
    internal lateinit var twele_txt :LinearLayoutCompat
    internal lateinit var holder_one : RelativeLayout
    internal lateinit var holder_two : RelativeLayout
    internal lateinit var holder_three : RelativeLayout
    internal lateinit var holder_four : RelativeLayout
    internal lateinit var holder_five : RelativeLayout
    internal lateinit var holder_six : RelativeLayout
    internal lateinit var holder_seven : RelativeLayout
    internal lateinit var holder_eight : RelativeLayout
    internal lateinit var holder_nine : RelativeLayout
    internal lateinit var holder_ten : RelativeLayout
    internal lateinit var holder_elven : RelativeLayout
    internal lateinit var holder_twele : RelativeLayout

    internal lateinit var one_image :AppCompatImageView
    internal lateinit var two_image : AppCompatImageView
    internal lateinit var three_image : AppCompatImageView
    internal lateinit var four_image : AppCompatImageView
    internal lateinit var five_image : AppCompatImageView
    internal lateinit var six_image : AppCompatImageView
    internal lateinit var seven_image : AppCompatImageView
    internal lateinit var eight_image : AppCompatImageView
    internal lateinit var nine_image : AppCompatImageView
    internal lateinit var ten_image : AppCompatImageView
    internal lateinit var elven_image : AppCompatImageView
    internal lateinit var twele_image : AppCompatImageView
    internal lateinit var robotoBold: Typeface
    /**
     * The selection index starts at the first entry, 0, until a choice is made.
     */
    private var SelectedPosition =0

    internal lateinit var cholder_one :AppCompatTextView
    internal lateinit var cholder_two : AppCompatTextView
    internal lateinit var cholder_three : AppCompatTextView
    internal lateinit var cholder_four : AppCompatTextView
    internal lateinit var cholder_five : AppCompatTextView
    internal lateinit var cholder_six : AppCompatTextView
    internal lateinit var cholder_seven : AppCompatTextView
    internal lateinit var cholder_eight : AppCompatTextView
    internal lateinit var cholder_nine : AppCompatTextView
    internal lateinit var cholder_ten : AppCompatTextView
    internal lateinit var cholder_elven : AppCompatTextView
    internal lateinit var cholder_twele : AppCompatTextView

    private lateinit var default_tick : AppCompatImageView

    /**
     * Reading this before it is assigned throws, unlike the String fields above that start with a
     * value, so every path that reads it must come after the assignment.
     */
    private lateinit var ChartType_3 : String

    private lateinit var ascendent_tick : AppCompatImageView

    private lateinit var ascdent_holder : LinearLayoutCompat


    /**
     * Same rule as the chart type: there is no default value, so it must be assigned before the
     * first read.
     */
    private lateinit var NorthFlag : String

    /**
     * The three holders sit side by side as alternative chart containers.
     */
    internal lateinit var north_chart_holder :RelativeLayout
    internal lateinit var south_chart_holder : RelativeLayout
    internal lateinit var east_chart_holder : RelativeLayout


    /**
     * The e_ set repeats the unprefixed twelve-slot layout, so it needs the same updates in the
     * same slot order.
     */
    internal lateinit var e_one_txt :LinearLayoutCompat
    internal lateinit var e_two_txt :LinearLayoutCompat
    internal lateinit var e_three_txt :LinearLayoutCompat
    internal lateinit var e_four_txt :LinearLayoutCompat
    internal lateinit var e_five_txt :LinearLayoutCompat
    internal lateinit var e_six_txt :LinearLayoutCompat
    internal lateinit var e_seven_txt :LinearLayoutCompat
    internal lateinit var e_eight_txt :LinearLayoutCompat
    internal lateinit var e_nine_txt :LinearLayoutCompat
    internal lateinit var e_ten_txt :LinearLayoutCompat
    internal lateinit var e_elven_txt :LinearLayoutCompat
    internal lateinit var e_twele_txt :LinearLayoutCompat
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private var Ascendant: String = ""


    internal lateinit var e_holder_one : RelativeLayout
    internal lateinit var e_holder_two : RelativeLayout
    internal lateinit var e_holder_three : RelativeLayout
    internal lateinit var e_holder_four : RelativeLayout
    internal lateinit var e_holder_five : RelativeLayout
    internal lateinit var e_holder_six : RelativeLayout
    internal lateinit var e_holder_seven : RelativeLayout
    internal lateinit var e_holder_eight : RelativeLayout
    internal lateinit var e_holder_nine : RelativeLayout
    internal lateinit var e_holder_ten : RelativeLayout
    internal lateinit var e_holder_elven : RelativeLayout
    internal lateinit var e_holder_twele : RelativeLayout

    internal lateinit var e_one_image :AppCompatImageView
    internal lateinit var e_two_image : AppCompatImageView
    internal lateinit var e_three_image : AppCompatImageView
    internal lateinit var e_four_image : AppCompatImageView
    internal lateinit var e_five_image : AppCompatImageView
    internal lateinit var e_six_image : AppCompatImageView
    internal lateinit var e_seven_image : AppCompatImageView
    internal lateinit var e_eight_image : AppCompatImageView
    internal lateinit var e_nine_image : AppCompatImageView
    internal lateinit var e_ten_image : AppCompatImageView
    internal lateinit var e_elven_image : AppCompatImageView
    internal lateinit var e_twele_image : AppCompatImageView

    /**
     * The spelling of the eleventh slot differs between sets here (eleven versus elven), so
     * searching for one spelling misses the other.
     */
    internal lateinit var e_one_acs :AppCompatTextView
    internal lateinit var e_two_acs : AppCompatTextView
    internal lateinit var e_three_acs : AppCompatTextView
    internal lateinit var e_four_acs : AppCompatTextView
    internal lateinit var e_five_acs : AppCompatTextView
    internal lateinit var e_six_acs : AppCompatTextView
    internal lateinit var e_seven_acs : AppCompatTextView
    internal lateinit var e_eight_acs : AppCompatTextView
    internal lateinit var e_nine_acs : AppCompatTextView
    internal lateinit var e_ten_acs : AppCompatTextView
    internal lateinit var e_eleven_acs : AppCompatTextView
    internal lateinit var e_twele_acs : AppCompatTextView


    /**
     * The s_ set mirrors the e_ set slot for slot.
     */
    internal lateinit var s_one_acs :AppCompatTextView
    internal lateinit var s_two_acs : AppCompatTextView
    internal lateinit var s_three_acs : AppCompatTextView
    internal lateinit var s_four_acs : AppCompatTextView
    internal lateinit var s_five_acs : AppCompatTextView
    internal lateinit var s_six_acs : AppCompatTextView
    internal lateinit var s_seven_acs : AppCompatTextView
    internal lateinit var s_eight_acs : AppCompatTextView
    internal lateinit var s_nine_acs : AppCompatTextView
    internal lateinit var s_ten_acs : AppCompatTextView
    internal lateinit var s_eleven_acs : AppCompatTextView
    internal lateinit var s_twele_acs : AppCompatTextView

    /**
     * These twelve labels are numbered rather than spelled out, unlike the other per-slot fields.
     */
    internal lateinit var sig_1 : AppCompatTextView
    internal lateinit var sig_2 : AppCompatTextView
    internal lateinit var sig_3 : AppCompatTextView
    internal lateinit var sig_4 : AppCompatTextView
    internal lateinit var sig_5 : AppCompatTextView
    internal lateinit var sig_6 : AppCompatTextView
    internal lateinit var sig_7 : AppCompatTextView
    internal lateinit var sig_8 : AppCompatTextView
    internal lateinit var sig_9 : AppCompatTextView
    internal lateinit var sig_10 : AppCompatTextView
    internal lateinit var sig_11 : AppCompatTextView
    internal lateinit var sig_12 : AppCompatTextView


    internal lateinit var s_one_txt :LinearLayoutCompat
    internal lateinit var s_two_txt :LinearLayoutCompat
    internal lateinit var s_three_txt :LinearLayoutCompat
    internal lateinit var s_four_txt :LinearLayoutCompat
    internal lateinit var s_five_txt :LinearLayoutCompat
    internal lateinit var s_six_txt :LinearLayoutCompat
    internal lateinit var s_seven_txt :LinearLayoutCompat
    internal lateinit var s_eight_txt :LinearLayoutCompat
    internal lateinit var s_nine_txt :LinearLayoutCompat
    internal lateinit var s_ten_txt :LinearLayoutCompat
    internal lateinit var s_elven_txt :LinearLayoutCompat
    internal lateinit var s_twele_txt :LinearLayoutCompat


    internal lateinit var s_holder_one : RelativeLayout
    internal lateinit var s_holder_two : RelativeLayout

    internal lateinit var s_holder_three : RelativeLayout
    internal lateinit var s_holder_four : RelativeLayout
    internal lateinit var s_holder_five : RelativeLayout
    internal lateinit var s_holder_six : RelativeLayout
    internal lateinit var s_holder_seven : RelativeLayout
    internal lateinit var s_holder_eight : RelativeLayout
    internal lateinit var s_holder_nine : RelativeLayout
    internal lateinit var s_holder_ten : RelativeLayout
    internal lateinit var s_holder_elven : RelativeLayout
    internal lateinit var s_holder_twele : RelativeLayout

    internal lateinit var s_one_image :AppCompatImageView
    internal lateinit var s_two_image : AppCompatImageView
    internal lateinit var s_three_image : AppCompatImageView
    internal lateinit var s_four_image : AppCompatImageView
    internal lateinit var s_five_image : AppCompatImageView
    internal lateinit var s_six_image : AppCompatImageView
    internal lateinit var s_seven_image : AppCompatImageView
    internal lateinit var s_eight_image : AppCompatImageView
    internal lateinit var s_nine_image : AppCompatImageView
    internal lateinit var s_ten_image : AppCompatImageView
    internal lateinit var s_elven_image : AppCompatImageView
    internal lateinit var s_twele_image : AppCompatImageView

    internal lateinit var txt_planet_name : AppCompatTextView

    internal lateinit var update_profile_change : AppCompatTextView
    internal lateinit var update_profile_name : AppCompatTextView
    internal lateinit var update_profile_select : LinearLayoutCompat

    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    /**
     * This popup and its view are lateinit; showing the popup before both are assigned throws.
     */
    private lateinit var divisionalChartPopup: CustomPopupAchorDown
    private lateinit var divisionaChartPopupView: View
    private lateinit var layout_Inflater: LayoutInflater
    /**
     * Both lists are lateinit, so they must be assigned before the popup that uses them is built.
     */
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>

}
