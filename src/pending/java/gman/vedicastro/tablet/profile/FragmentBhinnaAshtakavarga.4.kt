/*
 * Declares the view fields of a BaseFragment subclass as lateinit properties with no initial
 * value, so each one must be assigned before its first read or Kotlin throws
 * UninitializedPropertyAccessException. Internal visibility lets other code in the same module
 * both set and read them.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// View references for the chart cells, rows and holders, each exposed as an internal
// late-initialised property.
class FragmentBhinnaAshtakavarga : BaseFragment() {

    /**
     * Twelve LinearLayoutCompat fields form a numbered series, but they are separate properties
     * rather than an array, so code that picks one by index has to map each number to its name by
     * hand.
     */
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

    /**
     * These two text views stand apart from the numbered series around them.
     */
    internal lateinit var sig_1: AppCompatTextView
    internal lateinit var sig_2: AppCompatTextView

    /**
     * The twelve RelativeLayout holders match the series above and the cholder series below
     * one-for-one by name.
     */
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

    /**
     * Each text view pairs by name with a holder, such as cholder_five with holder_five; because
     * the type is non-null, reading one before assignment fails instead of giving null.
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
    internal lateinit var cholder_elven: AppCompatTextView
    internal lateinit var cholder_twele: AppCompatTextView

    /**
     * The image fields cover only the numbers six to nine, not all twelve.
     */
    internal lateinit var six_image: AppCompatImageView
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    /**
     * Unlike the numbered holders, this RelativeLayout has no counterpart in any series.
     */
    internal lateinit var north_chart_holder: RelativeLayout
}
