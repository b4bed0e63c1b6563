package gman.vedicastro.activity

import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomReminderDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.fromHtml
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomReminderDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityCustomReminderDetailBinding
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null
    private lateinit var tv_house_1: AppCompatTextView
    private lateinit var tv_house_10: AppCompatTextView
    private lateinit var tv_house_11: AppCompatTextView
    private lateinit var tv_house_12: AppCompatTextView
    private lateinit var tv_house_2: AppCompatTextView
    private lateinit var tv_house_3: AppCompatTextView
    private lateinit var tv_house_4: AppCompatTextView
    private lateinit var tv_house_5: AppCompatTextView
    private lateinit var tv_house_6: AppCompatTextView
    private lateinit var tv_house_7: AppCompatTextView
    private lateinit var tv_house_8: AppCompatTextView
    private lateinit var tv_house_9: AppCompatTextView
    private var requestModel: MutableList<GeneralTransitRequestModel> = arrayListOf()

    /**
     * Resets all twelve house labels to the default text color.
     */
    private fun setUnselectHouseViews() {
        tv_house_1.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_2.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_3.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_4.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_5.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_6.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_7.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_8.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_9.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_10.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_11.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        tv_house_12.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    /**
     * Only the exact strings "1" to "12" match; any other value changes nothing. The other houses
     * are never cleared here, so setUnselectHouseViews() has to run first for a single highlight.
     */
    private fun setselectHouseViews(housePos : String){
        if(housePos == "1"){
            tv_house_1.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "2"){
            tv_house_2.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "3"){
            tv_house_3.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "4"){
            tv_house_4.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "5"){
            tv_house_5.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "6"){
            tv_house_6.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "7"){
            tv_house_7.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "8"){
            tv_house_8.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "9"){
            tv_house_9.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "10"){
            tv_house_10.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "11"){
            tv_house_11.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }else if(housePos == "12"){
            tv_house_12.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
        }
    }

    fun initialize() {
        // The list is rebuilt from scratch on each call, which drops any values selected earlier.
        requestModel = arrayListOf()
        requestModel.add(GeneralTransitRequestModel("Nakshatra", value = prefs.languagePrefs.str_nakshatra))
        requestModel.add(GeneralTransitRequestModel("Tithi", value = prefs.languagePrefs.str_tithi))
        requestModel.add(GeneralTransitRequestModel("Karana", value = prefs.languagePrefs.str_karana))
        requestModel.add(GeneralTransitRequestModel("PlanetSigns", value = prefs.languagePrefs.str_planet))
        requestModel.add(GeneralTransitRequestModel("Yoga", value = prefs.languagePrefs.str_yoga))
        requestModel.add(GeneralTransitRequestModel("Dina", value = prefs.languagePrefs.str_dina))

        updateSelectedValues()
    }

    private fun updateSelectedValues() {

        // The indexes below follow the insertion order in initialize(), so requestModel must hold
        // at least six entries first. Index 3 (PlanetSigns) has no checkbox, and reordering the
        // adds would tick the wrong boxes.
        binding.checkboxNakshatra.isChecked = requestModel[0].selectValues.isNotEmpty()
        binding.checkboxTithi.isChecked = requestModel[1].selectValues.isNotEmpty()
        binding.checkboxKarana.isChecked = requestModel[2].selectValues.isNotEmpty()
        binding.checkboxYoga.isChecked = requestModel[4].selectValues.isNotEmpty()
        binding.checkboxDina.isChecked = requestModel[5].selectValues.isNotEmpty()

        if(requestModel.isEmpty())
            binding.tvSelectedValues.gone()
        else{
            var selectedValues = ""
            var showSelectedContainer = false
            // Each entry adds at most one group. A non-empty getDisplayDetails() wins over
            // getDisplayValues(), so an entry with both shows only its planet/sign pairs.
            requestModel.forEach {
                if (it.getDisplayDetails().isNotEmpty()) {
                    // A blank line goes only between groups, never before the first one.
                    if (selectedValues.isNotEmpty())
                        selectedValues += "<br>"

                    selectedValues += "<b>${it.getDisplayTitle()}</b><br>"
                    it.getDisplayDetails().forEach {
                        // For example, planet "Mars" with sign "Aries" renders as an indented
                        // bullet line "◦ Mars, Aries".
                        selectedValues += "&emsp;&#9702; ${it.planet}, ${it.sign}" + "<br>"
                    }
                    showSelectedContainer = true
                } else if (it.getDisplayValues().isNotEmpty()) {
                    if (selectedValues.isNotEmpty())
                        selectedValues += "<br>"

                    selectedValues += "<b>${it.getDisplayTitle()}</b><br>"
                    it.getDisplayValues().forEach {
                        selectedValues += "&emsp;&#9702; $it" + "<br>"
                    }
                    showSelectedContainer = true
                }
            }

            // The heading is prepended only after the loop, so selectedValues always ends up
            // non-empty. Visibility therefore depends on showSelectedContainer, not on the string.
            selectedValues = "<b>${prefs.languagePrefs.str_selected_values}</b><br><br>" + selectedValues



            // The panel stays hidden when no entry contributed a group.
            if (showSelectedContainer) {
                binding.tvSelectedValues.text = fromHtml(selectedValues)
                binding.tvSelectedValues.visible()
            } else
                binding.tvSelectedValues.gone()
        }
    }

    private fun getData() {
        // With no network, the only effect is a toast, and no progress indicator is shown.
        if (isNetworkAvailable(this)){
            ProgressHUD.show(this)

            val fields = hashMapOf<String, String>()

            // "All" asks for every filter type in one request.
            fields["Type"] = "All"
            PostRetrofit.getService().callTransitFinderFilterTypes(
                PostRetrofit.fieldsWithCutomLocation(fields)
            ).enqueue(object : Callback<BaseModel<TransitFinderFiltersModel>> {
                // The progress indicator is dismissed on both failure and response, so it cannot
                // stay on screen.
                override fun onFailure(call: Call<BaseModel<TransitFinderFiltersModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD();
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<TransitFinderFiltersModel>>,
                    response: Response<BaseModel<TransitFinderFiltersModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // An unsuccessful response or a missing body leaves filterTypesModel and the
                    // shown values unchanged.
                    if (response.isSuccessful) {
                        response.body()?.details?.let { details ->
                            filterTypesModel = details.items
                            // The summary is redrawn from requestModel, which this response does
                            // not modify.
                            updateSelectedValues()
                        }
                    }
                }
            })
        }else
            L.t(prefs.languagePrefs.str_make_sure_device)
    }
}
