/*
 * Shows a month of upcoming yogas for a chosen place, loaded from the server, plus a list of
 * related articles. onCreate takes the place from intent extras or the inherited z-defaults and
 * moves the shared calendar to the first of the current month. It then calls getData, except when
 * opened from a push or a VIEW link without Pricing.getYogas(), where it opens a purchase popup
 * instead. Picking a new month or place goes through updateLocationOffset, which fetches the
 * offset for that date and place with GetUTC and then calls getData. Each response also resets the
 * year range that the month dialog offers.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityUpcomgYogasBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpcomingYogasActivity : BaseActivity() {
    lateinit var binding: ActivityUpcomgYogasBinding
    var minute: Int = 0
    /**
     * Shared selected date: the month dialog and onCreate write it, updateLocationOffset sends it
     * to GetUTC, and getData formats it into the request.
     */
    var calendar = Calendar.getInstance()
    var year = 2018
    /**
     * Zero-based like Calendar.MONTH; onCreate replaces this default, and it is passed back into
     * the month dialog as the preselected month.
     */
    var month = 1
    var day = 1
    var hour = 12
    /**
     * Year bounds for the month dialog; after each successful response they become the first four
     * characters of the response's minDate and maxDate.
     */
    private var startYear = 1800
    private var endYear = 2100
    /**
     * Chooses between the purchase popup and getData on launch, and makes back navigation open
     * DashBoard.
     */
    private var isOpenedFromPush = false
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    private var locationOffset = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityUpcomgYogasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        setupNavigationBar(prefs.languagePrefs.str_upcoming_yogas, "upcomingyogas")
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)

        // Read again further down; any IsFromPush extra ends up setting the flag to true
        // regardless of its boolean value.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        // A VIEW intent that carries data is handled as if it came from a push.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // Each place field takes its intent extra when present and otherwise falls back to the
        // inherited z-value.
        latitude = (if (intent?.hasExtra("lat") == true) intent.extras?.get("lat") as String? else null) ?: zLatitude
        longitude = (if (intent?.hasExtra("lon") == true) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationName = (if (intent?.hasExtra("placename") == true) intent.extras?.get("placename") as String? else null) ?: zLocationName
        locationOffset = (if (intent?.hasExtra("locationOffset") == true) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        // The extras are read a second time with getStringExtra, so a present key overrides the
        // value assigned above.
        if (intent != null) {
            if (intent.hasExtra("lat")) {
                latitude = intent.getStringExtra("lat").toString()
            }
            if (intent.hasExtra("lon")) {
                longitude = intent.getStringExtra("lon").toString()
            }
            if (intent.hasExtra("placename")) {
                locationName = intent.getStringExtra("placename").toString()
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset").toString()
            }
        }

        binding.updatedDateChange.setOnClickListener {
            DateDialog(this@UpcomingYogasActivity).DisplayMonthYearDialog("", month, year, startYear, endYear, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The dialog reports a 1-based month; subtracting 1 keeps the field in the
                        // zero-based form it is passed back in.
                        month = iMonth - 1
                        year = iYear
                        // iDay 5 and iMonth 3 build "5-3-" plus the year, which is parsed as
                        // dd-MM-yyyy to set the calendar.
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse(iDay.toString() + "-" + iMonth + "-" + iYear)
                        binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                        // The list is reloaded only from the GetUTC callback. When the device is
                        // offline or latitude is empty, the label changes but nothing is fetched.
                        updateLocationOffset()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })

        }
        binding.updatedPlace.text = locationName

        try {
            // Moves the calendar to day 1 of the current month, so getData sends the first of the
            // month unless a month is picked.
            calendar[Calendar.DAY_OF_MONTH] = 1
            year = calendar[Calendar.YEAR]
            month = calendar[Calendar.MONTH]
            binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
        } catch (e: Exception) {
            L.error(e)
        }

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = true
        }
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val i = Intent(this@UpcomingYogasActivity, LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult matches to apply the returned place.
                startActivityForResult(i, 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // With the yoga purchase active, a view event and a purchase-style event are recorded on
        // every open.
        if(Pricing.getYogas()){
            NativeUtils.eventnew("upcoming_yogas",Pricing.getYogas(), true)
            CIOPurchaseEvent("","",false,
                false,
                true,
                true,
                "auspicious_days_planets_view")
        }
        if (isOpenedFromPush) {
            if(Pricing.getYogas()){
                getData()
            }else{
                // This local intent shadows the activity's intent; the popup receives the product
                // id and the deeplink name to return to.
                val intent = Intent(this@UpcomingYogasActivity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1217")
                intent.putExtra("deeplink", "upcomingyogas")
                intent.putExtra("Goto", "1217")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        }else{
            getData()
        }

    }

    /**
     * Only RESULT_OK with request code 1 and a PLACE extra changes anything. LATITUDE and
     * LONGITUDE are read alongside PLACE, and the offset is then refreshed for the new place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                1 -> if (data!!.hasExtra("PLACE")) {
                    locationName = data.getStringExtra("PLACE").toString()
                    latitude = data.getStringExtra("LATITUDE").toString()
                    longitude = data.getStringExtra("LONGITUDE").toString()
                    binding.updatedPlace.text = locationName
                    updateLocationOffset()
                }
            }
        }
    }

    /**
     * Resolves the offset for the current calendar date and place. The Success callback stores it
     * and calls getData, so every month or place change reaches the server only through this path.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this)) {
            if (latitude.isNotEmpty()) {
                GetUTC(this@UpcomingYogasActivity, calendar.time, latitude, longitude, locationName, object : GetUTC.CompletionHandler {
                    override fun Success(offset: String?, DisplayName: String?, LocalTime: String?, locationOffset: String?, LocationName: String?) {
                        // The callback parameter shadows the field, so the qualified this is
                        // needed to assign the field.
                        this@UpcomingYogasActivity.locationOffset = locationOffset!!
                        getData()
                    }
                }).execute()
            }
        }
    }

    /**
     * Binds each yoga item's title, name, optional subtitle, result and definition into
     * item_yoga_list_new rows.
     */
    private inner class RecyclerViewAdapter(var models: ArrayList<Models.UpcomingYogasModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_yoga_list_new, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
            holder.txt_date_tile.text = models[pos].title
            holder.txt_yoga_name.text = models[pos].yogaName
            // Both branches set visibility because recycled holders may still show a subtitle from
            // an earlier item.
            if (models[pos].subTitle.isNotEmpty()) {
                holder.txt_sub_title.text = models[pos].subTitle
                visible(holder.txt_sub_title)
            } else {
                gone(holder.txt_sub_title)
            }
            holder.txt_result.text = models[pos].result
            holder.txt_defination.text = models[pos].yogaDef
        }

        override fun getItemCount(): Int {
            return models.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_date_tile: AppCompatTextView = v.findViewById(R.id.txt_date_tile)
            var txt_yoga_name: AppCompatTextView = v.findViewById(R.id.txt_yoga_name)
            var txt_sub_title: AppCompatTextView = v.findViewById(R.id.txt_sub_title)
            var txt_result: AppCompatTextView = v.findViewById(R.id.txt_result)
            var txt_defination: AppCompatTextView = v.findViewById(R.id.txt_defination)

        }

    }

    /**
     * Sends the selected date, coordinates and offset, then fills the yoga list and article
     * section from the response. When offline it only shows a toast.
     */
    private fun getData() {
        if (isNetworkAvailable(this@UpcomingYogasActivity)) {
            ProgressHUD.show(this@UpcomingYogasActivity)
            // By default this is the first day of the selected month, in yyyy-MM-dd form.
            val selectedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

            // Preparing the request Params
            val map: HashMap<String, String> = HashMap()
            map["UserToken"] = NativeUtils.getUserToken()
            map["Latitude"] = latitude
            map["Longitude"] = longitude
            map["LocationOffset"] = locationOffset
            map["Date"] = selectedDate
            // Sent with "Y"; the response's moduleArticles feed the article section below.
            map["ModuleArticlesFlag"] = "Y"
            // Clears the old rows before the request, so the list stays empty if the call fails.
            binding.recyclerYogas.removeAllViews()
            val call = PostRetrofit.getService().callUpcomingYogas(PostRetrofit.fieldsWithCutomLocation(map))
            call.enqueue(object : Callback<Models.UpcomingYogasModel> {
                override fun onResponse(call: Call<Models.UpcomingYogasModel>, response: Response<Models.UpcomingYogasModel>) {
                    // The HUD is dismissed before any success check, so it closes on every
                    // response.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val json = response.body()
                        if (json != null) {
                            val resultModels = json.items
                            // A minDate beginning with "1900" gives 1900 as the earliest year the
                            // month dialog allows.
                            startYear = json.minDate.substring(0,4).toInt()
                            endYear = json.maxDate.substring(0,4).toInt()

                            if (resultModels != null) {
                                // A new layout manager and adapter are installed on each load
                                // instead of updating the existing adapter.
                                linearLayoutManager = LinearLayoutManager(this@UpcomingYogasActivity, RecyclerView.VERTICAL, false)
                                binding.recyclerYogas.layoutManager = linearLayoutManager
                                binding.recyclerYogas.setHasFixedSize(true)
                                binding.recyclerYogas.setNestedScrollingEnabled(false)
                                // set recyclerview here
                                binding.recyclerYogas.adapter = RecyclerViewAdapter(resultModels)


                                visible(binding.recyclerYogas)
                            }

                            // Article errors are caught separately, so the yoga list set above
                            // stays shown if the articles fail.
                            try {
                                val module_article_items = convertListToJsonArray(json.moduleArticles)
                                println("module_article_items Size ==> " + module_article_items.length())
                                // The article section is shown only when at least one article
                                // arrived and is hidden otherwise.
                                if (module_article_items.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@UpcomingYogasActivity, module_article_items)
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }

                // Network failure only closes the HUD and logs; the cleared list is not refilled.
                override fun onFailure(call: Call<Models.UpcomingYogasModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    override fun onBackPressed() {
        try {
            // A push-opened screen has no app screen behind it. A new DashBoard task is started
            // with CLEAR_TASK and NEW_TASK before this activity finishes.
            if (isOpenedFromPush) {
                val intent = Intent(this@UpcomingYogasActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
