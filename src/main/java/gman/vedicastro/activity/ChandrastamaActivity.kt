/*
 * Shows the chandrashtama dates for one month, grouped into titled sections that each hold a
 * nested list of per-profile entries fetched from the server. onCreate resolves the location from
 * intent extras or fallback values, moves the shared calendar to the first day of the requested or
 * current month, and calls getData. getData posts that month with the location, then builds an
 * outer RecyclerViewAdapter whose rows each host a ChandrastamaInnerAdapter. The month picker
 * rewrites calendar, month and year and calls getData again. The same calendar also supplies the
 * filter date handed to the profile list screen.
 */
package gman.vedicastro.activity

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
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityChandrastamaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChandrastamaActivity : BaseActivity() {

    /**
     * Holds the selected month and is read by every request and by the profile list click, so
     * changing it changes what both of them send.
     */
    var calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())
    lateinit var binding: ActivityChandrastamaBinding
    var lat: String? = null
    var lon: String? = null
    var locationOffset: String? = null
    var placeName: String? = null
    var dateformated: String? = null
    /**
     * Both defaults are overwritten in onCreate from calendar. Month is zero-based like
     * Calendar.MONTH, so the third month is stored as 2, and it seeds the month-year dialog.
     */
    var year = 2019
    var month = 1
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChandrastamaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            languageSet(baseContext)
        }catch (e:Exception){
            e.printStackTrace()
        }
        NativeUtils.eventnew("chandrashtama_dates", Pricing.hasSubscription(), true)
        CIOPurchaseEvent("", "", false, false, true, true, "chandraashtama_dates_view")
        setupNavigationBar(getPrefs().languagePrefs.str_back, "chandrashtamaalert")
        // INVISIBLE keeps the label's layout space. The label is only made visible after the first
        // successful response.
        binding.updatedDate.visibility = View.INVISIBLE
        try {
            // Each extra falls back on its own, so a missing "lon" still uses a passed "lat".
            lat = intent.getStringExtra("lat") ?: zLatitude
            lon = intent.getStringExtra("lon") ?: zLongitude
            locationOffset = intent.getStringExtra("locationOffset") ?: zLocationOffset
            placeName = intent.getStringExtra("lName") ?: zLocationName
        } catch (e: Exception) {
            L.error(e)
        }
        val removView = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(removView)
        findViewById<View>(R.id.updated_date).setOnClickListener {
            DateDialog(this@ChandrastamaActivity).DisplayMonthYearDialog("", month, year, object : DateDialog.DateListener() {
                override fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int) {
                    try {
                        // The dialog's month goes through the "MM" pattern, so it is one-based and
                        // is stored minus one; 3 becomes 2. Unlike onCreate, the day is not reset
                        // to 1 here, so FilterMonthYear carries whatever day the dialog returns.
                        month = iMonth - 1
                        year = iYear
                        calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                        binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
                        getData()
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }

                }
            })
        }
        try {
            dateformated = intent.getStringExtra("dateformated")
            if (dateformated != null) {
                try {
                    // The extra must be yyyy-MM-dd. If parsing fails, the error is logged and
                    // calendar keeps the current time, while the unparsed string is still sent as
                    // Date.
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd").parse(dateformated)
                    if (date != null)
                        calendar.time = date
                } catch (e: Exception) {
                    L.error(e)
                }
            }

            if (dateformated == null)
                // Without the extra, the Date field defaults to today in yyyy-MM-dd.
                dateformated = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
            try {

                // Snaps to the first of the month before reading year and month. Day 17 of the
                // third month becomes day 1, giving month 2 and a label in "MMM yyyy" form.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH)
                binding.updatedDate.text = NativeUtils.dateFormatter("MMM yyyy").format(calendar.time)
            } catch (e: Exception) {
                L.error(e)
            }

        } catch (e: Exception) {
            L.error(e)
            dateformated = NativeUtils.dateFormatter("yyyy-MM-dd").format(Date())
        }

        // Either an explicit IsFromPush extra or any VIEW intent that carries data marks the
        // screen as opened from outside, which changes back navigation.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            if (intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }

        getData()
    }

    /**
     * Without a network it only shows a message and leaves the current list. Otherwise each
     * successful response replaces the outer adapter with a new one. Null lat, lon or offset are
     * sent as the text "null" because of toString.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // FilterMonthYear is the full yyyy-MM-dd of calendar: day 1 after onCreate, or the
            // picked day after the dialog.
            val monthYear = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

            val fields = HashMap<String, String>()
            fields["FilterMonthYear"] = monthYear
            fields["Date"] = dateformated.toString()
            fields["Latitude"] = lat.toString()
            fields["Longitude"] = lon.toString()
            fields["LocationOffset"] = locationOffset.toString()


            val call = PostRetrofit.getService().callChandrastamaList(PostRetrofit.fieldsWithCutomLocation(fields))
            call.enqueue(object : Callback<Models.ChandrastamaModel> {
                override fun onResponse(call: Call<Models.ChandrastamaModel>, response: Response<Models.ChandrastamaModel>) {
                    // The progress HUD is dismissed first on both success and failure, so a bad
                    // body cannot leave it showing.
                    ProgressHUD.dismissHUD()
                    // A non-successful status leaves the previous list and the label's visibility
                    // unchanged.
                    if (response.isSuccessful) {
                        binding.updatedDate.visibility = View.VISIBLE
                        val chandrastamaDatas = response.body()
                        chandrastamaDatas?.let {
                            // Shadows the outer it with details. InfoTxt is read before the
                            // null-safe block that follows.
                            val it = it.details
                            binding.tvTitle.text = it.InfoTxt.Title
                            binding.tvDes.text = it.InfoTxt.Description
                            it?.let {
                                // Nested scrolling is turned off so the list scrolls together with
                                // its surrounding layout.
                                binding.recyclerChandrastama.setHasFixedSize(true)
                                binding.recyclerChandrastama.setLayoutManager(LinearLayoutManager(this@ChandrastamaActivity, LinearLayoutManager.VERTICAL, false))
                                binding.recyclerChandrastama.setNestedScrollingEnabled(false)
                                binding.recyclerChandrastama.setAdapter(RecyclerViewAdapter(it.Items))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Models.ChandrastamaModel>, throwable: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(throwable)
                }
            })
        } else
            L.t(R.string.str_make_sure_device)

    }

    override fun onBackPressed() {
        try {
            // Opened from a notification or link: go back to a fresh dashboard
            if (isOpenedFromPush) {
                // CLEAR_TASK with NEW_TASK starts the dashboard as the only activity.
                // super.onBackPressed then finishes this screen.
                val intent = Intent(this, DashBoard::class.java)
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

    /**
     * One row per Item: a section title above a vertical inner list of that item's InnerItems.
     */
    private inner class RecyclerViewAdapter(val models: java.util.ArrayList<Models.ChandrastamaModel.Details.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_chandrastama_list, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Every bind creates a new layout manager and inner adapter, so recycled rows never
            // keep a previous section's entries.
            holder.tv_title.text = models[position].Title
            holder.recyler_inner.setHasFixedSize(true)
            holder.recyler_inner.setLayoutManager(LinearLayoutManager(this@ChandrastamaActivity, LinearLayoutManager.VERTICAL, false))
            holder.recyler_inner.setNestedScrollingEnabled(false)
            holder.recyler_inner.setAdapter(ChandrastamaInnerAdapter(models[position]
                    .InnerItems))
        }

        override fun getItemCount(): Int {
            return models.size
        }


        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tv_title: AppCompatTextView
            var recyler_inner: RecyclerView

            init {
                tv_title = v.findViewById(R.id.tv_title)
                recyler_inner = v.findViewById(R.id.recyler_inner)
            }
        }
    }

    /**
     * Binds one profile entry: name, relation text, days left, day of month, an optional reminder
     * action and a link to that profile's list.
     */
    private inner class ChandrastamaInnerAdapter(var innerItems: List<Models.ChandrastamaModel.Details.Item.InnerItemsModel>) : RecyclerView.Adapter<ChandrastamaInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_chandrastama_inner, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, i_position: Int) {
            try {

                val model = innerItems[i_position]
                holder.mName.text = model.ProfileName
                // This raw date is overwritten below by the day of month alone. If parsing fails,
                // the catch skips the rest of the bind, so the raw text stays and no click actions
                // are set.
                holder.mDate.text = model.ChandraAstamaDate
                holder.tv_relation.text = model.SubText
                holder.tv_days.text = model.DaysLeft
                // The "days left" caption is hidden when DaysLeft is empty, leaving only the empty
                // count.
                if (model.DaysLeft.isEmpty()) {
                    gone(holder.tv_days_left)
                } else {
                    visible(holder.tv_days_left)
                }
                // Reparses the yyyy-MM-dd date and keeps only "dd"; a fifth day shows as "05".
                holder.mDate.text = NativeUtils.dateFormatter("dd").format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(model.ChandraAstamaDate))
                L.m("DAte ONly == >", NativeUtils.dateFormatter("dd").format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(model.ChandraAstamaDate)))
                // The reminder action appears only for profiles other than the master profile, and
                // only when reminder text exists. Tapping it passes ProfileName and RemindarText
                // to shareLink.
                if (!model.ProfileId.equals(getPrefs().getMasterProfileId()) && model.RemindarText.isNotEmpty()) {
                    visible(holder.lay_set_reminder)
                } else {
                    gone(holder.lay_set_reminder)
                }
                visible(holder.lay_more)
                // filterDate is formatted from calendar when tapped, not when bound, so it
                // reflects the month selected at the time of the tap.
                holder.lay_more.setOnClickListener { view ->
                    startActivity(Intent(this@ChandrastamaActivity, ChandrastamaProfileListActivity::class.java).putExtra("ProfileId", model.ProfileId).putExtra("ProfileName", model.ProfileName).putExtra("filterDate", NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)))
                }
                holder.lay_set_reminder.setOnClickListener { view -> this@ChandrastamaActivity.shareLink(model.ProfileName, model.RemindarText) }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var mDate: AppCompatTextView
            var mName: AppCompatTextView
            var tv_relation: AppCompatTextView
            var tv_days: AppCompatTextView
            var tv_days_left: AppCompatTextView
            var lay_set_reminder: LinearLayoutCompat
            var lay_more: LinearLayoutCompat

            init {
                mDate = v.findViewById(R.id.tv_date)
                mName = v.findViewById(R.id.tv_name)
                tv_relation = v.findViewById(R.id.tv_relation)
                tv_days = v.findViewById(R.id.tv_days)
                tv_days_left = v.findViewById(R.id.tv_days_left)
                lay_set_reminder = v.findViewById(R.id.lay_set_reminder)
                lay_more = v.findViewById(R.id.lay_more)
            }
        }
    }


    /**
     * Runs only when the device is connected and lat is non-empty. GetUTC resolves an offset for
     * calendar's time and place, and on success the stored offset is replaced and the month is
     * fetched again.
     */
    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected(this) && lat?.isNotEmpty() == true) {
            GetUTC(this, calendar.time, lat, lon, placeName, object : GetUTC.CompletionHandler {
                override fun Success(sLatitude: String?, sLongitude: String?, cityName: String?, locationOffset: String?, timeZoneId: String?) {
                    this@ChandrastamaActivity.locationOffset = locationOffset
                    getData()
                }
            }).execute()
        }
    }
}
