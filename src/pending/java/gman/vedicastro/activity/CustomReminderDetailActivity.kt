package gman.vedicastro.activity

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomReminderDetailBinding
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht

class CustomReminderDetailActivity : BaseActivity() {


    private var filterTypesModel: TransitFinderFiltersModel.Item? = null
    /**
     * Reading binding before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCustomReminderDetailBinding

    var callReminder:String=""
    var callPlanet:String=""
    var MasterId:String=""
    var SelectedJson:String=""
    private var my_popup: PopupBelowAnchorWithWrap_Ht?=null
    private var morePopup_view: View?=null
    private var more_N_Popup_view: View?=null
    private var moreHousePopup_view: View?=null
    /**
     * Both transit and natal planet start as "Moon", so a reminder the user never edits pairs Moon
     * with Moon.
     */
    var TransitPlanet:String="Moon"
    var NatalPlanet:String="Moon"
    /**
     * The label "House 1" and HousePos "1" start out matching. Change them together so the shown
     * house always agrees with its position.
     */
    var House:String="House 1"
    var HousePos:String="1"
    private var tv_house_1:AppCompatTextView?=null
    private var tv_house_2:AppCompatTextView?=null
    private var tv_house_3:AppCompatTextView?=null
    private var tv_house_4:AppCompatTextView?=null
    private var tv_house_5:AppCompatTextView?=null
    private var tv_house_6:AppCompatTextView?=null
    private var tv_house_7:AppCompatTextView?=null
    private var tv_house_8:AppCompatTextView?=null
    private var tv_house_9:AppCompatTextView?=null
    private var tv_house_10:AppCompatTextView?=null
    private var tv_house_11:AppCompatTextView?=null
    private var tv_house_12:AppCompatTextView?=null

    private var ascendant:AppCompatTextView?=null
    private var sun:AppCompatTextView?=null
    private var moon:AppCompatTextView?=null
    private var mars:AppCompatTextView?=null
    private var mercury:AppCompatTextView?=null
    private var jup:AppCompatTextView?=null
    private var venus:AppCompatTextView?=null
    private var saturn:AppCompatTextView?=null
    private var rahu:AppCompatTextView?=null
    private var ketu:AppCompatTextView?=null

    private var n_ascendant:AppCompatTextView?=null
    private var n_sun:AppCompatTextView?=null
    private var n_moon:AppCompatTextView?=null
    private var n_mars:AppCompatTextView?=null
    private var n_mercury:AppCompatTextView?=null
    private var n_jup:AppCompatTextView?=null
    private var n_venus:AppCompatTextView?=null
    private var n_saturn:AppCompatTextView?=null
    private var n_rahu:AppCompatTextView?=null
    private var n_ketu:AppCompatTextView?=null


    /**
     * Both request lists have non-null types and start empty, so callers can add to them without a
     * null check.
     */
    private var requestModel: MutableList<GeneralTransitRequestModel> = mutableListOf()
    private var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> = mutableListOf()

    private var isPlanetConjuction:Boolean=true


}
