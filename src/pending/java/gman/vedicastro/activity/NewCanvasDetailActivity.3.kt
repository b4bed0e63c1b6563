package gman.vedicastro.activity

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AshtakavargaModel
import gman.vedicastro.models.BadhakaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.CanvasBirthPanchangModel
import gman.vedicastro.models.DrekkanasModel
import gman.vedicastro.models.HouseDetailModel
import gman.vedicastro.models.KarakaModel
import gman.vedicastro.models.KeyPointsModel
import gman.vedicastro.models.PlanetDetailModel
import gman.vedicastro.models.SpecialLagnasModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.isNetworkAvailable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Each loader below puts the fetched module at the given position: the entry there is
// replaced, unless it is the "ADD" entry, which is kept and moved down.
class NewCanvasDetailActivity : BaseActivity() {

    private var profileId = ""
    /**
     * Every loader edits this list in place and then notifies modulesAdapter. An "ADD" entry here
     * is never removed by a loader.
     */
    private val modules = mutableListOf<Module>()

    private val modulesAdapter = ModulesAdapter()

}
