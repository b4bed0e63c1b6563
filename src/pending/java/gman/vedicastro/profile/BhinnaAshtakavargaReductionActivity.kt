package gman.vedicastro.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

// Views and state for the Bhinna Ashtakavarga chart screen: the north, south
// and east chart holders, the sign and planet slots, and the profile and birth
// details used by the screen.
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    /**
     * The unprefixed, s_ and e_ groups each hold twelve image, container and holder slots, one per
     * position. Every one of them is lateinit and throws if it is touched before being bound.
     */
    lateinit var one_image: AppCompatImageView
    lateinit var two_image: AppCompatImageView
    lateinit var three_image: AppCompatImageView
    lateinit var four_image: AppCompatImageView
    lateinit var five_image: AppCompatImageView
    lateinit var six_image: AppCompatImageView
    lateinit var seven_image: AppCompatImageView
    lateinit var eight_image: AppCompatImageView
    lateinit var nine_image: AppCompatImageView
    lateinit var ten_image: AppCompatImageView
    lateinit var elven_image: AppCompatImageView
    lateinit var twele_image: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    lateinit var txt_planet_name: AppCompatTextView




    lateinit var one_txt: LinearLayoutCompat
    lateinit var two_txt: LinearLayoutCompat
    lateinit var three_txt: LinearLayoutCompat
    lateinit var four_txt: LinearLayoutCompat
    lateinit var five_txt: LinearLayoutCompat
    lateinit var six_txt: LinearLayoutCompat
    lateinit var seven_txt: LinearLayoutCompat
    lateinit var eight_txt: LinearLayoutCompat
    lateinit var nine_txt: LinearLayoutCompat
    lateinit var ten_txt: LinearLayoutCompat
    lateinit var elven_txt: LinearLayoutCompat
    lateinit var twele_txt: LinearLayoutCompat
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var   north_chart_holder: RelativeLayout
    lateinit var   east_chart_holder: RelativeLayout

    lateinit var inflateView: View
    private lateinit var layout_Inflater:LayoutInflater
    lateinit var lay_container: LinearLayoutCompat


    internal lateinit var south_chart_holder:RelativeLayout

    internal lateinit var robotoBold :Typeface

    /**
     * Internal members are visible to the whole module, not only to this class.
     */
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




    lateinit var e_one_image: AppCompatImageView
    lateinit var e_two_image: AppCompatImageView
    lateinit var e_three_image: AppCompatImageView
    lateinit var e_four_image: AppCompatImageView
    lateinit var e_five_image: AppCompatImageView
    lateinit var e_six_image: AppCompatImageView
    lateinit var e_seven_image: AppCompatImageView
    lateinit var e_eight_image: AppCompatImageView
    lateinit var e_nine_image: AppCompatImageView
    lateinit var e_ten_image: AppCompatImageView
    lateinit var e_elven_image: AppCompatImageView
    lateinit var e_twele_image: AppCompatImageView

    lateinit var e_one_txt: LinearLayoutCompat
    lateinit var e_two_txt: LinearLayoutCompat
    lateinit var e_three_txt: LinearLayoutCompat
    lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat

    lateinit var e_elven_txt: LinearLayoutCompat
    lateinit var e_twele_txt: LinearLayoutCompat

    private lateinit var divisionaChartPopupView: View
    var profileId: String = ""
    var profileName: String = ""
    /**
     * This is created eagerly, so unlike the lateinit fields, reading it can never fail for being
     * unassigned.
     */
    private var baseModel = BaseModel<BhinnaAshtakavargaModel>()
    private lateinit var divisionalChartPopup: CustomPopupAchorDown
    private var SelectedPosition = 0;
    /**
     * This has no default value, so reading it before it is assigned throws
     * UninitializedPropertyAccessException instead of yielding an empty string.
     */
    private lateinit var NorthFlag:String
    /**
     * This must be assigned before it is first read, or the read throws.
     */
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    /**
     * This follows the same rule as NorthFlag: there is no fallback, so it must be assigned before
     * its first read.
     */
    private lateinit var ChartType: String
    internal lateinit var s_holder_one: RelativeLayout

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
    lateinit var s_holder_two: RelativeLayout
    lateinit var s_holder_three: RelativeLayout
    lateinit var s_holder_four: RelativeLayout
    lateinit var s_holder_five: RelativeLayout
    lateinit var s_holder_six: RelativeLayout
    lateinit var s_holder_seven: RelativeLayout
    lateinit var s_holder_eight: RelativeLayout
    lateinit var s_holder_nine: RelativeLayout
    lateinit var s_holder_ten: RelativeLayout
    lateinit var s_holder_elven: RelativeLayout
    internal lateinit var s_holder_twele: RelativeLayout
    lateinit var e_holder_one: RelativeLayout
    lateinit var e_holder_two: RelativeLayout
    lateinit var e_holder_three: RelativeLayout
    lateinit var e_holder_four: RelativeLayout
    lateinit var e_holder_five: RelativeLayout
    lateinit var e_holder_six: RelativeLayout
    lateinit var e_holder_seven: RelativeLayout
    lateinit var e_holder_eight: RelativeLayout
    lateinit var e_holder_nine: RelativeLayout
    lateinit var e_holder_ten: RelativeLayout
    lateinit var e_holder_elven: RelativeLayout
    lateinit var e_holder_twele: RelativeLayout
    lateinit var cholder_one:AppCompatTextView
    lateinit var cholder_two:AppCompatTextView
    lateinit var cholder_three:AppCompatTextView
    lateinit var cholder_four:AppCompatTextView
    lateinit var cholder_five:AppCompatTextView
    lateinit var cholder_six:AppCompatTextView
    lateinit var cholder_seven:AppCompatTextView
    lateinit var cholder_eight:AppCompatTextView
    lateinit var cholder_nine:AppCompatTextView
    lateinit var cholder_ten:AppCompatTextView
    lateinit var cholder_elven:AppCompatTextView
    lateinit var cholder_twele:AppCompatTextView

    lateinit var sig_1:AppCompatTextView
    lateinit var sig_2:AppCompatTextView
    lateinit var sig_3:AppCompatTextView
    lateinit var sig_4:AppCompatTextView
    lateinit var sig_5:AppCompatTextView
    lateinit var sig_6:AppCompatTextView
    lateinit var sig_7:AppCompatTextView
    lateinit var sig_8:AppCompatTextView
    lateinit var sig_9:AppCompatTextView
    lateinit var sig_10:AppCompatTextView
    lateinit var sig_11:AppCompatTextView
    lateinit var sig_12:AppCompatTextView

    lateinit var s_one_acs:AppCompatTextView
    lateinit var s_two_acs:AppCompatTextView
    lateinit var s_three_acs:AppCompatTextView
    lateinit var s_four_acs:AppCompatTextView
    lateinit var s_five_acs:AppCompatTextView
    lateinit var s_six_acs:AppCompatTextView
    lateinit var s_seven_acs:AppCompatTextView
    lateinit var s_eight_acs:AppCompatTextView
    lateinit var s_nine_acs:AppCompatTextView
    lateinit var s_ten_acs:AppCompatTextView
    lateinit var s_eleven_acs:AppCompatTextView
    lateinit var s_twele_acs:AppCompatTextView

    lateinit var e_one_acs:AppCompatTextView
    lateinit var e_two_acs:AppCompatTextView
    lateinit var e_three_acs:AppCompatTextView
    lateinit var e_four_acs:AppCompatTextView
    lateinit var e_five_acs:AppCompatTextView
    lateinit var e_six_acs:AppCompatTextView
    lateinit var e_seven_acs:AppCompatTextView
    lateinit var e_eight_acs:AppCompatTextView
    lateinit var e_nine_acs:AppCompatTextView
    lateinit var e_ten_acs:AppCompatTextView
    lateinit var e_eleven_acs:AppCompatTextView
    lateinit var e_twele_acs:AppCompatTextView


    /**
     * Being val, this reference cannot be replaced, so any refresh has to clear and refill this
     * one list instance.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * The birth fields start as empty strings, not null, so a test for missing data has to check
     * for emptiness.
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var birthPlace: String = ""
    /**
     * Calendar.getInstance() sets this to the current moment in the default time zone, so until
     * birth details are copied in, any read gives the present time rather than a birth time.
     */
    private val birthCalendar: Calendar = Calendar.getInstance()
    private var Ascendant: String = ""
}
