/*
 * Declares an Android activity that only holds state: a view binding, a profile id, a list of
 * chakra filter items, an optional list view with its popup adapter, a planet name and a filter
 * code that starts as "TB".
 */
package gman.vedicastro.profile

import android.widget.ListView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySarvatobhadraChakraNewUpdateBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.SarvatobhadraChakraModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SarvatobhadraChakraActivity : BaseActivity() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    var profileId = ""

    /**
     * Starts empty, so code that reads it before filling it sees no filter items.
     */
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()

    /**
     * Both this and adpop start as null, so every use needs a null check.
     */
    private var lst: ListView? = null
    private var adpop: AdapterPopUp? = null


    /**
     * Like binding, reading this before it is assigned throws.
     */
    private lateinit var Planet: String
    private var FilterBy = "TB"


}
