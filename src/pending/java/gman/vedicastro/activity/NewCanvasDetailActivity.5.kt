/*
 * Declares an activity on BaseActivity whose shown state is a profile id, a mutable list of Module
 * entries with one ModulesAdapter instance, and a dasha type with its title.
 */
package gman.vedicastro.activity

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AdditionalDashaModel
import gman.vedicastro.models.ArgalaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhavabalaTableModel
import gman.vedicastro.models.BirthChartInterpretationModel
import gman.vedicastro.models.CharaDashaModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.MuddaDashaModel
import gman.vedicastro.models.PatyayiniDashaModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Loads each astrology module from the server and inserts the result into the
// module list shown by the adapter.
class NewCanvasDetailActivity : BaseActivity() {

    // -------------------------------------------------------------------------
    // API calls — one per module type
    // -------------------------------------------------------------------------

    private lateinit var list: ArrayList<String>
    /**
     * Starts as a non-null empty string, so it can be read before any assignment without a null
     * check.
     */
    private var profileId = ""
    /**
     * Typed as MutableList but backed by an ArrayList, so entries can be changed in place while
     * the val keeps one list object.
     */
    private val modules: MutableList<Module> = ArrayList()
    private val modulesAdapter = ModulesAdapter()

   


    /**
     * Defaults to null, so readers must handle the unset case.
     */
    private var dashaType: String? = null
    /**
     * Being lateinit, reading this before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var titleDashaType: String

}
