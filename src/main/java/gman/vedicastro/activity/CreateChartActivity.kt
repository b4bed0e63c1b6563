/*
 * Lets the user build or edit a Vedic chart by dragging planet labels into twelve house boxes,
 * drawn in either a south or a north layout, and then posts the placements to the server. onCreate
 * reads the intent extras and branches. In edit mode ("N") it fetches the stored chart through
 * getChartsData and places the labels with setPlanetsToView. In new mode addAscendant places the
 * Ascendant and, for north charts, numbers the boxes from the rising sign. Drop handlers move the
 * dragged label, mirror Rahu or Ketu into the opposite box and refresh the count badges. The save
 * button walks the twelve boxes into mySendList and chartListModel, and showSaveDialog then hands
 * them to saveData. Each label TextView exists only once, so every move must first detach it from
 * its old parent.
 */
package gman.vedicastro.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.models.SampleChartModel
import java.util.ArrayList
import java.util.HashMap
import android.os.Build
import android.os.Bundle
import android.view.DragEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import gman.vedicastro.R
import gman.vedicastro.logging.L
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import android.app.Dialog
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.utils.visible
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.ClipData
import android.content.ClipDescription
import com.google.gson.Gson
import gman.vedicastro.models.BaseModel
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import gman.vedicastro.utils.store

/**
 * The long-click side starts every drag. onDrag is only the shared listener for container views,
 * because the twelve south and twelve north boxes get their own lambda drop listeners later in
 * onCreate, and those replace it.
 */
class CreateChartActivity : BaseActivity(), View.OnDragListener,
    View.OnLongClickListener {
    lateinit var binding: ActivityChooseChartBinding
    /**
     * Rebuilt as an empty list on each save press before the boxes are walked. addPlanetsToSign
     * appends to it, so it must be assigned before getPlanetsBasedPosition or
     * getN_PlanetsBasedPosition runs, or the lateinit access throws.
     */
    private lateinit var chartListModel: MutableList<SampleChartModel.Chart>

    /**
     * South boxes in order, index 0 being box one. The loop at the end of onCreate uses this list
     * to attach the south drop handler.
     */
    lateinit var layoutList:List<LinearLayoutCompat>
    /**
     * North boxes in the same box-one-first order, used to attach the north drop handler.
     */
    lateinit var layoutList2:List<LinearLayoutCompat>
    /**
     * Each planet label is a single view instance that moves between boxes. Its tag holds the
     * planet name that drags, dialogs and saves read.
     */
    lateinit var txtVAsc: TextView
    lateinit var txtVSun: TextView
    lateinit var txtVVenus: TextView
    lateinit var txtVMoon: TextView
    lateinit var txtVMercury: TextView
    lateinit var txtVMars: TextView
    lateinit var txtVJupiter: TextView
    lateinit var txtVRahu: TextView
    lateinit var txtVSaturn: TextView
    /**
     * Filled from the ChartName extra only in edit mode, and used to prefill the name field in
     * showSaveDialog.
     */
    var chartName = ""
    /**
     * Chosen from the ChartType extra. Most checks compare against "south" or "north" ignoring
     * case, while viewChanges compares against "NORTH" exactly.
     */
    var chartType = ""
    /**
     * Identifies the stored chart. It is sent to fetch the chart in getChartsData and added to the
     * save request only when isNew is false.
     */
    var chartToken = ""
    /**
     * Rising sign name from the AscSign extra, read only in new mode. addAscendant matches it
     * case-insensitively against the twelve English sign names.
     */
    var AscSign = ""

    /**
     * One single-entry map per box, keyed by the box or sign number as text, holding that box's
     * comma-joined planet names. It is cleared at the start of each save press.
     */
    var mySendList = ArrayList<HashMap<String,String>>()
    /**
     * For north charts, twelve maps built by createNorthChartListData, where index i is sign i+1
     * with keys Sign, Planets and isFirst. Drop handlers and addAscendant write isFirst by index,
     * so the list must hold twelve entries first.
     */
    var northChartDataList = ArrayList<HashMap<String,String>>()
    lateinit var txtVKetu: TextView

    /**
     * False only in edit mode. It decides whether saveData sends ChartToken and whether the save
     * dialog prefills chartName.
     */
    var isNew = true

    /**
     * Setup order matters here. The labels are looked up and tagged before addAscendant or
     * getChartsData can place them, and chartType is read before viewChanges chooses which layout
     * to show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Wrapped so that a failure while applying the language setting is only printed and
            // the screen still opens.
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
        // The tag is the planet name that onLongClick puts into the drag clip, that
        // showPlantsDialog lists and that the save walk sends. It must therefore match the names
        // tested in the drop handlers and in setPlanetsToView.
        txtVAsc.tag = "Ascendant"

        txtVSun = findViewById(R.id.tv_sun)
        txtVSun.tag = "Sun"

        // A long press on a label calls onLongClick, which starts the drag that the box listeners
        // later receive.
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

        // Android 13 (API 33) and later go through a separate permission path. Both paths hand
        // this activity to a callback object.
        binding.tvSaveChart.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                enableStoragePermissionAndroid13(SaveChartAndroid13Callback(this))
            } else {
                enableStoragePermission(SaveChartCallback(this))
            }
        }

        // Tapping any box opens the overflow dialog, which actually appears only when the box
        // holds more than three labels.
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

        // Detaches the Ascendant label from its place in the inflated layout so that addAscendant
        // or setPlanetsToView can add it to a box. addView throws IllegalStateException for a view
        // that still has a parent.
        removeChildAtViews(txtVAsc)

        // Getting value from intent

        var isNew = ""
        // This local String shadows the Boolean field of the same name. Only the explicit
        // this.isNew assignment in the edit branch changes the field.
        if (intent != null && intent.hasExtra("isNew")) {
            val extras = intent.extras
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


        // A missing or different isNew extra counts as new, so the add-profile text is shown.
        if (isNew == "N") {
            binding.tvDesc.text = EditProfileText
        } else {
            binding.tvDesc.text = AddProfileText
        }

        // Edit mode hides the planet tray and loads the existing placement from the server instead
        // of placing the Ascendant locally.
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
            // viewChanges runs at once, while getChartsData fills the boxes later, when its
            // network callback arrives.
            viewChanges()
            getChartsData()
        } else {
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
            // addAscendant needs chartType and AscSign, so both are read first. viewChanges then
            // shows the matching chart holder.
            addAscendant()
            viewChanges()
        }

        // The save walk only reads the boxes as they are now. It never touches the labels.
        binding.tvSave.setOnClickListener {
            // Both collections are reset so a second press does not append a second copy of every
            // box.
            mySendList.clear()
            chartListModel = ArrayList()
            // Saving proceeds only when both tray rows have no children left. Otherwise the
            // drag-and-drop hint is shown.
            if (binding.layoutRow1.childCount == 0 && binding.layoutRow2.childCount == 0) {
                // In the south layout each box has a fixed sign, so the box number itself is sent
                // as the position. Box seven, for example, always reports position 7.
                if (chartType.equals("south", ignoreCase = true)) {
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
                    // In the north layout the position comes from the sign number shown in each
                    // box. With a Leo ascendant, sig1 reads "5", sig8 reads "12" and sig9 reads
                    // "1". toInt throws NumberFormatException if a sig text is not a whole number.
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
                // chartListModel is complete at this point, and the dialog passes it to saveData
                // once a name is entered.
                showSaveDialog()
            } else {
                L.t(getString(R.string.str_drag_drop_msg))
            }


        }

        // These containers only log through onDrag. Because onDrag returns true for
        // ACTION_DRAG_STARTED, they keep receiving the rest of each drag's events.
        findViewById<View>(R.id.layoutplanets).setOnDragListener(this);
        findViewById<View>(R.id.layouthouses).setOnDragListener(this);

        findViewById<View>(R.id.layout2).setOnDragListener(this);
        findViewById<View>(R.id.layout_row_1).setOnDragListener(this);
        findViewById<View>(R.id.layout_row_2).setOnDragListener(this);

        // These registrations are replaced by the lambdas attached through layoutList and
        // layoutList2 further down, since a view holds a single drag listener.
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

        // A drop on the main layout clears a label's tag and description only when the clip item's
        // intent carries Action FROM_EXIST. Items built in onLongClick hold text, not an intent,
        // and the resulting exception is caught and logged.
        binding.layMain.setOnDragListener { v, event ->
            try {
                val action = event.action
                when (action) {
                    DragEvent.ACTION_DROP -> {
                        println(":// drop image ")

                        val draggedTextView = event.localState as TextView
                        val item = event.clipData.getItemAt(0)
                        val itemIntent = item.intent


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
            // Returning true for every action keeps the main layout registered for the whole drag.
            true
        }

        // Each south box accepts a drop by moving the dragged label into itself. For Rahu or Ketu,
        // it also puts the partner node in the box six places away.
        for (layout in layoutList) {
            layout.setOnDragListener { v, event ->
                val action = event.action
                println(":// event action $action")


                when (action) {

                    DragEvent.ACTION_DROP -> {

                        println(":// drop image-1 ")


                        // The clip text is the dragged label's tag as set in onLongClick, such as
                        // "Rahu".
                        val planetName = event.clipData.getItemAt(0).text.toString()


                        // localState is the dragged label itself, passed by onLongClick. It must
                        // leave its current parent, whether a box or a tray row, before it can be
                        // added here.
                        val draggedTextView = event.localState as View
                        val owner = draggedTextView.parent as ViewGroup
                        owner.removeView(draggedTextView)

                        val viewId = v as LinearLayoutCompat
                        viewId.addView(draggedTextView)
                        // Visibility is forced on in case the label was hidden elsewhere.
                        draggedTextView.visibility = View.VISIBLE
                        // Rahu and Ketu always sit in opposite houses
                        when (viewId.id) {
                            // The partner box is the dropped box plus six, wrapping past twelve:
                            // 1↔7, 2↔8 and so on up to 6↔12. Dropping Rahu on box three therefore
                            // moves Ketu to box nine. Other planets skip both branches and only
                            // refresh the badges.
                            R.id.s_holder_one -> {
                                if (planetName.equals("RAHU", ignoreCase = true)) {
                                    removeChildAtViews(txtVKetu)
                                    binding.sHolderSeven.addView(txtVKetu)
                                } else if (planetName.equals("KETU", ignoreCase = true)) {
                                    removeChildAtViews(txtVRahu)
                                    binding.sHolderSeven.addView(txtVRahu)
                                }

                                // Both badges are refreshed because the drop may have changed the
                                // count in the target box and in its partner.
                                chkShowsMorePlanets(binding.sHolderOne, binding.s1Planets)
                                chkShowsMorePlanets(binding.sHolderSeven, binding.s7Planets)

                            }
                            // The explicit return gives the same true result as the fall-through
                            // at the end. Box one simply reaches that trailing true instead.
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

                                // Refresh order does not matter, since chkShowsMorePlanets only
                                // reads each box's own child count.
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

                                // Box ten's partner is box four, so this refresh covers box four
                                // and box ten.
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
                // Every action returns true, so these boxes stay registered for the whole drag.
                true
            }
        }
        // The north boxes behave like the south ones. In addition, dropping the Ascendant marks
        // the matching northChartDataList entry, at the box number minus one, as isFirst.
        for (layout in layoutList2) {
            layout.setOnDragListener { v, event ->

                val action = event.action
                println(":// event action $action")


                when (action) {

                    DragEvent.ACTION_DROP -> {

                        println(":// drop image-1 ")


                        val planetName = event.clipData.getItemAt(0).text.toString()
                        // Shows the dropped planet's name as a short toast on every north drop.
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
                                    setNorthChartData()
                                    // clearIsFirstData and the index write both need twelve
                                    // entries in northChartDataList. Only createNorthChartListData
                                    // builds them, and addAscendant calls it for new north charts.
                                    clearIsFirstData()
                                    northChartDataList[0]["isFirst"] = "Y"
                                }
                                // The first box and its partner, box seven, are refreshed after
                                // the move.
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
     * Lists the tag of every label in a box inside a non-cancelable dialog, but shows the dialog
     * only when the box has more than three children. That matches the threshold at which
     * chkShowsMorePlanets shows the count badge.
     */
    private fun showPlantsDialog(parentLayout: LinearLayoutCompat) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_planets)
        val linearLayout = dialog.findViewById<LinearLayoutCompat>(R.id.dialog_holder)
        if (parentLayout.childCount > 3) {
            for (pc in 0 until parentLayout.childCount) {
                // A fresh row view is inflated for each child, so the dialog lists the labels in
                // the box's own child order.
                val inflate = inflate(linearLayout, R.layout.item_planets)
                val tvPlanets = inflate.findViewById<AppCompatTextView>(R.id.tv_planets)
                tvPlanets.text = parentLayout.getChildAt(pc).tag.toString()
                linearLayout.addView(inflate)
            }
            dialog.show()
        }
        // The OK listener is attached even when the dialog is never shown. Because the dialog is
        // not cancelable, this button is its only way to close.
        val btnOK = dialog.findViewById<Button>(R.id.ButtonSet)
        btnOK.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Writes the box's child count into the badge and shows the badge only above three. Four
     * labels show "4"; three or fewer hide it. A null parent throws at the !! check.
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

    /**
     * Fetches the stored chart by ChartToken and, for each returned box, writes its sign number
     * and places its planets. Without a network connection, only the device message is shown.
     */
    private fun getChartsData() {
        if (isNetworkAvailable(this)) {
            // The progress HUD is dismissed in both the failure and the response callbacks, so
            // neither path leaves it showing.
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["ChartToken"] = chartToken
            PostRetrofit.getService().callGenerateChartsData(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<Models.GenerateChartListDataModel> {
                override fun onFailure(call: Call<Models.GenerateChartListDataModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<Models.GenerateChartListDataModel>,
                    response: Response<Models.GenerateChartListDataModel>
                ) {
                    ProgressHUD.dismissHUD()
                    // A non-success status or a null body only dismisses the HUD, leaving every
                    // box empty.
                    if (response.isSuccessful) {

                        response.body()?.let { mModel ->
                            if (chartType.equals("north", true)) {
                                // Index i fills north box i+1. Indexes past eleven match no branch
                                // and are ignored, and a null signNumber throws at the !! check.
                                for (i in 0 until mModel.details.items.northChartItems.size) {
                                    val mRashiData = mModel.details.items.northChartItems[i]
                                    when (i) {
                                        0 -> {
                                            // The sig texts written here are what the save walk
                                            // later parses to find each north box's sign.
                                            binding.sig1.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nOneImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderOne,
                                                binding.n1Planets
                                            )
                                        }
                                        1 -> {
                                            binding.sig2.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTwoImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTwo,
                                                binding.n2Planets
                                            )
                                        }
                                        2 -> {
                                            binding.sig3.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nThreeImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderThree,
                                                binding.n3Planets
                                            )
                                        }
                                        3 -> {
                                            binding.sig4.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nFourImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderFour,
                                                binding.n4Planets
                                            )
                                        }
                                        4 -> {
                                            binding.sig5.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nFiveImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderFive,
                                                binding.n5Planets
                                            )
                                        }
                                        5 -> {
                                            binding.sig6.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nSixImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderSix,
                                                binding.n6Planets
                                            )
                                        }
                                        6 -> {
                                            binding.sig7.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nSevenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderSeven,
                                                binding.n7Planets
                                            )
                                        }
                                        7 -> {
                                            binding.sig8.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nEightImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderEight,
                                                binding.n8Planets
                                            )
                                        }
                                        8 -> {
                                            binding.sig9.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nNineImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderNine,
                                                binding.n9Planets
                                            )
                                        }
                                        9 -> {
                                            binding.sig10.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTen,
                                                binding.n10Planets
                                            )
                                        }
                                        10 -> {
                                            binding.sig11.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nElevenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderEleven,
                                                binding.n11Planets
                                            )
                                        }
                                        11 -> {
                                            binding.sig12.text = mRashiData.signNumber.toString()
                                            setBoxSignImageNew(binding.nTwelenImage, mRashiData.signNumber!!)
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.nHolderTwelve,
                                                binding.n12Planets
                                            )
                                        }
                                    }
                                }
                            } else {
                                // South items also write the shared sig texts, but the south save
                                // walk uses fixed positions rather than these values.
                                for (i in 0 until mModel.details.items.southChartItems.size) {
                                    val mRashiData = mModel.details.items.southChartItems[i]
                                    when (i) {
                                        0 -> {
                                            binding.sig1.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderOne,
                                                binding.s1Planets
                                            )
                                        }
                                        1 -> {
                                            binding.sig2.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTwo,
                                                binding.s2Planets
                                            )
                                        }
                                        2 -> {
                                            binding.sig3.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderThree,
                                                binding.s3Planets
                                            )
                                        }
                                        3 -> {
                                            binding.sig4.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderFour,
                                                binding.s4Planets
                                            )
                                        }
                                        4 -> {
                                            binding.sig5.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderFive,
                                                binding.s5Planets
                                            )
                                        }
                                        5 -> {
                                            binding.sig6.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderSix,
                                                binding.s6Planets
                                            )
                                        }
                                        6 -> {
                                            binding.sig7.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderSeven,
                                                binding.s7Planets
                                            )
                                        }
                                        7 -> {
                                            binding.sig8.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderEight,
                                                binding.s8Planets
                                            )
                                        }
                                        8 -> {
                                            binding.sig9.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderNine,
                                                binding.s9Planets
                                            )
                                        }
                                        9 -> {
                                            binding.sig10.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTen,
                                                binding.s10Planets
                                            )
                                        }
                                        10 -> {
                                            binding.sig11.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderElven,
                                                binding.s11Planets
                                            )
                                        }
                                        11 -> {
                                            binding.sig12.text = mRashiData.signNumber.toString()
                                            setPlanetsToView(
                                                mRashiData.innerPlanets,
                                                binding.sHolderTwele,
                                                binding.s12Planets
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else
            L.t(prefs.languagePrefs.str_make_sure_device)
    }

    /**
     * Moves the label for each listed name into the given box, then refreshes that box's badge
     * once at the end. Names that match no label are skipped. Saturn and Rahu match by
     * containment; the other names need an exact, case-insensitive match.
     */
    private fun setPlanetsToView(
        innerPlanets: List<String>,
        parentLayout: LinearLayoutCompat?,
        showCountView: AppCompatTextView
    ) {
        for (planet in innerPlanets) {
            when {
                planet.equals("Ascendant", true) -> {
                    // Detaching first keeps addView from throwing when the label already sits in
                    // another box.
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
        chkShowsMorePlanets(parentLayout, showCountView)
    }

    /**
     * Performs the same name-to-label moves as setPlanetsToView but leaves the count badge
     * untouched.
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

    /**
     * In the south layout, puts the Ascendant into the box fixed to AscSign. In the north layout,
     * the Ascendant always goes into box one, and that box is numbered with the rising sign. This
     * relies on onCreate having already detached txtVAsc.
     */
    private fun addAscendant() {
        println("://"+" addAscendant $AscSign")
        if (chartType.equals("south", true)) {
            // Aries goes to box one and Pisces to box twelve. A name matching none of the twelve
            // leaves the Ascendant unplaced.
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
            // In the north layout the first box is always the ascendant box, whatever the sign.
            binding.nHolderOne.addView(txtVAsc)

            // createNorthChartListData also reassigns the list itself, so this step only repeats
            // the reset.
            northChartDataList = ArrayList()
            createNorthChartListData()
            // Leo, for example, sets index 4 to "Y" and writes "5" into sig1.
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
            // Numbers boxes two to twelve from sig1. If AscSign matched no sign, sig1 keeps its
            // previous text, and toInt throws if that text is not a number.
            assignSignValues(binding.sig1.getText().toString())
        }
    }

    // Next sign number, wrapping from 12 back to 1
    private fun checksign(sign_num: Int): String {

        // 12 wraps to "1"; any other value n gives n+1, so 5 gives "6". The result is returned as
        // text for direct use in the sig views.
        val result: String = if (sign_num == 12) {
            1
        } else {
            sign_num + 1
        }.toString()


        return result
    }

    /**
     * Resets isFirst to "N" on all twelve entries so that only the next write leaves one marked
     * "Y". It throws IndexOutOfBoundsException if the list holds fewer than twelve.
     */
    private fun clearIsFirstData() {


        northChartDataList[0]["isFirst"] = "N";
        northChartDataList[1]["isFirst"] = "N";
        northChartDataList[2]["isFirst"] = "N";
        northChartDataList[3]["isFirst"] = "N";
        northChartDataList[4]["isFirst"] = "N";
        northChartDataList[5]["isFirst"] = "N";
        northChartDataList[6]["isFirst"] = "N";
        northChartDataList[7]["isFirst"] = "N";
        northChartDataList[8]["isFirst"] = "N";
        northChartDataList[9]["isFirst"] = "N";
        northChartDataList[10]["isFirst"] = "N";
        northChartDataList[11]["isFirst"] = "N";


    }

    /**
     * Builds twelve entries for signs 1 to 12, each with empty Planets and isFirst "N".
     */
    private fun createNorthChartListData() {
        northChartDataList = ArrayList()

        for (i in 1..12) {
            val mapData = HashMap<String, String>()


            mapData["Sign"] = i.toString()
            mapData["Planets"] = ""
            mapData["isFirst"] = "N"


            northChartDataList.add(mapData)
        }


    }

    /**
     * Starts a drag whose clip carries the label's tag as plain text and whose local state is the
     * label view itself. The drop handlers read both. The cast to CharSequence needs the tag to be
     * a string, which holds for every tag set in onCreate.
     */
    override fun onLongClick(v: View): Boolean {

        val item = ClipData.Item(v.tag as CharSequence)
        val dragData = ClipData(
            v.tag.toString(), arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN),
            item
        )

        val myShadow = View.DragShadowBuilder(v)
        v.startDrag(
            dragData,  // the data to be dragged
            myShadow,  // the drag shadow builder
            v,  // the dragged view as local state
            0 // flags
        )
        // Returning true consumes the long press, so no click is also delivered.
        return true
    }

    /**
     * A view can have only one parent, so this detaches the label before it is added to another
     * box. It does nothing for a label that is already detached.
     */
    private fun removeChildAtViews(txtView: TextView) {
        if (txtView.parent != null) {
            val owner = txtView.parent as ViewGroup
            owner.removeView(txtView)
        }


    }

    /**
     * Only logs the main drag phases. Returning true for every event, including a null one, keeps
     * each view that uses this listener receiving the rest of the drag.
     */
    override fun onDrag(v: View?, event: DragEvent?): Boolean {

        when (event?.action) {
            DragEvent.ACTION_DRAG_STARTED ->
                println(":// drag started ")
            DragEvent.ACTION_DRAG_ENTERED ->
                println(":// drag entered ")
            DragEvent.ACTION_DRAG_EXITED ->
                println(":// drag exited ")
            DragEvent.ACTION_DROP ->
                println(":// drag drop ")

        }


        return true;

    }

    /**
     * Reads the tags of all labels in a box, joins them with commas and records one {position:
     * names} map, then appends the same box to chartListModel. Box three holding Sun and Moon
     * gives {"3": "Sun,Moon"}, and an empty box gives {"3": ""}.
     */
    private fun getPlanetsBasedPosition(pos: Int, layout: LinearLayoutCompat) {

        val planetArray: ArrayList<String> = ArrayList()
        for (i in 0 until layout.childCount) {
            planetArray.add(layout.getChildAt(i).tag.toString())
        }

        // This manual join gives the same result as joinToString(",") as long as no tag is an
        // empty string.
        var MY_DATA = ""
        for (data: String in planetArray) {
            if (MY_DATA.isNotEmpty()) {
                MY_DATA = MY_DATA + "," + data
            } else {
                MY_DATA = data
            }
        }

        val mapData = HashMap<String, String>()
        mapData[pos.toString()] = MY_DATA
        mySendList.add(mapData)


        addPlanetsToSign(planetArray, MY_DATA, pos)
    }

    /**
     * Identical to getPlanetsBasedPosition. Here pos is the sign number parsed from the box's sig
     * text, not the box's place in the layout.
     */
    private fun getN_PlanetsBasedPosition(pos: Int, layout: LinearLayoutCompat) {

        val planetArray: ArrayList<String> = ArrayList()
        for (i in 0 until layout.childCount) {
            planetArray.add(layout.getChildAt(i).tag.toString())
        }

        var MY_DATA = ""
        for (data: String in planetArray) {
            if (MY_DATA.isNotEmpty()) {
                MY_DATA = MY_DATA + "," + data
            } else {
                MY_DATA = data
            }
        }

        val mapData = HashMap<String, String>()
        mapData[pos.toString()] = MY_DATA
        mySendList.add(mapData)


        addPlanetsToSign(planetArray, MY_DATA, pos)
    }

    /**
     * Sets box one's sign image from the given number, then gives each of boxes two to twelve the
     * next sign through checksign, writing both text and image. Starting at "11": box two gets
     * "12", box three "1", box four "2", and box twelve "10".
     */
    private fun assignSignValues(sign_num: String) {
        var sign_number = sign_num
        setBoxSignImageNew(binding.nOneImage, sign_number.toInt())

        // The loop with a when on i simply steps through the boxes in order. Each step takes the
        // previous box's number as its input.
        for (i in 2..12) {

            when (i) {


                2 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig2.text = sign_number
                    setBoxSignImageNew(binding.nTwoImage, sign_number.toInt())

                }
                3 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig3.text = sign_number
                    setBoxSignImageNew(binding.nThreeImage, sign_number.toInt())

                }
                4 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig4.text = sign_number
                    setBoxSignImageNew(binding.nFourImage, sign_number.toInt())

                }
                5 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig5.text = sign_number
                    setBoxSignImageNew(binding.nFiveImage, sign_number.toInt())

                }
                6 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig6.text = sign_number
                    setBoxSignImageNew(binding.nSixImage, sign_number.toInt())

                }
                7 -> {
                    sign_number = checksign(sign_number.toInt())

                    binding.sig7.text = sign_number
                    setBoxSignImageNew(binding.nSevenImage, sign_number.toInt())

                }
                8 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig8.text = sign_number
                    setBoxSignImageNew(binding.nEightImage, sign_number.toInt())

                }
                9 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig9.text = sign_number
                    setBoxSignImageNew(binding.nNineImage, sign_number.toInt())

                }
                10 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig10.text = sign_number
                    setBoxSignImageNew(binding.nTenImage, sign_number.toInt())

                }
                11 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig11.text = sign_number
                    setBoxSignImageNew(binding.nElevenImage, sign_number.toInt())

                }
                12 -> {
                    sign_number = checksign(sign_number.toInt())


                    binding.sig12.text = sign_number
                    setBoxSignImageNew(binding.nTwelenImage, sign_number.toInt())
                }


            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Turns one box into a chart entry: the number passed in becomes signNumber and the box's
     * planet list is stored as is. The lagna flag is "Y" when the list holds exactly "Ascendant";
     * the retro flag is "Y" when it holds Rahu or Ketu. The comma-joined sign string is not used
     * here.
     */
    private fun addPlanetsToSign(planetArray: java.util.ArrayList<String>, sign: String, boxNumber: Int) {
        // Chart is an inner class, so it is created from a fresh SampleChartModel instance.
        val chartItem = SampleChartModel().Chart()
        chartItem.signNumber = boxNumber
        chartItem.innerPlanets = planetArray
        chartItem.lagnaFlag = if (planetArray.contains("Ascendant")) "Y" else "N"
        chartItem.retroFlag = if (planetArray.contains("Rahu") || planetArray.contains("Ketu")) "Y" else "N"
        chartListModel.add(chartItem)
    }

    /**
     * Serializes the chart entries to a JSON array with Gson and posts it together with the chart
     * type and the chosen name. On a successful status it closes this screen and sets the static
     * refresh flag on GeneratedChartUsersListActivity; a failure is only logged.
     */
    private fun saveData(chartListModel: MutableList<SampleChartModel.Chart>, tempfilename: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val json = Gson().toJson(chartListModel)

            val params = hashMapOf<String, String>()
            params["JsonInput"] = json
            params["ChartType"] = chartType
            params["ChartName"] = tempfilename
            // Only an existing chart carries its token, so a new chart is sent without ChartToken.
            if (!isNew) params["ChartToken"] = chartToken

            PostRetrofit.getService().GenerateChart(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object :
                Callback<BaseModel<SampleChartModel>> {
                override fun onFailure(call: Call<BaseModel<SampleChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<SampleChartModel>>,
                    response: Response<BaseModel<SampleChartModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        // finish() does not stop this callback, so the refresh flag is still set
                        // right after it.
                        finish()
                        GeneratedChartUsersListActivity.needRefresh = true
                    }
                }

            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Asks for the chart name in a dialog that back presses and outside taps cannot close. In edit
     * mode the field is prefilled with chartName. OK does nothing while the field is empty; once a
     * name is typed it closes the dialog and saves.
     */
    fun showSaveDialog() {
        val dialog = Dialog(this@CreateChartActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_save_example_chart)

        val et_name = dialog.findViewById<View>(R.id.name) as EditText
        if (!isNew) {
            et_name.setText(chartName)
        }
        (dialog.findViewById<View>(R.id.ButtonSet) as Button).setOnClickListener {
            if (et_name.text.isNotEmpty()) {
                dialog.dismiss()

                saveData(
                    chartListModel,
                    et_name.text.toString()
                )

            }
        }

        dialog.show()
    }

    // Sign ImageSetting
    fun setBoxSignImageNew(imageView: AppCompatImageView, signNumber: Int) {
        // Signs 1 to 12 map to their image, and any other value, including 0, falls back to the
        // Pisces image. Errors from setting the resource are logged rather than thrown.
        try {
            val drawable = when (signNumber) {
                1 -> R.drawable.ic_chart_new_aries
                2 -> R.drawable.ic_chart_new_taurus
                3 -> R.drawable.ic_chart_new_gemini
                4 -> R.drawable.ic_chart_new_cancer
                5 -> R.drawable.ic_chart_new_leo
                6 -> R.drawable.ic_chart_new_virgo
                7 -> R.drawable.ic_chart_new_libra
                8 -> R.drawable.ic_chart_new_scorpio
                9 -> R.drawable.ic_chart_new_sagitarrius
                10 -> R.drawable.ic_chart_new_capricorn
                11 -> R.drawable.ic_chart_new_aquarius
                12 -> R.drawable.ic_chart_new_pisces
                else -> R.drawable.ic_chart_new_pisces
            }
            imageView.setImageResource(drawable)
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    fun viewChanges() {
        // Only the exact string "NORTH" selects the north holder. Every other chartType value
        // shows the south holder.
        val north = chartType == "NORTH"
        if (north) {
            binding.northChartHolder.visibility = View.VISIBLE
            binding.southChartHolder.visibility = View.GONE
        } else {
            binding.northChartHolder.visibility = View.GONE
            binding.southChartHolder.visibility = View.VISIBLE
        }
    }

    // Appends the text to the view in the given colour

    private fun addText(textView: TextView, text: String?, color: Int) {
        // A null or empty text returns before any span is built, so the view is left unchanged.
        if (text == null || text.isEmpty())
            return

        // The colour argument is a resource id, resolved through ContextCompat.getColor, and the
        // span covers the whole appended text.
        val spanText = SpannableString(text)
        spanText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    textView.context,
                    color
                )
            ), 0, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // append keeps the view's existing text, so repeated calls build up multi-coloured
        // content.
        textView.append(spanText)
    }

    /**
     * For SOUTH, NORTH or EAST, passes the chart view to store with a per-type file name and
     * title, shows the saved message, hides the overlay layer, clears the view's background and
     * returns. Any other type reaches only the log line.
     */
    fun shareChart(chartsTypes: String) {
        try {
            when (chartsTypes) {
                "SOUTH" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_SOUTH_CHART",
                        "Cosmic Insights - Birth - South Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
                "NORTH" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_NORTH_CHART",
                        "Cosmic Insights - Birth - North Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
                "EAST" -> {
                    store(
                        this,
                        binding.layoutScreenSnapSouthChart,
                        "CI_EAST_CHART",
                        "Cosmic Insights - Birth - East Chart"
                    )
                    L.t(prefs.languagePrefs.str_chart_saved)
                    gone(binding.rlChartLayer)
                    binding.layoutScreenSnapSouthChart.background = null
                    return
                }
            }
            // Reached only for types that match no branch, because each matched branch returns
            // first.
            println(":// chart stored $chartsTypes")

        } catch (e: Exception) {
            // Any exception thrown while storing or updating the views is logged instead of ending
            // the activity.
            L.error(e)
        }
    }
}
