/*
 * Shows a profile's doshas and remedies as a list of cards. The data comes from a server call, or
 * is computed on the device when the app is in offline mode. onCreateView reads the profile, and
 * in offline mode the birth data, from the fragment arguments, falling back to the master profile.
 * It then calls chkOnlineAndOffline, which routes to getData or getOfflineData. Both loaders clear
 * layout_items and add one item_spirituality card per item, with one item_spirituality_inner row
 * per inner detail. Choosing another profile in the select dialog overwrites the shared profile
 * and birth fields and reloads through the same route.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.DoshaAndRemediesHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.models.SpiritualityModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import java.util.Calendar
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the selected profile and its birth data as mutable fields, because the profile dialog
 * replaces them after the first load.
 */
class FragmentDoshasAndRemedies : BaseFragment() {

    /**
     * Root view assigned in onCreateView; both loaders find layout_items through it, so they must
     * not run before it is assigned.
     */
    lateinit var inflateView: View
    /**
     * When true, onCreateView checks Pricing before loading and opens the in-app purchase screen
     * instead of loading when the check is false.
     */
    private var isOpenedFromPush = false
    /**
     * Sent to the server as ProfileId; an empty argument is replaced by the master profile id.
     */
    private var profileId = ""
    lateinit var profileName: String
    /**
     * Birth coordinates and offset are kept as strings and passed unchanged to
     * DoshaAndRemediesHelper; they are filled from the arguments only in offline mode, or from a
     * dialog selection.
     */
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    private var placeName = ""
    /**
     * Starts at the moment the fragment is created; if the arguments carry no parsable
     * formatedDate, the offline computation uses that moment.
     */
    val birthCalendar: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_doshas_and_remedies, container, false)

        val llUpdatedProfileSelect: LinearLayoutCompat =
            inflateView.findViewById(R.id.updated_profile_select)
        val tvChange: AppCompatTextView = inflateView.findViewById(R.id.updated_name_change)

        tvChange.text = prefs.getLanguagePrefs().str_change

        // Logs the analytics event only when Pricing.getDoshasRemdeies() is true.
        if (Pricing.getDoshasRemdeies())
            NativeUtils.eventnew("doshas_remedies", Pricing.getDoshasRemdeies(), true)

        // Offline mode passes an empty second argument to setupNavigationBar where online mode
        // passes "doshasremedies".
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(
                prefs.getLanguagePrefs().str_add_on_title_doshas_remedies,
                "", true,
                inflateView
            )
        } else {
            mBaseActivity!!.setupNavigationBar(
                prefs.getLanguagePrefs().str_add_on_title_doshas_remedies,
                "doshasremedies",
                true,
                inflateView
            )
        }

        val bundle = this.arguments
        // The arguments must exist and contain ProfileId, or the !! throws a NullPointerException;
        // an empty id falls back to the master profile.
        profileId = bundle?.getString("ProfileId")!!
        if (profileId.equals("")) profileId = prefs.getMasterProfileId()
        // bundle is known to be non-null here because the !! above succeeded; ProfileName must
        // also be present.
        profileName = bundle.getString("ProfileName")!!
        if (profileName.equals("")) profileName = prefs.getMasterProfileName()!!

        // Runs only in offline mode; a missing key becomes the text "null" through toString, not
        // an empty string.
        bundle.let {
            if (prefs.isAppInOfflineMode) {
                birthLat = it.getString("birthlat").toString()
                birthLon = it.getString("birthlon").toString()
                birthLocationOffset = it.getString("birthlocationOffset").toString()
                try {
                    if (it.getString("formatedDate").toString().isNotEmpty()) {
                        // The expected text is weekday, abbreviated month, day, year, then 12-hour
                        // time with an AM/PM marker.
                        val sdf = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a")
                        val date =
                            sdf.parse(it.getString("formatedDate"))
                        birthCalendar.time = date
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        // The first load starts before the name label and dialog listener are set up;
        // getOfflineData fills the list synchronously, while getData fills it when the response
        // arrives.
        if (isOpenedFromPush) {
            if (Pricing.getDoshasRemdeies()) {
                chkOnlineAndOffline()
            } else {
                // Opens the purchase screen marked as coming from a push, and no data is loaded in
                // this branch.
                val activityIntent =
                    Intent(mActivity as Context, NewInAppPopUp::class.java)
                activityIntent.putExtra("productId", "1250")
                activityIntent.putExtra("IsFromPush", true)
                startActivity(
                    activityIntent
                )
            }
        } else {
            chkOnlineAndOffline()
        }

        val tvProfileName: AppCompatTextView = inflateView.findViewById(R.id.updated_name)
        tvProfileName.text = profileName

        // Tapping the selector row opens the profile dialog, anchored on the change label.
        llUpdatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.getProfileId()
                        profileName = item.getProfileName()
                        birthLat = item.getLatitude()
                        birthLon = item.getLongitude()
                        birthLocationOffset = item.getLocationOffset()
                        // Dialog profiles use a 24-hour "yyyy-MM-dd HH:mm:ss" pattern, unlike the
                        // argument date, and a parse exception here is not caught in this
                        // listener.
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse(item.getDateOfBirth())

                        tvProfileName.text = profileName

                        NativeUtils.event("PDDoshasAndRemedies", true)
                        // Reloads for the new profile; online this sends only the new profileId,
                        // offline it recomputes from the new birth fields.
                        chkOnlineAndOffline()
                    }

                })
        }


        // If IsFromCanvas is true, the background is cleared and the navigation bar and profile
        // selector are hidden. If it is false, both are shown. If the key is absent, nothing is
        // changed.
        bundle?.let {
            if (it.containsKey("IsFromCanvas")) {
                if (it.getBoolean("IsFromCanvas", false)) {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                        .setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                        .gone()
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
                        .visible()

                }
            }
        }

        return inflateView
    }

    /**
     * Offline mode always computes locally; online mode loads only when a connection is reported,
     * and otherwise does nothing and shows no message.
     */
    fun chkOnlineAndOffline() {
        if (prefs.isAppInOfflineMode) {
            getOfflineData()
        } else {
            if (NativeUtils.isDeveiceConnected())
                getData()
        }
    }

    /**
     * Fetches the items for profileId and renders one card per item on the response callback.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {

                // The list is cleared before the request, so repeated loads do not stack cards,
                // and a failed request leaves the list empty.
                inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items).removeAllViews()

                ProgressHUD.show(mActivity)
                var params = HashMap<String, String?>()
                params["ProfileId"] = profileId
                // UpdatedVersionFlag is always "C"; the map goes through fieldsWithPrimaryLocation
                // before being posted.
                params["UpdatedVersionFlag"] = "C"

                PostRetrofit.getService()
                    .callBirthDosha(PostRetrofit.fieldsWithPrimaryLocation(params))
                    .enqueue(object : Callback<BaseModel<SpiritualityModel>> {
                        override fun onResponse(
                            call: Call<BaseModel<SpiritualityModel>>,
                            response: Response<BaseModel<SpiritualityModel>>
                        ) {
                            // The HUD is dismissed first on every response, including unsuccessful
                            // ones and those whose flag is not "Y", where no cards are added.
                            ProgressHUD.dismissHUD()
                            try {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    if (model != null) {
                                        if (model.getSuccessFlag() == "Y") {
                                            // An empty item list gives the range 0..-1, which has
                                            // no iterations, so the list stays empty.
                                            for (i in 0..(model.getDetails() as SpiritualityModel).getItems().size - 1) {
                                                val mInflater = mActivity as Context

                                                val child =
                                                    View.inflate(
                                                        mInflater,
                                                        R.layout.item_spirituality,
                                                        null
                                                    )


                                                val item =
                                                    (model.getDetails() as SpiritualityModel).getItems()[i]
                                                val tvTitle = child.findViewById<TextView>(R.id.tvTitle)
                                                val tvMantra =
                                                    child.findViewById<TextView>(R.id.tvMantra)
                                                val image =
                                                    child.findViewById<ImageView>(R.id.image)
                                                val layoutContainer =
                                                    child.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                                val tvParagraph =
                                                    child.findViewById<TextView>(R.id.tvParagraph)


                                                // Each part of the card is filled and made visible
                                                // only when its text or image URL is non-empty.
                                                if (item.getCaption().isNotEmpty()) {
                                                    tvTitle.visible()
                                                    tvTitle.text = item.getCaption()
                                                }
                                                // Mantra and value are rendered as HTML, while the
                                                // caption is set as plain text.
                                                if (item.getMantra().isNotEmpty()) {
                                                    var mantra =
                                                        Html.fromHtml(item.getMantra())
                                                    tvMantra.visible()
                                                    tvMantra.text = mantra
                                                }
                                                if (item.getValue().isNotEmpty()) {
                                                    var value =
                                                        Html.fromHtml(item.getValue())
                                                    tvParagraph.visible()
                                                    tvParagraph.text = value
                                                }
                                                if (item.getImage().isNotEmpty()) {
                                                    image.visible()
                                                    image.loadImage(item.getImage())
                                                }


                                                // Three inner rows come out tinted, transparent,
                                                // tinted; layoutContainer becomes visible only once
                                                // a first inner row is added.
                                                for ((position, inner) in item.getInnerDetails()
                                                    .withIndex()) {
                                                    val innerView = View.inflate(
                                                        mActivity as Context,
                                                        R.layout.item_spirituality_inner,
                                                        null
                                                    )

                                                    // Alternate rows get the tinted background
                                                    innerView.setBackgroundColor(if (position % 2 == 0) getAttributeColor(
                                                        activity!!,
                                                        R.attr.appBackgroundColor_10
                                                    ) else Color.TRANSPARENT)
                                                    val innerTitle =
                                                        innerView.findViewById<TextView>(R.id.tvInnerTitle)
                                                    val innerDescription =
                                                        innerView.findViewById<TextView>(R.id.tvInnerDescription)

                                                    // Inner captions and values are rendered as HTML as
                                                    // well.
                                                    innerTitle.setText(Html.fromHtml(inner.getInnerCaption()))
                                                    innerDescription.setText(
                                                        Html.fromHtml(
                                                            inner.getInnerValue()
                                                        )
                                                    )
                                                    layoutContainer.visible()
                                                    layoutContainer.addView(innerView)
                                                }





                                                // Cards are appended in the order the server lists
                                                // the items.
                                                inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items)
                                                    .addView(child)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // An exception part way through is logged, and cards already added
                                // stay on screen.
                                L.error(e)
                            }
                        }

                        // On a network failure the HUD is dismissed and the error logged, leaving
                        // the list cleared.
                        override fun onFailure(
                            call: Call<BaseModel<SpiritualityModel>>,
                            t: Throwable
                        ) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else {
                // Shows the connection message only when getData itself finds no connection.
                L.t(R.string.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Computes the items synchronously on the calling thread from the true-node setting and the
     * birth date, coordinates and offset.
     */
    private fun getOfflineData() {

        val d = DoshaAndRemediesHelper().getDoshaAndRemedies(
            NativeUtils.getTrueNode(),
            birthCalendar.time,
            birthLat,
            birthLon,
            birthLocationOffset
        )

        // Clears old cards so a reload after a profile change replaces the list instead of adding
        // to it.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items).removeAllViews()
        for (i in 0..d.items.size - 1) {

            val child =
                View.inflate(
                    requireContext(),
                    R.layout.item_spirituality,
                    null
                )

            val item =
                d.items[i] as Models.DoshaAndRemediesModel.Item
            val tvTitle = child.findViewById<AppCompatTextView>(R.id.tvTitle)
            val tvMantra =
                child.findViewById<AppCompatTextView>(R.id.tvMantra)
            val image =
                child.findViewById<AppCompatImageView>(R.id.image)
            val layoutContainer =
                child.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
            val tvParagraph =
                child.findViewById<AppCompatTextView>(R.id.tvParagraph)

            val layout_parent = child.findViewById<LinearLayoutCompat>(R.id.layout_parent)
            val vl = child.findViewById<View>(R.id.v_l)
            // Offline cards hide the v_l view and alternate their own background by card index, so
            // cards 0 and 2 are tinted and card 1 is transparent.
            vl.gone()
            layout_parent.setBackgroundColor(if (i % 2 == 0) getAttributeColor(mActivity as Context,R.attr.appBackgroundColor_10 ) else Color.TRANSPARENT)


            if (item.caption.isNotEmpty()) {
                tvTitle.visible()
                tvTitle.text = item.caption
            }
            // Offline text is set as plain text, not parsed as HTML as the online path does.
            if (item.mantra.isNotEmpty()) {
                tvMantra.visible()
                tvMantra.text = item.mantra
            }
            if (item.value.isNotEmpty()) {
                tvParagraph.visible()
                tvParagraph.text = item.value
            }
            if (item.image.isNotEmpty()) {
                image.visible()
                image.load(item.image)
            }


            // Offline inner rows get no alternating background; layoutContainer is shown only when
            // at least one row exists.
            for ((position, inner) in item.innerDetails
                .withIndex()) {
                val innerView = View.inflate(
                    requireContext(),
                    R.layout.item_spirituality_inner,
                    null
                )

                val innerTitle =
                    innerView.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                val innerDescription =
                    innerView.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                innerTitle.text = (inner.innerCaption)
                innerDescription.text = (inner.innerValue)


                layoutContainer.visible()
                layoutContainer.addView(innerView)
            }





            // Cards are appended in the order the helper returns the items.
            inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items)
                .addView(child)
        }

    }

}
