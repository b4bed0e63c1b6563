/*
 * Shows the dates on which a chosen yoga falls during one calendar year at one place, fetched from
 * a server and listed in a RecyclerView. onCreate reads the yoga id, title and location from the
 * intent, falling back to the z-prefixed location values, then calls getData. Picking a year in
 * the year dialog changes the shared calendar and reloads. Picking a place through the location
 * search screen replaces latitude, longitude and name, fetches a new offset through GetUTC and
 * then reloads. Each successful response can reset the year range the dialog offers, then either
 * fills the list or shows the server's empty message.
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
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityYogaDatesListBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models.ExploreYogasProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class YogaDatesListActivity : BaseActivity() {
    lateinit var binding: ActivityYogaDatesListBinding

    /**
     * Sent to the server as the YogaId parameter; taken from the "YogaId" extra and left empty
     * when that extra is absent.
     */
    var TithiYogaId = ""

    /**
     * These location fields are filled in onCreate, sent with every request, and replaced after a
     * place change.
     */
    private var latitude = ""
    private var longitude = ""
    private var locationOffset = ""
    private var placeName = ""
    /**
     * Only the year of this calendar is used: it is shown in updatedTime, sent as Year, and passed
     * to GetUTC as the date for the offset lookup.
     */
    var calendar: Calendar = Calendar.getInstance()
    /**
     * Bounds for the year dialog; they stay 1800 to 2100 until a response with a non-empty minYear
     * replaces both.
     */
    private var startYear: Int = 1800
    private var endYear: Int = 2100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityYogaDatesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        var txtTitle = ""
        setupNavigationBar("", "")

        TithiYogaId = intent.getStringExtra("YogaId") ?: ""

        // Each value uses its extra when present, read as a String, and otherwise the matching
        // z-prefixed default; for example, with no "lat" extra latitude becomes zLatitude.
        latitude = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null)
            ?: zLatitude
        longitude = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null)
            ?: zLongitude
        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null)
                ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null)
            ?: zLocationName
        txtTitle = (if (intent != null && intent.hasExtra("YogaName")) intent.extras?.get("YogaName") as String? else null) ?: ""

        binding.updatedPlace.text = placeName
        binding.updatedPlaceChange.text = getPrefs().languagePrefs.str_change

        if (txtTitle.isNotEmpty()) {
            binding.txtTitle.text = txtTitle
            binding.txtTitle.visible()
        } else {
            binding.txtTitle.gone()
        }

        // The calendar starts at the current time, so the label first shows the current four-digit
        // year.
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)

        binding.updatedTimeChange.setOnClickListener {

            // The dialog opens on the calendar's year and is limited to startYear..endYear from
            // the latest response; only iYear is applied, so the calendar's day and month stay as
            // they were.
            DateDialog(this).DisplayYearDialog(calendar[Calendar.YEAR], startYear, endYear, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        calendar[Calendar.YEAR] = iYear
                        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
                        // Reloads so the list matches the newly chosen year.
                        getData()
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
            })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the one that onActivityResult checks for.
                startActivityForResult(Intent(this, LocationSearchActivity::class.java), 1)
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        // The first load uses the intent's location and the current year.
        getData()

        findViewById<RelativeLayout>(R.id.rlFloatingShortCut).apply {
            floatingViewListener(this)
        }
    }

    /**
     * Loads the yoga dates for the selected year and location.
     */
    internal fun getData() {
        // Without a network only a message is shown, and the list keeps whatever it showed before.
        if (isNetworkAvailable(this)) {
            // The HUD shown here is dismissed in both callbacks, so every request ends its own
            // spinner.
            ProgressHUD.show(this)
            val params = HashMap<String, String>()
            params["YogaId"] = TithiYogaId
            params["ChartType"] = "D1"
            params["Latitude"] = latitude
            params["Longitude"] = longitude
            params["LocationOffset"] = locationOffset
            params["UserToken"] = NativeUtils.getUserToken()
            // Year uses the same "yyyy" formatting as the updatedTime label, so the request and
            // the label always agree.
            params["Year"] = NativeUtils.dateFormatter("yyyy").format(calendar.time)
            PostRetrofit.getService().callYogasDatesList(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<ExploreYogasProfileListModel> {
                override fun onFailure(call: Call<ExploreYogasProfileListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<ExploreYogasProfileListModel>, response: Response<ExploreYogasProfileListModel>) {
                    ProgressHUD.dismissHUD()

                    // When the response is not successful, or its body or details is null, the
                    // screen stays as it was apart from the HUD being dismissed.
                    if (response.isSuccessful) {
                        response.body()?.details?.let { details ->
                            if (details.minYear.isNotEmpty()) {
                                startYear = details.minYear.toInt()
                                endYear = details.maxYear.toInt()
                            }
                            details.let { r ->
                                if (r.Items.size > 0) {
                                    binding.tvMessage.gone()
                                    binding.recyclerYogas.visible()
                                    // A new layout manager and a new adapter are set on each load,
                                    // so the previous year's rows are fully replaced.
                                    binding.recyclerYogas.setHasFixedSize(true)
                                    binding.recyclerYogas.layoutManager = LinearLayoutManager(this@YogaDatesListActivity, RecyclerView.VERTICAL, false)
                                    binding.recyclerYogas.isNestedScrollingEnabled = false
                                    binding.recyclerYogas.adapter = RecyclerViewAdapter(r.Items)
                                } else {
                                    // When the list is empty, the recycler is hidden and the
                                    // server's emptyMessage is shown instead.
                                    binding.tvMessage.text = details.emptyMessage
                                    binding.tvMessage.visible()
                                    binding.recyclerYogas.gone()
                                }
                            }
                        }
                    }
                }
            })
        } else
            L.t(R.string.str_make_sure_device)
    }


    /**
     * Binds a list fixed at construction; the list is never changed in place, because getData
     * builds a new adapter instead.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<ExploreYogasProfileListModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_explore_tithi_yoga, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvYogaName.text = models[position].Title
            holder.tvYogaName.text = models[position].Title

            // Subtitle and display time are set to visible or gone explicitly on every bind,
            // because recycled holders may carry the state of an earlier row.
            if (models[position].SubTitle.isNotEmpty()) {
                holder.tvSubText.text = models[position].SubTitle
                holder.tvSubText.visible()
            } else {
                holder.tvSubText.gone()
            }

            if (models[position].DisplayTime.isNotEmpty()) {
                holder.tvDisplayText.text = models[position].DisplayTime
                holder.tvDisplayText.visible()
            } else {
                holder.tvDisplayText.gone()
            }

            // The arrow is always hidden, since rows here have no click action.
            holder.img_arrow.gone()
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvYogaName: AppCompatTextView = v.findViewById(R.id.tvYogaName) as AppCompatTextView
            var tvSubText: AppCompatTextView = v.findViewById(R.id.tvSubText) as AppCompatTextView
            var tvDisplayText: AppCompatTextView = v.findViewById(R.id.tvDisplayText) as AppCompatTextView
            var img_arrow: AppCompatImageView = v.findViewById(R.id.img_arrow) as AppCompatImageView
            var lay_item: LinearLayoutCompat = v.findViewById(R.id.lay_item) as LinearLayoutCompat
        }
    }


    /**
     * recieve changed place object [requestCode] = 1
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1 and a "PLACE" extra changes the location; any
        // other result leaves it unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data!!.hasExtra("PLACE")) {
                    placeName = data.getStringExtra("PLACE").toString()
                    latitude = data.getStringExtra("LATITUDE").toString()
                    longitude = data.getStringExtra("LONGITUDE").toString()
                    binding.updatedPlace.text = placeName
                    // The offset must be fetched for the new coordinates before reloading, so the
                    // reload happens from updateLocationOffset rather than here.
                    updateLocationOffset()
                }
            }
        }
    }


    /**
     * Fetches the location offset for the selected place and reloads the data.
     */
    private fun updateLocationOffset() {
        // When the device is offline or latitude is empty, nothing is fetched and no reload
        // happens, even though the place fields have already changed.
        if (NativeUtils.isDeveiceConnected(this) && latitude.isNotEmpty()) {
            // Only the fourth callback value is used. It is stored in the field before getData
            // runs, so the request carries the new offset.
            GetUTC(this, calendar.time, latitude, longitude, placeName) { _, _, _, locationOffset, _ ->
                this@YogaDatesListActivity.locationOffset = locationOffset!!
                getData()
            }.execute()
        }
    }

    override fun onBackPressed() {
        // Exceptions from the default back handling are logged instead of being thrown.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
