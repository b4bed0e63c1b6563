/*
 * Shows Moorti Nirnaya results for one profile at a chosen date, time and place, and lists related
 * articles under them. Profile and location come from the launching intent, or from the master
 * profile and the z-prefixed location values when extras are absent. The date, time, place and
 * profile pickers change the shared fields and `calendar`, and every refresh ends in `getData`.
 * Date, time and place changes first go through `updateLocationOffest`, which reloads only after
 * `GetUTC` returns a new offset. `getData` posts the current state to the service and fills the
 * result list and the article list; if the feature is locked it opens the purchase screen instead.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.MoortiNirniyaNakshatraActivity
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityMoortiNirnayaBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.dialogs.TimeDialog
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.MoorthiNirnayaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in plain fields rather than saved instance state, so it is rebuilt from the
 * intent each time the activity is created.
 */
class MoortiNirnayaActivity : BaseActivity() {

    lateinit var binding: ActivityMoortiNirnayaBinding
    /**
     * Set from the "IsFromPush" extra or from a VIEW intent carrying data; `onBackPressed` reads
     * it to decide whether to open DashBoard before closing.
     */
    private var isOpenedFromPush = false
    /**
     * Holds the selected date and time and starts at the current moment. The pickers, `GetUTC`,
     * `getData` and the row click handler all read this one instance.
     */
    val calendar: Calendar = Calendar.getInstance()

    /**
     * Starts from the "ProfileId" extra or the master profile id; the profile picker replaces it
     * later.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Latitude and longitude are kept as strings. An empty `lat` makes `updateLocationOffest` do
     * nothing.
     */
    private var lat: String = ""
    private var lon: String = ""
    /**
     * Replaced by the offset that `GetUTC` returns, and sent as "LocationOffset" in each request.
     */
    private var locationOffset = ""
    private var placeName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If setting the language fails, the error is only printed, so the layout is still
        // inflated.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityMoortiNirnayaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false

        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )

        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        this.setupNavigationBar(prefs.languagePrefs.str_moorti_nirnaya, "moortinirnaya")

        // Both analytics events fire only when the feature is unlocked; a locked user reaches the
        // purchase screen through `getData` instead.
        if (Pricing.getMoortiNirnaya()) {
            NativeUtils.eventnew(
                "moorti_nirnaya", Pricing.getMoortiNirnaya(), false
            )
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "moorti_nirnaya_view"
            )
        }
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }
        // A VIEW intent that carries data is treated like a push launch, so back navigation goes
        // to DashBoard rather than to the previous screen.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }
        // Each extra is read untyped and cast to `String?`, so its value is expected to be a
        // String. An absent extra gives null and falls through to the default after `?:`.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId")
            else null) as String? ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName")
            else null) as String? ?: prefs.masterProfileName
        // The location fields fall back to `zLatitude`, `zLongitude`, `zLocationOffset` and
        // `zLocationName` in the same way as the profile fields.
        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat")
        else null) as String? ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon")
        else null) as String? ?: zLongitude
        locationOffset = (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset")
        else null) as String? ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename")
        else null) as String? ?: zLocationName

        binding.layProfilePicker.updatedNameChange.setText(prefs.languagePrefs.str_change)
        binding.updatedDateChange.setText(prefs.languagePrefs.str_change)
        binding.updatedTimeChange.setText(prefs.languagePrefs.str_change)
        binding.updatedPlaceChange.setText(prefs.languagePrefs.str_change)

        binding.updatedPlace.text = placeName


        try {
            // A "formatedDate" extra in yyyy-MM-dd form moves `calendar` to midnight of that day,
            // because the pattern has no time part. Without the extra the calendar keeps the
            // current moment. A parse failure is logged and the calendar is left unchanged.
            if (intent.hasExtra("formatedDate")) {
                val myFormat = "yyyy-MM-dd"
                val sdformat = NativeUtils.dateFormatter(myFormat)
                sdformat.parse(
                    (if (intent != null && intent.hasExtra("formatedDate")) intent.extras?.get("formatedDate")
                    else null) as String? ?: "dateIsEmpty").also {
                    calendar.time = it ?: Date() }
            }
        } catch (e: Exception) {
            L.error(e)
        }
        // The date and time labels are filled from `calendar` only after the optional date extra
        // has been applied.
        binding.updatedDate.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy")
            .format(calendar.time)
        binding.updatedTime.text = NativeUtils.dateFormatter(prefs.selectedTimeFormat).format(calendar.time)
        binding.updatedDateChange.setOnClickListener {
            // The dialog is seeded from the calendar's day, month and year; `Calendar.MONTH` is
            // zero-based.
            DateDialog(this).DisplayDialog("",
                calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] , calendar[Calendar.YEAR],
                    object : DateDialog.DateListener() {
                        override fun onDateSet(
                            sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int
                        ) {
                            try {
                                // The current time of day is captured as HH:mm:ss and appended to
                                // the picked date, so only the date changes. For example, a
                                // calendar at 14:30:05 keeps 14:30:05 on the new day.
                                val str =
                                    NativeUtils.dateFormatter("HH:mm:ss")
                                        .format(calendar.time)
                                calendar.time = NativeUtils.dateFormatter("dd-MM-yyyy HH:mm:ss")
                                    .parse("$iDay-$iMonth-$iYear $str") ?: Date()
                                binding.updatedDate.text = NativeUtils.dateFormatter(
                                    "EEE, dd MMM yyyy"
                                ).format(calendar.time)
                                // The offset is recomputed for the new instant, and `getData` runs
                                // from the `GetUTC` callback, not here.
                                updateLocationOffest()
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                    })
        }

        binding.updatedTimeChange.setOnClickListener {
            // Hour and minute are passed as strings; the listener converts them back with `toInt`,
            // so non-numeric input ends in the catch block and leaves the calendar unchanged.
            TimeDialog(this).DisplayDialog(
                "" + calendar[Calendar.HOUR_OF_DAY],
                "" + calendar[Calendar.MINUTE],
                    object : TimeDialog.TimeListener() {
                        override fun onTimeSet(hours: String, minutes: String) {
                            try {
                                // Seconds are left as they were.
                                calendar[Calendar.HOUR_OF_DAY] = hours.toInt()
                                calendar[Calendar.MINUTE] = minutes.toInt()
                                binding.updatedDate.text = NativeUtils.dateFormatter(
                                    "EEE, dd MMM yyyy"
                                ).format(calendar.time)
                                binding.updatedTime.text = NativeUtils.dateFormatter(
                                    prefs.selectedTimeFormat
                                ).format(calendar.time)
                                // A new time of day can give a different offset, so the same
                                // lookup-then-reload path as the date picker is used.
                                updateLocationOffest()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                    // Request code 1 must match the branch in `onActivityResult` that reads the
                    // picked place.
                    startActivityForResult(
                            Intent(
                                    this,
                                    LocationSearchActivity::class.java
                            ), 1
                    )
            } catch (e: Exception) {
                L.m("Error", e.message.toString())
            }
        }
        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this,binding.layProfilePicker.updatedNameChange,object : ProfileSelectDialog.Companion.OnProfileSelect {
                // Changing the profile leaves date, place and offset as they are, so `getData` is
                // called directly without a new offset lookup.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.layProfilePicker.updatedName.setText(profileName)
                    getData()
                }
            })
        }
        binding.layProfilePicker.updatedName.text = profileName
        // First load, using the values taken from the extras or their defaults.
        getData()
    }

    /**
     * Runs only when the device is connected and a latitude is set. Otherwise nothing happens, and
     * the screen is not reloaded after a date, time or place change.
     */
    fun updateLocationOffest() {
        if (NativeUtils.isDeveiceConnected(this) && lat.isNotEmpty()) {
            // Only the fourth callback value (the location offset) is used here
            GetUTC(this, calendar.time, lat, lon, placeName) { _, _, _, locationOffset, _ ->
                this@MoortiNirnayaActivity.locationOffset = locationOffset
                getData()
            }.execute()
        }
    }

    /**
     * Handles only successful results for request code 1. A successful result must carry a
     * non-null intent, and a result without a "PLACE" extra is ignored.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (data!!.hasExtra("PLACE")) {
                        placeName = data.getStringExtra("PLACE") ?: ""
                        // Missing coordinates become empty strings, which makes the following
                        // `updateLocationOffest` call skip both the lookup and the reload.
                        lat = data.getStringExtra("LATITUDE") ?: ""
                        lon = data.getStringExtra("LONGITUDE") ?: ""
                        binding.updatedPlace.text = placeName
                        updateLocationOffest()
                    }
                }
            }
        }
    }

    /**
     * The request carries only the calendar's date in yyyy-MM-dd form, not its time. The chosen
     * time of day reaches the server only through `locationOffset`. When the feature is locked, no
     * request is made and the purchase screen is opened.
     */
    fun getData(){

            if (Pricing.getMoortiNirnaya()) {
                if (isNetworkAvailable(this)) {
                    val date = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)

                    // The progress HUD is dismissed in both `onResponse` and `onFailure`, so each
                    // request closes it exactly once.
                    ProgressHUD.show(this)
                    val inputMap = HashMap<String, String>()
                    inputMap["ProfileId"] = profileId
                    inputMap["Latitude"] = lat
                    inputMap["Longitude"] = lon
                    inputMap["LocationOffset"] = locationOffset
                    inputMap["Date"] = date
                    // "Y" asks the service to include the related articles, which come back in
                    // `details.moduleArticles`.
                    inputMap["ModuleArticlesFlag"] = "Y"

                    PostRetrofit.getService().getMoorthiNirnayaData(PostRetrofit.fieldsWithCutomLocation(inputMap))
                        .enqueue(object : Callback<BaseModel<MoorthiNirnayaModel>> {
                            override fun onResponse(call: Call<BaseModel<MoorthiNirnayaModel>>, response: Response<BaseModel<MoorthiNirnayaModel>>) {
                                ProgressHUD.dismissHUD()
                                // A non-2xx response, a null body, null details or a `successFlag`
                                // other than "Y" leave the screen as it was, with no message to
                                // the user.
                                if (response.isSuccessful) {
                                    val response = response.body()
                                    if (response != null) {
                                        response?.details?.let { details ->
                                            if (details.successFlag.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            ) {
                                                try {
                                                    // Articles are converted to a JSON array for the
                                                    // shared article adapter. An empty array hides the
                                                    // article section. An exception here is only
                                                    // printed, so the result list below is still filled.
                                                    val module_article_items: MutableList<ModuleArticleItemModel> =
                                                        details.moduleArticles
                                                    val articlesArray =
                                                        convertListToJsonArray(module_article_items)
                                                    println("module_article_items Size ==> " + articlesArray.length())
                                                    if (articlesArray.length() > 0) {
                                                        binding.layoutIncludeArticles.layArticles.visible()
                                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                            ArticlesListCommonAdapater(
                                                                 this@MoortiNirnayaActivity, articlesArray
                                                            )
                                                    } else binding.layoutIncludeArticles.layArticles.gone()


                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }

                                                // The result adapter is replaced only when items are
                                                // present, so an empty response leaves the earlier
                                                // list on screen. The cast needs the runtime list to
                                                // be an ArrayList.
                                                if (details.items.size > 0) {
                                                    binding.recyclerView.setHasFixedSize(true)
                                                    binding.recyclerView.layoutManager =
                                                        LinearLayoutManager(
                                                            this@MoortiNirnayaActivity,
                                                            LinearLayoutManager.VERTICAL,
                                                            false
                                                        )
                                                    binding.recyclerView.isNestedScrollingEnabled =
                                                        false
                                                    binding.recyclerView.adapter =
                                                        RecyclerViewAdapter(details.items as ArrayList<MoorthiNirnayaModel.Item>)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            override fun onFailure(call: Call<BaseModel<MoorthiNirnayaModel>>, t: Throwable) {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            }
                        })
                } else {
                    // When offline, only a toast is shown; no request is made and the HUD is never
                    // opened.
                    L.t(prefs.languagePrefs.str_make_sure_device)
                }
            } else {
                gotoPurchaseActivity("1265", true, true)
            }

    }
    /**
     * After a push or deep-link launch, DashBoard is started in a new, cleared task before
     * `super.onBackPressed()` closes this screen. Any exception is logged rather than thrown.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }




    /**
     * Binds each result row: the caption with its first word underlined, the value text,
     * alternating row backgrounds and a click that opens the nakshatra detail for the row's
     * planet.
     */
    private inner class RecyclerViewAdapter(val models: ArrayList<MoorthiNirnayaModel.Item>) :
            RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_moorthi_nirnaya, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            val spannableString = SpannableString( model.caption)
            // Only the text before the first space is underlined. For example, the caption "Sun in
            // Leo" gives "Sun", a span from 0 to 3. A caption with no space is underlined in full,
            // and an empty caption gets a zero-length span.
            val splitArray: List<String> = model.caption.split(" ")
            spannableString.setSpan(
                    UnderlineSpan(),
                    0,
                    splitArray[0].length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.tv_title.movementMethod = LinkMovementMethod.getInstance()
            holder.tv_title.setText(spannableString)
            holder.tv_desc.setText(model.value)
            // Even positions (0, 2, 4…) take the themed tint and odd positions are transparent.
            // Both branches set a colour, so recycled views never keep a stale background.
            if (position % 2 == 0) holder.itemView.setBackgroundColor(
                    getAttributeColor(this@MoortiNirnayaActivity, R.attr.appBackgroundColor_10)
            )
            else holder.itemView.setBackgroundColor(Color.TRANSPARENT)

            // The date is formatted when the row is clicked, not when it is bound, so it follows
            // the latest date chosen in the pickers.
            holder.itemView.setOnClickListener{
                startActivity(
                        Intent(
                                this@MoortiNirnayaActivity,
                                MoortiNirniyaNakshatraActivity::class.java
                        )
                                .putExtra("SelectPlanet", model.planet)
                                .putExtra("ProfileId", profileId)
                                .putExtra("ProfileName", profileName)
                                .putExtra(
                                    "date", NativeUtils.dateFormatter("yyyy-MM-dd")
                                            .format(calendar.time)
                                )
                )
            }
            holder.itemView.setOnClickListener {
                startActivity(
                        Intent(
                                this@MoortiNirnayaActivity,
                                MoortiNirniyaNakshatraActivity::class.java
                        )
                                .putExtra("SelectPlanet", model.planet)
                                .putExtra("ProfileId", profileId)
                                .putExtra("ProfileName", profileName)
                                .putExtra(
                                    "date", NativeUtils.dateFormatter("yyyy-MM-dd")
                                            .format(calendar.time)
                                )
                )
            }
        }

        /**
         * The item count is fixed by the list passed in; a new response replaces the whole adapter
         * rather than changing this list.
         */
        override fun getItemCount() = models.size


        /**
         * Both text views are looked up once per holder and reused each time the row is bound
         * again.
         */
        inner class ViewHolder(v: View) :
                RecyclerView.ViewHolder(v) {
                var tv_title: AppCompatTextView = v.findViewById(R.id.tv_title)
                var tv_desc: AppCompatTextView = v.findViewById(R.id.tv_desc)
        }

    }
}
