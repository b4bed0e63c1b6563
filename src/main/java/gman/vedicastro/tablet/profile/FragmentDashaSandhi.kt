/*
 * Shows a profile's Dasha Sandhi periods on one tab and its Antardasha Sandhi periods for a chosen
 * planet on the other, both in the same RecyclerView. The screen loads only when
 * Pricing.getDashaSandhi() is true; otherwise it opens the in-app purchase popup and fetches
 * nothing. getPlanetDetails fills planetList and the spinner, and the spinner's selection sets
 * selecctedPlanet, which getAntarDashaData sends. ProfileId, selecctedPlanet and isLoadAntarDaha
 * are shared by the click listeners and the network callbacks, and each successful response
 * replaces the list adapter with a new RecyclerViewAdapter.
 */
package gman.vedicastro.tablet.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.activity.NewDashaSandhiActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lives inside a host activity reached through mBaseActivity and mActivity, which must be non-null
 * while views are built and while callbacks run.
 */
class FragmentDashaSandhi : BaseFragment() {


    lateinit var update_profile_name: AppCompatTextView
    lateinit var update_profile_change: AppCompatTextView
    lateinit var update_profile_select: LinearLayoutCompat
    private var ProfileName: String? = null
    /**
     * Sent as the "ProfileId" field by all three requests, and replaced whenever a profile is
     * picked from the dialog.
     */
    private var ProfileId = ""
    lateinit var tvDashaSandhi: AppCompatTextView
    lateinit var tvAntarDasha: AppCompatTextView
    private var placeName = ""
    private var lat = ""
    private var lon = ""
    private var locationOffset: String = ""
    lateinit var lstview: RecyclerView
    lateinit var inflateView: View
    /**
     * True while the Antardasha tab is active; the profile picker and the spinner callback read it
     * to decide which list to refetch.
     */
    var isLoadAntarDaha = false
    private var isOpenedFromPush = false
    lateinit var lay_planets: LinearLayoutCompat
    var CustomPlanet = ""
    /**
     * Starts as "Moon" but is overwritten with the first planet of each planet-list response, so
     * the default follows the server's order.
     */
    var selecctedPlanet = "Moon"
    /**
     * Filled only by an Antardasha response, so the "what is this" page gets an empty Url until
     * that tab has loaded once.
     */
    var whatsWebLink: String = ""
    lateinit var spinnerSelectPlanet: Spinner
    lateinit var whatisthis: AppCompatTextView
    /**
     * When set, getAntarDashaData sends it as UserToken in place of NativeUtils.getUserToken().
     */
    internal var DefaultUserId: String? = null
    /**
     * Each map holds "Key", the value sent as SelectedPlanet, and "DisplayText", the label shown
     * in the spinner.
     */
    var planetList = ArrayList<HashMap<String, String>>()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        inflateView = inflater.inflate(R.layout.activity_new_dasha_sandhi, container, false)

        val rlFloatingShortCut = inflateView.findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        rlFloatingShortCut.gone()

        // Usage events are logged only when the feature is available; a locked user only sees the
        // purchase popup further down.
        if (Pricing.getDashaSandhi()) {
            NativeUtils.eventnew("dasha_sandhi", Pricing.getDashaSandhi(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "dasha_antardasha_sandhi_view")
        }

        mBaseActivity!!.setupNavigationBar(prefs.getLanguagePrefs().str_addon_title_dasha_sandhi, "dashasandhi", true, inflateView)
        /**
         * Initialize all views
         */

        val changeProfile = inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change)
        changeProfile.text = prefs.getLanguagePrefs().str_change

        // label for "new"
        val changeProfile2 = inflateView.findViewById<AppCompatTextView>(R.id.tv_laber_for)
        changeProfile2.text = prefs.getLanguagePrefs().str_new_for


        // The argument must be present or the !! throws; an empty value falls back to the master
        // profile.
        ProfileId = arguments!!.getString("ProfileId")!!
        if (ProfileId == "" || ProfileId == null) {
            ProfileId = prefs.getMasterProfileId()
        }

        // A missing name, or one made only of whitespace and control characters, is shown as the
        // master profile's name.
        ProfileName = arguments!!.getString("ProfileName")
        if (ProfileName != null) {
            val profile_name_blank: Boolean = ProfileName!!.trim { it <= ' ' }.isEmpty()
            if (profile_name_blank) {
                ProfileName = prefs.getMasterProfileName()
            }
        } else {
            ProfileName = prefs.getMasterProfileName()
        }
        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.layoutProfilePicker)
        spinnerSelectPlanet = inflateView.findViewById(R.id.spinnerSelectPlanet)
        lstview = inflateView.findViewById<View>(R.id.lstview) as RecyclerView
        update_profile_name.text = ProfileName

        // Picking a profile reloads the Dasha Sandhi list and refetches the planets. The list is
        // cleared first so entries from the old profile are not mixed with the new ones. On the
        // Antardasha tab the planet spinner's callback fetches the Antardasha data instead.
        update_profile_select.setOnClickListener {
            ProfileSelectDialog.show(mActivity, update_profile_change,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        ProfileId = item.profileId
                        ProfileName = item.profileName
                        update_profile_name.text = ProfileName
                        if (!isLoadAntarDaha) {
                            getData()
                        }
                        // Must run before getPlanetDetails, which appends to planetList and takes
                        // the default planet only while the list is empty; without the clear the
                        // old profile's planets would stay at the front and keep the old default.
                        planetList.clear()
                        getPlanetDetails()
                    }
                })

        }

        whatisthis = inflateView.findViewById<AppCompatTextView>(R.id.whatisthis)

        tvDashaSandhi = inflateView.findViewById<AppCompatTextView>(R.id.tvDashaSandhi)
        tvAntarDasha = inflateView.findViewById<AppCompatTextView>(R.id.tvAntarDasha)
        lay_planets = inflateView.findViewById(R.id.lay_planets)

        // Dasha Sandhi does not depend on a planet, so the spinner row is hidden and only
        // ProfileId drives the request.
        tvDashaSandhi.setOnClickListener {
            lay_planets.gone()
            mBaseActivity!!.setNorth(tvDashaSandhi, tvAntarDasha)
            isLoadAntarDaha = false
            getData()
        }
        // Fetches at once with whatever selecctedPlanet currently holds, which may have been
        // chosen while the other tab was showing.
        tvAntarDasha.setOnClickListener {
            lay_planets.visible()

            mBaseActivity!!.setSouth(tvDashaSandhi, tvAntarDasha)
            isLoadAntarDaha = true
            getAntarDashaData()
        }

        whatisthis.setOnClickListener {
            val intent = Intent(mActivity, WebPageActivity::class.java)
            intent.putExtra("Url", whatsWebLink);
            startActivity(intent)
        }


        // The first screen is the Dasha Sandhi tab, so the planet row starts hidden even though
        // the planets are loaded now for later use.
        if (Pricing.getDashaSandhi()) {
            getPlanetDetails()
            lay_planets.gone()
            getData()
        } else {
            // Opened with productId "1283" and IsFromPush set to true; the fragment's list stays
            // empty behind it.
            val intetn = Intent(mActivity, NewInAppPopUp::class.java)
            intetn.putExtra("productId", "1283")
            intetn.putExtra("IsFromPush", true)
            startActivity(intetn)
        }


        return inflateView
    }


    /**
     * Getting Planet details
     */
    private fun getPlanetDetails() {

        // Offline, no progress indicator is shown and the localized str_make_sure_device text is
        // passed to L.t.
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(mActivity)
            val field = HashMap<String, String>()
            field["ProfileId"] = ProfileId
            // The progress indicator is dismissed in both onResponse and onFailure, so it does not
            // stay up after a finished call.
            GetRetrofit.getServiceWithoutLocation().getPlanetList(field).enqueue(object : Callback<Models.PlanetListModel> {
                override fun onResponse(call: Call<Models.PlanetListModel>, response: Response<Models.PlanetListModel>) {
                    try {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val body = response.body()
                            // A failed status, a null body or a flag other than "Y" (in any case)
                            // leaves planetList and the spinner as they were.
                            if (body != null && body.successFlag.equals("Y", ignoreCase = true)) {
                                if (body.details!!.items.size > 0) {
                                    val sizeP = body.details!!.items.size
                                    for (k in 0 until sizeP) {

                                        val item_planet_map = HashMap<String, String>()
                                        val itemNew = body.details!!.items[k]
                                        // Destructuring puts the item's first component into key
                                        // and its second into planetName, and the map stores them
                                        // the other way round: for an item (A, B), "Key" is B and
                                        // is sent to the server, while "DisplayText" is A and is
                                        // shown.
                                        val (key, planetName) = itemNew


                                        item_planet_map["Key"] = planetName
                                        item_planet_map["DisplayText"] = key

                                        // True only for the first appended item after a clear, or
                                        // on the first load, so that item becomes the default
                                        // planet.
                                        if (planetList.size <= 0) {
                                            selecctedPlanet = planetName
                                        }

                                        planetList.add(item_planet_map)

                                    }


                                    //notifying the spinner
                                    println(":// size of planet " + planetList.size)
                                    // The adapter and listener are rebuilt on every fetch; a
                                    // Spinner normally reports its first position once laid out,
                                    // which is how the Antardasha list follows a profile change.
                                    spinnerSelectPlanet.adapter = NewDashaSandhiActivity.CustomAdapter(mActivity!!, planetList)
                                    spinnerSelectPlanet.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {

                                            // Only the visible row is re-coloured; the theme
                                            // attribute is resolved each time, so a theme switch
                                            // is picked up.
                                            val linearLayout_spinner = parent.getChildAt(0) as LinearLayout
                                            try {

                                                // tint the selected item's text with the theme's dark text colour
                                                val textColor_spinner_select = TypedValue()
                                                getmActivity()!!.theme.resolveAttribute(R.attr.appDarkTextColor, textColor_spinner_select, true)
                                                (linearLayout_spinner.getChildAt(0) as TextView).setTextColor(textColor_spinner_select.data)

                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                            // position indexes planetList directly because the
                                            // spinner's adapter was built from that same list.
                                            val item = planetList[position]
                                            val planetKey = item["Key"]!!
                                            selecctedPlanet = planetKey
                                            println(":// selected planet $selecctedPlanet")

                                            // On the Dasha Sandhi tab a selection only stores the
                                            // planet; it is used the next time the Antardasha tab
                                            // is opened.
                                            if (isLoadAntarDaha) {
                                                getAntarDashaData()
                                            }


                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>) {}
                                    }


                                }
                            }
                        }
                    } catch (ex: Exception) {
                        L.error(ex)
                    }
                }

                override fun onFailure(call: Call<Models.PlanetListModel>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }
            })
        } else {
            L.t(prefs.getLanguagePrefs().str_make_sure_device)
        }
    }

    /**
     * INOF: get data from api
     */

    private fun getData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(mActivity)
                val fields = HashMap<String, String>()
                fields["ProfileId"] = ProfileId
                // fieldsWithCutomLocation adds to the ProfileId-only map before the call; the
                // response is read as a MahadashaModel, like the Antardasha request.
                PostRetrofit.getService().callDashaSandhi(PostRetrofit.fieldsWithCutomLocation(fields)).enqueue(object : Callback<MahadashaModel> {
                    override fun onFailure(call: Call<MahadashaModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }

                    override fun onResponse(call: Call<MahadashaModel>, response: Response<MahadashaModel>) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-successful response leaves the previous adapter, and so the
                            // previous list, on screen.
                            if (response.isSuccessful) {
                                lstview.setHasFixedSize(true)
                                lstview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                                lstview.isNestedScrollingEnabled = false
                                // A null body makes the !! throw, and the catch below logs it
                                // without changing the list.
                                lstview.adapter = RecyclerViewAdapter(response.body()!!.items)
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                })


            } else {
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * INOF: get data from api
     */

    private fun getAntarDashaData() {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                ProgressHUD.show(mActivity)
                val fields = HashMap<String, String>()
                // DefaultUserId wins when present; otherwise the token comes from
                // NativeUtils.getUserToken().
                if (DefaultUserId != null) {
                    fields["UserToken"] = DefaultUserId!!
                } else {
                    fields["UserToken"] = NativeUtils.getUserToken()
                }
                fields["ProfileId"] = ProfileId
                // Sent as an empty string on every request.
                fields["SpecialReportType"] = ""

                // Uses the spinner's current "Key", or the "Moon" default if no planet list has
                // arrived yet.
                fields["SelectedPlanet"] = selecctedPlanet
                PostRetrofit.getService().callAntarDashaSandhi(PostRetrofit.fieldsWithCutomLocation(fields)).enqueue(object : Callback<MahadashaModel> {
                    override fun onFailure(call: Call<MahadashaModel>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }

                    override fun onResponse(call: Call<MahadashaModel>, response: Response<MahadashaModel>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (response.isSuccessful) {
                                // Stored before the list is rebuilt, so "what is this" opens the
                                // link from the most recent Antardasha response.
                                whatsWebLink = response.body()!!.whatsNewWebLink
                                lstview.setHasFixedSize(true)
                                lstview.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
                                lstview.isNestedScrollingEnabled = false
                                lstview.adapter = RecyclerViewAdapter(response.body()!!.items)
                                if ((lstview.adapter != null)) {
                                    lstview.adapter!!.notifyDataSetChanged()
                                }
                            }
                        } catch (e: Exception) {
                            L.error(e)
                        }

                    }
                })


            } else {
                L.t(prefs.getLanguagePrefs().str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }


    }


    /**
     * Holds the list it was given; new data is shown by creating a new adapter rather than by
     * changing models.
     */
    private inner class RecyclerViewAdapter(val models: List<MahadashaModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_additional_dasha, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.name.text = models[position].planet
            // Converts the server timestamp pattern "yyyy-MM-dd HH:mm:ss" into day, short month
            // name and year, followed by the time pattern stored in prefs.selectedTimeFormat.
            holder.start_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy ${prefs.selectedTimeFormat}", models[position].startTime)
            holder.end_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy ${prefs.selectedTimeFormat}", models[position].endTime)

            // Sandhi rows show no age and no forward arrow, because they lead nowhere.
            holder.tvAge.visibility = View.GONE
            holder.img_forward.visibility = View.GONE


        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Looks up the five views once per inflated row, so binding only sets text and visibility.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var name: AppCompatTextView
            var start_time: AppCompatTextView
            var end_time: AppCompatTextView
            var tvAge: AppCompatTextView
            var img_forward: AppCompatImageView

            init {
                name = v.findViewById<AppCompatTextView>(R.id.name)
                start_time = v.findViewById<AppCompatTextView>(R.id.start_time)
                end_time = v.findViewById<AppCompatTextView>(R.id.end_time)
                tvAge = v.findViewById<AppCompatTextView>(R.id.tvAge)
                img_forward = v.findViewById<AppCompatImageView>(R.id.img_forward)

            }
        }
    }

    /**
     * Adapter for selections
     */
    class CustomAdapter(val context: Context, var list: ArrayList<HashMap<String, String>>) : BaseAdapter() {
        private val mInflater: LayoutInflater = LayoutInflater.from(context)
        override fun getView(position: Int, view: View?, parent: ViewGroup): View {

            val holder: ItemRowHolder
            val rowView: View

            if (view == null) {

                rowView = mInflater.inflate(R.layout.custom_spinner_items, parent, false)
                holder = ItemRowHolder(rowView)
                rowView.tag = holder
            } else {
                rowView = view
                holder = view.tag as ItemRowHolder

            }
            // Shows "DisplayText"; the "Key" in the same map is the value meant for requests.
            holder.names.text = list[position]["DisplayText"]

            return rowView
        }

        /**
         * Returns null for every position, so callers must read entries from list instead.
         */
        override fun getItem(position: Int): Any? {
            return null
        }

        /**
         * Every row has id 0, so ids cannot tell rows apart.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getCount(): Int {
            return list.size
        }

        private class ItemRowHolder(row: View?) {
            val names: TextView
            init {
                names = row?.findViewById(R.id.txtName) as TextView
            }
        }
    }
}
