/*
 * Lets the user build a set of transit search filters and hands them to
 * TransitFinderResultActivity. All state lives in requestModel, a list of seven slots built by
 * initialize. Each slot holds server keys (Values or Details) next to parallel display text
 * (DisplayValues or DisplayDetails). getData loads the selectable options into filterTypesModel.
 * Each checkbox opens dialogs that edit one slot and then call updateSelectedValues, which
 * re-syncs the checkboxes, rebinds the tag list and rebuilds the HTML summary. Search serializes
 * requestModel with Gson and forwards it together with the period type, the custom dates and the
 * AND/OR condition.
 */
package gman.vedicastro.activity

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
import android.widget.RadioGroup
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

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTransitFinderFilterBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.*

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The suppression silences warnings from the nested dialog lambdas, which redeclare names such as
 * mBuilder, mDialog, dialog and which inside the handlers that enclose them.
 */
@Suppress("NAME_SHADOWING")
class TransitFinderFilterActivity : BaseActivity() {

    /**
     * Fixed-order filter slots: 0 PlanetNakshatra, 1 Tithi, 2 Karana, 3 PlanetSigns, 4 Yoga, 5
     * Dina, 6 PlanetInDegrees. Every handler, updateSelectedValues and both adapters reach a slot
     * by this index rather than by Type. The order of adds in initialize and any list restored
     * from the JSON extra must match it, and the list needs all seven entries.
     */
    private var requestModel = ArrayList<TransitFinderRequestModel>()
    /**
     * Assigned only in getData's successful response. The dialog handlers check isInitialized and
     * do nothing until it is set, so the planet, tithi, karana, yoga and dina pickers stay inert
     * after a failed or skipped load.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    /**
     * Sign values sent to the server. The degree dialog's save handler reads this list by the
     * spinner position in the sign_array resource, so that resource and this list must keep the
     * same order.
     */
    private lateinit var signList: ArrayList<String>
    /**
     * Degree labels "0°" through "30°", 31 entries. The selected label is stored as the degree
     * value, degree sign included.
     */
    private lateinit var degreeList: ArrayList<String>
    /**
     * Minute labels for 0 through 60, 61 entries. The selected label is stored as the minute
     * value.
     */
    private lateinit var minsList: ArrayList<String>
    /**
     * Refilled from the sign_array resource each time the degree dialog opens; it supplies only
     * what the sign spinner shows.
     */
    private lateinit var showSignList: ArrayList<String>
    /**
     * Reference date forwarded to the result screen as "Date". It comes from the intent's "Date"
     * extra, or the current time when that extra is missing.
     */
    private var dateformatted = ""
    /**
     * True when the activity was started by a VIEW intent carrying data. onBackPressed then routes
     * to DashBoard instead of only finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Custom period bounds. They are shown in the summary only when listType is CUSTOM and both
     * are non-empty, and they are always forwarded as ListStartDate and ListEndDate.
     */
    var listStartDate = ""
    var listEndDate = ""
    /**
     * "AND" or "OR", driven by radioGroupCondition. In this code it is never empty, so the summary
     * always contains a condition section.
     */
    var chkedCondition = "AND"
    /**
     * One of THIS_YEAR, THIS_WHOLE_YEAR, THIS_MONTH or CUSTOM, set by radioGroup. The default
     * THIS_YEAR is labelled with the "upcoming" string in the summary.
     */
    var listType = "THIS_YEAR"
    /**
     * year, month and day are replaced in onCreate with today's date from calendar and seed both
     * date pickers. month follows Calendar.MONTH, so it is zero-based: March is 2.
     */
    var year = 2018
    var month = 1
    var day = 1
    val calendar = Calendar.getInstance()  // initiate instance of current time.
    lateinit var binding: ActivityTransitFinderFilterBinding


    /**
     * The whole setup runs inside one try, so an exception is printed and the screen keeps
     * whatever was wired before the failing step. binding and the recyclerTags adapter must exist
     * before initialize, because initialize calls updateSelectedValues, which touches both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            try {
                // A locale failure is caught here on its own, so layout inflation still runs.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityTransitFinderFilterBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Access events are logged only when the transit finder is available. getData repeats
            // this check and opens the purchase screen otherwise.
            if (Pricing.getTransitFinder()) {
                NativeUtils.eventnew("transit_finder", Pricing.getTransitFinder(), true)
                CIOPurchaseEvent("", "", false, false, true, true, "transit_finder_view")
            }
            val floatingView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(floatingView)

            // Push detection needs both a data URI and an action. The action is compared with
            // ACTION_VIEW ignoring case.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
            setupNavigationBar(prefs.languagePrefs.str_transit_finder, "transitfinder")

            binding.tvChoose.text = prefs.languagePrefs.str_choose_transit_list

            // One row per slot is bound by TransitFinderListTagAdapter, which reads requestModel
            // on each bind. The adapter is attached before initialize runs because
            // updateSelectedValues dereferences it with !!.
            binding.recyclerTags.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerTags.layoutManager = mLayoutManager
            binding.recyclerTags.adapter = TransitFinderListTagAdapter()

            // These English names are the sign values actually put into slot 6. The spinner shows
            // localized names from a resource instead.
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

            // The range is inclusive, so it gives 31 labels; the first is "0°" and the last is
            // "30°".
            for (i in 0..30) {
                degreeList.add("$i°")
            }
            minsList = ArrayList()
            // Also inclusive, giving 61 labels. Only i == 1 uses the short string resource; every
            // other count, zero included, uses the plural one.
            for (i in 0..60) {
                if (i == 1) {
                    minsList.add(i.toString() + " " + getString(R.string.str_min_short))

                } else {
                    minsList.add(i.toString() + " " + getString(R.string.str_mins))

                }
            }



            // The extra is cast to String?. A missing or null "Date" falls back to the current
            // time formatted as "yyyy-MM-dd HH:mm:ss", and a non-String extra throws into the
            // outer catch.
            dateformatted = (if (intent != null && intent.hasExtra("Date"))
                intent?.extras?.get("Date") as String?
            else null) ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").format(Date())

            // Builds the seven empty slots first, so requestModel is complete even when no JSON
            // extra arrives.
            initialize()

            val objectJson = if (intent != null && intent.hasExtra("JSON"))
                intent?.extras?.get("JSON") as String?
            else null

            // Elvis binds tighter than >, so a null extra counts as length 0. A null or "" extra
            // keeps the empty slots from initialize.
            if (objectJson?.length ?: 0 > 0) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime. Gson
                // therefore builds TransitFinderRequestModel objects, not maps.
                val type = object :
                    com.google.gson.reflect.TypeToken<ArrayList<TransitFinderRequestModel>>() {

                }.type
                // Replaces the whole list. The restored entries must still follow the slot order,
                // because later code indexes them from 0 to 6.
                requestModel = Gson().fromJson(objectJson, type)
            }

            (findViewById<View>(R.id.txtSelectedTime) as AppCompatTextView).text = prefs.languagePrefs.str_date_option
            (findViewById<View>(R.id.radioThisYear) as RadioButton).text = prefs.languagePrefs.str_upcoming_
            (findViewById<View>(R.id.radioThismont) as RadioButton).text = prefs.languagePrefs.str_this_month
            (findViewById<View>(R.id.radioCsutom) as RadioButton).text = prefs.languagePrefs.str_custom
            binding.tvSelectedValues.gone()
            // The HTML u tag underlines the localized clear label, so it reads as a link.
            binding.tvClear.text = fromHtml("<u>" + prefs.languagePrefs.str_clear + "</u>")
            binding.tvClear.gone()

            // Clear only rebuilds the seven empty slots and refreshes. listType, chkedCondition
            // and the custom dates keep their current values.
            binding.tvClear.setOnClickListener {
                initialize()
            }
            binding.checkboxNakshatra.text = prefs.languagePrefs.str_planet_in_nakshatra
            // Two-step picker for slot 0. The first list shows planets, ticked when slot 0 already
            // holds any entry for that planet. Tapping any planet row closes it and opens a
            // nakshatra list scoped to that planet.
            binding.checkboxNakshatra.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                mBuilder.setCancelable(false)

                // The inner loop stops at the first detail whose Planet matches, so the flag ends
                // true on a match. Otherwise it holds the last comparison, false, or stays false
                // when Details is empty.
                var isChecked1 = false
                val checkedItems = BooleanArray(filterTypesModel.planetOnly.size)
                val mItems = Array(filterTypesModel.planetOnly.size) { "" }
                var i = 0
                for (planetOnly in filterTypesModel.planetOnly) {
                    for (Nakshatra in requestModel[0].Details) {
                        isChecked1 = Nakshatra.Planet == planetOnly.key
                        if (isChecked1) {
                            break
                        }
                    }

                    checkedItems[i] = isChecked1
                    mItems[i] = planetOnly.value
                    i++
                }
                // The listener fires on every tap, whether the tap checks or unchecks. which is
                // the planet's index in planetOnly and is captured for the second dialog.
                mBuilder.setMultiChoiceItems(mItems, checkedItems) { dialog, which, isChecked ->
                    dialog.dismiss()
                    val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                    mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_nakshatra)
                    mBuilder.setCancelable(false)

                    var isChecked3 = false
                    // A nakshatra is ticked only when slot 0 holds an entry whose Planet equals
                    // the chosen planet's key and whose Values equals the nakshatra's key.
                    val checkedItems1 = BooleanArray(filterTypesModel.nakshatra.size)
                    val mItems1 = Array(filterTypesModel.nakshatra.size) { "" }
                    var j = 0
                    for (nakshatra in filterTypesModel.nakshatra) {
                        for (Nakshatra in requestModel[0].Details) {
                            L.m("NaksIndexKey", filterTypesModel.nakshatra[which].key)
                            L.m("detailModel", filterTypesModel.nakshatra[which].key)
                            isChecked3 = Nakshatra.Planet == filterTypesModel.planetOnly[which].key && Nakshatra.Values == nakshatra.key
                            if (isChecked3) {
                                break
                            }
                        }

                        checkedItems1[j] = isChecked3
                        mItems1[j] = nakshatra.value
                        j++
                    }
                    // Each toggle edits Details, which holds keys, and DisplayDetails, which holds
                    // labels, in step. The entries carry Planet and Values and leave Sign empty.
                    // remove relies on data class equality, so it deletes the first entry equal in
                    // all three fields. Example: checking nakshatra 2 for planet 1 adds
                    // DetailModel(planetOnly[1].key, "", nakshatra[2].key).
                    mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { dialog, which1, isChecked2 ->
                        if (isChecked2) {
                            requestModel[0].Details.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].key,
                                    Values = filterTypesModel.nakshatra[which1].key
                                )
                            )
                            requestModel[0].DisplayDetails.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].value,
                                    Values = filterTypesModel.nakshatra[which1].value
                                )
                            )
                        } else {
                            requestModel[0].Details.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].key,
                                    Values = filterTypesModel.nakshatra[which1].key
                                )
                            )
                            requestModel[0].DisplayDetails.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].value,
                                    Values = filterTypesModel.nakshatra[which1].value
                                )
                            )
                        }
                        updateSelectedValues()
                    }
                    // The dialog is not cancelable, so back and outside taps do not close it. Set
                    // is the button shown for leaving it, and it refreshes the summary once more.
                    mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        updateSelectedValues()
                    }
                    val mDialog = mBuilder.create()
                    mDialog.show()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }

            // Same two-step pattern for slot 3, with signs in place of nakshatras. Here
            // DetailModel is built positionally, filling Planet and Sign and leaving Values empty.
            // The tag adapter and updateSelectedValues read Sign for this slot for that reason.
            binding.checkboxPlanet.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_planet)
                mBuilder.setCancelable(false)

                var isChecked1 = false
                val checkedItems = BooleanArray(filterTypesModel.planetOnly.size)
                val mItems = Array(filterTypesModel.planetOnly.size) { "" }
                var i = 0
                for (planetOnly in filterTypesModel.planetOnly) {
                    for (planet in requestModel[3].Details) {
                        isChecked1 = planet.Planet == planetOnly.key
                        if (isChecked1) {
                            break
                        }
                    }

                    checkedItems[i] = isChecked1
                    mItems[i] = planetOnly.value
                    i++
                }
                mBuilder.setMultiChoiceItems(mItems, checkedItems) { dialog, which, _ ->
                    dialog.dismiss()
                    val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                    mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_signs)
                    mBuilder.setCancelable(false)

                    var isChecked3 = false
                    val checkedItems1 = BooleanArray(filterTypesModel.sign.size)
                    val mItems1 = Array(filterTypesModel.sign.size) { "" }
                    var j = 0
                    for (sign in filterTypesModel.sign) {
                        for (Sign in requestModel[3].Details) {
                            // Ticked only when slot 3 holds an entry with the chosen planet's key
                            // and this sign's key.
                            isChecked3 = Sign.Planet == filterTypesModel.planetOnly[which].key && Sign.Sign == sign.key
                            if (isChecked3) {
                                break
                            }
                        }

                        checkedItems1[j] = isChecked3
                        mItems1[j] = sign.value
                        j++
                    }
                    // Adds or removes the key pair in Details and the label pair in DisplayDetails
                    // together, so both lists keep the same order. The tag remover depends on that
                    // shared order.
                    mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { _, which1, isChecked2 ->
                        if (isChecked2) {
                            requestModel[3].Details.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].key,
                                    filterTypesModel.sign[which1].key
                                )
                            )
                            requestModel[3].DisplayDetails.add(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].value,
                                    filterTypesModel.sign[which1].value
                                )
                            )
                        } else {
                            requestModel[3].Details.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].key,
                                    filterTypesModel.sign[which1].key
                                )
                            )
                            requestModel[3].DisplayDetails.remove(
                                TransitFinderRequestModel.DetailModel(
                                    filterTypesModel.planetOnly[which].value,
                                    filterTypesModel.sign[which1].value
                                )
                            )
                        }
                        updateSelectedValues()
                    }
                    mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        updateSelectedValues()
                    }
                    val mDialog = mBuilder.create()
                    mDialog.show()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }

            binding.checkboxTithi.text = prefs.languagePrefs.str_panchang_tithi
            // Single-level picker for slot 1. A tithi is ticked when its key is already in Values,
            // and each toggle adds or removes the key and its label in parallel. remove deletes
            // only the first equal entry.
            binding.checkboxTithi.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_tithi)
                mBuilder.setCancelable(false)

                var isChecked2: Boolean
                val checkedItems1 = BooleanArray(filterTypesModel.tithi.size)
                val mItems1 = Array(filterTypesModel.tithi.size) { "" }

                var j = 0
                for (tithi in filterTypesModel.tithi) {
                    isChecked2 = requestModel[1].Values.contains(tithi.key)
                    checkedItems1[j] = isChecked2
                    mItems1[j] = tithi.value
                    j++
                }
                mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { _, which, isChecked3 ->
                    if (isChecked3) {
                        requestModel[1].Values.add(filterTypesModel.tithi[which].key)
                        requestModel[1].DisplayValues.add(filterTypesModel.tithi[which].value)
                    } else {
                        requestModel[1].Values.remove(filterTypesModel.tithi[which].key)
                        requestModel[1].DisplayValues.remove(filterTypesModel.tithi[which].value)
                    }
                    updateSelectedValues()
                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }

            // Karana picker for slot 2, the same scheme as tithi: keys go to Values and labels to
            // DisplayValues, toggled in parallel.
            binding.checkboxKarana.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_karana)
                mBuilder.setCancelable(false)

                var isChecked2: Boolean
                val checkedItems1 = BooleanArray(filterTypesModel.karana.size)
                val mItems1 = Array(filterTypesModel.karana.size) { "" }

                var j = 0
                for (karana in filterTypesModel.karana) {
                    isChecked2 = requestModel[2].Values.contains(karana.key)
                    checkedItems1[j] = isChecked2
                    mItems1[j] = karana.value
                    j++
                }
                mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { _, which, isChecked3 ->
                    if (isChecked3) {
                        requestModel[2].Values.add(filterTypesModel.karana[which].key)
                        requestModel[2].DisplayValues.add(filterTypesModel.karana[which].value)
                    } else {
                        requestModel[2].Values.remove(filterTypesModel.karana[which].key)
                        requestModel[2].DisplayValues.remove(filterTypesModel.karana[which].value)
                    }
                    updateSelectedValues()
                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }

            binding.checkboxPlanet.text = prefs.languagePrefs.str_planet_in_sign
            binding.checkboxPlanetInDegrees.text = prefs.languagePrefs.str_planet_in_degree
            // Slot 6 acts as a toggle. When it is empty, the degree dialog opens. Otherwise a slot
            // holding exactly three values is cleared, and updateSelectedValues resets the
            // checkbox from the slot whatever state the click left it in.
            binding.checkboxPlanetInDegrees.setOnClickListener {
                if (requestModel[6].Values.size <= 0) {

                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.dialog_planet_in_degree)
                    val signSpinnerSelected = dialog.findViewById<AppCompatSpinner>(R.id.signSpinner)
                    val degreeSpinnerSelected = dialog.findViewById<AppCompatSpinner>(R.id.degreeSpinner)
                    val minutesSpinner = dialog.findViewById<AppCompatSpinner>(R.id.minutesSpinner)
                    val save = dialog.findViewById<AppCompatButton>(R.id.ButtonSave)

                    // The spinner shows the resource's sign names. Saving maps the selected
                    // position into signList, so for position 4 the value sent is "Leo" whatever
                    // the display language.
                    showSignList = ArrayList()
                    val signs = resources.getStringArray(R.array.sign_array)
                    showSignList.addAll(signs)
                    var adapter = ArrayAdapter(this, R.layout.layout_spinner, showSignList)
                    adapter.setDropDownViewResource(R.layout.layout_spinner)
                    signSpinnerSelected.adapter = adapter
                    signSpinnerSelected.setSelection(0)

                    adapter = ArrayAdapter(this, R.layout.layout_spinner, degreeList)
                    adapter.setDropDownViewResource(R.layout.layout_spinner)
                    degreeSpinnerSelected.adapter = adapter
                    degreeSpinnerSelected.setSelection(0)

                    adapter = ArrayAdapter(this, R.layout.layout_spinner, minsList)
                    adapter.setDropDownViewResource(R.layout.layout_spinner)
                    minutesSpinner.adapter = adapter
                    minutesSpinner.setSelection(0)

                    // This listener does nothing; the save handler reads the selections directly.
                    signSpinnerSelected.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                    // The slot is emptied before the dialog is shown, so one save leaves exactly
                    // three values, the count the toggle branch and the tag adapter expect.
                    requestModel[6].Values.clear()
                    requestModel[6].DisplayValues.clear()

                    // Values are appended in a fixed order: sign, degree, minutes. The tag adapter
                    // reads DisplayValues[0], [1] and [2] by that order. A minute label equal to
                    // "1 min", ignoring case, is sent as "1 mins"; any other label is sent as
                    // shown, such as "12°" with its degree sign.
                    save.setOnClickListener {
                        requestModel[6].Values.add(signList[signSpinnerSelected.selectedItemPosition])
                        requestModel[6].Values.add(degreeSpinnerSelected.selectedItem.toString())
                        if (minutesSpinner.selectedItem.toString().equals("1 min", ignoreCase = true))
                            requestModel[6].Values.add("1 mins")
                            else requestModel[6].Values.add(minutesSpinner.selectedItem.toString())

                        // Each display entry gets a localized field label and an arrow before the
                        // chosen item, and these three lines feed the single slot-6 tag.
                        requestModel[6].DisplayValues.add(getString(R.string.str_sign) + " -> " + (signSpinnerSelected.selectedItem))
                        requestModel[6].DisplayValues.add(getString(R.string.str_degree) + " -> " + (degreeSpinnerSelected.selectedItem))
                        requestModel[6].DisplayValues.add(getString(R.string.str_minutes) + " -> " + (minutesSpinner.selectedItem))
                        updateSelectedValues()
                        dialog.dismiss()
                    }
                    dialog.show()
                } else {
                    // Only a complete three-value slot is cleared. Any other size just triggers a
                    // refresh.
                    if (requestModel[6].Values.size == 3) {
                        requestModel[6].Values.clear()
                        requestModel[6].DisplayValues.clear()
                    }
                    L.m("size -->", "" + requestModel[6].Values.size)
                    updateSelectedValues()
                }
            }

            binding.checkboxYoga.text = prefs.languagePrefs.str_panchang_yoga
            // Yoga picker for slot 4: ticks come from Values, and toggles edit keys and labels in
            // parallel.
            binding.checkboxYoga.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_yoga)
                mBuilder.setCancelable(false)

                var isChecked2: Boolean
                val checkedItems1 = BooleanArray(filterTypesModel.yoga.size)
                val mItems1 = Array(filterTypesModel.yoga.size) { "" }

                var j = 0
                for (yoga in filterTypesModel.yoga) {
                    isChecked2 = requestModel[4].Values.contains(yoga.key)
                    checkedItems1[j] = isChecked2
                    mItems1[j] = yoga.value
                    j++
                }
                mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { _, which, isChecked3 ->
                    if (isChecked3) {
                        requestModel[4].Values.add(filterTypesModel.yoga[which].key)
                        requestModel[4].DisplayValues.add(filterTypesModel.yoga[which].value)
                    } else {
                        requestModel[4].Values.remove(filterTypesModel.yoga[which].key)
                        requestModel[4].DisplayValues.remove(filterTypesModel.yoga[which].value)
                    }
                    updateSelectedValues()
                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }

            binding.checkboxDina.text = prefs.languagePrefs.str_panchang_dina
            binding.checkboxKarana.text = prefs.languagePrefs.str_panchang_karana
            // Dina picker for slot 5, the same pattern as tithi, karana and yoga.
            binding.checkboxDina.setOnClickListener {
                if (!::filterTypesModel.isInitialized) return@setOnClickListener
                val mBuilder = AlertDialog.Builder(this, alertDialogTheme)
                mBuilder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_dina)
                mBuilder.setCancelable(false)

                var isChecked2: Boolean
                val checkedItems1 = BooleanArray(filterTypesModel.dina.size)
                val mItems1 = Array(filterTypesModel.dina.size) { "" }

                var j = 0
                for (dina in filterTypesModel.dina) {
                    isChecked2 = requestModel[5].Values.contains(dina.key)
                    checkedItems1[j] = isChecked2
                    mItems1[j] = dina.value
                    j++
                }
                mBuilder.setMultiChoiceItems(mItems1, checkedItems1) { _, which, isChecked3 ->
                    if (isChecked3) {
                        requestModel[5].Values.add(filterTypesModel.dina[which].key)
                        requestModel[5].DisplayValues.add(filterTypesModel.dina[which].value)
                    } else {
                        requestModel[5].Values.remove(filterTypesModel.dina[which].key)
                        requestModel[5].DisplayValues.remove(filterTypesModel.dina[which].value)
                    }
                    updateSelectedValues()
                }
                mBuilder.setPositiveButton(prefs.languagePrefs.str_set) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    updateSelectedValues()
                }
                val mDialog = mBuilder.create()
                mDialog.show()
            }
            binding.search.text = prefs.languagePrefs.str_search
            // Search proceeds only when at least one slot has keys in Details or Values. The
            // period and condition alone do not count, and without a selected filter the click
            // only refreshes the summary.
            binding.search.setOnClickListener {

                var anythingSelected = false
                for (model in requestModel) {
                    if (!model.Details.isEmpty() || !model.Values.isEmpty())
                        anythingSelected = true
                }

                updateSelectedValues()

                if (anythingSelected) {
                    // The whole list, display fields included, is sent as JSON. ShowValue is the
                    // current summary as plain text, taken from the TextView after the refresh
                    // above.
                    val gson = Gson()
                    val json = gson.toJson(requestModel)
                    L.m("TRANSIT_FINDER", json)
                    gotoActivity(
                        TransitFinderResultActivity::class, mapOf(
                            "JSON" to json,
                            "Date" to dateformatted,
                            "ListStartDate" to listStartDate,
                            "ListEndDate" to listEndDate,
                            "ListType" to listType,
                            "condition" to chkedCondition,
                            "ShowValue" to binding.tvSelectedValues.text.toString()
                        ), false
                    )
                }
            }

            // Replaces the field defaults with today's date. These three values seed both date
            // dialogs, and no shown code changes them after this point.
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH)
            day = calendar.get(Calendar.DAY_OF_MONTH)

            //FullYear
            binding.radioFullYear.text = prefs.languagePrefs.whole_year
            // Changing the period only updates listType and shows or hides the custom date row.
            // The summary's time-period section changes at the next updateSelectedValues call.
            binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radioFullYear -> {
                        listType = "THIS_WHOLE_YEAR"
                        binding.llCustomTimeLayer.gone()
                    }
                    R.id.radioThisYear -> {
                        listType = "THIS_YEAR"
                        binding.llCustomTimeLayer.gone()
                    }
                    R.id.radioThismont -> {
                        listType = "THIS_MONTH"
                        binding.llCustomTimeLayer.gone()
                    }
                    R.id.radioCsutom -> {
                        listType = "CUSTOM"
                        binding.llCustomTimeLayer.visible()
                    }
                }
            }

            // Maps the two condition radio buttons to the strings sent as "condition" and shown in
            // the summary.
            binding.radioGroupCondition.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {

                    when (checkedId) {
                        R.id.radioConditionOr -> {
                            chkedCondition = "OR"
                        }
                        R.id.radioConditionAnd -> {
                            chkedCondition = "AND"
                        }
                    }
                }
            })

            // Both date pickers open on today's date. The chosen date goes to a listener class
            // given this activity, and the summary is refreshed after it, so a completed custom
            // range can appear.
            binding.txtChangeStartDate.setOnClickListener {
                DateDialog(this).DisplayDialog("",
                    day, month, year, object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            TransitFinderFilterStartDateListener(this@TransitFinderFilterActivity).onDateSet(sDay, sMonth, sYear, iDay, iMonth, iYear)
                            updateSelectedValues()
                        }
                    }
                )
            }
            binding.txtChangeEndDate.setOnClickListener {
                DateDialog(this).DisplayDialog("",
                    day, month, year, object : DateDialog.DateListener() {
                        override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                            TransitFinderFilterEndDateListener(this@TransitFinderFilterActivity).onDateSet(sDay, sMonth, sYear, iDay, iMonth, iYear)
                            updateSelectedValues()
                        }
                    }
                )
            }


            // Runs last because its response handler shows or hides lay3 and calls
            // updateSelectedValues, which needs the views and listeners set up above.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The add order here defines the slot indices used throughout the file. DisplayTitle is the
     * localized heading in the summary. Type is serialized with the slot and also picks the detail
     * branch in updateSelectedValues. The final refresh puts the checkboxes and tags into their
     * empty state.
     */
    private fun initialize() {
        requestModel = ArrayList()
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_planet_in_nakshatra, Type = "PlanetNakshatra"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_tithi, Type = "Tithi"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_karana, Type = "Karana"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_planet_in_sign, Type = "PlanetSigns"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_yoga, Type = "Yoga"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_dina, Type = "Dina"))
        requestModel.add(TransitFinderRequestModel(DisplayTitle = prefs.languagePrefs.str_planet_in_degree, Type = "PlanetInDegrees"))
        updateSelectedValues()
    }

    /**
     * Loads every option list in one request with Type "All" and the user token. Without network a
     * toast is shown and filterTypesModel stays unset. Without transit finder access the purchase
     * screen opens instead.
     */
    private fun getData() {
        if (Pricing.getTransitFinder()) {
            if (isNetworkAvailable(this)) {
                // The progress HUD is dismissed in both onFailure and onResponse, so it closes on
                // every outcome of the call.
                ProgressHUD.show(this)
                val map = HashMap<String, String>()
                map["Type"] = "All"
                map["UserToken"] = NativeUtils.getUserToken()
                val call = PostRetrofit.getService().callTransitFinderFilterTypes(
                    PostRetrofit.fieldsWithCutomLocation(map)
                )
                call.enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                    override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    // Options are stored only for a successful response with a non-null body and
                    // non-null details. Any other outcome leaves filterTypesModel uninitialized,
                    // and the dialog handlers then ignore taps.
                    override fun onResponse(call: Call<BaseModel<TransitFinderFiltersModel>>, response: Response<BaseModel<TransitFinderFiltersModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null) {
                                val details = res.details
                                if (details != null) {
                                    filterTypesModel = details.items
                                    // lay3 is shown only for the exact flag "Y"; any other value,
                                    // null included, hides it.
                                    if (details.showPlanetInSearchFlag == "Y") {
                                        binding.lay3.visible()
                                    } else {
                                        binding.lay3.gone()
                                    }
                                    updateSelectedValues()
                                }
                            }
                        }

                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }

        } else {
            gotoPurchaseActivity("1264", true, true)
        }
    }

    /**
     * Called after every change. It sets each checkbox from whether its slot holds keys, rebinds
     * the tag rows, and builds an HTML summary with a heading. The summary contains one bold
     * section per non-empty slot, then the period and the condition.
     */
    private fun updateSelectedValues() {
        var filterApplied = false

        // A CheckBox flips itself when clicked. Setting every box from slot contents here makes
        // the data, not the click, decide the final state.
        if (!requestModel[0].Details.isEmpty()) {
            binding.checkboxNakshatra.isChecked = true
        } else {
            binding.checkboxNakshatra.isChecked = false
        }

        L.m("Tithi Size", requestModel[1].Values.size.toString())

        if (!requestModel[1].Values.isEmpty()) {
            binding.checkboxTithi.isChecked = true
        } else {
            binding.checkboxTithi.isChecked = false
        }

        binding.checkboxKarana.isChecked = !requestModel[2].Values.isEmpty()
        binding.checkboxPlanet.isChecked = !requestModel[3].Details.isEmpty()
        binding.checkboxYoga.isChecked = !requestModel[4].Values.isEmpty()
        binding.checkboxDina.isChecked = !requestModel[5].Values.isEmpty()
        binding.checkboxPlanetInDegrees.isChecked = !requestModel[6].Values.isEmpty()

        // notifyDataSetChanged rebinds all seven rows, so each nested tag grid is rebuilt from the
        // current slots. The !! assumes the adapter attached in onCreate.
        binding.recyclerTags.removeAllViews()
        binding.recyclerTags.adapter!!.notifyDataSetChanged()

        if (requestModel.isEmpty()) {
            binding.tvSelectedValues.gone()
            binding.tvClear.gone()
        } else {
            var selectedTime = ""

            // For each slot, DisplayDetails win over DisplayValues. A non-empty slot adds a blank
            // line when text already exists, then a bold title and one line per entry. Example:
            // two tithis give the title line plus two entry lines.
            for (model in requestModel) {

                if (!model.DisplayDetails.isEmpty()) {
                    if (selectedTime.isNotEmpty()) {
                        selectedTime += "<br>"
                    }
                    selectedTime += "<b>" + model.DisplayTitle + "</b><br>"

                    if (model.Type == "PlanetNakshatra") {
                        // In planet-in-nakshatra details the nakshatra sits in the third
                        // component, so the second is skipped. Other detail lists keep the sign in
                        // the second component. The branch is chosen by the type key, which does
                        // not depend on the display language.
                        for ((Planet1, _, Sign1) in model.DisplayDetails) {
                            selectedTime += "&emsp;&#9702; $Planet1, $Sign1<br>"
                        }
                    } else {
                        // Destructuring takes component1 and component2, which are Planet and
                        // Sign. This fits planet-in-sign details.
                        for ((Planet1, Sign1) in model.DisplayDetails) {
                            selectedTime += "&emsp;&#9702; $Planet1, $Sign1<br>"
                        }
                    }
                    filterApplied = true
                } else if (model.DisplayValues.isNotEmpty()) {
                    if (selectedTime.isNotEmpty()) {
                        selectedTime += "<br>"
                    }
                    selectedTime += "<b>" + model.DisplayTitle + "</b><br>"
                    for (value in model.DisplayValues) {
                        selectedTime += "&emsp;&#9702; $value<br>"
                    }


                    filterApplied = true
                }
            }
            // CUSTOM adds a section only when both dates are set, as "start to end". The three
            // other period types always add their labelled line.
            if (listType=="CUSTOM") {

                if (listStartDate.isNotEmpty() && listEndDate.isNotEmpty()) {
                    if (selectedTime.isNotEmpty()) {
                        selectedTime += "<br>"
                    }
                    selectedTime += "<b>" + getString(R.string.str_time_period) + "</b><br>"
                    selectedTime += "&emsp;&#9702; $listStartDate ${getString(R.string.str_to)} $listEndDate<br>"
                }
            } else if (listType=="THIS_YEAR") {
                if (selectedTime.isNotEmpty()) {
                    selectedTime += "<br>"
                }
                selectedTime += "<b>" + getString(R.string.str_time_period) + "</b><br>"
                selectedTime += "&emsp;&#9702;" + getString(R.string.str_upcoming_) + "<br>"
            } else if (listType=="THIS_MONTH") {
                if (selectedTime.isNotEmpty()) {
                    selectedTime += "<br>"
                }
                selectedTime += "<b>" + getString(R.string.str_time_period) + "</b><br>"
                selectedTime += "&emsp;&#9702;" + getString(R.string.str_this_month) + "<br>"

            } else if (listType=="THIS_WHOLE_YEAR") {
                if (selectedTime.isNotEmpty()) {
                    selectedTime += "<br>"
                }
                selectedTime += "<b>" + getString(R.string.str_time_period) + "</b><br>"
                selectedTime += "&emsp;&#9702;" + getString(R.string.str_this_year) + "<br>"

            }

            // chkedCondition is always "AND" or "OR" here, so this section is always appended.
            if (chkedCondition.isNotEmpty()) {
                if (selectedTime.isNotEmpty()) {
                    selectedTime += "<br>"
                }
                selectedTime += "<b>" + getString(R.string.str_condition) + "</b><br>"
                selectedTime += "&emsp;&#9702; $chkedCondition<br>"

            }


            // The summary and the clear link show only when some slot had display text. Period and
            // condition sections alone leave both hidden. When shown, the localized "selected
            // values" heading is prepended.
            if (filterApplied) {
                selectedTime = "<b>" + prefs.languagePrefs.str_selected_values + "</b><br><br>$selectedTime"
                binding.tvSelectedValues.setText(fromHtml(selectedTime))
                binding.tvClear.visible()
            } else {
                binding.tvSelectedValues.gone()
                binding.tvClear.gone()
            }
        }


    }

    /**
     * One filter slot. Gson writes and reads these fields under their exact names, capitalization
     * included, both for search and for the restored JSON extra. Key slots use Values and
     * DisplayValues, detail slots use Details and DisplayDetails, and the two lists of a pair stay
     * index-aligned.
     */
    data class TransitFinderRequestModel(
        var Type: String = "",
        var Values: ArrayList<String> = ArrayList(),
        var Details: ArrayList<DetailModel> = ArrayList(),
        var DisplayTitle: String = "",
        var DisplayValues: ArrayList<String> = ArrayList(),
        var DisplayDetails: ArrayList<DetailModel> = ArrayList()
    ) {
        /**
         * A planet plus one target. Planet-in-sign entries fill Sign; planet-in-nakshatra entries
         * fill Values. Removal by object uses data class equality over all three fields, so the
         * unused field must stay "" for matches to succeed.
         */
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = "",
            var Values: String = ""
        )
    }

    /**
     * Outer list with one row per slot, seven in all. Each row hosts a nested two-column grid of
     * removable tags for that slot.
     */
    private inner class TransitFinderListTagAdapter : RecyclerView.Adapter<TransitFinderListTagAdapter.ViewHolder>() {


        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val recycler_innner_tags: RecyclerView = itemView.findViewById(R.id.recycler_innner_tags)
            val tvSelectedValues: AppCompatTextView = itemView.findViewById(R.id.tvSelectedValues)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recycler_inner_tag, parent, false)
            return ViewHolder(view)
        }


        /**
         * A row gets a grid only when its slot has display text. The tag count is
         * DisplayValues.size, or DisplayDetails.size when that is zero. Slot 6 is forced to one
         * tag because its three values render together. Example: a tithi slot with three labels
         * gets three tags.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            if (requestModel[position].DisplayValues.isNotEmpty() ||
                requestModel[position].DisplayDetails.isNotEmpty()


            ) {
                holder.recycler_innner_tags.setHasFixedSize(true)
                val mLayoutManager = GridLayoutManager(
                    this@TransitFinderFilterActivity,
                    2
                )
                holder.recycler_innner_tags.layoutManager = mLayoutManager
                var size = requestModel[position].DisplayValues.size
                L.m("size $position",size.toString())
                if (size == 0) {
                    size = requestModel[position].DisplayDetails.size
                }
                if (size > 0) {
                    holder.recycler_innner_tags.visible()
                    holder.recycler_innner_tags.removeAllViews()
                    if (position == 6) {
                        holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, 1)
                    } else holder.recycler_innner_tags.adapter = TransitFinderTagAdapter(position, size)


                } else {
                    holder.recycler_innner_tags.gone()
                }
            } else {
                // Clearing the adapter keeps a recycled row from showing a previous slot's tags.
                holder.recycler_innner_tags.adapter = null
                holder.recycler_innner_tags.gone()
            }

        }

        override fun getItemCount(): Int {
            return requestModel.size
        }

    }

    /**
     * r_position is the slot index in requestModel, and size is how many tags to show. Both are
     * fixed when the outer row binds, and the outer refresh rebuilds this adapter after every
     * change.
     */
    private inner class TransitFinderTagAdapter(
        val r_position: Int,
        val size: Int
    ) : RecyclerView.Adapter<TransitFinderTagAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_tag: AppCompatImageView = itemView.findViewById(R.id.img_tag)
            val tv_tag_name: AppCompatTextView = itemView.findViewById(R.id.tv_tag_name)
            val lay_tags: RelativeLayout = itemView.findViewById(R.id.lay_tags)

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_transit_finder_tags, parent, false)
            return ViewHolder(view)
        }


        /**
         * Tag text comes from DisplayValues first. Slot 6 joins sign, degree and minutes over
         * three lines; other value slots use the label at this position. Detail slots render
         * "planet in target", using Values for slot 0 and Sign for slot 3. Any other slot leaves
         * the text empty and hides the tag.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            var tagName = ""
            if (requestModel[r_position].DisplayValues.size > 0) {
                if (r_position == 6) {
                    tagName =
                        getString(R.string.str_sign_in) + " " + requestModel[r_position].DisplayValues[0] + "\n" +
                                requestModel[r_position].DisplayValues[1] + " " + getString(R.string.str_degree) + "\n" +
                                requestModel[r_position].DisplayValues[2]
                } else
                    tagName = requestModel[r_position].DisplayValues[position]

            } else {
                val value = requestModel[r_position].DisplayDetails[position]
                when (r_position) {
                    0 -> {
                        tagName = "${value.Planet} in ${value.Values}"
                    }
                    3 -> {
                        tagName = "${value.Planet} in ${value.Sign}"
                    }
                }
            }

            holder.tv_tag_name.text = tagName
            if (tagName.isNotEmpty()) {
                holder.lay_tags.visible()
            } else holder.lay_tags.gone()


            // The icon removes the choice behind this tag from the slot, then refreshes. The
            // refresh rebuilds this adapter with the new count.
            holder.img_tag.setOnClickListener {
                L.m("Position", r_position.toString())
                when (r_position) {
                    0 -> {
                        // Finds the first display detail with the same planet and nakshatra and
                        // removes it. It then removes Details at the same index, which relies on
                        // both lists having been appended in the same order.
                        val value = requestModel[r_position].DisplayDetails[position]

                        val valueToSearch = value.Values
                        val planetToSearch = value.Planet

                        val size = requestModel[0].DisplayDetails.size
                        for (i in 0 until size) {
                            val value1 = requestModel[0].DisplayDetails[i]
                            if (valueToSearch == value1.Values
                                && planetToSearch == value1.Planet
                            ) {
                                L.m("Satisfied Condition Display Details", "Entered")
                                requestModel[0].DisplayDetails.remove(value1)
                                requestModel[0].Details.removeAt(i)
                                break
                            }
                        }
                        updateSelectedValues()
                    }
                    // Matches by label: the first tithi option whose display value equals the tag
                    // text and whose key is in Values is removed from Values. Then the first
                    // DisplayValues entry equal to the tag text is removed.
                    1 -> {
                        var isRemoved = false
                        val size = filterTypesModel.tithi.size
                        for (i in 0 until size) {
                            val value = filterTypesModel.tithi[i]
                            val size1 = requestModel[1].Values.size
                            for (j in 0 until size1) {
                                val value1 = requestModel[1].Values[j]
                                if (value1 == value.key && value.value == tagName) {
                                    L.m("Remove", requestModel[1].Values.remove(value1).toString())
                                    requestModel[1].Values.remove(value1)
                                    isRemoved = true
                                    break
                                }
                            }
                            if (isRemoved)
                                break
                        }
                        val size1 = requestModel[1].DisplayValues.size
                        for (i in 0 until size1) {
                            val value1 = requestModel[1].DisplayValues[i]
                            if (value1 == tagName) {
                                requestModel[1].DisplayValues.remove(value1)
                                break
                            }
                        }
                        L.m("After Tithi Size", requestModel[1].Values.size.toString())
                        updateSelectedValues()
                    }
                    // Karana removal works as for tithi: the key is found through the option whose
                    // label equals the tag text, then the matching label is dropped.
                    2 -> {
                        var isFinished = false
                        val size = filterTypesModel.karana.size
                        for (i in 0 until size) {
                            val value = filterTypesModel.karana[i]
                            val size1 = requestModel[2].Values.size
                            for (j in 0 until size1) {
                                val value1 = requestModel[2].Values[j]
                                if (value1 == value.key && value.value == tagName) {
                                    L.m("Remove", requestModel[2].Values.remove(value1).toString())
                                    requestModel[2].Values.remove(value1)
                                    isFinished = true
                                    break
                                }
                            }
                            if (isFinished) {
                                break
                            }
                        }

                        val size1 = requestModel[2].DisplayValues.size
                        for (i in 0 until size1) {
                            val value1 = requestModel[2].DisplayValues[i]
                            if (value1 == tagName) {
                                requestModel[2].DisplayValues.remove(value1)
                                break
                            }
                        }
                        L.m("After Karana Size", requestModel[2].Values.size.toString())
                        updateSelectedValues()
                    }
                    3 -> {

                        // Same index-aligned removal as slot 0, matching on planet and Sign
                        // instead of Values.
                        val value = requestModel[r_position].DisplayDetails[position]

                        val valueToSearch = value.Sign
                        val planetToSearch = value.Planet

                        val size = requestModel[3].DisplayDetails.size
                        for (i in 0 until size) {
                            val value1 = requestModel[3].DisplayDetails[i]
                            if (valueToSearch == value1.Sign
                                && planetToSearch == value1.Planet
                            ) {
                                L.m("Satisfied Condition Display Details", "Entered")
                                requestModel[3].DisplayDetails.remove(value1)
                                requestModel[3].Details.removeAt(i)
                                break
                            }
                        }
                        updateSelectedValues()
                    }
                    // Yoga removal is matched by label, like tithi and karana.
                    4 -> {
                        var isFinished = false
                        val size = filterTypesModel.yoga.size
                        for (i in 0 until size) {
                            val value = filterTypesModel.yoga[i]
                            val size1 = requestModel[4].Values.size
                            for (j in 0 until size1) {
                                val value1 = requestModel[4].Values[j]
                                if (value1 == value.key && value.value == tagName) {
                                    L.m("Remove", requestModel[4].Values.remove(value1).toString())
                                    requestModel[4].Values.remove(value1)
                                    isFinished = true
                                    break
                                }
                            }
                            if (isFinished) {
                                break
                            }
                        }

                        val size1 = requestModel[4].DisplayValues.size
                        for (i in 0 until size1) {
                            val value1 = requestModel[4].DisplayValues[i]
                            if (value1 == tagName) {
                                requestModel[4].DisplayValues.remove(value1)
                                break
                            }
                        }
                        L.m("After Karana Size", requestModel[4].Values.size.toString())
                        updateSelectedValues()
                    }
                    // Dina removal is also matched by label.
                    5 -> {
                        var isFinished = false
                        val size = filterTypesModel.dina.size
                        for (i in 0 until size) {
                            val value = filterTypesModel.dina[i]
                            val size1 = requestModel[5].Values.size
                            for (j in 0 until size1) {
                                val value1 = requestModel[5].Values[j]
                                if (value1 == value.key && value.value == tagName) {
                                    L.m("Remove", requestModel[5].Values.remove(value1).toString())
                                    requestModel[5].Values.remove(value1)
                                    isFinished = true
                                    break
                                }
                            }
                            if (isFinished) {
                                break
                            }
                        }

                        val size1 = requestModel[5].DisplayValues.size
                        for (i in 0 until size1) {
                            val value1 = requestModel[5].DisplayValues[i]
                            if (value1 == tagName) {
                                requestModel[5].DisplayValues.remove(value1)
                                break
                            }
                        }
                        L.m("After Karana Size", requestModel[5].Values.size.toString())
                        updateSelectedValues()
                    }
                    // The three degree values make one tag, so deleting it empties the whole slot.
                    6 -> {
                        requestModel[6].Values.clear()
                        requestModel[6].DisplayValues.clear()
                        updateSelectedValues()
                    }
                }

            }

        }

        /**
         * Returns the count fixed at construction, which is 1 for slot 6.
         */
        override fun getItemCount(): Int {
            return size
        }

    }

    /**
     * When launched from a VIEW intent, DashBoard starts in a cleared task, so leaving this screen
     * does not exit the app. super.onBackPressed still finishes this activity in both cases.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }


}
