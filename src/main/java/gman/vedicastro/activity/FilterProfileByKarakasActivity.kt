/*
 * Builds a screen where the user picks search criteria for each planet and each Jaimini karaka,
 * then passes them to FilterResultActivity. getData fetches the option lists from the server and
 * copies them into two trees, adapterData and karakaAdapterData, of AdaperDataModel rows,
 * SectionModel groups and ItemModels options. Each option's isSelected flag is the selection state
 * that the adapters read and toggle. The row adapters, section adapters and inner checkbox
 * adapters share these trees with the two highlight indexes, and only one of the two section lists
 * is visible at a time. The search click flattens every selected option into RequestModel JSON,
 * and the planet tree is serialized so a later visit can restore it from the intent.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityFilterProfileByKarakasBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls helpers that this class does not define, such as floatingViewListener, checkShortcut,
 * addToShortCut, deleteShortCut and getAttributeStyleColor. All the adapters are inner classes, so
 * they read and write the activity's lists and indexes directly instead of holding copies.
 */
class FilterProfileByKarakasActivity : BaseActivity() {
    private lateinit var binding: ActivityFilterProfileByKarakasBinding
    /**
     * Created in onCreate and reached with safe calls, so a refresh before creation does nothing.
     */
    private var karakasAdapter: KarakasAdapter? = null
    private var planetsAdapter: PlanetsAdapter? = null
    /**
     * One row per entry of items.planet. getData builds sections in the order House(0), Sign(1),
     * Tithi(2), Nakshatra(3), Yoga(4), Dina(5), Karana(6) and Planet(7), plus RETROGRADE(8) for
     * five planets only. SectionAdapter picks and hides sections by these fixed indexes.
     */
    private var adapterData: MutableList<AdaperDataModel> = mutableListOf()
    /**
     * One row per entry of items.jaiminiKarakas, with up to four sections: Planet, House, Sign and
     * Nakshatra. Each section is added only when its title from the server is non-empty, so a
     * section's index can differ from row to row.
     */
    private var karakaAdapterData: MutableList<AdaperDataModel> = mutableListOf()

    /**
     * JSON of the planet tree. It is taken from the intent, rewritten on each search and, when
     * non-empty, used by getData to replace the fresh rows. An empty string means there is nothing
     * to restore.
     */
    private var OriginalFilterData: String = ""
    /**
     * Only the exact string "AND" checks radioAnd. Any other value, including empty, checks
     * radioOR.
     */
    private var JsonInputCondition: String = ""
    /**
     * Only "Y" turns the celebrity toggle on when the screen opens. The search click writes back
     * "Y" or "N".
     */
    private var IncludeCelebrityProfile: String = ""
    /**
     * Position of the highlighted row in planetsAdapter. A value of -1 means no planet row is
     * highlighted and the planet section list is not in use.
     */
    private var selectedIntex: Int = -1
    /**
     * Position of the highlighted row in karakasAdapter. It is set to 0 after loading and after
     * Clear, and to -1 when a planet row is picked.
     */
    private var karakaselectedIntex: Int = -1
    
    /**
     * Runs in this order: apply the language, inflate the layout, read the extras, attach
     * listeners, set the initial radio and toggle states, configure the lists, then either open
     * purchase or load data. The whole body is wrapped in a try, so any exception only prints a
     * stack trace and the remaining steps are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Has its own try so that a language failure does not stop inflation and
            // setContentView.
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityFilterProfileByKarakasBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())
            // Uses the same condition under which getData runs at the end of onCreate, so the view
            // event is sent only when data will load.
            if (Pricing.getFilterProfile() || Pricing.getNewJaiminiKarakas()) {
                CIOPurchaseEvent(
                    "",
                    "",
                    false,
                    false,
                    true,
                    true,
                    "filter_profiles_jaimini_karakas_view"
                )
            }
            // The floating shortcut layout is found by id rather than through the binding.
            val value = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(value)
            binding.tvClear.setText(prefs.languagePrefs.str_clear)
            // For each extra, a missing key or a null value falls back to an empty string, so
            // later checks such as length and equals can rely on a non-null value.
            OriginalFilterData =
                (if (getIntent() != null && getIntent().hasExtra("OriginalFilterData"))
                    getIntent().getExtras()?.get("OriginalFilterData") as String?
                else null) ?: ""
            JsonInputCondition =
                (if (getIntent() != null && getIntent().hasExtra("JsonInputCondition"))
                    getIntent().getExtras()?.get("JsonInputCondition") as String?
                else null) ?: ""
            IncludeCelebrityProfile =
                (if (getIntent() != null && getIntent().hasExtra("IncludeCelebrityProfile"))
                    getIntent().getExtras()?.get("IncludeCelebrityProfile") as String?
                else null) ?: ""
            // Turning the toggle on without the celebrity entitlement opens purchase with code
            // "1205" and switches it back off. That second change fires this listener again with
            // isChecked false, which does nothing.
            binding.toggleCelebrity.setOnCheckedChangeListener({ buttonView: CompoundButton?, isChecked: Boolean ->
                if (isChecked) {
                    if (!Pricing.getCelebrityProfiles()) {
                        gotoPurchaseActivity("1205")
                        binding.toggleCelebrity.setChecked(false)
                    }
                }
            })
            // checkShortcut is treated as returning an empty string when no "profilefilter"
            // shortcut exists. The plus icon offers to add one and the minus icon offers to remove
            // it.
            if (checkShortcut("profilefilter").length == 0) {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_add,
                    0,
                    0,
                    0
                )
            } else {
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_minus,
                    0,
                    0,
                    0
                )
            }
            binding.tvShortcut.setText(prefs.languagePrefs.str_shortcut)
            // Each click flips between add and remove. HomeFragment.isRefresh is set first, and
            // the icon is swapped before the add or delete call. Without the shortcut entitlement
            // the click only opens purchase with code "1259".
            binding.tvShortcut.setOnClickListener(View.OnClickListener {
                if (Pricing.getShortcuts()) {
                    try {
                        // Any exception in the add or remove path is logged, which can leave the
                        // icon already swapped.
                        HomeFragment.isRefresh = true
                        val shortcutID = checkShortcut("profilefilter")
                        if (shortcutID.length == 0) {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_minus,
                                0,
                                0,
                                0
                            )
                            addToShortCut(
                                "profilefilter",
                                ""
                            )
                        } else {
                            binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_add,
                                0,
                                0,
                                0
                            )
                            deleteShortCut(shortcutID)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                } else {
                    gotoPurchaseActivity("1259")
                }
            })
            // The comparison is case-sensitive, so "and" selects OR.
            if (JsonInputCondition.equals("AND")) {
                binding.radioAnd.setChecked(true)
            } else {
                binding.radioOR.setChecked(true)
            }
            binding.toggleCelebrity.setChecked((IncludeCelebrityProfile.equals("Y")))

            // Row list for planets. Its rows come from adapterData, which stays empty until
            // getData fills it.
            planetsAdapter = PlanetsAdapter()
            binding.planetsRecyclerView.setHasFixedSize(true)
            binding.planetsRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.planetsRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false
                )
            )
            // Nested scrolling is turned off for this list, as it is for the other three lists
            // below.
            binding.planetsRecyclerView.setNestedScrollingEnabled(false)
            binding.planetsRecyclerView.setAdapter(planetsAdapter)

            karakasAdapter = KarakasAdapter()
            binding.karakasRecyclerView.setHasFixedSize(true)
            binding.karakasRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.karakasRecyclerView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            binding.karakasRecyclerView.setNestedScrollingEnabled(false)
            binding.karakasRecyclerView.setAdapter(karakasAdapter)


            // Has no adapter until getData or a planet click sets a SectionAdapter. Each click
            // builds a new one for the chosen row.
            binding.filtersRecyclerView.setHasFixedSize(true)
            binding.filtersRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.filtersRecyclerView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            binding.filtersRecyclerView.setNestedScrollingEnabled(false)

            // Its layout manager is built with filtersRecyclerView's context. Both lists are in
            // the same activity, so this is the same context.
            binding.filtersKarakasRecyclerView.setHasFixedSize(true)
            binding.filtersKarakasRecyclerView.setLayoutManager(
                LinearLayoutManager(
                    binding.filtersRecyclerView.getContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            )
            binding.filtersKarakasRecyclerView.setNestedScrollingEnabled(false)

            // Clears every isSelected flag in both trees and keeps their structure. Planet
            // highlighting is removed (-1), while the karaka panel returns to its first row, as it
            // is right after loading. OriginalFilterData is not touched here, and the next search
            // overwrites it.
            binding.tvClear.setOnClickListener(View.OnClickListener {
                for (item in adapterData) {
                    for (sec in item.Sections) {
                        for (model in sec.Models) {
                            model.isSelected = false
                        }
                    }
                }

                for (item in karakaAdapterData) {
                    for (sec in item.Sections) {
                        for (model in sec.Models) {
                            model.isSelected = false
                        }
                    }
                }
                selectedIntex = -1
                planetsAdapter?.notifyDataSetChanged()
                // The current SectionAdapter rebuilds its inner adapters on bind, so a full
                // refresh makes every checkbox show the cleared flags.
                binding.filtersRecyclerView.adapter?.notifyDataSetChanged()

                karakaselectedIntex = 0
                binding.filtersRecyclerView.gone()
                binding.filtersKarakasRecyclerView.visible()
                karakasAdapter?.notifyDataSetChanged()
                // Does nothing when the karaka list is still empty, such as before getData has
                // answered.
                karakaAdapterData.firstOrNull()?.let {
                    binding.filtersKarakasRecyclerView.setAdapter(KarakaSectionAdapter(it.Value, it))
                }
            })

            binding.search.setHint(prefs.languagePrefs.str_search)
            // Tapping search with nothing selected in either tree returns silently and starts
            // nothing.
            binding.search.setOnClickListener(View.OnClickListener {
                // Checks the planet tree first and scans the karaka tree only when no planet
                // option is selected.
                var isAnyItemSelected =
                    adapterData.any { it1 -> it1.Sections.any { it.Models.any { it.isSelected } } }

                if (!isAnyItemSelected) {
                    isAnyItemSelected =
                        karakaAdapterData.any { it1 -> it1.Sections.any { it.Models.any { it.isSelected } } }
                    if (!isAnyItemSelected) return@OnClickListener
                }
                // Only the planet tree is serialized here. The karaka tree's selections are sent
                // in JsonInput but are not part of OriginalFilterData.
                OriginalFilterData = Gson().toJson(adapterData)

                // Each selected option becomes one RequestModel with Planet set to the section
                // Type, Value to the option Key and Type to the row Key. For example, a selected
                // option under the "Sign" section of row "Mars" gives Planet = "Sign", Value =
                // that option's key and Type = "Mars".
                val mutableList = mutableListOf<RequestModel>()
                for (item in adapterData) {
                    for (sec in item.Sections) {
                        for (model in sec.Models) {
                            if (model.isSelected) {
                                mutableList.add(
                                    RequestModel(
                                        Planet = sec.Type,
                                        Value = model.Key,
                                        Type = item.Key.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                // Karaka selections are appended after all planet selections, using the same field
                // mapping.
                for (item in karakaAdapterData) {
                    for (sec in item.Sections) {
                        for (model in sec.Models) {
                            if (model.isSelected) {
                                mutableList.add(
                                    RequestModel(
                                        Planet = sec.Type,
                                        Value = model.Key,
                                        Type = item.Key.toString()
                                    )
                                )
                            }
                        }
                    }
                }
                val json = Gson().toJson(mutableList)
                // The condition and celebrity flag are taken from the current widgets and stored
                // back into the fields before the intent is built.
                JsonInputCondition = if (binding.radioAnd.isChecked) {
                    "AND"
                } else {
                    "OR"
                }
                IncludeCelebrityProfile = if (binding.toggleCelebrity.isChecked) {
                    "Y"
                } else {
                    "N"
                }

                // Sends the planet tree, the flat selection list under the key "JsonInput", the
                // AND/OR condition and the Y/N celebrity flag. This activity stays on the back
                // stack.
                startActivity(
                    Intent(
                        this@FilterProfileByKarakasActivity,
                        FilterResultActivity::class.java
                    )
                        .putExtra(
                            "OriginalFilterData",
                            OriginalFilterData
                        )
                        .putExtra(
                            "JsonInput",
                            json
                        )
                        .putExtra(
                            "JsonInputCondition",
                            JsonInputCondition
                        )
                        .putExtra(
                            "IncludeCelebrityProfile",
                            IncludeCelebrityProfile
                        )
                )
            })

            binding.back.setText(prefs.languagePrefs.str_add_on_title_filter_profile)
            binding.back.setOnClickListener(View.OnClickListener { v: View? -> onBackPressed() })
            // Without either the filter-profile or the karakas entitlement, purchase opens with
            // code "1267" and no data is loaded. This activity is not finished here.
            if (!Pricing.getFilterProfile() && !Pricing.getNewJaiminiKarakas()) {
                gotoPurchaseActivity("1267", true, true)
            } else {
                getData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Fetches the filter options and fills both trees, then restores earlier selections from
     * OriginalFilterData. With no network it shows the str_make_sure_device message and leaves the
     * lists as they are.
     */
    private fun getData() {
        if (isNetworkAvailable(this@FilterProfileByKarakasActivity)) {
            NativeUtils.eventnew("filter_profile",true,true)
            ProgressHUD.show(this@FilterProfileByKarakasActivity)

            // The request asks for every filter type ("All") with the profile and updated-version
            // flags, wrapped by fieldsWithCutomLocation before posting.
            val hashMap = HashMap<String, String>()
            hashMap.put("Type", "All")
            hashMap.put("ProfileFilters", "Y")
            hashMap.put("UpdatedVersionFlag", "Y")
            PostRetrofit.getService()
                .callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<TransitFinderFiltersModel>>,
                        response: Response<BaseModel<TransitFinderFiltersModel>>
                    ) {
                        // The progress HUD is dismissed before any check, so it closes whether or
                        // not the response succeeded.
                        ProgressHUD.dismissHUD()
                        // An unsuccessful response, a null body or null details leaves the screen
                        // unchanged apart from closing the HUD.
                        if (response.isSuccessful) {
                            NativeUtils.eventnew("filter_profiles",false,true)

                            response.body()?.let { it ->
                                it.details?.let {
                                    // An empty condition title hides the whole toggle block.
                                    // Otherwise key1 labels OR, key2 labels AND, and an empty
                                    // celebrity title hides only the celebrity row and its
                                    // divider.
                                    if (it.condition.title.length > 0) {
                                        binding.tvMustContains.setText(it.condition.title)
                                        binding.radioOR.setText(it.condition.key1)
                                        binding.radioAnd.setText(it.condition.key2)

                                        binding.tvToggleCelebrity.setText(it.celebrityTitle)
                                        if (it.celebrityTitle.length == 0) {
                                            binding.divider.gone()
                                            binding.layoutIncludeCelebrity.gone()
                                        }
                                        binding.layoutToggleButtons.visible()
                                    } else {
                                        binding.layoutToggleButtons.gone()
                                    }

                                    // The planet rows are rebuilt from scratch on each successful
                                    // response.
                                    val items = it.items
                                    adapterData.clear()
                                    // For every planet, each option from the shared server lists
                                    // is copied into a new ItemModels. This keeps selection flags
                                    // separate per planet, so checking a sign under one planet
                                    // does not check it under another.
                                    for ((i, item) in items.planet.withIndex()) {
                                        val mutableList = mutableListOf<SectionModel>()
                                        //Add to mutableList for all lists
                                        val listItems = mutableListOf<ItemModels>()
                                        for (model in items.house) {
                                            listItems.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.houseTitle,
                                                Type = "House",
                                                Models = listItems
                                            )
                                        )

                                        val listItemsSign = mutableListOf<ItemModels>()
                                        for (model in items.sign) {
                                            listItemsSign.add(ItemModels(model.key, model.value))
                                        }

                                        mutableList.add(
                                            SectionModel(
                                                Title = item.signTitle,
                                                Type = "Sign",
                                                Models = listItemsSign
                                            )
                                        )

                                        // The Tithi, Yoga, Dina and Karana sections are titled
                                        // with the planet's display value rather than a section
                                        // title.
                                        val _listItemsTithi = mutableListOf<ItemModels>()
                                        for (model in items.tithi) {
                                            _listItemsTithi.add(ItemModels(model.key, model.value))
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.value,
                                                Type = "Tithi",
                                                Models = _listItemsTithi
                                            )
                                        )

                                        val _listItemsNakshatra = mutableListOf<ItemModels>()
                                        for (model in items.nakshatra) {
                                            _listItemsNakshatra.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.nakshatraTitle,
                                                Type = "Nakshatra",
                                                Models = _listItemsNakshatra
                                            )
                                        )

                                        val _listItemsYoga = mutableListOf<ItemModels>()
                                        for (model in items.yoga) {
                                            _listItemsYoga.add(ItemModels(model.key, model.value))
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.value,
                                                Type = "Yoga",
                                                Models = _listItemsYoga
                                            )
                                        )

                                        val _listItemsDina = mutableListOf<ItemModels>()
                                        for (model in items.dina) {
                                            _listItemsDina.add(ItemModels(model.key, model.value))
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.value,
                                                Type = "Dina",
                                                Models = _listItemsDina
                                            )
                                        )

                                        val _listItemsKarana = mutableListOf<ItemModels>()
                                        for (model in items.karana) {
                                            _listItemsKarana.add(ItemModels(model.key, model.value))
                                        }
                                        mutableList.add(
                                            SectionModel(
                                                Title = item.value,
                                                Type = "Karana",
                                                Models = _listItemsKarana
                                            )
                                        )

                                        // add additional options
                                        val _listItemsPlanetOnly = mutableListOf<ItemModels>()
                                        for (model in items.planetOnly) {
                                            _listItemsPlanetOnly.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        // The Planet section's title comes from a string resource
                                        // instead of the server response.
                                        mutableList.add(
                                            SectionModel(
                                                Title = getString(
                                                    R.string.str_planet
                                                ),
                                                Type = "Planet",
                                                Models = _listItemsPlanetOnly
                                            )
                                        )

                                        // Only these five keys get a ninth section, RETROGRADE,
                                        // holding one option with key "true". For example, a
                                        // "Mars" row has 9 sections and an "Ascendant" row has 8.
                                        if (item.key == "Mars" || item.key == "Mercury" || item.key == "Jupiter" || item.key == "Venus" || item.key == "Saturn") {
                                            val _listItemsplanetRetrogradeList =
                                                mutableListOf<ItemModels>()
                                            _listItemsplanetRetrogradeList.add(
                                                ItemModels(
                                                    "true",
                                                    prefs.languagePrefs.str_retrograde
                                                )
                                            )

                                            mutableList.add(
                                                SectionModel(
                                                    Title = item.retrogradeTitle,
                                                    Type = "RETROGRADE",
                                                    Models = _listItemsplanetRetrogradeList
                                                )
                                            )
                                        }

                                        // Only the first row carries a Title, which PlanetsAdapter
                                        // shows as the list header.
                                        adapterData.add(
                                            AdaperDataModel(
                                                if (i == 0) (prefs.languagePrefs.str_planets) else "",
                                                item.key,
                                                item.value,
                                                false,
                                                Sections = mutableList,
                                            )
                                        )
                                    }

                                    // The karaka rows are rebuilt the same way, with fresh
                                    // ItemModels per row.
                                    karakaAdapterData.clear()
                                    for ((indexOfjaiminiKarakas, item) in items.jaiminiKarakas.withIndex()) {
                                        val mutableList = mutableListOf<SectionModel>()
                                        //Add to mutableList for all lists

                                        val listItemskarakaPlanet = mutableListOf<ItemModels>()
                                        for (model in items.karakaPlanet) {
                                            listItemskarakaPlanet.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        // The section is added only when planetTitle is non-empty,
                                        // yet its title is the row's display value. A karaka with
                                        // an empty planetTitle starts with House at index 0.
                                        if(item.planetTitle.isNotEmpty()) mutableList.add(
                                            SectionModel(
                                                Title = item.value,
                                                Type = "Planet",
                                                Models = listItemskarakaPlanet
                                            )
                                        )

                                        val listItems = mutableListOf<ItemModels>()
                                        for (model in items.house) {
                                            listItems.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        if(item.houseTitle.isNotEmpty()) mutableList.add(
                                            SectionModel(
                                                Title = item.houseTitle,
                                                Type = "House",
                                                Models = listItems
                                            )
                                        )

                                        val listItemsSign = mutableListOf<ItemModels>()
                                        for (model in items.sign) {
                                            listItemsSign.add(ItemModels(model.key, model.value))
                                        }

                                        if(item.signTitle.isNotEmpty()) mutableList.add(
                                            SectionModel(
                                                Title = item.signTitle,
                                                Type = "Sign",
                                                Models = listItemsSign
                                            )
                                        )

                                        val _listItemsNakshatra = mutableListOf<ItemModels>()
                                        for (model in items.nakshatra) {
                                            _listItemsNakshatra.add(
                                                ItemModels(
                                                    model.key,
                                                    model.value
                                                )
                                            )
                                        }
                                        if(item.nakshatraTitle.isNotEmpty()) mutableList.add(
                                            SectionModel(
                                                Title = item.nakshatraTitle,
                                                Type = "Nakshatra",
                                                Models = _listItemsNakshatra
                                            )
                                        )

                                        // Only the first karaka row carries the str_karakas
                                        // header.
                                        karakaAdapterData.add(
                                            AdaperDataModel(
                                                if (indexOfjaiminiKarakas == 0) (prefs.languagePrefs.str_karakas) else "",
                                                item.key,
                                                item.value,
                                                false,
                                                Sections = mutableList,
                                            )
                                        )

                                    }

                                    // When saved JSON exists, the freshly built planet rows are
                                    // replaced entirely by the saved rows, including their
                                    // structure and selections. If parsing fails, the error is
                                    // logged and the fresh rows stay.
                                    try {
                                        if (OriginalFilterData.length > 0) {
                                            val gson = Gson()
                                            val itemType = object : TypeToken<List<AdaperDataModel>>() {}.type
                                            val list: List<AdaperDataModel> = gson.fromJson(OriginalFilterData, itemType)
                                            adapterData.clear()
                                            adapterData.addAll(list)
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }

                                    // The same saved JSON replaces the karaka rows only if it is
                                    // non-empty and every saved Key matches some karaka row Key.
                                    // For example, a saved row with Key "Mars" and no karaka row
                                    // keyed "Mars" makes the check fail, so the fresh karaka rows
                                    // stay.
                                    try {
                                        if (OriginalFilterData.length > 0) {
                                            val gson = Gson()
                                            val itemType = object : TypeToken<List<AdaperDataModel>>() {}.type
                                            val list: List<AdaperDataModel> = gson.fromJson(OriginalFilterData, itemType)
                                            // Karaka rows are replaced only when every saved row is a karaka row.
                                            if (list.isNotEmpty() && list.all { saved -> karakaAdapterData.any { it.Key == saved.Key } }) {
                                                karakaAdapterData.clear()
                                                karakaAdapterData.addAll(list)
                                            }
                                        }
                                    } catch (e: Exception) {
                                        L.error(e)
                                    }

                                    // Full refreshes so both row lists show the new trees and
                                    // their selection badges.
                                    planetsAdapter?.notifyDataSetChanged()
                                    karakasAdapter?.notifyDataSetChanged()

                                    // After loading, the karaka panel is active on its first row
                                    // while the planet highlight keeps its current value.
                                    karakaselectedIntex = 0
                                    planetsAdapter?.notifyItemChanged(selectedIntex)
                                    // Reads index 0 of both trees, so this path needs at least one
                                    // planet row and one karaka row. The first planet's
                                    // SectionAdapter is set without a type but stays hidden until
                                    // a planet row is clicked.
                                    binding.filtersRecyclerView.setAdapter(
                                        SectionAdapter(
                                            adapterData[0].Value,
                                            adapterData[0],
                                        )
                                    )
                                    binding.filtersRecyclerView.gone()
                                    karakasAdapter?.notifyItemChanged(karakaselectedIntex)
                                    binding.filtersKarakasRecyclerView.setAdapter(
                                        KarakaSectionAdapter(
                                            karakaAdapterData[0].Value,
                                            karakaAdapterData[0],
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // On a network failure the HUD is closed and the error logged. Both trees keep
                    // whatever they held before.
                    override fun onFailure(
                        call: Call<BaseModel<TransitFinderFiltersModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }

    }

    /**
     * One selected criterion in the JsonInput array. Gson writes the property names as they appear
     * here, so renaming a field changes the JSON sent to FilterResultActivity.
     */
    data class RequestModel(
        var Planet: String = "",
        var Value: String = "",
        var Type: String = ""
    )

    /**
     * A planet or karaka row. It is round-tripped through Gson as OriginalFilterData, so its
     * property names are the JSON keys, and renaming one stops older saved data from restoring
     * that field.
     */
    data class AdaperDataModel(
        var Title: String = "", // For ex 'Planets'
        var Key: String = "", // For ex 'Ascendant'
        var Value: String = "",  // For ex Ascendant
        var isRetrograde: Boolean = false,
        var Sections: MutableList<SectionModel> = mutableListOf()
    )

    /**
     * A group of options under one row. Type identifies the group in the click lookups and is sent
     * as RequestModel.Planet.
     */
    data class SectionModel(
        var Title: String = "", // For ex  Eg : Lagna houses - Ascendant
        var Type: String = "",
        var Models: MutableList<ItemModels> = mutableListOf()
    )

    /**
     * One selectable option. isSelected is the only selection state on the screen. Key identifies
     * the option in click lookups and is sent as RequestModel.Value.
     */
    data class ItemModels(
        var Key: String = "",
        var Value: String = "",
        var isSelected: Boolean = false
    )

    /**
     * Shows the planet rows with a highlight on selectedIntex and a badge counting that row's
     * selected options. A click opens the row's sections in filtersRecyclerView.
     */
    private inner class PlanetsAdapter :
        RecyclerView.Adapter<PlanetsAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_planet, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val value = adapterData[position]
                // Both branches set the background, because a recycled holder may still show an
                // earlier row's highlight.
                if (selectedIntex == position) {
                    holder.layoutItem.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.layoutItem.setBackgroundColor(Color.TRANSPARENT)
                }
                if (value.Title.length > 0) {
                    holder.tvTitle.visible()
                } else {
                    holder.tvTitle.gone()
                }
                // Only the first row shows the lock icon, and only without the filter-profile
                // entitlement. The click handler blocks every row in that case.
                if (position == 0 && !Pricing.getFilterProfile()) {
                    holder.img_lock_icon.visible()
                } else {
                    holder.img_lock_icon.gone()
                }
                holder.tvTitle.setText(value.Title)
                holder.checkboxPlanet.setText(value.Value)

                // Adds up the selected options across all sections. For example, two signs and one
                // house selected give a badge of 3, and 0 hides the badge.
                var count = 0
                for (s in value.Sections) {
                    count += s.Models.count { it.isSelected == true }
                }
                holder.tvCount.setText(count.toString())
                if (count > 0) {
                    holder.tvCount.visible()
                } else {
                    holder.tvCount.gone()
                }

                // The listener is reattached on each bind and uses the position from that bind.
                holder.checkboxPlanet.setOnClickListener(View.OnClickListener {
                    if (Pricing.getFilterProfile()) {
                        // Refreshes the previously highlighted row so its highlight is cleared,
                        // then refreshes the new one so it is drawn.
                        if (selectedIntex != -1) {
                            notifyItemChanged(selectedIntex)
                        }
                        selectedIntex = position
                        notifyItemChanged(selectedIntex)

                        // Switches to the planet panel and clears the karaka highlight, keeping
                        // only one panel and one highlight active.
                        binding.filtersRecyclerView.visible()
                        binding.filtersKarakasRecyclerView.gone()
                        karakaselectedIntex = -1
                        karakasAdapter?.notifyDataSetChanged()


                        // Passes the row Key as the type. A planet key such as "Mars" matches none
                        // of SectionAdapter's special types, so the Tithi, Yoga, Dina, Karana and
                        // Planet sections are hidden and House, Sign, Nakshatra and any RETROGRADE
                        // section are shown.
                        binding.filtersRecyclerView.setAdapter(
                            SectionAdapter(
                                value.Value,
                                value,
                                value.Key
                            )
                        )
                        // Debug output to standard output. Sections[2] is the Tithi section for
                        // rows built in getData.
                        println(":// SectionAdapter ${value.Value}")
                        println(":// SectionAdapter ${value.Key}")
                        println(":// SectionAdapter ${value.Sections[2].toString()}")
                    } else {
                        gotoPurchaseActivity("1267")
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return adapterData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var img_lock_icon: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_lock_icon)
            var layoutItem: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.layoutItem)
            var checkboxPlanet: AppCompatTextView =
                v.findViewById<AppCompatTextView>(R.id.checkboxPlanet)
            var tvCount: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvCount)

        }
    }

    /**
     * Shows the karaka rows with a highlight on karakaselectedIntex and a selection badge. Unlike
     * PlanetsAdapter, it shows no lock and its click has no entitlement check.
     */
    private inner class KarakasAdapter : RecyclerView.Adapter<KarakasAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_planet, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val value = karakaAdapterData[position]
                if (karakaselectedIntex == position) {
                    holder.layoutItem.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                } else {
                    holder.layoutItem.setBackgroundColor(Color.TRANSPARENT)
                }
                holder.img_lock_icon.gone()
                if (value.Title.length > 0) {
                    holder.tvTitle.visible()
                } else {
                    holder.tvTitle.gone()
                }
                holder.tvTitle.setText(value.Title)
                holder.checkboxPlanet.setText(value.Value)

                // The badge is computed the same way as for planets: selected options summed over
                // all of the row's sections.
                var count = 0
                for (s in value.Sections) {
                    count += s.Models.count { it.isSelected == true }
                }
                holder.tvCount.setText(count.toString())
                if (count > 0) {
                    holder.tvCount.visible()
                } else {
                    holder.tvCount.gone()
                }

                // Moves the highlight, switches to the karaka panel, clears the planet highlight
                // and shows the clicked karaka's sections, with its Key as the type.
                holder.checkboxPlanet.setOnClickListener(View.OnClickListener {
                    if (karakaselectedIntex != -1) {
                        notifyItemChanged(karakaselectedIntex)
                    }
                    karakaselectedIntex = position
                    notifyItemChanged(karakaselectedIntex)

                    binding.filtersRecyclerView.gone()
                    binding.filtersKarakasRecyclerView.visible()
                    selectedIntex = -1
                    planetsAdapter?.notifyDataSetChanged()

                    binding.filtersKarakasRecyclerView.setAdapter(
                        KarakaSectionAdapter(
                            value.Value,
                            value,
                            type = value.Key
                        )
                    )
                    println(":// SectionAdapter ${value.Value}")
                    println(":// SectionAdapter ${value.Key}")

                })
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return karakaAdapterData.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var img_lock_icon: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_lock_icon)
            var layoutItem: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.layoutItem)
            var checkboxPlanet: AppCompatTextView =
                v.findViewById<AppCompatTextView>(R.id.checkboxPlanet)
            var tvCount: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvCount)

        }
    }

    /**
     * Lists the sections of one karaka row, each with a two-column grid of options. With type
     * "Tithi", ignoring case, it shows one item built from Sections[2]. Otherwise it shows every
     * section in order.
     */
    private inner class KarakaSectionAdapter(
        val selectedPlanet: String,
        val data: AdaperDataModel,
        val type: String = ""
    ) : RecyclerView.Adapter<KarakaSectionAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_section, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // The result is discarded, so this line only bounds-checks the position. An
                // out-of-range index throws and is logged by the catch below, and nothing is bound
                // for that position.
                data.Sections[position]
                val item: SectionModel
                if (type.equals("Tithi", true)) {
                    item = data.Sections[2]
                }else{
                    // In the Tithi branch the root layer's visibility is not set.
                    holder.llRootlayer.visible()
                    item = data.Sections[position]
                }

                if (item.Title.length > 0) {
                    holder.tvTitle.visible()
                } else {
                    holder.tvTitle.gone()
                }

                holder.tvTitle.setText(item.Title)
                // A new grid layout and a new inner adapter are created on each bind, so the
                // checkboxes always reflect the current isSelected flags.
                holder.recyclerViewSection.setHasFixedSize(true)
                holder.recyclerViewSection.setLayoutManager(
                    GridLayoutManager(
                        holder.recyclerViewSection.getContext(), 2
                    )
                )
                holder.recyclerViewSection.setNestedScrollingEnabled(false)
                holder.recyclerViewSection.setAdapter(
                    KarakaSectionInnerAdapter(
                        selectedPlanet,
                        item.Type,
                        item,
                        type
                    )
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            // One item for "Tithi", ignoring case. Otherwise one item per section.
            if (type.equals("Tithi", true)) return 1 else
                return data.Sections.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var llRootlayer: LinearLayout = v.findViewById<LinearLayout>(R.id.llRootlayer)
            var recyclerViewSection: RecyclerView =
                v.findViewById<RecyclerView>(R.id.recyclerViewSection)
        }
    }

    /**
     * Shows one karaka section's options as checkboxes. A click flips the matching option's flag
     * in karakaAdapterData.
     */
    private inner class KarakaSectionInnerAdapter(
        var selectedPlanet: String,
        val selectedSectionType: String,
        val sectionModel: SectionModel,
        val type: String = ""
    ) : RecyclerView.Adapter<KarakaSectionInnerAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_section_inner, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = sectionModel.Models[position]
                holder.checkboxPlanet.setText(item.Value)
                // The flag is applied before the click listener is set. A click listener, unlike a
                // change listener, is not fired by this call, so binding does not toggle anything.
                holder.checkboxPlanet.setChecked(item.isSelected)

                holder.checkboxPlanet.setOnClickListener(View.OnClickListener {
                    try {
                        // Finds the row by display Value, which is compared with selectedPlanet,
                        // then the section by Type, then the option by Key. If any step finds
                        // nothing, the current state reads as false and the safe-call assignment
                        // below is skipped.
                        val isAlreadySelected =
                            karakaAdapterData.firstOrNull { it.Value == selectedPlanet }
                                ?.Sections?.firstOrNull {
                                it.Type == selectedSectionType
                            }
                                ?.Models?.firstOrNull { it.Key == item.Key }?.isSelected ?: false

                        // Writes the inverse of the stored flag rather than the checkbox's own
                        // state. The rebind below then sets the checkbox from the model.
                        karakaAdapterData.firstOrNull { it.Value == selectedPlanet }
                            ?.Sections?.firstOrNull { it.Type == selectedSectionType }
                            ?.Models?.firstOrNull { it.Key == item.Key }?.isSelected =
                            !isAlreadySelected

                        // Refreshes the highlighted karaka row's badge and this cell.
                        karakasAdapter?.notifyItemChanged(karakaselectedIntex)
                        notifyItemChanged(position)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return sectionModel.Models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var checkboxPlanet: AppCompatCheckBox =
                v.findViewById<AppCompatCheckBox>(R.id.checkboxPlanet)
        }
    }

    /**
     * Lists a planet row's sections. A special type shows just one section by fixed index: Tithi
     * uses 2, Yoga 4, Dina 5, Karana 6, and Dashas, ANTAR_DASHAS or PLANETARY_CONJUNCTIONS use 7.
     * Any other type keeps every position but hides those five.
     */
    private inner class SectionAdapter(
        val selectedPlanet: String,
        val data: AdaperDataModel,
        val type: String = ""
    ) : RecyclerView.Adapter<SectionAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_section, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // This lookup only bounds-checks the position, as in KarakaSectionAdapter. An
                // out-of-range position throws into the catch below.
                data.Sections[position]
                val item: SectionModel
                println("Select Type ==>" + type)
                if (type.equals("Tithi", true)) {
                    item = data.Sections[2]
                } else if (type.equals("Yoga", true)) {
                    item = data.Sections[4]
                } else if (type.equals("Dina", true)) {
                    item = data.Sections[5]
                } else if (type.equals("Karana", true)) {
                    item = data.Sections[6]
                } else if (type.equals("Dashas", true) || type.equals(
                        "ANTAR_DASHAS",
                        true
                    ) || type.equals("PLANETARY_CONJUNCTIONS", true)
                ) {
                    item = data.Sections[7]
                } else {
                    // Hidden positions still take a slot in the list but are made gone, and the
                    // return skips binding the title and grid. For example, a 9-section "Mars" row
                    // shows positions 0, 1, 3 and 8.
                    if (position == 2 || position == 4 || position == 5 || position == 6 || position == 7) {
                        holder.llRootlayer.gone()
                        return
                    } else {
                        // Visibility has to be restored here because a recycled holder may have
                        // been hidden at one of the skipped positions.
                        holder.llRootlayer.visible()
                        item = data.Sections[position]
                    }
                }

                if (item.Title.length > 0) {
                    holder.tvTitle.visible()
                } else {
                    holder.tvTitle.gone()
                }

                holder.tvTitle.setText(item.Title)
                holder.recyclerViewSection.setHasFixedSize(true)
                holder.recyclerViewSection.setLayoutManager(
                    GridLayoutManager(
                        holder.recyclerViewSection.getContext(), 2
                    )
                )
                holder.recyclerViewSection.setNestedScrollingEnabled(false)
                holder.recyclerViewSection.setAdapter(
                    SectionInnerAdapter(
                        selectedPlanet,
                        item.Type,
                        item,
                        type
                    )
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            // The seven special types give exactly one item. Every other type, including the empty
            // default, gives one item per section.
            if (type.equals("Tithi", true) || type.equals("Yoga", true) || type.equals(
                    "Dina",
                    true
                ) || type.equals("Karana", true) || type.equals("Dashas", true) || type.equals(
                    "ANTAR_DASHAS",
                    true
                ) || type.equals("PLANETARY_CONJUNCTIONS", true)
            ) {
                return 1
            } else {
                return data.Sections.size
            }

        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvTitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tvTitle)
            var llRootlayer: LinearLayout = v.findViewById<LinearLayout>(R.id.llRootlayer)
            var recyclerViewSection: RecyclerView =
                v.findViewById<RecyclerView>(R.id.recyclerViewSection)
        }
    }

    /**
     * Planet version of KarakaSectionInnerAdapter: it reads and flips options in adapterData and
     * refreshes the planet row at selectedIntex.
     */
    private inner class SectionInnerAdapter(
        var selectedPlanet: String,
        val selectedSectionType: String,
        val sectionModel: SectionModel,
        val type: String = ""
    ) : RecyclerView.Adapter<SectionInnerAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_profile_filter_section_inner, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = sectionModel.Models[position]
                holder.checkboxPlanet.setText(item.Value)
                holder.checkboxPlanet.setChecked(item.isSelected)

                holder.checkboxPlanet.setOnClickListener(View.OnClickListener {
                    try {
                        // Looks up the row by display Value, then the section by Type, then the
                        // option by Key. If any step finds nothing, the state reads as false and
                        // the write below is skipped.
                        val isAlreadySelected =
                            adapterData.firstOrNull { it.Value == selectedPlanet }
                                ?.Sections?.firstOrNull {
                                it.Type == selectedSectionType
                            }
                                ?.Models?.firstOrNull { it.Key == item.Key }?.isSelected ?: false

                        adapterData.firstOrNull { it.Value == selectedPlanet }
                            ?.Sections?.firstOrNull { it.Type == selectedSectionType }
                            ?.Models?.firstOrNull { it.Key == item.Key }?.isSelected =
                            !isAlreadySelected

                        // Updates the highlighted planet row's selection badge, then rebinds this
                        // checkbox from the model.
                        planetsAdapter?.notifyItemChanged(selectedIntex)
                        notifyItemChanged(position)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return sectionModel.Models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var checkboxPlanet: AppCompatCheckBox =
                v.findViewById<AppCompatCheckBox>(R.id.checkboxPlanet)
        }
    }
}
