/*
 * Shows the nakshatras for one date and place, each with its start and end times, plus a list of
 * related articles, all fetched from the server. onCreate takes the place and date from the
 * launching intent or falls back to the z-prefixed defaults, fills the header and wires the two
 * "change" buttons. The fields calendar, lat, lon, placeName and locationOffset are the shared
 * state that getData sends on every request. A new date or place first goes through
 * updateLocationOffset, which works out the UTC offset for that date and place and only then calls
 * getData. Back navigation returns to DashBoard when the screen was opened from a push or with
 * Goto=Home.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDinaNakshatraDetailsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.BhutaAndVelaModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DinaNakshatraDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityDinaNakshatraDetailsBinding
    /**
     * Set from the "IsFromPush" extra and read in onBackPressed to decide whether going back must
     * rebuild the task at DashBoard.
     */
    var isOpenedFromPush = false
    private val targetDateFormat = "dd MMM yyyy"
    /**
     * The selected day; getData sends it as yyyy-MM-dd, and GetUTC uses it so the offset matches
     * that date.
     */
    var calendar = Calendar.getInstance(TimeZone.getDefault())

    var year = 2019
    var month = 1

    private var placeName = ""
    private var lat = ""
    private var lon = ""

    /**
     * Sent as "LocationOffset" with every request and replaced each time GetUTC reports an offset
     * for a new date or place.
     */
    private var locationOffset = ""
    /**
     * Holds the optional "dateformated" extra, expected as yyyy-MM-dd, which moves calendar to
     * that day before the first load.
     */
    private var dateformated : String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDinaNakshatraDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        if (Pricing.getAdvancedPanchang()) {
            NativeUtils.eventnew("dina_nakshatra", Pricing.getAdvancedPanchang(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "dina_nakshatra_view")
        }

        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

        setupNavigationBar(getPrefs().languagePrefs.str_dina_nakshtra, "dinanakshatra")

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush =  intent.getBooleanExtra("IsFromPush", false)
        }

        // For each of the four location values, an extra that is present and non-null wins;
        // otherwise the z-prefixed default is used.
        lat = (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String? else null) ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? else null) ?: zLocationName

        binding.updatedPlace.text = placeName
        binding.tvTitleNakshtra.text = getPrefs().languagePrefs.str_nakshatra
        binding.tvHeaderStartTime.text = getPrefs().languagePrefs.str_start_time
        binding.tvHeaderEndTime.text = getPrefs().languagePrefs.str_end_time

      if (intent.hasExtra("dateformated")) {
            dateformated = intent.getStringExtra("dateformated").toString()
        }
        if (dateformated!=null){
            // If parsing fails, the error is logged and calendar keeps the moment it was created,
            // so the screen shows today.
            try {
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
            } catch (e: Exception) {
                L.error(e)
            }
        }
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)

        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change
        binding.updatedDateChange.text = getPrefs().languagePrefs.str_change

        binding.updatedDateChange.setOnClickListener {
            DateDialog(this)
                .DisplayDialog("", calendar[Calendar.DATE], calendar[Calendar.MONTH], calendar[Calendar.YEAR], object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            // Rebuilds the date from the dialog's numeric parts, such as 5-3-2024,
                            // using the pattern dd-MM-yyyy; the parser accepts single-digit days
                            // and months.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            binding.updatedDate.text = NativeUtils.dateFormatter("EEE dd MMM yyyy").format(calendar.time)
                            // The data is not fetched directly here, because the offset may differ
                            // on the new date; updateLocationOffset reloads once the offset is
                            // known.
                            updateLocationOffset()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the code onActivityResult checks before it takes the returned
                // place.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        getData()
    }

    /**
     * Posts the current date, coordinates and offset, then rebuilds the nakshatra rows and the
     * article list from the reply. Nothing changes on screen when the call fails, the body or
     * details are null, or successFlag is not "Y", so the rows from an earlier load remain.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            try {
                val currentdate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

                // Both callbacks dismiss this progress view first, whatever the outcome.
                ProgressHUD.show(this)
                val hMap = HashMap<String, String>()
                hMap["Date"] = currentdate
                hMap["Latitude"] = lat
                hMap["Longitude"] = lon
                hMap["LocationOffset"] = locationOffset
                // "Y" asks the server to include moduleArticles in the reply.
                hMap["ModuleArticlesFlag"] = "Y"

                PostRetrofit.getService().callDinaNakshatra(PostRetrofit.fieldsWithCutomLocation(hMap)).enqueue(object : Callback<BaseModel<BhutaAndVelaModel>> {
                    override fun onFailure(call: Call<BaseModel<BhutaAndVelaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(call: Call<BaseModel<BhutaAndVelaModel>>, response: Response<BaseModel<BhutaAndVelaModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val data = response.body()
                            if (data != null) {
                                data.details?.let {

                                    if (it.successFlag.equals("Y", true)) {
                                        val inflater: LayoutInflater = LayoutInflater.from(this@DinaNakshatraDetailsActivity)

                                        // Old rows are cleared only after a successful reply, so a
                                        // reload replaces the table instead of appending to it.
                                        binding.addContent.removeAllViews()

                                        val size = it.items.size
                                        for (i in 0..<size) {
                                            // Each row has its own try, so one bad item is logged
                                            // and skipped while the other rows are still added.
                                            try {
                                                val item = it.items[i]

                                                // Inflated with a null parent, so addView below
                                                // gives the row its layout parameters.
                                                val view = inflater.inflate(R.layout.item_bhuta_table, null)
                                                val nakshtra = view.findViewById<AppCompatTextView>(R.id.nakshtra)
                                                val starttime = view.findViewById<AppCompatTextView>(R.id.starttime)
                                                val endtime = view.findViewById<AppCompatTextView>(R.id.endtime)

                                                nakshtra.text = item.value
                                                starttime.text = item.startDisplayTime
                                                endtime.text = item.endDisplayTime

                                                // Abhijit stays plain text and opens no details
                                                if (item.value != "Abhijit") {
                                                    nakshtra.text = Html.fromHtml("<u>" + item.value + "</u>")
                                                } else {
                                                    nakshtra.text = item.value
                                                }


                                                // The click checks for Abhijit again, so that row
                                                // has a listener but opens nothing.
                                                nakshtra.setOnClickListener {
                                                    try {
                                                        if (item.value != "Abhijit") {
                                                            val nakshtraId: String = item.nakshtraId
                                                            openNakshatraDetails(nakshtraId)
                                                        }
                                                    } catch (e: Exception) {
                                                        L.error(e)
                                                    }
                                                }

                                                binding.addContent.addView(view)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        try {
                                            val module_article_items_all = it.moduleArticles
                                            // The articles are turned into a JSON array because
                                            // the adapter takes that form; an empty array hides
                                            // the section.
                                            val module_article_items = convertListToJsonArray(module_article_items_all)
                                            println("module_article_items Size ==> " + module_article_items.length())
                                            if (module_article_items.length() > 0) {
                                                binding.layoutIncludeArticles.layArticles.visible()
                                                binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@DinaNakshatraDetailsActivity, module_article_items)
                                            } else {
                                                binding.layoutIncludeArticles.layArticles.gone()
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }
        } else {
            // With no network nothing is requested and only this message is shown.
            L.t(getPrefs().languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Handles the place picked in LocationSearchActivity and then recomputes the offset for the
     * new coordinates, which reloads the data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                // If the result lacks PLACE, the old name and coordinates stay, but the offset is
                // still worked out again and the data reloaded.
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    // LATITUDE and LONGITUDE are read only when PLACE is present.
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

    /**
     * Gets the UTC offset for the current calendar date and coordinates, then calls getData. It
     * does nothing when the device is offline or lat is empty; in that case a changed date is
     * shown in the header but the table is not reloaded.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.length != 0) {
            // The callback passes five values; only the fourth, the offset, is used here.
            GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, offset, _, ->
                locationOffset = offset
                getData()
            }.execute()
        }
    }

    override fun onBackPressed() {
        // When opened from a push there may be nothing behind this screen, so DashBoard is started
        // in a fresh, cleared task.
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", ignoreCase = true)) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        // Runs in every case, so the system back handling also takes place after the DashBoard
        // redirect.
        super.onBackPressed()
    }

}
