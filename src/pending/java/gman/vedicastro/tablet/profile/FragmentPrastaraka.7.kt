/*
 * Declares the state used by the Prastaraka table: a profile id that starts empty, a chart type
 * and a planet that start null, the row container, three sets of twelve text views and a response
 * model. The response model starts as an empty BaseModel rather than null.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModelNew
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the Prastaraka table for the profile in profileId. Each returned planet item becomes one
 * inflated row in lay_container.
 */
class FragmentPrastaraka : BaseFragment() {

    /**
     * Private and empty by default, so only code in this class can set it before a load uses it.
     */
    private var profileId: String = ""
    /**
     * ChartType_3 and Planet below are nullable rather than lateinit, so reading them before they
     * are assigned yields null instead of throwing.
     */
    private var ChartType_3: String? = null

    private var Planet: String? = null

    /**
     * Stays null until it is bound, so it must be assigned before any rows are added to it.
     */
    private var lay_container: LinearLayoutCompat? = null
    /**
     * Public lateinit, unlike the private fields above, so they can be assigned from outside the
     * class, but any read before assignment throws.
     */
    lateinit var tv_one: AppCompatTextView
    lateinit var tv_two: AppCompatTextView
    lateinit var tv_three: AppCompatTextView
    lateinit var tv_four: AppCompatTextView
    lateinit var tv_five: AppCompatTextView
    lateinit var tv_six: AppCompatTextView
    lateinit var tv_seven: AppCompatTextView
    lateinit var tv_eight: AppCompatTextView
    lateinit var tv_nine: AppCompatTextView
    lateinit var tv_ten: AppCompatTextView
    lateinit var tv_eleven: AppCompatTextView
    lateinit var tv_twelve: AppCompatTextView

    lateinit var tv_sub_title_one: AppCompatTextView
    lateinit var tv_sub_title_two: AppCompatTextView
    lateinit var tv_sub_title_three: AppCompatTextView
    lateinit var tv_sub_title_four: AppCompatTextView
    lateinit var tv_sub_title_five: AppCompatTextView
    lateinit var tv_sub_title_six: AppCompatTextView
    lateinit var tv_sub_title_seven: AppCompatTextView
    lateinit var tv_sub_title_eight: AppCompatTextView
    lateinit var tv_sub_title_nine: AppCompatTextView
    lateinit var tv_sub_title_ten: AppCompatTextView
    lateinit var tv_sub_title_eleven: AppCompatTextView
    lateinit var tv_sub_title_twelve: AppCompatTextView

    lateinit var tv_planets_one: AppCompatTextView
    lateinit var tv_planets_two: AppCompatTextView
    lateinit var tv_planets_three: AppCompatTextView
    lateinit var tv_planets_four: AppCompatTextView
    lateinit var tv_planets_five: AppCompatTextView
    lateinit var tv_planets_six: AppCompatTextView
    lateinit var tv_planets_seven: AppCompatTextView
    lateinit var tv_planets_eight: AppCompatTextView
    lateinit var tv_planets_nine: AppCompatTextView
    lateinit var tv_planets_ten: AppCompatTextView
    lateinit var tv_planets_eleven: AppCompatTextView
    lateinit var tv_planets_twelve: AppCompatTextView

    /**
     * Starts as an empty BaseModel, so it is non-null even before a response replaces it.
     */
    private var baseModel_New: BaseModel<PrastarakaModelNew> = BaseModel()
}
