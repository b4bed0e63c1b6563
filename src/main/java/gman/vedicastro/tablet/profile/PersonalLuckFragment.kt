/*
 * Builds a table of lucky times for one profile and keeps it in step with the user's choices.
 * onCreateView reads the profile and location from the arguments, wires every control and calls
 * transitFinderFilter. That method checks the purchase, loads the planet choices and starts the
 * first getTransitNatalPlanets request. Each control writes into the shared fields (listType,
 * filterType, s_filter_key, ExcludeTransitMoon, requestModel), sets loadMore to false and fetches
 * again. bindDetails then fills two scroll areas that must stay level: a vertical natal-planet
 * column and horizontal rows of transit planet and date. The profile, orb and date listener
 * classes are each given this fragment.
 */
package gman.vedicastro.tablet.profile

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.activity.PersonalLuckActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.databinding.FragmentLuckyTimesBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.PersonalLuckModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.RadioGridGroup
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Tablet lucky-times screen: the dates when transit planets meet the profile's natal planets,
 * for a chosen range and orb, paged by the server. The phone counterpart is PersonalLuckActivity.
 */
class PersonalLuckFragment : BaseFragment() {
    /**
     * Assigned first in onCreateView, so presetRange, bindDetails and the listeners that use it
     * only work after the view exists.
     */
    private lateinit var binding: FragmentLuckyTimesBinding
    var ProfileId = ""
    var ProfileName: String? = null
    /**
     * Captured once when the fragment is created. Its time seeds the date fields and is the
     * instant GetUTC resolves the location offset for.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Date dialog seed; month is zero-based like Calendar.MONTH.
     */
    var year = 2023
    var month = 1
    var day = 1
    var listStartDate = ""
    var listEndDate = ""
    /**
     * Sent as ListType. The shown code sets it to THIS_YEAR, THIS_MONTH, THIS_WHOLE_YEAR or
     * CUSTOM.
     */
    var listType = "THIS_YEAR"
    /**
     * Sent as FilterType. The orbs picker offers SAME_DEGREE, SAME_PADA, SAME_NAKSHATRA and
     * SAME_SIGN.
     */
    var filterType = "SAME_SIGN"
    /**
     * false means a fresh load: the cursor is cleared and both scroll areas are rebuilt. true
     * appends the next page. Only the load-more button sets it to true; every other control resets
     * it before fetching.
     */
    var loadMore = false
    /**
     * Server cursor from paginationDateTime, sent back as DateTime. An empty value asks for the
     * first page.
     */
    private var paginationTime = ""
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    /**
     * Sent as the literal string "Y" or "N", driven by the exclude-moon toggle.
     */
    private var ExcludeTransitMoon = "N"
    /**
     * Empty until the spinner first reports a selection, so the first fetch sends an empty
     * FilterList.
     */
    private var s_filter_key = ""
    /**
     * Stays null until the filter-types response arrives. Until then choosePlanets returns without
     * opening a dialog.
     */
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null
    /**
     * The request sends each entry's DisplayValues (the labels), not Values. Values only decides
     * which dialog boxes start checked.
     */
    private val requestModel: MutableList<PersonalLuckActivity.PersonalLuckRequestModel> = arrayListOf()
    /**
     * key_Filter and value_Filter are parallel lists, so a spinner position indexes both.
     */
    private val key_Filter = ArrayList<String>()
    private val value_Filter = ArrayList<String>()
    lateinit var updated_name: AppCompatTextView
    lateinit var txtOrbs: AppCompatTextView
    lateinit var txtChangeStartDate: AppCompatTextView
    lateinit var txtChangeEndDate: AppCompatTextView

    /**
     * The whole setup runs inside one try. An exception partway leaves the later listeners
     * unwired, but the root view is still returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLuckyTimesBinding.inflate(inflater, container, false)
        val root = binding.root
        txtOrbs = binding.txtOrbs
        txtChangeStartDate = binding.txtChangeStartDate
        txtChangeEndDate = binding.txtChangeEndDate
        updated_name = root.findViewById(R.id.updated_name)
        try {
            // Seeds both date dialogs with today's date. Calendar.MONTH is zero-based, so January
            // is 0.
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)
            val args = arguments
            // Missing arguments fall back to the master profile and the saved location.
            ProfileId = args?.getString("ProfileId") ?: prefs.masterProfileId
            ProfileName = args?.getString("ProfileName") ?: prefs.masterProfileName
            // mBaseActivity may be null. Then each location field falls back to an empty string.
            val host = mBaseActivity
            lat = args?.getString("lat") ?: host?.zLatitude ?: ""
            lon = args?.getString("lon") ?: host?.zLongitude ?: ""
            locationOffset = args?.getString("locationOffset") ?: host?.zLocationOffset ?: ""
            // The argument key is lower-case "placename", unlike "ProfileName".
            placeName = args?.getString("placename") ?: host?.zLocationName ?: ""
            // [0] holds the transit planet selection, [1] the natal one.
            requestModel.add(PersonalLuckActivity.PersonalLuckRequestModel(Type = "PlanetSigns", DisplayTitle = prefs.languagePrefs.str_planet))
            requestModel.add(PersonalLuckActivity.PersonalLuckRequestModel(Type = "PlanetSigns", DisplayTitle = prefs.languagePrefs.str_planet))

            binding.txtPlanetTitle.text = prefs.languagePrefs.str_transit_planets
            binding.txtNatalPlanetTitle.text = prefs.languagePrefs.str_natal_planets
            root.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
            binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
            binding.txtSelectPlanet.text = prefs.languagePrefs.str_change
            binding.txtSelectNatalPlanet.text = prefs.languagePrefs.str_change
            binding.txtChangeOrbs.text = prefs.languagePrefs.str_change
            binding.txtLoadmore.text = prefs.languagePrefs.str_load_more
            binding.updatedPlace.text = placeName
            updated_name.text = ProfileName
            binding.radioFullYear.text = prefs.languagePrefs.whole_year
            binding.radioGroup.setOnCheckedChangeListener(object : RadioGridGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGridGroup?, checkedId: Int) {
                    // A preset range refetches at once; CUSTOM only reveals the date row.
                    when (checkedId) {
                        R.id.radioThisYear -> presetRange("THIS_YEAR")
                        R.id.radioThismont -> presetRange("THIS_MONTH")
                        R.id.radioFullYear -> presetRange("THIS_WHOLE_YEAR")
                        R.id.radioCsutom -> {
                            listType = "CUSTOM"
                            loadMore = false
                            binding.llCustomTimeLayer.visible()
                        }
                    }
                }
            })
            binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Re-selecting the current key does not refetch.
                    val key = key_Filter[position]
                    if (!s_filter_key.equals(key, true)) {
                        s_filter_key = key
                        loadMore = false
                        getTransitNatalPlanets()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            binding.tgExcludeMoon.setOnCheckedChangeListener { _, isChecked ->
                ExcludeTransitMoon = if (isChecked) "Y" else "N"
                loadMore = false
                getTransitNatalPlanets()
            }
            root.findViewById<View>(R.id.updated_profile_select).setOnClickListener {
                // The dialog writes into the updated_name_change view, and the listener receives
                // this fragment.
                ProfileSelectDialog.show(getmActivity(), root.findViewById(R.id.updated_name_change), PersonalLuckProfileSelectListener(this))
            }
            binding.txtSelectPlanet.setOnClickListener { choosePlanets(0) }
            binding.txtSelectNatalPlanet.setOnClickListener { choosePlanets(1) }
            // Matches the initial filterType "SAME_SIGN".
            txtOrbs.text = prefs.languagePrefs.str_same_sign
            binding.txtChangeOrbs.setOnClickListener {
                // The picker position indexes both lists, so their order must match.
                val keys = arrayListOf("SAME_DEGREE", "SAME_PADA", "SAME_NAKSHATRA", "SAME_SIGN")
                val orbs = arrayListOf(
                    prefs.languagePrefs.str_exact_conjuction,
                    prefs.languagePrefs.str_degree_orb,
                    prefs.languagePrefs.str_same_nakshatra,
                    prefs.languagePrefs.str_same_sign
                )
                // The listener gets the labels, this fragment and the keys, in the same order as
                // the picker rows.
                PickerDialog.show(getmActivity(), binding.txtChangeOrbs, orbs, PersonalLuckOrbsSelectListener(orbs, this, keys))
            }
            txtChangeStartDate.setOnClickListener {
                // The start and end dialogs both open at the date captured in onCreateView,
                // whatever date was picked before.
                DateDialog(getmActivity()).DisplayDialog("", day, month, year, PersonalLuckStartDateListener(this))
            }
            txtChangeEndDate.setOnClickListener {
                DateDialog(getmActivity()).DisplayDialog("", day, month, year, PersonalLuckEndDateListener(this))
            }
            binding.updatedPlaceChange.setOnClickListener {
                try {
                    loadMore = false
                    // Request code 1 is the code onActivityResult checks for.
                    startActivityForResult(Intent(getmActivity(), LocationSearchActivity::class.java), 1)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            binding.txtLoadmore.setOnClickListener {
                // loadMore stays true, so paginationTime is kept and the server returns the page
                // after the last one shown.
                loadMore = true
                getTransitNatalPlanets()
            }
            transitFinderFilter()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return root
    }

    /**
     * Hides the custom date row, which CUSTOM had shown, before refetching.
     */
    private fun presetRange(type: String) {
        listType = type
        loadMore = false
        binding.llCustomTimeLayer.gone()
        getTransitNatalPlanets()
    }

    /**
     * Request code 1 is the location search; without PLACE the old place is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 1) {
            if (data != null && data.hasExtra("PLACE")) {
                // getStringExtra returns a nullable String, and toString() on null gives the text
                // "null". So a result with PLACE but without LATITUDE or LONGITUDE stores "null".
                placeName = data.getStringExtra("PLACE").toString()
                lat = data.getStringExtra("LATITUDE").toString()
                lon = data.getStringExtra("LONGITUDE").toString()
            }
            binding.updatedPlace.text = placeName
            // Runs even when the result had no PLACE. The old coordinates are then resolved again,
            // and the list refetches if online.
            updateLocationOffset()
        }
    }

    /**
     * Multi-choice planet dialog for selection [index]: keys go to Values, labels to DisplayValues.
     * Needs the filter types from transitFinderFilter.
     */
    private fun choosePlanets(index: Int) {
        val planetsOnly = filterTypesModel?.planetOnly ?: return
        val builder = AlertDialog.Builder(getmActivity(), gman.vedicastro.utils.getAlertDialogTheme())
        builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
        // There is no cancel button and the dialog cannot be cancelled, so only Set closes it.
        builder.setCancelable(false)
        // An item starts checked when its key is already in Values. For example, if Values holds
        // the key of item 2, checked[2] is true.
        val checked = BooleanArray(planetsOnly.size) { requestModel[index].Values.contains(planetsOnly[it].key) }
        val names = Array<CharSequence?>(planetsOnly.size) { planetsOnly[it].value }
        builder.setMultiChoiceItems(names, checked) { _: DialogInterface?, which: Int, isChecked: Boolean ->
            if (isChecked) {
                // Each toggle changes requestModel at once, before Set is pressed. Set only
                // refreshes the label and refetches.
                requestModel[index].Values.add(planetsOnly[which].key)
                requestModel[index].DisplayValues.add(planetsOnly[which].value)
            } else {
                requestModel[index].Values.remove(planetsOnly[which].key)
                requestModel[index].DisplayValues.remove(planetsOnly[which].value)
            }
        }
        builder.setPositiveButton(prefs.languagePrefs.str_set) { di: DialogInterface, _: Int ->
            di.dismiss()
            // Transit labels are joined by ", ", natal ones by ","; nothing chosen keeps the label.
            val joined = requestModel[index].DisplayValues.joinToString(if (index == 0) ", " else ",")
            // If every planet is unchecked, the label and the list stay as they were. requestModel
            // is already empty, though, so the next fetch from any control sends an empty planet
            // list.
            if (joined.isNotEmpty()) {
                if (index == 0) binding.txtSelectedPlanets.text = joined else binding.txtSelectedNatalPlanets.text = joined
                loadMore = false
                getTransitNatalPlanets()
            }
        }
        builder.create().show()
    }

    /**
     * Offline or without a latitude nothing happens; otherwise the new offset is stored and the
     * list refetched.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // The offset is computed for calendar.time, the moment the fragment was created, not
            // for the listed dates.
            GetUTC(getmActivity(), calendar.time, lat, lon, placeName, object : GetUTC.CompletionHandler {
                override fun Success(Latitude: String?, Longitude: String?, PlaceName: String?, Offset: String?, _timeZoneID: String?) {
                    // A null offset is stored as an empty string and the fetch still runs.
                    locationOffset = Offset ?: ""
                    getTransitNatalPlanets()
                }
            }).execute()
        }
    }

    /**
     * Fetches a page of lucky times. A fresh load rebuilds both scroll areas; load more appends
     * from the server's pagination cursor.
     */
    fun getTransitNatalPlanets() {
        try {
            // Offline, only a toast shows. No progress HUD is opened, so none is left to dismiss.
            if (!NativeUtils.isDeveiceConnected()) {
                L.t(prefs.languagePrefs.str_make_sure_device)
                return
            }
            // The HUD is dismissed in both onFailure and onResponse.
            ProgressHUD.show(getmActivity())
            if (!loadMore) paginationTime = ""
            val request: MutableMap<String, String> = HashMap()
            request["ProfileId"] = ProfileId
            request["LocationOffset"] = locationOffset
            request["Latitude"] = lat
            request["Longitude"] = lon
            request["DateTime"] = paginationTime
            request["ListType"] = listType
            request["FilterType"] = filterType
            // The transit labels are joined with ", " and the natal labels with ",", the same
            // separators choosePlanets uses for the on-screen labels.
            request["Planet"] = requestModel[0].DisplayValues.joinToString(", ")
            request["NatalPlanet"] = requestModel[1].DisplayValues.joinToString(",")
            request["ExcludeTransitMoon"] = ExcludeTransitMoon
            request["FilterList"] = s_filter_key
            // The custom range is sent only for CUSTOM.
            if (listType == "CUSTOM") {
                request["ListStartDate"] = listStartDate
                request["ListEndDate"] = listEndDate
            }
            GetRetrofit.getServiceWithoutLocation().getPersonlaLuckData(request).enqueue(object : Callback<PersonalLuckModel> {
                override fun onFailure(call: Call<PersonalLuckModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<PersonalLuckModel>, response: Response<PersonalLuckModel>) {
                    ProgressHUD.dismissHUD()
                    val details = response.body()?.details
                    // A failed response, null details or a detached fragment ends here. The HUD is
                    // already dismissed, and views are not touched after detach.
                    if (!response.isSuccessful || details == null || !isAdded) return
                    try {
                        bindDetails(details)
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Builds one table cell 150 px high. Because every cell has the same height, the separate
     * natal column and transit rows line up. A MATCH_PARENT width marks a natal-column cell: left
     * padding 16 and no margin. Other cells get left padding 24 and a 4 px right margin. For
     * example, a 350 px header cell gets padding 24, 24, 16, 24. Header cells use the theme text
     * colour with no background. Body cells are tinted when striped and transparent otherwise.
     */
    private fun cell(text: String?, width: Int, bold: Boolean, striped: Boolean, header: Boolean): AppCompatTextView {
        val context = getmActivity()
        val tv = AppCompatTextView(context)
        tv.typeface = if (bold) NativeUtils.helvaticaBold() else NativeUtils.helvaticaMedium()
        tv.textSize = 13f
        tv.setPadding(if (width == LinearLayoutCompat.LayoutParams.MATCH_PARENT) 16 else 24, if (header) 24 else 8, 16, if (header) 24 else 8)
        tv.gravity = Gravity.CENTER
        tv.text = text
        tv.layoutParams = LinearLayoutCompat.LayoutParams(width, 150).apply {
            if (width != LinearLayoutCompat.LayoutParams.MATCH_PARENT) setMargins(0, 0, 4, 0)
        }
        if (header) {
            tv.setTextColor(context.getAttributeColor(R.attr.appThemeTextColor))
        } else {
            tv.setBackgroundColor(if (striped) context.getAttributeColor(R.attr.appBackgroundColor_10) else Color.TRANSPARENT)
            tv.setTextColor(context.getAttributeColor(R.attr.appDarkTextColor))
        }
        return tv
    }

    /**
     * Applies one response. The order is: cursor and load-more button first, then the one-time
     * filter spinner, then clearing on a fresh load, then appending the rows.
     */
    private fun bindDetails(details: PersonalLuckModel.Details) {
        // "Load more" shows only while the server returns a cursor.
        if (!details.paginationDateTime.isNullOrEmpty()) {
            // Storing the cursor here is what lets the next load-more request continue from this
            // page.
            paginationTime = details.paginationDateTime
            binding.txtLoadmore.visible()
        } else {
            binding.txtLoadmore.gone()
            paginationTime = ""
        }
        // The filter choices come from the first response only; setSelection(0) then fetches with
        // the first filter.
        if (key_Filter.isEmpty()) {
            // Runs only while key_Filter is empty, so later responses never change the spinner
            // choices.
            for (s in details.filterList) {
                key_Filter.add(s.key)
                value_Filter.add(s.value)
            }
            val adapter = ArrayAdapter(getmActivity(), R.layout.spinner_text_1, value_Filter)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            binding.spinnerFilter.adapter = adapter
            binding.spinnerFilter.setSelection(0)
        }
        // Only a fresh load clears the old rows or shows emptyMessage. On a load-more page with no
        // items, nothing is added and the no-data text stays hidden.
        if (!loadMore) {
            binding.verticalScrollArea.removeAllViews()
            binding.horizontalScrollArea.removeAllViews()
            if (details.items.isEmpty()) {
                binding.txtNoData.text = details.emptyMessage
                binding.txtNoData.visible()
            } else {
                binding.txtNoData.gone()
            }
        } else {
            binding.txtNoData.gone()
        }
        val colTitle = arrayOf(prefs.languagePrefs.str_transit_planets, prefs.languagePrefs.str_date)
        // z restarts at 0 on every page, so the striping restarts too. For example, a three-item
        // page tints rows 0 and 2, and the next page starts tinted again.
        for (z in details.items.indices) {
            val item = details.items[z]
            // Headers go only above the first row of a fresh load, on both sides, so the rows of
            // the natal column and the transit/date columns stay level.
            val first = z == 0 && !loadMore
            if (first) {
                binding.verticalScrollArea.addView(cell(prefs.languagePrefs.str_natal_planet, LinearLayoutCompat.LayoutParams.MATCH_PARENT, true, false, true))
            }
            binding.verticalScrollArea.addView(cell(item.natalPlanets, LinearLayoutCompat.LayoutParams.MATCH_PARENT, true, z % 2 == 0, false))
            // One horizontal row per item holds the transit planet and date cells. headerRow is
            // built every time but added only for the first row of a fresh load.
            val row = LinearLayoutCompat(getmActivity())
            row.orientation = LinearLayoutCompat.HORIZONTAL
            val headerRow = LinearLayoutCompat(getmActivity())
            headerRow.orientation = LinearLayoutCompat.HORIZONTAL
            for (i in 0..1) {
                // The transit planet column is 350 px wide, the date column wraps its text.
                val width = if (i == 1) LinearLayoutCompat.LayoutParams.WRAP_CONTENT else 350
                val value = if (i == 0) item.transitPlanet else item.displayText
                row.addView(cell(value, width, false, z % 2 == 0, false))
                if (first) headerRow.addView(cell(colTitle[i], width, true, false, true))
            }
            if (first) binding.horizontalScrollArea.addView(headerRow)
            binding.horizontalScrollArea.addView(row)
        }
    }

    /**
     * Loads the planet choices for the dialogs and then the first list. Without the lucky-times
     * purchase the purchase screen opens instead.
     */
    private fun transitFinderFilter() {
        // Without the purchase, neither the filter types nor any list are requested. The purchase
        // screen opens for product "1389".
        if (!Pricing.getPersonalLuck()) {
            getmActivity().gotoPurchaseActivity("1389")
            return
        }
        if (!NativeUtils.isDeveiceConnected()) {
            L.t(prefs.languagePrefs.str_make_sure_device)
            return
        }
        val request = HashMap<String, String>()
        request["Type"] = "All"
        PostRetrofit.getService().callTransitFinderFilterTypes(PostRetrofit.fieldsWithCutomLocation(request))
            .enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                // On failure no list is fetched. The table stays empty until a control triggers
                // getTransitNatalPlanets.
                override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<TransitFinderFiltersModel>>, response: Response<BaseModel<TransitFinderFiltersModel>>) {
                    // The first list is fetched whatever this response says.
                    getTransitNatalPlanets()
                    // filterTypesModel is set only on success. After a failed body the planet
                    // dialogs still do not open, even though the list loads.
                    if (response.isSuccessful) {
                        response.body()?.details?.let { filterTypesModel = it.items }
                    }
                }
            })
    }
}
