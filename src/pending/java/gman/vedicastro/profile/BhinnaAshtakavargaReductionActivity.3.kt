/*
 * An activity built on BaseActivity that only holds view references as internal lateinit fields,
 * with no methods or lifecycle overrides of its own. Nothing here assigns them, so other code in
 * the same module must bind each view before any read, because reading an unassigned lateinit
 * property throws UninitializedPropertyAccessException.
 */
package gman.vedicastro.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity

// View references for the Ashtakavarga chart: the text containers, holders, value labels
// and images for each house.
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    /**
     * Each image field starts unassigned; inside this class, ::one_image.isInitialized tells
     * whether binding has happened yet.
     */
    internal lateinit var one_image: AppCompatImageView
    internal lateinit var two_image: AppCompatImageView
    internal lateinit var three_image: AppCompatImageView
    internal lateinit var four_image: AppCompatImageView
    internal lateinit var five_image: AppCompatImageView
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var eight_image: AppCompatImageView
    internal lateinit var nine_image: AppCompatImageView
    internal lateinit var ten_image: AppCompatImageView
    internal lateinit var elven_image: AppCompatImageView
    internal lateinit var twele_image: AppCompatImageView

    internal lateinit var east_chart_holder: RelativeLayout
    /**
     * The e_*_acs fields are AppCompatTextView, the e_*_txt fields LinearLayoutCompat and the
     * e_holder_* fields RelativeLayout, so a lookup cast to a different view type throws
     * ClassCastException.
     */
    internal lateinit var e_eight_acs: AppCompatTextView
    internal lateinit var e_eleven_acs: AppCompatTextView
    internal lateinit var e_five_acs: AppCompatTextView
    internal lateinit var e_four_acs: AppCompatTextView
    internal lateinit var e_seven_acs: AppCompatTextView
    internal lateinit var e_six_acs: AppCompatTextView
    internal lateinit var e_ten_acs: AppCompatTextView
    internal lateinit var e_three_acs: AppCompatTextView
    internal lateinit var e_twele_acs: AppCompatTextView
    internal lateinit var e_two_acs: AppCompatTextView
    internal lateinit var e_nine_acs: AppCompatTextView
    internal lateinit var e_one_acs: AppCompatTextView
    /**
     * Containers are declared for houses five through ten only.
     */
    internal lateinit var e_five_txt: LinearLayoutCompat
    internal lateinit var e_six_txt: LinearLayoutCompat
    internal lateinit var e_seven_txt: LinearLayoutCompat
    internal lateinit var e_eight_txt: LinearLayoutCompat
    internal lateinit var e_nine_txt: LinearLayoutCompat
    internal lateinit var e_ten_txt: LinearLayoutCompat
    /**
     * Twelve holders, one per house from one to twelve, each a RelativeLayout.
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

}
