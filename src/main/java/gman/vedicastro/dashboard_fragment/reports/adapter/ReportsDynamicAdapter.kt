/*
 * Renders a dashboard list in which each outer row is a titled section, and the section's body is
 * a nested RecyclerView whose layout and content depend on the row's Section string.
 * ReportsDynamicAdapter binds the header and picks a horizontal, vertical or two-column grid
 * layout, then hands the row's InnerItems to InnerRecyclerAdapter. The upcoming-events section
 * instead fetches special events over Retrofit and shows them through InnerRecyclerEventsAdapter.
 * The inner adapters are inner classes, so they share the outer context field, the activity and
 * the cached upcomingEvents JSON, and inner taps go through RedirectLink, which turns an item's
 * Type, Id and Url into an activity launch or a navigatePage call.
 */
package gman.vedicastro.dashboard_fragment.reports.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import gman.vedicastro.R
import gman.vedicastro.activity.ArticleDetailActivity
import gman.vedicastro.activity.ChandrastamaActivity
import gman.vedicastro.activity.ExclusiveListActivity
import gman.vedicastro.activity.HowToUseListActivity
import gman.vedicastro.activity.NewInAppPopUp
import gman.vedicastro.activity.RandomInsightsActivity
import gman.vedicastro.activity.ReportActivity
import gman.vedicastro.activity.ResourcesSpecialEventsActivity
import gman.vedicastro.activity.SpecialEventsActivity
import gman.vedicastro.activity.WallpaperListActivity
import gman.vedicastro.activity.WebPageActivity
import gman.vedicastro.dashboard_fragment.reports.model.ReportsModel
import gman.vedicastro.logging.L
import gman.vedicastro.profile.CurrentTransitChart
import gman.vedicastro.profile.DestinyPointReport
import gman.vedicastro.referal.activity.ReferralActivity
import gman.vedicastro.retrofit.GetDashboardRetrofit
import gman.vedicastro.transitRemedies.ImportantDaysSubListActivity
import gman.vedicastro.transitRemedies.TransitRemediesDetailActivity
import gman.vedicastro.transitRemedies.TransitRemediesListActivity
import gman.vedicastro.utils.CreatePreSignedUrl
import gman.vedicastro.utils.GetPurchasedItems
import gman.vedicastro.utils.ItemOffsetDecoration
import gman.vedicastro.utils.Models
import gman.vedicastro.utils.NativeUtils
import gman.vedicastro.utils.Pricing
import gman.vedicastro.utils.getAttributeColor
import gman.vedicastro.utils.getBranchCustomEventName
import gman.vedicastro.utils.gone
import gman.vedicastro.utils.load
import gman.vedicastro.utils.loadWithCorners
import gman.vedicastro.utils.locationPref
import gman.vedicastro.utils.navigatePage
import gman.vedicastro.utils.prefs
import gman.vedicastro.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

/**
 * reportsList supplies one outer row per element, and its size is the item count. activity is
 * nullable, but the tips click and the non-web deep-link paths dereference it with !!, so those
 * paths need a non-null activity.
 */
class ReportsDynamicAdapter(private val reportsList: ArrayList<ReportsModel.DetailsModel.Item>,
    var activity: FragmentActivity?, ): RecyclerView.Adapter<ReportsDynamicAdapter.ViewHolder>() {
    /**
     * Shared by this adapter and both inner adapters. Each onCreateViewHolder overwrites it with
     * its parent's context, and every bind that uses context!! relies on a holder having been
     * created first.
     */
    private var context: Context?= null
    /**
     * Caches the upcoming-events response as JSON text. It is empty until the first successful
     * request and is never cleared, so later binds of the events row parse this string instead of
     * calling the network again.
     */
    private var upcomingEvents: String = ""

    /**
     * Inflating the view here also records the parent's context, which the bind branches below
     * need for theme attribute colours and intents.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_reports_new, parent, false)
        context = parent.context
        return ViewHolder(v)
    }

    /**
     * Chooses the row's presentation by exact string comparison on Section, except
     * UPCOMING_IMPORTANT_EVENTS, which ignores case. A section that matches no branch gets only
     * its title and the resets below.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = reportsList[position]
        holder.tv_title.text = item.Title
        // Holders are recycled across sections, so the optional header views are reset first. Each
        // branch then turns on only what it needs; see-all and the inner list are set inside the
        // branches.
        gone(holder.tv_description)
        gone(holder.tv_buttontxt)
        gone(holder.tv_description)
        gone(holder.lay_event_title)
        visible(holder.lay_common_title)
        // RESOURCES and FEATURED share a transparent background and a horizontal strip with no
        // see-all link. InnerRecyclerAdapter then tells the two apart by the section passed in.
        if (item.Section == "RESOURCES" || item.Section == "FEATURED") {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))
            gone(holder.tv_see_all)
            visible(holder.recyler_items)
            holder.recyler_items.setHasFixedSize(true)
            holder.recyler_items.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL, false)
            holder.recyler_items.adapter = InnerRecyclerAdapter(item.InnerItems,item.Section)
        }
        else if (item.Section == "Tips_AND_Tricks") {
            // This colour is replaced a few lines below by appAlwaysDarkTextColor_80, so the later
            // call decides the title colour.
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))
            holder.itemView.setBackgroundColor(getAttributeColor(context!!, R.attr.appSolidDarkGradientLight))
            // The rounded see-all background is applied only for the default theme; other themes
            // keep whatever background the layout gives the view.
            if (prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true))
                holder.tv_see_all
                    .setBackgroundResource(R.drawable.see_all_background_10_radius)
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appAlwaysDarkTextColor_80))

            visible(holder.tv_see_all)
            // A new listener is set on every bind, which replaces the one left by the previous
            // section bound to this recycled holder.
            holder.tv_see_all.setOnClickListener {
                context?.startActivity(
                    Intent(
                        context,
                        HowToUseListActivity::class.java
                    )
                )
            }
            visible(holder.recyler_items)
            holder.recyler_items.setHasFixedSize(true)
            holder.recyler_items.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.recyler_items.adapter =
                InnerRecyclerAdapter(item.InnerItems, item.Section)
        }
        else if (item.Section == "EXCLUSIVE") {
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appAlwaysDarkTextColor_80))
            holder.tv_description.setTextColor(getAttributeColor(context!!, R.attr.appAlwaysDarkTextColor_80))

            // The translucent reports background is used for the default theme and for any theme
            // whose name contains AppThemeGradient, ignoring case; other themes keep the previous
            // background.
            if (prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true)||prefs.selectedTheme.contains("AppThemeGradient", true)) {
                holder.itemView.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColorReportsOpacity))
            }
            visible(holder.recyler_items)
            visible(holder.tv_buttontxt)
            visible(holder.tv_description)
            visible(holder.tv_see_all)
            holder.tv_buttontxt.text = item.ButtonText
            holder.tv_description.text = item.Description
            holder.recyler_items.setHasFixedSize(true)
            // A decoration is added once per holder for an EXCLUSIVE row, with R.dimen.text_margin
            // as the offset.
            if (holder.recyler_items.itemDecorationCount == 0)
                holder.recyler_items.addItemDecoration(ItemOffsetDecoration(context!!, R.dimen.text_margin))
            // The button opens ButtonLink through a generic VIEW intent, so the system picks the
            // handling app from the URI scheme.
            holder.tv_buttontxt.setOnClickListener {
                context?.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(item.ButtonLink)
                    )
                )
            }
            holder.tv_see_all.setOnClickListener {
                context?.startActivity(
                    Intent(
                        context,
                        ExclusiveListActivity::class.java
                    )
                )
            }
            // Two columns, so the exclusive inner items lay out as a grid that fills row by row.
            holder.recyler_items.layoutManager = GridLayoutManager(context,2)
            holder.recyler_items.adapter = InnerRecyclerAdapter(item.InnerItems,item.Section)

        }
        else if (item.Section == "REPORTS") {
            // As in the tips branch, this colour is overwritten by the dark text colour set below.
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))

            visible(holder.recyler_items)
            holder.itemView.setBackgroundColor(getAttributeColor(context!!, R.attr.appSolidDarkGradientLight))
            if (prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true))
                holder.tv_see_all
                    .setBackgroundResource(R.drawable.see_all_background_10_radius)

            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appAlwaysDarkTextColor_80))

            holder.recyler_items.setHasFixedSize(true)
            holder.recyler_items.layoutManager = GridLayoutManager(context,2)
            holder.recyler_items.adapter = InnerRecyclerAdapter(item.InnerItems,item.Section)

            visible(holder.tv_see_all)
            holder.tv_see_all.setOnClickListener {
                val i1 = Intent(context, ReportActivity::class.java)
                context?.startActivity(i1) }
        }
        else if (item.Section.equals("UPCOMING_IMPORTANT_EVENTS",ignoreCase = true)) {
            gone(holder.lay_common_title)
            gone(holder.recyler_items)
            visible(holder.lay_event_title)
            holder.tv_events_title.text = item.Title
            // MMMM gives the full month name of the current time, formatted by whatever formatter
            // NativeUtils returns.
            holder.tv_month_name.text = "" + NativeUtils.dateFormatter("MMMM").format(Calendar.getInstance().time)
            holder.tv_title.setTextColor(getAttributeColor(context!!, R.attr.appThemeTextColor))

            if (prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true)||prefs.selectedTheme.contains("AppThemeGradient", true))
                holder.itemView.setBackgroundColor(getAttributeColor(context!!, R.attr.appBackgroundColorReportsOpacity))

            gone(holder.tv_see_all)
            // A cached response is reused, so scrolling the row off and back on screen does not
            // fire a new request. An empty cache, which is also what a failed request leaves,
            // triggers a fresh fetch.
            if (upcomingEvents.isNotEmpty()) {
                val md = Gson().fromJson(upcomingEvents, Models.SpecialEventModel::class.java)
                try {
                    md.let {
                        // Only the first Item's Details list is shown. An empty Items list leaves
                        // the inner list hidden, and parsing or null errors are caught and
                        // printed.
                        val items: List<Models.SpecialEventModel.Details.Item>? = it.details.Items
                        items?.let { its ->
                            if (its.isNotEmpty()) {
                                visible(holder.recyler_items)
                                holder.recyler_items.setHasFixedSize(true)
                                holder.recyler_items.layoutManager = LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                visible(holder.recyler_items)
                                holder.recyler_items.adapter = InnerRecyclerEventsAdapter(
                                    its[0].Details,
                                    item.Title
                                )
                            }
                        }
                    }
                    } catch (e:Exception){
                    e.printStackTrace()
                }
            } else{
                // The request body is a flat string map holding the user token, today's date as
                // yyyy-MM-dd, the saved location and its offset, and fixed flags DashboardFlag=Y
                // and TabName=RESOURCES.
                val retrofitAPI = GetDashboardRetrofit().serviceWithoutLocation
                val jsonObject = HashMap<String, String>()

                jsonObject["UserToken"] = NativeUtils.getUserToken()
                jsonObject["Date"] = "" + NativeUtils.dateFormatter("yyyy-MM-dd").format(Calendar.getInstance().time)
                jsonObject["Latitude"] = locationPref.latitude
                jsonObject["Longitude"] = locationPref.longitude
                jsonObject["LocationOffset"] = locationPref.locationOffset
                jsonObject["DashboardFlag"] = "Y"
                jsonObject["TabName"] = "RESOURCES"


                // serviceWithoutLocation is dereferenced with !!, so a null service throws here,
                // outside any try block.
                val mCall = retrofitAPI!!.getSpecialEventsList(jsonObject)

                // enqueue runs the call in the background and delivers the callbacks later, by
                // which time the holder may have been recycled for another row.
                mCall.enqueue(object : Callback<Models.SpecialEventModel> {
                    override fun onResponse(call: Call<Models.SpecialEventModel>, response: Response<Models.SpecialEventModel>) {
                        try
                        {
                            if (response.isSuccessful) {
                                val md = response.body()
                                // The body is cached before the position check, so even a response
                                // that arrives for a recycled holder fills the cache for the next
                                // bind of this row.
                                upcomingEvents = Gson().toJson(response.body())
                                // If the holder now shows a different position, writing the events
                                // into it would put them in the wrong row, so the callback stops
                                // after caching.
                                if (holder.adapterPosition != position) return
                                md!!.let {
                                    val items: List<Models.SpecialEventModel.Details.Item>? = it.details.Items
                                    items?.let { its ->
                                        if (its.isNotEmpty()) {
                                            visible(holder.recyler_items)
                                            holder.recyler_items.setHasFixedSize(true)
                                            holder.recyler_items.layoutManager = LinearLayoutManager(
                                                context,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )
                                            visible(holder.recyler_items)
                                            holder.recyler_items.adapter = InnerRecyclerEventsAdapter(
                                                its[0].Details,
                                                item.Title
                                            )
                                        }
                                    }
                                }

                            }
                        }
                        catch (ex: Exception)
                        {
                            // Any exception while applying the response is logged and the row
                            // stays as it was, with the list hidden if this was the first load.
                            L.error(ex)
                        }
                    }
                    // On a transport failure the cache stays empty, so the next bind of this row
                    // sends the request again.
                    override fun onFailure(call: Call<Models.SpecialEventModel>, t: Throwable) {
                        L.error(t)
                    }
                })
            }
        }

    }

    override fun getItemCount(): Int {
        return reportsList.size
    }

    /**
     * Looks each view up once per inflated row. lay_common_title and lay_event_title are
     * alternative headers, and the bind method shows exactly one of them.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tv_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_title)
        var tv_buttontxt: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_button_txt)
        var tv_description: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_description)
        var tv_see_all: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_see_all)
        var recyler_items: RecyclerView = v.findViewById<RecyclerView>(R.id.recyler_items)
        var lay_event_title: RelativeLayout =  v.findViewById<RelativeLayout>(R.id.lay_event_title)
        var lay_common_title: RelativeLayout =  v.findViewById<RelativeLayout>(R.id.lay_common_title)
        var tv_month_name: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_month_name)
        var tv_events_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_events_title)

    }

    /**
     * Binds one inner item according to the parent section. The item layout holds four groups
     * (featured, resources, tips, reports), and each known section shows at most one of them.
     */
    inner class InnerRecyclerAdapter (var innerItems: List<ReportsModel.DetailsModel.Item.InnerItem>,
                                      var section: String)
        : RecyclerView.Adapter<InnerRecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_reports_recycler, parent, false)
            // Overwrites the shared outer context with this nested list's parent context, which
            // belongs to the same screen.
            context = parent.context
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = innerItems[position]
            // FEATURED shows only the image card; a missing or empty Image, or a loading
            // exception, hides the image instead of leaving a stale one from a recycled holder.
            if (section == "FEATURED") {
                gone(holder.lay_resources)
                gone(holder.lay_tips_tricks)
                visible(holder.lay_featured)
                gone(holder.lay_reports)
                try {
                    if (item.Image != null && item.Image.isNotEmpty()) {
                        holder.img_free_report_feature.visibility = View.VISIBLE
                        // loadWithCorners is a project extension receiving the URL and the numbers
                        // 24 and 0.
                        holder.img_free_report_feature.loadWithCorners(item.Image, 24, 0)
                    } else {
                        holder.img_free_report_feature.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    holder.img_free_report_feature.visibility = View.GONE
                }
                holder.itemView.setOnClickListener {
                    // Featured taps use the same Type-based routing as exclusive and report items.
                    RedirectLink(item)
                }

            }
            else if (section == "RESOURCES") {
                visible(holder.lay_resources)
                gone(holder.lay_featured)
                gone(holder.lay_tips_tricks)
                gone(holder.lay_reports)
                holder.txt_resouce_title.text = item.Title
                // Icons are tinted with the theme image colour except on the default theme.
                // Because the filter is never cleared, a tint stays on a recycled holder.
                if (!prefs.selectedTheme.equals("AppThemeDefault", ignoreCase = true))
                    holder.img_resouces.setColorFilter(getAttributeColor(context!!, R.attr.appThemeImageColor))
                // Key picks both the icon and the tap target. An unknown Key leaves the recycled
                // icon in place and makes the tap do nothing.
                if (item.Key == "REPORTS")
                    holder.img_resouces.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_report_transit))
                else if (item.Key == "SPECIAL")
                    holder.img_resouces.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_report_special))
                else if (item.Key == "UPCOMING")
                    holder.img_resouces.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_report_featured))
                else if (item.Key == "REWARDS")
                    holder.img_resouces.setImageDrawable(context!!.resources.getDrawable(R.drawable.ic_report_rewards))


                holder.itemView.setOnClickListener {

                    if (item.Key == "REPORTS") {
                        context?.startActivity(Intent(context, ReportActivity::class.java))
                    } else if (item.Key == "SPECIAL") {
                        context?.startActivity(Intent(context, SpecialEventsActivity::class.java))
                    } else if (item.Key == "UPCOMING") {
                        context?.startActivity(Intent(context, HowToUseListActivity::class.java))
                    } else if (item.Key == "REWARDS") {
                        // The referral entry reports a named custom event before opening the
                        // referral screen; the other keys open their screens without reporting.
                        getBranchCustomEventName("resource_referafriend")
                        context?.startActivity(Intent(context, ReferralActivity::class.java))
                    }

                }
            }
            else if (section.equals("Tips_AND_Tricks", ignoreCase = true)) {
                gone(holder.lay_resources)
                gone(holder.lay_featured)
                gone(holder.lay_reports)
                visible(holder.lay_tips_tricks)
                holder.txt_tips_title.text = item.Title

                try {
                    if (item.Image!= null && item.Image.isNotEmpty()) {
                        val imageUrlNew = item.Image
                        val file = URL(imageUrlNew).file
                        val awsSecret = CreatePreSignedUrl.gets3Imageurl(file)
                        holder.img_tips.visibility = View.VISIBLE
                        holder.img_tips.load(awsSecret)
                    } else {
                        holder.img_tips.visibility = View.GONE
                    }
                } catch (ex: Exception) {
                    holder.img_tips.visibility = View.GONE
                }

                // Article taps go straight to ArticleDetailActivity with the item's Id as
                // articleId and do not use RedirectLink.
                holder.itemView.setOnClickListener {
                    val i1 = Intent(activity, ArticleDetailActivity::class.java)
                    i1.putExtra("articleId", item.Id)
                    activity!!.startActivity(i1)
                }

            }
            else if (section.equals("EXCLUSIVE", ignoreCase = true) ||
                        section.equals("REPORTS", ignoreCase = true)) {
                gone(holder.lay_resources)
                gone(holder.lay_featured)
                gone(holder.lay_tips_tricks)
                visible(holder.lay_reports)
                holder.txt_tips_title.text = item.Title
                // Exclusive items load ImagePath without touching visibility, while report items
                // load Image and hide the view when it is null, empty or fails to load.
                if (section.equals("EXCLUSIVE", ignoreCase = true))
                    holder.img_reports.load(item.ImagePath)
                else {

                    try {
                            if (item.Image!= null && item.Image.isNotEmpty()) {
                                holder.img_reports.visibility = View.VISIBLE
                                holder.img_reports.load(item.Image)
                            } else {
                                holder.img_reports.visibility = View.GONE
                            }
                        } catch (ex: Exception) {
                        holder.img_reports.visibility = View.GONE
                        }
                        // Report cards get a fixed 20-pixel margin on every side; setMargins takes
                        // raw pixels, so the gap does not scale with screen density.
                        val p = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        p.setMargins(20, 20, 20, 20)
                        holder.lay_reports.layoutParams = p
                    }
                // The println calls write the item, section and Type to standard output before
                // routing the tap.
                holder.itemView.setOnClickListener {
                    println(":// click received $item")
                    println(":// click received $section")
                    println(":// click received ${item.Type}")
                    if (section.equals("EXCLUSIVE",ignoreCase = true))
                        RedirectLink(item)
                    else if (section.equals("REPORTS",ignoreCase = true))
                        RedirectLink(item)
                }

            }
            else if (section.equals("UPCOMING_IMPORTANT_EVENTS",ignoreCase = true)) {
                gone(holder.lay_resources)
                gone(holder.lay_tips_tricks)
                gone(holder.lay_featured)
                gone(holder.lay_reports)

            }
        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        /**
         * All four groups' views are looked up up front, since one holder may be rebound under any
         * section.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var rlItem: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlItem)
            var img_free_report_feature: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_free_report)
            var txt_free_title_feature: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txt_free_title)
            var lay_featured: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.lay_featured)

            var lay_resources: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.lay_resources)
            var rlItem_resouces: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlItem_resouces)
            var img_resouces: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.img_resouces)
            var txt_resouce_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txt_resouce_title)


            var lay_tips_tricks: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.lay_tips_tricks)
            var rlItem_tips: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlItem_tips)
            var img_tips: RoundedImageView = v.findViewById<RoundedImageView>(R.id.img_tips)
            var txt_tips_title: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.txt_tips_title)

            var lay_reports: LinearLayoutCompat = v.findViewById<LinearLayoutCompat>(R.id.lay_reports)
            var rlItem_reports: RelativeLayout = v.findViewById<RelativeLayout>(R.id.rlItem_reports)
            var img_reports: RoundedImageView = v.findViewById<RoundedImageView>(R.id.img_reports)
        }
    }

    /**
     * Routes a tap by Type, ignoring case: WEB opens the in-app web page with the title Reports,
     * WEBPAGE and any unknown Type hand Url to a VIEW intent, MODULE picks a screen by Id, and
     * DEEPLINK parses Url.
     */
    fun RedirectLink(item: ReportsModel.DetailsModel.Item.InnerItem) {
        if (item.Type.equals("WEB",ignoreCase = true)) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra("Url", item.Url)
            intent.putExtra("Title", "Reports")
            context?.startActivity(intent)
        } else if (item.Type.equals("WEBPAGE",ignoreCase = true)) {
            context?.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(item.Url)
                )
            )
        } else if (item.Type.equals("MODULE",ignoreCase = true)) {
            // This is a case-sensitive prefix match, so any Id starting with IMPORTANT_DAYS_2021
            // opens the important-days list with that Id as Type and NeedCheck set to Y.
            if (item.Id.startsWith("IMPORTANT_DAYS_2021")) {
                val intent = Intent(context, ImportantDaysSubListActivity::class.java)
                intent.putExtra("Title", item.Title)
                intent.putExtra("Type", item.Id)
                intent.putExtra("NeedCheck", "Y")
                context?.startActivity(intent)
            } else if (item.Id.equals("DIGITAL_CALENDAR_2021",ignoreCase = true)) {
                val intent = Intent(context, RandomInsightsActivity::class.java)
                context?.startActivity(intent)
            } else if (item.Id.equals("TRANSIT_REMEDIES",ignoreCase = true)) {
                val intent = Intent(context, TransitRemediesListActivity::class.java)
                context?.startActivity(intent)
            } else if (item.Id.startsWith("TRANSIT_")) {
                val intent = Intent(context, TransitRemediesDetailActivity::class.java)
                intent.putExtra("Title", item.Title)
                intent.putExtra("Type", item.Id)
                intent.putExtra("NeedCheck", "Y")
                context?.startActivity(intent)
            } else if (item.Id.equals("RANDOM_INSIGHTS",ignoreCase = true)) {
                val intent = Intent(context, RandomInsightsActivity::class.java)
                context?.startActivity(intent)
            } else if (item.Id.equals("WALLPAPER",ignoreCase = true)) {
                val intent = Intent(context, WallpaperListActivity::class.java)
                context?.startActivity(intent)
            }
        }
        else if (item.Type.equals("DEEPLINK",ignoreCase = true)) {
            val deepLink = item.Url
            var onlyDeeplinkvalue = deepLink.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var deepLinkValue = onlyDeeplinkvalue[1]
            // The last equals call is case-sensitive, but the ignore-case test above already
            // covers it.
            if (deepLinkValue.equals("chandrashtama", true)
                || deepLinkValue.equals("chandrashtamaalert", true)
                || deepLinkValue.equals(
                    "ChandrashtamaAlert"
                )
            ) {
                openChandrashtama(item.DateCreated)
            } else if ((deepLinkValue.startsWith("destinypoint") || deepLinkValue.startsWith("DestinyPoint")) && deepLinkValue.contains("/?id=")
            ) {
                val destinyVal = deepLinkValue.split("/?id=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                openDestinyPoint(destinyVal[1])
            } else {
                // Other deep links split Url again, this time with a plain string delimiter, and
                // compare the full Url rather than the part after ://.
                val deepLinkValue = item.Url
                val onlyDeeplinkvalue = deepLinkValue.split("://")
                // An http or https address is passed whole to navigatePage with an empty id
                // argument.
                if (deepLinkValue.startsWith("http")) {
                    navigatePage(activity!!, deepLinkValue, "", prefs.masterProfileId, prefs.masterProfileName, false)
                } else {
                    L.m("deeplink value ?", onlyDeeplinkvalue[1])
                    if (onlyDeeplinkvalue[1].indexOf("?")>0) {
                        val deepLinkValue = onlyDeeplinkvalue[1].split("?")
                        L.m("deeplink value",deepLinkValue[0].split("?")[0])
                        L.m("id value",deepLinkValue[1])
                        navigatePage(activity!!, deepLinkValue[0].split("?")[0], deepLinkValue[1], prefs.masterProfileId, prefs.masterProfileName, false)
                    } else {
                        navigatePage(activity!!, onlyDeeplinkvalue[1], "", prefs.masterProfileId, prefs.masterProfileName, false)

                    }
                }
            }
        }

        else {
            context?.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(item.Url)
                )
            )
        }
    }

    /**
     * The time argument is not read. The chart screen opens only when NativeUtils reports a
     * connection; otherwise the localized make-sure-device message is shown through L.t.
     */
    fun openChandrashtama(time: String) {
        try {
            if (NativeUtils.isDeveiceConnected()) {
                // The intent is built from activity but started through the shared context.
                val intent = Intent(activity, ChandrastamaActivity::class.java)
                context!!.startActivity(intent)

            } else {
                L.t(prefs.languagePrefs.str_make_sure_device)
            }
        } catch (e: Exception) {
            L.error(e)
        }
    }

    fun openDestinyPoint(ProfileId: String)
    {
        val callBack = GetPurchasedItems.CallBack { products, consumable, subscriptions, skuDetailsMap ->
            if (Pricing.getDestinyPoint()) {
                val intent = Intent(activity, DestinyPointReport::class.java)
                intent.putExtra("ProfileId", ProfileId)
                context!!.startActivity(intent)
            } else {
                val intent1 = Intent(activity, NewInAppPopUp::class.java)
                intent1.putExtra("ProfileId", ProfileId)
                intent1.putExtra("productId", "1087")
                context!!.startActivity(intent1)
            }
        }
    }

    /**
     * Lists the events of one special-event item. title is forwarded to the see-all screen so that
     * screen can show the section's heading.
     */
    inner class InnerRecyclerEventsAdapter(var innerItems: List<Models.SpecialEventModel.Details.Item.DetailsItem>,
                                      var title: String)
        : RecyclerView.Adapter<InnerRecyclerEventsAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_events_resources, parent, false)
            context = parent.context
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = innerItems[position]
            // StartTime must match yyyy-MM-dd HH:mm:ss; parse throws otherwise, and nothing here
            // catches it. dd gives the two-digit day of the month and EEE the short weekday name.
            val odf: SimpleDateFormat = NativeUtils.dateFormatter("yyyy-MM-dd HH:mm:ss")
            val df1: SimpleDateFormat = NativeUtils.dateFormatter("dd")
            val df2: SimpleDateFormat = NativeUtils.dateFormatter("EEE")

            holder.date.text = df1.format(odf.parse(item.StartTime))
            holder.day.text = df2.format(odf.parse(item.StartTime))

            // tv_event_date shows the same day-of-month string as date.
            holder.tv_event_date.text = df1.format(odf.parse(item.StartTime))

            holder.stitle.text = item.Description
            holder.shotdec.text = item.Title

            // Only the last row hides its divider and shows the see-all link. Both branches set
            // both views because holders are reused at other positions.
            if (position == innerItems.size - 1) {
                gone(holder.itemDivider2)
                visible(holder.tv_see_all_events)
            } else {
                visible(holder.itemDivider2)
                gone(holder.tv_see_all_events)
            }

            // Opens the transit chart for the event's raw StartTime, together with the saved
            // latitude, longitude, place name and offset.
            holder.itemView.setOnClickListener {
                val i = Intent(context, CurrentTransitChart::class.java)
                i.putExtra("formatedDate", item.StartTime)
                i.putExtra("lat", locationPref.latitude)
                i.putExtra("lon", locationPref.longitude)
                i.putExtra("placename", locationPref.locationName)
                i.putExtra("locationOffset", locationPref.locationOffset)
                context?.startActivity(i)
            }
            holder.tv_see_all_events.setOnClickListener {
                val intent = Intent(context, ResourcesSpecialEventsActivity::class.java)
                // The extras are isFromResources=Y and the heading under the key tilte, spelled as
                // it is; the receiving screen must read that exact key.
                intent.putExtra("isFromResources","Y")
                intent.putExtra("tilte", title)
                context?.startActivity(intent)
            }

        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var date: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.date)
            var day: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.day)
            var tv_event_date: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.tv_event_date)
            var itemDivider2: View = v.findViewById<View>(R.id.itemDivider2)
            var tv_see_all_events: View = v.findViewById<View>(R.id.tv_see_all_events)

            var stitle: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.title)
            var shotdec: AppCompatTextView = v.findViewById<AppCompatTextView>(R.id.dec)
            var forward_image: AppCompatImageView = v.findViewById<AppCompatImageView>(R.id.forward_image)

        }
    }
}
