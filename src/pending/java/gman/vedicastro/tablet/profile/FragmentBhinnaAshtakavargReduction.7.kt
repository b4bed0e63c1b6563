package gman.vedicastro.tablet.profile

import android.graphics.Point
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.models.BhinnaAshtakavargaModel

/**
 * Shows one card per chart in the list, each holding a south, an east and a north chart built from
 * the same twelve house entries. Only one of the three is visible, chosen by NorthFlag.
 */
class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    /**
     * The view fields below are reassigned for every inflated item, so after bindData returns they
     * point at the views of the last item added, not the first.
     */
    internal lateinit var txt_planet_name: AppCompatTextView
    /**
     * "Y" (any case) shows the north chart and "E" shows the east chart. Any other value,
     * including null, shows the south chart, because String?.equals returns false for a null
     * receiver compared with a non-null string.
     */
    private var NorthFlag: String? = null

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

    internal lateinit var north_chart_holder: RelativeLayout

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

    // East chart
    internal lateinit var east_chart_holder: RelativeLayout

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

    // south Chart
    internal lateinit var south_chart_holder: RelativeLayout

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


    // One to Twelve ACS" variable declaration for south Indian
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

    // One to Twelve ACS" variable declaration for east Indian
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


    // Inflates one item per chart, fills its south, east and north charts and shows the
    // one selected by NorthFlag.
    private fun bindData(it: MutableList<BhinnaAshtakavargaModel.Chart>) {
        // One card is inflated and appended per chart, in list order. An empty list adds nothing
        // and leaves the container as it was.
        for (i in it.indices) {
            val rootView: View? =
                layoutInflater.inflate(R.layout.item_bhinna_asttagavarga_list, null)
            rootView?.let { rootViews ->

                txt_planet_name = rootViews.findViewById(R.id.txt_planet_name)
                s_one_acs = rootViews.findViewById(R.id.s_one_acs)
                // The acs labels start hidden on every card, in both the south and the east chart,
                // before any data is written.
                s_one_acs.visibility = View.GONE
                s_two_acs = rootViews.findViewById(R.id.s_two_acs)
                s_two_acs.visibility = View.GONE
                s_three_acs = rootViews.findViewById(R.id.s_three_acs)
                s_three_acs.visibility = View.GONE
                s_four_acs = rootViews.findViewById(R.id.s_four_acs)
                s_four_acs.visibility = View.GONE
                s_five_acs = rootViews.findViewById(R.id.s_five_acs)
                s_five_acs.visibility = View.GONE
                s_six_acs = rootViews.findViewById(R.id.s_six_acs)
                s_six_acs.visibility = View.GONE
                s_seven_acs = rootViews.findViewById(R.id.s_seven_acs)
                s_seven_acs.visibility = View.GONE
                s_eight_acs = rootViews.findViewById(R.id.s_eight_acs)
                s_eight_acs.visibility = View.GONE
                s_nine_acs = rootViews.findViewById(R.id.s_nine_acs)
                s_nine_acs.visibility = View.GONE
                s_ten_acs = rootViews.findViewById(R.id.s_ten_acs)
                s_ten_acs.visibility = View.GONE
                s_eleven_acs = rootViews.findViewById(R.id.s_eleven_acs)
                s_eleven_acs.visibility = View.GONE
                s_twele_acs = rootViews.findViewById(R.id.s_twele_acs)
                s_twele_acs.visibility = View.GONE


                s_one_image = rootViews.findViewById(R.id.s_one_image)
                s_two_image = rootViews.findViewById(R.id.s_two_image)
                s_three_image = rootViews.findViewById(R.id.s_three_image)
                s_four_image = rootViews.findViewById(R.id.s_four_image)
                s_five_image = rootViews.findViewById(R.id.s_five_image)
                s_six_image = rootViews.findViewById(R.id.s_six_image)
                s_seven_image = rootViews.findViewById(R.id.s_seven_image)
                s_eight_image = rootViews.findViewById(R.id.s_eight_image)
                s_nine_image = rootViews.findViewById(R.id.s_nine_image)
                s_ten_image = rootViews.findViewById(R.id.s_ten_image)
                s_elven_image = rootViews.findViewById(R.id.s_elven_image)
                s_twele_image = rootViews.findViewById(R.id.s_twele_image)


                s_one_txt = rootViews.findViewById(R.id.s_one_txt_hol)
                s_two_txt = rootViews.findViewById(R.id.s_two_txt_hol)
                s_three_txt = rootViews.findViewById(R.id.s_three_txt_hol)
                s_four_txt = rootViews.findViewById(R.id.s_four_txt_hol)
                s_five_txt = rootViews.findViewById(R.id.s_five_txt_hol)
                s_six_txt = rootViews.findViewById(R.id.s_six_txt_hol)
                s_seven_txt = rootViews.findViewById(R.id.s_seven_txt_hol)
                s_eight_txt = rootViews.findViewById(R.id.s_eight_txt_hol)
                s_nine_txt = rootViews.findViewById(R.id.s_nine_txt_hol)
                s_ten_txt = rootViews.findViewById(R.id.s_ten_txt_hol)
                s_elven_txt = rootViews.findViewById(R.id.s_elven_txt_hol)
                s_twele_txt = rootViews.findViewById(R.id.s_twele_txt_hol)


                // The display width in pixels, read once per card. On phones it becomes the chart
                // height, so a chart is as tall as the screen is wide (a 1080 px wide screen gives
                // a 1080 px high chart).
                val display = getmActivity().windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val width = size.x

                south_chart_holder = rootViews.findViewById(R.id.south_chart_holder)

                val orientation = resources.configuration.orientation
                // On tablets the width is a share of the screen and the height comes from a
                // dimension. Portrait uses 70% (a 1200 px wide screen gives 840 px) and landscape
                // uses 50% (1920 px gives 960 px). On phones only the height changes and the width
                // stays as the layout sets it.
                if (resources.getBoolean(R.bool.isTablet)) {
                    // 1 is Configuration.ORIENTATION_PORTRAIT, so every other value, landscape
                    // included, falls to the 50% branch.
                    if (orientation == 1) {
                        val params = south_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        south_chart_holder.layoutParams = params
                    } else {
                        val params = south_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        south_chart_holder.layoutParams = params
                    }
                } else {
                    // This cast requires the holder's params to be RelativeLayout.LayoutParams,
                    // which means its parent in the item layout has to stay a RelativeLayout;
                    // otherwise a ClassCastException is thrown here.
                    val params = south_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    south_chart_holder.layoutParams = params
                }

                s_holder_one = rootViews.findViewById(R.id.s_holder_one)
                s_holder_two = rootViews.findViewById(R.id.s_holder_two)
                s_holder_three = rootViews.findViewById(R.id.s_holder_three)
                s_holder_four = rootViews.findViewById(R.id.s_holder_four)
                s_holder_five = rootViews.findViewById(R.id.s_holder_five)
                s_holder_six = rootViews.findViewById(R.id.s_holder_six)
                s_holder_seven = rootViews.findViewById(R.id.s_holder_seven)
                s_holder_eight = rootViews.findViewById(R.id.s_holder_eight)
                s_holder_nine = rootViews.findViewById(R.id.s_holder_nine)
                s_holder_ten = rootViews.findViewById(R.id.s_holder_ten)
                s_holder_elven = rootViews.findViewById(R.id.s_holder_elven)
                s_holder_twele = rootViews.findViewById(R.id.s_holder_twele)


                // East Indian Chart


                e_one_acs = rootViews.findViewById(R.id.e_one_acs)
                e_one_acs.visibility = View.GONE
                e_two_acs = rootViews.findViewById(R.id.e_two_acs)
                e_two_acs.visibility = View.GONE
                e_three_acs = rootViews.findViewById(R.id.e_three_acs)
                e_three_acs.visibility = View.GONE
                e_four_acs = rootViews.findViewById(R.id.e_four_acs)
                e_four_acs.visibility = View.GONE
                e_five_acs = rootViews.findViewById(R.id.e_five_acs)
                e_five_acs.visibility = View.GONE
                e_six_acs = rootViews.findViewById(R.id.e_six_acs)
                e_six_acs.visibility = View.GONE
                e_seven_acs = rootViews.findViewById(R.id.e_seven_acs)
                e_seven_acs.visibility = View.GONE
                e_eight_acs = rootViews.findViewById(R.id.e_eight_acs)
                e_eight_acs.visibility = View.GONE
                e_nine_acs = rootViews.findViewById(R.id.e_nine_acs)
                e_nine_acs.visibility = View.GONE
                e_ten_acs = rootViews.findViewById(R.id.e_ten_acs)
                e_ten_acs.visibility = View.GONE
                e_eleven_acs = rootViews.findViewById(R.id.e_eleven_acs)
                e_eleven_acs.visibility = View.GONE
                e_twele_acs = rootViews.findViewById(R.id.e_twele_acs)
                e_twele_acs.visibility = View.GONE


                e_one_image = rootViews.findViewById(R.id.e_one_image)
                e_two_image = rootViews.findViewById(R.id.e_two_image)
                e_three_image = rootViews.findViewById(R.id.e_three_image)
                e_four_image = rootViews.findViewById(R.id.e_four_image)
                e_five_image = rootViews.findViewById(R.id.e_five_image)
                e_six_image = rootViews.findViewById(R.id.e_six_image)
                e_seven_image = rootViews.findViewById(R.id.e_seven_image)
                e_eight_image = rootViews.findViewById(R.id.e_eight_image)
                e_nine_image = rootViews.findViewById(R.id.e_nine_image)
                e_ten_image = rootViews.findViewById(R.id.e_ten_image)
                e_elven_image = rootViews.findViewById(R.id.e_eleven_image)
                e_twele_image = rootViews.findViewById(R.id.e_twele_image)


                e_one_txt = rootViews.findViewById(R.id.e_one_txt_hol)
                e_two_txt = rootViews.findViewById(R.id.e_two_txt_hol)
                e_three_txt = rootViews.findViewById(R.id.e_three_txt_hol)
                e_four_txt = rootViews.findViewById(R.id.e_four_txt_hol)
                e_five_txt = rootViews.findViewById(R.id.e_five_txt_hol)
                e_six_txt = rootViews.findViewById(R.id.e_six_txt_hol)
                e_seven_txt = rootViews.findViewById(R.id.e_seven_txt_hol)
                e_eight_txt = rootViews.findViewById(R.id.e_eight_txt_hol)
                e_nine_txt = rootViews.findViewById(R.id.e_nine_txt_hol)
                e_ten_txt = rootViews.findViewById(R.id.e_ten_txt_hol)
                e_elven_txt = rootViews.findViewById(R.id.e_eleven_txt_hol)
                e_twele_txt = rootViews.findViewById(R.id.e_twele_txt_hol)


                east_chart_holder = rootViews.findViewById(R.id.east_chart_holder)

                // The tablet and phone sizing rules are the same as for the south chart: 70% width
                // in portrait, 50% in landscape, and a height equal to the screen width on phones.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == 1) {

                        val params = east_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        east_chart_holder.layoutParams = params
                    } else {
                        val params = south_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        east_chart_holder.layoutParams = params
                    }
                } else {
                    val params = east_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    east_chart_holder.layoutParams = params
                }



                e_holder_one = rootViews.findViewById(R.id.e_holder_one)
                e_holder_two = rootViews.findViewById(R.id.e_holder_two)
                e_holder_three = rootViews.findViewById(R.id.e_holder_three)
                e_holder_four = rootViews.findViewById(R.id.e_holder_four)
                e_holder_five = rootViews.findViewById(R.id.e_holder_five)
                e_holder_six = rootViews.findViewById(R.id.e_holder_six)
                e_holder_seven = rootViews.findViewById(R.id.e_holder_seven)
                e_holder_eight = rootViews.findViewById(R.id.e_holder_eight)
                e_holder_nine = rootViews.findViewById(R.id.e_holder_nine)

                e_holder_ten = rootViews.findViewById(R.id.e_holder_ten)
                e_holder_elven = rootViews.findViewById(R.id.e_holder_eleven)
                e_holder_twele = rootViews.findViewById(R.id.e_holder_twele)


                // The sig_ labels belong to the north chart. Each one is filled with the sign
                // number of the house in the same position.
                sig_1 = rootViews.findViewById(R.id.sig_1)
                sig_2 = rootViews.findViewById(R.id.sig_2)
                sig_3 = rootViews.findViewById(R.id.sig_3)
                sig_4 = rootViews.findViewById(R.id.sig_4)
                sig_5 = rootViews.findViewById(R.id.sig_5)
                sig_6 = rootViews.findViewById(R.id.sig_6)
                sig_7 = rootViews.findViewById(R.id.sig_7)
                sig_8 = rootViews.findViewById(R.id.sig_8)
                sig_9 = rootViews.findViewById(R.id.sig_9)
                sig_10 = rootViews.findViewById(R.id.sig_10)
                sig_11 = rootViews.findViewById(R.id.sig_11)
                sig_12 = rootViews.findViewById(R.id.sig_12)


                one_image = rootViews.findViewById(R.id.n_one_image)
                two_image = rootViews.findViewById(R.id.n_two_image)
                three_image = rootViews.findViewById(R.id.n_three_image)
                four_image = rootViews.findViewById(R.id.n_four_image)
                five_image = rootViews.findViewById(R.id.n_five_image)
                six_image = rootViews.findViewById(R.id.n_six_image)
                seven_image = rootViews.findViewById(R.id.n_seven_image)
                eight_image = rootViews.findViewById(R.id.n_eight_image)
                nine_image = rootViews.findViewById(R.id.n_nine_image)
                ten_image = rootViews.findViewById(R.id.n_ten_image)
                elven_image = rootViews.findViewById(R.id.n_eleven_image)
                twele_image = rootViews.findViewById(R.id.n_twelen_image)

                one_txt = rootViews.findViewById(R.id.one_txt_hol)
                two_txt = rootViews.findViewById(R.id.two_txt_hol)
                three_txt = rootViews.findViewById(R.id.three_txt_hol)
                four_txt = rootViews.findViewById(R.id.four_txt_hol)
                five_txt = rootViews.findViewById(R.id.five_txt_hol)
                six_txt = rootViews.findViewById(R.id.six_txt_hol)
                seven_txt = rootViews.findViewById(R.id.seven_txt_hol)
                eight_txt = rootViews.findViewById(R.id.eight_txt_hol)
                nine_txt = rootViews.findViewById(R.id.nine_txt_hol)
                ten_txt = rootViews.findViewById(R.id.ten_txt_hol)
                elven_txt = rootViews.findViewById(R.id.eleven_txt_hol)
                twele_txt = rootViews.findViewById(R.id.twelen_txt_hol)

                north_chart_holder = rootViews.findViewById(R.id.north_chart_holder)
                // The north chart follows the same tablet and phone sizing rules as the other two
                // charts.
                if (resources.getBoolean(R.bool.isTablet)) {
                    if (orientation == 1) {
                        val params = north_chart_holder.layoutParams
                        params.height = resources.getDimension(R.dimen.chart_height_400).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .70).toInt()
                        east_chart_holder.layoutParams = params
                    } else {
                        val params = north_chart_holder.layoutParams
                        params.height =
                            resources.getDimension(R.dimen.chart_height_landscape).toInt()
                        params.width = (getScreenWidth(getmActivity()) * .50).toInt()
                        north_chart_holder.layoutParams = params
                    }
                } else {
                    val params = north_chart_holder.layoutParams as RelativeLayout.LayoutParams
                    params.height = width
                    north_chart_holder.layoutParams = params
                }
                holder_one = rootViews.findViewById(R.id.holder_one)
                holder_two = rootViews.findViewById(R.id.holder_two)
                holder_three = rootViews.findViewById(R.id.holder_three)
                holder_four = rootViews.findViewById(R.id.holder_four)
                holder_five = rootViews.findViewById(R.id.holder_five)
                holder_six = rootViews.findViewById(R.id.holder_six)
                holder_seven = rootViews.findViewById(R.id.holder_seven)
                holder_eight = rootViews.findViewById(R.id.holder_eight)
                holder_nine = rootViews.findViewById(R.id.holder_nine)
                holder_ten = rootViews.findViewById(R.id.holder_ten)
                holder_elven = rootViews.findViewById(R.id.holder_eleven)
                holder_twele = rootViews.findViewById(R.id.holder_twelen)

                // Only the north chart's twelve holders respond to taps, and each passes its
                // position 1 to 12 to selectAcs. The number must match the holder order here, not
                // the sign number shown in it.
                holder_one.setOnClickListener { selectAcs(1) }
                holder_two.setOnClickListener { selectAcs(2) }
                holder_three.setOnClickListener { selectAcs(3) }
                holder_four.setOnClickListener { selectAcs(4) }
                holder_five.setOnClickListener { selectAcs(5) }
                holder_six.setOnClickListener { selectAcs(6) }
                holder_seven.setOnClickListener { selectAcs(7) }
                holder_eight.setOnClickListener { selectAcs(8) }
                holder_nine.setOnClickListener { selectAcs(9) }
                holder_ten.setOnClickListener { selectAcs(10) }
                holder_elven.setOnClickListener { selectAcs(11) }
                holder_twele.setOnClickListener { selectAcs(12) }


                cholder_one = rootViews.findViewById(R.id.cholder_one)
                cholder_two = rootViews.findViewById(R.id.cholder_two)
                cholder_three = rootViews.findViewById(R.id.cholder_three)
                cholder_four = rootViews.findViewById(R.id.cholder_four)
                cholder_five = rootViews.findViewById(R.id.cholder_five)
                cholder_six = rootViews.findViewById(R.id.cholder_six)
                cholder_seven = rootViews.findViewById(R.id.cholder_seven)
                cholder_eight = rootViews.findViewById(R.id.cholder_eight)
                cholder_nine = rootViews.findViewById(R.id.cholder_nine)
                cholder_ten = rootViews.findViewById(R.id.cholder_ten)
                cholder_elven = rootViews.findViewById(R.id.cholder_eleven)
                cholder_twele = rootViews.findViewById(R.id.cholder_twelen)

                // Called after every field points at this card's views and before any chart data
                // is written, so the values set below are what remain visible.
                clearAllViews()
                // A chart is filled only when it has exactly 12 house entries. Any other count
                // leaves this card with no planet name and its cells as clearAllViews left them,
                // but the card is still added and the visibility choice still applies.
                if (it[i].chartDetails.size == 12) {
                    txt_planet_name.text = it[i].planet
                    // South Chart
                    setTextSizeAndText(s_one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(s_two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(s_three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(s_four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(s_five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(s_six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(s_seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(s_eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(s_nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(s_ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(s_elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(s_twele_txt, it[i].chartDetails[11].planets[0])

                    // signNumber must be present on all twelve entries, because the !! throws a
                    // NullPointerException at the first null and stops the whole list from
                    // binding.
                    setPlanetsImage(s_one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(s_two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(s_three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(s_four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(s_five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(s_six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(s_seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(s_eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(s_nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(s_ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(s_elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(s_twele_image, it[i].chartDetails[11].signNumber!!)


                    // East chart

                    setTextSizeAndText(e_one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(e_two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(e_three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(e_four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(e_five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(e_six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(e_seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(e_eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(e_nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(e_ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(e_elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(e_twele_txt, it[i].chartDetails[11].planets[0])

                    setPlanetsImage(e_one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(e_two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(e_three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(e_four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(e_five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(e_six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(e_seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(e_eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(e_nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(e_ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(e_elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(e_twele_image, it[i].chartDetails[11].signNumber!!)

                    // North Chart
                    setTextSizeAndText(one_txt, it[i].chartDetails[0].planets[0])
                    setTextSizeAndText(two_txt, it[i].chartDetails[1].planets[0])
                    setTextSizeAndText(three_txt, it[i].chartDetails[2].planets[0])
                    setTextSizeAndText(four_txt, it[i].chartDetails[3].planets[0])
                    setTextSizeAndText(five_txt, it[i].chartDetails[4].planets[0])
                    setTextSizeAndText(six_txt, it[i].chartDetails[5].planets[0])
                    setTextSizeAndText(seven_txt, it[i].chartDetails[6].planets[0])
                    setTextSizeAndText(eight_txt, it[i].chartDetails[7].planets[0])
                    setTextSizeAndText(nine_txt, it[i].chartDetails[8].planets[0])
                    setTextSizeAndText(ten_txt, it[i].chartDetails[9].planets[0])
                    setTextSizeAndText(elven_txt, it[i].chartDetails[10].planets[0])
                    setTextSizeAndText(twele_txt, it[i].chartDetails[11].planets[0])

                    // By this point every signNumber is non-null, because the south chart's !!
                    // calls above would already have thrown, so the text is never the string
                    // "null".
                    sig_1.text = it[i].chartDetails[0].signNumber.toString()
                    sig_2.text = it[i].chartDetails[1].signNumber.toString()
                    sig_3.text = it[i].chartDetails[2].signNumber.toString()
                    sig_4.text = it[i].chartDetails[3].signNumber.toString()
                    sig_5.text = it[i].chartDetails[4].signNumber.toString()
                    sig_6.text = it[i].chartDetails[5].signNumber.toString()
                    sig_7.text = it[i].chartDetails[6].signNumber.toString()
                    sig_8.text = it[i].chartDetails[7].signNumber.toString()
                    sig_9.text = it[i].chartDetails[8].signNumber.toString()
                    sig_10.text = it[i].chartDetails[9].signNumber.toString()
                    sig_11.text = it[i].chartDetails[10].signNumber.toString()
                    sig_12.text = it[i].chartDetails[11].signNumber.toString()

                    setPlanetsImage(one_image, it[i].chartDetails[0].signNumber!!)
                    setPlanetsImage(two_image, it[i].chartDetails[1].signNumber!!)
                    setPlanetsImage(three_image, it[i].chartDetails[2].signNumber!!)
                    setPlanetsImage(four_image, it[i].chartDetails[3].signNumber!!)
                    setPlanetsImage(five_image, it[i].chartDetails[4].signNumber!!)
                    setPlanetsImage(six_image, it[i].chartDetails[5].signNumber!!)
                    setPlanetsImage(seven_image, it[i].chartDetails[6].signNumber!!)
                    setPlanetsImage(eight_image, it[i].chartDetails[7].signNumber!!)
                    setPlanetsImage(nine_image, it[i].chartDetails[8].signNumber!!)
                    setPlanetsImage(ten_image, it[i].chartDetails[9].signNumber!!)
                    setPlanetsImage(elven_image, it[i].chartDetails[10].signNumber!!)
                    setPlanetsImage(twele_image, it[i].chartDetails[11].signNumber!!)
                }

                // All three charts are filled whatever the flag says, and only their visibility
                // changes here. Switching styles therefore needs only this block, not a rebind of
                // the data.
                if (NorthFlag.equals("Y", ignoreCase = true)) {
                    north_chart_holder.visibility = View.VISIBLE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.GONE
                } else if (NorthFlag.equals("E", ignoreCase = true)) {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.VISIBLE
                    south_chart_holder.visibility = View.GONE
                } else {
                    north_chart_holder.visibility = View.GONE
                    east_chart_holder.visibility = View.GONE
                    south_chart_holder.visibility = View.VISIBLE
                }
                // Each card is appended after any cards already in the container. Nothing in this
                // method removes earlier cards, so calling it twice with the same list shows every
                // chart twice.
                lay_container.addView(rootViews)
            }
        }
    }
}
