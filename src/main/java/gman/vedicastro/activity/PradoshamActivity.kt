/*
 * Shows the Pradosham dates of one year for one place as a table built from a server response.
 * onCreate takes latitude, longitude, offset and place name from intent extras or from the getZ
 * fallbacks, sets selectYear to the current year and calls getData. getData posts place and year,
 * then rebuilds layVerticalContainer as a header row followed by one row per item list. Picking a
 * new place through LocationSearchActivity recomputes the UTC offset with GetUTC before reloading,
 * while picking a new year in the dialog reloads at once. The year range offered by the picker
 * comes from the last successful response.
 */
package gman.vedicastro.activity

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
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityPradoshamBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class PradoshamActivity : BaseActivity() {
    private lateinit var binding: ActivityPradoshamBinding
    private lateinit var latitude: String
    private lateinit var longitude: String
    private lateinit var locationName: String
    /**
     * Screen width in pixels, used to share it equally between columns when there are at most
     * three of them.
     */
    private var width = 0
    /**
     * Bounds for the year picker; these defaults hold until a response replaces them with its own
     * start and end years.
     */
    private var startYear = 1800
    private var endYear = 2100
    private var locationOffset = ""
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Text of the header cell placed just before, compared with the next header so that a repeated
     * neighbour is merged instead of added.
     */
    private var prevHeader = ""
    private var prevCount = 1
    /**
     * Turns true once any header text is non-empty; nothing shown sets it back to false, so it
     * stays true for later loads too.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Set when the activity was started by a VIEW intent carrying data, and checked in
     * onBackPressed.
     */
    private var isOpenedFromPush = false
    /**
     * Replaced in onCreate by the year shown in updatedTime, and afterwards only by the year
     * picker.
     */
    private var selectYear:Int = 2100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Language setup is guarded so a failure there is only printed and does not stop the
        // screen from being built.
        try {
            languageSet(this.baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityPradoshamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        edgeToEdgeSupport(binding.parentLay)
        setupNavigationBar("Pradosham dates", "pradosham")
        val rlFloatingShortCut = findViewById<RelativeLayout>(R.id.rlFloatingShortCut) as RelativeLayout
        floatingViewListener(rlFloatingShortCut)


        // The display width read here sizes every header and item cell in getData.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        //will give you the device display width
        width = displayMetrics.widthPixels


        // Each of the four location values uses the String extra when it is present and non-null,
        // and otherwise falls back to the matching getZ value, so the screen always has a place
        // even without extras.
        latitude = intent?.let {
            if (it.hasExtra("latitude")) {
                it.extras?.get("latitude") as String?
            } else {
                null
            }
        } ?: getZLatitude()
        longitude = intent?.let {
            if (it.hasExtra("longitude")) {
                it.extras?.get("longitude") as String?
            } else {
                null
            }
        } ?: getZLongitude()
        locationOffset = intent?.let {
            if (it.hasExtra("locationOffset")) {
                it.extras?.get("locationOffset") as String?
            } else {
                null
            }
        } ?: getZLocationOffset()
        locationName = intent?.let {
            if (it.hasExtra("placeName")) {
                it.extras?.get("placeName") as String?
            } else {
                null
            }
        } ?: getZLocationName()

        //set updated time and place
        binding.updatedPlace.text = locationName
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change

        //if open from notification
        if (intent != null)
            if (intent.data != null && intent.action != null)
                if (intent.action.equals("android.intent.action.VIEW", true))
                    isOpenedFromPush = true
        binding.includeToolBar.navigationBarBack.setOnClickListener { onBackPressed() }

        // The current year is formatted into the label and parsed back into selectYear, so the
        // label and the requested year start out equal.
        binding.updatedTime.text = NativeUtils.dateFormatter("yyyy").format(calendar.time)
        selectYear=binding.updatedTime.text.toString().toInt()
        binding.updatedTimeChange.setOnClickListener {
            NativeUtils.dateFormatter("yyyy").format(Date())

            // The picker is bounded by startYear and endYear, which stay at 1800 and 2100 until
            // the first successful response sets them.
            this.createYearPicker(startYear, endYear, selectYear)
        }
        getData()
        // Request code 1 is the code onActivityResult checks for to accept the chosen place.
        binding.updatedPlaceChange.setOnClickListener {
            try {
                val intent = Intent(this, LocationSearchActivity::class.java)
                startActivityForResult(intent, 1)
            } catch (ex: Exception) {
                L.m("Error", ex.message)
            }
        }
    }


    /**
     * With a network, sends a request and rebuilds the table in the callback; without one, only
     * shows a message and leaves the current table.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this@PradoshamActivity)

            val service = PostRetrofit.getService()
            val map = HashMap<String, String>()
            map["Latitude"] = latitude
            map["Longitude"] = longitude
            map["LocationOffset"] = locationOffset
            // The year sent is always selectYear, so callers update selectYear before calling
            // this.
            map["Year"] = selectYear.toString()


            val call = service.callPradoshamList(PostRetrofit.fieldsWithCutomLocation(map))
            call.enqueue(object : Callback<Models.SankrantiModel> {
                override fun onResponse(
                    call: Call<Models.SankrantiModel>,
                    response: Response<Models.SankrantiModel>
                ) {
                    // The progress HUD is dismissed before the success check, so unsuccessful
                    // responses also hide it while leaving the old table in place.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        val model = response.body()!!
                        try {
                            // The years are parsed before the container is cleared; a non-numeric
                            // year throws into the outer catch, and the previous table stays
                            // visible.
                            startYear =model.details.startYear.toInt()
                            endYear =model.details.endYear.toInt()

                            // Clearing first keeps a reload from stacking new rows under old ones.
                            binding.layVerticalContainer.removeAllViews()
                            val header = model.details.header
                            val items = model.details.items
                            var parentChild: LinearLayoutCompat
                            // The header row is built only once, while the first item row is being
                            // processed.
                            var isHeader = true
                            // Each entry in items becomes one row, and its cells are read by
                            // header position, so a row needs at least header.size values.
                            for (headerIndex in 0 until items.size) {
                                try {
                                    val subList = model.details.items[headerIndex]
                                    parentChild = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    ).findViewById(R.id.lay_horizontal_container)
                                    val parentHeader = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    ).findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                                    //on the first row the header list is built before the items

                                    if (isHeader) {
                                        isHeader = false

                                        for (headerIndex1 in 0 until header.size) {

                                            val layHeader =
                                                inflate(
                                                    parentChild,
                                                    R.layout.item_shadbala_list_header
                                                )

                                            var txtTitle =
                                                layHeader.findViewById<AppCompatTextView>(R.id.txt_title)
                                            val txtItem =
                                                layHeader.findViewById<AppCompatTextView>(R.id.txt_item)
                                            val lp =
                                                txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                            // With at most three columns each gets an equal share,
                                            // for example a 1080 px screen and three headers give
                                            // 360 px; with more columns each cell is fixed at 300
                                            // px.
                                            lp.width =
                                                if (header.size <= 3) width / header.size else 300
                                            txtItem.layoutParams = lp

                                            // Any single non-empty header is enough to keep the
                                            // header row visible.
                                            if (!allHeaderIsNotEmpty) {
                                                if (header?.get(headerIndex1).toString().length > 0) {
                                                    allHeaderIsNotEmpty = true
                                                }
                                            }

                                            //add header to the header row
                                            if (prevHeader == header?.get(headerIndex1).toString() && headerIndex1 > 0) {
                                                //change previous count of header
                                                prevCount = prevCount + 1
                                                //refresh header row with new header
                                                scan@ for (headerIndex2 in 0 until parentChild.childCount) {
                                                    val tempChild =
                                                        parentChild.getChildAt(headerIndex2)
                                                    val l = tempChild as LinearLayoutCompat
                                                    for (j in 0 until l.childCount) {
                                                        val nestedChild = l.getChildAt(j)
                                                        if (nestedChild is AppCompatTextView) {
                                                            val etID = nestedChild.getId()
                                                            val etTAG = nestedChild.getTag()
                                                            val text: CharSequence =
                                                                nestedChild.getText()
                                                            // Logs the id, tag and text of each text view
                                                            // scanned while looking for the matching header.
                                                            L.m(
                                                                "ELEMENTS EditText getId=>" + etID + " getTag=>" + etTAG + " getText=>" + text,
                                                                ""
                                                            )
                                                            if (nestedChild.text == header?.get(headerIndex1).toString()) {
                                                                // removeViewInLayout drops the old cell without
                                                                // asking for a new layout; the addView just below
                                                                // does request one.
                                                                parentChild.removeViewInLayout(l)


                                                                val lp =
                                                                    txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                                                                lp.width =
                                                                    if (header.size <= 3) width / header.size else 300
                                                                txtItem.layoutParams = lp
                                                                txtItem.text = header?.get(headerIndex1).toString()
                                                                txtItem.setTextColor(
                                                                    getAttributeColor(
                                                                        this@PradoshamActivity,
                                                                        R.attr.appThemeTextColor
                                                                    )
                                                                )


                                                                parentChild.addView(
                                                                    layHeader,
                                                                    headerIndex2
                                                                )
                                                                // Both the inner loop over the cell's children and
                                                                // the outer scan over the header cells end here.
                                                                break@scan

                                                            }
                                                        }
                                                    }
                                                }
                                                // Keeping prevHeader current lets a third identical
                                                // header merge into the same cell again.
                                                prevHeader = header?.get(headerIndex1).toString()
                                                txtTitle.visibility = View.GONE
                                            } else {
                                                // A different header resets the repeat count and is
                                                // appended as a new cell at the end of the row.
                                                prevCount = 1
                                                //add header for the first time
                                                txtItem.text = header?.get(headerIndex1).toString()
                                                txtItem.setTextColor(
                                                    getAttributeColor(
                                                        this@PradoshamActivity,
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                prevHeader = header?.get(headerIndex1).toString()
                                                parentChild.addView(layHeader)
                                                txtTitle.visibility = View.GONE
                                            }
                                        }
                                    }
                                    // For the first row this adds the header row; for later rows
                                    // parentChild is a freshly inflated empty container, so an
                                    // empty row is still added before each item row.
                                    binding.layVerticalContainer.addView(
                                        parentChild
                                    )
                                    // When every header text was empty, the header cells are
                                    // removed but their container stays in the list.
                                    if (!allHeaderIsNotEmpty) {
                                        parentChild.removeAllViews()
                                    }

                                    // A fresh container holds this row's item cells.
                                    parentChild = inflate(
                                        binding.layVerticalContainer,
                                        R.layout.layout_sarvatobadra_vedahs
                                    ).findViewById(R.id.lay_horizontal_container)
                                    // One cell is built per header column, not per value in
                                    // subList, so extra values in a row are never shown.
                                    for (subIndex in 0 until header.size) {
                                        val layItem =
                                            inflate(parentChild, R.layout.item_sankranti_new)
                                        var layMain =
                                            layItem.findViewById<LinearLayoutCompat>(R.id.lay_main)
                                        var txtTitle =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_title)
                                        val txtItem =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_item)
                                        val txt_view_chart =
                                            layItem.findViewById<AppCompatTextView>(R.id.txt_view_chart)
                                        txt_view_chart.gone()

                                        // Rows alternate backgrounds by row index: even rows get
                                        // the themed background and odd rows the cornered one.
                                        if (headerIndex % 2 == 0)
                                            layMain.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                        else
                                            layMain.setBackgroundResource(R.drawable.tv_bg_with_corner)

                                        val lp =
                                            layMain.layoutParams as LinearLayoutCompat.LayoutParams
                                        // Item cells use the same width rule as header cells so
                                        // columns line up.
                                        lp.width =
                                            if (header.size <= 3) width / header.size else 300
                                        layMain.layoutParams = lp

                                        txtItem.setTextColor(
                                            getAttributeColor(
                                                this@PradoshamActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                        txtItem.text = subList[subIndex]

                                        parentChild.addView(layItem)
                                        txtTitle.visibility = View.GONE

                                        // Opens CurrentTransitChart with the current place,
                                        // passing it under the keys lat, lon, placename and
                                        // locationOffset.
                                        txt_view_chart.setOnClickListener {
                                            val intent =
                                                Intent(this@PradoshamActivity, CurrentTransitChart::class.java)
                                            intent.putExtra("lat", latitude)
                                            intent.putExtra("lon", longitude)
                                            intent.putExtra("placename", locationName)
                                            intent.putExtra("locationOffset", locationOffset)
                                            startActivity(intent)

                                        }

                                    }
                                    binding.layVerticalContainer.addView(parentChild)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }

                // On a network failure the HUD is hidden, the error logged and the existing table
                // kept.
                override fun onFailure(call: Call<Models.SankrantiModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // Without a network no request is made and the HUD is never shown.
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * Accepts only a RESULT_OK answer to request 1 whose data has a PLACE extra; a missing
     * LATITUDE or LONGITUDE becomes the text "null" through toString().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    if (data != null && data.hasExtra("PLACE")) {
                        locationName = data.getStringExtra("PLACE").toString()
                        latitude = data.getStringExtra("LATITUDE").toString()
                        longitude = data.getStringExtra("LONGITUDE").toString()

                        binding.updatedPlace.text = locationName
                        // The offset depends on the new place, so it is recomputed first and
                        // getData runs from that callback rather than here.
                        updateLocationOffset()
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
            L.error(ignored)

        }
    }

    /**
     * Looks up the UTC offset for the current place and reloads once it arrives; with no
     * connection or an empty latitude, longitude or name, nothing reloads even though the place
     * label has already changed.
     */
    private fun updateLocationOffset() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                if (latitude.isNotEmpty() && longitude.isNotEmpty() && locationName.isNotEmpty()) {
                    // calendar.time is the instant captured when the activity was created, since
                    // calendar is never changed afterwards.
                    GetUTC(
                        this, calendar.time, latitude,
                        longitude, locationName
                    ) { _, _, _, locationOffset_, _ ->
                       try {
                            // Only the fourth callback value, the offset, is used; the others are
                            // ignored.
                            locationOffset = locationOffset_
                            getData()
                        } catch (ignored: java.lang.Exception) {
                            L.error(ignored)

                        }
                    }.execute()
                }
            }
        } catch (ignored: Exception) {
            L.error(ignored)

        }
    }

    /**
     * Shows a year picker dialog; the nullable arguments are asserted non-null, so a null bound or
     * start year throws before the dialog opens.
     */
    fun createYearPicker(minYear: Int?, maxYear: Int?, s_Year: Int?) {
        var dialogs = Dialog(this)
        dialogs.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogs.setContentView(R.layout.dialog_year_picker_new)

        val picker = dialogs.findViewById(R.id.picker_year) as NumberPicker
        val ButtonCancel = dialogs.findViewById(R.id.ButtonCancel) as AppCompatButton
        val ButtonSet = dialogs.findViewById(R.id.ButtonSet) as AppCompatButton

        // Both bounds are set before the value, so the selected year is set against the final
        // range.
        picker.minValue = minYear!!
        picker.maxValue = maxYear!!

        picker.value = s_Year!!

        ButtonCancel.setOnClickListener {
            dialogs.dismiss()
        }

        // Set reloads only when the picked year differs from selectYear; picking the same year
        // just closes the dialog.
        ButtonSet.setOnClickListener {
            var year_new = picker.value// This is the currently selected year
            if (selectYear != year_new) {// Reload only when the year changed
                selectYear=year_new
                binding.updatedTime.text = year_new.toString()

                getData()
            }
            dialogs.dismiss()
        }

        dialogs.show()
    }

    /**
     * After a notification launch, a new DashBoard task replaces the current one before this
     * activity finishes; otherwise back behaves normally. Errors are only logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intentPrem = Intent(this, DashBoard::class.java)
                intentPrem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intentPrem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intentPrem.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intentPrem)
            }
            super.onBackPressed()
        } catch (ignored: java.lang.Exception) {
            L.error(ignored)

        }
    }
}
