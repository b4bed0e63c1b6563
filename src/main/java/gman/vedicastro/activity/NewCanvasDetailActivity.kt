/*
 * Shows one canvas for one profile: a sideways-scrolling grid of astrology cards, where each card
 * is fetched from the server when needed and then drawn. The `modules` list is the state every
 * method shares. ModulesAdapter binds each entry. When an entry does not yet hold its model, it
 * calls the matching get* method, whose callback swaps in a loaded Module and refreshes the grid.
 * onActivityResult passes picker results to selectModule, which checks purchases before fetching.
 * saveSheet stores only each card's settings as JSON, and getData reads them back, so every card
 * is fetched again on load.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCanvasDetailBinding
import gman.vedicastro.dialogs.DialogWithTextBox
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasAddEditDeleteModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import java.text.DateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import gman.vedicastro.utils.inflate
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View.GONE
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import gman.vedicastro.chartUtils.EastChartView
import gman.vedicastro.chartUtils.NorthChartView
import gman.vedicastro.chartUtils.SouthChartView
import gman.vedicastro.models.AdditionalDashaModel
import gman.vedicastro.models.AprakashGrahasModel
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.ArudhaLagnaModel
import gman.vedicastro.models.AshtakavargaModel
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.CanvasBirthPanchangModel
import gman.vedicastro.models.CharaDashaModel
import gman.vedicastro.models.ChartModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.EclipseListModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.HouseDetailModel
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.KeyPointsModel
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.MuddaDashaModel
import gman.vedicastro.models.NakshatraModel
import gman.vedicastro.models.PatyayiniDashaModel
import gman.vedicastro.models.PlanetDetailModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.PlanetsInDivisionalChartsModel
import gman.vedicastro.models.SpecialLagnasModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.models.TithiOfGrahasModel
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.profile.BirthChartInterpretationActivity
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.utils.CustomTypefaceSpan
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.HashMap
import android.widget.BaseAdapter
import android.widget.TextView
import java.util.ArrayList
import com.google.gson.reflect.TypeToken
import gman.vedicastro.models.CanvasListModel
import java.lang.reflect.Type
import gman.vedicastro.retrofit.GetRetrofit
import android.util.Log
import java.util.Date
import gman.vedicastro.models.ArgalaModel
import gman.vedicastro.utils.Models
import androidx.appcompat.app.AlertDialog
import gman.vedicastro.profile.AshtagavargaNewPurchaseActivity
import gman.vedicastro.utils.getAlertDialogTheme
import java.util.Locale
import gman.vedicastro.models.ProfileListModel

/**
 * Edit mode is tracked only by the save button's text. While it reads str_save, cards show edit
 * and delete icons and a trailing "ADD" slot may be present. It reads str_edit after a successful
 * save, and when an existing canvas is opened. A module fetched for an "ADD" slot is inserted in
 * front of it, so the slot stays last. A module fetched for a filled slot replaces that slot in
 * place.
 */
class NewCanvasDetailActivity : BaseActivity() {

    /**
     * Empty for a new canvas. saveSheet sends it as CanvasId and then replaces it with the id in
     * the save response, so a second save updates the same canvas instead of creating another one.
     * A non-empty value in onCreate means the layout is loaded through getData.
     */
    private var canvasId: String = ""
    /**
     * Sent with every save. For a new canvas it is set from the name dialog in saveClicked just
     * before the first save; for a saved canvas it keeps the name passed in the intent.
     */
    private var canvasName: String = ""
    /**
     * Sent as ProfileId by almost every fetcher. onActivityResult replaces it and clears every
     * module's data, so each card reloads for the new profile.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    /**
     * Set in onCreate from the system layout inflater service. The adapter and AdapterPopUp
     * inflate card bodies with it, so neither may run before onCreate has assigned it, or the
     * lateinit access throws.
     */
    private lateinit var inflater: LayoutInflater
    /**
     * The grid's backing list and the single state shared by all methods here. Adapter positions
     * are indices into it. Each fetch callback removes and inserts at an index it captured when
     * the request was sent, saveSheet reads it, and getData and onActivityResult clear and refill
     * it.
     */
    private val modules = mutableListOf<Module>()
    /**
     * Created with the activity and attached in onCreate. It reads `modules` directly, so every
     * change to that list must be followed by a notify call before the grid reflects it.
     */
    internal val modulesAdapter = ModulesAdapter()
    private lateinit var binding: ActivityCanvasDetailBinding
    /**
     * The first format parses additional dasha dates sent as yyyy-MM-dd. The second formats the
     * result as two-digit day, short month name and four-digit year. Both come from
     * NativeUtils.dateFormatter, whose locale handling is decided there.
     */
    private val dashaDateOriginalFormat: DateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
    private val dashaDateTargetFormat: DateFormat = NativeUtils.dateFormatter("dd MMM yyyy")
    /**
     * Date part of the mahadasha row pattern. A space and prefs.selectedTimeFormat are appended
     * after it to build the full output pattern for start and end times.
     */
    private val targetFormat = "dd MMM yyyy"
    /**
     * Dasha type for the next additional dasha request. It is set from a module while binding, or
     * from the picker result in onActivityResult. getAdditionalDasha copies it when a request
     * starts and sends it as DasaType only when it is not empty.
     */
    private var dashaType = ""
    internal var chartlist: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Rows for the antar dasha planet spinner, each a map holding "Key" and "DisplayText".
     * getDashaSanthiPlanetList clears and refills it, and CustomAdapter reads it by reference.
     */
    var dashaSandhi_PlanetList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Sent as SelectedPlanet by getDashaSanthiAntarDetails. getDashaSanthiPlanetList overwrites it
     * with the first key of each freshly loaded list, so the starting value only lasts until that
     * first load.
     */
    var dashaSandhi_SelecctedPlanet: String = "Moon"
    /**
     * Width and height in pixels given to the chart holder inside every chart and arudha card,
     * whichever of the north, east or south views is drawn. The holder is then centred in its
     * parent.
     */
    private val boxSize = 735

    private var ChartType: String? = null
    /**
     * Title for the next additional dasha module. getAdditionalDasha copies it when the request
     * starts and stores it in the new module, which bind shows as the card title.
     */
    private var titleDashaType: String? = null
    internal var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    lateinit var lay_inflater: LayoutInflater
    lateinit var morePopup_view: View
    internal lateinit var adpop: AdapterPopUp
    var chartflagView: AppCompatTextView? = null
    /**
     * Which dasha sandhi tab is active: true for antar dasha with the planet spinner shown, false
     * for plain dasha sandhi. It lives on the activity rather than in a Module, so every dasha
     * sandhi card shares it and a rebind keeps the last tab chosen.
     */
    var isLoadAntarDaha: Boolean = false

    /**
     * Reads the canvas and profile from the intent and sets up a two-row horizontal grid. It then
     * either loads a saved canvas in view mode, or starts a new canvas in edit mode with an "ADD"
     * slot and a D1 chart requested in front of it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is printed and ignored, so the layout is still inflated and the
        // screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityCanvasDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Each extra is read only when present. A missing extra or a null value gives "". A value
        // that is not a String makes its cast throw; the catch below then leaves that field, and
        // any field read after it, at its initial "".
        try {
            canvasId = (if (intent != null && intent.hasExtra("CanvasId")) {
                intent.extras?.get("CanvasId") as String?
            } else
                null) ?: ""
            canvasName = (if (intent != null && intent.hasExtra("CanvasName")) {
                intent.extras?.get("CanvasName") as String?
            } else
                null) ?: ""
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else
                null) ?: ""
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else
                null) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.tvProfileName.text = profileName
        // The same inflater is used by the adapter for every card body, so it has to be assigned
        // here, before the adapter is attached a few lines below.
        inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.mainRecyclerView.setHasFixedSize(true)
        // A horizontal orientation with span count 2 makes spans into rows. Ordinary cards fill
        // one of two rows in a column, and the grid scrolls sideways.
        val gridLayoutManager = GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)
        binding.mainRecyclerView.setLayoutManager(gridLayoutManager)
        // The two table modules take both rows, so each gets a full-height column. The sub types
        // here must match those in getItemViewType, which gives the same two their wide layouts.
        // For example, [CHART, BHAVA_BALA_TABLE, ADD] puts CHART in the top row of column 1, the
        // table alone in column 2 and ADD at the top of column 3.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (modules[position].subType == "PLANETS_IN_DIVISIONAL_CHARTS"
                    || modules[position].subType == "BHAVA_BALA_TABLE"
                ) {
                    2
                } else {
                    1
                }
            }
        }
        binding.mainRecyclerView.isNestedScrollingEnabled = false
        // From here on, any change to `modules` must be followed by a notify call, because the
        // adapter reads the list directly.
        binding.mainRecyclerView.adapter = modulesAdapter

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // The button label doubles as the mode flag, so it is set before any bind.
        // onBindViewHolder compares the label to this same localized string to decide whether edit
        // and delete icons are shown.
        binding.save.text = getPrefs().languagePrefs.str_save
        // In edit mode a tap saves. In view mode it switches to edit mode, appends an "ADD" slot
        // unless the list already ends with one, and rebinds every card so the edit and delete
        // icons appear.
        binding.save.setOnClickListener {
            if (binding.save.text.toString() == getPrefs().languagePrefs.str_save) {
                saveClicked()
            } else {
                binding.save.text = getPrefs().languagePrefs.str_save
                if (modules.isEmpty() || modules.last().subType != "ADD") {
                    modules.add(Module("ADD"))
                }
                modulesAdapter.notifyDataSetChanged()
            }
        }

        // Changing the profile needs a subscription. The chooser is started with request code 1
        // and returns through onActivityResult with ProfileId and ProfileName extras, where the
        // module data is cleared so each card reloads for the chosen profile.
        binding.tvProfileName.setOnClickListener {
            if (Pricing.hasSubscription()) {
                val intent = Intent(this@NewCanvasDetailActivity, ChooseProfileActivity::class.java)
                intent.putExtra("ProfileId", profileId)
                intent.putExtra("ProfileName", profileName)
                startActivityForResult(intent, 1)
            } else {
                L.t(R.string.str_need_active_subscription)
                val intent = Intent(this, NewInAppPurchaseScreen::class.java)
                intent.putExtra("Goto", "CANVAS_MODULE")
                startActivity(intent)
            }
        }
        // A saved canvas opens in view mode, and its modules come from getData. A new canvas keeps
        // the str_save label, so it opens in edit mode.
        if (canvasId.length > 0) {
            binding.save.text = getPrefs().languagePrefs.str_edit
            getData()
        } else {
            // Nothing has been added to the list yet at this point, so this always appends the
            // "ADD" slot at index 0.
            if (modules.isEmpty() || modules.last().subType != "ADD") {
                modules.add(Module("ADD"))
            }
            // Chart style flag from the north/south/east preference
            val flag =
                if (NativeUtils.getNorthOrSouth().lowercase() == "north")
                    "Y"
                else if (NativeUtils.getNorthOrSouth().lowercase() == "east")
                    "E"
                else
                    "N"
            // Position 0 holds the "ADD" slot, so the getChart callback inserts the chart in front
            // of it and the list becomes [CHART, ADD]. Any preference other than north or east
            // falls back to "N", the south style.
            getChart(0, flag, "D1", getString(R.string.str_d1_rasi))
        }
    }

    /**
     * Runs every time the screen comes back to the front, including after the purchase screens
     * that selectModule and the mahadasha drill-down open.
     */
    override fun onResume() {
        super.onResume()
        GetPurchasedItems(false, this, null)
    }

    /**
     * A canvas without an id needs a name first, so the save starts from the dialog's response. An
     * existing canvas is saved at once under its current name.
     */
    private fun saveClicked() {
        if (canvasId.isEmpty()) {
            DialogWithTextBox(this).DisplayDialog(object : DialogWithTextBox.Listener() {
                override fun response(name: String) {
                    canvasName = name
                    saveSheet()
                }
            })
        } else {
            saveSheet()
        }
    }

    /**
     * Serialises the canvas layout, not the fetched data. Every non-"ADD" module is copied with an
     * empty mahadashaData list and null data, and numbered by boxId. On success the screen returns
     * to view mode and the returned id is kept for later saves. A failure or a flag other than "Y"
     * leaves the screen in edit mode.
     */
    private fun saveSheet() {
        try {
            if (isNetworkAvailable(this)) {
                // ProgressHUD.show is matched by ProgressHUD.dismissHUD on every path below: the
                // empty-canvas return, onResponse and onFailure.
                ProgressHUD.show(this)

                // This local list shadows the field of the same name. The loop reads the field
                // through this.modules and fills this copy, which becomes the JSON.
                val modules: MutableList<Module> = ArrayList()
                // Counts only the modules that are saved, so boxIds run item1, item2 and so on
                // without gaps. For [CHART, NAKSHATRA, ADD] the copies get item1 and item2, and
                // the "ADD" slot is skipped.
                var item = 1
                for (module in this.modules) {
                    if (module.subType != "ADD") {
                        val title = module.title
                        val subType = module.subType
                        val chartData = module.chartData
                        val drekkanaOption = module.drekkanaOption
                        val dashaType = module.dashaType
                        val currentItem = "item$item"

                        // Dropping data and mahadashaData keeps the JSON free of server models.
                        // After getData reads it back, bind finds no model and fetches each card
                        // again. title and dashaType are kept so an additional dasha card can be
                        // requested again with the same type.
                        modules.add(
                            Module(
                                subType,
                                chartData,
                                arrayListOf(),
                                null,
                                drekkanaOption,
                                currentItem,
                                title,
                                dashaType
                            )
                        )

                        item++
                    }
                }

                // Nothing to save when only the "ADD" slot exists. The HUD shown above is
                // dismissed before the early return, and no request is made.
                if (modules.size == 0) {
                    ProgressHUD.dismissHUD()
                    L.t(getPrefs().languagePrefs.str_empty_canvas)
                    return
                }

                val gson = Gson()
                // Gson writes Module fields by name, and getData parses the same JSON back with a
                // TypeToken for ArrayList<Module>. Renaming a Module field or a ChartData field
                // would stop saved canvases from restoring those settings.
                val jsonString = gson.toJson(modules)
                val data: HashMap<String, String> = HashMap()
                // ProfileId, CanvasId and CanvasName travel as plain fields next to the JSON. An
                // empty CanvasId is what the request carries for a canvas that has not been saved
                // yet.
                data["ProfileId"] = profileId
                data["CanvasId"] = canvasId
                data["CanvasName"] = canvasName
                data["JsonInput"] = jsonString

                PostRetrofit.getService()
                    .callAdd_Or_EditCanvas(PostRetrofit.fieldsWithPrimaryLocation(data))
                    .enqueue(object : Callback<BaseModel<CanvasAddEditDeleteModel>?> {
                        override fun onResponse(
                            call: Call<BaseModel<CanvasAddEditDeleteModel>?>,
                            response: Response<BaseModel<CanvasAddEditDeleteModel>?>
                        ) {
                            ProgressHUD.dismissHUD()
                            // Only a successful response whose successFlag is "Y" changes state.
                            // Any other outcome leaves the screen in edit mode with its "ADD"
                            // slot.
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body != null && body.successFlag == "Y") {
                                    try {
                                        binding.save.text = getPrefs().languagePrefs.str_edit
                                        // The field is trimmed here, not the local copy. The
                                        // trailing "ADD" slot is removed because view mode shows
                                        // no add slot; tapping Edit appends it again.
                                        val screenModules = this@NewCanvasDetailActivity.modules
                                        if (screenModules.isNotEmpty() && screenModules.last().subType == "ADD") {
                                            screenModules.removeAt(screenModules.size - 1)
                                        }
                                        modulesAdapter.notifyDataSetChanged()
                                        L.t(getPrefs().languagePrefs.str_saved_successfully)
                                        // Keeping the returned id makes the next save an edit of
                                        // this canvas. If details is null, a new canvas keeps its
                                        // empty id and its next save is sent as new again.
                                        if (body.details != null) {
                                            canvasId = body.details.canvasId
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<CanvasAddEditDeleteModel>?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })

            } else {
                L.t(R.string.str_make_sure_device)
            }
        } catch (ee: java.lang.Exception) {
            L.error(ee)
        }
    }

    /**
     * Binds each Module to a card. A card whose data already has the expected model type is drawn
     * from it. Otherwise bind calls the matching get* fetcher; that fetcher's callback swaps in a
     * loaded Module and calls notifyDataSetChanged, which binds the card again, this time with
     * data.
     */
    inner class ModulesAdapter() : RecyclerView.Adapter<ModulesAdapter.ViewHolder>() {

        /**
         * Ids for the two wide table layouts. Every other sub type gets the default id from super,
         * which is 0.
         */
        private val viewTypePlanetsInDivisionalCharts = 2
        private val viewTypeBhavabalaTable = 3

        // Picks the row layout from the module's sub type
        override fun getItemViewType(position: Int) = when (modules[position].subType) {
            Module.OPTION_PLANETS_IN_D_CHARTS -> viewTypePlanetsInDivisionalCharts
            Module.OPTION_BHAVABALA_TABLE -> viewTypeBhavabalaTable
            else -> super.getItemViewType(position)
        }

        /**
         * Only the layout differs between view types. All three layouts must provide every id that
         * ViewHolder reads, because its fields are non-null and the lookup would fail otherwise.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                viewTypePlanetsInDivisionalCharts -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box_planets_in_d_charts)
                    ViewHolder(view)
                }
                viewTypeBhavabalaTable -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box_bhavabala_table)
                    ViewHolder(view)
                }
                else -> {
                    val view = parent.inflate(R.layout.item_cardview_canvas_box)
                    ViewHolder(view)
                }
            }
        }

        /**
         * The count includes the "ADD" slot whenever one is present, so it is drawn as an ordinary
         * card through the else branch of bind.
         */
        override fun getItemCount() = modules.size

        /**
         * Resets the recycled card first: the add panel is hidden, the body cleared and the title
         * blanked. Then the sub type picks a drawing branch. Each branch either draws module.data
         * or, when data is not yet the expected model, starts the fetch and leaves the card empty
         * until the refresh.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val module = modules[position]
            gone(holder.layoutAdd)
            // Holders are reused between positions. Without this, a recycled card would keep the
            // previous module's table under the new one.
            holder.layoutContainer.removeAllViews()
            holder.tvModuleName.text = ""
            visible(holder.tvModuleName)

            // Edit and delete icons are only shown while the canvas is in edit mode
            if (binding.save.text.toString() == prefs.languagePrefs.str_save)
                visible(holder.imageEdit)
            else
                gone(holder.imageEdit)

            if (binding.save.text.toString() == prefs.languagePrefs.str_save)
                visible(holder.imageDelete)
            else
                gone(holder.imageDelete)

            // The picker is opened with isEdit "true" and this card's position. Its result reaches
            // onActivityResult under result code 1001, where selectModule replaces the module at
            // the returned list position.
            holder.imageEdit.setOnClickListener {
                val intent = Intent(this@NewCanvasDetailActivity, SearchCanvasActivity::class.java)
                intent.putExtra("position", position.toString())
                intent.putExtra("isEdit", "true")
                startActivityForResult(intent, 1001)
            }
            // Removes by the position captured when this card was bound. The full rebind gives
            // every later card its new index in its listeners; without it those listeners would
            // still hold indices that are now one too high.
            holder.imageDelete.setOnClickListener {
                modules.removeAt(position)
                notifyDataSetChanged()
            }

            // Sub type strings must match what the fetchers store and what saveSheet writes. A
            // saved string with no branch here falls to else and is drawn as an add slot.
            when (module.subType) {
                "HOUSE_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_house_details
                    // Each house item needs at least four details: index 0 is the sign ruler, 1
                    // goes under the house number, 2 lists the planets in the house and 3 the
                    // aspecting planets. For the first item the house cell reads "1" with
                    // details[1] on the next line.
                    if (module.data is HouseDetailModel) {
                        val data = (module.data as HouseDetailModel)
                        val view = inflater.inflate(R.layout.item_cardview_house_detail, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_ruler)
                            .setText(prefs.languagePrefs.str_sign_ruler)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house_planets)
                            .setText(prefs.languagePrefs.str_house_planets)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_graha_planets)
                            .setText(prefs.languagePrefs.str_graha_planet_aspects_from)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_rashi_sign)
                            .setText(prefs.languagePrefs.str_rashi_sign_aspects_from)


                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_house_detail_inner, null)

                            // Even rows (0, 2, and so on) get the tinted theme colour and odd rows
                            // stay transparent. Most tables in this adapter use the same parity
                            // rule for stripes.
                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvHouse).text = "${index + 1}" + "\n" + item.details[1].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignRuler).text = item.details[0].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetsInHouse).text = item.details[2].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvAspectingPlanets).text = item.details[3].description

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getHouseDetail(position)
                }
                "PLANET_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_planet_details
                    if (module.data is PlanetDetailModel) {
                        val data = (module.data as PlanetDetailModel)
                        val view = inflater.inflate(R.layout.item_cardview_planet_detail, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_karaka).text =
                            prefs.languagePrefs.str_karaka
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house_sign_planet).text =
                            prefs.languagePrefs.str_house_sign_planet_relationship
                        view.findViewById<AppCompatTextView>(R.id.tv_header_graha_planets).text =
                            prefs.languagePrefs.str_graha_planet_aspects_from
                        view.findViewById<AppCompatTextView>(R.id.tv_header_rashi_sign).text =
                            prefs.languagePrefs.str_rashi_sign_aspects_from

                        val layoutContainer0 = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer0)
                        // The amshaDetails key/value pairs fill the upper section, which is made
                        // visible here, above the per-planet table built from data.items.
                        data.amshaDetails.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvTitle).text = item.title
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDescription).text = item.description
                            layoutContainer0.addView(viewInner)
                        }


                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_planet_detail_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            // The planet cell stacks details[1], details[0], planetName and
                            // details[2], joined by a comma and a line break. The next three cells
                            // use details 3 to 5, so every planet item needs at least six details.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanet).text = item.details[1].description + ",\n" +
                                    item.details[0].description + ",\n" +
                                    item.planetName + ",\n" +
                                    item.details[2].description


                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignHouse).text = item.details[3].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvRelationship).text = item.details[4].description
                            viewInner.findViewById<AppCompatTextView>(R.id.tvKaraka).text = item.details[5].description
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetDetail(position)
                }
                "MAHADASHA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_mahadasha)
                    // mahadashaData holds one entry for each level opened, from the top-level
                    // Mahadasha down to the deepest, and only the last entry is drawn. An empty
                    // list means nothing is loaded yet, as after getData or a profile change, so
                    // the top level is fetched with blank planet and times.
                    if (module.mahadashaData.size > 0) {
                        val data = (module.mahadashaData.last())

                        val mahadashaModels = data.model
                        val data1 = mahadashaModels.items
                        val view = inflater.inflate(R.layout.item_cardview_mahadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date

                        val tvBack = view.findViewById<AppCompatTextView>(R.id.tvBack)
                        val tvTitle: AppCompatTextView = view.findViewById(R.id.tvTitle)
                        val tvCurrentDasha: AppCompatTextView = view.findViewById(R.id.tvCurrentDasha)
                        // Going back drops the deepest dasha level shown
                        tvBack.setOnClickListener {
                            // Removes the deepest level and rebinds, which shows the level above
                            // from data already held, with no request. If this leaves the list
                            // empty, the next bind fetches the top level again.
                            module.mahadashaData.remove(data)
                            notifyDataSetChanged()
                        }
                        tvCurrentDasha.text = "${prefs.languagePrefs.str_current_dasha} : ${mahadashaModels.currentDashaText}"

                        val layoutContainer0 = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data1.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            // Server times arrive as yyyy-MM-dd HH:mm:ss and are shown as dd MMM
                            // yyyy followed by the user's time format; the same conversion is
                            // applied to the end time below.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "${targetFormat} ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "${targetFormat} ${prefs.selectedTimeFormat}", item.endTime)

                            // The level decides the row label and what a tap loads. Mahadasha rows
                            // show planet and years, Antardasha rows the planet, and deeper levels
                            // planetDt. Back and title visibility are set inside the row loop, so
                            // a level with no rows leaves them as the layout inflates them.
                            if (data.specialReportType == "Mahadasha") {
                                gone(tvBack); gone(tvTitle)
                                tvTitle.text = getString(R.string.str_add_on_title_mahadasha)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planet}" + " ${item.yearsTxt}"
                                // Tapping a row fetches the next level down for that row's period:
                                // "Antardasha", then "Pratantardasha", "Sookshamadasha" and
                                // "pranadasha" (the bind*Click helpers below).
                                viewInner.setOnClickListener {
                                    bindAntardashaClick(this@NewCanvasDetailActivity, position, item, it)
                                }
                            } else if (data.specialReportType == "Antardasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_antar_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planet}"
                                viewInner.setOnClickListener {
                                    bindPratantardashaClick(this@NewCanvasDetailActivity, position, item, it)
                                }
                            } else if (data.specialReportType == "Pratantardasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_pratantar_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planetDt}"
                                viewInner.setOnClickListener {
                                    bindSookshamadashaClick(this@NewCanvasDetailActivity, position, item, it)
                                }
                            } else if (data.specialReportType == "Sookshamadasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_sookshama_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = "${item.planetDt}"
                                viewInner.setOnClickListener {
                                    bindPranadashaClick(this@NewCanvasDetailActivity, position, item, it)
                                }
                            } else if (data.specialReportType == "pranadasha") {
                                visible(tvBack); visible(tvTitle)
                                tvTitle.text = prefs.languagePrefs.str_prana_dasha
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planetDt
                                // The prana level has nothing below it, so its rows get no click
                                // listener. The else branch below treats any unknown level the
                                // same way and blanks the label.
                                viewInner.setOnClickListener(null)
                            } else {
                                gone(tvBack); gone(tvTitle)
                                tvTitle.text = ""
                                viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = ""
                                viewInner.setOnClickListener(null)
                            }
                            layoutContainer0.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMahadasha(position, "Mahadasha", "", "", "", "")
                }
                "MARANA_KARAKA_SATHANA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_marana_karaka_sthana_list
                    // Each item shows only the parts it has: the caption, mantra, value and image
                    // views become visible only when non-empty, and inner details add a striped
                    // sub-list. Text is set as plain strings here, unlike the SPIRITUALITY branch,
                    // which parses HTML.
                    if (module.data is SpiritualityModel) {
                        val data = module.data as SpiritualityModel
                        val view = inflater.inflate(R.layout.item_canvas_marana_karaka, null)

                        view.findViewById<LinearLayoutCompat>(R.id.layout_items).removeAllViews()
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)
                            val layout_items = view1.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                            val v_l = view1.findViewById<View>(R.id.v_l)
                            // The separator view is hidden on every item of this card.
                            gone(v_l)
                            layout_items.setBackgroundColor(
                                if (ind % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            if (item.caption.isNotEmpty()) {
                                visible(tvTitle)
                                tvTitle.text = item.caption
                            }
                            if (item.mantra.isNotEmpty()) {
                                visible(tvMantra)
                                tvMantra.text = item.mantra
                            }
                            if (item.value.isNotEmpty()) {
                                visible(tvParagraph)
                                tvParagraph.text = item.value
                            }
                            if (item.image.isNotEmpty()) {
                                visible(ivImage)
                                ivImage.load(item.image)
                            }
                            item.innerDetails.forEachIndexed { i, inner ->
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)
                                val tvInnerTitle = view2.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                val tvInnerDescription = view2.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                view2.setBackgroundColor(
                                    if (i % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                                tvInnerTitle.text = inner.innerCaption
                                tvInnerDescription.text = inner.innerValue

                                visible(layout_innerItems)
                                layout_innerItems.addView(view2)
                            }
                            view.findViewById<LinearLayoutCompat>(R.id.layout_items).addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMaranaKarakaDetails(position)
                }
                "DASHA_SANDHI_ANTAR_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_dasha_sandhi
                    if (module.data is MahadashaModel) {
                        // Both tabs store a MahadashaModel under the same sub type, so this branch
                        // draws whichever list was fetched last. isLoadAntarDaha decides which tab
                        // looks selected and whether the planet spinner row is shown.
                        val data = (module.data as MahadashaModel).items
                        val view = inflater.inflate(R.layout.item_canvas_dasha_sandhi, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        view.findViewById<AppCompatTextView>(R.id.tv_laber_for).text = prefs.languagePrefs.str_new_for
                        view.findViewById<AppCompatTextView>(R.id.tvDashaSandhi).text = prefs.languagePrefs.str_dasha_sandhi_title
                        view.findViewById<AppCompatTextView>(R.id.tvAntarDasha).text = prefs.languagePrefs.str_antar_dasha_title

                        val spinnerSelectPlanet = view.findViewById<Spinner>(R.id.spinnerSelectPlanet)
                        val tvDashaSandhi = view.findViewById<AppCompatTextView>(R.id.tvDashaSandhi)
                        val tvAntarDasha = view.findViewById<AppCompatTextView>(R.id.tvAntarDasha)
                        val lay_planets = view.findViewById<LinearLayoutCompat>(R.id.lay_planets)
                        // On the antar tab the spinner adapter is rebuilt from the shared planet
                        // list on each bind, so it shows whatever getDashaSanthiPlanetList loaded
                        // last.
                        if (isLoadAntarDaha) {
                            visible(lay_planets)
                            spinnerSelectPlanet.adapter = CustomAdapter(this@NewCanvasDetailActivity, dashaSandhi_PlanetList)
                            setSouth(tvDashaSandhi, tvAntarDasha)
                        } else {
                            gone(lay_planets)
                            setNorth(tvDashaSandhi, tvAntarDasha)
                        }

                        // Switching to dasha sandhi hides the spinner row, clears the shared flag
                        // and reloads. The callback replaces this card, and the flag is already
                        // cleared when the new card is bound, so it draws the right tab.
                        tvDashaSandhi.setOnClickListener {
                            setNorth(tvDashaSandhi, tvAntarDasha)
                            if (isLoadAntarDaha) {
                                gone(lay_planets)
                                isLoadAntarDaha = false
                            }
                            getDashaSanthiDetails(position)
                        }
                        // Switching to antar dasha shows the spinner row, sets the shared flag and
                        // reloads for dashaSandhi_SelecctedPlanet. The replacement card binds with
                        // the flag set, so it shows the spinner again.
                        tvAntarDasha.setOnClickListener {
                            setSouth(tvDashaSandhi, tvAntarDasha)
                            if (!isLoadAntarDaha) {
                                visible(lay_planets)
                                isLoadAntarDaha = true
                            }
                            getDashaSanthiAntarDetails(position)
                        }
                        // Selection handling is passed to CanvasDashaSandhiPlanetSelectedListener,
                        // built with this activity and this card's position. A null parent would
                        // fail the !! before the call.
                        spinnerSelectPlanet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                                CanvasDashaSandhiPlanetSelectedListener(this@NewCanvasDetailActivity, position).onItemSelected(p0!!, p1, p2, p3)
                            }

                            override fun onNothingSelected(p0: AdapterView<*>?) {

                            }
                        }

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        data.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            // Start and end times are shown exactly as the server sends them,
                            // without the date conversion used by the mahadasha card.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = item.startTime
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = item.endTime
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)


                    } else
                        getDashaSanthiDetails(position)
                }
                "TARABALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_tarabala
                    // Tarabala and chandrabala share one model and one layout. Only the header and
                    // the field read into the activity cell (tarabala here, chandrabala below)
                    // differ. Times are reformatted to the user's time format alone, so no date is
                    // shown.
                    if (module.data is TarabalaChandrabalaModel) {
                        val data = (module.data as TarabalaChandrabalaModel)
                        val view = inflater.inflate(R.layout.item_canvas_tarabala, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header).text = prefs.languagePrefs.str_tarabala

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_panchapakshi, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.activity).text = item.tarabala
                            viewInner.findViewById<AppCompatTextView>(R.id.start_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.end_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTaraBalaDetails(position)
                }
                "CHANDRABALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_chandrabala
                    if (module.data is TarabalaChandrabalaModel) {
                        val data = (module.data as TarabalaChandrabalaModel)
                        val view = inflater.inflate(R.layout.item_canvas_tarabala, null)

                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_time).text = prefs.languagePrefs.str_start_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_time).text = prefs.languagePrefs.str_end_time
                        view.findViewById<AppCompatTextView>(R.id.tv_header).text = prefs.languagePrefs.str_chandrabala

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_panchapakshi, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.activity).text = item.chandrabala
                            viewInner.findViewById<AppCompatTextView>(R.id.start_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.end_time).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", prefs.selectedTimeFormat, item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getChandraBalaDetails(position)
                }
                "AVASTHAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_avasthas)
                    // Column headers are set on every row. The inner lay_item header row is hidden
                    // on each row. Below, the first two rows get fixed drawable backgrounds and
                    // later rows alternate by parity.
                    if (module.data is AvasthasModel) {
                        val data = (module.data as AvasthasModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_avasthas_list, null)

                            view1.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_age).text = prefs.languagePrefs.str_age
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_alertness).text = prefs.languagePrefs.str_alertness
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_mood).text = prefs.languagePrefs.str_mood

                            if (index % 2 == 0)
                                view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                view1.setBackgroundColor(Color.TRANSPARENT)
                            val lay_item: LinearLayoutCompat = view1.findViewById(R.id.lay_item)
                            val lay_item_detail: LinearLayoutCompat = view1.findViewById(R.id.lay_item_detail)
                            view1.findViewById<AppCompatTextView>(R.id.txt_planet).text = item.planet
                            view1.findViewById<AppCompatTextView>(R.id.txt_age).text = item.age
                            view1.findViewById<AppCompatTextView>(R.id.txt_alertness).text = item.alertness
                            view1.findViewById<AppCompatTextView>(R.id.txt_mood).text = item.mood

                            lay_item.visibility = GONE
                            when (index) {
                                0 -> {
                                    lay_item_detail.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                }
                                1 -> {
                                    lay_item_detail.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                }
                                else -> {
                                    if (index % 2 == 0)
                                        lay_item_detail.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                    else
                                        lay_item_detail.setBackgroundColor(Color.TRANSPARENT)
                                }
                            }

                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getAvasthas(position)
                }
                "HOUSE_CUSP" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_house_cusp)
                    if (module.data is HouseCuspModel) {
                        // Each cusp row shows the house, nakshatra and pada separated by a slash,
                        // the sign, and the start degree over the centre degree with a blank line
                        // between them.
                        val data = (module.data as HouseCuspModel)
                        val view = inflater.inflate(R.layout.item_canvas_house_cusp, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
                        view.findViewById<AppCompatTextView>(R.id.tv_header_house).text = prefs.languagePrefs.str_house
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_center_degress).text = prefs.languagePrefs.str_start_center_degress

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_housecusp, null)

                            view1.findViewById<AppCompatTextView>(R.id.grahas).text = item.house
                            view1.findViewById<AppCompatTextView>(R.id.nakshatra_pada).text = "${item.nakshatra} / ${item.pada}"
                            view1.findViewById<AppCompatTextView>(R.id.lord).text = item.sign
                            view1.findViewById<AppCompatTextView>(R.id.sign_dregree).text = item.startDegree + "\n\n" + item.centerDegree
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getHouseCusp(position)
                }
                "SPIRITUALITY" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_sprituality)
                    // Mantra, value and the inner caption and value are parsed as HTML before
                    // display; the caption is set as plain text. Parts that are empty stay hidden.
                    if (module.data is SpiritualityModel) {
                        val data = (module.data as SpiritualityModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)

                            item.caption.let {
                                if (it.isNotEmpty()) {
                                    visible(tvTitle); tvTitle.text = item.caption
                                }
                            }
                            item.mantra.let {
                                if (it.isNotEmpty()) {
                                    visible(tvMantra); tvMantra.text = Html.fromHtml(it)
                                }
                            }
                            item.value.let {
                                if (it.isNotEmpty()) {
                                    visible(tvParagraph); tvParagraph.text = Html.fromHtml(item.value)
                                }
                            }
                            item.image.let {
                                if (it.isNotEmpty()) {
                                    visible(ivImage); ivImage.load(item.image)
                                }
                            }
                            item.innerDetails.forEachIndexed { index, inner ->
                                val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)

                                if (index % 2 == 0)
                                    viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                else
                                    viewInner.setBackgroundColor(Color.TRANSPARENT)

                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerTitle).text = Html.fromHtml(inner.innerCaption)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerDescription).text = Html.fromHtml(inner.innerValue)
                                visible(layout_innerItems)
                                layout_innerItems.addView(viewInner)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getSpirituality(position)
                }
                "CHART" -> {
                    // Draws the chart in the style stored in chartData.northFlag: "Y" north, "E"
                    // east and anything else south. The three style tabs request the same chart
                    // type again through getChart, which replaces this module with one that
                    // carries the new flag.
                    holder.tvModuleName.text = prefs.languagePrefs.str_chart
                    if (module.data is ChartModel) {
                        val data = (module.data as ChartModel).charts
                        val view = inflater.inflate(R.layout.item_cardview_chart, null)
                        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = module.chartData.chartDescription

                        val layoutChart = view.findViewById<LinearLayoutCompat>(R.id.layoutChart)
                        val tvNorth: AppCompatTextView = view.findViewById(R.id.tvNorth)
                        val tvSouth: AppCompatTextView = view.findViewById(R.id.tvSouth)
                        val tvEast: AppCompatTextView = view.findViewById(R.id.tvEast)
                        tvNorth.text = prefs.languagePrefs.str_north
                        tvSouth.text = prefs.languagePrefs.str_south
                        tvEast.text = prefs.languagePrefs.str_east

                        tvNorth.setOnClickListener {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            getChart(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvSouth.setOnClickListener {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            getChart(position, "N", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvEast.setOnClickListener {
                            setEast(tvNorth, tvSouth, tvEast)
                            getChart(position, "E", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        layoutChart.removeAllViews()
                        var northChartView: NorthChartView? = null
                        var southChartView: SouthChartView? = null
                        var eastChartView: EastChartView? = null
                        // Only the view for the stored style is created; the other two stay null.
                        // The update loop below checks the same flag, so it only updates the view
                        // that exists.
                        if (module.chartData.northFlag == "Y") {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            northChartView = NorthChartView(this@NewCanvasDetailActivity, layoutChart)
                            northChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.north_chart_holder)
                            // The holder is given a fixed boxSize square and centred in its
                            // parent, whatever the card's own size.
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else if (module.chartData.northFlag == "E") {
                            setEast(tvNorth, tvSouth, tvEast)
                            eastChartView = EastChartView(this@NewCanvasDetailActivity, layoutChart)
                            eastChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.east_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            southChartView = SouthChartView(this@NewCanvasDetailActivity, layoutChart)
                            southChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.south_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        }

                        data.forEachIndexed { i, chart ->
                            val signNumber = chart.signNumber
                            // Display codes: 0 for a sign with no planets, 2 for a sign with
                            // planets, and 3 for the lagna sign whatever it holds, because the
                            // lagna check runs last and overrides.
                            var display = 0
                            if (chart.planets.isEmpty())
                                display = 0
                            else
                                display = 2

                            if (chart.lagnaFlag == "Y")
                                display = 3

                            // Planet names are joined with ":" and no trailing separator, so ["A",
                            // "B", "C"] becomes "A:B:C" and an empty list gives "".
                            var planets = ""
                            chart.planets.forEachIndexed { index, planet ->
                                planets += planet
                                if (index + 1 != chart.planets.size)
                                    planets += ":"
                            }

                            // i + 1 passes the 1-based place of the entry in the server's list
                            // together with its sign number. The east and south views also receive
                            // the lagna flag. signNumber!! requires every entry to carry a sign
                            // number.
                            if (module.chartData.northFlag == "Y") {
                                if (northChartView != null)
                                    northChartView.update(signNumber!!, planets, display, i + 1)

                            } else if (module.chartData.northFlag == "E") {
                                if (eastChartView != null)
                                    eastChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)

                            } else if (southChartView != null)
                                southChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getChart(position, module.chartData.northFlag, module.chartData.chartType,
                            module.chartData.chartDescription)
                }
                "KARAKA7", "KARAKA8" -> {
                    // Both karaka schemes share this branch. The suffix "7" or "8" picks the title
                    // and is sent as KarakaScheme, and getKaraka builds the stored sub type back
                    // as "KARAKA" plus that scheme.
                    if (module.subType == "KARAKA7")
                        holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (7)"
                    else
                        holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (8)"

                    if (module.data is KarakaModel) {
                        val data = (module.data as KarakaModel)
                        val view = inflater.inflate(R.layout.item_cardview_karaka, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
                        view.findViewById<AppCompatTextView>(R.id.tv_header_karaka_name).text = prefs.languagePrefs.str_karaka_name

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_karaka_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvTitle).text = item.title
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDescription).text = item.description
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else {
                        if (module.subType == "KARAKA7")
                            getKaraka(position, "7")
                        else
                            getKaraka(position, "8")
                    }
                }
                "DESTINY_POINT", "FORTUNE_POINT" -> {
                    // The sub type itself is sent as Type by getKeyPoints and becomes the new
                    // module's sub type, so it must stay exactly "DESTINY_POINT" or
                    // "FORTUNE_POINT" for the card to keep matching this branch.
                    if (module.subType == "DESTINY_POINT")
                        holder.tvModuleName.text = prefs.languagePrefs.str_destiny_point
                    else
                        holder.tvModuleName.text = prefs.languagePrefs.str_fortuna_point

                    if (module.data is KeyPointsModel) {
                        val data = (module.data as KeyPointsModel)
                        val view = inflater.inflate(R.layout.item_cardview_keypoint, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_keypoint_inner, null)

                            // Each key point row carries its own degree header, so the header
                            // label is set inside the loop, once per item.
                            viewInner.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree

                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraPada).text = item.nakshatra + "\n" + item.pada
                            viewInner.findViewById<AppCompatTextView>(R.id.tvHouse).text = item.house
                            viewInner.findViewById<AppCompatTextView>(R.id.tvDegree).text = item.degree

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getKeyPoints(position, module.subType)
                }
                "UPA_GRAHAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_upa_grahas)
                    // Upagrahas and aprakash grahas share AprakashGrahasModel and this layout.
                    // Each row shows title, sign over degree, nakshatra over pada, and lord.
                    if (module.data is AprakashGrahasModel) {
                        val data = (module.data as AprakashGrahasModel)
                        val view = inflater.inflate(R.layout.item_cardview_upagrahas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_grahas).text = prefs.languagePrefs.str_grahas
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_upagrahas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvGrahas: AppCompatTextView = viewInner.findViewById(R.id.tvGrahas)
                            val tvSignDegree: AppCompatTextView = viewInner.findViewById(R.id.tvSignDegree)
                            val tvNakshatraPada: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatraPada)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)

                            tvGrahas.text = item.title
                            tvSignDegree.text = item.sign + "\n" + item.degree
                            tvNakshatraPada.text = item.nakshatra + "\n" + item.nakshatraPada
                            tvLord.text = item.lord

                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getUpaGrahas(position)
                }
                "APRAKASH_GRAHAS" -> {
                    if (module.subType == "UPA_GRAHAS")
                        holder.tvModuleName.text = getString(R.string.str_add_on_title_upa_grahas)
                    else
                        holder.tvModuleName.text = getString(R.string.str_add_on_title_aprakash_grahas)

                    if (module.data is AprakashGrahasModel) {

                        val data = (module.data as AprakashGrahasModel)
                        val view = inflater.inflate(R.layout.item_cardview_upagrahas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_grahas).text = prefs.languagePrefs.str_grahas
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_upagrahas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvGrahas: AppCompatTextView = viewInner.findViewById(R.id.tvGrahas)
                            val tvSignDegree: AppCompatTextView = viewInner.findViewById(R.id.tvSignDegree)
                            val tvNakshatraPada: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatraPada)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)

                            tvGrahas.text = item.title
                            tvSignDegree.text = item.sign + "\n" + item.degree
                            tvNakshatraPada.text = item.nakshatra + "\n" + item.nakshatraPada
                            tvLord.text = item.lord


                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else {
                        if (module.subType == "UPA_GRAHAS")
                            getUpaGrahas(position)
                        else
                            getAprakashGrahas(position)
                    }
                }
                "SPECIAL_LAGNAS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_special_lagnas_points

                    // Each row shows the point's name from item.planet, nakshatra over pada, and
                    // sign over zodiac degree.
                    if (module.data is SpecialLagnasModel) {
                        val data = (module.data as SpecialLagnasModel)
                        val view = inflater.inflate(R.layout.item_cardview_special_lagna, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_sign_degree).text = prefs.languagePrefs.str_sign_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_lagna).text = prefs.languagePrefs.str_lagna
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_special_lagna_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvLagna).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraPada).text = item.nakshatra + "\n" + item.pada
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSignDegree).text = item.sign + "\n" + item.zodiacDegree
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getSpecialLagnas(position)
                }
                "DIGBALA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_dig_bala
                    // The card holds two tables: a strength table built from tableItems, and a
                    // deity list that the Lagna and Arudha Lagna tabs switch between. Both tabs
                    // rebuild the deity list only from data already loaded, so switching makes no
                    // request.
                    if (module.data is DigBalaModel) {
                        val data = (module.data as DigBalaModel)

                        val view: View = inflater.inflate(R.layout.item_canvas_digbala, null)
                        // Which deity list is shown: from the Lagna or from the Arudha Lagna
                        var VIEW_SWITCH_BY = "LAGNA"

                        val layoutItems = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        val layout_strength_items = view.findViewById<LinearLayoutCompat>(R.id.layout_strength_items)
                        val lay_strength_header = view.findViewById<LinearLayoutCompat>(R.id.lay_strength_header)
                        val tv_digbalastrength = view.findViewById<AppCompatTextView>(R.id.tv_digbalastrength)
                        val lay_header = view.findViewById<LinearLayoutCompat>(R.id.lay_header)
                        val tv_message = view.findViewById<AppCompatTextView>(R.id.tv_message)
                        val tvFromLagna = view.findViewById<AppCompatTextView>(R.id.tvFromLagna)
                        val tvFromArudhaLagna = view.findViewById<AppCompatTextView>(R.id.tvFromArudhaLAgna)


                        // Tapping the Lagna tab clears the deity list and fills it from fromLagna.
                        // When fromLagna is empty, the header is hidden and emptyMessage is shown
                        // instead.
                        tvFromLagna.setOnClickListener {
                            layoutItems.removeAllViews()
                            VIEW_SWITCH_BY = "LAGNA"
                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }

                        // Tapping the Arudha Lagna tab clears the deity list and fills it from
                        // fromArudhaLagna, or shows emptyMessage with the header hidden when that
                        // list is empty.
                        tvFromArudhaLagna.setOnClickListener {
                            layoutItems.removeAllViews()
                            VIEW_SWITCH_BY = "ARUDHALAGNA"
                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }

                        layoutItems.removeAllViews()
                        visible(layoutItems)
                        layout_strength_items.removeAllViews()
                        visible(layout_strength_items)
                        layoutItems.removeAllViews()


                        // Tables are drawn only when successFlag is "Y", compared without case.
                        // The strength header and its label are hidden when tableItems is empty.
                        // Every bind starts the deity list from the Lagna view, because
                        // VIEW_SWITCH_BY is reset with each new card.
                        if (data != null && data.successFlag.equals("Y", true)) {
                            layout_strength_items.removeAllViews()
                            if (data.tableItems.size > 0) {
                                visible(lay_strength_header)
                                visible(tv_digbalastrength)
                                data.tableItems.forEachIndexed { i, item ->
                                    val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                    if (i % 2 == 0)
                                        view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                            R.attr.appBackgroundColor_10))
                                    else
                                        view1.setBackgroundColor(Color.TRANSPARENT)
                                    view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                    view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.digbala
                                    layout_strength_items.addView(view1)
                                }
                            } else {
                                gone(lay_strength_header)
                                gone(tv_digbalastrength)
                            }

                            if (VIEW_SWITCH_BY.equals("LAGNA", true)) {
                                visible(lay_header)
                                if (data.fromLagna.size > 0) {
                                    gone(tv_message)
                                    visible(lay_header)
                                    data.fromLagna.forEachIndexed { i, item ->

                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                                R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            } else {
                                if (data.fromArudhaLagna.size > 0) {
                                    visible(lay_header)
                                    gone(tv_message)
                                    data.fromArudhaLagna.forEachIndexed { i, item ->
                                        val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_dig_bala, null)
                                        if (i % 2 == 0)
                                            view1.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity,
                                                R.attr.appBackgroundColor_10))
                                        else
                                            view1.setBackgroundColor(Color.TRANSPARENT)
                                        view1.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                        view1.findViewById<AppCompatTextView>(R.id.digbala).text = item.deity
                                        layoutItems.addView(view1)
                                    }
                                } else {
                                    gone(lay_header)
                                    visible(tv_message)
                                    tv_message.text = data.emptyMessage
                                }
                            }
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getDigBalaDetails(position, "D1")
                }
                "BHAVA_BALA_TABLE" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_bhava_bala_table)

                    // Each row needs twelve detail values, one per tvValue column, in order; the
                    // row's title fills the key column.
                    if (module.data is BhavabalaTableModel) {
                        val data = (module.data as BhavabalaTableModel)
                        val view = inflater.inflate(R.layout.item_canvas_bhava_bala_table, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_bhavabala_table, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvKey).text = item.title
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue1).text = item.details[0].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue2).text = item.details[1].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue3).text = item.details[2].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue4).text = item.details[3].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue5).text = item.details[4].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue6).text = item.details[5].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue7).text = item.details[6].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue8).text = item.details[7].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue9).text = item.details[8].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue10).text = item.details[9].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue11).text = item.details[10].value
                            viewInner.findViewById<AppCompatTextView>(R.id.tvValue12).text = item.details[11].value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)
                    } else
                        getBhavaBalaTable(position)
                }
                "KP_ASTROLOGY" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_kp_astrology)

                    // Each row lists the planet and its nakshatra lord, sub lord, prati sub lord
                    // and sookshma sub lord, with striped backgrounds.
                    if (module.data is KPAstrologyPlanetsCuspModel) {
                        val data = (module.data as KPAstrologyPlanetsCuspModel)
                        val view = inflater.inflate(R.layout.item_canvas_kp_astrology, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas_kp_astrology_inner, null)
                            viewInner.setBackgroundColor(if (i % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanet).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvNakshatraLord).text = item.nakshatraLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSubLord).text = item.subLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvPratiSubLord).text = item.pratiSubLord
                            viewInner.findViewById<AppCompatTextView>(R.id.tvSookshmaSubLord).text = item.sookshmaSubLord
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getKP_Astrology(position)
                }
                "BADHAKA_PLANETS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_badhaka_planets)
                    // Badhaka rows put caption in the title cell and value in the description
                    // cell, using the birth panchang row layout.
                    if (module.data is BadhakaModel) {
                        val data = (module.data as BadhakaModel)
                        val view = inflater.inflate(R.layout.item_cardview_badhaka_planet, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvTitle: AppCompatTextView = viewInner.findViewById(R.id.tvTitle)
                            val tvDescription: AppCompatTextView = viewInner.findViewById(R.id.tvDescription)

                            tvTitle.text = item.caption
                            tvDescription.text = item.value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)
                    } else
                        getBadhakaPlanets(position)
                }
                "BIRTH_PANCHANG" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_birth_panchang

                    // Birth panchang rows use the same row layout as badhaka, but fill the
                    // description cell from title rather than value.
                    if (module.data is CanvasBirthPanchangModel) {
                        val data = (module.data as CanvasBirthPanchangModel)
                        val view = inflater.inflate(R.layout.item_cardview_birth_panchang, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_birth_panchang_inner, null)
                            if (i % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvTitle: AppCompatTextView = viewInner.findViewById(R.id.tvTitle)
                            val tvDescription: AppCompatTextView = viewInner.findViewById(R.id.tvDescription)

                            tvTitle.text = item.caption
                            tvDescription.text = item.title
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getBirthPanchang(position)
                }
                "MOORTHI_NIRNAYA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_moorti_nirnaya

                    if (module.data is MoorthiNirnayaModel) {
                        val data = (module.data as MoorthiNirnayaModel)
                        val view = inflater.inflate(R.layout.item_canvas_moorti_nirnaya, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_moorthi_nirnaya, null)
                            viewInner.setBackgroundColor(if (i % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            val title: AppCompatTextView = viewInner.findViewById(R.id.tv_title)
                            val desc: AppCompatTextView = viewInner.findViewById(R.id.tv_desc)

                            title.text = item.caption
                            desc.text = item.value
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMoortiNirnaya(position)
                }
                "NAKSHATRA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_nakshatra_details
                    // Items are first flattened into maps keyed "Title", "ShortDesc" and "Image",
                    // plus "Title", "Value" and "NakshatraId" followed by each detail index n. The
                    // table then reads fixed keys: Value0 as nakshatra, Value2 as lord, "Value3 /
                    // Value1" as the pada cell and ShortDesc as degree.
                    if (module.data is NakshatraModel) {
                        val data = (module.data as NakshatraModel)
                        val arrayList = java.util.ArrayList<HashMap<String, Any?>>()

                        data.items.forEach { item ->
                            val nameMap = HashMap<String, Any?>()
                            nameMap["Title"] = item.title
                            nameMap["ShortDesc"] = item.shortDesc
                            nameMap["Image"] = item.image

                            item.details.forEachIndexed { ind, ih ->

                                nameMap["Title" + ind] = ih.title
                                nameMap["Value" + ind] = ih.value
                                if (ih.nakshatraId.length > 0)
                                    nameMap["NakshatraId" + ind] = ih.nakshatraId
                                else
                                    nameMap["NakshatraId" + ind] = ""
                            }
                            arrayList.add(nameMap)
                        }

                        val view = inflater.inflate(R.layout.item_cardview_nakshatra, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs.languagePrefs.str_nakshatra
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_pad_lord).text = prefs.languagePrefs.str_pada_lord

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        arrayList.forEachIndexed { index, element ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_nakshatra_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvPlanetName: AppCompatTextView = viewInner.findViewById(R.id.tvPlanet)
                            val tvNakhshatraName: AppCompatTextView = viewInner.findViewById(R.id.tvNakshatra)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)
                            val tvPadaAndLord: AppCompatTextView = viewInner.findViewById(R.id.tvPadaAndLord)
                            val tvDegree: AppCompatTextView = viewInner.findViewById(R.id.tvDegree)


                            tvPlanetName.text = element["Title"]?.toString()
                            tvNakhshatraName.text = element["Value0"]?.toString()
                            tvLord.text = element["Value2"]?.toString()
                            // Without ?. a missing key shows as the text "null" in this cell,
                            // while the other cells fall back to empty text when their key is
                            // missing.
                            tvPadaAndLord.text = element["Value3"].toString() + " / " + element["Value1"].toString()
                            tvDegree.text = element["ShortDesc"]?.toString()
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getNakshatra(position)
                }
                "TITHI_OF_GRAHAS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_tithi_grahas

                    if (module.data is TithiOfGrahasModel) {
                        // Builds the grid by hand: a header row from data.heading, a divider, then
                        // one row per item with one cell per heading, and dividers between rows
                        // but not after the last row. The header and divider are added only when
                        // there is at least one item.
                        val data = (module.data as TithiOfGrahasModel)
                        val view = inflater.inflate(R.layout.item_canvas_tithi_of_grahas, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        // The screen width in pixels is the base for the column widths computed
                        // below.
                        val displayMetrics = DisplayMetrics()
                        (this@NewCanvasDetailActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val height = displayMetrics.heightPixels
                        val width = displayMetrics.widthPixels


                        if (data.items.size > 0) {
                            val viewHeader = layoutContainer.inflate(R.layout.item_sadesati_inner)
                            val layoutinnerContainerheader = viewHeader
                                .findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            val layoutinnerContainer = layoutinnerContainerheader

                            layoutinnerContainer.removeAllViews()

                            // Columns share the screen width when there are at most three of them
                            val headingWidth = width / data.heading.size
                            data.heading.forEachIndexed { index, s ->
                                val view2Header = layoutinnerContainer.inflate(R.layout.item_graha_tithi_header)
                                val textView1 = view2Header.findViewById<AppCompatTextView>(R.id.textView1)
                                val layout = view2Header.findViewById<LinearLayoutCompat>(R.id.llRootLayer)

                                textView1.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY);

                                try {
                                    // COMPLEX_UNIT_PX makes applyDimension return the value
                                    // unchanged, so the width is plain pixels. On a
                                    // 1080-pixel-wide screen, two headings give 540 each. With
                                    // four or more headings the computed width is not applied and
                                    // the cells keep their layout widths.
                                    if (data.heading.size <= 3) {
                                        val param = LinearLayout.LayoutParams(
                                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, headingWidth.toFloat(), resources.displayMetrics).toInt(),
                                            LinearLayout.LayoutParams.WRAP_CONTENT)

                                        layout.layoutParams = param
                                    }
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                                layoutinnerContainer.addView(view2Header)
                            }

                            layoutContainer.addView(viewHeader)
                            layoutContainer.addView(layoutinnerContainer.inflate(R.layout.item_divider_line))
                        }




                        data.items.forEachIndexed { index, item ->
                            val viewInner = layoutContainer.inflate(R.layout.item_sadesati_inner)
                            val layoutinnerContainerheader = viewInner
                                .findViewById<LinearLayoutCompat>(R.id.layoutInnerContainer)
                            val layoutinnerContainer = layoutinnerContainerheader

                            layoutinnerContainer.removeAllViews()

                            val planetWidth = width / data.heading.size
                            viewInner.setBackgroundColor(if (index % 2 == 0)
                                getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)


                            data.heading.forEachIndexed { index1, s ->

                                val view2Item = layoutinnerContainer.inflate(R.layout.item_grahas_tithi_row)
                                val linearLayoutrootLayer = view2Item.findViewById<LinearLayoutCompat>(R.id.llRootLayer)
                                val textView1 = view2Item.findViewById<AppCompatTextView>(R.id.textView1)
                                // The first column is filled from column1 and every later column
                                // from column2, so the number of cells per row follows
                                // heading.size, not the item's content.
                                if (index1 + 1 == 1)
                                    textView1.text = fromHtml(item.column1)
                                else
                                    textView1.text = fromHtml(item.column2)

                                try {
                                    if (data.heading.size <= 3) {
                                        val param = LinearLayout.LayoutParams(
                                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, planetWidth.toFloat(), resources.displayMetrics).toInt(),
                                            LinearLayout.LayoutParams.WRAP_CONTENT)

                                        linearLayoutrootLayer.layoutParams = param
                                    }
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                                layoutinnerContainer.addView(view2Item)
                            }
                            layoutContainer.addView(viewInner)
                            // A divider is added after every row except the last, matching the
                            // divider added under the header.
                            if (index != data.items.size - 1)
                                layoutContainer.addView(layoutinnerContainer.inflate(R.layout.item_divider_line))
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTithiOfGrahas(position)
                }
                "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_planets_in_divisional_charts)

                    if (module.data is PlanetsInDivisionalChartsModel) {
                        // Builds a table with a fixed first column. verticalScrollArea holds a
                        // spacer and then one planet name per row. horizontalScrollArea holds a
                        // header row of chart names and then one row of sign cells per planet.
                        // Matching heights of 100 pixels keep the two sides aligned; every cell is
                        // 200 pixels wide with a 4-pixel gap.
                        val data = (module.data as PlanetsInDivisionalChartsModel)
                        val view = inflater.inflate(R.layout.item_canvas_planet_in_divisional_charts, null)

                        val verticalScrollArea = view.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                        val horizontalScrollArea = view.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)


                        verticalScrollArea.removeAllViews()
                        horizontalScrollArea.removeAllViews()

                        data.divisionalNakshatra.forEachIndexed { index, nakshatra ->
                            // The first row also builds the chart-name header
                            if (index == 0) {
                                // The transparent spacer is as tall as the header row, so each
                                // planet name lines up with its row of sign cells.
                                val viewFiller = AppCompatTextView(this@NewCanvasDetailActivity)
                                viewFiller.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                    100)
                                viewFiller.setBackgroundColor(Color.TRANSPARENT)
                                verticalScrollArea.addView(viewFiller)


                                val linearHori = LinearLayoutCompat(this@NewCanvasDetailActivity)
                                linearHori.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                linearHori.orientation = LinearLayoutCompat.HORIZONTAL

                                // Header cells take their chart names from the first planet's
                                // details. Later planets must list their charts in the same order,
                                // or their sign cells will sit under the wrong chart name.
                                nakshatra.details.forEachIndexed { i, detail ->
                                    val tvText = AppCompatTextView(this@NewCanvasDetailActivity)
                                    tvText.typeface = NativeUtils.helvaticaMedium()
                                    tvText.textSize = 13f
                                    tvText.setPadding(24, 24, 24, 24)
                                    tvText.text = detail.chart
                                    val params = LinearLayoutCompat.LayoutParams(200, 100)
                                    params.setMargins(0, 0, 4, 0)
                                    tvText.layoutParams = params
                                    tvText.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appThemeTextColor))
                                    tvText.setBackgroundColor(Color.TRANSPARENT)
                                    linearHori.addView(tvText)
                                }
                                horizontalScrollArea.addView(linearHori)
                            }

                            val titleKey = AppCompatTextView(this@NewCanvasDetailActivity)
                            titleKey.typeface = NativeUtils.helvaticaMedium()
                            titleKey.textSize = 13f
                            titleKey.setPadding(24, 24, 24, 24)
                            titleKey.text = nakshatra.planet
                            titleKey.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                100)
                            titleKey.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                            // The name cell and every sign cell in the same row use the same
                            // parity tint, so a row reads as one band across both scroll areas.
                            if (index % 2 == 0) {
                                titleKey.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            } else
                                titleKey.setBackgroundColor(Color.TRANSPARENT)
                            verticalScrollArea.addView(titleKey)

                            val linearHori = LinearLayoutCompat(this@NewCanvasDetailActivity)
                            linearHori.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                            linearHori.orientation = LinearLayoutCompat.HORIZONTAL

                            nakshatra.details.forEachIndexed { i, detail ->
                                val tvText = AppCompatTextView(this@NewCanvasDetailActivity)
                                tvText.typeface = NativeUtils.helvaticaRegular()
                                tvText.textSize = 13f
                                tvText.setPadding(24, 24, 24, 24)
                                tvText.text = detail.signDisplay
                                val params = LinearLayoutCompat.LayoutParams(200, 100)
                                params.setMargins(0, 0, 4, 0)
                                tvText.layoutParams = params
                                tvText.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                                if (index % 2 == 0) {
                                    tvText.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                } else
                                    tvText.setBackgroundColor(Color.TRANSPARENT)
                                linearHori.addView(tvText)
                            }
                            horizontalScrollArea.addView(linearHori)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetsInDivisionalCharts(position)
                }
                "BIRTH_CHART_INTERPRETATION" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_birth_chart_interpretation

                    if (module.data is BirthChartInterpretationModel) {
                        val data = (module.data as BirthChartInterpretationModel)

                        val view = inflater.inflate(R.layout.item_canvas_birth_chart_interpretation, null)
                        view.findViewById<AppCompatTextView>(R.id.txt_profile_name).text = data.details.headingTxt
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        // Each content block shows a title, a description and an image resource
                        // chosen by
                        // BirthChartInterpretationActivity.getImageForBirthChartInterpretation
                        // from content.image.
                        data.details.content.forEachIndexed { index, content ->
                            val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_profile_detail_list, null)
                            val txt_title_naksha = view2.findViewById<AppCompatTextView>(R.id.txt_title_naksha)
                            val txt_desc_naksha = view2.findViewById<AppCompatTextView>(R.id.txt_desc_naksha)
                            val image_naksha = view2.findViewById<AppCompatImageView>(R.id.image_naksha)
                            txt_title_naksha.text = content.title
                            txt_desc_naksha.text = content.description
                            image_naksha.setImageResource(BirthChartInterpretationActivity.getImageForBirthChartInterpretation(content.image))
                            layoutContainer.addView(view2)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getBirthChartInterpretation(position)
                }
                "TITHI_DETAILS" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_tithi_details
                    // Tithi details reuse the spirituality drawing: mantra, value and inner rows
                    // are parsed as HTML, while the caption is set as plain text.
                    if (module.data is SpiritualityModel) {
                        val data = (module.data as SpiritualityModel)
                        val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        visible(layoutContainer)
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)

                            item.caption.let {
                                if (it.isNotEmpty()) {
                                    visible(tvTitle); tvTitle.text = item.caption
                                }
                            }
                            item.mantra.let {
                                if (it.isNotEmpty()) {
                                    visible(tvMantra); tvMantra.text = Html.fromHtml(it)
                                }
                            }
                            item.value.let {
                                if (it.isNotEmpty()) {
                                    visible(tvParagraph); tvParagraph.text = Html.fromHtml(item.value)
                                }
                            }
                            item.image.let {
                                if (it.isNotEmpty()) {
                                    visible(ivImage); ivImage.load(item.image)
                                }
                            }
                            item.innerDetails.forEachIndexed { index, inner ->
                                val viewInner = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)

                                if (index % 2 == 0)
                                    viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                                else
                                    viewInner.setBackgroundColor(Color.TRANSPARENT)

                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerTitle).text = Html.fromHtml(inner.innerCaption)
                                viewInner.findViewById<AppCompatTextView>(R.id.tvInnerDescription).text = Html.fromHtml(inner.innerValue)
                                visible(layout_innerItems)
                                layout_innerItems.addView(viewInner)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTithiDetails(position)
                }
                "ECLIPSE" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_eclipses)

                    // Each eclipse shows its icon, a title with a bold lead, visibility, time
                    // range, rows for the DATETIME steps and indication texts. Every "view chart"
                    // link opens CurrentTransitChart for its own date and time, at the location
                    // fields the activity holds.
                    if (module.data is EclipseListModel) {
                        val data = (module.data as EclipseListModel)
                        val view = inflater.inflate(R.layout.item_canvas_eclipse, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        data.items.forEachIndexed { i, item ->

                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas1_eclipse, null)
                            val img_eclipse = view1.findViewById<AppCompatImageView>(R.id.img_eclipse)
                            val tv_eclipse_category = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_category)
                            val tv_eclipse_time_duration = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_time_duration)
                            val tv_eclipse_visible_state = view1.findViewById<AppCompatTextView>(R.id.tv_eclipse_visible_state)
                            val viewChart = view1.findViewById<AppCompatTextView>(R.id.viewChart)
                            viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)
                            val layout_steps = view1.findViewById<LinearLayoutCompat>(R.id.layout_steps)
                            val layout_indication = view1.findViewById<LinearLayoutCompat>(R.id.layout_indication)


                            load(img_eclipse, item.planetImage)

                            viewChart.setOnClickListener {
                                val intent = Intent(this@NewCanvasDetailActivity, CurrentTransitChart::class.java)
                                intent.putExtra("formatedDate", item.dateTime)
                                intent.putExtra("lat", zLatitude)
                                intent.putExtra("lon", zLongitude)
                                intent.putExtra("placename", zLocationName)
                                intent.putExtra("locationOffset", zLocationOffset)
                                startActivity(intent)
                            }

                            // The highlighted lead of the title is bold, the rest regular
                            val helavticaBold = ResourcesCompat.getFont(this@NewCanvasDetailActivity, R.font.hel_bold)!!
                            val helavticaRegular = ResourcesCompat.getFont(this@NewCanvasDetailActivity, R.font.hel_regular)!!
                            // For the title "Total Solar" with highlight "Total", the bold span
                            // covers characters 0 to 4 and the regular span 6 to 10; the space at
                            // index 5 is in neither span. The title must be longer than the
                            // highlight, otherwise the second span's start falls after its end.
                            val builder = SpannableStringBuilder(item.title)
                            builder.setSpan(CustomTypefaceSpan("", helavticaBold),
                                0,
                                item.highlightText.length,
                                SPAN_EXCLUSIVE_INCLUSIVE)
                            builder.setSpan(CustomTypefaceSpan("",
                                helavticaRegular),
                                item.highlightText.length + 1,
                                item.title.length,
                                SPAN_EXCLUSIVE_INCLUSIVE)

                            tv_eclipse_category.text = builder
                            tv_eclipse_visible_state.text = prefs.languagePrefs.str_visible + " - " + item.visible
                            tv_eclipse_time_duration.text = item.startDisplayTime + " - " + item.endDisplayTime

                            layout_steps.removeAllViews()
                            // Only step sections named "DATETIME" produce rows. Each row shows the
                            // caption and the display dateTime, but its link passes chartDateTime.
                            for (i1 in item.stepSection.indices) {
                                if (item.stepSection[i1].section.equals("DATETIME")) {
                                    val details = item.stepSection[i1].details
                                    for (i2 in details.indices) {
                                        val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_canvas_eclipse_steps, null)
                                        val tv_eclipse_caption = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_caption)
                                        val tv_eclipse_value = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_value)
                                        val viewChart = view2.findViewById<AppCompatTextView>(R.id.viewChart)
                                        tv_eclipse_caption.text = details[i2].caption
                                        tv_eclipse_value.text = details[i2].dateTime
                                        layout_steps.addView(view2)
                                        viewChart.text = Html.fromHtml(prefs.languagePrefs.str_viewChart)

                                        // details and i2 are captured for each row, so each link
                                        // opens the chart for its own step rather than the last
                                        // one built.
                                        viewChart.setOnClickListener {
                                            val intent = Intent(this@NewCanvasDetailActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("formatedDate", details[i2].chartDateTime)
                                            intent.putExtra("lat", zLatitude)
                                            intent.putExtra("lon", zLongitude)
                                            intent.putExtra("placename", zLocationName)
                                            intent.putExtra("locationOffset", zLocationOffset)
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }

                            layout_indication.removeAllViews()

                            // Indication texts are listed in server order, each as a caption and
                            // text pair.
                            for (ind in item.indicationText.indices) {
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_eclipse_indication, null)
                                val tv_eclipse_caption = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_caption)
                                val tv_eclipse_value = view2.findViewById<AppCompatTextView>(R.id.tv_eclipse_value)
                                tv_eclipse_caption.text = item.indicationText[ind].caption
                                tv_eclipse_value.text = item.indicationText[ind].text
                                layout_indication.addView(view2)
                            }
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getEclipse(position)
                }
                "DREKKANAS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_drekkanas)

                    // The radio group reflects drekkanaOption. Changing it fetches again with
                    // "Ascendant" or "Moon", and getDrekkanas stores that choice back into
                    // drekkanaOption, so the next bind checks the same button.
                    if (module.data is DrekkanasModel) {
                        val data = (module.data as DrekkanasModel)
                        val view = inflater.inflate(R.layout.item_cardview_drekkanas, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
                        view.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                        view.findViewById<AppCompatTextView>(R.id.tv_header_drekkana_nukmber).text = prefs.languagePrefs.str_drekkana_number
                        view.findViewById<RadioButton>(R.id.radio_asc).text = prefs.languagePrefs.str_planet_ascendant
                        view.findViewById<RadioButton>(R.id.radio_moon).text = prefs.languagePrefs.str_planet_moon

                        val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)
                        // Any option other than "Ascendant" checks the Moon button. The button is
                        // checked before the listener is attached, so drawing the card does not
                        // start a fetch.
                        if (module.drekkanaOption == "Ascendant")
                            radioGroup.check(R.id.radio_asc)
                        else
                            radioGroup.check(R.id.radio_moon)

                        radioGroup.setOnCheckedChangeListener { radioGroup, i -> when (i) {
                            R.id.radio_asc -> {
                                getDrekkanas(position, "Ascendant")
                            }
                            R.id.radio_moon -> {
                                getDrekkanas(position, "Moon")
                            }
                        } }

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_drekkanas_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvNumber: AppCompatTextView = viewInner.findViewById(R.id.tvNumber)
                            val tvLord: AppCompatTextView = viewInner.findViewById(R.id.tvLord)
                            val tvPlanets: AppCompatTextView = viewInner.findViewById(R.id.tvPlanets)
                            val tvDegree: AppCompatTextView = viewInner.findViewById(R.id.tvDegree)
                            // Highlighted rows get the stronger tint and the dark text colour in
                            // all four cells; other rows clear only the cell backgrounds and keep
                            // their text colour.
                            if (item.highlightFlag == "Y") {
                                tvNumber.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_30))
                                tvNumber.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                                tvLord.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_30))
                                tvLord.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                                tvPlanets.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_30))
                                tvPlanets.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                                tvDegree.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_30))
                                tvDegree.setTextColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appDarkTextColor))
                            } else {
                                tvNumber.setBackgroundColor(Color.TRANSPARENT)
                                tvLord.setBackgroundColor(Color.TRANSPARENT)
                                tvPlanets.setBackgroundColor(Color.TRANSPARENT)
                                tvDegree.setBackgroundColor(Color.TRANSPARENT)
                            }

                            tvNumber.text = item.drekkanaNumber
                            tvLord.text = item.lord
                            tvPlanets.text = item.planets
                            tvDegree.text = item.degreeDetails
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getDrekkanas(position, module.drekkanaOption)
                }
                "ARUDHA_LAGNA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_arudha_lagna)

                    // Drawn like CHART, but with a blank title, and each sign's text also carries
                    // its subElements. The style tabs call getArudhaLagna, which sends the chosen
                    // flag unchanged, "E" included, and stores it in the new module.
                    if (module.data is ArudhaLagnaModel) {
                        val data = (module.data as ArudhaLagnaModel).charts
                        val view = inflater.inflate(R.layout.item_cardview_chart, null)
                        view.findViewById<AppCompatTextView>(R.id.tvTitle).text = ""

                        val layoutChart = view.findViewById<LinearLayoutCompat>(R.id.layoutChart)
                        val tvNorth: AppCompatTextView = view.findViewById(R.id.tvNorth)
                        val tvSouth: AppCompatTextView = view.findViewById(R.id.tvSouth)
                        val tvEast: AppCompatTextView = view.findViewById(R.id.tvEast)
                        tvNorth.text = prefs.languagePrefs.str_north
                        tvSouth.text = prefs.languagePrefs.str_south
                        tvEast.text = prefs.languagePrefs.str_east

                        tvNorth.setOnClickListener {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvSouth.setOnClickListener {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "N", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        tvEast.setOnClickListener {
                            setEast(tvNorth, tvSouth, tvEast)
                            getArudhaLagna(position, "E", module.chartData.chartType, module.chartData.chartDescription)
                        }
                        layoutChart.removeAllViews()
                        var northChartView: NorthChartView? = null
                        var southChartView: SouthChartView? = null
                        var eastChartView: EastChartView? = null
                        if (module.chartData.northFlag == "Y") {
                            setNorthUpdated(tvNorth, tvSouth, tvEast)
                            northChartView = NorthChartView(this@NewCanvasDetailActivity, layoutChart)
                            northChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.north_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else if (module.chartData.northFlag == "E") {
                            setEast(tvNorth, tvSouth, tvEast)
                            eastChartView = EastChartView(this@NewCanvasDetailActivity, layoutChart)
                            eastChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.east_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        } else {
                            setSouthUpdated(tvNorth, tvSouth, tvEast)
                            southChartView = SouthChartView(this@NewCanvasDetailActivity, layoutChart)
                            southChartView.fontSize = 7
                            val rl_chart_holder = layoutChart.findViewById<RelativeLayout>(R.id.south_chart_holder)
                            val params = RelativeLayout.LayoutParams(boxSize, boxSize)
                            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                            rl_chart_holder.layoutParams = params
                        }

                        data.forEachIndexed { i, chart ->
                            val signNumber = chart.signNumber
                            var display = 0
                            if (chart.planets.isEmpty())
                                display = 0
                            else
                                display = 2

                            if (chart.lagnaFlag == "Y")
                                display = 3

                            var planets = ""
                            chart.planets.forEachIndexed { index, planet ->
                                planets += planet
                                if (index + 1 != chart.planets.size)
                                    planets += ":"
                            }
                            // subElements follow the planets after a ":" and are separated by
                            // spaces. Planets ["A", "B"] with subElements ["x", "y"] give "A:B:x
                            // y"; no planets with subElements ["x"] give ":x".
                            chart.subElements.forEachIndexed { index, item ->
                                if (index == 0)
                                    planets += ":"
                                planets += item
                                if (index + 1 != chart.subElements.size)
                                    planets += " "
                            }

                            if (module.chartData.northFlag == "Y") {
                                if (northChartView != null)
                                    northChartView.update(signNumber!!, planets, display, i + 1)

                            } else if (module.chartData.northFlag == "E") {
                                if (eastChartView != null)
                                    eastChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)

                            } else if (southChartView != null)
                                southChartView.update(signNumber!!, planets, display, i + 1, chart.lagnaFlag)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getArudhaLagna(position,
                            module.chartData.northFlag, module.chartData.chartType,
                            module.chartData.chartDescription)
                }
                "ASHTAKAVARGA" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_ashtakavarga)
                    // Draws one row per house, then a totals row that adds up each column over all
                    // rows. Every cell must be an integer string, since toInt is applied to it:
                    // rows with sun "4" and "5" give a sun total of 9.
                    if (module.data is AshtakavargaModel) {
                        val data = (module.data as AshtakavargaModel)
                        val view = inflater.inflate(R.layout.item_cardview_ashtakavarga, null)
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        var totSun = 0;
                        var totMoon = 0;
                        var totMars = 0;
                        var totMercury = 0;
                        var totJupiter = 0;
                        var totVenus = 0;
                        var totSaturn = 0;
                        var totTot = 0;

                        data.items.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_ashtakavarga_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            val tvHouse: AppCompatTextView = viewInner.findViewById(R.id.tvHouse)
                            val tvSun: AppCompatTextView = viewInner.findViewById(R.id.tvSun)
                            val tvMoon: AppCompatTextView = viewInner.findViewById(R.id.tvMoon)
                            val tvMars: AppCompatTextView = viewInner.findViewById(R.id.tvMars)
                            val tvMercury: AppCompatTextView = viewInner.findViewById(R.id.tvMercury)
                            val tvJupiter: AppCompatTextView = viewInner.findViewById(R.id.tvJupiter)
                            val tvVenus: AppCompatTextView = viewInner.findViewById(R.id.tvVenus)
                            val tvSaturn: AppCompatTextView = viewInner.findViewById(R.id.tvSaturn)
                            val tvTotal: AppCompatTextView = viewInner.findViewById(R.id.tvTotal)

                            tvHouse.text = item.houseNumber
                            tvSun.text = item.sun
                            tvMoon.text = item.moon
                            tvMars.text = item.mars
                            tvMercury.text = item.mercury
                            tvJupiter.text = item.jupiter
                            tvVenus.text = item.venus
                            tvSaturn.text = item.saturn
                            tvTotal.text = item.totalPoints

                            totSun += item.sun.toInt()
                            totMoon += item.moon.toInt()
                            totMars += item.mars.toInt()
                            totMercury += item.mercury.toInt()
                            totJupiter += item.jupiter.toInt()
                            totVenus += item.venus.toInt()
                            totSaturn += item.saturn.toInt()
                            totTot += item.totalPoints.toInt()
                            layoutContainer.addView(viewInner)
                        }

                        // Totals row
                        val viewInner = inflater.inflate(R.layout.item_cardview_ashtakavarga_inner, null)
                        // The totals row is told apart by a drawable background instead of the
                        // stripe colour, and its house cell shows the localized total label.
                        viewInner.setBackground(resources.getDrawable(R.drawable.white_10_opacity_with_no_corner))

                        val tvHouse: AppCompatTextView = viewInner.findViewById(R.id.tvHouse)
                        val tvSun: AppCompatTextView = viewInner.findViewById(R.id.tvSun)
                        val tvMoon: AppCompatTextView = viewInner.findViewById(R.id.tvMoon)
                        val tvMars: AppCompatTextView = viewInner.findViewById(R.id.tvMars)
                        val tvMercury: AppCompatTextView = viewInner.findViewById(R.id.tvMercury)
                        val tvJupiter: AppCompatTextView = viewInner.findViewById(R.id.tvJupiter)
                        val tvVenus: AppCompatTextView = viewInner.findViewById(R.id.tvVenus)
                        val tvSaturn: AppCompatTextView = viewInner.findViewById(R.id.tvSaturn)
                        val tvTotal: AppCompatTextView = viewInner.findViewById(R.id.tvTotal)

                        tvHouse.text = prefs.languagePrefs.str_tot
                        tvSun.text = totSun.toString()
                        tvMoon.text = totMoon.toString()
                        tvMars.text = totMars.toString()
                        tvMercury.text = totMercury.toString()
                        tvJupiter.text = totJupiter.toString()
                        tvVenus.text = totVenus.toString()
                        tvSaturn.text = totSaturn.toString()
                        tvTotal.text = totTot.toString()
                        layoutContainer.addView(viewInner)
                        holder.layoutContainer.addView(view)

                    } else
                        getAshtakavarga(position)
                }
                "MUDDA_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_muddadasha
                    if (module.data is MuddaDashaModel) {
                        val data = (module.data as MuddaDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        // The year chooser in the shared layout is hidden. Data is always
                        // requested for the current calendar year, so a canvas loaded later shows
                        // the year it is loaded in, not the year it was saved in.
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.muddaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            // Dates show as dd-MM-yyyy followed by the user's time format, unlike
                            // the dd MMM yyyy used by the mahadasha card.
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getMuddadasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                }
                "ARABIC_PARTS" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_arabic_parts)

                    if (module.data is ArabicPartsModel) {
                        val data = (module.data as ArabicPartsModel)
                        val view = inflater.inflate(R.layout.item_canvas_arabic_parts, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.items.forEachIndexed { i, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_arabic_part, null)

                            view1.findViewById<AppCompatTextView>(R.id.tv_header_sign).text = prefs.languagePrefs.str_sign
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_degree).text = prefs.languagePrefs.str_degree
                            view1.findViewById<AppCompatTextView>(R.id.tv_header_nakshtra_pada).text = prefs.languagePrefs.str_nakshatra_slash_pada

                            view1.findViewById<AppCompatTextView>(R.id.grahas).text = item.arabicParts
                            view1.findViewById<AppCompatTextView>(R.id.nakshatra_pada).text = item.nakshatra + " / " + item.pada
                            view1.findViewById<AppCompatTextView>(R.id.lord).text = item.sign
                            view1.findViewById<AppCompatTextView>(R.id.sign_dregree).text = item.zodiacDegree
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getArabicParts(position)
                }
                "CHARA_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_chara_dasha

                    // Chara dasha rows use the same layout as mudda dasha, with the zodiac sign in
                    // the first column instead of a planet.
                    if (module.data is CharaDashaModel) {
                        val data = (module.data as CharaDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.charaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.zodiac
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getCharadasha(position, "Mahadasha")
                }
                "PATYAYINI_DASHA" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_add_on_title_patayini_dasha

                    // Patyayini dasha rows use the same layout and date format as mudda dasha, and
                    // are also requested for the current calendar year.
                    if (module.data is PatyayiniDashaModel) {
                        val data = (module.data as PatyayiniDashaModel)
                        val view = inflater.inflate(R.layout.item_cardview_muddadasha, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        view.findViewById<AppCompatTextView>(R.id.tv_header_start_date).text = prefs.languagePrefs.str_start_date
                        view.findViewById<AppCompatTextView>(R.id.tv_header_end_date).text = prefs.languagePrefs.str_end_date
                        val chooseYear = view.findViewById<RelativeLayout>(R.id.chooseYear)
                        gone(chooseYear)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)
                        data.patyaDasha.forEachIndexed { index, item ->
                            val viewInner = inflater.inflate(R.layout.item_cardview_mahadasha_inner, null)

                            if (index % 2 == 0)
                                viewInner.setBackgroundColor(getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10))
                            else
                                viewInner.setBackgroundColor(Color.TRANSPARENT)

                            viewInner.findViewById<AppCompatTextView>(R.id.tvPlanetYears).text = item.planet
                            viewInner.findViewById<AppCompatTextView>(R.id.tvStartDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.startTime)
                            viewInner.findViewById<AppCompatTextView>(R.id.tvEndDate).text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss",
                                "dd-MM-yyyy ${prefs.selectedTimeFormat}", item.endTime)
                            layoutContainer.addView(viewInner)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPatyayiniDasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                }
                "ADDITIONAL_DASHA" -> {
                    // The card title comes from module.title, which getAdditionalDasha stores
                    // along with the data. Any exception while drawing, such as a date that does
                    // not parse, is printed; the card body then stays empty, because the table is
                    // only attached after the loop completes.
                    if (module.data is AdditionalDashaModel) {
                        val data = (module.data as AdditionalDashaModel)
                        try {
                            holder.tvModuleName.text = module.title
                            val view = inflater.inflate(R.layout.item_canvas_additional_dasha, null)
                            view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                            view.findViewById<LinearLayoutCompat>(R.id.lay_item).visibility = GONE
                            val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                            visible(layoutContainer)
                            layoutContainer.removeAllViews()

                            for (i in 0 until data.items.size) {
                                val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val view1 = inflater.inflate(R.layout.item_additional_dasha, null)
                                view1.findViewById<AppCompatImageView>(R.id.img_forward).visibility = GONE
                                val dasha = view1.findViewById<AppCompatTextView>(R.id.name)
                                val startTime = view1.findViewById<AppCompatTextView>(R.id.start_time)
                                val endTime = view1.findViewById<AppCompatTextView>(R.id.end_time)
                                val tvAge = view1.findViewById<AppCompatTextView>(R.id.tvAge)
                                dasha.text = (data.items[i] as AdditionalDashaModel.Item).dasha
                                // Dates are reparsed from yyyy-MM-dd and shown as day, short month
                                // name and year, using the two formatters on the activity.
                                startTime.text = dashaDateTargetFormat.format(dashaDateOriginalFormat.parse((data.items[i] as AdditionalDashaModel.Item).startTime))
                                endTime.text = dashaDateTargetFormat.format(dashaDateOriginalFormat.parse((data.items[i] as AdditionalDashaModel.Item).endTime))
                                // The age line shows only when ageText is non-empty; otherwise it
                                // is hidden so a recycled row never keeps old text.
                                if ((data.items[i] as AdditionalDashaModel.Item).ageText.isNotEmpty()) {
                                    visible(tvAge)
                                    tvAge.text = (data.items[i] as AdditionalDashaModel.Item).ageText
                                } else
                                    gone(tvAge)
                                layoutContainer.addView(view1)
                            }
                            holder.layoutContainer.addView(view)

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else {
                        // Without data, the module's own title and dasha type are copied into the
                        // activity fields that getAdditionalDasha reads, so an additional dasha
                        // card that was saved is fetched again with the same type.
                        titleDashaType = module.title
                        dashaType = module.dashaType
                        dashaLoad(position, "")
                    }
                }
                "TRISAMSHA_REMEDIES" -> {
                    holder.tvModuleName.text = prefs.languagePrefs.str_addon_title_trisamsha_remedies

                    // When module.data is not a TrimshaModel, the trisamsha remedies are loaded.
                    if (module.data is TrimshaModel) {
                        // Trisamsha remedies reuse the marana karaka layout and rules: plain text,
                        // optional parts shown only when non-empty, separator hidden.
                        val data = (module.data as TrimshaModel)
                        val view = inflater.inflate(R.layout.item_canvas_marana_karaka, null)

                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layout_items)
                        layoutContainer.removeAllViews()
                        data.items.forEachIndexed { ind, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality, null)
                            val tvTitle = view1.findViewById<AppCompatTextView>(R.id.tvTitle)
                            val tvMantra = view1.findViewById<AppCompatTextView>(R.id.tvMantra)
                            val ivImage = view1.findViewById<AppCompatImageView>(R.id.image)
                            val layout_innerItems = view1.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                            val tvParagraph = view1.findViewById<AppCompatTextView>(R.id.tvParagraph)
                            val layout_items = view1.findViewById<LinearLayoutCompat>(R.id.layout_parent)
                            val v_l = view1.findViewById<View>(R.id.v_l)
                            gone(v_l)
                            layout_items.setBackgroundColor(
                                if (ind % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)

                            if (item.caption.isNotEmpty()) {
                                visible(tvTitle); tvTitle.text = item.caption
                            }
                            if (item.mantra.isNotEmpty()) {
                                visible(tvMantra); tvMantra.text = item.mantra
                            }
                            if (item.value.isNotEmpty()) {
                                visible(tvParagraph); tvParagraph.text = item.value
                            }
                            if (item.image.isNotEmpty()) {
                                visible(ivImage); ivImage.load(item.image)
                            }
                            item.innerDetails.forEachIndexed { i, inner ->
                                val view2 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_spirituality_inner, null)
                                val tvInnerTitle = view2.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                val tvInnerDescription = view2.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                view2.setBackgroundColor(
                                    if (i % 2 == 0) getAttributeColor(this@NewCanvasDetailActivity, R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
                                tvInnerTitle.text = inner.innerCaption
                                tvInnerDescription.text = inner.innerValue

                                visible(layout_innerItems)
                                layout_innerItems.addView(view2)
                            }
                            view.findViewById<LinearLayoutCompat>(R.id.layout_items).addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getTrisamshaDetails(position)
                }
                "PLANETARY_WAR" -> {
                    holder.tvModuleName.text = getString(R.string.str_add_on_title_planetary_war)

                    if (module.data is PlanetayWarModel) {
                        val data = (module.data as PlanetayWarModel)
                        val view = inflater.inflate(R.layout.item_canvas_planetary_war, null)
                        view.findViewById<AppCompatTextView>(R.id.tv_header_planet).text = prefs.languagePrefs.str_planet
                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer1)
                        layoutContainer.removeAllViews()
                        visible(layoutContainer)

                        val lay_header = view.findViewById<LinearLayoutCompat>(R.id.lay_header)
                        val tv_no_data = view.findViewById<AppCompatTextView>(R.id.tv_no_data)
                        tv_no_data.text = data.message
                        // With no items, the header is hidden and the server's message is shown in
                        // its place. With items, the message stays hidden.
                        if (data.items.size > 0) {
                            gone(tv_no_data); visible(lay_header)
                        } else {
                            gone(lay_header); visible(tv_no_data)
                        }

                        data.items.forEachIndexed { index, item ->
                            val view1 = View.inflate(this@NewCanvasDetailActivity, R.layout.item_planetary_war, null)
                            view1.findViewById<AppCompatTextView>(R.id.planets).text = item.planet
                            view1.findViewById<AppCompatTextView>(R.id.winner).text = item.winner
                            view1.findViewById<AppCompatTextView>(R.id.loser).text = item.loser
                            layoutContainer.addView(view1)
                        }
                        holder.layoutContainer.addView(view)

                    } else
                        getPlanetaryWar(position)
                }
                else -> {
                    // Empty or unknown slot: offer to pick a module for it
                    gone(holder.tvModuleName)
                    gone(holder.imageEdit)
                    gone(holder.imageDelete)
                    holder.tv_tap_to_add.text = prefs.languagePrefs.str_tap_to_add
                    visible(holder.layoutAdd)
                    // The picker gets isEdit "false". onActivityResult then fetches into this
                    // slot, and because it is an "ADD" slot, the new module is inserted in front
                    // of it.
                    holder.layoutAdd.setOnClickListener {
                        val intent = Intent(this@NewCanvasDetailActivity, SearchCanvasActivity::class.java)
                        intent.putExtra("position", position.toString())
                        intent.putExtra("isEdit", "false")
                        startActivityForResult(intent, 1001)
                    }
                }
            }

        }

        // Chart style flags passed on: "Y" north, "N" south, "E" east.
        private fun bindNorthChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setNorthUpdated(labelView, valueView, signView)
            activity.getChart(position, "Y", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindSouthChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setSouthUpdated(labelView, valueView, signView)
            activity.getChart(position, "N", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindEastChartClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setEast(labelView, valueView, signView)
            activity.getChart(position, "E", module.chartData.chartType, module.chartData.chartDescription)
        }

        private fun bindNorthArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setNorthUpdated(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "Y",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        private fun bindSouthArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setSouthUpdated(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "N",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        private fun bindEastArudhaClick(
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            signView: AppCompatTextView,
            position: Int,
            module: Module,
            clickedView: View
        ) {
            activity.setEast(labelView, valueView, signView)
            activity.getArudhaLagna(
                position,
                "E",
                module.chartData.chartType,
                module.chartData.chartDescription
            )
        }

        /**
         * Asks for the Antardasha level of the tapped Mahadasha row, passing its planet and time
         * span. getMahadasha appends the result to this module's level list, so back can return to
         * the Mahadasha list.
         */
        private fun bindAntardashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            val planet = item.planet
            val startTime = item.startTime
            val endTime = item.endTime
            activity.getMahadasha(position, "Antardasha", planet, startTime, endTime, "")
        }

        /**
         * Asks for the Pratantardasha level of the tapped Antardasha row with its planet and span,
         * again appending one level to the list.
         */
        private fun bindPratantardashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            val planet = item.planet
            val startTime = item.startTime
            val endTime = item.endTime
            activity.getMahadasha(position, "Pratantardasha", planet, startTime, endTime, "")
        }

        private fun bindSookshamadashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            // Levels below Pratantardasha depend on Pricing.getMahadasha(). They send planetDt
            // rather than planet and "Y" as the last argument. Without the purchase, a purchase
            // pop-up opens for this canvas and nothing is fetched.
            if (Pricing.getMahadasha()) {
                val planetDt = item.planetDt
                val startTime = item.startTime
                val endTime = item.endTime
                activity.getMahadasha(position, "Sookshamadasha", planetDt, startTime, endTime, "Y")
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1020")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }

        private fun bindPranadashaClick(
            activity: NewCanvasDetailActivity,
            position: Int,
            item: MahadashaModel.Item,
            clickedView: View
        ) {
            // Same purchase check as the level above. The lowercase "pranadasha" must match the
            // type string tested in bind for the deepest level.
            if (Pricing.getMahadasha()) {
                val planetDt = item.planetDt
                val startTime = item.startTime
                val endTime = item.endTime
                activity.getMahadasha(position, "pranadasha", planetDt, startTime, endTime, "Y")
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1020")
                intent.putExtra("Goto", "CANVAS_MODULE")
                activity.startActivity(intent)
            }
        }

        internal fun bindNorthDashaSanthiClick(
            layout: LinearLayoutCompat,
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            position: Int,
            clickedView: View
        ) {
            // Does the same steps as the dasha sandhi tab in bind: hide the spinner row, mark the
            // tab, clear the shared flag and reload the plain list.
            gone(layout)
            activity.setNorth(labelView, valueView)
            activity.isLoadAntarDaha = false
            activity.getDashaSanthiDetails(position)
        }

        internal fun bindSouthDashaSanthiClick(
            layout: LinearLayoutCompat,
            activity: NewCanvasDetailActivity,
            labelView: AppCompatTextView,
            valueView: AppCompatTextView,
            spinner: Spinner,
            position: Int,
            clickedView: View
        ) {
            // Does the same steps as the antar tab in bind, and also rebuilds the spinner adapter
            // from the shared planet list before loading for the selected planet.
            visible(layout)
            activity.setSouth(labelView, valueView)
            activity.isLoadAntarDaha = true
            spinner.adapter = CustomAdapter(activity, activity.dashaSandhi_PlanetList)
            activity.getDashaSanthiAntarDetails(position)
        }

        /**
         * Holds the views common to all three card layouts: title, edit and delete icons, the body
         * container that branches fill, and the add panel with its label.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            internal val tvModuleName: AppCompatTextView = itemView.findViewById(R.id.tvModuleName)
            internal val imageEdit: AppCompatImageView = itemView.findViewById(R.id.imageEdit)
            internal val imageDelete: AppCompatImageView = itemView.findViewById(R.id.imageDelete)
            internal val layoutContainer: LinearLayoutCompat =
                itemView.findViewById(R.id.layoutContainer)
            internal val layoutAdd: LinearLayoutCompat = itemView.findViewById(R.id.layoutAdd)
            internal val tv_tap_to_add: AppCompatTextView = itemView.findViewById(R.id.tv_tap_to_add)
        }
    }

    /**
     * One card's settings plus, once fetched, its model. Fetchers replace a whole Module instead
     * of updating it; only the mutable mahadashaData list, title and dashaType can change in
     * place. The code here finds modules by index only.
     */
    data class Module(
        val subType: String = DEFAULT_SUB_TYPE,
        val chartData: ChartData = ChartData(),
        val mahadashaData: MutableList<MahadashaData> = mutableListOf(),
        val data: Any? = Any(),
        val drekkanaOption: String = "Ascendant",
        val boxId: String = "item0",
        var title: String = "",
        var dashaType: String = ""
    ) {
        /**
         * DEFAULT_SUB_TYPE is the "ADD" slot value, which the rest of the class writes as a
         * literal. The two OPTION constants pick the wide layouts in getItemViewType and must
         * equal the literals used in the span lookup.
         */
        companion object{
            const val DEFAULT_SUB_TYPE = "ADD"
            const val OPTION_PLANETS_IN_D_CHARTS = "PLANETS_IN_DIVISIONAL_CHARTS"
            const val OPTION_BHAVABALA_TABLE = "BHAVA_BALA_TABLE"
        }
        /**
         * Chart request settings that survive saving: northFlag is "Y", "N" or "E", chartType is
         * sent as ChartType, and chartDescription is the title shown above the chart. The defaults
         * describe a north-style D1 chart.
         */
        data class ChartData(
            val northFlag: String = "Y",
            val chartType: String = "D1",
            val chartDescription: String = "D1"
        )

        /**
         * One opened dasha level: the request arguments used to fetch it and the model that came
         * back. The defaults describe the top-level Mahadasha request with blank planet and times.
         */
        data class MahadashaData(
            val specialReportType: String = "Mahadasha",
            val planet: String = "",
            val startTime: String = "",
            val endTime: String = "",
            val pranaDasha: String = "",
            val model: MahadashaModel = MahadashaModel()
        )
    }

    /**
     * Spinner adapter over the dasha sandhi planet list, showing each map's "DisplayText". It
     * keeps the list reference it is given, so getCount and getView read the list's current
     * contents.
     */
    class CustomAdapter(
        context: Context,
        var list: ArrayList<HashMap<String, String>>
    ) : BaseAdapter() {
        val mInflater: LayoutInflater = LayoutInflater.from(context)
        val context: Context = context
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

            val holder: ItemRowHolder?
            var row = convertView

            // Recycles rows: a new row gets a holder stored in its tag, and a reused row gets its
            // holder back from the tag, so the lookup runs once per row.
            if (row == null) {
                val localInflater = mInflater
                row = localInflater.inflate(R.layout.custom_spinner_items, parent, false)
                holder = ItemRowHolder(row)
                row?.tag = holder
            } else {
                holder = row.tag as ItemRowHolder
            }

            holder.names.text = list[position]["DisplayText"]

            return row
        }

        /**
         * getItem returns null and getItemId 0, so callers must use list[position] to get the
         * chosen planet's map.
         */
        override fun getItem(position: Int): Any? = null

        override fun getItemId(position: Int): Long = 0

        override fun getCount(): Int = list.size

        private class ItemRowHolder(row: View?) {
            val names: TextView = row?.findViewById<View>(R.id.txtName) as TextView
        }
    }

    /**
     * Loads a saved canvas's layout. The first item's canvasJson is parsed into Modules and
     * replaces the list. The parsed modules carry no model, so binding starts one fetch per card.
     * An empty or failed response leaves the list unchanged, which for a saved canvas is still
     * empty.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            reqMap["CanvasId"] = canvasId

            val call =
                PostRetrofit.getService().callCanvasList(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            call.enqueue(object : Callback<BaseModel<CanvasListModel>> {
                override fun onFailure(call: Call<BaseModel<CanvasListModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<CanvasListModel>>,
                    response: Response<BaseModel<CanvasListModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (data.details!!.items.size > 0) {
                                        val typeModules: Type =
                                            object : TypeToken<ArrayList<Module>>() {}.type
                                        // Only the first returned item is read. The TypeToken
                                        // keeps the element type as Module, so each JSON object
                                        // becomes a Module with its saved settings.
                                        val modulesJson: ArrayList<Module>? = Gson().fromJson(
                                            (data.details!!.items[0] as CanvasListModel.ItemModel).canvasJson,
                                            typeModules
                                        )

                                        // The list is cleared and refilled rather than replaced,
                                        // because the adapter reads this same list object.
                                        modules.clear()
                                        modules.addAll(modulesJson!!)

                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)
    }

    /**
     * Both branches test the result code, not the request code. RESULT_OK with a ProfileId extra
     * is a profile change; 1001 is a module choice from either picker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data != null) {
            // The new profile is applied first, so every fetch started by the rebinds below
            // already sends the new ProfileId.
            if (data.hasExtra("ProfileId")) {
                profileId = data.getStringExtra("ProfileId") ?: ""
                profileName = data.getStringExtra("ProfileName") ?: ""
                binding.tvProfileName.text = profileName
                // Profile changed: keep each module's settings but drop its loaded data
                val modulesJson: ArrayList<Module> = arrayListOf()
                // The rebuilt modules keep subType, chartData, drekkanaOption, title and
                // dashaType. They drop data and mahadashaData.
                for (i in modules.indices) {
                    // A MAHADASHA card rebuilt here has an empty level list, so its next bind
                    // fetches the top level again; other cards have null data and fetch their own
                    // model.
                    modulesJson.add(
                        Module(
                            modules[i].subType,
                            modules[i].chartData,
                            arrayListOf(),
                            null,
                            modules[i].drekkanaOption,
                            title = modules[i].title,
                            dashaType = modules[i].dashaType,
                        )
                    )
                }
                modules.clear()
                modules.addAll(modulesJson)
                modulesAdapter.notifyDataSetChanged()
            }
        }

        // The picker returns the slot as "listposition" and the module name as "type". isEdit
        // comes back as a boolean extra and is false when absent.
        if (resultCode == 1001 && data != null) {
            if (data.hasExtra("type")) {
                try {
                    if (data.hasExtra("listposition")) {
                        // Positions travel as strings. "listposition" defaults to "0" when absent.
                        // A non-numeric value makes toInt throw, and the catch below prints it.
                        val position = data.getStringExtra("listposition") ?: "0"
                        val tappedPosition = data.getStringExtra("position")
                        val isEdit = data.getBooleanExtra("isEdit", false)
                        val type = data.getStringExtra("type") ?: ""
                        // The additional dasha picker returns its own title and type. They go into
                        // the activity fields, and dashaLoad fetches into the slot.
                        if (type == "Advance Additional Dasha") {
                            titleDashaType = data.getStringExtra("dasha title") ?: ""
                            dashaType = data.getStringExtra("dasha type") ?: ""
                            dashaLoad(position.toInt(), "")
                        } else {
                            // modules[position] must exist. For a new card it is the "ADD" slot,
                            // and for an edit it is the module being replaced.
                            val item = modules[position.toInt()]
                            selectModule(position.toInt(), item, type, isEdit)
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches one chart and stores it as a "CHART" module at position. The request also sends
     * UpdatedVersionFlag "Y". On success a filled slot is replaced and an "ADD" slot gets the
     * chart inserted in front of it.
     */
    private fun getChart(position: Int, northFlag: String, chartType: String, chartDescription: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            reqMap["ChartType"] = chartType
            // "E" is sent to the server as "N", but ChartData below keeps the unmapped flag, so
            // bind still draws the east chart.
            if (northFlag == "E") reqMap["NorthFlag"] = "N"
            else reqMap["NorthFlag"] = northFlag
            reqMap["UpdatedVersionFlag"] = "Y"
            val call = PostRetrofit.getService().callChart(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            call.enqueue(object : Callback<BaseModel<ChartModel>> {
                override fun onFailure(call: Call<BaseModel<ChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<ChartModel>>,
                    response: Response<BaseModel<ChartModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // The replace-or-insert rule every fetcher follows: for
                                    // [CHART, ADD], a style change at 0 gives [CHART2, ADD], and a
                                    // fetch for the "ADD" slot at 1 gives [CHART, CHART2, ADD].
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    // ChartData's parameters are (northFlag, chartType,
                                    // chartDescription), and chartDescription is what bind prints
                                    // in the chart title.
                                    modules.add(
                                        position,
                                        Module(
                                            "CHART",
                                            Module.ChartData(northFlag, chartType, chartDescription),
                                            arrayListOf(),
                                            data.details,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Like getChart, but sends only ProfileId and the style flag, unmapped, and stores an
     * "ARUDHA_LAGNA" module that carries the flag, chart type and description.
     */
    private fun getArudhaLagna(position: Int, northFlag: String, chartType: String, chartDescription: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val reqMap: HashMap<String, String> = HashMap()
            reqMap["ProfileId"] = profileId
            reqMap["NorthFlag"] = northFlag
            val call = PostRetrofit.getService().callArudhaLagna(PostRetrofit.fieldsWithPrimaryLocation(reqMap))
            call.enqueue(object : Callback<BaseModel<ArudhaLagnaModel>> {
                override fun onFailure(
                    call: Call<BaseModel<ArudhaLagnaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<ArudhaLagnaModel>>,
                    response: Response<BaseModel<ArudhaLagnaModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "ARUDHA_LAGNA",
                                            Module.ChartData(northFlag, chartType, chartDescription),
                                            arrayListOf(),
                                            data.details,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Fetches the nakshatra table for the D1 chart through the GET service that carries location,
     * and stores a "NAKSHATRA" module with default chart settings.
     */
    private fun getNakshatra(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation().callNakshatra(profileId, "D1")
            call.enqueue(object : Callback<BaseModel<NakshatraModel>> {
                override fun onFailure(
                    call: Call<BaseModel<NakshatraModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<NakshatraModel>>,
                    response: Response<BaseModel<NakshatraModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "NAKSHATRA",
                                            Module.ChartData(),
                                            arrayListOf(),
                                            data.details,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Sends ProfileId and "N" to callUpaGrahas, and stores the AprakashGrahasModel under
     * "UPA_GRAHAS", the sub type its bind branch draws.
     */
    private fun getUpaGrahas(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation()
                .callUpaGrahas(profileId, "N")
            call.enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {
                override fun onFailure(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    response: Response<BaseModel<AprakashGrahasModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "UPA_GRAHAS",
                                            Module.ChartData(),
                                            arrayListOf(),
                                            data.details,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Sends ProfileId and "Y" to callAprakashGrahas, and stores the same model type under
     * "APRAKASH_GRAHAS".
     */
    private fun getAprakashGrahas(position: Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation()
                .callAprakashGrahas(profileId, "Y")
            call.enqueue(object : Callback<BaseModel<AprakashGrahasModel>> {
                override fun onFailure(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<AprakashGrahasModel>>,
                    response: Response<BaseModel<AprakashGrahasModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    if (modules[position].subType != "ADD") modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module(
                                            "APRAKASH_GRAHAS",
                                            Module.ChartData(),
                                            arrayListOf(),
                                            data.details,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)

    }

    /**
     * Loads one dasha level. A "Mahadasha" request starts a new level list; any other type appends
     * to the list held by the module at position. The module is always rebuilt as "MAHADASHA" with
     * null data, so bind reads it only through mahadashaData.
     */
    private fun getMahadasha(
        position: Int,
        specialReportType: String,
        planet: String,
        startTime: String,
        endTime: String,
        pranaDasha: String
    ) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val call = GetRetrofit.getServiceWithLocation()
                .callMahadasha(
                    profileId,
                    specialReportType,
                    planet,
                    startTime,
                    endTime,
                    pranaDasha
                )
            call.enqueue(object : Callback<BaseModel<MahadashaModel>> {
                override fun onFailure(
                    call: Call<BaseModel<MahadashaModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<MahadashaModel>>,
                    response: Response<BaseModel<MahadashaModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val data = response.body()
                        if (data != null) {
                            if (data.successFlag == "Y") {
                                if (data.details != null) {
                                    // For a slot holding [Mahadasha], a Mahadasha request removes
                                    // it here and inserts a module with a new [Mahadasha] list. An
                                    // Antardasha request skips this removal; the copy below takes
                                    // [Mahadasha], removes the old module and inserts [Mahadasha,
                                    // Antardasha]. On an "ADD" slot a Mahadasha request removes
                                    // nothing.
                                    if (modules[position].subType != "ADD" && (modules[position].mahadashaData.isEmpty() || specialReportType == "Mahadasha")) modules.removeAt(
                                        position
                                    )
                                    // Sub-period results are appended to the dasha data already in the module
                                    val mahadashaData: ArrayList<Module.MahadashaData> =
                                        arrayListOf()
                                    if (specialReportType != "Mahadasha") {
                                        mahadashaData.addAll(modules[position].mahadashaData)
                                        modules.removeAt(position)
                                    }
                                    mahadashaData.add(
                                        Module.MahadashaData(
                                            specialReportType,
                                            planet,
                                            startTime,
                                            endTime,
                                            pranaDasha,
                                            data.details
                                        )
                                    )
                                    modules.add(
                                        position,
                                        Module(
                                            "MAHADASHA",
                                            Module.ChartData(),
                                            mahadashaData,
                                            null,
                                        )
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

            })
        } else L.t(R.string.str_make_sure_device)
    }

    /**
     * Posts ProfileId with the primary location and stores a "SPECIAL_LAGNAS" module. A null
     * details, a flag other than "Y" or a failed call leaves the card empty.
     */
    private fun getSpecialLagnas(position: Int) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            PostRetrofit.getService().callSpecialLagnas(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object: Callback<BaseModel<SpecialLagnasModel>>{
                    override fun onFailure(call: Call<BaseModel<SpecialLagnasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<SpecialLagnasModel>>, response: Response<BaseModel<SpecialLagnasModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val lagnaModel = response.body()
                            if (lagnaModel != null) {

                                if (lagnaModel.successFlag == "Y") {

                                    lagnaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("SPECIAL_LAGNAS", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * type doubles as the request's Type field and as the stored sub type, so the same string
     * selects the server result and the bind branch.
     */
    private fun getKeyPoints(position: Int,type: String) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["Type"] = type

            PostRetrofit.getService().callKeyPoints(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<KeyPointsModel>> {
                    override fun onFailure(call: Call<BaseModel<KeyPointsModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<KeyPointsModel>>,
                        response: Response<BaseModel<KeyPointsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val keyPointsModel = response.body()
                            if (keyPointsModel != null) {

                                if (keyPointsModel.successFlag == "Y") {

                                    keyPointsModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module(type, data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * The scheme is sent as KarakaScheme and appended to the sub type: "8" is stored as "KARAKA8",
     * which shares the bind branch with "KARAKA7".
     */
    private fun getKaraka(position: Int,karakaScheme: String) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["KarakaScheme"] = karakaScheme

            PostRetrofit.getService().callKaraka(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<KarakaModel>> {
                    override fun onFailure(call: Call<BaseModel<KarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<KarakaModel>>, response: Response<BaseModel<KarakaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val karakaModel = response.body()
                            if (karakaModel != null) {

                                if (karakaModel.successFlag == "Y") {

                                    karakaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("KARAKA$karakaScheme", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId and stores a "BIRTH_PANCHANG" module. Replacing or inserting at position
     * follows the same rule as every other fetcher.
     */
    private fun getBirthPanchang(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            PostRetrofit.getService().callCanvasBirthPanchang(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<CanvasBirthPanchangModel>> {
                    override fun onFailure(call: Call<BaseModel<CanvasBirthPanchangModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<CanvasBirthPanchangModel>>, response: Response<BaseModel<CanvasBirthPanchangModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val canvasBirthPanchangModel = response.body()
                            if (canvasBirthPanchangModel != null) {

                                if (canvasBirthPanchangModel.successFlag == "Y") {

                                    canvasBirthPanchangModel.details?.let {
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("BIRTH_PANCHANG", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Always asks with NorthFlag "Y", whatever chart style the user prefers, and stores an
     * "ASHTAKAVARGA" module.
     */
    private fun getAshtakavarga(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["NorthFlag"] = "Y"

            PostRetrofit.getService().callAshtakavargaScore(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<AshtakavargaModel>> {
                    override fun onFailure(call: Call<BaseModel<AshtakavargaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<AshtakavargaModel>>, response: Response<BaseModel<AshtakavargaModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val ashtakavargaModel = response.body()
                            if (ashtakavargaModel != null) {

                                if (ashtakavargaModel.successFlag == "Y") {

                                    ashtakavargaModel.details?.let {
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("ASHTAKAVARGA", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId and stores a "BADHAKA_PLANETS" module, drawn as caption and value pairs.
     */
    private fun getBadhakaPlanets(position: Int) {
        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            PostRetrofit.getService().callBadhaka(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<BadhakaModel>> {
                    override fun onFailure(call: Call<BaseModel<BadhakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<BadhakaModel>>, response: Response<BaseModel<BadhakaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val badhakaModel = response.body()
                            if (badhakaModel != null) {

                                if (badhakaModel.successFlag == "Y") {

                                    badhakaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("BADHAKA_PLANETS", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * planet is "Ascendant" or "Moon" and is sent with "Y". It is also stored as drekkanaOption,
     * so the radio group in bind shows the choice that produced the data.
     */
    private fun getDrekkanas(position: Int,planet: String) {
        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            GetRetrofit.getServiceWithLocation().callDrekkanas(profileId,planet,"Y").enqueue(
                object : Callback<BaseModel<DrekkanasModel>> {
                    override fun onFailure(call: Call<BaseModel<DrekkanasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<DrekkanasModel>>, response: Response<BaseModel<DrekkanasModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val drekkanaModel = response.body()
                            if (drekkanaModel != null) {

                                if (drekkanaModel.successFlag == "Y") {

                                    drekkanaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("DREKKANAS", drekkanaOption = planet, data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Always asks for chart type D1 and stores a "HOUSE_DETAILS" module.
     */
    private fun getHouseDetail(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["ChartType"] = "D1"

            PostRetrofit.getService().callHouseDetail(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<HouseDetailModel>>{
                    override fun onFailure(call: Call<BaseModel<HouseDetailModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<HouseDetailModel>>, response: Response<BaseModel<HouseDetailModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val dashaModel = response.body()
                            if (dashaModel != null) {

                                if (dashaModel.successFlag == "Y") {
                                    dashaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("HOUSE_DETAILS", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Always asks for chart type D1 and stores a "PLANET_DETAILS" module.
     */
    private fun getPlanetDetail(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["ChartType"] = "D1"

            PostRetrofit.getService().callPlanetDetail(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<PlanetDetailModel>>{
                    override fun onFailure(call: Call<BaseModel<PlanetDetailModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<PlanetDetailModel>>, response: Response<BaseModel<PlanetDetailModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val dashaModel = response.body()
                            if (dashaModel != null) {

                                if (dashaModel.successFlag == "Y") {
                                    dashaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("PLANET_DETAILS", data = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId with the primary location and stores an "AVASTHAS" module once successFlag
     * is "Y" and details is present.
     */
    private fun getAvasthas(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callAvasthas(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<AvasthasModel>> {
                    override fun onFailure(call: Call<BaseModel<AvasthasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<AvasthasModel>>,
                        response: Response<BaseModel<AvasthasModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val avasthasModel = response.body()
                            if (avasthasModel != null && avasthasModel.successFlag == "Y") {
                                avasthasModel.details?.let {
                                    Log.i("avasthas model value", it.items[0].alertness)
                                    if (modules[position].subType != "ADD") {
                                        modules.removeAt(position)
                                    }
                                    modules.add(
                                        position,
                                        Module(
                                            "AVASTHAS",
                                            data = it
                                        )
                                    )

                                    kotlin.run {
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Stores the result as "TITHI_DETAILS". Any exception thrown while handling the response is
     * caught and passed to L.error, and the list is left unchanged.
     */
    private fun getTithiDetails(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callTithiModules(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>>,
                        response: Response<BaseModel<SpiritualityModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        Log.i("tithi model value", it.items[0].caption)
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "TITHI_DETAILS",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Sends UpdatedVersionFlag "J" with ProfileId and stores the SpiritualityModel as
     * "SPIRITUALITY", whose branch parses HTML.
     */
    private fun getSpirituality(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId
            fields["UpdatedVersionFlag"] = "J"

            PostRetrofit.getService().callSpirituality(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>>,
                        response: Response<BaseModel<SpiritualityModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "SPIRITUALITY",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId and stores an "ARABIC_PARTS" module. Handling is wrapped in try so any
     * exception leaves the list as it was.
     */
    private fun getArabicParts(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callArabicParts(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<ArabicPartsModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ArabicPartsModel>>,
                        response: Response<BaseModel<ArabicPartsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "ARABIC_PARTS",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<ArabicPartsModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Only the current year is put in the field map; unlike the other fetchers, no ProfileId is
     * sent. The result is stored as "ECLIPSE".
     */
    private fun getEclipse(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["Year"] = NativeUtils.dateFormatter("yyyy").format(Date())

            PostRetrofit.getService().callEclipseList(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<EclipseListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<EclipseListModel>>,
                        response: Response<BaseModel<EclipseListModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "ECLIPSE",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<EclipseListModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId and stores a "HOUSE_CUSP" module.
     */
    private fun getHouseCusp(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callHouseCusp(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<HouseCuspModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<HouseCuspModel>>,
                        response: Response<BaseModel<HouseCuspModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "HOUSE_CUSP",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<HouseCuspModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Posts ProfileId and stores a "PLANETARY_WAR" module, whose branch shows the server's message
     * when the list is empty.
     */
    private fun getPlanetaryWar(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callPlanetaryWar(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<PlanetayWarModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetayWarModel>>,
                        response: Response<BaseModel<PlanetayWarModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "PLANETARY_WAR",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<PlanetayWarModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Uses the GET service without location and passes the raw field map, not wrapped in
     * fieldsWithPrimaryLocation. The result is stored as "KP_ASTROLOGY".
     */
    private fun getKP_Astrology(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String, String> = HashMap()
            fields["ProfileId"] = profileId

            GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetsCusps(fields)
                .enqueue(object : Callback<BaseModel<KPAstrologyPlanetsCuspModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KPAstrologyPlanetsCuspModel>>,
                        response: Response<BaseModel<KPAstrologyPlanetsCuspModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "KP_ASTROLOGY",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<KPAstrologyPlanetsCuspModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Stores the table as "PLANETS_IN_DIVISIONAL_CHARTS", one of the two sub types that get a wide
     * layout and a full-height column.
     */
    private fun getPlanetsInDivisionalCharts(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            // The values go as call parameters rather than a field map. Both flags are
            // always "Y" here.
            GetRetrofit.getServiceWithLocation()
                .callAllDivisionalSignTable(
                profileId,
                "Y",
                "Y")
                .enqueue(object : Callback<BaseModel<PlanetsInDivisionalChartsModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>>,
                        response: Response<BaseModel<PlanetsInDivisionalChartsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "PLANETS_IN_DIVISIONAL_CHARTS",
                                                data = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Stores "BHAVA_BALA_TABLE", the other wide sub type, whose rows need twelve values each.
     */
    private fun getBhavaBalaTable(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .getBhavabalaTable(PostRetrofit.fieldsWithPrimaryLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<BhavabalaTableModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<BhavabalaTableModel>>,
                        response: Response<BaseModel<BhavabalaTableModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("BHAVA_BALA_TABLE", data = it)
                                        )

                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<BhavabalaTableModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Unlike the others, this sends latitude, longitude and offset from the activity's location
     * fields plus today's yyyy-MM-dd date, wrapped with fieldsWithCutomLocation. The result is
     * stored as "MOORTHI_NIRNAYA".
     */
    private fun getMoortiNirnaya(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            fieldsMap["Latitude"] = zLatitude
            fieldsMap["Longitude"] = zLongitude
            fieldsMap["LocationOffset"] = zLocationOffset
            fieldsMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            PostRetrofit.getService()
                .getMoorthiNirnayaData(PostRetrofit.fieldsWithCutomLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<MoorthiNirnayaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<MoorthiNirnayaModel>>,
                        response: Response<BaseModel<MoorthiNirnayaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("MOORTHI_NIRNAYA", data = it)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<MoorthiNirnayaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Posts ProfileId and stores "BIRTH_CHART_INTERPRETATION". selectModule calls it with no
     * purchase check.
     */
    private fun getBirthChartInterpretation(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .callBirthChartInterpretation(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        fieldsMap
                    )
                )
                .enqueue(object : Callback<BaseModel<BirthChartInterpretationModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        response: Response<BaseModel<BirthChartInterpretationModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("BIRTH_CHART_INTERPRETATION", data = it)
                                        )

                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Checks connectivity with NativeUtils.isDeveiceConnected and adds the user token. The title
     * and type are captured before the call, so the module stores the values this request was made
     * with.
     */
    private fun getAdditionalDasha(position : Int) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            val requestTitle = titleDashaType ?: ""
            val requestDashaType = dashaType
            fieldsMap["UserToken"] = NativeUtils.getUserToken()
            fieldsMap["ProfileId"] = profileId
            // DasaType is left out when dashaType is empty, and the request is then sent without a
            // dasha type.
            if (dashaType != null && dashaType!!.isNotEmpty())
                fieldsMap["DasaType"] = dashaType!!
            PostRetrofit.getService()
                .callAdditionalDasha(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        fieldsMap
                    )
                )
                .enqueue(object : Callback<BaseModel<AdditionalDashaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<AdditionalDashaModel>>,
                        response: Response<BaseModel<AdditionalDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        // The title and dasha type taken when this request started
                                        // are stored with the module.
                                        modules.add(
                                            position,
                                            Module("ADDITIONAL_DASHA", data = it, title = requestTitle, dashaType = requestDashaType)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<AdditionalDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    private fun getArgala(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .callArgala(PostRetrofit.fieldsWithPrimaryLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<ArgalaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ArgalaModel>>,
                        response: Response<BaseModel<ArgalaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("ARGALA", data = it)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ArgalaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Sends the year string and "Y" and stores "MUDDA_DASHA". Callers pass the current calendar
     * year.
     */
    private fun getMuddadasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callMuddaDasha(profileId, year, "Y")
                .enqueue(object : Callback<BaseModel<MuddaDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<MuddaDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<MuddaDashaModel>>,
                        response: Response<BaseModel<MuddaDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("MUDDA_DASHA", data = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Sends the year string and "Y" and stores "PATYAYINI_DASHA".
     */
    private fun getPatyayiniDasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callPatyayiniDasha(profileId, year, "Y")
                .enqueue(object : Callback<BaseModel<PatyayiniDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<PatyayiniDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<PatyayiniDashaModel>>,
                        response: Response<BaseModel<PatyayiniDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("PATYAYINI_DASHA", data = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Sends ProfileId and "mahadasha" to callCharaDasha, and stores "CHARA_DASHA".
     */
    private fun getCharadasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callCharaDasha(profileId, "mahadasha")
                .enqueue(object : Callback<BaseModel<CharaDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<CharaDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<CharaDashaModel>>,
                        response: Response<BaseModel<CharaDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("CHARA_DASHA", data = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Sends ProfileId and today's date as yyyy-MM-dd, so the card shows today's tarabala periods.
     * The result is stored as "TARABALA".
     */
    private fun getTaraBalaDetails(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val presentDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(Calendar.getInstance().time)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            fieldsMap["Date"] = presentDate
            GetRetrofit.getServiceWithLocation().callTarabaladetails(fieldsMap)
                .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<TarabalaChandrabalaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<TarabalaChandrabalaModel>>,
                        response: Response<BaseModel<TarabalaChandrabalaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {

                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("TARABALA", data = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Sends ProfileId and today's date the same way tarabala does, and stores "CHANDRABALA", which
     * shares that card's model and layout.
     */
    private fun getChandraBalaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val currentDateTime = Calendar.getInstance().time
            val simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            val formattedDate: String = simpleDateFormat.format(currentDateTime)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["Date"] = formattedDate
            GetRetrofit.getServiceWithLocation().callChandrabaladetails(params)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                        override fun onResponse(call: Call<BaseModel<TarabalaChandrabalaModel>>, response: Response<BaseModel<TarabalaChandrabalaModel>>)
                        {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            // an "ADD" placeholder stays; any other module at this position is replaced
                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("CHANDRABALA", data = it))
                                            modulesAdapter.notifyDataSetChanged()

                                        }
                                    }
                                }

                            }
                        }

                        override fun onFailure(call: Call<BaseModel<TarabalaChandrabalaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This endpoint returns the model itself, not a BaseModel wrapper, so the whole body is stored
     * as the module's data once its own successFlag is "Y".
     */
    private fun getTithiOfGrahas(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().callTithiOfGrahas(params)
                    .enqueue(object : Callback<TithiOfGrahasModel> {
                        override fun onResponse(call: Call<TithiOfGrahasModel>, response: Response<TithiOfGrahasModel>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {

                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(position, Module("TITHI_OF_GRAHAS", data = data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<TithiOfGrahasModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * chartType is sent as ChartType; callers pass "D1". The result is stored as "DIGBALA".
     */
    private fun getDigBalaDetails(position: Int, chartType: String) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["ChartType"] = chartType.toString()
            GetRetrofit.getServiceWithLocation().callDigbala(params)
                    .enqueue(object : Callback<BaseModel<DigBalaModel>> {
                        override fun onResponse(call: Call<BaseModel<DigBalaModel>>, response: Response<BaseModel<DigBalaModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("DIGBALA", data = it))
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<DigBalaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Sends UpdatedVersionFlag "C" with ProfileId and stores the SpiritualityModel under
     * "MARANA_KARAKA_SATHANA".
     */
    private fun getMaranaKarakaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "C"
            GetRetrofit.getServiceWithLocation().callMaranaKaraka(params)
                    .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                        override fun onResponse(call: Call<BaseModel<SpiritualityModel>>, response: Response<BaseModel<SpiritualityModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("MARANA_KARAKA_SATHANA", data = it))
                                            modulesAdapter.notifyDataSetChanged()

                                        }
                                    }
                                }

                            }
                        }

                        override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }


    }

    /**
     * Sends the same "C" flag as marana karaka and stores the TrimshaModel under
     * "TRISAMSHA_REMEDIES".
     */
    private fun getTrisamshaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "C"
            GetRetrofit.getServiceWithLocation().callTrimsashareremedies(params)
                    .enqueue(object : Callback<BaseModel<TrimshaModel>> {
                        override fun onResponse(call: Call<BaseModel<TrimshaModel>>, response: Response<BaseModel<TrimshaModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {
                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("TRISAMSHA_REMEDIES", data = it))
                                            modulesAdapter.notifyDataSetChanged()
                                        }

                                    }
                                }

                            }
                        }

                        override fun onFailure(call: Call<BaseModel<TrimshaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    // dasha sandhi

    private fun getDashaSanthiPlanetList(position: Int) {
        // Runs before the first dasha sandhi load. It refills the shared planet list, makes its
        // first key the selected planet and then loads the plain dasha sandhi list. An empty
        // planet list or a flag other than "Y" stops here without loading.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().getPlanetList(params)
                    .enqueue(object : Callback<Models.PlanetListModel?> {
                        override fun onResponse(call: Call<Models.PlanetListModel?>,
                                response: Response<Models.PlanetListModel?>) {
                            try {
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    model?.let {
                                        if (model.successFlag.equals("Y", ignoreCase = true)) {
                                            // The list is cleared only when the new list has
                                            // items, so an empty response keeps the previous
                                            // planets and selection.
                                            if (model.details.items.size > 0) {
                                                dashaSandhi_PlanetList.clear()
                                                for (x in 0 until model.details.items.size) {
                                                    val paramsPlanetList: HashMap<String, String> = HashMap()
                                                    val item = model.details.items[x]
                                                    // Destructuring takes the item's first two
                                                    // components in declaration order, so this
                                                    // assignment of display text and key depends on that
                                                    // order.
                                                    val (displayText, key) = item

                                                    paramsPlanetList["Key"] = key
                                                    paramsPlanetList["DisplayText"] = displayText
                                                    // the first planet in the list becomes the selected one
                                                    if (dashaSandhi_PlanetList.size <= 0)
                                                        dashaSandhi_SelecctedPlanet = key
                                                    // The list is cleared before each load, so the
                                                    // selection starts at the first key of the
                                                    // latest list.
                                                    dashaSandhi_PlanetList.add(paramsPlanetList)
                                                }
                                                println(":// size of planet ${dashaSandhi_PlanetList.size}")
                                                getDashaSanthiDetails(position)
                                            }
                                        }
                                    }
                                }

                            } catch ( ex : Exception)
                            {
                                L.error(ex)
                            }
                        }

                        override fun onFailure(call: Call<Models.PlanetListModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * The dasha sandhi endpoint returns a bare MahadashaModel, so the whole body is stored as data
     * under "DASHA_SANDHI_ANTAR_DASHA", the sub type both tabs share.
     */
    private fun getDashaSanthiDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().callDashaSandhi(params)
                    .enqueue(object : Callback<MahadashaModel?> {
                        override fun onResponse(call: Call<MahadashaModel?>, response: Response<MahadashaModel?>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(position, Module("DASHA_SANDHI_ANTAR_DASHA", data = data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Sends the selected planet and stores the result under the same sub type, so the card is
     * replaced and bind draws it with the antar tab selected, as long as isLoadAntarDaha is still
     * true.
     */
    internal fun getDashaSanthiAntarDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String?> = HashMap()
            params["ProfileId"] = profileId
            params["SelectedPlanet"] = dashaSandhi_SelecctedPlanet
            GetRetrofit.getServiceWithLocation().callAntarDashaSandhi(params)
                    .enqueue(object : Callback<MahadashaModel?> {
                        override fun onResponse(call: Call<MahadashaModel?>, response: Response<MahadashaModel?>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(position, Module("DASHA_SANDHI_ANTAR_DASHA", data = data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)

                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Checks connectivity with NativeUtils before calling getAdditionalDasha, which reads
     * dashaType and titleDashaType as they are at call time.
     */
    private fun dashaLoad(position: Int, dashaUrl: String) {

        if (NativeUtils.isDeveiceConnected()) {
            getAdditionalDasha(position)
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Maps a picker type name to its fetcher. Names mix display text such as "Birth Panchang" and
     * sub type constants such as "HOUSE_CUSP", and must match the picker's strings exactly. Most
     * entries check a Pricing flag first and, without it, open a purchase screen with Goto
     * "CANVAS_MODULE" instead of fetching.
     */
    private fun selectModule(position: Int, row: Module, moduleName: String, edit: Boolean) {
        when (moduleName) {
            "MARANA_KARAKA_SATHANA" -> {
                // Marana karaka, trisamsha remedies, dig bala, tarabala and chandrabala all check
                // Pricing.getTarabalaAndChandrabala(), but each sends its own product id to the
                // pop-up.
                if (Pricing.getTarabalaAndChandrabala()) {
                    getMaranaKarakaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1287")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Spirituality" -> {
                if (Pricing.getSpirituality()) {
                    getSpirituality(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1240")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TRISAMSHA_REMEDIES" -> {
                if (Pricing.getTarabalaAndChandrabala()) {
                    getTrisamshaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1285")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Ashtakavarga" -> {
                // Ashtakavarga opens its own purchase activity instead of the pop-up, and sends no
                // product id.
                if (Pricing.getAshtakavarga()) {
                    getAshtakavarga(position)
                } else {
                    val newIntent = Intent(this, AshtagavargaNewPurchaseActivity::class.java)
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "DIGBALA" -> {
                if (Pricing.getTarabalaAndChandrabala()) {
                    getDigBalaDetails(position, "D1")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1287")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "CHANDRABALA" -> {
                if (Pricing.getTarabalaAndChandrabala()) {
                    getChandraBalaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1093")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TARABALA" -> {
                if (Pricing.getTarabalaAndChandrabala()) {
                    getTaraBalaDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1093")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TITHI_OF_GRAHAS" -> {
                if (Pricing.getTithiOfGrahas()) {
                    getTithiOfGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1284")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "DASHA_SANDHI_ANTAR_DASHA" -> {
                // Dasha sandhi loads the planet list first; that callback then loads the list
                // itself, so the spinner has planets before the antar tab can be used.
                if (Pricing.getDashaSandhi()) {
                    getDashaSanthiPlanetList(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1283")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "HOUSE_CUSP" -> {
                if (Pricing.getHouseCusp()) {
                    getHouseCusp(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1253")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PLANETARY_WAR" -> {
                if (Pricing.getPlanetaryWar()) {
                    getPlanetaryWar(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1260")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "KP_ASTROLOGY" -> {
                if (Pricing.getKP_Astrology()) {
                    getKP_Astrology(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1262")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PLANETS_IN_DIVISIONAL_CHARTS" -> {
                if (Pricing.getPlanetInDivisionalCharts()) {
                    getPlanetsInDivisionalCharts(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1266")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Avasthas" -> {
                if (Pricing.getAvasthas()) {
                    getAvasthas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1241")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "BHAVA_BALA_TABLE" -> {
                if (Pricing.getBhavaBala()) {
                    getBhavaBalaTable(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1219")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "MOORTHI_NIRNAYA" -> {
                if (Pricing.getMoortiNirnaya()) {
                    getMoortiNirnaya(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1265")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "BIRTH_CHART_INTERPRETATION" -> {
                // Birth chart interpretation is fetched with no purchase check.
                getBirthChartInterpretation(position)
            }
            "Additional Dasha" -> {
                if (Pricing.getAdditionalDasha()) {
                    // Additional dasha opens a second picker instead of fetching. Its result
                    // returns through onActivityResult with type "Advance Additional Dasha".
                    getAdavanceAdditionalDasha(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1244")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "TithiDetails" -> {
                if (Pricing.getTithiDetails()) {
                    getTithiDetails(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1238")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "MUDDA_DASHA" -> {
                if (Pricing.getMuddaDasha()) {
                    getMuddadasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1027")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "PATYAYINI_DASHA" -> {
                if (Pricing.getPatyayiniDasha()) {
                    getPatyayiniDasha(position, Calendar.getInstance().get(Calendar.YEAR).toString())
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1028")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "CHARA_DASHA" -> {
                if (Pricing.getCharaDasha()) {
                    getCharadasha(position, "Mahadasha")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1032")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Badhaka planets" -> {
                if (Pricing.getBadhaka()) {
                    getBadhakaPlanets(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1222")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "ARABIC_PARTS" -> {
                if (Pricing.getArabicParts()) {
                    getArabicParts(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1251")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Arudha Padas" -> {
                // The chart style comes from the saved preference: "north" gives "Y", "east" in
                // any case gives "E", and anything else gives "N". The description is the D1 rasi
                // string.
                if (Pricing.getArudhaLagna()) {
                    val displayChartType = getString(R.string.str_d1_rasi)
                    when {
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "north" -> {
                            getArudhaLagna(position, "Y", "D1", displayChartType)
                        }
                        NativeUtils.getNorthOrSouth().equals("east", true) -> {
                            getArudhaLagna(position, "E", "D1", displayChartType)
                        }
                        else -> {
                            getArudhaLagna(position, "N", "D1", displayChartType)
                        }
                    }
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1029")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "ECLIPSE" -> {
                if (Pricing.getEclipses()) {
                    getEclipse(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1252")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Destiny Point" -> {
                if (Pricing.getDestinyPoint()) {
                    getKeyPoints(position, "DESTINY_POINT")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1087")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Fortuna Point" -> {
                if (Pricing.getFortune()) {
                    getKeyPoints(position, "FORTUNE_POINT")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1010")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Divisional charts" -> {
                // descriptions and types are parallel lists, so the tapped index picks both.
                // Picking the third description sends the third type as ChartType and shows the
                // third description as the card title.
                val builder = AlertDialog.Builder(this, getAlertDialogTheme())
                builder.setTitle(getPrefs().languagePrefs.str_choose_chart_type)

                var descriptions = NativeUtils.getChartTypesDescriptions(false)

                val items = descriptions.toTypedArray<CharSequence>()

                builder.setItems(items) { dialog, which ->
                    dialog.dismiss()
                    val types = NativeUtils.getChartTypes(false)
                    val chartType = types[which] as String
                    val chartDescription = descriptions[which] as String
                    // In this dialog "north" gives "Y", "south" gives "N" and any other preference
                    // gives "E".
                    when {
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "north" -> {
                            getChart(position, "Y", chartType, chartDescription)
                        }
                        NativeUtils.getNorthOrSouth().lowercase(Locale.ROOT) == "south" -> {
                            getChart(position, "N", chartType, chartDescription)
                        }
                        else -> {
                            getChart(position, "E", chartType, chartDescription)
                        }
                    }
                }
                val dialog = builder.create()
                dialog.show()
            }
            "Nakshatra table" -> {
                getNakshatra(position)
            }
            "Upagrahas table" -> {
                if (Pricing.getUpaGrahas()) {
                    getUpaGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1224")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Aprakash table" -> {
                if (Pricing.getAprakashGrahas()) {
                    getAprakashGrahas(position)
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1223")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Mahadasha" -> {
                // The row's level list is cleared before a top-level request. getMahadasha then
                // removes a filled slot and inserts a module with a new one-entry list, so an
                // edited card starts again at the Mahadasha level.
                row.mahadashaData.clear()
                val initialData = Module.MahadashaData()
                if (!edit) {
                    row.mahadashaData.add(initialData)
                }
                getMahadasha(position, initialData.specialReportType, initialData.planet,
                    initialData.startTime, initialData.endTime, initialData.pranaDasha)
            }
            "Birth Panchang" -> {
                getBirthPanchang(position)
            }
            "House Details" -> {
                getHouseDetail(position)
            }
            "Planet Details" -> {
                getPlanetDetail(position)
            }
            "Special Lagnas/Points" -> {
                getSpecialLagnas(position)
            }
            "Jaimini Karakas (8)" -> {
                if (Pricing.getJaiminiKarakas()) {
                    getKaraka(position, "8")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1227")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Jaimini Karakas (7)" -> {
                if (Pricing.getJaiminiKarakas()) {
                    getKaraka(position, "7")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1227")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            "Drekkanas" -> {
                if (Pricing.getDrekkanas()) {
                    getDrekkanas(position, "Ascendant")
                } else {
                    val newIntent = Intent(this, NewInAppPopUp::class.java)
                    newIntent.putExtra("productId", "1221")
                    newIntent.putExtra("Goto", "CANVAS_MODULE")
                    startActivity(newIntent)
                }
            }
            else -> {
                // An unmatched name changes nothing, so the slot keeps what it held before the
                // picker opened.
                L.t(getPrefs().languagePrefs.str_system_cant_identify)
            }
        }
    }

    /**
     * Opens the additional dasha picker for this slot with request code 1001 and isEdit "false".
     * The result is handled through result code 1001 in onActivityResult.
     */
    private fun getAdavanceAdditionalDasha(position: Int) {
        val intent = Intent(this, SearchAdditionalDasha::class.java)
        intent.putExtra("profileId", profileId)
        intent.putExtra("position", position.toString())
        intent.putExtra("isEdit", "false")
        startActivityForResult(intent, 1001)
    }

    /**
     * Adapter for a profile list that ticks the row whose profileId equals the activity's current
     * profileId. It inflates rows with the activity's inflater field, so it can only be used after
     * onCreate.
     */
    inner class AdapterPopUp(private val profileList: List<ProfileListModel.Item>) : BaseAdapter() {

        override fun getCount(): Int {
            return profileList.size
        }

        override fun getItem(i: Int): Any {
            return profileList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Recycles rows through the tag, the same way CustomAdapter does, so the two view lookups
         * run once per row.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val holder: ViewHolder?
            if (view == null) {
                holder = ViewHolder()
                view = inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view!!.findViewById<View>(R.id.value) as AppCompatTextView
                holder.tick = view.findViewById<View>(R.id.tick) as AppCompatImageView
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }
            // The tick's visibility is set in both branches, so a recycled row never keeps another
            // profile's tick.
            holder.value!!.text = profileList[i].profileName
            if (profileList[i].profileId == profileId) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }
}
