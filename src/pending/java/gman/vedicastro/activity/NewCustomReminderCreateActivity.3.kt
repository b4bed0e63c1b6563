/*
 * Holds the reminder screen's state: the view binding, two matching sets of planet views, the
 * popup, two request lists, the chosen planets, the Type mode and the condition.
 */
package gman.vedicastro.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.TransitFinderFiltersModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.alertDialogTheme
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivity : BaseActivity() {
    private lateinit var binding : ActivityNewCustomReminderCreateBinding
    private val REQUEST_WRITE_CALENDAR = 0
    /**
     * All planet views are lateinit and throw if read before assignment; the n_ set mirrors the
     * unprefixed set planet for planet, nine views each.
     */
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var mercury:AppCompatTextView
    private lateinit var venus:AppCompatTextView
    private lateinit var mars:AppCompatTextView
    private lateinit var jup:AppCompatTextView
    private lateinit var saturn:AppCompatTextView
    private lateinit var rahu:AppCompatTextView
    private lateinit var ketu:AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_mercury:AppCompatTextView
    private lateinit var n_venus:AppCompatTextView
    private lateinit var n_mars:AppCompatTextView
    private lateinit var n_jup:AppCompatTextView
    private lateinit var n_saturn:AppCompatTextView
    private lateinit var n_rahu:AppCompatTextView
    private lateinit var n_ketu:AppCompatTextView
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht

    /**
     * Both request lists start empty and are mutable, so entries are added to the same instances.
     */
    var requestModel: MutableList<CustomReminderDetailActivity.GeneralTransitRequestModel> = arrayListOf()
    var personalied_requestModel: MutableList<PersonalizedTransitRequestModel> = arrayListOf()

    /**
     * Both default to "Moon", so a request can carry planets before the user picks any.
     */
    private var TransitPlanet: String = "Moon"
    private var NatalPlanet: String = "Moon"

    /**
     * The Show* values feed only the result text. TransitPlanet and NatalPlanet are the values
     * sent in the request.
     */
    private var ShowTransitPlanet: String = "Moon"
    private var ShowNatalPlanet: String = "Moon"

    /**
     * Type is compared ignoring case. Any value other than Personalize takes the general-transit
     * path.
     */
    private var Type: String = "Personalize"
    /**
     * Defaults to "And" before any condition is chosen.
     */
    private var SelectedCondition: String = "And"

    /**
     * Null until assigned, so every read must handle the null case.
     */
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null


}
