/*
 * Shows dasha sandhi periods for one profile. A tab switches this to antar dasha sandhi periods,
 * which can be filtered by a planet chosen in a spinner. onCreate reads the profile, user token
 * and options from intent extras, falling back to the stored master profile. If
 * Pricing.getDashaSandhi() grants access, it loads the planet list and the dasha sandhi data;
 * otherwise it opens a purchase popup. ProfileId, selecctedPlanet and isLoadAntarDaha are shared
 * by the click, spinner and profile-picker handlers and decide which request runs next. Each
 * response replaces the period list and shows or hides the related-articles section.
 */
package gman.vedicastro.activity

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
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityNewDashaSandhiBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.MahadashaModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewDashaSandhiActivity : BaseActivity() {

    var myinflater: LayoutInflater? = null
    /**
     * Sent as "ProfileId" with every request; replaced when the user picks another profile in the
     * picker dialog.
     */
    var ProfileId: String? = null
    var ProfileName: String? = null
    var DefaultUserId: String? = null
    private lateinit var binding: ActivityNewDashaSandhiBinding
    /**
     * True while the antar dasha tab is active; spinner and profile changes only reload antar data
     * when this is set.
     */
    var isLoadAntarDaha = false
    /**
     * Set from the "IsFromPush" extra; makes onBackPressed open DashBoard as a fresh task instead
     * of just closing.
     */
    var isOpenedFromPush = false
    /**
     * Last index chosen in the spinner, reapplied after the planet list is reloaded so the same
     * position stays selected.
     */
    private var selectedPosition = 0
    /**
     * Optional extra, added to the antar dasha request only when non-empty; the dasha sandhi
     * request never sends it.
     */
    var CustomPlanet: String = ""
    /**
     * Each entry holds "Key" (the value sent as SelectedPlanet) and "DisplayText" (the spinner
     * label); cleared and refilled by getPlanetDetails.
     */
    var planetList: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * Starts as "Moon" and is overwritten with the first planet's key once the planet list
     * arrives, then by each spinner selection.
     */
    var selecctedPlanet: String = "Moon"

    /**
     * Taken from the latest dasha or antar dasha response; stays empty until one succeeds, and is
     * opened by the "what is this" link.
     */
    var whatsWebLink = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A failure to apply the language is only printed, so the screen is still built.
        try {
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding = ActivityNewDashaSandhiBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        edgeToEdgeSupport(view)

        // The articles list sits inside a scrolling layout, so its own nested scrolling is turned
        // off and its size treated as fixed.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Feature-view events are logged only when the dasha sandhi feature is unlocked.
        if (Pricing.getDashaSandhi()) {
            NativeUtils.eventnew("dasha_sandhi", Pricing.getDashaSandhi(), true)
            CIOPurchaseEvent("", "", false, false, true, true, "dasha_antardasha_sandhi_view")
        }

        val rlShorcut_main = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
        floatingViewListener(rlShorcut_main)

        findViewById<AppCompatTextView>(R.id.updated_name_change).text = prefs.languagePrefs.str_change

        findViewById<AppCompatTextView>(R.id.tv_laber_for).text = prefs.languagePrefs.str_new_for

        findViewById<AppCompatTextView>(R.id.tvDashaSandhi).text = prefs.languagePrefs.str_dasha_sandhi_title

        findViewById<AppCompatTextView>(R.id.tvAntarDasha).text = prefs.languagePrefs.str_antar_dasha_title

        findViewById<AppCompatTextView>(R.id.whatisthis).text = prefs.languagePrefs.str_what_is_dasha_sandhi

        /* Included Layout  setup start */
        setupNavigationBar(prefs.languagePrefs.str_addon_title_dasha_sandhi, "dashasandhi")


        myinflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Only used as the UserToken of the antar dasha request; when absent that request uses
        // NativeUtils.getUserToken().
        if (intent.getStringExtra("DefaultUserId") != null) {
            DefaultUserId = intent.getStringExtra("DefaultUserId")
        }

        if (intent.hasExtra("CustomPlanet")) {
            // Read only when the extra exists, so CustomPlanet otherwise stays an empty string.
            CustomPlanet = intent.getStringExtra("CustomPlanet").toString()
        }

        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush = intent.getBooleanExtra("IsFromPush", false)
        }

        // An extra that is present but holds null also falls back to the master profile, so
        // ProfileId is whatever the stored master id is when nothing usable is passed.
        ProfileId = if (intent != null && intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String? ?: prefs.masterProfileId
        } else {
            prefs.masterProfileId
        }
        ProfileName = if (intent != null && intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String? ?: prefs.masterProfileName
        } else {
            prefs.masterProfileName
        }


        // Dasha sandhi tab: hides the planet picker and clears isLoadAntarDaha before loading, so
        // later spinner changes only store the planet instead of firing requests.
        binding.tvDashaSandhi.setOnClickListener {
            binding.layPlanets.gone()
            setNorth(binding.tvDashaSandhi, binding.tvAntarDasha)
            isLoadAntarDaha = false
            getData()

        }

        // Antar dasha tab: shows the planet picker and sets the flag so the spinner drives reloads
        // from now on.
        binding.tvAntarDasha.setOnClickListener {

            binding.layPlanets.visible()
            setSouth(binding.tvDashaSandhi, binding.tvAntarDasha)
            isLoadAntarDaha = true
            getAntarDashaData()
        }

        binding.spinnerSelectPlanet.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                try {
                    selectedPosition = position
                    // Recolors the visible spinner text with the theme's appDarkTextColor; a
                    // failed cast is caught so the selection below is still processed.
                    val linearLayout = parent.getChildAt(0) as LinearLayout
                    val typedValue = TypedValue()
                    val theme = theme
                    theme.resolveAttribute(R.attr.appDarkTextColor, typedValue, true)
                    val textView = linearLayout.getChildAt(0) as TextView
                    textView.setTextColor(typedValue.data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // planetList is read directly because CustomAdapter.getItem returns null; every
                // entry built in getPlanetDetails has a "Key", so the `!!` holds for those
                // entries.
                val item = planetList[position]
                selecctedPlanet = item["Key"]!!
                println(":// selected planet $selecctedPlanet")

                // In dasha sandhi mode the planet is only remembered and sent with the next
                // getData call.
                if (isLoadAntarDaha) getAntarDashaData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Opens whatever link the last response supplied; before any response this is the empty
        // initial value.
        binding.whatisthis.setOnClickListener {
            val intent = Intent(this, WebPageActivity::class.java)
            intent.putExtra("Url", whatsWebLink)
            startActivity(intent)
        }


        binding.layoutProfilePicker.updatedName.text = ProfileName

        // After a profile is picked the name label and data refresh only when the device is
        // connected. In antar mode the planet list is fetched again instead of calling
        // getAntarDashaData directly.
        binding.layoutProfilePicker.updatedProfileSelect.setOnClickListener {
            ProfileSelectDialog.show(this, binding.layoutProfilePicker.updatedNameChange,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(item: ProfileListModel.Item) {
                            ProfileId = item.profileId
                            ProfileName = item.profileName
                            if (NativeUtils.isDeveiceConnected()) {
                                binding.layoutProfilePicker.updatedName.text = ProfileName
                                if (isLoadAntarDaha) getPlanetDetails()
                                else getData()
                            }
                        }
                    })
        }
        /* Included Layout  setup End */

        if (Pricing.getDashaSandhi()) {
            // Both requests are asynchronous, so getData may be sent before the planet list
            // returns and then uses the "Moon" default as SelectedPlanet.
            getPlanetDetails()
            binding.layPlanets.gone()
            getData()
        } else {
            // When locked, no data is requested; the popup is opened with a product id and
            // IsFromPush set to true.
            val intent = Intent(this@NewDashaSandhiActivity, NewInAppPopUp::class.java)
            intent.putExtra("productId", "1283")
            intent.putExtra("IsFromPush", true)
            startActivity(intent)
        }
    }

    /**
     * Requires a non-null ProfileId because of the `!!`; without a connection only a toast is
     * shown.
     */
    fun getPlanetDetails() {
        if (NativeUtils.isDeveiceConnected()) {
            ProgressHUD.show(this)
            val args = HashMap<String, String>()
            args["ProfileId"] = ProfileId!!

            GetRetrofit.getServiceWithoutLocation().getPlanetList(args)
                    .enqueue(object : Callback<Models.PlanetListModel?> {
                        override fun onResponse(call: Call<Models.PlanetListModel?>, response: Response<Models.PlanetListModel?>) {
                            try {
                                ProgressHUD.dismissHUD()
                                // The HUD is dismissed first, so an unsuccessful response still
                                // clears the spinner overlay but leaves the current list and
                                // spinner untouched.
                                if (!response.isSuccessful) return
                                val model = response.body()
                                // The list is rebuilt only for a "Y" flag (any case) with at least
                                // one item; an empty or failed result keeps the previous planets.
                                if (model != null && model.successFlag.equals("Y", ignoreCase = true) && model.details.items.size > 0) {
                                    planetList.clear()
                                    for (i in model.details.items.indices) {
                                        val item = HashMap<String, String>()
                                        item["Key"] = model.details.items[i].Key
                                        item["DisplayText"] = model.details.items[i].DisplayText
                                        // True only for the first item, so for items [A, B]
                                        // selecctedPlanet becomes A's key before the spinner
                                        // selection can change it.
                                        if (planetList.size <= 0) {
                                            selecctedPlanet = model.details.items[i].Key
                                        }
                                        planetList.add(item)
                                    }
                                    if (planetList.size > 0) {
                                        println(":// size of planet " + planetList.size)
                                        // A new adapter is set on every load, and setSelection
                                        // restores the index last chosen by the user.
                                        binding.spinnerSelectPlanet.adapter = CustomAdapter(this@NewDashaSandhiActivity, planetList)
                                        binding.spinnerSelectPlanet.setSelection(selectedPosition)
                                    }
                                }
                            } catch (e: Exception) {
                                L.error(e)
                            }
                        }

                        override fun onFailure(call: Call<Models.PlanetListModel?>, t: Throwable) {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        }
                    })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    /**
     * Spinner adapter over planetList; it only supplies labels, so getItem and getItemId carry no
     * data and callers index the list themselves.
     */
    class CustomAdapter(val context: Context, var list: ArrayList<HashMap<String, String>>) : BaseAdapter() {
        val mInflater: LayoutInflater//  LayoutInflater used to inflate the spinner view.

        init {
            mInflater = LayoutInflater.from(context)
        }

        override fun getCount(): Int {
            return list.size
        }

        override fun getItem(position: Int): Any? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * BaseAdapter's dropdown view falls back to this method, so the same row layout serves
         * both the closed spinner and its dropdown.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // A ViewHolder keeps references to children views to avoid  unnecessary calls to findViewById() on each row.
            // When convertView is not null, we can reuse it directly, there is no need to reinflate it. We only inflate a new
            // View when the convertView supplied by ListView is null.
            var convertView = convertView
            val holder: ItemRowHolder

            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.custom_spinner_items, parent, false)
                // Creates a ViewHolder and stores a reference to the child view we want to bind data to.
                holder = ItemRowHolder(convertView)
                convertView?.tag = holder
            } else {
                // Get the ViewHolder back to get fast access to the Names view.
                holder = convertView.tag as ItemRowHolder
            }
            // Only the "DisplayText" label is shown; the "Key" used in requests is never
            // displayed.
            holder.names.text = list[position]["DisplayText"]

            return convertView
        }

        private class ItemRowHolder(row: View?) {
            /**
             * Throws ClassCastException if the row has no txtName view, since a null result cannot
             * be cast to TextView.
             */
            val names: TextView = row?.findViewById<View>(R.id.txtName) as TextView
        }
    }

    // Getting Data From Server
    fun getData() {
        // Loads dasha sandhi periods. A missing network only shows a toast, and any exception
        // while building the request is logged.
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                params["ProfileId"] = ProfileId.toString()
                // SpecialReportType is sent empty and ModuleArticlesFlag as "Y"; the response's
                // moduleArticles feed the articles section.
                params["SpecialReportType"] = ""
                params["SelectedPlanet"] = selecctedPlanet
                params["ModuleArticlesFlag"] = "Y"
                // The fields go through PostRetrofit.fieldsWithCutomLocation before posting, and
                // the callback runs after this method has returned.
                PostRetrofit.getService().callDashaSandhi(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<MahadashaModel?> {
                    override fun onResponse(call: Call<MahadashaModel?>, response: Response<MahadashaModel?>) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (!response.isSuccessful) return
                            val model = response.body()

                            // A null body throws here and is caught by the outer handler, leaving
                            // the previous list on screen.
                            whatsWebLink = model!!.whatsNewWebLink
                            binding.lstview.setHasFixedSize(true)
                            binding.lstview.layoutManager = LinearLayoutManager(this@NewDashaSandhiActivity, LinearLayoutManager.VERTICAL, false)
                            binding.lstview.isNestedScrollingEnabled = false
                            // Each response installs a new adapter, so the previous rows are fully
                            // replaced rather than merged.
                            binding.lstview.adapter = RecyclerViewAdapter(model.items)

                            if (binding.lstview.adapter != null) {
                                binding.lstview.adapter!!.notifyDataSetChanged()
                            }

                            // If the articles cannot be converted, the handler returns early and
                            // the article section keeps its previous state.
                            val module_article_items = try {
                                convertListToJsonArray(model.moduleArticles)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                return
                            }
                            println("module_article_items Size ==> " + module_article_items.length())

                            try {
                                // The articles block is shown only when at least one article came
                                // back; zero articles hides it.
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@NewDashaSandhiActivity, module_article_items)
                                } else
                                    binding.layoutIncludeArticles.layArticles.gone()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // A network failure only dismisses the HUD and logs, so the existing list
                    // stays visible.
                    override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Same flow and response handling as getData, but it posts to the antar dasha endpoint and
     * also sends a UserToken and, optionally, CustomPlanet.
     */
    private fun getAntarDashaData() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                val params = HashMap<String, String>()
                // Prefers the DefaultUserId passed in the intent over the signed-in user's token.
                if (DefaultUserId != null) {
                    params["UserToken"] = DefaultUserId.toString()
                } else {
                    params["UserToken"] = NativeUtils.getUserToken()
                }
                params["ProfileId"] = ProfileId.toString()
                params["SpecialReportType"] = ""
                params["SelectedPlanet"] = selecctedPlanet
                // Omitted entirely when empty, so the server only receives CustomPlanet if the
                // intent supplied one.
                if (CustomPlanet.isNotEmpty()) {
                    params["CustomPlanet"] = CustomPlanet
                }
                params["ModuleArticlesFlag"] = "Y"
                PostRetrofit.getService().callAntarDashaSandhi(PostRetrofit.fieldsWithCutomLocation(params)).enqueue(object : Callback<MahadashaModel?> {
                    override fun onResponse(
                            call: Call<MahadashaModel?>,
                            response: Response<MahadashaModel?>,
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            if (!response.isSuccessful) return
                            val model = response.body()

                            // From here the handling matches getData: a null body is caught and
                            // logged, the list is replaced, and articles are shown or hidden by
                            // count.
                            whatsWebLink = model!!.whatsNewWebLink
                            binding.lstview.setHasFixedSize(true)
                            binding.lstview.layoutManager = LinearLayoutManager(this@NewDashaSandhiActivity, LinearLayoutManager.VERTICAL, false)
                            binding.lstview.isNestedScrollingEnabled = false
                            binding.lstview.adapter = RecyclerViewAdapter(model.items)
                            if (binding.lstview.adapter != null) {
                                binding.lstview.adapter!!.notifyDataSetChanged()
                            }
                            val module_article_items = try {
                                convertListToJsonArray(model.moduleArticles)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                return
                            }
                            println("module_article_items Size ==> " + module_article_items.length())

                            try {
                                if (module_article_items.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visible()
                                    binding.layoutIncludeArticles.recyclerArticles.adapter = ArticlesListCommonAdapater(this@NewDashaSandhiActivity, module_article_items)
                                } else
                                    binding.layoutIncludeArticles.layArticles.gone()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }

                    // Failure only dismisses the HUD and logs; the list still shows the last
                    // successful result.
                    override fun onFailure(call: Call<MahadashaModel?>, t: Throwable) {
                        try {
                            ProgressHUD.dismissHUD()
                            L.error(t)
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    // Recycler View Adapter Class
    private inner class RecyclerViewAdapter(val models: List<MahadashaModel.Item>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        /**
         * Rows use the item_additional_dasha layout, inflated without being attached so the
         * RecyclerView can add them itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_additional_dasha, parent, false)
            return ViewHolder(view)
        }

        /**
         * Start and end times arrive as "yyyy-MM-dd HH:mm:ss" and are rewritten to a
         * day-month-year form followed by the user's chosen time format pattern.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.name.text = models[position].displayPlanet
            holder.start_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy ${prefs.selectedTimeFormat}", models[position].startTime)
            holder.end_time.text = NativeUtils.dateTimeFormatConversion("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy ${prefs.selectedTimeFormat}", models[position].endTime)
            // Only the planet name and the two times are shown here; the age label and forward
            // arrow are always hidden.
            holder.tvAge.visibility = View.GONE
            holder.img_forward.visibility = View.GONE
        }

        override fun getItemCount(): Int {
            return models.size
        }

        /**
         * Holds the row views so each bind sets text without looking the views up again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var name: AppCompatTextView = v.findViewById(R.id.name)
            var start_time: AppCompatTextView = v.findViewById(R.id.start_time)
            var end_time: AppCompatTextView = v.findViewById(R.id.end_time)
            var tvAge: AppCompatTextView = v.findViewById(R.id.tvAge)
            var img_forward: AppCompatImageView = v.findViewById(R.id.img_forward)
        }
    }


    /**
     * Opened from a push, this screen may be the only one in its task, so DashBoard is started as
     * a new cleared task before this screen finishes.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Runs in both cases, so this screen always closes; any exception is logged instead of
            // crashing.
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }
}
