/*
 * Shows the yogas found in one profile's chart for a chosen chart type, loaded from a remote call,
 * with a tab pair that switches between a popular list and a full list. onCreate reads the profile
 * and chart-type lists from the intent, falls back to the master profile, builds the chart-type
 * popup rows and wires the popup, tabs and profile picker. It then loads data, but when opened
 * from a push or a view intent it first checks purchases. getData sends profileId and ChartType
 * and rebuilds the articles list and the yoga list. isSelectPopular is shared by the tabs and
 * RecyclerViewAdapter, so any change to it must be followed by notifyDataSetChanged on the bound
 * adapter.
 */
package gman.vedicastro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityYogasBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.ModuleArticleItemModel
import gman.vedicastro.models.NewYogasModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.CustomPopupAchorDown
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.visible
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response

class YogasActivity : BaseActivity() {

    /**
     * Inflater used by AdapterPopUp.getView; it is set in onCreate before the popup can be opened.
     */
    private var lay_inflater: LayoutInflater? = null
    /**
     * Created only when the chart-type list is non-empty; the popup item click dereferences it
     * with !!.
     */
    private var adpop: AdapterPopUp? = null
    /**
     * True when the "IsFromPush" extra is true or the activity was started by an ACTION_VIEW
     * intent with data. It routes the first load through the purchase check and makes back
     * navigation open DashBoard.
     */
    private var isOpenedFromPush = false
    var profileId = ""
    var profileName = ""
    /**
     * Chart-type ids, paired by index with listdes; every index of list is also read from listdes,
     * so listdes must be at least as long.
     */
    private var list: ArrayList<String>? = null
    private var listdes: ArrayList<String>? = null
    /**
     * One row per chart type with keys "ChartType" (the description shown), "ChartId" and
     * "Selected". After building or after a popup click, exactly one row holds "Y".
     */
    private var chartlist = ArrayList<HashMap<String, String>>()
    /**
     * Chart-type id sent with the yogas request; it stays empty when no chart-type list is
     * available.
     */
    private var ChartType = ""

    private var my_popup: CustomPopupAchorDown? = null
    /**
     * Inflated once in onCreate and reused as the content of every popup instance.
     */
    private var morePopup_view: View? = null

    /**
     * Chooses which list RecyclerViewAdapter binds and counts; true shows popularYoga, false shows
     * yoga.
     */
    private var isSelectPopular = true

    lateinit var binding : ActivityYogasBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language only prints the stack trace, and the screen still
        // builds.
        try {
            languageSet(baseContext)
        }catch (e: Exception){
            e.printStackTrace()
        }

        binding = ActivityYogasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)

        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The view event is sent only when the yogas add-on is available to the user.
        if (Pricing.getYogas()) {
            NativeUtils.eventnew("yogas", Pricing.getYogas(), true)
            CIOPurchaseEvent("", "", false, false, true, true,"yogas_view")

        }

        floatingViewListener(findViewById<RelativeLayout>(R.id.rlFloatingShortCut))

        binding.includeProfilePicker.updatedNameChange.text = prefs.languagePrefs.str_change
        binding.whatisthis.setText(prefs.languagePrefs.str_what_is_yogas)
        setupNavigationBar(prefs.languagePrefs.str_add_on_title_yogas, "yogas")
        binding.includeProfilePicker.updatedNameChange.setText(prefs.languagePrefs.str_change)
        binding.chartTypeChange.setText(prefs.languagePrefs.str_change)

        // Clicking the tab that is already active does nothing. Otherwise the tab styling and flag
        // are switched and the existing adapter is refreshed so it re-reads counts from the other
        // list.
        binding.tvPopular.setOnClickListener {
            if (isSelectPopular)return@setOnClickListener

            setPopular(binding.tvPopular, binding.tvAll)
            isSelectPopular = true
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }

        binding.tvAll.setOnClickListener {
            if (!isSelectPopular)return@setOnClickListener

            setAll(binding.tvPopular, binding.tvAll)
            isSelectPopular = false
            binding.recyclerView.adapter!!.notifyDataSetChanged()
        }


        lay_inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Reads the profile and chart type extras from the launching intent
        if (intent != null) {
            if (intent.hasExtra("IsFromPush")) {
                isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
            }
            // A deep-link view intent is treated the same as a push, so it also goes through the
            // purchase check and back-to-dashboard handling.
            if (intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
            profileId = if (intent != null && intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String? ?: ""
            } else {
                ""
            }
            profileName = if (intent != null && intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String? ?: ""
            } else {
                ""
            }
            // Chart ids and descriptions come from the intent when present; otherwise the default
            // lists from NativeUtils are used.
            list =if (intent.hasExtra("ChartTypes")) {
                intent.getStringArrayListExtra("ChartTypes")
            } else {
                NativeUtils.getChartTypes(false)
            }

            listdes =if (intent.hasExtra("ChartTypesDes")) {
                intent.getStringArrayListExtra("ChartTypesDes")
            } else {
                NativeUtils.getChartTypesDescriptions(false)
            }
        }

        // A missing or empty profile from the intent falls back to the master profile stored in
        // prefs.
        if (profileId == null || profileId.isEmpty()) profileId = prefs.masterProfileId
        if (profileName == null || profileName.isEmpty()) profileName = prefs.masterProfileName

        val layoutInflater = this@YogasActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        morePopup_view = layoutInflater.inflate(R.layout.profile_nak_charts_popup, null)
        val pop_lay = morePopup_view!!.findViewById<ListView>(R.id.lst)

        // The first entry becomes the initial selection. For example, with ids ["a","b"] and
        // descriptions ["A","B"], ChartType becomes "a", the label shows "A", and the rows are
        // marked Y then N. With an empty list, ChartType stays empty and the popup list gets no
        // adapter.
        if (list != null && list!!.size != 0) {
            chartlist.clear()
            for (i in 0 until list!!.size) {
                if (i == 0) {
                    ChartType = list!![0]
                    binding.chartflag.text = listdes!![i]
                }
                val temp = HashMap<String, String>()
                temp["ChartType"] = listdes!![i]
                temp["ChartId"] = list!![i]
                if (i == 0) {
                    temp["Selected"] = "Y"
                } else {
                    temp["Selected"] = "N"
                }
                chartlist.add(temp)
            }
            L.m("res", "ChartList $chartlist")
            adpop = AdapterPopUp()
            pop_lay.adapter = adpop
        }

        // Each click creates a new popup anchored on the clicked view but reuses the same inflated
        // content view.
        binding.chartTypeChange?.setOnClickListener { view ->
            my_popup = CustomPopupAchorDown(view!!)
            my_popup!!.setContentView(morePopup_view)
            my_popup!!.showAt()

        }

        // On a row pick, the label and ChartType take that index, only the picked row is flagged
        // "Y", and the popup list is redrawn. Data is reloaded only when the device reports a
        // connection. my_popup is always set here because rows are reachable only through an open
        // popup.
        pop_lay.onItemClickListener = OnItemClickListener { parent, view, position, id ->
            val `val` = list!![position]
            binding.chartflag.text = listdes!![position]

            my_popup!!.dismiss()
            ChartType = list!![position]
            for (i in 0 until list!!.size) {
                if (i == position) {
                    chartlist[i]["Selected"] = "Y"
                } else {
                    chartlist[i]["Selected"] = "N"
                }
            }

            adpop!!.notifyDataSetChanged()
            if (NativeUtils.isDeveiceConnected()) {
                getData()
            }
        }
        // The header text is built as the localized prefix, a space, the profile name and then the
        // localized suffix.
        binding.tvUser.text = prefs.languagePrefs.str_yogas_in + " " + profileName + prefs.languagePrefs.str_spl_chats

        binding.whatisthis.setOnClickListener {
            val i = Intent(this@YogasActivity, InfoDetail_v1::class.java)
            i.putExtra("Type", "YOGAS")
            startActivity(i)
        }

        // From a push, data loads only once purchase data is fetched and the yogas add-on is
        // active. Otherwise the in-app purchase screen opens with fixed product and Goto extras
        // and the push flag set.
        if (isOpenedFromPush) {
            GetPurchasedItems(this) { jsonArray, inappArray, subsArray, allSubsArray ->
                if (Pricing.getYogas()){
                    getData()
                }else{
                    val intentPayment = Intent(this, NewInAppPopUp::class.java)
                    intentPayment.putExtra("productId", "1217")
                    intentPayment.putExtra("Goto", "1217")
                    intentPayment.putExtra("IsFromPush", true)
                    startActivity(intentPayment)
                }
            }
        } else {
            getData()
        }

        binding.includeProfilePicker.updatedName.text = profileName
        // Choosing another profile replaces profileId and profileName, updates both name labels
        // and reloads with the current ChartType.
        binding.includeProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.includeProfilePicker.updatedNameChange,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        profileId = item.profileId
                        profileName = item.profileName

                        binding.includeProfilePicker.updatedName.text = profileName
                        binding.tvUser.text = prefs.languagePrefs.str_yogas_in + " " + profileName + prefs.languagePrefs.str_spl_chats
                        getData()
                    }
                }
            )
        }

    }


    /**
     * Shows the progress HUD and enqueues the request asynchronously. Both callbacks dismiss the
     * HUD, so it never stays up after a reply or failure. Without a network, only a toast is shown
     * and the current lists are kept.
     */
    fun getData(){
        if(isNetworkAvailable(this)){
            ProgressHUD.show(this)
            GetRetrofit.getServiceWithLocation().callNewYogas(profileId, ChartType, "S", "Y").enqueue(object : retrofit2.Callback<BaseModel<NewYogasModel>> {
                override fun onFailure(call: Call<BaseModel<NewYogasModel>>, t: Throwable) {
                    ProgressHUD.dismissHUD()
                    L.error(t)
                }

                override fun onResponse(call: Call<BaseModel<NewYogasModel>>, response: Response<BaseModel<NewYogasModel>>) {
                    ProgressHUD.dismissHUD()
                    // Unsuccessful responses and empty bodies are dropped silently after the HUD
                    // is dismissed.
                    if(response.isSuccessful){
                        val baseModel = response.body()
                        if (baseModel != null) {
                            val models = baseModel.details

                            // Any exception while converting or showing articles is only printed,
                            // and the yoga list below is still built.
                            try {
                                val moduleArticleItems: List<ModuleArticleItemModel> = baseModel.details.moduleArticles
                                val module_article_items: JSONArray = convertListToJsonArray(moduleArticleItems) // JSONArray
                                println("module_article_items Size ==> " + module_article_items.length())
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@YogasActivity,  module_article_items)
                                } else {
                                    binding.layoutIncludeArticles.layArticles.gone()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }


                            // Tabs appear only when there are at least two filters, labelled from
                            // the first two. A first key of "PopularYoga" selects popular;
                            // otherwise a second filter marked default "Y" selects all. If neither
                            // matches, isSelectPopular keeps its previous value.
                            if (models.filterList.size > 1){
                                binding.llTabLayer.visible()
                                binding.tvPopular.text = models.filterList[0].value
                                binding.tvAll.text = models.filterList[1].value
                                if (models.filterList[0].key == "PopularYoga")setPopular(binding.tvPopular, binding.tvAll)
                                else if (models.filterList[1].default == "Y")setAll(binding.tvPopular, binding.tvAll)
                            }else{
                                binding.llTabLayer.gone()
                            }

                            // Each response installs a fresh adapter bound to the new model, which
                            // drops any previous list.
                            if (models != null){
                                binding.recyclerView.setHasFixedSize(true)
                                binding.recyclerView.layoutManager = LinearLayoutManager(this@YogasActivity, LinearLayoutManager.VERTICAL, false)
                                binding.recyclerView.isNestedScrollingEnabled = false
                                binding.recyclerView.adapter = RecyclerViewAdapter(models)
                            }

                        }
                    }
                }
            })
        }else{
            L.t(R.string.str_make_sure_device)
        }
    }

    /**
     * Sets the flag and the selected or unselected styling for both tabs. Callers whose adapter is
     * already bound must call notifyDataSetChanged themselves.
     */
    fun setPopular(tvPopular: AppCompatTextView, tvAll: AppCompatTextView){
        isSelectPopular = true
        tvPopular.setTextColor(getAttributeColor(R.attr.appTabSelectedTextColor))
        tvPopular.background = ContextCompat.getDrawable(this, R.drawable.chart_north_selected)

        tvAll.setTextColor(getAttributeColor(R.attr.appTabUnSelectedTextColor))
        tvAll.background = ContextCompat.getDrawable(this, R.drawable.chart_east_unselected)

    }

    /**
     * Mirror of setPopular that marks the full list as active.
     */
    fun setAll(tvPopular: AppCompatTextView, tvAll: AppCompatTextView){
        isSelectPopular = false
        tvPopular.setTextColor(getAttributeColor(R.attr.appTabUnSelectedTextColor))
        tvPopular.background = ContextCompat.getDrawable(this, R.drawable.chart_north_unselected)

        tvAll.setTextColor(getAttributeColor(R.attr.appTabSelectedTextColor))
        tvAll.background = ContextCompat.getDrawable(this, R.drawable.chart_east_selected)

    }

    /**
     * Renders the chartlist rows in the chart-type popup, showing the tick only on the row flagged
     * "Y".
     */
    inner class AdapterPopUp : BaseAdapter() {
        override fun getCount(): Int {
            return chartlist.size
        }

        override fun getItem(position: Int): Any {
            return chartlist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            var convertView = convertView
            val holder: ViewHolder
            // A new row view is inflated and its holder cached in the tag; a recycled view reuses
            // the cached holder.
            if (convertView == null) {
                holder = ViewHolder()
                convertView = lay_inflater!!.inflate(R.layout.profile_nak_charts_popup_row, null)
                holder.value = convertView.findViewById(R.id.value) as AppCompatTextView?
                holder.tick = convertView.findViewById(R.id.tick) as AppCompatImageView?

                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            holder.value!!.text = chartlist[position]["ChartType"]

            // Kotlin's nullable String equals returns false for a missing key, so such a row shows
            // no tick.
            if(chartlist[position]["Selected"].equals("Y")){
                holder.tick!!.visibility = View.VISIBLE
            }else{
                holder.tick!!.visibility = View.GONE
            }

            return convertView
        }

        inner class ViewHolder {
            internal var value: AppCompatTextView? = null
            internal var tick: AppCompatImageView? = null
        }
    }

    /**
     * When opened from a push, a DashBoard activity is started in a cleared new task before this
     * screen finishes. Any exception is logged instead of crashing.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val specificClass = Intent(this, DashBoard::class.java)
                specificClass.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                specificClass.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                specificClass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(specificClass)
            }
            super.onBackPressed()
        }catch (e: Exception){
            L.error(e)
        }
    }

    /**
     * Binds either models.items.popularYoga or models.items.yoga based on isSelectPopular. Count
     * and binding read the flag at layout time, so the flag and a notifyDataSetChanged call must
     * change together, or the count and bound list can mismatch.
     */
    private inner class RecyclerViewAdapter(val models: NewYogasModel) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_yoga_child, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (isSelectPopular){
                holder.yogaName.text = models.items.popularYoga[position].yogaName
                holder.result.text = models.items.popularYoga[position].result
            }else{
                holder.yogaName.text = models.items.yoga[position].yogaName
                holder.result.text = models.items.yoga[position].result
            }

        }

        override fun getItemCount(): Int {
            return if(isSelectPopular) models.items.popularYoga.size else models.items.yoga.size
        }

        /**
         * Holds the yoga name and result text views found once per inflated row.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var yogaName: AppCompatTextView = v.findViewById(R.id.yoganame)
            var result: AppCompatTextView = v.findViewById(R.id.result)
        }

    }

}
