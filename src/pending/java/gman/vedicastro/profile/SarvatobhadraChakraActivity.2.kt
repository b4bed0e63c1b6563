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

/**
 * Screen that shows the chakra grid for one profile and planet. It refills the cells, the articles
 * section and the filter list from each response to getData.
 */
class SarvatobhadraChakraActivity : BaseActivity() {

    /**
     * This must be assigned before any response arrives, because both callbacks write to it.
     */
    lateinit var binding: ActivitySarvatobhadraChakraNewUpdateBinding
    /**
     * Sent as "ProfileId" on every request. It starts empty, so it must be set before getData
     * runs.
     */
    var profileId = ""

    /**
     * This is replaced, not appended to, on each successful response, so it only ever holds the
     * filter types from the latest call.
     */
    private var filters = ArrayList<SarvatobhadraChakraModel.FilterItem>()

    private var lst: ListView? = null
    /**
     * A new adapter is created for every successful response and attached to the list returned by
     * getLst().
     */
    private var adpop: AdapterPopUp? = null


    /**
     * Must be set before getData is called. Reading an unset lateinit property throws
     * UninitializedPropertyAccessException while the request map is built, before any request is
     * sent.
     */
    private lateinit var Planet: String
    /**
     * Sent as "FilterType". It is "TB" until changed, so the first load uses that filter.
     */
    private var FilterBy = "TB"

    // Loads the chakra details for the selected planet and fills the grid cells.
    fun getData() {
        // When offline this only shows a message. No progress indicator is shown and no request is
        // made, so the grid keeps whatever it last displayed.
        if (!isNetworkAvailable(this@SarvatobhadraChakraActivity)) {
            L.t(R.string.str_make_sure_device)
        } else {

            // The indicator shown here is dismissed in both callbacks. Every path that ends the
            // call must keep a dismiss, or it stays on screen.
            ProgressHUD.show(this@SarvatobhadraChakraActivity)
            // The parameter map goes through fieldsWithPrimaryLocation before sending.
            // "UpdatedVersionFlag" and "ModuleArticlesFlag" are the same on every call. Only the
            // profile, filter type and planet vary.
            val fieldsWithPrimaryLocation = PostRetrofit.fieldsWithPrimaryLocation(
                hashMapOf(
                    "ProfileId" to profileId,
                    "FilterType" to FilterBy,
                    "Planet" to Planet,
                    "UpdatedVersionFlag" to "S",
                    "ModuleArticlesFlag" to "Y"
                )
            )

            // The call is asynchronous. On Android, Retrofit delivers these callbacks on the main
            // thread, which is what allows them to touch views directly.
            PostRetrofit.getService().callSarvatobhadraChakra(
               fieldsWithPrimaryLocation
            ).enqueue(object : Callback<BaseModel<SarvatobhadraChakraModel>> {

                // On a transport failure the error is only logged. Articles, filters and grid keep
                // their previous contents, and nothing retries.
                override fun onFailure(
                    call: Call<BaseModel<SarvatobhadraChakraModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<BaseModel<SarvatobhadraChakraModel>>,
                    response: Response<BaseModel<SarvatobhadraChakraModel>>
                ) {
                    // Dismissed before the success check, so an error status or an empty body also
                    // clears the indicator.
                    ProgressHUD.dismissHUD()


                    // A non-2xx response changes nothing on screen and shows no message.
                    if (response.isSuccessful) {
                        val body = response.body()
                        // A missing body or missing details returns here. Articles, filters and
                        // grid all stay as they were.
                        val model = body?.details ?: return


                        // Article failures are caught and only printed. This lets the filter list
                        // and grid below still update when this section throws.
                        try {
                            val jsonArray = convertListToJsonArray(model.moduleArticles)
                            println("module_article_items Size ==> ${jsonArray.length()}")
                            // An empty article list hides the whole section. Otherwise the section
                            // is shown and gets a fresh adapter on every response.
                            if (jsonArray.length() > 0) {
                                binding.layoutIncludeArticles.layArticles.visible()
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@SarvatobhadraChakraActivity, jsonArray
                                    )
                            } else {
                                binding.layoutIncludeArticles.layArticles.gone()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        getSharedPreferences("NEW_PRODUCTS_PREF", 0)

                        // This runs outside the try block above. If it throws, the filter adapter
                        // and the grid are not updated for this response.
                        filters = model.filterType as ArrayList<SarvatobhadraChakraModel.FilterItem>
                        adpop = AdapterPopUp()
                        // getLst() must return non-null here. Otherwise the !! throws
                        // NullPointerException, and the grid filling below is skipped.
                        getLst()!!.adapter = adpop


                        model.let {
                            // Each item index maps to a fixed cell pair: vTvN gets
                            // showPlanet(innerText, planet) and vTvDN gets displayText. The
                            // mapping skips numbers: indices 0–6 go to cells 3–9, 7–15 to 13–21,
                            // 16–92 to 23–99, 93–101 to 101–109, and 102–108 to 113–119. For
                            // example, index 16 lands in vTv23 and index 93 in vTv101. Items past
                            // index 108 are ignored. If the list is shorter than 109 items, the
                            // remaining cells keep the text from an earlier response. Cells are
                            // matched only by position in items, never by any field of the item,
                            // so the server's order decides where each item appears.
                            for (i in 0 until it.items.size) {
                                val item = it.items[i]
                                // The first item goes to cell 3. Cells 1 and 2 are never written
                                // by this loop.
                                if (i == 0) {
                                    binding.vTv3.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD3.text = item.displayText
                                }
                                if (i == 1) {
                                    binding.vTv4.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD4.text = item.displayText
                                }
                                if (i == 2) {
                                    binding.vTv5.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD5.text = item.displayText
                                }
                                if (i == 3) {
                                    binding.vTv6.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD6.text = item.displayText
                                }
                                if (i == 4) {
                                    binding.vTv7.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD7.text = item.displayText
                                }
                                if (i == 5) {
                                    binding.vTv8.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD8.text = item.displayText
                                }
                                if (i == 6) {
                                    binding.vTv9.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD9.text = item.displayText
                                }
                                // The numbering jumps here: index 7 goes to cell 13, so cells
                                // 10–12 are never filled from items.
                                if (i == 7) {
                                    binding.vTv13.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD13.text = item.displayText
                                }
                                if (i == 8) {
                                    binding.vTv14.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD14.text = item.displayText
                                }
                                if (i == 9) {
                                    binding.vTv15.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD15.text = item.displayText
                                }
                                if (i == 10) {
                                    binding.vTv16.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD16.text = item.displayText
                                }
                                if (i == 11) {
                                    binding.vTv17.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD17.text = item.displayText
                                }
                                if (i == 12) {
                                    binding.vTv18.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD18.text = item.displayText
                                }
                                if (i == 13) {
                                    binding.vTv19.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD19.text = item.displayText
                                }
                                if (i == 14) {
                                    binding.vTv20.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD20.text = item.displayText
                                }
                                if (i == 15) {
                                    binding.vTv21.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD21.text = item.displayText
                                }
                                // Index 16 skips cell 22 and goes to cell 23. From here to index
                                // 92 the cell number is always the index plus 7.
                                if (i == 16) {
                                    binding.vTv23.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD23.text = item.displayText
                                }
                                if (i == 17) {
                                    binding.vTv24.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD24.text = item.displayText
                                }
                                if (i == 18) {
                                    binding.vTv25.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD25.text = item.displayText
                                }
                                if (i == 19) {
                                    binding.vTv26.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD26.text = item.displayText
                                }
                                if (i == 20) {
                                    binding.vTv27.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD27.text = item.displayText
                                }
                                if (i == 21) {
                                    binding.vTv28.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD28.text = item.displayText
                                }
                                if (i == 22) {
                                    binding.vTv29.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD29.text = item.displayText
                                }
                                if (i == 23) {
                                    binding.vTv30.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD30.text = item.displayText
                                }
                                if (i == 24) {
                                    binding.vTv31.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD31.text = item.displayText
                                }
                                if (i == 25) {
                                    binding.vTv32.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD32.text = item.displayText
                                }
                                if (i == 26) {
                                    binding.vTv33.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD33.text = item.displayText
                                }
                                if (i == 27) {
                                    binding.vTv34.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD34.text = item.displayText
                                }
                                if (i == 28) {
                                    binding.vTv35.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD35.text = item.displayText
                                }
                                if (i == 29) {
                                    binding.vTv36.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD36.text = item.displayText
                                }
                                if (i == 30) {
                                    binding.vTv37.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD37.text = item.displayText
                                }
                                if (i == 31) {
                                    binding.vTv38.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD38.text = item.displayText
                                }
                                if (i == 32) {
                                    binding.vTv39.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD39.text = item.displayText
                                }
                                if (i == 33) {
                                    binding.vTv40.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD40.text = item.displayText
                                }
                                if (i == 34) {
                                    binding.vTv41.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD41.text = item.displayText
                                }
                                if (i == 35) {
                                    binding.vTv42.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD42.text = item.displayText
                                }
                                if (i == 36) {
                                    binding.vTv43.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD43.text = item.displayText
                                }
                                if (i == 37) {
                                    binding.vTv44.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD44.text = item.displayText
                                }
                                if (i == 38) {
                                    binding.vTv45.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD45.text = item.displayText
                                }
                                if (i == 39) {
                                    binding.vTv46.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD46.text = item.displayText
                                }
                                if (i == 40) {
                                    binding.vTv47.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD47.text = item.displayText
                                }
                                if (i == 41) {
                                    binding.vTv48.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD48.text = item.displayText
                                }
                                if (i == 42) {
                                    binding.vTv49.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD49.text = item.displayText
                                }
                                if (i == 43) {
                                    binding.vTv50.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD50.text = item.displayText
                                }
                                if (i == 44) {
                                    binding.vTv51.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD51.text = item.displayText
                                }
                                if (i == 45) {
                                    binding.vTv52.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD52.text = item.displayText
                                }
                                if (i == 46) {
                                    binding.vTv53.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD53.text = item.displayText
                                }
                                if (i == 47) {
                                    binding.vTv54.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD54.text = item.displayText
                                }
                                if (i == 48) {
                                    binding.vTv55.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD55.text = item.displayText
                                }
                                if (i == 49) {
                                    binding.vTv56.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD56.text = item.displayText
                                }
                                if (i == 50) {
                                    binding.vTv57.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD57.text = item.displayText
                                }
                                if (i == 51) {
                                    binding.vTv58.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD58.text = item.displayText
                                }
                                if (i == 52) {
                                    binding.vTv59.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD59.text = item.displayText
                                }
                                if (i == 53) {
                                    binding.vTv60.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD60.text = item.displayText
                                }
                                if (i == 54) {
                                    binding.vTv61.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD61.text = item.displayText
                                }
                                if (i == 55) {
                                    binding.vTv62.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD62.text = item.displayText
                                }
                                if (i == 56) {
                                    binding.vTv63.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD63.text = item.displayText
                                }
                                if (i == 57) {
                                    binding.vTv64.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD64.text = item.displayText
                                }
                                if (i == 58) {
                                    binding.vTv65.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD65.text = item.displayText
                                }
                                if (i == 59) {
                                    binding.vTv66.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD66.text = item.displayText
                                }
                                if (i == 60) {
                                    binding.vTv67.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD67.text = item.displayText
                                }
                                if (i == 61) {
                                    binding.vTv68.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD68.text = item.displayText
                                }
                                if (i == 62) {
                                    binding.vTv69.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD69.text = item.displayText
                                }
                                if (i == 63) {
                                    binding.vTv70.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD70.text = item.displayText
                                }
                                if (i == 64) {
                                    binding.vTv71.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD71.text = item.displayText
                                }
                                if (i == 65) {
                                    binding.vTv72.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD72.text = item.displayText
                                }
                                if (i == 66) {
                                    binding.vTv73.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD73.text = item.displayText
                                }
                                if (i == 67) {
                                    binding.vTv74.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD74.text = item.displayText
                                }
                                if (i == 68) {
                                    binding.vTv75.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD75.text = item.displayText
                                }
                                if (i == 69) {
                                    binding.vTv76.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD76.text = item.displayText
                                }
                                if (i == 70) {
                                    binding.vTv77.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD77.text = item.displayText
                                }
                                if (i == 71) {
                                    binding.vTv78.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD78.text = item.displayText
                                }
                                if (i == 72) {
                                    binding.vTv79.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD79.text = item.displayText
                                }
                                if (i == 73) {
                                    binding.vTv80.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD80.text = item.displayText
                                }
                                if (i == 74) {
                                    binding.vTv81.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD81.text = item.displayText
                                }
                                if (i == 75) {
                                    binding.vTv82.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD82.text = item.displayText
                                }
                                if (i == 76) {
                                    binding.vTv83.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD83.text = item.displayText
                                }
                                if (i == 77) {
                                    binding.vTv84.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD84.text = item.displayText
                                }
                                if (i == 78) {
                                    binding.vTv85.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD85.text = item.displayText
                                }
                                if (i == 79) {
                                    binding.vTv86.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD86.text = item.displayText
                                }
                                if (i == 80) {
                                    binding.vTv87.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD87.text = item.displayText
                                }
                                if (i == 81) {
                                    binding.vTv88.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD88.text = item.displayText
                                }
                                if (i == 82) {
                                    binding.vTv89.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD89.text = item.displayText
                                }
                                if (i == 83) {
                                    binding.vTv90.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD90.text = item.displayText
                                }
                                if (i == 84) {
                                    binding.vTv91.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD91.text = item.displayText
                                }
                                if (i == 85) {
                                    binding.vTv92.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD92.text = item.displayText
                                }
                                if (i == 86) {
                                    binding.vTv93.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD93.text = item.displayText
                                }
                                if (i == 87) {
                                    binding.vTv94.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD94.text = item.displayText
                                }
                                if (i == 88) {
                                    binding.vTv95.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD95.text = item.displayText
                                }
                                if (i == 89) {
                                    binding.vTv96.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD96.text = item.displayText
                                }
                                if (i == 90) {
                                    binding.vTv97.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD97.text = item.displayText
                                }
                                if (i == 91) {
                                    binding.vTv98.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD98.text = item.displayText
                                }
                                if (i == 92) {
                                    binding.vTv99.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD99.text = item.displayText
                                }
                                // Index 93 skips cell 100 and goes to cell 101. From here to index
                                // 101 the cell number is the index plus 8.
                                if (i == 93) {
                                    binding.vTv101.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD101.text = item.displayText
                                }
                                if (i == 94) {
                                    binding.vTv102.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD102.text = item.displayText
                                }
                                if (i == 95) {
                                    binding.vTv103.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD103.text = item.displayText
                                }
                                if (i == 96) {
                                    binding.vTv104.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD104.text = item.displayText
                                }
                                if (i == 97) {
                                    binding.vTv105.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD105.text = item.displayText
                                }
                                if (i == 98) {
                                    binding.vTv106.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD106.text = item.displayText
                                }
                                if (i == 99) {
                                    binding.vTv107.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD107.text = item.displayText
                                }
                                if (i == 100) {
                                    binding.vTv108.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD108.text = item.displayText
                                }
                                if (i == 101) {
                                    binding.vTv109.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD109.text = item.displayText
                                }
                                // Index 102 skips cells 110–112 and goes to cell 113. From here to
                                // the last index the cell number is the index plus 11.
                                if (i == 102) {
                                    binding.vTv113.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD113.text = item.displayText
                                }
                                if (i == 103) {
                                    binding.vTv114.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD114.text = item.displayText
                                }
                                if (i == 104) {
                                    binding.vTv115.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD115.text = item.displayText
                                }
                                if (i == 105) {
                                    binding.vTv116.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD116.text = item.displayText
                                }
                                if (i == 106) {
                                    binding.vTv117.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD117.text = item.displayText
                                }
                                if (i == 107) {
                                    binding.vTv118.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD118.text = item.displayText
                                }
                                // Index 108 (cell 119) is the last one with a cell. Anything
                                // beyond it in items is dropped without notice.
                                if (i == 108) {
                                    binding.vTv119.text = showPlanet(item.innerText, item.planet)
                                    binding.vTvD119.text = item.displayText
                                }
                            }
                        }
                    }
                }
            })
        }
    }

}
