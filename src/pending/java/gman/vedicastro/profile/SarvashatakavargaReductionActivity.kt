package gman.vedicastro.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.utils.CustomPopupAchorDown

/**
 * Screen built on BaseActivity whose state lives in fields. Construction assigns no view
 * references, so every view field below starts null or unassigned.
 */
class SarvashatakavargaReductionActivity : BaseActivity() {
    internal var Identity: String? = null
    internal var ProfileId: String? = null
    var ProfileName: String? = null
    /**
     * A lateinit field throws UninitializedPropertyAccessException if it is read before it is
     * assigned. A nullable field would just return null. This field must therefore be set before
     * its first use.
     */
    lateinit var txt_planet_name: AppCompatTextView
    private var txt_current_transit: AppCompatTextView? = null
    lateinit var east_chart_holder: RelativeLayout
    private var north_chart_holder: RelativeLayout? = null
    var south_chart_holder: RelativeLayout? = null
    internal var lay_inflater: LayoutInflater? = null
    var dataregResponse = ""

    /**
     * Starts at 10 until something changes it.
     */
    private var fontSize = 10

    private var Ascendant = ""
    private var ChartType: String? = null
    private var NorthFlag: String? = null
    private var BirthChartFlag: String? = null

    /**
     * Each group holds twelve fields named in order from one to twele. This group is lateinit, so
     * all twelve must be bound before any of them is read.
     */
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

    /**
     * This set is nullable, unlike the lateinit e_ set above. Reading one before it is bound
     * yields null instead of throwing.
     */
    var s_one_txt: LinearLayoutCompat? = null
    var s_two_txt: LinearLayoutCompat? = null
    var s_three_txt: LinearLayoutCompat? = null
    var s_four_txt: LinearLayoutCompat? = null
    var s_five_txt: LinearLayoutCompat? = null
    var s_six_txt: LinearLayoutCompat? = null
    var s_seven_txt: LinearLayoutCompat? = null
    var s_eight_txt: LinearLayoutCompat? = null
    var s_nine_txt: LinearLayoutCompat? = null
    var s_ten_txt: LinearLayoutCompat? = null
    var s_elven_txt: LinearLayoutCompat? = null
    var s_twele_txt: LinearLayoutCompat? = null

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

    var s_one_image: AppCompatImageView? = null
    var s_two_image: AppCompatImageView? = null
    var s_three_image: AppCompatImageView? = null
    var s_four_image: AppCompatImageView? = null
    var s_five_image: AppCompatImageView? = null
    var s_six_image: AppCompatImageView? = null
    var s_seven_image: AppCompatImageView? = null
    var s_eight_image: AppCompatImageView? = null
    var s_nine_image: AppCompatImageView? = null
    var s_ten_image: AppCompatImageView? = null
    var s_elven_image: AppCompatImageView? = null
    var s_twele_image: AppCompatImageView? = null

    lateinit var e_one_acs: AppCompatTextView
    lateinit var e_two_acs: AppCompatTextView
    lateinit var e_three_acs: AppCompatTextView
    lateinit var e_four_acs: AppCompatTextView
    lateinit var e_five_acs: AppCompatTextView
    lateinit var e_six_acs: AppCompatTextView
    lateinit var e_seven_acs: AppCompatTextView
    lateinit var e_eight_acs: AppCompatTextView
    lateinit var e_nine_acs: AppCompatTextView
    lateinit var e_ten_acs: AppCompatTextView
    lateinit var e_eleven_acs: AppCompatTextView
    lateinit var e_twele_acs: AppCompatTextView

    /**
     * The s_ acs fields are lateinit, while the matching s_ txt and s_ image fields are nullable.
     * Reading one of these early throws instead of giving null.
     */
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
    lateinit var s_eleven_acs: AppCompatTextView
    lateinit var s_twele_acs: AppCompatTextView

    private var holder_one: RelativeLayout? = null
    private var holder_two: RelativeLayout? = null
    private var holder_three: RelativeLayout? = null
    private var holder_four: RelativeLayout? = null
    private var holder_five: RelativeLayout? = null
    private var holder_six: RelativeLayout? = null
    private var holder_seven: RelativeLayout? = null
    private var holder_eight: RelativeLayout? = null
    private var holder_nine: RelativeLayout? = null
    private var holder_ten: RelativeLayout? = null
    private var holder_elven: RelativeLayout? = null
    private var holder_twele: RelativeLayout? = null
    private var ascdent_holder: LinearLayoutCompat? = null

    var s_holder_one: RelativeLayout? = null
    var s_holder_two: RelativeLayout? = null
    var s_holder_three: RelativeLayout? = null
    var s_holder_four: RelativeLayout? = null
    var s_holder_five: RelativeLayout? = null
    var s_holder_six: RelativeLayout? = null
    var s_holder_seven: RelativeLayout? = null
    var s_holder_eight: RelativeLayout? = null
    var s_holder_nine: RelativeLayout? = null
    var s_holder_ten: RelativeLayout? = null
    var s_holder_elven: RelativeLayout? = null
    var s_holder_twele: RelativeLayout? = null

    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    private var locationOffset: String? = null
    /**
     * As a val, this list reference never changes for the life of the activity. Its contents can
     * only change in place, by clearing or adding. Each row maps String keys to String values.
     */
    private val chartlist = ArrayList< HashMap<String, String> >()

    private var formattedDate: String? = null
    private var typefaceBold: Typeface? = null
    private var typeface: Typeface? = null
    private var robotoBold: Typeface? = null

    private var container: LinearLayoutCompat? = null
    private var lay_fields: LinearLayoutCompat? = null

    /**
     * These three views are lateinit, so they must be assigned before any access.
     */
    lateinit var update_profile_select: LinearLayoutCompat
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView

    /**
     * This view is lateinit, while its adapter below is nullable and starts null until one is
     * created.
     */
    lateinit var recyclerView_ChartFlags: RecyclerView
    private var adapter: ChartFlagAdapter? = null
    private var chartflagView: AppCompatTextView? = null

    /**
     * Starts at position 0, the first item, until a selection changes it.
     */
    private var SelectedPosition = 0
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var UserToken :String?=null

    private var make_default : AppCompatTextView? = null
    private var make_ascdent : AppCompatTextView? = null

    private var morePopup_view: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var adpop: AdapterPopUp? = null

    var one_image: AppCompatImageView? = null
    var two_image: AppCompatImageView? = null
    var three_image: AppCompatImageView? = null
    var four_image: AppCompatImageView? = null
    var five_image: AppCompatImageView? = null
    var six_image: AppCompatImageView? = null
    var seven_image: AppCompatImageView? = null
    var eight_image: AppCompatImageView? = null
    var nine_image: AppCompatImageView? = null
    var ten_image: AppCompatImageView? = null
    var elven_image: AppCompatImageView? = null
    var twele_image: AppCompatImageView? = null

    var one_txt: LinearLayoutCompat? = null
    var two_txt: LinearLayoutCompat? = null
    var three_txt: LinearLayoutCompat? = null
    var four_txt: LinearLayoutCompat? = null
    var five_txt: LinearLayoutCompat? = null
    var six_txt: LinearLayoutCompat? = null
    var seven_txt: LinearLayoutCompat? = null
    var eight_txt: LinearLayoutCompat? = null
    var nine_txt: LinearLayoutCompat? = null
    var ten_txt: LinearLayoutCompat? = null
    var elven_txt: LinearLayoutCompat? = null
    var twele_txt: LinearLayoutCompat? = null

    private var cholder_one: AppCompatTextView? = null
    private var cholder_two: AppCompatTextView? = null
    private var cholder_three: AppCompatTextView? = null
    private var cholder_four: AppCompatTextView? = null
    private var cholder_five: AppCompatTextView? = null
    private var cholder_six: AppCompatTextView? = null
    private var cholder_seven: AppCompatTextView? = null
    private var cholder_eight: AppCompatTextView? = null
    private var cholder_nine: AppCompatTextView? = null
    private var cholder_ten: AppCompatTextView? = null
    private var cholder_elven: AppCompatTextView? = null
    private var cholder_twele: AppCompatTextView? = null

    private var sig_1: AppCompatTextView? = null
    private var sig_2: AppCompatTextView? = null
    private var sig_3: AppCompatTextView? = null
    private var sig_4: AppCompatTextView? = null
    private var sig_5: AppCompatTextView? = null
    private var sig_6: AppCompatTextView? = null
    private var sig_7: AppCompatTextView? = null
    private var sig_8: AppCompatTextView? = null
    private var sig_9: AppCompatTextView? = null
    private var sig_10: AppCompatTextView? = null
    private var sig_11: AppCompatTextView? = null
    private var sig_12: AppCompatTextView? = null

    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    /**
     * Starts false.
     */
    private var RAHU_KETU_ASC = false



}
