/*
 * Shows a two-part table of dasa events fetched from the server for a chosen time interval.
 * onCreate reads a dasa type and a JSON timeline of interval options from the launching intent.
 * initViews then selects the first option, wires a picker to change it and calls getData. getData
 * posts the profile id, dasa type and interval, and each response rebuilds the table: the first
 * header label and each row's first column go into the vertical area, and the remaining columns go
 * into horizontal strips. valueList and displayList are index-aligned, so one picker index chooses
 * both the label shown and the value sent.
 */
package gman.vedicastro.rectification

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityRectificationDasaEventBinding
import gman.vedicastro.dialogs.PickerDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RectificationDasaEventActivity : BaseActivity()  {

    lateinit var binding: ActivityRectificationDasaEventBinding
    /**
     * Sent as the DasaType request field. It is set once in onCreate, from the intent extra or,
     * failing that, the master profile id.
     */
    private var DasaType: String = ""
    /**
     * Sent as TimeIntervel. The "1" default is replaced by valueList[0] when initViews runs with a
     * non-empty timeline, and by the picked value after that.
     */
    var timeInterval: String = "1"
    /**
     * Parallel to displayList: index i of both lists comes from the same timeline entry, so value
     * i is what gets sent while label i is shown.
     */
    var valueList = ArrayList<String>()
    var displayList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         try {
            // A failure here is only printed, and layout setup still goes ahead.
            languageSet(baseContext)
        }catch (e:Exception){e.printStackTrace()}
        try {
            binding = ActivityRectificationDasaEventBinding.inflate(layoutInflater)
            setContentView(binding.root)
            floatingViewListener(findViewById(R.id.rlFloatingShortCut))
            setupNavigationBar(getPrefs().languagePrefs.str_rectification_dasaevent, "")

            // Stays null unless the intent carries a DasaType extra. A non-string extra makes the
            // cast below throw, which the outer catch logs, so initViews never runs.
            var DasaTypes: String? = null
            if (intent != null && intent.hasExtra("DasaType")) {
                val bundle = intent.extras
                if (bundle != null) {
                    DasaTypes = bundle["DasaType"] as String?
                }
            }
            // Falls back to the master profile id. If that is also null, the !! below throws, the
            // catch logs it, and no table is built.
            if (DasaTypes == null) {
                DasaTypes = getPrefs().masterProfileId
            }
            DasaType=DasaTypes!!

            // Timeline is a JSON array string of objects with "value" and "time_text". Each object
            // adds one entry to both lists: [{"value":"2","time_text":"B"}] gives valueList ["2"]
            // and displayList ["B"]. A malformed string or a missing key throws, and the outer
            // catch logs it.
            if (intent.hasExtra("Timeline")) {
                val jsonArray = JSONArray(intent.getStringExtra("Timeline"))
                val l = jsonArray.length()
                for (i in 0 until l) {
                    val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                    valueList.add(jsonObject.getString("value"))
                    displayList.add(jsonObject.getString("time_text"))
                }
            }

            // Reached only when everything above succeeded.
            initViews()

        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * This and the following lifecycle overrides only delegate to the superclass; no state is
     * saved or released in them.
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

    private fun initViews() {
        try {
            // Without a Timeline extra both lists are empty, so this index throws. The catch
            // prints it, and neither the picker listener nor the first getData call gets set up.
            binding.txtSelectedTime.text = displayList[0]
            timeInterval = valueList[0].toString()
            binding.txtChangeTime.text = getPrefs().languagePrefs.str_change
            binding.txtOrbsTitle.text = getPrefs().languagePrefs.str_time_interval

            binding.txtChangeTime.setOnClickListener(View.OnClickListener {

                // The picker lists displayList and reports the chosen position as a string.
                PickerDialog.show(this@RectificationDasaEventActivity, binding.txtChangeTime,
                    displayList, object : PickerDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(selectedProfile: String) {
                            // The string is parsed as a list index: picking "2" shows
                            // displayList[2] and sends valueList[2].
                            val selectedTime: String = displayList.get(selectedProfile.toInt())
                            binding.txtSelectedTime.text = selectedTime
                            timeInterval = valueList[selectedProfile.toInt()].toString()
                            // Each pick starts a new request, and the table is rebuilt only when
                            // that response arrives.
                            getData()
                        }

                    })
            })
            // Initial load for the first interval, made after the listener is attached.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the current profile id, DasaType and timeInterval, then rebuilds both scroll areas
     * from the response. The HUD is shown before the request and dismissed on every path:
     * response, failure or thrown exception.
     */
    fun getData() {
        try {
            // When offline, no HUD is shown and the current table stays as it is.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val params: HashMap<String, String> = HashMap()
                // A null master profile id throws here after the HUD is already showing. The
                // outer catch closes the HUD and logs the exception.
                params["ProfileId"] = getPrefs().masterProfileId!!
                params["DasaType"] = DasaType
                params["TimeIntervel"] = timeInterval
                // The call is asynchronous. Retrofit on Android delivers these callbacks on the
                // main thread, which lets them touch views directly.
                val call: Call<Models.RectificationDasaEventModel> = PostRetrofit.getService().getDasaEvent(PostRetrofit.fieldsWithCutomLocation(params))
                call.enqueue(object : Callback<Models.RectificationDasaEventModel?> {
                    override fun onResponse(call: Call<Models.RectificationDasaEventModel?>, response: Response<Models.RectificationDasaEventModel?>) {
                        try {
                            // Closed first so the HUD is hidden whatever follows. A non-successful
                            // response skips the rebuild and leaves the previous table in place.
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                val ds: Models.RectificationDasaEventModel? = response.body()
                                val dasaEventModel = ds?.details
                                // Both areas are cleared before the model is checked. A null body
                                // or details then throws at the !! below, the catch logs it, and
                                // the screen shows an empty table rather than stale rows.
                                binding.verticalScrollArea.removeAllViews()
                                binding.horizontalScrollArea.removeAllViews()
                                // Index 0 labels the fixed first column, and indexes 1 onward
                                // title the scrollable columns.
                                val headerString = dasaEventModel!!.header

                                // Built once but added only together with row 0, so an empty items
                                // list shows no header at all.
                                val header = AppCompatTextView(this@RectificationDasaEventActivity)
                                header.typeface = NativeUtils.helvaticaBold()
                                header.textSize = 13f
                                header.setPadding(16, 24, 16, 24)
                                header.text = headerString[0]
                                // The fixed height of 120 matches every other cell, so each row
                                // has the same height in both areas and the two stay aligned.
                                header.layoutParams = LinearLayoutCompat.LayoutParams(
                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 120
                                )
                                header.setTextColor(getAttributeColor(this@RectificationDasaEventActivity, R.attr.appThemeTextColor))


                                // Each item yields one first-column cell in the vertical area and
                                // one horizontal strip of the remaining cells.
                                for (row in 0 until dasaEventModel.items.size) {
                                    val data: Models.RectificationDasaEventModel.Details.Item = dasaEventModel.items.get(row)

                                    val columnName = AppCompatTextView(this@RectificationDasaEventActivity)
                                    columnName.typeface = NativeUtils.helvaticaBold()
                                    columnName.textSize = 13f
                                    columnName.setPadding(16, 24, 16, 24)
                                    columnName.text = data.column1
                                    columnName.layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT, 120
                                    )
                                    // Shading alternates: rows 0, 2 and 4 get the tinted
                                    // background while odd rows are transparent. The text colour
                                    // is the same either way.
                                    if (row % 2 == 0) {
                                        columnName.setBackgroundColor(
                                            getAttributeColor(
                                                this@RectificationDasaEventActivity,
                                                R.attr.appBackgroundColor_10
                                            )
                                        )
                                        columnName.setTextColor(
                                            getAttributeColor(
                                                this@RectificationDasaEventActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )

                                    } else {
                                        columnName.setBackgroundColor(Color.TRANSPARENT)
                                        columnName.setTextColor(
                                            getAttributeColor(
                                                this@RectificationDasaEventActivity,
                                                R.attr.appDarkTextColor
                                            )
                                        )
                                    }
                                    // The header cell goes in just before the first row, so the
                                    // vertical area lines up with the title strip added to the
                                    // horizontal area.
                                    if (row == 0) {
                                        binding.verticalScrollArea.addView(header)
                                        binding.verticalScrollArea.addView(columnName)
                                    } else {
                                        binding.verticalScrollArea.addView(columnName)
                                    }

                                    // linearLayout holds this row's data cells.
                                    // linearLayout_header holds the column titles and is filled
                                    // and attached only while building row 0.
                                    val linearLayout = LinearLayoutCompat(this@RectificationDasaEventActivity)
                                    val layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )

                                    linearLayout.layoutParams = layoutParams
                                    linearLayout.orientation = LinearLayoutCompat.HORIZONTAL
                                    val linearLayout_header = LinearLayoutCompat(this@RectificationDasaEventActivity)
                                    val scrollTitle_layoutParams = LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                    )
                                    linearLayout_header.layoutParams = scrollTitle_layoutParams
                                    linearLayout_header.orientation = LinearLayoutCompat.HORIZONTAL
                                    // The header's length, not the item's fields, sets how many
                                    // cells a row gets: four header labels give three scrollable
                                    // cells per row.
                                    for (column in 1 until headerString.size) {

                                        val data2 = AppCompatTextView(this@RectificationDasaEventActivity)
                                        data2.typeface = NativeUtils.helvaticaMedium()
                                        data2.textSize = 13f
                                        data2.setPadding(16, 24, 16, 24)
                                        // A fixed 300 by 120 size keeps each column the same width
                                        // in every row and under its title.
                                        val scrollTextView_layoutParams = LinearLayoutCompat.LayoutParams(300, 120)
                                        scrollTextView_layoutParams.setMargins(0, 0, 4, 0)
                                        data2.layoutParams = scrollTextView_layoutParams
                                        val scrollTitle = AppCompatTextView(this@RectificationDasaEventActivity)
                                        scrollTitle.typeface = NativeUtils.helvaticaBold()
                                        scrollTitle.textSize = 13f
                                        scrollTitle.setPadding(16, 24, 16, 24)
                                        val scrollTitle_layoutParams2 = LinearLayoutCompat.LayoutParams(300, 120)
                                        scrollTitle_layoutParams2.setMargins(0, 0, 4, 0)
                                        scrollTitle.layoutParams = scrollTitle_layoutParams2
                                        scrollTitle.setTextColor(getAttributeColor(this@RectificationDasaEventActivity, R.attr.appThemeTextColor))

                                        //set the data to view
                                        if (column == 1) {
                                            data2.text = data.column2
                                            scrollTitle.text = headerString[column]
                                        } else if (column == 2) {
                                            data2.text = data.column3
                                            scrollTitle.text = headerString[column]
                                        } else if (column == 3) {
                                            data2.text = data.column4
                                            scrollTitle.text = headerString[column]
                                        } else if (column == 4) {
                                            data2.text = data.column5
                                            scrollTitle.text = headerString[column]
                                        } else if (column == 5) {
                                            data2.text = data.column6
                                            scrollTitle.text = headerString[column]
                                        } else if (column == 6) {
                                            data2.text = data.column7
                                            scrollTitle.text = headerString[column]
                                        }


                                        //set background
                                        if (row % 2 == 0) {
                                            data2.setBackgroundColor(
                                                getAttributeColor(
                                                    this@RectificationDasaEventActivity,
                                                    R.attr.appBackgroundColor_10
                                                )
                                            )
                                            data2.setTextColor(
                                                getAttributeColor(
                                                    this@RectificationDasaEventActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )

                                        } else {
                                            data2.setBackgroundColor(Color.TRANSPARENT)
                                            data2.setTextColor(
                                                getAttributeColor(
                                                    this@RectificationDasaEventActivity,
                                                    R.attr.appDarkTextColor
                                                )
                                            )
                                        }
                                        // Title cells are attached only for row 0. For other rows
                                        // the scrollTitle built above is simply discarded.
                                        if (row == 0) {
                                            linearLayout_header.addView(scrollTitle)
                                            linearLayout.addView(data2)
                                        } else {
                                            linearLayout.addView(data2)
                                        }
                                    }

                                    // The title strip is placed above the first data strip,
                                    // mirroring the header cell in the vertical area.
                                    if (row == 0) {
                                        binding.horizontalScrollArea.addView(linearLayout_header)
                                        binding.horizontalScrollArea.addView(linearLayout)
                                    } else {
                                        binding.horizontalScrollArea.addView(linearLayout)
                                    }

                                }
                            }
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }

                    // On a network or conversion failure the HUD is closed, the error is logged
                    // and the table is left unchanged.
                    override fun onFailure(call: Call<Models.RectificationDasaEventModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: java.lang.Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // Shows the localized connectivity message as a toast.
                L.t(getPrefs().languagePrefs.str_make_sure_device)
            }
        } catch (ex: java.lang.Exception) {
            ProgressHUD.dismissHUD()
            L.error(ex)
        }
    }

}
