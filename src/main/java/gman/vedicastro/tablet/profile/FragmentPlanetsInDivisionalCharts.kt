/*
 * Shows one profile's table of planets against divisional charts, with a sign in each cell. The
 * data comes from a server request when the app is online and from an on-device calculation when
 * it is offline. onCreateView picks the profile from the arguments or from the master profile,
 * wires up the profile picker and runs the first load. getData and getOfflineData both pass a
 * PlanetsInDivisionalChartsModel to bindData, which rebuilds the two layouts. The profile and
 * birth fields are shared state: the picker overwrites them before each reload, and the offline
 * calculation reads them.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.PlanetsInDivisionalChartsHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetsInDivisionalChartsModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.prefs

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPlanetsInDivisionalCharts : BaseFragment() {

    /**
     * Assigned in onCreateView. bindData and the network callback read it, so neither may run
     * before the view is inflated.
     */
    lateinit var inflateView: View

    private var isOpenedFromPush: Boolean = false
    /**
     * These fields start empty. onCreateView fills profileId and profileName in every mode, but
     * fills the birth fields only in offline mode; a profile selection overwrites all of them.
     */
    var profileId = ""
    var profileName = ""
    /**
     * Coordinates and offset stay strings and go unchanged to the offline helper.
     */
    var birthLat = ""
    var birthLon = ""
    var birthLocationOffset = ""
    var birthPlace = ""
    /**
     * Holds the current time until a bundle date, the master profile's date or a selected profile
     * replaces it. The offline calculation reads whatever time it holds.
     */
    val birthCalendar = Calendar.getInstance()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_planets_in_divisional_charts, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        if (prefs.isAppInOfflineMode) {
            // The second argument is empty offline and a fixed key online; the other arguments are
            // the same in both modes.
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts, "", true,inflateView)
        } else {
            mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_add_on_title_planets_in_divisional_charts, "planetsindivisionalcharts", true,inflateView)
        }
        // Both events are sent only when the Pricing check passes, so a view without access is not
        // logged as one.
        if (Pricing.getPlanetInDivisionalCharts()) {
            NativeUtils.eventnew("planets_in_divisional", Pricing.getPlanetInDivisionalCharts(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "planets_in_divisional_view")
        }
        // With no arguments, an empty Bundle makes every lookup below fall back to the master
        // profile prefs.
        val bundle = arguments ?: Bundle()
        profileId = bundle.getString("ProfileId") ?: prefs.masterProfileId
        profileName = bundle.getString("ProfileName") ?: prefs.masterProfileName

        // Birth details are read only for offline mode, because the online request sends only
        // profileId. Birth details missing from the arguments, or no arguments at all, are the
        // master profile's.
        if (prefs.isAppInOfflineMode) {
            birthLat = bundle.getString("birthlat") ?: prefs.masterProfileLatitude
            birthLon = bundle.getString("birthlon") ?: prefs.masterProfileLongitude
            birthLocationOffset = bundle.getString("birthlocationOffset") ?: prefs.masterProfileLocationOffset
            birthPlace = bundle.getString("birthPlace") ?: prefs.masterProfileLocationName
            try {
                // There are three cases. A missing formatedDate loads the master DOB in
                // "yyyy-MM-dd HH:mm:ss" form. A non-empty one is parsed in the display form, for
                // example "Fri, Jan 05 1990, 08:30 PM". An empty one changes nothing, so
                // birthCalendar keeps the current time.
                if (bundle.getString("formatedDate") == null) {
                    birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(prefs.masterProfileDOB)
                } else if (bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val dateFormat = "EEE, MMM dd yyyy, hh:mm a"
                    val dateFormatter = NativeUtils.dateFormatter(dateFormat)
                    val date = dateFormatter.parse(bundle.getString("formatedDate"))
                    birthCalendar.time = date
                }
            } catch (e: Exception) {
                L.error(e)
            }
        }
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        // Tapping the profile row opens the picker; the chosen profile replaces all shared fields
        // and the table is reloaded.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        // Latitude, longitude, offset and place are copied even when online, so a
                        // later switch to offline mode would use the selected profile.
                        profileId = item.profileId
                        profileName = item.profileName
                        birthLat = item.latitude
                        birthLon = item.longitude
                        birthLocationOffset = item.locationOffset
                        profileName = item.profileName
                        birthPlace = item.place
                        // The date of birth must be in "yyyy-MM-dd HH:mm:ss" form, for example
                        // "1990-01-05 20:30:00". This parse is not wrapped in a try block like the
                        // one in the argument handling.
                        birthCalendar.time = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(item.dateOfBirth)
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                        // The mode is checked again at selection time, so the reload follows the
                        // current setting.
                        if (!prefs.isAppInOfflineMode) {
                            getData()
                        } else {
                            getOfflineData()
                        }
                    }
                })
        }
        // The first load uses whichever profile the arguments or master prefs gave.
        if (!prefs.isAppInOfflineMode) {
            getData()
        } else {
            getOfflineData()
        }

        return inflateView
    }

    /**
     * Runs only when the Pricing check passes and the device is connected. It requests the table
     * for profileId alone, with two "Y" flags, and binds the details only if the response succeeds
     * and successFlag equals "Y" in any case. A failed response or another flag leaves the current
     * table on screen without a message.
     */
    fun getData() {
        if (Pricing.getPlanetInDivisionalCharts()) {
            if (NativeUtils.isDeveiceConnected()) {
                // The HUD is dismissed in both callbacks, so it never stays up after a reply or a
                // failure.
                ProgressHUD.show(mActivity)
                GetRetrofit.getServiceWithLocation().callAllDivisionalSignTable(
                    profileId, "Y", "Y"
                ).enqueue(object : Callback<BaseModel<PlanetsInDivisionalChartsModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>?>,
                        response: Response<BaseModel<PlanetsInDivisionalChartsModel>?>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val responseModel = response.body()
                            if (responseModel != null && responseModel.successFlag.equals("Y", true)) {
                                // The name label is set again when data arrives, so it matches the
                                // profile the table is now showing.
                                inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

                                bindData(responseModel.details)
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseModel<PlanetsInDivisionalChartsModel>?>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
            } else {
                // With no connection, no request is made and the current table stays as it is.
                L.t(R.string.str_make_sure_device)
            }
        } else {
            // Without access, the purchase screen opens instead of loading anything;
            // getOfflineData does the same with the same arguments.
            mActivity!!.gotoPurchaseActivity(
                "1266",
                true,true
            )
        }
    }

    /**
     * A null model does nothing, so the previous table stays. Otherwise both layouts are cleared
     * first, so a reload replaces rows instead of adding to them. Planet names go down
     * verticalScrollArea and each planet's signs go across as one row in horizontalScrollArea. All
     * rows are 100 px high, so row n on each side lines up.
     */
    private fun bindData(
        chartsData: PlanetsInDivisionalChartsModel?
    ) {
        if (chartsData != null) {
            val verticalScrollArea =
                (inflateView.findViewById<LinearLayoutCompat>(R.id.verticalScrollArea))
            val horizontalScrollArea =
                (inflateView.findViewById<LinearLayoutCompat>(R.id.horizontalScrollArea))

            // An empty divisionalNakshatra list leaves both areas blank after this clear.
            verticalScrollArea.removeAllViews()
            horizontalScrollArea.removeAllViews()

            for (i in chartsData.divisionalNakshatra.indices) {
                val divisionalChartsModel = chartsData.divisionalNakshatra[i]
                // Header row: empty corner cell plus the chart names
                if (i == 0) {

                    val planetName1 = AppCompatTextView(mActivity!!)
                    planetName1.layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            100
                        )
                    planetName1.setBackgroundColor(Color.TRANSPARENT)
                    verticalScrollArea.addView(planetName1)

                    val divisionalChartsValues1 = LinearLayoutCompat(mActivity!!)
                    divisionalChartsValues1.layoutParams =
                        LinearLayoutCompat.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    divisionalChartsValues1.orientation = LinearLayoutCompat.HORIZONTAL

                    for (j in divisionalChartsModel.details.indices) {
                        val details = divisionalChartsModel.details[j]

                        val view = AppCompatTextView(mActivity!!)
                        view.typeface = NativeUtils.helvaticaMedium()

                        // getDimension returns pixels, which is why the unit given is
                        // COMPLEX_UNIT_PX; padding, widths and margins here are raw pixels too.
                        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                        view.setPadding(24, 24, 24, 24)
                        view.text = details.chart

                        // Each cell is 220 px wide plus a 4 px right margin. For example, 16
                        // charts make a row 16 × 224 = 3584 px wide.
                        val params = LinearLayoutCompat.LayoutParams(220, 100)
                        params.setMargins(0, 0, 4, 0)
                        view.layoutParams = params

                        view.setTextColor(mActivity!!.getAttributeColor(R.attr.appThemeTextColor))
                        view.setBackgroundColor(Color.TRANSPARENT)

                        divisionalChartsValues1.addView(view)
                    }
                    horizontalScrollArea.addView(divisionalChartsValues1)
                }

                val planetName = AppCompatTextView(mActivity!!)
                planetName.typeface = NativeUtils.helvaticaMedium()
                planetName.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                planetName.setPadding(24, 24, 24, 24)

                planetName.text = divisionalChartsModel.planet
                planetName.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        100
                    )

                planetName.setTextColor(
                    mActivity!!.getAttributeColor(
                        R.attr.appDarkTextColor
                    )
                )
                // Even indices get the tinted background, so the first planet row is shaded and
                // the next is transparent. The cells below use the same test, so a name and its
                // row share a stripe.
                if (i % 2 == 0) {
                    planetName.setBackgroundColor(
                        mActivity!!.getAttributeColor(
                            R.attr.appBackgroundColor_10
                        )
                    )
                } else {
                    planetName.setBackgroundColor(Color.TRANSPARENT)
                }
                verticalScrollArea.addView(planetName)

                val divisionalChartsValues =
                    LinearLayoutCompat(mActivity!!)
                divisionalChartsValues.layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                divisionalChartsValues.orientation = LinearLayoutCompat.HORIZONTAL

                for (j in divisionalChartsModel.details.indices) {
                    val details = divisionalChartsModel.details[j]
                    val planetDetail = AppCompatTextView(mActivity!!)
                    planetDetail.typeface = NativeUtils.helvaticaRegular()

                    planetDetail.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_code_min))
                    planetDetail.setPadding(24, 24, 24, 24)

                    // Only signDisplay is shown; the model's signName is not used here.
                    planetDetail.text = details.signDisplay
                    val params = LinearLayoutCompat.LayoutParams(220, 100)
                    params.setMargins(0, 0, 4, 0)

                    planetDetail.layoutParams = params

                    planetDetail.setTextColor(
                        mActivity!!.getAttributeColor(
                            R.attr.appDarkTextColor
                        )
                    )
                    if (i % 2 == 0) {
                        planetDetail.setBackgroundColor(
                            mActivity!!.getAttributeColor(
                                R.attr.appBackgroundColor_10
                            )
                        )
                    } else {
                        planetDetail.setBackgroundColor(Color.TRANSPARENT)
                    }

                    divisionalChartsValues.addView(planetDetail)
                }

                horizontalScrollArea.addView(divisionalChartsValues)
            }
        }
    }
    /**
     * Computes the table on the device from the true-node and outer-planet settings, the time in
     * birthCalendar, and the birth coordinate and offset strings. Each result and its details are
     * copied into the same model the server returns, so bindData draws both sources the same way.
     */
    fun getOfflineData(){
        if (Pricing.getPlanetInDivisionalCharts()) {
            val planetsInDivisionalCharts =
                PlanetsInDivisionalChartsHelper().getPlanetsInDivisionalCharts(
                    NativeUtils.getTrueNode(), NativeUtils.getOuterPlanets(),
                    birthCalendar.time, birthLat, birthLon, birthLocationOffset
                )
            val divisionalChartsModel = PlanetsInDivisionalChartsModel()
            for (k in planetsInDivisionalCharts.indices) {
                val objectDetails =
                    PlanetsInDivisionalChartsModel().DivisionalNakshatra()
                objectDetails.planet = planetsInDivisionalCharts[k].planet
                for (j in planetsInDivisionalCharts[k].details.indices) {
                    // Detail and DivisionalNakshatra are inner classes and need an outer instance,
                    // so throwaway outer objects are created only to build them.
                    val objectSubDetails = PlanetsInDivisionalChartsModel().DivisionalNakshatra().Detail()
                    objectSubDetails.chart =
                        (planetsInDivisionalCharts[k].details[j] as Models.PlanetsInDivisionalChartsModel.DetailsModel).chart
                    // signName is copied along with chart and signDisplay, so the model matches
                    // the server's shape even though bindData does not read it.
                    objectSubDetails.signDisplay =
                        (planetsInDivisionalCharts[k].details[j] as Models.PlanetsInDivisionalChartsModel.DetailsModel).signDisplay
                    objectSubDetails.signName =
                        (planetsInDivisionalCharts[k].details[j] as Models.PlanetsInDivisionalChartsModel.DetailsModel).signName

                    objectDetails.details.add(objectSubDetails)
                }
                divisionalChartsModel.divisionalNakshatra.add(objectDetails)
            }
            bindData(divisionalChartsModel)
        } else {
            activity!!.gotoPurchaseActivity(
                "1266",
                true,true
            )
        }
    }

}
