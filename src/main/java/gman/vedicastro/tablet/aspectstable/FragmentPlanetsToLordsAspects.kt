/*
 * Shows a table for one profile: a column of house numbers on the left and a grid of per-column
 * values on the right, built from a server response. onCreateView reads the arguments into the
 * profile and location fields, configures the layout and then calls initViews. initViews wires the
 * profile picker and makes the first getData call. getData posts ProfileId and, on success, clears
 * and rebuilds two containers in step. verticalScrollArea gets a blank corner cell and one label
 * per item, while horizontalScrollArea gets a header row and one row per item. Picking another
 * profile updates ProfileId and ProfileName, then calls getData again.
 */
package gman.vedicastro.tablet.aspectstable

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

class FragmentPlanetsToLordsAspects: BaseFragment() {
    /**
     * These lateinit views are assigned in onCreateView before initViews runs; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var inflateView: View
    lateinit var updated_name: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var update_profile_change: AppCompatTextView
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var horizontalScrollArea: LinearLayoutCompat
    /**
     * Replaced in onCreateView by the argument or the master profile. getData reads ProfileId at
     * call time, so its value at that moment decides which profile is requested.
     */
    var ProfileId = ""
    var ProfileName = ""
    /**
     * Filled in onCreateView from the arguments, or from the hosting activity's values when a key
     * is absent.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        inflateView = inflater.inflate(R.layout.activity_planets_to_lords_aspects, container, false)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)

        // Requires an arguments Bundle; without one, the !! throws here before any view is
        // configured.
        arguments!!.apply {

            val pageName = getString("PageName") ?: ""
            // The navigation bar title falls back to an empty string when PageName is missing.
            mBaseActivity!!.setupNavigationBar(pageName,"",true, inflateView)

            // Bundle.getString returns null for an absent key, so the master profile is used
            // unless a caller passes one.
            ProfileId = getString("ProfileId") ?: prefs.masterProfileId
            ProfileName = getString("ProfileName") ?: prefs.masterProfileName

            lat = getString("lat") ?: mBaseActivity!!.zLatitude
            lon = getString("lon") ?: mBaseActivity!!.zLongitude
            locationOffset = getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
            placeName = getString("placename") ?: mBaseActivity!!.zLocationName

            // The layout is adjusted only when the key is present; otherwise the layout's own
            // visibility stays. When true, the background is cleared and the picker is hidden, so
            // the profile cannot be changed in that mode.
            if (containsKey("IsFromCanvas")){
                if (getBoolean("IsFromCanvas",false)) {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text  = prefs.languagePrefs.str_planets_to_lords
                    inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).gone()
                } else {
                    inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()
                    inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker).visible()
                }
            }
        }

        // Must come after the views and ProfileId are set, because initViews triggers the first
        // request.
        initViews()
        return inflateView
    }

    /**
     * These lifecycle overrides only delegate to super.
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

    /**
     * Any exception while wiring the picker or starting the first load is printed and not
     * rethrown, so the screen still shows.
     */
    private fun initViews() {
        try {
            updated_name.text = ProfileName
            // The dialog callback updates the fields before the getData call, so the reload
            // requests the newly picked profile.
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
            // The first load, made with the profile chosen in onCreateView.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes the request only when the network is available; otherwise passes str_make_sure_device
     * to L.t and leaves the table as it is.
     */
    fun getData() {

        try {
            // If the fragment is detached, activity!! throws and the outer catch logs it, so no
            // request is made.
            if (activity!!.isNetworkAvailable()) {
                // The HUD is shown before the asynchronous call, and each callback dismisses it
                // first.
                ProgressHUD.show(activity)

                // The map carries only ProfileId and goes through
                // PostRetrofit.fieldsWithCutomLocation before it is posted.
                val map = HashMap<String, String>()
                map["ProfileId"] = ProfileId
                // enqueue returns at once, and Retrofit on Android delivers the callbacks on the
                // main thread, so they can touch the views directly.
                PostRetrofit.getService().getPlanetToLordsAspects(PostRetrofit.fieldsWithCutomLocation(map))
                    .enqueue(object : Callback<Models.LordsAspectPlanetModel> {
                        // On failure the HUD is dismissed and the error logged; the previously
                        // drawn table is kept.
                        override fun onFailure(call: Call<Models.LordsAspectPlanetModel>, t: Throwable) {
                            try {
                                ProgressHUD.dismissHUD()
                                t.printStackTrace()

                                println(":// response model ${Unit}")
                                L.error(t)
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onResponse(call: Call<Models.LordsAspectPlanetModel>,
                                                              response: Response<Models.LordsAspectPlanetModel>) {
                            try {
                                ProgressHUD.dismissHUD()
                                // A non-2xx response only dismisses the HUD and leaves the table
                                // unchanged.
                                if (response.isSuccessful) {
                                    // A null body or null details makes the !! throw; the catch
                                    // below logs it and nothing is redrawn.
                                    response.body()?.details!!.apply {
                                        // Both containers are cleared so that a reload after a
                                        // profile change replaces the table instead of appending
                                        // to it.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()

                                        // Captured here because inside the nested apply blocks
                                        // `this` is a view, not the details object.
                                        val header = this.header
                                        // Empty corner cell above the house column, added together with the first row
                                        val cornerView = AppCompatTextView(context!!).apply {
                                            typeface = NativeUtils.helvaticaBold()
                                            // Only the label size differs between tablet (15sp)
                                            // and phone (13sp); the textSize setter also uses sp.
                                            if (resources.getBoolean(R.bool.isTablet)) {
                                                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                            } else {
                                                textSize = 13.0f
                                            }
                                            // Padding values are raw pixels, not dp.
                                            setPadding(16, 8, 16, 8)
                                            gravity = Gravity.CENTER
                                            text = ""
                                            // The height of 100 px matches the header and data
                                            // cells, so each house label lines up with its row on
                                            // the right.
                                            layoutParams = LinearLayoutCompat.LayoutParams(
                                                LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                            setTextColor(context.getAttributeColor(R.attr.appThemeTextColor))
                                        }

                                        // Each iteration adds one label to the vertical area and
                                        // one row to the horizontal area, so the Nth label and the
                                        // Nth row belong to the same item.
                                        val itCount = items.size
                                        for (i in 0 until itCount) {
                                            val item = items[i]

                                            AppCompatTextView(context!!).apply {
                                                typeface = NativeUtils.helvaticaBold()
                                                if (resources.getBoolean(R.bool.isTablet)) {
                                                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                                } else {
                                                    textSize = 13.0f
                                                }
                                                setPadding(16, 8, 16, 8)
                                                gravity = Gravity.CENTER
                                                text = item.houseNumber
                                                layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.MATCH_PARENT, 100)
                                                // Even indices 0, 2, 4… get the shaded background
                                                // and odd ones are transparent; the same rule at the
                                                // data cells keeps a label and its row shaded alike.
                                                if (i % 2 == 0) {
                                                    setBackgroundColor(context.getAttributeColor(R.attr.appBackgroundColor_10))
                                                    setTextColor(context.getAttributeColor(R.attr.appDarkTextColor))
                                                } else {
                                                    setBackgroundColor(Color.TRANSPARENT)
                                                    setTextColor(context.getAttributeColor(R.attr.appDarkTextColor))
                                                }
                                                // The corner cell goes in before the first label, so
                                                // with 12 items the vertical area has 13 children.
                                                // The horizontal area then has the header plus 12
                                                // rows, also 13, keeping both sides level.
                                                if (i == 0) {
                                                    verticalScrollArea.addView(cornerView)
                                                    verticalScrollArea.addView(this)
                                                } else {
                                                    verticalScrollArea.addView(this)
                                                }
                                            }

                                            // A new rowLayout and headerLayout are made on every
                                            // iteration, but headerLayout is only filled and added
                                            // when i is 0.
                                            val rowLayout = LinearLayoutCompat(context!!).apply {
                                                layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                )
                                                orientation = LinearLayoutCompat.HORIZONTAL
                                            }
                                            val headerLayout = LinearLayoutCompat(context!!).apply {
                                                layoutParams = LinearLayoutCompat.LayoutParams(
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                                )
                                                orientation = LinearLayoutCompat.HORIZONTAL
                                            }
                                            // The cell count comes from this item's innerItems.
                                            // The header is built while item 0's cells are built,
                                            // so it has as many cells as row 0; rows of another
                                            // length will not match it.
                                            val innerItCount = item.innerItems.size
                                            for (j in 0 until innerItCount) {
                                                AppCompatTextView(context!!).apply {
                                                    typeface = NativeUtils.helvaticaMedium()
                                                    setTextSize(
                                                        TypedValue.COMPLEX_UNIT_SP,
                                                        15f
                                                    )
                                                    setPadding(16, 24, 16, 24)
                                                    gravity = Gravity.CENTER

                                                    // Data and header cells share a fixed 150×100 px
                                                    // size with a 4 px right margin, so header column j
                                                    // sits above data column j.
                                                    val param = LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                    )
                                                    param.setMargins(0, 0, 4, 0)
                                                    layoutParams = param
                                                    text = item.innerItems.get(j)
                                                    // While row 0 is being built, a matching header cell
                                                    // is created for each column j.
                                                    if (i == 0) {
                                                        try {
                                                            headerLayout.addView(
                                                                AppCompatTextView(context).apply {
                                                                    typeface = NativeUtils.helvaticaBold()
                                                                    setTextSize(
                                                                        TypedValue.COMPLEX_UNIT_SP,
                                                                        15f
                                                                    )
                                                                    setPadding(16, 24, 16, 24)
                                                                    gravity = Gravity.CENTER

                                                                    val headerParam = LinearLayoutCompat.LayoutParams(
                                                                        150,
                                                                        100
                                                                    )
                                                                    headerParam.setMargins(0, 0, 4, 0)
                                                                    layoutParams = headerParam
                                                                    setTextColor(context.getAttributeColor(R.attr.appThemeTextColor))
                                                                    // The header shows the first two characters, so
                                                                    // "Sun" becomes "Su". A shorter entry is shown whole
                                                                    // and a missing one leaves the cell empty, so later
                                                                    // header cells stay over their columns.
                                                                    text = header.getOrNull(j)?.take(2) ?: ""
                                                                })
                                                        } catch (e: Exception) {
                                                            L.error(e)
                                                        }
                                                    }
                                                    if (i % 2 == 0) {
                                                        setBackgroundColor(context.getAttributeColor(R.attr.appBackgroundColor_10))
                                                        setTextColor(context.getAttributeColor(R.attr.appDarkTextColor))
                                                    } else {
                                                        setBackgroundColor(Color.TRANSPARENT)
                                                        setTextColor(context.getAttributeColor(R.attr.appDarkTextColor))
                                                    }
                                                    // The cell joins its own row here, after its header
                                                    // cell (for row 0) has been placed.
                                                    rowLayout.addView(this)
                                                }
                                            }
                                            // For the first item the header goes in before row 0,
                                            // so it sits at the top of the horizontal area.
                                            if (i == 0) {
                                                horizontalScrollArea.addView(headerLayout)
                                                horizontalScrollArea.addView(rowLayout)
                                            } else {
                                                horizontalScrollArea.addView(rowLayout)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while drawing the rows is logged. The views added
                                // before it stay, so the table can be left partly built.
                                L.error(e)
                            }
                        }
                    })
            } else {
                // Reached when isNetworkAvailable returns false; no HUD is shown and no request is
                // sent.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown while starting the request, including a detached fragment,
            // and logs them.
            L.error(e)
        }
    }
}
