/*
 * Shows a Panchapakshi day view for one profile: a birth-bird header with a bolded note, a striped
 * list of timed activity rows, and up to two horizontal cards of birds. onCreateView reads the
 * profile, date and place from the fragment arguments, wires the click handlers, then loads data
 * either from the server through getData or by local calculation through getOfflineData when the
 * app is in offline mode. Both paths end in bindData, which fills the views. The date and place
 * pickers rewrite calendar, lat, lon and locationOffset and then reload through the same path.
 * Taps pack that shared state into a Bundle and hand it to a profile-detail callback chosen by
 * offline mode.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.DateDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchapakshiModel
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs
import java.text.ParseException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPanchapakshi : BaseFragment() {

    /**
     * Label showing the selected day. Its text is also forwarded as "ShowDate" when an activity
     * row is tapped online, so it must be kept in step with calendar.
     */
    var datec: TextView? = null
    private var ProfileName: String? = null
    /**
     * Ends up blank only if both the arguments and prefs.getMasterProfileId() give nothing, in
     * which case onCreateView finishes the host activity.
     */
    private var ProfileId: String? = ""
    private var image: ImageView? = null
    private var linearLayout: LinearLayoutCompat? = null
    private var layoutHorizontalContainer: LinearLayoutCompat? = null
    /**
     * Chooses in onCreateView whether a purchase check through GetPurchasedItems and Pricing runs
     * before the first load, instead of loading at once.
     */
    private var isOpenedFromPush = false
    lateinit var inflateView: View
    private var location_name: TextView? = null

    /**
     * The day being shown. It is set from the "formatedDate" argument or the date dialog, and is
     * read by both loaders and by every bundle built on tap.
     */
    internal var calendar: Calendar = Calendar.getInstance()
    /**
     * Day, Month and Year are seeded from calendar and passed to DateDialog as its starting date.
     * Month is 0-based, like Calendar.MONTH.
     */
    internal var Year = 2018
    internal var Month = 1
    internal var Day = 1
    internal var hour = 12
    internal var minute: Int = 0

    /**
     * lat, lon and locationOffset are lateinit and are assigned in onCreateView before either
     * loader can run. Reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var lat: String
    lateinit var lon: String
    lateinit var locationOffset: String

    /**
     * Birth place and birth moment are filled only in offline mode. They feed the local
     * calculation in getOfflineData and the offline bundles, and stay empty or at the current time
     * otherwise.
     */
    private var birthLat: String = ""
    private var birthLon: String = ""
    private var birthLocationOffset: String = ""
    private val birthCalendar: Calendar = Calendar.getInstance()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Offline mode gives the navigation bar an empty second argument instead of "panchapakshi"
        // and hides the friends-bird section. That section is therefore reachable only online.
        inflateView = inf.inflate(R.layout.fragment_panchapakshi, container, false)
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(
                prefs.getLanguagePrefs().str_add_on_title_panchapakshi, "", true, inflateView
            )
            inflateView.findViewById<View>(R.id.lay_bird_detail2).setVisibility(View.GONE)

        } else {
            mBaseActivity!!.setupNavigationBar(
                prefs.getLanguagePrefs().str_add_on_title_panchapakshi, "panchapakshi", true, inflateView
            )
        }

        // Fills the static captions from the language prefs. bird1 is overwritten later by
        // bindData with the server or calculated caption.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_date_change).text =
            prefs.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_place_change).text =
            prefs.getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text =
            prefs.getLanguagePrefs().str_what_is_panchapakshi
        inflateView.findViewById<AppCompatTextView>(R.id.bird3).text =
            prefs.getLanguagePrefs().str_friends_bird
        inflateView.findViewById<AppCompatTextView>(R.id.bird1).text =
            prefs.getLanguagePrefs().str_about_your_bird_at_birth_time
        inflateView.findViewById<AppCompatTextView>(R.id.tv_today_s_timeline).text =
            prefs.getLanguagePrefs().str_today_s_timeline

        ProfileName = prefs.getMasterProfileName()
        val arguments = arguments
        // The !! makes a missing "ProfileId" argument throw here. A present but empty value is
        // normalised to "" and falls back to the master profile further down.
        ProfileId = arguments?.getString("ProfileId")!!
        if (ProfileId.isNullOrEmpty()) ProfileId = ""
        ProfileName = arguments.getString("ProfileName")
        if (ProfileName.isNullOrEmpty()) ProfileName = ""

        // Offline arguments use display-style patterns, so "formatedDate" here is parsed as "EEE,
        // MMM dd yyyy, hh:mm a", while online it is parsed as "yyyy-MM-dd". A parse failure in the
        // try is logged and calendar keeps the current time.
        if (arguments != null && prefs.isAppInOfflineMode) {
            birthLat = arguments.getString("birthlat").toString()
            birthLon = arguments.getString("birthlon").toString()
            birthLocationOffset = arguments.getString("birthlocationOffset").toString()
            try {
                if (arguments.getString("formatedDate")
                        .toString().isNotEmpty()
                ) {
                    val parse = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                        .parse(arguments.getString("formatedDate"))
                    calendar.time = parse
                }
            } catch (e: Exception) {
                L.error(e)
            }

            // Unlike the date above, the birth date parse is not wrapped in a try. An empty string
            // skips it and leaves birthCalendar at the current time.
            if (arguments.getString("birthDate")
                    .toString().isNotEmpty()
            ) {
                val formatter = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a")
                val parse = formatter.parse(arguments.getString("birthDate"))
                birthCalendar.time = parse

            }

        } else {
            try {
                // Online, calendar gets only a date, so the shown day starts at midnight of that
                // day. With no "formatedDate" it stays at the current moment.
                if (arguments.getString("formatedDate") != null) {
                    val formatter = NativeUtils.dateFormatter("yyyy-MM-dd")
                    val parse = formatter.parse(arguments.getString("formatedDate"))
                    calendar.time = parse

                }
            } catch (e: Exception) {
                L.error(e)
            }

        }

        // Falls back to the master profile id. If that is blank too, a toast is shown and the host
        // activity is finished, though the rest of this method still runs.
        if (ProfileId == null || ProfileId!!.trim { it <= ' ' }.isEmpty()) ProfileId = prefs.getMasterProfileId()
        if (ProfileId == null || ProfileId!!.trim { it <= ' ' }.isEmpty()) {
            L.t(R.string.str_something_went_wrong)
            getmActivity().finish()
        }

        // Copies the shown date into the fields the date dialog starts from. For example, a
        // calendar in March gives Month 2 because Calendar.MONTH counts from 0.
        Year = calendar[Calendar.YEAR]
        Month = calendar[Calendar.MONTH]
        Day = calendar[Calendar.DAY_OF_MONTH]
        hour = calendar[Calendar.HOUR_OF_DAY]
        minute = calendar[Calendar.MINUTE]

        // Starts from the host activity's current location, then lets the arguments override it.
        lat = mBaseActivity!!.getZLatitude()
        lon = mBaseActivity!!.getZLongitude()
        locationOffset = mBaseActivity!!.getZLocationOffset()
        var lName = mBaseActivity!!.getZLocationName()

        // Each !! throws on a missing key, so the overrides apply in order up to the first absent
        // one. If "locationOffset" is missing, lat and lon come from the arguments but the offset
        // and name stay the activity's.
        try {
            lat = arguments.getString("lat")!!
            lon = arguments.getString("lon")!!
            locationOffset = arguments.getString("locationOffset")!!
            lName = arguments.getString("lName")!!

        } catch (e: Exception) {
            L.error(e)
        }


        location_name = inflateView.findViewById<View>(R.id.updated_place) as TextView
        location_name!!.text = lName
        datec = inflateView.findViewById<View>(R.id.updated_date) as TextView
        datec!!.text = NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

        image = inflateView.findViewById<View>(R.id.image) as ImageView
        // Clears any drawable from the layout so no bird image shows until setImage runs in
        // bindData.
        image!!.setImageDrawable(null)

        linearLayout = inflateView.findViewById<View>(R.id.layout_items) as LinearLayoutCompat
        layoutHorizontalContainer =
            inflateView.findViewById<View>(R.id.layoutHorizontalContainer) as LinearLayoutCompat

        // Opens the free birth-bird details. Offline, the bundle carries the birth data, the shown
        // day as "yyyy-MM-dd HH:mm:ss" and position 0, and goes to FragmentOfflineProfileDetail.
        // Online, it carries only the profile and location and goes to FragmentProfileDetail_v4.
        inflateView.findViewById<View>(R.id.lay_bird_detail).setOnClickListener {

            val bundle = Bundle()
            bundle.putString("Type", "PANCHAPAKSHI_FREE_DETAILS")
            bundle.putString("ProfileId", ProfileId)
            bundle.putString("ProfileName", ProfileName)

            if (prefs.isAppInOfflineMode) {

                bundle.putInt("position", 0)
                bundle.putString(
                    "birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .format(birthCalendar.time)
                )
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString(
                    "formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .format(calendar.time)
                )
                bundle.putString("Latitude", lat)
                bundle.putString("Longitude", lon)
                bundle.putString("LocationOffset", locationOffset)
                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)

            } else {

                bundle.putString("Latitude", lat)
                bundle.putString("Longitude", lon)
                bundle.putString("LocationOffset", locationOffset)

                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(
                    bundle
                )

            }
        }


        // When opened from a friend's profile, the friends-bird section is hidden, in addition to
        // the offline case above.
        if (arguments.containsKey("FROM_FRIENDS")
            && arguments.getBoolean("FROM_FRIENDS", false)
        ) {

            inflateView.findViewById<View>(R.id.lay_bird_detail2).visibility = View.GONE
        }

        // friends bird
        inflateView.findViewById<View>(R.id.lay_bird_detail2).setOnClickListener {


            NativeUtils.event("PanchapakshiFriends", false)

            val bundle = Bundle()
            bundle.putString("Type", "PANCHAPAKSHI_FRIENDS")
            bundle.putString("ProfileId", ProfileId)
            bundle.putString("ProfileName", ProfileName)

            if (prefs.isAppInOfflineMode) {
                bundle.putInt("position", 0)
                bundle.putString(
                    "birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .format(birthCalendar.time)
                )
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString(
                    "formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        .format(calendar.time)
                )
                bundle.putString("Latitude", lat)
                bundle.putString("Longitude", lon)
                bundle.putString("LocationOffset", locationOffset)
                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)


            } else {

                // Online, the friends view gets the shown day as firstDate but the current clock
                // time as firstDateTime, so the hour always comes from now and not from calendar.
                val firstDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
                val firstDateTime = NativeUtils.dateFormatter("HH:mm:ss").format(Date())

                bundle.putString("firstDate", firstDate)
                bundle.putString("firstDateTime", firstDateTime)
                // The place name is read back from the label, so it reflects the last pick from
                // LocationSearchActivity.
                bundle.putString("place", location_name!!.text.toString())

                bundle.putString("lat", lat)
                bundle.putString("lon", lon)
                bundle.putString("locationOffset", locationOffset)



                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)



            }
        }

        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {

            val intent = Intent(getmActivity(), InfoDetail_v1::class.java)
            intent.putExtra("Type", "PANCHAPAKSHI")
            startActivity(intent)
        }
        // The dialog's iMonth is 1-based, which is why Month stores iMonth - 1 and why the parse
        // string uses iMonth as is. For example, day 5 of the third month gives Month 2 and parses
        // "5-3-<year>". The "dd-MM-yyyy" parse also resets the time of day to midnight before
        // reloading.
        inflateView.findViewById<View>(R.id.updated_date_change).setOnClickListener {
            DateDialog(getmActivity())
                .DisplayDialog("", Day, Month, Year, object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int
                    ) {
                        try {
                            Day = iDay
                            Month = iMonth - 1
                            Year = iYear
                            calendar.time =
                                NativeUtils.dateFormatter("dd-MM-yyyy").parse("$iDay-$iMonth-$iYear")
                            datec!!.text =
                                NativeUtils.dateFormatter("EEE, dd MMM yyyy").format(calendar.time)

                            if (prefs.isAppInOfflineMode) {
                                getOfflineData()
                            } else {
                                getData()
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }

                    }
                })
        }
        // Request code 1 is the one handled in onActivityResult. The new place only takes effect
        // after that callback runs.
        inflateView.findViewById<View>(R.id.updated_place_change).setOnClickListener {
            try {

                startActivityForResult(
                    Intent(
                        getmActivity(), LocationSearchActivity::class.java
                    ), 1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }
        }

        if (isOpenedFromPush) {

            // The purchase callback ignores its arguments and decides only on
            // Pricing.getPanchapakshi(). If that is false, the purchase screen is opened and
            // nothing is loaded here.
            GetPurchasedItems(getmActivity()) { _, _, _, _ ->
                if (Pricing.getPanchapakshi()) {

                    if (prefs.isAppInOfflineMode) {
                        getOfflineData()
                    } else {
                        getData()
                    }

                } else {

                    val intent = Intent(
                        getmActivity(), NewPanchapakshiPurchaseActivity::class.java
                    )
                    intent.putExtra("productId", "1200")
                    intent.putExtra("Goto", "1200")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }

        } else {

            if (prefs.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }


        }

        return inflateView
    }


    /**
     * Handles the result of LocationSearchActivity, started with request code 1. Results that are
     * not RESULT_OK are ignored and keep the current place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Check which request we're responding to
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {

                    var selectedCity = ""

                    // If "PLACE" is absent, selectedCity stays empty and the label is blanked, but
                    // lat and lon keep their old values.
                    if (data!!.hasExtra("PLACE")) {
                        selectedCity = data.getStringExtra("PLACE").toString()
                        lat = data.getStringExtra("LATITUDE").toString()
                        lon = data.getStringExtra("LONGITUDE").toString()
                    }
                    location_name!!.text = selectedCity


                    // The reload waits for GetUTC to return the UTC offset for the new coordinates
                    // at the shown date. Reloading earlier would pair the new lat and lon with the
                    // old locationOffset. Without a connection or a latitude, the label changes
                    // but no reload happens.
                    if (NativeUtils.isDeveiceConnected(getmActivity()) && lat.isNotEmpty()) {

                        GetUTC(getmActivity(),
                            calendar.time,
                            lat,
                            lon,
                            selectedCity
                        ) { _, _, _, offset, _ ->

                            locationOffset = offset

                            if (prefs.isAppInOfflineMode) {
                                getOfflineData()
                            } else {
                                getData()
                            }

                        }.execute()
                    }
                }

            }
        }
    }

    /**
     * Bolds each highlight phrase inside the note and returns the styled builder, which is never
     * null despite the return type. Only the first occurrence of each phrase is bolded, and blank
     * phrases or phrases not found are skipped. For example, in "Rest now, act later" the phrase
     * "act" is found at index 10, so characters 10 to 12 become bold.
     */
    private fun setSpan(string1: String, letter: List<PanchapakshiModel.HighlightText>): SpannableStringBuilder? {
        val templates = SpannableStringBuilder()
        templates.append(string1)
        try {
            for (highlighted in letter) {
                if (highlighted.getText().trim { it <= ' ' }.isNotEmpty()) {
                    val startIndexOfLink = string1.indexOf(highlighted.getText())
                    val endIndexOfLink = startIndexOfLink + highlighted.getText().length
                    // A phrase that is not found has a start index of -1, so the start check is
                    // what excludes it. The end check alone would pass for any phrase longer than
                    // one character.
                    if (startIndexOfLink >= 0 && endIndexOfLink >= 0) templates.setSpan(
                        StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
        return templates

    }

    /**
     * Same bolding as setSpan, but for the highlight type in Models.PanchapakshiModel from the
     * helper library. getOfflineData converts to the app model, so only setSpan is used when
     * binding.
     */
    private fun setSpanOffline(string1: String, letter: List<Models.PanchapakshiModel.HighlightText>): SpannableStringBuilder? {
        val templates = SpannableStringBuilder()
        templates.append(string1)
        try {

            for (highlighted in letter) {
                if (highlighted.text.trim { it <= ' ' }.isNotEmpty()) {
                    val startIndexOfLink = string1.indexOf(highlighted.text)
                    val endIndexOfLink = startIndexOfLink + highlighted.text.length
                    if (startIndexOfLink >= 0 && endIndexOfLink >= 0) templates.setSpan(
                        StyleSpan(Typeface.BOLD), startIndexOfLink, endIndexOfLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            L.error(e)
        }
        return templates

    }


    /**
     * Fetches the day's schedule for ProfileId at lat, lon and locationOffset on the date from
     * calendar. It clears both containers before the request, so a failed call leaves them empty
     * rather than showing the previous day. Without a connection, only a toast is shown and the
     * old rows remain.
     */
    internal fun getData() {
        try {
            val formattedDate: String = NativeUtils.dateFormatter("yyyy-MM-dd").format(calendar.time)
            if (NativeUtils.isDeveiceConnected()) {

                linearLayout!!.removeAllViews()
                layoutHorizontalContainer!!.removeAllViews()

                val params: HashMap<String, String> = HashMap()
                params["ProfileId"] = ProfileId!!
                params["Date"] = formattedDate
                params["Latitude"] = lat
                params["Longitude"] = lon
                params["LocationOffset"] = locationOffset

                ProgressHUD.show(getmActivity())

                val service = GetRetrofit.getServiceWithoutLocation()
                // The request is asynchronous. The progress HUD is dismissed on both success and
                // failure so it cannot stay on screen.
                service.callPanchapakshi(params).enqueue(object : Callback<BaseModel<PanchapakshiModel>> {

                    override fun onResponse(call: Call<BaseModel<PanchapakshiModel>>, response: Response<BaseModel<PanchapakshiModel>>) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val baseModel = response.body()
                            // Binds only when the body reports SuccessFlag "Y", compared
                            // case-insensitively, and the fragment is still added. bindData reads
                            // resources, which throws on a detached fragment.
                            if (baseModel != null && baseModel.getSuccessFlag().equals("Y", true) && isAdded) {

                                bindData(baseModel)

                            }
                        }
                    }

                    override fun onFailure(call: Call<BaseModel<PanchapakshiModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)

                    }
                })

            } else {
                L.t(R.string.str_make_sure_device)
            }

        } catch (e: Exception) {
            L.error(e)
        }

    }


    /**
     * Fills every section from one model, and is shared by the online and offline paths. It
     * appends views without clearing, so callers must empty linearLayout and
     * layoutHorizontalContainer first, as getData and getOfflineData do. Otherwise repeated loads
     * would stack duplicate rows and cards.
     */
    @SuppressLint("SetTextI18n")
    private fun bindData(baseModel: BaseModel<PanchapakshiModel>) {

        val bird = baseModel.getDetails().getBird()

        setImage(bird)


        val tvNote = inflateView.findViewById<AppCompatTextView>(R.id.tvNote)
        L.m("notes", baseModel.getDetails().highlightText.getOrNull(0).toString())
        tvNote.text = setSpan(
            baseModel.getDetails().note, baseModel.getDetails().highlightText
        )

        inflateView.findViewById<AppCompatTextView>(R.id.bird).text = baseModel.getDetails().bird
        inflateView.findViewById<AppCompatTextView>(R.id.bird1).text =
            baseModel.getDetails().birthBirdCaption





        // Rows at even indexes (0, 2, 4 and so on) get the tinted background and odd rows stay
        // transparent, which produces the striping.
        for (index in 0 until baseModel.getDetails().getItems()
            .size) {
            val view = View.inflate(context, R.layout.item_panchapakshi_new, null)

            if (index % 2 == 0) {

                view.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
            } else {
                view.setBackgroundColor(Color.TRANSPARENT)

            }


            val item = baseModel.getDetails().getItems()[index]

            val itemImage = view.findViewById<AppCompatImageView>(R.id.image)
            val divider = view.findViewById<View>(R.id.divider)
            val title = view.findViewById<AppCompatTextView>(R.id.title)
            val time = view.findViewById<AppCompatTextView>(R.id.time)


            // Activity names are matched exactly and case-sensitively. A name other than the five
            // listed keeps the layout's default divider and icon, but its title and time are still
            // shown.
            if (item.getActivity() == "Succeed") {
                divider.setBackgroundColor(
                    resources.getColor(
                        R.color.color_succeed
                    )
                )
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_succeed))

            } else if (item.getActivity() == "Energize") {
                divider.setBackgroundColor(
                    resources.getColor(
                        R.color.color_energize
                    )
                )
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_energise))


            } else if (item.getActivity() == "Relax") {
                divider.setBackgroundColor(
                    resources.getColor(
                        R.color.color_relax
                    )
                )
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_relax))


            } else if (item.getActivity() == "Action") {
                divider.setBackgroundColor(
                    resources.getColor(
                        R.color.color_action
                    )
                )
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_action))

            } else if (item.getActivity() == "Caution") {
                divider.setBackgroundColor(
                    resources.getColor(
                        R.color.color_caution
                    )
                )
                itemImage.setImageDrawable(resources.getDrawable(R.drawable.ic_caution))


            }
            // The tag holds the row's IpStartTime. The click handler uses it to find the matching
            // item again, so two items with the same IpStartTime would both open the first one.
            view.tag = item.getIpStartTime()
            title.text = item.getActivity()
            time.text = "${item.getStartTime()} - ${item.getEndTime()}"

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Adds 2 px above and below each row.
            params.setMargins(0, 2, 0, 2)
            linearLayout!!.addView(view, params)


            // The loop finds the item index i for the tapped row. Offline passes that index as
            // "position" together with the birth data. Online passes IpStartTime, the activity and
            // a date taken from todaySunriseTime.
            view.setOnClickListener {
                val sub = view.tag as String
                for (i in 0 until baseModel.getDetails().getItems().size) {
                    if (baseModel.getDetails().getItems()[i].getIpStartTime() == sub) {
                        val bundle = Bundle()
                        bundle.putString("Type", "PANCHAPAKSHI_SUBACTIVITY")
                        var formattedDate = ""

                        // Online, the date sent is the date part of todaySunriseTime, read as
                        // "yyyy-MM-dd HH:mm:ss" and reformatted as "yyyy-MM-dd". If parsing fails,
                        // an empty "Date" is sent.
                        if (!prefs.isAppInOfflineMode) {
                            try {
                                val formatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                val date = formatter.parse(baseModel.getDetails().todaySunriseTime)
                                formattedDate = NativeUtils.dateFormatter("yyyy-MM-dd").format(date)
                            } catch (e: ParseException) {
                                e.printStackTrace()
                            }
                        }
                        if (prefs.isAppInOfflineMode) {

                            bundle.putInt("position", i)
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString(
                                "birthDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .format(birthCalendar.time)
                            )
                            bundle.putString("birthlat", birthLat)
                            bundle.putString("birthlon", birthLon)
                            bundle.putString("birthlocationOffset", birthLocationOffset)
                            bundle.putString(
                                "formatedDate", NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    .format(calendar.time)
                            )



                            bundle.putString("Latitude", lat)
                            bundle.putString("Longitude", lon)
                            bundle.putString("LocationOffset", locationOffset)
                            FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)

                        } else {

                            bundle.putString("IpStartTime", sub)
                            bundle.putString("ProfileId", ProfileId)
                            bundle.putString("Date", formattedDate)
                            bundle.putString(
                                "Actiivty",
                                baseModel.getDetails().getItems()[i].getActivity()
                            )



                            bundle.putString("ProfileName", ProfileName)
                            bundle.putString("ShowDate", datec!!.text.toString())


                            bundle.putString("Latitude", lat)
                            bundle.putString("Longitude", lon)
                            bundle.putString("LocationOffset", locationOffset)
                            FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)

                        }
                        break
                    }
                }
            }
        }





        // Builds the first card from the overall-succeed group. Each bird row gets its name, sub
        // text and a colour and icon picked by the trimmed name.
        val pan = baseModel.getDetails().getOverallSucceed()
        val view = View.inflate(getmActivity(), R.layout.item_panchapakshi_new_card, null)


        val title1 = view.findViewById<AppCompatTextView>(R.id.title)
        val subTitle = view.findViewById<AppCompatTextView>(R.id.subTitle)
        val layoutContainer =
            view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

        title1.text = pan.getCaption()
        subTitle.text = pan.getSubTitle()
        for (i in 0 until pan.getBirdsArray().size) {
            val birdsView = View.inflate(getmActivity(), R.layout.item_panchapakshi_new_card_inner, null)
            val get = pan.getBirdsArray()[i]
            val image = birdsView.findViewById<AppCompatImageView>(R.id.image)
            val title1 = birdsView.findViewById<AppCompatTextView>(R.id.title)
            val time = birdsView.findViewById<AppCompatTextView>(R.id.time)

            title1.text = get.getBird()
            time.text = get.getSubText()

            val bird1 = get.getBird().trim { it <= ' ' }


            // Card birds are matched ignoring case and surrounding whitespace, unlike setImage,
            // which needs an exact name. An unknown bird keeps the inner layout's default colour
            // and image.
            if (bird1.equals("Peacock", true)) {

                title1.setTextColor(resources.getColor(R.color.color_peacock))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))


            } else if (bird1.equals("Crow", true)) {
                title1.setTextColor(resources.getColor(R.color.color_crow))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))


            } else if (bird1.equals("Vulture", true)) {


                title1.setTextColor(resources.getColor(R.color.color_vulture))
                image.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_panchapakshi_vulture)
                )


            } else if (bird1.equals("Cock", true)) {


                title1.setTextColor(resources.getColor(R.color.color_cock))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))


            } else if (bird1.equals("Owl", true)) {


                title1.setTextColor(resources.getColor(R.color.color_owl))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))


            }
            layoutContainer.addView(birdsView)
        }

        // A card with no birds is built but never added, so an empty group shows nothing. The 32
        // px right margin spaces the cards in the horizontal container.
        if (pan.getBirdsArray().size > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 32, 0)
            layoutHorizontalContainer!!.addView(view, params)
        }


        // Same steps as the first card, for the overall-dying group, which is added after the
        // first card.
        val pan2 = baseModel.getDetails().getOverallDying()
        val view2 = View.inflate(getmActivity(), R.layout.item_panchapakshi_new_card, null)


        val title2 = view2.findViewById<AppCompatTextView>(R.id.title)
        val subTitle2 = view2.findViewById<AppCompatTextView>(R.id.subTitle)
        val layoutContainer2 =
            view2.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

        title2.text = pan2.getCaption()
        subTitle2.text = pan2.getSubTitle()
        for (i in 0 until pan2.getBirdsArray().size) {
            val birdsView = View.inflate(getmActivity(), R.layout.item_panchapakshi_new_card_inner, null)
            val get = pan2.getBirdsArray()[i]
            val image = birdsView.findViewById<AppCompatImageView>(R.id.image)
            val title1 = birdsView.findViewById<AppCompatTextView>(R.id.title)
            val time = birdsView.findViewById<AppCompatTextView>(R.id.time)

            title1.text = get.getBird()
            time.text = get.getSubText()

            val bird1 = get.getBird().trim { it <= ' ' }


            if (bird1.equals("Peacock", true)) {

                title1.setTextColor(resources.getColor(R.color.color_peacock))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))


            } else if (bird1.equals("Crow", true)) {
                title1.setTextColor(resources.getColor(R.color.color_crow))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))


            } else if (bird1.equals("Vulture", true)) {


                title1.setTextColor(resources.getColor(R.color.color_vulture))
                image.setImageDrawable(
                    resources.getDrawable(R.drawable.ic_panchapakshi_vulture)
                )


            } else if (bird1.equals("Cock", true)) {


                title1.setTextColor(resources.getColor(R.color.color_cock))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))


            } else if (bird1.equals("Owl", true)) {


                title1.setTextColor(resources.getColor(R.color.color_owl))
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))


            }
            layoutContainer2.addView(birdsView)
        }

        if (pan2.getBirdsArray().size > 0) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 32, 0)
            layoutHorizontalContainer!!.addView(view2, params)
        }





    }


    /**
     * Computes the schedule on the device from the birth moment and place plus the shown day and
     * place, then copies the helper's result field by field into the app's PanchapakshiModel
     * inside a BaseModel. This lets bindData render both paths. Any exception, including from the
     * helper, is logged, and the containers are left empty.
     */
    @SuppressLint("SetTextI18n")
    internal fun getOfflineData() {

        try {

            linearLayout!!.removeAllViews()
            layoutHorizontalContainer!!.removeAllViews()

            // The time pattern follows the user's setting: "12_HOUR" gives "hh:mm a" and any other
            // value gives "HH:mm". The helper uses it for the start and end times shown in the
            // rows.
            val pattern = if (prefs.getTimeFormat()
                == "12_HOUR"
            ) "hh:mm a" else "HH:mm"
            val pakshi = PanchapakshiHelper().getPanchapakshi(
                requireContext(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                calendar.time,
                lat,
                lon,
                locationOffset,
                false,
                false,
                false,
                pattern
            )

            // No success flag is set on this BaseModel. bindData does not check it, and only
            // getData's response handler does.
            var baseModel: BaseModel<PanchapakshiModel> =
                BaseModel<PanchapakshiModel>()
            var panchapakshiModel: PanchapakshiModel = PanchapakshiModel()
            panchapakshiModel.setBird(pakshi.bird)

            panchapakshiModel.setNote(pakshi.note)
            var highlightText: ArrayList<PanchapakshiModel.HighlightText> =
                ArrayList<PanchapakshiModel.HighlightText>()
            // Only the text of each highlight is copied, which is all that setSpan reads.
            for (i in 0 until pakshi.highlightText.size) {
                val row = PanchapakshiModel().HighlightText()
                L.m("panchapakshihignlighttext", pakshi.highlightText.get(i).text)
                row.setText(pakshi.highlightText.get(i).text)
                highlightText.add(row)

            }


            panchapakshiModel.setHighlightText(highlightText)
            panchapakshiModel.setBirthBirdCaption(pakshi.birthBirdCaption)
            // Copies all four item fields. ipStartTime is needed because bindData uses it to match
            // taps to items.
            for (i in 0 until pakshi.items.size) {
                val item = PanchapakshiModel().Item()
                item.setActivity(pakshi.items.get(i).activity)
                item.setStartTime(pakshi.items.get(i).startTime)
                item.setIpStartTime(pakshi.items.get(i).ipStartTime)
                item.setEndTime(pakshi.items.get(i).endTime)
                panchapakshiModel.getItems().add(item)

            }

            // The succeed and dying groups copy bird, image and subText. bindData shows only bird
            // and subText and picks the icon by name.
            var overallSucc: PanchapakshiModel.OverallSucceed = PanchapakshiModel().OverallSucceed()
            overallSucc.setCaption(pakshi.overallSucceed.caption)
            overallSucc.setSubTitle(pakshi.overallSucceed.subTitle)
            val birdsArray = ArrayList<PanchapakshiModel.BirdsArray>()

            for (i in 0 until pakshi.overallSucceed.birdsArray.size) {

                val s = PanchapakshiModel().BirdsArray()
                s.setBird(pakshi.overallSucceed.birdsArray.get(i).bird)
                s.setImage(pakshi.overallSucceed.birdsArray.get(i).image)
                s.setSubText(pakshi.overallSucceed.birdsArray.get(i).subText)
                birdsArray.add(s)
            }

            overallSucc.setBirdsArray(birdsArray)

            panchapakshiModel.setOverallSucceed(overallSucc)

            var overAllDying: PanchapakshiModel.OverallDying = PanchapakshiModel().OverallDying()
            overAllDying.setCaption(pakshi.overallDying.caption)
            overAllDying.setSubTitle(pakshi.overallDying.subTitle)
            val birdsArray1 = ArrayList<PanchapakshiModel.BirdsArray>()
            for (i in 0 until pakshi.overallDying.birdsArray.size) {
                val s = PanchapakshiModel().BirdsArray()
                s.setBird(pakshi.overallDying.birdsArray.get(i).bird)
                s.setImage(pakshi.overallDying.birdsArray.get(i).image)
                s.setSubText(pakshi.overallDying.birdsArray.get(i).subText)
                birdsArray1.add(s)

            }

            overAllDying.setBirdsArray(birdsArray1)

            panchapakshiModel.setOverallDying(overAllDying)
            baseModel.setDetails(panchapakshiModel)
            bindData(baseModel)

        } catch (e: Exception) {
            L.error(e)
        }


    }


    /**
     * Sets the header bird picture by exact, case-sensitive name. Any other value, including a
     * different case or extra spaces, clears the image. It does nothing when the fragment has no
     * context, since resources would not be available.
     */
    private fun setImage(bird: String) {
        if (context != null)
            try {
                when (bird) {
                    "Vulture" -> {
                        image!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bird_vulture))
                    }
                    "Owl" -> {
                        image!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bird_owl))
                    }
                    "Cock" -> {
                        image!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bird_cock))
                    }
                    "Crow" -> {
                        image!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bird_crow))
                    }
                    "Peacock" -> {
                        image!!.setImageDrawable(resources.getDrawable(R.drawable.ic_bird_peacock))
                    }
                    else -> {
                        image!!.setImageDrawable(null)
                    }
                }
            } catch (e: Exception) {
                L.error(e)
            }

    }


}
