/*
 * Shows a Nara Chakra table of nakshatras and body parts for one profile and one planet, filled
 * either by a server request or by a local calculation, depending on the offline-mode preference.
 * onCreateView reads the profile and birth data from the fragment arguments, wires up the planet
 * spinner, the profile picker and the info link, and then calls chkOnlineAndOffline. That same
 * method drives both the first load and every later reload. getData and getOfflineData each clear
 * layout_items and append a divider plus one row per result item, and they fill the spinner only
 * while key_Filter is still empty. The spinner and profile listeners first write the shared state
 * (planet, profileId, birth coordinates, offset and calendar) and then trigger a reload that reads
 * it.
 */
package gman.vedicastro.tablet.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.syrerel.helpers.NaraChakraHelper
import com.syrerel.models.Models

import gman.vedicastro.R
import gman.vedicastro.activity.InfoDetail_v1
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.NaraChakraModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getPrefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible

import java.util.ArrayList
import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentNaraChakra : BaseFragment() {
    var profileId: String? = null
    var ProfileName: String? = null
    lateinit var inflateView: View
    private var isOpenedFromPush = false

    /**
     * Replaced by the response body on each successful online call, so it becomes null when the
     * body is empty.
     */
    private var baseModel: BaseModel<NaraChakraModel>? = BaseModel()
    /**
     * Current filter key, sent to the server and passed to NaraChakraHelper. The spinner listener
     * compares against it to decide whether a reload is needed.
     */
    var planet = "Moon"
    lateinit var spinnerFilter: Spinner
    lateinit var lay_spinner: LinearLayoutCompat

    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat

    /**
     * Parallel lists: the same index gives the key used as planet and the label shown in the
     * spinner. They are filled once, by whichever loader runs first.
     */
    var key_Filter = ArrayList<String>()
    var value_Filter = ArrayList<String>()

    /**
     * Birth data is set only from the arguments in offline mode or from the profile picker, and
     * only the offline calculation reads it.
     */
    var birthLat:String = ""
    var birthLon:String = ""
    var birthLocationOffset:String = ""
    lateinit  var txt_what :AppCompatTextView
    private var placeName: String = ""
    /**
     * Starts at the current time, so the offline calculation uses now when no birth date could be
     * parsed.
     */
    val birthCalendar: Calendar = Calendar.getInstance()

    /**
     * Offline filter choices, where each entry serves as both key and label. The default planet
     * "Moon" is at index 0.
     */
    private val planetList = listOf<String>("Moon", "Ascendant", "Sun", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_nara_chakra, container, false)

        txt_what = inflateView.findViewById(R.id.txt_what)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text = getPrefs().getLanguagePrefs().str_change
        inflateView.findViewById<AppCompatTextView>(R.id.txt_what).text =getPrefs().getLanguagePrefs().str_what_is_nara_chakra
        // In offline mode the info link is hidden and the navigation bar gets an empty help key
        // instead of "narachakra".
        if(getPrefs().isAppInOfflineMode){
            txt_what.gone()
            mBaseActivity!!.setupNavigationBar(
                getPrefs().getLanguagePrefs().str_add_on_title_narachakra,
                "",true,inflateView
            )
        }else{
            txt_what.visible()
            mBaseActivity!!.setupNavigationBar(
                getPrefs().getLanguagePrefs().str_add_on_title_narachakra,
                "narachakra", true, inflateView
            )
        }

        // Purchase-view events are recorded only when Pricing.getNaraChakra() reports the feature
        // as available.
        if (Pricing.getNaraChakra()) {

            NativeUtils.eventnew("nara_chakra", Pricing.getNaraChakra(), true)
            CIOPurchaseEvent(
                "",
                "",
                false,
                false,
                true,
                true,
                "nara_chakra_view"
            )
        }

        val bundle = arguments

        spinnerFilter = inflateView.findViewById(R.id.spinnerFilter)
        lay_spinner = inflateView.findViewById(R.id.lay_spinner)

        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_nakshatra).text = getPrefs().getLanguagePrefs().str_nakshatra
        inflateView.findViewById<AppCompatTextView>(R.id.tv_header_body_part).text = getPrefs().getLanguagePrefs().str_bodypart

        profileId = bundle?.getString("ProfileId")!!
        if (profileId == null || profileId.equals("")) {
            profileId = ""
        }

        // A missing or empty name becomes an empty string, so the blank check further down
        // replaces it with the master profile name.
        ProfileName = bundle.getString("ProfileName")
        if (ProfileName == null || ProfileName.equals("")) {
            ProfileName = ""
        }
        // Birth data from the arguments is read only in offline mode, because the online request
        // needs only profileId. Calling toString on a missing key yields the text "null", not an
        // empty string.
        if(bundle!= null && getPrefs().isAppInOfflineMode){
            birthLat = bundle.getString("birthlat").toString()
            birthLon = bundle.getString("birthlon").toString()
            birthLocationOffset = bundle.getString("birthlocationOffset").toString()
            try {
                // The argument date is parsed with the pattern "EEE, MMM dd yyyy, hh:mm a". A
                // parse failure is logged and leaves birthCalendar at its current value.
                if(bundle.getString("formatedDate").toString().isNotEmpty()) {
                    val  date = NativeUtils.dateFormatter("EEE, MMM dd yyyy, hh:mm a").parse(bundle.getString("formatedDate"))
                    birthCalendar.setTime(date)
                }
            }catch (e:Exception){
                L.error(e)
            }

        }

        spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            // The key is looked up by position, and a reload runs only when that key differs from
            // planet (ignoring case). Because of this, the programmatic setSelection made while
            // building the spinner fires this listener without causing a second load.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val text = key_Filter[position]

                if (!planet.equals(text, ignoreCase = true)) {
                    L.m("Load from  ==>", "Filter")
                    planet = text
                    chkOnlineAndOffline()
                }
            }


        }

        // Blank or whitespace-only names fall back to the master profile
        if (ProfileName?.trim { it <= ' ' }?.isEmpty() != false) {
            ProfileName = getPrefs().getMasterProfileName()
        }
        // Must be assigned before any load, since both loaders clear it and append to it.
        linearLayout = inflateView.findViewById(R.id.layout_items)

        if (profileId == null) {
            getmActivity().finish()
            return null
        }

        txt_what.setOnClickListener {
            val i = Intent(getmActivity(), InfoDetail_v1::class.java)
            i.putExtra("Type", "NARACHAKRA")
            startActivity(i)
        }

        // IsFromCanvas set to true embeds the view by hiding its chrome and background. When it is
        // false the chrome is shown explicitly, and when the key is absent the layout defaults are
        // kept.
        if (bundle != null && bundle.containsKey("IsFromCanvas")) {

            if (bundle.getBoolean("IsFromCanvas", false)) {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_main).setBackgroundColor(Color.TRANSPARENT)
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).gone()
                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).gone()
                inflateView.findViewById<AppCompatTextView>(R.id.txt_what).gone()

            } else {
                inflateView.findViewById<LinearLayoutCompat>(R.id.lay_navigationBar).visible()

                inflateView.findViewById<LinearLayoutCompat>(R.id.updated_profile_select).visible()
                inflateView.findViewById<AppCompatTextView>(R.id.txt_what).visible()
            }
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)

        update_profile_name.text = ProfileName

        // Picking a profile overwrites every profile and birth field before reloading, so either
        // loader sees the new selection.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(
                getmActivity(),
                update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(selectedProfile: ProfileListModel.Item) {
                        profileId = selectedProfile.profileId
                        ProfileName = selectedProfile.profileName
                        birthLat = selectedProfile.latitude
                        birthLon = selectedProfile.longitude
                        birthLocationOffset = selectedProfile.locationOffset
                        // The picker's dateOfBirth is parsed with the pattern "yyyy-MM-dd
                        // HH:mm:ss" before the reload, so the offline calculation uses the new
                        // birth time.
                        birthCalendar.setTime(NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss").parse(selectedProfile.dateOfBirth))
                        update_profile_name.text = ProfileName
                        chkOnlineAndOffline()

                    }
                }
            )
        }
        // On the push path, purchases are fetched first. Data loads only if the feature is
        // available; otherwise the in-app purchase screen opens for product "1207".
        if (isOpenedFromPush){

            GetPurchasedItems(getmActivity()) { uniquePurIds, purchasedItem, purchasedItemDetails, debugPurchaseText ->
                if (Pricing.getNaraChakra()) {
                    chkOnlineAndOffline()
                }else{
                    val intent = Intent(getmActivity(), NewInAppPopUp::class.java)
                    intent.putExtra("productId", "1207")
                    intent.putExtra("Goto", "1207")
                    intent.putExtra("IsFromPush", true)
                    startActivity(intent)
                }
            }
        }else{
            chkOnlineAndOffline()

        }





        return inflateView
    }

    private var linearLayout: LinearLayoutCompat? = null

    private fun getData() {

        // Connectivity is checked again here, so when there is no connection the old rows stay in
        // place and no request is made.
        if (NativeUtils.isDeveiceConnected()) {
            // Old rows are removed before the request, so only the progress HUD is visible while
            // it runs.
            linearLayout!!.removeAllViews()
            ProgressHUD.show(getmActivity())
            GetRetrofit.getServiceWithLocation().callNaraChakraNew(profileId, planet, "Y").enqueue(object : Callback<BaseModel<NaraChakraModel>> {
                override fun onResponse(call: Call<BaseModel<NaraChakraModel>>, response: Response<BaseModel<NaraChakraModel>>) {
                    ProgressHUD.dismissHUD()
                    if (response.isSuccessful) {
                        baseModel = response.body()
                        if (baseModel != null && baseModel!!.successFlag.equals("Y", ignoreCase = true)) {

                            // The response can arrive after the fragment has been detached, and
                            // inflating rows needs the activity.
                            if (activity != null) {
                                val item_len = baseModel!!.details.items.size

                                for (i in 0 until item_len) {
                                    val inflateView = View.inflate(activity, R.layout.item_narachakra, null)

                                    val items = baseModel!!.details.items[i]
                                    val tv_nakshatra = inflateView.findViewById<TextView>(R.id.tv_nakshatra)
                                    tv_nakshatra.text = items.nakshatra
                                    // The underlined name marks the cell as tappable; tapping it
                                    // opens the nakshatra details through the host activity.
                                    tv_nakshatra.text = Html.fromHtml("<u>" + items.nakshatra + "</u>")

                                    tv_nakshatra.setOnClickListener {
                                        try {
                                            mBaseActivity!!.openNakshatraDetails(items.nakshatraId)
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }

                                    inflateView.findViewById<AppCompatTextView>(R.id.tv_body_part).text = items.bodyPart
                                    val lay_item = inflateView.findViewById<LinearLayoutCompat>(R.id.lay_item)
                                    // The condition reduces to i being odd: for example, i=3 gives
                                    // 3>1 with a remainder of 1, so it is cleared. Rows 0, 2, 4
                                    // and so on keep the layout's own background, which gives
                                    // alternating stripes.
                                    if (i == 1 || (i > 1 && i % 2 != 0)) {
                                        lay_item.background = null
                                    }
                                    // A divider is added before each row, so the list starts with
                                    // a divider and has one divider per item.
                                    val divider = View.inflate(activity, R.layout.item_divider_line, null)
                                    linearLayout!!.addView(divider)
                                    linearLayout!!.addView(inflateView)

                                }


                                val filterLists = baseModel!!.details.filterList
                                // The spinner is built only on the first response. Later reloads
                                // keep this list even when the response carries different filters.
                                if (key_Filter.size == 0) {

                                    for (k in filterLists.indices) {
                                        val list = filterLists[k]
                                        key_Filter.add(list.key)
                                        value_Filter.add(list.value)
                                    }

                                    L.m("Filter Size ==> ", "" + value_Filter.size)

                                    val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text_1, value_Filter)
                                    adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                                    spinnerFilter.adapter = adapter
                                    // Preselection matches planet against the keys,
                                    // not the displayed values.
                                    for (i in value_Filter.indices) {
                                        // The keys are compared ignoring case, and the last
                                        // matching index wins.
                                        if (planet.equals(key_Filter[i], ignoreCase = true)) {
                                            spinnerFilter.setSelection(i)
                                        }
                                    }

                                }


                                // The spinner is shown only when the server returned filters;
                                // otherwise its visibility is left as it is.
                                if (filterLists.size > 0) {
                                    lay_spinner.visibility = View.VISIBLE
                                }

                            }
                        }
                    }
                }

                // On failure the HUD is dismissed and the error is logged. The list stays empty,
                // because it was cleared before the request.
                override fun onFailure(call: Call<BaseModel<NaraChakraModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()

                    L.error(t)
                }

            })
        }
    }

    /**
     * Offline mode calculates locally whatever the connectivity. Online mode without a connection
     * does nothing and leaves the current rows.
     */
    fun chkOnlineAndOffline(){
        if(getPrefs().isAppInOfflineMode){
            getOfflineData()
        }else{
            if (NativeUtils.isDeveiceConnected()) {
                getData()
            }
        }
    }

    private fun getOfflineData() {
        linearLayout?.removeAllViews()


        // The local calculation takes the birth time, latitude, longitude, location offset, the
        // true-node setting from NativeUtils and the selected planet, and yields the same rows as
        // the server.
        val calculateData = NaraChakraHelper(birthCalendar.getTime(), birthLat, birthLon, birthLocationOffset, NativeUtils.getTrueNode(), planet).calculateData()
        val naraChakra = calculateData.getData()
        for (i in naraChakra.indices) {
            val inflateView = View.inflate(requireContext(), R.layout.item_narachakra, null)

            val items: Models.NaraChakraModel.Item = naraChakra[i]
            val tv_nakshatra = inflateView.findViewById<AppCompatTextView>(R.id.tv_nakshatra)
            tv_nakshatra.text = items.nakshatra
            tv_nakshatra.text = Html.fromHtml("<u>" + items.nakshatra + "</u>")

            tv_nakshatra.setOnClickListener {
                try {
                    // Unlike the online path, the details are opened through the fragment's own
                    // openNakshatraDetails rather than through mBaseActivity.
                    openNakshatraDetails(items.nakshatraId)


                } catch (e: Exception) {
                    L.error(e)
                }
            }

            inflateView.findViewById<AppCompatTextView>(R.id.tv_body_part).text = items.bodyPart
            val lay_item = inflateView.findViewById<LinearLayoutCompat>(R.id.lay_item)

            // Both branches set the background explicitly: even rows get appBackgroundColor_10 and
            // odd rows are cleared. For example, i=0 is tinted and i=1 is plain.
            if(i % 2 == 0){
                lay_item.setBackgroundColor(getAttributeColor(getmActivity(), R.attr.appBackgroundColor_10))
            }else{
                lay_item.background = null
            }

            val divider = View.inflate(requireContext(), R.layout.item_divider_line, null)
            linearLayout!!.addView(divider)
            linearLayout!!.addView(inflateView)

        }



        // The offline spinner is filled once, from planetList, with identical keys and labels, so
        // the listener's key lookup returns the label itself.
        if (key_Filter.size == 0) {


            for (i in planetList.indices) {
                key_Filter.add(planetList[i])
                value_Filter.add(planetList[i])
            }

            L.m("Filter Size ==> ", "" + value_Filter.size)

            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_text_1, value_Filter)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            spinnerFilter.adapter = adapter
            for (i in value_Filter.indices) {
                // Here the match is exact and case-sensitive. The default "Moon" matches index 0,
                // so the initial selection does not change planet.
                if (planet==value_Filter[i]) {
                    spinnerFilter.setSelection(i)
                }
            }

        }


        // planetList is a fixed non-empty list, so the offline path always shows the spinner.
        if (planetList.size > 0) {
            lay_spinner.visibility = View.VISIBLE
        }

    }

}
