/*
 * Fetches and shows a table of deities by house for one profile and one chart type, along with a
 * list of related articles. onCreate reads the profile and launch source from the intent, builds
 * the chart-type popup and calls getDeitiesTable. getDeitiesTable runs again whenever the user
 * picks another chart type or profile. Each response clears the table views and rebuilds them: one
 * header row, where runs of equal header texts merge into a single wider cell, then one striped
 * row per data item. AdapterPopUp renders chartlist, and the popup's click handler keeps its
 * "Selected" flags in step with the ChartType field.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDeitiesHouseTableBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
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

class DeitiesHouseTableActivity : BaseActivity() {

    /**
     * Profile sent with every request; onCreate sets it from the intent or the master profile, and
     * it is replaced when the user picks another profile.
     */
    var profileId = ""
    lateinit var profileName: String

    lateinit var binding: ActivityDeitiesHouseTableBinding

    /**
     * Text of the previous header cell, compared with the next header to decide whether to merge
     * them; as a field it keeps its value between table loads.
     */
    private var prevHeader = ""
    /**
     * Length of the current run of equal headers; a merged cell is prevCount times 394 px wide, so
     * two equal headers give 788 px.
     */
    private var prevCount = 1
    /**
     * Set when the screen is launched with IsFromPush or as a VIEW intent with data; onBackPressed
     * then opens DashBoard first.
     */
    private var isOpenedFromPush = false
    /**
     * Becomes true once any header text is non-empty and is never set back to false; while it is
     * false the header cells are removed after they are built.
     */
    private var allHeaderIsNotEmpty: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure in language setup is only printed, so the screen still opens.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityDeitiesHouseTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        // The articles list is told its size does not change with its content, and its own nested
        // scrolling is turned off.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        setupNavigationBar(
            getPrefs().languagePrefs.str_deities_house_table,
            "deitieshousetable"
        )

        CIOPurchaseEvent("", "", false, false, true, true, "aditya_of_houses_view")

        // Either an IsFromPush extra or an incoming VIEW action that carries data marks the launch
        // as external; a VIEW intent sets the flag even when the extra is false.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush"))
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)

            if (intent.data != null) {
                if (intent.action != null && intent.action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }

        }

        // An explicit ProfileId extra wins; if the extra is missing or null, the stored master
        // profile id is used. ProfileName below follows the same rule.
        profileId = (if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileId

        profileName = (if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        }) ?: getPrefs().masterProfileName


        // list holds chart ids and listdes the matching display texts; both are indexed with the
        // same position below, so they must share length and order.
        list = NativeUtils.getChartTypes(false)
        listdes = NativeUtils.getChartTypesDescriptions(this, false)

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is inflated once and reused every time the popup is shown.
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)

        val lst = morePopup_view?.findViewById<ListView>(R.id.lst)

        val rlFloatingShortCut: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(rlFloatingShortCut)

        // Any popup already open is dismissed before a new one is anchored to the clicked view, so
        // only one is on screen at a time.
        binding.chartflagView.setOnClickListener { popview ->

            println(":// chartflagView clicked ")
            try {
                if (my_popup != null) {
                    my_popup!!.dismiss()
                }
                my_popup = CustomPopupAchorDown(popview)
                my_popup!!.setContentView(morePopup_view)
                my_popup?.showAt()
                println(":// chartflagView clicked end ${if (my_popup == null) "null" else "not null"}")
                println(":// chartflagView clicked end ${if (morePopup_view == null) "null" else "not null"}")
            } catch (ex: Exception) {
                L.error(ex)
            }
        }

        // chartlist is rebuilt from scratch; the first chart becomes the default ChartType and is
        // the only row flagged "Y". With an empty list, ChartType stays "D1" and the popup list
        // gets no adapter.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (item in list!!.indices) {
                if (item == 0) {
                    ChartType = list!![0]
                    binding.chartflagView.text = listdes?.get(item)
                }
                val hashMap = HashMap<String, String>()
                hashMap["ChartType"] = listdes!![item]
                hashMap["ChartId"] = list!![item]
                hashMap["Selected"] = if (item == 0) "Y" else "N"

                chartlist.add(hashMap)
            }

            adpop = AdapterPopUp()

            lst?.adapter = adpop
        }

        // Picking position i sets ChartType to list[i], moves the "Y" flag to row i alone,
        // refreshes the popup rows and reloads the table; picking index 2 of three entries leaves
        // the flags N, N, Y.
        lst?.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->

            my_popup?.dismiss()
            // Logs the chart type that was active before this pick.
            Log.i("Chart type", ChartType)

            ChartType = list!![i]
            binding.chartflagView.text = listdes?.get(i)

            for (item in listdes!!.indices) {
                if (item == i)
                    chartlist[item]["Selected"] = "Y"
                else
                    chartlist[item]["Selected"] = "N"
            }

            adpop?.notifyDataSetChanged()

            getDeitiesTable()
        }

        setClearSelectPlanet()

        // The first load uses the resolved profile and the default chart type.
        getDeitiesTable()

        binding.updatedNameChange.text = getPrefs().languagePrefs.str_change
        binding.updatedName.text = profileName

        // Choosing another profile updates the name label and reloads the table with the current
        // chart type.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.updatedName.text = profileName
                        getDeitiesTable()
                    }
                }
            )
        }
    }

    /**
     * Offline, only L.t is called and the table on screen stays as it is. Online, a progress HUD
     * is shown and dismissed in both callbacks; on failure or a non-successful response the
     * previous table stays on screen.
     */
    fun getDeitiesTable() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val hashMap = HashMap<String, String>()
            hashMap["ProfileId"] = profileId
            hashMap["ChartType"] = ChartType
            // The request passes through PostRetrofit.fieldsWithPrimaryLocation before it is sent;
            // the articles read below come from the same response.
            hashMap["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService().deitiesOfTable(PostRetrofit.fieldsWithPrimaryLocation(hashMap))
                .enqueue(object : Callback<Models.DeitiesHousesTableModel?> {
                    override fun onFailure(call: Call<Models.DeitiesHousesTableModel?>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.DeitiesHousesTableModel?>,
                        response: Response<Models.DeitiesHousesTableModel?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {

                            val model = response.body()

                            // If details or moduleArticles is null, the !! throws, the exception
                            // is printed and the articles section keeps its previous visibility;
                            // table rendering still runs in its own try below.
                            try {
                                val items =
                                    convertListToJsonArray(model?.details!!.moduleArticles)

                                println("module_article_items Size ==> ${items.length()}")

                                // An empty article list hides the section; otherwise a new adapter
                                // replaces the previous one.
                                if (items.length() > 0) {
                                    visible(binding.layoutIncludeArticles.layArticles)
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@DeitiesHouseTableActivity, items
                                        )
                                } else {
                                    gone(binding.layoutIncludeArticles.layArticles)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                // Both containers are cleared first, so a reload replaces the old
                                // table instead of adding to it.
                                binding.layVerticalContainer.removeAllViews()
                                binding.layMainLordContainer.removeAllViews()

                                var containerLay: LinearLayoutCompat
                                var currenHeaderContainer: LinearLayoutCompat? = null
                                var rawView: View
                                var header_text: AppCompatTextView
                                var subHeading: AppCompatTextView
                                // The header row is built once, on the first row that gets this far
                                var isHeaderAdded = false

                                val headers = model?.details?.header

                                var list: List<String>

                                // A null details or items list throws here and is caught by the
                                // outer try, which leaves the cleared containers empty.
                                for (row_item_pos in 0 until model!!.details!!.items!!.size) {

                                    // Each row has its own try, so a failing row is skipped and
                                    // the following rows are still drawn.
                                    try {
                                        list = model.details!!.items!![row_item_pos]
                                        containerLay =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            ).findViewById(R.id.lay_horizontal_container)
                                        currenHeaderContainer =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            ).findViewById(R.id.lay_horizontal_container)
                                        if (!isHeaderAdded) {
                                            isHeaderAdded = true

                                            for (headerPos in 0 until headers!!.size) {
                                                rawView =
                                                    inflate(
                                                        containerLay,
                                                        R.layout.item_shadbala_list_header
                                                    )

                                                header_text =
                                                    rawView.findViewById(R.id.txt_title)
                                                subHeading = rawView.findViewById(R.id.txt_item)
                                                if (headers.size == 1) {
                                                    val lp =
                                                        subHeading.layoutParams as LinearLayoutCompat.LayoutParams
                                                    // A lone header spans one column of 394 px, the
                                                    // same per-column width the merge step below uses.
                                                    lp.width = 394
                                                    subHeading.layoutParams = lp
                                                }

                                                if (!allHeaderIsNotEmpty) {
                                                    allHeaderIsNotEmpty = headers[headerPos].isNotEmpty()
                                                }

                                                // A header equal to the one before it grows the run,
                                                // but the first header never does. For headers
                                                // House, Deity, Deity, Lord: House and the first
                                                // Deity go through the else branch, the second Deity
                                                // makes prevCount 2, and Lord resets it to 1.
                                                if (prevHeader == headers[headerPos] && headerPos > 0) {
                                                    prevCount += 1
                                                    // Merge a repeated header into one wider cell
                                                    outer@ for (currChildPos in containerLay.childCount - 1 downTo 0) {
                                                        // Walks the row's cells from the last one backwards,
                                                        // casting each to LinearLayoutCompat and looking
                                                        // inside it for a text view whose text equals the
                                                        // repeated header.
                                                        val childAt =
                                                            containerLay.getChildAt(currChildPos) as LinearLayoutCompat
                                                        for (i in 0 until childAt.childCount) {
                                                            if (childAt.getChildAt(i) is AppCompatTextView) {
                                                                val subHeaderTv =
                                                                    childAt.getChildAt(i) as AppCompatTextView
                                                                L.m(
                                                                    "ELEMENTS EditText getId=>${subHeaderTv.id} getTag=>${subHeaderTv.tag} getText=>${subHeaderTv.text}",
                                                                    ""
                                                                )
                                                                if (subHeaderTv.text == headers[headerPos]) {
                                                                    // The earlier cell is removed and the new cell, 788
                                                                    // px wide for two equal headers, is inserted at the
                                                                    // same index, so later headers still follow in
                                                                    // order. If no cell matches, the new cell is never
                                                                    // added.
                                                                    containerLay.removeViewInLayout(childAt)
                                                                    // width is a class field, so the value stays after
                                                                    // the loop; here it only feeds the layout params.
                                                                    width = prevCount * 394
                                                                    val params =
                                                                        LinearLayoutCompat.LayoutParams(
                                                                            width,
                                                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                                        )
                                                                    params.gravity = Gravity.CENTER_HORIZONTAL
                                                                    subHeading.layoutParams = params
                                                                    subHeading.text = headers[headerPos]
                                                                    subHeading.setBackgroundResource(
                                                                        R.drawable.tv_bg_with_corner
                                                                    )
                                                                    subHeading.setTextColor(
                                                                        getAttributeColor(
                                                                            this@DeitiesHouseTableActivity,
                                                                            R.attr.appThemeTextColor
                                                                        )
                                                                    )
                                                                    containerLay.addView(
                                                                        rawView,
                                                                        currChildPos
                                                                    )
                                                                    // This break ends both the scan inside this cell
                                                                    // and the outer scan.
                                                                    break@outer
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // prevHeader is set after a merge too, so a third
                                                    // equal header extends the same run to 3 × 394 =
                                                    // 1182 px.
                                                    prevHeader = headers[headerPos]
                                                } else {
                                                    // A new header text starts a new run of one and is
                                                    // appended at the end of the row.
                                                    prevCount = 1
                                                    subHeading.text = headers[headerPos]
                                                    subHeading.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    subHeading.setTextColor(
                                                        getAttributeColor(
                                                            this@DeitiesHouseTableActivity,
                                                            R.attr.appThemeTextColor
                                                        )
                                                    )
                                                    prevHeader = headers[headerPos]
                                                    containerLay.addView(rawView)
                                                }
                                                // Only the txt_item view shows text in each cell;
                                                // the title view is hidden.
                                                header_text.visibility = View.GONE
                                                println(":// MultiHeaderListItem  4 $subHeadingJson")
                                            }
                                        }

                                        // This container is added once per row; after the first
                                        // row it holds no header cells.
                                        binding.layVerticalContainer.addView(containerLay)

                                        // If every header text so far has been empty, the header
                                        // cells are removed and the row stays blank.
                                        if (!allHeaderIsNotEmpty) {
                                            containerLay.removeAllViews()
                                        }

                                        // A fresh container holds this row's data cells, one per
                                        // header position.
                                        containerLay =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            ).findViewById(R.id.lay_horizontal_container)

                                        // Each row needs at least as many values as there are
                                        // headers. A shorter row throws on list[headerPos], the
                                        // inner try catches it, and that row's container is never
                                        // added.
                                        for (headerPos in 0 until headers!!.size) {

                                            rawView =
                                                inflate(
                                                    containerLay,
                                                    R.layout.item_shadbala_list_header
                                                )

                                            subHeading = rawView.findViewById(R.id.txt_item)
                                            header_text =
                                                rawView.findViewById(R.id.txt_title)

                                            // Rows alternate backgrounds: rows 0, 2 and 4 get the
                                            // themed background, rows 1 and 3 the cornered one.
                                            if (row_item_pos % 2 == 0) {
                                                subHeading.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                subHeading.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            // Every column after the first is given the fixed
                                            // 394 px column width of the header cells above. The
                                            // first column keeps the width from its layout.
                                            if (headerPos > 0) {
                                                subHeading.width = 394
                                            }

                                            // Data cells use the dark text color, while header
                                            // cells use the theme text color.
                                            subHeading.setTextColor(
                                                getAttributeColor(
                                                    this@DeitiesHouseTableActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )

                                            subHeading.text = list[headerPos]

                                            containerLay.addView(rawView)
                                            header_text.visibility = View.GONE

                                        }

                                        // The row is attached only after all its cells are built.
                                        binding.layVerticalContainer.addView(containerLay)

                                        println(":// MultiHeaderListItem  5 $subHeadingJson")

                                    } catch (ste: Exception) {
                                        ste.printStackTrace()
                                    }
                                }
                            } catch (ste: Exception) {
                                ste.printStackTrace()
                            }

                        }
                    }
                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Puts each character on its own line, so "ABC" becomes "A\nB\nC". An empty string leaves the
     * view's text unchanged, and a null value throws on the !!.
     */
    private fun setVerticalText(showTextValue: String?, firstHouse: AppCompatTextView) {
        if (showTextValue!!.isNotEmpty()) {
            var finalV = ""
            for ((index, w) in showTextValue.withIndex()) {
                finalV += if (index == 0) {
                    w.toString()
                } else {
                    "\n" + w.toString()
                }
            }
            firstHouse.text = finalV
        }
    }

    private fun setClearSelectPlanet() {

    }

    /**
     * Popup adapter, created only when the chart list is non-empty.
     */
    private var adpop: AdapterPopUp? = null
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var lay_inflater: LayoutInflater? = null
    private var morePopup_view: View? = null

    /**
     * Lists the chartlist entries; each row shows its ChartType text and shows the tick only when
     * its Selected flag is "Y".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int = chartlist.size

        override fun getItem(position: Int): Any = chartlist[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, covertView: View?, parent: ViewGroup): View {
            var convertView = covertView
            val holder: ViewHolder
            // A row is inflated only when no view is passed in for reuse; the ViewHolder stored in
            // its tag saves the findViewById lookups on later binds.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater?.inflate(R.layout.profile_nak_charts_popup_row, null)

                holder.value = (convertView?.findViewById(R.id.value))
                holder.tick = (convertView?.findViewById(R.id.tick))
                convertView?.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }


            holder.value?.text = chartlist[position]["ChartType"]

            if (chartlist[position]["Selected"] == "Y")
                holder.tick!!.visibility = View.VISIBLE
            else
                holder.tick!!.visibility = View.GONE

            return convertView!!
        }

        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView? = null

        }
    }

    private var my_popup: CustomPopupAchorDown? = null
    var lst: ListView? = null
    /**
     * Rows for the chart popup; each map holds ChartType as display text, ChartId and Selected,
     * with exactly one row set to "Y" after setup or a pick.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Chart id sent with each request; it is "D1" until onCreate sets it to the first fetched
     * chart or the user picks another.
     */
    private var ChartType = "D1"

    private var width: Int = 0

    private var subHeadingJson: JSONArray? = null

    /**
     * When the screen was launched from a push or a link, DashBoard is started with the new-task
     * and clear-task flags before this screen finishes; otherwise back behaves as usual.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (ex: Exception) {
            L.error(ex)
        }
    }
}
