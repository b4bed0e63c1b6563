/*
 * Lets the user pick one chart type for either the first or the second profile of a superimposed
 * chart pair, then sends the whole selection state onward. Profile ids and names, the parallel
 * chart type and description lists, both selected indexes and, in offline mode, both birth places
 * and times are read from the arguments. The lists are built into rows for a searchable
 * RecyclerView. A tap on a row writes the chosen type and index into the slot picked by forChart.
 * It then repacks every value into a bundle tagged GENERATE_SUPER_IMPOSE and passes it to the
 * offline or the online profile detail communicator.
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
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Locale

/**
 * Holds both profiles' state for the length of the screen, so that whichever slot is edited, the
 * other slot's values are forwarded unchanged.
 */
class FragmentSuperImposeChooseChart : BaseFragment() {

    /**
     * Index into list and listdes of the first profile's chart; selectedPosition2 is the same for
     * the second profile. Each changes only when forChart selects its slot.
     */
    private var selectedPosition = 0
    private var selectedPosition2 = 0
    private var ProfileName1: String? = null
    private var ProfileName2: String? = null
    private var ProfileId1: String? = null
    private var ProfileId2: String? = null
    /**
     * Only the type and name pair for the active slot is filled here; the pair for the other slot
     * stays null and is put into the outgoing bundle as null.
     */
    private var ChartType: String? = null
    private var ChartName: String? = null
    private var ChartType2: String? = null
    private var ChartName2: String? = null
    /**
     * Chart type codes and their descriptions, read as parallel lists: the loops index listdes
     * with list's indices, so listdes must be at least as long as list.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    lateinit var inflateView: View
    /**
     * A value of 1 edits the first profile's chart; any other value edits the second.
     */
    private var forChart: Int = 0
    /**
     * Each row is a map with the keys ChartType and ChartTypeDesc, in the same order as list. The
     * adapter keeps this same list object as its unfiltered data.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var profileAdapter: ProfileAdapter? = null

    //offline profile
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    /**
     * Stays at the time of creation when no formatedDate arrives or it fails to parse, and that
     * time is what gets formatted and forwarded.
     */
    private val birthCalendar = Calendar.getInstance()
    private var birthLat2 = ""
    private var birthLon2 = ""
    private var birthLocationOffset2 = ""
    private val birthCalendar2 = Calendar.getInstance()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.activity_super_impose_chart_choose_chart, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.ti).text = prefs.languagePrefs.str_choose_chart


        // Calling toString on a missing string argument gives the text "null", so an absent key
        // becomes that text rather than an empty string.
        arguments?.let {
            if (prefs.isAppInOfflineMode) {
                birthLat = it.getString("birthlat").toString()
                birthLon = it.getString("birthlon").toString()
                birthLocationOffset = it.getString("birthlocationOffset").toString()
                try {
                    if (it.getString("formatedDate").toString().isNotEmpty()) {
                        // This pattern must match the one used when the date is formatted back
                        // into the outgoing bundle, so the value survives the round trip. Parse
                        // errors are only logged.
                        birthCalendar.time =
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(it.getString("formatedDate"))
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
                birthLat2 = it.getString("birthlat2").toString()
                birthLon2 = it.getString("birthlon2").toString()
                birthLocationOffset2 = it.getString("birthlocationOffset2").toString()
                try {
                    if (it.getString("formatedDate2").toString().isNotEmpty()) {
                        birthCalendar2.time =
                                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(it.getString("formatedDate2"))
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }
        selectedPosition = arguments!!.getInt("selectedPosition", 0)
        selectedPosition2 = arguments!!.getInt("selectedPosition2", 0)
        selectedPosition = arguments!!.getInt("selectedPosition", 0)
        selectedPosition2 = arguments!!.getInt("selectedPosition2", 0)
        // With no forChart argument, the first profile's slot is edited.
        forChart = arguments!!.getInt("forChart", 1)
        ProfileId1 = arguments!!.getString("ProfileId1")
        ProfileId2 = arguments!!.getString("ProfileId2")
        ProfileName1 = arguments!!.getString("ProfileName1")
        ProfileName2 = arguments!!.getString("ProfileName2")
        list = arguments!!.getStringArrayList("ChartTypes")
        listdes = arguments!!.getStringArrayList("ChartTypesDes")

        // The button is hidden here, but its listener builds the same bundle as a row tap, using
        // the positions and types current at the time of the tap.
        inflateView.findViewById<View>(R.id.next_txt).visibility = View.GONE
        inflateView.findViewById<View>(R.id.next_txt).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "GENERATE_SUPER_IMPOSE")
            bundle.putString("ChartType", ChartType)
            bundle.putString("ChartName", ChartName)
            bundle.putString("ChartType2", ChartType2)
            bundle.putString("ChartName2", ChartName2)
            bundle.putString("ProfileId1", ProfileId1)
            bundle.putString("ProfileId2", ProfileId2)
            bundle.putString("ProfileName1", ProfileName1)
            bundle.putString("ProfileName2", ProfileName2)
            bundle.putStringArrayList("ChartTypes", list)
            bundle.putStringArrayList("ChartTypesDes", listdes)
            bundle.putInt("selectedPosition", selectedPosition)
            bundle.putInt("selectedPosition2", selectedPosition2)
            // In offline mode, both profiles' coordinates, offsets and reformatted birth times
            // travel with the bundle, and the offline detail communicator receives it.
            if (prefs.isAppInOfflineMode) {
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString(
                    "formatedDate",
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time)
                )

                bundle.putString("birthlat2", birthLat2)
                bundle.putString("birthlon2", birthLon2)
                bundle.putString("birthlocationOffset2", birthLocationOffset2)
                bundle.putString(
                    "formatedDate2",
                    NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time)
                )

                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
            } else FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
        }


        inflateView.findViewById<AppCompatTextView>(R.id.back_txt).text = prefs.languagePrefs.str_back
        // Both the back icon and its label pop the back stack at once, discarding any selection
        // not yet sent.
        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }


        inflateView.findViewById<View>(R.id.back_txt).setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        // Example: list [A,B,C], listdes [a,b,c], selectedPosition 1 and forChart 1 give ChartType
        // B, ChartName b and three rows. An out-of-range position leaves the pair null. A null or
        // empty list leaves chartlist empty, so no rows show.
        if (forChart == 1) {
            if (list != null && list!!.size != 0) {
                chartlist.clear()
                for (i in list!!.indices) {
                    if (i == selectedPosition) {
                        ChartType = list!![i]
                        ChartName = listdes!![i]
                    }
                    val hashMap = HashMap<String, String>()
                    hashMap["ChartType"] = list!![i]
                    hashMap["ChartTypeDesc"] = listdes!![i]
                    chartlist.add(hashMap)
                }
            }
        } else {
            // The second profile's branch mirrors the first but keys on selectedPosition2 and
            // fills ChartType2 and ChartName2.
            if (list != null && list!!.size != 0) {
                chartlist.clear()
                for (i in list!!.indices) {
                    if (i == selectedPosition2) {
                        ChartType2 = list!![i]
                        ChartName2 = listdes!![i]
                    }
                    val hashMap = HashMap<String, String>()
                    hashMap["ChartType"] = list!![i]
                    hashMap["ChartTypeDesc"] = listdes!![i]
                    chartlist.add(hashMap)
                }

            }
        }

        // Nested scrolling is turned off, and the size is fixed, so row changes from filtering do
        // not trigger a relayout of the RecyclerView itself.
        val recylerViewProfiles = inflateView.findViewById<RecyclerView>(R.id.recylerViewProfiles)
        recylerViewProfiles.setHasFixedSize(true)
        recylerViewProfiles.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recylerViewProfiles.isNestedScrollingEnabled = false
        profileAdapter = ProfileAdapter(chartlist)
        recylerViewProfiles.adapter = profileAdapter

        //search functionality
        val search = inflateView.findViewById<EditText>(R.id.search)
        search.hint = prefs.languagePrefs.str_search
        // Each change to the text runs the adapter's filter. The Filter class does the matching
        // off the main thread and publishes the result on it.
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (profileAdapter != null) profileAdapter!!.filter.filter(s)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // A tap anywhere on the search bar focuses the field and asks for the soft keyboard; any
        // failure is logged.
        inflateView.findViewById<View>(R.id.layoutSearchBar).setOnClickListener {
            try {
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                search.requestFocus()
                imm.showSoftInput(
                    search,
                    0
                )
            } catch (e: Exception) {
                L.error(e)
            }
        }


        return inflateView
    }


    /**
     * Shows the chart descriptions. It keeps an unfiltered list and a filtered list, and it maps
     * taps back to indexes in the unfiltered list.
     */
    inner class ProfileAdapter(chartlist: ArrayList<HashMap<String, String>>) :
            RecyclerView.Adapter<ProfileAdapter.ViewHolder>(), Filterable {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var value: AppCompatTextView =
                    v.findViewById<View>(R.id.value) as AppCompatTextView
            var tick: AppCompatImageView =
                    v.findViewById<View>(R.id.tick) as AppCompatImageView
        }

        /**
         * OriginalData is the same object as the fragment's chartlist. FilteredData starts as that
         * list and is replaced by each filter result.
         */
        val OriginalData: List<HashMap<String, String>> = chartlist
        var FilteredData: List<HashMap<String, String>> = OriginalData
        private var searchFilter: Filter? = null

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            val v =
                    LayoutInflater.from(parent.context).inflate(R.layout.choose_row, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Position refers to FilteredData, which may be a subset, so it cannot be used as the
            // chart index directly.
            val hashMap: HashMap<String, String> = FilteredData[position]
            holder.value.text = hashMap["ChartTypeDesc"]
            // The tick is always hidden, so the current choice is not marked in the list.
            holder.tick.visibility = View.GONE
            holder.itemView.setOnClickListener {
                if (forChart == 1) {
                    ChartType = hashMap["ChartType"]
                    ChartName = hashMap["ChartTypeDesc"]
                    // Reference equality finds the row's place in the unfiltered list, which
                    // follows list's order. Example: with list [A,B,C], a search that leaves only
                    // B shows it at position 0, but a tap stores selectedPosition 1.
                    selectedPosition = OriginalData.indexOfFirst { it === hashMap }
                } else {
                    ChartType2 = hashMap["ChartType"]
                    ChartName2 = hashMap["ChartTypeDesc"]
                    selectedPosition2 = OriginalData.indexOfFirst { it === hashMap }
                }
                // Every value is forwarded, including the untouched slot's position, so the
                // receiver gets the full state of both profiles.
                val bundle = Bundle()
                bundle.putString("Type", "GENERATE_SUPER_IMPOSE")
                bundle.putString("ChartType", ChartType)
                bundle.putString("ChartName", ChartName)
                bundle.putString("ChartType2", ChartType2)
                bundle.putString("ChartName2", ChartName2)
                bundle.putString("ProfileId1", ProfileId1)
                bundle.putString("ProfileId2", ProfileId2)
                bundle.putString("ProfileName1", ProfileName1)
                bundle.putString("ProfileName2", ProfileName2)
                bundle.putStringArrayList("ChartTypes", list)
                bundle.putStringArrayList("ChartTypesDes", listdes)
                bundle.putInt("selectedPosition", selectedPosition)
                bundle.putInt("selectedPosition2", selectedPosition2)
                if (prefs.isAppInOfflineMode) {
                    bundle.putString("birthlat", birthLat)
                    bundle.putString("birthlon", birthLon)
                    bundle.putString("birthlocationOffset", birthLocationOffset)
                    bundle.putString(
                        "formatedDate",
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.time)
                    )

                    bundle.putString("birthlat2", birthLat2)
                    bundle.putString("birthlon2", birthLon2)
                    bundle.putString("birthlocationOffset2", birthLocationOffset2)
                    bundle.putString(
                        "formatedDate2",
                        NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.time)
                    )

                    FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
                } else FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
        }

        /**
         * Counts only the rows that passed the current search.
         */
        override fun getItemCount(): Int {
            return FilteredData.size
        }

        /**
         * The filter is built once on first use and cached through also, so repeated keystrokes
         * reuse the same instance.
         */
        override fun getFilter(): Filter {
            return searchFilter ?: object : Filter() {
                override fun performFiltering(searchCriteria: CharSequence): FilterResults {
                    val search = searchCriteria.toString()
                    val result: List<HashMap<String, String>>
                    // An empty query returns the unfiltered list itself, which brings back all
                    // rows.
                    if (search.isEmpty()) result = OriginalData
                    else {
                        val itemList: MutableList<HashMap<String, String>> =
                                ArrayList()
                        for (item in OriginalData) {
                            // Matching uses the ChartType code, not the description shown on
                            // screen, and ignores case through Locale.ROOT. Example: the query
                            // "ab" matches the code "XAB". The assertion holds because every row
                            // is built with this key.
                            if (item["ChartType"]!!.lowercase(Locale.ROOT)
                                            .contains(search.lowercase(Locale.ROOT))
                            ) itemList.add(item)
                        }
                        result = itemList
                    }
                    val filterResults = FilterResults()
                    filterResults.values = result
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // The cast holds because performFiltering always stores a list of row maps.
                    // The full refresh is needed because the filtered set can change arbitrarily.
                    FilteredData = filterResults.values as List<HashMap<String, String>>
                    notifyDataSetChanged()
                }
            }.also { searchFilter = it }
        }
    }

}
