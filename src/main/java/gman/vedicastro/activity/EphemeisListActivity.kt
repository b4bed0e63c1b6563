/*
 * Shows a server-built ephemeris list for one month, year and place, along with any related
 * articles the server returns. onCreate takes the date, profile and location from intent extras,
 * or from stored or inherited defaults. It then fills the labels, wires the year, month and place
 * pickers, and makes the first request. Each picker changes the shared calendar, year, month, lat
 * and lon fields and then calls updateLocationOffset. That method works out the UTC offset for the
 * chosen date and place and then calls getData again. The response fills an articles list and a
 * two-level list: one row per item, each holding its own inner list of entries with a planet icon.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityEphemeisListBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.tablet.profile.FragmentBirthChartInterpretation
import gman.vedicastro.transitRemedies.TransitProfileSelectDialogActivity
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in plain fields shared by the click listeners, onActivityResult,
 * updateLocationOffset and getData, so whichever callback ran last decides what the next request
 * sends.
 */
class EphemeisListActivity : BaseActivity() {
    lateinit var binding: ActivityEphemeisListBinding
    private var isOpenedFromPush = false
    /**
     * Holds the selected date and starts at the current time. Only its year and month reach the
     * request, but the full time is passed to GetUTC when the offset is computed.
     */
    val calendar = Calendar.getInstance()
    private var placeName: String = ""
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Sent as LocationOffset with each request. It starts from the intent or default value and is
     * replaced only inside the GetUTC callback.
     */
    private var locationOffset: String = ""
    /**
     * Parsed as yyyy-MM-dd further down; if it is empty or unparsable, the calendar keeps the
     * current date.
     */
    private var dateformated: String = ""
    private var profileId: String = ""
    private var profileName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityEphemeisListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupport(binding.parentLay)




            binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
            binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
            binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))


            if(Pricing.getEphemeris()) {
                NativeUtils.eventnew("ephemeris", true, true)
                CIOPurchaseEvent("","",false,false,true,true,"ephemeris_view")
            }
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            setupNavigationBar(prefs.getLanguagePrefs().str_ephemeris, "ephemeris")




            // The "dateformated" extra wins over "date" when both are present; with neither, the
            // string stays empty.
            if (intent.hasExtra("dateformated"))
                dateformated = intent.getStringExtra("dateformated").toString()
            else if (intent.hasExtra("date"))
                dateformated = intent.getStringExtra("date").toString()

            binding.txtYearTitle!!.text = prefs.getLanguagePrefs().str_transit_year
            binding.txtMonthTitle!!.text = prefs.getLanguagePrefs().str_transit_month

            // Each value falls back to the stored master profile or the zLatitude-style defaults
            // when its extra is missing or holds null.
            profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
            profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName
            lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
            lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
            locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
            placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: zLocationName
            binding.updatedPlace!!.text = placeName

            // A parse failure is only logged, so the screen still opens on the current month
            // instead of the requested one.
            if (dateformated.isNotEmpty()) {
                try {
                    calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)!!
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            // year and month are the request parameters, so they must be set before getData runs
            // at the end of onCreate. Here month is zero-padded by "MM", so March gives "03".
            year = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            binding.txtTransitYear!!.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            binding.txtTransitMonth!!.text = NativeUtils.dateFormatter("MMM").format(calendar.time)
            month = NativeUtils.dateFormatter("MM").format(calendar.time)
            // The year picker changes only the calendar's year and keeps its month and day. The
            // list is refetched only when updateLocationOffset's conditions hold; otherwise only
            // the label changes.
            binding.txtTransitYear!!.setOnClickListener {
                val datePickerDialog = DateDialog(this@EphemeisListActivity)
                datePickerDialog.DisplayYearDialog(calendar[Calendar.YEAR], object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            calendar[Calendar.YEAR] = iYear
                            binding.txtTransitYear!!.text = sYear
                            year = iYear.toString()
                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
            binding.txtTransitMonth!!.setOnClickListener {
                val datePickerDialog = DateDialog(this@EphemeisListActivity)
                datePickerDialog.DisplayMonthDialog(calendar[Calendar.YEAR], calendar[Calendar.MONTH], object : DateDialog.DateListener() {
                    override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                        try {
                            // The day moves to the 1st so the month cannot roll over; the year set
                            // earlier stays, and the label below is reformatted from the whole calendar.
                            calendar[Calendar.DAY_OF_MONTH] = 1
                            calendar[Calendar.MONTH] = iMonth
                            println(":// calendar time-- " + calendar.time)
                            binding.txtTransitMonth!!.text = NativeUtils.dateFormatter("MMM").format(calendar.time)
                            // Calendar months are zero-based, so a picked March arrives as iMonth
                            // 2 and is sent as "3", without the padding the initial "MM" format
                            // gives.
                            month = (iMonth + 1).toString()
                            updateLocationOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }
            // The outer list of the ephemeris result; its adapter is replaced by each successful
            // response in getData.
            binding.mRecyclerView!!.setHasFixedSize(true)
            binding.mRecyclerView!!.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
            binding.mRecyclerView!!.setNestedScrollingEnabled(false)
            // Request code 1 is the only code onActivityResult acts on, so the two must stay in
            // step.
            binding.updatedPlaceChange!!.setOnClickListener {
                try {
                    val intent = Intent(this@EphemeisListActivity, LocationSearchActivity::class.java)
                    startActivityForResult(intent, 1)
                } catch (e: Exception) {
                    L.m("Error", e.message)
                }
            }
            // The first fetch uses the offset taken from the intent or default; it is not
            // recomputed from the parsed date.
            getData()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun showDialog() {
        startActivity(Intent(this@EphemeisListActivity, TransitProfileSelectDialogActivity::class.java))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Both are set in onCreate and the picker callbacks and read only by getData.
     */
    var year: String = ""
    var month: String = ""


    /**
     * Sends a request only when the network is available, using whatever year, month, lat, lon and
     * locationOffset hold at call time. The call is asynchronous, so later picker changes can
     * start overlapping requests.
     */
    private fun getData() {
        if (isNetworkAvailable(this@EphemeisListActivity)) {
            // The progress indicator is dismissed in both onFailure and onResponse, before any
            // check on the result, so it cannot stay on screen when a call returns.
            ProgressHUD.show(this@EphemeisListActivity)
            val inputMap = hashMapOf<String, String>()
            inputMap["Month"] = month
            inputMap["Year"] = year
            inputMap["Latitude"] = lat
            inputMap["Longitude"] = lon
            inputMap["LocationOffset"] = locationOffset
            // A constant flag sent with every request, next to the date and location parameters.
            inputMap["ModuleArticlesFlag"] = "Y"
            GetRetrofit.getServiceWithoutLocation().getEphemerisList(inputMap).enqueue(object : Callback<Models.EPhemerisListModel> {
                override fun onFailure(call: Call<Models.EPhemerisListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.EPhemerisListModel>, response: Response<Models.EPhemerisListModel>) {
                    try {
                        ProgressHUD.dismissHUD()
                        // A failed status or an empty body returns quietly, so both lists keep
                        // whatever the previous response put in them.
                        if (!response.isSuccessful) return
                        val model = response.body() ?: return
                        try {
                            // The articles block has its own try, so a missing or malformed
                            // ModuleArticles list cannot keep the main list below from being
                            // filled.
                            val module_article_items = convertListToJsonArray(model.details.ModuleArticles)
                            println("module_article_items Size ==> " + module_article_items.length())
                            // An empty article list hides the whole articles section instead of
                            // showing an empty header.
                            if (module_article_items.length() > 0) {
                                visible(binding.layoutIncludeArticles.layArticles)
                                binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@EphemeisListActivity, module_article_items)
                            } else {
                                gone(binding.layoutIncludeArticles.layArticles)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            // Each response builds a new adapter instead of updating the old one,
                            // so the list always shows just the latest result.
                            binding.mRecyclerView.adapter = ListAdapter(model.details.Items)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        } else {
            // Offline, no request is made and the current lists stay as they are.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Handles only an OK result for request code 1, the location search. LATITUDE and LONGITUDE
     * are read only when PLACE is present; otherwise the old place stays, but the label is still
     * reset and the offset recomputed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == 1) {
                if (data != null && data.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    lat = data.getStringExtra("LATITUDE").toString()
                    lon = data.getStringExtra("LONGITUDE").toString()
                }
                binding.updatedPlace!!.text = placeName
                updateLocationOffset()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * The single path for refetching after a change. It does nothing when the device is offline or
     * lat is empty, so the labels can then differ from the list shown. GetUTC is given
     * calendar.time, lat, lon and placeName; only the locationOffset it returns is kept, and
     * getData then runs with it.
     */
    internal fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) GetUTC(this@EphemeisListActivity, calendar.time, lat, lon, placeName) { timezoneID, timezoneName, timeString, locationOffset, latlong -> this@EphemeisListActivity.locationOffset = locationOffset
            getData()
        }.execute()
    }

    /**
     * The outer adapter shows one row per item, titled with its DateTime. Each row hosts a nested
     * list of that item's InnerItems.
     */
    private inner class ListAdapter(private val model: List<Models.EPhemerisListModel.Details.Item>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ephemeris_list, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtTitle.text = model[position].DateTime
            // A recycled holder can come back for any position, so the nested list's settings and
            // adapter are set on every bind. The adapter is swapped so that old entries never show
            // under a new title.
            holder.recyclerInnerList.setHasFixedSize(true)
            holder.recyclerInnerList.setLayoutManager(LinearLayoutManager(this@EphemeisListActivity, RecyclerView.VERTICAL, false))
            holder.recyclerInnerList.setNestedScrollingEnabled(false)
            holder.recyclerInnerList.adapter = SublistAdapter(model[position].InnerItems)
        }

        override fun getItemCount(): Int = model.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
            var recyclerInnerList: RecyclerView = v.findViewById(R.id.recyclerInnerList)
        }
    }

    /**
     * Shows one item's inner entries: title, subtitle and an icon chosen by the Planet value
     * through the lookup in FragmentBirthChartInterpretation.
     */
    private inner class SublistAdapter(private val model: List<Models.EPhemerisListModel.Details.Item.InnerItem>) : RecyclerView.Adapter<SublistAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ephemeris_innerlist, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.txtTitle.text = model[position].Title
            holder.txtSubTitle.text = model[position].SubTitle
            holder.img_planet.setImageResource(FragmentBirthChartInterpretation.getImageForBirthChartInterpretation(model[position].Planet))
        }

        override fun getItemCount(): Int = model.size

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtTitle: AppCompatTextView = v.findViewById(R.id.txtTitle)
            var img_planet: AppCompatImageView = v.findViewById(R.id.img_planet)
            var txtSubTitle: AppCompatTextView = v.findViewById(R.id.txtSubTitle)
        }
    }

}
