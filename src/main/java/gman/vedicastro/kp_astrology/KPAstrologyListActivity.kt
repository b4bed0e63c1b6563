/*
 * Presents the KP astrology menu for users who hold the KP astrology plan, and sends everyone else
 * to the purchase flow. onCreate builds the views and resolves the profile id and name from the
 * intent or the stored master profile. It then calls getData, which asks the server for the menu
 * items and module articles and fills both lists from the reply. Tapping a menu row opens a detail
 * screen picked by the item's type and passes along the title and profile. A launch from a push or
 * a VIEW link also changes back navigation so that it returns to the dashboard.
 */
package gman.vedicastro.kp_astrology

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.adapters.ArticlesListCommonAdapater
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.databinding.ActivityKpAstrologyListBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.KpAstrologyListModel
import gman.vedicastro.retrofit.GetRetrofit
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.CIOPurchaseEvent
import gman.vedicastro.utils.convertListToJsonArray
import gman.vedicastro.utils.gotoActivity
import gman.vedicastro.utils.gotoPurchaseActivity
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class KPAstrologyListActivity : BaseActivity() {
    private lateinit var binding: ActivityKpAstrologyListBinding
    /**
     * Set in onCreate from the "IsFromPush" extra or from a VIEW intent with data; read only by
     * onBackPressed.
     */
    private var isOpenedFromPush = false
    private lateinit var mRecyclerViewMuhurtha: RecyclerView
    /**
     * Resolved once in onCreate and copied into every extras map the menu adapter builds on a tap.
     */
    private var profileId: String = ""
    private var profileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Runs before the layout is inflated; a failure here is printed and ignored so the
            // screen still opens.
            languageSet(baseContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.out.println("KPAstrologyListActivity onCreate Called")
        binding = ActivityKpAstrologyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        edgeToEdgeSupportTop(binding.root)
        // View events are recorded only for plan holders; other users are redirected to purchase
        // at the end of onCreate.
        if (Pricing.getKP_Astrology()){
            NativeUtils.eventnew("kp_astrology", Pricing.getKP_Astrology(), true)
            CIOPurchaseEvent(
                "","", isPopup = false, isPurhcase = false,
                pageView = true, trackScreenView = true,
                t_eventName = "kp_astrology_view")
        }

        // The articles list gets its layout manager now, but it gets an adapter only later, when
        // the server reply contains at least one article.
        binding.layoutIncludeArticles.recyclerArticles.setHasFixedSize(true)
        binding.layoutIncludeArticles.recyclerArticles.isNestedScrollingEnabled = false
        binding.layoutIncludeArticles.recyclerArticles.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val relFloating: RelativeLayout = findViewById(R.id.rlFloatingShortCut)
        floatingViewListener(relFloating)
        setupNavigationBar(
            prefs.getLanguagePrefs().str_add_on_title_kp_astrology, "kpastrology"
        )

        // getBooleanExtra defaults to false, so the extra turns push handling on only when it is
        // present and true.
        if (intent.hasExtra("IsFromPush")) {
            isOpenedFromPush =
                intent.getBooleanExtra("IsFromPush", false)
        }

        val action = intent.action
        val data = intent.data
        // A VIEW intent that carries data is treated like a push launch, so back navigation goes
        // to the dashboard instead of to an earlier screen.
        if (data != null && action != null) {
            if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
            }
        }

        // A missing or null ProfileId extra falls back to the stored master profile id, so
        // profileId always ends up with a value.
        profileId = if (intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String?
        } else {
            null
        } ?: prefs.getMasterProfileId()

        // Same fallback as ProfileId, using the stored master profile name.
        profileName = if (intent.hasExtra("ProfileName")) {
            intent.extras?.get("ProfileName") as String?
        } else {
            null
        } ?: prefs.getMasterProfileName()

        mRecyclerViewMuhurtha = findViewById(R.id.recyclerView)
        mRecyclerViewMuhurtha.setHasFixedSize(true)
        mRecyclerViewMuhurtha.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerViewMuhurtha.isNestedScrollingEnabled = false
        // An empty adapter is attached first so the list has an adapter while the request runs;
        // getData swaps in a filled one.
        mRecyclerViewMuhurtha.adapter = ListAdapter(emptyList())

        //Check if the user has that pricing plan
        if (Pricing.getKP_Astrology()) {
            // Only plan holders fetch the menu; other users go to the purchase screen with finish
            // = true.
            getData()
        } else
            this@KPAstrologyListActivity.gotoPurchaseActivity("1262", isFromPush = false, finish = true)
    }

    /**
     * Sends ModuleArticlesFlag = "Y" to the KP list endpoint. On a usable reply, it shows or hides
     * the articles block and replaces the menu adapter. Without a network connection it only shows
     * a message, and the menu stays empty.
     */
    private fun getData() {
        if (isNetworkAvailable(this@KPAstrologyListActivity)) {
            // The progress dialog opened here is dismissed in both onFailure and onResponse,
            // before any other handling.
            ProgressHUD.show(this)
            val map: HashMap<String, String> = HashMap()
            map["ModuleArticlesFlag"] = "Y"
           GetRetrofit.getServiceWithoutLocation()
                .callKPAstrologyList(map).enqueue(object :
                    Callback<BaseModel<KpAstrologyListModel>> {
                    override fun onFailure(call: Call<BaseModel<KpAstrologyListModel>>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                        // On a failed call the error is logged, the menu keeps its empty adapter,
                        // and no retry is made.
                        L.error(t)
                    }

                    override fun onResponse(
                        call: Call<BaseModel<KpAstrologyListModel>>,
                        response: Response<BaseModel<KpAstrologyListModel>>
                    ) {
                        try {
                            ProgressHUD.dismissHUD()
                            // A non-success status or a null body returns early, leaving the empty
                            // menu and the article section as they were laid out.
                            if (!response.isSuccessful) {
                                return
                            }
                            val objApiResponse = response.body() ?: return
                            // Articles are handled in their own try block, so a failure while
                            // converting or showing them still lets the menu list below be filled.
                            try {
                                val arrModuleArticles =
                                    convertListToJsonArray(objApiResponse.details.moduleArticles)

                                // The article block is shown only when at least one article came
                                // back; with zero articles it is hidden completely.
                                if (arrModuleArticles.length() > 0) {
                                    binding.layoutIncludeArticles.layArticles.visibility =
                                        View.VISIBLE
                                    binding.layoutIncludeArticles.recyclerArticles.adapter =
                                        ArticlesListCommonAdapater(
                                            this@KPAstrologyListActivity,
                                            arrModuleArticles
                                        )
                                } else {
                                    binding.layoutIncludeArticles.layArticles.visibility =
                                        View.GONE
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The menu is filled by replacing the adapter with one built from the
                            // reply's items; it is not updated in place.
                            mRecyclerViewMuhurtha.adapter = ListAdapter(objApiResponse.details.items)
                        } catch (e: Exception) {
                            // Any other failure while handling the reply is logged, and the screen
                            // stays as it is.
                            L.error(e)
                        }
                    }
                })
        } else {
            L.t(R.string.str_make_sure_device)
        }
    }


    /**
     * When opened from a push or link, starts DashBoard with CLEAR_TASK and NEW_TASK so it becomes
     * the root of a fresh task, then lets the default back handling close this screen.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this@KPAstrologyListActivity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Declared inner so its click handler reads the activity's profileId and profileName at the
     * moment of the tap.
     */
    private inner class ListAdapter(private val model: List<KpAstrologyListModel.Item>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: AppCompatTextView = v.findViewById(R.id.tvText)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_muhurta, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The row text is the item's title; the type is used only when the row is tapped.
            holder.tvText.text = model[position].title
            holder.itemView.setOnClickListener {
                // Each tap builds a fresh extras map with the title, ProfileId and ProfileName,
                // and the two aspect branches add one more key.
                val map: MutableMap<String, String> = HashMap()
                map["title"] = model[position].title
                map["ProfileId"] = profileId
                map["ProfileName"] = profileName
                // The type string picks the target screen; a type that matches no branch leaves
                // the tap with no effect.
                when (model[position].type) {
                    "PLANETARY_ASPECT" -> {
                        // Both aspect types open the same screen, told apart by isAspectOnKpCusp
                        // sent as the string "false" here and "true" below.
                        map["isAspectOnKpCusp"] = "false"
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyAspectOnKpCuspActivity::class,
                            extras = map
                        )
                    }

                    "ASPECT_ON_KP_CUSP" -> {
                        map["isAspectOnKpCusp"] = "true"
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyAspectOnKpCuspActivity::class,
                            extras = map
                        )
                    }

                    "KP_PLANETS_CUSPS" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyPlanetsCuspActivity::class,
                            extras = map
                        )
                    }

                    "KP_CHART" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyChartActivity::class,
                            extras = map
                        )
                    }

                    "POINT_OF_FORTUNE" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyPointOfFortuneActivity::class,
                            extras = map
                        )
                    }

                    "4_STEP_SIGNIFICATOR" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyFourStepSignificatorActivity::class,
                            extras = map
                        )
                    }

                    "HOUSE_SIGNIFICATION" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyHouseSignificationActivity::class,
                            extras = map
                        )
                    }

                    "RULING_PLANET" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyRulingPlanetActivity::class,
                            extras = map
                        )
                    }

                    "PLANETS_SIGNIFICATION" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyPlanetSignificationActivity::class,
                            extras = map
                        )
                    }
                    "PLANETS_SIGNIFICATION_BY_LEVEL" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyPlanetsSignificationByLevelActivity::class,
                            extras = map
                        )
                    }

                    "PLANET_SIGNIFICATION_NADI" -> {
                        this@KPAstrologyListActivity.gotoActivity(
                            cls = KPAstrologyPlanetSignification_NakshatraNadiActivity::class,
                            extras = map
                        )
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // The count follows the list given to this adapter, which is empty until getData
            // replaces the adapter.
            return model.size
        }
    }
}
