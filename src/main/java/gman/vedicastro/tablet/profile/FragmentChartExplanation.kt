/*
 * Shows a chart explanation for one profile, fetched from the server and built into nested rows at
 * runtime. onCreateView binds the views, works out the profile from the arguments or the master
 * profile in prefs, and then calls getData. getData posts the profileId and, on a good response,
 * fills the header and rebuilds lay_vertical_container. Each response item becomes a card, and its
 * inner details become rows; a row with a nakshatra id gets a tappable name that opens that
 * nakshatra's details. Picking another profile overwrites the profile fields and calls getData
 * again.
 */
package gman.vedicastro.tablet.profile

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.ChartExplanationActivity
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.openNakshatraDetails
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentChartExplanation : BaseFragment(){

    /**
     * Root of the inflated layout, assigned first in onCreateView; every findViewById here and the
     * response callback go through it.
     */
    lateinit var inflateView: View

    /**
     * Holds the birth date as "MMM dd yyyy, hh:mm:ss a" text, or stays empty when the master
     * profile's date fails to parse.
     */
    lateinit var profileDOB: String
    lateinit var profileLocationName: String
    /**
     * profileId is the only value getData sends to the server, so it must be set before each call.
     */
    var profileId = ""
    var profileName = ""

    /**
     * Bound in onCreateView before the first getData, because the response callback writes to
     * them.
     */
    lateinit var txtPlanetsTitle: AppCompatTextView
    lateinit var txtProfilName: AppCompatTextView
    lateinit var txtDobAndTime: AppCompatTextView
    lateinit var txtLocation: AppCompatTextView
    lateinit var txtViewChart: AppCompatTextView
    lateinit var llTopLayer : LinearLayoutCompat
    lateinit var lay_vertical_container : LinearLayoutCompat

    lateinit var recylerViewPlanets : RecyclerView
    lateinit var recylerViewLordsAndHouses : RecyclerView
    lateinit var recylerViewKarakas : RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        inflateView = inflater.inflate(R.layout.activity_chart_explanation, container, false)

        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
                getPrefs().languagePrefs.str_change

        // The !! throws if the fragment has no base activity at this point.
        mBaseActivity!!.setupNavigationBar(getPrefs().languagePrefs.str_chart_explanations, "chartexplanations", true, inflateView)

        // Both tracking events fire only when this flag is true, and the same value is passed on
        // to eventnew.
        if (Pricing.getChartExplanation()) {
            NativeUtils.eventnew("chart_explanations", Pricing.getChartExplanation(), false)
            CIOPurchaseEvent("", "", false, false, true, true, "chart_explanations_view")
        }

        // Each value falls back on its own, so arguments that carry a ProfileId but no ProfileName
        // show the master profile's name. The DOB falls back to empty so that the block below can
        // derive it from the master profile instead.
        val arg = arguments
        profileId = arg?.getString("ProfileId") ?: getPrefs().masterProfileId
        profileName = arg?.getString("ProfileName") ?: getPrefs().masterProfileName
        profileDOB = arg?.getString("ProfileDOB") ?: ""
        profileLocationName = arg?.getString("ProfileLocationName") ?: getPrefs().masterProfileLocationName

        // Converts the stored date, for example "1990-05-14 18:30:00" to "May 14 1990, 06:30:00
        // PM" under an English locale. A parse failure is only logged, and profileDOB stays empty.
        if (profileDOB == ""){
            try {
                profileDOB = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(
                    NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(
                        getPrefs().masterProfileDOB
                    )
                )!!
            }catch (e:Exception){L.error(e)}
        }

        // Puts the profile name in the header at once, before the request returns.
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        txtPlanetsTitle     = inflateView.findViewById(R.id.txtPlanetsTitle)
        txtProfilName       = inflateView.findViewById(R.id.txtProfilName)
        txtDobAndTime       = inflateView.findViewById(R.id.txtDobAndTime)
        txtLocation         = inflateView.findViewById(R.id.txtLocation)
        txtViewChart        = inflateView.findViewById(R.id.txtViewChart)
        llTopLayer          = inflateView.findViewById(R.id.llTopLayer)
        lay_vertical_container  = inflateView.findViewById(R.id.lay_vertical_container)
        recylerViewPlanets  = inflateView.findViewById(R.id.recylerViewPlanets)
        recylerViewLordsAndHouses  = inflateView.findViewById(R.id.recylerViewLordsAndHouses)
        recylerViewKarakas  = inflateView.findViewById(R.id.recylerViewKarakas)

        // The dialog is anchored to the change label. If the chosen profile's date fails to parse,
        // profileDOB keeps the previous profile's value while the other fields change.
        inflateView.findViewById<LinearLayoutCompat>(R.id.layProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(),inflateView.findViewById<View>(R.id.updated_name_change),object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    try {
                        profileDOB = NativeUtils.dateFormatter("MMM dd yyyy, hh:mm:ss a").format(
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth))!!
                    }catch (e:Exception){L.error(e)}
                    profileLocationName = item.place
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    // Reloads the content for the newly chosen profileId.
                    getData()
                }
            })
        }

        // The first load runs only after every view field above is bound.
        getData()

        return inflateView
    }

    fun getData() {

        // activity!! throws if the fragment is detached. Without a network, no request is made and
        // the current content stays on screen.
        if (isNetworkAvailable(activity!!)) {
            ProgressHUD.show(activity as Activity)
            val param = HashMap<String,String>()
            param["ProfileId"] = profileId

            PostRetrofit.getService().chartExplantion(PostRetrofit.fieldsWithPrimaryLocation(param))
                .enqueue(object : Callback<Models.ChartExplanationModel> {
                    // On failure, the HUD is dismissed and the error is logged, and the views are
                    // left as they were.
                    override fun onFailure(call: Call<Models.ChartExplanationModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.ChartExplanationModel>,
                        response: Response<Models.ChartExplanationModel>
                    ) {
                        // The whole body is in the try, so a null profileDetails or an unparsable
                        // date stops the rest of the build. In that case the screen may be only
                        // partly filled, and the stack trace is printed.
                        try { ProgressHUD.dismissHUD()
                            if(response.isSuccessful){
                                val data = response.body()
                                data?.let {
                                    // A missing details block returns without touching the views.
                                    val currentData = it.details ?: return@onResponse
                                    llTopLayer.visible()
                                    // The header uses a pattern without seconds, so "1990-05-14
                                    // 18:30:00" becomes "May 14, 1990, 06:30 PM" under an English
                                    // locale.
                                    val nativeFormat = NativeUtils.dateFormatter("MMM dd, yyyy, hh:mm a")
                                    val responseFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                                    val date = nativeFormat.format(responseFormat.parse(currentData.profileDetails!!.DateOfBirth!!)!!)
                                    txtProfilName.text = currentData.profileDetails!!.ProfileName
                                    txtDobAndTime.text = date
                                    txtLocation.text = currentData.profileDetails!!.Place
                                    txtViewChart.text = currentData.ButtonText

                                    // Cleared first so that a reload for another profile replaces
                                    // the old cards instead of adding to them.
                                    lay_vertical_container.removeAllViews()
                                    // One card per item, added in the order of Items.
                                    currentData.Items.forEach {
                                        val view = lay_vertical_container.inflate(R.layout.item_chart_explanation)

                                        val titleTextView        = view.findViewById<AppCompatTextView>(R.id.tv_title)
                                        val subtitleTextView     = view.findViewById<AppCompatTextView>(R.id.tv_sub_title)
                                        val lay_child_container  = view.findViewById<LinearLayoutCompat>(R.id.lay_vertical_container_child)

                                        // The view is made visible first, then hidden again when
                                        // the title is empty. The subtitle below follows the same
                                        // rule.
                                        with(titleTextView){
                                            visible()
                                            if (it.Title.isNotEmpty()){
                                                text = it.Title
                                            }else{
                                                gone()
                                            }
                                        }

                                        with(subtitleTextView){
                                            visible()
                                            if (it.SubTitle.isNotEmpty()){
                                                text = it.SubTitle
                                            }else{
                                                gone()
                                            }
                                        }

                                        // Detail rows go into this card's own child container, not
                                        // the outer list.
                                        it.InnerDetails.forEach {detail->
                                            val detailsView = lay_vertical_container.inflate(R.layout.item_planets_explanation)
                                            val imageView = detailsView.findViewById<AppCompatImageView>(R.id.imgPlanets)
                                            val textView  = detailsView.findViewById<AppCompatTextView>(R.id.txtPlanetsDes)
                                            textView.text = detail.Details
                                            // The planet icon is shown only when a planet name is
                                            // present.
                                            if (!detail.planet.isNullOrEmpty()){
                                                imageView.visible()
                                                imageView.setImageResource(
                                                    ChartExplanationActivity
                                                        .getImageForBirthChartInterpretation(detail.planet))
                                            }else{
                                                imageView.gone()
                                            }
                                            // With a nakshatra id, the plain text is replaced by a
                                            // spannable whose link covers only the first
                                            // occurrence of NakshatraName. For example, Details
                                            // "Moon in Rohini" with NakshatraName "Rohini" gives
                                            // start 8 and a span from 8 to 14.
                                            if (!detail.nakshatraId.isNullOrEmpty()){
                                                val nakshatra = SpannableString(detail.Details)
                                                with(nakshatra){
                                                    val clickableSpan: ClickableSpan = object : ClickableSpan() {

                                                        // Opens the details by id through the host
                                                        // BaseActivity; requireActivity throws if the
                                                        // fragment is detached by the time of the tap.
                                                        override fun onClick(textView: View) {
                                                            (requireActivity() as BaseActivity).openNakshatraDetails(detail.nakshatraId)
                                                        }

                                                        // Keeps the default link drawing and adds an
                                                        // underline.
                                                        override fun updateDrawState(ds: TextPaint) {
                                                            super.updateDrawState(ds)
                                                            ds.isUnderlineText = true
                                                        }

                                                    }
                                                    val start = detail.Details.indexOf(detail.NakshatraName)

                                                    // indexOf gives -1 when the name is absent from
                                                    // Details, so no span is set, but the spannable text
                                                    // and movement method are still applied.
                                                    if (start >= 0) {
                                                        setSpan(clickableSpan, start, start + detail.NakshatraName.length,
                                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                                    }
                                                    textView.text = nakshatra
                                                    // Without LinkMovementMethod, the ClickableSpan
                                                    // would not receive taps.
                                                    textView.movementMethod = LinkMovementMethod.getInstance()
                                                    // The pressed-link highlight takes its color from
                                                    // the theme attribute.
                                                    textView.setHighlightColor(getAttributeStyleColor(R.attr.appDarkTextColor))
                                                }
                                            }
                                            // Each row is added only after its text, icon and link
                                            // are set up.
                                            lay_child_container.addView(detailsView)
                                        }
                                        // The card joins the list after all of its detail rows are
                                        // in place.
                                        lay_vertical_container.addView(view)
                                    }
                                }
                            }
                        }catch (e:Exception){e.printStackTrace()}
                    }
                })
        }else{
            // Shows the connectivity message; no request and no HUD.
            L.t(R.string.str_make_sure_device)
        }
    }

}
