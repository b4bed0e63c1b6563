/*
 * Declares a BaseFragment subclass whose only members are internal lateinit view references: image
 * views, text views and RelativeLayout holders. Nothing in the class assigns them, so each must be
 * set before it is first read, and reading one earlier throws
 * UninitializedPropertyAccessException. Being internal, they can be set and read from anywhere in
 * the same module.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseFragment

/**
 * View references used for the Ashtakavarga charts: the text and image views
 * and the layout holders of the chart.
 */
class FragmentAshtakavarga : BaseFragment() {

    /**
     * Only three image fields exist, unlike the twelve-entry text and holder groups below, so code
     * that walks positions one to twelve cannot expect an image for every slot.
     */
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_twele_image: AppCompatImageView
    /**
     * Twelve text views running one to twelve, like the numbered holders and sig fields; the last
     * is spelled s_twele_acs and code must use that exact name.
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
    internal lateinit var holder_one: RelativeLayout
    internal lateinit var holder_two: RelativeLayout
    internal lateinit var holder_three: RelativeLayout
    internal lateinit var holder_four: RelativeLayout
    /**
     * north_chart_holder sits between holder_four and holder_five but is not one of the twelve
     * numbered holders; the eleventh holder is spelled holder_elven.
     */
    internal lateinit var north_chart_holder: RelativeLayout
    internal lateinit var holder_five: RelativeLayout
    internal lateinit var holder_six: RelativeLayout
    internal lateinit var holder_seven: RelativeLayout
    internal lateinit var holder_eight: RelativeLayout
    internal lateinit var holder_nine: RelativeLayout
    internal lateinit var holder_ten: RelativeLayout
    internal lateinit var holder_elven: RelativeLayout
    internal lateinit var holder_twele: RelativeLayout
    /**
     * Eight text views declared out of numeric order, with cholder_one last, so declaration order
     * here implies no position.
     */
    internal lateinit var cholder_two: AppCompatTextView
    internal lateinit var cholder_three: AppCompatTextView
    internal lateinit var cholder_four: AppCompatTextView
    internal lateinit var cholder_five: AppCompatTextView
    internal lateinit var cholder_six: AppCompatTextView
    internal lateinit var cholder_seven: AppCompatTextView
    internal lateinit var cholder_eight: AppCompatTextView
    internal lateinit var cholder_one: AppCompatTextView
    /**
     * Twelve text views with numeric suffixes, sig_1 to sig_12, the only group here whose names
     * follow their number directly.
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
}
