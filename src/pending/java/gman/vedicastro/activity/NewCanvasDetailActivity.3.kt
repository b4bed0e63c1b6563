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

    /**
     * Loads the special lagnas and puts them at the given position in modules. The position is
     * read only when the response arrives, so it must still be a valid index into modules then.
     * Otherwise modules[position] throws.
     */
    private fun getSpecialLagnas(position: Int) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            // The fields go through fieldsWithPrimaryLocation before they are sent.
            PostRetrofit.getService().callSpecialLagnas(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object: Callback<BaseModel<SpecialLagnasModel>>{
                    // Failures are only logged. modules stays unchanged and the user sees nothing
                    // beyond the HUD closing.
                    override fun onFailure(call: Call<BaseModel<SpecialLagnasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    // With Retrofit on Android this runs on the main thread, so modules and the
                    // adapter can be changed here directly.
                    override fun onResponse(call: Call<BaseModel<SpecialLagnasModel>>, response: Response<BaseModel<SpecialLagnasModel>>) {
                        // The HUD is dismissed before any check, so it always closes, whatever the
                        // outcome.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val lagnaModel = response.body()
                            if (lagnaModel != null) {

                                // An unsuccessful HTTP status, a null body, a flag other than "Y"
                                // or null details all leave modules as it was. No message is shown
                                // for any of them.
                                if (lagnaModel.successFlag == "Y") {

                                    lagnaModel.details?.let {

                                        // Example: with [A, B, ADD] and position 2, the result is
                                        // [A, B, SPECIAL_LAGNAS, ADD]. With position 1 it is [A,
                                        // SPECIAL_LAGNAS, ADD], and B is gone.
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("SPECIAL_LAGNAS", detailObj = it))
                                        // A full refresh covers both the removal and the insert,
                                        // so no item-level notify has to match the two steps.
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            // When offline, no HUD is shown and no request is made. Only this message appears.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * One endpoint serves several module kinds. The caller's type is sent as "Type" and reused as
     * the new module's type, so both must agree.
     */
    private fun getKeyPoints(position: Int,type: String) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["Type"] = type

            PostRetrofit.getService().callKeyPoints(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<KeyPointsModel>> {
                    override fun onFailure(call: Call<BaseModel<KeyPointsModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<KeyPointsModel>>,
                        response: Response<BaseModel<KeyPointsModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val keyPointsModel = response.body()
                            if (keyPointsModel != null) {

                                if (keyPointsModel.successFlag == "Y") {

                                    keyPointsModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        // The module type comes from the caller here, not from a
                                        // fixed string like in the other loaders.
                                        modules.add(position,Module(type, detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Each karaka scheme gets its own module type, because the scheme is appended to "KARAKA" with
     * no separator.
     */
    private fun getKaraka(position: Int,karakaScheme: String) {

        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["KarakaScheme"] = karakaScheme

            PostRetrofit.getService().callKaraka(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<KarakaModel>> {
                    override fun onFailure(call: Call<BaseModel<KarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<KarakaModel>>, response: Response<BaseModel<KarakaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val karakaModel = response.body()
                            if (karakaModel != null) {

                                if (karakaModel.successFlag == "Y") {

                                    karakaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        // The type is "KARAKA" followed directly by karakaScheme,
                                        // so code matching on the type must use the same scheme
                                        // string.
                                        modules.add(position,Module("KARAKA$karakaScheme", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads the birth panchang into the given position. The same rules apply as in the other
     * loaders: it must be a valid index when the response arrives, and an "ADD" entry there moves
     * down instead of being replaced.
     */
    private fun getBirthPanchang(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            PostRetrofit.getService().callCanvasBirthPanchang(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<CanvasBirthPanchangModel>> {
                    override fun onFailure(call: Call<BaseModel<CanvasBirthPanchangModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<CanvasBirthPanchangModel>>, response: Response<BaseModel<CanvasBirthPanchangModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val canvasBirthPanchangModel = response.body()
                            if (canvasBirthPanchangModel != null) {

                                if (canvasBirthPanchangModel.successFlag == "Y") {

                                    canvasBirthPanchangModel.details?.let {
                                        // Example: with [ADD] and position 0, the result is
                                        // [BIRTH_PANCHANG, ADD].
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("BIRTH_PANCHANG", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads the ashtakavarga scores, with NorthFlag always sent as "Y".
     */
    private fun getAshtakavarga(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["NorthFlag"] = "Y"

            PostRetrofit.getService().callAshtakavargaScore(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<AshtakavargaModel>> {
                    override fun onFailure(call: Call<BaseModel<AshtakavargaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<AshtakavargaModel>>, response: Response<BaseModel<AshtakavargaModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val ashtakavargaModel = response.body()
                            if (ashtakavargaModel != null) {

                                if (ashtakavargaModel.successFlag == "Y") {

                                    ashtakavargaModel.details?.let {
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("ASHTAKAVARGA", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads the badhaka planets into the given position. It follows the same replace-or-insert
     * rule as the other loaders.
     */
    private fun getBadhakaPlanets(position: Int) {
        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId

            PostRetrofit.getService().callBadhaka(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<BadhakaModel>> {
                    override fun onFailure(call: Call<BaseModel<BadhakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<BadhakaModel>>, response: Response<BaseModel<BadhakaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val badhakaModel = response.body()
                            if (badhakaModel != null) {

                                if (badhakaModel.successFlag == "Y") {

                                    badhakaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("BADHAKA_PLANETS", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * This is the only loader that uses a GET call with the parameters passed positionally instead
     * of a field map.
     */
    private fun getDrekkanas(position: Int,planet: String) {
        if (isNetworkAvailable()) {

            ProgressHUD.show(this)

            GetRetrofit.getServiceWithLocation().callDrekkanas(profileId,planet,"Y").enqueue(
                object : Callback<BaseModel<DrekkanasModel>> {
                    override fun onFailure(call: Call<BaseModel<DrekkanasModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<DrekkanasModel>>, response: Response<BaseModel<DrekkanasModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val drekkanaModel = response.body()
                            if (drekkanaModel != null) {

                                if (drekkanaModel.successFlag == "Y") {

                                    drekkanaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        // The planet is stored on the module too, so the entry
                                        // keeps the planet it was fetched for.
                                        modules.add(position,Module("DREKKANAS", planet = planet, detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }

                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads house details for the D1 chart only, since ChartType is fixed.
     */
    private fun getHouseDetail(position: Int) {

        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["ChartType"] = "D1"

            PostRetrofit.getService().callHouseDetail(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<HouseDetailModel>>{
                    override fun onFailure(call: Call<BaseModel<HouseDetailModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<HouseDetailModel>>, response: Response<BaseModel<HouseDetailModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val dashaModel = response.body()
                            if (dashaModel != null) {

                                if (dashaModel.successFlag == "Y") {
                                    dashaModel.details?.let {

                                        // Example: with [X, Y] and position 0, X is replaced and
                                        // the result is [HOUSE_DETAILS, Y].
                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("HOUSE_DETAILS", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Loads planet details for the D1 chart only, since ChartType is fixed.
     */
    private fun getPlanetDetail(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)

            var paramObject: HashMap<String, String> = hashMapOf()
            paramObject["ProfileId"] = profileId
            paramObject["ChartType"] = "D1"

            PostRetrofit.getService().callPlanetDetail(PostRetrofit.fieldsWithPrimaryLocation(paramObject)).enqueue(
                object : Callback<BaseModel<PlanetDetailModel>>{
                    override fun onFailure(call: Call<BaseModel<PlanetDetailModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<PlanetDetailModel>>, response: Response<BaseModel<PlanetDetailModel>>) {
                        ProgressHUD.dismissHUD()

                        if (response.isSuccessful) {
                            val dashaModel = response.body()
                            if (dashaModel != null) {

                                if (dashaModel.successFlag == "Y") {
                                    dashaModel.details?.let {

                                        if(modules[position].subType!="ADD")
                                            modules.removeAt(position)
                                        modules.add(position,Module("PLANET_DETAILS", detailObj = it))
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }
}
