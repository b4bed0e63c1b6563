/*
 * Shows a yearly table and a list of related articles for a chosen year and place, loaded through
 * NavaNayakaViewModel. onCreate takes the year, profile and location from the launching intent,
 * falling back to the stored profile and location getters. It then wires the year picker and the
 * place search and either calls getData right away or, for an ACTION_VIEW launch, first refreshes
 * purchases and checks Pricing.getNavaNayaka(). getData sends the year, coordinates and offset to
 * the view model and rebuilds the whole table when the LiveData emits. Changing the year or place
 * goes through updateLocationOffset, which fetches a new offset with GetUTC and then calls getData
 * again, so lat, lon, locationOffset, placeName and calendar are the state all these paths share.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNavaNayakaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.listener.NavaNayakaListener
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.NavaNayakaModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import gman.vedicastro.viewmodel.NavaNayakaViewModel
import org.json.JSONArray
import java.util.Calendar

/**
 * Implements NavaNayakaListener so the view model can report request progress back; here those
 * callbacks only show or hide the progress HUD.
 */
class NavaNayakaActivity : BaseActivity(), NavaNayakaListener {
    lateinit var binding : ActivityNavaNayakaBinding
    lateinit var profileName : String
    private var isOpenedFromPush = false
    /**
     * Holds the selected year: the picker changes only YEAR, getData sends only YEAR, and GetUTC
     * receives the full calendar.time.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Empty until onCreate fills it; updateLocationOffset does nothing while lat is still empty.
     */
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var placeName: String = ""
    private var profileId: String = ""
    /**
     * Lazy, so the view model is created on first use, which is in onCreate after super.onCreate
     * when the listener is attached.
     */
    val viewModel: NavaNayakaViewModel by lazy { ViewModelProvider(this).get(NavaNayakaViewModel::class.java) }
    /**
     * Bounds passed to the year picker; they stay at 1800 and 2100 until a response with a
     * non-empty StartYear replaces both.
     */
    private var startYear : Int = 1800
    private var endYear : Int = 2100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavaNayakaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val parentLay : View = binding.parentLay
        edgeToEdgeSupport(parentLay)

        setupNavigationBar("", "navanayaka")

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // The article list sits inside the page's own scrolling, so the RecyclerView does not
        // scroll on its own.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        viewModel.listener = this

        // Sends the view event only when Pricing reports the feature as available.
        if (Pricing.getNavaNayaka()){
            CIOPurchaseEvent("","",false,false,true,true,"navanayaka_calculation_view")
        }
        try {
            // The date extra is expected in yyyy-MM-dd form; without it the current time is
            // formatted and parsed back, which keeps the day but resets the time of day to
            // midnight.
            val date =
                if (intent != null && intent.hasExtra("date")) intent.extras?.get("date") as String? else null

            calendar.time =
                NativeUtils.dateFormatter("yyyy-MM-dd").parse(date ?: NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time))
        } catch (ex: Exception) {
            L.error(ex)
        }
        // An ACTION_VIEW intent that carries a data URI counts as a push launch, which routes
        // loading through the purchase check below.
        if (intent != null &&
            intent.data != null &&
            intent.action != null &&
            intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)
        ) {
            isOpenedFromPush = true
        }
        // Each value falls back both when the extra is missing and when it is null; the stored
        // master profile id and name must be non-null here, or the !! throws.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? ?:  prefs.masterProfileId!! else prefs.masterProfileId!!
        profileName = if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? ?:  prefs.masterProfileName!! else prefs.masterProfileName!!
        lat = if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? ?:  getZLatitude() else getZLatitude()
        lon = if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String? ?:  getZLongitude() else getZLongitude()
        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? ?:  getZLocationOffset() else getZLocationOffset()
        placeName = if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? ?:  getZLocationName() else getZLocationName()

        binding.updatedPlace.text = placeName
        // Only the year is shown, since that is the only part of the date the screen changes or
        // sends.
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)

        binding.layTimeChange.setOnClickListener {
            // The dialog opens on the current year and is limited to startYear..endYear, which the
            // latest response may have narrowed.
            DateDialog(this@NavaNayakaActivity).DisplayYearDialog(
                calendar.get(Calendar.YEAR),startYear, endYear,
                object : DateDialog.DateListener() {
                    public override fun onDateSet(
                        sDay: String?,
                        sMonth: String?,
                        sYear: String?,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            calendar[Calendar.YEAR] = iYear
                            binding.updatedTime.text =
                                NativeUtils.dateFormatter("yyyy").format(calendar.time)
                            // Refreshes the offset for the new year and reloads through GetUTC's
                            // callback; with no connection or an empty lat, nothing is reloaded
                            // and only the label changes.
                            updateLocationOffset()
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }
                })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // place.
                startActivityForResult(intent, 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        if (isOpenedFromPush) {
            // Purchases are fetched before Pricing is read, so the check sees the current state;
            // if it fails, the purchase screen opens and getData is never called.
            GetPurchasedItems(this) { S_C_Status, listPurchaseNumbers, listPreviousPurchaseFeatures, message ->
                try {
                    if (Pricing.getNavaNayaka()){
                        getData()
                    }else {
                        val intent =
                            Intent(this@NavaNayakaActivity, NewInAppPopUp::class.java)
                        intent.putExtra("productId", "1377")
                        intent.putExtra("Goto", "1377")
                        intent.putExtra("IsFromPush", true)
                        startActivity(intent)
                    }
                } catch (ex: Exception) {
                    L.error(ex)
                }
            }
        }else{
            getData()
        }
    }

    /**
     * Does nothing at all without a network, so no HUD appears and the old table stays. The HUD
     * shown here is dismissed in the observer when the LiveData emits.
     */
    private fun getData(){
        if (this.isNetworkAvailable()) {
            ProgressHUD.show(this)
            val `object` = java.util.HashMap<String, String>()
            // Only the year of calendar is sent; both flags are sent as "Y" on every request.
            `object`["Year"] = calendar.get(Calendar.YEAR).toString()
            `object`["UpdatedVersionFlag"] = "Y"
            `object`["ModuleArticlesFlag"] = "Y"
            `object`["Latitude"] = lat.toString()
            `object`["Longitude"] = lon.toString()
            `object`["LocationOffset"] = locationOffset.toString()
            viewModel.navaNayakaDetails(`object`)
            // The observer is tied to this activity's lifecycle, so updates stop once it is
            // destroyed.
            viewModel.navaNayakaDetailsLiveData.observe(this) { model: NavaNayakaModel ->
                ProgressHUD.dismissHUD()
                try {
                    val module_article_items: JSONArray =
                        convertListToJsonArray(model.Details.ModuleArticles)
                    println("module_article_items Size ==> " + module_article_items.length())
                    if (module_article_items.length() > 0) {
                        binding.layoutIncludeArticles.layArticles.visible()
                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                            ArticlesListCommonAdapater(
                                this,
                                module_article_items
                            )
                    } else {
                        binding.layoutIncludeArticles.layArticles.gone()
                    }
                } catch (e: java.lang.Exception) {
                    // A failure while building the articles is only printed, and the table below
                    // is still built.
                    e.printStackTrace()
                }
                // Both StartYear and EndYear must be numeric strings when StartYear is non-empty,
                // or toInt throws out of the observer.
                if (model.Details.StartYear.isNotEmpty()){
                    startYear = model.Details.StartYear.toInt()
                    endYear = model.Details.EndYear.toInt()
                }

                println(":// Nava Nayaka live data $model")
                val inflater: LayoutInflater = LayoutInflater.from(this)
                // Screen width in pixels sets the column widths of the two- and three-column
                // layouts.
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val width = displayMetrics.widthPixels

                binding.tvTitle.text = model.Details.Title
                binding.tvDate.text = model.Details.DateTxt
                binding.tvYearText.text = model.Details.YearTxt
                binding.tvYear.text = model.Details.Year
                // The old rows are removed only when new items arrive, so an empty Items list
                // leaves the previous table on screen.
                if (model.Details.Items.size > 0){
                    binding.layHorContainer.removeAllViews()
                    // Each item becomes one inflated row with a header slot and a field slot; only
                    // the first row fills its header slot.
                    for (i in 0 until model.Details.Items.size) {
                        val detailedView = inflater.inflate(R.layout.layout_item_nava_nayaka, null)
                        val parentHeader =
                            detailedView.findViewById<View>(R.id.lay_header) as LinearLayoutCompat
                        val parentField =
                            detailedView.findViewById<View>(R.id.lay_child) as LinearLayoutCompat

                        // The header row is added only once, above the first item
                        if (i == 0){
                            for (j in 0 until model.Details.Heading.size){
                                val innerDetailed = inflater.inflate(R.layout.layout_header_nava_nayaka, null)

                                val viewHeader =
                                    innerDetailed.findViewById<View>(R.id.lay_header_item) as LinearLayoutCompat
                                val title_view1 =
                                    innerDetailed.findViewById<View>(R.id.tv_1_title) as AppCompatTextView

                                title_view1.text = model.Details.Heading[j]


                                // Column widths depend on the number of columns
                                if (model.Details.Heading.size == 2) {
                                    if (j == 0) {
                                        val params1: LinearLayoutCompat.LayoutParams =
                                            title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                        params1.width = (((width / 2) + (width / 2) / 2))
                                        params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                        // Every column but the last gets a 6 px right margin as a
                                        // gap; every cell gets a 6 px bottom margin.
                                        if (j != model.Details.Heading.size - 1) {
                                            params1.setMargins(0, 0, 6, 6)
                                        } else {
                                            params1.setMargins(0, 0, 0, 6)
                                        }
                                        title_view1.layoutParams = params1
                                    } else {
                                        val params1: LinearLayoutCompat.LayoutParams =
                                            title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                        params1.width = (((width / 2) / 2))
                                        params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                        if (j != model.Details.Heading.size - 1) {
                                            params1.setMargins(0, 0, 6, 6)
                                        } else {
                                            params1.setMargins(0, 0, 0, 6)
                                        }
                                        title_view1.layoutParams = params1
                                    }
                                } else if (model.Details.Heading.size == 3) {
                                    val params1: LinearLayoutCompat.LayoutParams =
                                        title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                    params1.width = (((width / 3)))
                                    params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    if (j != model.Details.Heading.size - 1) {
                                        params1.setMargins(0, 0, 6, 6)
                                    } else {
                                        params1.setMargins(0, 0, 0, 6)
                                    }
                                    title_view1.layoutParams = params1
                                } else {
                                    val params1: LinearLayoutCompat.LayoutParams =
                                        title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                    params1.width = (((300)))
                                    params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    if (j != model.Details.Heading.size - 1) {
                                        params1.setMargins(0, 0, 6, 6)
                                    } else {
                                        params1.setMargins(0, 0, 0, 6)
                                    }
                                    title_view1.layoutParams = params1
                                }

                                // This is the same LayoutParams object just given to the title, so
                                // the wrapping item shares its width and margins, with the height
                                // forced to MATCH_PARENT.
                                val params =
                                    title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                params.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                viewHeader.layoutParams = params
                                parentHeader.addView(innerDetailed)
                            }
                        }

                        // Each row has one cell per heading, so Items[i] must hold at least
                        // Heading.size values or the index below throws.
                        for (k in 0 until model.Details.Heading.size) {
                            val innerDetailed = inflater.inflate(R.layout.layout_field_nava_nayaka, null)
                            val viewHeader =
                                innerDetailed.findViewById<View>(R.id.lay_field_item) as LinearLayoutCompat
                            val title_view1 =
                                innerDetailed.findViewById<View>(R.id.tv_1_title) as AppCompatTextView
                            title_view1.text = model.Details.Items[i][k]
                            // Uses the same width rules as the header cells, so each cell lines up
                            // under its heading.
                            if (model.Details.Heading.size == 2) {
                                if (k == 0) {
                                    val params1: LinearLayoutCompat.LayoutParams =
                                        title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                    params1.width = (((width / 2) + (width / 2) / 2))
                                    params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    if (k != model.Details.Heading.size - 1) {
                                        params1.setMargins(0, 0, 6, 6)
                                    } else {
                                        params1.setMargins(0, 0, 0, 6)
                                    }
                                    title_view1.layoutParams = params1
                                } else {
                                    val params1: LinearLayoutCompat.LayoutParams =
                                        title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                    params1.width = (((width / 2) / 2))
                                    params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                    if (k != model.Details.Heading.size - 1) {
                                        params1.setMargins(0, 0, 6, 6)
                                    } else {
                                        params1.setMargins(0, 0, 0, 6)
                                    }
                                    title_view1.layoutParams = params1
                                }
                            } else if (model.Details.Heading.size == 3) {
                                val params1: LinearLayoutCompat.LayoutParams =
                                    title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                params1.width = (((width / 3)))
                                params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                if (k != model.Details.Heading.size - 1) {
                                    params1.setMargins(0, 0, 6, 6)
                                } else {
                                    params1.setMargins(0, 0, 0, 6)
                                }
                                title_view1.layoutParams = params1
                            }else{
                                val params1: LinearLayoutCompat.LayoutParams =
                                    title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                                params1.width = (((300)))
                                params1.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                if (k != model.Details.Heading.size - 1) {
                                    params1.setMargins(0, 0, 6, 6)
                                } else {
                                    params1.setMargins(0, 0, 0, 6)
                                }
                                title_view1.layoutParams = params1
                            }

                            val params =
                                title_view1.layoutParams as LinearLayoutCompat.LayoutParams
                            params.height = LinearLayoutCompat.LayoutParams.MATCH_PARENT
                            viewHeader.layoutParams = params
                            parentField.addView(innerDetailed)
                        }

                        // The row is added only after all its cells, so rows appear in the order
                        // of Items.
                        binding.layHorContainer.addView(detailedView)
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Runs only for the place search started with request code 1 and only when a place was
            // confirmed.
            if (resultCode == RESULT_OK && requestCode == 1) {
                // Without a PLACE extra the old place and coordinates are kept, but the offset is
                // still refreshed and the data reloaded.
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }
                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Needs a connection and a non-empty lat. GetUTC is given calendar.time, so the offset is
     * worked out for the selected year and place. Of the values its callback returns, only the
     * location offset is kept before getData reloads with it.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this,
                calendar.time,
                lat,
                lon,
                placeName,
                { sSunriseTime, sLongitude, sLatitude, sLocationOffset, sTimezone ->
                    this@NavaNayakaActivity.locationOffset = sLocationOffset
                    this@NavaNayakaActivity.getData()
                }).execute()
        }
    }

    override fun onStarted() {
        // Shows the HUD when the view model reports that a request has started.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        // Hides the HUD on success; the observer in getData also hides it when data arrives.
        ProgressHUD.dismissHUD()
    }

    override fun onFailure(message: String) {
        // Hides the HUD on failure, so a failed request does not leave the screen blocked; the
        // message is not shown.
        ProgressHUD.dismissHUD()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

}
