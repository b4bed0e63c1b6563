/*
 * Shows a server-supplied reference table as rows of inflated text cells, with a text search and
 * an optional nakshatra filter that reloads the table. onCreate reads the table id, type and title
 * from intent extras or from a VIEW link's query, then starts ReferenceListItem for a single table
 * or MultiHeaderListItem when Type is MULTI_TABLE, and calls getData to fill the filter spinner.
 * Each task posts the id, the user token and any chosen filter, parses the JSON reply on the main
 * thread, keeps it in referenceDetail or multiDetail, and appends heading, subheading and item
 * rows to layVerticalContainer. The search watcher redraws from that kept reply, and a new spinner
 * choice clears the container and runs the matching task again. Heading-merge state (prevHeader,
 * prevCount, width) and the two non-empty flags are fields, so they carry over from one drawing
 * pass to the next.
 */
package gman.vedicastro.activity

import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityJyotishReferenceListItemBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the fetched reply and the drawing state shared by the two loading tasks, the search
 * watcher and the spinner listener, all of which run on the main thread when they touch views or
 * these fields.
 */
class JyotishReferenceListItemActivity : BaseActivity() {
    private lateinit var binding: ActivityJyotishReferenceListItemBinding
    private var profileId = ""
    /**
     * Set only for push openings (from the isNakshatra extra) or VIEW links (from the isnakshatra
     * query value); it stays empty otherwise.
     */
    private var isnakshatra = ""
    /**
     * Sent as the Id parameter on every table fetch; it stays empty when neither an Id extra nor
     * an id query value is given.
     */
    private var id = ""
    private var pageTitle = ""
    /**
     * Exactly "MULTI_TABLE" selects MultiHeaderListItem and the multi-table search path; any other
     * value, including empty, uses the single-table path.
     */
    private var tableType = ""
    /**
     * True when the IsFromPush extra is true or the activity was opened by a VIEW link; it turns
     * on the access check in onCreate and the dashboard return in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * The Details object of the last single-table reply whose SuccessFlag was "Y"; the search
     * watcher redraws from it, and a later successful fetch replaces it.
     */
    private var referenceDetail: JSONObject? = null
    /**
     * The Details object of the last multi-table reply whose SuccessFlag was "Y", read by the
     * multi-table branch of the search watcher.
     */
    private var multiDetail: JSONObject? = null
    /**
     * Assigned only where a SubHeading array is present and never set back to null, so a table or
     * dataset without SubHeading keeps the array from the one parsed before it.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * Starts as the screen width in pixels and is overwritten with prevCount * 394 whenever a
     * repeated heading is merged; single-heading cells drawn afterwards take whatever value it
     * then holds, for example 788 after two equal headings were merged.
     */
    private var width: Int = 0
    /**
     * Becomes true once any heading text is non-empty and is never set back to false; while it is
     * false, the heading row is emptied after being drawn.
     */
    private var allHeaderIsNotEmpty: Boolean = false
    /**
     * Same rule as allHeaderIsNotEmpty, applied to subheading texts and the subheading row.
     */
    private var allSubHeaderIsNotEmpty: Boolean = false

    /**
     * Text of the last heading cell handled; a following heading with equal text counts as a
     * repeat and widens the earlier cell instead of adding a new one.
     */
    private var prevHeader = ""

    /**
     * Length of the current run of equal headings; it resets to 1 on a new heading and grows by
     * one on each repeat, so headings "A", "A", "A" give 1, 2, then 3.
     */
    private var prevCount = 1

    /**
     * Text of the last subheading written; a following equal subheading gets a cell with no text,
     * so a run of equal subheadings shows its text only once.
     */
    private var prevSubHeader = ""

    /**
     * Nakshatra keys from getData, index-aligned with value_Filter because both are appended in
     * the same loop; getData appends rather than replacing.
     */
    var key_Filter = ArrayList<String>()
    var value_Filter = ArrayList<String>()

    /**
     * Key and shown value of the chosen nakshatra; while the key is empty the fetches send no
     * Nakshatra or NakshatraId parameter.
     */
    var s_filter_key = ""
    var s_filter_value = ""

    /**
     * Sets up the screen, resolves which table to show, checks access for push or link openings,
     * starts the loads and wires the search field, search bar and spinner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A failure to apply the language setting is only printed, so the screen still opens.
            languageSet(baseContext)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityJyotishReferenceListItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        // The width is measured before any task starts, because the drawing code sizes a lone
        // heading cell to it.
        val dm: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels

        // ProfileId falls back to the master profile id from prefs; Id, Title and Type fall back
        // to an empty string when the extra is absent or null.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: (prefs!!.masterProfileId)
        id = (if (intent != null && intent.hasExtra("Id")) intent.extras?.get("Id") as String? else null) ?: ("")
        pageTitle = (if (intent != null && intent.hasExtra("Title")) intent.extras?.get("Title") as String? else null) ?: ("")
        tableType = (if (intent != null && intent.hasExtra("Type")) intent.extras?.get("Type") as String? else null) ?: ("")

        // The isNakshatra extra is read only together with IsFromPush; a normal opening leaves
        // isnakshatra empty.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
                println("get Id ==> $id")
                isnakshatra = (if (intent != null && intent.hasExtra("isNakshatra")) intent.extras?.get("isNakshatra") as String? else null) ?: ("")
            }
            // A VIEW intent with data overrides id, tableType and isnakshatra from the id, type
            // and isnakshatra query values, each empty when absent, and marks the screen as opened
            // from push; the title is not taken from the link, so the bar shows the Title extra or
            // nothing until a reply supplies Title.
            if (intent.data != null) {
                intent.action?.let {
                    if (it.equals(Intent.ACTION_VIEW, true)){
                        isOpenedFromPush = true
                        id = intent?.data?.getQueryParameter("id") ?: ""
                        tableType = intent?.data?.getQueryParameter("type") ?: ""
                        isnakshatra = intent?.data?.getQueryParameter("isnakshatra") ?: ""
                    }
                }
            }
        }

        // The bar starts with the intent title; a single-table reply carrying Title replaces it.
        setupNavigationBar(pageTitle)

        // Only push or link openings ask Pricing.getJyotishReferenceTable; when it returns false,
        // the purchase popup is opened and this activity finishes without fetching anything.
        // Normal openings load straight away.
        if (isOpenedFromPush) {
            if (Pricing.getJyotishReferenceTable()) {
                if (tableType != "MULTI_TABLE") {
                    ReferenceListItem().execute()
                } else {
                    MultiHeaderListItem().execute()
                }
                getData()
            } else {
                val jyotishRefPriceIntent =
                    Intent(this, NewInAppPopUp::class.java)
                // The same product value is passed under three extras, and isFromPush marks the
                // popup as started from this push path.
                jyotishRefPriceIntent.putExtra("productId", "1246")
                jyotishRefPriceIntent.putExtra("JyotishReference", "1246")
                jyotishRefPriceIntent.putExtra("deeplink", "1246")
                jyotishRefPriceIntent.putExtra("isFromPush", true)

                startActivity(jyotishRefPriceIntent)
                finish()
            }
        } else {
            // The table task and the filter-list request run independently, so the spinner can
            // fill before or after the table is drawn.
            if (tableType != "MULTI_TABLE") {
                ReferenceListItem().execute()
            } else {
                MultiHeaderListItem().execute()
            }
            getData()
        }

        binding.search.hint = prefs.languagePrefs.str_search

        // Every text change clears the container and redraws the whole table from the kept reply;
        // no request is sent while typing.
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // An item is kept when its whole JSON text, keys included, contains the typed text,
            // matched case-sensitively. Typing "Col" therefore keeps every item, since each
            // carries Column1-style keys, while a word found in any column value keeps only those
            // items. Empty text draws every item again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.layVerticalContainer.removeAllViews()
                if (tableType != "MULTI_TABLE") {

                    // Search re-renders from the cached response and does not fetch again.
                    // referenceDetail is set only after a successful fetch, so text typed before
                    // then draws nothing.
                    val detail = referenceDetail ?: return
                    val itemJson = detail.getJSONArray("Items")
                    val headingJson = detail.getJSONArray("Heading")

                    // SubHeading, Title and Nakshatra are read again the same way the single-table
                    // task reads them, so a redraw matches the first render.
                    if (detail.has("SubHeading")) {
                        subHeadingJson = detail.getJSONArray("SubHeading")
                    }

                    if (detail.has("Title")) {
                        pageTitle = detail.getString("Title")
                        setupNavigationBar(pageTitle)
                    }

                    if (detail.has("Nakshatra")) {
                        if (detail.getString("Nakshatra") == "Y") {
                            binding.spinnerNakshatra.visible()
                        } else {
                            binding.spinnerNakshatra.gone()
                        }
                    }

                    // Two rows are inflated from the same horizontal layout: headerContainer for
                    // heading cells and subHeaderContainer for subheading cells; each is added to
                    // the page after its cells are filled.
                    val headerContainer =
                        binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                            .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                    val subHeaderContainer =
                        binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                            .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                    // One cell per heading: txt_item shows the heading text and txt_title is
                    // hidden.
                    for (i in 0 until headingJson.length()) {
                        val view1 = headerContainer.inflate(R.layout.item_jyothish_list_detail)
                        val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                        val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)

                        // A lone heading is stretched to the current width value so it spans the
                        // row.
                        if (headingJson.length() == 1) {
                            val params = txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                            params.width = width
                            txtTitle.layoutParams = params
                        }
                        if (!allHeaderIsNotEmpty) {
                            if (headingJson.get(i).toString().isNotEmpty()) {
                                allHeaderIsNotEmpty = true
                            }
                        }
                        // A heading counts as a repeat only when it equals prevHeader and is not
                        // the first; the i > 0 check stops a match against prevHeader left by an
                        // earlier pass. Headings "Planet", "Sign", "Sign" give prevCount 1 at
                        // index 1 and 2 at index 2, so the "Sign" cell at index 1 becomes one cell
                        // 788 wide.
                        if (prevHeader ==
                            headingJson.get(i).toString() && i > 0) {
                            // repeated heading: replace the previous cell with one wide cell
                            prevCount += 1
                            // Children are searched from the last one backwards so the nearest
                            // equal cell is found, and break@outer stops after one replacement. A
                            // third equal heading then finds the 788 cell and replaces it with one
                            // 1182 wide (3 * 394).
                            outer@ for (childIndex in headerContainer.childCount - 1 downTo 0) {
                                val v1 = headerContainer.getChildAt(childIndex)
                                // Each child of the row is cast to LinearLayoutCompat, so the cell
                                // layout's root must be one; any other root type throws here.
                                val childLay = v1 as LinearLayoutCompat
                                for (viewIndex in 0 until childLay.childCount) {
                                    val v2 = childLay.getChildAt(viewIndex)
                                    if (v2 is AppCompatTextView) {
                                        val viewId = v2.id
                                        val viewTag = v2.tag
                                        val text = v2.text
                                        L.m("ELEMENTS EditText getId=>$viewId getTag=>$viewTag getText=>$text", "")
                                        if (v2.text == headingJson.get(i).toString()
                                        ) {
                                            // The matching cell is removed and the new cell is
                                            // inserted at the same index, so the merged cell keeps
                                            // the position of the first heading of the run.
                                            headerContainer.removeViewInLayout(childLay)
                                            // This writes the width field, not a local, so later
                                            // single-heading cells in this and later passes use
                                            // the merged width.
                                            width = (prevCount * 394)
                                            val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)

                                            params!!.gravity = Gravity.CENTER_HORIZONTAL
                                            txtTitle.layoutParams = params

                                            txtTitle.text = headingJson.get(i).toString()

                                            txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                            txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))

                                            headerContainer.addView(
                                                view1,
                                                childIndex
                                            )
                                            break@outer
                                        }
                                    }
                                }
                            }
                            // prevHeader is updated in both branches so the next heading is
                            // compared with this one.
                            prevHeader = headingJson.get(i).toString()
                        } else {
                            // A new heading starts a new run, so the next repeat gives 2 * 394.
                            prevCount = 1
                            txtTitle.text = headingJson.get(i).toString()

                            txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                            txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                            prevHeader = headingJson.get(i).toString()
                            headerContainer.addView(view1)
                        }
                        txt.visibility = View.GONE
                    }

                    // The heading row is added even when every heading text is empty; its cells
                    // are then removed, leaving an empty row in place. Because the flag never
                    // resets, empty headings in later passes stay once any pass has seen a
                    // non-empty one.
                    binding.layVerticalContainer.addView(headerContainer)

                    if (!allHeaderIsNotEmpty) {
                        headerContainer.removeAllViews()
                    }

                    // With a SubHeading array, the subheading row is drawn and each item row has
                    // one cell per subheading; without it, each item row has one cell per heading.
                    if (subHeadingJson != null) {

                        for (i in 0 until subHeadingJson!!.length()) {
                            val view1 = subHeaderContainer.inflate(R.layout.item_jyothish_list_detail)
                            val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                            val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                            if (allSubHeaderIsNotEmpty.not() && subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                allSubHeaderIsNotEmpty = true
                            }
                            // An equal following subheading leaves the inflated cell with its
                            // layout's default text, so subheadings "A", "A", "B" show "A", a
                            // blank cell, then "B". prevSubHeader is a field, so the first
                            // subheading of a pass is compared with the last one of the pass
                            // before.
                            if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                txtTitle.text = subHeadingJson!!.get(i).toString()
                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                prevSubHeader = subHeadingJson!!.get(i).toString()
                            }
                            txt.visibility = View.GONE
                            subHeaderContainer.addView(view1)
                        }


                        binding.layVerticalContainer.addView(subHeaderContainer)

                        if (!allSubHeaderIsNotEmpty) {
                            subHeaderContainer.removeAllViews()
                        }

                        // The count rises once per matching cell and is shared by the whole table;
                        // the no-records cell is appended to the last item's row while the count
                        // is still zero, and that check runs once per column of that row.
                        var isDataAvailable = 0
                        for (i in 0 until itemJson.length()) {
                            // Each item gets its own horizontal row, added to the page after its
                            // column loop even when no cell in it matched.
                            val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                            for (j in 0 until subHeadingJson!!.length()) {
                                val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)
                                txtTitle.setBackgroundColor(Color.TRANSPARENT)
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))

                                // The match test uses the item's full JSON text rather than only
                                // the column shown in this cell.
                                val isAvailable = itemJson.getJSONObject(i).toString()
                                if (s!!.isNotEmpty()) {
                                    if (isAvailable.contains(s)) {
                                        isDataAvailable += 1
                                        // Cells read Column1, Column2 and so on by position (j = 0
                                        // reads Column1); this path does not check has, so an item
                                        // missing a column makes getString throw a JSONException.
                                        txtTitle.text =
                                            itemJson.getJSONObject(i)
                                                .getString("Column${j + 1}")
                                        verticalLay.addView(view2)
                                    }
                                } else {
                                    txtTitle.text =
                                        itemJson.getJSONObject(i).getString("Column${j + 1}")
                                    verticalLay.addView(view2)
                                }

                                if (s!!.isNotEmpty()) {
                                    if (isDataAvailable == 0 && i == itemJson.length() - 1) {
                                        val listViewNoData = verticalLay.inflate(R.layout.item_empty_data)
                                        val txtNodata = listViewNoData.findViewById<AppCompatTextView>(R.id.txt_no_data)
                                        txtNodata.text = prefs.languagePrefs.str_no_records_found
                                        verticalLay.addView(listViewNoData)
                                    }
                                }
                                txt.visibility = View.GONE
                            }
                            binding.layVerticalContainer.addView(verticalLay)
                        }
                    } else {
                        // Without subheadings the item cells use the rounded-corner background
                        // instead of the transparent one used above.
                        var isDataAvailable = 0
                        for (i in 0 until itemJson.length()) {
                            val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                            for (j in 0 until headingJson.length()) {
                                val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)
                                txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))

                                val isAvailable = itemJson.getJSONObject(i).toString()
                                if (s.isNotEmpty()) {
                                    if (isAvailable.contains(s)) {
                                        isDataAvailable += 1
                                        // Columns absent from an item are skipped, so a row can
                                        // hold fewer cells than there are headings.
                                        if (itemJson.getJSONObject(i).has("Column${j + 1}")) {
                                            txtTitle.text =
                                                itemJson.getJSONObject(i)
                                                    .getString("Column${j + 1}")

                                            verticalLay.addView(view2)
                                        }
                                    }
                                } else {
                                    if (itemJson.getJSONObject(i).has("Column${j + 1}")) {
                                        txtTitle.text =
                                            itemJson.getJSONObject(i)
                                                .getString("Column${j + 1}")

                                        verticalLay.addView(view2)
                                    }
                                }

                                // Same rule as the subheading path: the no-records cell is tied to
                                // the last item's row while no cell has matched.
                                if (s.isNotEmpty()) {
                                    if (isDataAvailable == 0 && i == itemJson.length() - 1) {
                                        val listViewNoData = verticalLay.inflate(R.layout.item_empty_data)
                                        val txtNodata = listViewNoData.findViewById<AppCompatTextView>(R.id.txt_no_data)
                                        txtNodata.text = prefs.languagePrefs.str_no_records_found
                                        verticalLay.addView(listViewNoData)
                                    }
                                }

                                txt.visibility = View.GONE
                            }
                            binding.layVerticalContainer.addView(verticalLay)
                        }
                    }
                } else {
                    // multiDetail is set only after a successful multi-table fetch, so text
                    // typed before that draws nothing.
                    val detail = multiDetail ?: return
                    // A multi-table reply nests the datasets: Items is an object whose Details
                    // array holds one entry per dataset, each with its own Items, Heading and
                    // optional SubHeading.
                    val items = detail.getJSONObject("Items")
                    val itemJson = items.getJSONArray("Details")

                    if (detail.has("Nakshatra")) {
                        if (detail.getString("Nakshatra") == "Y") {
                            binding.spinnerNakshatra.visible()
                        } else {
                            binding.spinnerNakshatra.gone()
                        }
                    }

                    // Datasets are drawn one after another, each as its heading row, optional
                    // subheading row and item rows, stacked in reply order.
                    for (k in 0 until itemJson.length()) {
                        val multiDetailList = itemJson.getJSONObject(k)
                        val datasetItem = multiDetailList.getJSONArray("Items")
                        val dataSetHeading = multiDetailList.getJSONArray("Heading")

                        // When a dataset has no SubHeading, subHeadingJson keeps the array from an
                        // earlier dataset or pass, so its items are then laid out by that array.
                        if (multiDetailList.has("SubHeading")) {
                            subHeadingJson = multiDetailList.getJSONArray("SubHeading")
                        }
                        // In this path headings go into subHeaderContainer and subheadings into
                        // headerContainer, the reverse of the single-table path.
                        val headerContainer =
                            binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        val subHeaderContainer =
                            binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        // Here txt_title shows the heading and txt_item is hidden, the reverse of
                        // the single-table heading cells.
                        for (i in 0 until dataSetHeading.length()) {
                            val view1 = subHeaderContainer.inflate(R.layout.item_jyothish_list_detail)
                            val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                            val txt = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                            if (!allHeaderIsNotEmpty) {
                                if (dataSetHeading.get(i).toString().isNotEmpty()) {
                                    allHeaderIsNotEmpty = true
                                }
                            }
                            // A lone heading gets its text, colours and the current width here;
                            // the branches below set text and colours again.
                            if (dataSetHeading.length() == 1) {
                                val params =
                                    txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                params.width = width
                                txtTitle.text =
                                    dataSetHeading.get(i).toString()
                                txtTitle.layoutParams = params

                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                            }
                            txt.visibility = View.GONE

                            // Unlike the single-table path there is no i > 0 condition, so the
                            // first heading of a dataset is also compared with the prevHeader left
                            // by the previous dataset or pass.
                            if (prevHeader ==
                                dataSetHeading.get(i).toString()) {
                                // repeated heading: replace the previous cell with one wide cell
                                prevCount += 1

                                // Same backwards search and single replacement as the single-table
                                // merge; the wide cell is inserted only when an equal cell is
                                // found in this row.
                                outer@ for (childIndex in subHeaderContainer.childCount - 1 downTo 0) {
                                    val v1 = subHeaderContainer.getChildAt(childIndex)

                                    val childLay = v1 as LinearLayoutCompat

                                    for (viewIndex in 0 until childLay.childCount) {

                                        val v2 = childLay.getChildAt(viewIndex)
                                        if (v2 is AppCompatTextView) {
                                            val viewId = v2.id
                                            val viewTag = v2.tag
                                            val text = v2.text
                                            println("ELEMENTS EditText getId=>$viewId getTag=>$viewTag getText=>$text")
                                            if (v2.text == dataSetHeading.get(i)
                                                    .toString()
                                            ) {
                                                subHeaderContainer.removeViewInLayout(childLay)

                                                // As in the single-table merge, this overwrites the
                                                // width field, so later single-heading datasets are
                                                // drawn at the merged width.
                                                width = ((prevCount * 394))
                                                val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)

                                                params!!.gravity = Gravity.CENTER_HORIZONTAL
                                                txtTitle.layoutParams = params

                                                txtTitle.text = dataSetHeading.get(i).toString()

                                                subHeaderContainer.addView(
                                                    view1,
                                                    childIndex
                                                )
                                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                                break@outer
                                            }
                                        }
                                    }
                                }
                                prevHeader = dataSetHeading.get(i).toString()

                            } else {
                                // A new heading resets the run to 1 and is appended at the end of
                                // the row.
                                prevCount = 1
                                txtTitle.text = dataSetHeading.get(i).toString()
                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                prevHeader = dataSetHeading.get(i).toString()
                                subHeaderContainer.addView(view1)
                            }
                        }

                        // The heading row is added without the empty-heading removal that the
                        // single-table path applies.
                        binding.layVerticalContainer.addView(subHeaderContainer)
                        // Subheading cells in this path use a transparent background and dark text
                        // rather than the themed heading colours.
                        if (subHeadingJson != null) {

                            for (i in 0 until subHeadingJson!!.length()) {
                                val view1 = headerContainer.inflate(R.layout.item_jyothish_list_detail)
                                val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                                val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                                if (!allSubHeaderIsNotEmpty) {
                                    if (subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                        allSubHeaderIsNotEmpty = true
                                    }
                                }

                                // A repeated subheading leaves its cell at the layout's default
                                // text, as in the single-table path.
                                if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                    txtTitle.setBackgroundColor(Color.TRANSPARENT)
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))
                                    txtTitle.text = subHeadingJson!!.get(i).toString()
                                    prevSubHeader = subHeadingJson!!.get(i).toString()
                                }
                                txt.visibility = View.GONE
                                headerContainer.addView(view1)
                            }


                            binding.layVerticalContainer.addView(headerContainer)

                            // The subheading row stays on the page but loses its cells when no
                            // subheading text seen so far was non-empty.
                            if (!allSubHeaderIsNotEmpty) {
                                headerContainer.removeAllViews()
                            }

                            // Declared inside the dataset loop, so the match count and the
                            // no-records cell are per dataset; the count rises only for a matching
                            // column that exists in the item.
                            var isDataAvailable = 0
                            for (i in 0 until datasetItem.length()) {
                                val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (j in 0 until subHeadingJson!!.length()) {
                                    val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                    val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)

                                    // Matching uses the item's full JSON text, keys included, as
                                    // in the single-table path.
                                    val isAvailable = datasetItem.getJSONObject(i).toString()
                                    if (s.isNotEmpty()) {
                                        if (isAvailable.contains(s)) {
                                            if (datasetItem.getJSONObject(i).has("Column${j + 1}")) {
                                                isDataAvailable += 1
                                                txtTitle.text =
                                                    datasetItem.getJSONObject(i)
                                                        .getString("Column${j + 1}")
                                                txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))

                                                verticalLay.addView(view2)
                                            }
                                        }
                                    } else {
                                        if (datasetItem.getJSONObject(i).has("Column${j + 1}")) {
                                            txtTitle.text =
                                                datasetItem.getJSONObject(i)
                                                    .getString("Column${j + 1}")
                                            txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))

                                            verticalLay.addView(view2)
                                        }
                                    }
                                    if (s!!.isNotEmpty()) {
                                        if (isDataAvailable == 0 && i == datasetItem.length() - 1) {
                                            val listViewNoData = verticalLay.inflate(R.layout.item_empty_data)
                                            val txtNodata = listViewNoData.findViewById<AppCompatTextView>(R.id.txt_no_data)
                                            txtNodata.text = prefs.languagePrefs.str_no_records_found
                                            verticalLay.addView(listViewNoData)
                                        }
                                    }

                                    // For a single-heading dataset each item cell takes the
                                    // current width field, which holds the screen width unless a
                                    // merge has replaced it.
                                    if (dataSetHeading.length() == 1) {
                                        val params =
                                            txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width
                                        txtTitle.layoutParams = params
                                    }

                                    txt.visibility = View.GONE
                                }
                                binding.layVerticalContainer.addView(verticalLay)
                            }
                        } else {
                            // Item rows without subheadings have one cell per heading of this
                            // dataset; missing columns are skipped.
                            var isDataAvailable = 0
                            for (i in 0 until datasetItem.length()) {
                                val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (j in 0 until dataSetHeading.length()) {
                                    val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                    val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)
                                    val isAvailable = datasetItem.getJSONObject(i).toString()
                                    if (s.isNotEmpty()) {
                                        if (isAvailable.contains(s)) {
                                            if (datasetItem.getJSONObject(i).has("Column${j + 1}")) {
                                                isDataAvailable += 1
                                                txtTitle.text =
                                                    datasetItem.getJSONObject(i)
                                                        .getString("Column${j + 1}")
                                                verticalLay.addView(view2)
                                            }
                                        }
                                    } else {
                                        if (datasetItem.getJSONObject(i).has("Column${j + 1}")) {
                                            txtTitle.text =
                                                datasetItem.getJSONObject(i)
                                                    .getString("Column${j + 1}")
                                            verticalLay.addView(view2)
                                        }
                                    }

                                    // The no-records cell is added to this dataset's last item row
                                    // when nothing in the dataset has matched.
                                    if (s!!.isNotEmpty()) {
                                        if (isDataAvailable == 0 && i == datasetItem.length() - 1) {
                                            val listViewNoData = verticalLay.inflate(R.layout.item_empty_data)
                                            val txtNodata = listViewNoData.findViewById<AppCompatTextView>(R.id.txt_no_data)
                                            txtNodata.text = prefs.languagePrefs.str_no_records_found
                                            verticalLay.addView(listViewNoData)
                                        }
                                    }

                                    // Background and theme colours are applied only to cells of a
                                    // single-heading dataset; other cells keep the layout's
                                    // defaults.
                                    if (dataSetHeading.length() == 1) {
                                        val params =
                                            txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                        params.width = width
                                        txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                        txtTitle.layoutParams = params
                                    }

                                    txt.visibility = View.GONE
                                }
                                binding.layVerticalContainer.addView(verticalLay)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Tapping anywhere on the search bar focuses the field and asks for the soft keyboard; any
        // failure is only logged.
        binding.layoutSearchBar.setOnClickListener {
            try {
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search.requestFocus()
                imm.showSoftInput(binding.search, 0)
            } catch (e: Exception) {
                L.error(e)
            }
        }

        // When the adapter is set, the Spinner reports its initial selection, so with s_filter_key
        // still empty the first entry's key reloads the table with that filter.
        binding.spinnerNakshatra.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // The spinner adapter is built over value_Filter, so position indexes that
                    // list and key_Filter, which holds the same items' keys.
                    val filterVal = value_Filter[position]
                    val filterKey = key_Filter[position]

                    // Reloads only when the selected key differs, ignoring case, from the
                    // current filter. The container is cleared because the new task appends a
                    // fresh table.
                    if (!s_filter_key.equals(filterKey, true)) {
                        L.m("Load from  ==>", "Filter")

                        s_filter_key = filterKey
                        s_filter_value = filterVal

                        binding.layVerticalContainer.removeAllViews()
                        if (tableType != "MULTI_TABLE") {
                            ReferenceListItem().execute()
                        } else {
                            MultiHeaderListItem().execute()
                        }
                    }
                }
            }
    }

    /**
     * Requests the nakshatra list with Type=Nakshatra and the user token through Retrofit and, on
     * success, appends each item's Key and Value to the parallel lists and sets a spinner adapter
     * over value_Filter. Without a network connection only the message string is passed to L.t; a
     * failed request is only logged, so the spinner gets no adapter.
     */
    private fun getData() {
        if (this.isNetworkAvailable()) {
            val params = HashMap<String, String>()
            params["Type"] = "Nakshatra"
            params["UserToken"] = NativeUtils.getUserToken()

            // Retrofit delivers enqueued callbacks on the Android main thread, so setting the
            // spinner adapter there touches views on the right thread.
            PostRetrofit.getService().callNakshtraList(params).enqueue(object : Callback<Models.NakshatraFilterModel> {
                override fun onFailure(call: Call<Models.NakshatraFilterModel?>, t: Throwable) {
                    L.error(t)
                }

                override fun onResponse(call: Call<Models.NakshatraFilterModel?>, response: Response<Models.NakshatraFilterModel?>) {
                    // Unsuccessful HTTP responses and a null body are ignored, leaving the filter
                    // lists as they were.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            val result = it.details
                            for (i in 0 until result.Items.size) {
                                val filterResult = result.Items[i]
                                key_Filter.add(filterResult.Key)
                                value_Filter.add(filterResult.Value)
                            }

                            L.m("Filter Size ==> ", "" + value_Filter.size)

                            // The adapter shows value_Filter, so spinner positions index both
                            // lists; the spinner_text_1 layout draws the closed spinner and
                            // simple_spinner_dropdown the open list.
                            val aA: ArrayAdapter<String> = ArrayAdapter<String>(this@JyotishReferenceListItemActivity, R.layout.spinner_text_1, value_Filter)
                            aA.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                            binding.spinnerNakshatra.adapter = aA
                        }
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Fetches a single table in the background and draws it in onPostExecute on the main thread,
     * with the progress HUD shown for the duration of the request.
     */
    private inner class ReferenceListItem() :
        AsyncTask<Void, Void, Boolean>() {

        /**
         * Raw reply body; it stays empty when the request throws, and onPostExecute then draws
         * nothing.
         */
        private var regResponse: String = ""

        /**
         * Builds the form parameters, adding the Nakshatra value and key only once a filter is
         * chosen; it returns true unless the task was cancelled, and false when the request
         * throws.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {

                val params = HashMap<String, String>()
                params["Id"] = id
                params["UserToken"] = NativeUtils.getUserToken()
                params["UpdatedVersion"] = "Y"
                if (s_filter_key.isNotEmpty()) {
                    params["Nakshatra"] = s_filter_value
                    params["NakshatraId"] = s_filter_key
                }

                // Single and multi tables are fetched from the same endpoint with the same
                // parameters; only the parsing of the reply differs.
                val url = "https://api.example/v5/public/reference/jyotishreferencedetails"
                val response: String
                response = PostHelper().performPostCall(url, params, applicationContext)
                regResponse = response
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@JyotishReferenceListItemActivity)
        }

        /**
         * The HUD is dismissed before parsing; only a reply whose SuccessFlag is "Y" is drawn, and
         * any JSON error stops the drawing part-way, leaving the rows already added and printing
         * the exception.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse.isNotEmpty()) {
                try {
                    val details = JSONObject(regResponse)
                    val flag = details.getString("SuccessFlag")
                    if (flag == "Y") {
                        val detail = details.getJSONObject("Details")
                        val items = detail.getJSONArray("Items")
                        val header = detail.getJSONArray("Heading")

                        // The reply is kept before drawing, so the search watcher can redraw it
                        // even if drawing later throws.
                        referenceDetail = detail

                        if (detail.has("SubHeading")) {
                            subHeadingJson = detail.getJSONArray("SubHeading")
                        }

                        if (detail.has("Title")) {
                            pageTitle = detail.getString("Title")
                            setupNavigationBar(pageTitle)
                        }

                        // A Nakshatra value of "Y" shows the filter spinner, any other value hides
                        // it, and no Nakshatra key leaves its visibility unchanged.
                        if (detail.has("Nakshatra")) {
                            if (detail.getString("Nakshatra") == "Y") {
                                binding.spinnerNakshatra.visible()
                            } else {
                                binding.spinnerNakshatra.gone()
                            }
                        }

                        val headerContainer =
                            binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        val subHeaderContainer =
                            binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        // Same heading rules as the search redraw: a lone heading spans the width,
                        // a repeat widens the earlier equal cell to prevCount * 394, and a new
                        // heading is appended.
                        for (i in 0 until header.length()) {
                            val view1 = headerContainer.inflate(R.layout.item_jyothish_list_detail)
                            val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                            val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                            if (header.length() == 1) {
                                val params =
                                    txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                params.width = width
                                txtTitle.layoutParams = params
                            }
                            if (!allHeaderIsNotEmpty) {
                                if (header.get(i).toString().isNotEmpty()) {
                                    allHeaderIsNotEmpty = true
                                }
                            }
                            // For headings "A", "B", "B", "B" the row ends with "A" and one "B"
                            // cell 1182 wide, after passing through a 788 wide cell at the second
                            // "B".
                            if (prevHeader ==
                                header.get(i).toString() && i > 0) {
                                // repeated heading: replace the previous cell with one wide cell
                                prevCount += 1
                                outer@ for (childIndex in headerContainer.childCount - 1 downTo 0) {
                                    val v1 = headerContainer.getChildAt(childIndex)
                                    val childLay = v1 as LinearLayoutCompat
                                    for (viewIndex in 0 until childLay.childCount) {
                                        val v2 = childLay.getChildAt(viewIndex)
                                        if (v2 is AppCompatTextView) {
                                            val viewId = v2.id
                                            val viewTag = v2.tag
                                            val text = v2.text
                                            L.m("ELEMENTS EditText getId=>$viewId getTag=>$viewTag getText=>$text", "")
                                            if (v2.text == header.get(i).toString()
                                            ) {
                                                headerContainer.removeViewInLayout(childLay)
                                                width = (prevCount * 394)
                                                val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)

                                                params!!.gravity = Gravity.CENTER_HORIZONTAL
                                                txtTitle.layoutParams = params

                                                txtTitle.text = header.get(i).toString()

                                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))

                                                headerContainer.addView(
                                                    view1,
                                                    childIndex
                                                )
                                                break@outer
                                            }
                                        }
                                    }
                                }
                                prevHeader = header.get(i).toString()
                            } else {
                                prevCount = 1
                                txtTitle.text = header.get(i).toString()
                                txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                prevHeader = header.get(i).toString()

                                headerContainer.addView(view1)
                            }
                            txt.visibility = View.GONE
                        }

                        binding.layVerticalContainer.addView(headerContainer)
                        // An all-empty heading row is kept on the page but emptied, unless an
                        // earlier pass already set the flag.
                        if (!allHeaderIsNotEmpty) {
                            headerContainer.removeAllViews()
                        }

                        // With a SubHeading array, item rows follow the subheading count;
                        // otherwise they follow the heading count.
                        if (subHeadingJson != null) {

                            for (i in 0 until subHeadingJson!!.length()) {
                                val view1 = subHeaderContainer.inflate(R.layout.item_jyothish_list_detail)
                                val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                                val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                                if (!allSubHeaderIsNotEmpty) {
                                    if (subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                        allSubHeaderIsNotEmpty = true
                                    }
                                }

                                // Only a change of subheading text writes a label, so a run of
                                // equal subheadings shows its text in the first cell only.
                                if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                    txtTitle.text = subHeadingJson!!.get(i).toString()
                                    txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                    prevSubHeader = subHeadingJson!!.get(i).toString()
                                }

                                txt.visibility = View.GONE

                                subHeaderContainer.addView(view1)
                            }
                            binding.layVerticalContainer.addView(subHeaderContainer)

                            if (!allSubHeaderIsNotEmpty) {
                                subHeaderContainer.removeAllViews()
                            }

                            // Every item is drawn; getString throws when an item lacks a ColumnN
                            // key for some column, and the catch then stops the remaining rows.
                            for (i in 0 until items.length()) {
                                val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (j in 0 until subHeadingJson!!.length()) {
                                    val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                    val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)
                                    txtTitle.setBackgroundColor(Color.TRANSPARENT)
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))

                                    txtTitle.text =
                                        items.getJSONObject(i).getString("Column${j + 1}")
                                    verticalLay.addView(view2)
                                    txt.visibility = View.GONE
                                }
                                binding.layVerticalContainer.addView(verticalLay)
                            }
                        } else {
                            // Each item row has one rounded-background cell per heading, read from
                            // Column1 upwards.
                            for (i in 0 until items.length()) {
                                val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                for (j in 0 until header.length()) {
                                    val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                    val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)
                                    txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))

                                    txtTitle.text =
                                        items.getJSONObject(i).getString("Column${j + 1}")
                                    verticalLay.addView(view2)
                                    txt.visibility = View.GONE
                                }
                                binding.layVerticalContainer.addView(verticalLay)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Fetches a multi-dataset table with the same request as ReferenceListItem and draws every
     * dataset in onPostExecute on the main thread.
     */
    private inner class MultiHeaderListItem() :
        AsyncTask<Void, Void, Boolean>() {

        /**
         * Raw reply body; it stays empty when the request throws, so onPostExecute draws nothing.
         */
        private var regResponse: String = ""

        /**
         * Same parameters as the single-table request, with the filter added only once a nakshatra
         * key is chosen; it returns false when the request throws.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val params = HashMap<String, String>()
                params["Id"] = id
                params["UserToken"] = NativeUtils.getUserToken()
                params["UpdatedVersion"] = "Y"
                if (s_filter_key.isNotEmpty()) {
                    params["Nakshatra"] = s_filter_value
                    params["NakshatraId"] = s_filter_key
                }

                val url = "https://api.example/v5/public/reference/jyotishreferencedetails"
                val response: String
                response = PostHelper().performPostCall(url, params, applicationContext)
                regResponse = response
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@JyotishReferenceListItemActivity)
        }

        /**
         * Parses Details.Items.Details as the dataset list; only a reply with SuccessFlag "Y" is
         * drawn, and a JSON error stops drawing with the rows added so far left in place.
         */
        override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            ProgressHUD.dismissHUD()
            if (result && regResponse.isNotEmpty()) {
                try {
                    val details = JSONObject(regResponse)
                    val flag = details.getString("SuccessFlag")
                    if (flag == "Y") {
                        val detail = details.getJSONObject("Details")
                        val items = detail.getJSONObject("Items")
                        val itemJson = items.getJSONArray("Details")

                        // Kept before drawing so the search watcher's multi-table branch can
                        // redraw from it.
                        multiDetail = detail

                        if (detail.has("Nakshatra")) {
                            if (detail.getString("Nakshatra") == "Y") {
                                binding.spinnerNakshatra.visible()
                            } else {
                                binding.spinnerNakshatra.gone()
                            }
                        }

                        // Each dataset draws a heading row, then either a subheading row plus item
                        // rows by subheading count, or item rows by heading count.
                        for (k in 0 until itemJson.length()) {
                            val multiDetailList = itemJson.getJSONObject(k)
                            val datasetItem = multiDetailList.getJSONArray("Items")
                            val dataSetHeading = multiDetailList.getJSONArray("Heading")
                            // A dataset without SubHeading reuses the last array seen, from an
                            // earlier dataset or an earlier pass.
                            if (multiDetailList.has("SubHeading")) {
                                subHeadingJson = multiDetailList.getJSONArray("SubHeading")
                            }

                            val headerContainer =
                                binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                            val subHeaderContainer =
                                binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                    .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                            // Heading cells show their text in txt_title with txt_item hidden,
                            // merged by the same prevHeader comparison as the search redraw,
                            // without an i > 0 guard.
                            for (i in 0 until dataSetHeading.length()) {
                                val view1 = subHeaderContainer.inflate(R.layout.item_jyothish_list_detail)
                                val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                                val txt = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                                if (!allHeaderIsNotEmpty) {
                                    if (dataSetHeading.get(i).toString().isNotEmpty()) {
                                        allHeaderIsNotEmpty = true
                                    }
                                }
                                if (dataSetHeading.length() == 1) {
                                    val params =
                                        txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                    params.width = width
                                    txtTitle.text =
                                        dataSetHeading.get(i).toString()
                                    txtTitle.layoutParams = params

                                    txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                }
                                txt.visibility = View.GONE

                                // prevHeader carries over from the previous dataset, so the first
                                // heading of a dataset can be compared with the last heading of
                                // the one before.
                                if (prevHeader ==
                                    dataSetHeading.get(i).toString()) {
                                    // repeated heading: replace the previous cell with one wide cell
                                    prevCount += 1

                                    outer@ for (childIndex in subHeaderContainer.childCount - 1 downTo 0) {
                                        val v1 = subHeaderContainer.getChildAt(childIndex)

                                        val childLay = v1 as LinearLayoutCompat

                                        for (viewIndex in 0 until childLay.childCount) {

                                            val v2 = childLay.getChildAt(viewIndex)
                                            if (v2 is AppCompatTextView) {
                                                val viewId = v2.id
                                                val viewTag = v2.tag
                                                val text = v2.text
                                                println("ELEMENTS EditText getId=>$viewId getTag=>$viewTag getText=>$text")
                                                if (v2.text == dataSetHeading.get(i)
                                                        .toString()
                                                ) {
                                                    subHeaderContainer.removeViewInLayout(childLay)

                                                    // Overwrites the width field; later single-heading
                                                    // datasets in this pass draw their cells at this
                                                    // merged width.
                                                    width = ((prevCount * 394))
                                                    val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)

                                                    params!!.gravity = Gravity.CENTER_HORIZONTAL
                                                    txtTitle.layoutParams = params

                                                    txtTitle.text = dataSetHeading.get(i).toString()

                                                    subHeaderContainer.addView(
                                                        view1,
                                                        childIndex
                                                    )
                                                    txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                                    break@outer
                                                }
                                            }
                                        }
                                    }
                                    prevHeader = dataSetHeading.get(i).toString()

                                } else {
                                    prevCount = 1
                                    txtTitle.text = dataSetHeading.get(i).toString()
                                    txtTitle.setBackgroundColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appBackgroundColor_10))
                                    txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                    prevHeader = dataSetHeading.get(i).toString()

                                    subHeaderContainer.addView(view1)
                                }
                            }

                            // The heading row is added as built; this path does not empty it when
                            // all headings are blank.
                            binding.layVerticalContainer.addView(subHeaderContainer)
                            if (subHeadingJson != null) {

                                for (i in 0 until subHeadingJson!!.length()) {
                                    val view1 = headerContainer.inflate(R.layout.item_jyothish_list_detail)
                                    val txtTitle = view1.findViewById<AppCompatTextView>(R.id.txt_item)
                                    val txt = view1.findViewById<AppCompatTextView>(R.id.txt_title)
                                    if (!allSubHeaderIsNotEmpty) {
                                        if (subHeadingJson!!.get(i).toString().isNotEmpty()) {
                                            allSubHeaderIsNotEmpty = true
                                        }
                                    }

                                    if (prevSubHeader != subHeadingJson!!.get(i).toString()) {
                                        txtTitle.setBackgroundColor(Color.TRANSPARENT)
                                        txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appDarkTextColor))
                                        txtTitle.text = subHeadingJson!!.get(i).toString()
                                        prevSubHeader = subHeadingJson!!.get(i).toString()
                                    }
                                    txt.visibility = View.GONE
                                    headerContainer.addView(view1)
                                }

                                binding.layVerticalContainer.addView(headerContainer)

                                // The subheading row stays but loses its cells while no subheading
                                // text seen so far has been non-empty.
                                if (!allSubHeaderIsNotEmpty) {
                                    headerContainer.removeAllViews()
                                }

                                // Every item is drawn with one cell per subheading; a missing
                                // ColumnN key makes getString throw, and the catch stops the rest
                                // of the drawing.
                                for (i in 0 until datasetItem.length()) {
                                    val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                        .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (j in 0 until subHeadingJson!!.length()) {
                                        val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                        val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)

                                        txtTitle.text =
                                            datasetItem.getJSONObject(i)
                                                .getString("Column${j + 1}")
                                        txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))

                                        verticalLay.addView(view2)

                                        // In a single-heading dataset the item cells take the
                                        // current width field, so they match the merged width when
                                        // a merge has replaced it.
                                        if (dataSetHeading.length() == 1) {
                                            val params =
                                                txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width
                                            txtTitle.layoutParams = params
                                        }

                                        txt.visibility = View.GONE
                                    }
                                    binding.layVerticalContainer.addView(verticalLay)
                                }
                            } else {
                                // Without subheadings each item row has one cell per heading; only
                                // single-heading datasets get the rounded background and theme
                                // text colour.
                                for (i in 0 until datasetItem.length()) {
                                    val verticalLay = binding.layVerticalContainer.inflate(R.layout.layout_jyotish_list_horizontal)
                                        .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    for (j in 0 until dataSetHeading.length()) {
                                        val view2 = verticalLay.inflate(R.layout.item_jyothish_list_detail)
                                        val txtTitle = view2.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txt = view2.findViewById<AppCompatTextView>(R.id.txt_title)

                                        txtTitle.text =
                                            datasetItem.getJSONObject(i).getString("Column${j + 1}")
                                        verticalLay.addView(view2)

                                        if (dataSetHeading.length() == 1) {
                                            val params =
                                                txtTitle.layoutParams as LinearLayoutCompat.LayoutParams
                                            params.width = width
                                            txtTitle.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            txtTitle.setTextColor(this@JyotishReferenceListItemActivity.getAttributeColor(R.attr.appThemeTextColor))
                                            txtTitle.layoutParams = params
                                        }
                                        txt.visibility = View.GONE
                                    }
                                    binding.layVerticalContainer.addView(verticalLay)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * For push or link openings, DashBoard is started with NEW_TASK and CLEAR_TASK so it becomes
     * the root of a fresh task, and this activity finishes; super.onBackPressed still runs
     * afterwards in both cases. Any exception is only logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val i =
                    Intent(this@JyotishReferenceListItemActivity, DashBoard::class.java)
                // set the new task and clear flags
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
