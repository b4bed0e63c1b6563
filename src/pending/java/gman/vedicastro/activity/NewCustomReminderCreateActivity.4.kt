/*
 * Declares the state this part of the reminder screen works from: the view binding, a mutable list
 * of general-transit request entries that starts empty, the condition string that defaults to
 * "And", and a fixed request code of 0.
 */
package gman.vedicastro.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewCustomReminderCreateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCustomReminderCreateActivity : BaseActivity() {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNewCustomReminderCreateBinding
    private var requestModel = mutableListOf<CustomReminderDetailActivity.GeneralTransitRequestModel>()
    /**
     * Sent as the Condition parameter to say how the selected criteria combine.
     */
    private var SelectedCondition = "And"
    private val REQUEST_WRITE_CALENDAR = 0



}
