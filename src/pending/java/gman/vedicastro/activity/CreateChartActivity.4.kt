package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding

// This file shows one part of the CreateChartActivity class. This part places planet and
// ascendant views into chart layouts (south and north), and builds the north chart data.
// Members used here but declared in other parts of the class:
//   val txtVRahu: TextView
//   val txtVKetu: TextView
//   val txtVAsc: TextView
//   val txtVSun: TextView
//   val txtVMoon: TextView
//   val txtVMars: TextView
//   val txtVJupiter: TextView
//   val txtVMercury: TextView
//   val txtVSaturn: TextView
//   val txtVVenus: TextView
//   private fun chkShowsMorePlanets(parent: LinearLayoutCompat?, txtView: AppCompatTextView)
//   private fun assignSignValues(sign: String)
//   private fun createNorthChartListData()
//   private fun removeChildAtViews(txtView: TextView)
class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {
    private var chartType = ""
    private var AscSign = ""
    private var northChartDataList: ArrayList<HashMap<String, String>> = ArrayList()
    lateinit var binding: ActivityChooseChartBinding

    /**
     * Moves each named view into parentLayout in list order, then updates showCountView. Names are
     * matched ignoring case, the first matching branch wins, and unknown names are skipped.
     * parentLayout may be null only when no name matches; otherwise `!!` throws.
     */
    private fun setPlanetsToView(
        innerPlanets: List<String>,
        parentLayout: LinearLayoutCompat?,
        showCountView: AppCompatTextView
    ) {
        for (planet in innerPlanets) {
            when {
                planet.equals("Ascendant", true) -> {
                    // The view is detached from its current holder first, because adding a view
                    // that still has a parent throws IllegalStateException.
                    removeChildAtViews(txtVAsc)
                    parentLayout!!.addView(txtVAsc)
                }

                planet.equals("Sun", true) -> {
                    removeChildAtViews(txtVSun)
                    parentLayout!!.addView(txtVSun)
                }

                planet.equals("Moon", true) -> {
                    removeChildAtViews(txtVMoon)
                    parentLayout!!.addView(txtVMoon)
                }

                planet.equals("Mercury", true) -> {
                    removeChildAtViews(txtVMercury)
                    parentLayout!!.addView(txtVMercury)
                }

                planet.equals("Mars", true) -> {
                    removeChildAtViews(txtVMars)
                    parentLayout!!.addView(txtVMars)
                }

                planet.equals("Venus", true) -> {
                    removeChildAtViews(txtVVenus)
                    parentLayout!!.addView(txtVVenus)
                }

                planet.equals("Jupiter", true) -> {
                    removeChildAtViews(txtVJupiter)
                    parentLayout!!.addView(txtVJupiter)
                }

                // Saturn and Rahu match on contains, so any name containing them is accepted. The
                // other names must be equal to the label.
                planet.contains("Saturn", true) -> {
                    removeChildAtViews(txtVSaturn)
                    parentLayout!!.addView(txtVSaturn)
                }

                planet.contains("Rahu", true) -> {
                    removeChildAtViews(txtVRahu)
                    parentLayout!!.addView(txtVRahu)
                }

                planet.equals("Ketu", true) -> {
                    removeChildAtViews(txtVKetu)
                    parentLayout!!.addView(txtVKetu)
                }
            }
        }
        // This runs once after all views are placed, so the count reflects the final contents of
        // parentLayout.
        chkShowsMorePlanets(parentLayout, showCountView)
    }


    /**
     * Same placement as setPlanetsToView, but no count view is updated afterwards.
     */
    private fun setPlanetsToList(innerPlanets: List<String>, parentLayout: LinearLayoutCompat?) {
        for (planet in innerPlanets) {
            when {
                planet.equals("Ascendant", true) -> {
                    removeChildAtViews(txtVAsc)
                    parentLayout!!.addView(txtVAsc)
                }

                planet.equals("Sun", true) -> {
                    removeChildAtViews(txtVSun)
                    parentLayout!!.addView(txtVSun)
                }

                planet.equals("Moon", true) -> {
                    removeChildAtViews(txtVMoon)
                    parentLayout!!.addView(txtVMoon)
                }

                planet.equals("Mercury", true) -> {
                    removeChildAtViews(txtVMercury)
                    parentLayout!!.addView(txtVMercury)
                }

                planet.equals("Mars", true) -> {
                    removeChildAtViews(txtVMars)
                    parentLayout!!.addView(txtVMars)
                }

                planet.equals("Venus", true) -> {
                    removeChildAtViews(txtVVenus)
                    parentLayout!!.addView(txtVVenus)
                }

                planet.equals("Jupiter", true) -> {
                    removeChildAtViews(txtVJupiter)
                    parentLayout!!.addView(txtVJupiter)
                }

                planet.contains("Saturn", true) -> {
                    removeChildAtViews(txtVSaturn)
                    parentLayout!!.addView(txtVSaturn)
                }

                planet.contains("Rahu", true) -> {
                    removeChildAtViews(txtVRahu)
                    parentLayout!!.addView(txtVRahu)
                }

                planet.equals("Ketu", true) -> {
                    removeChildAtViews(txtVKetu)
                    parentLayout!!.addView(txtVKetu)
                }
            }
        }
    }


    private fun addAscendant() {
        println("://"+" addAscendant $AscSign")
        // chartType is compared ignoring case. A value other than "south" or "north" places no
        // ascendant view.
        if (chartType.equals("south", true)) {
            // Each sign maps to one south holder in zodiac order. A sign that matches none leaves
            // txtVAsc unplaced.
            if (AscSign.equals("aries", true)) {
                binding.sHolderOne.addView(txtVAsc)
            } else if (AscSign.equals("taurus", true)) {
                binding.sHolderTwo.addView(txtVAsc)
            } else if (AscSign.equals("gemini", true)) {
                binding.sHolderThree.addView(txtVAsc)
            } else if (AscSign.equals("cancer", true)) {
                binding.sHolderFour.addView(txtVAsc)
            } else if (AscSign.equals("leo", true)) {
                binding.sHolderFive.addView(txtVAsc)
            } else if (AscSign.equals("virgo", true)) {
                binding.sHolderSix.addView(txtVAsc)
            } else if (AscSign.equals("libra", true)) {
                binding.sHolderSeven.addView(txtVAsc)
            } else if (AscSign.equals("scorpio", true)) {
                binding.sHolderEight.addView(txtVAsc)
            } else if (AscSign.equals("Sagittarius", true)) {
                binding.sHolderNine.addView(txtVAsc)
            } else if (AscSign.equals("Capricorn", true)) {
                binding.sHolderTen.addView(txtVAsc)
            } else if (AscSign.equals("Aquarius", true)) {
                binding.sHolderElven.addView(txtVAsc)
            } else if (AscSign.equals("pisces", true)) {
                binding.sHolderTwele.addView(txtVAsc)
            }
        } else if (chartType.equals("north", true)) {
            // In the north chart the ascendant view always goes into nHolderOne, whatever the
            // sign. The sign only changes the numbering applied below.
            binding.nHolderOne.addView(txtVAsc)

            // The list is replaced before createNorthChartListData runs, so the indexes 0 to 11
            // below apply only to the entries built in this call. Fewer than twelve entries would
            // make these writes throw IndexOutOfBoundsException.
            northChartDataList = ArrayList()
            createNorthChartListData()
            // The sign's position from aries gives both the list index and the number shown in
            // sig1. For example, leo sets index 4 and shows "5". An unmatched sign marks no entry
            // and leaves sig1 as it was, so assignSignValues then reads the earlier text.
            if (AscSign.equals("aries", true)) {
                northChartDataList[0]["isFirst"] = "Y"
                binding.sig1.setText("1")
            } else if (AscSign.equals("taurus", true)) {
                northChartDataList[1]["isFirst"] = "Y"
                binding.sig1.setText("2")
            } else if (AscSign.equals("gemini", true)) {
                northChartDataList[2]["isFirst"] = "Y"
                binding.sig1.setText("3")
            } else if (AscSign.equals("cancer", true)) {
                northChartDataList[3]["isFirst"] = "Y"
                binding.sig1.setText("4")
            } else if (AscSign.equals("leo", true)) {
                northChartDataList[4]["isFirst"] = "Y"
                binding.sig1.setText("5")
            } else if (AscSign.equals("virgo", true)) {
                northChartDataList[5]["isFirst"] = "Y"
                binding.sig1.setText("6")
            } else if (AscSign.equals("libra", true)) {
                northChartDataList[6]["isFirst"] = "Y"
                binding.sig1.setText("7")
            } else if (AscSign.equals("scorpio", true)) {
                northChartDataList[7]["isFirst"] = "Y"
                binding.sig1.setText("8")
            } else if (AscSign.equals("Sagittarius", true)) {
                northChartDataList[8]["isFirst"] = "Y"
                binding.sig1.setText("9")
            } else if (AscSign.equals("Capricorn", true)) {
                northChartDataList[9]["isFirst"] = "Y"
                binding.sig1.setText("10")
            } else if (AscSign.equals("Aquarius", true)) {
                northChartDataList[10]["isFirst"] = "Y"
                binding.sig1.setText("11")
            } else if (AscSign.equals("pisces", true)) {
                northChartDataList[11]["isFirst"] = "Y"
                binding.sig1.setText("12")
            }
            // This reads the value back from sig1 rather than from AscSign, so it receives the
            // numeric sign ("1" to "12").
            assignSignValues(binding.sig1.getText().toString())
        }
    }

}
