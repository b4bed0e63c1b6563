/*
 * Declares the state of a chart-building activity that also handles its own drag events and long
 * clicks. The state is a flag that starts true, the chart's token, name and type as empty strings,
 * the view binding, and a list of sample chart entries.
 */
package gman.vedicastro.activity

import android.app.Dialog
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SampleChartModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.store
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateChartActivity : BaseActivity(),  View.OnDragListener,
    View.OnLongClickListener {

    private var isNew = true
    /**
     * These start empty rather than null, so they can be read and compared before any value is
     * assigned.
     */
    private var chartToken: String = ""
    private var chartName: String = ""
    private var chartType: String = ""

    /**
     * Reading binding or chartListModel before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityChooseChartBinding
    private lateinit var chartListModel: List<SampleChartModel.Chart>






}
