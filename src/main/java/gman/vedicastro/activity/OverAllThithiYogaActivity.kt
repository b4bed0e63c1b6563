/*
 * Shows a list of timed entries for one tithi-yoga id, with a toggle between future and past
 * listings. onCreate reads the date, location, page title and id from intent extras, falling back
 * to today and the base class's z-prefixed location values, then calls initViews, which fires the
 * first getData. getData posts these values plus the chosen ListType and, on success, replaces
 * listofTithi. The inner ListAdapter reads listofTithi by position, so that list is the only state
 * shared between the network callback and the rows. updateLocationOffset can refresh the offset
 * through GetUTC and then fetch again.
 */
package gman.vedicastro.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOverallThithiYogaBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.OverallTithiYogaModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import java.text.ParseException
import java.util.Calendar
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OverAllThithiYogaActivity : BaseActivity() {


    private lateinit var binding: ActivityOverallThithiYogaBinding
    /**
     * Replaced as a whole by each successful response and never edited in place; the adapter's
     * count and binding both read it.
     */
    private var listofTithi: List<OverallTithiYogaModel.Item> = emptyList()
    private var listAdapter = ListAdapter()
    private var ProfileName: String? = null
    private var ProfileId: String = ""
    private var TithiYogaId: String = ""
    private var lat = ""
    private var lon = ""

    private var locationOffset: String = ""
    private var placeName: String = ""


    private var Date: String = ""
    private var formattedDate: String? = null
    /**
     * Set from Date in onCreate and passed to GetUTC when the offset is refreshed.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Date part of the row time pattern, joined with the hour pattern picked in onBindViewHolder.
     */
    var targetTimeFormat = "MMM dd yyyy"
    /**
     * Sent as ListType; the FUTURE_DATES default matches the radio that initViews marks active.
     */
    var timePeriods = "FUTURE_DATES"

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding = ActivityOverallThithiYogaBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)
            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            binding.tvTimePeriod.text = getPrefs().languagePrefs.str_time_period
            binding.tvFutureDates.text = getPrefs().languagePrefs.str_future_dates
            binding.tvPastDates.text = getPrefs().languagePrefs.str_past_dates1
            // Falls back to today in yyyy-MM-dd form when the extra is missing or null, so the
            // request always has a DateTime.
            Date = if (intent.hasExtra("Date")) {
                intent.getStringExtra("Date") ?: NativeUtils.dateFormatter("yyyy-MM-dd").format(java.util.Date())
            } else {
                NativeUtils.dateFormatter("yyyy-MM-dd").format(java.util.Date())
            }
            // If parsing fails, calendar keeps the current time and only a stack trace is printed.
            try {
                calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(Date)!!
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // The PageName extra wins; otherwise the title comes from the language strings.
            setupNavigationBar(
                (if (intent != null && intent.hasExtra("PageName")) (intent.extras?.get("PageName")) as String? else null)
                    ?: getPrefs().languagePrefs.str_add_on_title_tithiyoga,
                ""
            )
            // Each location value prefers its intent extra and otherwise takes the matching
            // z-prefixed value from the base class.
            lat = (if (intent != null && intent.hasExtra("Latitude")) (intent.extras?.get("Latitude")) as String? else null)
                ?: zLatitude
            lon = (if (intent != null && intent.hasExtra("Longitude")) (intent.extras?.get("Longitude")) as String? else null)
                ?: zLongitude
            locationOffset = (if (intent != null && intent.hasExtra("LocationOffset")) (intent.extras?.get("LocationOffset")) as String? else null)
                ?: zLocationOffset
            placeName = (if (intent != null && intent.hasExtra("Place")) (intent.extras?.get("Place")) as String? else null)
                ?: zLocationName
            // An absent id becomes an empty string and is sent as-is.
            TithiYogaId =
                (if (intent != null && intent.hasExtra("TithiYogaId")) (intent.extras?.get("TithiYogaId")) as String? else null)
                    ?: ""
            // Runs last because getData reads lat, lon, locationOffset, Date and TithiYogaId,
            // which are assigned above.
            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }


    override fun onStart() {
        super.onStart()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initViews() {
        try {
            // The first icon state matches the FUTURE_DATES default before any tap.
            binding.imageFuture.setImageResource(R.drawable.ic_radio_active)
            // Each toggle sets timePeriods before getData so that the new request carries the
            // chosen ListType. Tapping the option that is already active fetches again.
            binding.layoutFuture.setOnClickListener {
                timePeriods = "FUTURE_DATES"
                binding.imageFuture.setImageResource(R.drawable.ic_radio_active)
                binding.imagePast.setImageResource(R.drawable.ic_radio_inactive)
                getData()
            }
            binding.layoutPast.setOnClickListener {
                timePeriods = "PAST_DATES"
                binding.imageFuture.setImageResource(R.drawable.ic_radio_inactive)
                binding.imagePast.setImageResource(R.drawable.ic_radio_active)
                getData()
            }
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only with a connection and non-empty lat, lon and placeName. GetUTC's callback takes
     * its fourth argument as the new offset and then fetches again.
     */
    private fun updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty() && lon.isNotEmpty() && placeName.isNotEmpty()) {
                GetUTC(this, calendar.time, lat, lon, placeName) { _,
                                                                   _,
                                                                   _,
                                                                   locationOffset,
                                                                   _,
                    ->
                    try {
                        // The field is qualified with this because the lambda parameter has the
                        // same name.
                        this.locationOffset = locationOffset
                        getData()
                    } catch (e: Exception) {
                        L.error(e)
                    }

                }.execute()
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Each call sends a new request with the current fields. The progress HUD shown here is
     * dismissed in both onResponse and onFailure.
     */
    private fun getData() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val map = HashMap<String?, String?>()
                map["TithiYogaId"] = TithiYogaId
                map["ListType"] = timePeriods
                map["Latitude"] = lat
                map["Longitude"] = lon
                map["LocationOffset"] = locationOffset
                map["DateTime"] = Date
                PostRetrofit.getService().overAllTithiYoga(PostRetrofit.fieldsWithCutomLocation(map))
                    .enqueue(object : Callback<OverallTithiYogaModel?> {
                        override fun onResponse(
                            call: Call<OverallTithiYogaModel?>,
                            response: Response<OverallTithiYogaModel?>,
                        ) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A response that is not successful leaves the earlier list and
                                // adapter as they were.
                                if (response.isSuccessful) {
                                    listofTithi = response.body()?.items!!

                                    // The layout manager and adapter are attached again on every
                                    // successful response, and notifyDataSetChanged then redraws
                                    // all rows.
                                    val mLayoutManager = LinearLayoutManager(
                                        this@OverAllThithiYogaActivity,
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                    binding.recyclerView.setLayoutManager(mLayoutManager)
                                    binding.recyclerView.setItemAnimator(DefaultItemAnimator())
                                    binding.recyclerView.setAdapter(listAdapter)
                                    binding.recyclerView.isNestedScrollingEnabled = false
                                    listAdapter.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }

                        override fun onFailure(call: Call<OverallTithiYogaModel?>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else {
                // When offline, no request is made and L.t is given a string resource.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * An inner class, so it can read listofTithi, targetTimeFormat and getPrefs from the activity.
     */
    private inner class ListAdapter : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_thithiyoga_item, parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            @SuppressLint("RecyclerView") position: Int,
        ) {
            try {
                val model = listofTithi[position]
                // Only the value 12_HOUR gives "hh:mm a"; any other setting gives "HH:mm". With
                // 12_HOUR, a start time of 14:30:00 appears as 02:30 PM after the MMM dd yyyy date
                // part.
                val timePattern =
                    if (getPrefs().timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"

                holder.txtDisplayContent.text = model.displayContent
                holder.txtContent.text = model.content

                // Start and end time shown in the user's 12/24-hour setting
                holder.txtTime.text =
                    NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetTimeFormat, ${timePattern}", model.startTime)+" - "+
                            NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "$targetTimeFormat, ${timePattern}", model.endTime)

            } catch (e: Exception) {
                // If binding throws, the row keeps whatever its recycled views last showed.
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            // This is zero until the first successful response fills listofTithi.
            return listofTithi.size
        }

        /**
         * Looks up the row's views once at creation, so binding only sets text on them.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txtDisplayContent: AppCompatTextView
            var txtContent: AppCompatTextView
            var txtTime: AppCompatTextView
            var llRootLayer: LinearLayoutCompat

            init {
                txtDisplayContent = v.findViewById(R.id.txtDisplayContent)
                txtContent = v.findViewById(R.id.txtContent)
                txtTime = v.findViewById(R.id.txtTime)
                llRootLayer = v.findViewById(R.id.llRootLayer)
            }
        }
    }

}
