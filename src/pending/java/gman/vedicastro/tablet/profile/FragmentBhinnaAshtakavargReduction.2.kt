/*
 * Declares a fragment that holds only view references: twelve text views, eleven relative-layout
 * holders, six linear layouts and twelve image views. All are lateinit and internal, so any code
 * in the same module can assign or read them, and nothing here sets them.
 */
package gman.vedicastro.tablet.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseFragment

/**
 * Inherits its lifecycle and shared behaviour from BaseFragment and adds no methods of its own,
 * only the view fields below.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    /**
     * These are lateinit, so each must be assigned before its first read; reading one earlier
     * throws UninitializedPropertyAccessException. The declaration order here does not follow the
     * number in each name.
     */
    internal lateinit var s_twele_acs: AppCompatTextView
    internal lateinit var s_one_acs: AppCompatTextView
    internal lateinit var s_two_acs: AppCompatTextView
    internal lateinit var s_three_acs: AppCompatTextView
    internal lateinit var s_four_acs: AppCompatTextView
    internal lateinit var s_six_acs: AppCompatTextView
    internal lateinit var s_five_acs: AppCompatTextView
    internal lateinit var s_seven_acs: AppCompatTextView
    internal lateinit var s_eight_acs: AppCompatTextView
    internal lateinit var s_nine_acs: AppCompatTextView
    internal lateinit var s_ten_acs: AppCompatTextView
    internal lateinit var s_eleven_acs: AppCompatTextView
    /**
     * The RelativeLayout holders are a separate group of eleven references from the text views
     * above.
     */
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
     * The e_ group holds two view types: LinearLayoutCompat containers here and AppCompatImageView
     * references below.
     */
    internal lateinit var e_twele_txt: LinearLayoutCompat
    internal lateinit var e_one_txt: LinearLayoutCompat
    internal lateinit var e_two_txt: LinearLayoutCompat
    internal lateinit var e_three_txt: LinearLayoutCompat
    internal lateinit var e_four_txt: LinearLayoutCompat
    internal lateinit var e_elven_txt: LinearLayoutCompat
    /**
     * These twelve image views are declared out of numeric order, so a name's number, not its
     * position, identifies the view.
     */
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_eight_image: AppCompatImageView
    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView
    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_twele_image: AppCompatImageView
    internal lateinit var e_elven_image: AppCompatImageView

}
