package gman.vedicastro.activity

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.DynamicListPopup
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.DynamicRecyclerViewItemClickListener
import gman.vedicastro.utils.GetUTCNew
import gman.vedicastro.utils.calcDstOffset
import gman.vedicastro.utils.calcLocationOffset
import gman.vedicastro.utils.calcRawOffset
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.timezoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CreateProfileNew : BaseActivity() {

    val calendar = Calendar.getInstance()

    private lateinit var editTextCurrentTimeZoneDstHours: EditText
    private lateinit var editTextCurrentTimeZoneHours: EditText
    private lateinit var editTextCurrentTimeZoneMinutes: EditText
    private lateinit var editTextCurrentTimeZoneSeconds: EditText
    private lateinit var editTextTimeZoneDstHours: EditText
    private lateinit var editTextTimeZoneHours: EditText
    private lateinit var editTextTimeZoneMinutes: EditText
    private lateinit var editTextTimeZoneSeconds: EditText

    private lateinit var layoutCurrentTimeZone: LinearLayoutCompat
    private lateinit var layoutRelationship: LinearLayoutCompat
    private lateinit var layoutTimeZone: LinearLayoutCompat

    private lateinit var tvCurrentTimeZoneDirection: AppCompatTextView
    private lateinit var tvTimeZoneDirection: AppCompatTextView

    private var lat: String? = ""
    private var lon: String? = ""

    private var locationOffset = ""
    private var rawOffset: String? = ""
    private var dstOffset: String? = ""

    private var timeZoneId: String? = null

    private var pob_st = ""

    private var clat = ""
    private var clon = ""

    private var clocationOffset = ""
    private var crawOffset: String? = ""
    private var cdstOffset: String? = ""

    private var cpob_st = ""

    fun updateLocationOffset() {
        try {
            // Both coordinates must be non-empty; otherwise no offset field changes.
            if (lat != null && lat!!.isNotEmpty() && lon != null && lon!!.isNotEmpty()) {
                // Offline mode or no connection uses the local calculation immediately; otherwise
                // the fields are only filled when the callback runs.
                if (prefs.isAppInOfflineMode || !isNetworkAvailable(this)) {
                    timeZoneId = timezoneId(lat!!, lon!!, calendar)
                    locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
                    rawOffset = calcRawOffset(lat!!, lon!!, calendar)
                    dstOffset = calcDstOffset(lat!!, lon!!, calendar)

                    displayManualOffset()
                } else {
                    GetUTCNew(this, calendar.time, lat, lon, pob_st) { dateTime, gmtOffset, offsetHours, rawOffset, dstOffset, timeZoneIdApi ->
                        try {
                            timeZoneId = timeZoneIdApi
                            // Offsets arrive as numeric strings in seconds; locationOffset is
                            // their sum, e.g. 19800 + 0 = "19800". A non-numeric value throws and
                            // is logged, leaving earlier fields unchanged.
                            locationOffset = (rawOffset.toInt() + dstOffset.toInt()).toString()
                            this.rawOffset = rawOffset
                            this.dstOffset = dstOffset
                            displayManualOffset()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }.execute()
                }
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun updateCurrentLocationOffset() {
        try {
            if (isNetworkAvailable(this)) {
                // The callback fills the c* fields that displayManualCurrentOffset reads; it does
                // not redraw the layout itself.
                GetUTCNew(this, Date(), clat, clon, cpob_st) { dateTime, gmtOffset, offsetHours, rawOffset, dstOffset, timeZoneId ->
                    try {
                        clocationOffset = (rawOffset.toInt() + dstOffset.toInt()).toString()
                        this.crawOffset = rawOffset
                        this.cdstOffset = dstOffset
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }.execute()
            } else {
                timeZoneId = timezoneId(lat!!, lon!!, calendar)
                locationOffset = calcLocationOffset(lat!!, lon!!, calendar)
                rawOffset = calcRawOffset(lat!!, lon!!, calendar)
                dstOffset = calcDstOffset(lat!!, lon!!, calendar)


                displayManualOffset()
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private fun displayManualOffset() {
        try {
            // Visibility is set before parsing, so a parse failure still leaves the layout shown
            // with whatever the fields held before.
            layoutTimeZone.visibility = View.VISIBLE

            // Split the raw offset in seconds into hours, minutes and seconds
            val rawOffsetSeconds = rawOffset!!.toInt()

            // Integer division truncates toward zero, so h keeps the sign of the offset. For 19800
            // (+5:30) h is 5; for -12600 (-3:30) h is -3.
            val h = rawOffsetSeconds / 3600

            // m is the leftover in seconds, not minutes, with the same sign as the offset: 1800
            // for +5:30 and -1800 for -3:30.
            val m = rawOffsetSeconds - h * 3600

            // s is the seconds left after whole minutes. For 1800 it is 1800 - 30*60 = 0.
            val s = m - m / 60 * 60

            // Magnitudes only are shown; the sign is carried by the E/W label instead.
            editTextTimeZoneHours.setText("" + Math.abs(h))
            editTextTimeZoneMinutes.setText("" + Math.abs(m / 60))
            editTextTimeZoneSeconds.setText("" + Math.abs(s))

            // A zero offset is labelled E.
            if (rawOffsetSeconds < 0) {
                tvTimeZoneDirection.text = "W"
            } else {
                tvTimeZoneDirection.text = "E"
            }

            // A non-numeric or null dstOffset throws here after the raw fields are already filled;
            // the catch leaves the DST box stale.
            var dstOffsetSeconds = dstOffset!!.toInt()

            // Truncates to whole hours, so a 1800-second DST shift shows as 0.
            dstOffsetSeconds = dstOffsetSeconds / 3600

            editTextTimeZoneDstHours.setText("" + Math.abs(dstOffsetSeconds))

        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same split as displayManualOffset, applied to the current-location fields.
     */
    private fun displayManualCurrentOffset() {
        try {
            layoutCurrentTimeZone.visibility = View.VISIBLE

            // Split the raw offset in seconds into hours, minutes and seconds
            val rawOffsetSeconds = crawOffset!!.toInt()

            val h = rawOffsetSeconds / 3600

            val m = rawOffsetSeconds - h * 3600

            val s = m - m / 60 * 60

            editTextCurrentTimeZoneHours.setText("" + Math.abs(h))
            editTextCurrentTimeZoneMinutes.setText("" + Math.abs(m / 60))
            editTextCurrentTimeZoneSeconds.setText("" + Math.abs(s))

            if (rawOffsetSeconds < 0) {
                tvCurrentTimeZoneDirection.text = "W"
            } else {
                tvCurrentTimeZoneDirection.text = "E"
            }

            var dstOffsetSeconds = cdstOffset!!.toInt()

            dstOffsetSeconds = dstOffsetSeconds / 3600

            editTextCurrentTimeZoneDstHours.setText("" + Math.abs(dstOffsetSeconds))

        } catch (e: Exception) {
            L.error(e)
        }
    }

    private lateinit var tvFoler: AppCompatTextView
    private lateinit var tv_relationship: AppCompatTextView

    private var folders: List<ProfileListModel.FilterType> = ArrayList()
    private var relationshipOptions: List<ProfileListModel.RelationshipOption> = ArrayList()
    private var selectedFolder: String? = null
    private var selectedRelationship: String? = null

    private val arrayListFolders: ArrayList<String> = ArrayList()
    private val arrayListRelationships: ArrayList<String> = ArrayList()

    private lateinit var folderAdapter: DynamicRecyclerViewAdapter
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    private lateinit var folderPopup: DynamicListPopup
    private var relationshipPopup: DynamicListPopup? = null

    private fun processFolderAndFilterType() {

        try {

            val model: ProfileListModel? = prefs.profileListModel
            // With no cached model, no view, adapter or popup here is set up.
            if (model != null) {
                folders = model.filterType
                relationshipOptions = model.relationshipOptions

                arrayListFolders.clear()
                // The current selection goes first in the list, so selectedFolder must be non-null
                // here or the whole setup aborts in the catch.
                arrayListFolders.add(selectedFolder!!)

                for (item in folders) {
                    // Entries with a blank key, Celebrity or PendingProfiles are left out of the
                    // list. Filtering is by key, but the shown text is the value.
                    if (item.key != "" && item.key != "Celebrity" && item.key != "PendingProfiles") {
                        arrayListFolders.add(item.value)
                    }
                }

                arrayListRelationships.clear()
                // selectedRelationship must also be non-null, for the same reason as
                // selectedFolder.
                arrayListRelationships.add(selectedRelationship!!)
                arrayListRelationships.addAll(relationshipOptions.map { it.description })

                // Initialize TextView for folder selection
                tvFoler = findViewById(R.id.tvFolder)
                // The keyboard is hidden first so it does not cover the popup.
                tvFoler.setOnClickListener {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken, 0
                    )

                    // folderPopup is read at click time and is assigned further down, before any
                    // click can reach this.
                    folderPopup.showAt()
                }

                // Initialize the adapter
                folderAdapter = DynamicRecyclerViewAdapter(
                    this, arrayListFolders,
                    DynamicRecyclerViewItemClickListener { position, value ->
                        // Update the selected folder value
                        selectedFolder = value
                        tvFoler.setText(selectedFolder)
                        folderAdapter.setSelectedValue(selectedFolder)

                        folderPopup.dismiss()
                        println(":// selectedFolder-1 " + selectedFolder)

                        // The match is on the displayed text, so both the English and Hindi labels
                        // for Family are checked.
                        if (selectedFolder == "Family" || selectedFolder == "परिवार") {
                            layoutRelationship.visibility = View.VISIBLE
                        } else {
                            layoutRelationship.visibility = View.GONE
                        }
                    }
                )


                folderPopup = DynamicListPopup(
                    tvFoler,
                    folderAdapter
                )

                tv_relationship = findViewById(R.id.tv_relationship)
                tv_relationship.setOnClickListener {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        (currentFocus ?: View(this)).windowToken, 0
                    )

                    // relationshipPopup is assigned further down, after its adapter exists.
                    relationshipPopup!!.showAt()
                }

                // Initialize the adapter
                relationshipAdapter = DynamicRecyclerViewAdapter(
                    this, arrayListRelationships,
                    DynamicRecyclerViewItemClickListener { position, value ->
                        // Update the selected relationship value
                        selectedRelationship = value
                        tv_relationship.setText(selectedRelationship)
                        relationshipAdapter.setSelectedValue(selectedRelationship)
                        relationshipPopup!!.dismiss()
                    }
                )


                relationshipPopup = DynamicListPopup(
                    tv_relationship,
                    relationshipAdapter
                )
            }

        } catch (e: Exception) {
            L.error(e)
        }
    }
}
