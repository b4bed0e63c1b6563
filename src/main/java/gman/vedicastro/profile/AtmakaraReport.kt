/*
 * Shows the Atmakaraka report for one profile. The screen is gated by a purchase check, and the
 * report is loaded from a POST request and built into views. onCreate picks the profile from the
 * intent extras or from the saved master profile, wires the profile picker and the info link, and
 * then calls getData only if Pricing.getAtmaKaraka() is true; otherwise it opens the purchase
 * screen. getData clears binding.layoutItems and posts the profile id. In the callback it inflates
 * one card per returned item, choosing one of three layouts from item.tableType, then fills the
 * module-articles list. Choosing another profile updates profileId and profileName and calls
 * getData again. onBackPressed uses the isOpenedFromPush flag set in onCreate to decide whether to
 * start DashBoard first.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAtmaKarakaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.AtmakarakaModel
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity holding the chosen profile and a push/deep-link flag. Every report render goes through
 * getData, which reads profileId at call time, so profileId must be assigned before each call.
 */
class AtmakaraReport : BaseActivity() {

    private lateinit var binding: ActivityAtmaKarakaBinding
    /**
     * True when the screen was started with IsFromPush=true or through an ACTION_VIEW intent
     * carrying data; onBackPressed then relaunches DashBoard in a fresh task instead of only
     * finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Id sent as ProfileId in getData. It starts empty, is set in onCreate from the intent or
     * prefs.masterProfileId, and is overwritten when a profile is picked in the dialog.
     */
    var profileId = ""
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val report = this@AtmakaraReport
        super.onCreate(savedInstanceState)
        binding = ActivityAtmaKarakaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A failure in languageSet is only printed, so the screen still opens with whatever locale
        // is already in effect.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val layIncludeProfile = binding.layInludeProfile

        // The floating shortcut and the change label are looked up by id on the activity rather
        // than through binding, so they must exist somewhere in the inflated content view.
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        val updatedNameChange: AppCompatTextView = findViewById(R.id.updated_name_change)
        updatedNameChange.text = prefs.languagePrefs.str_change

        setupNavigationBar("", "atmakaraka")

        // The extra is read only when present; an absent key leaves the flag false, while an
        // explicit false value also leaves it false.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // A view intent with both data and an action counts as an external entry, so it sets the
        // same flag as a push. For example, ACTION_VIEW plus a URI makes isOpenedFromPush true
        // even without the IsFromPush extra.
        if (intent != null && intent.data != null && intent.action != null)
            if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
            }

        // The extra wins when present and non-null; a missing key or a null value falls back to
        // prefs.masterProfileId through the elvis operator.
        this.profileId = (if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String?
        else null) ?: prefs.masterProfileId

        // Same fallback rule as profileId: the ProfileName extra, else prefs.masterProfileName, so
        // the two can come from different sources if only one extra is supplied.
        this.profileName = (if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String?
        else null) ?: prefs.masterProfileName

        // The articles list is laid out as a fixed-size vertical list with nested scrolling off,
        // so it scrolls together with the surrounding page instead of on its own. Its adapter is
        // assigned later, in getData.
        binding.recyclerArticles.removeAllViews()
        binding.recyclerArticles.setHasFixedSize(true)
        binding.recyclerArticles.isNestedScrollingEnabled = false
        binding.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        visible(binding.whatisthis)
        // Opens InfoDetail_v1 with Type set to SOUL_PLANET; this does not depend on the loaded
        // report and works even before getData returns.
        binding.whatisthis.setOnClickListener {
            val detailIntent = Intent(report, InfoDetail_v1::class.java)
            detailIntent.putExtra("Type", "SOUL_PLANET")
            report.startActivity(detailIntent)
        }

        layIncludeProfile.updatedName.text = profileName

        // The picker writes the new id and name into the activity fields before calling getData,
        // because getData reads profileId when it builds the request. Calling it first would
        // reload the old profile.
        layIncludeProfile.updatedProfileSelect.setOnClickListener {
            val updatedNameChange = layIncludeProfile.updatedNameChange
            ProfileSelectDialog.show(report, updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    layIncludeProfile.updatedName.text = profileName
                    getData()
                }
            })
        }
        // The report is fetched only when this pricing check passes. The events are sent just
        // before the fetch; otherwise the purchase screen is opened with its own code and no data
        // is requested.
        if (Pricing.getAtmaKaraka()) {
            NativeUtils.eventnew("atmakaraka", true, true)
            CIOPurchaseEvent(
                "", "",
                false,
                false,
                true,
                true,
                "atmakaraka_view"
            )
            getData()
        } else
            gotoPurchaseActivity("1086", true, true)
    }

    /**
     * Converts dp to pixels with the system display density and truncates toward zero. For
     * example, density 2.625 and dp 180 give 472.5, which becomes 472.
     */
    fun dpToPx(dp: Int) =
        (dp * Resources.getSystem().displayMetrics.density).toInt()

    /**
     * Requests the report for the current profileId and rebuilds binding.layoutItems and the
     * articles section from the response. Without a connection it only shows the localized "make
     * sure device" toast and leaves the current views untouched. Any exception thrown while
     * starting the request is logged and swallowed.
     */
    fun getData() {
        val report = this@AtmakaraReport
        try {
            if (NativeUtils.isDeveiceConnected()) {

                // Old cards are removed when the request starts, not when it returns, so a reload
                // after a profile change begins from an empty list.
                binding.layoutItems.removeAllViews()

                ProgressHUD.show(this)
                // Only ProfileId and ModuleArticlesFlag=Y are set here; the map then passes
                // through fieldsWithPrimaryLocation before it is sent. The Y flag goes with the
                // moduleArticles list read later from the response.
                val formFields = HashMap<String, String>()
                formFields["ProfileId"] = profileId
                formFields["ModuleArticlesFlag"] = "Y"
                val call: Call<BaseModel<AtmakarakaModel>> =
                    PostRetrofit.getService().callAtmakarka(
                        PostRetrofit.fieldsWithPrimaryLocation(formFields)
                    )
                // The request is asynchronous; both onResponse and onFailure dismiss the progress
                // HUD, so it does not stay on screen after either outcome.
                call.enqueue(object : Callback<BaseModel<AtmakarakaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<AtmakarakaModel>>,
                        response: Response<BaseModel<AtmakarakaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        val responseModel = response.body()
                        // Cards are built only for an HTTP success with a body whose successFlag
                        // is exactly "Y". Any other reply dismisses the HUD and leaves layoutItems
                        // empty, since it was cleared before the call.
                        if (response.isSuccessful && responseModel != null && responseModel.successFlag == "Y") {

                            try {
                                // One item_spirituality card is built per item. tableType picks
                                // SCROLL_TABLE, TAB_TABLE or, for any other value, the simple
                                // caption/value list; every branch adds its content to the card's
                                // layoutContainer.
                                for (item in responseModel.details.items) {

                                    val view = View.inflate(
                                        this@AtmakaraReport,
                                        R.layout.item_spirituality,
                                        null
                                    )
                                    val tvTitle = view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                    val layoutContainer =
                                        view.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                    val tvParagraph =
                                        view.findViewById<AppCompatTextView>(R.id.tvParagraph)

                                    // The title and paragraph views are made visible only for
                                    // non-empty text, so an item with an empty caption or value
                                    // keeps the layout's default visibility for that view. The
                                    // value is parsed as HTML.
                                    if (item.caption.isNotEmpty()) {
                                        visible(tvTitle)
                                        tvTitle.text = item.caption
                                    }
                                    if (item.value.isNotEmpty()) {
                                        visible(tvParagraph)
                                        tvParagraph.text = Html.fromHtml(item.value)
                                    }

                                    // Builds a grid from two areas: verticalScrollArea holds one
                                    // label per row (chartType), and horizontalScrollArea holds a
                                    // heading strip followed by one detail strip per row. The two
                                    // areas line up only because both are appended in the same row
                                    // order.
                                    if (item.tableType == "SCROLL_TABLE") {
                                        val tableView = View.inflate(
                                            this@AtmakaraReport,
                                            R.layout.itm_atmakaraka_inner_detials,
                                            null
                                        )
                                        val verticalScrollArea =
                                            tableView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
                                        val horizontalScrollArea =
                                            tableView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
                                        // Clears any children that item_scroll layout may carry,
                                        // so only the rows built below appear.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()

                                        // Rows are added only when scrollHeading is non-null. With
                                        // null headings the loop adds nothing, yet the empty table
                                        // is still attached to the card further down.
                                        item.innerDetails.forEachIndexed { index, dt ->
                                            item.scrollHeading?.let { headings ->

                                                if (index == 0) {
                                                    // On the first row only, an empty 180x50 dp cell
                                                    // tops the label column and the heading strip is
                                                    // built once. This keeps the labels below the
                                                    // headings, aligned with the data strips.
                                                    val dummy = AppCompatTextView(report)
                                                    dummy.layoutParams =
                                                        LinearLayoutCompat.LayoutParams(
                                                            dpToPx(180),
                                                            dpToPx(50)
                                                        )
                                                    verticalScrollArea.addView(dummy)

                                                    val headingLayout =
                                                        LinearLayoutCompat(report).apply {
                                                            layoutParams =
                                                                LinearLayoutCompat.LayoutParams(
                                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                                )
                                                            setOrientation(LinearLayoutCompat.HORIZONTAL)
                                                        }


                                                    val iterator = headings
                                                    // Heading index 0 is skipped because the dummy cell
                                                    // stands in its place above the label column. For
                                                    // example, four headings give three 184 dp heading
                                                    // cells.
                                                    for (i in 1 until iterator.size) {
                                                        val value = iterator[i]
                                                        val ht = AppCompatTextView(report).apply {
                                                            setTypeface(NativeUtils.helvaticaMedium())
                                                            textSize = 13f
                                                            setPadding(24, 24, 24, 24)
                                                            setText(value)
                                                            layoutParams =
                                                                LinearLayoutCompat.LayoutParams(
                                                                    dpToPx(184),
                                                                    dpToPx(50)
                                                                ).also { params ->
                                                                    params.setMargins(0, 0, 4, 0)
                                                                }
                                                            setTextColor(
                                                                getAttributeColor(
                                                                    report,
                                                                    R.attr.appThemeTextColor
                                                                )
                                                            )
                                                        }
                                                        headingLayout.addView(ht)
                                                    }
                                                    horizontalScrollArea.addView(headingLayout)
                                                }

                                                // Row label showing dt.chartType in a 190x80 dp
                                                // cell, added to the label column in the same order
                                                // as its data strip.
                                                val tv = AppCompatTextView(report).apply {
                                                    setTypeface(NativeUtils.helvaticaMedium())
                                                    textSize = 13f
                                                    setPadding(24, 24, 24, 24)
                                                    text = dt.chartType
                                                    layoutParams =
                                                        LinearLayoutCompat.LayoutParams(
                                                            dpToPx(190),
                                                            dpToPx(80)
                                                        )
                                                    setTextColor(
                                                        getAttributeColor(
                                                            report,
                                                            R.attr.appDarkTextColor
                                                        )
                                                    )
                                                    // Even rows (0, 2, 4, …) get the
                                                    // appBackgroundColor_10 tint and odd rows are
                                                    // transparent. The same rule is used for the data
                                                    // strip, so a label and its strip share one shade.
                                                    setBackgroundColor(
                                                        if (index % 2 == 0) getAttributeColor(
                                                            report,
                                                            R.attr.appBackgroundColor_10
                                                        ) else Color.TRANSPARENT
                                                    )
                                                }
                                                verticalScrollArea.addView(tv)

                                                // Each row gets its own horizontal wrapper holding
                                                // one inflated item_atmakaraka_soul_planet view. The
                                                // wrapper, not the inner view, is what gets appended
                                                // to horizontalScrollArea.
                                                val dataLayout =
                                                    LinearLayoutCompat(report).apply {
                                                        layoutParams =
                                                            LinearLayoutCompat.LayoutParams(
                                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                            )
                                                        setOrientation(LinearLayoutCompat.HORIZONTAL)
                                                    }

                                                val dtView = inflate(
                                                    dataLayout,
                                                    R.layout.item_atmakaraka_soul_planet
                                                )
                                                // The index parity here must match the label cell
                                                // above, or the row stripes in the two areas would
                                                // not match.
                                                dtView.setBackgroundColor(
                                                    if (index % 2 == 0) getAttributeColor(
                                                        report,
                                                        R.attr.appBackgroundColor_10
                                                    ) else Color.TRANSPARENT
                                                )

                                                val tvHouseSigns =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_housesign)
                                                val tvOwnershipHouses =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_ownershiphouses)
                                                val tvDispositers =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_dispositer)
                                                val tvDignity =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_dignity)
                                                val tvAspectedByRasi =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_aspected_by_rasi)
                                                val tvAspectedToRasi =
                                                    dtView.findViewById<AppCompatTextView>(R.id.tv_aspected_to_rasi)
                                                val aspectedByGraha =
                                                    dtView.findViewById<AppCompatTextView>(R.id.aspected_by_graha)
                                                val aspectedToGraha =
                                                    dtView.findViewById<AppCompatTextView>(R.id.aspected_to_graha)

                                                tvHouseSigns.text = dt.houseSigns
                                                tvOwnershipHouses.text = dt.ownership
                                                tvDispositers.text = dt.dispositor
                                                tvDignity.text = dt.dignity

                                                // rasiAspectsFrom, grahaAspectsFrom and
                                                // grahaAspectsTo set text only when non-empty,
                                                // leaving the layout's default text otherwise.
                                                // grahaAspectsTo is also checked for null.
                                                if (dt.rasiAspectsFrom.isNotEmpty()) tvAspectedByRasi.text =
                                                    dt.rasiAspectsFrom

                                                // Unlike the other aspect fields, an empty
                                                // rasiAspectsTo hides its view entirely.
                                                if (dt.rasiAspectsTo.isNotEmpty()) tvAspectedToRasi.text =
                                                    dt.rasiAspectsTo
                                                else tvAspectedToRasi.visibility = View.GONE

                                                if (dt.grahaAspectsFrom.isNotEmpty()) aspectedByGraha.text =
                                                    dt.grahaAspectsFrom

                                                if (!dt.grahaAspectsTo.isNullOrEmpty()) aspectedToGraha.text =
                                                    dt.grahaAspectsTo
                                                dataLayout.addView(dtView)
                                                // Appended after the heading strip, which was added
                                                // on index 0. Strip n therefore sits at position n+1
                                                // in horizontalScrollArea.
                                                horizontalScrollArea.addView(dataLayout)
                                            }
                                        }

                                        // The grid is attached even when no rows were built, for
                                        // example when scrollHeading was null.
                                        visible(layoutContainer)
                                        layoutContainer.addView(tableView)
                                    } else if (item.tableType == "TAB_TABLE") {

                                        // Two-tab karaka table: tvNorth shows item.tableOne and
                                        // tvSouth shows item.tableTwo. Each tap clears
                                        // karakaContainer and refills it from the chosen list,
                                        // with rows striped by parity.
                                        val tableView = View.inflate(
                                            this@AtmakaraReport,
                                            R.layout.item_jaimini_karakas,
                                            null
                                        )

                                        val tvHeaderPlanet =
                                            tableView.findViewById<AppCompatTextView>(R.id.tv_header_planets)
                                        tvHeaderPlanet.text = prefs.languagePrefs.str_planets

                                        val tvHeaderKarakaName =
                                            tableView.findViewById<AppCompatTextView>(R.id.tv_header_karaka_name)
                                        tvHeaderKarakaName.text =
                                            prefs.languagePrefs.str_karaka_name

                                        val karakaContainer =
                                            tableView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                        val tvNorth =
                                            tableView.findViewById<AppCompatTextView>(R.id.tvNorth)
                                        val tvSouth =
                                            tableView.findViewById<AppCompatTextView>(R.id.tvSouth)
                                        tvNorth.text =
                                            prefs.languagePrefs.str_jaimini_karaka_7
                                        tvSouth.text =
                                            prefs.languagePrefs.str_jaimini_karaka_8

                                        // The flag is captured by both click listeners, but the
                                        // branch at the end reads it before any click can happen.
                                        // It is always false there, so the first render always
                                        // shows tableTwo through setSouth.
                                        var northSelected = false
                                        // Tapping selects the first tab, records the choice, and
                                        // rebuilds the rows from tableOne. Removing all views
                                        // first keeps repeated taps from stacking duplicate rows.
                                        tvNorth.setOnClickListener {
                                            setNorth(tvNorth, tvSouth)
                                            northSelected = true
                                            karakaContainer.removeAllViews()
                                            item.tableOne.forEachIndexed { innerIndex, tb ->
                                                val view =
                                                    inflate(
                                                        karakaContainer,
                                                        R.layout.item_cardview_karaka_inner
                                                    )

                                                //set alternate background
                                                if (innerIndex % 2 == 0) {
                                                    // Even rows use white_5_opacity_with_no_corner and
                                                    // odd rows white_10_opacity_with_no_corner. For
                                                    // example, rows 0 and 2 are the 5 variant and row 1
                                                    // is the 10 variant.
                                                    view.background =
                                                        report.resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                } else {
                                                    view.background =
                                                        report.resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                }

                                                val tvTitle =
                                                    view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                val tvDescription =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDescription)

                                                tvTitle.text = tb.title
                                                tvDescription.text = tb.description
                                                karakaContainer.addView(view)
                                            }
                                        }
                                        // Mirror of the first tab: selects the second tab and
                                        // rebuilds the rows from tableTwo with the same striping.
                                        tvSouth.setOnClickListener {
                                            setSouth(tvNorth, tvSouth)
                                            northSelected = false
                                            karakaContainer.removeAllViews()
                                            item.tableTwo.forEachIndexed { innerIndex, tb ->
                                                val view =
                                                    inflate(
                                                        karakaContainer,
                                                        R.layout.item_cardview_karaka_inner
                                                    )

                                                //set alternate background
                                                if (innerIndex % 2 == 0) {
                                                    view.background =
                                                        report.resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                } else {
                                                    view.background =
                                                        report.resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                }

                                                val tvTitle =
                                                    view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                val tvDescription =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDescription)

                                                tvTitle.text = tb.title
                                                tvDescription.text = tb.description
                                                karakaContainer.addView(view)
                                            }
                                        }

                                        // Initial fill so the table is not empty before any tap;
                                        // it uses the same row-building steps as the click
                                        // listeners.
                                        if (northSelected) {
                                            setNorth(tvNorth, tvSouth)
                                            karakaContainer.removeAllViews()
                                            item.tableOne.forEachIndexed { index, tb ->
                                                val view =
                                                    inflate(
                                                        karakaContainer,
                                                        R.layout.item_cardview_karaka_inner
                                                    )

                                                //set alternate background
                                                if (index % 2 == 0) {
                                                    view.background =
                                                        resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                } else {
                                                    view.background =
                                                        resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                }

                                                val tvTitle =
                                                    view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                val tvDescription =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDescription)

                                                tvTitle.text = tb.title
                                                tvDescription.text = tb.description
                                                karakaContainer.addView(view)
                                            }
                                        } else {
                                            // The path taken on first render, since northSelected
                                            // is still false here: it marks the second tab
                                            // selected and lists tableTwo.
                                            setSouth(tvNorth, tvSouth)
                                            karakaContainer.removeAllViews()
                                            item.tableTwo.forEachIndexed { index, tb ->
                                                val view =
                                                    inflate(
                                                        karakaContainer,
                                                        R.layout.item_cardview_karaka_inner
                                                    )

                                                //set alternate background
                                                if (index % 2 == 0) {
                                                    view.background =
                                                        resources.getDrawable(R.drawable.white_5_opacity_with_no_corner)
                                                } else {
                                                    view.background =
                                                        resources.getDrawable(R.drawable.white_10_opacity_with_no_corner)
                                                }

                                                val tvTitle =
                                                    view.findViewById<AppCompatTextView>(R.id.tvTitle)
                                                val tvDescription =
                                                    view.findViewById<AppCompatTextView>(R.id.tvDescription)

                                                tvTitle.text = tb.title
                                                tvDescription.text = tb.description
                                                karakaContainer.addView(view)
                                            }
                                        }

                                        // The tab table is attached once per item, and later tab
                                        // taps change only karakaContainer inside it.
                                        visible(layoutContainer)
                                        layoutContainer.addView(tableView)
                                    } else {
                                        // Default layout: one item_spirituality_inner row per
                                        // innerDetails entry, with the caption and value parsed as
                                        // HTML and the same even/odd tint as the scroll table.
                                        item.innerDetails.forEachIndexed { index, dt ->
                                            val innerView = View.inflate(
                                                report,
                                                R.layout.item_spirituality_inner,
                                                null
                                            )

                                            //set alternate background
                                            innerView.setBackgroundColor(
                                                if (index % 2 == 0) getAttributeColor(
                                                    report,
                                                    R.attr.appBackgroundColor_10
                                                ) else Color.TRANSPARENT
                                            )
                                            val tvInnerTitle =
                                                innerView.findViewById<AppCompatTextView>(R.id.tvInnerTitle)
                                            val tvInnerDescription =
                                                innerView.findViewById<AppCompatTextView>(R.id.tvInnerDescription)

                                            tvInnerTitle.text = Html.fromHtml(dt.innerCaption)
                                            tvInnerDescription.text = Html.fromHtml(dt.innerValue)
                                            // layoutContainer becomes visible only when at least
                                            // one inner row exists. An empty innerDetails leaves
                                            // it at its layout default.
                                            visible(layoutContainer)
                                            layoutContainer.addView(innerView)
                                        }
                                    }
                                    // The card is added after its branch has filled it, so cards
                                    // appear in the same order as responseModel.details.items.
                                    binding.layoutItems.addView(view)
                                }

                            } catch (e: Exception) {
                                // An exception while building any card is logged and the callback
                                // returns. Cards already added stay on screen, and the articles
                                // section below is skipped for this response.
                                L.error(e)
                                return
                            }

                            // Runs only after every card was built. The articles come from
                            // details.moduleArticles, the list the request asked for with
                            // ModuleArticlesFlag=Y.
                            try {
                                val module_article_items =
                                    responseModel.details.moduleArticles
                                // A null moduleArticles throws here, and the exception is only
                                // printed below. layArticles then keeps whatever visibility it had
                                // before this response.
                                val module_article_items_array = convertListToJsonArray(
                                    module_article_items!!
                                )

                                println("module_article_items Size ==> " + module_article_items_array.length())
                                // A non-empty array shows layArticles and installs a new adapter;
                                // an empty one hides the section. For example, a length of 0
                                // leaves only the report cards.
                                if (module_article_items_array.length() > 0) {
                                    visible(binding.layArticles);

                                    binding.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@AtmakaraReport,
                                            module_article_items_array
                                        )

                                } else {
                                    gone(binding.layArticles)
                                }
                            } catch (e: Exception) {
                                // Errors in the articles section are printed, and only a failure
                                // of the printing itself reaches L.error.
                                try {
                                    e.printStackTrace()
                                } catch (e1: Exception) {
                                    L.error(e1)
                                }
                            }

                        }
                    }

                    // Network or parsing failure: the HUD is dismissed and the error is logged.
                    // Nothing is shown to the user, and layoutItems stays cleared.
                    override fun onFailure(call: Call<BaseModel<AtmakarakaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * When opened from a push or a view intent, DashBoard is started in a new, cleared task before
     * this activity finishes, so back lands on the dashboard instead of leaving the app. Otherwise
     * back behaves normally.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val dashIntent = Intent(this@AtmakaraReport, DashBoard::class.java)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                dashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashIntent)
            }
            // Runs in both cases, so this activity always finishes after the optional dashboard
            // launch; any exception is logged instead of crashing.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
