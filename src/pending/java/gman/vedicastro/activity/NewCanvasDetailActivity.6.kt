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

/**
 * Shows a list of canvas modules through modulesAdapter. Each loader fetches one module's data for
 * profileId and puts it into modules at the given position. A network failure is only logged, and
 * a response without success leaves the list as it was.
 */
class NewCanvasDetailActivity : BaseActivity() {

    private var profileId: String = ""

    private val modules: MutableList<Module> = mutableListOf()
    private val modulesAdapter = ModulesAdapter()

    // dasha sandhi
    var dashaSandhi_SelecctedPlanet: String? = null

    /**
     * position is taken when the request starts and read again in the callback. It must still be a
     * valid index into modules when the response arrives, or modules[position] throws.
     */
    private fun getChandraBalaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val currentDateTime = Calendar.getInstance().time
            val simpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            // Only the calendar day is sent, as yyyy-MM-dd. The time of day is dropped.
            val formattedDate: String = simpleDateFormat.format(currentDateTime)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["Date"] = formattedDate
            GetRetrofit.getServiceWithLocation().callChandrabaladetails(params)
                    .enqueue(object : Callback<BaseModel<TarabalaChandrabalaModel>> {
                        override fun onResponse(call: Call<BaseModel<TarabalaChandrabalaModel>>, response: Response<BaseModel<TarabalaChandrabalaModel>>)
                        {
                            // The HUD is dismissed before any check, so it closes on every
                            // response, including HTTP errors and non-"Y" flags.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    // A flag other than "Y", or missing details, leaves modules
                                    // untouched and tells the user nothing.
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            // an "ADD" placeholder stays; any other module at this position is replaced
                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            // When the slot held "ADD", this insert pushes that
                                            // placeholder to position + 1 and the list grows by
                                            // one. Otherwise the size stays the same and the new
                                            // module takes the old one's index.
                                            modules.add(position, Module("CHANDRABALA", null, null, it))
                                            // A full refresh is used because the change can be a
                                            // removal and an insertion at the same index.
                                            modulesAdapter.notifyDataSetChanged()

                                        }
                                    }
                                }

                            }
                        }

                        override fun onFailure(call: Call<BaseModel<TarabalaChandrabalaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            // When offline, no request is made and no HUD is shown; only a short message appears.
            L.t(R.string.str_make_sure_device)
        }
    }

    private fun getTithiOfGrahas(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().callTithiOfGrahas(params)
                    .enqueue(object : Callback<TithiOfGrahasModel> {
                        override fun onResponse(call: Call<TithiOfGrahasModel>, response: Response<TithiOfGrahasModel>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {

                                        // Same placement rule as the other loaders: an "ADD" slot
                                        // is kept and shifted down, and any other module at this
                                        // index is replaced.
                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        // The whole TithiOfGrahasModel is stored, not a details
                                        // field, because this call's response is not wrapped in
                                        // BaseModel.
                                        modules.add(position, Module("TITHI_OF_GRAHAS", null, null, data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<TithiOfGrahasModel>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    private fun getDigBalaDetails(position: Int, chartType: String) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            // chartType is passed through as given, with no check here.
            params["ChartType"] = chartType.toString()
            GetRetrofit.getServiceWithLocation().callDigbala(params)
                    .enqueue(object : Callback<BaseModel<DigBalaModel>> {
                        override fun onResponse(call: Call<BaseModel<DigBalaModel>>, response: Response<BaseModel<DigBalaModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("DIGBALA", null, null, it))
                                            modulesAdapter.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<BaseModel<DigBalaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    private fun getMaranaKarakaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            // UpdatedVersionFlag is always sent as "C", the same fixed value getTrisamshaDetails
            // sends.
            params["UpdatedVersionFlag"] = "C"
            GetRetrofit.getServiceWithLocation().callMaranaKaraka(params)
                    .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                        override fun onResponse(call: Call<BaseModel<SpiritualityModel>>, response: Response<BaseModel<SpiritualityModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {

                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("MARANA_KARAKA_SATHANA", null, null, it))
                                            modulesAdapter.notifyDataSetChanged()

                                        }
                                    }
                                }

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

    private fun getTrisamshaDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            params["UpdatedVersionFlag"] = "C"
            GetRetrofit.getServiceWithLocation().callTrimsashareremedies(params)
                    .enqueue(object : Callback<BaseModel<TrimshaModel>> {
                        override fun onResponse(call: Call<BaseModel<TrimshaModel>>, response: Response<BaseModel<TrimshaModel>>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        data.details?.let {
                                            if (modules[position].subType != "ADD")
                                                modules.removeAt(position)
                                            modules.add(position, Module("TRISAMSHA_REMEDIES", null, null, it))
                                            modulesAdapter.notifyDataSetChanged()
                                        }

                                    }
                                }

                            }
                        }

                        override fun onFailure(call: Call<BaseModel<TrimshaModel>>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }




    // dasha sandhi

    private fun getDashaSanthiPlanetList(position: Int) {
        // This loader checks connectivity with NativeUtils.isDeveiceConnected, and its offline
        // text comes from prefs.languagePrefs.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().getPlanetList(params)
                    .enqueue(object : Callback<Models.PlanetListModel?> {
                        override fun onResponse(call: Call<Models.PlanetListModel?>,
                                response: Response<Models.PlanetListModel?>) {
                            // Any exception while reading the response is logged instead of
                            // escaping the callback. The HUD is dismissed before anything else, so
                            // it closes even then.
                            try {
                                ProgressHUD.dismissHUD()
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    model?.let {
                                        if (model.successFlag.equals("Y", ignoreCase = true)) {
                                            if (model.details.items.size > 0) {
                                                for (x in 0 until model.details.items.size) {
                                                    val paramsPlanetList: HashMap<String, String> = HashMap()
                                                    val item = model.details.items[x]
                                                    // Destructuring follows the item's component order:
                                                    // display text first, key second.
                                                    val (displayText, key) = item

                                                    paramsPlanetList["Key"] = key
                                                    paramsPlanetList["DisplayText"] = displayText
                                                    // the first planet in the list becomes the selected one
                                                    if (dashaSandhi_PlanetList.size <= 0)
                                                        dashaSandhi_SelecctedPlanet = key
                                                    // Items are only appended and this method never
                                                    // clears the list, so repeated calls keep adding
                                                    // entries. The selection stays with the first key
                                                    // ever added.
                                                    dashaSandhi_PlanetList.add(paramsPlanetList)
                                                }
                                                println(":// size of planet ${dashaSandhi_PlanetList.size}")
                                                // The details request runs only after a non-empty
                                                // planet list. An empty list or a flag other than
                                                // "Y" stops here, with the HUD already dismissed.
                                                getDashaSanthiDetails(position)
                                            }
                                        }
                                    }
                                }

                            } catch ( ex : Exception)
                            {
                                L.error(ex)
                            }
                        }

                        override fun onFailure(call: Call<Models.PlanetListModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    private fun getDashaSanthiDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            GetRetrofit.getServiceWithLocation().callDashaSandhi(params)
                    .enqueue(object : Callback<MahadashaModel?> {
                        override fun onResponse(call: Call<MahadashaModel?>, response: Response<MahadashaModel?>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        // This response is stored without a details field, like
                                        // the tithi call, because its type is MahadashaModel
                                        // itself.
                                        modules.add(position, Module("DASHA_SANDHI_ANTAR_DASHA", null, null, data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    internal fun getDashaSanthiAntarDetails(position: Int) {
        if (isNetworkAvailable()) {
            ProgressHUD.show(this@NewCanvasDetailActivity)
            val params: MutableMap<String, String?> = HashMap()
            params["ProfileId"] = profileId
            // This can still be null if no planet list has loaded yet. The map is typed String? to
            // carry that.
            params["SelectedPlanet"] = dashaSandhi_SelecctedPlanet
            GetRetrofit.getServiceWithLocation().callAntarDashaSandhi(params)
                    .enqueue(object : Callback<MahadashaModel?> {
                        override fun onResponse(call: Call<MahadashaModel?>, response: Response<MahadashaModel?>) {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    if (data.successFlag == "Y") {
                                        if (modules[position].subType != "ADD")
                                            modules.removeAt(position)
                                        // This uses the same module type as getDashaSanthiDetails.
                                        // The antar result therefore replaces the sandhi result at
                                        // that position, unless the slot holds "ADD".
                                        modules.add(position, Module("DASHA_SANDHI_ANTAR_DASHA", null, null, data))
                                        modulesAdapter.notifyDataSetChanged()

                                    }
                                }
                            }
                        }

                        override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)

                        }
                    })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * The only check is connectivity; when offline, position is not used and only the message is
     * shown.
     */
    private fun dashaLoad(position: Int, dashaUrl: String) {

        if (NativeUtils.isDeveiceConnected()) {
            getAdditionalDasha(position)
        } else
            L.t(R.string.str_make_sure_device)
    }

}
