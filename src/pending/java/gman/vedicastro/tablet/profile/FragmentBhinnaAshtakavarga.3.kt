/*
 * Declares a fragment, derived from BaseFragment, that only holds late-initialised view
 * references: one outer holder, twelve numbered holders, twelve text views, eight images and eight
 * layouts. No code here assigns or reads them, so whatever binds these fields must run before
 * anything touches them.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// Late-initialised references to the chart's text views, layout holders and images.
class FragmentBhinnaAshtakavarga : BaseFragment() {

    /**
     * Reading this or any other lateinit field here before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var east_chart_holder: RelativeLayout

    /**
     * Twelve holders, e_holder_one through e_holder_twele, one per numbered position; being
     * internal, other classes in the same module can assign and read them.
     */
    internal lateinit var e_holder_one: RelativeLayout
    internal lateinit var e_holder_two: RelativeLayout
    internal lateinit var e_holder_three: RelativeLayout
    internal lateinit var e_holder_four: RelativeLayout
    internal lateinit var e_holder_five: RelativeLayout
    internal lateinit var e_holder_six: RelativeLayout
    internal lateinit var e_holder_seven: RelativeLayout
    internal lateinit var e_holder_eight: RelativeLayout
    internal lateinit var e_holder_nine: RelativeLayout
    internal lateinit var e_holder_ten: RelativeLayout
    internal lateinit var e_holder_elven: RelativeLayout
    internal lateinit var e_holder_twele: RelativeLayout

    /**
     * Only eight images are declared, for positions one to five and ten to twelve; positions six
     * to nine have none.
     */
    internal lateinit var one_image: AppCompatImageView
    internal lateinit var two_image: AppCompatImageView
    internal lateinit var three_image: AppCompatImageView
    internal lateinit var four_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView
    internal lateinit var ten_image: AppCompatImageView
    internal lateinit var elven_image: AppCompatImageView
    internal lateinit var twele_image: AppCompatImageView

    /**
     * Twelve text views, one per numbered position, matching the twelve holders above.
     */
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
    internal lateinit var e_eleven_acs: AppCompatTextView
    internal lateinit var e_twele_acs: AppCompatTextView

    /**
     * Eight layouts, declared from e_elven_txt down to e_four_txt, so only positions four to
     * eleven have one.
     */
    internal lateinit var e_elven_txt: LinearLayoutCompat
    internal lateinit var e_ten_txt: LinearLayoutCompat
    internal lateinit var e_nine_txt: LinearLayoutCompat
    internal lateinit var e_eight_txt: LinearLayoutCompat
    internal lateinit var e_seven_txt: LinearLayoutCompat
    internal lateinit var e_six_txt: LinearLayoutCompat
    internal lateinit var e_five_txt: LinearLayoutCompat
    internal lateinit var e_four_txt: LinearLayoutCompat
}
