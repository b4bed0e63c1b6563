/*
 * Shows, for one profile and one month, a list of Chandrastama dates loaded from the server,
 * grouped into titled sections. onCreate takes the profile and location from intent extras or
 * stored defaults. It moves the shared calendar to the first day of the requested month, wires the
 * month picker and profile picker, and then loads the data. getData reads calendar, profileId,
 * dateformated and the location fields at the moment it is called, so each picker updates those
 * fields before calling it. Each successful response builds an outer RecyclerView whose rows each
 * hold an inner RecyclerView of dates.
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
import gman.vedicastro.databinding.ActivityChandrastamaProfileListBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class ChandrastamaProfileListActivity : BaseActivity() {

    lateinit var binding: ActivityChandrastamaProfileListBinding

    /**
     * Month holds the zero-based Calendar.MONTH value, so 0 is January. onCreate replaces Month
     * and Year from the calendar, so these starting values only last if that step throws.
     */
    var Month = 1
    var Year = 2019
    var filterDate: String? = null
    /**
     * Shared by onCreate, the month picker and getData, which sends this calendar's date formatted
     * as yyyy-MM-dd in the FilterMonthYear field.
     */
    var calendar = Calendar.getInstance(TimeZone.getDefault())

    internal var profileId = ""
    internal var profileName = ""
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var placeName: String? = null
    /**
     * Set once in onCreate to today's date and sent as the Date field, whichever month is
     * selected.
     */
    var dateformated: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityChandrastamaProfileListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavigationBar("")
        // An absent or null extra falls back to the master profile in prefs, and profileName
        // follows the same rule.
        profileId = if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId else prefs.masterProfileId
        profileName = if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName else prefs.masterProfileName

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.includeProfilePicker.updatedName.text = profileName

        dateformated = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())

        filterDate = intent.getStringExtra("filterDate")
        try {
            try {
                // If filterDate is missing or fails to parse, the calendar stays on the current
                // moment and only the error is logged.
                if (filterDate != null) {
                    val dateToFormat = NativeUtils.dateFormatter("yyyy-MM-dd").parse(filterDate)
                    if (dateToFormat != null) {
                        calendar.time = dateToFormat
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

            if (filterDate == null) {
                filterDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            }

            try {
                // Moving to day 1 before reading Year and Month means a filterDate on the 17th of
                // month 3 leaves the calendar on day 1 of that month with Month = 2. The header
                // then shows only the month and year.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                Year = calendar.get(Calendar.YEAR)
                Month = calendar.get(Calendar.MONTH)

                binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy")
                    .format(calendar.time)
            } catch (e: Exception) {
                L.error(e)
            }

        } catch (e: Exception) {
            L.error(e)
            filterDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
        }

        // The picker opens on the current Month and Year. Its listener receives a one-based
        // iMonth.
        findViewById<View>(R.id.updated_date).setOnClickListener {
            DateDialog(this@ChandrastamaProfileListActivity).DisplayMonthYearDialog(
                "", Month, Year,
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String,
                        sMonth: String,
                        sYear: String,
                        iDay: Int,
                        iMonth: Int,
                        iYear: Int
                    ) {
                        try {
                            // iMonth is one-based here. For iMonth 3, Month becomes 2, and the
                            // string "iDay-3-iYear" parsed as dd-MM-yyyy puts the calendar in the
                            // third month. The calendar keeps iDay rather than day 1, so
                            // FilterMonthYear carries the picked day.
                            Month = iMonth - 1
                            Year = iYear
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                                .parse("" + iDay + "-" + iMonth + "-" + iYear)

                            binding.updatedDate.text =
                                NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)

                            getData()
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                })

        }

        try {
            // Each missing extra falls back to the matching z-prefixed value.
            lat = intent.getStringExtra("lat") ?: zLatitude
            lon = intent.getStringExtra("lon") ?: zLongitude
            locationOffset = intent.getStringExtra("locationOffset") ?: zLocationOffset
            placeName = intent.getStringExtra("lName") ?: zLocationName
        } catch (e: Exception) {
            L.error(e)
        }

        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            // Choosing a profile changes only the profile id and name, then reloads for the same
            // calendar month and location.
            ProfileSelectDialog.show(this,binding.includeProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId= item.getProfileId()
                    profileName = item.getProfileName()
                    binding.includeProfilePicker.updatedName.text = profileName
                    getData()
                }

            })
        }

        // The first load runs last, after the profile, calendar and location fields are filled,
        // because getData reads all of them.
        getData()
    }



    /**
     * Without a network, only the message is shown and nothing is requested. Otherwise the
     * progress HUD stays up until either callback dismisses it.
     */
    internal fun getData() {
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val fields = HashMap<String, String>()
            val getMonthandYear: String =
                NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            fields["ProfileId"] = profileId
            fields["FilterMonthYear"] = getMonthandYear
            fields["Date"] = dateformated.toString()
            fields["Latitude"] = lat.toString()
            fields["Longitude"] = lon.toString()
            // lat, lon and locationOffset are nullable, and Kotlin's toString on null yields the
            // text "null", so a missing value is sent as that word.
            fields["LocationOffset"] = locationOffset.toString()

            PostRetrofit.getService().callChandrastamaList(PostRetrofit.fieldsWithCutomLocation(fields))
                .enqueue(object :
                    Callback<Models.ChandrastamaModel?> {
                    override fun onResponse(
                        call: Call<Models.ChandrastamaModel?>,
                        response: Response<Models.ChandrastamaModel?>
                    ) {
                        // The HUD is dismissed before the status check, so it closes on any HTTP
                        // result. An unsuccessful response or a null body leaves the previous list
                        // on screen.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val model= response.body()
                            if (model != null) {
                                val details = model.details
                                // When details is null, the title is set to null, which a TextView
                                // shows as empty, and the list is left unchanged.
                                binding.tvTitle.text = details?.InfoTxt?.Title
                                if(details!=null) {
                                    // The layout manager and a new adapter are created on every
                                    // response, so each load replaces the whole list rather than
                                    // adding to it.
                                    binding.recyclerChandrastama.setHasFixedSize(true)
                                    binding.recyclerChandrastama.setLayoutManager(
                                        LinearLayoutManager(
                                            this@ChandrastamaProfileListActivity,
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                    )
                                    binding.recyclerChandrastama.setNestedScrollingEnabled(false)
                                    binding.recyclerChandrastama.setAdapter(
                                        RecyclerViewAdapter(
                                            details.Items
                                        )
                                    )
                                }
                            }
                        }

                    }

                    override fun onFailure(call: Call<Models.ChandrastamaModel?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * One row per section Item. Each row shows the section Title and its own nested list of
     * InnerItems.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<Models.ChandrastamaModel.Details.Item>) :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
            var recyler_inner: RecyclerView = v.findViewById(R.id.recyler_inner)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chandrastama_list, parent, false)
            return ViewHolder(view)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tv_title.setText(models.get(position).Title)
            holder.recyler_inner.setHasFixedSize(true)
            holder.recyler_inner.setLayoutManager(
                LinearLayoutManager(
                    this@ChandrastamaProfileListActivity,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            holder.recyler_inner.setNestedScrollingEnabled(false)
            // A new inner adapter is made on every bind. Nested scrolling is off, so the outer
            // list scrolls as a whole.
            holder.recyler_inner.setAdapter(ChandrastamaInnerAdapter(models.get(position).InnerItems))
        }

        override fun getItemCount(): Int {
            return models.size
        }
    }

    /**
     * One row per InnerItemsModel, showing the day of the month with the sub-text and days-left
     * text.
     */
    private inner class ChandrastamaInnerAdapter(inner_Items: List<Models.ChandrastamaModel.Details.Item.InnerItemsModel>) :
        RecyclerView.Adapter<ChandrastamaInnerAdapter.ViewHolder>() {

        var innerItems = inner_Items

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mDate: AppCompatTextView
            var mName: AppCompatTextView
            var tv_relation: AppCompatTextView
            var tv_days: AppCompatTextView
            var tv_days_left: AppCompatTextView
            var lay_left_days: LinearLayoutCompat
            var lay_set_reminder: LinearLayoutCompat
            var lay_more: LinearLayoutCompat

            init {
                mDate = v.findViewById(R.id.tv_date)
                mName = v.findViewById(R.id.tv_name)
                tv_relation = v.findViewById(R.id.tv_relation)
                tv_days = v.findViewById(R.id.tv_days)
                tv_days_left = v.findViewById(R.id.tv_days_left)
                lay_left_days = v.findViewById(R.id.lay_left_days)
                lay_set_reminder = v.findViewById(R.id.lay_set_reminder)
                lay_more = v.findViewById(R.id.lay_more)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // create a new view
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_chandrastama_inner, parent, false)
            return ViewHolder(view)
        }

        /**
         * mDate is first set to the raw date string and then replaced by the day of the month. If
         * parsing fails, the catch keeps the raw string, and tv_days_left, lay_set_reminder and
         * lay_more keep their layout visibility because the later gone calls are skipped.
         */
        override fun onBindViewHolder(holder: ViewHolder, i_position: Int) {
            try {
                val model = innerItems.get(i_position)
                holder.mName.text = model.ProfileName
                holder.mDate.text = model.ChandraAstamaDate
                holder.tv_relation.text = model.SubText
                holder.tv_days.text = model.DaysLeft
                gone(holder.mName)
                gone(holder.lay_left_days)
                // ChandraAstamaDate must be in yyyy-MM-dd form. A value on the 9th of a month
                // formats to "09".
                val date= NativeUtils.dateFormatter("yyyy-MM-dd").parse(model.ChandraAstamaDate)
                val chandraDate = NativeUtils.dateFormatter("dd").format(date)
                holder.mDate.text = chandraDate
                L.m("DAte ONly == >",chandraDate)

                gone(holder.tv_days_left)
                gone(holder.lay_set_reminder)
                gone(holder.lay_more)
            } catch (e: Exception) {
                L.error(e)
            }

        }

        override fun getItemCount(): Int {
            return innerItems.size
        }
    }


    /**
     * Any exception thrown by the default back handling is logged instead of being passed on.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }


}
