/*
 * Subclass of BaseFragment that keeps per-instance state: a profile id, a planet and a chart type,
 * nullable references to layouts and a RecyclerView, and a model for Prastaraka results.
 */
package gman.vedicastro.tablet.profile

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads the Prastaraka data from the server and binds the resulting house headings
// and planets to the text views.
class FragmentPrastaraka : BaseFragment() {

    /**
     * Internal visibility lets code in the same module set this before the fragment uses it.
     */
    internal var profileId = ""
    var Planet: String? = null

    private var ChartType_3: String? = null


    /**
     * These view references start as null, so code must assign or null-check them before use.
     */
    private var layout_container: LinearLayoutCompat? = null
    private var lay_fields: LinearLayoutCompat? = null
    private var recyclerView: RecyclerView? = null

    private var lay_container: LinearLayoutCompat? = null
    /**
     * Starts as a new BaseModel rather than null, so reading it needs no null check.
     */
    private var baseModel: BaseModel<PrastarakaModel> = BaseModel()



}
