/*
 * Shows a table of timed rows for either Bhuta or Vela, picked by the "type" intent extra, for one
 * date and place, with an optional list of related articles under it. onCreate reads the launch
 * flags, place and date from the intent, falling back to the stored getZ location values, and then
 * runs one of the two fetch methods. Changing the date through DateDialog or the place through
 * LocationSearchActivity goes through updateLocationOffset. That method asks GetUTC for a fresh
 * offset and then re-fetches the same kind of data. Both fetch methods read calendar, lat, lon and
 * locationOffset at the moment of the call, so these fields must be updated before a fetch starts.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityBhutaDetailsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhutaAndVelaModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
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
import java.util.HashMap
import java.util.TimeZone

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BhutaDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityBhutaDetailsBinding
    /**
     * Set from the "IsFromPush" extra; onBackPressed reads it to send the user to DashBoard
     * instead of the previous screen.
     */
    var isOpenedFromPush: Boolean = false
    /**
     * Chooses the data kind. onCreate and updateLocationOffset compare it to "Bhuta" ignoring
     * case, and any other value selects the Vela path.
     */
    var type: String = "Bhuta"
    var Year: Int = 2019
    var Month: Int = 1
    /**
     * The selected day. Both fetch methods format it as yyyy-MM-dd for the Date parameter, and
     * GetUTC receives its time when the offset is looked up.
     */
    var calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Sent as the LocationOffset parameter; updateLocationOffset replaces it with the value GetUTC
     * returns.
     */
    private var locationOffset: String = ""
    /**
     * Optional yyyy-MM-dd date from the intent; a value that fails to parse leaves calendar at the
     * current time, and the error is logged.
     */
    private var dateformated: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Errors from the language setup are only printed, so the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityBhutaDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // Nested scrolling is turned off so the article list does not scroll on its own inside its
        // parent layout.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.hasExtra("type")) {
                type = intent.getStringExtra("type").toString()
            }
        }

        // Analytics are sent only when this Pricing check is true.
        if (Pricing.getBhutaVelaGunas()) {
            NativeUtils.eventnew("bhuta_velas", Pricing.getBhutaVelaGunas(), true)
            // This is an exact, case-sensitive match, so any other value, including another casing
            // of "Bhuta", reports vela_view.
            if (type.equals("Bhuta")) CIOPurchaseEvent("", "", false, false, true, true, "bhuta_view")
            else CIOPurchaseEvent("", "", false, false, true, true, "vela_view")
        }

        // Each location value comes from its intent extra when that extra exists and holds a
        // non-null String; otherwise the stored default is used.
        lat = if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? ?: getZLatitude() else getZLatitude()
        lon = if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? ?: getZLongitude() else getZLongitude()
        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? ?: getZLocationOffset() else getZLocationOffset()
        placeName = if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? ?: getZLocationName() else getZLocationName()

        binding.updatedPlace.text = placeName

        if (intent.hasExtra("dateformated"))
            dateformated = intent.getStringExtra("dateformated").toString()


        binding.txtHeader.text = prefs.getLanguagePrefs().str_nakshatra

        if (dateformated != null) {
            try {
                // Runs before the date label is set below, so the label shows the parsed date.
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.updatedDateChange.text = prefs.getLanguagePrefs().str_change
        binding.updatedPlaceChange.text = prefs.getLanguagePrefs().str_change
        binding.tvHeaderStartTime.text = prefs.getLanguagePrefs().str_start_time
        binding.tvHeaderEndTime.text = prefs.getLanguagePrefs().str_end_time

        // For example, the 5th of March 2024 is shown as "Tue 05 Mar 2024" in an English locale.
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)

        binding.updatedDateChange.setOnClickListener {
            // The dialog opens on calendar's current day, month and year.
            DateDialog(this).DisplayDialog("", calendar.get(Calendar.DATE), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR), object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The picked values are rebuilt as a dd-MM-yyyy string, for example
                        // iDay=5, iMonth=3, iYear=2024 gives "5-3-2024". The result replaces
                        // calendar, and the offset is then looked up again for the new date.
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                        updateLocationOffset()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
            })
        }
        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the only code onActivityResult acts on.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // Sets the title, the header text and the first fetch for the chosen kind; the table stays
        // empty until the response arrives.
        if (type.equals("Bhuta", ignoreCase = true)) {
            setupNavigationBar(prefs.getLanguagePrefs().str_bhuta, "bhuta")
            binding.txtHeader.text = prefs.getLanguagePrefs().str_bhuta_table_header
            getBhutaData()
        } else {
            setupNavigationBar(prefs.getLanguagePrefs().str_vela, "vela")
            binding.txtHeader.text = prefs.getLanguagePrefs().str_vela_table_header
            getVelaData()
        }
    }

    /**
     * Builds the request from calendar, lat, lon and locationOffset, asks for module articles with
     * the "Y" flag, and adds the fields from fieldsWithCutomLocation. The call runs asynchronously
     * behind a progress HUD. Without a network it only shows the str_make_sure_device message and
     * sends no request.
     */
    private fun getBhutaData() {
        if (isNetworkAvailable(this)) {
            try {
                var strDate: String = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

                ProgressHUD.show(this)

                val mParams: HashMap<String, String> = HashMap()
                mParams["Date"] = strDate
                mParams["Latitude"] = lat
                mParams["Longitude"] = lon
                mParams["LocationOffset"] = locationOffset
                mParams["ModuleArticlesFlag"] = "Y"
                val con: Call<BaseModel<BhutaAndVelaModel>> = PostRetrofit.getService().callBhutaDetails(
                    PostRetrofit.fieldsWithCutomLocation(mParams)
                )
                con.enqueue(object : Callback<BaseModel<BhutaAndVelaModel>> {
                    override fun onResponse(call: Call<BaseModel<BhutaAndVelaModel>>, response: Response<BaseModel<BhutaAndVelaModel>>) {
                        // The HUD is hidden first so it closes on every response. An unsuccessful
                        // response or a null body leaves the earlier table in place.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val body: BaseModel<BhutaAndVelaModel>? = response.body()

                            if (body != null) {
                                val mDetails = body.details
                                try {
                                    // In the Bhuta path the articles are handled before
                                    // successFlag is checked. An empty list hides the article
                                    // section, and any exception here is only printed, so the
                                    // table is still built.
                                    val module_article_items: List<ModuleArticleItemModel> = body.details.moduleArticles
                                    val tempArray: JSONArray = convertListToJsonArray(module_article_items)
                                    println("module_article_items Size ==> "+tempArray.length())
                                    if (tempArray.length()>0){
                                        binding.layoutIncludeArticles.layArticles.visible()
                                        binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@BhutaDetailsActivity, tempArray)
                                    }else
                                        binding.layoutIncludeArticles.layArticles.gone()
                                }catch (e: Exception){
                                    e.printStackTrace()
                                }
                                // Rows are rebuilt only when successFlag is "Y", compared ignoring
                                // case. removeAllViews makes a re-fetch after a date or place
                                // change replace the old rows instead of adding to them.
                                if (mDetails != null && (mDetails.successFlag.equals("Y", ignoreCase = true))) {
                                    val mInflater = LayoutInflater.from(this@BhutaDetailsActivity)
                                    binding.addContent.removeAllViews()
                                    // Each item becomes one item_bhuta_table row showing its
                                    // value, start time and end time, so three items give three
                                    // rows. A row that throws is logged and skipped.
                                    for (i in 0 until mDetails.items.size) {
                                        try {
                                            val mItem = mDetails.items[i]
                                            val alertLayout = mInflater.inflate(R.layout.item_bhuta_table, null)
                                            val rashi = alertLayout.findViewById<AppCompatTextView>(R.id.nakshtra)
                                            val mSt = alertLayout.findViewById<AppCompatTextView>(R.id.starttime)
                                            val mEt = alertLayout.findViewById<AppCompatTextView>(R.id.endtime)
                                            rashi.text = mItem.value
                                            mSt.text = mItem.startDisplayTime
                                            mEt.text = mItem.endDisplayTime
                                            binding.addContent.addView(alertLayout)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<BhutaAndVelaModel>>, t: Throwable) {
                        // On failure the HUD is hidden and the error is logged; the earlier table
                        // stays on screen.
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }

        } else {
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }


    /**
     * Sends the same parameters as getBhutaData through callVelaDetails and fills the same views
     * with the same row layout.
     */
    private fun getVelaData() {
        if (isNetworkAvailable(this)) {
            try {
                var strDate: String = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                ProgressHUD.show(this)

                val mParams: HashMap<String, String> = HashMap()
                mParams["Date"] = strDate
                mParams["Latitude"] = lat
                mParams["Longitude"] = lon
                mParams["LocationOffset"] = locationOffset
                mParams["ModuleArticlesFlag"] = "Y"

                val con: Call<BaseModel<BhutaAndVelaModel>> = PostRetrofit.getService().callVelaDetails(
                    PostRetrofit.fieldsWithCutomLocation(mParams)
                )
                con.enqueue(object : Callback<BaseModel<BhutaAndVelaModel>> {
                    override fun onResponse(call: Call<BaseModel<BhutaAndVelaModel>>, response: Response<BaseModel<BhutaAndVelaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val body: BaseModel<BhutaAndVelaModel>? = response.body()
                            if (body != null) {
                                val mDetails = body.details
                                // Unlike the Bhuta path, the articles here are updated only when
                                // successFlag is "Y"; otherwise the article section and the rows
                                // keep their earlier state.
                                if (mDetails != null && (mDetails.successFlag.equals("Y", ignoreCase = true))) {
                                    try {
                                        val module_article_items: List<ModuleArticleItemModel> = body.details.moduleArticles
                                        val tempArray: JSONArray = convertListToJsonArray(module_article_items)
                                        println("module_article_items Size ==> "+tempArray.length())
                                        if (tempArray.length()>0){
                                            binding.layoutIncludeArticles.layArticles.visible()
                                            binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@BhutaDetailsActivity, tempArray)
                                        }else
                                            binding.layoutIncludeArticles.layArticles.gone()
                                    }catch (e: Exception){
                                        e.printStackTrace()
                                    }
                                    val mInflater = LayoutInflater.from(this@BhutaDetailsActivity)
                                    // Clears earlier rows so each successful fetch shows only the
                                    // current result.
                                    binding.addContent.removeAllViews()
                                    for (i in 0 until mDetails.items.size) {
                                        try {
                                            val mItem = mDetails.items[i]
                                            val alertLayout = mInflater.inflate(R.layout.item_bhuta_table, null)
                                            val rashi = alertLayout.findViewById<AppCompatTextView>(R.id.nakshtra)
                                            val mSt = alertLayout.findViewById<AppCompatTextView>(R.id.starttime)
                                            val mEt = alertLayout.findViewById<AppCompatTextView>(R.id.endtime)
                                            rashi.text = mItem.value
                                            mSt.text = mItem.startDisplayTime
                                            mEt.text = mItem.endDisplayTime
                                            binding.addContent.addView(alertLayout)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        }

                    }

                    override fun onFailure(call: Call<BaseModel<BhutaAndVelaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }
        } else {
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Acts only on a RESULT_OK result for request code 1, the code used when
            // LocationSearchActivity is opened.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                // The place, latitude and longitude are replaced only when the result carries a
                // "PLACE" extra. The offset is looked up and the data re-fetched even when it does
                // not.
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }

                binding.updatedPlace.text = placeName
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    // Looks up the UTC offset for the current place and date, then reloads the table.
    internal fun updateLocationOffset() {
        // Does nothing when the device is offline or lat is empty, so the screen keeps the data
        // from the earlier date and place.
        if (NativeUtils.isDeveiceConnected()&&lat.isNotEmpty()) {
            // Only the offset from the callback is stored; the other results are ignored. The
            // fetch then runs for the current type with the new offset.
            GetUTC(this@BhutaDetailsActivity, calendar.time, lat, lon,placeName) { date, _, _, locationOffset, timeZone ->
                this.locationOffset = locationOffset
                if (type.equals("Bhuta", ignoreCase = true)) getBhutaData()
                else getVelaData()
            }.execute()
        }
    }

    override fun onBackPressed() {
        // When the screen was opened from a push or with Goto set to "Home", DashBoard is started
        // as a new task and the back stack is cleared. super.onBackPressed is called in every
        // case.
        if (isOpenedFromPush) {
            val intent = Intent(this@BhutaDetailsActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", ignoreCase = true)) {
            val intent = Intent(this@BhutaDetailsActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }
}
