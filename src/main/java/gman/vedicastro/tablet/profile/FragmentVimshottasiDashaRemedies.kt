/*
 * Shows a remedies report for one profile, fetched from a reports endpoint and filtered by a
 * planet picked from a popup. onCreateView binds the views, the profile picker, the planet popup
 * and the access check, and each profile or planet change starts a new ReferenceListItem task.
 * That task posts the profile, token and planet filter, then rebuilds the list from the JSON
 * reply. Planet and ShowPlanet hold the pending choice, while loadedPlanet and loadedShowPlanet
 * keep the choice behind the list on screen, so a failed load can roll back to it. The task writes
 * to bt and lay_vertical_container, so those must be bound before any task starts.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.text.HtmlCompat

import gman.vedicastro.R
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.PopupBelowAnchorWithWrap_Ht
import gman.vedicastro.utils.PostHelper
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.inflate
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import org.json.JSONObject

class FragmentVimshottasiDashaRemedies : BaseFragment() {
    var profileId = ""
    var profileName = ""
    private lateinit var moon: AppCompatTextView
    private lateinit var sun: AppCompatTextView
    private lateinit var jup: AppCompatTextView
    private lateinit var venus: AppCompatTextView
    private lateinit var mars: AppCompatTextView
    private lateinit var saturn: AppCompatTextView
    private lateinit var mercury: AppCompatTextView
    private lateinit var rahu: AppCompatTextView
    private lateinit var ketu: AppCompatTextView
    private lateinit var ascendant: AppCompatTextView
    private lateinit var morePopup_view: View
    /**
     * Assigned only inside bt's click listener. The planet rows live in that popup, so a planet
     * tap can only happen after it has been set.
     */
    private lateinit var my_popup: PopupBelowAnchorWithWrap_Ht
    private lateinit var bt: AppCompatTextView
    /**
     * English key sent as FilterPlanet and compared in the tap guards. An empty value means no
     * planet has been chosen yet, which lets the next successful reply pick CurrentPlanet.
     */
    private var Planet: String? = null
    lateinit var inflateView: View
    lateinit var lay_vertical_container: LinearLayoutCompat
    /**
     * Text put on bt. A tap sets it from R.string, but after a first load it is the raw
     * CurrentPlanet value from the server.
     */
    private var ShowPlanet: String? = null
    /**
     * Snapshot of Planet from the last successful load. It starts as "", so a failed first load
     * returns Planet to "" and the next load again lets the server choose.
     */
    private var loadedPlanet: String? = ""
    private var loadedShowPlanet: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        inflateView = inflater.inflate(R.layout.activity_vimshottari_dasha_remedies, container, false)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        lay_vertical_container = inflateView.findViewById(R.id.lay_vertical_container)

        (mBaseActivity as BaseActivity).setupNavigationBar(
            prefs.languagePrefs.str_vimshottari_dasha_remedies, "vimshottaridasharemedies", true, inflateView)
        // Missing arguments fall back to the master profile kept in prefs.
        profileId = arguments?.getString("ProfileId") ?: prefs.masterProfileId
        profileName = arguments?.getString("ProfileName") ?: prefs.masterProfileName

        // The analytics events fire only when access to this report is granted, the same check
        // that gates the first request below.
        if (Pricing.getVimshottariDashaRemedies()) {
            NativeUtils.eventnew("vimshottari_dasha_remedies", Pricing.getVimshottariDashaRemedies(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "vimshottari_dasha_remedies_view"
            )
        }
        bt = inflateView.findViewById(R.id.bt)

        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
        inflateView.findViewById<LinearLayoutCompat>(R.id.layoutProfilePicker).setOnClickListener {
            ProfileSelectDialog.show(
                mActivity,
                inflateView.findViewById<View>(R.id.updated_name_change),
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Planet is left unchanged, so the new profile loads with the same planet
                    // filter. The !! makes a null id or name throw here.
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId!!
                        profileName = item.profileName!!
                        inflateView.findViewById<AppCompatTextView>(R.id.updated_name).text = profileName
                        ReferenceListItem().execute()
                    }

                })
        }
        // Inflated once and reused as the content of every popup created on bt taps, so the colour
        // state of the rows survives between openings.
        morePopup_view = View.inflate(activity as Context?, R.layout.nadi_planets_popup, null)
        moon = morePopup_view.findViewById<View>(R.id.moon) as AppCompatTextView
        sun = morePopup_view.findViewById<View>(R.id.sun) as AppCompatTextView
        venus = morePopup_view.findViewById<View>(R.id.venus) as AppCompatTextView
        mars = morePopup_view.findViewById<View>(R.id.mars) as AppCompatTextView
        jup = morePopup_view.findViewById<View>(R.id.jup) as AppCompatTextView
        saturn = morePopup_view.findViewById<View>(R.id.saturn) as AppCompatTextView
        mercury = morePopup_view.findViewById<View>(R.id.mercury) as AppCompatTextView
        rahu = morePopup_view.findViewById<View>(R.id.rahu) as AppCompatTextView
        ketu = morePopup_view.findViewById<View>(R.id.ketu) as AppCompatTextView
        ascendant = morePopup_view.findViewById<View>(R.id.ascendant) as AppCompatTextView

        moon.text = prefs.languagePrefs.str_planet_moon
        sun.text = prefs.languagePrefs.str_planet_sun
        venus.text = prefs.languagePrefs.str_planet_venus
        mars.text = prefs.languagePrefs.str_planet_mars
        jup.text = prefs.languagePrefs.str_planet_jupiter
        saturn.text = prefs.languagePrefs.str_planet_saturn
        mercury.text = prefs.languagePrefs.str_planet_mercury
        rahu.text = prefs.languagePrefs.str_planet_rahu
        ketu.text = prefs.languagePrefs.str_planet_ketu
        ascendant.text = prefs.languagePrefs.str_planet_ascendant
        // The popup layout has an ascendant row, but it stays hidden and gets no click listener,
        // so it can never become the filter.
        ascendant.gone()


        // Starting from "" makes the first request ask for no specific planet and lets
        // onPostExecute adopt CurrentPlanet from the reply.
        Planet = ""

        // No row starts highlighted, and onPostExecute never highlights one, so even the
        // server-chosen planet shows unselected until tapped.
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))


        // A new popup anchored below bt is built on each tap, all sharing morePopup_view.
        bt.setOnClickListener {
            my_popup = PopupBelowAnchorWithWrap_Ht(it)
            my_popup.contentView = morePopup_view
            my_popup.showAt()
        }
        // The guard skips a reload when the tapped planet is already pending. Colours are reset
        // before the tapped row is highlighted, so exactly one row stands out. For example, if the
        // first load sets Planet to "Moon" from CurrentPlanet, a Moon tap does nothing, because
        // the value matches this key.
        moon.setOnClickListener {
            if(Planet != "Moon") {
                Planet = "Moon"
                ShowPlanet = getString(R.string.str_planet_moon)
                setUnselectViews()
                moon.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        sun.setOnClickListener {
            if(Planet != "Sun") {
                Planet = "Sun"
                ShowPlanet = getString(R.string.str_planet_sun)
                setUnselectViews()
                sun.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        venus.setOnClickListener {
            if(Planet != "Venus") {
                Planet = "Venus"
                ShowPlanet = getString(R.string.str_planet_venus)
                setUnselectViews()
                venus.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        mars.setOnClickListener {
            if(Planet != "Mars") {
                Planet = "Mars"
                ShowPlanet = getString(R.string.str_planet_mars)
                setUnselectViews()
                mars.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        jup.setOnClickListener {
            if(Planet != "Jupiter") {
                Planet = "Jupiter"
                ShowPlanet = getString(R.string.str_planet_jupiter)
                setUnselectViews()
                jup.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        saturn.setOnClickListener {
            if(Planet != "Saturn") {
                Planet = "Saturn"
                ShowPlanet = getString(R.string.str_planet_saturn)
                setUnselectViews()
                saturn.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        mercury.setOnClickListener {
            if(Planet != "Mercury") {
                Planet = "Mercury"
                ShowPlanet = getString(R.string.str_planet_mercury)
                setUnselectViews()
                mercury.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        rahu.setOnClickListener {
            if(Planet != "Rahu") {
                Planet = "Rahu"
                ShowPlanet = getString(R.string.str_planet_rahu)
                setUnselectViews()
                rahu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }
        // Resets the colours inline rather than through setUnselectViews, with the same end result
        // as the other planet listeners.
        ketu.setOnClickListener {
            if(Planet != "Ketu") {
                Planet = "Ketu"
                ShowPlanet = getString(R.string.str_planet_ketu)
                mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
                ketu.setTextColor(getAttributeStyleColor(R.attr.appBottomTabSelectedTextColor))
                my_popup.dismiss()
                ReferenceListItem().execute()
            }
        }

        // Without access, no request is made; the purchase screen opens instead and the list stays
        // empty behind it.
        if (Pricing.getVimshottariDashaRemedies())
            ReferenceListItem().execute()
        else {
            val inn = Intent(mActivity, NewInAppPopUp::class.java)
            inn.putExtra("productId", "1298")
            inn.putExtra("IsFromPush", true)
            startActivity(inn)
        }
        return inflateView
    }

    /**
     * Greys every visible planet row. It is used both before highlighting a tapped row and when a
     * failed load rolls back, in which case no row stays highlighted.
     */
    private fun setUnselectViews() {
        mercury.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        moon.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        sun.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        venus.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        mars.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        jup.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        saturn.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        rahu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
        ketu.setTextColor(getAttributeStyleColor(R.attr.appAlwaysDarkTextColor_80))
    }

    /**
     * One instance is created per load and runs once. Its results feed back into the fragment's
     * Planet, bt and list fields in onPostExecute.
     */
    inner class ReferenceListItem : AsyncTask<Void?, Void?, Boolean>() {
        private var regResponse: String? = ""
        override fun onPreExecute() {
            super.onPreExecute()
            // The HUD shown here is dismissed in onPostExecute on every outcome, success or
            // failure.
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val postParams: HashMap<String, String> =
                    HashMap()
                postParams["ProfileId"] = profileId
                postParams["UserToken"] = NativeUtils.getUserToken()
                postParams["UpdatedVersionFlag"] = "P"
                // Sends "" until a planet is chosen or adopted from CurrentPlanet.
                postParams["FilterPlanet"] = Planet.toString()
                regResponse = PostHelper().performPostCall(
                    "https://reports-api.example/v5/public/reports/getvimsottaridasaremediesreport",
                    postParams,
                    requireContext()
                )
                // A cancelled task reports false, so onPostExecute takes the rollback path.
                return !isCancelled
            } catch (je: Exception) {
                // Any network or setup exception is logged and ends in false, which also triggers
                // the rollback in onPostExecute.
                L.error(je)
            }
            return false
        }

        override fun onPostExecute(aVoid: Boolean) {
            super.onPostExecute(aVoid)
            ProgressHUD.dismissHUD()
            // A failed or empty response leaves the list exactly as it was, though the HUD is
            // still dismissed above. Planet goes back to the one that list shows, so tapping the
            // new planet again retries.
            if (!aVoid || regResponse.isNullOrEmpty()) {
                Planet = loadedPlanet
                ShowPlanet = loadedShowPlanet
                setUnselectViews()
            }
            if (aVoid && !regResponse.isNullOrEmpty()) {
                try {
                    val reportJson = JSONObject(regResponse!!)
                    // Only a SuccessFlag of Y updates bt, the loaded snapshot and the list. Any
                    // other flag leaves all three as they were, while Planet keeps the value that
                    // was sent.
                    if (reportJson.getString("SuccessFlag") == "Y") {
                        val itemsArrray = reportJson.getJSONArray("Items")

                        // Trace of a first load: FilterPlanet is "", the reply has CurrentPlanet
                        // "Saturn", and bt, Planet and ShowPlanet all become "Saturn". Without
                        // CurrentPlanet, Planet stays "" and bt keeps its old text.
                        if (Planet == ""){
                            if(reportJson.has("CurrentPlanet")){
                                bt.text = reportJson.getString("CurrentPlanet")
                                Planet = reportJson.getString("CurrentPlanet")
                                ShowPlanet = Planet
                            }
                        }else{
                            bt.text = ShowPlanet
                        }
                        // Taken only after a successful reply, so the rollback above always
                        // returns to the planet whose list is actually on screen.
                        loadedPlanet = Planet
                        loadedShowPlanet = ShowPlanet

                        // Cleared only once a successful reply has been parsed this far. Failures
                        // before this point keep the old cards.
                        lay_vertical_container.removeAllViews()

                        // Each Items entry holds a Table array, and each Table row becomes one
                        // card. For example, two Items with tables of 3 and 1 rows give 4 cards. A
                        // row with 2 InnerItems gets 2 bullet views inside its card.
                        for (x in 0 until itemsArrray.length()) {
                            val itemsObject = itemsArrray.getJSONObject(x)
                            val subItemsArray = itemsObject.getJSONArray("Table")
                            for (y in 0 until subItemsArray.length()) {
                                val bindingNew = inflate(lay_vertical_container, R.layout.layout_vimshottari_dasha_remedies)
                                val subItemsObject = subItemsArray.getJSONObject(y)
                                val Title = subItemsObject.getString("Title")
                                val description = subItemsObject.getString("Description")
                                val bulletPointsArray = subItemsObject.getJSONArray("InnerItems")
                                val txtTitle = bindingNew.findViewById<AppCompatTextView>(R.id.txt_title)
                                val txtDesc = bindingNew.findViewById<AppCompatTextView>(R.id.txt_desc)
                                val tvContent = bindingNew.findViewById<AppCompatTextView>(R.id.tv_content)
                                val layBulletContent = bindingNew.findViewById<LinearLayoutCompat>(R.id.lay_bullet_content)
                                txtTitle.text = Title
                                txtDesc.text = description
                                // The card layout has two content areas. This list always uses the
                                // bullet container and hides the single text view.
                                layBulletContent.visible()
                                tvContent.gone()

                                for (z in 0 until bulletPointsArray.length()) {
                                    // Inflated against lay_vertical_container, but added to the
                                    // card's bullet container on the next lines.
                                    val bindingNew1 = inflate(lay_vertical_container, R.layout.item_bullet_content)
                                    val tvBulletContent = bindingNew1.findViewById<AppCompatTextView>(R.id.tv_bullet_content)
                                    // Each bullet is HTML text, and LinkMovementMethod makes any
                                    // links in it respond to taps.
                                    tvBulletContent.text = HtmlCompat.fromHtml(bulletPointsArray.get(z).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                                    tvBulletContent.movementMethod = LinkMovementMethod.getInstance();
                                    layBulletContent.addView(bindingNew1)
                                }
                                lay_vertical_container.addView(bindingNew)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception after removeAllViews, such as a row missing Title or
                    // InnerItems, leaves only the cards added before it. Planet is not rolled back
                    // on this path.
                    e.printStackTrace()
                }
            }
        }
    }
}
