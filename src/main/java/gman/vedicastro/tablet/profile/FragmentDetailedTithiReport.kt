/*
 * Shows a tithi report for one profile, or opens the in-app purchase screen for product "1238"
 * when Pricing.getTithiDetails() is false. onCreateView inflates the layout and takes the profile
 * id and name from the arguments, falling back to the master profile. It also wires the
 * profile-change dialog and makes the first load. The dialog callback and getData share the
 * profileId field, so picking a profile changes what the next request asks for. getData posts that
 * id, then builds one card per returned item, each with inner rows, inside layout_items.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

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
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentDetailedTithiReport : BaseFragment() {
    lateinit var layout_items: LinearLayoutCompat
    lateinit var inflateView: View
    private var profileId = ""
    private var profileName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_detailed_tithi_report, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_tithi_details, "tithidetails", true, inflateView)

        // The event is logged only when the feature is unlocked, so the value passed as its second
        // argument is always true here.
        if (Pricing.getTithiDetails()) NativeUtils.eventnew("tithi_report", Pricing.getTithiDetails(), true)

        // The elvis fallback applies only when the argument is absent. An empty string passed as
        // "ProfileId" is kept as it is.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        layout_items = inflateView.findViewById(R.id.layout_items)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Picking a profile in the dialog overwrites profileId and profileName before the reload.
        // The report then refers to the newly chosen profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {

                    profileId = item.profileId
                    profileName = item.profileName

                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                    // This uses the same entitlement gate as the first load, so a user without the
                    // feature is sent to the purchase screen on every profile change.
                    if (Pricing.getTithiDetails()) getData()
                    else {
                        startActivity(Intent(getmActivity(), NewInAppPopUp::class.java).apply {
                            putExtra("productId", "1238")
                            putExtra("IsFromPush", true)
                        })
                    }
                }
            })
        }

        // This first load runs after layout_items is assigned above. Calling getData earlier would
        // touch an uninitialised lateinit field and throw.
        if (Pricing.getTithiDetails()) getData()
        else {
            startActivity(Intent(getmActivity(), NewInAppPopUp::class.java).apply {
                putExtra("productId", "1238")
                putExtra("IsFromPush", true)
            })
        }

        return inflateView
    }

    /**
     * When the device is offline, the string resource is reported through L.t, no request is sent
     * and the current cards stay on screen. Any exception thrown while setting up the request is
     * caught and logged below.
     */
    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Old cards are cleared before the request, so switching profiles replaces the
                // list instead of appending to it. A failed request leaves the list empty.
                layout_items.removeAllViews()
                ProgressHUD.show(getmActivity())
                val details = HashMap<String, String>()
                details["ProfileId"] = profileId

                // The ProfileId map passes through fieldsWithPrimaryLocation before it is sent.
                // The callback then runs once with either a response or a failure.
                PostRetrofit.getService().callTithiModules(PostRetrofit.fieldsWithPrimaryLocation(details)).enqueue(object : Callback<BaseModel<SpiritualityModel>?> {

                    override fun onResponse(call: Call<BaseModel<SpiritualityModel>?>, response: Response<BaseModel<SpiritualityModel>?>) {
                        // The HUD is dismissed before any parsing. An exception while building the
                        // views therefore cannot leave the HUD showing.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val result = response.body()
                                // Cards are rendered only for a non-null body whose successFlag is
                                // exactly "Y". Any other flag, or an unsuccessful HTTP status,
                                // leaves the list empty with no message.
                                if (result != null && result.successFlag == "Y") {
                                    // If details is null, the !! throws, and the catch below logs
                                    // the error with nothing rendered. If an item fails partway,
                                    // the cards already added stay in place.
                                    for (i in 0 until result.details!!.items.size) {
                                        val view = View.inflate(getmActivity(), R.layout.item_spirituality, null)
                                        val item = result.details!!.items[i]

                                        val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                        val tvMantra = view.findViewById<AppCompatTextView>(R.id.tvMantra)
                                        val imageView = view.findViewById<AppCompatImageView>(R.id.image)
                                        val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                        val tvParagraph = view.findViewById<AppCompatTextView>(R.id.tvParagraph)

                                        // visible is called only for non-empty values. An empty
                                        // caption, mantra, value or image keeps whatever
                                        // visibility the item layout gives that view.
                                        if (item.caption.isNotEmpty()) {
                                            visible(tvTitle)
                                            tvTitle.text = item.caption
                                        }

                                        if (item.mantra.isNotEmpty()) {
                                            visible(tvMantra)
                                            tvMantra.text = Html.fromHtml(item.mantra)
                                        }

                                        if (item.value.isNotEmpty()) {
                                            visible(tvParagraph)
                                            tvParagraph.text = Html.fromHtml(item.value)
                                        }

                                        if (item.image.isNotEmpty()) {
                                            visible(imageView)
                                            imageView.load(item.image)
                                        }

                                        // If innerDetails is null, the !! throws. The exception is
                                        // caught below, which also stops any items that follow.
                                        for (k in 0 until item.innerDetails!!.size) {
                                            val detail = item.innerDetails!![k]
                                            val innerView = View.inflate(getmActivity(), R.layout.item_spirituality_inner, null)
                                            // Rows alternate shading: at k = 0, 2 and 4 the rows
                                            // get the appBackgroundColor_10 attribute colour, and
                                            // odd rows get colour 0, which is transparent. The
                                            // activity!! throws if the fragment has been detached.
                                            innerView.setBackgroundColor(if (k % 2 == 0) getAttributeColor(
                                                activity!!, R.attr.appBackgroundColor_10) else 0)
                                            val tvInnerTitle = innerView.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                            val tvInnerDescription = innerView.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                                            tvInnerTitle.text = Html.fromHtml(detail.innerCaption)
                                            tvInnerDescription.text = Html.fromHtml(detail.innerValue)

                                            // The inner container is made visible only when there
                                            // is at least one inner row, so an empty innerDetails
                                            // list leaves it as the layout defines it.
                                            visible(layoutContainer)
                                            layoutContainer.addView(innerView)
                                        }

                                        // Each card is added after its inner rows are attached, so
                                        // cards appear in the order the response lists them.
                                        layout_items.addView(view)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a network failure the HUD is hidden and the error is logged. The list
                    // stays cleared from the start of getData.
                    override fun onFailure(call: Call<BaseModel<SpiritualityModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else L.t(R.string.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
