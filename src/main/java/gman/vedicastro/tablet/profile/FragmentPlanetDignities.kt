/*
 * Shows a table of planet dignities across divisional charts for one profile. The table comes from
 * the server when online, or is computed on the device in offline mode. onCreateView settles the
 * profile from the arguments or the master profile, then either loads data through getData or
 * getOfflineData, or opens NewInAppPopUp when the Pricing check fails. Both load paths end in
 * bindData, which rebuilds a column of chart-type labels and a matching area of cell rows. The
 * profile picker overwrites the same fields and reruns the same branch. Offline computation reads
 * the birth fields and birthCalendar, so these must be set before getOfflineData runs.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.syrerel.helpers.PlanetsDignitiesHelper
import com.syrerel.models.Models
import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetDignitiesModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.HashMap

class FragmentPlanetDignities : BaseFragment() {
    /**
     * Sent as "ProfileId" in getData. It comes from the arguments, else the master profile, and is
     * replaced on every profile pick.
     */
    private var profileId = ""
    lateinit var inflateView: View
    private var profileName = ""
    /**
     * birthLat, birthLon and birthLocationOffset are passed as strings, unchanged, to
     * PlanetsDignitiesHelper in getOfflineData. In online mode they stay empty until a profile is
     * picked, because only the offline branch below fills them.
     */
    private var birthLat = ""
    private var birthLon = ""
    private var birthLocationOffset = ""
    private var birthPlace = ""
    /**
     * This defaults to the current time until arguments, the master profile's date or a profile
     * pick overwrite it.
     */
    private val birthCalendar = Calendar.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        System.out.println(":// FragmentPlanetDignities onCreateView ")
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.fragment_planet_dignities, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change
        // The event is recorded only for users who pass the Pricing check, on every view creation.
        if (Pricing.getPlanetaryDignities()) {
            NativeUtils.eventnew("planetary_dignities", Pricing.getPlanetaryDignities(), true)
        }

        // The two calls differ only in the second argument: empty in offline mode,
        // "planetdignities" otherwise.
        if (prefs.isAppInOfflineMode) {

            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_planet_dignities_across_all_vargas, "", true,
                inflateView
            )
        } else {

            mBaseActivity!!.setupNavigationBar(
                prefs.languagePrefs.str_planet_dignities_across_all_vargas, "planetdignities", true,
                inflateView
            )
        }


        val kundaliFragmentBundle = arguments
        // getString gives null both when there are no arguments and when the key is absent, so
        // either case falls back to the master profile.
        profileId = kundaliFragmentBundle?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = kundaliFragmentBundle?.getString("ProfileName") ?: prefs.masterProfileName
        // The view is changed only when the key is present. True hides the navigation bar and the
        // profile picker and clears the background. False shows both. An absent key leaves the
        // layout's defaults.
        if (kundaliFragmentBundle != null && kundaliFragmentBundle.containsKey("IsFromCanvas")) {
            if (kundaliFragmentBundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                gone(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                gone(inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
            } else {
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select))
            }
        }

        // The birth details are read only here. Online loading sends just the profile ID.
        if (prefs.isAppInOfflineMode) {
            // Birth details missing from the arguments, or no arguments at all, are the master
            // profile's.
            (kundaliFragmentBundle ?: Bundle()).let { kundaliFragmentBundle ->
                birthLat = kundaliFragmentBundle.getString("birthlat") ?: prefs.masterProfileLatitude
                birthLon = kundaliFragmentBundle.getString("birthlon") ?: prefs.masterProfileLongitude
                birthLocationOffset =
                    kundaliFragmentBundle.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
                birthPlace = kundaliFragmentBundle.getString("birthPlace") ?: prefs.masterProfileLocationName
                // A failed parse throws before the assignment, so birthCalendar keeps its earlier
                // value, which is the current time on first creation. The exception goes to
                // L.error and is not rethrown.
                try {

                    // Three cases. An absent key parses the master profile's DOB in the
                    // "yyyy-MM-dd HH:mm:ss" form. A non-empty value is parsed in the display form
                    // "EEE, MMM dd yyyy, hh:mm a". An empty string leaves birthCalendar unchanged.
                    if (kundaliFragmentBundle.getString("formatedDate") == null) {
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                    } else if (kundaliFragmentBundle.getString("formatedDate").toString().isNotEmpty()) {

                        birthCalendar.time = NativeUtils.dateFormatter(
                            "EEE, MMM dd yyyy, hh:mm a"
                        ).parse(kundaliFragmentBundle.getString("formatedDate"))

                    }
                } catch (e: Exception) {
                    L.error(e)
                }
            }
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Picking a profile updates the shown name and reloads the table in place.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    mActivity,
                    inflateView.findViewById(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {

                            // Every field, the birth fields included, is overwritten whatever the
                            // mode. After one pick in online mode they are therefore filled too,
                            // although getData does not read them.
                            profileId = item.profileId
                            profileName = item.profileName
                            birthLat = item.latitude
                            birthLon = item.longitude
                            birthLocationOffset = item.locationOffset
                            profileName = item.profileName
                            birthPlace = item.place
                            birthCalendar.time =
                                NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(
                                    item.dateOfBirth
                                )

                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName
                            // The Pricing check runs again on each pick. If it fails, the popup
                            // opens and the old table stays on screen.
                            if (Pricing.getPlanetaryDignities()) {
                                if (!prefs.isAppInOfflineMode) {
                                    getData()
                                } else {
                                    getOfflineData()
                                }
                            } else {
                                val mIntent = Intent(mActivity, NewInAppPopUp::class.java)
                                mIntent.putExtra("productId", "1234")
                                startActivity(mIntent)
                            }
                        }
                    })
            }

        // First load. It follows the same rule as a profile pick: online mode goes to the server,
        // offline mode to the on-device helper.
        if (Pricing.getPlanetaryDignities()) {


            if (!prefs.isAppInOfflineMode) {
                getData()
            } else {
                getOfflineData()

            }
        } else {
            val mIntent = Intent(mActivity, NewInAppPopUp::class.java)
            mIntent.putExtra("productId", "1234")
            startActivity(mIntent)
        }
        return inflateView
    }

    private fun getData() {
        // With no connection this returns at once. No progress HUD is shown and the table is left
        // as it was.
        if (!NativeUtils.isDeveiceConnected()) {
            return
        }
        // The HUD shown here is dismissed in both callbacks, so every enqueued call closes it
        // whatever the outcome.
        ProgressHUD.show(mActivity)
        val param = HashMap<String, String>()
        param["ProfileId"] = profileId
        param["UpdatesVersionFlag"] = "Y"
        val call = PostRetrofit.getService()
            .callPlanetDignities(PostRetrofit.fieldsWithPrimaryLocation(param))

        // enqueue runs the request off the main thread and delivers onResponse or onFailure back
        // on it, which is where bindData touches views.
        call.enqueue(object : Callback<BaseModel<PlanetDignitiesModel>> {
            override fun onResponse(
                call: Call<BaseModel<PlanetDignitiesModel>>,
                response: Response<BaseModel<PlanetDignitiesModel>>
            ) {
                ProgressHUD.dismissHUD()


                // The fragment may be detached by the time the response arrives. bindData calls
                // resources and mActivity!!, which need an attached fragment, so the binding is
                // skipped then.
                if (response.isSuccessful && isAdded) {
                    val data = response.body()
                    if (data != null) {
                        // The flag is compared ignoring case, so "y" also counts. Any other value,
                        // or a null body, leaves the table untouched.
                        if (data.successFlag.equals("Y", ignoreCase = true)) {


                            bindData(data)
                        }
                    }

                }
            }

            // A network or parsing failure only closes the HUD and passes the throwable to
            // L.error. The table is not cleared.
            override fun onFailure(call: Call<BaseModel<PlanetDignitiesModel>>, t: Throwable) {
                ProgressHUD.dismissHUD()

                L.error(t)
            }
        })
    }

    /**
     * With null details nothing is cleared or drawn, so the previous table stays on screen.
     */
    private fun bindData(baseModel: BaseModel<PlanetDignitiesModel>) {
        val planetDignitiesModel = baseModel.details
        planetDignitiesModel?.let {
            val verticalScrollArea =
                inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea)
            val horizontalScrollArea =
                inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea)
            // Both areas are emptied first, so a rebind after a profile pick replaces the rows
            // instead of appending to them.
            verticalScrollArea.removeAllViews()
            horizontalScrollArea.removeAllViews()
            // Each divisionalNakshatra entry becomes one row: its label in the vertical area and
            // its cells in the horizontal area. Both are 160 px tall, so the two stay aligned
            // while scrolling. An empty list leaves both areas empty, with no header row.
            val mSize = planetDignitiesModel.divisionalNakshatra.size
            for (i in 0 until mSize) {
                val divisionalNakshatra = planetDignitiesModel.divisionalNakshatra[i]
                // Only the first entry builds the header. Its 100 px blank cell matches the 100 px
                // planet-name row, so rows below line up. Columns match only when every entry
                // lists its details in the first entry's order.
                if (i == 0) {
                    // Blank corner cell above the chart type column, then the planet header row
                    val blankText = androidx.appcompat.widget.AppCompatTextView(mActivity!!)
                    blankText.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        100
                    )
                    verticalScrollArea.addView(blankText)
                    val horizontalScrollInnerArea2 = LinearLayoutCompat(mActivity!!)
                    horizontalScrollInnerArea2.layoutParams = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    )
                    horizontalScrollInnerArea2.orientation = LinearLayoutCompat.HORIZONTAL
                    val mSize2 = divisionalNakshatra.details.size
                    for (j in 0 until mSize2) {
                        val details = divisionalNakshatra.details[j]
                        val info_name = androidx.appcompat.widget.AppCompatTextView(mActivity!!)
                        info_name.typeface = NativeUtils.helvaticaMedium()
                        info_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_normal))
                        info_name.setPadding(24, 24, 24, 24)
                        info_name.text = details.planet
                        // Header cells are 300 px wide with a 4 px right margin, the same as the
                        // data cells below, so each planet name sits over its column. For 9
                        // details a row spans 9 × 304 = 2736 px.
                        val layoutParams2 =
                            LinearLayoutCompat.LayoutParams(300, 100)
                        layoutParams2.setMargins(0, 0, 4, 0)
                        info_name.layoutParams = layoutParams2
                        info_name.setTextColor(
                            getAttributeColor(
                                mActivity!!,
                                R.attr.appThemeTextColor
                            )
                        )
                        info_name.setBackgroundColor(Color.TRANSPARENT)
                        horizontalScrollInnerArea2.addView(info_name)
                    }
                    horizontalScrollArea.addView(horizontalScrollInnerArea2)
                }
                val blankText = androidx.appcompat.widget.AppCompatTextView(mActivity!!)
                blankText.typeface = NativeUtils.helvaticaMedium()
                blankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                blankText.setPadding(24, 24, 24, 24)
                blankText.text = divisionalNakshatra.chartType
                blankText.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    160
                )
                blankText.setTextColor(
                    getAttributeColor(
                        mActivity!!,
                        R.attr.appDarkTextColor
                    )
                )
                // Even rows (0, 2, 4...) get the appBackgroundColor_10 stripe and odd rows are
                // transparent. The same test is repeated for every cell, so the label and its row
                // share one band.
                if (i % 2 == 0) {
                    blankText.setBackgroundColor(
                        getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10)
                    )
                } else {
                    blankText.setBackgroundColor(Color.TRANSPARENT)
                }
                verticalScrollArea.addView(blankText)
                val horizontalScrollInnerArea = LinearLayoutCompat(mActivity!!)
                horizontalScrollInnerArea.layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                horizontalScrollInnerArea.orientation = LinearLayoutCompat.HORIZONTAL
                val mSize3 = divisionalNakshatra.details.size
                // With 3 chart types and 9 details, the vertical area ends with 1 + 3 = 4 views
                // and the horizontal area with 1 header row plus 3 rows of 9 cells each.
                for (k in 0 until mSize3) {
                    val details = divisionalNakshatra.details[k]
                    val info_name = androidx.appcompat.widget.AppCompatTextView(mActivity!!)
                    info_name.typeface = NativeUtils.helvaticaMedium()
                    info_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                    info_name.setPadding(24, 24, 24, 24)
                    info_name.text = details.description
                    val layoutParams2 =
                        LinearLayoutCompat.LayoutParams(300, 160)
                    layoutParams2.setMargins(0, 0, 4, 0)
                    info_name.layoutParams = layoutParams2
                    info_name.setTextColor(
                        getAttributeColor(
                            mActivity!!,
                            R.attr.appDarkTextColor
                        )
                    )
                    if (i % 2 == 0) {
                        info_name.setBackgroundColor(
                            getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10)
                        )
                    } else {
                        info_name.setBackgroundColor(Color.TRANSPARENT)
                    }
                    horizontalScrollInnerArea.addView(info_name)
                }
                horizontalScrollArea.addView(horizontalScrollInnerArea)
            }
        }
    }

    /**
     * Rebuilds the helper's output into the same PlanetDignitiesModel shape used for server data,
     * wrapped in a BaseModel. This lets bindData draw both sources the same way. No successFlag is
     * set or checked on this path.
     */
    private fun getOfflineData() {
        L.m("load from offline", "true")
        try {
            val mHelper = PlanetsDignitiesHelper()
            // The result depends on birthCalendar and the birth fields. If those were never
            // filled, the helper receives the current time and empty strings.
            val mNativeModel = mHelper.getData(
                NativeUtils.getTrueNode(),
                birthCalendar.time, birthLat, birthLon, birthLocationOffset
            )

            val baseModel = PlanetDignitiesModel()
            val mSize = mNativeModel.size
            for (i in 0 until mSize) {

                val mModel = mNativeModel[i]
                // DivisionalNakshatra and Detail are inner classes, so each instance needs an
                // outer PlanetDignitiesModel. That is why a fresh outer object is built for each
                // one.
                val divisionalNakshatraModel: PlanetDignitiesModel.DivisionalNakshatra =
                    PlanetDignitiesModel().DivisionalNakshatra()
                divisionalNakshatraModel.chartType = mModel.chartType
                val mSize2 = mModel.details.size
                for (j in 0 until mSize2) {
                    // Each element is cast to Models.PlanetDignitiesModel.DetailsModel. Any other
                    // element type throws ClassCastException, which the catch below takes before
                    // bindData runs, so the old table stays.
                    val detail1 =
                        (mModel.details[j] as Models.PlanetDignitiesModel.DetailsModel).planet
                    val detail2 =
                        (mModel.details[j] as Models.PlanetDignitiesModel.DetailsModel).description
                    val mNewDetailsModel: PlanetDignitiesModel.DivisionalNakshatra.Detail =
                        PlanetDignitiesModel().DivisionalNakshatra().Detail()
                    mNewDetailsModel.planet = detail1
                    mNewDetailsModel.description = detail2
                    divisionalNakshatraModel.details.add(mNewDetailsModel)

                }
                baseModel.divisionalNakshatra.add(divisionalNakshatraModel)
            }
            val model = BaseModel<PlanetDignitiesModel>()
            model.details = baseModel
            // bindData runs inside the try, so an exception while building views is also caught
            // and goes to L.error. Unlike getData, this path does not check isAdded first.
            bindData(model)
        } catch (e: Exception) {
            L.error(e)
        }
    }

}
