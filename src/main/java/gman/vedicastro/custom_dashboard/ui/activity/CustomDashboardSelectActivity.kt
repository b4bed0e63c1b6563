/*
 * Shows the user's custom dashboards as swipeable pages and lets them set one as the home
 * dashboard, customize it or delete it. getCustomDashboard fetches the list over Retrofit and
 * turns each dashboard into an entry in mapList with a matching tab. It then appends an "Add"
 * entry, and initTab wires the pager and page indicator to that list. mapList and the tab count
 * must stay the same length, because the pager adapter is sized from the tabs while the page
 * callbacks index mapList. buttonAcitons keeps mapItem pointing at the visible page, and the set
 * button, options popup and delete all read it.
 */
package gman.vedicastro.custom_dashboard.ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Explode
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.chahinem.pageindicator.PageIndicator
import com.syrerel.models.DashboardModel
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import gman.vedicastro.R
import gman.vedicastro.activity.DashBoard
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.custom_dashboard.adapter.DashboardTabsAdapter
import gman.vedicastro.custom_dashboard.listener.ICustomDashboardListener
import gman.vedicastro.custom_dashboard.model.CustomDashboardModel
import gman.vedicastro.custom_dashboard.model.CustomModuleListModel
import gman.vedicastro.custom_dashboard.ui.fragment.CustomHomeFragment
import gman.vedicastro.custom_dashboard.viewmodel.CustomDashboardViewModel
import gman.vedicastro.databinding.ActivityCustomDashboardSelectBinding
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.utils.DynamicListPopup
import gman.vedicastro.utils.DynamicRecyclerViewAdapter
import gman.vedicastro.utils.DynamicRecyclerViewItemClickListener
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.hidden
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomDashboardSelectActivity : BaseActivity(), CustomHomeFragment.OnHomeInteractionListener, TabLayout.OnTabSelectedListener, ICustomDashboardListener {

    private lateinit var binding: ActivityCustomDashboardSelectBinding

    /**
     * Created lazily on first use in onCreate, where its listener is set to this activity, so
     * onStarted and onSuccess below drive the progress HUD.
     */
    val viewModel: CustomDashboardViewModel by lazy {
        ViewModelProvider(this).get(CustomDashboardViewModel::class.java)
    }
    var adapter: DashboardTabsAdapter? = null
     /**
      * One entry per page, in pager order. Each dashboard has the keys Title, Content (a
      * DashboardModel serialized to JSON), DashId and DefaultFlag. A last entry, with DashId and
      * DefaultFlag both set to CREATE, stands for the Add page.
      */
     var mapList = ArrayList<HashMap<String, String?>>()
     /**
      * Entry of the page last passed to buttonAcitons. The set, customize and delete actions read
      * it when clicked, not when bound.
      */
     var mapItem = HashMap<String, String?>()

    /**
     * Popup labels; their order fixes the positions 0 (customize) and 1 (delete) handled in
     * dynamicOptions.
     */
    private val listData = ArrayList<String>()
    private lateinit var relationshipAdapter: DynamicRecyclerViewAdapter
    private var relationshipPopup: DynamicListPopup? = null

    companion object {
        var count = 10
        var FIRST_PAGE = 10
        val LOOPS = 1000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // requestFeature has to run before setContentView, because Android rejects window
            // features once content is added. The Explode exit transition plays when another
            // activity starts with scene-transition options, as the customize action does.
            window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
            window.exitTransition = Explode()
            binding = ActivityCustomDashboardSelectBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Set before any view model call, so the HUD callbacks are wired in time.
            viewModel.listener = this
            getCustomDashboard()
            // Starting visibility for the buttons, kept until a page change reports a DefaultFlag;
            // the list itself arrives later through the asynchronous request.
            visible(binding.txtSet)
            gone(binding.imgOptions)
            dynamicOptions()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Rebuilds the pager over mapList and selects selectTab; it runs after each load and each
     * delete. The adapter gets the current tab count, so the tabs must be rebuilt before this
     * call. Example: three dashboards give three tabs plus Add, which means four pages and a
     * mapList of size four.
     */
    @JvmOverloads
    fun initTab(selectTab: Int = 0) {
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        val tabCount = binding.tabLayout.tabCount
        val adapter = DashboardTabsAdapter(supportFragmentManager, tabCount, mapList, this)
        binding.customViewPager.adapter = adapter
        // Swiping the pager moves the tab highlight.
        binding.customViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.setOnTabSelectedListener(this)
        binding.customViewPager.currentItem = selectTab
        // Keeps up to three pages on each side of the current one alive.
        binding.customViewPager.offscreenPageLimit = 3
        val indicator = findViewById<PageIndicator>(R.id.pageIndicator)
        indicator.attachTo(binding.customViewPager)
        // Binds mapItem and the set button to the starting page before any swipe happens.
        buttonAcitons(selectTab)
        binding.customViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                val s = mapList[position]["Title"]
                binding.txtTitle.text = s
                // DefaultFlag chooses the buttons. Y marks the current default, so only the set
                // button shows. N also shows the options icon for customize and delete. CREATE is
                // the Add page, where both are removed. Any other value leaves the previous
                // visibility.
                if (mapList[position]["DefaultFlag"] == "Y") {
                    visible(binding.txtSet)
                    gone(binding.imgOptions)
                } else if (mapList[position]["DefaultFlag"] == "N") {
                    visible(binding.txtSet)
                    visible(binding.imgOptions)
                } else if(mapList[position]["DefaultFlag"] == "CREATE"){
                    hidden(binding.txtSet)
                    gone(binding.imgOptions)
                }
                buttonAcitons(position)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Gap in pixels between neighbouring pages.
        binding.customViewPager.pageMargin = 30

    }

    /**
     * Points mapItem at the page at position and binds the set button again. When setDashboard
     * reports success, the chosen DashId is stored as selectedDashboard and DashBoard is started
     * in a fresh task.
     */
    private fun buttonAcitons(position: Int) {
        mapItem = mapList[position]
        try {
            binding.txtSet.setOnClickListener {
                val s = mapItem["DashId"]!!
                val map = HashMap<String, String>()
                map.put("DashboardId", s)

                ProgressHUD.dismissHUD()
                viewModel.setDashboard(map)
                val setDashboardProfileLiveData = viewModel.setDashboardProfileLiveData
                setDashboardProfileLiveData.observe(this, { model ->
                    ProgressHUD.dismissHUD()
                    println(":// delted live data $model")
                    // Emptied on every reply, whatever successFlag says.
                    prefs.dashboardData = ""
                    if (model.details!!.successFlag.equals("Y")) {
                        prefs.selectedDashboard = s
                        val intent = Intent(this, DashBoard::class.java)
                        // CLEAR_TASK together with NEW_TASK removes every activity of the task,
                        // this one included, before DashBoard starts, so Back does not return
                        // here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                })

            }
        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Deletes the dashboard of the current page (mapItem). On success it rebuilds the tabs and
     * mapList without that DashId, keeping their order. It falls back to DEFAULT if that dashboard
     * was the selected one, and reopens the pager on the last entry, the Add page. Example:
     * deleting B from pages A, B, Add leaves A, Add and selects index 1.
     */
    private fun deleteDashboard() {
        try {
            val s = mapItem["DashId"]!!
            val map = HashMap<String, String>()
            map.put("DashboardId", s)
            ProgressHUD.show(this)
            viewModel.deleteDashboard(map)
            val deleteDashboardProfileLiveData = viewModel.deleteDashboardProfileLiveData
            deleteDashboardProfileLiveData.observe(this, { model ->
                ProgressHUD.dismissHUD()
                println(":// delted live data $model")
                if (model.details!!.successFlag.equals("Y")) {
                    val list = ArrayList<HashMap<String, String?>>()
                    binding.tabLayout.removeAllTabs()
                    if (s == prefs.selectedDashboard) {
                        prefs.selectedDashboard = "DEFAULT"
                    }
                    for (map in mapList) {
                        // The Add entry's DashId is CREATE, so it survives, and its tab is added
                        // again from its Title.
                        if (map.get("DashId") != s) {
                            list.add(map)
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(map.get("Title")));
                        }

                    }
                    mapList.clear()
                    mapList.addAll(list)
                    initTab(mapList.size - 1)
                }

            })

        } catch (e: Exception) {
            L.error(e)
        }
    }


    /**
     * Requests the dashboard list with the stored CacheVersion. When gotoRecentDash is true, a new
     * version taken from the current time is stored and sent, so the value differs from every
     * earlier request, and the newest dashboard is selected afterwards. A failed call or an
     * unsuccessful status only dismisses the HUD.
     */
    private fun getCustomDashboard(gotoRecentDash: Boolean = false) {
        try {
            println(":// getCustomDashboard called ")
            if (gotoRecentDash) {
                prefs.customDashboardVersion = System.currentTimeMillis().toString()
            }
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map.put("CacheVersion", prefs.customDashboardVersion)

            val retrofit = GetDashboardRetrofit()
            try {
               var retrofitService =
                    retrofit.getServiceWithoutLocation("customdashboard")
                var callCustomDashboard = retrofitService!!.callCustomDashboard(map)
                callCustomDashboard.enqueue(object : Callback<CustomDashboardModel> {
                    override fun onResponse(
                        call: Call<CustomDashboardModel>,
                        response: Response<CustomDashboardModel>
                    ) {
                        val gson = Gson()
                        if (response.isSuccessful) {
                            val model: CustomDashboardModel? = response.body()
                            // The pages shown until now are replaced only by a list that arrived,
                            // so a failed reload leaves them and mapList in step.
                            mapList.clear()
                            binding.tabLayout.removeAllTabs()
                            // Logs whether OkHttp served the reply from its cache, from the
                            // network, or both, as a conditional request does.
                            if (response.raw().cacheResponse != null) println(":// load from cached customdashboard ")
                            if (response.raw().networkResponse != null) println(":// load from network customdashboard ")
                            model?.Details?.Items?.let { it ->
                                for (model in it) {
                                    binding.tabLayout.addTab(
                                        binding.tabLayout.newTab().setText(model!!.name))
                                }
                            }
                            // The Add tab goes last, matching the CREATE entry appended to mapList
                            // further down.
                            binding.tabLayout.addTab(
                                binding.tabLayout.newTab().setText("Add"))
                            // prefs.dashboardData is parsed once and used as a template: only its
                            // items are replaced for each dashboard, and the rest of the model is
                            // kept in every Content.
                            val _model = gson.fromJson(
                                prefs.dashboardData,
                                DashboardModel::class.java
                            )


                            model!!.Details!!.Items.let { it ->
                                for (_dashItem in it!!) {

                                    val s = ":// customDashboardModel-- _dashItem $_dashItem"
                                    println(s)
                                    (_model!!.details.items as MutableList).clear()
                                    // The shared template's items were just cleared and are
                                    // refilled from this dashboard's inner items, so the snapshot
                                    // must be taken with toJson before the next pass clears them.
                                    // Example: dashboard A with 3 inner items and B with 5 give
                                    // Content strings of 3 and 5 items, and the template ends
                                    // holding B's 5, which the size log below prints.
                                    var hashMap = HashMap<String, String?>()
                                    for (innerItem in _dashItem.innerItems.orEmpty()) {
                                        (_model!!.details.items as MutableList).add(
                                            DashboardModel.DetailsModel.ItemModel(
                                                innerItem.Section,
                                                innerItem.Title,
                                                innerItem.Details as MutableList<DashboardModel.DetailsModel.ItemModel.DetailModel>,
                                                innerItem.DisplayType,
                                                innerItem.ReorderFlag
                                            )
                                        )
                                    }
                                    hashMap.put("Title", _dashItem.name)
                                    hashMap.put("Content", gson.toJson(_model))
                                    hashMap.put("DashId", _dashItem.dashboardId)
                                    hashMap.put("DefaultFlag", _dashItem.defaultFlag)
                                    mapList.add(hashMap)
                                }
                            }
                            println(":// custom dashboard $mapList")
                            println(":// custom dashboard ${_model!!.details.items.size}")

                            val hashMap = HashMap<String, String?>()
                            hashMap.put("Title", getString(R.string.str_add))
                            hashMap.put("DashId", "CREATE")
                            hashMap.put("DefaultFlag", "CREATE")
                            mapList.add(hashMap)
                            // Always true, since the Add entry was just appended; the title starts
                            // as the first page's.
                            if (mapList.size > 0) binding.txtTitle.text =
                                mapList.get(0).get("Title")

                            if (gotoRecentDash) {
                                // The last entry is the "Add" page, so the one before it is the newest dashboard
                                initTab(mapList.size - 2)
                            } else {
                                // Without gotoRecentDash the first page is selected.
                                initTab()
                            }


                        }
                        ProgressHUD.dismissHUD()
                    }

                    override fun onFailure(call: Call<CustomDashboardModel>, t: Throwable) {
                        ProgressHUD.dismissHUD()
                    }
                })
            } catch (e: Exception) {
                L.error(e)
            }

        } catch (e: java.lang.Exception) {
           L.error(e)
        }
    }

    /**
     * Left empty, so tapping a tab does not change the page.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The item, failure and toast callbacks of ICustomDashboardListener have no effect on this
     * screen.
     */
    override fun itemClick(item: CustomModuleListModel.DetailsModule.Item) {
    }

    override fun itemClick(items: ArrayList<CustomModuleListModel.DetailsModule.Item>) {
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    /**
     * Called through viewModel.listener: shows the HUD while a view model request runs, and
     * onSuccess dismisses it.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.dismissHUD()
    }

    override fun itemClick(value: String) {
    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun onHomeInteraction(uri: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // The page list is always reloaded and jumps to the newest dashboard, whatever the
            // request or result code. The reply replaces mapList; until then the pages stay.
            val stringExtra = intent.getStringExtra("STATUS") ?: ""
            // STATUS is read from the Intent that started this activity, not from data, and is
            // only logged.
            println(":// onActivityResult called in customdashboardselect status $stringExtra")
            println(":// onActivityResult called in customdashboardselect activity $requestCode")
            println(":// onActivityResult called in customdashboardselect activity $resultCode")

            println(":// onActivityResult called in customdashboardselect activity -1")
            getCustomDashboard(true)

        } catch (e: Exception) {
            L.error(e)
        }

    }

    /**
     * Builds the options popup once, from onCreate. The icon opens it, and a chosen row acts on
     * mapItem, the page visible at that moment.
     */
    private fun dynamicOptions() {
        listData.add(getString(R.string.str_customize))
        listData.add(getString(R.string.str_delete))

        binding.imgOptions.setOnClickListener {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the soft keyboard first; with no focused view, a new unattached View supplies
            // the token.
            imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
            relationshipPopup?.showAt()
        }

        val listener = DynamicRecyclerViewItemClickListener { position, _ ->
            when (position) {
                0 -> {

                    // Request code 100 brings the user back through onActivityResult, which
                    // reloads the list whatever the outcome. The pager is the shared element,
                    // named robot, for the scene transition.
                    var intent = Intent(this, AddModuleActivity::class.java)

                    intent.putExtra("CONTENT", mapItem["Content"])
                    intent.putExtra("DASHBOARD_NAME", mapItem["Title"])
                    intent.putExtra("DASHBOARD_ID", mapItem["DashId"])
                    startActivityForResult(
                        intent,
                        100,
                        ActivityOptions.makeSceneTransitionAnimation(this, binding.customViewPager, "robot").toBundle()
                    )
                }
                1 -> deleteDashboard()
            }
            // The popup closes after either choice and after any other position.
            relationshipPopup?.dismiss()
        }
        relationshipAdapter = DynamicRecyclerViewAdapter(this, listData, listener)
        relationshipPopup = DynamicListPopup(binding.imgOptions, relationshipAdapter)

    }

}
