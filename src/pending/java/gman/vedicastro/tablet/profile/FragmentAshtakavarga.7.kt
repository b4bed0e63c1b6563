package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import java.util.ArrayList
import java.util.Calendar

/**
 * Shows the Sarvashtakavarga of the birth chart held in birthCalendar, birthLat, birthLon and
 * birthLocationOffset, both as a table and as chart cells.
 */
class FragmentAshtakavarga : BaseFragment() {

    // region Variables
    private var NorthFlag: String? = null
    private lateinit var list: ArrayList<String>
    private var lay_fields: LinearLayoutCompat? = null

    private var birthLat: String = ""
    private var birthLon: String = ""
    private val birthCalendar = Calendar.getInstance()
    private var birthLocationOffset = ""
    // endregion

    // Fills the Sarvashtakavarga table (header, one row per house, totals row)
    // and the sign and point views of the north, south and east charts.
    fun assignAdapter() {
        // Any exception below is printed and ends the rest of the method. Header and rows already
        // added to lay_container stay on screen, so a failure partway leaves a partial table with
        // no totals row.
        try {
            val result: Models.SarvashtakavargaModel
            // Only "Y" selects NORTH for the calculation. "E", null and every other value select
            // SOUTH. Which chart is shown is decided separately, from
            // NativeUtils.getNorthOrSouth(), further down.
            val chartType = if (NorthFlag == "Y")
                SyreRel.ChartType.NORTH
            else if (NorthFlag == "E")
                SyreRel.ChartType.SOUTH
            else
                SyreRel.ChartType.SOUTH
            // The result depends on the outer-planet and true-node settings read here, so changing
            // those settings changes the numbers only when this method runs again.
            result = AshtakavargaHelper().getSarvashtakavarga(
                "D1",
                chartType,
                NativeUtils.getOuterPlanets(),
                NativeUtils.getTrueNode(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset
            )
            // result1 holds one entry per table row. extras holds the chart cells, read below by
            // index 0 to 11.
            val (result1, extras) = result

            val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Inflated with no parent, so layout params declared on the item's root are not
            // applied. addView gives the row default params. The same holds for each row and the
            // totals row.
            val headerView = inflater.inflate(R.layout.item_ashtakavarga, null)
            headerView?.let {
                val tv1 = it.findViewById<AppCompatTextView>(R.id.tv_1)
                // The first column holds house numbers in the body rows and the totals label in
                // the last row, so its header stays blank.
                tv1.text = ""

                val tv2 = it.findViewById<AppCompatTextView>(R.id.tv_2)
                tv2.text = getPrefs().getLanguagePrefs().str_su
                tv2.setTextColor(resources.getColor(R.color.black))

                val tv3 = it.findViewById<AppCompatTextView>(R.id.tv_3)
                tv3.text = getPrefs().getLanguagePrefs().str_mo
                tv3.setTextColor(resources.getColor(R.color.black))

                val tv4 = it.findViewById<AppCompatTextView>(R.id.tv_4)
                tv4.text = getPrefs().getLanguagePrefs().str_ma
                tv4.setTextColor(resources.getColor(R.color.black))

                val tv5 = it.findViewById<AppCompatTextView>(R.id.tv_5)
                tv5.text = getPrefs().getLanguagePrefs().str_me
                tv5.setTextColor(resources.getColor(R.color.black))

                val tv6 = it.findViewById<AppCompatTextView>(R.id.tv_6)
                tv6.text = getPrefs().getLanguagePrefs().str_ju
                tv6.setTextColor(resources.getColor(R.color.black))

                val tv7 = it.findViewById<AppCompatTextView>(R.id.tv_7)
                tv7.text = getPrefs().getLanguagePrefs().str_ve
                tv7.setTextColor(resources.getColor(R.color.black))

                val tv8 = it.findViewById<AppCompatTextView>(R.id.tv_8)
                tv8.text = getPrefs().getLanguagePrefs().str_sa
                tv8.setTextColor(resources.getColor(R.color.black))

                val tv9 = it.findViewById<AppCompatTextView>(R.id.tv_9)
                tv9.text = getPrefs().getLanguagePrefs().str_tot
                tv9.setTextColor(resources.getColor(R.color.black))

                val tv10 = it.findViewById<AppCompatTextView>(R.id.tv_asc)
                tv10.text = getPrefs().getLanguagePrefs().str_asc
                tv10.setTextColor(resources.getColor(R.color.black))

                // These theme colours are set after the black above, so they are the colours the
                // header shows.
                tv1.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv2.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv3.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv4.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv5.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv6.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv7.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv8.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv9.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                tv10.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))

                lay_container.addView(headerView)
            }

            // If result1 is empty, only the header and a totals row of zeros are added.
            val mySize = result1.size

            var sumSu = 0
            var sumMoon = 0
            var sumMars = 0
            var sumMerc = 0
            var sumJupi = 0
            var sumVen = 0
            var sumSat = 0
            var sumTotal = 0

            // Every column total is a plain sum over all rows. For example, sun values "4", "5"
            // and "3" give sumSu = 12.
            for (i in 0 until mySize) {
                if (inflater != null) {
                    val view = inflater.inflate(R.layout.item_ashtakavarga, null)
                    view?.let {
                        // Alternate row background
                        if (i % 2 == 0) {
                            view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                        } else {
                            view.setBackgroundColor(Color.TRANSPARENT)
                        }
                        val tv_house = it.findViewById<AppCompatTextView>(R.id.tv_1)
                        // houseNumber must parse as an Int. Otherwise NumberFormatException aborts
                        // the table at this row.
                        var intSu = result1[i].houseNumber.toInt()
                        tv_house.text = result1[i].houseNumber
                        tv_house.setTextColor(resources.getColor(R.color.grey))

                        val tv_su = it.findViewById<AppCompatTextView>(R.id.tv_2)
                        tv_su.setTextColor(resources.getColor(R.color.grey))
                        // Each column value must be a whole-number string. A value such as "" or
                        // "4.0" throws here, after earlier rows were already added.
                        sumSu += result1[i].sun.toInt()
                        tv_su.text = result1[i].sun

                        val tv_mo = it.findViewById<AppCompatTextView>(R.id.tv_3)
                        tv_mo.setTextColor(resources.getColor(R.color.grey))
                        sumMoon += result1[i].moon.toInt()
                        tv_mo.text = result1[i].moon

                        val tv_ma = it.findViewById<AppCompatTextView>(R.id.tv_4)
                        tv_ma.setTextColor(resources.getColor(R.color.grey))
                        sumMars += result1[i].mars.toInt()
                        tv_ma.text = result1[i].mars

                        val tv_mer = it.findViewById<AppCompatTextView>(R.id.tv_5)
                        tv_mer.setTextColor(resources.getColor(R.color.grey))
                        sumMerc += result1[i].mercury.toInt()
                        tv_mer.text = result1[i].mercury

                        val tv_jup = it.findViewById<AppCompatTextView>(R.id.tv_6)
                        sumJupi += result1[i].jupiter.toInt()
                        tv_jup.text = result1[i].jupiter
                        tv_jup.setTextColor(resources.getColor(R.color.grey))

                        val tv_ven = it.findViewById<AppCompatTextView>(R.id.tv_7)
                        tv_ven.setTextColor(resources.getColor(R.color.grey))
                        sumVen += result1[i].venus.toInt()
                        tv_ven.text = result1[i].venus

                        val tv_sat = it.findViewById<AppCompatTextView>(R.id.tv_8)
                        tv_sat.setTextColor(resources.getColor(R.color.grey))
                        sumSat += result1[i].saturn.toInt()
                        tv_sat.text = result1[i].saturn

                        val tv_total = it.findViewById<AppCompatTextView>(R.id.tv_9)
                        tv_total.setTextColor(resources.getColor(R.color.grey))
                        // sumTotal adds up the totalPoints column as given. It is not recomputed
                        // from the seven planet columns.
                        sumTotal += result1[i].totalPoints.toInt()
                        tv_total.text = result1[i].totalPoints

                        // These colours replace the grey set above for this row.
                        tv_house.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                        tv_su.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_mo.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_ma.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_mer.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_jup.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_ven.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_sat.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                        tv_total.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))

                        lay_container.addView(view)
                    }
                }
            }

            // The totals row uses the same item layout, so its columns line up with the header and
            // body rows.
            if (inflater != null) {
                val view = inflater.inflate(R.layout.item_ashtakavarga, null)
                view?.let {
                    view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                    val tv_house = it.findViewById<AppCompatTextView>(R.id.tv_1)
                    tv_house.setTextColor(resources.getColor(R.color.grey))
                    // The totals label reuses the same string as the header's total column.
                    tv_house.text = getPrefs().getLanguagePrefs().str_tot

                    val tv_su = it.findViewById<AppCompatTextView>(R.id.tv_2)
                    tv_su.text = "$sumSu"
                    tv_su.setTextColor(resources.getColor(R.color.grey))

                    val tv_mo = it.findViewById<AppCompatTextView>(R.id.tv_3)
                    tv_mo.text = "$sumMoon"
                    tv_mo.setTextColor(resources.getColor(R.color.grey))

                    val tv_ma = it.findViewById<AppCompatTextView>(R.id.tv_4)
                    tv_ma.text = "$sumMars"
                    tv_ma.setTextColor(resources.getColor(R.color.grey))

                    val tv_mer = it.findViewById<AppCompatTextView>(R.id.tv_5)
                    tv_mer.text = "$sumMerc"
                    tv_mer.setTextColor(resources.getColor(R.color.grey))

                    val tv_jup = it.findViewById<AppCompatTextView>(R.id.tv_6)
                    tv_jup.text = "$sumJupi"
                    tv_jup.setTextColor(resources.getColor(R.color.grey))

                    val tv_ven = it.findViewById<AppCompatTextView>(R.id.tv_7)
                    tv_ven.text = "$sumVen"
                    tv_ven.setTextColor(resources.getColor(R.color.grey))

                    val tv_sat = it.findViewById<AppCompatTextView>(R.id.tv_8)
                    tv_sat.text = "$sumSat"
                    tv_sat.setTextColor(resources.getColor(R.color.grey))

                    val tv_total = it.findViewById<AppCompatTextView>(R.id.tv_9)
                    tv_total.text = "$sumTotal"
                    tv_total.setTextColor(resources.getColor(R.color.grey))

                    // These colours replace the grey set above for the totals row.
                    tv_house.setTextColor(getAttributeStyleColor(R.attr.appThemeTextColor))
                    tv_su.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_mo.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_ma.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_mer.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_jup.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_ven.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_sat.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    tv_total.setTextColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                    lay_container.addView(view)
                }
            }

            txt_planet_name.visibility = View.GONE

            // Case-insensitive. "North" and "East" pick their holders, and any other value,
            // including an unexpected one, shows the south chart.
            if (NativeUtils.getNorthOrSouth().equals("North", true)) {
                north_chart_holder.visibility = View.VISIBLE
                south_chart_holder.visibility = View.GONE
                east_chart_holder.visibility = View.GONE
            } else if (NativeUtils.getNorthOrSouth().equals("East", true)) {
                north_chart_holder.visibility = View.GONE
                south_chart_holder.visibility = View.GONE
                east_chart_holder.visibility = View.VISIBLE
            } else {
                north_chart_holder.visibility = View.GONE
                south_chart_holder.visibility = View.VISIBLE
                east_chart_holder.visibility = View.GONE
            }

            // This runs before the size check, so it runs even when extras is too short to fill
            // the charts.
            clearAllViews()
            // All chart cells read extras[0] to extras[11]. With 11 or fewer entries none of them
            // is filled, and lay_fields keeps its current visibility.
            if (extras.size > 11) {
                // Only the first entry of planets is shown for each cell. The cast throws
                // ClassCastException if that element is not a CharSequence, which ends the method
                // through the catch.
                s_one_acs.text =
                    if (extras[0].planets.isNotEmpty()) extras[0].planets[0] as CharSequence else ""
                s_two_acs.text =
                    if (extras[1].planets.isNotEmpty()) extras[1].planets[0] as CharSequence else ""
                s_three_acs.text =
                    if (extras[2].planets.isNotEmpty()) extras[2].planets[0] as CharSequence else ""
                s_four_acs.text =
                    if (extras[3].planets.isNotEmpty()) extras[3].planets[0] as CharSequence else ""
                s_five_acs.text =
                    if (extras[4].planets.isNotEmpty()) extras[4].planets[0] as CharSequence else ""
                s_six_acs.text =
                    if (extras[5].planets.isNotEmpty()) extras[5].planets[0] as CharSequence else ""
                s_seven_acs.text =
                    if (extras[6].planets.isNotEmpty()) extras[6].planets[0] as CharSequence else ""
                s_eight_acs.text =
                    if (extras[7].planets.isNotEmpty()) extras[7].planets[0] as CharSequence else ""
                s_nine_acs.text =
                    if (extras[8].planets.isNotEmpty()) extras[8].planets[0] as CharSequence else ""
                s_ten_acs.text =
                    if (extras[9].planets.isNotEmpty()) extras[9].planets[0] as CharSequence else ""
                s_eleven_acs.text =
                    if (extras[10].planets.isNotEmpty()) extras[10].planets[0] as CharSequence else ""
                s_twele_acs.text =
                    if (extras[11].planets.isNotEmpty()) extras[11].planets[0] as CharSequence else ""

                // The same first planet per cell fills these views. An empty planets list gives
                // "".
                setTextSizeAndText(
                    s_one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else ""
                )
                setTextSizeAndText(
                    s_two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else ""
                )
                setTextSizeAndText(
                    s_three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else ""
                )
                setTextSizeAndText(
                    s_four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else ""
                )
                setTextSizeAndText(
                    s_five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else ""
                )
                setTextSizeAndText(
                    s_six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else ""
                )
                setTextSizeAndText(
                    s_seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else ""
                )
                setTextSizeAndText(
                    s_eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else ""
                )
                setTextSizeAndText(
                    s_nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else ""
                )
                setTextSizeAndText(
                    s_ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else ""
                )
                setTextSizeAndText(
                    s_elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else ""
                )
                setTextSizeAndText(
                    s_twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else ""
                )

                // The sign number is shown as text here and also passed to setPlanetsImage below
                // for each cell.
                sig_1.text = extras[0].signNumber.toString()
                sig_2.text = extras[1].signNumber.toString()
                sig_3.text = extras[2].signNumber.toString()
                sig_4.text = extras[3].signNumber.toString()
                sig_5.text = extras[4].signNumber.toString()
                sig_6.text = extras[5].signNumber.toString()
                sig_7.text = extras[6].signNumber.toString()
                sig_8.text = extras[7].signNumber.toString()
                sig_9.text = extras[8].signNumber.toString()
                sig_10.text = extras[9].signNumber.toString()
                sig_11.text = extras[10].signNumber.toString()
                sig_12.text = extras[11].signNumber.toString()

                setTextSizeAndText(
                    one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else ""
                )
                setTextSizeAndText(
                    two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else ""
                )
                setTextSizeAndText(
                    three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else ""
                )
                setTextSizeAndText(
                    four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else ""
                )
                setTextSizeAndText(
                    five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else ""
                )
                setTextSizeAndText(
                    six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else ""
                )
                setTextSizeAndText(
                    seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else ""
                )
                setTextSizeAndText(
                    eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else ""
                )
                setTextSizeAndText(
                    nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else ""
                )
                setTextSizeAndText(
                    ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else ""
                )
                setTextSizeAndText(
                    elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else ""
                )
                setTextSizeAndText(
                    twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else ""
                )

                // For these views an empty planets list shows "0" instead of "".
                setTextSizeAndText(
                    e_one_txt,

                    if (extras[0].planets.size > 0) extras[0].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_two_txt,

                    if (extras[1].planets.size > 0) extras[1].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_three_txt,

                    if (extras[2].planets.size > 0) extras[2].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_four_txt,

                    if (extras[3].planets.size > 0) extras[3].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_five_txt,

                    if (extras[4].planets.size > 0) extras[4].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_six_txt,

                    if (extras[5].planets.size > 0) extras[5].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_seven_txt,

                    if (extras[6].planets.size > 0) extras[6].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_eight_txt,

                    if (extras[7].planets.size > 0) extras[7].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_nine_txt,

                    if (extras[8].planets.size > 0) extras[8].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_ten_txt,

                    if (extras[9].planets.size > 0) extras[9].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_elven_txt,

                    if (extras[10].planets.size > 0) extras[10].planets[0] else "0"
                )
                setTextSizeAndText(
                    e_twele_txt,

                    if (extras[11].planets.size > 0) extras[11].planets[0] else "0"
                )

                // The three image sets take the same twelve sign numbers in the same order, so
                // cell n of each chart shows the same sign.
                setPlanetsImage(e_one_image, extras[0].signNumber)
                setPlanetsImage(e_two_image, extras[1].signNumber)
                setPlanetsImage(e_three_image, extras[2].signNumber)
                setPlanetsImage(e_four_image, extras[3].signNumber)
                setPlanetsImage(e_five_image, extras[4].signNumber)
                setPlanetsImage(e_six_image, extras[5].signNumber)
                setPlanetsImage(e_seven_image, extras[6].signNumber)
                setPlanetsImage(e_eight_image, extras[7].signNumber)
                setPlanetsImage(e_nine_image, extras[8].signNumber)
                setPlanetsImage(e_ten_image, extras[9].signNumber)
                setPlanetsImage(e_elven_image, extras[10].signNumber)
                setPlanetsImage(e_twele_image, extras[11].signNumber)

                setPlanetsImage(one_image, extras[0].signNumber)
                setPlanetsImage(two_image, extras[1].signNumber)
                setPlanetsImage(three_image, extras[2].signNumber)
                setPlanetsImage(four_image, extras[3].signNumber)
                setPlanetsImage(five_image, extras[4].signNumber)
                setPlanetsImage(six_image, extras[5].signNumber)
                setPlanetsImage(seven_image, extras[6].signNumber)
                setPlanetsImage(eight_image, extras[7].signNumber)
                setPlanetsImage(nine_image, extras[8].signNumber)
                setPlanetsImage(ten_image, extras[9].signNumber)
                setPlanetsImage(elven_image, extras[10].signNumber)
                setPlanetsImage(twele_image, extras[11].signNumber)


                setPlanetsImage(s_one_image, extras[0].signNumber)
                setPlanetsImage(s_two_image, extras[1].signNumber)
                setPlanetsImage(s_three_image, extras[2].signNumber)
                setPlanetsImage(s_four_image, extras[3].signNumber)
                setPlanetsImage(s_five_image, extras[4].signNumber)
                setPlanetsImage(s_six_image, extras[5].signNumber)
                setPlanetsImage(s_seven_image, extras[6].signNumber)
                setPlanetsImage(s_eight_image, extras[7].signNumber)
                setPlanetsImage(s_nine_image, extras[8].signNumber)
                setPlanetsImage(s_ten_image, extras[9].signNumber)
                setPlanetsImage(s_elven_image, extras[10].signNumber)
                setPlanetsImage(s_twele_image, extras[11].signNumber)

                // Throws if lay_fields is null. That happens only after every cell above is
                // filled, so only this visibility change is lost.
                lay_fields!!.visibility = LinearLayoutCompat.VISIBLE
            }

        } catch (e: Exception) {
            // The error is only printed. Nothing is shown to the user, and the screen keeps
            // whatever was added before the failure.
            e.printStackTrace()
        }
    }

}
