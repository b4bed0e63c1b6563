/*
 * Shows a searchable list of fixed chart modules for a profile. Tapping a row hands the chosen
 * module back through FragmentProfileDetail_v4.communi_cator and closes this screen. The shared
 * modules list is the adapter's only data. filterModules refills it from loadModules and then
 * narrows it on every keystroke, on resume and when the GetPurchasedItems callback fires. search
 * is assigned in onCreateView, so that must run before onResume or any of these callbacks reach
 * filterModules.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.prefs

import java.util.Locale

/**
 * Fragment that pairs a search box with a RecyclerView of modules; its state lives in the fields
 * below and is set up in onCreateView.
 */
class FragmentSearchCanvas : BaseFragment() {
    lateinit var inflateView: View
    private var profileId: String? = ""
    private var profileName: String = ""
    /**
     * Passed back unchanged as "listposition" in the click bundle; it stays "" when the arguments
     * carry no "position".
     */
    private var listPosition: String = ""
    /**
     * True only when the arguments carry a "position" and "isEdit" is exactly the string "true";
     * it is sent back as the string "true" or "false".
     */
    private var IsEdit: Boolean = false
    private lateinit var search: EditText
    /**
     * Backing list that the adapter indexes into directly; it is cleared and refilled on every
     * filter pass, so it only ever holds the current results.
     */
    private val modules = ArrayList<Modules>()
    private lateinit var moduleAdapter: ModuleAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_search_canvas, container, false)
        shareModule(inflateView,"canvas")

        val bundle = this.arguments
        // The Elvis fallback covers missing arguments and a missing key, and uses the master
        // profile in both cases.
        profileId = bundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle?.getString("ProfileName") ?: prefs.masterProfileName
        // "isEdit" is read only when "position" is present, so arguments holding only
        // isEdit="true" leave IsEdit false.
        if (bundle?.getString("position") != null) {
            listPosition = bundle?.getString("position").toString()
            if (bundle?.getString("isEdit") == "true") {
                IsEdit = true
            }
        }
        // Also catches an explicitly passed empty id, which the Elvis operator above lets through
        // because it only replaces null.
        if (profileId.isNullOrEmpty()) {
            profileId = prefs.masterProfileId
        }
        search = inflateView.findViewById(R.id.search)
        search.hint = prefs.languagePrefs.str_search

        // Each text change re-runs the whole rebuild-and-filter pass against the full catalogue.
        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterModules(s.toString())
            }
        })

        inflateView.findViewById<View>(R.id.imageSearchClose).setOnClickListener {
            try {
                // Clearing the text fires onTextChanged with an empty query, which restores the
                // full list.
                search.setText("")
                hideKeyboard()
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Make the entire search bar clickable to focus EditText
        inflateView.findViewById<View>(R.id.layoutSearchBar).setOnClickListener {
            focusEditText()
        }

        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            // Leaves this screen without sending any selection back.
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        val recyclerView = inflateView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        recyclerView.isNestedScrollingEnabled = false
        moduleAdapter = ModuleAdapter()
        recyclerView.adapter = moduleAdapter
        // The callback ignores all four of its arguments and only re-applies the current query, so
        // the list is refreshed once this call completes.
        GetPurchasedItems(mActivity!!) { _, _, _, _ ->
            try {
                filterModules(search.text.toString())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        return inflateView
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebuilding here picks up the current text and any language strings that changed while
        // the fragment was paused.
        filterModules(search.text.toString())
    }

    /**
     * Focus is requested before showSoftInput because the input method only attaches to a focused
     * view.
     */
    private fun focusEditText() {
        try {
            val imm = mActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            search.requestFocus()
            imm.showSoftInput(search, 0)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun hideKeyboard() {
        try {
            val imm = mActivity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the search field's window token, so it acts on whichever keyboard that window
            // is showing.
            imm.hideSoftInputFromWindow(search.windowToken, 0)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun filterModules(query: String?) {
        try {
            loadModules()

            // A null or empty query skips narrowing, so the full catalogue is shown.
            if (!query.isNullOrEmpty()) {
                val startsWithModules = ArrayList<Modules>()
                val containsModules = ArrayList<Modules>()

                for (candidate in modules) {
                    // Both sides are lowercased with Locale.ROOT, so matching does not follow the
                    // device locale's case rules. The else-if ensures a prefix match is never also
                    // added to the contains group, so no name is listed twice.
                    if (candidate.name.lowercase(Locale.ROOT)
                            .startsWith(query.lowercase(Locale.ROOT))
                    ) {
                        startsWithModules.add(candidate)
                    } else if (candidate.name.lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    ) {
                        containsModules.add(candidate)
                    }
                }

                // The same list the adapter reads is replaced in place, which is why
                // notifyDataSetChanged must follow.
                modules.clear()
                modules.addAll(startsWithModules)
                modules.addAll(containsModules)
            }

            // A full refresh is used because membership and order can both change on each pass.
            moduleAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Clears modules and adds the 52 catalogue entries in display order. Each entry pairs a
     * display-name source with a type string that is later sent back on click. Names come either
     * from app resources via getString or from prefs.languagePrefs. getString requires the
     * fragment to be attached to a context.
     */
    private fun loadModules() {
        modules.clear()
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_arudha_lagna),
                "Arudha Padas"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_nakshatra_table,
                "Nakshatra table"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_divisional_charts,
                "Divisional charts"
            )
        )
        modules.add(
            Modules(prefs.languagePrefs.str_upagrahas_table, "Upagrahas table")
        )
        modules.add(
            Modules(prefs.languagePrefs.str_aprakash_table, "Aprakash table")
        )
        modules.add(
            Modules(getString(R.string.str_add_on_title_mahadasha), "Mahadasha")
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_special_lagnas_points,
                "Special Lagnas/Points"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_destiny_point,
                "Destiny Point"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_fortuna_point,
                "Fortuna Point"
            )
        )
        // The same base title is reused with " (7)" and " (8)" suffixes to make two separate rows,
        // so a query for the base title matches both rows.
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (7)",
                "Jaimini Karakas (7)"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_jaimini_karakas + " (8)",
                "Jaimini Karakas (8)"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_birth_panchang,
                "Birth Panchang"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_ashtakavarga),
                "Ashtakavarga"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_badhaka_planets),
                "Badhaka planets"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_drekkanas),
                "Drekkanas"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_house_details,
                "House Details"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_planet_details,
                "Planet Details"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_additional_dasha),
                "Additional Dasha"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_avasthas),
                "Avasthas"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_sprituality),
                "Spirituality"
            )
        )
        // From this entry on, the type strings are upper-case identifiers, and they are passed to
        // Modules exactly as written.
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_eclipses),
                "ECLIPSE"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_arabic_parts),
                "ARABIC_PARTS"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_house_cusp),
                "HOUSE_CUSP"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_planetary_war),
                "PLANETARY_WAR"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_kp_astrology),
                "KP_ASTROLOGY"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_moorti_nirnaya,
                "MOORTHI_NIRNAYA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_birth_chart_interpretation,
                "BIRTH_CHART_INTERPRETATION"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_planets_in_divisional_charts),
                "PLANETS_IN_DIVISIONAL_CHARTS"
            )
        )
        modules.add(
            Modules(
                getString(R.string.str_add_on_title_bhava_bala_table),
                "BHAVA_BALA_TABLE"
            )
        )

        // These dasha entries use prefs.languagePrefs titles but follow the same pattern as the
        // resource-based entries above.
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_mudda_dasha,
                "MUDDA_DASHA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_patayini_dasha,
                "PATYAYINI_DASHA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_chara_dasha,
                "CHARA_DASHA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_panchapakshi,
                "PANCHAPAKSHI"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_aspect_tables,
                "ASPECTSTABLE"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_planet_dignities,
                "PLANET_DIGNITIES_ACROSS_ALL_VARGAS"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_narachakra,
                "NARACHAKRA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_detailed_tarabala_table,
                "DETAILED_TARABALA_TABLE"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_transit_natal_planet,
                "TRANSIT_PLANETS_OVER_NATAL_PLANETS"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_argala,
                "ARGALA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_doshas_remedies,
                "DOSHAS_AND_REMEDIES"
            )
        )

        // The remaining entries all take their titles from prefs.languagePrefs.
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_yogas,
                "YOGAS"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_shadbala,
                "SHADBALA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_tithi_pravesha_chart,
                "TITHI_PRAVESHA_CHART"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_karma_stored,
                "KARMA_STORED_IN_CHAKRAS"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_somnath_drekkana,
                "SOMANATH_DREKKANA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_jagannath_drekkana,
                "JEGANATH_DREKKANA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_all_aspects_table,
                "ASPECTS_ALL_TABLES"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_bhava_bala,
                "BHAVA_BALA"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_bhava_chalit_chart,
                "BHAVA_CHALIT_CHART"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_solar_return_chart,
                "SOLAR_RETURN_CHART"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_current_transit,
                "CURRENT_TRANSIT"
            )
        )
        modules.add(
            Modules(
                prefs.languagePrefs.str_add_on_title_nakshatra_of_all_divisional_chart,
                "NAKSHATRA_OF_ALL_DIVISIONAL_CHARTS"
            )
        )
    }

    /**
     * Keeps the raw keys and resolves both name and type through BaseModel.string on every read
     * rather than once. The filter loop reads name up to twice per candidate.
     */
    inner class Modules(name: String, type: String) {
        private val nameKey: String
        private val typeKey: String

        val name: String
            get() = BaseModel.string(nameKey)

        val type: String
            get() = BaseModel.string(typeKey)

        init {
            this.nameKey = name
            this.typeKey = type
        }
    }

    /**
     * Has no list of its own. It reads the outer modules list by index, so every change to that
     * list must be followed by a notify call, as filterModules does.
     */
    private inner class ModuleAdapter : RecyclerView.Adapter<ModuleAdapter.ViewHolder>() {

        @NonNull
        override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_product, parent, false)
            )
        }

        override fun onBindViewHolder(@NonNull holder: ViewHolder, position: Int) {
            try {
                // This local name shadows the outer list, and the qualified reference makes sure
                // the outer one is indexed.
                val modules: Modules = this@FragmentSearchCanvas.modules[position]
                holder.newTag.text = prefs.languagePrefs.str_new_tag
                // The tag text is set, but the row always hides it.
                holder.newTag.visibility = View.GONE
                holder.title.text = modules.name
                holder.image.setImageResource(R.drawable.ic_calc_forward)

                // The listener captures the bind-time position, which is the row's index in the
                // current filtered list, not in the full catalogue. For example, after typing a
                // query, the first remaining row sends "0".
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("Type", "CANVASDETAIL")
                    bundle.putString("listposition", listPosition)
                    bundle.putString("isEdit", IsEdit.toString())
                    bundle.putString("position", position.toString())
                    // The type key is resolved through BaseModel.string at click time, just as the
                    // title is.
                    bundle.putString("type", modules.type)
                    // The safe call means a null communicator silently drops the selection, while
                    // the back stack is still popped on the next line.
                    FragmentProfileDetail_v4.communi_cator?.centerFragmentCallback(bundle)
                    activity!!.supportFragmentManager.popBackStackImmediate()
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            // Reflects the filtered list, so it is 0 when no name matches the query.
            return modules.size
        }

        /**
         * Looks up the three child views once per inflated row, so rebinding only changes their
         * content.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var newTag: AppCompatTextView
            var title: AppCompatTextView
            var image: AppCompatImageView

            init {
                newTag = v.findViewById(R.id.newTag)
                title = v.findViewById(R.id.title)
                image = v.findViewById(R.id.image)
            }
        }
    }
}
