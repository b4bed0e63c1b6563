/*
 * Holds the state of an activity screen built on BaseActivity: a view binding, string selections,
 * nullable text views, popup views and two lists of transit request models. Each nullable view
 * reference starts as null and each list starts empty, so any code reading them must handle those
 * starting values.
 */
package gman.vedicastro.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityCustomReminderDetailBinding
import gman.vedicastro.logging.L
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import org.json.JSONArray

class CustomReminderDetailActivity : BaseActivity() {

    /**
     * Assigned after construction; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCustomReminderDetailBinding

    /**
     * These three strings start as empty strings rather than null, so an unset value reads as
     * empty.
     */
    private var callReminder = ""
    private var MasterId = ""
    private var SelectedJson = ""

    /**
     * Starts null until an item is stored, so readers need a null check.
     */
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null
    /**
     * Text view references are nullable and start null, so each use needs a safe call until a view
     * is assigned.
     */
    private var moon:AppCompatTextView?=null
    private var sun:AppCompatTextView?=null
    private var venus:AppCompatTextView?=null
    private var mars:AppCompatTextView?=null
    private var jup:AppCompatTextView?=null
    private var saturn:AppCompatTextView?=null
    private var mercury:AppCompatTextView?=null
    private var rahu:AppCompatTextView?=null
    private var ketu:AppCompatTextView?=null
    private var ascendant:AppCompatTextView?=null

    private var n_moon:AppCompatTextView?=null
    private var n_sun:AppCompatTextView?=null
    private var n_venus:AppCompatTextView?=null
    private var n_mars:AppCompatTextView?=null
    private var n_jup:AppCompatTextView?=null
    private var n_saturn:AppCompatTextView?=null
    private var n_mercury:AppCompatTextView?=null
    private var n_rahu:AppCompatTextView?=null
    private var n_ketu:AppCompatTextView?=null
    private var n_ascendant:AppCompatTextView?=null

    /**
     * Twelve house text views, one per field, each null until assigned.
     */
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
    private var callPlanet = ""
    /**
     * Defaults select Moon for both planets and the first house, with the label "House 1" matching
     * the position string "1".
     */
    private var TransitPlanet = "Moon"
    private var NatalPlanet = "Moon"
    private var House = "House 1"
    private var HousePos = "1"

    /**
     * The popup and the three popup views below start null until created.
     */
    private var my_popup: PopupBelowAnchorWithWrap_Ht?=null

    private var morePopup_view: View?=null
    private var more_N_Popup_view: View?=null
    private var moreHousePopup_view: View?=null


    /**
     * Both lists start empty and are reassignable vars as well as mutable, so they can be cleared
     * in place or replaced outright.
     */
    private var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = mutableListOf()
    private var personalied_requestModel : MutableList<CustomReminderDetailActivity.PersonalizedTransitRequestModel> = mutableListOf()

    /**
     * Starts true, so the planet mode applies until the flag is changed.
     */
    private var isPlanetConjuction = true //true- planet conjunct false- houseConjunct

}
