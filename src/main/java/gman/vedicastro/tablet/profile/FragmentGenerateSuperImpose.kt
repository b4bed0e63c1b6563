/*
 * Builds a screen that pairs two profiles with one chart type each, then passes a superimpose
 * request to the hosting profile-detail fragment. onCreateView reads the argument bundle and uses
 * the master profile for any missing id or name. In offline mode it also reads each profile's
 * birth coordinates, offset and formatted date. It resolves each chart type and description from
 * list positions and wires three click listeners. Each listener copies the current state into a
 * Bundle tagged by a "Type" key and hands it to the offline or online detail fragment's
 * communi_cator callback, depending on the offline flag.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.logging.L
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.prefs

import java.util.ArrayList
import java.util.Calendar

class FragmentGenerateSuperImpose : BaseFragment() {
    /**
     * Shows "profile name - chart name" for the first profile; tapping it sends a choose request
     * with forWhat 1.
     */
    internal lateinit var chart1: AppCompatTextView
    /**
     * Same as chart1 for the second profile, with forWhat 2.
     */
    internal lateinit var chart2: AppCompatTextView
    internal lateinit var DefaultUserId: String
    internal var ProfileId1: String? = null
    internal var ProfileId2: String? = null
    internal var ProfileName1: String? = null
    internal var ProfileName2: String? = null
    internal var list: ArrayList<String>? = null
    internal var listdes: ArrayList<String>? = null

    /**
     * Index into both list and listdes, which must run in parallel and be longer than this value,
     * or the lookups below throw.
     */
    internal var selectedPosition: Int = 0
    internal var selectedPosition2: Int = 0

    internal lateinit var ChartType: String
    internal lateinit var ChartType2: String
    internal lateinit var ChartName: String
    internal lateinit var ChartName2: String
    lateinit var inflateView: View
    private var isOpenedFromPush: Boolean = false

    /**
     * Filled only in offline mode; online these stay empty and are never sent.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    /**
     * Starts at the creation time and keeps it when no date is parsed, so that time is what gets
     * formatted into outgoing bundles.
     */
    private val birthCalendar = Calendar.getInstance()

    // Profile 2
    private var birthLat2 = ""
    private var birthLon2 = ""
    private var birthLocationOffset2 = ""
    private val birthCalendar2 = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.fragment_generate_super_impose, container, false)
        // Offline mode passes a localized title string, while online mode passes only a screen key
        // in the second slot.
        if (prefs.isAppInOfflineMode) {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_super_impose_chart, "", true, inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar("", "superimposecharts", true, inflateView)
        }

        // Analytics and purchase events fire only when the superimpose feature check returns true.
        if (Pricing.getSuperImposeCharts()) {
            NativeUtils.eventnew("superimpose_chart", Pricing.getSuperImposeCharts(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "superimpose_view")
        }

        val arguments = arguments
        // Kotlin's toString() on a null String gives the text "null", so an absent key leaves
        // "null" here rather than null.
        DefaultUserId = arguments?.getString("DefaultUserId").toString()
        ProfileId1 = arguments?.getString("ProfileId1").toString()
        ProfileId2 = arguments?.getString("ProfileId2")
        ProfileName1 = arguments?.getString("ProfileName1")
        ProfileName2 = arguments?.getString("ProfileName2")

        // Checks the raw argument, not the converted value, so an absent key falls back to the
        // master id. With "abc" the id is kept; with an absent key or "" the master profile id is
        // used.
        ProfileId1 = if (arguments != null && arguments!!.getString("ProfileId1") != null && ProfileId1?.length ?: 0 > 0) {
            arguments!!.getString("ProfileId1")
        } else {
            prefs.getMasterProfileId()
        }

        // Only a null or empty second id is replaced, by the master profile id, so both slots can
        // end up on the same master profile.
        if (ProfileId2?.length ?: 0 > 0) {
        } else {
            ProfileId2 = prefs.getMasterProfileId()
        }

        // The trim drops every character up to and including space, so a name of only whitespace
        // or control characters also falls back to the master name.
        if (ProfileName1 == null || ProfileName1!!.trim { it <= ' ' }.isEmpty()) {
            ProfileName1 = prefs.getMasterProfileName()
        }
        if (ProfileName2 == null || ProfileName2!!.trim { it <= ' ' }.isEmpty()) {
            ProfileName2 = prefs.getMasterProfileName()
        }

        if (arguments != null) {
            if (prefs.isAppInOfflineMode) {
                //Profile 1
                birthLat = arguments.getString("birthlat").toString()
                birthLon = arguments.getString("birthlon").toString()
                birthLocationOffset = arguments.getString("birthlocationOffset").toString()

                try {
                    // Because toString() turns an absent value into "null", this length check
                    // skips only an empty string. Any exception from parsing is logged and the
                    // calendar keeps its current time.
                    if (arguments.getString("formatedDate").toString().length > 0) {
                        birthCalendar.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(arguments.getString("formatedDate")))
                    }
                } catch (e: Exception) {
                    L.error(e)
                }

                //Profile 2
                birthLat2 = arguments.getString("birthlat2").toString()
                birthLon2 = arguments.getString("birthlon2").toString()
                birthLocationOffset2 = arguments.getString("birthlocationOffset2").toString()

                try {
                    // Same parsing as for the first profile, applied to the second profile's date.
                    if (arguments.getString("formatedDate2").toString().length > 0) {
                        birthCalendar2.setTime(NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(arguments.getString("formatedDate2")))
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        (inflateView.findViewById<View>(R.id.tv_chart_1) as AppCompatTextView).text = prefs.languagePrefs.str_chart_1
        (inflateView.findViewById<View>(R.id.tv_chart_2) as AppCompatTextView).text = prefs.languagePrefs.str_chart_2
        (inflateView.findViewById<View>(R.id.tv_super_impose_chart) as AppCompatTextView).text = prefs.languagePrefs.str_super_impose_chart
        chart1 = inflateView.findViewById<View>(R.id.chart_1) as AppCompatTextView
        chart2 = inflateView.findViewById<View>(R.id.chart_2) as AppCompatTextView

        // From here on the arguments bundle must exist; the !! throws when the fragment has none.
        list = arguments!!.getStringArrayList("ChartTypes")
        listdes = arguments.getStringArrayList("ChartTypesDes")

        // Fall back to the default chart types when none were passed
        if (list == null) {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        } else if (list!!.size == 0) {
            list = NativeUtils.getChartTypes(false)
            listdes = NativeUtils.getChartTypesDescriptions(false)
        }

        // These values are overwritten below by the entries at selectedPosition, so the position
        // is what decides the chart.
        ChartType = arguments.getString("ChartType", "")
        ChartName = arguments.getString("ChartName", "")
        selectedPosition = arguments.getInt("selectedPosition", 0)
        selectedPosition2 = arguments.getInt("selectedPosition2", 0)
        // Remember the selected chart positions
        val loginPreferences = getmActivity().getSharedPreferences("USER_REGISTERATION", Context.MODE_PRIVATE)
        loginPreferences.edit().putInt("selectedPosition", selectedPosition).apply()
        loginPreferences.edit().putInt("selectedPosition2", selectedPosition2).apply()

        // With selectedPosition 0 the type is list[0] and the name listdes[0]. A position beyond
        // either list's size throws IndexOutOfBoundsException.
        ChartType = list!!.get(selectedPosition)
        ChartName = listdes!!.get(selectedPosition)
        ChartType2 = arguments.getString("ChartType2", "")
        ChartName2 = arguments.getString("ChartName2", "")
        ChartType2 = list!!.get(selectedPosition2)
        ChartName2 = listdes!!.get(selectedPosition2)
        // For example, profile name "X" and chart name "Y" produce the label "X - Y".
        chart1.setText("$ProfileName1 - $ChartName")
        chart2.setText("$ProfileName2 - $ChartName2")
        // Sends the full current state, including both lists and both positions, so the chooser
        // gets everything needed to describe both slots. forWhat 1 marks the first slot.
        chart1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "SUPER_IMPOSE_CHOOSE_PROFILE")

            bundle.putString("ProfileId1", ProfileId1)
            bundle.putString("ProfileId2", ProfileId2)
            bundle.putString("ProfileName1", ProfileName1)
            bundle.putString("ProfileName2", ProfileName2)
            bundle.putInt("selectedPosition", selectedPosition)
            bundle.putInt("selectedPosition2", selectedPosition2)
            bundle.putInt("forWhat", 1)
            bundle.putStringArrayList("ChartTypes", list)
            bundle.putStringArrayList("ChartTypesDes", listdes)

            // Birth data is re-formatted with the same pattern used for parsing, so a date read
            // above round-trips unchanged.
            if (prefs.isAppInOfflineMode) {
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()))

                //Profile 2
                bundle.putString("birthlat2", birthLat2)
                bundle.putString("birthlon2", birthLon2)
                bundle.putString("birthlocationOffset2", birthLocationOffset2)
                bundle.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()))
                // The offline flag picks the receiving fragment; the payload is otherwise the same
                // in both modes.
                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
            } else {
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
        }
        // Identical payload to the chart1 listener except forWhat is 2, which marks the second
        // slot.
        chart2.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "SUPER_IMPOSE_CHOOSE_PROFILE")
            bundle.putString("ProfileId1", ProfileId1)
            bundle.putString("ProfileId2", ProfileId2)
            bundle.putString("ProfileName1", ProfileName1)
            bundle.putString("ProfileName2", ProfileName2)
            bundle.putInt("selectedPosition", selectedPosition)
            bundle.putInt("selectedPosition2", selectedPosition2)
            bundle.putInt("forWhat", 2)
            bundle.putStringArrayList("ChartTypes", list)
            bundle.putStringArrayList("ChartTypesDes", listdes)

            if (prefs.isAppInOfflineMode) {
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()))

                //Profile 2
                bundle.putString("birthlat2", birthLat2)
                bundle.putString("birthlon2", birthLon2)
                bundle.putString("birthlocationOffset2", birthLocationOffset2)
                bundle.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()))
                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
            } else {
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
        }
        (inflateView!!.findViewById(R.id.generate) as AppCompatTextView).setText(prefs.languagePrefs.str_generate)
        // Sends the resolved chart types and names rather than positions or lists, together with
        // both ids and names, under the SUPER_IMPOSE_CHART type.
        inflateView.findViewById<View>(R.id.generate).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "SUPER_IMPOSE_CHART")
            bundle.putString("ChartType", ChartType)
            bundle.putString("ChartName", ChartName)
            bundle.putString("ChartType2", ChartType2)
            bundle.putString("ChartName2", ChartName2)
            bundle.putString("ProfileId1",ProfileId1)
            bundle.putString("ProfileId2", ProfileId2)
            bundle.putString("ProfileName1", ProfileName1)
            bundle.putString("ProfileName2", ProfileName2)
            // Offline generation also needs both profiles' birth data, because the offline path
            // here carries no other source for it.
            if (prefs.isAppInOfflineMode) {
                bundle.putString("birthlat", birthLat)
                bundle.putString("birthlon", birthLon)
                bundle.putString("birthlocationOffset", birthLocationOffset)
                bundle.putString("formatedDate", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar.getTime()))

                //Profile 2
                bundle.putString("birthlat2", birthLat2)
                bundle.putString("birthlon2", birthLon2)
                bundle.putString("birthlocationOffset2", birthLocationOffset2)
                bundle.putString("formatedDate2", NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").format(birthCalendar2.getTime()))
                FragmentOfflineProfileDetail.communi_cator.centerFragmentCallback(bundle)
            } else {
                FragmentProfileDetail_v4.communi_cator.centerFragmentCallback(bundle)
            }
        }
        return inflateView
    }

}
