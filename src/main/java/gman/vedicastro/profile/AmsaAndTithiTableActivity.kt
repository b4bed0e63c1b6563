/*
 * Shows a server-built table for one profile, along with an optional list of related articles.
 * onCreate picks the profile from intent extras or the saved master profile and works out whether
 * the screen came from a push or a deep link. It then loads the table, or, for a push launch
 * without access, opens the purchase popup instead. getDeitiesTable posts the profile and chart
 * type and rebuilds the views from the reply: one header row in which runs of equal adjacent
 * headers merge into one wider cell, then one striped data row per item. Picking another profile
 * in the selector dialog reruns the same load.
 */
package gman.vedicastro.profile

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityAmsaAndTithiTableBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AmsaAndTithiTableActivity : BaseActivity() {

    lateinit var binding: ActivityAmsaAndTithiTableBinding
    /**
     * Starts empty and is filled in onCreate from the "ProfileId" extra or the master profile. The
     * profile selector replaces it, and it is sent with every table request.
     */
    var profileId=""
    lateinit var profileName: String
    private var lay_inflater: LayoutInflater? = null
    private var morePopup_view: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Decides whether the header row is kept once it has been built; a row whose headers are all
     * empty is cleared.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * prevHeader and prevCount carry the header-merging state from one header cell to the next.
     * Because they are fields, their values also survive into the next reload.
     */
    private var prevHeader = ""
    private var prevCount = 1
    private lateinit var list: ArrayList<String>
    private lateinit var listdes: ArrayList<String>
    var lst: ListView? = null

    /**
     * Scratch pixel width for the cell being laid out. In the shown code it is always 180, or 180
     * times the run length for a merged header.
     */
    private var width = 0
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Sent as the ChartType field of every request; nothing in this class assigns it another
     * value.
     */
    private var ChartType = "D1"
    private var subHeadingJson: JSONArray? = null
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityAmsaAndTithiTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)
        // The view events are logged only when the user already has access to this table.
        if (Pricing.getAmshaAndTithiTable()) {
            NativeUtils.eventnew("amsha_tithi_table", Pricing.getAmshaAndTithiTable(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "amsha_tithitable_view")
        }

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is turned off so the article list does not run its own nested scroll
        // inside the page.
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        val titleValue = prefs.languagePrefs.str_amsa_tithi_table
        setupNavigationBar(
            titleValue,
            "amshatithitable"
        )
        // Two things mark a push launch: an "IsFromPush" extra, or an ACTION_VIEW intent that
        // carries data (a deep link). The flag later decides both the access gate and where back
        // navigation goes.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null) {
                if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                }
            }
        }
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            }) ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else {
                null
            }) ?: prefs.masterProfileName
        list = NativeUtils.getChartTypes(false)
        listdes = NativeUtils.getChartTypesDescriptions(false)

        lay_inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)
        morePopup_view?.findViewById<ListView>(R.id.lst)
        setClearSelectPlanet()
        // Only push or deep-link launches are gated here. For them, a user without access gets the
        // purchase popup with the product id and the deep-link name, and this activity stays open
        // underneath without loading. A normal launch always loads.
        if (isOpenedFromPush) {
            if (Pricing.getAmshaAndTithiTable())
                getDeitiesTable()
            else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1356")
                intent.putExtra("deeplink", "amshatithitable")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getDeitiesTable()
        }
        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        // The name shown comes from the same extra-or-master choice as profileId, so the label
        // matches the profile being requested.
        binding.updatedName.text = profileName

        binding.updatedProfileSelect.setOnClickListener {
            // Choosing a profile updates the id and name, shows the new name right away, and
            // reloads the table. The old table stays on screen until the reply arrives.
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.text = profileName
                    getDeitiesTable()
                }
            })
        }
    }

    private fun setClearSelectPlanet() {
    }

    /**
     * Without a network connection it only shows a toast and the current table is left as it is.
     * Otherwise the progress HUD is shown before the call and dismissed in both callbacks. The
     * fields go through PostRetrofit.fieldsWithPrimaryLocation before the asynchronous post.
     */
    fun getDeitiesTable() {

        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val postDetails = HashMap<String, String>()
            postDetails["ProfileId"] = profileId
            postDetails["ChartType"] = ChartType
            postDetails["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().amsaAndTithi(
                PostRetrofit.fieldsWithPrimaryLocation(
                    postDetails
                )
            )
                .enqueue(object : Callback<Models.DeitiesHousesTableModel> {
                    override fun onFailure(call: Call<Models.DeitiesHousesTableModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.DeitiesHousesTableModel>,
                        response: Response<Models.DeitiesHousesTableModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        // An unsuccessful HTTP response only dismisses the HUD, so whatever table
                        // was drawn before stays visible.
                        if (response.isSuccessful) {
                            val chartModel = response.body()
                            try {
                                // If the body or its details are null, the !! throws. The catch
                                // then leaves the article section as it was, and the table build
                                // below still runs in its own try.
                                val modulesJsonArray = convertListToJsonArray(chartModel?.details!!.moduleArticles)
                                println("module_article_items Size ==> ${modulesJsonArray.length()}")
                                if (modulesJsonArray.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@AmsaAndTithiTableActivity, modulesJsonArray)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            try {
                                // Both containers are emptied first, so a reload replaces the
                                // previous table instead of appending to it.
                                binding.layVerticalContainer.removeAllViews()
                                binding.layMainLordContainer.removeAllViews()
                                allHeaderIsNotEmpty = false

                                val header_label = chartModel?.details?.header

                                // A null item list throws here. The outer catch handles it,
                                // leaving the containers empty after the clear above.
                                val totalItemSize = chartModel?.details?.items?.size!!
                                var isItemRemoved = false
                                // Each item is built inside its own try. An item that fails stops
                                // only its own row; the later items still render.
                                for (i in 0 until totalItemSize) {
                                    try {
                                        val details = chartModel!!.details!!.items!![i]
                                        var layHorizontalContainer: LinearLayoutCompat = binding.layVerticalContainer.inflate(
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById(R.id.lay_horizontal_container)
                                        val lay_horizontal_container: LinearLayoutCompat = binding.layVerticalContainer.inflate(
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById(R.id.lay_horizontal_container)
                                        // isItemRemoved is local and becomes true on the first
                                        // item. The header row is therefore built once per reload,
                                        // above the first data row.
                                        if (!isItemRemoved) {
                                            isItemRemoved = true

                                            for (r in 0 until header_label?.size!!) {
                                                val view_header = layHorizontalContainer.inflate(
                                                    R.layout.item_shadbala_list_header
                                                )
                                                val txt_item = view_header.findViewById<AppCompatTextView>(R.id.txt_item)
                                                val txt_title = view_header.findViewById<AppCompatTextView>(R.id.txt_title)
                                                if (header_label?.size == 1) {
                                                    val params = txt_item.layoutParams as LinearLayoutCompat.LayoutParams
                                                    params.width = 180
                                                    txt_item.layoutParams = params
                                                }
                                                // Becomes true at the first non-empty header.
                                                // It is reset at the start of every reload.
                                                if (!allHeaderIsNotEmpty) {
                                                    // After one non-empty header has been seen, the
                                                    // check is skipped. Later empty headers cannot turn
                                                    // the flag back to false.
                                                    allHeaderIsNotEmpty = header_label?.get(r).toString().isNotEmpty()
                                                }
                                                // a header equal to the previous one widens the existing cell instead of adding a new one
                                                if (prevHeader == header_label?.get(r).toString() && r > 0) {
                                                    // prevCount counts the run of equal headers, so the
                                                    // merged cell is 180 px per header. Three equal
                                                    // headers in a row give 180 * 3 = 540 px.
                                                    prevCount++
                                                    val horizontalContainerCount = layHorizontalContainer.childCount
                                                    // Searches the cells already in the row from the
                                                    // last one backward. For example, headers
                                                    // ["A","A","B"] give: r=0 adds a 180 px cell; r=1
                                                    // matches, prevCount becomes 2, and the cell at
                                                    // index 0 is replaced by a 360 px one; r=2 differs,
                                                    // so a new 180 px cell is appended.
                                                    outer@ for (ia in horizontalContainerCount - 1 downTo 0) {
                                                        val parentLayout = layHorizontalContainer.getChildAt(ia) as LinearLayoutCompat
                                                        val childCount = parentLayout.childCount
                                                        for (childIndex in 0 until childCount) {
                                                            val childView = parentLayout.getChildAt(childIndex)
                                                            if (childView is AppCompatTextView) {
                                                                val id = childView.getId()
                                                                val tag = childView.getTag()
                                                                val text = childView.getText()
                                                                L.m(
                                                                    "ELEMENTS EditText getId=>" + id + " getTag=>" + tag + " getText=>" + text,
                                                                    ""
                                                                )

                                                                // The text match finds the cell for the previous
                                                                // occurrence, whether it is a plain cell or one
                                                                // already widened. That cell is removed, and the new
                                                                // wider cell is inserted at the same index, so the
                                                                // header order is kept.
                                                                if (childView.text == header_label?.get(r).toString()) {
                                                                    layHorizontalContainer.removeViewInLayout(parentLayout)
                                                                    // Each extra equal header adds another 180 px. The
                                                                    // merged cell thus spans exactly as many data
                                                                    // columns as the headers it stands for.
                                                                    width = 180 * prevCount
                                                                    val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)

                                                                    params.gravity = Gravity.CENTER_HORIZONTAL
                                                                    txt_item.layoutParams = params
                                                                    txt_item.text = header_label?.get(r).toString()
                                                                    txt_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                    txt_item.setTextColor(getAttributeColor(this@AmsaAndTithiTableActivity, R.attr.appThemeTextColor))
                                                                    layHorizontalContainer.addView(view_header, ia)
                                                                    break@outer
                                                                }

                                                            }
                                                        }
                                                    }
                                                    prevHeader = header_label?.get(r).toString()
                                                } else {
                                                    // A different header ends the run, so the count
                                                    // starts over at one and the new cell gets the
                                                    // single-column width of 180 px.
                                                    prevCount = 1
                                                    if (r == 0) {
                                                        width = 180
                                                        val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                        params.gravity = Gravity.CENTER_HORIZONTAL
                                                        txt_item.layoutParams = params
                                                    } else if (r > 0) {
                                                        width = 180
                                                        val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                        params.gravity = Gravity.CENTER_HORIZONTAL
                                                        txt_item.layoutParams = params
                                                    }
                                                    txt_item.text = header_label?.get(r).toString()
                                                    txt_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                    txt_item.setTextColor(getAttributeColor(this@AmsaAndTithiTableActivity, R.attr.appThemeTextColor))


                                                    // Remembered so the next header can be compared
                                                    // against this one for merging.
                                                    prevHeader = header_label?.get(r).toString()
                                                    layHorizontalContainer.addView(view_header)
                                                }
                                                txt_title.visibility = View.GONE
                                                println(":// MultiHeaderListItem  4 $subHeadingJson")
                                            }
                                        }
                                        // For items after the first, the header block is skipped.
                                        // What gets added here is then a freshly inflated
                                        // container with no cells, placed before that item's data
                                        // row.
                                        binding.layVerticalContainer.addView(layHorizontalContainer)

                                        // hide the header row when every header is empty
                                        if (!allHeaderIsNotEmpty) {
                                            layHorizontalContainer.removeAllViews()
                                        }

                                        // data row
                                        layHorizontalContainer = binding.layVerticalContainer.inflate(
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById(R.id.lay_horizontal_container)


                                        // The data row makes one cell per header and reads
                                        // details[r] for each one. If an item has fewer entries
                                        // than there are headers, the lookup fails, the catch ends
                                        // that item, and its data row is never added.
                                        for (r in 0 until header_label?.size!!) {
                                            val view_header = layHorizontalContainer.inflate(
                                                R.layout.item_shadbala_list_header
                                            )
                                            val txt_item = view_header.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val txt_title = view_header.findViewById<AppCompatTextView>(R.id.txt_title)

                                            // Rows are striped by item index. Items 0, 2, 4 and so
                                            // on get the themed background, and the odd ones get
                                            // the cornered background used by the header cells.
                                            if (i % 2 == 0) {
                                                txt_item.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                txt_item.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            if (r > 0) txt_item.width = 20
                                            txt_item.setTextColor(getAttributeColor(this@AmsaAndTithiTableActivity, R.attr.appDarkTextColor))
                                            // Every data cell is 180 px, the same as an unmerged
                                            // header cell. This keeps columns lined up under
                                            // single headers, and a merged header of n cells (180
                                            // * n px) sits over n data cells.
                                            if (r == 0) {
                                                width = 180
                                                val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                params.gravity = Gravity.CENTER_HORIZONTAL
                                                txt_item.layoutParams = params
                                            } else if (r > 0) {
                                                width = 180
                                                val params = LinearLayoutCompat.LayoutParams(width, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                                                params.gravity = Gravity.CENTER_HORIZONTAL
                                                txt_item.layoutParams = params
                                            }
                                            txt_item.text = details[r]

                                            layHorizontalContainer.addView(view_header)
                                            txt_title.visibility = View.GONE

                                        }

                                        // The data row is attached only after all its cells are
                                        // built. A failure partway through therefore leaves no
                                        // partial data row.
                                        binding.layVerticalContainer.addView(layHorizontalContainer)
                                        println(":// MultiHeaderListItem  5 $subHeadingJson")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)

        }
    }

    /**
     * Puts each character on its own line. For example, "ABC" becomes "A\nB\nC". An empty string
     * leaves the view's text unchanged, and a null value throws at the !!.
     */
    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {
        var newValue = ""
        if (showTextValue!!.isNotEmpty()) {
            val showText = showTextValue.toCharArray()
            for (i in showText.indices) {
                newValue = if (i == 0) {
                    showText[i].toString()
                } else {
                    newValue + "\n" + showText[i]
                }
            }
            view.text = newValue
        }
    }

    /**
     * After a push or deep-link launch, back first starts the dashboard in a cleared new task so
     * the user does not leave the app. super.onBackPressed then finishes this screen as usual, and
     * any exception is logged instead of crashing.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@AmsaAndTithiTableActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }

    }

}
