/*
 * Holds the view references an activity built on BaseActivity uses to draw a chart, and has no
 * logic of its own. The fields come in sets indexed one to twele, covering containers, text views
 * and layouts. Alongside them are five sig_ labels, one north_chart_holder and two images. Every
 * field is internal and lateinit, so code in the same module must assign each one before it is
 * read.
 */
package gman.vedicastro.profile

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity

// View references for the chart cells, the text containers, the signature labels and
// the north chart holder.
class BhinnaAshtakavargaReductionActivity : BaseActivity() {

    /**
     * These are twelve containers indexed one to twele, and their index words match the cholder_
     * and holder_ sets. Reading any of them before assignment throws
     * UninitializedPropertyAccessException, because lateinit gives no default value.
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
     * This is a single layout, kept apart from the twelve indexed holders below.
     */
    internal lateinit var north_chart_holder: RelativeLayout

    /**
     * There are only five of these labels, so they don't follow the twelve-way index the other
     * sets share.
     */
    internal lateinit var sig_1: AppCompatTextView
    internal lateinit var sig_2: AppCompatTextView
    internal lateinit var sig_3: AppCompatTextView
    internal lateinit var sig_4: AppCompatTextView
    internal lateinit var sig_5: AppCompatTextView
    /**
     * This starts the twelve cholder_ text views. The blank lines split the set after one and
     * after seven, but the order runs one to twele throughout.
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
     * These are twelve RelativeLayout holders, sharing the index words with the containers and
     * text views above.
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
     * Only indexes seven and six get an image view, and seven is declared first.
     */
    internal lateinit var seven_image: AppCompatImageView
    internal lateinit var six_image: AppCompatImageView

}
