/*
 * Screen state for a canvas of modules: a profile id, a mutable list of modules and one adapter
 * created with the activity. The loaders all write into the shared list, so its order decides
 * where a new or refreshed module appears.
 */
package gman.vedicastro.activity

import android.util.Log
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ArabicPartsModel
import gman.vedicastro.models.AvasthasModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.EclipseListModel
import gman.vedicastro.models.HouseCuspModel
import gman.vedicastro.models.KPAstrologyPlanetsCuspModel
import gman.vedicastro.models.PlanetayWarModel
import gman.vedicastro.models.PlanetsInDivisionalChartsModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.isNetworkAvailable
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Each loader fetches one module's data and replaces the entry at the given position,
// or inserts it before the "ADD" placeholder.
class NewCanvasDetailActivity : BaseActivity() {
    

    /**
     * Non-null and empty until assigned, so readers need no null check.
     */
    private var profileId: String = ""

    /**
     * Loaders use positions in this list to replace or insert entries.
     */
    private val modules = ArrayList<Module>()

    /**
     * Created once with the activity and never reassigned.
     */
    private val modulesAdapter = ModulesAdapter()

    

}
