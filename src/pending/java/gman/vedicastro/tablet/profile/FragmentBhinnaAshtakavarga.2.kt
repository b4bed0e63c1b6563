/*
 * Holds lateinit view references for twelve numbered chart positions in a fragment built on
 * BaseFragment. The s_ group pairs a text view with a RelativeLayout holder for each position, and
 * the e_ group gives each position an image view, with LinearLayoutCompat rows for only some of
 * them. Nothing here assigns the fields, so each must be set before it is first read, or Kotlin
 * throws UninitializedPropertyAccessException. Being internal, they can be read and set from other
 * code in the same module.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

// View references for the chart cells: holder layouts, text views, image views and text rows.
class FragmentBhinnaAshtakavarga : BaseFragment() {

    /**
     * Each s_ text view sits directly before the holder of the same number, giving twelve
     * text-and-holder pairs in order from one to twele.
     */
    internal lateinit var s_one_acs: AppCompatTextView
    internal lateinit var s_holder_one: RelativeLayout
    internal lateinit var s_two_acs: AppCompatTextView
    internal lateinit var s_holder_two: RelativeLayout
    internal lateinit var s_three_acs: AppCompatTextView
    internal lateinit var s_holder_three: RelativeLayout
    internal lateinit var s_four_acs: AppCompatTextView
    internal lateinit var s_holder_four: RelativeLayout
    internal lateinit var s_five_acs: AppCompatTextView
    internal lateinit var s_holder_five: RelativeLayout
    internal lateinit var s_six_acs: AppCompatTextView
    internal lateinit var s_holder_six: RelativeLayout
    internal lateinit var s_seven_acs: AppCompatTextView
    internal lateinit var s_holder_seven: RelativeLayout
    internal lateinit var s_eight_acs: AppCompatTextView
    internal lateinit var s_holder_eight: RelativeLayout
    internal lateinit var s_nine_acs: AppCompatTextView
    internal lateinit var s_holder_nine: RelativeLayout
    internal lateinit var s_ten_acs: AppCompatTextView
    internal lateinit var s_holder_ten: RelativeLayout
    internal lateinit var s_eleven_acs: AppCompatTextView
    internal lateinit var s_holder_elven: RelativeLayout
    internal lateinit var s_twele_acs: AppCompatTextView
    internal lateinit var s_holder_twele: RelativeLayout

    /**
     * For positions one to four, the e_ group pairs a LinearLayoutCompat row with an image view.
     */
    internal lateinit var e_one_txt: LinearLayoutCompat
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_txt: LinearLayoutCompat
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_txt: LinearLayoutCompat
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_txt: LinearLayoutCompat
    internal lateinit var e_four_image: AppCompatImageView
    /**
     * Positions five through elven have only an image view and no e_ row, so code that expects a
     * row for every position cannot rely on these fields.
     */
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_eight_image: AppCompatImageView
    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_elven_image: AppCompatImageView
    /**
     * twele is the only position after four that again has both a LinearLayoutCompat row and an
     * image view.
     */
    internal lateinit var e_twele_txt: LinearLayoutCompat
    internal lateinit var e_twele_image: AppCompatImageView
}
