/*
 * Shows a Nadi nakshatra table for one birth chart. NadiNakshatraHelper computes it on the device
 * from a birth time, latitude, longitude, location offset, a chosen planet and a nakshatra schema
 * of "27" or "28". onCreate fills that state from the launching intent, or from the master profile
 * in prefs, then wires the controls and calls getData once. Each control (schema radio, profile
 * picker, planet popup) changes some of those fields and then calls getData, which recomputes the
 * rows, replaces the list field and refreshes the label and adapter. The inner DataAdapter reads
 * the activity's list and NakshatraSchema fields directly, so it always shows what getData stored
 * last.
 */
package gman.vedicastro.offline.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.NadiNakshatraHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileNadiNakshatraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import java.util.Calendar
import java.util.Date

/**
 * Activity whose chart inputs live in mutable fields. getData reads all of them on each call, so a
 * field change shows on screen only after getData runs again.
 */
class OfflineProfileNadiNakshatra : BaseActivity() {

    lateinit var binding: ActivityOfflineProfileNadiNakshatraBinding
    /**
     * Starts at the current time. onCreate or the profile picker only replaces its time, never the
     * instance. If the intent date can't be read, the current time stays.
     */
    val birthCalendar = Calendar.getInstance()
    var inflater: LayoutInflater? = null
    private var mAdapter: DataAdapter? = null
    /**
     * getData replaces this list with each result rather than filling it in place. The adapter
     * indexes this field, so the new list must be assigned before the adapter is notified.
     */
    var list = ArrayList<Models.NadiNakshatraModel.DataModel>()
    /**
     * Either "27" or "28". It goes to the helper, and the adapter's click handler also reads it to
     * decide how to map a tapped nakshatra id.
     */
    private var NakshatraSchema = "27"
    private var profileId = ""
    private var profileName = ""
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * Name passed to the helper and shown on btnPlanet. Each popup handler compares it with a
     * fixed name such as "Moon" or "Ketu" so that picking the current planet again does nothing.
     */
    var Planet = "Moon"
    /**
     * Inflated once in onCreate and reused as the content of every popup. The ten planet text
     * views below are looked up inside it, so their listeners and colors persist across popups.
     */
    var morePopup_view: View? = null

    var moon: AppCompatTextView? = null
    var sun: AppCompatTextView? = null
    var venus: AppCompatTextView? = null
    var mars: AppCompatTextView? = null
    var jup: AppCompatTextView? = null
    var saturn: AppCompatTextView? = null
    var mercury: AppCompatTextView? = null
    var ascendant: AppCompatTextView? = null
    var rahu: AppCompatTextView? = null
    var ketu: AppCompatTextView? = null
    /**
     * A new popup is made on each tap of btnPlanet. The planet handlers dismiss only the most
     * recent one.
     */
    private var my_popup: PopupBelowAnchor200? = null
    private var placeName = ""
    var targetTimeFormat = "dd MMM yyyy"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineProfileNadiNakshatraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every step from reading the extras to parsing the date sits in one guard. If the date is
        // missing or doesn't match the pattern, the error is logged, birthCalendar keeps the
        // current time, and the fields read earlier keep their values.
        try {
            inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each intent extra that is absent falls back to the matching master profile value in
            // prefs.
            profileId = intent.getStringExtra("profileId") ?: prefs.masterProfileId
            profileName = intent.getStringExtra("profileName") ?: prefs.masterProfileName

            birthLat = intent.getStringExtra("birthlat") ?: prefs.masterProfileLatitude
            birthLon = intent.getStringExtra("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset =
                intent.getStringExtra("birthlocationOffset") ?: prefs.masterProfileLocationOffset
            // The intent date uses a 12-hour clock with an AM/PM marker and a weekday prefix. The
            // profile picker below parses a different pattern.
            val date: Date? =
                NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
                    .parse(intent.getStringExtra("formatedDate"))
            // A null parse result fails here and ends up in the catch, leaving birthCalendar
            // unchanged.
            birthCalendar.time = date!!

        } catch (e: Exception) {
            L.error(e)
        }
        // Opens the info screen with Type "Nadi".
        binding.whatisthis.setOnClickListener {
            startActivity(
                Intent(this@OfflineProfileNadiNakshatra, InfoDetail::class.java).putExtra(
                    "Type",
                    "Nadi"
                )
            )
        }
        binding.includeToolBar.navigationBarBack.setOnClickListener { onBackPressed() }


        // The popup view is inflated with no parent, so the layout root gets no layout params from
        // a container.
        val inflater1 = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = inflater1!!.inflate(R.layout.nadi_planets_popup, null)

        // Set again before the first getData, so the first table is always for Moon.
        Planet = "Moon"
        moon = morePopup_view?.findViewById<AppCompatTextView>(R.id.moon)
        sun = morePopup_view?.findViewById<AppCompatTextView>(R.id.sun)
        venus = morePopup_view?.findViewById<AppCompatTextView>(R.id.venus)
        mars = morePopup_view?.findViewById<AppCompatTextView>(R.id.mars)
        jup = morePopup_view?.findViewById<AppCompatTextView>(R.id.jup)
        saturn = morePopup_view?.findViewById<AppCompatTextView>(R.id.saturn)
        mercury = morePopup_view?.findViewById<AppCompatTextView>(R.id.mercury)
        ascendant = morePopup_view?.findViewById<AppCompatTextView>(R.id.ascendant)
        rahu = morePopup_view?.findViewById<AppCompatTextView>(R.id.rahu)
        ketu = morePopup_view?.findViewById<AppCompatTextView>(R.id.ketu)

        // Each tap wraps the same shared popup view in a new PopupBelowAnchor200 anchored to the
        // tapped button.
        binding.btnPlanet.setOnClickListener { v ->
            my_popup = PopupBelowAnchor200(v)
            my_popup!!.setContentView(morePopup_view)
            my_popup?.showAt()
        }
        binding.includeProfilePicker.updatedName?.text = profileName
        // A picked profile replaces the coordinates, offset and birth time, and the name shown on
        // screen. The profileId and profileName fields are not touched here.
        binding.includeProfilePicker.updatedNameChange?.setOnClickListener {
            ProfileSelectDialog.show(
                this,
                binding.includeProfilePicker.updatedNameChange!!,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        // Dates from the profile list use "yyyy-MM-dd HH:mm:ss" on a 24-hour
                        // clock, unlike the intent's pattern.
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                            .parse(item.dateOfBirth)
                        binding.includeProfilePicker.updatedName.text = item.profileName
                        getData()
                    }

                }
            )
        }
        // Any checked id other than the two radios falls back to "27". Each change recomputes at
        // once with the current planet and profile.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_27 -> {
                    NakshatraSchema = "27"
                    getData()
                }
                R.id.radio_28 -> {
                    NakshatraSchema = "28"
                    getData()
                }
                else -> {
                    NakshatraSchema = "27"
                    getData()
                }
            }
        }

        // First computation with the schema at "27", Planet at "Moon" and whatever onCreate
        // managed to read.
        getData()


    }

    /**
     * Recomputes synchronously on the calling thread; every caller here runs on the main thread.
     * It rebuilds the helper from the current fields, stores the rows, refreshes the label and
     * adapter, then binds the planet listeners again.
     */
    fun getData() {
        // Updates the button label before the calculation, so the label shows the new planet even
        // if the adapter step is skipped.
        binding.btnPlanet.text = Planet
        val result =
            NadiNakshatraHelper(
                birthCalendar.time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                Planet,
                NakshatraSchema
            ).calculateData()
        list = result.getData()
        // The RecyclerView is set up again on every call, and each call installs a new
        // LinearLayoutManager.
        binding.recylerView.setHasFixedSize(true)
        binding.recylerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerView.isNestedScrollingEnabled = false

        // The nakshatra name comes from a companion field of NadiNakshatraHelper. It is read only
        // after calculateData has returned for the current inputs.
        binding.janmanakshatra.text =
            prefs.languagePrefs.str_in + " " + NadiNakshatraHelper.jenmaNakhatra + " " + prefs.languagePrefs.str_nakshatra
        // The adapter is created once and attached on the first non-empty result. Later calls only
        // notify it, because it already reads the reassigned list field. An empty result before
        // the adapter exists skips both steps.
        if (list.size != 0 || mAdapter != null) {
            if (mAdapter == null) {
                mAdapter = DataAdapter()
                binding.recylerView.adapter = mAdapter
            } else mAdapter?.notifyDataSetChanged()
        }

        // These listeners are set again on every getData call. setOnClickListener replaces the
        // previous one, so each view keeps exactly one. Each handler follows the same path: it
        // exits if the planet is already chosen, otherwise it stores the name, gives the tapped
        // view the selected color and the other nine the dark color, dismisses the popup and
        // recomputes.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // Same path as Moon. Here only sun gets appBottomTabSelectedTextColor.
        sun?.setOnClickListener {

            if (Planet != "Sun") {
                Planet = "Sun"
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Venus".
        venus?.setOnClickListener {

            if (Planet != "Venus") {
                Planet = "Venus"
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Mars".
        mars?.setOnClickListener {

            if (Planet != "Mars") {
                Planet = "Mars"
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // The view is named jup, but the name stored and sent to the helper is "Jupiter".
        jup?.setOnClickListener {

            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Saturn".
        saturn?.setOnClickListener {

            if (Planet != "Saturn") {
                Planet = "Saturn"
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Mercury".
        mercury?.setOnClickListener {

            if (Planet != "Mercury") {
                Planet = "Mercury"
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup?.dismiss()
                getData()
            }
        }
        // From here the ten color calls come in a different order. Only the tapped view ends up
        // with the selected color, so the end state is the same as in the earlier handlers.
        ascendant?.setOnClickListener {

            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Rahu".
        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))

                my_popup?.dismiss()
                getData()
            }
        }
        // Same path, keyed on "Ketu". It is the last of the ten views found in the popup.
        ketu?.setOnClickListener {

            if (Planet != "Ketu") {
                Planet = "Ketu"
                mercury?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(this.getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(this.getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))

                my_popup?.dismiss()
                getData()
            }
        }


    }

    /**
     * Inner adapter with no data of its own. At bind and click time it reads the activity's list
     * and NakshatraSchema, so it reflects any reassignment made by getData.
     */
    private inner class DataAdapter : RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        /**
         * Caches the row's views. Each may be null if the row layout lacks that id; the safe calls
         * then skip it.
         */
        inner class ViewHolder(convertView: View) :
            RecyclerView.ViewHolder(convertView) {
            var caption: AppCompatTextView? =
                convertView.findViewById<AppCompatTextView>(R.id.caption)
            var subdes: AppCompatTextView? =
                convertView.findViewById<AppCompatTextView>(R.id.subdes)
            var value: AppCompatTextView? =
                convertView.findViewById<AppCompatTextView>(R.id.value)
            var des: AppCompatTextView? = convertView.findViewById<AppCompatTextView>(R.id.des)
            var dividerView: View? = convertView.findViewById<View>(R.id.dividerView)

        }

        /**
         * Inflates each row against the parent without attaching, so the RecyclerView adds it
         * itself.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.nadinakshatra_row_item, parent, false)
            )
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Any failure while binding one row is logged, and that row may be left partly filled.
            try {
                holder.caption?.text = list[position].caption
                // The sub-description is shown wrapped in parentheses with spaces inside, for
                // example "( x )".
                holder.subdes?.text = "( " + list[position].subDesc + " )"
                // The value is wrapped in <u> tags, so Html.fromHtml renders it underlined to mark
                // it as tappable.
                val text = "<u>" + list[position].value + "</u>"
                holder.value?.text = Html.fromHtml(text)

                // The handler keeps the position from bind time and reads list when tapped. If
                // getData replaced the list in the meantime, it reads the new list at that index.
                holder.value?.setOnClickListener {
                    try {
                        val position1 = list[position].nakshatraId
                        // Schema "27" passes the id through unchanged.
                        if (NakshatraSchema == "27") {
                            openNakshatraDetails(position1)

                        } else {
                            // Schema "28" lowers every id above 22 by one: "23" becomes "22" and
                            // "28" becomes "27", while "22" and below stay the same. A non-numeric
                            // id throws on toInt and is logged by the catch below.
                            var data = position1.toInt()
                            if (data > 22) {
                                data -= 1
                            }
                            openNakshatraDetails(data.toString())
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }
                holder.des?.text = list[position].desc
                // The divider is hidden only on the last row. Holders are recycled, so every other
                // row must set it visible again, or a reused last-row holder would keep it hidden.
                if (position == list.size - 1) {
                    holder.dividerView?.gone()
                } else {
                    holder.dividerView?.visible()
                }

            } catch (e: Exception) {
                L.error(e)

            }
        }

        /**
         * Reads the current list field, so after getData assigns a new list, notifyDataSetChanged
         * picks up its size.
         */
        override fun getItemCount(): Int {
            return list.size
        }
    }


}
