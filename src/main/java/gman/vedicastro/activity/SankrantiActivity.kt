/*
 * Shows a year's sankranti table for one profile and place, fetched from the server and drawn as
 * rows of inflated views. onCreate reads the profile and location from intent extras, falling back
 * to stored values, wires the year picker, the profile dialog and place search, then loads data or
 * sends an unentitled deep-link launch to a purchase popup. getData posts the current fields and
 * rebuilds the table, and each user change funnels back into it: place changes pass through
 * onActivityResult and updateLocationOffset first. Year bounds, the selected year, location fields
 * and header-merge state are activity fields shared across reloads.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.widget.NumberPicker
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivitySankrantiBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SankrantiActivity : BaseActivity() {


    /**
     * Assigned in onCreate before any view access, and used by every later method and callback.
     */
    lateinit var binding: ActivitySankrantiBinding

    /**
     * Screen width in pixels; columns split it evenly when the header has three or fewer entries.
     */
    private var width = 0

    /**
     * Picker bounds, replaced by startYear and endYear from each successful response. Until one
     * arrives the picker offers 1800 to 2100.
     */
    private var startYear: Int = 1800
    private var endYear: Int = 2100


    //Receive from intent
    var profileId = ""
    /**
     * Both are replaced when a profile is picked in ProfileSelectDialog, and then data is
     * reloaded.
     */
    var profileName = ""
    /**
     * Set in onCreate from extras or the stored location, and replaced by a place-search result in
     * onActivityResult.
     */
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    /**
     * Sent as LocationOffset and replaced only by the offset GetUTC returns after a place change.
     */
    private var locationOffset: String = ""
    /**
     * Captured once when the activity is created and never moved. It supplies the initial year and
     * the instant given to GetUTC.
     */
    private val calendar = Calendar.getInstance()

    /**
     * True only for a launch with ACTION_VIEW and a data URI. It turns on the entitlement gate in
     * onCreate and the dashboard redirect in onBackPressed.
     */
    private var isOpenedFromPush: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A language failure is only printed, so the layout is still inflated.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivitySankrantiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.parentLay)
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(
                this@SankrantiActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        // Analytics events are sent only when the sankranti feature is unlocked.
        if (Pricing.getSankaranti()) {
            NativeUtils.eventnew(
                "sankranti",
                Pricing.getSankaranti(),
                true
            )
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "sankranti_view"
            )
        }

        setupNavigationBar(prefs.languagePrefs.str_sankranti, "sankranti")
        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels

        // Each field takes the intent extra when it is present and non-null, otherwise the stored
        // profile or location value.
        profileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                ?: prefs.masterProfileId
        profileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                ?: prefs.masterProfileName
        latitude =
            (if (intent != null && intent.hasExtra("latitude")) intent.extras?.get("latitude") as String? else null)
                ?: getZLatitude()
        longitude =
            (if (intent != null && intent.hasExtra("longitude")) intent.extras?.get("longitude") as String? else null)
                ?: getZLongitude()
        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null)
                ?: getZLocationOffset()
        locationName =
            (if (intent != null && intent.hasExtra("placeName")) intent.extras?.get("placeName") as String? else null)
                ?: getZLocationName()

        //setting profile details
        binding.updatedPlace.text = locationName
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change
        binding.layProfilePicker.updatedName.text = profileName

        // The action is compared ignoring case. Both data and action must be present.
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, true
            )
        ) {

            isOpenedFromPush = true
        }
        binding.layNavigationBar.navigationBarBack.setOnClickListener { onBackPressed() }
        // The current year, e.g. "2024", is shown and then parsed into selectYear, so the 2100
        // field default is never used for the first request.
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        selectYear = (binding.updatedTime.text.toString()).toInt()

        binding.updatedTimeChange.setOnClickListener {
            val todayYear =
                NativeUtils.dateFormatter("yyyy").format(Date()).toString()
            val selectedYear =
                if (binding.updatedTime.text.toString().isNotEmpty()) binding.updatedTime.text.toString() else todayYear
            // The picker opens bounded by whatever startYear and endYear currently hold,
            // positioned at selectYear.
            createYearPicker(startYear, endYear, selectYear)
        }

        binding.layProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this@SankrantiActivity,
                binding.layProfilePicker.updatedProfileSelect,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // The year and location stay as they are, so the reload only swaps the
                    // profile.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName
                        binding.layProfilePicker.updatedName.text = profileName
                        getData()
                    }
                }
            )
        }


        // A deep-link launch without the unlock starts NewInAppPopUp with this product and
        // deeplink and finishes. No request is made in that case.
        if (isOpenedFromPush) {
            if (Pricing.getSankaranti()) {
                getData()
            } else {
                startActivity(Intent(this, NewInAppPopUp::class.java).apply {
                    putExtra("IsFromPush", true)
                    putExtra("productId", "1364")
                    putExtra("deeplink", "sankranti")
                })
                finish()
            }

        } else {
            getData()
        }

        binding.updatedPlaceChange.setOnClickListener {
            try {
                // Request code 1 is the only one onActivityResult acts on.
                startActivityForResult(
                    Intent(this, LocationSearchActivity::class.java),
                    1
                )
            } catch (e: Exception) {
                L.m("Error", e.message)
            }

        }

    }

    /**
     * Becomes true once any header entry is non-empty and is never reset, so it carries over to
     * later reloads.
     */
    private var allHeaderIsNotEmpty: Boolean = false

    /**
     * Without a network only a toast is shown. Otherwise the HUD shown here is dismissed in both
     * callbacks. A non-successful response leaves the previous table on screen.
     */
    fun getData() {

        if (isNetworkAvailable(this@SankrantiActivity)) {
            ProgressHUD.show(this@SankrantiActivity)
            val hashMap = HashMap<String, String>()
            hashMap["Latitude"] = latitude
            hashMap["Longitude"] = longitude
            hashMap["LocationOffset"] = locationOffset
            hashMap["ProfileId"] = profileId
            // The year comes from selectYear, which the picker updates before calling here.
            hashMap["Year"] = selectYear.toString()
            hashMap["ModuleArticlesFlag"] = "Y"
            PostRetrofit.getService().callSankranti(PostRetrofit.fieldsWithCutomLocation(hashMap))
                .enqueue(object : Callback<Models.SankrantiModel> {
                    override fun onResponse(
                        call: Call<Models.SankrantiModel>,
                        response: Response<Models.SankrantiModel>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            var model = response.body()!!
                            try {
                                val details = model.details
                                // A bad year string throws before removeAllViews, so the whole
                                // rebuild is skipped and the old table stays.
                                startYear = details.startYear.toInt()
                                endYear = details.endYear.toInt()
                                binding.layVerticalContainer.removeAllViews()
                                val header: List<String?>? = details.header
                                val viewChartIndex = details.viewChartIndex
                                val viewChartDateIndex = details.viewChartDateIndex
                                val rowList = details.items
                                var headerFlag = false
                                // A null item list throws here, and the outer catch then skips the
                                // table and the articles section.
                                for (rowValues in 0 until rowList?.size!!) {
                                    // A failing row is logged and the next row is still built
                                    try {
                                        // The per-row list of chart dates may be null. It is
                                        // dereferenced only when a chart link is tapped.
                                        val dateIndex =
                                            viewChartDateIndex?.get(rowValues)
                                        val rowItems = rowList[rowValues]
                                        // Each data row gets a header container and an items
                                        // container. The header container stays empty after the
                                        // first row but is still added.
                                        val LinearLayoutCompat = inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                        val spareRowLayout = inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        // Local to this call, so the header cells are built once
                                        // per response, above the first data row.
                                        if (!headerFlag) {
                                            headerFlag = true
                                            // A null header throws inside the per-row try, so
                                            // every row is skipped while the articles still load.
                                            for (h in 0 until header?.size!!) {
                                                val header_item_view =
                                                    inflate(
                                                        LinearLayoutCompat,
                                                        R.layout.item_shadbala_list_header
                                                    )
                                                val title_view =
                                                    header_item_view.findViewById<AppCompatTextView>(
                                                        R.id.txt_title
                                                    )
                                                val txt_item_view =
                                                    header_item_view.findViewById<AppCompatTextView>(
                                                        R.id.txt_item
                                                    )
                                                var param_txt_item_view =
                                                    txt_item_view.layoutParams as LinearLayoutCompat.LayoutParams
                                                // More than three columns get a fixed 300 px each,
                                                // otherwise the width is shared. For example, 1080
                                                // px with 3 headers gives 360 each, while 5 headers
                                                // give 300 each, 1500 in total.
                                                param_txt_item_view.width =
                                                    if (header.size > 3) 300 else (width / header.size)
                                                txt_item_view.layoutParams =
                                                    param_txt_item_view
                                                if (!allHeaderIsNotEmpty) {
                                                    if (header[h].toString().isNotEmpty()) allHeaderIsNotEmpty =
                                                        true
                                                }
                                                val mheader = header[h].toString()
                                                // A header equal to the one just before it (never
                                                // the first, h > 0) replaces the earlier cell
                                                // instead of adding one. For example, headers Date,
                                                // Time, Time give two header cells, while item rows
                                                // still get one cell per entry.
                                                if (prevHeader == mheader && h > 0) {
                                                    prevCount++
                                                    val count =
                                                        LinearLayoutCompat.childCount
                                                    // The search runs from the last cell backwards and
                                                    // finds the cell whose text view shows the same
                                                    // header. The new cell is put at that index so the
                                                    // order is kept.
                                                    outer@ for (childRows in count - 1 downTo 0) {
                                                        val linearrow =
                                                            LinearLayoutCompat.getChildAt(
                                                                childRows
                                                            ) as LinearLayoutCompat
                                                        for (childColumns in 0 until linearrow.childCount) {
                                                            val childView =
                                                                linearrow.getChildAt(
                                                                    childColumns
                                                                )
                                                            if (childView is AppCompatTextView) {
                                                                L.m(
                                                                    "ELEMENTS EditText getId=>" + childView.id +
                                                                            " getTag=>" + childView.tag +
                                                                            " getText=>" + childView.text,
                                                                    ""
                                                                )
                                                                // The text views compared here are the earlier
                                                                // cell's title and item views, so a match on either
                                                                // triggers the swap.
                                                                if (childView.text == mheader) {
                                                                    LinearLayoutCompat.removeViewInLayout(
                                                                        linearrow
                                                                    )
                                                                    txt_item_view.text =
                                                                        header[h].toString()
                                                                    txt_item_view.setTextColor(this@SankrantiActivity.getAttributeColor(R.attr.appThemeTextColor))
                                                                    LinearLayoutCompat.addView(
                                                                        header_item_view,
                                                                        childRows
                                                                    )
                                                                    break@outer
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // A new header starts a new run, and prevHeader is
                                                    // remembered for the next comparison. prevHeader is
                                                    // a field, which is why the h > 0 guard keeps the
                                                    // last header of an earlier response from merging.
                                                    prevCount = 1
                                                    txt_item_view.text = header[h].toString()
                                                    txt_item_view.setTextColor(this@SankrantiActivity.getAttributeColor(R.attr.appThemeTextColor))
                                                    prevHeader = header[h].toString()
                                                    LinearLayoutCompat.addView(header_item_view)
                                                }
                                                title_view.visibility = View.GONE
                                            }
                                        }

                                        binding.layVerticalContainer.addView(
                                            LinearLayoutCompat
                                        )
                                        // With all headers blank so far, the header row is kept
                                        // but emptied, so no blank cells appear.
                                        if (!allHeaderIsNotEmpty) LinearLayoutCompat.removeAllViews()
                                        val LinearLayoutCompatItems = inflate(
                                            binding.layVerticalContainer,
                                            R.layout.layout_sarvatobadra_vedahs
                                        ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                                        // Every row builds one cell per header entry. A row
                                        // shorter than the header throws at rowItems[h], and that
                                        // row's items container is never added.
                                        for (h in 0 until header?.size!!) {
                                            val inflated_view =
                                                inflate(
                                                    LinearLayoutCompatItems,
                                                    R.layout.item_sankranti_new
                                                )
                                            val layout = inflated_view.findViewById<LinearLayoutCompat>(
                                                R.id.lay_main
                                            )
                                            val title_view =
                                                inflated_view.findViewById<AppCompatTextView>(
                                                    R.id.txt_title
                                                )
                                            val txt_item_view =
                                                inflated_view.findViewById<AppCompatTextView>(
                                                    R.id.txt_item
                                                )
                                            val txt_view_chart =
                                                inflated_view.findViewById<AppCompatTextView>(
                                                    R.id.txt_view_chart
                                                )
                                            // Even rows (0, 2, …) get the themed background and
                                            // odd rows the cornered one, giving alternating
                                            // stripes.
                                            if (rowValues % 2 == 0) {
                                                layout.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                            } else {
                                                layout.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                            }

                                            var param_layout =
                                                layout.layoutParams as LinearLayoutCompat.LayoutParams
                                            param_layout.width =
                                                if (header.size > 3) 300 else (width / header.size)
                                            layout.layoutParams = param_layout
                                            txt_item_view.setTextColor(this@SankrantiActivity.getAttributeColor(R.attr.appDarkTextColor))
                                            txt_item_view.text = rowItems[h]

                                            // viewChartIndex holds column numbers as strings. For
                                            // example, "2" shows the chart link in the third
                                            // column of every row.
                                            if (viewChartIndex!!.contains(
                                                    h.toString()
                                                )
                                            ) visible(txt_view_chart) else gone(txt_view_chart)

                                            LinearLayoutCompatItems.addView(inflated_view)
                                            title_view.visibility = View.GONE

                                            // The tap reads dateIndex for this row and column h.
                                            // The location fields are read at tap time, not when
                                            // the row was built.
                                            txt_view_chart.setOnClickListener {
                                                startActivity(
                                                    Intent(
                                                        this@SankrantiActivity,
                                                        CurrentTransitChart::class.java
                                                    ).apply {
                                                        putExtra(
                                                            "formatedDate",
                                                            dateIndex!![h]
                                                        )
                                                        putExtra("lat", latitude)
                                                        putExtra("lon", longitude)
                                                        putExtra(
                                                            "placename",
                                                            locationName
                                                        )
                                                        putExtra(
                                                            "locationOffset",
                                                            locationOffset
                                                        )
                                                    })
                                            }
                                        }
                                        // Added only after all cells succeed, so a failing row
                                        // leaves its header container but no items.
                                        binding.layVerticalContainer.addView(
                                            LinearLayoutCompatItems
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } //Row Values

                                // Handled in its own try so an articles failure cannot undo the
                                // table already drawn. An empty list hides the section.
                                try {
                                    val moduleArticles = convertListToJsonArray(details.moduleArticles)
                                    println("module_article_items Size ==> ${moduleArticles.length()}")
                                    if (moduleArticles.length() > 0) {
                                        visible(binding.layoutIncludeArticles.layArticles)
                                        binding.layoutIncludeArticles.recyclerArticles.adapter =
                                            ArticlesListCommonAdapater(
                                                this@SankrantiActivity,
                                                moduleArticles
                                            )
                                    } else {
                                        gone(binding.layoutIncludeArticles.layArticles)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }

                    // The HUD is dismissed and the error logged. The displayed table is left
                    // unchanged.
                    override fun onFailure(call: Call<Models.SankrantiModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                })

        } else {
            L.t(R.string.str_make_sure_device)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a successful place search carrying PLACE is applied. The new name shows at
            // once, but the table reloads only after the offset arrives.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                data?.let {
                    if (it.hasExtra("PLACE")) {
                        locationName = it.getStringExtra("PLACE").toString()
                        latitude = it.getStringExtra("LATITUDE").toString()
                        longitude = it.getStringExtra("LONGITUDE").toString()
                        binding.updatedPlace.text = locationName
                        updateLocationOffset()

                    }
                }

            }
        } catch (e: java.lang.Exception) {
            L.error(e)
        }
    }

    /**
     * Nothing reloads when the device is offline or any of latitude, longitude or name is empty,
     * and the previous offset is kept.
     */
    private fun updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected()){
                if (latitude.isNotEmpty() && longitude.isNotEmpty() && locationName.isNotEmpty()) {
                    // The offset is computed for the activity's creation instant, not for the
                    // selected year. The fourth value the handler receives is taken as the new
                    // offset before reloading.
                    GetUTC(
                        this,
                        calendar.time,
                        latitude,
                        longitude,
                        locationName,
                        GetUTC.CompletionHandler { _, _, _, locationOffset, _ ->
                            try {
                                this@SankrantiActivity.locationOffset = locationOffset
                                getData()

                            } catch (e: java.lang.Exception) {
                                L.error(e)
                            }
                        }
                    ).execute()
                }
            }

        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * The arguments are force-unwrapped. The activity always passes its non-null year fields.
     */
    fun createYearPicker(minYear: Int?, maxYear: Int?, s_Year: Int?) {
        val d = Dialog(this)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(R.layout.dialog_year_picker_new)
        val picker: NumberPicker = d.findViewById(R.id.picker_year)
        val cancel: AppCompatButton = d.findViewById(R.id.ButtonCancel)
        val set: AppCompatButton = d.findViewById(R.id.ButtonSet)
        picker.run {
            minValue = minYear!!
            maxValue = maxYear!!
            value = s_Year!!
        }

        cancel.setOnClickListener { d.dismiss() }
        // Choosing the year already shown just closes the dialog without a new request.
        set.setOnClickListener {
            val year = picker.value
            if (selectYear != year) {
                selectYear = year
                binding.updatedTime.text = year.toString()
                getData()
            }
            d.dismiss()
        }

        d.show()
    }

    /**
     * Header-merge state for getData. It is never reset between reloads.
     */
    private var prevHeader: String = ""
    /**
     * Incremented for each repeated header and reset to 1 on a new one.
     */
    private var prevCount: Int = 1

    /**
     * Overwritten in onCreate with the current year before the first request.
     */
    private var selectYear: Int = 2100

    override fun onBackPressed() {
        try {
            // A deep-link launch has no screen of its own to return to. The dashboard is started
            // in a new cleared task, and super then closes this activity.
            if (isOpenedFromPush) {
                val intent = Intent(this@SankrantiActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
