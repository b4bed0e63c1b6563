/*
 * Shows a rising-sign table for one profile, split into a fixed first column and a horizontally
 * scrolling block of the remaining columns. onCreate reads the profile and location extras,
 * falling back to the master profile and the z-prefixed location values, then calls initViews.
 * initViews fills the profile picker and calls getRisingSign, which posts the profile id and
 * rebuilds both containers from the response. The picker callback changes ProfileId and
 * ProfileName and fetches again, and every successful response clears both containers first, so a
 * new profile replaces the old table instead of adding to it.
 */
package gman.vedicastro.rectification

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRaisingSignBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Extends BaseActivity, which supplies setupNavigationBar, floatingViewListener and the z-prefixed
 * location fallbacks used in onCreate.
 */
class RisingSignActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViews runs; getRisingSign and its callback reach every view
     * through it.
     */
    internal lateinit var binding: ActivityRaisingSignBinding
    /**
     * The only field getRisingSign puts in the request; the picker callback overwrites it before
     * each new fetch.
     */
    internal var ProfileId = ""
    /**
     * Text shown in the picker's name view; it may stay null only if both the extra and the master
     * profile name are null.
     */
    internal var ProfileName: String? = null

    /**
     * These four are filled from intent extras in onCreate, each falling back to its BaseActivity
     * z-prefixed counterpart when the extra is absent.
     */
    private var placeName: String? = ""
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset: String? = ""

    /**
     * Any exception from setup is caught and logged by the outer try, so the screen may stay
     * partly built rather than crash.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            try {
                // Has its own try so a language failure is only printed and inflation still goes
                // ahead.
                languageSet(baseContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding = ActivityRaisingSignBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // The second argument is an empty string, so the bar gets only the localized
            // rising-signs title.
            setupNavigationBar(prefs.languagePrefs.str_rising_signs, "")

            floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
            (findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change

            // let is called without a safe call, so the block runs even when the extra is missing;
            // the cast then yields null and the elvis falls back to the master profile id.
            intent?.extras?.get("ProfileId").let {
                ProfileId = it as String?
                    ?: prefs.masterProfileId
            }
            intent?.extras?.get("ProfileName").let {
                ProfileName = it as String?
                    ?: prefs.masterProfileName
            }

            intent?.extras?.get("lat").let {
                lat = it as String?
                    ?: zLatitude
            }
            intent?.extras?.get("lon").let {
                lon = it as String?
                    ?: zLongitude
            }
            intent?.extras?.get("locationOffset").let {
                locationOffset = it as String?
                    ?: zLocationOffset
            }
            // This extra is read under the lowercase key placename, unlike the camel-case keys
            // above.
            intent?.extras?.get("placename").let {
                placeName = it as String?
                    ?: zLocationName
            }

            // Called last so that ProfileId and ProfileName are already resolved when the first
            // request is built.
            initViews()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * These lifecycle overrides only call super and add no behaviour of their own.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Shows the current profile name, wires the picker and then starts the first fetch; any
     * exception is only printed.
     */
    private fun initViews() {

        //Initialize Views
        try {
            binding.includeProfilePicker.updatedName.text = ProfileName

            //Click Listeners
            binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
                // Opens the profile chooser; the selected item drives a new fetch through the
                // callback below.
                ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            // The id must be updated before getRisingSign, because the request
                            // reads ProfileId at call time.
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            binding.includeProfilePicker.updatedName.text = ProfileName
                            getRisingSign()
                        }
                    })
            }
            //Functions
            getRisingSign()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Posts ProfileId through PostRetrofit and, on success, rebuilds the table on the main thread
     * from the Retrofit callback; offline it only shows a message and leaves the current table
     * untouched.
     */
    fun getRisingSign() {
        //Web Service Call

        try {
            if (isNetworkAvailable(this)) {
                // The HUD is dismissed in both onResponse and onFailure, so every path of an
                // enqueued call closes it.
                ProgressHUD.show(this)
                val fields = HashMap<String, String>()
                fields["ProfileId"] = ProfileId

                // The id map is passed through fieldsWithCutomLocation before sending, and the
                // call runs asynchronously via enqueue.
                PostRetrofit.getService()
                    .getRisingSign(PostRetrofit.fieldsWithCutomLocation(fields))
                    .enqueue(object : Callback<Models.RisingSignModel> {
                        override fun onResponse(
                            call: Call<Models.RisingSignModel>,
                            response: Response<Models.RisingSignModel>
                        ) {
                            try {
                                // Dismissed before any parsing, so the HUD closes even if building
                                // the table throws.
                                ProgressHUD.dismissHUD()

                                // A non-successful response does nothing further, so the previous
                                // table stays on screen.
                                if (response.isSuccessful) {
                                    val modelRisingSign = response.body()
                                    // If the body or its details is null, this throws before the
                                    // containers are cleared; the catch below logs it and the old
                                    // table remains.
                                    val risingSignDet = modelRisingSign?.details!!

                                    // Clearing both containers keeps the left column and the
                                    // scrolling rows in step when a profile change triggers a
                                    // refetch.
                                    binding.verticalScrollArea.removeAllViews()
                                    binding.horizontalScrollArea.removeAllViews()


                                    // Entry 0 titles the fixed left column and entries 1 through
                                    // size-1 title the scrolling columns; an empty list makes the
                                    // next use throw, which is logged after the containers were
                                    // already emptied.
                                    val headerList = risingSignDet.header

                                    val titleHeader = AppCompatTextView(this@RisingSignActivity)
                                    titleHeader.typeface = NativeUtils.helvaticaBold()
                                    titleHeader.textSize = 13f
                                    titleHeader.setPadding(16, 24, 16, 24)
                                    titleHeader.text = headerList[0]
                                    // The fixed height of 120 px matches every other cell, so
                                    // left-column cells line up with their scrolling rows.
                                    titleHeader.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            120
                                        )
                                    titleHeader.setTextColor(
                                        getAttributeColor(this@RisingSignActivity, R.attr.appThemeTextColor)
                                    )


                                    // Each item produces one left-column cell and one horizontal
                                    // row of data cells at the same index.
                                    for (i in risingSignDet.items.indices) {
                                        val item= risingSignDet.items[i]
                                        val plntText = AppCompatTextView(this@RisingSignActivity)
                                        plntText.typeface = NativeUtils.helvaticaBold()
                                        plntText.textSize = 13f
                                        plntText.setPadding(16, 24, 16, 24)
                                        plntText.text = item.column1
                                        plntText.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                                120
                                            )
                                        // Rows are striped by index: i = 0, 2, 4 get
                                        // appBackgroundColor_10 and odd rows are transparent; the
                                        // text colour is the same in both branches.
                                        if (i%2==0){
                                            plntText.setBackgroundColor(
                                                getAttributeColor(this@RisingSignActivity, R.attr.appBackgroundColor_10)
                                            )
                                            plntText.setTextColor(
                                                getAttributeColor(this@RisingSignActivity, R.attr.appDarkTextColor)
                                            )
                                        }else{
                                            plntText.setBackgroundColor(Color.TRANSPARENT)
                                            plntText.setTextColor(
                                                getAttributeColor(this@RisingSignActivity, R.attr.appDarkTextColor)
                                            )
                                        }
                                        // The title cell is added only once, before the first
                                        // item, so with no items neither the title nor any header
                                        // row appears.
                                        if (i == 0) {
                                            binding.verticalScrollArea.addView(titleHeader)
                                            binding.verticalScrollArea.addView(plntText)
                                        } else
                                            binding.verticalScrollArea.addView(plntText)

                                        // rowLayout3 holds this item's data cells, while
                                        // rowLayouth holds header cells; rowLayouth is built for
                                        // every item but added only for the first.
                                        val rowLayout3 = LinearLayoutCompat(this@RisingSignActivity)
                                        rowLayout3.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            )
                                        rowLayout3.orientation = LinearLayoutCompat.HORIZONTAL

                                        val rowLayouth = LinearLayoutCompat(this@RisingSignActivity)
                                        rowLayouth.layoutParams =
                                            LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                            )
                                        rowLayouth.orientation = LinearLayoutCompat.HORIZONTAL

                                        // Cell j shows item field column(j+1); for example, a
                                        // header list of 6 gives j = 1..5 and shows column2 to
                                        // column6. For j above 14 no branch matches, so blank
                                        // cells are still added.
                                        for (j in 1 until headerList.size) {
                                            val rsHeader = AppCompatTextView(this@RisingSignActivity)
                                            rsHeader.typeface = NativeUtils.helvaticaMedium()
                                            rsHeader.textSize = 13f
                                            rsHeader.setPadding(16, 24, 16, 24)
                                            // Each data and header cell is 300 by 120 px with a 4
                                            // px right margin, so header cells and data cells
                                            // share the same column widths.
                                            val params2 = LinearLayoutCompat.LayoutParams(
                                                300,
                                                120
                                            )
                                            params2.setMargins(0, 0, 4, 0)
                                            rsHeader.layoutParams = params2

                                            val txtHeader = AppCompatTextView(this@RisingSignActivity)
                                            txtHeader.typeface = NativeUtils.helvaticaBold()
                                            txtHeader.textSize = 13f
                                            txtHeader.setPadding(16, 24, 16, 24)

                                            val params = LinearLayoutCompat.LayoutParams(
                                                300,
                                                120
                                            )
                                            params.setMargins(0, 0, 4, 0)
                                            txtHeader.layoutParams = params
                                            txtHeader.setTextColor(
                                                getAttributeColor(this@RisingSignActivity, R.attr.appThemeTextColor)
                                            )

                                            // The branches for j = 1, 4, 7, 10 and 13 (column2,
                                            // column5, column8, column11 and column14) convert an
                                            // HH:mm:ss value to the user's selectedTimeFormat,
                                            // while the others show the raw string.
                                            when (j) {
                                                1 -> {
                                                    rsHeader.text =
                                                        NativeUtils.dateTimeFormatConversion(
                                                            "HH:mm:ss",
                                                            prefs.selectedTimeFormat, item.column2
                                                        )
                                                    txtHeader.text = headerList[j]
                                                }
                                                2 -> {
                                                    rsHeader.text = item.column3
                                                    txtHeader.text = headerList[j]
                                                }
                                                3 -> {
                                                    rsHeader.text = item.column4
                                                    txtHeader.text = headerList[j]
                                                }
                                                4 -> {
                                                    rsHeader.text =
                                                        NativeUtils.dateTimeFormatConversion(
                                                            "HH:mm:ss",
                                                            prefs.selectedTimeFormat, item.column5
                                                        )
                                                    txtHeader.text = headerList[j]
                                                }
                                                5 -> {
                                                    rsHeader.text = item.column6
                                                    txtHeader.text = headerList[j]
                                                }
                                                6 -> {
                                                    rsHeader.text = item.column7
                                                    txtHeader.text = headerList[j]
                                                }
                                                7 -> {
                                                    rsHeader.text =
                                                        NativeUtils.dateTimeFormatConversion(
                                                            "HH:mm:ss",
                                                            prefs.selectedTimeFormat, item.column8
                                                        )
                                                    txtHeader.text = headerList[j]
                                                }
                                                8 -> {
                                                    rsHeader.text = item.column9
                                                    txtHeader.text = headerList[j]
                                                }
                                                9 -> {
                                                    rsHeader.text = item.column10
                                                    txtHeader.text = headerList[j]
                                                }
                                                10 -> {
                                                    rsHeader.text =
                                                        NativeUtils.dateTimeFormatConversion(
                                                            "HH:mm:ss",
                                                            prefs.selectedTimeFormat, item.column11
                                                        )
                                                    txtHeader.text = headerList[j]
                                                }
                                                11 -> {
                                                    rsHeader.text = item.column12
                                                    txtHeader.text = headerList[j]
                                                }
                                                12 -> {
                                                    rsHeader.text = item.column13
                                                    txtHeader.text = headerList[j]
                                                }
                                                13 -> {
                                                    rsHeader.text =
                                                        NativeUtils.dateTimeFormatConversion(
                                                            "HH:mm:ss",
                                                            prefs.selectedTimeFormat, item.column14
                                                        )
                                                    txtHeader.text = headerList[j]
                                                }
                                                14 -> {
                                                    rsHeader.text = item.column15
                                                    txtHeader.text = headerList[j]
                                                }
                                            }
                                            // Uses the same striping as the left-column cell so
                                            // the whole row reads as one band across both
                                            // containers.
                                            if (i%2==0){
                                                rsHeader.setBackgroundColor(
                                                    getAttributeColor(this@RisingSignActivity, R.attr.appBackgroundColor_10)
                                                )
                                                rsHeader.setTextColor(
                                                    getAttributeColor(this@RisingSignActivity, R.attr.appDarkTextColor)
                                                )
                                            }else{
                                                rsHeader.setBackgroundColor(Color.TRANSPARENT)
                                                rsHeader.setTextColor(
                                                    getAttributeColor(this@RisingSignActivity, R.attr.appDarkTextColor)
                                                )
                                            }


                                            // Header cells are collected only for the first item,
                                            // which keeps the header row to a single copy; the
                                            // println only writes each header to standard output.
                                            if (i == 0) {
                                                println(":// get value " + headerList[j])
                                                rowLayouth.addView(txtHeader)
                                                rowLayout3.addView(rsHeader)
                                            } else
                                                rowLayout3.addView(rsHeader)

                                        }
                                        // For the first item the header row goes in before its
                                        // data row, so the horizontal area's order (header, row 0,
                                        // row 1, ...) mirrors the vertical area's (title, cell 0,
                                        // cell 1, ...).
                                        if (i == 0) {
                                            binding.horizontalScrollArea.addView(rowLayouth)
                                            binding.horizontalScrollArea.addView(rowLayout3)
                                        } else
                                            binding.horizontalScrollArea.addView(rowLayout3)

                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }

                        // A failed call only closes the HUD and logs the throwable, so the table
                        // shown before stays as it was.
                        override fun onFailure(call: Call<Models.RisingSignModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }

                        }


                    })
            } else {
                // No request is made offline and no HUD is shown, so there is nothing to dismiss
                // on this path.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Catches anything thrown while building or enqueueing the request; exceptions inside
            // the callbacks are caught by their own handlers.
            L.error(e)
        }

    }
}
