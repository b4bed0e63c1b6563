/*
 * Keeps the fragment's state as fields. Request inputs (token, flags, coordinates, offset, date)
 * are nullable strings. The chart-type choice is a list, a description list, an adapter and
 * SelectedPosition, beside the popup references. The chart views are internal lateinit references
 * in named sets. The s_ and e_ text views, the s_ images, the s_ holders and the sig_ labels
 * number twelve each. There are ten holder_ layouts with ten cholder_ texts. Each lateinit view
 * must be bound before first use, or reading it throws UninitializedPropertyAccessException.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Date
import org.json.JSONObject

/**
 * Shows the ashtakavarga chart in a North, South or East layout. The chart type is chosen from a
 * popup list or a horizontal strip that share one selection, and data comes from transit, offline
 * or network loading depending on Identity and offline mode.
 */
class FragmentAshtakavarga : BaseFragment() {
    /**
     * Public and starts null, so it can be set from outside before the fragment reads it.
     */
    var Identity: String? = null
    private var UserToken: String? = null

    private var BirthChartFlag: String? = null
    /**
     * Null until a popup is assigned; a safe call on it does nothing while it is null.
     */
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Both lists start null, so reads need a safe call or a check until they are assigned.
     */
    var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    var ChartType_3: String? = null
    var adapter: ChartFlagAdapter? = null
    /**
     * Starts at 0, so before any choice the first position is the selected one.
     */
    var SelectedPosition = 0
    private var NorthFlag: String? = null

    private var lay_inflater: LayoutInflater? = null

    /**
     * Location and offset are kept as text, so any numeric use has to parse them first.
     */
    private var lat: String? = null
    private var lon: String? = null
    private var locationOffset: String? = null

    private var formattedDate: String? = null
    private var lName: String? = null

    /**
     * Starts false, so the Rahu, Ketu and Ascendant column mode is off until set.
     */
    private var RAHU_KETU_ASC = false

    /**
     * These view and adapter references start null. They are not lateinit like the chart cells
     * below, so reading them early gives null rather than an exception.
     */
    private var chartflagView: AppCompatTextView? = null
    private var morePopup_view: View? = null
    private var adpop: AdapterPopUp? = null
    private var lay_fields: LinearLayoutCompat? = null



    /**
     * Two tick images and two text views, all nullable and null until bound.
     */
    private var ascdent_holder: LinearLayoutCompat? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var make_ascdent: AppCompatTextView? = null
    private var make_default: AppCompatTextView? = null

    /**
     * Being internal makes these readable from any code in the same module. Being lateinit means
     * each must be assigned before its first read.
     */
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
    internal lateinit var s_eleven_acs: AppCompatTextView
    internal lateinit var s_twele_acs: AppCompatTextView
    /**
     * The e_ text set uses the same one-to-twele stems as the s_ set.
     */
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_eight_acs : AppCompatTextView
    internal lateinit var e_nine_acs : AppCompatTextView
    internal lateinit var e_ten_acs : AppCompatTextView
    internal lateinit var e_eleven_acs : AppCompatTextView
    internal lateinit var e_twele_acs : AppCompatTextView

    /**
     * The East and South layouts have their own holders; north_chart_holder is declared further
     * down.
     */
    internal lateinit var east_chart_holder: RelativeLayout
    internal lateinit var south_chart_holder: RelativeLayout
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
    /**
     * Twelve sign label views, numbered 1 to 12 rather than spelled out like the other sets.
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
    internal lateinit var e_one_image : AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image : AppCompatImageView
    internal lateinit var e_eight_image : AppCompatImageView
    internal lateinit var e_nine_image : AppCompatImageView
    internal lateinit var e_ten_image : AppCompatImageView
    internal lateinit var e_twele_image : AppCompatImageView
    /**
     * The holder_ and cholder_ sets each run one to ten, so loops over them use ten, not the
     * twelve of the s_ sets.
     */
    internal lateinit var north_chart_holder: RelativeLayout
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
    /**
     * Each cholder_ text view shares its name stem with a holder_ layout.
     */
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
}
