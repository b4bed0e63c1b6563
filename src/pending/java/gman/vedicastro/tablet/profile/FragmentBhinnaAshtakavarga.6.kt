/*
 * Builds one Bhinna Ashtakavarga chart card per chart returned by the server and appends each card
 * to lay_container. For every chart, bindData fills twelve text cells from that chart's twelve
 * details, marks the lagna cell and passes the cells to the chart image view. Tapping a cell
 * stores its index in SelectedPosition, relabels two action buttons and shows their holder. Those
 * buttons then set or clear Ascendant, swap the tick marks and reload through getData or
 * getOfflineData, depending on offline mode. The lateinit views and the typeface must be assigned
 * before bindData runs or a cell is tapped.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment that draws the charts and holds the selection state that the reload methods use.
 */
class FragmentBhinnaAshtakavarga : BaseFragment() {
    /**
     * Applied to every cell in bindData. Because it is lateinit, reading it before assignment
     * throws, and the catch in bindData turns that into the error toast.
     */
    internal lateinit var robotoBold: Typeface
    /**
     * Every chart card is added here in list order, and the same container is also passed to each
     * BinnaAshtakavargaChart.
     */
    internal lateinit var lay_container: LinearLayoutCompat
    lateinit var inflateView: View

    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    private lateinit var layout_Inflater: LayoutInflater
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    private lateinit var ChartType_3 : String
    private lateinit var divisionaChartPopupView: View
    private lateinit var divisionalChartPopup: CustomPopupAchorDown
    ////divisional chart variables

    private var NorthFlag: String? = null

    var profileId = ""
    var profileName = ""
    /**
     * The make-ascendant button reads the first chart's details from this model at click time.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel> = BaseModel()
    /**
     * The two ticks are switched as a pair: each action button shows one tick and hides the other.
     */
    private lateinit var ascendent_tick: AppCompatImageView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascdent_holder: LinearLayoutCompat
    private val chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace: String = ""

    private val birthCalendar = Calendar.getInstance()

    /**
     * An empty string means the default chart. After "make ascendant" it holds a sign number as
     * text. It is always set before the reload call.
     */
    private var Ascendant = ""

    /**
     * Both buttons get new text and new click listeners every time a cell is tapped.
     */
    private lateinit var make_default: AppCompatTextView
    private lateinit var make_ascdent: AppCompatTextView

    /**
     * Index 0..11 of the last tapped cell. The make-ascendant listener reads it when clicked, so a
     * later tap changes which detail that button uses.
     */
    private var SelectedPosition: Int = 0

    /**
     * For each chart, inflates a card, sizes it from the screen height, fills its twelve cells,
     * wires the tap handlers, then adds the card to lay_container. One try block covers the whole
     * loop.
     */
    private fun bindData(charts: List<BhinnaAshtakavargaModel.Chart>) {
        try {
            //Instance Of Layout Inflater
            val layout_Inflater2 =
                getmActivity().getSystemService("layout_inflater") as LayoutInflater?
            val h = getmActivity().resources.displayMetrics.heightPixels

            for (chartPosition in charts.indices) {

                val view =
                    layout_Inflater2!!.inflate(R.layout.fragment_bhinna_ashtagavarga_item, null)
                val imgBg = view.findViewById<AppCompatImageView>(R.id.img_bg)
                val imgLayout: RelativeLayout = view.findViewById(R.id.img_bg_layout)
                // The frame is sized from the screen height. For example, h = 1200 gives a frame
                // 1100 pixels tall and 800 pixels wide.
                var lp2 = imgLayout.layoutParams
                lp2.height = h - 100
                lp2.width = h - 400
                imgLayout.layoutParams = lp2
                val texts: ArrayList<AppCompatTextView?> = ArrayList()
                texts.add(view.findViewById(R.id.t1))
                texts.add(view.findViewById(R.id.t2))
                texts.add(view.findViewById(R.id.t3))
                texts.add(view.findViewById(R.id.t4))
                texts.add(view.findViewById(R.id.t5))
                texts.add(view.findViewById(R.id.t6))
                texts.add(view.findViewById(R.id.t7))
                texts.add(view.findViewById(R.id.t8))
                texts.add(view.findViewById(R.id.t9))
                texts.add(view.findViewById(R.id.t10))
                texts.add(view.findViewById(R.id.t11))
                texts.add(view.findViewById(R.id.t12))
                // These twelve new text views are only placeholders; the loop below replaces each
                // one with the matching t1..t12 view from the card.
                val starPosition = Array(12) {
                    AppCompatTextView(
                        getmActivity()
                    )
                }

                //Loop Through Star Position
                for (i in texts.indices) {
                    // If a card layout lacks one of the twelve ids, this !! throws. The outer
                    // catch then shows the toast and skips any remaining charts.
                    starPosition[i] = texts[i]!!
                    starPosition[i].textSize = 20f
                    starPosition[i].gravity = Gravity.CENTER

                    //Assign Font Family to TextView
                    starPosition[i].typeface = robotoBold

                    //Assign Padding to TextView
                    starPosition[i].setPadding(0, 15, 0, 15)
                }
                val binnaAshtakavargaChart =
                    BinnaAshtakavargaChart(getmActivity(), lay_container, view, object : ClickListener {
                        override fun onECListener(ec: IntArray) {
                        }
                    })
                // The chart type must be set here, before chartImageView is read, because that
                // type is passed on to the image view below.
                binnaAshtakavargaChart.setChartType(NorthFlag)
                val textsBhinaAshtaka: ArrayList<BhinnaAshtakavargaHouseModel> = ArrayList()

                //Loop through House
                for (i in 0..11) {
                    //Set TextColor
                    starPosition[i].setTextColor(getmActivity().getResources().getColor(R.color.blue))
                    // Reset for each house. Every index from 0 to 11 matches a branch below, so
                    // model is always non-null by the lagna check.
                    var model: BhinnaAshtakavargaModel.ChartDetail? = null
                    var planetPosition = 0
                    //Create Planet House House Model Class to Store house Number
                    var planetHouseModel: BhinnaAshtakavargaHouseModel? = null

                    //Create House Model Class
                    val houseModel: BhinnaAshtakavargaHouseModel? =
                        BhinnaAshtakavargaHouseModel(starPosition[i])

                    //Check For number
                    when (i) {
                        // Branch i reads chartDetails[i], so each chart needs at least twelve
                        // details or an IndexOutOfBounds is caught as a failure. For example, i =
                        // 3 pairs cell t4 with chartDetails[3].signNumber.
                        0 -> {
                            //Create Planet House House Model to fetch Star Position
                            model = charts[chartPosition].chartDetails[0]

                            //Get Plantet Position
                            planetPosition = model.signNumber

                            //Assign House Model
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(
                                    starPosition[i],
                                    planetPosition
                                )

                            //Add model to search in List
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        1 -> {
                            model = charts[chartPosition].chartDetails[1]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        2 -> {
                            model = charts[chartPosition].chartDetails[2]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        3 -> {
                            model = charts[chartPosition].chartDetails[3]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        4 -> {
                            model = charts[chartPosition].chartDetails[4]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        5 -> {
                            model = charts[chartPosition].chartDetails[5]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        6 -> {
                            model = charts[chartPosition].chartDetails[6]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        7 -> {
                            model = charts[chartPosition].chartDetails[7]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        8 -> {
                            model = charts[chartPosition].chartDetails[8]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        9 -> {
                            model = charts[chartPosition].chartDetails[9]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        10 -> {
                            model = charts[chartPosition].chartDetails[10]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }

                        11 -> {
                            model = charts[chartPosition].chartDetails[11]
                            planetPosition = model.signNumber
                            planetHouseModel =
                                BhinnaAshtakavargaHouseModel(starPosition[i], planetPosition)
                            houseModel!!.bhinnaAshtaka.add(planetHouseModel)
                        }
                    }

                    //Check Ascdent Lagna Flag
                    if (model != null && model.lagnaFlag == "Y") {
                        //Set Text As Lagna
                        starPosition[i].setText("AS")
                        // A detail whose lagnaFlag is "Y" shows "AS" in red instead of blue. That
                        // text later appears in the make-ascendant label if this cell is tapped.
                        starPosition[i].setTextColor(getmActivity().getResources().getColor(R.color.red))
                    }

                    //Add TextView to List
                    textsBhinaAshtaka.add(houseModel)
                }
                // The image view gets the chart type first and then the twelve house models built
                // above.
                val chartImageView = binnaAshtakavargaChart.chartImageView
                chartImageView.setChartType(binnaAshtakavargaChart.chartType)
                chartImageView.setHousePositions(textsBhinaAshtaka)


                //Calculate Padding for Image
                val calculatedPadding = h - 230

                //Set Image Padding
                imgBg.setPadding(calculatedPadding, calculatedPadding, calculatedPadding, 0)
                // The "" + forces a string, so a null planet would display as "null".
                val tvplanetName: AppCompatTextView = view.findViewById(R.id.tvplanetName)
                tvplanetName.setTypeface(NativeUtils.helvaticaBold())
                tvplanetName.setText("" + charts[chartPosition].planet)
                // Starts at 12. The pre-decrement makes the loop below visit cells 11 down to 0.
                var chartNumber = starPosition.size

                //Set Constellation Position
                while (--chartNumber >= 0) {
                    starPosition[chartNumber].setOnClickListener {
                        // Reads the index stored by the tag assignment below. That tag is set
                        // right after the listener is attached, before any click can happen.
                        SelectedPosition = it.getTag().toString().toInt()
                        // Fills the ascendant label with the tapped cell's current text, for
                        // example "AS" on the lagna cell.
                        make_ascdent.setText(
                            String.format(
                                prefs.languagePrefs.str_make_as_ascendent,
                                starPosition[SelectedPosition].getText()
                            )
                        )
                        // Shows the cell as a 1-based number: tapping t1 (index 0) formats 1.
                        make_default.setText(
                            String.format(
                                prefs.languagePrefs.str_make,
                                SelectedPosition + 1
                            )
                        )
                        // Re-attached on every tap, which replaces the previous listener. Only the
                        // most recently tapped cell counts.
                        make_default.setOnClickListener { view ->
                            try {
                                Ascendant = ""
                                ascendent_tick.visibility = View.GONE
                                default_tick.visibility = View.VISIBLE
                                ascdent_holder.visibility = View.GONE
                                if (prefs.isAppInOfflineMode) {
                                    getOfflineData()
                                } else {
                                    getData()
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                        // The lambda reads SelectedPosition at click time, not at the moment the
                        // listener was attached.
                        make_ascdent.setOnClickListener { view ->
                            try {
                                // Always reads charts[0] from baseModel, whichever card holds the
                                // tapped cell. An out-of-range index or missing data is caught and
                                // logged, and no reload happens.
                                val model =
                                    baseModel!!.details.charts[0].chartDetails[SelectedPosition]
                                Ascendant = model.signNumber.toString()
                                ascendent_tick.visibility = View.VISIBLE
                                default_tick.visibility = View.GONE
                                ascdent_holder.visibility = View.GONE
                                if (prefs.isAppInOfflineMode) {
                                    getOfflineData()
                                } else {
                                    getData()
                                }
                            } catch (ex: java.lang.Exception) {
                                L.error(ex)
                            }
                        }
                        // Makes the action buttons visible once their labels and listeners are
                        // ready. Either button hides them again before reloading.
                        if (ascdent_holder.visibility != View.VISIBLE) ascdent_holder.visibility =
                            View.VISIBLE
                    }
                    starPosition[chartNumber].tag = chartNumber
                }
                // A card is attached as soon as its chart is built. If a later chart fails, the
                // earlier cards stay in the container.
                lay_container.addView(view)

                texts.clear()
                textsBhinaAshtaka.clear()
                imgBg.setImageResource(21)
                binnaAshtakavargaChart.setFlipView()
            }
        } catch (ex: java.lang.Exception) {
            // One catch covers every chart. The first failure stops the loop, shows this toast and
            // logs the exception.
            Toast.makeText(getmActivity(), "Something went wrong !!!", Toast.LENGTH_SHORT).show()
            L.error(ex)
        }
    }



}
