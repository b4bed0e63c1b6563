/*
 * Declares the state of the Sarvashtakavarga reduction screen. It holds identity and location
 * strings, the raw chart response, the ascendant choice and selected position, chart-type lists
 * and adapters, popup references and a large set of per-house views. The per-house views come in
 * groups named one to twele and are split into text views, images, text containers and holders
 * across several prefixes. A separate cholder group adds twelve more text views. Lateinit fields
 * have no value until assigned, while nullable ones start null.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.horizontal_picker.ChartFlagAdapter
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet
import org.json.JSONObject

/**
 * Screen for the Sarvashtakavarga reduction chart, drawn in north, south or east style. It reloads
 * whenever the chart type, the ascendant choice or the profile changes. Transit data is loaded
 * when Identity is non-empty, natal data otherwise.
 */
class SarvashatakavargaReductionActivity : BaseActivity() {
    /**
     * Holds the "Transit" extra. Any non-empty value routes every chart-type reload to
     * LoadTransitData instead of LoadData.
     */
    var Identity: String? = null

    /**
     * ProfileId has default public visibility, while ProfileName and UserToken are private; all
     * three start null.
     */
    private var ProfileName: String? = null
    var ProfileId: String? = null
    private var UserToken: String? = null
    /**
     * Raw JSON of the last chart response. make_ascdent parses it, so it must hold a body with
     * SuccessFlag and Details.Charts before that button can take effect.
     */
    var dataregResponse: String? = null
    /**
     * make_default and make_ascdent are nullable and start null, so calls through them need a safe
     * call or !! until the views are assigned.
     */
    private var make_default : AppCompatTextView? = null
    private var make_ascdent : AppCompatTextView? = null
    private var ascdent_holder: LinearLayoutCompat? = null
    /**
     * ChartType through BirthChartFlag are nullable Strings that start null, so comparisons on
     * them need a safe call or a null check.
     */
    private var ChartType: String? = null
    private var lat: String? = null
    private var lon: String? = null
    private var lName: String? = null
    private var formattedDate: String? = null
    private var locationOffset: String? = null
    private var default_tick: AppCompatImageView? = null
    private var ascendent_tick: AppCompatImageView? = null
    private var BirthChartFlag: String? = null
    /**
     * The s_..._acs and e_..._acs text views are lateinit. None has a value at construction, and
     * reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var s_one_acs: AppCompatTextView
    lateinit var s_two_acs: AppCompatTextView
    lateinit var s_three_acs: AppCompatTextView
    lateinit var s_four_acs: AppCompatTextView
    lateinit var s_five_acs: AppCompatTextView
    lateinit var s_six_acs: AppCompatTextView
    lateinit var s_seven_acs: AppCompatTextView
    /**
     * Marked public explicitly; in Kotlin that is already the default, so it has the same
     * visibility as the unmarked s_..._acs fields around it.
     */
    public lateinit var s_eight_acs: AppCompatTextView
    lateinit var s_nine_acs: AppCompatTextView
    lateinit var s_ten_acs: AppCompatTextView
    lateinit var s_eleven_acs: AppCompatTextView
    /**
     * The spellings twele and elven recur across the sets, as in s_twele_acs, s_elven_image and
     * holder_elven, so a search for those houses has to use them.
     */
    lateinit var s_twele_acs: AppCompatTextView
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
     * Visibility in the s_ image, holder and text sets varies member by member between private and
     * default. Only the non-private members can be reached from other classes.
     */
    private lateinit var s_one_image: AppCompatImageView
    lateinit var s_two_image: AppCompatImageView
    lateinit var s_three_image: AppCompatImageView
    private lateinit var s_four_image: AppCompatImageView
    private lateinit var s_five_image: AppCompatImageView
    lateinit var s_six_image: AppCompatImageView
    lateinit var s_seven_image: AppCompatImageView
    private lateinit var s_eight_image: AppCompatImageView
    private lateinit var s_nine_image: AppCompatImageView
    lateinit var s_ten_image: AppCompatImageView
    private lateinit var s_elven_image: AppCompatImageView
    lateinit var s_twele_image: AppCompatImageView
    /**
     * All twelve s_holder fields are private lateinit RelativeLayouts, named one to twele.
     */
    private lateinit var s_holder_one: RelativeLayout
    private lateinit var s_holder_two: RelativeLayout
    private lateinit var s_holder_three: RelativeLayout
    private lateinit var s_holder_four: RelativeLayout
    private lateinit var s_holder_five: RelativeLayout
    private lateinit var s_holder_six: RelativeLayout
    private lateinit var s_holder_seven: RelativeLayout
    private lateinit var s_holder_eight: RelativeLayout
    private lateinit var s_holder_nine: RelativeLayout
    private lateinit var s_holder_ten: RelativeLayout
    private lateinit var s_holder_elven: RelativeLayout
    private lateinit var s_holder_twele: RelativeLayout
    private lateinit var s_one_txt: LinearLayoutCompat
    lateinit var s_two_txt: LinearLayoutCompat
    lateinit var s_three_txt: LinearLayoutCompat
    private lateinit var s_four_txt: LinearLayoutCompat
    private lateinit var s_five_txt: LinearLayoutCompat
    lateinit var s_six_txt: LinearLayoutCompat
    lateinit var s_seven_txt: LinearLayoutCompat
    private lateinit var s_eight_txt: LinearLayoutCompat
    private lateinit var s_nine_txt: LinearLayoutCompat
    lateinit var s_ten_txt: LinearLayoutCompat
    private lateinit var s_elven_txt: LinearLayoutCompat
    private lateinit var s_twele_txt: LinearLayoutCompat
    /**
     * Every e_ image and e_ text field is lateinit. Those without private are readable and
     * assignable from other classes.
     */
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
    private lateinit var e_four_txt: LinearLayoutCompat
    lateinit var e_five_txt: LinearLayoutCompat
    lateinit var e_six_txt: LinearLayoutCompat
    lateinit var e_seven_txt: LinearLayoutCompat
    private lateinit var e_eight_txt: LinearLayoutCompat
    lateinit var e_nine_txt: LinearLayoutCompat
    lateinit var e_ten_txt: LinearLayoutCompat
    private lateinit var e_elven_txt: LinearLayoutCompat
    private lateinit var e_twele_txt: LinearLayoutCompat
    /**
     * Starts as "". Default sets the four-letter string "null", not a Kotlin null. Make ascendant
     * sets it to the SignNumber of the chart at SelectedPosition.
     */
    private var Ascendant = ""
    /**
     * Index into Details.Charts used by make_ascdent. It stays 0 unless something else sets it.
     */
    private var SelectedPosition = 0
    lateinit var east_chart_holder: RelativeLayout
    /**
     * south_chart_holder and north_chart_holder are nullable and start null, unlike
     * east_chart_holder, which is lateinit and has no null state.
     */
    var south_chart_holder: RelativeLayout? = null
    private lateinit var container: LinearLayoutCompat
    private var north_chart_holder: RelativeLayout? = null
    /**
     * The twelve unprefixed holder fields are nullable RelativeLayouts that start null, unlike the
     * lateinit s_holder set.
     */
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
    private lateinit var one_image: AppCompatImageView
    private lateinit var two_image: AppCompatImageView
    private lateinit var three_image: AppCompatImageView
    private lateinit var four_image: AppCompatImageView
    private lateinit var five_image: AppCompatImageView
    private lateinit var six_image: AppCompatImageView
    private lateinit var seven_image: AppCompatImageView
    private lateinit var eight_image: AppCompatImageView
    private lateinit var nine_image: AppCompatImageView
    private lateinit var elven_image: AppCompatImageView
    private lateinit var one_txt: LinearLayoutCompat
    private lateinit var two_txt: LinearLayoutCompat
    private lateinit var three_txt: LinearLayoutCompat
    private lateinit var four_txt: LinearLayoutCompat
    private lateinit var five_txt: LinearLayoutCompat
    private lateinit var six_txt: LinearLayoutCompat
    private lateinit var seven_txt: LinearLayoutCompat
    private lateinit var nine_txt: LinearLayoutCompat
    private lateinit var ten_txt: LinearLayoutCompat
    private lateinit var elven_txt: LinearLayoutCompat
    private lateinit var twele_txt: LinearLayoutCompat
    /**
     * lateinit and not private, so other classes can assign or read it; it is declared between the
     * unprefixed text containers.
     */
    lateinit var txt_current_transit: AppCompatTextView
    private lateinit var eight_txt: LinearLayoutCompat
    private lateinit var lay_fields: LinearLayoutCompat
    /**
     * list and listdes are nullable and start null, so each access needs a safe call or !! until
     * they are assigned.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * adpop and adapter start null, so an AdapterPopUp and a ChartFlagAdapter have to be created
     * and stored here before use.
     */
    private var adpop: AdapterPopUp? = null
    private var chartflagView: AppCompatTextView? = null
    private var adapter: ChartFlagAdapter? = null
    /**
     * lateinit, so it has to be assigned before anything is inflated through it.
     */
    private lateinit var lay_inflater: LayoutInflater
    /**
     * One map per chart type, in the same order as list. ChartType holds the description, ChartId
     * holds the code, and Selected is "Y" on exactly one entry and "N" on the rest.
     */
    private var chartlist = ArrayList<HashMap<String?, String?>>()
    /**
     * In Kotlin, lateinit private and private lateinit mean the same, so all twelve cholder fields
     * share private visibility.
     */
    lateinit private var cholder_one: AppCompatTextView
    lateinit private var cholder_two: AppCompatTextView
    lateinit private var cholder_three: AppCompatTextView
    lateinit private var cholder_four: AppCompatTextView
    lateinit private var cholder_five: AppCompatTextView
    lateinit private var cholder_six: AppCompatTextView
    lateinit private var cholder_seven: AppCompatTextView
    private lateinit var cholder_eight: AppCompatTextView
    private lateinit var cholder_nine: AppCompatTextView
    private lateinit var cholder_ten: AppCompatTextView
    private lateinit var cholder_elven: AppCompatTextView
    private lateinit var cholder_twele: AppCompatTextView
    /**
     * my_popup and morePopup_view are nullable and start null until a popup and its view are
     * assigned.
     */
    private var my_popup: CustomPopupAchorDown? = null
    private var morePopup_view: View? = null
    /**
     * A lateinit non-null String with no default. Reading it before assignment throws
     * UninitializedPropertyAccessException rather than yielding null.
     */
    private lateinit var NorthFlag: String

}
