/*
 * Shows the Atmakaraka report for one birth profile as a column of cards, one per item the server
 * returns. onCreateView builds the header, the info link and the profile picker, and picks the
 * profile from the fragment arguments or from prefs. Without the Pricing.getAtmaKaraka()
 * entitlement it opens the purchase popup instead of loading data. profileId and profileName are
 * shared state: onCreateView and the picker callback write them, and getData reads them. getData
 * posts the profile to the service and draws each item in one of three ways chosen by its
 * tableType: a two-pane scroll grid, a two-tab list, or a plain striped list.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AtmakarakaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentAtmaKaraka : BaseFragment()
{
    private var isOpenedFromPush = false
    /**
     * Profile whose report is shown. It is set in onCreateView, replaced by the profile picker,
     * sent by getData and passed to the purchase popup.
     */
    var profileId = ""
    var profileName = ""

    /**
     * Assigned in onCreateView before getData can run. getData clears it and appends one card per
     * returned item.
     */
    lateinit var layout_items: LinearLayoutCompat
    /**
     * Root view of this screen. The picker callback later uses it to find the name label again.
     */
    lateinit var inflateView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        NativeUtils.eventnew("atmakaraka", true, true)
        inflateView = inflater.inflate(R.layout.fragment_atmakaraka, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_atmakaraka, "atmakaraka", true, inflateView)

        // The Elvis fallback covers both null arguments and a missing key, so either case falls
        // back to the master profile stored in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        layout_items = inflateView.findViewById(R.id.layout_items)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).visible()
        // Opens the shared info screen with Type "SOUL_PLANET", which explains this report.
        inflateView.findViewById<AppCompatTextView>(R.id.whatisthis).setOnClickListener {
            val intent = Intent(activity, InfoDetail_v1::class.java)
            intent.putExtra("Type", "SOUL_PLANET")
            startActivity(intent)
        }
        // Picking a profile updates the shared fields and the visible name, then reloads. getData
        // clears layout_items first, so the new profile's cards replace the old ones instead of
        // being appended.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item)
                    {
                        profileId = item.profileId
                        profileName = item.profileName
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        getData()
                    }
                })
        }
        // Data is fetched only when Pricing.getAtmaKaraka() is set. Otherwise the purchase popup is
        // opened for the current profile and the host activity is finished, so backing out of the
        // popup does not return to this screen. The view is still returned in that case.
        if (Pricing.getAtmaKaraka()) getData()
        else {
            val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
            intent.putExtra("ProfileId", profileId)
            intent.putExtra("productId", "1086")
            startActivity(intent)
            getmActivity().finish()
        }
        // The inflated view is returned on both branches, even when the activity has just been
        // finished.
        return inflateView
    }

    /**
     * Loads the report for the current profileId and rebuilds layout_items from it. It runs once
     * from onCreateView and again on every profile pick. The call is async, so the cards appear
     * only when onResponse runs.
     */
    private fun getData()
    {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // Clearing happens before the request, so a failed or rejected response leaves an
                // empty list rather than the previous profile's cards.
                layout_items.removeAllViews()
                // The HUD opened here is dismissed first in both callbacks, so it closes even when
                // building the cards throws.
                ProgressHUD.show(getmActivity())
                val param = HashMap<String, String>()
                param["ProfileId"] = profileId
                // The single ProfileId entry is passed through fieldsWithPrimaryLocation before
                // posting. Retrofit on Android delivers these callbacks on the main thread, which
                // the view work below relies on.
                PostRetrofit.getService().callAtmakarka(PostRetrofit.fieldsWithPrimaryLocation(param)).enqueue(object : Callback<BaseModel<AtmakarakaModel>> {
                    override fun onResponse(call: Call<BaseModel<AtmakarakaModel>?>, response: Response<BaseModel<AtmakarakaModel>?>) {
                        ProgressHUD.dismissHUD()
                        try {
                            // A non-2xx status, a null body, or a successFlag other than "Y" all
                            // end with no cards and no message to the user.
                            if (response.isSuccessful) {
                                response.body()?.let { body ->
                                    if (body.successFlag == "Y") {
                                        // details!! throws when details is null. The catch below
                                        // logs it. Items are drawn in server order, and each card
                                        // is added at the end of its own iteration, so a throw
                                        // partway through leaves the earlier cards on screen.
                                        for (i in 0 until body.details!!.items.size) {
                                            // A fresh card is built for each item with no parent.
                                            // It is attached to layout_items only after its body
                                            // is filled.
                                            val view = View.inflate(getmActivity(), R.layout.item_spirituality, null)
                                            val item = (body.details as AtmakarakaModel).items[i]
                                            val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                            val layoutContainer = view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                            val tvParagraph = view.findViewById<AppCompatTextView>(R.id.tvParagraph)

                                            // The title and paragraph are made visible only when
                                            // they have text. Otherwise they keep whatever
                                            // visibility the layout gives them.
                                            if (item.caption.isNotEmpty()) {
                                                tvTitle.visible()
                                                tvTitle.text = item.caption
                                            }
                                            if (item.value.isNotEmpty()) {
                                                tvParagraph.visible()
                                                // The item value is rendered as HTML, so the server
                                                // can send markup for the paragraph.
                                                tvParagraph.text = Html.fromHtml(item.value)
                                            }
                                            // Scrollable table with dynamic rows and columns.
                                            if (item.tableType.equals("SCROLL_TABLE")) {
                                                // The left pane (vertical) holds the row labels and
                                                // the right pane (horizontal) holds a header row
                                                // followed by one data row per planet. Both panes
                                                // are filled in the same loop, so label i and row i
                                                // stay in step.
                                                val innerView = View.inflate(getmActivity(), R.layout.fragment_item_atmakaraka_inner_details, null)

                                                val vertical = innerView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                                val horizontal = innerView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                                                vertical.removeAllViews()
                                                horizontal.removeAllViews()

                                                for (planetIndex in item.innerDetails.indices) {
                                                    // The grid is filled only when scrollHeading is
                                                    // present. If it is null, the empty grid is still
                                                    // added below.
                                                    if (item.scrollHeading != null) {
                                                        // On the first row only, a blank 180x50 dp cell goes
                                                        // at the top of the left pane, above the row labels,
                                                        // and the header row is built for the right pane.
                                                        if (planetIndex == 0) {
                                                            val layoutFix = AppCompatTextView(getmActivity())
                                                            val paramsFix = LinearLayoutCompat.LayoutParams(dpToPx(180), dpToPx(50))
                                                            layoutFix.layoutParams = paramsFix
                                                            vertical.addView(layoutFix)

                                                            val horizontalLayout = LinearLayoutCompat(getmActivity())
                                                            val layoutParamsH = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                                            horizontalLayout.layoutParams = layoutParamsH
                                                            horizontalLayout.orientation = LinearLayoutCompat.HORIZONTAL
                                                            // Add text for each column header
                                                            for (i in 1 until item.scrollHeading.size) {
                                                                val value = item.scrollHeading[i] as String
                                                                val textView = AppCompatTextView(getmActivity())
                                                                textView.typeface = NativeUtils.helvaticaMedium()
                                                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                                                                // This padding is in raw pixels, not dp, so its size
                                                                // on screen varies with density.
                                                                textView.setPadding(24, 24, 24, 24)
                                                                textView.text = value
                                                                val params = LinearLayoutCompat.LayoutParams(dpToPx(184), dpToPx(50))
                                                                params.setMargins(0, 0, 4, 0)
                                                                textView.layoutParams = params
                                                                textView.setTextColor(getAttributeColor(getmActivity(), R.attr.appThemeTextColor))
                                                                horizontalLayout.addView(textView)
                                                            }
                                                            horizontal.addView(horizontalLayout)
                                                        }
                                                        // Add text for each row header
                                                        val textView = AppCompatTextView(getmActivity())
                                                        textView.typeface = NativeUtils.helvaticaMedium()
                                                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                                                        textView.setPadding(24, 24, 24, 24)
                                                        textView.text = item.innerDetails[planetIndex].chartType
                                                        val params = LinearLayoutCompat.LayoutParams(dpToPx(190), dpToPx(80))
                                                        textView.layoutParams = params
                                                        textView.setTextColor(getAttributeColor(getmActivity(), R.attr.appDarkTextColor))
                                                        // Rows are striped by parity: indices 0, 2, 4 are
                                                        // tinted with appBackgroundColor_10 and odd rows are
                                                        // transparent. The same test at the content row
                                                        // keeps each label's stripe matched to its row.
                                                        if (planetIndex % 2 == 0) {
                                                            textView.setBackgroundColor(getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10))
                                                        }
                                                        else {
                                                            textView.setBackgroundColor(Color.TRANSPARENT)
                                                        }
                                                        vertical.addView(textView)

                                                        val horizontalLayout = LinearLayoutCompat(getmActivity())
                                                        val layoutParamsH = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                                        horizontalLayout.layoutParams = layoutParamsH
                                                        horizontalLayout.orientation = LinearLayoutCompat.HORIZONTAL
                                                        // One inflated row holds the detail fields for this
                                                        // planet. It is added to its own horizontal wrapper
                                                        // further down.
                                                        val contentView = inflate(horizontalLayout, R.layout.item_atmakaraka_soul_planet)
                                                        if (planetIndex % 2 == 0) {
                                                            contentView.setBackgroundColor(getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10))
                                                        }
                                                        else {
                                                            contentView.setBackgroundColor(Color.TRANSPARENT)
                                                        }

                                                        val houseSign = contentView.findViewById<AppCompatTextView>(R.id.tv_housesign)
                                                        val ownership_houses = contentView.findViewById<AppCompatTextView>(R.id.tv_ownershiphouses)
                                                        val dispositer = contentView.findViewById<AppCompatTextView>(R.id.tv_dispositer)
                                                        val dignity = contentView.findViewById<AppCompatTextView>(R.id.tv_dignity)
                                                        val aspected_sign = contentView.findViewById<AppCompatTextView>(R.id.tv_aspected_by_rasi)
                                                        val aspected_to_sign = contentView.findViewById<AppCompatTextView>(R.id.tv_aspected_to_rasi)
                                                        val aspected_by_planet = contentView.findViewById<AppCompatTextView>(R.id.aspected_by_graha)
                                                        val aspected_to_planet = contentView.findViewById<AppCompatTextView>(R.id.aspected_to_graha)

                                                        houseSign.text = item.innerDetails[planetIndex].houseSigns
                                                        ownership_houses.text = item.innerDetails[planetIndex].ownership
                                                        dispositer.text = item.innerDetails[planetIndex].dispositor
                                                        dignity.text = item.innerDetails[planetIndex].dignity

                                                        // Empty aspect values leave the field as inflated.
                                                        // Only rasiAspectsTo hides its view when empty.
                                                        // grahaAspectsTo is checked with isNullOrEmpty, so a
                                                        // null value there is also skipped.
                                                        if (item.innerDetails[planetIndex].rasiAspectsFrom.isNotEmpty()) {
                                                            aspected_sign.text = item.innerDetails[planetIndex].rasiAspectsFrom
                                                        }
                                                        if (item.innerDetails[planetIndex].rasiAspectsTo.isNotEmpty()) {
                                                            aspected_to_sign.text = item.innerDetails[planetIndex].rasiAspectsTo
                                                        }
                                                        else aspected_to_sign.visibility = View.GONE
                                                        if (item.innerDetails[planetIndex].grahaAspectsFrom.isNotEmpty()) {
                                                            aspected_by_planet.text = item.innerDetails[planetIndex].grahaAspectsFrom
                                                        }
                                                        if (!item.innerDetails[planetIndex].grahaAspectsTo.isNullOrEmpty()) {
                                                            aspected_to_planet.text = item.innerDetails[planetIndex].grahaAspectsTo
                                                        }

                                                        horizontalLayout.addView(contentView)
                                                        horizontal.addView(horizontalLayout)
                                                    }
                                                }

                                                // The grid is attached once, after all rows are
                                                // built.
                                                layoutContainer.visible()
                                                layoutContainer.addView(innerView)
                                            }
                                            // Two tabs switching the list between table one and table two.
                                            else if (item.tableType.equals("TAB_TABLE")) {
                                                val innerView = View.inflate(getmActivity(), R.layout.item_jaimini_karakas, null)
                                                innerView.findViewById<AppCompatTextView>(R.id.tv_header_planets).text = prefs.languagePrefs.str_planets
                                                innerView.findViewById<AppCompatTextView>(R.id.tv_header_karaka_name).text = prefs.languagePrefs.str_karaka_name
                                                val tableContainer = innerView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)

                                                // The tab listeners capture this local flag and both
                                                // write it. It starts true, so the first build shows
                                                // table one.
                                                var isTableOne = true
                                                // Tab buttons
                                                val tableOneButton = innerView.findViewById<AppCompatTextView>(R.id.tvNorth)
                                                val tableTwoButton = innerView.findViewById<AppCompatTextView>(R.id.tvSouth)

                                                // Tapping the first tab styles both buttons through
                                                // setNorth, then refills the container from
                                                // tableOne. Rows alternate drawables by index, so
                                                // index 0 gets the 5 percent background and index 1
                                                // the 10 percent one.
                                                tableOneButton.setOnClickListener {
                                                    mBaseActivity!!.setNorth(tableOneButton, tableTwoButton)
                                                    isTableOne = true
                                                    tableContainer.removeAllViews()
                                                    item.tableOne.forEachIndexed { index, innerItem ->
                                                        val inflatedView = inflate(tableContainer, R.layout.item_cardview_karaka_inner)
                                                        if (index % 2 == 0) inflatedView.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                        else inflatedView.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                        val intTvTitle = inflatedView.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                        val intTvContent = inflatedView.findViewById<AppCompatTextView>(R.id.tvDescription)
                                                        intTvTitle.text = innerItem.title
                                                        intTvContent.text = innerItem.description
                                                        tableContainer.addView(inflatedView)
                                                    }
                                                }
                                                // Mirrors the first tab: setSouth styles the buttons
                                                // and the container is refilled from tableTwo, using
                                                // the same striping.
                                                tableTwoButton.setOnClickListener {
                                                    mBaseActivity!!.setSouth(tableOneButton, tableTwoButton)
                                                    isTableOne = false
                                                    tableContainer.removeAllViews()
                                                    item.tableTwo.forEachIndexed { index, innerItem ->
                                                        val inflatedView = inflate(tableContainer, R.layout.item_cardview_karaka_inner)
                                                        if (index % 2 == 0) inflatedView.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                        else inflatedView.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                        val intTvTitle = inflatedView.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                        val intTvContent = inflatedView.findViewById<AppCompatTextView>(R.id.tvDescription)
                                                        intTvTitle.text = innerItem.title
                                                        intTvContent.text = innerItem.description
                                                        tableContainer.addView(inflatedView)
                                                    }
                                                }
                                                // The initial fill matches the first tab's listener
                                                // but skips setNorth. The tab buttons keep their
                                                // layout styling until one of them is tapped.
                                                if (isTableOne) {
                                                    tableContainer.removeAllViews()
                                                    item.tableOne.forEachIndexed { index, innerItem ->
                                                        val inflatedView = inflate(tableContainer, R.layout.item_cardview_karaka_inner)
                                                        if (index % 2 == 0) inflatedView.background = resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                        else inflatedView.background = resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                        val intTvTitle = inflatedView.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                        val intTvContent = inflatedView.findViewById<AppCompatTextView>(R.id.tvDescription)
                                                        intTvTitle.text = innerItem.title
                                                        intTvContent.text = innerItem.description
                                                        tableContainer.addView(inflatedView)
                                                    }
                                                }

                                                layoutContainer.visible()
                                                layoutContainer.addView(innerView)
                                            }
                                            // Simple listing of the inner details
                                            else {
                                                // The default case draws one striped row per
                                                // innerDetails entry, with caption and value as
                                                // HTML. An empty innerDetails adds nothing, so the
                                                // card shows only its title and paragraph.
                                                for (planetIndex in item.innerDetails.indices) {
                                                    val innerView = View.inflate(getmActivity(), R.layout.item_spirituality_inner, null)
                                                    val color = if (planetIndex % 2 == 0) {
                                                        // The stripe colour is looked up through activity!!
                                                        // here, while the other branches use getmActivity().
                                                        getAttributeColor(activity!!, R.attr.appBackgroundColor_10)
                                                    }
                                                    else {
                                                        Color.TRANSPARENT
                                                    }
                                                    innerView.setBackgroundColor(color)

                                                    val tvInnerTitle = innerView.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                                    val tvInnerDescription = innerView.findViewById<AppCompatTextView>(R.id.tvInnerDescription)
                                                    tvInnerTitle.text = Html.fromHtml(item.innerDetails[planetIndex].innerCaption)
                                                    tvInnerDescription.text = Html.fromHtml(item.innerDetails[planetIndex].innerValue)

                                                    layoutContainer.visible()
                                                    layoutContainer.addView(innerView)
                                                }
                                            }
                                            // The finished card is appended, so cards appear in
                                            // the same order as body.details.items.
                                            layout_items.addView(view)
                                        }
                                    }
                                }
                            }
                        }
                        catch (ex: Exception) {
                            L.error(ex)
                        }
                    }

                    // On a network or conversion failure the error is only logged. Because getData
                    // cleared layout_items, the list stays empty.
                    override fun onFailure(call: Call<BaseModel<AtmakarakaModel>?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })

            }
            else L.t(R.string.str_make_sure_device)
        }
        catch (ex: Exception) {
            L.error(ex)
        }
    }

    /**
     * Uses the system display density rather than this fragment's context and truncates toward
     * zero. For example, at density 2.75, 180 dp gives 495 px and 50 dp gives 137 px (137.5
     * truncated).
     */
    fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }
}
