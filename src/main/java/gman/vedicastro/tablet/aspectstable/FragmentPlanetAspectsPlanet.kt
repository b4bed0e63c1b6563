/*
 * Shows, for one profile, a grid of planets against planets that is fetched from the server and
 * built as views at runtime. onCreateView reads the arguments, falling back to stored or activity
 * values, and binds the views. It then calls initViews, which shows the profile name, wires the
 * profile picker and starts the first getData. getData sends the current ProfileId, and on success
 * it clears both containers and rebuilds them: planet names down verticalScrollArea, and in
 * horizontalScrollArea a header row followed by one row of aspect cells per planet. ProfileId and
 * ProfileName are shared between the picker callback and getData, so a new selection replaces them
 * before the refetch.
 */
package gman.vedicastro.tablet.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentPlanetAspectsPlanet : BaseFragment() {

    lateinit var inflateView: View
    lateinit var updated_name: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Holds the planet-name column, with a blank corner cell on top. Every cell here is 100 px
     * high, so each name lines up with the aspect row of the same index in horizontalScrollArea.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    /**
     * Holds the column-header row and then one horizontal row per planet. These rows are 100 px
     * high, matching the name cells in verticalScrollArea.
     */
    lateinit var horizontalScrollArea: LinearLayoutCompat
    /**
     * Starts from the arguments or the master profile and is replaced by the picker. It is the
     * only field that getData puts into its request map.
     */
    var ProfileId: String = ""
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""
    var ProfileName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateView = inflater.inflate(R.layout.activity_planet_aspects_planet, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)
        // arguments!! throws if the fragment was created without a Bundle, so a Bundle is a
        // precondition. A missing PageName becomes an empty title.
        val pageName = arguments!!.getString("PageName") ?: ""
        mBaseActivity!!.setupNavigationBar(pageName, "", true, inflateView)

        // Each value falls back when its key is absent or null: profile values come from prefs,
        // and location values come from the hosting activity.
        ProfileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments!!.getString("ProfileName") ?: prefs.masterProfileName
        lat = arguments!!.getString("lat") ?: mBaseActivity!!.zLatitude
        lon = arguments!!.getString("lon") ?: mBaseActivity!!.zLongitude
        locationOffset = arguments!!.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = arguments!!.getString("placename") ?: mBaseActivity!!.zLocationName

        // When IsFromCanvas is true, the background goes transparent, the bar title is set and the
        // picker is hidden. When it is false, the bar and picker are shown. When the key is
        // absent, the layout defaults are kept.
        if (arguments!!.containsKey("IsFromCanvas")) {
            if (arguments!!.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text = prefs.languagePrefs.str_planet_aspect_planet
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).gone()
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).visible()
            }
        }

        // Must run after the lateinit views above are assigned. It reads updated_name, and the
        // fetch it starts writes into both scroll areas.
        initViews()

        return inflateView
    }


    /**
     * This and the following lifecycle overrides only call super.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    private fun initViews() {
        try {
            updated_name.text = ProfileName
            // A profile chosen in the dialog replaces ProfileId and ProfileName, updates the label
            // and calls getData again, which clears and redraws the grid for that profile.
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(activity, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        updated_name.text = ProfileName
                        getData()
                    }

                })
            }
            // First fetch, using the profile resolved in onCreateView.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun getData() {
        try {
            // With no network, no request is sent and the grid stays as it was. The localized
            // message is handed to L.t.
            if (activity!!.isNetworkAvailable()) {
                ProgressHUD.show(activity)
                val inputFieldsCommon = HashMap<String, String>()
                // apply returns the same map, so inputFields and inputFieldsCommon are one object
                // holding only ProfileId before PostRetrofit.fieldsWithCutomLocation is applied.
                val inputFields = inputFieldsCommon.apply {
                    put("ProfileId", ProfileId)
                }

                // The call runs asynchronously, and the progress HUD is dismissed in both
                // callbacks.
                PostRetrofit.getService().getPlanetAspectsPlanet(PostRetrofit.fieldsWithCutomLocation(inputFields))
                    .enqueue(object : Callback<Models.PlanetsAspectingPlanetsModel> {
                        // On failure, the HUD is hidden and the throwable goes to L.error. The
                        // previous grid is left on screen.
                        override fun onFailure(call: Call<Models.PlanetsAspectingPlanetsModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(call: Call<Models.PlanetsAspectingPlanetsModel>, response: Response<Models.PlanetsAspectingPlanetsModel>) {
                            try {
                                ProgressHUD.dismissHUD()
                                // Only a successful response is handled. A non-2xx response
                                // dismisses the HUD and changes nothing else.
                                when {
                                    response.isSuccessful -> {
                                        val model = response.body()
                                        // A null body or null details throws here, before the
                                        // containers are cleared. The catch at the end then hands
                                        // the error to L.error and the old grid stays.
                                        val datelist: Models.PlanetsAspectingPlanetsModel.Details = model?.details!!
                                        // Both areas are cleared before rebuilding, so a refetch
                                        // after a profile change replaces the rows instead of
                                        // appending to them.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()
                                        val headerItems = datelist.header
                                        // Blank corner cell placed above the first planet name. It
                                        // takes the place of the header row on the left side, so
                                        // name i stays level with aspect row i.
                                        val c = AppCompatTextView(context!!).apply {
                                            typeface = NativeUtils.helvaticaBold()
                                            if (this@FragmentPlanetAspectsPlanet.resources.getBoolean(R.bool.isTablet))
                                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                            else
                                                textSize = 13f
                                            setPadding(16, 8, 16, 8)
                                            gravity = Gravity.CENTER
                                            text = ""
                                            layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                            setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appThemeTextColor))
                                        }

                                        // Each item produces one name cell on the left and one row
                                        // of aspect cells on the right. Both use the same index i
                                        // for striping.
                                        for (i in 0 until datelist.items.size) {
                                            val rowPos = datelist.items[i]
                                            val tvHeaderItem = AppCompatTextView(context!!).apply {
                                                typeface = NativeUtils.helvaticaBold()
                                                if (this@FragmentPlanetAspectsPlanet.resources.getBoolean(R.bool.isTablet))
                                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                                else
                                                    textSize = 13f
                                                setPadding(16, 8, 16, 8)
                                                gravity = Gravity.CENTER
                                                text = rowPos.planetName
                                                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                                // Even rows are shaded and odd rows are transparent.
                                                // The aspect cells below use the same rule, so the
                                                // two halves of a row match.
                                                if (i % 2 == 0) {
                                                    setBackgroundColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                                    setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appDarkTextColor))
                                                } else {
                                                    setBackgroundColor(Color.TRANSPARENT)
                                                    setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appDarkTextColor))
                                                }
                                            }
                                            // The corner cell goes in only once, directly before
                                            // the first name.
                                            if (i == 0) {
                                                verticalScrollArea.addView(c)
                                                verticalScrollArea.addView(tvHeaderItem)
                                            } else {
                                                verticalScrollArea.addView(tvHeaderItem)
                                            }

                                            // linear collects row i's aspect cells. linearHeader
                                            // is filled only while i is 0 and is discarded for
                                            // later rows.
                                            val linear = LinearLayoutCompat(context!!).apply {
                                                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                                orientation = LinearLayoutCompat.HORIZONTAL
                                            }
                                            val linearHeader = LinearLayoutCompat(context!!).apply {
                                                layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                                orientation = LinearLayoutCompat.HORIZONTAL
                                            }

                                            // Each aspect cell is 150 by 100 px with a 4 px right
                                            // margin. Header cells use the same size, so columns
                                            // line up. The number of header cells follows the
                                            // first row's aspect count: with 9 aspects in row 0
                                            // and 7 header entries, the header gets 9 cells and
                                            // the last 2 are empty.
                                            for (j in 0 until rowPos.aspects.size) {
                                                val tvItem = AppCompatTextView(context!!).apply {
                                                    typeface = NativeUtils.helvaticaMedium()
                                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                                    setPadding(16, 24, 16, 24)
                                                    gravity = Gravity.CENTER
                                                    layoutParams = LinearLayoutCompat.LayoutParams(150, 100).apply {
                                                        setMargins(0, 0, 4, 0)
                                                    }
                                                    text = rowPos.aspects[j]
                                                    // The first row also builds the column header cells
                                                    if (i == 0) {
                                                        // If building one header cell throws, the exception
                                                        // goes to L.error and that cell is not added. The
                                                        // aspect cell itself is still built and added.
                                                        try {
                                                            val newView = AppCompatTextView(this@FragmentPlanetAspectsPlanet.context!!).apply {
                                                                typeface = NativeUtils.helvaticaBold()
                                                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                                                setPadding(16, 24, 16, 24)
                                                                gravity = Gravity.CENTER
                                                                layoutParams = LinearLayoutCompat.LayoutParams(150, 100).apply {
                                                                    setMargins(0, 0, 4, 0)
                                                                }
                                                                setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appThemeTextColor))
                                                                // The header shows the first two characters, so
                                                                // "Sun" becomes "Su". A shorter entry is shown whole
                                                                // and a missing one leaves the cell empty, so later
                                                                // header cells stay over their columns.
                                                                text = headerItems.getOrNull(j)?.take(2) ?: ""
                                                            }
                                                            linearHeader.addView(newView)
                                                        } catch (e: Exception) {
                                                            L.error(e)
                                                        }
                                                    }
                                                    // Same striping as the name cell of this row,
                                                    // applied to each aspect cell.
                                                    if (i % 2 == 0) {
                                                        setBackgroundColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                                        setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appDarkTextColor))
                                                    } else {
                                                        setBackgroundColor(Color.TRANSPARENT)
                                                        setTextColor(this@FragmentPlanetAspectsPlanet.context!!.getAttributeColor(R.attr.appDarkTextColor))
                                                    }
                                                }
                                                linear.addView(tvItem)
                                            }

                                            // On the first row, the header row goes in ahead of
                                            // the data row, mirroring the corner cell added on the
                                            // left.
                                            if (i == 0) {
                                                horizontalScrollArea.addView(linearHeader)
                                                horizontalScrollArea.addView(linear)
                                            } else {
                                                horizontalScrollArea.addView(linear)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }
                    })
            } else
                L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            // Exceptions outside the callbacks, such as a null activity at the network check, are
            // handed to L.error and no request is made.
            L.error(e)
        }
    }
}
