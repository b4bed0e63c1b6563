/*
 * Shows a table of house data for one profile, with a planet, a divisional chart type and a
 * profile that the user can change, and asks the server again after each change. onCreateView
 * binds the views, builds two popup lists (chart types through DivisionalChartAdapter, planets
 * through AdapterPopUp), sets the defaults Planet = "Moon" and ChartType = the first chart type,
 * then calls getData. getData sends Planet, ChartType and profileId through Retrofit and, on a
 * success flag of "Y", fills twelve fixed heading cells from houseHeadingArray and installs a new
 * PrastarakaAdapter for the table rows. Planet, ChartType and profileId are the shared state:
 * listeners write them and getData reads them. Both must be set before the first getData call.
 */
package gman.vedicastro.tablet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.adapters.DivisionalChartAdapter
import gman.vedicastro.base.BaseFragment
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DBProfileTable
import gman.vedicastro.models.PrastarakaModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentAshtagavargaKakshya : BaseFragment() {
    lateinit var inflateView:View
    private var my_popup: CustomPopupAchorDown? = null
    var profileId = ""
    var profileName = ""
    /**
     * Holds the most recent response body; each successful response replaces it, and it becomes
     * null when the body is null.
     */
    private var baseModel: BaseModel<PrastarakaModel>? = BaseModel()
    private var recyclerView: RecyclerView? = null
    /**
     * Server-side planet keys, kept in the same order as showPlanets. A popup position indexes
     * both lists, and Planet is compared against these strings, not against the translated labels.
     */
    internal var planets = arrayOf("Ascendant", "Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn")
    /**
     * Translated labels filled in onCreateView in the same order as planets, so index 2 is the
     * Moon label for the key "Moon".
     */
    var showPlanets: ArrayList<String> = ArrayList()
    /**
     * Planet key sent to the server; null until onCreateView sets "Moon", then replaced by
     * planets[position] on each popup pick.
     */
    private var Planet: String? =null
    /**
     * Chart type sent to the server; taken from divisionalChartTypes, the entry at index 0 by
     * default.
     */
    private var ChartType: String? =null
    internal lateinit var planetView: AppCompatTextView
    internal lateinit var tv_total: AppCompatTextView
    internal lateinit var adpop: AdapterPopUp
    internal lateinit var morePopup_view: View
    internal lateinit var lay_inflater: LayoutInflater
    private var layout_container: LinearLayoutCompat? = null
    private var back: AppCompatTextView? = null
    private var divisionalChartPopup: CustomPopupAchorDown? = null
    private var divisionaChartPopupView: View? = null
    /**
     * divisionalChartTypes holds the values sent to the server and shown on the chart button.
     * divisionalChartTypesDescriptions holds the labels placed in the popup rows. The two are read
     * by the same index.
     */
    private var divisionalChartTypes: ArrayList<String>? = null
    private var divisionalChartTypesDescriptions: ArrayList<String>? = null
    private var tvDivisionalChartSelection: AppCompatTextView? = null
    /**
     * One map per chart type, holding "ChartType" (the description) and "Selected" ("Y" or "N").
     * The code keeps exactly one "Y": index 0 at start, then the last clicked position.
     */
    private val chartlist = ArrayList<HashMap<String, String>>()
    internal lateinit var update_profile_name: AppCompatTextView
    internal lateinit var update_profile_change: AppCompatTextView
    internal lateinit var update_profile_select: LinearLayoutCompat
    /**
     * Header cells for houses one to twelve, filled by getData from houseHeadingArray[0] to [11]
     * in that order. The sub-title and planets fields below follow the same numbering.
     */
    internal lateinit var tv_one:AppCompatTextView
    internal lateinit var tv_two:AppCompatTextView
    internal lateinit var tv_three:AppCompatTextView
    internal lateinit var tv_four:AppCompatTextView
    internal lateinit var tv_five:AppCompatTextView
    internal lateinit var tv_six:AppCompatTextView
    internal lateinit var tv_seven:AppCompatTextView
    internal lateinit var tv_eight:AppCompatTextView
    internal lateinit var tv_nine:AppCompatTextView
    internal lateinit var tv_ten:AppCompatTextView
    internal lateinit var tv_eleven:AppCompatTextView
    internal lateinit var tv_twelve:AppCompatTextView

    internal lateinit var tv_sub_title_one:AppCompatTextView
    internal lateinit var tv_sub_title_two:AppCompatTextView
    internal lateinit var tv_sub_title_three:AppCompatTextView
    internal lateinit var tv_sub_title_four:AppCompatTextView
    internal lateinit var tv_sub_title_five:AppCompatTextView
    internal lateinit var tv_sub_title_six:AppCompatTextView
    internal lateinit var tv_sub_title_seven:AppCompatTextView
    internal lateinit var tv_sub_title_eight:AppCompatTextView
    internal lateinit var tv_sub_title_nine:AppCompatTextView
    internal lateinit var tv_sub_title_ten:AppCompatTextView
    internal lateinit var tv_sub_title_eleven:AppCompatTextView
    internal lateinit var tv_sub_title_twelve:AppCompatTextView

    internal lateinit var tv_planets_one:AppCompatTextView
    internal lateinit var tv_planets_two:AppCompatTextView
    internal lateinit var tv_planets_three:AppCompatTextView
    internal lateinit var tv_planets_four:AppCompatTextView
    internal lateinit var tv_planets_five:AppCompatTextView
    internal lateinit var tv_planets_six:AppCompatTextView
    internal lateinit var tv_planets_seven:AppCompatTextView
    internal lateinit var tv_planets_eight:AppCompatTextView
    internal lateinit var tv_planets_nine:AppCompatTextView
    internal lateinit var tv_planets_ten:AppCompatTextView
    internal lateinit var tv_planets_eleven:AppCompatTextView
    internal lateinit var tv_planets_twelve:AppCompatTextView
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        inflateView = inflater.inflate(R.layout.fragment_ashtakavarga_kakshya, container, false)
        // A ProfileId or ProfileName argument wins; when either is missing, the master profile
        // stored in prefs fills that field alone.
        profileId = arguments?.getString("ProfileId") ?: prefs.getMasterProfileId()
        profileName = arguments?.getString("ProfileName") ?: prefs.getMasterProfileName()

        // The order here must match the planets array, because AdapterPopUp and the planet click
        // listener read both by the same position.
        showPlanets.add(getString(R.string.str_planet_ascendant))
        showPlanets.add(getString(R.string.str_planet_sun))
        showPlanets.add(getString(R.string.str_planet_moon))
        showPlanets.add(getString(R.string.str_planet_mars))
        showPlanets.add(getString(R.string.str_planet_mercury))
        showPlanets.add(getString(R.string.str_planet_jupiter))
        showPlanets.add(getString(R.string.str_planet_venus))
        showPlanets.add(getString(R.string.str_planet_saturn))

        tv_total = inflateView.findViewById(R.id.tv_total)
        inflateView.findViewById<AppCompatTextView>(R.id.updated_name_change).text =
            prefs.getLanguagePrefs().str_change
        tv_total.text = prefs.getLanguagePrefs().str_total
        // inflater1 builds the chart-type popup and is also handed to DivisionalChartAdapter for
        // its rows.
        val inflater1 = requireActivity().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        back = inflateView.findViewById(R.id.back)
        back!!.text=prefs.getLanguagePrefs().str_back
        tvDivisionalChartSelection = inflateView.findViewById(R.id.chartflag)
        divisionalChartTypes = NativeUtils.getChartTypes(false)
        divisionalChartTypesDescriptions = NativeUtils.getChartTypesDescriptions(false)
        // Inflated once and reused, so each tap on the chart button shows the same list view and
        // the same adapter.
        divisionaChartPopupView = inflater1.inflate(R.layout.profile_nak_charts_popup, null)

        val divisionalChartsListView = divisionaChartPopupView!!.findViewById<ListView>(R.id.lst)
        lay_inflater = requireActivity().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With no chart types the fragment pops itself off the back stack and chartlist stays
        // empty; the code after this block still runs on the views.
        if (divisionalChartTypes == null || divisionalChartTypes!!.size == 0) {
            L.t(prefs.getLanguagePrefs().str_something_went_wrong)
            requireActivity().supportFragmentManager.popBackStackImmediate()
        }else {
            chartlist.clear()
            // Builds chartlist in step with divisionalChartTypes. With three types the flags come
            // out Y, N, N, and ChartType and the button both take entry 0.
            for (dc in divisionalChartTypes!!.indices) {
                if (dc == 0) {
                    ChartType = divisionalChartTypes!![0]
                    tvDivisionalChartSelection!!.text = divisionalChartTypes!![dc]
                }
                val hmp = HashMap<String, String>()
                // Reads the description at the same index, so the descriptions list must hold at
                // least as many entries as the types list.
                hmp["ChartType"] =  divisionalChartTypesDescriptions!![dc]
                if (dc == 0)
                    hmp["Selected"] = "Y"
                else
                    hmp["Selected"] = "N"

                chartlist.add(hmp)
            }
            val adapter = DivisionalChartAdapter(chartlist, inflater1)
            divisionalChartsListView.adapter = adapter
        }
        // Any open chart popup is dismissed before a new one is built on the tapped view, so
        // repeated taps leave one popup. Errors while showing it are caught and passed to L.error.
        tvDivisionalChartSelection!!.setOnClickListener { view ->
            try {
                divisionalChartPopup?.dismiss()
                divisionalChartPopup = CustomPopupAchorDown(view)
                divisionalChartPopup!!.setContentView(divisionaChartPopupView)
                divisionalChartPopup!!.showAt()
            } catch (e: Exception) {
                L.error(e)
            }
        }
        // position indexes divisionalChartTypes, so the description list shown must keep the same
        // order. The click updates the button text and ChartType, moves the single "Y" in
        // chartlist to this position and then fetches again.
        divisionalChartsListView.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, l ->
                tvDivisionalChartSelection!!.text = divisionalChartTypes!![position]
                divisionalChartPopup!!.dismiss()
                ChartType = divisionalChartTypes!![position]
                // Loops over the descriptions' indices, so chartlist must hold one entry per
                // description. That holds when both lists came from the loop above.
                for (dd in divisionalChartTypesDescriptions!!.indices) {
                    if (dd == position)
                        chartlist[dd]["Selected"] = "Y"
                    else
                        chartlist[dd]["Selected"] = "N"
                }
                getData()
            }

        // Same value the loop at 143 already chose; when the list is empty ChartType is left as it
        // was.
        if (divisionalChartTypes != null && divisionalChartTypes!!.size > 0) {
            ChartType = divisionalChartTypes!![0]
        }

        // The button shows the raw chart type value, not its description.
        tvDivisionalChartSelection!!.text = ChartType

        layout_container = inflateView.findViewById(R.id.layoutContainer)
        recyclerView = inflateView.findViewById(R.id.recylerView)
        planetView     = inflateView.findViewById(R.id.mtv_planet)
        tv_one = inflateView.findViewById(R.id.tv_one)
        tv_two = inflateView.findViewById(R.id.tv_two)
        tv_three = inflateView.findViewById(R.id.tv_three)
        tv_four = inflateView.findViewById(R.id.tv_four)
        tv_five = inflateView.findViewById(R.id.tv_five)
        tv_six = inflateView.findViewById(R.id.tv_six)
        tv_seven = inflateView.findViewById(R.id.tv_seven)
        tv_eight = inflateView.findViewById(R.id.tv_eight)
        tv_nine = inflateView.findViewById(R.id.tv_nine)
        tv_ten = inflateView.findViewById(R.id.tv_ten)
        tv_eleven = inflateView.findViewById(R.id.tv_eleven)
        tv_twelve = inflateView.findViewById(R.id.tv_twelve)

        tv_sub_title_one = inflateView.findViewById(R.id.tv_sub_title_one)
        tv_sub_title_two = inflateView.findViewById(R.id.tv_sub_title_two)
        tv_sub_title_three = inflateView.findViewById(R.id.tv_sub_title_three)
        tv_sub_title_four = inflateView.findViewById(R.id.tv_sub_title_four)
        tv_sub_title_five = inflateView.findViewById(R.id.tv_sub_title_five)
        tv_sub_title_six = inflateView.findViewById(R.id.tv_sub_title_six)
        tv_sub_title_seven = inflateView.findViewById(R.id.tv_sub_title_seven)
        tv_sub_title_eight = inflateView.findViewById(R.id.tv_sub_title_eight)
        tv_sub_title_nine = inflateView.findViewById(R.id.tv_sub_title_nine)
        tv_sub_title_ten = inflateView.findViewById(R.id.tv_sub_title_ten)
        tv_sub_title_eleven = inflateView.findViewById(R.id.tv_sub_title_eleven)
        tv_sub_title_twelve = inflateView.findViewById(R.id.tv_sub_title_twelve)


        tv_planets_one = inflateView.findViewById(R.id.tv_planets_one)
        tv_planets_two = inflateView.findViewById(R.id.tv_planets_two)
        tv_planets_three = inflateView.findViewById(R.id.tv_planets_three)
        tv_planets_four = inflateView.findViewById(R.id.tv_planets_four)
        tv_planets_five = inflateView.findViewById(R.id.tv_planets_five)
        tv_planets_six = inflateView.findViewById(R.id.tv_planets_six)
        tv_planets_seven = inflateView.findViewById(R.id.tv_planets_seven)
        tv_planets_eight = inflateView.findViewById(R.id.tv_planets_eight)
        tv_planets_nine = inflateView.findViewById(R.id.tv_planets_nine)
        tv_planets_ten = inflateView.findViewById(R.id.tv_planets_ten)
        tv_planets_eleven = inflateView.findViewById(R.id.tv_planets_eleven)
        tv_planets_twelve = inflateView.findViewById(R.id.tv_planets_twelve)


        back!!.setOnClickListener {
            this@FragmentAshtagavargaKakshya.requireActivity().supportFragmentManager.popBackStackImmediate()
        }
        // A second popup view, separate from the chart one, holds the planet list.
        val inflater2 = requireActivity().getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = inflater2.inflate(R.layout.profile_nak_charts_popup, null)
        val listView = morePopup_view.findViewById<ListView>(R.id.lst)

        // Rows use a vertical LinearLayoutManager; the adapter is only attached once a successful
        // response arrives in getData.
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The field adpop is the planet popup adapter. The ArrayAdapter declared next is a local
        // value with the same name.
        adpop = AdapterPopUp()
        listView.adapter = adpop

        val adpop = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, planets)

        // "Moon" matches planets[2], so when the popup first opens AdapterPopUp ticks the third
        // row.
        Planet = "Moon"
        // Hidden until getData gets a "Y" response, so the table never shows with unfilled header
        // cells.
        layout_container!!.visibility = View.GONE
        getData()

        // Each tap builds a new popup on the tapped view around the single morePopup_view and
        // keeps it in my_popup, which the list click later dismisses.
        planetView.setOnClickListener {
            my_popup = CustomPopupAchorDown(it)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }

        // The same position selects the key sent to the server and the translated label shown on
        // planetView. getData then runs with the new Planet and the current ChartType and
        // profileId.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            Planet = planets[position]
            planetView.text=showPlanets[position]
            my_popup!!.dismiss()
            getData()
        }

        update_profile_name = inflateView.findViewById(R.id.updated_name)
        update_profile_change = inflateView.findViewById(R.id.updated_name_change)
        update_profile_select = inflateView.findViewById(R.id.updated_profile_select)
        update_profile_name.text = profileName
        // After the user picks an item, the id and name are taken through a DBProfileTable built
        // from it, the name label is updated, and the data is fetched again for that profile.
        update_profile_select.setOnClickListener{
            ProfileSelectDialog.show(requireActivity(), update_profile_change, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    val profileList = DBProfileTable(item.profileId, item.profileName)
                    profileName = profileList.name
                    profileId = profileList.profile_ID
                    update_profile_name.text = profileName
                    getData()
                }
            })
        }
        return inflateView
    }




    /**
     * Asks the server for the current Planet, ChartType and profileId, but only when
     * NativeUtils.isDeveiceConnected() returns true; otherwise nothing happens and the screen
     * keeps its old content. The call is async. The progress HUD shown here is dismissed in both
     * callbacks. An unsuccessful HTTP response, a null body or a flag other than "Y" changes
     * nothing, so the previous table stays on screen.
     */
    fun getData() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(requireActivity())
            GetRetrofit.getServiceWithLocation()
                .callAshtakavargaKakshya(Planet,ChartType,profileId)
                .enqueue(object : Callback<BaseModel<PrastarakaModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<PrastarakaModel>>,
                        response: Response<BaseModel<PrastarakaModel>>
                    ) {
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful){
                            baseModel = response.body()
                            if (baseModel != null) {
                                // The flag is compared without regard to case, so "y" also counts
                                // as success.
                                if (baseModel!!.successFlag
                                        .equals("Y", ignoreCase = true)
                                ) {
                                    layout_container!!.visibility = View.VISIBLE
                                    // Each heading goes to the cell with its index. Entries past
                                    // index 11 match no branch of the when and are ignored. With
                                    // fewer than twelve entries, the cells left over keep what an
                                    // earlier response put there.
                                    for(i in 0 until baseModel!!.details.houseHeadingArray.size) {
                                        val item = baseModel!!.details.houseHeadingArray[i]
                                        // This local string shadows the planets field inside the
                                        // loop. It joins the heading's planet names with newlines,
                                        // so ["Sun", "Mars"] becomes "Sun\nMars", and an empty
                                        // list gives "".
                                        var planets = ""
                                        if(item.planets.isNotEmpty()){
                                            for(p in 0 until item.planets.size){
                                                val pItem = item.planets[p]
                                                planets = if (planets.isEmpty()){
                                                    pItem
                                                }else{
                                                    planets+"\n"+pItem
                                                }
                                            }
                                        }
                                        // The title is trimmed before display; subText and the
                                        // joined planets are shown as received.
                                        when(i){
                                            0 -> {
                                                tv_one.text = item.title.trim()
                                                tv_sub_title_one.text = item.subText
                                                tv_planets_one.text = planets
                                            }
                                            1 -> {
                                                tv_two.text = item.title.trim()
                                                tv_sub_title_two.text = item.subText
                                                tv_planets_two.text = planets
                                            }
                                            2 -> {
                                                tv_three.text = item.title.trim()
                                                tv_sub_title_three.text = item.subText
                                                tv_planets_three.text = planets
                                            }
                                            3 -> {
                                                tv_four.text = item.title.trim()
                                                tv_sub_title_four.text = item.subText
                                                tv_planets_four.text = planets
                                            }
                                            4 -> {
                                                tv_five.text = item.title.trim()
                                                tv_sub_title_five.text = item.subText
                                                tv_planets_five.text = planets
                                            }
                                            5 -> {
                                                tv_six.text = item.title.trim()
                                                tv_sub_title_six.text = item.subText
                                                tv_planets_six.text = planets
                                            }
                                            6 -> {
                                                tv_seven.text = item.title.trim().trim()
                                                tv_sub_title_seven.text = item.subText
                                                tv_planets_seven.text = planets
                                            }
                                            7 -> {
                                                tv_eight.text = item.title.trim().trim()
                                                tv_sub_title_eight.text = item.subText
                                                tv_planets_eight.text = planets
                                            }
                                            8 -> {
                                                tv_nine.text = item.title.trim()
                                                tv_sub_title_nine.text = item.subText
                                                tv_planets_nine.text = planets
                                            }
                                            9 -> {
                                                tv_ten.text = item.title.trim()
                                                tv_sub_title_ten.text = item.subText
                                                tv_planets_ten.text = planets
                                            }
                                            10 -> {
                                                tv_eleven.text = item.title.trim()
                                                tv_sub_title_eleven.text = item.subText
                                                tv_planets_eleven.text = planets
                                            }
                                            11 -> {
                                                tv_twelve.text = item.title.trim()
                                                tv_sub_title_twelve.text = item.subText
                                                tv_planets_twelve.text = planets
                                            }
                                        }
                                    }
                                    // A new adapter is built on every successful response and
                                    // replaces the old one, so rows always come from the latest
                                    // baseModel.
                                    recyclerView!!.adapter = PrastarakaAdapter(baseModel!!)
                                }
                            }
                        }
                    }
                    override fun onFailure(
                        call: Call<BaseModel<PrastarakaModel>>,
                        t: Throwable
                    ) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }
                })
        }
    }

    /**
     * One row per details.items entry, each showing the planet name, twelve house cells and an
     * optional total. It also changes the fragment's tv_total, so binding a row can change the
     * shared header.
     */
    inner class PrastarakaAdapter(private val prastarakaItem: BaseModel<PrastarakaModel>) : RecyclerView.Adapter<PrastarakaAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrastarakaAdapter.ViewHolder {
            // The sub-title inside each row is set once, when the row is inflated, from the
            // language prefs, and is the same for every row.
            val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_kaksya_table, parent, false)
            val tvSubTitle = inflate.findViewById<AppCompatTextView>(R.id.tv_sign_start_from_aries)
            tvSubTitle.text = prefs.getLanguagePrefs().str_sign_start_from_aries

            return ViewHolder(inflate)
        }

        /**
         * An empty house value hides the image and shows an empty text view, so a recycled holder
         * does not keep what the previous row set in that cell.
         */
        override fun onBindViewHolder(holder: PrastarakaAdapter.ViewHolder, position: Int) {
            // Any exception while binding is caught and passed to L.error, so a bad item leaves
            // the row partly bound instead of stopping the list.
            try {
                val item = prastarakaItem.details.items[position]
                holder.tv_planet_name.text = item.planet
                // tv_total is the fragment's shared header, not part of the row. It stays
                // visible while any row in the model has a total.
                if (item.total.isNotEmpty()){
                    holder.tv_tot.visible()
                    tv_total.visible()
                    holder.tv_tot.text = item.total
                }else{
                    holder.tv_tot.gone()
                    if (prastarakaItem.details.items.none { it.total.isNotEmpty() }) tv_total.gone()
                }
                // "Y" shows the tick image, any other value is shown as text
                if (item.house1 == "Y"){
                    holder.img_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.visibility = View.GONE
                }
                else {
                    holder.img_sele_1.visibility = View.GONE
                    holder.tv_sele_1.visibility = View.VISIBLE
                    holder.tv_sele_1.text = item.house1
                }
                // Houses 2 to 12 follow the same rule as house 1, each pairing img_sele_N with
                // tv_sele_N. A value other than "Y", such as "3", is shown as text with the image
                // hidden.
                if (item.house2 == "Y"){
                    holder.img_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.visibility = View.GONE
                }
                else {
                    holder.img_sele_2.visibility = View.GONE
                    holder.tv_sele_2.visibility = View.VISIBLE
                    holder.tv_sele_2.text = item.house2
                }
                if (item.house3 == "Y"){
                    holder.img_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.visibility = View.GONE
                }
                else {
                    holder.img_sele_3.visibility = View.GONE
                    holder.tv_sele_3.visibility = View.VISIBLE
                    holder.tv_sele_3.text = item.house3
                }
                if (item.house4 == "Y"){
                    holder.img_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.visibility = View.GONE
                }
                else {
                    holder.img_sele_4.visibility = View.GONE
                    holder.tv_sele_4.visibility = View.VISIBLE
                    holder.tv_sele_4.text = item.house4
                }
                if (item.house5 == "Y"){
                    holder.img_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.visibility = View.GONE
                }
                else {
                    holder.img_sele_5.visibility = View.GONE
                    holder.tv_sele_5.visibility = View.VISIBLE
                    holder.tv_sele_5.text = item.house5
                }
                if (item.house6 == "Y"){
                    holder.img_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.visibility = View.GONE
                }
                else {
                    holder.img_sele_6.visibility = View.GONE
                    holder.tv_sele_6.visibility = View.VISIBLE
                    holder.tv_sele_6.text = item.house6
                }
                if (item.house7 == "Y"){
                    holder.img_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.visibility = View.GONE
                }
                else {
                    holder.img_sele_7.visibility = View.GONE
                    holder.tv_sele_7.visibility = View.VISIBLE
                    holder.tv_sele_7.text = item.house7
                }
                if (item.house8 == "Y"){
                    holder.img_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.visibility = View.GONE
                }
                else {
                    holder.img_sele_8.visibility = View.GONE
                    holder.tv_sele_8.visibility = View.VISIBLE
                    holder.tv_sele_8.text = item.house8
                }
                if (item.house9 == "Y"){
                    holder.img_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.visibility = View.GONE
                }
                else {
                    holder.img_sele_9.visibility = View.GONE
                    holder.tv_sele_9.visibility = View.VISIBLE
                    holder.tv_sele_9.text = item.house9
                }
                if (item.house10 == "Y"){
                    holder.img_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.visibility = View.GONE
                }
                else {
                    holder.img_sele_10.visibility = View.GONE
                    holder.tv_sele_10.visibility = View.VISIBLE
                    holder.tv_sele_10.text = item.house10
                }
                if (item.house11 == "Y"){
                    holder.img_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.visibility = View.GONE
                }
                else {
                    holder.img_sele_11.visibility = View.GONE
                    holder.tv_sele_11.visibility = View.VISIBLE
                    holder.tv_sele_11.text = item.house11
                }
                if (item.house12 == "Y"){
                    holder.img_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.visibility = View.GONE
                }
                else {
                    holder.img_sele_12.visibility = View.GONE
                    holder.tv_sele_12.visibility = View.VISIBLE
                    holder.tv_sele_12.text = item.house12
                }
            }catch (e:Exception){
                L.error(e)
            }
        }

        /**
         * The row count comes straight from details.items, so an empty list draws no rows and
         * leaves tv_total as it was.
         */
        override fun getItemCount(): Int {
            return prastarakaItem.details.items.size
        }

        /**
         * Looks up every cell once when a row is inflated, so binding only sets text and
         * visibility.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            lateinit var tv_planet_name : AppCompatTextView
            lateinit var img_sele_1 : AppCompatImageView
            lateinit var img_sele_2 : AppCompatImageView
            lateinit var img_sele_3 : AppCompatImageView
            lateinit var img_sele_4 : AppCompatImageView
            lateinit var img_sele_5 : AppCompatImageView
            lateinit var img_sele_6 : AppCompatImageView
            lateinit var img_sele_7 : AppCompatImageView
            lateinit var img_sele_8 : AppCompatImageView
            lateinit var img_sele_9 : AppCompatImageView
            lateinit var img_sele_10 : AppCompatImageView
            lateinit var img_sele_11 : AppCompatImageView
            lateinit var img_sele_12 : AppCompatImageView

            lateinit var tv_sele_1 : AppCompatTextView
            lateinit var tv_sele_2 : AppCompatTextView
            lateinit var tv_sele_3 : AppCompatTextView
            lateinit var tv_sele_4 : AppCompatTextView
            lateinit var tv_sele_5 : AppCompatTextView
            lateinit var tv_sele_6 : AppCompatTextView
            lateinit var tv_sele_7 : AppCompatTextView
            lateinit var tv_sele_8 : AppCompatTextView
            lateinit var tv_sele_9 : AppCompatTextView
            lateinit var tv_sele_10 : AppCompatTextView
            lateinit var tv_sele_11 : AppCompatTextView
            lateinit var tv_sele_12 : AppCompatTextView
            lateinit var tv_tot : AppCompatTextView
            init {
                tv_planet_name = v.findViewById(R.id.tv_planet_name)
                tv_sele_1 = v.findViewById(R.id.tv_sele_1)
                tv_sele_2 = v.findViewById(R.id.tv_sele_2)
                tv_sele_3 = v.findViewById(R.id.tv_sele_3)
                tv_sele_4 = v.findViewById(R.id.tv_sele_4)
                tv_sele_5 = v.findViewById(R.id.tv_sele_5)
                tv_sele_6 = v.findViewById(R.id.tv_sele_6)
                tv_sele_7 = v.findViewById(R.id.tv_sele_7)
                tv_sele_8 = v.findViewById(R.id.tv_sele_8)
                tv_sele_9 = v.findViewById(R.id.tv_sele_9)
                tv_sele_10 = v.findViewById(R.id.tv_sele_10)
                tv_sele_11 = v.findViewById(R.id.tv_sele_11)
                tv_sele_12 = v.findViewById(R.id.tv_sele_12)

                tv_tot = v.findViewById(R.id.tv_tot)

                img_sele_12 = v.findViewById(R.id.img_sele_12)
                img_sele_11 = v.findViewById(R.id.img_sele_11)
                img_sele_10 = v.findViewById(R.id.img_sele_10)
                img_sele_9 = v.findViewById(R.id.img_sele_9)
                img_sele_8 = v.findViewById(R.id.img_sele_8)
                img_sele_7 = v.findViewById(R.id.img_sele_7)
                img_sele_6 = v.findViewById(R.id.img_sele_6)
                img_sele_5 = v.findViewById(R.id.img_sele_5)
                img_sele_4 = v.findViewById(R.id.img_sele_4)
                img_sele_3 = v.findViewById(R.id.img_sele_3)
                img_sele_2 = v.findViewById(R.id.img_sele_2)
                img_sele_1 = v.findViewById(R.id.img_sele_1)
            }
        }

    }

    /**
     * Supplies the planet popup rows. Each row shows the translated label at its position and a
     * tick only on the row whose key equals Planet.
     */
    inner class AdapterPopUp : BaseAdapter() {

        override fun getCount(): Int {
            // The count comes from planets while the labels come from showPlanets, so both must
            // have the same length.
            return planets.size
        }

        override fun getItem(position: Int): Any {
            return planets[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView when one is passed in, reading its holder from the tag; otherwise it
         * inflates a new row and stores the holder in the tag for the next reuse.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            val holder: ViewHolder?
            var view: View? = null
            if (convertView == null) {
                holder = ViewHolder()
                view = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = view!!.findViewById(R.id.value)
                holder.tick = view.findViewById(R.id.tick)
                view.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
                view = convertView
            }
            holder!!.value!!.text = showPlanets[position]

            // The key is compared, not the label. With Planet = "Moon", only position 2 shows the
            // tick, and after a pick the tick moves when rows are next drawn.
            if (Planet == planets[position]) {
                holder.tick!!.visibility = View.VISIBLE
            } else {
                holder.tick!!.visibility = View.GONE
            }
            return view
        }

        /**
         * Holds the label and tick views of one popup row, stored in the row's tag.
         */
        inner class ViewHolder {
            var value: AppCompatTextView? = null
            var tick: AppCompatImageView?=null


        }
    }

}
