/*
 * Shows a grid of nakshatra and pada for each planet in each divisional chart of one profile. The
 * data comes from the server when online, or is computed on the device when the app is in offline
 * mode. onCreateView works out the profile and birth details from the arguments or from the master
 * profile in prefs, and wires up the profile picker. It then either loads the data or opens the
 * purchase screen. Both getData and getOfflineData end in bindData, which rebuilds the view. The
 * profile and birth fields are shared state that the picker overwrites before each reload.
 */
package gman.vedicastro.tablet.profile

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.NakshatraOfAllDivisionalChartsHelper

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NakOfAllDivisionalChartModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNakshatraOfAllDivisionalCharts : BaseFragment() {
    lateinit var inflateView: View
    var profileName: String? = null
    /**
     * Holds an empty string until onCreateView sets it; getData compares against it to drop
     * responses for a profile that is no longer selected.
     */
    var profileId = ""
    /**
     * birthLat, birthLon and birthLocationOffset are passed as-is to the offline helper and are
     * read only on the offline path.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    /**
     * A single Calendar instance that is changed in place; it holds the current time until a birth
     * date is parsed into it.
     */
    val birthCalendar: Calendar = Calendar.getInstance()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_nakshatras_of_all_divisional_charts, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs!!.getLanguagePrefs().str_change

        // Offline mode passes an empty second argument to setupNavigationBar, while online mode
        // passes "nakshatraofalldivisionalcharts".
        if (prefs!!.isAppInOfflineMode) mBaseActivity!!.setupNavigationBar(prefs!!.getLanguagePrefs().str_add_on_title_nakshatra_of_all_divisional_chart, "", true, inflateView)
        else mBaseActivity!!.setupNavigationBar(prefs!!.getLanguagePrefs().str_add_on_title_nakshatra_of_all_divisional_chart, "nakshatraofalldivisionalcharts", true, inflateView)

        // Analytics events fire only when Pricing reports access to this feature, the same check
        // that later decides between loading data and opening the purchase screen.
        if (Pricing.getNakshatrasOfAllDivisionalCharts())
        {
            NativeUtils.eventnew("nakshatra_divisional_chart", Pricing.getNakshatrasOfAllDivisionalCharts(), true)
            CIOPurchaseEvent("","", false, false, true, true, "nakshatra_divisional_chart_view")
        }

        // A missing argument falls back to the master profile, so opening the screen without
        // arguments shows the master profile.
        profileId = arguments?.getString("ProfileId") ?: prefs!!.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs!!.masterProfileName
        // Only offline mode reads birth details from arguments; online mode needs just profileId.
        // Birth details missing from the arguments, or no arguments at all, are the master
        // profile's. If parsing the date fails, birthCalendar keeps the current time from
        // Calendar.getInstance().
        (arguments ?: Bundle()).let {
            if (prefs!!.isAppInOfflineMode) {
                birthLat = it.getString("birthlat") ?: prefs!!.masterProfileLatitude
                birthLon = it.getString("birthlon") ?: prefs!!.masterProfileLongitude
                birthLocationOffset = it.getString("birthlocationOffset") ?: prefs!!.masterProfileLocationOffset
                try {
                    // If formatedDate is absent, the master DOB in "yyyy-MM-dd HH:mm:ss" is used.
                    // If it is present but empty, birthCalendar is left unchanged. Otherwise it
                    // must match "EEE, MMM dd yyyy, hh:mm a", for example "Mon, Jan 05 1990, 08:30
                    // PM".
                    if (it.getString("formatedDate") == null) {
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs!!.masterProfileDOB)
                    } else if (it.getString("formatedDate").toString().isNotEmpty()) {
                        var formatedDate: Date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(it.getString("formatedDate"))
                        birthCalendar.time = formatedDate
                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        arguments?.let {
            // Visibility is changed only when the key exists; without it the layout keeps the
            // visibility set in XML.
            if (it.containsKey("IsFromCanvas")) {
                if (it.getBoolean("IsFromCanvas", false)) {
                    // When embedded in a canvas, the background turns transparent and both the
                    // navigation bar and the profile picker are hidden.
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.GONE
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.GONE
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visibility = View.VISIBLE
                    inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visibility = View.VISIBLE
                }
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // The picker overwrites every profile and birth field before reloading, so both the online
        // and offline paths use the newly selected profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    birthLat = item.latitude
                    birthLon = item.longitude
                    birthLocationOffset = item.locationOffset
                    profileName = item.profileName
                    // The picked profile's dateOfBirth is expected in "yyyy-MM-dd HH:mm:ss", the
                    // same format as the master DOB.
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                    inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                    if (prefs!!.isAppInOfflineMode) {
                        getOfflineData()
                    } else {
                        getData()
                    }
                }
            })
        }

        // Without access, no data is loaded; the purchase activity is opened with the "1094"
        // argument instead.
        if (Pricing.getNakshatrasOfAllDivisionalCharts())
            if (prefs!!.isAppInOfflineMode) {
                getOfflineData()
            } else {
                getData()
            }
        else
            getmActivity().gotoPurchaseActivity("1094", true, true)

        return inflateView
    }

    /**
     * Fetches the chart data for profileId while a progress HUD is shown, and binds it only if the
     * call succeeds and its flag is "Y".
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(getmActivity())
            // Captures the id at request time. If the user picks profile B while the request for A
            // is still pending, profileId becomes B, the check below fails, and A's response is
            // ignored.
            val requestedProfileId = profileId
            GetRetrofit.getServiceWithLocation().callNakOfAllDivisionalChart(profileId, "Y", "Y").enqueue(object : Callback<BaseModel<NakOfAllDivisionalChartModel>> {
                override fun onResponse(call: Call<BaseModel<NakOfAllDivisionalChartModel>>, response: Response<BaseModel<NakOfAllDivisionalChartModel>>) {
                    // The HUD is dismissed on both success and failure, so it never stays on
                    // screen after the call ends.
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        response.body()?.let {
                            if (it.successFlag.equals("Y", true) && requestedProfileId == profileId) {
                                inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                                bindData(it.details)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<NakOfAllDivisionalChartModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            // With no connection, only a message is shown and no request is made.
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Rebuilds the grid as two parallel areas: a vertical column of chart-type labels and a
     * horizontal area of rows, one row of cells per chart.
     */
    private fun bindData(chartsModel: NakOfAllDivisionalChartModel?) {
        // chartsModel must be non-null; the !! throws otherwise.
        chartsModel!!
        L.m("chartsModel", chartsModel.divisionalNakshatra.size.toString())
        val verticalArea = inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
        val horizontalArea = inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
        // Both areas are cleared first, so reloading after a profile change replaces the rows
        // instead of appending to them.
        verticalArea.removeAllViews()
        horizontalArea.removeAllViews()

        // Nothing is drawn while the fragment is detached from an activity.
        if (activity != null) {
            for (divisionalNakshatra in chartsModel.divisionalNakshatra.withIndex()) {

                // For first Time
                if (divisionalNakshatra.index == 0) {
                    // A 100px placeholder at the top of the label column matches the 100px header
                    // row of planet names, so each label lines up with its row.
                    val placeHolder = AppCompatTextView(requireActivity())
                    placeHolder.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                    placeHolder.setBackgroundColor(Color.TRANSPARENT)
                    verticalArea.addView(placeHolder)

                    var firstContainer = LinearLayoutCompat(requireActivity())
                    firstContainer.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                    firstContainer.orientation = LinearLayoutCompat.HORIZONTAL

                    // The header is built only from the first chart's details, so the columns line
                    // up only when every chart lists its planets in the same order.
                    for (detail in divisionalNakshatra.value.details.withIndex()) {
                        var textView = AppCompatTextView(getmActivity())
                        textView.typeface = NativeUtils.helvaticaMedium()
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                        textView.setPadding(24, 24, 24, 24)
                        textView.text = detail.value.planet
                        textView.layoutParams = LinearLayoutCompat.LayoutParams(300, 100).apply {
                            setMargins(0, 0, 4, 0)
                        }
                        textView.setTextColor(getAttributeColor(getmActivity(), R.attr.appThemeTextColor))
                        textView.setBackgroundColor(Color.TRANSPARENT)
                        firstContainer.addView(textView)
                    }
                    horizontalArea.addView(firstContainer)
                }

                // For each divisional
                var verticalTv = AppCompatTextView(requireActivity())
                verticalTv.typeface = NativeUtils.helvaticaMedium()
                verticalTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                verticalTv.setPadding(24, 24, 24, 24)
                verticalTv.text = divisionalNakshatra.value.chartType
                // Labels are 160px tall on tablets and 200px on phones; the cells below use the
                // same heights, so each label matches the height of its row.
                if(resources.getBoolean(R.bool.isTablet)) {
                    verticalTv.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 160)
                }else {
                    verticalTv.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 200)
                }
                verticalTv.setTextColor(getAttributeColor(context!!,R.attr.appDarkTextColor))
                // Even-indexed charts (0, 2, 4…) are shaded and odd ones are transparent; the
                // cells below use the same rule, so each row reads as one stripe.
                if (divisionalNakshatra.index % 2 == 0) {
                    verticalTv.setBackgroundColor(getAttributeColor(context!!,R.attr.appBackgroundColor_10))
                } else {
                    verticalTv.setBackgroundColor(Color.TRANSPARENT)
                }
                verticalArea.addView(verticalTv)

                var container = LinearLayoutCompat(requireActivity())
                container.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                container.orientation = LinearLayoutCompat.HORIZONTAL

                for (order in divisionalNakshatra.value.details.withIndex()) {
                    var verticlTv2 = AppCompatTextView(requireActivity())
                    verticlTv2.typeface = NativeUtils.helvaticaRegular()
                    verticlTv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                    verticlTv2.setPadding(24, 24, 24, 24)
                    // The nakshatra name is underlined to show it can be tapped, and the pada
                    // appears on the next line.
                    verticlTv2.text = Html.fromHtml("<u>" + order.value.nakshatra + "</u><br>" + order.value.pada)
                    // Tapping a cell opens the details for that nakshatraId; any exception is
                    // logged rather than thrown.
                    verticlTv2.setOnClickListener {
                      try {
                          mBaseActivity!!.openNakshatraDetails(order.value.nakshatraId)
                      } catch (e: Exception) {
                          L.error(e)
                      }
                    }
                    if (resources.getBoolean(R.bool.isTablet)) {
                        verticlTv2.layoutParams = LinearLayoutCompat.LayoutParams(300, 160).apply {
                            setMargins(0, 0, 4, 0)
                        }
                    }else {
                        verticlTv2.layoutParams = LinearLayoutCompat.LayoutParams(300, 200).apply {
                            setMargins(0, 0, 4, 0)
                        }
                    }
                    verticlTv2.setTextColor(getAttributeColor(context!!,R.attr.appDarkTextColor))

                    if (divisionalNakshatra.index % 2 == 0) {
                        verticlTv2.setBackgroundColor(getAttributeColor(context!!,R.attr.appBackgroundColor_10))
                    } else {
                        verticlTv2.setBackgroundColor(Color.TRANSPARENT)
                    }
                    container.addView(verticlTv2)
                }
                // Rows are added in the same order as the labels, so row i lines up with label i.
                horizontalArea.addView(container)
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun getOfflineData() {
        try {
            val outerFinal = NativeUtils.getOuterPlanets()
            val trueNode = NativeUtils.getTrueNode()
            val nakshatraOfAllDivisionalCharts = NakshatraOfAllDivisionalChartsHelper(outerFinal, trueNode, birthCalendar.time, birthLat, birthLon, birthLocationOffset)
            // The destructuring declaration takes only the first component of the helper's result.
            val (divisionalNakshatraModel) = nakshatraOfAllDivisionalCharts.getData()
            val divisionalNakshatraList = divisionalNakshatraModel

            val list = NakOfAllDivisionalChartModel()
            for (divisionalNakshatra in divisionalNakshatraList) {
                L.m("dettttt", divisionalNakshatra.toString())
                val divisionalItem = NakOfAllDivisionalChartModel().DivisionalNakshatra()
                for (detail in divisionalNakshatra.details) {
                    L.m("detItem", detail.toString())
                    L.m("signName", detail.signName)
                    // DivisionalNakshatra and Detail are inner classes, so a throwaway outer
                    // instance is created only to build each Detail.
                    val t = NakOfAllDivisionalChartModel().DivisionalNakshatra()
                    val u = t.Detail()
                    u.signName = detail.signName
                    u.planet = detail.planet
                    u.nakshatra = detail.nakshatra
                    u.nakshatraId = detail.nakshatraId
                    u.pada = detail.pada
                    divisionalItem.details.add(u)
                }
                // The chart type is copied after the details; bindData shows it as the row label.
                divisionalItem.chartType = divisionalNakshatra.chartType
                list.divisionalNakshatra.add(divisionalItem)
            }
            L.m("nak's list size", list.divisionalNakshatra.size.toString())
            bindData(list)
        } catch (e: Exception) {
            L.error(e)
        }

    }
}
