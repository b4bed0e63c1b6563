/*
 * Holds screen state for a canvas detail activity: a profile id, a mutable module list with one
 * adapter, and a nullable selected planet.
 */
package gman.vedicastro.activity

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.models.TarabalaChandrabalaModel
import gman.vedicastro.models.TithiOfGrahasModel
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewCanvasDetailActivity : BaseActivity() {

    /**
     * Non-null with an empty default, so reads need no null check.
     */
    private var profileId: String = ""

    /**
     * A val, so contents change in place and the list instance stays the same.
     */
    private val modules: MutableList<Module> = mutableListOf()
    /**
     * Created during construction, before onCreate runs.
     */
    private val modulesAdapter = ModulesAdapter()

    // dasha sandhi
    var dashaSandhi_SelecctedPlanet: String? = null




}
