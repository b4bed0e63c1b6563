/*
 * Shows a profile's nakshatra aspects and latta as a table built from a server response, with a
 * list of related articles above it. onCreate picks the profile from the intent extras or the
 * stored master profile and calls getData. getData runs again whenever the profile dialog picks
 * another profile. getData posts the profile id, and its Retrofit callback clears the view
 * containers and draws a header row in which runs of equal adjacent headings merge into one wider
 * cell, then one row per body item. Body cells that name a nakshatra are underlined or turned into
 * clickable spans (setClickableString, spanClick) that open that nakshatra's details. The
 * header-run fields prevHeader, prevCount and width are shared by the heading loop and keep their
 * values between loads.
 */
package gman.vedicastro.profile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNakshatraAspectAndLattaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getNakshtraIdFromName
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for one profile's aspect and latta table. The navigation bar, floating shortcut,
 * edge-to-edge and nakshatra-detail helpers it calls come from BaseActivity.
 */
class NakshatraAspectAndLattaActivity: BaseActivity() {

    /**
     * Inflated in onCreate before the first getData call, which must stay in that order because
     * the response callback writes into these views.
     */
    lateinit var binding: ActivityNakshatraAspectAndLattaBinding
    /**
     * Filled in onCreate from the layout inflater system service; the table cells are inflated
     * through the inflate helper instead.
     */
    private var lay_inflater: LayoutInflater? = null
    /**
     * Starts empty, is set in onCreate and by the profile dialog, and is sent as "ProfileId" with
     * every request.
     */
    var profileId = ""
    var lst: ListView? = null
    /**
     * Width in pixels of the most recently merged header cell, prevCount * 394; only the merge
     * branch writes it.
     */
    private var width = 0
    /**
     * Text of the last header cell placed. The field keeps its value between loads, but the i <= 0
     * test forces a fresh cell for the first heading, so an old value cannot merge into a new
     * table.
     */
    private var prevHeader = ""
    /**
     * Length of the current run of equal adjacent headings. It resets to 1 whenever a heading
     * differs from the one before it.
     */
    private var prevCount = 1
    /**
     * Last sub-heading text written; a later sub-heading equal to it gets a cell with no text.
     */
    private var prevSubHeader = ""
    /**
     * When non-null, switches the table build to the sub-heading layout, where each body row has
     * one cell per entry of this array.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * If this is still false after the heading loop, the header row's cells are removed, so a row
     * of blank headings is not shown.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Sub-heading counterpart of allHeaderIsNotEmpty, checked after the sub-heading row is built.
     */
    private var allSubHeaderIsNotEmpty = false
    /**
     * Set to true by an IsFromPush extra that is true, or by a launch with ACTION_VIEW and a data
     * URI.
     */
    private var isOpenedFromPush = false
    /**
     * Assigned in onCreate before the name label is filled, and replaced when another profile is
     * selected.
     */
    lateinit var profileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A language setup failure is only printed, so the screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityNakshatraAspectAndLattaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // The article list has a fixed size and nested scrolling off, so it scrolls with the
        // enclosing layout rather than on its own.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        setupNavigationBar(
            getPrefs().languagePrefs.str_nakshatra_aspects_latta,
            "nakshatraaspectlatta"
        )
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        if (intent != null) {
            // Two ways to mark the launch: an explicit boolean extra, or a view intent that
            // carries data.
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                // The action is compared ignoring case, and the data must also be present before
                // the flag is set.
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }

        // The analytics and purchase events are sent only when this pricing check returns true.
        if (Pricing.getNakshatraAspectsLatta()) {
            NativeUtils.eventnew("nakshatra_aspects_latta", Pricing.getNakshatraAspectsLatta(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "nakshatra_aspects_latta_view")
        }

        // The elvis binds to the else branch only. With no intent or no ProfileId extra the master
        // profile id is used. An extra that is present but null also falls back to the master id.
        profileId =
            if (intent == null || !intent.hasExtra("ProfileId")) getPrefs().masterProfileId else intent.extras?.get("ProfileId") as String?
                ?: getPrefs().masterProfileId

        // Resolved the same way as profileId, falling back to the master profile name.
        profileName =
            if (intent == null || !intent.hasExtra("ProfileName")) getPrefs().masterProfileName else intent.extras?.get("ProfileName") as String?
                ?: getPrefs().masterProfileName

        lay_inflater =
            this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding.updatedNameChange.text = getPrefs().languagePrefs.str_change
        binding.updatedName.text = profileName

        // Tapping the profile area opens the selection dialog, anchored on the change label. A
        // choice updates both id and name, shows the new name, then reloads.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.updatedName.text = profileName
                        // The response handler clears the containers first, so the new profile's
                        // table replaces the old one and is not appended to it.
                        getData()
                    }
                })
        }
        // First load for the profile resolved above.
        getData()
    }


    /**
     * Loads the table and articles for profileId. The progress HUD shown here is dismissed in both
     * Retrofit callbacks. With no network, no request is made.
     */
    fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val parametersObject = HashMap<String, String>()
            parametersObject["ProfileId"] = profileId
            // The "Y" flag goes with the request, and the response's details.moduleArticles is
            // read below to fill the article list.
            parametersObject["ModuleArticlesFlag"] = "Y"
            // The parameter map goes through fieldsWithPrimaryLocation before posting. The request
            // is queued, and the result arrives in one of the two callbacks below.
            PostRetrofit.getService().callNakshatraAspectTable(PostRetrofit.fieldsWithPrimaryLocation(parametersObject)).enqueue(object
                : Callback<Models.NakshatraAspectLattaModel> {
                // On failure only the HUD is closed and the error is logged; whatever table was on
                // screen stays.
                override fun onFailure(call: Call<Models.NakshatraAspectLattaModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(
                    call: Call<Models.NakshatraAspectLattaModel>,
                    response: Response<Models.NakshatraAspectLattaModel>
                ) {
                    ProgressHUD.dismissHUD()
                    // Only a successful response is handled. Any other status just closes the HUD
                    // and leaves the current views.
                    when {
                        response.isSuccessful -> {
                            val mResponse = response.body()

                            // The article section has its own try. A null body, details or article
                            // list throws here and is caught, so the table below is still built.
                            try {
                                val module_article_items =
                                    convertListToJsonArray(mResponse!!.details!!.moduleArticles!!)

                                println("module_article_items Size ==> ${module_article_items.length()}")

                                // An empty article array hides the whole article section instead
                                // of showing an empty list.
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@NakshatraAspectAndLattaActivity,
                                            module_article_items
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Both containers are cleared before rebuilding. Only
                            // layVerticalContainer is filled again below.
                            try {
                                binding.layVerticalContainer.removeAllViews()
                                binding.layMainLordContainer.removeAllViews()
                                // A null body or details throws here after the containers are
                                // cleared; the outer catch prints it and the table area stays
                                // empty.
                                println(":// check vedhas response " + mResponse!!.details!!.items.size)
                                val jSONObject = mResponse.details

                                // Any exception while building, such as a short body row or a
                                // failed cast in the merge scan, stops the build. Rows already
                                // added stay visible.
                                try {
                                    val bodyDetails = jSONObject.items!!
                                    val headingDetail = jSONObject.header

                                    // Each table row is the lay_horizontal_container view taken
                                    // from a fresh copy of layout_sarvatobadra_vedahs. The first
                                    // one holds heading cells, the second sub-heading cells.
                                    var horizontaltable =
                                        inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    val horizontaltable2 =
                                        inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                    // A title row is added above the table with its title text
                                    // hidden.
                                    val row =
                                        inflate(
                                            binding.layVerticalContainer,
                                            R.layout.item_vedic_table_title
                                        )
                                    binding.layVerticalContainer.addView(row)
                                    row.findViewById<AppCompatTextView>(R.id.txtTitle).gone()
                                    // Reset on every load, so a previous profile's headings cannot
                                    // keep the new header row visible.
                                    allHeaderIsNotEmpty = false

                                    // Worked example for headings ["Aspect", "Latta", "Latta",
                                    // "Latta"]. Aspect and the first Latta get their own cells.
                                    // The second Latta widens that cell to 788 px and the third
                                    // widens it to 1182 px. Only adjacent repeats merge: ["A",
                                    // "B", "A"] gives three cells.
                                    for (i in headingDetail.indices) {

                                        // Each heading gets its own inflated cell. Its txt_item
                                        // shows the text, and txt_title is hidden further down.
                                        val rowID =
                                            inflate(
                                                horizontaltable,
                                                R.layout.item_shadbala_list_header
                                            )
                                        val tvId = rowID.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val tvId1 = rowID.findViewById<AppCompatTextView>(R.id.txt_item)


                                        if(headingDetail.size == 1){
                                            val param = (tvId1.layoutParams as LinearLayoutCompat.LayoutParams)
                                            // With a single heading, the cell spans one column of
                                            // 394 px, the same per-column width the merge uses.
                                            param.width = 394
                                            tvId1.layoutParams = param
                                        }

                                        // The flag is reset before each load and turns true on
                                        // this load's first non-empty header.
                                        if (!allHeaderIsNotEmpty){
                                            if (headingDetail[i].isNotEmpty()){
                                                allHeaderIsNotEmpty = true
                                            }
                                        }

                                        // A new cell starts when the heading differs from the
                                        // previous one, or at the first heading whatever
                                        // prevHeader holds from an earlier load.
                                        if (!(prevHeader == headingDetail[i]) || i <= 0) {
                                            prevCount = 1
                                            tvId1.text = headingDetail[i]
                                            tvId1.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            tvId1.setTextColor(
                                                getAttributeColor(this@NakshatraAspectAndLattaActivity, R.attr.appThemeTextColor)
                                            )
                                            prevHeader = headingDetail[i]
                                            // A new cell is appended at the right end of the
                                            // header row.
                                            horizontaltable.addView(rowID)
                                        } else {
                                            // Repeated header: replace the previous cell with one spanning all repeats
                                            prevCount += 1
                                            // Scans the cells added so far, starting from the last,
                                            // for one showing the
                                            // same text. It removes that cell's wrapper and puts
                                            // this wider cell at the same index, so the header
                                            // stays in column order. Every child here must be a
                                            // LinearLayoutCompat, or the cast throws and the outer
                                            // catch drops the rest of the table.
                                            outer@ for (i1 in horizontaltable.childCount - 1 downTo 0) {
                                                val horizontaltable2: LinearLayoutCompat =
                                                    horizontaltable.getChildAt(i1) as LinearLayoutCompat
                                                for (i2 in 0 until horizontaltable2.childCount) {
                                                    val v: View =
                                                        horizontaltable2.getChildAt(i2)
                                                    if (v is AppCompatTextView) {
                                                        val id: Int = v.getId()
                                                        val tag: Any? = v.getTag()
                                                        val c = v.getText()
                                                        // This per-view log line is diagnostic only and does
                                                        // not affect which cell is replaced.
                                                        L.m(
                                                            ("ELEMENTS EditText" +
                                                                    " getId=>" + id +
                                                                    " getTag=>" + tag +
                                                                    " getText=>" + c),
                                                            ""
                                                        )
                                                        if (v.text == headingDetail[i]) {
                                                            // removeViewInLayout does not request a layout pass
                                                            // itself; the addView below requests one.
                                                            horizontaltable.removeViewInLayout(
                                                                horizontaltable2
                                                            )
                                                            // The width grows with the run length: the second
                                                            // equal heading gives 2 * 394 = 788 px and the third
                                                            // gives 1182 px.
                                                            width = prevCount * 394
                                                            val newWidth = width
                                                            // Fresh params replace the inflated ones: the merged
                                                            // width, full parent height, and the text centred
                                                            // horizontally.
                                                            val originalParams: LinearLayoutCompat.LayoutParams =
                                                                LinearLayoutCompat.LayoutParams(
                                                                    newWidth,
                                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                                )
                                                            originalParams.gravity =
                                                                Gravity.CENTER_HORIZONTAL
                                                            tvId1.layoutParams = (originalParams)
                                                            tvId1.text =
                                                                headingDetail[i]
                                                            tvId1.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                            tvId1.setTextColor(
                                                                getAttributeColor(
                                                                    this@NakshatraAspectAndLattaActivity,
                                                                    R.attr.appThemeTextColor
                                                                )
                                                            )
                                                            // The wider cell goes back at index i1, the slot
                                                            // just freed, so the cells to its right keep their
                                                            // order.
                                                            horizontaltable.addView(
                                                                rowID,
                                                                i1
                                                            )
                                                            // Leaves both the inner loop over the wrapper's
                                                            // children and the outer scan.
                                                            break@outer
                                                        }
                                                    }
                                                }
                                            }
                                            // Set again so the next heading is compared with this
                                            // run's text.
                                            prevHeader =
                                                headingDetail[i]
                                        }
                                        tvId.visibility = View.GONE
                                        println(":// MultiHeaderListItem  4 $subHeadingJson")

                                    }

                                    // The header row is added even if it is emptied just after, so
                                    // an empty row then keeps its place at the top.
                                    binding.layVerticalContainer.addView(horizontaltable)
                                    if (!allHeaderIsNotEmpty){
                                        horizontaltable.removeAllViews()
                                    }
                                    // Sub-heading layout: one row of sub-heading cells, then each
                                    // body row laid out by sub-heading count instead of heading
                                    // count.
                                    if (subHeadingJson != null) {
                                        for (j in 0 until subHeadingJson!!.length()) {

                                            val subrowID =
                                                inflate(
                                                    horizontaltable2,
                                                    R.layout.item_jyothish_list_detail
                                                )
                                            val detailHead1 = subrowID.findViewById<AppCompatTextView>(R.id.txt_item)

                                            val subTv = subrowID.findViewById<AppCompatTextView>(R.id.txt_title)

                                            if (!allSubHeaderIsNotEmpty){
                                                if (subHeadingJson!![j].toString().isNotEmpty()){
                                                    allSubHeaderIsNotEmpty = true
                                                }
                                            }

                                            // A sub-heading equal to the previous one leaves its
                                            // cell with no text, so a repeated label shows only
                                            // once.
                                            if (!(prevSubHeader == subHeadingJson!![j].toString())) {
                                                detailHead1.text = subHeadingJson!![j].toString()
                                                detailHead1.setBackgroundColor(
                                                    getAttributeColor(this@NakshatraAspectAndLattaActivity, R.attr.appBackgroundColor_10)
                                                )
                                                detailHead1.setTextColor(
                                                    getAttributeColor(this@NakshatraAspectAndLattaActivity, R.attr.appThemeTextColor)
                                                )
                                                prevSubHeader = subHeadingJson!![j].toString()
                                            }
                                            subTv.visibility = View.GONE
                                            // Cells are added in order, one per sub-heading entry.
                                            horizontaltable2.addView(subrowID)


                                        }
                                        binding.layVerticalContainer.addView(horizontaltable2)

                                        if (!allSubHeaderIsNotEmpty){
                                            horizontaltable.removeAllViews()
                                        }

                                        // Each body row here needs at least as many entries as
                                        // subHeadingJson has. A shorter row throws, and the inner
                                        // catch stops the build at that row.
                                        for (i in bodyDetails.indices) {
                                            val horizontaltable3 =
                                                inflate(
                                                    binding.layVerticalContainer,
                                                    R.layout.layout_sarvatobadra_vedahs
                                                ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            // Cells use a transparent background and the dark text
                                            // colour, with no clickable spans.
                                            for (ownerIndex in 0 until subHeadingJson!!.length()) {
                                                val sessionRow =
                                                    inflate(
                                                        horizontaltable3,
                                                        R.layout.item_jyothish_list_detail
                                                    )
                                                val detailHead = sessionRow.findViewById<AppCompatTextView>(
                                                        R.id.txt_item
                                                    )
                                                val tv2 = sessionRow.findViewById<AppCompatTextView>(
                                                    R.id.txt_title
                                                )
                                                detailHead.setBackgroundColor(Color.TRANSPARENT)
                                                detailHead.setTextColor(
                                                    getAttributeColor(this@NakshatraAspectAndLattaActivity, R.attr.appDarkTextColor)
                                                )
                                                detailHead.text = bodyDetails[i][ownerIndex]
                                                horizontaltable3.addView(sessionRow)
                                                tv2.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(horizontaltable3)
                                        }

                                    } else {
                                        // Default layout: one row per body item and one cell per
                                        // heading. Each body row needs at least headingDetail.size
                                        // entries; a shorter row throws and ends the build there,
                                        // and extra entries are ignored.
                                        for (i in bodyDetails.indices) {
                                            val horizontaltable3 =
                                                inflate(
                                                    binding.layVerticalContainer,
                                                    R.layout.layout_sarvatobadra_vedahs
                                                ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                            for (ownerIndex in headingDetail.indices) {
                                                val sessionRow =
                                                    inflate(
                                                        horizontaltable3,
                                                        R.layout.item_shadbala_list_header
                                                    )
                                                val detailHead = sessionRow.findViewById<AppCompatTextView>(
                                                        R.id.txt_item
                                                    )
                                                val tv2 = sessionRow.findViewById<AppCompatTextView>(
                                                    R.id.txt_title
                                                )

                                                // Rows alternate backgrounds: row 0 uses
                                                // tv_bg_with_theme_10, row 1 tv_bg_with_corner, row
                                                // 2 the theme one again.
                                                if (i % 2 == 0) {
                                                    detailHead.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                                } else {
                                                    detailHead.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                }
                                                // Cells after the first column are given the 394 px
                                                // column width of the header cells above, through
                                                // setWidth. The first column keeps its inflated width.
                                                if (ownerIndex > 0) {
                                                    detailHead.setWidth(394)
                                                }
                                                detailHead.setTextColor(
                                                    getAttributeColor(this@NakshatraAspectAndLattaActivity, R.attr.appDarkTextColor)
                                                )

                                                // The cell value for this body row and heading
                                                // column.
                                                val text = bodyDetails[i][ownerIndex]

                                                // Splitting "Ashwini, Bharani, Abhijit" gives
                                                // "Ashwini", " Bharani" and " Abhijit". The third is
                                                // dropped by the trimmed check below, leaving two
                                                // spans. The leading spaces are kept, and
                                                // setClickableString relies on them.
                                                val clickableValue: ArrayList<String> = ArrayList()
                                                clickableValue.addAll(text.split(","))
                                                val clickableSpans: ArrayList<ClickableSpan> =
                                                    arrayListOf()
                                                val listOfClickable: ArrayList<String> =
                                                    arrayListOf()
                                                // The two lists grow together, so entry k of
                                                // listOfClickable pairs with span k.
                                                for (j in 0 until clickableValue.size) {
                                                    if (clickableValue[j].trim() != "Abhijit") {
                                                        clickableSpans.add(spanClick(clickableValue[j]))
                                                        listOfClickable.add(clickableValue[j])
                                                    }
                                                }

                                                // Only text with a comma gets per-value spans. A
                                                // single value is handled by a listener on the whole
                                                // cell, and the Abhijit check does not apply to it;
                                                // the id lookup alone decides.
                                                if (text.contains(",")) {

                                                    setClickableString(
                                                        text,
                                                        detailHead,
                                                        listOfClickable,
                                                        clickableSpans
                                                    )

                                                } else {
                                                    detailHead.text = text
                                                    // A value is underlined only when the lookup returns
                                                    // an id above 0.
                                                    if (getNakshtraIdFromName(text) > 0) {
                                                        detailHead.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                                    }
                                                    // The listener is set on every single-value cell,
                                                    // but it acts only when the lookup returns an id
                                                    // above 0.
                                                    detailHead.setOnClickListener {
                                                        if (getNakshtraIdFromName(text) > 0) {
                                                            detailHead.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                                                            // The id is passed to the detail screen as a string.
                                                            openNakshatraDetails(
                                                                "${getNakshtraIdFromName(
                                                                    text
                                                                )}"
                                                            )
                                                        }
                                                    }
                                                }
                                                // The cell is added in column order, and its unused
                                                // title view is hidden.
                                                horizontaltable3.addView(sessionRow)
                                                tv2.visibility = View.GONE
                                            }
                                            binding.layVerticalContainer.addView(horizontaltable3)
                                            println(
                                                ":// MultiHeaderListItem  5 $subHeadingJson"
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        } else {
                // Without a network no request is made and the HUD is never shown, so nothing
                // needs dismissing.
                L.t(R.string.str_make_sure_device)
        }


    }

    /**
     * Turns a comma-separated cell into text where each listed value is its own tap target.
     * clickableSpans must have at least as many entries as clickableValue, matched by index.
     */
    fun setClickableString(
        wholeValue: String, textView: TextView,
        clickableValue: ArrayList<String>, clickableSpans: ArrayList<ClickableSpan>
    ) {

        val spannable = wholeValue
        val plainMovementMethod = LinkMovementMethod.getInstance()
        val spn = SpannableString(spannable)
        for (i in 0 until clickableValue.size) {
            val clickableSpanValue = clickableSpans[i]
            val clickString: String = clickableValue[i]
            // Worked example on "Ashwini, Bharani". For "Ashwini" the index is 0, so the span runs
            // from 0 to 7. For " Bharani" the index is 8, the leading space, so the span runs from
            // 9 to 16 and covers just "Bharani".
            val startIndexOfLink = spannable.indexOf(clickableValue[i])
            println("startIndexOfLink == > $startIndexOfLink")
            // Skip the separator character that precedes every value but the first
            spn.setSpan(
                clickableSpanValue,
                if (startIndexOfLink > 0) startIndexOfLink + 1 else startIndexOfLink,
                startIndexOfLink + clickString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Added after the link spans, this colour span covers the whole text and gives every
        // character the theme's dark text colour.
        spn.setSpan(
            ForegroundColorSpan(getAttributeStyleColor(R.attr.appDarkTextColor)), 0,
            spn.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        textView.movementMethod = plainMovementMethod
        // SPANNABLE keeps the spans attached to the text the view shows.
        textView.setText(spn, TextView.BufferType.SPANNABLE)
    }

    /**
     * Each span keeps its own value. A tap looks that value up and opens the nakshatra details
     * only for an id above 0; any other tap does nothing.
     */
    private fun spanClick(link: String): ClickableSpan =
        object : ClickableSpan() {
            override fun onClick(view: View) {
                println(" Clicked ==> $link")
                // Values after the first keep the space that followed the comma, so the value is
                // trimmed before the lookup.
                val nakshtraName = link.trim().toString()
                if (getNakshtraIdFromName(nakshtraName) > 0) {
                    val nakshtraId = getNakshtraIdFromName(nakshtraName)
                    this@NakshatraAspectAndLattaActivity.openNakshatraDetails("$nakshtraId")
                }
            }
        }
}
