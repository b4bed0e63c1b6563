package gman.vedicastro.activity

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    internal lateinit var binding: ActivityChooseChartBinding


    /**
     * A fresh list is assigned on every save tap.
     */
    private var chartListModel: MutableList<SampleChartModel.Chart>? = null
    /**
     * This field is false only when the "isNew" extra equals "N".
     */
    private var isNew = true
    /**
     * chartType is compared to "south" without regard to case. Any other value, including an empty
     * one, is saved as a north chart.
     */
    private var chartType = ""
    private var chartToken = ""
    private var chartName = ""
    private var AscSign = ""
    /**
     * The list is cleared at the start of every save tap.
     */
    private var mySendList = ArrayList<HashMap<String, String>>()
    /**
     * Each map carries an "isFirst" value. "Y" marks the north house that currently holds the
     * Ascendant label, with index i standing for house i + 1.
     */
    private var northChartDataList = ArrayList<HashMap<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language is printed and ignored, so the layout is still
            // inflated.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityChooseChartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)


        setupNavigationBar("", "")

        txtVAsc = findViewById(R.id.tv_ascendant)
        // The tags hold the names that showPlantsDialog lists for a crowded house. The Ascendant
        // label gets a tag but no long-click listener here.
        txtVAsc.tag = "Ascendant"

        txtVSun = findViewById(R.id.tv_sun)
        txtVSun.tag = "Sun"

        // A long press on a planet label goes to this activity's onLongClick.
        txtVSun.setOnLongClickListener(this)

        txtVMoon = findViewById(R.id.tv_moon)
        txtVMoon.tag = "Moon"
        txtVMoon.setOnLongClickListener(this)

        txtVMars = findViewById(R.id.tv_mars)
        txtVMars.tag = "Mars"
        txtVMars.setOnLongClickListener(this)

        txtVMercury = findViewById(R.id.tv_mercury)
        txtVMercury.tag = "Mercury"
        txtVMercury.setOnLongClickListener(this)

        txtVJupiter = findViewById(R.id.tv_jupiter)
        txtVJupiter.tag = "Jupiter"
        txtVJupiter.setOnLongClickListener(this)

        txtVRahu = findViewById(R.id.tv_rahu)
        txtVRahu.tag = "Rahu"
        txtVRahu.setOnLongClickListener(this)

        txtVKetu = findViewById(R.id.tv_ketu)
        txtVKetu.tag = "Ketu"
        txtVKetu.setOnLongClickListener(this)

        txtVVenus = findViewById(R.id.tv_venus)
        txtVVenus.tag = "Venus"
        txtVVenus.setOnLongClickListener(this)

        txtVSaturn = findViewById(R.id.tv_saturn)
        txtVSaturn.tag = "Saturn"
        txtVSaturn.setOnLongClickListener(this)

        binding.tvSaveChart.setOnClickListener {
            // Android 13 (TIRAMISU, API 33) and later use a separate storage-permission request.
            // The matching callback runs the save for each path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(SaveChartAndroid13Callback(this))
            } else {
                enableStoragePermission(SaveChartCallback(this))
            }
        }

        // A tap on a house opens the list of its labels. showPlantsDialog shows nothing when the
        // house holds three or fewer.
        binding.nHolderOne.setOnClickListener {
            showPlantsDialog(binding.nHolderOne)
        }

        binding.nHolderTwo.setOnClickListener {
            showPlantsDialog(binding.nHolderTwo)
        }

        binding.nHolderThree.setOnClickListener {
            showPlantsDialog(binding.nHolderThree)
        }

        binding.nHolderFour.setOnClickListener {
            showPlantsDialog(binding.nHolderFour)
        }

        binding.nHolderFive.setOnClickListener {
            showPlantsDialog(binding.nHolderFive)
        }

        binding.nHolderSix.setOnClickListener {
            showPlantsDialog(binding.nHolderSix)
        }

        binding.nHolderSeven.setOnClickListener {
            showPlantsDialog(binding.nHolderSeven)
        }

        binding.nHolderEight.setOnClickListener {
            showPlantsDialog(binding.nHolderEight)
        }

        binding.nHolderNine.setOnClickListener {
            showPlantsDialog(binding.nHolderNine)
        }

        binding.nHolderTen.setOnClickListener {
            showPlantsDialog(binding.nHolderTen)
        }

        binding.nHolderEleven.setOnClickListener {
            showPlantsDialog(binding.nHolderEleven)
        }

        binding.nHolderTwelve.setOnClickListener {
            showPlantsDialog(binding.nHolderTwelve)
        }

        binding.sHolderOne.setOnClickListener {
            showPlantsDialog(binding.sHolderOne)
        }

        binding.sHolderTwo.setOnClickListener {
            showPlantsDialog(binding.sHolderTwo)
        }

        binding.sHolderThree.setOnClickListener {
            showPlantsDialog(binding.sHolderThree)
        }

        binding.sHolderFour.setOnClickListener {
            showPlantsDialog(binding.sHolderFour)
        }

        binding.sHolderFive.setOnClickListener {
            showPlantsDialog(binding.sHolderFive)
        }

        binding.sHolderSix.setOnClickListener {
            showPlantsDialog(binding.sHolderSix)
        }

        binding.sHolderSeven.setOnClickListener {
            showPlantsDialog(binding.sHolderSeven)
        }

        binding.sHolderEight.setOnClickListener {
            showPlantsDialog(binding.sHolderEight)
        }

        binding.sHolderNine.setOnClickListener {
            showPlantsDialog(binding.sHolderNine)
        }

        binding.sHolderTen.setOnClickListener {
            showPlantsDialog(binding.sHolderTen)
        }

        binding.sHolderElven.setOnClickListener {
            showPlantsDialog(binding.sHolderElven)
        }

        binding.sHolderTwele.setOnClickListener {
            showPlantsDialog(binding.sHolderTwele)
        }

        // The Ascendant label is detached before either branch below places or hides labels. The
        // new-chart path then calls addAscendant for it.
        removeChildAtViews(txtVAsc)

        // Getting value from intent

        var isNew = ""
        if (intent != null && intent.hasExtra("isNew")) {
            val extras = intent.extras
            // The extra is cast to String?, so a value of another type under this key throws
            // ClassCastException.
            isNew = (extras?.get("isNew") as String?) ?: ""
        }
        var AddProfileText = ""
        if (intent != null && intent.hasExtra("AddProfileText")) {
            val extras = intent.extras
            AddProfileText = (extras?.get("AddProfileText") as String?) ?: ""
        }
        var EditProfileText = ""
        if (intent != null && intent.hasExtra("EditProfileText")) {
            val extras = intent.extras
            EditProfileText = (extras?.get("EditProfileText") as String?) ?: ""
        }


        // "N" shows the edit text. Any other value, including a missing extra, shows the add text.
        if (isNew == "N") {
            binding.tvDesc.text = EditProfileText
        } else {
            binding.tvDesc.text = AddProfileText
        }

        // The edit path hides the planet tray, sets the field isNew to false, and reads the token
        // and name. It applies viewChanges before getChartsData loads the stored chart.
        if (isNew == "N") {

            binding.layoutplanets.gone()
            this.isNew = false
            chartType = if (intent != null && intent.hasExtra("ChartType")) {
                val extras = intent.extras
                (extras?.get("ChartType") as String?) ?: ""
            } else {
                ""
            }
            chartToken = if (intent != null && intent.hasExtra("ChartToken")) {
                val extras = intent.extras
                (extras?.get("ChartToken") as String?) ?: ""
            } else {
                ""
            }
            chartName = if (intent != null && intent.hasExtra("ChartName")) {
                val extras = intent.extras
                (extras?.get("ChartName") as String?) ?: ""
            } else ""
            viewChanges()
            getChartsData()
        } else {
            // The new-chart path reads the ascendant sign. It places the Ascendant with
            // addAscendant before viewChanges.
            chartType = if (intent != null && intent.hasExtra("ChartType")) {
                val extras = intent.extras
                (extras?.get("ChartType") as String?) ?: ""
            } else {
                ""
            }
            AscSign = if (intent != null && intent.hasExtra("AscSign")) {
                val extras = intent.extras
                (extras?.get("AscSign") as String?) ?: ""
            } else ""
            addAscendant()
            viewChanges()
        }

        binding.tvSave.setOnClickListener {
            // The send list and chart list are reset on every tap, so a repeated save never
            // appends to the previous attempt's data.
            mySendList.clear()
            chartListModel = ArrayList()
            // Saving proceeds only when layoutRow1 and layoutRow2 have no children left. Otherwise
            // the drag-and-drop reminder is shown and nothing is collected.
            if (binding.layoutRow1.childCount == 0 && binding.layoutRow2.childCount == 0) {
                if (chartType.equals("south", ignoreCase = true)) {
                    // In the south layout the house number is fixed by holder position, running
                    // from 1 to 12.
                    getPlanetsBasedPosition(1, binding.sHolderOne)
                    getPlanetsBasedPosition(2, binding.sHolderTwo)
                    getPlanetsBasedPosition(3, binding.sHolderThree)
                    getPlanetsBasedPosition(4, binding.sHolderFour)
                    getPlanetsBasedPosition(5, binding.sHolderFive)
                    getPlanetsBasedPosition(6, binding.sHolderSix)
                    getPlanetsBasedPosition(7, binding.sHolderSeven)
                    getPlanetsBasedPosition(8, binding.sHolderEight)
                    getPlanetsBasedPosition(9, binding.sHolderNine)
                    getPlanetsBasedPosition(10, binding.sHolderTen)
                    getPlanetsBasedPosition(11, binding.sHolderElven)
                    getPlanetsBasedPosition(12, binding.sHolderTwele)

                } else {
                    // In the north layout the house number comes from the sig text views. toInt
                    // throws NumberFormatException if that text is empty or not an integer.
                    getN_PlanetsBasedPosition(binding.sig1.text.toString().toInt(), binding.nHolderOne)
                    getN_PlanetsBasedPosition(binding.sig2.text.toString().toInt(), binding.nHolderTwo)
                    getN_PlanetsBasedPosition(binding.sig3.text.toString().toInt(), binding.nHolderThree)
                    getN_PlanetsBasedPosition(binding.sig4.text.toString().toInt(), binding.nHolderFour)
                    getN_PlanetsBasedPosition(binding.sig5.text.toString().toInt(), binding.nHolderFive)
                    getN_PlanetsBasedPosition(binding.sig6.text.toString().toInt(), binding.nHolderSix)
                    getN_PlanetsBasedPosition(binding.sig7.text.toString().toInt(), binding.nHolderSeven)
                    getN_PlanetsBasedPosition(binding.sig8.text.toString().toInt(), binding.nHolderEight)
                    getN_PlanetsBasedPosition(binding.sig9.text.toString().toInt(), binding.nHolderNine)
                    getN_PlanetsBasedPosition(binding.sig10.text.toString().toInt(), binding.nHolderTen)
                    getN_PlanetsBasedPosition(binding.sig11.text.toString().toInt(), binding.nHolderEleven)
                    getN_PlanetsBasedPosition(binding.sig12.text.toString().toInt(), binding.nHolderTwelve)
                }
                // The save dialog opens only after all twelve houses have been collected.
                showSaveDialog()
            } else {
                L.t(getString(R.string.str_drag_drop_msg))
            }


        }

        // These container layouts use this activity's onDrag. The main layout gets its own lambda
        // below.
        findViewById<View>(R.id.layoutplanets).setOnDragListener(this);
        findViewById<View>(R.id.layouthouses).setOnDragListener(this);

        findViewById<View>(R.id.layout2).setOnDragListener(this);
        findViewById<View>(R.id.layout_row_1).setOnDragListener(this);
        findViewById<View>(R.id.layout_row_2).setOnDragListener(this);

        // A View holds only one OnDragListener, so for every house holder these registrations are
        // replaced by the lambdas set in the two loops further down, and this activity's onDrag
        // never receives their events.
        binding.sHolderOne.setOnDragListener(this)
        binding.sHolderTwo.setOnDragListener(this)
        binding.sHolderThree.setOnDragListener(this)
        binding.sHolderFour.setOnDragListener(this)
        binding.sHolderFive.setOnDragListener(this)
        binding.sHolderSix.setOnDragListener(this)
        binding.sHolderSeven.setOnDragListener(this)
        binding.sHolderEight.setOnDragListener(this)
        binding.sHolderNine.setOnDragListener(this)
        binding.sHolderTen.setOnDragListener(this)
        binding.sHolderElven.setOnDragListener(this)
        binding.sHolderTwele.setOnDragListener(this)

        binding.nHolderOne.setOnDragListener(this)
        binding.nHolderTwo.setOnDragListener(this)
        binding.nHolderThree.setOnDragListener(this)
        binding.nHolderFour.setOnDragListener(this)
        binding.nHolderFive.setOnDragListener(this)
        binding.nHolderSix.setOnDragListener(this)
        binding.nHolderSeven.setOnDragListener(this)
        binding.nHolderEight.setOnDragListener(this)
        binding.nHolderNine.setOnDragListener(this)
        binding.nHolderTen.setOnDragListener(this)
        binding.nHolderEleven.setOnDragListener(this)
        binding.nHolderTwelve.setOnDragListener(this)

        // The list order is house order 1 to 12 for the south holders.
        layoutList = listOf(
            binding.sHolderOne,
            binding.sHolderTwo,
            binding.sHolderThree,
            binding.sHolderFour,
            binding.sHolderFive,
            binding.sHolderSix,
            binding.sHolderSeven,
            binding.sHolderEight,
            binding.sHolderNine,
            binding.sHolderTen,
            binding.sHolderElven,
            binding.sHolderTwele,
        )

        // The list order is house order 1 to 12 for the north holders.
        layoutList2 = listOf(
            binding.nHolderOne,
            binding.nHolderTwo,
            binding.nHolderThree,
            binding.nHolderFour,
            binding.nHolderFive,
            binding.nHolderSix,
            binding.nHolderSeven,
            binding.nHolderEight,
            binding.nHolderNine,
            binding.nHolderTen,
            binding.nHolderEleven,
            binding.nHolderTwelve,
        )

        // A drop on the main layout does not reparent the label. It only clears the label's tag
        // and contentDescription when the clip intent carries Action FROM_EXIST. Any exception is
        // logged and the drag is still accepted.
        binding.layMain.setOnDragListener { v, event ->
            try {
                val action = event.action
                when (action) {
                    DragEvent.ACTION_DROP -> {
                        println(":// drop image ")

                        // The cast assumes the drag was started with the label TextView as its
                        // local state, and that clip item 0 carries an intent.
                        val draggedTextView = event.localState as TextView
                        val item = event.clipData.getItemAt(0)
                        val itemIntent = item.intent


                        // getStringExtra may return null. Kotlin's nullable equals then returns
                        // false instead of throwing.
                        if (itemIntent.hasExtra("Action") && itemIntent.getStringExtra("Action").equals("FROM_EXIST", ignoreCase = true)) {
                            draggedTextView.tag = ""
                            draggedTextView.contentDescription = ""
                        }

                    }
                    else -> {

                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }
            true
        }

        for (layout in layoutList) {
            layout.setOnDragListener { v, event ->
                val action = event.action
                println(":// event action $action")


                when (action) {

                    DragEvent.ACTION_DROP -> {

                        println(":// drop image-1 ")


                        // The planet name comes from the text of clip item 0. RAHU, KETU and
                        // ASCENDANT are matched without regard to case.
                        val planetName = event.clipData.getItemAt(0).text.toString()


                        // localState is the label view that was handed over when the drag started.
                        // It must leave its old parent before addView below, or addView throws.
                        val draggedTextView = event.localState as View
                        val owner = draggedTextView.parent as ViewGroup
                        // The old parent is cast to ViewGroup, so the dragged view must already be
                        // attached when it is dropped.
                        owner.removeView(draggedTextView)

                        // Only holders in layoutList get this listener, so the cast to
                        // LinearLayoutCompat holds for every view that reaches here.
                        val viewId = v as LinearLayoutCompat
                        viewId.addView(draggedTextView)
                        draggedTextView.visibility = View.VISIBLE
                        // Rahu and Ketu always sit in opposite houses
                        when (viewId.id) {
                            R.id.s_holder_one -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    // The label is detached from its current parent before it is
                                    // re-added, because ViewGroup.addView throws
                                    // IllegalStateException if the child still has a parent.
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderSeven.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderSeven.addView(txtVRahu)
                                }

                                // Both the target house and its partner house are recounted,
                                // because the paired Rahu or Ketu may have changed the partner's
                                // child count too.
                                chkShowsMorePlanets(binding.sHolderOne, binding.s1Planets)
                                chkShowsMorePlanets(binding.sHolderSeven, binding.s7Planets)

                            }
                            R.id.s_holder_two -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderEight.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderEight.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderTwo, binding.s2Planets)
                                chkShowsMorePlanets(binding.sHolderEight, binding.s8Planets)

                                // Returning early yields the same true result that falling through
                                // to the end of the lambda gives.
                                return@setOnDragListener true
                            }
                            R.id.s_holder_three -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderNine.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderNine.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderThree, binding.s3Planets)
                                chkShowsMorePlanets(binding.sHolderNine, binding.s9Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_four -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderTen.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderTen.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderFour, binding.s4Planets)
                                chkShowsMorePlanets(binding.sHolderTen, binding.s10Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_five -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderElven.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderElven.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderFive, binding.s5Planets)
                                chkShowsMorePlanets(binding.sHolderElven, binding.s11Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_six -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderTwele.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderTwele.addView(txtVRahu)
                                }

                                // The two recount calls touch different holders, so their order
                                // does not matter.
                                chkShowsMorePlanets(binding.sHolderTwele, binding.s12Planets)
                                chkShowsMorePlanets(binding.sHolderSix, binding.s6Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_seven -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderOne.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderOne.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderSeven, binding.s7Planets)
                                chkShowsMorePlanets(binding.sHolderOne, binding.s1Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_eight -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderTwo.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderTwo.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderEight, binding.s8Planets)
                                chkShowsMorePlanets(binding.sHolderTwo, binding.s2Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_nine -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderThree.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderThree.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderNine, binding.s9Planets)
                                chkShowsMorePlanets(binding.sHolderThree, binding.s3Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_ten -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderFour.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderFour.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderFour, binding.s4Planets)
                                chkShowsMorePlanets(binding.sHolderTen, binding.s10Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_elven -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderFive.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderFive.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderElven, binding.s11Planets)
                                chkShowsMorePlanets(binding.sHolderFive, binding.s5Planets)

                                return@setOnDragListener true
                            }
                            R.id.s_holder_twele -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderSix.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderSix.addView(txtVRahu)
                                }

                                chkShowsMorePlanets(binding.sHolderTwele, binding.s12Planets)
                                chkShowsMorePlanets(binding.sHolderSix, binding.s6Planets)

                                return@setOnDragListener true
                            }
                        }

                    }

                    else -> {

                    }
                }
                // Returning true for every action keeps this holder accepting the drag. A false
                // result to ACTION_DRAG_STARTED would stop further events, including the drop.
                true
            }
        }
        // The north holders follow the south rules and also record which house the Ascendant was
        // dropped into.
        for (layout in layoutList2) {
            layout.setOnDragListener { v, event ->

                val action = event.action
                println(":// event action $action")


                when (action) {

                    DragEvent.ACTION_DROP -> {

                        println(":// drop image-1 ")


                        val planetName = event.clipData.getItemAt(0).text.toString()
                        // A toast with the dropped name appears on every north drop.
                        Toast.makeText(this, planetName, Toast.LENGTH_SHORT).show()

                        val draggedTextView = event.localState as View
                        val owner = draggedTextView.parent as ViewGroup
                        owner.removeView(draggedTextView)

                        val viewId = v as LinearLayoutCompat
                        viewId.addView(draggedTextView)
                        draggedTextView.visibility = View.VISIBLE
                        // Rahu and Ketu always sit in opposite houses; the Ascendant marks the first house
                        when (viewId.id) {
                            R.id.n_holder_one -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderSeven.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderSeven.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    // Only a drop onto house one calls setNorthChartData before
                                    // the flag is updated.
                                    setNorthChartData()
                                    // The flags are cleared before one entry is set, so at most
                                    // one house is marked as holding the Ascendant after any drop.
                                    clearIsFirstData()
                                    // The index is the house number minus one, so house 1 maps to
                                    // [0] and house 12 maps to [11]. The list must already hold an
                                    // entry at that index, or the access throws
                                    // IndexOutOfBoundsException.
                                    northChartDataList[0]["isFirst"] = "Y"
                                }
                                chkShowsMorePlanets(binding.nHolderOne, binding.n1Planets)
                                chkShowsMorePlanets(binding.nHolderSeven, binding.n7Planets)

                            }
                            R.id.n_holder_two -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderEight.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderEight.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    // A drop onto house two marks entry [1]. Every other house
                                    // follows the same rule of house number minus one.
                                    northChartDataList[1]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderEight, binding.n8Planets)
                                chkShowsMorePlanets(binding.nHolderTwo, binding.n2Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_three -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderNine.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderNine.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[2]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderThree, binding.n3Planets)
                                chkShowsMorePlanets(binding.nHolderNine, binding.n9Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_four -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderTen.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderTen.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[3]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderTen, binding.n10Planets)
                                chkShowsMorePlanets(binding.nHolderFour, binding.n4Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_five -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderEleven.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderEleven.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[4]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderEleven, binding.n11Planets)
                                chkShowsMorePlanets(binding.nHolderFive, binding.n5Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_six -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderTwelve.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderTwelve.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[5]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderTwelve, binding.n12Planets)
                                chkShowsMorePlanets(binding.nHolderSix, binding.n6Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_seven -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderOne.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderOne.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[6]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderOne, binding.n1Planets)
                                chkShowsMorePlanets(binding.nHolderSeven, binding.n7Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_eight -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderTwo.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderTwo.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[7]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderEight, binding.n8Planets)
                                chkShowsMorePlanets(binding.nHolderTwo, binding.n2Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_nine -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderThree.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderThree.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[8]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderThree, binding.n3Planets)
                                chkShowsMorePlanets(binding.nHolderNine, binding.n9Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_ten -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderFour.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderFour.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[9]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderTen, binding.n10Planets)
                                chkShowsMorePlanets(binding.nHolderFour, binding.n4Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_eleven -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderFive.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderFive.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[10]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderEleven, binding.n11Planets)
                                chkShowsMorePlanets(binding.nHolderFive, binding.n5Planets)

                                return@setOnDragListener true
                            }
                            R.id.n_holder_twelve -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.nHolderSix.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.nHolderSix.addView(txtVRahu)
                                } else if (planetName.equals("ASCENDANT", ignoreCase = true)) {
                                    clearIsFirstData()
                                    northChartDataList[11]["isFirst"] = "Y"
                                }

                                chkShowsMorePlanets(binding.nHolderTwelve, binding.n12Planets)
                                chkShowsMorePlanets(binding.nHolderSix, binding.n6Planets)

                                return@setOnDragListener true
                            }
                        }

                    }

                    else -> {

                    }
                }
                true
            }
        }

    }

    /**
     * The dialog is shown only when the house holds more than three labels. It lists one row per
     * child, built from the child's tag, so five labels give five rows. It cannot be cancelled and
     * is closed only by the OK button.
     */
    private fun showPlantsDialog(parentLayout: LinearLayoutCompat) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_planets)
        val linearLayout = dialog.findViewById<LinearLayoutCompat>(R.id.dialog_holder)
        // The threshold of three matches the one in chkShowsMorePlanets, so the dialog opens only
        // for houses that show a count badge.
        if (parentLayout.childCount > 3) {
            for (pc in 0 until parentLayout.childCount) {
                val inflate = inflate(linearLayout, R.layout.item_planets)
                val tvPlanets = inflate.findViewById<AppCompatTextView>(R.id.tv_planets)
                // The tag is read with toString, so every child in a holder must carry a non-null
                // tag. The planet labels get their names as tags in onCreate.
                tvPlanets.text = parentLayout.getChildAt(pc).tag.toString()
                linearLayout.addView(inflate)
            }
            dialog.show()
        }
        val btnOK = dialog.findViewById<Button>(R.id.ButtonSet)
        btnOK.setOnClickListener { dialog.dismiss() }
    }

    /**
     * The badge text is always the child count, but the badge is visible only above three. For
     * example, four labels show "4" and three labels hide the badge. A null parent throws at the
     * !! operator.
     */
    private fun chkShowsMorePlanets(parent: LinearLayoutCompat?, txtView: AppCompatTextView) {
        val size = parent!!.childCount
        txtView.text = size.toString()
        if (size > 3) {
            txtView.visible()
        } else {
            txtView.gone()
        }
    }



    private fun setNorthChartData() {
        for (i in northChartDataList.indices) {
        }
    }
}
