/*
 * Declares a BaseFragment subclass that holds a profile's name and id, three optional text views
 * and a module-type string, plus one flag kept in its companion object.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import gman.vedicastro.R
import gman.vedicastro.activity.CelebrityProfileListActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dashboard_fragment.ChartsFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfilePinModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.UtilsKt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentProfileDetail_v4 : BaseFragment() {
    var profileName: String? = null
    var ProfileId: String? = null
    /**
     * These three views are nullable and start as null until something assigns them.
     */
    private var edit: AppCompatTextView? = null
    private var pinProfile: AppCompatTextView? = null
    private var suggest: AppCompatTextView? = null
    /**
     * Starts as an empty string rather than null, so reading it needs no null check.
     */
    private var selectModuleType = ""


    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares one value,
         * which starts as false.
         */
        private var isNeedToRefresh = false
    }
}
