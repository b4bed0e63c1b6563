/*
 * Declares an Android activity built on BaseActivity that holds five parallel groups of twelve
 * view references plus one more layout, with no methods in this class body. The groups line up by
 * suffix, so one slot (for example the "three" or 3 entries) is reached through holder_, cholder_,
 * sig_, s_..._acs and e_..._image of the same number. Every member is a public mutable var, so any
 * code holding the activity can read or replace them, and the spellings "elven" and "twele" must
 * be matched exactly.
 */
package gman.vedicastro.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity

class SarvashatakavargaReductionActivity : BaseActivity(){
    /**
     * These nullable layouts start as null, so reads need safe calls or null checks until
     * something assigns them.
     */
    var holder_one : RelativeLayout? = null
    var holder_two : RelativeLayout? = null
    var holder_three : RelativeLayout? = null
    var holder_four : RelativeLayout? = null
    var holder_five :RelativeLayout? = null
    var holder_six :RelativeLayout? = null
    var holder_seven :RelativeLayout? = null
    var holder_eight :RelativeLayout? = null
    var holder_nine:RelativeLayout? = null
    var holder_ten :RelativeLayout? = null
    var holder_elven :RelativeLayout? = null
    var holder_twele :RelativeLayout? = null

    /**
     * Nullable text views, also null by default, keyed by the same suffixes as the holder_
     * layouts.
     */
    var cholder_one : AppCompatTextView? = null
    var cholder_two : AppCompatTextView? = null
    var cholder_three : AppCompatTextView? = null
    var cholder_four : AppCompatTextView? = null
    var cholder_five : AppCompatTextView? = null
    var cholder_six : AppCompatTextView? = null
    var cholder_seven : AppCompatTextView? = null
    var cholder_eight : AppCompatTextView? = null
    var cholder_nine : AppCompatTextView? = null
    var cholder_ten : AppCompatTextView? = null
    var cholder_elven : AppCompatTextView? = null
    var cholder_twele : AppCompatTextView? = null

    /**
     * Numbered 1 to 12 rather than spelled out, yet slot k here pairs with the k-th spelled-out
     * field in each other group.
     */
    var sig_1 : AppCompatTextView? = null
    var sig_2 : AppCompatTextView? = null
    var sig_3 : AppCompatTextView? = null
    var sig_4 : AppCompatTextView? = null
    var sig_5 : AppCompatTextView? = null
    var sig_6 : AppCompatTextView? = null
    var sig_7 : AppCompatTextView? = null
    var sig_8 : AppCompatTextView? = null
    var sig_9 : AppCompatTextView? = null
    var sig_10 : AppCompatTextView? = null
    var sig_11 : AppCompatTextView? = null
    var sig_12 : AppCompatTextView? = null

    /**
     * Unlike the groups above, these are lateinit: reading one before it is assigned throws
     * UninitializedPropertyAccessException instead of yielding null.
     */
    lateinit var s_one_acs : AppCompatTextView
    lateinit var s_two_acs : AppCompatTextView
    lateinit var s_three_acs : AppCompatTextView
    lateinit var s_four_acs : AppCompatTextView
    lateinit var s_five_acs : AppCompatTextView
    lateinit var s_six_acs : AppCompatTextView
    lateinit var s_seven_acs : AppCompatTextView
    lateinit var s_eight_acs : AppCompatTextView
    lateinit var s_nine_acs : AppCompatTextView
    lateinit var s_ten_acs : AppCompatTextView
    lateinit var s_eleven_acs : AppCompatTextView
    lateinit var s_twele_acs : AppCompatTextView

    /**
     * Lateinit image views with the same failure if read before assignment; the isInitialized
     * check on a property reference can test a slot first.
     */
    lateinit var e_one_image : AppCompatImageView
    lateinit var e_two_image : AppCompatImageView
    lateinit var e_three_image : AppCompatImageView
    lateinit var e_four_image : AppCompatImageView
    lateinit var e_five_image : AppCompatImageView
    lateinit var e_six_image : AppCompatImageView
    lateinit var e_seven_image : AppCompatImageView
    lateinit var e_eight_image : AppCompatImageView
    lateinit var e_nine_image : AppCompatImageView
    lateinit var e_ten_image : AppCompatImageView
    lateinit var e_elven_image : AppCompatImageView
    lateinit var e_twele_image : AppCompatImageView
    /**
     * A single nullable layout outside the twelve-slot groups, null until assigned.
     */
    var north_chart_holder: RelativeLayout?=null

}
