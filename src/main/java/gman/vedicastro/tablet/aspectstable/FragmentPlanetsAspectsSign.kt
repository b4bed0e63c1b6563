/*
 * Fetches, for one profile, a table of signs and the entries aspecting them, and draws it as a
 * grid whose sign column stays apart from the scrolling cells. onCreateView reads the profile and
 * location from the arguments bundle, falling back to the master profile and the host activity's
 * values, then calls initViews. initViews wires the profile picker and calls getData once. Picking
 * another profile changes ProfileId and calls getData again. On each successful response getData
 * clears both containers and rebuilds them from the response: sign names go into
 * verticalScrollArea, and the matching cells go into horizontalScrollArea as one row per item,
 * with a header row above the first.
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
import java.util.HashMap

/**
 * The views found in onCreateView stay bound for the fragment's life, and getData refills the two
 * scroll containers each time it succeeds.
 */
class FragmentPlanetsAspectsSign : BaseFragment() {
    lateinit var inflateView: View
    lateinit var updated_name: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Shown in the picker's name label and replaced when the user picks another profile.
     */
    var ProfileName: String? = null
    /**
     * Sent as the only entry in the request map, so it must be set before getData runs.
     * onCreateView sets it before initViews, and the picker callback sets it before each reload.
     */
    var ProfileId: String = ""
    /**
     * Holds the stacked sign-name cells, with a blank spacer cell first.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    /**
     * Holds the horizontal rows of cells, with the header row first.
     */
    lateinit var horizontalScrollArea: LinearLayoutCompat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        inflateView =
            inflater.inflate(R.layout.activity_planets_aspects_sign, container, false)
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).gone()

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        updated_name = inflateView.findViewById(R.id.updated_name)
        updated_profile_select = inflateView.findViewById(R.id.includeProfilePicker)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)
        val bundle = arguments
        // The bundle is forced non-null, so this fragment must be created with arguments or this
        // line throws.
        var pageName = bundle!!.getString("PageName")
        // A missing page name is passed to the navigation bar as an empty title instead of null.
        if (pageName == null) {
            pageName = ""
        }
        mBaseActivity!!.setupNavigationBar(pageName, "", true, inflateView)

        // Each value falls back on its own. A bundle with only "ProfileId" still takes the name
        // and location from prefs and the host activity.
        ProfileId = bundle.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = bundle.getString("ProfileName") ?: prefs.masterProfileName
        lat = bundle.getString("lat") ?: mBaseActivity!!.zLatitude
        lon = bundle.getString("lon") ?: mBaseActivity!!.zLongitude
        locationOffset = bundle.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = bundle.getString("placename") ?: mBaseActivity!!.zLocationName

        // When the key is absent, neither branch runs and the layout's own visibility for the
        // navigation bar and picker stays.
        if (bundle.containsKey("IsFromCanvas")) {
            // In canvas mode the background is transparent, the bar shows a fixed localized title,
            // and the profile picker is hidden, so the profile from the bundle cannot be changed
            // here. Otherwise both the bar and the picker are shown.
            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main)
                    .setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar)
                    .visible()
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text =
                    prefs.languagePrefs.str_planets_aspecting_signs
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker)
                    .gone()
            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar)
                    .visible()
                inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker)
                    .visible()
            }
        }

        initViews()

        return inflateView
    }

    /**
     * These initializers run when the fragment object is constructed, before onCreateView, so
     * their empty defaults never overwrite the bundle values assigned there.
     */
    private var placeName: String? = ""
    private var lat: String? = ""
    private var lon: String? = ""
    private var locationOffset: String? = ""

    /**
     * The lifecycle overrides below only delegate to the superclass. No state is saved, restored
     * or released in them.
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
     * Any exception while wiring the picker or starting the first fetch is printed and swallowed,
     * so the fragment still shows with an empty table.
     */
    private fun initViews() {
        try {
            updated_name.text = ProfileName
            updated_profile_select.setOnClickListener {
                ProfileSelectDialog.show(
                    activity,
                    update_profile_change,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            // The id and name are replaced before getData, so the new request and
                            // the label both use the picked profile.
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            updated_name.text = ProfileName
                            getData()

                        }
                    })
            }
            getData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs asynchronously. It returns at once after enqueueing, and the grid changes only inside
     * onResponse on success.
     */
    fun getData() {
        try {
            // activity is forced non-null. If the fragment is detached, this throws, and the outer
            // catch logs the error without sending a request.
            if (activity!!.isNetworkAvailable()) {
                // The progress HUD shown here is dismissed in both onResponse and onFailure, so it
                // never outlives the call.
                ProgressHUD.show(activity)

                val param = HashMap<String, String>()
                param["ProfileId"] = ProfileId
                // Only ProfileId is put in the map. Any other fields come from
                // PostRetrofit.fieldsWithCutomLocation.
                val call = PostRetrofit.getService().getPlanetAspectSign(PostRetrofit.fieldsWithCutomLocation(param))
                call.enqueue(object : Callback<Models.PlanetsAspectingSignModel> {
                    override fun onResponse(
                        call: Call<Models.PlanetsAspectingSignModel>,
                        response: Response<Models.PlanetsAspectingSignModel>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-success status leaves the previous table on screen. The HUD
                            // has already been dismissed.
                            if (response.isSuccessful) {
                                val retrofitResponse = response.body()
                                // A null body or null details throws here. The catch below logs it
                                // before either container is cleared, so the old table stays.
                                val data: Models.PlanetsAspectingSignModel.Details = retrofitResponse?.details!!
                                // Both containers are emptied before rebuilding, so a reload after
                                // a profile change replaces the grid instead of appending to it.
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()
                                var textview: AppCompatTextView
                                val header = data.header
                                // This blank cell sits at the top of the sign column across from
                                // the header row, so sign i lines up with data row i.
                                textview = AppCompatTextView(context!!)
                                textview.typeface = NativeUtils.helvaticaBold()
                                // Tablets use 15sp. The textSize setter also uses sp, so phones
                                // get 13sp.
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                                } else {
                                    textview.textSize = 13F
                                }
                                // Padding values are raw pixels, not dp.
                                textview.setPadding(16, 8, 16, 8)
                                textview.gravity = Gravity.CENTER
                                textview.text = ""
                                // The 100-pixel height matches the cell height used in the rows,
                                // which keeps the sign column and the rows aligned.
                                textview.layoutParams =
                                    LinearLayoutCompat.LayoutParams(
                                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                        100
                                    )
                                textview.setTextColor(context!!.getAttributeColor(R.attr.appThemeTextColor))

                                // Each item yields one sign cell on the left and one row of cells
                                // on the right, in the same order. With no items both containers
                                // stay empty, even without the spacer and header.
                                for (i in 0 until data.items.size) {
                                    val item = data.items[i]
                                    val textview2 =
                                        AppCompatTextView(context!!)
                                    textview2.typeface = NativeUtils.helvaticaBold()
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        textview2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                                    } else {
                                        textview2.textSize = 13F
                                    }
                                    textview2.setPadding(16, 8, 16, 8)
                                    textview2.gravity = Gravity.CENTER
                                    textview2.text = item.sign
                                    textview2.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                                            100
                                        )

                                    // Rows are striped by index. Items 0, 2, 4 get the shaded
                                    // background and items 1, 3 stay transparent. The text color
                                    // is the same in both cases.
                                    if (i % 2 == 0) {
                                        textview2.setBackgroundColor(context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                        textview2.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                    } else {
                                        textview2.setBackgroundColor(Color.TRANSPARENT)
                                        textview2.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                    }

                                    // The spacer is added only once, before the first sign, to
                                    // match the single header row on the other side.
                                    if (i == 0) {
                                        verticalScrollArea.addView(textview)
                                        verticalScrollArea.addView(textview2)
                                    } else {
                                        verticalScrollArea.addView(textview2)
                                    }


                                    // innerRow gets this item's cells. innerRowTitle is filled
                                    // only while i is 0 and is added only for the first item.
                                    val innerRow = LinearLayoutCompat(
                                        context!!
                                    )
                                    innerRow.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                    innerRow.orientation = LinearLayoutCompat.HORIZONTAL

                                    val innerRowTitle = LinearLayoutCompat(
                                        context!!
                                    )
                                    innerRowTitle.layoutParams =
                                        LinearLayoutCompat.LayoutParams(
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                                            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                                        )
                                    innerRowTitle.orientation = LinearLayoutCompat.HORIZONTAL

                                    // The number of columns follows each item's own innerItems
                                    // size. Header cells are built only in the first item's loop,
                                    // so the header has as many cells as the first item has
                                    // entries.
                                    for (j in 0 until item.innerItems.size) {

                                        val textview3 =
                                            AppCompatTextView(context!!)
                                        textview3.typeface = NativeUtils.helvaticaMedium()
                                        textview3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                                        textview3.setPadding(16, 24, 16, 24)
                                        textview3.gravity = Gravity.CENTER
                                        // Every cell is a fixed 150 by 100 pixels with a 4-pixel
                                        // right margin. Header and data cells use the same size,
                                        // so the columns line up.
                                        val params = LinearLayoutCompat.LayoutParams(
                                            150,
                                            100
                                        )
                                        params.setMargins(0, 0, 4, 0)
                                        textview3.layoutParams = params
                                        textview3.text = item.innerItems[j]
                                        // Header cell j is built alongside data cell j of the
                                        // first row, which keeps each header over its column.
                                        if (i == 0) {
                                            try {
                                                val textview4 =
                                                    AppCompatTextView(context!!)
                                                textview4.typeface = NativeUtils.helvaticaBold()
                                                textview4.setTextSize(
                                                    TypedValue.COMPLEX_UNIT_SP,
                                                    15F
                                                )
                                                textview4.setPadding(16, 24, 16, 24)
                                                textview4.gravity = Gravity.CENTER
                                                val params2 =
                                                    LinearLayoutCompat.LayoutParams(
                                                        150,
                                                        100
                                                    )
                                                params2.setMargins(0, 0, 4, 0)
                                                textview4.layoutParams = params2
                                                textview4.setTextColor(
                                                    context!!.getAttributeColor(
                                                        R.attr.appThemeTextColor
                                                    )
                                                )
                                                // The header shows the first two characters, so
                                                // "Sun" becomes "Su". A shorter entry is shown whole
                                                // and a missing one leaves the cell empty, so later
                                                // header cells stay over their columns.
                                                textview4.text = header.getOrNull(j)?.take(2) ?: ""
                                                innerRowTitle.addView(textview4)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }
                                        }

                                        // Striping uses the outer row index i, so every cell in a
                                        // row shares its sign cell's background.
                                        if (i % 2 == 0) {
                                            textview3.setBackgroundColor(context!!.getAttributeColor(R.attr.appBackgroundColor_10))
                                            textview3.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))

                                        } else {
                                            textview3.setBackgroundColor(Color.TRANSPARENT)
                                            textview3.setTextColor(context!!.getAttributeColor(R.attr.appDarkTextColor))
                                        }

                                        innerRow.addView(textview3)
                                    }

                                    // The header row goes in before the first data row, opposite
                                    // the spacer in the sign column.
                                    if (i == 0) {
                                        horizontalScrollArea.addView(innerRowTitle)
                                        horizontalScrollArea.addView(innerRow)
                                    } else {
                                        horizontalScrollArea.addView(innerRow)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A transport failure only dismisses the HUD and logs the error, so whatever
                    // table was shown before stays.
                    override fun onFailure(call: Call<Models.PlanetsAspectingSignModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // When no network is found, no request is sent and no HUD is shown. Only the
                // localized message is passed to L.t.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
