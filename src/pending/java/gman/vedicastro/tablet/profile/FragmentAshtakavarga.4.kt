/*
 * Declares a BaseFragment subclass whose only state is a set of view references plus two style
 * values, with no methods of its own. Most views come in numbered groups of an image, a
 * LinearLayoutCompat holder and a text view, while groups twelve and one have no image. A
 * container, a text view, a RecyclerView, a nullable Typeface and an integer size complete the
 * state.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment

class FragmentAshtakavarga : BaseFragment() {

    /**
     * inflateView is public, unlike the internal fields below. Being lateinit, it throws
     * UninitializedPropertyAccessException if read before it is assigned.
     */
    lateinit var inflateView: View

    /**
     * Each internal field is visible only within its module, and the same lateinit rule applies:
     * every field must be assigned before its first read.
     */
    internal lateinit var east_chart_holder: RelativeLayout

    internal lateinit var e_nine_image: AppCompatImageView

    internal lateinit var e_nine_txt: LinearLayoutCompat

    internal lateinit var e_nine_acs: AppCompatTextView

    internal lateinit var e_ten_image: AppCompatImageView

    internal lateinit var e_ten_txt: LinearLayoutCompat

    internal lateinit var e_ten_acs: AppCompatTextView

    internal lateinit var e_elven_image: AppCompatImageView

    internal lateinit var e_elven_txt: LinearLayoutCompat

    internal lateinit var e_eleven_acs: AppCompatTextView

    /**
     * The twelve and one groups hold only a text holder and a text view, so code that loops over
     * all groups cannot expect an image for them.
     */
    internal lateinit var e_twele_txt: LinearLayoutCompat

    internal lateinit var e_twele_acs: AppCompatTextView

    internal lateinit var e_one_txt: LinearLayoutCompat

    internal lateinit var e_one_acs: AppCompatTextView

    internal lateinit var e_two_image: AppCompatImageView

    internal lateinit var e_two_txt: LinearLayoutCompat

    internal lateinit var e_two_acs: AppCompatTextView

    internal lateinit var e_three_image: AppCompatImageView

    internal lateinit var e_three_txt: LinearLayoutCompat

    internal lateinit var e_three_acs: AppCompatTextView

    internal lateinit var e_four_image: AppCompatImageView

    internal lateinit var e_four_txt: LinearLayoutCompat

    internal lateinit var e_four_acs: AppCompatTextView

    internal lateinit var e_five_image: AppCompatImageView

    internal lateinit var e_five_txt: LinearLayoutCompat

    internal lateinit var e_five_acs: AppCompatTextView

    internal lateinit var e_six_image: AppCompatImageView

    internal lateinit var e_six_txt: LinearLayoutCompat

    internal lateinit var e_six_acs: AppCompatTextView

    internal lateinit var e_seven_image: AppCompatImageView

    internal lateinit var e_seven_txt: LinearLayoutCompat

    internal lateinit var e_seven_acs: AppCompatTextView

    internal lateinit var e_eight_image: AppCompatImageView

    internal lateinit var e_eight_txt: LinearLayoutCompat

    internal lateinit var e_eight_acs: AppCompatTextView

    internal lateinit var lay_container: LinearLayoutCompat

    internal lateinit var txt_planet_name: AppCompatTextView

    internal lateinit var recyclerView_ChartFlags: RecyclerView
    /**
     * The Typeface stays null until something assigns it, so every reader must handle null.
     */
    internal var robotoBold: Typeface? = null

    /**
     * A mutable default of 10; no unit is fixed here.
     */
    var fontSize = 10

}
