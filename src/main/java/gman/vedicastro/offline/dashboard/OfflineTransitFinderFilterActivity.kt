/*
 * Lets the user build a transit search from seven filter groups and hands the finished request to
 * OfflineTransitFinderResultActivity. The groups live in requestModel in a fixed order, and every
 * handler reaches them by numeric index. That list is built by initialize and may then be replaced
 * by JSON passed in the intent. Picker dialogs take their options from filterTypesModel, which
 * updateFilter loads from prefs, and each tap writes keys into Values or Details alongside display
 * labels in DisplayValues or DisplayDetails. updateSelectedValues then re-syncs the checkboxes,
 * the HTML summary and the nested tag lists, and the search button serialises requestModel with
 * Gson and passes it on with the date range, the AND/OR condition and the Y/N flags.
 */
package gman.vedicastro.offline.dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineTransitFinderFilterBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The filter state is kept in activity fields so that dialog callbacks and the two inner adapter
 * classes all read and change the same requestModel and flags.
 */
class OfflineTransitFinderFilterActivity : BaseActivity() {
    /**
     * Set in onCreate when the activity starts with an ACTION_VIEW intent that carries data.
     * onBackPressed then rebuilds the DashBoard task instead of only returning.
     */
    private var isOpenedFromPush = false
    /**
     * Holds "AND" or "OR", written by radioGroupCondition. It is passed to the result screen as
     * the "condition" extra.
     */
    var chkedCondition: String = "AND"
    /**
     * Holds "THIS_YEAR", "THIS_MONTH" or "CUSTOM", written by radioGroup. The custom start and end
     * dates are sent whatever this value is.
     */
    var listType: String = "THIS_YEAR"
    /**
     * Formatted as yyyy-MM-dd by the date dialog listeners. The field stays empty until the user
     * picks a date and is sent as-is in that case.
     */
    var listStartDate: String = ""
    var listEndDate: String = ""
    /**
     * These values are replaced in onCreate with the current year, zero-based month and day from
     * calendar. They are used only to seed both DateDialog pickers.
     */
    var Year = 2022
    var Month = 1
    var Day = 1
    val calendar: Calendar = Calendar.getInstance()

    /**
     * The option lists for every picker. The field is assigned only in updateFilter when stored
     * filter data exists, so it must be set before any picker click handler runs.
     */
    private lateinit var filterTypesModel: Models.TransitFinderFilterModel.Items

    /**
     * The groups sit at fixed indices: 0 PlanetNakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4
     * Yoga, 5 Dina, 6 PlanetInDegrees. Every handler and adapter addresses them by these numbers,
     * so the order from initialize must be kept.
     */
    private var requestModel = ArrayList<TransitFinderRequestModel>()
    /**
     * Holds the "Date" extra when present; otherwise the current time formatted as yyyy-MM-dd
     * HH:mm:ss. It is forwarded unchanged as the "Date" extra on search.
     */
    private var dateformatted: String = ""
    /**
     * These three strings are rebuilt from scratch on every updateSelectedValues call and sent to
     * the result screen as plain-text summaries.
     */
    var selectedNakshatra = ""
    var selectedSign = ""
    var selectedOther = ""
    /**
     * These are "Y"/"N" strings. The pickers may set panchangSelected early, but the search
     * handler resets all of them and recomputes them from requestModel before sending.
     */
    var panchangSelected = "N"
    var dinaSelected = "N"
    var yogaSelected = "N"
    /**
     * Built once in onCreate. They feed the three spinners of the degree dialog, and their entries
     * are stored verbatim as group 6 Values.
     */
    private lateinit var signList: ArrayList<String>
    private lateinit var degreeList: ArrayList<String>
    private lateinit var minsList: ArrayList<String>
    /**
     * SelectedDegree is set by the degree spinner and Sign by the Save button. Both are cleared
     * when the degree filter is removed, and both are sent as extras.
     */
    var SelectedDegree = ""
    var Sign = ""
    lateinit var binding: ActivityOfflineTransitFinderFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // The whole setup runs inside one try block. An exception is only printed, and any
        // listeners wired before it stay active.
        try {
            super.onCreate(savedInstanceState)

            binding = ActivityOfflineTransitFinderFilterBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // A view intent with both data and an action marks a launch from outside the app's own
            // navigation; this drives the back-button handling.
            if (intent!=null && intent.data!=null && intent.action!=null)
            {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true))
                    isOpenedFromPush = true
            }

            setupNavigationBar(prefs.languagePrefs.str_transit_finder, "transitfinder")

            binding.tvChoose.text = prefs.languagePrefs.str_choose_transit_list

            // Each row of recyclerTags is one requestModel group. The adapter must be attached
            // before initialize runs, because updateSelectedValues calls
            // adapter!!.notifyDataSetChanged.
            binding.recyclerTags.setHasFixedSize(true)
            val lnr_mgr = LinearLayoutManager(this@OfflineTransitFinderFilterActivity, RecyclerView.VERTICAL, false)
            binding.recyclerTags.layoutManager = lnr_mgr
            binding.recyclerTags.adapter = TransitFinderListTagAdapter()

            // These are twelve fixed English sign names. The chosen one is stored directly as the
            // first group 6 value, with no key lookup.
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

            // The inclusive range 0..30 gives 31 entries, from "0°" to "30°".
            degreeList = ArrayList()
            for (i in 0..30) {
                degreeList.add("$i" + "\u00B0")
            }
            // The inclusive range 0..60 gives 61 entries. Only 1 takes the singular form, so j = 0
            // gives "0 mins", j = 1 gives "1 min" and j = 60 gives "60 mins".
            minsList = ArrayList()
            for (j in 0..60) {
                if (j == 1) {
                    minsList.add("$j min")
                } else {
                    minsList.add("$j mins")
                }
            }
            // A cast of a missing or null "Date" extra gives null, which falls through the elvis
            // operator to the current timestamp.
            dateformatted = (if (intent != null && intent.hasExtra("Date")) {
                val extras = intent.extras
                extras?.get("Date") as String?
            } else {
                null
            }) ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Date())
            // This creates the seven empty groups before anything indexes requestModel. A JSON
            // extra below may then replace them.
            initialize(this)
            // When a non-empty "JSON" extra is present, its parsed list replaces the groups from
            // initialize wholesale. The list must hold all seven groups in the same order, or the
            // fixed indices used everywhere else will point at the wrong group or fail.
            var fromJSONData: String? = ""
            if (intent != null && intent.hasExtra("JSON")) {
                val extras = intent.extras
                fromJSONData = extras?.get("JSON") as String?
            }
            // A missing extra and a null cast are both turned into an empty string, so the length
            // check below skips parsing.
            if (fromJSONData == null) {
                fromJSONData = ""
            }

            if (fromJSONData.length > 0) {
                requestModel = Gson().fromJson<java.util.ArrayList<TransitFinderRequestModel>>(fromJSONData, object : TypeToken<java.util.ArrayList<TransitFinderRequestModel?>?>() {}.type)
            }
            // These labels come from language prefs rather than string resources, so they follow
            // the language setting held in prefs.
            findViewById<AppCompatTextView>(R.id.txtSelectedTime).text = prefs.languagePrefs.str_date_option
            findViewById<RadioButton>(R.id.radioThisYear).text = prefs.languagePrefs.str_this_year
            findViewById<RadioButton>(R.id.radioThismont).text = prefs.languagePrefs.str_this_month
            findViewById<RadioButton>(R.id.radioCsutom).text = prefs.languagePrefs.str_custom

            // The summary and the Clear link start hidden. updateSelectedValues shows them once
            // any group holds a display value.
            binding.tvSelectedValues.gone()
            binding.tvClear.text = fromHtml("<u>"+prefs.languagePrefs.str_clear+"</u>")
            binding.tvClear.gone()
            // Clear discards every group by rebuilding all seven empty entries through initialize,
            // which also refreshes the checkboxes and tags.
            binding.tvClear.setOnClickListener {
                initialize(this@OfflineTransitFinderFilterActivity)
            }

            binding.checkboxNakshatra.text = prefs.languagePrefs.str_planet_in_nakshatra
            // This is a two-step picker. The first dialog lists planets, and choosing one opens a
            // nakshatra list for that planet, whose taps edit group 0.
            binding.checkboxNakshatra.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                mBuilder.setCancelable(false)
                // checkedItems and listItems are filled in the same order as
                // filterTypesModel.planet, so a dialog index maps straight back to a planet entry.
                val checkedItems = BooleanArray(filterTypesModel.planet.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.planet.size)
                var i = 0
                for (model in filterTypesModel.planet) {
                    var isChecked = false
                    // isChecked is overwritten on each pass and the loop stops on the first match.
                    // The planet is therefore pre-ticked when any group 0 entry uses its key.
                    for (detailModel in requestModel[0].Details) {
                        isChecked = detailModel.Planet == model.key
                        checkedItems[i] = isChecked
                        if (isChecked) {
                            break
                        }
                    }
                    listItems[i] = model.value
                    i++
                }

                // Any tap on a planet, whether checking or unchecking, closes this list and opens
                // the nakshatra step for the tapped planet index.
                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, planetIndex, flag ->
                    dialogInterface.dismiss()
                    val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                    mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_nakshatra)
                    mBuilder.setCancelable(false)
                    // A nakshatra is pre-ticked only when some group 0 entry pairs the chosen
                    // planet key with that nakshatra key.
                    val checkedItems = BooleanArray(filterTypesModel.nakshatra.size)
                    val listItems = arrayOfNulls<String>(filterTypesModel.nakshatra.size)
                    var i = 0
                    for (model in filterTypesModel.nakshatra) {
                        var isChecked = false
                        for (detailModel in requestModel[0].Details) {
                            L.m("NaksIndexKey", filterTypesModel.nakshatra[planetIndex].key)
                            L.m("detailModel", filterTypesModel.nakshatra[planetIndex].key)
                            isChecked = detailModel.Planet == filterTypesModel.planet[planetIndex].key
                                    && detailModel.Values == model.key
                            checkedItems[i] = isChecked
                            if (isChecked) {
                                break
                            }
                        }
                        listItems[i] = model.value
                        i++
                    }


                    // Each tap is applied at once. Keys go to Details and display labels go to
                    // DisplayDetails in the same position, with Sign left empty for nakshatra
                    // entries.
                    mBuilder.setMultiChoiceItems(listItems, checkedItems) { _, naksIndex, flag ->
                        if (flag) {
                            L.m("naksName", filterTypesModel.nakshatra[naksIndex].key)
                            requestModel[0].Details.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].key,
                                    "",
                                    filterTypesModel.nakshatra[naksIndex].key
                                )
                            )

                            requestModel[0].DisplayDetails.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].value,
                                    "",
                                    filterTypesModel.nakshatra[naksIndex].value
                                )
                            )
                        } else {
                            // A new DetailModel can serve as the search key because data class
                            // equality compares Planet, Sign and Values. ArrayList.remove drops
                            // only the first equal entry.
                            requestModel[0].Details.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].key,
                                    "",
                                    filterTypesModel.nakshatra[naksIndex].key
                                )
                            )
                            requestModel[0].DisplayDetails.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].value,
                                    "",
                                    filterTypesModel.nakshatra[naksIndex].value
                                )
                            )
                        }

                        // Refreshing on every tap keeps the checkbox and the tag list in step with
                        // the open dialog.
                        updateSelectedValues()
                    }
                    // Set only closes the dialog and refreshes the summary. The choices were
                    // already written per tap, and the dialog cannot be cancelled.
                    mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        updateSelectedValues()
                    }
                    mBuilder.create().show()
                }

                mBuilder.create().show()

            }



            // Planet-in-sign follows the same two-step pattern against group 3. The sign key goes
            // into Sign and Values is left empty.
            binding.checkboxPlanet.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                mBuilder.setCancelable(false)
                val checkedItems = BooleanArray(filterTypesModel.planet.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.planet.size)
                var i = 0
                for (model in filterTypesModel.planet) {
                    var isChecked = false
                    // The same any-match loop as the nakshatra picker decides which planets start
                    // ticked, here using group 3 Details.
                    for (detailModel in requestModel[3].Details) {
                        isChecked = detailModel.Planet == model.key
                        checkedItems[i] = isChecked
                        if (isChecked) {
                            break
                        }
                    }
                    listItems[i] = model.value
                    i++
                }

                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, planetIndex, flag ->
                    dialogInterface.dismiss()
                    val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                    mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_signs)
                    mBuilder.setCancelable(false)
                    val checkedItems = BooleanArray(filterTypesModel.sign.size)
                    val listItems = arrayOfNulls<String>(filterTypesModel.sign.size)
                    var i = 0
                    for (model in filterTypesModel.sign) {
                        var isChecked = false
                        for (detailModel in requestModel[3].Details) {
                            // A sign is pre-ticked only when a group 3 entry has both the chosen
                            // planet key and that sign key.
                            isChecked = detailModel.Planet == filterTypesModel.planet[planetIndex].key
                                    && detailModel.Sign == model.key
                            checkedItems[i] = isChecked
                            if (isChecked) {
                                break
                            }
                        }
                        listItems[i] = model.value
                        i++
                    }





                    // Each add or remove touches Details and DisplayDetails together, so the same
                    // index refers to one choice in both lists.
                    mBuilder.setMultiChoiceItems(listItems, checkedItems) { _, signIndex, flag ->
                        if (flag) {
                            requestModel[3].Details.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].key,
                                    filterTypesModel.sign[signIndex].key, ""
                                )
                            )
                            requestModel[3].DisplayDetails.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].value,
                                    filterTypesModel.sign[signIndex].value, ""
                                )
                            )
                        } else {
                            requestModel[3].Details.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].key,
                                    filterTypesModel.sign[signIndex].key, ""
                                )
                            )
                            requestModel[3].DisplayDetails.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planet[planetIndex].value,
                                    filterTypesModel.sign[signIndex].value, ""
                                )
                            )
                        }

                        updateSelectedValues()
                    }
                    mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        updateSelectedValues()

                    }
                    mBuilder.create().show()

                }

                mBuilder.create().show()

            }





            binding.checkboxTithi.text = prefs.languagePrefs.str_panchang_tithi
            // Tithi is a single-step picker. Keys are kept in group 1 Values and labels in
            // DisplayValues, and an option is pre-ticked when its key is already present.
            binding.checkboxTithi.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_tithi)
                mBuilder.setCancelable(false)
                val checkedItems = BooleanArray(filterTypesModel.tithi.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.tithi.size)
                var i = 0
                for (model in filterTypesModel.tithi) {
                    checkedItems[i] = requestModel[1].Values.contains(model.key)
                    listItems[i] = model.value
                    i++
                }

                // Values and DisplayValues grow in parallel, so a tithi chosen third sits at index
                // 2 in both.
                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, index, flag ->
                    if (flag) {
                        requestModel[1].Values.add(filterTypesModel.tithi[index].key)
                        requestModel[1].DisplayValues.add(filterTypesModel.tithi[index].value)
                        panchangSelected = "Y"
                    } else {
                        // Removing by object drops the first equal string. A key that is absent
                        // leaves the list unchanged.
                        requestModel[1].Values.remove(filterTypesModel.tithi[index].key)
                        requestModel[1].DisplayValues.remove(filterTypesModel.tithi[index].value)
                    }
                    updateSelectedValues()

                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()

                }

                mBuilder.create().show()

            }


            // Karana uses the same single-step pattern, storing keys and labels in group 2.
            binding.checkboxKarana.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_karana)
                mBuilder.setCancelable(false)
                val checkedItems = BooleanArray(filterTypesModel.karana.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.karana.size)
                var i = 0
                for (model in filterTypesModel.karana) {
                    checkedItems[i] = requestModel[2].Values.contains(model.key)
                    listItems[i] = model.value
                    i++
                }

                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, index, flag ->
                    if (flag) {
                        requestModel[2].Values.add(filterTypesModel.karana[index].key)
                        requestModel[2].DisplayValues.add(filterTypesModel.karana[index].value)
                        panchangSelected = "Y"
                    } else {
                        requestModel[2].Values.remove(filterTypesModel.karana[index].key)
                        requestModel[2].DisplayValues.remove(filterTypesModel.karana[index].value)
                    }
                    updateSelectedValues()

                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()

                }

                mBuilder.create().show()

            }

            binding.checkboxPlanet.text = prefs.languagePrefs.str_planet_in_sign
            binding.checkboxPlanetInDegrees.text = prefs.languagePrefs.str_planet_in_degree
            // This checkbox toggles. An empty group 6 opens the sign, degree and minutes dialog;
            // otherwise a tap clears the stored degree filter.
            binding.checkboxPlanetInDegrees.setOnClickListener {
                if (requestModel[6].Values.size <= 0) {

                    // A plain Dialog with no title that cannot be cancelled, so Save is the only
                    // way shown here to close it.
                    val dialog = Dialog(this@OfflineTransitFinderFilterActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_planet_in_degree)
                    val signSpinner: AppCompatSpinner = dialog.findViewById(R.id.signSpinner)
                    val degreeSpinner: AppCompatSpinner = dialog.findViewById(R.id.degreeSpinner)
                    val minutesSpinner: AppCompatSpinner = dialog.findViewById(R.id.minutesSpinner)
                    val ButtonSave: AppCompatButton = dialog.findViewById(R.id.ButtonSave)

                    // All three spinners start at index 0, which gives Aries, "0°" and "0 mins"
                    // unless the user changes them.
                    val spnAdapter3 = ArrayAdapter<String>(this@OfflineTransitFinderFilterActivity, R.layout.layout_spinner, signList)
                    spnAdapter3.setDropDownViewResource(R.layout.layout_spinner)
                    signSpinner.adapter = spnAdapter3
                    signSpinner.setSelection(0)


                    val spnAdapter = ArrayAdapter<String>(this@OfflineTransitFinderFilterActivity, R.layout.layout_spinner, degreeList)
                    spnAdapter.setDropDownViewResource(R.layout.layout_spinner)
                    degreeSpinner.adapter = spnAdapter
                    degreeSpinner.setSelection(0)


                    val spnAdapter2 = ArrayAdapter<String>(this@OfflineTransitFinderFilterActivity, R.layout.layout_spinner, minsList)
                    spnAdapter2.setDropDownViewResource(R.layout.layout_spinner)
                    minutesSpinner.adapter = spnAdapter2
                    minutesSpinner.setSelection(0)
                    // The sign listener does nothing; the sign is read from selectedItem when Save
                    // is pressed.
                    signSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    degreeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Remembers the chosen degree for the result screen
                            SelectedDegree = degreeList[position]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    // The group is emptied before Save so that Save always appends onto an empty
                    // list.
                    requestModel[6].Values.clear()
                    requestModel[6].DisplayValues.clear()
                    // Save appends exactly three Values in order: sign, degree, minutes. The tag
                    // adapter reads them back by positions 0, 1 and 2.
                    ButtonSave.setOnClickListener {

                        requestModel[6].Values.add(signSpinner.selectedItem.toString())
                        requestModel[6].Values.add(degreeSpinner.selectedItem.toString())
                        // "1 min" is stored as "1 mins", so every stored minute value has the "N
                        // mins" form; the display line keeps "1 min". For example, Leo, 12° and 1
                        // min are stored as "Leo", "12°", "1 mins".
                        if (minutesSpinner.selectedItem.toString().equals("1 min", ignoreCase = true)) {
                            requestModel[6].Values.add("1 mins")
                        } else {
                            requestModel[6].Values.add(minutesSpinner.selectedItem.toString())
                        }


                        // The display lines carry English prefixes. They feed the summary text and
                        // selectedOther, not the tag.
                        requestModel[6].DisplayValues.add("Sign -> " + signSpinner.selectedItem)
                        requestModel[6].DisplayValues.add("Degree -> " + degreeSpinner.selectedItem)
                        requestModel[6].DisplayValues.add("Minutes -> " + minutesSpinner.selectedItem)
                        Sign = signSpinner.selectedItem.toString()
                        println(":// planet SelectedDegree $SelectedDegree")
                        println(":// planet Sign $Sign")
                        updateSelectedValues()
                        dialog.dismiss()

                    }
                    dialog.show()
                } else {
                    // The group is emptied only when it holds exactly three values, which is the
                    // shape Save writes. The refresh and the reset of SelectedDegree and Sign
                    // still run in every case.
                    if (requestModel[6].Values.size == 3) {
                        requestModel[6].Values.clear()
                        requestModel[6].DisplayValues.clear()
                    }
                    L.m("size -->", "" + requestModel[6].Values.size)
                    updateSelectedValues()
                    SelectedDegree = ""
                    Sign = ""
                }
            }


            binding.checkboxYoga.text = prefs.languagePrefs.str_panchang_yoga
            // Yoga follows the single-step pattern, using group 4.
            binding.checkboxYoga.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_yoga)
                mBuilder.setCancelable(false)
                val checkedItems = BooleanArray(filterTypesModel.yoga.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.yoga.size)
                var i = 0
                for (model in filterTypesModel.yoga) {
                    checkedItems[i] = requestModel[4].Values.contains(model.key)
                    listItems[i] = model.value
                    i++
                }

                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, index, flag ->
                    if (flag) {
                        requestModel[4].Values.add(filterTypesModel.yoga[index].key)
                        requestModel[4].DisplayValues.add(filterTypesModel.yoga[index].value)
                        panchangSelected = "Y"
                    } else {
                        requestModel[4].Values.remove(filterTypesModel.yoga[index].key)
                        requestModel[4].DisplayValues.remove(filterTypesModel.yoga[index].value)
                    }
                    updateSelectedValues()

                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()

                }

                mBuilder.create().show()

            }



            binding.checkboxDina.text = prefs.languagePrefs.str_panchang_dina
            binding.checkboxKarana.text = prefs.languagePrefs.str_panchang_karana

            // Dina follows the single-step pattern, using group 5.
            binding.checkboxDina.setOnClickListener {
                val mBuilder = AlertDialog.Builder(this@OfflineTransitFinderFilterActivity, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_dina)
                mBuilder.setCancelable(false)
                val checkedItems = BooleanArray(filterTypesModel.dina.size)
                val listItems = arrayOfNulls<String>(filterTypesModel.dina.size)
                var i = 0
                println(":// checkboxDina ${filterTypesModel.yoga}")
                for (model in filterTypesModel.dina) {
                    checkedItems[i] = requestModel[5].Values.contains(model.key)
                    listItems[i] = model.value
                    i++
                }

                mBuilder.setMultiChoiceItems(listItems, checkedItems) { dialogInterface, index, flag ->
                    if (flag) {
                        requestModel[5].Values.add(filterTypesModel.dina[index].key)
                        requestModel[5].DisplayValues.add(filterTypesModel.dina[index].value)
                        panchangSelected = "Y"
                    } else {
                        requestModel[5].Values.remove(filterTypesModel.dina[index].key)
                        requestModel[5].DisplayValues.remove(filterTypesModel.dina[index].value)
                    }
                    updateSelectedValues()

                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()

                }

                mBuilder.create().show()

            }



            binding.search.text = prefs.languagePrefs.str_search
            // The search runs only when at least one group has a Details entry or a Value. With
            // every group empty, the tap does nothing.
            binding.search.setOnClickListener {
                var isAnyValue = false
                for (model in requestModel) {
                    if (model.Details.isNotEmpty() || model.Values.isNotEmpty()) {
                        isAnyValue = true
                    }
                }

                if (isAnyValue) {
                    // The whole seven-group list is serialised, including display fields and empty
                    // groups, so the receiver gets the same fixed order.
                    val json = Gson().toJson(requestModel)
                    // The flags are recomputed from the data and matched on Type rather than
                    // index. If only Yoga holds values, PanchangSelected and YogaSelected become
                    // "Y", while KaranaValueSelected and DinaSelected stay "N".
                    var KaranaValueSelected = "N"
                    panchangSelected = "N"
                    dinaSelected = "N"
                    yogaSelected = "N"

                    for (tfr in requestModel) {
                        if ((tfr.Type == "Tithi" || tfr.Type == "Karana" || tfr.Type == "Dina" || tfr.Type == "Yoga") && tfr.Values.size > 0)
                            panchangSelected = "Y"
                        if (tfr.Type == "Karana") {
                            if (tfr.Values.size > 0)
                                KaranaValueSelected = "Y"
                        } else if (tfr.Type == "Dina") {
                            if (tfr.Values.size > 0)
                                dinaSelected = "Y"
                        } else if (tfr.Type == "Yoga") {
                            if (tfr.Values.size > 0)
                                yogaSelected = "Y"
                        }
                    }
                    L.m("TRANSIT_FINDER", json)
                    L.m("TRANSIT_FINDER", selectedOther)

                    // ShowValue is the visible summary as a plain string, so the HTML bold markup
                    // is lost while the line breaks stay.
                    gotoActivity(OfflineTransitFinderResultActivity::class,
                        mapOf(

                            "JSON" to json,
                            "Date" to dateformatted,
                            "ListStartDate" to listStartDate,
                            "ListEndDate" to listEndDate,
                            "ListType" to listType,
                            "condition" to chkedCondition,
                            "ShowValue" to binding.tvSelectedValues.text.toString(),
                            "SelectedNakshatra" to selectedNakshatra,
                            "SelectedSign" to selectedSign,
                            "SelectedOther" to selectedOther,
                            "PanchangSelected" to panchangSelected,
                            "KaranaValueSelected" to KaranaValueSelected,
                            "DinaSelected" to dinaSelected,
                            "YogaSelected" to yogaSelected,
                            "SelectedDegree" to SelectedDegree,
                            "Sign" to Sign


                        ), false
                    )
                }

            }

            // calendar was created when the activity was created, so these values hold that day's
            // date. Calendar.MONTH is zero-based, so January is 0.
            Year = calendar[Calendar.YEAR]
            Month = calendar[Calendar.MONTH]
            Day = calendar[Calendar.DAY_OF_MONTH]

            // Only the custom option shows the date-range row; the other two options hide it
            // again.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radioCsutom -> {
                        listType = "CUSTOM"
                        binding.llCustomTimeLayer.visible()

                    }
                    R.id.radioThisYear -> {
                        listType = "THIS_YEAR"
                        binding.llCustomTimeLayer.gone()
                    }
                    R.id.radioThismont -> {
                        listType = "THIS_MONTH"
                        binding.llCustomTimeLayer.gone()
                    }
                }
            }
            // The condition stays "AND" until the user picks the OR option.
            binding.radioGroupCondition.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.radioConditionAnd -> chkedCondition = "AND"
                    R.id.radioConditionOr -> chkedCondition = "OR"
                }
            }


            // Both date dialogs are seeded with today's values, not with a date picked earlier.
            // Each one writes only its own field.
            binding.txtChangeStartDate.setOnClickListener {
                DateDialog(this).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        // GregorianCalendar takes a zero-based month, so the callback month is
                        // reduced by one; a callback month of 3 becomes index 2, which is March.
                        val date = GregorianCalendar(iYear, iMonth - 1, iDay).time
                        listStartDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(date)
                    }
                })
            }

            binding.txtChangeEndDate.setOnClickListener {
                DateDialog(this).DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        val date = GregorianCalendar(iYear, iMonth - 1, iDay).time
                        listEndDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(date)
                    }
                })
            }
            // This runs last. It loads the picker options and the lay3 visibility from prefs and
            // refreshes the summary with whatever requestModel now holds.
            updateFilter()

        } catch (ex: Exception) {
            // Any setup failure is only logged to the stack trace. The screen may then show
            // without some of its listeners or labels.
            ex.printStackTrace()
        }
    }


    /**
     * Builds a new list of seven empty groups in the fixed index order and assigns it to
     * requestModel. Any JSON-loaded or user-chosen data is discarded. Each group's DisplayTitle
     * comes from language prefs and heads its block in the summary. The call ends with
     * updateSelectedValues, so the checkboxes and tags reflect the empty state at once.
     */
    private fun initialize(activity: OfflineTransitFinderFilterActivity) {
        activity.requestModel = ArrayList()

        // Index 0. The insertion order below defines the numeric indices that every handler uses.
        activity.requestModel.add(TransitFinderRequestModel(Type = "PlanetNakshatra", DisplayTitle = prefs.languagePrefs.str_planet_in_nakshatra))
        activity.requestModel.add(TransitFinderRequestModel(Type = "Tithi", DisplayTitle = prefs.languagePrefs.str_tithi))
        activity.requestModel.add(TransitFinderRequestModel(Type = "Karana", DisplayTitle = prefs.languagePrefs.str_karana))
        activity.requestModel.add(TransitFinderRequestModel(Type = "PlanetSigns", DisplayTitle = prefs.languagePrefs.str_planet_in_sign))
        activity.requestModel.add(TransitFinderRequestModel(Type = "Yoga", DisplayTitle = prefs.languagePrefs.str_yoga))
        activity.requestModel.add(TransitFinderRequestModel(Type = "Dina", DisplayTitle = prefs.languagePrefs.str_dina))
        activity.requestModel.add(TransitFinderRequestModel(Type = "PlanetInDegrees", DisplayTitle = prefs.languagePrefs.str_planet_in_degree))

        activity.updateSelectedValues()
    }

    /**
     * Reads the stored filter options from prefs. When none exist, filterTypesModel stays
     * uninitialised and lay3 keeps its layout visibility.
     */
    private fun updateFilter() {
        val filterData = prefs.getTransitFinerFilter()?.details
        if (filterData != null) {

            println(":// filterData ${filterData.celebrityTitle}")
            println(":// filterData {\"SuccessFlag\":\"Y\",\"Details\":{\"SuccessFlag\":\"Y\",\"Items\":{\"Nakshatra\":[{\"Key\":\"1\",\"Value\":\"Ashwini\"},{\"Key\":\"2\",\"Value\":\"Bharani\"},{\"Key\":\"3\",\"Value\":\"Krittika\"},{\"Key\":\"4\",\"Value\":\"Rohini\"},{\"Key\":\"5\",\"Value\":\"Mrigashira\"},{\"Key\":\"6\",\"Value\":\"Ardra\"},{\"Key\":\"7\",\"Value\":\"Punarvasu\"},{\"Key\":\"8\",\"Value\":\"Pushya\"},{\"Key\":\"9\",\"Value\":\"Ashlesha\"},{\"Key\":\"10\",\"Value\":\"Magha\"},{\"Key\":\"11\",\"Value\":\"Purva Phalguni\"},{\"Key\":\"12\",\"Value\":\"Uttara Phalguni\"},{\"Key\":\"13\",\"Value\":\"Hasta\"},{\"Key\":\"14\",\"Value\":\"Chitra\"},{\"Key\":\"15\",\"Value\":\"Swati\"},{\"Key\":\"16\",\"Value\":\"Vishakha\"},{\"Key\":\"17\",\"Value\":\"Anuradha\"},{\"Key\":\"18\",\"Value\":\"Jyeshta\"},{\"Key\":\"19\",\"Value\":\"Mula\"},{\"Key\":\"20\",\"Value\":\"Purva Ashadha\"},{\"Key\":\"21\",\"Value\":\"Uttara Ashada\"},{\"Key\":\"22\",\"Value\":\"Shravana\"},{\"Key\":\"23\",\"Value\":\"Dhanishtha\"},{\"Key\":\"24\",\"Value\":\"Shatabhishak\"},{\"Key\":\"25\",\"Value\":\"Purva Bhadrapada\"},{\"Key\":\"26\",\"Value\":\"Uttara Bhadrapada\"},{\"Key\":\"27\",\"Value\":\"Revati\"}],\"Tithi\":[{\"Key\":\"1\",\"Value\":\"Shukla Pratipada\"},{\"Key\":\"2\",\"Value\":\"Shukla Dwitiya\"},{\"Key\":\"3\",\"Value\":\"Shukla Tritiya\"},{\"Key\":\"4\",\"Value\":\"Shukla Chaturthi\"},{\"Key\":\"5\",\"Value\":\"Shukla Panchami\"},{\"Key\":\"6\",\"Value\":\"Shukla Shashthi\"},{\"Key\":\"7\",\"Value\":\"Shukla Saptami\"},{\"Key\":\"8\",\"Value\":\"Shukla Ashtami\"},{\"Key\":\"9\",\"Value\":\"Shukla Navami\"},{\"Key\":\"10\",\"Value\":\"Shukla Dashami\"},{\"Key\":\"11\",\"Value\":\"Shukla Ekadashi\"},{\"Key\":\"12\",\"Value\":\"Shukla Dwadashi\"},{\"Key\":\"13\",\"Value\":\"Shukla Trayodashi\"},{\"Key\":\"14\",\"Value\":\"Shukla Chaturdashi\"},{\"Key\":\"15\",\"Value\":\"Purnima\"},{\"Key\":\"16\",\"Value\":\"Krishna Pratipada\"},{\"Key\":\"17\",\"Value\":\"Krishna Dwitiya\"},{\"Key\":\"18\",\"Value\":\"Krishna Tritiya\"},{\"Key\":\"19\",\"Value\":\"Krishna Chaturthi\"},{\"Key\":\"20\",\"Value\":\"Krishna Panchami\"},{\"Key\":\"21\",\"Value\":\"Krishna Shashthi\"},{\"Key\":\"22\",\"Value\":\"Krishna Saptami\"},{\"Key\":\"23\",\"Value\":\"Krishna Ashtami\"},{\"Key\":\"24\",\"Value\":\"Krishna Navami\"},{\"Key\":\"25\",\"Value\":\"Krishna Dashami\"},{\"Key\":\"26\",\"Value\":\"Krishna Ekadashi\"},{\"Key\":\"27\",\"Value\":\"Krishna Dwadashi\"},{\"Key\":\"28\",\"Value\":\"Krishna Trayodashi\"},{\"Key\":\"29\",\"Value\":\"Krishna Chaturdashi\"},{\"Key\":\"30\",\"Value\":\"Amavasya\"}],\"Karana\":[{\"Key\":\"Bava\",\"Value\":\"Bava\"},{\"Key\":\"Balava\",\"Value\":\"Balava\"},{\"Key\":\"Kaulava\",\"Value\":\"Kaulava\"},{\"Key\":\"Taitila\",\"Value\":\"Taitila\"},{\"Key\":\"Gara\",\"Value\":\"Gara\"},{\"Key\":\"Vanija\",\"Value\":\"Vanija\"},{\"Key\":\"Vishti\",\"Value\":\"Vishti\"},{\"Key\":\"Shakuni\",\"Value\":\"Shakuni\"},{\"Key\":\"Chatushpada\",\"Value\":\"Chatushpada\"},{\"Key\":\"Naga\",\"Value\":\"Naga\"},{\"Key\":\"Kintughna\",\"Value\":\"Kintughna\"}],\"Planet\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"},{\"Key\":\"Ascendant\",\"Value\":\"Ascendant\",\"HouseTitle\":\"Ascendant House\",\"SignTitle\":\"Ascendant Sign\",\"NakshatraTitle\":\"Ascendant Nakshatra\",\"RetrogradeTitle\":\"Ascendant Retrograde\"}],\"Sign\":[{\"Key\":\"Aries\",\"Value\":\"Aries\"},{\"Key\":\"Taurus\",\"Value\":\"Taurus\"},{\"Key\":\"Gemini\",\"Value\":\"Gemini\"},{\"Key\":\"Cancer\",\"Value\":\"Cancer\"},{\"Key\":\"Leo\",\"Value\":\"Leo\"},{\"Key\":\"Virgo\",\"Value\":\"Virgo\"},{\"Key\":\"Libra\",\"Value\":\"Libra\"},{\"Key\":\"Scorpio\",\"Value\":\"Scorpio\"},{\"Key\":\"Sagittarius\",\"Value\":\"Sagittarius\"},{\"Key\":\"Capricorn\",\"Value\":\"Capricorn\"},{\"Key\":\"Aquarius\",\"Value\":\"Aquarius\"},{\"Key\":\"Pisces\",\"Value\":\"Pisces\"}],\"Yoga\":[{\"Key\":\"1\",\"Value\":\"Vishkumbha\"},{\"Key\":\"2\",\"Value\":\"Preeti\"},{\"Key\":\"3\",\"Value\":\"Ayushmana\"},{\"Key\":\"4\",\"Value\":\"Saubhagya\"},{\"Key\":\"5\",\"Value\":\"Shobhana\"},{\"Key\":\"6\",\"Value\":\"Atiganda\"},{\"Key\":\"7\",\"Value\":\"Sukarma\"},{\"Key\":\"8\",\"Value\":\"Dhriti\"},{\"Key\":\"9\",\"Value\":\"Shoola\"},{\"Key\":\"10\",\"Value\":\"Ganda\"},{\"Key\":\"11\",\"Value\":\"Vriddhi\"},{\"Key\":\"12\",\"Value\":\" Dhruva\"},{\"Key\":\"13\",\"Value\":\"Vyaghata\"},{\"Key\":\"14\",\"Value\":\"Harshana\"},{\"Key\":\"15\",\"Value\":\"Vajra\"},{\"Key\":\"16\",\"Value\":\"Siddhi\"},{\"Key\":\"17\",\"Value\":\"Vyatipata\"},{\"Key\":\"18\",\"Value\":\"Variyana\"},{\"Key\":\"19\",\"Value\":\"Parigha\"},{\"Key\":\"20\",\"Value\":\"Shiva\"},{\"Key\":\"21\",\"Value\":\"Siddha\"},{\"Key\":\"22\",\"Value\":\"Sadhya\"},{\"Key\":\"23\",\"Value\":\"Shubha\"},{\"Key\":\"24\",\"Value\":\"Shukla\"},{\"Key\":\"25\",\"Value\":\"Brahma\"},{\"Key\":\"26\",\"Value\":\"Indra\"},{\"Key\":\"27\",\"Value\":\"Vaidhrati\"}],\"Dina\":[{\"Key\":\"SUNDAY\",\"Value\":\"Sunday\"},{\"Key\":\"MONDAY\",\"Value\":\"Monday\"},{\"Key\":\"TUESDAY\",\"Value\":\"Tuesday\"},{\"Key\":\"WEDNESDAY\",\"Value\":\"Wednesday\"},{\"Key\":\"THURSDAY\",\"Value\":\"Thursday\"},{\"Key\":\"FRIDAY\",\"Value\":\"Friday\"},{\"Key\":\"SATURDAY\",\"Value\":\"Saturday\"}],\"PlanetOnly\":[{\"Key\":\"Sun\",\"Value\":\"Sun\",\"HouseTitle\":\"Sun House\",\"SignTitle\":\"Sun Sign\",\"NakshatraTitle\":\"Sun Nakshatra\",\"RetrogradeTitle\":\"Sun Retrograde\"},{\"Key\":\"Moon\",\"Value\":\"Moon\",\"HouseTitle\":\"Moon House\",\"SignTitle\":\"Moon Sign\",\"NakshatraTitle\":\"Moon Nakshatra\",\"RetrogradeTitle\":\"Moon Retrograde\"},{\"Key\":\"Mars\",\"Value\":\"Mars\",\"HouseTitle\":\"Mars House\",\"SignTitle\":\"Mars Sign\",\"NakshatraTitle\":\"Mars Nakshatra\",\"RetrogradeTitle\":\"Mars Retrograde\"},{\"Key\":\"Mercury\",\"Value\":\"Mercury\",\"HouseTitle\":\"Mercury House\",\"SignTitle\":\"Mercury Sign\",\"NakshatraTitle\":\"Mercury Nakshatra\",\"RetrogradeTitle\":\"Mercury Retrograde\"},{\"Key\":\"Jupiter\",\"Value\":\"Jupiter\",\"HouseTitle\":\"Jupiter House\",\"SignTitle\":\"Jupiter Sign\",\"NakshatraTitle\":\"Jupiter Nakshatra\",\"RetrogradeTitle\":\"Jupiter Retrograde\"},{\"Key\":\"Venus\",\"Value\":\"Venus\",\"HouseTitle\":\"Venus House\",\"SignTitle\":\"Venus Sign\",\"NakshatraTitle\":\"Venus Nakshatra\",\"RetrogradeTitle\":\"Venus Retrograde\"},{\"Key\":\"Saturn\",\"Value\":\"Saturn\",\"HouseTitle\":\"Saturn House\",\"SignTitle\":\"Saturn Sign\",\"NakshatraTitle\":\"Saturn Nakshatra\",\"RetrogradeTitle\":\"Saturn Retrograde\"},{\"Key\":\"Rahu\",\"Value\":\"Rahu\",\"HouseTitle\":\"Rahu House\",\"SignTitle\":\"Rahu Sign\",\"NakshatraTitle\":\"Rahu Nakshatra\",\"RetrogradeTitle\":\"Rahu Retrograde\"},{\"Key\":\"Ketu\",\"Value\":\"Ketu\",\"HouseTitle\":\"Ketu House\",\"SignTitle\":\"Ketu Sign\",\"NakshatraTitle\":\"Ketu Nakshatra\",\"RetrogradeTitle\":\"Ketu Retrograde\"}]},\"Header\":\"Condition\",\"CelebrityTitle\":\"Include Celebrity Profiles\",\"Conditions\":{\"Title\":\"Condition\",\"Key1\":\"Or\",\"Key2\":\"And\"},\"ShowPlanetInSearchFlag\":\"Y\"},\"ServerCurrentTime\":\"2022-01-04 21:47:34\",\"Timezone\":\"MST\",\"Tz\":\"America\\/Denver\"}")
            // From this point on, the picker dialogs build their lists from these items.
            filterTypesModel = filterData.items

            // The show-planet flag must be exactly "Y" to show lay3; any other value, including an
            // empty one, hides it.
            if (filterData.showPlanetInSearchFlag == "Y") {
                binding.lay3.visible()
            } else {
                binding.lay3.gone()
            }
            updateSelectedValues()
        }
    }

    /**
     * Each checkbox is set to whether its group holds data: groups 0 and 3 by Details, the rest by
     * Values. A tap toggles a checkbox before its click listener runs, so this call puts it back
     * to match the data once dialogs close or change it.
     */
    private fun updateSelectedValues() {
        if (requestModel[0].Details.isNotEmpty()) {
            binding.checkboxNakshatra.isChecked = true
        } else {
            binding.checkboxNakshatra.isChecked = false
        }

        L.m("Tithi Size", requestModel[1].Values.size.toString())
        if (requestModel[1].Values.isNotEmpty()) {
            binding.checkboxTithi.isChecked = true
        } else {
            binding.checkboxTithi.isChecked = false
        }
        binding.checkboxKarana.isChecked = requestModel[2].Values.isNotEmpty()
        binding.checkboxPlanet.isChecked = requestModel[3].Details.isNotEmpty()
        binding.checkboxYoga.isChecked = requestModel[4].Values.isNotEmpty()
        binding.checkboxDina.isChecked = requestModel[5].Values.isNotEmpty()
        binding.checkboxPlanetInDegrees.isChecked = requestModel[6].Values.isNotEmpty()

        // Every group row is rebound, so each nested tag adapter is recreated from the current
        // lists.
        binding.recyclerTags.removeAllViews()
        binding.recyclerTags.adapter!!.notifyDataSetChanged()
        if (requestModel.isEmpty()) {
            binding.tvSelectedValues.gone()
            binding.tvClear.gone()

        } else {
            // The summary is HTML. Each non-empty group adds a bold title line and then one
            // bulleted line per entry, indented with an em space; a blank line separates groups.
            var selectedValues = ""
            selectedNakshatra = ""
            selectedSign = ""
            selectedOther = ""
            var isAnyValue = false
            for (model in requestModel) {
                // DisplayDetails takes precedence over DisplayValues. The detail groups never fill
                // DisplayValues and the value groups never fill DisplayDetails, so each group uses
                // exactly one branch.
                if (!model.DisplayDetails.isEmpty()) {
                    if (selectedValues.isNotEmpty()) {
                        selectedValues += "<br>"
                    }

                    selectedValues += ("<b>" + model.DisplayTitle + "</b><br>")

                    // Matches on the type key, which does not depend on the display language. Any
                    // other type renders the detail entries from Planet and Sign.
                    if (model.Type == "PlanetNakshatra") {
                        for (detailModel in model.DisplayDetails) {
                            selectedValues += ("&emsp;&#9702; " + detailModel.Planet + ", " + detailModel.Values + "<br>")

                            // Entries are joined as "Planet in Nakshatra, " with a trailing comma
                            // and space. Two choices give "Sun in A, Moon in B, ".
                            selectedNakshatra += detailModel.Planet + " in " + detailModel.Values + ", "
                        }
                        println(":// txtSelectedContent-0 $selectedNakshatra")

                    } else {
                        for (detailModel in model.DisplayDetails) {
                            selectedValues += ("&emsp;&#9702; " + detailModel.Planet + ", " + detailModel.Sign + "<br>")

                            // The same pattern as the nakshatra branch, so a planet-in-sign entry
                            // reads "Sun in Leo, ".
                            selectedSign += detailModel.Planet + " in " + detailModel.Sign + ", "
                        }
                        println(":// txtSelectedContent-1 $selectedSign")
                    }
                    isAnyValue = true
                } else if (!model.DisplayValues.isEmpty()) {
                    if (selectedValues.isNotEmpty()) {
                        selectedValues += "<br>";
                    }

                    selectedValues += ("<b>" + model.DisplayTitle + "</b><br>")

                    for (value in model.DisplayValues) {
                        selectedValues += ("&emsp;&#9702; $value<br>")

                        // Labels from every value group, including the degree display lines, go
                        // into one string with a comma after each and no space: values A and B
                        // give "A,B,".
                        selectedOther += "$value,"
                    }
                    isAnyValue = true
                }

            }
            // When no group has display data, the summary and the Clear link are hidden, even
            // though requestModel is never empty after initialize.
            if (isAnyValue) {
                val txtSelectedContent = "<b>" + prefs.languagePrefs.str_selected_values + "</b><br><br>$selectedValues"
                binding.tvSelectedValues.text = fromHtml(txtSelectedContent)
                binding.tvClear.visible()
            } else {
                binding.tvSelectedValues.gone()
                binding.tvClear.gone()
            }
        }
    }


    /**
     * One filter group. Values and Details hold the keys sent to the search; DisplayValues and
     * DisplayDetails hold the labels shown, kept at matching positions so an index refers to the
     * same choice in both. Gson uses the property names as JSON field names, so renaming them
     * changes the request format. Every parameter has a default, so Kotlin also generates a
     * no-argument constructor.
     */
    data class TransitFinderRequestModel(
        var Type: String = "",
        var Values: ArrayList<String> = arrayListOf(),
        var Details: ArrayList<DetailModel> = arrayListOf(),
        var DisplayTitle: String = "",
        var DisplayValues: ArrayList<String> = arrayListOf(),
        var DisplayDetails: ArrayList<DetailModel> = arrayListOf()
    ) {
        /**
         * Nakshatra entries fill Planet and Values and leave Sign empty; sign entries fill Planet
         * and Sign and leave Values empty. Generated equality over all three fields lets a new
         * instance match and remove an existing one.
         */
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = "",
            var Values: String = ""
        )
    }


    /**
     * One row per group, so the count always equals requestModel.size. Each non-empty row holds a
     * two-column grid of tags served by a new TransitFinderTagAdapter.
     */
    private inner class TransitFinderListTagAdapter : RecyclerView.Adapter<TransitFinderListTagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recycler_inner_tag, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Groups with no display entries skip setup and hide their tags.
            if (!(requestModel[position].DisplayValues.isEmpty() && requestModel[position].DisplayDetails.isEmpty())) {
                holder.recycler_innner_tags.setHasFixedSize(true)
                val gridLayoutManager = GridLayoutManager(this@OfflineTransitFinderFilterActivity, 2)
                holder.recycler_innner_tags.layoutManager = gridLayoutManager

                // Value groups are counted by DisplayValues, and detail groups fall back to
                // DisplayDetails when that is zero.
                var size = requestModel[position].DisplayValues.size
                L.m("size $position", size.toString())
                if (size == 0) size = requestModel[position].DisplayDetails.size

                if (size > 0) {
                    holder.recycler_innner_tags.visible()
                    holder.recycler_innner_tags.removeAllViews()
                    // Group 6 shows one combined tag for its three stored values instead of one
                    // tag per value.
                    if (position == 6) {
                        holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, 1)
                    } else {
                        holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, size)
                    }

                } else {
                    holder.recycler_innner_tags.gone()
                }
            } else {
                // Clearing the adapter keeps a recycled row from showing tags left over from a
                // different group.
                holder.recycler_innner_tags.adapter = null
                holder.recycler_innner_tags.gone()
            }

        }

        override fun getItemCount(): Int {
            return requestModel.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvSelectedValues: AppCompatTextView = itemView.findViewById(R.id.tvSelectedValues)
            val recycler_innner_tags: RecyclerView = itemView.findViewById(R.id.recycler_innner_tags)
        }
    }

    /**
     * r_position is the group index in requestModel, and size is the number of tags counted when
     * the parent row was bound. Each tag shows one choice and removes it from the group when its
     * icon is tapped.
     */
    private inner class TransitFinderTagAdapter(val r_position: Int, val size: Int) : RecyclerView.Adapter<TransitFinderTagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_transit_finder_tags, parent, false)
            return ViewHolder(view)
        }

        /**
         * The tag text is built per group. For group 6, the values "Leo", "12°" and "0 mins"
         * produce "Sign in Leo", "12° Degree" and "0 mins" on three lines.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            var getValues = ""
            if (requestModel[r_position].DisplayValues.size > 0) {
                if (r_position == 6) {
                    val value1 = requestModel[r_position].Values[0]
                    val value2 = requestModel[r_position].Values[1]
                    val value3 = requestModel[r_position].Values[2]
                    getValues = "Sign in $value1\n$value2 Degree\n$value3"
                } else {
                    getValues = requestModel[r_position].DisplayValues[position]
                }
            } else {
                // Only groups 0 and 3 use details. They produce "Planet in Nakshatra" or "Planet
                // in Sign"; any other position leaves the text empty and hides the tag.
                val detailModel = requestModel[r_position].DisplayDetails[position]
                if (r_position == 0) {
                    getValues = detailModel.Planet + " in " + detailModel.Values
                } else if (r_position == 3) {
                    getValues = detailModel.Planet + " in " + detailModel.Sign
                }
            }

            holder.tv_tag_name.text = getValues
            if (getValues.isNotEmpty()) holder.lay_tags.visible() else holder.lay_tags.gone()
            // Removal differs by group. Detail groups match on the display fields; value groups
            // look up the key whose option label equals the tag text.
            holder.img_tag.setOnClickListener {
                L.m("Position", "" + r_position)

                // The first DisplayDetails entry with the same planet and nakshatra is removed,
                // and so is the Details entry at the same index. This relies on both lists being
                // filled in step.
                if (r_position==0) {
                    val opPlanet: String = requestModel[r_position].DisplayDetails[position].Planet
                    val opValue: String = requestModel[r_position].DisplayDetails[position].Values
                    for (i in 0 until requestModel[0].DisplayDetails.size) {
                        val nakshatraModel = requestModel[0].DisplayDetails[i]
                        if (opValue == nakshatraModel.Values && opPlanet == nakshatraModel.Planet) {
                            L.m("Satisfied Condition Display Details", "Entered")
                            requestModel[0].DisplayDetails.remove(nakshatraModel)
                            requestModel[0].Details.removeAt(i)
                            break
                        }
                    }

                    updateSelectedValues()
                } else if (r_position==1) {
                    // The outer loop walks the tithi options to find one whose label equals the
                    // tag text and whose key is stored, then drops that key from Values; done
                    // stops both loops after the first hit.
                    var done = false
                    for (tithiModel in filterTypesModel.tithi) {
                        for (i in 0 until requestModel[1].Values.size) {
                            val opSignA = requestModel[1].Values[i]
                            if (opSignA == tithiModel.key && tithiModel.value == getValues) {
                                L.m("Remove", requestModel[1].Values.remove(opSignA).toString() + "")
                                requestModel[1].Values.remove(opSignA)
                                done = true
                                break
                            }
                        }
                        if (done) break
                    }
                    // The loop is left right after a removal, so shrinking the list cannot move an
                    // index past the end during iteration.
                    for (i in 0 until requestModel[1].DisplayValues.size) {
                        val v = requestModel[r_position].DisplayValues[i]
                        if (v == getValues) {
                            requestModel[1].DisplayValues.remove(v)
                            break
                        }
                    }
                    L.m("After Tithi Size", requestModel[1].Values.size.toString())
                    updateSelectedValues()
                }else if(r_position==2){
                    // Karana removal follows the same key-then-label pattern as tithi, using group
                    // 2 and the karana options.
                    var done = false
                    for (tithiModel in filterTypesModel.karana) {
                        for (i in 0 until requestModel[2].Values.size) {
                            val opSignA = requestModel[2].Values[i]
                            if (opSignA == tithiModel.key && tithiModel.value == getValues) {
                                L.m("Remove", requestModel[2].Values.remove(opSignA).toString() + "")
                                requestModel[2].Values.remove(opSignA)
                                done = true
                                break
                            }
                        }
                        if (done) break
                    }
                    for (i in 0 until requestModel[2].DisplayValues.size) {
                        val v = requestModel[r_position].DisplayValues[i]
                        if (v == getValues) {
                            requestModel[2].DisplayValues.remove(v)
                            break
                        }
                    }
                    L.m("After Karana Size", requestModel[2].Values.size.toString())
                    updateSelectedValues()
                } else if (r_position==3) {
                    // Planet-in-sign removal matches on display planet and sign, then removes
                    // Details at the same index, as group 0 does.
                    val opPlanet: String = requestModel[r_position].DisplayDetails[position].Planet
                    val opSign: String = requestModel[r_position].DisplayDetails[position].Sign
                    for (i in 0 until requestModel[3].DisplayDetails.size) {
                        val nakshatraModel = requestModel[3].DisplayDetails[i]
                        if (opSign == nakshatraModel.Sign && opPlanet == nakshatraModel.Planet) {
                            L.m("Satisfied Condition Display Details", "Entered")
                            requestModel[3].DisplayDetails.remove(nakshatraModel)
                            requestModel[r_position].Details.removeAt(i)
                            break
                        }
                    }
                    updateSelectedValues()
                }else if(r_position==4){
                    // Yoga removal uses the same key-then-label lookup against group 4 and the
                    // yoga options.
                    var done = false
                    for (tithiModel in filterTypesModel.yoga) {
                        for (i in 0 until requestModel[4].Values.size) {
                            val opSignA = requestModel[4].Values[i]
                            if (opSignA == tithiModel.key && tithiModel.value == getValues) {
                                L.m("Remove", requestModel[4].Values.remove(opSignA).toString() + "")
                                requestModel[4].Values.remove(opSignA)
                                done = true
                                break
                            }
                        }
                        if (done) break
                    }
                    for (i in 0 until requestModel[4].DisplayValues.size) {
                        val v = requestModel[r_position].DisplayValues[i]
                        if (v == getValues) {
                            requestModel[4].DisplayValues.remove(v)
                            break
                        }
                    }
                    L.m("After Karana Size", requestModel[4].Values.size.toString())
                    updateSelectedValues()

                }else if(r_position==5){
                    // Dina removal uses the same key-then-label lookup against group 5 and the
                    // dina options.
                    var done = false
                    for (tithiModel in filterTypesModel.dina) {
                        for (i in 0 until requestModel[5].Values.size) {
                            val opSignA = requestModel[5].Values[i]
                            if (opSignA == tithiModel.key && tithiModel.value == getValues) {
                                L.m("Remove", requestModel[5].Values.remove(opSignA).toString() + "")
                                requestModel[5].Values.remove(opSignA)
                                done = true
                                break
                            }
                        }
                        if (done) break
                    }
                    for (i in 0 until requestModel[5].DisplayValues.size) {
                        val v = requestModel[r_position].DisplayValues[i]
                        if (v == getValues) {
                            requestModel[5].DisplayValues.remove(v)
                            break
                        }
                    }
                    L.m("After Karana Size", requestModel[5].Values.size.toString())
                    updateSelectedValues()

                }else if(r_position==6){
                    // The degree tag stands for all three stored values, so both lists are emptied
                    // and the extras sent with the search are reset.
                    requestModel[r_position].Values.clear()
                    requestModel[r_position].DisplayValues.clear()
                    SelectedDegree = ""
                    Sign = ""
                    updateSelectedValues()
                }

            }

        }

        /**
         * The count is fixed when the adapter is built; updateSelectedValues replaces the adapter
         * rather than changing this number.
         */
        override fun getItemCount(): Int {
            return size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val img_tag: AppCompatImageView = itemView.findViewById(R.id.img_tag)
            val tv_tag_name: AppCompatTextView = itemView.findViewById(R.id.tv_tag_name)
            val lay_tags: RelativeLayout = itemView.findViewById(R.id.lay_tags)
        }
    }

    /**
     * When the screen was opened from a view intent, a new DashBoard task is started that clears
     * the existing one. super.onBackPressed then closes this activity in either case.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush)
        {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }
}
