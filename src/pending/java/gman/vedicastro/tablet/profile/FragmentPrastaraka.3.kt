/*
 * Declares the views and state the Prastaraka fragment keeps between loads: three sets of twelve
 * text views, the divisional chart popup and its lists, the planet filter, the chart rows and the
 * birth details. Most fields are lateinit, so each one must be assigned before its first read, or
 * Kotlin throws UninitializedPropertyAccessException. The profile and birth strings start empty,
 * and birthCalendar starts at the current time.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import java.util.Calendar
import java.util.HashMap

/**
 * Shows the Prastaraka view for one profile and reloads it whenever the divisional chart type or
 * the planet filter changes. In offline mode it loads locally, picking a loader by planet; online
 * it always calls getDataNew.
 */
class FragmentPrastaraka : BaseFragment() {

    private lateinit var layout_container: LinearLayoutCompat
    private lateinit var my_popup: CustomPopupAchorDown
    /**
     * Has no default, unlike the String fields further down that start empty, so reading it before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var Planet: String


    private lateinit var lay_container: LinearLayoutCompat
    private lateinit var lay_fields: LinearLayoutCompat

    /**
     * This is the first of three sets of twelve text views numbered one through twelve; the
     * subtitle and planets sets below use the same numbering.
     */
    internal lateinit var tv_one: AppCompatTextView
    internal lateinit var tv_two: AppCompatTextView
    internal lateinit var tv_three: AppCompatTextView
    internal lateinit var tv_four: AppCompatTextView
    internal lateinit var tv_five: AppCompatTextView
    internal lateinit var tv_six: AppCompatTextView
    internal lateinit var tv_seven: AppCompatTextView
    internal lateinit var tv_eight: AppCompatTextView
    internal lateinit var tv_nine: AppCompatTextView
    internal lateinit var tv_ten: AppCompatTextView
    internal lateinit var tv_eleven: AppCompatTextView
    internal lateinit var tv_twelve: AppCompatTextView

    internal lateinit var tv_sub_title_one: AppCompatTextView
    internal lateinit var tv_sub_title_two: AppCompatTextView
    internal lateinit var tv_sub_title_three: AppCompatTextView
    internal lateinit var tv_sub_title_four: AppCompatTextView
    internal lateinit var tv_sub_title_five: AppCompatTextView
    internal lateinit var tv_sub_title_six: AppCompatTextView
    internal lateinit var tv_sub_title_seven: AppCompatTextView
    internal lateinit var tv_sub_title_eight: AppCompatTextView
    internal lateinit var tv_sub_title_nine: AppCompatTextView
    internal lateinit var tv_sub_title_ten: AppCompatTextView
    internal lateinit var tv_sub_title_eleven: AppCompatTextView
    internal lateinit var tv_sub_title_twelve: AppCompatTextView

    internal lateinit var tv_planets_one: AppCompatTextView
    internal lateinit var tv_planets_two: AppCompatTextView
    internal lateinit var tv_planets_three: AppCompatTextView
    internal lateinit var tv_planets_four: AppCompatTextView
    internal lateinit var tv_planets_five: AppCompatTextView
    internal lateinit var tv_planets_six: AppCompatTextView
    internal lateinit var tv_planets_seven: AppCompatTextView
    internal lateinit var tv_planets_eight: AppCompatTextView
    internal lateinit var tv_planets_nine: AppCompatTextView
    internal lateinit var tv_planets_ten: AppCompatTextView
    internal lateinit var tv_planets_eleven: AppCompatTextView
    internal lateinit var tv_planets_twelve: AppCompatTextView

    /**
     * Starts as an empty string rather than null, so a read before a profile is set returns empty
     * text instead of throwing.
     */
    var profileId: String = ""
    var profileName: String = ""
    private lateinit var tvDivisionalChartSelection: AppCompatTextView
    private lateinit var divisionaChartPopupView: View
    private lateinit var divisionalChartPopup: CustomPopupAchorDown

    /**
     * Nullable rather than lateinit, unlike the popup fields above, so code that uses it has to
     * deal with null until it is bound.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Both lists are lateinit, so each must be assigned before any use; nothing in these
     * declarations ties the two lists together by index.
     */
    private lateinit var divisionalChartTypes: ArrayList<String>
    private lateinit var divisionalChartTypesDescriptions: ArrayList<String>

    /**
     * Entry 0, "All Planets", is matched by exact string in three places to choose the offline
     * loader, so its text must stay in step with those checks.
     */
    private var planets = arrayOf(
        "All Planets",
        "Ascendant",
        "Sun",
        "Moon",
        "Mars",
        "Mercury",
        "Jupiter",
        "Venus",
        "Saturn",
        "Rahu",
        "Ketu"
    )
    /**
     * The val fixes only the list reference; the list itself is mutable, so its entries can be
     * cleared and refilled without reassigning the field.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()

    /**
     * Lateinit with no default, so it must be assigned before the chart type is first read.
     */
    private lateinit var ChartType_3: String
    /**
     * The four birth fields are public vars that start empty, so callers can set them before any
     * load reads them; until then every read returns an empty string.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    var birthPlace = ""
    /**
     * Starts at the current time and is replaced only when an offline "formatedDate" argument
     * parses.
     */
    val birthCalendar: Calendar = Calendar.getInstance()


}
