/*
 * Declares a fragment class that so far holds only state: the chosen profile's id and name, a
 * response model for Bhinna Ashtakavarga data, birth coordinates, offset, place and calendar, the
 * divisional chart lists and popup, and references to tick and text views. It defines no methods,
 * so nothing in this class reads or fills these fields, and no call order is set.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.AshtakavargaHelper
import com.syrerel.helpers.SyreRel
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhinnaAshtakavargaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar

class FragmentBhinnaAshtakavargReduction : BaseFragment() {

    private var profileId = ""
    private var profileName = ""

    /**
     * Starts as an empty BaseModel instead of null, so reads before any assignment get an empty
     * instance.
     */
    private var baseModel: BaseModel<BhinnaAshtakavargaModel> = BaseModel()

    /**
     * The list reference is fixed, but its string-to-string map entries can still be added or
     * removed.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    /**
     * Reading any of these lateinit fields before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var divisionaChartPopupView: View
    //Variable declaration
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>
    private lateinit var layout_Inflater: LayoutInflater
    private lateinit var tvDivisionalChartSelection: AppCompatTextView

    private var SelectedPosition = 0
    /**
     * Null until assigned.
     */
    private var NorthFlag: String? = null

    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace = ""

    /**
     * Calendar.getInstance() takes the current time in the default time zone and locale when the
     * fragment is constructed.
     */
    private val birthCalendar = Calendar.getInstance()

    /**
     * These view references are lateinit too and throw if read before assignment.
     */
    private lateinit var default_tick:AppCompatImageView
    private lateinit var ascendent_tick:AppCompatImageView
    private lateinit var ascdent_holder:LinearLayoutCompat
    private lateinit var make_default:AppCompatTextView
    private lateinit var make_ascdent:AppCompatTextView
    private var Ascendant:String = ""




}
