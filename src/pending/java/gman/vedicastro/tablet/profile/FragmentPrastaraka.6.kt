package gman.vedicastro.tablet.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.utils.NativeUtils
import java.util.Calendar

class FragmentPrastaraka : BaseFragment() {

    /**
     * These views are null until bound. getOfflineDataNew dereferences them with !!, so calling it
     * before binding throws NullPointerException.
     */
    private var lay_fields: LinearLayoutCompat? = null
    private var layout_container: LinearLayoutCompat? = null
    private var lay_container: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Inputs to getPrastarakaList. They must be set before getOfflineDataNew is called.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Holds the time the fragment was created unless it is changed before the list is computed.
     */
    val birthCalendar: Calendar = Calendar.getInstance()

    fun getOfflineDataNew() {
        // Only "north", in any letter case, selects NORTH. "east" and every other value, including
        // unknown ones, fall through to SOUTH.
        val mCharts = if (NativeUtils.getNorthOrSouth().equals("north", true)) {
            SyreRel.ChartType.NORTH
        } else if (NativeUtils.getNorthOrSouth().equals("east", true)) {
            SyreRel.ChartType.SOUTH
        } else {
            SyreRel.ChartType.SOUTH
        }

        val astaKavargaHelper = AshtakavargaHelper()
        val planetList = NativeUtils.getOuterPlanets()
        val trueNode = NativeUtils.getTrueNode()

        // Always asks for the D1 chart. It reads the birth fields as they are at call time, so
        // they must be filled in before this runs.
        val (planet_list, other_planet_list) = astaKavargaHelper.getPrastarakaList(
            "D1",
            mCharts,
            planetList,
            trueNode,
            birthCalendar.time,
            birthLat, birthLon,
            birthLocationOffset
        )


        L.m("==>planetsize", "" + planet_list.size)

        // Clearing first keeps repeated calls from stacking duplicate cards. The other containers
        // are hidden so that only the generated cards show.
        lay_container!!.removeAllViews()
        layout_container!!.visibility = View.GONE
        lay_fields!!.visibility = View.GONE
        recyclerView!!.visibility = View.GONE

        for (planetPosition in planet_list.indices) {
            // Inflated without a parent, so the root's layout_ attributes are not applied. addView
            // then uses the container's default layout params.
            val view = layoutInflater.inflate(R.layout.list_prastaraka, null)
            val mTv_Planet_Name: AppCompatTextView = view.findViewById(R.id.tv_planet_name)
            mTv_Planet_Name.text = planet_list[planetPosition].planetName

            val mTv_One: AppCompatTextView = view.findViewById(R.id.tv_one)
            val mTv_Two: AppCompatTextView = view.findViewById(R.id.tv_two)
            val mTv_Three: AppCompatTextView = view.findViewById(R.id.tv_three)
            val mTv_Four: AppCompatTextView = view.findViewById(R.id.tv_four)
            val mTv_Five: AppCompatTextView = view.findViewById(R.id.tv_five)
            val mTv_Six: AppCompatTextView = view.findViewById(R.id.tv_six)
            val mTv_Seven: AppCompatTextView = view.findViewById(R.id.tv_seven)
            val mTv_Eight: AppCompatTextView = view.findViewById(R.id.tv_eight)
            val mTv_Nine: AppCompatTextView = view.findViewById(R.id.tv_nine)
            val mTv_Ten: AppCompatTextView = view.findViewById(R.id.tv_ten)
            val mTv_Eleven: AppCompatTextView = view.findViewById(R.id.tv_eleven)
            val mTv_Twelve: AppCompatTextView = view.findViewById(R.id.tv_twelve)
            val mTv_Sub_Title_One: AppCompatTextView = view.findViewById(R.id.tv_sub_title_one)
            val mTv_Sub_Title_Two: AppCompatTextView = view.findViewById(R.id.tv_sub_title_two)
            val mTv_Sub_Title_Three: AppCompatTextView = view.findViewById(R.id.tv_sub_title_three)
            val mTv_Sub_Title_Four: AppCompatTextView = view.findViewById(R.id.tv_sub_title_four)
            val mTv_Sub_Title_Five: AppCompatTextView = view.findViewById(R.id.tv_sub_title_five)
            val mTv_Sub_Title_Six: AppCompatTextView = view.findViewById(R.id.tv_sub_title_six)
            val mTv_Sub_Title_Seven: AppCompatTextView = view.findViewById(R.id.tv_sub_title_seven)
            val mTv_Sub_Title_Eight: AppCompatTextView = view.findViewById(R.id.tv_sub_title_eight)
            val mTv_Sub_Title_Nine: AppCompatTextView = view.findViewById(R.id.tv_sub_title_nine)
            val mTv_Sub_Title_Ten: AppCompatTextView = view.findViewById(R.id.tv_sub_title_ten)
            val mTv_Sub_Title_Eleven: AppCompatTextView = view.findViewById(R.id.tv_sub_title_eleven)
            val mTv_Sub_Title_Twelve: AppCompatTextView = view.findViewById(R.id.tv_sub_title_twelve)

            val mTv_Planets_One: AppCompatTextView = view.findViewById(R.id.tv_planets_one)
            val mTv_Planets_Two: AppCompatTextView = view.findViewById(R.id.tv_planets_two)
            val mTv_Planets_Three: AppCompatTextView = view.findViewById(R.id.tv_planets_three)
            val mTv_Planets_Four: AppCompatTextView = view.findViewById(R.id.tv_planets_four)
            val mTv_Planets_Five: AppCompatTextView = view.findViewById(R.id.tv_planets_five)
            val mTv_Planets_Six: AppCompatTextView = view.findViewById(R.id.tv_planets_six)
            val mTv_Planets_Seven: AppCompatTextView = view.findViewById(R.id.tv_planets_seven)
            val mTv_Planets_Eight: AppCompatTextView = view.findViewById(R.id.tv_planets_eight)
            val mTv_Planets_Nine: AppCompatTextView = view.findViewById(R.id.tv_planets_nine)
            val mTv_Planets_Ten: AppCompatTextView = view.findViewById(R.id.tv_planets_ten)
            val mTv_Planets_Eleven: AppCompatTextView = view.findViewById(R.id.tv_planets_eleven)
            val mTv_Planets_Twelve: AppCompatTextView = view.findViewById(R.id.tv_planets_twelve)

            val recylerView: RecyclerView = view.findViewById(R.id.recylerView)

            // Each card's inner list gets its own vertical layout manager. A RecyclerView cannot
            // share one with another list.
            recylerView.setHasFixedSize(true)
            recylerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            // The heading columns come from other_planet_list, not from the current planet. Every
            // card therefore shows the same twelve columns, and they are rebuilt for each card.
            for (otherPlanetPosition in other_planet_list.indices) {
                var planets = ""
                // Every entry of other_planet_list is cast to Heading, so any other element type
                // throws ClassCastException here. An empty planets list leaves planets as "",
                // which clears that column's planet text.
                if ((other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets.size > 0) {
                    for (i in 0 until (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets.size) {
                        // Each pass wraps the text built so far and the next planet in a raw
                        // string, so each planet of this heading ends up on a separate line after
                        // the previous ones.
                        planets = """
                        $planets
                        ${(other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).planets[i]}
                        """.trimIndent()
                    }
                }

                // Only the first twelve headings have slots in the card. Extra headings are
                // dropped by the else branch. With fewer than twelve, the unused slots keep
                // whatever the layout defines.
                when (otherPlanetPosition) {
                    0 -> {
                        mTv_One.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_One.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_One.text = planets
                    }

                    1 -> {
                        mTv_Two.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Two.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Two.text = planets
                    }

                    2 -> {
                        mTv_Three.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Three.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Three.text = planets
                    }

                    3 -> {
                        mTv_Four.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Four.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Four.text = planets
                    }

                    4 -> {
                        mTv_Five.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Five.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Five.text = planets
                    }

                    5 -> {
                        mTv_Six.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Six.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Six.text = planets
                    }

                    6 -> {
                        mTv_Seven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Seven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Seven.text = planets
                    }

                    7 -> {
                        mTv_Eight.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Eight.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Eight.text = planets
                    }

                    8 -> {
                        mTv_Nine.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Nine.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Nine.text = planets
                    }

                    9 -> {
                        mTv_Ten.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Ten.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Ten.text = planets
                    }

                    10 -> {
                        mTv_Eleven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Eleven.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Eleven.text = planets
                    }

                    11 -> {
                        mTv_Twelve.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).title.trim()
                        mTv_Sub_Title_Twelve.text =
                            (other_planet_list[otherPlanetPosition] as Models.PrastarakaModelNew.Heading).subText
                        mTv_Planets_Twelve.text = planets
                    }

                    else -> {}
                }
            }

            // Each card lists only its own planet's items, through a fresh adapter.
            recylerView.adapter =
                Offline_PrastarakaAdapterNew((planet_list[planetPosition]).items)
            lay_container!!.addView(view)
        }

    }


    /**
     * Shows one row per C_Item. The list is used as passed in, and nothing here notifies the
     * adapter of later changes.
     */
    private inner class Offline_PrastarakaAdapterNew(val items: ArrayList<PrastarakaModelNew.C_Item>) :
        RecyclerView.Adapter<Offline_PrastarakaAdapterNew.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_prastaraka_new, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(holder) {

                // Shown as name, hyphen, number. For example, rasi_name "A" with rasi_number 3
                // reads "A-3".
                tv_rasi_name.text = "${items[position].rasi_name}-${items[position].rasi_number}"


                // The rasi goes in square brackets after the planet. For example, planet_start "B"
                // with planet_start_rasi 5 reads "B[5]".
                tv_planets_start.text = "${items[position].planet_start}[${items[position].planet_start_rasi}]"

                tv_planets_end.text = "${items[position].planet_end}[${items[position].planet_end_rasi}]"

                // Only dir equal to "even" or "second" (exact case) gets the left-to-right arrow.
                // Every other value, including null, gets right-to-left.
                iv_arrow.setImageResource(if (items[position].dir == "even"||items[position].dir == "second") R.drawable.ic_one_way_ltr else R.drawable.ic_one_way_rtl)

            }
        }

        /**
         * Looks up the row's views once per holder, so binding does not repeat findViewById.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tv_rasi_name: AppCompatTextView = itemView.findViewById(R.id.tv_rasi_name)
            val tv_planets_start: AppCompatTextView = itemView.findViewById(R.id.tv_planets_start)
            val tv_planets_end: AppCompatTextView = itemView.findViewById(R.id.tv_planets_end)
            val iv_arrow: AppCompatImageView = itemView.findViewById(R.id.iv_arrow)

        }
    }
}
