/*
 * Shows a profile's dig bala tables and related articles for one chart type, using a single
 * network call whose result is cached for later redraws. getData sends ProfileId and ChartType and
 * stores the response in baseModel. It then fills the strength table and the articles list, and
 * ends by calling loadDataSelect. loadDataSelect draws the lagna or arudha lagna table from
 * baseModel, chosen by selectLagna. The chart popup (chartlist with AdapterPopUp), the profile
 * dialog and the place search each update that shared state and then call getData again. Tab
 * clicks only redraw from the cached response.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDigBalaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class DigBalaActivity : BaseActivity() {
    /**
     * Sent as the ProfileId request field. It comes from the intent extra or the master profile,
     * and is replaced when a profile is picked in ProfileSelectDialog.
     */
    private var ProfileId: String = ""
    private var ProfileName: String = ""
    /**
     * Created once per activity. Its time is what updateLocationOffest passes to GetUTC, so every
     * offset lookup uses the moment the screen was opened.
     */
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * lat, lon, locationOffset and placeName are all assigned near the end of onCreate, before any
     * listener can read them. onActivityResult and the GetUTC callback overwrite them later.
     */
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String
    internal lateinit var placeName: String
    private lateinit var binding: ActivityDigBalaBinding
    internal lateinit var adpop: AdapterPopUp
    /**
     * Chart ids, matched by index with listdes, which holds the description text shown in the
     * popup rows.
     */
    internal var list: ArrayList<String>? = null
    lateinit var lay_inflater: LayoutInflater
    var chartflagView: AppCompatTextView? = null
    /**
     * Kept so an open popup can be dismissed before a new one is shown, and so the list item click
     * can close it.
     */
    private var my_popup: CustomPopupAchorDown? = null
    lateinit var morePopup_view: View
    var listdes: ArrayList<String>? = null
    /**
     * Stays null until the first entry of list is taken. getData sends ChartType.toString(), so a
     * null value goes out as the text "null".
     */
    private var ChartType: String? = null
    /**
     * Either "LAGNA" or "ARUDHALAGNA". It is kept so that each reload in getData redraws the tab
     * the user last chose.
     */
    private var selectLagna = "LAGNA"
    /**
     * Read only by onBackPressed to decide whether to rebuild the task around DashBoard.
     */
    var isOpenedFromPush: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in languageSet is only printed, so the screen still opens with whatever locale
        // is active.
        try {
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityDigBalaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        )

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        setupNavigationBar(getPrefs().getLanguagePrefs().str_dig_bala, "digbala")
        // Read only when the extra exists. Otherwise the flag keeps its false default.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        binding.tvHeaderPlanet.setText(getPrefs().getLanguagePrefs().str_planet)
        binding.tvHeaderPlanet1.setText(getPrefs().getLanguagePrefs().str_planet)
        binding.tvHeaderDigbala.setText(getPrefs().getLanguagePrefs().str_dig_bala)
        binding.tvHeaderDeity.setText(getPrefs().getLanguagePrefs().str_deity)
        binding.tvFromLagna.setText(getPrefs().getLanguagePrefs().str_from_lagna)
        binding.tvFromArudhaLAgna.setText(getPrefs().getLanguagePrefs().str_from_arudha_lagna)
        binding.tvDigbalastrength.setText(getPrefs().getLanguagePrefs().str_digbala_strength)
        // Shows the current chart id and also serves as the anchor view for the chart popup.
        chartflagView = findViewById(R.id.chartflag) as AppCompatTextView
        try {
            list = ArrayList()
            listdes = ArrayList()
            // Extras passed by the caller take priority over the NativeUtils defaults. If an
            // exception occurs here, it is printed and list keeps whatever value it had reached.
            list = if (intent != null && intent.hasExtra("ChartTypes")) {
                intent.getStringArrayListExtra("ChartTypes")
            } else NativeUtils.getChartTypes(false)
            listdes = if (intent != null && intent.hasExtra("ChartTypesDes")) {
                intent.getStringArrayListExtra("ChartTypesDes")
            } else NativeUtils.getChartTypesDescriptions(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once here and handed to every CustomPopupAchorDown created
        // by the click listener.
        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.profile_nak_charts_popup, null)
        val lstPopUp = morePopup_view!!.findViewById<View>(R.id.lst) as ListView
        // Seeds the popup model from list. For list [D1, D9] it adds {ChartId D1, Selected Y} and
        // {ChartId D9, Selected N}, and sets ChartType and the label to D1. The adapter is created
        // only when there is at least one entry.
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                for (i in list!!.indices) {
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView!!.text = list!![i]
                    }
                    val obj = HashMap<String, String>()
                    obj["ChartType"] = listdes!![i]
                    obj["ChartId"] = list!![i]
                    if (i == 0) {
                        obj["Selected"] = "Y"
                    } else {
                        obj["Selected"] = "N"
                    }
                    chartlist.add(obj)
                }
                L.m("res", "ChartList $chartlist")
                adpop = AdapterPopUp()
                lstPopUp.adapter = adpop
            }
        }

        // Closes any earlier popup before a new one is anchored to the clicked label, so no more
        // than one stays open.
        chartflagView!!.setOnClickListener {
            if (my_popup != null) {
                my_popup!!.dismiss()
            }
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // Picking D1 shows the arudha tab again. Any other chart hides that tab and styles the
        // lagna tab as selected. Both paths reset selectLagna to "LAGNA", so the reload always
        // opens on the lagna table.
        lstPopUp.setOnItemClickListener { _, _, position, _ ->
            chartflagView!!.text = list!![position]
            if (list!![position] == "D1") {
                binding.tvFromArudhaLAgna.visible()
                setNorth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
                selectLagna = "LAGNA"
            } else {
                binding.tvFromArudhaLAgna.gone()
                binding.tvFromLagna.background =
                    getDrawable(R.drawable.chart_single_selected)
                binding.tvFromLagna.setTextColor(
                    getAttributeColor(this, R.attr.appTabSelectedTextColor)
                )
                selectLagna = "LAGNA"
            }
            my_popup!!.dismiss()
            ChartType = list!![position]
            // Marks only the chosen position as "Y", so exactly one row shows its tick after
            // notifyDataSetChanged.
            for (i in list!!.indices) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            // When offline, the label and tick still change but the tables keep the previous
            // chart's data.
            if (NativeUtils.isDeveiceConnected()) {
                getData()
            }
        }
        // The view events are sent only when Pricing.getDigBala() returns true.
        if (Pricing.getDigBala()) {
            NativeUtils.eventnew("digbala", Pricing.getDigBala(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "digbala_view")
        }

        // Each value takes the intent extra when it is present and non-null, and otherwise falls
        // back through the elvis operator. With no "ProfileId" extra, for example, the master
        // profile id is used.
        ProfileId = (if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String? else null) ?: getPrefs().getMasterProfileId()
        ProfileName = (if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? else null) ?: getPrefs().getMasterProfileName()
        lat = (if (intent != null && intent.hasExtra("lat"))
            intent.extras?.get("lat") as String? else null) ?: getZLatitude()

        lon = (if (intent != null && intent.hasExtra("lon"))
            intent.extras?.get("lon") as String? else null) ?: getZLongitude()

        locationOffset = (if (intent != null && intent.hasExtra("locationOffset"))
            intent.extras?.get("locationOffset") as String? else null) ?: getZLocationOffset()

        placeName = (if (intent != null && intent.hasExtra("placename"))
            intent.extras?.get("placename") as String? else null) ?: getZLocationName()


        // The tab clicks redraw from the cached baseModel without a network call. loadDataSelect
        // does nothing until a response carrying details has arrived.
        binding.tvFromLagna.setOnClickListener {
            setNorth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
            selectLagna = "LAGNA"
            loadDataSelect(selectLagna)
        }

        binding.tvFromArudhaLAgna.setOnClickListener {
            setSouth(binding.tvFromLagna, binding.tvFromArudhaLAgna)
            selectLagna = "ARUDHALAGNA"
            loadDataSelect(selectLagna)
        }


        binding.updatedName.text = ProfileName

        // A new profile replaces the id and name, then reloads with the chart type and lagna tab
        // currently selected.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@DigBalaActivity,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        binding.updatedName.text = ProfileName
                        getData()
                    }

                })
        }

        binding.updatedPlace.text = placeName

        // Request code 1 is the only code handled in onActivityResult. A failure to start the
        // search is logged, not thrown.
        binding.updatedPlaceChange.setOnClickListener {
            try {
                startActivityForResult(
                    Intent(
                        this@DigBalaActivity,
                        LocationSearchActivity::class.java
                    ), 1
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // Initial load. The chart type taken from list above is already in place when this runs.
        getData()
    }

    /**
     * Builds the request fields, lets PostRetrofit.fieldsWithCutomLocation add to them, and
     * enqueues the call. The HUD is shown first and dismissed in both callbacks. Without a
     * network, only a toast appears.
     */
    private fun getData() {
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            val `object` = HashMap<String, String>()
            `object`["ProfileId"] = ProfileId
            `object`["ChartType"] = ChartType.toString()
            `object`["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callDigbala(
                PostRetrofit.fieldsWithCutomLocation(`object`)
            )
                .enqueue(object : Callback<BaseModel<DigBalaModel?>> {
                    override fun onFailure(call: Call<BaseModel<DigBalaModel?>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<DigBalaModel?>>,
                        response: Response<BaseModel<DigBalaModel?>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            // The body replaces baseModel before successFlag is checked. Later tab
                            // clicks therefore read this new body even when the flag is not "Y".
                            baseModel = response.body()
                            getSharedPreferences(
                                "NEW_PRODUCTS_PREF",
                                MODE_PRIVATE
                            )
                            if (baseModel != null && baseModel!!.details != null) {
                                val details = baseModel!!.details
                                // The comparison ignores case, so "y" also counts as success. Any
                                // other flag leaves the existing views untouched.
                                if (details!!.successFlag.equals("Y", ignoreCase = true)) {

                                    try {
                                        // Convert list to JSONArray
                                        val module_article_items = convertListToJsonArray(details.moduleArticles)
                                        println("module_article_items Size ==> ${module_article_items.length()}")

                                        // The articles block is shown only when the converted
                                        // array has items. An exception during conversion is
                                        // printed and the tables below still render.
                                        if (module_article_items.length() > 0) {
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                ArticlesListCommonAdapater(
                                                    this@DigBalaActivity,
                                                    module_article_items,
                                                )
                                        } else {
                                            binding.layoutIncludeArticles.layArticles.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Clearing first keeps repeated loads from stacking rows on
                                    // top of the previous chart's table.
                                    binding.layoutStrengthItems.removeAllViews()
                                    if (details.tableItems.size > 0) {
                                        binding.layStrengthHeader.visible()
                                        binding.tvDigbalastrength.visible()
                                        for (i in 0 until details.tableItems.size) {
                                            val view = View.inflate(
                                                this@DigBalaActivity,
                                                R.layout.item_dig_bala,
                                                null
                                            )
                                            // Alternates row backgrounds. Rows 0 and 2 get the
                                            // tinted attribute colour, and row 1 is transparent.
                                            if (i % 2 == 0) {
                                                view.setBackgroundColor(
                                                    getAttributeColor(
                                                        this@DigBalaActivity,
                                                        R.attr.appBackgroundColor_10
                                                    )
                                                )
                                            } else {
                                                view.setBackgroundColor(
                                                    Color.TRANSPARENT
                                                )
                                            }
                                            // In this table the R.id.digbala view holds
                                            // item.digbala. loadDataSelect reuses the same row
                                            // layout but puts item.deity into that view.
                                            val item = details.tableItems[i]
                                            (view.findViewById<View>(R.id.planet) as AppCompatTextView).text =
                                                item.planet
                                            (view.findViewById<View>(R.id.digbala) as AppCompatTextView).text =
                                                item.digbala
                                            binding.layoutStrengthItems.addView(view)
                                        }
                                    } else {
                                        binding.layStrengthHeader.gone()
                                        binding.tvDigbalastrength.gone()
                                    }
                                    // Redraws the lagna or arudha table for the tab kept in
                                    // selectLagna, using the body just stored.
                                    loadDataSelect(selectLagna)
                                }
                            }
                        }
                    }
                })
        } else {
            // Offline path: nothing is requested and the HUD is never shown.
            L.t(getPrefs().getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * "LAGNA" (any case) shows fromLagna. Any other value shows fromArudhaLagna. Nothing changes
     * until baseModel.details is set, as it is after a successful getData.
     */
    private fun loadDataSelect(lagnaString: String) {
        // Returning early keeps the !! reads below from running on a model without details.
        if (baseModel?.details == null) return
        // The old rows are removed whichever branch runs, so switching tabs never mixes the two
        // tables.
        binding.layoutItems.removeAllViews()
        // Matching ignores case. Any string other than "lagna" in some casing, including
        // "ARUDHALAGNA", takes the arudha branch.
        if (lagnaString.equals("LAGNA", ignoreCase = true)) {
            binding.layHeader.visible()
            if (baseModel!!.details!!.fromLagna.size > 0) {
                binding.tvMessage.gone()
                binding.layHeader.visible()
                for (i in baseModel!!.details!!.fromLagna.indices) {
                    val view = View.inflate(this, R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // The row's second column is filled with the deity name, matching the deity
                    // header set in onCreate.
                    val item = baseModel!!.details!!.fromLagna[i]
                    (view.findViewById<View>(R.id.planet) as AppCompatTextView).text =
                        item.planet
                    (view.findViewById<View>(R.id.digbala) as AppCompatTextView).text =
                        item.deity
                    binding.layoutItems.addView(view)
                }
            } else {
                binding.layHeader.gone()
                binding.tvMessage.visible()
                // When the list is empty, the header is hidden and the server's emptyMessage is
                // shown in its place.
                binding.tvMessage.setText(baseModel!!.details!!.emptyMessage)
            }
        } else {
            // Mirrors the lagna branch but reads fromArudhaLagna. It sets the same header, message
            // and alternating row colours.
            if (baseModel!!.details!!.fromArudhaLagna.size > 0) {
                binding.layHeader.visible()
                binding.tvMessage.gone()
                for (i in baseModel!!.details!!.fromArudhaLagna.indices) {
                    val view = View.inflate(this, R.layout.item_dig_bala, null)
                    if (i % 2 == 0) {
                        view.setBackgroundColor(getAttributeColor(this, R.attr.appBackgroundColor_10))
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                    val item = baseModel!!.details!!.fromArudhaLagna[i]
                    (view.findViewById<View>(R.id.planet) as AppCompatTextView).text =
                        item.planet
                    (view.findViewById<View>(R.id.digbala) as AppCompatTextView).text =
                        item.deity
                    binding.layoutItems.addView(view)
                }
            } else {
                binding.layHeader.gone()
                binding.tvMessage.visible()
                binding.tvMessage.setText(baseModel!!.details!!.emptyMessage)
            }
        }
    }

    /**
     * Shared between getData, which writes it, and loadDataSelect, which reads it. It starts as a
     * fresh BaseModel() rather than null.
     */
    var baseModel: BaseModel<DigBalaModel?>? = BaseModel()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted results from the place search (request 1) that include a "PLACE" extra are
        // applied. A missing LATITUDE or LONGITUDE becomes an empty string.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data!!.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE") ?: ""
                        lat = data.getStringExtra("LATITUDE") ?: ""
                        lon = data.getStringExtra("LONGITUDE") ?: ""
                        binding.updatedPlace.text = placeName
                        // The new coordinates take effect through the offset lookup, which itself
                        // triggers getData.
                        updateLocationOffest()
                    }
                }
            }
        }
    }

    /**
     * Runs only when connected and lat is non-empty, so a place returned without a latitude skips
     * both the lookup and the reload. GetUTC receives calendar.time, the coordinates and the place
     * name. Its callback keeps only the fourth argument as locationOffset and then calls getData.
     */
    private fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this) && lat.length != 0) {
            GetUTC(this@DigBalaActivity, calendar.time, lat, lon, placeName)
            { _: String?, _: String?,
              _: String?,
              offset: String,
              _: String? ->
                locationOffset = offset
                getData()
            }.execute()
        }
    }

    /**
     * Popup rows as string maps. "ChartType" holds the description text shown, "ChartId" the id,
     * and "Selected" is "Y" or "N".
     */
    internal var chartlist: ArrayList<HashMap<String, String>> = ArrayList()

    /**
     * Feeds the chart popup ListView straight from chartlist, so notifyDataSetChanged is enough
     * after changing "Selected".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        // Reuses recycled rows through a ViewHolder kept in the view's tag. Only the first
        // inflation of each row does the findViewById lookups.
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.tick = convertView
                    .findViewById<View>(R.id.tick) as AppCompatImageView
                holder.value = convertView
                    .findViewById<View>(R.id.value) as AppCompatTextView
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            // Sets the description and toggles the tick on every bind, because a recycled row may
            // still carry the previous position's state.
            holder.value!!.text = chartlist[position]["ChartType"]
            if (chartlist[position]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return convertView
        }

        // Caches the two row views. Both fields are assigned right after inflation and before the
        // tag is set.
        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * When the screen came from a push, DashBoard starts with NEW_TASK and CLEAR_TASK flags. This
     * clears the existing task so DashBoard becomes its root, and then the normal back handling
     * finishes this screen. Any exception is logged instead of crashing.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@DigBalaActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
