/*
 * Shows the Marana Karaka Sthana list for one profile. onCreateView resolves the profile from the
 * fragment arguments, falling back to the saved master profile, and fires view events. It then
 * calls getData, which posts the profile id and inflates one card per returned item into
 * layout_items. Picking another profile in ProfileSelectDialog replaces profileId and profileName
 * and calls getData again, which clears the old cards first.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.loadImage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentMaranaKaraga : BaseFragment() {

    /**
     * Starts empty and is set in onCreateView before the first getData call. getData reads it when
     * the request is built, so it must be assigned before each reload.
     */
    internal var profileId = ""
    lateinit var profileName: String
    /**
     * Assigned first thing in onCreateView. getData and its callbacks find every view through it,
     * so calling getData before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var inflateView: View
    private var isOpenedFromPush = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_marana_karaka, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_marana_karaka_sthana_list, "maranakarakasthana", true,inflateView)

        // Both view events fire only when Pricing.getMaranaKaraga() is true.
        if(Pricing.getMaranaKaraga()) {
            NativeUtils.eventnew("marana_karaka_sthana", Pricing.getMaranaKaraga(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "marana_karaka_sthanalist_view")
        }

        // The !! throws NullPointerException when the arguments or the "ProfileId" key are
        // missing. Only an empty string falls back to prefs.masterProfileId.
        profileId = arguments?.getString("ProfileId")!!
        if (profileId == ""){
            profileId = prefs.masterProfileId
        }

        // Same rule as the id: a missing bundle or key throws, while "" becomes
        // prefs.masterProfileName.
        profileName = arguments!!.getString("ProfileName")!!
        if (profileName == ""){
            profileName = prefs.masterProfileName
        }

        // When opened from a push without Pricing.getMaranaKaraga(), the purchase popup for product
        // "1292" opens instead of loading data.
        if (isOpenedFromPush){
            if (Pricing.getMaranaKaraga()){
                getData()
            } else {
                val intent = Intent(mActivity, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1292")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getData()
        }

        // The request above is asynchronous, so the name label is filled before any results
        // arrive.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            // The callback replaces both id and name before reloading, so the label and the
            // fetched data always refer to the same profile.
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect{
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    inflateView.findViewById<TextView>(R.id.updated_name).text = profileName
                    getData()
                }
            })
        }

        return inflateView
    }

    /**
     * Builds the list from scratch on each call. Failures are only logged, so the caller gets no
     * result or error back.
     */
    internal fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing before the request makes a reload replace the previous cards instead of
                // appending to them.
                inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items).removeAllViews()
                ProgressHUD.show(mActivity)
                var params: HashMap<String, String> = HashMap()
                params["ProfileId"] = profileId
                // The callback runs later on completion, so this method returns while the HUD is
                // still showing.
                PostRetrofit.getService().callMaranaKaraka(PostRetrofit.fieldsWithPrimaryLocation(params)).enqueue(object : Callback<BaseModel<SpiritualityModel?>?> {
                    override fun onResponse(call: Call<BaseModel<SpiritualityModel?>?>, response: Response<BaseModel<SpiritualityModel?>?>) {
                        // Dismissed before parsing, so the HUD closes even when building the views
                        // throws below.
                        ProgressHUD.dismissHUD()
                        try {
                            if (response.isSuccessful) {
                                val matchList = response.body()
                                // A null body, an unsuccessful HTTP status or any flag other than
                                // "Y" leaves layout_items empty and shows no message.
                                if (matchList?.successFlag == "Y") {

                                    // If details is null, the !! throws NullPointerException. The
                                    // catch below logs it, and any cards already added stay on
                                    // screen.
                                    for (index in 0 until matchList.details!!.items.size) {
                                        val view = View.inflate(mActivity, R.layout.item_spirituality, null)

                                        val modelItem = matchList.details!!.items[index]

                                        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                                        val tvMantra = view.findViewById<TextView>(R.id.tvMantra)
                                        val tvParagraph = view.findViewById<TextView>(R.id.tvParagraph)

                                        val imageView = view.findViewById<ImageView>(R.id.image)
                                        val linearLayout = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                                        // Default style
                                        if (modelItem.caption.isNotEmpty()) {
                                            tvTitle.visible()
                                            tvTitle.text = modelItem.caption
                                        }
                                        if (modelItem.mantra.isNotEmpty()) {
                                            tvMantra.visible()
                                            tvMantra.text = Html.fromHtml(modelItem.mantra)
                                        }
                                        if (modelItem.value.isNotEmpty()) {
                                            tvParagraph.visible()
                                            tvParagraph.text = Html.fromHtml(modelItem.value)
                                        }
                                        if (modelItem.image.isNotEmpty()){
                                            imageView.visible()
                                            imageView.loadImage(modelItem.image)
                                        }

                                        // Inner result styles
                                        modelItem.innerDetails.forEachIndexed { index, inner ->
                                            val viewInner = View.inflate(mActivity, R.layout.item_spirituality_inner, null)

                                            // Apply background color
                                            val backgroundColor = if (index % 2 == 0) activity!!.getAttributeColor(R.attr.appBackgroundColor_10) else 0
                                            viewInner.setBackgroundColor(backgroundColor)

                                            val tvInnerTitle = viewInner.findViewById<TextView>(R.id.tvInnerTitle)
                                            val tvInnerDescription = viewInner.findViewById<TextView>(R.id.tvInnerDescription)

                                            // Set values
                                            tvInnerTitle.text = Html.fromHtml(inner.innerCaption)
                                            tvInnerDescription.text = Html.fromHtml(inner.innerValue)

                                            // The container is shown only when an item has at
                                            // least one inner row.
                                            linearLayout.visible()
                                            linearLayout.addView(viewInner)
                                        }
                                        // Cards are appended in the order the server returns them.
                                        inflateView.findViewById<LinearLayoutCompat>(R.id.layout_items).addView(view)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // On a network error the HUD closes and the error is logged. The list stays
                    // empty because it was cleared before the request.
                    override fun onFailure(call: Call<BaseModel<SpiritualityModel?>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // When offline, no request is sent and the existing cards stay, because the
                // clearing happens only inside the connected branch.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (ex: Exception) {
            L.error(ex)
        }
    }

}
