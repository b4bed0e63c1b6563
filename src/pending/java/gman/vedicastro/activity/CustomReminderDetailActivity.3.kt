/*
 * Declares the reminder screen's view binding, the filter item, the twelve house label views, and
 * the list of general transit requests.
 */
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
    /**
     * Starts null, so every use needs a safe call or a null check.
     */
    private var filterTypesModel: TransitFinderFiltersModel.Item? = null
    /**
     * The twelve house views are lateinit and listed in text order (1, 10, 11, 12, 2 and so on).
     * Each one throws UninitializedPropertyAccessException if it is read before it is bound.
     */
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
    /**
     * Starts with no entries, so an indexed read throws IndexOutOfBoundsException until the list
     * has been filled.
     */
    private var requestModel: MutableList<GeneralTransitRequestModel> = arrayListOf()

}
