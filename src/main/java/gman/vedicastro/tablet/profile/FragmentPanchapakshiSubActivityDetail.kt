/*
 * Shows one Panchapakshi sub-activity period for a profile: the birth bird's current activity, a
 * timeline of its sub-activities and what the other birds are doing. onCreateView reads the
 * fragment arguments into fields and binds the views. It then loads the data either offline
 * through PanchapakshiHelper or from the API, and both paths end in bindData, which fills the
 * header, the timeline rows and the other-bird rows. The location fields read at creation are sent
 * with the request and also passed on when a bird name is tapped. That tap splits the row's
 * "activity~bird" tag and hands a bundle to FragmentProfileDetail_v4.communi_cator.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.PanchapakshiHelper
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchapakshiSubActivityModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.prefs
import java.text.ParseException
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Expects its arguments to be set before it is shown; onCreateView dereferences them with !! and
 * fails without them.
 */
class FragmentPanchapakshiSubActivityDetail : BaseFragment() {

    /**
     * Root of the inflated layout, kept so later lookups and the back button can reach its
     * children.
     */
    lateinit var inflateView: View
    internal lateinit var layout_timeline_items: LinearLayoutCompat
    internal lateinit var layout_other_birds_items: LinearLayoutCompat
    internal lateinit var profileId: String
    internal lateinit var profileName: String
    internal lateinit var ipStartTime: String
    internal lateinit var date: String
    internal lateinit var b_activity: String
    internal lateinit var showDate: String
    /**
     * Offline only: index into the list returned by PanchapakshiHelper that picks which period
     * this screen shows; defaults to 0 when the argument is absent.
     */
    internal var position: Int = 0
    internal lateinit var img_current_stat: AppCompatImageView
    internal lateinit var load_layout: LinearLayoutCompat
    /**
     * month, date_ and year are filled in bindData from either calendar (offline) or the date
     * argument (online), and joined into the header date text.
     */
    internal lateinit var month: String
    internal lateinit var date_: String
    internal lateinit var year: String
    private var isOpenedFromPush = false
    internal lateinit var txt_user: AppCompatTextView
    internal lateinit var txt_user_bird: AppCompatTextView
    internal lateinit var txt_panchapakshi: AppCompatTextView
    internal lateinit var txt_panchapakshi_time: AppCompatTextView
    internal lateinit var txt_current_stat: AppCompatTextView
    internal lateinit var txt_current_duration: AppCompatTextView
    internal lateinit var txt_activity: AppCompatTextView
    internal lateinit var view_color_state: View

    private var layoutHorizontalContainer: LinearLayoutCompat? = null
    private var linearLayout: LinearLayoutCompat? = null
    private var image: ImageView? = null
    private var datec: TextView? = null
    private var location_name: TextView? = null
    /**
     * Offline-only location of the chosen day, passed to PanchapakshiHelper alongside the birth
     * location.
     */
    var lat = ""
    var lon = ""
    var locationOffset = ""
    /**
     * Offline only: the day being shown, replaced by the "formatedDate" argument when it parses;
     * otherwise it stays at the moment the fragment was created.
     */
    internal var calendar = Calendar.getInstance()
    internal var Year: Int = 2018
    internal var Month: Int = 1
    internal var Day: Int = 1
    internal var hour: Int = 12
    internal var minute: Int = 0

    /**
     * Offline-only birth place and time, read from the "birthlat", "birthlon",
     * "birthlocationOffset" and "birthDate" arguments and fed to PanchapakshiHelper.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private val birthCalendar = Calendar.getInstance()

    /**
     * Holds the last API response body; the offline path builds its own local model instead of
     * writing here.
     */
    private var birdDataModel: BaseModel<PanchapakshiSubActivityModel>? = BaseModel()

    /**
     * Location used both for the API request and for the bird-detail bundle; it starts from the
     * host activity's values and is overridden by arguments.
     */
    private var Latitude = ""
    private var Longitude = ""
    private var LocationOffset = ""
    
    /**
     * Order matters here: fields are read from the arguments before any load starts, and views are
     * looked up before the load because bindData writes to them.
     */
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inf.inflate(R.layout.activity_sub_detail, container, false)
        val bundle = arguments
        Latitude = mBaseActivity!!.zLatitude
        Longitude = mBaseActivity!!.zLongitude
        LocationOffset = mBaseActivity!!.zLocationOffset
        // Each location argument overrides the activity default only when its string template is
        // non-empty, so an empty string keeps the activity's value.
        if (bundle != null && "${bundle!!.getString("Latitude")}".length > 0) {
            Latitude = "${bundle!!.getString("Latitude")}"
        }
        if (bundle != null && "${bundle!!.getString("Longitude")}".length > 0) {
            Longitude = "${bundle!!.getString("Longitude")}"
        }
        if (bundle != null && "${bundle!!.getString("LocationOffset")}".length > 0) {
            LocationOffset = "${bundle!!.getString("LocationOffset")}"
        }
        // From here bundle is used without a null check, so the fragment must be created with
        // arguments.
        profileId = "${bundle!!.getString("ProfileId")}"
        profileName = "${bundle!!.getString("ProfileName")}"

        // Offline mode reads a different set of keys from online mode; the lateinit fields set
        // only in the other branch must not be touched on this path.
        if (prefs.isAppInOfflineMode) {
            position = bundle.getInt("position", 0)
            birthLat = "${bundle.getString("birthlat")}"
            birthLon = "${bundle.getString("birthlon")}"
            birthLocationOffset = "${bundle.getString("birthlocationOffset")}"

            // lat/lon/locationOffset repeat the same default-then-override rule as
            // Latitude/Longitude/LocationOffset, but for the offline calculation.
            lat = mBaseActivity!!.zLatitude
            lon = mBaseActivity!!.zLongitude
            locationOffset = mBaseActivity!!.zLocationOffset

            if ("${bundle.getString("Latitude")}".length > 0) {
                lat = "${bundle.getString("Latitude")}"
            }
            if ("${bundle.getString("Longitude")}".length > 0) {
                lon = "${bundle.getString("Longitude")}"
            }
            if ("${bundle.getString("LocationOffset")}".length > 0) {
                locationOffset = "${bundle.getString("LocationOffset")}"
            }
            // Both dates share the "yyyy-MM-dd HH:mm:ss" pattern and one try block, so if
            // formatedDate fails to parse, birthDate is not parsed either and both calendars keep
            // their current time; the error is only logged.
            try {
                val dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                if ("${bundle.getString("formatedDate")}".length > 0) {
                    val date = dateFormat.parse(bundle.getString("formatedDate"))
                    calendar.time = date
                }
                if ("${bundle.getString("birthDate")}".length > 0) {
                    val birthDateValue = dateFormat.parse(bundle.getString("birthDate"))
                    birthCalendar.time = birthDateValue
                }

            } catch (e: Exception) {
                L.error(e)
            }

        } else {
            // Online-only values sent to the API; getSubDetailData reads these lateinit fields, so
            // it may only run on this branch.
            ipStartTime = "${bundle.getString("IpStartTime")}"
            date = "${bundle.getString("Date")}"
            b_activity = "${bundle.getString("Actiivty")}"
            showDate = "${bundle.getString("ShowDate")}"
        }

        txt_user = inflateView.findViewById(R.id.txt_user)
        txt_user_bird = inflateView.findViewById(R.id.txt_user_bird)
        txt_panchapakshi = inflateView.findViewById(R.id.txt_panchapakshi)
        txt_panchapakshi_time = inflateView.findViewById(R.id.txt_panchapakshi_time)
        txt_current_stat = inflateView.findViewById(R.id.txt_current_stat)
        txt_current_duration = inflateView.findViewById(R.id.txt_current_duration)
        txt_activity = inflateView.findViewById(R.id.txt_activity)
        img_current_stat = inflateView.findViewById(R.id.img_current_stat)
        view_color_state = inflateView.findViewById(R.id.view_color_state)
        layout_timeline_items = inflateView.findViewById(R.id.layout_timeline_items)
        layout_other_birds_items = inflateView.findViewById(R.id.layout_other_birds_items)
        load_layout = inflateView.findViewById(R.id.load_layout)
        // load the data offline or from the api based on these parameters
        if (prefs.isAppInOfflineMode) {
            getOfflineSubDetailData()
        } else {
            getSubDetailData()
        }

        // Header and section labels come from the localized strings in prefs.languagePrefs, not
        // from layout resources.
        txt_panchapakshi.text = prefs.languagePrefs.str_add_on_title_panchapakshi

        inflateView.findViewById<AppCompatTextView>(R.id.tv_relationship).text =
            prefs.languagePrefs.str_relationship
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_subactivity_timing).text =
            prefs.languagePrefs.str_sub_activity_timing
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_bird).text =
            prefs.languagePrefs.str_bird
        inflateView.findViewById<AppCompatTextView>(R.id.txt_other_birds_activity).text =
            prefs.languagePrefs.str_other_birds_activity

        // Back pops this fragment off the host activity's back stack at once instead of scheduling
        // the pop.
        inflateView.findViewById<AppCompatTextView>(R.id.back).setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }

        return inflateView
    }

    /**
     * Runs only when NativeUtils reports a connection; with no connection it returns without
     * showing anything and the content layout stays in its initial state.
     */
    private fun getSubDetailData() {
        if (NativeUtils.isDeveiceConnected()) {
            // The progress HUD is dismissed in both onResponse and onFailure, so every request
            // that was sent closes it.
            ProgressHUD.show(activity)
            val call = GetRetrofit.getServiceWithoutLocation().callPanchapakshiSubActivityDetails(
                ipStartTime,
                b_activity,
                date,
                profileId,
                Latitude,
                Longitude,
                LocationOffset
            )
            call.enqueue(object : Callback<BaseModel<PanchapakshiSubActivityModel>> {

                override fun onResponse(
                    call: Call<BaseModel<PanchapakshiSubActivityModel>>,
                    response: Response<BaseModel<PanchapakshiSubActivityModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // The callback may arrive after the fragment has left its activity; views are
                    // touched only while it is still added and has an activity.
                    if (response.isSuccessful && isAdded && activity != null) {
                        birdDataModel = response.body()
                        // successFlag is compared to "Y" ignoring case; any other value leaves the
                        // screen unbound with no message.
                        if (birdDataModel!!.successFlag.equals("Y", true)) {
                            bindData(birdDataModel)
                        }
                    }

                }

                override fun onFailure(
                    call: Call<BaseModel<PanchapakshiSubActivityModel>>,
                    t: Throwable
                ) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

            })
        }
    }

    /**
     * Shared by the online and offline paths; it does not check successFlag, so any non-null model
     * is drawn. A null model does nothing.
     */
    private fun bindData(birdDataModel: BaseModel<PanchapakshiSubActivityModel>?) {
        if (birdDataModel != null) {
            load_layout.visibility = View.VISIBLE
            L.m("Success", "success")
            // Header text is the profile name followed by the localized bird suffix and a trailing
            // space.
            txt_user.text = "$profileName's ${prefs.languagePrefs.str_bird_suffix} "
            txt_user_bird.text = birdDataModel.details.bird


            val dateFormat = NativeUtils.dateFormatter("yyyy-MM-dd")
            val formatMonth = NativeUtils.dateFormatter("MMM")
            val formatDate = NativeUtils.dateFormatter("dd")
            val yearFormat = NativeUtils.dateFormatter("yyyy")

            // Offline takes the date from calendar; online parses the date argument as yyyy-MM-dd
            // and then reformats it with the MMM, dd and yyyy patterns, giving " <str_on>
            // <abbreviated month> <two-digit day>, <four-digit year>".
            if (prefs.isAppInOfflineMode) {
                month = formatMonth.format(calendar.time)
                year = yearFormat.format(calendar.time)
                date_ = formatDate.format(calendar.time)
            } else {
                // A ParseException is only printed, so month, date_ and year keep whatever they
                // held before.
                try {
                    month = formatMonth.format(dateFormat.parse(date))
                    year = yearFormat.format(dateFormat.parse(date))
                    date_ = formatDate.format(dateFormat.parse(date))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            txt_panchapakshi_time.text =
                " ${prefs.languagePrefs.str_on} $month $date_, $year"
            txt_activity.text = birdDataModel.details.birthActivityDetails.caption
            txt_current_stat.text = birdDataModel.details.birthActivityDetails.birthActivity
            txt_current_duration.text =
                birdDataModel.details.birthActivityDetails.startTime + " - " + birdDataModel.details.birthActivityDetails.endTime

            // The birth activity name selects the colour strip and icon through
            // setColorViewAndImage.
            val birthActivity = birdDataModel.details.birthActivityDetails.birthActivity
            setColorViewAndImage(birthActivity)

            //timeline
            layout_timeline_items.removeAllViews()
            // Rows are cleared first so binding again does not duplicate them; each sub-activity
            // gets one inflated row holding its status, time range, bird and relationship.
            val length = birdDataModel.details.subActivity.size
            for (i in 0 until length) {
                val addView =
                    View.inflate(activity, R.layout.item_timeline_details, null)
                val model = birdDataModel.details.subActivity[i] as PanchapakshiSubActivityModel.SubActivity
                val txt_timeline_status =
                    addView.findViewById<View>(R.id.txt_timeline_status) as AppCompatTextView
                val txt_timeline_durations =
                    addView.findViewById<View>(R.id.txt_timeline_durations) as AppCompatTextView
                val txt_timeline_bird =
                    addView.findViewById<View>(R.id.txt_timeline_bird) as AppCompatTextView
                val txt_timeline_relationship =
                    addView.findViewById<View>(R.id.txt_timeline_relationship) as AppCompatTextView
                txt_timeline_status.text = model.activity
                txt_timeline_durations.text =
                    model.subActivityStartTime + " - " + model.subActivityEndTime
                // The bird name is underlined over its full length to mark it as tappable.
                var spannableString = SpannableString(
                    model.bird
                )
                var underlineSpan = UnderlineSpan()
                spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
                txt_timeline_bird.text = spannableString

                // The tag packs activityKey and birdKey as "activityKey~birdKey"; the click
                // handler below recovers them by splitting on "~", taking index 0 as the activity
                // and index 1 as the bird.
                txt_timeline_bird.tag = "${model.activityKey}~${model.birdKey}"

                txt_timeline_relationship.text = model.relationship
                layout_timeline_items.addView(addView)

                // Tapping a bird opens its detail screen: the bundle carries the split tag values,
                // the model's tithi and this fragment's Latitude/Longitude/LocationOffset, and the
                // center fragment callback shows it.
                txt_timeline_bird.setOnClickListener {
                    val tithi = birdDataModel.details.tithi
                    val activityName = (it.tag as String).split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    val bird = (it.tag as String).split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    
                    val bundle = Bundle()
                    bundle.putString("Type", "PANCHAPAKSHI_BIRD_DETAILS")
                    bundle.putString("activityName", activityName)
                    bundle.putString("Bird", bird)
                    bundle.putString("Tithi", tithi)
                    bundle.putString("Latitude", Latitude)
                    bundle.putString("Longitude", Longitude)
                    bundle.putString("LocationOffset", LocationOffset)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            }

            // other birds
            layout_other_birds_items.removeAllViews()
            // Other-bird rows work like timeline rows, but their tag uses the displayed activity
            // and bird text rather than separate key fields.
            val size = birdDataModel.details.otherBirds.size
            for (i in 0 until size) {
                val addView =
                    View.inflate(activity, R.layout.items_othet_birds, null)
                val model = birdDataModel.details.otherBirds[i]
                val img_bird = addView.findViewById<View>(R.id.img_bird) as AppCompatImageView
                val txt_bird = addView.findViewById<View>(R.id.txt_bird_name) as AppCompatTextView
                val txt_activity_bird = addView.findViewById<View>(R.id.txt_bird_attr) as AppCompatTextView
                txt_activity_bird.text = model.activity
                val spannableString = SpannableString(
                    model.bird
                )
                val underlineSpan = UnderlineSpan()
                spannableString.setSpan(underlineSpan, 0, spannableString.length, 0)
                txt_bird.text = spannableString

                txt_bird.tag = "${model.activity}~${model.bird}"

                // Colour and icon are chosen by matching the bird name, ignoring case, against
                // five names; any other name keeps the row layout's default colour and image.
                if (model.bird.equals("Peacock", true)) {
                    txt_bird.setTextColor(resources.getColor(R.color.color_peacock))
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_peacock)
                } else if (model.bird.equals("Crow", true)) {
                    txt_bird.setTextColor(resources.getColor(R.color.color_crow))
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_crow)
                } else if (model.bird.equals("Vulture", true)) {
                    txt_bird.setTextColor(resources.getColor(R.color.color_vulture))
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_vulture)
                } else if (model.bird.equals("Cock", true)) {
                    txt_bird.setTextColor(resources.getColor(R.color.color_cock))
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_cock)
                } else if (model.bird.equals("Owl", true)) {
                    txt_bird.setTextColor(resources.getColor(R.color.color_owl))
                    img_bird.setImageResource(R.drawable.ic_panchapakshi_owl)
                }

                layout_other_birds_items.addView(addView)

                // Same navigation as the timeline rows, so both lists open the bird detail screen
                // with the same bundle shape.
                txt_bird.setOnClickListener {
                    val tithi = birdDataModel.details.tithi
                    val activityName = (it.tag as String).split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    val bird = (it.tag as String).split("~".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]

                    val bundle = Bundle()
                    bundle.putString("Type", "PANCHAPAKSHI_BIRD_DETAILS")
                    bundle.putString("activityName", activityName)
                    bundle.putString("Bird", bird)
                    bundle.putString("Tithi", tithi)
                    bundle.putString("Latitude", Latitude)
                    bundle.putString("Longitude", Longitude)
                    bundle.putString("LocationOffset", LocationOffset)
                    FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
                }
            }

        }
    }

    /**
     * Builds the same PanchapakshiSubActivityModel shape the API returns, so bindData can draw
     * offline results unchanged; any exception is logged and binding is skipped.
     */
    private fun getOfflineSubDetailData() {
        try {
            // The time pattern follows the user's setting: "12_HOUR" gives "hh:mm a", and every
            // other value gives 24-hour "HH:mm".
            val timeFormat = if (prefs.getTimeFormat() == "12_HOUR") "hh:mm a" else "HH:mm"
            // The helper is given the birth date and birth location plus the chosen day and its
            // location; the three boolean flags and the time pattern are passed through as they
            // stand.
            val panchapakshiModel =
                PanchapakshiHelper().getPanchapakshi(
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
                    true,
                    false,
                    timeFormat
                )
            // The result destructures into the list of periods and the birth bird.
            val (panchapakshiItems, bird) = panchapakshiModel
            load_layout.visibility = View.VISIBLE

            val model = PanchapakshiSubActivityModel()
            model.successFlag = "Y"
            model.bird = bird

            // position picks one period; an index outside the list throws and ends up in the catch
            // below, after load_layout has already been made visible.
            val activity = panchapakshiItems[position].subActivityModel
            val (birthActivityDetails, subActivityItems, _, _, _, otherBirds) = activity

            model.birthActivityDetails.caption = birthActivityDetails.caption
            model.birthActivityDetails.birthActivity = birthActivityDetails.birthActivity
            model.birthActivityDetails.startTime = birthActivityDetails.startTime
            model.birthActivityDetails.endTime = birthActivityDetails.endTime

            for (i in subActivityItems.indices) {
                // SubActivity is an inner class, so a new outer PanchapakshiSubActivityModel
                // instance is created just to construct each item.
                val subModel = PanchapakshiSubActivityModel().SubActivity()
                subModel.activity = subActivityItems[i].activity
                subModel.bird = subActivityItems[i].bird
                subModel.dayNightFlag = subActivityItems[i].dayNightFlag
                subModel.relationship = subActivityItems[i].relationship
                subModel.subActivityStartTime = subActivityItems[i].subActivityStartTime
                subModel.subActivityEndTime = subActivityItems[i].subActivityEndTime
                // Offline there are no separate keys, so activityKey and birdKey reuse the display
                // activity and bird; the timeline tag then carries display text.
                subModel.activityKey = subActivityItems[i].activity
                subModel.birdKey = subActivityItems[i].bird
                model.subActivity.add(subModel)
            }

            val otherBirdsList = arrayListOf<PanchapakshiSubActivityModel.OtherBird>()
            for (i in otherBirds.indices) {
                val otherBird = PanchapakshiSubActivityModel().OtherBird()
                otherBird.activity = otherBirds[i].activity
                otherBird.bird = otherBirds[i].bird
                otherBird.image = otherBirds[i].image
                otherBirdsList.add(otherBird)
                model.otherBirds.add(otherBird)
            }

            // The converted model is wrapped in a BaseModel only as details; successFlag is set on
            // the inner model and bindData never checks it.
            val birdDataModel = BaseModel<PanchapakshiSubActivityModel>()
            birdDataModel.details = model
            bindData(birdDataModel)

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Maps the activity name, ignoring case, to one of five colour/icon pairs; any other value
     * leaves the strip and icon as they were.
     */
    private fun setColorViewAndImage(birthActivity: String) {
        if (birthActivity.equals("Caution", true)) {
            view_color_state.setBackgroundColor(resources.getColor(R.color.color_caution))
            img_current_stat.setImageResource(R.drawable.ic_caution)
        } else if (birthActivity.equals("Succeed", true)) {
            view_color_state.setBackgroundColor(resources.getColor(R.color.color_succeed))
            img_current_stat.setImageResource(R.drawable.ic_succeed)
        } else if (birthActivity.equals("Energize", true)) {
            view_color_state.setBackgroundColor(resources.getColor(R.color.color_energize))
            img_current_stat.setImageResource(R.drawable.ic_energise)
        } else if (birthActivity.equals("Relax", true)) {
            view_color_state.setBackgroundColor(resources.getColor(R.color.color_relax))
            img_current_stat.setImageResource(R.drawable.ic_relax)
        } else if (birthActivity.equals("Action", true)) {
            view_color_state.setBackgroundColor(resources.getColor(R.color.color_action))
            img_current_stat.setImageResource(R.drawable.ic_action)
        }

    }
}
