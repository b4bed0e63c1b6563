/*
 * Builds a transit search from filter choices across seven categories, a time window and an AND/OR
 * condition, then hands it to the results screen as JSON. The selections live in the companion's
 * requestModel list, so they are shared with other classes and outlive this screen. initialize()
 * fills requestModel in a fixed order that the tag adapters address by index. Most edits end in
 * updateSelectedValues(), which rebuilds the tag list, the selection count and the HTML summary
 * from that list. On open, getData() requests the filter types only when Pricing allows the
 * feature; otherwise it sends the user to the purchase screen.
 */
package gman.vedicastro.activity

import android.app.ActivityOptions
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.adapters.FinderFilterAdapter
import gman.vedicastro.adapters.FinderFilterPlanetAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewTransitFinderFilterBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.listener.OnItemClickListener
import gman.vedicastro.logging.L
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.models.TransitFinderRequestModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback

import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Acts as the OnItemClickListener for FinderFilterAdapter, so taps on the category list in the
 * bottom sheet arrive in onItemClick.
 */
class NewTransitFinderFilterActivity : BaseActivity() , OnItemClickListener {


    lateinit var binding: ActivityNewTransitFinderFilterBinding
    /**
     * Assigned only inside showBottomSheetDialog; onItemClick dereferences it with !!, so the
     * sheet must have been built before any category click arrives.
     */
    var recyclerViewOptions: RecyclerView? = null
    var degreeSpinner: AppCompatSpinner? = null
    var layDegree: LinearLayoutCompat? = null
    var tvSaveDegree: AppCompatTextView? = null
    var signSpinner: AppCompatSpinner? = null
    var minutesSpinner: AppCompatSpinner? = null
    private var dateformatted = ""
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Starts as "AND"; the condition dialog checks the And button only for exactly "AND" and the
     * Or button for any other value.
     */
    var chkedCondition ="AND"
    /**
     * Machine value sent as the ListType extra: one of THIS_YEAR, THIS_MONTH, THIS_WHOLE_YEAR or
     * CUSTOM, as set by the date option dialog.
     */
    var listType ="THIS_YEAR"
    /**
     * Label shown for the chosen time window; it holds the literal "Upcoming" until the user picks
     * an option in the date dialog.
     */
    var shownListtype ="Upcoming"

    /**
     * Last HTML summary built by updateSelectedValues; the search button passes it on as the
     * ShowValue extra.
     */
    var resultText ="";
    /**
     * Holds the "start to end" text for a custom range. It changes only when both custom dates are
     * set, so otherwise it keeps its previous value, which starts empty.
     */
    var sendListType ="";
    /**
     * Left-hand category list of the bottom sheet, rebuilt by addFilterTransitList each time the
     * sheet opens; onItemClick indexes into it.
     */
    var filterItems = ArrayList<FilterTransitOptionModel>()


    /**
     * Seed date for both date pickers in the date option dialog.
     */
    var year = 2018
    var month = 1
    var day = 1
    /**
     * English sign names stored in the degree filter's Values. The spinner shows showSignList
     * instead, and the same spinner index reads both lists, so the two must list the signs in the
     * same order.
     */
    private  var signList= ArrayList<String>()
    private  var showSignList= ArrayList<String>()
    private  var degreeList= ArrayList<String>()
    private  var minsList= ArrayList<String>()
    val calendar = Calendar.getInstance()

    /**
     * True when the screen was started by an ACTION_VIEW intent that carries data; onBackPressed
     * then rebuilds the task around the dashboard.
     */
    private var isOpenedFromPush = false
    /**
     * Wires every control on the screen, builds the fixed spinner lists, resets the selections and
     * starts the filter-type request. initialize() runs before getData() and before onResume's
     * updateSelectedValues(), so requestModel already holds its seven entries when the summary is
     * first drawn.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewTransitFinderFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        // The two analytics calls fire only when Pricing reports the feature as available.
        if (Pricing.getTransitFinder()){
            NativeUtils.eventnew("transit_finder",Pricing.getTransitFinder(),true)
            CIOPurchaseEvent("","",false,false,true,true, "transit_finder_view")
        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // The action is compared ignoring case. Any view intent that carries data counts, whatever
        // its URI.
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(
                Intent.ACTION_VIEW,
                ignoreCase = true
            )
        ) {
            isOpenedFromPush = true
        }

        setupNavigationBar(getPrefs().languagePrefs.str_transit_finder,"transitfinder")


        binding.tvClearFilter.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)

        // Opens the option sheet activity with a slide-up animation; changes made there appear
        // through onResume.
        binding.tvChoose.setOnClickListener {
            startActivity(Intent(this,NewtransitFinderOptionSheetActivity::class.java), ActivityOptions.makeCustomAnimation(this,R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle())
        }


        // Clearing replaces requestModel with fresh empty entries and re-points the draft at the
        // same objects before the screen is redrawn.
        binding.tvClearFilter.setOnClickListener {
            println("clear Filter Called")
            initialize()
            draftInitialize()
            updateSelectedValues()
        }
        signList = ArrayList()
        signList.add("Aries")
        signList.add("Taurus")
        signList.add("Gemini")
        signList.add("Cancer")
        signList.add("Leo")
        signList.add("Virgo")
        signList.add("Libra")
        signList.add("Scorpio")
        signList.add("Sagittarius")
        signList.add("Capricorn")
        signList.add("Aquarius")
        signList.add("Pisces")

        degreeList = ArrayList()
        // 31 degree labels, "0°" through "30°"; a spinner index equals the degree number.
        for (i in 0 until 31) {
            degreeList.add("" + i+"°")
        }
        minsList = ArrayList()
        // 61 minute labels for 0 through 60; only index 1 uses the short unit string, e.g. "1 "
        // plus str_min_short, while the rest use str_mins.
        for (i in 0 until 61) {
            if (i == 1){
                minsList.add("" + i +" "+getString(R.string.str_min_short))
            }else{
                minsList.add("" + i +" "+getString(R.string.str_mins))
            }
        }

        // Shows the defaults before any dialog runs; updateSelectedValues writes the same two
        // fields again later.
        binding.txtSelectedTime.text = shownListtype
        binding.txtCondition.text = chkedCondition

        initialize()

        getData()

        // Search goes ahead only when at least one category has a Details or Values entry.
        // DisplayValues and DisplayDetails alone do not count here.
        binding.search.setOnClickListener {
            println("Search Clikck ==> Received ")
            var canProceed = false
            for (model in requestModel) {
                if (model.Details.isNotEmpty() || model.Values.isNotEmpty()){
                    canProceed = true
                }

            }
            // Runs before the navigation so that resultText holds the current summary when it is
            // passed as ShowValue.
            updateSelectedValues()
            println("Can Forward ==> $canProceed")
            if (canProceed){
                // Serializes the whole requestModel list, empty categories included, as the JSON
                // extra for TransitFinderResultActivity.
                val jsonString = Gson().toJson(requestModel)
                L.m("TRANSIT_FINDER",jsonString)
                gotoActivity(TransitFinderResultActivity::class,
                    hashMapOf("JSON" to jsonString,
                        "Date" to dateformatted,
                        "ListStartDate" to listStartDate,
                        "ListEndDate" to listEndDate,
                        "ListType" to listType,
                        "condition" to chkedCondition,
                        "ShowValue" to resultText),false)
            }
        }

        // The date option dialog is built anew on each tap and is not cancelable, so it closes
        // only through a radio choice or Done.
        binding.layDateOption.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_date_option)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()

            val txtSelectedTime = dialog.findViewById<AppCompatTextView>(R.id.txtSelectedTime)
            val radioThisYear = dialog.findViewById<RadioButton>(R.id.radioThisYear)
            val radioThismont = dialog.findViewById<RadioButton>(R.id.radioThismont)
            val radioCsutom = dialog.findViewById<RadioButton>(R.id.radioCsutom)
            val radioFullYear = dialog.findViewById<RadioButton>(R.id.radioFullYear)
            val llCustomTimeLayer = dialog.findViewById<View>(R.id.llCustomTimeLayer)
            val txtChangeStartDate = dialog.findViewById<AppCompatTextView>(R.id.txtChangeStartDate)
            val txtChangeEndDate = dialog.findViewById<AppCompatTextView>(R.id.txtChangeEndDate)
            val tvDone = dialog.findViewById<AppCompatTextView>(R.id.tvDone)

            txtSelectedTime.text = getPrefs().languagePrefs.str_date_option
            radioThisYear.text = getPrefs().languagePrefs.str_upcoming_
            radioThismont.text = getPrefs().languagePrefs.str_this_month
            radioCsutom.text = getPrefs().languagePrefs.str_custom
            radioFullYear.text = getPrefs().languagePrefs.whole_year


            (dialog.findViewById<RadioGridGroup>(R.id.radioGroup)).setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // Each fixed range sets the machine value and the label and closes at once.
                    // Custom instead reveals the date row and leaves the dialog open until Done.
                    R.id.radioThisYear -> {
                        listType  = "THIS_YEAR"
                        gone(llCustomTimeLayer)
                        shownListtype = getPrefs().languagePrefs.str_upcoming_
                        binding.txtSelectedTime.text = getPrefs().languagePrefs.str_upcoming_
                        dialog.dismiss()
                    }
                    R.id.radioThismont -> {
                        gone(llCustomTimeLayer)
                        listType  = "THIS_MONTH"
                        shownListtype = getPrefs().languagePrefs.str_this_month
                        binding.txtSelectedTime.text = getPrefs().languagePrefs.str_this_month
                        dialog.dismiss()
                    }
                    R.id.radioFullYear -> {
                        gone(llCustomTimeLayer)
                        listType  = "THIS_WHOLE_YEAR"
                        shownListtype = getPrefs().languagePrefs.whole_year
                        binding.txtSelectedTime.text = getPrefs().languagePrefs.whole_year
                        dialog.dismiss()
                    }
                    // No dismiss here: the user still has to pick both custom dates in the layer
                    // that was just shown.
                    R.id.radioCsutom -> {
                        visible(llCustomTimeLayer)
                        listType  = "CUSTOM"
                        shownListtype = getPrefs().languagePrefs.str_custom
                        binding.txtSelectedTime.text = getPrefs().languagePrefs.str_custom
                    }
                }
            }

            // Both date pickers start from the day, month and year fields; the chosen date is
            // forwarded to StartDateListener together with the text view to update.
            txtChangeStartDate.setOnClickListener {
                DateDialog(this).DisplayDialog(
                    "",
                    day, month,
                    year,
                    StartDateListener(this, txtChangeStartDate)
                )
            }

            txtChangeEndDate.setOnClickListener {
                DateDialog(this).DisplayDialog(
                    "",
                    day, month,
                    year,
                    EndDateListener(this, txtChangeEndDate)
                )
            }

            // Done closes the dialog only once both listStartDate and listEndDate are non-empty.
            // Otherwise the user can leave only by picking one of the fixed ranges.
            tvDone.setOnClickListener {
                if (listStartDate.isNotEmpty() &&
                    listEndDate.isNotEmpty()
                ) {
                    dialog.dismiss()
                }
            }

        }

        // The condition dialog is not cancelable; closing it is left to ConditionCheckListener,
        // which receives the dialog.
        binding.layCondition.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_condition)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.show()

            val radioGroup =
                dialog.findViewById<RadioGroup>(R.id.radioGroupCondition)
            val radioConditionOr =
                dialog.findViewById<RadioButton>(R.id.radioConditionOr)
            val radioConditionAnd =
                dialog.findViewById<RadioButton>(R.id.radioConditionAnd)

            // The current choice is checked before the listener is attached, so opening the dialog
            // does not itself count as a change.
            if (chkedCondition == "AND"){
                radioConditionAnd.setChecked(true)
            }else{
                radioConditionOr.setChecked(true)
            }

            radioGroup.setOnCheckedChangeListener(ConditionCheckListener(this, dialog))

        }
    }



    /**
     * Replaces the shared list with seven empty request entries. The order is a contract: the tag
     * adapters treat index 0 as PlanetNakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4 Yoga, 5 Dina
     * and 6 PlanetInDegrees.
     */
    fun initialize() {
        requestModel = ArrayList<TransitFinderRequestModel>()
        requestModel.add(TransitFinderRequestModel("PlanetNakshatra", DisplayTitle = getPrefs().languagePrefs.str_planet_in_nakshatra))
        requestModel.add(TransitFinderRequestModel("Tithi", DisplayTitle = getPrefs().languagePrefs.str_tithi))
        requestModel.add(TransitFinderRequestModel("Karana", DisplayTitle = getPrefs().languagePrefs.str_karana))
        requestModel.add(TransitFinderRequestModel("PlanetSigns", DisplayTitle = getPrefs().languagePrefs.str_planet_in_sign))
        requestModel.add(TransitFinderRequestModel("Yoga", DisplayTitle = getPrefs().languagePrefs.str_yoga))
        requestModel.add(TransitFinderRequestModel("Dina", DisplayTitle = getPrefs().languagePrefs.str_dina))
        requestModel.add(TransitFinderRequestModel("PlanetInDegrees", DisplayTitle = getPrefs().languagePrefs.str_planet_in_degree))

    }


    /**
     * Makes requestDraftModel a new list that holds the same entry objects as requestModel. Edits
     * to an entry through either list are seen by both; only adding or removing entries is kept
     * apart.
     */
    fun draftInitialize(){
        requestDraftModel = ArrayList<TransitFinderRequestModel>()
        for (model in requestModel) {
            requestDraftModel.add(model)
        }
    }

    /**
     * Sends one filter-type request with Type "All" and the user token, with a progress HUD shown
     * while it runs. Without the feature it opens the purchase flow; without a network it shows a
     * message and sends nothing.
     */
    private fun getData() {
        if (Pricing.getTransitFinder()){
            // Transit Finder - GetFilterTypes
            if(isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val param: HashMap<String, String> = HashMap()
                param["Type"] = "All"
                param["UserToken"] = NativeUtils.getUserToken()
                PostRetrofit.getService().callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(param)).enqueue(NewTransitFinderFilterGetDataCallback())
            } else {
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        }else{
            gotoPurchaseActivity("1264", true, true)
        }

    }

    /**
     * Callback that only dismisses the progress HUD, on success and on failure alike, and ignores
     * the response body.
     */
    class GetFilterTypesCallback : Callback<Any> {
        override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
            ProgressHUD.dismissHUD()
        }

        override fun onFailure(call: Call<Any>, t: Throwable) {
            ProgressHUD.dismissHUD()
        }
    }

    /**
     * Redraws the summary from the shared requestModel each time the screen returns to the
     * foreground, so selections changed while another screen was on top are shown.
     */
    override fun onResume() {
        super.onResume()
        updateSelectedValues()
    }

    companion object {
        /**
         * lateinit: reading it before it is assigned throws. The bottom sheet adapters and the tag
         * removal code for Tithi, Karana, Yoga and Dina all read it.
         */
        lateinit var filterTypesModel: TransitFinderFiltersModel.Item
        /**
         * One copy per process, shared by every instance of this screen and reachable from other
         * classes. Its seven entries must stay in initialize()'s order.
         */
        var requestModel = ArrayList<TransitFinderRequestModel>()
        /**
         * Working list for the bottom sheet; Apply makes it the live requestModel.
         */
        var requestDraftModel = ArrayList<TransitFinderRequestModel>()
    }


    /**
     * Builds the filter bottom sheet: a category list on the left, and on the right either the
     * planet option list or the degree spinners. The right side starts on filterItems[0], the
     * nakshatra options.
     */
    private fun showBottomSheetDialog() {
        draftInitialize()
        val bottomSheetDialog =
            BottomSheetDialog(this@NewTransitFinderFilterActivity,R.style.RoundedTopCornersBottomSheetDialogTheme)
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.bottom_sheet_dialog_layout, null)

        bottomSheetDialog.setContentView(view)

        // Forces the sheet fully open and skips the half-open state, so a downward drag dismisses
        // it in one step.
        val bottomSheetBehavior =
            BottomSheetBehavior.from(bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true

        val tvCounts: AppCompatTextView = view.findViewById(R.id.tvClear)
        val imgClose: AppCompatImageView = view.findViewById(R.id.imgClose)

        imgClose.setOnClickListener { bottomSheetDialog.dismiss() }


        // Rebuilt on every open, so onItemClick always reads the list that belongs to the current
        // sheet.
        filterItems = addFilterTransitList()
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        recyclerViewOptions = view.findViewById(R.id.recyclerViewOptions)
        layDegree = view.findViewById(R.id.layDegree)
        tvSaveDegree = view.findViewById(R.id.tvSaveDegree)
        signSpinner  = view.findViewById(R.id.signSpinner)
        degreeSpinner  = view.findViewById(R.id.degreeSpinner)
        minutesSpinner  = view.findViewById(R.id.minutesSpinner)
        recyclerView.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(this@NewTransitFinderFilterActivity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = FinderFilterAdapter(this, filterItems,
            filterTypesModel,this)

        // Nakshatra and sign Selected
        recyclerViewOptions!!.setHasFixedSize(true)

        val layoutManagers = LinearLayoutManager(this@NewTransitFinderFilterActivity, RecyclerView.VERTICAL, false)
        recyclerViewOptions!!.layoutManager = layoutManagers
        // Opens the right pane on the first category's key, which is "Nakshatra".
        recyclerViewOptions!!.adapter = FinderFilterPlanetAdapter(this, filterItems ,
            filterTypesModel,filterItems[0].Key)

        // During a drag, the parent sheet is told not to take over the gesture, so this inner list
        // scrolls instead of the sheet. Returning false lets the list handle the event as usual.
        recyclerViewOptions!!.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                recyclerViewOptions!!.parent.requestDisallowInterceptTouchEvent(true)
            }
            false
        }

        // Resets to seven empty entries, then refreshes both lists so the adapters drop any
        // selection marks.
        tvCounts.setOnClickListener {
            println("clear Filter Called")
            initialize()
            draftInitialize()
            (recyclerView.adapter)!!.notifyDataSetChanged()
            (recyclerViewOptions!!.adapter)!!.notifyDataSetChanged()
            updateSelectedValues()
        }

        // Saving a degree replaces entry 6 completely with three Values (sign name, degree label,
        // minutes label) and three matching DisplayValues. The tag code reads exactly indices 0 to
        // 2 of those.
        tvSaveDegree!!.setOnClickListener {
            requestModel[6].Values.clear()
            requestModel[6].DisplayValues.clear()
            // Stores the English name from signList by spinner index, not the translated text the
            // spinner shows.
            requestModel[6].Values.add(signList[signSpinner!!.selectedItemPosition])
            requestModel[6].Values.add(degreeSpinner!!.selectedItem.toString())
            // When the selected label reads "1 min" (ignoring case), "1 mins" is stored instead,
            // so the value matches the wording of the other minute counts. For example, index 5
            // stores "5 " plus str_mins unchanged.
            if (minutesSpinner!!.selectedItem.toString().equals("1 min",true)){
                requestModel[6].Values.add("1 mins")
            }else{
                requestModel[6].Values.add(minutesSpinner!!.selectedItem.toString())
            }
            // Display strings are built from localized resources, unlike the Values above.
            requestModel[6].DisplayValues.add(getString(R.string.str_sign) + " -> "+signSpinner!!.selectedItem)
            requestModel[6].DisplayValues.add(getString(R.string.str_degree) + " -> "+degreeSpinner!!.selectedItem)
            requestModel[6].DisplayValues.add(getString(R.string.str_minutes) + " -> "+minutesSpinner!!.selectedItem)
        }

        // Translated sign names for the spinner; index i here must name the same sign as
        // signList[i].
        showSignList = ArrayList()
        showSignList.addAll(getResources().getStringArray(R.array.sign_array))
        var adapter = ArrayAdapter(this@NewTransitFinderFilterActivity, R.layout.layout_spinner, showSignList)
        adapter.setDropDownViewResource(R.layout.layout_spinner)
        signSpinner!!.adapter = adapter
        signSpinner!!.setSelection(0)

        adapter = ArrayAdapter(this@NewTransitFinderFilterActivity, R.layout.layout_spinner, degreeList)
        adapter.setDropDownViewResource(R.layout.layout_spinner)
        degreeSpinner!!.adapter = adapter
        degreeSpinner!!.setSelection(0)


        adapter = ArrayAdapter(this@NewTransitFinderFilterActivity, R.layout.layout_spinner, minsList)
        adapter.setDropDownViewResource(R.layout.layout_spinner)
        minutesSpinner!!.adapter = adapter
        minutesSpinner!!.setSelection(0)

       // The selection listener does nothing; the spinners are read only when Save is tapped.
       signSpinner!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

            }
           override fun onNothingSelected(parent: AdapterView<*>?) {}
        }



        val btnApply: AppCompatTextView = view.findViewById(R.id.tvApply)
        // Apply makes the draft list the live list. The entries in it are the same objects, so
        // edits made through the draft already show in requestModel.
        btnApply.setOnClickListener {
            requestModel = requestDraftModel
            bottomSheetDialog.dismiss()
            updateSelectedValues()
        }

        bottomSheetDialog.show()
    }

    /**
     * Counts the selected items across all categories; a degree selection counts as one item, not
     * three. Example: Tithi with 2 DisplayValues plus a saved degree with 3 DisplayValues and no
     * Details gives 2 + 1 = 3. With a total of zero the badge is hidden.
     */
    private fun updatedCount(){
        var cnt = 0
        for (pos in requestModel.indices){
            var valueCnt = 0; var detailsCnt = 0;
            valueCnt = requestModel[pos].DisplayValues.size
            detailsCnt = requestModel[pos].Details.size
            // Matches on the Type key, so the collapse to one applies only to the degree entry,
            // whatever its position.
            if ((valueCnt>0 || detailsCnt>0) && requestModel[pos].Type == "PlanetInDegrees"){
                valueCnt = 1
            }
            cnt = cnt + valueCnt + detailsCnt
        }
        if (cnt>0){
            visible(binding.tvSelectedCount)
            binding.tvSelectedCount.text = "$cnt"
        }else{
            gone(binding.tvSelectedCount)
        }
    }

    /**
     * Uses the system display density and truncates the result: 3 dp at density 1.5 is 4.5, which
     * becomes 4 px.
     */
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Builds the sheet's left-hand categories in display order: Nakshatra, Sign, Degree, Tithi,
     * Dina, Karana, Yoga. This order differs from requestModel's, so a position here is not an
     * index into requestModel.
     */
    fun addFilterTransitList(): ArrayList<FilterTransitOptionModel> {
        val list = ArrayList<FilterTransitOptionModel>()
        val nakshatra = FilterTransitOptionModel()
        nakshatra.Key = "Nakshatra"
        nakshatra.Value = getString(R.string.str_planet_in_nakshatra)
        list.add(nakshatra)
        val sign = FilterTransitOptionModel()
        sign.Key = "Sign"
        sign.Value = getString(R.string.str_planet_in_sign)
        list.add(sign)
        val degree = FilterTransitOptionModel()
        degree.Key = "Degree" ;degree.Value = getString(R.string.str_planet_in_degree)
        list.add(degree)
        val tithi = FilterTransitOptionModel()
        tithi.Key = "Tithi" ;tithi.Value = getString(R.string.str_panchang_tithi)
        list.add(tithi)
        val dina = FilterTransitOptionModel()
        dina.Key = "Dina" ;dina.Value = getString(R.string.str_panchang_dina)
        list.add(dina)
        val karana = FilterTransitOptionModel()
        karana.Key = "Karana" ;karana.Value = getString(R.string.str_panchang_karana)
        list.add(karana)
        val yoga = FilterTransitOptionModel()
        yoga.Key = "Yoga" ;yoga.Value = getString(R.string.str_panchang_yoga)
        list.add(yoga)
        return list
    }

    /**
     * Switches the right pane to match the tapped category. Degree shows the spinner layout; every
     * other key, known or not, gets a fresh FinderFilterPlanetAdapter built for that key.
     */
    override fun onItemClick(position: Int) {
        println("Click Received  ==> $position")
        println("select Key  ==> ${filterItems[position].Key}")
        // Existing rows are removed before the new adapter is set, so rows from the previous
        // category are not shown while the new one loads.
        if (filterItems[position].Key == "Nakshatra" || filterItems[position].Key == "Sign"){
            // Nakshatra and sign Selected
            visible(recyclerViewOptions!!)
            gone(layDegree!!)
            recyclerViewOptions!!.removeAllViews()
            recyclerViewOptions!!.adapter = FinderFilterPlanetAdapter(this, filterItems ,
                filterTypesModel,filterItems[position].Key)
        }else if (filterItems[position].Key == "Degree") {
            // Degree Selected
            recyclerViewOptions!!.removeAllViews()
            // The option list is hidden only after its rows are cleared, so switching back later
            // starts from an empty list.
            gone(recyclerViewOptions!!)
            visible(layDegree!!)
        } else {
            visible(recyclerViewOptions!!)
            gone(layDegree!!)
            recyclerViewOptions!!.removeAllViews()
            recyclerViewOptions!!.adapter = FinderFilterPlanetAdapter(this, filterItems ,
                filterTypesModel,filterItems[position].Key)
        }
    }


    /**
     * Key/label pair for a left-hand category; the Key is compared in onItemClick and passed to
     * FinderFilterPlanetAdapter to choose the options.
     */
    class FilterTransitOptionModel(
        var Key: String = "'",
        var Value: String = ""
    )


    /**
     * Rebuilds the tag list and the badge count, then builds the HTML summary. The search button
     * is enabled only when at least one category has display text.
     */
    private fun updateSelectedValues(){

        binding.recyclerTags.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerTags.layoutManager = layoutManager
        /**
         * A new adapter is set on every call, and its rows read requestModel directly, so each
         * call shows the current state of the list.
         */
        binding.recyclerTags.adapter = TransitFinderListTagAdapter()
        binding.recyclerTags.removeAllViews()
        (binding.recyclerTags.adapter)!!.notifyDataSetChanged()

        binding.txtSelectedTime.text = shownListtype
        binding.txtCondition.text = chkedCondition
        updatedCount()

        /**
         * An empty list occurs only before initialize() has run. In that case only the summary
         * text is hidden, and the search button and empty state are left as they were.
         */
        if (requestModel.isEmpty()){
            gone(binding.tvSelectedValues)
        }else{
            var values =requestModel
            var resultedText = ""
            var canProceedResult = false
            resultText  = ""
            // DisplayDetails takes precedence: a category with details never adds its
            // DisplayValues to the summary.
            for (m in values) {
                if (m.DisplayDetails.isNotEmpty()) {
                    var infinity = " " + getString(R.string.str_in) + " "

                    // Matches on the type key, which does not depend on the display language, so
                    // the nakshatra entry is described with modal.values.
                    if (m.Type == "PlanetNakshatra") {

                        for (modal in m.DisplayDetails) {
                            if (resultedText.isNotEmpty()) {
                                resultedText += ", "
                            }
                            resultedText += "${modal.Planet} $infinity ${modal.Values} "
                        }
                    } else {
                        // Sign details read "Planet, str_in, Sign": an entry with Planet "Mars"
                        // and Sign "Leo" adds "Mars", the localized "in" word and "Leo", with ", "
                        // between entries.
                        for (modal in m.DisplayDetails) {
                            if (resultedText.isNotEmpty()) {
                                resultedText += ", "
                            }
                            resultedText += "${modal.Planet} $infinity ${modal.Sign} "
                        }
                    }
                    canProceedResult = true
                } else if (m.DisplayValues.isNotEmpty()) {
                    for (model in m.DisplayValues) {
                        if (resultedText.isNotEmpty()) {
                            resultedText += ", "
                        }
                        resultedText += " $model "
                    }
                    canProceedResult = true
                }
            }
            // The search button is enabled only when some category produced display text; this
            // check and the one in the search click handler look at different lists.
            if(resultedText.isNotEmpty()){
                gone(binding.layEmpty)
                visible(binding.recyclerTags)
                visible(binding.layTransitValues)
                binding.search.alpha = 1.0F
                binding.search.isEnabled = true
            }else{
                visible(binding.layEmpty)
                gone(binding.recyclerTags)
                gone(binding.layTransitValues)
                binding.search.alpha = 0.5F
                binding.search.isEnabled = false
            }
            // For a custom range, the dates go into the summary only when both are set; otherwise
            // the previous sendListType text is used.
            if (listType == "CUSTOM") {

                if (listStartDate.isNotEmpty() && listEndDate.isNotEmpty()) {
                    sendListType = "$listStartDate ${getString(R.string.str_to)} $listEndDate<br>"
                }

            }

           // Both branches build the same bold headings; only the time-period part differs, either
           // the date range or the label of the chosen range.
           if (canProceedResult){
               if (listType == "CUSTOM"){
                   var res = "<b>"+getPrefs().languagePrefs.str_selected_transits+"</b><br><br>" + resultedText + " <br><br><b>"+getString(R.string.str_time_period_transit)+"</b> "+ sendListType + "<br><b>"+getString(R.string.str_condition_transit)+"</b> " + chkedCondition
                   resultText = res
                   binding.tvSelectedValues.text =fromHtml(res)
               }else {
                   var res = "<b>"+getPrefs().languagePrefs.str_selected_transits+"</b><br><br>" + resultedText + " <br><br><b>"+getString(R.string.str_time_period_transit)+"</b> " + shownListtype + "<br><b>"+getString(R.string.str_condition_transit)+"</b> " + chkedCondition
                   resultText = res
                   binding.tvSelectedValues.text =fromHtml(res)
               }
           }else{
               gone(binding.tvSelectedValues)
           }

        }

    }






    /**
     * When the screen was opened from a view intent, the dashboard is started in a fresh task
     * before this screen finishes, so back leads to the app's home screen rather than out of the
     * app.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush){
            val intent: Intent = Intent(this@NewTransitFinderFilterActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

        super.onBackPressed()
    }


    /**
     * Outer list: one row per requestModel entry, which is seven after initialize(). Each row
     * holds a two-column grid of that category's tags.
     */
    private inner class TransitFinderListTagAdapter : RecyclerView.Adapter<TransitFinderListTagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_inner_tag, parent, false)
            return ViewHolder(v)
        }

        /**
         * A row shows tags when the entry has DisplayValues or DisplayDetails. The tag count comes
         * from DisplayValues first and falls back to DisplayDetails.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (requestModel[position].DisplayValues.isNotEmpty() || requestModel[position].DisplayDetails.isNotEmpty()){
                holder.recycler_innner_tags.setHasFixedSize(true)
                val layoutManager = GridLayoutManager(this@NewTransitFinderFilterActivity, 2)
                holder.recycler_innner_tags.layoutManager = layoutManager

                // Example: Tithi with no DisplayValues but 2 DisplayDetails yields size 2.
                var size = requestModel[position].DisplayValues.size;
                L.m("size $position",size.toString())
                if (size == 0){
                    size = requestModel[position].DisplayDetails.size;
                }

                if (size > 0){
                    visible(holder.recycler_innner_tags)
                    holder.recycler_innner_tags.removeAllViews()
                    // Index 6 is the degree entry; its three DisplayValues are shown as a single
                    // combined tag.
                    if (position == 6){
                        holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, 1)
                    }
                    else holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, size)
                }else{
                    gone(holder.recycler_innner_tags)
                }

            } else {
                // The adapter is cleared so that a recycled row does not keep the tags of the
                // category it showed before.
                holder.recycler_innner_tags.adapter = null
                gone(holder.recycler_innner_tags)
            }


        }



        override fun getItemCount(): Int {
            return requestModel.size
        }


        /**
         * Looks up the nested tag grid once per row view.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val recycler_innner_tags = itemView.findViewById(R.id.recycler_innner_tags) as RecyclerView

            val tvSelectedValues = itemView.findViewById(R.id.tvSelectedValues) as AppCompatTextView


        }
    }


    /**
     * Inner grid for one category: r_position is the requestModel index and size is the number of
     * tags. Each tag's remove icon deletes that selection and redraws the whole screen.
     */
    private inner class TransitFinderTagAdapter(val r_position: Int, val size: Int) : RecyclerView.Adapter<TransitFinderTagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_transit_finder_tags, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            var result = "";
            // Values are preferred over details here, matching the outer adapter's choice of size.
            if (requestModel[r_position].DisplayValues.size  > 0){
                // Joins the degree entry's three stored labels into three lines, reading exactly
                // DisplayValues[0] to [2] as written by the degree Save button.
                if (r_position == 6){
                    result = getString(R.string.str_sign_in) + " " + requestModel[r_position].DisplayValues[0] + "\n" +  requestModel[r_position].DisplayValues[1] + " " + getString(R.string.str_degree) + "\n" + requestModel[r_position].DisplayValues[2]
                }else{
                    result = requestModel[r_position].DisplayValues[position]
                }
            }else{
                // Only the nakshatra (0) and sign (3) entries get a label from details. For any
                // other index the label stays empty and the tag is hidden below.
                var model =  requestModel[r_position].DisplayDetails[position];
                if  (r_position == 0 ){
                    result =  "" + model.Planet + " in " + model.Values
                }else if (r_position == 3 ){
                    result = "" + model.Planet + " in " + model.Sign
                }
            }

            holder.tv_tag_name.text = result

            if (result.isNotEmpty()){
                visible(holder.lay_tags)
            }else{
                gone(holder.lay_tags)
            }

            // Removal works by category index, so the branches below depend on initialize()'s
            // fixed order of seven entries.
            holder.img_tag.setOnClickListener {
                L.m("Position", "$r_position")
                if (r_position == 0) {
                    // Planet Nakshatra
                    var planet =
                        requestModel[r_position].DisplayDetails[position].Planet;
                    var nakshatra =
                        requestModel[r_position].DisplayDetails[position].Values;
                    // Deletes the first detail that matches the tapped tag's planet and nakshatra,
                    // and removes Details at the same index. This relies on Details[i] and
                    // DisplayDetails[i] describing the same selection.
                    for (i in 0 until requestModel[0].DisplayDetails.size) {

                        var model = requestModel[0].DisplayDetails[i];

                        if (nakshatra == model.Values && planet == model.Planet) {
                            L.m("Satisfied Condition Display Details", "Entered")
                            requestModel[0].DisplayDetails.remove(model)
                            requestModel[0].Details.removeAt(i)
                            break
                        }

                    }

                    updateSelectedValues()
                } else if (r_position == 1) {
                    // Tithi
                    var isEnterd = false
                    // A Values entry is removed only when it sits at the tapped tag's position and
                    // equals some tithi key. For example, with Values [a, b], tapping the second
                    // tag removes b if b is a tithi key.
                    for (i in 0 until filterTypesModel.tithi.size) {
                        var filterModel = filterTypesModel.tithi[i];
                        for (key in 0 until requestModel[1].Values.size) {
                            val value = requestModel[1].Values[key]
                            if (value == filterModel.key && key == position) {
                                L.m("Remove",
                                    "${requestModel[1].Values.remove(value)}")
                                requestModel[1].Values.remove(value)
                                isEnterd = true
                                break
                            }
                        }
                        if (isEnterd)
                            break
                    }
                    // The display label is matched by text rather than position, and only the
                    // first equal label is dropped.
                    for (i in 0 until requestModel[1].DisplayValues.size) {
                        if (requestModel[1].DisplayValues[i] == result) {

                            requestModel[1].DisplayValues.remove(requestModel[1].DisplayValues[i])

                            break
                        }
                    }
                    L.m("After Tithi Size",
                        requestModel[1].Values.size.toString())
                    updateSelectedValues()
                }else if (r_position == 2) {
                    // Karana
                    var isEnterd = false
                    // Same removal as for Tithi, checked against the karana keys and entry 2.
                    for (i in 0 until filterTypesModel.karana.size) {
                        var filterModel = filterTypesModel.karana[i];
                        for (key in 0 until requestModel[2].Values.size) {
                            val value = requestModel[2].Values[key]
                            if (value == filterModel.key && key == position) {
                                L.m("Remove",
                                    "${requestModel[2].Values.remove(value)}")
                                requestModel[2].Values.remove(value)
                                isEnterd = true
                                break
                            }
                        }
                        if (isEnterd)
                            break
                    }
                    for (i in 0 until requestModel[2].DisplayValues.size) {
                        if (requestModel[2].DisplayValues[i] == result) {

                            requestModel[2].DisplayValues.remove(requestModel[2].DisplayValues[i])
                            break
                        }
                    }
                    L.m("After Karana Size",
                        requestModel[2].Values.size.toString())
                    updateSelectedValues()
                } else if (r_position == 3) {
                    // Sign Planet
                    var planet =
                        requestModel[r_position].DisplayDetails[position].Planet;
                    var sign =
                        requestModel[r_position].DisplayDetails[position].Sign;
                        // Same pairing as the nakshatra branch: the match is on planet and sign,
                        // and Details loses the entry at the same index.
                        for (i in 0 until requestModel[3].DisplayDetails.size) {

                        var model = requestModel[3].DisplayDetails[i];

                        if (sign == model.Sign && planet == model.Planet) {
                            L.m("Satisfied Condition Display Details", "Entered")
                            requestModel[3].DisplayDetails.remove(model)
                            requestModel[3].Details.removeAt(i)
                            break
                        }

                    }

                    updateSelectedValues()
                }
                else if (r_position == 4) {
                    // Yoga
                    var isEnterd = false
                    // Same removal as for Tithi, checked against the yoga keys and entry 4.
                    for (i in 0 until filterTypesModel.yoga.size) {
                        var filterModel = filterTypesModel.yoga[i];
                        for (key in 0 until requestModel[4].Values.size) {
                            val value = requestModel[4].Values[key]
                            if (value == filterModel.key && key == position) {
                                L.m("Remove",
                                    "${requestModel[4].Values.remove(value)}")
                                requestModel[4].Values.remove(value)
                                isEnterd = true
                                break
                            }
                        }
                        if (isEnterd)
                            break
                    }
                    for (i in 0 until requestModel[4].DisplayValues.size) {
                        if (requestModel[4].DisplayValues[i] == result) {

                            requestModel[4].DisplayValues.remove(requestModel[4].DisplayValues[i])
                            break
                        }
                    }
                    L.m("After Karana Size",
                        requestModel[4].Values.size.toString())
                    updateSelectedValues()
                }
                else if (r_position == 5) {
                    // Dina
                    var isEnterd = false
                    // Same removal as for Tithi, checked against the dina keys and entry 5.
                    for (i in 0 until filterTypesModel.dina.size) {
                        var filterModel = filterTypesModel.dina[i];
                        for (key in 0 until requestModel[5].Values.size) {
                            val value = requestModel[5].Values[key]
                            if (value == filterModel.key && key == position) {
                                L.m("Remove",
                                    "${requestModel[5].Values.remove(value)}")
                                requestModel[5].Values.remove(value)
                                isEnterd = true
                                break
                            }
                        }
                        if (isEnterd)
                            break
                    }
                    for (i in 0 until requestModel[5].DisplayValues.size) {
                        if (requestModel[5].DisplayValues[i] == result) {

                            requestModel[5].DisplayValues.remove(requestModel[5].DisplayValues[i])
                            break
                        }
                    }
                    L.m("After Karana Size",
                        requestModel[5].Values.size.toString())
                    updateSelectedValues()
                }else if (r_position == 6) {
                    // Degree
                    requestModel[6].Values.clear()
                    // The degree filter is one combined tag, so removing it clears all three
                    // Values and DisplayValues together.
                    requestModel[6].DisplayValues.clear()
                    updateSelectedValues()
                }
            }
        }


        /**
         * Fixed when the adapter is built: 1 for the degree row, otherwise the number of values or
         * details at that time.
         */
        override fun getItemCount(): Int {
            return size
        }




        /**
         * Holds the remove icon, the label and the container that is hidden for empty labels.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

            val img_tag = itemView.findViewById(R.id.img_tag) as AppCompatImageView
            val tv_tag_name = itemView.findViewById(R.id.tv_tag_name) as AppCompatTextView
            val lay_tags = itemView.findViewById(R.id.lay_tags) as RelativeLayout


        }
    }



    /**
     * Adapts DateDialog's callback to the start-date handler and passes on the tapped text view so
     * that handler can update it.
     */
    class StartDateListener(private var activity: NewTransitFinderFilterActivity, private var view: AppCompatTextView) : DateDialog.DateListener() {
        override fun onDateSet(sDay: String, sMonth: String, sYear: String, d: Int, m: Int, y: Int) {
            // The view is wrapped in a Ref.ObjectRef holder, which is the form
            // NewTransitFinderFilterStartDateListener takes.
            NewTransitFinderFilterStartDateListener(Ref.ObjectRef<AppCompatTextView>().also { it.element = view }, activity).onDateSet(sDay, sMonth, sYear, d, m, y)


        }
    }

    /**
     * Same as StartDateListener, but forwards to the end-date handler.
     */
    class EndDateListener(private var activity: NewTransitFinderFilterActivity, private var view: AppCompatTextView) : DateDialog.DateListener() {
        override fun onDateSet(sDay: String, sMonth: String, sYear: String, d: Int, m: Int, y: Int) {
            NewTransitFinderFilterEndDateListener(Ref.ObjectRef<AppCompatTextView>().also { it.element = view }, activity).onDateSet(sDay, sMonth, sYear, d, m, y)

        }
    }

    /**
     * Bridges the condition radio group to NewTransitFinderFilterConditionListener, giving it the
     * dialog so the handler can close it.
     */
    class ConditionCheckListener(
        private var activity: NewTransitFinderFilterActivity,
        private var dialog: Dialog
    ) :
        RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            // A new handler is created for every change and receives the group and the checked id
            // unchanged.
            NewTransitFinderFilterConditionListener(dialog, activity).onCheckedChanged(group, checkedId)


        }
    }

}
