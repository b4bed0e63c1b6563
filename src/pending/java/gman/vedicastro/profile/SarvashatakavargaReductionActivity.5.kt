/*
 * Declares the view references and mode flags of a chart screen, with no behavior of its own. Two
 * flags steer output: Identity picks the text source for chart cells and RAHU_KETU_ASC picks the
 * table columns. The other fields are containers, an inflater, and twelve-member sets of cell
 * views. The cell views are images and content containers, each in a plain, an s_ and an e_
 * version, plus sign labels. Each nullable field starts null, while the e_ fields are lateinit and
 * must be assigned before their first read.
 */
package gman.vedicastro.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The twelve-member sets all use the stems one to twele with the same spellings (elven, twele), so
 * the field for a given number has the same stem in every set.
 */
class SarvashatakavargaReductionActivity : BaseActivity() {
    /**
     * A non-null, non-empty value makes the charts use "DisplayPlanets" text in place of the plain
     * "Planets" text.
     */
    var Identity: String? = null
    /**
     * Nullable and null until assigned, so every use needs a safe call or a check.
     */
    private var container: LinearLayoutCompat? = null

    /**
     * Each chart layout has its own reference. Both start null and need a safe call until
     * assigned.
     */
    private var south_chart_holder: RelativeLayout? = null
    private var north_chart_holder: RelativeLayout? = null

    /**
     * Null until assigned; a !! on it before then throws a NullPointerException.
     */
    private var lay_inflater: LayoutInflater? = null
    /**
     * A second LinearLayoutCompat reference, separate from container; it is also null until
     * assigned.
     */
    private var lay_fields: LinearLayoutCompat? = null

    /**
     * Selects the column set of the table: Rahu, Ketu and Ascendant when true, the seven planets
     * otherwise.
     */
    private var RAHU_KETU_ASC: Boolean = false

    /**
     * Image views for the twelve cells of the plain set, one to twele; all start null.
     */
    private var one_image: AppCompatImageView? = null
    private var two_image: AppCompatImageView? = null
    private var three_image: AppCompatImageView? = null
    private var four_image: AppCompatImageView? = null
    private var five_image: AppCompatImageView? = null
    private var six_image: AppCompatImageView? = null
    private var seven_image: AppCompatImageView? = null
    private var eight_image: AppCompatImageView? = null
    private var nine_image: AppCompatImageView? = null
    private var ten_image: AppCompatImageView? = null
    private var elven_image: AppCompatImageView? = null
    private var twele_image: AppCompatImageView? = null

    /**
     * The s_ image set matches the plain one by name stem and is also nullable.
     */
    private var s_one_image: AppCompatImageView? = null
    private var s_two_image: AppCompatImageView? = null
    private var s_three_image: AppCompatImageView? = null
    private var s_four_image: AppCompatImageView? = null
    private var s_five_image: AppCompatImageView? = null
    private var s_six_image: AppCompatImageView? = null
    private var s_seven_image: AppCompatImageView? = null
    private var s_eight_image: AppCompatImageView? = null
    private var s_nine_image: AppCompatImageView? = null
    private var s_ten_image: AppCompatImageView? = null
    private var s_elven_image: AppCompatImageView? = null
    private var s_twele_image: AppCompatImageView? = null


    /**
     * Content containers for the plain set's twelve cells. Each is a LinearLayoutCompat, so a cell
     * can hold several child views stacked in one direction.
     */
    private var one_txt: LinearLayoutCompat? = null
    private var two_txt: LinearLayoutCompat? = null
    private var three_txt: LinearLayoutCompat? = null
    private var four_txt: LinearLayoutCompat? = null
    private var five_txt: LinearLayoutCompat? = null
    private var six_txt: LinearLayoutCompat? = null
    private var seven_txt: LinearLayoutCompat? = null
    private var eight_txt: LinearLayoutCompat? = null
    private var nine_txt: LinearLayoutCompat? = null
    private var ten_txt: LinearLayoutCompat? = null
    private var elven_txt: LinearLayoutCompat? = null
    private var twele_txt: LinearLayoutCompat? = null

    /**
     * Unlike the nullable fields above, these are lateinit; touching one before it is assigned
     * throws UninitializedPropertyAccessException rather than needing a null check.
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


    /**
     * The s_ content containers, nullable like the s_ image views.
     */
    private var s_one_txt: LinearLayoutCompat? = null
    private var s_two_txt: LinearLayoutCompat? = null
    private var s_three_txt: LinearLayoutCompat? = null
    private var s_four_txt: LinearLayoutCompat? = null
    private var s_five_txt: LinearLayoutCompat? = null
    private var s_six_txt: LinearLayoutCompat? = null
    private var s_seven_txt: LinearLayoutCompat? = null
    private var s_eight_txt: LinearLayoutCompat? = null
    private var s_nine_txt: LinearLayoutCompat? = null
    private var s_ten_txt: LinearLayoutCompat? = null
    private var s_elven_txt: LinearLayoutCompat? = null
    private var s_twele_txt: LinearLayoutCompat? = null


    /**
     * The e_ content containers follow the same lateinit rule as the e_ images above and share
     * their one-to-twele stems.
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
     * Sign labels for the chart cells: sig_1 to sig_12 take the SignNumber of Charts entries 0 to
     * 11 in order.
     */
    private var sig_1: AppCompatTextView? = null;
    private var sig_2: AppCompatTextView? = null;
    private var sig_3: AppCompatTextView? = null;
    private var sig_4: AppCompatTextView? = null;
    private var sig_5: AppCompatTextView? = null;
    private var sig_6: AppCompatTextView? = null;
    private var sig_7: AppCompatTextView? = null;
    private var sig_8: AppCompatTextView? = null;
    private var sig_9: AppCompatTextView? = null;
    private var sig_10: AppCompatTextView? = null;
    private var sig_11: AppCompatTextView? = null;
    private var sig_12: AppCompatTextView? = null;


}
