/*
 * Computes a table of rows for one birth chart and shows it in a list, with the calculation done
 * locally by NavataraHelper. onCreate takes birth time, latitude, longitude and offset from the
 * intent or from stored master-profile values, wires the body popup and profile picker, then calls
 * getData. getData recalculates from shared fields (birthCalendar, the birth location fields,
 * Planet, NakshatraSchema), replaces list and refreshes the adapter that reads it. Each popup
 * choice or profile pick changes those fields first and then calls getData again.
 */
package gman.vedicastro.offline.profile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrerel.helpers.NavataraHelper
import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityOfflineProfileNavaTaraBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.getPrefs
import java.util.Calendar

class OfflineProfileNavaTara : BaseActivity() {
    lateinit var binding: ActivityOfflineProfileNavaTaraBinding

    /**
     * Chart moment passed to NavataraHelper. It starts at creation time and is overwritten by the
     * launch extra or by a picked profile's birth date.
     */
    val birthCalendar = Calendar.getInstance()
    /**
     * Created on the first non-empty result and reused after that. It reads the list field
     * directly, so replacing list and calling notifyDataSetChanged is enough to refresh rows.
     */
    private var mAdapter: DataAdapter? = null
    /**
     * Rows from the last getData call. The adapter looks up Caption, SubDesc, NakshatraName0-2 and
     * NakshatraId0-2 in each map.
     */
    var list = ArrayList<HashMap<String, String>>()
    /**
     * Popup from the most recent btnPlanet tap. A fresh one is built on each tap, and a body
     * choice dismisses only this latest instance.
     */
    private var my_popup: PopupBelowAnchor200? = null
    /**
     * Passed unchanged as the last argument to NavataraHelper on every calculation.
     */
    private var NakshatraSchema = "27"
    var inflater: LayoutInflater? = null
    private var profileId = ""
    private var profileName = ""
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset: String = ""
    /**
     * Body the calculation is based on, shown on btnPlanet by getData. Its values are the exact
     * strings the popup handlers assign, such as "Moon" or "Jupiter".
     */
    var Planet = "Moon"
    /**
     * Inflated once in onCreate and reused as the content view of every popup. The text colors set
     * on its views therefore carry over from one opening to the next.
     */
    var morePopup_view: View? = null

    private var placeName = ""

    /**
     * Views inside the popup layout rather than the activity layout. Each one's handler sets
     * Planet, highlights itself, greys the other nine and recalculates.
     */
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
    var targetTimeFormat = "dd MMM yyyy"

    /**
     * Order matters here. Birth data must be resolved before the final getData call, and the popup
     * views must be looked up before getData attaches their listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineProfileNavaTaraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All launch data is read in one try block. If a step throws, the error is logged and the
        // setup below still runs with whatever fields were set up to that point.
        try {
            inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each intent extra falls back to a stored master-profile value.
            profileId = intent.getStringExtra("profileId") ?: getPrefs().getMasterProfileId()
            profileName =
                intent.getStringExtra("profileName") ?: getPrefs().getMasterProfileName()
            // Latitude, longitude and offset stay strings and are handed to NavataraHelper as they
            // are.
            birthLat = intent.getStringExtra("birthlat") ?: getPrefs().getMasterProfileLatitude()
            birthLon =
                intent.getStringExtra("birthlon") ?: getPrefs().getMasterProfileLongitude()
            birthLocationOffset = intent.getStringExtra("birthlocationOffset")
                ?: getPrefs().masterProfileLocationOffset

            // Expects text such as "Mon, Jan 05 1990, 02:30:00 PM". Parsing comes last in the try,
            // so a missing or malformed formatedDate leaves the five fields above already set and
            // birthCalendar at its creation time.
            val formatter1 = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a")
            birthCalendar.time = formatter1.parse(
                intent.getStringExtra("formatedDate")
            )
        } catch (e: Exception) {
            L.error(e)
        }
        // Opens InfoDetail with the fixed type "Nava", the same extra key that ClickInfo fills
        // with a row caption.
        binding.whatisthis.setOnClickListener {
            val i = Intent(this, InfoDetail::class.java)
            i.putExtra("Type", "Nava")
            startActivity(i)
        }
        binding.includeToolBar.navigationBarBack.setOnClickListener {
            onBackPressed()
        }
        val layoutInflater = this.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because it becomes the content of a popup window, not part
        // of this activity's view tree.
        morePopup_view = layoutInflater.inflate(R.layout.nadi_planets_popup, null)

        // Reset so the first calculation always uses Moon.
        Planet = "Moon"

        moon = morePopup_view?.findViewById(R.id.moon)
        sun = morePopup_view?.findViewById(R.id.sun)
        venus = morePopup_view?.findViewById(R.id.venus)
        mars = morePopup_view?.findViewById(R.id.mars)
        jup = morePopup_view?.findViewById(R.id.jup)
        saturn = morePopup_view?.findViewById(R.id.saturn)
        mercury = morePopup_view?.findViewById(R.id.mercury)
        ascendant = morePopup_view?.findViewById(R.id.ascendant)
        rahu = morePopup_view?.findViewById(R.id.rahu)
        ketu = morePopup_view?.findViewById(R.id.ketu)

        // Each tap builds a new popup anchored below the button, reusing the same content view and
        // its current highlight colors.
        binding.btnPlanet.setOnClickListener{
            my_popup = PopupBelowAnchor200(it)
            my_popup!!.contentView = morePopup_view
            my_popup?.showAt()
        }

        binding.includeProfilePicker.updatedName?.text = profileName

        // Picking a profile replaces only the values getData reads. The profileId and profileName
        // fields keep their launch values, while the shown name is updated directly.
        binding.includeProfilePicker.updatedNameChange?.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange!!,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        birthLat = item.getLatitude()
                        birthLon = item.getLongitude()
                        birthLocationOffset = item.getLocationOffset()

                        // Profile birth dates use a different pattern from the launch extra, for
                        // example "1990-01-05 14:30:00".
                        val formatter = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
                        birthCalendar.time = formatter.parse(item.getDateOfBirth())

                        binding.includeProfilePicker.updatedName.setText(item.getProfileName())
                        // Planet is not reset, so the table is recalculated for the same body
                        // under the new profile's birth data.
                        getData()
                    }
                })
        }
        // First calculation, using the launch or master-profile data resolved above.
        getData()
    }

    /**
     * Recalculates the whole table from the current shared fields, refreshes the header and list,
     * then attaches the ten popup handlers again. It is called from onCreate, from the profile
     * picker and from each popup handler, so all of this runs on every change.
     */
    private fun getData() {

        binding.btnPlanet.text = Planet

        val targetTime = birthCalendar.time

        // Fetched on each call rather than cached, and passed to NavataraHelper along with the
        // other inputs.
        val trueNode = NativeUtils.getTrueNode()

        val data =
            NavataraHelper(
                targetTime,
                birthLat,
                birthLon,
                birthLocationOffset,
                trueNode,
                Planet,
                NakshatraSchema
            )
        // Replaces the list reference instead of filling the old list. The adapter reads the
        // field, so it sees the new rows after notification.
        list = data.calculateData().getData()


        // These settings, including a new LinearLayoutManager, are applied again on every call,
        // not just the first.
        binding.recylerView.setHasFixedSize(true)
        binding.recylerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recylerView.isNestedScrollingEnabled = false

        // Builds the header from two localized words around NavataraHelper.jenmaNakhatra, a static
        // value read only after calculateData has run for this call.
        binding.janmanakshatra.text = getPrefs().getLanguagePrefs().str_in
            .toString() + " " + NavataraHelper.jenmaNakhatra + " " + getPrefs().getLanguagePrefs()
            .str_nakshatra

        // An empty result neither creates the adapter nor notifies it. If the first calculations
        // return nothing, no adapter is attached until one returns rows.
        if (list.size != 0)
            if (mAdapter == null) {
                mAdapter = DataAdapter()
                binding.recylerView.adapter = mAdapter
            } else
                mAdapter?.notifyDataSetChanged()


        // Since getData runs after every choice, these listeners are set again each time, and
        // setOnClickListener replaces the earlier one so each view keeps one handler. The guard
        // makes a tap on the already-selected body do nothing, which leaves the popup open.
        moon?.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                moon?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                // Null only before the popup has ever been opened. Otherwise the popup closes
                // before the recalculation starts.
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        sun?.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                sun?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        venus?.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                venus?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        mars?.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                mars?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        jup?.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                jup?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        saturn?.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        mercury?.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        // Same pattern as the handlers above, except the selected color is applied to ascendant
        // after the others are greyed.
        ascendant?.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        rahu?.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
        ketu?.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                mercury?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu?.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu?.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                if (my_popup != null)
                    my_popup!!.dismiss()
                getData()
            }
        }
    }


    /**
     * Binds one row per map in list. Each row shows a caption, a bracketed sub-description, up to
     * three underlined names that open details, and an info icon.
     */
    private inner class DataAdapter : RecyclerView.Adapter<DataAdapter.ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.navatara_row_item, parent, false)
            return ViewHolder(view)
        }

        /**
         * Everything is bound inside one try. A missing Caption makes the final !! throw, which is
         * logged, after the texts above have already been set.
         */
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            try {
                holder.caption?.text = list[i]["Caption"]
                // Wraps the value, so "X" becomes "( X )". A missing key gives "( null )" because
                // Kotlin string concatenation prints null as text.
                holder.subdes?.text = "( " + list[i]["SubDesc"] + " )"

                // Slots 0, 1 and 2 follow the same rule: a NakshatraNameN key fills the cell and
                // pairs with NakshatraIdN for the click, and without it the cell text is blanked.
                if (list[i].containsKey("NakshatraName0")) {
                    // Html.fromHtml turns the u tags into an underline span, which marks the name
                    // as tappable.
                    val underlined = "<u>" + list[i]["NakshatraName0"] + "</u>"
                    holder.txt_1!!.setText(Html.fromHtml(underlined))
                    holder.txt_1!!.setOnClickListener {
                        try {
                            // The id is looked up when the name is tapped, not when the row is
                            // bound. A missing NakshatraId0 throws here and is only logged.
                            val nakshatraId = list[i]["NakshatraId0"]!!
                            openNakshatraDetails(nakshatraId)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_1!!.setText("")
                }

                if (list[i].containsKey("NakshatraName1")) {
                    val underlined = "<u>" + list[i]["NakshatraName1"] + "</u>"
                    holder.txt_2!!.setText(Html.fromHtml(underlined))
                    holder.txt_2!!.setOnClickListener {
                        try {
                            val nakshatraId = list[i]["NakshatraId1"]!!
                            openNakshatraDetails(nakshatraId)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_2!!.setText("")
                }

                if (list[i].containsKey("NakshatraName2")) {
                    val underlined = "<u>" + list[i]["NakshatraName2"] + "</u>"
                    holder.txt_3!!.setText(Html.fromHtml(underlined))
                    holder.txt_3!!.setOnClickListener {
                        try {
                            val nakshatraId = list[i]["NakshatraId2"]!!
                            openNakshatraDetails(nakshatraId)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                } else {
                    holder.txt_3!!.setText("")
                }

                // The row's caption becomes the Type extra for InfoDetail, the same extra the
                // whatisthis button fills with "Nava".
                holder.info?.setOnClickListener(ClickInfo(list[i]["Caption"]!!))
            } catch (e: Exception) {
                L.error(e)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Looks up the six views of navatara_row_item once per created holder, so binding reuses
         * them instead of searching again.
         */
        inner class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
            var caption: AppCompatTextView? = null
            var subdes: AppCompatTextView? = null
            var txt_1: AppCompatTextView? = null
            var txt_2: AppCompatTextView? = null
            var txt_3: AppCompatTextView? = null
            var info: AppCompatImageView? = null

            init {
                caption = convertView.findViewById(R.id.caption)
                subdes = convertView.findViewById(R.id.subdes)
                txt_1 = convertView.findViewById(R.id.txt_1)
                txt_2 = convertView.findViewById(R.id.txt_2)
                txt_3 = convertView.findViewById(R.id.txt_3)
                info = convertView.findViewById(R.id.info)
            }
        }
    }

    /**
     * Opens InfoDetail for one type string. A new instance is made each time a row is bound,
     * carrying that row's caption.
     */
    inner class ClickInfo(var myType: String) : View.OnClickListener {
        override fun onClick(view: View) {
            val i = Intent(this@OfflineProfileNavaTara, InfoDetail::class.java)
            i.putExtra("Type", myType)
            startActivity(i)
        }
    }
}
