/*
 * Shows one canvas as a horizontal RecyclerView of module cards backed by the `modules` list,
 * which ModulesAdapter binds card by card. A card whose module has no loaded data starts its
 * loader while binding; each loader goes through enqueue and ends in place(), which swaps the
 * fetched module into the same slot and rebinds every card, so the cycle is bind, fetch, place,
 * bind again. The click and touch listener classes of this package call the static handlers in
 * ModulesAdapter's companion with the views and boxes they captured; those handlers update the
 * fragment's shared fields (the c_ transit moment, list type, orbs, years) and call the loaders
 * again. The save button's label doubles as the mode flag: with the save text the canvas is in
 * edit mode with a trailing ADD card, and saveSheet posts the modules stripped of their data.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.ChooseProfileActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.NewInAppPurchaseScreen
import gman.vedicastro.activity.SearchCanvasActivity
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.databinding.ItemCanvasCardviewTransitNatalPlanetsBinding
import gman.vedicastro.databinding.ItemCanvasDigbalaBinding
import gman.vedicastro.databinding.ItemCardviewCanvasBoxBinding
import gman.vedicastro.databinding.ItemCardviewChartBinding
import gman.vedicastro.databinding.ItemCardviewCurrenttransitBinding
import gman.vedicastro.databinding.ItemCardviewNakshatraPraveshaBinding
import gman.vedicastro.databinding.ItemCardviewSolarreturnchartBinding
import gman.vedicastro.databinding.ItemCardviewTithipraveshaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.DialogWithTextBox
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeWithSecondsDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasAddEditDeleteModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.CurrentTransitChartModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.TithiPraveshaModel
import gman.vedicastro.models.VarshaPalModel
import gman.vedicastro.nakashtra.SignDetailActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.NoScrollHorizontalLayoutManager
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One saved canvas of a profile, shown in the centre pane (tablet) or inside CanvasDetailActivity
 * (phone): a horizontal row of module cards. An empty CanvasId means a new canvas, which opens in
 * edit mode with a D1 chart and the "tap to add" card. The phone twin is NewCanvasDetailActivity.
 * Cards are drawn here for charts, transits over natal planets, the current transit, the solar
 * return and tithi pravesha charts, nakshatra pravesha and dig bala; any other saved module shows
 * its name only.
 */
class FragmentCanvasDetail : BaseFragment() {

    /**
     * Companion state is static, so one value is shared by every instance of this fragment and can
     * be reached by touch listeners that hold no fragment reference.
     */
    companion object {
        /**
         * True while an inner horizontal list of a card is being dragged; the outer row of cards
         * then holds still (NoScrollHorizontalLayoutManager.canScroll is switched alongside).
         */
        @set:JvmName("assignInnerHorizontal")
        var innerHorizontal: Boolean = false

        /**
         * The property setter is renamed to assignInnerHorizontal for the JVM, so this function
         * can own the JVM name setInnerHorizontal without a signature clash; both write the same
         * field.
         */
        fun setInnerHorizontal(value: Boolean) {
            innerHorizontal = value
        }
    }

    /**
     * Assigned first in onCreateView; ModulesAdapter reads binding.save.text on every bind to
     * decide edit mode, so no card may be bound before this is set.
     */
    private lateinit var binding: ActivityCanvasDetailBinding
    /**
     * Empty means the canvas has never been saved: saveClicked then asks for a name, and a
     * successful save replaces it with the id the server returns.
     */
    private var canvasId = ""
    private var canvasName = ""
    private var profileId = ""
    private var profileName = ""
    /**
     * Card order on screen is this list's order; in edit mode its last entry is the ADD card. It
     * is internal so the adapter's companion handlers can read and replace entries.
     */
    internal val modules = mutableListOf<Module>()
    /**
     * Built with this fragment at construction; the adapter takes its item count straight from
     * modules, so every change to the list must be followed by a notify call.
     */
    private val modulesAdapter = ModulesAdapter(this)

    // Transits over natal planets: range, paging and orbs, shared by the module's listeners.
    var listType = "THIS_YEAR"
    /**
     * True only from a load-more tap until the next transits fetch; when false,
     * getTransitNatalPlanetsModelData clears paginationTime so the request starts from the first
     * page and replaces the rows.
     */
    var loadMore = false
    var listStartDate = ""
    var listEndDate = ""
    var filterType = "SAME_SIGN"
    var selectedPlanet = ""
    /**
     * Cursor from the last transits response; an empty value means no further page, which hides
     * the load-more link through TransitRows.hasMore.
     */
    private var paginationTime = ""
    /**
     * Date dialog seed for the custom range; month is zero-based.
     */
    var day = 1
    var month = 0
    /**
     * Overwritten from calendar in onCreateView; the year dialogs also fall back to it when
     * solarYear or tithiYear is not a number.
     */
    var year = 2023
    /**
     * Read once in onCreateView to seed the custom-range date fields and the solar and tithi
     * years.
     */
    val calendar: Calendar = Calendar.getInstance()

    // Current transit: the chosen moment (month zero-based), style and divisional chart.
    var c_Day = 1
    var c_Month = 0
    var c_Year = 2023
    var c_hour = 0
    var c_minute = 0
    var c_second = 0
    var c_dob_st: String? = null
    var c_tob_st: String? = null
    var c_timeforservice: String? = null
    /**
     * Set to the current moment in onCreateView before resetCurrentTransitTime copies its fields
     * into the c_ values.
     */
    val c_changeCalender: Calendar = Calendar.getInstance()
    /**
     * Shown as the date and time of the current transit card; while null the card shows the
     * current moment instead.
     */
    var c_selectedDate: Date? = null
    /**
     * "north", "south" or "east".
     */
    var c_ChartFlag: String? = null
    /**
     * The divisional chart last requested; getCurrentTransitDetails overwrites it before the
     * request goes out, so it changes even if that request fails.
     */
    var c_chartType = "D1"

    // Solar return and tithi pravesha years, and the nakshatra pravesha pages loaded so far.
    var solarYear = ""
    /**
     * Both year strings start as the current year; only the solar year is later taken from a
     * response.
     */
    var tithiYear = ""
    /**
     * Shared with NakshatraPraveshaAdapter, which reads this same list, and handed through
     * getNakshatraPravesha to NakshatraPraveshaCallback; it is cleared when the module is picked
     * again or the profile changes.
     */
    val nakshatraListModel = ArrayList<Models.NakshatraPraveshaListModel.Details.Item>()
    /**
     * A box rather than a plain string so NakshatraPraveshaCallback can write the next cursor into
     * it; empty means the next fetch asks for the first page and the load-more link stays hidden.
     */
    private val nakshatraNextFetchDate = Ref.ObjectRef<String>().apply { element = "" }

    /**
     * One card. subType chooses how it is drawn; "ADD" is the empty "tap to add" card. data holds
     * what the module's loader fetched and is not saved.
     */
    data class Module(
        val subType: String = "ADD",
        val chartData: ChartData = ChartData(),
        val mahadashaData: MutableList<MahadashaData> = mutableListOf(),
        val data: Any? = null,
        val drekkanaOption: String = "Ascendant",
        val boxId: String = "item0",
        var title: String = "",
        var dashaType: String = ""
    ) {
        /**
         * northFlag "Y" north, "N" south, "E" east.
         */
        data class ChartData(
            val northFlag: String = "Y",
            val chartType: String = "D1",
            val chartDescription: String = "D1"
        )

        /**
         * saveSheet and the profile reset both write an empty list here, so after either one no
         * mahadasha entries remain on any module.
         */
        data class MahadashaData(
            val specialReportType: String = "Mahadasha",
            val planet: String = "",
            val startTime: String = "",
            val endTime: String = "",
            val pranaDasha: String = ""
        )
    }

    /**
     * Order matters here: the binding is inflated before the adapter is attached, and
     * c_changeCalender is set to now before resetCurrentTransitTime copies it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityCanvasDetailBinding.inflate(inflater, container, false)
        val args = arguments
        // Missing arguments fall back: no CanvasId means a new canvas, and no profile falls back
        // to the master profile from prefs.
        canvasId = args?.getString("CanvasId") ?: ""
        canvasName = args?.getString("CanvasName") ?: ""
        profileId = args?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = args?.getString("ProfileName") ?: prefs.masterProfileName
        binding.rlHeader.visible()
        binding.tvProfileName.text = profileName
        c_changeCalender.time = Date()
        resetCurrentTransitTime()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        solarYear = "${calendar.get(Calendar.YEAR)}"
        tithiYear = solarYear
        // The current transit keeps its style as a lowercase word such as "north", while chart
        // cards keep "Y", "N" or "E"; drawChart and highlightStyle accept both.
        c_ChartFlag = NativeUtils.getNorthOrSouth().lowercase()

        // The layout manager's static canScroll flag is what the lock and unlock touch listeners
        // switch to freeze this outer row.
        binding.mainRecyclerView.layoutManager = NoScrollHorizontalLayoutManager(getmActivity())
        binding.mainRecyclerView.adapter = modulesAdapter
        binding.back.setOnClickListener { getmActivity().onBackPressed() }
        // A new canvas starts with the save label, which is edit mode; an existing one switches to
        // the edit label below before its modules load.
        binding.save.text = prefs.languagePrefs.str_save
        binding.save.setOnClickListener {
            // The label is the mode: the save text saves; edit switches into edit mode and brings
            // back the trailing ADD card.
            if (binding.save.text.toString() == prefs.languagePrefs.str_save) {
                saveClicked()
            } else {
                binding.save.text = prefs.languagePrefs.str_save
                // The ADD card is appended only when it is not already last, so repeated taps
                // never stack several ADD cards.
                if (modules.isEmpty() || modules.last().subType != "ADD") modules.add(Module("ADD"))
                // A full rebind is needed because each card reads the button label to show or hide
                // its edit and delete icons.
                modulesAdapter.notifyDataSetChanged()
            }
        }
        // Another profile needs a subscription.
        binding.tvProfileName.setOnClickListener {
            if (Pricing.hasSubscription()) {
                val intent = Intent(getmActivity(), ChooseProfileActivity::class.java)
                intent.putExtra("ProfileId", profileId)
                intent.putExtra("ProfileName", profileName)
                // Request code 1 is not checked in onActivityResult; the result is recognised
                // there by its ProfileId extra instead.
                startActivityForResult(intent, 1)
            } else {
                L.t(R.string.str_need_active_subscription)
                val intent = Intent(getmActivity(), NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }
        if (canvasId.isNotEmpty()) {
            binding.save.text = prefs.languagePrefs.str_edit
            // The saved modules arrive asynchronously; until then the list is empty and no card is
            // shown.
            getData()
        } else {
            modules.add(Module("ADD"))
            // With modules [ADD], place(0, ...) keeps the ADD card because it never replaces one,
            // so the list becomes [CHART, ADD].
            getChart(0, chartFlag(), "D1", getString(R.string.str_d1_rasi))
        }
        return binding.root
    }

    /**
     * The preferred style as a chart flag: "Y" north, "E" east, "N" south.
     */
    private fun chartFlag(): String = when (NativeUtils.getNorthOrSouth().lowercase()) {
        "north" -> "Y"
        "east" -> "E"
        else -> "N"
    }

    private fun resetCurrentTransitTime() {
        // Copies every field from c_changeCalender, so this must run after that calendar holds the
        // wanted moment.
        c_Year = c_changeCalender.get(Calendar.YEAR)
        c_Month = c_changeCalender.get(Calendar.MONTH)
        c_Day = c_changeCalender.get(Calendar.DAY_OF_MONTH)
        c_hour = c_changeCalender.get(Calendar.HOUR_OF_DAY)
        c_minute = c_changeCalender.get(Calendar.MINUTE)
        c_second = c_changeCalender.get(Calendar.SECOND)
        // Numbers are not zero-padded and the month is shifted from zero-based to one-based: the
        // fifth day of the third month at 9:07:03 gives a date ending "-3-5" and the time "9:7:3".
        c_dob_st = "$c_Year-${c_Month + 1}-$c_Day"
        c_tob_st = "$c_hour:$c_minute:$c_second"
        c_timeforservice = "$c_dob_st $c_tob_st"
        c_selectedDate = c_changeCalender.time
    }

    /**
     * Every loader returns at once on false, so with no connection neither the progress HUD nor a
     * request is started and only this toast appears.
     */
    private fun connected(): Boolean {
        if (NativeUtils.isDeveiceConnected()) return true
        L.t(R.string.str_make_sure_device)
        return false
    }

    /**
     * Puts a loaded module at position: a module there is replaced, the ADD card moves down.
     */
    private fun place(position: Int, module: Module) {
        // Skips when the fragment is detached or when position is past the end, where add would
        // throw; position equal to size appends. With [CHART, ADD], place(1, DIGBALA) keeps the
        // ADD and gives [CHART, DIGBALA, ADD]; place(0, CHART') removes the old chart and gives
        // [CHART', DIGBALA, ADD].
        if (!isAdded || position > modules.size) return
        if (position < modules.size && modules[position].subType != "ADD") modules.removeAt(position)
        modules.add(position, module)
        // A full rebind also redraws the cards after the insertion point, whose positions may have
        // shifted.
        modulesAdapter.notifyDataSetChanged()
    }

    /**
     * Each call shows the HUD and each response or failure dismisses it. onSuccess runs only for
     * an HTTP success with a body while the fragment is attached; anything else leaves the cards
     * as they were without a message.
     */
    private fun <T> enqueue(call: Call<T>, onSuccess: (T) -> Unit) {
        ProgressHUD.show(getmActivity())
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                ProgressHUD.dismissHUD()
                val body = response.body()
                if (response.isSuccessful && body != null && isAdded) {
                    try {
                        // An exception from a bad payload is logged here and not rethrown, so the
                        // affected card simply keeps its previous state.
                        onSuccess(body)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                ProgressHUD.dismissHUD()
                L.error(t)
            }
        })
    }

    /**
     * Loads the saved modules of the canvas; only the first item's canvasJson is read.
     */
    private fun getData() {
        if (!connected()) return
        val reqMap = HashMap<String, String>()
        reqMap["ProfileId"] = profileId
        reqMap["CanvasId"] = canvasId
        // Only the profile and canvas ids are sent; the response item holds the saved modules as a
        // JSON string.
        enqueue(PostRetrofit.getService().callCanvasList(PostRetrofit.fieldsWithPrimaryLocation(reqMap))) { data ->
            if (data.successFlag == "Y" && data.details != null && data.details.items.size > 0) {
                // Saved modules carry null data, as saveSheet writes them, so each card starts its
                // own loader when it is first bound.
                val saved: List<Module>? = Gson().fromJson(data.details.items[0].canvasJson, ModuleListTypeToken().type)
                // The list is replaced, not merged, and no ADD card is added because an existing
                // canvas opens outside edit mode.
                modules.clear()
                modules.addAll(saved ?: emptyList())
                modulesAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A new canvas asks for its name before the first save.
     */
    private fun saveClicked() {
        if (canvasId.isEmpty()) {
            // The typed name is stored before saving, so it is also reused if the save fails and
            // is tried again.
            DialogWithTextBox(getmActivity()).DisplayDialog(object : DialogWithTextBox.Listener() {
                override fun response(newName: String) {
                    canvasName = newName
                    saveSheet()
                }
            })
        } else {
            saveSheet()
        }
    }

    /**
     * Posts the modules without their loaded data, numbered item1, item2, ... with ADD left out.
     */
    private fun saveSheet() {
        if (!connected()) return
        // The ADD card is dropped and box ids are numbered from 1 in list order, ignoring any
        // stored boxId: [CHART, DIGBALA, ADD] posts item1 CHART and item2 DIGBALA. Loaded data is
        // set to null so fetched models are never serialised.
        val toSave = modules.filter { it.subType != "ADD" }.mapIndexed { i, m ->
            Module(m.subType, m.chartData, mutableListOf(), null, m.drekkanaOption, "item${i + 1}", m.title, m.dashaType)
        }
        // An all-ADD canvas is refused with a toast before any request is made.
        if (toSave.isEmpty()) {
            L.t(prefs.languagePrefs.str_empty_canvas)
            return
        }
        val data = HashMap<String, String>()
        data["ProfileId"] = profileId
        data["CanvasId"] = canvasId
        data["CanvasName"] = canvasName
        // The modules go as one JSON string field together with the id, name and profile.
        data["JsonInput"] = Gson().toJson(toSave)
        enqueue(PostRetrofit.getService().callAdd_Or_EditCanvas(PostRetrofit.fieldsWithPrimaryLocation(data))) { body ->
            // Only "Y" leaves edit mode; the returned id makes later saves edits.
            if (body.successFlag == "Y") {
                binding.save.text = prefs.languagePrefs.str_edit
                // Dropping the trailing ADD card together with the label change is what leaves
                // edit mode.
                if (modules.isNotEmpty() && modules.last().subType == "ADD") modules.removeAt(modules.size - 1)
                modulesAdapter.notifyDataSetChanged()
                L.t(prefs.languagePrefs.str_saved_successfully)
                // Storing the returned id makes the next save an edit of this canvas and skips the
                // name dialog.
                body.details?.let { canvasId = it.canvasId }
            }
        }
    }

    /**
     * Both result checks below are independent and go by resultCode and extras rather than
     * requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new profile keeps each module's settings and drops its loaded data.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("ProfileId")) {
            profileId = data.getStringExtra("ProfileId") ?: ""
            profileName = data.getStringExtra("ProfileName") ?: ""
            binding.tvProfileName.text = profileName
            // Each module keeps its subType, chart settings and drekkana option but gets null
            // data, so every card refetches for the new profile when the rebind below runs.
            val reset = modules.map { Module(it.subType, it.chartData, mutableListOf(), null, it.drekkanaOption) }
            nakshatraListModel.clear()
            nakshatraNextFetchDate.element = ""
            // Paging state is reset along with the nakshatra cursor so the new profile's lists
            // start from their first page.
            loadMore = false
            modules.clear()
            modules.addAll(reset)
            modulesAdapter.notifyDataSetChanged()
        }
        // 1001 carries the module picked in SearchCanvasActivity for the card at listposition.
        if (resultCode == 1001 && data != null && data.hasExtra("type")) {
            try {
                // A missing listposition means position 0; a value that is not a number throws and
                // is caught below, so nothing is placed.
                val position = (data.getStringExtra("listposition") ?: "0").toInt()
                selectModule(position, data.getStringExtra("type") ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Used for locked modules; the card list is left unchanged while the purchase popup is open.
     */
    private fun openPurchase(productId: String) {
        val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("Goto", "CANVAS_MODULE")
        startActivity(intent)
    }

    /**
     * Starts the module picked for position, behind its purchase where it has one.
     */
    private fun selectModule(position: Int, type: String) {
        // Each branch either loads the module straight into position, places an empty module whose
        // card fetches on bind, or opens a purchase popup.
        when (type) {
            "Divisional charts" -> {
                // The descriptions and the chart codes from NativeUtils are read with the same
                // index, so the picked row names both the label and the code.
                val descriptions = NativeUtils.getChartTypesDescriptions(false)
                AlertDialog.Builder(getmActivity(), gman.vedicastro.utils.getAlertDialogTheme())
                    .setTitle(prefs.languagePrefs.str_choose_chart_type)
                    .setItems(descriptions.toTypedArray<CharSequence>()) { dialog, which ->
                        dialog.dismiss()
                        // The chart is fetched in the user's preferred style and replaces whatever
                        // card was at position, except the ADD card.
                        getChart(position, chartFlag(), NativeUtils.getChartTypes(false)[which], descriptions[which])
                    }.create().show()
            }
            "DIGBALA" -> if (Pricing.getTarabalaAndChandrabala()) getDigBalaDetails(position) else openPurchase("1287")
            "TRANSIT_PLANETS_OVER_NATAL_PLANETS" -> {
                // Placed with null data, so binding calls getTransitNatalPlanetsModelData;
                // loadMore is cleared first so that fetch starts at the first page.
                loadMore = false
                place(position, Module(type))
            }
            "CURRENT_TRANSIT" -> if (Pricing.getProfileCurrentTransit()) {
                // The last style and divisional chart of the fragment are reused, and the chart
                // code doubles as the card's description.
                getCurrentTransitDetails(position, c_ChartFlag.toString(), c_chartType, c_chartType)
            } else openPurchase(Pricing.ProfileCurrentTransit)
            "SOLAR_RETURN_CHART" -> if (Pricing.getSolarReturnChart()) getSolarReturnDetails(position, solarYear) else openPurchase(Pricing.SolarReturnChart)
            "TITHI_PRAVESHA_CHART" -> if (Pricing.getTithiPraveshaChart()) getTithiPraveshaDetails(position, tithiYear) else openPurchase(Pricing.TithiPraveshaChart)
            "NAKSHATRA_PRAVESH" -> {
                // Clearing the shared list makes the new card fetch its first page when bound,
                // since binding fetches only while the list is empty.
                nakshatraListModel.clear()
                nakshatraNextFetchDate.element = ""
                place(position, Module(type))
            }
            else -> place(position, Module(type, title = type))
        }
    }

    fun getChart(position: Int, northFlag: String, chartType: String, chartDescription: String) {
        if (!connected()) return
        val reqMap = HashMap<String, String>()
        reqMap["ProfileId"] = profileId
        reqMap["ChartType"] = chartType
        // East is asked as south; the module keeps "E" so it is drawn east.
        reqMap["NorthFlag"] = if (northFlag == "E") "N" else northFlag
        reqMap["UpdatedVersionFlag"] = "Y"
        enqueue(PostRetrofit.getService().callChart(PostRetrofit.fieldsWithPrimaryLocation(reqMap))) { data ->
            if (data.successFlag == "Y" && data.details != null) {
                // The module keeps flag, code and description together so a later rebind or style
                // tap can refetch the same chart.
                place(position, Module("CHART", Module.ChartData(northFlag, chartType, chartDescription), data = data.details))
            }
        }
    }

    private fun getDigBalaDetails(position: Int) {
        if (!connected()) return
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        // The dig bala card is always requested for D1, whatever chart the canvas otherwise shows.
        params["ChartType"] = "D1"
        enqueue(GetRetrofit.getServiceWithLocation().callDigbala(params)) { data ->
            if (data.successFlag == "Y" && data.details != null) place(position, Module("DIGBALA", data = data.details))
        }
    }

    /**
     * Transits over natal planets for the chosen range and orbs; load more appends the next page
     * to the module's rows.
     */
    fun getTransitNatalPlanetsModelData(position: Int) {
        // A position past the end returns quietly, so a stale position from an old card cannot
        // start a fetch.
        if (!connected() || position >= modules.size) return
        if (!loadMore) paginationTime = ""
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        // Location comes from the host activity; with no host activity each of these is sent as an
        // empty string.
        params["LocationOffset"] = mBaseActivity?.zLocationOffset ?: ""
        params["Latitude"] = mBaseActivity?.zLatitude ?: ""
        params["Longitude"] = mBaseActivity?.zLongitude ?: ""
        params["ListType"] = listType
        params["FilterType"] = filterType
        params["DateTime"] = paginationTime
        params["Planet"] = selectedPlanet
        // The custom range is sent only for CUSTOM.
        if (listType == "CUSTOM") {
            params["ListStartDate"] = listStartDate
            params["ListEndDate"] = listEndDate
        }
        enqueue(PostRetrofit.getService().getTransitModulesOverNataPlanets(PostRetrofit.fieldsWithCutomLocation(params))) { model ->
            val details = model.details
            // The new cursor is stored before placing, so the card's hasMore flag reflects this
            // response.
            paginationTime = details.paginationDateTime ?: ""
            // Earlier rows are taken from the module at position only if it already holds
            // TransitRows; otherwise paging starts from empty. Example: 20 rows shown and a load
            // more returning 15 gives 35 rows.
            val earlier = (modules.getOrNull(position)?.data as? TransitRows)?.items ?: emptyList()
            val rows = if (loadMore) earlier + details.items else details.items
            // The first selection already placed an empty transits module here, so place replaces
            // it instead of inserting next to it.
            place(position, Module("TRANSIT_PLANETS_OVER_NATAL_PLANETS", data = TransitRows(rows, details.emptyMessage, paginationTime.isNotEmpty())))
        }
    }

    /**
     * The rows of the transits module so far, its empty message and whether more can be loaded.
     */
    class TransitRows(val items: List<Models.TransitNatalPlanetModel.Details.Item>, val emptyMessage: String?, val hasMore: Boolean)

    /**
     * The transit chart at c_timeforservice for the saved location; flag is "north", "south" or
     * "east", chartType the divisional chart and description its label.
     */
    fun getCurrentTransitDetails(position: Int, flag: String, chartType: String, description: String) {
        if (!connected()) return
        /**
         * The style and chart type are saved before the request, so later taps and rebinds reuse
         * them even if this request fails.
         */
        c_ChartFlag = flag
        c_chartType = chartType
        val requestBody = HashMap<String, String>()
        requestBody["DateTime"] = c_timeforservice.toString()
        requestBody["ProfileId"] = profileId
        /**
         * Both "south" and "east" ask for "N"; any other flag, including "north", asks for "Y".
         */
        requestBody["NorthFlag"] = if (flag != "south" && flag != "east") "Y" else "N"
        requestBody["Ascendant"] = "Ascendant"
        requestBody["Latitude"] = mBaseActivity?.zLatitude ?: ""
        requestBody["Longitude"] = mBaseActivity?.zLongitude ?: ""
        requestBody["LocationOffset"] = mBaseActivity?.zLocationOffset ?: ""
        requestBody["ChartType"] = chartType
        requestBody["BirthPlanetsFlag"] = "N"
        requestBody["UpdatedVersionFlag"] = "D"
        enqueue(GetRetrofit.getServiceWithoutLocation().callTransitChart(requestBody)) { res ->
            if (res.successFlag.equals("Y", true) && res.details != null) {
                // Here ChartData.northFlag holds the lowercase word, not "Y", "N" or "E";
                // drawChart and highlightStyle match either form.
                place(position, Module("CURRENT_TRANSIT", Module.ChartData(flag, chartType, description), data = res.details))
            }
        }
    }

    /**
     * The solar return (varshaphal) chart of year in the module's style.
     */
    fun getSolarReturnDetails(position: Int, year: String) {
        if (!connected()) return
        // The style is kept only if the slot already holds a solar return card; a first selection
        // from the ADD card uses the preferred style.
        val chartData = (modules.getOrNull(position)?.takeIf { it.subType == "SOLAR_RETURN_CHART" }?.chartData) ?: Module.ChartData(chartFlag())
        // An east card is requested as south, as in getChart, while chartData keeps "E" for
        // drawing.
        enqueue(GetRetrofit.getServiceWithLocation().callVarshaPal(profileId, year, if (chartData.northFlag == "E") "N" else chartData.northFlag, "", "Y")) { data ->
            if (data.successFlag.equals("Y", true) && data.details != null) {
                // With no pravesha moment a toast is shown and nothing is placed, so a first
                // selection adds no card.
                if (data.details.praveshaDateTime.isNullOrEmpty()) {
                    L.t(prefs.languagePrefs.str_no_records_found)
                } else {
                    // The year from the response, when present, becomes the year shown on the card
                    // and the one used by later style taps.
                    solarYear = data.details.year ?: year
                    place(position, Module("SOLAR_RETURN_CHART", chartData, data = data.details))
                }
            }
        }
    }

    /**
     * The tithi pravesha chart of year in the module's style.
     */
    fun getTithiPraveshaDetails(position: Int, year: String) {
        if (!connected()) return
        // Same style rule as getSolarReturnDetails: the slot's style only when it already holds a
        // tithi pravesha card.
        val chartData = (modules.getOrNull(position)?.takeIf { it.subType == "TITHI_PRAVESHA_CHART" }?.chartData) ?: Module.ChartData(chartFlag())
        enqueue(GetRetrofit.getServiceWithLocation().callTithiPraveshaNew(profileId, year, if (chartData.northFlag == "E") "N" else chartData.northFlag, "", "N", "Y", "N")) { data ->
            if (data.successFlag.equals("Y", true) && data.details != null) {
                if (data.details.praveshaDateTime.isNullOrEmpty()) {
                    L.t(prefs.languagePrefs.str_no_records_found)
                } else {
                    place(position, Module("TITHI_PRAVESHA_CHART", chartData, data = data.details))
                }
            }
        }
    }

    /**
     * Fetches the next page of nakshatra praveshas into the card's list.
     */
    private fun getNakshatraPravesha(loadMoreView: Ref.ObjectRef<LinearLayoutCompat>, list: Ref.ObjectRef<RecyclerView>) {
        // Not sent through enqueue because the list, cursor and load-more view are updated by
        // NakshatraPraveshaCallback, which gets them through the boxes passed here.
        if (!connected()) return
        val fields = HashMap<String, String>()
        fields["ProfileId"] = profileId
        // The first page omits NextFetchDate; later pages send the cursor the previous response
        // left in nakshatraNextFetchDate.
        if (nakshatraNextFetchDate.element.isNotEmpty()) fields["NextFetchDate"] = nakshatraNextFetchDate.element
        ProgressHUD.show(getmActivity())
        PostRetrofit.getService().getNakshatraPraveshaList(PostRetrofit.fieldsWithCutomLocation(fields))
            .enqueue(object : Callback<Models.NakshatraPraveshaListModel> {
                // Built once per request with the shared cursor box and the card's views.
                private val inner = NakshatraPraveshaCallback(this@FragmentCanvasDetail, nakshatraNextFetchDate, loadMoreView, list)

                override fun onResponse(call: Call<Models.NakshatraPraveshaListModel>, response: Response<Models.NakshatraPraveshaListModel>) {
                    ProgressHUD.dismissHUD()
                    // The HUD is dismissed on every response, but the inner callback runs only
                    // while the fragment is attached.
                    if (isAdded) inner.onResponse(call, response)
                }

                override fun onFailure(call: Call<Models.NakshatraPraveshaListModel>, t: Throwable) {
                    // Failures go straight to the inner callback.
                    inner.onFailure(call, t)
                }
            })
    }

    /**
     * Nakshatra pravesha rows: date, time and a link to the transit chart of that moment.
     */
    inner class NakshatraPraveshaAdapter(private val models: List<Models.NakshatraPraveshaListModel.Details.Item>) :
        RecyclerView.Adapter<NakshatraPraveshaAdapter.ViewHolder>() {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_date: AppCompatTextView = v.findViewById(R.id.tv_date)
            val tv_time: AppCompatTextView = v.findViewById(R.id.tv_time)
            val tv_viewchart: AppCompatTextView = v.findViewById(R.id.tv_viewchart)
            val divider: View = v.findViewById(R.id.divider)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nakshatra_pravesha_list, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = models[position]
            holder.tv_date.text = item.displayStartDate
            holder.tv_time.text = item.displayStartTime + " - "
            // The divider is hidden on the last row only, so no line trails the list.
            holder.divider.visibility = if (position == models.size - 1) View.GONE else View.VISIBLE
            holder.tv_viewchart.setOnClickListener {
                // The row's raw startTime is passed to the chart screen, while the list shows the
                // display strings.
                val intent = Intent(getmActivity(), gman.vedicastro.profile.CurrentTransitChart::class.java)
                intent.putExtra("formatedDate", item.startTime)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int = models.size
    }

    /**
     * Draws chart cells into container in the style of flag ("Y", "E" or else south): lagna
     * highlighted, occupied or retrograde houses shaded.
     */
    private fun drawChart(container: LinearLayoutCompat, flag: String, cells: List<Triple<Int, String, String>>, retro: List<Boolean>) {
        // Without a host activity nothing is drawn and the old chart stays in the container.
        val host: BaseActivity = mBaseActivity ?: return
        container.removeAllViews()
        val fontSize = prefs.chartFontSizeCustomize
        // Display codes: 3 for the lagna cell, 2 for a retrograde or occupied cell, 0 otherwise. A
        // lagna cell gives 3 even when empty; a cell "Su:Me" that is not lagna gives 2.
        fun display(i: Int) = if (cells[i].third == "Y") 3 else if (retro[i] || cells[i].second.isNotEmpty()) 2 else 0
        // Accepts both flag forms, so chart cards ("Y", "E", "N") and the current transit card
        // ("north", "east", "south") share this code.
        when (flag) {
            "Y", "north" -> {
                val view = NorthChartView(host, container)
                // The north view takes no lagna flag; east and south views also receive the cell's
                // lagna flag.
                for (i in cells.indices) view.update(cells[i].first, cells[i].second, display(i), i + 1, fontSize)
            }
            "E", "east" -> {
                val view = EastChartView(host, container)
                for (i in cells.indices) view.update(cells[i].first, cells[i].second, display(i), i + 1, cells[i].third, fontSize)
            }
            else -> {
                val view = SouthChartView(host, container)
                for (i in cells.indices) view.update(cells[i].first, cells[i].second, display(i), i + 1, cells[i].third, fontSize)
            }
        }
    }

    /**
     * Nakshatra rows of a chart card: planet, nakshatra (opens its details), pada and the sign
     * (opens the sign).
     */
    private fun addNakshatraRow(container: LinearLayoutCompat, planet: String?, nakshatraName: String?, pada: String?, sign: String, degree: String?, nakshatraId: String?) {
        // One inflated row per planet; rows are added to the container and never cleared here.
        val row = View.inflate(getmActivity(), R.layout.divisonal_chart_child, null)
        row.findViewById<AppCompatTextView>(R.id.planets).text = planet
        row.findViewById<AppCompatTextView>(R.id.pada).text = pada
        val rasi = row.findViewById<AppCompatTextView>(R.id.rasi)
        val spannable = SpannableString(sign + "\n" + degree)
        // The span covers the sign only, not the degree line: sign "Aries" spans characters 0 to
        // 5.
        spannable.setSpan(SignClickableSpan(this, sign), 0, sign.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rasi.text = spannable
        // Without LinkMovementMethod the clickable span would not receive taps.
        rasi.movementMethod = LinkMovementMethod.getInstance()
        rasi.highlightColor = getAttributeStyleColor(R.attr.appDarkTextColor)
        val nakshatra = row.findViewById<AppCompatTextView>(R.id.nakshatra)
        nakshatra.text = Html.fromHtml("<u>$nakshatraName</u>")
        // A missing nakshatra id is passed as an empty string.
        nakshatra.setOnClickListener { openNakshatraDetails(nakshatraId ?: "") }
        container.addView(row)
    }

    private fun joinPlanets(houseNumber: String?, planets: List<String>): String {
        // Example: house "5" and planets ["Su", "", "Me"] give "5:Su:Me" when house numbers are
        // on, "Su:Me" when off.
        val sb = StringBuilder()
        if (prefs.isShowHouseNumber && !houseNumber.isNullOrEmpty()) sb.append(houseNumber).append(":")
        sb.append(planets.filter { it.isNotEmpty() }.joinToString(":"))
        return sb.toString()
    }

    /**
     * Marks the label of the chosen style among north, south and east.
     */
    private fun highlightStyle(flag: String, tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView) {
        // Without a host activity no label is marked.
        val host = mBaseActivity ?: return
        when (flag) {
            "Y", "north" -> host.setNorthUpdated(tvNorth, tvSouth, tvEast)
            "E", "east" -> host.setEast(tvNorth, tvSouth, tvEast)
            else -> host.setSouthUpdated(tvNorth, tvSouth, tvEast)
        }
    }

    /**
     * Wraps a value in a box for the listener classes, which take Ref.ObjectRef and read the
     * element when tapped.
     */
    private fun refOf(value: Any?): Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>().apply { element = value }

    /**
     * The cards. Static handlers below serve the click listener classes of this package, which
     * pass the views and state they captured.
     */
    class ModulesAdapter(private val detail: FragmentCanvasDetail) : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        /**
         * One outer card per module; the module's own card layout is added into its container on
         * each bind.
         */
        class ViewHolder(val binding: ItemCardviewCanvasBoxBinding) : RecyclerView.ViewHolder(binding.root)

        companion object {
            /**
             * The labels are marked at once, then the chart at index is refetched with the
             * module's chart type and description; place replaces the card because it is not ADD.
             */
            private fun chartStyle(detail: FragmentCanvasDetail, tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView,
                                   index: Int, module: Module, flag: String) {
                detail.highlightStyle(flag, tvNorth, tvSouth, tvEast)
                detail.getChart(index, flag, module.chartData.chartType, module.chartData.chartDescription)
            }

            /** North style of the chart card at index. */
            fun onChartNorthStyleClick(detail: FragmentCanvasDetail, tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView,
                                index: Int, module: Module, view: View) = chartStyle(detail, tvNorth, tvSouth, tvEast, index, module, "Y")

            /** South style of the chart card at index. */
            fun onChartSouthStyleClick(detail: FragmentCanvasDetail, tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView,
                                index: Int, module: Module, view: View) = chartStyle(detail, tvNorth, tvSouth, tvEast, index, module, "N")

            /** East style of the chart card at index, whose module is read when tapped. */
            fun onChartEastStyleClick(detail: FragmentCanvasDetail, tvNorth: AppCompatTextView, tvSouth: AppCompatTextView, tvEast: AppCompatTextView,
                                index: Int, view: View) {
                // An index no longer in the list does nothing.
                val module = detail.modules.getOrNull(index) ?: return
                chartStyle(detail, tvNorth, tvSouth, tvEast, index, module, "E")
            }

            /**
             * Date of the current transit card `position`: the refs hold its date, time and divisional
             * chart labels.
             */
            @Suppress("UNCHECKED_CAST")
            fun onCurrentTransitDateClick(detail: FragmentCanvasDetail, updatedDateRef: Ref.ObjectRef<*>, updatedTimeRef: Ref.ObjectRef<*>, position: Int, chartFlagRef: Ref.ObjectRef<*>, view: View) {
                // The dialog is seeded from the fragment's c_ fields; the boxes are cast to text
                // views for DateSetListener, so they must hold AppCompatTextView.
                DateDialog(detail.getmActivity()).DisplayDialog("", detail.c_Day, detail.c_Month, detail.c_Year,
                    DateSetListener(detail, updatedDateRef as Ref.ObjectRef<AppCompatTextView>, updatedTimeRef as Ref.ObjectRef<AppCompatTextView>, position,
                        chartFlagRef as Ref.ObjectRef<AppCompatTextView>))
            }

            /**
             * A style label of a year chart card was tapped. The refs hold the card's north,
             * south and east labels, its chart container, nakshatra rows and ascendant picker;
             * the rest are its other labels, kept as they are. The picker closes, the old chart
             * and rows are cleared and the card reloads in the tapped style.
             */
            private fun yearChartStyle(detail: FragmentCanvasDetail, refs: Array<Ref.ObjectRef<*>>, position: Int, clicked: View) {
                // Fixed box order: 0 north, 1 south, 2 east, 3 chart container, 4 nakshatra rows,
                // 5 ascendant picker.
                val tvNorth = refs[0].element as AppCompatTextView
                val tvSouth = refs[1].element as AppCompatTextView
                val tvEast = refs[2].element as AppCompatTextView
                // The style comes from which label view was tapped, matched by identity; any view
                // that is neither north nor east counts as south.
                val flag = when (clicked) {
                    tvNorth -> "Y"
                    tvEast -> "E"
                    else -> "N"
                }
                detail.highlightStyle(flag, tvNorth, tvSouth, tvEast)
                (refs[3].element as? LinearLayoutCompat)?.removeAllViews()
                (refs[4].element as? LinearLayoutCompat)?.removeAllViews()
                (refs[5].element as? View)?.gone()
                val module = detail.modules.getOrNull(position) ?: return
                // The new flag is stored in the module before the fetch because both loaders take
                // the style from the module at position; without this the old style would be
                // requested again.
                detail.modules[position] = module.copy(chartData = module.chartData.copy(northFlag = flag))
                // The module's subType, not the handler, picks which loader runs.
                if (module.subType == "SOLAR_RETURN_CHART") detail.getSolarReturnDetails(position, detail.solarYear)
                else detail.getTithiPraveshaDetails(position, detail.tithiYear)
            }

            /**
             * All six year handlers reduce to yearChartStyle, and the style comes from the tapped
             * view, so north, south and east variants behave the same.
             */
            fun onSolarReturnNorthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            fun onSolarReturnSouthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            fun onSolarReturnEastStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            fun onTithiPraveshaNorthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            fun onTithiPraveshaSouthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            fun onTithiPraveshaEastStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, layoutChartRef: Ref.ObjectRef<*>,
                                rowsRef: Ref.ObjectRef<*>, pickerRef: Ref.ObjectRef<*>, yearViewRef: Ref.ObjectRef<*>, dateViewRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, position: Int, unusedRef3: Ref.ObjectRef<*>, view: View) =
                yearChartStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, layoutChartRef, rowsRef, pickerRef), position, view)

            /**
             * A style label of the current transit card `position`: the first three refs hold its
             * north, south and east labels, the fourth its divisional chart label.
             */
            private fun transitStyle(detail: FragmentCanvasDetail, refs: Array<Ref.ObjectRef<*>>, position: Int, clicked: View) {
                // Box order: 0 north, 1 south, 2 east, 3 divisional chart label.
                val tvNorth = refs[0].element as AppCompatTextView
                val tvSouth = refs[1].element as AppCompatTextView
                val tvEast = refs[2].element as AppCompatTextView
                // Words rather than letters because getCurrentTransitDetails and the transit
                // request use this form.
                val flag = when (clicked) {
                    tvNorth -> "north"
                    tvEast -> "east"
                    else -> "south"
                }
                detail.highlightStyle(flag, tvNorth, tvSouth, tvEast)
                // The label text becomes the card's description; with no label the chart code is
                // used.
                detail.getCurrentTransitDetails(position, flag, detail.c_chartType, (refs[3].element as? AppCompatTextView)?.text?.toString() ?: detail.c_chartType)
            }

            /**
             * The three transit style handlers reduce to transitStyle, where the tapped view
             * decides the style.
             */
            fun onCurrentTransitNorthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, chartFlagRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, unusedRef3: Ref.ObjectRef<*>, unusedRef4: Ref.ObjectRef<*>,
                                unusedRef5: Ref.ObjectRef<*>, unusedRef6: Ref.ObjectRef<*>, position: Int, unusedRef7: Ref.ObjectRef<*>, view: View) =
                transitStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, chartFlagRef), position, view)

            fun onCurrentTransitSouthStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, chartFlagRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, unusedRef3: Ref.ObjectRef<*>, unusedRef4: Ref.ObjectRef<*>,
                                unusedRef5: Ref.ObjectRef<*>, unusedRef6: Ref.ObjectRef<*>, position: Int, unusedRef7: Ref.ObjectRef<*>, view: View) =
                transitStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, chartFlagRef), position, view)

            fun onCurrentTransitEastStyleClick(detail: FragmentCanvasDetail, tvNorthRef: Ref.ObjectRef<*>, tvSouthRef: Ref.ObjectRef<*>, tvEastRef: Ref.ObjectRef<*>, chartFlagRef: Ref.ObjectRef<*>,
                                unusedRef1: Ref.ObjectRef<*>, unusedRef2: Ref.ObjectRef<*>, unusedRef3: Ref.ObjectRef<*>, unusedRef4: Ref.ObjectRef<*>,
                                unusedRef5: Ref.ObjectRef<*>, unusedRef6: Ref.ObjectRef<*>, position: Int, unusedRef7: Ref.ObjectRef<*>, view: View) =
                transitStyle(detail, arrayOf(tvNorthRef, tvSouthRef, tvEastRef, chartFlagRef), position, view)

            /**
             * Divisional chart of the current transit card `position`: rasi holds the D1
             * label, the other refs the labels of D9, D12, D30, D10, D2, D3, D16, D20, D4 and D7.
             * The picked chart is loaded and its label shown on the tapped view.
             */
            fun onCurrentTransitChartTypeClick(detail: FragmentCanvasDetail, rasi: Ref.ObjectRef<*>, navamsa: Ref.ObjectRef<*>, dwadasamsa: Ref.ObjectRef<*>,
                              trimsamsa: Ref.ObjectRef<*>, dasamsa: Ref.ObjectRef<*>, hora: Ref.ObjectRef<*>, drekanna: Ref.ObjectRef<*>, shodamsa: Ref.ObjectRef<*>,
                              vimshamsa: Ref.ObjectRef<*>, chaturthamsa: Ref.ObjectRef<*>, position: Int, saptamsa: Ref.ObjectRef<*>, view: View?) {
                // The list order here sets the dialog's row order, not the parameter order: row 4
                // is "D7", read from saptamsa.
                val options = listOf("D1" to rasi, "D2" to hora, "D3" to drekanna, "D4" to chaturthamsa, "D7" to saptamsa, "D9" to navamsa,
                    "D10" to dasamsa, "D12" to dwadasamsa, "D16" to shodamsa, "D20" to vimshamsa, "D30" to trimsamsa)
                // A box with no value shows the bare code instead.
                val labels = options.map { it.second.element?.toString() ?: it.first }
                AlertDialog.Builder(detail.getmActivity(), gman.vedicastro.utils.getAlertDialogTheme())
                    .setTitle(prefs.languagePrefs.str_choose_chart_type)
                    .setItems(labels.toTypedArray<CharSequence>()) { dialog, which ->
                        dialog.dismiss()
                        (view as? AppCompatTextView)?.text = labels[which]
                        // The fragment's current style is kept; only the divisional chart changes.
                        detail.getCurrentTransitDetails(position, detail.c_ChartFlag.toString(), options[which].first, labels[which])
                    }.create().show()
            }

            /**
             * Transit planet of the transits module: planetNames holds the labels and planetKeys
             * the keys; positionRef holds the module position and selectedPlanetRef receives the
             * picked key.
             */
            @Suppress("UNCHECKED_CAST")
            fun onTransitPlanetClick(planetKeys: ArrayList<*>, positionRef: Ref.IntRef, detail: FragmentCanvasDetail, selectedPlanetRef: Ref.ObjectRef<*>,
                              nameTv: AppCompatTextView, planetNames: ArrayList<*>, view: View) {
                // The labels are copied to strings so the picker and the chosen text use the same
                // list.
                val labels = ArrayList(planetNames.map { it.toString() })
                PickerDialog.show(detail.getmActivity(), view, labels, object : PickerDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: String) {
                        // The picker reports the chosen index as a string, which indexes both
                        // lists: "2" picks the third label and key.
                        val picked = item.toInt()
                        nameTv.text = labels[picked]
                        (selectedPlanetRef as Ref.ObjectRef<Any?>).element = planetKeys[picked]
                        detail.selectedPlanet = planetKeys[picked].toString()
                        // A new planet restarts paging, so the rows are replaced rather than
                        // appended.
                        detail.loadMore = false
                        // The box is read at tap time, so the fetch targets whatever position it
                        // holds then.
                        detail.getTransitNatalPlanetsModelData(positionRef.element)
                    }
                })
            }

            /**
             * Dig bala card: a tap on "from lagna" or "from arudha lagna" redraws the deity list
             * (items) from that source; source holds the source in use, header is the list header
             * and message the empty message.
             */
            @Suppress("UNCHECKED_CAST")
            fun onDigBalaSourceClick(header: LinearLayoutCompat, source: Ref.ObjectRef<*>, items: LinearLayoutCompat, digBalaModel: DigBalaModel?,
                              message: AppCompatTextView?, detail: FragmentCanvasDetail, view: View) {
                (source as Ref.ObjectRef<Any?>).element = if (view.id == R.id.tvFromArudhaLAgna) "ARUDHALAGNA" else "LAGNA"
                // The choice is stored even when the model is null, but nothing is redrawn in that
                // case.
                detail.fillDigBala(digBalaModel ?: return, source.element == "LAGNA", header, items, message)
            }
        }

        /**
         * The count is read straight from the fragment's list, so it is current after any notify
         * call.
         */
        override fun getItemCount(): Int = detail.modules.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemCardviewCanvasBoxBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each bind first clears the card, then fills it by subType; a module without data starts
         * its loader and returns, leaving the card empty until place rebinds it.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val box = holder.binding
            val module = detail.modules[position]
            box.layoutAdd.gone()
            box.layoutContainer.removeAllViews()
            box.tvModuleName.text = ""
            box.tvModuleName.visible()
            // Edit and delete show only in edit mode.
            val editing = detail.binding.save.text.toString() == prefs.languagePrefs.str_save
            box.imageEdit.visibility = if (editing) View.VISIBLE else View.GONE
            box.imageDelete.visibility = if (editing) View.VISIBLE else View.GONE
            // The bound position is captured; it stays current because every list change rebinds
            // all cards.
            box.imageEdit.setOnClickListener {
                val intent = Intent(detail.getmActivity(), SearchCanvasActivity::class.java)
                intent.putExtra("position", position.toString())
                intent.putExtra("isEdit", "true")
                detail.startActivityForResult(intent, 1001)
            }
            box.imageDelete.setOnClickListener {
                // Removes by the bound position with no confirmation; the full rebind renumbers
                // the remaining cards.
                detail.modules.removeAt(position)
                notifyDataSetChanged()
            }
            val inflater = LayoutInflater.from(detail.getmActivity())
            when (module.subType) {
                "CHART" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_chart
                    val data = module.data as? ChartModel
                    if (data == null) {
                        // Saved and reset chart modules arrive without data and fetch here with
                        // their stored settings.
                        detail.getChart(position, module.chartData.northFlag, module.chartData.chartType, module.chartData.chartDescription)
                        return
                    }
                    val card = ItemCardviewChartBinding.inflate(inflater)
                    card.tvTitle.text = module.chartData.chartDescription
                    card.tvNorth.text = prefs.languagePrefs.str_north
                    card.tvSouth.text = prefs.languagePrefs.str_south
                    card.tvEast.text = prefs.languagePrefs.str_east
                    // North and south capture this module; east reads the module at its index when
                    // tapped.
                    card.tvNorth.setOnClickListener(ChartNorthStyleClickListener(detail, card.tvNorth, card.tvSouth, card.tvEast, position, module))
                    card.tvSouth.setOnClickListener(ChartSouthStyleClickListener(detail, card.tvNorth, card.tvSouth, card.tvEast, position, module))
                    card.tvEast.setOnClickListener(ChartEastStyleClickListener(detail, card.tvNorth, card.tvSouth, card.tvEast, position))
                    detail.highlightStyle(module.chartData.northFlag, card.tvNorth, card.tvSouth, card.tvEast)
                    detail.drawChart(card.layoutChart, module.chartData.northFlag,
                        data.charts.map { Triple(it.signNumber ?: 0, it.planets.joinToString(":"), it.lagnaFlag ?: "") },
                        data.charts.map { false })
                    box.layoutContainer.addView(card.root)
                }
                "DIGBALA" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_dig_bala
                    val data = module.data as? DigBalaModel
                    if (data == null) {
                        detail.getDigBalaDetails(position)
                        return
                    }
                    val card = ItemCanvasDigbalaBinding.inflate(inflater)
                    // A new box per bind, so the source goes back to lagna whenever the card is
                    // rebound.
                    val source = detail.refOf("LAGNA")
                    val switch = DigBalaSourceClickListener(card.layHeader, source, card.layoutItems, data, card.tvMessage, detail)
                    card.tvFromLagna.setOnClickListener(switch)
                    card.tvFromArudhaLAgna.setOnClickListener(switch)
                    card.layoutStrengthItems.removeAllViews()
                    // A response that does not report success shows neither the strength table nor
                    // the deity list.
                    if (data.successFlag.equals("Y", true)) {
                        if (data.tableItems.size > 0) {
                            card.layStrengthHeader.visible()
                            card.tvDigbalastrength.visible()
                            data.tableItems.forEachIndexed { i, item ->
                                card.layoutStrengthItems.addView(detail.digBalaRow(i, item.planet, item.digbala))
                            }
                        } else {
                            card.layStrengthHeader.gone()
                            card.tvDigbalastrength.gone()
                        }
                        // The first draw uses the lagna source, matching the box's starting value.
                        detail.fillDigBala(data, true, card.layHeader, card.layoutItems, card.tvMessage)
                    }
                    box.layoutContainer.addView(card.root)
                }
                "TRANSIT_PLANETS_OVER_NATAL_PLANETS" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_transit_natal_planet
                    val rows = module.data as? TransitRows
                    if (rows == null) {
                        detail.getTransitNatalPlanetsModelData(position)
                        return
                    }
                    // A load-more tap or a new period rebinds through place, which redraws the
                    // whole table.
                    bindTransitNatal(box, inflater, rows, position)
                }
                "CURRENT_TRANSIT" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_add_on_title_current_transit
                    val data = module.data as? CurrentTransitChartModel
                    if (data == null) {
                        // The fragment's current chart type is requested, with the module's
                        // description as the label.
                        detail.getCurrentTransitDetails(position, detail.c_ChartFlag.toString(), detail.c_chartType, module.chartData.chartDescription)
                        return
                    }
                    bindCurrentTransit(box, inflater, module, data, position)
                }
                "SOLAR_RETURN_CHART" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_add_on_title_solar_return_chart
                    val data = module.data as? VarshaPalModel
                    if (data == null) {
                        detail.getSolarReturnDetails(position, detail.solarYear)
                        return
                    }
                    val card = ItemCardviewSolarreturnchartBinding.inflate(inflater)
                    card.tvChooseAYear.text = prefs.languagePrefs.str_choose_a_year
                    card.t2.text = prefs.languagePrefs.str_date_amp_time
                    card.tvYear.text = detail.solarYear
                    // The pravesha moment is parsed as "yyyy-MM-dd HH:mm:ss" and shown with the
                    // user's time format.
                    card.tvTithiDateTime.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy - " + prefs.selectedTimeFormat, data.praveshaDateTime)
                    card.tithi.gone()
                    card.ascdentHolder.gone()
                    card.chooseYear.setOnClickListener {
                        // The dialog starts at solarYear when it is a number, otherwise at the
                        // fragment's year.
                        DateDialog(detail.getmActivity()).DisplayYearDialog(detail.solarYear.toIntOrNull() ?: detail.year, SolarYearDateListener(card.tvYear, detail, position))
                    }
                    // true selects the solar return style handlers for this card's labels.
                    bindYearChart(card.root, card.layoutChart, card.addContent, card.ascdentHolder, card.tvYear, card.tvTithiDateTime, module, position, true,
                        data.charts.map { Triple(it.signNumber ?: 0, detail.joinPlanets(it.houseNumber, it.planets), it.lagnaFlag ?: "") },
                        data.charts.map { it.retroFlag == "Y" })
                    // One nakshatra row per planet of the response, with the sign text clickable.
                    data.divisionalNakshatra.forEach { detail.addNakshatraRow(card.addContent, it.planet, it.nakshatra, it.pada, it.sign ?: "", it.zodiacDegree, it.nakshatraId) }
                    card.nakContainer.visible()
                    box.layoutContainer.addView(card.root)
                }
                "TITHI_PRAVESHA_CHART" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_add_on_title_tithi_pravesha_chart
                    val data = module.data as? TithiPraveshaModel
                    if (data == null) {
                        detail.getTithiPraveshaDetails(position, detail.tithiYear)
                        return
                    }
                    val card = ItemCardviewTithipraveshaBinding.inflate(inflater)
                    card.tvChooseAYear.text = prefs.languagePrefs.str_choose_a_year
                    card.t2.text = prefs.languagePrefs.str_date_amp_time
                    card.t3.text = prefs.languagePrefs.str_tithi
                    card.mtitle.text = prefs.languagePrefs.str_title_tithi_pravesha
                    card.tvYear.text = detail.tithiYear
                    card.tvTithiDateTime.text = data.praveshaDateTimeFormatted
                    card.tvTithi.text = data.tithiName
                    card.ascdentHolder.gone()
                    card.layAshtagavarga.gone()
                    card.chooseYear.setOnClickListener {
                        // The tithi year dialog follows the same seed rule as the solar one.
                        DateDialog(detail.getmActivity()).DisplayYearDialog(detail.tithiYear.toIntOrNull() ?: detail.year, TithiYearDateListener(card.tvYear, detail, position))
                    }
                    // false selects the tithi pravesha style handlers.
                    bindYearChart(card.root, card.layoutChart, card.addContent, card.ascdentHolder, card.tvYear, card.tvTithiDateTime, module, position, false,
                        data.charts.map { Triple(it.signNumber ?: 0, detail.joinPlanets(it.houseNumber, it.planets), it.lagnaFlag ?: "") },
                        data.charts.map { it.retroFlag == "Y" })
                    data.divisionalNakshatra.forEach { detail.addNakshatraRow(card.addContent, it.planet, it.nakshatra, it.pada, it.sign ?: "", it.zodiacDegree, it.nakshatraId) }
                    card.nakContainer.visible()
                    box.layoutContainer.addView(card.root)
                }
                "NAKSHATRA_PRAVESH" -> {
                    box.tvModuleName.text = prefs.languagePrefs.str_nakshatra_prevesha
                    // No loaded-data check here: the card lists the fragment's shared nakshatra
                    // list instead of module data.
                    val card = ItemCardviewNakshatraPraveshaBinding.inflate(inflater)
                    card.tvLoadMore1.text = prefs.languagePrefs.str_load_more
                    card.recyclerData.layoutManager = LinearLayoutManager(detail.getmActivity(), RecyclerView.VERTICAL, false)
                    card.recyclerData.isNestedScrollingEnabled = false
                    card.recyclerData.adapter = detail.NakshatraPraveshaAdapter(detail.nakshatraListModel)
                    // The load-more link shows only while a next cursor is stored.
                    card.tvLoadMore.visibility = if (detail.nakshatraNextFetchDate.element.isNotEmpty()) View.VISIBLE else View.GONE
                    // Boxes let NakshatraPraveshaCallback update this card's list and link after
                    // the response.
                    val loadMoreRef = Ref.ObjectRef<LinearLayoutCompat>().apply { element = card.tvLoadMore }
                    val listRef = Ref.ObjectRef<RecyclerView>().apply { element = card.recyclerData }
                    card.tvLoadMore.setOnClickListener { detail.getNakshatraPravesha(loadMoreRef, listRef) }
                    // Only an empty list fetches on bind, so rebinding after other changes does
                    // not reload or duplicate pages.
                    if (detail.nakshatraListModel.isEmpty()) detail.getNakshatraPravesha(loadMoreRef, listRef)
                    box.layoutContainer.addView(card.root)
                }
                "ADD" -> {
                    // The empty card offers to pick a module for this place.
                    box.tvModuleName.gone()
                    box.imageEdit.gone()
                    box.imageDelete.gone()
                    box.tvTapToAdd.text = prefs.languagePrefs.str_tap_to_add
                    box.layoutAdd.visible()
                    // The tap sends this card's position, which comes back as listposition with
                    // result code 1001.
                    box.layoutAdd.setOnClickListener {
                        val intent = Intent(detail.getmActivity(), SearchCanvasActivity::class.java)
                        intent.putExtra("position", position.toString())
                        intent.putExtra("isEdit", "false")
                        // isEdit "false" here and "true" from the edit icon; both results return
                        // through the same 1001 path.
                        detail.startActivityForResult(intent, 1001)
                    }
                }
                else -> box.tvModuleName.text = module.title.ifEmpty { module.subType }
            }
        }

        /**
         * Chart of a year card with its north, south and east labels; a label tap goes through
         * the solar return style handlers when solarReturn is set, else the tithi pravesha ones.
         */
        private fun bindYearChart(root: View, layoutChart: LinearLayoutCompat, rows: LinearLayoutCompat, picker: View, yearView: AppCompatTextView,
                                  dateView: AppCompatTextView, module: Module, position: Int, solarReturn: Boolean,
                                  cells: List<Triple<Int, String, String>>, retro: List<Boolean>) {
            // The chart is drawn before the labels are looked up, so a card layout without style
            // labels still shows its chart.
            detail.drawChart(layoutChart, module.chartData.northFlag, cells, retro)
            // Cards without style labels keep the style they were loaded in.
            val tvNorth = root.findViewById<AppCompatTextView?>(R.id.tvNorth) ?: return
            val tvSouth = root.findViewById<AppCompatTextView?>(R.id.tvSouth) ?: return
            val tvEast = root.findViewById<AppCompatTextView?>(R.id.tvEast) ?: return
            // Ten boxes, the last two empty, plus a separate empty box; the handlers read only the
            // first six.
            val refs = listOf(tvNorth, tvSouth, tvEast, layoutChart, rows, picker, yearView, dateView, null, null).map { detail.refOf(it) }
            val listeners: List<View.OnClickListener> = if (solarReturn) listOf(
                SolarReturnNorthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)),
                SolarReturnSouthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)),
                SolarReturnEastStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)))
            else listOf(
                TithiPraveshaNorthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)),
                TithiPraveshaSouthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)),
                TithiPraveshaEastStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)))
            // Listeners are set in north, south, east order to match the listener lists above.
            tvNorth.setOnClickListener(listeners[0])
            tvSouth.setOnClickListener(listeners[1])
            tvEast.setOnClickListener(listeners[2])
            detail.highlightStyle(module.chartData.northFlag, tvNorth, tvSouth, tvEast)
        }

        private fun bindCurrentTransit(box: ItemCardviewCanvasBoxBinding, inflater: LayoutInflater, module: Module, data: CurrentTransitChartModel, position: Int) {
            val card = ItemCardviewCurrenttransitBinding.inflate(inflater)
            val formatter = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
            // Date and time come from c_selectedDate, the moment the card was fetched for.
            card.updatedDate.text = formatter.format(detail.c_selectedDate ?: Date())
            card.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(detail.c_selectedDate ?: Date())
            card.updatedPlace.text = detail.mBaseActivity?.zLocationName
            card.chartflag.text = module.chartData.chartDescription
            // These parts of the shared current transit layout are hidden on the canvas card.
            for (v in listOf(card.updatedProfileSelect, card.layoutTransitHitlist, card.layHideShowDetails, card.layAdditionalDetails, card.updatedPlaceChange, card.changeAc)) v.gone()
            val dateRef = Ref.ObjectRef<AppCompatTextView>().apply { element = card.updatedDate }
            val timeRef = Ref.ObjectRef<AppCompatTextView>().apply { element = card.updatedTime }
            val flagRef = Ref.ObjectRef<AppCompatTextView>().apply { element = card.chartflag }
            card.updatedDateChange.setOnClickListener(CurrentTransitDateClickListener(detail, dateRef, timeRef, position, flagRef))
            card.updatedTimeChange.setOnClickListener {
                // The time dialog is seeded from the fragment's c_hour, c_minute and c_second.
                TimeWithSecondsDialog(detail.getmActivity()).DisplayDialog("${detail.c_hour}", "${detail.c_minute}", "${detail.c_second}",
                    TimeSetListener(detail, dateRef, timeRef, position, flagRef))
            }
            // The divisional chart chooser lists the charts by their short codes.
            val codes = NativeUtils.getChartTypes(false)
            val names = NativeUtils.getChartTypesDescriptions(false)
            // Maps a code to its description through the two parallel lists: if "D9" is the sixth
            // code, its label is the sixth description; a missing code gives the code itself.
            fun label(code: String) = detail.refOf(names.getOrNull(codes.indexOf(code)) ?: code)
            // Arguments follow the listener's constructor order, which differs from the dialog's
            // row order; the position comes before the D7 label.
            card.chartflag.setOnClickListener(CurrentTransitChartTypeClickListener(detail, label("D1"), label("D9"), label("D12"), label("D30"), label("D10"),
                label("D2"), label("D3"), label("D16"), label("D20"), label("D4"), position, label("D7")))
            val tvNorth = card.root.findViewById<AppCompatTextView?>(R.id.tvNorth)
            val tvSouth = card.root.findViewById<AppCompatTextView?>(R.id.tvSouth)
            val tvEast = card.root.findViewById<AppCompatTextView?>(R.id.tvEast)
            // Cards without style labels keep the style they were loaded in.
            if (tvNorth != null && tvSouth != null && tvEast != null) {
                // Ten boxes with only the first four set; transitStyle reads just those four.
                val refs = listOf(tvNorth, tvSouth, tvEast, card.chartflag, null, null, null, null, null, null).map { detail.refOf(it) }
                tvNorth.setOnClickListener(CurrentTransitNorthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)))
                tvSouth.setOnClickListener(CurrentTransitSouthStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)))
                tvEast.setOnClickListener(CurrentTransitEastStyleClickListener(detail, refs[0], refs[1], refs[2], refs[3], refs[4], refs[5], refs[6], refs[7], refs[8], refs[9], position, detail.refOf(null)))
                detail.highlightStyle(module.chartData.northFlag, tvNorth, tvSouth, tvEast)
            }
            val charts = data.charts
            // Planets carry house numbers when enabled, and retrograde cells are shaded.
            detail.drawChart(card.layoutChart, module.chartData.northFlag,
                charts.map { Triple(it.signNumber ?: 0, detail.joinPlanets(it.houseNumber, it.planets), it.lagnaFlag ?: "") },
                charts.map { it.retroFlag == "Y" })
            card.addContent.removeAllViews()
            data.divisionalNakshatra.forEach { detail.addNakshatraRow(card.addContent, it.planet, it.nakshatra, it.pada, it.sign ?: "", it.zodiacDegree, it.nakshatraId) }
            // The current dasha section shows only when the response has a non-empty value.
            if (!data.currentDasha.isNullOrEmpty()) {
                card.layoutCurrentDasha.visible()
                card.tvCurrentDashaValue.text = data.currentDasha
            } else {
                card.layoutCurrentDasha.gone()
            }
            box.layoutContainer.addView(card.root)
        }

        private fun bindTransitNatal(box: ItemCardviewCanvasBoxBinding, inflater: LayoutInflater, rows: TransitRows, position: Int) {
            val card = ItemCanvasCardviewTransitNatalPlanetsBinding.inflate(inflater)
            val lp = prefs.languagePrefs
            card.txtPlanetTitle.text = lp.str_transit_planets
            card.txtSelectPlanet.text = lp.str_change
            card.txtChangeOrbs.text = lp.str_change
            card.txtLoadmore.text = lp.str_load_more
            card.radioFullYear.text = lp.whole_year
            card.updatedPlace.text = detail.mBaseActivity?.zLocationName
            card.updatedPlaceChange.gone()
            card.txtSelectedPlanets.text = detail.selectedPlanet
            // The custom date row is shown only for the CUSTOM list type.
            card.llCustomTimeLayer.visibility = if (detail.listType == "CUSTOM") View.VISIBLE else View.GONE
            card.txtStartDate.text = detail.listStartDate
            card.txtEndDate.text = detail.listEndDate
            // Presets refetch at once; CUSTOM waits for its dates.
            val checked = TransitPeriodCheckedListener(detail, card.llCustomTimeLayer, position)
            // The grid's callback is forwarded with a null group; TransitPeriodCheckedListener is
            // given the custom row and position.
            card.radioGroup.setOnCheckedChangeListener(object : gman.vedicastro.utils.RadioGridGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: gman.vedicastro.utils.RadioGridGroup?, checkedId: Int) {
                    checked.onCheckedChanged(null, checkedId)
                }
            })
            card.txtChangeStartDate.setOnClickListener {
                // Both date dialogs start from the fragment's day, month and year fields.
                DateDialog(detail.getmActivity()).DisplayDialog("", detail.day, detail.month, detail.year, ModulesAdapterStartDateListener(detail, card.root, position))
            }
            card.txtChangeEndDate.setOnClickListener {
                DateDialog(detail.getmActivity()).DisplayDialog("", detail.day, detail.month, detail.year, ModulesAdapterEndDateListener(detail, card.root, position))
            }
            // Orbs: the picker position indexes both lists.
            val keys = Ref.ObjectRef<ArrayList<String>>().apply { element = arrayListOf("SAME_DEGREE", "SAME_PADA", "SAME_NAKSHATRA", "SAME_SIGN") }
            val values = Ref.ObjectRef<ArrayList<String>>().apply { element = arrayListOf(lp.str_exact_conjuction, lp.str_degree_orb, lp.str_same_nakshatra, lp.str_same_sign) }
            // An unknown filterType gives index -1, which is raised to 0, so the first label is
            // shown.
            card.txtOrbs.text = values.element[keys.element.indexOf(detail.filterType).coerceAtLeast(0)]
            card.txtChangeOrbs.setOnClickListener {
                // The picker shows the labels; TransitOrbsSelectListener gets both lists to map
                // the pick back to a key.
                PickerDialog.show(detail.getmActivity(), card.txtChangeOrbs, values.element, TransitOrbsSelectListener(values, card.root, detail, keys, position))
            }
            // Transit planet: keys and labels of the planets.
            val planetKeys = arrayListOf("Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")
            val planetNames = arrayListOf(R.string.str_planet_sun, R.string.str_planet_moon, R.string.str_planet_mars, R.string.str_planet_mercury,
                R.string.str_planet_jupiter, R.string.str_planet_venus, R.string.str_planet_saturn, R.string.str_planet_rahu,
                R.string.str_planet_ketu).map { detail.getString(it) }.toCollection(ArrayList())
            // Position in a box so the planet handler reads it at tap time.
            val positionRef = Ref.IntRef().apply { element = position }
            // The selected planet's key is passed in a fresh box that the handler writes the pick
            // into.
            card.txtSelectPlanet.setOnClickListener(TransitPlanetClickListener(planetKeys, positionRef, detail, detail.refOf(detail.selectedPlanet), card.txtSelectedPlanets, planetNames))
            card.txtLoadmore.visibility = if (rows.hasMore) View.VISIBLE else View.GONE
            card.txtLoadmore.setOnClickListener {
                // Set before the fetch so the next page is appended instead of replacing the rows.
                detail.loadMore = true
                detail.getTransitNatalPlanetsModelData(position)
            }
            // Dragging the table sideways holds the row of cards still until the card is touched
            // elsewhere.
            card.horizontalScrollView.setOnTouchListener(LockScrollTouchListener())
            card.layMain.setOnTouchListener(UnlockScrollTouchListener())
            // Both table halves are cleared so a rebind does not repeat rows.
            card.verticalScrollArea.removeAllViews()
            card.horizontalScrollArea.removeAllViews()
            val titles = arrayOf(lp.str_transit_planets, lp.str_date)
            for (z in rows.items.indices) {
                val item = rows.items[z]
                // The header is added with the first row, so an empty result shows no table at
                // all.
                if (z == 0) {
                    card.verticalScrollArea.addView(detail.tableCell(lp.str_natal_planet, LinearLayoutCompat.LayoutParams.MATCH_PARENT, true, false, true))
                    val header = LinearLayoutCompat(detail.getmActivity())
                    // The transit planet column is 350 px wide, the date column wraps its text.
                    for (i in 0..1) header.addView(detail.tableCell(titles[i], if (i == 1) LinearLayoutCompat.LayoutParams.WRAP_CONTENT else 350, true, false, true))
                    card.horizontalScrollArea.addView(header)
                }
                // Natal planets stay in the fixed left column while the other cells scroll
                // sideways; both halves use the same 150 px height and striping so rows line up.
                card.verticalScrollArea.addView(detail.tableCell(item.natalPlanets, LinearLayoutCompat.LayoutParams.MATCH_PARENT, true, z % 2 == 0, false))
                val row = LinearLayoutCompat(detail.getmActivity())
                row.addView(detail.tableCell(item.transitPlanet, 350, false, z % 2 == 0, false))
                row.addView(detail.tableCell(item.displayText, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, false, z % 2 == 0, false))
                card.horizontalScrollArea.addView(row)
            }
            box.layoutContainer.addView(card.root)
        }
    }

    /**
     * One 150 px high cell of the transits table; even rows are tinted.
     */
    private fun tableCell(text: String?, width: Int, bold: Boolean, striped: Boolean, header: Boolean): AppCompatTextView {
        // Sizes are raw pixels except the text size, which is in sp.
        val context = getmActivity()
        val tv = AppCompatTextView(context)
        tv.typeface = if (bold) NativeUtils.helvaticaBold() else NativeUtils.helvaticaMedium()
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        tv.setPadding(24, 8, 16, 8)
        tv.gravity = Gravity.CENTER
        tv.text = text
        tv.layoutParams = LinearLayoutCompat.LayoutParams(width, 150)
        tv.setTextColor(context.getAttributeColor(if (header) R.attr.appThemeTextColor else R.attr.appDarkTextColor))
        // Header cells keep their own background; body cells are tinted or transparent.
        if (!header) tv.setBackgroundColor(if (striped) context.getAttributeColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
        return tv
    }

    /**
     * Even indexes are tinted, so row 0 is tinted and row 1 transparent.
     */
    private fun digBalaRow(index: Int, planet: String?, value: String?): View {
        val row = View.inflate(getmActivity(), R.layout.item_dig_bala, null)
        row.setBackgroundColor(if (index % 2 == 0) getmActivity().getAttributeColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
        row.findViewById<AppCompatTextView>(R.id.planet).text = planet
        row.findViewById<AppCompatTextView>(R.id.digbala).text = value
        return row
    }

    /**
     * Deity list of a dig bala card from the lagna or from the arudha lagna; an empty source shows
     * the empty message instead of the header.
     */
    private fun fillDigBala(data: DigBalaModel, fromLagna: Boolean, header: LinearLayoutCompat, items: LinearLayoutCompat, message: AppCompatTextView?) {
        // The list is cleared first, so switching sources never leaves rows from the other source.
        items.removeAllViews()
        // Picks the lagna list or the arudha lagna list from the same model, with no new request.
        val source = if (fromLagna) data.fromLagna else data.fromArudhaLagna
        if (source.size > 0) {
            header.visible()
            message?.gone()
            source.forEachIndexed { i, item -> items.addView(digBalaRow(i, item.planet, item.deity)) }
        } else {
            header.gone()
            message?.visible()
            message?.text = data.emptyMessage
        }
    }
}
