/*
 * Shows a paged list of upcoming dates for one nakshatra, fetched from the server for a profile
 * and a location. onCreate reads the intent extras, falling back to the master profile, the base
 * activity's location values and a default nakshatra. It then sets the heading and makes the first
 * request, and each tap on the load-more view repeats that request. getData posts the fields,
 * appends the returned items to nakshatraListModel and binds a new adapter over that list. It also
 * stores the next fetch date, which decides whether load-more is shown and is sent with the next
 * request.
 */
package gman.vedicastro.activity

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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySensitiveNakshatraDetailBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models.NakshatraDataModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SensitiveNakshatraDetailActivity : BaseActivity() {
    var nakshatraId: String? = null
    var nakshatraName: String? = null
    private var profileId: String = ""
    var locationOffset: String? = null

    var lat: String? = null
    var lon: String? = null
    /**
     * Empty until the first successful response. A non-empty value is the cursor for the next
     * page, and the load-more view is visible only while it is non-empty.
     */
    private var NextFetchDate: String? = ""
    /**
     * Grows with every successful page and is never cleared, so each new adapter shows all pages
     * fetched so far.
     */
    var nakshatraListModel: ArrayList<NakshatraDataModel.Details.Item> = ArrayList()
    private lateinit var binding: ActivitySensitiveNakshatraDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivitySensitiveNakshatraDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        profileId = intent.getStringExtra("ProfileId") ?: prefs.masterProfileId
        lat = intent.getStringExtra("Latitude") ?: zLatitude
        lon = intent.getStringExtra("Longitude") ?: zLongitude
        locationOffset = intent.getStringExtra("LocationOffset") ?: zLocationOffset
        nakshatraId = intent.getStringExtra("NakshatraId") ?: "1"
        nakshatraName = intent.getStringExtra("NakshatraName") ?: "Ashwini"

        binding.tvNaksName.text = "Upcoming $nakshatraName\nNakshatra Dates"
        getData()

        // Each tap sends the stored NextFetchDate, so the server returns the following page rather
        // than the first one again.
        binding.tvLoadMore.setOnClickListener {
            getData()
        }

        binding.close.setOnClickListener {
            finish()
        }

        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)
    }

    private fun getData() {
        // Without a connection the call returns without a request or a progress view.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val mHashMap: HashMap<String, String> = HashMap()
            mHashMap["ProfileId"] = profileId
            // These assertions throw if lat, lon, locationOffset or nakshatraId is null, so
            // onCreate must set all four before the first getData call.
            mHashMap["Latitude"] = (lat!!)
            mHashMap["Longitude"] = lon!!
            mHashMap["LocationOffset"] = locationOffset!!
            mHashMap["NakshatraId"] = nakshatraId!!
            // Continue from the last page when the server supplied a next fetch date
            if (NextFetchDate!!.isNotEmpty()) {
                mHashMap["NextFetchDate"] = NextFetchDate!!
            }
            PostRetrofit.getService().getNakshatraUpcomingDates(PostRetrofit.fieldsWithCutomLocation(mHashMap)).enqueue(object : Callback<NakshatraDataModel> {
                override fun onResponse(call: Call<NakshatraDataModel>, response: Response<NakshatraDataModel>) {
                    // Dismissed here and in onFailure, so the progress view is closed on every
                    // outcome of the call.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val validateModel: NakshatraDataModel = response.body()!!
                        // An unsuccessful HTTP status or a flag other than Y leaves the list, the
                        // adapter and the load-more view as they were.
                        if (validateModel.successFlag.equals("Y", ignoreCase = true)) {
                            nakshatraListModel.addAll(validateModel.details.items)
                            binding.recyclerData.setHasFixedSize(true)
                            binding.recyclerData.isNestedScrollingEnabled = false
                            binding.recyclerData.layoutManager = LinearLayoutManager(this@SensitiveNakshatraDetailActivity, RecyclerView.VERTICAL, false)
                            // A new adapter is built over the same shared list on every page. For
                            // example, after two pages of 10 items each, the new adapter reports
                            // 20 rows.
                            val mAdapter: RecyclerViewAdapter = RecyclerViewAdapter(nakshatraListModel)
                            binding.recyclerData.adapter = mAdapter

                            // Stored for the next tap, so the following request continues from
                            // this point. An empty value hides load-more and ends paging.
                            NextFetchDate = validateModel.details.nextFetchDate
                            if (NextFetchDate!!.isNotEmpty()) {
                                binding.tvLoadMore.visible()
                            } else {
                                binding.tvLoadMore.gone()
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<NakshatraDataModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

            })
        }
    }

    private inner class RecyclerViewAdapter(val models: List<NakshatraDataModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_nakshatra_data_sensitive, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.text = models[position].displayTitle
            holder.tv_subtext.text = models[position].displaySubText
            if (position == 0) {
                holder.divider.gone()
            } else {
                holder.divider.visible()
            }

            holder.tv_year.text = models[position].year
            // Rows flagged Y start a new year group and show the year block instead of the
            // divider. Every other row shows a divider and hides the year block. Both branches set
            // both views, so a recycled row keeps no state from the row it showed before.
            if (models[position].showYearFlag.equals("Y", ignoreCase = true)) {
                holder.lay_year.visible()
                holder.divider.gone()
            } else {
                holder.divider.visible()
                holder.lay_year.gone()
            }
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the row's views once when the holder is created, so binding a row does not
         * search the view hierarchy again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView
            var tv_subtext: AppCompatTextView
            var tv_year: AppCompatTextView
            var divider: View
            var lay_year: LinearLayoutCompat

            init {
                tv_title = v.findViewById(R.id.tv_title)
                tv_subtext = v.findViewById(R.id.tv_subtext)
                tv_year = v.findViewById(R.id.tv_year)
                divider = v.findViewById(R.id.divider)
                lay_year = v.findViewById(R.id.lay_year)
            }
        }
    }

    /**
     * Errors thrown by the default back handling are logged instead of crashing the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (exception: Exception) {
            L.error(exception)
        }
    }


}
