/*
 * Shows a profile's Parivartana yoga results as rows of planet and type for one chart type,
 * fetched from a remote service, and lists related articles when the reply carries them. onCreate
 * builds the chart-type choices from intent extras or NativeUtils defaults and wires a popup
 * ListView, backed by AdapterPopUp reading chartlist, for picking a chart. It then reads profile
 * and place from the intent with stored fallbacks and calls getData. Picking a chart, another
 * profile or a new place each leads back to getData, which posts ProfileId and ChartType and
 * rebuilds the rows. ChartType and the "Selected" flags in chartlist together hold the current
 * chart choice shared by the popup and the request.
 */
package gman.vedicastro.profile

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityParivartanaYogaBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.location.LocationSearchActivity
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.DigBalaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetUTC
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import gman.vedicastro.utils.CIOPurchaseEvent

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ParivartanaYogaActivity : BaseActivity() {
    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Holds the last response body; each successful response replaces it, and it becomes null if
     * that body is null.
     */
    var baseModel: BaseModel<DigBalaModel>? = BaseModel<DigBalaModel>()
    lateinit var lay_inflater: LayoutInflater
    internal lateinit var lat: String
    internal lateinit var lon: String
    internal lateinit var locationOffset: String
    internal lateinit var placeName: String
    /**
     * Chart ids, shown in the flag view and sent as ChartType; listdes holds the description for
     * the same index.
     */
    internal var list: ArrayList<String>? = null
    var listdes: ArrayList<String>? = null
    /**
     * One map per chart with keys ChartType (the description), ChartId and Selected ("Y" or "N");
     * the building loop and the item click each leave exactly one entry at "Y".
     */
    internal var chartlist: ArrayList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
    internal lateinit var adpop: AdapterPopUp
    var ProfileName: String = ""
    var ProfileId: String = ""
    private var calendar: Calendar = Calendar.getInstance()
    var chartflagView: AppCompatTextView? = null
    lateinit var morePopup_view: View
    private var selectLagna = "LAGNA"
    private var ChartType: String? = null
    lateinit var binding: ActivityParivartanaYogaBinding
    /**
     * Set from the IsFromPush extra; onBackPressed uses it to decide whether to reopen DashBoard.
     */
    var isOpenedFromPush = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding = ActivityParivartanaYogaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupport(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.setNestedScrollingEnabled(false)
        binding.layoutIncludeArticles.recyclerArticles.setLayoutManager(LinearLayoutManager(this@ParivartanaYogaActivity, LinearLayoutManager.VERTICAL, false))
        floatingViewListener(findViewById(R.id.rlFloatingShortCut))

        // Usage events are logged only when Pricing.getParivartanaYoga() is true.
        if (Pricing.getParivartanaYoga()) {
            NativeUtils.eventnew("parivartana_yoga", Pricing.getParivartanaYoga(), true);
            CIOPurchaseEvent("", "", false, false, true, true, "parivartana_yoga_view")
        }
        setupNavigationBar(prefs.languagePrefs.str_parivartana_yoga, "parivartanayoga")
        if (intent.hasExtra("IsFromPush")) isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        chartflagView = findViewById(R.id.chartflag)
        try {
            list = ArrayList<String>()
            listdes = ArrayList<String>()
            // The empty lists created above are replaced here; if the extra holds no list the
            // result can be null, and the null check below then skips the popup setup.
            list = if (intent != null && intent.hasExtra("ChartTypes"))
                intent.getStringArrayListExtra("ChartTypes")
            else
                NativeUtils.getChartTypes(false)

            listdes = if (intent != null && intent.hasExtra("ChartTypesDes"))
                intent.getStringArrayListExtra("ChartTypesDes")
            else
                NativeUtils.getChartTypesDescriptions(false)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.
        profile_nak_charts_popup, null)
        val elv = morePopup_view.findViewById<View>(R.id.lst) as ListView
        if (list != null) {
            // An empty list also skips the setup, leaving adpop uninitialised and ChartType null.
            if (list!!.size != 0) {
                chartlist.clear()
                for (i in list!!.indices) {
                    // The first chart is the default: it sets ChartType, the flag text and the
                    // only "Y" flag. For list [A, B], chartlist becomes [{ChartType: desc of A,
                    // ChartId: A, Selected: Y}, {ChartType: desc of B, ChartId: B, Selected: N}].
                    if (i == 0) {
                        ChartType = list!![0]
                        chartflagView!!.text = list!![i]
                    }
                    val map = HashMap<String, String>()
                    // listdes must have at least as many entries as list, because each index i
                    // reads both lists.
                    map["ChartType"] = listdes!![i]
                    map["ChartId"] = list!![i]
                    if (i == 0) map["Selected"] = "Y"
                    else map["Selected"] = "N"
                    chartlist.add(map)
                }

                L.m("res", "ChartList $chartlist")
                adpop = AdapterPopUp()
                elv.adapter = adpop
            }
        }

        // Any open popup is dismissed before a new one is anchored to the flag view, so only one
        // is shown at a time.
        chartflagView!!.setOnClickListener { view ->
            my_popup?.dismiss()
            my_popup = CustomPopupAchorDown(view)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()
        }
        // Position i indexes list and chartlist alike, since both were filled in the same order.
        elv.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            chartflagView!!.text = list!![i]
            my_popup!!.dismiss()
            ChartType = list!![i]
            // All flags are rewritten so that only the clicked row stays "Y"; notifyDataSetChanged
            // then redraws the ticks.
            for (j in list!!.indices) {
                if (j == i) {
                    chartlist[j]["Selected"] = "Y"
                } else {
                    chartlist[j]["Selected"] = "N"
                }
            }
            adpop.notifyDataSetChanged()
            // The selection is kept even when offline, but data is fetched again only when the
            // device is connected.
            if (NativeUtils.isDeveiceConnected()) {
                getData()
            }
        }

        // The intent extra wins; otherwise the stored master profile is used, and the !! throws if
        // that is null too.
        ProfileId =
            (if (intent != null && intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null) ?: prefs.masterProfileId!!
        ProfileName =
            (if (intent != null && intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null) ?: prefs.masterProfileName!!

        // Coordinates, offset and place name come from the intent or fall back to the inherited
        // zLatitude, zLongitude, zLocationOffset and zLocationName values.
        lat = (if (intent != null && intent.hasExtra("lat")) intent.extras?.get("lat") as String? else null) ?: zLatitude
        lon = (if (intent != null && intent.hasExtra("lon")) intent.extras?.get("lon") as String? else null) ?: zLongitude
        locationOffset =
            (if (intent != null && intent.hasExtra("locationOffset")) intent.extras?.get("locationOffset") as String? else null) ?: zLocationOffset
        placeName = (if (intent != null && intent.hasExtra("placename")) intent.extras?.get("placename") as String? else null) ?: zLocationName

        binding.tvHeaderPlanet.text = prefs.languagePrefs.str_planet
        binding.tvHeaderType.text = prefs.languagePrefs.str_type

        binding.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.updatedPlaceChange.text = prefs.languagePrefs.str_change

        binding.updatedName.text = ProfileName
        // A picked profile replaces ProfileId and ProfileName and refetches with the chart type
        // already chosen.
        binding.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this@ParivartanaYogaActivity, binding.updatedNameChange, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(item: ProfileListModel.Item) {
                    ProfileId = item.profileId
                    ProfileName = item.profileName
                    binding.updatedName.text = ProfileName
                    getData()
                }
            })
        }

        binding.updatedPlace.text = placeName

        binding.updatedPlaceChange.setOnClickListener {
            try {
                val intent = Intent(this@ParivartanaYogaActivity, LocationSearchActivity::class.java)
                // Request code 1 is the one onActivityResult checks for a chosen place.
                startActivityForResult(intent, 1)
            } catch (e: java.lang.Exception) {
                L.error(e)
            }
        }
        // Runs last, after ProfileId and ChartType are set; if no chart was set,
        // ChartType.toString() sends the string "null".
        getData()
    }

    /**
     * Posts the current ProfileId and ChartType and, on a successful reply, rebuilds the result
     * rows and the article list; without a network it only shows a message.
     */
    fun getData() {
        if (isNetworkAvailable(this@ParivartanaYogaActivity)) {
            ProgressHUD.show(this@ParivartanaYogaActivity)
            val param = HashMap<String, String>()
            param["ProfileId"] = ProfileId
            // A null ChartType turns into the literal "null" here rather than an empty value.
            param["ChartType"] = ChartType.toString()
            param["ModuleArticlesFlag"] = "Y"
            // The call runs asynchronously; both callbacks dismiss the progress HUD shown above,
            // so it never stays up after a reply or failure.
            PostRetrofit.getService().callParivartanaYoga(PostRetrofit.fieldsWithCutomLocation(param))
                .enqueue(object : Callback<BaseModel<DigBalaModel>> {
                    override fun onFailure(call: Call<BaseModel<DigBalaModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<DigBalaModel>>,
                        response: Response<BaseModel<DigBalaModel>>,
                    ) {
                        ProgressHUD.dismissHUD()
                        // Only a successful HTTP reply whose successFlag is "Y" (any case) changes
                        // the screen; otherwise the earlier rows stay as they were.
                        if (response.isSuccessful) {
                            baseModel = response.body()
                            getSharedPreferences("NEW_PRODUCTS_PREF", Context.MODE_PRIVATE)
                            if (baseModel != null) {
                                if (baseModel!!.details != null) {
                                    if (baseModel!!.details.successFlag.equals("Y", ignoreCase = true)) {

                                        // Old rows are cleared before rebuilding so repeated
                                        // fetches do not stack duplicates.
                                        binding.layoutItems.removeAllViews()
                                        visible(binding.layHeader)
                                        if (baseModel!!.details.items.size > 0) {
                                            gone(binding.tvMessage)
                                            visible(binding.layHeader)
                                            for (i in baseModel!!.details.items.indices) {
                                                val vi = View.inflate(
                                                    this@ParivartanaYogaActivity,
                                                    R.layout.
                                                    item_dig_bala, null
                                                )
                                                // Even rows get the tinted background and odd rows
                                                // are transparent; with three items, rows 0 and 2
                                                // are tinted.
                                                if (i % 2 == 0) {
                                                    vi.setBackgroundColor(
                                                        getAttributeColor(
                                                            this@ParivartanaYogaActivity,
                                                            R.attr.appBackgroundColor_10
                                                        )
                                                    )
                                                } else {
                                                    vi.setBackgroundColor(Color.TRANSPARENT)
                                                }
                                                val item = baseModel!!.details.items[i]

                                                vi.findViewById<AppCompatTextView>(R.id.planet).text = item.planet
                                                // The item layout is shared with the dig bala
                                                // screen, so the yoga type goes into the view with
                                                // id digbala.
                                                vi.findViewById<AppCompatTextView>(R.id.digbala).text = item.type

                                                binding.layoutItems.addView(vi)
                                            }
                                        } else {
                                            // With no items the header is hidden and the server's
                                            // emptyMessage is shown instead.
                                            gone(binding.layHeader)
                                            visible(binding.tvMessage)
                                            binding.tvMessage.text = baseModel!!.details.emptyMessage
                                        }


                                        // Article errors are caught on their own, so a failure
                                        // here leaves the rows already added in place.
                                        try {
                                            val module_article_items_array = baseModel!!.details.moduleArticles

                                            val module_article_items =
                                                convertListToJsonArray(module_article_items_array)

                                            println("module_article_items Size ==> ${module_article_items.length()}")
                                            // The article section is shown only when the converted
                                            // array has at least one entry and is hidden
                                            // otherwise.
                                            if (module_article_items.length() > 0) {
                                                visible(binding.layoutIncludeArticles.layArticles)
                                                binding.layoutIncludeArticles.recyclerArticles.adapter =
                                                    ArticlesListCommonAdapater(this@ParivartanaYogaActivity, module_article_items)
                                            } else {
                                                gone(binding.layoutIncludeArticles.layArticles)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }


                                    }
                                }
                            }
                        }
                    }
                })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1 is handled; data is assumed non-null in that case.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Place fields change only when PLACE is present; a missing latitude or longitude
            // becomes an empty string.
            if (data!!.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE") ?: ""
                lat = data.getStringExtra("LATITUDE") ?: ""
                lon = data.getStringExtra("LONGITUDE") ?: ""
                binding.updatedPlace.text = placeName
                updateLocationOffest()
            }
        }
    }

    private fun updateLocationOffest() {
        // The offset lookup is skipped when offline or when no latitude is known, so no refetch
        // happens in those cases.
        if (NativeUtils.isDeveiceConnected(this@ParivartanaYogaActivity) && lat.isNotEmpty()) {
            // The offset is worked out for calendar's time, which is fixed when the activity is
            // created; the callback stores utcVal and then fetches again.
            GetUTC(this@ParivartanaYogaActivity, calendar.time, lat, lon, placeName) { timezone, latitude, longitude, utcVal, isdst ->
                locationOffset = utcVal
                getData()
            }.execute()
        }
    }
    override fun onBackPressed() {
        try {
            // When opened from a push, DashBoard is started in a fresh task (clear task plus new
            // task) before this screen is finished by super.
            if (isOpenedFromPush) {
                val intent = Intent(this@ParivartanaYogaActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Reads chartlist directly, so changes to its maps appear after notifyDataSetChanged without
     * copying data into the adapter.
     */
    inner class AdapterPopUp constructor() : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(arg0: Int): Any {
            return chartlist[arg0]
        }

        override fun getItemId(arg0: Int): Long {
            return arg0.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var retval = convertView
            var holder: ViewHolder?
            if (retval == null) {
                holder = ViewHolder()
                val vi: View = lay_inflater.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = vi.findViewById(R.id.value)
                holder.tick = vi.findViewById(R.id.tick)
                retval = vi
                retval.tag = holder
            } else holder = retval.tag as ViewHolder
            holder.value!!.text = chartlist[position]["ChartType"]
            // The tick is shown only for the entry whose Selected flag is "Y" and is removed from
            // layout for all others.
            if (chartlist[position]["Selected"] == "Y") holder.tick!!.visibility = View.VISIBLE
            else holder.tick!!.visibility = View.GONE
            return retval
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }
}
