/*
 * Shows the free reports for one profile, fetched from the server and laid out as captioned
 * two-column grids, and routes a tap on a report to an in-app web view, an external browser, an
 * in-app screen or a deep-link target. onCreate reads the launch flags, seeds ProfileId from the
 * master profile, wires up the profile picker, the shortcut toggle and the back button, then calls
 * getData. Picking another profile sets ProfileId and calls getData again, which clears the
 * container and rebuilds one section per returned group, each with its own RecyclerViewAdapter.
 * Back navigation depends on isOpenedFromPush: a push launch or a VIEW launch restarts DashBoard
 * in a fresh task instead of popping this screen.
 */
package gman.vedicastro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gman.vedicastro.R
import gman.vedicastro.base.BaseActivity
import gman.vedicastro.dashboard_fragment.HomeFragment
import gman.vedicastro.databinding.ActivityReportBinding
import gman.vedicastro.dialogs.ProfileSelectDialog
import gman.vedicastro.dialogs.ProgressHUD
import gman.vedicastro.logging.L
import gman.vedicastro.models.BaseModel
import gman.vedicastro.models.FreeReportsModel
import gman.vedicastro.models.ProfileListModel
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.retrofit.PostRetrofit
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.languageSet
import gman.vedicastro.utils.loadWithCorners
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.isNetworkAvailable
import gman.vedicastro.utils.visible

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReportActivity : BaseActivity() {

    lateinit var binding: ActivityReportBinding
    /**
     * Set true by an IsFromPush extra or by a VIEW intent that carries data; onBackPressed then
     * goes to DashBoard instead of simply finishing.
     */
    private var isOpenedFromPush = false
    /**
     * Used by getData to inflate each section; it is assigned in onCreate before the first getData
     * call, so the response callback finds it set.
     */
    private lateinit var myinflater1: LayoutInflater
    /**
     * When non-empty, getData opens the first report whose id matches and then resets it, so later
     * matches and later refreshes do not open it again.
     */
    private var reportId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // A language setup failure is only printed, so the screen still inflates.
            try {
                languageSet(baseContext)

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            binding = ActivityReportBinding.inflate(layoutInflater)
            setContentView(binding.root)
            edgeToEdgeSupportTop(binding.root)
            NativeUtils.eventnew("reports_list", false, true)
            if (this@ReportActivity.intent != null) {
                if (this@ReportActivity.intent.hasExtra("IsFromPush"))
                    // The flag is only overwritten when the extra exists, and the VIEW check below
                    // can only set it to true, never back to false.
                    isOpenedFromPush = this@ReportActivity.intent.getBooleanExtra("IsFromPush", false)
                val intent = this@ReportActivity.intent
                if (intent.data != null) {
                    if (this@ReportActivity.intent.action != null) {
                        // The action is compared case-insensitively and only matters when the
                        // intent has data, so a plain launch with a VIEW action does not count.
                        if (this@ReportActivity.intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                            isOpenedFromPush = true
                        }
                    }
                }
            }
            try {
                shareModule("freereports")
                // ProfileId starts as the master profile and the shown name matches it; if this
                // throws, ProfileId stays empty and getData still sends it.
                ProfileId = prefs.masterProfileId
                binding.profileName.text = prefs.masterProfileName

            } catch (e: Exception) {
                L.error(e)
            }
            var fabExpandMenu = findViewById<RelativeLayout>(R.id.rlFloatingShortCut)
            floatingViewListener(fabExpandMenu)

            myinflater1 = this@ReportActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val activity = this@ReportActivity
            binding.layNameDropdown.setOnClickListener {
                // The picker callback replaces ProfileId and the shown name, then refetches;
                // getData clears the container first, so sections from the old profile do not
                // stack up.
                ProfileSelectDialog.show(activity as Activity,binding.layNameDropdown, object : ProfileSelectDialog.Companion.OnProfileSelect{
                    override fun onProfileSelect(item: ProfileListModel.Item) {
                        try {
                            ProfileId = item.profileId
                            binding.profileName.text = item.profileName

                            getData()
                        } catch (e: Exception) {
                            L.error(e)
                        }
                    }
                })
            }

            binding.tvShortcut.text = prefs.languagePrefs.str_shortcut
            // The shortcut state is read here for the icon. Each tap reads it again to pick its
            // branch.
            val checkShortcut = checkShortcut("freereports")
            // An empty result means no shortcut is saved for this module, so the add icon is
            // shown.
            if (checkShortcut.length == 0)
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
            else
                binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)

            binding.tvShortcut.setOnClickListener {
                // The home screen is flagged for refresh on every tap, whichever branch runs.
                HomeFragment.isRefresh = true
                val currentShortcut = activity.checkShortcut("freereports")
                // Empty means no shortcut yet: the icon flips to minus and one is added. Otherwise
                // the value returned by checkShortcut is what gets passed to deleteShortCut.
                if (currentShortcut.length == 0) {
                    activity.binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_minus, 0, 0, 0)
                    activity.addToShortCut("freereports", "")
                } else {
                    activity.binding.tvShortcut.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add, 0, 0, 0)
                    activity.deleteShortCut(currentShortcut)
                }

            }
            activity.binding.back.setOnClickListener {
                activity.onBackPressed()
            }

            getData()


        } catch (e: Exception) {
            L.error(e)
        }
    }

    /**
     * Sent as the ProfileId field of each report request; it is public and is changed by the
     * profile picker.
     */
    var ProfileId = ""

    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                val intent = Intent(this, DashBoard::class.java)
                // CLEAR_TASK together with NEW_TASK drops the current back stack, so DashBoard
                // becomes the root and finish removes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else super.onBackPressed()
        } catch (e: Exception) {
            L.error(e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun getData() {
        // When offline, only a toast is shown; no HUD is opened, so nothing needs dismissing.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            val map = HashMap<String, String>()
            map["ProfileId"] = ProfileId
            map["UpdatedVersionFlag"] = "S"
            // The field map is passed through PostRetrofit.fieldsWithPrimaryLocation before the
            // call, and the response arrives asynchronously in the callback below.
            PostRetrofit.getService().callFreeReports(PostRetrofit.fieldsWithPrimaryLocation(map)).enqueue(object : Callback<BaseModel<FreeReportsModel>> {


                override fun onResponse(call: Call<BaseModel<FreeReportsModel>>, response: Response<BaseModel<FreeReportsModel>>) {
                    try {
                        // The HUD is dismissed first, so it closes on every response, including
                        // unsuccessful ones and null bodies, which otherwise change nothing.
                        ProgressHUD.dismissHUD()
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body != null) {
                                val item = body.details
                                if (item != null) {
                                    // The compare is case-sensitive, so only an exact "Y" shows
                                    // the profile picker; any other value hides it.
                                    if (item.showProfileListFlag.equals("Y")) {
                                        binding.layNameDropdown.visible()
                                    } else {
                                        binding.layNameDropdown.gone()
                                    }
                                    binding.container.removeAllViews()
                                    // A null items list throws here and is caught by the outer
                                    // handler, leaving the container empty because it was cleared
                                    // just above.
                                    for (itemModel in item.items!!) {
                                        // Each section has its own try, so a bad group is logged
                                        // and skipped while the remaining groups still render.
                                        try {
                                            // Because no parent is given, the layout params of the
                                            // item's root are not applied; addView gives the view
                                            // the container's defaults.
                                            val view = myinflater1.inflate(R.layout.item_reports_list, null)

                                            val txt_title = view.findViewById<AppCompatTextView>(R.id.txt_title)
                                            val recycler_free_reports = view.findViewById<RecyclerView>(R.id.recycler_free_reports)

                                            // An empty caption hides the title rather than showing
                                            // a blank line; a null caption throws and the whole
                                            // section is skipped.
                                            if (itemModel.caption!!.length > 0)
                                                txt_title.text = itemModel.caption
                                            else
                                                txt_title.visibility = View.GONE

                                            recycler_free_reports.setHasFixedSize(true)
                                            // Two columns, vertical; nested scrolling is off so
                                            // the outer container does the scrolling.
                                            recycler_free_reports.layoutManager = GridLayoutManager(recycler_free_reports.context, 2, RecyclerView.VERTICAL, false)
                                            recycler_free_reports.isNestedScrollingEnabled = false

                                            recycler_free_reports.adapter = RecyclerViewAdapter(itemModel.items!!)
                                            binding.container.addView(view)
                                            if (reportId.length > 0) {
                                                for (itemModel1 in itemModel.items!!) {
                                                    if (reportId.length > 0) {
                                                        if (itemModel1.id == reportId) {
                                                            val intent = Intent(this@ReportActivity, WebPageActivity::class.java)
                                                            intent.putExtra("Url", itemModel1.url)
                                                            intent.putExtra("Title", "Reports")
                                                            startActivity(intent)
                                                            reportId = ""
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            L.error(e)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        L.error(e)
                    }
                }

                // On failure the HUD closes and the error is logged; the container keeps whatever
                // it showed before.
                override fun onFailure(call: Call<BaseModel<FreeReportsModel>>, t: Throwable) {
                    try {
                        ProgressHUD.dismissHUD()
                        L.error(t)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } else {
            L.t(prefs.languagePrefs.str_make_sure_device)
        }
    }

    fun openChandrashtama(time: String) {
        try {
            // The connectivity check goes through NativeUtils; when offline it shows the same
            // toast as getData, and ChandrastamaActivity is started with no extras.
            if (NativeUtils.isDeveiceConnected())
                startActivity(Intent(this@ReportActivity, ChandrastamaActivity::class.java))

            else L.t(prefs.languagePrefs.str_make_sure_device)
        } catch (e: Exception) {
            L.error(e)
        }
    }

    // The callback is only created here; it is not handed to anything.
    fun openDestinyPoint(ProfileId: String) {
        val activity = this
        val callBack = GetPurchasedItems.CallBack { isSuccess, strPlanDate, strPlanName, strSubscriptionList ->
            if (Pricing.getDestinyPoint()) {
                val intent = Intent(activity, DestinyPointReport::class.java)
                intent.putExtra("ProfileId", ProfileId)
                activity.startActivity(intent)
            } else {
                val intent = Intent(activity, NewInAppPopUp::class.java)
                intent.putExtra("ProfileId", ProfileId)
                intent.putExtra("productId", "1087")
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Each section gets its own adapter over a fixed list of reports; nothing updates models after
     * construction.
     */
    private inner class RecyclerViewAdapter(var models: List<FreeReportsModel.ItemModel>) : RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        override fun getItemCount(): Int {
            return models.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // The item is inflated with the RecyclerView as parent but not attached, so its XML
            // layout params apply and the RecyclerView adds the view itself.
            return ViewHolder(layoutInflater.inflate(R.layout.layout_free_report_list_item, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = models[position]
            holder.txt_free_title.text = model.title
            // The params are rebuilt on every bind with 20-pixel margins on each side (setMargins
            // takes pixels), replacing those from the layout.
            var lp = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
            lp.setMargins(20, 20, 20, 20)
            holder.lay_item.layoutParams = lp
            try {
                // A null image throws and the catch below hides the view, so null and empty behave
                // the same way.
                if (model.image!!.isNotEmpty()) {
                    holder.img_free_report.visibility = View.VISIBLE
                    holder.img_free_report.loadWithCorners( model.image!!, 24, 0)
                }
                else holder.img_free_report.visibility = View.GONE
            } catch (e: Exception) {
                holder.img_free_report.visibility = View.GONE
            }
            holder.item_view.setOnClickListener {
                // Types are matched case-insensitively: WEB opens the in-app web view, WEBPAGE
                // hands the url to an outside viewer, MODULE picks a screen by id, DEEPLINK parses
                // the url, and any other type does nothing.
                if (model.type.equals("WEB", true)) {
                    val intent = Intent(this@ReportActivity, WebPageActivity::class.java)
                    intent.putExtra("Url", model.url)
                    intent.putExtra("Title", "Reports")
                    startActivity(intent)
                } else if (model.type.equals("WEBPAGE", true)) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(model.url)))
                } else if (model.type.equals("MODULE", true)) {
                    // The prefix check is case-sensitive, and the full id is passed on as Type for
                    // the sublist screen.
                    if (model.id!!.startsWith("IMPORTANT_DAYS_2021")) {
                        val intent = Intent(this@ReportActivity, ImportantDaysSubListActivity::class.java)
                        intent.putExtra("Title", model.title)
                        intent.putExtra("Type", model.id)
                        intent.putExtra("NeedCheck", "Y")
                        startActivity(intent)
                    } else if (model.id.equals("RANDOM_INSIGHTS", true)) {
                        startActivity(Intent(this@ReportActivity, RandomInsightsActivity::class.java))
                    } else if (model.id.equals("WALLPAPER", true)) {
                        startActivity(Intent(this@ReportActivity, WallpaperListActivity::class.java))
                    }

                } else if (model.type.equals("DEEPLINK", true)) {
                    val str = model.url!!.split(Regex("://")).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val substring = str[1]
                    if (substring.equals("chandrashtama", true) || substring.equals("chandrashtamaalert", true) || substring.equals("ChandrashtamaAlert")) {
                        openChandrashtama(model.dateCreated!!)
                    } else {
                        // Either "destinypoint…" or "DestinyPoint…" matches here only when it
                        // also contains "/?id=".
                        if ((substring.startsWith("destinypoint") || substring.startsWith("DestinyPoint")) && substring.contains("/?id=")) {
                            // The regex means an optional slash followed by "id=". For example,
                            // "destinypoint/?id=42" splits into ["destinypoint", "42"], so "42" is
                            // passed as the profile id.
                            val id = substring.split(Regex("/?id=")).dropLastWhile { it.isEmpty() }.toTypedArray()
                            openDestinyPoint(id[1])
                        } else {
                            val strLink: List<String> = model.url!!.split("://")
                            // A url starting with "http" is passed to navigatePage whole, with no
                            // parsing.
                            if (model.url!!.startsWith("http")) {
                                navigatePage(this@ReportActivity, model.url!!, "", "", "", false)
                            } else {
                                L.m("deeplink value ?", strLink[1])
                                if (strLink[1].indexOf("?") > 0) {
                                    val data = strLink[1].split("?")
                                    L.m("deeplink value", data[0].split("?")[0])
                                    L.m("id value", data[1])

                                    navigatePage(this@ReportActivity, data[0].split("?")[0], data[1], "", "", false)
                                } else {
                                    navigatePage(this@ReportActivity, strLink[1], "", "", "", false)
                                }
                            }
                        }
                    }


                }
            }

            // Only the last cell hides its divider; the else branch sets it visible again because
            // holders are recycled between positions.
            if (position == models.size - 1) {
                holder.divider.visibility = View.GONE
            } else {
                holder.divider.visibility = View.VISIBLE
            }
        }

        /**
         * Looks up the cell's views once per holder so that binding does not search the view tree
         * again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var txt_free_title: AppCompatTextView
            var img_free_report: AppCompatImageView
            var item_view: RelativeLayout
            var divider: AppCompatTextView
            var lay_item: LinearLayoutCompat

            init {
                txt_free_title = v.findViewById(R.id.txt_free_title)
                img_free_report = v.findViewById(R.id.img_free_report)
                item_view = v.findViewById(R.id.item_view)
                divider = v.findViewById(R.id.divider)
                lay_item = v.findViewById(R.id.lay_item)
            }
        }
    }
}
