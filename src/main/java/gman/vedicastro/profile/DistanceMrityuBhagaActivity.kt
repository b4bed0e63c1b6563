/*
 * Shows a table of distances from Mrityu Bhaga degrees for one profile, fetched from the server,
 * plus an optional list of related articles. onCreate works out the profile and whether the screen
 * was opened from a push or deep link, then calls getDeitiesTable directly or first sends the user
 * to a purchase popup. getDeitiesTable posts the profile and chart type and rebuilds the table
 * from the response. Column headers are built once per response, and repeated adjacent headers are
 * merged into one wider cell. The fields prevHeader, prevCount and allHeaderIsNotEmpty carry
 * header state between these steps and across repeated fetches.
 */
package gman.vedicastro.profile

import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityDistanceMrityuBhagaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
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

class DistanceMrityuBhagaActivity : BaseActivity() {

    lateinit var binding: ActivityDistanceMrityuBhagaBinding

    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    private var morePopup_view: View? = null
    private var my_popup: CustomPopupAchorDown? = null
    private var lay_inflater: LayoutInflater? = null
    var lst: ListView? = null
    /**
     * Set in onCreate from the IsFromPush extra or a VIEW intent with data; it decides the
     * purchase gate and where back navigation goes.
     */
    private var isOpenedFromPush = false


    /**
     * Starts empty and is filled in onCreate from the intent or the master profile;
     * ProfileSelectDialog can replace it later.
     */
    var profileId = ""
    lateinit var profileName: String

    //MultiColumn Header
    private var prevHeader = ""
    /**
     * Number of adjacent columns that share the current header text. A new header resets it to 1,
     * and each merged repeat increments it.
     */
    private var prevCount = 1
    private val chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Sent as the ChartType parameter. Nothing in this class changes it, so every request asks for
     * D1.
     */
    private var ChartType = "D1"
    private var subHeadingJson: JSONArray? = null
    /**
     * Once any header text is non-empty this becomes true. Nothing resets it, so it stays true for
     * later fetches too.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Holds the pixel width of the most recent merged header cell, which is prevCount times 394.
     */
    private var width = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Wrapped in try so a failure while applying the language only prints a stack trace,
            // and the screen is still built.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityDistanceMrityuBhagaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)


        // The articles list scrolls with the page rather than by itself, and a fixed size tells
        // RecyclerView that adapter changes do not resize it.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        setupNavigationBar(
            getPrefs().languagePrefs.str_distance_mrithyu_bhaga,
            "distancemrityubhaga"
        )

        // A deep link reaches here as an ACTION_VIEW intent with data. It is treated exactly like
        // a push, which matters for both the purchase gate and onBackPressed.
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            if (intent.data != null && intent.action != null && intent.action!!
                    .equals(Intent.ACTION_VIEW, ignoreCase = true)
            ) {
                isOpenedFromPush = true
            }
        }
        // The view events are logged only when the user already has access to this feature.
        if (Pricing.getDistanceOfMrtyuBaga()) {
            NativeUtils.eventnew("mrtyu_bhaga_degree", Pricing.getDistanceOfMrtyuBaga(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "distance_from_mrtyubhagadeg_view"
            )
        }

        // The extras win when present; if either is missing or null, the master profile from
        // preferences is used instead.
        profileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: getPrefs().masterProfileId
        profileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: getPrefs().masterProfileName


        list = NativeUtils.getChartTypes(false)
        listdes = NativeUtils.getChartTypesDescriptions(false)

        lay_inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = lay_inflater?.inflate(R.layout.profile_nak_charts_popup, null)
        morePopup_view?.findViewById<ListView>(R.id.lst)


        setClearSelectPlanet()
        floatingViewListener(findViewById<View>(R.id.rlFloatingShortCut) as RelativeLayout)

        // From a push without access, the purchase popup opens with product 1354 and the deeplink
        // name, and no table is requested. When opened normally, the table is always requested.
        if (isOpenedFromPush) {
            if (Pricing.getDistanceOfMrtyuBaga()) {
                getDeitiesTable()
            } else {
                val intent = Intent(this, NewInAppPopUp::class.java)
                intent.putExtra("productId", "1354")
                intent.putExtra("deeplink", "distancemrityubhaga")
                intent.putExtra("IsFromPush", true)
                startActivity(intent)
            }
        } else {
            getDeitiesTable()
        }

        binding.updatedNameChange.setText(getPrefs().languagePrefs.str_change)
        binding.updatedName.setText(profileName)
        // Choosing another profile updates the name shown and calls getDeitiesTable again. That
        // call clears the old table before drawing the new one.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    binding.updatedName.setText(profileName)
                    getDeitiesTable()
                }
            })
        }

    }





    /**
     * Without a network connection, this only shows a toast and the table stays as it is.
     * Otherwise it shows the progress HUD and posts the profile, the chart type and the primary
     * location.
     */
    fun getDeitiesTable() {
        if (isNetworkAvailable(this@DistanceMrityuBhagaActivity)) {
            ProgressHUD.show(this@DistanceMrityuBhagaActivity)
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["ChartType"] = ChartType
            // Y asks the server to include moduleArticles, which the second block of onResponse
            // reads.
            params["ModuleArticlesFlag"] = "Y"

            PostRetrofit.getService().distanceMrityubhaga(PostRetrofit.fieldsWithPrimaryLocation(params))
                .enqueue(object : Callback<Models.DeitiesHousesTableModel> {
                    // On a network failure, the HUD is dismissed and the error is logged; the
                    // table currently on screen is left untouched.
                    override fun onFailure(
                        call: Call<Models.DeitiesHousesTableModel>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<Models.DeitiesHousesTableModel>,
                        response: Response<Models.DeitiesHousesTableModel>
                    ) {
                        // The HUD is dismissed before the status check, so an unsuccessful
                        // response just ends with nothing redrawn.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            var model = response.body()
                            try {
                                // Clearing both containers first makes a repeat call, for example
                                // after changing profile, replace the table instead of adding rows
                                // below it.
                                binding.layVerticalContainer.removeAllViews()
                                binding.layMainLordContainer.removeAllViews()

                                //MultiColumn Header Item
                                //LEVEL 1
                                var count = 0
                                // If the body, details or items is null, the !! throws; the outer
                                // catch then leaves the table empty. Each item is one row, and
                                // each entry of that item is one cell.
                                for (i1 in 0 until model?.details?.items?.size!!) {
                                    try {
                                        var list = model.details?.items!![i1];

                                        //horizontal
                                        var itemHorizontalContainer =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            ).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                                        inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat

                                        //LEVEL 2: column headers, built only for the first row
                                        if (count == 0) {
                                            try {
                                                val headerCount =
                                                    model.details?.header?.size

                                                // A null header list throws here. The exception
                                                // reaches the per-row catch, so this row is skipped.
                                                for (i2 in 0 until headerCount!!) {
                                                    val header = inflate(
                                                        itemHorizontalContainer,
                                                        R.layout.item_shadbala_list_header
                                                    )
                                                    val txt = header.findViewById<View>(R.id.txt_item) as AppCompatTextView
                                                    val txt_title = header.findViewById<View>(R.id.txt_title) as AppCompatTextView

                                                    //set custom width
                                                    if (model.details?.header != null) {
                                                        // With a single header column, the cell spans one
                                                        // column of 394 px, the same per-column width the
                                                        // merge step below uses.
                                                        if (model.details?.header?.size == 1) {
                                                            val params2 = txt.layoutParams as LinearLayoutCompat.LayoutParams
                                                            params2.width = 394
                                                            txt.layoutParams = params2
                                                        }
                                                    }

                                                    //check header all items are null empty
                                                    if (!allHeaderIsNotEmpty) {
                                                        // The text comes from Kotlin's toString on a
                                                        // nullable value, so a null header becomes the text
                                                        // "null" and counts as non-empty.
                                                        if (model.details?.header?.get(i2).toString().length > 0) {
                                                            allHeaderIsNotEmpty = true
                                                        }
                                                    }

                                                    // A new cell is started when the text differs from
                                                    // the previous header or this is the first column.
                                                    // Because i2 <= 0 always starts fresh, the
                                                    // prevHeader left by an earlier fetch cannot merge
                                                    // into the new first column.
                                                    if (!prevHeader.equals(model.details?.header?.get(i2).toString()) || i2 <= 0) {
                                                        prevCount = 1
                                                        txt.text = model.details?.header?.get(i2).toString()
                                                        txt.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                        txt.setTextColor(getAttributeColor(this@DistanceMrityuBhagaActivity,R.attr.appThemeTextColor))
                                                        prevHeader = model.details?.header?.get(i2).toString()
                                                        itemHorizontalContainer.addView(header)
                                                    } else {
                                                        // same header as the previous column: merge them into one wider cell
                                                        prevCount++
                                                        outer@ for (i3 in itemHorizontalContainer.childCount - 1 downTo 0) {
                                                            // Every child is cast to LinearLayoutCompat. If a
                                                            // child is a different view type, the cast throws
                                                            // and the per-row catch skips the rest of this item.
                                                            val subChild = itemHorizontalContainer.getChildAt(i3) as LinearLayoutCompat
                                                            for (i4 in 0 until subChild.childCount) {
                                                                val view = subChild.getChildAt(i4)
                                                                if (view is AppCompatTextView) {
                                                                    val text = view as AppCompatTextView
                                                                    L.m("ELEMENTS EditText getId=>" + text.id + " getTag=>" + text.getTag() + " getText=>" + text.text, "")
                                                                    if (text.text.equals(model.details?.header?.get(i2).toString())) {
                                                                        itemHorizontalContainer.removeViewInLayout(subChild)
                                                                        width = prevCount * 394
                                                                        val params2 =
                                                                            LinearLayoutCompat.LayoutParams(
                                                                                width, LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                                                            )
                                                                        params2.gravity = Gravity.CENTER_HORIZONTAL
                                                                        txt.layoutParams = params2
                                                                        txt.text = model.details?.header?.get(i2).toString()
                                                                        txt.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                                                        txt.setTextColor(getAttributeColor(this@DistanceMrityuBhagaActivity,R.attr.appThemeTextColor))
                                                                        prevHeader = model.details?.header?.get(i2).toString()
                                                                        // Reinserting at i3 keeps the merged cell in the
                                                                        // place of the one it replaces, so the order of the
                                                                        // columns is kept.
                                                                        itemHorizontalContainer.addView(header, i3)
                                                                        break@outer
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    // Only txt_item is shown in a header cell; the title
                                                    // text view is hidden.
                                                    txt_title.visibility = View.GONE
                                                    System.out.println(":// MultiHeaderListItem  4 $subHeadingJson")
                                                }
                                            } finally {
                                                count = 1
                                            }
                                        }
                                        // This container is added to the table for every item. For
                                        // items after the first it has no header cells, because
                                        // the header block runs only once.
                                        binding.layVerticalContainer.addView(itemHorizontalContainer)

                                        // When every header so far was blank, the header row is
                                        // emptied but left in the table, so only the value rows
                                        // show.
                                        if (!allHeaderIsNotEmpty) {
                                            itemHorizontalContainer.removeAllViews()
                                        }

                                        //horizontal
                                        itemHorizontalContainer =
                                            inflate(
                                                binding.layVerticalContainer,
                                                R.layout.layout_sarvatobadra_vedahs
                                            ).findViewById<View>(R.id.lay_horizontal_container) as LinearLayoutCompat
                                        /**
                                         * row values
                                         */
                                        for (i2 in 0 until model.details?.header?.size!!) {
                                            // Builds one cell per header column from the matching
                                            // entry of this item. If the item has fewer entries
                                            // than headers, the index throws before the row is
                                            // added, so that row is dropped.
                                            val header = inflate(
                                                itemHorizontalContainer,
                                                R.layout.item_shadbala_list_header
                                            )
                                            val txt = header.findViewById<View>(R.id.txt_item) as AppCompatTextView
                                            val txt_title =
                                                header.findViewById<View>(R.id.txt_title) as AppCompatTextView

                                            // alternate row background
                                            if (i1 % 2 == 0) {
                                                txt.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                txt.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            if (i2 > 0) {
                                                // setWidth takes pixels, so every column after the
                                                // first is asked for exactly 394 px, the column width
                                                // of the header cells above. The first column keeps
                                                // its layout width.
                                                txt.width = 394
                                            }
                                            txt.setTextColor(getAttributeColor(this@DistanceMrityuBhagaActivity,R.attr.appDarkTextColor))
                                            txt.text = list[i2]
                                            itemHorizontalContainer.addView(header)
                                            txt_title.visibility = View.GONE
                                            System.out.println(":// MultiHeaderListItem  5 $subHeadingJson")
                                        }
                                        // The value row is added only after all its cells were
                                        // built, so a failure part-way through leaves no
                                        // half-filled row.
                                        binding.layVerticalContainer.addView(itemHorizontalContainer)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // Kept in its own try so that a failure while building the table does
                            // not stop the articles from showing. A null body throws at model!!,
                            // and then the article section keeps whatever visibility it had.
                            try {
                                val module_article_items =
                                    convertListToJsonArray(model!!.details.moduleArticles)
                                System.out.println("module_article_items Size ==> " + module_article_items.length())
                                // An empty article list hides the whole article section instead of
                                // showing an empty list.
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(this@DistanceMrityuBhagaActivity, module_article_items)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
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

    private fun setVerticalText(showTextValue: String?, view: AppCompatTextView) {
        if (showTextValue!!.isNotEmpty()) {
            var showTextValue = showTextValue
            val list = showTextValue.toCharArray()
            showTextValue = ""
            var i = 0
            for (ch in list) {
                if (i == 0) {
                    showTextValue = ch.toString()

                } else {
                    showTextValue += "\n" + ch
                }
                i++
            }
            view.text = showTextValue
        }
    }

    /**
     * After a push or deep link, this activity may be the only screen in the task. The dashboard
     * is started in a cleared new task before the normal back handling, so the user lands on it
     * instead of leaving the app.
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
            // This runs in both cases, so the activity still finishes after the dashboard is
            // started. Any exception is logged instead of crashing.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun setClearSelectPlanet() {}
}
