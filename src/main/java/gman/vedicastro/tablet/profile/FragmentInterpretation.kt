/*
 * Fetches two sets of table data for one profile and draws each as a grid of inflated cells:
 * status scores go into layoutContainer1 and per-detail text fields go into layoutContainer2.
 * onCreateView picks the profile from the arguments or from stored preferences, hides the
 * containers and starts both requests. Choosing another profile in the selection dialog updates
 * the shared profileId and starts both requests again. Each response handler first checks that
 * profileId still matches the id it was sent for, then rebuilds only its own container. Before
 * building, each handler finds the longest text for every column position, so all cells at that
 * position get the same hidden dummy string.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import gman.vedicastro.R
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.InterpretationModel
import gman.vedicastro.models.InterpretationStatusModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the selected profile in profileId and profileName. Both request methods read these fields
 * to build their parameters, and both callbacks compare against them to discard stale responses.
 * The view fields are lateinit and are assigned only in onCreateView. getStatusData and
 * getInterPretationData are called only from onCreateView (after those assignments) and from the
 * profile selection callback, which can fire only once the view exists.
 */
class FragmentInterpretation : BaseFragment() {
    /**
     * Root of the inflated layout. Every findViewById goes through this view, including the ones
     * inside the profile selection callback, which can only fire after onCreateView has assigned
     * it.
     */
    lateinit var inflateView: View
    /**
     * Outer wrapper, hidden at first. It becomes visible when either response handler receives an
     * HTTP response for the current profile.
     */
    internal lateinit var layoutViews: LinearLayoutCompat
    /**
     * Holds the status grid: one label strip followed by one strip per status item. removeAllViews
     * empties it at the start of each successful rebuild, so a repeated response replaces the
     * strips instead of appending a second set.
     */
    internal lateinit var layoutContainer1: LinearLayoutCompat
    /**
     * Holds the interpretation grid: one label strip followed by one strip per item of the
     * interpretation response. It is cleared and rebuilt in the same way as layoutContainer1, but
     * only by getInterPretationData.
     */
    internal lateinit var layoutContainer2: LinearLayoutCompat
    /**
     * Inflater taken from the activity's system service in onCreateView. Both grid builders
     * inflate every strip and cell through it with a null parent.
     */
    internal lateinit var layoutInflater: LayoutInflater
    /**
     * Fixed width given to every cell of both grids, in pixels, because LayoutParams takes pixel
     * sizes. Cells are inflated without a parent, so their XML root width is dropped and this
     * value alone sets their width.
     */
    internal var boxWidth = 250
    /**
     * Sent as the ProfileId request parameter. onCreateView fills it, the selection callback
     * reassigns it, and every response callback reads it again to drop responses meant for an
     * earlier profile.
     */
    internal var profileId = ""
    /**
     * Shown only in the updated_name label. It is never sent with either request and plays no part
     * in the stale-response check.
     */
    internal var profileName = ""
    /**
     * Sets the localized labels, works out the profile, wires the selection and back buttons, and
     * hides the three containers. Only after all the lateinit view fields are assigned does it
     * start both requests, so every field the callbacks use is already set. It returns the
     * inflated root, which the request callbacks later fill.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        inflateView = inflater.inflate(R.layout.fragment_interpretation, container, false)
        (inflateView.findViewById<View>(R.id.updated_name_change) as AppCompatTextView).text = prefs.languagePrefs.str_change
        // Local copy of the fragment's argument Bundle. It is null when the fragment was created
        // without arguments, which the safe calls below handle.
        val arguments = arguments
        // The master profile is used when there is no Bundle or when getString returns null for
        // the ProfileId key. For example, a fragment opened without arguments requests data for
        // prefs.masterProfileId.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        // The name is resolved separately from the id. A Bundle that has ProfileId but no
        // ProfileName pairs that id with the master profile's name in the label.
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName
        (inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView).text = profileName

        // Tapping the profile area opens the selection dialog. The change label view and a
        // callback object are passed to it.
        inflateView.findViewById<View>(R.id.updated_profile_select).setOnClickListener {
            ProfileSelectDialog.show(mActivity, inflateView.findViewById(R.id.updated_name_change), object : ProfileSelectDialog.Companion.OnProfileSelect {
                // Updates the id and the name before starting the requests, so each new request
                // captures the new id as its requestProfileId. Example: profile P1's requests are
                // still in flight when P2 is chosen. Their responses carry P1, but profileId is
                // now P2, so both handlers dismiss the HUD and return without drawing.
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    profileId = item.profileId
                    profileName = item.profileName
                    (inflateView.findViewById<View>(R.id.updated_name) as AppCompatTextView).text = profileName
                    // Both grids are fetched again. Each handler clears only its own container,
                    // and only on a successful Y response.
                    getStatusData()
                    getInterPretationData()
                }
            })
        }

        (inflateView.findViewById<View>(R.id.back) as AppCompatTextView).text = prefs.languagePrefs.str_back
        (inflateView.findViewById<View>(R.id.tv_interpretation) as AppCompatTextView).text = prefs.languagePrefs.str_interpretation
        // Pops the activity's fragment back stack at once, on the click itself, instead of
        // scheduling the pop.
        inflateView.findViewById<View>(R.id.back).setOnClickListener {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
        // The !! throws if mActivity is null at this point. Every cell and strip inflated later
        // goes through this inflater.
        layoutInflater = mActivity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutViews = inflateView.findViewById(R.id.layoutViews)
        // All three containers start as GONE, so nothing shows before data arrives. When the
        // device is not connected, neither request runs and they stay hidden.
        layoutViews.visibility = View.GONE
        layoutContainer1 = inflateView.findViewById(R.id.layoutContainer1)
        layoutContainer1.visibility = View.GONE
        layoutContainer2 = inflateView.findViewById(R.id.layoutContainer2)
        layoutContainer2.visibility = View.GONE
        // The two requests are independent and can finish in either order. Each handler owns a
        // different container, so the final screen does not depend on which one arrives first.
        getStatusData()
        getInterPretationData()
        return inflateView
    }

    /**
     * Posts ProfileId and UpdatedVersionFlag=Y to the status endpoint. On a successful response
     * whose flag is Y, it rebuilds layoutContainer1 as a label strip of house names followed by
     * one strip per item. Each item strip has its title as the header and one "score (status)"
     * cell per sub-item. When NativeUtils.isDeveiceConnected() returns false, it does nothing at
     * all, not even showing the HUD.
     */
    private fun getStatusData() {
        if (NativeUtils.isDeveiceConnected()) {
            // The HUD is shown before the call is queued. Each callback dismisses it as its first
            // step, so it is removed on failure, on a stale response, and on success alike.
            ProgressHUD.show(mActivity)
            // The parameter map is built fresh on every call and passed through
            // PostRetrofit.fieldsWithPrimaryLocation before the request is made.
            val param = HashMap<String, String>()
            param["ProfileId"] = profileId
            param["UpdatedVersionFlag"] = "Y"
            // Copy of the id this request is for. profileId may change before the callback runs,
            // and the check in onResponse relies on this copy being taken now.
            val requestProfileId = profileId
            // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks
            // on the main thread, which is why they can change views directly.
            PostRetrofit.getService().callInterpretationStatus(PostRetrofit.fieldsWithPrimaryLocation(param)).enqueue(object : Callback<BaseModel<InterpretationStatusModel>> {
                // Network failures and body conversion failures only dismiss the HUD and log the
                // error. No container is touched, so there is nothing stale to guard against here.
                override fun onFailure(call: Call<BaseModel<InterpretationStatusModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                // The HUD is dismissed before the profile check, so a response that is dropped
                // still clears the spinner.
                override fun onResponse(call: Call<BaseModel<InterpretationStatusModel>>, response: Response<BaseModel<InterpretationStatusModel>>) {
                    ProgressHUD.dismissHUD()
                    if (requestProfileId != profileId) return
                    // A response for a profile no longer selected is dropped above. Otherwise
                    // layoutViews is shown on every HTTP response, including an error status or a
                    // null body. Only onFailure leaves it hidden.
                    layoutViews.visibility = View.VISIBLE
                    // A non-2xx status skips the rebuild, so layoutContainer1 keeps its earlier
                    // content, or stays hidden on the first load.
                    if (response.isSuccessful) {
                        // A null body ends processing here, after layoutViews has already been
                        // made visible.
                        val scheduleModel: BaseModel<InterpretationStatusModel> = response.body() ?: return
                        // successFlag is compared without regard to case, so y and Y both pass.
                        // Any other value leaves layoutContainer1 as it was.
                        if (scheduleModel.successFlag.equals("Y", true)) {
                            // The container is shown and emptied before building. A second
                            // successful response for the same profile therefore replaces the grid
                            // instead of adding duplicate strips.
                            layoutContainer1.visibility = View.VISIBLE
                            layoutContainer1.removeAllViews()
                            // Holders for the current cell's views. Both loops below reassign them
                            // for every cell, and nothing carries over from one cell to the next.
                            var getInnerViewsItem: View
                            var textDummy: AppCompatTextView
                            var textHeader: AppCompatTextView
                            var layoutHeader: FrameLayout
                            var textView: AppCompatTextView
                            // Each item becomes one strip and each of its sub-items one cell. The
                            // outer count decides the number of strips, and each item's own
                            // sub-item count decides that strip's length.
                            val items: List<InterpretationStatusModel.Item> = scheduleModel.details.items
                            val itemCount = items.size
                            // Longest texts, used to size the hidden dummy views
                            var houseMaxCount = ""
                            // Longest "score (status)" text across every sub-item of every item,
                            // not per strip. All cells in the grid therefore get the same dummy
                            // text.
                            var statusMaxCount = ""
                            // The first pass finds the longest title and the longest cell text,
                            // built exactly as the cells will show it. The comparison is strict,
                            // so on a tie the first string found is kept. Example: sub-items 7
                            // Good and 12 Weak give "7 (Good)" (8 chars) and "12 (Weak)" (9
                            // chars), so statusMaxCount becomes "12 (Weak)".
                            for (i1 in 0 until itemCount) {
                                if (houseMaxCount.length < items[i1].title.length) houseMaxCount = items[i1].title
                                for (subItem: InterpretationStatusModel.Item_ in items[i1].items) {
                                    // Built with the same concatenation as the visible cell text
                                    // further down. If one format changes and the other does not,
                                    // the dummy stops matching the longest visible cell.
                                    val tempText = subItem.score.toString() + " (" + subItem.status + ")"
                                    if (statusMaxCount.length < tempText.length) statusMaxCount = tempText
                                }
                            }

                            // The second pass builds one strip per item and adds the strips to
                            // layoutContainer1 in list order. When itemCount is 0, nothing is
                            // added and the container stays visible but empty.
                            for (i in 0 until itemCount) {
                                val interpretation = items[i]

                                // Inflated with a null parent, so the layout root's own layout_
                                // attributes are not applied. addView later gives the strip the
                                // default params of layoutContainer1.
                                val textMatrix = layoutInflater.inflate(R.layout.item_interpretation1, null)
                                val layoutInnerContainer = textMatrix.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                val interpretationChildList = interpretation.items

                                // Vertical blank view
                                if (i == 0) {
                                    // Built only once, right before the first item strip. It has
                                    // one cell per sub-item of items[0], and its row j is labelled
                                    // with items[0].items[j].house. Later strips line up with
                                    // these labels only by index, so an item with more sub-items
                                    // than items[0] has cells past the end of the label strip.
                                    val blankModel = items[i]
                                    val blankView = layoutInflater.inflate(R.layout.item_interpretation1, null)
                                    val blankTextMatrix = blankView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                    val blankChildList = blankModel.items

                                    for (j: Int in 0 until blankChildList.size) {
                                        val childCell = blankChildList[j]
                                        getInnerViewsItem = layoutInflater.inflate(R.layout.item_interpretation1_1, null)
                                        // The cell width is fixed at boxWidth because the
                                        // null-parent inflate drops the XML root width. The height
                                        // wraps the content.
                                        getInnerViewsItem.layoutParams = LinearLayoutCompat.LayoutParams(boxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        layoutHeader = getInnerViewsItem.findViewById(R.id.layoutHeader)

                                        // Only the first cell of a strip shows the header frame;
                                        // all later cells hide it. In the label strip the header
                                        // text is left blank, but its dummy still gets
                                        // houseMaxCount. This corner cell therefore holds the same
                                        // dummy text as every title header.
                                        if (j == 0) {
                                            layoutHeader.visibility = View.VISIBLE
                                            textDummy = getInnerViewsItem.findViewById(R.id.tvHeaderDummy)
                                            textHeader = getInnerViewsItem.findViewById(R.id.tvHeader)
                                            textDummy.text = houseMaxCount
                                            // The colour is resolved from the theme attribute
                                            // appBackgroundColor_10 through getAttributeColor,
                                            // which is called again for every view that needs it.
                                            textDummy.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                            textHeader.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                            textHeader.text = ""
                                        } else {
                                            layoutHeader.visibility = View.GONE
                                        }
                                        textView = getInnerViewsItem.findViewById(R.id.tvText)
                                        textDummy = getInnerViewsItem.findViewById(R.id.tvTextDummy)
                                        // Label cells use bold text in both the visible view and
                                        // the dummy view, so the dummy's text is set in the same
                                        // typeface as the visible label.
                                        textView.typeface = NativeUtils.helvaticaBold()
                                        textDummy.typeface = NativeUtils.helvaticaBold()
                                        // The label is the localized house prefix followed by the
                                        // sub-item's house value. For example, a house value of 3
                                        // shows as the prefix followed by 3.
                                        textView.text = prefs.languagePrefs.str_house + childCell.house
                                        textView.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        // Label rows get the same dummy text as the score cells,
                                        // so label cells and data cells at the same row carry an
                                        // identical dummy.
                                        textDummy.text = statusMaxCount
                                        blankTextMatrix.addView(getInnerViewsItem)
                                    }
                                    layoutContainer1.addView(blankView)
                                }
                                // Fills one cell per sub-item of this item. Unlike the label
                                // strip, data cells keep the default typeface and no background is
                                // set on their text.
                                for (j: Int in 0 until interpretationChildList.size) {
                                    val planetChildList = interpretationChildList[j]
                                    getInnerViewsItem = layoutInflater.inflate(R.layout.item_interpretation1_1, null)
                                    getInnerViewsItem.layoutParams = LinearLayoutCompat.LayoutParams(boxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    layoutHeader = getInnerViewsItem.findViewById(R.id.layoutHeader)

                                    // The first cell shows the item title as its header. Its dummy
                                    // holds houseMaxCount, the longest title in the response, so
                                    // every header holds the same dummy text, including the blank
                                    // one in the label strip.
                                    if (j == 0) {
                                        layoutHeader.visibility = View.VISIBLE
                                        textDummy = getInnerViewsItem.findViewById(R.id.tvHeaderDummy)
                                        textHeader = getInnerViewsItem.findViewById(R.id.tvHeader)
                                        textDummy.text = houseMaxCount
                                        textHeader.text = interpretation.title
                                        textHeader.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                    } else {
                                        layoutHeader.visibility = View.GONE
                                    }

                                    textView = getInnerViewsItem.findViewById(R.id.tvText)
                                    textDummy = getInnerViewsItem.findViewById(R.id.tvTextDummy)
                                    // Example: a sub-item with score 12 and status Weak shows "12
                                    // (Weak)". Its dummy is statusMaxCount, which is never shorter
                                    // than this text because the first pass measured every
                                    // sub-item.
                                    textView.text = planetChildList.score.toString() + " (" + planetChildList.status + ")"
                                    textDummy.text = statusMaxCount
                                    layoutInnerContainer.addView(getInnerViewsItem)
                                }
                                // The strip is added only after all its cells are in place. Strips
                                // appear after the label strip, in item order.
                                layoutContainer1.addView(textMatrix)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Follows the same request and guard pattern as getStatusData but calls callInterpretation and
     * fills layoutContainer2. Each item is one strip headed by its planet value. Each detail is
     * one item_interpretation1_2 cell holding 23 pairs of visible and dummy text views, tvText1 to
     * tvText23 and tvTextDummy1 to tvTextDummy23. Fields and labels map to positions in a fixed
     * order.
     */
    private fun getInterPretationData() {
        if (NativeUtils.isDeveiceConnected()) {
            // Shown separately from the status request's HUD. This handler's callbacks dismiss it
            // whatever the outcome.
            ProgressHUD.show(mActivity)
            val param = HashMap<String, String>()
            param["ProfileId"] = profileId
            param["UpdatedVersionFlag"] = "Y"
            // Copy of the id for the stale check in onResponse. It must be taken before enqueue,
            // while profileId still holds the id being requested.
            val requestProfileId = profileId
            PostRetrofit.getService().callInterpretation(PostRetrofit.fieldsWithPrimaryLocation(param)).enqueue(object : Callback<BaseModel<InterpretationModel>> {
                // Failures only log and dismiss the HUD. layoutContainer2 keeps its earlier
                // content, or stays hidden on the first load.
                override fun onFailure(call: Call<BaseModel<InterpretationModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<InterpretationModel>>, response: Response<BaseModel<InterpretationModel>>) {
                    ProgressHUD.dismissHUD()
                    if (requestProfileId != profileId) return
                    // This does not depend on the status response; whichever of the two handlers
                    // runs first makes the wrapper visible.
                    layoutViews.visibility = View.VISIBLE
                    if (response.isSuccessful) {
                        val scheduleModel: BaseModel<InterpretationModel> = response.body() ?: return
                        if (scheduleModel.successFlag.equals("Y", ignoreCase = true)) {
                            // Only layoutContainer2 is rebuilt. The status grid in
                            // layoutContainer1 is untouched, so the two grids update independently
                            // of each other.
                            layoutContainer2.visibility = View.VISIBLE
                            layoutContainer2.removeAllViews()
                            var getInnerViewsItem: View
                            var textDummy: AppCompatTextView
                            var textHeader: AppCompatTextView
                            var layoutHeader: FrameLayout
                            val items: List<InterpretationModel.Item> = scheduleModel.details.items
                            val itemCount = items.size
                            // Longest texts per column, used to size the hidden dummy views
                            var glanceMaxCount = ""
                            // One running maximum per field, each tied to the dummy at the same
                            // position. prosperity is position 1, gainsVsEffort 2, wealth 3,
                            // shopperType 4 and contentment 5, then two positions per planet up to
                            // mercuryTransitNakshatra at 23. Adding a field needs a variable here,
                            // a check in the scan and matching lines in both cell builders.
                            var prosperityMaxCount = ""
                            var gainsVsEffortMaxCount = ""
                            var wealthMaxCount = ""
                            var shopperTypeMaxCount = ""
                            var contentmentMaxCount = ""
                            var saturnAgesInfluenceMaxCount = ""
                            var saturnTransitNakshatraMaxCount = ""
                            var marsAgesInfluenceMaxCount = ""
                            var marsTransitNakshatraMaxCount = ""
                            var rahuAgesInfluenceMaxCount = ""
                            var rahuTransitNakshatraMaxCount = ""
                            var jupiterAgesInfluenceMaxCount = ""
                            var jupiterTransitNakshatraMaxCount = ""
                            var venusAgesInfluenceMaxCount = ""
                            var venusTransitNakshatraMaxCount = ""
                            var ketuAgesInfluenceMaxCount = ""
                            var ketuTransitNakshatraMaxCount = ""
                            var moonAgesInfluenceMaxCount = ""
                            var moonTransitNakshatraMaxCount = ""
                            var sunAgesInfluenceMaxCount = ""
                            var sunTransitNakshatraMaxCount = ""
                            var mercuryAgesInfluenceMaxCount = ""
                            var mercuryTransitNakshatraMaxCount = ""
                            // Scans every detail of every item, so each maximum covers the whole
                            // response and not only the strip being built. Every cell therefore
                            // gets the same dummy text at a given position.
                            for (i1 in 0 until itemCount) {
                                if (glanceMaxCount.length < items[i1].planet.length) glanceMaxCount = items[i1].planet

                                for (subItem: InterpretationModel.Detail in items[i1].details) {
                                    subItem.let {
                                        // Each check uses a strict less-than, so when two values
                                        // have the same length the first one found stays as the
                                        // maximum.
                                        if (prosperityMaxCount.length < subItem.prosperity.length) prosperityMaxCount = subItem.prosperity
                                        if (gainsVsEffortMaxCount.length < subItem.gainsvsEffort.length) gainsVsEffortMaxCount = subItem.gainsvsEffort
                                        if (wealthMaxCount.length < subItem.wealth.length) wealthMaxCount = subItem.wealth
                                        if (shopperTypeMaxCount.length < subItem.shopperType.length) shopperTypeMaxCount = subItem.shopperType
                                        if (contentmentMaxCount.length < subItem.contentment.length) contentmentMaxCount = subItem.contentment
                                        if (saturnAgesInfluenceMaxCount.length < subItem.saturnAgesInfluence.length) saturnAgesInfluenceMaxCount = subItem.saturnAgesInfluence
                                        if (saturnTransitNakshatraMaxCount.length < subItem.saturnTransitNakshatra.length) saturnTransitNakshatraMaxCount = subItem.saturnTransitNakshatra
                                        if (marsAgesInfluenceMaxCount.length < subItem.marsAgesInfluence.length) marsAgesInfluenceMaxCount = subItem.marsAgesInfluence
                                        if (marsTransitNakshatraMaxCount.length < subItem.marsTransitNakshatra.length) marsTransitNakshatraMaxCount = subItem.marsTransitNakshatra
                                        if (rahuAgesInfluenceMaxCount.length < subItem.rahuAgesInfluence.length) rahuAgesInfluenceMaxCount = subItem.rahuAgesInfluence
                                        if (rahuTransitNakshatraMaxCount.length < subItem.rahuTransitNakshatra.length) rahuTransitNakshatraMaxCount = subItem.rahuTransitNakshatra
                                        if (jupiterAgesInfluenceMaxCount.length < subItem.jupiterAgesInfluence.length) jupiterAgesInfluenceMaxCount = subItem.jupiterAgesInfluence
                                        if (jupiterTransitNakshatraMaxCount.length < subItem.jupiterTransitNakshatra.length) jupiterTransitNakshatraMaxCount = subItem.jupiterTransitNakshatra
                                        if (venusAgesInfluenceMaxCount.length < subItem.venusAgesInfluence.length) venusAgesInfluenceMaxCount = subItem.venusAgesInfluence
                                        if (venusTransitNakshatraMaxCount.length < subItem.venusTransitNakshatra.length) venusTransitNakshatraMaxCount = subItem.venusTransitNakshatra
                                        if (ketuAgesInfluenceMaxCount.length < subItem.ketuAgesInfluence.length) ketuAgesInfluenceMaxCount = subItem.ketuAgesInfluence
                                        if (ketuTransitNakshatraMaxCount.length < subItem.ketuTransitNakshatra.length) ketuTransitNakshatraMaxCount = subItem.ketuTransitNakshatra
                                        if (moonAgesInfluenceMaxCount.length < subItem.moonAgesInfluence.length) moonAgesInfluenceMaxCount = subItem.moonAgesInfluence
                                        if (moonTransitNakshatraMaxCount.length < subItem.moonTransitNakshatra.length) moonTransitNakshatraMaxCount = subItem.moonTransitNakshatra
                                        if (sunAgesInfluenceMaxCount.length < subItem.sunAgesInfluence.length) sunAgesInfluenceMaxCount = subItem.sunAgesInfluence
                                        if (sunTransitNakshatraMaxCount.length < subItem.sunTransitNakshatra.length) sunTransitNakshatraMaxCount = subItem.sunTransitNakshatra
                                        if (mercuryAgesInfluenceMaxCount.length < subItem.mercuryAgesInfluence.length) mercuryAgesInfluenceMaxCount = subItem.mercuryAgesInfluence
                                        if (mercuryTransitNakshatraMaxCount.length < subItem.mercuryTransitNakshatra.length) mercuryTransitNakshatraMaxCount = subItem.mercuryTransitNakshatra
                                    }
                                }
                            }

                            // The second pass builds the label strip once, then one strip per item
                            // in list order. An empty item list leaves layoutContainer2 visible
                            // but empty.
                            for (i in 0 until itemCount) {
                                val interpretation = items[i]

                                // The strip is inflated with a null parent, as in the status grid.
                                // Its cells get explicit boxWidth params below.
                                val textMatrix = layoutInflater.inflate(R.layout.item_interpretation1, null)
                                val layoutInnerContainer = textMatrix.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                val interpretationChildList = interpretation.details

                                // Vertical blank view
                                if (i == 0) {
                                    // Built once, before the first planet strip. Its cell count
                                    // follows items[0].details.size, but its text comes from
                                    // localized labels rather than from the details. Every label
                                    // cell therefore repeats the same 23 labels, and the number of
                                    // rows follows the first item only.
                                    val blankModel = items[i]
                                    val blankView = layoutInflater.inflate(R.layout.item_interpretation1, null)
                                    val blankTextMatrix = blankView.findViewById<LinearLayoutCompat>(R.id.layoutContainer)
                                    val blankChildList = blankModel.details

                                    for (j: Int in 0 until blankChildList.size) {
                                        val childCell = blankChildList[j]
                                        // Uses the 23-field cell layout. Width is fixed at
                                        // boxWidth because the null-parent inflate drops the root
                                        // width.
                                        getInnerViewsItem = layoutInflater.inflate(R.layout.item_interpretation1_2, null)
                                        getInnerViewsItem.layoutParams = LinearLayoutCompat.LayoutParams(boxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                        layoutHeader = getInnerViewsItem.findViewById(R.id.layoutHeader)

                                        // In the label strip only the first cell shows a header.
                                        // Its text is blank and its dummy holds glanceMaxCount,
                                        // matching the planet headers of the data strips.
                                        if (j == 0) {
                                            layoutHeader.visibility = View.VISIBLE
                                            textDummy = getInnerViewsItem.findViewById(R.id.tvHeaderDummy)
                                            textHeader = getInnerViewsItem.findViewById(R.id.tvHeader)
                                            textDummy.text = glanceMaxCount
                                            textDummy.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                            textHeader.text = ""
                                        } else {
                                            layoutHeader.visibility = View.GONE
                                        }

                                        // Each visible view is paired with its dummy by index.
                                        // Position n here must match the nth field written in the
                                        // data cells below, or labels and values end up at
                                        // different positions.
                                        val textViewProsp = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText1)
                                        val textDummyProsp = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy1)
                                        val textViewGVE = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText2)
                                        val textDummyGVE = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy2)
                                        val textViewWealth = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText3)
                                        val textDummyWealth = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy3)
                                        val textViewShopper = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText4)
                                        val textDummyShopper = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy4)
                                        val textViewContent     = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText5)
                                        val textDummyContent = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy5)
                                        val textViewSaturnAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText6)
                                        val textDummySaturnAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy6)
                                        val textViewSaturnTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText7)
                                        val textDummySaturnTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy7)
                                        val textViewMarsAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText8)
                                        val textDummyMarsAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy8)
                                        val textViewMarsTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText9)
                                        val textDummyMarsTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy9)
                                        val textViewRahuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText10)
                                        val textDummyRahuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy10)
                                        val textViewRahuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText11)
                                        val textDummyRahuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy11)
                                        val textViewJupAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText12)
                                        val textDummyJupAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy12)
                                        val textViewJupTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText13)
                                        val textDummyJupTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy13)
                                        val textViewVenusAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText14)
                                        val textDummyVenusAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy14)
                                        val textViewVenusTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText15)
                                        val textDummyVenusTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy15)
                                        val textViewKetuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText16)
                                        val textDummyKetuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy16)
                                        val textViewKetuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText17)
                                        val textDummyKetuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy17)
                                        val textViewMonAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText18)
                                        val textDummyMonAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy18)
                                        val textViewMonTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText19)
                                        val textDummyMonTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy19)
                                        val textViewSunAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText20)
                                        val textDummySunAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy20)
                                        val textViewSunTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText21)
                                        val textDummySunTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy21)
                                        val textViewMerAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText22)
                                        val textDummyMerAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy22)
                                        val textViewMerTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText23)
                                        val textDummyMerTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy23)

                                        // All 23 label texts are bold, unlike the data cells,
                                        // which keep the layout's default typeface.
                                        textViewProsp.typeface = NativeUtils.helvaticaBold()
                                        textViewGVE.typeface = NativeUtils.helvaticaBold()
                                        textViewWealth.typeface = NativeUtils.helvaticaBold()
                                        textViewShopper.typeface = NativeUtils.helvaticaBold()
                                        textViewContent.typeface = NativeUtils.helvaticaBold()
                                        textViewSaturnAge.typeface = NativeUtils.helvaticaBold()
                                        textViewSaturnTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewMarsAge.typeface = NativeUtils.helvaticaBold()
                                        textViewMarsTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewRahuAge.typeface = NativeUtils.helvaticaBold()
                                        textViewRahuTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewJupAge.typeface = NativeUtils.helvaticaBold()
                                        textViewJupTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewVenusAge.typeface = NativeUtils.helvaticaBold()
                                        textViewVenusTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewKetuAge.typeface = NativeUtils.helvaticaBold()
                                        textViewKetuTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewMonAge.typeface = NativeUtils.helvaticaBold()
                                        textViewMonTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewSunAge.typeface = NativeUtils.helvaticaBold()
                                        textViewSunTransit.typeface = NativeUtils.helvaticaBold()
                                        textViewMerAge.typeface = NativeUtils.helvaticaBold()
                                        textViewMerTransit.typeface = NativeUtils.helvaticaBold()

                                        // The dummies in the label cells also use bold, so each
                                        // one is set in the same typeface as the label it pairs
                                        // with.
                                        textDummyProsp.typeface = NativeUtils.helvaticaBold()
                                        textDummyGVE.typeface = NativeUtils.helvaticaBold()
                                        textDummyWealth.typeface = NativeUtils.helvaticaBold()
                                        textDummyShopper.typeface = NativeUtils.helvaticaBold()
                                        textDummyContent.typeface = NativeUtils.helvaticaBold()
                                        textDummySaturnAge.typeface = NativeUtils.helvaticaBold()
                                        textDummySaturnTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyMarsAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyMarsTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyRahuAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyRahuTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyJupAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyJupTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyVenusAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyVenusTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyKetuAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyKetuTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyMonAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyMonTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummySunAge.typeface = NativeUtils.helvaticaBold()
                                        textDummySunTransit.typeface = NativeUtils.helvaticaBold()
                                        textDummyMerAge.typeface = NativeUtils.helvaticaBold()
                                        textDummyMerTransit.typeface = NativeUtils.helvaticaBold()

                                        // Each label block writes the localized label, sets its
                                        // background, makes that position's maximum longer if the
                                        // label is longer, and then writes the dummy. The label
                                        // strip is built before any planet strip, so the longer
                                        // maxima also reach every data cell. Example: if the
                                        // longest prosperity value is 8 characters and the label
                                        // is 10, every position-1 dummy gets the label.
                                        textViewProsp.text = prefs.languagePrefs.str_prosperity
                                        textViewProsp.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        // The check reads back the text just assigned, so the
                                        // label and the values compete for the maximum on
                                        // character count alone.
                                        if (prosperityMaxCount.length < textViewProsp.text.toString().length) prosperityMaxCount = textViewProsp.text.toString()
                                        textDummyProsp.text = prosperityMaxCount

                                        textViewGVE.text = prefs.languagePrefs.str_gains
                                        textViewGVE.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (gainsVsEffortMaxCount.length < textViewGVE.text.toString().length) gainsVsEffortMaxCount = textViewGVE.text.toString()
                                        textDummyGVE.text = gainsVsEffortMaxCount

                                        textViewWealth.text = prefs.languagePrefs.str_wealth
                                        textViewWealth.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (wealthMaxCount.length < textViewWealth.text.toString().length) wealthMaxCount = textViewWealth.text.toString()
                                        textDummyWealth.text = wealthMaxCount

                                        textViewShopper.text = prefs.languagePrefs.str_shopper
                                        textViewShopper.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (shopperTypeMaxCount.length < textViewShopper.text.toString().length) shopperTypeMaxCount = textViewShopper.text.toString()
                                        textDummyShopper.text = shopperTypeMaxCount

                                        textViewContent.text = prefs.languagePrefs.str_content
                                        textViewContent.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (contentmentMaxCount.length < textViewContent.text.toString().length) contentmentMaxCount = textViewContent.text.toString()
                                        textDummyContent.text = contentmentMaxCount

                                        // From position 6 on, each planet has two positions in a
                                        // row: an ages-influence label, then a transit-nakshatra
                                        // label. The planets come in the order saturn, mars, rahu,
                                        // jupiter, venus, ketu, moon, sun, mercury. The same order
                                        // is used in the scan and in the data cells.
                                        textViewSaturnAge.text = prefs.languagePrefs.str_saturn_influence
                                        textViewSaturnAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (saturnAgesInfluenceMaxCount.length < textViewSaturnAge.text.toString().length) saturnAgesInfluenceMaxCount = textViewSaturnAge.text.toString()
                                        textDummySaturnAge.text = saturnAgesInfluenceMaxCount

                                        textViewSaturnTransit.text = prefs.languagePrefs.str_aware_saturn
                                        textViewSaturnTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (saturnTransitNakshatraMaxCount.length < textViewSaturnTransit.text.toString().length) saturnTransitNakshatraMaxCount = textViewSaturnTransit.text.toString()
                                        textDummySaturnTransit.text = saturnTransitNakshatraMaxCount

                                        textViewMarsAge.text = prefs.languagePrefs.str_mars
                                        textViewMarsAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (marsAgesInfluenceMaxCount.length < textViewMarsAge.text.toString().length) marsAgesInfluenceMaxCount = textViewMarsAge.text.toString()
                                        textDummyMarsAge.text = marsAgesInfluenceMaxCount

                                        textViewMarsTransit.text = prefs.languagePrefs.str_aware_mars
                                        textViewMarsTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (marsTransitNakshatraMaxCount.length < textViewMarsTransit.text.toString().length) marsTransitNakshatraMaxCount = textViewMarsTransit.text.toString()
                                        textDummyMarsTransit.text = marsTransitNakshatraMaxCount

                                        textViewRahuAge.text = prefs.languagePrefs.str_rahu
                                        textViewRahuAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (rahuAgesInfluenceMaxCount.length < textViewRahuAge.text.toString().length) rahuAgesInfluenceMaxCount = textViewRahuAge.text.toString()
                                        textDummyRahuAge.text = rahuAgesInfluenceMaxCount

                                        textViewRahuTransit.text = prefs.languagePrefs.str_aware_rahu
                                        textViewRahuTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (rahuTransitNakshatraMaxCount.length < textViewRahuTransit.text.toString().length) rahuTransitNakshatraMaxCount = textViewRahuTransit.text.toString()
                                        textDummyRahuTransit.text = rahuTransitNakshatraMaxCount

                                        // Jupiter takes positions 12 and 13. Its labels widen
                                        // jupiterAgesInfluenceMaxCount and
                                        // jupiterTransitNakshatraMaxCount in the same way as the
                                        // blocks above.
                                        textViewJupAge.text = prefs.languagePrefs.str_jupiter
                                        textViewJupAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (jupiterAgesInfluenceMaxCount.length < textViewJupAge.text.toString().length) jupiterAgesInfluenceMaxCount = textViewJupAge.text.toString()
                                        textDummyJupAge.text = jupiterAgesInfluenceMaxCount

                                        textViewJupTransit.text = prefs.languagePrefs.str_aware_jupiter
                                        textViewJupTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (jupiterTransitNakshatraMaxCount.length < textViewJupTransit.text.toString().length) jupiterTransitNakshatraMaxCount = textViewJupTransit.text.toString()
                                        textDummyJupTransit.text = jupiterTransitNakshatraMaxCount

                                        textViewVenusAge.text = prefs.languagePrefs.str_venus
                                        textViewVenusAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (venusAgesInfluenceMaxCount.length < textViewVenusAge.text.toString().length) venusAgesInfluenceMaxCount = textViewVenusAge.text.toString()
                                        textDummyVenusAge.text = venusAgesInfluenceMaxCount

                                        textViewVenusTransit.text = prefs.languagePrefs.str_aware_venus
                                        textViewVenusTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (venusTransitNakshatraMaxCount.length < textViewVenusTransit.text.toString().length) venusTransitNakshatraMaxCount = textViewVenusTransit.text.toString()
                                        textDummyVenusTransit.text = venusTransitNakshatraMaxCount

                                        textViewKetuAge.text = prefs.languagePrefs.str_ketu
                                        textViewKetuAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (ketuAgesInfluenceMaxCount.length < textViewKetuAge.text.toString().length) ketuAgesInfluenceMaxCount = textViewKetuAge.text.toString()
                                        textDummyKetuAge.text = ketuAgesInfluenceMaxCount

                                        textViewKetuTransit.text = prefs.languagePrefs.str_aware_ketu
                                        textViewKetuTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (ketuTransitNakshatraMaxCount.length < textViewKetuTransit.text.toString().length) ketuTransitNakshatraMaxCount = textViewKetuTransit.text.toString()
                                        textDummyKetuTransit.text = ketuTransitNakshatraMaxCount

                                        // Moon and saturn use the str_*_influence label keys,
                                        // while the other planets use the bare planet key. Only
                                        // the label text differs; the update logic is the same.
                                        textViewMonAge.text = prefs.languagePrefs.str_moon_influence
                                        textViewMonAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (moonAgesInfluenceMaxCount.length < textViewMonAge.text.toString().length) moonAgesInfluenceMaxCount = textViewMonAge.text.toString()
                                        textDummyMonAge.text = moonAgesInfluenceMaxCount

                                        textViewMonTransit.text = prefs.languagePrefs.str_aware_moon
                                        textViewMonTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (moonTransitNakshatraMaxCount.length < textViewMonTransit.text.toString().length) moonTransitNakshatraMaxCount = textViewMonTransit.text.toString()
                                        textDummyMonTransit.text = moonTransitNakshatraMaxCount

                                        textViewSunAge.text = prefs.languagePrefs.str_sun
                                        textViewSunAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (sunAgesInfluenceMaxCount.length < textViewSunAge.text.toString().length) sunAgesInfluenceMaxCount = textViewSunAge.text.toString()
                                        textDummySunAge.text = sunAgesInfluenceMaxCount

                                        textViewSunTransit.text = prefs.languagePrefs.str_aware_sun
                                        textViewSunTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (sunTransitNakshatraMaxCount.length < textViewSunTransit.text.toString().length) sunTransitNakshatraMaxCount = textViewSunTransit.text.toString()
                                        textDummySunTransit.text = sunTransitNakshatraMaxCount

                                        textViewMerAge.text = prefs.languagePrefs.str_mercury
                                        textViewMerAge.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (mercuryAgesInfluenceMaxCount.length < textViewMerAge.text.toString().length) mercuryAgesInfluenceMaxCount = textViewMerAge.text.toString()
                                        textDummyMerAge.text = mercuryAgesInfluenceMaxCount

                                        // Last position, 23. After this block every maximum has
                                        // seen both all detail values and its label.
                                        textViewMerTransit.text = prefs.languagePrefs.str_aware_mercury
                                        textViewMerTransit.setBackgroundColor(getAttributeColor(mActivity!!, R.attr.appBackgroundColor_10))
                                        if (mercuryTransitNakshatraMaxCount.length < textViewMerTransit.text.toString().length) mercuryTransitNakshatraMaxCount = textViewMerTransit.text.toString()
                                        textDummyMerTransit.text = mercuryTransitNakshatraMaxCount

                                        // Label cells are added in detail order. The finished
                                        // label strip is added to layoutContainer2 before the
                                        // first planet strip.
                                        blankTextMatrix.addView(getInnerViewsItem)
                                    }
                                    layoutContainer2.addView(blankView)
                                }
                                // Fills one cell per detail of this planet. The values are written
                                // with maxima that by now include the label lengths.
                                for (j: Int in 0 until interpretationChildList.size) {
                                    val planetChildList = interpretationChildList[j]
                                    getInnerViewsItem = layoutInflater.inflate(R.layout.item_interpretation1_2, null)
                                    getInnerViewsItem.layoutParams = LinearLayoutCompat.LayoutParams(boxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    layoutHeader = getInnerViewsItem.findViewById(R.id.layoutHeader)

                                    // The first cell shows the planet value as its header, with
                                    // glanceMaxCount as the dummy. No background colour is set on
                                    // these headers.
                                    if (j == 0) {
                                        layoutHeader.visibility = View.VISIBLE
                                        textDummy = getInnerViewsItem.findViewById(R.id.tvHeaderDummy)
                                        textHeader = getInnerViewsItem.findViewById(R.id.tvHeader)
                                        textDummy.text = glanceMaxCount
                                        textHeader.text = interpretation.planet
                                    } else {
                                        layoutHeader.visibility = View.GONE
                                    }

                                    // The same 23 lookups in the same order as the label cells.
                                    // Position n must keep showing the same field in both
                                    // builders.
                                    val textViewProsp = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText1)
                                    val textDummyProsp = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy1)
                                    val textViewGVE = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText2)
                                    val textDummyGVE = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy2)
                                    val textViewWealth = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText3)
                                    val textDummyWealth = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy3)
                                    val textViewShopper = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText4)
                                    val textDummyShopper = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy4)
                                    val textViewContent     = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText5)
                                    val textDummyContent = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy5)
                                    val textViewSaturnAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText6)
                                    val textDummySaturnAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy6)
                                    val textViewSaturnTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText7)
                                    val textDummySaturnTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy7)
                                    val textViewMarsAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText8)
                                    val textDummyMarsAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy8)
                                    val textViewMarsTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText9)
                                    val textDummyMarsTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy9)
                                    val textViewRahuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText10)
                                    val textDummyRahuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy10)
                                    val textViewRahuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText11)
                                    val textDummyRahuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy11)
                                    val textViewJupAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText12)
                                    val textDummyJupAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy12)
                                    val textViewJupTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText13)
                                    val textDummyJupTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy13)
                                    val textViewVenusAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText14)
                                    val textDummyVenusAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy14)
                                    val textViewVenusTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText15)
                                    val textDummyVenusTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy15)
                                    val textViewKetuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText16)
                                    val textDummyKetuAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy16)
                                    val textViewKetuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText17)
                                    val textDummyKetuTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy17)
                                    val textViewMonAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText18)
                                    val textDummyMonAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy18)
                                    val textViewMonTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText19)
                                    val textDummyMonTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy19)
                                    val textViewSunAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText20)
                                    val textDummySunAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy20)
                                    val textViewSunTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText21)
                                    val textDummySunTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy21)
                                    val textViewMerAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText22)
                                    val textDummyMerAge = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy22)
                                    val textViewMerTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvText23)
                                    val textDummyMerTransit = getInnerViewsItem.findViewById<AppCompatTextView>(R.id.tvTextDummy23)

                                    // Values are assigned as received. Each dummy holds the
                                    // maximum across all details and the label, so no value has
                                    // more characters than the dummy beside it.
                                    textViewProsp.text = planetChildList.prosperity
                                    textDummyProsp.text = prosperityMaxCount

                                    textViewGVE.text = planetChildList.gainsvsEffort
                                    textDummyGVE.text = gainsVsEffortMaxCount

                                    textViewWealth.text = planetChildList.wealth
                                    textDummyWealth.text = wealthMaxCount

                                    textViewShopper.text = planetChildList.shopperType
                                    textDummyShopper.text = shopperTypeMaxCount

                                    textViewContent.text = planetChildList.contentment
                                    textDummyContent.text = contentmentMaxCount

                                    // Saturn values fill positions 6 and 7, under the saturn
                                    // influence and transit labels written in the label strip.
                                    textViewSaturnAge.text = planetChildList.saturnAgesInfluence
                                    textDummySaturnAge.text = saturnAgesInfluenceMaxCount

                                    textViewSaturnTransit.text = planetChildList.saturnTransitNakshatra
                                    textDummySaturnTransit.text = saturnTransitNakshatraMaxCount

                                    textViewMarsAge.text = planetChildList.marsAgesInfluence
                                    textDummyMarsAge.text = marsAgesInfluenceMaxCount

                                    textViewMarsTransit.text = planetChildList.marsTransitNakshatra
                                    textDummyMarsTransit.text = marsTransitNakshatraMaxCount

                                    textViewRahuAge.text = planetChildList.rahuAgesInfluence
                                    textDummyRahuAge.text = rahuAgesInfluenceMaxCount

                                    textViewRahuTransit.text = planetChildList.rahuTransitNakshatra
                                    textDummyRahuTransit.text = rahuTransitNakshatraMaxCount

                                    textViewJupAge.text = planetChildList.jupiterAgesInfluence
                                    textDummyJupAge.text = jupiterAgesInfluenceMaxCount

                                    textViewJupTransit.text = planetChildList.jupiterTransitNakshatra
                                    textDummyJupTransit.text = jupiterTransitNakshatraMaxCount

                                    // Venus values fill positions 14 and 15, in step with the
                                    // venus label positions in the label strip.
                                    textViewVenusAge.text = planetChildList.venusAgesInfluence
                                    textDummyVenusAge.text = venusAgesInfluenceMaxCount

                                    textViewVenusTransit.text = planetChildList.venusTransitNakshatra
                                    textDummyVenusTransit.text = venusTransitNakshatraMaxCount

                                    textViewKetuAge.text = planetChildList.ketuAgesInfluence
                                    textDummyKetuAge.text = ketuAgesInfluenceMaxCount

                                    textViewKetuTransit.text = planetChildList.ketuTransitNakshatra
                                    textDummyKetuTransit.text = ketuTransitNakshatraMaxCount

                                    textViewMonAge.text = planetChildList.moonAgesInfluence
                                    textDummyMonAge.text = moonAgesInfluenceMaxCount

                                    textViewMonTransit.text = planetChildList.moonTransitNakshatra
                                    textDummyMonTransit.text = moonTransitNakshatraMaxCount

                                    textViewSunAge.text = planetChildList.sunAgesInfluence
                                    textDummySunAge.text = sunAgesInfluenceMaxCount

                                    textViewSunTransit.text = planetChildList.sunTransitNakshatra
                                    textDummySunTransit.text = sunTransitNakshatraMaxCount

                                    // Mercury values fill the last two positions, 22 and 23. Any
                                    // field added after them needs new view ids beyond tvText23
                                    // and tvTextDummy23.
                                    textViewMerAge.text = planetChildList.mercuryAgesInfluence
                                    textDummyMerAge.text = mercuryAgesInfluenceMaxCount

                                    textViewMerTransit.text = planetChildList.mercuryTransitNakshatra
                                    textDummyMerTransit.text = mercuryTransitNakshatraMaxCount
                                    // The cell joins this planet's strip in detail order, so cell
                                    // j of every strip sits at the same index as label cell j.
                                    layoutInnerContainer.addView(getInnerViewsItem)
                                }
                                // The strip is added only after all its detail cells are in place.
                                // Planet strips follow the label strip in item order.
                                layoutContainer2.addView(textMatrix)
                            }
                        }
                    }
                }
            })
        }

    }
}
