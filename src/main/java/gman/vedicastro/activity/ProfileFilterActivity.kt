/*
 * Lets the user pick per-planet profile filter criteria (house, sign, tithi, nakshatra and, for
 * some planets, retrograde) and then opens FilterResultActivity with the chosen criteria. onCreate
 * reads any earlier state from the intent and wires the controls; getData fetches the filter types
 * from the server and builds adapterData, or restores it from the saved JSON. PlanetsAdapter lists
 * the planets, and tapping one swaps in a SectionAdapter, whose rows each host a
 * SectionInnerAdapter of checkboxes. All three adapters read and write the one shared adapterData
 * list and the selectedIntex highlight. Search turns the selected items into the request JSON,
 * along with the AND/OR condition and the celebrity flag.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityProfileFilterBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileFilterActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileFilterBinding
    /**
     * Created in onCreate; SectionInnerAdapter calls it so a planet row's selection-count badge
     * updates after each checkbox tap.
     */
    private var planetsAdapter: PlanetsAdapter? = null
    /**
     * Shared selection tree: one entry per planet, each with its sections, and each item's
     * isSelected flag is the only record of what the user picked.
     */
    private var adapterData = mutableListOf<AdaperDataModel>()
    /**
     * JSON of the whole adapterData taken at the last search; it comes back through the intent so
     * earlier selections can be restored, and empty means build the list fresh from the server.
     */
    private var OriginalFilterData = ""
    /**
     * "AND" checks the AND radio; any other value, including empty, checks OR.
     */
    private var JsonInputCondition = ""
    /**
     * "Y" turns the celebrity toggle on; any other value turns it off.
     */
    private var IncludeCelebrityProfile = ""
    /**
     * Index of the highlighted planet row, -1 while none; set to 0 once data loads.
     */
    private var selectedIntex = -1

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception in this block stops the rest of the screen setup and is only printed.
        try {
            super.onCreate(savedInstanceState)

            // Guarded on its own so a language setup failure does not stop the layout from being
            // inflated.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityProfileFilterBinding.inflate(layoutInflater)
            setContentView(binding.root)
            val quickActionMenu = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(quickActionMenu)
            binding.apply {
                tvClear.text = getPrefs().languagePrefs.str_clear
            }
            // A missing extra leaves the field as an empty string.
            OriginalFilterData = intent?.takeIf { it.hasExtra("OriginalFilterData") }?.extras?.get("OriginalFilterData") as String? ?: ""
            JsonInputCondition = intent?.takeIf { it.hasExtra("JsonInputCondition") }?.extras?.get("JsonInputCondition") as String? ?: ""
            IncludeCelebrityProfile = intent?.takeIf { it.hasExtra("IncludeCelebrityProfile") }?.extras?.get("IncludeCelebrityProfile") as String? ?: ""
            // Registered before the initial state is applied below, so restoring "Y" from the
            // intent also runs this check; without celebrity access that opens the purchase screen
            // and unchecks the toggle.
            binding.toggleCelebrity.setOnCheckedChangeListener { _compoundButton, checked ->
                if (checked) {
                    if (!Pricing.getCelebrityProfiles()) {
                        gotoPurchaseActivity("1205")
                        binding.toggleCelebrity.isChecked = false
                    }
                }
            }
            // An empty result means no shortcut is saved, so the icon offers adding; otherwise it
            // offers removal.
            if (checkShortcut("profilefilter").isEmpty()) {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add,0,0,0);
            } else {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus,0,0,0);
            }
            binding.tvShortcut.text = getPrefs().languagePrefs.str_shortcut
            binding.tvShortcut.setOnClickListener{
                if(Pricing.getShortcuts()){
                    try {
                        // Set before the shortcut changes so the home screen knows to reload its
                        // shortcuts.
                        HomeFragment.isRefresh = true
                        // Read again at tap time rather than cached, so repeated taps alternate
                        // between adding and deleting.
                        val previousShortCut = checkShortcut("profilefilter")
                        if (previousShortCut.isEmpty()) {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus,0,0,0);
                            addToShortCut("profilefilter", "")
                        } else {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add,0,0,0);
                            deleteShortCut(previousShortCut)
                        }
                    }catch (e: Exception){
                        L.error(e)
                    }
                } else {
                    gotoPurchaseActivity("1259")
                }
            }
            if (JsonInputCondition.equals("AND")) {
                binding.radioAnd.isChecked = true
            } else {
                binding.radioOR.isChecked = true
            }
            binding.toggleCelebrity.isChecked = IncludeCelebrityProfile.equals("Y")

            planetsAdapter = PlanetsAdapter()
            binding.planetsRecyclerView.setHasFixedSize(true)
            binding.planetsRecyclerView.layoutManager =
                LinearLayoutManager(binding.planetsRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            binding.planetsRecyclerView.isNestedScrollingEnabled = false
            binding.planetsRecyclerView.adapter = planetsAdapter

            // No adapter is set yet; one is assigned once data arrives and replaced on every
            // planet tap.
            binding.filtersRecyclerView.setHasFixedSize(true)
            binding.filtersRecyclerView.layoutManager =
                LinearLayoutManager(binding.filtersRecyclerView.context, LinearLayoutManager.VERTICAL, false)
            binding.filtersRecyclerView.isNestedScrollingEnabled = false

            // Clears every selection across all planets. Rebinding the section list builds new
            // inner adapters, so the checkboxes read the cleared flags.
            binding.tvClear.setOnClickListener {
                for (it in adapterData) {
                    for (sec in it.Sections) {
                        for (models in sec.Models) {
                            models.isSelected = false
                        }
                    }
                }
                planetsAdapter?.notifyDataSetChanged()
                binding.filtersRecyclerView.adapter?.notifyDataSetChanged()
            }
            binding.search.setHint(getPrefs().languagePrefs.str_search)
            // Proceeds only when at least one item is selected somewhere; with no selection the
            // tap does nothing.
            binding.search.setOnClickListener {
                for (it in adapterData) {
                    if (it.Sections.isNotEmpty()) {
                        for (sec in it.Sections) {
                            if (sec.Models.isNotEmpty()) {
                                val find = sec.Models.find { it.isSelected }
                                if (find != null) {
                                    // The whole tree is serialized, unselected items included, so
                                    // a later return to this screen can restore it exactly.
                                    OriginalFilterData = Gson().toJson(adapterData)
                                    // One entry per selected item. Example: houses "1" and "5" on
                                    // the first planet plus retrograde on the second give three
                                    // entries with Type HOUSE, HOUSE, RETROGRADE; Planet holds the
                                    // planet's Value, and Value holds the item's Key ("true" for
                                    // retrograde).
                                    val _list = mutableListOf<RequestModel>()
                                    for (j in adapterData) {
                                        for (jsec in j.Sections) {
                                            for (jmodels in jsec.Models) {
                                                if (jmodels.isSelected) {
                                                    _list.add(RequestModel(j.Value, jmodels.Key, jsec.Type))
                                                }
                                            }
                                        }
                                    }
                                    val req = Gson().toJson(_list)
                                    // Both are taken from the controls at search time, replacing
                                    // the values that came from the intent.
                                    JsonInputCondition = if (binding.radioAnd.isChecked) "AND" else "OR"
                                    IncludeCelebrityProfile = if (binding.toggleCelebrity.isChecked) "Y" else "N"

                                    val intent = Intent(this, FilterResultActivity::class.java)
                                    intent.putExtra("OriginalFilterData", OriginalFilterData)
                                    intent.putExtra("JsonInput", req)
                                    intent.putExtra("JsonInputCondition", JsonInputCondition)
                                    intent.putExtra("IncludeCelebrityProfile", IncludeCelebrityProfile)
                                    startActivity(intent)
                                    // Leaves the nested loops right after launching, so further
                                    // selections cannot start a second activity.
                                    return@setOnClickListener

                                }
                            }
                        }
                    } else continue
                }
            }
            binding.back.text = getPrefs().languagePrefs.str_add_on_title_filter_profile
            binding.back.setOnClickListener { onBackPressed() }
            // Filter data is fetched only with filter-profile access; otherwise the purchase
            // screen is opened instead.
            if (Pricing.getFilterProfile()) {
                getData()
            } else {
                gotoPurchaseActivity("1267",true,true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches filter types, rebuilds adapterData, restores earlier selections if any, and shows
     * the first planet's sections. Without a network it only shows a message.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            // The progress HUD is dismissed in both the failure and the response callback.
            ProgressHUD.show(this)
            val fedVal = HashMap<String, String>()

            fedVal["Type"] = "All"
            fedVal["ProfileFilters"] = "Y"
            fedVal["UpdatedVersionFlag"] = "Y"

            PostRetrofit.getService().callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(fedVal))
                .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                    override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<TransitFinderFiltersModel>>, response: Response<BaseModel<TransitFinderFiltersModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val baseModel = response.body()
                            if (baseModel != null) {
                                if (baseModel.details != null) {
                                    binding.tvMustContains.text = baseModel.details.condition.title
                                    binding.radioOR.text = baseModel.details.condition.key1
                                    binding.radioAnd.text = baseModel.details.condition.key2

                                    binding.tvToggleCelebrity.text = baseModel.details.celebrityTitle

                                    // An empty celebrity title hides the celebrity option and its
                                    // divider.
                                    if (baseModel.details.celebrityTitle.isEmpty()) {
                                        gone(binding.divider)
                                        gone(binding.layoutIncludeCelebrity)
                                    }
                                    // The condition and celebrity controls appear only after a
                                    // successful response with details.
                                    visible(binding.layoutToggleButtons)

                                    val detailsDatas = baseModel.details.items
                                    // Cleared so a repeated load does not duplicate planets.
                                    adapterData.clear()

                                    // The heading is set only on the first row, so str_planets
                                    // appears once above the list.
                                    for ((index, data) in detailsDatas.planet.withIndex()) {
                                        val title = if (index == 0) getPrefs().languagePrefs.str_planets else ""
                                        val mDAta = ArrayList<SectionModel>()

                                        // Each planet maps fresh ItemModels from the shared lists,
                                        // so selecting a house for one planet does not select it
                                        // for another. The order HOUSE, SIGN, TITHI, NAKSHATRA
                                        // matters because SectionAdapter expects TITHI at index 2.
                                        mDAta.add(SectionModel(data.houseTitle, "HOUSE", detailsDatas.house.map { ItemModels(it.key, it.value) }))
                                        mDAta.add(SectionModel(data.signTitle, "SIGN", detailsDatas.sign.map { ItemModels(it.key, it.value) }))
                                        mDAta.add(SectionModel(getString(R.string.str_tithi), "TITHI", detailsDatas.tithi.map { ItemModels(it.key, it.value) }))
                                        mDAta.add(SectionModel(data.nakshatraTitle, "NAKSHATRA", detailsDatas.nakshatra.map { ItemModels(it.key, it.value) }))
                                        // Only these five planet keys get a retrograde section,
                                        // which holds a single item keyed "true".
                                        if (
                                            data.key.equals("Mars")
                                            ||
                                            data.key.equals("Mercury")
                                            ||
                                            data.key.equals("Jupiter")
                                            ||
                                            data.key.equals("Venus")
                                            ||
                                            data.key.equals("Saturn")
                                        ) {
                                            mDAta.add(
                                                SectionModel(
                                                    data.retrogradeTitle, "RETROGRADE", arrayListOf(
                                                        ItemModels("true", getPrefs().languagePrefs.str_retrograde)
                                                    )
                                                )
                                            )
                                        }
                                        adapterData.add(
                                            AdaperDataModel(
                                                title,
                                                data.key,
                                                data.value,
                                                false,
                                                mDAta
                                            )
                                        )
                                    }
                                    try {
                                        // Saved state replaces the freshly built list entirely, so
                                        // titles and items come from the saved JSON rather than
                                        // this response. Parsing happens before the clear, so a
                                        // parse error leaves the server-built list in place.
                                        if (OriginalFilterData.isNotEmpty()) {
                                            val listType = object : TypeToken<List<AdaperDataModel>>() {}.type
                                            val originalData: List<AdaperDataModel> = Gson().fromJson(OriginalFilterData, listType)
                                            adapterData.clear()
                                            adapterData.addAll(originalData)
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }

                                    planetsAdapter?.notifyDataSetChanged()
                                    // Highlights the first row and shows its sections with an
                                    // empty type, so that planet's tithi section (index 2) stays
                                    // hidden.
                                    selectedIntex = 0
                                    planetsAdapter?.notifyItemChanged(selectedIntex)
                                    binding.filtersRecyclerView.adapter = SectionAdapter(adapterData[0].Value, adapterData[0])
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * One row per planet entry, showing the highlight and the selection-count badge; a tap swaps
     * the section list to that planet.
     */
    private inner class PlanetsAdapter : RecyclerView.Adapter<PlanetsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_filter_planet, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: androidx.appcompat.widget.AppCompatTextView = v.findViewById(R.id.tvTitle)
            var layoutItem: LinearLayoutCompat = v.findViewById(R.id.layoutItem)
            var checkboxPlanet: androidx.appcompat.widget.AppCompatTextView = v.findViewById(R.id.checkboxPlanet)
            var tvCount: androidx.appcompat.widget.AppCompatTextView = v.findViewById(R.id.tvCount)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = adapterData[position]
                if (selectedIntex == position) {
                    holder.layoutItem.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.layoutItem.setBackgroundColor(Color.TRANSPARENT)
                }
                if (data.Title.isNotEmpty()) {
                    visible(holder.tvTitle)
                } else {
                    gone(holder.tvTitle)
                }
                holder.tvTitle.text = data.Title
                holder.checkboxPlanet.text = data.Value

                // Counts selected items across all of the planet's sections; for example, two
                // houses plus one nakshatra gives 3. A count of zero hides the badge.
                var count = 0
                for (i in data.Sections) {
                    count += i.Models.filter { it.isSelected }.size
                }
                holder.tvCount.text = "$count"

                if (count > 0) {
                    visible(holder.tvCount)
                } else {
                    gone(holder.tvCount)
                }

                // Uses the position captured at bind time. It rebinds the old row to drop its
                // highlight, highlights this one, and passes the planet Key as the type, so a
                // planet whose key is "Tithi" (any case) shows only the tithi section.
                holder.checkboxPlanet.setOnClickListener {
                    if (selectedIntex != -1) {
                        notifyItemChanged(selectedIntex)
                    }
                    selectedIntex = position
                    notifyItemChanged(selectedIntex)
                    binding.filtersRecyclerView.adapter = SectionAdapter(data.Value, data, data.Key)
                    println(":// SectionAdapter " + data.Value)
                    println(":// SectionAdapter " + data.Key)
                    println(":// SectionAdapter " + data.Sections[2].toString())
                }

            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return adapterData.size
        }
    }

    /**
     * Lists the sections of one planet entry; the type argument decides whether to show only the
     * tithi section or every section except it.
     */
    private inner class SectionAdapter(val selectedPlanet: String, val data: AdaperDataModel, val type: String = "") : RecyclerView.Adapter<SectionAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_filter_section, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: androidx.appcompat.widget.AppCompatTextView = v.findViewById(R.id.tvTitle)
            var recyclerViewSection: RecyclerView = v.findViewById(R.id.recyclerViewSection)
            var llRootlayer: LinearLayout = v.findViewById(R.id.llRootlayer)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // For the "Tithi" type only the third section is shown; otherwise that section is hidden
                val section: SectionModel = if (type.equals("Tithi", true)) {
                    // Index 2 is the TITHI section because of the order in which getData builds
                    // the sections.
                    data.Sections[2]
                } else {
                    // The hidden row still counts in getItemCount but takes no space.
                    if (position == 2) {
                        gone(holder.llRootlayer)
                        return
                    }
                    // Visibility is restored explicitly because holders are recycled and may still
                    // be gone from an earlier bind.
                    visible(holder.llRootlayer)
                    data.Sections[position]
                }
                if (section.Title.isNotEmpty()) {
                    visible(holder.tvTitle)
                } else {
                    gone(holder.tvTitle)
                }
                holder.tvTitle.text = section.Title
                holder.recyclerViewSection.setHasFixedSize(true)
                // Items are shown in a two-column grid.
                holder.recyclerViewSection.layoutManager = GridLayoutManager(holder.recyclerViewSection.context, 2)
                holder.recyclerViewSection.isNestedScrollingEnabled = false
                // Gets the same SectionModel object held in adapterData, so the inner list reads
                // the live selection flags.
                holder.recyclerViewSection.adapter = SectionInnerAdapter(selectedPlanet, section.Type, section, type)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return if (type.equals("Tithi", true)) {
                1
            } else {
                (data.Sections.size)
            }
        }
    }

    /**
     * Shows one checkbox per item of a section and writes taps back into adapterData.
     */
    private inner class SectionInnerAdapter(
        var selectedPlanet: String,
        val selectedSectionType: String,
        val sectionModel: SectionModel,
        val type: String = ""
    ) : RecyclerView.Adapter<SectionInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_profile_filter_section_inner, parent, false)
            return ViewHolder(v)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var checkboxPlanet: androidx.appcompat.widget.AppCompatCheckBox = v.findViewById(R.id.checkboxPlanet)


        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = sectionModel.Models[position]
                holder.checkboxPlanet.text = data.Value
                // Checked state comes from the model, so recycled holders show the stored
                // selection.
                holder.checkboxPlanet.isChecked = data.isSelected
                holder.checkboxPlanet.setOnClickListener {
                    try {
                        // Finds the item in adapterData by planet Value, section Type and item
                        // Key, taking the first match at each level, then stores the inverse. When
                        // nothing matches, check is false and the write is skipped by the safe
                        // calls.
                        val check = adapterData.find { item-> item.Value == selectedPlanet }?.Sections?.find { sec->sec.Type == selectedSectionType }?.Models?.find{ model->model.Key == data.Key}?.isSelected?:false
                        adapterData.find { item -> item.Value == selectedPlanet }?.Sections?.find { sec->sec.Type == selectedSectionType }?.Models?.find{ it.Key == data.Key}?.isSelected = !check
                        // Refreshes the highlighted planet row so its count badge matches.
                        planetsAdapter?.notifyItemChanged(selectedIntex)
                        // Rebinds this checkbox so its state matches the stored flag.
                        notifyItemChanged(position)
                    }catch (e: Exception){
                        L.error(e)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        override fun getItemCount(): Int {
            return sectionModel.Models.size
        }
    }

    /**
     * These classes are written and read with Gson for OriginalFilterData and JsonInput, so their
     * property names are the JSON keys; renaming one changes the request format and stops saved
     * state from restoring. Every parameter has a default, so Kotlin also gives each class a
     * no-argument constructor.
     */
    data class ItemModels(
        var Key: String = "",
        var Value: String = "",
        var isSelected: Boolean = false
    )

    /**
     * getData sets Type to HOUSE, SIGN, TITHI, NAKSHATRA or RETROGRADE, and the checkbox lookup
     * matches on it.
     */
    data class SectionModel(
        var Title: String = "",
        var Type: String = "",
        var Models: List<ItemModels> = ArrayList()
    )

    /**
     * Key is the planet key from the server and becomes SectionAdapter's type. Value is the
     * display text, used both for the checkbox lookup and as Planet in the request.
     */
    data class AdaperDataModel(
        var Title: String = "",
        var Key: String = "",
        var Value: String = "",
        var isRetrograde: Boolean = false,
        var Sections: List<SectionModel> = ArrayList()
    )

    /**
     * One selected criterion: the planet's Value, the item's Key and the section Type.
     */
    data class RequestModel(
        var Planet: String = "",
        var Value: String = "",
        var Type: String = ""
    )
}
