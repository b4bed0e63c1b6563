/*
 * Shows a table of planetary data for one profile and chart type, fetched from a server and
 * rebuilt as nested horizontal rows of text cells. onCreate resolves the profile and the
 * chart-type list from intent extras or preferences, wires a profile picker and a chart-type
 * popup, and starts GetData; each later profile or chart change starts a new GetData. GetData
 * posts the profile id and chart type off the main thread, then on the main thread clears the
 * table container and rebuilds a header row, an optional sub-heading row, one row per item and an
 * optional articles list. The header-merge state (prevHeader, prevCount, width), subHeadingJson
 * and the two non-empty flags are activity fields shared by every GetData run. AdapterPopUp
 * renders chartlist, whose Selected flags the popup click handler rewrites.
 */
package gman.vedicastro.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDevataOfPlantesBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.languageSet
import org.json.JSONArray
import org.json.JSONObject

class DevataOfPlantesActivity : BaseActivity() {

    private lateinit var binding: ActivityDevataOfPlantesBinding
    /**
     * Chart type ids, from the ChartTypes extra or NativeUtils.getChartTypes(false); a popup row
     * index maps straight into this list.
     */
    internal var list: java.util.ArrayList<String>? = null
    /**
     * Display texts for the chart types, kept in step with list; it must hold at least as many
     * entries as list, because chartlist is built by reading both with the same index.
     */
    var listdes: java.util.ArrayList<String>? = null
    /**
     * Chart type sent with every request; it starts as the first entry of list and changes only
     * through a popup selection.
     */
    private var ChartType: String? = null
    var chartflagView: AppCompatTextView? = null
    /**
     * One map per chart type with keys ChartType (the description shown in the popup), ChartId
     * (the id) and Selected; after setup or a popup click exactly one entry holds Y.
     */
    internal var chartlist = ArrayList<HashMap<String, String>>()
    private var my_popup: CustomPopupAchorDown? = null
    lateinit var lay_inflater: LayoutInflater
    lateinit var morePopup_view: View
    var profileId: String = ""
    var profileName: String = ""
    internal lateinit var adpop: AdapterPopUp
    /**
     * Read from the IsFromPush extra; decides whether back navigation starts DashBoard in a fresh
     * task.
     */
    var isOpenedFromPush: Boolean = false
    /**
     * Assigned only when a response carries a SubHeading array; nothing in this class sets it back
     * to null.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * Becomes true once any header text is non-empty; if it is still false after the header loop,
     * the header row is emptied. Nothing here sets it back to false.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Same rule as allHeaderIsNotEmpty, applied to the sub-heading row.
     */
    private var allSubHeaderIsNotEmpty = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the saved language setting first; a failure is only printed and setup continues.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDevataOfPlantesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupportTop(binding.root)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        // Nested scrolling is turned off so the article list does not scroll on its own; a
        // vertical linear layout manager stacks the articles.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.includeProfilePicker.updatedNameChange.text = getPrefs().languagePrefs.str_change
        binding.tvPlanetBeingAspected.text =
            getPrefs().languagePrefs.str_planets_being_aspected
        // The extra is only read when present, so the field keeps false otherwise.
        if (intent.hasExtra("IsFromPush"))
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

        setupNavigationBar(getPrefs().languagePrefs.str_devata_of_planets,"devataofplanets")

        // An event is reported through NativeUtils only when Pricing.getDevataOfPlanets() is true,
        // and that same value is passed along with it.
        if(Pricing.getDevataOfPlanets())
            NativeUtils.eventnew("devata_planets", Pricing.getDevataOfPlanets(), true)


        //chart
        chartflagView = findViewById<AppCompatTextView>(R.id.chartflag)
        // Both lists come from intent extras when present, otherwise from NativeUtils; if an
        // exception is thrown, whichever list was not yet reassigned keeps the empty list created
        // just before.
        try {
            list = ArrayList()
            listdes = ArrayList()
            list =
                if (intent != null && intent.hasExtra("ChartTypes")) intent.getStringArrayListExtra(
                    "ChartTypes"
                ) else {
                    NativeUtils.getChartTypes(false)
                }

            listdes =
                if (intent != null && intent.hasExtra("ChartTypesDes")) intent.getStringArrayListExtra(
                    "ChartTypesDes"
                ) else {
                    NativeUtils.getChartTypesDescriptions(false)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The profile comes from the ProfileId and ProfileName extras when they are present and
        // non-null, falling back to the master profile stored in preferences.
        profileId = (if (intent != null && intent.hasExtra("ProfileId"))
            intent.extras?.get("ProfileId") as String? else
            null) ?: getPrefs().masterProfileId
        profileName = (if (intent != null && intent.hasExtra("ProfileName"))
            intent.extras?.get("ProfileName") as String? else
            null) ?: getPrefs().masterProfileName
        binding.includeProfilePicker.updatedName.text = profileName

        // Picking a profile refetches only when its id differs from the current one, ignoring
        // case, so choosing the same profile again changes nothing.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@DevataOfPlantesActivity,
                binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        if (!profileId.equals(item.profileId, true)) {
                            profileId = item.profileId
                            profileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = profileName
                            GetData().execute()
                        }
                    }
                },
            )
        }
        // Kept in a field because AdapterPopUp inflates its rows with it.
        lay_inflater = getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The popup content view is inflated once here and reused every time the popup is shown.
        morePopup_view = (getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.profile_nak_charts_popup, null
        )
        val list_dynamic_popup = morePopup_view.findViewById<ListView>(R.id.lst)
        // With a non-empty chart list, the first id becomes the initial ChartType and label, and
        // chartlist is rebuilt with index 0 marked Y. Example: list [a, b] with descriptions [A,
        // B] gives {ChartType=A, ChartId=a, Selected=Y} and {ChartType=B, ChartId=b, Selected=N}.
        // adpop and the popup adapter are set up only on this path.
        if (list != null) {
            if (list!!.size != 0) {
                chartlist.clear()
                for (i in 0 until list!!.size) {
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView!!.setText(list!![i])
                    }
                    val hashMap = HashMap<String, String>()
                    hashMap["ChartType"] = listdes!![i]
                    hashMap["ChartId"] = list!![i]
                    if (i == 0) hashMap["Selected"] = "Y"
                    else hashMap["Selected"] = "N"
                    chartlist.add(hashMap)
                }
                L.m("res", "ChartList $chartlist")
                adpop = AdapterPopUp()
                list_dynamic_popup.adapter = adpop
            }
        }

        // Each tap dismisses any popup still open and shows a fresh one anchored under the label,
        // holding the shared content view.
        chartflagView!!.setOnClickListener { anchorView ->
            if (my_popup != null)
                my_popup!!.dismiss()
            my_popup = CustomPopupAchorDown(anchorView)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // Selecting index k shows list[k] on the label, makes it the request chart type, flags
        // only row k as Y and redraws the popup; the refetch runs only when NativeUtils reports a
        // connection, so offline the label changes while the table keeps the earlier data.
        list_dynamic_popup.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, index: Int, id: Long ->
                chartflagView!!.text = list!![index]
                my_popup!!.dismiss()
                ChartType = list!![index]
                for (i in 0 until list!!.size)
                    if (i == index)
                        chartlist[i]["Selected"] = "Y"
                    else
                        chartlist[i]["Selected"] = "N"
                adpop.notifyDataSetChanged()
                if (NativeUtils.isDeveiceConnected()) {
                    GetData().execute()
                }
            }


        // Initial load for the resolved profile and the first chart type.
        GetData().execute()
    }

    /**
     * When the activity was opened from a push or with Goto=Home, DashBoard is started with
     * NEW_TASK and CLEAR_TASK, so it becomes the root of a fresh task, and this activity finishes;
     * the default back handling still runs afterwards in every case.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()

        } else if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", true)) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Header-merge state carried between loop iterations and between GetData runs; prevHeader and
     * prevCount are not reset when a run starts, so the i == 0 test in the header loop forces the
     * first heading of each run to open a new column.
     */
    private var prevHeader: String = ""
    private var prevCount = 1
    private var prevSubHeader: String = ""
    /**
     * Width in px of the most recently merged header cell: repeat count times 250.
     */
    private var width = 0

    /**
     * A single-use AsyncTask, so every refetch creates a new instance. doInBackground yields false
     * on any exception or on cancellation, and onPostExecute then only hides the progress HUD.
     */
    inner class GetData : AsyncTask<Void?, Void?, Boolean>() {

        /**
         * Raw response body, written on the background thread and read in onPostExecute.
         */
        private var regResponse = ""

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            super.onPreExecute()
            ProgressHUD.show(this@DevataOfPlantesActivity)
        }

        /**
         * Sends ProfileId, the current ChartType and ModuleArticlesFlag=Y; a null ChartType goes
         * out as the text null because of the string template.
         */
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val hashMap = HashMap<String, String>()
                hashMap["ProfileId"] = profileId
                hashMap["ChartType"] = "${ChartType}"
                hashMap["ModuleArticlesFlag"] = "Y"

                regResponse =
                    PostHelper().performPostCall("https://api.example/v5/public/profile/getdevataforms",
                        hashMap,
                        this@DevataOfPlantesActivity.applicationContext)

                // Returns false if the task was cancelled while the call ran, so the views are not
                // rebuilt.
                return !isCancelled
            } catch (e: Exception) {
                L.error(e)
            }
            return false
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(`val`: Boolean) {
            super.onPostExecute(`val`)
            ProgressHUD.dismissHUD()
            if (`val`) if (regResponse.isNotEmpty()) try {
                val js = JSONObject(regResponse)
                // Only SuccessFlag Y leads to any view changes; otherwise the previous table stays
                // on screen.
                if (js.getString("SuccessFlag") == "Y") {
                    val jsonObject = js.getJSONObject("Details")
                    val listData = jsonObject.getJSONArray("Items")
                    val dataHeadings = jsonObject.getJSONArray("Header")


                    // Module articles
                    try {
                        // The articles section shows only when ModuleArticles exists and is
                        // non-empty; an error here is printed without stopping the table rebuild.
                        if (jsonObject.has("ModuleArticles")) {
                            val itemsJsonArray =
                                jsonObject.getJSONArray("ModuleArticles")
                            if (itemsJsonArray.length() > 0) {
                                // Old views are removed before the new adapter is attached.
                                binding.layoutIncludeArticles.recyclerArticles.removeAllViews()
                                binding.layoutIncludeArticles.layArticles.visibility =
                                    View.VISIBLE
                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                    ArticlesListCommonAdapater(
                                        this@DevataOfPlantesActivity,
                                        itemsJsonArray,
                                    )
                            } else {
                                binding.layoutIncludeArticles.layArticles.visibility =
                                    View.GONE
                            }
                        } else
                            binding.layoutIncludeArticles.layArticles.visibility = View.GONE

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // The table is rebuilt from scratch on each successful response.
                    binding.layVerticalContainer.removeAllViews()

                    if (jsonObject.has("SubHeading")) {
                        subHeadingJson =
                            jsonObject.getJSONArray("SubHeading")
                    }

                    // The header row and the sub-heading row are separate horizontal containers;
                    // the header row is added to the table right after its loop, and the
                    // sub-heading row only in the sub-heading branch.
                    val layoutHorizontal = inflate(binding.layVerticalContainer,
                        R.layout.layout_jyotish_list_horizontal)
                        .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                    val subHeading = inflate(binding.layVerticalContainer,
                        R.layout.layout_jyotish_list_horizontal)
                        .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)


                    // Consecutive equal headings collapse into one column 250 px wide per repeat.
                    // Example: headings [Sun, Moon, Moon, Moon] give a Sun cell, then a Moon cell;
                    // at the second Moon prevCount is 2 and the Moon cell is swapped for a new 500
                    // px cell at the same index; at the third Moon that cell is swapped for a 750
                    // px one.
                    for (i in 0 until dataHeadings.length()) {
                        val view = inflate(layoutHorizontal,
                            R.layout.item_devata_of_planets)
                        val itemTitle = view.findViewById<AppCompatTextView>(R.id.txt_title)
                        val item = view.findViewById<AppCompatTextView>(R.id.txt_item)
                        // With a single heading, the cell spans one column of 250 px, the same
                        // per-column width the merge step below uses.
                        if (dataHeadings.length() == 1) {
                            val param =
                                item.layoutParams as LinearLayoutCompat.LayoutParams
                            param.width = 250
                            item.layoutParams = param
                        }

                        // Only flips the flag to true; an empty heading never clears it.
                        if (!allHeaderIsNotEmpty) {
                            if (dataHeadings.get(i).toString().isNotEmpty())
                                allHeaderIsNotEmpty = true
                        }
                        // A new column opens when the text differs from the previous heading, or
                        // on the first heading, which also resets the repeat count to 1.
                        if (prevHeader != dataHeadings.get(i).toString() || i == 0) {
                            prevCount = 1
                            item.text = dataHeadings.get(i).toString()
                            item.gravity = Gravity.LEFT
                            itemTitle.gravity = Gravity.LEFT
                            item.setTextColor(
                                getAttributeColor(
                                    this@DevataOfPlantesActivity,
                                    R.attr.appThemeTextColor
                                ))
                            prevHeader = dataHeadings.get(i).toString()
                            layoutHorizontal.addView(view)
                        } else {
                            prevCount++

                            // Merge a repeated header into the existing column, widened by the repeat count
                            outer@ for (i_child in layoutHorizontal.childCount - 1 downTo 0) {
                                // Every child of the header row is cast to LinearLayoutCompat, so
                                // each header cell's root view has to be one.
                                val childAt = layoutHorizontal.getChildAt(i_child)
                                val container1 = childAt as LinearLayoutCompat
                                for (i_in_child in 0 until container1.childCount) {
                                    val childAt1 = container1.getChildAt(i_in_child)
                                    if (childAt1 is AppCompatTextView) {
                                        val view_editText = childAt1
                                        val view_editText_Id = view_editText.id
                                        val view_editText_tag = view_editText.tag
                                        val view_editText_text = view_editText.text
                                        L.m(
                                            "ELEMENTS EditText getId=>$view_editText_Id" + " getTag=>$view_editText_tag" + " getText=>$view_editText_text",
                                            ""
                                        )
                                        // Columns are matched by their visible text, so the last
                                        // column showing this heading is the one replaced.
                                        if (view_editText.text == dataHeadings.get(i).toString()) {
                                            // The old cell is dropped and the new, wider cell is
                                            // inserted at the same index i_child, so the column
                                            // keeps its position.
                                            layoutHorizontal.removeViewInLayout(container1)
                                            // Three repeats give 3 × 250 = 750 px; the height
                                            // matches the row.
                                            width = prevCount * 250
                                            item.layoutParams =
                                                LinearLayoutCompat.LayoutParams(
                                                    width,
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                ).apply {
                                                    gravity = Gravity.CENTER_HORIZONTAL
                                                }
                                            item.text = dataHeadings.get(i).toString()
                                            item.setTextColor(
                                                getAttributeColor(
                                                    this@DevataOfPlantesActivity,
                                                    R.attr.appThemeTextColor
                                                ))
                                            item.gravity = Gravity.LEFT
                                            itemTitle.gravity = Gravity.LEFT
                                            layoutHorizontal.addView(view,
                                                i_child)
                                            break@outer
                                        }
                                    }
                                }
                            }

                            prevHeader = dataHeadings.get(i).toString()
                        }
                        // The title view is hidden in every header cell, so only txt_item shows
                        // text.
                        itemTitle.visibility = View.GONE
                    }
                    binding.layVerticalContainer.addView(layoutHorizontal)

                    // An all-empty header array leaves the row in the table but with no cells.
                    if (!allHeaderIsNotEmpty)
                        layoutHorizontal.removeAllViews()


                    // With a SubHeading array, the number of cells in every data row follows the
                    // sub-headings rather than the headers.
                    if (subHeadingJson != null) {
                        val subHeaderList = subHeadingJson
                        for (i in 0 until subHeaderList!!.length()) {
                            val view = inflate(subHeading,
                                R.layout.item_devata_of_planets)
                            val itemTitle = view.findViewById<AppCompatTextView>(R.id.txt_title)
                            val item = view.findViewById<AppCompatTextView>(R.id.txt_item)



                            if (!allSubHeaderIsNotEmpty) {
                                if (subHeaderList.get(i).toString().isNotEmpty())
                                    allSubHeaderIsNotEmpty = true
                            }
                            // Only the first of a run of equal sub-headings gets text and the
                            // shaded background; later repeats keep the layout's own text and
                            // background, so a run reads as one label followed by plain cells.
                            if (prevSubHeader != subHeaderList.get(i).toString() || i == 0) {
                                item.text = subHeaderList.get(i).toString()
                                item.gravity = Gravity.CENTER
                                itemTitle.gravity = Gravity.CENTER
                                item.setBackgroundColor(getAttributeColor(this@DevataOfPlantesActivity,
                                    R.attr.appBackgroundColor_10))
                                item.setTextColor(
                                    getAttributeColor(
                                        this@DevataOfPlantesActivity,
                                        R.attr.appThemeTextColor
                                    ))

                                prevSubHeader = subHeaderList.get(i).toString()
                            }
                            itemTitle.visibility = View.GONE
                            // Every sub-heading cell is added, repeats included, so the
                            // sub-heading row keeps one cell per data column.
                            subHeading.addView(view)
                        }

                        binding.layVerticalContainer.addView(subHeading)
                        // An all-empty sub-heading array leaves the row added but with no cells.
                        if (!allSubHeaderIsNotEmpty)
                            subHeading.removeAllViews()

                        // Each item becomes one row; cell i reads the key Column(i+1), so
                        // sub-heading index 0 maps to Column1.
                        for (j in 0 until listData.length()) {
                            val layoutHorizontalItem = inflate(binding.layVerticalContainer,
                                R.layout.layout_jyotish_list_horizontal)
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                            for (i in 0 until subHeaderList.length()) {
                                val view = inflate(layoutHorizontalItem,
                                    R.layout.item_devata_of_planets)
                                val item =
                                    view.findViewById<AppCompatTextView>(R.id.txt_item)
                                val subItemTitle =
                                    view.findViewById<AppCompatTextView>(R.id.txt_title)
                                // Shading alternates by column here: even column indexes get the
                                // light background, odd ones stay transparent.
                                if (i % 2 == 0) {
                                    view.setBackgroundColor(getAttributeColor(this@DevataOfPlantesActivity,
                                        R.attr.appBackgroundColor_10))
                                } else {
                                    view.setBackgroundColor(Color.TRANSPARENT)
                                }
                                item.setTextColor(
                                    getAttributeColor(
                                        this@DevataOfPlantesActivity,
                                        R.attr.appDarkTextColor
                                    ))
                                item.gravity = Gravity.CENTER
                                subItemTitle.gravity = Gravity.CENTER
                                item.text =
                                    listData.getJSONObject(j).getString("Column${i + 1}")

                                // Blank or whitespace-only values are shown as a dash.
                                if (item.text.toString().trim().isEmpty()) {
                                    item.text = "-"
                                }
                                layoutHorizontalItem.addView(view)
                                subItemTitle.visibility = View.GONE
                            }

                            binding.layVerticalContainer.addView(layoutHorizontalItem)

                        }
                    } else {
                        // Without sub-headings, each row has one cell per header entry, repeats
                        // included. Example: headings [Sun, Moon, Moon] give three cells reading
                        // Column1 to Column3, although the header row shows only two merged
                        // columns.
                        for (j in 0 until listData.length()) {
                            val layoutRow = inflate(binding.layVerticalContainer,
                                R.layout.layout_jyotish_list_horizontal)
                            val layoutHorizontalItem = layoutRow
                                .findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                            for (i in 0 until dataHeadings.length()) {
                                val view = inflate(layoutHorizontalItem,
                                    R.layout.item_devata_of_planets)
                                val item =
                                    view.findViewById<AppCompatTextView>(R.id.txt_item)
                                val subItemTitle =
                                    view.findViewById<AppCompatTextView>(R.id.txt_title)

                                // Each cell gets the rounded-corner background and dark text, with
                                // both text views aligned left.
                                item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                item.setTextColor(getAttributeColor(this@DevataOfPlantesActivity,
                                    R.attr.appDarkTextColor))
                                item.text =
                                    listData.getJSONObject(j).getString("Column${i + 1}")
                                subItemTitle.gravity = Gravity.LEFT
                                item.gravity = Gravity.LEFT
                                if (item.text.toString().trim().isEmpty()) {
                                    item.text = "-"
                                }

                                layoutHorizontalItem.addView(view)
                                subItemTitle.visibility = View.GONE
                            }
                            // Shading alternates by row here: even row indexes get the light
                            // background, odd ones stay transparent.
                            if (j % 2 == 0) {
                                layoutRow.setBackgroundColor(getAttributeColor(this@DevataOfPlantesActivity,
                                    R.attr.appBackgroundColor_10))
                            } else {
                                layoutRow.setBackgroundColor(Color.TRANSPARENT)
                            }
                            binding.layVerticalContainer.addView(layoutHorizontalItem)

                        }
                    }
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Lists chartlist in the chart-type popup, showing each description with a tick on the row
     * marked Y; item ids are the row positions.
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(i: Int): Any {
            return chartlist[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }

        /**
         * Reuses a recycled row when given one, reading its ViewHolder from the tag; otherwise it
         * inflates a new row with the activity's inflater and tags it with a fresh holder.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val holder: ViewHolder
            var view = view
            if (view == null) {
                holder = ViewHolder()
                view = lay_inflater
                    .inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value =
                    view!!.findViewById<AppCompatTextView>(R.id.value)
                holder.tick =
                    view.findViewById<AppCompatImageView>(R.id.tick)
                view.tag = holder
            } else {
                holder = view.tag as ViewHolder
            }

            holder.value!!.text = chartlist[i]["ChartType"]

            // Both branches set the visibility, because a recycled row may arrive still showing
            // the tick from a previously selected position.
            if (chartlist[i]["Selected"] == "Y") {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view!!
        }
    }


}
