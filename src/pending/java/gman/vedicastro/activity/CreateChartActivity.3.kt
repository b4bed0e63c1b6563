/*
 * An activity that registers itself as both a drag listener and a long-click listener, and keeps a
 * view binding and two chart-related strings.
 */
package gman.vedicastro.activity

import android.view.View
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChooseChartBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateChartActivity : BaseActivity(), View.OnDragListener, View.OnLongClickListener {

    lateinit var binding: ActivityChooseChartBinding

    /**
     * Starts as an empty string, so it can be read at any time.
     */
    var chartToken = ""
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var chartType: String

}
