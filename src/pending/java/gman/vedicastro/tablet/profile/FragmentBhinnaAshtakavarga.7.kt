/*
 * Keeps view references for a fragment in three chart sets (south, east and north), each with one
 * chart holder layout plus numbered cell layouts, image views and text views. Every field is
 * lateinit with no initializer, so it must be assigned before it is read, and reading one earlier
 * throws UninitializedPropertyAccessException. The class declares no methods, so it has no logic
 * of its own and only keeps state for code that fills and reads these views.
 */
package gman.vedicastro.tablet.profile

import android.content.res.Configuration
import android.graphics.Point
import android.view.Display
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BhinnaAshtakavargaModel

/**
 * Extends BaseFragment and adds only fields. Internal visibility lets any code in the same module
 * read or assign them, while NorthFlag alone is private to this class.
 */
class FragmentBhinnaAshtakavarga : BaseFragment() {

    // South Chart
    internal lateinit var south_chart_holder: RelativeLayout

    /**
     * South cells use twelve slots named one through twele, and the image and text groups below
     * follow the same twelve slots. Code that matches slots by name must use elven for the holder
     * and image but eleven for the text view.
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
    internal lateinit var s_holder_twele: RelativeLayout

    /**
     * One image per south slot, matched to the holders above only by the number in its name.
     */
    internal lateinit var s_one_image: AppCompatImageView
    internal lateinit var s_two_image: AppCompatImageView
    internal lateinit var s_three_image: AppCompatImageView
    internal lateinit var s_four_image: AppCompatImageView

    internal lateinit var s_five_image: AppCompatImageView
    internal lateinit var s_six_image: AppCompatImageView
    internal lateinit var s_seven_image: AppCompatImageView
    internal lateinit var s_eight_image: AppCompatImageView

    internal lateinit var s_nine_image: AppCompatImageView
    internal lateinit var s_ten_image: AppCompatImageView
    internal lateinit var s_elven_image: AppCompatImageView
    internal lateinit var s_twele_image: AppCompatImageView


    /**
     * Twelve south text views, one per slot.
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


    // East Chart
    internal lateinit var east_chart_holder: RelativeLayout


    /**
     * East holders and east images have eleven fields each, covering one through ten plus twele,
     * while the east text group below has all twelve including e_eleven_acs. Code that maps east
     * slots across these groups has to allow for that difference.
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
    internal lateinit var e_holder_twele: RelativeLayout

    /**
     * East images follow the same eleven slots as the east holders above.
     */
    internal lateinit var e_one_image: AppCompatImageView
    internal lateinit var e_two_image: AppCompatImageView
    internal lateinit var e_three_image: AppCompatImageView
    internal lateinit var e_four_image: AppCompatImageView

    internal lateinit var e_five_image: AppCompatImageView
    internal lateinit var e_six_image: AppCompatImageView
    internal lateinit var e_seven_image: AppCompatImageView
    internal lateinit var e_eight_image: AppCompatImageView

    internal lateinit var e_nine_image: AppCompatImageView
    internal lateinit var e_ten_image: AppCompatImageView
    internal lateinit var e_twele_image: AppCompatImageView


    /**
     * Twelve east text views, named with eleven where the south holders and images use elven.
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


    //North Chart

    internal lateinit var north_chart_holder: RelativeLayout

    /**
     * The north chart keeps ten holder layouts, fewer than the twelve sig text views below, so
     * holders and sig fields do not pair one to one by number.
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


    /**
     * Twelve sig text views numbered 1 to 12 in digits, unlike the spelled-out numbers in the
     * other groups.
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


    /**
     * A single text view that sits outside the numbered groups and belongs to none of the chart
     * sets.
     */
    internal lateinit var txt_planet_name: AppCompatTextView

    /**
     * Ten cholder text views, one through ten, which match the north holder layouts in count and
     * numbering.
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





    /**
     * A non-null String that is private and lateinit, so only this class can assign it, and any
     * read before assignment throws.
     */
    private lateinit var NorthFlag : String

}
