/*
 * Declares the state of the Bhinna Ashtakavarga reduction screen: the chosen profile, the
 * container for chart items, the divisional chart popup with its code and description lists, the
 * ascendant controls, and a list of string maps. The view fields are lateinit and must be assigned
 * before first use. The request values start empty or null, and the result holder starts as an
 * empty BaseModel.
 */
package gman.vedicastro.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.languageSet

class BhinnaAshtakavargaReductionActivity : BaseActivity() {
    /**
     * profileId and profileName start as empty strings rather than null, so code that reads them
     * never needs a null check.
     */
    var profileId = ""
    var profileName = ""
    internal lateinit var lay_container: LinearLayoutCompat
    lateinit var inflateView: View
    private lateinit var divisionalChartPopup: CustomPopupAchorDown
    /**
     * This must be assigned before it is first read, or the read throws.
     */
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    /**
     * The type allows null, but the field is created eagerly. It holds an empty BaseModel until
     * something assigns a result or null, and readers still need null-safe access because the type
     * allows null.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel>? = BaseModel()
    /**
     * NorthFlag and ChartType start as null, unlike Ascendant below, which starts as an empty
     * string.
     */
    private var NorthFlag: String? = null
    private var ChartType: String? = null

    private lateinit var divisionaChartPopupView: View
    private lateinit var layout_Inflater:LayoutInflater

    private lateinit var make_ascdent: AppCompatTextView
    private lateinit var make_default: AppCompatTextView
    private lateinit var default_tick: AppCompatImageView
    private lateinit var ascendent_tick: AppCompatImageView
    /**
     * Empty means the default ascendant. Otherwise it holds the sign number, as text, of the
     * planet chosen as ascendant.
     */
    private var Ascendant: String = ""
    /**
     * Index into the first chart's chartDetails that is read when a planet is made the ascendant.
     */
    private var SelectedPosition = 0

    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat

    private lateinit var ascdent_holder: LinearLayoutCompat

    internal lateinit var sig_6: AppCompatTextView
    internal lateinit var sig_7: AppCompatTextView
    internal lateinit var sig_8: AppCompatTextView
    internal lateinit var sig_9: AppCompatTextView
    internal lateinit var sig_10: AppCompatTextView
    internal lateinit var sig_11: AppCompatTextView
    internal lateinit var sig_12: AppCompatTextView

    internal lateinit var txt_planet_name: AppCompatTextView

    /**
     * It is a val, so the list object stays the same for the activity's life and only its contents
     * change.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()

}
