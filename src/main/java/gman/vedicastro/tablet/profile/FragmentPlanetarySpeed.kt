/*
 * Shows a table of per-planet position and speed values for one profile, loaded from a remote
 * service through Retrofit. onCreateView inflates the layout, takes the profile id and name from
 * the arguments or from the master profile in prefs, wires the profile picker and starts the first
 * load through getData. getData posts the profile id and, on a successful reply, rebuilds two
 * containers from scratch: verticalScrollArea holds the planet column and horizontalScrollArea
 * holds the matching rows of values. The picker changes profileId and profileName before
 * reloading, and both containers gain children in the same order so that each planet label lines
 * up with its row.
 */
package gman.vedicastro.tablet.profile

import android.graphics.Color
import android.os.Bundle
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
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.PlanetarySpeedModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment hosted by a BaseFragment activity; it relies on mBaseActivity for the navigation bar
 * and on prefs for language strings and the master profile.
 */
class FragmentPlanetarySpeed : BaseFragment() {

    /**
     * Root view inflated in onCreateView and returned to the framework; every other view field is
     * looked up from it.
     */
    lateinit var inflateView: View

    //Header
    private var profileId: String = ""
    /**
     * Name shown in the header; it is replaced together with profileId whenever a profile is
     * picked in the dialog.
     */
    private var profileName: String = ""

    /**
     * Header views for the current profile name, the localized "change" label and the clickable
     * picker area.
     */
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var updated_profile_select: LinearLayoutCompat

    /**
     * Containers for the two panes of the table; both are emptied together before each rebuild, so
     * their child counts stay equal.
     */
    lateinit var verticalScrollArea: LinearLayoutCompat
    lateinit var horizontalScrollArea: LinearLayoutCompat

    /**
     * Sets the static texts, fires the analytics event, configures the navigation bar, resolves
     * the profile, binds views and starts loading. getData must run after the view fields are
     * assigned, because its callback writes into the two scroll areas.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.activity_planetary_speed, container, false)
        // The floating shortcut in the shared layout is hidden on this screen.
        inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut).visibility = View.GONE
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change
        inflateView.findViewById<AppCompatTextView>(R.id.tv_scroll_content).text = prefs.languagePrefs.str_scroll_content

        // The analytics event is sent only when Pricing.getPlanetarySpeed() is true.
        if (Pricing.getPlanetarySpeed())
            NativeUtils.eventnew("planetary_speeds", Pricing.getPlanetarySpeed(), true)
        // mBaseActivity is dereferenced with !!, so a null activity reference throws here before
        // any data is loaded.
        mBaseActivity!!.setupNavigationBar(prefs.languagePrefs.str_planetary_speed,
                "planetaryspeeds", true, inflateView)

        // Each key falls back to the master profile on its own. For example, a bundle holding only
        // "ProfileName" gives the master profile id paired with the passed name, while a null
        // bundle uses both master values.
        if (arguments != null) {
            profileId = requireArguments().getString("ProfileId").let { it ?: prefs.masterProfileId }
            profileName = requireArguments().getString("ProfileName").let { it ?: prefs.masterProfileName }
        } else {
            profileId = prefs.masterProfileId
            profileName = prefs.masterProfileName
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        updated_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)
        verticalScrollArea = inflateView.findViewById(R.id.verticalScrollArea)
        horizontalScrollArea = inflateView.findViewById(R.id.horizontalScrollArea)

        // The header shows the resolved name straight away, before any network reply arrives.
        update_profile_name.text = profileName

        // Choosing a profile updates the id, name and header text, then reloads only when a
        // connection exists. Offline, the table keeps the previous profile's rows and getData's
        // offline message is not shown on this path.
        updated_profile_select.setOnClickListener {
            ProfileSelectDialog.show(getmActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.getProfileId()
                    profileName = item.getProfileName()
                    update_profile_name.text = profileName
                    if (NativeUtils.isDeveiceConnected())
                        getData()
                }
            })
        }

        // Runs on every view creation, so returning to this fragment issues a new request for the
        // current profileId.
        getData()

        return inflateView
    }

    /**
     * Sends one request for profileId and renders the reply. The progress HUD is shown only when
     * connected, and each callback dismisses it before doing anything else.
     */
    private fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(activity)
            // The request carries only ProfileId here; the map is passed through
            // PostRetrofit.fieldsWithCutomLocation before it is sent.
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = profileId
            PostRetrofit.getService().getPlanetarySpeed(PostRetrofit.fieldsWithCutomLocation(map)).enqueue(object : Callback<BaseModel<PlanetarySpeedModel>> {
                // On a transport failure the HUD is dismissed and the error is logged; the table
                // keeps whatever it showed before.
                override fun onFailure(call: Call<BaseModel<PlanetarySpeedModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<PlanetarySpeedModel>>, response: Response<BaseModel<PlanetarySpeedModel>>) {
                    // Dismissing before the lifecycle check keeps the HUD from staying on screen
                    // when the fragment has been detached while the call was running.
                    ProgressHUD.dismissHUD()
                    // Stops here once the fragment is detached, because the rendering below
                    // dereferences context and activity with !!.
                    if (!isAdded || activity == null) return
                    if (response.isSuccessful) {
                        val model = response.body()
                        if (model != null) {
                            if (model.details != null) {
                                // The table is rebuilt only when the body, details and item list
                                // are all present and the flag equals "Y" ignoring case, so "y" is
                                // also accepted. Any other outcome leaves the current table
                                // unchanged.
                                if (model.details!!.getSuccessFlag().equals("Y", ignoreCase = true)) {
                                    val items: MutableList<PlanetarySpeedModel.Item>? = model.details!!.getItems()
                                    val headersArray: List<String>? = model.details!!.getHeadersArray()
                                    if (items != null) {
                                        // Clearing happens only after items are known to be
                                        // non-null, so a reload after a profile change replaces
                                        // the rows instead of appending duplicates.
                                        verticalScrollArea.removeAllViews()
                                        horizontalScrollArea.removeAllViews()


                                        // Item 0 also builds the header cell and header row. Every
                                        // item, including item 0, then adds one planet cell and
                                        // one row of six value cells. An empty item list clears
                                        // the table and adds nothing.
                                        items.forEachIndexed { index, item ->
                                            if (index == 0) {
                                                val platText = AppCompatTextView(context!!)
                                                platText.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 140)
                                                platText.textSize = 15f
                                                platText.setPadding(24, 24, 24, 24)
                                                // headersArray is dereferenced with !! and element 0
                                                // is read, so with a non-empty item list a null
                                                // header list or an empty one throws. Element 0
                                                // titles the planet column.
                                                platText.text = headersArray!![0]
                                                // These params replace the ones set just above, so
                                                // the header cell ends up 260 by 140 pixels with a 4
                                                // pixel right margin.
                                                val layoutParams = LinearLayoutCompat.LayoutParams(260, 140)
                                                layoutParams.setMargins(0, 0, 4, 0)
                                                platText.layoutParams = layoutParams
                                                platText.setTextColor(activity !!. getAttributeColor(R.attr.appThemeTextColor))
                                                platText.setBackgroundColor(Color.TRANSPARENT)
                                                verticalScrollArea.addView(platText)

                                                val agnaLayout = LinearLayoutCompat(context !!)
                                                agnaLayout.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                                agnaLayout.orientation = LinearLayoutCompat.HORIZONTAL

                                                // Headers from index 1 onward become the value
                                                // column titles, and the inner index shadows the
                                                // item index. The title count is the header size
                                                // minus one and is not tied to the six value cells:
                                                // seven headers fill all six columns, while fewer
                                                // leave the last columns untitled.
                                                headersArray.forEachIndexed { index, value ->
                                                    if (index >= 1) {
                                                        val platText = AppCompatTextView(context !!)
                                                        platText.typeface = NativeUtils.helvaticaMedium()
                                                        platText.textSize = 15f
                                                        platText.setPadding(24, 24, 24, 24)
                                                        platText.text = value
                                                        val layoutParams = LinearLayoutCompat.LayoutParams(260, 140)
                                                        layoutParams.setMargins(0, 0, 4, 0)
                                                        platText.layoutParams = layoutParams
                                                        platText.setTextColor(activity !!. getAttributeColor(R.attr.appThemeTextColor))
                                                        platText.setBackgroundColor(Color.TRANSPARENT)
                                                        agnaLayout.addView(platText)
                                                    }
                                                }
                                                horizontalScrollArea.addView(agnaLayout)

                                            }

                                            // The planet cell is 140 pixels tall, the same height
                                            // as the value cells, which keeps it level with its
                                            // row in the other pane.
                                            val platText = AppCompatTextView(context !!)
                                            platText.typeface = NativeUtils.helvaticaMedium()
                                            platText.textSize = 15f
                                            platText.setPadding(24, 24, 24, 24)
                                            platText.text = item.planet
                                            platText.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, 140)
                                            platText.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            // Zebra striping: items at even indices (0, 2, 4, …)
                                            // get appBackgroundColor_10 and odd ones stay
                                            // transparent, so the first data row is tinted. Every
                                            // value cell repeats the same test, so a planet cell
                                            // and its row always share a shade.
                                            if (index % 2 == 0)
                                                platText.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else platText.setBackgroundColor(Color.TRANSPARENT)
                                            verticalScrollArea.addView(platText)

                                            val agnaLayout = LinearLayoutCompat(context !!)
                                            agnaLayout.layoutParams = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                                            agnaLayout.orientation = LinearLayoutCompat.HORIZONTAL


                                            // The six value cells are filled in a fixed order:
                                            // longitudeDegree, longitudeSpeed, latitudeDegree,
                                            // latitudeSpeed, distance, distanceSpeed. The local
                                            // variable names do not describe their content. Each
                                            // cell is 260 by 140 pixels with a 4 pixel right
                                            // margin, the same size as the header cells, so the
                                            // columns line up.
                                            val layoutRise = AppCompatTextView(context !!)
                                            layoutRise.typeface = NativeUtils.helvaticaMedium()
                                            layoutRise.textSize = 15f
                                            layoutRise.setPadding(24, 24, 24, 24)
                                            layoutRise.text = item.longitudeDegree
                                            // Each cell gets its own LayoutParams instance, built
                                            // with the same width, height and margin.
                                            val layoutParams = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams.setMargins(0, 0, 4, 0)
                                            layoutRise.layoutParams = layoutParams
                                            layoutRise.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                layoutRise.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutRise.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutRise)

                                            val layoutDevata = AppCompatTextView(context !!)
                                            layoutDevata.typeface = NativeUtils.helvaticaMedium()
                                            layoutDevata.textSize = 15f
                                            layoutDevata.setPadding(24, 24, 24, 24)
                                            layoutDevata.text = item.longitudeSpeed
                                            val layoutParams2 = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams2.setMargins(0, 0, 4, 0)
                                            layoutDevata.layoutParams = layoutParams2
                                            layoutDevata.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                layoutDevata.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutDevata.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutDevata)

                                            val layoutNakshatra = AppCompatTextView(context !!)
                                            layoutNakshatra.typeface = NativeUtils.helvaticaMedium()
                                            layoutNakshatra.textSize = 15f
                                            layoutNakshatra.setPadding(24, 24, 24, 24)
                                            layoutNakshatra.text = item.latitudeDegree
                                            val layoutParams3 = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams3.setMargins(0, 0, 4, 0)
                                            layoutNakshatra.layoutParams = layoutParams3
                                             layoutNakshatra.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                 layoutNakshatra.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutNakshatra.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutNakshatra)

                                            val layoutSecondNakshatra = AppCompatTextView(context !!)
                                            layoutSecondNakshatra.typeface = NativeUtils.helvaticaMedium()
                                            layoutSecondNakshatra.textSize = 15f
                                            layoutSecondNakshatra.setPadding(24, 24, 24, 24)
                                            layoutSecondNakshatra.text = item.latitudeSpeed
                                            val layoutParams4 = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams4.setMargins(0, 0, 4, 0)
                                            layoutSecondNakshatra.layoutParams = layoutParams4
                                            layoutSecondNakshatra.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                 layoutSecondNakshatra.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutSecondNakshatra.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutSecondNakshatra)







                                            // Fifth column, holding the item's distance.
                                            val layoutSecondnd = AppCompatTextView(context !!)
                                            layoutSecondnd.typeface = NativeUtils.helvaticaMedium()
                                            layoutSecondnd.textSize = 15f
                                            layoutSecondnd.setPadding(24, 24, 24, 24)
                                            layoutSecondnd.text = item.distance
                                            val layoutParams5 = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams5.setMargins(0, 0, 4, 0)
                                            layoutSecondnd.layoutParams = layoutParams5
                                            layoutSecondnd.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                layoutSecondnd.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutSecondnd.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutSecondnd)

                                            // Sixth and last column, holding distanceSpeed.
                                            val layoutSecondrd = AppCompatTextView(context !!)
                                            layoutSecondrd.typeface = NativeUtils.helvaticaMedium()
                                            layoutSecondrd.textSize = 15f
                                            layoutSecondrd.setPadding(24, 24, 24, 24)
                                            layoutSecondrd.text = item.distanceSpeed
                                            val layoutParams6 = LinearLayoutCompat.LayoutParams(260, 140)
                                            layoutParams6.setMargins(0, 0, 4, 0)
                                            layoutSecondrd.layoutParams = layoutParams6
                                            layoutSecondrd.setTextColor(activity !!. getAttributeColor(R.attr.appDarkTextColor))
                                            if (index % 2 == 0)
                                                layoutSecondrd.setBackgroundColor(activity !!. getAttributeColor( R.attr.appBackgroundColor_10)) else layoutSecondrd.setBackgroundColor(Color.TRANSPARENT)
                                            agnaLayout.addView(layoutSecondrd)

                                            // The row is added right after its planet cell. Child
                                            // n of horizontalScrollArea therefore matches child n
                                            // of verticalScrollArea, with the header at position 0
                                            // in both.
                                            horizontalScrollArea.addView(agnaLayout)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
        } else {
            // Offline, no request is sent and no HUD is shown; only the localized connectivity
            // message is passed to L.t.
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }
}
