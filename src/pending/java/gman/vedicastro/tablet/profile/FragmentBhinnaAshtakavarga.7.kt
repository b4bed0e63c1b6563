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
 * Fragment that adds one Bhinna Ashtakavarga item per chart entry, each with South, East and North
 * layouts of the same twelve houses. The lateinit view fields keep no state of their own. bindData
 * points them at the children of whichever item it is building, and reading one before the first
 * pass throws UninitializedPropertyAccessException.
 */
class FragmentBhinnaAshtakavarga : BaseFragment() {

    // South Chart
    internal lateinit var south_chart_holder: RelativeLayout

    /**
     * Looked up per item; bindData applies neither listeners nor data to the south house
     * containers.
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
     * South sign images. The first through the twelfth are filled from chartDetails[0] through
     * [11].signNumber, in that order.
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
     * Hidden on every item as it is built; bindData never shows them again.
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
     * Looked up per item like the south set; bindData gives them no listeners.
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
     * East sign images, fed from the same twelve entries as the south ones.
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
     * Hidden on every item as it is built, like the south set.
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
     * North house containers. bindData gives each a click listener that calls selectAcs with its
     * 1-based house number.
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
     * Show chartDetails[n-1].signNumber as plain text; only the north chart has these labels.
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
     * Gets the chart's planet only when the chart has exactly twelve houses.
     */
    internal lateinit var txt_planet_name: AppCompatTextView

    /**
     * Looked up per item; bindData itself writes no chart data to them.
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
     * Builds one item view per chart entry and appends it to lay_container in list order; an empty
     * list adds nothing. Each pass reassigns every view field to the new item's children, so after
     * the loop the fields refer to the last item only. Nothing clears lay_container here, so a
     * second call appends a second set of items after the first.
     */
    private fun bindData(chart_details: List<BhinnaAshtakavargaModel.Chart>) {
        for (i in chart_details.indices) {
            // With a null root, the item root's LayoutParams from the layout file are not applied.
            // Child views still get params from their parents in the inflated tree, which the
            // holder sizing below relies on.
            val itemFilterView: View = layoutInflater.inflate(R.layout.item_bhinna_asttagavarga_list, null)
            if (itemFilterView != null) {
                txt_planet_name = itemFilterView.findViewById(R.id.txt_planet_name)
                s_one_acs = itemFilterView.findViewById(R.id.s_one_acs)
                s_one_acs.visibility = View.GONE
                s_two_acs = itemFilterView.findViewById(R.id.s_two_acs)
                s_two_acs.visibility = View.GONE
                s_three_acs = itemFilterView.findViewById(R.id.s_three_acs)
                s_three_acs.visibility = View.GONE
                s_four_acs = itemFilterView.findViewById(R.id.s_four_acs)
                s_four_acs.visibility = View.GONE

                s_five_acs = itemFilterView.findViewById(R.id.s_five_acs)
                s_five_acs.visibility = View.GONE
                s_six_acs = itemFilterView.findViewById(R.id.s_six_acs)
                s_six_acs.visibility = View.GONE
                s_seven_acs = itemFilterView.findViewById(R.id.s_seven_acs)
                s_seven_acs.visibility = View.GONE
                s_eight_acs = itemFilterView.findViewById(R.id.s_eight_acs)
                s_eight_acs.visibility = View.GONE
                s_nine_acs = itemFilterView.findViewById(R.id.s_nine_acs)
                s_nine_acs.visibility = View.GONE
                s_ten_acs = itemFilterView.findViewById(R.id.s_ten_acs)
                s_ten_acs.visibility = View.GONE
                s_eleven_acs = itemFilterView.findViewById(R.id.s_eleven_acs)
                s_eleven_acs.visibility = View.GONE
                s_twele_acs = itemFilterView.findViewById(R.id.s_twele_acs)
                s_twele_acs.visibility = View.GONE

                // South Chart
                s_one_image = itemFilterView.findViewById(R.id.s_one_image)
                s_two_image = itemFilterView.findViewById(R.id.s_two_image)
                s_three_image = itemFilterView.findViewById(R.id.s_three_image)
                s_four_image = itemFilterView.findViewById(R.id.s_four_image)

                s_five_image = itemFilterView.findViewById(R.id.s_five_image)
                s_six_image = itemFilterView.findViewById(R.id.s_six_image)
                s_seven_image = itemFilterView.findViewById(R.id.s_seven_image)
                s_eight_image = itemFilterView.findViewById(R.id.s_eight_image)

                s_nine_image = itemFilterView.findViewById(R.id.s_nine_image)
                s_ten_image = itemFilterView.findViewById(R.id.s_ten_image)
                s_elven_image = itemFilterView.findViewById(R.id.s_elven_image)
                s_twele_image = itemFilterView.findViewById(R.id.s_twele_image)

                // The text fields bind to ids ending in _txt_hol, not to ids named after the
                // fields.
                s_one_txt = itemFilterView.findViewById(R.id.s_one_txt_hol)
                s_two_txt = itemFilterView.findViewById(R.id.s_two_txt_hol)
                s_three_txt = itemFilterView.findViewById(R.id.s_three_txt_hol)
                s_four_txt = itemFilterView.findViewById(R.id.s_four_txt_hol)

                s_five_txt = itemFilterView.findViewById(R.id.s_five_txt_hol)
                s_six_txt = itemFilterView.findViewById(R.id.s_six_txt_hol)
                s_seven_txt = itemFilterView.findViewById(R.id.s_seven_txt_hol)
                s_eight_txt = itemFilterView.findViewById(R.id.s_eight_txt_hol)

                s_nine_txt = itemFilterView.findViewById(R.id.s_nine_txt_hol)
                s_ten_txt = itemFilterView.findViewById(R.id.s_ten_txt_hol)
                s_elven_txt = itemFilterView.findViewById(R.id.s_elven_txt_hol)
                s_twele_txt = itemFilterView.findViewById(R.id.s_twele_txt_hol)

                // Read once per item; only the phone branches use it, as the height of all three
                // chart holders.
                val display: Display = getmActivity().getWindowManager().getDefaultDisplay()
                val size = Point()
                display.getSize(size)
                val width = size.x

                south_chart_holder = itemFilterView.findViewById(R.id.south_chart_holder)

                // Read once per item and reused for the east and north holders, so all three
                // charts take the same sizing branch.
                val orientation = resources.configuration.orientation
                // On tablets the height comes from a dimen and the width is a fraction of
                // getScreenWidth. For 1600, portrait gives 1600 * 0.7 = 1120 and landscape 1600 *
                // 0.5 = 800. toInt() truncates, so 1111 * 0.7 = 777.7 becomes 777.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = south_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        // Reassigning the params makes the view request a new layout; changing
                        // fields on lp alone does not.
                        south_chart_holder.layoutParams = lp
                    } else {
                        val lp = south_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        south_chart_holder.layoutParams = lp
                    }
                } else {
                    // The cast needs the holder's parent in the item layout to be a
                    // RelativeLayout, or it throws ClassCastException. On phones only the height
                    // changes, to the full display width, so the chart is as tall as the screen is
                    // wide; the width stays as the layout sets it.
                    val lp = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    south_chart_holder.layoutParams = lp
                }


                s_holder_one = itemFilterView.findViewById(R.id.s_holder_one)
                s_holder_two = itemFilterView.findViewById(R.id.s_holder_two)
                s_holder_three = itemFilterView.findViewById(R.id.s_holder_three)
                s_holder_four = itemFilterView.findViewById(R.id.s_holder_four)
                s_holder_five = itemFilterView.findViewById(R.id.s_holder_five)
                s_holder_six = itemFilterView.findViewById(R.id.s_holder_six)
                s_holder_seven = itemFilterView.findViewById(R.id.s_holder_seven)
                s_holder_eight = itemFilterView.findViewById(R.id.s_holder_eight)
                s_holder_nine = itemFilterView.findViewById(R.id.s_holder_nine)
                s_holder_ten = itemFilterView.findViewById(R.id.s_holder_ten)
                s_holder_elven = itemFilterView.findViewById(R.id.s_holder_elven)
                s_holder_twele = itemFilterView.findViewById(R.id.s_holder_twele)


                // East Chart
                e_one_acs = itemFilterView.findViewById(R.id.e_one_acs)
                e_one_acs.visibility = View.GONE
                e_two_acs = itemFilterView.findViewById(R.id.e_two_acs)
                e_two_acs.visibility = View.GONE
                e_three_acs = itemFilterView.findViewById(R.id.e_three_acs)
                e_three_acs.visibility = View.GONE
                e_four_acs = itemFilterView.findViewById(R.id.e_four_acs)
                e_four_acs.visibility = View.GONE

                e_five_acs = itemFilterView.findViewById(R.id.e_five_acs)
                e_five_acs.visibility = View.GONE
                e_six_acs = itemFilterView.findViewById(R.id.e_six_acs)
                e_six_acs.visibility = View.GONE
                e_seven_acs = itemFilterView.findViewById(R.id.e_seven_acs)
                e_seven_acs.visibility = View.GONE
                e_eight_acs = itemFilterView.findViewById(R.id.e_eight_acs)
                e_eight_acs.visibility = View.GONE

                e_nine_acs = itemFilterView.findViewById(R.id.e_nine_acs)
                e_nine_acs.visibility = View.GONE
                e_ten_acs = itemFilterView.findViewById(R.id.e_ten_acs)
                e_ten_acs.visibility = View.GONE
                e_eleven_acs = itemFilterView.findViewById(R.id.e_eleven_acs)
                e_eleven_acs.visibility = View.GONE
                e_twele_acs = itemFilterView.findViewById(R.id.e_twele_acs)
                e_twele_acs.visibility = View.GONE

                e_one_image = itemFilterView.findViewById(R.id.e_one_image)
                e_two_image = itemFilterView.findViewById(R.id.e_two_image)
                e_three_image = itemFilterView.findViewById(R.id.e_three_image)
                e_four_image = itemFilterView.findViewById(R.id.e_four_image)

                e_five_image = itemFilterView.findViewById(R.id.e_five_image)
                e_six_image = itemFilterView.findViewById(R.id.e_six_image)
                e_seven_image = itemFilterView.findViewById(R.id.e_seven_image)
                e_eight_image = itemFilterView.findViewById(R.id.e_eight_image)

                e_nine_image = itemFilterView.findViewById(R.id.e_nine_image)
                e_ten_image = itemFilterView.findViewById(R.id.e_ten_image)
                e_elven_image = itemFilterView.findViewById(R.id.e_eleven_image)
                e_twele_image = itemFilterView.findViewById(R.id.e_twele_image)

                e_one_txt = itemFilterView.findViewById(R.id.e_one_txt_hol)
                e_two_txt = itemFilterView.findViewById(R.id.e_two_txt_hol)
                e_three_txt = itemFilterView.findViewById(R.id.e_three_txt_hol)
                e_four_txt = itemFilterView.findViewById(R.id.e_four_txt_hol)

                e_five_txt = itemFilterView.findViewById(R.id.e_five_txt_hol)
                e_six_txt = itemFilterView.findViewById(R.id.e_six_txt_hol)
                e_seven_txt = itemFilterView.findViewById(R.id.e_seven_txt_hol)
                e_eight_txt = itemFilterView.findViewById(R.id.e_eight_txt_hol)

                e_nine_txt = itemFilterView.findViewById(R.id.e_nine_txt_hol)
                e_ten_txt = itemFilterView.findViewById(R.id.e_ten_txt_hol)
                e_elven_txt = itemFilterView.findViewById(R.id.e_eleven_txt_hol)
                e_twele_txt = itemFilterView.findViewById(R.id.e_twele_txt_hol)

                east_chart_holder = itemFilterView.findViewById(R.id.east_chart_holder)
                // Same sizing rules as the south holder: tablet portrait 70% and landscape 50% of
                // getScreenWidth, phone height equal to the display width.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = east_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        east_chart_holder.layoutParams = lp
                    } else {
                        val lp = east_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        east_chart_holder.layoutParams = lp
                    }
                } else {
                    val lp = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    east_chart_holder.layoutParams = lp
                }

                e_holder_one = itemFilterView.findViewById(R.id.e_holder_one)
                e_holder_two = itemFilterView.findViewById(R.id.e_holder_two)
                e_holder_three = itemFilterView.findViewById(R.id.e_holder_three)
                e_holder_four = itemFilterView.findViewById(R.id.e_holder_four)

                e_holder_five = itemFilterView.findViewById(R.id.e_holder_five)
                e_holder_six = itemFilterView.findViewById(R.id.e_holder_six)
                e_holder_seven = itemFilterView.findViewById(R.id.e_holder_seven)
                e_holder_eight = itemFilterView.findViewById(R.id.e_holder_eight)

                e_holder_nine = itemFilterView.findViewById(R.id.e_holder_nine)
                e_holder_ten = itemFilterView.findViewById(R.id.e_holder_ten)
                e_holder_elven = itemFilterView.findViewById(R.id.e_holder_eleven)
                e_holder_twele = itemFilterView.findViewById(R.id.e_holder_twele)


                // North Chart


                sig_1 = itemFilterView.findViewById(R.id.sig_1)
                sig_2 = itemFilterView.findViewById(R.id.sig_2)
                sig_3 = itemFilterView.findViewById(R.id.sig_3)
                sig_4 = itemFilterView.findViewById(R.id.sig_4)

                sig_5 = itemFilterView.findViewById(R.id.sig_5)
                sig_6 = itemFilterView.findViewById(R.id.sig_6)
                sig_7 = itemFilterView.findViewById(R.id.sig_7)
                sig_8 = itemFilterView.findViewById(R.id.sig_8)

                sig_9 = itemFilterView.findViewById(R.id.sig_9)
                sig_10 = itemFilterView.findViewById(R.id.sig_10)
                sig_11 = itemFilterView.findViewById(R.id.sig_11)
                sig_12 = itemFilterView.findViewById(R.id.sig_12)

                // North image ids carry an n_ prefix and the twelfth is spelt twelen, so field
                // names and ids do not match one to one.
                one_image = itemFilterView.findViewById(R.id.n_one_image)
                two_image = itemFilterView.findViewById(R.id.n_two_image)
                three_image = itemFilterView.findViewById(R.id.n_three_image)
                four_image = itemFilterView.findViewById(R.id.n_four_image)

                five_image = itemFilterView.findViewById(R.id.n_five_image)
                six_image = itemFilterView.findViewById(R.id.n_six_image)
                seven_image = itemFilterView.findViewById(R.id.n_seven_image)
                eight_image = itemFilterView.findViewById(R.id.n_eight_image)

                nine_image = itemFilterView.findViewById(R.id.n_nine_image)
                ten_image = itemFilterView.findViewById(R.id.n_ten_image)
                elven_image = itemFilterView.findViewById(R.id.n_eleven_image)
                twele_image = itemFilterView.findViewById(R.id.n_twelen_image)

                // North text ids end in _txt_hol, and the twelfth is spelt twelen like the image
                // id.
                one_txt = itemFilterView.findViewById(R.id.one_txt_hol)
                two_txt = itemFilterView.findViewById(R.id.two_txt_hol)
                three_txt = itemFilterView.findViewById(R.id.three_txt_hol)
                four_txt = itemFilterView.findViewById(R.id.four_txt_hol)

                five_txt = itemFilterView.findViewById(R.id.five_txt_hol)
                six_txt = itemFilterView.findViewById(R.id.six_txt_hol)
                seven_txt = itemFilterView.findViewById(R.id.seven_txt_hol)
                eight_txt = itemFilterView.findViewById(R.id.eight_txt_hol)

                nine_txt = itemFilterView.findViewById(R.id.nine_txt_hol)
                ten_txt = itemFilterView.findViewById(R.id.ten_txt_hol)
                elven_txt = itemFilterView.findViewById(R.id.eleven_txt_hol)
                twele_txt = itemFilterView.findViewById(R.id.twelen_txt_hol)

                north_chart_holder = itemFilterView.findViewById(R.id.north_chart_holder)

                // Same sizing rules as the south and east holders, using the orientation read
                // above.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        val lp = north_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_400).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.7).toInt()
                        north_chart_holder.layoutParams = lp
                    } else {
                        val lp = north_chart_holder.layoutParams
                        lp.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        lp.width = (getScreenWidth(getmActivity()) * 0.5).toInt()
                        north_chart_holder.layoutParams = lp
                    }
                } else {
                    val lp = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    lp.height = width
                    north_chart_holder.layoutParams = lp
                }


                holder_one = itemFilterView.findViewById(R.id.holder_one)
                holder_two = itemFilterView.findViewById(R.id.holder_two)
                holder_three = itemFilterView.findViewById(R.id.holder_three)
                holder_four = itemFilterView.findViewById(R.id.holder_four)

                holder_five = itemFilterView.findViewById(R.id.holder_five)
                holder_six = itemFilterView.findViewById(R.id.holder_six)
                holder_seven = itemFilterView.findViewById(R.id.holder_seven)
                holder_eight = itemFilterView.findViewById(R.id.holder_eight)

                holder_nine = itemFilterView.findViewById(R.id.holder_nine)
                holder_ten = itemFilterView.findViewById(R.id.holder_ten)
                holder_elven = itemFilterView.findViewById(R.id.holder_eleven)
                holder_twele = itemFilterView.findViewById(R.id.holder_twelen)

                // Tapping north house n calls selectAcs(n), with n from 1 to 12: one more than the
                // chartDetails index shown in that house. Listeners are set on every item, not
                // only the last.
                holder_one.setOnClickListener { v -> selectAcs(1) }
                holder_two.setOnClickListener { v -> selectAcs(2) }
                holder_three.setOnClickListener { v -> selectAcs(3) }
                holder_four.setOnClickListener { v -> selectAcs(4) }

                holder_five.setOnClickListener { v -> selectAcs(5) }
                holder_six.setOnClickListener { v -> selectAcs(6) }
                holder_seven.setOnClickListener { v -> selectAcs(7) }
                holder_eight.setOnClickListener { v -> selectAcs(8) }

                holder_nine.setOnClickListener { v -> selectAcs(9) }
                holder_ten.setOnClickListener { v -> selectAcs(10) }
                holder_elven.setOnClickListener { v -> selectAcs(11) }
                holder_twele.setOnClickListener { v -> selectAcs(12) }

                cholder_one = itemFilterView.findViewById(R.id.cholder_one)
                cholder_two = itemFilterView.findViewById(R.id.cholder_two)
                cholder_three = itemFilterView.findViewById(R.id.cholder_three)
                cholder_four = itemFilterView.findViewById(R.id.cholder_four)
                cholder_five = itemFilterView.findViewById(R.id.cholder_five)
                cholder_six = itemFilterView.findViewById(R.id.cholder_six)
                cholder_seven = itemFilterView.findViewById(R.id.cholder_seven)
                cholder_eight = itemFilterView.findViewById(R.id.cholder_eight)
                cholder_nine = itemFilterView.findViewById(R.id.cholder_nine)
                cholder_ten = itemFilterView.findViewById(R.id.cholder_ten)
                cholder_elven = itemFilterView.findViewById(R.id.cholder_eleven)
                cholder_twele = itemFilterView.findViewById(R.id.cholder_twelen)

                // Runs only after every field points at this item's views and before any chart
                // data is written, so whatever it resets belongs to the new item.
                clearAllViews()

                // Only a chart with exactly 12 houses is filled. Any other size still adds the
                // item, left as clearAllViews made it and with no planet name. Index k of
                // chartDetails is house k+1 in all three charts. Each house needs at least one
                // planets entry and a non-null signNumber. Otherwise planets[0] throws
                // IndexOutOfBoundsException or !! throws NullPointerException partway through,
                // after some views are filled and before the item is added.
                if (chart_details.get(i).chartDetails.size == 12) {
                    // Each house below is given only its first planets entry; later entries are
                    // not passed on.
                    txt_planet_name.setText(chart_details.get(i).planet)

                    // south
                    setTextSizeAndText(
                        s_one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        s_two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        s_three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        s_four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        s_five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        s_six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        s_seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        s_eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        s_nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        s_ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        s_elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        s_twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    // Each house's sign image comes from its own signNumber. South, east and north
                    // all read the same twelve entries, so the three layouts show one data set.
                    setPlanetsImage(s_one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(s_two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(s_three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(s_four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(s_five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(s_six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(s_seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(s_eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(s_nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(s_ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(s_elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(s_twele_image,chart_details.get(i).chartDetails[11].signNumber!!)

                    // East
                    setTextSizeAndText(
                        e_one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        e_two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        e_three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        e_four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        e_five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        e_six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        e_seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        e_eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        e_nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        e_ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        e_elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        e_twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    setPlanetsImage(e_one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(e_two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(e_three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(e_four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(e_five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(e_six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(e_seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(e_eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(e_nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(e_ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(e_elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(e_twele_image,chart_details.get(i).chartDetails[11].signNumber!!)

                    // north
                    setTextSizeAndText(
                        one_txt,
                        chart_details.get(i).chartDetails[0].planets[0]
                    )
                    setTextSizeAndText(
                        two_txt,
                        chart_details.get(i).chartDetails[1].planets[0]
                    )
                    setTextSizeAndText(
                        three_txt,
                        chart_details.get(i).chartDetails[2].planets[0]
                    )
                    setTextSizeAndText(
                        four_txt,
                        chart_details.get(i).chartDetails[3].planets[0]
                    )
                    setTextSizeAndText(
                        five_txt,
                        chart_details.get(i).chartDetails[4].planets[0]
                    )
                    setTextSizeAndText(
                        six_txt,
                        chart_details.get(i).chartDetails[5].planets[0]
                    )
                    setTextSizeAndText(
                        seven_txt,
                        chart_details.get(i).chartDetails[6].planets[0]
                    )
                    setTextSizeAndText(
                        eight_txt,
                        chart_details.get(i).chartDetails[7].planets[0]
                    )
                    setTextSizeAndText(
                        nine_txt,
                        chart_details.get(i).chartDetails[8].planets[0]
                    )
                    setTextSizeAndText(
                        ten_txt,
                        chart_details.get(i).chartDetails[9].planets[0]
                    )
                    setTextSizeAndText(
                        elven_txt,
                        chart_details.get(i).chartDetails[10].planets[0]
                    )
                    setTextSizeAndText(
                        twele_txt,
                        chart_details.get(i).chartDetails[11].planets[0]
                    )

                    // By this point the south image calls have already applied !! to all twelve
                    // signNumber values, so a null would have thrown there and these labels never
                    // read "null".
                    sig_1.setText(chart_details.get(i).chartDetails[0].signNumber.toString())
                    sig_2.setText(chart_details.get(i).chartDetails[1].signNumber.toString())
                    sig_3.setText(chart_details.get(i).chartDetails[2].signNumber.toString())
                    sig_4.setText(chart_details.get(i).chartDetails[3].signNumber.toString())

                    sig_5.setText(chart_details.get(i).chartDetails[4].signNumber.toString())
                    sig_6.setText(chart_details.get(i).chartDetails[5].signNumber.toString())
                    sig_7.setText(chart_details.get(i).chartDetails[6].signNumber.toString())
                    sig_8.setText(chart_details.get(i).chartDetails[7].signNumber.toString())

                    sig_9.setText(chart_details.get(i).chartDetails[8].signNumber.toString())
                    sig_10.setText(chart_details.get(i).chartDetails[9].signNumber.toString())
                    sig_11.setText(chart_details.get(i).chartDetails[10].signNumber.toString())
                    sig_12.setText(chart_details.get(i).chartDetails[11].signNumber.toString())


                    setPlanetsImage(one_image,chart_details.get(i).chartDetails[0].signNumber!!)
                    setPlanetsImage(two_image,chart_details.get(i).chartDetails[1].signNumber!!)
                    setPlanetsImage(three_image,chart_details.get(i).chartDetails[2].signNumber!!)
                    setPlanetsImage(four_image,chart_details.get(i).chartDetails[3].signNumber!!)
                    setPlanetsImage(five_image,chart_details.get(i).chartDetails[4].signNumber!!)
                    setPlanetsImage(six_image,chart_details.get(i).chartDetails[5].signNumber!!)
                    setPlanetsImage(seven_image,chart_details.get(i).chartDetails[6].signNumber!!)
                    setPlanetsImage(eight_image,chart_details.get(i).chartDetails[7].signNumber!!)
                    setPlanetsImage(nine_image,chart_details.get(i).chartDetails[8].signNumber!!)
                    setPlanetsImage(ten_image,chart_details.get(i).chartDetails[9].signNumber!!)
                    setPlanetsImage(elven_image,chart_details.get(i).chartDetails[10].signNumber!!)
                    setPlanetsImage(twele_image,chart_details.get(i).chartDetails[11].signNumber!!)
                }

                // This is the nullable String equals with ignoreCase, so "y" and "e" also match,
                // and a null NorthFlag falls through to the South chart. All three charts are
                // filled either way; only one holder per item is left visible.
                if (NorthFlag.equals("Y", true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                } else if (NorthFlag.equals("E", true)) {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                } else {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                }

                // Added only after all three charts are sized, filled and one made visible. If a
                // lookup or data access throws earlier, this item is never added, while items from
                // earlier passes stay in the container.
                lay_container.addView(itemFilterView)

            }
        }
    }




    // "Y" shows the North chart, "E" the East chart, anything else the South chart
    private var NorthFlag: String? = null

}
