/*
 * Lets the user build transit reminders. Five checkboxes (Nakshatra, Tithi, Karana, Yoga, Dina)
 * each open a multi-choice dialog filled from filter options that getData fetches. The choices are
 * written into requestModel, a list of six GeneralTransitRequestModel slots that initialize
 * creates in a fixed order. updateSelectedValues copies that list back into the checkbox states
 * and an HTML summary, so every handler that edits requestModel calls it afterwards. A separate
 * one-entry personalized list is replaced by the personalized text view and the radio group. The
 * posting methods turn these models into JSON with Gson, add profile and location fields, and
 * close the screen once the server accepts the request.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import com.google.gson.Gson

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DummyModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomReminderActivity : BaseActivity() {

    /**
     * Becomes true, together with callReminder becoming "Mahadasha", only when the Mahadasha
     * switch is turned on. Turning the switch off again leaves both values as they were.
     */
    var isMahadasha = false
    var callReminder = ""


    /**
     * The order of steps matters here. initialize runs before any listener is attached, so
     * requestModel already holds its six slots when a click indexes into it. getData runs last, so
     * the filter request only starts once every checkbox handler is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_reminder)

        initialize()

        // Opens the detail screen with the extra "Type" set to "General".
        findViewById<AppCompatTextView>(R.id.tv_general_transit).setOnClickListener {
            startActivity(
                Intent(this, CustomReminderDetailActivity::class.java).putExtra(
                    "Type", "General"
                )
            )

        }
        // Opens the detail screen in "Personalize" mode. It also resets the personalized list to
        // the same Sun-to-Sun PLANET_CONJUNCT default that the planet-conjunction radio button
        // produces.
        findViewById<AppCompatTextView>(R.id.tv_personalized_transit).setOnClickListener {
            startActivity(
                Intent(this, CustomReminderDetailActivity::class.java).putExtra(
                    "Type", "Personalize"
                )
            )
            // A new list is assigned instead of clearing the old one, so any entry set before is
            // dropped and exactly one entry remains.
            personalied_requestModel = ArrayList()
            personalied_requestModel.add(
                PersonalizedTransitRequestModel(
                    "Sun",
                    "Sun",
                    "",
                    "PLANET_CONJUNCT"
                )
            )
        }
        // Each radio choice replaces the personalized list with a single entry. House conjunction
        // shows the house view and sends NatalHouse "4" with an empty NatalPlanet. Planet
        // conjunction hides the house view and sends NatalPlanet "Sun" with an empty NatalHouse.
        // Checked ids other than these two leave the list unchanged.
        findViewById<RadioGroup>(R.id.radioGroup).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radioHouseConjuct) {
                findViewById<AppCompatTextView>(R.id.tv_transitplanet).visible()
                findViewById<AppCompatTextView>(R.id.house).visible()

                personalied_requestModel = ArrayList()
                personalied_requestModel.add(
                    PersonalizedTransitRequestModel(
                        "Sun",
                        "",
                        "4",
                        "HOUSE_CONJUNCT"
                    )
                )
            } else if (checkedId == R.id.radioPlanetConjuct) {
                findViewById<AppCompatTextView>(R.id.tv_transitplanet).visible()
                findViewById<AppCompatTextView>(R.id.house).gone()

                personalied_requestModel = ArrayList()
                personalied_requestModel.add(
                    PersonalizedTransitRequestModel(
                        "Sun",
                        "Sun",
                        "",
                        "PLANET_CONJUNCT"
                    )
                )
            }

        }
        findViewById<SwitchCompat>(R.id.mahadasha_tog).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                callReminder = "Mahadasha"
                isMahadasha = true

            }
        }

        // Checkbox labels come from the language preferences, not from the layout.
        findViewById<AppCompatCheckBox>(R.id.checkboxNakshatra).text =
            prefs.languagePrefs.str_nakshatra


        findViewById<AppCompatCheckBox>(R.id.checkboxNakshatra).setOnClickListener {

            // filterTypesModel is assigned only when the filter-types request succeeds. Until
            // then, the click only restores the checkbox state and no dialog opens.
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            // The dialog is not cancelable, so back presses and taps outside it do not close it.
            // Only the "Set" button does. Selections are still applied live through the item
            // listener below, so closing the dialog commits nothing extra.
            val builder = AlertDialog.Builder(
                this@CustomReminderActivity, alertDialogTheme
            )
            builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_nakshatra)
            builder.setCancelable(false)

            // checkedItems and itemDisplay are built in the same order as
            // filterTypesModel.nakshatra, so the index that the dialog reports maps straight back
            // to nakshatra[id]. For example, with three options where only the second key is
            // already in Values, checkedItems becomes [false, true, false].
            val checkedItems = BooleanArray(filterTypesModel.nakshatra.size)
            val itemDisplay = arrayOfNulls<CharSequence>(filterTypesModel.nakshatra.size)

            var i = 0
            for (item in filterTypesModel.nakshatra) {
                checkedItems[i] = requestModel.get(0).Values.contains(item.key)
                itemDisplay[i++] = item.value
            }

            // Each toggle changes the key list and the label list together, so Values and
            // DisplayValues stay paired. remove drops the first equal string. The immediate
            // updateSelectedValues call keeps the checkbox and the summary in step while the
            // dialog is still open.
            builder.setMultiChoiceItems(itemDisplay, checkedItems) { di, id, isAdded ->
                if (isAdded) {
                    requestModel.get(0).Values.add(filterTypesModel.nakshatra[id].key)
                    requestModel.get(0)
                        .DisplayValues.add(filterTypesModel.nakshatra[id].value)
                } else {
                    requestModel.get(0).Values.remove(filterTypesModel.nakshatra[id].key)
                    requestModel.get(0)
                        .DisplayValues.remove(filterTypesModel.nakshatra[id].value)
                }
                updateSelectedValues()
            }

            // Refreshes once more after closing, so the checkbox reflects the final selection even
            // though the click that opened the dialog already toggled it.
            builder.setPositiveButton(prefs.languagePrefs.str_set) { d, _ ->
                d.dismiss()
                updateSelectedValues()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }

        findViewById<AppCompatCheckBox>(R.id.checkboxTithi).text = prefs.languagePrefs.str_tithi

        // Same flow as the Nakshatra dialog, but it reads and writes slot 1 (Tithi) of
        // requestModel.
        findViewById<AppCompatCheckBox>(R.id.checkboxTithi).setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(
                this@CustomReminderActivity, alertDialogTheme
            )
            builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_tithi)
            builder.setCancelable(false)

            val checkedItems = BooleanArray(filterTypesModel.tithi.size)
            val itemDisplay = arrayOfNulls<CharSequence>(filterTypesModel.tithi.size)

            var i = 0
            for (item in filterTypesModel.tithi) {
                checkedItems[i] = requestModel[1].Values.contains(item.key)
                itemDisplay[i++] = item.value
            }

            builder.setMultiChoiceItems(itemDisplay, checkedItems) { di, id, isAdded ->
                if (isAdded) {
                    requestModel[1].Values.add(filterTypesModel.tithi[id].key)
                    requestModel[1].DisplayValues.add(filterTypesModel.tithi[id].value)
                } else {
                    requestModel[1].Values.remove(filterTypesModel.tithi[id].key)
                    requestModel[1].DisplayValues.remove(filterTypesModel.tithi[id].value)
                }
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { d, _ ->
                d.dismiss()
                updateSelectedValues()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }

        // Slot 2 (Karana). Its label is set further down, after the Yoga and Dina setup, and not
        // next to this listener.
        findViewById<AppCompatCheckBox>(R.id.checkboxKarana).setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(
                this@CustomReminderActivity, alertDialogTheme
            )
            builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_karana)
            builder.setCancelable(false)

            val checkedItems = BooleanArray(filterTypesModel.karana.size)
            val itemDisplay = arrayOfNulls<CharSequence>(filterTypesModel.karana.size)

            var i = 0
            for (item in filterTypesModel.karana) {
                checkedItems[i] = requestModel[2].Values.contains(item.key)
                itemDisplay[i++] = item.value
            }

            builder.setMultiChoiceItems(itemDisplay, checkedItems) { di, id, isAdded ->
                if (isAdded) {
                    requestModel[2].Values.add(filterTypesModel.karana[id].key)
                    requestModel[2].DisplayValues.add(filterTypesModel.karana[id].value)
                } else {
                    requestModel[2].Values.remove(filterTypesModel.karana[id].key)
                    requestModel[2].DisplayValues.remove(filterTypesModel.karana[id].value)
                }
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { d, _ ->
                d.dismiss()
                updateSelectedValues()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }
        findViewById<AppCompatCheckBox>(R.id.checkboxYoga).text = prefs.languagePrefs.str_yoga

        // Slot 4 is used because initialize puts PlanetSigns at index 3. Shifting these indexes
        // would make the dialogs edit the wrong group.
        findViewById<AppCompatCheckBox>(R.id.checkboxYoga).setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(
                this@CustomReminderActivity, alertDialogTheme
            )
            builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_yoga)
            builder.setCancelable(false)

            val checkedItems = BooleanArray(filterTypesModel.yoga.size)
            val itemDisplay = arrayOfNulls<CharSequence>(filterTypesModel.yoga.size)

            var i = 0
            for (item in filterTypesModel.yoga) {
                checkedItems[i] = requestModel[4].Values.contains(item.key)
                itemDisplay[i++] = item.value
            }

            builder.setMultiChoiceItems(itemDisplay, checkedItems) { di, id, isAdded ->
                if (isAdded) {
                    requestModel[4].Values.add(filterTypesModel.yoga[id].key)
                    requestModel[4].DisplayValues.add(filterTypesModel.yoga[id].value)
                } else {
                    requestModel[4].Values.remove(filterTypesModel.yoga[id].key)
                    requestModel[4].DisplayValues.remove(filterTypesModel.yoga[id].value)
                }
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { d, _ ->
                d.dismiss()
                updateSelectedValues()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }
        findViewById<AppCompatCheckBox>(R.id.checkboxDina).text = prefs.languagePrefs.str_dina
        findViewById<AppCompatCheckBox>(R.id.checkboxKarana).text = prefs.languagePrefs.str_karana
        // Slot 5 (Dina), the last entry that initialize creates.
        findViewById<AppCompatCheckBox>(R.id.checkboxDina).setOnClickListener {
            if (!::filterTypesModel.isInitialized) { updateSelectedValues(); return@setOnClickListener }
            val builder = AlertDialog.Builder(
                this@CustomReminderActivity, alertDialogTheme
            )
            builder.setTitle(prefs.languagePrefs.str_choose + " " + prefs.languagePrefs.str_dina)
            builder.setCancelable(false)

            val checkedItems = BooleanArray(filterTypesModel.dina.size)
            val itemDisplay = arrayOfNulls<CharSequence>(filterTypesModel.dina.size)

            var i = 0
            for (item in filterTypesModel.dina) {
                checkedItems[i] = requestModel[5].Values.contains(item.key)
                itemDisplay[i++] = item.value
            }

            builder.setMultiChoiceItems(itemDisplay, checkedItems) { di, id, isAdded ->
                if (isAdded) {
                    requestModel[5].Values.add(filterTypesModel.dina[id].key)
                    requestModel[5].DisplayValues.add(filterTypesModel.dina[id].value)
                } else {
                    requestModel[5].Values.remove(filterTypesModel.dina[id].key)
                    requestModel[5].DisplayValues.remove(filterTypesModel.dina[id].value)
                }
                updateSelectedValues()
            }

            builder.setPositiveButton(prefs.languagePrefs.str_set) { d, _ ->
                d.dismiss()
                updateSelectedValues()
            }

            val alertDialog = builder.create()
            alertDialog.show()
        }
        // Starts loading the filter options. Until the load succeeds, every checkbox click only
        // resets its checkbox.
        getData()

    }


    /**
     * Assigned only inside the successful filter response. Reading it earlier throws
     * UninitializedPropertyAccessException, which is why each click handler checks isInitialized
     * first.
     */
    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item
    /**
     * Positional list: the checkbox handlers and updateSelectedValues index it directly, so its
     * order must match the one initialize builds.
     */
    private var requestModel = mutableListOf<GeneralTransitRequestModel>()

    /**
     * Holds the single personalized conversion entry. It starts empty, so serializing it before
     * any personalized click or radio choice gives "[]".
     */
    private var personalied_requestModel = mutableListOf<PersonalizedTransitRequestModel>()


    /**
     * Replaces requestModel with six empty slots in the order Nakshatra, Tithi, Karana,
     * PlanetSigns, Yoga, Dina. Calling it again throws away every selection. The closing
     * updateSelectedValues call leaves all checkboxes unchecked and the summary hidden.
     */
    fun initialize() {
        requestModel = mutableListOf()

        requestModel.add(
            GeneralTransitRequestModel(
                Type = "Nakshatra",
                DisplayTitle = prefs.languagePrefs.str_nakshatra
            )
        )
        requestModel.add(
            GeneralTransitRequestModel(
                Type = "Tithi",
                DisplayTitle = prefs.languagePrefs.str_tithi
            )
        )
        requestModel.add(
            GeneralTransitRequestModel(
                Type = "Karana",
                DisplayTitle = prefs.languagePrefs.str_karana
            )
        )
        requestModel.add(
            GeneralTransitRequestModel(
                Type = "PlanetSigns",
                DisplayTitle = prefs.languagePrefs.str_planet
            )
        )
        requestModel.add(
            GeneralTransitRequestModel(
                Type = "Yoga",
                DisplayTitle = prefs.languagePrefs.str_yoga
            )
        )
        requestModel.add(
            GeneralTransitRequestModel(
                Type = "Dina",
                DisplayTitle = prefs.languagePrefs.str_dina
            )
        )

        updateSelectedValues()
    }


    /**
     * A checkbox is checked exactly when its slot's Values list is non-empty. Clicking a checkbox
     * flips it on its own, so the handlers call this method to put its state back to what the
     * model says, even when no dialog opens.
     */
    fun updateSelectedValues() {
        // Indexes follow the order set up in initialize(); PlanetSigns (3) has no checkbox
        findViewById<AppCompatCheckBox>(R.id.checkboxNakshatra).isChecked =
            requestModel[0].Values.isNotEmpty()
        findViewById<AppCompatCheckBox>(R.id.checkboxTithi).isChecked =
            requestModel[1].Values.isNotEmpty()
        findViewById<AppCompatCheckBox>(R.id.checkboxKarana).isChecked =
            requestModel[2].Values.isNotEmpty()
        findViewById<AppCompatCheckBox>(R.id.checkboxYoga).isChecked =
            requestModel[4].Values.isNotEmpty()
        findViewById<AppCompatCheckBox>(R.id.checkboxDina).isChecked =
            requestModel[5].Values.isNotEmpty()


        if (requestModel.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.tvSelectedValues).gone()
        } else {

            // Builds an HTML summary. With two Tithi values "A" and "B" the text becomes
            // "<b>Selected values</b><br><br><b>Tithi</b><br>&emsp;&#9702; A<br>&emsp;&#9702;
            // B<br>". A further group is preceded by an extra "<br>".
            var selectedString = ""
            // Records whether any group added text, which decides if the header is prepended and
            // the summary shown.
            var isAny = false
            for (item in requestModel) {

                // DisplayDetails wins over DisplayValues. A slot with both lists filled lists only
                // its planet and sign pairs. A detail of Planet "Mars" and Sign "Aries" becomes a
                // bullet line reading "Mars, Aries".
                if (item.DisplayDetails.isNotEmpty()) {
                    // Adds the extra break only before the second and later groups, so the first
                    // group follows the header directly.
                    if (selectedString.isNotEmpty()) selectedString += "<br>"
                    selectedString += "<b>" + item.DisplayTitle + "</b>" + "<br>"
                    for (dp in item.DisplayDetails) {
                        selectedString += "&emsp;&#9702; ${dp.Planet}, ${dp.Sign}" + "<br>"
                    }
                    isAny = true
                } else if (item.DisplayValues.isNotEmpty()) {
                    if (selectedString.isNotEmpty()) selectedString += "<br>"
                    selectedString += "<b>" + item.DisplayTitle + "</b>" + "<br>"
                    for (dp in item.DisplayValues) {
                        selectedString += "&emsp;&#9702; $dp" + "<br>"
                    }
                    isAny = true
                }

            }

            // The localized header is added only when at least one group has content. With nothing
            // selected the summary view is hidden rather than left showing stale text.
            if (isAny) {
                selectedString = "<b>${prefs.languagePrefs.str_selected_values}</b>" + "<br><br>" + selectedString
                findViewById<AppCompatTextView>(R.id.tvSelectedValues).text =
                    fromHtml(selectedString)
                findViewById<AppCompatTextView>(R.id.tvSelectedValues).visible()
            } else {
                findViewById<AppCompatTextView>(R.id.tvSelectedValues).gone()
            }
        }
    }

    /**
     * Runs only when Pricing.getTransitFinder allows it. Otherwise the user goes to the purchase
     * screen and no request is sent. Without a network connection only a toast is shown and
     * filterTypesModel stays unassigned, so the selection dialogs keep refusing to open. The
     * request asks for Type "All" so that one response fills every filter list.
     */
    private fun getData() {


        if (Pricing.getTransitFinder()) {

            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val params: HashMap<String, String> = HashMap()
                params["Type"] = "All"
                PostRetrofit.getService()
                    .callTransitFinderFilterTypes(params).enqueue(object :
                        Callback<BaseModel<TransitFinderFiltersModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<TransitFinderFiltersModel>>,
                            response: Response<BaseModel<TransitFinderFiltersModel>>
                        ) {
                            // The progress indicator is dismissed before the result is checked, so
                            // it goes away for both good and bad responses.
                            ProgressHUD.dismissHUD()
                            // Only a successful response with non-null details sets the options.
                            // Any other response returns silently, and the screen stays in its
                            // no-dialog state.
                            if (response.isSuccessful && response.body()?.details != null) {

                                filterTypesModel = response.body()!!.details!!.items!!
                                // Refreshes the checkboxes and summary from requestModel after the
                                // options arrive.
                                updateSelectedValues()

                            }
                        }

                        // A transport failure is only logged. The filter options stay unset.
                        override fun onFailure(
                            call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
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
     * One selection group. Values and Details hold what the user picked, and the Display fields
     * hold the text for the on-screen summary. Gson writes every property under its exact
     * capitalized name, so the Display fields are included in the JSON as well.
     */
    data class GeneralTransitRequestModel(
        var Type: String = "",
        var Values: MutableList<String> = arrayListOf(),
        var Details: MutableList<DetailModel> = arrayListOf(),
        var DisplayTitle: String = "",//custom
        var DisplayValues: MutableList<String> = arrayListOf(),//custom
        var DisplayDetails: MutableList<DetailModel> = arrayListOf()//custom
    ) {
        /**
         * One planet and sign pair. When it is stored in DisplayDetails it becomes one summary
         * bullet line.
         */
        data class DetailModel(
            var Planet: String = "",
            var Sign: String = ""
        )
    }

    /**
     * A single personalized condition: a transit planet measured against either a natal planet or
     * a natal house, as chosen by SectionType.
     */
    data class PersonalizedTransitRequestModel(
        var TransitPlanet: String = "",
        var NatalPlanet: String = "",
        var NatalHouse: String = "",
        var SectionType: String = ""
    )

    /**
     * Posts the profile id, the user token and the master profile's location through
     * fieldsWithCutomLocation. It closes the screen only when the response is successful and has a
     * body. Without a network connection it only shows a toast.
     */
    private fun setMahadahaAlert() {

        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = prefs.masterProfileId
            params["UserToken"] = NativeUtils.getUserToken()
            params["Longitude"] = prefs.masterProfileLongitude
            params["Latitude"] = prefs.masterProfileLatitude
            params["LocationOffset"] = prefs.masterProfileLocationOffset

            PostRetrofit.getService().setMahadahaAlert(PostRetrofit.fieldsWithCutomLocation(params))
                .enqueue(object : Callback<BaseModel<DummyModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DummyModel>>,
                        response: Response<BaseModel<DummyModel>>
                    ) {

                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful && response.body() != null) {
                            // response.message() is the HTTP status message from Retrofit, not
                            // text taken from the response body.
                            L.t(response.message())
                            finish()
                        }
                    }

                    // Failures are only logged, and the screen stays open.
                    override fun onFailure(call: Call<BaseModel<DummyModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Sends the whole requestModel, empty groups included, behind the same pricing and network
     * checks as getData.
     */
    private fun setGeneralTransit() {

        if (Pricing.getTransitFinder()) {

            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)


                // Produces a JSON array of all six slots, for example
                // [{"Type":"Nakshatra","Values":[...],"Details":[],"DisplayTitle":...}, ...], even
                // for slots with nothing selected.
                var processPlanets = Gson().toJson(requestModel)
                val params: HashMap<String, String> = HashMap()
                params["ProcessPlanets"] = processPlanets
                params["ProfileId"] = prefs.masterProfileId
                params["UserToken"] = NativeUtils.getUserToken()
                params["Longitude"] = prefs.masterProfileLongitude
                params["Latitude"] = prefs.masterProfileLatitude
                params["LocationOffset"] = prefs.masterProfileLocationOffset

                PostRetrofit.getService(180)
                    .setGeneralAlert(PostRetrofit.fieldsWithCutomLocation(params))
                    .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                        override fun onResponse(
                            call: Call<Models.CustomReminderCreateModel>,
                            response: Response<Models.CustomReminderCreateModel>
                        ) {

                            // Any exception while handling the response is caught, and the
                            // progress indicator is dismissed again so it cannot stay on screen.
                            try {
                                ProgressHUD.dismissHUD()
                                // Any successful status closes the screen, including one without a
                                // body, unlike the other two posting methods.
                                if (response.isSuccessful) {
                                    L.t(response.message())
                                    finish()

                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ProgressHUD.dismissHUD()
                            }
                        }

                        // Besides logging, a failure shows the generic "something went wrong"
                        // message, and the screen stays open.
                        override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                            L.t(prefs.languagePrefs.str_something_went_wrong)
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
     * Sends the personalized list under the same "ProcessPlanets" key as the general request.
     * After a personalized click or a radio choice it holds exactly one entry.
     */
    private fun setPersonalizedTransit() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val params: HashMap<String, String> = HashMap()
            // Serializes the list as a JSON array of objects with the keys TransitPlanet,
            // NatalPlanet, NatalHouse and SectionType.
            val processedPlanet = Gson().toJson(personalied_requestModel)
            params["ProcessPlanets"] = processedPlanet
            params["ProfileId"] = prefs.masterProfileId
            params["UserToken"] = NativeUtils.getUserToken()
            params["Longitude"] = prefs.masterProfileLongitude
            params["Latitude"] = prefs.masterProfileLatitude
            params["LocationOffset"] = prefs.masterProfileLocationOffset

            PostRetrofit.getService()
                .setPersonalizedAlert(PostRetrofit.fieldsWithCutomLocation(params))
                .enqueue(object : Callback<Models.CustomReminderCreateModel> {
                    override fun onResponse(
                        call: Call<Models.CustomReminderCreateModel>,
                        response: Response<Models.CustomReminderCreateModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // Closes the screen only when the response is successful and has a body.
                        // Otherwise it stays open with no message.
                        if (response.isSuccessful && response.body() != null) {
                            L.t(response.message())
                            finish()
                        }
                    }

                    // A failure is only logged, and no message is shown to the user.
                    override fun onFailure(call: Call<Models.CustomReminderCreateModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
}
