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
     * This is sent as-is in every profile-based request. It stays empty unless assigned elsewhere
     * in the class.
     */
    private var profileId: String = ""

    /**
     * Each loader receives an index into this list and reads it only when its response arrives.
     * The index must still point at an existing entry at that time, or modules[position] throws.
     * The loaders change this list only inside their success callbacks.
     */
    private val modules = ArrayList<Module>()

    /**
     * A single adapter instance is shared by all loaders. Each one notifies it after changing
     * modules.
     */
    private val modulesAdapter = ModulesAdapter()

    

    /**
     * This loads the avasthas for profileId and puts them at position as an "AVASTHAS" module.
     */
    private fun getAvasthas(position: Int) {
        if (isNetworkAvailable(this)) {

            // The HUD is shown only when a request is actually enqueued. The offline branch below
            // never shows it, so it needs no dismissal.
            ProgressHUD.show(this)

            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callAvasthas(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<AvasthasModel>> {
                    override fun onFailure(call: Call<BaseModel<AvasthasModel>>, t: Throwable) {
                        // The HUD is dismissed in both onFailure and onResponse, so it is hidden
                        // whatever the outcome. A failed call only logs and leaves the list as it
                        // was.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<AvasthasModel>>,
                        response: Response<BaseModel<AvasthasModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val avasthasModel = response.body()
                            // A null body, a successFlag other than "Y", or null details leaves
                            // the list unchanged and shows nothing to the user. The same applies
                            // to an unsuccessful HTTP status.
                            if (avasthasModel != null && avasthasModel.successFlag == "Y") {
                                avasthasModel.details?.let {
                                    // This reads the first item, so details.items must be
                                    // non-empty for the module to be added.
                                    Log.i("avasthas model value", it.items[0].alertness)
                                    // An entry whose subType is "ADD" is kept, so the new module
                                    // is inserted before it and the placeholder moves to position
                                    // + 1. Any other entry is replaced. For example, with [A, B,
                                    // ADD], position 2 gives [A, B, AVASTHAS, ADD], while position
                                    // 1 gives [A, AVASTHAS, ADD]. The list only grows when the
                                    // placeholder is targeted.
                                    if (modules[position].subType != "ADD") {
                                        modules.removeAt(position)
                                    }
                                    modules.add(
                                        position,
                                        Module(
                                            "AVASTHAS",
                                            details = it
                                        )
                                    )

                                    // The block runs at once on the calling thread. Retrofit
                                    // delivers enqueue callbacks on the Android main thread, so
                                    // the adapter is refreshed there. A full refresh is used
                                    // because an insert shifts every later row.
                                    kotlin.run {
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                })

        } else {
            // When offline, no request is made and the list keeps its current entry at position.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads tithi details for profileId and puts them at position as a "TITHI_DETAILS"
     * module.
     */
    private fun getTithiDetails(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callTithiModules(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>>,
                        response: Response<BaseModel<SpiritualityModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        // Any exception while reading the body or updating the list is logged and
                        // swallowed, and the HUD has already been dismissed above. If removeAt
                        // succeeds, the following add at the same index cannot go out of range,
                        // because position is at most the reduced size.
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        // This indexes the first item, so an empty items list
                                        // throws before the list is touched. The catch below then
                                        // logs it and the list stays as it was.
                                        Log.i("tithi model value", it.items[0].caption)
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "TITHI_DETAILS",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads spirituality data for profileId and puts it at position as a "SPIRITUALITY"
     * module. It decodes into the same SpiritualityModel type as the tithi loader.
     */
    private fun getSpirituality(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId
            // This sends UpdatedVersionFlag "J" alongside ProfileId. It is the only loader that
            // adds a field besides ProfileId.
            fields["UpdatedVersionFlag"] = "J"

            PostRetrofit.getService().callSpirituality(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<SpiritualityModel>>,
                        response: Response<BaseModel<SpiritualityModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "SPIRITUALITY",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads arabic parts for profileId and puts them at position as an "ARABIC_PARTS" module.
     */
    private fun getArabicParts(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callArabicParts(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<ArabicPartsModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ArabicPartsModel>>,
                        response: Response<BaseModel<ArabicPartsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "ARABIC_PARTS",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<ArabicPartsModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads the current year's eclipse list and puts it at position as an "ECLIPSE" module.
     */
    private fun getEclipse(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            // This request is keyed by the year of the device clock, formatted as "yyyy", instead
            // of ProfileId. The eclipse list therefore does not depend on which profile is open.
            fields["Year"] = NativeUtils.dateFormatter("yyyy").format(Date())

            PostRetrofit.getService().callEclipseList(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<EclipseListModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<EclipseListModel>>,
                        response: Response<BaseModel<EclipseListModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "ECLIPSE",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<EclipseListModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads house cusps for profileId and puts them at position as a "HOUSE_CUSP" module.
     */
    private fun getHouseCusp(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callHouseCusp(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<HouseCuspModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<HouseCuspModel>>,
                        response: Response<BaseModel<HouseCuspModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "HOUSE_CUSP",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<HouseCuspModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads planetary war data for profileId and puts it at position as a "PLANETARY_WAR"
     * module.
     */
    private fun getPlanetaryWar(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields: HashMap<String?, String?> = HashMap()
            fields["ProfileId"] = profileId

            PostRetrofit.getService().callPlanetaryWar(PostRetrofit.fieldsWithPrimaryLocation(fields))
                .enqueue(object : Callback<BaseModel<PlanetayWarModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetayWarModel>>,
                        response: Response<BaseModel<PlanetayWarModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "PLANETARY_WAR",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<PlanetayWarModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads KP planets and cusps for profileId through the GET service and puts them at
     * position as a "KP_ASTROLOGY" module.
     */
    private fun getKP_Astrology(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            // Unlike the POST loaders, this map is non-nullable and is not passed through
            // fieldsWithPrimaryLocation.
            val fields: HashMap<String, String> = HashMap()
            fields["ProfileId"] = profileId

            // This uses the service built without location, so only ProfileId is sent from this
            // screen.
            GetRetrofit.getServiceWithoutLocation().callKPAstrologyPlanetsCusps(fields)
                .enqueue(object : Callback<BaseModel<KPAstrologyPlanetsCuspModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<KPAstrologyPlanetsCuspModel>>,
                        response: Response<BaseModel<KPAstrologyPlanetsCuspModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "KP_ASTROLOGY",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<KPAstrologyPlanetsCuspModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This loads the divisional sign table for profileId through the GET service with location.
     * The result is put at position as a "PLANETS_IN_DIVISIONAL_CHARTS" module.
     */
    private fun getPlanetsInDivisionalCharts(position: Int) {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)

            // The values go as named call parameters rather than a field map. Both flags are
            // always "Y" here.
            GetRetrofit.getServiceWithLocation()
                .callAllDivisionalSignTable(
                ProfileId = profileId,
                isColumnWise = "Y",
                isStyleRequired = "Y")
                .enqueue(object : Callback<BaseModel<PlanetsInDivisionalChartsModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>>,
                        response: Response<BaseModel<PlanetsInDivisionalChartsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val tithiModel = response.body()
                                if (tithiModel != null && tithiModel.successFlag == "Y") {
                                    tithiModel.details?.let {
                                        if (modules[position].subType != "ADD") {
                                            modules.removeAt(position)
                                        }
                                        modules.add(
                                            position,
                                            Module(
                                                "PLANETS_IN_DIVISIONAL_CHARTS",
                                                details = it
                                            )
                                        )

                                        kotlin.run {
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

}
