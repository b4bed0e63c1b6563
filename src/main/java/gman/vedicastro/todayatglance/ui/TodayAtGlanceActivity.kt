/*
 * Shows a daily summary screen for one profile, date and location, built from server data.
 * onCreate reads the starting date, profile and location from intent extras, falling back to saved
 * preferences or the activity's stored location. It then loads data, either directly or, when
 * opened through a VIEW intent, only after a purchase check passes. getData sends the request
 * through TodayAtGlanceViewModel and rebuilds the container from the returned items, one inflated
 * layout per SQUARE, BANNER or LIST item. The date picker and profile picker update the shared
 * calendar and profile fields and trigger the same reload.
 */
package gman.vedicastro.todayatglance.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityTodayAtGlanceBinding
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.todayatglance.listener.TodayAtglanceListener
import gman.vedicastro.todayatglance.model.TodayAtGlanceModel
import gman.vedicastro.todayatglance.model.TodayAtGlanceModel.DetailsModel.ItemModel.SectionModel
import gman.vedicastro.todayatglance.viewmodel.TodayAtGlanceViewModel
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.HashMap

/**
 * Acts as the view model's TodayAtglanceListener, so the view model can report request progress
 * back to this screen through the overrides at the end of the class.
 */
class TodayAtGlanceActivity : BaseActivity(), TodayAtglanceListener {

    lateinit var binding: ActivityTodayAtGlanceBinding
    /**
     * Set in onCreate only for an ACTION_VIEW intent that carries data; it decides whether the
     * first load waits on the purchase check.
     */
    private var isOpenedFromPush = false
    lateinit var profileName: String
    /**
     * Holds the selected day and is shared by the date dialog, updateLocationOffset and getData;
     * every request reads its Date and DeviceTime from this instance.
     */
    val calendar = Calendar.getInstance()
    /**
     * Stays empty unless an extra or the stored latitude fills it; updateLocationOffset does
     * nothing while it is empty.
     */
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    private var placeName = ""
    var profileId: String = ""
    /**
     * Created lazily through ViewModelProvider, so the same instance is reused for the activity's
     * lifecycle owner.
     */
    val viewModel: TodayAtGlanceViewModel by lazy {
        ViewModelProvider(this)[TodayAtGlanceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTodayAtGlanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // Registers this activity before any request runs, so onStarted, onSuccess and onFailure
        // reach it from the first load.
        viewModel.listener = this

        // Both branches end in a yyyy-MM-dd string that is then parsed, so the calendar lands at
        // midnight of that day. A bad extra is logged and leaves the calendar at the current time.
        try {
            val date = if (intent != null && intent.hasExtra("date")) {
                intent.extras?.get("date") as String?
            } else {
                null
            } ?: NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            calendar.time = NativeUtils.dateFormatter("yyyy-MM-dd").parse(date)
        } catch (e: Exception) {
            L.error(e)
        }

        // Only an intent with data and action android.intent.action.VIEW, compared ignoring case,
        // counts as a push open; a plain launch with extras does not.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // Each extra below is read as a String and replaced by its fallback when it is absent or
        // null. The profile falls back to the saved master profile, and the location fields fall
        // back to the activity's stored location values.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: prefs.masterProfileId

        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: prefs.masterProfileName

        lat = if (intent != null && intent.hasExtra("latitude")) {
            intent.extras?.get("latitude") as String?
        } else {
            null
        } ?: zLatitude

        lon = if (intent != null && intent.hasExtra("longitude")) {
            intent.extras?.get("longitude") as String?
        } else {
            null
        } ?: zLongitude

        locationOffset = if (intent != null && intent.hasExtra("locationOffset")) {
            intent.extras?.get("locationOffset") as String?
        } else {
            null
        } ?: zLocationOffset

        placeName = if (intent != null && intent.hasExtra("placeName")) {
            intent.extras?.get("placeName") as String?
        } else {
            null
        } ?: zLocationName

        // Shows the date as, for example, "Mar 05, 2024" style text, prefixed header text uses the
        // localized label followed by the profile name.
        binding.tvDate.text = NativeUtils.dateFormatter("MMM dd, yyyy").format(calendar.time)
        binding.tvTopProfileName.text =
            "${prefs.languagePrefs.str_today_glance} ${profileName}"

        // Opens the picker on the currently shown day; the chosen day replaces the calendar, and a
        // reload happens only through updateLocationOffset.
        binding.tvDate.setOnClickListener {
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            DateDialog(this).DisplayDialog("", day, month, year, object : DateDialog.DateListener() {
                override fun onDateSet(
                    sDay: String,
                    sMonth: String,
                    sYear: String,
                    iDay: Int,
                    iMonth: Int,
                    iYear: Int
                ) {
                    try {
                        // Builds a day-month-year string from the picker's integers and parses it
                        // with dd-MM-yyyy, giving midnight of the chosen day; a parse failure only
                        // prints the stack trace and leaves the date unchanged.
                        val DOB = NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-${iYear}")
                        calendar.time = DOB!!
                        binding.tvDate.text =
                            NativeUtils.dateFormatter("MMM dd, yyyy").format(calendar.time)
                        // The offset is looked up again for the new day before fetching, so a day
                        // with a different UTC offset is sent with its own offset.
                        updateLocationOffset()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }

        // Picking a profile swaps the id and name used by getData, refreshes the header and
        // reloads for the same date and location.
        binding.layoutProfilePicker.setOnClickListener {
            ProfileSelectDialog.show(
                this@TodayAtGlanceActivity, binding.layoutProfilePicker,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.tvTopProfileName.text =
                            "${prefs.languagePrefs.str_today_glance} ${profileName}"
                        getData()
                    }
                }
            )
        }

        // A push open waits for GetPurchasedItems to finish, then loads only if
        // Pricing.getTodayAtGlance() allows it; otherwise it opens the in-app purchase screen
        // flagged as coming from a push. Any other open loads at once.
        if (isOpenedFromPush) {
            GetPurchasedItems(this@TodayAtGlanceActivity) { status, message, productId, day -> if (Pricing.getTodayAtGlance()) {
                getData()
            } else {
                val intent = Intent(this@TodayAtGlanceActivity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1255")
                intent.putExtra("Goto", "1255")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            } }
        } else {
            getData()
        }

    }

    /**
     * Requires a connected device and a non-empty latitude; when either is missing, nothing is
     * fetched, so a date change then updates only the label.
     */
    fun updateLocationOffset() {
        if (NativeUtils.isDeveiceConnected() && lat.isNotEmpty()) {
            // Stores only the returned location offset; the latitude, longitude and place name
            // passed back are ignored, and getData runs after the result arrives.
            GetUTC(this@TodayAtGlanceActivity, calendar.time, lat, lon, placeName) { latitude, longitude, placeName, locationOffset, dstOffset ->
                this@TodayAtGlanceActivity.locationOffset = locationOffset
                getData()
            }.execute()
        }
    }

    /**
     * Does nothing without a network. Otherwise it logs an event, shows the progress HUD, sends
     * the request and renders whatever the view model's LiveData emits.
     */
    fun getData() {
        if (this.isNetworkAvailable()) {
            NativeUtils.eventnew("today_glance", true, true)
            ProgressHUD.show(this@TodayAtGlanceActivity)
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = profileId
            // Both values come from the same calendar. After a picker or start-up parse the time
            // part is midnight, so DeviceTime is sent as 00:00:00.
            params["Date"] = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            params["DeviceTime"] = NativeUtils.dateFormatter("HH:mm:ss").format(calendar.time)
            params["UpdatedVersionFlag"] = "D"
            params["Latitude"] = lat
            params["Longitude"] = lon
            params["LocationOffset"] = locationOffset
            // The request is started before the observer is attached; rendering happens inside the
            // observer each time the LiveData emits.
            viewModel.todayDetails(params)
            viewModel.todayAtDetailsLiveData.observe(this@TodayAtGlanceActivity) {
                ProgressHUD.dismissHUD()
                println(":// today Glance live data $it")
                val inflater = LayoutInflater.from(this@TodayAtGlanceActivity)
                // Clears earlier rows first, so each emission fully replaces the content instead
                // of appending to it.
                binding.layContainer.removeAllViews()
                // Applies the background only when a color code is present; Color.parseColor
                // throws on text it cannot parse.
                if (!(it.details.colorCode.isNullOrEmpty())) {
                    binding.layNestedScrollView.setBackgroundColor(Color.parseColor(it.details.colorCode))
                }
                for (i in 0 until it.details.items.size) {
                    // Items are rendered in list order. Each item is dispatched on its exact,
                    // case-sensitive type string, and an item with any other type adds nothing.
                    val item = it.details.items[i] as TodayAtGlanceModel.DetailsModel.ItemModel?
                    if (item!!.type.equals("SQUARE")) {
                        val view =
                            inflater.inflate(R.layout.lay_square_day_info, null)
                        val imgPlanet =
                            view.findViewById<View>(R.id.img_planet) as AppCompatImageView
                        val tvLeftTitle = view.findViewById<View>(R.id.tv_1_title) as AppCompatTextView
                        val tvLeftDesc = view.findViewById<View>(R.id.tv_1_desc) as AppCompatTextView
                        val tvRightTitle = view.findViewById<View>(R.id.tv_2_title) as AppCompatTextView
                        val tvRightDesc = view.findViewById<View>(R.id.tv_2_desc) as AppCompatTextView
                        val lay_left = view.findViewById<View>(R.id.lay_left) as LinearLayoutCompat
                        val lay_right =
                            view.findViewById<View>(R.id.lay_right) as LinearLayoutCompat

                        // The left half's background follows the first section's display title,
                        // compared ignoring case with the seven planet names; any other title gets
                        // the plain folded rectangle.
                        if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Sun",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_sun_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Moon",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_moon_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Mars",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_mars_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Mercury",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_mercury_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Jupiter",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_jupiter_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Venus",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_venus_day_left)
                        } else if ((item.section[0] as SectionModel).titleDisplay.equals(
                                "Saturn",
                                ignoreCase = true
                            )
                        ) {
                            lay_left.setBackgroundResource(R.drawable.ic_saturn_day_left)
                        } else {
                            lay_left.setBackgroundResource(R.drawable.top_fold_rectangle)
                        }

                        // The icon is picked from the item's image name ignoring case; an
                        // unmatched name hides the icon.
                        if (item.image.equals("Sun", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_sun)
                        } else if (item.image.equals("Moon", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_moon)
                        } else if (item.image.equals("Mars", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_mars)
                        } else if (item.image.equals("Jupiter", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_jupiter)
                        } else if (item.image.equals("Mercury", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_mercury)
                        } else if (item.image.equals("Venus", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_venus)
                        } else if (item.image.equals("Saturn", ignoreCase = true)) {
                            imgPlanet.setImageResource(R.drawable.ic_today_saturn)
                        } else {
                            imgPlanet.gone()
                        }

                        // start the rotation animation on the planet image
                        if (item.image.isNotEmpty() && !item.image.equals("Saturn", ignoreCase = true)) {
                            val anti_rotation_animation: Animation =
                                AnimationUtils.loadAnimation(this@TodayAtGlanceActivity, R.anim.anti_rotation_animation);
                            // fillAfter keeps the view at the rotation's final state once the
                            // animation ends, instead of snapping back.
                            anti_rotation_animation.fillAfter = true
                            imgPlanet.startAnimation(anti_rotation_animation)
                        }

                        // Two sections fill the left and right halves in order, and one section
                        // fills the left half and hides the right. Any other count hides both
                        // halves.
                        if (item.section.size == 2) {
                            tvLeftTitle.text = (item.section[0] as SectionModel).title
                            tvLeftDesc.text = (item.section[0] as SectionModel).description
                            tvRightTitle.text = (item.section[1] as SectionModel).title
                            tvRightDesc.text = (item.section[1] as SectionModel).description
                        } else if (item.section.size == 1) {
                            tvLeftTitle.text = (item.section[0] as SectionModel).title
                            tvLeftDesc.text = (item.section[0] as SectionModel).description
                            lay_right.gone()
                        } else {
                            lay_left.gone()
                            lay_right.gone()
                        }
                        binding.layContainer.addView(view)
                    } else if (item.type.equals("BANNER")) {
                        // Here the item image is loaded as a remote image rather than matched to a
                        // bundled drawable, and each section adds one description row under the
                        // title and subtitle.
                        val bannerView = inflater.inflate(R.layout.layout_banner_day_info, null)
                        val imgPlanet =
                            bannerView.findViewById<AppCompatImageView>(R.id.img_banner_planet)
                        val tvTitle =
                            bannerView.findViewById<AppCompatTextView>(R.id.tv_banner_title)
                        val tvSubTitle =
                            bannerView.findViewById<AppCompatTextView>(R.id.tv_banner_sub_title)
                        val layBannerContainer =
                            bannerView.findViewById<LinearLayoutCompat>(R.id.lay_banner_container)
                        imgPlanet.load(item.image)
                        tvTitle.text = item.title
                        tvSubTitle.text = item.subDesc

                        for (j in 0 until item.section!!.size) {
                            val item1 = item.section!![j]
                            val subItem = inflater.inflate(R.layout.lay_sub_item_banner_day_info, null)
                            val tvDesc = subItem.findViewById<View>(R.id.tv_banner_desc) as AppCompatTextView
                            tvDesc.text = item1.description
                            layBannerContainer.addView(subItem)
                        }

                        binding.layContainer.addView(bannerView)
                    } else if (item.type.equals("LIST")) {
                        // A list card hides its title or subtitle when that text is null or empty,
                        // then adds one row per section with the section's image and description.
                        val listView =
                            inflater.inflate(R.layout.layout_list_day_info, null)
                        val tvTitle =
                            listView.findViewById<View>(R.id.tv_list_title) as AppCompatTextView
                        val tvSubTitle =
                            listView.findViewById<View>(R.id.tv_list_sub_title) as AppCompatTextView
                        val layListContainer =
                            listView.findViewById<View>(R.id.lay_list_container) as LinearLayoutCompat

                        if (item.title.isNullOrEmpty()) {
                            tvTitle.gone()
                        } else {
                            tvTitle.text = item.title
                        }

                        if (item.subDesc.isNullOrEmpty()) {
                            tvSubTitle.gone()
                        } else {
                            tvSubTitle.text = item.subDesc
                        }
                        for (j in 0 until item.section!!.size) {
                            val subItem = item.section!![j]
                            val subListItem =
                                inflater.inflate(R.layout.lay_sub_item_list_day_info, null)
                            val imgSub =
                                subListItem.findViewById<View>(R.id.img_view) as AppCompatImageView
                            val tvSubItemTitle =
                                subListItem.findViewById<View>(R.id.tv_txt) as AppCompatTextView

                            tvSubItemTitle.text = subItem.description
                            imgSub.load(subItem.image)
                            layListContainer.addView(subListItem)
                        }
                        binding.layContainer.addView(listView)
                    }

                }
            }
        }
    }

    /**
     * Called through the listener when the view model starts work; it shows the same HUD that
     * getData already shows.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    /**
     * The failure message is dropped; only the HUD is dismissed, so the container keeps whatever
     * it showed before.
     */
    override fun onFailure(message: String) {
        ProgressHUD.dismissHUD()
    }

    /**
     * Both remaining callbacks are left empty, so toast and connectivity reports from the view
     * model have no visible effect here.
     */
    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }


}
