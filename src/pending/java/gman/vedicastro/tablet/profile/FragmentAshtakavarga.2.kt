/*
 * Declares a fragment, built on BaseFragment, whose only state is a set of view references for a
 * chart: LinearLayoutCompat rows, text views, image views and RelativeLayout holders. Every field
 * is internal and lateinit. Other code in the same module can assign or read them directly, and
 * reading any field before it is assigned throws UninitializedPropertyAccessException.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// View references for the Ashtakavarga chart: the south chart holder, the house
// holders, the text and image views for the houses, and the chart cell labels.
class FragmentAshtakavarga : BaseFragment() {
    /**
     * This starts thirteen LinearLayoutCompat fields, which include s_four_txt alongside the one
     * to twelve series, and each must be assigned before its first read.
     */
    internal lateinit var one_txt: LinearLayoutCompat
    internal lateinit var two_txt: LinearLayoutCompat
    internal lateinit var s_four_txt: LinearLayoutCompat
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
     * The AppCompatTextView fields cover nine numbers, and no cholder field exists for six, seven
     * or eight.
     */
    internal lateinit var cholder_one: AppCompatTextView
    internal lateinit var cholder_two: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_nine: AppCompatTextView
    internal lateinit var cholder_ten: AppCompatTextView
    internal lateinit var cholder_elven: AppCompatTextView
    internal lateinit var cholder_twele: AppCompatTextView
    /**
     * The AppCompatImageView fields exist only for the numbers four through ten.
     */
    internal lateinit var four_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView
    internal lateinit var six_image: AppCompatImageView
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    internal lateinit var ten_image: AppCompatImageView
    /**
     * This holds the south chart container, kept apart from the twelve s_holder fields that
     * follow.
     */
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
    /**
     * This is the last of the twelve s_holder RelativeLayout fields, one for each number from one
     * to twelve.
     */
    internal lateinit var s_holder_twele: RelativeLayout

}
