/*
 * Shows a shadbala table for one birth profile, computed on the device from birth time, latitude,
 * longitude and location offset. onCreate resolves those inputs from the intent, falling back to
 * the master profile and to zLatitude, zLongitude and zLocationOffset, then calls getshadbalaCalc.
 * That runs ShadbalaHelper and hands the result to updateData, which rebuilds the table views.
 * Picking another profile in ProfileSelectDialog overwrites the same birth fields and repeats that
 * path. updateData keeps its header-merging state in fields (prevHeader, prevCount, prevSubHeader
 * and the two empty-header flags), and these live across calls.
 */
package gman.vedicastro.offline.profile

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.ShadbalaHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineShadbalaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.Date
import org.json.JSONArray

class OfflineShadbalaActivity : BaseActivity() {

    private lateinit var binding: ActivityOfflineShadbalaBinding
    /**
     * Becomes true once any header text is non-empty, and nothing in this class sets it back to
     * false. While it is false, the header row is emptied after it is built.
     */
    private var allHeaderIsNotEmpty = false
    /**
     * Becomes true once any sub-heading text is non-empty, and nothing in this class sets it back
     * to false.
     */
    private var allSubHeaderIsNotEmpty = false
    /**
     * Pixel width of the most recently merged header cell, always prevCount times 394.
     */
    private var width: Int = 0
    /**
     * When non-null, updateData takes the branch that adds a sub-heading row and sizes each table
     * row by the sub-heading count. When null, it takes the branch sized by the header list.
     */
    private var subHeadingJson: JSONArray? = null
    /**
     * Starts at the current time. The intent date or a selected profile's birth date replaces its
     * time in place, and getshadbalaCalc reads it from here.
     */
    var birthCalendar: Calendar = Calendar.getInstance()
    var birthLon = ""
    var birthLat = ""
    var birthLocationOffset = ""
    var ProfileId: String? = null
    var ProfileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineShadbalaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNavigationBar(prefs.getLanguagePrefs().str_add_on_title_shadbala, "shadbala")

        // A missing, null or empty id falls back to prefs.masterProfileId.
        if (intent.hasExtra("profileId")) {
            ProfileId = intent.getStringExtra("profileId")
        }

        if (ProfileId == null) {
            ProfileId = prefs.masterProfileId
        } else {
            if (ProfileId!!.isEmpty()) {
                ProfileId = prefs.masterProfileId
            }
        }

        if (intent.hasExtra("profileName")) {
            ProfileName = intent.getStringExtra("profileName")
        }

        // A name that is null, or made only of characters at or below a space, falls back to the
        // master profile name.
        if (ProfileName == null) {
            ProfileName = prefs.masterProfileName
        } else {
            if (ProfileName!!.trim { it <= ' ' }.isEmpty()) {
                ProfileName = prefs.masterProfileName
            }
        }

        // Each value falls back on its own, so an intent can supply latitude alone while longitude
        // and offset still come from zLongitude and zLocationOffset.
        birthLat = intent.getStringExtra("birthlat") ?: zLatitude
        birthLon = intent.getStringExtra("birthlon") ?: zLongitude
        birthLocationOffset =
            intent.getStringExtra("birthlocationOffset") ?: zLocationOffset

        println(":// lat ${birthLat}")
        println(":// lat ${birthLon}")
        println(":// lat ${birthLocationOffset}")

        try {
            // The extra must match the pattern below: weekday, month, day, year, then a 12-hour
            // time with an AM/PM marker. If the extra is absent, or parsing fails and the
            // exception is logged, birthCalendar keeps the time it was given when the activity was
            // created.
            if (intent.hasExtra("formatedDate")) {
                println(":// formated date ${intent.getStringExtra("formatedDate")}")
                val format = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                val date: Date? = format.parse(intent.getStringExtra("formatedDate"))

                birthCalendar.time = date
            }
        } catch (e: Exception) {
            L.error(e)
        }
        println(":// birth time ${birthCalendar.time}")
        binding.includeProfilePicker.updatedNameChange.text = prefs.getLanguagePrefs().str_change
        binding.includeProfilePicker.updatedName.text = ProfileName


        // The callback copies the chosen profile's name, coordinates and offset into the fields
        // before recomputing, because getshadbalaCalc reads only those fields.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.includeProfilePicker.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset

                        // Profile birth dates use a 24-hour, dash-separated pattern, unlike the
                        // display pattern of the intent extra. This parse has no try block of its
                        // own.
                        birthCalendar.time =
                            NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                        binding.includeProfilePicker.updatedName.text = ProfileName
                        getshadbalaCalc()
                    }
                })
        }

        // The first render uses the inputs resolved above.
        getshadbalaCalc()
    }


    /**
     * Builds the helper from the current birth fields plus NativeUtils.getTrueNode(), runs
     * calculateData, and passes getData() to updateData. All of this happens synchronously on the
     * calling thread.
     */
    fun getshadbalaCalc() {
        val shadbalaHelper = com.syrerel.helpers.ShadbalaHelper(
            this,
            birthCalendar.time,
            birthLat,
            birthLon,
            birthLocationOffset,
            NativeUtils.getTrueNode()
        )
        val shadbalaCalc = shadbalaHelper.calculateData()
        shadbalaCalc.getData().let {
            updateData(it)
        }
    }

    /**
     * Rebuilds the table from scratch: a header row from shadbalaTable.header, then one row per
     * entry of shadbalaTable.table. Value cells use the same 394 px width as the header columns so
     * that they line up. Any exception is caught and printed, and the rows added before it stay on
     * screen.
     */
    private fun updateData(details: Models.ShadbalaTableModel) {
        try {
            // Both containers are emptied so that a recompute after a profile change does not
            // stack a second table. layMainLordContainer is only cleared here and never filled.
            binding.layVerticalContainer.removeAllViews()
            binding.layMainLordContainer.removeAllViews()
            try {
                val list = details.shadbalaTable.table
                val subHeader = details.shadbalaTable.header

                // Two horizontal rows are inflated up front. The container of horizontalLayout
                // holds the header cells, and the container of parentView holds the sub-heading
                // cells.
                var horizontalLayout =
                    binding.layVerticalContainer.inflate(
                        R.layout.layout_jyotish_list_horizontal
                    )
                var subLayLayout =
                    horizontalLayout.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                var parentView =
                    binding.layVerticalContainer.inflate(
                        R.layout.layout_jyotish_list_horizontal
                    )
                var subparentViewGroup =
                    parentView.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)
                for (i in subHeader.indices) {
                    var multiHeaderListItem = subLayLayout.inflate(
                        R.layout.item_shadbala_list_header
                    )
                    val txtTitle = multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_title)
                    val txtItem = multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_item)

                    // A lone header spans one column of 394 px, the same per-column width the
                    // merge step below uses.
                    if (subHeader.size == 1) {
                        var params = txtItem.layoutParams as LinearLayoutCompat.LayoutParams
                        params.width = 394
                        txtItem.layoutParams = params

                    }

                    if (!allHeaderIsNotEmpty && subHeader[i].isNotEmpty()) {
                        allHeaderIsNotEmpty = true
                    }

                    // A header repeating the previous one is merged into a single wider cell
                    if (prevHeader == subHeader[i] && i > 0) {
                        // The i > 0 check stops the first header from merging with a prevHeader
                        // left over from an earlier call. Example: headers Planet, A, A, B add
                        // cells for Planet and A. The second A raises prevCount to 2 and replaces
                        // the A cell with one 788 px wide. B then resets prevCount to 1.
                        prevCount++

                        outer@ for (j in subLayLayout.childCount - 1 downTo 0) {

                            val parent = subLayLayout.getChildAt(j) as LinearLayoutCompat
                            var parentViewGroup = parent

                            for (k in 0 until parentViewGroup.childCount) {

                                if (parent.getChildAt(k) is AppCompatTextView) {
                                    val tv = parent.getChildAt(k) as AppCompatTextView
                                    val tvId = tv.id
                                    val tvTag = tv.tag
                                    val tvText = tv.text
                                    L.m(
                                        "ELEMENTS EditText getId=>$tvId getTag=>$tvTag getText=>$tvText",
                                        ""
                                    )
                                    if (tv.text == subHeader[i]) {

                                        // The old cell is removed and the new one is inserted at
                                        // index j, so the merged cell keeps the position where the
                                        // repeated run began.
                                        subLayLayout.removeViewInLayout(parentViewGroup)
                                        // Each merged header spans 394 px per repeat. For example,
                                        // three equal headers give 3 * 394 = 1182 px.
                                        width = prevCount * 394

                                        var params = LinearLayoutCompat.LayoutParams(
                                            width,
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT
                                        )
                                        params.gravity = Gravity.CENTER_HORIZONTAL
                                        txtItem.layoutParams = params
                                        txtItem.text = subHeader[i]
                                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                        txtItem.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                                        subLayLayout.addView(multiHeaderListItem, j)
                                        // The labelled break leaves both loops after the first
                                        // match, so only one cell is replaced per repeat.
                                        break@outer
                                    }
                                }
                            }

                        }

                        prevHeader = subHeader[i]

                    } else {
                        // A header that differs from the previous one restarts the run count at 1
                        // and appends a fresh cell.
                        prevCount = 1
                        txtItem.text = subHeader[i]
                        txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                        txtItem.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                        prevHeader = subHeader[i]

                        subLayLayout.addView(multiHeaderListItem)
                    }

                    txtTitle.visibility = View.GONE
                    println(":// MultiHeaderListItem  4 ${subHeadingJson}")
                }
                // Only the inner container, subLayLayout, is added to the vertical container; its
                // parent horizontalLayout is not.
                binding.layVerticalContainer.addView(subLayLayout)

                // When every header text was empty, the row stays in the container but has no
                // cells.
                if (!allHeaderIsNotEmpty) {
                    subLayLayout.removeAllViews()
                }


                // Sub-heading branch: one row of sub-heading cells, then, for each table entry,
                // one cell per sub-heading.
                subHeadingJson?.let {

                    for (i in 0 until subHeadingJson!!.length()) {
                        var multiHeaderListItem = subparentViewGroup.inflate(
                            R.layout.item_jyothish_list_detail
                        )
                        val txtItem =
                            multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_item)
                        val txtTitle =
                            multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_title)

                        if (!allSubHeaderIsNotEmpty) {
                            if (subHeadingJson?.get(i).toString().isNotEmpty()) {
                                allSubHeaderIsNotEmpty = true
                            }
                        }

                        // A sub-heading equal to the one before it leaves its cell blank, so a run
                        // of repeats shows its text only in its first cell. prevSubHeader is a
                        // field, so the first comparison is made against the last value from any
                        // earlier call.
                        if (prevSubHeader != subHeadingJson?.get(i).toString()) {

                            txtItem.text = subHeadingJson?.get(i).toString()
                            txtItem.setBackgroundColor(getAttributeColor(R.attr.appBackgroundColor_10))
                            txtItem.setTextColor(getAttributeColor(R.attr.appThemeTextColor))
                            prevSubHeader = subHeadingJson?.get(i).toString()
                        }

                        txtTitle.visibility = View.GONE
                        subparentViewGroup.addView(multiHeaderListItem)
                    }
                    binding.layVerticalContainer.addView(subparentViewGroup)

                    if (!allSubHeaderIsNotEmpty) {
                        subLayLayout.removeAllViews()
                    }
                    for (i in list.indices) {
                        var parentListView = binding.layVerticalContainer.inflate(
                            R.layout.layout_jyotish_list_horizontal
                        )?.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        val item: Models.ShadbalaTableModel.ShadbalaTable.Table =
                            list[i] as Models.ShadbalaTableModel.ShadbalaTable.Table
                        // The cell count follows the sub-heading count. Positions 0 to 7 map to
                        // column1 through column8, and any later position is inflated but never
                        // added.
                        for (j in 0 until subHeadingJson?.length()!!) {


                            var multiHeaderListItem = parentListView!!.inflate(
                                R.layout.item_jyothish_list_detail
                            )
                            val txtItem =
                                multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_item)
                            val txtTitle =
                                multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_title)
                            txtItem.setBackgroundColor(Color.TRANSPARENT)
                            txtItem.setTextColor(getAttributeColor(R.attr.appDarkTextColor))

                            when (j) {
                                0 -> {
                                    // column1 is shown as given. The other columns are parsed as
                                    // doubles and truncated toward zero, so "412.78" shows 412 and
                                    // "-3.9" shows -3. A non-numeric value throws, and the inner
                                    // catch then skips the remaining rows.
                                    txtItem.text = item.column1
                                    parentListView.addView(multiHeaderListItem)
                                }
                                1 -> {
                                    txtItem.text = item.column2.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }
                                2 -> {
                                    txtItem.text = item.column3.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }
                                3 -> {
                                    txtItem.text = item.column4.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }
                                4 -> {
                                    txtItem.text = item.column5.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }
                                5 -> {
                                    txtItem.text = item.column6.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }
                                6 -> {
                                    txtItem.text = item.column7.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }

                                7 -> {
                                    txtItem.text = item.column8.toDouble().toInt().toString()
                                    parentListView.addView(multiHeaderListItem)
                                }

                                else -> {

                                }
                            }

                            txtTitle.visibility = View.GONE
                        }
                        binding.layVerticalContainer.addView(parentListView)
                    }

                } ?: run {

                    // Branch without sub-headings: each table entry becomes a row with one cell
                    // per header entry, using the same column mapping as the branch above.
                    println(":// checking for loop ${list.size}")
                    for (i in list.indices) {

                        var parentListView = binding.layVerticalContainer.inflate(
                            R.layout.layout_jyotish_list_horizontal
                        )?.findViewById<LinearLayoutCompat>(R.id.lay_horizontal_container)

                        val item: Models.ShadbalaTableModel.ShadbalaTable.Table =
                            list[i] as Models.ShadbalaTableModel.ShadbalaTable.Table

                        // Cells follow header.size, not the number of cells left after merging.
                        // With headers Planet, A, A, the header row has a Planet cell and one 788
                        // px A cell. Each row below it has a name cell and two 394 px cells, which
                        // fill that same width.
                        for (j in subHeader.indices) {
                            var multiHeaderListItem = parentListView?.inflate(
                                R.layout.item_shadbala_list_header
                            )
                            val txtItem =
                                multiHeaderListItem!!.findViewById<AppCompatTextView>(R.id.txt_item)
                            val txtTitle =
                                multiHeaderListItem.findViewById<AppCompatTextView>(R.id.txt_title)


                            when {
                                // Even rows (0, 2, 4 and so on) get the theme_10 background and
                                // odd rows get the cornered one, which stripes the table.
                                i % 2 == 0 -> {
                                    txtItem.setBackgroundResource(R.drawable.tv_bg_with_theme_10)
                                }
                                else -> {
                                    txtItem.setBackgroundResource(R.drawable.tv_bg_with_corner)
                                }
                            }

                            if (j > 0) {
                                // Every value column after the name column is given the fixed 394
                                // px column width of the header cells above.
                                txtItem.setWidth(394)
                            }
                            txtItem.setTextColor(getAttributeColor(R.attr.appDarkTextColor))


                            when (j) {

                                0 -> {

                                    txtItem.text = item.column1
                                    parentListView?.addView(multiHeaderListItem)
                                }

                                1 -> {


                                    // Truncation works as above: "127.6" shows 127. A blank or
                                    // non-numeric value throws, and the inner catch stops the
                                    // loop, leaving the rows already added.
                                    txtItem.text = item.column2.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }

                                2 -> {
                                    txtItem.text = item.column3.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }
                                3 -> {
                                    txtItem.text = item.column4.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }
                                4 -> {
                                    txtItem.text = item.column5.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }
                                5 -> {
                                    txtItem.text = item.column6.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }
                                6 -> {
                                    txtItem.text = item.column7.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }

                                7 -> {
                                    txtItem.text = item.column8.toDouble().toInt().toString()
                                    parentListView?.addView(multiHeaderListItem)
                                }

                                else         -> {

                                }
                            }

                            txtTitle.visibility = View.GONE
                        }
                        binding.layVerticalContainer.addView(parentListView)
                        println(":// MultiHeaderListItem  5 ${subHeadingJson}")
                    }
                }
            } catch (e: java.lang.Exception) {
                // Reached from any failure while building rows. The views added up to that point
                // are kept.
                e.printStackTrace()

            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * State for header merging in updateData. prevHeader is the last header text seen, and
     * prevCount is how many equal headers in a row ended there.
     */
    private var prevHeader = ""
    private var prevCount = 1
    /**
     * Last sub-heading text shown in the sub-heading row. It is not reset between calls to
     * updateData.
     */
    private var prevSubHeader = ""

}
