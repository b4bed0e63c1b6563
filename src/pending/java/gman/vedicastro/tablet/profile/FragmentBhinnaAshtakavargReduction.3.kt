/*
 * Holds typed references to the views of a reduction chart on a BaseFragment subclass, with no
 * logic of its own. Every field is lateinit, so each must be assigned before it is first read;
 * reading one earlier throws UninitializedPropertyAccessException. The internal modifier lets any
 * code in the same module read or replace them.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// Lateinit view references for the Bhinna Ashtakavarg reduction chart: the text,
// holder, value and image views for each house, plus the east chart holder.
class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    /**
     * RelativeLayout holders come to eleven in all, grouped by number name; none is declared for
     * two, so code that loops over all twelve numbers cannot assume a holder for each.
     */
    internal lateinit var e_holder_eight: RelativeLayout
    internal lateinit var e_holder_four: RelativeLayout
    /**
     * LinearLayoutCompat rows exist only for eight, eleven, five, nine, seven, six and ten, seven
     * in all.
     */
    internal lateinit var e_eight_txt: LinearLayoutCompat
    /**
     * The acs text views are the one set that covers every number from one to twelve.
     */
    internal lateinit var e_eight_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_holder_elven: RelativeLayout
    internal lateinit var e_holder_five: RelativeLayout
    internal lateinit var e_eleven_acs: AppCompatTextView
    internal lateinit var e_elven_txt: LinearLayoutCompat
    internal lateinit var e_holder_nine: RelativeLayout
    internal lateinit var e_holder_one: RelativeLayout
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_five_txt: LinearLayoutCompat
    internal lateinit var e_holder_seven: RelativeLayout
    internal lateinit var e_holder_six: RelativeLayout
    internal lateinit var e_nine_acs: AppCompatTextView
    internal lateinit var e_nine_txt: LinearLayoutCompat
    internal lateinit var e_one_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_holder_ten: RelativeLayout
    internal lateinit var e_holder_twele: RelativeLayout
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_seven_txt: LinearLayoutCompat
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_six_txt: LinearLayoutCompat
    internal lateinit var e_twele_acs: AppCompatTextView
    internal lateinit var e_holder_three: RelativeLayout
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_ten_acs: AppCompatTextView
    internal lateinit var e_ten_txt: LinearLayoutCompat

    /**
     * Image views cover ten numbers; six and seven have none.
     */
    internal lateinit var one_image: AppCompatImageView

    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var four_image: AppCompatImageView

    internal lateinit var ten_image: AppCompatImageView
    internal lateinit var elven_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    internal lateinit var twele_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView

    internal lateinit var three_image: AppCompatImageView
    internal lateinit var two_image: AppCompatImageView
    /**
     * Unlike every other field here, this holder is not tied to a single number.
     */
    internal lateinit var east_chart_holder: RelativeLayout
}
