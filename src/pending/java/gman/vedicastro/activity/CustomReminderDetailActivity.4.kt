/*
 * Activity that holds eighteen planet text views in two parallel sets of nine, one with plain
 * names and one prefixed with n_. It also holds an id string and two mutable lists, one per
 * request model type.
 */
package gman.vedicastro.activity

import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("SpellCheckingInspection")
class CustomReminderDetailActivity : BaseActivity() {

    // planet keypad views
    private lateinit var jup: AppCompatTextView
    /**
     * Each lateinit view must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ketu: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var moon: AppCompatTextView
    /**
     * The n_ views mirror the nine plain planet views one for one, from jup through venus.
     */
    private lateinit var n_jup: AppCompatTextView
    private lateinit var n_ketu: AppCompatTextView
    private lateinit var n_mars: AppCompatTextView
    private lateinit var n_mercury: AppCompatTextView
    private lateinit var n_moon: AppCompatTextView
    private lateinit var n_rahu: AppCompatTextView
    private lateinit var n_saturn: AppCompatTextView
    private lateinit var n_sun: AppCompatTextView
    private lateinit var n_venus: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var venus: AppCompatTextView

    /**
     * Starts as an empty string rather than null, so reads need no null check.
     */
    private var MasterId = ""

    // request model construction
    private var requestModel = mutableListOf<GeneralTransitRequestModel>()
    /**
     * Kept apart from requestModel because its elements have a different type. Both lists start
     * empty and are var, so they can be grown in place or replaced whole.
     */
    private var personalied_requestModel = mutableListOf<PersonalizedTransitRequestModel>()




}
