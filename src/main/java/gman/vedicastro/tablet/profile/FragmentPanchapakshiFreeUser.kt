/*
 * Fragment that fills one screen with Panchapakshi bird data for a chosen profile. onCreateView
 * first reads the arguments, the host activity's location and the saved preferences, then binds
 * every view field. It then branches on the entitlement check. The paid path loads through the
 * network or through the local PanchapakshiHelper; both end in bindData, which clears and refills
 * the shared containers. The free path only calls the preview API and renders its captions and
 * rows inline. The location fields feed the API calls and the bird-detail intent, while the birth
 * fields and birthCalendar feed only the offline helper.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import com.syrerel.helpers.PanchapakshiHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PanchapakshiBirthDetailModel
import gman.vedicastro.models.PanchapakshiFreeUserModel
import gman.vedicastro.panchapakshi.BirdDetailActivity
import gman.vedicastro.panchapakshi.NewPanchapakshiPurchaseActivity
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows Panchapakshi details for one profile. With Pricing.getPanchapakshi() set, the full birth
 * details load, from the API online or from the local helper offline. Without it, a free preview
 * loads online only, and the purchase controls are shown.
 */
class FragmentPanchapakshiFreeUser : BaseFragment() {


    /**
     * Starts empty and is set from the "ProfileId" argument; a blank value falls back to
     * prefs.masterProfileId. The profile dialog can replace it later, and it is sent to both API
     * calls and to the purchase bundle.
     */
    @JvmField
    var ProfileId: String? = ""
    /**
     * Set first to the master profile name, then from the "ProfileName" argument; a blank value
     * falls back to prefs.masterProfileName. It is shown in tv_profileName and passed on as "Name"
     * when the purchase button forwards to the detail view.
     */
    @JvmField
    var ProfileName: String? = null
    /**
     * Holds the last free-preview response body. It is reassigned on every successful HTTP
     * response, so it becomes null when the body is null, and the callback then renders nothing.
     */
    private var basefreeDataModel: BaseModel<PanchapakshiFreeUserModel>? = BaseModel()
    /**
     * Holds the last paid response body from getAfterPurchaseData. The offline path builds its own
     * model instead and never stores it here.
     */
    private var baseBirthDataModel: BaseModel<PanchapakshiBirthDetailModel>? = BaseModel()
    /**
     * Root of the inflated layout. Every view field below is looked up from it in onCreateView, so
     * the loaders must not run before that lookup.
     */
    lateinit var inflateView: View
    internal lateinit var image_bird: AppCompatImageView

    /**
     * Receives one alternating-colour row per attribute. It is cleared at the start of each
     * render, so a reload replaces the rows instead of adding to them.
     */
    internal lateinit var layout_items: LinearLayoutCompat

    /**
     * Visible only on the paid branch; the free branch hides it and shows the purchase controls
     * instead.
     */
    internal lateinit var layout_paid_user: LinearLayoutCompat
    internal lateinit var txt_bird_hint: AppCompatTextView

    internal lateinit var txt_bird_notes: AppCompatTextView

    internal lateinit var txt_buy: AppCompatTextView
    internal lateinit var btn_purchase: AppCompatButton
    /**
     * Holds one row per sub-activity, built in bindData and cleared before each render.
     */
    internal lateinit var layout_timeline_items: LinearLayoutCompat
    /**
     * Defaults come from the host activity's z-values, and a non-empty argument of the same name
     * replaces them. These values go to both API calls and into the BirdDetailActivity intent.
     */
    private var Latitude = ""
    private var Longitude = ""
    private var LocationOffset = ""

    /**
     * Filled only when the app is in offline mode. Each value is built with a string template, so
     * a missing argument becomes the four-letter text "null" rather than an empty string. Only
     * getAfterPurchaseOfflineData reads these.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""

    // Duration Section
    internal lateinit var txt_current_stat: AppCompatTextView
    /**
     * Shows the birth activity's start and end times joined as "start - end".
     */
    internal lateinit var txt_current_duration: AppCompatTextView
    internal lateinit var txt_birth_hint: AppCompatTextView
    internal lateinit var load_layout: LinearLayoutCompat
    internal lateinit var layoutHorizontalContainer_overall: LinearLayoutCompat
    internal lateinit var layoutHorizontalContainer_friend: LinearLayoutCompat
    /**
     * Defaults to the current time and is replaced by the "birthDate" argument in offline mode. It
     * is passed to the helper as both time inputs.
     */
    private val birthCalendar: Calendar = Calendar.getInstance()
    /**
     * Set from the "formatedDate" argument in offline mode when that value parses.
     */
    internal var calendar: Calendar = Calendar.getInstance()
    /**
     * Read from the "position" argument in offline mode. getAfterPurchaseOfflineData then
     * overwrites it with the helper's useTithi value and uses it as the index into the activity
     * list.
     */
    internal var position = 0
    /**
     * setColorViewAndImage recolours this view, and sets img_current_stat, from the birth activity
     * name.
     */
    internal lateinit var view_color_state: View
    internal lateinit var img_current_stat: AppCompatImageView
    /**
     * Bound only on the paid branch, so touching it while the free branch is showing would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var tv_profileName: AppCompatTextView
    /**
     * The order matters. The arguments and location are resolved first, then the views are bound
     * and the profile fallbacks applied, and only then can a loader start, because the loaders'
     * callbacks write into the lateinit view fields bound here.
     */
    override fun onCreateView(inf: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inf.inflate(R.layout.activity_panchapakshi_free_user, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_panchapakshi

        // This value is provisional; the "ProfileName" argument overwrites it a few lines below.
        ProfileName = prefs.masterProfileName
        val arguments = arguments

        // The !! requires a non-null arguments bundle holding a "ProfileId" string. An empty
        // string is allowed and is later replaced by the master profile id.
        ProfileId = arguments?.getString("ProfileId")!!
        if (ProfileId == "") {
            ProfileId = ""
        }
        // This again requires a non-null arguments bundle. A null or empty name is normalised to
        // "" and then filled from prefs further down.
        ProfileName = arguments!!.getString("ProfileName")
        if (ProfileName == null || ProfileName == "") {
            ProfileName = ""
        }

        // These extras describe a birth moment and place for the local calculation, so they are
        // read only when no network path will be used.
        if (arguments != null && prefs.isAppInOfflineMode) {

            position = arguments.getInt("position", 0)
            birthLat = "${arguments.getString("birthlat")}"
            birthLon = "${arguments.getString("birthlon")}"
            birthLocationOffset = "${arguments.getString("birthlocationOffset")}"


            try {
                val date = NativeUtils.dateFormatter(
                    "yyyy-MM-dd HH:mm:ss"
                )

                // A missing key turns into the text "null", which passes this test, so the guard
                // only skips a value that is present but empty. A parse failure goes to the catch,
                // and the calendars keep their current values.
                if ("${arguments.getString("formatedDate")}".isNotEmpty()) {
                    calendar.time = date.parse(arguments.getString("formatedDate"))
                }
                if ("${arguments.getString("birthDate")}".isNotEmpty()) {
                    birthCalendar.time = date.parse(arguments.getString("birthDate"))
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // The !! requires the fragment to be attached to a base activity. The values read here act
        // as defaults that the arguments below may override.
        Latitude = mBaseActivity!!.zLatitude
        Longitude = mBaseActivity!!.zLongitude
        LocationOffset = mBaseActivity!!.zLocationOffset

        // When the key is absent, the layout's own visibility stays as it is. true hides the info
        // link and the back bar for embedded use; false shows them.
        if (arguments != null && arguments.containsKey("IsFromCanvas")) {
            if (arguments.getBoolean("IsFromCanvas", false)) {
                // The hosting view's background shows through.
                inflateView.findViewById<NestedScrollView>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                gone(inflateView.findViewById<AppCompatTextView>(R.id.whatisthis))
                gone(inflateView.findViewById<AppCompatTextView>(R.id.whatisthis))
                gone(inflateView.findViewById<RelativeLayout>(R.id.lay_back))
            } else {
                visible(inflateView.findViewById<AppCompatTextView>(R.id.whatisthis))
                visible(inflateView.findViewById<AppCompatTextView>(R.id.whatisthis))
                visible(inflateView.findViewById<RelativeLayout>(R.id.lay_back))

            }
        }

        // An argument replaces the activity default only when it is present and non-empty.
        if (arguments != null && !arguments.getString("Latitude").isNullOrEmpty()) Latitude =
            "${arguments.getString("Latitude")}"
        if (arguments != null && !arguments.getString("Longitude").isNullOrEmpty()) Longitude =
            "${arguments.getString("Longitude")}"
        if (arguments != null && !arguments.getString("LocationOffset").isNullOrEmpty()) LocationOffset =
            "${arguments.getString("LocationOffset")}"
        inflateView.findViewById<AppCompatTextView>(R.id.back).text = prefs.languagePrefs.str_back
        inflateView.findViewById<AppCompatTextView>(R.id.tv_relationship).text = prefs.languagePrefs.str_relationship

        // Every lateinit view field is bound here, before any loader can write to it.
        load_layout = inflateView.findViewById(R.id.load_layout)

        layout_items = inflateView.findViewById(R.id.layout_items)
        layout_timeline_items = inflateView.findViewById(R.id.layout_timeline_items)
        layout_paid_user = inflateView.findViewById(R.id.layout_paid_user)
        txt_bird_hint = inflateView.findViewById(R.id.txt_bird_hint)
        txt_bird_notes = inflateView.findViewById(R.id.txt_bird_notes)
        txt_buy = inflateView.findViewById(R.id.txt_buy)
        btn_purchase = inflateView.findViewById(R.id.btn_purchase)
        image_bird = inflateView.findViewById(R.id.image)
        txt_buy.text = prefs.languagePrefs.str_buy_panchapakshi
        layoutHorizontalContainer_overall = inflateView.findViewById(R.id.layoutHorizontalContainer_overall)
        layoutHorizontalContainer_friend = inflateView.findViewById(R.id.layoutHorizontalContainer_find_friend)
        txt_current_stat = inflateView.findViewById(R.id.txt_current_stat)
        txt_current_duration = inflateView.findViewById(R.id.txt_current_duration)
        txt_birth_hint = inflateView.findViewById(R.id.txt_birth_hint)
        view_color_state = inflateView.findViewById(R.id.view_color_state)
        img_current_stat = inflateView.findViewById(R.id.img_current_stat)
        // Trimming every character up to a space removes spaces and control characters, so a value
        // such as "  " counts as blank and takes the master profile id.
        if (ProfileId == null || ProfileId!!.trim { it <= ' ' }.isEmpty()) {
            ProfileId = prefs.masterProfileId
        }
        if (ProfileName == null || ProfileName!!.trim { it <= ' ' }.isEmpty()) {
            ProfileName = prefs.masterProfileName
        }

        // Opens the generic info screen with Type set to PANCHAPAKSHI to explain the feature.
        inflateView.findViewById<View>(R.id.whatisthis).setOnClickListener {
            val i = Intent(activity, InfoDetail_v1::class.java)
            i.putExtra("Type", "PANCHAPAKSHI")
            startActivity(i)
        }

        // Pops this fragment off the activity's back stack right away instead of closing the
        // activity.
        inflateView.findViewById<View>(R.id.back).setOnClickListener { activity!!.supportFragmentManager.popBackStackImmediate() }

        // The entitlement check decides the whole layout: the paid branch loads full data and
        // hides the purchase controls, while the free branch does the opposite.
        if (Pricing.getPanchapakshi()) {
            tv_profileName = inflateView.findViewById(R.id.profileName)
            tv_profileName.visibility = View.VISIBLE
            tv_profileName.text = ProfileName
            // Picking a profile updates the id, the name and the label, then reloads with the same
            // online or offline choice as the first load. The offline loader reads the birth
            // fields and birthCalendar, not ProfileId.
            tv_profileName.setOnClickListener {
                ProfileSelectDialog.show(activity, tv_profileName, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) { val profileId = item.profileId; val profileName = item.profileName
                        ProfileId = profileId
                        ProfileName = profileName
                        tv_profileName.text = profileName
                        if (prefs.isAppInOfflineMode) {
                            getAfterPurchaseOfflineData()
                        } else {
                            getAfterPurchaseData()
                        }
                    }
                })
            }
            // First load for an entitled user; either loader ends in bindData.
            if (prefs.isAppInOfflineMode) {
                getAfterPurchaseOfflineData()
            } else {
                getAfterPurchaseData()

            }
            // The paid panel is shown and the purchase controls are hidden, while the data loads
            // in the background.
            layout_paid_user.visibility = View.VISIBLE
            btn_purchase.visibility = View.GONE
            txt_buy.visibility = View.GONE
        } else {
            // Offline, the free branch loads nothing; load_layout is still made visible, so only
            // the static layout and the purchase controls appear.
            if (!prefs.isAppInOfflineMode) {
                getBeforepurchaseData()
            }
            load_layout.visibility = View.VISIBLE
            layout_paid_user.visibility = View.GONE
            btn_purchase.visibility = View.VISIBLE
            txt_buy.visibility = View.VISIBLE

        }

        // Entitlement is checked again at click time. If the user became entitled after this view
        // was built, a PANCHAPAKSHI_DETAILS bundle with the profile id and name goes to
        // FragmentProfileDetail_v4.communi_cator. Otherwise the purchase screen opens.
        btn_purchase.setOnClickListener {
            if (Pricing.getPanchapakshi()) {
                val toProfileDisplayFragment = Bundle()
                toProfileDisplayFragment.putString("Type", "PANCHAPAKSHI_DETAILS")
                toProfileDisplayFragment.putString("ProfileId", ProfileId)
                toProfileDisplayFragment.putString("Name", ProfileName)
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(toProfileDisplayFragment)
            } else {
                startActivity(Intent(activity, NewPanchapakshiPurchaseActivity::class.java));
                // Closing the host activity means this fragment is not left behind the purchase
                // screen.
                activity!!.finish()
            }


        }
        return inflateView
    }

    /**
     * Does nothing without a connection. Otherwise it shows the progress HUD and requests the free
     * preview for ProfileId at the current location. The callback dismisses the HUD before doing
     * anything else, so neither outcome leaves the HUD open.
     */
    private fun getBeforepurchaseData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            GetRetrofit.getServiceWithoutLocation().callPanchapaksiFreeUserDetails(ProfileId, Latitude, Longitude, LocationOffset).enqueue(object : Callback<BaseModel<PanchapakshiFreeUserModel>> {

                override fun onResponse(
                    call: Call<BaseModel<PanchapakshiFreeUserModel>>,
                    response: Response<BaseModel<PanchapakshiFreeUserModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    // isAdded keeps a late response from touching views after the fragment has
                    // been detached. A failed status code is dropped without any message.
                    if (response.isSuccessful && isAdded) {
                        basefreeDataModel = response.body()
                        if (basefreeDataModel != null) {
                            // The comparison ignores case, so "y" also counts as success; any
                            // other flag leaves the screen unchanged.
                            if (basefreeDataModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                load_layout.visibility = View.VISIBLE

                                val caption1 = basefreeDataModel!!.details.caption1
                                val caption2 = basefreeDataModel!!.details.caption2
                                val captionHighlight1 = basefreeDataModel!!.details.caption1Highlight
                                val captionHighlight2 = basefreeDataModel!!.details.caption2Highlight
                                // Both captions and their highlight lists must be non-null, or the
                                // !! throws inside the callback.
                                txt_bird_hint.text = setSpan(caption1!!, captionHighlight1!!)
                                txt_bird_notes.text = setSpan(caption2!!, captionHighlight2!!)

                                basefreeDataModel!!.details.bird
                                val bird1 = basefreeDataModel!!.details.bird

                                // Clearing first means a second response replaces the rows instead
                                // of adding to them.
                                layout_items.removeAllViews()
                                for (i in basefreeDataModel!!.details.attributes.indices) {
                                    val convertViewOverall = View.inflate(activity, R.layout.item_panchapakshi_free_user, null)
                                    // Rows alternate: indices 0, 2 and 4 take the themed tint and
                                    // 1, 3 and 5 stay transparent, so a list of three gives
                                    // tinted, clear, tinted.
                                    if (i % 2 == 0) {
                                        convertViewOverall.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
                                    } else {
                                        convertViewOverall.setBackgroundColor(Color.TRANSPARENT)
                                    }
                                    val oaObj = basefreeDataModel!!.details.attributes[i]
                                    convertViewOverall.findViewById<AppCompatTextView>(R.id.tv_caption).text = oaObj.caption
                                    convertViewOverall.findViewById<AppCompatTextView>(R.id.tv_title).text = oaObj.title
                                    layout_items.addView(convertViewOverall)
                                }


                                // Hindi picks the localised bird artwork. A bird name outside the
                                // five listed leaves the image as it was.
                                if (prefs.selectlanguagecode.equals("hi", ignoreCase = true))
                                    when {
                                        bird1.equals("Peacock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_peacock_hindi)
                                        bird1.equals("Crow", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_crow_hindi)
                                        bird1.equals("Vulture", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_vulture_hindi)
                                        bird1.equals("Cock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_cock_hindi)
                                        bird1.equals("Owl", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_owl_hindi)
                                    }
                                else {
                                    when {
                                        bird1.equals("Peacock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_peacock)
                                        bird1.equals("Crow", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_crow)
                                        bird1.equals("Vulture", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_vulture)
                                        bird1.equals("Cock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_cock)
                                        bird1.equals("Owl", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_owl)
                                    }
                                }
                            }
                        }
                    }
                }

                // A network failure only dismisses the HUD and logs the error; the user sees no
                // message.
                override fun onFailure(call: Call<BaseModel<PanchapakshiFreeUserModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

        }
    }

    /**
     * The highlights are laid over a copy of otp, so an index found in otp is also valid in sb.
     * Each highlight bolds only its first occurrence. With otp "Owl rules" and highlight "Owl",
     * indexOf gives 0, the end is 3, and characters 0 to 3 are bolded. Text that is not found
     * gives -1, and the i1 test skips it.
     */
    private fun setSpan(otp: String, highlights: List<PanchapakshiFreeUserModel.CaptionHighlight>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()

        sb.append(otp)

        for (highlight in highlights) {

            // A highlight whose text is null makes the !! throw, so every highlight must carry
            // text. Blank or whitespace-only text is skipped.
            if (!highlight.text?.trim { it <= ' ' }?.isEmpty()!!) {

                val i1 = otp.indexOf(highlight.text!!)
                val i2 = i1 + highlight.text!!.length


                if (i1 >= 0 && i2 >= 0) {
                    sb.setSpan(StyleSpan(Typeface.BOLD), i1, i2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return sb
    }


    /**
     * Same first-occurrence bolding as setSpan, but it takes the paid model's highlight type,
     * which bindData uses for both the online and the offline data.
     */
    private fun setSpan2(otp: String, highlights: List<PanchapakshiBirthDetailModel.CaptionHighlight>): SpannableStringBuilder {
        val sb = SpannableStringBuilder()

        sb.append(otp)

        for (highlight in highlights) {
            if (!highlight.text?.trim { it <= ' ' }?.isEmpty()!!) {
                val is1 = otp.indexOf(highlight.text!!)
                val is2 = is1 + highlight.text!!.length
                if (is1 >= 0 && is2 >= 0) {
                    sb.setSpan(StyleSpan(Typeface.BOLD), is1, is2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        }

        return sb
    }


    /**
     * Paid counterpart of getBeforepurchaseData: it does nothing offline and shows the HUD. It
     * renders through bindData only when the response succeeds, the fragment is still added and
     * the flag is "Y" in any case.
     */
    internal fun getAfterPurchaseData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            GetRetrofit.getServiceWithoutLocation().callPanchapakshiBirthDetails(ProfileId, Latitude, Longitude, LocationOffset).enqueue(object :
                Callback<BaseModel<PanchapakshiBirthDetailModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PanchapakshiBirthDetailModel>>, response: Response<BaseModel<PanchapakshiBirthDetailModel>>
                ) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful && isAdded) {
                        baseBirthDataModel = response.body()
                        if (baseBirthDataModel != null) {
                            if (baseBirthDataModel!!.successFlag.equals("Y", ignoreCase = true)) {
                                // The body is handed to bindData, which holds all the rendering so
                                // the offline path can reuse it.
                                bindData(baseBirthDataModel!!)

                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<PanchapakshiBirthDetailModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })

        }
    }

    /**
     * Renders a complete birth-detail model into the bound views. Each container is cleared before
     * it is refilled, so calling this again, for example after a profile switch, replaces the
     * screen. It does not check successFlag; the caller decides whether the model is valid.
     */
    private fun bindData(baseBirthDataModel: BaseModel<PanchapakshiBirthDetailModel>) {
        load_layout.visibility = View.VISIBLE


        // The birth activity name is shown as text and also chooses the status colour and icon
        // through setColorViewAndImage.
        txt_birth_hint.text = (baseBirthDataModel.details.birthActivityDetails.caption)
        txt_current_stat.text = (baseBirthDataModel.details.birthActivityDetails.birthActivity)
        txt_current_duration.text = baseBirthDataModel.details.birthActivityDetails.startTime + " - " + baseBirthDataModel.details.birthActivityDetails.endTime

        val act = baseBirthDataModel.details.birthActivityDetails.birthActivity
        setColorViewAndImage(act)

        val bird = baseBirthDataModel.details.bird
        val caption1 = baseBirthDataModel.details.caption1
        val caption2 = baseBirthDataModel.details.caption2
        val captionHighlight1 = baseBirthDataModel.details.caption1Highlight
        val captionHighlight2 = baseBirthDataModel.details.caption2Highlight

        // Both captions and their highlight lists must be non-null here, for the online and the
        // offline model alike.
        txt_bird_hint.text = setSpan2(caption1!!, captionHighlight1!!)
        txt_bird_notes.text = setSpan2(caption2!!, captionHighlight2!!)
        //set bird_details
        layout_items.removeAllViews()
        for (i in baseBirthDataModel.details.attributes.indices) {
            val convertViewOverall = View.inflate(activity, R.layout.item_panchapakshi_free_user, null)
            if (i % 2 == 0) {
                convertViewOverall.setBackgroundColor(getAttributeStyleColor(R.attr.appBackgroundColor_10))
            } else {
                convertViewOverall.setBackgroundColor(Color.TRANSPARENT)
            }

            val oaObj = baseBirthDataModel.details.attributes[i]
            convertViewOverall.findViewById<AppCompatTextView>(R.id.tv_caption).text = oaObj.caption
            convertViewOverall.findViewById<AppCompatTextView>(R.id.tv_title).text = oaObj.title
            layout_items.addView(convertViewOverall)
        }

        //set sub_activity
        layout_timeline_items.removeAllViews()
        // Each sub-activity becomes one timeline row showing its activity, time range, bird and
        // relationship. Only the bird label is clickable.
        for (i in baseBirthDataModel.details.subActivity.indices) {
            val attributesFreeUser = View.inflate(activity, R.layout.item_timeline_details, null)
            val subActivityObj = baseBirthDataModel.details.subActivity[i]
            val txt_timeline_status = attributesFreeUser.findViewById<AppCompatTextView>(R.id.txt_timeline_status)
            val txt_timeline_durations = attributesFreeUser.findViewById<AppCompatTextView>(R.id.txt_timeline_durations)
            val txt_timeline_bird = attributesFreeUser.findViewById<AppCompatTextView>(R.id.txt_timeline_bird)
            val txt_timeline_relationship = attributesFreeUser.findViewById<AppCompatTextView>(R.id.txt_timeline_relationship)

            txt_timeline_status.text = subActivityObj.activity
            txt_timeline_durations.text = subActivityObj.subActivityStartTime + " - " + subActivityObj.subActivityEndTime
            val txt_duration: CharSequence
            // The whole bird name is underlined to mark it as a link to the bird's detail screen.
            val content = SpannableString(subActivityObj.bird)//put the string in a spannableString
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            txt_duration = content
            txt_timeline_bird.text = txt_duration
            // Both keys travel in the tag joined by "~"; for example, keys X and Owl give "X~Owl",
            // which the click handler splits back apart.
            txt_timeline_bird.tag = subActivityObj.activityKey + "~" + subActivityObj.birdKey
            txt_timeline_relationship.text = subActivityObj.relationship

            txt_timeline_bird.setOnClickListener { v ->
                val tithi = baseBirthDataModel.details.tithi
                val text = v.tag as String
                // Splitting with limit 0 and dropping trailing empty parts turns "X~Owl" into [X,
                // Owl]. An empty birdKey leaves only one piece, and pieces[1] then throws, so
                // neither key may be empty or contain "~".
                val pieces = text.split("~".toRegex(), 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                val activityKey = pieces[0]
                val birdKey = pieces[1]
                val i1 = Intent(activity, BirdDetailActivity::class.java)
                i1.putExtra("activityName", activityKey)
                i1.putExtra("Bird", birdKey)
                i1.putExtra("Tithi", tithi)
                // The detail screen receives the fragment's current location, not the birth
                // location.
                i1.putExtra("Latitude", Latitude)
                i1.putExtra("Longitude", Longitude)
                i1.putExtra("LocationOffset", LocationOffset)
                startActivity(i1)
            }

            layout_timeline_items.addView(attributesFreeUser)
        }

        when {
            // The first matching branch wins. In Hindi, the inner when runs, and a bird name it
            // does not list leaves the image unchanged; it does not fall through to the English
            // artwork.
            prefs.selectlanguagecode.equals("hi", ignoreCase = true) -> when {
                bird.equals("Peacock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_peacock_hindi)
                bird.equals("Crow", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_crow_hindi)
                bird.equals("Vulture", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_vulture_hindi)
                bird.equals("Cock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_cock_hindi)
                bird.equals("Owl", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_owl_hindi)
            }
            // These branches are reached only for non-Hindi languages.
            bird.equals("Peacock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_peacock)
            bird.equals("Crow", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_crow)
            bird.equals("Vulture", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_vulture)
            bird.equals("Cock", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_cock)
            bird.equals("Owl", ignoreCase = true) -> image_bird.setImageResource(R.drawable.ic_bird_owl)
        }

        //Set OverallBirds
        layoutHorizontalContainer_overall.removeAllViews()
        // At most the first two overallSucceed entries are rendered, each as a card. A card is
        // attached only if it holds at least one bird, so entries with 3 and 0 birds produce one
        // card.
        if (baseBirthDataModel.details.overallSucceed.size > 0) {
            val oobj = baseBirthDataModel.details.overallSucceed[0]
            val attributes = View.inflate(activity, R.layout.item_panchapakshi_new_card, null)
            val tv_title = attributes.findViewById<AppCompatTextView>(R.id.title)
            val tv_subTitle = attributes.findViewById<AppCompatTextView>(R.id.subTitle)
            val inner_horizontal = attributes.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

            tv_title.text = oobj.caption
            tv_subTitle.text = oobj.subTitle

            // Each bird gets a tile whose title colour and icon come from its trimmed name,
            // matched ignoring case. An unknown name keeps the tile's layout defaults.
            for (k in oobj.birdsArray.indices) {
                val inner = View.inflate(activity, R.layout.item_panchapakshi_new_card_inner, null)
                val bobj = oobj.birdsArray[k]

                val image = inner.findViewById<AppCompatImageView>(R.id.image)
                val title = inner.findViewById<AppCompatTextView>(R.id.title)
                val time = inner.findViewById<AppCompatTextView>(R.id.time)

                title.text = bobj.bird
                time.text = bobj.subText
                when {
                    bobj.bird.trim { it <= ' ' }.equals("Peacock", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_peacock))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Crow", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_crow))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Vulture", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_vulture))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_vulture))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Cock", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_cock))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Owl", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_owl))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))
                    }
                }
                inner_horizontal.addView(inner)
            }

            if (oobj.birdsArray.size > 0) {
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                // LayoutParams margins are in pixels, so this right margin is 32 pixels on any
                // screen density.
                params.setMargins(0, 0, 32, 0)
                layoutHorizontalContainer_overall.addView(attributes, params)
            }

            // The second card is checked on its own; it is still added when the first card had no
            // birds and was skipped.
            if (baseBirthDataModel.details.overallSucceed.size > 1) {
                val i3 = baseBirthDataModel.details.overallSucceed[1]
                val ttt = View.inflate(activity, R.layout.item_panchapakshi_new_card, null)
                val title_tt = ttt.findViewById<AppCompatTextView>(R.id.title)
                val subtitle_tt = ttt.findViewById<AppCompatTextView>(R.id.subTitle)
                val layoutContainer_tt = ttt.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                title_tt.text = i3.caption
                subtitle_tt.text = i3.subTitle

                for (k in i3.birdsArray.indices) {
                    val inner = View.inflate(activity, R.layout.item_panchapakshi_new_card_inner, null)
                    val bobj = i3.birdsArray[k]

                    val image = inner.findViewById<AppCompatImageView>(R.id.image)
                    val title = inner.findViewById<AppCompatTextView>(R.id.title)
                    val time = inner.findViewById<AppCompatTextView>(R.id.time)

                    title.text = bobj.bird
                    time.text = bobj.subText

                    when {
                        bobj.bird.trim { it <= ' ' }.equals("Peacock", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_peacock))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Crow", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_crow))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Vulture", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_vulture))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_vulture))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Cock", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_cock))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Owl", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_owl))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))
                        }
                    }
                    layoutContainer_tt.addView(inner)
                }

                if (i3.birdsArray.size > 0) {
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 32, 0)
                    layoutHorizontalContainer_overall.addView(ttt, params)
                }
            }
        }

        //SetFindFriend
        layoutHorizontalContainer_friend.removeAllViews()
        // Same two-card rule as the overall section, applied to friendsBirds and its container.
        if (baseBirthDataModel.details.friendsBirds.size > 0) {
            val fObj = baseBirthDataModel.details.friendsBirds[0]
            val attributes = View.inflate(activity, R.layout.item_panchapakshi_new_card, null)
            val tv_title = attributes.findViewById<AppCompatTextView>(R.id.title)
            val tv_subTitle = attributes.findViewById<AppCompatTextView>(R.id.subTitle)
            val inner_horizontal = attributes.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

            tv_title.text = fObj.caption
            tv_subTitle.text = fObj.subTitle

            for (j in fObj.birdsArray.indices) {
                val inner = View.inflate(activity, R.layout.item_panchapakshi_new_card_inner, null)
                val bobj = fObj.birdsArray[j]
                val image = inner.findViewById<AppCompatImageView>(R.id.image)
                val title = inner.findViewById<AppCompatTextView>(R.id.title)
                val time = inner.findViewById<AppCompatTextView>(R.id.time)

                title.text = bobj.bird
                time.text = bobj.subText

                when {
                    bobj.bird.trim { it <= ' ' }.equals("Peacock", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_peacock))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Crow", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_crow))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Vulture", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_vulture))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_vulture))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Cock", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_cock))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))
                    }
                    bobj.bird.trim { it <= ' ' }.equals("Owl", ignoreCase = true) -> {
                        title.setTextColor(resources.getColor(R.color.color_owl))
                        image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))
                    }
                }
                inner_horizontal.addView(inner)
            }
            if (fObj.birdsArray.size > 0) {
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(0, 0, 32, 0)
                layoutHorizontalContainer_friend.addView(attributes, params)
            }

            // The second friend card follows the same rule: it is shown only if it holds at least
            // one bird.
            if (baseBirthDataModel.details.friendsBirds.size > 1) {
                val i3 = baseBirthDataModel.details.friendsBirds[1]
                val ttt = View.inflate(activity, R.layout.item_panchapakshi_new_card, null)
                val title_tt = ttt.findViewById<AppCompatTextView>(R.id.title)
                val subtitle_tt = ttt.findViewById<AppCompatTextView>(R.id.subTitle)
                val layoutContainer_tt = ttt.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                title_tt.text = i3.caption
                subtitle_tt.text = i3.subTitle

                for (k in i3.birdsArray.indices) {
                    val inner = View.inflate(activity, R.layout.item_panchapakshi_new_card_inner, null)
                    val bobj = i3.birdsArray[k]

                    val image = inner.findViewById<AppCompatImageView>(R.id.image)
                    val title = inner.findViewById<AppCompatTextView>(R.id.title)
                    val time = inner.findViewById<AppCompatTextView>(R.id.time)

                    title.text = bobj.bird
                    time.text = bobj.subText

                    when {
                        bobj.bird.trim { it <= ' ' }.equals("Peacock", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_peacock))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_peacock))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Crow", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_crow))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_crow))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Vulture", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_vulture))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_vulture))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Cock", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_cock))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_cock))
                        }
                        bobj.bird.trim { it <= ' ' }.equals("Owl", ignoreCase = true) -> {
                            title.setTextColor(resources.getColor(R.color.color_owl))
                            image.setImageDrawable(resources.getDrawable(R.drawable.ic_panchapakshi_owl))
                        }
                    }
                    layoutContainer_tt.addView(inner)
                }

                if (i3.birdsArray.size > 0) {
                    val params = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    params.setMargins(0, 0, 32, 0)
                    layoutHorizontalContainer_friend.addView(ttt, params)
                }
            }
        }
    }

    /**
     * Computes the paid data on the device with no network call. It takes the activity list and
     * useTithi from the helper result, picks the entry at useTithi, and copies it field by field
     * into a PanchapakshiBirthDetailModel so bindData can render it. Any exception, including an
     * index out of range, is only logged, and the screen keeps whatever it showed before.
     */
    internal fun getAfterPurchaseOfflineData() {
        try {

            // The time pattern follows the user's setting: "12_HOUR" gives an hour with an AM/PM
            // marker, and any other value gives a 24-hour clock.
            val formate = if (prefs.timeFormat == "12_HOUR") "hh:mm a" else "HH:mm"
            // The same birth time and birth place are passed for both time-and-place parameter
            // groups.
            val birthModel = PanchapakshiHelper().getPanchapakshi(
                requireContext(),
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                false,
                true,
                true,
                formate
            )


            // This destructuring reads the result's first and tenth components, so the helper's
            // return type must offer at least ten component functions.
            val (activityItemModelList, _, _, _, _, _, _, _, _, useTithi) = birthModel

            load_layout.visibility = View.VISIBLE
            // The position read from the arguments is replaced here, so the helper's useTithi
            // decides which entry is shown.
            position = useTithi

            // useTithi must be a valid index into activityItemModelList; otherwise this throws and
            // the catch only logs the error.
            val item = activityItemModelList[position]
            val subActivityModel = item.subActivityModel
            // successFlag is never set on this locally built model, which is fine because bindData
            // does not check it.
            val activityModel = BaseModel<PanchapakshiBirthDetailModel>()
            val panchapakshiBirthDetailModel = PanchapakshiBirthDetailModel()

            panchapakshiBirthDetailModel.birthActivityDetails.caption = subActivityModel.birthActivityDetails.caption
            panchapakshiBirthDetailModel.birthActivityDetails.birthActivity = subActivityModel.birthActivityDetails.birthActivity
            panchapakshiBirthDetailModel.birthActivityDetails.startTime = subActivityModel.birthActivityDetails.startTime
            panchapakshiBirthDetailModel.birthActivityDetails.endTime = subActivityModel.birthActivityDetails.endTime

            panchapakshiBirthDetailModel.bird = subActivityModel.bird
            panchapakshiBirthDetailModel.caption1 = subActivityModel.caption1
            panchapakshiBirthDetailModel.caption2 = subActivityModel.caption2

            // Only the text of each highlight is copied, since text is the only field setSpan2
            // reads.
            val caption1HighlightModel = mutableListOf<PanchapakshiBirthDetailModel.CaptionHighlight>()
            for (i in 0 until subActivityModel.caption1Highlight.size) {
                val captionModel = PanchapakshiBirthDetailModel().CaptionHighlight()
                captionModel.text = subActivityModel.caption1Highlight[i].text

                caption1HighlightModel.add(captionModel)
            }
            val caption2HighlightModel = mutableListOf<PanchapakshiBirthDetailModel.CaptionHighlight>()
            for (i in 0 until subActivityModel.caption2Highlight.size) {
                val captionModel = PanchapakshiBirthDetailModel().CaptionHighlight()
                captionModel.text = subActivityModel.caption2Highlight[i].text

                caption2HighlightModel.add(captionModel)
            }

            panchapakshiBirthDetailModel.caption1Highlight = caption1HighlightModel
            panchapakshiBirthDetailModel.caption2Highlight = caption2HighlightModel

            // Attributes keep their order, so the alternating row tint in bindData matches the
            // helper's order.
            val attributeModel = mutableListOf<PanchapakshiBirthDetailModel.Attribute>()
            for (i in 0 until subActivityModel.attributes.size) {
                val attribute = PanchapakshiBirthDetailModel().Attribute()
                attribute.caption = subActivityModel.attributes[i].caption
                attribute.title = subActivityModel.attributes[i].title

                attributeModel.add(attribute)
            }
            panchapakshiBirthDetailModel.attributes = attributeModel

            // Each sub-activity is copied into the paid model's SubActivity type so that bindData
            // can build its timeline row.
            val subActivityListModels = mutableListOf<PanchapakshiBirthDetailModel.SubActivity>()
            for (i in 0 until subActivityModel.subActivity.size) {
                val subActivityItem = subActivityModel.subActivity[i]
                val subActivity = PanchapakshiBirthDetailModel().SubActivity()
                subActivity.activity = subActivityItem.activity
                // The key fields receive the display values, so in offline mode the tag and the
                // intent extras carry the activity and bird names as shown on screen.
                subActivity.activityKey = subActivityItem.activity
                subActivity.bird = subActivityItem.bird
                subActivity.birdKey = subActivityItem.bird
                subActivity.dayNightFlag = subActivityItem.dayNightFlag
                subActivity.relationship = subActivityItem.relationship
                subActivity.subActivityStartTime = subActivityItem.subActivityStartTime
                subActivity.subActivityEndTime = subActivityItem.subActivityEndTime

                subActivityListModels.add(subActivity)

                // This block runs on every pass of the sub-activity loop and rebuilds the list
                // from the same first entry, so each pass stores an equal copy. With no
                // sub-activities, the model keeps its default overallSucceed and friendsBirds.
                val overallSucceedList = mutableListOf<PanchapakshiBirthDetailModel.OverallSucceed>()
                if (subActivityModel.overallSucceed.isNotEmpty()) {
                    val (caption, subTitle, arrayList) = subActivityModel.overallSucceed[0]

                    val overallSucceedModel = PanchapakshiBirthDetailModel().OverallSucceed()
                    overallSucceedModel.caption = caption
                    overallSucceedModel.subTitle = subTitle
                    for (birdIndex in arrayList.indices) {

                        // Overall cards use BirdsArray_ while friend cards below use BirdsArray,
                        // matching the element types of the two model lists.
                        val birdsArray = PanchapakshiBirthDetailModel().BirdsArray_()
                        birdsArray.bird = arrayList[birdIndex].bird
                        birdsArray.subText = arrayList[birdIndex].subText
                        birdsArray.image = arrayList[birdIndex].image

                        overallSucceedModel.birdsArray.add(birdsArray)
                    }
                    overallSucceedList.add(overallSucceedModel)
                    panchapakshiBirthDetailModel.overallSucceed = overallSucceedList
                }

                val friendsBirdList = mutableListOf<PanchapakshiBirthDetailModel.FriendsBird>()
                if (subActivityModel.friendsBirds.isNotEmpty()) {
                    val (caption, subTitle, arrayList) = subActivityModel.friendsBirds[0]

                    val friendsBirdModel = PanchapakshiBirthDetailModel().FriendsBird()
                    friendsBirdModel.caption = caption
                    friendsBirdModel.subTitle = subTitle
                    for (birdIndex in arrayList.indices) {

                        val birdsArray = PanchapakshiBirthDetailModel().BirdsArray()
                        birdsArray.bird = arrayList[birdIndex].bird
                        birdsArray.subText = arrayList[birdIndex].subText
                        birdsArray.image = arrayList[birdIndex].image

                        friendsBirdModel.birdsArray.add(birdsArray)
                    }
                    friendsBirdList.add(friendsBirdModel)
                    panchapakshiBirthDetailModel.friendsBirds = friendsBirdList
                }

            }
            // Setting details is all bindData needs; no flag or status is required.
            activityModel.details = panchapakshiBirthDetailModel
            bindData(activityModel)

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same first-occurrence bolding as setSpan2, for the helper's highlight type. Its text is read
     * without null handling, so it must be non-null, and blank text is skipped.
     */
    private fun setOfflineSpan2(
        sourceText: String,
        highlights: List<Models.PanchapakshiModel.HighlightText>
    ): SpannableStringBuilder {
        val sb = SpannableStringBuilder().apply {
            append(sourceText)
        }

        for (highlight in highlights) {
            if (!highlight.text.trim { it <= ' ' }.isEmpty()) {
                val is1 = sourceText.indexOf(highlight.text)
                val is2 = is1 + highlight.text.length
                if (is1 >= 0 && is2 >= 0) {
                    sb.setSpan(StyleSpan(Typeface.BOLD), is1, is2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return sb
    }

    /**
     * Matches the five activity names ignoring case; for example, "succeed" takes the Succeed
     * colour and icon. Any other name leaves the colour strip and icon as an earlier call or the
     * layout left them.
     */
    private fun setColorViewAndImage(iNo: String) {
        when {
            iNo.equals("Caution", ignoreCase = true) -> {
                view_color_state.setBackgroundColor(resources.getColor(R.color.color_caution))
                img_current_stat.setImageResource(R.drawable.ic_caution)
            }
            iNo.equals("Succeed", ignoreCase = true) -> {
                view_color_state.setBackgroundColor(resources.getColor(R.color.color_succeed))
                img_current_stat.setImageResource(R.drawable.ic_succeed)
            }
            iNo.equals("Energize", ignoreCase = true) -> {
                view_color_state.setBackgroundColor(resources.getColor(R.color.color_energize))
                img_current_stat.setImageResource(R.drawable.ic_energise)
            }
            iNo.equals("Relax", ignoreCase = true) -> {
                view_color_state.setBackgroundColor(resources.getColor(R.color.color_relax))
                img_current_stat.setImageResource(R.drawable.ic_relax)
            }
            iNo.equals("Action", ignoreCase = true) -> {
                view_color_state.setBackgroundColor(resources.getColor(R.color.color_action))
                img_current_stat.setImageResource(R.drawable.ic_action)
            }
        }
    }


}
