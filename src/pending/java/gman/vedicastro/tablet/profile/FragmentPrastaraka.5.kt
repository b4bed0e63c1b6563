package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

/**
 * Shows the prastaraka of the planet named in Planet for the D1 chart: twelve house panels plus a
 * list in recyclerView.
 */
class FragmentPrastaraka : BaseFragment() {
    private var lay_fields: LinearLayoutCompat? = null
    private var lay_container: LinearLayoutCompat? = null
    private var layout_container: LinearLayoutCompat? = null

    var Planet: String? = null

    private var recyclerView: RecyclerView? = null

    /**
     * Planet and all four views must be set before calling, or the !! operators throw
     * NullPointerException.
     */
    fun getOfflineData()
    {
        // Only "north", in any case, gives NORTH; every other value, "east" included, gives SOUTH.
        val northOrSouth: SyreRel.ChartType = when {
            NativeUtils.getNorthOrSouth().equals("north", true) -> {
                SyreRel.ChartType.NORTH
            }
            NativeUtils.getNorthOrSouth().equals("east", true) -> {
                SyreRel.ChartType.SOUTH
            }
            else -> {
                SyreRel.ChartType.SOUTH
            }
        }
        // Uses whatever birth values are set at call time; unset fields stay empty strings and the
        // current time.
        var prastaraka = AshtakavargaHelper().getPrastaraka(Planet!!,
        "D1", northOrSouth,
        NativeUtils.getOuterPlanets(), NativeUtils.getTrueNode(), birthCalendar.time, birthLat, birthLon, birthLocationOffset)

        // Clears lay_container, then shows the sections that may start hidden.
        lay_container!!.removeAllViews()
        layout_container!!.visibility = View.VISIBLE
        lay_fields!!.visibility = View.VISIBLE
        recyclerView!!.visibility = View.VISIBLE

        // Only indices 0 to 11 are bound; extra entries are skipped, and with fewer, the remaining
        // panels keep their earlier text.
        for (i in prastaraka.houseHeadingArray.indices) {
            val (title, subTitle, planetList) = prastaraka.houseHeadingArray[i]
            var planets = ""

            // An empty list leaves planets as "", which clears that house's planet text.
            if(planetList.size > 0)
            {
                for (j in planetList.indices) {
                    planets = """
                        $planets
                        ${planetList[j]}
                        """.trimIndent()
                }
            }

            // Titles are trimmed of spaces and control characters only
            when(i)
            {
                0 -> {
                    tv_one.text = title.trim { it <= ' ' }
                    tv_sub_title_one.text = subTitle
                    tv_planets_one.text = planets
                }
                1 -> {
                    tv_two.text = title.trim { it <= ' ' }
                    tv_sub_title_two.text = subTitle
                    tv_planets_two.text = planets
                }
                2 -> {
                    tv_three.text = title.trim { it <= ' ' }
                    tv_sub_title_three.text = subTitle
                    tv_planets_three.text = planets
                }
                3 -> {
                    tv_four.text = title.trim { it <= ' ' }
                    tv_sub_title_four.text = subTitle
                    tv_planets_four.text = planets
                }
                4 -> {
                    tv_five.text = title.trim { it <= ' ' }
                    tv_sub_title_five.text = subTitle
                    tv_planets_five.text = planets
                }
                5 -> {
                    tv_six.text = title.trim { it <= ' ' }
                    tv_sub_title_six.text = subTitle
                    tv_planets_six.text = planets
                }
                6 -> {
                    tv_seven.text = title.trim { it <= ' ' }
                    tv_sub_title_seven.text = subTitle
                    tv_planets_seven.text = planets
                }
                7 -> {
                    tv_eight.text = title.trim { it <= ' ' }
                    tv_sub_title_eight.text = subTitle
                    tv_planets_eight.text = planets
                }
                8 -> {
                    tv_nine.text = title.trim { it <= ' ' }
                    tv_sub_title_nine.text = subTitle
                    tv_planets_nine.text = planets
                }
                9 -> {
                    tv_ten.text = title.trim { it <= ' ' }
                    tv_sub_title_ten.text = subTitle
                    tv_planets_ten.text = planets
                }
                10 -> {
                    tv_eleven.text = title.trim { it <= ' ' }
                    tv_sub_title_eleven.text = subTitle
                    tv_planets_eleven.text = planets
                }
                11 -> {
                    tv_twelve.text = title.trim { it <= ' ' }
                    tv_sub_title_twelve.text = subTitle
                    tv_planets_twelve.text = planets
                }
            }
        }

        // The list is built from the same result as the house panels, so both show one
        // calculation.
        recyclerView!!.adapter = OfflinePrastarakaAdapter(prastaraka)
    }

    var birthLocationOffset: String = ""
    var birthLat: String = ""
    var birthLon: String = ""

    /**
     * Holds the time of creation until a caller sets the birth moment.
     */
    val birthCalendar: Calendar = Calendar.getInstance()
}
