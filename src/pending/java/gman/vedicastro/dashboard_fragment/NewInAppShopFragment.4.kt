/*
 * Fragment that keeps references to two RecyclerViews, an indicator list, several layout
 * containers and a title view, plus a flag shared by every instance that is cleared each time the
 * fragment resumes.
 */
package gman.vedicastro.dashboard_fragment

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AddOnsPageModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.SnapToBlock
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewInAppShopFragment : Fragment() {


    /**
     * Nullable host reference typed to DashBoard, so any use must handle the case where it has not
     * been assigned.
     */
    private var activity: DashBoard? = null
    /**
     * As lateinit, reading this or the other lateinit views before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewPacks: RecyclerView
    private lateinit var recyclerViewFeature: RecyclerView
    lateinit var recycler_indicator: RecyclerView
    private var add_current_pack_container: LinearLayoutCompat? = null
    private lateinit var life_time: RelativeLayout
    private lateinit var montly_all_access_container: RelativeLayout
    private lateinit var one_year: RelativeLayout
    private lateinit var one_month: RelativeLayout
    private lateinit var tvFeatureTitle: AppCompatTextView

    companion object {
        /**
         * Lives in the companion object, so one value is shared across all instances of this
         * fragment rather than held per instance.
         */
        private var isRefreshNeeded = false

    }

    override fun onResume() {
        // Fragment requires the super call; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onResume()

        try {
            // Clearing the flag on every resume means any refresh request set before the fragment
            // came back is consumed here, and any exception is logged through L.error rather than
            // propagated.
            isRefreshNeeded = false
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
