/*
 * Shows remedy texts for one chart profile and one chosen planet, fetched from a remote endpoint
 * and drawn as HTML rows under a fixed list header. onCreateView takes the profile from the
 * fragment arguments, or from the master profile in prefs, and builds the header, the planet popup
 * and their listeners. It starts a LoadData task only when the nakshatra remedies purchase check
 * passes; otherwise it opens the in-app purchase screen and finishes the host activity. Choosing
 * another profile or planet changes the shared fields profileId, Planet and ShowPlanet and starts
 * a new LoadData, which cancels the task still held in getdata. LoadData posts profileId and
 * Planet and, on success, fills the shared list and the header views that AdapterPersons and the
 * header show.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchor200
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.load
import gman.vedicastro.utils.prefs

import org.json.JSONArray
import org.json.JSONObject

/**
 * Listeners set up in onCreateView, LoadData and AdapterPersons all share the fields below, and
 * all of them touch those fields on the main thread except doInBackground, which reads profileId
 * and Planet on a worker thread.
 */
class FragmentNakshtraRemedies : BaseFragment() {

    lateinit var inflateView: View
    lateinit var lstView: ListView
    lateinit var horainflater: LayoutInflater
    /**
     * Adapter rows, where each map holds one key, "Text", with an HTML string. The list is cleared
     * at the start of every load and refilled only by a successful response, so a failed load
     * leaves it empty.
     */
    var list: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Created by the first load that yields at least one row; later loads reuse it and only
     * notify, so lstView.adapter is assigned once.
     */
    private var mAdapter: AdapterPersons? = null
    /**
     * Most recently started LoadData; the next LoadData's onPreExecute cancels whatever this still
     * holds.
     */
    var getdata: AsyncTask<String, Void, Boolean>? = null
    /**
     * image, name and for_list live in the list header and are filled by LoadData.onPostExecute on
     * a successful response.
     */
    lateinit var image: AppCompatImageView
    lateinit var name: AppCompatTextView
    lateinit var morePopup_view: View
    private var ProfileId: String? = null
    private var ProfileName: String? = null
    lateinit var for_list: AppCompatTextView
    /**
     * Planet key sent unchanged as the "Planet" request field. It starts as "Moon", and every
     * popup entry compares against it so that tapping the current choice does not reload.
     */
    lateinit var Planet: String
    /**
     * Localized label for Planet; it is copied into for_list only when a load succeeds, so the
     * label can lag behind Planet while a request runs or after it fails.
     */
    lateinit var ShowPlanet: String
    lateinit var rahu: AppCompatTextView
    lateinit var ketu: AppCompatTextView
    lateinit var mCustomHeaders: LinearLayoutCompat
    /**
     * Profile sent with each request; set from the "ProfileId" argument or prefs.masterProfileId,
     * then replaced whenever the user picks another profile.
     */
    var profileId = ""
    var profileName = ""
    private var DefaultUserId = ""
    /**
     * Popup entries, one per selectable planet; the entry matching Planet gets
     * appBottomTabSelectedTextColor and the others appAlwaysDarkTextColor_80.
     */
    lateinit var moon: AppCompatTextView
    lateinit var sun: AppCompatTextView
    lateinit var venus: AppCompatTextView
    lateinit var mars: AppCompatTextView
    lateinit var jup: AppCompatTextView
    lateinit var saturn: AppCompatTextView
    lateinit var mercury: AppCompatTextView
    lateinit var ascendant: AppCompatTextView

    /**
     * A new popup is created on each tap of for_list. The planet listeners dismiss it with !!, and
     * that holds because their views are reachable only inside this popup.
     */
    private var my_popup: PopupBelowAnchor200? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        inflateView = inflater.inflate(R.layout.fragment_remedies, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.languagePrefs.str_change

        // The purchase check is made twice: here only to record view events, and again below to
        // choose between loading data and redirecting to the purchase screen.
        if (Pricing.getNakshatraRemedies()) {
            NativeUtils.eventnew("nakshatra_remedies", true, true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "nakshatra_remedies_view"
            )
        }

        // mBaseActivity is dereferenced with !!, so the fragment must already be attached when its
        // view is created.
        mBaseActivity!!.setupNavigationBar(
            prefs.languagePrefs.str_add_on_title_nakshtra_remedies,
            "remedies",
            true,
            inflateView
        )

        val arguments = arguments
        // Each argument falls back on its own, so a bundle with a ProfileId but no ProfileName
        // pairs that id with the master profile's name.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        if (arguments?.getString("DefaultUserId") != null && arguments?.getString("DefaultUserId")
                .toString().isEmpty()
        ) {
            DefaultUserId = arguments?.getString("DefaultUserId").toString()
        } else {
            DefaultUserId = NativeUtils.getUserToken()
        }

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName

        // Selecting a profile updates profileId, profileName and the header label at once, then
        // reloads for the current Planet. When offline, only the label changes and the list keeps
        // the rows of the previous profile.
        inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select)
            .setOnClickListener {
                ProfileSelectDialog.show(
                    getmActivity(),
                    inflateView.findViewById<View>(R.id.updated_name_change),
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            profileId = item.profileId
                            profileName = item.profileName
                            inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text =
                                profileName

                            if (NativeUtils.isDeveiceConnected()) {
                                // The new task is stored in getdata so that the next load can
                                // cancel it.
                                getdata = LoadData().execute()
                            }
                        }
                    }
                )
            }

        mCustomHeaders = LinearLayoutCompat(getmActivity())
        mCustomHeaders.orientation = LinearLayoutCompat.VERTICAL

        lstView = inflateView.findViewById(R.id.lvExp)
        // Inflater used by AdapterPersons.getView for rows; it is set here, before
        // LoadData.onPostExecute can create the adapter.
        horainflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Moon is the initial selection, so the first request asks for Moon remedies, and the moon
        // popup entry does nothing until another planet has been picked.
        Planet = "Moon"
        ShowPlanet = requireContext().getString(R.string.str_planet_moon)

        val inflate: LayoutInflater = layoutInflater
        // Inflated with lstView as the parent but not attached, so its layout params are resolved
        // for ListView while addHeaderView below does the attaching.
        val headerView: ViewGroup =
            inflate.inflate(R.layout.remedies_header, lstView, false) as ViewGroup

        headerView.findViewById<AppCompatTextView>(R.id.txt).text =
            prefs.languagePrefs.str_remedies_for
        image = headerView.findViewById(R.id.image)
        name = headerView.findViewById(R.id.name)
        for_list = headerView.findViewById(R.id.for_list)
        for_list.text = ShowPlanet

        // morePopup_view is assigned further down in this method; the lambda reads it only when
        // tapped, after onCreateView has returned.
        for_list.setOnClickListener { v: View ->
            my_popup = PopupBelowAnchor200(v)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // Passing false as isSelectable keeps the header from reacting to list item clicks; it is
        // added before any adapter is set on lstView.
        lstView.addHeaderView(headerView, null, false)

        // When the purchase check fails, NewInAppPopUp is opened with the profile id, IsFromPush
        // true and a fixed product id, and the host activity is finished. The rest of onCreateView
        // still runs and builds the popup, because finish() does not return from this method.
        if (Pricing.getNakshatraRemedies()) {
            //---------To Check Connectivity--------
            if (NativeUtils.isDeveiceConnected()) {
                getdata = LoadData().execute()
            }
        } else {
            val `in` = Intent(getmActivity(), NewInAppPopUp::class.java)
            `in`.putExtra("ProfileId", profileId)
            `in`.putExtra("IsFromPush", true)
            `in`.putExtra("productId", "1082")
            startActivity(`in`)
            getmActivity().finish()

        }

        //------------Horo morepopup----------------
        val layoutInflater = getmActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater
        // Inflated with a null parent because it is shown inside PopupBelowAnchor200, not in this
        // fragment's hierarchy.
        morePopup_view = layoutInflater.inflate(R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById(R.id.moon)
        sun = morePopup_view.findViewById(R.id.sun)
        venus = morePopup_view.findViewById(R.id.venus)
        mars = morePopup_view.findViewById(R.id.mars)
        jup = morePopup_view.findViewById(R.id.jup)
        saturn = morePopup_view.findViewById(R.id.saturn)
        mercury = morePopup_view.findViewById(R.id.mercury)
        ascendant = morePopup_view.findViewById(R.id.ascendant)
        rahu = morePopup_view.findViewById(R.id.rahu)
        ketu = morePopup_view.findViewById(R.id.ketu)


        // Popup labels come from prefs.languagePrefs, while ShowPlanet is read from string
        // resources.
        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun
        venus.text = prefs.languagePrefs.str_planet_venus
        mars.text = prefs.languagePrefs.str_planet_mars
        jup.text = prefs.languagePrefs.str_planet_jupiter
        saturn.text = prefs.languagePrefs.str_planet_saturn
        mercury.text = prefs.languagePrefs.str_planet_mercury
        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        rahu.text = prefs.languagePrefs.str_planet_rahu
        ketu.text = prefs.languagePrefs.str_planet_ketu


        // Every planet entry follows the same steps. A tap on the current Planet is ignored.
        // Otherwise the entry stores the new key and label, highlights only itself and dims the
        // other nine, dismisses the popup, and reloads if online.
        moon.setOnClickListener {
            if (Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = requireContext().getString(R.string.str_planet_moon)
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    // When offline, Planet and the highlight change, but the list keeps the
                    // previous planet's rows and for_list keeps its old label, since only a
                    // successful load updates them.
                    getdata = LoadData().execute()
                }
            }

        }
        // Same steps as the moon entry, with "Sun" as the key sent to the server.
        sun.setOnClickListener {
            if (Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = requireContext().getString(R.string.str_planet_sun)
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        venus.setOnClickListener {
            if (Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = requireContext().getString(R.string.str_planet_venus)
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        mars.setOnClickListener {
            if (Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = requireContext().getString(R.string.str_planet_mars)
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        jup.setOnClickListener {
            if (Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = requireContext().getString(R.string.str_planet_jupiter)
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        saturn.setOnClickListener {
            if (Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = requireContext().getString(R.string.str_planet_saturn)
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        mercury.setOnClickListener {
            if (Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = requireContext().getString(R.string.str_planet_mercury)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        // The colors are set in a different order here, but the result matches the other entries:
        // only ascendant ends up highlighted.
        ascendant.setOnClickListener {
            if (Planet != "Ascendant") {
                Planet = "Ascendant"
                ShowPlanet = requireContext().getString(R.string.str_planet_ascendant)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        // Same steps again with "Rahu"; the selected color goes to rahu, and all other entries,
        // ketu included, are dimmed.
        rahu.setOnClickListener {
            if (Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = requireContext().getString(R.string.str_planet_rahu)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }
        ketu.setOnClickListener {
            if (Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = requireContext().getString(R.string.str_planet_ketu)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ascendant.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))


                my_popup!!.dismiss()

                //---------To Check Connectivity--------
                if (NativeUtils.isDeveiceConnected()) {
                    getdata = LoadData().execute()
                }
            }

        }


        return inflateView
    }

    /**-----------------------For Loading Data-------------- */
    inner class LoadData : AsyncTask<String, Void, Boolean>() {
        /**
         * Raw response body; it stays empty until doInBackground assigns the reply.
         */
        var dataregResponse: String? = ""
        var imageUrl: String? = null
        var mName: String? = null

        /**
         * execute() runs onPreExecute on the calling thread before the caller stores the new task
         * in getdata, so getdata here is still the previous task and is cancelled. A cancelled
         * AsyncTask skips onPostExecute, so its late reply never reaches list.
         */
        override fun onPreExecute() {
            if (getdata != null && getdata != this) {
                getdata!!.cancel(true)
            }
            // Clearing and notifying before the request empties the visible rows while loading;
            // the ?. call does nothing if the adapter has not been created yet.
            list.clear()
            mAdapter?.notifyDataSetChanged()
            L.m("res", "Start Loading ")

            //show dialog
            ProgressHUD.show(getmActivity())
        }

        /**
         * Runs on a worker thread and reads profileId and Planet as they are when it starts; a
         * change made while the request is in flight starts another task instead of altering this
         * one.
         */
        override fun doInBackground(vararg params: String): Boolean {
            try {

                val Data = HashMap<String, String>()
                Data["UserToken"] = NativeUtils.getUserToken()
                Data["ProfileId"] = profileId.toString()
                Data["Planet"] = Planet

                // The reply is forced non-null with !!, so a null reply throws, falls into the
                // catch and yields false.
                dataregResponse = PostHelper().performPostCall(
                    "https://astro-api.example/v5/public/nakshatra/nakshatararemedies",
                    Data, getmActivity()
                )!!


                L.m("res", "res PROFILE_DETAIL res $dataregResponse");

                //----------You Must Get Your Data in this dataregResponse variable
                return (when {
                    isCancelled -> false
                    dataregResponse.isNullOrEmpty() -> false
                    else -> true
                })
            } catch (e: Exception) {
                e.printStackTrace()
                L.m("res", "error ${e.message}");

                return false
            }

        }

        /**
         * Runs on the main thread; the HUD is dismissed first so it closes even when parsing
         * throws.
         */
        override fun onPostExecute(result: Boolean?) {
            try {
                //-----------close Dialog
                ProgressHUD.dismissHUD()

                // doInBackground always returns a Boolean, so the !! holds. A false result leaves
                // the list empty, as cleared in onPreExecute, and the header unchanged.
                if (result!!) {

                    val obj = JSONObject(dataregResponse)

                    // Only SuccessFlag "Y" updates the header and rows. Any other value leaves the
                    // header as it was and the list empty.
                    if (obj.getString("SuccessFlag") == "Y") {

                        val details = obj.getJSONObject("Details")
                        val List = details.getJSONArray("Data")

                        // The header image, name and for_list label are set before the rows are
                        // read, so a bad row can throw after the header already shows the new
                        // planet.
                        image.load(details.getString("Image"))

                        // Built from three parts joined by spaces: for example, str_in "in",
                        // NakshatraName "Rohini" and str_nakshatra "Nakshatra" give "in Rohini
                        // Nakshatra".
                        name.text =
                            prefs.languagePrefs.str_in + " " + details.getString("NakshatraName") + " " + prefs.languagePrefs.str_nakshatra

                        for_list.text = ShowPlanet
                        //---------for json data-----------------------
                        var map: HashMap<String, String> = HashMap()

                        // Each element of Data becomes one map holding only its "Text"; any other
                        // keys in the element are ignored. A fresh map per element is needed
                        // because list keeps references, and reusing one map would make every row
                        // show the last text.
                        for (i in 0 until List.length()) {
                            val item: JSONObject = List.getJSONObject(i)
                            map = HashMap()

                            map["Text"] = item.getString("Text")
                            list.add(map)
                        }

                        //---------Notify Whole List----------
                        if (list.size != 0) {
                            // The first non-empty load attaches the adapter, which draws all rows;
                            // every later load only notifies.
                            if (mAdapter == null) {
                                mAdapter = AdapterPersons()
                                lstView.adapter = mAdapter
                            } else {
                                mAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                }


            } catch (e: Exception) {
                // If parsing fails after some rows were added, the notify below still shows those
                // partial rows, provided the adapter already exists.
                e.printStackTrace()
                L.m("res", "error while parsing ${e.message}");
                L.m("res", "error while parsing ${e.localizedMessage}");
                L.m("res", "error while getStackTrace ${e.stackTrace}");
                mAdapter?.notifyDataSetChanged()

            }

        }

    }

    /**--------------------FOR Data Set Adapter---------------------------------------- */
    inner class AdapterPersons : BaseAdapter() {

        /**
         * Reads the shared list directly, so the count follows whatever LoadData has added or
         * cleared by the time the ListView asks.
         */
        override fun getCount(): Int {
            return list.size
        }


        override fun getItem(position: Int): Any {
            return list[position]
        }

        /**
         * Holds the row's text view in the row's tag so that recycled rows skip findViewById.
         */
        inner class ViewHolder {
            var txt: AppCompatTextView? = null

        }


        /**
         * Reuses convertView when one is given; otherwise it inflates remedies_row and stores a
         * new ViewHolder in its tag. The row text is the map's "Text" passed through
         * Html.fromHtml, so markup in the response shows up as formatting.
         */
        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            //---------variable declaration-----------------

            var view: View?

            lateinit var holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                // With a null parent, the inflater does not apply the layout params declared on
                // the root of remedies_row.
                view = horainflater.inflate(R.layout.remedies_row, null)

                holder.txt = view.findViewById(R.id.txt)

                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                view = convertView
            }


            //---------Set Data to all Fields-------
            holder.txt!!.text = (Html.fromHtml(list[position]["Text"]))


            return view!!
        }

        /**
         * Rows have no stable ids; the position in list serves as the id.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }


}
