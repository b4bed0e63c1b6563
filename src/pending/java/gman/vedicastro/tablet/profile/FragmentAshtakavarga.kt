package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.utils.CustomPopupAchorDown
import java.util.Calendar

/**
 * Fragment that keeps view references for three chart layouts. Every lateinit field below must be
 * assigned before its first read, or Kotlin throws UninitializedPropertyAccessException. Each
 * numbered group has exactly twelve entries, one per position, so any loop or lookup over a group
 * must cover all twelve.
 */
class FragmentAshtakavarga : BaseFragment() {
    /**
     * The sig_ fields are numbered 1 to 12, while the other groups spell the numbers out. Names
     * such as elven and twele are the actual identifiers and must be matched exactly.
     */
    internal lateinit var sig_1: AppCompatTextView
    internal lateinit var sig_2: AppCompatTextView
    internal lateinit var sig_3: AppCompatTextView
    internal lateinit var sig_4: AppCompatTextView
    internal lateinit var sig_5: AppCompatTextView
    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView
    internal lateinit var cholder_one: AppCompatTextView
    internal lateinit var cholder_two: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_six: AppCompatTextView
    internal lateinit var cholder_seven: AppCompatTextView
    internal lateinit var cholder_eight: AppCompatTextView
    internal lateinit var cholder_nine: AppCompatTextView
    internal lateinit var cholder_ten: AppCompatTextView
    internal lateinit var cholder_elven: AppCompatTextView
    internal lateinit var cholder_twele: AppCompatTextView
    internal lateinit var txt_planet_name: AppCompatTextView
    internal lateinit var one_image: AppCompatImageView
    internal lateinit var two_image: AppCompatImageView
    internal lateinit var three_image: AppCompatImageView
    internal lateinit var four_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView
    internal lateinit var six_image: AppCompatImageView
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    internal lateinit var ten_image: AppCompatImageView
    internal lateinit var elven_image: AppCompatImageView
    internal lateinit var twele_image: AppCompatImageView
    internal lateinit var one_txt: LinearLayoutCompat
    internal lateinit var two_txt: LinearLayoutCompat
    internal lateinit var three_txt: LinearLayoutCompat
    internal lateinit var four_txt: LinearLayoutCompat
    internal lateinit var five_txt: LinearLayoutCompat
    internal lateinit var six_txt: LinearLayoutCompat
    internal lateinit var seven_txt: LinearLayoutCompat
    internal lateinit var eight_txt: LinearLayoutCompat
    internal lateinit var nine_txt: LinearLayoutCompat
    internal lateinit var ten_txt: LinearLayoutCompat
    internal lateinit var elven_txt: LinearLayoutCompat
    internal lateinit var twele_txt: LinearLayoutCompat

    //south chart
    internal lateinit var s_holder_one: RelativeLayout
    internal lateinit var s_holder_two: RelativeLayout
    internal lateinit var s_holder_three: RelativeLayout
    internal lateinit var s_holder_four: RelativeLayout
    internal lateinit var s_holder_five: RelativeLayout
    internal lateinit var s_holder_six: RelativeLayout
    internal lateinit var s_holder_seven: RelativeLayout
    internal lateinit var s_holder_eight: RelativeLayout
    internal lateinit var s_holder_nine: RelativeLayout
    internal lateinit var s_holder_ten: RelativeLayout
    internal lateinit var s_holder_elven: RelativeLayout
    internal lateinit var s_holder_twele: RelativeLayout
    internal lateinit var s_one_acs: AppCompatTextView
    internal lateinit var s_two_acs: AppCompatTextView
    internal lateinit var s_three_acs: AppCompatTextView
    internal lateinit var s_four_acs: AppCompatTextView
    internal lateinit var s_five_acs: AppCompatTextView
    internal lateinit var s_six_acs: AppCompatTextView
    internal lateinit var s_seven_acs: AppCompatTextView
    internal lateinit var s_eight_acs: AppCompatTextView
    internal lateinit var s_nine_acs: AppCompatTextView
    internal lateinit var s_ten_acs: AppCompatTextView
    /**
     * This field is spelled eleven, while the image and layout fields of the same group use elven.
     * Any code that builds or matches these names must follow each spelling as written.
     */
    internal lateinit var s_eleven_acs: AppCompatTextView
    internal lateinit var s_twele_acs: AppCompatTextView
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

    //east chart
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_eight_image: AppCompatImageView
    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_elven_image: AppCompatImageView
    internal lateinit var e_twele_image: AppCompatImageView
    internal lateinit var e_one_txt: LinearLayoutCompat
    internal lateinit var e_two_txt: LinearLayoutCompat
    internal lateinit var e_three_txt: LinearLayoutCompat
    internal lateinit var e_four_txt: LinearLayoutCompat
    internal lateinit var e_five_txt: LinearLayoutCompat
    internal lateinit var e_six_txt: LinearLayoutCompat
    internal lateinit var e_seven_txt: LinearLayoutCompat
    internal lateinit var e_eight_txt: LinearLayoutCompat
    internal lateinit var e_nine_txt: LinearLayoutCompat
    internal lateinit var e_ten_txt: LinearLayoutCompat
    internal lateinit var e_elven_txt: LinearLayoutCompat
    internal lateinit var e_twele_txt: LinearLayoutCompat

    internal lateinit var holder_one: RelativeLayout
    internal lateinit var holder_two: RelativeLayout
    internal lateinit var holder_three: RelativeLayout
    internal lateinit var holder_four: RelativeLayout
    internal lateinit var holder_five: RelativeLayout
    internal lateinit var holder_six: RelativeLayout
    internal lateinit var holder_seven: RelativeLayout
    internal lateinit var holder_eight: RelativeLayout
    internal lateinit var holder_nine: RelativeLayout
    internal lateinit var holder_ten: RelativeLayout
    internal lateinit var holder_elven: RelativeLayout
    internal lateinit var holder_twele: RelativeLayout
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_eight_acs: AppCompatTextView
    internal lateinit var e_nine_acs: AppCompatTextView
    internal lateinit var e_ten_acs: AppCompatTextView
    /**
     * As in the other chart group, this one is spelled eleven while its sibling image and layout
     * fields use elven.
     */
    internal lateinit var e_eleven_acs: AppCompatTextView
    internal lateinit var e_twele_acs: AppCompatTextView
    internal lateinit var lay_container: LinearLayoutCompat
    internal lateinit var east_chart_holder: RelativeLayout
    internal lateinit var north_chart_holder: RelativeLayout
    internal lateinit var south_chart_holder: RelativeLayout
    internal lateinit var recyclerView_ChartFlags: RecyclerView
    /**
     * The popup, adapter and popup-view fields are nullable and stay null until assigned, so every
     * read needs a null check or a safe call.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var morePopup_view: View? = null
    private var lay_fields: LinearLayoutCompat? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null
    private var txt_current_transit: AppCompatTextView? = null
    private var adapter: ChartFlagAdapter? = null
    private var chartflagView: AppCompatTextView? = null
    private var adpop: AdapterPopUp? = null
    internal lateinit var inflateView: View
    /**
     * This flag starts false and keeps that value until assigned.
     */
    private var RAHU_KETU_ASC: Boolean = false
    private var dataregResponse = ""
    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    private var BirthChartFlag: String? = null
    private var NorthFlag: String? = null
    /**
     * Because this is a val, the list reference is fixed when the fragment is constructed. Only
     * its contents can change, so holders of the reference always see the same list.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Identity, profileId and profileName are public vars, so code outside this class can set
     * them. Values written from outside are the ones this fragment reads.
     */
    var Identity: String? = null
    private var UserToken: String? = null
    private var ChartType_3: String? = null
    /**
     * Starts at 10 and keeps that value until reassigned.
     */
    private var fontSize = 10
    private var locationOffset: String? = null
    /**
     * These birth fields are non-null Strings, unlike the nullable lat, lon and locationOffset
     * above, so reading them needs no null check.
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private var lay_inflater: LayoutInflater? = null
    private var typeface: Typeface? = null
    private var typefaceBold: Typeface? = null
    private var robotoBold: Typeface? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    var profileId = ""
    var profileName = ""
    private var birthPlace = ""
    /**
     * Calendar.getInstance() returns the current time in the default time zone and locale. This
     * field holds the instant the fragment was constructed until it is changed.
     */
    private val birthCalendar = Calendar.getInstance()
    private var Ascendant = ""
    private var formattedDate: String? = null
    /**
     * Starts at 0 and keeps that value until reassigned.
     */
    private var SelectedPosition: Int = 0

}
