/*
 * Shows a two-axis table for the chosen profile: a fixed column of planet names on one side and a
 * scrolling grid of values on the other, with both built from a single network response.
 * onCreateView reads the profile and location from the fragment arguments, falling back to stored
 * defaults, and then calls initViews. initViews wires up the profile picker and triggers getData.
 * getData posts the profile id and, on success, clears both containers and rebuilds them row by
 * row. Each name cell is given the same height as its grid row, and both sides use the same
 * alternating row tint, so the two halves line up.
 */
package gman.vedicastro.tablet.aspectstable

import android.app.Activity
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
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The table is rebuilt in place on every load, so the only state kept between loads is the profile
 * id and name plus the two container views.
 */
class FragmentLordToHouseAspects : BaseFragment() {
    lateinit var updated_profile_select: LinearLayoutCompat
    lateinit var updated_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    /**
     * Holds the header row followed by one horizontal row of value cells per item, built in
     * getData.
     */
    lateinit var horizontalScrollArea: LinearLayoutCompat
    /**
     * Holds a blank corner cell followed by one planet-name cell per item, so each name lines up
     * with the grid row of the same index.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var inflateView: View
    /**
     * Sent as the only explicit request field, and replaced whenever the user picks another
     * profile in the dialog.
     */
    var ProfileId = ""
    var ProfileName = ""
    /**
     * These location fields are filled from the arguments, or from the base activity's stored
     * location, in onCreateView.
     */
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_lord_house_aspects, container, false)
        gone(inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut))
        (inflateView.findViewById(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        updated_name = inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView
        updated_profile_select = inflateView.findViewById<View>(R.id.includeProfilePicker) as LinearLayoutCompat
        update_profile_change = inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView
        verticalScrollArea = inflateView.findViewById<View>(R.id.verticalScrollArea) as LinearLayoutCompat
        horizontalScrollArea = inflateView.findViewById<View>(R.id.horizontalScrollArea) as LinearLayoutCompat
        // Every read of arguments uses !!, so this fragment must be created with an arguments
        // bundle, or it throws here.
        val pageName = arguments!!.getString("PageName") ?: ""
        mBaseActivity!!.setupNavigationBar(pageName, "", true, inflateView)
        // When no profile is passed in, the table is shown for the stored master profile.
        ProfileId = arguments!!.getString("ProfileId") ?: prefs.masterProfileId
        ProfileName = arguments!!.getString("ProfileName") ?: prefs.masterProfileName
        lat = arguments!!.getString("lat") ?: mBaseActivity!!.zLatitude
        lon = arguments!!.getString("lon") ?: mBaseActivity!!.zLongitude
        locationOffset = arguments!!.getString("locationOffset") ?: mBaseActivity!!.zLocationOffset
        placeName = arguments!!.getString("placename") ?: mBaseActivity!!.zLocationName
        // If the IsFromCanvas key is missing, the navigation bar and profile picker keep whatever
        // visibility the layout gives them. If it is true, the background becomes transparent and
        // the picker is hidden, so the profile cannot be changed.
        if (arguments!!.containsKey("IsFromCanvas")) {
            if (arguments!!.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                inflateView.findViewById<AppCompatTextView>(R.id.navigationBarBack).text = prefs.languagePrefs.str_lord_to_house
                gone(inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker))
            } else {
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar))
                visible(inflateView.findViewById<LinearLayoutCompat>(R.id.includeProfilePicker))
            }
        }
        // This must run after the profile fields are set, because initViews shows ProfileName and
        // the first getData sends ProfileId.
        initViews()
        return inflateView
    }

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
            updated_profile_select.setOnClickListener {
                // Choosing a profile updates both fields and the label before reloading, so the
                // request carries the new id.
                ProfileSelectDialog.show(activity as Activity, update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        updated_name.text = ProfileName
                        getData()
                    }
                })
            }
            // The first load runs as soon as the views are wired; later loads come only from the
            // profile dialog.
            getData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun getData() {
        try {
            // When offline, no request is made and the table keeps its current contents.
            if (isNetworkAvailable(activity!!)) {
                ProgressHUD.show(activity as Activity?)
                val inputMap: HashMap<String, String> = HashMap()
                inputMap["ProfileId"] = ProfileId
                // The response arrives asynchronously on the callback below; the progress HUD
                // stays up until one of its two branches dismisses it.
                PostRetrofit.getService().getLordToHouse(PostRetrofit.fieldsWithCutomLocation(inputMap)).enqueue(object : Callback<Models.AspectsLordToHouseModel> {
                    override fun onResponse(call: Call<Models.AspectsLordToHouseModel>, response: Response<Models.AspectsLordToHouseModel>) {
                        try {
                            // The HUD is dismissed before any checks, so it closes even when the
                            // response is unsuccessful or its body fails to parse.
                            ProgressHUD.dismissHUD()
                            // A non-success status leaves the previously built table unchanged.
                            if (response.isSuccessful) {
                                val models = response.body()
                                // A null body throws here, and the outer catch logs it before
                                // anything is cleared, so the old table stays visible.
                                val details: Models.AspectsLordToHouseModel.Details = models?.details!!
                                // Both sides are emptied before the rebuild, so reloading for a
                                // new profile does not append rows to the old ones.
                                verticalScrollArea.removeAllViews()
                                horizontalScrollArea.removeAllViews()
                                val header = details.header
                                // Blank corner cell that sits above the planet names, opposite the
                                // header row.
                                val axValue = AppCompatTextView(context!!)
                                axValue.typeface = NativeUtils.helvaticaBold()
                                if (resources.getBoolean(R.bool.isTablet)) {
                                    axValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                } else {
                                    axValue.textSize = 13f
                                }
                                axValue.setPadding(16, 8, 16, 8)
                                axValue.gravity = Gravity.CENTER
                                axValue.text = ""
                                // Its height of 150 matches the 150-high header cells, which keeps
                                // the name column aligned with the grid below the header.
                                axValue.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150)
                                axValue.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))
                                // One pass per item adds one name cell and one grid row; an empty
                                // item list leaves both sides empty.
                                for (i in details.items.indices) {
                                    val item: Models.AspectsLordToHouseModel.Details.Item = details.items[i]
                                    //define each List view
                                    val aytext = AppCompatTextView(context!!)
                                    aytext.typeface = NativeUtils.helvaticaBold()
                                    if (resources.getBoolean(R.bool.isTablet)) {
                                        aytext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                    } else {
                                        aytext.textSize = 13f
                                    }
                                    aytext.setPadding(16, 8, 16, 8)
                                    aytext.gravity = Gravity.CENTER
                                    aytext.text = item.planetName
                                    // Its height of 100 matches the 100-high value cells, so name
                                    // i sits level with grid row i.
                                    aytext.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                                    // Even rows are tinted and odd rows are transparent. For
                                    // example, rows 0 and 2 get appBackgroundColor_10 and row 1
                                    // does not; the value cells use the same test, so a whole row
                                    // shares one colour.
                                    if (i % 2 == 0) {
                                        aytext.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColor_10))
                                        aytext.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                    } else {
                                        aytext.setBackgroundColor(Color.TRANSPARENT)
                                        aytext.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                    }
                                    // The corner cell goes in only once, just before the first
                                    // name.
                                    if (i == 0) {
                                        verticalScrollArea.addView(axValue)
                                        verticalScrollArea.addView(aytext)
                                    } else {
                                        verticalScrollArea.addView(aytext)
                                    }
                                    //define horizontalScrollArea elements here
                                    val cycleitem = LinearLayoutCompat(context!!)
                                    cycleitem.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    cycleitem.orientation = LinearLayoutCompat.HORIZONTAL
                                    // The header row; it is filled only while i is 0 and added
                                    // only once.
                                    val cycleitem1 = LinearLayoutCompat(context!!)
                                    cycleitem1.layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    cycleitem1.orientation = LinearLayoutCompat.HORIZONTAL
                                    // Each inner value becomes one fixed 150-wide cell with a 4 px
                                    // right margin, so columns line up across rows that have equal
                                    // counts.
                                    for (j in item.innerItems.indices) {
                                        val itemText = AppCompatTextView(context!!)
                                        itemText.typeface = NativeUtils.helvaticaMedium()
                                        if (resources.getBoolean(R.bool.isTablet)) {
                                            itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                        } else {
                                            itemText.textSize = 13f
                                        }
                                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                        itemText.setPadding(16, 24, 16, 24)
                                        itemText.gravity = Gravity.CENTER
                                        val itemTextParam = LinearLayoutCompat.LayoutParams(150,
                                                100)
                                        itemTextParam.setMargins(0, 0, 4, 0)
                                        itemText.layoutParams = itemTextParam
                                        itemText.text = item.innerItems[j]
                                        // Header cells are made while walking the first item, so
                                        // the number of header cells follows the first item's
                                        // innerItems count and not the size of header.
                                        if (i == 0) {
                                            try {
                                                val aytext1 = AppCompatTextView(context!!)
                                                aytext1.typeface = NativeUtils.helvaticaBold()
                                                aytext1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                                aytext1.setPadding(18, 24, 18, 24)
                                                aytext1.gravity = Gravity.CENTER
                                                val aytext1Param = LinearLayoutCompat.LayoutParams(150, 150)
                                                aytext1Param.setMargins(0, 0, 4, 0)
                                                aytext1.layoutParams = aytext1Param
                                                aytext1.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))
                                                // If header has fewer entries than the first item
                                                // has values, the index error is caught here. Only
                                                // that header cell is skipped, and the value row
                                                // still gets built.
                                                aytext1.text = header[j]
                                                cycleitem1.addView(aytext1)
                                            } catch (e: Exception) {
                                                L.error(e)
                                            }

                                        }
                                        if (i % 2 == 0) {
                                            itemText.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColor_10))
                                            itemText.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                        } else {
                                            itemText.setBackgroundColor(Color.TRANSPARENT)
                                            itemText.setTextColor(getAttributeColor(context!!, R.attr.appDarkTextColor))
                                        }
                                        cycleitem.addView(itemText)
                                    }
                                    // The header row is added ahead of the first data row, so it
                                    // sits at the top of the grid.
                                    if (i == 0) {
                                        horizontalScrollArea.addView(cycleitem1)
                                        horizontalScrollArea.addView(cycleitem)
                                    } else {
                                        horizontalScrollArea.addView(cycleitem)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // On a transport failure the HUD is closed and the error is only logged,
                    // leaving the table as it was.
                    override fun onFailure(call: Call<Models.AspectsLordToHouseModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                // Shows the localized message telling the user to check the device, in place of
                // loading.
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
