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
    private var profileId = ""
    /**
     * Backing list for modulesAdapter. Every fetcher's position argument indexes into this list
     * when the response arrives, not when the request is sent.
     */
    private val modules: MutableList<Module> = ArrayList()
    private val modulesAdapter = ModulesAdapter()

    /**
     * Posts ProfileId with the primary location and puts a BHAVA_BALA_TABLE module at position.
     * Offline, it only shows a message and never shows the HUD.
     */
    private fun getBhavaBalaTable(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .getBhavabalaTable(PostRetrofit.fieldsWithPrimaryLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<BhavabalaTableModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<BhavabalaTableModel>>,
                        response: Response<BaseModel<BhavabalaTableModel>>
                    ) {
                        // Dismissed before any check so the HUD clears on every response,
                        // including unsuccessful ones and ones whose flag is not "Y".
                        ProgressHUD.dismissHUD()
                        // If the list no longer has a row at position, get/removeAt/add throw
                        // IndexOutOfBoundsException. This catch logs it instead of letting it
                        // leave the callback.
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                // Only an exact "Y" is applied. Any other flag, a null body or
                                // null details leaves the list and the adapter untouched.
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        // The existing row is replaced unless its subType is
                                        // "ADD", in which case the new module is inserted in front
                                        // of it and the "ADD" row moves down one. With [A, ADD, B]
                                        // and position 1 the result is [A, NEW, ADD, B]. With
                                        // position 0 it is [NEW, ADD, B].
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("BHAVA_BALA_TABLE", dataObject = it)
                                        )

                                        // A remove followed by an insert can shift every later
                                        // row, so the whole adapter is refreshed rather than a
                                        // single item.
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On transport failure the list is left as it was and only the error is
                    // logged.
                    override fun onFailure(call: Call<BaseModel<BhavabalaTableModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

   

    /**
     * Unlike the other POST fetchers, this one sends an explicit latitude, longitude and offset
     * through fieldsWithCutomLocation. The result goes into a MOORTHI_NIRNAYA module.
     */
    private fun getMoortiNirnaya(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, Any>()
            fieldsMap["ProfileId"] = profileId
            fieldsMap["Latitude"] = zLatitude
            fieldsMap["Longitude"] = zLongitude
            fieldsMap["LocationOffset"] = zLocationOffset
            // The request is for the device's current day, formatted as yyyy-MM-dd.
            fieldsMap["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            PostRetrofit.getService()
                .getMoorthiNirnayaData(PostRetrofit.fieldsWithCutomLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<MoorthiNirnayaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<MoorthiNirnayaModel>>,
                        response: Response<BaseModel<MoorthiNirnayaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("MOORTHI_NIRNAYA", dataObject = it)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<MoorthiNirnayaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Posts ProfileId with the primary location and puts a BIRTH_CHART_INTERPRETATION module at
     * position.
     */
    private fun getBirthChartInterpretation(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .callBirthChartInterpretation(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        fieldsMap
                    )
                )
                .enqueue(object : Callback<BaseModel<BirthChartInterpretationModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        response: Response<BaseModel<BirthChartInterpretationModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("BIRTH_CHART_INTERPRETATION", dataObject = it)
                                        )

                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<BirthChartInterpretationModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * Connectivity is checked with NativeUtils.isDeveiceConnected instead of isNetworkAvailable.
     * This is the only request here that also sends UserToken.
     */
    private fun getAdditionalDasha(position : Int) {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, Any>()
            fieldsMap["UserToken"] = NativeUtils.getUserToken()
            fieldsMap["ProfileId"] = profileId
            // DasaType is sent only when dashaType is neither null nor empty. Otherwise the field
            // is left out of the request.
            if (dashaType != null && dashaType!!.isNotEmpty())
                fieldsMap["DasaType"] = dashaType!!
            PostRetrofit.getService()
                .callAdditionalDasha(
                    PostRetrofit.fieldsWithPrimaryLocation(
                        fieldsMap
                    )
                )
                .enqueue(object : Callback<BaseModel<AdditionalDashaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<AdditionalDashaModel>>,
                        response: Response<BaseModel<AdditionalDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        // The ADDITIONAL_DASHA module stores dashaType as its
                                        // subType. A later response for this position therefore
                                        // replaces it, unless dashaType was "ADD".
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        // titleDashaType is lateinit. It must be assigned before a
                                        // successful response arrives, or reading it here throws
                                        // and the catch only logs it.
                                        modules.add(
                                            position,
                                            Module("ADDITIONAL_DASHA", dataObject = it, titleAdditionalDasha =titleDashaType, subType = dashaType)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<AdditionalDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }


    /**
     * Read when a getAdditionalDasha request is built and again when its response arrives.
     * Changing it in between changes the subType stored on the module.
     */
    private var dashaType: String? = null
    private lateinit var titleDashaType: String
    /**
     * Posts ProfileId with the primary location and puts an ARGALA module at position.
     */
    private fun getArgala(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            PostRetrofit.getService()
                .callArgala(PostRetrofit.fieldsWithPrimaryLocation(fieldsMap))
                .enqueue(object : Callback<BaseModel<ArgalaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<ArgalaModel>>,
                        response: Response<BaseModel<ArgalaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val bodyRaw = response.body()
                                if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                    bodyRaw.details?.let {
                                        if (modules.get(position).subType != "ADD")
                                            modules.removeAt(position)
                                        modules.add(
                                            position,
                                            Module("ARGALA", dataObject = it)
                                        )
                                        modulesAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<ArgalaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * GET request carrying profileId, year and the literal "Y". This callback has no try block, so
     * an out-of-range position throws here instead of being logged.
     */
    private fun getMuddadasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callMuddaDasha(profileId, year, "Y")
                .enqueue(object : Callback<BaseModel<MuddaDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<MuddaDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<MuddaDashaModel>>,
                        response: Response<BaseModel<MuddaDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    // Same replace-or-insert rule as the POST fetchers: an "ADD"
                                    // row is kept and pushed down, any other row is replaced.
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("MUDDA_DASHA", dataObject = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * GET request carrying profileId, year and the literal "Y". As in getMuddadasha, there is no
     * try block around the list update.
     */
    private fun getPatyayiniDasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callPatyayiniDasha(profileId, year, "Y")
                .enqueue(object : Callback<BaseModel<PatyayiniDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<PatyayiniDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<PatyayiniDashaModel>>,
                        response: Response<BaseModel<PatyayiniDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("PATYAYINI_DASHA", dataObject = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * The request carries only profileId and the fixed value "mahadasha".
     */
    private fun getCharadasha(position: Int, year: String) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callCharaDasha(profileId, "mahadasha")
                .enqueue(object : Callback<BaseModel<CharaDashaModel>> {
                    override fun onFailure(call: Call<BaseModel<CharaDashaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<CharaDashaModel>>,
                        response: Response<BaseModel<CharaDashaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {
                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("CHARA_DASHA", dataObject = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

    /**
     * GET request carrying the profile and today's date. The result goes into a TARABALA module at
     * position, with no try block around the update.
     */
    private fun getTaraBalaDetails(position : Int) {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // Formats the device's current day as yyyy-MM-dd when the request is built. A response
            // that arrives after midnight still reflects the earlier day.
            val presentDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(Calendar.getInstance().time)
            val fieldsMap = HashMap<String, String>()
            fieldsMap["ProfileId"] = profileId
            fieldsMap["Date"] = presentDate
            GetRetrofit.getServiceWithLocation().callTarabaladetails(fieldsMap)
                .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                    override fun onFailure(
                        call: Call<BaseModel<TarabalaChandrabalaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<TarabalaChandrabalaModel>>,
                        response: Response<BaseModel<TarabalaChandrabalaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val bodyRaw = response.body()
                            if (bodyRaw != null && bodyRaw.successFlag == "Y") {

                                bodyRaw.details?.let {
                                    if (modules.get(position).subType != "ADD")
                                        modules.removeAt(position)
                                    modules.add(
                                        position,
                                        Module("TARABALA", dataObject = it)
                                    )
                                    modulesAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                })
        } else
            L.t(R.string.str_make_sure_device)
    }

}
