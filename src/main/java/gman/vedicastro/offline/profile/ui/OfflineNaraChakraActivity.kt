/*
 * Shows, for one birth profile, the nakshatra that falls on each body part as a striped list that
 * can be re-filtered by planet. onCreate takes the birth time, place and offset from intent extras
 * or the master profile, wires the planet spinner and the profile picker, then calls getData.
 * getData is the one rebuild path: it clears the list, runs NaraChakraHelper on the shared fields
 * birthCalendar, birthLat, birthLon, birthLocationOffset and planet, and inflates a row per
 * result. The spinner and the profile picker change those fields first and then call getData
 * again.
 */
package gman.vedicastro.offline.profile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.NaraChakraHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.activity.InfoDetail
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import java.util.Calendar

class OfflineNaraChakraActivity : BaseActivity() {
    var spinnerFilter: Spinner? = null
    /**
     * Holds the planet names by spinner position; while it is empty, getData has not yet built the
     * spinner adapter.
     */
    var key_Filter: ArrayList<String> = ArrayList()
    var value_Filter: ArrayList<String> = ArrayList()
    var lay_spinner: LinearLayoutCompat? = null
    /**
     * Starts at the current time and keeps it if the birth date cannot be parsed; getData reads
     * whatever time it holds.
     */
    val birthCalendar = Calendar.getInstance()
    var list = ArrayList<HashMap<String, String>>()
    private var profileId: String? = ""
    private var profileName: String = ""
    var layout_back: AppCompatTextView? = null
    var txt_what: AppCompatTextView? = null
    var birthLat: String = ""
    var birthLon: String = ""
    var birthLocationOffset: String = ""
    /**
     * Planet passed to NaraChakraHelper; it defaults to Moon, which is index 0 of planetList, so
     * the first spinner selection matches it.
     */
    var planet = "Moon"
    var narachakraFilter = ArrayList<Models.NaraChakraModel.Filter>()

    /*
    *   UpdateProfile Changes
    * */
    var update_profile_select: LinearLayoutCompat? = null
    var update_profile_name: AppCompatTextView? = null
    var update_profile_change: AppCompatTextView? = null

    /**
     * Fixed list whose order sets the spinner positions; both filter lists are copied from it, so
     * a position maps to the same name in each.
     */
    private val planetList = arrayListOf(
            "Moon",
            "Ascendant",
            "Sun",
            "Mars",
            "Mercury",
            "Jupiter",
            "Venus",
            "Saturn",
            "Rahu",
            "Ketu"
    )


    private var linearLayout: LinearLayoutCompat? = null
    private var isOpenedFromPush = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_nara_chakra)
        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs!!.languagePrefs!!.str_change
        findViewById<AppCompatTextView>(R.id.txt_what).text = prefs!!.languagePrefs!!.str_what_is_nara_chakra
        setupNavigationBar(prefs!!.languagePrefs!!.str_add_on_title_narachakra)

        val intent = intent
        try {
            // Each extra falls back on its own, so an intent with only some extras mixes the
            // passed values with the master profile's.
            profileId = intent.getStringExtra("ProfileId") ?: prefs!!.masterProfileId
            profileName = intent.getStringExtra("ProfileName") ?: prefs!!.masterProfileName
            birthLat = intent.getStringExtra("birthlat") ?: prefs!!.masterProfileLatitude
            birthLon = intent.getStringExtra("birthlon") ?: prefs!!.masterProfileLongitude
            birthLocationOffset = intent.getStringExtra("birthlocationOffset") ?: prefs!!.masterProfileLocationOffset
            // A missing "formatedDate" falls back to the master profile's birth time, as the place
            // does; an unparsable one throws here, and the catch then leaves birthCalendar at the
            // time the activity was created.
            birthCalendar.time = intent.getStringExtra("formatedDate")?.let { NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm:ss a").parse(it) }
                ?: NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs!!.masterProfileDOB)
        } catch (e: Exception) {
            L.error(e)
        }
        println(":// birthcalendar " + birthCalendar.time)

        linearLayout = findViewById(R.id.layout_items)

        txt_what = findViewById(R.id.txt_what)
        spinnerFilter = findViewById(R.id.spinnerFilter) as Spinner
        lay_spinner = findViewById<View>(R.id.lay_spinner) as LinearLayoutCompat

        // Reached when both the ProfileId extra and the master profile id are null; the activity
        // closes before any data loads or listeners are set.
        if (profileId == null) {
            /** Error State */
            finish()
            return
        }

        findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = prefs!!.languagePrefs!!.str_nakshatra
        findViewById<AppCompatTextView>(R.id.tv_header_body_part).text = prefs!!.languagePrefs!!.str_bodypart

        txt_what?.setOnClickListener {
            val infoDetails = Intent(this, InfoDetail::class.java)
            infoDetails.putExtra("Type", "NARACHAKRA")
            startActivity(infoDetails)
        }

        spinnerFilter?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                try {
                    // The position indexes key_Filter, which holds the same names as the shown
                    // value_Filter; an out-of-range position lands in the catch.
                    val s = key_Filter[position]
                    // The case-insensitive check reloads only on a real change, so selecting the
                    // planet already shown, such as the one getData sets, causes no second
                    // rebuild.
                    if (!planet.equals(s, true)) {
                        L.m("Load from  ==>", "Filter")
                        planet = s
                        getData()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // Loads rows for the passed or master profile before the profile picker views are looked
        // up; getData does not use those views.
        getData()

        /*
        *   Call back Updated Chaanges Code
        * */
        update_profile_name = findViewById(R.id.updated_name)
        update_profile_change = findViewById(R.id.updated_name_change)
        update_profile_select = findViewById(R.id.updated_profile_select)

        update_profile_name?.text = profileName

        update_profile_select?.setOnClickListener {
            // Picking a profile overwrites the place, offset and birth time, then rebuilds with
            // the current planet kept; profileId and profileName keep their earlier values, and
            // only the shown name changes.
            ProfileSelectDialog.show(this, update_profile_select!!, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    update_profile_name?.text = item.profileName
                    getData()
                }
            })
        }
    }


    /**
     * Rebuilds the whole list from scratch, so it can be called again after any change to the
     * birth fields or planet without leaving old rows behind.
     */
    fun getData() {
        linearLayout?.removeAllViews()
        val time = birthCalendar.time

        // Computes the rows from the birth time, latitude, longitude, location offset, the
        // NativeUtils.getTrueNode() value and the selected planet; each result item carries a
        // nakshatra and a body part.
        val narachakraItemsList = NaraChakraHelper(
                time,
                birthLat,
                birthLon,
                birthLocationOffset,
                NativeUtils.getTrueNode(),
                planet).calculateData().getData()
        for (i in 0 until narachakraItemsList.size) {
            val context: Context = this@OfflineNaraChakraActivity
            val inflate: View = View.inflate(context, R.layout.item_narachakra, null)
            val item = narachakraItemsList[i]

            val tv_nakshatra = inflate.findViewById<AppCompatTextView>(R.id.tv_nakshatra)
            tv_nakshatra.text = item.nakshatra

            // Replaces the plain text set just above with an underlined version, marking the
            // nakshatra as the tappable cell of the row.
            tv_nakshatra.text = Html.fromHtml("<u>" + item.nakshatra + "</u>")

            tv_nakshatra.setOnClickListener {
                try {
                    openNakshatraDetails(item.nakshatra)
                } catch (e: Exception) {
                    L.error(e)
                }
            }
            inflate.findViewById<AppCompatTextView>(R.id.tv_body_part).text = item.bodyPart

            val lay_items = inflate.findViewById<LinearLayoutCompat>(R.id.lay_item)

            // Even rows (0, 2, 4...) get the tinted attribute color and odd rows get none, giving
            // alternating stripes that start with the first row.
            if (i % 2 == 0) {
                lay_items.setBackgroundColor(getAttributeColor(context, R.attr.appBackgroundColor_10))
            } else {
                lay_items.background = null
            }
            // A divider is added before every row, so n results give 2n children, with a divider
            // above the first row.
            val divider: View = View.inflate(context, R.layout.item_divider_line, null)
            linearLayout!!.addView(divider)
            linearLayout!!.addView(inflate)

        }

        // Builds the spinner on the first call only; later rebuilds keep the adapter and its
        // selection, since key_Filter is then non-empty.
        if (key_Filter.size == 0) {

            for (i in planetList.indices) {
                key_Filter.add(planetList[i])
                value_Filter.add(planetList[i])
            }

            L.m("Filter Size ==> ", "" + value_Filter.size)

            val dataAdapter: ArrayAdapter<*> = ArrayAdapter<String>(this, R.layout.spinner_text_1, value_Filter)
            dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            spinnerFilter!!.adapter = dataAdapter

            // Selects the position whose name equals planet; with the default Moon this is
            // position 0.
            for (i in value_Filter.indices) {
                if (planet == value_Filter[i]) {
                    spinnerFilter!!.setSelection(i)
                }
            }
        }

        // planetList is a fixed ten-name list, so this shows the spinner row on every call.
        if (planetList.size > 0) {
            lay_spinner!!.visibility = View.VISIBLE
        }


    }

    override fun onBackPressed() {
        if (isOpenedFromPush) {
            val intent = Intent(this, DashBoard::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        } else {
            // With a Goto extra equal to Home in any case, back starts DashBoard as a new task
            // with the back stack cleared and finishes this activity before the default back
            // handling runs.
            if (intent.hasExtra("Goto") && intent.getStringExtra("Goto").equals("Home", true)) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        super.onBackPressed()
    }
}
