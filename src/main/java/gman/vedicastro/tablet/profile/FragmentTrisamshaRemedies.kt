/*
 * Builds a screen of Trisamsha remedies for one profile and lets the user switch profiles to
 * reload it. onCreateView sets the screen labels and the navigation bar, takes the profile from
 * the fragment arguments or from the stored master profile, and wires the profile picker, whose
 * callback stores the new profile and calls getData again. getData posts the profile id, then
 * inflates one card per returned item, with optional inner rows, into layout_items. The profile
 * fields and layout_items are shared between the picker callback, getData and its network
 * callback, so layout_items must be assigned before the first getData call.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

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
import gman.vedicastro.models.TrimshaModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the Trisamsha (D30) remedies for one profile. Content is fetched only when
 * Pricing.getTrimsamsa() is set. Otherwise the purchase popup opens and the list stays empty.
 */
class FragmentTrisamshaRemedies : BaseFragment() {

    /**
     * Root of the inflated layout, returned from onCreateView and searched by the picker callback;
     * being lateinit, any read before onCreateView throws.
     */
    lateinit var inflateView: View
    /**
     * Card container that getData empties and refills; it is assigned in onCreateView just before
     * the first getData call.
     */
    lateinit var layout_items: LinearLayoutCompat
    /**
     * Profile whose remedies getData requests; set from the arguments or the picker, and sent as
     * the only explicit request field.
     */
    private var profileId = ""
    /**
     * Shown in the updated_name label and replaced together with profileId when another profile is
     * picked.
     */
    private var profileName = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        inflateView =
            inflater.inflate(R.layout.activity_trisamsha_remedies, container, false)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        // The view event and purchase event fire only when the add-on is already unlocked.
        if (Pricing.getTrimsamsa()) {
            NativeUtils.eventnew("trimsamsa", Pricing.getTrimsamsa(), false)

            CIOPurchaseEvent("", "", false, false, true, true, "trisamsa_d30_remedies_view")
        }

        // Sets the title from the language strings and passes the key "trimsamsa" along with the
        // root view.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_addon_title_trisamsha_remedies,
            "trimsamsa",
            true,
            inflateView
        )
        // getString returns null when the key is absent, so a missing argument falls back to the
        // master profile stored in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        layout_items = inflateView.findViewById(R.id.layout_items)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker)
            .setOnClickListener {
                // The dialog receives the change label view as well as the selection callback.
                ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {


                        // Both fields are updated before getData runs, so the request uses the
                        // newly picked id; getData clears the container first, so the old
                        // profile's cards are replaced, not appended to.
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName

                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            getData()
                        }
                    }
                )
            }

        // Only this branch loads data on open; the picker listener above is wired in both
        // branches.
        if (Pricing.getTrimsamsa()) {
            getData()
        } else {
            // The popup gets a product id and IsFromPush set to true as extras.
            val intent = Intent(mActivity, NewInAppPopUp::class.java).apply {
                putExtra("productId", "1285")
                putExtra("IsFromPush", true)
            }
            startActivity(intent)
        }
        return inflateView
    }

    /**
     * Loads the selected profile's remedies and renders them asynchronously; Retrofit's enqueue on
     * Android delivers onResponse and onFailure on the main thread, so views are touched directly
     * there.
     */
    private fun getData() {
        try {
            // When offline, a message is shown and the existing cards stay on screen, because the
            // clear happens only inside this branch.
            if (NativeUtils.isDeveiceConnected()) {
                // Cleared before the request so repeated loads never stack cards from earlier
                // calls.
                layout_items.removeAllViews()
                ProgressHUD.show(mActivity)
                val params = hashMapOf<String, String>()
                params["ProfileId"] = profileId
                // The ProfileId map is passed through fieldsWithPrimaryLocation before it is sent.
                PostRetrofit.getService()
                    .callTrimsashareremedies(PostRetrofit.fieldsWithPrimaryLocation(params))
                    .enqueue(object : Callback<BaseModel<TrimshaModel>?> {
                        override fun onResponse(
                            call: Call<BaseModel<TrimshaModel>?>,
                            response: Response<BaseModel<TrimshaModel>?>
                        ) {
                            // Dismissed before any checks so the HUD closes on every response,
                            // including error codes, a null body or a rendering exception.
                            ProgressHUD.dismissHUD()
                            try {
                                // An unsuccessful code, a null body or a successFlag other than
                                // "Y" leaves the list empty with no message.
                                if (response.isSuccessful) {
                                    response.body()?.run {
                                        if (successFlag == "Y") {
                                            // One card per item, added in the order the server
                                            // returns them.
                                            for (i in details.items.indices) {
                                                val mOneView = View.inflate(
                                                    mActivity,
                                                    R.layout.item_spirituality,
                                                    null
                                                )
                                                val model = details.items[i]
                                                val tv_title =
                                                    mOneView.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                val txtValue =
                                                    mOneView.findViewById<AppCompatTextView>(R.id.txtValue)
                                                val tv_mantra =
                                                    mOneView.findViewById<AppCompatTextView>(R.id.tvMantra)
                                                val image =
                                                    mOneView.findViewById<AppCompatImageView>(R.id.image)
                                                val layoutContainer =
                                                    mOneView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                                val tvParagraph =
                                                    mOneView.findViewById<AppCompatTextView>(R.id.tvParagraph)
                                                // Each optional view is changed only when its field
                                                // is non-empty; otherwise it keeps the visibility
                                                // set in the layout.
                                                if (model.caption.isNotEmpty()) {
                                                    tv_title.visible()
                                                    tv_title.text = model.caption
                                                }
                                                // The value is set here as plain text and again
                                                // below as HTML in tvParagraph.
                                                if (model.value.isNotEmpty()) {
                                                    txtValue.visibility = View.VISIBLE
                                                    txtValue.text = model.value
                                                }
                                                if (model.mantra.isNotEmpty()) {
                                                    tv_mantra.visible()
                                                    tv_mantra.text =
                                                        Html.fromHtml(model.mantra)
                                                }
                                                if (model.value.isNotEmpty()) {
                                                    tvParagraph.visible()
                                                    tvParagraph.text =
                                                        Html.fromHtml(model.value)
                                                }
                                                if (model.image.isNotEmpty()) {
                                                    image.visible()
                                                    image.load(model.image)
                                                }
                                                // Rows alternate by index: with three inner details,
                                                // rows 0 and 2 get the tinted attribute color and
                                                // row 1 gets color 0, which is transparent.
                                                model.innerDetails.forEachIndexed { index, it ->
                                                    val innerItem = View.inflate(
                                                        mActivity,
                                                        R.layout.item_spirituality_inner,
                                                        null
                                                    )

                                                    // alternate rows get a tinted background
                                                    innerItem.setBackgroundColor(
                                                        if (index % 2 == 0) {
                                                            // Resolves the color from the current theme
                                                            // attribute, so it follows the active theme.
                                                            activity!!.getAttributeColor(R.attr.appBackgroundColor_10)
                                                        } else {
                                                            0
                                                        }
                                                    )

                                                    val mTitle =
                                                        innerItem.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                                    val mDescription =
                                                        innerItem.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                                                    // Caption and value are both parsed as HTML, so
                                                    // markup in the response is rendered.
                                                    mTitle.text = Html.fromHtml(it.innerCaption)
                                                    mDescription.text =
                                                        Html.fromHtml(it.innerValue)

                                                    // The inner container is shown only once at least
                                                    // one inner row is added; items without inner
                                                    // details leave it as the layout sets it.
                                                    layoutContainer.visible()
                                                    layoutContainer.addView(innerItem)
                                                }
                                                // The card is added after all of its inner rows are
                                                // built.
                                                layout_items.addView(mOneView)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // An exception while rendering is logged; cards added before it
                                // stay visible and later ones are skipped.
                                L.error(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<BaseModel<TrimshaModel>?>,
                            t: Throwable
                        ) {
                            // On a network failure the HUD closes and the error is only logged,
                            // leaving the already cleared list empty.
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
            } else L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            // Catches exceptions thrown while setting up or starting the request, such as building
            // the service or showing the HUD.
            L.error(e)
        }
    }

}
