/*
 * Shows the rituals for one profile on one selected day: it fetches them from a POST service and
 * lists them as groups, each group holding its own inner list of rituals. A tap on a ritual opens
 * a bottom sheet with its details. The shared calendar field holds the selected day. onCreate sets
 * it from the firstDate extra or to now, the arrows and the date dialog move it, and
 * getRitualsList reads it on every call. Each successful response stores the allowed date range
 * and a message. Later date changes outside that range show the message instead of fetching.
 * Before the bottom sheet is shown, its static dataList is rebuilt.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.bottomsheets.RitualsDetailBottomFragment
import gman.vedicastro.databinding.ActivityPersonalizedRitualsBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PersonalizedRitualsModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonalizedRitualsActivity : BaseActivity() {
    lateinit var binding: ActivityPersonalizedRitualsBinding
    /**
     * Replaced from the intent extras or the master profile in onCreate, and again whenever the
     * profile picker returns a choice.
     */
    var profileId = ""
    var profileName = ""
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var showmaxDate: String? = null
    private var isOpenedFromPush = false
    private var showminDate: String? = null
    /**
     * Message from the last successful response. It is shown in tvDateSelect when the chosen day
     * falls outside minDate..maxDate, and stays null until the first success.
     */
    var showMesssage: String? = null
    lateinit var minDate: Date
    /**
     * minDate and maxDate are set only by a successful response in getRitualsList; until then the
     * day-arrow handlers skip the range check and load the day.
     */
    lateinit var maxDate: Date
    private var firstDate = ""
    /**
     * The only record of the selected day: every date control writes it and getRitualsList formats
     * it into the request.
     */
    val calendar: Calendar = Calendar.getInstance()
    private var Year = 2018
    private var Month = 1
    private var Day = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPersonalizedRitualsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        setupNavigationBar(prefs.languagePrefs.str_personalized_rituals, "personalizedrituals")

        // The activity counts as opened from a push or link only when the intent carries data and
        // its action equals ACTION_VIEW, ignoring case; onBackPressed reads this flag.
        if (intent != null) {
            if (intent.data != null) {
                if (intent.action != null) {
                    val action = intent.action!!
                    if (Intent.ACTION_VIEW.equals(action, true)) {
                        isOpenedFromPush = true
                    }
                }
            }
        }


        // The extra is cast to String?, so an absent extra or a null value falls back to the
        // master profile.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName

        // The place, coordinates and offset extras are read only when a firstDate extra is
        // present.
        if (intent != null && intent.hasExtra("firstDate")) {
            firstDate = intent.getStringExtra("firstDate").toString()
            if (intent.hasExtra("place")) {
                placeName = intent.getStringExtra("place").toString()
            }
            if (intent.hasExtra("lat")) {
                lat = intent.getStringExtra("lat").toString()
            }
            if (intent.hasExtra("lon")) {
                lon = intent.getStringExtra("lon").toString()
            }
            if (intent.hasExtra("locationOffset")) {
                locationOffset = intent.getStringExtra("locationOffset").toString()
            }
        }

        // A full yyyy-MM-dd value has ten characters, so shorter or empty values are skipped. Both
        // a skipped value and a parse failure leave the calendar at the current time.
        if (firstDate.length > 7) {
            try {
                val sdf = NativeUtils.dateFormatter("yyyy-MM-dd")
                val date = sdf.parse(firstDate)
                if (date != null) calendar.time = date
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]


        binding.tvDate.text =
            NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
        binding.imageCalPrevious.setOnClickListener {
            calendar.add(Calendar.DAY_OF_YEAR, -1)

            val formatter = NativeUtils.dateFormatter("yyyy-MM-dd")
            // Formatting and parsing again drops the time of day, so the range check compares
            // whole days. Otherwise 15:30 on the last allowed day would be later than maxDate,
            // which is midnight, and would be rejected.
            val todayDate = formatter.parse(formatter.format(calendar.time))
            binding.tvDate.text =
                NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
                    .format(calendar.time)
            // The calendar has already moved even when the day is out of range, so the header
            // shows the new day over the message. The next arrow in the other direction steps back
            // from there.
            if (!::minDate.isInitialized || !::maxDate.isInitialized || (todayDate!! >= minDate && todayDate <= maxDate)) {
                visible(binding.recyclerView)
                gone(binding.tvDateSelect)
                getRitualsList()
            } else {
                gone(binding.recyclerView)
                visible(binding.tvDateSelect)
                binding.tvDateSelect.text = showMesssage
            }
        }
        // Mirrors the previous-day handler, one day forward, with the same whole-day range check.
        binding.imageCalNext.setOnClickListener {
            calendar.add(Calendar.DAY_OF_YEAR, 1)

            val formatter = NativeUtils.dateFormatter("yyyy-MM-dd")
            val todayDate = formatter.parse(formatter.format(calendar.time))
            binding.tvDate.text =
                NativeUtils.dateFormatter("EEE, MMM dd, yyyy").format(calendar.time)
            if (!::minDate.isInitialized || !::maxDate.isInitialized || (todayDate!! >= minDate && todayDate <= maxDate)) {
                visible(binding.recyclerView)
                gone(binding.tvDateSelect)
                getRitualsList()
            } else {
                gone(binding.recyclerView)
                visible(binding.tvDateSelect)
                binding.tvDateSelect.text = showMesssage
            }
        }
        // The dialog opens on the day currently held in calendar rather than on today.
        binding.tvDate.setOnClickListener {
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month =
                calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            DateDialog(this@PersonalizedRitualsActivity).DisplayDialog(
                "",
                day,
                month,
                year,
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
                            // The picked values are joined as day-month-year and parsed. If
                            // parsing throws, the catch below leaves calendar and the header
                            // unchanged.
                            calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy")
                                .parse(iDay.toString() + "-" + iMonth + "-" + iYear)
                            binding.tvDate.text = NativeUtils.dateFormatter("EEE, MMM dd, yyyy")
                                .format(calendar.time)
                            val formatter = NativeUtils.dateFormatter("yyyy-MM-dd")
                            val todayDate =
                                formatter.parse(formatter.format(calendar.time))
                            if (!::minDate.isInitialized || !::maxDate.isInitialized || (todayDate!! >= minDate && todayDate <= maxDate)) {
                                visible(binding.recyclerView)
                                gone(binding.tvDateSelect)
                                getRitualsList()
                            } else {
                                gone(binding.recyclerView)
                                visible(binding.tvDateSelect)
                                binding.tvDateSelect.text = showMesssage
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
        prefs.ritualsTrialFlag
        // A new profile keeps the selected day and refetches; the range check is not applied here.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@PersonalizedRitualsActivity, binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.includeProfilePicker.updatedName.text = profileName
                    getRitualsList()
                }
            })
        }



        binding.includeProfilePicker.updatedName.text = profileName
        // First fetch, for the profile and day resolved above.
        getRitualsList()
    }

    /**
     * Does nothing when there is no network, and shows no message in that case. The day is taken
     * from calendar at call time, so callers must update calendar first. fieldsWithPrimaryLocation
     * adds location fields to the ProfileId, Date and ForYouSection parameters before the POST.
     */
    fun getRitualsList() {
        if (isNetworkAvailable(this@PersonalizedRitualsActivity)) {
            ProgressHUD.show(this@PersonalizedRitualsActivity)
            val date: String = DateFormat.format("yyyy-MM-dd", calendar.time).toString()
            val params: HashMap<String, String> = hashMapOf()
            params["ProfileId"] = profileId
            params["Date"] = date
            params["ForYouSection"] = "Y"
            PostRetrofit.getService().getRitualsList(
                PostRetrofit.fieldsWithPrimaryLocation(
                    params
                )
            ).enqueue(object : Callback<BaseModel<PersonalizedRitualsModel>> {
                // On failure the progress HUD is closed, the error is logged, and the list from
                // the previous response stays on screen.
                override fun onFailure(call: Call<BaseModel<PersonalizedRitualsModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<PersonalizedRitualsModel>>, response: Response<BaseModel<PersonalizedRitualsModel>>) {
                    ProgressHUD.dismissHUD()
                    try {
                        gone(binding.progressBar)
                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null) {
                                val details = model.details
                                // Only a body whose successFlag is Y, in any case, updates the
                                // range, the message and the list. Any other body leaves the
                                // earlier state in place.
                                if (details != null && details.successFlag.equals("Y", true)) {
                                    // The range is replaced on every success, so a different
                                    // profile or day can widen or narrow the days the arrows will
                                    // fetch.
                                    minDate = NativeUtils.dateFormatter("yyyy-MM-dd").parse(details.pickerStartDate)!!
                                    maxDate = NativeUtils.dateFormatter("yyyy-MM-dd").parse(details.pickerEndDate)!!

                                    showMesssage = details.message
                                    showminDate = NativeUtils.dateFormatter("MMM, dd yyyy").format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(details.pickerStartDate))
                                    showmaxDate = NativeUtils.dateFormatter("MMM, dd yyyy").format(NativeUtils.dateFormatter("yyyy-MM-dd").parse(details.pickerEndDate))
                                    val itemsList: List<PersonalizedRitualsModel.Item> = details.items!!
                                    // A fresh layout manager and adapter are set each time, so the
                                    // whole list is rebuilt, not merged.
                                    binding.recyclerView.layoutManager = LinearLayoutManager(this@PersonalizedRitualsActivity, LinearLayoutManager.VERTICAL, false)
                                    binding.recyclerView.adapter = TodayAdapter(itemsList)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }
    }

    /**
     * One row per group. Each row owns an inner RecyclerView that is filled by setThisMonthAdapter
     * on every bind.
     */
    private inner class TodayAdapter(val items: List<PersonalizedRitualsModel.Item>) : RecyclerView.Adapter<TodayAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_today))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.tvItemTitle.text = item.title
            // Every bind, including a rebind of a recycled row, installs a new inner adapter built
            // from this group's items.
            setThisMonthAdapter(holder.itemRecyclerView, item.items, "")
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvItemTitle: AppCompatTextView = view.findViewById(R.id.tvItemTitle)
            val itemRecyclerView: RecyclerView = view.findViewById(R.id.itemRecyclerView)
        }

    }

    /**
     * Sets up the inner list for one group. Its click handler rebuilds the bottom sheet's static
     * dataList from this group alone and then shows the sheet.
     */
    private fun setThisMonthAdapter(
        rvThisWeek: RecyclerView,
        items: List<PersonalizedRitualsModel.Item_>,
        monthRitualFlag: String
    ) {
        rvThisWeek.setHasFixedSize(true)
        rvThisWeek.layoutManager = LinearLayoutManager(this@PersonalizedRitualsActivity, LinearLayoutManager.VERTICAL, false)
        rvThisWeek.adapter = ThisMonthAdapter(items) { item ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = simpleDateFormat.format(calendar.time)
            // The list is reset before it is filled. Only items whose detailsFlag is exactly Y are
            // added, in list order, and the entry equal to the tapped item gets true as its last
            // argument. If the tapped item lacks the flag, no entry is marked.
            RitualsDetailBottomFragment.dataList = arrayListOf()
            items.filter { it.detailsFlag == "Y" }.forEach {
                RitualsDetailBottomFragment.dataList += Models.RitualsScrollModels(profileId, it.id, date, it.detailDate, null, it == item)
            }
            RitualsDetailBottomFragment().apply {
                show(this@PersonalizedRitualsActivity.supportFragmentManager, tag)
            }
        }
    }

    /**
     * Binds one ritual row: image, card colour, optional timing line and text. The whole item is
     * passed to listener on tap.
     */
    private inner class ThisMonthAdapter(val items: List<PersonalizedRitualsModel.Item_>, val listener: (PersonalizedRitualsModel.Item_) -> Unit) : RecyclerView.Adapter<ThisMonthAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_new))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                // Only the path part of the item's image URL is passed to gets3Imageurl. A
                // malformed URL throws before anything else is set, so the catch below logs it and
                // skips the rest of this row's bind.
                val imageurl: String = CreatePreSignedUrl.gets3Imageurl(
                    URL(item.image).file
                )
                load(holder.imageView, imageurl)
                // Accepts colour codes with or without a leading '#': FFAA00 becomes #FFAA00, and
                // an empty code gives white. An unparsable code throws, which the catch below
                // logs.
                if (item.colorCode.isNotEmpty()) {
                    if (item.colorCode.contains("#"))
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor(item.colorCode))
                    else
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor("#" + item.colorCode))
                } else {
                    holder.layoutImageBG.setCardBackgroundColor(Color.WHITE)
                }
                // An empty timing text hides the title view, and a later bind with text shows it
                // again, so recycled rows do not keep a stale state.
                if (item.timingText.isNotEmpty()) {
                    visible(holder.tvItemTitle)
                    holder.tvItemTitle.text = item.timingText
                } else {
                    hidden(holder.tvItemTitle)
                }
                holder.tvItemDescription.text = item.text
                // The listener is set afresh on each bind, so a recycled view always reports the
                // item it currently shows.
                holder.itemView.setOnClickListener {
                    listener(item)
                }
            } catch (ex: java.lang.Exception) {
                L.error(ex)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val layoutImageBG: CardView = view.findViewById(R.id.layoutImageBG)
            val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
            val tvItemTitle: AppCompatTextView = view.findViewById(R.id.tvItemTitle)
            val tvItemDescription: AppCompatTextView = view.findViewById(R.id.tvItemDescription)
        }
    }


    private fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            GetUTC(
                this@PersonalizedRitualsActivity,
                calendar.time,
                lat,
                lon,
                placeName
            ) { fLat, fLon, date, locationOffset, module ->
                this.locationOffset = locationOffset
                getRitualsList()
            }.execute()
        }
    }

    override fun onBackPressed() {
        // Opened from a link: return to a fresh dashboard instead of leaving the app
        if (isOpenedFromPush) {
            // CLEAR_TASK together with NEW_TASK starts the dashboard as the only activity in a new
            // task. super.onBackPressed then finishes this screen.
            val intent = Intent(this@PersonalizedRitualsActivity, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }
}
