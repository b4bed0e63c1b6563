package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht

class NewCustomReminderCreateActivity : BaseActivity() {

    /**
     * Starts as an empty list rather than lateinit, so it can be read or appended to before any
     * data has been loaded.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> =
        ArrayList<CustomReminderDetailActivity.GeneralTransitRequestModel>()
    private var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> =
        ArrayList<PersonalizedTransitRequestModel>()
    private var general_add_Model: MutableList<GeneralTransitAddModel> =
        ArrayList<GeneralTransitAddModel>()

    /**
     * Request code for a calendar-write request; it has to differ from any other request code this
     * activity compares results against.
     */
    private val REQUEST_WRITE_CALENDAR = 3021

    /**
     * Reading any of these lateinit views before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sun: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView

    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_ascendant: AppCompatTextView

    private lateinit var tithi: AppCompatTextView
    private lateinit var nakshatra: AppCompatTextView
    private lateinit var yoga: AppCompatTextView
    private lateinit var karana: AppCompatTextView
    private lateinit var dina: AppCompatTextView

    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var more_N_Popup_view: View
    private lateinit var morePopup_view: View
    private lateinit var more_criteria_Popup_view: View
    private lateinit var binding: ActivityNewCustomReminderCreateBinding

    private lateinit var filterTypesModel: TransitFinderFiltersModel.Item

    /**
     * Each planet selection starts as "Moon", so every one holds a planet name even before the
     * user picks anything.
     */
    var TransitPlanet = "Moon"
    var NatalPlanet = "Moon"
    var ShowTransitPlanet = "Moon"
    var ShowNatalPlanet = "Moon"
    var callPlanet = ""
    var Type = "Personalize"

    var SelectedCondition = "And"

}
